/*
 * Loads one event's details on a background thread, then fills the EventDetailActivity it was
 * built with. loadEventDetail reads activityId and userUid from that activity. showEventDetail
 * runs on the main thread with the result and copies event values into the activity's public
 * fields, text views and images. A null result or an id below 1 shows a not-found toast and closes
 * the screen. The description page is built from the asset EventDetail.html, with #content#
 * replaced by the formatted note. The two click listeners made here keep this task so they can
 * reach the activity later.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.common.DateUtils;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.NetContentFetcher;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.ClassApplicant;
import com.belvatro.smarthome.android.app.model.ClassInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventDetailTask extends AsyncTask<String, Integer, ClassInfo> {
    /**
     * The screen this task reads its ids from and writes into; listeners made here reach it
     * through this field.
     */
    final EventDetailActivity activity;

    public EventDetailTask(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected ClassInfo doInBackground(String... params) {
        // The params are passed on but not read; the event id and user id come from the activity.
        return loadEventDetail(params);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        updateProgress(progress);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(ClassInfo result) {
        // onPostExecute runs on the main thread, so all view updates are done in showEventDetail
        // rather than during the fetch.
        showEventDetail(result);
    }

    protected ClassInfo loadEventDetail(String... params) {
        try {
            // A null or empty userUid becomes "0" so the parseInt below gets a number; a
            // non-numeric id still throws and ends in a null result.
            if (activity.userUid ==null||activity.userUid.equals("")||activity.userUid.equals("")) {
                activity.userUid = "0";
            }
            System.out.println(AppContext.currentChatUser+"AppContext.UKEY3333333333");
            // The local variable named activity is the fetched ClassInfo, and the screen is
            // reached through this.activity; currentChatUser is passed as the third argument.
            ClassInfo activity = NetContentFetcher
                    .fetchEventCached(this.activity.activityId, Integer.parseInt(this.activity.userUid),AppContext.currentChatUser ,this.activity.getApplicationContext());
            System.out.println("活动详情返回的内容是："+activity);
            return activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during the fetch is printed and turned into null, which showEventDetail
        // treats like a missing event.
        return null;
    }

    protected void updateProgress(Integer... progress) {

    }

    protected void showEventDetail(ClassInfo event) {

        // Only an event with id 1 or more is shown; null or an id of 0 or less goes to the else
        // branch, which closes the screen.
        if (event != null && event.getId() >= 1) {
            // replyTarget is reset first, so if reading the asset fails, the #content# replacement
            // works on an empty string and an empty page is loaded.
            activity.replyTarget = "";
            try {
                String endTime = event.getCreateTime();
                // relative paths are resolved against the image host
                if (endTime.indexOf("http://") ==-1) {
                    endTime = "http://media.example/"+event.getCreateTime();
                 }
                activity.eventEndTime = endTime;
                // Every "/N/" in the picture path becomes "/", e.g. "a/N/b.jpg" gives "a/b.jpg".
                activity.eventAddress = event.getPicPath().replace("/N/", "/");
                activity.signupNum = event.getTitle();
                activity.tag = event.getTitle();
                activity.eventDetail = event.getStartTime();
                activity.discussNum =
                        DateUtils.formatDateTimeSmart(event.getStartTime()) + " 至 " + DateUtils.formatDateTimeSmart(event.getEndTime());
                activity.eventAuthorName = event.getAddress();
                // replyFlag is set only for type 1; any other type leaves its earlier value.
                if (event.getType() == 1) {
                    activity.replyFlag = "yes";
                }
                // The whole asset is read into bytes and decoded below with the platform default
                // charset.
                byte[] data = HttpUtils.readAll(activity.getAssets().open("EventDetail.html"));

                activity.replyTarget = new String(data);
            } catch (Exception ex) {
                Log.e("error", ex.toString());
            }

            String note = DateUtils.formatContent(activity.getApplicationContext(), event.getNote());

            activity.replyTarget = activity.replyTarget.replace("#content#", note);


            activity.loadHtml(activity.detailWebView, activity.replyTarget);

            // A fee of 0 is labelled free (免费); any other value, negative included, is labelled
            // charged (收费).
            if (event.getApplyFee() == 0) {
                activity.eventStartTime = "免费";
            } else {
                activity.eventStartTime = "收费";
            }
            // clsType 0 clears isLoading; every other value sets it.
            if (event.getClsType() == 0) {
                activity.isLoading = false;
            } else {
                activity.isLoading = true;
            }


            Log.d("Ruiwen", "check event.getIsPart() = " + event.getCount() + " event id = "
                    + event.getUid() + " myUID = " + AppContext.currentUserId);
            // The uid is compared as text, e.g. uid 42 matches currentUserId "42"; a count of 1
            // also sets isSigning.
            if (event.getCount() == 1
                    || ("" + event.getUid()).equals(AppContext.currentUserId)) {
                activity.isSigning = true;
            } else {
                activity.isSigning = false;
            }
            if (event.getNum() == 1) {
                activity.isAttending = true;
            } else {
                activity.isAttending = false;
            }
            activity.eventTag = event.getCity();

            // A total of exactly 1 picks the alert icon and sets hasMore; the other branch does
            // not clear hasMore.
            if (1!=event.getTotal()) {
                activity.menuButton.setBackgroundResource(R.drawable.event_detail_menu);
            } else {
                activity.menuButton.setBackgroundResource(R.drawable.home_icon_alertary);
                activity.hasMore = true;
            }

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Formatting now and parsing it back with the same pattern drops the milliseconds,
                // so now is compared with the event dates to the whole second.
                String empty = sdf.format(new Date());
                SimpleDateFormat formatter =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date now = formatter.parse(empty);
                System.out.println(now);
                Date beginDate = formatter.parse(event.getStartTime());
                Date endDate = formatter.parse(event.getEndTime());
                Date postBeginDate = formatter.parse(event.getApplyStartTime());
                Date postEndDate = formatter.parse(event.getApplyEndTime());
                // The checks run from the latest stage backwards: ended with a cover longer than
                // five characters, ended, started, sign-up closed, sign-up open, else not yet
                // open. E.g. a time after apply start but before apply end and the event start
                // gives 正在报名 and sets isCollected. A failed parse skips every branch and also the
                // hiding of the icon.
                if (endDate.getTime() < now.getTime()&&event.getCover().length()>5){
                    activity.favoriteIcon.setImageResource(R.drawable.icon_ending);
                    activity.isCollected = false;
                    activity.signupCountLabel.setText("活动结束-有精彩总结");
                    activity.collectButton.setText("精彩总结");
                    activity.isCollecting = true;
                }else if(endDate.getTime()<now.getTime()){
                    activity.favoriteIcon.setImageResource(R.drawable.icon_ended);
                    activity.isCollected = false;
                    activity.signupCountLabel.setText("活动结束");
                }else if(beginDate.getTime()<now.getTime()){
                    activity.favoriteIcon.setImageResource(R.drawable.icon_started);
                    activity.signupCountLabel.setText("活动已开始");
                    activity.isCollected = false;
                }else if (postEndDate.getTime()<now.getTime()){
                    activity.favoriteIcon.setImageResource(R.drawable.icon_error);
                    activity.signupCountLabel.setText("报名结束");
                    activity.isCollected = false;
                }else if(postBeginDate.getTime() < now.getTime()){
                    activity.favoriteIcon.setImageResource(R.drawable.icon_hot);
                    activity.signupCountLabel.setText("正在报名");
                    activity.isCollected = true;
                }else {
                    activity.favoriteIcon.setImageResource(R.drawable.icon_preview);
                    activity.signupCountLabel.setText("还未报名");
                }
                // The icon is hidden whichever branch ran.
                activity.favoriteIcon.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
                // 107, 108 and 109 map to exhibition, meeting and event; any other colId leaves
                // partyType as it was, and a null one is shown as 未知.
                if (event.getColId() == 107) {
                    activity.partyType = "展会";
                } else if (event.getColId() == 108) {
                    activity.partyType = "会议";
                } else if (event.getColId() == 109) {
                    activity.partyType = "活动";
                }


                if (activity.partyType != null) {
                    activity.startTimeText.setText("类型：" + activity.partyType);
                } else {
                    activity.startTimeText.setText("类型：" + "未知");
                }
                activity.signupNumText.setText(event.getTitle());

                activity.nameText.setText(event.getLocation());
                activity.timeText.setText(event.getContact());

                activity.headerName.setText(event.getLocation());
                if (event.getRemark()!=null&&event.getRemark().equals("1")){
                    activity.headerAvatar.setVisibility(View.VISIBLE);
                }else{
                    activity.headerAvatar.setVisibility(View.GONE);
                }
                // An empty or null description blanks the text; otherwise it is shown after "
                // 专注：".
                if (null!=event&&TextUtils.isEmpty(event.getDescription())){
                    activity.headerNameText.setText("");
                }else{
                    activity.headerNameText.setText(" 专注："+event.getDescription());
                }
                activity.headerTime.setText(event.getNotice());
                activity.headerSignup.setText(event.getUrl());
                activity.headerDiscuss.setText(event.getContact());
                activity.addressText.setText("地址：" + event.getAddress());

                StringBuffer signupInfo = new StringBuffer();
                // E.g. 3 applicants and a limit of 20 give "3人报名(限报20人)", and a limit of 0 gives
                // "3人报名(无限制)"; the closing bracket is added after the fee text is set.
                signupInfo.append(event.getApplicants().size());
                signupInfo.append("人报名(");
                if (event.getLimitPerson() == 0) {
                    signupInfo.append("无限制");
                } else {
                    signupInfo.append("限报");
                    signupInfo.append(event.getLimitPerson());
                    signupInfo.append("人");
                }

                // Only a positive fee is shown as "<fee>元/人"; zero or less shows 免费.
                if (event.getApplyFee()>0) {
                    activity.endTimeText.setText(event.getApplyFee()+"元/人");
                } else {
                    activity.endTimeText.setText("免费");
                }
                signupInfo.append(")");
                activity.titleText2.setText(signupInfo.toString());
                int number = event.getQuota();
                activity.authorText.setText(number + "条讨论");

                String startDate = DateUtils.formatDateTimeFull(event.getStartTime());
                String endDate2 = DateUtils.formatDateTimeFull(event.getEndTime());
                activity.eventTimeText.setText("活动时间：" + startDate + " 至 " + endDate2);


                StringBuffer bbsInfo = new StringBuffer();
                if (event.getApplicants().size()>0){
                    // newest applicants first
                    for (int i = 0; i < event.getApplicants().size(); i++) {

                        // The index size-1-i walks backwards, e.g. for 3 applicants it reads 2, 1,
                        // 0.
                        ClassApplicant classApplicant = event.getApplicants().get(event.getApplicants().size() - 1 - i);
                        System.out.println(classApplicant.phone+"图片的地址是：看前面好吗？");
                        bbsInfo.append(classApplicant.name);
                        bbsInfo.append("、");
                        ImageView bbsUserAvatar = new ImageView(activity);
                        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                        // 30dp is converted to pixels for this screen's density, giving each
                        // avatar a square of that size; the padding is 4 raw pixels.
                        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                30, dm);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, w);
                        bbsUserAvatar.setLayoutParams(params);
                        bbsUserAvatar.setPadding(4, 4, 4, 4);
                        // The phone field is used as the avatar image address; an empty one gets
                        // the default avatar.
                        if (classApplicant.phone.length()==0||classApplicant.phone.equals("")){
                            bbsUserAvatar.setImageResource(R.drawable.default_avatar);
                        }else{
                            String counts = classApplicant.phone;
                            if (counts.contains("?")){
                                // Everything from the first "?" is cut off, e.g. "x.jpg?v=2"
                                // becomes "x.jpg", before the address is stored as the tag and
                                // loaded.
                                counts = counts.substring(0,counts.indexOf("?"));
                            }
                            bbsUserAvatar.setTag(counts);
                            activity.configHelper.displayImage(counts, bbsUserAvatar);
                        }
                        // Avatars are appended to headerBar, one per applicant, and the same kind
                        // of click listener is set again on each pass.
                        activity.headerBar.addView(bbsUserAvatar);
                        activity.headerBar.invalidate();
                        activity.headerBar.setOnClickListener(new EventSignUpClickListener(this));
                        System.out.println("eventListAdapter---------"+bbsUserAvatar);
                    }
                    // The last character, the trailing "、", is dropped, e.g. applicants A then B
                    // read as "B、A".
                    String imgs = bbsInfo.substring(0, bbsInfo.length() - 1).toString();

                    System.out.println("最终报名的人是有"+imgs);
                    activity.infoText.setText(imgs+"等你可能认识的人都报名了");
                }else{
                    activity.infoText.setText("小伙伴快来报名吧");
                }
                // Tapping the avatar opens the organizer's homepage through
                // EventUserClickListener.
                activity.avatarImage.setOnClickListener(new EventUserClickListener(this));

                String image = event.getPicPath();
                // An empty picture path hides the cover.
                if (image.length()==0&&image.equals("")){
                    activity.coverImage.setVisibility(View.GONE);
                }else{
                    // only the first of several ';'-separated pictures is shown
                    if (image.contains(";")){
                        image = image.substring(0,image.indexOf(';'));
                    }
                    image = image.replace("/N/", "/");
                    System.out.println(image);
                    // Trimming can leave nothing, e.g. ";b.jpg" gives "", which also hides the
                    // cover.
                    if (TextUtils.isEmpty(image)){
                        activity.coverImage.setVisibility(View.GONE);
                    }else{
                        activity.coverImage.setVisibility(View.VISIBLE);
                        activity.configHelper.displayImage(image,activity.coverImage);
                    }
                }
            if(event!=null&&!TextUtils.isEmpty(event.getCategory())){
                // category holds the avatar image address; an empty or null one gives the default
                // avatar.
                activity.configHelper.displayImage(event.getCategory(),activity.avatarImage);
            }else{
                activity.avatarImage.setImageResource(R.drawable.default_avatar);
            }
        } else {
            // 该信息不存在 tells the user the item does not exist, and then the screen closes.
            Toast.makeText(activity, "该信息不存在", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
