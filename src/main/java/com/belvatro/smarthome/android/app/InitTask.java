/*
 * Background job queued by the application at startup; it calls AliasLoader.getAliasCount and
 * discards the result.
 */
package com.belvatro.smarthome.android.app;

import com.belvatro.smarthome.android.app.module.AliasLoader;

class InitTask implements Runnable {

	final BelvatroApplication application;
	
	InitTask(BelvatroApplication application) {
		this.application = application;
	}
	
	
	@Override
	public void run() {
		
		AliasLoader.getAliasCount();
		
	}

}
