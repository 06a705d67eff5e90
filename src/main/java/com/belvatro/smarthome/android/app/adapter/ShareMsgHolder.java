/*
 * Renders one share post row in a feed list for ShareMsgAdapter: createView inflates the row
 * layout and caches its child views in fields, and bindView must then run for each post to fill
 * those cached views. bindView looks up the post's likes and replies by share ID in the supplied
 * map, then sets text, icons, visibility, tags and listeners for the content, the shared-link
 * preview, the like state, the author info, the avatar, the image grid, the topic tags and the
 * nested reply list. Because rows are reused, each bind resets what a previous post may have
 * changed, such as the like flag, the image grid and the tag texts. Click handling goes to
 * ShareMsgPraiseClickListener, ShareMsgImageClickListener, AvatarClickListener and the parent's
 * listeners, which read back the view tags set here.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.util.LongSparseArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.dbgenerate.greendao.MsgCommentUp;
import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.fragment.CommentsHolder;
import com.belvatro.smarthome.android.app.activity.share.ShareLinkClickListener;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.UlinkListView;

import java.util.Collection;
import java.util.List;

/**
 * The second type parameter maps a share ID to that post's like and reply lists.
 */
public class ShareMsgHolder implements ItemRenderer<Sharemsg, LongSparseArray<CommentsHolder>> {
	/**
	 * Supplies context, resources, item sizes, the listing mode in shareId and the request methods
	 * that the click listeners call.
	 */
	final ShareMsgAdapter parent;
	/**
	 * Filled at bind time with horizontal rows of up to three thumbnails each.
	 */
	private LinearLayout picContainer;
	/**
	 * Shows the names of users who liked the post; hidden when there are none or in anonymous
	 * mode.
	 */
	private LinearLayout commentContainer;
	
	
	
	TextView tvId;
	TextView tvNick;
	TextView tvContent;
	TextView tvExtra;
	ImageView ivAvatar;
	TextView tvPraise;
	TextView tvPraiseText;
	TextView tvSpecialty;
	TextView tvReplyCount;
	TextView tvTime;
	TextView tvCertify;
	View shareContainer;
	/**
	 * One link listener per holder, reused across binds; its parameters are replaced whenever a
	 * post with a shared link is bound.
	 */
	ShareLinkClickListener shareHandler;
	TextView shareText;
	ImageView shareThumb;
	UlinkListView commentList;
	ReplyAdapter commentAdapter;
	//Tag
	private LinearLayout tagContainer;
	TextView tvTag1;
	TextView tvTag2;
	private LinearLayout tagLayout;


	public ShareMsgHolder(ShareMsgAdapter parent) {
		this.parent = parent;
		shareHandler = new ShareLinkClickListener();
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater reuse, int viewType) {
		View rowView = null;
		// With no inflater nothing is cached and null is returned; bindView relies on these
		// fields, so it needs a prior createView with a non-null inflater.
		if (reuse != null) {
			rowView = reuse.inflate(R.layout.talklist_item, null);
			tvId = (TextView) rowView.findViewById(R.id.tv_share_id);
			tvNick = (TextView) rowView
					.findViewById(R.id.talklist_item_nick);
			tvContent = (TextView) rowView
					.findViewById(R.id.talklist_item_content);
			ivAvatar = (ImageView) rowView
					.findViewById(R.id.talklist_head_avatar);
			tvPraise = (TextView) rowView
					.findViewById(R.id.talkdetail_item_praise);
			tvExtra = (TextView) rowView
					.findViewById(R.id.talklist_item_extra);
			tvPraiseText = (TextView) rowView
					.findViewById(R.id.talkdetail_item_praise_text);
			tvSpecialty = (TextView) rowView
					.findViewById(R.id.talkdetail_header_specialty);
			tvReplyCount = (TextView) rowView
					.findViewById(R.id.talkdetail_reply_num);
			tvTime = (TextView) rowView
					.findViewById(R.id.talkdetail_item_time);
			picContainer = (LinearLayout) rowView.findViewById(R.id.talklist_tupian);
			commentContainer = (LinearLayout) rowView.findViewById(R.id.talklist_commentContainer);
			tagContainer = (LinearLayout) rowView.findViewById(R.id.talkdetail_header_tag_container);			
			tvTag1 = (TextView) rowView.findViewById(R.id.talkdetail_header_tag1);
			tvTag2 = (TextView) rowView.findViewById(R.id.talkdetail_header_tag2);
			tvCertify = (TextView) rowView.findViewById(R.id.talk_nick_r);
			tagLayout = (LinearLayout) rowView.findViewById(R.id.talklist_item_userinfo_tag);
			
			shareContainer = rowView.findViewById(R.id.talk_share_container);
			shareText = (TextView) rowView
					.findViewById(R.id.talk_share_msg);
			shareThumb = (ImageView) rowView
					.findViewById(R.id.talk_share_mpic);
			commentList = (UlinkListView) rowView.findViewById(R.id.talklist_item_commentList);
			// Each inflated row gets its own reply adapter, so rows never share a reply list.
			commentAdapter = new ReplyAdapter(parent.hostContext);
			commentList.setAdapter(commentAdapter);
		}
		return rowView;
	}

