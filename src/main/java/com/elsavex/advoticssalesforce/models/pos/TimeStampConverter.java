package com.elsavex.advoticssalesforce.models.pos;

import java.util.Calendar;

/**
 * Room column form of a Calendar: epoch seconds, the unit the in-progress range queries pass. A null
 * Calendar is stored as 0.
 */
public class TimeStampConverter {

    public static long dateToTimestamp(Calendar calendar) {
        return calendar == null ? 0L : calendar.getTimeInMillis() / 1000L;
    }

    public static Calendar calendarFromTimestamp(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000L);
        return calendar;
    }
}
