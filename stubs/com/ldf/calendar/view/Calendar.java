// Stand-in for SuperCalendar's Calendar: one page (a month, or a week) of day cells, filled by CalendarViewAdapter.
package com.ldf.calendar.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.ldf.calendar.model.CalendarDate;

public class Calendar extends LinearLayout {
    private CalendarDate seedDate = new CalendarDate();
    private int position = -1;

    public Calendar(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** A date inside the month or week this page shows. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** The pager position shown, or -1 before the first. */
    public int getPosition() {
        return position;
    }

    public void setPage(int position, CalendarDate seedDate) {
        this.position = position;
        this.seedDate = seedDate;
    }
}
