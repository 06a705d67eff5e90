/*
 * Chat-like screen for system messages. onCreate builds the list, header, input and send button,
 * sets a selection matching messages from or to the current user, and asks the server for page 1.
 * onResume starts a CursorLoader on the message content URI, and each finished load copies the
 * rows into SysMsg objects for the adapter. Sending stores the text in pendingReply and posts the
 * reply on the thread pool. When an "ok" ReplySysResult arrives through Otto, a SysMsg is inserted
 * locally, and the change notification on the same URI makes the loader reload.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.squareup.otto.Subscribe;
import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.generate.Relation.IRelation;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.replySys.ReplySysResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.adapter2.MessageListAdapter;
import com.belvatro.smarthome.android.app.adapter2.MessageUserInfo;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.ToastUtil;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.SysMsgContract;
import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;

public class SystemMessageActivity extends BelvatroActivity implements 
        LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener
{
    XListView messageList;
    
    HeaderTitleAndBack header;
    
    Button sendButton;
    
    EditText messageInput;
    
    CursorLoader cursorLoader;
    
    MessageListAdapter adapter = null;
    
    NetworkAccess networkService = null;
    
    /**
     * Scales the LIMIT built in onCreate: page 1 selects 10 rows.
     */
    int page = 1;
    
    Uri messageUri;
    
    String selection = null;
    
    String sortColumn;

    /**
     * Sent to the server as a string; the local query's LIMIT uses the literal 10, not this field.
     */
    String pageSize = "10";
    
    String sortOrder;
    
    /**
     * Field initializers call these getters during construction, before onCreate runs.
     */
    long userId = getUidNumber();
    
    String userKey = getPassword();
    
    /**
     * Despite its name, onCreate uses this value as the avatar URL of the MessageUserInfo.
     */
    String userSecret = getAvatarUrl();
    
    SimpleTextWatcher textWatcher = new ReplyTextWatcher(this);
    
    // text of the last reply sent, stored once the server confirms it
    String pendingReply;
    
    private void saveSysMsg(SysMsg msg)
    {
        // The insert completes inside Loader.execute before notifyChange runs, so the reload
        // triggered by the notification sees the new row.
        SysMsgInsertTask task = new SysMsgInsertTask(this, msg);
        Loader.execute(task);
        getContentResolver().notifyChange(SysMsgContract.contentUri,
                null);
    }
    
    private void sendReply(String content, String sender, String receiver)
    {
        IRelation query = networkService
                .getService(IRelation.class);
        // When the relation service is unavailable, the reply is not sent.
        if (query != null)
        {
            ReplySysMsgRunnable runnable = new ReplySysMsgRunnable(this
                    , query, content, sender, receiver);
            ThreadPoolHelper.execute(runnable);
        }
    }

    @Override
    public android.support.v4.content.Loader<Cursor> onCreateLoader(int id,
            Bundle args)
    {
        // messageUri, selection and sortOrder are set in onCreate, before onResume's initLoader
        // reaches this.
        cursorLoader = new CursorLoader(this, messageUri, null, selection, null,
                sortOrder);
        Log.d("SystemMessage", "onCreateLoader");
        return cursorLoader;
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<Cursor> loader)
    {
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<Cursor> loader, Cursor cursor)
    {
        Log.d("SystemMessage", "onLoadFinished = " + (cursor != null));
        if (cursor != null)
        {
            // The cursor is moved to its first row before being handed to SysMsgListLoader.
            cursor.moveToFirst();
            Log.d("SystemMessage", "onLoadFinished = " + cursor.getCount());
            // Registering this URI lets notifyChange in saveSysMsg trigger a reload of the loader.
            cursor.setNotificationUri(getContentResolver(), messageUri);
            ArrayList<SysMsg> messages = new ArrayList<SysMsg>(cursor.getCount());
            // The task fills the passed list in place, and the adapter receives it after execute
            // returns.
            Loader.execute(new SysMsgListLoader(this, cursor, messages));
            adapter.setItems(messages);
            Log.d("SystemMessage", "this.adapter get count = " + adapter.getCount());
        }
    }
    
    void requestSysMsgList(String page, String pageSize)
    {
        if (networkService == null)
        {
            // Looked up lazily on the first call, which onCreate makes. sendReply depends on this
            // field already being set.
            networkService = (NetworkAccess) BelvatroApplication
                    .getServices().getService(
                            "service_networkaccess_service");
        }
        IUserData query = networkService
                .getService(IUserData.class);
        if (query != null)
        {
        	ToastUtil.showToast("call network", 0);
        	// The numeric user id is turned into a string by concatenation.
        	query.getSysMsgList(page, pageSize, userKey, ""+ userId);
        }
    }
    
    @Subscribe
    public void getServerDate(ReplySysResult message) {
    	
        // The comparison ignores case, so "OK" and "Ok" both count as success.
        if (message.status.toLowerCase().equals("ok".toLowerCase()))
        {
            SysMsg msg = new SysMsg();
            msg.setAddTime(System.currentTimeMillis());
            msg.setChanel("sys");
            msg.setFromUID(userId);
            msg.setID(Long.valueOf(message.id));
            msg.setIsRead((short) 0);
            // Falls back to the input's current text only when no reply was recorded.
            msg.setMsg(pendingReply != null ? pendingReply
                    : messageInput.getText().toString());
            msg.setToUID(1000L);
            saveSysMsg(msg);
        }
    }

    @Override
    public void onClick(View v)
    {
    	System.out.println(v.getId());
    	System.out.println(R.id.share_btn);
        // Only the view with id share_btn sends a reply; other clicks only print ids.
        if(v.getId() == R.id.share_btn)
        {
        	
            UIHandler.hideKeyboard(this, v);
            String replyContent = messageInput.getText().toString();
            pendingReply = replyContent;
            messageInput.setText("");
            // userKey is passed as the sender and the user id as the receiver.
            sendReply(replyContent, userKey, "" + userId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.system_message);
        adapter = new MessageListAdapter(this);
        MessageUserInfo info = new MessageUserInfo();
        info.setAvatarUrl(userSecret);
        info.setUserId(userId);
        // For user id 42 this gives "FROM_UID = 42 OR TO_UID = 42".
        selection = "FROM_UID = " + info.getUserId()
                + " OR TO_UID = "
                + info.getUserId();
        messageUri = SysMsgContract.contentUri;
        // cursor query we will query the latest 10 message and sort by ADD_TIME
        sortColumn = "ADD_TIME";
        // The LIMIT is appended to the sort-order argument. At page 1 it reads "ADD_TIME desc
        // limit 10 offset 0", so only the newest 10 rows are queried.
        sortOrder = sortColumn + " desc limit " + (10 * page)
                + " offset 0";
        messageList = (XListView) findViewById(R.id.listview);
        messageList.setXListViewListener(
                new SystemMessageRefreshListener(this));
        messageList.setPullLoadEnable(true);
        messageList.setPullRefreshEnable(true);
        adapter.setExtraData(info);
        messageList.setAdapter(adapter);
        header = (HeaderTitleAndBack) findViewById(R.id.headerview);
        header.setTitle("系统消息");
        sendButton = (Button) findViewById(R.id.share_btn);
        sendButton.setOnClickListener(this);
        sendButton.setEnabled(false);
        messageInput = (EditText) findViewById(R.id.send_text);
        messageInput.addTextChangedListener(textWatcher);
        // The server fetch of page 1 starts here, while the local cursor load starts in onResume.
        requestSysMsgList("1", pageSize);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // On later resumes, initLoader reuses the existing loader with id 0 instead of creating a
        // new one.
        getSupportLoaderManager().initLoader(0, null, this);
    }
}
