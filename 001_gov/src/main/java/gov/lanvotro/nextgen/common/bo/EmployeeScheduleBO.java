/*
 * Manages employee schedules and their individual schedule entries for an employee and office. It
 * lists schedules as string lists with MM/dd/yyyy dates, creates, copies and deletes them, and
 * builds a day-by-day view of which schedule applies, with a week code from week-of-year parity.
 * It also computes Sunday-to-Saturday week bounds, inserts and deletes single entries, checks
 * job-title scheduling authority and removes recurrence series or single occurrences. Each public
 * method reads its inputs from a Map or arguments and puts them on a fresh cargo. It sets that
 * cargo on a collection and calls a named select, insert or delete. No instance state is shared
 * between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleIdsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleIdsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShRecurrenceCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most methods log through the inherited log(level, message) at level 7, and each builds its own
 * collections, so instances hold nothing between calls.
 */
public class EmployeeScheduleBO extends AbstractBO

{
	/**
	 * this method returns all available schedules of a particular employee
	 * 
	 * @param params
	 * @return A List containing 
	 * [schedule id (first),begin date,end date,
	 * flag indicating delete link (enabled or disabled),week code
	 * ] for each schedule found.
	 * @throws Exception
	 */
	public List getAvailableScheduleList(Map params) throws Exception
	{
		// The cargo carries the employee and office into the select below as its criteria.
		ShEmployeeScheduleIdsCollection empSchIdsColl =  new ShEmployeeScheduleIdsCollection();
		ShEmployeeScheduleIdsCargo empSchIdsCargo = new ShEmployeeScheduleIdsCargo();
		// Each element added is itself a five-string list: id, begin date, end date or " - ", the
		// Y/N delete flag, and the week code.
		ArrayList returnArr =new ArrayList();
        ArrayList <String>vec=new ArrayList<String>();
	    FwCalendar  cal = FwCalendar.getInstance();
		FwDate  dt =cal.getDate();
		// sysDate is read once before the loop, so every row is compared against the same value.
		Timestamp sysDate = dt.getTimestamp();
		// SimpleDateFormat is not thread-safe, so a new one is made per call rather than shared.
		SimpleDateFormat dateFormatter = new SimpleDateFormat ("MM/dd/yyyy");
		try {
			//Input parameters
			long	empId		= ( (Long) params.get ("empId")).longValue();
			// Both keys must hold Long values; a missing key makes the unboxing throw
			// NullPointerException, which the catch below logs and rethrows.
			long	officeNum	= ( (Long) params.get ("officeNum")).longValue();
			
			
			empSchIdsCargo.setEmpId (empId) ;
			empSchIdsCargo.setOfficeNum (officeNum) ;

			empSchIdsColl.setCargo (empSchIdsCargo);
			ShEmployeeScheduleIdsCargo[] result = (ShEmployeeScheduleIdsCargo[]) empSchIdsColl.select ("findByAvailableScheduleList");
			// A null or empty result leaves returnArr empty rather than failing.
			if (result!=null && result.length>0)
			{
				
				for(int i=0;i<result.length;i++)
				{   
					// A new list per row is needed; reusing one list would make every element of
					// returnArr the same object.
					vec=new ArrayList<String>();
					
					vec.add(String.valueOf(result[i].getScheduleId()));
					vec.add(dateFormatter.format(result[i].getBeginDt()));
					//end date can be null.If end date is null " - " is shown and user is allowed to delete.
					if(result[i].getEndDt()!= null)
					{
					
					vec.add(dateFormatter.format(result[i].getEndDt()));
					//delete is disabled (N) while the current date lies within the schedule period.
					if( sysDate.equals(result[i].getBeginDt()) || sysDate.equals(result[i].getEndDt())||(sysDate.after(result[i].getBeginDt()) && (sysDate.before(result[i].getEndDt()))))
					{
						// Reached when sysDate equals either bound exactly or lies strictly
						// between them; with begin 03/01, end 03/31 and sysDate 03/15 the flag is
						// N, while sysDate 04/02 falls to the else and gives Y.
						vec.add((new String("N")));
					}
					else
					{
						vec.add((new String("Y")));
					}
					}
					else
					{
						// An open-ended schedule has no end to test, so it shows " - " and always
						// gets Y.
						vec.add((" - "));
						vec.add((new String("Y")));
					}
				// Appended after the flag, so every row list has exactly five entries in the same
				// order.
				vec.add(String.valueOf(result[i].getWeekCd()));	
			
				returnArr.add(vec);
				}
				
			}
				return returnArr; 				
		}catch (Exception e) 
		{
			// Only the message is logged; the original exception is rethrown unchanged to the
			// caller.
			log (7,"Exception in EmployeeScheduleBO.getAvailableScheduleList() " +   e.getMessage() );
			throw e;
		}					
	}
	
