// Stand-in for StepView's HorizontalStepView: a row of steps, those up to the completing position marked done.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends LinearLayout {
    private int position;
    private List<String> texts = new ArrayList<>();
    private List<String> times = new ArrayList<>();
    private int completedTextColor = Color.BLACK;
    private int unCompletedTextColor = Color.GRAY;
    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public HorizontalStepView setStepsViewIndicatorComplectingPosition(int position) {
        this.position = position;
        render();
        return this;
    }

    public HorizontalStepView setStepViewTexts(List<String> texts, List<String> times) {
        this.texts = texts;
        this.times = times;
        render();
        return this;
    }

    /**
     * The colour is ignored in this stub, which draws no connecting line, unlike StepView, which
     * paints the line between completed steps with it.
     */
    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        return this;
    }

    /**
     * Ignored likewise, unlike StepView, which paints the line between uncompleted steps with this
     * colour.
     */
    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        render();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        render();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        render();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        render();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        render();
        return this;
    }

    private void render() {
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            TextView step = new TextView(getContext());
            step.setGravity(Gravity.CENTER_HORIZONTAL);
            step.setText(i < times.size() ? texts.get(i) + "\n" + times.get(i) : texts.get(i));
            boolean done = i <= position;
            step.setTextColor(done ? completedTextColor : unCompletedTextColor);
            step.setCompoundDrawablesWithIntrinsicBounds(
                null, i == position ? attentionIcon : done ? completeIcon : defaultIcon, null, null);
            addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
