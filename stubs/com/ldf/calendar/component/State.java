// Stand-in for SuperCalendar's day State: how a day cell relates to the page it is shown on.
package com.ldf.calendar.component;

public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
