/*
 * Supports appointment booking. It searches employees and refreshes their next available times,
 * loads an existing appointment for rescheduling, and decides which programs an appointment may
 * cover from its type and dates. It also sends appointment correspondence, interface triggers and
 * alerts. getProgramsInTimeFrame picks a path by appointment type, and case review checks run
 * through getCaseProgramsInTimeframe, which compares review due dates with monthly cut-off dates
 * read from the BICUTOFFDATE reference table. That method, checkInsertPrograms and
 * insertCasePrograms share one ShAppointmentProgramsCollection and one Map keyed by EDG number,
 * which prevents duplicates and also carries status keys. The public correspondence methods loop
 * over program collections and call a private builder that fills a COCorrespondence and sends it
 * through ICoOnline, and results come back as maps with string keys such as programs, messageCode
 * and returnvalue.
 */
package gov.lanvotro.nextgen.common.bo;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptEmployeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptCaseappsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptEmployeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeSearchCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field is a static constant, and each method builds its own collections and helper BOs, so
 * an instance keeps nothing between calls.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
/**
 * This class is having the sub functions to support the Schedule Appointments
 */
public class ScheduleBO extends AbstractBO {

	// Program codes compared with the program codes of application, recert and appointment program
	// rows.
	public static final String TF = "TF";
	public static final String FS = "FS";
	public static final String MA = "MA";
	public static final String LT = "LT";
	// Appointment type values that getProgramsInTimeFrame compares with its apptType argument.
	public static final char applicationAppt = 'A';
	public static final char reviewAppt = 'R';
	public static final char expeditedAppt = 'E';

	/* One day in milliseconds */
	public static final long oneDay =24*60*60*1000;   

