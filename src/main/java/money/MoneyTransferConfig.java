package money;

/**
 * Texts of the money-transfer service.
 */
public class MoneyTransferConfig {
    public static MoneyTransferConfig instance = new MoneyTransferConfig();

    /**
     * The title of the money-transfer tile.
     */
    public String getTitle() {
        return "Money Transfer";
    }
}
