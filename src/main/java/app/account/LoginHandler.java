/*
 * Sends a login request and turns the server's JSON account profile into a stored session.
 * requestLogin records the caller's callback, mobile number, device token and login or logout
 * choice in fields of the shared instance, then queues a JsonRequest with this object as both
 * listeners; handleResponse reads those fields later, so they link the two halves of a call. A
 * SUCCESS or LOGINOTP reply is read key by key, its notices and last-recharge data are collected,
 * and, depending on otpstatus, everything is saved through SessionStore and AppData before the
 * callback hears the outcome. onErrorResponse maps HTTP failures to messages.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import app.model.Notice;
import callback.ResponseCallback;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import config.AppConfig;
import data.AppData;
import network.JsonRequest;
import network.RequestQueueProvider;
import session.SessionStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginHandler implements Response.Listener, Response.ErrorListener {
    public static final String TAG = "y";
    /**
     * Created once by getInstance together with sessionStore; the Context of that first call is
     * the one kept.
     */
    public static LoginHandler instance;
    /**
     * handleResponse saves through this static, and only getInstance assigns it, so getInstance
     * must have run before a login reply arrives.
     */
    public static SessionStore sessionStore;
    public Context context;
    /**
     * Replaced by each requestLogin; a reply goes to whichever callback is stored when it arrives.
     */
    public ResponseCallback callback;
    public RequestQueue requestQueue;
    /**
     * Rebuilt empty at the start of each handleResponse and published to AppData.notices and
     * SessionStore only in the two saving branches.
     */
    public List notices;


    /**
     * Device token from the latest requestLogin, saved with the session in both saving branches.
     */
    public String deviceId;
    /**
     * Mirrors requestLogin's boolean; loginAction is derived from it there.
     */
    public boolean loggingIn = false;

    /**
     * Either "login" or "logout"; only the SUCCESS branch stores this value, while the LOGINOTP
     * branch always stores "logout".
     */
    public String loginAction = "logout";
    /**
     * URL of the latest request, prefixed to Crashlytics reports; "blank" before the first
     * requestLogin.
     */
    public String requestInfo="blank";

    public LoginHandler(Context ctx) {
        this.context = ctx;
        requestQueue = RequestQueueProvider.getInstance(ctx).getRequestQueue();
    }

    /**
     * Only the first call builds the handler and its SessionStore; later calls return the same
     * object whatever Context they pass.
     */
    public static LoginHandler getInstance(Context ctx) {
        if (instance == null) {
            instance = new LoginHandler(ctx);
            sessionStore = new SessionStore(ctx);
        }
        return instance;
    }

    //----- success response handler
    @Override
    public void onResponse(Object object) {
        // The cast expects a String body; any other type throws ClassCastException here, outside
        // handleResponse's try.
        handleResponse((String) object);
    }


    //------ error response handler
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse response = error.networkResponse;
            // A VolleyError without a response or with a null body, as when no reply was received,
            // skips the status switch and gets MSG_UNKNOWN_ERROR.
            if (response != null && response.data  != null) {
                // Four statuses have their own messages; e.g. a 502 reply falls to default and
                // gets MSG_UNKNOWN_ERROR.
                switch (response.statusCode) {
                    case 404:
                        callback.onResult("ERROR", AppConfig.MSG_NOT_FOUND);
                        break;
                    case 500:
                        callback.onResult("ERROR", AppConfig.MSG_SERVER_ERROR);
                        break;
                    case 503:
                        callback.onResult("ERROR", AppConfig.MSG_SERVICE_UNAVAILABLE);
                        break;
                    case 504:
                        callback.onResult("ERROR", AppConfig.MSG_GATEWAY_TIMEOUT);
                        break;
                    default:
                        callback.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
                        break;
                }
                if (AppConfig.DEBUG)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
            } else
                callback.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        } catch (Exception e) {
            // Reached if the callback itself throws; the callback is then called once more with
            // MSG_UNKNOWN_ERROR.
            e.printStackTrace();
            callback.onResult("ERROR", AppConfig.MSG_UNKNOWN_ERROR);
        }
        // Recorded after the callback, so the report holds the request URL and the VolleyError
        // text even when a specific message was shown.
        FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo+" "+ error.toString()));
    }

    //------ Response Handler
    public void handleResponse(String response) {
        // The whole parse sits in one try: any missing key or wrong type throws, the catch reports
        // ERROR with a fixed message, and nothing from this reply is saved, because every save
        // comes after all the reads of its branch.
        try {
            notices = new ArrayList();
            String statusCode = "";
            String status = "";
            // balance, last_login, last_activity, email and apiToken are replaced before any save,
            // so these defaults never reach storage. The five lastRecharge values keep theirs,
            // e.g. amount "0.0" and timestamp "null", when the reply's lastrecharge is null.
            String balance = "0.0";
            String last_login = "";
            String last_activity = "";
            String apiToken = "";
            String lastRechargeAmount = "0.0";
            String lastRecharge = "";
            String lastRechargeNumber = "";
            String lastRechargeProvider = "";
            String lastRechargeTimeStamp = "null";
            String email = "";
            // A non-empty body must be a JSON object, not an array, or the constructor throws and
            // the catch reports ERROR; the three empty forms give ELSE with "Server not
            // Responding!".
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject jsonObject = new JSONObject(response);
                // statuscode picks the branch; status is the server's text, passed back as the
                // callback's message in all four branches below.
                statusCode = jsonObject.getString("statuscode");
                status = jsonObject.getString("status");
                // Exact, case-sensitive match: "success" would fall to the last else and give
                // ERROR.
                if (statusCode.equals("SUCCESS")) {

                    // balance, last login, last activity etc.
                    balance = jsonObject.getString("balance");
                    // Android's getString converts non-string values to text, so a numeric reply
                    // value such as 125.5 arrives as "125.5", and a JSON null as "null".
                    String DMRbalance = jsonObject.getString("dmrbalance");
                    last_login = jsonObject.getString("lastlogin");
                    last_activity = jsonObject.getString("lastactivity");
                    email = jsonObject.getString("email");

                    // None of these keys is checked with has(), so a reply missing any one of
                    // them, for instance enablegas, ends in the catch with nothing saved.
                    String showAd = jsonObject.getString("showad");
                    String addUnitId = jsonObject.getString("addunitid");
                    // The enable, allow and show flags are kept as the raw strings the server
                    // sends; nothing here tests them for "true" or "false".
                    String enableMobile = jsonObject.getString("enablemobile");
                    String enableDth = jsonObject.getString("enabledth");
                    String enableDataCard = jsonObject.getString("enabledatacard");
                    String enablePostpaid = jsonObject.getString("enablepostpaid");
                    String enableElectricity = jsonObject.getString("enableelectricity");
                    String enableGas = jsonObject.getString("enablegas");
                    String enableInsurance = jsonObject.getString("enableinsurance");
                    String enableMoneyTransferImps = jsonObject.getString("enablemoneytransferimps");
                    String enableDthConnection = jsonObject.getString("enabledthconnection");
                    String enableBusBooking = jsonObject.getString("enablebusbooking");
                    String enableLandline = jsonObject.getString("enablelandline");
                    String enableWaterBill = jsonObject.getString("enablewaterbill");
                    String enablePanCardApplication = jsonObject.getString("enablepancardapplication");
                    String enableJioPhoneBooking = jsonObject.getString("enablejiophonebooking");
                    String firstName = jsonObject.getString("firstname");
                    String lastName = jsonObject.getString("lastname");
                    String outletName = jsonObject.getString("outletname");
                    String dob = jsonObject.getString("dob");
                    String role = jsonObject.getString("role");
                    String allowAddBalance = jsonObject.getString("allowaddbalance");
                    String allowReverseBalance = jsonObject.getString("allowreversebalance");
                    String allowRequestPayment = jsonObject.getString("allowrequestpayment");
                    String allowUpdatePaymentRequests = jsonObject.getString("allowupdatepaymentrequests");
                    // Read here but acted on only after kyc, notices and lastrecharge are parsed,
                    // so a bad notices entry rejects the reply even when otpstatus would lead to
                    // ERROR.
                    String otpStatus = jsonObject.getString("otpstatus");
                    // Stored in the outer variable rather than a branch local; only this SUCCESS
                    // path reads apiToken from the reply.
                    apiToken = jsonObject.getString("apiToken");
                    String showBackground = jsonObject.getString("showbackground");
                    String backgroundImagePath = jsonObject.getString("backgroundimagepath");
                    String enableClareImps = jsonObject.getString("enableclareimps");
                    String separateDmrBalance = jsonObject.getString("separatedmrbalance");
                    String iconPath = jsonObject.getString("iconpath");
                    String showCustomerMobileInElectricity = jsonObject.getString("showcustomermobileinelectricity");
                    String enableMembers = jsonObject.getString("enablemembers");
                    String aadhaarNumber = jsonObject.getString("aadhaarnumber");
                    String panCard = jsonObject.getString("pancard");
                    String gstin = jsonObject.getString("gstin");
                    String isAadharVerified = jsonObject.getString("isaadharverified");
                    String isPanCardVerified = jsonObject.getString("ispancardverified");
                    String isGstinVerified = jsonObject.getString("isgstinverified");
                    String aadhaarFilePath = jsonObject.getString("aadhaarfilepath");
                    String panCardFilePath = jsonObject.getString("pancardfilepath");
                    String validateAadharAndPan = jsonObject.getString("validateaadharandpan");
                    String totalSuccess = jsonObject.getString("totalsuccess");
                    String totalFailed = jsonObject.getString("totalfailed");
                    String totalPending = jsonObject.getString("totalpending");
                    String totalRefund = jsonObject.getString("totalrefund");

                    // Targets and totals stay text; no arithmetic is done on them here.
                    String saleTarget = jsonObject.getString("saletarget");
                    String totalSales = jsonObject.getString("totalsales");
                    String remainingTarget = jsonObject.getString("remainingtarget");

                    String downlineMasterDistPackage = jsonObject.getString("downlinemasterdistpackage");
                    String downlineDistributorPackage = jsonObject.getString("downlinedistributorpackage");
                    String downlineRetailerPackage = jsonObject.getString("downlineretailerpackage");
                    String enableTranservedDmr = jsonObject.getString("enabletranservedmr");
                    String enableInstantPayDmr = jsonObject.getString("enableinstantpaydmr");

                    String utiUsername = jsonObject.getString("utiusername");
                    String utiPassword = jsonObject.getString("utipassword");
                    String panCardBookingOpcode = jsonObject.getString("pancardbookingopcode");
                    String panCardBookingAmount = jsonObject.getString("pancardbookingamount");
                    String jioPhoneBookingOpcode = jsonObject.getString("jiophonebookingopcode");
                    String jioPhoneBookingAmount = jsonObject.getString("jiophonebookingamount");
                    String enablePg = jsonObject.getString("enablepg");
                    String pgMinAmt = jsonObject.getString("pgminamt");
                    String pgMaxAmt = jsonObject.getString("pgmaxamt");
                    String enablePgMain = jsonObject.getString("enablepgmain");
                    String enablePgDmr = jsonObject.getString("enablepgdmr");
                    String razorPay = jsonObject.getString("razorpay_key");
                    String razorPayDmr = jsonObject.getString("razorpay_key_dmr");
                    String enableAeps = jsonObject.getString("enableaeps");
                    String enableAepsSettlement = jsonObject.getString("enableaepssettlement");
                    String enableEkoSettlement = jsonObject.getString("enableekosettlement");

                    String enableUpiNative = jsonObject.getString("enableupinative");
                    String enableScanToPay = jsonObject.getString("enablescantopay");
                    String showQrCode = jsonObject.getString("showqrcode");
                    String pgUpiNativeMinAmt = jsonObject.getString("pgupinativeminamt");
                    String pgUpiNativeMaxAmt = jsonObject.getString("pgupinativemaxamt");
                    String upiNativeApi = jsonObject.getString("upinativeapi");


                    // The seven kyc values default to "" and are filled only when the reply has a
                    // kyc key whose value is not JSON null; has() covers absence, and getString
                    // turning JSON null into "null" covers the null case.
                    String enableKyc = jsonObject.getString("enablekyc");
                    String kycStatus = jsonObject.getString("kycstatus");
                    String kycRemark = jsonObject.getString("kycremark");
                    String kycAadhaarNumber = "";
                    String kycPanCard = "";
                    String kycAadhaarFilePath = "";
                    String kycAadhaarFile2Path = "";
                    String kycPanCardFilePath = "";
                    String kycProfilePicturePath = "";
                    String kycShopPicturePath = "";

                    // If kyc is present but not an object, e.g. the string "abc", the check
                    // passes, getJSONObject throws and the whole reply is rejected.
                    if (jsonObject.has("kyc") && !jsonObject.getString("kyc").equals("null")) {
                        JSONObject jsonObjectChild = jsonObject.getJSONObject("kyc");
                        kycAadhaarNumber = jsonObjectChild.getString("aadhaarnumber");
                        kycPanCard = jsonObjectChild.getString("pancard");
                        kycAadhaarFilePath = jsonObjectChild.getString("aadhaarfilepath");
                        kycAadhaarFile2Path = jsonObjectChild.getString("aadhaarfile2path");
                        kycPanCardFilePath = jsonObjectChild.getString("pancardfilepath");
                        kycProfilePicturePath = jsonObjectChild.getString("profilepicturepath");
                        kycShopPicturePath = jsonObjectChild.getString("shoppicturepath");

                    }

                    // notices
                    JSONArray noticeArray = jsonObject.getJSONArray("notices");
                    // A reply without a notices array throws; an empty array leaves the list
                    // empty, and that empty list still replaces AppData.notices when the branch
                    // saves.
                    for (int i = 0; i < noticeArray.length(); i++) {
                        JSONObject noticeObject = noticeArray.getJSONObject(i);
                        Notice notice = new Notice();
                        notice.setMessage(noticeObject.getString("message"));
                        notice.setType(noticeObject.getString("type"));
                        notices.add(notice);
                    }


                    // last recharge info
                    if (!jsonObject.getString("lastrecharge").equals("null")) {
                        // Once the value is not null, providername, mn, amt, timestamp and status
                        // are all required inside it.
                        JSONObject lastRechargeObject = jsonObject.getJSONObject("lastrecharge");
                        lastRechargeProvider = lastRechargeObject.getString("providername");
                        lastRechargeNumber = lastRechargeObject.getString("mn");
                        lastRechargeAmount = lastRechargeObject.getString("amt");
                        lastRechargeTimeStamp = lastRechargeObject.getString("timestamp");
                        lastRecharge = lastRechargeObject.getString("status");
                    }

                    // Only the exact text "false" saves the session and reaches the callback with
                    // SUCCESS. For any other otpstatus, nothing is stored and the callback gets
                    // ERROR with the server's status text.
                    if (otpStatus.equals("false")) {
                        // login success
                        sessionStore.saveLoginSession(context, loginAction, mobileNumber, deviceId, balance, last_login, last_activity, email, showAd,
                                addUnitId, apiToken,"hi", firstName, lastName, outletName, enableMobile,
                                enablePostpaid,enableDth,enableDataCard,enableElectricity,enableGas,enableInsurance,
                                enableMoneyTransferImps,
                                enableDthConnection,
                                enableBusBooking,dob,role,lastRechargeProvider,lastRechargeNumber,lastRechargeAmount,lastRechargeTimeStamp,
                                lastRecharge,allowAddBalance,allowReverseBalance,allowRequestPayment,allowUpdatePaymentRequests,showBackground,backgroundImagePath,
                                enableClareImps,separateDmrBalance,DMRbalance,iconPath,showCustomerMobileInElectricity,enableMembers,aadhaarNumber,panCard,gstin,isAadharVerified,isPanCardVerified,isGstinVerified,aadhaarFilePath,panCardFilePath,validateAadharAndPan, "",totalSuccess,totalFailed,totalPending,totalRefund,downlineMasterDistPackage,downlineDistributorPackage,downlineRetailerPackage, enableTranservedDmr,enableInstantPayDmr,enablePanCardApplication,enableJioPhoneBooking,utiUsername,utiPassword,panCardBookingOpcode,panCardBookingAmount,jioPhoneBookingOpcode,jioPhoneBookingAmount,kycAadhaarNumber, kycPanCard, kycAadhaarFilePath,kycAadhaarFile2Path,kycPanCardFilePath,kycProfilePicturePath, kycShopPicturePath,enableKyc,kycStatus,kycRemark,enableLandline,enableWaterBill,saleTarget,totalSales,remainingTarget,pgMinAmt,pgMaxAmt,enablePg,enableAeps,enableAepsSettlement,enableEkoSettlement,enablePgMain,enablePgDmr,razorPay,razorPayDmr,enableUpiNative,enableScanToPay,showQrCode,pgUpiNativeMinAmt,pgUpiNativeMaxAmt,upiNativeApi);
                        // Published to AppData and SessionStore before the callback, so its
                        // handler already sees this reply's notices.
                        AppData.notices = notices;
                        sessionStore.saveNotices(notices);
                        callback.onResult(statusCode, status);
                    } else {
                        callback.onResult("ERROR", status);
                    }

                } else if (statusCode.equals("LOGINOTP")) {

                    // Mirrors the SUCCESS branch's reads but leaves out apiToken, so an OTP reply
                    // need not carry that key; any other missing key still rejects the reply.
                    balance = jsonObject.getString("balance");
                    String DMRbalance = jsonObject.getString("dmrbalance");
                    last_login = jsonObject.getString("lastlogin");
                    last_activity = jsonObject.getString("lastactivity");

                    email = jsonObject.getString("email");

                    String showAd = jsonObject.getString("showad");
                    String addUnitId = jsonObject.getString("addunitid");

                    String enableMobile = jsonObject.getString("enablemobile");
                    String enableDth = jsonObject.getString("enabledth");
                    String enableDataCard = jsonObject.getString("enabledatacard");
                    String enablePostpaid = jsonObject.getString("enablepostpaid");
                    String enableElectricity = jsonObject.getString("enableelectricity");
                    String enableGas = jsonObject.getString("enablegas");
                    String enableInsurance = jsonObject.getString("enableinsurance");
                    String enableMoneyTransferImps = jsonObject.getString("enablemoneytransferimps");
                    String enableDthConnection = jsonObject.getString("enabledthconnection");
                    String enableBusBooking = jsonObject.getString("enablebusbooking");
                    String enableLandline = jsonObject.getString("enablelandline");
                    String enableWaterBill = jsonObject.getString("enablewaterbill");
                    String enablePanCardApplication = jsonObject.getString("enablepancardapplication");
                    String enableJioPhoneBooking = jsonObject.getString("enablejiophonebooking");
                    String firstName = jsonObject.getString("firstname");
                    String lastName = jsonObject.getString("lastname");
                    String outletName = jsonObject.getString("outletname");

                    String dob = jsonObject.getString("dob");
                    String role = jsonObject.getString("role");
                    String allowAddBalance = jsonObject.getString("allowaddbalance");
                    String allowReverseBalance = jsonObject.getString("allowreversebalance");
                    String allowRequestPayment = jsonObject.getString("allowrequestpayment");
                    String allowUpdatePaymentRequests = jsonObject.getString("allowupdatepaymentrequests");

                    // As in the SUCCESS branch, this is tested only after kyc, notices and
                    // lastrecharge parse without error.
                    String otpStatus = jsonObject.getString("otpstatus");

                    String showBackground = jsonObject.getString("showbackground");
                    String backgroundImagePath = jsonObject.getString("backgroundimagepath");
                    String enableClareImps = jsonObject.getString("enableclareimps");
                    String separateDmrBalance = jsonObject.getString("separatedmrbalance");
                    String iconPath = jsonObject.getString("iconpath");
                    String showCustomerMobileInElectricity = jsonObject.getString("showcustomermobileinelectricity");
                    String enableMembers = jsonObject.getString("enablemembers");
                    String aadhaarNumber = jsonObject.getString("aadhaarnumber");
                    String panCard = jsonObject.getString("pancard");
                    String gstin = jsonObject.getString("gstin");

                    String isAadharVerified = jsonObject.getString("isaadharverified");
                    String isPanCardVerified = jsonObject.getString("ispancardverified");
                    String isGstinVerified = jsonObject.getString("isgstinverified");
                    String aadhaarFilePath = jsonObject.getString("aadhaarfilepath");
                    String panCardFilePath = jsonObject.getString("pancardfilepath");
                    String validateAadharAndPan = jsonObject.getString("validateaadharandpan");
                    String totalSuccess = jsonObject.getString("totalsuccess");
                    String totalFailed = jsonObject.getString("totalfailed");
                    String totalPending = jsonObject.getString("totalpending");
                    String totalRefund = jsonObject.getString("totalrefund");

                    String saleTarget = jsonObject.getString("saletarget");
                    String totalSales = jsonObject.getString("totalsales");
                    String remainingTarget = jsonObject.getString("remainingtarget");

                    String downlineMasterDistPackage = jsonObject.getString("downlinemasterdistpackage");
                    String downlineDistributorPackage = jsonObject.getString("downlinedistributorpackage");
                    String downlineRetailerPackage = jsonObject.getString("downlineretailerpackage");
                    String enableTranservedDmr = jsonObject.getString("enabletranservedmr");
                    String enableInstantPayDmr = jsonObject.getString("enableinstantpaydmr");

                    String utiUsername = jsonObject.getString("utiusername");
                    String utiPassword = jsonObject.getString("utipassword");
                    String panCardBookingOpcode = jsonObject.getString("pancardbookingopcode");
                    String panCardBookingAmount = jsonObject.getString("pancardbookingamount");
                    String jioPhoneBookingOpcode = jsonObject.getString("jiophonebookingopcode");
                    String jioPhoneBookingAmount = jsonObject.getString("jiophonebookingamount");
                    String enablePg = jsonObject.getString("enablepg");
                    String pgMinAmt = jsonObject.getString("pgminamt");
                    String pgMaxAmt = jsonObject.getString("pgmaxamt");
                    String enablePgMain = jsonObject.getString("enablepgmain");
                    String enablePgDmr = jsonObject.getString("enablepgdmr");
                    String razorPay = jsonObject.getString("razorpay_key");
                    String razorPayDmr = jsonObject.getString("razorpay_key_dmr");
                    String enableAeps = jsonObject.getString("enableaeps");
                    String enableAepsSettlement = jsonObject.getString("enableaepssettlement");
                    String enableEkoSettlement = jsonObject.getString("enableekosettlement");

                    String enableUpiNative = jsonObject.getString("enableupinative");
                    String enableScanToPay = jsonObject.getString("enablescantopay");
                    String showQrCode = jsonObject.getString("showqrcode");
                    String pgUpiNativeMinAmt = jsonObject.getString("pgupinativeminamt");
                    String pgUpiNativeMaxAmt = jsonObject.getString("pgupinativemaxamt");
                    String upiNativeApi = jsonObject.getString("upinativeapi");

                    String enableKyc = jsonObject.getString("enablekyc");
                    String kycStatus = jsonObject.getString("kycstatus");
                    String kycRemark = jsonObject.getString("kycremark");
                    String kycAadhaarNumber = "";
                    String kycPanCard = "";
                    String kycAadhaarFilePath = "";
                    String kycAadhaarFile2Path = "";
                    String kycPanCardFilePath = "";
                    String kycProfilePicturePath = "";
                    String kycShopPicturePath = "";

                    if (jsonObject.has("kyc") && !jsonObject.getString("kyc").equals("null")) {
                        JSONObject jsonObjectChild = jsonObject.getJSONObject("kyc");
                        kycAadhaarNumber = jsonObjectChild.getString("aadhaarnumber");
                        kycPanCard = jsonObjectChild.getString("pancard");
                        kycAadhaarFilePath = jsonObjectChild.getString("aadhaarfilepath");
                        kycAadhaarFile2Path = jsonObjectChild.getString("aadhaarfile2path");
                        kycPanCardFilePath = jsonObjectChild.getString("pancardfilepath");
                        kycProfilePicturePath = jsonObjectChild.getString("profilepicturepath");
                        kycShopPicturePath = jsonObjectChild.getString("shoppicturepath");

                    }

                    // notices
                    JSONArray noticeArray = jsonObject.getJSONArray("notices");
                    for (int i = 0; i < noticeArray.length(); i++) {
                        JSONObject noticeObject = noticeArray.getJSONObject(i);
                        Notice notice = new Notice();
                        notice.setMessage(noticeObject.getString("message"));
                        notice.setType(noticeObject.getString("type"));
                        notices.add(notice);
                    }

                    // last recharge info
                    if (!jsonObject.getString("lastrecharge").equals("null")) {
                        JSONObject lastRechargeObject = jsonObject.getJSONObject("lastrecharge");
                        lastRechargeProvider = lastRechargeObject.getString("providername");
                        lastRechargeNumber = lastRechargeObject.getString("mn");
                        lastRechargeAmount = lastRechargeObject.getString("amt");
                        lastRechargeTimeStamp = lastRechargeObject.getString("timestamp");
                        lastRecharge = lastRechargeObject.getString("status");
                    }

                    // Only the exact text "true" saves anything here. The callback receives
                    // statusCode "LOGINOTP" with the server's status text, or "ERROR" with it for
                    // any other otpstatus.
                    if (otpStatus.equals("true")) {
                        // OTP still pending: the session is stored as logged out and without an API token
                        sessionStore.saveLoginSession(context, "logout", mobileNumber, deviceId, balance,
                                last_login, last_activity, email, showAd,
                                addUnitId, "0","hi", firstName, lastName, outletName, enableMobile,
                                enablePostpaid,enableDth,enableDataCard,enableElectricity,enableGas,enableInsurance,enableMoneyTransferImps,enableDthConnection,
                                enableBusBooking,dob,role,lastRechargeProvider,lastRechargeNumber,lastRechargeAmount,
                                lastRechargeTimeStamp,lastRecharge,allowAddBalance,allowReverseBalance,allowRequestPayment,allowUpdatePaymentRequests,showBackground,backgroundImagePath,
                                enableClareImps,separateDmrBalance,DMRbalance,iconPath,showCustomerMobileInElectricity,enableMembers,aadhaarNumber,
                                panCard,gstin,isAadharVerified,isPanCardVerified,isGstinVerified,aadhaarFilePath,panCardFilePath,validateAadharAndPan, "",
                                totalSuccess,totalFailed,totalPending,totalRefund,downlineMasterDistPackage,downlineDistributorPackage,downlineRetailerPackage, enableTranservedDmr,enableInstantPayDmr,enablePanCardApplication,enableJioPhoneBooking,utiUsername,utiPassword,panCardBookingOpcode,panCardBookingAmount,jioPhoneBookingOpcode,jioPhoneBookingAmount,kycAadhaarNumber, kycPanCard, kycAadhaarFilePath,kycAadhaarFile2Path,kycPanCardFilePath,kycProfilePicturePath, kycShopPicturePath,enableKyc,kycStatus,kycRemark,enableLandline,enableWaterBill,saleTarget,totalSales,remainingTarget,pgMinAmt,pgMaxAmt,enablePg,enableAeps,enableAepsSettlement,enableEkoSettlement,enablePgMain,enablePgDmr,razorPay,razorPayDmr,enableUpiNative,enableScanToPay,showQrCode,pgUpiNativeMinAmt,pgUpiNativeMaxAmt,upiNativeApi);

                        // Same order as the SUCCESS branch: notices are stored before the
                        // callback, so after an OTP reply AppData.notices already holds this
                        // reply's notices.
                        AppData.notices = notices;
                        sessionStore.saveNotices(notices);
                        callback.onResult(statusCode, status);
                    } else {
                        callback.onResult("ERROR", status);
                    }

                } else if (statusCode.equals("FAILED")) {
                    callback.onResult(statusCode, status);
                } else {
                    // Any other statuscode, e.g. "PENDING", is reported as ERROR with the server's
                    // status text and nothing saved.
                    callback.onResult("ERROR", status);
                }
            } else {
                // Reached for the bodies "null", "" and "[]".
                callback.onResult("ELSE", "Server not Responding!");
            }
        } catch (Exception e) {
            // Fixed message whatever was thrown; only the exception's class name, not its message,
            // goes to Crashlytics with the URL.
            callback.onResult("ERROR", "Something wrong happening!!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(requestInfo +" "+ e.getClass().getName()));
            if (AppConfig.DEBUG) Log.e(TAG, e.toString());
        }
        // Runs after every branch, including the catch, so the raw reply is logged in DEBUG builds
        // even when parsing failed.
        if (AppConfig.DEBUG) Log.e(TAG, "Response  :: " + response);
    }

    /**
     * Set by requestLogin and read by handleResponse when saving; it holds the number from the
     * latest request at the moment the reply arrives.
     */
    public String mobileNumber;

    // ------- Initiate service call
    public void requestLogin(ResponseCallback callback, String mobileNumber, String deviceToken, boolean loginAction, String url, Map mParams) {
        // Adds the AppConfig key/value pair to the caller's own map, so the map passed in must be
        // mutable; an immutable map such as Collections.emptyMap() throws
        // UnsupportedOperationException here, before anything is queued.
        mParams.put(AppConfig.PARAM_KEY, AppConfig.PARAM_VALUE);
        requestInfo = url;
        this.callback = callback;
        // Calls must not overlap: these fields and callback are read only when the reply arrives,
        // and a second requestLogin before then replaces them for the first reply too.
        this.mobileNumber = mobileNumber;
        this.deviceId = deviceToken;
        this.loggingIn = loginAction;

        // true gives "login", false gives "logout"; handleResponse stores this string only after a
        // SUCCESS reply with otpstatus "false".
        if (loggingIn)
            this.loginAction = "login";
        else
            this.loginAction = "logout";

        // Unlike the fills loader, this passes the instance itself as both listeners, so replies
        // use whatever callback is stored when they arrive.
        Request request = new JsonRequest(url, mParams, this, this);
        if (AppConfig.DEBUG) Log.e(TAG, url.toString() + mParams.toString());
        requestInfo =url.toString();
        // First timeout 300000 ms with one retry; multiplier 1 adds the timeout again on the
        // retry, so the second attempt waits 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1f));
        requestQueue.add(request);
    }

}
