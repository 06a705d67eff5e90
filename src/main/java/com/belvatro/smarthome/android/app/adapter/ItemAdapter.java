/*
 * Fills each row of a contact list from a Contact. A row shows its text fields, an avatar loaded
 * through an ImageDownloader cached at SettingsStore.cachePath, and up to two blue tag labels
 * taken from the comma-separated fax value. Its email line is run through parseEmoticons, so short
 * known bracketed codes appear as inline bitmaps. getView either reuses the holder stored on a
 * recycled row or inflates a new row and caches its child views, then sets visibility, text and
 * listeners for the current item. Avatar clicks go to OpenDetailListener, state-label clicks to
 * StateClickListener, and both tag labels to the listener passed in.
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
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.Contact;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binds each Contact to a grid_attention row and keeps that row's ContactItemHolder in the row view's
 * tag, so recycled rows skip the findViewById lookups.
 */
public class ItemAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Contact> items;
    private ImageDownloader imageLoader;
    private ListView listView;
    String deviceId;
    Resources resources;
    Activity activity;
    WeakReference<Activity> activityRef;
    View.OnClickListener clickListener;
    //表情匹配规则
    public static final Pattern emoticonPattern = Pattern.compile("\\[(\\S+?)\\]");

    /**
     * activity must be non-null because its resources are read here; the inflater comes from
     * context instead.
     */
    public ItemAdapter(
            Context context,
            List<Contact> items,
            ListView listView,
            String deviceId,
            Activity activity,
            View.OnClickListener clickListener
    ) {
        this.context = context;
        this.listView = listView;
        this.items = items;
        this.deviceId = deviceId;
        this.activity = activity;
        this.clickListener = clickListener;
        resources = activity.getResources();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activityRef = new WeakReference<Activity>(activity);
        imageLoader = new ImageDownloader();
        imageLoader.setCacheDir(SettingsStore.cachePath);
    }

    /**
     * Returns the text as a SpannableString. Each bracketed code shorter than 8 characters that is
     * a key in the map from AppContext.registerLifecycleCallbacks().recordDeviceDetails() gets an
     * ImageSpan of the mapped drawable resource; other codes stay as plain text.
     */
    private CharSequence parseEmoticons(String messageSource) {
        // A text that starts with "[" and ends with "]", such as "[ok]", becomes "[ok] ", so a
        // plain character follows the last possible span.
        if (messageSource.startsWith("[") && messageSource.endsWith("]")) {
            messageSource = messageSource + " ";
        }
        SpannableString spanTemp = SpannableString.valueOf(messageSource);
        //开始匹配表情符号
        Matcher matcher = emoticonPattern.matcher(spanTemp);
        // 循环匹配内容查找，是否包含表情,有则替换成对应表情图
        while (matcher.find()) {
            String emoticonStr = matcher.group(0);//当前表情的key
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            // The length includes both brackets: "[smile]" is 7 and can be replaced, while
            // "[smiles]" is 8 and stays as text.
            int lengh = endIndex - startIndex;
            if (lengh < 8 && AppContext.registerLifecycleCallbacks().recordDeviceDetails().containsKey(emoticonStr)) {
                int resid = AppContext.registerLifecycleCallbacks().recordDeviceDetails().get(emoticonStr);
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resid);
                // decodeResource yields null when the resource can't be decoded as a bitmap, and
                // the code then stays as text.
                if (bitmap != null) {
                    ImageSpan span = new ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE);
                    // Exclusive at both ends, so text inserted right before or after the code is
                    // not drawn as part of the image.
                    spanTemp.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spanTemp;
    }

    /**
     * items is the list given to the constructor, so the caller's list grows as well.
     * notifyDataSetChanged makes the ListView rebind its rows.
     */
    public void appendItems(List<Contact> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null for this method and getItem.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactItemHolder viewHolder;
        Contact item = items.get(position);
        if (convertView != null) {
            viewHolder = (ContactItemHolder) convertView.getTag();
        } else {
            viewHolder = new ContactItemHolder(this);
            convertView = inflater.inflate(R.layout.grid_attention, null);
            viewHolder.tv_item_address = (TextView) convertView.findViewById(R.id.tv_item_address);
            viewHolder.tv_item_email = (TextView) convertView.findViewById(R.id.tv_item_email);
            viewHolder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            viewHolder.tv_item_sortOrder = (TextView) convertView.findViewById(R.id.tv_item_sortOrder);
            viewHolder.tv_item_nickname = (TextView) convertView.findViewById(R.id.tv_item_nickname);
            viewHolder.tv_item_page = (TextView) convertView.findViewById(R.id.tv_item_page);
            viewHolder.tv_item_count = (TextView) convertView.findViewById(R.id.tv_item_count);
            viewHolder.tv_item_remark = (TextView) convertView.findViewById(R.id.tv_item_remark);
            viewHolder.tv_item_info = (TextView) convertView.findViewById(R.id.tv_item_info);
            viewHolder.tv_item_state = (TextView) convertView.findViewById(R.id.tv_item_state);
            viewHolder.tv_item_time_status = (TextView) convertView.findViewById(R.id.tv_item_time_status);
            viewHolder.tv_item_text_remark = (TextView) convertView.findViewById(R.id.tv_item_text_remark);
            viewHolder.tv_item_attention = (TextView) convertView.findViewById(R.id.tv_item_attention);
            viewHolder.tv_device_cover = (TextView) convertView.findViewById(R.id.tv_device_cover);
            viewHolder.tv_item_id = (TextView) convertView.findViewById(R.id.tv_item_id);
            viewHolder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
            viewHolder.tag1 = (TextView) convertView.findViewById(R.id.tv_item_tag1);
            viewHolder.tag2 = (TextView) convertView.findViewById(R.id.tv_item_tag2);
            viewHolder.ll_tagContainer = (LinearLayout) convertView.findViewById(R.id.ll_tag_container);

        }

        //设备状态
        if (item.getRegion().equals("2")) {
            viewHolder.tv_item_state.setVisibility(View.VISIBLE);
            viewHolder.tv_item_state.setOnClickListener(new StateClickListener(this));
        } else {
            viewHolder.tv_item_state.setVisibility(View.GONE);
        }
        // A null summary shows the default avatar. The
        // query string is dropped, so "a.jpg?v=3" loads as "a.jpg".
        if (item.getSummary() != null) {

            String url = item.getSummary();
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }
            // This URL tag is overwritten with the item id a few statements later, after
            // displayImage has been called with the URL.
            viewHolder.iv_avatar.setTag(url);
            // A summary such as "?v=3" strips to "" and takes the default avatar.
            if (url.length() == 0 || url == "") {
                viewHolder.iv_avatar.setImageResource(R.drawable.default_avatar);
            } else {
                imageLoader.displayImage(url, viewHolder.iv_avatar);

            }
        } else {
            viewHolder.iv_avatar.setImageResource(R.drawable.default_avatar);
        }
        viewHolder.tv_item_address.setText(item.getAddress());
        // OpenDetailListener parses this tag with Integer.parseInt, so the item id must print as a
        // plain integer.
        viewHolder.iv_avatar.setTag(item.getItemId());
        viewHolder.iv_avatar.setOnClickListener(new OpenDetailListener(this));
        viewHolder.ll_tagContainer.setTag(item.getFax());

        //tag
        if (item.getFax().equals("")) {
            viewHolder.ll_tagContainer.setVisibility(View.GONE);

        } else {
            viewHolder.ll_tagContainer.setVisibility(View.VISIBLE);
            String[] tags = item.getFax().split(",");
            System.out.println("tag的长度是：" + tags.length);
            if (tags.length > 0 && tags != null && !tags.equals("")) {
                // With one tag, tag2 is hidden. Only when the text is non-empty does tag1 store it
                // under tag_location, the deviceId under put_record, and the text again as its
                // plain tag.
                if (tags.length == 1) {
                    viewHolder.tag2.setVisibility(View.GONE);
                    String tag1 = tags[0];
                    if (!tag1.equals("")) {
                        viewHolder.tag1.setTag(R.id.tag_location, tag1);
                        viewHolder.tag1.setTag(R.id.put_record, deviceId);
                        viewHolder.tag1.setTag(tag1);
                        // Renders "#" followed by the tag in blue #007FFF, for example "#home".
                        viewHolder.tag1.setText(Html.fromHtml("#<font color='#007FFF'>" + tag1 + "</font>"));
                    }
                } else if (tags.length == 2) {
                    viewHolder.tag2.setVisibility(View.VISIBLE);
                    String tag1 = tags[0];
                    String tag2 = tags[1];
                    viewHolder.tag1.setTag(R.id.tag_location, tag1);
                    viewHolder.tag1.setTag(R.id.put_record, deviceId);
                    viewHolder.tag2.setTag(R.id.tag_location, tag2);
                    viewHolder.tag2.setTag(R.id.put_record, deviceId);
                    viewHolder.tag1.setText(Html.fromHtml("#<font color='#007FFF'>" + tag1 + "</font>"));
                    viewHolder.tag2.setText(Html.fromHtml("#<font color='#007FFF'>" + tag2 + "</font>"));
                } else {
                    viewHolder.tag2.setVisibility(View.VISIBLE);
                    String tag1 = tags[0];
                    String tag2 = tags[1];
                    viewHolder.tag1.setTag(R.id.tag_location, tag1);
                    viewHolder.tag1.setTag(R.id.put_record, deviceId);
                    viewHolder.tag2.setTag(R.id.tag_location, tag2);
                    viewHolder.tag2.setTag(R.id.put_record, deviceId);
                    viewHolder.tag1.setText(Html.fromHtml("#<font color='#007FFF'>" + tag1 + "</font>"));
                    viewHolder.tag2.setText(Html.fromHtml("#<font color='#007FFF'>" + tag2 + "</font>"));

                }
            }
        }

        // Both labels share the listener given to the constructor, and it is attached even when
        // tag2 or the whole container is hidden.
        viewHolder.tag1.setOnClickListener(clickListener);
        viewHolder.tag2.setOnClickListener(clickListener);


        // A null email would fail at startsWith inside parseEmoticons.
        viewHolder.tv_item_email.setText(parseEmoticons(item.getEmail()), TextView.BufferType.SPANNABLE);


        viewHolder.tv_item_sortOrder.setText(String.valueOf(item.getSortOrder()));
        viewHolder.tv_item_nickname.setText(item.getNickname());
        viewHolder.tv_item_page.setText(String.valueOf(item.getPage()));
        viewHolder.tv_item_count.setText(String.valueOf(item.getCount()));
        viewHolder.tv_item_remark.setText(item.getRemark());

        String notification = item.getRemark();
        viewHolder.tv_item_text_remark.setText(notification);
        // Motto and note are joined by five spaces; a null part appears as "null" through string
        // concatenation.
        viewHolder.tv_item_info.setText(item.getMotto() + "     " + item.getNote());
        viewHolder.tv_item_id.setText(String.valueOf(item.getItemId()));
        viewHolder.tv_item_name.setText(item.getNickname());

        // Hidden when update time and status text together have at most one character. "" with ""
        // or "5" with "" hide it, while "5" with "x" shows "5 x".
        if ((item.getUpdateTime().length() + item.getStatusText().length()) <= 1) {
            viewHolder.tv_item_time_status.setVisibility(View.GONE);
        } else {
            viewHolder.tv_item_time_status.setVisibility(View.VISIBLE);
            viewHolder.tv_item_time_status.setText(item.getUpdateTime() + " " + item.getStatusText());
        }
        // An empty create time clears the attention text; otherwise the time is shown after the
        // label "专注：".
        if (item.getCreateTime()=="" || item.getCreateTime().equals("")) {
            viewHolder.tv_item_attention.setText("");
        } else {
            viewHolder.tv_item_attention.setText("专注："+item.getCreateTime());
        }


        // Region "1" puts the ic_attention drawable at the right edge of the cover text. setBounds
        // uses the drawable's minimum width and height, because setCompoundDrawables only draws a
        // drawable whose bounds are set.
        if(item.getRegion().equals("1")){
            viewHolder.tv_device_cover.setText(item.getCover());
            Drawable topDrawable = resources.getDrawable(R.drawable.ic_attention);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            viewHolder.tv_device_cover.setCompoundDrawables(null, null, topDrawable, null);
        }else{
            // Other regions clear the compound drawables, so a recycled row that showed the icon
            // for a region "1" item does not keep it.
            viewHolder.tv_device_cover.setText(item.getCover());
            viewHolder.tv_device_cover.setCompoundDrawables(null, null, null, null);
        }
        item.getPhone();
        // The holder is stored on every call, so the next recycle of this row finds it in the tag.
        convertView.setTag(viewHolder);
        return convertView;
    }

}
