/*
 * Recalculates a TANF time-limit tier and adjusts an individual's month counts when a notification
 * or assessment date differs from the choice notification date. adjustAssessmentDt builds the list
 * of m/yyyy months with getMonthsArrayBetween and keeps it in arrayList, and adjustNotificationDt
 * reuses that list. Each month is turned into a Timestamp by convertString and passed to
 * checkDetails, which sets the detail record's include indicator and returns 1 when it changed
 * something. The net change held in count then goes to checkTanfSummary, which adds it to the
 * summary's total months used or creates a summary, and sets the maximum months from the tier.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is to update the tier level of the given individual
 */
public class AlUpdateTierLevel {

	/**
	 * Months as m/yyyy strings, oldest first; written by adjustAssessmentDt and read again by
	 * adjustNotificationDt on the same instance.
	 */
	private List arrayList = new ArrayList(); //to hold the date list
	/**
	 * Sum of checkDetails results: minus one per month switched to excluded, plus one per month
	 * switched to included; passed to checkTanfSummary as the month change.
	 */
	private int count = 0; //net number of detail records changed
	/**
	 * Given to every details and summary collection this class creates; null when the default
	 * constructor is used.
	 */
	private Connection conn = null;
	private Timestamp createDt;
	private Timestamp asOfDate;
	/**
	 * Holds the last total computed for an existing summary record.
	 */
	private long totalMonths = 1;        	
	private String userId;
	private String adjReasonCd;     
	private AlIndvTanfTlSummaryCargo tanfSummaryCargo;
	private AlIndvTanfTlSummaryCollection tanfSummaryCollection;
	/**
	 * Shared by all instances; getMonthsArrayBetween and setDates are static synchronized, so only
	 * one thread at a time uses these calendars and the two dates below.
	 */
	private static Calendar calendarInstance1 = Calendar.getInstance(); //calendar instance
	private static Calendar calendarInstance2 = Calendar.getInstance(); //calendar instance
	/**
	 * Written by setDates and read right after by getMonthsArrayBetween under the same class lock.
	 */
	private static Date dEarlyDate = null; //stores the early date
	private static Date dLateDate = null; //stores the later date
    
	/*
	 * Default constructor
	 */
	public AlUpdateTierLevel(){
		
	}
	
	/*
	 * Parameterized constructor	
	 */
   		public AlUpdateTierLevel(Connection connection) {
   			conn = connection;
   		}
	
	/*
	 * It adjusts the tier levels for the TANF case
	 */
	public void adjustTierLevel(Map params) throws GenericException 
	{  		
    	
    	Map retMap = new HashMap(); 	
    	
    	long tiersLevel = 0;
    	
    		
    	String eduLevel = (String)params.get("EDUCATION_LEVEL_CD");
    	// Parsed before the try block, so a missing or non-numeric value throws
    	// NumberFormatException directly instead of a GenericException.
    	long wrkHistory = Long.parseLong((String)params.get("WORK_HISTORY_NUM_MTHS"));
		createDt = createDt;		
		asOfDate = asOfDate;
		String statusCd = (String)params.get("CHOICES_STATUS_CD");
	
        // A status of "CL" skips the tier calculation entirely.
        if(!("CL".equals(statusCd))) { 
			try
			{  	                       
				// Education SE, AA, BA or HI gives tier 5 whatever the work history; JU gives 5
				// only with exactly 18 months of history, otherwise 6; any other code uses exact
				// matches 18→5, 17→6, 6→7.
				if((("SE".equals(eduLevel)) || ("AA".equals(eduLevel)))||(("BA".equals(eduLevel)) || ("HI".equals(eduLevel)))) {
					tiersLevel = 5;
				}else if(("JU".equals(eduLevel)))
							{
								if(wrkHistory == 18)
								tiersLevel = 5;
								else
		                        tiersLevel = 6;
							}else { if(wrkHistory == 18)
		                             	tiersLevel = 5;
				                     else if(wrkHistory == 17)
		                        		tiersLevel = 6;
		                                 else if(wrkHistory == 6)
		                        		tiersLevel = 7;
		                           }
		    // tiersLevel is still 0 here when no rule matched, e.g. an unlisted education code
		    // with 12 months of work history.
		    retMap.put("TANF_TIER_LEVEL",String.valueOf(tiersLevel));
		    retMap.put("MESSAGE_CD", "100");               
			}catch(Exception e){
			Debug.println("Exception occured in:updateTierLevel()");
			// Any exception in the calculation is logged and rethrown as a GenericException
			// carrying only its message.
			throw new GenericException(e.getMessage());
			}
        }
		
	} 
	
