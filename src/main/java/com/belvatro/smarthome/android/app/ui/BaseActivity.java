/*
 * Builds a shared custom action bar for subclasses. onCreate inflates one header layout, looks up
 * each action view in it and gives each view a listener constructed with this activity. It sets
 * the header's title text from the activity title and installs the header as the support action
 * bar's custom view. The public view fields are null until super.onCreate has run; after that,
 * subclasses can show or hide the views.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.TextView;

public class BaseActivity extends Activity {


	private List<Fragment> fragments =new ArrayList<Fragment>();
	/**
	 * Public so subclasses can toggle individual actions; every one of these fields is assigned
	 * from the inflated header in onCreate.
	 */
	public View leftActionView;
	public View actionViewP;
	public View actionViewD;
	public View actionViewG;
	public View actionViewM;
	public View actionViewQ;
	public View actionViewO;
	public View actionViewL;
	public View actionViewF;
	public View actionViewI;
	public View actionViewK;
	public View actionViewJ;
	public View actionViewH;
	public View actionViewE;
	public View rightActionView;
	public TextView titleView;
	Context context;
	public AppContext appContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast requires the application class to be AppContext; any other application class
		// makes this throw ClassCastException.
		appContext = (AppContext) getApplicationContext();
		context = this;
		// Inflated with a null parent, so the root's XML layout parameters are not applied; the
		// explicit MATCH_PARENT/WRAP_CONTENT params set further down fill that gap before the view
		// goes into the action bar.
		final View v = LayoutInflater.from(this).inflate(R.layout.actionbar_home, null);
		leftActionView = v.findViewById(R.id.action_left);
		// Each listener receives the activity so it can act on it when tapped; every action view
		// found below follows the same pattern.
		leftActionView.setOnClickListener(new SettingClickListener(this));
		rightActionView = v.findViewById(R.id.action_join);
		rightActionView.setOnClickListener(new FoundPageClickListener(this));
		
		actionViewO = v.findViewById(R.id.action_o);
		actionViewO.setOnClickListener(new MyShareClickListener(this));
		actionViewP = v.findViewById(R.id.action_p);
		actionViewP.setOnClickListener(new MyBusinessClickListener(this));
		actionViewQ = v.findViewById(R.id.action_q);
		actionViewQ.setOnClickListener(new MyActivitiesClickListener(this));

		actionViewD = v.findViewById(R.id.action_d ); 
		actionViewD.setOnClickListener(new ColumnEditClickListener(this));

		actionViewF = v.findViewById(R.id.action_f ); 
		actionViewF.setOnClickListener(new PublishEventClickListener(this));
		actionViewG = v.findViewById(R.id.action_g ); 
		actionViewG.setOnClickListener(new PublishBizClickListener(this));
		actionViewH = v.findViewById(R.id.action_h ); 
		actionViewH.setOnClickListener(new PublishShareClickListener(this));
		 
		actionViewE = v.findViewById(R.id.action_e ); 
		actionViewE.setOnClickListener(new NoOpClickListener(this));
		
		actionViewL = v.findViewById(R.id.action_l ); 
		actionViewL.setOnClickListener(new NewsSearchClickListener(this));
		actionViewM = v.findViewById(R.id.action_m ); 
		actionViewM.setOnClickListener(new BizsSearchClickListener(this));
		actionViewI = v.findViewById(R.id.action_i ); 
		actionViewI.setOnClickListener(new EventSearchClickListener(this));
		actionViewJ = v.findViewById(R.id.action_j ); 
		actionViewJ.setOnClickListener(new BizSearchClickListener(this));
		actionViewK = v.findViewById(R.id.action_k ); 
		actionViewK.setOnClickListener(new ShareSearchClickListener(this));
			
		// The title comes from getTitle(), i.e. the activity label unless a subclass set a title
		// earlier.
		titleView = (TextView) v.findViewById(R.id.action_title);
		titleView.setText(getTitle());
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		// The custom view is installed first, and then the display flags switch it on and hide the
		// built-in title and home areas, so only the header's own title shows.
		getSupportActionBar().setCustomView(v);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
	}
	
}
