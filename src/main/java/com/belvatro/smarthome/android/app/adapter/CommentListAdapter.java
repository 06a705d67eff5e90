/*
 * Binds each CommentEntity to a recycled row view held by a CommentViewHolder, shows a row only
 * when getMinCount() is non-zero, and adds one inflated sub-view per ReplyEntity under it. getView
 * stores ids, names and the zan flag as view tags, and the click listeners it attaches
 * (ZanClickListener and the reply listeners) read them back, so these tags are the contract
 * between binding and clicks. The start*Task methods create their Handler on the calling thread
 * before starting the worker, so results come back on that thread's looper and are applied to the
 * itemView passed in.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Placeholder;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.model.ReplyEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter for the comment list. Each CommentEntity is one comment, and getReplies() holds its replies. Like,
 * unlike and reply requests run on their own threads and report back through handlers that touch
 * the row view directly.
 */
public class CommentListAdapter extends BaseAdapter  {
	
	
	 /*默认字符串*/
	 String emptyText = "";
	 
	 /**
	  * Holds getWidth() of the row bound last; getView writes it just before formatting zanText
	  * and reads it only there.
	  */
	 int replyCount;
	 String topicId;
	 
	 /**
	  * These are instance fields rather than locals, so after getView returns currentReply still
	  * refers to the last reply of the last row bound.
	  */
	 ReplyEntity currentReply = null;
	 Placeholder currentSubReply = null;
	 WeakReference<Activity> activityRef;
	 WeakReference<Activity> contextRef;
	 String commentType;
	 String subjectId;
	 
	
	Activity activity;
	// 上下文信息。context
	Context context;
	private LayoutInflater inflater;

	// 数据的存放对象，实体类对象
	List<CommentEntity> comments;

	private ImageDownloader imageLoader;

	
	/**
	 * Reassigned every time a fresh row is inflated, so it points at the header of the newest
	 * inflated row, not at the header of any particular position.
	 */
	private LinearLayout headerLayout; /*回复的头部分局*/
	private ListView listView; 
	InputMethodManager inputMethodManager;
	
	
	Resources resources;

	/**
	 * The activity, not context, supplies resources, the input method manager and both weak
	 * references, which wrap the same activity; context is used for the layout inflater and for
	 * decoding emoji bitmaps.
	 */
	public CommentListAdapter(Context context, List<CommentEntity> comments,ListView listView, String commentType, String subjectId, Activity activity) {
		
		this.context = context;
		this.comments = comments;
		this.listView=listView;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.commentType = commentType;
		this.subjectId = subjectId;
		this.activity = activity;
		resources = activity.getResources();
		inputMethodManager=(InputMethodManager)
				activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		activityRef = new WeakReference<Activity>(activity);
		contextRef = new WeakReference<Activity>(activity);
		this.imageLoader = new ImageDownloader();
		this.imageLoader.setCacheDir(SettingsStore.cachePath);
	}

	
	
	/**
	 * Non-greedy and whitespace-free, so "[a][b]" yields two matches, "[a]" and "[b]", and "[a b]"
	 * yields none.
	 */
	public static final Pattern EMOJI_PATTERN = Pattern.compile("\\[(\\S+?)\\]");
	private CharSequence buildEmojiText(String input) {
		
		// When the text both starts with "[" and ends with "]", a space is appended, e.g. "[ok]"
		// becomes "[ok] ", so the last character lies outside any image span.
		boolean startWithTag = input.startsWith("[");
		boolean endWithTag = input.endsWith("]");
		if (startWithTag && endWithTag) {
			input = input + " ";
		}
		
		Matcher m = EMOJI_PATTERN.matcher(input);
		SpannableString ss = SpannableString.valueOf(input);
		while (m.find()) {
			String tag = m.group(0);
			int s = m.start();
			int e = m.end();
			// Only matches under 8 characters, brackets included, are looked up: "[smile]" has 7
			// and qualifies, while "[smiles]" has 8 and stays text.
			if ((e - s) < 8) {
				// recordDeviceDetails() is read as a map from tag to drawable id; unknown tags and
				// resources that decode to null are left as plain text.
				if (AppContext.registerLifecycleCallbacks().recordDeviceDetails().containsKey(tag)) {
					int resId = AppContext.registerLifecycleCallbacks().recordDeviceDetails().get(tag);
					Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
					if (bitmap != null) {//这个icon
						ImageSpan imageSpan = new ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE);
						// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
						// image span.
						ss.setSpan(imageSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}

				}

			}
		}
		
		return ss;
	}