	/*
	 * Converts the date string(mm/yyyy) into Timestamp
	 */
	Timestamp convertString(String monthYear){
		
		String mmonth = null;
		String dday = null;
		String yyear = null;
		Timestamp timeSt = null;
		int m = 0;
		
		// A string without '/' makes indexOf return -1, and substring then throws
		// StringIndexOutOfBoundsException.
		m = monthYear.indexOf('/');
		mmonth = monthYear.substring(0,m);
		yyear = monthYear.substring(m+1);
		dday = "01";				    
		// "3/2021" gives month "3" and year "2021", so the calendar is built with month index 2
		// (Calendar months start at 0), yielding midnight local time on 1 March 2021.
		timeSt = new Timestamp(new GregorianCalendar(Integer.valueOf(yyear).intValue(),Integer.valueOf(mmonth).intValue()-1,1).getTime().getTime());   
		return timeSt;
	}
	
	/*  
	 * Checks the TANF time limit details for the month,
	 * if available,modifies the include indicator.
	 * Returns 1 if a record was changed, otherwise 0.
	 */
	int checkDetails(char mode, Timestamp month, long indvId) throws Exception {
		
		int counter = 0;		        		        
		AlIndvTanfTlDetailsCargo detailsCargo = new AlIndvTanfTlDetailsCargo();
		AlIndvTanfTlDetailsCollection detailsCollection = new AlIndvTanfTlDetailsCollection(conn);
		Object[] details = new Object[1];
		detailsCargo.setIndvId(indvId);
		// Details are keyed by the first day of the benefit month, so any day within the month
		// matches the same record.
		detailsCargo.setBenefitMonth(ALSOPUtil.getFirstDayOfMonth(month));
		detailsCargo.setTimeLimitTypeCd("TS");
		details[0] = detailsCargo;		
		
		AlIndvTanfTlDetailsCargo[] detailsCargo1 = null;
		
		try{
			
		
		// Only the first returned record is examined; if none is found nothing is written and 0 is
		// returned.
		detailsCargo1 = (AlIndvTanfTlDetailsCargo[])detailsCollection.select("findByIndvIdBenefitMonth",details);
		
		if(detailsCargo1 != null && detailsCargo1.length > 0){
			
			// A record whose indicator already equals mode is left alone and counts 0, so
			// repeating a call does not change count twice.
			if(detailsCargo1[0].getIncludeInd() != mode){
				detailsCargo1[0].setIncludeInd(mode);		
				detailsCargo1[0].setUpdateUserId(userId);            
				detailsCargo1[0].setUpdateDt(createDt);
				// The collection is emptied before the changed record is added, so the update
				// writes just that one row.
				detailsCollection.removeAll(detailsCollection);
				detailsCollection.add(detailsCargo1[0]);	
				detailsCollection.update(detailsCollection);		 
				counter  = 1;
			}  
		}
		return counter;
		}catch(Exception e){
		Debug.println("Exception occured in:checkDetails()");
		throw e;
		}                              
	} 
	
