/*
 * Exercises an event's discussion screen, ActivitiesCommunicationActivity, and the failure path of
 * AddActivitiesSummaryActivity, using V23Fixture for the backend, the users and the events. The
 * discussion test creates an event, has the organiser add a topic and a guest sign up, and opens
 * the screen with the event and organiser ids. It then checks the header, posts a comment, replies
 * to that comment twice through the reply box, and reopens the screen to see the comment loaded
 * again. open() waits for the screen's background loads before it returns.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J82: an event's discussion: the topic header from EventDiscussGetV2, a comment posted (CommentAdd, chanel eventdis) and listed again (CommentList). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class EventCommunicationTest {
    @Before
    public void start() {
        // Every test here needs the fixture's backend and state, so it is started before each test
        // and stopped after.
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    static ActivitiesCommunicationActivity open(Intent intent) {
        ActivitiesCommunicationActivity a = Robolectric.buildActivity(ActivitiesCommunicationActivity.class, intent).setup().get();
        // Both fields are set only after their loads return, so waiting on both ensures the header
        // and the comment list are present.
        V23Fixture.until(() -> a.headerJson != null && a.commentAdapter != null);
        // One more second on the main looper lets the UI updates posted by those loads run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    @Test
    public void topicShownAndCommented() throws Exception {
        String[] organiser = V23Fixture.user("13800000082", "organiser", true);
        String id = V23Fixture.event("布线沙龙");
        // The organiser posts the topic; the header's intro text later has to show it.
        AppContext.registerLifecycleCallbacks().callServer2(organiser[0], organiser[1], id, "明线还是暗线", "怎么布线");
        String[] guest = V23Fixture.user("13800000083", "guest", true);
        // the discussion is for those signed up (EventApply)
        AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "王五", "13800000083", "", "", "", "", "", "");

        // Both extras are ints, so the string ids are parsed first.
        Intent intent = new Intent().putExtra("eventHuoDongID", Integer.parseInt(id)).putExtra("eventUid", Integer.parseInt(organiser[0]));
        ActivitiesCommunicationActivity topic = open(intent);
        assertEquals("布线沙龙", topic.titleView.getText().toString());
        assertEquals("明线还是暗线", topic.introView.getText().toString());
        assertEquals("organiser", topic.nicknameView.getText().toString());
        // No one has commented yet.
        assertEquals(0, topic.commentAdapter.getCount());

        topic.commentInput.setText("建议暗线");
        topic.submitButton.performClick();
        // The toast arrives only after the server has accepted the comment, so the test waits for
        // it before counting rows.
        V23Fixture.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, topic.commentAdapter.getCount());
        // A successful post also clears the input box.
        assertEquals("", topic.commentInput.getText().toString());
        // the comment's reply button opens the reply box; its send takes the reply
        topic.commentAdapter.getView(0, null, topic.listView).findViewById(R.id.item_comment_reply).performClick();
        assertEquals(View.VISIBLE, topic.findViewById(R.id.replylist).getVisibility());
        EditText reply = (EditText) topic.findViewById(R.id.sendcomment);
        // The hint names the author of the comment being answered.
        assertEquals("@guest", reply.getHint().toString());
        reply.setText("同意");
        topic.findViewById(R.id.send).performClick();
        // The reply box is cleared as soon as send is pressed, before the server answers.
        assertEquals("", reply.getText().toString());
        // The reply shows up in the first comment's replies, not as a new row.
        V23Fixture.until(() -> ((CommentEntity) topic.commentAdapter.getItem(0)).getReplies().size() == 1);
        // the reply's own row answers its author
        ((ViewGroup) topic.commentAdapter.getView(0, null, topic.listView).findViewById(R.id.otherreply)).getChildAt(0).performClick();
        // Tapping the reply's row sets the target to the reply's author, which is again guest.
        assertEquals("@guest", reply.getHint().toString());
        reply.setText("好的");
        topic.findViewById(R.id.send).performClick();
        V23Fixture.until(() -> ((CommentEntity) topic.commentAdapter.getItem(0)).getReplies().size() == 2);

        // A fresh instance has to fetch the comment from the server, so it shows what was stored
        // rather than what was posted locally.
        ActivitiesCommunicationActivity again = open(intent);
        V23Fixture.until(() -> again.comments.size() == 1);
        assertEquals("建议暗线", again.comments.get(0).getTitle());
        // The comment's title is its text and its name is the author's nickname.
        assertEquals("guest", again.comments.get(0).getName());
    }

    /** J81: the organiser's summary sent while the server is out of reach says the submit failed. */
    @Test
    public void summaryThatCannotBeSentSaysSo() throws Exception {
        String[] organiser = V23Fixture.user("13800000084", "organiser", true);
        String id = V23Fixture.event("布线沙龙");
        Intent intent = new Intent().putExtra("eventHuoDongID", Integer.parseInt(id)).putExtra("eventUid", Integer.parseInt(organiser[0]));
        AddActivitiesSummaryActivity add = Robolectric.buildActivity(AddActivitiesSummaryActivity.class, intent).setup().get();
        add.title_content.setText("二十人到场，讲了暗线布法");
        // Port 1 on the loopback address has nothing listening, so the submit call fails to
        // connect.
        ServerAddress.set("http://127.0.0.1:1/");
        add.btnAdd.performClick();
        // The failure is shown only as this toast, so waiting for it is the whole check.
        V23Fixture.until(() -> "提交失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
