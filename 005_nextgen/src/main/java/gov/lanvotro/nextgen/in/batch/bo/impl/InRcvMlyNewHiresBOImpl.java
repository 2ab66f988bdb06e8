/*
 * Turns monthly new-hire response records into staging cargo and persists them with worker tasks
 * attached. transformInputFileIntoCargo handles one record at a time. An SNP/W4M record is matched
 * by SSN to an individual in validateSSN, which asks checkForSNAP whether the first match is on a
 * SNAP case. The record is then checked against already-staged rows in validateExistingRecord and,
 * if new, copied into a cargo by populateNewHiresCargo; rejected records return null, most of them
 * after an exception row is written through NGExceptionHandler, and the job summary counters track
 * received, matching and error records. write takes a list of cargos, gets or creates a task for
 * each through createTaskForWorker, and sends them to the staging collection as updates or
 * inserts; the instance fields inUtil, inNdnhNewHireInfoCargo and inNdnhNewHireInfoCollection are
 * replaced on each transformInputFileIntoCargo call, and the helpers that use inUtil rely on that
 * call having run first.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdnhNewHireInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdnhNewHireInfoCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyNewHiresResponseRecord;
import gov.lanvotro.nextgen.in.batch.bo.InRcvMlyNewHiresBO;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * this class implements InRcvMlyNewHiresBO
 */
@Named

public class InRcvMlyNewHiresBOImpl implements InRcvMlyNewHiresBO {

