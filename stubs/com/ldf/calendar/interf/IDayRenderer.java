// Stand-in for SuperCalendar's IDayRenderer: draws one day cell; the calendar takes one copy per cell.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.Day;

public interface IDayRenderer {
    /** Shows the given day. */
    void setDay(Day day);

    /** A new renderer of the same kind for another cell; it must be a View (see DayView). */
    IDayRenderer copy();
}
