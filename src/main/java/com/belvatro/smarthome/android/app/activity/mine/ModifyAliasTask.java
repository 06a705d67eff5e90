/*
 * Dialog listener that holds an alias's name, group and intro. On either dialog button it sends
 * them to the alias service on a pool thread through ModifyAliasRunnable. Building the task shows
 * the alias on the activity at once.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.Alias;
import com.belvatro.generate.Alias.IAlias;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

/**
 * 更新东西
 *
 */
class ModifyAliasTask implements TwoButtonDialogListener {

	final ShakeAliasActivity activity;

    String intro;
    String name;
    String group;
	Alias alias;
	
	/**
	 * Name, group and intro are copied out of the alias when the task is built, so later setter
	 * calls on the Alias are not seen by the request.
	 */
	public ModifyAliasTask(ShakeAliasActivity activity, Alias alias) {
		this.activity = activity;
		this.alias = alias;
        this.name = alias.getName();
        this.group= alias.getGroup();
        this.intro= alias.getIntro();
        activity.showAlias(alias);
	}
	
	@Override
	public void onConfirm() {
        NetworkAccess networkAccess = null;
        if (0 == 0) {
            // The network access object comes from the application's service registry under the
            // key service_networkaccess_service. getService(IAlias.class, true) then yields the
            // alias client.
            networkAccess = (NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");
        }
        IAlias service = networkAccess.getService(IAlias.class, true);
        ThreadPoolHelper.execute(new ModifyAliasRunnable(this, service));
	}
	
	@Override
	public void onCancel() {
		// Cancel takes the same path as confirm, so both buttons send the request.
		onConfirm();
	}
}