	/*
	 * Compares the notification date with the choice notification date
	 * and excludes or includes the listed months via checkDetails() accordingly.
	 * Finally calls checkTanfSummary().
	 */
     void adjustNotificationDt(Timestamp notificationDt, Timestamp choiceNotificationDt, long tierLevel, long indvId) throws Exception {
		  		count = 0;
	
		  		Timestamp choiceDt = choiceNotificationDt;
		  		String monthYear = null;
		  		Timestamp dts = null;
		  		   
		try {      
          // Equal dates change no months, but checkTanfSummary still runs with a count of 0 and
          // refreshes the tier maximum.
          if(!(notificationDt.equals(choiceDt))) {
          	
		  	// arrayList is only filled by adjustAssessmentDt, so that must run first on this
		  	// instance or no months are adjusted.
		  	int size = arrayList.size();		  	         	     	    
				
	    	   // compareTo returning 1 means the notification date is later than the choice date;
	    	   // those months are then excluded ('N') and count goes down, e.g. three listed
	    	   // months all currently 'Y' give count -3.
	    	   if (notificationDt.compareTo(choiceDt) == 1) {  	    	         	        	
			  	for (int i=0; i < size; i++) {     	
			  	  monthYear = (String)arrayList.get(i);
				  dts = convertString(monthYear);			  	        
			  	  // count is reset at the start of each adjust method, so it holds only this call's changes.
			  	  count -= checkDetails('N', dts, indvId);                         
			    }  	
		       }else {         	
			  	 	// Otherwise each month is included ('Y'), raising count by one per record
			  	 	// changed.
			  	 	for (int i=0; i < size; i++) { 	        	        	  
			  	 	  monthYear = (String)arrayList.get(i);
					  dts = convertString(monthYear);	            	 	          
			  	 	  count += checkDetails('Y', dts, indvId); 	                    
				    }  		 		    
		     	  } 
		     } 
			  // Runs even when the dates match or the month list is empty.
			  checkTanfSummary(indvId, count, tierLevel);
		}catch(Exception e){
			Debug.println("Exception occured in:adjustNotificationDt()");
			throw e;
		}	
	}
	
	/*
	 * Returns the months (m/yyyy) between the two given dates, oldest first,
	 * leaving out the latest diff - 1 months.
	 * If tsTimestamp2 is null only the month of tsTimestamp1 is used.
	 */
	   public static synchronized List getMonthsArrayBetween(Timestamp tsTimestamp1, 								
										               Timestamp tsTimestamp2,
                                            int diff)
	{ 
		StringBuffer sbMonth;
		ArrayList arrayList1 = new ArrayList();
		ArrayList arrayList2 = new ArrayList();
		Date dDate1 = (Date)tsTimestamp1;
		Date dDate2 = (Date)tsTimestamp2;
		// With no second date the list holds only tsTimestamp1's month, which reaches the result
		// only when diff is 1; with diff 13 the result is empty.
		if (dDate2 == null)
		{
			calendarInstance1.setTime(dDate1);
			sbMonth = new StringBuffer();
			sbMonth.append(calendarInstance1.get( Calendar.MONTH ) + 1);
			sbMonth.append("/");
			sbMonth.append(calendarInstance1.get( Calendar.YEAR ));
			
			arrayList2.add(sbMonth.toString());  
		}
		else
		{
			// The two dates are ordered first, so the caller may pass them in either order.
			setDates( dDate1, dDate2 );
			calendarInstance1.setTime( dEarlyDate );
			calendarInstance2.setTime( dLateDate );
			int iMonth2 = calendarInstance2.get( Calendar.MONTH ) + 1;
			int iYear2 = calendarInstance2.get( Calendar.YEAR );
			int iMonth1 = calendarInstance1.get( Calendar.MONTH ) + 1;
			int iYear1 = calendarInstance1.get( Calendar.YEAR );
			int temp = 1;

			sbMonth = new StringBuffer();
			// Within one year the outer loop runs once and months are added from the later month
			// down to the earlier one, newest first.
			if (iYear2 == iYear1)
			{	      			
				for( int j = iYear2; 
					j >= iYear1; j--)
				{

					for( int k = iMonth2;	                   
						k >= iMonth1; k--)
					{	
						sbMonth.append(k);
						sbMonth.append("/");
						sbMonth.append(j);
						arrayList2.add(sbMonth.toString()); 
						sbMonth.delete(0, sbMonth.length());  
					}
				}
			}
			else
			{
				// Across years the latest year runs from its month down to January, middle years
				// from 12 to 1, and the earliest year from December down to its start month;
				// iMonth2 is reset to 12 after the first pass.
				for( int j = iYear2; 
					 j >= iYear1; j--)
				{
					if(j != iYear1)
					  temp = 1;
					else
					  temp = iMonth1;
					for( int k = iMonth2;
						k >= temp; k--)
					{
						sbMonth.append(k);
						sbMonth.append("/");
						sbMonth.append(j);             
						arrayList2.add(sbMonth.toString());
						sbMonth.delete(0, sbMonth.length());    
					}
					iMonth2 = 12;	
				}
			}
		}  

		int si = arrayList2.size();		
		
		// arrayList2 is newest first, so copying indexes si-diff down to 0 keeps the newest
		// si-diff+1 months in oldest-first order and drops the oldest diff-1. E.g. 3/2020 to
		// 5/2021 gives 15 months; with diff 13 indexes 2 to 0 are copied, returning 3/2021,
		// 4/2021, 5/2021. When si is less than diff the result is empty.
		for(int i = si-diff; i>=0; i--){ 
	        arrayList1.add((String)arrayList2.get(i));
	    }
	        
		return arrayList1;	
	}
	/**
	  * 
	  * Takes the two dates & sets them where
	  * dEarlyDate is the early(start) date and dLateDate
	  * is the later(end) date
	  */      
	protected static synchronized void setDates( Date dSetDate1, Date dSetDate2 )
	{

		// Equal dates take the else branch, which gives the same ordering either way.
		if (dSetDate1.after(dSetDate2)) {
			dEarlyDate = dSetDate2; 
			dLateDate = dSetDate1;
		}else {
			dEarlyDate = dSetDate1;
			dLateDate = dSetDate2;
		}
	}
	
