// Stand-in for SuperCalendar's Day: the date and state one day cell shows, and its mark if any.
package com.ldf.calendar.model;

import com.ldf.calendar.component.State;

public class Day {
    private final CalendarDate date;
    private final State state;
    private final String mark;

    public Day(CalendarDate date, State state, String mark) {
        this.date = date;
        this.state = state;
        this.mark = mark;
    }

    public CalendarDate getDate() {
        return date;
    }

    public State getState() {
        return state;
    }

    /** The value setMarkData gave for this date ("y-M-d" key), or null. */
    public String getMark() {
        return mark;
    }
}
