package com.appmypaywallet.ipaydmr.activity;

import android.app.Activity;

/** A screen of the wider app outside this code. */
public class MoneyIPayActivity extends Activity {
}
