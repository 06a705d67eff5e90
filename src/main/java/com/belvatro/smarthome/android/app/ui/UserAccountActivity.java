/*
 * Account screen for the signed-in user. onCreate sets the layout, finds the views, and starts a
 * profile query from initViews; it then attaches listeners and prepares the image downloader.
 * Network work runs on ProfileRequestThread, ProfileUpdateThread and PhotoLoadThread. These report
 * to handlers that hold this activity and read or write its package-visible fields. The province
 * and city spinners are fed from an AreaLoader built from two string-array resources. Picking a
 * province rebuilds the city adapter, and selectArea restores a saved province and city by name.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.CategoryItem;
import com.belvatro.smarthome.android.app.model.City;
import com.belvatro.smarthome.android.app.area.AreaLoader;

import java.io.File;
import java.util.ArrayList;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.Spinner;

public class UserAccountActivity extends Activity {

    private ImageButton backButton;
    TextView titleText;

    private AreaLoader areaData;
    File cacheFile;

    String photoPath;
    ImageDownloader imageLoader;
    int certifyStatus;

    CheckBox needCertifyCheckBox;

    CategoryItem selectedProvince;
    City selectedCity;

    RadioGroup visibilityGroup;
    RadioButton visibleRadio, hiddenRadio;
    int selectedIndex=1;
    String position;
    String userId;
    String friendVisibleLabel = "好友可见";
    Context hostContext;
   Spinner citySpinner;
    private Spinner provinceSpinner;
    TextView nameText, genderText, realNameText, companyText, positionText,
            fansText, focusText ,activeText, likesText, certifyView;
    EditText goodAtEdit,signEdit;
    String pendingValue;
    org.holoeverywhere.app.ProgressDialog progressDialog;

    /**
     * The gender spinner's positions follow this array order, 0 to 2, because the adapter is built
     * straight from it.
     */
    private static final String[] genderOptions = new String[] { "男", "女", "保密"};
    Spinner genderSpinner;
    private ArrayAdapter<String> genderAdapter;
    ImageView avatarView;
    String companyName;
    String realName;
    ArrayList<String> cityNames = new ArrayList<String>();

    /**
     * This must run after initViews, because it dereferences needCertifyCheckBox, saveButton,
     * avatarView and visibilityGroup, which initViews assigns. One PrivacyUpdateHandler serves the
     * save listener.
     */
    private void bindListeners() {

        PrivacyUpdateHandler privacyUpdateHandler = new PrivacyUpdateHandler(this);

        needCertifyCheckBox.setOnCheckedChangeListener(new RealNameCheckListener(this));

        saveButton.setOnClickListener(new SaveClickListener(this, privacyUpdateHandler));
        avatarView.setOnClickListener(new AvatarClickListener(this));

        visibilityGroup.setOnCheckedChangeListener(new VisibilityRadioListener(this));
    }



    //选择区域
    final void selectArea(String line, String station) {
        // The index stays 0 when no area name matches, so an unknown province selects the first
        // area; stationIndex likewise stays 0 for an unknown city.
        int lineIndex = 0;

        for (int i = 0; i < areaData.getAreas().size(); ++i) {
            // Both line and station must be non-null, since equals is called on them.
            if (line.equals(areaData.getAreas().get(i).getName())) {
                lineIndex = i;
                break;
            }
        }

        provinceSpinner.setSelection(lineIndex);
        selectedProvince=areaData.getAreas().get(lineIndex);
        int stationIndex = 0;
        for (int i = 0; i < selectedProvince.getItems().size(); ++i)
        {
            if (station.equals(selectedProvince.getItems().get(i).getName())) 
            {
                stationIndex = i;
                break;
            }
        }
        ArrayAdapter<City> citiesAdapter = new ArrayAdapter<City>(UserAccountActivity.this,R.layout.layout_spinner_item,
                android.R.id.text1, selectedProvince.getItems());
        // Replacing the adapter resets the city spinner, so the saved city is chosen in the
        // delayed step below rather than here.
        citySpinner.setAdapter(citiesAdapter);
        if(selectedProvince.getItems().size()>stationIndex)
        {
            // UserAccountRunnable receives stationIndex and runs a second later on this thread's
            // looper. The size check skips it for a province with no cities, since size 0 is not
            // greater than index 0.
            new Handler().postDelayed(new UserAccountRunnable(this,stationIndex), 1000);
        }
    }



    //请求用户信息
    private void requestAccountInfo(String accountId ,String accountToken,String loginId,String loginPassword) {
        // progressDialog is assigned before the thread starts, so the field already holds this
        // dialog while the query runs. The two true flags make the dialog indeterminate and
        // cancelable.
        UserAccountInfoHandler queryHandler = new UserAccountInfoHandler(this);
        progressDialog = org.holoeverywhere.app.ProgressDialog
                .show(this, null, "正在查询...", true, true);
        new ProfileRequestThread(this,accountId,accountToken,loginId,loginPassword,queryHandler)
                .start();
    }


    //保存数据
    final void saveAccountInfo(String accountID, String loginID, String nickName, String gender,
                               String provinceName, String cityName, String phoneNumber, String mailAddress,
                               String headImage, String visible) {
        // Unlike requestAccountInfo, this opens no progress dialog. The ten strings pass straight
        // to ProfileUpdateThread, whose result goes to a new SaveResultHandler.
        SaveResultHandler saveHandler = new SaveResultHandler(this);
        new ProfileUpdateThread(this, accountID, loginID, nickName, gender, provinceName, cityName,
                phoneNumber, mailAddress, headImage, visible, saveHandler)
                .start();
    }



  

	Button saveButton;

	//初始化
    private void initViews() {

        // This must follow setContentView, because every lookup here reads the
        // activity_user_account layout.
        visibilityGroup = (RadioGroup) findViewById(R.id.radiogroup_visible);
        visibleRadio = (RadioButton) findViewById(R.id.radio_visible);
        hiddenRadio = (RadioButton) findViewById(R.id.radio_hidden);
        needCertifyCheckBox = (CheckBox) findViewById(R.id.check_box_is_renzheng);

        backButton = (ImageButton)findViewById(R.id.btn_back);
        backButton.setOnClickListener(new UserAccountCloseClickListener(this));

        
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText("我的账户");
        // areaData must exist before the province adapter below, which lists its areas.
        areaData = AreaLoader.create(this, R.array.provinces, R.array.citys);
        System.out.println("view4findViewById(R.id.spinner_province_search_event);"+findViewById(R.id.spinner_province_search_event));
        provinceSpinner = (Spinner)findViewById(R.id.spinner_province_search_event);
        citySpinner = (Spinner)findViewById(R.id.spinner_city_search_event);
        ArrayAdapter<CategoryItem> linesAdapter = new ArrayAdapter<CategoryItem>(this,
                R.layout.layout_spinner_item, android.R.id.text1, areaData.getAreas());
        provinceSpinner.setAdapter(linesAdapter);
        // The province and city spinners get separate listener classes, each holding this
        // activity.
        provinceSpinner.setOnItemSelectedListener(new UserAccountItemListener(this));
        citySpinner.setOnItemSelectedListener(new UserAccountSpinnerItemListener(this));
        
        
        // saveButton is assigned here and used later by bindListeners.
        saveButton = (Button) findViewById(R.id.btn_save);
        nameText = (TextView) findViewById(R.id.label_name);
        genderText = (TextView) findViewById(R.id.label_gender);
        realNameText = (TextView) findViewById(R.id.tv_renzheng_name);
        companyText = (TextView) findViewById(R.id.tv_renzheng_company);
        positionText = (TextView) findViewById(R.id.tv_renzheng_position);
        fansText = (TextView) findViewById(R.id.tv_user_fance);
        activeText = (TextView) findViewById(R.id.label_level);
        //Gender下拉款的赋值
        genderSpinner = (Spinner) findViewById(R.id.spinner_gender);
        genderAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, genderOptions);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(genderAdapter);
        genderSpinner.setOnItemSelectedListener(new UserAccountItemSelectedListener(this));
    


        avatarView = (ImageView) findViewById(R.id.imageview_avatar);

