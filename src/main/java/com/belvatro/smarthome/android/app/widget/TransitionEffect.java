/*
 * Twelve named transition effects, Standard through Accordion, listed in declaration order.
 */
package com.belvatro.smarthome.android.app.widget;

public enum TransitionEffect
{
  Standard, 
  Tablet, 
  CubeIn, 
  CubeOut, 
  FlipVertical, 
  FlipHorizontal, 
  Stack, 
  ZoomIn, 
  ZoomOut, 
  RotateUp, 
  RotateDown, 
  Accordion;
}
