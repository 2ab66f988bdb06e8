/*
 * Derives reporting-period boundaries and other calendar values from a java.sql.Timestamp: month,
 * quarter, half-year, half-month, week and fiscal-year starts and ends, day offsets, working-day
 * stepping, and string formatting and parsing. Most date methods follow one pattern. They copy the
 * input's milliseconds into a fresh default-zone Calendar, where a null input leaves the current
 * moment in place, then change date fields and return a new Timestamp, so the input is never
 * modified and the time of day carries over. The two frequency-of-report methods map a report code
 * to a matching pair of these start and end helpers. Working-day logic goes through isHoliday and
 * its single shared FwCalendar; the only other shared state is a static Random.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * This is Static class to perform date related operations
 * 
 */

public class RpUtils
{
	private static final Logger LOGGER = Logger.getLogger("RpUtils");
	
	/**
	 * One generator shared by every getRandomNum call on every thread; each call draws a single
	 * double from it.
	 */
	private static Random randomNum = new Random();
	
	/**
	 * Obtained once when the class loads and used by every isHoliday call, so all working-day
	 * calculations consult this one instance.
	 */
	private static final FwCalendar _fwCalendar = FwCalendar.getInstance();
	
	/**
	 * nextDouble lies in [0, 1), so the product spans [0, highNum - lowNum + 1) and the cast
	 * truncates it; when lowNum is zero or positive the result runs from lowNum to highNum
	 * inclusive. Example: lowNum 5 and highNum 9 give a span of 5; a draw of 0.99 yields 4.95 + 5
	 * = 9.95, truncated to 9, while a draw of 0.0 yields 5.
	 */
	public static Long getRandomNum(long lowNum,long highNum)
  {
		Long rndNum = new Long((long) ( (highNum - lowNum + 1) * randomNum.nextDouble() + lowNum ));
		return rndNum;
  }
	
	/**
	 * Returns the current moment as a Timestamp; the catch turns any exception from building the
	 * calendar into a null result instead of propagating it.
	 */
	public static java.sql.Timestamp getSystemDateTime()
	{
        try
        {                
        	Calendar calendar = Calendar.getInstance();
        	Date date =  calendar.getTime();
        	
        	return (new java.sql.Timestamp(date.getTime()));            
        }
        catch(Exception e)
        {           
            return null;
        }
	}
	
	// Returns the start date moved by the passed number of days
	public static java.sql.Timestamp getBusinessDay(java.sql.Timestamp startDate, int interval)
	{
		// Moves startDate by interval calendar days, one Calendar.add per day: forward for a
		// positive interval, backward for a negative one, unchanged for zero. No holiday or
		// weekend check is made, so the result equals addDays for the same interval; e.g. interval
		// 3 runs the first loop three times. A null startDate throws NullPointerException at the
		// getTime call.
		java.sql.Timestamp timeStampDate = null;
		Calendar calendar = Calendar.getInstance();
		Date       date   = calendar.getTime();
	    date.setTime(startDate.getTime());
	    calendar.setTime(date);
		
	    if (interval>0)
	    {
	      do 
	      {
	    	  // Adding to DATE rather than adding 86,400,000 ms keeps the wall-clock time across
	    	  // daylight-saving changes, and the calendar carries into the next month or year as
	    	  // needed.
	    	  calendar.add(Calendar.DATE, 1);
	      } 
	      while (--interval>0);
	      timeStampDate = new java.sql.Timestamp(calendar.getTime().getTime());
	    }
	    else if (interval<0)
	    {
	      do 
	      {
	    	  calendar.add(Calendar.DATE, -1);
	      } 
	      while (++interval<0);
	      timeStampDate = new java.sql.Timestamp(calendar.getTime().getTime());
	    }
	    else
	    {
	    	  timeStampDate = new java.sql.Timestamp(calendar.getTime().getTime());
	    }
	    return timeStampDate;
  }
	
	public static boolean isBetweenTwoDates(java.sql.Timestamp date, java.sql.Timestamp aBeginDt, java.sql.Timestamp aEndDt)
	{
		// Both ends are inclusive, and any null argument yields false rather than an exception.
		// The comparison uses the full Timestamp including time, so with begin 2024-01-01 00:00
		// and end 2024-01-31 00:00 a date of 2024-01-31 10:00 returns false.
		boolean flag = false;
	
		if((date != null) && (aBeginDt != null) && (aEndDt != null))
		{
			if((date.after(aBeginDt) || date.equals(aBeginDt)) && (date.before(aEndDt) || date.equals(aEndDt)))
			{
				flag = true;
			}
		}
		
		return (flag);
	}
  
	//    Returns the start date with the passed number of days added
	public static java.sql.Timestamp addDays(java.sql.Timestamp startDate, int interval)
	{
		// Adds interval calendar days in one Calendar.add, with negative values moving back; e.g.
		// 2024-02-27 plus 3 gives 2024-03-01 because 2024 has February 29. The time of day is
		// kept, and a null startDate throws NullPointerException.
		java.sql.Timestamp timeStampDate = null;
		Calendar calendar = Calendar.getInstance();
		Date       date   = calendar.getTime();
	    date.setTime(startDate.getTime());
	    calendar.setTime(date);
    	calendar.add(Calendar.DATE, interval);
	    timeStampDate = new java.sql.Timestamp(calendar.getTime().getTime());
	    return timeStampDate;
	}
	
	// Checks whether the date is a holiday or a weekend
	
	public static boolean isHoliday(java.sql.Timestamp aTimestamp)
	{
		// Loads the timestamp into an FwDate from the shared FwCalendar and returns
		// FwCalendar.isHolidayOrWeekend for it; which days count is decided by FwCalendar, not
		// here.
		FwDate adjustedDate = _fwCalendar.getDate();
		adjustedDate.setTime(aTimestamp);
		
		return (_fwCalendar.isHolidayOrWeekend(adjustedDate));
	}
	
	/**
	 * Steps from aTimestamp by aMode days until isHoliday is false: 1 moves forward to the next
	 * working day, -1 back to the previous one, and a date that is already a working day comes
	 * back unchanged. aMode must be nonzero, since with 0 a holiday date never changes and the
	 * loop does not end. Example: a Saturday with aMode 1 moves to Sunday, then Monday, when
	 * FwCalendar treats both weekend days as holidays.
	 */
	public static java.sql.Timestamp adjustToWorkingDay(java.sql.Timestamp aTimestamp, int aMode)
	{
		java.sql.Timestamp t = aTimestamp;
		
		while (isHoliday(t))
		{
			t = addDays(t, aMode);
		}
		return t;
	}
	
