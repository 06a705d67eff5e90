/*
 * Scroll state values: idle, moving left or moving right.
 */
package com.belvatro.smarthome.android.app.widget;

enum ScrollDirection
{
  IDLE, GOING_LEFT, GOING_RIGHT;
}
