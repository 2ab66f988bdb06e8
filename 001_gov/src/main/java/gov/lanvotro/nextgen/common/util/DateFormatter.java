package gov.lanvotro.nextgen.common.util;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Every method creates its own SimpleDateFormat per call. That class keeps mutable state and is
 * not thread-safe, so a shared static instance would need synchronisation.
 */
public class DateFormatter {

	/**
	 * Converts a date to a string (mm/dd/yyyy)
	 */
	public static String dateToString(Date aDate) 
	{
		String dateString;

		if (null != aDate)
		{
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			dateString = sdf.format(aDate).toString();
		} 
		else
		{
			dateString = "";
		}

		return dateString;
	}
        
        /**
	 * Converts a date to a string (mm/dd/yyyy hh:mm aaa)
	 */
	public static String dateTimeToString(Date aDate) 
	{
		String dateTimeString;

		Format dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm aaa");

		
		if (null != aDate)
		{
			dateTimeString = dateTimeFormat.format(aDate).toString();
		} 
		else
		{
			dateTimeString = "";
		}

		return dateTimeString;
	}

	/** Converts a string (mm/dd/yyyy) to a date
	 * 
	 * @param aDateString
	 * @throws ParseException - if there's an error during the parsing
	 */
	public static Date stringToDate(String aDateString) throws ParseException
	{
		Date newDate = null;
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		newDate = sdf.parse(aDateString);
		return newDate;
	}


