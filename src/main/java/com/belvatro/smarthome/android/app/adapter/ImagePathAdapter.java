/*
 * Shows images from a list of path strings. Entries with an http or https scheme are loaded
 * through ImageDownloader, which caches under SettingsStore.cachePath. Anything else is decoded as
 * a local file. Each row's ImageView is kept in an ImageViewHolder stored as the view's tag, so
 * recycled rows skip the lookup.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;

import java.util.ArrayList;

/**
 * 
 * 适配器
 * 1.保存当前上下文  和 数据实例
 * 2.返回条目数  
 * 3.返回选中条目对象 
 * 4.返回条目id
 * 5.创建或重用  判断--创建 填充 返回  判断 复用  返回
 *
 */
public class ImagePathAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String> imagePaths;
	ImageDownloader imageLoader;
	/**
	 * The list is used by reference, so caller changes appear after notifyDataSetChanged.
	 */
	public ImagePathAdapter(Context context, ArrayList<String> imagePaths) {
		this.context = context;
		this.imagePaths = imagePaths;
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
	}
	

	@Override
	public int getCount() {
		return imagePaths.size();
	}

	@Override
	public Object getItem(int position) {
		return imagePaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageViewHolder holder;
		if (convertView == null) {
			// A new row gets its holder stored as the tag once, and reused rows read it back in
			// the else branch.
			convertView = LayoutInflater.from(context).inflate(R.layout.image_path, null);
			holder = new ImageViewHolder(this);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image_view);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		Log.d("dcf",imagePaths.size()+"datas.size()");
		Log.d("dcf",imagePaths.get(position).toString()+"datas.size()");
				
				Uri uri = Uri.parse(imagePaths.get(position).toString()); // 传过来的path路径，将path路径解析成uri

				if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
				    imageLoader.displayImage(uri.toString(),holder.imageView);
				}else{
					// The local file is decoded on the calling thread. If decoding fails the
					// drawable is null and the view shows no image.
					Drawable drawable = BitmapDrawable.createFromPath(imagePaths.get(position).toString());
					holder.imageView.setImageDrawable(drawable);
				}
		return convertView;
	}

}
