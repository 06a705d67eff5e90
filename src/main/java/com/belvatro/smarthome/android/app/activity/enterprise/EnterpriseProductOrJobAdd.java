/*
 * Shows a notice for adding a product or a job, telling the user to publish from a desktop admin
 * site. The "params" extra picks the mode: only "product" gives product mode, and any other value,
 * including a missing extra, gives job mode. onCreate reads the params and binds the views before
 * showDescription, which needs isProduct and descriptionView, and then queues HintLoadTask on
 * ThreadPoolHelper.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class EnterpriseProductOrJobAdd extends BelvatroActivity {
    boolean isProduct = true;
    HeaderTitleAndBack header;
    TextView descriptionView;
    View firstButton, secondButton;
    
    private void readParams(){
    		Intent i = getIntent();
    		String pro = i.getStringExtra("params");
    		// Constant-first equals is null-safe, so a missing extra yields job mode rather than
    		// an exception.
    		isProduct = "product".equals(pro);
    }
    
    protected int getLayoutId(){
        return R.layout.activity_enterprise_product_job_add;
    }

    public void bindViews(){
        header = ( HeaderTitleAndBack) findViewById(R.id.header);
        descriptionView = (TextView)findViewById(R.id.descriptiontext);
        //View Button
        firstButton  = findViewById(R.id.firstbutton);
        secondButton = findViewById(R.id.secondbutton);
    }

    public void loadAsync(){
        ThreadPoolHelper.execute(new HintLoadTask(this));
    }

    public void showDescription(){
        if(header != null){
            header.setTitle(isProduct ? "添加产品":"添加职位");
        }

        // descriptionView must be bound here, since it is used without a null check.
        if(isProduct){
            descriptionView.setText(Html.fromHtml("    由于产品需要填写大量信息,手机端不方便操作, 为了您更好的使用该功能,我们提供了电脑管理后台, 请使用电脑登陆<font color='#007FFF'> enterprise-admin.example </font> 发布产品信息"));
        } else {
            descriptionView.setText(Html.fromHtml("    由于发布招聘需要填写大量信息,手机端不方便操作, 为了您更好的使用该功能,我们提供了电脑管理后台, 请使用电脑登陆<font color='#007FFF'> enterprise-admin.example </font> 发布产品信息"));
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());

        readParams();
        bindViews();
        showDescription();
        loadAsync();
    }

}
