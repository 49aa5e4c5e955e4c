// Stand-in for Android-PickerView's OptionsPickerView: a dialog of up to three linked NumberPicker columns; OK reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        final LinearLayout row = new LinearLayout(context);
        final NumberPicker[] wheels = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setWrapSelectorWheel(false);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        fill(wheels[0], options1);
        Runnable relink = () -> {
            fill(wheels[1], options2 == null ? null : item(options2, wheels[0].getValue()));
            List<? extends List<?>> thirds = options3 == null ? null : item(options3, wheels[0].getValue());
            fill(wheels[2], thirds == null ? null : item(thirds, wheels[1].getValue()));
        };
        relink.run();
        wheels[0].setOnValueChangedListener((p, oldVal, newVal) -> relink.run());
        wheels[1].setOnValueChangedListener((p, oldVal, newVal) -> relink.run());
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (!options1.isEmpty()) {
                        listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), row);
                    }
                })
                .show();
    }

    private static <E> E item(List<E> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }

    /** Shows the items in the wheel (hidden for null), keeping its index when it still fits. */
    private static void fill(NumberPicker wheel, List<?> items) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        int size = items == null ? 0 : items.size();
        String[] names = new String[Math.max(1, size)];
        names[0] = "";
        for (int i = 0; i < size; i++) names[i] = String.valueOf(items.get(i));
        int value = Math.min(wheel.getValue(), names.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
    }
}
