package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeOverridesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShUnitScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeOverridesCollection;
import gov.lanvotro.nextgen.common.util.Block;
import gov.lanvotro.nextgen.common.util.ScheduleTime;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Business logic for employee schedule overrides. Create and maintain return numeric result codes.
 * The week view merges the weekly template, the employee's overrides and the unit's events day by
 * day.
 */
public class ShEmployeeOverrideBO extends AbstractBO {
	
	/**
	 * This API is responsible for creating an EmployeeOverride.
	 * @param params
	 * @return int
	 * 		    1 means successful
	 * 			0 unsucessful
	 * 			2 override conflict
	 *          3 contains only weekends
	 *          4 the unit of the employee is invalid for the reason code
	 *  		5 indicates that the employee is not effective between the effective begin date and effective end date
	 *          6 indicates that the office is not effective between the effective begin date and effective end date
	 * @throws Exception
	 */ 
	public int createEmployeeOverride(Map params) throws Exception{
		int flag = 1; // successful
		try{
			EmployeeBO employeeBO =new EmployeeBO();
			OfficeBO officeBO =new OfficeBO();
			// empId and officeNum must be numeric strings; otherwise Long.parseLong throws and the
			// exception is rethrown below.
			long officeNum =Long.parseLong((String)params.get("officeNum"));
			long empId =Long.parseLong((String)params.get("empId"));
			Timestamp BegDt =(Timestamp)params.get("BegDt");
			Timestamp EndDt =(Timestamp)params.get("EndDt");
			log(7, "Passing value to employeeBO.isEffectiveEmployee(empId,officeNum,BegDt,EndDt)"+officeNum+" "+" "+empId);
			// The checks run in a fixed order, and the first failure decides the code: employee 5,
			// office 6, weekends 3, unit 4, conflict 2. Reordering them changes the code returned
			// for input that fails several checks.
			if(!employeeBO.isEffectiveEmployee(empId,officeNum,BegDt,EndDt))
			{
			return 5 ;
			}	
			if(!officeBO.isEffectiveOffice(officeNum,BegDt,EndDt))
			{
				return 6 ;	
			}		
			if(containsOnlyWeekEnds(BegDt,EndDt)){
				
				return 3;
			}
			if (params.get("reasonCode") != null) {
				String reasonCode =(String)params.get("reasonCode");								
				
				MoEmployeesCollection moEmployeeCollection =new MoEmployeesCollection();
				MoEmployeesCargo moEmployeeCargo =new MoEmployeesCargo();
				moEmployeeCargo.setEmpId(Long.parseLong((String)params.get("empId")));
				moEmployeeCollection.setCargo(moEmployeeCargo);
				// At least one employee row is expected; the unit of the first row is the one
				// checked.
				MoEmployeesCargo[] moEmployeeResultsCargo =(MoEmployeesCargo[])moEmployeeCollection.select("findBySearchCriteria");
				long unitnum = moEmployeeResultsCargo[0].getUnitNum();

				UnitScheduleBO unitScheduleBO =new UnitScheduleBO();
				if (!unitScheduleBO.isValidUnit(unitnum,reasonCode)) {
					return 4;						
				}
			}
			
			// On create, the conflict query receives no "overridekey" entry.
			// maintainEmployeeOverride leaves that key in the map it passes. The caller's map is
			// changed.
			params.remove("overridekey");
			
			
			/*Check if this override falls into any other override*/
			if (getEmployeeOverrideConflict(params)) {
				return 2;
			} else {			
				log(7, "ShEmployeeOverrideBO.createEmployeeOverride()");
				ShEmployeeOverridesCollection shEmployeeOverridesCollection =(ShEmployeeOverridesCollection)params.get("employeeoverride");
				// Insert ShEmployeeOverridesCollection.
				try{
					// A failed insert returns 0, while failures in earlier steps are logged and
					// rethrown.
					shEmployeeOverridesCollection.insert();				
				log(7, "ShEmployeeOverrideBO:createEmployeeOverride CREATED1");
				}catch(Exception e){	
					log(7, "ShEmployeeOverrideBO:createEmployeeOverride"+e);
					flag = 0;
				}
			return flag;
			}	
		}catch(Exception e){
			log(7, "ShEmployeeOverrideBO : createEmployeeOverride Exception "+e);
			throw e;
		}
	}
		
	/**
	 * This API checks whether the override conflicts with an existing employee override.
	 * @param params
	 * @return boolean
	 * @throws Exception
	 */ 
	public boolean getEmployeeOverrideConflict(Map params) throws Exception
	{
		ShEmployeeOverridesCollection uSchColl =new ShEmployeeOverridesCollection(); 
		try 
		{
			Object args[] = new Object[1];
			args[0] = params;
			ShEmployeeOverridesCargo cargoArr[] = (ShEmployeeOverridesCargo[])uSchColl.select("findByEmpOverrideConflict",args);
			// Any returned row counts as a conflict; a null result counts as none.
			if ((cargoArr != null) && (cargoArr.length > 0))
			{
				return true; //if there is something then do not continue
			} else {
				return false; //if nothing then go on
			}			
		} catch (Exception e) {
			log(7, "Exception in ShEmployeeOverrideBO.getEmployeeOverrideConflict() "+e.getMessage());
			throw e;
		}
	}
	
