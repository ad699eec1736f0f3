package com.appmypaywallet.usingupi.activity;

import android.app.Activity;

/** A screen of the wider app outside this code. */
public class UsingMobRobUPIActivity extends Activity {
}
