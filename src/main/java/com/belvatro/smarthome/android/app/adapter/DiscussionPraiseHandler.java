/*
 * Applies a praise result on the looper of the thread that created it. what 1 raises the shown
 * count by one and marks the row praised, what 0 shows msg.obj as a toast, and what -1 changes
 * nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class DiscussionPraiseHandler extends Handler {
	private final View itemView;
	final DiscussionCommentListAdapter adapter;

	DiscussionPraiseHandler ( DiscussionCommentListAdapter adapter , View itemView ) {
		this.adapter = adapter;
		this.itemView = itemView;
	}

	@Override
	public void handleMessage ( final Message msg ) {
		if ( msg .what == 1 ) {
			String zan_num ;
			// itemView is the clicked praise text itself, and findViewById returns the view itself
			// when its own id matches.
			TextView view=(TextView) itemView.findViewById(R.id.item_comment_zan);
			zan_num=view.getText().toString();
			System.out.println("zanNum" + zan_num);
			System.out.println(zan_num.substring(1,zan_num.length()-1)); 
			// Strips the parentheses, adds one and wraps the number again, so "(4)" becomes "(5)".
			zan_num="("+(Integer.parseInt(zan_num.substring(1, zan_num.length()-1))+1)+")";
			view.setText(zan_num);
			Drawable d=adapter.context.getResources().getDrawable(R.drawable.red);
			d.setBounds(0,0,d.getMinimumWidth(),d.getMinimumHeight());
			view.setCompoundDrawables(d,null,null,null);
			// With "1" here, the next tap takes the op "2" path in DiscussionPraiseClickListener.
			view.setTag(R.id.zan_state, "1");
		} else if ( msg .what == 0 ) {
			Toast.makeText(itemView.getContext(), msg.obj.toString(), Toast.LENGTH_LONG ).show();
		} else if ( msg .what == -1 ) {
		}
	}
}
