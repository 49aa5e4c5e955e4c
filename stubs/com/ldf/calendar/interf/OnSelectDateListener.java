// Stand-in for SuperCalendar's OnSelectDateListener: told of the clicked day and of clicks on another month's day.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    /** offset: -1 for a day of the previous month, 1 for the next. */
    void onSelectOtherMonth(int offset);
}
