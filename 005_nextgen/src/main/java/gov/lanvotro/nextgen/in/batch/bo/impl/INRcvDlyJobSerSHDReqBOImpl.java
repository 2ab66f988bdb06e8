/*
 * Loads a daily CSV feed of state hospital discharges in a batch job, checks each row, tries to
 * match it to an individual by SSN or by first and last name, and, where a match is found, starts
 * task creation, then writes the kept rows to IN_STATE_HOSPITAL. processItem maps one CSV row to a
 * hospital cargo and runs checkSsnFnLnMatch, which hands matches to generateTasks and then
 * sendTask. The state for one row travels through these methods in a map built per call: user and
 * job ids, the as-of timestamp, the summary object, the current individual id and a list of ids
 * already given a task. Rejected rows become exception records with codes BUS001 to BUS005 and are
 * counted in the summary, and write inserts the collected rows of a chunk in one call.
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
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyJobSHDCsvRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyJobSHDOutputRecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDlyJobSerSHDReqBO;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.batch.operations.BatchRuntimeException;
import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

@Named
public class INRcvDlyJobSerSHDReqBOImpl implements INRcvDlyJobSerSHDReqBO {
	/**
	 * Exclusive upper bound: validateDischargeDate must return less than this, so a count of 89
	 * passes and 90 is rejected as BUS002.
	 */
	private final static int DISCHARGE_DATE_IN_LAST_90DAYS = 90;
	/**
	 * Task id used for an SSN match; TASK_ID_FNLN below is used for first and last name matches.
	 */
	private static final String TASK_ID_SSN = "53";
	private static final String TASK_ID_FNLN = "54";
	/**
	 * Pattern used to parse the job's as-of date and the CSV birth, admit and out dates.
	 */
	private static final String PARM_DT_FORMAT = "yyyy-MM-dd";
	/**
	 * Keys of the summary count map, one per rejection branch; the no-name-match branch at BUS004
	 * uses an inline string instead.
	 */
	private static final String INDVIDNOTFOUND = "Total number of records where Indiv Id is not found in DC_CASE_INDIVIDUAL";
	private static final String DETAILNOTFOUND = "Total number of records where SSN/Last Name/First Name is Null";
	private static final String DISCHARGEDATENOT90DAYS = "Total number of records where Discharge date is not in last 90 days";
	private static final String OUTDATENULL = "Total number of records where Out Date is Null";
	private static final String FNLN = "findByFnLn";
	private static final String BODY = "BODY";
	private static final String PRG_NAME = "INRcvDlyJobSerSHDReqBOImlp";
	private static final String TOTAL_REC_FILE = "Total Record in File Count :";
	private static final String INSERTINTABLE = "Total number of records Inserted in IN_STATE_HOSPITAL table";

	/**
	 * One helper instance serves date parsing, day counting and character removal for every method
	 * of this bean.
	 */
	INUtility inutil = new INUtility();

	/**
	 * This method is used to read data from CSV file and process it.
	 * 
	 * @throws Exception
	 */

	@Override
	public INRcvDlyJobSHDOutputRecord processItem(INRcvDlyJobSHDCsvRecord inputRec, String jobID, String asOfDate,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception {

		// Working state shared by checkSsnFnLnMatch, checkIndvSsn, generateTasks and
		// checkForLastName; since it is rebuilt on every call, the indvList guard only covers the
		// name matches of a single CSV row.
		Map<String, Object> inProcessData = new ConcurrentHashMap<String, Object>();
		List<Long> indvList = new ArrayList<Long>();
		INRcvDlyJobSHDOutputRecord outputRec = new INRcvDlyJobSHDOutputRecord();
		// convert csv object into cargo object
		InStateHospitalCargo stateCargo = mapRecordToCargo(inputRec);

		// The job id with dashes removed becomes the create user id stamped on each inserted
		// discharge row.
		String usrId = inutil.removeCharacter(jobID, "-");
		inProcessData.put("indvList", indvList);
		inProcessData.put("userID", usrId);
		inProcessData.put("jobId", jobID);
		inProcessData.put("asOfDate", asOfDate);
		// ConverstionDate
		Timestamp asOfDateTs = inutil.getDateAsTimeStamp(asOfDate, PARM_DT_FORMAT);
		inProcessData.put("asOfDateTs", asOfDateTs);
		// object passing this reference
		inProcessData.put("nGBatchJobSummaryVo", nGBatchJobSummaryVo);

		// Replaces the empty record created above; the returned record's discharge list holds the
		// input row only when the row has an out date.
		outputRec = checkSsnFnLnMatch(stateCargo, asOfDate, inProcessData, jobContext, stepContext, jobID);
		// Summary report
		nGBatchJobSummaryVo.updateCountMap(TOTAL_REC_FILE);

		return outputRec;
	}

	/**
	 * This method is used to save the collection records to DB.
	 * 
	 * @throws Exception
	 */

	@Override
	public void write(List<INRcvDlyJobSHDOutputRecord> inStateHospitalOutputList,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception {

		// All discharge rows of the chunk are gathered into one collection so a single insert call
		// writes them.
		InStateHospitalCollection stateHospitalList = new InStateHospitalCollection();

		for (INRcvDlyJobSHDOutputRecord tempObj : inStateHospitalOutputList) {
			stateHospitalList.addAll(tempObj.getStateHospitalDischargeList());
			// Adds the list size, which checkSsnFnLnMatch makes 0 or 1 per record, so rows
			// rejected for a null out date add nothing to the inserted count.
			nGBatchJobSummaryVo.updateCountMap(INSERTINTABLE, tempObj.getStateHospitalDischargeList().size());
		}
		stateHospitalList.insert();
	}

	/**
	 * This method will delete the existing discharge records from the table
	 * 
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws SQLException
	 */
	@Override
	public void deleteAllRecords() throws FrameworkException, SQLException, ApplicationException {

		InStateHospitalCollection coll = new InStateHospitalCollection();
		InStateHospitalCargo[] cargos = null;
		// Loads the rows of the getDischargetRecords query and sets them as the collection's
		// results so that delete() acts on exactly those rows.
		cargos = (InStateHospitalCargo[]) coll.select("getDischargetRecords");
		coll.setResults(cargos);
		coll.delete();

	}

	/**
	 * This method is used to check SSN and FNLN
	 * 
	 * @throws Exception
	 */

	@SuppressWarnings("unused")
	private INRcvDlyJobSHDOutputRecord checkSsnFnLnMatch(InStateHospitalCargo inStateRec, String asOfDate,
			Map<String, Object> inProcessData, JobContext jobContext, StepContext stepContext, String jobID)
			throws Exception {
		DcIndvCargo[] dcIndArr = null;
		String usrId = (String) inProcessData.get("userID");
		Timestamp asOfDateTs = (Timestamp) inProcessData.get("asOfDateTs");
		String jobId = inProcessData.get("jobId").toString();
		INRcvDlyJobSHDOutputRecord outputRecord = new INRcvDlyJobSHDOutputRecord();
		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) inProcessData.get("nGBatchJobSummaryVo");

		// The order of the branches sets the code: a null out date gives BUS001, a date outside
		// the window BUS002, missing names after the SSN path fails BUS003, and no name match
		// BUS004.
		if (inStateRec.getOutDate() != null) {

			// The row is queued for insert before the 90-day and matching checks, so any row with
			// an out date is written even if it is later rejected or gets no task.
			inStateRec.setCreateDt(asOfDateTs);
			inStateRec.setCreateUserId(usrId);
			asOfDateTs = inutil.getDateAsTimeStamp(asOfDate, PARM_DT_FORMAT);
			// output record
			outputRecord.getStateHospitalDischargeList().add(inStateRec);
			// Example: with a day count of 30 the row goes on to matching, and with 120 it is
			// logged as BUS002 and counted under DISCHARGEDATENOT90DAYS.
			if (validateDischargeDate(inStateRec.getOutDate(), asOfDateTs) < DISCHARGE_DATE_IN_LAST_90DAYS) {
				// An SSN of 0 skips the lookup; checkIndvSsn also returns false when the SSN's
				// individual has rows from the admit-date query, and such rows then fall through
				// to name matching.
				if (inStateRec.getSsn() != 0 && checkIndvSsn(inStateRec, inProcessData)) {

					generateTasks(TASK_ID_SSN, inProcessData, outputRecord, jobContext, stepContext, jobID);
				} else {

					// Name matching needs both names; otherwise the row is logged as BUS003, even
					// when an SSN was present but did not lead to a task.
					if ((inStateRec.getFirstName() != null) && (inStateRec.getLastName() != null)) {
						dcIndArr = getDCIndvCargoArray(inStateRec);
						// A null or empty result from findByFnLn means no individual has this
						// first and last name, which is logged as BUS004.
						if (dcIndArr != null && dcIndArr.length > 0)
							outputRecord = checkForLastName(dcIndArr, inStateRec, inProcessData, outputRecord,
									jobContext, stepContext, jobID);
						else {
							nGBatchJobSummaryVo.updateCountMap(
									"Total number of records where the records of individual not found in SPACES");
							// Exception records carry the job id without dashes and the whole
							// cargo text as detail; every business rejection here passes false as
							// the last flag, unlike the logging in sendTask.
							NGExceptionHandler.insertExceptionRecord(jobId, asOfDateTs, jobContext.getExecutionId(),
									stepContext.getStepExecutionId(), PRG_NAME, "BUS004", "No Data in DC_INDV",
									"Record : " + inStateRec.toString(), (jobId.replace("-", "")), BODY, 0, false);
						}
					} else {
						String error = "SSN/Last Name or First Name is null";
						nGBatchJobSummaryVo.updateCountMap(DETAILNOTFOUND);
						NGExceptionHandler.insertExceptionRecord(jobId, asOfDateTs, jobContext.getExecutionId(),
								stepContext.getStepExecutionId(), PRG_NAME, "BUS003", error,
								"Record : " + inStateRec.toString(), (jobId.replace("-", "")), BODY, 0, false);
					}
				}
			} else {
				String error = "Discharge date is Not in last 90days";
				nGBatchJobSummaryVo.updateCountMap(DISCHARGEDATENOT90DAYS);
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDateTs, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), PRG_NAME, "BUS002", error,
						"Record : " + inStateRec.toString(), (jobId.replace("-", "")), BODY, 0, false);
			}
		} else {
			String error = "Out date is NULL";
			nGBatchJobSummaryVo.updateCountMap(OUTDATENULL);
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDateTs, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), PRG_NAME, "BUS001", error, "Record : " + inStateRec.toString(),
					(jobId.replace("-", "")), BODY, 0, false);
		}
		return outputRecord;
	}

	/**
	 * This method is used to check whether discharge date is in last 90 days
	 * 
	 * @throws Exception
	 */

	private int validateDischargeDate(Timestamp outDate, Timestamp asOfDateTs) throws Exception {

		// The count comes from INUtility.getNumberOfDays between the out date and the job's as-of
		// date, not the system clock, so a rerun with the same as-of date gives the same result.
		Timestamp currentDate = asOfDateTs;
		long days = 0;
		days = inutil.getNumberOfDays(outDate, currentDate);

		// The long count is narrowed to int for the comparison with DISCHARGE_DATE_IN_LAST_90DAYS.
		return (int) days;
	}

	/**
	 * This method is used to find out the SSN is present in DC_INDV Table
	 * 
	 * @throws Exception
	 */

	private boolean checkIndvSsn(InStateHospitalCargo inputRec, Map<String, Object> inProcessData) throws Exception {
		boolean ssnMatch = false;
		long ssn = inputRec.getSsn();
		DcIndvCargo dcIndCargo = null;
		dcIndCargo = new DcIndvCargo();
		dcIndCargo.setSsn(ssn);
		Object[] parms = new Object[1];
		parms[0] = dcIndCargo;

		DcIndvCollection dcIndvColl = new DcIndvCollection();
		// findBySsnOnly may return several rows, but only the first is looked at.
		DcIndvCargo[] dcIndArr = (DcIndvCargo[]) dcIndvColl.select("findBySsnOnly", parms);
		if (dcIndArr != null && dcIndArr.length > 0) {
			// Checks the first row's SSN against the input before using its individual id.
			if (dcIndArr[0].getSsn() == ssn) {
				// Stored before the admit-date check, so the id stays in the map even when this
				// method returns false.
				inProcessData.put("indvId", dcIndArr[0].getIndvId());

				CvEdMciEdgIndividualCargo cvSetCargo = new CvEdMciEdgIndividualCargo();

				cvSetCargo.setIndvId(dcIndArr[0].getIndvId());

				// Looks up rows for this individual by admit date; any returned row blocks the SSN
				// match.
				CvEdMciEdgIndividualCargo[] retrievedCvEdMciCargo = checkMedicaidTANF(cvSetCargo,
						inputRec.getAdmitDate());

				// True only when the SSN matched and the admit-date query found nothing: one SSN
				// hit with zero rows gives true, with one row gives false.
				if (null == retrievedCvEdMciCargo || retrievedCvEdMciCargo.length == 0)
					ssnMatch = true;
			}
		}
		return ssnMatch;
	}

	/**
	 * This method is used to check a record is either a TANF or Medicaid
	 * benificairy
	 * 
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private CvEdMciEdgIndividualCargo[] checkMedicaidTANF(CvEdMciEdgIndividualCargo cvGetCargo, Timestamp admitDate)
			throws FrameworkException, ApplicationException {

		// findByIndvIdforAdmit takes the cargo holding the individual id and the admit date as two
		// positional parameters, in this order.
		Object[] objLst = new Object[2];
		objLst[0] = cvGetCargo;
		objLst[1] = admitDate;

		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;
		coll = new CvEdMciEdgIndividualCollection();
		cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByIndvIdforAdmit", objLst);

		return cargos;
	}

	/**
	 * This method is used to generate task for the individual
	 * 
	 * @throws Exception
	 */

	private void generateTasks(String taskId, Map<String, Object> inProcessData, INRcvDlyJobSHDOutputRecord outputRecord,
			JobContext jobContext, StepContext stepContext, String jobID) throws Exception {

		// Reads the id put into the map by checkIndvSsn or checkForLastName, so a caller must
		// store it before calling.
		long indvId = (Long) inProcessData.get("indvId");
		String jobId = inProcessData.get("jobId").toString();
		Timestamp asOfDateTs = (Timestamp) inProcessData.get("asOfDateTs");
		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) inProcessData.get("nGBatchJobSummaryVo");
		// A non-positive id produces neither a task nor an exception record.
		if (indvId > 0) {
			DcCaseProgramIndvCargo dcCaseProgIndvCargo = new DcCaseProgramIndvCargo();
			DcCaseProgramIndvCollection dcCaseProgIndvColl = new DcCaseProgramIndvCollection();
			DcCaseProgramIndvCollection dcCaseProgIndvColl1 = new DcCaseProgramIndvCollection();
			dcCaseProgIndvCargo.setIndvId(indvId);
			Object[] parms = new Object[1];
			parms[0] = dcCaseProgIndvCargo;
			// Any row from findClosedCaseByIndvWithProg stops task creation: the individual is
			// logged as BUS005 and counted under INDVIDNOTFOUND.
			DcCaseProgramIndvCargo[] dcCaseIndvArray = (DcCaseProgramIndvCargo[]) dcCaseProgIndvColl
					.select("findClosedCaseByIndvWithProg", parms);
			if (dcCaseIndvArray != null && dcCaseIndvArray.length != 0) {
				String error = "No record in DC_CASE_INDIVIDUAL table for Indv: " + indvId;
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDateTs, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), PRG_NAME, "BUS005", error, "Record : " + indvId,
						(jobId.replace("-", "")), BODY, 0, false);
				nGBatchJobSummaryVo.updateCountMap(INDVIDNOTFOUND);
			} else {
				// Reached only when the first query found nothing; the first row of
				// findByCaseIndvWithProg supplies the case number, and a case number of 0 or less
				// sends no task.
				DcCaseProgramIndvCargo[] dcCaseIndvArray1 = (DcCaseProgramIndvCargo[]) dcCaseProgIndvColl1
						.select("findByCaseIndvWithProg", parms);
				if (dcCaseIndvArray1 != null && dcCaseIndvArray1.length > 0) {
					if (dcCaseIndvArray1[0] != null) {
						dcCaseProgIndvCargo = dcCaseIndvArray1[0];
						long casenum = dcCaseProgIndvCargo.getCaseNum();
						if (casenum > 0) {
							sendTask(casenum, taskId, indvId, jobContext, stepContext, jobID);
						}
					}
				}
			}
		}
	}

	/**
	 * This method is used to send the task to the TM service
	 */

	private void sendTask(long aCaseNum, String taskId, long indvId, JobContext jobContext, StepContext stepContext,
			String jobID) {
		// Taken before the try so the exception record carries the time the attempt began.
		java.util.Date date = new java.util.Date();
		try {

			List<String> placeHolder = new ArrayList<String>();

			TmITasks taskManager = TmTaskManager.getInstance();
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setCaseAppNumber(aCaseNum + "");
			taskStatusCargo.setTaskId(taskId);
			taskStatusCargo.setClientId(indvId);

			// A task is created only when checkOpenTasks finds no open task for the same case,
			// task id and client, so reruns add no duplicate while one is still open.
			TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
			if (taskStatusCargos == null || taskStatusCargos.length == 0) {

				Map<String, Object> tmParams = new HashMap<String, Object>();
				tmParams.put("IndvId", indvId);
				tmParams.put("TaskId", taskId);
				tmParams.put("CaseAppNumber", aCaseNum);
				tmParams.put("loggedInUser", jobID);

				DcIndvCollection dcColl = new DcIndvCollection();
				DcIndvCargo dcCargo = new DcIndvCargo();
				dcCargo.setIndvId(indvId);
				Object[] obj = new Object[1];
				obj[0] = dcCargo;
				DcIndvCargo[] indvCargos = (DcIndvCargo[]) dcColl.select("findByIndividualId", obj);
				// Placeholders, the individual's name and then the id, are added only when
				// findByIndividualId finds the individual; otherwise createTasks gets the
				// parameters without them.
				if (indvCargos != null && indvCargos.length > 0) {
					placeHolder.add(indvCargos[0].getName());
					placeHolder.add(String.valueOf(indvId));
					tmParams.put("PlaceHolders", placeHolder);
				}
				taskManager.createTasks(tmParams);
			}
		} catch (Exception e) {
			try {
				NGExceptionHandler.insertExceptionRecord(jobID, new Timestamp(date.getTime()),
						jobContext.getExecutionId(), stepContext.getStepExecutionId(),
						INRcvDlyJobSerSHDReqBOImpl.class.getSimpleName(), "Error", "Error in Task Creation",
						"Error in Task Creation::" + e, jobID.replaceAll("-", ""), BODY, 0, true);
			} catch (Exception e1) {
				throw new BatchRuntimeException(e1);
			}
		}
	}

	/***
	 * This method will map the record to cargo object.
	 * 
	 * @param inputRec
	 * @throws Exception
	 */
	private InStateHospitalCargo mapRecordToCargo(INRcvDlyJobSHDCsvRecord inputRec) throws Exception {
		InStateHospitalCargo inStateCargo = new InStateHospitalCargo();

		inStateCargo.setFirstName(inputRec.getFirstName());
		inStateCargo.setLastName(inputRec.getLastName());
		// Optional fields are copied only when not null, and dates are parsed only from non-empty
		// strings, so a blank out date or admit date is never set here.
		if (inputRec.getMiddleInitial() != null) {
			inStateCargo.setMiddleInitial(inputRec.getMiddleInitial());
		}
		inStateCargo.setAddress(inputRec.getAddress());
		inStateCargo.setCity(inputRec.getCity());
		inStateCargo.setCounty(inputRec.getCounty());
		inStateCargo.setState(inputRec.getState());
		if (inputRec.getZip() != null) {
			inStateCargo.setZip(inputRec.getZip());
		}
		inStateCargo.setCountry(inputRec.getCountry());
		if (inputRec.getPhone() != null) {
			inStateCargo.setPhone(inputRec.getPhone());
		}
		inStateCargo.setCensusContract(inputRec.getCensusContract());
		if (inputRec.getSsn() != null) {
			inStateCargo.setSsn(inputRec.getSsn());
		}
		if (StringUtils.isNotEmpty(inputRec.getDob()))
			inStateCargo.setBirthDate(inutil.getDateAsTimeStamp(inputRec.getDob(), PARM_DT_FORMAT));
		if (inputRec.getGender() != null) {
			inStateCargo.setGender(inputRec.getGender());
		}
		if (StringUtils.isNotEmpty(inputRec.getAdmitDate()))
			inStateCargo.setAdmitDate(inutil.getDateAsTimeStamp(inputRec.getAdmitDate(), PARM_DT_FORMAT));
		if (inputRec.getAdmitType() != null) {
			inStateCargo.setAdmitType(inputRec.getAdmitType());
		}
		if (StringUtils.isNotEmpty(inputRec.getOutDate()))
			inStateCargo.setOutDate(inutil.getDateAsTimeStamp(inputRec.getOutDate(), PARM_DT_FORMAT));
		inStateCargo.setKeyData(inputRec.getKeyData());

		return inStateCargo;
	}

	/**
	 * This method is get the DC_INDV records from the database.
	 * 
	 * @param inStateCargo
	 * @throws Exception
	 */
	private DcIndvCargo[] getDCIndvCargoArray(InStateHospitalCargo inStateCargo) throws Exception {
		DcIndvCargo[] dcIndArr = null;
		DcIndvCargo dcIndCargo = null;
		dcIndCargo = new DcIndvCargo();

		dcIndCargo.setFirstName(inStateCargo.getFirstName());
		dcIndCargo.setLastName(inStateCargo.getLastName());

		Object[] parms = new Object[1];
		parms[0] = dcIndCargo;

		DcIndvCollection dcIndvColl = new DcIndvCollection();
		// Only first and last name are set on the query cargo, so every individual sharing both
		// names is returned.
		dcIndArr = (DcIndvCargo[]) dcIndvColl.select(FNLN, parms);

		return dcIndArr;
	}

	/**
	 * This method generates a task for each matched DC_INDV record that is not
	 * a TANF or Medicaid beneficiary.
	 * 
	 * @param dcIndArr,
	 *            inStateRec, inProcessData outputRecord, jobContext, stepContext,
	 *            jobID
	 * @throws Exception
	 */
	private INRcvDlyJobSHDOutputRecord checkForLastName(DcIndvCargo[] dcIndArr, InStateHospitalCargo inStateRec,
			Map<String, Object> inProcessData, INRcvDlyJobSHDOutputRecord outputRecord, JobContext jobContext,
			StepContext stepContext, String jobID) throws Exception {
		// This is the same list object held in processItem's map, so ids added here are seen by
		// later iterations for this row.
		List<Long> indvIdList = (ArrayList<Long>) inProcessData.get("indvList");
		Long indvId = null;
		indvId = (Long) inProcessData.get("indvId");

		CvEdMciEdgIndividualCargo[] retrievedCvEdMciCargo = null;
		// Example: name matches with ids 101, 101 and 202, none having rows from the admit-date
		// query, give one task attempt for 101 and one for 202.
		for (int i = 0; i < dcIndArr.length; i++) {
			CvEdMciEdgIndividualCargo cvSetCargo = new CvEdMciEdgIndividualCargo();
			cvSetCargo.setIndvId(dcIndArr[i].getIndvId());

			retrievedCvEdMciCargo = checkMedicaidTANF(cvSetCargo, inStateRec.getAdmitDate());

			if (null == retrievedCvEdMciCargo || retrievedCvEdMciCargo.length == 0) {
				indvId = dcIndArr[i].getIndvId();
				// generateTasks reads the id from the map, so it must be stored before that call.
				inProcessData.put("indvId", dcIndArr[i].getIndvId());
				// Id 0 and ids already handled for this row are skipped.
				if ((indvId != 0) && (!indvIdList.contains(indvId))) {
					generateTasks(TASK_ID_FNLN, inProcessData, outputRecord, jobContext, stepContext, jobID);
					indvIdList.add(indvId);
					inProcessData.put("indvList", indvIdList);

				}
			}
		}

		return outputRecord;
	}

}