	/**
	 * Each pass adds one day and then pushes forward past holidays, so every counted day is a
	 * working day. A noOfDays of zero or less returns aTimestamp itself, even when it falls on a
	 * holiday. Example: a Friday with noOfDays 1 becomes Saturday and is then pushed to Monday
	 * when FwCalendar reports Saturday and Sunday as weekend.
	 */
	public static java.sql.Timestamp addWorkingDays(java.sql.Timestamp aTimestamp, int noOfDays)
	{
		int i = 0;
		java.sql.Timestamp adjustedDate = aTimestamp;
		while (i++ < noOfDays)
		{
			adjustedDate = adjustToWorkingDay(addDays(adjustedDate, 1), 1);
		}
		
		return adjustedDate;
	}
	
//	Returns the number of whole days between the two dates
	public static int getNoOfDaysBetweenTwoDates(java.sql.Timestamp d1, java.sql.Timestamp d2)
	{
		// Counts elapsed milliseconds, not calendar days; integer division truncates toward zero,
		// so 1 day 23 hours gives 1 and a d2 before d1 gives a negative count. Two midnights
		// across a 23-hour daylight-saving day give 0. Either argument null returns 0.
		int days = 0;
		
		if((d1 != null) && (d2 != null))
		{
			// 1000 * 60 * 60 * 24 is 86,400,000, which fits in int; the subtraction happens in
			// long before the division, and only the quotient is cast.
			days = (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
		}
	
		return (days);
	}
	
	/**
	 * Timestamp.toString renders yyyy-mm-dd hh:mm:ss.fffffffff in the default time zone, so
	 * characters 8–9 are the two-digit day, e.g. "05" for 2024-03-05. A null date throws
	 * NullPointerException.
	 */
	public static String getDay(java.sql.Timestamp date)
	{
		return (date.toString().substring(8,10));
	}
	
	/**
	 * Characters 5–6 of the same string: the month as two digits counted from 1, e.g. "03" for
	 * March.
	 */
	public static String getMonth(java.sql.Timestamp date)
	{
		return (date.toString().substring(5,7));
	}
	
	/**
	 * Characters 0–3 of the same string: the four-digit year, e.g. "2024".
	 */
	public static String getYear(java.sql.Timestamp date)
	{	
		return (date.toString().substring(0,4));
	}

   /*********************************************************************
   	Calculate first day of month for a currentDate passed
   *********************************************************************/
    public static java.sql.Timestamp getFirstDayOfMonth(java.sql.Timestamp currentDate)
    {
       
      	// getActualMinimum of DATE is 1 for the Gregorian calendar, so the result is the 1st of
      	// the same month with the time unchanged; e.g. 2024-03-18 14:30 gives 2024-03-01 14:30,
      	// and a null currentDate means the current moment.
      	Calendar calendar = Calendar.getInstance();
      	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
      	calendar.setTime(date);
      	int day = calendar.getActualMinimum(calendar.DATE);
      	calendar.set(calendar.DATE, day);
       	return (new java.sql.Timestamp(calendar.getTime().getTime()));
     
    } 
    
    /*********************************************************************
   	Calculate the current date plus 30 days
   *********************************************************************/
    public static java.sql.Timestamp getCurrentDatePlusThirtyDays
									(java.sql.Timestamp currentDate)	
    {
       
      	Calendar calendar = Calendar.getInstance();
      	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
      	calendar.setTime(date);
      	int day;
      	// Sets the day field to day + 30 and lets the lenient calendar carry the excess into later
      	// months, which equals adding 30 days: January 15 sets day 45, which January's 31 days
      	// normalise to February 14. The time of day is kept.
      	day = calendar.get(calendar.DATE);
        calendar.set(calendar.DATE, day +30);
       	return (new java.sql.Timestamp(calendar.getTime().getTime()));
     
    }
    
    /*****************************************************************************
     * Calculate the current date plus 10 days
     *******************************************************************************/
       public static java.sql.Timestamp getCurrentDatePlusTenDays
		   							(java.sql.Timestamp currentDate)
       {
          	Calendar calendar = Calendar.getInstance();
          	Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
          	int day;
          	day = calendar.get(calendar.DATE);
            // Same technique with 10 days: April 25 sets day 35, which April's 30 days turn into
            // May 5.
            calendar.set(calendar.DATE, day +10);
           	return (new java.sql.Timestamp(calendar.getTime().getTime()));
       }

    /*****************************************************************************
     *Calculate fifteenth day of month for a currentDate passed
     *******************************************************************************/
       public static java.sql.Timestamp getFifteenthDayOfMonth
		   								(java.sql.Timestamp currentDate)
       {
          
          	Calendar calendar = Calendar.getInstance();
          	Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
          	calendar.setTime(date);
          	// The minimum is 1, so day + 14 selects the 15th of the current month; e.g. 2024-07-02
          	// 09:00 becomes 2024-07-15 09:00.
          	int day = calendar.getActualMinimum(calendar.DATE);
          	
          		calendar.set(calendar.DATE, day + 14);
          	
           	return (new java.sql.Timestamp(calendar.getTime().getTime()));
          
       }	
        
    /*****************************************************************************
     * Calculate first day of the month two months before a currentDate passed
     *******************************************************************************/
       public static java.sql.Timestamp getFirstDayOfMonthPriorToPreviousMon
		   								(java.sql.Timestamp currentDate)
       {
          	Calendar calendar = Calendar.getInstance();
          	Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);   
          	// add moves back two months first, clamping the day when the target month is shorter
          	// (March 31 becomes January 31), and only then is the day forced to 1. Example: May 20
          	// gives March 1, and February 10 gives December 1 of the prior year.
          	calendar.add(calendar.MONTH, -2);
     		calendar.set(calendar.DATE,1);
           	return (new java.sql.Timestamp(calendar.getTime().getTime()));
        }
        
