/*
 * Sorts each incoming telephone assistance record, using stored individual, phone and case program
 * data, into a response row, a business warning, or an exception record that is inserted at once.
 * processItem runs once per record and bumps counters in the job summary's count map. It returns
 * an output holding either a response cargo or a warning cargo, or null when it has already
 * inserted a BUS011 exception itself. write takes a list of these outputs, splits them into two
 * collections and inserts each one that is not empty. The static asOfDate and jobName are set only
 * by processItem and read by write's error handler, so they stay null until processItem has run.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTapResponseCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTapResponseCollection;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchExceptionsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTelephoneAssistanceRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTelephoneAssistanceRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvTelephoneAssistanceBO;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/**
 * INRcvTelephoneAssistanceBOImpl class contains custom business logic for the
 * Receive Telephone Assistance process.
 */
@Named
public class INRcvTelephoneAssistanceBOImpl implements INRcvTelephoneAssistanceBO {
	/**
	 * Process switch value stamped on every response cargo that processItem builds when a match
	 * has no approved case program.
	 */
	private static final char PROCESS_SW_VAL = 'N';
	private static final String BODY = "BODY";
	private static final String PRG_NAME = "INRcvTelephoneAssistanceBOImpl";
	private static final String FIND_BY_CASE_SSN = "findByCaseSsn";
	private static final String FIND_BY_INDV_ID = "findByIndvId";
	private static final String FIND_BY_PHN_NUM = "findByPhnNum";
	private static final String FIND_BY_CASE_PHN_NUM = "findByCasePhnNum";
	/**
	 * BUS012 warnings travel inside the returned output and are inserted later by write, while
	 * BUS011 exceptions are inserted immediately by processItem through NGExceptionHandler.
	 */
	private static final String BUS_WARN = "BUS012";
	private static final String BUS_WRN_SUM = "Case is approved for either SNAP or Medicaid.";
	private static final String BUS_WRN_DETAIL = " is currently approved for either Medicaid or SNAP.";
	private static final String BUS_EXCEPTION = "BUS011";
	private static final String BUS_ERROR_SUM = "SSN and Telephone Number not present in SPACES.";
	private static final String BUS_ERROR_DETAIL = "SSN and Telephone Number not present in SPACES.";
	private static final String TECH_EXCEPTION = "TECH002";
	private static final String TECH_ERROR_SUM = "Error reading record from file.";
	private static final String TECH_ERROR_DETAIL = "Error reading record from file.";
	/**
	 * These label strings are the keys of the summary count map, so changing their text changes
	 * the counter names. TOTAL_REC is bumped for every record before any lookup, and the other
	 * keys are bumped by the branch that is taken.
	 */
	private static final String TOTAL_REC = "Total number of records in the File";
	private static final String NOT_ACTIVE_REC = "Number of records which are no longer eligible for Medicaid/SNAP in SPACES";
	private static final String ACTIVE_REC = "Number of records which are still eligible for Medicaid/SNAP in SPACES";
	private static final String BUS_011_REC = "Number of Records for which business exception BUS011 ocurred during processing";
	private static final String TECH_EXP_REC = "Number of Records for which a technical error ocurred during processing";
	/**
	 * Static, so these are shared by all instances and hold the values of the most recently
	 * processed record; write's catch block depends on them.
	 */
	private static Timestamp asOfDate = null;
	private static String jobName = null;
	/**
	 * Lookup collections reused across processItem calls only for their select queries; nothing is
	 * added to them.
	 */
	private DcIndvCollection dcIndvCollection = new DcIndvCollection();
	private DcPhnDetailsCollection dcPhnDetailsCollection = new DcPhnDetailsCollection();
	private DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();

	/**
	 * Uses 'dcIndvCollection' to verify 'SSN' exists or not, using
	 * 'caseProgColl' verifies Case is approved for either Medicaid or SNAP,
	 * falling back to 'dcPhnDetailsCollection' to look up the telephone number
	 * when the SSN is not found. The result is moved into
	 * InRcvTelephoneAssistanceRecordOutput.
	 */

