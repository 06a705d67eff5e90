/*
 * Screen for reposting a share with a comment. It sets the header title and turns the header's
 * right text view into a visible send button wired to this activity's onClick, next to a comment
 * input and a hint.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class ShareAndCommentActivity extends BelvatroActivity implements
		View.OnClickListener {

	HeaderTitleAndBack header;
	TextView commentHint;
	EditText commentEdit;

	protected void findViews() {
		header = (HeaderTitleAndBack) findViewById(R.id.header);
		commentEdit = (EditText) findViewById(R.id.comment_input);
		commentHint = (TextView) findViewById(R.id.comment_hint);
	}

	protected void setupViews() {
		if (header != null) {
			header.setTitle("转发分享");
			// The right text view is shown and wired only when the header provides it; otherwise
			// the header keeps just its title.
			TextView right = (TextView) header
					.getHeaderView(R.id.header_right_text);
			if (right != null) {
				right.setVisibility(View.VISIBLE);
				right.setText("发送");
				right.setOnClickListener(this);
			}
		}
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, after which window features can no longer be requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_share_and_comment);
		findViews();
		setupViews();
	}
}
