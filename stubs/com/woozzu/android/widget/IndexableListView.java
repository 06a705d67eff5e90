// Stand-in for woozzu IndexableListView (com.woozzu.android.widget.IndexableListView).
package com.woozzu.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * A ListView that, with fast scroll on and a SectionIndexer adapter, draws the sections down its right edge;
 * touching one jumps to its first row.
 */
public class IndexableListView extends ListView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean indexed;

    public IndexableListView(Context context) {
        super(context);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        indexed = enabled;
        invalidate();
    }

    private Object[] sections() {
        ListAdapter adapter = getAdapter();
        if (!indexed || !(adapter instanceof SectionIndexer)) {
            return null;
        }
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    private float barWidth() {
        return 20 * getResources().getDisplayMetrics().density;
    }

    /**
     * Only gray section letters are drawn here. The library also draws a rounded background behind
     * the bar and, while a section is touched, a large preview of that section over the middle of
     * the list.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        float cell = (float) getHeight() / sections.length;
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(cell, barWidth()) * 0.8f);
        float x = getWidth() - barWidth() / 2;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), x, cell * i + cell * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Object[] sections = sections();
        if (sections != null && ev.getX() >= getWidth() - barWidth() && getHeight() > 0) {
            int section = (int) (ev.getY() * sections.length / getHeight());
            section = Math.max(0, Math.min(sections.length - 1, section));
            setSelection(((SectionIndexer) getAdapter()).getPositionForSection(section));
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
