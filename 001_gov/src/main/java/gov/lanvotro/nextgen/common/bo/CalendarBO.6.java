package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarBO extends AbstractBO {
    /**
     * Returns true if the element belongs to a different recurrence than
     * the event being modified and begins before that event's end date.
     */
    private boolean checkForSchedBeforeEndDate(ShEmployeeScheduleCargo scheduleCargo,ShEmployeeScheduleCargo element)
    {
        boolean returnVal = false ;
        // check to verify that the recurrence is not the actual recurrence being updated
        // and the event begins before the end of the event being updated
        returnVal = (scheduleCargo.getRecurSeqNum() != element.getRecurSeqNum())
                     && element.getEventBeginDatetime().before(scheduleCargo.getEventEndDatetime());
        return returnVal;
    }

    /**
     * Same rule as checkForSchedBeforeEndDate, for unavailability entries: true for an entry from
     * another recurrence that begins strictly before this one's end.
     */
    private boolean checkForUnavaBeforeEndDate(ShEmployeeUnavaScheduleCargo empUnavaCargo,ShEmployeeUnavaScheduleCargo element)
    {
        boolean returnVal = false ;
        // check to verify that the recurrence is not the actual recurrence being updated
        // and the event begins before the end of the event being updated
        returnVal = (empUnavaCargo.getRecurSeqNum() != element.getRecurSeqNum())
                     && element.getEventBeginDatetime().before(empUnavaCargo.getEventEndDatetime());
        return returnVal;
    }

    /**
     * Returns true if user can enter emp unavailabilty event.
     * Checks if user is authorized for bus function 1713, otherwise returns false.
     */
        public boolean isEmpEligToHandleUnavailabilty(long empId, User userInfo) {
            // Any failure in the security lookup leaves the result false.
            boolean isEmpEligToHandleUnavailabilty = false;
            try {

                SecurityFunctionsBO securityBO =  (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
                long busFunId = 1713;
                isEmpEligToHandleUnavailabilty = securityBO.isUserAuthorized(busFunId, userInfo);

            } catch (Exception e) {
                 log(7, "Exception in isEmpEligToHandleUnavailabilty of CalendarBo" + e.getMessage(),e);
            }
            return isEmpEligToHandleUnavailabilty;
        }

    public boolean isTimeInOfficeHours(Timestamp startTime, Timestamp endTime) throws Exception{
        boolean returnVal = false;
        Timestamp officeEndHours,officeBeginHours;
        try {
        	log(7, " Inside CalendarBO::isTimeInOfficeHours::");
            // Cloned so that setting the bounds leaves startTime unchanged. Both bounds use
            // startTime's date.
            officeEndHours = (Timestamp) startTime.clone();
            officeBeginHours = (Timestamp) startTime.clone();
            // by default office hours are taken as 8 to 17.
            officeEndHours.setHours(17);
            officeEndHours.setMinutes(0);
            officeEndHours.setNanos(0);
            officeBeginHours.setHours(8);
            officeBeginHours.setMinutes(0);
            officeBeginHours.setNanos(0);

            // Overlap test with strict bounds: an event ending exactly at 8:00 or starting exactly
            // at 17:00 is outside office hours.
            if (startTime.before(officeEndHours) && endTime.after(officeBeginHours)) {
               returnVal = true ;
            }
        }
        catch(Exception e)
        {
            log(7, "Exception in isTimeInOfficeHours of CalendarBo" + e.getMessage());
            throw e;
        }
        log(7, "CalendarBO::isTimeInOfficeHours::isTimeInOffHrs::" + returnVal);
        return returnVal;
    }

	/**
	 * Only hours are compared: 9:00 to 13:00 gives "2", but 9:00 to 12:45 gives "0" because hour
	 * 12 is not above 12. Any start from noon on gives "1".
	 */
	public String getTimeBlock(java.sql.Timestamp eventBegTime, java.sql.Timestamp eventEndTime)
	{
		String timeBlock = "0"; // 0 = AM; 1 = PM; 2 = spans noon
		int begHrs = eventBegTime.getHours();
		int endHrs = eventEndTime.getHours();

		if (begHrs >= 12)
		{
			timeBlock = "1";
		}
		else if (begHrs < 12 && endHrs > 12)
		{
			timeBlock = "2";
		}
		log(7, "CalendarBO::getTimeBlock::timeBlock::" + timeBlock);
		return timeBlock;
	}

     /**
      * Returns an empty map when userId is null or no employee matches. Otherwise it returns only
      * the first row's name and id, with the id as a String.
      */
     public Map getEmpId(String userId) throws Exception{
               MoEmployeesCargo empCargo;
               MoEmployeesCollection empColl;
               String employeeName;
               String employeeID = "";
               Map output = new HashMap();
               try{
                   if(userId !=null){
                       log(7, "In CalendarBO::getEmpId::for userId::"+ userId);
                       empCargo = new MoEmployeesCargo();
                       empColl = new MoEmployeesCollection();
                       empCargo.setUserId(userId);
                       empColl.setCargo(empCargo);
                       MoEmployeesCargo empCargoArr[] =(MoEmployeesCargo[])(MoEmployeesCargo[]) empColl.select("findByEmpUserID");
                       if(empCargoArr!=null && empCargoArr.length>0){
                         log(7, "In CalendarBO::getEmpId::empCargoArr.length > 0");
                         employeeName = empCargoArr[0].getFirstName()+" "+ empCargoArr[0].getLastName();
                         employeeID = String.valueOf(empCargoArr[0].getEmpId());
                         output.put("empNameMap", employeeName);
                         output.put("empIdMap", employeeID);
	                  }
	            }
	            return output;
	       }
	       catch(Exception e)
	       {
	            log(7, "Exception in CalendarBO::getEmpId::for userId::"+ userId);
				throw new Exception("Exception in CalendarBO::getEmpId::"+e.getMessage(),e);
	       }
     }

     /**
      * Accepts either a String[] or a String, and joins the array with no separator: {"M","W"}
      * gives "MW". Any other type fails the cast and is rethrown wrapped. Null yields "" and an
      * empty list.
      */
     public Map getWeekDayList(Object dayList) throws Exception{
           Map output = new HashMap();
           String weekDay[];
           ArrayList weekDayselected = new ArrayList();
           String weekDayList = "";
           try{
                 log(7, "In CalendarBO::getWeekDayList::");
                 if(dayList != null){
                    if (dayList.getClass().isArray()) {
                      weekDay = (String[]) (String[])dayList;
                      StringBuffer sb = new StringBuffer("");
                      int weekDayLength = weekDay.length;
                      for (int i = 0; i < weekDayLength; i++) {
                         sb.append(weekDay[i]);
                         weekDayselected.add(weekDay[i]);
                     }
                  weekDayList = sb.toString();
                } else {
                   weekDayList = (String)dayList;
                   weekDayselected.add(weekDayList);
                }
           }
      }
      catch(Exception e){
            log(7, "Exception in CalendarBO::getWeekDayList::");
		    throw new Exception("Exception in CalendarBO::getWeekDayList::"+e.getMessage(),e);
      }
      output.put("weekListSelected",weekDayselected);
      output.put("weekList",weekDayList);
      return output;
    }

      /**
       * For frequency BI, weekDay holds two weeks split by '|'. "MW|TR" gives weekDaySelected [M,
       * W, |, T, R], splitWeekDayList [M, W] and biWeekDaySelected [T, R]. Without a '|' only
       * weekDaySelected is filled.
       */
      public Map getWeekdaysToDisplay(String weekDay, String freqCd) throws Exception{
         String biWeekDay;
         String splitweekDay;
         Map output = new HashMap();
         try{
         	List weekDaySelected = new ArrayList();
            log(7, "In CalendarBO::getWeekdaysToDisplay::");
            weekDaySelected = getWeekdaysList(weekDay);
            output.put("weekDaySelected",weekDaySelected);
            if(freqCd !=null && "BI".equalsIgnoreCase(freqCd)){
               biWeekDay = "";
               splitweekDay = null;
               String[] splitDays = new String[2];
               int index = -1 ;
               // 124 is the '|' separating the two weeks
               index = weekDay.indexOf(124);
               if(index != -1){
                    splitDays = weekDay.split("\\|");
                    splitweekDay = splitDays[0];
                    // String.split drops trailing empty strings, so "MW|" yields one element and
                    // no second week.
                    if (splitDays.length > 1) {
                    	biWeekDay= splitDays[1];
                    }
               }
               if (biWeekDay != null && !("").equals(biWeekDay)) {
	                List biWeekDayselected = new ArrayList();
	                biWeekDayselected = getWeekdaysList(biWeekDay);
	                output.put("biWeekDaySelected",biWeekDayselected);
               }
               if (splitweekDay != null) {
	               List splitWeekDayList = new ArrayList();
	               splitWeekDayList = getWeekdaysList(splitweekDay);
	               output.put("splitWeekDayList",splitWeekDayList);
               }
         }
      }
      catch(Exception e){
		    log(7, "Exception in CalendarBO::getWeekdaysToDisplay::");
		    throw new Exception("Exception in CalendarBO::getWeekdaysToDisplay::"+e.getMessage(),e);
	  }
      return output;
    }

    /**
     * Splits the string into one-letter strings; null or empty input gives an empty list.
     */
    private List getWeekdaysList(String weekDay) throws Exception{
    	try{
    		log(7, "In CalendarBO::getWeekdaysList::");
		    ArrayList weekDayList = new ArrayList();
		    if(weekDay!=null && !("").equals(weekDay)) {
			     int weekDayLength = weekDay.length();
			     for (int i=0; i<weekDayLength; i++) {
			         weekDayList.add(String.valueOf(weekDay.charAt(i)));
		         }
	        }
	        return weekDayList;
    	}
    	catch(Exception e){
		    log(7, "Exception in CalendarBO::getWeekdaysList::");
    		throw new Exception("Exception in CalendarBO::getWeekdaysList::"+e.getMessage(),e);
    	}
    }

    /**
     * Maps day letters to Calendar.DAY_OF_WEEK codes: M=2, T=3, W=4, R=5 (Thursday), F=6. Other
     * letters leave 0, which matches no weekday. Returns null for null or empty input.
     */
    public int[] getWeekDayListArray(String weekDays) throws Exception{
 	   int[] weekDayListArray = null;
 	  try{
	    log(7, "In CalendarBO::getWeekDayListArray::");
    	if(weekDays!=null && !("").equals(weekDays)) {
            int weekDayLength = weekDays.trim().length();
            weekDayListArray = new int[weekDayLength];
            for(int j=0;j<weekDayLength;j++)
            {
               char tempChar = weekDays.charAt(j);
               if (tempChar == 'M') {
                   weekDayListArray[j] = 2 ;
               }
               else if (tempChar == 'T') {
                   weekDayListArray[j] = 3 ;
               }
               else if (tempChar == 'W') {
                   weekDayListArray[j] = 4 ;
               }
               else if (tempChar == 'R') {
                   weekDayListArray[j] = 5 ;
               }
               else if (tempChar == 'F') {
                   weekDayListArray[j] = 6 ;
               }
           }
    	}
      }
 	 catch(Exception e)
 	 {
 		log(7, "Exception in CalendarBO::getWeekDayListArray::");
 		throw new Exception("Exception in CalendarBO::getWeekDayListArray::"+e.getMessage(),e);
 	 }

      return weekDayListArray;
   }

 	   /**
 	    * Builds one date per month, from tempBeginDate's month through tempEndDate's, for the
 	    * weekValue-th weekDayValue (weekValue 0 means the last). Both values are parsed as
 	    * integers, and non-numeric text is rethrown wrapped. In the first month the date is kept
 	    * only if it is not before tempBeginDate's day and not after endDate. Later months add it
 	    * without that check.
 	    */
 	   public List getDaysCollectionForMonthly(Date tempBeginDate, Date tempEndDate, String weekValue ,String weekDayValue , Timestamp endDate) throws Exception
	   {
   	       boolean flag = false ;
   	       ArrayList dateCollection = new ArrayList();
		   double testNthDay  = (double) 0;
		   Timestamp incrementDate = null;
		   try{
		       while (tempBeginDate.compareTo(tempEndDate) <= 0) {
		           // compute the day of the month for the day of the week specified
		           incrementDate = new Timestamp(tempBeginDate.getTime());
		           // getMonth is 0-based and getYear counts from 1900, hence the +1 and +1900 for
		           // NthDay.
		           testNthDay = NthDay(Integer.parseInt(weekValue), Integer.parseInt(weekDayValue), incrementDate.getMonth()+1, incrementDate.getYear()+1900);
		           int finalNthDay = (int)Math.round(testNthDay);
		           Timestamp checkDate = new Timestamp(incrementDate.getTime());
		           checkDate.setDate(finalNthDay);
		           if (!flag) {
		              if (incrementDate.getDate() <= finalNthDay && !checkDate.after(endDate)) {
		                   Timestamp addDate = new Timestamp(tempBeginDate.getTime());
		                   addDate.setDate(finalNthDay);
		                   dateCollection.add(addDate);
		                   flag = true;
		               }
		               else
		               {
		                   //set flag for the next month
		                   flag = true ;
		               }
		           }
		           else
		           {
		                Timestamp addDate = new Timestamp(tempBeginDate.getTime());
		                addDate.setDate(finalNthDay);
		                dateCollection.add(addDate);
		           }
		           // fetch the appropriate day in the next month
		           incrementDate = ALSOPUtil.addMonths(incrementDate,1);
		           GregorianCalendar gc3 = new GregorianCalendar(incrementDate.getYear()+1900,incrementDate.getMonth(),incrementDate.getDate());
		           Date convertIncrementDate = gc3.getTime();
		           tempBeginDate = convertIncrementDate;

		          tempBeginDate = ALSOPUtil.getFirstDayOfMonth(new Timestamp(tempBeginDate.getTime()));

		           tempBeginDate = new Date(tempBeginDate.getTime());
		      }
		      return dateCollection;
		   }
		   catch(Exception e)
		   {
		   		log(7, "Exception in CalendarBO::getDaysCollectionForMonthly::");
				throw new Exception("Exception in CalendarBO::getDaysCollectionForMonthly::"+e.getMessage(),e);
		   }
      }

      /**
       * Returns the day of the month of the nth given weekday. Month runs 1 to 12, and weekday
       * runs 1 (Sunday) to 7 (Saturday) as DayOfWeek returns it. For nth above 0 it starts at day
       * (nth-1)*7+1 and steps forward to the weekday. Example: for the second Tuesday (3) of
       * January 2024 it starts at day 8, a Monday (2), so (7+3-2)%7 = 1 and the result is 9. The
       * result is a double, so callers round it, and an nth of 5 can run past the month's end.
       */
      public double NthDay(int nth, int weekday, int month, int year)
      {
          int daysofmonth[] = {31,28,31,30,31,30,31,31,30,31,30,31};
          int daysofmonthLY[] = {31,29,31,30,31,30,31,31,30,31,30,31};

      // nth is 1,2,3 or 4 from 1st,2nd 3rd etc, 0 for last.
      // weekday coded as in routine DayOfWeek below
      // month = 1 for Jan, 2 for Feb etc

          if(nth>0) return (nth-1)*7 + 1 +(7+weekday-DayOfWeek((nth-1)*7 + 1, month,year))%7.0;
          else
          {
            int days = 0;
      // get index -1 to suit daysofmonth array
            if (LeapYear(year))
            {
              // month-1 turns the 1-based month into an array index, so a month outside 1 to 12
              // throws ArrayIndexOutOfBoundsException.
              days = daysofmonthLY[month-1];
            }
            else
            {
              days = daysofmonth[month-1];
            }

            // Last weekday of the month, found by stepping back from the final day. January 2024
            // ends on Wednesday 31 (4), so for Tuesday (3), (4-3+7)%7 = 1, giving 30.
            return days - (DayOfWeek(days, month, year)-weekday+7.0)%7.0;
          }
      }

      public double DayOfWeek(int day, int month, int year)
      {
          // January and February count as months 11 and 12 of the previous year, and March as
          // month 1, so the leap day falls last. The integer division gives a=1 only for those two
          // months.
          double a = Math.floor((14-month)/12);
          double y = year - a;
          double m = month + 12.0*a - 2.0;
          // Worked example: 1 January 2024 gives y=2023, m=11 and 2542 % 7 = 1, so Monday returns
          // 2. The sum is 0 for Sunday before the +1.
          double d = (day + y + Math.floor(y/4.0) - Math.floor(y/100.0) + Math.floor(y/400.0) +
          Math.floor(31.0*m/12.0))%7.0;
      // returned day of the week is between 1 and 7
          return d + 1.0;
      }

      /**
       * Gregorian rule: every fourth year, except centuries not divisible by 400. 1900 is not a
       * leap year, 2000 is.
       */
      public boolean LeapYear(int year)
      {
        if(year % 4 != 0) return(false);
        if(year % 100 != 0) return(true);
        if(year % 400 != 0) return(false);
        else return(true);
      }


   /**
    * A non-empty userId is looked up among active employees; otherwise the lookup uses empId. The
    * map always holds all three keys. With no match the name is "" and userId and empId come back
    * as passed.
    */
   public Map getEmployeeName(String userId, long empId) throws Exception{
     String employeeName = "";
     Map employeeList = new HashMap();
     try{
       if(userId!=null && !("").equals(userId))
       {
		   log(7, "In CalendarBO::getEmployeeName:: else");
	       MoEmployeesCollection empCollection = new MoEmployeesCollection();
           MoEmployeesCargo empCargo = new MoEmployeesCargo();
           // retrieves the fullname of the employee based on the userid
           empCargo.setUserId(userId);
           empCargo.setUserActiveSw('Y');
           empCollection.setCargo(empCargo);
           MoEmployeesCargo empCargos[] =(MoEmployeesCargo[])(MoEmployeesCargo[]) empCollection.select("findBySearchCriteria");
           if(empCargos!=null && empCargos.length>0){
        	 empId = empCargos[0].getEmpId();
             employeeName = empCargos[0].getFirstName();
             employeeName = employeeName + " " + empCargos[0].getLastName();
           }
       }
       else
       {
    	 log(7, "In CalendarBO::getEmployeeName:: if userId==null");
    	 MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		 MoEmployeesCargo[] moEmployeesCargo = new MoEmployeesCargo[1];
		 moEmployeesCargo[0] = new MoEmployeesCargo();
		 moEmployeesCargo[0].setEmpId(empId);
		 MoEmployeesCargo moEmployeesReturnCargo[] = (MoEmployeesCargo[])(MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId",moEmployeesCargo);
		 if(moEmployeesReturnCargo!=null && moEmployeesReturnCargo.length>0){
			 userId = moEmployeesReturnCargo[0].getUserId();
			 employeeName = moEmployeesReturnCargo[0].getFirstName();
			 employeeName = employeeName + " " + moEmployeesReturnCargo[0].getLastName();
		 }
      }
      employeeList.put("employeeName",employeeName);
      employeeList.put("userId",userId);
      employeeList.put("empId",new Long(empId));
      return employeeList;
   }
    catch(Exception e)
     {
    	log(7, "Exception in CalendarBO::getEmployeeName::");
		throw new Exception("Exception in CalendarBO::getEmployeeName::"+e.getMessage(),e);
     }
  }




 /**
  * Walks the range one day at a time. During the first week of each pair it adds days whose
  * Calendar.DAY_OF_WEEK is in weekDayListArray, and during the second week days in
  * biWeekDayListArray. Codes come from getWeekDayListArray (Monday 2 to Friday 6).
  */
 public List getDaysCollectionForBiWeekly(Date tempBeginDate, Date tempEndDate, int[] weekDayListArray, int[] biWeekDayListArray) throws Exception
 {
  	       ArrayList dateCollection = new ArrayList();
		   String flag_week = "false";
		   String temp_f_week = "F" ;
		   Timestamp incrementDate = null;
		   log(7, "In CalendarBO::getDaysCollectionForBiWeekly::");
		   try{
		       while (tempBeginDate.compareTo(tempEndDate) <= 0) {
		           incrementDate = new Timestamp(tempBeginDate.getTime());
		           Calendar convertCalendar  = Calendar.getInstance();
		           convertCalendar.set(incrementDate.getYear()+1900, incrementDate.getMonth() , incrementDate.getDate());
		           // The first-week list is checked before the Saturday toggle and the second-week
		           // list after it, so on a Saturday that starts week two both lists are tested
		           // against that day.
		           if(flag_week.equals("false")) {
                      if(weekDayListArray != null && weekDayListArray.length > 0) {
		              for (int i=0; i<weekDayListArray.length; i++) {
				        if (weekDayListArray[i] == convertCalendar.get(Calendar.DAY_OF_WEEK)) {
		                    dateCollection.add(incrementDate);
				        }
				      }
                      }
                   }
                   int temp_day = convertCalendar.get(Calendar.DAY_OF_WEEK);
                   // A Saturday only flips the week once a Sunday-to-Thursday day has been seen. A
                   // range starting on Friday or Saturday therefore keeps the days up to the
                   // following Saturday as week one.
                   if (temp_day < 6 && temp_f_week.equals("F")) {
                     temp_f_week = "T";
		           }

		           if (convertCalendar.get(Calendar.DAY_OF_WEEK) == 7 && "T".equals(temp_f_week)) {
	              	if ("true".equals(flag_week)) {
                    	flag_week="false";
	                 } else {
                    	flag_week="true";
	                 }
                   }
                   if (flag_week.equals("true")) {
                     if(biWeekDayListArray != null && biWeekDayListArray.length > 0) {
	                  for (int i=0; i<biWeekDayListArray.length; i++) {
			            if (biWeekDayListArray[i] == convertCalendar.get(Calendar.DAY_OF_WEEK)) {
                          dateCollection.add(incrementDate);
        		       }
        		   }
                   }
                   }
                   // The next day is rebuilt from its year, month and date through
                   // GregorianCalendar, so later iterations start at midnight when compared
                   // against tempEndDate.
                   incrementDate = ALSOPUtil.addDays(incrementDate,1);
		           GregorianCalendar gc3 = new GregorianCalendar(incrementDate.getYear()+1900,incrementDate.getMonth(),incrementDate.getDate());
                   Date convertIncrementDate = gc3.getTime();
		           tempBeginDate = convertIncrementDate;
		      }
		 }
		 catch(Exception e)
		 {
		 	 log(7, "Exception in CalendarBO::getDaysCollectionForBiWeekly::");
		 	throw new Exception("Exception in CalendarBO::getDaysCollectionForBiWeekly::"+e.getMessage(),e);
		 }
		 log(7, "Exit CalendarBO::getDaysCollectionForBiWeekly::");
		 return dateCollection;
  }

  /**
  * method gets the employees for a particular office
  * @param officeNum
  * @throws Exception
  * @return List
  */
 public List getEmployeesInOffice(long officeNum) throws Exception {
	// Returns one user id per row, or an empty list when the office has none.
	log(7, "In CalendarBO::getEmployeesInOffice::");
	ArrayList employeesList = new ArrayList();
	VMoEmpEmpofficeCollection vMoEmployeesCollection = new VMoEmpEmpofficeCollection();
	Object[] params = {
	                   new Long(officeNum)
	                  };
    VMoEmpEmpofficeCargo[] vMoEmployeesCargos ;
	try {
		  vMoEmployeesCargos = (VMoEmpEmpofficeCargo[])(VMoEmpEmpofficeCargo[])  vMoEmployeesCollection.select("findByEmployeesInOffice", params);
		  if(vMoEmployeesCargos!=null &&  vMoEmployeesCargos.length>0) {
			   int size = vMoEmployeesCargos.length;
			   for(int i=0;i<size;i++) {
				   employeesList.add(vMoEmployeesCargos[i].getUserId());
		       }
		    }
		   return employeesList;
		} catch (Exception e) {
		   log(7, "Exception in CalendarBO::getEmployeesInOffice::");
		   throw new Exception("Exception in CalendarBO::getEmployeesInOffice::"+e.getMessage(),e);
        }

	}


/**
* method to get the main hrs from, to of an office
* @throws Exception
* @param officeNum
* @return Map
*/
public Map getOfficeLengthMap ( long officeNum) throws Exception {

	// Stays empty when the office is not found; only the first row's hours are used.
	Map officeLengthMap   = new HashMap();
	MoOfficesCargo[] cargoArray  = null ;

    try {
	    OfficeBO moOfficeBO = new OfficeBO();

		cargoArray = moOfficeBO.retrieveOffice(officeNum);
		if (cargoArray != null && cargoArray.length > 0) {
			officeLengthMap = loadOfficeLengthMap(cargoArray[0].getHoursFrom(), cargoArray[0].getHoursTo());
		}

	   	return officeLengthMap;

    } catch ( Exception e) {
		throw e;
	}

}


/**
* method to calculate the start, end and scrollbar values for the office hours
* @throws Exception
* @param startTime
* @param endTime
* @return Map
*/
private Map  loadOfficeLengthMap (Timestamp startTime, Timestamp endTime) throws Exception{

	HashMap officeLengthMap = new HashMap();
	double scrollBarTop = 0 ;
	double valueForTop;
	double valueForStart;
	double valueForEnd;
	double adjustedMinStartvalue = 0 ;
	double adjustedMinEndvalue = 0 ;
    try {

	    // getMinValue turns minutes into hundredths of an hour, so 8:30 gives 8.5 and scrollBarTop
	    // = round(8.5*4)*13 = 442. Each quarter hour adds 13 units of scroll.
	    valueForTop = (startTime.getHours()) + ((double)getMinValue(startTime.getMinutes()))/100;

	    adjustedMinStartvalue = ((double)getMinValue(startTime.getMinutes()))/100;
	    // Any nonzero minute count pushes the time to the half hour, so 8:15 and 8:45 both give
	    // 8.5 before doubling.
	    if (adjustedMinStartvalue > 0) {
			adjustedMinStartvalue = 50;
		}

	    adjustedMinEndvalue = ((double)getMinValue(endTime.getMinutes()))/100;
	    if (adjustedMinEndvalue > 0) {
			adjustedMinEndvalue = 50;
		}

	    valueForStart = (startTime.getHours()) + (adjustedMinStartvalue)/100 ;
	    valueForEnd   = (endTime.getHours()  ) + (adjustedMinEndvalue) /100;


	   	// Doubling turns hours into half-hour slot numbers: 8:30 becomes 17 and 17:00 becomes 34.
	   	valueForStart = (Math.round(valueForStart * 2));
	   	valueForEnd   = (Math.round(valueForEnd *2));

	   	//scrollbar positoning
	    scrollBarTop = ( Math.round(valueForTop*4))*13;
	    officeLengthMap.put("valueForStart",new Double(valueForStart));
	   	officeLengthMap.put("valueForEnd",new Double(valueForEnd));
	   	officeLengthMap.put("scrollBarTop",new Double(scrollBarTop));

	   	return officeLengthMap;

	} catch (Exception e) {
		throw e;
	}

}


/**
 * Maps quarter-hour minute values to hundredths of an hour: 15 to 25, 30 to 50, 45 to 75. Any
 * other minute value is returned unchanged, so 10 minutes counts as 0.10 hour.
 */
private int getMinValue( int startEndMinutes)
{
   	if (startEndMinutes == 15) {
   	  startEndMinutes = 25;
   	} else if (startEndMinutes == 30) {
  	  startEndMinutes = 50;
   	} else if ( startEndMinutes == 45) {
   	  startEndMinutes = 75;
    }

   	return startEndMinutes;

} // End of getMinValue


public void processOfficeTimings( Map request ) throws Exception
{
     	  // Defaults are written first so the keys exist when officeNumber is absent or no office
     	  // matches, and an exception from the lookup still leaves them set. These defaults start
     	  // at 7, while isTimeInOfficeHours uses 8.
     	  request.put("officeBeginHr","7");
   	      request.put("officeBeginMn","0");
   	      request.put("officeEndHr","17");
   	      request.put("officeEndMn","0");

		  long officeNumber = 0;
		  MoOfficesCollection moOfficesColl;
		  MoOfficesCargo moOfficesCargo;
		  MoOfficesCargo moOfficesCargoArray[];
		  String beginHours;
		  String beginMinutes;
		  String endHours;
		  String endMinutes;

		  if(request.get("officeNumber") != null)
		  {
			  // officeNumber must be a Long; any other type throws ClassCastException.
			  officeNumber = ((Long) (request.get("officeNumber"))).longValue();

			  moOfficesCargo = new MoOfficesCargo();
			  moOfficesCargo.setOfficeNum(officeNumber);

			  moOfficesColl = new MoOfficesCollection();
			  moOfficesColl.setCargo(moOfficesCargo);

			  moOfficesCargoArray = (MoOfficesCargo[])(MoOfficesCargo[])moOfficesColl.select("findByOfficeNumber");

			  if(moOfficesCargoArray != null && moOfficesCargoArray.length > 0)
			  {
				   // Minutes are stored as plain numbers, so 8:05 gives "5" and a time on the hour
				   // gives "0".
				   beginHours = String.valueOf(moOfficesCargoArray[0].getHoursFrom().getHours());
				   beginMinutes = String.valueOf(moOfficesCargoArray[0].getHoursFrom().getMinutes());
				   endHours = String.valueOf(moOfficesCargoArray[0].getHoursTo().getHours());
   	               endMinutes = String.valueOf(moOfficesCargoArray[0].getHoursTo().getMinutes());

   	               request.put("officeBeginHr",beginHours);
   	               request.put("officeBeginMn",beginMinutes);
   	               request.put("officeEndHr",endHours);
   	               request.put("officeEndMn",endMinutes);
   	          }
   	      }

} // End of processOfficeTimings


 }