	/**
	 *Gives the information of the selected schedule id.
	 * @param params
	 * @return a HashMap 
	 * containing flag indicating if selected schedule  info is found.
	 * selected schedule id as an arraylist.
	 * @throws Exception
	 */
	public Map getScheduleListInfo(Map params) throws Exception
	{
		ShEmployeeScheduleIdsCollection  empSchIdsColl = new ShEmployeeScheduleIdsCollection();
		ShEmployeeScheduleIdsCargo empSchIdsCargo= new ShEmployeeScheduleIdsCargo();
		Map output = new HashMap();
		// Cleared as soon as any row is read, so it stays true only for a null or empty result.
		boolean	noTemplateFound = true;
		// All rows are flattened into this single list, four strings per row (id, begin, end or "
		// - ", week code), with no delete flag.
		ArrayList outputVec=new ArrayList();
		SimpleDateFormat dateFormatter = new SimpleDateFormat ("MM/dd/yyyy");
		try	{
			Timestamp	cfBegDt		= (Timestamp) params.get ("beginDate");
			long	empId		= ( (Long) params.get ("empId")).longValue();
			long	officeNum	= ( (Long) params.get ("officeNum")).longValue();
			
			empSchIdsCargo.setEmpId (empId) ;
			empSchIdsCargo.setOfficeNum (officeNum) ;
			// beginDate is the third criterion for findByScheduleListInfo, besides employee and
			// office.
			empSchIdsCargo.setBeginDt (cfBegDt);
			empSchIdsColl.setCargo (empSchIdsCargo);

			ShEmployeeScheduleIdsCargo[] result = (ShEmployeeScheduleIdsCargo[])empSchIdsColl.select ("findByScheduleListInfo");
			
			if (result!=null && result.length>0)
			{
				for(int i=0;i<result.length;i++)
				{
					outputVec.add(String.valueOf(result[i].getScheduleId()));
					outputVec.add(dateFormatter.format(result[i].getBeginDt()));
					//end date can be null
					if(result[i].getEndDt()!= null)
					{
						outputVec.add(dateFormatter.format(result[i].getEndDt()));
					}
					else
					{
						outputVec.add((" - "));
					}
					outputVec.add(String.valueOf(result[i].getWeekCd()));
					noTemplateFound=false;
				}

			}
			// Both keys are always put, so a caller can read them without checks; with no rows the
			// list is empty and the flag true.
			output.put("noTemplateFound", new Boolean (noTemplateFound));
			output.put("selectedtemplateid", outputVec);
			return output;


		}catch (Exception e )
		{
			log (7,"Exception in EmployeeScheduleBO.getScheduleListInfo() " +   e.getMessage() );
			throw e;
		}
		
	}
	
	/**
	 *deletes a schedule list.
	 * @param params
	 * @return boolean value indicating whether schedule list is deleted successfully.
	 * @throws Exception
	 */
	public boolean deleteScheduleList(Map params)throws Exception{
		ShEmployeeScheduleIdsCollection empSchIdsColl = new ShEmployeeScheduleIdsCollection();
		ShEmployeeScheduleIdsCargo empSchIdsCargo = new ShEmployeeScheduleIdsCargo();
		FwCalendar  cal = FwCalendar.getInstance();
		FwDate calendar = cal.getDate();
		try{
			
			// templateId arrives as a String and is parsed with Long.valueOf; a non-numeric value
			// throws NumberFormatException, which the catch turns into false.
			String templateId =(String)params.get("templateId");
			String userId =(String)params.get("USER_ID");
			long empId=((Long)params.get("empId")).longValue();
			long officeNum=((Long)params.get("officeNum")).longValue();
			
			empSchIdsCargo.setScheduleId (Long.valueOf(templateId).longValue()) ;
			empSchIdsCargo.setEmpId(empId);
			empSchIdsCargo.setOfficeNum(officeNum);
			// The user and the current timestamp go on the cargo with the keys, so the select
			// receives who deleted and when.
			empSchIdsCargo.setUser(userId);
			empSchIdsCargo.setUpdateDt(calendar.getTimestamp());
			empSchIdsColl.setCargo (empSchIdsCargo);
			// The outcome is read from the first returned row's rowid value: Y in any case means
			// deleted, any other value or no rows means not deleted.
			ShEmployeeScheduleIdsCargo[] result = (ShEmployeeScheduleIdsCargo[])empSchIdsColl.select ("findForDeleteScheduleList");
			if(result!= null && result.length>0){
				if(!((result[0].getRowid()).equalsIgnoreCase("Y"))){
					return false;
				}
				else
				{
					return true;
				}
				
			}
			else
			{
				return false;
			}
			

			
		}catch(Exception e){
			// Failures here are logged with the exception and reported as false instead of being
			// rethrown.
			log (7,"Exception in EmployeeScheduleBO.deleteScheduleList() " +   e.getMessage(),e );
			return false;

		}
		

		
	}
	/**
	 * creates  schedule list
	 * @param params
	 * @return boolean value indicating if  schedule list is created
	 * @throws Exception
	 */
	public boolean createScheduleList(Map params) throws Exception{
		ShEmployeeScheduleIdsCollection empSchIdsColl = new ShEmployeeScheduleIdsCollection();
		ShEmployeeScheduleIdsCargo empSchIdsCargo = new ShEmployeeScheduleIdsCargo();
		try{
			//input parameters
			long empId=((Long)params.get("empId")).longValue();
			long officeNum=((Long)params.get("officeNum")).longValue();
			// This method reads BgDate and userId, not the USER_ID key used by deleteScheduleList.
			Timestamp BgDate=(Timestamp)params.get("BgDate");
			String userId=(String)params.get("userId");
			String weekCd=(String)params.get("weekCd");
			
			empSchIdsCargo.setBeginDt(BgDate);
			empSchIdsCargo.setUpdateUserId(userId);
			
			empSchIdsCargo.setCreateUserId(userId);
			empSchIdsCargo.setEmpId(empId);
			empSchIdsCargo.setOfficeNum(officeNum);
			// A null or empty week code defaults to "0" so charAt(0) always has a character; for a
			// longer code only its first character is kept.
			if(weekCd==null || weekCd.equals("")){
				weekCd="0";
			}
			empSchIdsCargo.setWeekCd(weekCd.charAt(0));
			empSchIdsColl.setCargo(empSchIdsCargo);
			
			// Creation also runs through a select; a first-row rowid of N in any case means not
			// created, and any other value means created.
			ShEmployeeScheduleIdsCargo[] results = (ShEmployeeScheduleIdsCargo[])empSchIdsColl.select ("findForCreateScheduleList");
			if(results!= null && results.length>0){
				if((results[0].getRowid()).equalsIgnoreCase("N")){
					log (7, "SCHEDULE LIST NOT CREATED");
					return false;
				}
				else
				{
					log (7, "SCHEDULE LIST  CREATED");
					return true;
				
				}
			}

			// A null or empty result still reports success; only an explicit N yields false.
			return true;
		}catch(Exception e){
			log (7,"Exception in EmployeeScheduleBO.createScheduleList() " +   e.getMessage() );
			// Unlike deleteScheduleList and copyScheduleList, the exception is rethrown here.
			throw e;
		}
				
	}
	
