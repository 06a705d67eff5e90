/*
 * Loads one page of event comments from NetApi.getCommentList in the background and merges it into
 * the activity's comment list on the UI thread. The page number picks the mode: 0 sets the first
 * page, 1 refreshes it, and -1 or any page above 1 appends only comments not already in
 * activity.commentItems. onPreExecute shows the loading footer, doInBackground runs loadPage, and
 * onPostExecute passes the result to showPage. The activity's commentItems, commentAdapter,
 * commentList and emptyView are shared with the other listeners.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.CommentEntity;

import java.util.ArrayList;

/**
 *@ClassName: EventDetailCommentLoadTask
 *@Description: 异步加载活动评论展的列表数据
 */
public class EventDetailCommentLoadTask extends
		AsyncTask<String, Integer, ArrayList<CommentEntity>> {
	final EventDetailActivity activity;
	/**
	 * When true, the footer loading text is not shown and showPage ends the pull-to-refresh state.
	 */
	boolean refresh = false;
	/**
	 * The requested page; -1, 0 and 1 also select the merge mode.
	 */
	int page = 0;
	boolean offline = false;

	public EventDetailCommentLoadTask(EventDetailActivity activity, int pageNo,
						 boolean refresh) {
		this.activity = activity;
		this.page = pageNo;
		this.refresh = refresh;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();

	}

	@Override
	protected ArrayList<CommentEntity> doInBackground(
			String... params) {
		return loadPage(params);
	}

	protected void onProgressUpdate(Integer... values) {
		onProgress(values);
	}

	protected ArrayList<CommentEntity> loadPage(
			String... params) {
		ArrayList<CommentEntity> listT = null;
		ArrayList<CommentEntity> listP = null;
		boolean networkAvailable = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
		// Pages -1 and 0 both request page 1 from the server; page 3, for example, requests page
		// 3.
		int pageIndex = page > 0 ? page : 1;
		if (networkAvailable) {

				listP = NetApi.getCommentList(pageIndex,
						AppContext.currentUserId, "event", activity.eventId
								+ "", "1");


			// Case -1 and the default case build a fresh list of only the new comments. If
			// commentItems is null or empty, the result is an empty list, not null.
			switch (page) {
				case -1:
					listT = new ArrayList<CommentEntity>();
					if (activity.commentItems != null
							&& activity.commentItems.size() > 0 && listP != null
							&& listP.size() > 0) {
						for (int index = 0, size = listP.size(); index < size; index++) {
							if (!activity.commentItems.contains(listP
									.get(index))) {
								listT.add(listP.get(index));
							}
						}
					}
					break;
				// Pages 0 and 1 take the server list as it is, but a null or empty list leaves
				// listT null.
				case 0:
				case 1:
					if (listP != null && listP.size() > 0) {
						listT = listP;

					}
					break;
				default:
					listT = new ArrayList<CommentEntity>();
					if (activity.commentItems != null
							&& activity.commentItems.size() > 0 && listP != null
							&& listP.size() > 0) {
						for (int index = 0, size = listP.size(); index < size; index++) {
							if (!activity.commentItems.contains(listP
									.get(index))) {
								listT.add(listP.get(index));
								System.out.println("listT---------size()"
										+ listT.size());
							}
						}
					}
					break;
			}
		}else{
			offline=true;
			if(page==-1){

			}
		}
		return listT;
	}

	protected void onPostExecute(ArrayList<CommentEntity> data) {
		showPage(data);
	}

	protected void onProgress(Integer... values) {

	}

	/**
	 * Runs on the UI thread through onPostExecute and applies data according to page.
	 */
	protected void showPage(final ArrayList<CommentEntity> data) {
		// Null or empty data only calls commentList.onRefreshComplete(). The toast shows only
		// when offline and past page 1.
		if (data == null || data.size() == 0) {
			activity.commentList.onRefreshComplete();
			if (!HttpUtils.isNetworkAvailable(activity.getApplicationContext()) && page>1) {
				// 没有获取到数据，如果不是因为网络不可用导致的，也表示数据已经加载完毕了
				Toast.makeText(activity.getApplicationContext(), "net is not allow", Toast.LENGTH_SHORT).show();
			}

		} else {
			// A full page of 10 or more comments adds emptyView as the list footer. This happens
			// once, because the footer count is checked first.
			if (data.size() >= 10) {

				if (activity.commentListView.getFooterViewsCount() == 0) {
					activity.commentListView.addFooterView(activity.emptyView);
				}

			}
			if (page == -1) {
				activity.commentAdapter.addCommentsLast(data);

			} else if (page == 0) {
				// Page 0 makes data the new commentItems and attaches the adapter to the list.
				activity.commentItems = data;
				activity.commentAdapter.setComments(activity.commentItems);

				System.out.println(activity.commentAdapter.getCount()
						+ "====================PageTask========.getCount()---------------------------");
				activity.commentList.setAdapter(activity.commentAdapter);


			} else if (page == 1) {// 下拉刷新
				// Page 1 empties the adapter's list and refills it from data; any exception here
				// is only logged.
				try {
					activity.commentItems = data;
					if (activity.commentAdapter != null
							&& activity.commentAdapter.getComments() != null) {
						activity.commentAdapter.getComments().clear();
						activity.commentAdapter
								.addCommentsLast(activity.commentItems);
					} else {
						if (data != null) {
							activity.commentAdapter.setComments(activity.commentItems);
						}
					}
				} catch (Exception e) {
					Log.e("PageTaskBiz_zhaobiao", e.getMessage());
				}

			} else {
				// Pages above 1 append to the end, the same as page -1.
				activity.commentAdapter.addCommentsLast(data);



			}

			// A refresh load also calls onRefreshComplete() after the items are shown.
			if (refresh) {
				activity.commentList.onRefreshComplete();
			}
		}



	}

	@Override
	protected void onPreExecute() {
		activity.commentListView.getCount();

		// For loads that are not refreshes, this shows the loading text and progress bar inside
		// emptyView.
		if (!refresh) {
			TextView textView = ((TextView) activity.emptyView
					.findViewById(R.id.textView));
			textView.setText(R.string.event_forum_uploading);
			textView.setVisibility(View.VISIBLE);
			((ProgressBar) activity.emptyView
					.findViewById(R.id.progress_bar))
					.setVisibility(View.VISIBLE);
		}

	}
}
