/*
 * Plain BaseAdapter over a list of FocusDatum records, each drawn as a row of nickname, title,
 * channel, fid and uid. getView reuses a recycled row through the FocusViewHolder stored in its
 * tag, and creates a holder and finds the views only when none is attached. updateFocusList
 * replaces the list and notifies the view, so the list is not null after construction.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvatro.generate.Account.FocusDatum;
import com.belvatro.smarthome.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class FocusAdapter extends BaseAdapter {

	private List<FocusDatum> focusList ;// 存放数据

	public void setFocusList(List<FocusDatum> focusList) {
		// A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
		if (focusList != null) {
			this.focusList = focusList;
		} else {
			this.focusList = new ArrayList<FocusDatum>();
		}
	}
	
	 /*
	    * 
	    * 更新数据adapter中的数据集
	    */
	   public void updateFocusList(List<FocusDatum> focusList) {
		   this.setFocusList(focusList);
			notifyDataSetChanged();
	   }
	   
	   
	public FocusAdapter(List<FocusDatum> focusList) {
		
		this.setFocusList(focusList);
	}
	
	
	
	@Override
	public int getCount() {
		System.out.println("AttentionDynamiclAdapter  ==  datas.size()"
				+ focusList.size());
		return focusList.size();
	}

	@Override
	public Object getItem(int position) {
		return focusList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id, so ids do not stay stable across list changes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		FocusViewHolder vh = null;
		Log.d("dcf", "这里执行了AttentionDynamiclAdapter 的getView（）");
		if (view != null) {
			vh = (FocusViewHolder) view.getTag();

		} else {

			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			view = inflater.inflate(R.layout.repeat_focus_item_layout, null);
		}
		// Also covers a recycled view whose tag is not set yet, finding its widgets once.
		if (vh == null) {
			vh = new FocusViewHolder(this);
			
			vh.nicknameText = (TextView) view.findViewById(R.id.focus_nickname); 
			vh.titleText = (TextView) view.findViewById(R.id.focus_title);
			vh.channelText = (TextView) view.findViewById(R.id.focus_channel);
			vh.fidText = (TextView) view.findViewById(R.id.focus_fid);
			vh.uidText = (TextView) view.findViewById(R.id.focus_uid);
		}
		if (vh != null && view != null) {
			view.setTag(vh);

		}

		try {
			vh.nicknameText.setText(focusList.get(position).UNickName);
			vh.titleText.setText(focusList.get(position).title);
			vh.channelText.setText(focusList.get(position).chanel);
			vh.fidText.setText(focusList.get(position).fid+"");
			vh.uidText.setText(focusList.get(position).UID+"");
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

}
