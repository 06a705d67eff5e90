/*
 * Shows a list of channel rows built from JSONObject items. Each row's image comes from the
 * "ImgPath" key, its title from "Chanel" and its subtitle from "ID". Rows are reused through a
 * ChannelViewHolder kept as the view's tag. Images load through an ImageDownloader that this
 * adapter creates, with its cache directory set to SettingsStore.cachePath.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelAdapter extends BaseAdapter {

    private ArrayList<JSONObject> items;
    private Context context;
    private LayoutInflater inflater;
    private ImageDownloader imageLoader;

    public ChannelAdapter(ArrayList<JSONObject> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = new ImageDownloader();
        this.imageLoader.setCacheDir(SettingsStore.cachePath);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The modulo maps a position onto the list: with five items, position 3 stays 3 and
        // position 7 would map to 2.
        return items.get(position % items.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ChannelViewHolder holder;

    	// Only a new row looks up its child views; a reused row takes the holder stored in its
    	// tag.
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.channel_item, null);
    		holder = new ChannelViewHolder(this);

    		holder.title = (TextView) convertView.findViewById(R.id.tv_focusimage_chanel);
    		holder.subtitle = (TextView) convertView.findViewById(R.id.tv_subtitle);
    		holder.image = (ImageView) convertView.findViewById(R.id.iv_news);

    		convertView.setTag(holder);
    	} else {
    		holder = (ChannelViewHolder) convertView.getTag();
    	}

    	// getString throws JSONException when a key is missing; the catch then leaves the
    	// remaining views of a reused row showing the previous item's text.
    	try {
    		String imageUrl = items.get(position % items.size()).getString("ImgPath");
    		// Only URLs starting with "http" are loaded, which also admits "https"; anything else
    		// shows the placeholder.
    		if(!"".equals(imageUrl) && imageUrl.startsWith("http")) {
    			imageLoader.displayImage(imageUrl, holder.image);
    		} else {
                    holder.image.setImageDrawable(parent.getContext().getResources()
                            .getDrawable(R.drawable.avatar_placeholder));
			
    		}

    		holder.title.setText(items.get(position % items.size()).getString("Chanel"));
    		holder.subtitle.setText(items.get(position % items.size()).getString("ID"));
    	} catch (JSONException e) {
    		e.printStackTrace();
    	}

    	return convertView;
	}

}
