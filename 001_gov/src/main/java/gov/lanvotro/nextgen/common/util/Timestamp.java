/*
 * Extends java.sql.Timestamp so that the day, month and year accessors read and write through an
 * FwDate instead of the inherited Date fields. Each accessor turns the current instant into an
 * FwDate with convertTimestampToFwCal and reads or sets one Calendar field on it. The setters then
 * copy the resulting milliseconds back with setTime. The static helpers convert between FwDate and
 * timestamps in both directions.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Date;

public class Timestamp extends java.sql.Timestamp {

    String CLASS_NAME = "DcTimestamp";

    public Timestamp(long time) {
        super(time);
    }

    public void setDate(int day) {
        FwDate cal = this.convertTimestampToFwCal(this);
        cal.set(Calendar.DATE, day);
        this.setTime(cal.getTimestamp().getTime());
    }

    public int getDate() {
        FwDate cal = this.convertTimestampToFwCal(this);
        return cal.get(Calendar.DATE);
    }

    /**
     * Takes a zero-based month, as Calendar.MONTH does, so 0 is January.
     */
    public void setMonth(int month) {
        FwDate cal = this.convertTimestampToFwCal(this);
        cal.set(Calendar.MONTH, month);
        this.setTime(cal.getTimestamp().getTime());
    }

    public int getMonth() {
        FwDate cal = this.convertTimestampToFwCal(this);
        return cal.get(Calendar.MONTH);
    }

    public void setYear(int year) {
        FwDate cal = this.convertTimestampToFwCal(this);
        cal.set(Calendar.YEAR, year);
        this.setTime(cal.getTimestamp().getTime());
    }

    public int getYear() {
        FwDate cal = this.convertTimestampToFwCal(this);
        return cal.get(Calendar.YEAR);
    }

    /**
     * Adds one because getMonth is zero-based while LocalDateTime counts months from 1: a March
     * timestamp gives getMonth 2 and month 3 here. Hours, minutes and seconds come from the
     * inherited Date getters, and nanos from getNanos.
     */
    public LocalDateTime toLocalDateTime() {
        return LocalDateTime.of(getYear(), getMonth() + 1, getDate(), getHours(),
                getMinutes(), getSeconds(), getNanos());
    }

    public static FwDate convertDcTimestampToFwCal(
            gov.lanvotro.nextgen.common.util.Timestamp aTimestamp) {
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate cal = calendar.getDate();
        cal.setTime(new Date(aTimestamp.getTime()));
        return cal;
    }

    public static FwDate convertTimestampToFwCal(
            java.sql.Timestamp aTimestamp) {
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate cal = calendar.getDate();
        cal.setTime(new Date(aTimestamp.getTime()));
        return cal;
    }

    /**
     * Builds this subclass from the FwDate's milliseconds while the declared return type stays
     * java.sql.Timestamp, so callers that cast get the overridden accessors.
     */
    public static java.sql.Timestamp convertFwCalToTimestamp(FwDate cal) {
        return new gov.lanvotro.nextgen.common.util.Timestamp(cal.getTimestamp()
                .getTime());
    }

    public static Timestamp convertFwCalToDcTimestamp(FwDate cal) {
        Timestamp ts = new gov.lanvotro.nextgen.common.util.Timestamp(cal
                .getTimestamp().getTime());
        return ts;
    }

}