	/**
	 * This method is used to return the Employees search result.
	 * @param empColl
	 * @param obj
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VMoEmployeeSearchCollection doEmpSearch(
			VMoEmployeeSearchCollection empColl,Object obj, String sourcePageFlag)
	throws ApplicationException, FrameworkException,
	Exception  {

		// Works in three steps: set the job-title filter, run search() with the office and
		// language filters, then recompute next available times that are already in the past. The
		// job-title list is written onto the caller's first criteria cargo, so the collection
		// passed in is changed. Any exception is logged and rethrown unchanged.
		AppointmentsBO apptBO = new AppointmentsBO();
		WorkerScheduleBO workerScheduleBO = new WorkerScheduleBO();
		VMoEmployeeSearchCollection resultsCollection = new VMoEmployeeSearchCollection();
		int empCollSize=0;
		VMoEmployeeSearchCargo empLangOfficesCargo = null;
		Timestamp EAT=null;
		Timestamp updatedEAT=null; //NextAvailableTime for employee after checking with setNoBookingFlag function
		long officeNum=0;
		long empId=0;
		List jobList = null;
		// The current time is read once here, so every result in the loop below is compared
		// against the same instant.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		
		try{		
			Timestamp currentDate = date.getTimestamp();
			VMoEmployeeSearchCargo[] empSearchCargo = empColl.getResults();
			
			if(empSearchCargo!=null)
			    log(7, "Employee search criteria ="+empSearchCargo[0]);			
			
			// A job title on the criteria narrows the search to that one code. Without one, the
			// full list from AppointmentsBO.getJobList is used, and a null list stops the search
			// with an exception.
			if(empSearchCargo[0].getJobTitleCd()!=null){
				jobList = new ArrayList();
				jobList.add(empSearchCargo[0].getJobTitleCd());				
			}
			else{
				jobList = apptBO.getJobList();	
			}
			if(jobList==null){
				throw new Exception("JobTitle field values retrieved from XML is null");
			}
			// The list is stored on the first cargo, and search() passes that same cargo object to
			// the query as its criteria.
			empSearchCargo[0].setVjobTitleCd(jobList);
			log(7, "############# joblist="+empSearchCargo[0].getVjobTitleCd());
			log(7, "############# joblistSize="+jobList.size());									

			// The result cargos come back with their experience level and job title already
			// replaced by reference-table descriptions.
			VMoEmployeeSearchCargo[] searchResults = search(empColl,obj);
			if(searchResults!=null){
				empCollSize = searchResults.length;
			}

			/*
			 * The conversion to next business day has to happen only for Open Scheduling or rescheduling
			 * In case of manual scheduling at time of search it shudnt happen If sourcePageFlag parameter has value of "SHMGA" then
			 * manual scheduling is coming from Main screen and so FB conversion part  is skipped
			 * If sourcePageFlag parameter has value of "SHEDV" then
			 * its coming from Evaluation screen and so FB conversion part is also skipped
			 * 
			 */
			if(!"SHMGA".equalsIgnoreCase(sourcePageFlag) && !"SHEDV".equalsIgnoreCase(sourcePageFlag)){
				for(int i=0;i<empCollSize;i++){
					empLangOfficesCargo = searchResults[i];
					EAT =empLangOfficesCargo.getNextAvailableTime(); //stores the NextAvailableTime for an employee from employee cargo
	
					if(EAT!=null){
						// Only times already before the current instant are recalculated. A null
						// time, or one at or after now, is left as the query returned it. For
						// example, a next available time from yesterday is replaced by what setNBF
						// returns for that employee and office.
						if(EAT.getTime()<currentDate.getTime()){
	
							officeNum = empLangOfficesCargo.getOfficeNum();
							empId=empLangOfficesCargo.getT1EmpId();
	
							try{
								updatedEAT = workerScheduleBO.setNBF(empId,officeNum); //recalculates the next available time for the employee and office  
							}catch (Exception ex) {
								log(7, "Exception in (workerScheduleBO.setNBF) doEmpSearch method of ScheduleBO "+ex.getMessage(),ex);				
								log(7, "empId="+empId+":officeNum="+officeNum );									
							    // A failure for one employee is logged and skipped, so that
							    // employee keeps the old past time and the remaining results are
							    // still processed.
							    continue;
							}
							empLangOfficesCargo.setNextAvailableTime(updatedEAT); //sets the NextAvailableTime as updated
						}
					}
				}
			}
			// The same array, with any refreshed times, is wrapped in a new collection rather than
			// in the one passed in.
			resultsCollection.setResults(searchResults);
			return resultsCollection;
		}catch(Exception e){
			log(7, "Exception in doEmpSearch method of ScheduleBO "+e.getMessage());
			throw e;
		}
	}

	/**
	 * This method is used to get the Associated units data.
	 * @return
	 * @throws Exception
	 */
	public MoUnitsCargo[] getAssociatedUnits() throws Exception {
		// Runs findBySearchCriteria without setting any cargo on the collection and returns the
		// array as the query gives it.
		MoUnitsCollection unitsCollection = new MoUnitsCollection();
		MoUnitsCargo[] assoUnits=(MoUnitsCargo[])unitsCollection.select("findBySearchCriteria");
		return assoUnits;
	}

	/**
	 * This method is used to get the review due dates for all the programs for the given case number.
	 * @param indvCargo
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public EdCaseRecertDatesCollection getCaseRecertDates(VArApplicationIndvCargo indvCargo) 
	throws ApplicationException,FrameworkException,Exception{

		// Returns one row per program: the case's recert rows first, then a bare row for each
		// remaining code in the PROGRAM reference table. The cargo's application number is used as
		// the case number, and getEdCasePrograms parses it as a Long, so a value containing
		// non-digits fails there with NumberFormatException, which is logged and rethrown.
		EdCaseRecertDatesCollection edCaseColl = new EdCaseRecertDatesCollection();
		EdCaseRecertDatesCargo[] edCasesArray = null;
		RefTableData[] refTableArray = null;
		int refTableSize = 0;
		EdCaseRecertDatesCargo validCaseRecertDatesCargo = null;

		boolean containsFlag=false;
		EdEligibilityCargo[] edEligibilityArray = new EdEligibilityCargo[0];
		FwCalendar aCalendar = FwCalendar.getInstance();
		aCalendar.getDate();
		try{
			edCasesArray = getEdCasePrograms(indvCargo.getT1AppNum());
			if(edCasesArray!=null)	{

				edCaseColl.setResults(edCasesArray);

			}

			// A null table or null data leaves refTableSize at zero, so only the case rows are
			// returned.
			ReferenceTableCollection refTable = 
				FwReferenceTableManager.getReferenceTableData(true, "PROGRAM");
			if(refTable!=null){
				refTableArray = refTable.getRefTableData();
			}
			if(refTableArray!=null)
				refTableSize = refTableArray.length;
			for(int k=0;k<refTableSize;k++){
				RefTableData refTblData=refTableArray[k];
				containsFlag=false;
				// The inner loop stops at the first case row with the same program code. A
				// reference row with a null code never matches, so it is appended with a null
				// program code.
				for(int j=0; edCasesArray!=null && j<edCasesArray.length && !containsFlag; j++){
					containsFlag = refTblData.getRefrTableCode()!=null
						&& refTblData.getRefrTableCode().equals(edCasesArray[j].getProgramCd());
				}
				// Every reference code except a single space that the case rows do not already
				// hold is appended after the case rows. Each
				// appended entry carries only its program code.
				if(!containsFlag && !" ".equals(refTblData.getRefrTableCode())){
					validCaseRecertDatesCargo = new EdCaseRecertDatesCargo();
					validCaseRecertDatesCargo.setProgramCd(refTblData.getRefrTableCode());					
					edCaseColl.add(validCaseRecertDatesCargo);
				}

			}
			return edCaseColl;
		}catch(Exception e){
			log(7, "Exception in getCaseRecertDates method of ScheduleBO "+e.getMessage());
			throw e;
		}

	}

	/**
	 * This method is used to get the Rescheduling Data.
	 * @param apptId
	 * @return
	 * @throws Exception
	 */
	public Map getRescheduleData(String apptId) throws Exception{

		// Loads one appointment by id and returns what a reschedule needs in a Map: the cargo
		// under ShAppointmentsCargo, the client-requested value, case or application numbers,
		// employee ids and flags that tell group appointments from single ones. An id that does
		// not parse as a long throws NumberFormatException, and an id with no row throws an
		// Exception naming it; both are logged and rethrown.
		ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
		ShAppointmentProgramsCollection shAppProgColl = new ShAppointmentProgramsCollection() ;
		ShAppointmentProgramsCargo shAppProgCargo = new ShAppointmentProgramsCargo();
		ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();
		String[] caseAppNum = null;
		String[] employees = null;					
		Map reschData = new HashMap();

		try{
			// The id is trimmed before parsing, so surrounding blanks are accepted. The same
			// trimmed parse is repeated for every query below.
			shAppointmentsCargo.setApptId((Long.valueOf(apptId.trim())).longValue());										
			shAppointmentsCollection.setCargo(shAppointmentsCargo);
			ShAppointmentsCargo[] shApptsResult = (ShAppointmentsCargo[]) shAppointmentsCollection.select("findByPrimaryKey");
			if(shApptsResult.length>0){
				shAppointmentsCargo = shApptsResult[0];

				reschData.put("RequestedByClient", shAppointmentsCargo.getClientRequested()); 
				
				// Only the value Y selects the group path; any other switch value is handled as a
				// single appointment.
				char grpSW = shAppointmentsCargo.getIsGrpApptSw();
				reschData.put("ShAppointmentsCargo",shAppointmentsCargo);
				if(grpSW == 'Y'){

					/*Populate the Hashmap with group appt details*/									
					ShGrpApptCaseappsCollection shGrpCaseAppsColl = new ShGrpApptCaseappsCollection();
					ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = new ShGrpApptCaseappsCargo();
					shGrpApptCaseappsCargo.setApptId((Long.valueOf(apptId.trim())).longValue());
					shGrpCaseAppsColl.setCargo(shGrpApptCaseappsCargo);
					// Each group row names either an application or a case. A non-null application
					// number wins, and otherwise the case number is turned into text. caseAppNum
					// keeps the query's row order.
					ShGrpApptCaseappsCargo[] results = (ShGrpApptCaseappsCargo[]) shGrpCaseAppsColl.select("findByAppointmentId");
					caseAppNum = new String[results.length];
					for(int j=0; j<results.length; j++){
						shGrpApptCaseappsCargo = results[j];									
						if(results[j].getAppNum() != null){
							caseAppNum[j] =  results[j].getAppNum();
						}else{
							caseAppNum[j] =  (new Long(results[j].getCaseNum())).toString();
						}
						log(7, "caseAppNum in Scheudle BO "+ caseAppNum[j]);						
					}

					ShGrpApptEmployeeCollection shGrpEmpsColl = new ShGrpApptEmployeeCollection();
					ShGrpApptEmployeeCargo shGrpEmpsCargo = new ShGrpApptEmployeeCargo();
					shGrpEmpsCargo.setApptId((Long.valueOf(apptId.trim())).longValue());
					shGrpEmpsColl.setCargo(shGrpEmpsCargo);
					ShGrpApptEmployeeCargo[] empResults = (ShGrpApptEmployeeCargo[]) shGrpEmpsColl.select("findByAppointmentId");
					employees = new String[empResults.length];
					for(int j=0; j<empResults.length; j++){									
						// Employee ids are returned as strings, one per group employee row, in
						// query order.
						employees[j] =  String.valueOf(empResults[j].getEmpId());
						log(7, "employees in Scheudle BO " +employees[j]);	
					}
					// Clearing before setResults leaves each collection holding only the query
					// rows. Only the case/app collection goes into the map; the employee ids reach
					// the caller through the employees array.
					shGrpCaseAppsColl.clear();
					shGrpCaseAppsColl.setResults(results);
					reschData.put("ShGrpApptCaseappsCollection", shGrpCaseAppsColl);
					shGrpEmpsColl.clear();
					shGrpEmpsColl.setResults(empResults);
					// UPDATEFLAG and SH_retain carry the same code, RSG here and RSC for a single
					// appointment, and isGroupOrMultiAppt is Y or N to match.
					reschData.put("isGroupOrMultiAppt","Y");
					reschData.put("UPDATEFLAG","RSG");
					reschData.put("SH_retain","RSG");
				}else{
					// A single appointment yields one-element arrays: its application number, or
					// its case number when that is null, and its one employee id.
					caseAppNum = new String[1];
					if(shAppointmentsCargo.getAppNum() != null){
						caseAppNum[0] =  shAppointmentsCargo.getAppNum();
					}else{
						caseAppNum[0] =  String.valueOf(shAppointmentsCargo.getCaseNum());
					}							
					employees = new String[1];
					employees[0] = String.valueOf(shAppointmentsCargo.getEmpId());								
					shAppProgCargo.setApptId((Long.valueOf(apptId.trim())).longValue());
					shAppProgColl.setCargo(shAppProgCargo);
					ShAppointmentProgramsCargo[] progResults  = (ShAppointmentProgramsCargo[]) shAppProgColl.select("findByAppointmentId");
					String programs[] = new String[progResults.length];									
					for(int j=0; j<progResults.length; j++){
						shAppProgCargo = progResults[j];									
						String prog = shAppProgCargo.getProgramCd();
						String edg = String.valueOf(shAppProgCargo.getEdgNum());
						// Each program is encoded as its code, two tildes, then its EDG number, so
						// program FS with EDG 1234 becomes FS~~1234.
						programs[j] = prog +"~~"+ edg;
					}	
					shAppProgColl.clear();
					shAppProgColl.setResults(progResults);
					reschData.put("casePrograms",programs);
					reschData.put("isGroupOrMultiAppt","N");
					reschData.put("UPDATEFLAG","RSC");
					reschData.put("SH_retain","RSC");
				}	
			}else{
				// Thrown inside the try, so the catch below logs it before it reaches the caller.
				throw new Exception("The Appointment ID "+apptId.trim()+" does not Exist");
			}
			if(caseAppNum == null){
				caseAppNum = new String[0];
			}
			if(employees == null){
				employees = new String[0];
			}

			reschData.put("caseAppNum",caseAppNum);
			reschData.put("employees",employees);

			return reschData;
		}catch(Exception e){
			log(7, "Exception in ScheduleBO.getReschedulingData()"+e.getMessage());
			throw e;				
		}
	}

	/**
	 * This method is used to get Programs within the timeframe.
	 * @param caseAppNum
	 * @param apptDateTs
	 * @param apptType
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public Map getProgramsInTimeFrame(String caseAppNum, Timestamp apptDateTs, char apptType) 
	throws ApplicationException,FrameworkException,	Exception{

		// Decides which programs an appointment may cover and returns a Map whose programs key
		// holds ShAppointmentProgramsCargo rows. messageCode and placeValues appear only when a
		// rule rejects the request. isCaseOrAppNum classifies the number, and only the result C is
		// handled as a case. The type picks the path: review (R), application (A) or expedited
		// (E), and any other type returns an empty programs array with message SH50100.
		String caseAppSw = null;
		String programCd = null;
		ArAppProgramCargo programCargo = new ArAppProgramCargo();
		ShAppointmentProgramsCollection shAppointmentProgramsCollection = new ShAppointmentProgramsCollection();
		ShAppointmentProgramsCargo[] shAppointmentProgramsCargoArray = new ShAppointmentProgramsCargo[0];
		AppointmentsBO apptBO = new AppointmentsBO();
		Map result = new HashMap();
		HashMap hashmap = new HashMap();			
		int arraySize= 0;
		ArrayList messageCode = new ArrayList();
		boolean primaryAppFSSw = false;
		ArAppProgramCargo[] arAppProgramCargoArray = null;			
		EdCaseRecertDatesCargo[] edCasesArray = null;
		EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
		String edgOutsideReview = null;

		try{					
			//Check to identify whether case number or application number is provided

			caseAppSw = apptBO.isCaseOrAppNum(caseAppNum);

			//For Review appoiontment return the programs that have values for EDG Number and
			//are still valid according to Cut Off date and Review Due date
			if(apptType == reviewAppt)	{
				// Review appointments are checked only for case numbers; for anything else the
				// empty map is returned without a programs key. getCaseProgramsInTimeframe fills
				// hashmap with EDG numbers and status keys, and the messages below are chosen from
				// those keys.
				if("C".equals(caseAppSw)){
					shAppointmentProgramsCargoArray = getCaseProgramsInTimeframe(Long.parseLong(caseAppNum), apptDateTs, hashmap, 
									shAppointmentProgramsCollection);

					result.put("programs",shAppointmentProgramsCargoArray);

					// An empty result is returned with its empty programs array. Message SH50094
					// is added only when no case data was found in either table.
					if (!(shAppointmentProgramsCargoArray.length>0)){
						if(hashmap.containsKey("NoCases")){
							log(7, "No programs are associated with the case number"+caseAppNum);
							loadMessagesInResult("SH50094",caseAppNum,result);
						}	
						return result ;
					}

					// failedEdg lists EDG numbers pending review that no date rule accepted. They
					// are still in programs, and the map also gets message SH50103 with that list
					// as its place value.
					if(hashmap.containsKey("failedEdg")){										
						edgOutsideReview = (String) hashmap.get("failedEdg");
						loadMessagesInResult("SH50103",edgOutsideReview,result);									
						
						result.put("failedEdg",edgOutsideReview);
						log(7, "Warning: The appointment date does not fall within the valid scheduling time frame for the following EDG Number(s) "+edgOutsideReview);
						return result;
					}						
				}						
				return result;
			
			}else if(apptType == applicationAppt || apptType == expeditedAppt){

				// For a case number, application and expedited appointments take every program
				// from the case's recert rows with no date check, and insertCasePrograms drops
				// repeated EDG numbers. A case with no rows returns an empty programs array.
				if("C".equals(caseAppSw)){
					//For a case number the programs are taken from the case recert dates
					edCasesArray = getEdCasePrograms(new Long(caseAppNum).toString());											
					if(edCasesArray!=null)
						arraySize = edCasesArray.length;

					for(int i=0;i<arraySize;i++){										
						edCaseRecertDatesCargo = edCasesArray[i];																		
						insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);										 			
					}
					log(7, "No programs are associated with the case number"+caseAppNum);										
					if(shAppointmentProgramsCollection!=null){
						shAppointmentProgramsCargoArray  = shAppointmentProgramsCollection.getResults();
					}										
					result.put("programs", shAppointmentProgramsCargoArray);
					return result;
				}

				//Fetch application programs
				arAppProgramCargoArray = getArAppPrograms(caseAppNum);

				//Loop through the application programs to check if the application has FS program
				if(arAppProgramCargoArray!=null)
					arraySize = arAppProgramCargoArray.length;
				
				// primaryAppFSSw records whether any application program is FS. The helpers then
				// limit only the FS request date, or, when there is no FS, the MA (and for
				// application appointments also TF) request dates.
				for(int i=0;i<arraySize;i++){										
					programCargo = arAppProgramCargoArray[i];
					programCd = programCargo.getProgramCd();
					if(FS.equals(programCd)){
						primaryAppFSSw = true;
						break;																				
					}
				}
				
				//Check for Application Appointment
				if(apptType == applicationAppt){
					// Each helper builds and returns its own map, which replaces result.
					result = programsForApplnAppts(caseAppNum,caseAppSw, apptDateTs,primaryAppFSSw, arAppProgramCargoArray);
					return result;

				//Check for Expedited Appointment	
				}else if(apptType == expeditedAppt){
					result = programsForExpApplns(caseAppNum,caseAppSw, apptDateTs,primaryAppFSSw, arAppProgramCargoArray);
				}
				return result;
			//Invalid appointment type
			}else{
				// Unknown types carry a message code but no placeValues entry, unlike messages
				// added through loadMessagesInResult.
				log(7, " Invalid appointment type: Valid appt types are A, R and E"); 
				messageCode.add("SH50100");
				result.put("programs", shAppointmentProgramsCargoArray);
				result.put("messageCode", messageCode);
				return result;					  									
			}			

		}catch (Exception e) {
			log(7, "Exception in getProgramsWithinTimeframe method of ScheduleBO "+e.getMessage());
			throw e;
		}			 
	}

	/**
	 * This method is used to search for expedited applications
	 * @param caseAppNum
	 * @param caseAppSw
	 * @param apptDateTs
	 * @param primaryAppFSSw
	 * @param arAppProgramCargoArray
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public Map programsForExpApplns(String caseAppNum,String caseAppSw, Timestamp apptDateTs,
			boolean primaryAppFSSw, ArAppProgramCargo[] arAppProgramCargoArray)throws ApplicationException,
	FrameworkException,	Exception{
		// Applies the expedited rules to an application number (caseAppSw A); with any other
		// switch value the map comes back empty. isExpedited returns the application numbers that
		// are not expedited, so an empty array means the application qualifies. If the checks
		// pass, every application program is returned. A failed check returns an empty programs
		// array with one message code and the number as its place value.
		String programCd= null;
		ArAppProgramCargo programCargo = null;			
		Timestamp appProgDate = null;
		ShAppointmentProgramsCollection shAppointmentProgramsCollection = new ShAppointmentProgramsCollection();
		ShAppointmentProgramsCargo[] shAppointmentProgramsCargoArray = new ShAppointmentProgramsCargo[0];
		HashMap result = new HashMap();
		int arraySize = 0;
		AppointmentsBO apptBO = new AppointmentsBO();
		try{
			if("A".equals(caseAppSw)){

				//Check for expedited status of application
				String[] nonExpApps = apptBO.isExpedited(caseAppNum);														
				if(nonExpApps.length<=0){
					if(arAppProgramCargoArray!=null) 
						arraySize = arAppProgramCargoArray.length;				
					for(int i=0;i<arraySize;i++){										
						programCargo = arAppProgramCargoArray[i];
						programCd = programCargo.getProgramCd();
						appProgDate = programCargo.getRequestDt();
						if(primaryAppFSSw){
							// With an FS program present, only the FS row is checked: the
							// appointment must start less than one day (86,400,000 ms) after its
							// request date. For a request at 09:00, an appointment at 08:59 the
							// next day passes, while one at 09:00 the next day fails with SH50099.
							if(FS.equals(programCd) && (apptDateTs.getTime() >= appProgDate.getTime()+oneDay)){
								log(7, "Timeframe check for Expedited Appointment/FS program failed for the Case/App |"+caseAppNum);																				
								loadMessagesInResult("SH50099",caseAppNum,result);
								result.put("programs", shAppointmentProgramsCargoArray);
								return result;
							}
						}else{
							// Without FS, only an MA row is checked, against a 14-day limit (14 ×
							// 86,400,000 ms), and TF and other codes are not limited here. An
							// appointment exactly 14 days after the request fails with SH50098
							// because the test is >=.
							if(MA.equals(programCd) && (apptDateTs.getTime() >= appProgDate.getTime()+14*oneDay)){
								log(7, "Timeframe check for Expedited Appointment/MA program failed for the Case/App ~"+caseAppNum);									
								loadMessagesInResult("SH50098",caseAppNum,result);
								result.put("programs", shAppointmentProgramsCargoArray);
								return result;
							}	
						}	
					}
					// Once all checks pass, every application program is copied without filtering.
					// An application with no programs gets SH50092 alongside the empty array.
					shAppointmentProgramsCollection = insertAllAppPrograms(arAppProgramCargoArray);
					if(shAppointmentProgramsCollection!=null){
						shAppointmentProgramsCargoArray  = shAppointmentProgramsCollection.getResults();
					}
					if(shAppointmentProgramsCargoArray.length==0){
						log(7, "No programs are associated with the application number ~");
						loadMessagesInResult("SH50092",caseAppNum,result);
					}										
					result.put("programs", shAppointmentProgramsCargoArray);
				}else{
					// Rejected as non-expedited with SH50097, and the programs array stays empty.
					log(7, "~ is not an expedited application and hence cannot be scheduled as E type of appointment");	
					loadMessagesInResult("SH50097",caseAppNum,result);
					result.put("programs", shAppointmentProgramsCargoArray);
					return result;
				}		
			}

			return result;					

		}catch (Exception e) {
			log(7, "Exception in programsForExpApplns method of ScheduleBO "+e.getMessage());
			throw e;
		}			 		
	}

	/**
	 * This method is used to load the messages in result hashmap.
	 * @param msgCode
	 * @param caseAppNum
	 * @param result
	 * @throws Exception
	 */
	private void loadMessagesInResult(String msgCode,String caseAppNum, Map result) throws Exception{
		// Stores one message code and one place value as single-element lists under messageCode
		// and placeValues. A second call on the same map replaces both lists, so only the last
		// message survives.
		ArrayList placeValues = new ArrayList();
		ArrayList messageCode = new ArrayList();
		try{
			messageCode.add(msgCode);
			placeValues.add(caseAppNum);							
			result.put("messageCode",messageCode);
			result.put("placeValues",placeValues);

		}catch (Exception e) {
			log(7, "Exception in loadMessagesInResult method of ScheduleBO "+e.getMessage());
			throw e;
		}	

	}

	/**
	 * This method is used to get the programs for application appointments.
	 * @param caseAppNum
	 * @param caseAppSw
	 * @param apptDateTs
	 * @param primaryAppFSSw
	 * @param arAppProgramCargoArray
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public Map programsForApplnAppts(String caseAppNum, String caseAppSw,Timestamp apptDateTs, boolean primaryAppFSSw,
			ArAppProgramCargo[] arAppProgramCargoArray)throws ApplicationException,FrameworkException,Exception{
		// Applies the application-appointment time limits to an application number; with any other
		// switch value the map comes back empty. The first program that breaks its limit ends the
		// method with an empty programs array and one message. Otherwise every application program
		// is returned.
		String programCd= null;
		ArAppProgramCargo programCargo = null;			
		Timestamp appProgDate = null;
		ShAppointmentProgramsCollection shAppointmentProgramsCollection = new ShAppointmentProgramsCollection();
		ShAppointmentProgramsCargo[] shAppointmentProgramsCargoArray = new ShAppointmentProgramsCargo[0];
		HashMap result = new HashMap();

		int arraySize=0;

		try{

			if("A".equals(caseAppSw)){
				if(arAppProgramCargoArray!=null) 
					arraySize = arAppProgramCargoArray.length;				
				for(int i=0;i<arraySize;i++){										
					programCargo = arAppProgramCargoArray[i];
					programCd = programCargo.getProgramCd();
					appProgDate = programCargo.getRequestDt();
					if(primaryAppFSSw){
						// With an FS program present, only FS is limited, to less than 20 days
						// after its request date. For a request at time R, an appointment at R
						// plus 19 days passes, and one at exactly R plus 20 days fails with
						// SH50096.
						if(FS.equals(programCd) && (apptDateTs.getTime() >= (appProgDate.getTime()+20*oneDay))){
							log(7, "Timeframe check for Application appointment/FS program failed for the Case/App ~"+
									"apptDateTs.getTime() "+apptDateTs +"appProgDate" +appProgDate);																				
							loadMessagesInResult("SH50096",caseAppNum,result);
							result.put("programs", shAppointmentProgramsCargoArray);
							return result;
						}
					}else{
						// Without FS, each TF or MA row must start less than 35 days after its own
						// request date, or SH50095 is returned. Other program codes are not
						// limited here.
						if((TF.equals(programCd) || MA.equals(programCd)) &&
								(apptDateTs.getTime() >= (appProgDate.getTime()+35*oneDay)) ){
							log(7, "Timeframe check for Application appointment/TF/MA" +
									" program failed for the Case/App ~"+
									"apptDateTs.getTime() "+apptDateTs.getTime() +"appProgDate" +appProgDate.getTime());								
							loadMessagesInResult("SH50095",caseAppNum,result);
							result.put("programs", shAppointmentProgramsCargoArray);
							return result;
						}
					}	
				}
				shAppointmentProgramsCollection = insertAllAppPrograms(arAppProgramCargoArray);
				if(shAppointmentProgramsCollection!=null){
					shAppointmentProgramsCargoArray  = shAppointmentProgramsCollection.getResults();
				}
				result.put("programs", shAppointmentProgramsCargoArray);
			}

			return result;					

		}catch (Exception e) {
			log(7, "Exception in programsForApplnAppts method of ScheduleBO "+e.getMessage());
			throw e;
		}			 		
	}

	/**
	 * This method is used to get case programs within timeframe
	 * @param caseNum
	 * @param apptDateTs
	 * @param hashmap
	 * @param shAppointmentProgramsCollection
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public ShAppointmentProgramsCargo[] getCaseProgramsInTimeframe(long caseNum, Timestamp apptDateTs,
			Map hashmap,ShAppointmentProgramsCollection shAppointmentProgramsCollection) 
	throws ApplicationException,FrameworkException,	Exception{
		// Works out which of a case's programs a review appointment may cover, adding them to the
		// caller's collection and recording each accepted EDG number in the caller's map. With no
		// recert rows, eligibility rows are used instead with today as their review date, and if
		// there are none there either the map gets NoCases. Otherwise, rows pending RR review are
		// tested against rules built from three monthly cut-off dates, other rows due after the
		// appointment are added directly, and RR rows that no rule accepted are added too and
		// listed under failedEdg.
		ShAppointmentProgramsCargo[] shAppointmentProgramsCargoArray = null;

		EdCaseRecertDatesCargo[] edCasesArray = null;
		EdEligibilityCargo[] edEligibilityArray = null;
		EdEligibilityCargo edEligibilityCargo = null;
		EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
		String progCd= null;
		int apptMonth = 0;
		int apptDay = 0;
		int reviewMonth = 0;
		Timestamp cutoffDate0 = null;
		Timestamp cutoffDate1 = null;
		Timestamp cutoffDate2 = null;
		log(7, "getCaseProgramsInTimeframe--apptDate passed:"+apptDateTs.toString());
		// apptDate is rebuilt from the timestamp before each cut-off lookup below, because
		// getCutOffDates moves the date it is given forward by months.
		FwDate apptDate = convertTimestampToFwDate(apptDateTs);
		StringBuffer message = new StringBuffer();
  
        log(7, "getCaseProgramsInTimeframe--apptDate from timestampconversion:"+apptDate.getTimestamp());
		boolean primaryFSSwitch = false;
		int arraysize = 0;
		int eligibilitySize = 0;

		// The current instant is taken once, and every row built from eligibility data gets it as
		// its review date.
		FwCalendar aCalendar = FwCalendar.getInstance();
		FwDate aDate = aCalendar.getDate();
		long timeInMillis = aDate.getTimestamp().getTime();
		String failedEdg = null;

		try{

			edCasesArray = getEdCasePrograms(new Long(caseNum).toString());						
			if(edCasesArray!=null)
				arraysize = edCasesArray.length;			
			if(arraysize==0)									
			{
				log(7,"Case is not present in ED_CASE_RECERT_DATES table ");
				// Eligibility data is consulted only when the recert query returns no rows.
				edEligibilityArray = getCaseFromEligibility(new Long(caseNum).toString());																												
				if(edEligibilityArray!=null){
					eligibilitySize = edEligibilityArray.length;
				}

				if(eligibilitySize>0){	
					log(7,"Case is present in ED_Eligibility table ");	
					for(int i=0;i<eligibilitySize;i++){										
						edEligibilityCargo = edEligibilityArray[i];	
						EdCaseRecertDatesCargo edCaseCargo = new EdCaseRecertDatesCargo();
						log(7,"edEligibility cargo "+edEligibilityCargo);
						if(edEligibilityCargo != null) 
						{
							// Rows built here go straight to insertCasePrograms without any date
							// rule, with appointment switch N. A repeated EDG number is dropped
							// there.
							edCaseCargo.setCaseNum(edEligibilityCargo.getCaseNum());
							edCaseCargo.setAppointmentSchedSw('N');
							edCaseCargo.setEdgNum(edEligibilityCargo.getEdgNum());
							edCaseCargo.setProgramCd(edEligibilityCargo.getProgramCd());
							edCaseCargo.setRecertReviewDueDt(new Timestamp(timeInMillis));										
						}
												

						insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseCargo);											
						edCaseCargo=null;
						edEligibilityCargo=null;
					}
					log(7,"edEligibility case shAppointmentProgramsCollection size"+shAppointmentProgramsCollection.getResultsSize());
				}

				else{
					log(7,"Case is not present in any EDBC tables ");	
					// NoCases is a status key sharing the map with the EDG keys.
					// getProgramsInTimeFrame looks for it to choose message SH50094.
					hashmap.put("NoCases", "true");
				}

			}else{
				log(7,"Case is present in ED_CASE_RECERT_DATES table and RR pending code");
				//Calculate cut Off dates
				log(7, " getCaseProgramsInTimeframe--apptDate 0="+apptDate.getTimestamp());
				// cutoffDate0, 1 and 2 are the cut-off dates for the appointment's month and the
				// two months after it, each read separately by getCutoffDate.
				cutoffDate0 = getCutoffDate(0,apptDate);
				apptDate = convertTimestampToFwDate(apptDateTs);
				log(7, " getCaseProgramsInTimeframe--apptDate 1="+apptDate.getTimestamp());
				cutoffDate1 = getCutoffDate(1,apptDate);
				apptDate = convertTimestampToFwDate(apptDateTs);
				log(7, " getCaseProgramsInTimeframe--apptDate 2="+apptDate.getTimestamp());
				cutoffDate2 = getCutoffDate(2,apptDate);

				// paDate is cutoffDate1 with its day of month reduced by 26, so a cut-off on day
				// 28 gives day 2 of that month. It limits the day-16-and-later rule below.
				FwDate paCutOffCalendar =convertTimestampToFwDate(cutoffDate1);
				int dayOfMonth = paCutOffCalendar.get(5);
				paCutOffCalendar.set(5,(dayOfMonth-26));
				Timestamp paDate=paCutOffCalendar.getTimestamp();

				//Get the appointment month and day in numeric form
				apptMonth = getDayOrMon(apptDateTs,"month");
				// Months come back zero-based from field 2, as Timestamp.getMonth gives them, so
				// the month comparisons below are like for like.
				apptDay = getDayOrMon(apptDateTs,"day");
				
				//Flag primaryFSSwitch is set to true if the case has an FS program
				for(int i=0;i<arraysize;i++){										
					// primaryFSSwitch is set when any row of the case is FS, and for the whole
					// case it blocks the rules below that apply only without FS.
					edCaseRecertDatesCargo = edCasesArray[i];
					progCd = edCaseRecertDatesCargo.getProgramCd();										
					if(FS.equals(progCd)){
						primaryFSSwitch = true;
					}
				}

				//Begin Timeframe checks
				for(int h=0;h<arraysize;h++){										
					edCaseRecertDatesCargo = edCasesArray[h];
					progCd = edCaseRecertDatesCargo.getProgramCd();																						
					Timestamp reviewDate = edCaseRecertDatesCargo.getRecertReviewDueDt();						
					reviewMonth = getDayOrMon(reviewDate,"month");
					log(7, " reviewDate ="	+ reviewDate.toString());
					// A review date at or before the appointment stores an error text under
					// errorMsg and adds nothing here, and only the last such text is kept. If the
					// row is pending RR, the failed-EDG pass below still adds it.
					if(apptDateTs.getTime() < reviewDate.getTime()){
						// Timeframe checks only for non-LT programs pending RR review
						if(!LT.equals(progCd) && "RR".equalsIgnoreCase(edCaseRecertDatesCargo.getReviewPendingCd())){		
							// This branch covers non-LT rows whose pending code equals RR,
							// ignoring case; all other rows go to the else branch below.
							log(7,"Case is present in ED_CASE_RECERT_DATES and NOT RR pending code - timeframe check is being done"+
									edCaseRecertDatesCargo);

							// First half of the month, days 1 to 15: an FS row due in the
							// appointment's own month is added together with the TF/MA rows due
							// that month or the next (check 1). For example, with an appointment
							// on day 10 of zero-based month 4, an FS row due in month 4 is added
							// along with TF/MA rows due in month 4 or 5.
							if(apptDay<=15){								
								if(FS.equals(progCd) &&	(reviewMonth == apptMonth)){
									log(7,"1.insertion for FS and RM==AM");
									insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);
									checkInsertPrograms(hashmap, shAppointmentProgramsCollection,edCasesArray,1, apptDateTs);	
									// Skips the later cut-off rules for this FS row, which has
									// already been added.
									continue;
								} else if(!primaryFSSwitch && (reviewDate.getTime() >= cutoffDate0.getTime())
										&& (reviewDate.getTime() <= cutoffDate1.getTime())){
									// For a case without FS, a row due between cutoffDate0 and
									// cutoffDate1 triggers check 2, which adds every TF/MA row due
									// between cutoffDate0 and cutoffDate2.
									checkInsertPrograms(hashmap, shAppointmentProgramsCollection,edCasesArray,2, apptDateTs);

								}
							}else if(apptDay>15){								

								// From day 16 on, the rule without FS applies only while the
								// appointment is before paDate, and only to a TF or MA row due
								// between cutoffDate0 and cutoffDate1. Check 3 then adds the TF/MA
								// rows inside its window.
								if((apptDateTs.getTime() < paDate.getTime())){
								 if (!primaryFSSwitch && ("TF".equals(progCd) || "MA".equals(progCd))
										&& (reviewDate.getTime() >= cutoffDate0.getTime())
										&& (reviewDate.getTime() <= cutoffDate1.getTime())){
									checkInsertPrograms(hashmap, shAppointmentProgramsCollection,edCasesArray,3, apptDateTs);
								 }
								}
								}
							// Runs for any day of the month once the appointment is past the
							// current month's cut-off, and shifts the windows one month on. An FS
							// row due in cutoffDate1's month is added with TF/MA rows due one or
							// two months after the appointment month (check 4). Without FS, a row
							// due between cutoffDate1 and cutoffDate2 brings in TF/MA rows due
							// between cutoffDate1 and cutoffDate3 (check 5).
							if(apptDateTs.getTime() > cutoffDate0.getTime()){
								if(FS.equals(progCd) &&	(reviewMonth == (getDayOrMon(cutoffDate1,"month")))){
									log(7,"4.insertion for fs and RM = AM+1");
									insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);
									checkInsertPrograms(hashmap, shAppointmentProgramsCollection,edCasesArray,4, apptDateTs);
								} else if(!primaryFSSwitch && (reviewDate.getTime() >= cutoffDate1.getTime())
										&& (reviewDate.getTime() <= cutoffDate2.getTime())){
									checkInsertPrograms(hashmap, shAppointmentProgramsCollection,edCasesArray,5, apptDateTs);
								}
	
							}

						}else{
							// LT rows, and rows whose pending code is not RR, are accepted without
							// any date rule once they are due after the appointment. Each is
							// marked with appointment switch N before it is added.
							log(7,"h="+h+"arraysize= "+arraysize+":Case is present in ED_CASE_RECERT_DATES and NOT RR pending code"+edCaseRecertDatesCargo);
							edCaseRecertDatesCargo.setAppointmentSchedSw('N');
							insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);
						}
					}else{
						message = new StringBuffer();
						message.append(reviewDate);
						message.append("<- Invalid review date  - should be greater than appt date ->");
						message.append(apptDateTs);
						hashmap.put("errorMsg",message.toString());
					}						
				}						
				edCaseRecertDatesCargo = null;
				StringBuffer sb = new StringBuffer("");
				int failedEdgCount = 0;
				for(int z=0;z<arraysize;z++){

					edCaseRecertDatesCargo = edCasesArray[z];
					//EDG numbers pending RR review that are not yet in the hashmap are outside the review period
					if(!hashmap.containsKey(new Long(edCaseRecertDatesCargo.getEdgNum())) && "RR".equalsIgnoreCase(edCaseRecertDatesCargo.getReviewPendingCd())){
						// A final pass catches RR rows whose EDG number no rule accepted,
						// including rows due at or before the appointment. Each is still added,
						// and its number joins a comma-separated list such as 101,205 that is
						// stored under failedEdg.
						if(failedEdgCount>0){
							sb.append(",");
						}
						sb.append(edCaseRecertDatesCargo.getEdgNum()+"");
						log(7,"outside review period edg numbers = "+edCaseRecertDatesCargo.getEdgNum());
						insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);	
						failedEdgCount++;   					
					}
				}
				if(failedEdgCount>0){
					failedEdg = sb.toString();
					hashmap.put("failedEdg",failedEdg);
				}
			}
			log(7,"Final shAppointmentProgramsCollection size"+shAppointmentProgramsCollection.getResultsSize());
						
			// getResults returns every row in the collection, including any the caller had added
			// before this call.
			if(shAppointmentProgramsCollection!=null){
				shAppointmentProgramsCargoArray  = shAppointmentProgramsCollection.getResults();
			}

			return shAppointmentProgramsCargoArray;					

		}catch (Exception e) {
			log(7, "Exception in getProgramsWithinTimeframe method of ScheduleBO "+e.getMessage());
			throw e;
		}			 
	}

	/**
	 * This method is used to get the Cut Off dates.
	 * @param currentDate
	 * @return
	 * @throws Exception
	 */
	private List getCutOffDates(FwDate currentDate) throws Exception{
		// Returns the cut-off date strings for the given month and the next three, looked up in
		// the BICUTOFFDATE reference table under a year-and-month code. The FwDate passed in is
		// moved forward one month per pass and is not restored, so callers build a new one for
		// each call. A null date throws an Exception that is logged and rethrown.
		ArrayList cutOffDates=null;
		String message = null;

		try{							
			if(currentDate==null){	
				message = "Current Date Not Found";
				throw new Exception(message);	
			}else{		
				cutOffDates = new ArrayList();	
				log(7,"Appointment time ="+currentDate.getTime());
				FwDate[] dates = new FwDate[4];
				Timestamp[] timeStamps = new Timestamp[4];
				int i = 0;
				int year = 0;
				String cutOffDtStr=null;				
				StringBuffer month = new StringBuffer(); 
				StringBuffer code = new StringBuffer();
				for(int k=0;k<4;k++){
					// get(2) is the zero-based month, so one is added. After padding, zero-based
					// month 2 of year YYYY gives the code YYYY03.
					i = (currentDate.get(2))+1;						
					month = new StringBuffer();
					code = new StringBuffer();
					log(7,"Appointment month="+i);
					month.append(String.valueOf(i));

					//code to prepend month value with zero.ex: 1-> 01 
					if(month.toString().length()==1){
						// Padding turns the single digit into 0 and then appends the digit again,
						// so 3 becomes 0 and then 03.
						month.setCharAt(0,'0');
						month.append(String.valueOf(i));
					}
					year = currentDate.get(1);
					log(7,"Appointment year="+year);
					code.append(year);
					code.append(month.toString());
					dates[k] = currentDate;
					timeStamps[k]=currentDate.getTimestamp();					
					// to query RT for cut off date according to month and year					
					log(7,"code for cutoff.."+"["+k+"]"+code.toString());
					cutOffDtStr=FwReferenceTableManager.getValueByColumn(true, "BICUTOFFDATE",code.toString(),"Description");
					log(7,"Cut Off Date  "+"["+k+"]"+cutOffDtStr);
					// Each found string is stored at index k, so index 0 is the appointment's
					// month, 1 the next month, and so on. getCutoffDate reads them by that index.
					// An empty or missing description is not stored.
					if(cutOffDtStr!=null && cutOffDtStr.length()>0)						
						cutOffDates.add(k,cutOffDtStr);
					// Moving the date forward one month (field 2) makes the next pass look up the
					// following month.
					currentDate.add(2,1);					
				}				
			}
			return cutOffDates;				
		}catch(Exception e){
			log(7,"Exception in getCutOffDates method in scheduleBO"+e.getMessage());
			throw e;
		}
	}

	/**
	 * This method is used to get the day or month for the given date.
	 * @param date
	 * @param dayOrMonth
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private int getDayOrMon(Timestamp date,String dayOrMonth) 
	throws ApplicationException,FrameworkException,	Exception{
		// Returns field 5, the day of month, for the selector day, or the zero-based field 2 for
		// month; any other selector returns 0. The timestamp is first copied into a new FwDate, so
		// the caller's value is not changed.
		int result = 0;

		try{
			FwDate cal = convertTimestampToFwDate(date);
			if("day".equals(dayOrMonth)){
				//Get day values
				result = cal.get(5);					
			}else if ("month".equals(dayOrMonth)){
				//Get month values
				result = cal.get(2);
			}
		}catch(Exception e){
			log(7,"Exception in getDayOrMon method of ScheduleBO "+e.getMessage());
			throw e;
		}
		log(7, " date in dayormonth ="	+ date.toString());
		return result;
	}

	/**
	 * This method is used to get the cut off date.
	 * @param desiredMonth
	 * @param apptDate
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private Timestamp getCutoffDate(int desiredMonth,FwDate apptDate) 
	throws ApplicationException, FrameworkException,Exception{
		// Parses the string at index desiredMonth (0 to 3) of getCutOffDates' list into a
		// timestamp through FwCalendar.getDate. Each call does all four reference lookups and
		// moves apptDate four months forward, so callers pass a newly built date every time.
		List cutOffDates = new ArrayList();
		String cutOffStr = null;
		FwDate cutOffDate = null;
		try{
			FwCalendar calendar = FwCalendar.getInstance();			
			cutOffDates = getCutOffDates(apptDate);
			// An index past the end of the list throws IndexOutOfBoundsException, which is logged
			// and rethrown as it is.
			cutOffStr = (String)cutOffDates.get(desiredMonth);
			cutOffDate = calendar.getDate(cutOffStr);			
			log(7, " cutOffDate ="	+ cutOffDate.toString());
		}catch(Exception e){
			log(7,"Exception in getCutoffDate method of ScheduleBO "+e.getMessage());
			throw e;
		}
		return cutOffDate.getTimestamp();
	}

	/**
	 * This method is used to check and insert the programs.
	 * @param hashmap
	 * @param shAppointmentProgramsCollection
	 * @param edCasesArray
	 * @param check
	 * @param apptDateTs
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private void checkInsertPrograms(Map hashmap,ShAppointmentProgramsCollection shAppointmentProgramsCollection,
			EdCaseRecertDatesCargo[] edCasesArray,int check, Timestamp apptDateTs)
	throws ApplicationException,FrameworkException,	Exception{
		// Adds the case's TF and MA rows whose review dates fall in the window chosen by check,
		// after the caller has accepted a triggering row. Checks 1 and 4 compare zero-based months
		// and wrap December to January with %12. Checks 2, 3 and 5 compare review timestamps with
		// cut-off dates, inclusive at both ends. Every accepted row goes through
		// insertCasePrograms, so an EDG number already in the map is not added twice.
		int arraysize = 0;
		int apptMonth = 0;
		int reviewMonth = 0;
		Timestamp cutoffDate0 = null;
		Timestamp cutoffDate1 = null;
		Timestamp cutoffDate2 = null;
		Timestamp cutoffDate3 = null;
		Timestamp reviewDate = null;
		EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
		String progCd = null;
		FwDate newDate = convertTimestampToFwDate(apptDateTs);

		try{

			if(edCasesArray!=null)
				arraysize = edCasesArray.length;

			apptMonth = getDayOrMon(apptDateTs,"month"); 

			// A new FwDate is built before each of the four cut-off lookups, because
			// getCutOffDates moves the date it receives forward.
			newDate = convertTimestampToFwDate(apptDateTs);
			cutoffDate0 = getCutoffDate(0,newDate);

			newDate = convertTimestampToFwDate(apptDateTs);
			cutoffDate1 = getCutoffDate(1,newDate);

			newDate = convertTimestampToFwDate(apptDateTs);
			cutoffDate2 = getCutoffDate(2,newDate);

			newDate = convertTimestampToFwDate(apptDateTs);
			cutoffDate3 = getCutoffDate(3,newDate);							

			for(int i=0;i<arraysize;i++){										
				edCaseRecertDatesCargo = edCasesArray[i];
				progCd = edCaseRecertDatesCargo.getProgramCd();
				reviewDate = edCaseRecertDatesCargo.getRecertReviewDueDt();							
				reviewMonth = getDayOrMon(reviewDate,"month");

				if(check == 1){
					// Check 1: the review month equals the appointment's month or the next one.
					// With an appointment in zero-based month 11, (11+1)%12 = 0, so rows due in
					// month 11 or month 0 qualify.
					if((TF.equals(progCd) || MA.equals(progCd)) && (reviewMonth == apptMonth || 
							reviewMonth == (apptMonth+1)%12)){
						log(7,"1.insertion for TF and RM==AM or RM == AM+1");
						insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);
					}	
				}else if(check == 2){
					// Check 2: a review date from cutoffDate0 through cutoffDate2.
					if((TF.equals(progCd) || MA.equals(progCd)) && (reviewDate.getTime() >= cutoffDate0.getTime())
							&& (reviewDate.getTime() <= cutoffDate2.getTime())){	
						log(7,"2.insertion for TF and RD > CD0 and RD < CD2");
						insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);
					}                    
				}else if(check == 3){
					// Check 3 uses the same window as check 2, cutoffDate0 through cutoffDate2.
					if((TF.equals(progCd) || MA.equals(progCd)) && (reviewDate.getTime() >= cutoffDate0.getTime())
							&& (reviewDate.getTime() <= cutoffDate2.getTime())){
						log(7,"3.insertion for TF and RD > CD0 and RD < CD1");			
						insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);
					}					
				}else if(check == 4){
					// Check 4: one or two months after the appointment month, which for zero-based
					// month 10 means months 11 and 0.
					if((TF.equals(progCd) || MA.equals(progCd)) && (reviewMonth == (apptMonth+1)%12 
							|| reviewMonth == (apptMonth+2)%12)){
						log(7,"4.insertion for TF and RM = AM+1 or RM = AM+2");
						insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);
					}
				}else if(check == 5){
					// Check 5: a review date from cutoffDate1 through cutoffDate3, the cut-off
					// three months after the appointment's month.
					if((TF.equals(progCd) || MA.equals(progCd)) && (reviewDate.getTime() >= cutoffDate1.getTime())
							&& (reviewDate.getTime() <= cutoffDate3.getTime())){
						log(7,"5.insertion for TF and Rd > CD1 and rd < cd3");
						insertCasePrograms(hashmap,shAppointmentProgramsCollection,edCaseRecertDatesCargo);
					}
				}
			}
		}catch (Exception e) {
			log(7, "Exception in insertCasePrograms method of ScheduleBO "+e.getMessage());
			throw e;
		}
	}

	/**
	 * This method is used to set the values for the shAppointmentProgramsCollection collection and  inserts the data.
	 * @param hashmap
	 * @param shAppointmentProgramsCollection
	 * @param edCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */

	private void insertCasePrograms (Map hashmap,ShAppointmentProgramsCollection shAppointmentProgramsCollection,
			EdCaseRecertDatesCargo edCargo)
	throws ApplicationException,FrameworkException,	Exception{

		// Adds one ShAppointmentProgramsCargo for the recert row unless its EDG number is already
		// a key in the map, then records that EDG number as a Long mapped to the program code. The
		// map is the shared record of what has been added, so a later row with the same EDG number
		// is ignored even if its program code differs.
		ShAppointmentProgramsCargo shAppointmentProgramsCargo = null;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		// Every row added here gets the current time as its create date.
		Timestamp timeStamp = date.getTimestamp();
		try{    
			log(7,"edCargo in insertCase"+edCargo+ "flag="+hashmap.containsKey(new Long(edCargo.getEdgNum())));
			if (!hashmap.containsKey(new Long(edCargo.getEdgNum()))){
				log(7,"########## inside insertcaseProg SchedSW"+edCargo.getAppointmentSchedSw());
				log(7,"INSERTION");
				shAppointmentProgramsCargo = new ShAppointmentProgramsCargo();
				shAppointmentProgramsCargo.setCreateDt(timeStamp);
				// The review date is copied only when the recert row has one; otherwise the new
				// cargo keeps whatever it holds by default.
				shAppointmentProgramsCargo.setExistsSw('Y');
				shAppointmentProgramsCargo.setProgramCd(edCargo.getProgramCd());
				shAppointmentProgramsCargo.setEdgNum(edCargo.getEdgNum());

				log(7,"shapptprogramcargo review date="+shAppointmentProgramsCargo.getReviewDt()
						+": edCargo review date="+edCargo.getRecertReviewDueDt());
				if(edCargo.getRecertReviewDueDt() != null ){
					shAppointmentProgramsCargo.setReviewDt(edCargo.getRecertReviewDueDt());
				}	

				shAppointmentProgramsCollection.add(shAppointmentProgramsCargo);
				// The key is recorded only after the add, so an add that throws leaves the EDG
				// number free for a later attempt.
				hashmap.put(new Long(edCargo.getEdgNum()), edCargo.getProgramCd());
			}
		}catch (Exception e) {
			log(7, "Exception in insertCasePrograms method of ScheduleBO "+e.getMessage());
			throw e;
		}
	}

	/**
	 * This method is used to set the values for the shAppointmentProgramsCollection collection and
	 * inserts the data.
	 * @param shAppointmentProgramsCollection
	 * @param arAppProgramCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private void insertAppPrograms(
			ShAppointmentProgramsCollection shAppointmentProgramsCollection,
			ArAppProgramCargo arAppProgramCargo)
	throws ApplicationException,FrameworkException,	Exception{
		// Turns one application program into an appointment program row with create date now,
		// exists switch Y, the program code, and the application request date stored as the review
		// date. No EDG number is set and no duplicate check is made, unlike insertCasePrograms.
		ShAppointmentProgramsCargo shAppointmentProgramsCargo = null;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp timeStamp = date.getTimestamp();
		try{    
			log(7,"INSERTION");
			shAppointmentProgramsCargo = new ShAppointmentProgramsCargo();
			shAppointmentProgramsCargo.setCreateDt(timeStamp);
			shAppointmentProgramsCargo.setExistsSw('Y');
			shAppointmentProgramsCargo.setProgramCd(arAppProgramCargo.getProgramCd());
			shAppointmentProgramsCargo.setReviewDt(arAppProgramCargo.getRequestDt());
			shAppointmentProgramsCollection.add(shAppointmentProgramsCargo);


		}catch (Exception e) {
			log(7, "Exception in insertAppPrograms method of ScheduleBO "+e.getMessage());
			throw e;
		}
	}

	/**
	 * This method is used to get all app programs.
	 * @param arAppProgramCargoArray
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private ShAppointmentProgramsCollection insertAllAppPrograms(
			ArAppProgramCargo[] arAppProgramCargoArray)
	throws ApplicationException,FrameworkException,	Exception{
		// Builds a new collection with one row per application program, in input order. A null
		// array gives an empty collection.
		ShAppointmentProgramsCollection shAppointmentProgramsCollection = 
			new ShAppointmentProgramsCollection();
		int size = 0;
		ArAppProgramCargo arAppProgramCargo = null;
		try{
			if(arAppProgramCargoArray!=null)
				size = arAppProgramCargoArray.length;
			for(int i=0;i<size;i++){
				arAppProgramCargo = arAppProgramCargoArray[i];
				insertAppPrograms(shAppointmentProgramsCollection,arAppProgramCargo);
			}
			return shAppointmentProgramsCollection;
		}catch (Exception e) {
			log(7, "Exception in insertAppPrograms method of ScheduleBO "+e.getMessage());
			throw e;
		}
	}

	/**
	 * This method is used to get the Application programs.
	 * @param AppNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public ArAppProgramCargo[] getArAppPrograms(String AppNum) throws ApplicationException,
	FrameworkException,Exception {
		
	    
		// Queries application programs by application number with findByAppNum and returns the
		// array as the query gives it.
		ArAppProgramCargo arAppProgramCargo = new ArAppProgramCargo();
		ArAppProgramCollection arAppProgramCollection = new ArAppProgramCollection();
		ArAppProgramCargo[] arAppProgramCargoArray = new ArAppProgramCargo[0];
		try {
			arAppProgramCargo.setAppNum(AppNum);
			arAppProgramCollection.setCargo(arAppProgramCargo);
			arAppProgramCargoArray = (ArAppProgramCargo[]) arAppProgramCollection
					.select("findByAppNum");
		} catch (Exception e) {
			log(7, "Exception in getArAppPrograms method of ScheduleBO "+e.getMessage());			
			throw e;
		}
		return arAppProgramCargoArray;
	}

	/**
	 * This method is used to get the CasePrograms or EdCaseRecertDates for a given case number.
	 * @param caseNumber
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private EdCaseRecertDatesCargo[] getEdCasePrograms(String caseNumber) 
	throws ApplicationException,FrameworkException,Exception {

		// Parses the case number into a Long and runs findByCaseNumWithReviewPendingCode with it
		// as the single parameter. A null or non-numeric string fails the parse, and the error is
		// logged and rethrown.
		EdCaseRecertDatesCollection edCaseColl = 
			new EdCaseRecertDatesCollection();
		EdCaseRecertDatesCargo[] edCasesArray = new EdCaseRecertDatesCargo[0];
		try {
			Object edCaseObject[] = new Object[1];
			edCaseObject[0] = new Long(caseNumber);
			edCasesArray = (EdCaseRecertDatesCargo[]) edCaseColl
			.select("findByCaseNumWithReviewPendingCode", edCaseObject);

		} catch (Exception e) {
			log(7, "Exception in getEdCasePrograms method of ScheduleBO "+e.getMessage());			
			throw e;
		}
		return edCasesArray;
	}

	//Cancel Triggering of Appointment Correspondence
	public Map cancelTriggerCorrespondence1830(ShAppointmentsCargo shApptCargo) throws ApplicationException, FrameworkException, Exception{
		// Sends a cancel request, action code C, for the appointment's FXX014 document through
		// ICoOnline, identified by the appointment id, the creating user and today's date. The
		// returned map holds the service's int return code under returnvalue.
		COCorrespondence co = null;
		HashMap map = new HashMap();		
		int ret = 0;
		try {
			co = new COCorrespondence();
			co.setApptId(shApptCargo.getApptId());	
			co.setDocId("FXX014");
			co.setActionCode('C');	
			co.setRequestUserId(shApptCargo.getCreateUserId());
			FwCalendar aCalendar = FwCalendar.getInstance();
			FwDate aDate = aCalendar.getDate();
			co.setGenerateDate(aDate);
			String caseAppNum = "";
            
			
			log(7, "The input to cancel trigger method: shApptCargo="+shApptCargo);            			
			// A non-null application number takes priority and sets flag A; otherwise a non-zero
			// case number sets flag C. With neither, an empty string is sent as the number and no
			// flag is set.
			if (shApptCargo != null) {				
			    if (shApptCargo.getAppNum() != null  ) {
			        caseAppNum = shApptCargo.getAppNum();
			        co.setCaseAppFlag('A');
			    }
			    else if(shApptCargo.getCaseNum() != 0) {
			        caseAppNum = (new Long(shApptCargo.getCaseNum())).toString();
			        co.setCaseAppFlag('C');
			    }
			     
			}				
			co.setCaseAppNumber(caseAppNum);
			log(7, "co object before triggering correspondence = "+co);
		
		    ICoOnline  cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		    ret = cd.initiateCorrespondence(co);					
			map.put("returnvalue", ret);
			
		} catch (Exception e) {
			log(7, "Exception in cancelTriggerCorrespondence1830 method of ScheduleBO "+e.getMessage());
			throw e;
		}
		return map;
	}
	
	/**
	 * This method is used to for Correspondance functionality.
	 * @param shApptCargo
	 * @param shAppointmentProgramsCollection
	 * @param shGrpApptCaseappsCargo
	 * @param printStatus
	 * @param coType
	 * @param singleOrgroup
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private Map triggerCorrespondence1830(ShAppointmentsCargo shApptCargo,
			ShAppointmentProgramsCollection shAppointmentProgramsCollection,
			ShGrpApptCaseappsCargo shGrpApptCaseappsCargo,char printStatus,String coType, String singleOrgroup) 
	throws ApplicationException, FrameworkException, Exception{
		COCorrespondence co = null;
		HashMap map = new HashMap();
		
		String strpdfPath = null;
		String pdfPath =null;
		FwCalendar aCalendar = FwCalendar.getInstance();
		FwDate aDate = aCalendar.getDate();
		
		try {

			co = new COCorrespondence();
			co.setDocId("FXX014");
			co.setIndvId(0);

			co.setGenerateDate(aDate);
			co.setPrintMode(printStatus);
			log(7, "ScheduleBO : triggerCorrespondence1830 : print Status settting as : "+ printStatus);
			co.setDraftSwitch('N');
			co.setRunMode("I");
			co.setActionCode(' ');
			co.setLangCd("ES");
			co.setHistorySwitch('N');
			co.setMiscParameters("");
			co.setZipCode("");
			co.setCoDetSeq(0);
			co.setDocType('0');
			co.setIsManualyGenerated(false);
			co.setBenefitNumber("");
			co.setOfficeNumber(shApptCargo.getOfficeNum());

			String caseAppNum = null;
			if (shApptCargo != null) {
				// Review appointments use a case number with flag C: the appointment's own, or the
				// group row's when the appointment's is zero.
				if("R".equals(shApptCargo.getApptTypeCd()))
	        	{
					if( shApptCargo.getCaseNum() != 0)
							caseAppNum = new Long(shApptCargo.getCaseNum()).toString();
            else 
            	caseAppNum = new Long(shGrpApptCaseappsCargo.getCaseNum()).toString();
			        co.setCaseAppFlag('C');
	        }
				else {
				// For other types, a group call (G, any case) takes the number from the group row
				// and a single call takes it from the appointment. In both, a non-null application
				// number wins over a non-zero case number, giving flag A or C.
				if(singleOrgroup.equalsIgnoreCase("G"))
				{
					if (shGrpApptCaseappsCargo.getAppNum() != null  ) {
				        caseAppNum = shGrpApptCaseappsCargo.getAppNum();
				        co.setCaseAppFlag('A');
				    }
				    else if(shGrpApptCaseappsCargo.getCaseNum() != 0) {
				        caseAppNum = (new Long(shGrpApptCaseappsCargo.getCaseNum())).toString();
				        co.setCaseAppFlag('C');
				    }                    
				}else
				{
					if (shApptCargo.getAppNum() != null  ) {
				        caseAppNum = shApptCargo.getAppNum();
				        co.setCaseAppFlag('A');
				    }
				    else if(shApptCargo.getCaseNum() != 0) {
				        caseAppNum = (new Long(shApptCargo.getCaseNum())).toString();
				        co.setCaseAppFlag('C');
				    }
				}
	        }
				co.setApptId(shApptCargo.getApptId());		
				co.setOfficeNumber(shApptCargo.getOfficeNum());	
				co.setCaseAppNumber(caseAppNum);	
				
				co.setRequestUserId(shApptCargo.getCreateUserId());				
				// An employee id of zero is not set on the correspondence.
				if (shApptCargo.getEmpId() != 0) {
					co.setEmpId(shApptCargo.getEmpId());	
				}
			}	

			if (shAppointmentProgramsCollection != null && coType.equalsIgnoreCase("N")) {
			
				log(7, "ScheduleBO:triggerCorrespondance1830 Firing Correspondance for 1830 Only.");
				
		        String apptMode = shApptCargo.getApptModeCd(); 
		        StringBuffer programCdList = new StringBuffer();
				ArrayList programs = new ArrayList();
				long edgNum = 0;
				int fscount = 0;				
				// Pass appt program list
				int size=0;

					// Program codes are joined in collection order and null or empty codes are
					// skipped, so programs FS and MA give FS,MA.
					size = shAppointmentProgramsCollection.size();
				for (int i = 0; i < size; i++) {
					ShAppointmentProgramsCargo cargo = (ShAppointmentProgramsCargo) shAppointmentProgramsCollection.get(i);
					String programCd = cargo.getProgramCd();
					if (programCd != null && programCd.length() > 0) {
						programCdList.append(programCd);
						programs.add(programCd);
						// Whether a comma follows depends on the position in the collection, not
						// on whether a later code is non-empty.
						if (i < shAppointmentProgramsCollection.size()-1) {
							programCdList.append(",");
						}	
						
						// For review appointments, the first FS row's EDG number is kept for the
						// edge number. FS rows after the second are counted but not used.
						if (programCd.equals("FS") && "R".equals(shApptCargo.getApptTypeCd())) {
							if (fscount == 1) { //The second FS EDG number is passed in the misc parameters.
							co.setMiscParameters(new Long(cargo.getEdgNum()).toString());
							} else if (fscount == 0) {
							edgNum = cargo.getEdgNum();
						}
							fscount++;
					}					
				}
				}
				co.setAssistanceProgramCode(programCdList.toString());
				if (("R".equals(shApptCargo.getApptTypeCd())) && (programs != null)) {	    
		        	if (programs.size() == 1 && programs.contains("FS")) {
		        		if (!(apptMode.equals("I") || apptMode.equals("H")))
		        			co.setReasonCdList("'SH004B'"); 
		        		else
		        		    	co.setReasonCdList("'SH004A'"); 
		        		
		        		co.setEdgeNumber(edgNum);
		        	} else if (programs.size() > 1 && programs.contains("FS")) { 
		        		if (!(apptMode.equals("I") || apptMode.equals("H")))
		        			co.setReasonCdList("'SH004B'"); 
		        		else
		        			co.setReasonCdList("'SH004A'"); 
		        		
		        		co.setEdgeNumber(edgNum); 
				} else if(!programs.contains("FS")){
		        		if (!(apptMode.equals("I") || apptMode.equals("H")))
		        			co.setReasonCdList("'SH004B'"); 
		        		else
		        			co.setReasonCdList("'SH004A'"); 
				}
					
					
					
				}
				
				// Application appointments choose SH004A or SH004B by mode in the same way.
				// Expedited appointments get SH0005 whatever the mode.
				if ("A".equals(shApptCargo.getApptTypeCd())) {
					if (!(apptMode.equals("I") || apptMode.equals("H")))
						co.setReasonCdList("'SH004B'"); 
					else
						co.setReasonCdList("'SH004A'"); 
				}
				
				if ("E".equals(shApptCargo.getApptTypeCd())) {
					co.setReasonCdList("'SH0005'");
				}
				
				if (programs.contains("CC")||programs.contains("ME")){
					if (!(apptMode.equals("I") || apptMode.equals("H"))) 
						co.setReasonCdList("'SH004B','SH006A'");
					else 
						co.setReasonCdList("'SH0006','SH006A'"); 
		        	}
					
				} else {
				// The 1830M branch builds the same comma-joined program list and the same FS misc
				// parameter, but sets no edge number.
				log(7, "1830M correspondance triggered.");
				StringBuffer programCdList = new StringBuffer();
				ArrayList programs = new ArrayList();
		        int fscount = 0;
				int len=0;
				if (shAppointmentProgramsCollection != null) {
					len = shAppointmentProgramsCollection.size();
				}
				for (int i = 0; i < len; i++) {
					ShAppointmentProgramsCargo cargo = (ShAppointmentProgramsCargo) shAppointmentProgramsCollection.get(i);
					String programCd = cargo.getProgramCd();
					if (programCd != null && programCd.length() > 0) {
						programCdList.append(programCd);
						programs.add(programCd);
						if (i < shAppointmentProgramsCollection.size()-1) {
							programCdList.append(",");
						}
						if (programCd.equals("FS") && "R".equals(shApptCargo.getApptTypeCd())) {
							if (fscount == 1) { //The second FS EDG number is passed in the misc parameters.
							co.setMiscParameters(new Long(cargo.getEdgNum()).toString());
						}
							fscount++;
					}					
				}
				}
				// SHM001 is the default reason; the loop below replaces it with three codes when
				// any program is CC or ME.
				co.setAssistanceProgramCode(programCdList.toString());
				
				//Appointment Instructions
				co.setReasonCdList("'SHM001'");
				
				
				for (int i = 0; i < len; i++) {					
					ShAppointmentProgramsCargo cargo = (ShAppointmentProgramsCargo)shAppointmentProgramsCollection.get(i);					
					String programCd = cargo.getProgramCd();
					if (programCd != null && programCd.length() > 0) {
						if (programCd.equals("CC")||programCd.equals("ME")){
							co.setReasonCdList("'SH0006','SH0060','SH006A'");
						}	
					}
				}	

			}
			// A new ICoOnline service is created from CoServiceFactory for each call. Its return
			// code decides both the PDF step and the caller's loop.
			ICoOnline  cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
			int ret = cd.initiateCorrespondence(co);
		    log(7, "SCHBO CO Ret"+cd);
		    log(7, "SCHBO CO RetVal "+ret);
		    
			// correspondence retval
			if ((ret == 0) && (String.valueOf(printStatus).equalsIgnoreCase("I"))) {
				
				// getPdfPath is read from the same service instance right after the send, and
				// replace doubles each backslash in the path.
				strpdfPath = cd.getPdfPath();				
				pdfPath = replace(strpdfPath);
				map.put("pdf", pdfPath);
				log(7, "PDF PATH in SCHBO"+strpdfPath);
			}

			map.put("returnvalue", ret);
		} catch (Exception e) {
			log(7, "Exception in triggerCorrespondence1830 method of ScheduleBO "+e.getMessage());
			throw e;
		}
		return map;
	}
	
	/**
	 * This method is used to to trigger 1830 correspondence only.
	 * @param shApptCargo
	 * @param shAppointmentProgramsList
	 * @param singleOrgroup
	 * @param shGrpApptCaseappsList
	 * @param printStatus
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public Map triggerCorrespondence1830(ShAppointmentsCargo shApptCargo, List shAppointmentProgramsList,
			String singleOrgroup, List shGrpApptCaseappsList, char printStatus) 
	throws ApplicationException, FrameworkException, Exception {	    
		// Sends the 1830 correspondence once per program collection in the list, in order, pairing
		// collection i with group row i when singleOrgroup is G. Print status D, in either case,
		// sends nothing and returns returnvalue 0. Otherwise the map returned is the last send's
		// map, with returnvalue set to 0 when every send returned 0, or to 1 after the first
		// non-zero code, which also stops the loop.
		Integer returnValue = 0;
		Map map = new HashMap();
		try {
						boolean retriggerSw = true;

			if (String.valueOf(printStatus).equalsIgnoreCase("D")) {
				retriggerSw = false;
				map.put("returnvalue", 0);
			} 
						
			if(retriggerSw){
				int len=0;
				if (shAppointmentProgramsList != null) {
					len = shAppointmentProgramsList.size();
				}
				for (int i = 0; i < len; i++) {		    
					ShAppointmentProgramsCollection shAppointmentProgramsCollection = (ShAppointmentProgramsCollection)shAppointmentProgramsList.get(i);
					ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = null;
					// For group calls both lists are read by the same index, so the case/app list
					// must have at least as many entries as the program list.
					if(singleOrgroup.equalsIgnoreCase("G"))
						shGrpApptCaseappsCargo = (ShGrpApptCaseappsCargo)shGrpApptCaseappsList.get(i);
					
					map = triggerCorrespondence1830(shApptCargo, shAppointmentProgramsCollection, shGrpApptCaseappsCargo, printStatus,"N", singleOrgroup);
					
					// For example, with three collections where the second send returns a non-zero
					// code, the third is never sent, and the second send's map is returned with
					// returnvalue 1.
					if(!(((Integer)map.get("returnvalue")).intValue() == 0)){
						returnValue = 1;
						break;
					}
				}
				map.put("returnvalue", returnValue);
			} else {
				map.put("returnvalue", 0);
			}
			
		} catch (Exception e) {
			log(7, "Exception in triggerCorrespondence1830 method of ScheduleBO "+e.getMessage());
			throw e;
		}
		return map;
	}
	
	/**
	 * This method is used to to trigger 1830M correspondence
	 * @param shApptCargo
	 * @param shAppointmentProgramsList
	 * @param singleOrgroup
	 * @param shGrpApptCaseappsList
	 * @param printStatus
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	private Map triggerCorrespondence1830M(ShAppointmentsCargo shApptCargo, List shAppointmentProgramsList,
			String singleOrgroup, List shGrpApptCaseappsList, char printStatus) 
	throws ApplicationException, FrameworkException, Exception {	    
		// Same loop as the public 1830 list method, except that each send passes coType Y, so the
		// private builder takes its 1830M branch.
		Integer returnValue = 0;
		Map map = new HashMap();
		try {
						boolean retriggerSw = true;

			if (String.valueOf(printStatus).equalsIgnoreCase("D")) {
				retriggerSw = false;
				map.put("returnvalue", 0);
			} 
						
			if(retriggerSw){
				int len=0;
				if (shAppointmentProgramsList != null) {
					len = shAppointmentProgramsList.size();
				}
				for (int i = 0; i < len; i++) {		    
					ShAppointmentProgramsCollection shAppointmentProgramsCollection = (ShAppointmentProgramsCollection)shAppointmentProgramsList.get(i);
					ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = null;
					if(singleOrgroup.equalsIgnoreCase("G"))
						shGrpApptCaseappsCargo = (ShGrpApptCaseappsCargo)shGrpApptCaseappsList.get(i);
					
					map = triggerCorrespondence1830(shApptCargo, shAppointmentProgramsCollection, shGrpApptCaseappsCargo, printStatus,"Y", singleOrgroup);
					
					if(!(((Integer)map.get("returnvalue")).intValue() == 0)){
						returnValue = 1;
						break;
					}
				}
				map.put("returnvalue", returnValue);
			} else {
				map.put("returnvalue", 0);
			}
			
		} catch (Exception e) {
			log(7, "Exception in triggerCorrespondence1830 method of ScheduleBO "+e.getMessage());
			throw e;
		}
		return map;
	}
	/**
	 * This method is used to to trigger 1830M correspondence
	 * @param shApptCargo
	 * @param printStatus
	 * @param progs
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public Map triggerCorrespondence1830M(ShAppointmentsCargo shApptCargo, char printStatus, List progs) 
	throws ApplicationException, FrameworkException, Exception {	    
		
		 // Single-appointment entry for 1830M: progs is a list of ShAppointmentProgramsCollection
		 // objects, sent with singleOrgroup S and no group rows. Print status D returns
		 // returnvalue 0 without sending anything.
		 Map map = new HashMap();
		try {
						boolean retriggerSw = true;

			if (String.valueOf(printStatus).equalsIgnoreCase("D")) {
				retriggerSw = false;
				map.put("returnvalue", 0);
			} 
			
			if(retriggerSw){
				map = triggerCorrespondence1830M(shApptCargo, progs, "S", null, printStatus);
			}
			
		} catch (Exception e) {
			log(7, "Exception in triggerCorrespondence1830 method of ScheduleBO "+e.getMessage());
			throw e;
		}
		return map;
	}

	// Creates an NSI10 interface trigger with the MA switch set, either for an application number
	// starting with T or for a case number whose appointment includes MA. The trigger is made only
	// when the referral-switch query and the head-of-household query both return rows, and it
	// carries the first household row's individual id. INTriggerException is logged and swallowed,
	// so a failed trigger does not fail the caller, while any other exception is rethrown. A null
	// or empty number does nothing.
	public void triggerInterface(String caseAppNum, ShAppointmentsCargo apptsCargo, String createUserId) throws Exception{
		try{
	
			if(caseAppNum!=null && caseAppNum.length() > 0){
				if(caseAppNum.startsWith("T")){
					// The case number is the text after the leading T, while the application
					// number keeps the T, so T12345 gives application T12345 and case 12345. A
					// remainder containing non-digits fails Long.parseLong below.
					String appNum = caseAppNum.substring(1,caseAppNum.length());
					ArAppProgramCargo arCargo = new ArAppProgramCargo();
					arCargo.setAppNum(caseAppNum);
					ArAppProgramCollection coll = new ArAppProgramCollection();
					coll.setCargo(arCargo);
					ArAppProgramCargo[] cargo = (ArAppProgramCargo[]) coll
					.select("findByChipReferralSwitch");
					ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
					ArAppIndvCollection arAppIndvCollection = new ArAppIndvCollection();
					arAppIndvCargo.setAppNum(caseAppNum);
					arAppIndvCollection.setCargo(arAppIndvCargo);
					ArAppIndvCargo[] arAppIndvCargoArr = (ArAppIndvCargo[]) arAppIndvCollection
							.select("findByAppHOH");
					log(7, "inside trigger interface cargo length is "+cargo.length);
					if(cargo!=null && cargo.length > 0  && arAppIndvCargoArr != null && arAppIndvCargoArr.length>0){
						INTriggerBO intTrigger = new INTriggerBO();
						InTriggerTableCargo intCargo = new InTriggerTableCargo();
						//Need to pass case number
						intCargo.setAppNum(caseAppNum);
						intCargo.setCaseNum(Long.parseLong(appNum));
						intCargo.setTriggerCd("NSI10");
						intCargo.setProgMaSw('Y');
						intCargo.setCreateUserId(createUserId);
						intCargo.setIndvId(arAppIndvCargoArr[0].getIndvId());
						intTrigger.createTrigger(intCargo);
						log(7, "Sucessfully  triggerInterface :");
					}
				}else{
					ArrayList programsList = new ArrayList();
					ShAppointmentProgramsCollection shApptPgmsCol = new ShAppointmentProgramsCollection();
					ShAppointmentProgramsCargo shAppointmentProgramsCargo=new ShAppointmentProgramsCargo();
					shAppointmentProgramsCargo.setApptId(apptsCargo.getApptId());
					Object[] shPgmsParams = new Object[] { shAppointmentProgramsCargo};
					// Here the cargo is passed as a select parameter rather than set on the
					// collection. Only non-empty program codes are collected, and they are used
					// only to look for MA.
					ShAppointmentProgramsCargo[] apptPgmsCargos=(ShAppointmentProgramsCargo[])shApptPgmsCol.select("findByAppointmentId",shPgmsParams);
			        for(int count=0;count<apptPgmsCargos.length;count++){
						ShAppointmentProgramsCargo apptPgmsCargo=apptPgmsCargos[count];
						String programCd=apptPgmsCargo.getProgramCd();
						if (programCd != null && programCd.length() > 0) {
							programsList.add(programCd);
			        }
					}
			        
			        if(programsList.contains("MA")){
						DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();
						// Numbers without a leading T are parsed as case numbers, and apptsCargo
						// is read only on this path.
						dcCargo.setCaseNum(Long.parseLong(caseAppNum));
						log(7, "caseAppNum for case is : " + caseAppNum );
						DcCaseProgramCollection coll = new DcCaseProgramCollection();
						coll.setCargo(dcCargo);
						DcCaseProgramCargo[] cargo = (DcCaseProgramCargo[]) coll.select("findByChipReferralSwitch");
						log(7, "inside trigger interface cargo length is "+cargo.length);
						DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
						DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
						dcCaseIndividualCargo.setCaseNum(Long.parseLong(caseAppNum));
						dcCaseIndividualCollection.setCargo(dcCaseIndividualCargo);
						DcCaseIndividualCargo[] dcCaseIndividualCargoArr = (DcCaseIndividualCargo[]) dcCaseIndividualCollection.select("findByHeadOfHouse");
						// The case path uses the same two-part condition, with case program and
						// case individual queries by case number.
						if(cargo!=null && cargo.length > 0  && dcCaseIndividualCargoArr != null && dcCaseIndividualCargoArr.length>0){
							INTriggerBO intTrigger = new INTriggerBO();
							InTriggerTableCargo intCargo = new InTriggerTableCargo();
								//Need to pass case number
								intCargo.setCaseNum(Long.parseLong(caseAppNum));
								intCargo.setTriggerCd("NSI10");
								intCargo.setProgMaSw('Y');
								intCargo.setCreateUserId(createUserId);
								intCargo.setAppNum(caseAppNum);
								intCargo.setIndvId(dcCaseIndividualCargoArr[0].getIndvId());
								intTrigger.createTrigger(intCargo);
						}
						log(7, "Sucessfully  triggerInterface :");
				}
		}
		
	}
	}catch(INTriggerException ie){
			log(7, "Exception in triggerInterface :"+ie.getMessage(), ie);
		}catch(Exception e){
			log(7, "Exception in triggerInterface :"+e.getMessage());
			throw e;
		}
	}
	
	// Doubles every backslash, so C:\a\b becomes C:\\a\\b. The extra i++ steps over the inserted
	// backslash; without it the loop would keep finding and doubling the same character and never
	// end. A null name is returned as null.
	private String replace(String name)
	  {
	 if(name == null)
	 return name;
	    StringBuffer strBuffer = new StringBuffer(name);
	    for(int i = 0; i < strBuffer.length(); i++)
	      if(strBuffer.charAt(i) == '\\')
	      {
	        strBuffer = strBuffer.replace(i, i + 1, "\\\\");
	        i++;
	      }

	    return strBuffer.toString();
	  }
	
	// Adds office and language filters to the first criteria cargo and runs
	// findBySchedSearchCriteria with that cargo as the only parameter. Office numbers come from
	// EmployeeBO.getOffNumforOffName as strings. obj may be a String[] of language codes, a single
	// String, or null for no language filter. Experience level and job title codes in the results
	// are replaced in place by reference-table descriptions, and any lookup failure is rethrown.
	public VMoEmployeeSearchCargo[] search(VMoEmployeeSearchCollection searchbean,
			Object obj) throws Exception
	{
		VMoEmployeeSearchCargo empSearchCargo[] =  searchbean.getResults();	
		EmployeeBO empBO = new EmployeeBO();
		MoOfficesCargo[] offices = empBO.getOffNumforOffName(empSearchCargo);
		log(7, "ScheduleBO::search::"+offices);

		ArrayList offNum = new ArrayList();
		ArrayList langVCd = new ArrayList();
		String officeNum ="";
		
		if(offices.length>0){
			String offNumArray[] = new String[offices.length];
			for(int i=0;i<offices.length;i++){
				officeNum= String.valueOf(offices[i].getOfficeNum());
				offNumArray[i]=officeNum;
				offNum.add(offNumArray[i]);
			}			

		}
		else{
			// With no matching office the filter holds one empty string rather than being empty,
			// so setVoffNum below is still called.
			String offNumArray[] = new String[1];
			offNumArray[0]=officeNum;
		offNum.add(offNumArray[0]);
		}
		
		if(obj!=null){
			
			if((obj).getClass().isArray())
			{
			String[] langCd = (String[])obj;
			String lang = "";				
			for(int i=0;i<langCd.length;i++){
				lang =langCd[i];		
				langVCd.add(lang);			
			}
		}
		else{
			String langCd = (String)obj;
	    	langVCd.add(langCd);
		}
	}

		// When obj is null, langVCd stays empty and the cargo's language filter is left as it was.
		if(offNum.size()!=0){
			empSearchCargo[0].setVoffNum(offNum);
		}
		if(langVCd.size()!=0){
			empSearchCargo[0].setVlangCd(langVCd);
		}
		// The query gets a one-element array holding the same cargo object, so the filters set
		// above go with it.
		VMoEmployeeSearchCargo[] searCargo = new VMoEmployeeSearchCargo[1];
		searCargo[0] = empSearchCargo[0];

		VMoEmployeeSearchCargo[] searchResults = (VMoEmployeeSearchCargo[]) searchbean.select("findBySchedSearchCriteria", searCargo);
		
		for(int i=0;i< searchResults.length;i++){
			
		// After this loop these two fields hold descriptions, so callers of search and doEmpSearch
		// receive descriptions rather than codes in them.
		if(searchResults[i].getExpLvlCd() != null)
			{
				String expLvlCd = searchResults[i].getExpLvlCd();
				try
				{
					String expLvlDsc = FwReferenceTableManager.getValueByColumn(true,"EXPERIENCELEVEL",expLvlCd,"Description");
					searchResults[i].setExpLvlCd(expLvlDsc);

				} catch(Exception e)
				{
					throw e;
				}
			}
			if(searchResults[i].getJobTitleCd() != null)
			{
				String jobTtlCd = searchResults[i].getJobTitleCd();
				try
				{
					String jobDesc = FwReferenceTableManager.getValueByColumn(true,"JOBTITLE",jobTtlCd,"Description");
					searchResults[i].setJobTitleCd(jobDesc);

				} catch(Exception e)
				{
					throw e;
				}
			}
		}
		return searchResults;
	}
	
	// Sends an alert through AlAlertManager for the appointment, with CALLINGPG_ID fixed to
	// SHMarkNoShow. It returns true whenever no exception occurs, whether or not an alert was
	// generated. Any failure is replaced by a new Exception whose message names the employee and
	// the case or application number; the original exception is only logged.
	public boolean triggerAlert(ShAppointmentsCargo apptsCargo, long code,String updateUserId)throws Exception{
		HashMap params = new HashMap();
		long caseNum = apptsCargo.getCaseNum(); 
		long empId = apptsCargo.getEmpId();
		String appNum = apptsCargo.getAppNum();
		String message = "";
		try	{					
			FwCalendar aCalendar = FwCalendar.getInstance();
			FwDate aDate = aCalendar.getDate();
			Timestamp bDate = aDate.getTimestamp();
			// An alert is generated only when both flags are true. alFlag drops when the case/app
			// number, employee id or alert code is missing, and dFlag is set only for an
			// appointment starting after now.
			boolean alFlag = true;
			boolean dFlag = false;
			// trigger alert only when the appointment begins after the current date
			if (apptsCargo.getApptBegDatetime().after(bDate)) {
				dFlag = true;
			}	
			
			AlIAlerts alertObject = AlAlertManager.getInstance();
			// A non-zero case number is sent as CASE_NUM and takes priority. The application
			// number is used only when the case number is zero and the trimmed value is not empty.
			if(caseNum!=0){
				params.put("CASE_NUM",new Long(caseNum));
			}else if(appNum!=null && appNum.trim().length() > 0){
				params.put("APP_NUM",appNum);
			}else{
				alFlag=false;
			}
			if(empId!= 0){
				params.put("EMP_ID",new Long(empId));
			}else{
				alFlag=false;
			}
			if(code!=0){
				params.put("ALERT_ID",new Long(code));
			}else{
				alFlag=false;
			}
			params.put("CALLINGPG_ID","SHMarkNoShow");
			params.put("CREATE_USER",updateUserId);
			// CURRENT_DATE is the same instant used for the start-time check above.
			params.put("CURRENT_DATE",bDate);
			log(7, "before generateAlert - for code ="+code+ " updateUserId="+updateUserId);
			log(7, "params="+params.toString());
			if (alFlag&& dFlag) {
			alertObject.generateAlert(params);
			}
			log(7, "After generateAlert - for code ="+code+ " updateUserId="+updateUserId);
			return true;
			}catch(Exception e){
			message = "Exception in triggerAlert "+e.getMessage() + " while processing employee : "+empId;
			log(7, message);
			if(caseNum != 0){
				message += " for case number " + caseNum;
			}else if(appNum !=null && appNum.length() > 0){
				message += " for app number " + appNum;
			}
			log(7, "After generateAlert - for code ="+code+ " updateUserId="+updateUserId,e);
			throw new Exception(message);
		}
	}

	// Looks up eligibility rows for a case with findByCase. A null number is rejected with an
	// Exception, and a non-numeric one fails in the Long parse; both are logged and rethrown.
	public EdEligibilityCargo[] getCaseFromEligibility(String caseNumber)
	throws Exception {

		EdEligibilityCollection edColl = new EdEligibilityCollection();
		EdEligibilityCargo[] edArray = new EdEligibilityCargo[0];

		try {
			EdEligibilityCargo edCargo = new EdEligibilityCargo();
			if(caseNumber == null){
				throw new Exception("caseNumber is null");
			}else{
				edCargo.setCaseNum(new Long(caseNumber));
			}

			edColl.setCargo(edCargo);
			edArray = (EdEligibilityCargo[]) edColl
			.select("findByCase");
		} catch (Exception e) {
			log(7, "Exception in getEdCasePrograms method of ScheduleBO "
					+ e.getMessage());
			throw e;
		}
		return edArray;
	}

	/**
	 * Converts a java.sql.Timestamp object to fw date object which is used by calendar class 
	 * @param reviewDueDtTm
	 * @return FwDate object
	 */
	private FwDate convertTimestampToFwDate(Timestamp reviewDueDtTm) {
		//Create new instance 
		FwCalendar cal = FwCalendar.getInstance();
		// Starts from the current date and time and overwrites year, month, day, hour, minute and
		// second from the timestamp, so a null timestamp yields the current date and time. Each
		// call returns a new FwDate, so callers may move it without affecting other callers.
		FwDate returnDt = cal.getDate();
		if(reviewDueDtTm!=null){
			//reset the year, month, date, hour, minute and second fields in the FwDate instance
			returnDt.set(1,(reviewDueDtTm.getYear()+1900));
			// getMonth is zero-based and is copied unchanged into field 2, matching the zero-based
			// months read back elsewhere in this class.
			returnDt.set(2,reviewDueDtTm.getMonth());
			returnDt.set(5,reviewDueDtTm.getDate());
			// getHours gives 0 to 23 and goes into field 11, so afternoon times keep their hour.
			returnDt.set(11,reviewDueDtTm.getHours());
			returnDt.set(12,reviewDueDtTm.getMinutes());
			returnDt.set(13,reviewDueDtTm.getSeconds());
			
		}
		return returnDt;
	}    
	  /**
     * 
     * @param conn
     * @param EDGs
     * @return
     * @throws Exception
     */
    public Map getReasonCdList(Connection conn,List EDGs) throws Exception {
    	
    	
    	// Looks up the distinct programs for a list of EDG numbers and returns PROGRAMS, a
    	// comma-terminated list, and REASON_CD_LIST. A given Connection is handed to the
    	// collection, and with null the collection is built without one. A null or empty EDG list,
    	// or a query with no rows, returns an empty map.
    	String reasonCdList = null;
    	Map reasonProgramList = new HashMap(); 
    	String programList = "";
    	ArrayList programs= new ArrayList();
		EdEligibilityCargo[] resultCargos = null;
    	Object[] caseEdgs = new Object[1];							
		String programCd = null;		
		EdEligibilityCollection edPrgColl = null;
	       
        try {	           
        	if(conn != null) {
        		edPrgColl = new EdEligibilityCollection(conn);
        	}
        	else {
        		edPrgColl = new EdEligibilityCollection();
        	}
        	if(EDGs != null && EDGs.size() > 0) {
        		// The whole EDG list goes in as the single query parameter.
        		caseEdgs[0] = EDGs;
        		
        	resultCargos = (EdEligibilityCargo[]) edPrgColl.select("findByDistinctPrograms",caseEdgs);
        		
            if ( resultCargos!= null && resultCargos.length > 0){
        	
        	 
        	 for (int i=0 ; i < resultCargos.length ; i++){	           		 
        		programCd = resultCargos[i].getProgramCd();           			
        		 if (programCd != null && programCd.length() > 0){
     				programs.add(programCd);
     				// Each non-empty code is followed by a comma, so two programs give FS,MA, with
     				// a trailing comma.
     				programList = programList + programCd;
     				programList = programList + ",";
     			}
        	 }
             reasonProgramList.put("PROGRAMS", programList);
            	if ( programs != null && (!programs.isEmpty())){       			
          			// FS together with any other program gives SH0001, SH002A and SH003A, and FS
          			// alone gives SH0001 and SH003A through the later check. Any set without FS
          			// gives SH0001 and SH002A. When every code is empty, no reason list is stored.
          			if (programs.size() > 1 && programs.contains(FS)){        			
          				reasonCdList = "'SH0001','SH002A','SH003A'";
          			}else{ 
          			    reasonCdList = "'SH0001','SH002A'";
          			}
          			if (programs.size() == 1 && programs.contains(FS)){        			
          				 reasonCdList = "'SH0001','SH003A'";
          			}
          			reasonProgramList.put("REASON_CD_LIST", reasonCdList);
          			}
    	       	}
        	}
    	} catch (Exception e) {    		
    		throw e;
    	}    
		return reasonProgramList;
    }
   
    /**
     * Fetching office details with help of Employee and Office Collection 
     * 
     * @param: empId 
     * @return: Map of moOfficeName, moOfficeNum, moSessionEmpCollection
     */
    public Map getOfficeForEmpOnSHAAULoad(long empId) throws FrameworkException, ApplicationException {
    	
    	// Collects every office of the employee via getOfficesForEmployee and returns their
    	// numbers, their names from OfficeBO, and a collection of the office cargos. A failed name
    	// lookup is logged and skipped, so the name list can be shorter than the number list and
    	// then no longer lines up with it by index.
    	Map officeDetailMap = new HashMap();
    	MoOfficesCollection moOffCollection = new MoOfficesCollection();
    	OfficeBO offBO = new OfficeBO();
    	List<String> moOfficeName = new ArrayList<String>();
    	List<Long> moOfficeNum = new ArrayList<Long>();	    	
    	// The employee id is autoboxed into a Long and passed as the single query parameter.
    	Object[] empParam = {empId};
    	MoOfficesCargo[] empArray = (MoOfficesCargo[]) moOffCollection.select("getOfficesForEmployee", empParam);
    	for (int i=0; i< empArray.length ;i++){
    		MoOfficesCargo moEmployeeOfficesCargo = empArray[i];
    		moOfficeNum.add(moEmployeeOfficesCargo.getOfficeNum());
        try {
            	moOfficeName.add(offBO.getOfficeName(moEmployeeOfficesCargo.getOfficeNum())); 	
        	}
        	catch(Exception e) {
        	Debug.println("In ScheduleBO class getOfficeForEmpOnSHAAULoad Method : ", e);		        		
        	}	        	
    	}
    	MoOfficesCollection moSessionEmpCollection =  new MoOfficesCollection();
    	// The cargos are added in query order through the backport Arrays.asList.
    	moSessionEmpCollection.addAll(Arrays.asList(empArray));
    	officeDetailMap.put("moOfficeName", moOfficeName);
    	officeDetailMap.put("moOfficeNum", moOfficeNum);
    	officeDetailMap.put("moSessionEmpCollection", moSessionEmpCollection);   	
    	
    	return officeDetailMap;
    }
}
