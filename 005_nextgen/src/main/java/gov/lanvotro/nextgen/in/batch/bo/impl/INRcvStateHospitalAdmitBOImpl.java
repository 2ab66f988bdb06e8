/*
 * Processes a batch file of state hospital admission records. Each record is mapped to an
 * InStateHospitalCargo and screened. When it has no out date, it is kept for insertion into
 * IN_STATE_HOSPITAL, and the admitted person is matched to a known individual so TM tasks can be
 * raised on that person's case. processItem builds a shared map (job id, as-of date, summary
 * counters, matched individual id and a list of ids already tasked) that checkSsnFnLnMatch and its
 * helpers read and overwrite in turn. Matching tries SSN first and then first and last name;
 * records that fail a screen are counted in the job summary and written as exception records.
 * write gathers the kept cargos from a chunk of outputs and inserts them in one call, and
 * deleteAllRecords removes the rows selected by getAdmitRecords before a new file is processed.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InStateHospitalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InStateHospitalCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchBusinessException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvStateHospitalAdmitRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvStateHospitalAdmitRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvStateHospitalAdmitBO;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.operations.BatchRuntimeException;
import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/**
 * This business class is responsible for all INRcvStateHospitalAdmit business process 
 */
@Named
public class INRcvStateHospitalAdmitBOImpl implements INRcvStateHospitalAdmitBO {

	/**
	 * Shared date helper: it parses the yyyy-MM-dd strings in mapRecordToCargo and counts the days
	 * between the admit date and the as-of date in validateAdmitDate.
	 */
	private INUtility inutil = new INUtility();
	private static final String CLASS_NAME = "INRcvStateHospitalAdmitBOImpl";
	/**
	 * Exclusive upper bound compared with the admit-date day count in checkSsnFnLnMatch: a count
	 * of 89 passes and a count of 90 does not.
	 */
	private static final int DISCHARGE_DATE_IN_LAST_90DAYS = 90;
	/**
	 * Named query on DcCaseProgramIndvCollection that checkIndvSsn, generateTasks and
	 * checkPendingCases all use to find an individual's case program rows.
	 */
	private static final String CASEINDVEXIST = "findByCaseIndvWithProg";
	/**
	 * TM task id raised for an individual matched by SSN; the id below is raised for individuals
	 * matched by first and last name.
	 */
	private static final String TASK_ID_SSN = "51";
	private static final String TASK_ID_FNLN = "52";
	private static final String FNLN = "findByFnLn";
	/**
	 * Keys for the job summary counters; every counter here except INSERTINTABLE has a matching
	 * DESC string, which is the message logged with its exception record.
	 */
	private static final String OUTDATENOTNULL = "Total number of records where Out Date is not Null";
	private static final String OUTDATENOTNULLDESC = "Record does not have out date null";
	private static final String ADMITDATENOT90DAYS = "Total number of records where Admit date is not in last 90 days";
	private static final String ADMITDATENOT90DAYSDESC = "Record where Admit date is not in last 90 days";
	private static final String INDVIDNOTFOUND = "Total number of records where Indiv Id is not found in the system";
	private static final String INDVIDNOTFOUNDDESC = "Record where Indiv Id is not found in the system";
	private static final String DETAILNOTFOUND = "Total number of records where SSN/Last Name/First Name is Null";
	private static final String DETAILNOTFOUNDDESC = "Record where SSN/Last Name/First Name is Null";
	private static final String NOTDATAINDB = "Total number of records where there is no Data in DC_CASE_PROGRAM_INDV";
	private static final String NOTDATAINDBDESC = "No Data in DC_CASE_PROGRAM_INDV";
	private static final String INSERTINTABLE = "Total number of records Inserted in IN_STATE_HOSPITAL table";

	
/**
 * This method maps the record into a cargo and checks it.
 * A record with an out date is logged as an exception.
 * Otherwise the record is kept for insertion and, if the admit date is in the last 90 days,
 * the individual is matched by SSN (TM task 51) or by first and last name (TM task 52).
 *  
 * @param inRcvStateHospitalAdmitRecordInput,nGBatchJobSummaryVo,asOfDate,jobId,jobContext,stepContext
 * @return InRcvStateHospitalAdmitRecordOutput
 * @throws  Exception.
*/	