	/**
	 * The handler is built here, on the clicking thread, before the worker starts, so its messages
	 * return to that thread. Both the handler and the worker get the same itemView, so the result
	 * is applied to that view object.
	 */
	final void startZanTask(View itemView, String channel, String userId, String targetId,
			String action, String op, String userName, String subId) {
		CommentZanHandler handler = new CommentZanHandler(this,itemView); 

		// 开启点赞的线程
		ZanRequestThread rl = new ZanRequestThread(this,itemView, channel, userId, targetId, action, op,
				userName, subId, handler);
		rl.start();
	}

	/**
	 * The handler keeps pos, parentId, content and replyUser, so the result can be applied to the row
	 * that started the request.
	 */
	final void startReplyTask(View itemView, String userId, String token, String channel,
			String targetId, String parentId, String content, final String replyUser,final int pos) {

		CommentResultHandler handler = new CommentResultHandler(this,pos,parentId,content,replyUser,itemView); 
		// 开启回复问题的请求服务器异步线程
		CommentPostThread rl = new CommentPostThread(this,itemView, userId, token, channel, targetId, parentId,
				content, replyUser, handler); /*评论问题时用到的问题线程类*/
		rl.start();
	}

	

	private void checkEntity(CommentEntity entity) {
		if(entity!=null&&entity.getMinCount()==0){
			
	     }
		
		
	}

	

	/**
	 * Same pairing as startZanTask, but with UnZanHandler, which lowers the shown count and resets
	 * the flag on success.
	 */
	final void startUnZanTask(View itemView, String channel, String userId, String targetId,
			String action, String op, String userName, String subId) {
		UnZanHandler handler =new UnZanHandler(this,itemView);
		UnZanRequestThread rl = new UnZanRequestThread(this,itemView, channel, userId, targetId, action, op,
				userName, subId, handler);
		rl.start();
	}
	

	 /**
	  * A null argument becomes an empty list so getCount() keeps working; notifyDataSetChanged()
	  * makes the ListView rebind its rows.
	  */
	 public void setComments(ArrayList<CommentEntity> comments){
		 if (comments == null) {
				this.comments = new ArrayList<CommentEntity>();
			} else {
				this.comments = comments;
			}
			notifyDataSetChanged();
	 }
	
	public List<CommentEntity> getComments() {
		return comments;
	}
	
	/**
	 * Inserts the batch at index 0, in its own order, into the list the adapter holds. That is the
	 * caller's list rather than a copy, since both the constructor and setComments store the
	 * reference.
	 */
	public void addCommentsFirst(List<CommentEntity> comments) {
		this.comments.addAll(0,comments);
		notifyDataSetChanged();
	}
	
	public void addCommentsLast(List<CommentEntity> comments) {
		this.comments.addAll(comments);
		notifyDataSetChanged();
	}
		

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// 声明存放异步请求数据的实体类
		CommentEntity entity = comments.get(position);

		
		/*整个添加的回复的布局记住要判断，等于0的就隐藏布局。*/
		CommentViewHolder holder = null;
	
