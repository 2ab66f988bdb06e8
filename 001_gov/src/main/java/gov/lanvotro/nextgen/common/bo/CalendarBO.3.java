package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppDcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentCaseappsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppDcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentCaseappsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * Business logic for employee appointment calendars: per-day and per-week slot arrays, and the
 * details shown for a single appointment.
 */
public class CalendarBO extends AbstractBO {
	
	private Logger logger = Logger.getLogger("CalendarBO");

	/*
	 * This method return a Map of i) a para of appointments for a particular
	 * day ii) a collection of appointments for the same day
	 */
	public Map getAppScheduleList(long empId, Timestamp selectedDate,
			long officeNum) throws Exception {

		HashMap results = new HashMap();
		ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();
		// "." marks a free cell in both grids.
		Object[][] apptArray = new Object[18][8];
		for (int i = 0; i < 18; i++) {
			for (int j = 0; j < 8; j++) {
				apptArray[i][j] = ".";
			}
		}

		Object[][] apptTypeArray = new Object[18][8];
		for (int m = 0; m < 18; m++) {
			for (int n = 0; n < 8; n++) {
				apptTypeArray[m][n] = ".";
			}
		}
		try {
			ShAppointmentsCargo cargo = new ShAppointmentsCargo();
			cargo.setEmpId(empId);
			cargo.setOfficeNum(officeNum);

			Timestamp timestamp = selectedDate;

			HashMap cargoTimestamp = new HashMap();
			cargoTimestamp.put("TimeStamp", timestamp);
			cargoTimestamp.put("cargo", cargo);

			Object[] params = new Object[1];
			params[0] = cargoTimestamp;

			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			ShAppointmentsCargo[] shAppointmentsArray = (ShAppointmentsCargo[]) coll
					.select("findByEmployeeAppointments", params);
			Debug
					.println("ShAppointmentsArray........from getAppScheduleList of CalendarBO"
							+ shAppointmentsArray);
			// When the query returns nothing, setResults is skipped and both collections stay
			// empty.
			if (shAppointmentsArray.length > 0) {
				for (int i = 0; i < shAppointmentsArray.length; i++){
				}

				shAppointmentsCollection.setResults(shAppointmentsArray);

			}

			// collectionSe is a separate collection object filled with the same entries as
			// collection.
			ShAppointmentsCollection shApptCollSe = new ShAppointmentsCollection();
			shApptCollSe.addAll(shAppointmentsCollection);

			results.put("collectionSe", shApptCollSe);
			results.put("collection", shAppointmentsCollection);
			results.put("resultsArray", apptArray);
			results.put("apptTypeArray", apptTypeArray);

			double widthToFitIn = 415.00; // Total width to fit
			// all the appointment details into
			double percentageToCover = 90.00;// Total 90 percentage of the given
			// width should be covered.
			// If we want to cover less than 90, then add less than 90. For e.g,
			// to cover only 80%, then enter 80.
			results.put("apptHTMLDisplay", getAppoitmentsDetails(
					shAppointmentsCollection, widthToFitIn, percentageToCover));
			return results;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAppScheduleList() "
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Runs the same query as getAppScheduleList but returns only the two collections, without the
	 * grids or display markup.
	 */
	public Map getAppScheduleListForDshBoard(long empId, Timestamp selectedDate,
			long officeNum) throws Exception {

		HashMap results = new HashMap();
		ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();

		try {
			ShAppointmentsCargo cargo = new ShAppointmentsCargo();
			cargo.setEmpId(empId);
			cargo.setOfficeNum(officeNum);

			Timestamp timestamp = selectedDate;

			HashMap cargoTimestamp = new HashMap();
			cargoTimestamp.put("TimeStamp", timestamp);
			cargoTimestamp.put("cargo", cargo);

			Object[] params = new Object[1];
			params[0] = cargoTimestamp;

			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			ShAppointmentsCargo[] shAppointmentsArray = (ShAppointmentsCargo[]) coll
					.select("findByEmployeeAppointments", params);
			Debug
					.println("ShAppointmentsArray........from getAppScheduleList of CalendarBO"
							+ shAppointmentsArray);
			if (shAppointmentsArray.length > 0) {

				shAppointmentsCollection.setResults(shAppointmentsArray);

			}

			ShAppointmentsCollection shApptCollSe = new ShAppointmentsCollection();
			shApptCollSe.addAll(shAppointmentsCollection);

			results.put("collectionSe", shApptCollSe);
			results.put("collection", shAppointmentsCollection);
			return results;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAppScheduleList() "
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Runs the same query and returns only "collectionSe".
	 */
	public Map getAppIdForDshBoard(long empId, Timestamp selectedDate,
			long officeNum) throws Exception {

		HashMap results = new HashMap();
		ShAppointmentsCollection shApptCollSe = new ShAppointmentsCollection();

		try {
			ShAppointmentsCargo cargo = new ShAppointmentsCargo();
			cargo.setEmpId(empId);
			cargo.setOfficeNum(officeNum);

			Timestamp timestamp = selectedDate;

			HashMap cargoTimestamp = new HashMap();
			cargoTimestamp.put("TimeStamp", timestamp);
			cargoTimestamp.put("cargo", cargo);

			Object[] params = new Object[1];
			params[0] = cargoTimestamp;

			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			ShAppointmentsCargo[] shAppointmentsArray = (ShAppointmentsCargo[]) coll
					.select("findByEmployeeAppointments", params);
			Debug
					.println("ShAppointmentsArray........from getAppScheduleList of CalendarBO"
							+ shAppointmentsArray);
			if (shAppointmentsArray.length > 0) {

				shApptCollSe.setResults(shAppointmentsArray);

			}

			results.put("collectionSe", shApptCollSe);
			return results;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAppScheduleList() "
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Fills the display values for one appointment. With a null cargo the map comes back
	 * unchanged.
	 */
	public Map getAppointmentData(Map map,ShAppointmentsCargo shAppointmentsCargo) throws EJBException{

		// Results go into the map stored under "requestScope", which must be present whenever a
		// cargo is given. The outer map itself is returned.
		Map request = (Map) map.get("requestScope");

		try{
			if (shAppointmentsCargo != null) {
				// getting the casenumber associated with the
				// appointment,
				// (getting single caseNumber.So, handling this
				// partially)

				VShAppointmentCaseappsCargo apptcaseCargo = new VShAppointmentCaseappsCargo();
				VShAppointmentCaseappsCollection apptcaseColl = new VShAppointmentCaseappsCollection();
				apptcaseColl.setCargo(apptcaseCargo);
				
				VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = new VDcCaseIndvDetailsCargo();
				
				vDcCaseIndvDetailsCargo.setCaseNum(shAppointmentsCargo.getCaseNum());			

				
				String apptType=shAppointmentsCargo.getApptModeCd();
				
				String apptTypedesc = "N/A";
				String lastName = "";
				log(7,"AppointmentMode before getting from RT is::"+apptType);
				// A null or empty mode keeps the description "N/A".
				if(apptType!=null && !"".equals(apptType)){
						
						
						apptTypedesc = FwReferenceTableManager.getValueByColumn(true, "appointmentmode", apptType, "Description");
					}
				log(7,"AppointmentMode after getting from RT is "+apptTypedesc);
				DcIndvCargo[] dccargo = null;
				String caseNumber = null;
				String edgNum = "N/A";
				
				// Obtaining Case name from the Case number
				String caseName="";
				caseNumber="";
				ShAppointmentProgramsCargo[] shApptProgramsCargoObjArray = null;
				ShAppointmentProgramsCargo shApptProgramsCargoObj = new ShAppointmentProgramsCargo();
				shApptProgramsCargoObj.setApptId(shAppointmentsCargo
						.getApptId());

				Object[] shApptObject = new Object[1];
				DcCommonBO dcCommonBO = new DcCommonBO();
				
					long t1CaseNum=0;
					// A case number of 0 means no case. The lookup still runs with 0, and if it
					// returns nothing the application number is tried next.
					if(shAppointmentsCargo.getCaseNum()!=0){
						t1CaseNum = shAppointmentsCargo.getCaseNum();
					}
					Object[] t1CaseNumO = new Object[1];
					t1CaseNumO[0] = t1CaseNum;
					DcIndvCollection dcIndvColl = new DcIndvCollection();
					
					dccargo = (DcIndvCargo[]) dcIndvColl.select("findByIndvIdByCaseName",t1CaseNumO);


					if(dccargo!=null && dccargo.length>0){
						caseNumber=String.valueOf(t1CaseNum);
						// The name is shown as "Last,F", using the first letter of the first name.
						lastName= dccargo[0].getLastName() 
						+ "," + String.valueOf(dccargo[0].getFirstName()).charAt(0);
						
						VDcCaseIndvDetailsCargo cargo =	dcCommonBO.getPI(t1CaseNum);
						caseName=cargo.getName();
					}else if(shAppointmentsCargo.getAppNum()!=null&&shAppointmentsCargo.getAppNum().startsWith("T")){
						caseNumber=String.valueOf(shAppointmentsCargo.getAppNum());
						VArAppDcIndvCargo vArAppDcIndvCargo=new VArAppDcIndvCargo();
						VArAppDcIndvCollection vArAppDcIndvColl = new VArAppDcIndvCollection();
						vArAppDcIndvCargo.setT1AppNum(shAppointmentsCargo.getAppNum());
						vArAppDcIndvColl.setCargo(vArAppDcIndvCargo);
						VArAppDcIndvCargo[] vArAppDcIndvCargoArr=(VArAppDcIndvCargo[]) vArAppDcIndvColl.select("findByAppNumHoH")	;
						if(vArAppDcIndvCargoArr!=null && vArAppDcIndvCargoArr.length>0){
							lastName=vArAppDcIndvCargoArr[0].getLastName() 
								+ "," + vArAppDcIndvCargoArr[0].getFirstName().charAt(0);
							
							DcIndvCargo cargo =	dcCommonBO.getPI(caseNumber);
							caseName=cargo.getName();
						}else{
							caseName="N/A";
						}
					}else{
						caseName="N/A";
						caseNumber="N/A";
					}


				String beginTime = DateFormat.getTimeInstance(DateFormat.SHORT)
						.format(shAppointmentsCargo.getApptBegDatetime());

				String endTime = DateFormat.getTimeInstance(DateFormat.SHORT)
						.format(shAppointmentsCargo.getApptEndDatetime());

				String Time = beginTime + " - " + endTime;

				String appointmentDescription = "N/A";
				if (shAppointmentsCargo.getAppointmentDescription() != null) {
					appointmentDescription = shAppointmentsCargo
							.getAppointmentDescription();
				}

				request.put("caseNumber",caseNumber);
				request.put("edgNum",edgNum);
				request.put("caseName",caseName);
				request.put("lastName",lastName);
				request.put("appointmentDescription",appointmentDescription);
				request.put("Time",Time);
				request.put("apptType",apptTypedesc);
				request.put("CalendarAjax","True");
				
				
				// This comes after the puts above so that a group appointment's case number and
				// name are overwritten with "Multiple". Both 'y' and 'Y' count.
				if(shAppointmentsCargo.getIsGrpApptSw()=='y' || shAppointmentsCargo.getIsGrpApptSw()=='Y'){
					request.put("caseNumber","Multiple");
					request.put("caseName","Multiple");
				}

			}

			return map;
		}catch(Exception e){
			log(7, "Exception in getAppointmentInfo of CalendarControllerEjb" + e);
			throw new EJBException(e.getMessage());
		}
	}
    
	/*
	 * This method return a HashMap of arrays (one entry per time slot)
	 * describing the employee's appointments for a particular day: appointment
	 * types, appointment ids, number of appointments, PI names and hover texts
	 */
	public Map getAppointmentWeek(long empId, Timestamp selectedDate,
			long officeNum) throws Exception {

		HashMap appSchWeekMap = new HashMap();
		String appointType = "Empty";
		// Creating an array for appointments
		Object[][] apptArrayWeek = new Object[18][2];
		for (int i = 0; i < 18; i++) {
			for (int j = 0; j < 2; j++) {
				apptArrayWeek[i][j] = ".";
			}
		}
		// These defaults mark free slots: "Empty" in the text arrays, "0" in the id array and 0 in
		// the counts.
		String [] apptArray = new String[18];
		String [] detailPI = new String[18];
		String [] hoverTextArr = new String[18];
		for(int i=0;i<18;i++){
			apptArray[i] = "Empty";
			detailPI[i] = "Empty";
			hoverTextArr[i]="Empty";
		}
		String [] apptIdArray = new String[18];
		for(int i=0;i<apptIdArray.length;i++){
			apptIdArray[i]="0";
		}
		
		
		try {
			ShAppointmentsCargo cargo = new ShAppointmentsCargo();
			cargo.setEmpId(empId);
			cargo.setOfficeNum(officeNum);

			Timestamp timestamp = selectedDate;

			HashMap cargoTimestamp = new HashMap();
			cargoTimestamp.put("TimeStamp", timestamp);
			cargoTimestamp.put("cargo", cargo);

			Object[] params = new Object[1];
			params[0] = cargoTimestamp;

			String detailPIName ="";
			
			int [] numberApptsArray = new int[18];
			for(int i=0;i<18;i++){
				numberApptsArray[i] = 0;
			}
			DcCommonBO dcCommonBO = new DcCommonBO();
			
			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			ShAppointmentsCargo[] shAppointmentsArray = (ShAppointmentsCargo[]) coll
					.select("findByEmployeeAppointments", params);
			Debug
					.println("ShAppointmentsArray Length.....from getAppointmentWeek of CalendarBO"
							+ shAppointmentsArray.length);
			if (shAppointmentsArray.length > 0) {
				// Each appointment is rounded first. Its id, type, PI name and hover text are then
				// spread over its slots, and the per-slot count is updated.
				for (int i = 0; i < shAppointmentsArray.length; i++) {

					// This must run before the times are read below, so every slot array sees the
					// rounded half-hour bounds.
					shAppointmentsArray[i] = getNewShAppointmentsArray(shAppointmentsArray[i]);

					String appointId = String
							.valueOf(shAppointmentsArray[i].getApptId());

					ShApptProgramCargo shApptProgramCargo = getHighestApptPrgmCargoForApptId(Long.valueOf(appointId));				
					
					// Only an upper-case 'Y' shows "Multiple" here, while the hover text below
					// accepts either case.
					if(shAppointmentsArray[i].getIsGrpApptSw()=='Y'){
						detailPIName="Multiple";
					}else{					
					   detailPIName = getPINameForCaseNum(dcCommonBO,
							shAppointmentsArray, i);
					}
					
					
										
					String hoverText ="";
					if(null!=String.valueOf(shAppointmentsArray[i].getIsGrpApptSw()) && "Y".equalsIgnoreCase(String.valueOf(shAppointmentsArray[i].getIsGrpApptSw()))){
						// Hover text is "#", then the case number (or for a group, whatever
						// getAllCaseNumAssosiated returns), a newline and the program code.
						hoverText = "#"+getAllCaseNumAssosiated(Long.valueOf(appointId).longValue())+"\n "+shApptProgramCargo.getProgramCd();
					}else
						hoverText = "#"+shAppointmentsArray[i].getCaseNum()+"\n "+shApptProgramCargo.getProgramCd();
					
					
					appointType = shApptProgramCargo.getAppointmentType();					
					
					// The clones give the slot-filling calls their own copies, so nothing done to
					// these times reaches the cargo's timestamps.
					Timestamp sTime = null;
					sTime = (Timestamp) shAppointmentsArray[i].getApptBegDatetime()
							.clone();
					
					Timestamp eTime = null;
					eTime = (Timestamp) shAppointmentsArray[i].getApptEndDatetime()
							.clone();
					
					apptIdArray = arrayPopulateApp(sTime,eTime,appointId,apptIdArray);
					
					
					apptArray = arrayPopulateApp(sTime,eTime,appointType,apptArray);
					
					detailPI = arrayPopulateApp(sTime,eTime,detailPIName,detailPI);
					
					hoverTextArr = arrayPopulateApp(sTime,eTime,hoverText,hoverTextArr);					
					
					
					numberApptsArray = getNumberApptsPerTimeSlot(sTime, eTime, numberApptsArray);
					
				}
				
				//return this map for use in other places where appintments need to be displayed
				appSchWeekMap.put("apptArray", apptArray);
				appSchWeekMap.put("apptIdArray", apptIdArray);
				appSchWeekMap.put("numOfAppts", numberApptsArray);
				appSchWeekMap.put("detailPIArray", detailPI);
				appSchWeekMap.put("hoverTextArr", hoverTextArr);
			}
			else {				
				appSchWeekMap.put("apptArray", apptArray);
				appSchWeekMap.put("apptIdArray", apptIdArray);
				appSchWeekMap.put("numOfAppts", numberApptsArray);
				appSchWeekMap.put("detailPIArray", detailPI);
				appSchWeekMap.put("hoverTextArr", hoverTextArr);
			}

			return appSchWeekMap;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAppointmentWeek() "
					+ e.getMessage());
			throw e;
		}
	}

	/**
	 * The case number takes precedence over the application number. A null name yields a single
	 * space, and no match yields "". Lookup failures are logged and swallowed, so one bad
	 * appointment does not abort the whole day.
	 */
	private String getPINameForCaseNum(DcCommonBO dcCommonBO,
			ShAppointmentsCargo[] shAppointmentsArray, int i) {
		String detailPIName= "";
		VDcCaseIndvDetailsCargo dcIndvCargo = null;
		DcIndvCargo indvCargo = null;
		try{
			if(0L != shAppointmentsArray[i].getCaseNum()){
				dcIndvCargo = dcCommonBO
				.getPIWithoutActiveInCaseSw(shAppointmentsArray[i].getCaseNum());
			} else if(null != shAppointmentsArray[i].getAppNum()){
				indvCargo = dcCommonBO.getPI(shAppointmentsArray[i]
				                                              			.getAppNum());		
			}
			if(null != dcIndvCargo){
				detailPIName = (dcIndvCargo.getName() == null?" ":dcIndvCargo.getName());
			} else if(null != indvCargo){
				detailPIName = (indvCargo.getName() == null?" ":indvCargo.getName()); 
			} else {
				detailPIName="";
			}
		}catch (Exception e){
			logger.debug("Inside CommonBO class printDivElementsWithEmpName Method - while fetching PI details ",e);
		}
		return detailPIName;
	}


	/**
	 * Returns one map per week day, in day order, followed by the week-day list itself as the last
	 * element.
	 */
	public List getAllListWeek(long empId, Timestamp selectedDate,
			long officeNum, User userIfo) throws Exception {

		Map unavaMap = null;
		Map empSchMap = null;
		Map appSchWeekMap = null;
		List weekDayList = null;
		ArrayList allList = new ArrayList();
		int k = 0;
		try {

			weekDayList = getWeekDaysList(selectedDate);
			if (weekDayList.size() > 0) {
				for (int i = 0; i < weekDayList.size(); i++) {

					HashMap combList = new HashMap();
					Timestamp weekDay = (Timestamp) weekDayList.get(i);

					unavaMap = this.getAppAssignUnavailabilityList(empId,
							weekDay, officeNum, userIfo);

					empSchMap = this.getEmployeeScheduleList(empId, weekDay,
							officeNum);

					appSchWeekMap = this.getAppointmentWeek(empId, weekDay,
							officeNum);

					combList.put("unavaMap", unavaMap);
					combList.put("empSchMap", empSchMap);
					combList.put("appSchWeekMap", appSchWeekMap);

					allList.add(i, combList);
					k = i;
				}
			}

			// k holds the last day index, so this appends the day list right after the day maps.
			allList.add(k + 1, weekDayList);

			return allList;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAllListWeek() "
					+ e.getMessage());
			throw e;
		}

	}

	/**
	 * Turns the first 5 columns of an 18-row grid into 5 column arrays of 18 entries each.
	 * apptArray needs at least 18 rows of at least 5 columns.
	 */
	public List getAppoinmentsArrayList(Object[][] apptArray) {
		Object[] colArray;
		ArrayList appointmentsList = new ArrayList();
		for (int i = 0; i < 5; i++) {
			colArray = new Object[18];

			for (int j = 0; j < 18; j++) {

				colArray[j] = apptArray[j][i];
			}

			appointmentsList.add(i, colArray);
		}

		return appointmentsList;

	}

	/**
	 * Returns the first column in rowNum that still holds ".". A full row also returns 0, the same
	 * as a free first column.
	 */
	private int getNext(int rowNum, Object[][] apptArray) {
		int temp = 0;
		boolean found = false;
		int j = apptArray[0].length;
		for (int i = 0; i < j && !found; i++) {
			if (apptArray[rowNum][i].equals(".")) {
				temp = i;
				found = true;
				break;
			}
		}

		return temp;

	}
	
	/**
	 * Rounds a quarter-past or quarter-to time out to the enclosing half hour: the begin moves
	 * back and the end moves forward, so 9:15–10:45 becomes 9:00–11:00. Other minute values are
	 * left as they are. The cargo passed in is the one returned.
	 */
	private ShAppointmentsCargo getNewShAppointmentsArray(ShAppointmentsCargo oldCargo){
		Timestamp begTime = oldCargo.getApptBegDatetime();
		Timestamp endTime = oldCargo.getApptEndDatetime();
		if (begTime.getMinutes() == 15 || begTime.getMinutes() == 45)
			begTime.setMinutes(begTime.getMinutes() - 15);
		if (endTime.getMinutes() == 15 || endTime.getMinutes() == 45)
			endTime.setMinutes(endTime.getMinutes() + 15);

		oldCargo.setApptBegDatetime(begTime);
		oldCargo.setApptEndDatetime(endTime);
		return oldCargo;
	}

	public String[] arrayPopulate(Timestamp startTime, Timestamp endTime,
			String desc, String[] finalArray) {
		int finalSlots = 0;
		int startforLoop = 0;
		int endforLoop = 0;
		int hrsbegMin = 0;
		int hrsendMin = 0;
		String description = desc;
		
		int startHrs = startTime.getHours();
		int sMin = startTime.getMinutes();
		int endHrs = endTime.getHours();
		int eMin = endTime.getMinutes();
		
		int startSlots = computeNumericValue(startHrs,sMin);
		int endSlots = computeNumericValue(endHrs,eMin);
		
		// finalSlots only decides the '~' prefix below, not which slots get filled.
		finalSlots = endSlots - startSlots;
		
		// Minutes other than 0, 15, 30 or 45 count as offset 0 within their hour.
		if(sMin==0){hrsbegMin=0;}
		if(sMin==15){hrsbegMin=1;}
		if(sMin==30){hrsbegMin=2;}
		if(sMin==45){hrsbegMin=3;}
		if(eMin==0){hrsendMin=0;}
		if(eMin==15){hrsendMin=1;}
		if(eMin==30){hrsendMin=2;}
		if(eMin==45){hrsendMin=3;}
		
			// Slots are quarter hours counted from 8:00, so a 9:30 start lands in slot (9-8)*4+2 =
			// 6. Any start in hour 8 or earlier begins at slot 0, even 8:30.
			if(startHrs<=8){startHrs = 8;
							startforLoop=0;
			}else {
					startforLoop = ((startHrs-8) * 4 ) + hrsbegMin;
			}
			
			// An end in hour 17 or later stops at slot 35. Otherwise 10:15 ends at (10-8)*4+1 = 9.
			// The end slot is exclusive, so finalArray needs at least 35 entries.
			if(endHrs >= 17 ){
								endHrs = 17;
								endforLoop=35;
			}else{
					endforLoop = ((endHrs-8) * 4 ) + hrsendMin;
			}
		
		
		
		for(int i=startforLoop;i<endforLoop;i++){
			//appointments shorter than four slots are marked with a leading '~'
				if(finalSlots<4){
								finalArray[i] = (char)126+description;
									}else{
											finalArray[i] = description;
										}				
		}
		return finalArray;
	}
	

}
