// Stand-in for SuperCalendar's CalendarViewAdapter: fills month (or week) pages with day cells and reports clicked days.
package com.ldf.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CalendarViewAdapter extends PagerAdapter {
    private final Context context;
    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private final IDayRenderer dayRenderer;
    /** Three pages, reused cyclically by position % 3. */
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final Map<String, String> markData = new HashMap<>();
    private OnCalendarTypeChanged onCalendarTypeChanged;
    private CalendarAttr.CalendarType calendarType = CalendarAttr.CalendarType.MONTH;
    private CalendarDate selected = new CalendarDate();
    private CalendarDate baseDate = selected;
    private int basePosition = MonthPager.CURRENT_DAY_INDEX;
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        this.context = context;
        this.onSelectDateListener = onSelectDateListener;
        this.weekArrayType = weekArrayType;
        this.dayRenderer = dayRenderer;
        for (int i = 0; i < 3; i++) calendars.add(new Calendar(context));
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged onCalendarTypeChanged) {
        this.onCalendarTypeChanged = onCalendarTypeChanged;
    }

    /** Marks by date ("y-M-d"); each cell gets its date's value as Day.getMark(). */
    public void setMarkData(Map<String, String> markData) {
        this.markData.clear();
        this.markData.putAll(markData);
        refresh();
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return calendarType;
    }

    /** The row of the selected day within its month page. */
    public int getRowIndex() {
        CalendarDate first = selected.plusDays(1 - selected.getDay());
        return (daysFromWeekStart(first) + selected.getDay() - 1) / 7;
    }

    /** Shows only the given row (week) of the current month page; the pages then turn by weeks. */
    public void switchToWeek(int rowIndex) {
        if (calendarType == CalendarAttr.CalendarType.WEEK) return;
        CalendarDate seed = seedDate(currentPosition);
        CalendarDate first = seed.plusDays(1 - seed.getDay());
        baseDate = first.plusDays(7 * rowIndex - daysFromWeekStart(first));
        basePosition = currentPosition;
        calendarType = CalendarAttr.CalendarType.WEEK;
        refresh();
        if (onCalendarTypeChanged != null) onCalendarTypeChanged.onCalendarTypeChanged(calendarType);
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Calendar page = calendars.get(position % calendars.size());
        if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
        fill(page, position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Calendar page = (Calendar) object;
        // The page may already show another position.
        if (page.getPosition() == position) container.removeView(page);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentPosition = position;
    }

    private CalendarDate seedDate(int position) {
        return calendarType == CalendarAttr.CalendarType.WEEK
                ? baseDate.plusDays(7 * (position - basePosition))
                : baseDate.plusMonths(position - basePosition);
    }

    private int daysFromWeekStart(CalendarDate date) {
        int dayOfWeek = date.toCalendar().get(java.util.Calendar.DAY_OF_WEEK);
        return weekArrayType == CalendarAttr.WeekArrayType.Monday ? (dayOfWeek + 5) % 7 : dayOfWeek - 1;
    }

    private void refresh() {
        for (Calendar page : calendars) {
            if (page.getPosition() >= 0) fill(page, page.getPosition());
            if (page.getParent() != null) page.getParent().requestLayout();
        }
    }

    private void fill(Calendar page, int position) {
        CalendarDate seed = seedDate(position);
        page.setPage(position, seed);
        page.removeAllViews();
        boolean week = calendarType == CalendarAttr.CalendarType.WEEK;
        CalendarDate date = week ? seed : seed.plusDays(1 - seed.getDay());
        date = date.plusDays(-daysFromWeekStart(date));
        for (int r = 0; r < (week ? 1 : 6); r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++, date = date.plusDays(1)) {
                State state = date.equals(selected) ? State.SELECT
                        : week || date.getMonth() == seed.getMonth() ? State.CURRENT_MONTH
                        : date.toCalendar().before(seed.toCalendar()) ? State.PAST_MONTH : State.NEXT_MONTH;
                final Day day = new Day(date, state, markData.get(date.toString()));
                IDayRenderer cell = dayRenderer.copy();
                cell.setDay(day);
                ((View) cell).setOnClickListener(v -> onDayClicked(day));
                row.addView((View) cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    private void onDayClicked(Day day) {
        selected = day.getDate();
        refresh();
        onSelectDateListener.onSelectDate(selected);
        if (day.getState() == State.PAST_MONTH) onSelectDateListener.onSelectOtherMonth(-1);
        if (day.getState() == State.NEXT_MONTH) onSelectDateListener.onSelectOtherMonth(1);
    }

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }
}
