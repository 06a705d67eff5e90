/*
 * Linear layout that inflates a fixed child layout into itself and keeps two text views found in
 * it: a badge view and a label view. Callers can then set the label text and give the badge an id.
 * Every constructor binds the views, so both setters work with any of the three constructors.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

public class RedpointTextViewWraper extends LinearLayout {

    TextView redPointView;
    
    TextView textView;
    
    
    public RedpointTextViewWraper(Context context, AttributeSet attrs, int defaultStrle){
        super(context, attrs, defaultStrle);
        bindViews();
    }
    
    public RedpointTextViewWraper(Context context, AttributeSet attrs){
        super(context, attrs);
        bindViews();
    }
    
    public RedpointTextViewWraper(Context context){
        super(context);
        bindViews();
    }
    
    private void bindViews(){
        // With this layout passed as root, the inflated children are attached here and the root
        // itself is returned, so the lookups search those new children.
        View itemView = inflate(getContext(),R.layout.layout_textview_wrapper,this);
        if(itemView!=null){
            redPointView = (TextView)itemView.findViewById(R.id.message_number);
            textView = (TextView)itemView.findViewById(R.id.tab_label);
        }
    }
    
    public void setRedPointId(int redPointId){
        // A chosen id lets other code find the badge with findViewById; until this is called, it
        // keeps the id from the layout.
        redPointView.setId(redPointId);
    }
    
    public void setLabel(CharSequence label){
        textView.setText(label);
    }
        
}
