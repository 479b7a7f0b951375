// Stand-in for the in-app web view plugin's Chrome Custom Tabs activity (a pub package no registry
// here serves): a plain activity that opens no tab.
package com.valdetec.flutter_inappwebview_android.chrome_custom_tabs;

import android.app.Activity;

public class ChromeCustomTabsActivity extends Activity {
}
