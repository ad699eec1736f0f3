package data;

import app.model.BillSummary;
import app.model.PaymentSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared results: the handlers publish what they parsed here, and the screens read it.
 */
public class AppData {
    public static List userList;
    public static List history;
    public static List accountFills;
    public static List billList;
    public static List commissionList;
    public static List notices;
    /**
     * Starts empty, since PaymentRequestFragment binds it before the first load.
     */
    public static List requests = new ArrayList();
    public static BillSummary billSummary;
    public static PaymentSummary paymentSummary;
}
