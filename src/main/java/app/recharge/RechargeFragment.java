/*
 * Shows a grid of service tiles, chosen by flags read from SessionStore, and opens the matching
 * screen when a tile is tapped. Most tiles start an activity directly. The AEPS tile instead sends
 * a request, and its reply, delivered to onResult, carries gateway settings that are forwarded to
 * EkoPayActivity. When that activity returns, onActivityResult repeats the login with the stored
 * credentials, and a SUCCESS reply to that login is passed to AppConfig.rechargeResultListener.
 * The fragment is the ResponseCallback for both requests, so onResult can tell the two replies
 * apart only by their result strings. onCreate must run before onCreateView, because the view code
 * reads the SessionStore and the progress dialog that onCreate creates.
 */
package app.recharge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.appmypaywallet.R;
import com.appmypaywallet.activity.JioBookingActivity;
import com.appmypaywallet.activity.LoadMoneyActivity;
import com.appmypaywallet.activity.LoginActivity;
import com.appmypaywallet.activity.NotificationsActivity;
import com.appmypaywallet.activity.OTPActivity;
import com.appmypaywallet.activity.OperatorsActivity;
import com.appmypaywallet.activity.PancardActivity;
import com.appmypaywallet.activity.RLoadMoneyActivity;
import com.appmypaywallet.activity.ScanPayActivity;
import com.appmypaywallet.ekosettlement.act.EkoSettlementActivity;
import com.appmypaywallet.ipaydmr.activity.MoneyIPayActivity;
import com.appmypaywallet.usingupi.activity.UsingMobRobUPIActivity;
import com.appmypaywallet.usingupi.activity.UsingTazUPIActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import app.model.SessionInfo;

import app.account.LoginHandler;

import callback.RechargeResultListener;
import callback.ResponseCallback;

import aeps.AepsRequest;

import adapter.MenuAdapter;

import session.SessionStore;

import config.AppConfig;
import config.DataHelper;
import config.NetworkUtils;

import in.co.eko.ekopay.EkoPayActivity;

