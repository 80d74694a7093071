package com.elsavex.advoticssalesforce.models.pos;

import java.util.Calendar;

/**
 * Room column form of a Calendar: epoch milliseconds. A null Calendar is stored as 0.
 */
public class TimeStampConverter {

    public static long dateToTimestamp(Calendar calendar) {
        return calendar == null ? 0L : calendar.getTimeInMillis();
    }

    public static Calendar calendarFromTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }
}
