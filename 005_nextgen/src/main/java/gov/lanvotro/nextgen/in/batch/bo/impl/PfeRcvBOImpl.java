/*
 * Processes federal PARIS match records one at a time in a batch step, then writes the accepted
 * results in chunks. processItem keeps only records whose state name is ND and looks up
 * individuals by the record's SSN. It builds an IN_PARIS_MATCH cargo and a federal match cargo
 * from the record, then runs the active-client, eligibility and income checks. Each rejection logs
 * an exception record, bumps a summary counter and throws NGBatchSkipRecordException. write
 * inserts the match rows first, then copies their sequence numbers onto the federal rows before
 * inserting those. checkEligibilityOfClient reads the inUtil field that processItem sets, so
 * processItem must run first on an instance.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisFederalMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InParisFederalMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InParisMatchCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvQlyPARISFederalRecord;
import gov.lanvotro.nextgen.in.batch.bo.PfeRcvBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvQlyPARISFederalRecordOutput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Injectable bean implementing PfeRcvBO; its only mutable field is inUtil, which each processItem
 * call replaces.
 */
@Named
public class PfeRcvBOImpl implements PfeRcvBO {
	/**
	 * Null until processItem runs; checkEligibilityOfClient calls getAge on it, so that method
	 * must not be reached before processItem has set it.
	 */
	private INUtility inUtil = null;
	private static final String CLASS_NAME = PfeRcvBOImpl.class
			.getSimpleName();
	/**
	 * Passed as a single array element to the findByIndivIdAndProgCodes query in
	 * ssnMatchesWithActiveClient, so the query receives every code at once.
	 */
	private static final String[] PROGRAM_CDS = { "MA", "MC", "ME", "TF", "FS",
			"CD" };
	/**
	 * Task id handed to createTask by both mismatch branches of checkIndvDetails.
	 */
	private static final String INCOME_MISMATCH_TASK_ID = "28";
	/**
	 * Pattern for fields that carry only year and month (file date, mailing address effective
	 * date); full dates in the record are parsed with yyyyMMdd instead.
	 */
	private static final String DF_YYYY_MM = "yyyyMM";

	/**
	 * Keys passed to INUtility.getExceptionCode and getExceptionDescription; each rejection path
	 * uses its own key, and key 11 is shared by the catch blocks of checkIndvDetails and
	 * createTask.
	 */
	private String INRCPFEMLY2 = "IN-RCPFE-MLY-2";
	private String INRCPFEMLY4 = "IN-RCPFE-MLY-4";
	private String INRCPFEMLY5 = "IN-RCPFE-MLY-5";
	private String INRCPFEMLY6 = "IN-RCPFE-MLY-6";
	private String INRCPFEMLY7 = "IN-RCPFE-MLY-7";
	private String INRCPFEMLY8 = "IN-RCPFE-MLY-8";
	private String INRCPFEMLY10 = "IN-RCPFE-MLY-10";
	private String INRCPFEMLY11 = "IN-RCPFE-MLY-11";

	/**
	 * Wraps the search cargo, which carries only the SSN, in a one-element parameter array for the
	 * findBySsn query and returns the query's array as is; processItem treats both null and an
	 * empty array as no match.
	 */
	private DcIndvCargo[] findCargoBySsn(DcIndvCargo cargo)
			throws ApplicationException, FrameworkException {
		DcIndvCargo[] dcIndvCargos = null;
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		Object[] params = null;
		{
			params = new Object[1];
			params[0] = cargo;
			dcIndvColl = new DcIndvCollection();
			dcIndvCargos = (DcIndvCargo[]) dcIndvColl.select("findBySsn",
					params);
		}
		return dcIndvCargos;
	}

