/*
 * Static helpers that read the shared CoDate time through a fresh clone, so callers get the batch
 * date once one is set and the current FwCalendar time otherwise. The two system methods skip
 * CoDate and read FwCalendar directly. The two truncating methods cut the result to midnight by
 * rewriting the timestamp string, and on failure they fall back to the current untruncated time.
 * On failure the other getters log through CoDebugger and return null.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.Date;

public class CoDateFactory {
	
	/**
	 * getInstance runs first, so the shared time is refreshed from FwCalendar before the clone is
	 * read, unless batch mode is on.
	 */
	private static CoDate getCoDate() throws CloneNotSupportedException {
		CoDate date = CoDate.getInstance();
		date = (CoDate) date.clone();
		return date;
	}
	
	public static void setBatchDate(String date) {	
		CoDate coDate = null;
		try{
			coDate = getCoDate();	
		}catch(CloneNotSupportedException e){
			CoDebugger.debugException("Exception in setBatchDate...", e);
		}
		
		// A null string leaves the mode as it was. Otherwise the first such call in the JVM fixes
		// the batch date.
		if (null != date)	coDate.setBatchDate(date);
	}
	
	public static java.util.Date getUtilDate() {
		Date utilDate = null;
		
		try{
			utilDate = getCoDate().getUtilDate();
		}catch(CloneNotSupportedException e){
			CoDebugger.debugException("Exception in getUtilDate...", e);
		}
		
		return utilDate;
	}
	
	public static java.sql.Timestamp getTimestamp() {
		java.sql.Timestamp timestamp = null;
		
		try{
			timestamp = getCoDate().getTimestamp();
		}catch(CloneNotSupportedException e){
			CoDebugger.debugException("Exception in getTimestamp...", e);
		}
		
		return timestamp;
	}
	
	public static java.sql.Date getSqlDate() {
		java.sql.Date sqlDate = null;
		
		try{
			sqlDate = getCoDate().getSqlDate();
		}catch(CloneNotSupportedException e){
			CoDebugger.debugException("Exception in getSqlDate...", e);
		}
		
		return sqlDate;
	}
	
	public static java.sql.Timestamp getSystemTimestamp() {
		java.sql.Timestamp timestamp = null;
		   
		try{
			FwCalendar aCalendar = FwCalendar.getInstance();
			FwDate aDate = aCalendar.getDate();
			timestamp = aDate.getTimestamp();
		}catch(Exception ex){
			CoDebugger.debugException("Exception in getting sql timestamp...", ex);
		}
					
		return timestamp;
	}
	
		public static java.sql.Timestamp getSystemTruncTimestamp() {
			java.sql.Timestamp timestamp = null;
					   
			   try{
				   FwCalendar aCalendar = FwCalendar.getInstance();
				   FwDate aDate = aCalendar.getDate();
				   timestamp = aDate.getTimestamp();
		
				   String strTimeStamp = timestamp.toString();
				   // Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f...". The first ten characters
				   // are the date, so appending midnight and parsing again drops the time of day.
				   strTimeStamp = strTimeStamp.substring(0,10)+" 00:00:00.0";
				   timestamp = java.sql.Timestamp.valueOf(strTimeStamp);
				   return timestamp;				
			   }catch(Exception ex){
				   CoDebugger.debugException("Exception in getting sql timestamp...", ex);
				   // This fallback is the JVM clock, neither truncated nor read from FwCalendar.
				   return new java.sql.Timestamp(new java.util.Date().getTime());
			   }
						
			
		}
		
		public static java.sql.Timestamp getBatchAsOfDt() {
			java.sql.Timestamp timestamp = null;
					   
			   try{
				   // Reads the CoDate time, so in batch mode this gives the batch date at
				   // midnight, and otherwise today at midnight by FwCalendar.
				   timestamp = getCoDate().getTimestamp();
				   String strTimeStamp = timestamp.toString();
				   strTimeStamp = strTimeStamp.substring(0,10)+" 00:00:00.0";
				   timestamp = java.sql.Timestamp.valueOf(strTimeStamp);
				   return timestamp;
				   
			   }catch(Exception ex){
				   CoDebugger.debugException("Exception in getting sql timestamp...", ex);
				   return new java.sql.Timestamp(new java.util.Date().getTime());
			   }
						
			
		}
}
