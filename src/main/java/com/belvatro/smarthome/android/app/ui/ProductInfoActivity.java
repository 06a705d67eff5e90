/*
 * Shows product details inside a header view added to a list that has no adapter, with
 * pull-to-load disabled and the footer hidden. onCreate stores the "text" extra, and initViews
 * then finds the header's views, wires both buttons and the list listener, and calls
 * refreshData(false), which starts ProductInfoLoadThread with this activity. The handler field is
 * created when the activity object is built, so it already exists before any load thread starts.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.ProductInfo;
import com.belvatro.smarthome.android.app.widget.XListView_header;

import org.holoeverywhere.widget.ProgressBar;

public class ProductInfoActivity extends BaseActivity {
	
	XListView_header listView;
	private View headerView;
	ProgressBar progressBar;
	TextView nameView;
	TextView modelView;
	TextView priceView;
	TextView stockView;
	TextView barcodeText;
	TextView manufacturerText;
	TextView addressText;
	TextView specificationText;
	TextView errorText;
	
	private Button leftButton;
	private Button rightButton;
	View loadingView;
	View infoView;
	TextView titleView2;
	TextView descriptionView;
	TextView subtitleView;
	ProductInfo product;
	Handler handler = new ProductInfoHandler(this);
	String text;


	/**
	 * The header is added before setAdapter; on older Android versions, adding a header after an
	 * adapter has been set throws.
	 */
	private void initViews() {
		listView = (XListView_header) findViewById(R.id.listView);
		headerView = LayoutInflater.from(this).inflate(R.layout.productinfo, null);
		loadingView = headerView.findViewById(R.id.loadingBox);
		infoView = headerView.findViewById(R.id.boxInfo);
		progressBar = (ProgressBar) headerView.findViewById(R.id.progressBar);
		titleView2 = (TextView) headerView.findViewById(R.id.title);
		descriptionView = (TextView) headerView.findViewById(R.id.description);
		subtitleView = (TextView) headerView.findViewById(R.id.subTitle);
		nameView = (TextView) headerView.findViewById(R.id.prodName);
		modelView = (TextView) headerView.findViewById(R.id.prodModel);
		priceView = (TextView) headerView.findViewById(R.id.prodPrice);
		stockView = (TextView) headerView.findViewById(R.id.prodStock);
		barcodeText = (TextView) headerView.findViewById(R.id.prodBarcode);
		manufacturerText = (TextView) headerView.findViewById(R.id.prodManufacturer);
		addressText = (TextView) headerView.findViewById(R.id.prodAddress);
		specificationText = (TextView) headerView.findViewById(R.id.prodSpecification);
		errorText = (TextView) headerView.findViewById(R.id.loadingMsg);
		leftButton = (Button) headerView.findViewById(R.id.buttonLeft);
		leftButton.setOnClickListener(new ProductInfoClickListener(this));
		rightButton = (Button) headerView.findViewById(R.id.buttonRight);
		rightButton.setOnClickListener(new ProductSearchClickListener(this));
		listView.addHeaderView(headerView);
		listView.setPullLoadEnable(false);
		listView.hideFooter();
		listView.setListViewListener(new ProductInfoMenuListener(this));
		listView.setAdapter(null);
		refreshData(false);
	}

	/**
	 * With clear true the loading box is hidden before the reload; the first load passes false and
	 * leaves it as the layout defines it. Each call starts a new thread, so repeated calls can run
	 * loads at the same time.
	 */
	final void refreshData(boolean clear) {
		if (clear)
			loadingView.setVisibility(View.GONE);
		final ProductInfoLoadThread thread = new ProductInfoLoadThread(this);
		thread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.productinfo_main);
		// Read before initViews, because initViews starts the first load.
		text = getIntent().getStringExtra("text");
		initViews();
	}

}
