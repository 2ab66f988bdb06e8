package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;

/**
 * Static date utility methods.
 */
public final class RDUtil {
    private static final FwCalendar _fwCalendar = FwCalendar.getInstance();
        
    /**
     * This method will round off the Date and return back only the date part<br>
     * @param aTimestamp The timestamp value which the user wants only a date part to be kept
     * @return Timestamp The timestamp with only the date part
     */
    public static java.sql.Timestamp truncate(java.sql.Timestamp aTimestamp) {
        // The caller's Timestamp is changed in place: its nanos are always zeroed. A different
        // Timestamp is returned only when hour, minute, second or millisecond was non-zero. Null
        // returns null.
        Timestamp adjustedDate = aTimestamp;
        if (adjustedDate != null) {
            FwDate fwDate = _fwCalendar.getDate();
            boolean changed = false;
            adjustedDate.setNanos(0);

            fwDate.setTime(adjustedDate);
            if (fwDate.getHour()>0) {
                fwDate.set(11,0);
                changed = true;
            }
            if (fwDate.getMinute()>0) {
                fwDate.set(12,0);
                changed = true;
            }
            if (fwDate.getSecond()>0) {
                fwDate.set(13,0);
                changed = true;
            }
            if (fwDate.getMillisecond()>0) {
                fwDate.set(14,0);
                changed = true;
            }
            
            if (changed)
                adjustedDate = fwDate.getTimestamp();
        }
        return adjustedDate;
    }

    /** 
        * Get current system time<br>
        * <i>This method gets the current time as a Timestamp</i>
        */
    public static Timestamp getSystemDateTime() {
        return _fwCalendar.getDate().getTimestamp();
    }

    /**
     * This method will convert a Timestamp to a string 
     * @param aTimestamp The timestamp
     * @return String The String value
     */
    public static String getStringFromTS(Timestamp aTimestamp) {
        FwDate fwDate = _fwCalendar.getDate();
        fwDate.setTime(aTimestamp);
        return fwDate.getFormattedDate();
    }

    /**
     * This method will convert a String to a Timestamp. Java only supports a format<br>
     * with 2 character month, date and 4 character year (mm/dd/yyyy). This method will<br>
     * handle a date thats entered in a different format like (M/D/YYYY). Each token can<br>
     * have just one character. The separator has to be either a forward slash<br>
     * or dashes. Also the string has to be a min of 8 characters. The year has to be 4 char.(YYYY)
     * @param aDateStr The timestamp
     * @return Timestamp The valid Timestamp value
     */
    public static Timestamp getTSfromString(String aDateStr) {
        Timestamp date = null;
        // Null input, or input under 8 characters after trimming, returns null.
        if ((aDateStr !=null) && ((aDateStr = aDateStr.trim()).length()>=8)) {
            int firstPos;
            StringBuffer dateBuff = null;
            // Dashed input is read as year first and rewritten to slash form. For example,
            // "YYYY-MM-DD" gives firstPos 4 and lastPos 7. Rotating the leading 4 characters gives
            // "-MM-DD/YYYY". Dropping the dash gives "MM-DD/YYYY", and index 7-4-1=2 becomes '/',
            // giving "MM/DD/YYYY". A dash at position 0 skips this rewrite.
            if ((firstPos = aDateStr.indexOf("-"))>0) {
                int lastPos = aDateStr.lastIndexOf("-");
                dateBuff = new StringBuffer(aDateStr);
                dateBuff.append('/'); // make life easy by doing this
                // move the leading token to the end
                for (int i=0; i<firstPos; i++) {
                    dateBuff.append(dateBuff.charAt(0));
                    dateBuff.deleteCharAt(0);
                }
                dateBuff.deleteCharAt(0); // drop the leading -
                dateBuff.setCharAt(lastPos-firstPos-1,'/'); // replace the remaining - with /
            }

            // Slash-separated input is passed to the calendar unchanged.
            date = _fwCalendar.getDate((dateBuff==null)?aDateStr:dateBuff.toString())
                                .getTimestamp();
        }
        return date;
    }
    
    /**
     * Extracts the Month from a Timestamps and returns an int
     * @param aTimestamp The Timestamp which has the months value
     * @return int The month (1-12), or 0 if the Timestamp is null
     */
     public static int getMM(Timestamp aTimestamp) {
        int iMonth=0;     
        if(aTimestamp!=null)
        {
            FwDate fwDate = _fwCalendar.getDate();
            fwDate.setTime(aTimestamp);
           // Adding 1 gives the 1 to 12 month range stated above.
           iMonth = fwDate.getMonth()+1;
        }
        return iMonth;
     }  
}
