/*
 * Retrofit interceptor that adds each entry of the device info map from BelvatroApplication as a
 * query parameter on every outgoing request; a null or empty map adds nothing.
 */
package com.belvatro.smarthome.android.app.app;

import com.belvatro.smarthome.android.app.BelvatroApplication;

import java.util.Map;
import java.util.Set;

import retrofit.RequestInterceptor;

class QueryParamInterceptor implements RequestInterceptor {

	@Override
	public void intercept(RequestInterceptor.RequestFacade request) {
		Map<String, String> infos = BelvatroApplication.getDeviceInfo();
		if (infos != null && infos.values().size() > 0) {
			Set<String> keys = infos.keySet();

			for (String key : keys) {
				request.addQueryParam(key, infos.get(key));
			}

		}
	}
};