    /**Calculate Last day of month for a currentDate passed
     * 
     * @param currentDate sql Timestamp 
     * @return sql Timestamp at end of current month
     */
      public static java.sql.Timestamp getLastDayOfMonth(java.sql.Timestamp currentDate)
      {
          	Calendar calendar = Calendar.getInstance();
          	Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
          	// getActualMaximum reads the length of the month currentDate falls in, leap years
          	// included: any day in February 2024 yields February 29, any day in February 2023
          	// yields February 28.
          	int day = calendar.getActualMaximum(calendar.DATE);
          	calendar.set(calendar.DATE, day);
           	return (new java.sql.Timestamp(calendar.getTime().getTime()));  
       }
      
  /*****************************************************************************
   * Format an SSCN by inserting dashes between its parts
   *******************************************************************************/
      public static String formatSSCN(String aSSCN)
      {
          String inSSCN = aSSCN;
          String outSSCN = null;	        	
    
          int sscnLength = 0;
        
          // Null or whitespace-only input is returned as it came in, without formatting.
          if (inSSCN == null || inSSCN.trim().equals(""))
          	return inSSCN;
    
          sscnLength = inSSCN.trim().length();
    
          // Dashes go after the 3rd, 5th and 9th characters, only where text follows them: "1234"
          // gives "123-4", "123456789" gives "123-45-6789", and "123456789012" gives
          // "123-45-6789-012". A trimmed length over 12 matches no branch and returns null.
          if (sscnLength <= 3)
        	    outSSCN = inSSCN.substring(0,inSSCN.length());
          else if (sscnLength <= 5)
              outSSCN = inSSCN.substring(0,3)+"-"+inSSCN.substring(3, inSSCN.length());
          else if (sscnLength <= 9)
              outSSCN = inSSCN.substring(0,3)+"-"+inSSCN.substring(3,5)+"-"+
           		                              inSSCN.substring(5,inSSCN.length()); 
          else if (sscnLength <= 12)        
              outSSCN = inSSCN.substring(0,3)+"-"+inSSCN.substring(3,5)+"-"+
           		                              inSSCN.substring(5,9)+"-"+inSSCN.substring(9,inSSCN.length());
          return outSSCN;
    
      }
      
   /**Calculate first day of previous month for a currentDate passed
   * 
   * @param currentDate sql Timestamp 
   * @return sql Timestamp at begin of previous calendar month
   */
      public static java.sql.Timestamp getFirstDayOfPrevMonth(java.sql.Timestamp currentDate)
      {
           
          Calendar calendar = Calendar.getInstance();
          Date       date   = calendar.getTime();
          if (currentDate != null)
          {
              date.setTime(currentDate.getTime());
          }
          calendar.setTime(date);
          // Moving back a month first clamps an overlong day (March 31, 2024 becomes February 29),
          // then setting day 1 gives February 1, 2024 with the time kept.
          calendar.add(Calendar.MONTH, -1);
          calendar.set(Calendar.DATE, 1);
          return (new java.sql.Timestamp(calendar.getTime().getTime()));
  
      }
      
      /** Calculate the last day of the previous month for a currentDate passed
       * 
       * @param currentDate sql Timestamp 
       * @return sql Timestamp at end of previous calendar month
       */
       public static java.sql.Timestamp getLastDayOfPrevMonth(java.sql.Timestamp currentDate)
       {
           Calendar calendar = Calendar.getInstance();
           Date       date   = calendar.getTime();
           if (currentDate != null)
           {
               date.setTime(currentDate.getTime());
           }
           calendar.setTime(date);
           // The month moves back before getActualMaximum so the length of the previous month is
           // read: March 15, 2024 becomes February 15, whose maximum is 29, giving February 29,
           // 2024. The add clamps an overlong day, so March 31 also lands in February rather than
           // spilling back into March.
           calendar.add(Calendar.MONTH, -1);
           int day = calendar.getActualMaximum(calendar.DATE);
           calendar.set(calendar.DATE, day);
           return (new java.sql.Timestamp(calendar.getTime().getTime()));  
           
       }
      
       /*
        * Returns a truncated date for a Timestamp.
        */
        public static java.sql.Timestamp getTruncatedDate(java.sql.Timestamp aDT) throws Exception 
        {
           try
           {
              // Rebuilds the date at midnight: year, month and day are read from the fixed
              // positions of Timestamp.toString and passed to a new default-zone
              // GregorianCalendar, whose time fields are zero. Example: 2024-03-05 17:42:10.5
              // gives 2024-03-05 00:00:00.0.
              String aDate = aDT.toString();
              int aYYYY = Integer.valueOf(aDate.substring(0, 4)).intValue();
              int aMM   = Integer.valueOf(aDate.substring(5, 7)).intValue();
              int aDD   = Integer.valueOf(aDate.substring(8, 10)).intValue();
              // GregorianCalendar months count from 0, so the printed month 03 becomes 2 for
              // March.
              aMM = aMM - 1;
              aDT = new java.sql.Timestamp((new GregorianCalendar(aYYYY,aMM,aDD).getTime()).getTime());
           }   
           catch (Exception e)
           {
              // Any failure, including a null aDT that throws NullPointerException at toString, is
              // rethrown as a checked Exception with the original as its cause.
              throw new Exception(e.getMessage(), e);
           }
           return aDT;
        }
        
        /*
         * Format a Timestamp to display only the date as MM/dd/yyyy
         */
        public static String formatToMMddyyy(java.sql.Timestamp timestamp) {
           // A new SimpleDateFormat is built per call because its instances hold mutable parsing
           // state and must not be shared across threads. Output is zero-padded, e.g.
           // "03/05/2024".
           return new SimpleDateFormat("MM/dd/yyyy").format(timestamp);
        }
        
        /*
         * Format a Timestamp to display only the date as yyyy-MM-dd
         */
        public static String formatToYYYYMMdd(java.sql.Timestamp timestamp) {
           // Same per-call formatter with year first, e.g. "2024-03-05".
           return new SimpleDateFormat("yyyy-MM-dd").format(timestamp);
        }
      
