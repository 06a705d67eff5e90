package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.adapter.RecommendFriendAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注界面的处理函数
 * 
 * 
 */
class NewFansHandler extends Handler {

	final NewFansActivty activity;
	private final int loadType;

	/**
	 * 构造函数
	 * 
	 * @param activity 关注界面的activity，用来处理数据
	 * @param loadType  加载的类型
	 */
	NewFansHandler(NewFansActivty activity, int loadType) {
		this.activity = activity;
		this.loadType = loadType;//加载类型
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs for every message, including what 0 and -1, which otherwise change nothing.
		activity.refreshListView.onRefreshComplete();//关闭刷新等待
		//如果是成功
		if (msg.what == 1) {
			// 解析服务器端发回来的数据
			try {
				// obj is the whole response text, not just data, so it is parsed again here to
				// reach the data array.
				String retMsg = msg.obj.toString();// 获得了服务器端传给客户端的数据
				JSONObject jobj = new JSONObject(retMsg);// 建立json
				// 解析数据
				JSONArray jsonArray = jobj.getJSONArray("data");
				// 刷新
				if (loadType == 1) {// 进行刷新
					// loadType 1 clears the list and builds a new adapter; any other value appends
					// this page and hands the whole list to replaceItems, building the adapter if none
					// exists yet.
					activity.fansList.clear();
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jcon = (JSONObject) jsonArray.opt(i);// 取得一个实体
						activity.fansList.add(jcon);
					}
					// 初始化刷新列表
					activity.fansApi = new RecommendFriendAdapter(activity.fansList);
					activity.refreshListView.setAdapter(activity.fansApi);//设置适配器
					
				} else {// 加载更多，追加到已有数据后
					for (int i = 0; i < jsonArray.length(); i++) {
						// 得到每个元素
						JSONObject jcon = (JSONObject) jsonArray.opt(i);
						activity.fansList.add(jcon);
					}

					//设置更新
					if (activity.fansApi == null) {
						activity.fansApi = new RecommendFriendAdapter(activity.fansList);
						activity.refreshListView.setAdapter(activity.fansApi);
					} else {
						activity.fansApi
								.replaceItems(activity.fansList);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
}
