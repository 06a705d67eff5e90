/*
 * Callback that reports the new text of an EditText along with the EditText itself.
 */
package com.belvatro.smarthome.android.app.widget;

import android.widget.EditText;

public abstract interface EditTextCallback
{
  public abstract void onTextChanged(EditText editText, String text);
}
