/*
 * Loads one item's detail on a background thread, then fills NewsDetailActivity with it on the UI
 * thread. The page comes from the NewsDetail.html asset, and the counters, collect button, tag
 * line and like icon are also set. loadNewsInBackground reads the activity's uid and blogId, and
 * showNews writes many activity fields that the activity's other code reads later. A null result
 * or an id below 1 shows a toast and closes the activity.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.R;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.DeviceInfo;
import com.belvatro.smarthome.android.app.model.DeviceItem;
import com.belvatro.smarthome.android.app.model.DeviceTag;

import java.util.List;

/**
 * 
 * 新闻加载任务
 *
 */
public class NewsDetailLoadTask extends AsyncTask<String, Integer, DeviceInfo> {
    
    final NewsDetailActivity activity;
    public NewsDetailLoadTask(NewsDetailActivity mActivity){
	this.activity = mActivity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected DeviceInfo doInBackground(String... params) {
	DeviceInfo news = loadNewsInBackground(params);
	return news;
    }

    @Override
    protected void onPostExecute(DeviceInfo result) {
	this.showNews(result);

    }

    @Override
    protected void onProgressUpdate(Integer... values) {
	updateProgress(values);
    }

    /**
     * 更新进度
     */
    protected void updateProgress(Integer... values) {

    }

    protected DeviceInfo loadNewsInBackground(String... params) {

	DeviceInfo news = null;
	try {
	    // A missing or empty uid becomes "0" so parseInt gets a number. A non-numeric uid throws,
	    // which is caught below and gives null.
	    if (activity.uid == null || activity.uid.equals("") || activity.uid == ""){	
		activity.uid = "0";
	    }
	    news = NetApi
		    .getNewsContent(activity.blogId, AppContext.currentChatUser,
			    Integer.parseInt(activity.uid) ,activity.getApplicationContext());
	    // A null reply throws here, and the catch leaves news null.
	    System.out.println("新闻返回的内容是：" + news.getName());

	} catch (Exception e) {
	    e.printStackTrace();
	    news = null;
	}

	return news;
    }

    protected void showNews(DeviceInfo news) {
	// An id below 1 counts as not loaded, the same as a null result.
	if (null != news && news.getId()>=1) {// 已加载
	    
	    activity.searchText = "";

	    try {
		activity.userName = news.getSubtitle();
		activity.userAvatar = news.getNote();
		activity.userAvatar = activity.userAvatar.replace("/N/", "/");
		activity.summaryText = news.getTitle();
		activity.blogTitle = activity.summaryText;
		activity.mimeType = news.getTag();

		byte[] data;

		data = HttpUtils.readAll(activity.getAssets().open(
			"NewsDetail.html"));
		activity.searchText = new String(data);

		String tagImg = "";

		String date = "";
		// If url and desc are both empty, only code is shown. If url is non-empty, url, desc and
		// code are joined, so url "x", desc "", code "c" gives "xc". The last branch (empty url,
		// non-empty desc) gives desc plus code.
		if (news.getUrl().length() == 0 && news.getDesc().length() == 0) {
		    date = news.getCode();
		} else if ((news.getDesc().length() == 0) && news.getDesc().equals("") || (news.getUrl().length()!=0)) {
		    date =  tagImg + news.getUrl() +  ""+news.getDesc()+
			    ""+news.getCode();
		} else {
		    date = tagImg + news.getDesc()+""+news.getCode();
		}
		
		System.out.println(date);
		String newsContent = DateUtils.formatContent(activity.getApplicationContext(), news
			.getName());
		// 格式化部分 html标签
		newsContent = newsContent.replaceAll(
			"(<img[^>]*?)\\s+width\\s*=\\s*\\S+", "$1");
		newsContent = newsContent.replaceAll(
			"(<img[^>]*?)\\s+height\\s*=\\s*\\S+", "$1");

		// 在每张图片添加点击事件
		newsContent = newsContent.replaceAll(
			"(<img[^>]+src=\")(\\S+)\"",
			"$1$2\" onClick=\"javascript:"
				+ "mWebViewImageListener"
				+ ".onImageClick('$2')\"");
		// The #title#, #time# and #content# placeholders are filled next. Title and date are
		// HTML-escaped, but the content keeps its markup and click handlers.
		System.out.println(newsContent);
		// 填充数据
		activity.searchText = activity.searchText.replace("#title#",
			TextUtils.htmlEncode(news.getTitle())).replace("#time#",
			TextUtils.htmlEncode(date)).replace(
			"#content#", newsContent);

		activity.loadHtml(activity.contentWebView, activity.searchText);

		// These four values are shown in brackets below. requestType is also the value
		// AgreeHandler increments.
		activity.dialogType = news.getPos();
		activity.requestType = news.getRank();
		activity.status = news.getMax();
		activity.mode = news.getSort();

		//是否收藏
		activity.blogUrl = news.getSubtitle();
		// A count of exactly 1 marks the item collected. Any other value shows the off icon and
		// leaves collected unchanged.
		if(news.getCount()!=1){
		    System.out.println();
		    activity.shareButton.setBackgroundResource(R.drawable.collect_off);
		}else{
		    activity.shareButton.setBackgroundResource(R.drawable.collect_on);
		    activity.collected = true;
		}
		
		// 更新数量显示
		System.out.println(news.getPos()+"news.getAgreeNum()=====================");
		System.out.println(activity.dialogType+"");
		System.out.println(activity.requestType+"");
		System.out.println(activity.status+"share=====================");
		System.out.println(activity.mode+"pinglun=====================");
		activity.authorView.setText("("+activity.dialogType+")");
		activity.dateView.setText("("+activity.requestType +")");
		activity.commentCountView.setText("("+activity.mode + ")");
		activity.viewCountView.setText("("+activity.status+")");
		
		// Joins the labels with "、" and drops the trailing separator, so labels A and B show as
		// "A、B".
		if (news.getTags().size() > 0) {
		    activity.sourceView.setVisibility(View.VISIBLE);
		    List<DeviceTag> tags = news.getTags();
			Log
				.i("info",
					tags.toString());
			StringBuffer stringBuffer = new StringBuffer("");
			for(int j = 0; j< tags.size();j++){
				DeviceTag t = tags.get(j);
				String str = t.label;
				stringBuffer.append(t.label);
				stringBuffer.append("、");
			}
			String s = stringBuffer.substring(0, stringBuffer.length()-1).toString();
		    activity.sourceView.setText(s+""); 
		} else {
		    activity.sourceView.setVisibility(View.GONE);
		    activity.sourceView.setText("");
		}
		
		// Each item overwrites the like icon and refreshing, so the last item's sort decides the
		// final state. With no items, neither is touched.
		int totalPage = news.getItems().size();
			for(int j =0;j<totalPage;j++){
			    DeviceItem p = news.getItems().get(j);
			    int status = p.sort;
			    if(status == 1){
					activity.authorView.setText("("+activity.dialogType+")");
					Drawable drawable = activity.resources.getDrawable(R.drawable.zan_on);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					activity.authorView.setCompoundDrawables(drawable, null, null, null);
					activity.refreshing = true;
			    }else{
					activity.authorView.setText("("+activity.dialogType+")");
					Drawable drawable = activity.resources.getDrawable(R.drawable.zan_off);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					activity.authorView.setCompoundDrawables(drawable, null, null, null);
					activity.refreshing =false;
			    }
			}
	    } catch (Exception e) {
		// Failures while filling the page are only classified and printed, so the page stays as
		// far as it got.
		try {
		    throw ApiException.classify(e);
		} catch (ApiException e1) {
		    e1.printStackTrace();
		}
	    }

	} else {
	    Toast.makeText(activity, "该信息不存在", Toast.LENGTH_SHORT).show();
	    activity.finish();
	}
    }

    @Override
    protected void onCancelled() {
	super.onCancelled();
    }

}