	/**
	 * This API is responsible for maintaining an EmployeeOverride.
	 * @param params
	 * @return int
	 * 			1 - SUCCESS
	 * 			0 - UNSUCCESSFUL
	 * 			2-incase of Oerride Conflict
	 *          3 - incase contains only weekends
	 *          4- incase the Unit(i.e corresponding to employee) is invalid
	 *  	    5 indicates that the employee is not effective between the effective begin date and effective end date
	 *          6 indicates that the office is not effective between the effective begin date and effective end date
	 */     
	public int maintainEmployeeOverride(Map params) throws Exception
	{
		try{
			int flag = 1; 
			log(7, "ShEmployeeOverrideBO : maintainEmployeeOverride()");
			EmployeeBO employeeBO =new EmployeeBO();
			OfficeBO officeBO =new OfficeBO();

			long officeNum =Long.parseLong((String)params.get("officeNum"));	
			long empId =Long.parseLong((String)params.get("empId"));
			Timestamp BegDt =(Timestamp)params.get("BegDt");	
			Timestamp EndDt =(Timestamp)params.get("EndDt");
			
			if(!employeeBO.isEffectiveEmployee(empId,officeNum,BegDt,EndDt))
			{
			return 5 ;
			}		
			if(!officeBO.isEffectiveOffice(officeNum,BegDt,EndDt))
			{
				return 6 ;	
			}		
			
			if(containsOnlyWeekEnds(BegDt,EndDt)){
					
					return 3;
				}
			if (params.get("reasonCode") != null) {
				String reasonCode =(String)params.get("reasonCode");								
				
				MoEmployeesCollection moEmployeeCollection =new MoEmployeesCollection();
				MoEmployeesCargo moEmployeeCargo =new MoEmployeesCargo();
				moEmployeeCargo.setEmpId(Long.parseLong((String)params.get("empId")));
				moEmployeeCollection.setCargo(moEmployeeCargo);
				MoEmployeesCargo[] moEmployeeResultsCargo =(MoEmployeesCargo[])moEmployeeCollection.select("findBySearchCriteria");
				long unitnum = moEmployeeResultsCargo[0].getUnitNum();

				UnitScheduleBO unitScheduleBO =new UnitScheduleBO();
				if (!unitScheduleBO.isValidUnit(unitnum,reasonCode)) {
					return 4;						
				}
			}
			
			
			if(getEmployeeOverrideConflict(params)) {
				return 2;
			}else{	
				// param contains ShEmployeeOverridesCollection
				ShEmployeeOverridesCollection shEmployeeOverridesCollection =(ShEmployeeOverridesCollection)params.get("employeeoverride"); 
				// Update ShEmployeeOverridesCollection.
				try{
					// A failed update returns 0, while earlier failures are rethrown.
					shEmployeeOverridesCollection.update();	
				}catch(Exception e){
					log(7, "ShEmployeeOverrideBO:maintainEmployeeOverride exception"+e);
					flag = 0;
				}
				return flag;
			}	
		}catch(Exception e){
			log(7, "ShEmployeeOverrideBO:maintainEmployeeOverride Exception "+e);
			throw e;
		}
	}
		
	/**
	 * This API is responsible for Week view of an employee overriding schedule.
	 * @param params
	 * @return Map
	 * @throws Exception
	 */
	public Map getWeekView(Map params) throws Exception 
	{
		FwCalendar cal  = FwCalendar.getInstance();
		Map answer =  new HashMap();
		/*All the seven dates*/
		ArrayList vecCalendar =  new ArrayList();
		FwDate resultsetBeginDate = null;
		
		try {			
			log(7, "ShEmployeeOverrideBO:getWeekView()");
			Map weekDatehash = getWeekDate((String) params.get("year"), (String) params.get("month"),(String) params.get("day"));
			// buildEmpOverrideWeekCalendar reads these lowercase keys and casts both values to
			// String. empId and officeNum must therefore arrive as numeric strings.
			weekDatehash.put("empid",params.get("empId"));
			weekDatehash.put("officenum",params.get("officeNum"));
			/* To set the beginDate( which is of Timestamp 
			   type) into resultsetBeginDate(of type FwDate).
			*/
			Timestamp ts = (Timestamp)weekDatehash.get("begindate");
			// getMonth() counts from 0 and getYear() from 1900, hence the +1 and +1900. Only
			// month, day and year go into the string, so the time of day of ts is not carried
			// over.
			String calDate = (ts.getMonth()+1)+"/"+ts.getDate()+"/"+(ts.getYear()+1900);
			log(7, "EmployeeScheduleBO::getWeekSchedule::calDate" + calDate);
			resultsetBeginDate =cal.getDate(calDate);
			log(7, "EmployeeScheduleBO::getWeekSchedule::resultsetBeginDate"+ resultsetBeginDate.getTimestamp());
			
			log(7, "getWeekView::"	+ "resultsetBeginDate::" + resultsetBeginDate.getTimestamp());
			vecCalendar.add(resultsetBeginDate.getTimestamp());
			/*
			 * To add the remaining six FwDate values to the vecCalendar
			 */
			for (int i = 1; i <= 6; i++) {
				// Each step adds one day to the same FwDate, giving seven consecutive days from
				// the week's first day.
				resultsetBeginDate.add(Calendar.DAY_OF_MONTH, 1);
				vecCalendar.add(resultsetBeginDate.getTimestamp());
			}	
			/*
			 * Building the employee weekly override calendar                                   
			 */
			List arrayObj = buildEmpOverrideWeekCalendar(weekDatehash);				
			answer.put("Emp_Results_Dates", vecCalendar);
			answer.put("Emp_Results_coll", arrayObj);						
		} catch (Exception e) {	
			log(7, "Exception Occurred in ShEmployeeOverrideBO:getWeekView() "+e.getMessage());
			throw e;
		} 
		return answer;
	}
	