	@Override
	public InRcvStateHospitalAdmitRecordOutput processItem(InRcvStateHospitalAdmitRecordInput inRcvStateHospitalAdmitRecordInput,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate,String jobId,JobContext jobContext,StepContext stepContext) throws Exception {
		// Counted once per record before any screen, so it reflects every line read from the file.
		nGBatchJobSummaryVo.updateCountMap("Total Number of Records in the File");
		
		InRcvStateHospitalAdmitRecordOutput stateHospitalOutput = new InRcvStateHospitalAdmitRecordOutput();
		InStateHospitalCargo stateCargo = mapRecordToCargo(inRcvStateHospitalAdmitRecordInput);
		// Shared state for the helpers: checkIndvSsn and the name loops overwrite indvId,
		// generateTasks reads it, and indvList holds the ids already tasked for this record.
		Map<String, Object> requiredData = new HashMap<>();
		List<Long> indvList = new ArrayList<>();
		// Starts at 0, so generateTasks does nothing unless a lookup first stores a positive
		// individual id in the map.
		Long indvId = Long.valueOf(0);
		requiredData.put("indvList", indvList);
		requiredData.put("jobId", jobId);
		requiredData.put("asOfDate", asOfDate);
		requiredData.put("nGBatchJobSummaryVo", nGBatchJobSummaryVo);
		requiredData.put("indvId", indvId);

		// Unless an exception is thrown, the returned output holds the cargo in its admit list
		// whenever the out date is null, matched or not; a record with an out date adds nothing to
		// it.
		stateHospitalOutput = checkSsnFnLnMatch(stateCargo, requiredData, jobContext, stepContext);

		return stateHospitalOutput;

	}

	
/**
 * This method write added records from state hospital cargo to state hospital collection. 
 *  
 * @param inStateHospitalOutputList,nGBatchJobSummaryVo
 * @return void
 * @throws  INBatchException, GenericRunTimeException, Exception.
 */	
	
	@Override
	public void write(List<InRcvStateHospitalAdmitRecordOutput> inStateHospitalOutputList,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) throws INBatchException, GenericRunTimeException, Exception {

		// Flattens every output's admit list into one collection, so the whole chunk is written
		// with a single insert call.
		InStateHospitalCollection stateHospitalList = new InStateHospitalCollection();
		for(InRcvStateHospitalAdmitRecordOutput tempObj :inStateHospitalOutputList){
			stateHospitalList.addAll(tempObj.getStateHospitalAdmitList());
			// Adds the size of each output's list to the insert counter; an output from a record
			// with an out date adds nothing to the list.
			nGBatchJobSummaryVo.updateCountMap(INSERTINTABLE,tempObj.getStateHospitalAdmitList().size());
		}
		stateHospitalList.insert();
	}
	
	
	/** 
	 * This method is for deleting all records from the IN_STATE_HOSPITAL table before processing the new file. 
	 * @param none 
	 * @return void 
	 * @throws FrameworkException,SQLException,ApplicationException.
	 */ 
	@Override
	public void deleteAllRecords()
			throws FrameworkException,SQLException,ApplicationException
			{
			String adminRecordsList = "getAdmitRecords";
			InStateHospitalCollection coll = null;
			InStateHospitalCargo[] cargos = null;
			coll = new InStateHospitalCollection();
			// The rows returned by the getAdmitRecords select are loaded into the collection as
			// its results and then deleted through that same collection.
			cargos = (InStateHospitalCargo[]) coll.select(adminRecordsList);
			coll.setResults(cargos);
			coll.delete();

			}


/**
 * This method checks a record without an out date. If the admit date is in the last 90 days,
 * the individual is looked up by SSN and checked for a Medicaid or TANF case on the admit date
 * (CvEdMciEdgIndividualCollection.findByIndvIdforAdmit) or an existing case program.
 * Otherwise the individual is looked up by last and first name and TM task 52 is generated
 * for each matched individual with an active or pending case.
 * Records that cannot be processed are logged as exceptions.
 * @param stateHospitalCargo,requiredData,jobContext,stepContext
 * @return InRcvStateHospitalAdmitRecordOutput
 * @throws Exception  
 */	