        /** Converts a string (mmddyyyy) to a date
	 *
	 * @param aDateString
	 * @throws ParseException - if there's an error during the parsing
	 */
	private static Date stringNoSlashToDate(String aDateString) throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat("MMddyyyy");
		Date newDate = null;
		newDate = sdf.parse(aDateString);
		return newDate;
	}

        /**
         * Converts a string containing a word date (01st, January 2012) to a numeral date mm/dd/yyyy
         * @param  wordDate
         * @return the formatted date, or an empty string if it can't be parsed
         */
        public static String wordToNumberDate(String wordDate) {
            Date newDate = null;
            String returnString;
            String parseString = null;
            
            // The suffix is chosen by the first match in the order st, th, nd, rd. A string with
            // none of them returns "" without parsing, and wordDate must not be null.
            if (wordDate.indexOf("st,") != -1) {
                // The quoted suffix, comma and space must match exactly. A run of four or more M
                // letters reads a full month name, so "01st, January 2012" gives "01/01/2012".
                parseString = "dd'st, 'MMMMMMMMMMMM yyyy";
            } else if (wordDate.indexOf("th") != -1) {
                parseString = "dd'th, 'MMMMMMMMMMMM yyyy";
            } else if (wordDate.indexOf("nd") != -1) {
                parseString = "dd'nd, 'MMMMMMMMMMMM yyyy";
            } else if (wordDate.indexOf("rd") != -1) {
                parseString = "dd'rd, 'MMMMMMMMMMMM yyyy";
            }
            
            try {
                
                if (parseString == null) return "";
                
                SimpleDateFormat mySdf = new SimpleDateFormat(parseString);
                newDate = mySdf.parse(wordDate);
                
                returnString = dateToString(newDate);
            } catch (ParseException ex) {
                returnString = "";
            }
            
            return returnString;

        }
        
        /** Converts a date (mmddyyyy) to string date formatted (mm/dd/yyyy)
	 *
	 * @param dateStr
         * @return the formatted date
	 * @throws ParseException - if there's an error during the parsing
	 */
	public static String getDateFormatted(String dateStr) throws ParseException
	{
		String newDate = null;
                Date dt = stringNoSlashToDate(dateStr);
                newDate = dateToString(dt);
                
		return newDate;
	}


        /** Converts a string in (mm/dd/yyyy), (yyyy-mm-dd) or (mmddyyyy) format to a date
	 *
	 * @param aDateString
	 * @throws ParseException - if there's an error during the parsing
	 */
        public static Date getDateFromString (String aDateString) throws ParseException {

            Date newDate = null;

                    // The slash is checked first, then the hyphen. "2012-01-05" takes the hyphen
                    // branch, and "01052012" falls through to mmddyyyy.
                    if (aDateString.indexOf('/') != -1) {
                        newDate = stringToDate(aDateString);
                    } else  if (aDateString.indexOf('-') != -1) {
                        newDate = stringHyphenToDate(aDateString);
                    } else {
                        newDate = stringNoSlashToDate(aDateString);
                    }
                return newDate;
        }

    /**	the object to be formatted needs to be either a SQL Timestamp or
   * a string in the format YYYY-MM-DD
   *
   */
	@Deprecated
	public static String getDateForWhereClause(Object obj) throws ParseException
	{
		String dateString = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		if (obj != null){
			String sqlDate = "";
			if (obj instanceof java.sql.Timestamp)
				sqlDate = String.valueOf((java.sql.Timestamp)obj).toString().substring(0,10);
			else 
				sqlDate = sdf.format(stringHyphenToDate(obj.toString()));
			
			// The result looks like CAST('05-Jan-2012' AS DATE) when given 2012-01-05.
			dateString = "CAST(" + "\'"+getFormattedDate(sqlDate) + "\'" + " AS DATE)";
		}
		return dateString;
	}
	
	
	public static String getDateForWhereNoCast(Object obj) throws ParseException
	{
		String dateString = null;
		if (obj != null){
			if (obj instanceof java.sql.Timestamp) {
				String sqlDate = String.valueOf((java.sql.Timestamp)obj).toString().substring(0,10);
				dateString = stringHyphenToDateAnsi(sqlDate);
			}
			else{
				dateString = stringHyphenToDateAnsi(obj.toString()).toString();
			}
		}
		return dateString;
	}

	public static String stringHyphenToDateAnsi(String aDateString) throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// MMM is the short month name in the JVM default locale, so the output text such as
		// "05-Jan-2012" varies with locale.
		SimpleDateFormat outFormat=new SimpleDateFormat("dd-MMM-yyyy");

		Date newDate = null;
		newDate = sdf.parse(aDateString);
		return outFormat.format(newDate);
	}
	
	
	public static String getDateForWhereClauseAnsi(Object obj) throws ParseException {
		String dateString = null;
		 
		if (obj != null){
			if (obj instanceof java.sql.Timestamp) {
				String sqlDate = String.valueOf((java.sql.Timestamp)obj).toString().substring(0,10);
				dateString = "CAST(" + "\'"+stringHyphenToDateAnsi(sqlDate) + "\'" + " AS DATE)";
			}
			else{
				dateString = "CAST(" + "\'"+stringHyphenToDateAnsi(obj.toString()).toString() + "\'" + " AS DATE)";
			}
		}
		return dateString;
	}

	/**Converts a string (yyyy-mm-dd) to a date
	 * 
	 * @param aDateString
	 * @throws ParseException - if there's an error during the parsing
	 */
	public static Date stringHyphenToDate(String aDateString) throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		Date newDate = null;
		newDate = sdf.parse(aDateString);
		return newDate;
	}

        /**
         * m is 1-based. Values outside 1 to 12 throw ArrayIndexOutOfBoundsException.
         */
        public static String getMonthFromInt(int m) {
	    String [] listOfMonths = {"January", "February","March","April","May","June","July","August","September","October","November","December"};

            return listOfMonths[m-1];
	}

	public static String addMonthToDate(String dateStr,int m) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		// new Date(String) throws IllegalArgumentException on text it cannot read.
		Date date=new Date(dateStr);
		Calendar c = Calendar.getInstance(); 
		c.setTime(date); 
		// Calendar.add clamps to the last valid day, so 01/31/2012 plus 1 month gives 02/29/2012.
		c.add(Calendar.MONTH, m);   
		return sdf.format(c.getTime());
	}
	
	public static String addDaysToDate(String dateStr,int days) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Date date=new Date(dateStr);
		Calendar c = Calendar.getInstance(); 
		c.setTime(date); 
		// A negative count moves backwards and crosses month and year boundaries as needed.
		c.add(Calendar.DATE, days);   
		return sdf.format(c.getTime());
	}
	
	public static String changeDateOfDateStr(String dateStr,int dateNDate) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Date date=new Date(dateStr);
		// setDate is lenient, so a day beyond the month rolls over. For example, 04/10/2012 with
		// 31 gives 05/01/2012.
		date.setDate(dateNDate);
		Calendar c = Calendar.getInstance(); 
		c.setTime(date); 
		return sdf.format(c.getTime());
	}
	
	public static String getFormattedTime(String time){	
		String formattedTime="";		
		if(null != time && !time.isEmpty() ){
			// At least six characters are needed after trimming. "0930AM" gives "09:30 AM", while
			// shorter or all-blank input throws StringIndexOutOfBoundsException.
			formattedTime=time.trim().substring(0, 2)+":"
			+time.trim().substring(2, 4)+" "+ time.trim().substring(4, 6);
		}
		return formattedTime;	
	}
	public static String getFormattedDateFromTimestamp(Object date){
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		// date must be a Date or a Number of epoch milliseconds, otherwise format throws
		// IllegalArgumentException.
		return sdf.format(date);
	}
	
	public static String getFormattedTimeFromTimestamp(Date d){		
		// Hours and minutes are read in the JVM default time zone.
		int h=d.getHours();
		int m=d.getMinutes();
		String hours=String.valueOf(h);
		String min=String.valueOf(m);
		String formattedTime="";
		String mm="00";
		String dd="AM";		
		if(null != hours && !hours.isEmpty() && null != min && !min.isEmpty() ){			
			// This converts 24-hour time to 12-hour time, so 0 becomes 12 AM, 12 becomes 12 PM and
			// 13:05 becomes "1:05 PM". The hour is not zero-padded.
			if(h>=12){
				h=h-12;
				dd="PM";
				}			
			if(h==0){
				h=12;
				}
			if(m<=9){
				mm="0"+m;
				}else{
				mm=String.valueOf(m);
				}
			
		}
		formattedTime=h+":"+mm+" "+dd;	
		return formattedTime;	
	}
	
	public static String getFormattedDate(String dateStr) {
		String strformat="yyyy-MM-dd";
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(strformat);
			// Parsing is lenient, so an out-of-range field rolls over. "2012-13-01" gives
			// "01-Jan-2013", and unparseable text gives "".
			Date dateValue = formatter.parse(dateStr);
            String formattedDate = formatter.format(dateValue);
            Date fmtDate = formatter.parse(formattedDate);
            formatter = new SimpleDateFormat("dd-MMM-yyyy");
            formattedDate = formatter.format(fmtDate);
            
			return formattedDate;
		} catch (ParseException e) {
			return "";
		}
	}
	
	/**
	 * @param sourceDtStr
	 * @param srcFmt
	 * @param destFmt
	 *            Converts a date string from the source format to the destination format
	 * @return destination formatted String
	 */
	public static String convSrcToDestinationDtFormat(String sourceDtStr,String srcFmt, String destFmt) throws ParseException {
		// Both format strings are SimpleDateFormat patterns. A malformed pattern throws
		// IllegalArgumentException before any parsing.
		Date newDate = null;
		SimpleDateFormat srcDt = new SimpleDateFormat(srcFmt);
		SimpleDateFormat destDt = new SimpleDateFormat(destFmt);
		newDate = srcDt.parse(sourceDtStr);
		return destDt.format(newDate);
	}
	
	/**
	 * Converts a SQL Timestamp or a date string from the source format to the destination format
	 * @param obj
	 * @param srcFmt
	 * @param destFmt
	 * @return destination formatted String
	 * @throws ParseException
	 */
	public static String getSrcToDestDtAnsi(Object obj, String srcFmt,String destFmt) throws ParseException {
		if (obj != null) {
			if (obj instanceof java.sql.Timestamp) {
				// Only the date part of a Timestamp is passed on, so srcFmt must be "yyyy-MM-dd"
				// for Timestamp input.
				String sqlDate = String.valueOf((java.sql.Timestamp) obj).toString().substring(0, 10);
				return convSrcToDestinationDtFormat(sqlDate, srcFmt, destFmt);
			} else {
				return convSrcToDestinationDtFormat(obj.toString().toString(),srcFmt, destFmt);
			}
		}
		return null;
	}

	/**
	 * Builds an SQL expression for the last day of the month of the given date
	 * @param obj
	 * @return the SQL expression, or null if obj is null
	 * @throws ParseException
	 */
	public static String getLastDayAnsi(Object obj) throws ParseException {
		String dateStr = null;
		if (obj != null) {
			if (obj instanceof java.sql.Timestamp) {
				String sqlDate = String.valueOf((java.sql.Timestamp) obj).toString().substring(0, 10);
				dateStr = stringHyphenToDateAnsi(sqlDate);
			} else {
				// Strings are cut to 10 characters first, so input shorter than that throws
				// StringIndexOutOfBoundsException.
				dateStr = stringHyphenToDateAnsi(obj.toString().substring(0, 10)).toString();
			}
			// The date is truncated to the first of its month, one month is added, and one day is
			// subtracted. 05-Jan-2012 thus gives 31-Jan-2012.
			return "((TRUNC(CAST(" + "\'" + dateStr + "\'" + " AS DATE), 'MONTH') + INTERVAL '1' MONTH)-1)";
		}
		return null;
	}

        /**
	 *
         * Gets the first date of a month given in yyyyMM format
	 * @param dateAsyyyyMM
	 * @return the first date of that month
	 * @throws ParseException
	 */
	public static String getFirstDate(String dateAsyyyyMM) throws ParseException {
            SimpleDateFormat outFormat = new SimpleDateFormat("dd-MMM-yyyy");
            SimpleDateFormat inFormat = new SimpleDateFormat("yyyyMM");

            // "201202" gives "01-Feb-2012", because the day defaults to the first.
            Date date = inFormat.parse(dateAsyyyyMM);
            
            return outFormat.format( date );
        }

        /**
         *
         * @param date
         * @return the calendar, or null if date is null
         * @throws DatatypeConfigurationException
         */
        public static XMLGregorianCalendar getXMLGregorianCalendar(Date date) throws DatatypeConfigurationException {
		// The calendar carries the JVM default time zone offset, which ends up in the XML value.
		GregorianCalendar c = new GregorianCalendar();
		XMLGregorianCalendar xmlGregorianCalendar = null ;
		if(date!=null){
		    c.setTime(date);
		    xmlGregorianCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
		}
		return xmlGregorianCalendar;
  }
        /**	the object to be formatted needs to be either a SQL Timestamp or
         * a string in the format YYYY-MM-DD
         *
         */
        public static String getDateForUpdateQuery(Object obj) throws ParseException
        {
                String dateString = null;                
                if (obj != null){
                        if (obj instanceof java.sql.Timestamp) {
                            String sqlDate = String.valueOf((java.sql.Timestamp)obj).toString().substring(0,10);
                            // The explicit 'YYYY-MM-DD' mask matches the Java yyyy-MM-dd text, so
                            // the database's default date format does not affect the result.
                            dateString = "TO_DATE(" + "\'"+ sqlDate + "\'" + ",'YYYY-MM-DD')";
                        } else {
                            dateString = "TO_DATE(" + "\'"+new SimpleDateFormat("yyyy-MM-dd").format(stringHyphenToDate(obj.toString())) + "\'" + ",'YYYY-MM-DD')";
                        }
                }
                return dateString;
        }
        
        /**
         * Converts a timestamp date into a string
         * @return string
         **/
        public static String getTimestamptoString(java.sql.Timestamp date){
           SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
           // The time of day is dropped, and only the calendar date remains.
           return  sdf.format(date);
                    
        }
}