      /** Calculate previous week's start date
       * 
       * @param currentDate sql Timestamp 
       * @return sql Timestamp at begin of previous calendar week
       */
        public static java.sql.Timestamp getPrevWeekStartDate(java.sql.Timestamp currentDate)
        {
            Calendar calendar = Calendar.getInstance();
            Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
            // roll changes only the week-of-month field; month and year stay fixed, so the moved
            // date remains inside the current month.
            calendar.roll(calendar.WEEK_OF_MONTH, -1);
            
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so moving back DAY_OF_WEEK - 1
            // days lands on that week's Sunday, and a day below 1 is normalised by the lenient
            // calendar into the prior month. Example: Wednesday the 10th has DAY_OF_WEEK 4, so
            // three days back gives Sunday the 7th.
            int lastDay=calendar.get(calendar.DAY_OF_WEEK)-1;        
            calendar.set(calendar.DAY_OF_MONTH, calendar.get(calendar.DAY_OF_MONTH)-lastDay);        
            return (new java.sql.Timestamp(calendar.getTime().getTime()));  
         }
        
        /** Calculate previous week last date
         * 
         * @param currentDate sql Timestamp 
         * @return sql Timestamp of last day in a calendar week
         */
        public static java.sql.Timestamp getPrevWeekLastDate(java.sql.Timestamp currentDate)
        {
            Calendar calendar = Calendar.getInstance();
            Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
            calendar.roll(calendar.WEEK_OF_MONTH, -1);
          	// 7 - DAY_OF_WEEK is the number of days to the Saturday of the same week: a Wednesday
          	// (4) moves forward 3 days, and a day past the month's end carries into the next
          	// month.
          	int lastDay = 7-calendar.get(calendar.DAY_OF_WEEK);        
            calendar.set(calendar.DAY_OF_MONTH, calendar.get(calendar.DAY_OF_MONTH)+lastDay);        
         	return (new java.sql.Timestamp(calendar.getTime().getTime()));  
        }
        
        /** Calculate a previous calendar quarter start date
         * 
         * @param currentDate sql Timestamp 
         * @return sql Timestamp at start of a previous calendar quarter
         */
        public static java.sql.Timestamp getPrevQuarterStartDate(java.sql.Timestamp currentDate)
        {
          	Calendar calendar = Calendar.getInstance();
          	Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
            int currMonth = calendar.get(calendar.MONTH);

            // Months count from 0, so 0–2 is January–March; each quarter maps to the first month
            // of the quarter before it, and January–March reaches back to October of the previous
            // year. Example: May 15, 2024 (month 4) gives January 1, 2024, and February 10, 2024
            // gives October 1, 2023. The day is forced to 1 last, with the time kept.
            if (currMonth >=0 && currMonth <=2 )
            {
                calendar.set(calendar.MONTH,9);
                calendar.add(calendar.YEAR,-1);
            }
            if (currMonth >=3 && currMonth <=5 )
            {
                calendar.set(calendar.MONTH,0);
            }
            if (currMonth >=6 && currMonth <=8 )
            {
                calendar.set(calendar.MONTH,3);
            }
            if (currMonth >=9 && currMonth <=11 )
            {
                calendar.set(calendar.MONTH,6);
            }

            int day = calendar.getActualMinimum(calendar.DATE);
            calendar.set(calendar.DATE, day);
           	return (new java.sql.Timestamp(calendar.getTime().getTime()));
        }

        /** Calculate a previous calendar quarter last date
        * 
        * @param currentDate sql Timestamp 
        * @return sql Timestamp at end of a previous calendar quarter
        */         
        public static java.sql.Timestamp getPrevQuarterLastDate(java.sql.Timestamp currentDate)
        {
           	Calendar calendar = Calendar.getInstance();
           	Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
            int currMonth = calendar.get(calendar.MONTH);
            // The day goes to 1 before the month changes so a 31st cannot overflow a 30-day target
            // month; without it August 31 moved to June would normalise to July 1 and the maximum
            // below would be July's. Example: August 31, 2024 (month 7) gives June 30, 2024, and
            // any February gives December 31 of the prior year.
            calendar.set(calendar.DATE, 1);

            if (currMonth >=0 && currMonth <=2 )
            {
                calendar.set(calendar.MONTH,11);
                calendar.add(calendar.YEAR,-1);
            }
            if (currMonth >=3 && currMonth <=5 )
            {
                calendar.set(calendar.MONTH,2);
            }
            if (currMonth >=6 && currMonth <=8 )
            {
                calendar.set(calendar.MONTH,5);
            }
            if (currMonth >=9 && currMonth <=11 )
            {
                calendar.set(calendar.MONTH,8);
            }

            int day = calendar.getActualMaximum(calendar.DATE);
            calendar.set(calendar.DATE, day);
            return (new java.sql.Timestamp(calendar.getTime().getTime()));
        }


        /** Calculate previous fiscal year (starting October 1) start date
        * 
        * @param currentDate sql Timestamp 
        * @return sql Timestamp at start of previous fiscal year
        */    	
        public static java.sql.Timestamp getPrevFiscalYrStartDate(java.sql.Timestamp currentDate)
        {
          	Calendar calendar = Calendar.getInstance();
          	Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
            // October–December (months 9–11) go back one year and all other months two, then
            // October 1 is set. Example: November 2024 gives October 1, 2023, and March 2024 gives
            // October 1, 2022. A February 29 input is clamped by the year add before the month is
            // replaced.
            int month = calendar.get(calendar.MONTH);
            if ((month>=9) && (month<=11))
            {
                calendar.add(calendar.YEAR,-1);
            }
            else
            {
                calendar.add(calendar.YEAR,-2);
            }
            calendar.set(calendar.MONTH,9);
            int day = calendar.getActualMinimum(calendar.DATE);
            calendar.set(calendar.DATE, day);
           	return (new java.sql.Timestamp(calendar.getTime().getTime()));	    	
        }	    	  

        /**
         * Returns the September 30 that ends the October–September year before the one containing
         * currentDate: October–December keep the year (adding 0 changes nothing), other months go
         * back one. Example: November 2024 gives September 30, 2024, and March 2024 gives
         * September 30, 2023. Setting the day to 1 before switching to September stops a 31st from
         * overflowing into October before the month length is read.
         */
        public static java.sql.Timestamp getPrevFiscalYrLastDate(java.sql.Timestamp currentDate)
        {
          	Calendar calendar = Calendar.getInstance();
          	Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
            int month = calendar.get(calendar.MONTH);
            if ((month>=9) && (month<=11))
            {
                calendar.add(calendar.YEAR,0);
            }
            else
            {
                calendar.add(calendar.YEAR,-1);
            }
            calendar.set(calendar.DATE, 1);
            calendar.set(calendar.MONTH,8);
            int day = calendar.getActualMaximum(calendar.DATE);
            calendar.set(calendar.DATE, day);
            return (new java.sql.Timestamp(calendar.getTime().getTime()));	    	
        }     

