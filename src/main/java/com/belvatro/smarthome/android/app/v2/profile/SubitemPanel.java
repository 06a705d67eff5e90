/*
 * Manages four tappable sub-item text views. Each view is bound in the constructor to a
 * SubitemClickListener carrying its own label. A tap starts ShowSubitemThingActivity with the
 * view's text under "things" and that label under "type", and the setters fill the four texts by
 * index.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.v2.ShowSubitemThingActivity;

public class SubitemPanel {
    
    private View[]views=new View[4];
    
    private int[]viewIds=new int[]{
        R.id.subitem_reading,
        R.id.subitem_doing,
        R.id.subitem_want,
        R.id.subitem_other
    };
    
    private View rootView;
    
    /**
     * Entries line up with viewIds by index, so both arrays must keep the same order and length.
     */
    private String[]labels=new String[]{"正在读的书","正在做的事","想要做的事","正在做的事其他"};
    
    private Context context;
    
    public SubitemPanel(Context context,View view) {
        this.context = context;
        rootView=view;
        // Binding happens in the constructor, so the root view must already contain all four IDs;
        // a missing one gives a null view and a NullPointerException.
        bindClicks();
    }

    private void bindClicks() {
        // The bound 3 is inclusive, covering exactly the four entries of views, viewIds and
        // labels.
        for(int i=0;i<=3;i++)
         {
             getView(i).setOnClickListener(new SubitemClickListener(this,labels[i]));
         }
    }
    
    private void setLabelText(int index,String text){
        ((TextView)getView(index)).setText(text);
    }
    
    void openSubitem(String value,String type){
    	@SuppressWarnings("rawtypes")
    	Class cls = ShowSubitemThingActivity.class;
        Intent intent = new Intent();
        intent.setClass(context,cls);
        intent.putExtra("things", value);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    
    /**
     * Caches lookups per index; indexes outside 0 to 3 throw ArrayIndexOutOfBoundsException.
     */
    public View getView(int index){
        if(views[index]==null){
            views[index]=rootView.findViewById(viewIds[index]);
        }
        return views[index];
    }

    public void setOtherText(String value) {
        setLabelText(3,value);
    }

    public void setWantText(String value) {
        setLabelText(2,value);
    }

    public void setReadingText(String value) {
        setLabelText(0,value);
    }

    public void setDoingText(String value) {
        setLabelText(1,value);
    }
}
