/*
 * Draws a text string as a Drawable, styled from the theme's textAppearance. The constructor reads
 * size, typeface family, style and color from that appearance and applies them through the
 * setters. Each setter that changes the paint rebuilds a StaticLayout through updateLayout, and
 * the layout's size becomes the intrinsic width and height. Color comes from a ColorStateList, so
 * a state change picks a new paint color and reports whether a redraw is needed. When a path is
 * set, the text is drawn along it instead of through the layout.
 */
package com.belvatro.smarthome.android.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * 
 * 	图片上显示的文字
 *
 */
public class TextDrawable extends Drawable
{
  private static final int TEXT_ATTRS[];
  private static final int APPEARANCE_ATTRS[] = {
      android.R.attr.textAppearance
  };
  private Layout.Alignment alignment;
  private ColorStateList textColor;
  private Path path;
  /**
   * Holds the layout size, or the last bounds once onBoundsChange runs. Empty means no intrinsic
   * size.
   */
  private Rect textBounds;
  /**
   * Rebuilt by updateLayout, and null while a path is set.
   */
  private StaticLayout layout;
  private TextPaint paint;
  private Resources resources;
  private CharSequence text;

  public TextDrawable(Context context)
  {
    this.alignment = Layout.Alignment.ALIGN_NORMAL;
    // text and textBounds are set before setTextSize below, because that call can reach
    // updateLayout, which reads both.
    this.text = "";
    this.resources = context.getResources();
    this.textBounds = new Rect();
    this.paint = new TextPaint(1);
    this.paint.density = this.resources.getDisplayMetrics().density;
    this.paint.setDither(true);
    // Defaults for attributes the appearance omits: 15 pixels, and -1 for style and family, which
    // leaves the plain typeface.
    int textSize = 15;
    int textStyle = -1;
    int textFontFamily = -1;
    TypedArray appearance = null;
    ColorStateList colorStateList = null;
    TypedArray a = context.getTheme().obtainStyledAttributes(APPEARANCE_ATTRS);
    // -1 marks a theme with no textAppearance, and then only the defaults apply.
    int ap = a.getResourceId(0, -1);
    a.recycle();
    if (ap != -1) {
      appearance = context.obtainStyledAttributes(ap, TEXT_ATTRS);
    }
    if (appearance != null)
    {
      // getIndexCount covers only the attributes the style defines, and getIndex gives their
      // position in TEXT_ATTRS, which the cases below match.
      for (int i = 0; i < appearance.getIndexCount(); i++) {
          int attr = appearance.getIndex(i);
          switch(attr){
          case 0:
        	  textSize = appearance.getDimensionPixelSize(attr, textSize);
        	  break;
          case 1:
        	  textFontFamily = appearance.getInt(attr, textFontFamily);
        	  break;
          case 2:
        	  textStyle = appearance.getInt(attr, textStyle);
        	  break;
          case 3:
        	  colorStateList = appearance.getColorStateList(attr);
        	  break;
          }
      }
      appearance.recycle();
    }
    if (colorStateList == null) {
      colorStateList = ColorStateList.valueOf(Color.BLACK);
    }
    setTextColor(colorStateList);
    setTextSize(textSize);
    Typeface typeface = null;
    // Family values 1 to 3 pick sans serif, serif or monospace. Any other value leaves typeface
    // null.
    switch (textFontFamily) {
    case 1:
      typeface = Typeface.SANS_SERIF;
      break;
    case 2:
      typeface = Typeface.SERIF;
      break;
    case 3:
      typeface = Typeface.MONOSPACE;
    }
    setTypefaceStyle(typeface, textStyle);
  }

  private void updateLayout()
  {
    if (this.path != null)
    {
      this.layout = null;
      this.textBounds.setEmpty();
    } else {
      // The width is the text's desired width rounded up, so the layout breaks lines only at
      // explicit line breaks. For example, a desired width of 40.2 gives 41.
      int i = (int)Math.ceil(Layout.getDesiredWidth(this.text, this.paint));
      this.layout = new StaticLayout(this.text, this.paint, i, this.alignment, 1.0F, 0.0F, false);
      this.textBounds.set(0, 0, this.layout.getWidth(), this.layout.getHeight());
    }
    invalidateSelf();
  }

  private void setTextSize(float size)
  {
    // An unchanged size skips the layout rebuild.
    if (size != this.paint.getTextSize())
    {
      this.paint.setTextSize(size);
      updateLayout();
    }
  }