	/**
	 * Helper for date and code conversions; null until transformInputFileIntoCargo creates a fresh
	 * instance, so validateExistingRecord and populateNewHiresCargo, which both call through it,
	 * must run after that call on the same bean.
	 */
	private INUtility inUtil = null;
	/**
	 * Result of the latest transformInputFileIntoCargo call; reassigned at the start of each call
	 * and set to null when the record is already staged, so it only ever reflects the record
	 * currently being processed.
	 */
	private InNdnhNewHireInfoCargo inNdnhNewHireInfoCargo;
	/**
	 * Recreated on every transformInputFileIntoCargo call; write declares a local collection of
	 * the same name and type, which shadows this field inside that method.
	 */
	private InNdnhNewHireInfoCollection inNdnhNewHireInfoCollection = null;
	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvMlyNewHiresBOImpl.class);
	/**
	 * Used as the job id of every exception row and, passed through removeCharacter, as the create
	 * user id of staged rows; the task manager also receives the same text as its logged-in user.
	 */
	private static final String jobId = "IN-RNDNH-MLY";
	private static final String CLASS_NAME = "InRcvMlyNewHiresBOImpl";
	private static String BUS_ERROR_DESC_SSN_NOT_PRESENT = " received from NDNH is not present in SPACES";
	private static String BUS_ERROR_DESC_SSN_NOT_IN_SNAP = " received from NDNH is not on a SNAP case";
	/**
	 * Prefix of the exception description for records that are not an SNP/W4M pair; the SSN is
	 * appended directly after the trailing space.
	 */
	private static String TECH_002 = "Error reading record from file with SSN ";
	/**
	 * Prefix of the exception description written when findByEmployeeAndEmployer already returns a
	 * staged row; the SSN is appended to it.
	 */
	private static String RECORD_FOUND = "Record found in DB  based on First Name, Last Name, SSN ";

	/**
	 * Task type id given to the task manager both when searching for an open task and when
	 * creating a new one.
	 */
	private static String NDNH_TASK_ID = "185";

	/**
	 * Builds a probe cargo from the record's SSN, employer identifiers, employer address fields
	 * and the two dates, then runs the findByEmployeeAndEmployer query with it; the caller treats
	 * any non-empty result as already staged. A query failure is rethrown, and inUtil must already
	 * exist when this runs.
	 */
	private InNdnhNewHireInfoCargo[] validateExistingRecord(
			InRcvMlyNewHiresResponseRecord inRcvMlyNewHiresResponseRecord) throws Exception {
		InNdnhNewHireInfoCargo inNdnhNewHireInfo = new InNdnhNewHireInfoCargo();
		InNdnhNewHireInfoCollection inNdnhNewHireInfoColl = new InNdnhNewHireInfoCollection();

		// TimeStamp formatting
		if (inRcvMlyNewHiresResponseRecord.getW4ProcessedDate() != null
				&& inRcvMlyNewHiresResponseRecord.getW4ProcessedDate().trim().length() == 8) {
			// Converted only when the trimmed value is exactly eight characters; a null, blank or
			// differently sized value leaves the probe's W4 date unset, so the query runs with
			// that field not filled in.
			inNdnhNewHireInfo
					.setW4ProcessedDate((Timestamp) ((inRcvMlyNewHiresResponseRecord.getW4ProcessedDate() == null) ? " "
							: inUtil.formatStringToTimestamp(inUtil.formatStringToRepDate(inRcvMlyNewHiresResponseRecord
									.getW4ProcessedDate()))));
		}
		// The hire date follows the same eight-character rule: a blank or seven-character field,
		// for example, is skipped rather than converted.
		if (inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire() != null
				&& inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire().trim().length() == 8) {

			inNdnhNewHireInfo
					.setEmployeeDateOfHire((Timestamp) ((inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire() == null) ? " "
							: inUtil.formatStringToTimestamp(inUtil.formatStringToRepDate(inRcvMlyNewHiresResponseRecord
									.getEmployeeDateOfHire()))));
		}

		// These fields, plus any dates set above, are all that the probe carries into the query;
		// employee names, match codes and the other record fields are not set on it.
		inNdnhNewHireInfo.setSsn(inRcvMlyNewHiresResponseRecord.getSsn());
		inNdnhNewHireInfo.setFederalId(inRcvMlyNewHiresResponseRecord.getFederalId());
		inNdnhNewHireInfo.setStateId(inRcvMlyNewHiresResponseRecord.getStateId());
		inNdnhNewHireInfo.setEmployerName(inRcvMlyNewHiresResponseRecord.getEmployerName());
		inNdnhNewHireInfo.setEmployerAddr1(inRcvMlyNewHiresResponseRecord.getEmployerAddr1());
		inNdnhNewHireInfo.setEmployerAddr2(inRcvMlyNewHiresResponseRecord.getEmployerAddr2());

		inNdnhNewHireInfo.setEmployerAddr3(inRcvMlyNewHiresResponseRecord.getEmployerAddr3());
		inNdnhNewHireInfo.setEmployerCity(inRcvMlyNewHiresResponseRecord.getEmployerCity());
		inNdnhNewHireInfo.setEmployerStateCd(inRcvMlyNewHiresResponseRecord.getEmployerStateCd());
		inNdnhNewHireInfo.setEmployerZipCd(inRcvMlyNewHiresResponseRecord.getEmployerZipCd());
		inNdnhNewHireInfo.setEmployerZipCd4(inRcvMlyNewHiresResponseRecord.getEmployerZipCd4());
		inNdnhNewHireInfo.setEmployerFCountryCd(inRcvMlyNewHiresResponseRecord.getEmployerFCountryCd());
		inNdnhNewHireInfo.setEmployerFCountryName(inRcvMlyNewHiresResponseRecord.getEmployerFCountryName());
		inNdnhNewHireInfo.setEmployerFZipCd(inRcvMlyNewHiresResponseRecord.getEmployerFZipCd());
		inNdnhNewHireInfo.setEmployerOptlAddr2(inRcvMlyNewHiresResponseRecord.getEmployerOptlAddr2());
		inNdnhNewHireInfo.setEmployerOptlAddr3(inRcvMlyNewHiresResponseRecord.getEmployerOptlAddr3());

		inNdnhNewHireInfo.setEmployerOptlCity(inRcvMlyNewHiresResponseRecord.getEmployerOptlCity());
		inNdnhNewHireInfo.setEmployerOptlStateCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlStateCd());
		inNdnhNewHireInfo.setEmployerOptlZipCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlZipCd());
		inNdnhNewHireInfo.setEmployerOptlZipCd4(inRcvMlyNewHiresResponseRecord.getEmployerOptlZipCd4());
		inNdnhNewHireInfo.setEmployerOptlCountryCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlCountryCd());
		inNdnhNewHireInfo.setEmployerOptlFCountryName(inRcvMlyNewHiresResponseRecord.getEmployerOptlFCountryName());
		inNdnhNewHireInfo.setEmployerOptlFCountryZipCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlFCountryZipCd());

		// The select API takes its arguments as an Object array; its single element here is the
		// probe cargo.
		Object[] params = new Object[1];
		params[0] = inNdnhNewHireInfo;
		InNdnhNewHireInfoCargo[] existingEmployeeCargo = null;
		try {
			existingEmployeeCargo = (InNdnhNewHireInfoCargo[]) inNdnhNewHireInfoColl
					.select("findByEmployeeAndEmployer", params);
		} catch (FrameworkException | ApplicationException e) {
			// A failed lookup is rethrown, so the record is not handled as if no existing row
			// were found.
			Debug.println("InRcvMlyNewHires : validateExistingRecord record in Staging table : Exception Occurred - "
					+ (e.getMessage() == null ? "" : e.getMessage()));
			throw e;
		}
		// Null or empty when nothing matches; the caller checks for both before treating the
		// record as new.
		return existingEmployeeCargo;

	}

	/**
	 * Looks up the record's SSN in the individual table and returns the matching rows only when
	 * the first match is also on a SNAP case; otherwise it writes an exception row and returns
	 * null or an empty array. The incoming dcIndvCargos argument is overwritten, and params must
	 * already hold dcIndvCargo as its only element, because setting the SSN on that cargo is what
	 * feeds the query.
	 */
	private DcIndvCargo[] validateSSN(InRcvMlyNewHiresResponseRecord inRcvMlyNewHiresResponseRecord,
			DcIndvCollection dcIndvColl, DcIndvCargo dcIndvCargo, Object[] params, DcIndvCargo[] dcIndvCargos,
			Timestamp asOfDate, JobContext jobContext, StepContext stepContext) {
		// Check for SSN present in DC_INDV table
		dcIndvCargo.setSsn(inRcvMlyNewHiresResponseRecord.getSsn());
		// Only the two checked framework exceptions are caught: a lookup failure is printed and
		// dcIndvCargos is returned as it stood, null if the select itself threw, while the
		// RuntimeException that checkForSNAP raises passes through to the caller.
		try {
			dcIndvCargos = (DcIndvCargo[]) dcIndvColl.select("findBySsnFileClr", params);
			// No individual has this SSN, so exception code IN-RNDNH-MLY-1 is recorded and the
			// null or empty result is returned, which the caller treats as no match.
			if ((dcIndvCargos == null) || (dcIndvCargos.length == 0)) {

				// The description is "SSN" followed directly by the SSN digits and the text
				// returned for the code, with no separator; the same text goes into both message
				// arguments.
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), CLASS_NAME, INUtility.getExceptionCode("IN-RNDNH-MLY-1"),
						"SSN" + inRcvMlyNewHiresResponseRecord.getSsn()
						+ INUtility.getExceptionDescription("IN-RNDNH-MLY-1"),
						"SSN" + inRcvMlyNewHiresResponseRecord.getSsn()
						+ INUtility.getExceptionDescription("IN-RNDNH-MLY-1"),
						"IN-RNDNH-MLY", "BODY", 0, true);

			} else {
				// SSN present in DC_INDV table, check if present in SNAP case
				if (!checkForSNAP(dcIndvCargos[0])) { // If not found in SNAP case either
					// Only the first matching individual, dcIndvCargos[0], is tested; when it is
					// not on a SNAP case, exception code IN-RNDNH-MLY-2 is recorded in the same
					// format as above.
					NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
							stepContext.getStepExecutionId(), CLASS_NAME, INUtility.getExceptionCode("IN-RNDNH-MLY-2"),
							"SSN" + inRcvMlyNewHiresResponseRecord.getSsn()
							+ INUtility.getExceptionDescription("IN-RNDNH-MLY-2"),
							"SSN" + inRcvMlyNewHiresResponseRecord.getSsn()
							+ INUtility.getExceptionDescription("IN-RNDNH-MLY-2"),
							"IN-RNDNH-MLY", "BODY", 0, true);

					// Clearing the result makes the caller skip the record instead of staging it
					// against an individual who is not on a SNAP case.
					dcIndvCargos = null; // Not on a SNAP case, treat as no match
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			Debug.println("InRcvMlyNewHires : validateSSN SSN not present in DC Indv : Exception Occurred - "
					+ (e.getMessage() == null ? "" : e.getMessage()));
		}
		return dcIndvCargos;
	}

	/**
	 * Overrides the transformInputFileIntoCargo method to transform the data in a file into a InNdnhNewHireInfoCargo
	 * object
	 * 
	 */

	@Override
	public InNdnhNewHireInfoCargo transformInputFileIntoCargo(Timestamp asOfDate, InRcvMlyNewHiresResponseRecord inputRecord, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception {
		// Counted before any validation, so this counter includes every record passed in,
		// including those later rejected.
		nGBatchJobSummaryVo.updateCountMap("No of records received from NDNH");
		InRcvMlyNewHiresResponseRecord inRcvMlyNewHiresResponseRecord = inputRecord;

		// Reset on every call, so no cargo or collection from an earlier record survives into this
		// one.
		inNdnhNewHireInfoCargo = new InNdnhNewHireInfoCargo();
		inNdnhNewHireInfoCollection = new InNdnhNewHireInfoCollection();
		long indvId = 0;
		String dateOfBirth = "";
		// dcIndvCargo is placed in params here and receives the SSN later inside validateSSN; that
		// same array is what the individual query reads.
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		Object[] params = new Object[1];
		params[0] = dcIndvCargo;
		DcIndvCargo[] dcIndvCargos = null;
		// Must be created before validateExistingRecord and populateNewHiresCargo run, as both
		// call methods on inUtil.
		inUtil = new INUtility();
		InNdnhNewHireInfoCargo[] recordValue = null;

		// Only records whose identifier is SNP and whose record code is W4M, compared ignoring
		// case, go on to matching; a null code fails equalsIgnoreCase and falls through to the
		// TECH002 path below.
		if ("SNP".equalsIgnoreCase(inRcvMlyNewHiresResponseRecord.getIdentifierCd())
				&& "W4M".equalsIgnoreCase(inRcvMlyNewHiresResponseRecord.getRecordCd())) {
			// Non-empty only when the SSN exists and the first match is on a SNAP case; a query
			// failure inside checkForSNAP surfaces here as a RuntimeException and ends the call.
			dcIndvCargos = validateSSN(inRcvMlyNewHiresResponseRecord, dcIndvColl, dcIndvCargo, params, dcIndvCargos,
					asOfDate, jobContext, stepContext);
			if (null != dcIndvCargos && dcIndvCargos.length > 0) {
				indvId = dcIndvCargos[0].getIndvId();
				// The birth date is carried as its string form; populateNewHiresCargo later keeps
				// only the first ten characters and parses them as yyyy-MM-dd, so this relies on
				// the string starting with a date in that layout, and a null birth date throws
				// here.
				dateOfBirth = dcIndvCargos[0].getDobDt().toString();

				// Skip the record if it is already present in the staging table
				recordValue = validateExistingRecord(inRcvMlyNewHiresResponseRecord);
				if (null != recordValue && recordValue.length > 0) {
					// An already-staged record is logged under the literal code "RECORD_FOUND",
					// and the method returns null for it.
					NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
							stepContext.getStepExecutionId(), CLASS_NAME, "RECORD_FOUND",
							RECORD_FOUND + inRcvMlyNewHiresResponseRecord.getSsn(),
							RECORD_FOUND + inRcvMlyNewHiresResponseRecord.getSsn(), jobId, "BODY", 0, true);

					// Counted as an error, not as a match: a file of three valid SNP/W4M records
					// on SNAP cases, one of them already staged, ends with received 3, matching 2
					// and errors 1.
					inNdnhNewHireInfoCargo = null;
					nGBatchJobSummaryVo.updateCountMap("No of records that has errors");
				} else {

					inNdnhNewHireInfoCargo = populateNewHiresCargo(inRcvMlyNewHiresResponseRecord, indvId, dateOfBirth,
							asOfDate);
					nGBatchJobSummaryVo.updateCountMap("No of matching records");
				}

				return inNdnhNewHireInfoCargo;
			}
			// Reached when validateSSN returned null or empty; no counter besides the received
			// count changes, so such records appear in neither the matching nor the error count,
			// though in the not-found and non-SNAP cases validateSSN has already written an
			// exception row.
			LOGGER.error(
					" InRcvMlyNewHiresBOImpl class transformInputFileIntoCargo method : Either SSN not present in DC_INDV or not a SNAP case");
			return null;

		}
		LOGGER.debug(" InRcvMlyNewHiresBOImpl class transformInputFileIntoCargo method : record not present in SNPW4M format");
		// Any other identifier and record-code pair is logged as TECH002 with the SSN in the
		// description, and counted as an error.
		NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
				stepContext.getStepExecutionId(), CLASS_NAME, "TECH002",
				TECH_002 + inRcvMlyNewHiresResponseRecord.getSsn(),
				TECH_002 + inRcvMlyNewHiresResponseRecord.getSsn(), jobId, "BODY", 0, true);
		nGBatchJobSummaryVo.updateCountMap("No of records that has errors");
		return null;
	}

	/**
	 * 
	 * @param existingCargo
	 * @param inRcvMlyNewHiresResponseRecord
	 * @param indvId
	 * @param dateOfBirth
	 * @param asOfDate
	 * @return the updated existingCargo
	 * @throws Exception
	 */
	private InNdnhNewHireInfoCargo populateExistingNewHiresCargo(InNdnhNewHireInfoCargo existingCargo,
			InRcvMlyNewHiresResponseRecord inRcvMlyNewHiresResponseRecord, long indvId, String dateOfBirth,
			Timestamp asOfDate) throws Exception {
		existingCargo.setUpdateUserId(inUtil.removeCharacter(jobId, "-"));
		existingCargo.setUpdateDt(asOfDate);
		existingCargo.setSourceIndvId((indvId == 0) ? 0 : indvId);
		existingCargo.setDobDt(INUtility.strDateToTimestamp(dateOfBirth.substring(0, 10), "yyyy-MM-dd"));
		existingCargo.setIdentifierCd(inRcvMlyNewHiresResponseRecord.getIdentifierCd());
		existingCargo.setRecordCd(inRcvMlyNewHiresResponseRecord.getRecordCd());
		existingCargo.setSsn((inRcvMlyNewHiresResponseRecord.getSsn() == 0) ? 0 : inRcvMlyNewHiresResponseRecord
				.getSsn());
		existingCargo.setVerifyCd(inRcvMlyNewHiresResponseRecord.getVerifyCd());
		existingCargo.setFirstName((inRcvMlyNewHiresResponseRecord.getFirstName() == null) ? " "
				: inRcvMlyNewHiresResponseRecord.getFirstName());
		existingCargo.setMiddleName(inRcvMlyNewHiresResponseRecord.getMiddleName());

		existingCargo.setLastName(inRcvMlyNewHiresResponseRecord.getLastName());
		if (inRcvMlyNewHiresResponseRecord.getW4ProcessedDate() != null
				&& inRcvMlyNewHiresResponseRecord.getW4ProcessedDate().trim() != null
				&& inRcvMlyNewHiresResponseRecord.getW4ProcessedDate().trim().length() == 8) {
			existingCargo.setW4ProcessedDate(inUtil.formatStringToTimestamp(inUtil
					.formatStringToRepDate(inRcvMlyNewHiresResponseRecord.getW4ProcessedDate())));
		}

		existingCargo.setEmployeeFirstName(inRcvMlyNewHiresResponseRecord.getEmployeeFirstName());
		existingCargo.setEmployeeMiddleName(inRcvMlyNewHiresResponseRecord.getEmployeeMiddleName());
		existingCargo.setEmployeeLastName(inRcvMlyNewHiresResponseRecord.getEmployeeLastName());
		existingCargo.setEmployeeAddr1(inRcvMlyNewHiresResponseRecord.getEmployeeAddr1());
		existingCargo.setEmployeeAddr2(inRcvMlyNewHiresResponseRecord.getEmployeeAddr2());
		existingCargo.setEmployeeAddr3(inRcvMlyNewHiresResponseRecord.getEmployeeAddr3());
		existingCargo.setEmployeeCity(inRcvMlyNewHiresResponseRecord.getEmployeeCity());
		existingCargo.setEmployeeStateCd(inRcvMlyNewHiresResponseRecord.getEmployeeStateCd());
		existingCargo.setEmployeeZipCd(inRcvMlyNewHiresResponseRecord.getEmployeeZipCd());
		existingCargo.setEmployeeZipCd4(inRcvMlyNewHiresResponseRecord.getEmployeeZipCd4());
		existingCargo.setEmployeeFCountryCd(inRcvMlyNewHiresResponseRecord.getEmployeeFCountryCd());
		existingCargo.setEmployeeFCountryName(inRcvMlyNewHiresResponseRecord.getEmployeeFCountryName());
		existingCargo.setEmployeeFZipCd(inRcvMlyNewHiresResponseRecord.getEmployeeFZipCd());
		if (inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire() != null
				&& inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire().trim() != null
				&& inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire().trim().length() == 8) {

			existingCargo.setEmployeeDateOfHire(inUtil.formatStringToTimestamp(inUtil
					.formatStringToRepDate(inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire())));
		}
		existingCargo.setEmployeeStateOfHireCd(inRcvMlyNewHiresResponseRecord.getEmployeeStateOfHireCd());
		existingCargo.setFederalId(inRcvMlyNewHiresResponseRecord.getFederalId());
		existingCargo.setStateId(inRcvMlyNewHiresResponseRecord.getStateId());
		existingCargo.setDodCd(inRcvMlyNewHiresResponseRecord.getDodCd());
		existingCargo.setEmployerName(inRcvMlyNewHiresResponseRecord.getEmployerName());
		existingCargo.setEmployerAddr1(inRcvMlyNewHiresResponseRecord.getEmployerAddr1());
		existingCargo.setEmployerAddr2(inRcvMlyNewHiresResponseRecord.getEmployerAddr2());
		existingCargo.setEmployerAddr3(inRcvMlyNewHiresResponseRecord.getEmployerAddr3());
		existingCargo.setEmployerCity(inRcvMlyNewHiresResponseRecord.getEmployerCity());
		existingCargo.setEmployerStateCd(inRcvMlyNewHiresResponseRecord.getEmployerStateCd());
		existingCargo.setEmployerZipCd(inRcvMlyNewHiresResponseRecord.getEmployerZipCd());
		existingCargo.setEmployerZipCd4(inRcvMlyNewHiresResponseRecord.getEmployerZipCd4());
		existingCargo.setEmployerFCountryCd(inRcvMlyNewHiresResponseRecord.getEmployerFCountryCd());
		existingCargo.setEmployerFCountryName(inRcvMlyNewHiresResponseRecord.getEmployerFCountryName());
		existingCargo.setEmployerFZipCd(inRcvMlyNewHiresResponseRecord.getEmployerFZipCd());
		existingCargo.setEmployerOptlAddr1(inRcvMlyNewHiresResponseRecord.getEmployerOptlAddr1());
		existingCargo.setEmployerOptlAddr2(inRcvMlyNewHiresResponseRecord.getEmployerOptlAddr2());
		existingCargo.setEmployerOptlAddr3(inRcvMlyNewHiresResponseRecord.getEmployerOptlAddr3());
		existingCargo.setEmployerOptlCity(inRcvMlyNewHiresResponseRecord.getEmployerOptlCity());
		existingCargo.setEmployerOptlStateCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlStateCd());
		existingCargo.setEmployerOptlZipCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlZipCd());
		existingCargo.setEmployerOptlZipCd4(inRcvMlyNewHiresResponseRecord.getEmployerOptlZipCd4());
		existingCargo.setEmployerOptlCountryCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlCountryCd());
		existingCargo.setEmployerOptlFCountryName(inRcvMlyNewHiresResponseRecord.getEmployerOptlFCountryName());
		existingCargo.setEmployerOptlFCountryZipCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlFCountryZipCd());
		existingCargo.setPassbackTxt(inRcvMlyNewHiresResponseRecord.getPassbackTxt());
		existingCargo.setMatchCd(inRcvMlyNewHiresResponseRecord.getMatchCd());
		existingCargo.setSameStateCd(inRcvMlyNewHiresResponseRecord.getSameStateCd());
		if (inRcvMlyNewHiresResponseRecord.getFromDate() != null
				&& inRcvMlyNewHiresResponseRecord.getFromDate().trim() != null
				&& inRcvMlyNewHiresResponseRecord.getFromDate().trim().length() == 8) {
			existingCargo.setFromDate(inUtil.formatStringToTimestamp(inUtil
					.formatStringToRepDate(inRcvMlyNewHiresResponseRecord.getFromDate())));
		}
		if (inRcvMlyNewHiresResponseRecord.getThruDate() != null

				&& inRcvMlyNewHiresResponseRecord.getThruDate().trim() != null
				&& inRcvMlyNewHiresResponseRecord.getThruDate().trim().length() == 8) {
			existingCargo.setThruDate(inUtil.formatStringToTimestamp(inUtil
					.formatStringToRepDate(inRcvMlyNewHiresResponseRecord.getThruDate())));
		}
		existingCargo.setTransmittingAgencyCd(inRcvMlyNewHiresResponseRecord.getTransmittingAgencyCd());
		existingCargo.setTransmittingStateCd(inRcvMlyNewHiresResponseRecord.getTransmittingStateCd());
		existingCargo.setTransmittingStateName(inRcvMlyNewHiresResponseRecord.getTransmittingStateName());
		existingCargo.setDateReceived(asOfDate);

		return existingCargo;
	}

	/**
	 * 
	 * @param inRcvMlyNewHiresResponseRecord
	 * @param indvId
	 * @param dateOfBirth
	 * @param asOfDate
	 * @return InNdnhNewHireInfoCargo inNdnhNewHireInfoTempCargo
	 * @throws Exception
	 */
	private InNdnhNewHireInfoCargo populateNewHiresCargo(
			InRcvMlyNewHiresResponseRecord inRcvMlyNewHiresResponseRecord, long indvId, String dateOfBirth,
			Timestamp asOfDate) throws Exception {
		// Builds a fresh staging cargo from the record plus the matched individual's id and birth
		// date; fields are copied as they are, except that a null first name becomes a single
		// space and the four dates are converted only when eight characters long after trimming.
		InNdnhNewHireInfoCargo inNdnhNewHireInfoTempCargo = new InNdnhNewHireInfoCargo();
		// The create user id comes from the job id through removeCharacter; the create date here
		// and the received date at the end are both the batch as-of date.
		inNdnhNewHireInfoTempCargo.setCreateUserId(inUtil.removeCharacter(jobId, "-"));
		inNdnhNewHireInfoTempCargo.setCreateDt(asOfDate);
		inNdnhNewHireInfoTempCargo.setSourceIndvId((indvId == 0) ? 0 : indvId);
		// Throws if dateOfBirth is shorter than ten characters, such as the empty string it starts
		// as in transformInputFileIntoCargo; this method is only called after a match has filled
		// it in.
		inNdnhNewHireInfoTempCargo.setDobDt(INUtility.strDateToTimestamp(dateOfBirth.substring(0, 10), "yyyy-MM-dd"));
		inNdnhNewHireInfoTempCargo.setIdentifierCd(inRcvMlyNewHiresResponseRecord.getIdentifierCd());
		inNdnhNewHireInfoTempCargo.setRecordCd(inRcvMlyNewHiresResponseRecord.getRecordCd());
		inNdnhNewHireInfoTempCargo.setSsn((inRcvMlyNewHiresResponseRecord.getSsn() == 0) ? 0
				: inRcvMlyNewHiresResponseRecord.getSsn());
		inNdnhNewHireInfoTempCargo.setVerifyCd(inRcvMlyNewHiresResponseRecord.getVerifyCd());
		inNdnhNewHireInfoTempCargo.setFirstName((inRcvMlyNewHiresResponseRecord.getFirstName() == null) ? " "
				: inRcvMlyNewHiresResponseRecord.getFirstName());
		inNdnhNewHireInfoTempCargo.setMiddleName(inRcvMlyNewHiresResponseRecord.getMiddleName());

		inNdnhNewHireInfoTempCargo.setLastName(inRcvMlyNewHiresResponseRecord.getLastName());
		// Left unset unless the trimmed text is exactly eight characters, the same rule used for
		// the hire, from and thru dates below.
		if (inRcvMlyNewHiresResponseRecord.getW4ProcessedDate() != null
				&& inRcvMlyNewHiresResponseRecord.getW4ProcessedDate().trim() != null
				&& inRcvMlyNewHiresResponseRecord.getW4ProcessedDate().trim().length() == 8) {
			inNdnhNewHireInfoTempCargo.setW4ProcessedDate(inUtil.formatStringToTimestamp(inUtil
					.formatStringToRepDate(inRcvMlyNewHiresResponseRecord.getW4ProcessedDate())));
		}

		inNdnhNewHireInfoTempCargo.setEmployeeFirstName(inRcvMlyNewHiresResponseRecord.getEmployeeFirstName());
		inNdnhNewHireInfoTempCargo.setEmployeeMiddleName(inRcvMlyNewHiresResponseRecord.getEmployeeMiddleName());
		inNdnhNewHireInfoTempCargo.setEmployeeLastName(inRcvMlyNewHiresResponseRecord.getEmployeeLastName());
		inNdnhNewHireInfoTempCargo.setEmployeeAddr1(inRcvMlyNewHiresResponseRecord.getEmployeeAddr1());
		inNdnhNewHireInfoTempCargo.setEmployeeAddr2(inRcvMlyNewHiresResponseRecord.getEmployeeAddr2());
		inNdnhNewHireInfoTempCargo.setEmployeeAddr3(inRcvMlyNewHiresResponseRecord.getEmployeeAddr3());
		inNdnhNewHireInfoTempCargo.setEmployeeCity(inRcvMlyNewHiresResponseRecord.getEmployeeCity());
		inNdnhNewHireInfoTempCargo.setEmployeeStateCd(inRcvMlyNewHiresResponseRecord.getEmployeeStateCd());
		inNdnhNewHireInfoTempCargo.setEmployeeZipCd(inRcvMlyNewHiresResponseRecord.getEmployeeZipCd());
		inNdnhNewHireInfoTempCargo.setEmployeeZipCd4(inRcvMlyNewHiresResponseRecord.getEmployeeZipCd4());
		inNdnhNewHireInfoTempCargo.setEmployeeFCountryCd(inRcvMlyNewHiresResponseRecord.getEmployeeFCountryCd());
		inNdnhNewHireInfoTempCargo.setEmployeeFCountryName(inRcvMlyNewHiresResponseRecord.getEmployeeFCountryName());
		inNdnhNewHireInfoTempCargo.setEmployeeFZipCd(inRcvMlyNewHiresResponseRecord.getEmployeeFZipCd());
		if (inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire() != null
				&& inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire().trim() != null
				&& inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire().trim().length() == 8) {

			inNdnhNewHireInfoTempCargo.setEmployeeDateOfHire(inUtil.formatStringToTimestamp(inUtil
					.formatStringToRepDate(inRcvMlyNewHiresResponseRecord.getEmployeeDateOfHire())));
		}
		inNdnhNewHireInfoTempCargo.setEmployeeStateOfHireCd(inRcvMlyNewHiresResponseRecord.getEmployeeStateOfHireCd());
		inNdnhNewHireInfoTempCargo.setFederalId(inRcvMlyNewHiresResponseRecord.getFederalId());
		inNdnhNewHireInfoTempCargo.setStateId(inRcvMlyNewHiresResponseRecord.getStateId());
		inNdnhNewHireInfoTempCargo.setDodCd(inRcvMlyNewHiresResponseRecord.getDodCd());
		inNdnhNewHireInfoTempCargo.setEmployerName(inRcvMlyNewHiresResponseRecord.getEmployerName());
		inNdnhNewHireInfoTempCargo.setEmployerAddr1(inRcvMlyNewHiresResponseRecord.getEmployerAddr1());
		inNdnhNewHireInfoTempCargo.setEmployerAddr2(inRcvMlyNewHiresResponseRecord.getEmployerAddr2());
		inNdnhNewHireInfoTempCargo.setEmployerAddr3(inRcvMlyNewHiresResponseRecord.getEmployerAddr3());
		inNdnhNewHireInfoTempCargo.setEmployerCity(inRcvMlyNewHiresResponseRecord.getEmployerCity());
		inNdnhNewHireInfoTempCargo.setEmployerStateCd(inRcvMlyNewHiresResponseRecord.getEmployerStateCd());
		inNdnhNewHireInfoTempCargo.setEmployerZipCd(inRcvMlyNewHiresResponseRecord.getEmployerZipCd());
		inNdnhNewHireInfoTempCargo.setEmployerZipCd4(inRcvMlyNewHiresResponseRecord.getEmployerZipCd4());
		inNdnhNewHireInfoTempCargo.setEmployerFCountryCd(inRcvMlyNewHiresResponseRecord.getEmployerFCountryCd());
		inNdnhNewHireInfoTempCargo.setEmployerFCountryName(inRcvMlyNewHiresResponseRecord.getEmployerFCountryName());
		inNdnhNewHireInfoTempCargo.setEmployerFZipCd(inRcvMlyNewHiresResponseRecord.getEmployerFZipCd());
		inNdnhNewHireInfoTempCargo.setEmployerOptlAddr1(inRcvMlyNewHiresResponseRecord.getEmployerOptlAddr1());
		inNdnhNewHireInfoTempCargo.setEmployerOptlAddr2(inRcvMlyNewHiresResponseRecord.getEmployerOptlAddr2());
		inNdnhNewHireInfoTempCargo.setEmployerOptlAddr3(inRcvMlyNewHiresResponseRecord.getEmployerOptlAddr3());
		inNdnhNewHireInfoTempCargo.setEmployerOptlCity(inRcvMlyNewHiresResponseRecord.getEmployerOptlCity());
		inNdnhNewHireInfoTempCargo.setEmployerOptlStateCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlStateCd());
		inNdnhNewHireInfoTempCargo.setEmployerOptlZipCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlZipCd());
		inNdnhNewHireInfoTempCargo.setEmployerOptlZipCd4(inRcvMlyNewHiresResponseRecord.getEmployerOptlZipCd4());
		inNdnhNewHireInfoTempCargo.setEmployerOptlCountryCd(inRcvMlyNewHiresResponseRecord.getEmployerOptlCountryCd());
		inNdnhNewHireInfoTempCargo.setEmployerOptlFCountryName(inRcvMlyNewHiresResponseRecord
				.getEmployerOptlFCountryName());
		inNdnhNewHireInfoTempCargo.setEmployerOptlFCountryZipCd(inRcvMlyNewHiresResponseRecord
				.getEmployerOptlFCountryZipCd());
		inNdnhNewHireInfoTempCargo.setPassbackTxt(inRcvMlyNewHiresResponseRecord.getPassbackTxt());
		inNdnhNewHireInfoTempCargo.setMatchCd(inRcvMlyNewHiresResponseRecord.getMatchCd());
		inNdnhNewHireInfoTempCargo.setSameStateCd(inRcvMlyNewHiresResponseRecord.getSameStateCd());
		if (inRcvMlyNewHiresResponseRecord.getFromDate() != null
				&& inRcvMlyNewHiresResponseRecord.getFromDate().trim() != null
				&& inRcvMlyNewHiresResponseRecord.getFromDate().trim().length() == 8) {
			inNdnhNewHireInfoTempCargo.setFromDate(inUtil.formatStringToTimestamp(inUtil
					.formatStringToRepDate(inRcvMlyNewHiresResponseRecord.getFromDate())));
		}
		if (inRcvMlyNewHiresResponseRecord.getThruDate() != null
				&& inRcvMlyNewHiresResponseRecord.getThruDate().trim() != null
				&& inRcvMlyNewHiresResponseRecord.getThruDate().trim().length() == 8) {
			inNdnhNewHireInfoTempCargo.setThruDate(inUtil.formatStringToTimestamp(inUtil
					.formatStringToRepDate(inRcvMlyNewHiresResponseRecord.getThruDate())));
		}
		inNdnhNewHireInfoTempCargo.setTransmittingAgencyCd(inRcvMlyNewHiresResponseRecord.getTransmittingAgencyCd());
		inNdnhNewHireInfoTempCargo.setTransmittingStateCd(inRcvMlyNewHiresResponseRecord.getTransmittingStateCd());
		inNdnhNewHireInfoTempCargo.setTransmittingStateName(inRcvMlyNewHiresResponseRecord.getTransmittingStateName());
		inNdnhNewHireInfoTempCargo.setDateReceived(asOfDate);

		return inNdnhNewHireInfoTempCargo;
	}

	/**
	 * Overrides the write method to persist inNdnhNewHireInfoCargoList.
	 * 
	 */

	@Override
	public void write(List<InNdnhNewHireInfoCargo> iNdnhNewHireInfoCargoList) throws INBatchException,
	GenericRunTimeException {
		// Splits the chunk into rows to update, those with a non-zero history sequence, and rows
		// to insert, attaching a worker task id to each before it is persisted.
		List<InNdnhNewHireInfoCargo> indvIdMapList = new ArrayList();
		InNdnhNewHireInfoCollection inNdnhNewHireInfoCollection = new InNdnhNewHireInfoCollection();
		List<InNdnhNewHireInfoCargo> inNdnhNewHireInfoCargoInsertList = new ArrayList();
		List<InNdnhNewHireInfoCargo> inNdnhNewHireInfoCargoUpdateList = new ArrayList();
		Iterator<InNdnhNewHireInfoCargo> iterator = iNdnhNewHireInfoCargoList.iterator();

		while (iterator.hasNext()) {
			InNdnhNewHireInfoCargo inNdnhNewHireInfoTempCargo = iterator.next();
			// A task is looked up or created for every cargo before the split, so rows that are
			// only updated also get one; a failure inside returns 0 instead of throwing.
			long taskSeqNum = this.createTaskForWorker(inNdnhNewHireInfoTempCargo);
			// A non-zero history sequence puts the cargo on the update list; populateNewHiresCargo
			// never sets that value, so the cargo's own default decides which list its rows join.
			if ((null != inNdnhNewHireInfoTempCargo) && (inNdnhNewHireInfoTempCargo.getHistorySeq() != 0L)) {
				// Zero means no task was found or created, and in that case the cargo keeps
				// whatever task id it already had.
				if (taskSeqNum > 0L) {
					inNdnhNewHireInfoTempCargo.setTaskId(taskSeqNum);
				}

				inNdnhNewHireInfoCargoUpdateList.add(inNdnhNewHireInfoTempCargo);
				indvIdMapList.add(inNdnhNewHireInfoTempCargo);
				LOGGER.debug(" Updating Record in staging table IN_NDNH_NEW_HIRE_INFO");
			} else {
				if (taskSeqNum > 0L && inNdnhNewHireInfoTempCargo != null) {
					inNdnhNewHireInfoTempCargo.setTaskId(taskSeqNum);
				}

				inNdnhNewHireInfoCargoInsertList.add(inNdnhNewHireInfoTempCargo);
				LOGGER.debug(" Inserting Record in staging table IN_NDNH_NEW_HIRE_INFO");
			}
		}

		try {
			if (inNdnhNewHireInfoCargoUpdateList.size() > 0) {
				inNdnhNewHireInfoCollection.update(inNdnhNewHireInfoCargoUpdateList);
			} else {
				inNdnhNewHireInfoCollection.insert(inNdnhNewHireInfoCargoInsertList);
			}

		} catch (GenericValidationException e) {
			// A validation failure from the collection is wrapped in INBatchException, whose
			// message appends the string form of the insert list.
			LOGGER.error("Error while writing in InRcvMlyNewHiresBOImpl");
			throw new INBatchException("Error in persisting inNdnhNewHireInfoCargoList receive file information, "
					+ e.getMessage() + inNdnhNewHireInfoCargoInsertList.toString());
		}
	}

	/**
	 * 
	 * @param inNdnhNewHireInfoCargo
	 * @return long
	 */
	private long createTaskForWorker(InNdnhNewHireInfoCargo inNdnhNewHireInfoCargo) {
		// Returns the sequence number of the worker task for this cargo's individual: an open task
		// of type NDNH_TASK_ID is reused if checkOpenTasks returns one, otherwise a new one is
		// created; any exception, including a failed cast of the returned id, is logged and yields
		// 0.
		List taskSeqNumList = new ArrayList();
		long taskSeqNum = 0L;

		try {
			TmITasks taskManager = null;
			taskManager = TmTaskManager.getInstance();
			Map tmParams = new HashMap();
			List placeHolder = new ArrayList();
			DcIndvCollection indvCollection = null;
			DcIndvCargo indvCargo = null;
			DcIndvCargo[] indvCargos = null;
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			// The open-task search is given the create date, the source individual id as client
			// and the task id; when it returns any task, the first one's sequence number is used
			// and no new task is created.
			taskStatusCargo.setCreateDt(inNdnhNewHireInfoCargo.getCreateDt());
			taskStatusCargo.setClientId(inNdnhNewHireInfoCargo.getSourceIndvId());
			taskStatusCargo.setTaskId(NDNH_TASK_ID);
			Object[] params = new Object[1];
			params[0] = taskStatusCargo;
			TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
			if (taskStatusCargos != null && taskStatusCargos.length != 0) {
				taskSeqNum = taskStatusCargos[0].getTaskSeqNum();
			} else {
				tmParams.put("TaskId", NDNH_TASK_ID);
				// The individual id is passed only when it is positive; with an id of 0 the task
				// is created without one.
				if (inNdnhNewHireInfoCargo.getSourceIndvId() > 0L) {
					tmParams.put("IndvId", Long.valueOf(inNdnhNewHireInfoCargo.getSourceIndvId()));
				}

				tmParams.put("loggedInUser", "IN-RNDNH-MLY");
				indvCargo = new DcIndvCargo();
				indvCargo.setIndvId(inNdnhNewHireInfoCargo.getSourceIndvId());
				indvCollection = new DcIndvCollection();
				params[0] = indvCargo;
				// params[0] is replaced by an individual probe keyed on the source individual id;
				// the name and id become placeholders only when that lookup finds a row, otherwise
				// the task is created without placeholders.
				indvCargos = (DcIndvCargo[]) indvCollection.select("findByIndividualId", params);
				if (indvCargos != null && indvCargos.length > 0) {
					placeHolder.add(indvCargos[0].getName());
					placeHolder.add(String.valueOf(inNdnhNewHireInfoCargo.getSourceIndvId()));
					tmParams.put("PlaceHolders", placeHolder);
				}

				taskSeqNumList = taskManager.createTasks(tmParams);
				// Only the first returned id is used, cast to Long; a null or empty list leaves
				// the result at 0.
				if (taskSeqNumList != null && !taskSeqNumList.isEmpty()) {
					taskSeqNum = ((Long) taskSeqNumList.get(0)).longValue();
				}
			}
		} catch (Exception e) {
			// Errors are logged and not rethrown, so a task failure does not stop the chunk from
			// being written.
			LOGGER.warn(
					"Error while creating task in createTaskForWorker method in InRcvMlyNewHiresBOImpl class",
					e);
		}

		return taskSeqNum;
	}

	/**
	 * Returns true when the findIfSSNisInSNAPCase query, run with the given individual row as its
	 * only argument, returns at least one row, and false for a null or empty result.
	 */
	private boolean checkForSNAP(DcIndvCargo dcIndvCargo) {
		boolean flag = false; // Assume that no SNAP case is reported.
		DcIndvCargo[] dcIndvCargoArray = null;
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		try {
			dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl.select("findIfSSNisInSNAPCase", new Object[] { dcIndvCargo });
			if (null != dcIndvCargoArray && dcIndvCargoArray.length > 0) {
				flag = true; // record found with SNAP case
			}
		} catch (FrameworkException | ApplicationException e) {
			// A query failure is raised to the caller rather than being read as "not on a SNAP
			// case".
			LOGGER.warn("Error while checking for SNAP", e);
			throw new RuntimeException(e);
		}
		return flag;
	}
}