	/**
	 * copies  schedule list
	 * @param params
	 * @return boolean value indicating if schedule list is  copied successfully or not.
	 * @throws Exception
	 */
	public boolean copyScheduleList(Map param) throws Exception{
		ShEmployeeScheduleIdsCollection empSchIdsColl = new ShEmployeeScheduleIdsCollection();
		ShEmployeeScheduleIdsCargo empSchIdsCargo = new ShEmployeeScheduleIdsCargo();
		try{
			//input perameters
			long empId=((Long)param.get("empId")).longValue();
			long officeNum=((Long)param.get("officeNum")).longValue();
			Timestamp BgDate=(Timestamp)param.get("BgDate");
			String userId=(String)param.get("userId");
			// copyFmTemplate is parsed with Long.valueOf into the cargo's schedule id; a
			// non-numeric value ends in the catch and returns false.
			String copyFmTemplate=(String)param.get("copyFmTemplate");
			
			empSchIdsCargo.setEmpId(empId);
			empSchIdsCargo.setOfficeNum(officeNum);
			
			empSchIdsCargo.setBeginDt(BgDate);
			empSchIdsCargo.setCreateUserId(userId);
			empSchIdsCargo.setUpdateUserId(userId);
			empSchIdsCargo.setScheduleId(Long.valueOf(copyFmTemplate).longValue()) ;
			empSchIdsColl.setCargo(empSchIdsCargo);
			
			ShEmployeeScheduleIdsCargo[] results = (ShEmployeeScheduleIdsCargo[])empSchIdsColl.select ("findForCopyScheduleList");
			// As in deleteScheduleList, only a first-row rowid of Y counts as success; no rows or
			// any other value gives false.
			if(results!= null && results.length>0){
				if(!((results[0].getRowid()).equalsIgnoreCase("Y"))){
					return false;
				}
				else
				{
					return true;
				}
				
			}
			else
			{
				return false;
			}
			
		}catch(Exception e){
			// Logged with the exception and reported as false, not rethrown.
			log (7,"Exception in EmployeeScheduleBO.copyScheduleList() " +   e.getMessage() ,e);
			return false;
		}
		
	}
	
