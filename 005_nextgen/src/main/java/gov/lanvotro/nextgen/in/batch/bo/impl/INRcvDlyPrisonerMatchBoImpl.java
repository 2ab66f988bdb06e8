/*
 * Filters and converts prisoner-match records received from SVES, one record per processItem call,
 * and writes the accepted results in batches. A record is kept only when its welfare ID contains
 * the "1IEDS" marker and its status code is "02". setCargoObjVal then drops duplicates by SSN,
 * confinement date and release date, and fills a facility cargo and a match cargo on one output
 * object. When the individual is in an active or pending case, it also creates worker tasks. write
 * inserts each facility row before its match row, so the match row can carry the facility sequence
 * number, and rejected records are recorded through logException.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerMatchCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsaPrisonerFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsaPrisonerMatchCollection;
import gov.lanvotro.nextgen.common.dao.custom.InSsaPrisonerMatchDAO;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.in.batch.beanio.record.PrisonerMatchReceiveBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDlyPrisonerMatchBo;
import gov.lanvotro.nextgen.in.batch.vo.INSSAPrisonerMatchAndFacilityOutput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class INRcvDlyPrisonerMatchBoImpl implements
		INRcvDlyPrisonerMatchBo {

	private static final Logger LOGGER = LoggerFactory.getLogger(INRcvDlyPrisonerMatchBoImpl.class);
	/**
	 * Date pattern used only for the eight-character request date cut from the welfare ID; every
	 * other date in the record is parsed with yyyymmdd.
	 */
	private static final String mmddyyyy = "MMddyyyy";
	private static final String yyyymmdd = "yyyyMMdd";

	@Override
	public INSSAPrisonerMatchAndFacilityOutput processItem(PrisonerMatchReceiveBeanIORecord inputRec, Timestamp asOfDate,
			String jobID, JobContext jobContext, StepContext stepContext,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception {

		// Counted before any filter, so this total includes records that are later rejected.
		nGBatchJobSummaryVo.updateCountMap("Total number of reponses received from SVES");
		// Both checks run before branching, so a record that fails both writes two exception rows.
		boolean spacesCheck = checkIfIndividualIsSpacesClient(inputRec, jobContext, stepContext, asOfDate);
		boolean prisonerDisclosureStatusCodeCheck = checkPrisonerDisclosureStatusCode(inputRec, jobContext, stepContext,
				asOfDate);
		// A null result means no output for this record; callers must treat null as a skipped
		// item.
		if (spacesCheck == true) {
			if (prisonerDisclosureStatusCodeCheck == true) {
				nGBatchJobSummaryVo.updateCountMap("Total number of matching records");
				return setCargoObjVal(inputRec, jobContext, stepContext, nGBatchJobSummaryVo, asOfDate);
			} else
				return null;
		} else
			return null;
	}

	/**
	 * True when the named query returns at least one row for the individual; a null or empty
	 * result gives false.
	 */
	private boolean checkIfIndvIsInActiveOrPendingCase(long indvId) throws FrameworkException, ApplicationException {
		boolean flag = false;

		DcCaseIndividualCollection dcCaseIndividualColl=new DcCaseIndividualCollection();
		Object parms[] = new Object[1];
		parms[0] = indvId;

		DcCaseIndividualCargo[] dcCaseCargo = (DcCaseIndividualCargo[]) dcCaseIndividualColl.select("findIfIndvIsInActiveOrPendingCase",parms);

		if (null != dcCaseCargo && dcCaseCargo.length > 0) {
			flag = true;
		}
		return flag;
	}

	/**
	 * The comparison ignores case, and a null status code gives false and is logged like any other
	 * non-"02" code.
	 */
	boolean checkPrisonerDisclosureStatusCode(PrisonerMatchReceiveBeanIORecord inputObject, JobContext jobContext,
			StepContext stepContext, Timestamp asOfDate) {

		if ("02".equalsIgnoreCase(inputObject.getStatusCode())) {
			return true;
		} else {
			logException(asOfDate, INUtility.getExceptionCode("IN-RPRSN-DLY-1"),
					INUtility.getExceptionDescription("IN-RPRSN-DLY-1"),
					"Status code" + inputObject.getStatusCode(), jobContext, stepContext);
			return false;
		}

	}

	/**
	 * The welfare ID must be non-null, since contains is called on it before any check.
	 */
	boolean checkIfIndividualIsSpacesClient(PrisonerMatchReceiveBeanIORecord inputObject, JobContext jobContext,
			StepContext stepContext, Timestamp asOfDate) {

		String svesWelfareId = inputObject.getSvesWelfareID();
		if (svesWelfareId.contains("1IEDS")) {
			return true;
		} else {

			logException(asOfDate, INUtility.getExceptionCode("IN-RPRSN-DLY-2"),
					INUtility.getExceptionDescription("IN-RPRSN-DLY-2"),
					"Record will not be inserted", jobContext, stepContext);
			return false;
		}
	}

	/**
	 * Returns the id from the first row only if several rows share the SSN; 0 is the not-found
	 * value that populatePrisonerMatchDetails tests for.
	 */
	private long getIndvID(long sSn) throws FrameworkException, ApplicationException {
		long indvId = 0;
		Object parms[] = new Object[1];
		parms[0] = sSn;
		DcIndvCollection dcIndvColl=new DcIndvCollection();
		DcIndvCargo[] dcIndArr = (DcIndvCargo[]) dcIndvColl.select("findIdBySsn", parms);

		if (dcIndArr != null && dcIndArr.length > 0) {
			indvId = dcIndArr[0].getIndvId();
			return indvId;
		}

		return 0;
	}

	/**
	 * True only when the DAO returns rows and the first row has the same individual id; a
	 * GenericRunTimeException is logged and reported as false.
	 */
	private boolean checkIfIndivIdExists(InSsaPrisonerMatchCargo cargo, JobContext jobContext, StepContext stepContext,
			Timestamp asOfDate) throws GenericBatchException {
		InSsaPrisonerMatchDAO pmDao = new InSsaPrisonerMatchDAO();
		try {
			InSsaPrisonerMatchCargo[] inSsaPrisonerMatchResultCargo = pmDao.findByIndvIdOnly(1, cargo);

			if (inSsaPrisonerMatchResultCargo == null
					|| inSsaPrisonerMatchResultCargo[0].getIndvId() != cargo.getIndvId()) {
				return false;
			} else {
				return true;
			}
		} catch (GenericRunTimeException e) {
			logException(asOfDate, INUtility.getExceptionCode("IN-RPRSN-DLY-2"),
					INUtility.getExceptionDescription("IN-RPRSN-DLY-2"),
					"Record will not be inserted", jobContext, stepContext);
			return false;
		}
	}

	/**
	 * Returns null for a duplicate, the filled output otherwise; any exception is counted as an
	 * error and rethrown to the caller.
	 */
	private INSSAPrisonerMatchAndFacilityOutput setCargoObjVal(PrisonerMatchReceiveBeanIORecord inputObj, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate) throws Exception {

		INSSAPrisonerMatchAndFacilityOutput cargoObj = new INSSAPrisonerMatchAndFacilityOutput();
		try {

			InSsaPrisonerMatchCargo cargo = new InSsaPrisonerMatchCargo();
			// This temporary cargo only feeds the duplicate query; a non-numeric SSN or bad date
			// throws here and is counted as an error below.
			cargo.setSsn(Long.parseLong(inputObj.getPuspsSSN()));
			cargo.setConfinementDt(FWUtils.getDateAsTimeStamp(inputObj.getDateOfConfinment(), "yyyyMMdd"));
			cargo.setReleaseDt(FWUtils.getDateAsTimeStamp(inputObj.getDateOfRelease(),"yyyyMMdd"));

			// Duplicates are logged with literal text rather than an INUtility exception code, and
			// nothing is populated for them.
			if (checkForDuplicates(cargo)) {
				logException(asOfDate, "Record wont be inserted",
						"Duplicate based on SSN, Date of confinement and Date of release",
						"SSN in file:" + inputObj.getPuspsSSN(), jobContext, stepContext);
				return null;
			}
			// If the match step below throws, for example when the SSN has no individual, the
			// already-filled facility cargo is discarded with the output object.
			populatePrisonerFacilityDetails(inputObj, cargoObj, jobContext, stepContext, asOfDate);

			populatePrisonerMatchDetails(inputObj, cargoObj, jobContext, stepContext, nGBatchJobSummaryVo, asOfDate);
		} catch (Exception e) {
			// Every failure from parsing or populating reaches this counter once before being
			// rethrown.
			nGBatchJobSummaryVo.updateCountMap("Total number of errors");
			LOGGER.warn("INRcvDlyPrisonerMatchBoImpl - setCargoObjVal() exception" , e);
			throw e;
		}
		return cargoObj;

	}

	/**
	 * The whole cargo is passed as the single query parameter, so the query reads SSN, confinement
	 * date and release date from it.
	 */
	private boolean checkForDuplicates(InSsaPrisonerMatchCargo cargo) throws FrameworkException, ApplicationException {

		boolean flag = false;

		InSsaPrisonerMatchCollection inPrisonerMatchColl=new InSsaPrisonerMatchCollection();
		Object parms[] = new Object[1];
		parms[0] = cargo;

		InSsaPrisonerMatchCargo[] prisonerCargo = (InSsaPrisonerMatchCargo[]) inPrisonerMatchColl.select("checkForDuplicatesBasedOnConfinementAndReleaseDt",parms);

		if (null != prisonerCargo && prisonerCargo.length > 0) {
			flag = true;
		}

		return flag;
	}

	private void populatePrisonerMatchDetails(PrisonerMatchReceiveBeanIORecord inputObj,
			INSSAPrisonerMatchAndFacilityOutput cargoObj, JobContext jobContext, StepContext stepContext,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate)
					throws FrameworkException, ApplicationException, ParseException {

		INUtility inUtil=new INUtility();

		InSsaPrisonerMatchCargo prisonerMatchCargo = cargoObj.getPrisonerMatchCargo();
		// Parses the SSN a second time; the value already passed parsing in setCargoObjVal.
		long indivId = getIndvID(Long.parseLong(inputObj.getPuspsSSN()));

		// Throwing ParseException with offset 0 sends the record to setCargoObjVal's catch, where
		// it is counted as an error and rethrown.
		if (indivId == 0) {
			logException(asOfDate, "Record wont be inserted", "Individual information not present in DC_INDV table",
					"SSN in file:" + inputObj.getPuspsSSN(), jobContext, stepContext);
			throw new ParseException("Individual information not present in DC_INDV table", 0);
		}else if (!checkIfIndvIsInActiveOrPendingCase(indivId)) {
			// An individual not in an active/pending case is treated as an
			// erroneous record and logged as an exception.
			logException(asOfDate, INUtility.getExceptionCode("IN-RPRSN-DLY-2"),
					INUtility.getExceptionDescription("IN-RPRSN-DLY-2"),
					"Record will not be inserted", jobContext, stepContext);
		} else {
			// Tasks are created only on this branch; a task failure is logged inside
			// generateTaskForWorker and does not stop the record. For an individual outside an
			// active or pending case, the fields below are still filled.
			generateTaskForWorker(Long.valueOf(188), indivId, jobContext, stepContext, nGBatchJobSummaryVo, asOfDate);
		}

		try {
			prisonerMatchCargo.setCreateUserId(jobContext.getJobName());
			prisonerMatchCargo.setIndvId(Long.valueOf(inUtil.checkNull(String.valueOf(indivId))));
			prisonerMatchCargo.setRequestSsn(Long.parseLong(inUtil.checkNull(inputObj.getSvesPrisonerSSN())));
			// Parsed as int: a nine-digit SSN such as 999999999 fits below 2147483647, but any
			// larger value throws NumberFormatException.
			prisonerMatchCargo.setSsn(Integer.parseInt(inUtil.checkNull(inputObj.getPuspsSSN())));
			prisonerMatchCargo.setRequestName(inputObj.getSvesPrisonerName());
			// Response and receive dates use the current calendar time, not asOfDate.
			prisonerMatchCargo.setSvesResponseDate(FwCalendar.getInstance().getDate().getTimestamp());
			// Characters at indexes 5 to 12 are read as MMddyyyy; a welfare ID shorter than 13
			// characters throws StringIndexOutOfBoundsException, caught below.
			prisonerMatchCargo.setRequestDate(FWUtils.getDateAsTimeStamp(inputObj.getSvesWelfareID().substring(5, 13),mmddyyyy));
			prisonerMatchCargo.setConfinementDt(FWUtils.getDateAsTimeStamp(inputObj.getDateOfConfinment(),yyyymmdd));
			prisonerMatchCargo.setReleaseDt(FWUtils.getDateAsTimeStamp(inputObj.getDateOfRelease(), yyyymmdd));
			prisonerMatchCargo.setSsaReportDt(FWUtils.getDateAsTimeStamp(inputObj.getReportDate(), yyyymmdd));
			prisonerMatchCargo.setPrisonerDobDt(FWUtils.getDateAsTimeStamp(inputObj.getPrisonerDateOfBirth(),yyyymmdd));
			prisonerMatchCargo.setSvesPrisonerStateCd(inputObj.getSvesStateCode());
			prisonerMatchCargo.setSvesPrisonerWelfareId(inputObj.getSvesWelfareID());
			prisonerMatchCargo.setStatusCode(inputObj.getStatusCode());
			prisonerMatchCargo.setSvesPrisonerSsn(Long.parseLong(inputObj.getPuspsSSN()));
			prisonerMatchCargo.setPrisonerLastName(inputObj.getLastName());
			prisonerMatchCargo.setPrisonerFirstName(inputObj.getFirstName());
			prisonerMatchCargo.setPrisonerMiddleName(inputObj.getMiddleName());
			prisonerMatchCargo.setPrisonerSuffix(inputObj.getSuffix());
			// A null prisoner id throws here and ends in the TECH002 log below.
			prisonerMatchCargo.setPrisonerId(inputObj.getPrisonerId().toString());
			prisonerMatchCargo.setGenderCd(inputObj.getGender());
			prisonerMatchCargo.setReporterName(inputObj.getPrisonerReporterName());
			prisonerMatchCargo.setReceiveDt(FwCalendar.getInstance().getDate().getTimestamp());
		} catch (Exception e) {
			// Logged as TECH002 here, then counted again as an error by setCargoObjVal's catch
			// after the rethrow.
			logException(asOfDate,
					"TECH002",
							"Unable to read record from file", e.getMessage(), jobContext,
							stepContext);
				LOGGER.warn("INRcvDlyPrisonerMatchBoImpl - setCargoObjVal() exception" , e);
				throw e;
		}
		}

	private void populatePrisonerFacilityDetails(PrisonerMatchReceiveBeanIORecord inputObj,
			INSSAPrisonerMatchAndFacilityOutput cargoObj, JobContext jobContext, StepContext stepContext,
			Timestamp asOfDate){

		InSsaPrisonerFacilityCargo prisonerFacilityCargo = cargoObj.getPrisonerFacilityCargo();
		// Set outside the try, so a null job context fails without the TECH002 log.
		prisonerFacilityCargo.setCreateUserId(jobContext.getJobName());
		try {
			prisonerFacilityCargo.setFacilityName(inputObj.getPrisonerFacilityName());
			prisonerFacilityCargo.setFacilityAddr(inputObj.getPrisonerFacilityAddress());
			prisonerFacilityCargo.setFacilityCity(inputObj.getFacilityCity());
			prisonerFacilityCargo.setFacilityStateCd(inputObj.getFacilityState());
			prisonerFacilityCargo.setFacilityTypeCd(inputObj.getFacilityType());
			prisonerFacilityCargo.setFacilityContactName(inputObj.getFacilityContactName());
			prisonerFacilityCargo.setFacilityPhoneNum(inputObj.getFacilityPhone());
			prisonerFacilityCargo.setFacilityFaxNum(inputObj.getFacilityFax());
			prisonerFacilityCargo.setFacilityZipCode(inputObj.getFacilityZipCode());
		} catch (Exception e) {
			// Same handling as the match details: log TECH002, then rethrow to setCargoObjVal.
			logException(asOfDate,
					"TECH002",
							"Unable to read record from file", e.getMessage(), jobContext,
							stepContext);
				LOGGER.warn("INRcvDlyPrisonerMatchBoImpl - setCargoObjVal() exception" , e);
				throw e;
		}
	}

	/**
	 * Inserts the prisoner facility records and the prisoner match records
	 * linked to them.
	 * 
	 * @param inRcvDlyList
	 * @param jobContext
	 * @param stepContext
	 * @param asOfDate
	 * @throws Exception
	 */
	@Override
	public void write(List<INSSAPrisonerMatchAndFacilityOutput> inRcvDlyList, JobContext jobContext, StepContext stepContext,
			Timestamp asOfDate) throws Exception {

		try {
			Collection<InSsaPrisonerMatchCargo> inSsaPrisonerMatchCargoList = new ArrayList<InSsaPrisonerMatchCargo>();
			Collection<InSsaPrisonerFacilityCargo> inSsaPrisonerFacilityCargoList = new ArrayList<InSsaPrisonerFacilityCargo>();
			InSsaPrisonerFacilityCargo prisonerFacilityCargoObject = null;
			InSsaPrisonerMatchCargo prisonerMatchCargoObject = null;

			for (int i = 0; i < inRcvDlyList.size(); i++) {

				INSSAPrisonerMatchAndFacilityOutput matchAndFaciityObject = inRcvDlyList.get(i);
				// The two lists are reused, so each insert call below receives exactly one cargo,
				// the current item's.
				inSsaPrisonerMatchCargoList.clear();
				inSsaPrisonerFacilityCargoList.clear();
				prisonerMatchCargoObject = matchAndFaciityObject.getPrisonerMatchCargo();
				prisonerFacilityCargoObject = matchAndFaciityObject.getPrisonerFacilityCargo();
				inSsaPrisonerFacilityCargoList.add(prisonerFacilityCargoObject);
				InSsaPrisonerFacilityCollection prisonerFacilityCollection = new InSsaPrisonerFacilityCollection();
				// The facility row must be inserted first, because the sequence number read below
				// is taken from this cargo after the insert.
				prisonerFacilityCollection.insert(inSsaPrisonerFacilityCargoList);

				InSsaPrisonerMatchCollection prisonerMatchCollection=new InSsaPrisonerMatchCollection();
				InSsaPrisonerMatchCargo toCheckUniquenessOfIndvId = new InSsaPrisonerMatchCargo();
				toCheckUniquenessOfIndvId.setIndvId(prisonerMatchCargoObject.getIndvId());
				// Link the match record to the facility record just inserted
				long facilitySeqNum=prisonerFacilityCargoObject.getFacilitySeqNum();
				prisonerMatchCargoObject.setFacilitySeqNum(facilitySeqNum);
				inSsaPrisonerMatchCargoList.add(prisonerMatchCargoObject);
				// Each item is inserted separately, so items before a failure have already been
				// inserted when the exception leaves the loop.
				prisonerMatchCollection.insert(inSsaPrisonerMatchCargoList);
			}
		} catch (Exception e) {
			// The exception is logged and rethrown. Items after the failing one in this list
			// are not written.
			logException(asOfDate, "", "Error in writing records", e.getMessage(), jobContext, stepContext);
			LOGGER.warn("INRcvDlyPrisonerMatchBoImpl - write() exception" , e);
			throw e;
		}
	}

	/**
	 * Writes one exception row tagged with this class name, "BODY" and the job and step execution
	 * ids. A GenericBatchException from that insert is only logged, so a failed exception write
	 * does not stop the record.
	 */
	void logException(Timestamp asOfDate, String busExceptioncode, String error, String errorDescrption,
			JobContext jobContext, StepContext stepContext) {
		try {
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate,
					jobContext.getExecutionId(), stepContext
							.getStepExecutionId(),
					"INRcvDlyPrisonerMatchBoImpl", busExceptioncode, error, errorDescrption, jobContext.getJobName(),
					"BODY",
					0, false);
		} catch (GenericBatchException e1) {
			LOGGER.error("INRcvDlyPrisonerMatchBoImpl - NGExceptionHandler() error" , e1);
		}
	}
	/**
	 * Builds one parameter map and calls createTasks once per active-case row returned for the
	 * individual and asOfDate.
	 */
	private void generateTaskForWorker(long taskId, long indvId, JobContext jobContext, StepContext stepContext,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate) {
		List<Long> taskSeqNumList = new ArrayList<Long>();
		try {
			// Incremented before the lookup, so it counts attempts even when no active-case row is
			// found and no task is created.
			nGBatchJobSummaryVo.updateCountMap("Total number of alerts/tasks generated : ");
			TmITasks taskManager = TmTaskManager.getInstance();
			Map<String, Object> tmParams = new HashMap<String, Object>();
			List<String> placeHolder = new ArrayList<String>();
			tmParams.put("TaskId", taskId + "");
			// IndvId is left out when the id is 0; the only caller passes a non-zero id.
			if(indvId != 0)
				tmParams.put("IndvId", indvId);
			tmParams.put("loggedInUser", jobContext.getJobName());

			DcIndvCollection indvCollection=new DcIndvCollection();
			Object[] params=new Object[2];
			params[0]=indvId;
			params[1]=asOfDate;

			DcIndvCustomCargo[] indvCustomCargos=(DcIndvCustomCargo[]) indvCollection.select("findByIndvIdInActiveCase", params);
			if(indvCustomCargos!=null && indvCustomCargos.length>0){
				for(DcIndvCustomCargo customCargo : indvCustomCargos){
					// CaseAppNumber and PlaceHolders are replaced on each iteration, so each
					// createTasks call sees only the current row's case number, name and
					// individual id.
					placeHolder = new ArrayList<String>();
					tmParams.put("CaseAppNumber", customCargo.getCaseNum());
					placeHolder.add(customCargo.getCaseNum()+"");
					placeHolder.add(customCargo.getName());
					placeHolder.add(String.valueOf(customCargo.getIndvId()));
					tmParams.put("PlaceHolders", placeHolder);
					taskSeqNumList = taskManager.createTasks(tmParams);
				}

			}
		} catch (Exception e) {
			// Any exception is logged with the individual id and not rethrown, so processing
			// continues without the task.
			logException(asOfDate, "TECH002", "Error while creating task",
					"IndvId in file: "+indvId+" " + e.getMessage(), jobContext, stepContext);
		}
	}
}
