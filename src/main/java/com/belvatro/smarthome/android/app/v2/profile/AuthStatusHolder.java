/*
 * Binds a verification-status panel: five views are looked up lazily by index from the root view.
 * Three text fields are filled by setters, and setStatus both attaches the apply-click listener
 * and writes a label for a status code.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

public class AuthStatusHolder {
    /**
     * The position in this array is the index used by getView and the setters: 0 is the apply
     * button, 1 to 3 are edit fields, and 4 is the status label.
     */
    private static int[] viewIds=new int[]{
        R.id.approve,
        R.id.editTextTelNum,
        R.id.editTextRealName,
        R.id.editTextID,
        R.id.approveStatus,
    };

    private View[]views=new View[viewIds.length];

    private Context context;

    private View rootView;

    public AuthStatusHolder(Context context, View view) {
        this.context = context;
        rootView=view;
    }
    
    /**
     * Caches each lookup, so findViewById runs once per index unless it returned null. Indexes
     * outside 0 to 4 throw ArrayIndexOutOfBoundsException.
     */
    public View getView(int index){
        if(views[index]==null){
            views[index]=rootView.findViewById(viewIds[index]);
        }
        return views[index];
    }
    
    public void bindClick(){
    	// Looks up the view directly instead of using the cache; each call replaces the previous
    	// listener.
    	rootView.findViewById(viewIds[0]).setOnClickListener(new AuthStatusApplyClickListener(this));
    }
    
    /**
     * Writes into index 1 (R.id.editTextTelNum), not the field called second.
     */
    public void setFirstField(String text){
        ((EditText) getView(1)).setText(text);
    }
    
    public void setThirdField(String text){
        ((EditText) getView(3)).setText(text);
    }
    
    public void setSecondField(String text){
        ((EditText) getView(2)).setText(text);
    }
    
    public void setStatus(String status){
    	// Each status update rebinds the apply button.
    	bindClick();
        // A null status throws NullPointerException. "1", "2" and "3" each get their own label,
        // and any other code, including an empty string, gets the last label.
        if(status.equals("1"))
        {
            ((TextView)getView(4)).setText("已通过认证");
        }
        else if(status.equals("2"))
        {
            ((TextView)getView(4)).setText("未通过认证");
           
        }
        else if(status.equals("3"))
        {
            ((TextView)getView(4)).setText("认证中");
         
        }else
        {
            ((TextView)getView(4)).setText("还未认证");
          
        }
    }
}
