package callback;

import app.model.BankAccount;
import session.SessionStore;

/**
 * Told when a recharge reply has been handled, after the RechargeCallback.
 */
public interface RechargeResultListener {
    void onRechargeComplete(SessionStore prefs, BankAccount report, String a, String b);
}
