/*
 * Receives the confirm or cancel choice from a TwoButtonDialog.
 */
package com.belvatro.smarthome.android.app.widget;

public abstract interface TwoButtonDialogListener
{
  public abstract void onConfirm();

  public abstract void onCancel();
}
