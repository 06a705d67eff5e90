/*
 * Shows one enterprise's details screen. onCreate binds the views, wires the click listeners,
 * reads the enterprise id from the launching intent, then queues LoadEnterpriseInfoTask on
 * ThreadPoolHelper. showInfo takes a loaded result, posts the header binding through uiHandler,
 * and turns job and product records into list adapters that are also posted for display. One
 * onClick, keyed by view id, routes to the follow, report, call, map and claim actions. The follow
 * button's tag, written by updateFollowButton, is the shared state that decides which follow
 * request the next click sends.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.generate.Enterprise.getEnterprieseInfo.Datum;
import com.belvatro.generate.Enterprise.getEnterprieseInfo.GetEnterprieseInfoResult;
import com.belvatro.generate.Enterprise.getEnterprieseInfo.JobDatum;
import com.belvatro.generate.Enterprise.getEnterprieseInfo.ProDatum;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.adapter2.ContactItem;
import com.belvatro.smarthome.android.app.adapter2.SelectAdapter;
import com.belvatro.smarthome.android.app.adapter2.SelectableItem;
import com.belvatro.smarthome.android.app.adapter2.SelectableListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.activity.BaiduMapActivity;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.dialog.ContactDialog;
import com.belvatro.smarthome.android.app.dialog.ReportDialog;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业详情
 */
public class EnterpriseDetailsActivity extends BelvatroActivity implements View.OnClickListener {
  /**
   * Replaced in readIntent by the "enterpriseid" extra, which makes it null when that extra is
   * absent. It is then passed to the load, follow, report and claim actions.
   */
  String enterpriseId = "";
  String enterpriseName = "";
  String userName = "";
  String phoneNumber = "";
  String remark = "";

  TextView nameText;
  TextView followButton;
  TextView phoneButton;
  ListView jobList;
  ListView proList;
  ImageView logoImage;
  TextView scaleText;
  TextView addressText;
  TextView phoneText;
  TextView emailText;
  TextView ownerText;
  TextView capitalText;
  /**
   * Coordinates that openMap sends to the map screen. They start at 0 and are passed on as they
   * are.
   */
  double latitude = 0;
  double longitude = 0;
  /**
   * 百度地图
   */
  boolean hasMap = false;
  View divider;
  View proLayout;
  View noticeLayout;
  TextView contactButton;
  TextView claimButton;


  HeaderTitleAndBack header;

