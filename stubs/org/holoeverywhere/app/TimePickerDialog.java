// Stand-in for HoloEverywhere (org.holoeverywhere.app.TimePickerDialog): an AlertDialog around the library's TimePicker.
package org.holoeverywhere.app;

import android.content.Context;
import android.content.DialogInterface;

import org.holoeverywhere.widget.TimePicker;

public class TimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }

    private final TimePicker picker;
    private final OnTimeSetListener listener;

    public TimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context);
        this.listener = listener;
        picker = new TimePicker(context);
        picker.setIs24HourView(is24HourView);
        picker.setCurrentHour(hourOfDay);
        picker.setCurrentMinute(minute);
        // No title is set. The platform dialog gives itself a set-time caption as its title.
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && listener != null) {
            picker.clearFocus();
            listener.onTimeSet(picker, picker.getCurrentHour(), picker.getCurrentMinute());
        }
    }
}