	private InRcvStateHospitalAdmitRecordOutput checkSsnFnLnMatch(InStateHospitalCargo stateHospitalCargo,
			Map<String, Object> requiredData,JobContext jobContext,StepContext stepContext)
			throws Exception {
		DcIndvCargo[] dcIndArr = null;
		CvEdMciEdgIndividualCollection retrievedCvEdMciColl = null;
		DcCaseProgramIndvCollection retrievedDcCaseProgIndvColl = null;
		// Output returned to processItem; its admit list is the only data that write later
		// inserts.
		InRcvStateHospitalAdmitRecordOutput stateHospitalOutput = new InRcvStateHospitalAdmitRecordOutput();
		Timestamp asOfDt = (Timestamp) requiredData.get("asOfDate");
		String	jobId = requiredData.get("jobId").toString();
		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) requiredData.get("nGBatchJobSummaryVo");
		List<Long> indvIdList = (ArrayList<Long>) requiredData.get("indvList");
		Long indvId = (Long) requiredData.get("indvId"); 

		// Only records without an out date are kept and matched; an out date sends the record
		// straight to the BUS004 exception branch at the end.
		if (stateHospitalCargo.getOutDate() == null) {
			//Keep the admit record for insertion into IN_STATE_HOSPITAL
			stateHospitalCargo.setCreateDt(asOfDt);
			// The create date and user come from the job's as-of date and job id, so every row
			// inserted by one run shares them.
			stateHospitalCargo.setCreateUserId((String) requiredData.get("jobId"));
			// Added before any matching, so the admit row is inserted even when no individual,
			// case or task is found later.
			stateHospitalOutput.getStateHospitalAdmitList().add(stateHospitalCargo);
			// Worked example: a day count of 30 is below 90, so matching runs; a count of 120 goes
			// to the ADMITDATENOT90DAYS branch (BUS003), yet the cargo stays in the insert list.
			int admitDateDiff = validateAdmitDate(stateHospitalCargo.getAdmitDate(), asOfDt);
			// Inside the window, SSN is tried first. An SSN of 0 or a failed checkIndvSsn falls
			// through to the name check, and a null first or last name there ends in the
			// DETAILNOTFOUND branch. checkIndvSsn must run before generateTasks because it stores
			// the id that generateTasks reads.
			if (admitDateDiff < DISCHARGE_DATE_IN_LAST_90DAYS ) {
				//admitted in the last 90 days
				
				if (stateHospitalCargo.getSsn() != 0 && checkIndvSsn(stateHospitalCargo.getSsn(), 
						stateHospitalCargo.getAdmitDate(), requiredData)) {
					//Find if the individual had Medicaid or TANF case on admit date by ssn
					generateTasks(TASK_ID_SSN, requiredData, stateHospitalOutput,jobContext,stepContext);
				}
				else if(stateHospitalCargo.getFirstName() != null && stateHospitalCargo.getLastName() != null) {
					//Find if the individual had Medicaid or TANF case on admit date by LastName and FirstName
					dcIndArr = getDCIndvCargoArray(stateHospitalCargo);
					// An empty or null name lookup leads to the BUS002 branch below, which counts
					// records with no match on name.
					if (dcIndArr != null && dcIndArr.length > 0) {
						// Collects Medicaid or TANF rows on the admit date across all name
						// matches; only when there are none are case program rows checked instead.
						retrievedCvEdMciColl =  checkIndvFnLn (dcIndArr,stateHospitalCargo.getAdmitDate());
	                    CvEdMciEdgIndividualCargo retrievedCvEdMciCargo = null;
                        if (!(retrievedCvEdMciColl.isEmpty())) {
                        	for( int i = 0; i < retrievedCvEdMciColl.size(); i++ ) {
                        		retrievedCvEdMciCargo = (CvEdMciEdgIndividualCargo) retrievedCvEdMciColl.get( i );
                        		indvId = (Long) retrievedCvEdMciCargo.getIndvId();
                        		// generateTasks takes the individual id only from the map, so the
                        		// id must be stored there before each call.
                        		requiredData.put("indvId", indvId);
    							// Skips id 0 and ids already tasked for this record; for example,
    							// two rows for individual 1001 raise task 52 only once.
    							if(indvId != 0 && !indvIdList.contains(indvId)) { 
    								generateTasks(TASK_ID_FNLN, requiredData, stateHospitalOutput,jobContext,stepContext);
    								indvIdList.add(indvId);
    								requiredData.put("indvList",indvIdList);
    		                    }
                        	}
                        }else {
                        	// Fallback when no name match had Medicaid or TANF on the admit date:
                        	// each matched individual's findByCaseIndvWithProg rows are used
                        	// instead.
                        	retrievedDcCaseProgIndvColl = checkIndvFnLnPendingcases 
                        			(dcIndArr); //Find if the individual had pending Medicaid or TANF case
                        	DcCaseProgramIndvCargo retrievedDcCAseProgIndvCargo = null;
                        	if (!(retrievedDcCaseProgIndvColl.isEmpty())) {
                        		for( int i = 0; i < retrievedDcCaseProgIndvColl.size(); i++ ) {
                        			retrievedDcCAseProgIndvCargo = (DcCaseProgramIndvCargo) retrievedDcCaseProgIndvColl.get( i ); 
                        			indvId = (Long) retrievedDcCAseProgIndvCargo.getIndvId();
                        			requiredData.put("indvId", indvId);
                        			if(indvId != 0 && !indvIdList.contains(indvId)) { 
                        				generateTasks(TASK_ID_FNLN, requiredData, stateHospitalOutput,jobContext,stepContext);
                        				indvIdList.add(indvId);
                        				requiredData.put("indvId",indvIdList);
                        			}
                        		}
                        		indvIdList = new ArrayList<Long>();
                        		requiredData.put("indvList",indvIdList);
                        	}else {
                        		// No case program rows were found for any name match, so the
                        		// record is counted under NOTDATAINDB and logged as BUS001.
                        		nGBatchJobSummaryVo.updateCountMap(NOTDATAINDB);
    							NGExceptionHandler.insertExceptionRecord(jobId, asOfDt, jobContext.getExecutionId(),
    									stepContext.getStepExecutionId(), "INRcvStateHospitalAdmitBOImpl","BUS001", NOTDATAINDBDESC, "Record : "+stateHospitalCargo.toString(),
    									jobId.replace("-", ""), "BODY", 0, false);
    						}
                        }
                    }else {
                    	// The first and last name lookup returned nothing, so the record is
                    	// counted and logged as BUS002.
                    	nGBatchJobSummaryVo.updateCountMap("Total number of records where there was no match on name");
						NGExceptionHandler.insertExceptionRecord(jobId, asOfDt, jobContext.getExecutionId(),
								stepContext.getStepExecutionId(), "INRcvStateHospitalAdmitBOImpl","BUS002", "There was no match on name for this record", "Record : "+stateHospitalCargo.toString(),
								jobId.replace("-", ""), "BODY", 0, false);
                    }
				}else{
					nGBatchJobSummaryVo.updateCountMap(DETAILNOTFOUND);
					NGExceptionHandler.insertExceptionRecord(jobId, asOfDt, jobContext.getExecutionId(),
							stepContext.getStepExecutionId(), "INRcvStateHospitalAdmitBOImpl","BUS003", DETAILNOTFOUNDDESC, "Record : "+stateHospitalCargo.toString(),
							jobId.replace("-", ""), "BODY", 0, false);
				}
			} else {
				nGBatchJobSummaryVo.updateCountMap(ADMITDATENOT90DAYS);
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDt, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), "INRcvStateHospitalAdmitBOImpl","BUS003", ADMITDATENOT90DAYSDESC, "Record : "+stateHospitalCargo.toString(),
						jobId.replace("-", ""), "BODY", 0, false);
			}
		} else {
			// A record with an out date is neither inserted nor matched; it is only counted and
			// logged as BUS004.
			nGBatchJobSummaryVo.updateCountMap(OUTDATENOTNULL);
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDt, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), "INRcvStateHospitalAdmitBOImpl","BUS004", OUTDATENOTNULLDESC,
					"Record : "+stateHospitalCargo.toString(), jobId.replace("-", ""), "BODY", 0,
					false);
		}
		return stateHospitalOutput;
		

	}


