/*
 * Updates a list row after a like succeeds: on what 1 it raises the count shown on the like
 * button, swaps its icon to zan_on, tags it "1" and toasts message.obj. On what 0 it shows
 * message.obj as a long toast, and other values are ignored.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.R;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class  ZanAddHandler extends Handler {
	final AnonymousShareCommentListAdapter adapter;
	private final View view;

	ZanAddHandler(AnonymousShareCommentListAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}

	public void handleMessage(Message message) {
		if (message.what == 1) {
			TextView zanView = (TextView) this.view.findViewById(R.id.crowd_item_like_button);
			String zanNum = zanView.getText().toString();
			System.out.println("zanNum" + zanNum);
			System.out.println(zanNum.substring(1, zanNum.length() - 1));

			// The text must have the form "(n)": "(12)" strips to "12" and becomes "(13)"; other
			// text throws NumberFormatException, and text under two characters throws
			// StringIndexOutOfBoundsException.
			zanNum = "("
					+ (1 + Integer.parseInt(zanNum.substring(1,
							zanNum.length() - 1))) + ")";

			zanView.setText(zanNum);
			/** 点赞成功，更换为已点赞的图标 **/
			Drawable drawable = this.adapter.context.getResources()
					.getDrawable(R.drawable.zan_on);
			// setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
			// size before it is attached.
			drawable.setBounds(0, 0,
					drawable.getMinimumWidth(),
					drawable.getMinimumHeight());

			zanView.setCompoundDrawables(drawable, null, null,
					null);
			Toast.makeText(this.view.getContext(), message.obj
					.toString(), Toast.LENGTH_SHORT).show();
			// The "1" tag marks the button as liked; ZanCancelHandler sets it back to "0".
			this.view.findViewById(R.id.crowd_item_like_button).setTag(R.id.tag_flag_param,
					"1");
		} else if (message.what == 0) {
			// Failures use Toast.LENGTH_LONG, so they stay on screen longer.
			Toast.makeText(this.view.getContext(), message.obj
					.toString(), Toast.LENGTH_LONG).show();
		} else {
			int i = message.what;
		}
	}
}
