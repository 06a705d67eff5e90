/*
 * Loads one activity's detail off the UI thread and fills the owning ShowActivitiesSummaryActivity
 * with it. doInBackground calls loadDetail, which gets a ClassInfo from
 * NetContentFetcher.fetchEventCached using the activity's activityId and userId. onPostExecute
 * then passes the result to showDetail on the UI thread. showDetail writes several display fields
 * of the activity, sets the action button's drawable and builds an avatar view for each applicant,
 * loading remote images through the activity's imageLoader. A null or id-less result closes the
 * activity instead.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.DateUtils;
import android.os.AsyncTask;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.api.NetContentFetcher;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.ClassApplicant;
import com.belvatro.smarthome.android.app.model.ClassInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityDetailLoadTask
  extends AsyncTask
{
  final ShowActivitiesSummaryActivity activity;
  
  public ActivityDetailLoadTask(ShowActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Runs on the background thread. Any exception is swallowed and turned into null, including a
   * userId that Integer.parseInt can't read. showDetail treats that null as a missing item.
   */
  protected ClassInfo loadDetail(String... params)
  {
    ClassInfo detail = null;
    try
    {
      // A null or empty userId is replaced by "0" in the activity itself. Later reads of userId
      // also see "0", and parseInt below always gets a number in that case.
      if ((this.activity.userId == null) || (this.activity.userId.equals("")) || (this.activity.userId == "")) {
        this.activity.userId = "0";
      }
      System.out.println("AppContext.UKEY3333333333");
      detail = 
        NetContentFetcher.fetchEventCached(this.activity.activityId, 
        Integer.parseInt(this.activity.userId), 
        AppContext.currentChatUser, 
        this.activity.getApplicationContext());
      System.out.println("活动详情返回的内容是：" + detail);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      detail = null;
    }
    return detail;
  }
  
  protected void showDetail(ClassInfo detail)
  {
    // An id below 1 is handled like a missing record: a short toast, then the screen is closed.
    if ((detail == null) || (detail.getId() < 1))
    {
      Toast.makeText(this.activity, "该信息不存在", Toast.LENGTH_SHORT).show();
      this.activity.finish();
    }
    else
    {
      String templete = "";
      try
      {
        this.activity.eventDate = (detail.getCreateTime().indexOf("http://") == -1 ? 
          "http://content.example/" + 
          detail.getCreateTime() : 
          detail.getCreateTime());

        // Every "/N/" segment is collapsed to "/", so "img/N/1.jpg" becomes "img/1.jpg".
        this.activity.eventPlace = detail.getPicPath().replace("/N/", "/");
        this.activity.eventFee = detail.getTitle();
        this.activity.eventStartTime = detail.getStartTime();
        this.activity.eventStatus = (DateUtils.formatDateTimeSmart(detail.getStartTime()) + 
          " 至 " + 
          DateUtils.formatDateTimeSmart(detail.getEndTime()));
        this.activity.eventCity = detail.getAddress();

        // If anything in this block throws, including a missing asset, the later steps are skipped
        // and templete is left empty. The replace below then yields an empty string.
        byte[] data = HttpUtils.readAll(this.activity.getAssets().open(
          "EventDetail.html"));
        templete = new String(data);
      }
      catch (Exception e)
      {
        Log.e("error", e.toString());
        templete = "";
      }
      String zhaiyao = detail.getNote();
      
      zhaiyao = DateUtils.formatContent(
        this.activity.getApplicationContext(), zhaiyao);
      
      String content = templete.replace("#content#", zhaiyao);
      // Only an apply fee of exactly 0.0 selects the first label; any other value, negative
      // included, selects the second.
      if (detail.getApplyFee() == 0.0D) {
        this.activity.eventImageUrl = "免费";
      } else {
        this.activity.eventImageUrl = "收费";
      }
      if (detail.getClsType() == 0) {
        this.activity.isLoading = false;
      } else {
        this.activity.isLoading = true;
      }
      // A total of exactly 1 shows the "on" drawable and sets isSubmitting. Any other value shows
      // the "off" drawable and leaves isSubmitting as it was.
      if (detail.getTotal() != 1)
      {
        this.activity.actionButton.setBackgroundResource(R.drawable.collect_off);
      }
      else
      {
        this.activity.actionButton.setBackgroundResource(R.drawable.collect_on);
        this.activity.isSubmitting = true;
      }
      try
      {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        
        String datetime = sdf.format(new Date());
        
        Date bmstart = sdf.parse(datetime);
        System.out.println(bmstart);
        
        Date startTime = sdf.parse(detail.getStartTime());
        Date endTime = sdf.parse(detail.getEndTime());
        
        Date bmStart = sdf.parse(detail.getApplyStartTime());
        Date bmEnd = sdf.parse(detail.getApplyEndTime());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      String date = DateUtils.formatDateTimeSmart(detail.getStartTime());
      System.out.println(date + "date---------apputil.pastedateaddtime");
      
      StringBuffer namepull = new StringBuffer();
      if (detail.getApplicants().size() > 0) {
        // applicants are walked from the last one to the first
        for (int i = 0; i < detail.getApplicants().size(); i++)
        {
          // The index is size - 1 - i, so with three applicants i = 0, 1, 2 reads indexes 2, 1, 0.
          ClassApplicant applicant = 
            detail.getApplicants().get(
            detail.getApplicants().size() - 1 - i);
          System.out.println(applicant.phone + 
            "图片的地址是：看前面好吗？");
          
          namepull.append(applicant.name);
          namepull.append("、");
          
          ImageView eventListAdapter = new ImageView(this.activity);
          
          // 30 dp at density 2.0 gives 60 px.
          int pxValue = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0F, 
            this.activity.getResources().getDisplayMetrics());
          
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pxValue, pxValue);
          eventListAdapter.setLayoutParams(params);
          
          eventListAdapter.setPadding(4, 4, 4, 4);
          // The phone field is used as the avatar URL here. When it is empty, the placeholder
          // drawable is shown and nothing is loaded.
          if ((applicant.phone.length() == 0) && (applicant.phone.equals(""))) {
            eventListAdapter.setImageResource(R.drawable.avatar_placeholder);
          } else {
            String url = applicant.phone;
            
            // The query part is cut off before the URL is used as tag and image source, so
            // "a.png?v=2" becomes "a.png".
            url = url.contains("?") ? url.substring(0, 
              url.indexOf("?")) : url;
            eventListAdapter.setTag(url);
            this.activity.imageLoader.displayImage(
              url, eventListAdapter);
          }
          System.out.println("eventListAdapter---------" + 
            eventListAdapter);
        }
      }
    }
  }
  
  protected void updateProgress(Integer... values) {}
  
  @Override
  protected void onCancelled()
  {
    super.onCancelled();
  }
  
  @Override
  protected void onPreExecute() {}
  
  @Override
  protected Object doInBackground(Object... params)
  {
    // loadDetail is called with no arguments; the task's own params are ignored.
    return loadDetail();
  }
  
  @Override
  protected void onPostExecute(Object result)
  {
    showDetail((ClassInfo)result);
  }
  
  @Override
  protected void onProgressUpdate(Object... values)
  {
    updateProgress((Integer[])values);
  }
}
