/*
 * Collects contact details and two photos, a business card or work ID and a business license, for
 * an enterprise application. The enterprise ID and name come from intent extras. Tapping an image
 * opens a picker dialog with album and camera choices. The result comes back through
 * onActivityResult, where a ThumbnailTask thread works on it and reports to an ImageLoadHandler.
 * Submitting first checks every required field, cardUrl and licenseUrl included. If that passes,
 * uploadState is reset to 0 and an ImageUploadTask runs on the thread pool.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class EntripriseApply extends BelvatroActivity implements View.OnClickListener {

    HeaderTitleAndBack header;
    TextView enterpriseNameView;
    /*联系人姓名，职务，电话 和 邮箱*/
    EditText contactNameEdit;
    EditText contactPositionEdit;
    EditText contactTelEdit;
    EditText emailEdit;

    /*单位地址*/
    EditText addressEdit;
    /*额外的关于单位认证的数据*/
    EditText extraEdit;

    /*营业执照和工作证件的图片Image view*/
    ImageView cardImage;
    ImageView licenseImage;
    /*提交 */
    TextView submitButton;

    /**
     * 营业执照和个人名片在服务器上的url
     */
    String cardUrl ="";
    String licenseUrl="";

    /**
     * 申请企业的Id，从Intent的extra获得
     */
    String enterpriseId = "";
    /**
     * 申请企业的名字
     */
    String enterpriseName ="";

    /**
     * 上传和提交的状态
     */
    int uploadState = 0;

    public static String cachedEnterpriseId;

    /** The photo the camera writes, decoded again for request codes above 200. */
    static String imagePath;

    /**
     * Built when the activity object is constructed, before onCreate, and bound to this activity
     * so upload results can reach it.
     */
    final Handler uploadResultHandler = new ApplyMessageHandler(this);

    /**
     * 从文件路径读取图片，文件不存在时返回null
     */
    public static Bitmap loadBitmap(String path) {
        // The result can also be null when the file opens but BitmapFactory cannot decode its
        // bytes, so callers must handle null in both cases.
        Bitmap bitmap = null;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(path);
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally on every path. Errors from close are swallowed so
            // they cannot discard a bitmap that was already decoded.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
        return bitmap;
    }

    private void readExtras(){
        // getStringExtra returns null for a missing key, so either field can end up null instead
        // of its empty default.
        enterpriseId = getIntent().getStringExtra("enterpriseid");
        enterpriseName = getIntent().getStringExtra("enterprisename");
    }

    /**
     * 显示拍照或者相册选择项
     * @param source
     */
    public void showPicker(CharSequence[] source,int id) {
        // The id is handed to PickerClickListener along with this activity. onClick passes 1 for
        // the card image and 2 for the license.
        new AlertDialog
                .Builder(this)
                .setTitle("")
                .setItems(source, new PickerClickListener(this,id)).create().show();

    }

    File tempFile;
    String tempPath;

    public boolean validateInput(){
        boolean validate = false;
        // contents and hints are parallel arrays, where index i in each refers to the same field.
        // A new field must go into both arrays at the same position, or hints[i] can run out of
        // bounds. extraEdit is not in the list, so it is optional.
        String[] contents = new String[]{
                contactNameEdit.getText().toString(),
                contactPositionEdit.getText().toString(),
                contactTelEdit.getText().toString(),
                emailEdit.getText().toString(),
                addressEdit.getText().toString(),
                cardUrl,
                licenseUrl,
        };
        String[] hints = new String[]{
                "联系人姓名未填写",
                "联系人职务未填写",
                "",
                "",
                "",
                "上传名片或工作证件失败",
                "上传营业执照失败",
        };
        // Checking stops at the first empty entry, so each attempt shows at most one toast. For
        // example, with the name filled and the position empty, i=1 fails and the later fields are
        // never checked.
        for(int i = 0; i<contents.length; i++){
            if(!checkField(contents[i],hints[i]))
                return validate;
        }
        validate = true;
        return validate;
    }
    public boolean checkField(String content, String hint){
        boolean result = true;
        // Only null or zero-length text fails. Whitespace-only input passes because nothing is
        // trimmed.
        if(content == null || content.length()<=0){
            uiHandler.post(new ToastTask(this,hint));
            result = false;
        }
        return result;
    }

    protected int getLayoutId() {
        return R.layout.activity_enterprise_apply;
    }

    public void initViews() {
        header = (HeaderTitleAndBack)findViewById(R.id.header);
        enterpriseNameView = (TextView)findViewById(R.id.enterpriseName);
        contactNameEdit = (EditText)findViewById(R.id.contactName);
        contactPositionEdit = (EditText)findViewById(R.id.contactPosition);
        contactTelEdit = (EditText)findViewById(R.id.contactTel);
        emailEdit = (EditText)findViewById(R.id.email);
        addressEdit = (EditText)findViewById(R.id.address);
        extraEdit = (EditText)findViewById(R.id.applymessage);
        cardImage = (ImageView)findViewById(R.id.card);
        licenseImage = (ImageView)findViewById(R.id.license);
        submitButton = (TextView)findViewById(R.id.submit);
    }

    public void setupViews() {
        if(header !=null)
            header.setTitle("");
        if(cardImage !=null)
            cardImage.setOnClickListener(this);
        if(licenseImage !=null)
            licenseImage.setOnClickListener(this);
        if(submitButton!=null)
            submitButton.setOnClickListener(this);
        if(enterpriseNameView !=null)
            enterpriseNameView.setText(enterpriseName);
        bindClick(R.id.header_left);
    }

    public void submitApply(){
        /**
         * 上传图片
         */
        ThreadPoolHelper.execute(new ImageUploadTask(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            /**
             * 在单独的线程中处理返回的图片，结果交给ImageLoadHandler处理
             */
            ImageLoadHandler handler = new ImageLoadHandler(this);
            new ThumbnailTask(this, requestCode, data, handler).start();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 事件处理
     * @param v
     */
    @Override
    public void onClick(View v) {
        // 上传图片， 等待上传
        if(v.getId() == R.id.submit){
            // uploadState is reset only after validation passes, so a failed check leaves the
            // previous state unchanged.
            if(validateInput()){
                uploadState = 0;
                submitApply();
            }
        }else if(v.getId() == R.id.card){
            // Both images offer the same two choices, and only the id differs.
            showPicker(new CharSequence[]{"手机相册","手机拍照"},1);
        }else if(v.getId() == R.id.license){
            showPicker(new CharSequence[]{"手机相册","手机拍照"},2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // readExtras must run before setupViews, because setupViews shows enterpriseName.
        readExtras();
        initViews();
        setupViews();
    }


}