	/**
	 * This API is responsible for getting the weekdate.
	 * @param year
	 * @param month
	 * @param day
	 * @return Map
	 */ 
	private Map getWeekDate(String year, String month, String day) 
	{
		try {
			log(7, "ShEmployeeOverrideBO:getWeekDate() ..1");
			Map week = new HashMap();
			FwCalendar cal = FwCalendar.getInstance();
			FwDate calendar = cal.getDate();
			FwDate calendar1 = null;

			// Unless year, month and day are all given, the current date is used.
			if ((year != null) && (month != null) && (day != null)) {
				String calDate = month + "/" + day + "/" + year;
				calendar = cal.getDate(calDate);
				calendar1 = cal.getDate();
				calendar.set(Calendar.HOUR, calendar1.getHour());
				calendar.set(Calendar.MINUTE, calendar1.getMinute());
				calendar.set(Calendar.SECOND, calendar1.getSecond());
				log(7, "ShEmployeeOverrideBO:getWeekDate()::calendar"+calendar.getTimestamp());
			}
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Moving back weekday-1 days lands
			// on the Sunday that starts the week. For example, Thursday (5) moves back 4 days, and
			// a Sunday stays as it is.
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);
			if (weekday == 2) // Monday
				calendar.add(Calendar.DATE, -1);			
			if (weekday == 3) // Tuesday
				calendar.add(Calendar.DATE, -2);			
			if (weekday == 4) // Wednesday
				calendar.add(Calendar.DATE, -3);			
			if (weekday == 5) // Thursday
				calendar.add(Calendar.DATE, -4);			
			if (weekday == 6) // Friday
				calendar.add(Calendar.DATE, -5);			
			if (weekday == 7) // Saturday
				calendar.add(Calendar.DATE, -6);
			log(7, "ShEmployeeOverrideBO:getWeekDate() ..2");
			Timestamp tstamp = calendar.getTimestamp();
			// The week ends six days after that Sunday, on the Saturday.
			calendar.add(Calendar.DATE, +6);
			Timestamp tstamp1 = calendar.getTimestamp();
			calendar.add(Calendar.DATE, -7);
			week.put("begindate", tstamp);
			week.put("enddate", tstamp1);
			log(7, "ShEmployeeOverrideBO:getWeekDate() ..3");

			return week;

		} catch (Exception e) {
			log(7,"ShEmployeeOverrideBO:getWeekDate() Exception Occurred");
			log(7,"Exception is "+e.getMessage(),e);
			// Any failure returns null rather than throwing.
			return null;
		}
	}// end of getWeekDate.
	
	/**
	 * This API is responsible for Display an Employee override.
	 * @param params
	 * @return Map
	 * @throws Exception
	 */
	public Map displayEmployeeOverride(Map params) throws Exception
	{		
		Map output =new HashMap();
		// The key read is "overrideKey", while the output key is "overridekey".
		String overridekey=(String) params.get("overrideKey");
		output.put("overridekey", overridekey);
		output.put("splEvent","true");
		String empId =null;
		empId =(String)params.get("empid");
		log(7, "ShEmployeeOverrideBO.displayEmployeeOverride()..1");
		long officeNo =0;
		Timestamp beginDate =null;
		Timestamp endDate =null;
		Timestamp EffBeginDt =null;
		Timestamp EffEndDt =null;
		String blockCd =null;
		int beginHours =0;
		int endHours =0;
		try{		
		          EmployeeBO employeeBO =new EmployeeBO();
		          VMoOfficesEmpofficesCargo[] vMoOfficesEmpofficesCargo =employeeBO.getAssociatedOffices(empId);
			      log(7, "vMoOfficesEmpofficesCargo "+vMoOfficesEmpofficesCargo.length);
			      //  put the offices of the employee as part of the map
			      output.put("empOfficeCargo",vMoOfficesEmpofficesCargo);
			      // get the specific override of the employee for maintain and display override
			      
			      Long sequenceNum=new Long(overridekey);
			      ShEmployeeOverridesCargo shEmployeeOverridesCargo =new ShEmployeeOverridesCargo();
			      shEmployeeOverridesCargo.setOverrideSeqNum(sequenceNum);
			      shEmployeeOverridesCargo.setEmpId(Long.parseLong(empId));			      
			      ShEmployeeOverridesCollection shEmployeeOverridesCollection = new ShEmployeeOverridesCollection();
			      shEmployeeOverridesCollection.setCargo(shEmployeeOverridesCargo);			      
			      ShEmployeeOverridesCargo[] shEmployeeOverridesCargoResult =(ShEmployeeOverridesCargo[])shEmployeeOverridesCollection.select("findByPrimaryKey");
			      String reasonCd =null;
			      // When no row matches, the output keeps its defaults: hours, minutes and office
			      // number 0, no block code or dates, and reason "A".
			      if (shEmployeeOverridesCargoResult.length > 0) {
			    	  blockCd =shEmployeeOverridesCargoResult[0].getBlockCd();
			    	  reasonCd =shEmployeeOverridesCargoResult[0].getReasonCd();
			    	  beginDate =shEmployeeOverridesCargoResult[0].getBegDatetime();				    	  
			    	  log(7, "ShEmployeeOverrideBO.displayEmployee: Begin Date : "+beginDate.toString());
			    	  endDate =shEmployeeOverridesCargoResult[0].getEndDatetime();
			    	  EffBeginDt = shEmployeeOverridesCargoResult[0].getBeginDt();
			    	  EffEndDt = shEmployeeOverridesCargoResult[0].getEndDt();
			    	  officeNo =shEmployeeOverridesCargoResult[0].getOfficeNum();
			      } 
			      if (beginDate != null) {			    	 
				      beginHours =beginDate.getHours();
			      }
			      if (endDate != null) {
				      endHours =endDate.getHours();
			      }
				  
			      int beginMn =beginDate != null ? beginDate.getMinutes() : 0;
			      int endMn =endDate != null ? endDate.getMinutes() : 0;
			      
			      // Converts to a 12-hour value, with beginAP "1" only for hours 13 to 23. For
			      // example, 14 gives "2"/"1", noon gives "12"/"0", and midnight gives "0"/"0".
			      // The end time follows the same rule.
			      if (beginHours > 12) {
			    	  output.put("beginHr",String.valueOf(beginHours-12));
			    	  output.put("beginAP","1");
			      } else {
			    	  output.put("beginHr",String.valueOf(beginHours));
			    	  output.put("beginAP","0");	    	  
			      }
			      if (endHours > 12) {
			    	  output.put("endHr",String.valueOf(endHours-12));
			    	  output.put("endAP","1");
			      } else {
			    	  output.put("endHr",String.valueOf(endHours));		    	  
			    	  output.put("endAP","0");	    	  
			      }
			      
				      
			      if(EffBeginDt != null)
					{
						output.put("BeginDate_apptMM",new String((EffBeginDt.getMonth()+1)+""));
						output.put("BeginDate_apptDD",new String(EffBeginDt.getDate()+""));
						output.put("BeginDate_apptYY",new String((EffBeginDt.getYear()+1900)+""));
					}
					if(EffEndDt != null)
					{
						output.put("EndDate_apptMM",new String((EffEndDt.getMonth()+1)+""));
						output.put("EndDate_apptDD",new String(EffEndDt.getDate()+""));
						output.put("EndDate_apptYY",new String((EffEndDt.getYear()+1900)+""));
					}		
			      
			      // A missing reason code is shown as "A".
			      if (reasonCd == null) {
			    	  reasonCd ="A";
			      }
			      
			      output.put("blockCd",blockCd);
			      output.put("reasonCd",reasonCd);			      
			      log(7, beginMn+"");
			      output.put("beginMn",beginMn+"");
			      output.put("endMn",endMn+"");
			      
			      // Stored as an Integer, unlike the String values around it.
			      output.put("timeslot",15);
			      // set the office number
			      output.put("officeNum",new Long(officeNo));
			      
			}catch(Exception e){
				log(7, "ShEmployeeOverrideBO.displayEmployeeOverride()..exception"+e);
				throw e;
			}
			return output;
	}
	
	/**
	 * This method is responsible for deleting an employee override.
	 * @param params
	 */ 
	public void deleteEmployeeOverride(Map params) {
		try{
			//	 param contains Collection of employee Overrides.
			ShEmployeeOverridesCollection shEmployeeOverridesCollection =(ShEmployeeOverridesCollection)params.get("shEmployeeOverridesCollection");
		    //	 Delete Collection of employee Overrides .
			shEmployeeOverridesCollection.delete();
		}catch(Exception e)
		{
			// Failures are logged and not rethrown, so the caller cannot tell whether the delete
			// happened.
			log(7, "ShEmployeeOverrideBO : deleteEmployeeOverride Exception "+e);
			log(7, ""+e);
		}
	}
	
	/**
	 * This API checks whether the given date is a weekday.
	 * @return boolean
	 * @param date
	 */
	private boolean isWorkingDay(Timestamp date) {
		String calDate =null;
		FwDate cal =null;
		FwCalendar calIns =FwCalendar.getInstance();
		if (date != null) {
			calDate =(date.getMonth()+1)+"/"+date.getDate()+"/"+(date.getYear()+1900);
			cal =calIns.getDate(calDate);
			log(7, "isWorkingDay::cal::"+cal.getTimestamp());
			int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			
			dayOfWeek --;   // 0 = Sunday ... 6 = Saturday
			
			// Only the day of week decides: Saturday and Sunday are non-working.
			if (dayOfWeek==6 || dayOfWeek==0) {
				return false;
			} else {
				return true;
			}
		} else {
			// A null date counts as non-working.
			return false;
		}
	}
	
	/**
	 * This API is responsible for getting the check for weekEnds.
	 * @param effBeginDate
	 * @param effEndDate
	 * @return boolean
	 */ 
	private boolean containsOnlyWeekEnds(Timestamp effBeginDate, Timestamp effEndDate) {
			// A range counts as weekend-only when it spans under two whole days and both ends fall
			// on Saturday or Sunday. Saturday 09:00 to Sunday 17:00 gives a difference of 1 and
			// returns true. Friday to Saturday returns false, and Saturday to Monday gives 2 and
			// returns false. Both timestamps must be non-null, since getDayDiff reads them first.
			if (getDayDiff(effBeginDate,effEndDate) < 2) {
				if(!isWorkingDay(effBeginDate) && !isWorkingDay(effEndDate)){
					return true; //contains weekends
				} else {
					return false;
				}		
			} else {
				return false;
			}
	}

	/**
	 * This API returns the number of whole days between the two timestamps.
	 * @return long 
	 * @param cFBegDt
	 * @param cTBegDt
	 */
	private long getDayDiff(Timestamp cFBegDt, Timestamp cTBegDt) {		
		// Integer division truncates toward zero: 47 hours gives 1, and an end 25 hours before the
		// begin gives -1.
		long days = ((cTBegDt.getTime() - cFBegDt.getTime()) / 1000 / 60 / 60 / 24);
		return days;
	}
	
	/**
	 * This API is responsible for getting the list of Employee overrides.
	 * @param empOverCargo
	 * @return List 
	 * @throws Exception
	 */
	public List getOverrideList(ShEmployeeOverridesCargo empOverCargo) throws Exception {
		//add the daily emp override arraylist to the arraylistReturn arraylist
		ArrayList arraylistReturn = new ArrayList();						
		ShEmployeeOverridesCollection empOverColl =new ShEmployeeOverridesCollection();
		try{
					empOverColl.setCargo(empOverCargo);
					ShEmployeeOverridesCargo[] result =(ShEmployeeOverridesCargo[])empOverColl.select("findByEmpOverrideForWeek");
					boolean bReturn = false;
					ArrayList output =null;
					Timestamp tsBegin =null;
					ShEmployeeOverridesCargo shEmployeeOverridesCargo =null;
					Timestamp tsEnd =null;
					FwDate resultsetBeginDate=null;
					FwDate resultsetEndDate =null;
					Timestamp CargoBeginTm =null;
					Timestamp CargoEndTm =null;
					/* To set the beginDate( which is of Timestamp 
				   	type) into CompareCalendar(of type FwDate).*/
					FwCalendar cal = FwCalendar.getInstance();
					String calDate = (empOverCargo.getBegDatetime().getMonth()+1)+"/"+empOverCargo.getBegDatetime().getDate()+"/"+(empOverCargo.getBegDatetime().getYear()+1900);
					FwDate	CompareCalendar =cal.getDate(calDate);
					log(7, "getOverrideList::CompareCalendar::"+CompareCalendar.getTimestamp());
					//Loop thru to compare the each row produced from the result
					for (int k=0; k<7; k++)
					{				
						bReturn = false;
						output = new ArrayList();
						
						if (result != null && result.length > 0)
						{
							for (int j=0; j<result.length; j++)
							{
								shEmployeeOverridesCargo = result[j];
								tsBegin = shEmployeeOverridesCargo.getBeginDt();
								tsEnd = shEmployeeOverridesCargo.getEndDt();
								// convert to the Fw date for Begin and Compare with the year,mth,day
								resultsetBeginDate =convertTimestampToFwDate(tsBegin);
								// convert to the Fw date for end and Compare with the year,mth,day
								resultsetEndDate =convertTimestampToFwDate(tsEnd);
								
								// A day belongs to an override when it falls from the day of
								// BeginDt through the day of EndDt. Comparing formatted dates
								// makes the boundary days count whatever their time of day.
								if ((CompareCalendar.getFormattedDate().equals(resultsetBeginDate.getFormattedDate()) || 
										CompareCalendar.after(resultsetBeginDate)) &&
									(CompareCalendar.getFormattedDate().equals(resultsetEndDate.getFormattedDate()) || 
										CompareCalendar.before(resultsetEndDate)))
								{
									//Substitute and add to the ArrayList 
									CargoBeginTm = shEmployeeOverridesCargo.getBegDatetime();
									// Only the calendar date is replaced with the day being
									// filled; the stored time of day is kept. An override spanning
									// several days therefore shows the same hours on each of them.
									CargoBeginTm.setYear(CompareCalendar.getYear()-1900);
									CargoBeginTm.setMonth(CompareCalendar.getMonth());
									CargoBeginTm.setDate(CompareCalendar.getDate());
									log(7, "getOverrideList::CargoBeginTm::"+CargoBeginTm.toString());
									shEmployeeOverridesCargo.setBegDatetime(CargoBeginTm);
									CargoEndTm = shEmployeeOverridesCargo.getEndDatetime();
									CargoEndTm.setYear(CompareCalendar.getYear()-1900);
									CargoEndTm.setMonth(CompareCalendar.getMonth());
									CargoEndTm.setDate(CompareCalendar.getDate());
									log(7, "getOverrideList::CargoEndTm::"+CargoEndTm.toString());
									shEmployeeOverridesCargo.setEndDatetime(CargoEndTm);
									// Entries whose begin time is after their end time are left
									// out; equal times are kept.
									if(!shEmployeeOverridesCargo.getBegDatetime().after(shEmployeeOverridesCargo.getEndDatetime())){
										output.add(shEmployeeOverridesCargo);
									}
									bReturn = true;
								}
							}
						}
						//add the day's list to the returned arrayList
						if (!bReturn)
						{
							// Each of the seven indices gets a list, empty when nothing applies,
							// so callers can read indices 0 to 6.
							arraylistReturn.add(k, new ArrayList());
						}
						else
						{
							arraylistReturn.add(k, output);
						}
						// move to the next day
						CompareCalendar.add(Calendar.DATE, 1);
					}		
					return arraylistReturn;
				
		}catch(Exception e){
				log(7, "Exception occured:",e);
				// On failure, the days built so far are returned, possibly fewer than seven.
				return arraylistReturn;
		}
			
	}
	
	/**
	 * This API is responsible for building the Employee Overriding Week Calendar.
	 * @param inputEmpOverrideData 
	 * @return List 
	 */
	public List buildEmpOverrideWeekCalendar(Map inputEmpOverrideData)
	{
		ShEmployeeScheduleCargo[] templateArrayList = null;		
		ArrayList overrideArrayList  = null;
		ArrayList uniteventArrayList  = null;
		List dayCalendar  =  null;
		ShEmployeeOverridesCargo empOverCargo =new ShEmployeeOverridesCargo();
		EmployeeScheduleBO empSchBO =new EmployeeScheduleBO();
		ArrayList vecCalendar =  new ArrayList();
		ArrayList weekCalendar =  new ArrayList();
		int len=0;
  		try 
		{
  			Timestamp firstDayOfWeek =(Timestamp)inputEmpOverrideData.get("begindate");
  			Timestamp lastDayOfWeek =(Timestamp)inputEmpOverrideData.get("enddate");
  			String empid =(String)inputEmpOverrideData.get("empid");
  			String officenum =(String)inputEmpOverrideData.get("officenum");
  			// A null or non-numeric id makes Long.valueOf throw, and the catch below then returns
  			// an empty list.
  			empOverCargo.setEmpId(Long.valueOf(empid));
  			empOverCargo.setOfficeNum(Long.valueOf(officenum));
  			empOverCargo.setBegDatetime(firstDayOfWeek);
  			empOverCargo.setEndDatetime(lastDayOfWeek);
  			
  			//Identify the unitnum for the employee first [start]  			
  			MoEmployeesCollection moEmployeeCollection =new MoEmployeesCollection();
        	MoEmployeesCargo moEmployeeCargo =new MoEmployeesCargo();
        	moEmployeeCargo.setEmpId(Long.parseLong(empid));
        	moEmployeeCollection.setCargo(moEmployeeCargo);
        	MoEmployeesCargo[] moEmployeeResultsCargo =(MoEmployeesCargo[])moEmployeeCollection.select("findBySearchCriteria");
        	long unitnum = moEmployeeResultsCargo[0].getUnitNum();			
        	//Identify the unitnum for the employee [end]
        	List empOverridelist = getOverrideList(empOverCargo);
        	Map input =new HashMap();
			input.put("beginDate",firstDayOfWeek);
			input.put("endDate",lastDayOfWeek);
			input.put("empId",new Long(empid));
			input.put("officeNum",new Long(officenum));
			log(7, "Week Schedule INPUTS "+input);
			Map output =empSchBO.getWeekSchedule(input);
			// retrive the list from the hashmap
			ArrayList weeklyTemplateData =null;
			if (output != null) {
				weeklyTemplateData =(ArrayList)output.get("templatelist");	// get the employee week template from the hashmap
			}			
			FwCalendar cal	 = FwCalendar.getInstance();
			String calDate = (firstDayOfWeek.getMonth()+1)+"/"+firstDayOfWeek.getDate()+"/"+(firstDayOfWeek.getYear()+1900);
			FwDate calendarObj = cal.getDate(calDate);
			log(7, "buildEmpOverrideWeekCalendar::"+calendarObj.getTimestamp());
			vecCalendar.add(calendarObj.getTimestamp());
			
			/*
			 * To add the remaining six FwDate values to the vecCalendar
			 */
			for (int i = 1; i <= 6; i++) {
				calendarObj.add(Calendar.DAY_OF_MONTH, 1);
				vecCalendar.add(calendarObj.getTimestamp());
			}
			
			//To get the unit overrides for the employee's unit
			//Build a calendar for the unitoverrides
			UnitScheduleBO unitSchBO= new UnitScheduleBO();
			List unitOverrideData = unitSchBO.getInternalWeekArray(firstDayOfWeek, lastDayOfWeek, unitnum, vecCalendar);

			log(7, "len "+len);
			//To avoid NPE for arraylist weeklyTemplateData
			if(weeklyTemplateData!=null){
				// The template list sets the number of days. The override and unit lists are read
				// at the same index, so each must have at least that many entries.
				len = weeklyTemplateData.size();
			}
			//To loop thru the days of the week to retrive the same from the arraylists
			for (int i =0; i< len; i++) {
				//To get the template for a particular day
				templateArrayList =(ShEmployeeScheduleCargo[])weeklyTemplateData.get(i);
				log(7, "templateArrayList "+i);
				//To get the override for the same
				overrideArrayList =(ArrayList)empOverridelist.get(i);
				log(7, "overrideArrayList "+i);
				//To get the unit override for the same
				uniteventArrayList =(ArrayList)unitOverrideData.get(i);
				log(7, "uniteventArrayList "+i);
				//To make the day calendar
				dayCalendar =makeDayCalendar(templateArrayList, overrideArrayList, uniteventArrayList);
				//To add the returned array to the vector
				weekCalendar.add(i,dayCalendar);
			}
		} catch (Exception e) {
			// Any failure is logged, and the days built so far are returned instead of an
			// exception.
			log(7, "ShEmployeeOverrideBO.buildEmpOverrideWeekCalendar() "+e.getMessage(), e);
		} 
		return weekCalendar;
	}
	
	
	/**
	 * This API is responsible for making the day calendar.
	 * @param template 
	 * @param override 
	 * @param unitevent  
	 * @return List
	 * @throws Exception 
	 */
	private List makeDayCalendar(ShEmployeeScheduleCargo[] template, List override, List unitevent) throws Exception 
	{	
		// Overrides go in first and keep their times. Template blocks then fill only what the
		// overrides leave free, and unit events replace only available blocks. As a TreeSet,
		// blockList needs Block to be comparable and keeps blocks that compare equal only once.
		Set blockList =new TreeSet();
		ArrayList blkArrayList =null;
		log(7, "ShEmployeeOverrideBO.makeDayCalendar()");
		int len=0, templateSize=0, unitLen=0;
		Block blk;
		ScheduleTime scheduleTime = null;
		
		//To put the override into it
		if (override != null) {
			len = override.size();
		}
		
		//To loop thru the list and add the scheduletimes to the blocklist
		for (int i=0; i< len; i++) {
			
			blk =new Block();
			scheduleTime =new ScheduleTime();
			
			scheduleTime.setStartTime(scheduleTime.setTime(((ShEmployeeOverridesCargo)override.get(i)).getBegDatetime()));
			scheduleTime.setEndTime(scheduleTime.setTime(((ShEmployeeOverridesCargo)override.get(i)).getEndDatetime()));
			scheduleTime.setBlock(((ShEmployeeOverridesCargo)override.get(i)).getBlockCd());
			scheduleTime.setSeqNum(((ShEmployeeOverridesCargo)override.get(i)).getOverrideSeqNum());
			scheduleTime.setReason(((ShEmployeeOverridesCargo)override.get(i)).getReasonCd());
			blk.setScheduleTime(scheduleTime);
			blockList.add(blk);
		}
		if (template != null) {
			templateSize = template.length;
		}
		for (int i=0; i< templateSize; i++) {
			blk =new Block();
			scheduleTime =new ScheduleTime();
			scheduleTime.setBlock(template[i].getBlockCd());
			scheduleTime.setReason(template[i].getReasonCd());
			// The first template block goes in as is when the day has no blocks yet. Later ones
			// are resolved against what is already there.
			if(!blockList.isEmpty())
				{
					blockList = resolveScheduleConflicts(blockList, scheduleTime); 
				}else{
					blk.setScheduleTime(scheduleTime);
					blockList.add(blk);
				}
		}		
		if (unitevent != null) {
			unitLen = unitevent.size();
		}

		for (int i=0; i< unitLen; i++) {
			scheduleTime =new ScheduleTime();
			scheduleTime.setBlock(((ShUnitScheduleCargo)unitevent.get(i)).getBlockCd());
			scheduleTime.setReason(((ShUnitScheduleCargo)unitevent.get(i)).getReasonCd());
			// Unit events are skipped on a day with no blocks.
			if(!blockList.isEmpty())
			{
				blockList = putUnitScheduleInAvailability(blockList, scheduleTime); 
			}
		}
		blkArrayList= new ArrayList(); 
		Iterator it= blockList.iterator();
		while(it.hasNext()){ 
			blkArrayList.add(it.next());
		}		
	return blkArrayList;	
	}	
	
	/**
	 * Adds the parts of the given schedule time that are not covered by the blocks already in the set.
	 * @param blkList
	 * @param scheduleTime
	 * @return Set
	 */
	public Set resolveScheduleConflicts(Set blkList,ScheduleTime scheduleTime)
	{
		ArrayList ts = new ArrayList();
		ArrayList blockTbl = new ArrayList();
		Block blkScheduleTime = new Block();
		blkScheduleTime.setScheduleTime(scheduleTime);
		blockTbl.add(blkScheduleTime);
		Block blk = null;
		ScheduleTime shEmpSchd2 = null;
		boolean blockRemoved = false;
		Iterator it = null;
		
		int blockTblLen = 0;
		Block blockOverride = null;
		ScheduleTime shAppointmentTemp = null;
		ScheduleTime soTemp  = null;
		Block blk1 = null;
		if (blockTbl != null) {
			blockTblLen = blockTbl.size();
		}
		for (int k = 0; k < blockTblLen ; k++)
		{
			blk = (Block)blockTbl.get(k);
			shEmpSchd2 = blk.getScheduleTime();
			it= blkList.iterator();
			blockRemoved = false;
			while (it.hasNext())
			{
				blockOverride = (Block)it.next();
				shAppointmentTemp = blockOverride.getScheduleTime();
				if(((shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) || shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime())) && ((shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime()) || shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime())))))
				{
					// fully covered by an existing block
					blockTbl.remove(blk);
					blockRemoved = true;
					// k-- undoes the shift caused by removing this piece, so the next increment
					// does not skip an entry.
					k--;
				}
				else
				{	
					// A piece of zero or negative length is dropped.
					if (shEmpSchd2.getStartTime().after(shEmpSchd2.getEndTime()) || shEmpSchd2.getStartTime().equals(shEmpSchd2.getEndTime()))
					{
						blockTbl.remove(blk);
						blockRemoved = true;
						k--;
					}
					else
					{							
						// The piece runs into the start of an existing block, so its end is cut
						// back. For example, 08:00–10:00 against 09:00–11:00 becomes 08:00–09:00.
						if (shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) && (shEmpSchd2.getEndTime().after(shAppointmentTemp.getStartTime())) && (shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime()) || shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime())))
						{
							shEmpSchd2.setEndTime(shAppointmentTemp.getStartTime());
						}
						else 
						{
							// The piece starts inside an existing block and runs past it, so its
							// start moves to that block's end. For example, 10:00–12:00 against
							// 09:00–11:00 becomes 11:00–12:00.
							if ((shEmpSchd2.getEndTime().after(shAppointmentTemp.getEndTime()) && shEmpSchd2.getStartTime().before(shAppointmentTemp.getEndTime()) && (shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) || shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()))))
							{
								shEmpSchd2.setStartTime(shAppointmentTemp.getEndTime());
							}
							else 
							{		
								// the existing block lies inside: split into the parts before and after it
								if ((shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime())) && (shEmpSchd2.getEndTime().after(shAppointmentTemp.getEndTime())))
								{
									// The existing block lies strictly inside the new piece. For
									// example, piece 08:00–12:00 against existing 09:00–10:00
									// keeps 08:00–09:00 in this piece and appends 10:00–12:00 to
									// blockTbl.
									blk1 = new Block();
									soTemp = new ScheduleTime(shAppointmentTemp.getEndTime(),shEmpSchd2.getEndTime(),shEmpSchd2.getBlock());
									soTemp.setReason(shEmpSchd2.getReason());
									if (shEmpSchd2.getSeqNum() == 0) {
										soTemp.setSeqNum(shEmpSchd2.getSeqNum());								
									}									
									blk1.setScheduleTime(soTemp);
									
									shEmpSchd2.setEndTime(shAppointmentTemp.getStartTime());
									
									blockTbl.add(blockTbl.size(),blk1);
								}	
							}
						}
					}
				}	
			}
			if (blockRemoved == false)
			{
				log(7, "Inside add block to treeset");
				ts.add(blk);
			}
			// Stop as soon as every piece has been dropped.
			if (blockTbl.size() == 0) {
				break;
			}
		}
		
		int tsLen = 0;
		tsLen= ts.size();
		for (int j=0; j<tsLen; j++)
		{
			// New blocks are collected in ts and added only after the scan. Adding to a TreeSet
			// while its iterator is open makes that iterator throw
			// ConcurrentModificationException.
			blkList.add((Block)ts.get(j));
		}
		return blkList;
	}


	/**
	 * Removes the employee's overrides for the office within the given period.
	 */
	public void deleteOverridesByOffice(Timestamp BegDt, Timestamp EndDt, long officeNum, long empId) throws Exception{
		
		ShEmployeeOverridesCollection shEmployeeOverridesCollection =new ShEmployeeOverridesCollection();
		ShEmployeeOverridesCargo shEmployeeOverridesCargo =new ShEmployeeOverridesCargo();

		try{
			shEmployeeOverridesCargo.setBeginDt(BegDt);
			shEmployeeOverridesCargo.setEndDt(EndDt);
			shEmployeeOverridesCargo.setEmpId(empId);
			shEmployeeOverridesCargo.setOfficeNum(officeNum);
			shEmployeeOverridesCollection.setCargo(shEmployeeOverridesCargo);
			// The returned rows are not read.
			shEmployeeOverridesCollection.select("findByDeleteOverrides");
			
		}catch(Exception e){
			log(7, "ShEmployeeOverrideBO:deleteOverridesByOffice:params are: BegDt="+BegDt+" EndDt="+EndDt+" officeNum="+officeNum+" empId="+empId+e.getMessage());
			throw e;
		}
		
	}
	
	
	/**
	 * Copies the overrides of one employee to another; MSG is "C" on conflict, "Y" when copied, "N" otherwise.
	 */
	public Map copyEmployeeOverride(Map param) throws Exception
	{
		ShEmployeeOverridesCargo[] cargoArr=null;
		ShEmployeeOverridesCollection empOverColl =new ShEmployeeOverridesCollection();
		Map output = new HashMap();
		

		try
		{
			//convert the Start Date and end date to Timestamp and add into param
			Timestamp effBegDt =  Timestamp.valueOf((String) param.get("cfBegDt"));
			Timestamp effEndDt = Timestamp.valueOf((String) param.get("cfEndDt"));
			String sEmpId_CT = (String)param.get("EmpId_CT");
			String sEmpId_CF = (String)param.get("EmpId_CF");
			BigDecimal ctEmpId = new BigDecimal(sEmpId_CT);
			BigDecimal cfEmpId = new BigDecimal(sEmpId_CF);
			// The converted values are written back into the caller's map, which then goes whole
			// to both queries.
			param.put("effBegDt",effBegDt);
			param.put("effEndDt",effEndDt);
			param.put("cfEmpId",cfEmpId);
			param.put("ctEmpId",ctEmpId);			
			
			//check for existing overrides before copying
			Object args[] = new Object[1];
			args[0] = param;
			// Any existing row stops the copy with "C", and the second query is not run.
			cargoArr = (ShEmployeeOverridesCargo[]) empOverColl.select("findForCopyEmployeeOverrides",args);
			if(cargoArr != null && cargoArr.length > 0)
			{
						output.put("MSG","C");
			}
			else
			{
				empOverColl.clear();
				ShEmployeeOverridesCargo[] cargoArrIns = null;
				cargoArrIns = (ShEmployeeOverridesCargo[]) empOverColl.select("findForPerformCopyEmployeeOverrides", args);
				if(cargoArrIns != null && cargoArrIns.length > 0)
				{
						output.put("MSG","Y");
				}
				else
				{
					output.put("MSG","N");
				}
					
			}
		} 
		catch (Exception ex)
		{
			// The exception is rethrown, so this map does not reach the caller.
			output.put("MSG","N");
			log(7, ex.getMessage());
			throw ex;
		}		
		return output;
	}
	
	/**
	 * This api to convert the timestamp to fw date
	 * @param reviewDueDtTm
	 * @return
	 */
	private FwDate convertTimestampToFwDate(Timestamp reviewDueDtTm)
	{
		FwCalendar cal	 = FwCalendar.getInstance();
		FwDate returnDt = cal.getDate();
		if (reviewDueDtTm != null)
		{
			// Fields are copied down to whole seconds. A null input leaves the value from
			// cal.getDate() unchanged.
			returnDt.set( reviewDueDtTm.getYear()+1900,reviewDueDtTm.getMonth(),reviewDueDtTm.getDate(), reviewDueDtTm.getHours(),reviewDueDtTm.getMinutes(),reviewDueDtTm.getSeconds());
		}
		return returnDt;
	}

	/**
	 * Puts the unit schedule time into the available ("Z") blocks of the set.
	 * @param blkList
	 * @param scheduleTime
	 * @return Set
	 */
	public Set putUnitScheduleInAvailability(Set blkList, ScheduleTime scheduleTime)
	{
		int blockSize = 0;
		ArrayList ts = new ArrayList();
		ArrayList blockTbl = new ArrayList();
		Block blkScheduleTime = new Block();
		
		Block blk = null;
		ScheduleTime shEmpSchd2 = null;
		Iterator it = null;
		Block blockOverride = null;
		Block blk1 = null;
		ScheduleTime soTemp  = null;
		Block blk2 = null;
		ScheduleTime soTemp2  = null;
		
		blkScheduleTime.setScheduleTime(scheduleTime);
		blockTbl.add(blkScheduleTime);
		ScheduleTime shAppointmentTemp = null;
		boolean blockRemoved = false;
		
		// The body runs once, for the unit time alone; pieces appended to blockTbl are not
		// compared against the set again.
		for (int k = 0; k < 1; k++)
		{
			blk = (Block)blockTbl.get(k);
			shEmpSchd2 = blk.getScheduleTime();
			it= blkList.iterator();
			blockRemoved = true;
			while (it.hasNext())
			{
				blockOverride = (Block)it.next();
				shAppointmentTemp = blockOverride.getScheduleTime();
				
				// Only blocks coded "Z", in any case, take unit times; others are left unchanged.
				// Every block in the set needs a non-null block code for this test.
				if(shAppointmentTemp.getBlock().equalsIgnoreCase("Z"))
				{
					// Exact match: the available block is recoded in place and nothing new is
					// added.
					if ((shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime())) && (shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime())))
					{
						blockTbl.remove(blk);
						blockRemoved = true;
						shAppointmentTemp.setBlock(shEmpSchd2.getBlock());
						shAppointmentTemp.setReason(shEmpSchd2.getReason());
					}
					else
					{
						// The unit time lies strictly inside an available block. For example,
						// available 08:00–12:00 and unit 09:00–10:00 give a new available block
						// 08:00–09:00 and a new unit block 09:00–10:00. The existing block is
						// shortened to 10:00–12:00.
						if (shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) && (shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime())))
						{
							blockTbl.remove(blk);
							blk1 = new Block();
							soTemp = new ScheduleTime(shAppointmentTemp.getStartTime(),shEmpSchd2.getStartTime(),shAppointmentTemp.getBlock());
							blk1.setScheduleTime(soTemp);								
							blockTbl.add(blockTbl.size(),blk1);
							
							blk2 = new Block();
							soTemp2 = new ScheduleTime(shEmpSchd2.getStartTime(),shEmpSchd2.getEndTime(), shEmpSchd2.getBlock());
							soTemp2.setReason(shEmpSchd2.getReason());
							blk2.setScheduleTime(soTemp2);								
							blockTbl.add(blockTbl.size(),blk2);
							blockRemoved = false;
							
							shAppointmentTemp.setStartTime(shEmpSchd2.getEndTime());
						}
						else
						{
							// An empty or inverted range on either side drops the unit item from
							// blockTbl.
							if (shEmpSchd2.getStartTime().after(shEmpSchd2.getEndTime()) || shEmpSchd2.getStartTime().equals(shEmpSchd2.getEndTime()) || (shAppointmentTemp.getStartTime().after(shAppointmentTemp.getEndTime()) || shAppointmentTemp.getStartTime().equals(shAppointmentTemp.getEndTime())))
							{
								// empty or inverted time ranges
								blockTbl.remove(blk);
								blockRemoved = true;
							}
							else
							{
								//left overlap
								//CircumstanceA : To the Left						
								if ((shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) || shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime())) && (shEmpSchd2.getEndTime().after(shAppointmentTemp.getStartTime()) && (shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime()) || shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime()))))
								{
									// keep the remaining part of the available block
									if (shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime()))
									{
										blk1 = new Block();
										soTemp = new ScheduleTime(shEmpSchd2.getEndTime(),shAppointmentTemp.getEndTime(),shAppointmentTemp.getBlock());
										soTemp.setSeqNum(shAppointmentTemp.getSeqNum());
										blk1.setScheduleTime(soTemp);								
										log(7, "Adding ScheduleTime");
										blockTbl.add(blk1);
									}
									
									// Left overlap, for example available 09:00–12:00 and unit
									// 08:00–10:00. The existing block becomes 09:00–10:00 with the
									// unit's block and reason. The block added above keeps
									// 10:00–12:00 available.
									shAppointmentTemp.setEndTime(shEmpSchd2.getEndTime());
									shAppointmentTemp.setBlock(shEmpSchd2.getBlock());
									shAppointmentTemp.setReason(shEmpSchd2.getReason());
							
									if (!shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()))
										shEmpSchd2.setEndTime(shAppointmentTemp.getStartTime());
									
									blockRemoved = false;
								}
									else
									{
									//right overlap	
									//CircumstanceB : To the Right							
									if ((shEmpSchd2.getEndTime().after(shAppointmentTemp.getEndTime()) || shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime())) && (shEmpSchd2.getStartTime().before(shAppointmentTemp.getEndTime()) && (shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) || shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()))))
									{
										if (shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()))
										{
											blk1 = new Block();
											soTemp = new ScheduleTime(shAppointmentTemp.getStartTime(),shEmpSchd2.getStartTime(),shAppointmentTemp.getBlock());
											soTemp.setSeqNum(shAppointmentTemp.getSeqNum());
											blk1.setScheduleTime(soTemp);								
											blockTbl.add(blk1);
										}
										
										// Right overlap: the existing block now starts where the
										// unit time starts and takes its block and reason.
										shAppointmentTemp.setStartTime(shEmpSchd2.getStartTime());
										shAppointmentTemp.setBlock(shEmpSchd2.getBlock());
										shAppointmentTemp.setReason(shEmpSchd2.getReason());
										
										shEmpSchd2.setStartTime(shAppointmentTemp.getEndTime());
								
										blockRemoved = false;							
									}
									else
									{
										//In the middle
										//CircumstanceC : To the Middle
										if ((shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime())) && (shEmpSchd2.getEndTime().after(shAppointmentTemp.getEndTime())))
										{
											// An available block lying wholly inside the unit time
											// is recoded as a whole. No new block is added for it.
											blockRemoved = true;
											
											shAppointmentTemp.setBlock(shEmpSchd2.getBlock());
											shAppointmentTemp.setReason(shEmpSchd2.getReason());
											
											shEmpSchd2.setEndTime(shAppointmentTemp.getStartTime());							
										}
									}
									}
							}
						}
					}
				}
			}
			
			if (blockRemoved == false)
			{
				// The incoming unit item is dropped here. Only the pieces appended to blockTbl
				// during the scan go into the set. The available blocks it touched were already
				// changed in place.
				blockTbl.remove(blk); //remove the unitcal overlap record from blocktbl
				if (blockTbl != null) {
					blockSize = blockTbl.size();
				}
				for (int i = 0; i< blockSize; i++)
				{
					ts.add(blockTbl.get(i));
				}				
			}
			
			if (blockTbl.size() == 0)
			{
				break;
			}
		}
		
		int tsSize = 0;
        tsSize = ts.size();
		for (int j=0; j<tsSize ; j++)
		{
			blkList.add((Block)ts.get(j));
		}
		return blkList;
	}
}
