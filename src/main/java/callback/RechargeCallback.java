package callback;

import app.model.BankAccount;

/**
 * Receives the outcome of a recharge. report is null unless the reply parsed.
 */
public interface RechargeCallback {
    void onRechargeResult(String result, String message, BankAccount report);
}