	/**
	 * Gives the week schedule of a particular employee for each day between begin date and end date.
	 * @param params
	 * @return a HashMap with following parameters
	 * <li>schedule Cargo array for each day.This is an empty array if there is no schedule for 
	 * that day</li>
	 * <li>flag indicating  whether schedule is found for this employee</li>
	 * <li>week code (1,2 or 0) for each day. 1 stands for a week with the same parity as the effective week, 2 for a week with the other parity, 0 for a schedule without alternating weeks</li>
	 * <li>selected schedule if any</li>
	 * On error only "MSG" set to "N" is returned.
	 * @throws Exception
	 */
	public Map getWeekSchedule(Map params) throws Exception
	{
		FwCalendar  cal = FwCalendar.getInstance();
		ShEmployeeScheduleIdsCollection  empSchIdsColl = new ShEmployeeScheduleIdsCollection();
		ShEmployeeScheduleIdsCargo		 empSchIdsCargo= new ShEmployeeScheduleIdsCargo();
		ShEmployeeScheduleCollection	 empSchColl = new ShEmployeeScheduleCollection ();
		ShEmployeeScheduleCargo			 empSchCargo= new ShEmployeeScheduleCargo ();
		Map output = new HashMap();
		boolean	noTemplateFound = true;
		String weekcode="2";
		ArrayList outputVec=new ArrayList();
		// Holds the week code of the last row read for the day; "0" selects the non-alternating
		// branch below.
		String templateIdWeekcode="0";
		Timestamp effectiveBegDate=null;
		ShEmployeeScheduleIdsCargo[] results = null;
		FwDate todaysDate = null;
		FwDate compareDate = null;
		FwDate resultsetBeginDate = null;
		int weekNumber=1;
		int currentweekNumber=1;
		FwDate effectiveDt=null;
		ShEmployeeScheduleCargo[] schResults = null;
		SimpleDateFormat dateFormatter = new SimpleDateFormat ("MM/dd/yyyy");

		try
		{
			log (7, "EmployeeScheduleBO.getWeekSchedule() INPUTS " +  params);

			//INPUT PARAMETERS
			Timestamp	cfBegDt		= (Timestamp) params.get ("beginDate");
			Timestamp	cfEndDt	= (Timestamp) params.get ("endDate");
			log (7,"getWeekSchedule::cfBegDt::"+cfBegDt);
			log (7,"getWeekSchedule::cfEndDt::"+cfEndDt);
			long	empId		= ( (Long) params.get ("empId")).longValue();
			long	officeNum	= ( (Long) params.get ("officeNum")).longValue();

			// Whole days between the two timestamps, with a partial day truncated; the loop runs
			// days+1 times, so begin 03/03 and end 03/09 at the same time of day give 6 and cover
			// seven days.
			long	days=(cfEndDt.getTime()-cfBegDt.getTime())/1000/60/60/24;
			// Timestamp months are zero-based and years count from 1900; the int addition happens
			// before the concatenation, so 2024-03-05 gives 2+1=3 and 124+1900=2024, the string
			// 3/5/2024.
			String calDate=cfBegDt.getMonth()+1+"/"+cfBegDt.getDate()+"/"+(cfBegDt.getYear()+1900);
			log (7,"EmployeeScheduleBO::getWeekSchedule::calDate"+calDate);
			// resultsetBeginDate is the day cursor: it supplies the day's weekday and week-of-year
			// and is advanced one day at the end of each iteration.
			resultsetBeginDate=cal.getDate(calDate);
			log (7,"EmployeeScheduleBO::getWeekSchedule::resultsetBeginDate"+resultsetBeginDate.getTimestamp());
			// weeklist and weekVector each get exactly one entry per day, so index i in either
			// matches day i of the range.
			ArrayList weeklist= new ArrayList();
			ArrayList weekVector= new ArrayList();
			empSchIdsCargo.setEmpId (empId) ;
			empSchIdsCargo.setOfficeNum (officeNum) ;
			empSchCargo.setEmpId(empId);
			empSchCargo.setOfficeNum(officeNum);
			// templateid keeps its value across days; effectiveBegDate, cleared at the start of
			// each day, is what shows whether the current day returned a row.
			long templateid=0;
			for(int i=0;i<=days;i++)
			{
				// The Timestamp constructor takes the year minus 1900 and a zero-based month, and
				// rolls an overflowing day into the next month, so 01/30 plus 3 days gives 02/02
				// at midnight.
				empSchIdsCargo.setBeginDt(new Timestamp(cfBegDt.getYear(),cfBegDt.getMonth(),cfBegDt.getDate()+i,0,0,0,0));
				empSchIdsColl.clear();
				empSchIdsColl.setCargo(empSchIdsCargo);
				effectiveBegDate=null;
				// Every returned row is walked, so when several come back the last one's id, begin
				// date and week code are what the rest of the day uses.
				results = (ShEmployeeScheduleIdsCargo[])empSchIdsColl.select ("findWeekScheduleA");

				//compare the effective date to the current date
				
					if(results!= null && results.length>0)
					{
						log (7,"WeekSchedule for day "+i+" = "+results.length);
						for(int j=0;j<results.length;j++)
						{
							log (7,"WeekSchedule for day "+i+" = "+j);
							todaysDate = convertTimestampToFwDate(results[j].getBeginDt());
							log (7,"getWeekSchedule ::todaysDate "+i+" = "+j+"::"+todaysDate.getTimestamp());
							compareDate = resultsetBeginDate;
							log (7,"getWeekSchedule ::compareDate "+i+" = "+j+"::"+compareDate.getTimestamp());
							// A row goes into the selected-schedule list only when its begin date
							// formats the same as the current day, i.e. the schedule starts on a
							// day inside the requested range; each match adds four strings.
							if(todaysDate.getFormattedDate().equals(compareDate.getFormattedDate()))
							{
								outputVec.add(String.valueOf(results[j].getScheduleId()));
								outputVec.add(dateFormatter.format(results[j].getBeginDt()));
								//end date can be null
								if(results[j].getEndDt()!= null)
								{
									outputVec.add(dateFormatter.format(results[j].getEndDt()));
								}
								else
								{
									outputVec.add((" - "));
								}
								outputVec.add(String.valueOf(results[j].getWeekCd()));
							}


							// Set for every row, matching or not, so noTemplateFound turns false
							// as soon as any day returns a row.
							noTemplateFound=false;
							templateid=results[j].getScheduleId();
							effectiveBegDate=results[j].getBeginDt();
							templateIdWeekcode=String.valueOf(results[j].getWeekCd());
						}
						
					}
				
				if(templateid!=0 && effectiveBegDate!=null)
				{
					//compare the week-of-year parity of the effective begin date with that of the current day
					weekNumber=1;
					currentweekNumber=1;
					effectiveDt=convertTimestampToFwDate(effectiveBegDate);
					// Week-of-year numbers of the schedule's begin date and the current day are
					// compared only by parity.
					weekNumber=effectiveDt.get(Calendar.WEEK_OF_YEAR);
					currentweekNumber=resultsetBeginDate.get(Calendar.WEEK_OF_YEAR);
					// Equal parity gives 1 and different parity gives 2, so a begin date in week
					// 10 yields 1 for a day in week 12 and 2 for a day in week 13; the four
					// branches cover every combination.
					if(!templateIdWeekcode.equals("0")){
						if(weekNumber%2==0 && currentweekNumber%2==0)
						{
							weekcode="1";
						}
						if(weekNumber%2!=0 && currentweekNumber%2==0)
						{
							weekcode="2";
						}
						if(weekNumber%2==0 && currentweekNumber%2!=0)
						{
							weekcode="2";
						}
						if(weekNumber%2!=0 && currentweekNumber%2!=0)
						{
							weekcode="1";
						}
					}
					else{
						// A non-alternating schedule always uses code 0, whatever the week parity.
						weekcode="0";
					}
					weekVector.add(weekcode);
					
					// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one
					// gives 0 for Sunday through 6 for Saturday, the weekday passed to the query.
					int weekday=resultsetBeginDate.get(Calendar.DAY_OF_WEEK);
					weekday=weekday-1;
					empSchColl.setCargo(empSchCargo);
					// Only the entries of this day's template, week code and weekday are read.
					schResults = (ShEmployeeScheduleCargo[])empSchColl.select ("findByEmpIdSchdIdWkCdWkDayOfficeNum",
							new Object[] {String.valueOf(empId), String.valueOf(templateid), weekcode, String.valueOf(weekday), String.valueOf(officeNum)});
					
					// Exactly one entry is added per iteration, so index i is always the end of
					// the list and the insert is an append.
					weeklist.add(i,schResults);
					
				}
				else
				{
					// A day without a schedule gets an empty array and week code 1, which keeps
					// both lists aligned with the day index.
					weeklist.add(i,new ShEmployeeScheduleCargo[0]);
					weekVector.add("1");
				}
				// Advancing the cursor last keeps it in step with i for the next iteration.
				resultsetBeginDate.add(Calendar.DAY_OF_MONTH,1);
			}
			log (7, " EmployeeScheduleBO.getWeekSchedule() "+weeklist);
			if(weeklist!=null){
				output.put("templatelist",weeklist);
			}
				// These keys are only set on success; the catch returns a map holding just MSG.
				output.put ("noTemplateFound", new Boolean (noTemplateFound));
				output.put("weekcode",weekVector);
				output.put("selectedtemplateid",outputVec);
			return output;
		}
		catch (Exception e)
		{
			// Failures are logged and swallowed: the caller gets MSG set to N and none of the
			// result keys, so it must check MSG first.
			log (7,"Exception in EmployeeScheduleBO.getWeekSchedule() " +   e +"" );
			output.put("MSG","N");
			return output;
		}
	}
	