	/*
	 * To adjust Assessment Date.
	 */
	void adjustAssessmentDt(Timestamp assesmentDt, Timestamp choiceNotificationDt, 
							Timestamp notificationDt, long tierLevel, long indvId) throws Exception {
	count = 0;
							
	Timestamp choiceDt = choiceNotificationDt;							 
	Timestamp dts = null;		
	
	try{					
	    
     
	  // Months are recomputed only when the dates differ; otherwise arrayList keeps what it held
	  // and checkTanfSummary runs with 0.
	  if(!(assesmentDt.equals(choiceDt)))
	   {

        // The choice and assessment dates bound the months, and diff 13 drops the oldest twelve of
        // them.
        arrayList = getMonthsArrayBetween(choiceDt, assesmentDt, 13);  
        
		int size = arrayList.size();
        String monthYear = null;
		 		     
	    // The direction is chosen by notificationDt against the choice date, not by the assessment
	    // date: a later notification excludes the months, otherwise they are included.
	    if (notificationDt.compareTo(choiceDt) == 1)
		   {  	    	         	        	
		    for (int i=0; i < size; i++)
			 {    
		        monthYear =  arrayList.get(i).toString();    
		      	dts = convertString(monthYear);
		        count -= checkDetails('N', dts, indvId);                         
		     }  	
	  	   }
		else
		   {         	
		      for (int i=0; i < size; i++)
			     {
		           monthYear =  arrayList.get(i).toString(); 
		           dts = convertString(monthYear);	            	 	          
			  	   count += checkDetails('Y', dts, indvId); 	                    
			     }  		 		    
		   } 
	  	 }
	      checkTanfSummary(indvId, count, tierLevel);					
		}catch (Exception e) {
			Debug.println("Exception occured in:adjustAssessmentDt()");
			throw e;
		}	
	}
	

