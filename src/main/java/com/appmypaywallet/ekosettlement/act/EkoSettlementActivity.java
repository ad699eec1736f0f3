package com.appmypaywallet.ekosettlement.act;

import android.app.Activity;

/** A screen of the wider app outside this code. */
public class EkoSettlementActivity extends Activity {
}
