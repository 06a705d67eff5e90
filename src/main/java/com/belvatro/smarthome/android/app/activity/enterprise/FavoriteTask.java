/*
 * Follows or unfollows an enterprise off the UI thread. favorite true calls addFav with the
 * enterprise's name and info; false calls cancelFav. Both calls use the "company" type and the
 * activity's password and uid. Each reply's msg and status are copied into plain strings, so one
 * FavoriteResultNotifier on the activity's uiHandler handles both result types.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.content.Icontent;
import com.belvatro.generate.content.addFav.AddFavResult;
import com.belvatro.generate.content.cancelFav.CancelFavResult;

class FavoriteTask implements Runnable {
    final EnterpriseDetailsActivity activity;
    private final boolean favorite;
    private final String enterpriseId;
    private final String enterpriseName;
    private final String enterpriseInfo;

    FavoriteTask(EnterpriseDetailsActivity activity, boolean favorite, String enterpriseId, String enterpriseName, String enterpriseInfo) {
        this.activity = activity;
        this.favorite = favorite;
        this.enterpriseId = enterpriseId;
        this.enterpriseName = enterpriseName;
        this.enterpriseInfo = enterpriseInfo;
    }

    @Override
    public void run() {
        // retrieved stays false when the service returns null. In that case nothing is posted, and
        // the follow button keeps its previous state.
        boolean retrieved = false;
        String message = "";
        String status = "";
        if (favorite) {
            AddFavResult result = EnterpriseDetailsActivity.getNetworkService().getService(Icontent.class, true)
            .addFav("company", enterpriseId, activity.getPassword(), enterpriseName, enterpriseInfo, activity.getUid());
            if (result != null) {
                message = result.msg;
                status = result.status;
                retrieved = true;
            }
        } else {
            CancelFavResult result = EnterpriseDetailsActivity.getNetworkService().getService(Icontent.class, true)
            .cancelFav("company", enterpriseId, activity.getPassword(), activity.getUid());
            if (result != null) {
                message = result.msg;
                status = result.status;
                retrieved = true;
            }
        }
        if (retrieved) {
            activity.uiHandler.post(new FavoriteResultNotifier(this, status, favorite, message));
        }
    }
}