  /**
   * Opens BaiduMapActivity in position-search mode with the stored coordinates and the address
   * label's current text. The address stays null if the label was not found. Any exception while
   * building or starting the intent is only printed, so a failed launch leaves the user on this
   * screen.
   */
  private void openMap() {
    try {
      String address = null;
      if (addressText != null) address = addressText.getText().toString();
      Intent intent = new Intent(this, BaiduMapActivity.class);
      intent.putExtra("isSearchPosition", true);
      intent.putExtra("latitude", latitude);
      intent.putExtra("longitude", longitude);
      intent.putExtra("address", address);
      startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void initViews() {

    header = (HeaderTitleAndBack) findViewById(R.id.header);
    followButton = (TextView) findViewById(R.id.following);
    nameText = (TextView) findViewById(R.id.name);
    logoImage = (ImageView) findViewById(R.id.logo);
    scaleText = (TextView) findViewById(R.id.scale);
    addressText = (TextView) findViewById(R.id.address);
    phoneText = (TextView) findViewById(R.id.phone);
    emailText = (TextView) findViewById(R.id.email);
    ownerText = (TextView) findViewById(R.id.owner);
    capitalText = (TextView) findViewById(R.id.capital);
    phoneButton = (TextView) findViewById(R.id.phone_button);
    divider = findViewById(R.id.divider);
    jobList = (ListView) findViewById(R.id.list_job);
    //业务提示区
    noticeLayout = findViewById(R.id.notice_layout);
    claimButton = (TextView) findViewById(R.id.claim);
    contactButton = (TextView) findViewById(R.id.contact);

    proLayout = findViewById(R.id.layout_pro);
    proList = (ListView) findViewById(R.id.list_pro);
  }

  /**
   * The task runs off the UI thread and takes enterpriseId as it is at call time, so readIntent
   * must have run first.
   */
  public void loadData() {
    ThreadPoolHelper.execute(new LoadEnterpriseInfoTask(this, enterpriseId));
  }

  /**
   * 显示数据
   */
  void showInfo(GetEnterprieseInfoResult result) {
    // A null result, null data or an empty data list returns before anything is shown, so jobs and
    // products are skipped as well. Only the first Datum is used for the header.
    if (result == null ||
            result.data == null ||
            result.data.size() == 0) return;
    Datum info = result.data.get(0);
    //更新企业信息
    uiHandler.post(new EnterpriseInfoBinder(this, info));

    //更新列表

    showJobs(result.jobData);
    showProjects(result.proData);


  }

  /**
   * Builds one ContactItem per non-null job, tagged with the enterprise name and with ids parsed
   * by NumberParser using 0L as the default. For example, jobData [null, job] yields one item.
   * With no usable jobs only a HideProgressRunnable is posted; otherwise a multi-select
   * SelectAdapter is posted through ShowJobListRunnable.
   */
  private void showJobs(List<JobDatum> jobData) {
    //职位显示
    List<ContactItem> contacts = new ArrayList<ContactItem>();
    if (jobData != null && jobData.size() != 0) {
      for (JobDatum data : jobData) {
        if (data == null) continue;

        ContactItem contact = new ContactItem();
        contact.detail = enterpriseName;
        contact.uid = NumberParser.parseLong(enterpriseId, 0L);
        contact.id = NumberParser.parseLong(data.ID, 0L);


        contact.name = data.jobTitle;
        contact.expectation = data.jobSalary;

        contacts.add(contact);
      }
    }
    if (contacts != null && contacts.size() == 0) {
      uiHandler.post(new HideProgressRunnable(this));

    } else {
      SelectAdapter jobAdapter = new SelectAdapter(this);
      jobAdapter.setMultiSelect(true);
      jobAdapter.setItems(contacts);
      uiHandler.post(new ShowJobListRunnable(this, jobAdapter));

    }
  }


  /**
   * Null entries are skipped. With no usable products the whole product section is hidden, and
   * otherwise the list adapter is set, both through uiHandler.
   */
  private void showProjects(List<ProDatum> proData) {
    //产品业务显示
    List<SelectableItem> selectableItems = new ArrayList<SelectableItem>();
    if (proData != null && proData.size() != 0) {
      for (ProDatum data : proData) {
        if (data == null) continue;

        SelectableItem item = new SelectableItem();
        // Every product carries the same uid, parsed from enterpriseId with 0L as the default.
        item.uid = NumberParser.parseLong(enterpriseId, 0L);
        item.id = NumberParser.parseLong(data.ID, 0L);
        item.name = data.proTitle;

        selectableItems.add(item);
      }
    }
    if (selectableItems != null && selectableItems.size() == 0) {
      uiHandler.post(new Runnable() {
        public void run() {
          proLayout.setVisibility(View.GONE);
        }
      });

    } else {
      SelectableListAdapter productAdapter = new SelectableListAdapter(this);
      productAdapter.setItems(selectableItems);
      uiHandler.post(new ShowProductListRunnable(this, productAdapter));

    }


  }

  /**
   * Each listener is attached only if its view was found in the layout. updateNotice(false) hides
   * the notice area and makes the claim button unclickable until a later call with true shows it.
   */
  public void setListeners() {
    if (header != null) header.setTitle("企业详情");
    if (followButton != null) followButton.setOnClickListener(this);
    if (phoneButton != null) phoneButton.setOnClickListener(this);
    if (addressText != null) addressText.setOnClickListener(this);
    if (claimButton != null) {
      updateNotice(false);
      claimButton.setOnClickListener(this);
    }
    if (contactButton != null) contactButton.setOnClickListener(this);
    if (proList != null) proList.setOnItemClickListener(new EnterpriseProductItemClickListener(this));
    if (jobList != null) jobList.setOnItemClickListener(new JobItemClickListener(this));
  }

  /**
   * hasMap keeps its current value when the "hasmap" extra is missing.
   */
  protected void readIntent() {
    enterpriseId = getIntent().getStringExtra("enterpriseid");
    hasMap = getIntent().getBooleanExtra("hasmap", hasMap);
  }

  protected int getLayoutId() {
    return R.layout.enterprise_details;
  }

  /**
   * true asks to follow and false to unfollow. The request runs on ThreadPoolHelper with the
   * current id, user name and enterprise name.
   */
  public void follow(boolean addfollow) {
    ThreadPoolHelper.execute(new FavoriteTask(this, addfollow, enterpriseId, userName, enterpriseName));
  }

  /**
   * onClick reads the tag written here to pick the next request, so text and tag must change
   * together; "cancel" means the enterprise is already followed.
   */
  final void updateFollowButton(boolean isfollowed) {
    if (isfollowed) {
      followButton.setText("取消关注");

      followButton.setTag("cancel");

    } else {
      followButton.setText("+关注");
      followButton.setTag("add");
    }
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.following) {

      // Any tag other than "cancel", including null before updateFollowButton has run, sends a
      // follow request.
      Object tag = view.getTag();
      if ("cancel".equals(tag)) {
        follow(false);
      } else
        follow(true);

    } else if (view.getId() == R.id.contact) {
      ReportDialog.createReportDialog(this, "company", enterpriseId, "未填写mobile").show();

    } else if (view.getId() == R.id.phone_button) {
      ContactDialog.createContactDialog(this, phoneNumber, true).show();

    } else if (view.getId() == R.id.address) {
      openMap();
    } else if (view.getId() == R.id.claim) {
      openApply();
    }

  }

  /**
   * The order matters: views must be bound before setListeners uses them, and readIntent must run
   * before loadData so the task gets the id from the intent.
   */
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(getLayoutId());
    initViews();
    setListeners();
    readIntent();
    loadData();
  }

