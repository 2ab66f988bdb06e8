/*
 * Anything that is not a Block is cast to ShAppointment, so a list may mix the two types but any
 * other type throws ClassCastException.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointment;

/**
 * Orders Block and ShAppointment objects by the start time of their schedule.
 */
public class Comparator implements java.util.Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        ScheduleTime sort1 = null;
        ScheduleTime sort2 = null;
        int i = 0;

        if (o1 instanceof Block)
        {
            sort1 = ((Block) o1).getScheduleTime();
        }
        else
        {
            sort1 = ((ShAppointment) o1).getScheduleTime();
        }

        if (o2 instanceof Block)
        {
            sort2 = ((Block) o2).getScheduleTime();
        }
        else
        {
            sort2 = ((ShAppointment) o2).getScheduleTime();
        }

        // Returns 2 or -2 rather than 1 or -1; callers of a Comparator use only the sign.
        if (sort1.getStartTime().after(sort2.getStartTime()))
        {
            i = 2;
        }
        else if (sort1.getStartTime().before(sort2.getStartTime()))
        {
            i = -2;
        }
        else if (sort1.getStartTimeSdf().equals(sort2.getStartTimeSdf()))
        {
            i = 0;
        }

        return i;
    }
}
