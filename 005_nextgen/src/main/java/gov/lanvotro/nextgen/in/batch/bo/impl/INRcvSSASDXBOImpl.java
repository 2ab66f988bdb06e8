/*
 * Maps each incoming SSA SDX record into staging cargo, reconciles the matched individual's SSI
 * unearned income against it, and later saves the staging rows in chunk writes. processItem builds
 * a header cargo plus fixed-size lists of payment, unearned income, SSN list and ineligible spouse
 * cargo. When the record's SSN finds an individual, it checks for a disability record and compares
 * existing SSI income with the received monthly amount. It then either ends and replaces that
 * income, inserts new income, or raises tasks. Replacing income also writes budgeting data and
 * inserts or extends mass change triggers for the individual's cases. write inserts each header,
 * stamps its sequence number on its children and inserts all children of the chunk together, using
 * the static as-of date and job name that processItem sets.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxSsnListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxIneligSpouseCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxSsnListCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSSASDXBO;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/**
 * <p>
 * Business delegate(Worker) implementation class contains all the business
 * validations related to incoming SSA SDX file records.
 *
 * @see INRcvSSASDXBO
 */
@Named
public class INRcvSSASDXBOImpl implements INRcvSSASDXBO {

	/**
	 * Static, so every instance shares it. It is overwritten from each input record at the start
	 * of processItem and read by write, income and trigger dating and the year helpers. write
	 * therefore uses the value left by the most recent processItem call.
	 */
	private static Timestamp asOfDate = null;
	/**
	 * Static and set in the same place as asOfDate. User ids on income and trigger rows get it
	 * with hyphens removed. The SDX header's createUserId and the task's loggedInUser get it
	 * unchanged.
	 */
	private static String jobName = null;
	private static final String BODY = "BODY";
	/**
	 * Named queries passed to the retriever collections' select calls. The individual lookup gets
	 * a cargo carrying only the SSN, and the disability lookup one carrying only the individual
	 * id.
	 */
	private static final String FIND_BY_SSN = "findBySsn";
	private static final String FIND_BY_INDVID_EFFENDDATE = "findByIndvAndEffEndDate";
	/**
	 * Trigger code written on new or extended mass change triggers and also used as a search key
	 * when looking for an existing trigger, so both uses depend on this single value.
	 */
	private static final String MASS_CHANGE_TRIGGER_CD = "IN033";
	/**
	 * Parsed with the MMDDYYYY pattern below into the archive date of every trigger this class
	 * inserts or updates, so the two constants must stay consistent with each other.
	 */
	private static final String ARCHIVE_DT = "12312999";
	private static final String MMDDYYYY = "MMddyyyy";
	private static final String PRG_NAME = "INRcvSSASDXBOImpl";
	/**
	 * Error code and texts written to the exception table by both write and createUIncomeNextYear.
	 * The summary and detail carry the same text.
	 */
	private static final String TECH_EXP = "TECH002";
	private static final String TECH_EXP_SUM = "Error reading record from file.";
	private static final String TECH_EXP_DTL = "Error reading record from file.";
	/**
	 * Task ids handed to generateTask. The mismatch and unavailable ids also make generateTask add
	 * the individual's name and id as placeholders; the disability id does not.
	 */
	private static final String SSI_INCOME_MISMATCH_TASK = "189";
	private static final String DISABILITY_TASK = "236";
	private static final String SSI_INCOME_UNAVAILABLE_TASK = "235";
	/**
	 * Values stamped on each new unearned income row built in createUIncomeNextYear: monthly
	 * frequency, the SI type, the verification code and the income source. SI_INCOME_TYPE_CD is
	 * also the type filter when existing income is read.
	 */
	private static final String PAYMENT_FREQUENCY = "MO";
	private static final String SI_INCOME_TYPE_CD = "SI";
	/**
	 * Reference table, code and column read in isIncomeTolerant to get the allowed percentage
	 * difference. A non-numeric value stored there is treated as zero percent.
	 */
	private static final String TOLERANCE_REF_TABLE = "INTOLERANCELEVEL";
	private static final String TOLERANCE_REFTABLE_VALUE = "DESCRIPTION";
	private static final String REFTABLE_CODE_NAME = "SDXCOLAPERCENT";
	private static final String INTERFACES = "IN";
	private static final String SDX = "SDX";
	/**
	 * Final payment reason code set on existing income rows when the tolerant branch of
	 * processItem ends them.
	 */
	private static final String SE = "SE";
	/**
	 * Retriever collections held per instance and reused for every select: dcIndvRetrieverColl for
	 * the SSN lookup and disabilityRetrieverColl for the disability check.
	 */
	private DcIndvCollection dcIndvRetrieverColl = new DcIndvCollection();
	private DcDisabilityCollection disabilityRetrieverColl = new DcDisabilityCollection();

	/**
	 * Maps one input record and, when its SSN finds an individual, reconciles that individual's
	 * SSI income. Income updates, income inserts, budgeting writes and trigger writes happen here.
	 * The mapped SDX cargo is only returned, and write inserts it later. The record is returned
	 * whether or not an individual was found, so every mapped row reaches the staging tables.
	 */
	@Override
	public InSsaSdxRecordOutput processItem(InSsaSdxRecordInput inSsaSdxRecordInput,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception {

		// Stays zero unless the SSN lookup finds an individual; zero is the marker for no match
		// and gates every income and task step below.
		long indvId = 0L;
		long ssn = 0L;
		HashMap<String, Object> taskparams = null;
		// Decides whether createUIncomeNextYear creates mass change triggers and rethrows insert
		// failures. It is true only in the within-tolerance branch.
		boolean massUpdateInsertFlag = false;
		// The static fields must be set before the populate calls, because populateInSdxCargo
		// copies jobName into the header's createUserId, and later steps date rows from asOfDate.
		INRcvSSASDXBOImpl.asOfDate = inSsaSdxRecordInput.getAsOfDate();
		INRcvSSASDXBOImpl.jobName = inSsaSdxRecordInput.getJobName();
		// All five mappings run before any database lookup, and their results are returned even
		// when no individual matches the SSN.
		InSdxCargo rcvdInSdxCargo = populateInSdxCargo(inSsaSdxRecordInput);
		List<InSdxPaymentCargo> rcvdPaymentCargoList = populatePaymentCargoList(inSsaSdxRecordInput);
		List<InSdxUnearnedIncomeCargo> rcvdUICargoList = populateUiCargoList(inSsaSdxRecordInput);
		List<InSdxSsnListCargo> rcvdSsnCargoList = populateSsnListCargoList(inSsaSdxRecordInput);
		List<InSdxIneligSpouseCargo> rcvdIneligSpouseCargoList = populateIeSpouseCargoList(inSsaSdxRecordInput);

		// A null or non-numeric SSN skips the lookup and leaves indvId at zero, so no income or
		// task step runs. Text with spaces or padding also fails isNumeric.
		if (inSsaSdxRecordInput.getSsn() != null && isNumeric(inSsaSdxRecordInput.getSsn())) {
			ssn = Long.parseLong(inSsaSdxRecordInput.getSsn());
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			DcIndvCargo[] dcIndvArray = null;
			dcIndvCargo.setSsn(ssn);
			// Only the first individual returned for the SSN is used. An empty result leaves
			// indvId at zero.
			dcIndvArray = (DcIndvCargo[]) dcIndvRetrieverColl.select(FIND_BY_SSN, new Object[] { dcIndvCargo });
			if (dcIndvArray.length != 0)
				indvId = dcIndvArray[0].getIndvId();

		}
		if (indvId != 0L) {
			// The disability check is independent of the income outcome. A missing disability
			// record raises its task before any income branch runs, and a failure creating that
			// task is only logged inside generateTask.
			if (!isDisabilityRecordPresent(indvId)) {
				generateTask(DISABILITY_TASK, indvId);
			}
			// Reads the individual's active SI income as of the run date. Three outcomes follow:
			// no rows, rows within tolerance of the received amount, or rows outside it.
			DcUnearnedIncomeCargo[] existingSSIIncomeArray = getExistingUIDetails(indvId, asOfDate);
			// No existing SI income: the received amount is inserted as next year's income without
			// triggers, and the mismatch task is raised afterward whether or not a row was
			// inserted. In this branch createUIncomeNextYear records insert errors but does not
			// rethrow them.
			if (existingSSIIncomeArray == null || existingSSIIncomeArray.length == 0) {
				massUpdateInsertFlag = false;
				createUIncomeNextYear(rcvdInSdxCargo, indvId, jobContext, stepContext, massUpdateInsertFlag);
				generateTask(SSI_INCOME_MISMATCH_TASK, indvId);
			} else if (isIncomeTolerant(existingSSIIncomeArray, rcvdInSdxCargo)) {
				DcUnearnedIncomeCollection dcUIColl = new DcUnearnedIncomeCollection();
				for (DcUnearnedIncomeCargo incomeCargo : existingSSIIncomeArray) {
					// Final pay date is the last day of the as-of year. An as-of date in any month
					// of year Y gives December 31 of Y, with the time of day kept.
					incomeCargo.setFinalPayDt(getLastDayOfYear(asOfDate));// setting
																			// effEndDt
					incomeCargo.setFinalPayAmt(incomeCargo.getUnearnedAmt());
					incomeCargo.setFinalPayRsnCd(SE);
					// Hyphens are removed from the job name for every user id this class writes on
					// income and trigger rows. Update date is the run's as-of date, not the
					// current clock.
					incomeCargo.setUpdateUserId(jobName.replace("-", ""));
					incomeCargo.setUpdateDt(asOfDate);
					dcUIColl.add(incomeCargo);
				}
				if (!dcUIColl.isEmpty()) {
					// Writes the end-dated fields of all existing rows in a single update call.
					dcUIColl.update();
				}
				// True makes createUIncomeNextYear create triggers for the new row and rethrow any
				// insert failure. A failure after the old rows were ended therefore propagates out
				// of processItem instead of being swallowed.
				massUpdateInsertFlag = true;
				createUIncomeNextYear(rcvdInSdxCargo, indvId, jobContext, stepContext, massUpdateInsertFlag);

			} else {
				// Outside tolerance: existing income is left untouched, no new income is inserted,
				// and only the mismatch task is raised.
				generateTask(SSI_INCOME_MISMATCH_TASK, indvId);
			}
		}
		// The output bundles the mapped header and the four child lists for write. The child lists
		// always hold ten, nine, five and two entries, including blank cargo for empty slots.
		return new InSsaSdxRecordOutput(taskparams, rcvdInSdxCargo, rcvdPaymentCargoList, rcvdUICargoList,
				rcvdSsnCargoList, rcvdIneligSpouseCargoList);
	}

	/**
	 * Saves one chunk of outputs. Headers are inserted one at a time because each child needs its
	 * header's sequence number. The children of the whole chunk are gathered and inserted in four
	 * batched calls after the loop.
	 */
	@Override
	public void write(List<InSsaSdxRecordOutput> inSsaSdxRecordOutputList, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException {
		// The header collection is reused for each record, while the four child collections
		// accumulate across the whole chunk.
		InSdxCollection inSdxColl = new InSdxCollection();
		InSdxIneligSpouseCollection spouseColl = new InSdxIneligSpouseCollection();
		InSdxPaymentCollection paymentColl = new InSdxPaymentCollection();
		InSdxSsnListCollection ssnListColl = new InSdxSsnListCollection();
		InSdxUnearnedIncomeCollection uiColl = new InSdxUnearnedIncomeCollection();

		InSdxCargo rcvdInSdxCargo = null;
		Map<String, Object> taskmap = null;
		long sdxSeqNum = 0L;

		// A failure anywhere in the loop or in the child inserts is recorded in the exception
		// table with the job name and as-of date of the last processed item. It is then rethrown,
		// so the chunk does not commit.
		try {
			for (InSsaSdxRecordOutput outputRecord : inSsaSdxRecordOutputList) {

				// A null header skips all of that record's children, since no sequence number
				// exists to stamp on them.
				rcvdInSdxCargo = outputRecord.getInSdxCargo();
				if (rcvdInSdxCargo != null) {
					// Clearing before adding keeps each insert to exactly one header, so the
					// sequence number read afterwards belongs to this record alone.
					inSdxColl.clear();
					inSdxColl.add(rcvdInSdxCargo);
					inSdxColl.insert();

					// Read only after the insert, then stamped on every child of this record.
					// Reading it before the insert would tie the children to whatever value the
					// cargo held earlier.
					sdxSeqNum = rcvdInSdxCargo.getSdxSeqNum();

					// Null entries are skipped. Blank but non-null cargo built for empty slots is
					// still stamped and inserted.
					for (InSdxIneligSpouseCargo spouseCargo : outputRecord.getIneligSpouseCargoList()) {
						if (spouseCargo != null) {
							spouseCargo.setSdxSeqNum(sdxSeqNum);
							spouseColl.add(spouseCargo);
						}

					}

					// All ten payment slots of the record, blank or not, are queued with the same
					// sequence number.
					for (InSdxPaymentCargo paymentCargo : outputRecord.getPaymentCargoList()) {
						if (paymentCargo != null) {
							paymentCargo.setSdxSeqNum(sdxSeqNum);
							paymentColl.add(paymentCargo);
						}

					}

					// All five SSN list slots are queued the same way.
					for (InSdxSsnListCargo ssnListCargo : outputRecord.getSsnListCargoList()) {
						if (ssnListCargo != null) {
							ssnListCargo.setSdxSeqNum(sdxSeqNum);
							ssnListColl.add(ssnListCargo);
						}
					}
					// All nine unearned income slots are queued the same way.
					for (InSdxUnearnedIncomeCargo uiCargo : outputRecord.getUiCargoList()) {
						if (uiCargo != null) {
							uiCargo.setSdxSeqNum(sdxSeqNum);
							uiColl.add(uiCargo);
						}
					}
				}
				taskmap = outputRecord.getTaskMap();
			}
			// Children are inserted only after every header in the chunk, in the order spouse,
			// payment, SSN list, then unearned income. A failure here reaches the same catch as a
			// header failure.
			spouseColl.insert();
			paymentColl.insert();
			ssnListColl.insert();
			uiColl.insert();

		} catch (Exception e) {
			// Record the failure in the exception table
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), PRG_NAME, TECH_EXP, TECH_EXP_SUM, TECH_EXP_DTL,
					jobName.replace("-", ""), BODY, 0, false);
			// The original exception is kept as the cause. Callers receive an unchecked
			// RuntimeException, not the declared GenericBatchException.
			throw new RuntimeException(e);
		}

	}