/**
 * This method map the record to cargo and return back the cargo. 
 *  
 * @param inputRec
 * @return InStateHospitalCargo.
 * @throws  Exception.
 */	
	private InStateHospitalCargo mapRecordToCargo(InRcvStateHospitalAdmitRecordInput inputRec) throws Exception {
		// Fields are copied one to one. Optional fields are set only when non-null and dates only
		// when their string is non-empty, so an absent value never reaches a setter or the date
		// parser.
		InStateHospitalCargo inStateCargo = new InStateHospitalCargo();
		inStateCargo.setFirstName(inputRec.getFirstName());
		inStateCargo.setLastName(inputRec.getLastName());
		if (inputRec.getInitial() != null)
			inStateCargo.setMiddleInitial(inputRec.getInitial());
		inStateCargo.setAddress(inputRec.getAddress());
		inStateCargo.setCity(inputRec.getCity());
		inStateCargo.setCounty(inputRec.getCounty());
		inStateCargo.setState(inputRec.getState());
		if (inputRec.getZip() != null)
			inStateCargo.setZip(inputRec.getZip());
		inStateCargo.setCountry(inputRec.getCountry());
		if (inputRec.getPhoneNumber() != null)
			inStateCargo.setPhone(inputRec.getPhoneNumber());
		inStateCargo.setCensusContract(inputRec.getCensusContract());
		if (inputRec.getSsn() != null)
			inStateCargo.setSsn(inputRec.getSsn());
		if (StringUtils.isNotEmpty(inputRec.getDob()))
			inStateCargo.setBirthDate(inutil.getDateAsTimeStamp(inputRec.getDob(), "yyyy-MM-dd"));
		if (inputRec.getGender() != null)
			inStateCargo.setGender(inputRec.getGender());
		if (StringUtils.isNotEmpty(inputRec.getAdmitDate()))
			inStateCargo.setAdmitDate(inutil.getDateAsTimeStamp(inputRec.getAdmitDate(), "yyyy-MM-dd"));
		if (inputRec.getAdmitType() != null)
			inStateCargo.setAdmitType(inputRec.getAdmitType());
		if (StringUtils.isNotEmpty(inputRec.getOutDate()))
			inStateCargo.setOutDate(inutil.getDateAsTimeStamp(inputRec.getOutDate(), "yyyy-MM-dd"));

		inStateCargo.setKeyData(inputRec.getKeyData());

		return inStateCargo;
	}
	
	
