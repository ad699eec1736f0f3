/*
 * Holds static values shared across the app: request parameter names and fixed values, intent
 * keys, service and menu labels, the error texts that the network classes choose by HTTP status,
 * and the server URLs. It also holds two mutable static references, the recharge result listener
 * and the current payment fragment. Screens assign these and other classes read them, so each
 * refers to whatever was assigned last.
 */
package config;

import androidx.fragment.app.Fragment;

import callback.RechargeResultListener;

/**
 * Constants the app reads: request keys, service names, menu texts, error texts and the server
 * URLs. All URLs are built on SERVER, which the "app.server" system property can replace.
 */
public class AppConfig {
    /**
     * DEBUG is a compile-time constant, so every log call guarded by it is skipped and can be
     * dropped by the compiler.
     */
    public static final boolean DEBUG = false;

    // ----- error texts
    public static final String MSG_NOT_FOUND = "The requested service was not found.";
    /**
     * Together with MSG_NOT_FOUND above, these are the texts the error handlers pick: 404, 500,
     * 503 and 504 in that order, and the last one for any other status or a missing body.
     */
    public static final String MSG_SERVER_ERROR = "The server ran into an error. Please try again later.";
    public static final String MSG_SERVICE_UNAVAILABLE = "The service is unavailable right now. Please try again later.";
    public static final String MSG_GATEWAY_TIMEOUT = "The server took too long to answer. Please try again.";
    public static final String MSG_UNKNOWN_ERROR = "Something went wrong. Please try again.";

    // ----- request keys and values
    public static final String USER_NAME = "username";
    /**
     * These are the form keys; a login sends username, password, domain, deviceid and source set
     * to SOURCE_VALUE.
     */
    public static final String PASSWORD = "password";
    public static final String DOMAIN = "domain";
    public static final String DEVICE_ID = "deviceid";
    public static final String PARAM_SOURCE = "source";
    public static final String SOURCE_VALUE = "app";
    public static final String SESSION_ID = "sessionid";
    public static final String PARAM_KEY = "key";
    public static final String PARAM_VALUE = "value";
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_ACTION = "action";
    public static final String VALUE_ACTION = "paymentrequests";

    // ----- intent extras
    public static final String KEY_SERVICE_TYPE = "servicetype";
    public static final String EXTRA_USER_TYPE = "usertype";

    // ----- service names and tile titles
    public static final String PREPAID = "Prepaid";
    /**
     * Some services have both an internal name and a display title; DATACARD is "DataCard", while
     * DATACARD_TITLE is what the tile shows.
     */
    public static final String POSTPAID = "Postpaid";
    public static final String DATACARD = "DataCard";
    public static final String DATACARD_TITLE = "Data Card";
    public static final String DTH = "DTH";
    public static final String DTH_CONNECTION = "DTHConnection";
    public static final String DTH_CONNECTION_TITLE = "DTH Connection";
    public static final String ELECTRICITY = "Electricity";
    public static final String GAS = "Gas";
    public static final String WATER = "Water";
    public static final String INSURANCE = "Insurance";
    public static final String INSURANCE_TITLE = "Insurance";
    public static final String LANDLINE = "Landline";
    public static final String PANCARD = "PAN Card";
    public static final String BUS = "Bus Booking";
    public static final String JIO = "Jio Phone";
    public static final String SHOPPING = "Shopping";

    // ----- menu texts
    public static final String LABEL_ADD_USER = "Add User";
    /**
     * One tile has two labels; the caller picks the enabled or the disabled one.
     */
    public static final String LABEL_CREDIT_DEBIT_ENABLED = "Credit / Debit";
    public static final String LABEL_CREDIT_DEBIT_DISABLED = "Credit";
    public static final String LABEL_MDEALER_LIST = "Master Dealers";
    public static final String LABEL_DEALER_LIST = "Dealers";
    public static final String LABEL_VENDOR_LIST = "Retailers";
    public static final String LABEL_HISTORY = "History";
    public static final String LABEL_DMR_HISTORY = "Money Transfer History";
    public static final String LABEL_DOWNLINE = "Downline";
    public static final String LABEL_COMMISSION = "Commission";
    public static final String LABEL_BANK = "Bank Details";
    public static final String LABEL_ACCOUNT_FILL = "Account Fills";
    public static final String LABEL_DMR_ACCOUNT_FILL = "DMR Account Fills";
    public static final String LABEL_PAYMENT_REQUEST = "Payment Request";
    public static final String LABEL_USER_REQUEST = "User Requests";
    public static final String LABEL_LOGOUT = "Logout";
    public static final String HEADER_SDEALER = "Super Dealer";
    public static final String HEADER_MDEALER = "Master Dealer";
    public static final String HEADER_DEALER = "Dealer";

    // ----- logout: written into the session through SessionStore.reset
    public static final String LOGOUT_STATE = "logout";
    public static final String CLEARED_CREDENTIAL = "";

    // ----- URLs
    public static final String SERVER = System.getProperty("app.server", "http://localhost:8080/");
    /**
     * SERVER is read once when the class loads, so setting app.server later has no effect. Paths
     * are appended with no separator, so a replacement base must end in a slash or it fuses with
     * "login".
     */
    public static final String LOGIN_URL = SERVER + "login";
    public static final String AEPS_URL = SERVER + "aeps";
    /**
     * Despite its name this is a full URL, built on SERVER like the two above.
     */
    public static final String REQUEST_TYPE_PAYMENT = SERVER + "paymentrequests";

    /**
     * Told after a recharge reply; RechargeListener captures it when a request is sent.
     */
    public static RechargeResultListener rechargeResultListener;
    /**
     * The payment request screen currently shown; PaymentRequestFragment assigns itself.
     */
    public static Fragment currentPaymentFragment;
}
