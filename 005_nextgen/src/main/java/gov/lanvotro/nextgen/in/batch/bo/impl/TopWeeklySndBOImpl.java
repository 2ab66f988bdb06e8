/*
 * Builds the weekly debt-referral flat file from pending trigger rows, records what was sent,
 * writes a spreadsheet report, and can merge the file with a legacy file. Batch steps load
 * triggers for an as-of date through getItems or createInputForProcessor, then processRecord turns
 * a chunk of triggers into a header, paired type 1 and type 2 records and a trailer, choosing
 * record actions through one handler per trigger code. writeToFileAndDB then writes the file,
 * inserts one weekly update row per record, updates the queued trigger and claim rows, and builds
 * the report. The handlers queue changed triggers and claims in two static lists that writeOntoDB
 * flushes and clears, so processRecord must run before writeToFileAndDB for the same chunk. merge
 * later joins the new and legacy files and rebuilds the trailer from recomputed totals.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;
import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopWeeklyUpdateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopWeeklyUpdateCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndRecordType1;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndRecordType2;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySendOutput;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySndInput;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySndOutput;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class TopWeeklySndBOImpl implements TopWeeklySndBO {

	/**
	 * Job name used as the update user on every changed row and as the job id in exception
	 * records. It is static, so every instance shares it. getItems, processRecord and
	 * writeToFileAndDB set it from the job context, and merge sets it from its jobId argument.
	 */
	private static String JOBID;

	/**
	 * The stream name and mapping file are shared by the writer in writeOntoFile and the reader in
	 * readLegacyFile, so both use the same record layout.
	 */
	private static final String STREAM = "topWeeklySend";

	private static final String MAPPING_FILE = "beanio-mapping/IN-SDTPU-WKY-MAPPING.xml";

	public final static String WORKSHEET_NAME = "TOP_Weekly_Update_";

	/**
	 * One-character codes written into the record action, debt status and individual-or-business
	 * fields. Y and X are also the trigger process flags: Y marks a trigger whose records are
	 * sent, and X marks one that is refused and dropped from the output.
	 */
	public static final char U = 'U', A = 'A', I = 'I', S = 'S', V = 'V', E = 'E', Y = 'Y', X = 'X', C = 'C', J = 'J',
			K = 'K', R = 'R', ONE = '1';

	/**
	 * ACT, CLO and INA are stored in the claim's top indicator by the handlers. AGENCY_ID and ND
	 * are written into every type 1 and type 2 record, and BLANK fills the original-amount fields.
	 */
	public static final String ACT = "ACT", CLO = "CLO", INA = "INA", ND = "ND", AGENCY_ID = "28", BLANK = " ";

	private static final Logger LOGGER = LoggerFactory.getLogger(TopWeeklySndBOImpl.class);

	/**
	 * As-of date for the current run, copied in by processRecord and writeToFileAndDB. It becomes
	 * the trigger end date, the create date of weekly update rows and the timestamp on exception
	 * records.
	 */
	private Timestamp globalAsOfDate = null;

	/**
	 * Per-claim cache of filtered recovery rows for TOP20 triggers. Entries live as long as this
	 * instance, and the stored list is shortened in place on repeat lookups, so successive
	 * triggers for the same claim step through its rows.
	 */
	private Map<String, List<BvClaimRecoveryCargo>> bvClaimRecoveryMapForTOP20 = new HashMap<String, List<BvClaimRecoveryCargo>>();

	/**
	 * Same per-claim cache as the TOP20 map, holding only the RA recovery rows used by TOP10
	 * triggers.
	 */
	private Map<String, List<BvClaimRecoveryCargo>> bvClaimRecoveryMapForTOP10 = new HashMap<String, List<BvClaimRecoveryCargo>>();

	/**
	 * Always prints two decimals with no grouping, and callers strip the point to get whole cents.
	 * For example, 1250.5 becomes "1250.50" and then "125050". Values below one have no leading
	 * zero: 0.5 becomes ".50" and then "50".
	 */
	private static DecimalFormat numberFormat = new DecimalFormat("#.00");

	/**
	 * Report amount shown when a record's debt amount is zero or negative.
	 */
	private static final String DEFAULT_AMOUNT_ZERO = "$0.00";

	/**
	 * HTML numeric character reference for an apostrophe. Names and address lines have it replaced
	 * by a plain "'" before they are written.
	 */
	private static final String APOSTROPHE_ASCII = "&#39;";

	/**
	 * Triggers queued by the handlers during processRecord and written by writeOntoDB, which then
	 * clears the list. It is static, so its contents are shared across instances until that flush.
	 */
	private static final List<InTriggerTableCargo> inTriggerTableList = new ArrayList<InTriggerTableCargo>();

	/**
	 * Claims queued by the TOP60, TOP20, TOP70 and TOP80 handlers. It is flushed and cleared
	 * together with the trigger list in writeOntoDB.
	 */
	private static final List<BvClaimCargo> bvClaimCargoList = new ArrayList<BvClaimCargo>();

	/**
	 * Exception Codes for Errors
	 */
	private final String TOP960 = "IN-SDTPU-WLY-4";

	/**
	 * Like TOP960, these are keys that INUtility resolves into an exception code and description
	 * whenever recordException is called.
	 */
	private final String TECH001 = "IN-SDTPU-WLY-5";

	private final String TOP950 = "IN-SDTPU-WLY-3";

	private final String INSDTPUWLY1 = "IN-SDTPU-WLY-1";

	private final String TESCH001 = "IN-SDTPU-WLY-6";

	/**
	 * Shared helper used for null-to-string checks, fixed-width formatting and zero padding
	 * throughout the class.
	 */
	private static final INUtility INUTILITY = new INUtility();

	@Override
	public List<DcIndvCargo> getDcIndvCargoList(Set<Long> indvIdList)
			throws FrameworkException, ApplicationException {
		// The whole id set goes into the query as its single parameter, so one query covers every
		// individual.
		Object[] parms = { indvIdList };

		DcIndvCollection cvDcMciIndvColl = new DcIndvCollection();
		DcIndvCargo dcIndvArray[] = (DcIndvCargo[]) cvDcMciIndvColl.select("findByIndvIdCurRow", parms);

		// Copies the result into a mutable ArrayList. The query result is expected to be a
		// non-null array.
		return new ArrayList<DcIndvCargo>(Arrays.asList(dcIndvArray));
	}

	/**
	 * Handles TOP60. A claim counts as active when any of its rows has delinquency switch Y. This
	 * is a different test from the TOP indicator check used by TOP40, TOP50 and TOP80. An active
	 * claim is sent as an add with the overpayment as its amount, and its claim is marked ACT. An
	 * inactive claim gets flag X, so processRecord drops its records. In both cases the trigger
	 * and the claim are queued for update.
	 */
	private TopWeeklySendOutput top60(TopWeeklySendOutput topSndOutput, TopWeeklySndRecordType1 recordType1,
			TopWeeklySndRecordType2 recordType2, BvClaimCargo bvClaimCargo, InTriggerTableCargo inTriggerCargo,
			NGBatchJobSummaryVo summaryVo, BvClaimCargo[] bvClaimCargoArray, JobContext jobContext,
			StepContext stepContext) {

		// 60 : New debt and it's collectable
		if (checkIfClaimIsActive(bvClaimCargoArray)) {
			recordType1.setAction(A);
			// The initial amount is the overpayment in cents. For example, 432.1 formats to
			// "432.10" and is sent as "43210". The unformatted value becomes the debt amount that
			// feeds the trailer total.
			recordType1.setInitialDelinquencyDebtAmount(
					numberFormat.format(bvClaimCargo.getOverpayAmt()).toString().replace(".", ""));
			recordType1.setDebtAmount(bvClaimCargo.getOverpayAmt());
			recordType2.setAction(A);
			inTriggerCargo.setProcessFlag(Y);
			bvClaimCargo.setTopIndicator(ACT);
			bvClaimCargo.setUpdateUserId(JOBID);

		} else {
			// If it is INACTIVE, then dont send the claim.
			bvClaimCargo.setTopIndicator(null);
			inTriggerCargo.setProcessFlag(X);
			recordException(INUtility.getExceptionCode(INSDTPUWLY1),
					"Invalid since adding a joint debtor to an inactive claim",
					INUtility.getExceptionDescription(INSDTPUWLY1), jobContext, stepContext);

		}
		// These run on both branches, so a refused trigger is still closed out with this run's end
		// date.
		inTriggerCargo.setEndDt(globalAsOfDate);
		inTriggerCargo.setUpdateUserId(JOBID);

		inTriggerTableList.add(inTriggerCargo);
		bvClaimCargoList.add(bvClaimCargo);

		return topSndOutput;

	}// end of top60Trigger

	private TopWeeklySendOutput top10(TopWeeklySendOutput topSndOutput, TopWeeklySndRecordType1 recordType1,
			TopWeeklySndRecordType2 recordType2, BvClaimCargo bvClaimCargo, InTriggerTableCargo inTriggerCargo,
		NGBatchJobSummaryVo summaryVo, BvClaimCargo[] bvClaimCargoArray) {
		
		// 10 : Adjustment to increase the debt balance

		BvClaimRecoveryCargo bvClaimRecoveryArrayForTOP10[] = getBvClaimRecoveryCargoesForTOP10(bvClaimCargo);
		// The result is null when the recovery query finds no rows or fails, and empty when no row
		// has transaction code RA. In both cases no amount is set, but the records are still sent.
		if (bvClaimRecoveryArrayForTOP10 != null && bvClaimRecoveryArrayForTOP10.length > 0) {
			recordType1.setInitialDelinquencyDebtAmount(numberFormat.format(bvClaimRecoveryArrayForTOP10[0].getTransactionAmt()).toString().replace(".", ""));
			recordType1.setDebtAmount(bvClaimRecoveryArrayForTOP10[0].getTransactionAmt());
		}
		recordType1.setAction(I);
		recordType2.setAction(U);
		inTriggerCargo.setProcessFlag(Y);
		inTriggerCargo.setUpdateUserId(JOBID);
		inTriggerCargo.setEndDt(globalAsOfDate);
		inTriggerTableList.add(inTriggerCargo);
		
		return topSndOutput;

	}// end of top10Trigger

	/**
	 * Handles TOP20. It always sends action S on type 1 and U on type 2, and decides from the
	 * first matching recovery row whether the debt is also closed. The initial amount always comes
	 * from that row's transaction amount.
	 */
	private TopWeeklySendOutput top20(TopWeeklySendOutput topSndOutput, TopWeeklySndRecordType1 recordType1,
			TopWeeklySndRecordType2 recordType2, BvClaimCargo bvClaimCargo, InTriggerTableCargo inTriggerCargo,
			NGBatchJobSummaryVo summaryVo, BvClaimCargo[] bvClaimCargoArray) {
		// 20 : To adjust a debt
		BvClaimRecoveryCargo bvClaimRecoveryArrayTOP20[] = getBvClaimRecoveryCargoesForTOP20(bvClaimCargo);

		if (bvClaimRecoveryArrayTOP20 != null && bvClaimRecoveryArrayTOP20.length > 0) {

			recordType1.setInitialDelinquencyDebtAmount(numberFormat.format(bvClaimRecoveryArrayTOP20[0].getTransactionAmt())
					.toString().replace(".", ""));
			recordType1.setDebtAmount(bvClaimRecoveryArrayTOP20[0].getTransactionAmt());

			// Closing depends on the outstanding balance being below 25. For example, at 24.99 the
			// record gets status C, the claim becomes CLO, and the debt amount becomes 24.99. At
			// 25.00 the debt stays open and the debt amount is the transaction amount.
			double debtOutstandingAmount = bvClaimRecoveryArrayTOP20[0].getOutstandingBalanceAmt();
			if (debtOutstandingAmount < 25.0) {
				recordType1.setAction(S);
				recordType2.setAction(U);
				recordType1.setDebtStatusIndicator(Character.toString(C));
				bvClaimCargo.setTopIndicator(CLO);
				bvClaimCargo.setUpdateUserId(JOBID);
				inTriggerCargo.setProcessFlag(Y);
				recordType1.setDebtAmount(bvClaimRecoveryArrayTOP20[0].getOutstandingBalanceAmt());
			} else {
				recordType1.setAction(S);
				recordType2.setAction(U);
				inTriggerCargo.setProcessFlag(Y);
				recordType1.setDebtAmount(bvClaimRecoveryArrayTOP20[0].getTransactionAmt());

			}
		} else {
			// With no matching recovery rows, the adjustment is still sent, but without any
			// amounts.
			recordType1.setAction(S);
			recordType2.setAction(U);
			inTriggerCargo.setProcessFlag(Y);
		}
		inTriggerCargo.setEndDt(globalAsOfDate);
		inTriggerCargo.setUpdateUserId(JOBID);

		inTriggerTableList.add(inTriggerCargo);
		bvClaimCargoList.add(bvClaimCargo);
		return topSndOutput;

	}// end of top20Trigger

	/**
	 * Handles TOP40. The claim is active when any of its rows has TOP indicator ACT, ignoring
	 * case. An active claim is sent as a joint-debtor add with zero amount. Otherwise the trigger
	 * is refused with flag X and a TOP960 exception. Only the trigger is queued, never the claim.
	 */
	private TopWeeklySendOutput top40(TopWeeklySendOutput topSndOutput, TopWeeklySndRecordType1 recordType1,
			TopWeeklySndRecordType2 recordType2, BvClaimCargo bvClaimCargo, InTriggerTableCargo inTriggerCargo,
			NGBatchJobSummaryVo summaryVo, BvClaimCargo[] bvClaimCargoArray, JobContext jobContext,
			StepContext stepContext) {
		// 40: Add a joint debtor
		if (claimIsActive(bvClaimCargoArray)) {
			recordType1.setAction(V);
			recordType1.setJointRecordIndicator(Character.toString(J));
			recordType1.setIndividualOrBusiness(K);
			recordType1.setDebtAmount(0.00);
			recordType2.setAction(V);
			inTriggerCargo.setProcessFlag(Y);
		} else {
			inTriggerCargo.setProcessFlag(X);
			recordException(INUtility.getExceptionCode(TOP960),
					"Invalid since adding a joint debtor to an inactive claim",
					INUtility.getExceptionDescription(TOP960), jobContext, stepContext);
		}
		inTriggerCargo.setUpdateUserId(JOBID);
		inTriggerCargo.setEndDt(globalAsOfDate);

		inTriggerTableList.add(inTriggerCargo);

		return topSndOutput;

	}// end of top40Trigger

	/**
	 * Handles TOP50 with the same activity test as TOP40. An active claim is sent as a
	 * joint-debtor delete, action E on both records, with zero amount. An inactive claim is
	 * refused with a TOP960 exception. Only the trigger is queued.
	 */
	private TopWeeklySendOutput top50(TopWeeklySendOutput topSndOutput, TopWeeklySndRecordType1 recordType1,
			TopWeeklySndRecordType2 recordType2, BvClaimCargo bvClaimCargo, InTriggerTableCargo inTriggerCargo,
			NGBatchJobSummaryVo summaryVo, BvClaimCargo[] bvClaimCargoArray, JobContext jobContext,
			StepContext stepContext) {
		// 50: Delete joint debtor
		if (claimIsActive(bvClaimCargoArray)) {
			recordType1.setAction(E);
			recordType2.setAction(E);
			inTriggerCargo.setProcessFlag(Y);
			recordType1.setDebtAmount(0.00);

		} else {
			inTriggerCargo.setProcessFlag(X);
			recordException(INUtility.getExceptionCode(TOP960),
					"Invalid since deleting a joint debtor in an inactive claim",
					INUtility.getExceptionDescription(TOP960), jobContext, stepContext);
		}

		inTriggerCargo.setUpdateUserId(JOBID);
		inTriggerCargo.setEndDt(globalAsOfDate);

		inTriggerTableList.add(inTriggerCargo);

		return topSndOutput;

	}// end of top50Trigger

	/**
	 * Handles TOP70 and never refuses. If the claim has been sent before, both records are updates
	 * with zero amount. Otherwise they become adds carrying the overpayment. In both cases the
	 * claim is marked ACT and both the trigger and the claim are queued.
	 */
	private TopWeeklySendOutput top70(TopWeeklySendOutput topSndOutput, TopWeeklySndRecordType1 recordType1,
			TopWeeklySndRecordType2 recordType2, BvClaimCargo bvClaimCargo, InTriggerTableCargo inTriggerCargo,
			NGBatchJobSummaryVo summaryVo) {
		// 70 : To update data without changing the debt balance or status.

		if (checkIfClaimHasBeenReferredBefore(Long.parseLong(bvClaimCargo.getClaimId()))) {
			// Already there
			recordType1.setAction(U);
			recordType1.setDebtAmount(0.00);
			recordType2.setAction(U);
		} else {
			// Not there
			// Change this record from U to A
			recordType1.setAction(A);
			recordType2.setAction(A);
			recordType1.setDebtAmount(bvClaimCargo.getOverpayAmt());
			recordType1.setInitialDelinquencyDebtAmount(
				numberFormat.format(bvClaimCargo.getOverpayAmt()).toString().replace(".", ""));

		}
		inTriggerCargo.setProcessFlag(Y);
		bvClaimCargo.setTopIndicator(ACT);
		bvClaimCargo.setUpdateUserId(JOBID);
		inTriggerCargo.setUpdateUserId(JOBID);
		inTriggerCargo.setEndDt(globalAsOfDate);

		inTriggerTableList.add(inTriggerCargo);
		bvClaimCargoList.add(bvClaimCargo);

		return topSndOutput;
	}// end of top70Trigger

	/**
	 * Handles TOP80. The claim is active when a row has a non-blank ACT indicator, ignoring case.
	 * An active claim is sent as an update with debt status I, and the claim becomes INA.
	 * Otherwise the trigger is refused with a TOP950 exception whose summary and details are both
	 * the description. The claim is queued either way, unchanged in the refused case.
	 */
	private TopWeeklySendOutput top80(TopWeeklySendOutput topSndOutput, TopWeeklySndRecordType1 recordType1,
			TopWeeklySndRecordType2 recordType2, BvClaimCargo bvClaimCargo, InTriggerTableCargo inTriggerCargo,
			NGBatchJobSummaryVo summaryVo, BvClaimCargo[] bvClaimCargoArray, JobContext jobContext,
			StepContext stepContext) {
		// 80: To inactivate an existing debt

		if (ifClaimIsActive(bvClaimCargoArray)) {
			recordType1.setAction(U);
			recordType2.setAction(U);
			recordType1.setDebtStatusIndicator(Character.toString(I));
			bvClaimCargo.setTopIndicator(INA);
			bvClaimCargo.setUpdateUserId(JOBID);
			inTriggerCargo.setProcessFlag(Y);

		} else {
			inTriggerCargo.setProcessFlag(X);
			recordType1.setDebtAmount(0.00);
			recordException(INUtility.getExceptionCode(TOP950), INUtility.getExceptionDescription(TOP950),
					INUtility.getExceptionDescription(TOP950), jobContext, stepContext);
		}
		inTriggerCargo.setUpdateUserId(JOBID);
		inTriggerCargo.setEndDt(globalAsOfDate);

		inTriggerTableList.add(inTriggerCargo);
		bvClaimCargoList.add(bvClaimCargo);
		return topSndOutput;
	}// end of top80Trigger

	@Override
	public void write(List<TopWeeklySndOutput> outputList) throws GenericRunTimeException, GenericValidationException {
		// Updates the trigger row carried by each output in a single collection call. An empty
		// output list passes an empty list to the update.
		InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
		List<InTriggerTableCargo> inTriggerTableCargoListTemp = new ArrayList<InTriggerTableCargo>();
		for (TopWeeklySndOutput obj : outputList) {
			inTriggerTableCargoListTemp.add(obj.getTriggerTableCargo());
		}
		inTriggerTableCollection.update(inTriggerTableCargoListTemp);
	}

	/**
	 * Paged variant of the trigger load. The parameter array order must match the query's
	 * placeholders: as-of date, range start, range end, then the start-after key. Only the first
	 * trigger returned is used, so the result holds at most one input.
	 */
	@Override
	public List<TopWeeklySndInput> createInputForProcessor(Timestamp asOfDate, int pageSize, Long startAfterValue, long fromValue,
			long toValue) throws GenericBatchException, ApplicationException, FrameworkException {

		List<TopWeeklySndInput> inputList = new ArrayList<TopWeeklySndInput>();
		TopWeeklySndInput input = new TopWeeklySndInput();
		List<InTriggerTableCargo> inTriggerTableCargoList = new ArrayList<InTriggerTableCargo>();
		Object[] params = new Object[] { asOfDate, fromValue, toValue, startAfterValue };
		InTriggerTableCargo multiTriggerTableCargo[] = getTriggers(params);
		if (multiTriggerTableCargo != null && multiTriggerTableCargo.length > 0) {
			inputList = new ArrayList<TopWeeklySndInput>();
			// getDcIndvCargo takes element zero of its query result, so a trigger whose individual
			// has no row throws here.
			input.setDcIndv(getDcIndvCargo(multiTriggerTableCargo[0].getIndvId()));
			input.setIndvId(multiTriggerTableCargo[0].getIndvId());
			inTriggerTableCargoList.addAll(Arrays.asList(multiTriggerTableCargo[0]));			
			input.setTriggerTableCargo(inTriggerTableCargoList);			
			inputList.add(input);
		}
		return inputList;

	}// end of createInputForProcessor(Timestamp)asOfDate, (int)pageSize, ...

	/**
	 * Uses the cached variant of the current-row query. The result must contain at least one row.
	 */
	DcIndvCargo getDcIndvCargo(long indvId) throws FrameworkException, ApplicationException {
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		dcIndvCargo.setIndvId(indvId);
		return ((DcIndvCargo[]) dcIndvCollection.select("findByIndvIdCurRowCache", new Object[] { dcIndvCargo }))[0];
	}// end of getDcIndvCargo(long)indvId

	/**
	 * Runs the trigger query with whatever parameter array the caller builds. The two
	 * createInputForProcessor overloads pass different parameter counts.
	 */
	InTriggerTableCargo[] getTriggers(Object[] params) throws FrameworkException, ApplicationException {
		InTriggerTableCollection triggerCollection = new InTriggerTableCollection();
		return (InTriggerTableCargo[]) triggerCollection.select("findTOPWeeklySendTriggers", params);
	}// end of getTriggers()

	@Override
	public List<Long> getItems(Timestamp asOfDate, JobContext jobContext, StepContext stepContext)
			throws NGBatchException, FrameworkException, ApplicationException

	{
		// Set before the query so that any exception recorded below carries this job's name.
		JOBID = jobContext.getJobName();

		List<Long> indvIdList = new ArrayList<>();
		InTriggerTableCargo[] resultCargo = null;
		InTriggerTableCollection triggerColl = new InTriggerTableCollection();

		Object[] params = new Object[] { asOfDate };
		try {
			resultCargo = (InTriggerTableCargo[]) triggerColl.select("findTOPWeeklySendTriggers", params);

			// One id is added per trigger row, and duplicates are kept when an individual has
			// several triggers.
			for (InTriggerTableCargo triggerCargo : resultCargo) {
				indvIdList.add(triggerCargo.getIndvId());
			}
		} catch (FrameworkException e1) {
			recordException(INUtility.getExceptionCode(TECH001), e1.getMessage(),
					INUtility.getExceptionDescription(TECH001), jobContext, stepContext);

		}
		return indvIdList;
	}

	/**
	 * Returns every trigger for the as-of date, or an empty list when there are none.
	 */
	@Override
	public List<InTriggerTableCargo> createInputForProcessor(Timestamp asOfDate)
			throws GenericBatchException, ApplicationException, FrameworkException {

		List<InTriggerTableCargo> inTriggerTableCargoList = new ArrayList<InTriggerTableCargo>();
		Object[] params = new Object[] { asOfDate };
		InTriggerTableCargo multiTriggerTableCargo[] = getTriggers(params);

		if (multiTriggerTableCargo != null && multiTriggerTableCargo.length > 0) {
			inTriggerTableCargoList.addAll(Arrays.asList(multiTriggerTableCargo));
		}
		return inTriggerTableCargoList;
	}

	private void processingBasedOnTriggerCode(TopWeeklySendOutput topSndOutput, TopWeeklySndRecordType1 recordType1,
			TopWeeklySndRecordType2 recordType2, BvClaimCargo bvClaimCargo, String triggerCode,
			InTriggerTableCargo inTriggerTableCargo, NGBatchJobSummaryVo summaryVo, BvClaimCargo[] bvClaimCargoArray,
			JobContext jobContext, StepContext stepContext) {
		// Unknown trigger codes reach no handler. Their trigger is not queued and its flag is
		// untouched, so their records stay in the output with only the fields the populate methods
		// set.
		switch (triggerCode) {
		case "TOP60":
			topSndOutput = top60(topSndOutput, recordType1, recordType2, bvClaimCargo, inTriggerTableCargo, summaryVo,
					bvClaimCargoArray, jobContext, stepContext);
			break;
		case "TOP10":
			topSndOutput = top10(topSndOutput, recordType1, recordType2, bvClaimCargo, inTriggerTableCargo, summaryVo,
					bvClaimCargoArray);
			break;
		case "TOP20":
			topSndOutput = top20(topSndOutput, recordType1, recordType2, bvClaimCargo, inTriggerTableCargo, summaryVo,
					bvClaimCargoArray);
			break;
		case "TOP40":
			topSndOutput = top40(topSndOutput, recordType1, recordType2, bvClaimCargo, inTriggerTableCargo, summaryVo,
					bvClaimCargoArray, jobContext, stepContext);
			break;
		case "TOP50":
			topSndOutput = top50(topSndOutput, recordType1, recordType2, bvClaimCargo, inTriggerTableCargo, summaryVo,
					bvClaimCargoArray, jobContext, stepContext);
			break;

		case "TOP70":
			topSndOutput = top70(topSndOutput, recordType1, recordType2, bvClaimCargo, inTriggerTableCargo, summaryVo);
			break;
		case "TOP80":
			topSndOutput = top80(topSndOutput, recordType1, recordType2, bvClaimCargo, inTriggerTableCargo, summaryVo,
					bvClaimCargoArray, jobContext, stepContext);
			break;
		default:
			break;
		}
	}

	@Override
	public void writeToFileAndDB(TopWeeklySendOutput demographicsOutput, 
			String fileName, Timestamp asOfDate,JobContext jobContext,
			StepContext stepContext, String reportFileName)
			throws GenericBatchException {
		// Both fields are set first because the file, database and report steps, and
		// recordException, all read them.
		globalAsOfDate = asOfDate;
		JOBID = jobContext.getJobName();
		try {
			// The steps run as file, then database, then report. writeOntoFile catches its own
			// errors, but an exception escaping writeOntoDB is recorded as TECH001 below and the
			// report is skipped.
			writeOntoFile(demographicsOutput, fileName, jobContext, stepContext);

			writeOntoDB(demographicsOutput, jobContext, stepContext);

			generateReport(demographicsOutput, reportFileName, jobContext, stepContext);

		} catch (Exception e) {
			recordException(INUtility.getExceptionCode(TECH001), "Failure to write record",
					INUtility.getExceptionDescription(TECH001), jobContext, stepContext);
		}
	}

	/**
	 * Inserts one weekly update row per type 1 record, paired with the type 2 record at the same
	 * index. This relies on processRecord keeping the two lists the same length. It then flushes
	 * the queued triggers and claims.
	 */
	private void writeOntoDB(TopWeeklySendOutput demographicsOutput,JobContext jobContext, StepContext stepContext)  throws Exception {
		InTopWeeklyUpdateCollection topCollection = new InTopWeeklyUpdateCollection();
		int i = 0;
		INUtility inUtility = new INUtility();
		for (TopWeeklySndRecordType1 temptopWeeklySnd : demographicsOutput.getTopRecordType1()) {
			InTopWeeklyUpdateCargo topCargo = new InTopWeeklyUpdateCargo();
			TopWeeklySndRecordType1 recordType1 = demographicsOutput.getTopRecordType1().get(i);
			TopWeeklySndRecordType2 recordType2 = demographicsOutput.getTopRecordType2().get(i);

			// A blank action is stored as a null column rather than a space.
			topCargo.setAction(recordType1.getAction() == ' ' ? null : Character.toString(recordType1.getAction()));
			if (!FwUtil.isNothing(recordType1.getAgencyId())) {
				// The agency id, tax id and initial amount are parsed as longs. Non-numeric text
				// throws out of this method before the insert step below.
				topCargo.setAgencyId(Long.parseLong(recordType1.getAgencyId()));
			}

			topCargo.setAgencyNameControl(recordType1.getAgencyNameControl());
			topCargo.setAgencySiteId(recordType1.getAgencySiteId());
			topCargo.setCreateUserId(JOBID);
			topCargo.setCreateDt(globalAsOfDate);
			topCargo.setDebtNumber(recordType1.getDebtNumber());
			// Address text and the country code pass through formatString with a width of 20
			// before being stored.
			topCargo.setDebtorAddressCity(inUtility.formatString(recordType2.getAddressCity(), 20));
			topCargo.setDebtorAddressCountryCode(inUtility.formatString(recordType2.getCountryCode(), 20));
			topCargo.setDebtorAddressLine1(inUtility.formatString(recordType2.getAddressLine1(), 20));
			topCargo.setDebtorAddressLine2(inUtility.formatString(recordType2.getAddressLine2(), 20));
			topCargo.setDebtorAddressStateCode(recordType2.getStateCode());
			topCargo.setDebtorAddressZipCode(recordType2.getZipCode());
			topCargo.setDebtorStatusIndicator(recordType1.getDebtStatusIndicator());
			if (!FwUtil.isNothing(recordType1.getDebtorTaxIdNumber())) {
				topCargo.setDebtorTaxidNum(Long.parseLong(recordType1.getDebtorTaxIdNumber()));
			}
			topCargo.setDebtType(recordType1.getDebtType());
			topCargo.setFirstName(recordType1.getDebtorFirstName());
			topCargo.setIndividualorbusiness(
					recordType1.getIndividualOrBusiness() == ' ' ? "" : Character.toString(recordType1.getIndividualOrBusiness()));
			if (!FwUtil.isNothing(recordType1.getInitialDelinquencyDebtAmount())) {
				// The stored value is the cents string built by the handlers. For example, "43210"
				// is stored as 43210.
				topCargo.setInitialDelinquentDebtAmount(Long.parseLong(recordType1.getInitialDelinquencyDebtAmount()));
			}
			if (!FwUtil.isNothing(recordType1.getJointRecordIndicator())) {
				topCargo.setJointRecordIndicator(recordType1.getJointRecordIndicator());
			}
			topCargo.setJudgementDebt(recordType1.getJudgementDebt());
			topCargo.setLastName(recordType1.getDebtorLastName());
			topCargo.setLastNameUpdateReason(recordType1.getLastNameUpdateReason());
			topCargo.setLocalContactCode(recordType1.getLocalContactCode());
			topCargo.setMiddleName(recordType1.getDebtorMiddleName());
			topCargo.setNewAgencyDebtNumber(recordType1.getNewAgencyDebtNumber());
			topCargo.setNewAgencySiteId(recordType1.getNewAgencySiteId());
			topCargo.setNewDebtorTin(recordType1.getNewDebtorTIN());
			topCargo.setOriginalAmountOfDebt(BLANK);
			topCargo.setRecordType(recordType1.getRecordType());
			topCollection.add(topCargo);
			i++;
		}

		BvClaimCollection bvClaimCollection = new BvClaimCollection();
		InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
		// The steps run in order: insert weekly rows, update triggers, update claims. A failure
		// stops the remaining steps and is recorded as TECH001.
		try {
			topCollection.insert();
			inTriggerTableCollection.update(inTriggerTableList);
			bvClaimCollection.update(bvClaimCargoList);
		} catch (ApplicationException | FrameworkException e) {
			recordException(INUtility.getExceptionCode(TECH001), e.getMessage(),
					INUtility.getExceptionDescription(TECH001), jobContext, stepContext);
		} finally {
			// The static queues are cleared whether or not the writes succeeded, so the next chunk
			// starts with empty queues.
			inTriggerTableList.clear();
			bvClaimCargoList.clear();
		}

	}

	private void writeOntoFile(TopWeeklySendOutput demographicsOutput, String fileName, JobContext jobContext,
			StepContext stepContext) {
		// The file is written in UTF-8 through the shared BeanIO stream and mapping.
		BeanIOItemWriter writer = new BeanIOItemWriter(fileName, STREAM, MAPPING_FILE, "UTF-8", true);		
		try {
			writer.open(null);
			List<Object> records = new ArrayList<Object>();			
			// The line order is the header, then every type 1 record, then every type 2 record,
			// then the trailer.
			records.add(demographicsOutput.getTopHeader());
			records.addAll(demographicsOutput.getTopRecordType1());
			records.addAll(demographicsOutput.getTopRecordType2());			
			records.add(demographicsOutput.getTopTrailer());

			writer.writeItems(records);
			// The reported line count covers both record lists plus the header and trailer. For
			// example, three sent triggers give 3 + 3 + 2 = 8.
			NGBatchFileCombinerBatchlet toUpdateStatusInFwBatchFileControl = new NGBatchFileCombinerBatchlet();			
			toUpdateStatusInFwBatchFileControl.updateFileStatus((demographicsOutput.getTopRecordType1().size()
					+ demographicsOutput.getTopRecordType2().size() + 2), jobContext, fileName);
		} catch (Exception e) {
			recordException(INUtility.getExceptionCode(TECH001), e.getMessage(),
					INUtility.getExceptionDescription(TECH001), jobContext, stepContext);
		} finally {
			try {
				// Closing happens even after a write failure, and a failure while closing is only
				// logged.
				writer.close();
			} catch (Exception e) {
				LOGGER.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * Inserts one exception row tagged with the static job name and as-of date, so those must be
	 * set before this is called. The summary passes through formatString with a width of 80. Any
	 * failure is only logged, so recording an error never throws.
	 */
	private void recordException(String code, String summary, String details, JobContext jobContext,
			StepContext stepContext) {
		try {
			NGExceptionHandler.insertExceptionRecord(JOBID, globalAsOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), TopWeeklySndBOImpl.class.getSimpleName(),

					code, INUTILITY.formatString(summary, 80),details, JOBID, "BODY", 0, true);
				
			} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}		

	}

	/**
	 * Writes an XLSX report with a bold header row at index 0 and one data row per type 1 record
	 * starting at index 1. The nine columns match the header cells built by excelFormatting.
	 */
	private void generateReport(TopWeeklySendOutput demographicsOutput, String reportFileName, JobContext jobContext,
			StepContext stepContext) {
		XSSFWorkbook workbook = new XSSFWorkbook();
		INUtility inUtility = new INUtility();
		XSSFSheet sheet = workbook.createSheet(WORKSHEET_NAME);
		// The array is sized from the type 1 count. Any slot populateExcel leaves unset stays null
		// and produces a styled empty cell.
		Object[][] excelOutput = new Object[(demographicsOutput.getTopRecordType1().size())][9];
		populateExcel(demographicsOutput, inUtility, excelOutput, jobContext, stepContext);
		int rowCount = 1;
		Row header = sheet.createRow(0);
		excelFormatting(workbook, sheet, header);

		for (Object[] aBook : excelOutput) {
			Row row = sheet.createRow(rowCount++);
			int columnCount = 0;
			for (Object field : aBook) {
				Cell cell = row.createCell(columnCount++);
				// A new style is created per cell, each with wrapped text and medium borders on
				// all four sides.
				CellStyle dataCellStyle = workbook.createCellStyle();
				dataCellStyle.setWrapText(true);
				dataCellStyle.setBorderBottom(CellStyle.BORDER_MEDIUM);
				dataCellStyle.setBorderLeft(CellStyle.BORDER_MEDIUM);
				dataCellStyle.setBorderRight(CellStyle.BORDER_MEDIUM);
				dataCellStyle.setBorderTop(CellStyle.BORDER_MEDIUM);
				// Only String, Integer and Double values are written into the cell. populateExcel
				// fills every column with strings.
				if (field instanceof String) {

					cell.setCellValue((String) field);
				} else if (field instanceof Integer) {

					cell.setCellValue((Integer) field);
				} else if (field instanceof Double) {

					cell.setCellValue((Double) field);
				}
				cell.setCellStyle(dataCellStyle);
			}

		}
		try {
			// The try-with-resources block closes the stream before the file status is updated.
			try (FileOutputStream outputStream = new FileOutputStream(reportFileName)) {
				workbook.write(outputStream);
			}
			// Reports the same line count used for the data file.
			NGBatchFileCombinerBatchlet toUpdateStatusInFwBatchFileControl = new NGBatchFileCombinerBatchlet();			
			toUpdateStatusInFwBatchFileControl.updateFileStatus((demographicsOutput.getTopRecordType1().size()
					+ demographicsOutput.getTopRecordType2().size() + 2), jobContext, reportFileName);

		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			recordException(INUtility.getExceptionCode(TECH001), e.toString(),
					INUtility.getExceptionDescription(TECH001), jobContext, stepContext);
		}

	}

	/**
	 * Fills one report row per type 1 record in nine columns: client id, case number, first name,
	 * last name, formatted SSN, debt number, action label, status label and amount. A record that
	 * throws is recorded as TECH001, and the loop continues with the next record.
	 */
	private void populateExcel(TopWeeklySendOutput demographicsOutput, INUtility inUtility, Object[][] excelOutput,
			JobContext jobContext, StepContext stepContext) {
		int i = 0;

		for (TopWeeklySndRecordType1 tempTopWeeklyObj : demographicsOutput.getTopRecordType1()) {
			try {
				excelOutput[i][0] = Long.toString(tempTopWeeklyObj.getClientId());
				excelOutput[i][1] = Long.toString(tempTopWeeklyObj.getCaseNum());
				excelOutput[i][2] = tempTopWeeklyObj.getDebtorFirstName().replaceAll(APOSTROPHE_ASCII, "'").trim();
				excelOutput[i][3] = tempTopWeeklyObj.getDebtorLastName().replaceAll(APOSTROPHE_ASCII, "'").trim();
				// The tax id is passed through appendZeros with a width of 9, then through
				// formatDBSSN.
				excelOutput[i][4] = inUtility
						.formatDBSSN(inUtility.appendZeros(tempTopWeeklyObj.getDebtorTaxIdNumber(), 9));
				excelOutput[i][5] = Long.toString(tempTopWeeklyObj.getDebtNumber());

				if (Character.toString(tempTopWeeklyObj.getAction()) != null) {
					// Maps each one-character action code to the label shown in the report. An
					// unlisted code leaves the column unset.
					switch (tempTopWeeklyObj.getAction()) {
					case 'A':
						excelOutput[i][6] = "Add";
						break;
					case 'U':
						excelOutput[i][6] = "Update";
						break;
					case 'E':
						excelOutput[i][6] = "Remove Joint Record";
						break;
					case 'I':
						excelOutput[i][6] = "Adjustment to increase debt balance";
						break;
					case 'S':
						excelOutput[i][6] = "Adjustment to decrease debt balance";
						break;
					case 'V':
						excelOutput[i][6] = "Add Joint Record";
						break;
					case 'C':
						excelOutput[i][6] = "Change";
						break;
					case '1':
						excelOutput[i][6] = "Agency Refund";
						break;
					case 'R':
						excelOutput[i][6] = "Agency Refund Reversal";
						break;
					default:
						break;
					}
				}

				// A blank status is reported as Active, matching the records where the handlers
				// set no status.
				if (FwUtil.isNothing(tempTopWeeklyObj.getDebtStatusIndicator())) {
					excelOutput[i][7] = "Active";
				} else {
					switch (tempTopWeeklyObj.getDebtStatusIndicator()) {
					case "I":
						excelOutput[i][7] = "Inactive";
						break;
					case "C":
						excelOutput[i][7] = "Closed";
						break;
					case "!":
						excelOutput[i][7] = "Active";
						break;
					case "Z":
						excelOutput[i][7] = "Archive";
						break;
					default:
						break;
					}
				}
				
				// Positive amounts get a dollar sign and two decimals. For example, 1234.5 shows
				// as "$1234.50" and 0.5 as "$.50". Zero or negative amounts show as "$0.00".
				if (tempTopWeeklyObj.getDebtAmount() >0) {
					excelOutput[i][8] = "$" + numberFormat.format(tempTopWeeklyObj.getDebtAmount());
				} else {
					excelOutput[i][8] = DEFAULT_AMOUNT_ZERO;
				}
				i++;
			} catch (Exception e) {

				recordException(INUtility.getExceptionCode(TECH001), "Failure to write record to file " + e.getMessage(),
						INUtility.getExceptionDescription(TECH001), jobContext, stepContext);
			}

		}
	}

	/**
	 * Builds the header row with a 14-point bold, bordered, wrapping style and sets a default
	 * column width of 25. Header cell indexes must stay in step with the columns populateExcel
	 * fills.
	 */
	private void excelFormatting(XSSFWorkbook workbook, XSSFSheet sheet, Row header) {

		CellStyle cellStyle = workbook.createCellStyle();
		Font font = workbook.createFont();
		font.setFontHeightInPoints((short) 14);
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);
		cellStyle.setWrapText(true);
		cellStyle.setBorderBottom(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderLeft(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderRight(CellStyle.BORDER_MEDIUM);
		cellStyle.setBorderTop(CellStyle.BORDER_MEDIUM);
		cellStyle.setFont(font);
		sheet.setDefaultColumnWidth(25);
		// Client ID
		Cell cellContent = header.createCell(0);
		cellContent.setCellValue("Client ID");
		cellContent.setCellStyle(cellStyle);
		// Case Number
		cellContent = header.createCell(1);
		cellContent.setCellValue("Case Number");
		cellContent.setCellStyle(cellStyle);
		// First Name
		cellContent = header.createCell(2);
		cellContent.setCellValue("First Name");
		cellContent.setCellStyle(cellStyle);
		// Last Name
		cellContent = header.createCell(3);
		cellContent.setCellValue("Last Name");
		cellContent.setCellStyle(cellStyle);
		// SSN
		cellContent = header.createCell(4);
		cellContent.setCellValue("SSN");
		cellContent.setCellStyle(cellStyle);
		// Debt Number
		cellContent = header.createCell(5);
		cellContent.setCellValue("Debt Number");
		cellContent.setCellStyle(cellStyle);
		// Action Code
		cellContent = header.createCell(6);
		cellContent.setCellValue("Action Code");
		cellContent.setCellStyle(cellStyle);
		// Status
		cellContent = header.createCell(7);
		cellContent.setCellValue("Status");
		cellContent.setCellStyle(cellStyle);
		// Debt Amount/Debt Adjustment
		cellContent = header.createCell(8);
		cellContent.setCellValue("Debt Amount/Debt Adjustment");
		cellContent.setCellStyle(cellStyle);
	}

	/*
	 * Checks whether the claim was already sent in an earlier weekly update.
	 */
	private boolean checkIfClaimHasBeenReferredBefore(long claimId) {
		// A query failure is only logged and returns false, so TOP70 then treats the claim as new
		// and sends it as an add.
		boolean flag = false;
		InTopWeeklyUpdateCargo weeklyUpdateCargo = new InTopWeeklyUpdateCargo();
		InTopWeeklyUpdateCargo weeklyUpdateCargoArray[] = null;

		weeklyUpdateCargo.setDebtNumber(claimId);// this is sent in as claimId
		InTopWeeklyUpdateCollection inTopWeeklyUpdateCollection = new InTopWeeklyUpdateCollection();

		try {
			weeklyUpdateCargoArray = (InTopWeeklyUpdateCargo[]) inTopWeeklyUpdateCollection
					.select("findClaimsForWeeklyUpdateSend", new Object[] { weeklyUpdateCargo });
			// Any matching weekly update row counts as referred.
			if (weeklyUpdateCargoArray != null && weeklyUpdateCargoArray.length > 0) {
				flag = true;
			}
		} catch (FrameworkException | ApplicationException e) {
			LOGGER.error(e.getMessage(), e);
		}

		return flag;
	}

	/**
	 * Builds one output object for a chunk of triggers. It has a header, one type 1 and one type 2
	 * record per trigger whose claim lookup returns rows and whose handler does not refuse it (flag
	 * X), and a trailer. Triggers whose claim returns no rows produce no records and reach no handler.
	 */
	@Override
	public TopWeeklySendOutput processRecord(List<InTriggerTableCargo> inTriggerTable, NGBatchJobSummaryVo summaryVo,
			JobContext jobContext, StepContext stepContext, Timestamp asOfDate)
			throws GenericBatchException, ApplicationException, FrameworkException {

		// Both fields are refreshed per chunk so that handler updates and exceptions carry this
		// run's date and job.
		globalAsOfDate = asOfDate;

		JOBID = jobContext.getJobName();
		int recordCount = 0;
		double debtAmount = 0.0;
		List<DcIndvCargo> dcIndvList = new ArrayList<DcIndvCargo>();
		DcIndvCargo dcIndvArray[] = null;
		// LinkedHashSet removes duplicate individuals so that one query loads all of them in
		// first-seen order.
		Set<Long> indvId = new LinkedHashSet<Long>();
		TopWeeklySendOutput outputObject = new TopWeeklySendOutput();
		// The header fields are fixed for every chunk.
		outputObject.getTopHeader().setFiller1(" ");
		outputObject.getTopHeader().setIdentifier("T1");
		outputObject.getTopHeader().setBatchControlNumber("00000000");
		outputObject.getTopHeader().setFiller2(" ");
		if (!inTriggerTable.isEmpty()) {
			for (InTriggerTableCargo inTriggerTableCargo : inTriggerTable) {
				indvId.add(inTriggerTableCargo.getIndvId());

			}

			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			// A single query per chunk loads the individuals. Triggers whose individual is not
			// returned are skipped by the loop below.
			dcIndvArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvIdCurRow", new Object[] { indvId });
			if (dcIndvArray != null && dcIndvArray.length > 0) {
				dcIndvList.addAll(Arrays.asList(dcIndvArray));
			}

			List<TopWeeklySndRecordType1> recordType1 = outputObject.getTopRecordType1();
			List<TopWeeklySndRecordType2> recordType2 = outputObject.getTopRecordType2();
			DcIndvCargo dcIndvLocalCargo = null;
			List<BvClaimCargo> bvClaimList = new ArrayList<BvClaimCargo>();
			for (InTriggerTableCargo inTriggerTableCargo : inTriggerTable) {
				// Reset per trigger so an earlier match is not carried over. If no individual row
				// matches, the trigger is skipped, since populateRecordType1 needs a non-null individual.
				dcIndvLocalCargo = null;
				for (DcIndvCargo dcIndvCargoLoop : dcIndvList) {
					if (inTriggerTableCargo.getIndvId() == dcIndvCargoLoop.getIndvId()) {
						dcIndvLocalCargo = dcIndvCargoLoop;
						break;
					}
				}
				if (dcIndvLocalCargo == null) {
					continue;
				}
				BvClaimCargo bvClaimCargo = new BvClaimCargo();
				bvClaimCargo.setClaimId(inTriggerTableCargo.getClaimId());
				BvClaimCollection bvClaimCollection = new BvClaimCollection();
				BvClaimCargo bvClaimCargoArray[] = null;
				Object[] param = new Object[1];
				param[0] = bvClaimCargo;
				// Each trigger loads all rows for its claim. When none come back, the trigger
				// produces no records and is neither handled nor queued.
				bvClaimCargoArray = (BvClaimCargo[]) bvClaimCollection.select("findByClaimIdOrderByUpdateDt", param);
				if (bvClaimCargoArray != null && bvClaimCargoArray.length > 0) {
					// Picks the row that the records are built from and that the handlers update.
					BvClaimCargo primaryBvClaimCargo = getActiveBvClaimForUpdate(bvClaimCargoArray);
					bvClaimList.add(primaryBvClaimCargo);

					recordType1.add(populateRecordType1(new TopWeeklySndRecordType1(), dcIndvLocalCargo,
							primaryBvClaimCargo, inTriggerTableCargo, jobContext, stepContext));

					recordType2.add(populateRecordType2(new TopWeeklySndRecordType2(), dcIndvLocalCargo,
							primaryBvClaimCargo, inTriggerTableCargo, jobContext, stepContext));

					// Passes the pair just added, using the type 1 size as the index into both
					// lists, which holds because pairs are always added and removed together.
					processingBasedOnTriggerCode(outputObject, recordType1.get(recordType1.size() - 1),
							recordType2.get(recordType1.size() - 1), primaryBvClaimCargo,
							inTriggerTableCargo.getTriggerCd(),

							inTriggerTableCargo, summaryVo, bvClaimCargoArray,jobContext, stepContext);

					// A trigger its handler refuses (flag X) sends nothing: its two records are dropped.
					if (inTriggerTableCargo.getProcessFlag() == X) {
						recordType1.remove(recordType1.size() - 1);
						recordType2.remove(recordType2.size() - 1);
					}
				}
			}
		}
		// The trailer is built even for an empty chunk, giving a zero count and a zero amount.
		outputObject.getTopTrailer().setIdentifier("TOP");
		outputObject.getTopTrailer().setFiller1(" ");
		// The count covers records only, not the header or trailer. For example, three sent
		// triggers give a count of 6, which then passes through appendZeros with a width of 8.
		recordCount = outputObject.getTopRecordType1().size() + outputObject.getTopRecordType2().size();
		try {
			outputObject.getTopTrailer().setRecordCount(INUTILITY.appendZeros(Integer.toString(recordCount), 8));

			for (TopWeeklySndRecordType1 topWeeklySndRecordType1 : outputObject.getTopRecordType1()) {
				// The total sums the debt amount of every sent type 1 record. For example, 100.0 +
				// 0.0 + 25.5 = 125.5, which formats to "125.50" and is written as "12550", padded
				// to a width of 14.
				debtAmount = debtAmount + topWeeklySndRecordType1.getDebtAmount();
			}

			outputObject.getTopTrailer()
					.setDebtAmount(INUTILITY.appendZeros(numberFormat.format(debtAmount).replace(".", ""), 14));
		} catch (Exception e) {
			recordException(INUtility.getExceptionCode(TECH001), "Failure to write record to file " + e.getMessage(),
					INUtility.getExceptionDescription(TECH001), jobContext, stepContext);
		}
		outputObject.getTopTrailer().setBatchControlNumber("00000000");

		return outputObject;
	}

	/**
	 * Fills the debtor and debt fields common to every type 1 record. Names have the apostrophe
	 * reference replaced, and the first and last names are trimmed and uppercased. The joint flags
	 * depend on the number of liable individuals for the claim.
	 */
	private TopWeeklySndRecordType1 populateRecordType1(TopWeeklySndRecordType1 recordType1, DcIndvCargo dcIndvCargo,
			BvClaimCargo bvClaimCargo, InTriggerTableCargo inTriggerTable, JobContext jobContext,
			StepContext stepContext) {

		recordType1.setAgencyId(AGENCY_ID);
		recordType1.setAgencySiteId(ND);
		// The claim id becomes the debt number and must be numeric, or parseLong throws.
		recordType1.setDebtNumber(Long.parseLong(bvClaimCargo.getClaimId()));
		recordType1.setRecordType('1');
		recordType1.setDebtorTaxIdNumber(Long.toString(dcIndvCargo.getSsn()));
		recordType1.setDebtorFirstName(INUTILITY.checkForNull(dcIndvCargo.getFirstName()).replaceAll(APOSTROPHE_ASCII, "'")
				.trim().toUpperCase());
		recordType1.setDebtorMiddleName(INUTILITY.checkForNull(dcIndvCargo.getMidName())
				.replaceAll(APOSTROPHE_ASCII, "'").toUpperCase());
		recordType1.setDebtorLastName(INUTILITY.checkForNull(dcIndvCargo.getLastName()).replaceAll(APOSTROPHE_ASCII, "'").trim().toUpperCase());
	recordType1.setDelinquencyBeginDate(bvClaimCargo.getDelinquencyDt());
	recordType1.setDebtType("PG");
	recordType1.setLocalContactCode("000");
	// The length check is on the raw last name. For example, "O&#39;BRIEN" becomes "O'BRIEN" and
	// then "O'BR". A name of four characters or fewer, such as "LEE", is used whole.
	if (dcIndvCargo.getLastName() != null && dcIndvCargo.getLastName().length() > 4) {
		recordType1.setAgencyNameControl(
		dcIndvCargo.getLastName().replaceAll(APOSTROPHE_ASCII, "'").substring(0, 4).toUpperCase());
	} else {
	recordType1.setAgencyNameControl(INUTILITY.checkForNull(dcIndvCargo.getLastName())
	.replaceAll(APOSTROPHE_ASCII, "'").toUpperCase());
	}
	recordType1.setJudgementDebt(' ');

	// This runs a liable-individual query. populateRecordType2 runs the same query again for the
	// same claim.
	if (checkIfClaimIsJoint(bvClaimCargo, jobContext, stepContext)) {
		recordType1.setJointRecordIndicator(Character.toString(J));
		recordType1.setIndividualOrBusiness(K);
	} else {
		recordType1.setIndividualOrBusiness('I');
	}
	// Stamps the chosen claim row so that handlers that queue it write this job as the updater.
	bvClaimCargo.setUpdateUserId(JOBID);
	recordType1.setClientId(dcIndvCargo.getIndvId());
	// The client id and case number are read only by the report.
	recordType1.setCaseNum(inTriggerTable.getCaseNum());
	return recordType1;
}

	/**
	 * Fills the address block of the type 2 record from the first address row for the trigger's
	 * case. Address lines and city have the apostrophe reference replaced. The debtor TIN is set
	 * only for joint claims.
	 */
	private TopWeeklySndRecordType2 populateRecordType2(TopWeeklySndRecordType2 recordType2, DcIndvCargo dcIndvCargo,
			BvClaimCargo bvClaimCargo, InTriggerTableCargo inTriggerTable, JobContext jobContext, StepContext stepContext) {

		recordType2.setAgencyId(AGENCY_ID);
		recordType2.setAgencySiteId(ND);
		recordType2.setDebtNumber(Long.parseLong(bvClaimCargo.getClaimId()));
		recordType2.setRecordType('2');
		bvClaimCargo.setUpdateUserId(JOBID);

		// getDcCaseAdddress returns a cargo even when no address row is found, so an unmatched
		// case still goes through the block below using unset values.
		DcCaseAddressesCargo dcCaseAddresses = getDcCaseAdddress(dcIndvCargo, inTriggerTable);
		if (dcCaseAddresses != null) {
			recordType2.setAddressLine1(INUTILITY.checkForNull(dcCaseAddresses.getAddrLine1()).replaceAll(APOSTROPHE_ASCII, "'"));
			recordType2.setAddressLine2(INUTILITY.checkForNull(dcCaseAddresses.getAddrLine()).replaceAll(APOSTROPHE_ASCII, "'"));
			recordType2.setAddressCity(INUTILITY.checkForNull(dcCaseAddresses.getAddrCity()).replaceAll(APOSTROPHE_ASCII, "'"));
			recordType2.setStateCode(INUTILITY.checkForNull(dcCaseAddresses.getAddrStateCd()));
			recordType2.setZipCode(INUTILITY.checkForNull(dcCaseAddresses.getAddrZip5()));
			recordType2.setCountryCode(INUTILITY.checkForNull(dcCaseAddresses.getAddrCountryCd()));
		}

		if (checkIfClaimIsJoint(bvClaimCargo, jobContext, stepContext)) {
			recordType2.setDebtorTIN(Long.toString(dcIndvCargo.getSsn()));
		}

		recordType2.setOriginalAmountOfDebt(BLANK);
		return recordType2;
	}

	/**
	 * Returns true as soon as any row of the claim has TOP indicator ACT, ignoring case. An empty
	 * array returns false.
	 */
	private boolean claimIsActive(BvClaimCargo[] bvClaimCargo) {
		boolean gateKeeper = false;
		for (BvClaimCargo tempBvClaimCargo : bvClaimCargo) {
			if ("ACT".equalsIgnoreCase(INUTILITY.checkForNull(tempBvClaimCargo.getTopIndicator()))) {
				gateKeeper = true;
				break;
			}

		}
		return gateKeeper;
	}
	
	/**
	 * Looks up addresses by the trigger's case number and keeps the first row returned. A query
	 * failure is only logged. With no rows, the returned cargo carries just the case number.
	 */
	private DcCaseAddressesCargo getDcCaseAdddress(DcIndvCargo input, InTriggerTableCargo inTriggerTable) {
		DcCaseAddressesCargo dcCaseAddresses = new DcCaseAddressesCargo();
		DcCaseAddressesCargo dcCaseAddressesArray[] = null;
		dcCaseAddresses.setCaseNum(inTriggerTable.getCaseNum());

		Object[] param = new Object[1];
		param[0] = dcCaseAddresses;

		DcCaseAddressesCollection dcCaseAddressesCollection = new DcCaseAddressesCollection();
		try {
			dcCaseAddressesArray = (DcCaseAddressesCargo[]) dcCaseAddressesCollection.select("findByCaseNo", param);
		} catch (FrameworkException | ApplicationException e) {
			LOGGER.error(e.getMessage(), e);
		}
		if (dcCaseAddressesArray != null && dcCaseAddressesArray.length > 0) {
			dcCaseAddresses = dcCaseAddressesArray[0];
		}

		return dcCaseAddresses;
	}

	/*
	 * A claim is joint when more than one liable individual is recorded for it.
	 */
	private boolean checkIfClaimIsJoint(BvClaimCargo bvClaimCargo, JobContext jobContext, StepContext stepContext) {

		// A claim with exactly one liable row, or none, is not joint. A query failure is recorded
		// as TECH001 and treated as not joint.
		boolean gateKeeper = false;
		BvClaimLiableIndvCargo bvClaimLiableIndv = new BvClaimLiableIndvCargo();		
		bvClaimLiableIndv.setClaimId(bvClaimCargo.getClaimId());
		BvClaimLiableIndvCollection bvClaimLiableIndvCollection = new BvClaimLiableIndvCollection();
		BvClaimLiableIndvCargo bvClaimLiableArray[] = null;
		try {
			bvClaimLiableArray = (BvClaimLiableIndvCargo[]) bvClaimLiableIndvCollection
					.select("findByClaimNumber", new Object[] { bvClaimLiableIndv });
			if (bvClaimLiableArray != null && bvClaimLiableArray.length > 0) {
				if (bvClaimLiableArray.length > 1) {
					gateKeeper = true;
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			recordException(INUtility.getExceptionCode(TECH001), "Failure to write record to file " + e.getMessage(),
					INUtility.getExceptionDescription(TECH001), jobContext, stepContext);
		}

		return gateKeeper;
	}

	/**
	 * Returns true when any row of the claim has delinquency switch Y. TOP60 uses this test.
	 */
	private boolean checkIfClaimIsActive(BvClaimCargo[] bvClaimCargoArray) {
		boolean gateKeeper = false;

		for (BvClaimCargo tempvClaimCargo : bvClaimCargoArray) {
			if (tempvClaimCargo.getDelinquencyTypeSw() == Y) {
				gateKeeper = true;
				break;
			}
		}

		return gateKeeper;
	}

	/**
	 * Prefers the first row with current indicator A and status OP, ignoring case. Otherwise it
	 * falls back to the first row returned. The array must not be empty, which processRecord
	 * checks before calling.
	 */
	private BvClaimCargo getActiveBvClaimForUpdate(BvClaimCargo[] bvClaimCargo) {
		BvClaimCargo bvClaim = null;
		for (BvClaimCargo tempBvClaimCargo : bvClaimCargo) {
			if (INUTILITY.checkForNull(tempBvClaimCargo.getCurrentInd()).equalsIgnoreCase("A")
					&& INUTILITY.checkForNull(tempBvClaimCargo.getStatusCd()).equalsIgnoreCase("OP")) {
				bvClaim = tempBvClaimCargo;
				break;
			}

		}
		if (bvClaim == null) {
			bvClaim = bvClaimCargo[0];
		}
		return bvClaim;
	}

	/**
	 * Returns true when any row has a non-blank ACT indicator, ignoring case. TOP80 uses this
	 * test.
	 */
	private boolean ifClaimIsActive(BvClaimCargo[] bvClaimCargo) {
		boolean gateKeeper = false;
		for (BvClaimCargo tempBvClaimCargo : bvClaimCargo) {
			if (!FwUtil.isNothing(tempBvClaimCargo.getTopIndicator())
					&& ACT.equalsIgnoreCase(tempBvClaimCargo.getTopIndicator())) {
				gateKeeper = true;
				break;
			}
		}
		return gateKeeper;
	}

	/**
	 * Returns TOP20 recovery rows for a claim, cached per claim id. The first call queries and
	 * keeps rows with transaction RP, or ADJ payments whose adjustment reason is neither TI nor
	 * TD. For example, with a cache of [r1, r2, r3], successive calls return [r1, r2, r3], then
	 * [r2, r3], then [r3], then [r3] again. Callers read element zero, so each trigger uses the
	 * next row.
	 */
	private BvClaimRecoveryCargo[] getBvClaimRecoveryCargoesForTOP20(BvClaimCargo bvClaimCargo) {
		BvClaimRecoveryCargo[] outputBvClaimRecoveryArray = null;
		List<BvClaimRecoveryCargo> bvClaimRecoveryCargoList = new ArrayList<BvClaimRecoveryCargo>();
		// A claim whose query returned nothing has no entry, so it is queried again on each call
		// and returns null.
		if (bvClaimRecoveryMapForTOP20.get(bvClaimCargo.getClaimId()) == null) {

			BvClaimRecoveryCargo bvClaimRecovery = new BvClaimRecoveryCargo();
			bvClaimRecovery.setClaimId(bvClaimCargo.getClaimId());
			bvClaimRecovery.setCurrentInd('A');
			BvClaimRecoveryCargo bvClaimRecoveryArray[] = null;
			BvClaimRecoveryCollection bvClaimRecoveryColl = new BvClaimRecoveryCollection();
			try {

				bvClaimRecoveryArray = (BvClaimRecoveryCargo[]) bvClaimRecoveryColl.select("findByClaimNumberCurrentInd",new Object[] { bvClaimRecovery });
				if (bvClaimRecoveryArray != null && bvClaimRecoveryArray.length > 0) {

					List<BvClaimRecoveryCargo> tempBvClaimRecoveryHolder = new ArrayList<BvClaimRecoveryCargo>();
					for (BvClaimRecoveryCargo tempBvClaimRecovery : bvClaimRecoveryArray) {
						if ("RP".equalsIgnoreCase(INUTILITY.checkForNull(tempBvClaimRecovery.getTransactionCd()))
							|| (("ADJ".equalsIgnoreCase(INUTILITY.checkForNull(tempBvClaimRecovery.getPaymentMethodCd())))
							&& !"TI".equalsIgnoreCase(INUTILITY.checkForNull(tempBvClaimRecovery.getAdjustmentReasonCd()))
							&& !"TD".equalsIgnoreCase(INUTILITY.checkForNull(tempBvClaimRecovery.getAdjustmentReasonCd())))) {
							tempBvClaimRecoveryHolder.add(tempBvClaimRecovery);
						}
					}
					outputBvClaimRecoveryArray = new BvClaimRecoveryCargo[tempBvClaimRecoveryHolder.size()];
					tempBvClaimRecoveryHolder.toArray(outputBvClaimRecoveryArray);
					bvClaimRecoveryCargoList.addAll(tempBvClaimRecoveryHolder);
					// An empty filtered list is still stored, so later calls for that claim skip
					// the query and return an empty array.
					bvClaimRecoveryMapForTOP20.put(bvClaimCargo.getClaimId(), bvClaimRecoveryCargoList);
				}
			} catch (FrameworkException | ApplicationException e) {
				LOGGER.error(e.getMessage(), e);
			}

		} else {
			bvClaimRecoveryCargoList = bvClaimRecoveryMapForTOP20.get(bvClaimCargo.getClaimId());
			if (bvClaimRecoveryCargoList != null) {
				if (bvClaimRecoveryCargoList.size() > 1) {
					// Removal changes the cached list itself, so the next call sees the shortened
					// list.
					bvClaimRecoveryCargoList.remove(0);
					outputBvClaimRecoveryArray = bvClaimRecoveryCargoList.toArray(new BvClaimRecoveryCargo[bvClaimRecoveryCargoList.size()]);
				} else {
					outputBvClaimRecoveryArray = bvClaimRecoveryCargoList.toArray(new BvClaimRecoveryCargo[bvClaimRecoveryCargoList.size()]);
				}
			}
		}
		return outputBvClaimRecoveryArray;
	}

	/**
	 * Returns TOP10 recovery rows with transaction code RA, using the same per-claim caching and
	 * head removal as the TOP20 lookup.
	 */
	private BvClaimRecoveryCargo[] getBvClaimRecoveryCargoesForTOP10(BvClaimCargo bvClaimCargo) {
		BvClaimRecoveryCargo[] outputBvClaimRecoveryArray = null;
		List<BvClaimRecoveryCargo> bvClaimRecoveryCargoList = new ArrayList<BvClaimRecoveryCargo>();
		if (bvClaimRecoveryMapForTOP10.get(bvClaimCargo.getClaimId()) == null) {
			BvClaimRecoveryCargo bvClaimRecovery = new BvClaimRecoveryCargo();
			bvClaimRecovery.setClaimId(bvClaimCargo.getClaimId());
			bvClaimRecovery.setCurrentInd('A');
			BvClaimRecoveryCargo bvClaimRecoveryArray[] = null;
			BvClaimRecoveryCollection bvClaimRecoveryColl = new BvClaimRecoveryCollection();

			try {
				bvClaimRecoveryArray = (BvClaimRecoveryCargo[]) bvClaimRecoveryColl.select(
						"findByClaimNumberCurrentInd", new Object[] { bvClaimRecovery });
				if (bvClaimRecoveryArray != null && bvClaimRecoveryArray.length > 0) {

					List<BvClaimRecoveryCargo> tempBvClaimRecoveryHolder = new ArrayList<BvClaimRecoveryCargo>();
					outputBvClaimRecoveryArray = new BvClaimRecoveryCargo[bvClaimRecoveryArray.length];					
					for (BvClaimRecoveryCargo tempBvClaimRecovery : bvClaimRecoveryArray) {
						if ("RA".equalsIgnoreCase(INUTILITY.checkForNull(tempBvClaimRecovery.getTransactionCd()))) {
							tempBvClaimRecoveryHolder.add(tempBvClaimRecovery);
						}
					}
					outputBvClaimRecoveryArray = new BvClaimRecoveryCargo[tempBvClaimRecoveryHolder.size()];
					tempBvClaimRecoveryHolder.toArray(outputBvClaimRecoveryArray);
					bvClaimRecoveryCargoList.addAll(tempBvClaimRecoveryHolder);
					bvClaimRecoveryMapForTOP10.put(bvClaimCargo.getClaimId(), bvClaimRecoveryCargoList);

				}
			} catch (FrameworkException | ApplicationException e) {
				LOGGER.error(e.getMessage(), e);
			}
		} else {
			bvClaimRecoveryCargoList = bvClaimRecoveryMapForTOP10.get(bvClaimCargo.getClaimId());
			if (bvClaimRecoveryCargoList != null) {
				if (bvClaimRecoveryCargoList.size() > 1) {
					bvClaimRecoveryCargoList.remove(0);
					outputBvClaimRecoveryArray = bvClaimRecoveryCargoList
							.toArray(new BvClaimRecoveryCargo[bvClaimRecoveryCargoList.size()]);
				} else {
					outputBvClaimRecoveryArray = bvClaimRecoveryCargoList
							.toArray(new BvClaimRecoveryCargo[bvClaimRecoveryCargoList.size()]);
				}
			}
		}
		return outputBvClaimRecoveryArray;
	}

	/**
	 * Reads every record of a file through the shared stream and mapping. On error it logs and
	 * returns the records read so far, and the reader is closed either way.
	 */
	@Override
	public List<Object> readLegacyFile(String legacyFilePath) {

		List<Object> records = new ArrayList<>();
		Object record = null;

		BeanIOItemReader reader = new BeanIOItemReader(legacyFilePath, STREAM, MAPPING_FILE);
		try {
			reader.open(null);
			while ((record = reader.readItem()) != null) {
				records.add(record);
			}
		} catch (Exception e) {
			LOGGER.error(e.getMessage());
		} finally {
			try {
				reader.close();
			} catch (Exception e) {
				LOGGER.error(e.getMessage(), e);
			}
		}
		return records;
	}

	/**
	 * Merges the run's file at filePath with an optional legacy file and rewrites filePath with a
	 * new trailer. Lines counted toward the total have character "1" at index 35 and a positive
	 * integer in characters 134 to 145. The file is rewritten only when filePath exists and has
	 * lines.
	 */
	@Override
	public void merge(String filePath, String legacyFilePath, String jobId, Timestamp asOfDate,JobContext jobContext, StepContext stepContext) {

		JOBID = jobId;

		List<String> spacesRecords = null;
		List<String> legacyRecords = null;
		int sum = 0;

		if (null != legacyFilePath) {
			File legacyFile = new File(legacyFilePath);

			if (legacyFile.exists()) {
				// Legacy lines come back without their first and last lines, so only body lines
				// are counted and merged.
				legacyRecords = readFile(legacyFilePath, 'L',jobContext, stepContext);

				if (null != legacyRecords && legacyRecords.size() > 0) {
					for (String record : legacyRecords) {
						// For example, a line with "1" at index 35 and "000000043210" in
						// characters 134 to 145 adds 43210 to the sum. Lines shorter than 146
						// characters throw StringIndexOutOfBoundsException out of merge.
						if (!FwUtil.isNothing(record.substring(35, 36))
								&& "1".equalsIgnoreCase(record.substring(35, 36))
								&& !FwUtil.isNothing(record.substring(134, 146))
								&& Integer.parseInt(record.substring(134, 146).trim()) > 0) {
							sum += Integer.parseInt(record.substring(134, 146).trim());
						}

					}
				}

			}
		}

		if (null != filePath) {
			File spacesFile = new File(filePath);
			if (spacesFile.exists()) {
				int spacesDelinquencyAmt = 0;
				spacesRecords = readFile(filePath, 'S',jobContext, stepContext);
				if (null != spacesRecords && spacesRecords.size() > 0) {
					for (String spacesRecordFromDB : spacesRecords) {
						if (!FwUtil.isNothing(spacesRecordFromDB.substring(35, 36))
								&& "1".equalsIgnoreCase(spacesRecordFromDB.substring(35, 36))
								&& !FwUtil.isNothing(spacesRecordFromDB.substring(134, 146))
								&& Integer.parseInt(spacesRecordFromDB.substring(134, 146).trim()) > 0) {
							spacesDelinquencyAmt += Integer.parseInt(spacesRecordFromDB.substring(134, 146).trim());
						}
					}
					// The legacy and new totals are combined before the trailer is built. A
					// missing legacy file contributes zero and passes a null list to mergeLines.
					sum = sum + spacesDelinquencyAmt;
					List<String> recordsToBeWritten = mergeLines(spacesRecords, legacyRecords, sum, jobId,jobContext, stepContext);
					writeToFile(recordsToBeWritten, filePath);
				}
			}

		}

	}

	/**
	 * Overwrites the file only when there is more than one line to write. Lines are written with
	 * the platform line separator. A failure is rethrown as a RuntimeException carrying the file's
	 * absolute path.
	 */
	private void writeToFile(List<String> recsToFile, String fileName) {
		if (recsToFile != null && recsToFile.size() > 1) {
			FileOutputStream fileOutputStream = null;
			File f = new File(fileName);
			try {
				fileOutputStream = new FileOutputStream(f);
				IOUtils.writeLines(recsToFile, null, fileOutputStream);
			} catch (Exception e) {
				throw new RuntimeException(f.getAbsolutePath(), e);
			} finally {
				IOUtils.closeQuietly(fileOutputStream);
			}
		}
	}
	

	/**
	 * Drops the last line of the new file, which is its trailer, by changing the given list in
	 * place. It then appends the legacy body lines and a rebuilt trailer. The spaces list must not
	 * be empty. Errors are logged and recorded, and the partial list is returned.
	 */
	public List<String> mergeLines(List<String> spacesFile, List<String> legacyFile, int delinquencyAmount,
			String jobId, JobContext jobContext, StepContext stepContext) {
			
		LineIterator iterator = null;
		List<String> outputMergedFile = new ArrayList<String>();
		String trailer = "";
		
		try {
			spacesFile.remove(spacesFile.size() - 1);
			outputMergedFile.addAll(spacesFile);
			if (legacyFile != null) {
				outputMergedFile.addAll(legacyFile);
			}
			trailer = formatDelinquencyAmountForTrailer(delinquencyAmount,outputMergedFile);
			outputMergedFile.add(trailer);						
		} catch (Exception e) {
			LOGGER.error("Error during merge operation",e.getMessage());
			recordException(INUtility.getExceptionCode(TECH001), "Error during merge operation",
					INUtility.getExceptionDescription(TECH001), jobContext, stepContext);
		} finally {
			LineIterator.closeQuietly(iterator);
		}

		return outputMergedFile;
	}

	/**
	 * Builds the trailer as "TOP " followed by the record count padded to 8 and the amount padded
	 * to 14, then "00000000". The count excludes the first line. For example, a header, four
	 * records and three legacy lines make 8 lines, so the count is 7.
	 */
	private String formatDelinquencyAmountForTrailer(int delinquencyAmount, 
			List<String> outputMergedFile) throws Exception {
		String trailer = "TOP ";
		String recordCount = String.valueOf(outputMergedFile.size()-1);  
		recordCount = INUTILITY.appendZeros(recordCount, 8);
		trailer = trailer+recordCount;
		String delinquencyAmt = String.valueOf(delinquencyAmount).replace(".", "");																																												
		delinquencyAmt = INUTILITY.appendZeros(delinquencyAmt, 14);
		trailer = trailer+delinquencyAmt+"00000000";				
		return trailer;
	}

	/**
	 * Reads all lines of a file. For a legacy file ('L') it removes the first and last lines. A
	 * legacy file with fewer than two lines is kept as read and recorded under TESCH001. Read
	 * errors are logged and return the lines read so far.
	 */
	public List<String> readFile(String filePath, char spacesOrLegacy, JobContext jobContext, StepContext stepContext) {
		LineIterator iterator = null;
		List<String> fileLines = new ArrayList<String>();
		try {
			iterator = new LineIterator(new FileReader(filePath));
			while (iterator.hasNext()) {
				fileLines.add(iterator.nextLine());
			}
			if (spacesOrLegacy == 'L') {
				if (fileLines.size() >= 2) {
					fileLines.remove(0);
					fileLines.remove(fileLines.size() - 1);
				} else {
					recordException(INUtility.getExceptionCode(TESCH001),
							INUtility.getExceptionDescription(TESCH001), INUtility.getExceptionDescription(TESCH001), jobContext, stepContext);
				}
			}
		} catch (Exception e) {
			LOGGER.error(e.getMessage());
			return fileLines;
		} finally {
			LineIterator.closeQuietly(iterator);
		}
		return fileLines;
	}

}// end of class TopWeeklySndBOImpl
