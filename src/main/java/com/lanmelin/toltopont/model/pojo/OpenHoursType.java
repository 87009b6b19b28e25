/*
 * Lists the open-hours groupings: weekdays, weekends, every day, or none.
 */
package com.lanmelin.toltopont.model.pojo;

public enum OpenHoursType {
    WEEKDAYS, WEEKENDS, EVERY_DAY, NONE
}
