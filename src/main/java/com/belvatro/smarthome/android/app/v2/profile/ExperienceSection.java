/*
 * Manages one collapsible profile section ("myhonor", "workcareer" or "educationcareer"). The
 * constructor finds the section's views, sets type-specific title and add-button texts, and wires
 * the toggle and add buttons. addItem creates an ExperienceItemView per matching record and skips
 * rows whose server id was already added. clearItems removes those rows and forgets the ids so the
 * list can be refilled.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;

import java.util.HashSet;

public class ExperienceSection {
    Context context;
    /**
     * Rows this section inserted, so clearItems removes only those and leaves any static children
     * of the container.
     */
    private HashSet<View> addedViews = new HashSet<View>();
    private View.OnClickListener toggleListener=new SectionToggleListener(
    	    this);
    private View.OnClickListener addListener = new AddExperienceListener(this);
    /**
     * Server ids already shown; it is reset only by clearItems.
     */
    private HashSet<Long> seenIds = new HashSet<Long>();
    String type;
    
    private View rootView;
    private TextView titleView;
    private TextView addLabel;
    private View toggleButton;
    private View addButton;
    View listContainer;
    
    
    
    public ExperienceSection(Context context, View rootView,String type) {
        super();
        this.context = context;
        this.rootView = rootView;
        this.type=type;
        // All lookups assume the section layout contains these IDs; a missing toggle or add
        // container makes bindButtons throw NullPointerException.
        listContainer = this.rootView.findViewById(R.id.content);
        titleView=(TextView)this.rootView.findViewById(R.id.sectionTitle);
        addLabel=(TextView)this.rootView.findViewById(R.id.addExperienceLabel);
        toggleButton=this.rootView.findViewById(R.id.toggle);
        addButton=this.rootView.findViewById(R.id.addExperienceContainer);
        applyType(type);
        bindButtons();
    }
    private void applyType(String type)
    {
        // Looked up again so the null check below covers layouts without the label.
        addLabel=(TextView)rootView.findViewById(R.id.addExperienceLabel);
        if("myhonor".equals(type))
        {
            titleView.setText("令自己自豪的事：");
            if(addLabel!=null)addLabel.setText("增加一项自豪的事");
        }
        if("workcareer".equals(type))
        {
            titleView.setText("工作经历：");
            if(addLabel!=null)addLabel.setText("增加一项工作经历");
        }
        if("educationcareer".equals(type))
        {
            titleView.setText("教育背景：");
            if(addLabel!=null)
            {
                addLabel.setText("增加一项教育背景");
            }
        }
    }
    
    /**
     * Returns true only the first time an id is seen. Example: two new records both with serverId
     * -1 give true and then false, so the second row is not shown.
     */
    private boolean markSeen(long id){
        if(seenIds.contains(id)){
            return false;
        }
        seenIds.add(id);
        return true;
    }
    /**
     * Bind toggle button and add experience button to click listener. 
     */
    private void bindButtons() {
        toggleButton.setOnClickListener(toggleListener);
        addButton.setOnClickListener(addListener);
    }

    /**
     * Returns null when the record's type differs from this section's type, and a null detail
     * throws NullPointerException here.
     */
    public ExperienceItemView addItem(UserInfoDetails detail) {
        ExperienceItemView itemView=null;
        
        if(detail.getType().equals(type))
        {
       
        // Each call inflates a fresh row even if it will not be displayed.
        View itemRow = ExperienceItemView.inflateItem(context, null);
        itemView = new ExperienceItemView(context, itemRow,
                detail.getType());
        // New rows go to index 0, so the most recently added record appears at the top.
        if(markSeen(detail.serverId)){
            ((LinearLayout)listContainer).addView(itemRow, 0);
            addedViews.add(itemRow);
        }else{
            Log.d("Ruiwen", "failed type = "+detail.getType()+" content = "+detail.getContent());
        }
        // The row is bound even when it was not added to the container.
        itemView.bindDetail(detail);
        // A negative id marks an unsaved record, so its viewer is opened at once through the
        // button at index 15, whose tag bindDetail has just set.
        if(detail!=null&&detail.serverId<0){
            itemView.viewListener.onClick(itemView.getView(15));
        }}
        
        return itemView;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * true hides the toggle button; false leaves it as it is.
     */
    public void setToggleVisible(boolean b) {
        if(b){
            toggleButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole section while rows are removed and shows it again afterwards.
     */
    public void clearItems() {
        if(addedViews!=null){
            if(addedViews.size()>0){
                if(rootView!=null){
                    rootView.setVisibility(View.GONE);
                    for(View v:addedViews){
                        ((LinearLayout)listContainer).removeView(v);
                    }
                    addedViews.clear();
                    rootView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Cleared even when no rows were added, so any id can be shown again after this.
        seenIds.clear();
    }
}
