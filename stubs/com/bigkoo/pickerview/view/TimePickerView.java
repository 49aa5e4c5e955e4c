// Stand-in for Android-PickerView's TimePickerView: a dialog of year, month and day NumberPickers within the range; OK reports the date.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final String[] labels;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end, String[] labels) {
        this.context = context;
        this.listener = listener;
        this.date = date != null ? date : Calendar.getInstance();
        this.start = start != null ? start : new java.util.GregorianCalendar(1900, 0, 1);
        this.end = end != null ? end : new java.util.GregorianCalendar(2100, 11, 31);
        this.labels = labels;
    }

    /**
     * Only year, month and day wheels are built here, while the library's time picker can also
     * show hour, minute and second columns when its type flags ask for them; this stub has no way
     * to set those flags.
     */
    public void show() {
        final LinearLayout row = new LinearLayout(context);
        year = new NumberPicker(context);
        month = new NumberPicker(context);
        day = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{year, month, day}) {
            wheel.setWrapSelectorWheel(false);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        }
        setRange(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), labels[0], date.get(Calendar.YEAR));
        relink(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((p, o, n) -> relink(month.getValue(), day.getValue()));
        month.setOnValueChangedListener((p, o, n) -> relink(month.getValue(), day.getValue()));
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = (Calendar) date.clone();
                    picked.set(year.getValue(), month.getValue() - 1, day.getValue());
                    listener.onTimeSelect(picked.getTime(), row);
                })
                .show();
    }

    /** Limits month and day to the range for the chosen year and month. */
    private void relink(int wantedMonth, int wantedDay) {
        int y = year.getValue();
        boolean firstYear = y == start.get(Calendar.YEAR);
        boolean lastYear = y == end.get(Calendar.YEAR);
        setRange(month, firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12, labels[1], wantedMonth);
        int m = month.getValue();
        int maxDay = new java.util.GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(day, firstYear && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastYear && m == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH) : maxDay, labels[2], wantedDay);
    }

    private static void setRange(NumberPicker wheel, int min, int max, String label, int wanted) {
        max = Math.max(min, max);
        String[] names = new String[max - min + 1];
        for (int i = 0; i < names.length; i++) names[i] = (min + i) + label;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(Math.max(wanted, min), max));
    }
}
