/*
 * Event management screen: a title button plus seven function buttons, each with its own click
 * listener, and a top bar with a back button. onCreate reads the owner uid, event id and
 * serialised ClassInfo from the intent, looks up the eight buttons, binds the bar and the
 * listeners, then submits a status-loading task to the thread pool. The loaders and the topic
 * dialog are package-level entry points for other classes; a topic entered in the dialog reaches a
 * background task through saveTopic.
 */
package com.belvatro.smarthome.android.app.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.model.ClassInfo;

import org.holoeverywhere.LayoutInflater;

/**
 * 活动管理
 * 
 */
public class ActivitiesMamagementActivity extends Activity {
    private int ownerUid;// 发起人
    int eventId;
    ClassInfo event;// 总的活动信息类
    /**
     * Bound to the looper of the thread that creates the activity.
     */
    final Handler handler = new Handler();// 消息处理中心
    // 按钮视图,第一个是活动名称,其他是功能按钮,
    // 在bindButtons()方法中进行加载
    View[] buttons = new View[8];
    private int[] buttonIds = new int[] { R.id.title_btn, R.id.btn1,
            R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7 };

    private void bindButtons() {
        for (int i = 0; i < 8; i++) {
            buttons[i] = findViewById(buttonIds[i]);
        }
    }

    void gotoNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * Static forwarders that let other classes call gotoNextPage and saveTopic on a given
     * instance.
     */
    static void access$2800(ActivitiesMamagementActivity activity, Intent intent) {
        activity.gotoNextPage(intent);
    }

    static void access$2900(ActivitiesMamagementActivity activity, String newTopic) {
        activity.saveTopic(newTopic);
    }

    void saveTopic(String newTopic) {
        try {
            // If the task cannot be submitted, the error is logged and the topic is not saved.
            ThreadPoolHelper.execute(new CreateDiscussionTask(this, newTopic));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupButtons() {

        buttons[7].setOnClickListener(new UnderDevelopmentListener(this));
        buttons[5].setOnClickListener(new SignatureMemberClickListener(this));
        buttons[3].setOnClickListener(new SignupListClickListener(this));
        buttons[1].setOnClickListener(new EventDetailClickListener(this));
        buttons[6].setOnClickListener(new AddSummaryClickListener(this));
        buttons[4].setOnClickListener(new SignatureBarcodeClickListener(this));
        buttons[2].setOnClickListener(new ManageButtonClickListener(this));

        TextView memberCount = (TextView) findViewById(R.id.topic_followers);
        if (memberCount != null) {
            memberCount.setOnClickListener(new ShowSummaryClickListener(this));
        }
        // getSerializableExtra returns null when no event was passed, and then the title button
        // keeps its layout text.
        if (event != null) {
            ((TextView) buttons[0]).setText(event.getTitle());
        }
    }

    private void readIntentExtras() {
        ownerUid = getIntent().getIntExtra("eventUid", 0);
        eventId = getIntent().getIntExtra("eventHuoDongID", 0);
        event = (ClassInfo) getIntent().getSerializableExtra("event");
        Log.d("Morlan", "eventHuoDongUID = " + ownerUid + ";eventHuoDongID= "
                + eventId);
    }

    private void loadEventDetails() {
        ThreadPoolHelper.execute(new LoadEventStatusTask(this));
    }

    final void loadParticipants() {
        ThreadPoolHelper.execute(new CloseTopicRunnable(this));
    }

    final void loadStatistics() {
        ThreadPoolHelper.execute(new OpenTopicRunnable(this));
    }

    final void showTopicDialog() {
        // The inflated view goes to the positive-button listener so it can read what the user
        // typed; the negative button takes the default path.
        View customView = LayoutInflater.from(this).inflate(
                R.layout.dialog_edittext);
        (new AlertDialog.Builder(this)).setTitle("请输入置顶讨论话题")
                .setView(customView)
                .setPositiveButton("设置话题",
                        new DiscussionNameClickListener(this, customView))
                .setNegativeButton("不设置话题",
                        new DefaultDiscussionClickListener(this)).show();

    }

    private void bindTitleBar() {
        try {
            ImageButton backBtn = (ImageButton) findViewById(R.id.myinfo_back);// 返回取消
            backBtn.setOnClickListener(new FinishClickListener(this));
            TextView topTitle = (TextView) findViewById(R.id.top_title);
            topTitle.setText("活动管理");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_topic_management);
        readIntentExtras();
        // Fills the buttons array before setupButtons dereferences it.
        bindButtons();
        bindTitleBar();
        setupButtons();
        // Starts the background status load last, after every view and listener is in place.
        loadEventDetails();
    }
}