  /**
   * update == true: show the unclaimed notice
   */
  final void updateNotice(boolean update) {
    // There are three outcomes. With update true and no current enterprise, the long notice with a
    // clickable claim link is shown. With update true while an enterprise is set, the short notice
    // is shown and clicks are disabled. With update false the area is hidden and the claim button
    // is made unclickable.
    if (AppContext.currentEnterprise == null && update) {
      noticeLayout.setVisibility(View.VISIBLE);
      claimButton.setText(Html.fromHtml("<span><font style='color:#333333;font-size:15px;line-height:120%'>注：1、该企业未被认领，仅是从网络获取资料整理而来，如果该资料有误，请您告知我们。" +
              "2、如果您是该企业人员，可以申请认领该企业账号。</font> <font color='#0260c4' style='font-size:15px;line-height:120%'>我要认领</font></span>"));
      claimButton.setClickable(true);
    } else {
      noticeLayout.setVisibility(View.VISIBLE);
      if (update)
        claimButton.setText(Html.fromHtml("<span><font style='color:#333333;font-size:15px;line-height:120%'>注：该企业未被认领，仅是从网络获取资料整理而来，如果该资料有误，请您告知我们。</font> </span>"));
      else {
        noticeLayout.setVisibility(View.GONE);
      }
      claimButton.setClickable(false);
    }
  }

  /**
   * Starts the claim application screen with the enterprise id and name only when
   * UIHandler.checkLoginState reports a logged-in user; otherwise nothing is started here.
   */
  private void openApply() {
    boolean login = UIHandler.checkLoginState(this, this);
    if (login) {
      Intent intent = new Intent();
      intent.setClass(this, EntripriseApply.class);
      intent.putExtra("enterpriseid", enterpriseId);
      intent.putExtra("enterprisename", enterpriseName);
      startActivity(intent);
    }
  }
}
