package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one ItemAdapter row (a supply or demand entry), kept as the row's tag.
 */
class ContactItemHolder {
	final ItemAdapter adapter;
	TextView tv_item_address, tv_item_email, tv_item_sortOrder, tv_item_nickname, tv_item_page,
			tv_item_count, tv_item_remark, tv_item_info, tv_item_state, tv_item_time_status,
			tv_item_text_remark, tv_item_attention, tv_device_cover, tv_item_id, tv_item_name, tag1, tag2;
	ImageView iv_avatar;
	LinearLayout ll_tagContainer;

	ContactItemHolder(ItemAdapter adapter) {
		this.adapter = adapter;
	}
}
