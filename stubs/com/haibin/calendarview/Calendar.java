// Stand-in for CalendarView (com.haibin.calendarview): one day (month counts from 1).
package com.haibin.calendarview;

/**
 * Unlike the library's Calendar, this one has no setters; fields are final.
 */
public class Calendar implements Comparable<Calendar> {
    private final int year, month, day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public int compareTo(Calendar o) {
        return Integer.compare(year * 10000 + month * 100 + day, o.year * 10000 + o.month * 100 + o.day);
    }

    /** yyyyMMdd */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%d%02d%02d", year, month, day);
    }
}
