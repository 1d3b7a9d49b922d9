/*
 * Keeps a single choice among radio buttons nested at any depth. After inflation, collect walks
 * the view tree once and fills the buttons list. Each listed button then unchecks all the others
 * when it becomes checked.
 */
package com.tordevik.makevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RadioGroup whose radio buttons may sit in nested rows: checking one unchecks all the others.
 */
public class MyRadioGroup extends RadioGroup {
    public final List<RadioButton> buttons = new ArrayList<>();

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs once after inflation. Buttons added to the tree later are not in the list.
        collect(this);
        for (RadioButton button : buttons) {
            button.setOnCheckedChangeListener((checked, isChecked) -> {
                // Unchecking the others fires their listeners with false, and they return here, so
                // the calls do not loop.
                if (!isChecked) return;
                for (RadioButton other : buttons) {
                    if (other != checked) other.setChecked(false);
                }
            });
        }
    }

    public void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }
}