/**
 * This method returns the number of days between the admit date and the as-of date
 *  
 * @param admitDate,currentDate
 * @return diff
 * @throws  Exception.
 */	
	private int validateAdmitDate(Timestamp admitDate, Timestamp currentDate) throws Exception {
		long days = 0;
		// The long day count from INUtility is narrowed to int; its only use is the comparison
		// with 90 in checkSsnFnLnMatch.
		days = inutil.getNumberOfDays(admitDate, currentDate);

		return (int)days;
	}



/**
 * This method looks up the individual by ssn and checks for a Medicaid or TANF case on the admit date
 * or an existing case program. The matched individual id is stored in requiredData.
 *  
 * @param sSn,admitDate,requiredData
 * @return boolean.
 * @throws  Exception.
 */	
	private boolean checkIndvSsn(long sSn, Timestamp admitDate, Map<String, Object> requiredData) throws Exception {
		boolean ssnMatch = false;
		
		DcIndvCargo dcIndCargo = null;
		DcIndvCollection dcIndvColl = null;
		DcCaseProgramIndvCargo dcCaseProgIndvCargo = null;
		DcCaseProgramIndvCollection dcCaseProgIndvColl = null;
		Long indvId = Long.valueOf(0);

		dcIndCargo = new DcIndvCargo();
		dcIndvColl = new DcIndvCollection();
		dcCaseProgIndvCargo = new DcCaseProgramIndvCargo();
		dcCaseProgIndvColl = new DcCaseProgramIndvCollection();

		dcIndCargo.setSsn(sSn);
		Object[] parms = new Object[1];
		parms[0] = dcIndCargo;
		
		// findBySsnOnly can return several rows, but only the first is used, and its SSN is
		// checked against the input again before matching goes on.
		DcIndvCargo[] dcIndArr = ((DcIndvCargo[]) dcIndvColl.select("findBySsnOnly",
				parms));
		if (dcIndArr != null && dcIndArr.length > 0) {
			if (dcIndArr[0].getSsn() == sSn) {

				CvEdMciEdgIndividualCargo cvSetCargo = new CvEdMciEdgIndividualCargo();
				cvSetCargo.setIndvId(dcIndArr[0].getIndvId());
				// A Medicaid or TANF row on the admit date is enough for a match; failing that,
				// any findByCaseIndvWithProg row for the same individual also counts.
				CvEdMciEdgIndividualCargo[] retrievedCvEdMciCargo = checkMedicaidTANF(cvSetCargo, admitDate);
				if (null != retrievedCvEdMciCargo && retrievedCvEdMciCargo.length != 0) {
					indvId = dcIndArr[0].getIndvId();
					ssnMatch = true;

				} else {
					// check by individual id if the case number and program exists
					dcCaseProgIndvCargo.setIndvId(dcIndArr[0].getIndvId());
					Object[] params = new Object[1];
					params[0] = dcCaseProgIndvCargo;
					DcCaseProgramIndvCargo[] dcCaseProgIndvArrayCargo = ((DcCaseProgramIndvCargo[]) dcCaseProgIndvColl
							.select(CASEINDVEXIST, params));
					if (null != dcCaseProgIndvArrayCargo && dcCaseProgIndvArrayCargo.length != 0) {
						indvId = dcIndArr[0].getIndvId();
						ssnMatch = true;
					} else
						ssnMatch = false;
				}
			}
		}

		// Always overwrites the shared id, with the matched individual on success and 0 otherwise,
		// so a failed SSN check leaves generateTasks nothing to act on.
		requiredData.put("indvId", indvId);
		return ssnMatch;
	}
	
	