  private boolean updateColorState(int[] state)
  {
    boolean changed = false;
    // -1 is the fallback color when the list has none for this state.
    int j = this.textColor.getColorForState(state, -1);
    if (this.paint.getColor() != j)
    {
      this.paint.setColor(j);
      changed = true;
    }
    return changed;
  }
  
  public void setTextColor(int color) {
    setTextColor(ColorStateList.valueOf(color));
  }
  
  public void setTextColor(ColorStateList colors) {
    this.textColor = colors;
    // The drawable is invalidated only when the paint color actually changed.
    if (updateColorState(getState())) {
      invalidateSelf();
    }
  }
  
  public void setTypeface(Typeface typeface)
  {
    if (this.paint.getTypeface() != typeface)
    {
      this.paint.setTypeface(typeface);
      updateLayout();
    }
  }
  
  public void setTypefaceStyle(Typeface typeface, int style)
  {
    // A style of 0 or less clears any fake bold and skew and uses the given typeface as it is.
    if (style > 0) {
      Typeface t = null;
      if (typeface == null) {
        t = Typeface.defaultFromStyle(style);
      } else {
        t = Typeface.create(typeface, style);
      }
      setTypeface(t);
      int i = 0;
      if (t != null) {
        i = t.getStyle();
      }
      // style bits the typeface itself cannot render are faked on the paint
      int j = style & (i ^ 0xFFFFFFFF);
      // Example: style 3 with a typeface whose own style is 1 gives j = 2, so there is no fake
      // bold but a -0.25 skew for italic.
      this.paint.setFakeBoldText((j & 0x1) != 0);
      this.paint.setTextSkewX((j & 0x2) != 0 ? -0.25F : 0.0F);
    } else {
      this.paint.setFakeBoldText(false);
      this.paint.setTextSkewX(0.0F);
      setTypeface(typeface);
    }
  }
  
  public void setAlignment(Layout.Alignment alignment)
  {
    if (this.alignment != alignment)
    {
      this.alignment = alignment;
      updateLayout();
    }
  }
  
  public void setText(CharSequence text)
  {
    // Null becomes empty text, so the layout and draw always get a CharSequence.
    if (text == null) {
      text = "";
    }
    this.text = text;
    updateLayout();
  }
  
  public void draw(Canvas canvas)
  {
    Rect rect = getBounds();
    // save and restoreToCount undo the translation, so the canvas is left as it was.
    int save = canvas.save();
    canvas.translate(rect.left, rect.top);
    if (this.path == null) {
      this.layout.draw(canvas);
    } else {
      canvas.drawTextOnPath(this.text.toString(), this.path, 0.0F, 0.0F, this.paint);
    }
    canvas.restoreToCount(save);
  }
  
  public int getIntrinsicHeight()
  {
    // -1 tells the framework the drawable has no intrinsic size.
    return this.textBounds.isEmpty() ? -1 : this.textBounds.bottom - this.textBounds.top;
  }
  
  public int getIntrinsicWidth()
  {
    return this.textBounds.isEmpty() ? -1 : this.textBounds.right - this.textBounds.left;
  }
  
  public int getOpacity()
  {
    return PixelFormat.TRANSLUCENT;
  }
  
  public boolean isStateful()
  {
    return this.textColor.isStateful();
  }
  
  protected void onBoundsChange(Rect bounds)
  {
    // After bounds are set, the intrinsic size reports the bounds instead of the layout size until
    // the next updateLayout.
    this.textBounds.set(bounds);
  }
  
  protected boolean onStateChange(int[] state)
  {
    // Returns true only when the paint color changed, so the framework redraws only then.
    return updateColorState(state);
  }
  
  public void setAlpha(int alpha)
  {
    if (this.paint.getAlpha() != alpha) {
      this.paint.setAlpha(alpha);
    }
  }
  
  public void setColorFilter(ColorFilter colorFilter)
  {
    if (this.paint.getColorFilter() != colorFilter) {
      this.paint.setColorFilter(colorFilter);
    }
  }
  
  static
  {
    // The order here must match the case labels 0 to 3 in the constructor's switch.
    int attr[] = new int[4];
    attr[0] = android.R.attr.textSize;
    attr[1] = android.R.attr.typeface;
    attr[2] =	android.R.attr.textStyle;
    attr[3] =	android.R.attr.textColor;
    TEXT_ATTRS = attr;
  }
}