	/**
	 * Compares the sum of existing SI amounts with the received monthly SSI amount, as a
	 * percentage of the existing sum. Example: existing rows of 400 and 100 total 500, and a
	 * received 520 differs by 20, which is 4 percent. A tolerance of 5 returns true and a
	 * tolerance of 3 returns false. Any exception in lookup or parsing is logged and yields false,
	 * which sends processItem to the mismatch branch.
	 */
	private boolean isIncomeTolerant(DcUnearnedIncomeCargo[] existingSSIIncomeArray, InSdxCargo rcvdInSdxCargo) {

		boolean incomeWithinTolerance = false;
		// totalSpacesIncome sums the amounts already on file; totalReceivedInc holds at most the
		// single received monthly amount.
		double totalSpacesIncome = 0.0;
		double totalReceivedInc = 0.0;

		for (DcUnearnedIncomeCargo cargo : existingSSIIncomeArray) {
			totalSpacesIncome = totalSpacesIncome + cargo.getUnearnedAmt();
		}

		// A null cargo or a received amount of zero or less leaves the received total at zero. The
		// difference then equals the full existing total, which is 100 percent when that total is
		// positive.
		if (rcvdInSdxCargo != null) {
			if (rcvdInSdxCargo.getSsiMlyAssitAmt() > 0.0) {
				totalReceivedInc = totalReceivedInc + rcvdInSdxCargo.getSsiMlyAssitAmt();

			}
		}

		try {
			// The tolerance text is fetched from the reference table on every call, once per
			// record reaching this check.
			String strToleranceVal = FwReferenceTableManager.getValueByColumn(true, TOLERANCE_REF_TABLE,
					REFTABLE_CODE_NAME, TOLERANCE_REFTABLE_VALUE);

			double incomeDifference = 0.0;
			// Takes the absolute difference by branching, so either order of the two totals gives
			// the same non-negative value.
			if (Double.compare(totalSpacesIncome, totalReceivedInc) > 0) {
				incomeDifference = totalSpacesIncome - totalReceivedInc;
			} else {
				incomeDifference = totalReceivedInc - totalSpacesIncome;
			}

			double percentIncomeDifference = 0.0;
			// When existing amounts sum to zero the percentage stays zero, which passes any
			// tolerance of zero or more. Zero existing income therefore counts as within
			// tolerance.
			if (totalSpacesIncome != 0.0) {
				percentIncomeDifference = (incomeDifference / totalSpacesIncome) * 100.0;
			}

			double percentToleranceLevel = 0.0;
			// isNumber accepts only digits and dots. A negative or blank value leaves the
			// tolerance at zero, so only an exact match passes. A value with two dots passes
			// isNumber, but parseDouble then throws, and the catch turns that into false.
			if (isNumber(strToleranceVal)) {
				percentToleranceLevel = Double.parseDouble(strToleranceVal.trim());
			}
			// The comparison is inclusive: a difference exactly equal to the tolerance still
			// counts as within it.
			if (percentIncomeDifference <= percentToleranceLevel) {
				incomeWithinTolerance = true;
			}
		} catch (Exception ex) {
			// Logging and falling through with false means a reference lookup failure leads to the
			// mismatch task rather than ending existing income.
			FwLogger4J.getInstance().log("exception", 4, "errors", ex);
		}
		return incomeWithinTolerance;
	}

	/**
	 * Builds a search cargo holding the individual id and the SI type, then runs the active-income
	 * query with the as-of date as the second parameter. The result may be null or empty, and
	 * processItem treats both as no existing income.
	 */
	private DcUnearnedIncomeCargo[] getExistingUIDetails(long indvId, Timestamp asOfDate)
			throws FrameworkException, ApplicationException {
		DcUnearnedIncomeCargo[] existingSSIIncomeArray = null;
		DcUnearnedIncomeCollection incomeRetrieverColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo incomeCargo = new DcUnearnedIncomeCargo();

		incomeCargo.setIndvId(indvId);
		incomeCargo.setUnearnedIncomeTypeCd(SI_INCOME_TYPE_CD);

		Object[] params = new Object[2];
		params[0] = incomeCargo;
		params[1] = asOfDate;

		existingSSIIncomeArray = (DcUnearnedIncomeCargo[]) incomeRetrieverColl.select("findActiveIncomeForColaUpdate",
				params);

		return existingSSIIncomeArray;
	}

	/**
	 * Returns true when the disability query finds at least one row for the individual. A null
	 * result and an empty result both mean no record.
	 */
	private boolean isDisabilityRecordPresent(long indvId) throws FrameworkException, ApplicationException {
		boolean disabilityFlag = false;
		DcDisabilityCargo disabilityCargo = new DcDisabilityCargo();
		DcDisabilityCargo[] disabilityCargoArray = null;
		disabilityCargo.setIndvId(indvId);
		disabilityCargoArray = (DcDisabilityCargo[]) disabilityRetrieverColl.select(FIND_BY_INDVID_EFFENDDATE,
				new Object[] { disabilityCargo });
		if (disabilityCargoArray != null && disabilityCargoArray.length > 0) {
			disabilityFlag = true;
		}
		return disabilityFlag;
	}