/**
 * This method check for admit date for medicaid and tanf
 *     
 * @param cvGetCargo,admitDate
 * @return CvEdMciEdgIndividualCargo 	  
 * @throws FrameworkException,ApplicationException
 */
	private CvEdMciEdgIndividualCargo[] checkMedicaidTANF (CvEdMciEdgIndividualCargo cvGetCargo,Timestamp admitDate) throws FrameworkException, ApplicationException {
		// Named query that takes the individual cargo and the admit date as its two parameters;
		// checkIndvSsn and checkIndvFnLn both depend on it.
		String strMethod = "findByIndvIdforAdmit";  
		Object[] objLst = new Object[2];
		objLst[0] = cvGetCargo;
		objLst[1] = admitDate;
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;
		coll = new CvEdMciEdgIndividualCollection();
		cargos = (CvEdMciEdgIndividualCargo[]) coll.select(strMethod, objLst);
		return cargos;
		}


/**
 * This method generate tm task for case number
 *      
 * @param taskId,requiredData,stateHospitalOutput,jobContext,stepContext
 * @return void
 * @throws  Exception
 */	
	private void generateTasks(String taskId, Map<String, Object> requiredData,
			InRcvStateHospitalAdmitRecordOutput stateHospitalOutput,JobContext jobContext, StepContext stepContext) throws Exception {
		Timestamp asOfDt = (Timestamp) requiredData.get("asOfDate");
		String	jobId = (String) requiredData.get("jobId");
		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) requiredData.get("nGBatchJobSummaryVo");
		
		Long indvId = (Long) requiredData.get("indvId");

		// An id of 0 means no individual was matched, so nothing is queried and no task is sent.
		if (indvId > 0) {
			DcCaseProgramIndvCargo dcCaseProgIndvCargo = new DcCaseProgramIndvCargo();
			DcCaseProgramIndvCollection dcCaseProgIndvColl = new DcCaseProgramIndvCollection();
			DcCaseProgramIndvCollection dcCaseProgIndvColl1 = new DcCaseProgramIndvCollection();
			dcCaseProgIndvCargo.setIndvId(indvId);
			Object[] parms = new Object[1];
			parms[0] = dcCaseProgIndvCargo;
			DcCaseProgramIndvCargo[] dcCaseIndvArray = (DcCaseProgramIndvCargo[]) dcCaseProgIndvColl
					.select("findClosedCaseByIndvWithProg", parms);
			// If the individual has any row from findClosedCaseByIndvWithProg, the INDVIDNOTFOUND
			// counter is raised and NGBatchBusinessException is thrown; nothing in this class
			// catches it, so it leaves processItem.
			if (dcCaseIndvArray != null && dcCaseIndvArray.length != 0 ) {
				nGBatchJobSummaryVo.updateCountMap(INDVIDNOTFOUND);
				throw new NGBatchBusinessException(INDVIDNOTFOUNDDESC);
			} else { 
				DcCaseProgramIndvCargo[] dcCaseIndvArray1 = (DcCaseProgramIndvCargo[]) dcCaseProgIndvColl1
						.select(CASEINDVEXIST, parms);
				// Otherwise the first findByCaseIndvWithProg row supplies the case number, and a
				// case number of 0 or less sends no task.
				if (dcCaseIndvArray1 != null && dcCaseIndvArray1.length > 0 && null != dcCaseIndvArray1[0]) {
					dcCaseProgIndvCargo = dcCaseIndvArray1[0];
					long casenum = dcCaseProgIndvCargo.getCaseNum();
					if (casenum > 0) {
						sendTask(casenum, taskId, indvId,jobContext, stepContext);	
					}
				}
			}
		}
	}

