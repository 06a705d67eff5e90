/*
 * Shows a friend's profile from values passed in the launching intent: an avatar loaded through
 * ImageDownloader with a cache directory, the name, a name:remark line and three action buttons.
 * onCreate reads the extras first, then builds the title bar, binds the views and finally attaches
 * the button listeners, an order the later steps rely on because they use fields the earlier ones
 * set. Requests run on a background thread that is given this activity and a handler built around
 * it, while a cancelable progress dialog is kept in progressDialog. showMorePopup builds a
 * four-button options menu whose listeners also receive this activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.EditText;

public class FriendProfileActivity extends Activity
{
    private ImageButton backButton;
    private ImageButton optionsButton;
    TextView titleText;
    ImageView avatarView;
    TextView nameText;
    EditText remarkInput;
    TextView remarkText;
    Button primaryButton;
    Button secondaryButton;
    Button tertiaryButton;
    PopupWindow morePopup;
    ImageDownloader imageLoader;
    ProgressDialog progressDialog;
    /**
     * Read from the userId extra in onCreate and 0 when it is absent; userType likewise comes from
     * the user extra with the same default.
     */
    int userId;
    private String userName;
    private String userRemark;
    private String imageUrl;
    int userType;

    /**
     * Runs the request described by the four strings on a FriendProfileRequestThread, whose
     * outcome is handed to a FriendProfileResultHandler built around this activity.
     */
    final void startBlacklistRequest(String currentUserId, String currentUserName, String type, String targetId)
    {
        FriendProfileResultHandler handler = new FriendProfileResultHandler(this);
        // The dialog is created before the thread starts, so progressDialog is already set when
        // the thread begins; the two true arguments make it indeterminate and cancelable by the
        // user.
        this.progressDialog = ProgressDialog.show(this, null, "正在操作...", true, true);
        new FriendProfileRequestThread(this, currentUserId, currentUserName, type, targetId, handler).start();
    }

    /**
     * Same flow as startBlacklistRequest, but sends the friend check (MyFriendsChk) with the remark
     * text as content, through a different handler and thread pair.
     */
    final void startFriendRequestWithExtra(String currentUserId, String currentUserName, String type, String targetId, String content)
    {
        FriendProfileActionHandler handler = new FriendProfileActionHandler(this);
        this.progressDialog = ProgressDialog.show(this, null, "正在操作...", true, true);
        new FriendProfileActionThread(this, currentUserId, currentUserName, type, targetId, content, handler).start();
    }

    /**
     * Must run after bindViews, because the three buttons are only looked up there and would still
     * be null before it.
     */
    private void setListeners()
    {
        primaryButton.setOnClickListener(new FriendProfileAction1ClickListener(this));

        secondaryButton.setOnClickListener(new FriendProfileAction2ClickListener(this));

        tertiaryButton.setOnClickListener(new FriendProfileAction0ClickListener(this));
    }

    /**
     * Needs imageUrl, userName and userRemark read from the intent and imageLoader created, all of
     * which onCreate does before calling this.
     */
    private void bindViews()
    {
        avatarView = (ImageView) findViewById(R.id.avatar);
        imageLoader.displayImage(imageUrl, avatarView);

        nameText = (TextView) findViewById(R.id.name);
        nameText.setText(userName);

        remarkText = (TextView) findViewById(R.id.tv_remark_name);
        // If either extra is missing, string concatenation shows it as the text null, for example
        // name:null.
        remarkText.setText(userName + ":" + userRemark);

        remarkInput = (EditText) findViewById(R.id.remork_name_input);

        primaryButton = (Button) findViewById(R.id.edit_comment);
        secondaryButton = (Button) findViewById(R.id.unfollow);
        tertiaryButton = (Button) findViewById(R.id.follow);
    }

    private void initTitleBar()
    {
        optionsButton = (ImageButton) findViewById(R.id.ibtn_title_options);
        // The options button is hidden, so its listener is attached but cannot fire until
        // something makes the button visible again.
        optionsButton.setVisibility(View.GONE);
        optionsButton.setOnClickListener(new FriendProfileMoreMenuClickListener(this));

        backButton = (ImageButton) findViewById(R.id.ibtn_title_backward);
        backButton.setOnClickListener(new FriendProfileBackClickListener(this));

        titleText = (TextView) findViewById(R.id.tv_title);
        // Relies on userName already read from the intent; a null name shows as the text null in
        // front of the suffix.
        titleText.setText("" + userName + "个人资料");
    }

    /**
     * Inflates the menu layout and builds a new PopupWindow on each call, replacing any earlier
     * one in morePopup; the window is focusable and sized to its content, and touches on the
     * content view go to FriendProfilePopupDismissTouchListener.
     */
    public void showMorePopup()
    {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.friend_contact_profile_more_menu_popup, null, false);

        this.morePopup = new PopupWindow(this);
        this.morePopup.setContentView(contentView);
        this.morePopup.setWidth(LayoutParams.WRAP_CONTENT);
        this.morePopup.setHeight(LayoutParams.WRAP_CONTENT);
        this.morePopup.setFocusable(true);
        this.morePopup.setAnimationStyle(R.style.AnimMorePopup);

        View view = contentView;

        view.setOnTouchListener(new FriendProfilePopupDismissTouchListener(this));

        // Each of the four menu buttons gets its own listener holding this activity.
        Button btnShowProfile = (Button) view.findViewById(R.id.btn_show_profile);
        Button btnAddToBlacklist = (Button) view.findViewById(R.id.btn_add_to_blacklist);
        Button btnReport = (Button) view.findViewById(R.id.btn_report);
        Button btnSetAlias = (Button)view.findViewById(R.id.btn_set_alias);

        btnShowProfile.setOnClickListener(new FriendProfileDetailClickListener(this));
        btnAddToBlacklist.setOnClickListener(new FriendProfileBlacklistClickListener(this));
        btnReport.setOnClickListener(new FriendProfileReportClickListener(this));
        btnSetAlias.setOnClickListener(new FriendProfileRemarkClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // It has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.friend_profile);

        // The loader must exist before bindViews, which uses it to fill the avatar.
        this.imageLoader = new ImageDownloader();
        this.imageLoader.setCacheDir(SettingsStore.cachePath);
        Intent intent = getIntent();

        userType = intent.getIntExtra("user", 0);
        userId = intent.getIntExtra("userId", 0);
        userName = intent.getStringExtra("userName");
        userRemark = intent.getStringExtra("userRemark");
        imageUrl = intent.getStringExtra("image_friend_uimage");

        System.out.println("传递过来的useid是；"+userType);
        initTitleBar();
        bindViews();
        setListeners();
    }
}
