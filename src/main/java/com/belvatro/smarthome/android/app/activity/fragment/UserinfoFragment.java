/*
 * Builds the profile tab. bindViews finds the avatar, name, UID and alias views and the menu rows,
 * and makes this fragment the click listener for each of them that exists. onResume fills them
 * from static AppContext fields, and onClick routes each view id to a screen, a dialog or a bus
 * post. UserinfoReceiver handles the alias-refresh local broadcast between onActivityCreated and
 * onDestroy. When a LoginEvent arrives and the current user id parses above 0, setLoginState posts
 * a UserinfoRefreshRunnable to the fragment's handler.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.EmptyHolder;
import com.belvatro.smarthome.android.app.activity.mine.ShakeAliasActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.v3.PersonalHomepageOtherActivity;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

/**
 * 描 述：我
 */
public class UserinfoFragment extends BelvaTroFragment implements
        android.view.View.OnClickListener {

    ImageView avatarView;
    TextView nameView;
    TextView uidView;
    TextView aliasView;
    TextView aliasTimeView;
    View accountItem;

    View aboutItem;
    View settingsItem;
    View clearCacheItem;
    View helpItem;
    View logoutItem;
    View vipBadge;
    View shareItem;

    /**
     * Created with the fragment, registered for the belvatro.refresh.alias action in
     * onActivityCreated and unregistered in onDestroy.
     */
    BroadcastReceiver aliasRefreshReceiver = new UserinfoReceiver(this);

    /**
     * Posts a new EmptyHolder on the local data store's bus; called when the
     * relativeLayoutSettings row is tapped.
     */
    private void postLoginEvent() {

        EmptyHolder e = new EmptyHolder();
        BelvatroApplication.getLocalDataStore().getBus().post(e);
    }

    /**
     * Only the positive button's LogoutConfirmListener acts; the negative button just closes the
     * dialog.
     */
    private void logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("您即将退出登录?");

        // 按钮
        builder.setPositiveButton("退出", new LogoutConfirmListener(this));
        builder.setNegativeButton("取消", null);
        builder.show();

    }

    /**
     * Reads only static AppContext fields and writes into the bound views, so bindViews must have
     * run first; onResume calls it each time the fragment resumes.
     */
    protected void refreshUserInfo() {

        // An empty currentRole shows the default avatar drawable; otherwise its value is passed to
        // the connection manager as the image to display.
        if (TextUtils.isEmpty(AppContext.currentRole)) {
            avatarView.setImageResource(R.drawable.defprofile);
        } else {
            BelvatroApplication.getConnectionManager().displayImage(
                    AppContext.currentRole, avatarView);
        }

        // The badge shows only when retryCount is exactly 1; 0, 2 or any other value hides it.
        if (AppContext.retryCount == 1) {
            vipBadge.setVisibility(View.VISIBLE);
        } else {
            vipBadge.setVisibility(View.GONE);
        }

        nameView.setText(AppContext.currentCompany);
        uidView.setText("UID:" + AppContext.currentUserId);
        // An empty deviceId shows the anonymous alias label; otherwise the value follows the alias
        // prefix.
        if (TextUtils.isEmpty(AppContext.deviceId)) {
            aliasView.setText("花名:匿名");
        } else {
            aliasView.setText("花名:" + AppContext.deviceId);
        }

        // Joins the hour count from ShakeAliasActivity.remainingHours() with a fixed suffix, so a
        // value of 5 shows as 5 followed by the hours-until-change text.
        aliasTimeView.setText(ShakeAliasActivity.remainingHours() + "小时后可更换花名");
    }

    protected void bindViews(View view) {

        avatarView = (ImageView) view.findViewById(R.id.imgUserIntroInfo);
        nameView = (TextView) view.findViewById(R.id.txtName);
        uidView = (TextView) view.findViewById(R.id.txtUid);
        aliasView = (TextView) view.findViewById(R.id.txtAlias);
        aliasTimeView = (TextView) view.findViewById(R.id.txtAliasHint);

        accountItem = view.findViewById(R.id.relativeLayoutAccount);

        aboutItem = view.findViewById(R.id.relativeLayoutAbout);

        settingsItem = view.findViewById(R.id.relativeLayoutSettings);

        clearCacheItem = view.findViewById(R.id.relativeLayoutClearCache);

        helpItem = view.findViewById(R.id.img_userinfo_settings);
        logoutItem = view.findViewById(R.id.relativeLayoutLogout);
        vipBadge = view.findViewById(R.id.imgLeadPic);
        shareItem = view.findViewById(R.id.img_userinfo_adduser);

        // Filled once here so the hint has text before onResume refreshes it.
        aliasTimeView.setText(ShakeAliasActivity.remainingHours() + "小时后可更换花名");

        // vipBadge is not in this array, so tapping it does nothing here; views missing from the
        // layout are skipped by the null check.
        for (View viewItem : new View[] { avatarView, nameView, uidView, aliasView,
                aliasTimeView, accountItem, aboutItem, settingsItem,
                clearCacheItem, helpItem, logoutItem, shareItem }) {
            if (viewItem != null) {
                viewItem.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        IntentFilter filter = new IntentFilter("belvatro.refresh.alias");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                aliasRefreshReceiver, filter);

    }

    @Override
    public void onClick(View view) {
        // In this code the account row opens security settings and the about row starts the
        // password update. The settings row posts an EmptyHolder, the clear-cache row opens
        // feedback, and img_userinfo_settings opens settings. The logout row asks for
        // confirmation, both alias views open the shake-alias screen, and img_userinfo_adduser
        // opens the barcode screen.
        if (view.getId() == R.id.imgUserIntroInfo) {
            // The personal homepage opens only when checkLoginState passes, with the current user
            // id and company name sent as userid and username.
            if (UIHandler.checkLoginState(getActivity(), getActivity())) {
                Intent Person = new Intent(getActivity(),
                        PersonalHomepageOtherActivity.class);
                Person.putExtra("userid", AppContext.currentUserId);
                Person.putExtra("username", AppContext.currentCompany);
                startActivity(Person);
            }
        } else if (view.getId() == R.id.relativeLayoutAccount) {
            startActivity(UIHandler.securitySettingsIntent(getActivity()));
        } else if (view.getId() == R.id.relativeLayoutAbout) {
            UIHandler.startUpdatePassword(getActivity());
        } else if (view.getId() == R.id.relativeLayoutSettings) {
            postLoginEvent();
        } else if (view.getId() == R.id.relativeLayoutClearCache) {
            UIHandler.startFeedBack(getActivity());
        } else if (view.getId() == R.id.img_userinfo_settings) {

            UIHandler.startSettings(getActivity());
        }

        else if (view.getId() == R.id.relativeLayoutLogout) {
            logout();
        } else if (view.getId() == R.id.txtAlias) {
            startActivity(UIHandler.shakeAliasIntent(getActivity()));

        } else if (view.getId() == R.id.txtAliasHint) {
            startActivity(UIHandler.shakeAliasIntent(getActivity()));

        } else if (view.getId() == R.id.img_userinfo_adduser) {
            UIHandler.startMyBarcode(getActivity());

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.act_main_list, null);

        bindViews(v);

        return v;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so the receiver stops getting alias
        // broadcasts once the fragment is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                aliasRefreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshUserInfo();
    }

    /**
     * Created with the fragment, so it posts to the looper of the thread that constructed the
     * fragment.
     */
    Handler handler = new Handler();

    @Subscribe
    public void setLoginState(com.belvatro.smarthome.android.app.activity.fragment.LoginEvent event) {
        // A refresh is posted only when the parsed id is above 0: an id of "1024" posts it, while
        // "0" does not.
        long companyId = NumberParser
                .parseLong(AppContext.currentUserId, 0L);
        if (companyId > 0) {
            // Posted rather than run directly, so the refresh runs later on the handler's thread
            // instead of inside the bus callback.
            handler.post(new UserinfoRefreshRunnable(this));
        }
    }
}