		// 显示出的界面
		if (convertView != null) {
			// A recycled row brings back its holder from the tag set at the end of getView,
			// together with the listeners attached when it was inflated.
			holder = (CommentViewHolder) convertView.getTag();
		} else {
			holder = new CommentViewHolder(this);
			
			// Inflated with a null parent, so the root's layout parameters are not resolved
			// against the ListView.
			convertView = inflater.inflate(R.layout.component_comment_item, null);
			
			this.headerLayout = (LinearLayout) convertView.findViewById(R.id.header_layout);
			
			holder.nameText = (TextView) convertView.findViewById(R.id.name);
			
			holder.contentText = (TextView) convertView.findViewById(R.id.content);
			holder.timeText = (TextView) convertView.findViewById(R.id.time);
			holder.specialtyText = (TextView) convertView.findViewById(R.id.specialty);
			
			 holder.rankText  = (TextView) convertView.findViewById(R.id.rank);
			 
			 holder.shareCountText = (TextView)convertView.findViewById(R.id.shareCount);
			 
			 holder.capacityText = (TextView) convertView.findViewById(R.id.capacity);
			
			
			
			holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
			// 赞View
			holder.zanText = (TextView) convertView.findViewById(R.id.zanText);
			
			//最外层回复空间Layout
			holder.replyLayout= (LinearLayout) convertView.findViewById(R.id.reply);//整个回复控件，如果是回复数量为0，则隐藏！
			
			
			
			holder.infoText = (TextView) convertView.findViewById(R.id.info);
			//装回复层的空间Layout
			holder.replyContainer = (LinearLayout) convertView.findViewById(R.id.replyContainer);
			//下面的回复块，是动态添加的。
			
			
			holder.moreText = (TextView) convertView.findViewById(R.id.moreText);
			// 回复View，顶部的回复数量View
			holder.replyText = (TextView) convertView.findViewById(R.id.replyText);
			
			
			// 底部分割线View
			holder.divider = convertView.findViewById(R.id.divider);
			
			/*输入框*/
			holder.inputEdit = (EditText) convertView.findViewById(R.id.input_edit);
			
			// 设置监听事件
			// 给"点赞"这个按钮添加监听事件
			holder.zanText.setOnClickListener(new ZanClickListener(this));
			// 给回复添加监听事件
			holder.replyText.setOnClickListener(new CommentReplyClickListener(this, position));
			
			/*给确定事件添加监听事件*/
			holder.inputEdit.addTextChangedListener(new CommentInputWatcher(this));
		}
		
		/*如何获得数据来判断没有回复的情况下是应该隐藏布局的呢？*/
		checkEntity(entity);
		
