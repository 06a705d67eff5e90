/*
 * Renders UserProfile entries as rows built from the personal_header layout, reusing views through
 * an ItemViewHolder stored in each row's tag. addItems appends to the caller's own list and
 * notifies the view. Each row shows an avatar, name, labelled good-at value, company and title.
 * Certified profiles (certify 1) also get a visible action image, their nickname when it is longer
 * than one character, and the alternative company name.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.UserProfile;

import java.util.List;

public class UserListAdapter extends BaseAdapter
{

    public UserListAdapter(Context context, List<UserProfile> items, ListView listview, int pageSize)
    {

        this.context = context;
        listView = listview;
        this.items = items;
        this.pageSize = pageSize;
        // This string is the value of Context.LAYOUT_INFLATER_SERVICE, so this is the same
        // inflater lookup the other adapters use.
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        imageLoader = new ImageDownloader();
        imageLoader.setCacheDir(SettingsStore.cachePath);
    }

    public List<UserProfile> getItems()
    {
        return items;
    }

    public void addItems(List<UserProfile> list)
    {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int position)
    {
        return items.get(position);
    }

    public long getItemId(int position)
    {
        // Ids equal positions, so they do not stay with an item when the list changes.
        return (long)position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        ItemViewHolder holder;
        UserProfile p = items.get(position);
        // Only fresh rows are inflated; recycled rows bring their holder in the tag.
        if(convertView != null)
        {
            holder = (ItemViewHolder)convertView.getTag();
        } else
        {
            holder = new ItemViewHolder(this);
            convertView = inflater.inflate(R.layout.personal_header, null);
            holder.avatarView = (ImageView)convertView.findViewById(R.id.iv_header);
            holder.nameText = (TextView)convertView.findViewById(R.id.tv_username);
            holder.actionImage = (ImageView)convertView.findViewById(R.id.iv_is_vip);
            holder.countText = (TextView)convertView.findViewById(R.id.tv_focus);
            holder.infoText = (TextView)convertView.findViewById(R.id.tv_company);
            holder.idText = (TextView)convertView.findViewById(R.id.tv_company_title);
        }
        // Only an empty image string gets the placeholder; any other value is loaded.
        if(p.getImage().length() == 0 && p.getImage().equals(""))
        {
            holder.avatarView.setImageResource(R.drawable.avatar_placeholder);
        } else
        {
            String large = p.getImage();
            // The query part is dropped before loading, so "a.jpg?s=1" becomes "a.jpg", and the
            // tag keeps the stripped address.
            if(large.contains("?"))
                large = large.substring(0, large.indexOf("?"));
            holder.avatarView.setTag(large);
            imageLoader.displayImage(large, holder.avatarView);
        }
        holder.nameText.setText(p.getUserName());
        holder.nameText.setTag(String.valueOf(p.getUid()));
        Log.d("Alexis", "UID = " + p.getUid());
        // The good-at value follows a fixed escaped label.
        holder.countText.setText("\u4E13\u6CE8:" + p.getGoodAt());
        holder.infoText.setText(p.getCompanyName());
        holder.idText.setText(p.getTitle());
        // The INVISIBLE action image still takes up its space.
        if(p.getCertify() == 1)
        {
            holder.actionImage.setVisibility(View.VISIBLE);
            // A one-character nickname is ignored, so "A" keeps the user name while "Al" replaces
            // it.
            if(!TextUtils.isEmpty(p.getNickName()) && p.getNickName().length() > 1)
                holder.nameText.setText(p.getNickName());
            holder.infoText.setText(p.getCompanyCname());
        } else
        {
            holder.actionImage.setVisibility(View.INVISIBLE);
        }
        convertView.setTag(holder);
        return convertView;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<UserProfile> items;
    private ImageDownloader imageLoader;
    private ListView listView;
    int pageSize;




}
