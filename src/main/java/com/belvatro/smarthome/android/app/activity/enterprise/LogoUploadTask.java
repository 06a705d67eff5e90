/*
 * Uploads the first selected image as the enterprise logo in two steps, then reports back on the
 * UI thread. The file is encoded and sent through the app context's upload call, and the JSON
 * reply must have a status and a url. If the status is "success", the url is sent to the
 * enterprise service's set-logo call, and a LogoResultRunnable is posted. A failed status or an
 * ApiException posts an UploadFailedRunnable.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.setEnterpriseLog.SetEnterpriseLogResult;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.model.TextItem;

import org.json.JSONObject;

class LogoUploadTask implements Runnable {
	final EnterpriseLogoManager manager;
	
	private final String logoPath;
	
	LogoUploadTask(EnterpriseLogoManager manager, String logoPath) {
		super();
		this.manager = manager;
		this.logoPath = logoPath;
	}

	@Override
	public void run() {
		try {
			TextItem item = new TextItem();
			// Only the first entry of the manager's image paths is uploaded, so the list must hold
			// at least one path.
			item.setText(FileEncoder.encode(manager.imagePaths.get(0).toString()));
			AppContext appContext = (AppContext)(manager.getApplication());

			try {
				String msg = appContext.callServer7(item.getText(), "jpg");

				// A null reply ends the task with nothing shown to the user.
				if (msg != null) {
					System.out.println(msg);
					JSONObject jsonObj = new JSONObject(msg);

					// Both keys must be present, or getString throws and the outer catch only logs
					// it, so no toast appears.
					String status = jsonObj.getString("status").toLowerCase();
					String query_url = jsonObj.getString("url");
					Log.e("DevLog", "commit logo with result = "+status);
					if(status.equals("success")) {
						IEnterprise service = EnterpriseLogoManager.getNetworkService().getService(IEnterprise.class, true);
						SetEnterpriseLogResult result = service.setEnterpriseLog(logoPath, query_url, manager.getPassword(), manager.getUid());
						// A null result from the set-logo call also ends silently.
						if(result != null) {
				            manager.uiHandler.post(new LogoResultRunnable(this, result, query_url));
						}
					}
					else {
						manager.uiHandler.post(new UploadFailedRunnable(this));
					}
				}
			} catch (ApiException e) {
				e.printStackTrace();
				manager.uiHandler.post(new UploadFailedRunnable(this));
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

}
