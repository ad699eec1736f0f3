/*
 * Login screen that reads the typed credentials, checks connectivity and passes the request to the
 * shared LoginHandler with itself as the ResponseCallback. The handler later calls onResult, which
 * moves to the home screen or the OTP screen, or shows a warning dialog. The domain and device id
 * sent with the login come from the SessionStore created in onCreate.
 */
package com.appmypaywallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.appmypaywallet.R;

import app.account.LoginHandler;

import callback.ResponseCallback;

import cn.pedant.SweetAlert.SweetAlertDialog;

import config.AppConfig;
import config.NetworkUtils;

import session.SessionStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher screen: sends the typed user name and password to the login URL. "SUCCESS" opens the
 * home screen, "LOGINOTP" the OTP screen, and any other result shows the handler's message.
 */
public class LoginActivity extends Activity implements View.OnClickListener, ResponseCallback {
    public SessionStore store;
    public EditText userName;
    public EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The store has to exist before login runs, because login reads the domain and device id
        // from it.
        store = new SessionStore(this);
        userName = findViewById(R.id.username);
        password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.login) {
            // Only the user name is trimmed; spaces in the password are sent as typed.
            login(userName.getText().toString().trim(), password.getText().toString());
        }
    }

    /** Same params as the fragments' re-login; without a network only a warning is shown. */
    public void login(String user, String pass) {
        if (NetworkUtils.connectivity.isConnected(this)) {
            Map<String, String> params = new HashMap<>();
            params.put(AppConfig.USER_NAME, user);
            params.put(AppConfig.PASSWORD, pass);
            params.put(AppConfig.DOMAIN, store.getDomain());
            params.put(AppConfig.DEVICE_ID, store.getDeviceId());
            params.put(AppConfig.PARAM_SOURCE, AppConfig.SOURCE_VALUE);
            // The user name and password go both into the params map and as separate arguments.
            LoginHandler.getInstance(this).requestLogin(this, user, pass, true, AppConfig.LOGIN_URL, params);
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.oops))
                    .setContentText(getString(R.string.network_conn))
                    .show();
        }
    }

    @Override
    public void onResult(String result, String data) {
        if ("SUCCESS".equals(result)) {
            startActivity(new Intent(this, HomeActivity.class));
            // finish takes the login screen off the back stack, so Back from home leaves the app;
            // the OTP branch keeps it, so Back returns here.
            finish();
        } else if ("LOGINOTP".equals(result)) {
            startActivity(new Intent(this, OTPActivity.class));
        } else {
            // Any other code, such as ERROR or ELSE, shows the handler's text as the dialog body.
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.oops))
                    .setContentText(data)
                    .show();
        }
    }
}
