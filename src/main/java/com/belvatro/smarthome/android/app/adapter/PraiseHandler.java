/*
 * Updates a row's like button after PraiseThread reports back. A what of 1 raises the count,
 * switches to the liked icon and shows the server message. A what of 0 only shows that message,
 * and any other value does nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class PraiseHandler extends Handler {
    final ShareCommentListAdapter owner;
    private final View view;

    PraiseHandler(ShareCommentListAdapter adapter, View v)
    {
        owner = adapter;
        view = v;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if(msg.what == 1)
        {
            TextView textView = (TextView)view.findViewById(R.id.zan_button);
            String text = textView.getText().toString();
            System.out.println("zanNum" + text);
            System.out.println(text.substring(1, text.length() - 1));
            // The label must be a number in parentheses. "(12)" becomes "12" once the first and
            // last characters are dropped, then 13, and is written back as "(13)". Any other shape
            // makes parseInt throw.
            int praiseCount = Integer.parseInt(text.substring(1, text.length() - 1)) + 1;
            text = "(" + praiseCount + ")";
            textView.setText(text);
            Drawable drawable = owner.context.getResources().getDrawable(R.drawable.zan_on);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            Toast.makeText(view.getContext(), "" + msg.obj.toString(), Toast.LENGTH_SHORT).show();
            // Tag key R.id.tag_flag_param set to "1" marks this row as already liked.
            textView.setTag(R.id.tag_flag_param, "1");
        } else
        if(msg.what == 0)
            Toast.makeText(view.getContext(), "" + msg.obj.toString(), Toast.LENGTH_LONG).show();
        else
        if(msg.what == -1);
    }
}