import money.MoneyTransferConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RechargeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RechargeFragment extends Fragment implements View.OnClickListener, ResponseCallback {
    /**
     * Tag passed to FirebaseCrashlytics.log before each exception this class records.
     */
    public static final String TAG = "f";
    /**
     * Created in onCreate. buildMenuItems, onCreateView and both request methods read from it, so
     * none of them may run before onCreate.
     */
    public SessionStore settings;
    public DataHelper dataStore;

    public GridView gridView;
    public MenuAdapter adapter;

    public View rootView;

    /**
     * Set to this in onCreate and handed to LoginHandler and AepsRequest, so the replies to both
     * requests arrive in onResult.
     */
    public ResponseCallback callback;

    // for eko gateway
    public int requestCode = 10923;
    /**
     * Holds the body of the last "100" reply. The initial "0" is always overwritten in onResult
     * before anything is parsed.
     */
    public String response = "0";
    /**
     * This field and the nine after it are filled from a successful "100" reply and copied
     * unchanged into the EkoPayActivity extras under their JSON key names. For example,
     * secretKeyTimestamp is sent as "secret_key_timestamp".
     */
    public String environment = "";
    public String product = "";
    public String secretKeyTimestamp = "";
    public String secretKey = "";
    public String developerKey = "";
    public String initiatorId = "";
    public String callbackUrl = "";
    public String userCode = "";
    public String initiatorLogoUrl = "";
    public String partnerName = "";
    /**
     * Passed as the third argument to the MenuAdapter built in populateGrid. Nothing in this class
     * reassigns it.
     */
    public String serviceType = "OP";
    /**
     * Built in onCreate as non-cancelable. showProgress and dismissProgress dereference it, so
     * calling either before onCreate throws.
     */
    public ProgressDialog progressDialog;
    /**
     * Hidden in onCreateView when the stored news text has fewer than two characters.
     */
    public TextView marqueeView;

    static {
        // Runs once when the class loads and sets a process-wide AppCompat flag that lets vector
        // drawable resources be used through AppCompat on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private void dismissProgress() {
        // The isShowing check turns this into a no-op when no dialog is up. That lets onResult
        // call it for replies that never showed one, such as the login repeated by
        // checkTransactionStatus.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public static RechargeFragment newInstance() {
        // Creates the fragment with no argument Bundle. All of its state is built later, in
        // onCreate and onCreateView.
        return new RechargeFragment();
    }

    private void showProgress() {
        // Guarded so that a repeated call does not call show on a dialog that is already on
        // screen.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Repeats the login with the stored credentials and device id, and onResult receives the
     * reply. Without network it only shows a warning, and no request is sent.
     */
    private void checkTransactionStatus() {
        try {
            // Checked first, so that when offline the user sees only the warning dialog and
            // LoginHandler is never called.
            if (NetworkUtils.connectivity.isConnected(getActivity())) {

                // The stored user name and password go into this map and are also passed as
                // separate arguments to requestLogin. The device id and the fixed source value
                // appear only in the map.
                Map<String, String> params = new HashMap<>();
                params.put(AppConfig.USER_NAME, settings.getUserName());
                params.put(AppConfig.PASSWORD, settings.getPassword());
                params.put(AppConfig.DOMAIN, settings.getDomain());
                params.put(AppConfig.DEVICE_ID, settings.getDeviceId());
                params.put(AppConfig.PARAM_SOURCE, AppConfig.SOURCE_VALUE);
                // Passes callback rather than this. Because onCreate sets callback to this, the
                // reply still lands in onResult.
                LoginHandler.getInstance(getActivity()).requestLogin(callback, settings.getUserName(), settings.getPassword(), true, AppConfig.LOGIN_URL, params);

            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn))
                        .show();

            }
        } catch (Exception e) {
            // The exception is recorded to Crashlytics and swallowed, so the user sees no dialog
            // and onResult is not called for this attempt.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(String resultString, String userResponse) {
        try {

            // Dismissed before any branch runs, so every reply, error replies included, clears the
            // AEPS wait dialog if it is showing.
            dismissProgress();
            // A SUCCESS reply goes to the static listener held in AppConfig. When that listener is
            // null, the reply is dropped without any message.
            if (resultString.equals("SUCCESS")) {
                RechargeResultListener resultListener = AppConfig.rechargeResultListener;
                if (resultListener != null) {
                    resultListener.onRechargeComplete(settings, null, "1", "2");
                }
            } else if (resultString.equals("LOGINOTP")) {
                // The OTP screen replaces the host activity. Calling finish removes the host from
                // the back stack, so pressing back in OTPActivity does not return here.
                Intent i = new Intent(getActivity(), OTPActivity.class);
                startActivity(i);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (resultString.equals("100")) {
                try {
                    response = userResponse;

                    // A body that is null, "null", empty or "[]" fails these checks, and the reply
                    // is dropped without any message.
                    if (response != null && !response.equals("null") && !response.equals("")) {
                        if (response != null && !response.equals("[]")) {
                            JSONObject res = new JSONObject(response);
                            // getString throws JSONException when a key is absent. If any of the
                            // twelve keys read below is missing, the inner catch takes over and
                            // nothing is launched.
                            String statuscode = res.getString("statuscode");
                            String message = res.getString("status");
                            // Only an exact, case-sensitive "SUCCESS" launches the gateway. Any
                            // other statuscode, for example "FAILURE", shows the reply's status
                            // field as a toast.
                            if (statuscode.equals("SUCCESS")) {
                                environment = res.getString("environment");
                                product = res.getString("product");
                                secretKeyTimestamp = res.getString("secret_key_timestamp");
                                secretKey = res.getString("secret_key");
                                developerKey = res.getString("developer_key");
                                initiatorId = res.getString("initiator_id");
                                callbackUrl = res.getString("callback_url");
                                userCode = res.getString("user_code");
                                initiatorLogoUrl = res.getString("initiator_logo_url");
                                partnerName = res.getString("partner_name");

                                Intent i = new Intent(getActivity(), EkoPayActivity.class);

                                Bundle bundle = new Bundle();
                                bundle.putString("environment", environment);
                                bundle.putString("product", product);
                                bundle.putString("secret_key_timestamp", secretKeyTimestamp);
                                bundle.putString("secret_key", secretKey);
                                bundle.putString("developer_key", developerKey);
                                bundle.putString("initiator_id", initiatorId);
                                bundle.putString("callback_url", callbackUrl);
                                bundle.putString("user_code", userCode);
                                bundle.putString("initiator_logo_url", initiatorLogoUrl);
                                bundle.putString("partner_name", partnerName);


                                i.putExtras(bundle);

                                // Started for a result with requestCode, so that onActivityResult
                                // can recognise this return and run checkTransactionStatus.
                                startActivityForResult(i, requestCode);
                            } else {
                                Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Unlike the outer catch, this one does not report to Crashlytics. A malformed
                    // body only prints a stack trace, and the user sees nothing.
                    e.printStackTrace();
                }
            } else if (resultString.equals("101")) {
                // Both "101" and "ERROR" show the reply text itself. Unknown codes fall to the
                // final else, which shows the fixed server message instead.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(userResponse)
                        .show();
            } else if (resultString.equals("FAILED")) {
                // FAILED sends the user back to LoginActivity and finishes the host activity, as
                // the LOGINOTP branch does with OTPActivity.
                Intent i = new Intent(getActivity(), LoginActivity.class);
                startActivity(i);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
            } else if (resultString.equals("ERROR")) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(userResponse)
                        .show();
            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.server))
                        .show();
            }
        } catch (Exception e) {
            // A null resultString makes the first equals throw and lands here. It is then logged,
            // and no dialog is shown.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds the menu list up to three times, plus once more on each tap, and each build reads the
     * SessionStore afresh.
     */
    public final void populateGrid() {
        try {
            // buildMenuItems always appends three entries at its end. So this empty case arises
            // only when an exception stops it before its first add, and then the tile container is
            // hidden.
            if (buildMenuItems().isEmpty()) {
                rootView.findViewById(R.id.liner).setVisibility(View.GONE);
            } else {
                // The adapter receives its own freshly built list, separate from the ones used for
                // the empty check and the click lookup.
                adapter = new MenuAdapter(getActivity(), buildMenuItems(), serviceType);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        // position indexes a newly built list, not the adapter's list, so both
                        // builds must produce the same order. The code from getDeviceId is
                        // compared against the same strings that buildMenuItems passes to
                        // SessionInfo.
                        String currentItem = ((SessionInfo) buildMenuItems().get(position)).getDeviceId();
                        // Codes "0" to "9" all open OperatorsActivity and differ only in the
                        // service type extra. For example, code "5" passes AppConfig.ELECTRICITY.
                        if (currentItem.equals("0")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.PREPAID);
                            // Started through the host activity, so that overridePendingTransition
                            // on the next line sets the animation for this transition.
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("1")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.POSTPAID);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("2")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.DATACARD);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("3")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.DTH);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("4")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.DTH_CONNECTION);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("5")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.ELECTRICITY);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("6")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.GAS);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("7")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.WATER);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("8")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.INSURANCE);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("9")) {
                            Intent i = new Intent(getActivity(), OperatorsActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.LANDLINE);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("10")) {
                            // Code "10" opens MoneyIPayActivity but still passes AppConfig.PREPAID
                            // as its service type.
                            Intent i = new Intent(getActivity(), MoneyIPayActivity.class);
                            i.putExtra(AppConfig.KEY_SERVICE_TYPE, AppConfig.PREPAID);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("19")) {
                            Intent i = new Intent(getActivity(), JioBookingActivity.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("20")) {
                            Intent i = new Intent(getActivity(), ScanPayActivity.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("14")) {
                            Intent i = new Intent(getActivity(), PancardActivity.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("16")) {
                            // Codes "16", "21" and "22" only show a coming-soon toast. "22" is the
                            // shopping tile that buildMenuItems always adds. The two "1001" filler
                            // entries match no branch, so tapping them does nothing.
                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                        } else if (currentItem.equals("21")) {
                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                        } else if (currentItem.equals("22")) {
                            Toast.makeText(getActivity(), getActivity().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                        } else if (currentItem.equals("50")) {
                            // Codes "50", "51", "53" and "54" are payment tiles. buildMenuItems
                            // adds them only when a status flag is "true" and the named gateway is
                            // active.
                            Intent i = new Intent(getActivity(), LoadMoneyActivity.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("51")) {
                            Intent i = new Intent(getActivity(), UsingMobRobUPIActivity.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("52")) {
                            // AEPS opens no screen directly. It starts a request whose "100" reply
                            // launches EkoPayActivity from onResult.
                            requestAepsService();
                        } else if (currentItem.equals("53")) {
                            Intent i = new Intent(getActivity(), UsingTazUPIActivity.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("54")) {
                            Intent i = new Intent(getActivity(), RLoadMoneyActivity.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("55")) {
                            Intent i = new Intent(getActivity(), ScanPayActivity.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        } else if (currentItem.equals("56")) {
                            // Code "56" appears only when the settlement status flag is "true".
                            Intent i = new Intent(getActivity(), EkoSettlementActivity.class);
                            getActivity().startActivity(i);
                            getActivity().overridePendingTransition(R.anim.slide_right, R.anim.abc_anim);
                        }
                    }
                });
            }

            if (buildMenuItems().size() > 0) {
                // When there is at least one tile, the coordinator gets a translucent tint. When
                // there are none, it shows the no_records drawable instead.
                rootView.findViewById(R.id.coordinator).setBackgroundResource(R.color.black_semi_transparent_10);
            } else {
                rootView.findViewById(R.id.coordinator).setBackgroundResource(R.drawable.no_records);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Compared against the field, because the parameter of the same name shadows it.
            // Returns from any other request code are ignored.
            if (requestCode == this.requestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    // The result text is read only for a debug log. Nothing in this branch acts on
                    // what the gateway returned.
                    String message = data.getStringExtra("result");
                    if (AppConfig.DEBUG)
                        Log.e(TAG, message.toString());
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (data != null) {
                        String message = data.getStringExtra("result");
                        if (message != null) {
                            if (message.equalsIgnoreCase("")) {
                            }
                        }
                    }
                }
                // Runs for every result code of the gateway activity, OK, canceled or other. The
                // reply then comes back through onResult, so a "SUCCESS" there reaches the
                // recharge result listener.
                checkTransactionStatus();
            }
        } catch (Exception e) {
            // An exception thrown before the call above also skips checkTransactionStatus, so no
            // login is repeated for that return.
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        try {

            // onCreateView registers this listener only on the floating button. Any other view id
            // passes through without effect.
            if (view.getId() == R.id.fab) {
                try {
                    Intent i = new Intent(getActivity(), NotificationsActivity.class);
                    startActivity(i);
                    // Uses a different enter animation from the tile navigation, which uses
                    // slide_right.
                    getActivity().overridePendingTransition(R.anim.abc_anim_android_rl, R.anim.abc_anim);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and again in onCreateView. Both calls need the fragment to
        // be attached, since they go through getActivity.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // Must be set before any request is sent, because both request methods pass this field as
        // their callback.
        callback = this;
        settings = new SessionStore(getActivity());
        dataStore = new DataHelper(getActivity());
        // Being non-cancelable means a back press cannot close the dialog while the AEPS request
        // is pending. In this class, only dismissProgress, called from onResult, closes it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so only the first fragment to get here
        // initialises it. Later instances reuse that default configuration.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        rootView = inflater.inflate(R.layout.fragment_recharges, container, false);
        marqueeView = rootView.findViewById(R.id.marqueetext);
        // Needs the settings created in onCreate. Text of length 0 or 1 hides the marquee: "." is
        // hidden, while "ab" is parsed as HTML and shown.
        if (settings.getNewsText().length() > 1) {
            marqueeView.setText(Html.fromHtml(settings.getNewsText()));
            marqueeView.setSingleLine(true);

            // A marquee TextView scrolls only while it is selected, so this call is what starts
            // the scroll.
            marqueeView.setSelected(true);
        } else {
            marqueeView.setVisibility(View.GONE);
        }
        gridView = rootView.findViewById(R.id.gridview);

        // rootView and gridView must be assigned before this call, since populateGrid uses both.
        populateGrid();
        rootView.findViewById(R.id.fab).setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * The dialog is non-cancelable, so the user cannot dismiss it until onResult runs. With
     * no network, the dialog is not shown and no request is sent.
     */
    public void requestAepsService() {
        try {
            // The same connectivity gate as in checkTransactionStatus. Offline, the user gets the
            // warning dialog and no wait dialog.
            if (NetworkUtils.connectivity.isConnected(getActivity())) {
                progressDialog.setMessage("Please wait Loading.....");
                // Shown before the request is sent. onResult dismisses it for any reply.
                showProgress();
                Map<String, String> params = new HashMap<>();
                params.put(AppConfig.SESSION_ID, settings.getSessionId());
                params.put(AppConfig.PARAM_SOURCE, AppConfig.SOURCE_VALUE);
                // Unlike the login repeat, this request carries only the stored session id and the
                // source value, not the credentials.
                AepsRequest.getInstance(getActivity()).request(callback, AppConfig.AEPS_URL, params);

            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.oops))
                        .setContentText(getString(R.string.network_conn))
                        .show();

            }
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * The order of the adds below is the grid's order on screen. Each tile gets an int id and a
     * string code with the same digits, and taps are matched on the string code. On an exception,
     * the entries added so far are returned.
     */
    public List buildMenuItems() {
        List menuItems = new ArrayList();

        try {
            // Payment tiles need a global status flag equal to exactly "true" and the named
            // gateway to be active. For example, getUpiStatus "true" with only "native" active
            // yields tile 50 but not tile 51.
            if (settings.getPaymentGatewayStatus().equals("true") && settings.isGatewayActive("tezupi")) {
                menuItems.add(new SessionInfo(53, R.drawable.ic_rupees, getResources().getString(R.string.title_nav_money), "53"));
            }

            if (settings.getUpiStatus().equals("true") && settings.isGatewayActive("native")) {
                menuItems.add(new SessionInfo(50, R.drawable.ic_upi_icon, getResources().getString(R.string.title_nav_money), "50"));
            }

            if (settings.getUpiStatus().equals("true") && settings.isGatewayActive("mrobo")) {
                menuItems.add(new SessionInfo(51, R.drawable.ic_mobrob, getResources().getString(R.string.mob_robo), "51"));
            }
            if (settings.getPaymentGatewayStatus().equals("true") && settings.isGatewayActive("razorpaypg")) {
                menuItems.add(new SessionInfo(54, R.drawable.ic_razor, getResources().getString(R.string.title_nav_money), "54"));
            }
            // The AEPS tile depends on one flag only. Tapping it goes through requestAepsService,
            // not through a direct activity start.
            if (settings.getAepsStatus().equals("true")) {
                menuItems.add(new SessionInfo(52, R.drawable.ic_ap, getResources().getString(R.string.aeps_line), "52"));
            }

            if (settings.getSettlementStatus().equals("true")) {
                menuItems.add(new SessionInfo(56, R.drawable.ic_money_bag, getResources().getString(R.string.settlement), "56"));
            }
            if (settings.getPrepaidStatus().equals("true")) {
                // Service titles from here get a trailing newline, while the titles for codes 8,
                // 14, 16, 19 and 22 do not.
                menuItems.add(new SessionInfo(0, R.drawable.ic_prepaid, AppConfig.PREPAID + "\n", "0"));
            }
            if (settings.getPostpaidStatus().equals("true")) {
                menuItems.add(new SessionInfo(1, R.drawable.ic_postpaid, AppConfig.POSTPAID + "\n", "1"));
            }
            if (settings.getLandlineStatus().equals("true")) {
                menuItems.add(new SessionInfo(9, R.drawable.ic_telephone, AppConfig.LANDLINE + "\n", "9"));
            }
            if (settings.getDatacardStatus().equals("true")) {
                menuItems.add(new SessionInfo(2, R.drawable.ic_datacard_icon, AppConfig.DATACARD_TITLE + "\n", "2"));
            }
            if (settings.getDthStatus().equals("true")) {
                menuItems.add(new SessionInfo(3, R.drawable.ic_dishtv, AppConfig.DTH + "\n", "3"));
            }

            if (settings.getDthConnectionStatus().equals("true")) {
                menuItems.add(new SessionInfo(4, R.drawable.ic_dish_conn, AppConfig.DTH_CONNECTION_TITLE + "\n", "4"));
            }

            if (settings.getElectricityStatus().equals("true")) {
                menuItems.add(new SessionInfo(5, R.drawable.ic_elect, AppConfig.ELECTRICITY + "\n", "5"));
            }

            if (settings.getGasStatus().equals("true")) {
                menuItems.add(new SessionInfo(6, R.drawable.ic_gas_icon, AppConfig.GAS + "\n", "6"));
            }
            if (settings.getWaterStatus().equals("true")) {
                menuItems.add(new SessionInfo(7, R.drawable.ic_water, AppConfig.WATER + "\n", "7"));
            }
            if (settings.getInsuranceStatus().equals("true")) {
                menuItems.add(new SessionInfo(8, R.drawable.ic_umbrella, AppConfig.INSURANCE_TITLE, "8"));
            }

            if (settings.getPancardStatus().equals("true")) {
                menuItems.add(new SessionInfo(14, R.drawable.ic_pancard, AppConfig.PANCARD, "14"));
            }
            if (settings.getBusStatus().equals("true")) {
                menuItems.add(new SessionInfo(16, R.drawable.ic_bus, AppConfig.BUS, "16"));
            }

            if (settings.getJioStatus().equals("true")) {
                menuItems.add(new SessionInfo(19, R.drawable.jio_logo, AppConfig.JIO, "19"));
            }

            if (settings.getMoneyTransferStatus().equals("true")) {
                // The title comes from the MoneyTransferConfig singleton, which is read at the
                // moment the list is built.
                menuItems.add(new SessionInfo(10, R.drawable.ic_money_one, MoneyTransferConfig.instance.getTitle() + "\n", "10"));
            }
            // Added whatever the flags say, so a build that finishes always contains at least this
            // tile and the two fillers.
            menuItems.add(new SessionInfo(22, R.drawable.ic_cart, AppConfig.SHOPPING, "22"));
            // Two filler entries with an empty title and a transparent icon. Their code "1001"
            // matches no branch in the click handler.
            menuItems.add(new SessionInfo(1001, R.drawable.ic_transparent, "", "1001"));
            menuItems.add(new SessionInfo(1001, R.drawable.ic_transparent, "", "1001"));

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // After an exception this is the partial list. It can be empty only if the very first
        // check threw.
        return menuItems;
    }


}