	/**
	 * Skips any record whose state name is not ND, whose SSN finds no individual, or whose
	 * individual is not active. It also skips records that fail an eligibility rule, and every
	 * skip throws NGBatchSkipRecordException instead of returning. Records that pass all checks
	 * return an output carrying both cargos only when checkIndvDetails reports an income mismatch;
	 * otherwise the output returned holds none of the cargos built here. When the SSN matches
	 * several individuals, only the first is used.
	 */
	@Override
	public INRcvQlyPARISFederalRecordOutput processItem(
			INRcvQlyPARISFederalRecord iNRcvQlyPARISFederalRecord,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate,
			String jobID, JobContext jobContext, StepContext stepContext)
			throws ApplicationException, FrameworkException, ParseException,
			NGBatchSkipRecordException, CoException {
		// This first instance is used only to supply its alert and notice lists to
		// generateParisMatchRecord, whose result replaces it.
		INRcvQlyPARISFederalRecordOutput recordOutput = new INRcvQlyPARISFederalRecordOutput();
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCargo dcIndvCargos[] = null;
		// A fresh helper per record; it has to be assigned before checkEligibilityOfClient runs,
		// because that method reads the field rather than a local.
		inUtil = new INUtility();
		// Counted before any check, so skipped records are included in this total.
		nGBatchJobSummaryVo
				.updateCountMap("Total Number of Records in the File");
		// Carries the job id, as-of date and summary object into the helper methods; indvId is
		// added once an individual is known.
		Map<String, Object> requiredData = new HashMap<String, Object>();
		requiredData.put("jobId", jobID);
		requiredData.put("asOfDate", asOfDate);
		requiredData.put("nGBatchJobSummaryVo", nGBatchJobSummaryVo);
		// Check if State Name is ND
		if ("ND".equalsIgnoreCase(iNRcvQlyPARISFederalRecord.getStateName())) {

			// Look up individuals by the record's SSN
			dcIndvCargo.setSsn(iNRcvQlyPARISFederalRecord.getClientSsn());
			// Check if there is a match
			dcIndvCargos = findCargoBySsn(dcIndvCargo);
			// A null result and an empty array are handled alike, both as SSN not found.
			if (dcIndvCargos == null || dcIndvCargos.length == 0) {
				nGBatchJobSummaryVo
						.updateCountMap("Total Number of Records where SSN not found in System");
				// The whole record text is logged, and the job id is passed with hyphens removed;
				// for example, a job id "A-B-C" is logged as "ABC".
				NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,
						jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), CLASS_NAME,
						INUtility.getExceptionCode(INRCPFEMLY2),
						INUtility.getExceptionDescription(INRCPFEMLY2),
						"Record : " + iNRcvQlyPARISFederalRecord.toString(),
						jobID.replace("-", ""), "BODY", 0, false);
				// Throwing ends this record here with CRITICAL severity, carrying the record
				// itself; nothing is returned for it.
				throw new NGBatchSkipRecordException(
						NGBatchStepExceptionSeverityType.CRITICAL,
						"Total Number of Records where SSN not found in System",
						null, iNRcvQlyPARISFederalRecord);
			} else {
				// Generate IN_PARIS_MATCH Record
				recordOutput = generateParisMatchRecord(
						iNRcvQlyPARISFederalRecord, dcIndvCargos,
						recordOutput.getAllAlertList(),
						recordOutput.getNoticeList(), requiredData);

				// TODO: pass in only required data
				requiredData.put("indvId", dcIndvCargos[0].getIndvId());

				// check whether ssn matches with active client
				boolean ssnMatched = ssnMatchesWithActiveClient(
						dcIndvCargos[0].getIndvId(),
						iNRcvQlyPARISFederalRecord);

				// The active-client test runs after the match cargos are built but before the
				// eligibility checks, so a record failing it throws and its built cargos are never
				// returned.
				if (ssnMatched) {
					// checkEligibilityOfClient either returns true or throws, so when it returns,
					// the validated branch below is always taken.
					boolean validated = checkEligibilityOfClient(
							dcIndvCargos[0], iNRcvQlyPARISFederalRecord,
							requiredData, jobContext, stepContext);
					if (validated) {
						// A false result means the income check found no mismatch, or its try
						// block failed before one was recorded; in both cases the cargos built
						// above are dropped.
						if (!checkIndvDetails(dcIndvCargos[0],
								iNRcvQlyPARISFederalRecord, requiredData,
								recordOutput, asOfDate, jobContext,
								stepContext)) {
							// Replacing the output detaches the match cargos, so write has nothing
							// of this record to insert.
							recordOutput = new INRcvQlyPARISFederalRecordOutput();
						}
					}
				} else {
					// Reached when the individual has no row in the listed programs for the file
					// date, or the case has no program in status AP.
					nGBatchJobSummaryVo
							.updateCountMap("Total Number of Records where SSN does not match or the Client is not in a Filing unit");
					NGExceptionHandler
							.insertExceptionRecord(
									jobID,
									asOfDate,
									jobContext.getExecutionId(),
									stepContext.getStepExecutionId(),
									CLASS_NAME,
									INUtility.getExceptionCode(INRCPFEMLY4),
									INUtility
											.getExceptionDescription(INRCPFEMLY4),
									"Record : "
											+ iNRcvQlyPARISFederalRecord
													.toString(), jobID.replace(
											"-", ""), "BODY", 0, false);
					throw new NGBatchSkipRecordException(
							NGBatchStepExceptionSeverityType.CRITICAL,
							"Total Number of Records where SSN does not match or the Client is not in a Filing unit",
							null, iNRcvQlyPARISFederalRecord);
				}
				// Only reached when every check passed without throwing.
				return recordOutput;
			}
		} else {
			// Non-ND records are counted, logged with key 5 and skipped before any database
			// lookup.
			nGBatchJobSummaryVo
					.updateCountMap("Total Number of Records Where the State Mame is not ND");
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,
					jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), CLASS_NAME,
					INUtility.getExceptionCode(INRCPFEMLY5),
					INUtility.getExceptionDescription(INRCPFEMLY5), "Record : "
							+ iNRcvQlyPARISFederalRecord.toString(), jobID
							.replace("-", ""), "BODY", 0, false);
			throw new NGBatchSkipRecordException(
					NGBatchStepExceptionSeverityType.CRITICAL,
					"Total Number of Records where SSN does not match or the Client is not in a Filing unit",
					null, iNRcvQlyPARISFederalRecord);
		}

	}

	/**
	 * Copies record fields into a new federal cargo, trimming text and converting dates and
	 * numbers. Optional fields are set only when non-empty, and most numeric fields only when
	 * positive. Non-numeric text in a numeric field makes Float.parseFloat or Integer.valueOf
	 * throw NumberFormatException, which propagates through generateParisMatchRecord and
	 * processItem. A field made only of spaces passes isNotEmpty and trims to an empty string, so
	 * the same parsing calls throw on it.
	 */
	private InParisFederalMatchCargo setFederalParisMatchInfo(
			long parisMatchSeqNum,
			INRcvQlyPARISFederalRecord iNRcvQlyPARISFederalRecord) {
		InParisFederalMatchCargo inParisFederalMatchCargo = new InParisFederalMatchCargo();
		inParisFederalMatchCargo.setParisSeqNum(parisMatchSeqNum);
		// The literal is octal zero, so the SSN is copied whenever it is not 0.
		if (iNRcvQlyPARISFederalRecord.getClientSsn() != 000000000) {
			inParisFederalMatchCargo.setSsn(iNRcvQlyPARISFederalRecord
					.getClientSsn());
		}
		// Client surname, client first name, state name, locator code and record type are trimmed
		// without a null check, so a null in any of them throws NullPointerException.
		inParisFederalMatchCargo.setClientLastName(iNRcvQlyPARISFederalRecord
				.getClientSurName().trim());
		inParisFederalMatchCargo.setClientFirstName(iNRcvQlyPARISFederalRecord
				.getClientFirstName().trim());
		// Only null is checked here, so an empty client date of birth still reaches the parser.
		if (iNRcvQlyPARISFederalRecord.getClientDob() != null) {
			inParisFederalMatchCargo.setClientDobDt(FWUtils.getDateAsTimeStamp(
					iNRcvQlyPARISFederalRecord.getClientDob().trim(),
					"yyyyMMdd"));
		}
		// The file date holds only year and month, hence DF_YYYY_MM.
		if (iNRcvQlyPARISFederalRecord.getFileDate() != null) {
			inParisFederalMatchCargo.setFileDt(FWUtils.getDateAsTimeStamp(
					iNRcvQlyPARISFederalRecord.getFileDate().trim(),
					DF_YYYY_MM));
		}
		// The state code set here is replaced further down when the record's state field is
		// non-empty.
		inParisFederalMatchCargo.setStateCd(iNRcvQlyPARISFederalRecord
				.getStateName().trim());
		inParisFederalMatchCargo.setClientLocatorCd(iNRcvQlyPARISFederalRecord
				.getClientLocatorCode().trim());
		inParisFederalMatchCargo.setRecordTypeCd(iNRcvQlyPARISFederalRecord
				.getRecordType().trim());
		if (iNRcvQlyPARISFederalRecord.getDob() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getDob())) {
			inParisFederalMatchCargo.setDobDt(FWUtils.getDateAsTimeStamp(
					iNRcvQlyPARISFederalRecord.getDob().trim(),
					"yyyyMMdd"));
		}
		if (iNRcvQlyPARISFederalRecord.getLastName() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getLastName())) {
			inParisFederalMatchCargo.setLastName(iNRcvQlyPARISFederalRecord
					.getLastName().trim());
		}
		if (iNRcvQlyPARISFederalRecord.getFirstName() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getFirstName())) {
			inParisFederalMatchCargo.setFirstName(iNRcvQlyPARISFederalRecord
					.getFirstName().trim());
		}
		if (iNRcvQlyPARISFederalRecord.getMiddleName() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getMiddleName())) {
			inParisFederalMatchCargo.setMiddleName(iNRcvQlyPARISFederalRecord
					.getMiddleName().trim());
		}
		if (iNRcvQlyPARISFederalRecord.getSuffixName() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getSuffixName())) {
			inParisFederalMatchCargo.setSuffixName(iNRcvQlyPARISFederalRecord
					.getSuffixName().trim());
		}
		// Only the first character is kept and the value is not trimmed, so a leading space is
		// stored as the gender code.
		if(StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getSex())) {
			inParisFederalMatchCargo.setGenderCd(iNRcvQlyPARISFederalRecord
				.getSex().charAt(0));
		}
		 // The amount is parsed twice, once to test and once to store; zero or negative amounts
		 // leave the cargo field unset, while "12.50" stores 12.5.
		 if (StringUtils.isNotEmpty(
		 iNRcvQlyPARISFederalRecord.getGrossPay())
		 &&
		 Float.parseFloat(iNRcvQlyPARISFederalRecord.getGrossPay().trim()) > 0
		 ) {
			inParisFederalMatchCargo
					.setGrossPayableAmt(Float
							.parseFloat(iNRcvQlyPARISFederalRecord
									.getGrossPay().trim()));
		}
		if(StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getUic())) {
			inParisFederalMatchCargo.setUnitCd(iNRcvQlyPARISFederalRecord
					.getUic().trim());
		}
		if(StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getAgency())) {
			inParisFederalMatchCargo.setAgencyCd(iNRcvQlyPARISFederalRecord
				.getAgency().trim());
		}
		if(StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getPayPlan())) {
			inParisFederalMatchCargo.setPayPlanCd(iNRcvQlyPARISFederalRecord
				.getPayPlan().trim());
		}
		if(StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getPayGrade())) {
			inParisFederalMatchCargo.setPayGrade(iNRcvQlyPARISFederalRecord
					.getPayGrade().trim());
		}
		// The pay step must parse as a positive integer to be stored; "0" leaves it unset.
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getPayStep())
				&& Integer.valueOf(iNRcvQlyPARISFederalRecord.getPayStep()
						.trim()) > 0) {
			inParisFederalMatchCargo.setPayStepNum(Integer
					.valueOf(iNRcvQlyPARISFederalRecord.getPayStep().trim()));
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getBasicSalary()) 
				&& Float.parseFloat(iNRcvQlyPARISFederalRecord
								.getBasicSalary().trim()) > 0) {
			inParisFederalMatchCargo.setBasicSalaryAmt(Float
					.parseFloat(iNRcvQlyPARISFederalRecord.getBasicSalary()
							.trim()));
		}
		if(StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getStateResidence())) {
			inParisFederalMatchCargo
				.setResidencyStateCd(iNRcvQlyPARISFederalRecord
					.getStateResidence().trim());
		}
		// Parsed with Integer.valueOf, so the field must hold whole numbers; a value such as
		// "100.00" throws NumberFormatException.
		if (StringUtils
				.isNotEmpty(iNRcvQlyPARISFederalRecord
						.getFederalTaxableWages())
				&& Integer.valueOf(iNRcvQlyPARISFederalRecord
						.getFederalTaxableWages().trim()) > 0) {
			inParisFederalMatchCargo.setFedTaxWagesAmt(Integer
					.valueOf(iNRcvQlyPARISFederalRecord
							.getFederalTaxableWages().trim()));
		}
		if (StringUtils
				.isNotEmpty(iNRcvQlyPARISFederalRecord
						.getFederalTaxWithheld())
				&& Integer.valueOf(iNRcvQlyPARISFederalRecord
						.getFederalTaxWithheld().trim()) > 0) {
			inParisFederalMatchCargo.setFedTaxWithheldAmt(Integer
					.valueOf(iNRcvQlyPARISFederalRecord.getFederalTaxWithheld()
							.trim()));
		}
		// Unlike the other amount fields, state taxable wages are stored whenever non-zero, so
		// negative values are kept.
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getStateTaxableWages())
				&& Integer.valueOf(iNRcvQlyPARISFederalRecord
						.getStateTaxableWages().trim()) != 0) {
			inParisFederalMatchCargo.setStateTaxWagesAmt(Integer
					.valueOf(iNRcvQlyPARISFederalRecord.getStateTaxableWages()
							.trim()));
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getEmpStatusCode())) {
			inParisFederalMatchCargo
				.setEmpStatusCd(iNRcvQlyPARISFederalRecord
					.getEmpStatusCode().trim());
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getPayrollOfficeNumber())) {
			inParisFederalMatchCargo
				.setPayrollOffice(iNRcvQlyPARISFederalRecord
					.getPayrollOfficeNumber().trim());
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getPersonalOfficeId())) {
			inParisFederalMatchCargo.setPerOfficeId(iNRcvQlyPARISFederalRecord
					.getPersonalOfficeId().trim());
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getPayBasicCode())) {
			inParisFederalMatchCargo
				.setPayBasicCd(iNRcvQlyPARISFederalRecord
					.getPayBasicCode().trim());
		}
		if (iNRcvQlyPARISFederalRecord.getPayPeriodEndDate() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getPayPeriodEndDate())) {
			inParisFederalMatchCargo.setPayPeriodEndDt(FWUtils
					.getDateAsTimeStamp(
							iNRcvQlyPARISFederalRecord.getPayPeriodEndDate()
									.trim(), "yyyyMMdd"));
		}
		if (iNRcvQlyPARISFederalRecord.getDisbursingDate() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getDisbursingDate())) {
			inParisFederalMatchCargo.setDisbursingDt(FWUtils
					.getDateAsTimeStamp(
							iNRcvQlyPARISFederalRecord.getDisbursingDate()
									.trim(), "yyyyMMdd"));
		}
		// The pay status is not trimmed before charAt(0), so a leading space becomes the stored
		// code.
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getPayStatus())) {
			inParisFederalMatchCargo
				.setPayStatusCd(iNRcvQlyPARISFederalRecord
					.getPayStatus().charAt(0));
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getCategoryCode())) {
			inParisFederalMatchCargo
				.setCategoryCd(iNRcvQlyPARISFederalRecord
					.getCategoryCode().trim());
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getTotalBasePayAllDrill())
				&&  Integer.valueOf(iNRcvQlyPARISFederalRecord
						.getTotalBasePayAllDrill().trim()) > 0) {
			inParisFederalMatchCargo
					.setTotalBasePayDrillsNum(Integer
							.valueOf(iNRcvQlyPARISFederalRecord
									.getTotalBasePayAllDrill().trim()));
		}
		// Trimmed before charAt(0): a field made only of spaces passes isNotEmpty, trims to an
		// empty string and throws StringIndexOutOfBoundsException.
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getMaritalStatusCode()) ) {
			inParisFederalMatchCargo
					.setMaritalStatusCd(iNRcvQlyPARISFederalRecord
							.getMaritalStatusCode().trim().charAt(0));
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getDependentsQuantity())
				&&  Integer.valueOf(iNRcvQlyPARISFederalRecord
						.getDependentsQuantity().trim()) > 0 ) {
			inParisFederalMatchCargo
					.setDependentsNum(Integer
							.valueOf(iNRcvQlyPARISFederalRecord
									.getDependentsQuantity().trim()));
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getOffDutyMilitryCode()) ) {
			inParisFederalMatchCargo
					.setOffDutyMilitaryCd(iNRcvQlyPARISFederalRecord
							.getOffDutyMilitryCode().trim().charAt(0));
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getWelfareWorkHireDode())) {
			inParisFederalMatchCargo
					.setWelfareToWorkHireCd(iNRcvQlyPARISFederalRecord
							.getWelfareWorkHireDode().trim().charAt(0));
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getCity())) {
			inParisFederalMatchCargo.setCity(iNRcvQlyPARISFederalRecord
					.getCity().trim());
		}
		// Overwrites the state code taken from the state name at the top of this method.
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getState())) {
			inParisFederalMatchCargo.setStateCd(iNRcvQlyPARISFederalRecord
					.getState().trim());
		}
		// Both ZIP parts are copied untrimmed, unlike most text fields here.
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getZip5())) {
			inParisFederalMatchCargo.setZip5(iNRcvQlyPARISFederalRecord
					.getZip5());
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getZip4())) {
			inParisFederalMatchCargo.setZip4(iNRcvQlyPARISFederalRecord
					.getZip4());
		}
		if (iNRcvQlyPARISFederalRecord.getAddressLine1() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getAddressLine1())) {
			inParisFederalMatchCargo
					.setAddrLine1(iNRcvQlyPARISFederalRecord.getAddressLine1()
							.trim());
		}
		if (iNRcvQlyPARISFederalRecord.getAddressLine2() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getAddressLine2())) {
			inParisFederalMatchCargo
					.setAddrLine2(iNRcvQlyPARISFederalRecord.getAddressLine2()
							.trim());
		}
		if (iNRcvQlyPARISFederalRecord.getAddressLine3() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getAddressLine3())) {
			inParisFederalMatchCargo
					.setAddrLine3(iNRcvQlyPARISFederalRecord.getAddressLine3()
							.trim());
		}
		if (iNRcvQlyPARISFederalRecord.getAddressLine4() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getAddressLine4())) {
			inParisFederalMatchCargo
					.setAddrLine4(iNRcvQlyPARISFederalRecord.getAddressLine4()
							.trim());
		}
		if (iNRcvQlyPARISFederalRecord.getAddressLine5() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getAddressLine5())) {
			inParisFederalMatchCargo
					.setAddrLine5(iNRcvQlyPARISFederalRecord.getAddressLine5()
							.trim());
		}
		if (iNRcvQlyPARISFederalRecord.getAddressLine6() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getAddressLine6())) {
			inParisFederalMatchCargo
					.setAddrLine6(iNRcvQlyPARISFederalRecord.getAddressLine6()
							.trim());
		}
		// Effective date of the mailing address holds only year and month, like the file date.
		if (iNRcvQlyPARISFederalRecord.getMailingAddressEffecCalenDate() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getMailingAddressEffecCalenDate())) {
			inParisFederalMatchCargo
					.setMailAddrEffCalendarDt(FWUtils
							.getDateAsTimeStamp(
									iNRcvQlyPARISFederalRecord
											.getMailingAddressEffecCalenDate()
											.trim(), DF_YYYY_MM));
		}
		// Copied untrimmed.
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord
				.getClaimNumber())) {
			inParisFederalMatchCargo
					.setClaimNum(iNRcvQlyPARISFederalRecord.getClaimNumber());
		}
		// Full date, parsed with yyyyMMdd.
		if (iNRcvQlyPARISFederalRecord.getRetiredPayEntlEffDate() != null && StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getRetiredPayEntlEffDate())) {
			inParisFederalMatchCargo.setRetiredPayEntEffDt(FWUtils
					.getDateAsTimeStamp(
							iNRcvQlyPARISFederalRecord
									.getRetiredPayEntlEffDate().trim(),
							"yyyyMMdd"));
		}
		// The four comment fields are each copied trimmed, and only when non-empty.
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getComment1())) {
			inParisFederalMatchCargo.setComment1(iNRcvQlyPARISFederalRecord
					.getComment1().trim());
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getComment2())) {
			inParisFederalMatchCargo.setComment2(iNRcvQlyPARISFederalRecord
					.getComment2().trim());
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getComment3())) {
			inParisFederalMatchCargo.setComment3(iNRcvQlyPARISFederalRecord
					.getComment3().trim());
		}
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getComment4())) {
			inParisFederalMatchCargo.setComment4(iNRcvQlyPARISFederalRecord
					.getComment4().trim());
		}
		return inParisFederalMatchCargo;
	}

	/**
	 * Inserts the chunk's match rows first, then the federal rows that take their sequence
	 * numbers. Both lists get exactly one entry per output record that carries both cargos.
	 */
	@Override
	public void write(
			List<INRcvQlyPARISFederalRecordOutput> iNRcvQlyPARISFederalRecordOutputList,
			NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws Exception {
		// Filled by nothing in this method, so the alert and notice counters at the end report
		// their sizes as they stand.
		List<Map<String, Object>> alertList = new ArrayList<Map<String, Object>>();
		List<COCorrespondence> noticeList = new ArrayList<COCorrespondence>();
		List<InParisMatchCargo> inParisMatchCargoList = new ArrayList<InParisMatchCargo>();
		List<InParisFederalMatchCargo> inParisFederalMatchCargoList = new ArrayList<InParisFederalMatchCargo>();
		InParisFederalMatchCollection inParisFederalMatchCollection = new InParisFederalMatchCollection();
		InParisMatchCollection inParisMatchCollection = new InParisMatchCollection();
		InParisMatchCargo inParisMatchCargo = null;
		InParisFederalMatchCargo inParisFederalMatchCargo = null;
		// An output is kept only when both cargos are present, so the two lists grow together and
		// index i refers to the same record in each.
		for (int i = 0; i < iNRcvQlyPARISFederalRecordOutputList.size(); i++) {
			INRcvQlyPARISFederalRecordOutput outputRec = iNRcvQlyPARISFederalRecordOutputList
					.get(i);
			inParisMatchCargo = outputRec.getInParisMatchCargo();
			inParisFederalMatchCargo = outputRec.getInParisFederalMatchCargo();
			if (inParisMatchCargo != null && inParisFederalMatchCargo != null) {
				inParisMatchCargoList.add(inParisMatchCargo);
				inParisFederalMatchCargoList.add(inParisFederalMatchCargo);
			}
		}
		// The count is taken from the list size before the insert runs.
		nGBatchJobSummaryVo.updateCountMap(
				"Total Number of Records Inserted in IN_PARIS_MATCH",
				inParisMatchCargoList.size());
		if (!inParisMatchCargoList.isEmpty()) {
			// The copy loop below reads each sequence number after this insert, so moving the
			// insert after the loop would copy the values the cargos held before insertion.
			inParisMatchCollection.insert(inParisMatchCargoList);

			// copy the sequence numbers from the inserted match records to the federal match records
			for (int i = 0; i < inParisMatchCargoList.size(); i++) {
				// Index pairing is valid because both lists were appended in the same loop
				// iteration.
				inParisFederalMatchCargoList.get(i).setParisSeqNum(
						inParisMatchCargoList.get(i).getParisSeqNum());
			}
		}
		// The lists always have equal length, so this is empty exactly when no match rows were
		// inserted.
		if (!inParisFederalMatchCargoList.isEmpty()) {
			inParisFederalMatchCollection.insert(inParisFederalMatchCargoList);
		}
		nGBatchJobSummaryVo.updateCountMap("Total Number of Alerts sent",
				alertList.size());
		nGBatchJobSummaryVo.updateCountMap(
				"Total Number of Notice Generated", noticeList.size());

	}

	/**
	 * Returns true only when the case has programs other than a single FS program, the individual
	 * has no sub-adopt eligibility row, and the under-21 living-arrangement rule does not apply.
	 * Every other outcome logs an exception record, bumps a counter and throws, so this method
	 * never returns false. It reads inUtil, which processItem assigns.
	 */
	public boolean checkEligibilityOfClient(DcIndvCargo indvCargo,
			INRcvQlyPARISFederalRecord iNRcvQlyPARISFederalRecord,
			Map<String, Object> requiredData, JobContext jobContext,
			StepContext stepContext) throws FrameworkException,
			ApplicationException, NGBatchSkipRecordException {
		String jobId = (String) requiredData.get("jobId");
		Timestamp asOfDate = (Timestamp) requiredData.get("asOfDate");
		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) requiredData
				.get("nGBatchJobSummaryVo");
		DcCaseProgramCollection caseColl = new DcCaseProgramCollection();
		DcCaseProgramCargo cargoArr[] = null;
		DcCaseProgramCargo cargoObj = new DcCaseProgramCargo();
		EdEligibilityCollection edColl = new EdEligibilityCollection();
		EdEligibilityCargo edCargo = new EdEligibilityCargo();
		// Long.valueOf accepts digits only, so the case number is trimmed first. A case number
		// with letters throws NumberFormatException out of this method.
		cargoObj
				.setCaseNum(Long.valueOf(iNRcvQlyPARISFederalRecord.getCaseNumber().trim()));
		Object[] params = new Object[1];
		params[0] = cargoObj;
		// Distinct programs on the case; an empty result leads to the no-program branch at the
		// end.
		cargoArr = (DcCaseProgramCargo[]) caseColl.select(
				"findByDistinctPrograms", params);
		if (cargoArr != null && cargoArr.length > 0) {
			// Skips only when FS is the single program; a case with FS plus another program goes
			// on to the sub-adopt check.
			if (cargoArr.length == 1 && "FS".equals(cargoArr[0].getProgCd())) {
				nGBatchJobSummaryVo
						.updateCountMap("Total Number of Records Where the Client is only in SNAP Case");
				NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
						jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), CLASS_NAME,
						INUtility.getExceptionCode(INRCPFEMLY6),
						INUtility.getExceptionDescription(INRCPFEMLY6),
						"Record : " + indvCargo.toString(),
						jobId.replace("-", ""), "BODY", 0, false);
				throw new NGBatchSkipRecordException(
						NGBatchStepExceptionSeverityType.CRITICAL,
						"Total Number of Records Where the Client is only in SNAP Case",
						null, indvCargo);
			} else {
				params = new Object[1];
				// Looks up eligibility for this individual with the as-of date as payment begin
				// date; any row found marks the client as sub-adopt.
				edCargo.setTargetPersonId(indvCargo.getIndvId());
				edCargo.setPaymentBegDt(asOfDate);
				params[0] = edCargo;
				EdEligibilityCargo edCargoArr[] = (EdEligibilityCargo[]) edColl
						.select("findForSubAdoptIndiv", params);
				if (edCargoArr != null && edCargoArr.length > 0) {
					nGBatchJobSummaryVo
							.updateCountMap("Total Number of Records where Client is a Sub-Adopt Individual");
					NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
							jobContext.getExecutionId(),
							stepContext.getStepExecutionId(), CLASS_NAME,
							INUtility.getExceptionCode(INRCPFEMLY7),
							INUtility.getExceptionDescription(INRCPFEMLY7),
							"Record : " + indvCargo.toString(),
							jobId.replace("-", ""), "BODY", 0, false);
					throw new NGBatchSkipRecordException(
							NGBatchStepExceptionSeverityType.CRITICAL,
							"Total Number of Records where Client is a Sub-Adopt Individual",
							null, indvCargo);
				} else {
					DcIndvLivingArngmntsCargo livingArrangement = new DcIndvLivingArngmntsCargo();
					livingArrangement.setIndvId(indvCargo.getIndvId());
					params = new Object[1];
					params[0] = livingArrangement;
					DcIndvLivingArngmntsCollection livingArrColl = new DcIndvLivingArngmntsCollection();
					// Only the first row returned is examined for the living arrangement type.
					DcIndvLivingArngmntsCargo dcIndvArr[] = (DcIndvLivingArngmntsCargo[]) livingArrColl
							.select("findByIndvEndDt", params);
					// Age is measured to the batch as-of date through INUtility, not with findAge.
					int age = inUtil.getAge(indvCargo.getDobDt(), asOfDate);
					// All three conditions must hold to skip: age 20 with type HS is skipped, age
					// 21 with the same type passes, and so does any age when no arrangement row
					// exists.
					if (age < 21
							&& dcIndvArr.length > 0
							&& ("HH".equals(dcIndvArr[0].getLaTypeCd()) || "HS"
									.equals(dcIndvArr[0].getLaTypeCd()))) {
						nGBatchJobSummaryVo
								.updateCountMap("Total Number of Records where the Clients age is < 21 & Living Arrangement is Home and Community Based Care");
						NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
								jobContext.getExecutionId(),
								stepContext.getStepExecutionId(), CLASS_NAME,
								INUtility.getExceptionCode(INRCPFEMLY8),
								INUtility.getExceptionDescription(INRCPFEMLY8),
								"Record : " + indvCargo.toString(),
								jobId.replace("-", ""), "BODY", 0, false);
						throw new NGBatchSkipRecordException(
								NGBatchStepExceptionSeverityType.CRITICAL,
								"Total Number of Records where the Clients age is < 21 & Living Arrangement is Home and Community Based Care",
								null, indvCargo);
					} else {
						return true;
					}
				}
			}
		} else {
			// No program was found for the case number, so the record is skipped with key 10.
			nGBatchJobSummaryVo
					.updateCountMap("Total Number of Records Where no Program is Found for the Case");
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
					jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), CLASS_NAME,
					INUtility.getExceptionCode(INRCPFEMLY10),
					INUtility.getExceptionDescription(INRCPFEMLY10), "Record : "
							+ indvCargo.toString(), jobId.replace("-", ""),
					"BODY", 0, false);
			throw new NGBatchSkipRecordException(
					NGBatchStepExceptionSeverityType.CRITICAL,
					"Total Number of Records Where no Program is Found for the Case",
					null, indvCargo);
		}
	}

	/**
	 * Steps the birth date forward one year at a time until it is no longer before the current
	 * clock time and returns the number of steps. A birth date 10.5 years back needs 11 steps, and
	 * a date not before now returns 0.
	 */
	public int findAge(Timestamp dob) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(dob);
		Calendar cal2 = Calendar.getInstance();
		int i = 0;
		while (cal1.before(cal2)) {
			cal1.add(Calendar.YEAR, 1);
			i += 1;
		}
		return i;
	}

	/**
	 * Compares the record's gross pay with the individual's budget amounts and, on a mismatch or
	 * when no budget row exists, creates task 28 for every case returned for the individual and
	 * returns true. Gross pay that is empty or non-numeric is handled in two places: the parse
	 * before the try block propagates NumberFormatException, while the parse inside it is caught,
	 * logged with key 11, and the method returns whatever insertIntoStaging holds at that point.
	 */
	public boolean checkIndvDetails(DcIndvCargo dcIndvCargo,
			INRcvQlyPARISFederalRecord iNRcvQlyPARISFederalRecord,
			Map<String, Object> requiredData,
			INRcvQlyPARISFederalRecordOutput recordOutput, Timestamp asOfDate,
			JobContext jobContext, StepContext stepContext)
			throws FrameworkException, ApplicationException,
			NumberFormatException {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) requiredData
				.get("nGBatchJobSummaryVo");
		boolean insertIntoStaging = false;
		DcUnearnedIncomeBudgetCargo empBdgtCargos[] = null;
		DcUnearnedIncomeBudgetCollection empBdgtCol = new DcUnearnedIncomeBudgetCollection();
		// The cargo from getCargo is filled before select is called with no parameter array.
		DcUnearnedIncomeBudgetCargo cargo = empBdgtCol.getCargo();
		cargo.setIndvId(dcIndvCargo.getIndvId());
		// Double.parseDouble ignores surrounding whitespace, so the untrimmed value parses; an
		// empty gross pay leaves the budget amount unset.
		if (StringUtils.isNotEmpty(iNRcvQlyPARISFederalRecord.getGrossPay())) {
			cargo.setAcaBudgetAmt(Double
					.parseDouble(iNRcvQlyPARISFederalRecord.getGrossPay()));
		}
		empBdgtCargos = (DcUnearnedIncomeBudgetCargo[]) empBdgtCol
				.select("findByIndvAndAcaBudgetAmt");

		// Any exception from the program lookup, the comparison or the task creation is logged
		// with key 11 and not rethrown.
		try {
			DcCaseProgramIndvCargo[] dcProgramCargos = null;
			DcCaseProgramIndvCollection dcProgramColl = new DcCaseProgramIndvCollection();
			Object[] param = new Object[2];
			param[0] = dcIndvCargo.getIndvId();
			// The file date is passed as the raw record string.
			param[1] = iNRcvQlyPARISFederalRecord.getFileDate();
			dcProgramCargos = (DcCaseProgramIndvCargo[]) dcProgramColl.select(
					"fetchCasesBasedOnIndvs", param);
			if (empBdgtCargos != null && empBdgtCargos.length > 0) {

				// Check if a non-zero budget amount differs from the gross pay
				if ((empBdgtCargos[0].getAcaBudgetAmt() != 0
						&& empBdgtCargos[0].getAcaBudgetAmt() != Double
								.parseDouble(iNRcvQlyPARISFederalRecord
										.getGrossPay()))
						|| (empBdgtCargos[0].getRetroBudgetAmt() != 0 && empBdgtCargos[0]
								.getRetroBudgetAmt() != Double
								.parseDouble(iNRcvQlyPARISFederalRecord
										.getGrossPay()))) {
					insertIntoStaging = true;
					// Task 28: individual's employment income mismatched
					createTask(INCOME_MISMATCH_TASK_ID, dcIndvCargo, asOfDate,
							iNRcvQlyPARISFederalRecord.getCaseNumber(),
							jobContext, stepContext, dcProgramCargos);
					nGBatchJobSummaryVo
							.updateCountMap("Total Number of Records where the Gross Income Mismatched");
				}
			} else {
				// No budget row for the individual counts as a mismatch.
				insertIntoStaging = true;
				// Task 28: individual's employment income mismatched
				createTask(INCOME_MISMATCH_TASK_ID, dcIndvCargo, asOfDate,
						iNRcvQlyPARISFederalRecord.getCaseNumber(), jobContext,
						stepContext, dcProgramCargos);
				nGBatchJobSummaryVo
						.updateCountMap("Total Number of Records where the Gross Income Mismatched");
			}
		} catch (Exception e) {
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(),
					asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(),
					PfeRcvBOImpl.class.getSimpleName(),
					INUtility.getExceptionCode(INRCPFEMLY11),
					INUtility.getExceptionDescription(INRCPFEMLY11),
					e.getMessage(), "INRCFEPQLY", "BODY", 0, true);
		}
		return insertIntoStaging;
	}

	/**
	 * Builds the match cargo from the record and the first individual found, and pairs it with a
	 * federal cargo from setFederalParisMatchInfo. The federal cargo receives the match cargo's
	 * sequence number before any insert; write overwrites it once the match rows are inserted. The
	 * alert and notice lists pass through unchanged into the output.
	 */
	public INRcvQlyPARISFederalRecordOutput generateParisMatchRecord(
			INRcvQlyPARISFederalRecord iNRcvQlyPARISFederalRecord,
			DcIndvCargo dcIndvCargos[], List<Map<String, Object>> alertList,
			List<COCorrespondence> noticeList, Map<String, Object> requiredData) {
		String jobId = (String) requiredData.get("jobId");
		// The job id without hyphens becomes the create user id of both cargos.
		jobId = jobId.replace("-", "");
		// Octal zero; it stays 0 when no individuals are given.
		long indvId = 000000000000000L;
		InParisMatchCargo inParisMatchCargo = new InParisMatchCargo();
		inParisMatchCargo
				.setSsn(iNRcvQlyPARISFederalRecord.getClientSsn());
		// StringUtils.trim accepts null; the later non-null branch sets the same trimmed value
		// again.
		inParisMatchCargo.setCaseNum(StringUtils.trim(iNRcvQlyPARISFederalRecord
				.getCaseNumber()));
		if (dcIndvCargos != null && dcIndvCargos.length > 0) {
			indvId = dcIndvCargos[0].getIndvId();
		}
		inParisMatchCargo.setLastName(iNRcvQlyPARISFederalRecord
				.getClientSurName().trim());

		inParisMatchCargo.setFirstName(iNRcvQlyPARISFederalRecord
				.getClientFirstName().trim());
		if (iNRcvQlyPARISFederalRecord.getClientDob() != null) {
			inParisMatchCargo.setDobDt(FWUtils.getDateAsTimeStamp(
					iNRcvQlyPARISFederalRecord.getClientDob().trim() + "",
					"yyyyMMdd"));
		}
		inParisMatchCargo.setIndvId(indvId);
		if (iNRcvQlyPARISFederalRecord.getCaseNumber() != null) {
			inParisMatchCargo.setCaseNum(iNRcvQlyPARISFederalRecord
					.getCaseNumber().trim());
		}
		inParisMatchCargo.setCreateUserId(jobId);
		InParisFederalMatchCargo inParisFederalMatchCargo = new InParisFederalMatchCargo();
		// The sequence number read here comes from a cargo that has not been inserted yet.
		inParisFederalMatchCargo = setFederalParisMatchInfo(
				inParisMatchCargo.getParisSeqNum(),
				iNRcvQlyPARISFederalRecord);
		inParisFederalMatchCargo.setCreateUserId(jobId);
		return new INRcvQlyPARISFederalRecordOutput(inParisMatchCargo,
				inParisFederalMatchCargo, alertList, noticeList);
	}

	/**
	 * Returns true only when the individual has a row in one of PROGRAM_CDS for the file date and
	 * the record's case has a program in status AP; the second query runs only after the first
	 * finds rows.
	 */
	private static boolean ssnMatchesWithActiveClient(long indvId,
			INRcvQlyPARISFederalRecord rec) throws ApplicationException,
			FrameworkException {
		CvEdMciEdgIndividualCargo[] mciEdgIndvCargos = null;
		CvEdMciEdgIndividualCollection mciEdgIndvCol = new CvEdMciEdgIndividualCollection();
		boolean retVal = false;

		// check if the individual is active in one of the listed programs
		Object[] param = new Object[3];
		// The program code array travels as a single parameter.
		param[0] = PROGRAM_CDS;
		param[1] = indvId;
		param[2] = rec.getFileDate();
		mciEdgIndvCargos = (CvEdMciEdgIndividualCargo[]) mciEdgIndvCol.select(
				"findByIndivIdAndProgCodes", param);
		if (mciEdgIndvCargos != null && mciEdgIndvCargos.length > 0) {
			retVal = true;
		}

		// if so, check if the case has a program in status AP
		if (retVal) {
			// Reset so that the result depends only on the second query from here on.
			retVal = false;

			DcCaseProgramCargo[] caseProgCargos = null;
			DcCaseProgramCollection caseProgCol = new DcCaseProgramCollection();
			Object[] parms = new Object[2];
			String caseNumStr = StringUtils.trimToNull(rec.getCaseNumber());
			// NumberUtils.toLong returns 0 for null or non-numeric text instead of throwing, so "
			// 12345 " queries 12345 while "12A" queries case 0.
			parms[0] = new Long(NumberUtils.toLong(caseNumStr));
			parms[1] = new String("AP");

			caseProgCargos = (DcCaseProgramCargo[]) caseProgCol.select(
					"findByCaseNumAndProgStatus", parms);
			if (caseProgCargos != null && caseProgCargos.length > 0) {
				retVal = true;
			}
		}

		return retVal;
	}

	/**
	 * For each case program row, checks for an open task with this task id, individual and case,
	 * and creates one only when none is open, so repeated runs do not duplicate open tasks. Every
	 * exception, including a null program array, is caught, logged with key 11 and not rethrown; a
	 * failure on one case stops the remaining cases.
	 */
	private void createTask(String taskId, DcIndvCargo dcIndvCargo,
			Timestamp asOfDate, String caseNum, JobContext jobContext,
			StepContext stepContext,
			DcCaseProgramIndvCargo[] dcProgramCargos)
			throws GenericBatchException {
		TmITasks taskManager;
		try {
			for (int i = 0; i < dcProgramCargos.length; i++) {
				// The task manager instance is fetched again on each iteration.
				taskManager = TmTaskManager.getInstance();
				TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
				taskStatusCargo.setTaskId(taskId);
				taskStatusCargo.setClientId(dcIndvCargo.getIndvId());
				// Case numbers are compared as strings in the open-task lookup.
				taskStatusCargo.setCaseAppNumber(String.valueOf(dcProgramCargos[i].getCaseNum()));
				TmTaskStatusCargo taskStatusCargos[] = taskManager.checkOpenTasks(taskStatusCargo);
				// A null or empty result both mean no open task exists.
				if (taskStatusCargos == null || taskStatusCargos.length == 0) {
					Map<String, Object> tmParams = new HashMap<String, Object>();
					List<String> placeHolder = new ArrayList<String>();
					tmParams.put("TaskId", taskId);
					tmParams.put("IndvId", dcIndvCargo.getIndvId());
					// The job name stands in as the logged-in user for the created task.
					tmParams.put("loggedInUser", jobContext.getJobName());
					// Placeholders are the individual's name followed by the individual id as
					// text.
					placeHolder.add(dcIndvCargo.getName());
					placeHolder.add(String.valueOf(dcIndvCargo.getIndvId()));
					tmParams.put("PlaceHolders", placeHolder);
					taskManager.createTasks(tmParams);
				}
			}
		} catch (Exception e) {
			NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(),
					asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(),
					PfeRcvBOImpl.class.getSimpleName(),
					INUtility.getExceptionCode(INRCPFEMLY11),
					INUtility.getExceptionDescription(INRCPFEMLY11),
					e.getMessage(), "INRCFEPQLY", "BODY", 0, true);
		}
	}

}
