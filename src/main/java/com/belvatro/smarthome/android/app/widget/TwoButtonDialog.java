/*
 * Dialog with a title, a message, and cancel and confirm buttons, each of which calls the matching
 * TwoButtonDialogListener method and then dismisses. Touching outside closes it without reaching
 * the listener, and the back key runs the cancel path before the default back handling. Button
 * labels come from the layout unless setButtonText replaces them.
 */
package com.belvatro.smarthome.android.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

public class TwoButtonDialog extends Dialog implements View.OnClickListener
{
  private TextView cancelView;
  private TextView confirmView;
  private TextView titleView;
  private TextView messageView;
  private TwoButtonDialogListener callback;

  public TwoButtonDialog(Context context, String title, String message, TwoButtonDialogListener l)
  {
    super(context, R.style.popup_dialog_bg);
    // The public constructor always passes cancelable true and null labels, so the layout's own
    // button texts remain.
    init(context, title, message, l, true, null, null);
  }

  private void init(Context context, String title, String msg, TwoButtonDialogListener l, boolean cancelable, String cancelLabelString, String confirmLabelString) {
    setContentView(R.layout.i_dialog_two_button);
    this.callback = l;

    this.confirmView = ((TextView)findViewById(R.id.confirm));
    this.cancelView = ((TextView)findViewById(R.id.cancel));
    this.titleView = ((TextView)findViewById(R.id.title));
    this.messageView = ((TextView)findViewById(R.id.message));

    if (title != null)
    {
      this.titleView.setText(title);
    }
    if (msg != null)
    {
      this.messageView.setText(msg);
    }
    if (confirmLabelString != null)
    {
      this.confirmView.setText(confirmLabelString);
    }
    if (cancelLabelString != null)
    {
      this.cancelView.setText(cancelLabelString);
    }

    this.confirmView.setOnClickListener(this);
    this.cancelView.setOnClickListener(this);

    setCanceledOnTouchOutside(cancelable);
  }

  /**
   * 0 hides confirm and 1 hides cancel. Any other index is ignored. The GONE button
   * takes no space.
   */
  public void hideButton(int index)
  {
    if (index == 0)
      this.confirmView.setVisibility(View.GONE);
    else if (index == 1)
      this.cancelView.setVisibility(View.GONE);
  }

  public void setButtonText(String cancelText, String confirnText)
  {
    try
    {
      // Null or empty text leaves that button's current label unchanged.
      if ((confirnText != null) && (!confirnText.equals("")))
        this.confirmView.setText(confirnText);
      if ((cancelText != null) && (!cancelText.equals("")))
        this.cancelView.setText(cancelText);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onBackPressed() {
    // Routes back through onClick so onCancel fires like a cancel tap; the dialog is already
    // dismissed when super.onBackPressed runs.
    onClick(this.cancelView);

    super.onBackPressed();
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId())
    {
    // A null callback still dismisses the dialog.
    case R.id.cancel:
      if (this.callback != null)
      {
        this.callback.onCancel();
      }
      dismiss();
      break;
    case R.id.confirm:
      if (this.callback != null)
      {
        this.callback.onConfirm();
      }
      dismiss();
      break;
    default:
      break;
    }
  }
}
