/*
 * Binds CommentEntity rows into list items and handles the actions on them. getView inflates or
 * recycles a row, keeps its views in a ViewHolder stored as the row's tag, fills the avatar, texts
 * and praise state, and inflates one child view per reply into the row's reply layout. Praise,
 * reply and menu taps go to listener objects that call back into the adapter. Praise and reply
 * requests each run on a new thread and report back through a Handler created by the calling code.
 * Reorder and remove edit a copy of the list, then swap it in between notifyDataSetInvalidated and
 * notifyDataSetChanged. The host activity must be an ActivitiesCommunicationActivity, which
 * supplies the owner id and the per-user mute state.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Placeholder;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.model.ReplyEntity;
import com.belvatro.smarthome.android.app.v2.ActivitiesCommunicationActivity;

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
 * Adapter for a list of CommentEntity rows. Each row shows its replies inline and a praise toggle, and
 * shows a manage menu only to the activity's owner.
 */
public class DiscussionCommentListAdapter extends BaseAdapter {
	/**
	 * Matches a bracketed run with no whitespace, taking the shortest run. In "a[smile]b[x y]"
	 * only "[smile]" matches. Group 0 keeps the brackets, and buildEmotionText uses that whole
	 * group as its lookup key.
	 */
	public final static Pattern EMOTION_PATTERN = Pattern .compile("\\[(\\S+?)\\]");

	String pendingText="";
	/**
	 * Working reference for the reply being bound inside getView's loop; after a bind it holds the
	 * last reply of the last row drawn.
	 */
	ReplyEntity currentReply =null;
	Placeholder currentEntityInfo =null;
	final Handler uiHandler = new Handler();
	Context context;
	private ListView listView;
	private LayoutInflater inflater;

	private ImageDownloader imageLoader;
	/**
	 * Rebuilt for each row in getView from the entity's note. It maps each "u" value to its "uid"
	 * and is passed with the title to UIHandler.buildEmoticonText.
	 */
	Map<String, String> userNames;
	List<CommentEntity> entities;
	String userId;
	String userName;
	Activity activity;
       /**
        * Reassigned on every inflate, so it refers to the most recently inflated row's header, not
        * to any particular position.
        */
       private LinearLayout header;
      
	/**
	 * Taken from the bound entity's width in getView, so between calls it holds only the last
	 * row's value.
	 */
	int praiseCount;
	Resources resources;
	InputMethodManager inputMethod;
	WeakReference<Activity> activityRef;
	WeakReference<Activity> hostRef;
	int activitiesId =0;
	String text;