	/*
	 * Retrieves the TANF time limit summary for the individual.
	 * If it exists, the given months are added to the total months used;
	 * otherwise a new summary record is created.
	 * The maximum allowable months are set from the tier level.
	 */	
	public void checkTanfSummary(long indvId, long month, long tiersLevel) throws Exception {
		
		tanfSummaryCargo = new AlIndvTanfTlSummaryCargo();
		tanfSummaryCargo.setIndvId(indvId);
		tanfSummaryCargo.setTimeLimitTypeCd("TS");
		Object[] indvTanf = new Object[1];
		tanfSummaryCollection = new AlIndvTanfTlSummaryCollection(conn);
		indvTanf[0] = tanfSummaryCargo;
		
		AlIndvTanfTlSummaryCargo[] tanfSummaryCargo1 = null;  
		try{
		tanfSummaryCargo1 = (AlIndvTanfTlSummaryCargo[])tanfSummaryCollection.select("findByIndividual",indvTanf);
        }catch (Exception e) {
				Debug.println("Exception occured in:checkTanfSummary()");
			throw e;
		}	                
		
		if(tanfSummaryCargo1.length > 0){
			
			// An existing record gets month added to its total, e.g. 10 used with month -3 becomes
			// 7.
			totalMonths = tanfSummaryCargo1[0].getTotalMonthsUsed() + month;				
			tanfSummaryCargo1[0].setTotalMonthsUsed(totalMonths);
			
			// Tier 5 allows 12 months, 6 allows 24 and 7 allows 36; any other tier, including 0,
			// keeps the stored maximum.
			if(tiersLevel == 5){
				tanfSummaryCargo1[0].setMaxAllowableMonths(12);
			}else if(tiersLevel == 6){
				tanfSummaryCargo1[0].setMaxAllowableMonths(24);
			}else if(tiersLevel == 7){
				tanfSummaryCargo1[0].setMaxAllowableMonths(36);
			}			
			tanfSummaryCargo1[0].setVoidSw('N');
			tanfSummaryCargo1[0].setTimeLimitTypeCd("TS");				
			tanfSummaryCargo1[0].setUpdateDt(createDt);
			tanfSummaryCargo1[0].setUpdateUserId(userId);
			tanfSummaryCargo1[0].setAdjReasonCd(adjReasonCd);
			// The collection is cleared so only this record is written.
			tanfSummaryCollection.removeAll(tanfSummaryCollection);                               
			tanfSummaryCollection.add(tanfSummaryCargo1[0]);
			try{
				tanfSummaryCollection.update(tanfSummaryCollection);
			}
			catch (Exception e) {	                    
				     throw e;
			}
		}else{
			
			// A new summary takes the given month change as its total months used.
			tanfSummaryCargo.setTotalMonthsUsed(month);
			
			// For a new record any other tier leaves the maximum unset.
			if(tiersLevel == 5){
				tanfSummaryCargo.setMaxAllowableMonths(12);
			}else if(tiersLevel == 6){
				tanfSummaryCargo.setMaxAllowableMonths(24);
			}else if(tiersLevel == 7){
				tanfSummaryCargo.setMaxAllowableMonths(36);
			}
			
			
			tanfSummaryCargo.setVoidSw('N');
			tanfSummaryCargo.setTimeLimitTypeCd("TS");
            // Only new records get asOfDate as effective begin date and a create date; existing
            // ones get update stamps instead.
            tanfSummaryCargo.setEffBeginDt(asOfDate);                                       
			tanfSummaryCargo.setCreateDt(createDt);
			tanfSummaryCargo.setCreateUserId(userId);              
			tanfSummaryCargo.setAdjReasonCd(adjReasonCd); 
			tanfSummaryCollection.removeAll(tanfSummaryCollection);
			tanfSummaryCollection.add(tanfSummaryCargo);  
			try{              
			tanfSummaryCollection.update(tanfSummaryCollection);
			}catch (Exception e) {
				Debug.println("Exception occured in:checkTanfSummary()");
				throw e;
			}
		}
	}
}