	/**Gives the schedule list for particular schedule id
	 * @param scheduleId
	 * @return A list containing 
	 * <li> schedule id (first element)</li>
	 * <li> begin date</li>
	 * <li> end date</li>
     * <li> week code</li>	 
	 * @throws Exception
	 */
	public List getScheduleList(String scheduleId) throws Exception
	
	{
		ArrayList vec = new ArrayList();
		try
			{
				ShEmployeeScheduleIdsCargo shEmployeeScheduleIdsCargo = new ShEmployeeScheduleIdsCargo();
				// new Long parses the string; a null or non-numeric id throws
				// NumberFormatException, which is logged and rethrown.
				shEmployeeScheduleIdsCargo.setScheduleId(new Long(scheduleId).longValue());
				ShEmployeeScheduleIdsCollection shEmployeeScheduleIdsCollection = new ShEmployeeScheduleIdsCollection();
				shEmployeeScheduleIdsCollection.setCargo(shEmployeeScheduleIdsCargo);
				ShEmployeeScheduleIdsCargo[] shEmployeeScheduleIdsCargoArray =  (ShEmployeeScheduleIdsCargo[])(shEmployeeScheduleIdsCollection.select("findByPrimaryKey"));
				// Only the first row is used; an empty array throws ArrayIndexOutOfBoundsException
				// and a null result throws NullPointerException, both rethrown by the catch.
				shEmployeeScheduleIdsCargo = shEmployeeScheduleIdsCargoArray[0];
				
				// The id and week code become strings by concatenation, giving the same
				// four-element layout that getScheduleListInfo builds per row.
				vec.add(shEmployeeScheduleIdsCargo.getScheduleId()+"");
			    vec.add(new SimpleDateFormat("MM/dd/yyyy").format(shEmployeeScheduleIdsCargo.getBeginDt()));
			    Timestamp effEndDt = shEmployeeScheduleIdsCargo.getEndDt();
			    if(effEndDt != null)
			    	vec.add(new SimpleDateFormat("MM/dd/yyyy").format(effEndDt));
			    else
			    	vec.add(" - ");	    
			    vec.add(shEmployeeScheduleIdsCargo.getWeekCd()+"");
				
			}
		catch (Exception e )
			{
				log (7,"EmployeeScheduleBO : getScheduleList " +   e.getMessage());
				throw e;
			}
		return vec;
	}
	
