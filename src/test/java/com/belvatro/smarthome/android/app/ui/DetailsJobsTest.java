/*
 * End-to-end Robolectric tests for the detail, comment, image and publish screens, run against the
 * local backend at server.baseUrl(). Each test builds a screen from the intent a list row or form
 * would send, clicks its views, and waits with waitFor until an asynchronous result shows in the
 * activity's fields, an adapter or a toast. It then re-reads counts from the server through
 * NetApi, NetContentFetcher or app().callServer* to prove the action was stored. Robolectric does
 * not launch started activities, so tests take the next started intent, build the target
 * themselves, and pass results back with receiveResult. The logged-in user, other users, events,
 * shares and form helpers come from DetailsTestSupport.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.share.ShareActivity;
import com.belvatro.smarthome.android.app.activity.share.ShareShareActivity;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.api.NetContentFetcher;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.app.ServerApi;
import com.belvatro.smarthome.android.app.chat.activity.BaiduMapActivity;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Contact;
import com.belvatro.smarthome.android.app.model.DeviceInfo;
import com.belvatro.smarthome.android.app.model.Project;
import com.belvatro.smarthome.android.app.v2.AlarmActivity;
import com.loveplusplus.demo.image.ImagePagerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The detail, comment and publish jobs J20-J25, J30-J33, from the screens the app opens, against the backend stand-in. */
public class DetailsJobsTest extends DetailsTestSupport {

    /** J20: a news row (NewsItemClickListener's intent) opens the article; comment, favourite, like and share it. */
    @Test
    public void j20NewsDetail() {
        // Same intent shape a news row sends: the article id goes in "blogId".
        Intent row = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("blogId", 1);
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class, row).setup().get();
        // The article loads asynchronously; the test waits until searchText holds its headline
        // text before touching the page.
        waitFor(() -> news.searchText != null && news.searchText.contains("智能家居市场规模持续扩大"));
        news.commentInput.setText("好文章");
        news.sendButton.performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // the comment's like, a reply to it, and a reply to that reply from its row
        View comment = news.commentAdapter.getView(0, null, news.commentList);
        TextView like = (TextView) comment.findViewById(R.id.share_tv1);
        like.performClick();
        // The like count is rendered in parentheses, so "(1)" means the server accepted the like.
        waitFor(() -> "(1)".equals(like.getText().toString()));
        // This row button aims the page's reply box at the comment, so the text sent next becomes
        // a reply to it.
        comment.findViewById(R.id.share_tv2).performClick();
        ((EditText) news.findViewById(R.id.content)).setText("谢谢");
        news.findViewById(R.id.submit).performClick();
        waitFor(() -> news.commentAdapter.getItems().get(0).getReplies().size() == 1);
        // The row is rebuilt because the one above was inflated before the reply existed and has
        // no reply child to click.
        comment = news.commentAdapter.getView(0, null, news.commentList);
        ((ViewGroup) comment.findViewById(R.id.ll_reply_items)).getChildAt(0).performClick();
        ((EditText) news.findViewById(R.id.content)).setText("不客气");
        news.findViewById(R.id.submit).performClick();
        // The second reply is counted under the same comment, showing that a tap on a reply row
        // still answers within that comment.
        waitFor(() -> news.commentAdapter.getItems().get(0).getReplies().size() == 2);
        // Each click below is awaited by the state it changes: the click on shareButton by
        // collected, authorView by the progress dialog closing, viewCountView by status becoming
        // 1.
        news.shareButton.performClick();
        waitFor(() -> news.collected);
        news.authorView.performClick();
        waitFor(() -> !news.progressDialog.isShowing());
        news.viewCountView.performClick();
        waitFor(() -> news.status == 1);

