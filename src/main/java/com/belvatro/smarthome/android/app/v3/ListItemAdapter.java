/*
 * Adapter for message rows that chooses one of two renderers per item. Messages sent by the
 * current user get type 1 and AltItemViewHolder; all other messages get type 0 and
 * PlainItemViewHolder.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Context;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.MessageItem;

public class ListItemAdapter extends CachedItemAdapter<MessageItem, Object> {

	public ListItemAdapter(Context context) {
		super(context);
	}

	@Override
	protected int getItemType(MessageItem obj) {
		if (obj != null) {
			boolean isFrom = false;
			try {
				// If currentUserId is not numeric, the exception is printed and the item is
				// treated as type 0.
				isFrom = Integer.valueOf(AppContext.currentUserId).intValue() == obj.getFromUid();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return (isFrom) ? 1 : 0;
		} else {
			// A null item falls back to the base adapter's type.
			return super.getItemType(obj);
		}

	}

	@Override
	protected ItemRenderer<MessageItem, Object> createHolder(int viewType) {
		switch (viewType) {

			case 0:
				return new PlainItemViewHolder(this);

			default:
				return new AltItemViewHolder(this);

		}
	}

}
