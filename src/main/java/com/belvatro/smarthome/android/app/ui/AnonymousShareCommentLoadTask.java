/*
 * Loads one page of comments for the activity's share off the UI thread and merges it into the
 * activity's list. doInBackground runs loadComments, which checks connectivity, fetches a page
 * from NetApi and filters or passes it on by loadMode. onPostExecute passes that list to
 * showComments, which rebuilds, refills, prepends to or appends to replyAdapter. All list and view
 * state lives on the activity, so commentItems is read in the background and replaced on the UI
 * thread.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.AnonymousShareCommentListAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.Article;

import java.util.ArrayList;
import java.util.List;

public class AnonymousShareCommentLoadTask extends AsyncTask {

	/**
	 * True when the load comes from a pull-to-refresh. It skips the footer loading UI in
	 * onPreExecute and ends the refresh after a non-empty result.
	 */
	boolean refreshing = false;

	/**
	 * Selects the page and merge rule. -1 fetches page 1 and prepends only items not yet shown, 0
	 * fetches page 1 and rebuilds the adapter, and 1 fetches page 1 and replaces the adapter's
	 * contents. Any value above 1 is that page number, filtered for duplicates and appended.
	 */
	int loadMode = 0;

	boolean networkUnavailable = false;
	
	final ShareDetailNiMingActivity activity;

	public AnonymousShareCommentLoadTask(ShareDetailNiMingActivity shareDetailNiMingActivity, int loadMode, boolean refreshing) {
		activity = shareDetailNiMingActivity;
		
		this.loadMode = loadMode;
		this.refreshing = refreshing;
	}

	protected List<Article> loadComments(String... params) {

		List<Article> listT = null;
		boolean isNetAvailable = HttpUtils.isNetworkAvailable(activity.getApplicationContext());

		// Modes -1, 0 and 1 all request page 1, while loadMode 3 requests page 3.
		int curPage = this.loadMode <= 0 ? 1 : this.loadMode;

		List<Article> temp = null;
		if (isNetAvailable) {
			temp = NetApi.getShareCommentList(curPage,AppContext.currentChatUser,String.valueOf(activity.shareID),"");
			switch (this.loadMode) {
			case -1:
				listT = new ArrayList<Article>();
				// If nothing is shown yet or nothing was fetched, an empty list comes back, which
				// showComments treats like no data.
				if ((activity.commentItems == null) || (activity.commentItems.size() <= 0) || (temp == null) || (temp.size() <= 0))
					break;
				for (int i = 0; i < temp.size(); i++) {
					if (!activity.commentItems.contains(temp.get(i)))
						listT.add(temp.get(i));
				}
				break;
			case 0:
			case 1:
				if ((temp == null) || (temp.size() <= 0))
					break;
				listT = temp;
				break;
			default:
				listT = new ArrayList<Article>();
				if ((activity.commentItems == null) || (activity.commentItems.size() <= 0) || (temp == null) || (temp.size() <= 0))
					break;
				for (int i = 0; i < temp.size(); i++) {
					if (!activity.commentItems.contains(temp.get(i))) {
						listT.add(temp.get(i));
						System.out.println("listT---------size()" + listT.size());
					}
				}
				break;
			}
		} else {
			networkUnavailable = true;
			if (this.loadMode == -1) {
				return null;
			}
		}

		return listT;
	}

	protected void showComments(List<Article> comments) {

		// Null and empty results only end a pending pull-to-refresh. The no-network toast is
		// limited to page loads above 1.
		if ((comments == null) || (comments.size() == 0)) {
			activity.commentList.onRefreshComplete();

			if (!HttpUtils.isNetworkAvailable(activity.getApplicationContext()))
				if (this.loadMode > 1) {
					Toast.makeText(activity.getApplicationContext(), "net is not allow", Toast.LENGTH_SHORT).show();
				}
		} else {
			// A first item whose count is 0 makes the list be replaced by one blank Article, so
			// the new adapter has exactly one row to render.
			if (comments.get(0).getCount() == 0) {
				activity.commentItems = new ArrayList<Article>();
				Article article = new Article();
				activity.commentItems.add(article);
				activity.replyAdapter = new AnonymousShareCommentListAdapter(activity.getApplicationContext(), activity.commentItems, activity.commentListView,
						"ShareReply", String.valueOf(activity.shareID), activity);
				System.out.println(activity.replyAdapter.getCount() + "====================PageTask========.getCount()---------------------------");
				activity.commentList.setAdapter(activity.replyAdapter);
			} else {
				int i = comments.size();
				if (i > 0) {
					activity.tagView2.setVisibility(View.VISIBLE);
				}
				// The footer is added once, when 10 or more items arrive and none is attached yet,
				// so later loads do not stack footers.
				if ((i >= 10) && (activity.commentListView.getFooterViewsCount() == 0)) {
					activity.commentListView.addFooterView(activity.footerContainer);
				}
				if (loadMode == -1) {
					activity.replyAdapter.prependComments(comments);
				} else if (loadMode == 0) {
					activity.commentItems = comments;
					activity.replyAdapter = new AnonymousShareCommentListAdapter(activity.getApplicationContext(), activity.commentItems, activity.commentListView, "ShareReply",
							String.valueOf(activity.shareID), activity);

					System.out.println(activity.replyAdapter.getCount() + "====================PageTask========.getCount()---------------------------");
					activity.commentList.setAdapter(activity.replyAdapter);
				} else if (loadMode == 1)
					try {
						activity.commentItems = comments;
						// An existing adapter keeps its instance, and its backing list is emptied
						// and refilled. Otherwise a new adapter is created and attached.
						if ((activity.replyAdapter != null) && (activity.replyAdapter.getComments() != null)) {
							activity.replyAdapter.getComments().clear();

							activity.replyAdapter.appendComments(activity.commentItems);
						} else if (comments != null) {
							activity.replyAdapter = new AnonymousShareCommentListAdapter(activity.getApplicationContext(), activity.commentItems, activity.commentListView,
									"ShareReply", String.valueOf(activity.shareID), activity);
							activity.commentList.setAdapter(activity.replyAdapter);
						}
					} catch (Exception exception) {
						Log.e("", exception.getMessage());
					}
				else {
					activity.replyAdapter.appendComments(comments);
				}
				if (this.refreshing) {
					activity.commentList.onRefreshComplete();
				}
			}
		}

	}

	protected void updateProgress(Integer[] values) {
	}

	/**
	 * Arguments passed to execute are ignored, because all inputs come from the fields and the
	 * activity.
	 */
	protected Object doInBackground(Object[] vals) {
		return loadComments();
	}

	protected void onCancelled() {
		super.onCancelled();
	}

	protected void onPostExecute(Object result) {
		showComments((List<Article>) result);
	}

	protected void onPreExecute() {
		int i = activity.commentListView.getCount();
		if (!this.refreshing) {
			TextView moreText = (TextView) activity.footerContainer
					.findViewById(R.id.webitem_list_foot_more);
			moreText.setText(R.string.load_ing);
			moreText.setVisibility(View.VISIBLE);
			((ProgressBar) activity.footerContainer
					.findViewById(R.id.webitem_foot_progress))
					.setVisibility(View.VISIBLE);
		}
	}

	protected void onProgressUpdate(Object[] vals) {
		updateProgress((Integer[]) vals);
	}
}
