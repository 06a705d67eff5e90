/*
 * Binds comment entities into list rows and starts the network threads behind replying and liking.
 * Each row shows an avatar, a title with an optional lock icon, a like toggle, emoticon text built
 * with a name-to-uid map and a nested list of replies. getView reuses rows through
 * NewsCommentViewHolder and resets the bound texts and icons on each bind so recycled rows do not
 * show stale data. It stores ids and names as view tags that the click listeners read later.
 * PraiseClickListener reaches postComment or postAction, and postReply starts reply posts; each
 * pairs a worker thread with a handler built for the clicked view. Entities whose getMinCount() is
 * 0 stay in the list but their rows are hidden.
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
import android.text.TextUtils;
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

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter that shows CommentEntity items as comments with a like count and nested replies. Its
 * package-level fields are read directly by the listener and handler classes.
 */
public class NewsCommentListAdapter extends BaseAdapter {
    // 首先实例化它，以便获取属性
    private LayoutInflater inflater;
    /**
     * Loads avatars into row image views; its cache directory is set once in the constructor from
     * SettingsStore.cachePath.
     */
    private ImageDownloader imageLoader;
    private ListView listView;
    private LinearLayout replyLayout;
    /**
     * Static, so each new adapter replaces the context that buildSpannable and the emoticon text
     * use in every instance.
     */
    static Context context;
    /**
     * Kept for the click listeners; PraiseClickListener reads commentChannel from here.
     */
    String commentChannel;
    String commentTargetId;
    Activity activity;

    // 提供了操作资源的接口
    Resources resources;
    /**
     * Rebuilt for each bound row before its content text is built, so it only holds the current
     * row's name-to-uid pairs.
     */
    Map<String, String> nameToUid;

    InputMethodManager inputMethodManager;
    WeakReference<Activity> activityRef;
    WeakReference<Activity> hostRef;

    List<com.belvatro.smarthome.android.app.model.CommentEntity> entities;

    /**
     * Matches the shortest bracketed run of non-space characters, so "hi [ok] [no]" yields "[ok]"
     * and then "[no]" rather than one match spanning both.
     */
    public static final Pattern emojiPattern = Pattern.compile("\\[(\\S+?)\\]");

    // 传入上下文、数据、listview
    public NewsCommentListAdapter(Context context, List<com.belvatro.smarthome.android.app.model.CommentEntity> entities, ListView listView, String commentChannel, String commentTargetId,
                               Activity activity) {
        NewsCommentListAdapter.context = context;
        this.listView = listView;
        this.entities = entities;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.commentChannel = commentChannel;
        this.commentTargetId = commentTargetId;
        this.activity = activity;
        // Resources come from the activity; the lock and like icons are loaded from them in
        // getView.
        resources = activity.getResources();// 实例化后才可以获取
        inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        activityRef = new WeakReference<Activity>(activity);
        hostRef = new WeakReference<Activity>(activity);
        imageLoader = new ImageDownloader();
        imageLoader.setCacheDir(SettingsStore.cachePath);
    }

