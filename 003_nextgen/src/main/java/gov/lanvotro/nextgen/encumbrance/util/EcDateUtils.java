/*
 * Compares, range-checks and formats java.sql.Timestamp values, treating a null end date as open
 * by replacing it with a far-future date. dateInRange and dateInRangeSet are built on the instance
 * comparison helpers, while the date constant and the formatter are static.
 */
package gov.lanvotro.nextgen.encumbrance.util;

import gov.lanvotro.nextgen.encumbrance.exceptions.EncumbranceException;

import java.sql.Timestamp;
import java.util.Calendar;

public class EcDateUtils {
	
	/**
	 * The deprecated constructor takes the year as an offset from 1900 and a zero-based month, so
	 * this is midnight on 31 December 2999.
	 */
	public static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(1099, 11, 31, 0, 0, 0, 0);
	
	/**
	 * returns true if t1 is strictly before t2
	 */
    public boolean isBeforeDate(Timestamp t1, Timestamp t2) throws EncumbranceException {
        try {
            // A null t1 or t2 makes before throw NullPointerException, which is not caught here.
            if (!(t1.before(t2))) 
                return false;
            else return true;
        } catch (IllegalArgumentException e) {
        	throw e;
        }
        
    }
    
	
	/**
	 * returns true if t1 is strictly after t2
	 */
    public boolean isAfterDate(Timestamp t1, Timestamp t2) throws EncumbranceException {
        try {
            if (!(t1.after(t2))) 
                return false;
            else return true;
        } catch (IllegalArgumentException e) {
        	throw e;
        }
        
    }
    
	
	/**
	 * returns true if both timestamps are equal
	 */
    public boolean datesMatch(Timestamp t1, Timestamp t2) throws EncumbranceException {
        try {
            // Resolves to Timestamp.equals(Timestamp), which also compares nanoseconds and returns
            // false for a null t2.
            if (!(t1.equals(t2))) 
                return false;
            else return true;
        } catch (IllegalArgumentException e) {
        	throw e;
        }
        
    }
    
    
    /**
     *  Does the given date fall within the date range provided?
     *  A null end is treated as open (Y3K).
     */
    public boolean dateInRange(Timestamp t1, Timestamp start, Timestamp end) throws EncumbranceException
    {
    	if(end == null)
    		end = Y3K_AS_TIMESTAMP;
    	// True when t1 equals start, when t1 is before start and end is after start, or when end
    	// equals start; t1 in January, start in February and a null end pass the second test.
    	if(datesMatch(t1,start))
    		return true;
    	else if(isBeforeDate(t1,start) && isAfterDate(end,start))
    		return true;
    	else if(datesMatch(end,start))
    		return true;
    	else
    		return false;
    }

    
    /**
     *  Does the 1st date range fall within the second date range?
     */
    public boolean dateInRangeSet(Timestamp startTs1, Timestamp startTs2, Timestamp endTs2, Timestamp endTs1) throws EncumbranceException
    {
    	// Both checks take startTs1 as the date and endTs1 as the end, using startTs2 and then
    	// endTs2 as the start.
    	if(dateInRange(startTs1,startTs2,endTs1) && dateInRange(startTs1,endTs2,endTs1))
    		return true;
    	else
    		return false;
    }
 
    
	public Timestamp setOpenEndDateIfNull(Timestamp aTS)
	{
        // Returns the shared instance from EncumbranceConstants, which holds the same date as this
        // class's own constant.
        if(aTS == null)
        	aTS = EncumbranceConstants.Y3K_AS_TIMESTAMP;
        
        return aTS;
	}
	
	
	public static String getStringMMDDYYYY(Timestamp aTimestamp) throws EncumbranceException
	{
		StringBuffer sbMMDDYYYY = new StringBuffer();
		String sMMDDYYYY = null;
		
		java.util.Calendar calendarInstance = Calendar.getInstance();
		
		if(aTimestamp != null)
		{
			calendarInstance.setTime(aTimestamp);
			// Calendar.MONTH is zero-based, hence the plus one; 5 March 2024 gives month 3, padded
			// to "03", and the result "03/05/2024".
			int iMonth = calendarInstance.get(Calendar.MONTH) + 1;
			StringBuffer sbMonth = new StringBuffer();
			if(iMonth < 10)
			{
				sbMonth.append("0");
				sbMonth.append(iMonth);
			}
			else
			{
				sbMonth.append(iMonth);
			}
			
			
			int iDay = calendarInstance.get(Calendar.DAY_OF_MONTH);
			StringBuffer sbDay = new StringBuffer();
			if(iDay < 10)
			{
				sbDay.append("0");
				sbDay.append(iDay);
			}
			else
			{
				sbDay.append(iDay);
			}
			
			sbMMDDYYYY.append(sbMonth.toString());
			sbMMDDYYYY.append("/");
			sbMMDDYYYY.append(sbDay.toString());
			sbMMDDYYYY.append("/");
			sbMMDDYYYY.append(calendarInstance.get(Calendar.YEAR));
			
			sMMDDYYYY = sbMMDDYYYY.toString();
			
		}
		
		// Null when the input timestamp is null.
		return sMMDDYYYY;
	}
}
