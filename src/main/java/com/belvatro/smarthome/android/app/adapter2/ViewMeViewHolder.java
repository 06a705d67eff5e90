/*
 * Renders a ViewMe row as a user header view built in code. It fills the avatar, user id,
 * certification details, sign and nick name from the entity, and resets each field so a reused
 * header shows only the current row.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.dbgenerate.greendao.ViewMe;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.widget.UserHeaderView;

public class ViewMeViewHolder implements ItemRenderer<ViewMe, Object> {
	final ViewMeListAdapter owner;
	UserHeaderView header;

	public ViewMeViewHolder(ViewMeListAdapter viewMeListAdapter) {
		owner = viewMeListAdapter;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int type) {
		// The header is built from the adapter's context, so the inflater is not used.
		header = new UserHeaderView(owner.context);
		return header;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object data, ViewMe entity, ImageDownloader loader) {
		// Any exception while binding is printed and ignored, which can leave the header partly
		// filled.
		try{
			if (header != null){
				// An empty avatar URL shows the default avatar, so a reused view does not keep
				// the previous row's image.
				if (entity.getUImg() != null && entity.getUImg().length() > 0){
					header.setAvatarUrl(entity.getUImg());
				}else {
					header.setAvatarResource(R.drawable.default_user_avatar);
				}
				// The numeric id is passed as text, so 42 becomes "42".
				header.setUserId(String.valueOf(entity.getUID()));
				// Only a certify flag of exactly 1 shows the company and title. Any other value
				// clears both, so a reused header does not keep another row's details.
				if(entity.getIsCertify()==(short) 1){
					header.setCertified(true);
					header.setCompanyName(entity.getCName());
					header.setTitle(entity.getUTitle());
				}else {
					header.setCertified(false);
					header.setCompanyName("");
					header.setTitle("");
				}
				header.setSign(entity.getUSign());
				header.setNickName(entity.getUNickName());
			}
		}catch (Exception e)
		{	e.printStackTrace(); }
	}

}
