// Stand-in for SuperCalendar's Utils: dp to px, and bringing the list under the calendar back to its top.
package com.ldf.calendar;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Utils {
    public static int dpi2px(Context context, float dpi) {
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The MonthPager shrinks to one row by itself in week mode, so only the list is scrolled to its top. */
    public static void scrollTo(View parent, RecyclerView child, int y, int duration) {
        child.scrollToPosition(0);
    }
}