        /**
         * roll moves the week-of-year field by noOfWeeks without changing the year, then
         * DAY_OF_WEEK is set to 1 (Sunday) within that week. Where that Sunday falls depends on
         * the default locale's first day of the week: with Sunday first it is the week's start.
         * Example with Sunday-first weeks: noOfWeeks -1 from Wednesday the 17th gives Sunday the
         * 7th.
         */
        public static java.sql.Timestamp getWeekStartDate(java.sql.Timestamp currentDate, int noOfWeeks)
        {
            Calendar calendar = Calendar.getInstance();
            Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
            calendar.roll(calendar.WEEK_OF_YEAR, +noOfWeeks);
            calendar.set(calendar.DAY_OF_WEEK,1);
         	return (new java.sql.Timestamp(calendar.getTime().getTime()));  
        }  


    /** Calculate a previous calendar week start date
	 * 
	 * @param currentDate sql Timestamp
     * @param noOfWeeks not used
	 * @return sql Timestamp at the start of a previous calendar week
	 */
     public static java.sql.Timestamp getPrevWeekStartDate(java.sql.Timestamp currentDate, int noOfWeeks)
     {
        Calendar calendar = Calendar.getInstance();
        Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        
        // Subtracting 7 from the day field relies on the lenient calendar to carry into the
        // previous month, e.g. March 3, 2024 becomes day -4, normalised to February 25, 2024.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 7);  // go back 1 week

        // Then steps back a day at a time until Sunday, at most six steps, and a date already on
        // Sunday stays. Example: Wednesday the 17th goes to Wednesday the 10th, then back to
        // Sunday the 7th.
        while (calendar.get(Calendar.DAY_OF_WEEK)!= Calendar.SUNDAY)
        { 
        	calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1); // go back!
        }

