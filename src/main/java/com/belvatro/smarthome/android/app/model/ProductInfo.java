/*
 * Product details parsed from a JSON text, with every field held as a string, price included.
 * parse logs the raw input, returns null when StringUtils.isEmpty reports the text empty, and
 * otherwise requires all six keys, turning any JSON error into an ApiException through
 * ApiException.wrapParse.
 */
package com.belvatro.smarthome.android.app.model;

import android.util.Log;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.common.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfo extends BaseBean {
	private String name;
	private String barcode;
	/**
	 * Kept as text, so no rounding or number check happens here.
	 */
	private String price;
	private String manufacturer;
	private String manufacturerAddress;
	private String specification;

	public String getName() {
		return name;
	}

	public String getSpecification() {
		return specification;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public String getManufacturerAddress() {
		return manufacturerAddress;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getPrice() {
		return price;
	}

	public void setManufacturerAddress(String manufacturerAddress) {
		this.manufacturerAddress = manufacturerAddress;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public static ProductInfo parse(String data) throws ApiException {
		Log.d("ProductInfo", "正在解析---------->" + data);
		try {
			ProductInfo info = null;
			if (!StringUtils.isEmpty(data)) {
				JSONObject json = new JSONObject(data);
				info = new ProductInfo();
				info.setName(json.getString("name"));
				info.setBarcode(json.getString("barcode"));
				// The JSON keys manu and manuAddr fill the manufacturer fields; the other four
				// keys match the field names.
				info.setManufacturer(json.getString("manu"));
				info.setManufacturerAddress(json.getString("manuAddr"));
				info.setPrice(json.getString("price"));
				info.setSpecification(json.getString("specification"));
			}
			return info;
		} catch (JSONException e) {
			// Only JSONException is converted; other runtime failures pass through unchanged.
			throw ApiException.wrapParse(e);
		}
	}
}
