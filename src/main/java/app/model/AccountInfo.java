/*
 * Holds an account number and account name as public String fields with plain getters and setters.
 * As a BaseModel it is Serializable.
 */
package app.model;

public class AccountInfo extends BaseModel {
    public String accountNumber;
    public String accountName;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