    /**
     * Each bracketed match shorter than 8 characters that is a key of the map from
     * AppContext.registerLifecycleCallbacks().recordDeviceDetails() is covered by an ImageSpan of
     * the mapped drawable. Other text, longer matches and keys whose bitmap fails to decode stay
     * as plain text.
     */
    private CharSequence buildSpannable(String contentStr) {
        // A message that is a single code such as "[ok]" gets a trailing space, becoming "[ok] ",
        // so the span no longer ends at the last character.
        if (contentStr.startsWith("[") && contentStr.endsWith("]")) {
            contentStr += " ";
        }
        SpannableString ss = SpannableString.valueOf(contentStr);
        Matcher emojiMatcher = emojiPattern.matcher(ss);
        while (emojiMatcher.find()) {
            String key = emojiMatcher.group(0);
            int start = emojiMatcher.start();
            int end = emojiMatcher.end();
            // The length includes the brackets: "[ok]" (4) is looked up, while "[thumbsup]" (10)
            // is skipped without a lookup.
            if (end - start < 8 && AppContext.registerLifecycleCallbacks().recordDeviceDetails().containsKey(key)) {
                // The map value is a drawable resource id, unboxed to int here.
                int imgRes = AppContext.registerLifecycleCallbacks().recordDeviceDetails().get(key);
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgRes);
                if (bitmap != null) {
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted right next to the code from being
                    // absorbed into the image span.
                    ss.setSpan(new ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return ss;
    }

    /**
     * Holds the like count of the most recently bound row and is overwritten on every bind.
     */
    int replyCount;

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final com.belvatro.smarthome.android.app.model.CommentEntity entity = entities.get(position);
        NewsCommentViewHolder holder;
        // A recycled row takes its NewsCommentViewHolder from the tag set at the end of this method.
        // Listeners are attached only when a row is first inflated, except the reply button's,
        // which is set on every bind with the row's current position.
        if (convertView != null) {
            holder = (NewsCommentViewHolder) convertView.getTag();
        } else {
            holder = new NewsCommentViewHolder(this);
            // Inflated with a null parent, so the list does not apply layout parameters to the
            // cell's root.
            convertView = inflater.inflate(R.layout.activity_comment_list_cell, null);
            // replyLayout is a single field, so it keeps only the reply container of the row
            // inflated last.
            replyLayout = (LinearLayout) convertView.findViewById(R.id.ll_reply_list);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_li_text_mine_1);
            holder.timeView = (TextView) convertView.findViewById(R.id.date);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_theme_title);
            holder.zanView = (TextView) convertView.findViewById(R.id.liked_colour_tv);
            holder.replyView = (TextView) convertView.findViewById(R.id.tv_reply);
            holder.commentView = (TextView) convertView.findViewById(R.id.commentText);
            holder.hintView = (TextView) convertView.findViewById(R.id.hint);
            holder.moreView = (TextView) convertView.findViewById(R.id.moreComment);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
            holder.shareView = (TextView) convertView.findViewById(R.id.share_tv1);
            holder.shareLayout = (LinearLayout) convertView.findViewById(R.id.ll_share);
            holder.replyLayout = (LinearLayout) convertView.findViewById(R.id.ll_reply_items);
            holder.zanLayout = (LinearLayout) convertView.findViewById(R.id.ll_reply_box);
            holder.countView = (TextView) convertView.findViewById(R.id.tv_count);
            holder.levelView = (TextView) convertView.findViewById(R.id.share_tv2);
            holder.divider = convertView.findViewById(R.id.comment_divider);
            holder.inputView = (EditText) convertView.findViewById(R.id.et_comment_input);
            // These two listeners are built from the adapter alone, with no row data, so attaching
            // them once per inflated row is enough.
            holder.shareView.setOnClickListener(new PraiseClickListener(this));
            holder.inputView.addTextChangedListener(new ReplyTextWatcher(this));
        }
        // A new listener is built on every bind because a recycled row may now stand for a
        // different position.
        holder.levelView.setOnClickListener(new ReplyButtonListener(this, position));

        // A count of 0 hides the row instead of removing it, so list positions still match the
        // entities.
        if (entity.getMinCount() != 0) {
            convertView.setVisibility(View.VISIBLE);
            System.out.println("entity.getuImg().length()!=0||!entity.getuImg().equals====" + entity.getCode());
            System.out.println(entity.getCode().length() != 0 || !entity.getCode().equals(""));
            if (entity.getCode().length() == 0 && entity.getCode().equals("")) {
                // 没有人像加载默认的
                holder.avatarView.setImageResource(R.drawable.widget_dface);
            } else {
                // Only a non-empty code is used as an avatar address.
                String realUrl = entity.getCode();
                // 获得真实的下载地址
                if (realUrl.indexOf("?") != -1) {
                    realUrl = realUrl.substring(0, realUrl.indexOf("?"));
                }
                holder.avatarView.setTag(realUrl);
                imageLoader.displayImage(realUrl, holder.avatarView);
            }
            // The URL tag is replaced right after displayImage is called, so the profile listener
            // is attached to a view whose tag is getMaxCount().
            holder.avatarView.setTag(entity.getMaxCount());
            holder.avatarView.setOnClickListener(new ProfileClickListener(this));

            checkEntity(entity);
            // Both branches set the text, so a recycled row never keeps the previous entity's
            // text.
            if (entity.getHost().length() != 0) {
                holder.timeView.setText("专注：" + entity.getHost());
            } else {
                holder.timeView.setText("");
            }
            // 上锁状态才显示锁
            if (entity.getVersion() == 1) {
                holder.titleView.setText(entity.getName());
                Drawable lockIcon = resources.getDrawable(R.drawable.lockpadlock);
                lockIcon.setBounds(0, 0, lockIcon.getMinimumWidth(), lockIcon.getMinimumHeight());
                holder.hintView.setText(entity.getDetail() + "     " + entity.getStatus());
                // 锁只在标题那里显示
                holder.titleView.setCompoundDrawables(null, null, lockIcon, null);
            } else {
                // 其他情况药锁啥的都不让它显示哈
                holder.titleView.setCompoundDrawables(null, null, null, null);
                // Cleared here too, since a recycled row may still show the previous row's lock
                // hint.
                holder.hintView.setText("");
                holder.titleView.setText(entity.getName());
            }
            holder.replyView.setText(String.valueOf(entity.getMinCount()));
            try {
                Log.e("dcg", entity.getNote());
                nameToUid = new HashMap<String, String>();
                // For example a note of [{"u":"amy","uid":"7"}] maps "amy" to "7"; an empty note
                // leaves the map empty.
                String atUsersJson = entity.getNote();
                if (atUsersJson.length() > 0) {
                    JSONArray arrayAtUsers = new JSONArray(atUsersJson);
                    for (int i = 0; i < arrayAtUsers.length(); i++) {
                        JSONObject objAtUser = new JSONObject(arrayAtUsers.getString(i));
                        nameToUid.put(objAtUser.getString("u"), objAtUser.getString("uid"));
                    }
                }
            } catch (Exception e1) {
                // A parse error is only logged; pairs read before it stay in the map and the
                // content text is still built.
                e1.printStackTrace();
            }
            // LinkMovementMethod lets clickable spans in the built text respond to taps.
            holder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.contentView.setText(UIHandler.buildEmoticonText(NewsCommentListAdapter.context, entity.getTitle().toString(), nameToUid));

            System.out.println(entity.getTitle() + "getMsg()------------在commentlistAdapter中的getmsg方法的值，要是在这里都弄错了的话不知道怎么处理好了-----");

            holder.zanView.setText(entity.getSubtitle());
            holder.commentView.setText(String.valueOf(entity.getMaxCount()));
            holder.moreView.setText(String.valueOf(entity.getCapacity()));
            replyCount = entity.getWidth();
            // A getRepeat() of 1 marks the comment as already liked; tagOption "1" makes
            // PraiseClickListener send the undo request, and "0" makes it send the like request.
            if (entity.getRepeat() == 1) {
                holder.shareView.setTag(R.id.tagOption, String.valueOf(entity.getRepeat()));
                holder.shareView.setText("(" + replyCount + ")");
                Drawable zanbefore = resources.getDrawable(R.drawable.dianzan1);
                zanbefore.setBounds(0, 0, zanbefore.getMinimumWidth(), zanbefore.getMinimumHeight());
                holder.shareView.setCompoundDrawables(zanbefore, null, null, null);

            } else {
                holder.shareView.setTag(R.id.tagOption, "0");
                holder.shareView.setText("(" + replyCount + ")");
                Drawable zanAfter = resources.getDrawable(R.drawable.later_1);
                zanAfter.setBounds(0, 0, zanAfter.getMinimumWidth(), zanAfter.getMinimumHeight());
                holder.shareView.setCompoundDrawables(zanAfter, null, null, null);
            }
            // The reply button's label shows how many replies the entity holds.
            holder.levelView.setText("(" + entity.getReplies().size() + ")");
            if (entity.getMinCount() == 0) {
                System.out.println("entity.getId()他的值为o的时候就表示没有记录" + entity.getMinCount());
                holder.shareLayout.setVisibility(View.GONE);
            }
            // The levelView and shareView default tags start as getMinCount(). If there are
            // replies, the loop below replaces both with the last reply's pid, and
            // PraiseClickListener sends the shareView tag as its target id.
            holder.levelView.setTag(entity.getMinCount() + "");
            holder.levelView.setTag(R.id.tagid, entity.getMinCount() + "");
            holder.levelView.setTag(R.id.taguser, entity.getName());
            holder.shareView.setTag(entity.getMinCount() + "");
            // 回复
            holder.replyLayout.removeAllViews();
            List<com.belvatro.smarthome.android.app.model.ReplyEntity> replyEntitys = entity.getReplies();
            System.out.println(replyEntitys.size() + "size()");
            if (replyEntitys.size() > 0) {
                for (int j = 0; j < replyEntitys.size(); j++) {
                    holder.replyLayout.setVisibility(View.VISIBLE);
                    // selectedReply is only a loop temporary and is reset to null at the end of
                    // each pass.
                    selectedReply = replyEntitys.get(j);
                    View replyItemView = inflater.inflate(R.layout.activity_comment_list_cell2, null);
                    TextView my_reply_tv = (TextView) replyItemView.findViewById(R.id.my_reply_textview);
                    TextView tv_reply = (TextView) replyItemView.findViewById(R.id.tv_reply_text_mine3);
                    CharSequence txt = buildSpannable(selectedReply.msg);
                    // The names are HTML-escaped before going into the markup, so a character like
                    // < in a nickname shows as text; the message is appended as a span and is not
                    // parsed as HTML.
                    tv_reply.setText(TextUtils.concat(Html
                            .fromHtml("<span style=line-height:1.8em ><font color='#007FFF'>" + TextUtils.htmlEncode(String.valueOf(selectedReply.uNickName)) + "</font>&nbsp;回复&nbsp;<font color='#007FFF'>"
                                    + TextUtils.htmlEncode(String.valueOf(selectedReply.reUser)) + "</font>:</span>"), txt));

                    holder.zanLayout.setVisibility(View.VISIBLE);
                    holder.replyLayout.addView(replyItemView);
                    holder.replyLayout.invalidate();

                    // Each reply view carries its pid and author name as tags, and its listener
                    // gets the row position.
                    replyItemView.setTag(R.id.tagid, selectedReply.pid);
                    System.out.println("reply.sID=============" + selectedReply.id);
                    replyItemView.setTag(R.id.taguser, selectedReply.uNickName);
                    // 为每一条「回复」绑定的回复对象信息
                    replyItemView.setOnClickListener(new CommentButtonListener(this, position));
                    holder.levelView.setTag(selectedReply.pid + "");

                    holder.shareView.setTag(selectedReply.pid + "");
                    selectedReply = null;
                }
            } else {
                System.out.println("回复这里为空");
            }
        } else {
            convertView.setVisibility(View.GONE);
        }

        convertView.setTag(holder);
        return convertView;
    }