        // Re-read from the server as the current user, so the counts reflect stored data, not
        // screen state.
        DeviceInfo again = NetApi.getNewsContentFromNet(1, AppContext.currentChatUser, Integer.parseInt(AppContext.currentUserId));
        assertEquals(3, again.getSort()); // the comment and the two replies
        assertEquals(1, again.getPos()); // likes
        assertEquals(1, again.getMax()); // shares
        assertEquals(1, again.getCount()); // in my favourites
    }

    /** J21: a biz row opens the item; comment, favourite, like, share and report it, and ask for its contact. */
    @Test
    public void j21BizDetail() throws Exception {
        // Creates a biz as the current user under category "105"; the response JSON carries the
        // new id.
        String made = app().callServer2(AppContext.currentUserId, AppContext.currentUserName, "105", "供应智能门锁",
                "大量供应指纹密码智能门锁，支持批发与定制。", "tester", "", "广东", "深圳", PHONE, "");
        int id = new JSONObject(made).getInt("id");
        Intent row = new Intent(app(), BizDetailActivity.class).putExtra("blogId", id);
        BizDetailActivity biz = Robolectric.buildActivity(BizDetailActivity.class, row).setup().get();
        waitFor(() -> biz.replyText != null && biz.replyText.contains("供应智能门锁"));
        biz.commentEditText.setText("请联系我");
        biz.sendButton.performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        biz.shareButton.performClick();
        // The shareButton click is done once isLoading turns true.
        waitFor(() -> biz.isLoading);
        biz.introView.performClick();
        waitFor(() -> !biz.progressDialog.isShowing());
        biz.replyCountView.performClick();
        waitFor(() -> biz.total == 1);
        // The click on dateView raises a confirm dialog; its positive button sends the request,
        // which is over when the progress dialog closes.
        biz.dateView.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !biz.progressDialog.isShowing());
        // The commentButton dialog's positive button leads to the contact request form, checked by
        // the activity it starts.
        biz.commentButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any main-looper work queued by the dialog button before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ApplyApprove_FaBuActivity.class.getName(), shadowOf(biz).getNextStartedActivity().getComponent().getClassName());

        // The blog is fetched again from the server to confirm the stored counts.
        Contact again = NetContentFetcher.fetchBlog(id, Integer.parseInt(AppContext.currentUserId), AppContext.currentChatUser);
        assertEquals(1, again.getPage()); // comments
        assertEquals(1, again.getSize()); // likes
        assertEquals(1, again.getTotal()); // shares
        assertEquals(1, again.getVersion()); // in my favourites
    }

    /** J22: an event row opens the event; comment, collect, share, the closed forum, the map, then sign up with a reminder. */
    @Test
    public void j22EventDetailAndSignUp() throws Exception {
        int id = eventOfAnotherUser();
        // Six comments posted in advance give the list rows to scroll through for the paging check
        // below.
        for (int i = 0; i < 6; i++) ServerApi.addComment(app(), AppContext.currentUserId, AppContext.currentUserName, "event", id + "", "0", "沙发" + i, "");
        Intent row = new Intent(app(), EventDetailActivity.class).putExtra("eventHuoDongID", id);
        EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class, row).setup().get();
        // replyTarget is filled once the event has loaded; the event title in it marks that point.
        waitFor(() -> event.replyTarget.contains("一起聊聊全屋智能"));
        event.commentInput.setText("报名了");
        event.sendButton.performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // a comment's reply button, then the reply's own row, answer their authors
        ListView comments = event.commentList.getRefreshableView();
        EditText answer = (EditText) event.findViewById(R.id.et_sendmessage);
        // The reply button on the first comment row points the send box at that comment's author,
        // shown in the hint.
        event.commentAdapter.getView(0, null, comments).findViewById(R.id.replyText).performClick();
        assertEquals("@tester", answer.getHint().toString());
        answer.setText("我也去");
        event.findViewById(R.id.btn_send).performClick();
        waitFor(() -> ((CommentEntity) event.commentAdapter.getItem(0)).getReplies().size() == 1);
        ((ViewGroup) event.commentAdapter.getView(0, null, comments).findViewById(R.id.replyContainer)).getChildAt(0).performClick();
        answer.setText("好");
        event.findViewById(R.id.btn_send).performClick();
        waitFor(() -> ((CommentEntity) event.commentAdapter.getItem(0)).getReplies().size() == 2);
        // scrolled to the last comment, the next page loads under the list's footer
        event.commentList.onScroll(comments, 0, comments.getCount(), comments.getCount());
        event.commentList.onScrollStateChanged(comments, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(View.VISIBLE, event.emptyView.findViewById(R.id.progress_bar).getVisibility());
        event.menuButton.performClick();
        waitFor(() -> event.hasMore);
        event.collectButton.performClick();
        // The forum is closed to users not yet signed up, so collectButton only shows this
        // message.
        assertEquals("对不起，只有报名成功的用户才可以进入该讨论区！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        event.addressLink.performClick();
        assertEquals(BaiduMapActivity.class.getName(), shadowOf(event).getNextStartedActivity().getComponent().getClassName());

        // This click starts the sign-up form, which the test builds from the recorded intent.
        event.detailTitleText.performClick();
        Intent signUp = shadowOf(event).getNextStartedActivity();
        BaoMingDialog form = Robolectric.buildActivity(BaoMingDialog.class, signUp).setup().get();
        // Submitting with empty fields must stop at the first check, on the name.
        form.submitButton.performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        form.nameEdit.setText("张三");
        form.phoneEdit.setText(PHONE);
        form.companyEdit.setText("星河科技");
        form.submitButton.performClick();
        // The success dialog appears only after the server call returns, so both its presence and
        // its message are polled.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "报名成功，是否需要在活动开始前提醒您？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // Accepting the reminder schedules an alarm and finishes the form.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // The earliest scheduled alarm's PendingIntent must target AlarmActivity, the reminder
        // screen.
        assertEquals(AlarmActivity.class.getName(), shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
        // The server's participation record for this user and event must read "1" once sign-up is
        // stored.
        JSONObject part = new JSONObject(app().callServer14(AppContext.currentUserId, AppContext.currentChatUser, id + ""));
        assertEquals("1", part.getJSONArray("isPart").getJSONObject(0).getString("isPart"));
    }

    /** J22: the like of a comment that has a reply goes to that comment. */
    @Test
    public void j22LikeOfACommentWithAReply() throws Exception {
        int id = eventOfAnotherUser();
        // The current user's comment id is kept so the like below can be matched to it on the
        // server.
        String cid = new JSONObject(ServerApi.addComment(app(), AppContext.currentUserId, AppContext.currentUserName, "event", id + "", "0", "沙发", "")).getString("id");
        // Another user replies with cid as parent, so the first comment row carries a nested
        // reply.
        ServerApi.addComment(app(), other[0], other[1], "event", id + "", cid, "欢迎", "");
        EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class, new Intent(app(), EventDetailActivity.class).putExtra("eventHuoDongID", id)).setup().get();
        // The screen must have loaded both the comment and its reply before its like is tapped.
        waitFor(() -> event.commentAdapter.getCount() > 0 && ((CommentEntity) event.commentAdapter.getItem(0)).getReplies().size() == 1);
        TextView like = (TextView) event.commentAdapter.getView(0, null, event.commentList.getRefreshableView()).findViewById(R.id.zanText);
        like.performClick();
        waitFor(() -> "(1)".equals(like.getText().toString()));
        JSONObject liked = new JSONObject(ServerApi.getCommentList(app(), AppContext.currentUserId, "event", id + "", "1", "10", "0")).getJSONArray("data").getJSONObject(0);
        // Id and like count are joined into one string so a failure shows which comment got the
        // like and how many it has.
        assertEquals(cid + " 1", liked.getString("ID") + " " + liked.getString("ZanNum"));
    }

    /** J23: a share row opens the share; reply, like, collect, forward and report it; answer a comment or its nested reply; an anonymous share the same way. */
    @Test
    public void j23ShareDetails() throws Exception {
        // "0" gives the named share shown by ShareDetailActivity; "1", used further down, gives
        // the anonymous one.
        int id = shareOfAnotherUser("0");
        ShareDetailActivity share = Robolectric.buildActivity(ShareDetailActivity.class,
                new Intent(app(), ShareDetailActivity.class).putExtra("shareID", id)).setup().get();
        waitFor(() -> "全屋智能装好了".equals(share.replyTarget));
        share.replyEdit.setText("恭喜");
        share.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each click below is awaited by its own effect: upText by the progress dialog closing,
        // favoriteButton by isSending, downText by totalCount reaching 1.
        share.upText.performClick();
        waitFor(() -> !share.progressDialog.isShowing());
        share.favoriteButton.performClick();
        waitFor(() -> share.isSending);
        share.downText.performClick();
        waitFor(() -> share.totalCount == 1);
        share.findViewById(R.id.tv_share_text).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !share.progressDialog.isShowing());
        Project again = NetApi.getShareOne(0, AppContext.currentChatUser, AppContext.currentUserName, id + "", "1");
        assertEquals(1, again.getPriority()); // replies
        assertEquals(1, again.getMaxValue()); // likes
        assertEquals(1, again.getFlags()); // forwards
        assertEquals(1, again.getLevel()); // in my favourites
        // the share's author answers my comment; my reply box names whom each tap answers
        String[] author = otherUser();
        // The first comment's getCount value serves as its id and becomes the parent of the
        // author's answer.
        int mine = NetApi.getShareCommentList(1, AppContext.currentChatUser, id + "", "").get(0).getCount();
        app().callServer4(author[0], author[1], id + "", mine + "", "谢谢", "tester");
        // A second screen is opened so it loads the author's answer from the server; the first
        // screen still holds older data.
        ShareDetailActivity answered = Robolectric.buildActivity(ShareDetailActivity.class,
                new Intent(app(), ShareDetailActivity.class).putExtra("shareID", id)).setup().get();
        waitFor(() -> answered.replyAdapter != null && answered.replyAdapter.getCount() == 1);
        View comment = answered.replyAdapter.getView(0, null, answered.listView);
        TextView replyBox = (TextView) answered.findViewById(R.id.replyEdit);
        comment.findViewById(R.id.reply_button).performClick();
        assertEquals("@tester", replyBox.getHint().toString());
        ((ViewGroup) comment.findViewById(R.id.comment_reply_layout)).getChildAt(0).performClick();
        // Tapping the nested reply row re-aims the box at that reply's author instead of the
        // comment's.
        assertEquals("@organizer", replyBox.getHint().toString());

        // the reply's like, and a reply to it from its row, sent with its author
        View reply = share.replyAdapter.getView(0, null, share.listView);
        TextView zan = (TextView) reply.findViewById(R.id.zan_button);
        zan.performClick();
        waitFor(() -> "(1)".equals(zan.getText().toString()));
        reply.findViewById(R.id.reply_button).performClick();
        EditText answer = (EditText) share.findViewById(R.id.replyEdit);
        answer.setText("谢谢");
        share.findViewById(R.id.replySend).performClick();
        // The box is cleared as soon as the reply is sent, before the server answers.
        assertEquals("", answer.getText().toString());
        // Three replies by now: my comment, the author's answer and my reply, 1 + 1 + 1 = 3.
        waitFor(() -> NetApi.getShareOne(0, AppContext.currentChatUser, AppContext.currentUserName, id + "", "1").getPriority() == 3);

        int anonymous = shareOfAnotherUser("1");
        ShareDetailNiMingActivity niming = Robolectric.buildActivity(ShareDetailNiMingActivity.class,
                new Intent(app(), ShareDetailNiMingActivity.class).putExtra("shareID", anonymous)).setup().get();
        // "(0)" appears only once the anonymous share has loaded its like count.
        waitFor(() -> "(0)".equals(niming.likeView.getText().toString()));
        niming.commentEdit.setText("真的吗");
        niming.submitButton.performClick();
        waitFor(() -> !niming.progressDialog.isShowing());
        // The row's toggle aims edit_comment at that comment, so the text sent becomes a nested
        // entry under it.
        niming.replyAdapter.getView(0, null, niming.commentListView).findViewById(R.id.reply_toggle_button).performClick();
        ((EditText) niming.findViewById(R.id.edit_comment)).setText("是的");
        niming.findViewById(R.id.btn_send_msg).performClick();
        waitFor(() -> niming.replyAdapter.getComments().get(0).getEntries().size() == 1);
        niming.likeView.performClick();
        waitFor(() -> !niming.progressDialog.isShowing());
        niming.shareButton.performClick();
        waitFor(() -> niming.isLiked);
        niming.collectView.performClick();
        waitFor(() -> niming.countD == 1);
        TextView commentLike = (TextView) niming.replyAdapter.getView(0, null, niming.commentListView).findViewById(R.id.crowd_item_like_button);
        commentLike.performClick();
        // The button's tag turns "1" when the like is done, so it is polled before the text is
        // checked.
        waitFor(() -> "1".equals(commentLike.getTag(R.id.tag_flag_param)));
        assertEquals("(1)", commentLike.getText().toString());
        again = NetApi.getShareOne(0, AppContext.currentChatUser, AppContext.currentUserName, anonymous + "", "1");
        assertEquals(2, again.getPriority()); // the comment and the reply to it
        assertEquals(1, again.getMaxValue());
        assertEquals(1, again.getLevel());
    }

    /** J23: two answers in a row from a comment's reply button both go under that comment. */
    @Test
    public void j23SecondAnswerToACommentStaysUnderIt() throws Exception {
        int id = shareOfAnotherUser("0");
        ShareDetailActivity share = Robolectric.buildActivity(ShareDetailActivity.class,
                new Intent(app(), ShareDetailActivity.class).putExtra("shareID", id)).setup().get();
        waitFor(() -> "全屋智能装好了".equals(share.replyTarget));
        share.replyEdit.setText("恭喜");
        share.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> share.replyAdapter != null && share.replyAdapter.getCount() == 1);
        EditText answer = (EditText) share.findViewById(R.id.replyEdit);
        // Each round clicks the reply button on a freshly built first row, so the second answer is
        // aimed the same way as the first.
        for (int n = 1; n <= 2; n++) {
            share.replyAdapter.getView(0, null, share.listView).findViewById(R.id.reply_button).performClick();
            answer.setText("补充" + n);
            share.findViewById(R.id.replySend).performClick();
            // Copied into an effectively final local because the waitFor lambda cannot capture the
            // changing loop variable.
            int sent = n;
            waitFor(() -> share.replyAdapter.getComments().get(0).getEntries().size() == sent);
        }
        // The server must also hold both answers as entries of the first comment, not as new
        // top-level comments.
        assertEquals(2, NetApi.getShareCommentList(1, AppContext.currentChatUser, id + "", "").get(0).getEntries().size());
    }

    /** J23: on an anonymous share too, a second answer from a comment's reply button goes under that comment. */
    @Test
    public void j23SecondAnswerToAnAnonymousCommentStaysUnderIt() throws Exception {
        int id = shareOfAnotherUser("1");
        ShareDetailNiMingActivity niming = Robolectric.buildActivity(ShareDetailNiMingActivity.class,
                new Intent(app(), ShareDetailNiMingActivity.class).putExtra("shareID", id)).setup().get();
        waitFor(() -> "(0)".equals(niming.likeView.getText().toString()));
        niming.commentEdit.setText("真的吗");
        niming.submitButton.performClick();
        waitFor(() -> niming.replyAdapter != null && niming.replyAdapter.getCount() == 1);
        for (int n = 1; n <= 2; n++) {
            niming.replyAdapter.getView(0, null, niming.commentListView).findViewById(R.id.reply_toggle_button).performClick();
            ((EditText) niming.findViewById(R.id.edit_comment)).setText("是的" + n);
            niming.findViewById(R.id.btn_send_msg).performClick();
            int sent = n;
            waitFor(() -> niming.replyAdapter.getComments().get(0).getEntries().size() == sent);
        }
        assertEquals(2, NetApi.getShareCommentList(1, AppContext.currentChatUser, id + "", "").get(0).getEntries().size());
    }

    /** J24: the article's comment-editor button opens the editor; an @mention and the text go back to the article. */
    @Test
    public void j24CommentEditor() {
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app(), NewsDetailActivity.class).putExtra("blogId", 2)).setup().get();
        waitFor(() -> news.searchText != null);
        // The leftArrow button opens the comment editor for a result; its intent is taken from the
        // shadow.
        news.findViewById(R.id.leftArrow).performClick();
        Intent editor = shadowOf(news).getNextStartedActivityForResult().intent;
        CommentPubActivity pub = Robolectric.buildActivity(CommentPubActivity.class, editor).setup().get();
        // The name typed here is turned into a mention by mentionButton, and the text appended
        // next follows it, giving "@organizer 写得好".
        pub.commentInput.setText("organizer");
        pub.mentionButton.performClick();
        pub.mentionInput.append("写得好");
        pub.submitButton.performClick();
        waitFor(pub::isFinishing);
        // The editor's result code and intent are passed back by hand so the article appends the
        // new comment.
        shadowOf(news).receiveResult(editor, shadowOf(pub).getResultCode(), shadowOf(pub).getResultIntent());
        assertEquals("@organizer 写得好", news.comments.get(news.comments.size() - 1).getTitle());
        // Article 2 must have exactly one comment stored, under chanel "art".
        assertEquals(1, NetApi.getCommentList(1, AppContext.currentUserId, "art", "2", "").size());
    }

    /** J25: an article image (the web view's image bridge) opens the zoom view, which saves it; a biz or share picture opens the pager. */
    @Test
    public void j25ImageViewers() throws Exception {
        // Both images are served by the local server, so loading and saving them need no outside
        // network.
        String blue = server.baseUrl() + "upload/blue.png", orange = server.baseUrl() + "upload/orange.png";
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app(), NewsDetailActivity.class).putExtra("blogId", 1)).setup().get();
        // Calls the web view's image bridge directly, as a click in the page would.
        new UIHandler.WebImageLoad(news).onImageClick(blue);
        ImageZoomDialog zoom = Robolectric.buildActivity(ImageZoomDialog.class, shadowOf(news).getNextStartedActivity()).setup().get();
        // The zoom view downloads the image; saving is only tried once sourceBitmap is set.
        waitFor(() -> zoom.sourceBitmap != null);
        zoom.hiddenButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片保存在"));

        // Two picture URLs joined by ";" give the biz two thumbnails in one row.
        String made = app().callServer2(AppContext.currentUserId, AppContext.currentUserName, "104", "求购智能门锁",
                "求购指纹密码智能门锁一批，欢迎报价。", "tester", blue + ";" + orange, "广东", "深圳", PHONE, "");
        BizDetailActivity biz = Robolectric.buildActivity(BizDetailActivity.class,
                new Intent(app(), BizDetailActivity.class).putExtra("blogId", new JSONObject(made).getInt("id"))).setup().get();
        // Once loaded, bottomLayout holds one picture row; its child 1 is the second picture, so
        // the pager opens at index 1 with the orange URL there.
        waitFor(() -> biz.bottomLayout.getChildCount() == 1);
        ((ViewGroup) biz.bottomLayout.getChildAt(0)).getChildAt(1).performClick();
        Intent pager = shadowOf(biz).getNextStartedActivity();
        assertEquals(1, pager.getIntExtra("image_index", -1));
        assertEquals(orange, pager.getStringArrayExtra("image_urls")[1]);
        // Building the pager from the intent checks that it starts with these extras.
        Robolectric.buildActivity(ImagePagerActivity.class, pager).setup();

        // a share's pictures (sent as the share form does, with no linked item's picture) open the pager too
        int shared = new JSONObject(app().callServer(AppContext.currentUserId, AppContext.currentUserName, "0", "", "117", "1",
                blue + ";" + orange, "新装的面板", "", "", "", "", "", "", "", "")).getInt("id");
        ShareDetailActivity share = Robolectric.buildActivity(ShareDetailActivity.class,
                new Intent(app(), ShareDetailActivity.class).putExtra("shareID", shared)).setup().get();
        waitFor(() -> "新装的面板".equals(share.replyTarget));
        ((ViewGroup) share.replyContainer.getChildAt(0)).getChildAt(1).performClick();
        pager = shadowOf(share).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(orange, pager.getStringArrayExtra("image_urls")[1]);
    }

    /** J30: publish a biz with a picture; it is uploaded, then the biz goes out and the form closes. */
    @Test
    public void j30PublishBiz() throws Exception {
        FaBuBizActivity form = Robolectric.buildActivity(FaBuBizActivity.class).setup().get();
        form.titleEdit.setText("供应智能照明");
        form.contentEdit.setText("供应智能调光灯具，支持批量定制与安装。");
        // A three-digit phone number must be rejected before anything is sent.
        form.phoneEdit.setText("123");
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("您输入的手机号码不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        form.phoneEdit.setText(PHONE);
        pickRegion(form.findViewById(R.id.spinner_province_search_event), form.findViewById(R.id.spinner_city_search_event));
        takePhoto(form, R.id.location_button);
        // takePhoto adds one uploaded picture URL to the form.
        assertEquals(1, form.pictureUrls.size());
        form.findViewById(R.id.submit_button).performClick();
        // The form finishes only after the upload and the publish have both succeeded.
        waitFor(form::isFinishing);
        // The first row of the user's first page of ten is taken as the biz just published.
        JSONObject mine = new JSONObject(app().callServer5(AppContext.currentUserId, AppContext.currentUserName, 1, 10))
                .getJSONArray("data").getJSONObject(0);
        assertEquals("供应智能照明", mine.getString("Title"));
        assertTrue(mine.getString("PicPath").contains("upload/"));
        // The stored city is the form's selected city as text.
        assertEquals(form.selectedCity.toString(), mine.getString("City"));
    }

    /** J30: a biz published without a picture goes out under the user's own company. */
    @Test
    public void j30PublishBizWithoutPicture() throws Exception {
        FaBuBizActivity form = Robolectric.buildActivity(FaBuBizActivity.class).setup().get();
        form.titleEdit.setText("供应智能照明");
        form.contentEdit.setText("供应智能调光灯具，支持批量定制与安装。");
        form.phoneEdit.setText(PHONE);
        pickRegion(form.findViewById(R.id.spinner_province_search_event), form.findViewById(R.id.spinner_city_search_event));
        form.findViewById(R.id.submit_button).performClick();
        waitFor(form::isFinishing);
        JSONObject mine = new JSONObject(app().callServer5(AppContext.currentUserId, AppContext.currentUserName, 1, 10))
                .getJSONArray("data").getJSONObject(0);
        // With no picture the author field is the user's company, not the name typed into the
        // form.
        assertEquals(AppContext.currentCompany, mine.getString("Author"));
    }

    /** J31: publish an event (type, dates, region); it goes out and opens in the event screen. */
    @Test
    public void j31PublishEvent() throws Exception {
        FaBuEventActivity form = Robolectric.buildActivity(FaBuEventActivity.class).setup().get();
        // Submitting the empty form stops at the missing title.
        form.findViewById(R.id.submit_action_button).performClick();
        assertEquals("您还没有输入标题，请输入标题", ShadowToast.getTextOfLatestToast());
        form.titleEdit.setText("智能家居体验日");
        form.contentEdit.setText("现场体验全屋智能方案");
        ((RadioButton) form.findViewById(R.id.activity_type_two)).setChecked(true);
        pickRegion(form.findViewById(R.id.spinner_province), form.findViewById(R.id.spinner_city));
        takePhoto(form, R.id.star_button);
        form.findViewById(R.id.submit_action_button).performClick();
        waitFor(form::isFinishing);
        // The first row of the user's events, page 1 of 10, is taken as the one just published.
        JSONObject mine = new JSONObject(app().callServer(AppContext.currentUserId, AppContext.currentUserName, "1", 1, 10))
                .getJSONArray("data").getJSONObject(0);
        assertEquals("智能家居体验日", mine.getString("Title"));
        assertEquals(AppContext.currentCompany, mine.getString("Author")); // with a picture too
        assertEquals("107", mine.getString("eventType")); // 展会
        EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class,
                new Intent(app(), EventDetailActivity.class).putExtra("eventHuoDongID", mine.getInt("ID"))).setup().get();
        // The event screen shows the type in startTimeText once loaded, confirming type "107" is
        // read back as 展会.
        waitFor(() -> "类型：展会".equals(event.startTimeText.getText().toString()));
    }

    /** J32: text shared from another app reaches the chooser, which hands it to the share form; it is published as a share. */
    @Test
    public void j32ShareFromAnotherApp() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "新装的智能门锁很好用");
        // The chooser receives the text the way another app's ACTION_SEND would deliver it.
        ShareActivity chooser = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        chooser.findViewById(R.id.share_to_share).performClick();
        Intent handed = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ShareShareActivity.class.getName(), handed.getComponent().getClassName());
        ShareShareActivity form = Robolectric.buildActivity(ShareShareActivity.class, handed).setup().get();
        // The form fills its content after setup, so the test waits for the handed text to appear.
        waitFor(() -> "新装的智能门锁很好用".equals(form.contentInput.getText().toString()));
        ((RadioButton) form.findViewById(R.id.radio_type_three)).setChecked(true);
        form.findViewById(R.id.submit_button).performClick();
        waitFor(form::isFinishing);
        Project mine = NetApi.getMyShareList(1, AppContext.currentUserId, AppContext.currentUserName).get(0);
        assertEquals("新装的智能门锁很好用", mine.getOwner());
        // Exactly one share of type "119", the radio picked above, is on the server's list.
        assertEquals(1, NetApi.getShareList(1, "", AppContext.currentUserId, AppContext.currentUserName, "119", "0", "0").size()); // 技术
    }

    /** J33: a recommended column and a typed one are subscribed, a tap on a subscribed cell gives it back. */
    @Test
    public void j33ColumnEdit() throws Exception {
        ColumnEditActivity edit = Robolectric.buildActivity(ColumnEditActivity.class).setup().get();
        // Eight recommended columns load first; each subscription moves one from customCities into
        // cities.
        waitFor(() -> edit.customCities.size() == 8);
        View first = edit.gv_citylist.getAdapter().getView(0, null, edit.gv_citylist);
        edit.gv_citylist.performItemClick(first, 0, 0);
        waitFor(() -> edit.cities.size() == 1);
        // The tapped recommendation has left the recommended grid: 8 - 1 = 7.
        assertEquals(7, edit.customCities.size());
        edit.et_a.setText("智慧社区");
        edit.btn.performClick();
        waitFor(() -> edit.cities.size() == 2);
        // The server must hold both subscriptions, the recommended one and the typed one.
        assertEquals(2, myColumns());

        // Lets the subscribed grid lay out its cells so getChildAt finds a view to tap.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) edit.gridview.getChildAt(0)).getChildAt(0).performClick();
        waitFor(() -> myColumns() == 1);
        // Giving the column back returns it to the recommended grid: 7 + 1 = 8.
        assertEquals(8, edit.customCities.size());
    }
}
