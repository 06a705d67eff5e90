package com.belvatro.smarthome.android.app.ui;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Attachment;
import com.belvatro.smarthome.android.app.model.Photo;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.List;

/**
 * Loads one share by the activity's shareID off the UI thread, then fills the detail activity's
 * views; a missing or inactive share closes the activity instead.
 */
public class AnonymousShareDetailTask extends AsyncTask<String, Integer, Project>{
	final ShareDetailNiMingActivity detailActivity;

	public AnonymousShareDetailTask(ShareDetailNiMingActivity activity) {
		super();
		this.detailActivity = activity;
	}

	@Override
	protected void onPreExecute() {
		
	}

	@Override
	protected Project doInBackground(String... params) {
		return loadDetail(params);
	}
	
	@Override
	protected void onProgressUpdate(Integer... values) {
		updateProgress(values);
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
	
	@Override
	protected void onPostExecute(Project result) {
		showDetail(result);
	}
	
	/**
	 * Runs on the background thread. Any exception is swallowed: the result is null if getShareOne
	 * throws, but stays the fetched entity if only the log line fails.
	 */
	protected Project loadDetail(String... params) {
		Project entity = null;
		try {
			// shareID is turned into a string by concatenation before it is sent.
			entity = NetApi.getShareOne(0, AppContext.currentChatUser, AppContext.currentUserName, detailActivity.shareID+"", "1");
			System.out.println("分享详情返回的内容是："+entity.getMaxValue()+entity.getPhotos().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}
	
	protected void updateProgress(Integer... values) {
	}
	
	@SuppressWarnings("deprecation")
	protected void showDetail(Project entity) {
		// A null entity or a status below 1 takes the else branch, which shows a toast and
		// finishes the activity.
		if(entity != null && entity.getStatus() >= 1) {
			
			// A count of 1 shows the default avatar, empty info text and no avatar click; other
			// counts show the author's avatar, focus text and a profile link.
			if (entity.getCount() == 1) {
				detailActivity.timeView.setText(entity.getText());
				detailActivity.avatarView.setImageResource(R.drawable.noavatar);
				detailActivity.infoView.setText("");
				detailActivity.avatarView.setOnClickListener(null);
				
			}
			else
			{
			// replyCount holds the type value; OpenUserProfileListener passes it as the "user"
			// extra.
			detailActivity.replyCount = entity.getType();
			if(entity.getExtraText2().length() != 0&&!entity.getExtraText2().equals("")) {
				detailActivity.imageLoader.displayImage(entity.getExtraText2(),detailActivity.avatarView );
				
			} else
				detailActivity.avatarView.setImageResource(R.drawable.noavatar);
			if(entity.getContent().length() == 0)
				detailActivity.infoView.setText("");
			else
				detailActivity.infoView.setText("专注："+entity.getContent());
			detailActivity.timeView.setText(entity.getExtraText());
			detailActivity.avatarView.setOnClickListener(new OpenUserProfileListener(this));
		}
			// The photo list is read only when countA is positive.
			detailActivity.sourceView.setText(DateUtils.friendlyTime(entity.getTag()));
			detailActivity.countA = entity.getMaxValue();
			if(detailActivity.countA > 0) {
				detailActivity.headerScroll.setVisibility(View.VISIBLE);
				List<Photo> list = entity.getPhotos();
				Log.i("info",list.toString());
				StringBuffer strCaption=new StringBuffer();
				String a=null;
				TextView tv = null;
				for(int i=0;i<list.size();i++)
				{
					Photo ph=list.get(i);
					a=ph.path;
					int b=ph.id;
					String c=ph.caption;
					strCaption.append(c).append("、");
					tv=new TextView(detailActivity);
					
				}
				// Drops the trailing separator, e.g. captions "A" and "B" build "A、B、", which
				// becomes "A、B".
				String ee=strCaption.substring(0, Math.max(0, strCaption.length()-1)).toString();
				
				// tv is non-null only if the loop ran at least once.
				if(tv!=null)
				{
					tv.setText(ee+"觉得很赞！");
				}
			}
			detailActivity.countB = entity.getStep();
			detailActivity.countD = entity.getFlags();
			detailActivity.countC = entity.getPriority();
			detailActivity.likeView.setText("("+detailActivity.countA+")");
			detailActivity.collectView.setText("("+detailActivity.countD+")");
			detailActivity.shareView.setText("("+detailActivity.countC+")");
			
			boolean shareHint = TextUtils.isEmpty(entity.getUrl());
			if(! shareHint) {
				detailActivity.emptyView.setVisibility(View.VISIBLE);
				String names = entity.getUrl();
				// Longer values are cut to 36 characters plus "...", so a 40-character URL shows
				// as 39 characters.
				if(entity.getUrl().length() > 36) {
					names = entity.getUrl().substring(0, 36);
					names = names + "...";					
				}
				detailActivity.headerNameView.setText(names);
					detailActivity.shareSession.setParams(entity.getAuthor(), entity.name, entity.summary);
				
				detailActivity.headerNameView.setOnClickListener(detailActivity.shareSession);
				if(TextUtils.isEmpty(entity.getImage()))
					detailActivity.headerAvatar.setVisibility(View.GONE);
				else {
					detailActivity.imageLoader.displayImage(entity.getImage(), detailActivity.headerAvatar);
					detailActivity.headerAvatar.setVisibility(View.VISIBLE);
				}
			}
			else {
				detailActivity.emptyView.setVisibility(View.GONE);
				detailActivity.headerNameView.setOnClickListener(null);
			}
			
			// Every attachment overwrites the like icon and isFavorite, so the last attachment
			// decides the final state.
			List<Attachment> attachments = entity.getAttachments();
			int count = attachments.size();
				
				for(int i = 0; i < count; i++) {
					if(attachments.get(i).size == 1) {
						detailActivity.likeView.setText("("+detailActivity.countA+")");
						Drawable drawable = detailActivity.resources.getDrawable(R.drawable.notify_button);
						drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
						detailActivity.likeView.setCompoundDrawables(drawable, null, null, null);
						detailActivity.isFavorite = true;
					}
					else {
						detailActivity.likeView.setText("("+detailActivity.countA+")");
						Drawable drawable = detailActivity.resources.getDrawable(R.drawable.noti_draw);
						drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
						detailActivity.likeView.setCompoundDrawables(drawable, null, null, null);
						detailActivity.isFavorite = false;
					}
				}
			
			detailActivity.titleText = entity.getOwner();
			
			
			detailActivity.contentText = entity.getAuthor();
			
			String key = entity.getCategory();
			if(key.length() !=0)
			{
				
				// Only the first ';'-separated entry is kept, e.g. "a;b" gives "a".
				String tag[]  = key.split(";");
		         detailActivity.pendingText=tag[0];
			}
			else
			{
				detailActivity.pendingText=key;
			}
			
			
			detailActivity.tagView1.setVisibility(View.VISIBLE);
			detailActivity.tagView1.setText(UIHandler.buildEmoticonText(detailActivity, entity.getOwner(), null));
			// Level 1 marks the share as already liked and uses the pressed button background.
			if(entity.getLevel() != 1) {
				detailActivity.shareButton.setBackgroundResource(R.drawable.sharebutton);
			}
			else {
				detailActivity.shareButton.setBackgroundResource(R.drawable.sharebuttonclick);
				detailActivity.isLiked = true;
			}
			System.out.println("entity.getPicPath()====="+entity.getCategory());
			System.out.println("entity.getShareSPicPath()====="+entity.getImage());
			// A non-empty image wins over the category: a hidden header is added and the method
			// returns before any thumbnail grid is built.
			if(entity.getImage().length() != 0) {
				System.out.println("entity.getShareSPicPath() 走了if语句，他的值是："+ entity.getImage());
				detailActivity.tagView1.setVisibility(View.VISIBLE);
				detailActivity.tagView1.setText(UIHandler.buildEmoticonText(detailActivity, entity.getOwner(), null));
				View headerJoinView =  detailActivity.inflater.inflate(R.layout.header_detail_share, null);
				headerJoinView.setVisibility(View.GONE);
				detailActivity.headerContainer.addView(headerJoinView);
				
				final String userName = entity.getAuthor();
				detailActivity.headerContainer.setOnClickListener(detailActivity.shareSession);
				return;
			
			}
			else if(entity.getCategory() != null&&entity.getCategory().length()!=0)
			{
				String content = entity.getCategory();
				System.out.println(content);
				String tagPic = entity.getCategory();
				 detailActivity.tagView1.setVisibility(View.VISIBLE);
				 detailActivity.tagView1.setText(UIHandler.buildEmoticonText(detailActivity, entity.getOwner(), null));
				int content_container_width = 130;
				System.out.println("viewHolder.content_container.imageWidth()"+content_container_width);
				// Clears earlier rows so that a repeated call does not stack a second grid.
				detailActivity.headerContainer.removeAllViews();
				
				System.out.println(content);
				String [] thumbUrl = content.split(";");
				
				// 点击查看的图片地址去掉 "/N/"
				final String [] imageUrl = content.replace("/N/", "/").split(";");
				
				System.out.println("viewHolder.content_container.imageWidth()"+content_container_width);

				// Ceiling of length/3, e.g. 7 URLs give 6/3+1 = 3 rows and 3 URLs give 1 row.
				// Content ";" splits to an empty array, and the length check then skips the loop.
				int row_count = (thumbUrl.length-1)/3+1;//行数
				if (thumbUrl.length > 0 && thumbUrl != null) { // 九宫图算法
					for (int i = 0; i < row_count; i++) {
						LinearLayout linearLayout = new LinearLayout(detailActivity.context);
						linearLayout.setOrientation(LinearLayout.HORIZONTAL);
						linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 140));
						for (int j = 0; j < 3; j++) {
							if (i * 3 + j < thumbUrl.length) {
								String url = null;
								if(thumbUrl[i*3+j] != null) {
									url = thumbUrl[i*3+j];
									// The query string is stripped before loading, e.g.
									// "x.jpg?w=1" loads "x.jpg".
									if(url.contains("?")) {
										int indexEscaper = thumbUrl[i*3+j].indexOf("?");
										url = thumbUrl[i*3+j].substring(0, indexEscaper);
									}									
								}
								ImageView img = new ImageView(detailActivity.context);
								LinearLayout.LayoutParams rLayoutParams = new LinearLayout.LayoutParams(130, 130);
								rLayoutParams.setMargins(10, 10, 0, 0);
								img.setLayoutParams(rLayoutParams);
								// The flat index i*3+j is the start position in imageUrl. Both
								// arrays come from the same split, and replacing "/N/" adds no
								// ';', so the indexes line up.
								img.setTag(i * 3 + j);
								img.setOnClickListener(new AnonymousShareImageClickListener(this,imageUrl));
								detailActivity.imageLoader.displayImage(url, img);
								linearLayout.addView(img);
							}

						}
						detailActivity.headerContainer.addView(linearLayout);
						detailActivity.headerContainer.invalidate();
					}
				}
				return;
				
			}
			else if(entity.getCategory() != "" &&!entity.getCategory() .equals(""))
			{
			 detailActivity.tagView1.setVisibility(View.VISIBLE);
			 detailActivity.tagView1.setText(UIHandler.buildEmoticonText(detailActivity, entity.getOwner(), null));
			}
			else
			{
				// Reached when the share has neither an image nor a category.
				detailActivity.headerContainer.setVisibility(View.GONE);
				System.out.println("entity.getPicPath() 为空的情况："+entity.getCategory());
			}
		} else {
			// The share could not be shown, so the user is told and the screen closes.
			Toast.makeText(detailActivity, "该信息不存在", Toast.LENGTH_SHORT).show();
			detailActivity.finish();
		}
	}
}
