/*
 * Screen whose only job is to host PaymentRequestFragment in its container.
 */
package com.appmypaywallet.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.appmypaywallet.R;

import app.recharge.PaymentRequestFragment;

/** Hosts the payment request list. */
public class PaymentRequestActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_request);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the existing one, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new PaymentRequestFragment())
                    .commit();
        }
    }
}
