/*
 * Undoes a like in a list row: on what 1 it lowers the count on the like button, swaps its icon to
 * zan_off, tags it "0" and toasts message.obj. On what 0 it shows message.obj as a long toast, and
 * other values are ignored.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.R;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class ZanCancelHandler  extends Handler {
	final AnonymousShareCommentListAdapter adapter;
	private final View view;

	ZanCancelHandler(AnonymousShareCommentListAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}

	public void handleMessage(Message message) {
		if (message.what == 1) { // 业务逻辑成功
			TextView zanView = (TextView) this.view.findViewById(R.id.crowd_item_like_button);
			String zanNum = zanView.getText().toString();
			System.out.println("zanNum" + zanNum);
			System.out.println(zanNum.substring(1, zanNum.length() - 1));

			// The text must be "(n)": "(13)" becomes "(12)" and "(0)" becomes "(-1)", since
			// nothing stops the count at zero.
			zanNum = "("
					+ (-1 + Integer.parseInt(zanNum.substring(1,
							zanNum.length() - 1))) + ")";

			zanView.setText(zanNum);
			Drawable drawable = this.adapter.context.getResources()
					.getDrawable(R.drawable.zan_off);

			// Bounds are set to the minimum size because setCompoundDrawables draws with the
			// drawable's existing bounds.
			drawable.setBounds(0, 0,
					drawable.getMinimumWidth(),
					drawable.getMinimumHeight());

			zanView.setCompoundDrawables(drawable, null, null,
					null);

			// The "0" tag marks the button as not liked, matching the "1" set by ZanAddHandler.
			this.view.findViewById(R.id.crowd_item_like_button).setTag(R.id.tag_flag_param,
					"0");
			Toast.makeText(this.view.getContext(), message.obj
					.toString(), Toast.LENGTH_SHORT).show();
		} else if (message.what == 0) {
			Toast.makeText(this.view.getContext(), message.obj
					.toString(), Toast.LENGTH_LONG).show();
		} else {
			int i = message.what;
		}
	}
}
