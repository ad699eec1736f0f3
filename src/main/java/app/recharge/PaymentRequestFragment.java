/*
 * Shows the user's payment requests in a sticky-header list backed by the shared AppData.requests
 * list. It reloads them on creation, on swipe, and whenever a row reports a change. loadRequests
 * posts the user id and an action constant to RequestManager with this fragment as
 * ResponseCallback, and onResult redraws the list from AppData.requests or shows an alert. The
 * adapter receives this fragment as RequestCallback, so its onDataChanged triggers a reload. While
 * it is alive, the fragment is also published through a static field on AppConfig.
 */
package app.recharge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appmypaywallet.R;

import app.account.RequestManager;

import listener.RequestCallback;
import callback.ResponseCallback;

import adapter.RequestAdapter;

import session.SessionStore;

import data.AppData;

import config.AppConfig;
import config.NetworkUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PaymentRequestFragment extends Fragment implements ResponseCallback, RequestCallback {
    public View rootView;
    public SessionStore session;
    public RequestCallback requestCallback;
    public ResponseCallback resultListener;
    /**
     * The host activity, first captured in onAttach and reassigned in onCreate. It is used for
     * dialogs, connectivity checks and getting the request manager.
     */
    public Activity activity = null;
    public StickyListHeadersListView listView;
    public SwipeRefreshLayout refreshLayout;
    public static final String TAG = "c";


    public PaymentRequestFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        activity = getActivity();
        session = new SessionStore(getActivity());
        // Both callback fields point at this fragment, and they are what the adapter and
        // RequestManager receive.
        resultListener = this;
        requestCallback = this;
        // Published in a static field so code outside this fragment can reach the current
        // instance, until something replaces it or this fragment is destroyed.
        AppConfig.currentPaymentFragment = this;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field is cleared only if it still points at this instance, so a newer
        // fragment that registered later stays published.
        if (AppConfig.currentPaymentFragment == this) AppConfig.currentPaymentFragment = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        rootView = inflater.inflate(R.layout.fragment_paymentrequest_my, container, false);
        refreshLayout = rootView.findViewById(R.id.swirefersh);
        refreshLayout.setColorSchemeResources(R.color.swipe_orange, R.color.swipe_green, R.color.swipe_blue);
        listView = rootView.findViewById(R.id.activity_stickylistheaders_listview);
        // The adapter is filled from AppData.requests as it stands before the first reload, so any
        // requests already held there show at once.
        RequestAdapter requestAdapter = new RequestAdapter(getActivity(), AppData.requests, requestCallback);
        listView.setAdapter(requestAdapter);
        try {
            loadRequests();

            //on swiping the layout
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    //Fetching data from server
                    loadRequests();
                }
            });
        } catch (Exception ee) {
            refreshLayout.setRefreshing(false);
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ee);
            ee.printStackTrace();
        }
        return rootView;
    }


    public void loadRequests() {
        try {
            // When offline, the spinner stops and a warning appears instead of a post, and the
            // list keeps its current contents.
            if (NetworkUtils.connectivity.isConnected(activity)) {

                Map req = new HashMap<String, String>();
                req.put(AppConfig.KEY_USER_ID, session.getUserName());
                req.put(AppConfig.KEY_ACTION, AppConfig.VALUE_ACTION);
                // Passing resultListener routes the outcome to this fragment's onResult, which is
                // where the spinner is stopped after a post.
                RequestManager.getInstance(activity).post(resultListener, AppConfig.REQUEST_TYPE_PAYMENT, req);
            } else {
                refreshLayout.setRefreshing(false);
                new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(getString(R.string.network_conn)).show();
            }
        } catch (Exception ee) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ee);
            ee.printStackTrace();
        }
    }

    @Override
    public void onDataChanged(String old, String newval, String userId) {
        loadRequests();
    }

    @Override
    public void onResult(String result, String data) {
        try {
            // refreshLayout exists only after onCreateView, so the null check lets a result
            // arriving earlier skip this step.
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
            // REQ and ELSE are handled the same way: a new adapter is built from AppData.requests,
            // and an empty list gets the no_records background. ERROR shows the server's message
            // text, and any other value shows a generic server message. A null result throws here
            // and is only logged.
            if (result.equals("REQ")) {
                listView = rootView.findViewById(R.id.activity_stickylistheaders_listview);
                if (AppData.requests.size() > 0) {
                    listView.setBackgroundResource(R.color.gray);
                } else {
                    listView.setBackgroundResource(R.drawable.no_records);
                }
                RequestAdapter requestAdapter = new RequestAdapter(activity, AppData.requests, requestCallback);
                listView.setAdapter(requestAdapter);
            } else if (result.equals("ERROR")) {
                new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(data).show();
            } else if (result.equals("ELSE")) {
                listView = rootView.findViewById(R.id.activity_stickylistheaders_listview);
                if (AppData.requests.size() > 0) {
                    listView.setBackgroundResource(R.color.gray);
                } else {
                    listView.setBackgroundResource(R.drawable.no_records);
                }
                RequestAdapter requestAdapter = new RequestAdapter(activity, AppData.requests, requestCallback);
                listView.setAdapter(requestAdapter);
            } else {
                new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.oops)).setContentText(getString(R.string.server)).show();
            }
        } catch (Exception ee) {
            FirebaseCrashlytics.getInstance().log(TAG);
            FirebaseCrashlytics.getInstance().recordException(ee);
            ee.printStackTrace();
        }
    }
}
