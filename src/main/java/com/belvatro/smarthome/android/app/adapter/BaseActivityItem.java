package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.dbgenerate.greendao.Activities;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

import java.util.Date;

/**
 * One row type for a list of Activities. createView inflates the row, bindView fills its fields,
 * and bindTimes sets time text and visibility from the start, end, publish and current times.
 */
public abstract class BaseActivityItem {
	DisplayMode helper;
	/**
	 * View createView(LayoutInflater inflater)
	 *
	 * create a view
	 */
	abstract View createView(LayoutInflater inflater);

	/**
	 * 		void bindTimes(Activities entity, Date startTime, Date endTime, Date now, Date pubTime)
	 * update view's time description and view visibility
	 */
	abstract void bindTimes(Activities entity, Date startTime, Date endTime, Date now,Date pubTime);

	/**
	 * 		void bindView(Context context, Activities entity, ImageDownloader imageLoader)
	 * bind activity's properties to UI controls
	 */
	abstract void bindView(Context context, Activities entity,
			ImageDownloader imageLoader);
	

}
