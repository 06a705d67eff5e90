/*
 * Sends an address change to the IEnterprise service off the UI thread, with the manager's
 * password and uid. It then posts a SetAddressResultTask on the manager's uiHandler; a null reply
 * posts nothing.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.setEnterpriseAddress.SetEnterpriseAddressResult;

class SetAddressTask implements Runnable {
    final EnterpriseAddressManager manager;
    private final String address;
    private final String area;
    private final String street;
    private final String city;
    private final String province;

    SetAddressTask(EnterpriseAddressManager manager, String address, String area, String street, String city, String province) {
        this.manager = manager;
        this.address = address;
        this.area = area;
        this.street = street;
        this.city = city;
        this.province = province;
    }
    
	@Override
	public void run() {
		SetEnterpriseAddressResult result = EnterpriseAddressManager.getNetworkService().getService(IEnterprise.class, true)
		.setEnterpriseAddress(address, area, street, city, province, manager.getPassword(), manager.getUid());
		if (result != null) {
			// street goes to the server but is not handed on, so currentEnterprise gets no street
			// value. The result task's arguments follow its constructor order: area, province,
			// city, address.
			manager.uiHandler.post(new SetAddressResultTask(this, result, area, province, city, address));
		}
	}
}
