/*
 * Builds the report dialog and carries its submit path. createReportDialog reuses the add_friend
 * layout's input field, wires ReportClickListener and DismissClickListener, and attaches
 * ReportTextWatcher so that submit is enabled only once the text reaches five characters.
 * Submitting hands a SubmitReportTask to ThreadPoolHelper. The task reports back through
 * showToast, which posts a ToastRunnable to the application handler, so the toast is made on that
 * handler's thread rather than on the pool thread.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import org.holoeverywhere.app.AlertDialog;

/**
 * 举报资料错误的dialog
 */
public class ReportDialog {
    public static Dialog createReportDialog(Context context, String targetId, String targetType, String content) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setMessage("感谢您的热心, 请您告诉我们对方资料有误的地方,我们将联系对方修改.");
        View dialogView = LayoutInflater.from(context).inflate(R.layout.add_friend, null);
        EditText editText = (EditText) dialogView.findViewById(R.id.report_editText);

        dialogBuilder.setView(dialogView);

        dialogBuilder.setTitle("举报");
        dialogBuilder.setPositiveButton("提交", new ReportClickListener(editText, targetId, targetType, content));
        dialogBuilder.setNegativeButton("取消", new DismissClickListener());
        AlertDialog dialog = dialogBuilder.create();
        // Submit starts disabled until five characters are typed. The button exists only once the
        // dialog is shown, so the starting state is set then.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface shownDialog) {
                // getButton returns null while the buttons do not exist yet, hence the check.
                final Button okBtn = ((AlertDialog) shownDialog).getButton(DialogInterface.BUTTON_POSITIVE);
                if (okBtn != null) {
                    okBtn.setEnabled(false);
                    okBtn.setText("还剩5个字可提交");
                }
            }
        });
        editText.addTextChangedListener(new ReportTextWatcher(dialog));
        return dialog;
    }

    /**
     * Reorders its arguments into the SubmitReportTask constructor order: targetId, targetType,
     * myChatUser, content.
     */
    static void submitReport(String content, String targetId, String targetType, String myChatUser) {
        ThreadPoolHelper.execute(new SubmitReportTask(targetId, targetType, myChatUser, content));
    }
    static void showToast(String msg) {
        BelvatroApplication.getHandler().post(new ToastRunnable(msg));
    }


}
