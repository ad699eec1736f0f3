package com.appmypaywallet.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appmypaywallet.R;

import app.model.BankAccount;
import app.recharge.MenuFragment;
import app.recharge.RechargeFragment;

import callback.RechargeResultListener;

import config.AppConfig;

import session.SessionStore;

/**
 * Home screen: the stored balance over the recharge grid and the menu grid. It is the recharge
 * result listener, so a completed recharge updates the balance line.
 */
public class HomeActivity extends FragmentActivity implements RechargeResultListener {
    public TextView balanceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AppConfig.rechargeResultListener = this;
        balanceView = findViewById(R.id.balance);
        showBalance(new SessionStore(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.recharge_container, RechargeFragment.newInstance())
                    .replace(R.id.menu_container, MenuFragment.newInstance())
                    .commit();
        }
    }

    /** The recharge reply keeps the new balance in the report's account number. */
    @Override
    public void onRechargeComplete(SessionStore prefs, BankAccount report, String a, String b) {
        if (report != null) {
            prefs.setBalance(report.getAccountNumber());
        }
        showBalance(prefs);
    }

    public void showBalance(SessionStore prefs) {
        balanceView.setText(getString(R.string.balance, prefs.getBalance()));
    }
}
