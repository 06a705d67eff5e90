/*
 * Lets the user edit one of two text descriptions of the enterprise held in
 * AppContext.currentEnterprise. The "params" intent extra picks coRequire or coSupply. onCreate
 * reads the extra, binds the views, copies the enterprise ID from that global and then fills the
 * editor and tabs. Tapping the header's right view calls onClick, which passes the ID and the
 * edited text to a RequirementSaveTask run through ThreadPoolHelper.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

/**
 * 供需描述管理，此Activity参数为字符串，根据requirement区分
 * 是供给描述或需求描述,该参数在onCreate函数中读取
 * 需求和供给内容保存在enterprise实例的coRequire，coSupply字段
 */
public class EnterpriseRPManage extends BelvatroActivity implements View.OnClickListener{

    // 供需描述管理,默认是需求
    boolean requirement = true;
    // 头部定义
    HeaderTitleAndBack header;
    // 需求Tab
    TextView requireTab;
    // 供给Tab
    TextView supplyTab;
    // 需求或供给描述内容
    EditText contentEdit;
    // 企业Id，取自AppContext的currentEnterprise
    String enterpriseId = "";

    /// 处理参数信息
    private void readParams(){
        // Calling equals on the literal makes a missing extra give false instead of throwing, so
        // any value other than "requirement", absence included, switches to supply mode.
        requirement = "requirement".equals(getIntent().getStringExtra("params"));
    }

    /// 提交
    private void submit(){
        // Both values are read into plain strings here, so the task is given text rather than the
        // EditText.
        String enterpriseId = this.enterpriseId;
        String content = contentEdit.getText().toString();
        ThreadPoolHelper.execute(new RequirementSaveTask(this,enterpriseId,content));
    }

    protected int getLayoutId() {
        return R.layout.activity_manage_supply_requirement;
    }

    public void initViews() {
        header = (HeaderTitleAndBack)findViewById(R.id.header);
        requireTab = (TextView)findViewById(R.id.rTab);
        supplyTab = (TextView)findViewById(R.id.gTab);
        contentEdit =(EditText)findViewById(R.id.cEdit);
    }

    public void updateViews() {
        if(header != null){
            header.setTitle(requirement ?"":"");
            // The right header view is wired to onClick, which is the only caller of submit.
            header.setViewVisibility(R.id.header_right,0);
            header.setViewClickListener(R.id.header_right,this);
        }
        if(requireTab !=null && supplyTab !=null){
            ///根据传入参数
            if(requirement){
                requireTab.setVisibility(View.VISIBLE);
                supplyTab.setVisibility(View.GONE);
                if (AppContext.currentEnterprise != null) {
                    contentEdit.setText(AppContext.currentEnterprise.coRequire);
                }
            }else{
                if (AppContext.currentEnterprise != null) {
                    contentEdit.setText(AppContext.currentEnterprise.coSupply);
                }
                supplyTab.setVisibility(View.VISIBLE);
                requireTab.setVisibility(View.GONE);
            }
        }
        // This block fills the editor whether or not both tab views were found. If
        // currentEnterprise is null, the editor keeps its layout text.
        if (AppContext.currentEnterprise != null) {
            if(requirement){
                contentEdit.setText(AppContext.currentEnterprise.coRequire);
            }else{
                contentEdit.setText(AppContext.currentEnterprise.coSupply);
            }
        }
        bindClick(R.id.header_left);
    }
    @Override
    public void onClick(View v) {
        submit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        readParams();
        initViews();
        /**
         * 企业信息是一个全局变量，如果在前面的UI操作中已经选择了一个企业
         * 那么需要从currentEnterprise中读取企业信息
         */
        try{
            // The null checks and the empty catch leave enterpriseId at its initial value when no
            // enterprise is selected, and submit then sends that value.
            if(AppContext.currentEnterprise !=null && AppContext.currentEnterprise.ID !=null){
                enterpriseId = AppContext.currentEnterprise.ID;
            }
        }catch (Exception e){
        }
        updateViews();
    }

}