	/**
	 * Copies every header field from the flat input record into the SDX cargo using four rules.
	 * Free text is copied as is. Single-character codes take the first character of a non-empty
	 * value. Whole numbers are parsed only when isNumeric accepts them. Amounts are divided by
	 * 100. MMddyyyy dates go through convertStringToTimestamp. A field failing its check is left
	 * unset rather than failing the record.
	 */
	private InSdxCargo populateInSdxCargo(InSsaSdxRecordInput inputRecord) throws Exception {
		InSdxCargo rcvdInSdxCargo = new InSdxCargo();

		rcvdInSdxCargo.setIndvFirstName(inputRecord.getIndvFirstName());
		rcvdInSdxCargo.setIndvMidName(inputRecord.getIndvMiddleName());
		rcvdInSdxCargo.setIndvLastName(inputRecord.getIndvLastName());
		rcvdInSdxCargo.setIndvSufxName(inputRecord.getIndvSufxName());
		rcvdInSdxCargo.setRecMailingAddrLine1(inputRecord.getPayNameAddr());
		rcvdInSdxCargo.setRepFirstName(inputRecord.getRepPayFirstName());
		rcvdInSdxCargo.setRepMidName(inputRecord.getRepPayMidName());
		rcvdInSdxCargo.setRepSufxName(inputRecord.getRepPaySufxName());
		rcvdInSdxCargo.setRepLastName(inputRecord.getRepPayLastName());
		rcvdInSdxCargo.setRepPayeeAddress(inputRecord.getRepPayeeAddr());
		rcvdInSdxCargo.setRepPayeeAgencyName(inputRecord.getRepPayeeAgencyName());
		rcvdInSdxCargo.setRepPayeeCity(inputRecord.getRepPayeeCity());
		rcvdInSdxCargo.setRepPayeeStCd(inputRecord.getRepPayeeSt());
		// Payee zip parts are stored as numbers, so leading zeros in the file are not kept. A
		// value containing spaces fails isNumeric and stays unset.
		if (null != inputRecord.getRepPayeeZip4() && isNumeric(inputRecord.getRepPayeeZip4())) {
			rcvdInSdxCargo.setRepPayeeZip4(Long.parseLong(inputRecord.getRepPayeeZip4()));
		}
		if (null != inputRecord.getRepPayeeZip5() && isNumeric(inputRecord.getRepPayeeZip5())) {
			rcvdInSdxCargo.setRepPayeeZip5(Long.parseLong(inputRecord.getRepPayeeZip5()));
		}
		rcvdInSdxCargo.setRepPayeeFreignCntry(inputRecord.getRepPayeeFrgnCntry());
		rcvdInSdxCargo.setRecLength(inputRecord.getRecLength());
		// Only the first character is kept, so longer values are truncated. An empty string leaves
		// the field unset.
		if (inputRecord.getRecidCd() != null && inputRecord.getRecidCd().length() > 0) {
			rcvdInSdxCargo.setRecIdCd(inputRecord.getRecidCd().charAt(0));
		}
		rcvdInSdxCargo.setTransCd(inputRecord.getTransCd());
		// Blank or whitespace-only dates are skipped. Non-blank text that is not a valid MMddyyyy
		// date is stored as null by convertStringToTimestamp.
		if (inputRecord.getRecestDt() != null && !(inputRecord.getRecestDt().trim().isEmpty())) {
			rcvdInSdxCargo.setRecEstDt(convertStringToTimestamp(inputRecord.getRecestDt()));
		}
		if (inputRecord.getRecproDt() != null && !(inputRecord.getRecproDt().trim().isEmpty())) {
			rcvdInSdxCargo.setRecProcDt(convertStringToTimestamp(inputRecord.getRecproDt()));
		}

		// Unlike the timestamp dates, this date is kept as a plain number straight from the file,
		// with no calendar validation.
		if (inputRecord.getRedeterDt() != null && isNumeric(inputRecord.getRedeterDt())) {
			rcvdInSdxCargo.setRedetermDt(Long.parseLong(inputRecord.getRedeterDt()));
		}
		if (inputRecord.getReaccrInd() != null && inputRecord.getReaccrInd().length() > 0) {
			rcvdInSdxCargo.setReaccrInd(inputRecord.getReaccrInd().charAt(0));
		}
		if (inputRecord.getCurrrecInd() != null && inputRecord.getCurrrecInd().length() > 0) {
			rcvdInSdxCargo.setCurrRecInd(inputRecord.getCurrrecInd().charAt(0));
		}
		rcvdInSdxCargo.setLastTransType(inputRecord.getLastTransType());
		if (inputRecord.getLastTransDt() != null && !(inputRecord.getLastTransDt().trim().isEmpty())) {
			rcvdInSdxCargo.setLastTransDt(convertStringToTimestamp(inputRecord.getLastTransDt()));
		}
		if (inputRecord.getRecSourceCd() != null && inputRecord.getRecSourceCd().length() > 0) {
			rcvdInSdxCargo.setRecSourceCd(inputRecord.getRecSourceCd().charAt(0));
		}
		// Parsed from the same SSN text processItem uses for its individual lookup, so the stored
		// SSN and the lookup key agree.
		if (inputRecord.getSsn() != null && isNumeric(inputRecord.getSsn())) {
			rcvdInSdxCargo.setSsn(Long.parseLong(inputRecord.getSsn()));
		}
		rcvdInSdxCargo.setClaimNum(inputRecord.getClaimNum());
		rcvdInSdxCargo.setRecipientTypeCd(inputRecord.getRecTypeCd());
		rcvdInSdxCargo.setOtherName(inputRecord.getOtherName());
		if (inputRecord.getDob() != null && !(inputRecord.getDob().trim().isEmpty())) {
			rcvdInSdxCargo.setDobDt(convertStringToTimestamp(inputRecord.getDob()));
		}
		if (inputRecord.getSexCd() != null && inputRecord.getSexCd().length() > 0) {
			rcvdInSdxCargo.setSexCd(inputRecord.getSexCd().charAt(0));
		}
		if (inputRecord.getRaceCd() != null && inputRecord.getRaceCd().length() > 0) {
			rcvdInSdxCargo.setRaceCd(inputRecord.getRaceCd().charAt(0));
		}
		if (inputRecord.getZebleyInd() != null && inputRecord.getZebleyInd().length() > 0) {
			rcvdInSdxCargo.setZebleyInd(inputRecord.getZebleyInd().charAt(0));
		}
		// Coded values such as marital status are stored as numbers, so leading zeros are dropped,
		// for example 03 becomes 3.
		if (inputRecord.getMaritalStatus() != null && isNumeric(inputRecord.getMaritalStatus())) {
			rcvdInSdxCargo.setMaritalStatusCd(Long.parseLong(inputRecord.getMaritalStatus()));
		}
		if (inputRecord.getResAddLines() != null && isNumeric(inputRecord.getResAddLines())) {
			rcvdInSdxCargo.setResAddNumLines(Long.parseLong(inputRecord.getResAddLines()));
		}
		rcvdInSdxCargo.setResAddrLine1(inputRecord.getResAddr());
		// Residential zip parts are copied as text, unlike the payee zip parts above, which are
		// parsed into numbers.
		rcvdInSdxCargo.setResZip4(inputRecord.getResZip4());
		rcvdInSdxCargo.setResZip5(inputRecord.getResZip5());
		rcvdInSdxCargo.setDoCd(inputRecord.getDoCd());
		if (inputRecord.getPhNum() != null && isNumeric(inputRecord.getPhNum())) {
			rcvdInSdxCargo.setPhNum(Long.parseLong(inputRecord.getPhNum()));
		}

		if (inputRecord.getAppDt() != null && !(inputRecord.getAppDt().trim().isEmpty())) {
			rcvdInSdxCargo.setAppDt(convertStringToTimestamp(inputRecord.getAppDt()));
		}
		if (inputRecord.getAppFilingDt() != null && !(inputRecord.getAppFilingDt().trim().isEmpty())) {
			rcvdInSdxCargo.setAppFilingDt(convertStringToTimestamp(inputRecord.getAppFilingDt()));
		}

		rcvdInSdxCargo.setDenialCd(inputRecord.getDenCodeNo());
		if (inputRecord.getDenAilDt() != null && !(inputRecord.getDenAilDt().trim().isEmpty())) {
			rcvdInSdxCargo.setDenialDt(convertStringToTimestamp(inputRecord.getDenAilDt()));
		}
		if (inputRecord.getDeathDt() != null && !(inputRecord.getDeathDt().trim().isEmpty())) {
			rcvdInSdxCargo.setDeathDt(convertStringToTimestamp(inputRecord.getDeathDt()));
		}
		if (inputRecord.getDeathDtSrcCd() != null && isNumeric(inputRecord.getDeathDtSrcCd())) {
			rcvdInSdxCargo.setDeathDtSrcCd(Long.parseLong(inputRecord.getDeathDtSrcCd()));
		}
		if (inputRecord.getSspeligDt() != null && !(inputRecord.getSspeligDt().trim().isEmpty())) {
			rcvdInSdxCargo.setSspEligDt(convertStringToTimestamp(inputRecord.getSspeligDt()));
		}
		if (inputRecord.getAlienIndCd() != null && inputRecord.getAlienIndCd().length() > 0) {
			rcvdInSdxCargo.setAlienIndCd(inputRecord.getAlienIndCd().charAt(0));
		}
		// Another date kept as a plain number without calendar checks, like the redetermination
		// date.
		if (inputRecord.getAlienResDt() != null && isNumeric(inputRecord.getAlienResDt())) {
			rcvdInSdxCargo.setAlienResDt(Long.parseLong(inputRecord.getAlienResDt()));
		}
		rcvdInSdxCargo.setCountryOrigin(inputRecord.getCountOfOrigin());
		if (inputRecord.getRsrcHouse() != null && inputRecord.getRsrcHouse().length() > 0) {
			rcvdInSdxCargo.setRsrcHouseCd(inputRecord.getRsrcHouse().charAt(0));
		}
		if (inputRecord.getRsrcLifeIns() != null && inputRecord.getRsrcLifeIns().length() > 0) {
			rcvdInSdxCargo.setRsrcLifeInsCd(inputRecord.getRsrcLifeIns().charAt(0));
		}
		if (inputRecord.getRsrcOther() != null && inputRecord.getRsrcOther().length() > 0) {
			rcvdInSdxCargo.setRsrcOtherCd(inputRecord.getRsrcOther().charAt(0));
		}
		if (inputRecord.getRsrcProperty() != null && inputRecord.getRsrcProperty().length() > 0) {
			rcvdInSdxCargo.setRsrcPropertyCd(inputRecord.getRsrcProperty().charAt(0));
		}
		if (inputRecord.getRsrcVehicle() != null && inputRecord.getRsrcVehicle().length() > 0) {
			rcvdInSdxCargo.setRsrcVehicleCd(inputRecord.getRsrcVehicle().charAt(0));
		}
		if (inputRecord.getTpiInd() != null && inputRecord.getTpiInd().length() > 0) {
			rcvdInSdxCargo.setTpiInd(inputRecord.getTpiInd().charAt(0));
		}
		if (inputRecord.getUnpaidMedExpInd() != null && inputRecord.getUnpaidMedExpInd().length() > 0) {
			rcvdInSdxCargo.setUnpaidMedExpInd(inputRecord.getUnpaidMedExpInd().charAt(0));
		}
		if (inputRecord.getThirdPartyLiabDt() != null && isNumeric(inputRecord.getThirdPartyLiabDt())) {
			rcvdInSdxCargo.setThirdPartyLiabDt(Long.parseLong(inputRecord.getThirdPartyLiabDt()));
		}
		if (inputRecord.getFsInputDt() != null && isNumeric(inputRecord.getFsInputDt())) {
			rcvdInSdxCargo.setFsInputDt(Long.parseLong(inputRecord.getFsInputDt()));
		}
		if (inputRecord.getFsApp() != null && inputRecord.getFsApp().length() > 0) {
			rcvdInSdxCargo.setFsAppCd(inputRecord.getFsApp().charAt(0));
		}
		if (inputRecord.getFsRecipientStatus() != null && inputRecord.getFsRecipientStatus().length() > 0) {
			rcvdInSdxCargo.setFsRecipientStatusCd(inputRecord.getFsRecipientStatus().charAt(0));
		}
		// Free text is copied even when null or blank; only coded and numeric fields are guarded.
		rcvdInSdxCargo.setWinOfRecip(inputRecord.getWinCase9());
		if (inputRecord.getEsspersInd() != null && inputRecord.getEsspersInd().length() > 0) {
			rcvdInSdxCargo.setEssenPersonInd(inputRecord.getEsspersInd().charAt(0));
		}
		if (inputRecord.getSsnEligIndv() != null && isNumeric(inputRecord.getSsnEligIndv())) {
			rcvdInSdxCargo.setSsnEssPersEligIndv(Long.parseLong(inputRecord.getSsnEligIndv()));
		}
		rcvdInSdxCargo.setWinEssPers(inputRecord.getWinessCase());
		if (inputRecord.getSsnEligSpouse() != null && isNumeric(inputRecord.getSsnEligSpouse())) {
			rcvdInSdxCargo.setSsnEligSpous(Long.parseLong(inputRecord.getSsnEligSpouse()));
		}
		rcvdInSdxCargo.setCustodyCd(inputRecord.getCustodyCd());
		if (inputRecord.getCompetencyCd() != null && inputRecord.getCompetencyCd().length() > 0) {
			rcvdInSdxCargo.setCompetencyCd(inputRecord.getCompetencyCd().charAt(0));
		}
		rcvdInSdxCargo.setTypeOfPayeeCd(inputRecord.getTypeofPayeeCd());
		if (inputRecord.getDisPaymentCd() != null && inputRecord.getDisPaymentCd().length() > 0) {
			rcvdInSdxCargo.setDisabilityPaymentCd(inputRecord.getDisPaymentCd().charAt(0));
		}
		if (inputRecord.getRepselDt() != null && !(inputRecord.getRepselDt().trim().isEmpty())) {
			rcvdInSdxCargo.setRepresSelectDt(convertStringToTimestamp(inputRecord.getRepselDt()));
		}
		if (inputRecord.getOnsetDisDt() != null && !(inputRecord.getOnsetDisDt().trim().isEmpty())) {
			rcvdInSdxCargo.setOnsetDisabDt(convertStringToTimestamp(inputRecord.getOnsetDisDt()));
		}
		if (inputRecord.getRollbackCd() != null && isNumeric(inputRecord.getRollbackCd())) {
			rcvdInSdxCargo.setRollbackCd(Long.parseLong(inputRecord.getRollbackCd()));
		}
		if (inputRecord.getFedCountSrcCd() != null && isNumeric(inputRecord.getFedCountSrcCd())) {
			rcvdInSdxCargo.setFedCountIncSrcCd(Long.parseLong(inputRecord.getFedCountSrcCd()));
		}
		if (inputRecord.getFedCountInc() != null && isNumeric(inputRecord.getFedCountInc())) {
			rcvdInSdxCargo.setFedCountInc(Long.parseLong(inputRecord.getFedCountInc()));
		}
		if (inputRecord.getFedLvngAddCd() != null && inputRecord.getFedLvngAddCd().length() > 0) {
			rcvdInSdxCargo.setFedLvngArrCd(inputRecord.getFedLvngAddCd().charAt(0));
		}
		if (inputRecord.getStateCdAtConv() != null && isNumeric(inputRecord.getStateCdAtConv())) {
			rcvdInSdxCargo.setStateCdAtConv(Long.parseLong(inputRecord.getStateCdAtConv()));
		}
		rcvdInSdxCargo.setWelfOffCd(inputRecord.getWeloffCd());
		if (inputRecord.getDirectDepostInd() != null && inputRecord.getDirectDepostInd().length() > 0) {
			rcvdInSdxCargo.setDirectDepositInd(inputRecord.getDirectDepostInd().charAt(0));
		}
		if (inputRecord.getAppealsFlag() != null && inputRecord.getAppealsFlag().length() > 0) {
			rcvdInSdxCargo.setAppealsFlag(inputRecord.getAppealsFlag().charAt(0));
		}
		if (inputRecord.getAppealsCd() != null && inputRecord.getAppealsCd().length() > 0) {
			rcvdInSdxCargo.setAppealsCd(inputRecord.getAppealsCd().charAt(0));
		}
		rcvdInSdxCargo.setAppealsDecCd(inputRecord.getAppDecCd());
		rcvdInSdxCargo.setMnDiary(inputRecord.getMnDiary());
		rcvdInSdxCargo.setBankAccNum(inputRecord.getBankNum());
		rcvdInSdxCargo.setBankTransitRoutNum(inputRecord.getBankTransNum());
		if (inputRecord.getAppealsDt() != null && !(inputRecord.getAppealsDt().trim().isEmpty())) {
			rcvdInSdxCargo.setAppealsDt(convertStringToTimestamp(inputRecord.getAppealsDt()));
		}
		if (inputRecord.getAppDecCdDt() != null && !(inputRecord.getAppDecCdDt().trim().isEmpty())) {
			rcvdInSdxCargo.setAppealsDecCdDt(convertStringToTimestamp(inputRecord.getAppDecCdDt()));
		}
		if (inputRecord.getSsnCrossrefInd() != null && isNumeric(inputRecord.getSsnCrossrefInd())) {
			rcvdInSdxCargo.setSsnCrossRefInd(Long.parseLong(inputRecord.getSsnCrossrefInd()));
		}
		if (inputRecord.getMultiSsnInd() != null && isNumeric(inputRecord.getMultiSsnInd())) {
			rcvdInSdxCargo.setMultSsnInd(Long.parseLong(inputRecord.getMultiSsnInd()));
		}
		if (inputRecord.getSsnCorrectInd() != null && inputRecord.getSsnCorrectInd().length() > 0) {
			rcvdInSdxCargo.setSsnCorrectInd(inputRecord.getSsnCorrectInd().charAt(0));
		}
		if (inputRecord.getQualMedBenef() != null && inputRecord.getQualMedBenef().length() > 0) {
			rcvdInSdxCargo.setQualMedBenefInd(inputRecord.getQualMedBenef().charAt(0));
		}
		if (inputRecord.getHohStatusInd() != null && inputRecord.getHohStatusInd().length() > 0) {
			rcvdInSdxCargo.setHohStatusInd(inputRecord.getHohStatusInd().charAt(0));
		}
		if (inputRecord.getStudentInd() != null && inputRecord.getStudentInd().length() > 0) {
			rcvdInSdxCargo.setStudentInd(inputRecord.getStudentInd().charAt(0));
		}
		rcvdInSdxCargo.setEiPeriod(inputRecord.getEiPeriod());

		// Amounts carry an implied two decimal places: a file value of 12345 becomes 123.45.
		// Because isNumeric allows a leading minus, -500 becomes -5.0.
		if (inputRecord.getEiWageEstimate() != null && isNumeric(inputRecord.getEiWageEstimate())) {
			rcvdInSdxCargo
					.setEiWageEstAmt(Double.parseDouble(inputRecord.getEiWageEstimate()) / 100.0);
		}

		if (inputRecord.getEiExclusion() != null && isNumeric(inputRecord.getEiExclusion())) {
			rcvdInSdxCargo.setEiExclusAmt(Double.parseDouble(inputRecord.getEiExclusion()) / 100.0);
		}

		if (inputRecord.getEiNetSelfEmpEst() != null && isNumeric(inputRecord.getEiNetSelfEmpEst())) {
			rcvdInSdxCargo.setEiNetSelfEmpEstAmt(
					Double.parseDouble(inputRecord.getEiNetSelfEmpEst()) / 100.0);
		}
		if (inputRecord.getBlindExpExc() != null && isNumeric(inputRecord.getBlindExpExc())) {
			rcvdInSdxCargo.setBlindWorkExpExcAmt(
					Double.parseDouble(inputRecord.getBlindExpExc()) / 100.0);
		}

		// The count and overflow indicator for unearned income are stored on the header, while the
		// entries themselves come from populateUiCargoList.
		if (inputRecord.getUiNumEntries() != null && isNumeric(inputRecord.getUiNumEntries())) {
			rcvdInSdxCargo.setUiNumEntries(Long.parseLong(inputRecord.getUiNumEntries()));
		}
		if (inputRecord.getUiOverflowInd() != null && isNumeric(inputRecord.getUiOverflowInd())) {
			rcvdInSdxCargo.setUiOverflowInd(Long.parseLong(inputRecord.getUiOverflowInd()));
		}
		if (inputRecord.getInstitDeterCd() != null && inputRecord.getInstitDeterCd().length() > 0) {
			rcvdInSdxCargo.setInstitDeterCd(inputRecord.getInstitDeterCd().charAt(0));
		}
		// This monthly assistance amount is the figure processItem compares with existing income
		// and uses as the new unearned amount, so its scaling by 100 carries into both uses.
		if (inputRecord.getSsiMlyAssitAmt() != null && isNumeric(inputRecord.getSsiMlyAssitAmt())) {
			rcvdInSdxCargo
					.setSsiMlyAssitAmt(Double.parseDouble(inputRecord.getSsiMlyAssitAmt()) / 100.0);
		}
		if (inputRecord.getSsiGrossPayAmt() != null && isNumeric(inputRecord.getSsiGrossPayAmt())) {
			rcvdInSdxCargo.setSsiGrossPayableAmt(
					Double.parseDouble(inputRecord.getSsiGrossPayAmt()) / 100.0);
		}
		if (inputRecord.getStateSuppAmt() != null && isNumeric(inputRecord.getStateSuppAmt())) {
			rcvdInSdxCargo
					.setStateSuppAmt(Double.parseDouble(inputRecord.getStateSuppAmt()) / 100.0);
		}
		if (inputRecord.getStateSuppGrossPayAmt() != null && isNumeric(inputRecord.getStateSuppGrossPayAmt())) {
			rcvdInSdxCargo.setStateSuppGrossPayAmt(
					Double.parseDouble(inputRecord.getStateSuppGrossPayAmt()) / 100.0);
		}
		// Each of the three payment history slots pairs a date with an SSI amount and a state
		// supplement amount, using the same date and amount rules as the main fields.
		if (inputRecord.getPaymentDt1() != null && !(inputRecord.getPaymentDt1().trim().isEmpty())) {
			rcvdInSdxCargo.setPayment1Dt(convertStringToTimestamp(inputRecord.getPaymentDt1()));
		}
		if (inputRecord.getSsiMlyAssitAmt1() != null && isNumeric(inputRecord.getSsiMlyAssitAmt1())) {
			rcvdInSdxCargo
					.setSsiMlyAssit1Amt(Double.parseDouble(inputRecord.getSsiMlyAssitAmt1()) / 100.0);
		}
		if (inputRecord.getStateSuppAmt1() != null && isNumeric(inputRecord.getStateSuppAmt1())) {
			rcvdInSdxCargo
					.setStateSupp1Amt(Double.parseDouble(inputRecord.getStateSuppAmt1()) / 100.0);
		}
		if (inputRecord.getPaymentDt2() != null && !(inputRecord.getPaymentDt2().trim().isEmpty())) {
			rcvdInSdxCargo.setPayment2Dt(convertStringToTimestamp(inputRecord.getPaymentDt2()));
		}
		if (inputRecord.getSsiMlyAssitAmt2() != null && isNumeric(inputRecord.getSsiMlyAssitAmt2())) {
			rcvdInSdxCargo
					.setSsiMlyAssit2Amt(Double.parseDouble(inputRecord.getSsiMlyAssitAmt2()) / 100.0);
		}
		if (inputRecord.getStateSuppAmt2() != null && isNumeric(inputRecord.getStateSuppAmt2())) {
			rcvdInSdxCargo
					.setStateSupp2Amt(Double.parseDouble(inputRecord.getStateSuppAmt2()) / 100.0);
		}
		if (inputRecord.getPaymentDt3() != null && !(inputRecord.getPaymentDt3().trim().isEmpty())) {
			rcvdInSdxCargo.setPayment3Dt(convertStringToTimestamp(inputRecord.getPaymentDt3()));
		}
		if (inputRecord.getSsiMlyAssitAmt3() != null && isNumeric(inputRecord.getSsiMlyAssitAmt3())) {
			rcvdInSdxCargo
					.setSsiMlyAssit3Amt(Double.parseDouble(inputRecord.getSsiMlyAssitAmt3()) / 100.0);
		}
		if (inputRecord.getStateSuppAmt3() != null && isNumeric(inputRecord.getStateSuppAmt3())) {
			rcvdInSdxCargo
					.setStateSupp3Amt(Double.parseDouble(inputRecord.getStateSuppAmt3()) / 100.0);
		}
		if (inputRecord.getAdvPayment() != null && isNumeric(inputRecord.getAdvPayment())) {
			rcvdInSdxCargo.setAdvancePayAmt(Double.parseDouble(inputRecord.getAdvPayment()) / 100.0);
		}
		if (inputRecord.getConPayment() != null && inputRecord.getConPayment().length() > 0) {
			rcvdInSdxCargo.setConditionalPaymentCd(inputRecord.getConPayment().charAt(0));
		}
		if (inputRecord.getMultiCatInd() != null && inputRecord.getMultiCatInd().length() > 0) {
			rcvdInSdxCargo.setMulticatInd(inputRecord.getMultiCatInd().charAt(0));
		}
		if (inputRecord.getSpecialNeedsCd() != null && inputRecord.getSpecialNeedsCd().length() > 0) {
			rcvdInSdxCargo.setSpecialNeedsCd(inputRecord.getSpecialNeedsCd().charAt(0));
		}
		if (inputRecord.getConcurrPayCd() != null && inputRecord.getConcurrPayCd().length() > 0) {
			rcvdInSdxCargo.setConcurrentStPayCd(inputRecord.getConcurrPayCd().charAt(0));
		}
		if (inputRecord.getMedicareEntCd() != null && inputRecord.getMedicareEntCd().length() > 0) {
			rcvdInSdxCargo.setMedicareEntitleCd(inputRecord.getMedicareEntCd().charAt(0));
		}
		if (inputRecord.getMedicareTestInd() != null && inputRecord.getMedicareTestInd().length() > 0) {
			rcvdInSdxCargo.setMedicareTestInd(inputRecord.getMedicareTestInd().charAt(0));
		}
		if (inputRecord.getMedicareEffDt() != null && !(inputRecord.getMedicareEffDt().trim().isEmpty())) {
			rcvdInSdxCargo.setMedicareEffDt(convertStringToTimestamp(inputRecord.getMedicareEffDt()));
		}
		if (inputRecord.getResBeginDt() != null && !(inputRecord.getResBeginDt().trim().isEmpty())) {
			rcvdInSdxCargo.setResidencyBeginDt(convertStringToTimestamp(inputRecord.getResBeginDt()));
		}
		if (inputRecord.getFedEligCd() != null && inputRecord.getFedEligCd().length() > 0) {
			rcvdInSdxCargo.setFedEligCd(inputRecord.getFedEligCd().charAt(0));
		}
		if (inputRecord.getOptstEligCd() != null && inputRecord.getOptstEligCd().length() > 0) {
			rcvdInSdxCargo.setOptStEligCd(inputRecord.getOptstEligCd().charAt(0));
		}
		if (inputRecord.getManEligCd() != null && inputRecord.getManEligCd().length() > 0) {
			rcvdInSdxCargo.setMandEligCd(inputRecord.getManEligCd().charAt(0));
		}
		if (inputRecord.getBudgetMnthFlag() != null && isNumeric(inputRecord.getBudgetMnthFlag())) {
			rcvdInSdxCargo.setBudgetMonthFlag(Long.parseLong(inputRecord.getBudgetMnthFlag()));
		}
		if (inputRecord.getFedLnvgBudMtFflag() != null && inputRecord.getFedLnvgBudMtFflag().length() > 0) {
			rcvdInSdxCargo.setFedLvngArrCdBudMth(inputRecord.getFedLnvgBudMtFflag().charAt(0));
		}
		if (inputRecord.getUiRetroNetCountAmt() != null && isNumeric(inputRecord.getUiRetroNetCountAmt())) {
			rcvdInSdxCargo.setUiRetroNetCountAmt(
					Double.parseDouble(inputRecord.getUiRetroNetCountAmt()) / 100.0);
		}
		if (inputRecord.getEiRetroNetCountAmt() != null && isNumeric(inputRecord.getEiRetroNetCountAmt())) {
			rcvdInSdxCargo.setEiRetroNetCountAmt(
					Double.parseDouble(inputRecord.getEiRetroNetCountAmt()) / 100.0);
		}
		if (inputRecord.getRetroDeemedIncAmt() != null && isNumeric(inputRecord.getRetroDeemedIncAmt())) {
			rcvdInSdxCargo.setRetroDeemedIncAmt(
					Double.parseDouble(inputRecord.getRetroDeemedIncAmt()) / 100.0);
		}
		if (inputRecord.getEiNetCountAmt() != null && isNumeric(inputRecord.getEiNetCountAmt())) {
			rcvdInSdxCargo
					.setEiNetCountAmt(Double.parseDouble(inputRecord.getEiNetCountAmt()) / 100.0);
		}
		if (inputRecord.getUiNetCountAmt() != null && isNumeric(inputRecord.getUiNetCountAmt())) {
			rcvdInSdxCargo
					.setUiNetCountAmt(Double.parseDouble(inputRecord.getUiNetCountAmt()) / 100.0);
		}
		if (inputRecord.getDeemedIncAmt() != null && isNumeric(inputRecord.getDeemedIncAmt())) {
			rcvdInSdxCargo
					.setDeemedIncAmt(Double.parseDouble(inputRecord.getDeemedIncAmt()) / 100.0);
		}
		if (inputRecord.getStateBenefitAmt() != null && isNumeric(inputRecord.getStateBenefitAmt())) {
			rcvdInSdxCargo.setStateBenefitAmt(
					Double.parseDouble(inputRecord.getStateBenefitAmt()) / 100.0);
		}
		if (inputRecord.getIarStatusCd() != null && isNumeric(inputRecord.getIarStatusCd())) {
			rcvdInSdxCargo.setIarStatusCd(Long.parseLong(inputRecord.getIarStatusCd()));
		}
		// Copied whenever non-null, including blank values, since no length or numeric check is
		// applied.
		if (inputRecord.getStateReimbCd() != null) {
			rcvdInSdxCargo.setStateReimbCd(inputRecord.getStateReimbCd());
		}
		if (inputRecord.getOverUnderPayInd() != null && inputRecord.getOverUnderPayInd().length() > 0) {
			rcvdInSdxCargo.setOverUnderPayInd(inputRecord.getOverUnderPayInd().charAt(0));
		}
		if (inputRecord.getOverPaybalance() != null && isNumeric(inputRecord.getOverPaybalance())) {
			rcvdInSdxCargo
					.setOverPayBalAmt(Double.parseDouble(inputRecord.getOverPaybalance()) / 100.0);
		}
		if (inputRecord.getCurrMthRecovAmt() != null && isNumeric(inputRecord.getCurrMthRecovAmt())) {
			rcvdInSdxCargo
					.setCurrMthRecovAmt(Double.parseDouble(inputRecord.getCurrMthRecovAmt()) / 100.0);
		}
		if (inputRecord.getOverPayWaiverDt() != null && !(inputRecord.getOverPayWaiverDt().trim().isEmpty())) {
			rcvdInSdxCargo.setOverpayWaiverDt(convertStringToTimestamp(inputRecord.getOverPayWaiverDt()));
		}
		if (inputRecord.getOverPayWaiverAmt() != null && isNumeric(inputRecord.getOverPayWaiverAmt())) {
			rcvdInSdxCargo.setOverpayWaiverAmt(
					Double.parseDouble(inputRecord.getOverPayWaiverAmt()) / 100.0);
		}
		// Also copied whenever non-null, even if blank.
		if (inputRecord.getConvrrBoardnum() != null) {
			rcvdInSdxCargo.setConvRrBoardNum(inputRecord.getConvrrBoardnum());
		}
		// Unlike the user ids written on income and trigger rows, the header's createUserId keeps
		// the job name with its hyphens.
		if (jobName != null) {
			rcvdInSdxCargo.setCreateUserId(jobName);
		}

		return rcvdInSdxCargo;
	}