//输入框 名称，电话
        goodAtEdit = (EditText) findViewById(R.id.et_user_good_at);
        signEdit = (EditText) findViewById(R.id.et_user_sign);

        focusText = (TextView) findViewById(R.id.tv_user_attention);
        likesText = (TextView) findViewById(R.id.tv_zan_num);
        certifyView = (TextView) findViewById(R.id.tv_reset_renzheng);


        goodAtEdit = (EditText) findViewById(R.id.et_user_good_at);

        //直接查询出来
        requestAccountInfo(AppContext.currentUserId, AppContext.currentUserName, AppContext.currentUserId, "0");

    }



    public void onProvinceSelected(int position) {
        // position indexes areaData.getAreas(), so it must be a valid province spinner position.
        // Each call builds a new city adapter from that province's items.
        selectedProvince = areaData.getAreas().get(position);
        ArrayAdapter<City> citiesAdapter = new ArrayAdapter<City>(UserAccountActivity.this,
                R.layout.layout_spinner_item, android.R.id.text1, selectedProvince.getItems());
        citySpinner.setAdapter(citiesAdapter);
        
        // An empty city list skips setSelection; otherwise the first city, index 0, is selected.
        if (selectedProvince.getItems().size() > 0) {
            citiesAdapter.notifyDataSetChanged();
            citySpinner.setSelection(0);
        }
    }

    public void showChoiceDialog(CharSequence[] options) {
        // Item clicks go to ChoiceDialogListener, which holds this activity; the options array
        // sets the entries and their indexes.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("请选择")
                .setItems(options, new ChoiceDialogListener(this)).create();
        dialog.show();
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent imageReturnIntent) {
        // Only RESULT_OK results are handled, and other result codes skip even the super call. The
        // request code and intent go to PhotoLoadThread, which reports to AvatarImageHandler.
        if (resultCode == RESULT_OK) {
            AvatarImageHandler avatarImageHandler = new AvatarImageHandler(this);
            new PhotoLoadThread(this, requestCode, imageReturnIntent, avatarImageHandler).start();
            super.onActivityResult(requestCode, resultCode, imageReturnIntent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_account);
        hostContext = this;
        // initViews comes before bindListeners, which attaches listeners to the views initViews
        // finds.
        initViews();
        bindListeners();
        imageLoader = new ImageDownloader();
        // Images downloaded through imageLoader are cached under SettingsStore.cachePath.
        imageLoader.setCacheDir(SettingsStore.cachePath);

    }
}
