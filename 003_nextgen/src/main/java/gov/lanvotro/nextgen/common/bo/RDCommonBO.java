/*
 * Decides whether a begin or end date changed by comparing two timestamps by calendar day. Both
 * checks clear the time of day on the caller's own timestamp objects, so those stay set to
 * midnight afterward.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Timestamp;

/**
 * <p>Title: RDCommon</p>
 *
 * 
 */
public class RDCommonBO extends AbstractBO{
    public boolean beginDateChanged(Timestamp newDate, Timestamp oldDate) {
//      safety checks
        if ( newDate != null ) {
	        // Zeroing hours through nanos lets equals compare only the date, so 10:15 and 16:40 on
	        // the same day count as unchanged.
	        newDate.setHours(0);
    	    newDate.setMinutes(0);
        	newDate.setSeconds(0);
        	newDate.setNanos(0);
        }
        if ( oldDate != null ) {
	        oldDate.setHours(0);
    	    oldDate.setMinutes(0);
        	oldDate.setSeconds(0);
        	oldDate.setNanos(0);
        }
        // Two nulls count as unchanged, and one null beside a date counts as changed.
        if (newDate != null ? !newDate.equals(oldDate) : oldDate != null) return true;
        else  return false;
  }
  
  public boolean endDateChanged(Timestamp newDate, Timestamp oldDate) {
//    safety checks
      if ( newDate != null ) {
	        newDate.setHours(0);
    	    newDate.setMinutes(0);
        	newDate.setSeconds(0);
        	newDate.setNanos(0);
        }
        if ( oldDate != null ) {
	        oldDate.setHours(0);
    	    oldDate.setMinutes(0);
        	oldDate.setSeconds(0);
        	oldDate.setNanos(0);
        }

        // Gives the same result as the begin-date check, with each null case written out.
        if ((oldDate == null && newDate != null) || (oldDate != null && newDate == null) || (oldDate != null && newDate != null && !newDate.equals(oldDate))) return true;
        else  return false;
  }
  
}