	/**
	 * 
	 * @param year
	 * @param month
	 * @param day
	 * @return a map with the begin date (Sunday) and end date (Saturday) of the week containing the given date;
	 * empty if any part of the date is null
	 * @throws Exception
	 */
	public Map getWeekDate(String year,String month,String day)throws Exception
	{
		
		try{
			
			Map week= new HashMap();
			FwDate calendar2;
			FwDate calendar;
			FwCalendar cal = FwCalendar.getInstance();
			// calendar2 is read only so its hour, minute and second can be copied onto the parsed
			// date.
			calendar2=cal.getDate();
			calendar = null;
			
			// If any part is null, calendar stays null and the empty map is returned.
			if(year!=null&&month!=null&&day!=null)
			{
				// The parts are joined as month/day/year for FwCalendar to parse, e.g. year 2024,
				// month 3, day 6 gives 3/6/2024.
				calendar = cal.getDate(month+"/"+day+"/"+year);
				calendar.set(Calendar.HOUR,calendar2.getHour());
				calendar.set(Calendar.MINUTE,calendar2.getMinute());
				calendar.set(Calendar.SECOND,calendar2.getSecond());
			}
			
				if (calendar != null)
				{
	 		        // Stepping back weekday-1 days lands on Sunday: Wednesday 3/6/2024 has weekday
	 		        // 4 and moves back 3 days to 3/3; Sunday itself has no branch and stays.
	 		        int weekday =calendar.get(Calendar.DAY_OF_WEEK);
	 		        
	 		        
	 		        if(weekday==2)
	 		        calendar.add(Calendar.DAY_OF_MONTH,-1);
	 		        if(weekday==3)
	 		        calendar.add(Calendar.DAY_OF_MONTH,-2);
	 		        if(weekday==4)
	 		        calendar.add(Calendar.DAY_OF_MONTH,-3);
	 		        if(weekday==5)
	 		        calendar.add(Calendar.DAY_OF_MONTH,-4);
	 		        if(weekday==6)
	 		        calendar.add(Calendar.DAY_OF_MONTH,-5);
	 		        if(weekday==7)
	 		        calendar.add(Calendar.DAY_OF_MONTH,-6);
	 		     
	 		        // tstamp is read while calendar is on Sunday; tstamp1 is read after moving 6
	 		        // days forward to Saturday, 3/9 in the example.
	 		        java.sql.Timestamp tstamp = calendar.getTimestamp();
	 		        calendar.add(Calendar.DAY_OF_MONTH,6);
	 		        java.sql.Timestamp tstamp1 = calendar.getTimestamp();
	 		        
	 		        calendar.add(Calendar.DAY_OF_MONTH,-7);
	 		       
	 		        week.put("begindate",tstamp);
	 		        week.put("enddate",tstamp1);
	 		        
				}
				return week;
		 }catch (Exception e )
			{
				log (7,"EmployeeScheduleBO : getWeekDate Exception" +   e.getMessage() );
				throw e;
			}
	 		
	}
	
