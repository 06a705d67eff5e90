package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {

	final RealNameClickListener outer;

	DismissDialogListener2(RealNameClickListener realNameClickListener) {
		outer = realNameClickListener;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