/**
 * This method creates the TM task for the case and individual if no open task exists.
 * Errors are logged as exception records.
 *          
 * @param aCaseNum,taskId,indvId,jobContext,stepContext 	  
 * @return void
 */
	private void sendTask(long aCaseNum, String taskId, long indvId, JobContext jobContext, StepContext stepContext) {
		// The time of this call, not the job's as-of date, is used as the timestamp if an error
		// record has to be written.
		Date date = new Date();
		List<String> placeHolder = new ArrayList<String>();
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setCaseAppNumber(aCaseNum + "");
			taskStatusCargo.setTaskId(taskId);
			taskStatusCargo.setClientId(indvId);
			TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
			// A task is created only when checkOpenTasks returns nothing for this case number,
			// task id and individual.
			if (taskStatusCargos == null || taskStatusCargos.length == 0) {
				Map<String, Object> tmParams = new HashMap<String, Object>();
				tmParams.put("IndvId", indvId);
				tmParams.put("TaskId", taskId);
				tmParams.put("CaseAppNumber", aCaseNum);
				tmParams.put("loggedInUser", jobContext.getJobName());
	            DcIndvCollection dcColl = new DcIndvCollection();
	            DcIndvCargo dcCargo = new DcIndvCargo();
				dcCargo.setIndvId(indvId);
				Object[] obj = new Object[1];
				obj[0] = dcCargo;
				DcIndvCargo[] indvCargos = (DcIndvCargo[]) dcColl.select("findByIndividualId", obj);
				// The individual's name and id fill the task's placeholders; if findByIndividualId
				// finds no one, the task is created without PlaceHolders.
				if(indvCargos != null && indvCargos.length > 0){
					placeHolder.add(indvCargos[0].getName());
					placeHolder.add(String.valueOf(indvId));
					tmParams.put("PlaceHolders", placeHolder);
				}
				taskManager.createTasks(tmParams);
			}
		} catch (Exception e) {
			// Any failure in the task calls is logged under the fixed job name IN-RCASH-DLY and
			// then dropped, so record processing continues; only a failure to write that log is
			// rethrown, wrapped in BatchRuntimeException.
			try {
				NGExceptionHandler.insertExceptionRecord("IN-RCASH-DLY", new Timestamp(date.getTime()), jobContext.getExecutionId(), stepContext.getStepExecutionId(), INRcvStateHospitalAdmitBOImpl.class.getSimpleName(),"Error","Error in Task Creation","Error in Task Creation::"+e, "IN-RCASH-DLY".replaceAll("-", ""), "BODY", 0, true);
			} catch (Exception e1) {
				throw new BatchRuntimeException(e1);
			}
		}
	}
	
	
/**
 * This method gets the DcIndvCargo Array by first and last name.
 * @param inStateCargo 
 * @return DcIndvCargo[]  
 * @throws Exception 
 */		
	private DcIndvCargo[] getDCIndvCargoArray(InStateHospitalCargo inStateCargo)
			throws Exception {
		// Looks up individuals through findByFnLn using the record's first and last name; the
		// result can hold several people, and the caller treats a null result and an empty one
		// alike.
		String strMethod = FNLN;
		DcIndvCargo[] dcIndArr = null;
		DcIndvCargo dcIndCargo = null;

		dcIndCargo = new DcIndvCargo();
		dcIndCargo.setFirstName(inStateCargo.getFirstName());
		dcIndCargo.setLastName(inStateCargo.getLastName());
		Object[] parms = new Object[1];
		parms[0] = dcIndCargo;
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		dcIndArr = ((DcIndvCargo[]) dcIndvColl.select(strMethod,
				parms));

		return dcIndArr;
	}


