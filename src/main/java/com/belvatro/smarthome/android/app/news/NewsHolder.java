/*
 * Base class for news row holders. createView inflates the row and keeps view references, and bind
 * fills them. holderType is set by each subclass constructor and lets NewsAdapter check whether a
 * view can be reused.
 */
package com.belvatro.smarthome.android.app.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public abstract class NewsHolder{
	HolderType holderType;
	abstract View createView(LayoutInflater inflater);
	abstract void bind(Context context, News news, ImageDownloader imageLoader);
}
