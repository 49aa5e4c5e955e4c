// Stand-in for SuperCalendar's CalendarAttr: the first day of the week and the month/week mode.
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum WeekArrayType {
        Sunday, Monday
    }

    public enum CalendarType {
        WEEK, MONTH
    }
}
