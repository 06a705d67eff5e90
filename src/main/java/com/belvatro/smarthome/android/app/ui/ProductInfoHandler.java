/*
 * Applies a product lookup result to ProductInfoActivity on the UI thread, first stopping the
 * list's refresh indicator. what 1 carries a ProductInfo that is shown field by field, while a
 * null product keeps the loading view with blank error text. Any other what shows a retry message
 * and expects obj to be an ApiException, whose toast is shown.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.model.ProductInfo;

/**
 * 
 * 商品信息显示处理器
 *
 */
class ProductInfoHandler extends Handler {
	final ProductInfoActivity activity;

	ProductInfoHandler(ProductInfoActivity productInfoActivity) {
	    this.activity = productInfoActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		//刷新状态-加载完成
		activity.listView.stopRefresh();
		if(msg.what ==1){
			//成功
			activity.product = (ProductInfo) msg.obj;
			if(activity.product  ==null){
				activity.loadingView.setVisibility(View.VISIBLE);
				activity.infoView.setVisibility(View.GONE);
				activity.errorText.setText("");
			}else{
				activity.loadingView.setVisibility(View.GONE);
				activity.infoView.setVisibility(View.VISIBLE);
				activity.barcodeText.setText(activity.product.getBarcode());
				activity.nameView.setText(activity.product.getName());
				activity.manufacturerText.setText(activity.product.getManufacturer());
				activity.addressText.setText(activity.product.getManufacturerAddress());
				activity.priceView.setText(activity.product.getPrice());
				activity.specificationText.setText(activity.product.getSpecification());
			}
			
		}else{
			activity.loadingView.setVisibility(View.VISIBLE);
			activity.infoView.setVisibility(View.GONE);
			activity.errorText.setText("出现错误，下拉重试!");
			//处理异常
			ApiException e = (ApiException) msg.obj;
			e.showToast(activity);
			
		}
	}
}
