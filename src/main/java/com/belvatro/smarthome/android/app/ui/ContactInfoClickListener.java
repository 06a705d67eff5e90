package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.app.ad;

class ContactInfoClickListener implements View.OnClickListener
{
	ContactInfoClickListener(BizDetailActivity bizDetailActivity)
	{
		activity = bizDetailActivity;
	}

	final BizDetailActivity activity;
	@Override
	public void onClick(View v)
	{
		if (AppContext.retryCount != 1)
		{
			ad bd = new ad(activity);
			bd.a("对不起，只有实名认证用户才能查看联系方式。");
			bd.b("");

			bd.c("", new ApproveDialogListener(this));
			bd.a("", new DismissDialogListener(this));
			bd.a().show();
		}
		else
		{
			ad bd = new ad(activity);
			bd.a("" + activity.bizDomain);
			bd.b("");
			bd.c("", new CopyContactListener(this));
			bd.a("", null);
			bd.a().show();
		}
	}

}