	public DiscussionCommentListAdapter(Context context, List<CommentEntity> entities , ListView listView , String userId, String userName, Activity activity) {
		this.context = context;
		this.listView = listView;
		this.entities = entities ;
		inflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.userId=userId;
		this.userName=userName;
		this.activity=activity;
		this.resources= activity.getResources();
		this.inputMethod = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE) ;
		this.activityRef = new WeakReference<Activity>(activity);
		this.hostRef = new WeakReference<Activity>(activity);
		imageLoader=new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
	}

	public void setEntities(List<CommentEntity> entities) {
		// A null list becomes an empty one, so getCount and getItem never see null. A non-null
		// list is kept by reference, so the caller's later edits to it appear on the next redraw.
		if ( entities == null) this .entities = new ArrayList<CommentEntity>() ;
		else this .entities = entities ;
		notifyDataSetChanged();
	}

	public void addEntities(List<CommentEntity> entities) {
		this.notifyDataSetInvalidated();
		// Appends into the current list object, so a list passed to the constructor or to
		// setEntities grows as well. After moveUpOne, moveToTop or removeEntity, the adapter holds
		// its own copy instead.
		this .entities.addAll(entities);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return entities .size();
	}

	@Override
	public Object getItem(int position) {
		return entities .get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an item's id changes whenever a move or a removal shifts it.
		return position;
	}

	@Override
	public View getView(final int position, View convertView , ViewGroup parent) {
		final CommentEntity entity = entities .get(position);
		ViewHolder holder;
		// A recycled row carries its ViewHolder in its tag, which is set at the end of every bind.
		// The listeners below are attached only when a row is first inflated.
		if (convertView != null ) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.act_item, null );
			holder.menuButton=(Button)convertView.findViewById(R.id.activity_home_navigation_menu_btn);
			header=(LinearLayout) convertView.findViewById(R.id.comment_header);
			holder.nameText = (TextView) convertView.findViewById(R.id.title);
			holder.msgText = (TextView) convertView.findViewById(R.id.subtitle);
			holder.timeText = (TextView) convertView.findViewById(R.id.maxcount);
			holder.focusText=(TextView)convertView.findViewById(R.id.detail);
			holder.minCountText = (TextView) convertView.findViewById(R.id.mincount);
			holder.maxCountText = (TextView) convertView.findViewById(R.id.count);
			holder.capacityText=(TextView)convertView.findViewById(R.id.capacity);
			holder.avatar = (ImageView) convertView.findViewById(R.id.code);
			holder.praiseText = (TextView) convertView.findViewById(R.id.item_comment_zan);
			holder.patchLayout=(LinearLayout)convertView.findViewById(R.id.patch);
			holder.levelText=(TextView)convertView.findViewById(R.id.level);
			holder.replyLayout=(LinearLayout)convertView.findViewById(R.id.otherreply);
			holder.countText=(TextView)convertView.findViewById(R.id.reply_count);
			holder.replyText = (TextView) convertView.findViewById(R.id.item_comment_reply);
			holder.replyBg = convertView.findViewById(R.id.reply_bg);
			holder.replyEdit = (EditText) convertView.findViewById(R.id.item_comment_reply_edit);
			holder.praiseText.setOnClickListener(new DiscussionPraiseClickListener(this));
			holder.replyText.setOnClickListener(new ReplyClickListener(this, position));
			holder.replyEdit.addTextChangedListener(new InputWatcher(this));

		}

		CommentEntity e = entity;
		validateEntity(e);
		// Rows whose min count is 0 are hidden with GONE instead of being filled, so their views
		// keep whatever an earlier bind left. The menu-button logic below still runs for them.
		if (e.getMinCount()==0) {
			convertView.setVisibility(View.GONE);
			validateEntity(e);
		} else {
			convertView.setVisibility(View.VISIBLE);
			if (e.getCode().length() == 0&&e.getCode().equals(""))  {
				holder.avatar.setImageResource(R.drawable.act_photo);
			} else {
				String url = e.getCode();
				// An empty code falls back to the default picture above. Otherwise the query
				// string is dropped before loading, so "a.jpg?s=1" becomes "a.jpg".
				if (url.contains("?"))
					url = url.substring(0, url.indexOf("?"));
				
				// The max-count tag set a few lines below replaces this URL tag, so once
				// UserClickListener is attached the avatar's tag holds the max count.
				holder.avatar.setTag(url);
				imageLoader.displayImage(url, holder.avatar);
			}
			String note="";
			try{
				Log.e("Casey", e.getNote());
				// A fresh map for each row. The note is a JSON array whose elements are objects,
				// or strings holding objects, with "u" and "uid"; for example
				// [{"u":"n1","uid":"7"}] gives n1→7. A parse error ends the loop and keeps the
				// pairs read so far.
				userNames=new HashMap<String, String>();
				note=e.getNote();
				if(note.length()>0){
					JSONArray setArray=new JSONArray(note);
					for(int i=0;i<setArray.length();i++){
						JSONObject jo=new JSONObject(setArray.getString(i));
						userNames.put(jo.getString("u"), jo.getString("uid"));
					}
				}
			}catch(Exception e1){
				e1.printStackTrace();
			}

			holder.avatar.setTag(e.getMaxCount());
			holder.avatar.setOnClickListener(new UserClickListener(this ));
			if(e.getHost().length()!=0)
				holder.focusText.setText("专注："+e.getHost());
			else 
				holder.focusText.setText("");
			// Version 1 rows get the user drawable beside the name and a level line made of detail
			// and status. Other rows clear both, because a recycled row may still show them.
			if(e.getVersion()==1){
				holder.nameText.setText(e.getName());
				Drawable d=resources.getDrawable(R.drawable.user);
				d.setBounds(0,0,d.getMinimumWidth(),d.getMinimumHeight());
				holder.levelText.setText(e.getDetail()+"     "+e.getStatus());
				holder.nameText.setCompoundDrawables(null,null,d, null);
			}else{
				holder.nameText.setCompoundDrawables(null,null, null, null);
				holder.levelText.setText("");
				holder.nameText.setText(e.getName());
			}	
			holder.minCountText.setText(String.valueOf(e.getMinCount()) );
			holder.msgText.setMovementMethod(LinkMovementMethod.getInstance());
			holder.msgText.setText(UIHandler.buildEmoticonText(context, e.getTitle().toString(), userNames));
			System.out.println(e.getTitle()+"getMsg()------------在commentlistAdapter中的getmsg方法的值，要是在这里都弄错了的话不知道怎么处理好了-----");
			String content = "";
			try {
				content = e.getSubtitle();
				// Keeps everything before the last space, so "a b c" shows "a b". With no space,
				// the time text is left as it was.
				int pos = content.lastIndexOf(' ');
				if (pos >= 0)
					holder.timeText.setText(content.substring(0, pos));
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			holder.maxCountText.setText(String.valueOf(e.getMaxCount()));
			holder.capacityText.setText(String.valueOf(e.getCapacity()));
			praiseCount = e.getWidth();
			// Repeat 1 means already praised. The zan_state tag is always "1" or "0", and
			// DiscussionPraiseClickListener reads it to pick the request.
			if (e.getRepeat() == 1) {
				holder.praiseText.setTag(R.id.zan_state, e.getRepeat() + "");
				// The "(n)" format is parsed back by DiscussionPraiseHandler, so it must stay an integer
				// inside parentheses.
				holder.praiseText.setText("(" + praiseCount + ")");
				Drawable d = this.resources.getDrawable(R.drawable.red);
				d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
				holder.praiseText.setCompoundDrawables(d, null, null, null);
			} else {
				holder.praiseText.setTag(R.id.zan_state, "0");
				holder.praiseText.setText("(" + praiseCount + ")");
				Drawable d = this.resources.getDrawable(R.drawable.bf1);
				d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
				holder.praiseText.setCompoundDrawables(d, null, null, null);
			}
			holder.replyText.setText("(" + e.getReplies().size() + ")");
			if (e.getMinCount() == 0) {
				System.out.println("entity.getId()他的值为o的时候就表示没有记录"
						+ e.getMinCount());
				holder.patchLayout.setVisibility(View.GONE);
			}

			// These plain tags start as the min count. When there are replies, the loop below
			// overwrites them with the last reply's id, which the praise click sends as targetId.
			holder.replyText.setTag(String.valueOf(e.getMinCount()));
			holder.replyText.setTag(R.id.activity_id, String.valueOf(e.getMinCount()));
			holder.replyText.setTag(R.id.user_name, e.getName());
			holder.praiseText.setTag(String.valueOf(e.getMinCount()));
			// Clears the reply views of a recycled row before this entity's replies are added.
			holder.replyLayout.removeAllViews();

			List<ReplyEntity> replys = e.getReplies();
			System.out.println(replys.size() + "size()");
			if (replys.size() > 0) {
				for (int i = 0; i < replys.size(); i++) {
					holder.replyLayout.setVisibility(View.VISIBLE);
					currentReply = replys.get(i);
					       // Each reply gets its own inflated view. It holds the message with
					       // emoticon images, a colored line with the nickname and reUser, tags
					       // with the reply id and nickname, and a CommentClickListener for this
					       // position.
					       View replyItemView=inflater.inflate(R.layout.actness_item, null);
								       
							       TextView businesscontent=(TextView)replyItemView.findViewById(R.id.businesscontent);
							       businesscontent.setText(buildEmotionText(currentReply.msg),	TextView.BufferType.SPANNABLE);
							       TextView buniesscontoname=(TextView)replyItemView.findViewById(R.id.buniesscontoname);
							       buniesscontoname.setText(Html.fromHtml(                		   
			                          "<font color='#007FFF'>"+currentReply.uNickName+"</font>"+"回复"+"<font color='#007FFF'>"+currentReply.reUser+"</font>"+":"));
				
									replyItemView. setTag(R.id.activity_id,currentReply.id );				
									System.out.println("reply.sID============="+currentReply.uid);
									replyItemView.setTag(R.id.user_name, currentReply.uNickName);
									replyItemView.setOnClickListener(new CommentClickListener(this, position));
					
									holder.replyLayout.addView(replyItemView);
								
						holder.replyText.setTag(String.valueOf(currentReply.id));
				        holder.praiseText.setTag(String.valueOf(currentReply.id));
				}
			} else
				System.out.println("回复这里为空");
		}


		// Hidden first on every bind, so a recycled row never keeps a visible button; the checks
		// below can only turn it on.
		holder.menuButton.setVisibility(View.INVISIBLE);
		// Requires the host activity to be an ActivitiesCommunicationActivity.
		ActivitiesCommunicationActivity activity2 = (ActivitiesCommunicationActivity) activity;
		if (activity2 != null) {
			try
			{
				Log.d("Jordan","activitiesID="+activity2.getEventId()+" getPuberUID="+activity2.getOwnerUid()+" AppUID="+AppContext.currentUserId+" entityid="+entity.getMaxCount());
				activitiesId=activity2.getEventId();
				// only the publisher of the activity may manage other users' comments
				if(AppContext.currentUserId.equals(""+activity2.getOwnerUid())){
					// Max count serves as the comment author's uid here, so the owner's own
					// comments get no menu.
					if(entity.getMaxCount()!=activity2.getOwnerUid())
						holder.menuButton.setVisibility(View.VISIBLE);
				}

			}catch(Exception e1)
			{
				e1.printStackTrace();
			}
		}
		// Set again on each bind so the listener holds this position's entity, not the entity the
		// row was first built for.
		holder.menuButton.setOnClickListener(new ItemClickListener(this, entity));

		convertView.setTag(holder);
		return  convertView;
	}

	private void validateEntity(CommentEntity e){
		if(e!=null&&e.getMinCount()==0){
		}
	}

	/**
	 * Rows match when capacity and max count are both equal, and only the first match moves.
	 * [A,B,C] with C gives [A,C,B]. A match at index 0 makes add(-1) throw; the catch then skips
	 * the notify and the list stays as it was.
	 */
	final void moveUpOne(CommentEntity entity){
		try {
			List<CommentEntity> copy = new ArrayList<CommentEntity>();
			copy.addAll(entities);
			if (copy != null) {
				for (int i = 0; i < copy.size(); i++) {
					CommentEntity t = copy.get(i);
					if (t.getCapacity() == entity.getCapacity()
							&& t.getMaxCount() == entity.getMaxCount()) {
						copy.remove(i);
						copy.add(i - 1, t);
						break;
					}
				}
			}
			this.notifyDataSetInvalidated();
			this.entities=copy;
			notifyDataSetChanged();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Uses the same matching as moveUpOne: [A,B,C] with C gives [C,A,B]. With no match the order
	 * is unchanged, but the copy still replaces the list.
	 */
	final void moveToTop(CommentEntity entity){
		try {
			List<CommentEntity> copy = new ArrayList<CommentEntity>();
			copy.addAll(entities);
			if (copy != null) {
				for (int i = 0; i < copy.size(); i++) {
					CommentEntity t = copy.get(i);
					if (t.getCapacity() == entity.getCapacity()
							&& t.getMaxCount() == entity.getMaxCount()) {
						copy.remove(i);
						copy.add(0, t);
						break;
					}
				}
			}
			this.notifyDataSetInvalidated();
			this.entities=copy;
			notifyDataSetChanged();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Removes only the first row whose capacity and max count match; a later duplicate stays.
	 */
	final void removeEntity(CommentEntity entity){
		try{
			List<CommentEntity> copy = new ArrayList<CommentEntity>();
			copy.addAll(entities);
			if(copy != null){
				for(int i=0;i<copy.size();i++){
					CommentEntity t = copy.get(i);
					if(t.getCapacity()==entity.getCapacity()&&
							t.getMaxCount()==entity.getMaxCount()){
						copy.remove(i);
						break;
					}
				}
			}
			this.notifyDataSetInvalidated();
			this.entities=copy;
			notifyDataSetChanged();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Marks the author, keyed by max count as a string, as muted in the host activity. The next
	 * popup reads that state through isMuted.
	 */
	void setEntityFlag(CommentEntity e){
		try{
			((ActivitiesCommunicationActivity) activity).setMuted(""+e.getMaxCount(), true);	
			this.notifyDataSetChanged();
		}catch (Exception e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * Clears the mute state for the same key; the key format must match setEntityFlag and
	 * showPopupMenu.
	 */
	void setMuteFlag(CommentEntity e){
		try{
			((ActivitiesCommunicationActivity) activity).setMuted(""+e.getMaxCount(), false);	
			this.notifyDataSetChanged();
		}catch (Exception e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * Null or empty text shows nothing, and any exception from the toast is dropped.
	 */
	void showToast(String text){
		try {
			if (text != null && text.length() > 0){
				Toast.makeText(this.context, text, 100).show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Replaces each bracketed token found in the emotion map with an image span and leaves other
	 * tokens as text. Input that starts with "[" and ends with "]" first gets a trailing space, so
	 * the text never ends exactly at a span. Only matches under 8 characters, brackets included,
	 * are looked up: "[smile]" (7) qualifies, "[laughing]" (10) does not. The map's value is used
	 * as a drawable resource id, and a resource that decodes to null leaves its token as text.
	 * Null input throws.
	 */
	private CharSequence buildEmotionText(String input) {
		if(input.startsWith("[")&&input.endsWith("]"))
			input=input+" ";
		SpannableString spannableString = SpannableString.valueOf(input);
		Matcher matcher = EMOTION_PATTERN.matcher(spannableString);
		while (matcher.find()) {
			String key = matcher.group(0);
			int start = matcher.start();
			int end = matcher.end();
			if (end - start < 8
					&& AppContext.registerLifecycleCallbacks().recordDeviceDetails()
					.containsKey(key)) {
				int res = AppContext.registerLifecycleCallbacks().recordDeviceDetails().get(key);
				Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res);
				if (bitmap != null) {
					ImageSpan imageSpan = new ImageSpan(context, bitmap,
							ImageSpan.ALIGN_BASELINE);
					spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}

		return spannableString;
	}

	/**
	 * Builds the manage popup for one comment and places it next to itemView. Only one of the two
	 * mute items stays visible, chosen by whether the author's key is muted in the host activity.
	 */
	final void showPopupMenu(View itemView, final CommentEntity entity) {
		if (itemView == null) return ;
		LinearLayout menu = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.activity_item_longpess_menu, null);
		if(((ActivitiesCommunicationActivity) activity).isMuted(""+entity.getMaxCount()))
			menu.findViewById(R.id.activity_mute_disable).setVisibility(View.GONE);
		else
			menu.findViewById(R.id.activity_mute_enable).setVisibility(View.GONE);
		menu.measure(240, 120);
		Log.d("Jordan", "mw = "+menu.getMeasuredWidth()+";mh = "+menu.getMeasuredHeight()+";w = "+menu.getWidth());
		// menuId and ha are paired by index: each view id gets the action string at the same index
		// for its PopupActionListener. Both arrays must keep the same length and order.
		int[] menuId = {
				R.id.activity_commit,
				R.id.activity_move_up_one,
				R.id.activity_movie_to_top,
				R.id.activity_mute_disable,
				R.id.activity_mute_enable};
		String[] ha={
				"top",
				"up",
				"delete",
				"shutup",
				"dismiss"};
		final PopupWindow zoomWindow = new PopupWindow(
				menu,menu.getMeasuredWidth(), menu.getMeasuredHeight());
		zoomWindow.setFocusable(true);
		zoomWindow.setOutsideTouchable(true);
		// PopupWindow needs a background drawable, together with outside-touchable, for a tap
		// outside to dismiss it on older platform levels.
		zoomWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));

		for (int index = 0; index < menuId.length; index++) {
			menu.findViewById(menuId[index]).setOnClickListener(
					new PopupActionListener(this, zoomWindow, ha[index], entity));
		}
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();


		int[] location = new int[2];


		itemView.getLocationOnScreen(location);
		int x=location[0];
		int y=location[1];
		// keep the popup inside the bottom edge of the screen
		if(location[1]+zoomWindow.getHeight()>height){
			x=location[0];
			// With a screen height of 1920, an item top of 1800 and a popup height of 240, y
			// becomes 1680.
			y=height-zoomWindow.getHeight();
		}
		// The popup opens to the left of the item when it fits: an item left of 600 with width 300
		// gives x 300, while an item left of 200 pins it to x 0.
		if(location[0]-zoomWindow.getWidth()>0)
		{	
			zoomWindow.showAtLocation(itemView, Gravity.NO_GRAVITY,
					x - zoomWindow.getWidth(),
					y);

		}else{
			zoomWindow.showAtLocation(itemView, Gravity.NO_GRAVITY,
					0,
					y);
		}
	}
	/**
	 * The handler is built on the calling UI thread, so results come back there. Arguments pass by
	 * position to DiscussionPraiseThread and on to the SubmitMyBehavior call.
	 */
	final void sendPraise (View itemView, String channel ,String userID, String targetId, String action, String op ,String userName,String subId){
		DiscussionPraiseHandler handler = new DiscussionPraiseHandler(this ,itemView);
		DiscussionPraiseThread thread = new DiscussionPraiseThread(this, itemView ,channel, userID, targetId, action, op, userName, subId,handler);
		thread.start();
	}


	/**
	 * Each call starts a new CommentThread. type goes only to the handler, while flag, userName
	 * and rpsID go to both the handler and the thread.
	 */
	final void sendComment (View itemView, String tab ,String userID, String sID, String content, String flag ,String userName,String rpsID,int type){
		CommentHandler handler = new CommentHandler(this, type, flag, userName, rpsID,itemView);
		CommentThread thread = new CommentThread(this, itemView ,tab, userID, sID, content, flag, userName, rpsID,handler);
		thread.start();
	}

	/**
	 * Takes arguments in the same order as sendPraise; each call starts a new ZanThread reporting
	 * to its own ZanHandler.
	 */
	final void sendReply(View itemView, String channel ,String userID, String targetId, String action, String op ,String userName,String subId){
		ZanHandler handler = new ZanHandler(this, itemView);
		ZanThread thread= new ZanThread(this, itemView ,channel, userID, targetId, action, op, userName, subId,handler);
		thread.start();
	}
}