	@SuppressWarnings("unused")
	@Override
	public void bindView(Context context, LayoutInflater inflater,
			LongSparseArray<CommentsHolder> comments, final Sharemsg entity,
			ImageDownloader imageDownloader) {
		List<MsgCommentUp> upComm = null;
		List<MsgCommentReplay> repComm = null;

		// The map is keyed by share ID; a missing map or entry leaves both lists null, which later
		// counts as zero likes and zero replies.
		if (comments != null) {
			CommentsHolder memLCH = comments.get(entity.getID().longValue());
			if (memLCH != null) {
				upComm = memLCH.getUpComments();
				repComm = memLCH.getReplayComments();
			}
		}
		Log.d("dcf", entity.toString());

		if (entity != null) {
			tvContent.setText(UIHandler.buildEmoticonText(parent.hostContext,
					entity.getShareMsg(), null));
			if (TextUtils.isEmpty(entity.getShareMsg())) {
				tvContent.setVisibility(View.GONE);
			} else {
				tvContent.setVisibility(View.VISIBLE);
			}

			tvTime.setText(DateUtils.formatShortDate(entity.getAddTime()));
			// 获取赞数量
			parent.zanCount = upComm == null ? 0 : upComm.size();
			// Reset to the not-liked state first so a rebound view does not keep the red icon. The
			// loop below sets "1" when the current user is among the likers. ShareMsgPraiseClickListener
			// reads this key.
			tvPraise.setTag(R.id.tag_flag_param, "0");
			// parent.zanCount is a single field on the adapter that every bind overwrites; three
			// likers show "(3)".
			tvPraise.setText("(" + parent.zanCount + ")");
			// The plain tag carries the share ID that ShareMsgPraiseClickListener sends.
			tvPraise.setTag(String.valueOf(entity.getID()));

			// The gray not-liked icon is applied on every bind; the liker loop below swaps in the
			// red icon when the current user is found.
			final Drawable zan = parent.resources
					.getDrawable(R.drawable.c_switch_admin_item_delete);
			// setCompoundDrawables draws nothing without bounds, so each drawable is first given
			// its minimum size.
			zan.setBounds(0, 0, zan.getMinimumWidth(), zan.getMinimumHeight());

			tvPraise.setCompoundDrawables(zan, null, null, null);

			// The link preview appears only when the share summary is non-empty, and a summary
			// longer than 36 characters is cut, so a 50-character one shows its first 36
			// characters plus "...".
			boolean hasShare = !TextUtils.isEmpty(entity.getShareSMsg());
			if (hasShare) {
				shareContainer.setVisibility(View.VISIBLE);
				String shaMessage = null;
				if (entity.getShareSMsg().length() > 36) {
					shaMessage = entity.getShareSMsg().substring(0, 36) + "...";
				} else {
					shaMessage = entity.getShareSMsg();

				}

				shareText.setText(shaMessage);
				// The holder's single link listener takes this post's URL, channel and FID before
				// it is attached.
				shareHandler.setParams(entity.getShareUrl(),
						entity.getShareChannel(), entity.getShareFID());
				shareText.setOnClickListener(shareHandler);

				// Without a preview image path the thumbnail is hidden, leaving only the summary
				// text.
				if (TextUtils.isEmpty(entity.getShareSPicPath())) {
					shareThumb.setVisibility(View.GONE);
				} else {
					imageDownloader.displayImage(entity.getShareSPicPath(),
							shareThumb);
					shareThumb.setVisibility(View.VISIBLE);
				}
			} else {
				shareContainer.setVisibility(View.GONE);
				// Clearing the listener keeps a reused row from opening the previous post's link.
				shareText.setOnClickListener(null);
			}

			if (repComm == null) {
				tvReplyCount.setText("0");
			} else {
				tvReplyCount.setText(repComm.size() + "");
			}
			tvId.setText(entity.getID() + "");
			// The ID view's tag holds the whole entity, not just its ID.
			tvId.setTag(entity);

			// Likers' nicknames are joined with "、" and the trailing separator is cut afterwards,
			// so likers A and B give "A、B"; a liker whose UID string matches
			// AppContext.currentUserId turns the flag to "1" and the icon red.
			if (upComm != null && upComm.size() != 0) {
				commentContainer.setVisibility(View.VISIBLE);
				StringBuffer noNameBuffer = new StringBuffer();
				// 已经点赞显示红色,否则灰色
				if (upComm != null && upComm.size() > 0) {
					for (int u = 0; u < upComm.size(); u++) {
						MsgCommentUp entity2 = upComm.get(u);
						noNameBuffer.append(entity2.getUNickName());
						noNameBuffer.append("、");
						if (entity2.getUID().toString().equals(AppContext.currentUserId) || entity2.getUID().toString() == AppContext.currentUserId) {
							tvPraise.setTag(R.id.tag_flag_param, "1");
							tvPraise.setText("(" + parent.zanCount + ")");

							final Drawable zan_red = parent.resources.getDrawable(R.drawable.zan_red);
							zan_red.setBounds(0, 0, zan_red.getMinimumWidth(), zan_red.getMinimumHeight());

							tvPraise.setCompoundDrawables(zan_red, null, null, null);
						}						
					}
					// The list is non-empty here, so the buffer ends with "、" and removing its
					// last character drops that separator.
					String namesString = noNameBuffer.substring(0, noNameBuffer.length() - 1).toString();
					// In anonymous mode the liker names stay hidden even when likes exist.
					if (parent.shareId.equals("anonymous")) {
						commentContainer.setVisibility(View.GONE);
					} else {
						tvPraiseText.setText(namesString + "觉得本文很赞！");
					}
				}
			} else {
				commentContainer.setVisibility(View.GONE);
			}
			// Anonymous mode shows only the nickname, with no specialty, certification text or
			// badge icon.
			if (parent.shareId.equals("anonymous")) {
				tvSpecialty.setText("");
				tvNick.setText(entity.getUNickName());
				tvCertify.setText("");
				tvNick.setCompoundDrawables(null, null, null, null);
			} else {
				// 用户专注
				if (entity.getUGoodAt() != null
						&& !entity.getUGoodAt().equals("")) {
					tvSpecialty.setText("专注：" + entity.getUGoodAt());
				} else {
					tvSpecialty.setText("");
				}
				// 用户认证
				if (entity.getIsCertify().toString().equals("1")
						|| entity.getIsCertify().toString() == "1") {
					// A poster whose IsCertify reads "1" gets the badge to the right of the
					// nickname and a line of CName and UTitle separated by three spaces; otherwise
					// both are cleared.
					tvNick.setText(entity.getUNickName());
					final Drawable renzheng = parent.resources.getDrawable(R.drawable.rz);
					renzheng.setBounds(0, 0, renzheng.getMinimumWidth(), renzheng.getMinimumHeight());
					tvCertify.setText(entity.getCName() + "   "
							+ entity.getUTitle());
					tvNick.setCompoundDrawables(null, null, renzheng, null);
				} else {
					tvNick.setText(entity.getUNickName());
					tvCertify.setText("");
					tvNick.setCompoundDrawables(null, null, null, null);
				}
			}
			// An empty avatar path falls back to the bundled avatar; otherwise the query string is
			// stripped before loading, so "a.jpg?v=2" loads "a.jpg".
			if (entity.getUImg() == null || entity.getUImg().length() == 0 || entity.getUImg().equals("")) {
				ivAvatar.setImageResource(R.drawable.avatar);
			} else {
				String headPath = entity.getUImg();
				if (headPath.contains("?")) {
					headPath = headPath.substring(0, headPath.indexOf("?"));
				}
				// This path tag is replaced by the user ID near the end of bind, and
				// AvatarClickListener reads that ID.
				ivAvatar.setTag(headPath);
				imageDownloader.displayImage(headPath, ivAvatar);
			}

			System.out.println("entity.getPicPath()=====" + entity.getPicPath());
			System.out.println("entity.getShareSPicPath()=====" + entity.getShareSPicPath());

			// The grid is rebuilt from scratch on every bind so a reused row never keeps the
			// previous post's images.
			picContainer.removeAllViews();
			if (entity.getPicPath() == null
					|| entity.getPicPath().length() == 0) {
				if (entity.getPicPath() == null || entity.getPicPath() == "" || entity.getPicPath().equals("")) {
					picContainer.setVisibility(View.GONE);
					System.out.println("entity.getPicPath() 为空的情况：" + entity.getPicPath());					
				}
			} else {
				picContainer.setVisibility(View.VISIBLE);
				String picString = entity.getPicPath();
				System.out.println(picString);
				// picStrArray holds the thumbnail paths shown in the grid; imageUrls is the same
				// ";"-separated list with every "/N/" replaced by "/", and it is what the pager
				// opens.
				final String[] picStrArray = picString.split(";");
				final String imagePath = picString.replace("/N/", "/");
				final String[] imageUrls = imagePath.split(";");

				int width = picContainer.getWidth();
				System.out.println("viewHolder.content_container.getWidth()"
						+ width);
				System.out
						.println("viewHolder.content_container.imageWidth()"
								+ parent.itemWidth);
				// Rows needed at three images per row, rounded up: 1 to 3 images give 1 row, 4
				// give 2, 7 give 3.
				int line = (picStrArray.length - 1) / 3 + 1;
				if (picStrArray.length > 0 && picStrArray != null) {
					// 判断图片行数
					for (int i = 0; i < line; i++) {
						LinearLayout tempLayout = new LinearLayout(context);
						tempLayout.setOrientation(LinearLayout.HORIZONTAL);
						// Each row spans the container width, is one item tall and has itemSpacing
						// below it.
						LinearLayout.LayoutParams tempLayoutParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.FILL_PARENT,
								parent.itemWidth);
						tempLayoutParams.bottomMargin = parent.itemSpacing;
						tempLayout.setLayoutParams(tempLayoutParams);

						// 判断每行有几张图片
						String imageUrl = null;
						// Index i*3+j walks the flat list row by row; with 4 images row 0 takes 0
						// to 2 and row 1 only 3, so the last row may be short.
						for (int j = 0; j < 3; j++) {
							if (i * 3 + j < picStrArray.length) {
								if (picStrArray[i * 3 + j] != null) {
									imageUrl = picStrArray[i * 3 + j];
									// Only the displayed thumbnail loses its query string; the
									// imageUrls array passed to the pager keeps it.
									if (imageUrl.contains("?")) {
										imageUrl = imageUrl.substring(0,imageUrl.indexOf("?"));
									}
								}

								// Each square cell is itemWidth on a side, cropped to fill, with
								// itemSpacing to its right.
								ImageView imageView = new ImageView(context);
								imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
								LinearLayout.LayoutParams tempLayoutParams1 = new LinearLayout.LayoutParams(
										parent.itemWidth, parent.itemWidth);
								tempLayoutParams1.setMargins(0, 0, parent.itemSpacing, 0);
								imageView.setLayoutParams(tempLayoutParams1);
								String imgPath = imageUrl;
								// This is the index into imageUrls that ShareMsgImageClickListener parses
								// back.
								imageView.setTag(i * 3 + j);
								// Every cell gets its own listener, but all of them share one
								// imageUrls array, so the pager can page across the whole post.
								imageView.setOnClickListener(new ShareMsgImageClickListener(this, imageUrls));

								imageDownloader.displayImage(imgPath, imageView);
								tempLayout.addView(imageView);
							}
						}
						picContainer.addView(tempLayout);
					}
				}
			}

			// The avatar tag ends up holding the poster's user ID, overwriting the path set above.
			ivAvatar.setTag(entity.getUID());
			ivAvatar.setOnClickListener(new AvatarClickListener(this));

			// 帖子标签
			tagLayout.setTag(entity.getTag());
			// Tags arrive as one comma-separated string and at most the first two are shown as
			// "#tag"; both texts are cleared first so a reused row never shows old tags, and
			// "a,b,c" shows #a and #b.
			if (entity.getTag().equals("")) {
				tagLayout.setVisibility(View.VISIBLE);
				tvTag1.setText("");
				tvTag2.setText("");
			} else {
				tagLayout.setVisibility(View.VISIBLE);
				tvTag1.setText("");
				tvTag2.setText("");
				String sverifyKeys = entity.getTag();
				String[] verify = sverifyKeys.split(",");
				System.out.println("tag的长度是：" + verify.length);
				if (verify.length > 0 && verify != null && !verify.equals("")) {
					if (verify.length == 1) {
						String vkey1 = verify[0];
						if (!vkey1.equals("")) {
							// The one-tag case also stores the tag as the plain view tag, besides
							// the key and the listing mode.
							tvTag1.setTag(R.id.key, vkey1);
							tvTag1.setTag(R.id.myShareType, parent.shareId);
							tvTag1.setTag(vkey1);
							tvTag1.setText(Html.fromHtml("#<font color='#007FFF'>"
									+ vkey1 + "</font>"));
						}
					} else if (verify.length == 2) {
						String vkey1 = verify[0];
						String vkey2 = verify[1];
						// Each shown tag view carries its tag under R.id.key and the listing mode
						// under R.id.myShareType for parent.clickListener.
						tvTag1.setTag(R.id.key, vkey1);
						tvTag1.setTag(R.id.myShareType, parent.shareId);
						tvTag2.setTag(R.id.key, vkey2);
						tvTag2.setTag(R.id.myShareType, parent.shareId);
						tvTag1.setText(Html.fromHtml("#<font color='#007FFF'>"
								+ vkey1 + "</font>"));
						tvTag2.setText(Html.fromHtml("#<font color='#007FFF'>"
								+ vkey2 + "</font>"));
					} else {
						String vkey1 = verify[0];
						String vkey2 = verify[1];
						tvTag1.setTag(R.id.key, vkey1);
						tvTag1.setTag(R.id.myShareType, parent.shareId);
						tvTag2.setTag(R.id.key, vkey2);
						tvTag2.setTag(R.id.myShareType, parent.shareId);
						tvTag1.setText(Html.fromHtml("#<font color='#007FFF'>"
								+ vkey1 + "</font>"));
						tvTag2.setText(Html.fromHtml("#<font color='#007FFF'>"
								+ vkey2 + "</font>"));
					}
				}
				// Tag listeners are attached only when the tag string is non-empty.
				tvTag1.setOnClickListener(parent.clickListener);
				tvTag2.setOnClickListener(parent.clickListener);
			}

			// 显示所有评论
			if (repComm != null && repComm.size() > 0) {
				Log.d("dcf", "repComm.size()  ==" + repComm.size());
				// The reply count is written back into the entity's PingLunNum and the replies go
				// to the row's own reply adapter.
				commentList.setVisibility(View.VISIBLE);
				entity.setPingLunNum(repComm.size());
				if (entity.getPingLunNum() > 0) {
					commentAdapter.setItems(repComm);
				} else {
					commentList.setVisibility(View.GONE);
					commentAdapter.setItems((Collection) null);
				}
			} else {
				// With no replies the list hides and the adapter is cleared with null, so a reused
				// row drops the previous post's replies.
				commentList.setVisibility(View.GONE);
				commentAdapter.setItems((Collection) null);
			}
			// 点赞按钮点击
			tvPraise.setOnClickListener(new ShareMsgPraiseClickListener(this));
		}
	}
	
}