      	return (new java.sql.Timestamp(calendar.getTime().getTime()));  
     }


    /** Calculate a previous calendar week end date
     * 
     * @param currentDate sql Timestamp 
     * @param noOfWeeks not used
     * @return sql Timestamp at the end of a previous calendar week
     */
      public static java.sql.Timestamp getPrevWeekEndDate(java.sql.Timestamp currentDate, int noOfWeeks)
      {
         Calendar calendar = Calendar.getInstance();
         Date       date   = calendar.getTime();
         if (currentDate != null)
         {
             date.setTime(currentDate.getTime());
         }
         calendar.setTime(date);
         
         calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 7);  // go back 1 week

         // Moves forward from the same one-week-earlier date to the first Saturday, at most six
         // steps: Wednesday the 17th gives Wednesday the 10th, then Saturday the 13th, so together
         // with getPrevWeekStartDate(ts, n) it spans Sunday the 7th to Saturday the 13th.
         while (calendar.get(Calendar.DAY_OF_WEEK)!= Calendar.SATURDAY)
         { 
         	calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1); // go forward to Saturday
         }

        	return (new java.sql.Timestamp(calendar.getTime().getTime()));  
      }


        /**
         * Same roll as getWeekStartDate, then the day is set to Saturday within the rolled week;
         * with Sunday-first weeks noOfWeeks -1 from Wednesday the 17th gives Saturday the 13th.
         */
        public static java.sql.Timestamp getWeekLastDate(java.sql.Timestamp currentDate, int noOfWeeks)
        {
            Calendar calendar = Calendar.getInstance();
            Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
            calendar.setTime(date);
            calendar.roll(calendar.WEEK_OF_YEAR, +noOfWeeks);
            calendar.set(calendar.DAY_OF_WEEK, calendar.SATURDAY);
         	return (new java.sql.Timestamp(calendar.getTime().getTime()));  
        }

		public static void main(String[] args) 
		{
			INUtility inUtil = null;
			java.sql.Timestamp curdate = null;
			  try 
			  {
				  
				inUtil = new INUtility();

			  	curdate = inUtil.getDateAsTimeStamp("20080412","yyyyMMdd");
			  	
				curdate  = null;
			  } 
			  catch (Exception e) 
			  {
			  	LOGGER.info("Exception occured",e);
				curdate = null;
			  }
			  finally
			  {
			  	curdate = null;
			  }

		}
				
		/**
		 * Chooses a report period's start from a frequency code compared case-insensitively; each
		 * branch has a counterpart in getLastDateByFrequencyOfReport that yields the matching end.
		 * An empty code, a null asOfDate or an unrecognised code returns null, while a null freq
		 * throws NullPointerException. Example: "mon" with March 10, 2024 gives February 1, 2024.
		 */
		public static java.sql.Timestamp getStartDateByFrequencyOfReport(String freq, java.sql.Timestamp asOfDate)
		{
			java.sql.Timestamp t = null;
			
			if (freq.length() > 0 && asOfDate != null)
			{	
				//Monthly(uses same code as MLY)
				if (freq.equalsIgnoreCase("MON") || freq.equalsIgnoreCase("MLY") || freq.equalsIgnoreCase("AUG") ||
					freq.equalsIgnoreCase("M04"))
				{
					t = RpUtils.getFirstDayOfPrevMonth(asOfDate); 
				}
				else if (freq.equalsIgnoreCase("MLC")) //Monthly Calendar
				{
					t = RpUtils.getFirstDayOfMonth(asOfDate);
				}
				//WLY (Weekly Last)
				else if (freq.equalsIgnoreCase("WLY") || freq.equalsIgnoreCase("WKY"))
				{
					// -1 rolls back one week before moving to that week's Sunday.
					t = getWeekStartDate(asOfDate, -1);
				}
				//WLC (Weekly Calendar)
				else if (freq.equalsIgnoreCase("WLC")) 
				{
					t = ALSOPUtil.addDays(RpUtils.getWeekStartDate(asOfDate,0), -1);
				}
				//QTR or QLY
				else if (freq.equalsIgnoreCase("QTR") || freq.equalsIgnoreCase("QLY"))
				{
					t = RpUtils.getPrevQuarterStartDate(asOfDate); 
				}
				//Daily
				else if (freq.equalsIgnoreCase("DLY"))
				{
					t = asOfDate;
				}				
				//Annual Fiscal
				else if (freq.equalsIgnoreCase("AFY"))
				{
					t = RpUtils.getPrevFiscalYrStartDate(asOfDate);
				}
				//Annually
				else if (freq.equalsIgnoreCase("ALY") || freq.equalsIgnoreCase("ANN"))
				{
					// The year is one less than what ALSOPUtil.getYYYY returns, and month and day
					// are fixed at 1, so a getYYYY of 2024 produces the string "1/1/2023" for
					// getTSfromString.
					int iCurYear = ALSOPUtil.getYYYY(asOfDate);
					int iExpYear = iCurYear - 1;
					int iExpMonth = 1;

					// set initial date for previous year. e.g. 01/01/2006
                    int iExpDay = 1;

					t = ALSOPUtil.getTSfromString(iExpMonth+"/"+iExpDay+"/"+iExpYear);
					
				}
				//Half Yearly
				else if (freq.equalsIgnoreCase("HLY"))
				{
					t = RpUtils.getPrevPrevHalfYrlyStartDate(asOfDate);
				}
				else if (freq.equalsIgnoreCase("BWL"))
				{
					t = RpUtils.getStartDateForBWL(asOfDate);
				}				
			}
			return t;
		}
		
		/**
		 * Mirrors getStartDateByFrequencyOfReport branch for branch, so a code added to one must
		 * be added to the other. The same empty, null and unknown-code rules apply. Example: "MON"
		 * with March 10, 2024 gives February 29, 2024.
		 */
		public static java.sql.Timestamp getLastDateByFrequencyOfReport(String freq, java.sql.Timestamp asOfDate)
		{
			java.sql.Timestamp t = null;
			
			if (freq.length() > 0 && asOfDate != null)
			{	
				//Monthly(uses same code as MLY)
				if (freq.equalsIgnoreCase("MON") || freq.equalsIgnoreCase("MLY") || freq.equalsIgnoreCase("AUG") ||
					freq.equalsIgnoreCase("M04"))
				{
				    t = RpUtils.getLastDayOfPrevMonth(asOfDate);	
				}
				else if (freq.equalsIgnoreCase("MLC")) //Monthly Calendar
				{
					t = RpUtils.getLastDayOfMonth(asOfDate);
				}				
				//WLY (Weekly Last)
				else if (freq.equalsIgnoreCase("WLY") || freq.equalsIgnoreCase("WKY"))
				{
					t = getWeekLastDate(asOfDate, -1);
				}
				//WLC (Weekly Calendar)
				else if (freq.equalsIgnoreCase("WLC")) 
				{
					
					t = ALSOPUtil.addDays(RpUtils.getWeekLastDate(asOfDate,0), -1);
				}
				//Quarterly
				else if (freq.equalsIgnoreCase("QTR") || freq.equalsIgnoreCase("QLY"))
				{
					t = RpUtils.getPrevQuarterLastDate(asOfDate); 
				}
				//Daily
				else if (freq.equalsIgnoreCase("DLY"))
				{
					t = asOfDate;
				}				
				//Annual Fiscal
				else if (freq.equalsIgnoreCase("AFY"))
				{
					t = RpUtils.getPrevFiscalYrLastDate(asOfDate);
				}
				//Annually
				else if (freq.equalsIgnoreCase("ALY") || freq.equalsIgnoreCase("ANN"))
				{
					// Same pattern for the year's last day: a getYYYY of 2024 produces the string
					// "12/31/2023".
					int iCurYear = ALSOPUtil.getYYYY(asOfDate);
					int iExpYear = iCurYear - 1;
					int iExpMonth = 12;

					// set final date for previous year. e.g. 12/31/2005
                    int iExpDay = 31;

					t = ALSOPUtil.getTSfromString(iExpMonth+"/"+iExpDay+"/"+iExpYear);
					
				}
				//Half Yearly Last
				else if (freq.equalsIgnoreCase("HLY"))
				{
					t = RpUtils.getPrevHalfYrlyLastDate(asOfDate);
				}  
 				else if (freq.equalsIgnoreCase("BWL"))
 				{
 					t = RpUtils.getEndDateForBWL(asOfDate);
 				}				 
			}
			return t;
		}				
		
    //Returns the half yearly start date (Jan 1 of the current year or July 1 of the previous year)
    public static java.sql.Timestamp getPrevPrevHalfYrlyStartDate(java.sql.Timestamp currentDate)
    {
     	Calendar calendar = Calendar.getInstance();
     	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
 
        int currMonth = calendar.get(calendar.MONTH);

        // Zero-based months over 5 (July–December) map to January 1 of the same year, and
        // January–June map to July 1 of the previous year. Example: August 2024 gives January 1,
        // 2024, and March 2024 gives July 1, 2023.
        if (currMonth >5 )
        {
            calendar.set(calendar.MONTH,0);
        }
        else
        {
            calendar.set(calendar.MONTH,6);
            calendar.add(calendar.YEAR,-1);
        }

        int day = calendar.getActualMinimum(calendar.DATE);
        calendar.set(calendar.DATE, day);
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
    }
    
    //Returns the last day of the month before the previous half year's last month (May 31 or Nov 30)
    public static java.sql.Timestamp getPrevHalfYrlyLastDate(java.sql.Timestamp currentDate)
    {
     	Calendar calendar = Calendar.getInstance();
     	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
 
        int currMonth = calendar.get(calendar.MONTH);
        // The day goes to 1 so the month changes below cannot overflow into a following month.
        // July–December pick June of the same year and January–June pick December of the prior
        // year, and the extra month back lands on May or November. Example: August 2024 becomes
        // June 1, then May 1, then May 31, 2024; March 2024 becomes December 1, 2023, then
        // November 30, 2023.
        calendar.set(calendar.DATE, 1);

        if (currMonth >5 )
        {
            calendar.set(calendar.MONTH,5);
        }
        else
        {
            calendar.set(calendar.MONTH,11);
            calendar.add(calendar.YEAR,-1);
        }

        calendar.add(calendar.MONTH,-1);
        int day = calendar.getActualMaximum(calendar.DATE);
        calendar.set(calendar.DATE, day);
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
        
    }	
    
    /**
     * Start date of the previous half-month period
     * 
     * @param currentDate
     * @return the 16th of the previous month or the 1st of the current month
     */
    public static java.sql.Timestamp getStartDateForBWL(java.sql.Timestamp currentDate){
    	
    	Calendar calendar = Calendar.getInstance();
     	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        int dateVal = calendar.get(calendar.DATE);
        // Days 1–15 map to the 16th of the previous month; the month add keeps such a day intact
        // because every month has at least 15 days. Days 16–31 map to the 1st of the current
        // month. Example: March 10, 2024 gives February 16, 2024, and March 20 gives March 1.
        if (dateVal>=1 && dateVal<=15){
        	calendar.add(calendar.MONTH, -1);
        	calendar.set(calendar.DATE, 16);
        }else if (dateVal>=16 && dateVal<=31 ){
        	int day = calendar.getActualMinimum(calendar.DATE);
        	calendar.set(calendar.DATE, day);
        }
        
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
    }
    
    /**
     * End date of the previous half-month period
     * 
     * @param currentDate
     * @return the last day of the previous month or the 15th of the current month
     */
    public static java.sql.Timestamp getEndDateForBWL(java.sql.Timestamp currentDate){
    	
    	Calendar calendar = Calendar.getInstance();
     	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        int dateVal = calendar.get(calendar.DATE);
        // Days 1–15 give the last day of the previous month, read after moving back so that
        // month's own length is used; days 16–31 give the 15th. Example: March 10, 2024 gives
        // February 29, 2024, and March 20 gives March 15, so with getStartDateForBWL the period is
        // February 16–29 or March 1–15.
        if (dateVal>=1 && dateVal<=15){
        	calendar.add(calendar.MONTH, -1);
        	int day = calendar.getActualMaximum(calendar.DATE);
            calendar.set(calendar.DATE, day);
        }else if (dateVal>=16 && dateVal<=31 ){
        	calendar.set(calendar.DATE, 15);
        }
        
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
    	
    	
    }

          /**
           * Adding one month first clamps an overlong day (January 31, 2024 becomes February 29),
           * then the 1st is set, giving February 1; the time is kept and a null input means now.
           */
          public static java.sql.Timestamp getFirstDayOfNextMonth
                                  (java.sql.Timestamp currentDate)
          {
                Calendar calendar = Calendar.getInstance();
                Date        date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
                calendar.setTime(date);
                calendar.add(calendar.MONTH, 1);
                calendar.set(calendar.DATE, 1);
                return (new java.sql.Timestamp(calendar.getTime().getTime()));
          }


          /**
           * Same month step, then getActualMaximum measures the new month: any January 2024 date
           * gives February 29, 2024, and a December date gives January 31 of the next year.
           */
          public static java.sql.Timestamp getLastDayOfNextMonth(java.sql.Timestamp currentDate)
          {
                Calendar calendar = Calendar.getInstance();
                Date       date   = calendar.getTime();
            if (currentDate != null)
            {
                date.setTime(currentDate.getTime());
            }
                calendar.setTime(date);
                calendar.add(calendar.MONTH, 1);
                int day = calendar.getActualMaximum(calendar.DATE);
                calendar.set(calendar.DATE, day);
                return (new java.sql.Timestamp(calendar.getTime().getTime()));
          }
          
    /** 
     * converting input date in string format(MM/dd/yyyy) to TimeStamp
     * 
     * @param sMMDDYYYY string in MM/dd/yyyy format
     * @return java.sql.Timestamp
     */
    public static java.sql.Timestamp getTimestamp(String sMMDDYYYY) throws Exception
    {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            // Non-lenient parsing rejects impossible dates such as "02/30/2024" instead of rolling
            // them into March; numeric fields still accept a single digit, so "3/5/2024" parses.
            sdf.setLenient(false);
            java.sql.Timestamp tsDate = null;
            // An empty string returns null, while a null argument throws NullPointerException at
            // equals.
            if (!sMMDDYYYY.equals(""))
            {
                try
                    {
                        // parse(String) reads from the start of the text and need not consume all
                        // of it, so characters after a valid date do not cause an error; the
                        // result is midnight in the default time zone.
                        tsDate = new java.sql.Timestamp(sdf.parse(sMMDDYYYY).getTime());
                    }
                    catch(ParseException e){
                    throw new Exception("Unparseable date: java.text.ParseException", e);
                    }
            }
            else
            {
                    return null;
            }
            return tsDate;
    }


    /**
     * converting Date to TimeStamp
     *
     * @param dDate1 java.util.Date
     * @return java.sql.Timestamp
     */
    public static java.sql.Timestamp getTimestamp(Date dDate1)
    {
        // Copies the millisecond value into a new Timestamp; a null Date throws
        // NullPointerException.
        return new java.sql.Timestamp(dDate1.getTime());
    }


    
    /**
     * Date compare ignoring Time
     * 
     * @param ts 
     * @param ts1
     * @return -1, 0 or 1 as ts is before, on or after ts1
     */
    public static int compareDate(java.sql.Timestamp ts, java.sql.Timestamp ts1)
    {
        // Compares year, then month, then day of month using the deprecated Date getters, which
        // read fields in the default time zone, so any two times on the same local day compare
        // equal: 2024-03-05 08:00 against 2024-03-05 23:00 returns 0. Either argument null throws
        // NullPointerException.
        if (ts.getYear()< ts1.getYear())
        {    
            return -1;
        }
        if (ts.getYear()> ts1.getYear())
        {    
            return 1;
        }
        if (ts.getMonth()< ts1.getMonth())
        {    
            return -1;
        }
        if (ts.getMonth()> ts1.getMonth())
        {    
            return 1;
        }
        if (ts.getDate()< ts1.getDate())
        {    
            return -1;
        }
        if (ts.getDate()> ts1.getDate())
        {    
            return 1;
        }
        return 0;

    }
    
    /**
     * roll changes only the week-of-year field and keeps the day of week and the year, so the date
     * moves within the same year instead of crossing into another; e.g. noOfWeeks 2 from Wednesday
     * March 6, 2024 gives Wednesday March 20, 2024. A null currentDate means now.
     */
    public static java.sql.Timestamp addWeeks(java.sql.Timestamp currentDate, int noOfWeeks)
    {
        Calendar calendar = Calendar.getInstance();
        Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        calendar.roll(calendar.WEEK_OF_YEAR, +noOfWeeks);
        return (new java.sql.Timestamp(calendar.getTime().getTime()));  
    
    }    
    
    /**
     * Current Timestamp
     */
    public static java.sql.Timestamp getTimestampNow()
    {
    	// The current moment in the default time zone, like getSystemDateTime but without the
    	// catch that returns null.
    	GregorianCalendar calendar = new GregorianCalendar();
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
    }
    
    /**
     * Formats a Timestamp as M/d/yyyy
     * 
     * @param tsTimestamp1
     * @return the formatted date, or null for a null Timestamp
     */
    public static String getStringDate(java.sql.Timestamp tsTimestamp1)
    {    	
        StringBuffer sbDate = new StringBuffer();
        String sDate = null;
        Calendar calendar = new GregorianCalendar(); 
        
        //set Timestamp to calendar instance
        if(tsTimestamp1 != null)
        {
	        calendar.setTime(tsTimestamp1);
	        
	        int year = calendar.get(calendar.YEAR);        
	        // Calendar months count from 0, hence the +1. The parts are appended without padding,
	        // so March 5, 2024 gives "3/5/2024", unlike the "03/05/2024" of formatToMMddyyy.
	        int month = calendar.get(calendar.MONTH)+1;
	        int date = calendar.get(calendar.DATE);
	        sbDate.append(month);
	        sbDate.append("/");
	        sbDate.append(date);
	        sbDate.append("/");
	        sbDate.append(year);
	        
	        sDate = sbDate.toString();
        }
        
        return sDate;
    }
    
    /**
     * Adds months to the given date and returns new date
     * @param tsTimestamp1
     * @param iNoOfMonths
     * @return the new date
     */
    public static java.sql.Timestamp addMonths(java.sql.Timestamp tsTimestamp1, int iNoOfMonths)
    {
        Calendar calendar = new GregorianCalendar(); 	
              
        //set Timestamp to calendar instance
        calendar.setTime(tsTimestamp1);                        
        // Calendar.add clamps the day to the target month's length: January 31, 2024 plus 1 gives
        // February 29, 2024, and a negative count moves back. A null timestamp throws
        // NullPointerException at setTime.
        calendar.add(Calendar.MONTH, iNoOfMonths);        

    	return new java.sql.Timestamp(calendar.getTimeInMillis());
    }

    /**
     * Start of the July–June year containing currentDate: months 6–11 (July–December) keep the
     * year and others go back one, then July 1 is set. Example: September 2024 gives July 1, 2024,
     * and March 2024 gives July 1, 2023.
     */
    public static java.sql.Timestamp getCurrStateFiscalYrStartDate(java.sql.Timestamp currentDate)
    {
     	Calendar calendar = Calendar.getInstance();
     	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        
        int month = calendar.get(calendar.MONTH);
        if ((month>=6)&&(month<=11))
        { 
            calendar.add(calendar.YEAR,0);
        }
        else
        {
            calendar.add(calendar.YEAR,-1);
        }
        calendar.set(calendar.MONTH,6);
        int day = calendar.getActualMinimum(calendar.DATE);
        calendar.set(calendar.DATE, day);
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
    }
    
    /**
     * Matching June 30 end: July–December move to the next year and January–June keep it, with the
     * day set to 1 before switching to June so a 31st does not overflow into July. Example:
     * September 2024 gives June 30, 2025, and March 2024 gives June 30, 2024.
     */
    public static java.sql.Timestamp getCurrStateFiscalYrLastDate(java.sql.Timestamp currentDate)
    {
     	Calendar calendar = Calendar.getInstance();
     	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        
        int month = calendar.get(calendar.MONTH);
        if ((month>=6)&&(month<=11))
        { 
            calendar.add(calendar.YEAR,1);
        }
        else
        {
            calendar.add(calendar.YEAR,0);
        }
        calendar.set(calendar.DATE, 1);
        calendar.set(calendar.MONTH,5);
        int day = calendar.getActualMaximum(calendar.DATE);
        calendar.set(calendar.DATE, day);
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
    }

    /**
     * October 1 that starts the October–September year containing currentDate: November 2024 gives
     * October 1, 2024, and March 2024 gives October 1, 2023.
     */
    public static java.sql.Timestamp getCurrFiscalYrStartDate(java.sql.Timestamp currentDate)
    {
     	Calendar calendar = Calendar.getInstance();
     	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        
        int month = calendar.get(calendar.MONTH);
        if ((month>=9)&&(month<=11))
        { 
            calendar.add(calendar.YEAR,0);
        }
        else
        {
            calendar.add(calendar.YEAR,-1);
        }
        calendar.set(calendar.MONTH,9);
        int day = calendar.getActualMinimum(calendar.DATE);
        calendar.set(calendar.DATE, day);
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
    }    
    
    /**
     * Same rule shifted two years further back: November 2024 gives October 1, 2022, and March
     * 2024 gives October 1, 2021.
     */
    public static java.sql.Timestamp getFiscalYrStartDateOfPrevTwoYears(java.sql.Timestamp currentDate)
    {
     	Calendar calendar = Calendar.getInstance();
     	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        
        int month = calendar.get(calendar.MONTH);
        if ((month>=9)&&(month<=11))
        { 
            calendar.add(calendar.YEAR,-2);
        }
        else{
            calendar.add(calendar.YEAR,-3);
        }
        calendar.set(calendar.MONTH,9);
        int day = calendar.getActualMinimum(calendar.DATE);
        calendar.set(calendar.DATE, day);
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
    }    

    /**
     * September 30 that ends the October–September year containing currentDate: November 2024
     * gives September 30, 2025, and March 2024 gives September 30, 2024. The day goes to 1 before
     * the month switch so a 31st cannot overflow into October.
     */
    public static java.sql.Timestamp getCurrFiscalYrLastDate(java.sql.Timestamp currentDate)
    {
     	Calendar calendar = Calendar.getInstance();
     	Date       date   = calendar.getTime();
        if (currentDate != null)
        {
            date.setTime(currentDate.getTime());
        }
        calendar.setTime(date);
        
        int month = calendar.get(calendar.MONTH);
        if ((month>=9)&&(month<=11))
        { 
            calendar.add(calendar.YEAR,1);
        }
        else{
            calendar.add(calendar.YEAR,0);
        }
        calendar.set(calendar.DATE, 1);
        calendar.set(calendar.MONTH,8);
        int day = calendar.getActualMaximum(calendar.DATE);
        calendar.set(calendar.DATE, day);
        return (new java.sql.Timestamp(calendar.getTime().getTime()));
    }   
            	
}
