package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointment;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShSchedulePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShOfficeCalendarCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeUnavaScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShSchedulePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShOfficeCalendarCollection;
import gov.lanvotro.nextgen.common.util.Block;
import gov.lanvotro.nextgen.common.util.Comparator;
import gov.lanvotro.nextgen.common.util.ScheduleTime;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business object for calendar data: employee unavailability, appointments, merging free blocks
 * with appointments, conflict marking and schedule plans.
 */
public class CalendarBO extends AbstractBO
{
    /**
     * Returns one entry per half-hour step from each unavailability's begin to its end.
     */
    public List getEmployeeUnavailabilty(long empId, Timestamp selectedDate, long officeNum) throws Exception {
        ShEmployeeUnavaScheduleCargo[] shEmployeeUnavaScheduleArray=null;
        ArrayList list = new ArrayList () ;
        try
        {
            ShEmployeeUnavaScheduleCargo cargo = new ShEmployeeUnavaScheduleCargo ();
            cargo.setEmpId(empId);
            cargo.setEventBeginDatetime(selectedDate);
            ShEmployeeUnavaScheduleCollection coll = new ShEmployeeUnavaScheduleCollection();
            Timestamp timestamp=new Timestamp(2006L);
            shEmployeeUnavaScheduleArray = (ShEmployeeUnavaScheduleCargo[])coll.select("findByEmployeeUnavailability",new Object[]	{cargo,timestamp});
            Timestamp startTimeArray[]=new Timestamp[shEmployeeUnavaScheduleArray.length];
            Timestamp endTimeArray[]=new Timestamp[shEmployeeUnavaScheduleArray.length];
            if(shEmployeeUnavaScheduleArray!=null && shEmployeeUnavaScheduleArray.length >0)
            {
                for (int i=0;i<shEmployeeUnavaScheduleArray.length;i++)
                {
                    startTimeArray[i]=shEmployeeUnavaScheduleArray[i].getEventBeginDatetime();
                    endTimeArray[i]=shEmployeeUnavaScheduleArray[i].getEventEndDatetime();
                    // collect every half-hour slot from begin to end
                    while(startTimeArray[i].compareTo(endTimeArray[i])<=0)
                    {
                        list.add(startTimeArray[i]);
                        startTimeArray[i].setMinutes(startTimeArray[i].getMinutes()+30);
                    }
                }
            }
            return list;
        }
        catch (Exception e)
        {
            log(7, "Exception in CalendarBO.getEmployeeAppointment() "+e.getMessage());
            throw (e);
        }
    }
    /*****************************************************************************
	 *Method name: getEmployeeAppointment
	 *Purpose: getEmployeeAppointment
	 *@param empid: empid
	 *@param startdate: start date
	 *@return List
	 *@throws Exception
	 ****************************************************************************/
	public List getEmployeeAppointment(String empid,Timestamp startdate) throws Exception {
		// Builds one ShAppointment per calendar row, each marked with block "A"; findConflict may
		// later change that to "C".
		VShOfficeCalendarCargo[] groupTable = null;
		ArrayList list = new ArrayList () ;
		try
		{
			VShOfficeCalendarCargo cargo = new VShOfficeCalendarCargo ();
			// A non-numeric empid throws NumberFormatException, which is logged and rethrown.
			cargo.setEmpId(Long.parseLong(empid));
			cargo.setApptBegDatetime(startdate);
			VShOfficeCalendarCollection coll = new VShOfficeCalendarCollection();
			Object[] obj ={cargo};
			groupTable = (VShOfficeCalendarCargo [])coll.select("getEmployeeAppointment",obj);
			ShAppointment shAppointment = null;
			ScheduleTime scheduleTime = null;
			if(groupTable!=null && groupTable.length >0){
				for (int i=0;i<groupTable.length;i++){
					shAppointment = new ShAppointment ();
					shAppointment.setApptStatusCd(groupTable[i].getApptStatusCd());
					log(7, "getEmployeeAppointment : putting appt status as :"+groupTable[i].getApptStatusCd());
					shAppointment.setAppointmentType(groupTable[i].getApptTypeCd());
					shAppointment.setAppointmentId(new Long(groupTable[i].getApptId()).toString());
					// Application number and mode are set only when present, otherwise the
					// ShAppointment keeps its own values.
					if (groupTable[i].getAppNum()!= null)
						shAppointment.setAppNumber(groupTable[i].getAppNum());
					// Last name first, separated by one space.
					shAppointment.setClientName(groupTable[i].getDcLastName()+" "+groupTable[i].getDcFirstName());
					if(groupTable[i].getApptModeCd()!=null)
					{
						shAppointment.setAppointmentMode(groupTable[i].getApptModeCd());
					}
					scheduleTime = new ScheduleTime();
					scheduleTime.setStartTime(new Time(groupTable[i].getApptBegDatetime().getTime()));
					scheduleTime.setEndTime(new Time(groupTable[i].getApptEndDatetime().getTime()));
					scheduleTime.setBlock("A");
					shAppointment.setScheduleTime(scheduleTime);
					list.add(shAppointment);
				}
			}
			return list;
		}
		catch (Exception e)
		{
			log(7, "Exception in CalendarBO.getEmployeeAppointment() "+e.getMessage());
			throw (e);
		}
	}
	/*****************************************************************************
	 *Method name: schedule
	 *Purpose: schedule
	 *@param blockTbl: blockTbl
	 *@param aListShAppointment: List of appointments
	 *@return List
	 ****************************************************************************/
	public List schedule(List blockTbl, List aListShAppointment){
        ArrayList ts = new ArrayList ();
        boolean blockRemoved = false;
        int len = 0;
        int listLen = 0;
        if (blockTbl != null)
            len=blockTbl.size();
        if (aListShAppointment != null)
            listLen = aListShAppointment.size();
        Block blk = null;
        ScheduleTime shEmpSchd2 = null;
        ShAppointment shAppointment = null;
        ScheduleTime shAppointmentTemp = null;
        Block blk1 = null;
        ScheduleTime soTemp = null;
        // Every block is cut against every appointment. Blocks are changed in place and the
        // caller's blockTbl loses removed blocks and gains split-off parts. The result holds the
        // surviving blocks plus all appointments, sorted with Comparator.
        for(int k=0;k<len;k++){
            blk = (Block)blockTbl.get(k);
            shEmpSchd2= blk.getScheduleTime();
            blockRemoved = false;
            for(int j=0;j<listLen;j++){
                shAppointment= (ShAppointment)aListShAppointment.get(j);
                shAppointmentTemp = shAppointment.getScheduleTime();
                // Each appointment's times are rewritten in place through setApptTime before
                // comparing, and this runs again for every block, so the caller's appointment
                // objects change too.
                shAppointmentTemp.setStartTime(shAppointmentTemp.setApptTime(shAppointmentTemp.getStartTime()));
                shAppointmentTemp.setEndTime(shAppointmentTemp.setApptTime(shAppointmentTemp.getEndTime()));
                // block lies completely inside the appointment
                if((shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime())||shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()))&&(shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime())||shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime()))){
                    blockTbl.remove(blk);
                    blockRemoved = true;
                    // Removing shifts later blocks down one index; k steps back so the block that
                    // moved into this slot is visited next.
                    --k;
                }else{
                    // A block whose start is at or after its end is dropped. Trimming below can
                    // leave start equal to end, and such a block is dropped on the next
                    // appointment.
                    if(!(shEmpSchd2.getStartTime().after(shEmpSchd2.getEndTime())||shEmpSchd2.getStartTime().equals(shEmpSchd2.getEndTime()))){
                        if(shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after(shAppointmentTemp.getStartTime()) && (shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime()) || shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime()))){
                            // Block starts before the appointment and ends inside it: the end is
                            // cut back, so 9:00–10:30 against 10:00–11:00 becomes 9:00–10:00.
                            shEmpSchd2.setEndTime(shAppointmentTemp.getStartTime());
                        }else if(shEmpSchd2.getEndTime().after( shAppointmentTemp.getEndTime()) && shEmpSchd2.getStartTime().before(shAppointmentTemp.getEndTime()) && (shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) || shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()))){
                            // Block starts inside the appointment and ends after it: the start
                            // moves up, so 10:30–12:00 against 10:00–11:00 becomes 11:00–12:00.
                            shEmpSchd2.setStartTime(shAppointmentTemp.getEndTime());
                        }else if(shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after( shAppointmentTemp.getEndTime())){
                            // appointment splits the block in two; the later part is appended as a new block
                            blk1 =new Block();
                            // The split-off part keeps the block code and reason: 9:00–12:00
                            // against 10:00–11:00 leaves 9:00–10:00 here and appends 11:00–12:00.
                            soTemp= new ScheduleTime(shAppointmentTemp.getEndTime(),shEmpSchd2.getEndTime(),shEmpSchd2.getBlock());
                            soTemp.setReason(shEmpSchd2.getReason());
                            blk1.setScheduleTime(soTemp);
                            shEmpSchd2.setEndTime(shAppointmentTemp.getStartTime());
                            blockTbl.add(blockTbl.size(),blk1);
                        }
                    }else{
                        blockTbl.remove(blk);
                        blockRemoved = true;
                        --k;
                    }
                }
            }
            if(!blockRemoved){
                ts.add(blk);
            }
            // No blocks left to cut, so the remaining appointments need no more passes.
            if(blockTbl.size()==0){
                break;
            }
        }
        int aListShAppointmentSize = aListShAppointment.size();
        if(aListShAppointmentSize > 0){
            for(int j=0;j<aListShAppointmentSize;j++){
                shAppointment = (ShAppointment)aListShAppointment.get(j);
                ts.add(shAppointment);
            }
        }
        Collections.sort(ts,new Comparator());
        return ts;
    }
    /*****************************************************************************
	 *Method name: findConflict
	 *Purpose: findConflict
	 *@param aListShAppointment: List of appointment
	 *@return List
	 ****************************************************************************/
	public List findConflict(List aListShAppointment){
        // Null comes back as null; an empty list comes back unchanged.
        if(aListShAppointment == null){
            return aListShAppointment;
        }
        int p = aListShAppointment.size();
        ShAppointment shAppointment1 = null;
        ScheduleTime shEmpSchd2 = null;
        ShAppointment shAppointment = null;
        ScheduleTime shAppointmentTemp = null;
        // Every pair j < k is compared once; both members of an overlapping pair get block "C".
        // Marks are only added, so an entry keeps "C" once set and others keep their earlier
        // block. The list passed in is changed and returned.
        for(int j=0;j<p;j++){
            shAppointment= (ShAppointment)aListShAppointment.get(j);
            shAppointmentTemp = shAppointment.getScheduleTime();
            // Times are rewritten in place through setApptTime, once per pass as j and again as k,
            // before any comparison.
            shAppointmentTemp.setStartTime(shAppointmentTemp.setApptTime(shAppointmentTemp.getStartTime()));
            shAppointmentTemp.setEndTime(shAppointmentTemp.setApptTime(shAppointmentTemp.getEndTime()));
            for(int k=j+1;k<p;k++){
                shAppointment1= (ShAppointment)aListShAppointment.get(k);
                shEmpSchd2= shAppointment1.getScheduleTime();
                shEmpSchd2.setStartTime(shEmpSchd2.setApptTime(shEmpSchd2.getStartTime()));
                shEmpSchd2.setEndTime(shEmpSchd2.setApptTime(shEmpSchd2.getEndTime()));
                // Identical times are a conflict; the remaining checks are skipped for this pair.
                if(shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                    continue;
                }
                if(shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime()) && shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }
                else if(shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) && shEmpSchd2.getStartTime().before(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after(shAppointmentTemp.getStartTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) && (shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime()) || shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime()) )){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }
            }
        }
        log(7,"CalendarBusinessObjet.. findConflict()..2");
        return aListShAppointment;
    }
    /*****************************************************************************
	 * Method name: getSchedulePlan
	 * Purpose: Will take the month year and the office number as parameters to
	 *    return the ShSchedulePlanCargo entries of the employee's unit.
	 * @param officeNum
	 * @param empId
	 * @param runMonth
	 * @param runYear
	 * @throws GenericRunTimeException
	 * @return ShSchedulePlanCargo[]
	 ****************************************************************************/
    public ShSchedulePlanCargo[] getSchedulePlan(long officeNum,long empId,String runMonth, String runYear) throws GenericRunTimeException {
        final String FIND_BY_SEARCH_CRITERIA = "findBySearchCriteria";
		ShSchedulePlanCargo[] shSchedulePlanCargo = null;
		ShSchedulePlanCollection shSchedulePlanCollection = new ShSchedulePlanCollection();
        long unitNum = 0;
        String whereClause="";
        try {
            // Getting the Unit Number of the active employee in this office
            MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
            moEmployeesCargo.setEmpId(empId);
            moEmployeesCargo.setUserActiveSw('Y');
            moEmployeesCargo.setPriOfficeNum(officeNum);
            MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();
            moEmployeeCollection.setCargo(moEmployeesCargo);
            MoEmployeesCargo[] moEmployeeResultsCargo = (MoEmployeesCargo[])moEmployeeCollection.select(FIND_BY_SEARCH_CRITERIA);
            // No matching active employee leaves no element here; the resulting exception becomes
            // the GenericRunTimeException below.
            unitNum = moEmployeeResultsCargo[0].getUnitNum();
            // month and year go into the SQL text, so only whole numbers are let through
            if ((runMonth != null && !runMonth.trim().matches("-?\\d+"))
                    || (runYear != null && !runYear.trim().matches("-?\\d+"))) {
                throw new IllegalArgumentException("Invalid run month or year");
            }
            // Building the where Clause for the above Unit Number, office and run month
            whereClause ="where unit_num = " + unitNum+" and office_num = "+officeNum + " and CAST(EXTRACT(MONTH FROM VERIF_RUN_DT) AS numeric) = " + runMonth + " and CAST(EXTRACT(YEAR FROM VERIF_RUN_DT) AS numeric) = " + runYear+"";
            log(7,"where clause is:"+whereClause);
            Object[] params = { whereClause };
            shSchedulePlanCollection = new ShSchedulePlanCollection();
            shSchedulePlanCargo = (ShSchedulePlanCargo[])shSchedulePlanCollection.select("findByRunMonth",params);
            log(7,"After Another Collection.select ");
        } catch (Exception e) {
            log(7,"Exception is "+e.getMessage(),e);
            // Every failure, including a rejected month or year, ends up here with no message; the
            // cause is only logged.
            throw new GenericRunTimeException();
        }
        return shSchedulePlanCargo;
    }	//end of method getSchedulePlan()
     /*****************************************************************************
    	 * Method name: getAppAssignUnavailabilityList
    	 * Purpose: Will take empId, selectedDate and officeNum as parameters to
    	 *    return a Map with Time Slots populated from ShEmployeeUnavaScheduleCargo
    	 * @param empId
    	 * @param selectedDate
    	 * @param officeNum
    	 * @param userinfo
      	 * @throws Exception
      	 * @return Map
         ****************************************************************************/
       public Map getAppAssignUnavailabilityList(long empId,Timestamp selectedDate, long officeNum, User userinfo) throws Exception {
            // Slots not covered by any unavailability keep "Empty" and "0". The map always holds
            // unavaArray, recurSeqArray and assignHTMLDisplay, found rows or not.
            String[] unavaArray = new String[36];
            HashMap unavaMap=new HashMap();
            for(int i=0;i < unavaArray.length;i++)
                 unavaArray[i] = "Empty";
            String[] recurSeqArray = new String[36];
            for(int i=0;i < recurSeqArray.length;i++)
                 recurSeqArray[i] = "0";
            
           long recurSeqNum = 0;

            try
            {
                ShEmployeeUnavaScheduleCargo cargo = new ShEmployeeUnavaScheduleCargo ();
                
            	// Always true in this method.
            	boolean isEmpEligToHandleUnavailabilty = true;
                
                cargo.setEmpId(empId);
                cargo.setOfficeNum(officeNum);
                cargo.setEventBeginDatetime(selectedDate);
                Debug.println("EmpId in getAppScheduleList of CalendarBO"
                        + empId);
                ShEmployeeUnavaScheduleCollection coll = new ShEmployeeUnavaScheduleCollection();
                HashMap  cargoTimestamp=new HashMap();
                cargoTimestamp.put("TimeStamp",selectedDate);
                cargoTimestamp.put("cargo",cargo);
                ShEmployeeUnavaScheduleCargo[] shEmployeeUnavaScheduleArray = (ShEmployeeUnavaScheduleCargo[]) coll
                        .select("findByEmployeeUnavailability", new Object[] { cargoTimestamp });
                if (shEmployeeUnavaScheduleArray != null
                        && shEmployeeUnavaScheduleArray.length > 0) 
                {
                    for (int i = 0; i < shEmployeeUnavaScheduleArray.length ; i++) {
                        Timestamp sTime = null;
                        // arrayPopulate works on copies, so the cargo's own timestamps stay as
                        // fetched.
                        sTime = (Timestamp) (shEmployeeUnavaScheduleArray[i]
                                .getEventBeginDatetime().clone());
                        Timestamp eTime = null;
                        eTime = (Timestamp) (shEmployeeUnavaScheduleArray[i]
                                .getEventEndDatetime().clone());
                        unavaArray = arrayPopulate(sTime, eTime, "unava",unavaArray);
                        recurSeqNum = shEmployeeUnavaScheduleArray[i].getRecurSeqNum();
                        recurSeqArray = arrayPopulate(sTime, eTime, recurSeqNum, recurSeqArray);
                    }
                    unavaMap.put("unavaArray", unavaArray);
                    unavaMap.put("recurSeqArray", recurSeqArray);
                } else {
                    unavaMap.put("unavaArray", unavaArray);
                    unavaMap.put("recurSeqArray", recurSeqArray);
                }
                ShEmployeeUnavaScheduleCollection empUnavaColl=new ShEmployeeUnavaScheduleCollection();
                // The query result, which may be null or empty, goes to the display builder as is.
                empUnavaColl.setResults(shEmployeeUnavaScheduleArray);
                double widthToFitIn = 20;
                double percentageToCover = 100;
                unavaMap.put("assignHTMLDisplay", getEmpUnavaAssignDetails(empUnavaColl,widthToFitIn,percentageToCover,isEmpEligToHandleUnavailabilty));
                return unavaMap;
            }
            catch(Exception e)
            {
                log(7,"Exception in CalendarBO.getAppAssignUnavailabilityList() "+e.getMessage());
                throw(e);
            }
       }
   
 /*****************************************************************************
	 *Method name: getEmployeeScheduleList
	 *Purpose: getEmployeeScheduleList
	 *@param empId: empId
	 *@param selectedDate: selected date
	 *@param officeNum: office number
	 *@return Map
	 *@throws Exception
	 ****************************************************************************/
	public Map getEmployeeScheduleList(long empId,Timestamp selectedDate, long officeNum) throws Exception {
		String description = null;
		HashMap empSchMap=new HashMap();
		// Slots not covered by any schedule row keep "Empty/Empty" and "0/0". empSchArray,
		// recurSeqArray and schedHTMLDisplay are always in the map.
		String[] empSchArray = new String[36];
        for(int i=0;i < empSchArray.length;i++){
             empSchArray[i] = "Empty/Empty";
        }
        String[] recurSeqArray = new String[36];
        for(int i=0;i < recurSeqArray.length;i++)
        	recurSeqArray[i] = "0/0";
        
        long recurSeqNum = 0;
		
		try
		{
			ShEmployeeScheduleCargo cargo = new ShEmployeeScheduleCargo ();
	    	cargo.setEmpId(empId);
	    	cargo.setOfficeNum(officeNum);
			cargo.setEventBeginDatetime(selectedDate);
			AppointmentsBO apptBO=new AppointmentsBO();
			Debug.println("EmpId in getAppScheduleList of CalendarBO"
					+ empId);
			// The unit number joins employee, office and date as query criteria.
			long unitNumber=apptBO.getUnitNum(String.valueOf(empId));
			Debug.println("unitNumber in getAppScheduleList of CalendarBO"
					+ unitNumber);
	    	cargo.setUnitNum(unitNumber);
			ShEmployeeScheduleCollection coll = new ShEmployeeScheduleCollection();
			HashMap  cargoTimestamp=new HashMap();
            cargoTimestamp.put("TimeStamp",selectedDate);
            cargoTimestamp.put("cargo",cargo);
            ShEmployeeScheduleCargo[] shEmployeeScheduleArray = (ShEmployeeScheduleCargo[]) coll
					.select("findByEmployeeSchedule", new Object[] { cargoTimestamp });
	    	String srcInd = "";			
			if(shEmployeeScheduleArray!=null && shEmployeeScheduleArray.length >0){
					for (int i=0;i<shEmployeeScheduleArray.length;i++){
							Timestamp sTime = null;
							// Copies keep the cargo's own timestamps as fetched.
							sTime = (Timestamp)(shEmployeeScheduleArray[i]
									.getEventBeginDatetime()
									.clone());
							Timestamp eTime = null;
							eTime = (Timestamp)(shEmployeeScheduleArray[i]
									.getEventEndDatetime()
									.clone());
							// Only the last row's source indicator survives, and srcInd is put in
							// the map only when rows were found.
							srcInd = shEmployeeScheduleArray[i].getScheduleSourceInd()+"";
							// Block "B" shows as Blocked; block "A" shows the reason code's label,
							// or an empty text for an unknown reason.
							if(shEmployeeScheduleArray[i].getBlockCd().equalsIgnoreCase("B")){
								description="Blocked";
							}else if(shEmployeeScheduleArray[i].getBlockCd().equalsIgnoreCase("A")){
								String reasonCd=shEmployeeScheduleArray[i].getReasonCd();
								if(reasonCd.equalsIgnoreCase("A")){
								 description="Application";
								}else if(reasonCd.equalsIgnoreCase("C")){
									 description="Change";
									}else if(reasonCd.equalsIgnoreCase("R")){
										 description="Redeter";
										}else if(reasonCd.equalsIgnoreCase("W")){
											 description="WoRC";
											}else{
												 description="";
												}
							}
							empSchArray = arrayPopulateSch(sTime,
											eTime, description,empSchArray);
	                        recurSeqNum = shEmployeeScheduleArray[i].getRecurSeqNum();
	                        recurSeqArray = arrayPopulateSch(sTime, eTime, recurSeqNum, recurSeqArray);
					}
					empSchMap.put("empSchArray", empSchArray);
                    empSchMap.put("recurSeqArray", recurSeqArray);
					empSchMap.put("srcInd", srcInd);
			} else {
				  empSchMap.put("empSchArray", empSchArray);
				  empSchMap.put("recurSeqArray", recurSeqArray);
			}
			ShEmployeeScheduleCollection shEmpcoll=new ShEmployeeScheduleCollection();
            shEmpcoll.setResults(shEmployeeScheduleArray);
            double widthToFitIn = 40;
            double percentageToCover = 100;
            empSchMap.put("schedHTMLDisplay", getEmpScheduleDetails(shEmpcoll,widthToFitIn,percentageToCover));	
            return empSchMap;
		}
		catch(Exception e)
		{
			log(7,"Exception in CalendarBO.getEmployeeScheduleList() "+e.getMessage());
			throw(e);
		}
	}
}