/**
 * This method check for medicaid or tanf case for individual
 *     
 * @param dcIndArr, admitDate
 * @return CvEdMciEdgIndividualCollection.findByIndvIdforAdmit  
 * @throws Exception
 */		
	private CvEdMciEdgIndividualCollection checkIndvFnLn (DcIndvCargo[] dcIndArr,Timestamp admitDate) throws Exception {
		CvEdMciEdgIndividualCargo cvSetCargo = null;
		CvEdMciEdgIndividualCargo[] retrievedCvEdMciCargo = null;
		CvEdMciEdgIndividualCollection retrievedCvEdMciColl = null;	

		retrievedCvEdMciColl = new CvEdMciEdgIndividualCollection();    
		// Runs the admit-date Medicaid/TANF query once per name match and concatenates all the
		// rows; a null or empty input array returns an empty collection, not null.
		if(dcIndArr != null && dcIndArr.length > 0 ) {
			for (int i=0; i< dcIndArr.length; i++) {
				cvSetCargo = new CvEdMciEdgIndividualCargo();
				cvSetCargo.setIndvId(dcIndArr[i].getIndvId()); 
				retrievedCvEdMciCargo = checkMedicaidTANF(cvSetCargo,admitDate);          
			    for(int j=0;j<retrievedCvEdMciCargo.length;j++){
			    	retrievedCvEdMciColl.add(retrievedCvEdMciCargo[j]);
			    }
			 }
		}
		return retrievedCvEdMciColl;
	}
	
	/**
	 * This method check for pending medicaid or tanf case for individual
	 *     
	 * @param dcIndArr
	 * @return DcCaseProgramIndvCollection.findByCaseIndvWithProg  
	 * @throws Exception
	 */	
	private DcCaseProgramIndvCollection checkIndvFnLnPendingcases
	 (DcIndvCargo[] dcIndArr) throws Exception {
		DcCaseProgramIndvCargo dcCaseProgIndvSetCargo = null;
		DcCaseProgramIndvCargo[] retrievedDcCaseProgIndvCargo = null;
		DcCaseProgramIndvCollection retrievedDcCaseProgIndvColl = null;
		
		retrievedDcCaseProgIndvColl = new DcCaseProgramIndvCollection();
		
		// Follows the same per-individual pattern as checkIndvFnLn, but uses the case program
		// query, which takes no date; a null or empty input gives an empty collection.
		if(dcIndArr != null && dcIndArr.length > 0 ) {
		   for (int i=0; i< dcIndArr.length; i++) {
			   dcCaseProgIndvSetCargo = new DcCaseProgramIndvCargo();
		       dcCaseProgIndvSetCargo.setIndvId(dcIndArr[i].getIndvId());
			   retrievedDcCaseProgIndvCargo = checkPendingCases(dcCaseProgIndvSetCargo);   
			   for(int j=0;j<retrievedDcCaseProgIndvCargo.length;j++){
				    retrievedDcCaseProgIndvColl.add(retrievedDcCaseProgIndvCargo[j]);
				  }
	        }
		}              
		
		return retrievedDcCaseProgIndvColl;
	}
	
	/**
	 * This method check for pending medicaid or tanf case for individuals
	 *     
	 * @param dcCaseProgIndvSetCargo
	 * @return DcCaseProgramIndvCollection.findByCaseIndvWithProg  
	 * @throws FrameworkException,ApplicationException
	 */	
	private DcCaseProgramIndvCargo[] checkPendingCases
	 (DcCaseProgramIndvCargo dcCaseProgIndvSetCargo) throws FrameworkException,ApplicationException {
		
		// Runs the same findByCaseIndvWithProg query that checkIndvSsn and generateTasks use, with
		// only the individual id set on the cargo.
		String strMethod = CASEINDVEXIST;
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo[] cargos = null;
		Object[] objLst = new Object[1];
		objLst[0] = dcCaseProgIndvSetCargo;
		coll = new DcCaseProgramIndvCollection();
		cargos = (DcCaseProgramIndvCargo[]) coll.select(strMethod, objLst);
		return cargos;
	}

}