	/**
	 * Builds exactly ten payment cargo objects from slots 0 to 9 in order. Each one is added even
	 * when all its fields are blank, so list position equals slot number.
	 */
	private List<InSdxPaymentCargo> populatePaymentCargoList(InSsaSdxRecordInput inputRecord) {
		List<InSdxPaymentCargo> paymentCargo = new ArrayList<InSdxPaymentCargo>();
		InSdxPaymentCargo paymnetCargo0 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd0() != null && inputRecord.getFedLivArngCd0().length() > 0) {
			paymnetCargo0.setFedLvngArngmntCd(inputRecord.getFedLivArngCd0().charAt(0));
		}
		if (inputRecord.getLivArngCd0() != null && inputRecord.getLivArngCd0().length() > 0) {
			paymnetCargo0.setLivArrCdOptCd(inputRecord.getLivArngCd0().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd0() != null && inputRecord.getMedicaidEligCd0().length() > 0) {
			paymnetCargo0.setMedEligCd(inputRecord.getMedicaidEligCd0().charAt(0));
		}
		if (inputRecord.getMnthOfChange0() != null && isNumeric(inputRecord.getMnthOfChange0())) {
			paymnetCargo0.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange0()));
		}
		// Payment status is copied whenever non-null, including blank values.
		if (inputRecord.getPayStatusCd0() != null) {
			paymnetCargo0.setPaymentStatusCd(inputRecord.getPayStatusCd0());
		}
		// The combined state-county code is split by length. Two characters are the state alone.
		// Longer values give the first two characters as state and the rest as county, so 12345
		// becomes state 12 and county 345. Shorter values set neither field.
		if (inputRecord.getStCntyCd0() != null && inputRecord.getStCntyCd0().length() == 2) {
			paymnetCargo0.setJurisdStCd(inputRecord.getStCntyCd0());
		} else if (inputRecord.getStCntyCd0() != null && inputRecord.getStCntyCd0().length() > 2) {
			paymnetCargo0.setJurisdStCd(inputRecord.getStCntyCd0().substring(0, 2));
			paymnetCargo0.setJurisdCntyCd(inputRecord.getStCntyCd0().substring(2));
		}
		// Appended as soon as it is built; slots 1 through 9 repeat the same steps with their own
		// getters.
		paymentCargo.add(paymnetCargo0);
		InSdxPaymentCargo paymnetCargo1 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd1() != null && inputRecord.getFedLivArngCd1().length() > 0) {
			paymnetCargo1.setFedLvngArngmntCd(inputRecord.getFedLivArngCd1().charAt(0));
		}
		if (inputRecord.getLivArngCd1() != null && inputRecord.getLivArngCd1().length() > 0) {
			paymnetCargo1.setLivArrCdOptCd(inputRecord.getLivArngCd1().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd1() != null && inputRecord.getMedicaidEligCd1().length() > 0) {
			paymnetCargo1.setMedEligCd(inputRecord.getMedicaidEligCd1().charAt(0));
		}
		if (inputRecord.getMnthOfChange1() != null && isNumeric(inputRecord.getMnthOfChange1())) {
			paymnetCargo1.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange1()));
		}
		if (inputRecord.getPayStatusCd1() != null) {
			paymnetCargo1.setPaymentStatusCd(inputRecord.getPayStatusCd1());
		}
		if (inputRecord.getStCntyCd1() != null && inputRecord.getStCntyCd1().length() == 2) {
			paymnetCargo1.setJurisdStCd(inputRecord.getStCntyCd1());
		} else if (inputRecord.getStCntyCd1() != null && inputRecord.getStCntyCd1().length() > 2) {
			paymnetCargo1.setJurisdStCd(inputRecord.getStCntyCd1().substring(0, 2));
			paymnetCargo1.setJurisdCntyCd(inputRecord.getStCntyCd1().substring(2));
		}
		paymentCargo.add(paymnetCargo1);
		InSdxPaymentCargo paymnetCargo2 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd2() != null && inputRecord.getFedLivArngCd2().length() > 0) {
			paymnetCargo2.setFedLvngArngmntCd(inputRecord.getFedLivArngCd2().charAt(0));
		}
		if (inputRecord.getLivArngCd2() != null && inputRecord.getLivArngCd2().length() > 0) {
			paymnetCargo2.setLivArrCdOptCd(inputRecord.getLivArngCd2().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd2() != null && inputRecord.getMedicaidEligCd2().length() > 0) {
			paymnetCargo2.setMedEligCd(inputRecord.getMedicaidEligCd2().charAt(0));
		}
		if (inputRecord.getMnthOfChange2() != null && isNumeric(inputRecord.getMnthOfChange2())) {
			paymnetCargo2.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange2()));
		}
		if (inputRecord.getPayStatusCd2() != null) {
			paymnetCargo2.setPaymentStatusCd(inputRecord.getPayStatusCd2());
		}
		if (inputRecord.getStCntyCd2() != null && inputRecord.getStCntyCd2().length() == 2) {
			paymnetCargo2.setJurisdStCd(inputRecord.getStCntyCd2());
		} else if (inputRecord.getStCntyCd2() != null && inputRecord.getStCntyCd2().length() > 2) {
			paymnetCargo2.setJurisdStCd(inputRecord.getStCntyCd2().substring(0, 2));
			paymnetCargo2.setJurisdCntyCd(inputRecord.getStCntyCd2().substring(2));
		}
		paymentCargo.add(paymnetCargo2);
		InSdxPaymentCargo paymnetCargo3 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd3() != null && inputRecord.getFedLivArngCd3().length() > 0) {
			paymnetCargo3.setFedLvngArngmntCd(inputRecord.getFedLivArngCd3().charAt(0));
		}
		if (inputRecord.getLivArngCd3() != null && inputRecord.getLivArngCd3().length() > 0) {
			paymnetCargo3.setLivArrCdOptCd(inputRecord.getLivArngCd3().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd3() != null && inputRecord.getMedicaidEligCd3().length() > 0) {
			paymnetCargo3.setMedEligCd(inputRecord.getMedicaidEligCd3().charAt(0));
		}
		if (inputRecord.getMnthOfChange3() != null && isNumeric(inputRecord.getMnthOfChange3())) {
			paymnetCargo3.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange3()));
		}
		if (inputRecord.getPayStatusCd3() != null) {
			paymnetCargo3.setPaymentStatusCd(inputRecord.getPayStatusCd3());
		}
		if (inputRecord.getStCntyCd3() != null && inputRecord.getStCntyCd3().length() == 2) {
			paymnetCargo3.setJurisdStCd(inputRecord.getStCntyCd3());
		} else if (inputRecord.getStCntyCd3() != null && inputRecord.getStCntyCd3().length() > 2) {
			paymnetCargo3.setJurisdStCd(inputRecord.getStCntyCd3().substring(0, 2));
			paymnetCargo3.setJurisdCntyCd(inputRecord.getStCntyCd3().substring(2));
		}
		paymentCargo.add(paymnetCargo3);
		InSdxPaymentCargo paymnetCargo4 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd4() != null && inputRecord.getFedLivArngCd4().length() > 0) {
			paymnetCargo4.setFedLvngArngmntCd(inputRecord.getFedLivArngCd4().charAt(0));
		}
		if (inputRecord.getLivArngCd4() != null && inputRecord.getLivArngCd4().length() > 0) {
			paymnetCargo4.setLivArrCdOptCd(inputRecord.getLivArngCd4().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd4() != null && inputRecord.getMedicaidEligCd4().length() > 0) {
			paymnetCargo4.setMedEligCd(inputRecord.getMedicaidEligCd4().charAt(0));
		}
		if (inputRecord.getMnthOfChange4() != null && isNumeric(inputRecord.getMnthOfChange4())) {
			paymnetCargo4.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange4()));
		}
		if (inputRecord.getPayStatusCd4() != null) {
			paymnetCargo4.setPaymentStatusCd(inputRecord.getPayStatusCd4());
		}
		if (inputRecord.getStCntyCd4() != null && inputRecord.getStCntyCd4().length() == 2) {
			paymnetCargo4.setJurisdStCd(inputRecord.getStCntyCd4());
		} else if (inputRecord.getStCntyCd4() != null && inputRecord.getStCntyCd4().length() > 2) {
			paymnetCargo4.setJurisdStCd(inputRecord.getStCntyCd4().substring(0, 2));
			paymnetCargo4.setJurisdCntyCd(inputRecord.getStCntyCd4().substring(2));
		}
		paymentCargo.add(paymnetCargo4);
		InSdxPaymentCargo paymnetCargo5 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd5() != null && inputRecord.getFedLivArngCd5().length() > 0) {
			paymnetCargo5.setFedLvngArngmntCd(inputRecord.getFedLivArngCd5().charAt(0));
		}
		if (inputRecord.getLivArngCd5() != null && inputRecord.getLivArngCd5().length() > 0) {
			paymnetCargo5.setLivArrCdOptCd(inputRecord.getLivArngCd5().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd5() != null && inputRecord.getMedicaidEligCd5().length() > 0) {
			paymnetCargo5.setMedEligCd(inputRecord.getMedicaidEligCd5().charAt(0));
		}
		if (inputRecord.getMnthOfChange5() != null && isNumeric(inputRecord.getMnthOfChange5())) {
			paymnetCargo5.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange5()));
		}
		if (inputRecord.getPayStatusCd5() != null) {
			paymnetCargo5.setPaymentStatusCd(inputRecord.getPayStatusCd5());
		}
		if (inputRecord.getStCntyCd5() != null && inputRecord.getStCntyCd5().length() == 2) {
			paymnetCargo5.setJurisdStCd(inputRecord.getStCntyCd5());
		} else if (inputRecord.getStCntyCd5() != null && inputRecord.getStCntyCd5().length() > 2) {
			paymnetCargo5.setJurisdStCd(inputRecord.getStCntyCd5().substring(0, 2));
			paymnetCargo5.setJurisdCntyCd(inputRecord.getStCntyCd5().substring(2));
		}
		paymentCargo.add(paymnetCargo5);
		InSdxPaymentCargo paymnetCargo6 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd6() != null && inputRecord.getFedLivArngCd6().length() > 0) {
			paymnetCargo6.setFedLvngArngmntCd(inputRecord.getFedLivArngCd6().charAt(0));
		}
		if (inputRecord.getLivArngCd6() != null && inputRecord.getLivArngCd6().length() > 0) {
			paymnetCargo6.setLivArrCdOptCd(inputRecord.getLivArngCd6().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd6() != null && inputRecord.getMedicaidEligCd6().length() > 0) {
			paymnetCargo6.setMedEligCd(inputRecord.getMedicaidEligCd6().charAt(0));
		}
		if (inputRecord.getMnthOfChange6() != null && isNumeric(inputRecord.getMnthOfChange6())) {
			paymnetCargo6.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange6()));
		}
		if (inputRecord.getPayStatusCd6() != null) {
			paymnetCargo6.setPaymentStatusCd(inputRecord.getPayStatusCd6());
		}
		if (inputRecord.getStCntyCd6() != null && inputRecord.getStCntyCd6().length() == 2) {
			paymnetCargo6.setJurisdStCd(inputRecord.getStCntyCd6());
		} else if (inputRecord.getStCntyCd6() != null && inputRecord.getStCntyCd6().length() > 2) {
			paymnetCargo6.setJurisdStCd(inputRecord.getStCntyCd6().substring(0, 2));
			paymnetCargo6.setJurisdCntyCd(inputRecord.getStCntyCd6().substring(2));
		}
		paymentCargo.add(paymnetCargo6);
		InSdxPaymentCargo paymnetCargo7 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd7() != null && inputRecord.getFedLivArngCd7().length() > 0) {
			paymnetCargo7.setFedLvngArngmntCd(inputRecord.getFedLivArngCd7().charAt(0));
		}
		if (inputRecord.getLivArngCd7() != null && inputRecord.getLivArngCd7().length() > 0) {
			paymnetCargo7.setLivArrCdOptCd(inputRecord.getLivArngCd7().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd7() != null && inputRecord.getMedicaidEligCd7().length() > 0) {
			paymnetCargo7.setMedEligCd(inputRecord.getMedicaidEligCd7().charAt(0));
		}
		if (inputRecord.getMnthOfChange7() != null && isNumeric(inputRecord.getMnthOfChange7())) {
			paymnetCargo7.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange7()));
		}
		if (inputRecord.getPayStatusCd7() != null) {
			paymnetCargo7.setPaymentStatusCd(inputRecord.getPayStatusCd7());
		}
		if (inputRecord.getStCntyCd7() != null && inputRecord.getStCntyCd7().length() == 2) {
			paymnetCargo7.setJurisdStCd(inputRecord.getStCntyCd7());
		} else if (inputRecord.getStCntyCd7() != null && inputRecord.getStCntyCd7().length() > 2) {
			paymnetCargo7.setJurisdStCd(inputRecord.getStCntyCd7().substring(0, 2));
			paymnetCargo7.setJurisdCntyCd(inputRecord.getStCntyCd7().substring(2));
		}
		paymentCargo.add(paymnetCargo7);
		InSdxPaymentCargo paymnetCargo8 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd8() != null && inputRecord.getFedLivArngCd8().length() > 0) {
			paymnetCargo8.setFedLvngArngmntCd(inputRecord.getFedLivArngCd8().charAt(0));
		}
		if (inputRecord.getLivArngCd8() != null && inputRecord.getLivArngCd8().length() > 0) {
			paymnetCargo8.setLivArrCdOptCd(inputRecord.getLivArngCd8().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd8() != null && inputRecord.getMedicaidEligCd8().length() > 0) {
			paymnetCargo8.setMedEligCd(inputRecord.getMedicaidEligCd8().charAt(0));
		}
		if (inputRecord.getMnthOfChange8() != null && isNumeric(inputRecord.getMnthOfChange8())) {
			paymnetCargo8.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange8()));
		}
		if (inputRecord.getPayStatusCd8() != null) {
			paymnetCargo8.setPaymentStatusCd(inputRecord.getPayStatusCd8());
		}
		if (inputRecord.getStCntyCd8() != null && inputRecord.getStCntyCd8().length() == 2) {
			paymnetCargo8.setJurisdStCd(inputRecord.getStCntyCd8());
		} else if (inputRecord.getStCntyCd8() != null && inputRecord.getStCntyCd8().length() > 2) {
			paymnetCargo8.setJurisdStCd(inputRecord.getStCntyCd8().substring(0, 2));
			paymnetCargo8.setJurisdCntyCd(inputRecord.getStCntyCd8().substring(2));
		}
		paymentCargo.add(paymnetCargo8);
		InSdxPaymentCargo paymnetCargo9 = new InSdxPaymentCargo();
		if (inputRecord.getFedLivArngCd9() != null && inputRecord.getFedLivArngCd9().length() > 0) {
			paymnetCargo9.setFedLvngArngmntCd(inputRecord.getFedLivArngCd9().charAt(0));
		}
		if (inputRecord.getLivArngCd9() != null && inputRecord.getLivArngCd9().length() > 0) {
			paymnetCargo9.setLivArrCdOptCd(inputRecord.getLivArngCd9().charAt(0));
		}
		if (inputRecord.getMedicaidEligCd9() != null && inputRecord.getMedicaidEligCd9().length() > 0) {
			paymnetCargo9.setMedEligCd(inputRecord.getMedicaidEligCd9().charAt(0));
		}
		if (inputRecord.getMnthOfChange9() != null && isNumeric(inputRecord.getMnthOfChange9())) {
			paymnetCargo9.setMonthOfChange(Long.parseLong(inputRecord.getMnthOfChange9()));
		}
		if (inputRecord.getPayStatusCd9() != null) {
			paymnetCargo9.setPaymentStatusCd(inputRecord.getPayStatusCd9());
		}
		if (inputRecord.getStCntyCd9() != null && inputRecord.getStCntyCd9().length() == 2) {
			paymnetCargo9.setJurisdStCd(inputRecord.getStCntyCd9());
		} else if (inputRecord.getStCntyCd9() != null && inputRecord.getStCntyCd9().length() > 2) {
			paymnetCargo9.setJurisdStCd(inputRecord.getStCntyCd9().substring(0, 2));
			paymnetCargo9.setJurisdCntyCd(inputRecord.getStCntyCd9().substring(2));
		}
		// The tenth slot completes the list, so the caller always receives ten entries.
		paymentCargo.add(paymnetCargo9);

		return paymentCargo;

	}

	/**
	 * Builds exactly nine unearned income cargo objects from slots 1 to 9, each added even if
	 * blank. Amounts are divided by 100. Start dates, stop dates and verification codes are kept
	 * as plain numbers. Frequency and type keep only their first character.
	 */
	private List<InSdxUnearnedIncomeCargo> populateUiCargoList(InSsaSdxRecordInput inputRecord) {

		List<InSdxUnearnedIncomeCargo> rcvdUICargoList = new ArrayList<InSdxUnearnedIncomeCargo>();

		InSdxUnearnedIncomeCargo uiCargo1 = new InSdxUnearnedIncomeCargo();
		// The claim number is copied whenever non-null, including blank or padded text.
		if (inputRecord.getClaimNum1() != null) {
			uiCargo1.setClaimIdNum(inputRecord.getClaimNum1());
		}
		if (inputRecord.getUiAmt1() != null && isNumeric(inputRecord.getUiAmt1())) {
			uiCargo1.setUiAmt(Double.parseDouble(inputRecord.getUiAmt1()) / 100.0);
		}
		if (inputRecord.getUiFreq1() != null && inputRecord.getUiFreq1().length() > 0) {
			uiCargo1.setUiIncFreqCd(inputRecord.getUiFreq1().charAt(0));
		}
		// Start and stop dates are stored as numbers, not timestamps, so no calendar validation
		// happens here.
		if (inputRecord.getUiStartDt1() != null && isNumeric(inputRecord.getUiStartDt1())) {
			uiCargo1.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt1()));
		}
		if (inputRecord.getUiStopDt1() != null && isNumeric(inputRecord.getUiStopDt1())) {
			uiCargo1.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt1()));
		}
		if (inputRecord.getUiVerfCd1() != null && isNumeric(inputRecord.getUiVerfCd1())) {
			uiCargo1.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd1()));
		}
		if (inputRecord.getUiTypeCd1() != null && inputRecord.getUiTypeCd1().length() > 0) {
			uiCargo1.setUiTypeCd(inputRecord.getUiTypeCd1().charAt(0));
		}

		// Slots are appended in order, so list index 0 holds slot 1.
		rcvdUICargoList.add(uiCargo1);
		InSdxUnearnedIncomeCargo uiCargo2 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum2() != null) {
			uiCargo2.setClaimIdNum(inputRecord.getClaimNum2());
		}
		if (inputRecord.getUiAmt2() != null && isNumeric(inputRecord.getUiAmt2())) {
			uiCargo2.setUiAmt(Double.parseDouble(inputRecord.getUiAmt2()) / 100.0);
		}
		if (inputRecord.getUiFreq2() != null && inputRecord.getUiFreq2().length() > 0) {
			uiCargo2.setUiIncFreqCd(inputRecord.getUiFreq2().charAt(0));
		}
		if (inputRecord.getUiStartDt2() != null && isNumeric(inputRecord.getUiStartDt2())) {
			uiCargo2.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt2()));
		}
		if (inputRecord.getUiStopDt2() != null && isNumeric(inputRecord.getUiStopDt2())) {
			uiCargo2.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt2()));
		}
		if (inputRecord.getUiVerfCd2() != null && isNumeric(inputRecord.getUiVerfCd2())) {
			uiCargo2.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd2()));
		}
		if (inputRecord.getUiTypeCd2() != null && inputRecord.getUiTypeCd2().length() > 0) {
			uiCargo2.setUiTypeCd(inputRecord.getUiTypeCd2().charAt(0));
		}

		rcvdUICargoList.add(uiCargo2);
		InSdxUnearnedIncomeCargo uiCargo3 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum3() != null) {
			uiCargo3.setClaimIdNum(inputRecord.getClaimNum3());
		}
		if (inputRecord.getUiAmt3() != null && isNumeric(inputRecord.getUiAmt3())) {
			uiCargo3.setUiAmt(Double.parseDouble(inputRecord.getUiAmt3()) / 100.0);
		}
		if (inputRecord.getUiFreq3() != null && inputRecord.getUiFreq3().length() > 0) {
			uiCargo3.setUiIncFreqCd(inputRecord.getUiFreq3().charAt(0));
		}
		if (inputRecord.getUiStartDt3() != null && isNumeric(inputRecord.getUiStartDt3())) {
			uiCargo3.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt3()));
		}
		if (inputRecord.getUiStopDt3() != null && isNumeric(inputRecord.getUiStopDt3())) {
			uiCargo3.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt3()));
		}
		if (inputRecord.getUiVerfCd3() != null && isNumeric(inputRecord.getUiVerfCd3())) {
			uiCargo3.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd3()));
		}
		if (inputRecord.getUiTypeCd3() != null && inputRecord.getUiTypeCd3().length() > 0) {
			uiCargo3.setUiTypeCd(inputRecord.getUiTypeCd3().charAt(0));
		}

		rcvdUICargoList.add(uiCargo3);
		InSdxUnearnedIncomeCargo uiCargo4 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum4() != null) {
			uiCargo4.setClaimIdNum(inputRecord.getClaimNum4());
		}
		if (inputRecord.getUiAmt4() != null && isNumeric(inputRecord.getUiAmt4())) {
			uiCargo4.setUiAmt(Double.parseDouble(inputRecord.getUiAmt4()) / 100.0);
		}
		if (inputRecord.getUiFreq4() != null && inputRecord.getUiFreq4().length() > 0) {
			uiCargo4.setUiIncFreqCd(inputRecord.getUiFreq4().charAt(0));
		}
		if (inputRecord.getUiStartDt4() != null && isNumeric(inputRecord.getUiStartDt4())) {
			uiCargo4.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt4()));
		}
		if (inputRecord.getUiStopDt4() != null && isNumeric(inputRecord.getUiStopDt4())) {
			uiCargo4.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt4()));
		}
		if (inputRecord.getUiVerfCd4() != null && isNumeric(inputRecord.getUiVerfCd4())) {
			uiCargo4.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd4()));
		}
		if (inputRecord.getUiTypeCd4() != null && inputRecord.getUiTypeCd4().length() > 0) {
			uiCargo4.setUiTypeCd(inputRecord.getUiTypeCd4().charAt(0));
		}

		rcvdUICargoList.add(uiCargo4);
		InSdxUnearnedIncomeCargo uiCargo5 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum5() != null) {
			uiCargo5.setClaimIdNum(inputRecord.getClaimNum5());
		}
		if (inputRecord.getUiAmt5() != null && isNumeric(inputRecord.getUiAmt5())) {
			uiCargo5.setUiAmt(Double.parseDouble(inputRecord.getUiAmt5()) / 100.0);
		}
		if (inputRecord.getUiFreq5() != null && inputRecord.getUiFreq5().length() > 0) {
			uiCargo5.setUiIncFreqCd(inputRecord.getUiFreq5().charAt(0));
		}
		if (inputRecord.getUiStartDt5() != null && isNumeric(inputRecord.getUiStartDt5())) {
			uiCargo5.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt5()));
		}
		if (inputRecord.getUiStopDt5() != null && isNumeric(inputRecord.getUiStopDt5())) {
			uiCargo5.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt5()));
		}
		if (inputRecord.getUiVerfCd5() != null && isNumeric(inputRecord.getUiVerfCd5())) {
			uiCargo5.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd5()));
		}
		if (inputRecord.getUiTypeCd5() != null && inputRecord.getUiTypeCd5().length() > 0) {
			uiCargo5.setUiTypeCd(inputRecord.getUiTypeCd5().charAt(0));
		}

		rcvdUICargoList.add(uiCargo5);
		InSdxUnearnedIncomeCargo uiCargo6 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum6() != null) {
			uiCargo6.setClaimIdNum(inputRecord.getClaimNum6());
		}
		if (inputRecord.getUiAmt6() != null && isNumeric(inputRecord.getUiAmt6())) {
			uiCargo6.setUiAmt(Double.parseDouble(inputRecord.getUiAmt6()) / 100.0);
		}
		if (inputRecord.getUiFreq6() != null && inputRecord.getUiFreq6().length() > 0) {
			uiCargo6.setUiIncFreqCd(inputRecord.getUiFreq6().charAt(0));
		}
		if (inputRecord.getUiStartDt6() != null && isNumeric(inputRecord.getUiStartDt6())) {
			uiCargo6.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt6()));
		}
		if (inputRecord.getUiStopDt6() != null && isNumeric(inputRecord.getUiStopDt6())) {
			uiCargo6.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt6()));
		}
		if (inputRecord.getUiVerfCd6() != null && isNumeric(inputRecord.getUiVerfCd6())) {
			uiCargo6.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd6()));
		}
		if (inputRecord.getUiTypeCd6() != null && inputRecord.getUiTypeCd6().length() > 0) {
			uiCargo6.setUiTypeCd(inputRecord.getUiTypeCd6().charAt(0));
		}

		rcvdUICargoList.add(uiCargo6);
		InSdxUnearnedIncomeCargo uiCargo7 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum7() != null) {
			uiCargo7.setClaimIdNum(inputRecord.getClaimNum7());
		}
		if (inputRecord.getUiAmt7() != null && isNumeric(inputRecord.getUiAmt7())) {
			uiCargo7.setUiAmt(Double.parseDouble(inputRecord.getUiAmt7()) / 100.0);
		}
		if (inputRecord.getUiFreq7() != null && inputRecord.getUiFreq7().length() > 0) {
			uiCargo7.setUiIncFreqCd(inputRecord.getUiFreq7().charAt(0));
		}
		if (inputRecord.getUiStartDt7() != null && isNumeric(inputRecord.getUiStartDt7())) {
			uiCargo7.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt7()));
		}
		if (inputRecord.getUiStopDt7() != null && isNumeric(inputRecord.getUiStopDt7())) {
			uiCargo7.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt7()));
		}
		if (inputRecord.getUiVerfCd7() != null && isNumeric(inputRecord.getUiVerfCd7())) {
			uiCargo7.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd7()));
		}
		if (inputRecord.getUiTypeCd7() != null && inputRecord.getUiTypeCd7().length() > 0) {
			uiCargo7.setUiTypeCd(inputRecord.getUiTypeCd7().charAt(0));
		}

		rcvdUICargoList.add(uiCargo7);
		InSdxUnearnedIncomeCargo uiCargo8 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum8() != null) {
			uiCargo8.setClaimIdNum(inputRecord.getClaimNum8());
		}
		if (inputRecord.getUiAmt8() != null && isNumeric(inputRecord.getUiAmt8())) {
			uiCargo8.setUiAmt(Double.parseDouble(inputRecord.getUiAmt8()) / 100.0);
		}
		if (inputRecord.getUiFreq8() != null && inputRecord.getUiFreq8().length() > 0) {
			uiCargo8.setUiIncFreqCd(inputRecord.getUiFreq8().charAt(0));
		}
		if (inputRecord.getUiStartDt8() != null && isNumeric(inputRecord.getUiStartDt8())) {
			uiCargo8.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt8()));
		}
		if (inputRecord.getUiStopDt8() != null && isNumeric(inputRecord.getUiStopDt8())) {
			uiCargo8.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt8()));
		}
		if (inputRecord.getUiVerfCd8() != null && isNumeric(inputRecord.getUiVerfCd8())) {
			uiCargo8.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd8()));
		}
		if (inputRecord.getUiTypeCd8() != null && inputRecord.getUiTypeCd8().length() > 0) {
			uiCargo8.setUiTypeCd(inputRecord.getUiTypeCd8().charAt(0));
		}

		rcvdUICargoList.add(uiCargo8);
		InSdxUnearnedIncomeCargo uiCargo9 = new InSdxUnearnedIncomeCargo();
		if (inputRecord.getClaimNum9() != null) {
			uiCargo9.setClaimIdNum(inputRecord.getClaimNum9());
		}
		if (inputRecord.getUiAmt9() != null && isNumeric(inputRecord.getUiAmt9())) {
			uiCargo9.setUiAmt(Double.parseDouble(inputRecord.getUiAmt9()) / 100.0);
		}
		if (inputRecord.getUiFreq9() != null && inputRecord.getUiFreq9().length() > 0) {
			uiCargo9.setUiIncFreqCd(inputRecord.getUiFreq9().charAt(0));
		}
		if (inputRecord.getUiStartDt9() != null && isNumeric(inputRecord.getUiStartDt9())) {
			uiCargo9.setUiStartDt(Long.parseLong(inputRecord.getUiStartDt9()));
		}
		if (inputRecord.getUiStopDt9() != null && isNumeric(inputRecord.getUiStopDt9())) {
			uiCargo9.setUiStopDt(Long.parseLong(inputRecord.getUiStopDt9()));
		}
		if (inputRecord.getUiVerfCd9() != null && isNumeric(inputRecord.getUiVerfCd9())) {
			uiCargo9.setUiVerfCd(Long.parseLong(inputRecord.getUiVerfCd9()));
		}
		if (inputRecord.getUiTypeCd9() != null && inputRecord.getUiTypeCd9().length() > 0) {
			uiCargo9.setUiTypeCd(inputRecord.getUiTypeCd9().charAt(0));
		}

		rcvdUICargoList.add(uiCargo9);

		return rcvdUICargoList;
	}

	/**
	 * Builds exactly five SSN list cargo objects from slots 1 to 5. A non-numeric SSN leaves that
	 * slot's SSN unset, and only the first character of each verification code is kept.
	 */
	private List<InSdxSsnListCargo> populateSsnListCargoList(InSsaSdxRecordInput inputRecord) {

		List<InSdxSsnListCargo> rcvdSsnCargoList = new ArrayList<InSdxSsnListCargo>();
		InSdxSsnListCargo ssnListCargo1 = new InSdxSsnListCargo();
		if (inputRecord.getSsnList1() != null && isNumeric(inputRecord.getSsnList1())) {
			ssnListCargo1.setListMultSsn(Long.parseLong(inputRecord.getSsnList1()));
		}
		if (inputRecord.getMultSsnVerfCd1() != null && inputRecord.getMultSsnVerfCd1().length() > 0) {
			ssnListCargo1.setVerifCd(inputRecord.getMultSsnVerfCd1().charAt(0));
		}
		rcvdSsnCargoList.add(ssnListCargo1);
		InSdxSsnListCargo ssnListCargo2 = new InSdxSsnListCargo();
		if (inputRecord.getSsnList2() != null && isNumeric(inputRecord.getSsnList2())) {
			ssnListCargo2.setListMultSsn(Long.parseLong(inputRecord.getSsnList2()));
		}
		if (inputRecord.getMultSsnVerfCd2() != null && inputRecord.getMultSsnVerfCd2().length() > 0) {
			ssnListCargo2.setVerifCd(inputRecord.getMultSsnVerfCd2().charAt(0));
		}
		rcvdSsnCargoList.add(ssnListCargo2);
		InSdxSsnListCargo ssnListCargo3 = new InSdxSsnListCargo();
		if (inputRecord.getSsnList3() != null && isNumeric(inputRecord.getSsnList3())) {
			ssnListCargo3.setListMultSsn(Long.parseLong(inputRecord.getSsnList3()));
		}
		if (inputRecord.getMultSsnVerfCd3() != null && inputRecord.getMultSsnVerfCd3().length() > 0) {
			ssnListCargo3.setVerifCd(inputRecord.getMultSsnVerfCd3().charAt(0));
		}
		rcvdSsnCargoList.add(ssnListCargo3);
		InSdxSsnListCargo ssnListCargo4 = new InSdxSsnListCargo();
		if (inputRecord.getSsnList4() != null && isNumeric(inputRecord.getSsnList4())) {
			ssnListCargo4.setListMultSsn(Long.parseLong(inputRecord.getSsnList4()));
		}
		if (inputRecord.getMultSsnVerfCd4() != null && inputRecord.getMultSsnVerfCd4().length() > 0) {
			ssnListCargo4.setVerifCd(inputRecord.getMultSsnVerfCd4().charAt(0));
		}
		rcvdSsnCargoList.add(ssnListCargo4);
		InSdxSsnListCargo ssnListCargo5 = new InSdxSsnListCargo();
		if (inputRecord.getSsnList5() != null && isNumeric(inputRecord.getSsnList5())) {
			ssnListCargo5.setListMultSsn(Long.parseLong(inputRecord.getSsnList5()));
		}
		if (inputRecord.getMultSsnVerfCd5() != null && inputRecord.getMultSsnVerfCd5().length() > 0) {
			ssnListCargo5.setVerifCd(inputRecord.getMultSsnVerfCd5().charAt(0));
		}
		// All five slots are returned even when every one is blank, matching the fixed-size
		// pattern of the other child lists.
		rcvdSsnCargoList.add(ssnListCargo5);

		return rcvdSsnCargoList;
	}

	/**
	 * Builds exactly two ineligible spouse cargo objects. Each carries an indicator, CAN, name,
	 * SSN, WIN, two estimate amounts and three income entries of amount, frequency and type. The
	 * income entries are read from inputs numbered by spouse and then entry, such as 12 for the
	 * first spouse's second entry.
	 */
	private List<InSdxIneligSpouseCargo> populateIeSpouseCargoList(InSsaSdxRecordInput inputRecord) {

		List<InSdxIneligSpouseCargo> rcvdIneligSpouseCargoList = new ArrayList<InSdxIneligSpouseCargo>();

		InSdxIneligSpouseCargo inEligibleSpouse1 = new InSdxIneligSpouseCargo();
		if (inputRecord.getIneligSpouseInd1() != null && inputRecord.getIneligSpouseInd1().length() > 0) {
			inEligibleSpouse1.setIneligSpousInd(inputRecord.getIneligSpouseInd1().charAt(0));
		}
		if (inputRecord.getIneligSpouseCAN1() != null) {
			inEligibleSpouse1.setIneligSpousCan(inputRecord.getIneligSpouseCAN1());
		}
		if (inputRecord.getEiWageEst1() != null && isNumeric(inputRecord.getEiWageEst1())) {
			inEligibleSpouse1
					.setIneligSpousEiWageEstAmt(Double.parseDouble(inputRecord.getEiWageEst1()) / 100.0);
		}
		// Name, CAN and WIN are copied when non-null, without trimming or length checks.
		if (inputRecord.getIneligSpouseName1() != null) {
			inEligibleSpouse1.setIneligSpousName(inputRecord.getIneligSpouseName1());
		}
		if (inputRecord.getNetSelfEmpIncest1() != null && isNumeric(inputRecord.getNetSelfEmpIncest1())) {
			inEligibleSpouse1.setIneligSpousNetEstAmt(
					Double.parseDouble(inputRecord.getNetSelfEmpIncest1()) / 100.0);
		}
		if (inputRecord.getIneligSpouseSSN1() != null && isNumeric(inputRecord.getIneligSpouseSSN1())) {
			inEligibleSpouse1.setIneligSpousSsn(Long.parseLong(inputRecord.getIneligSpouseSSN1()));
		}
		if (inputRecord.getWinIneligSpouse1() != null) {
			inEligibleSpouse1.setIneligSpousWin(inputRecord.getWinIneligSpouse1());
		}
		// The first spouse's three income entries come from inputs 11, 12 and 13 and fill the
		// cargo's 1, 2 and 3 slots. Amounts are divided by 100.
		if (inputRecord.getIneligUiAmt11() != null && isNumeric(inputRecord.getIneligUiAmt11())) {
			inEligibleSpouse1
					.setIneligSpous1UiAmt(Double.parseDouble(inputRecord.getIneligUiAmt11()) / 100.0);
		}
		if (inputRecord.getIneligUifreq11() != null && inputRecord.getIneligUifreq11().length() > 0) {
			inEligibleSpouse1.setIneligSpous1UiFreqCd(inputRecord.getIneligUifreq11().charAt(0));
		}
		if (inputRecord.getIneligUitypCd11() != null && inputRecord.getIneligUitypCd11().length() > 0) {
			inEligibleSpouse1.setIneligSpous1UiTypeCd(inputRecord.getIneligUitypCd11().charAt(0));
		}
		if (inputRecord.getIneligUiAmt12() != null && isNumeric(inputRecord.getIneligUiAmt12())) {
			inEligibleSpouse1
					.setIneligSpous2UiAmt(Double.parseDouble(inputRecord.getIneligUiAmt12()) / 100.0);
		}
		if (inputRecord.getIneligUifreq12() != null && inputRecord.getIneligUifreq12().length() > 0) {
			inEligibleSpouse1.setIneligSpous2UiFreqCd(inputRecord.getIneligUifreq12().charAt(0));
		}
		if (inputRecord.getIneligUitypCd12() != null && inputRecord.getIneligUitypCd12().length() > 0) {
			inEligibleSpouse1.setIneligSpous2UiTypeCd(inputRecord.getIneligUitypCd12().charAt(0));
		}
		if (inputRecord.getIneligUiAmt13() != null && isNumeric(inputRecord.getIneligUiAmt13())) {
			inEligibleSpouse1
					.setIneligSpous3UiAmt(Double.parseDouble(inputRecord.getIneligUiAmt13()) / 100.0);
		}
		if (inputRecord.getIneligUifreq13() != null && inputRecord.getIneligUifreq13().length() > 0) {
			inEligibleSpouse1.setIneligSpous3UiFreqCd(inputRecord.getIneligUifreq13().charAt(0));
		}
		if (inputRecord.getIneligUitypCd13() != null && inputRecord.getIneligUitypCd13().length() > 0) {
			inEligibleSpouse1.setIneligSpous3UiTypeCd(inputRecord.getIneligUitypCd13().charAt(0));
		}
		rcvdIneligSpouseCargoList.add(inEligibleSpouse1);
		// The second spouse uses the same mapping with inputs numbered 21 to 23.
		InSdxIneligSpouseCargo inEligibleSpouse2 = new InSdxIneligSpouseCargo();
		if (inputRecord.getIneligSpouseInd2() != null && inputRecord.getIneligSpouseInd2().length() > 0) {
			inEligibleSpouse2.setIneligSpousInd(inputRecord.getIneligSpouseInd2().charAt(0));
		}
		if (inputRecord.getIneligSpouseCAN2() != null) {
			inEligibleSpouse2.setIneligSpousCan(inputRecord.getIneligSpouseCAN2());
		}
		if (inputRecord.getEiWageEst2() != null && isNumeric(inputRecord.getEiWageEst2())) {
			inEligibleSpouse2
					.setIneligSpousEiWageEstAmt(Double.parseDouble(inputRecord.getEiWageEst2()) / 100.0);
		}
		if (inputRecord.getIneligSpouseName2() != null) {
			inEligibleSpouse2.setIneligSpousName(inputRecord.getIneligSpouseName2());
		}
		if (inputRecord.getNetSelfEmpIncest2() != null && isNumeric(inputRecord.getNetSelfEmpIncest2())) {
			inEligibleSpouse2.setIneligSpousNetEstAmt(
					Double.parseDouble(inputRecord.getNetSelfEmpIncest2()) / 100.0);
		}
		if (inputRecord.getIneligSpouseSSN2() != null && isNumeric(inputRecord.getIneligSpouseSSN2())) {
			inEligibleSpouse2.setIneligSpousSsn(Long.parseLong(inputRecord.getIneligSpouseSSN2()));
		}
		if (inputRecord.getWinIneligSpouse2() != null) {
			inEligibleSpouse2.setIneligSpousWin(inputRecord.getWinIneligSpouse2());
		}
		if (inputRecord.getIneligUiAmt21() != null && isNumeric(inputRecord.getIneligUiAmt21())) {
			inEligibleSpouse2
					.setIneligSpous1UiAmt(Double.parseDouble(inputRecord.getIneligUiAmt21()) / 100.0);
		}
		if (inputRecord.getIneligUifreq21() != null && inputRecord.getIneligUifreq21().length() > 0) {
			inEligibleSpouse2.setIneligSpous1UiFreqCd(inputRecord.getIneligUifreq21().charAt(0));
		}
		if (inputRecord.getIneligUitypCd21() != null && inputRecord.getIneligUitypCd21().length() > 0) {
			inEligibleSpouse2.setIneligSpous1UiTypeCd(inputRecord.getIneligUitypCd21().charAt(0));
		}
		if (inputRecord.getIneligUiAmt22() != null && isNumeric(inputRecord.getIneligUiAmt22())) {
			inEligibleSpouse2
					.setIneligSpous2UiAmt(Double.parseDouble(inputRecord.getIneligUiAmt22()) / 100.0);
		}
		if (inputRecord.getIneligUifreq22() != null && inputRecord.getIneligUifreq22().length() > 0) {
			inEligibleSpouse2.setIneligSpous2UiFreqCd(inputRecord.getIneligUifreq22().charAt(0));
		}
		if (inputRecord.getIneligUitypCd22() != null && inputRecord.getIneligUitypCd22().length() > 0) {
			inEligibleSpouse2.setIneligSpous2UiTypeCd(inputRecord.getIneligUitypCd22().charAt(0));
		}
		if (inputRecord.getIneligUiAmt23() != null && isNumeric(inputRecord.getIneligUiAmt23())) {
			inEligibleSpouse2
					.setIneligSpous3UiAmt(Double.parseDouble(inputRecord.getIneligUiAmt23()) / 100.0);
		}
		if (inputRecord.getIneligUifreq23() != null && inputRecord.getIneligUifreq23().length() > 0) {
			inEligibleSpouse2.setIneligSpous3UiFreqCd(inputRecord.getIneligUifreq23().charAt(0));
		}
		if (inputRecord.getIneligUitypCd23() != null && inputRecord.getIneligUitypCd23().length() > 0) {
			inEligibleSpouse2.setIneligSpous3UiTypeCd(inputRecord.getIneligUitypCd23().charAt(0));
		}
		rcvdIneligSpouseCargoList.add(inEligibleSpouse2);

		return rcvdIneligSpouseCargoList;
	}

	/**
	 * Parses an MMddyyyy string into a Timestamp at midnight in the JVM's default time zone,
	 * returning null on failure instead of throwing. A new formatter is created for each call, so
	 * no formatter state is shared between calls.
	 */
	private Timestamp convertStringToTimestamp(String strDate) {

		DateFormat fmt = new SimpleDateFormat(MMDDYYYY);
		// Strict parsing rejects out-of-range parts such as month 13 or day 32, instead of rolling
		// them into a later date.
		fmt.setLenient(false);
		try {
			// DateFormat.parse may stop before the end of the text, so trailing characters after a
			// valid date do not cause a failure.
			Date formattedDate = fmt.parse(strDate);
			return (formattedDate == null) ? null : new Timestamp(formattedDate.getTime());
		} catch (ParseException e) {
			// Callers store this null, so an invalid date leaves the target field empty rather
			// than failing the record.
			return null;
		}
	}

	/**
	 * Besides the optional minus and fraction, nothing else is allowed: blanks, embedded spaces, a
	 * plus sign and the empty string all fail. A null argument would throw, which is why every
	 * caller checks for null first.
	 */
	private boolean isNumeric(String str) {
		return str.matches("-?\\d+(\\.\\d+)?"); // match a number with optional
												// '-' and decimal.
	}

	/**
	 * For each case-program row of the individual, writes budgeting data for the case and then
	 * handles the trigger. It inserts a new mass change trigger, adds the program to an existing
	 * trigger's list, or leaves the case alone when the trigger already lists the program. Called
	 * once per inserted income row, and only from the within-tolerance path.
	 */
	private void insertMassUpdateTrigger(long indvId, DcUnearnedIncomeCargo unearnedIncomeCargo)
			throws FrameworkException, ApplicationException {
		DcCaseProgramIndvCargo caseProgramIndvCargo = new DcCaseProgramIndvCargo();
		caseProgramIndvCargo.setIndvId(indvId);
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
		EdMassChangeTriggerCollection massChangeTriggerCollection = new EdMassChangeTriggerCollection();
		long flag = 0L;

		Object[] parms = new Object[1];
		parms[0] = caseProgramIndvCargo;

		DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection
				.select("findByIndvId", parms);

		// A null or empty case list means no budgeting or trigger work for this individual.
		if (dcCaseProgramIndvCargos != null && dcCaseProgramIndvCargos.length > 0) {
			for (int i = 0; i < dcCaseProgramIndvCargos.length; i++) {

				// populating budgeting tables
				INUtility.populateBudgetingTables(dcCaseProgramIndvCargos[i].getCaseNum(), unearnedIncomeCargo);

				// check to see if mass change trigger exist else insert new
				// trigger else if
				// trigger exist with no Action flag then skip records
				EdMassChangeTriggerCargo changeTriggerCargo = checkIfTriggerInsertedForProgInCase(
						dcCaseProgramIndvCargos[i].getCaseNum(), dcCaseProgramIndvCargos[i].getProgCd());
				// The flag is reset for every row: 0 means skip, 1 means insert, 2 means update.
				flag = 0L;
				// No trigger found for the case: a new one starts with this program as its only
				// list entry.
				if (changeTriggerCargo == null) { // create new mass change
													// record for this case
					changeTriggerCargo = new EdMassChangeTriggerCargo();
					changeTriggerCargo.setPrgTypeList(dcCaseProgramIndvCargos[i].getProgCd());
					flag = 1L;
				} else if (!changeTriggerCargo.getCreateUserId().equalsIgnoreCase("NOACTION")) {
					// Existing trigger without this program: the code is appended after a comma,
					// so a list A becomes A,B when program B is added.
					String progList = changeTriggerCargo.getPrgTypeList();
					progList = progList + "," + dcCaseProgramIndvCargos[i].getProgCd();
					changeTriggerCargo.setPrgTypeList(progList);
					flag = 2L;
				}

				// These fields are set even in the skip case, where the cargo is the placeholder
				// from checkIfTriggerInsertedForProgInCase and is then discarded.
				changeTriggerCargo.setCaseNum(dcCaseProgramIndvCargos[i].getCaseNum());
				changeTriggerCargo.setTriggerCd(MASS_CHANGE_TRIGGER_CD);
				changeTriggerCargo.setSchdRunDt(asOfDate);
				// For an updated trigger this replaces its stored createUserId and createDt with
				// this run's values.
				changeTriggerCargo.setCreateUserId(jobName.replace("-", ""));
				changeTriggerCargo.setCreateDt(asOfDate);
				// The archive date is parsed from its constant on every pass through the loop.
				changeTriggerCargo.setArchiveDt(FWUtils.getDateAsTimeStamp(ARCHIVE_DT, MMDDYYYY));
				// New and updated triggers are left with status O and begin on the run date.
				changeTriggerCargo.setMuStatusInd('O');
				changeTriggerCargo.setBeginDt(asOfDate);

				// Flag 0 writes nothing, so a case whose trigger already lists the program keeps
				// its stored trigger unchanged.
				if (flag == 1L) {
					massChangeTriggerCollection.setCargo(changeTriggerCargo);
					massChangeTriggerCollection.insert();
				} else if (flag == 2L) {
					massChangeTriggerCollection.setCargo(changeTriggerCargo);
					massChangeTriggerCollection.update();
				}
			}
		}
	}

	/**
	 * Inserts one SI unearned income row that starts on the first day of the year after the as-of
	 * date and carries the received monthly SSI amount. If that amount is zero or less, no row is
	 * built and the insert runs on an empty collection. Insert failures are recorded in the
	 * exception table.
	 */
	private void createUIncomeNextYear(InSdxCargo rcvdInSdxCargo, long indvId, JobContext jobContext,
			StepContext stepContext, boolean massUpdateInsertFlag) throws Exception {

		DcUnearnedIncomeCollection dcUIColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo uiCargo = new DcUnearnedIncomeCargo();
		// Only a positive received amount creates a row. A record without a usable monthly SSI
		// amount adds nothing, even after existing income was ended in the tolerant branch.
		if (rcvdInSdxCargo.getSsiMlyAssitAmt() > 0.0) {
			// Worksheet start, first payment and effective begin all use the next-year date, which
			// for an as-of date in year Y is January 1 of Y+1.
			uiCargo.setWrksheetStartDt(getFirstDayOfNextYear(asOfDate));
			// Worksheet end is left open.
			uiCargo.setWrksheetEndDt(null);
			uiCargo.setFirstPaymentDt(getFirstDayOfNextYear(asOfDate));
			uiCargo.setIndvId(indvId);
			uiCargo.setCreateUserId(jobName.replace("-", ""));
			uiCargo.setEffBeginDt(getFirstDayOfNextYear(asOfDate));
			// Payment received, discovery, report and verification dates all use the run's as-of
			// date.
			uiCargo.setPaymentReceivedDt(asOfDate);
			uiCargo.setUnearnedIncomeTypeCd(SI_INCOME_TYPE_CD);
			uiCargo.setUnearnedIncomeVrfCd(INTERFACES);
			uiCargo.setIncomeSrc(SDX);
			uiCargo.setUnearnedAmt(rcvdInSdxCargo.getSsiMlyAssitAmt());
			uiCargo.setPaymentFrequencyCd(PAYMENT_FREQUENCY);
			uiCargo.setDiscoveryDt(asOfDate);
			uiCargo.setReportDt(asOfDate);
			uiCargo.setVerfReceivedDt(asOfDate);
			dcUIColl.add(uiCargo);
		}
		try {
			dcUIColl.insert();
			if (massUpdateInsertFlag) {
				// Each result row drives budgeting and trigger work for the individual's cases.
				// With no row built, the loop does nothing.
				for (DcUnearnedIncomeCargo cargo : dcUIColl.getResults()) {
					insertMassUpdateTrigger(cargo.getIndvId(), cargo);
				}
			}

		} catch (ApplicationException | FrameworkException e) {
			// Failures are recorded in the exception table. They are rethrown when existing income
			// has already been ended; otherwise processItem goes on and, in the no-income branch,
			// still raises the mismatch task.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), PRG_NAME, TECH_EXP, TECH_EXP_SUM, TECH_EXP_DTL,
					jobName.replace("-", ""), BODY, 0, false);
			if (massUpdateInsertFlag) {
				throw e;
			}

		}

	}

	/**
	 * This method returns the first day of the year following the given date.
	 */
	private Timestamp getFirstDayOfNextYear(Timestamp asOfDate) {
		// Month and day are set before the year is advanced, so any date in year Y, including a
		// leap day, becomes January 1 of Y+1. Hours, minutes and seconds from asOfDate are kept.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(asOfDate);
		calendar.set(Calendar.MONTH, Calendar.JANUARY);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.YEAR, 1);
		Timestamp timeStamp = new Timestamp(calendar.getTime().getTime());
		return timeStamp;
	}

	/**
	 * this method finds trigger for a case if one exist and checks whether the
	 * program code passed in as argument exists in the trigger's program type
	 * list or not. If list does not contain the program code then this method
	 * will return the existing trigger record else it will return no action flag
	 * in the createUserId field to signal that case has to be skipped for mass
	 * update. Returns null when no trigger exists.
	 */
	private EdMassChangeTriggerCargo checkIfTriggerInsertedForProgInCase(long caseNum, String programCd)
			throws FrameworkException, ApplicationException {
		EdMassChangeTriggerCargo cargo = null;

		EdMassChangeTriggerCargo triggerCargo = new EdMassChangeTriggerCargo();
		triggerCargo.setCaseNum(caseNum);
		triggerCargo.setTriggerCd(MASS_CHANGE_TRIGGER_CD);
		// The schedule date set here is the same as-of date insertMassUpdateTrigger writes on
		// triggers, so a trigger written earlier in the run carries these same search values.
		triggerCargo.setSchdRunDt(asOfDate);

		Object[] params = new Object[1];
		params[0] = triggerCargo;
		EdMassChangeTriggerCollection triggerCollection = new EdMassChangeTriggerCollection();
		EdMassChangeTriggerCargo[] changeTriggerCargos = (EdMassChangeTriggerCargo[]) triggerCollection
				.select("findByTrigCd", params);

		if (changeTriggerCargos != null && changeTriggerCargos.length > 0) {
			cargo = new EdMassChangeTriggerCargo();
			// Only the first returned trigger is checked. contains is a substring test, so a list
			// holding a longer code that includes programCd also counts as a match.
			if (changeTriggerCargos[0].getPrgTypeList().contains(programCd)) {
				// The placeholder is a fresh cargo, not the stored trigger; its only meaningful
				// field is the NOACTION user id the caller checks for.
				cargo.setCreateUserId("NOACTION");
			} else {
				cargo = changeTriggerCargos[0];
			}
		}
		return cargo;
	}

	/**
	 * Creates one task through the task manager for the individual, with the unchanged job name as
	 * the logged-in user. Any failure, including one in the individual lookup, is logged and
	 * swallowed, so task creation never stops processItem.
	 */
	private void generateTask(String taskId, long indvId) {
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			Map<String, Object> tmParams = new HashMap<String, Object>();
			tmParams.put("TaskId", taskId + "");
			// An id of zero is left out of the parameters; processItem calls this only with a
			// found id.
			if (indvId != 0L)
				tmParams.put("IndvId", indvId);
			tmParams.put("loggedInUser", jobName);
			// Only the mismatch and unavailable tasks get placeholders; the disability task goes
			// out with just its id, individual and user.
			if (taskId != null && (SSI_INCOME_UNAVAILABLE_TASK.equalsIgnoreCase(taskId)
					|| SSI_INCOME_MISMATCH_TASK.equalsIgnoreCase(taskId))) {
				List<String> placeHolder = new ArrayList<String>();
				DcIndvCargo indvCargo = new DcIndvCargo();
				indvCargo.setIndvId(indvId);
				DcIndvCollection indvCollection = new DcIndvCollection();
				Object[] params = new Object[1];
				params[0] = indvCargo;
				DcIndvCargo[] indvCargos = (DcIndvCargo[]) indvCollection.select("findByIndividualId", params);
				// Placeholders are the individual's name followed by the id as text. If the
				// individual is not found, the task is created without them.
				if (indvCargos != null && indvCargos.length > 0) {
					placeHolder.add(indvCargos[0].getName());
					placeHolder.add(String.valueOf(indvId));
					tmParams.put("PlaceHolders", placeHolder);
				}
			}
			taskManager.createTasks(tmParams);
		} catch (Exception e) {
			FwLogger4J.getInstance().log("exception", 4, "errors", e);
		}
	}

	/**
	 * Returns true only when the trimmed text is non-empty and every character is a digit or a
	 * dot. For example, 12.5 passes, -5 and 5% fail, and a lone dot passes.
	 */
	private static boolean isNumber(String validNumber) {
		boolean isNumber = false;
		if (validNumber != null && validNumber.trim().length() > 0) {
			char[] charArr = validNumber.trim().toCharArray();
			for (char inputCh : charArr) {
				if (Character.isDigit(inputCh) || inputCh == '.') {
					isNumber = true;
				} else {
					isNumber = false;
					break;
				}
			}
		}
		return isNumber;
	}

	/**
	 * Returns the last day of the as-of date's year with its time of day kept. Jumping to day 1
	 * and then to the year's actual maximum day of year gives day 365 or 366, which is December 31
	 * in either case. The month and day set just before are overwritten by these two steps.
	 */
	private static Timestamp getLastDayOfYear(Timestamp asOfDate) {
		GregorianCalendar cal = (GregorianCalendar) Calendar.getInstance();
		cal.setTime(asOfDate);
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.DAY_OF_MONTH, 31);
		cal.set(Calendar.DAY_OF_YEAR, 1);
		cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
		Timestamp effEndDate = new Timestamp(cal.getTimeInMillis());
		return effEndDate;
	}
}