	/**
	 * Insert teamplate to DB.
	 * @param params
	 * @return returns 0 for insert problem,
	 * 				1 for success
	 * 				2 for time conflict
	 * 				4 for an invalid unit
	 * 
	 * @throws Exception
	 */
	public int createScheduleEntry(Map params) throws Exception
	{
		ShEmployeeScheduleCollection empSchColl = new ShEmployeeScheduleCollection();
		ShEmployeeScheduleCargo empSchCargo = new ShEmployeeScheduleCargo();
		try{
			//input parameters
			empSchCargo.setEmpId ((Long) params.get ("empId"));
			empSchColl.setCargo(empSchCargo);
			// Return codes: 0 insert failed, 1 inserted, 2 conflict found, 4 unit rejected.
			int flag=1;
			
			String reasonCode =(String)params.get("reasonCode");
			// blockAssignable must be present; a null value throws NullPointerException in
			// equalsIgnoreCase below, which the outer catch logs and rethrows.
			String blockAssignable = (String)params.get("blockAssignable");
			long unitNum = ((Long)params.get("unitNum")).longValue();
			
			UnitScheduleBO unitScheduleBO = new UnitScheduleBO();
			// Only when blockAssignable is A in any case is the unit checked; a false answer or
			// any exception from the check returns 4 before the conflict check or insert.
			if(blockAssignable.equalsIgnoreCase("A"))
			{
				try{
					boolean isAssignbleUnit = unitScheduleBO.isValidUnit(unitNum,reasonCode);
					if(!isAssignbleUnit)
					{
						return 4;
					}
				}catch(Exception e) {
					log (7,"Exception in validating unit" + e);
					return 4;
				}
			}
			
			// Any row returned by findByScheduleEntryConflict ends the method with 2 and nothing
			// is inserted.
			ShEmployeeScheduleCargo[] results = (ShEmployeeScheduleCargo[])empSchColl.select ("findByScheduleEntryConflict");
			if(results!= null && results.length>0){
				flag=2;
				return flag;
			}
			
			// The rows to insert come ready-made from params under empTemplate, and the collection
			// is passed to its own insert.
			ShEmployeeScheduleCollection shEmployeeScheduleCollection = (ShEmployeeScheduleCollection)params.get("empTemplate");
			try{
				shEmployeeScheduleCollection.insert(shEmployeeScheduleCollection);
				flag=1;
				return flag;
			}catch (Exception e){
				log (7,"Exception in EmployeeScheduleBO.createScheduleEntry. INSERT " +   e.getMessage(),e );
				flag=0;
				return flag ;
			}
		} catch (Exception e )
		{
			
			log (7,"Exception in EmployeeScheduleBO.createScheduleEntry() " +   e.getMessage() );
			throw e;
		}
		
	}

	/**
	 * Deletes schedule entry
	 * @param params 
	 * @throws Exception
	 */
	public void deleteScheduleEntry (Map params) throws Exception
	{
		try {
			long templatekey = ((Long)params.get("templatekey")).longValue();
			long empId= ((Long)params.get("empId")).longValue();
			ShEmployeeScheduleCollection shEmployeeScheduleCollection=new ShEmployeeScheduleCollection();
			ShEmployeeScheduleCargo shEmployeeScheduleCargo=new ShEmployeeScheduleCargo();
			// The entry is named by templatekey as the schedule sequence number together with the
			// employee; both keys must hold Long values or the unboxing throws.
			shEmployeeScheduleCargo.setScheduleSeqNum(templatekey);
			shEmployeeScheduleCargo.setEmpId(empId);
			shEmployeeScheduleCollection.setCargo(shEmployeeScheduleCargo);
			shEmployeeScheduleCollection.delete();
		}catch (Exception e )
		{
			log (7,"Exception in EmployeeScheduleBO.deleteScheduleEntry() : " +   e.getMessage() );
			throw e;
		}
	}
	/**Determines if a user has scheduling authority for other employees
	 * based on the employee's title code
	 * @param empId
	 * @return true if the job title allows scheduling for others
	 * @throws Exception
	 */
	
	public boolean canScheduleForOther(long empId) throws Exception
	{
		boolean bReturn = false;
		try
		{
			
			// If no employee row comes back, titleCode keeps this initial value and the reference
			// lookup still runs with it.
			String titleCode = "";
			//Get the MoEmployeesCargo for the employee id.			
			MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
			MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
			moEmpCargo.setEmpId(empId);
			moEmpColl.setCargo(moEmpCargo);
			MoEmployeesCargo[] moEmployeesCargoArray = (MoEmployeesCargo[])moEmpColl.select("findByEmpId");
			if(moEmployeesCargoArray != null && moEmployeesCargoArray.length > 0){
				log (7, "moEmployeesCargoArray !!! not null and size is >0");
				// Only the first matching employee row's job title is used.
				titleCode = moEmployeesCargoArray[0].getJobTitleCd();
			}
			log (7, "Title Code =" + titleCode + "for Empid "+empId);
			// The JOBTITLE reference entry for the title carries additional data, and its
			// SCHEDULEFOROTHERS value decides the result.
			RefTableData  refData = FwReferenceTableManager.getValuesForCode(true, "JOBTITLE", titleCode);
			String cat = (String)refData.refrTableAddiData.get("SCHEDULEFOROTHERS");
			// Yes in any letter case grants authority and any other value keeps false; a missing
			// SCHEDULEFOROTHERS value leaves cat null, so the call throws and is logged and
			// rethrown.
			if(cat.equalsIgnoreCase("Yes"))
			{
				bReturn = true;
			}
			log (7, "bReturn =" + bReturn);
			return bReturn;
		}catch (Exception e )
		{
			log (7,"Exception in canScheduleForOther" +   e.getMessage() );
			throw e;
		}

		

	}
	/*
	 * Method to convert TS to FwDate
	 */
	private FwDate convertTimestampToFwDate(Timestamp reviewDueDtTm){
		
		// Starts from cal.getDate(), so a null timestamp returns that value unchanged.
		FwCalendar cal = FwCalendar.getInstance();
		FwDate returnDt =cal.getDate();
		if(reviewDueDtTm!=null){
			// Timestamp years count from 1900 while months are zero-based like Calendar.MONTH, so
			// only the year needs adjusting; the millisecond field is not set and keeps whatever
			// cal.getDate() held.
			returnDt.set(Calendar.YEAR, reviewDueDtTm.getYear()+1900);
			returnDt.set(Calendar.MONTH, reviewDueDtTm.getMonth());
			returnDt.set(Calendar.DAY_OF_MONTH, reviewDueDtTm.getDate());
			returnDt.set(Calendar.HOUR_OF_DAY, reviewDueDtTm.getHours());
			returnDt.set(Calendar.MINUTE, reviewDueDtTm.getMinutes());
			returnDt.set(Calendar.SECOND, reviewDueDtTm.getSeconds());			
		
		}
		

		return returnDt;
	}
	
