/*
 * Receives the TipItem, clicked view and row index for a tapped tip row.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.View;

public abstract interface TipItemListener
{
  public abstract void onItemClick(TipItem adapterView, View view, int position);
}
