// Stand-in for the in-app web view plugin's Trusted Web Activity (a pub package no registry here
// serves): a plain activity that opens no tab.
package com.valdetec.flutter_inappwebview_android.chrome_custom_tabs;

import android.app.Activity;

public class TrustedWebActivity extends Activity {
}