    private void checkEntity(com.belvatro.smarthome.android.app.model.CommentEntity entity) {
        if (entity != null && entity.getMinCount() == 0) {
        }

    }

    /**
     * Starts one NewsCommentThread for a reply, paired with a NewsCommentResultHandler built with
     * the row position, parent id, text and target name.
     */
    final void postReply(final View view, String userId, String token, String channel, String targetId, String parentId, String content, final String replyUser, int position) {

        NewsCommentResultHandler handler = new NewsCommentResultHandler(this, position, parentId, content, replyUser, view);

        NewsCommentThread thread = new NewsCommentThread(this, view, userId, token, channel, targetId, parentId, content, replyUser, handler);
        thread.start();
    }

    /**
     * Starts a LikeThread with a LikeUpdateHandler bound to the clicked view; PraiseClickListener
     * calls this with op "1".
     */
    void postComment(View view, String channel, String userId, String targetId, String action, String op, String userName, String subId) {
        LikeUpdateHandler handler = new LikeUpdateHandler(this, view);
        new LikeThread(this, view, channel, userId, targetId, action, op, userName, subId, handler).start();

    }

    com.belvatro.smarthome.android.app.model.ReplyEntity selectedReply = null;
    com.belvatro.smarthome.android.app.model.Placeholder selectedComment = null;

    public List<com.belvatro.smarthome.android.app.model.CommentEntity> getItems() {
        return entities;
    }

    /**
     * New items go before the current first item in their own order, e.g. [c,d] added to [a,b]
     * gives [c,d,a,b].
     */
    public void addItemsAtTop(List<com.belvatro.smarthome.android.app.model.CommentEntity> newData) {
        entities.addAll(0, newData);
        this.notifyDataSetChanged();
    }

    public void addItemsAtBottom(List<com.belvatro.smarthome.android.app.model.CommentEntity> newData) {
        entities.addAll(newData);
        this.notifyDataSetChanged();
    }

    /**
     * Starts an UnlikeThread with an UnlikeUpdateHandler bound to the clicked view;
     * PraiseClickListener calls this with op "2" when tagOption is "1".
     */
    final void postAction(View v, String channel, String userId, String targetId, String action, String op, String userName, String subId) {
        UnlikeUpdateHandler handler = new UnlikeUpdateHandler(this, v);

        UnlikeThread thread = new UnlikeThread(this, v, channel, userId, targetId, action, op, userName, subId, handler);

        thread.start();

    }

    String currentId;
    String searchText = "";

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when items are inserted at the top.
        return position;
    }

}
