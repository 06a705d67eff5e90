/*
 * Opens the URL from the intent's url extra inside a WebView, with JavaScript on and zoom off. It
 * sits under a title bar whose back button is handled by UrlWebViewFinishClickListener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import org.holoeverywhere.app.Activity;

public class UrlWebViewActivity extends Activity { 
	private WebView webView;
	TextView titleView;
	private ImageButton backButton;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_url_web_view);
		
		backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton
				.setOnClickListener(new UrlWebViewFinishClickListener(this));

		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("\u6211\u7684\u6536\u85cf");
		
		Intent intent = getIntent();
		// The extra is read as is and passed straight to loadUrl, so the caller must put it under
		// the key url.
		String helpUrl = intent.getStringExtra("url");

		webView = (WebView) findViewById(R.id.help_webview);
		// Scrollbars overlay the content inside the padding instead of taking layout space.
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setJavaScriptEnabled(true);// 支持js
		webView.getSettings().setSupportZoom(false);// 不支持缩放
		webView.loadUrl(helpUrl);
	}
}
