/*
 * Wraps four category text views inside a root view, where index i pairs viewIds[i] with
 * labels[i]. Each view is looked up lazily and cached by index. The constructor gives each view a
 * CategoryClickListener carrying its matching label. A click launches ShowSubitemThingActivity
 * with the view's shown text, that label and a fixed flag.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.v2.ShowSubitemThingActivity;

public class CategoryPanel {
	private Context context;
	private View root;
	private View[] views = new View[4];
	private int[] viewIds = {
			R.id.more_favorites_book_tv, R.id.more_favorites_sport_tv,
			R.id.more_favorites_movie_tv, R.id.more_favorites_other_tv
	};
	private String[] labels = {
			"书籍", "运动", "电影", "兴趣爱好其他"
	};

	public CategoryPanel(Context context, View root) {
		this.context = context;
		this.root = root;
		
		bindClicks();
	}
	
	private void bindClicks() {
		// The range 0–3 must match the four entries in views, viewIds and labels.
		for (int i = 0; i <= 3; i++) {
			getView(i).setOnClickListener(new CategoryClickListener(this, labels[i]));
		}
	}
	
	private void setItemText(int i, String text) {
		((TextView)getView(i)).setText(text);
	}
	
	void openItems(String things, String type) {
		Intent intent = new Intent();
		intent.setClass(context, ShowSubitemThingActivity.class);
		intent.putExtra("things", things);
		intent.putExtra("type", type);
		intent.putExtra("flag", "|app|");
		context.startActivity(intent);
	}
	
	public View getView(int i) {
		// A null lookup is not cached, so an id missing from root is searched again on the next
		// call.
		if (views[i] == null) {
			views[i] = root.findViewById(viewIds[i]);
		}
		return views[i];
	}

	public void setHobbiesText(String text) {
		setItemText(3, text);
	}
	
	public void setMovieText(String text) {
		setItemText(2, text);
	}

	public void setSportText(String text) {
		setItemText(1, text);
	}

	public void setBookText(String text) {
		setItemText(0, text);
	}

}