	/**
	 * To delete the recurrences series
	 * @param recurrenceSeq Recurrence pk
	 * @param srcInd Schedule source indicator
	 * @param employeeId  Selected employee Id
	 */
	public void deleteRecurrence(long recurrenceSeq, char srcInd, String employeeId) throws Exception{
		ShRecurrenceCargo cargo = new ShRecurrenceCargo();
		ShRecurrenceCollection coll = new ShRecurrenceCollection();
		ShEmployeeScheduleCargo empCargo = new ShEmployeeScheduleCargo();
		ShEmployeeScheduleCollection empColl = new ShEmployeeScheduleCollection();
		ShEmployeeScheduleCargo[] empSchArray;		
		ShRecurrenceCargo[] recSchArray;
		ShEmployeeScheduleCargo[] empSchArray1;		
		long empId = 0;
		
		try{
			// Recurrence rows are selected by sequence number with type SHSEA and kept as coll's
			// results, so they are what coll.delete(coll) is given at the end.
			cargo.setRecurSeqNum(recurrenceSeq);
			cargo.setRecType("SHSEA");
			coll.setCargo(cargo);
			recSchArray = (ShRecurrenceCargo[])coll.select("findByRecSeqNumAndType");
			coll.clear();
			
			// A null or empty employeeId leaves empId at 0; otherwise it is trimmed and parsed,
			// and a non-numeric value throws NumberFormatException.
			if(employeeId != null && !"".equals(employeeId))
				empId = Long.parseLong(employeeId.trim());
				
			coll.setResults(recSchArray);
			empCargo.setRecurSeqNum(recurrenceSeq);
			empCargo.setScheduleSourceInd(srcInd);
			empCargo.setEmpId(empId);
			empColl.setCargo(empCargo);
			// The cargo is cloned before the first select so the later findByRecId select can use
			// the same criteria on the cleared collection.
			ShEmployeeScheduleCargo cargoClone = (ShEmployeeScheduleCargo)empCargo.clone();			
			// Entries for this recurrence and source indicator are selected, set as the
			// collection's results and deleted together.
			empSchArray = (ShEmployeeScheduleCargo[])empColl.select("findByRecIdAndInd");
			empColl.setResults(empSchArray);
			empColl.delete(empColl);
			//Now to check whether any entry exist  in EmployeeScheduleCollection related to the corresponding record.			
			empColl.clear();
			empColl.setCargo(cargoClone);
			empSchArray1 = (ShEmployeeScheduleCargo[])empColl.select("findByRecId");
			
			// The recurrence is deleted only when the follow-up select returns a non-null empty
			// array, i.e. no schedule entry still refers to it; a null result leaves it in place.
			if(empSchArray1 != null && empSchArray1.length <= 0){
				coll.delete(coll);
			}
			
		}catch(Exception e){
			// Exceptions pass through unchanged and are not logged here.
			throw e;
		}
		
	}
	/**
	 * Deletes a single occurrence: it selects the entries that match the recurrence sequence, the
	 * event begin time and the employee, then deletes only the first match.
	 */
	public void deleteSingleOccurence(long recurrenceSeq, long empId, Timestamp requestedDate) throws Exception{
		ShEmployeeScheduleCargo empCargo = new ShEmployeeScheduleCargo();
		ShEmployeeScheduleCollection empColl = new ShEmployeeScheduleCollection();
		ShEmployeeScheduleCargo[] delCargoArray;
		try{
			empCargo.setRecurSeqNum(recurrenceSeq);
			empCargo.setEventBeginDatetime(requestedDate);
			empCargo.setEmpId(empId);
			empColl.setCargo(empCargo);
			delCargoArray = (ShEmployeeScheduleCargo[])empColl.select("findByRecDateAndEmpId");
			empColl.clear();
			if(delCargoArray != null && delCargoArray.length > 0){
				// Only the first match is set as the cargo and deleted; with no match nothing
				// happens and no error is raised.
				empColl.setCargo(delCargoArray[0]);
				empColl.delete(empColl);
			}
			
		}catch(Exception e){
			throw e;
		}
		
	}
}
