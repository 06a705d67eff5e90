/*
 * Applies a LikeThread result on the main thread. On success it adds one to the count shown in the
 * row's share_tv1, switches to the zan2 icon and sets zanTag to "1". For what 0 it toasts the
 * server message when there is one.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class LikeUpdateHandler extends Handler {
	final NewsCommentListAdapter owner;
	private final View view;

	LikeUpdateHandler(NewsCommentListAdapter adapter, View view) {
		owner = adapter;
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			TextView t = (TextView) view.findViewById(R.id.share_tv1);

			// the like count is shown as "(n)"
			String zanNum = t.getText().toString();
			System.out.println("zanNum" + zanNum);
			System.out.println(zanNum.substring(1, zanNum.length() - 1));
			// Drops the first and last characters and parses the rest, for example "(7)" becomes
			// 7, then 8, then "(8)"; text in any other shape makes parseInt throw.
			zanNum = "(" + (Integer.parseInt(zanNum.substring(1, zanNum.length() - 1)) + 1) + ")";

			t.setText(zanNum);

			Drawable drawable = NewsCommentListAdapter.context.getResources().getDrawable(R.drawable.zan2);

			// setCompoundDrawables needs explicit bounds, so the icon gets its minimum width and
			// height.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			t.setCompoundDrawables(drawable, null, null, null);
			t.setTag(R.id.zanTag, "1");
		} else if (msg.what == 0) {
			if (msg.obj != null) {
				Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
			}
		} else if (msg.what == -1) {
		}
	}
}
