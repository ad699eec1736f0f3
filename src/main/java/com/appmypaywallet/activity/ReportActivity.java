package com.appmypaywallet.activity;

import android.app.Activity;

/** A screen of the wider app outside this code. */
public class ReportActivity extends Activity {
}