		//如果回复的为0
		if(entity.getMinCount()==0){
			/*整个布局不显示了。*/
			convertView.setVisibility(View.GONE);
			
			checkEntity(entity);
			
			
		}else{//如果回复数量不为0
			// 复用的View可能之前被隐藏过
			convertView.setVisibility(View.VISIBLE);
			
			// 头像
	    if(entity.getCode().length()==0&&entity.getCode().equals("")){
	    	holder.avatarView.setImageResource(R.drawable.global_default_avatar);
		}else {
	        // A non-empty getCode() is treated as an image URL and everything from the first "?"
	        // is cut, e.g. "a/b.png?w=80" downloads "a/b.png".
	        String imgUrl = entity.getCode();//信息图片的url
			 if (imgUrl.contains("?")) {//去掉?后面的参数
				 imgUrl = imgUrl.substring(0, imgUrl.indexOf("?"));
			 }
			// This URL tag is replaced by getMaxCount() further down, after displayImage has
			// already been called.
			holder.avatarView.setTag(imgUrl);
			 imageLoader.displayImage(imgUrl, holder.avatarView);
	    }
		
		
		try {
			
			Log.e("CommentListAdapter", entity.getNote());
			
           // userIdMap is a field rebuilt for each bound row, so when buildEmoticonText receives
           // it, it describes only the row now being bound.
           userIdMap=new HashMap<String, String>();
			
			String atAry = entity.getNote(); 
		
			
		// An empty note skips parsing. Otherwise the note is a JSON array whose elements are read
		// as strings and parsed as objects, e.g. [{"u":"n1","uid":"7"}] maps "n1" to "7". A
		// repeated "u" keeps the last uid, and a bad element stops the loop with the earlier
		// entries kept.
		if(atAry.length()>0){
				
				JSONArray at = new JSONArray(atAry);
				
				for (int i = 0; i < at.length(); i++) {
					JSONObject idObj = new JSONObject(at.getString(i));
					userIdMap.put(idObj.getString("u"), idObj.getString("uid"));
				}// 解析@信息的
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		 // The avatar's plain tag ends up as getMaxCount(), replacing the URL, so the avatar view
		 // carries that value when its listener is called.
		 holder.avatarView.setTag(entity.getMaxCount());
	     holder.avatarView.setOnClickListener(new UserProfileClickListener(this));
		
		//专注
		//判断个数，不为0才显示出来这些。否则不显示
		
		if(entity.getHost().length()!=0){
			// Both branches write the text, so a recycled view does not show the previous row's
			// specialty.
			holder.specialtyText.setText("专注："+entity.getHost());
		}else{
			holder.specialtyText.setText("");
		}
		
		
		 // Version 1 rows get a trailing point icon and a detail/status line; other rows clear
		 // both, so a view recycled from a version 1 row loses them.
		 if (entity.getVersion() == 1) {
			holder.nameText.setText(entity.getName()); //"内部昵称的"
			
			Drawable drawable= resources.getDrawable(R.drawable.point);
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
            // minimum size first; the same applies to the zan icons below.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
   
			holder.infoText.setText(entity.getDetail()+"     "+entity.getStatus());
			
			
			holder.nameText.setCompoundDrawables(null, null, drawable, null);
        
		}else{
			holder.nameText.setCompoundDrawables(null, null, null, null);
			holder.infoText.setText("");
			 holder.nameText.setText(entity.getName());
		}	
		  
		  
	    holder.rankText.setText(String.valueOf(entity.getMinCount())); /*被分享的次数*/
		  // LinkMovementMethod lets clickable spans in the built content receive taps.
		  holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());  
		  holder.contentText.setText(UIHandler.buildEmoticonText( 
				    this.context,
				    entity.getTitle().toString(), // 显示的文本
				    userIdMap
				   ));
		  
		  
		  System.out.println(entity.getTitle()+"getMsg()------------在commentlistAdapter中的getmsg方法的值，要是在这里都弄错了的话不知道怎么处理好了-----");
		  
	    
        //时间
		//获得子字符串
		try {
			String time=entity.getSubtitle();
			// Everything from the last space on is dropped: "x y z" shows "x y". With no space,
			// the whole string is shown.
			int current_pos=time.lastIndexOf(' ');//获取的是最后一个空格的index，将其和后面分开即可。
			if(current_pos>=0){
				String shortTime=time.substring(0,current_pos);
				holder.timeText.setText(shortTime);
			}else{
				holder.timeText.setText(time);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	    
		
		//分享数量(被分享者的id)
		 holder.shareCountText.setText(String.valueOf(entity.getMaxCount()));
	  
		  
		//容量的大小
	    holder.capacityText.setText(String.valueOf(entity.getCapacity()));
	  
		//是否点赞过
		 replyCount = entity.getWidth();
		/*根据是否点过赞来判断*/
		if(entity.getRepeat()==1) {//点过赞，那么就设定为蓝色的样式
			// ZanClickListener reads entity_zanFlag to choose like or unlike; getRepeat() 1 stores
			// "1" together with the filled zan icon.
			holder.zanText.setTag(R.id.entity_zanFlag, ""+entity.getRepeat());		
			// The count must stay in the "(n)" form. CommentZanHandler and UnZanHandler parse it by
			// stripping the first and last character.
			holder.zanText.setText("("+replyCount+")");
			
			Drawable drawable= resources.getDrawable(R.drawable.zan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.zanText.setCompoundDrawables(drawable, null, null, null);
		} else {//没有点过赞
			// Reset to "0" with the hollow zan_n icon, so a view recycled from a liked row does
			// not keep its state.
			holder.zanText.setTag(R.id.entity_zanFlag,"0");
			holder.zanText.setText("("+replyCount+")");
			
			Drawable drawable= resources.getDrawable(R.drawable.zan_n);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.zanText.setCompoundDrawables(drawable, null, null, null);
		}
		// Shows the number of replies in the same "(n)" form.
		holder.replyText.setText( "(" + entity.getReplies().size() + ")");//回复数量
		
		
		if(entity.getMinCount()==0){
			System.out.println("entity.getId()他的值为o的时候就表示没有记录"+entity.getMinCount());
			holder.replyLayout.setVisibility(View.GONE);
			
			
		}
		
	
		// 给ID这个TextView，设置ID
		holder.replyText.setTag(entity.getMinCount()+"");
		
		// The keyed tags hold the comment's getMinCount() value and its name for the reply
		// listeners.
		holder.replyText.setTag(R.id.entity_userid, entity.getMinCount()+"");
		holder.replyText.setTag(R.id.entity_usernote, entity.getName());
		// ZanClickListener sends this plain tag as the target id of the zan request.
		holder.zanText.setTag(entity.getMinCount()+"");
		
		
    	// 移除母评论下所有的子评论
		holder.replyContainer.removeAllViews();	
		
		
		// 显示出子评论，在循环添加子评论的时候，赋值并添加监听器了
		List<ReplyEntity> replies = entity.getReplies();
	
		System.out.println(replies.size()+"size()");
		// The container was emptied just above, so each bind adds exactly one sub-view per reply
		// and recycled rows do not keep old ones.
		if (replies.size() > 0) {
			for (int j = 0; j < replies.size(); j++) {
				
				holder.replyContainer.setVisibility(View.VISIBLE);
				//获得每一个子类项目
				currentReply = replies.get(j);
				
				// 这个应该是添加一个回复层给大循环的View里面的这个子评论的整个View(存放回复的空间里添加了一个View，子回复)
                View subview = inflater.inflate(R.layout.component_comment_item_subitem, null);
                TextView subMsgText = (TextView) subview.findViewById(R.id.subMsg);
                // BufferType.SPANNABLE keeps the image spans produced by buildEmojiText.
                subMsgText.setText(buildEmojiText(currentReply.msg), TextView.BufferType.SPANNABLE);
              
                TextView subName = (TextView) subview.findViewById(R.id.subName);
                // Renders as "<nick>回复<reUser>:" with both names in #007FFF through Html.fromHtml.
                subName.setText(Html.fromHtml("<font color='#007FFF'>" + currentReply.uNickName 
    					+ "</font>回复<font color='#007FFF'>"+currentReply.reUser+"</font>:") );
                
                
                // Each sub-view carries its reply's uid and nickname under the same keys used on
                // replyText, plus its own CommentReplyPanelListener built with this row's
                // position.
                subview.setTag(R.id.entity_userid, currentReply.uid);
                System.out.println("reply.sID============="+currentReply.id);
                subview.setTag(R.id.entity_usernote, currentReply.uNickName);
				 
                // 监听事件
                subview.setOnClickListener(new CommentReplyPanelListener(this,position));

                // 整个大的View添加上上面的子View
                holder.replyContainer.addView(subview);
				// 给id和zan设置兄弟ID
				holder.replyText.setTag(String.valueOf(currentReply.uid));
				// After the loop, replyText's plain tag holds the last reply's userId, replacing the
				// getMinCount() value set above; zanText keeps the comment's id.
				holder.zanText.setTag(entity.getMinCount()+"");
				
			}
		} else { 
           System.out.println("回复这里为空");
		}
		
		}
		
		
	

		// Reattached on every call, hidden rows included, so the next recycle of this view finds
		// its holder.
		convertView.setTag(holder);
		
		return convertView;
	}    
    	
	Map<String,String>  userIdMap;


}
