/*
 * Shows the user agreement page bundled with the app in a WebView, under a title bar whose back
 * button uses HelpBackClickListener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.view.Window;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import org.holoeverywhere.app.Activity;

public class HelpActivity extends Activity {
	private ImageButton backButton;
	TextView titleText;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature is requested before setContentView, which the window requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("用户协议");

		backButton = (ImageButton) findViewById(R.id.ibtn_title_backward);
		backButton.setOnClickListener(new HelpBackClickListener(this));

		// 配置WebView参数
		webView = (WebView) findViewById(R.id.web_view);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(false);
        // The page is read from the app's assets rather than the network, and JavaScript was
        // enabled above so scripts in that page can run.
        webView.loadUrl("file:///android_asset/agreement/agreement.html");
	}
}
