/*
 * Sends a friend request by looking up the network access service by name, asking it for a scoped
 * IRelation and queuing an AddFriendTask on the shared thread pool; if either lookup gives null
 * the request is dropped without any message.
 */
package com.belvatro.smarthome.android.app.module.friends;

import com.belvatro.generate.Relation.IRelation;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

public class FriendRequests {
	
	/**
	 * 异步向服务器发送添加好友请求，完成后以提示框显示服务器返回的消息
	 */
	public static void addFriend(String tagCloud, String requestTimestamp, String invitedtag, String invitetag){
		NetworkAccess networkAccess = (NetworkAccess)BelvatroApplication.getServices().getService("service_networkaccess_service");
		if (networkAccess != null) {
			// In NetworkAccessManager, scoped=true skips the ApiInvocationHandler proxy, so
			// addFriend hands back the server reply directly instead of posting it to the event
			// bus.
			IRelation relation = networkAccess.getService(IRelation.class,true);//获取好友关系网络访问接口
			if (relation != null) {
				ThreadPoolHelper.execute( new AddFriendTask(relation, tagCloud, requestTimestamp, invitedtag, invitetag) );
			}
		}
	}

}
