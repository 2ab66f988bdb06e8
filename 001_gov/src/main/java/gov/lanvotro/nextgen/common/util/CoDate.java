/*
 * Holds one process-wide time value in milliseconds, which every instance reads through static
 * fields and returns as a util date, an SQL date or a timestamp. Each getInstance call refreshes
 * that value from FwCalendar until setBatchDate turns on batch mode. From then on the value stays
 * at the parsed MM/dd/yyyy date for the rest of the JVM. Because the fields are static, clones
 * share this state.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Util class for CoDate. Singleton.
 */

public  final class CoDate implements Cloneable, Serializable{
	
	private static CoDate date = null;
		
	/**
	 * Shared by every instance and clone; it is 0 until getInstance or setBatchDate first runs.
	 */
	private static long timeInMillis = 0;
	
	/**
	 * Nothing resets this once it is true, so from then on the time no longer follows the system
	 * clock.
	 */
	private static boolean isBatchContext = false;
	
    private CoDate(){
           
    }

	public static CoDate getInstance(){
		if(date == null){
			createSingleton();
		}
		CoDate date = CoDate.date;
		setDate();
		return date;
	}
	
	private static synchronized void createSingleton() {
        if (date == null) {
            date = new CoDate();
        }
    }
	
	
	private static void setDate(){
	
	    	if(!isBatchContext){
		        //set the current system date
		    	FwCalendar aCalendar = FwCalendar.getInstance();
			    FwDate aDate = aCalendar.getDate();
			    timeInMillis = aDate.getTimestamp().getTime();
	    	}
	}
	
	public void setBatchDate(String dateString){	  
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");	  
	    checkAccess();
	    // Only the first call parses, and later calls leave the time unchanged. If parsing fails,
	    // batch mode is still set, so the last system time stays fixed.
	    if(!isBatchContext){
	    	try
	        {    			
	    		Date utilDate = sdf.parse(dateString);
	    		timeInMillis = utilDate.getTime();
	    		
	        } catch(ParseException e)
	        {
	            Debug.println("Error while parsing date");		
	        }
	    }
	    isBatchContext = true;
	}  
	
	public java.util.Date getUtilDate(){
		return new java.util.Date(timeInMillis);
	}
	
	public java.sql.Timestamp getTimestamp(){
		return new java.sql.Timestamp(timeInMillis);
	}
	
	public java.sql.Date getSqlDate(){
		return new java.sql.Date(timeInMillis);
	}

	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
	
	// Access check for setBatchDate(); always grants access
	private boolean checkAccess(){
		return true;
	}
	
}
