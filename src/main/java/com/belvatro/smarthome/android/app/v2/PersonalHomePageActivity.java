/*
 * Shows another user's profile page. onCreate reads the target user id from the launching intent,
 * finds the header and detail views, and then queryUserInfo starts a ProfileInfoThread paired with
 * a ProfileLoadHandler. The package-visible setters write profile fields into viewSlots, an array
 * filled from viewResIds by index, so a slot constant and its resource id must stay at the same
 * position. The blacklist, friend and follow requests use the same pattern: show a progress dialog
 * stored in progressDialog, then start a worker thread with a handler bound to this activity.
 * getFeedView binds one Project into a reusable feed row, and showPopupMenu builds the right-hand
 * action menu.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.common.DateUtils;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomePageActivity extends  BackgroundLoadActivity{
    private ImageButton rightButton;
    ImageView avatarView;
    String nickName;
    TextView titleView;
    TextView followCountView;
    TextView fansCountView;
    ImageView verifiedIcon;
    ImageView genderIcon;
    LinearLayout picLayout;
    LinearLayout tagLayout;

    /**
     * Slot constants are indices into viewResIds and viewSlots, and slotN names position N. For
     * example, slot3 is R.id.tv_locate and slot14 is R.id.img_focus.
     */
    private final int slot0 = 0;
    private final int slot1 = 1;
    private final int slot2 = 2;
    private final int slot3 = 3;
    private final int slot4 = 4;
    private final int slot5 = 5;
    private final int slot6 = 6;
    private final int slot7 = 7;
    private final int slot8 = 8;
    private final int slot9 = 9;
    private final int slot10 = 10;
    private final int slot11 = 11;
    private final int slot12 = 12;
    private final int slot13 = 13;
    private final int slot14 = 14;
    private final int slot15 = 15;
    private final int slot16 = 16;
    private final int slot17 = 17;
    private final int slot18 = 18;
    private final int slot19 = 19;


    /**
     * Holds the views found for viewResIds. initViews fills only indices 0 to 16, so entries 17
     * and 18 stay null, and the layouts at those positions are kept in picLayout and tagLayout
     * instead.
     */
    View[] viewSlots = new View[19];
    /**
     * The order defines the slot mapping for 19 ids: index 0 is the avatar, 1 the title line, 2
     * the user name, and so on up to 18. Inserting an id shifts every later slot.
     */
    private int[] viewResIds = new int[] {
            R.id.headIcon, R.id.tv_title, R.id.tv_userName, R.id.tv_locate, R.id.tv_enjoy, R.id.tv_born, R.id.tv_popular, R.id.tv_school,
            R.id.tv_profess, R.id.tv_workcontent, R.id.tv_industry,R.id.tv_sex,
            R.id.ll_remnant, R.id.img_chat, R.id.img_focus,R.id.ll_call_talk,R.id.tv_feelings, R.id.ll_pic,R.id.ll_lable};

    int userId;
    String name;
    ImageDownloader imageLoader;

    PopupWindow popupWindow;
    org.holoeverywhere.app.ProgressDialog progressDialog;
    List<Project> entities = new ArrayList<Project>();
    String birthday;
    String city;
    String province;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.v_four_sencondlayout);
        Intent intent = getIntent();
        // A missing "user" extra yields 0, which queryUserInfo then sends as the target id "0".
        userId=intent.getIntExtra("user", 0);

        imageLoader=new ImageDownloader();
        // The cache directory is set once here; getFeedView reuses this loader for avatars and
        // thumbnails.
        imageLoader.setCacheDir(SettingsStore.cachePath);

        System.out.println("传递过来的useid是；"+userId);

        ImageButton left_button = (ImageButton) findViewById(R.id.back);
        left_button.setOnClickListener(new HomePageBackListener(this));

        rightButton = (ImageButton) findViewById(R.id.right_menu);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new MenuToggleListener(this));

        titleView= (TextView) findViewById(R.id.title_text);
        titleView.setText("个人首页");

        verifiedIcon=(ImageView) findViewById(R.id.verified_icon);
        genderIcon=(ImageView) findViewById(R.id.gender_icon);

        followCountView=(TextView) findViewById(R.id.friend_count);
        fansCountView=(TextView) findViewById(R.id.fans_count);

        // initViews must run before bindClickListeners, which reads viewSlots[14] and [15], and
        // before any setter writes into viewSlots.
        initViews();
        // The target id is passed as text. The literal "1" fills getPage and the empty string
        // fills queryNickName.
        queryUserInfo(AppContext.currentUserId,AppContext.currentUserName,userId+"",AppContext.currentChatUser,"1","");
        bindClickListeners();
    }

    /**
     * Attaches the shared clickListener to the views at R.id.img_focus and R.id.ll_call_talk, and
     * the null checks skip either one if the layout lacks it. clickListener is a field
     * initializer, so it already exists when onCreate calls this.
     */
    private void bindClickListeners() {
        if (viewSlots[slot14] != null)
            viewSlots[slot14].setOnClickListener(clickListener);

        if (viewSlots[slot15] != null)
            viewSlots[slot15].setOnClickListener(clickListener);
    }

    private void initViews() {
        for (int idx = 0; idx <= slot16; idx++) {
            viewSlots[idx] = findViewById(viewResIds[idx]);
        }
        // picLayout takes the id at index 18 (R.id.ll_lable) and tagLayout the id at index 17
        // (R.id.ll_pic), both looked up directly rather than through viewSlots.
        avatarView = (ImageView) findViewById(viewResIds[slot0]);
        picLayout = (LinearLayout) findViewById(viewResIds[slot18]);
        tagLayout = (LinearLayout) findViewById(viewResIds[slot17]);
    }

    private View.OnClickListener clickListener = new PersonalHomeClickListener(this);

    /**
     * args is passed as the varargs array, so its elements fill the format's placeholders in
     * order.
     */
    private String formatString(int resourceId, String[] args) {
        return String.format(getResources().getString(resourceId), args);
    }

    /**
     * Null or empty content becomes a single space, so String.format never prints "null" in the
     * placeholder. The view at index must be a TextView, or the cast throws ClassCastException.
     */
    private void setInfoText(int index, int resIdFormat, String content) {
        content = formatString(resIdFormat, new String[]{TextUtils.isEmpty(content) ? " " : content });
        ((TextView) viewSlots[index]).setText(content);
    }

    /**
     * Flips only between GONE and VISIBLE; an INVISIBLE view or a null view is left unchanged.
     */
    void toggleVisibility(View view) {
        if (view != null) {
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            } else if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    final  void setMoodText(String text) {
        ((TextView) viewSlots[slot12]).setText(text);
    }

    final  void setLocation(String text) {
        ((TextView) viewSlots[slot3]).setText(text);
    }

    final void setHomeTownText(String text) {
        setInfoText(slot11, R.string.hometown_text, text);
    }

    final void setTagText(String text) {
        setInfoText(slot10, R.string.tags_text, text);
    }

    final void setCareerText(String text) {
        setInfoText(slot9, R.string.career_text, text);
    }

    final void setJobText(String text) {
        setInfoText(slot8, R.string.job_text, text);
    }

    final void setSchoolText(String text) {
        setInfoText(slot7, R.string.school_text, text);
    }

    final void setFansText(String text) {
        // Appends a percent sign before formatting, so "85" becomes "85%" inside popular_text. A
        // null text becomes "null%" and is not replaced by a space.
        text = text + "%";
        setInfoText(slot6, R.string.popular_text, text);
    }

    final void setBirthdayText(String text) {
        setInfoText(slot5, R.string.birthday_text, text);
    }

    final void setHobbyText(String text) {
        setInfoText(slot4, R.string.hobby_text, text);
    }

    void setNickName(String text) {
        ((TextView) viewSlots[slot2]).setText(text);
    }


    /**
     * The gender text picks the icon: "男" shows the male drawable, "女" the female one, and any
     * other value hides the icon.
     */
    void updateProfileHeader(String name, String verified, String gender) {
        if (gender.equals("男")) {
            genderIcon.setVisibility(View.VISIBLE);
            genderIcon.setBackgroundResource(R.drawable.male_button);
        }
        else if(gender.equals("女")) {
            genderIcon.setVisibility(View.VISIBLE);
            genderIcon.setBackgroundResource(R.drawable.female_button);
        }
        else
            genderIcon.setVisibility(View.GONE);

        String title = null;
        // Both branches write the same formatted nickname into slot1; only the verified badge
        // differs, shown only when verified is "1".
        if (verified.equals("1")) {
            title = formatString(R.string.nickname_format, new String[]{ name });
            ((TextView) viewSlots[slot1]).setText(title);
            verifiedIcon.setVisibility(View.VISIBLE);
        }else {
            title = formatString(R.string.nickname_format, new String[]{ name });
            ((TextView) viewSlots[slot1]).setText(title);
            verifiedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows an indeterminate, cancelable progress dialog and starts BlacklistRequestThread with a
     * ToastHandler tied to the clicked view. The call returns at once while the thread runs.
     */
    final void submitAction(View v, String uid, String token, String deleteFlag, String targetUserId) {
        ToastHandler handler = new ToastHandler(this, v);
        // progressDialog keeps only the newest dialog, because each request method overwrites it.
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在操作...", true, true);
        BlacklistRequestThread thread = new BlacklistRequestThread(this, v, uid, token, deleteFlag, targetUserId, handler);
        thread.start();
    }

    /**
     * Same dialog-then-thread pattern, using a FriendRequestHandler and the note text.
     */
    final void sendFriendRequest(String uid, String token, String targetId, String note) {
        FriendRequestHandler handler = new FriendRequestHandler(this);
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在发送请求...", true, true);
        FriendRequestThread thread = new FriendRequestThread(this, uid, token, targetId, note, handler);
        thread.start();
    }

    /**
     * Same pattern for follow requests, passing followState through to FocusRequestThread.
     */
    final void sendFocusRequest(String uid, String token, String targetId, String followState) {
        FocusResultHandler handler = new FocusResultHandler(this);
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在发送请求...", true, true);
        FocusRequestThread thread = new FocusRequestThread(this, uid, token, targetId, followState, handler);
        thread.start();
    }

    /**
     * Private and called only from onCreate, with the current user's id and name as the first two
     * arguments.
     */
    private void queryUserInfo(String uid, String token, String targetId, String uKey, String getPage, String queryNickName) {
        ProfileLoadHandler handler = new ProfileLoadHandler(this);
        progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在查询...", true, true);
        ProfileInfoThread thread = new ProfileInfoThread(this, uid, token, targetId, uKey, getPage, queryNickName, handler);
        thread.start();
    }

    @Override
    public android.support.v4.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<Cursor> loader) {
    }

    @Override
    public void onLoadFinished(
            android.support.v4.content.Loader<Cursor> loader, Cursor  data) {
    }

    @Override
    public void handleBroadcast(Context context, Intent intent) {
    }


    // 重新构造分享内容
    public View getFeedView(final int position, View v,final Project entity) {
        // v is either a recycled row or null. A recycled row carries the FeedViewHolder set as its
        // tag at the end of this method, so the findViewById lookups run only once per inflated
        // row.
        final FeedViewHolder viewHolder;
        if (v != null) {
            viewHolder = (FeedViewHolder) v.getTag();
        } else {
            viewHolder = new FeedViewHolder(this);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = layoutInflater.inflate(R.layout.v_four_secondfriend_listview_item, null);
            viewHolder.shareCountView = (TextView) v.findViewById(R.id.tv_sharecontent);
            viewHolder.statusView = (TextView) v.findViewById(R.id.friend_class);
            viewHolder.extraTextView = (TextView) v.findViewById(R.id.friend_name);
            viewHolder.contentView = (TextView) v.findViewById(R.id.friend_content);
            viewHolder.focusView = (TextView) v.findViewById(R.id.tv_focus);
            viewHolder.avatarView = (ImageView) v.findViewById(R.id.friend_icon);
            viewHolder.likeView = (TextView) v.findViewById(R.id.img_agree);
            viewHolder.hiddenView = (TextView) v.findViewById(R.id.tv_cha);
            viewHolder.replyView = (TextView) v.findViewById(R.id.img_reply);
            viewHolder.dateView = (TextView) v.findViewById(R.id.tv_time);
            viewHolder.contentContainer = (LinearLayout) v.findViewById(R.id.sendContent_layout);
            viewHolder.labelView = (TextView) v.findViewById(R.id.tv_friend_other);
            viewHolder.extraContainer = (LinearLayout) v.findViewById(R.id.ll_friend_other);
        }
        // Only entities with a nonzero status are bound; for status 0 the row is returned with
        // just its holder tag.
        if (entity.getStatus() != 0) {
            String headWebPath = null;
            if (entity.getExtraText2() != null) {
                headWebPath = entity.getExtraText2();
                // Strips the query string from the avatar URL, so "x/a.jpg?v=2" becomes "x/a.jpg".
                // The stripped path is both the view tag and the path passed to displayImage.
                if (headWebPath.contains("?"))
                    headWebPath = headWebPath.substring(0, headWebPath.indexOf("?"));

                viewHolder.avatarView.setTag(headWebPath);
                imageLoader.displayImage(headWebPath, viewHolder.avatarView);
            }

            System.out.println("entity.getPicPath()====="+entity.getCategory());
            System.out.println("entity.getShareSPicPath()====="+entity.getImage());
            // The extra container starts hidden for every bound row.
            viewHolder.extraContainer.setVisibility(View.GONE);


            // A non-empty image marks a shared link. An inflated card replaces the container's
            // children, with the author as its title and the trimmed URL as its description, and
            // the click listener receives the author string.
            if (entity.getImage().length()!=0){
                System.out.println("entity.getShareSPicPath() 走了if语句，他的值是："+entity.getImage());
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View shareView = layoutInflater.inflate(R.layout.v_four_share,null);

                TextView share_title = (TextView) shareView.findViewById(R.id.tv_shareTitle);
                ImageView share_image = (ImageView) shareView.findViewById(R.id.iv_lianjie);
                TextView share_desc = (TextView) shareView.findViewById(R.id.tv_shareContent);

                share_title.setText(entity.getAuthor());
                share_desc.setText(entity.getUrl().trim());

                viewHolder.contentContainer.removeAllViews();
                viewHolder.contentContainer.setVisibility(View.VISIBLE);
                viewHolder.contentContainer.addView(shareView);

                final String url=entity.getAuthor();
                viewHolder.contentContainer.setOnClickListener(new ProfileClickListener(this, url));

            }else {
                if (entity.getCategory()!=null && entity.getCategory().length()!=0){
                    String imgPath=entity.getCategory();
                    System.out.println(imgPath);
                    // Thumbnail paths are separated by ';', and split drops trailing empty
                    // entries, so "a;b;" gives two paths. big_pics is the same list with each
                    // "/N/" replaced by "/", matching pics index for index.
                    String[] pics = imgPath.split(";");
                    final String[] big_pics = imgPath.replace("/N/","/").split(";");


                    viewHolder.contentContainer.removeAllViews();
                    viewHolder.contentContainer.setVisibility(View.VISIBLE);
                    int layWidth = viewHolder.contentContainer.getWidth();
                    System.out.println("viewHolder.content_container.getWidth()" + layWidth);
                    // Each thumbnail is a fixed 143 by 143 pixels with 10-pixel left and top
                    // margins. The measured container width is only printed.
                    int viewSize = 143;
                    System.out.println("viewHolder.content_container.imageWidth()" + viewSize);
                    // three thumbnails per row
                    int layNum = (pics.length - 1) / 3 + 1;
                    // layNum rounds pics.length / 3 up. For example, 7 paths give (7 - 1) / 3 + 1
                    // = 3 rows holding 3, 3 and 1 images.
                    if (pics.length > 0 && pics != null) {
                        String headPath = null;
                        for (int i = 0; i < layNum; i++) {
                            LinearLayout adapter_linear = new LinearLayout(this);
                            adapter_linear.setOrientation(LinearLayout.HORIZONTAL);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.FILL_PARENT, 143);
                            adapter_linear.setLayoutParams(params);

                            for (int j = 0; j < 3; j++) {
                                // i*3+j walks pics in reading order, and this bound check leaves
                                // the last row short: in the third row of 7 paths, only index 6
                                // passes.
                                if (i*3+j<pics.length) {
                                    //添加image view
                                    if (pics[i*3+j] != null) {

                                        headPath = pics [i*3+j];
                                        if (headPath.contains("?"))
                                            headPath = headPath.substring(0, headPath.indexOf("?"));

                                    }
                                    ImageView image_view = new ImageView(this);
                                    LinearLayout.LayoutParams image_params = new LinearLayout.LayoutParams(
                                            143, 143);
                                    image_params.setMargins(10, 10, 0, 0);
                                    image_view.setLayoutParams(image_params);
                                    // The tag stores the image's position in pics, which is the
                                    // same position in the big_pics array given to
                                    // PhotoClickListener.
                                    image_view.setTag(i * 3 + j);
                                    image_view.setOnClickListener(new PhotoClickListener(this, big_pics));
                                    imageLoader.displayImage(headPath, image_view);

                                    adapter_linear.addView(image_view);
                                }
                            }
                            viewHolder.contentContainer.addView(adapter_linear);
                            viewHolder.contentContainer.invalidate();
                        }
                    }
                }else {
                    // Reached when the category is null or empty. Only the empty string hides the
                    // container; a null category leaves its visibility and children as they were.
                    if (entity.getCategory()=="" ||"".equals(entity.getCategory())){
                        viewHolder.contentContainer.setVisibility(View.GONE);
                        System.out.println("entity.getPicPath() 为空的情况："+entity.getCategory());
                    }

                }
            }
            viewHolder.statusView.setText(entity.getStatus() + "");
            viewHolder.contentView.setText(UIHandler.buildEmoticonText(this, entity.getOwner(), null));

            // Counters are shown as labelled totals, so a max value of 5 prints "赞(5)". The reply
            // count comes from getPriority and the share count from getFlags.
            viewHolder.likeView.setText("赞(" + entity.getMaxValue() + ")");
            viewHolder.hiddenView.setVisibility(View.GONE);
            viewHolder.replyView.setText("回复(" + entity.getPriority() + ")");
            viewHolder.dateView.setText(DateUtils.formatDateTimeSmart(entity.getTag()));

            viewHolder.shareCountView.setText("分享(" + entity.getFlags() + ")");


            // An empty content clears the focus line, so a recycled row does not keep an old
            // value.
            if (entity.getContent() != "" && !entity.getContent().equals("")) {
                viewHolder.focusView.setText("专注：" + entity.getContent() + "");
            } else {
                viewHolder.focusView.setText("");
            }

            // A title of "1" puts sex_icon to the right of the extra text and fills the label with
            // code and label joined by three spaces; any other title clears the label and the
            // drawable.
            if (entity.getTitle().equals("1")) {
                viewHolder.extraTextView.setText(entity.getExtraText());

                Drawable drawable = getResources().getDrawable(R.drawable.sex_icon);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.labelView.setText(entity.getCode() + "   " + entity.getLabel());
                viewHolder.extraTextView.setCompoundDrawables(null, null, drawable, null);

            } else {

                viewHolder.extraTextView.setText(entity.getExtraText());
                viewHolder.labelView.setText("");
                viewHolder.extraTextView.setCompoundDrawables(null, null, null, null);
            }
        }
        // The holder is stored on every return path, so the next call with this view can reuse it.
        v.setTag(viewHolder);
        return v;
    }



    /**
     * Builds a focusable, wrap-content popup with the fade animation and wires its four buttons.
     * The window is stored in popupWindow but not shown here, and touches on the popup's root view
     * go to DismissMenuTouchListener.
     */
    public void showPopupMenu() {
        View popupView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.v_four_popwin, null, false);

        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.AnimationFade);

        // 设置按钮事件监听
        popupView.setOnTouchListener(new DismissMenuTouchListener(this));

        Button viewDetailsButton = (Button) popupView.findViewById(R.id.btn_see_datil);
        Button blacklistButton = (Button) popupView.findViewById(R.id.btn_black_list);
        Button reportButton = (Button) popupView.findViewById(R.id.btn_reoprt);
        Button remarkButton = (Button) popupView.findViewById(R.id.btn_remarkname);

        viewDetailsButton.setOnClickListener(new ViewDetailsClickListener(this));
        blacklistButton.setOnClickListener(new BlacklistClickListener(this));
        reportButton.setOnClickListener(new ReportClickListener(this));
        remarkButton.setOnClickListener(new RemarkClickListener(this));
    }


}
