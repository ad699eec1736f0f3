/*
 * Keeps the login reply's values and the notices in one private SharedPreferences file, and reads
 * them back for the screens. saveLoginSession writes each value under a key equal to its parameter
 * name. Each typed getter reads one of those keys through get, so a key renamed on one side must
 * be renamed on the other. reset and setBalance overwrite single entries in place. saveNotices
 * stores a JSON string that getNewsText parses again, while getDomain and getDeviceId read the
 * platform rather than the stored file.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import app.model.Notice;
import config.AppConfig;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's stored session: what the last login reply held, plus the notices. Getters return ""
 * when nothing is stored.
 */
public class SessionStore {
    /**
     * Every instance opens this same file, so values saved through one SessionStore are seen by
     * any other SessionStore built later in the app.
     */
    public static final String PREFS_NAME = "session";
    /**
     * Kept for getDeviceId, which needs its content resolver; the stored values themselves go
     * through prefs.
     */
    public Context context;
    public SharedPreferences prefs;

    public SessionStore(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The "" default covers a key that was never written. A putString with a null value removes
     * the key, so a null passed to saveLoginSession also reads back as "".
     */
    public String get(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Stores every value of a login reply under its parameter name. Both LoginHandler calls pass
     * the values in this order.
     */
    public void saveLoginSession(Context context,
            String loginAction,
            String mobileNumber,
            String deviceId,
            String balance,
            String last_login,
            String last_activity,
            String email,
            String showAd,
            String addUnitId,
            String apiToken,
            String greeting,
            String firstName,
            String lastName,
            String outletName,
            String enableMobile,
            String enablePostpaid,
            String enableDth,
            String enableDataCard,
            String enableElectricity,
            String enableGas,
            String enableInsurance,
            String enableMoneyTransferImps,
            String enableDthConnection,
            String enableBusBooking,
            String dob,
            String role,
            String lastRechargeProvider,
            String lastRechargeNumber,
            String lastRechargeAmount,
            String lastRechargeTimeStamp,
            String lastRecharge,
            String allowAddBalance,
            String allowReverseBalance,
            String allowRequestPayment,
            String allowUpdatePaymentRequests,
            String showBackground,
            String backgroundImagePath,
            String enableClareImps,
            String separateDmrBalance,
            String DMRbalance,
            String iconPath,
            String showCustomerMobileInElectricity,
            String enableMembers,
            String aadhaarNumber,
            String panCard,
            String gstin,
            String isAadharVerified,
            String isPanCardVerified,
            String isGstinVerified,
            String aadhaarFilePath,
            String panCardFilePath,
            String validateAadharAndPan,
            String extra,
            String totalSuccess,
            String totalFailed,
            String totalPending,
            String totalRefund,
            String downlineMasterDistPackage,
            String downlineDistributorPackage,
            String downlineRetailerPackage,
            String enableTranservedDmr,
            String enableInstantPayDmr,
            String enablePanCardApplication,
            String enableJioPhoneBooking,
            String utiUsername,
            String utiPassword,
            String panCardBookingOpcode,
            String panCardBookingAmount,
            String jioPhoneBookingOpcode,
            String jioPhoneBookingAmount,
            String kycAadhaarNumber,
            String kycPanCard,
            String kycAadhaarFilePath,
            String kycAadhaarFile2Path,
            String kycPanCardFilePath,
            String kycProfilePicturePath,
            String kycShopPicturePath,
            String enableKyc,
            String kycStatus,
            String kycRemark,
            String enableLandline,
            String enableWaterBill,
            String saleTarget,
            String totalSales,
            String remainingTarget,
            String pgMinAmt,
            String pgMaxAmt,
            String enablePg,
            String enableAeps,
            String enableAepsSettlement,
            String enableEkoSettlement,
            String enablePgMain,
            String enablePgDmr,
            String razorPay,
            String razorPayDmr,
            String enableUpiNative,
            String enableScanToPay,
            String showQrCode,
            String pgUpiNativeMinAmt,
            String pgUpiNativeMaxAmt,
            String upiNativeApi) {
        // One editor batches all the puts below, so the whole reply lands in a single apply rather
        // than in one write per key.
        SharedPreferences.Editor editor = prefs.edit();
        // Each key string equals its parameter name and is the key a getter reads, for example
        // enableMobile for getPrepaidStatus and allowReverseBalance for isCreditAllowed.
        editor.putString("loginAction", loginAction);
        editor.putString("mobileNumber", mobileNumber);
        editor.putString("deviceId", deviceId);
        editor.putString("balance", balance);
        editor.putString("last_login", last_login);
        editor.putString("last_activity", last_activity);
        editor.putString("email", email);
        editor.putString("showAd", showAd);
        editor.putString("addUnitId", addUnitId);
        editor.putString("apiToken", apiToken);
        editor.putString("greeting", greeting);
        editor.putString("firstName", firstName);
        editor.putString("lastName", lastName);
        editor.putString("outletName", outletName);
        editor.putString("enableMobile", enableMobile);
        editor.putString("enablePostpaid", enablePostpaid);
        editor.putString("enableDth", enableDth);
        editor.putString("enableDataCard", enableDataCard);
        editor.putString("enableElectricity", enableElectricity);
        editor.putString("enableGas", enableGas);
        editor.putString("enableInsurance", enableInsurance);
        editor.putString("enableMoneyTransferImps", enableMoneyTransferImps);
        editor.putString("enableDthConnection", enableDthConnection);
        editor.putString("enableBusBooking", enableBusBooking);
        editor.putString("dob", dob);
        editor.putString("role", role);
        editor.putString("lastRechargeProvider", lastRechargeProvider);
        editor.putString("lastRechargeNumber", lastRechargeNumber);
        editor.putString("lastRechargeAmount", lastRechargeAmount);
        editor.putString("lastRechargeTimeStamp", lastRechargeTimeStamp);
        editor.putString("lastRecharge", lastRecharge);
        editor.putString("allowAddBalance", allowAddBalance);
        editor.putString("allowReverseBalance", allowReverseBalance);
        editor.putString("allowRequestPayment", allowRequestPayment);
        editor.putString("allowUpdatePaymentRequests", allowUpdatePaymentRequests);
        editor.putString("showBackground", showBackground);
        editor.putString("backgroundImagePath", backgroundImagePath);
        editor.putString("enableClareImps", enableClareImps);
        editor.putString("separateDmrBalance", separateDmrBalance);
        editor.putString("DMRbalance", DMRbalance);
        editor.putString("iconPath", iconPath);
        editor.putString("showCustomerMobileInElectricity", showCustomerMobileInElectricity);
        editor.putString("enableMembers", enableMembers);
        editor.putString("aadhaarNumber", aadhaarNumber);
        editor.putString("panCard", panCard);
        editor.putString("gstin", gstin);
        editor.putString("isAadharVerified", isAadharVerified);
        editor.putString("isPanCardVerified", isPanCardVerified);
        editor.putString("isGstinVerified", isGstinVerified);
        editor.putString("aadhaarFilePath", aadhaarFilePath);
        editor.putString("panCardFilePath", panCardFilePath);
        editor.putString("validateAadharAndPan", validateAadharAndPan);
        editor.putString("extra", extra);
        editor.putString("totalSuccess", totalSuccess);
        editor.putString("totalFailed", totalFailed);
        editor.putString("totalPending", totalPending);
        editor.putString("totalRefund", totalRefund);
        editor.putString("downlineMasterDistPackage", downlineMasterDistPackage);
        editor.putString("downlineDistributorPackage", downlineDistributorPackage);
        editor.putString("downlineRetailerPackage", downlineRetailerPackage);
        editor.putString("enableTranservedDmr", enableTranservedDmr);
        editor.putString("enableInstantPayDmr", enableInstantPayDmr);
        editor.putString("enablePanCardApplication", enablePanCardApplication);
        editor.putString("enableJioPhoneBooking", enableJioPhoneBooking);
        editor.putString("utiUsername", utiUsername);
        editor.putString("utiPassword", utiPassword);
        editor.putString("panCardBookingOpcode", panCardBookingOpcode);
        editor.putString("panCardBookingAmount", panCardBookingAmount);
        editor.putString("jioPhoneBookingOpcode", jioPhoneBookingOpcode);
        editor.putString("jioPhoneBookingAmount", jioPhoneBookingAmount);
        editor.putString("kycAadhaarNumber", kycAadhaarNumber);
        editor.putString("kycPanCard", kycPanCard);
        editor.putString("kycAadhaarFilePath", kycAadhaarFilePath);
        editor.putString("kycAadhaarFile2Path", kycAadhaarFile2Path);
        editor.putString("kycPanCardFilePath", kycPanCardFilePath);
        editor.putString("kycProfilePicturePath", kycProfilePicturePath);
        editor.putString("kycShopPicturePath", kycShopPicturePath);
        editor.putString("enableKyc", enableKyc);
        editor.putString("kycStatus", kycStatus);
        editor.putString("kycRemark", kycRemark);
        editor.putString("enableLandline", enableLandline);
        editor.putString("enableWaterBill", enableWaterBill);
        editor.putString("saleTarget", saleTarget);
        editor.putString("totalSales", totalSales);
        editor.putString("remainingTarget", remainingTarget);
        editor.putString("pgMinAmt", pgMinAmt);
        editor.putString("pgMaxAmt", pgMaxAmt);
        editor.putString("enablePg", enablePg);
        editor.putString("enableAeps", enableAeps);
        editor.putString("enableAepsSettlement", enableAepsSettlement);
        editor.putString("enableEkoSettlement", enableEkoSettlement);
        editor.putString("enablePgMain", enablePgMain);
        editor.putString("enablePgDmr", enablePgDmr);
        editor.putString("razorPay", razorPay);
        editor.putString("razorPayDmr", razorPayDmr);
        editor.putString("enableUpiNative", enableUpiNative);
        editor.putString("enableScanToPay", enableScanToPay);
        editor.putString("showQrCode", showQrCode);
        editor.putString("pgUpiNativeMinAmt", pgUpiNativeMinAmt);
        editor.putString("pgUpiNativeMaxAmt", pgUpiNativeMaxAmt);
        editor.putString("upiNativeApi", upiNativeApi);
        // apply updates the in-memory values at once and writes the file in the background, so a
        // getter called right after this already sees the new reply.
        editor.apply();
    }

    /**
     * Stores the notices as a JSON array of {message, type} under "notices".
     */
    public void saveNotices(List notices) {
        // The array is built outside the try so the put below always runs. A null list stores
        // "[]", and if an item fails partway, the notices converted before it are still saved.
        JSONArray array = new JSONArray();
        try {
            if (notices != null) {
                for (Object item : notices) {
                    // Each item must be a Notice; any other type throws ClassCastException here,
                    // which ends the loop through the catch.
                    Notice notice = (Notice) item;
                    JSONObject object = new JSONObject();
                    // A null message removes that key from the object, so getNewsText reads it
                    // back as "" through optString.
                    object.put("message", notice.getMessage());
                    object.put("type", notice.getType());
                    array.put(object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces the whole stored array, so notices from an earlier call do not survive; with
        // two notices the entry holds an array of two message/type objects.
        prefs.edit().putString("notices", array.toString()).apply();
    }

    /**
     * Logout writes these into the loginAction, mobileNumber and deviceId entries.
     */
    public void reset(String state, String userName, String password) {
        // Only these three entries change. The apiToken, the balance, the feature flags and every
        // other value from the last login stay in the file until the next saveLoginSession.
        prefs.edit()
                .putString("loginAction", state)
                .putString("mobileNumber", userName)
                .putString("deviceId", password)
                .apply();
    }

    /**
     * The user name is the mobileNumber entry, the same entry reset overwrites.
     */
    public String getUserName() {
        return get("mobileNumber");
    }

    /**
     * The login stores the password in the deviceId entry.
     */
    public String getPassword() {
        return get("deviceId");
    }

    /**
     * The apiToken value from the last login reply; reset leaves it in place.
     */
    public String getSessionId() {
        return get("apiToken");
    }

    /**
     * The host of AppConfig.SERVER.
     */
    public String getDomain() {
        String host = Uri.parse(AppConfig.SERVER).getHost();
        return host == null ? "" : host;
    }

    /**
     * The ANDROID_ID of the device, "" where it has none.
     */
    public String getDeviceId() {
        // Read from the platform on each call, not from the file, so it differs from the deviceId
        // entry that saveLoginSession and reset write.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The stored notices' messages joined with " | ".
     */
    public String getNewsText() {
        // Reads back what saveNotices stored; with nothing stored, the "[]" default yields an
        // empty array and so "".
        StringBuilder text = new StringBuilder();
        try {
            JSONArray array = new JSONArray(prefs.getString("notices", "[]"));
            for (int i = 0; i < array.length(); i++) {
                // The separator goes only between messages: messages A and B give "A | B", and a
                // single message is returned alone.
                if (text.length() > 0) {
                    text.append(" | ");
                }
                text.append(array.getJSONObject(i).optString("message", ""));
            }
        } catch (Exception e) {
            // Stored text that does not parse as an array of objects drops any text built so far
            // and returns "" instead.
            return "";
        }
        return text.toString();
    }

    /**
     * The stored role string, returned as it came in the login reply.
     */
    public String getUserType() {
        return get("role");
    }

    /**
     * These status getters return the raw flag text from the login reply; each caller compares it
     * itself, and a flag that was never stored reads as "".
     */
    public String getPrepaidStatus() {
        return get("enableMobile");
    }

    public String getPostpaidStatus() {
        return get("enablePostpaid");
    }

    public String getDthStatus() {
        return get("enableDth");
    }

    public String getDatacardStatus() {
        return get("enableDataCard");
    }

    public String getDthConnectionStatus() {
        return get("enableDthConnection");
    }

    public String getElectricityStatus() {
        return get("enableElectricity");
    }

    public String getGasStatus() {
        return get("enableGas");
    }

    /**
     * Reads enableWaterBill, the key saveLoginSession writes for water.
     */
    public String getWaterStatus() {
        return get("enableWaterBill");
    }

    public String getInsuranceStatus() {
        return get("enableInsurance");
    }

    public String getLandlineStatus() {
        return get("enableLandline");
    }

    public String getBusStatus() {
        return get("enableBusBooking");
    }

    public String getPancardStatus() {
        return get("enablePanCardApplication");
    }

    public String getJioStatus() {
        return get("enableJioPhoneBooking");
    }

    public String getMoneyTransferStatus() {
        return get("enableMoneyTransferImps");
    }

    public String getPaymentGatewayStatus() {
        return get("enablePg");
    }

    public String getUpiStatus() {
        return get("enableUpiNative");
    }

    public String getAepsStatus() {
        return get("enableAeps");
    }

    public String getSettlementStatus() {
        return get("enableEkoSettlement");
    }

    /**
     * True when name is one of the comma-separated names in upiNativeApi.
     */
    public boolean isGatewayActive(String name) {
        // Each comma-separated item is trimmed before the case-sensitive comparison. With a stored
        // value of "A, B", the name B matches because " B" trims to "B", while b does not.
        for (String item : get("upiNativeApi").split(",")) {
            if (item.trim().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Despite the is prefix, this getter and the next four return the stored text, not a boolean;
     * this one reads separateDmrBalance.
     */
    public String isDmrEnabled() {
        return get("separateDmrBalance");
    }

    /**
     * Reads allowAddBalance, while isCreditAllowed below reads allowReverseBalance.
     */
    public String isCreditEnabled() {
        return get("allowAddBalance");
    }

    public String isCreditAllowed() {
        return get("allowReverseBalance");
    }

    /**
     * Reads allowRequestPayment; isUserRequestEnabled below reads allowUpdatePaymentRequests.
     */
    public String isPaymentRequestEnabled() {
        return get("allowRequestPayment");
    }

    public String isUserRequestEnabled() {
        return get("allowUpdatePaymentRequests");
    }

    /**
     * The balance from the last login or the last setBalance, whichever ran later.
     */
    public String getBalance() {
        return get("balance");
    }

    public void setBalance(String balance) {
        // Overwrites just the balance entry; the next saveLoginSession replaces it with the
        // balance in that reply.
        prefs.edit().putString("balance", balance).apply();
    }
}
