package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.Calendar;

/**
 * This is a helper utility class to provide commonly used date methods.
 */
public final class  RDUtil {
	private static final FwCalendar _fwCalendar = FwCalendar.getInstance();
    /**
     * Null in gives null out. The caller's timestamp always has its nanos cleared in place. A new
     * object is returned only when an hour, minute, second or millisecond was non-zero.
     */
    public static Timestamp truncate(Timestamp aTimestamp) {
        Timestamp adjustedDate = aTimestamp;

        if (adjustedDate != null) {
           FwDate fwDate = _fwCalendar.getDate();
           boolean changed = false;
           adjustedDate.setNanos(0);
           fwDate.setTime( adjustedDate );

            if (fwDate.getHour() > 0) {
                fwDate.set(Calendar.HOUR_OF_DAY, 0);
                changed = true;
            }
            if (fwDate.getMinute() > 0) {
                fwDate.set(Calendar.MINUTE, 0);
                changed = true;
            }
            if (fwDate.getSecond() > 0) {
                fwDate.set(Calendar.SECOND, 0);
                changed = true;
            }
            if (fwDate.getMillisecond() > 0) {
                fwDate.set(Calendar.MILLISECOND, 0);
                changed = true;
            }
            // A timestamp already at midnight is returned as the same instance.
            if (changed) {
                adjustedDate = fwDate.getTimestamp();
            }
        }
        return adjustedDate;
    }


    public static java.sql.Timestamp getSystemDateTime() {
         return _fwCalendar.getDate().getTimestamp();
    }


    public static String getStringFromTS(Timestamp aTimestamp) {
    	FwDate fwDate = _fwCalendar.getDate();
        fwDate.setTime(aTimestamp);
        return fwDate.getFormattedDate();
    }

    /**
     * Convert the string into a Timestamp object.
     * 
     * @param aDateStr - string to be converted
     * @return Timestamp object
     */ 
    public static Timestamp getTSfromString(String aDateStr) {
        Timestamp date = null;
       // Null input, or input shorter than 8 characters after trimming, yields null.
       if ((aDateStr != null) && (aDateStr = aDateStr.trim()).length() >= 8 ) {
            int firstPos;
            StringBuffer dateBuff = null;
            int lastPos;
         // "> 0" means a leading '-' is not taken as a separator. For yyyy-mm-dd, firstPos is 4
         // and lastPos is 7. Rotating gives "-mm-dd/yyyy", and dropping the '-' gives
         // "mm-dd/yyyy". Index 7-4-1=2 then becomes '/', giving "mm/dd/yyyy".
         if ((firstPos = aDateStr.indexOf("-")) > 0) { // convert yyyy-mm-dd to mm/dd/yyyy
                lastPos = aDateStr.lastIndexOf("-");
                dateBuff = new StringBuffer(aDateStr);
                dateBuff.append('/');
                 for (int i = 0; i < firstPos; i++) {
                    dateBuff.append(dateBuff.charAt(0));// move leading char to the end
                    dateBuff.deleteCharAt(0); //delete first char
                }
                dateBuff.deleteCharAt(0); // remove the leading '-'
                dateBuff.setCharAt(lastPos - firstPos - 1, '/');
            } // end of if ((firstPos = aDateStr.indexOf("-")) > 0) {..}
            

            date = _fwCalendar.getDate(( dateBuff == null)? aDateStr : dateBuff.toString())
            .getTimestamp();
        }
        return date;
    }

    /**
     * Obtains the MM portion of the MM/YYYY date from given timestamp.
     * @param aTimestamp
     * @return the MM
     */
    public static int getMM(java.sql.Timestamp aTimestamp) {
      // Null yields 0.
      int iMonth = 0;
      if(aTimestamp != null)
      {
          FwDate fwDate = _fwCalendar.getDate();
          fwDate.setTime(aTimestamp);
          // The calendar month is zero-based; adding 1 gives 1 to 12.
          iMonth = fwDate.getMonth()+1;
      }
      return iMonth;
    }
}
