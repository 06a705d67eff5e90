package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.model.ReplyEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Applies a CommentThread result. what 1 appends a new ReplyEntity to the CommentEntity at position and
 * refreshes the list; what 0 shows the server message.
 */
class CommentHandler extends Handler {
	final DiscussionCommentListAdapter owner;
	private final int position;
	private final String itemId;
	private final String userName;
	private final String content;
	private final View view;

	CommentHandler(DiscussionCommentListAdapter adapter, int position,
			String targeId, String userName, String content, View view) {
		owner = adapter;
		this.position = position;
		this.itemId = targeId;
		this.userName = userName;
		this.content = content;
		this.view = view;
	}

	public void handleMessage(Message msg) {
    	if(msg.what == 1)
        {
    		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    		

    		// The entry at position must be a CommentEntity, or this cast throws ClassCastException.
    		CommentEntity item = owner.entities.get(position);
    		ReplyEntity reply  = new ReplyEntity();
    		// Stamped with the device's current local time in yyyy-MM-dd HH:mm:ss form.
    		reply.addTime = formatter.format(new Date());
    		
    		// A null or empty itemId leaves reply.pid at its default value.
    		if (itemId != null && !itemId.equals("") && itemId != "")
    		reply.pid = Integer.parseInt(itemId);
    		reply.reUser = userName;
    		reply.msg = content;
    		reply.uNickName = AppContext.currentCompany;
    		// msg.obj carries the new comment id as a decimal string; parseInt throws if it is
    		// anything else.
    		reply.id = Integer.parseInt(msg.obj.toString());
    		
    		List<ReplyEntity> replies = item.getReplies();
    		
    		replies.add(reply);
            
            
            item.setReplies(replies);
            // The same id becomes the CommentEntity's minCount, which the top and up actions send to
            // callServer19.
            item.setMinCount(Integer.parseInt(msg.obj.toString()));
            Log.d("Ruiwen", "now position:" + position);
            
        	owner.notifyDataSetInvalidated();
        	// The item is stored back before notifyDataSetChanged, so the refresh shows the added
        	// reply.
        	owner.entities.set(position, item);
        	owner.notifyDataSetChanged();
        	
            Toast.makeText(view.getContext(), "评论成功",Toast.LENGTH_SHORT).show(); 
        }
        else if(msg.what == 0)
        {
        	Toast.makeText(view.getContext(), msg.obj.toString(),Toast.LENGTH_LONG).show(); 
        }
        else
        {
        	
        }


}
}