	@Override
	public InRcvTelephoneAssistanceRecordOutput processItem(InRcvTelephoneAssistanceRecordInput inRcvTelephoneAssistanceRecordInput,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception {
		// Increment applied to whichever counters this record touches, always one per call.
		long recordsRead = 1;
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		// Starts the counter at 1 for the first record and adds 1 afterwards, so after three
		// records the total is 3.
		if (countMap.containsKey(TOTAL_REC)) {
			countMap.put(TOTAL_REC, countMap.get(TOTAL_REC) + recordsRead);
		} else {
			countMap.put(TOTAL_REC, recordsRead);
		}
		nGBatchJobSummaryVo.setCountDetailMap(countMap);

		// Captured here so that write, which receives no input record, can still report a
		// technical exception with a job name and as-of date.
		asOfDate = inRcvTelephoneAssistanceRecordInput.getAsOfDate();
		jobName = inRcvTelephoneAssistanceRecordInput.getJobName();

		InRcvTelephoneAssistanceRecordOutput inRcvTelephoneAssistanceRecordOutput = null;
		InTapResponseCargo inTapResponseCargo = null;
		FwBatchExceptionsCargo fwBatchExceptionsCargo = null;
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCargo[] dcIndvArray = null;
		DcPhnDetailsCargo[] dcPhoneDetailsArray = null;
		DcCaseProgramCargo[] casePrgArray = null;

		try {
			// A non-numeric or null SSN makes Long.parseLong throw NumberFormatException, so the
			// record skips every lookup and is counted and reported as TECH002 in the catch block.
			dcIndvCargo.setSsn(Long.parseLong(inRcvTelephoneAssistanceRecordInput.getTapSsn()));
			// Only the first matching individual is used below, and its indvId drives the case
			// program lookup.
			dcIndvArray = (DcIndvCargo[]) dcIndvCollection.select(FIND_BY_CASE_SSN, new Object[] { dcIndvCargo });
			if (dcIndvArray != null && dcIndvArray.length != 0) {
				casePrgArray = (DcCaseProgramCargo[]) caseProgColl.select(FIND_BY_INDV_ID,
						new Object[] { dcIndvArray[0].getIndvId() });
				// Any returned program row means the individual still has an approved case, so the
				// record becomes a warning instead of a response row.
				if (casePrgArray != null && casePrgArray.length != 0) {
					// SSN exists in DC_INDV table and case program exists on
					// either Medicaid or SNAP
					if (countMap.containsKey(ACTIVE_REC)) {
						countMap.put(ACTIVE_REC, countMap.get(ACTIVE_REC) + recordsRead);
					} else {
						countMap.put(ACTIVE_REC, recordsRead);
					}
					nGBatchJobSummaryVo.setCountDetailMap(countMap);
					// BusinessWarning
					fwBatchExceptionsCargo = new FwBatchExceptionsCargo();
					// For example, a tapSsn of "123456789" yields "SSN 123456789 is currently
					// approved for either Medicaid or SNAP."
					fwBatchExceptionsCargo.setExceptionDetail(
							"SSN " + inRcvTelephoneAssistanceRecordInput.getTapSsn() + BUS_WRN_DETAIL);
					fwBatchExceptionsCargo.setJobId(inRcvTelephoneAssistanceRecordInput.getJobName());
					fwBatchExceptionsCargo.setAsOfDt(inRcvTelephoneAssistanceRecordInput.getAsOfDate());
					// Run number, parallel run number and record number are all fixed at 0 for
					// these warning rows.
					fwBatchExceptionsCargo.setRunNum(0l);
					fwBatchExceptionsCargo.setParallelRunNum(0l);
					fwBatchExceptionsCargo.setProgramName(PRG_NAME);
					fwBatchExceptionsCargo.setExceptionCd(BUS_WARN);
					fwBatchExceptionsCargo.setExceptionSummary(BUS_WRN_SUM);
					fwBatchExceptionsCargo.setExceptionTimeDt(FwDataFormatter.now());
					fwBatchExceptionsCargo.setCreateDt(FwDataFormatter.now());
					// The create user is the job name with hyphens removed, so "IN-RCV-TAP"
					// becomes "INRCVTAP". This call has no null guard, so a null job name throws
					// and sends the record to the catch block after ACTIVE_REC was already bumped.
					fwBatchExceptionsCargo
							.setCreateUserId(inRcvTelephoneAssistanceRecordInput.getJobName().replace("-", ""));
					fwBatchExceptionsCargo.setColumnType(BODY);
					fwBatchExceptionsCargo.setRecordNum(0l);
					fwBatchExceptionsCargo.setBusinessExceptionFlag('Y');

					// The output carries only the exception cargo, so write routes it into the
					// batch exceptions collection.
					inRcvTelephoneAssistanceRecordOutput = new InRcvTelephoneAssistanceRecordOutput(null,
							fwBatchExceptionsCargo);
				} else {
					// The individual exists but has no approved case program, so the input is
					// copied into a response row.
					if (countMap.containsKey(NOT_ACTIVE_REC)) {
						countMap.put(NOT_ACTIVE_REC, countMap.get(NOT_ACTIVE_REC) + recordsRead);
					} else {
						countMap.put(NOT_ACTIVE_REC, recordsRead);
					}
					nGBatchJobSummaryVo.setCountDetailMap(countMap);
					// record not found in DC_CASE_PROG table
					inTapResponseCargo = new InTapResponseCargo();
					// Parsing again cannot fail here, because the same string already parsed
					// successfully above.
					inTapResponseCargo.setTapSsn(Long.parseLong(inRcvTelephoneAssistanceRecordInput.getTapSsn()));
					inTapResponseCargo.setTapName1(inRcvTelephoneAssistanceRecordInput.getTapName1());
					inTapResponseCargo.setTapName2(inRcvTelephoneAssistanceRecordInput.getTapName2());
					inTapResponseCargo.setTapAddress1(inRcvTelephoneAssistanceRecordInput.getTapAddress1());
					inTapResponseCargo.setTapAddress2(inRcvTelephoneAssistanceRecordInput.getTapAddress2());
					inTapResponseCargo.setTapCity(inRcvTelephoneAssistanceRecordInput.getTapCity());
					inTapResponseCargo.setTapState(inRcvTelephoneAssistanceRecordInput.getTapState());
					inTapResponseCargo.setTapZip(inRcvTelephoneAssistanceRecordInput.getTapZip());
					inTapResponseCargo.setTapTelephone(inRcvTelephoneAssistanceRecordInput.getTapTelephone());
					inTapResponseCargo.setTapCompanyNum(inRcvTelephoneAssistanceRecordInput.getTapCompanyNum());
					// Unlike the warning branch, this one checks for null, so a null job name
					// leaves createUserId unset instead of throwing.
					if (inRcvTelephoneAssistanceRecordInput.getJobName() != null) {
						inTapResponseCargo
								.setCreateUserId(inRcvTelephoneAssistanceRecordInput.getJobName().replace("-", ""));
					}
					inTapResponseCargo.setProcessSw(PROCESS_SW_VAL);
					// The output carries only the response cargo, so write routes it into the
					// response collection.
					inRcvTelephoneAssistanceRecordOutput = new InRcvTelephoneAssistanceRecordOutput(inTapResponseCargo,
							null);

				}
			} else {
				// Fallback used when no individual matched the SSN: the telephone field is parsed
				// as a long, so a non-numeric phone throws and is handled as TECH002.
				dcPhoneDetailsArray = (DcPhnDetailsCargo[]) dcPhnDetailsCollection.select(FIND_BY_PHN_NUM,
						new Object[] { Long.parseLong(inRcvTelephoneAssistanceRecordInput.getTapTelephone()) });
				if (dcPhoneDetailsArray != null && dcPhoneDetailsArray.length != 0) {
					// The phone details result is only checked for being non-empty. The program
					// lookup is keyed again by the same parsed phone number, not by anything read
					// from the phone details rows.
					casePrgArray = (DcCaseProgramCargo[]) caseProgColl.select(FIND_BY_CASE_PHN_NUM,
							new Object[] { Long.parseLong(inRcvTelephoneAssistanceRecordInput.getTapTelephone()) });
					if (casePrgArray != null && casePrgArray.length != 0) {
						// phone number exists in the phone details and a case
						// program exists on either Medicaid or SNAP
						if (countMap.containsKey(ACTIVE_REC)) {
							countMap.put(ACTIVE_REC, countMap.get(ACTIVE_REC) + recordsRead);
						} else {
							countMap.put(ACTIVE_REC, recordsRead);
						}
						nGBatchJobSummaryVo.setCountDetailMap(countMap);

						// BusinessWarning
						fwBatchExceptionsCargo = new FwBatchExceptionsCargo();
						// For example, a telephone of "5551234567" yields "Telephone Number
						// 5551234567 is currently approved for either Medicaid or SNAP."
						fwBatchExceptionsCargo.setExceptionDetail("Telephone Number "
								+ inRcvTelephoneAssistanceRecordInput.getTapTelephone() + BUS_WRN_DETAIL);
						fwBatchExceptionsCargo.setJobId(inRcvTelephoneAssistanceRecordInput.getJobName());
						fwBatchExceptionsCargo.setAsOfDt(inRcvTelephoneAssistanceRecordInput.getAsOfDate());
						fwBatchExceptionsCargo.setRunNum(0l);
						fwBatchExceptionsCargo.setParallelRunNum(0l);
						fwBatchExceptionsCargo.setProgramName(PRG_NAME);
						fwBatchExceptionsCargo.setExceptionCd(BUS_WARN);
						fwBatchExceptionsCargo.setExceptionSummary(BUS_WRN_SUM);
						fwBatchExceptionsCargo.setExceptionTimeDt(FwDataFormatter.now());
						fwBatchExceptionsCargo.setCreateDt(FwDataFormatter.now());
						fwBatchExceptionsCargo
								.setCreateUserId(inRcvTelephoneAssistanceRecordInput.getJobName().replace("-", ""));
						fwBatchExceptionsCargo.setColumnType(BODY);
						fwBatchExceptionsCargo.setRecordNum(0l);
						fwBatchExceptionsCargo.setBusinessExceptionFlag('Y');

						inRcvTelephoneAssistanceRecordOutput = new InRcvTelephoneAssistanceRecordOutput(null,
								fwBatchExceptionsCargo);

					} else {
						if (countMap.containsKey(NOT_ACTIVE_REC)) {
							countMap.put(NOT_ACTIVE_REC, countMap.get(NOT_ACTIVE_REC) + recordsRead);
						} else {
							countMap.put(NOT_ACTIVE_REC, recordsRead);
						}
						nGBatchJobSummaryVo.setCountDetailMap(countMap);
						// record not found in CASE_PROG table
						inTapResponseCargo = new InTapResponseCargo();
						// Stores the SSN from the input even though it matched no individual; the
						// record was found through its phone number.
						inTapResponseCargo.setTapSsn(Long.parseLong(inRcvTelephoneAssistanceRecordInput.getTapSsn()));
						inTapResponseCargo.setTapName1(inRcvTelephoneAssistanceRecordInput.getTapName1());
						inTapResponseCargo.setTapName2(inRcvTelephoneAssistanceRecordInput.getTapName2());
						inTapResponseCargo.setTapAddress1(inRcvTelephoneAssistanceRecordInput.getTapAddress1());
						inTapResponseCargo.setTapAddress2(inRcvTelephoneAssistanceRecordInput.getTapAddress2());
						inTapResponseCargo.setTapCity(inRcvTelephoneAssistanceRecordInput.getTapCity());
						inTapResponseCargo.setTapState(inRcvTelephoneAssistanceRecordInput.getTapState());
						inTapResponseCargo.setTapZip(inRcvTelephoneAssistanceRecordInput.getTapZip());
						inTapResponseCargo.setTapTelephone(inRcvTelephoneAssistanceRecordInput.getTapTelephone());
						inTapResponseCargo.setTapCompanyNum(inRcvTelephoneAssistanceRecordInput.getTapCompanyNum());
						if (inRcvTelephoneAssistanceRecordInput.getJobName() != null) {
							inTapResponseCargo
									.setCreateUserId(inRcvTelephoneAssistanceRecordInput.getJobName().replace("-", ""));
						}
						inTapResponseCargo.setProcessSw(PROCESS_SW_VAL);
						inRcvTelephoneAssistanceRecordOutput = new InRcvTelephoneAssistanceRecordOutput(inTapResponseCargo,
								null);

					}
				} else {
					// neither the SSN nor the phone number exists; record a
					// business exception with condition code BUS011
					if (countMap.containsKey(BUS_011_REC)) {
						countMap.put(BUS_011_REC, countMap.get(BUS_011_REC) + recordsRead);
					} else {
						countMap.put(BUS_011_REC, recordsRead);
					}
					nGBatchJobSummaryVo.setCountDetailMap(countMap);
					// The exception row is inserted straight away and
					// inRcvTelephoneAssistanceRecordOutput stays null. processItem therefore
					// returns null for this record, and write skips it.
					NGExceptionHandler.insertExceptionRecord(inRcvTelephoneAssistanceRecordInput.getJobName(),
							inRcvTelephoneAssistanceRecordInput.getAsOfDate(), jobContext.getExecutionId(),
							stepContext.getStepExecutionId(), PRG_NAME, BUS_EXCEPTION, BUS_ERROR_SUM,
							BUS_ERROR_DETAIL,inRcvTelephoneAssistanceRecordInput.getJobName().replace("-", ""), BODY, 0, true);

				}
			}

		} catch (Exception e) {
			// Any failure in the lookups or parsing lands here. The record is counted as
			// technical, TECH002 is inserted, and the exception is rethrown so the caller still
			// sees the failure.
			if (countMap.containsKey(TECH_EXP_REC)) {
				countMap.put(TECH_EXP_REC, countMap.get(TECH_EXP_REC) + recordsRead);
			} else {
				countMap.put(TECH_EXP_REC, recordsRead);
			}
			nGBatchJobSummaryVo.setCountDetailMap(countMap);
			NGExceptionHandler.insertExceptionRecord(inRcvTelephoneAssistanceRecordInput.getJobName(),
					inRcvTelephoneAssistanceRecordInput.getAsOfDate(), jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, TECH_ERROR_SUM, TECH_ERROR_DETAIL,
					inRcvTelephoneAssistanceRecordInput.getJobName().replace("-", ""),BODY, 0, false);

			throw e;

		}
		// The result is either an output with only a response cargo, an output with only a warning
		// cargo, or null on the BUS011 path.
		return inRcvTelephoneAssistanceRecordOutput;
	}

	/**
	 * Inserts the TAP response records and the batch exception records of the
	 * given output list.
	 */
	@Override
	public void write(List<InRcvTelephoneAssistanceRecordOutput> inRcvTAPOutputList, JobContext jobContext,
			StepContext stepContext) throws GenericRunTimeException, Exception {
		// New collections are built on each call, so one call inserts only the outputs in the list
		// it was given.
		InTapResponseCollection inTapResponseCollection = new InTapResponseCollection();
		FwBatchExceptionsCollection fwBatchExceptionsCollection = new FwBatchExceptionsCollection();
		try {
			for (InRcvTelephoneAssistanceRecordOutput outputRecord : inRcvTAPOutputList) {
				// Null outputs from the BUS011 path are skipped. processItem never sets both
				// cargos, but if both were set only the response cargo would be kept.
				if (outputRecord != null && outputRecord.getInTapResponseCargo() !=null){
					inTapResponseCollection.add(outputRecord.getInTapResponseCargo());
				} else if (outputRecord != null && outputRecord.getFwBatchExceptionsCargo() !=null){
					fwBatchExceptionsCollection.add(outputRecord.getFwBatchExceptionsCargo());
				}
			}
			// insert records in to IN_TAP_RESPONSE table
			if (inTapResponseCollection.size() != 0) {
				inTapResponseCollection.insert();
			}
			// insert records in to FW_BATCH_EXCEPTIONS table
			if (fwBatchExceptionsCollection.size() != 0) {
				fwBatchExceptionsCollection.insert();
			}
		} catch (Exception e) {
			// jobName and asOfDate come from the static fields of the last processItem call, not
			// from the outputs being written.
			NGExceptionHandler.insertExceptionRecord(jobName,asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), PRG_NAME, TECH_EXCEPTION, TECH_ERROR_SUM, TECH_ERROR_DETAIL,
					jobName.replace("-", ""),BODY,0,false);
			// Rethrown after logging so the caller learns that the write failed.
			throw e;
		}
		
	}
}
