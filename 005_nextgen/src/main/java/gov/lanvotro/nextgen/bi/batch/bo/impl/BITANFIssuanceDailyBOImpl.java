/*
 * Runs the daily TANF issuance batch. It lists unprocessed trigger sequence numbers for
 * partitioning and pages trigger rows into reader inputs. All benefit work happens at write time,
 * since processRecord only copies the trigger into an output. writeRecord computes each issuance
 * amount through processTanfDailyIssuance (duplicate check, payee lookup, recoupment and offset).
 * Unless the trigger is a duplicate, it then issues a warrant or inserts a TANF detail row, may
 * tick the time-limit clock, and marks the trigger processed. Payee, benefit number, as-of date
 * and control number pass between methods through instance fields, so getTANFUnProcessedRecords
 * must run first to create the helpers.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceDailyBO;
import gov.lanvotro.nextgen.bi.batch.exception.InvalidRecordException;
import gov.lanvotro.nextgen.bi.batch.step.partitioner.BISNAPIssuanceDailyPartitioner;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.bo.BiControlNumberBO;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.BiValidationsBO;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * One instance carries per-record state in fields (payeeCargo, benefitNumber, asOfDate,
 * controlNumber). The lookups, amount calculation and inserts for one record must therefore finish
 * before the next record starts on the same instance, or a record could pick up another record's
 * payee or benefit number.
 */
@Named
public class BITANFIssuanceDailyBOImpl implements BITANFIssuanceDailyBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(BITANFIssuanceDailyBOImpl.class);
	private final static String ISSUANCE_TRIGGER_FIND_BY_TANF_TRIGGERS = "findByTANFPartitionerTriggers";
	private final static String ISSUANCE_TRIGGER_FIND_BY_TANF_DAILY_READER_RECORDS = "findTANFDailyReaderRecords";
	private final static String ISSUANCE_TRIGGER_FIND_BY_SS_TANF_DAILY_READER_RECORDS = "findSSTANFDailyReaderRecords";

	// create needed member variables
	private BiDBAccessBO dbAccessBO = null;
	/**
	 * These helpers, like dbAccessBO above, stay null until initialize() assigns them. Only
	 * controlNumberBO and issuanceTriggerCollection are also created lazily elsewhere. Calling
	 * createTANFIssuanceMthlyInput or writeRecord before getTANFUnProcessedRecords therefore fails
	 * with a NullPointerException on the first use of dbAccessBO or validationsBO.
	 */
	private BICommonBO biCommonBO = null;
	private BiValidationsBO validationsBO = null;
	private BiControlNumberBO controlNumberBO = null;
	/**
	 * Shared by every trigger read and update in this class; updateIssuanceTrigger recreates it if
	 * it is still null.
	 */
	private BiIssuanceTriggerCollection issuanceTriggerCollection = null;
	/**
	 * Payee for the record being written. getPayeeData or getManualIssuancePayeeData sets it, and
	 * processTanfDailyIssuance hands it to the output. insertTANFData then reads this field again,
	 * not its payee parameter, for the individual id fallback, the county and the alternate-payee
	 * flag, so it must still belong to the same record at that point.
	 */
	private BiPayeeInfoCargo payeeCargo = null;
	/**
	 * writeRecord sets this from each output before processing. saveBenefitInfo's warrant call,
	 * insertTANFData and tickTANFClock read it from here instead of taking it as a parameter.
	 */
	private Timestamp asOfDate;
	@Override
	public Timestamp getAsOfDate() {
		return asOfDate;
	}
	@Override
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	private final String jobId = "BI-ITANF-DLY";
	/**
	 * Used as the user id on duplicate-trigger exception records. writeRecord declares a local
	 * userId, derived from the job name, that hides this field inside that method.
	 */
	private final String userId = "BIITANFDLY";
	/**
	 * saveBenefitInfo draws this per non-duplicate record. issueRegularBenefit, insertTANFData
	 * and, afterwards, tickTANFClock read it, so the save must precede the clock tick.
	 */
	private String benefitNumber;
	/**
	 * Set once per reader page from a "DC" control number. insertTANFData parses it as a long, so
	 * every detail row written after a page read carries that page's number. Before any page is
	 * read it is null, and Long.parseLong throws NumberFormatException.
	 */
	private String controlNumber;
	/**
	 * Both contexts must be injected through the setters before writeRecord, which reads the job
	 * name and properties. They are also needed before a duplicate is logged, which reads the
	 * execution ids.
	 */
	private JobContext jobContext;
	private StepContext stepContext;
	private ILog logger = FwLogger4J.getInstance();

	/**
	 * Reads one page of trigger rows through the "findTANFDailyReaderAllRecords" query. Rows are
	 * bounded by the partition range and resume after the last sequence already read. Each row is
	 * wrapped in an input carrying the trigger plus its case number and sequence, ready for
	 * processRecord.
	 */
	@Override
	public List<BITANFIssuanceDailyInput> createTANFIssuanceMthlyInput(int pageSize, long startAfterValue, long fromValue, long toValue,
			Timestamp asOfDt, String jobID, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, ApplicationException, SQLException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Fetch unprocessed records for SNAP Monthly Staging reader for fromValue:" + fromValue + " toValue:" + toValue + " startAfterValue:"
					+ startAfterValue);
		}
		BiIssuanceTriggerCollection issuanceTriggerColl = new BiIssuanceTriggerCollection();
		String methodName = "findTANFDailyReaderAllRecords";
		// The query receives its arguments by position: page size, the sequence to resume after,
		// the partition's from and to values, a fixed 0, and the as-of date. The array order must
		// match what the named query expects.
		Object[] params = new Object[6];
		params[0] = pageSize;
		params[1] = startAfterValue;
		params[2] = fromValue;
		params[3] = toValue;
		params[4] = 0l;
		params[5] = asOfDt;
		BiIssuanceTriggerCargo[] cargoArray = dbAccessBO.findTANFDailyReaderRecords(methodName, params, issuanceTriggerColl);
		LOGGER.debug(" BITANFIssuanceDailyBOImpl >> createTANFIssuanceMthlyInput :  dbAccessBO.findTANFDailyReaderRecords : cargoArray " + cargoArray.length);
		// Created lazily so a control number can be drawn even if initialize has not built one.
		if (null == controlNumberBO)
			controlNumberBO = new BiControlNumberBO();
		// A new "DC" control number is drawn on every page and overwrites the field. All detail
		// rows inserted until the next page read share it as their batch control number.
		controlNumber = controlNumberBO.getControlNumber("DC");
		LOGGER.debug(" BITANFIssuanceDailyBOImpl >> createTANFIssuanceMthlyInput : DC controlNumber" + controlNumber);
		List<BITANFIssuanceDailyInput> itemsList = new ArrayList<BITANFIssuanceDailyInput>();
		for (BiIssuanceTriggerCargo cargoObj : cargoArray) {
			BITANFIssuanceDailyInput tanfInput = new BITANFIssuanceDailyInput();
			tanfInput.setBiIssuanceTriggerCargo(cargoObj);
			tanfInput.setCaseNum(cargoObj.getCaseNum());
			tanfInput.setRecSeq(cargoObj.getRecSeq());
			itemsList.add(tanfInput);
		}
		LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl - createTANFIssuanceMthlyInput()");
		// Reports this page's row count under the read-total key of the job summary.
		nGBatchJobSummaryVo.updateCountMap("Total number of records read", itemsList.size());
		return itemsList;
	}

	/**
	 * Does no calculation. It only packages the input, its trigger, the as-of date and the job id
	 * into an output, leaving duplicate detection, payee lookup and amount computation to
	 * writeRecord, which reads these values back. userID and timestampNow are only logged here.
	 */
	@Override
	public BITANFIssuanceDailyOutput processRecord(BITANFIssuanceDailyInput tanfinput, String userID, String jobID, Timestamp asOfDate, Timestamp timestampNow,
			NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, InvalidRecordException, Exception {
		LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processRecord() >> userID: {}, jobID: {}, asOfDate: {}, timestampNow: {}", userID, jobID, asOfDate,
				timestampNow);
		BITANFIssuanceDailyOutput tanfOutput = new BITANFIssuanceDailyOutput();
		tanfOutput.setAsOfDate(asOfDate);
		tanfOutput.setJobId(jobID);
		tanfOutput.setIssuanceCargo(tanfinput.getBiIssuanceTriggerCargo());
		tanfOutput.setInputObj(tanfinput);
		LOGGER.debug("Existing BITANFIssuanceDailyBOImpl >> processRecord() >> userID: {}, jobID: {}, asOfDate: {}, timestampNow: {}", userID, jobID, asOfDate,
				timestampNow);
		return tanfOutput;
	}

	/**
	 * Computes the issuance for one trigger and returns an output holding that trigger and the
	 * current payee; the trigger cargo is modified in place. A duplicate returns early with the
	 * benefit text marker and no payee. Otherwise the amount starts at the authorized amount and
	 * loses any recoupment and offset. The resulting issuance, offset and recoupment amounts are
	 * written back onto the trigger for saveBenefitInfo and insertTANFData to read.
	 */
	private BITANFIssuanceDailyOutput processTanfDailyIssuance(BITANFIssuanceDailyInput tanfinput, String userID, String jobID, Timestamp asOfDate,
			Timestamp timestampNow, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException, ApplicationException, RecoveryException {
		LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> userID: {}, jobID: {}, asOfDate: {}, timestampNow: {}", userID, jobID,
				asOfDate, timestampNow);
		BITANFIssuanceDailyOutput tanfOutput = new BITANFIssuanceDailyOutput();
		BiIssuanceTriggerCargo currentTrigger = tanfinput.getBiIssuanceTriggerCargo();
		BiIssuanceTriggerCargo[] currentSSIssuanceTrigger = tanfinput.getSsBiIssuanceTriggerCargo();
		List<BiTanfDetailCargo> tanfDetailList = new ArrayList<BiTanfDetailCargo>();
		List<BiSupportiveServicesCargo> supportiveServiceList = new ArrayList<BiSupportiveServicesCargo>();
		List<BiWarrantPaymentDetailCargo> warrantPaymentDetailList = new ArrayList<BiWarrantPaymentDetailCargo>();
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getRecSeq() >> " + currentTrigger.getRecSeq());
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getCaseNum() >> " + currentTrigger.getCaseNum());
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getEdgNum() >> " + currentTrigger.getEdgNum());
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getAuthorizedAmt() >> " + currentTrigger.getAuthorizedAmt());
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getIssuanceAmt() >> " + currentTrigger.getIssuanceAmt());
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getBenefitTypeCd() >> " + currentTrigger.getBenefitTypeCd());
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getPaymentBeginDt() >> " + currentTrigger.getPaymentBeginDt());
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getPaymentEndDt() >> " + currentTrigger.getPaymentEndDt());
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getManualIssuanceSw() >> "
				+ currentTrigger.getManualIssuanceSw());
		// Offset and recoupment stay 0 unless a branch below calculates them, and 0 is what gets
		// stored on the trigger in that case.
		double offsetAmt = 0.0;
		double recoupmentAmt = 0.0;
		boolean isOffsetCal = false;
		boolean isRecoupmentCal = false;

		// getting pay_end_dt null check
		if (currentTrigger.getPaymentEndDt() == null) {
			LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getPaymentEndDt() >> " + currentTrigger.getPaymentEndDt());
			currentTrigger.setPaymentEndDt(BiUtils.getLastDayOfMonth(currentTrigger.getPaymentBeginDt()));
		}

		// -- duplicate trigger check
		if ((currentTrigger.getBenefitTypeCd().equalsIgnoreCase("IM")
				|| currentTrigger.getBenefitTypeCd().equalsIgnoreCase("RG")
				|| currentTrigger.getBenefitTypeCd().equalsIgnoreCase("IN")
				|| currentTrigger.getBenefitTypeCd().equalsIgnoreCase("IM"))
				&& currentTrigger.getManualIssuanceSw() != 'Y'
				&& (currentTrigger.getSsCategory() == null || "".equals(currentTrigger.getSsCategory()))) {
			LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Condition TRUE ");

			// A duplicate is marked only through the benefit text, which writeRecord matches to
			// set process switch 'O'. The returned output has no payee, and the amounts on the
			// trigger are left as they arrived.
			if (checkDuplicateBenefit(currentTrigger)) {
				LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> Duplicate Trigger Check = True");
				currentTrigger.setUpdateDt(asOfDate);
				currentTrigger.setBenefitText("Duplicate Trigger");
				tanfOutput.setIssuanceCargo(currentTrigger);
				// The exception code and description come from the BATCHEXCEPTIONS reference table
				// under key BI-ITANF-DLY-BI015. If writing the exception record fails, the failure
				// is logged and ignored, so the duplicate is still returned and marked.
				try {
					NGExceptionHandler.insertExceptionRecord("BI-ITANF-DLY", asOfDate, getJobContext().getExecutionId(),
							getStepContext().getStepExecutionId(), "BITANFIssuanceDailyBOImpl",
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI015", "BATCHEXCEPTIONCD"),
							FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-DLY-BI015", "EXCEPTIONDESC"),
							"Duplicate Trigger for record: (REC_SEQ, CASE_NUM) =[" + currentTrigger.getRecSeq() + ", " + currentTrigger.getCaseNum() + "]", userId,
							"REC_CASE_NUM", 0, false);
				} catch (Exception e) {
					logger.log(this, 4, "processTanfDailyIssuance in getItems() : ", e);
					LOGGER.error("Error while inserting exception " + e.getMessage());
				}
				return tanfOutput;
			}
		}

		// The running amount is a float, so authorized amounts are narrowed. For example, 123.45
		// becomes about 123.449997, and all later subtractions work on that value.
		float issuanceAmt = (float) currentTrigger.getAuthorizedAmt();
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> issuanceAmt" + issuanceAmt);
		boolean amtValidated = validationsBO.validateAuthorizedAmount(new Double(issuanceAmt).floatValue());
		LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> Authorized Amt amtValidated: {}", amtValidated);
		if (!amtValidated && currentTrigger.getRecoupmentAmt() == 0) {
		}
		// Counted on the authorized amount before any recoupment or offset, so a trigger reduced
		// to 0 by recoupment is not counted here.
		if (issuanceAmt == 0) {
			nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records");
		}

		// load payee data
		if (currentTrigger.getSsCategory() != null && !"".equals(currentTrigger.getSsCategory())) {
			getPayeeData(currentTrigger, asOfDate, nGBatchJobSummaryVo);
		} else if (currentTrigger.getManualIssuanceSw() == 'Y') {
			LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getManualIssuanceSw() == BiConstants.CHAR_FLAG_YES >> TRUE");
			getManualIssuancePayeeData(currentTrigger, asOfDate, nGBatchJobSummaryVo);
		} else {
			LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentTrigger.getManualIssuanceSw() == BiConstants.CHAR_FLAG_YES >> FALSE");
			getPayeeData(currentTrigger, asOfDate, nGBatchJobSummaryVo);
		}

		// Marks a non-manual UD trigger so the general recoupment after this block is skipped. For
		// such triggers this block alone decides between recoupment and offset.
		boolean triggerUD = false;
		if (currentTrigger.getManualIssuanceSw() != 'Y'
				&& ("UD".equalsIgnoreCase(currentTrigger.getBenefitTypeCd()))) {
			triggerUD = true;
			LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> ED Side Underpayment Trigger >> ");
			LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> BENEFIT_TYPE_CD = UD && MANUAL_ISSUANCE_SW = N");

			// With PAP switch 'Y', recoupment is computed on the full authorized amount and
			// subtracted with no bound. For example, authorized 200 and recoupment 30 leave 170.
			if ('Y' == currentTrigger.getPapSw()) {
				// Do recoupment calculation for TANF block
				double benefitAmt = currentTrigger.getAuthorizedAmt();
				LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> PAP_SW = Y >> benefitAmt >> " + benefitAmt);
				LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> PAP_SW = Y >> asOfDate >> " + asOfDate);
				LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> PAP_SW = Y >> userId >> BIITANFDLY");
				LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> PAP_SW = Y >> recoupmentAmt >> " + recoupmentAmt);
				recoupmentAmt = biCommonBO.calculateTANFRecoupmentAmtIssuanceTrigger(currentTrigger, benefitAmt, asOfDate,
						"BIITANFDLY");

				LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> PAP_SW = Y >> recoupmentAmt >> " + recoupmentAmt);
				issuanceAmt = (float) (issuanceAmt - recoupmentAmt);
				isRecoupmentCal = true;
				LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> PAP_SW = Y >> isRecoupmentCal >> " + isRecoupmentCal);

			} else {
				Timestamp authorizedDt = currentTrigger.getAuthorizationDt();
				// First day of the as-of month, the cutoff that separates past-month payments from
				// current ones.
				Timestamp currentMonth = BiUtils.getFirstDayOfMonth(asOfDate);
				Timestamp paymentBeginDt = currentTrigger.getPaymentBeginDt();
				LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> authorizedDt >> " + authorizedDt);
				LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> currentMonth >> " + currentMonth);
				LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> paymentBeginDt >> " + paymentBeginDt);
				LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> authorizedDt: {}, first date of currentMonth: {}", authorizedDt,
						currentMonth);

				// check if the benefit in the current month or past month.
				if (paymentBeginDt.compareTo(currentMonth) == -1) {
					LOGGER.debug("BITANFIssuanceDailyBOImpl >> SIT_TESTING >> paymentBeginDt.compareTo(currentMonth) == -1 >> TRUE >> Do Offset Calculation");
					LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> Do offset Calculation");
					try {
						currentTrigger.setUpdateUserId(userID);
						offsetAmt = biCommonBO.calculateOffsetAmt(asOfDate, currentTrigger);
						LOGGER.debug("BITANFIssuanceDailyBOImpl >> biCommonBO.calculateOffsetAmt >> offsetAmt >> " + offsetAmt);

						isOffsetCal = true;
						LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> Offset Calculation Done; offsetAmt: {}", offsetAmt);
					} catch (Exception e) {
						logger.log(this, 4, "processTanfDailyIssuance in getItems() : ", e);
						Debug.println("Error calculating offset amount for daily issuances. Message: " + e.getMessage());
						throw new IssuanceException("Error calculating offset amount for daily issuances. Message: " + e.getMessage());
					}

				} else {
					LOGGER.debug("BITANFIssuanceDailyBOImpl >> SIT_TESTING >> paymentBeginDt.compareTo(currentMonth) == -1 >> TRUE >> Do Recoupment Calculation");
					LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> Do recoupment Calculation");
					// Do recoupment calculation for TANF block
					double benefitAmt = 0.0;
					benefitAmt = currentTrigger.getAuthorizedAmt();
					double grantBenefitAmt = currentTrigger.getAuthorizedAmt();
					LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> benefitAmt >> " + benefitAmt);
					LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> grantBenefitAmt >> " + grantBenefitAmt);

					// Zero or negative authorized amounts skip recoupment entirely, leaving
					// recoupmentAmt at 0.
					if (benefitAmt > 0) {
						LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> benefitAmt >> " + benefitAmt);
						LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> asOfDate >> " + asOfDate);
						LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> userId >> BIITANFDLY");
						LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> recoupmentAmt >> " + recoupmentAmt);
						LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> grantBenefitAmt >> " + grantBenefitAmt);

						recoupmentAmt = biCommonBO.calculateTANFRecoupmentAmtIssuanceTrigger(currentTrigger, benefitAmt, asOfDate,
								"BIITANFDLY");
						LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> recoupmentAmt >> " + recoupmentAmt);

						// The subtraction happens only when the recoupment is positive and no
						// larger than the grant. Authorized 100 with recoupment 40 issues 60. With
						// recoupment 150 the amount stays 100, while 150 is still what gets stored
						// as the recoupment amount.
						if (recoupmentAmt > 0 && grantBenefitAmt >= recoupmentAmt) {
							LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> grantBenefitAmt >= recoupmentAmt >> ");
							issuanceAmt = (float) (issuanceAmt - recoupmentAmt);
							LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance : issuanceAmt " + issuanceAmt);
						}
						isRecoupmentCal = true;
						LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> Do Recoupment >> isRecoupmentCal >> " + isRecoupmentCal);

					}

				}
			}
		}

		// For supportive-service triggers, recoupment applies only when the subtype's RECOUPABLE
		// value in SUPPORTIVESERVICESUBCATEGORY is "Y" after trimming. A null or other value means
		// no recoupment, and a lookup failure aborts the record.
		if (currentTrigger.getSsCategory() != null && currentTrigger.getSsType() != null) {
			String recoupmentFlag = "";
			try {
				recoupmentFlag = FwReferenceTableManager.getValueByColumn(true, "SUPPORTIVESERVICESUBCATEGORY", currentTrigger.getSsType(), "RECOUPABLE");
			} catch (Exception e) {
				logger.log(this, 4, "processTanfDailyIssuance in getItems() : ", e);
				throw new IssuanceException("Error while retrieving SS refrence table" + e.getMessage());
			}
			if (recoupmentFlag != null && "Y".equals(recoupmentFlag.trim())) {
				recoupmentAmt = biCommonBO.calculateTANFRecoupmentAmtIssuanceTrigger(currentTrigger, currentTrigger.getAuthorizedAmt(), asOfDate,
						"BIITANFDLY");
				issuanceAmt = new Float(issuanceAmt - recoupmentAmt);
			}
		} else if (!triggerUD && currentTrigger.getManualIssuanceSw() != 'Y') {
			recoupmentAmt = biCommonBO.calculateTANFRecoupmentAmtIssuanceTrigger(currentTrigger, currentTrigger.getAuthorizedAmt(), asOfDate,
					"BIITANFDLY");
			issuanceAmt = new Float(issuanceAmt - recoupmentAmt);
		}
		// The offset is subtracted last, after any recoupment. A past-month UD trigger with
		// authorized 300 and offset 120 ends at 180.
		if (isOffsetCal) {
			issuanceAmt = (float) (issuanceAmt - offsetAmt);
		}
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> issuanceAmt >> " + issuanceAmt);
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> isRecoupmentCal >> " + offsetAmt);
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> isRecoupmentCal >> " + offsetAmt);
		// These values written back onto the trigger are what insertTANFData copies into the
		// detail row and what the list writeRecord sums as dollars issued.
		currentTrigger.setIssuanceAmt(issuanceAmt);
		currentTrigger.setOffsetAmt(offsetAmt);
		currentTrigger.setRecoupmentAmt(recoupmentAmt);

		LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> Authorized Amt amtValidated: {}", issuanceAmt);

		tanfOutput.setIssuanceCargo(currentTrigger);
		// This hands over the field's reference, so the output and insertTANFData see the same
		// payee object.
		tanfOutput.setPayeeCargo(payeeCargo);

		LOGGER.debug("BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance >> END >> ");
		LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl >> processTanfDailyIssuance() >> userID: {}, jobID: {}, asOfDate: {}, timestampNow: {}", userID, jobID, asOfDate,
				timestampNow);

		return tanfOutput;

	}

	/**
	 * Processes one output fully: it recomputes the issuance, then either marks a duplicate or
	 * saves the benefit and its side records before updating the trigger. The user id passed down
	 * is the job name with hyphens removed.
	 */
	@Override
	public void writeRecord(BITANFIssuanceDailyOutput tanfOutputForProcessing, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws IssuanceException, ApplicationException, RecoveryException {

		String jobName = getJobContext().getJobName();
		String userId = BIBatchUtil.removeCharacter(getJobContext().getJobName(), "-");
		// Initialize the properties context
		BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// Aligns the shared as-of field with this record before any helper that reads it runs.
		setAsOfDate(tanfOutputForProcessing.getAsOfDate());
		BITANFIssuanceDailyOutput tanfOutput = processTanfDailyIssuance(tanfOutputForProcessing.getInputObj(), userId, tanfOutputForProcessing.getJobId(),
				tanfOutputForProcessing.getAsOfDate(), BIBatchUtil.getTimestampNow(), nGBatchJobSummaryVo);
		LOGGER.debug("Issuance Trigger" + tanfOutput.getIssuanceCargo());
		LOGGER.debug("Payee Trigger" + tanfOutput.getPayeeCargo());
		LOGGER.debug("Exception ? " + tanfOutput.isException());
		LOGGER.debug("Duplicate Exception ? " + tanfOutput.isDuplicate());
		LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl >> writeRecord() >> Exception: {}, Duplicate Exception: {}", tanfOutput.isException(),
				tanfOutput.isDuplicate());
		tanfOutput.setAsOfDate(asOfDate);
		BiIssuanceTriggerCargo currentTrigger = tanfOutput.getIssuanceCargo();
		// The marker text set by processTanfDailyIssuance decides the branch. Duplicates only get
		// process switch 'O' and a trigger update, with no benefit, clock, supportive-service or
		// UPA record.
		if ("Duplicate Trigger".equalsIgnoreCase(currentTrigger.getBenefitText())) {
			currentTrigger.setProcessSw('O');
			List<BiIssuanceTriggerCargo> issuanceCargos = new ArrayList<BiIssuanceTriggerCargo>();
			issuanceCargos.add(currentTrigger);
			updateIssuanceTrigger(issuanceCargos);
		} else {
			BiPayeeInfoCargo payeeInfoCargo = tanfOutput.getPayeeCargo();
			List<BiIssuanceTriggerCargo> issuanceCargos = new ArrayList<BiIssuanceTriggerCargo>();
			asOfDate = tanfOutput.getAsOfDate();
			LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl >> writeRecord() >> asOfDate: {}", asOfDate);

			// Must run first, because it draws the benefit number that tickTANFClock later reads
			// from the field.
			saveBenefitInfo(currentTrigger, payeeInfoCargo, nGBatchJobSummaryVo);
			// The 'P' switch reaches the database only through the update at the end, after all
			// inserts. An exception in any earlier step therefore leaves the trigger unmarked, and
			// the chunk transaction rolls back.
			currentTrigger.setProcessSw('P');
			issuanceCargos.add(currentTrigger);
			// Supportive-service rows are updated only when the type, the category and a nonzero
			// supportive-service sequence are all present.
			if (currentTrigger.getSsType() != null && currentTrigger.getSsCategory() != null && currentTrigger.getSsRecSeq() != 0l) {
				updateSupportiveServices(currentTrigger);
			}

			// The clock ticks only for non-manual triggers with neither category nor type set.
			// payeeInfoCargo is non-null here because both payee lookups throw when no payee is
			// found.
			if (currentTrigger.getManualIssuanceSw() != 'Y'
					&& currentTrigger.getSsCategory() == null
					&& currentTrigger.getSsType() == null) {
				LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl >> writeRecord() >> create TANF TimeLimit trigger");
				tickTANFClock(currentTrigger, benefitNumber, payeeInfoCargo.getAddrCounty());
			}
			biCommonBO.insertUPATrigger(currentTrigger);
			updateIssuanceTrigger(issuanceCargos);
		}
	}

	/**
	 * Writes each cargo through the shared trigger collection, creating that collection first if
	 * initialize has not run.
	 */
	private void updateIssuanceTrigger(List<BiIssuanceTriggerCargo> issuanceCargos) throws IssuanceException {
		if (null == issuanceTriggerCollection)
			issuanceTriggerCollection = new BiIssuanceTriggerCollection();
		for (BiIssuanceTriggerCargo each : issuanceCargos) {
			dbAccessBO.updateIssuanceTriggerTable(each, issuanceTriggerCollection);
		}
	}

	/**
	 * Resets every helper and the payee through initialize, then reads approved triggers for the
	 * as-of date. It returns their sequence numbers in query order, for the partitioner to split.
	 * Calling it again discards the helpers created before.
	 */
	@Override
	public List<Long> getTANFUnProcessedRecords(Timestamp asOfDate) throws IssuanceException {
		LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> getTANFUnProcessedRecords() ");
		initialize(asOfDate);
		List<Long> id = new ArrayList<Long>();
		BiIssuanceTriggerCargo[] records = getDailyTANFBenefits(asOfDate);
		LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> getTANFUnProcessedRecords() >> no. of records: " + records.length);
		for (final BiIssuanceTriggerCargo row : records) {
			id.add(row.getRecSeq());
		}
		LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl >> getTANFUnProcessedRecords() ");
		return id;
	}

	private void initialize(Timestamp asOfDate) {
		LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> initialize() ");
		dbAccessBO = new BiDBAccessBO();
		issuanceTriggerCollection = new BiIssuanceTriggerCollection();
		biCommonBO = new BICommonBO(null);
		payeeCargo = new BiPayeeInfoCargo();
		validationsBO = new BiValidationsBO();
		controlNumberBO = new BiControlNumberBO();
		LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl >> initialize() ");
	}

	/**
	 * Passes approval indicator 'A' and the as-of date as the authorization date to the
	 * "findByTANFPartitionerAllTriggers" query as its criteria.
	 */
	private BiIssuanceTriggerCargo[] getDailyTANFBenefits(Timestamp asOfDate) throws IssuanceException {
		LOGGER.debug("Inside BITANFIssuanceDailyBOImpl >> getDailyTANFBenefits() ");
		BiIssuanceTriggerCargo params = new BiIssuanceTriggerCargo();
		params.setApprovalInd('A');
		params.setAuthorizationDt(asOfDate);
		BiIssuanceTriggerCargo[] resultSet = null;
		resultSet = dbAccessBO.readIssuanceTriggerTable("findByTANFPartitionerAllTriggers", params, issuanceTriggerCollection);
		LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl >> getDailyTANFBenefits() ");
		return resultSet;
	}

	/**
	 * Get the payee information for the case.
	 * 
	 * @param record
	 * @param asOfDate
	 * @param nGBatchJobSummaryVo
	 * @throws IssuanceException
	 */
	public void getPayeeData(BiIssuanceTriggerCargo record, Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
		LOGGER.debug("~~~~Daily TANF Assistance >> getPayeeData called ~~~~");

		try {
			// Clearing first means a failed lookup cannot leave the previous record's payee in
			// place. If the lookup throws or returns null, payeeCargo stays null and the record
			// fails.
			payeeCargo = null;
			payeeCargo = biCommonBO.getPayeeInfo(record.getEdgNum(), record.getCaseNum(), asOfDate);
			LOGGER.debug("~~~~Successfully called getPayeeData >> getPayeeData called ~~~~");
		} catch (ApplicationException e) {
			logger.log(this, 4, "getPayeeData in getItems() : ", e);
			Debug.println("Error while retrieving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retrieving payee info. " + e.getMessage());
		} catch (FrameworkException e) {
			logger.log(this, 4, "getPayeeData in getItems() : ", e);
			Debug.println("Error while retrieving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retrieving payee info. " + e.getMessage());
		}
		if (null == payeeCargo) {
			Debug.println("Payee information not available. EDG Number = " + record.getEdgNum());
			throw new IssuanceException("Payee information not available. EDG Number = " + record.getEdgNum());
		}
		LOGGER.debug("BITANFIssuanceDailyBOImpl >> SIT_TESTING >> getPayeeData >> payeeCargo >> " + payeeCargo);
		LOGGER.debug("~~~~Daily TANF Assistance >> getPayeeData completed ~~~~");
	}

	/**
	 * Check for duplicate TANF Benefit record.
	 * 
	 * @param issCargo
	 * @return
	 * @throws IssuanceException
	 */
	private boolean checkDuplicateBenefit(BiIssuanceTriggerCargo issCargo) throws IssuanceException {
		LOGGER.debug("~~~~Daily TANF Assistance >> checkDuplicateBenefit called ~~~~");
		BiTanfDetailCollection tanfDetailCollection = new BiTanfDetailCollection();
		BiWarrantPaymentDetailCollection warrantTriggerColl = new BiWarrantPaymentDetailCollection();
		boolean statusFlag = false;
		// Both lookups use the EDG number, program code and payment period. The end date has
		// already been defaulted by the caller when it was missing.
		BiTanfDetailCargo params = new BiTanfDetailCargo();
		params.setEdgNum(issCargo.getEdgNum());
		params.setProgramCd(issCargo.getProgramCd());
		params.setPaymentBeginDt(issCargo.getPaymentBeginDt());
		params.setPaymentEndDt(issCargo.getPaymentEndDt());
		BiTanfDetailCargo[] duplicateBenefitCargos = null;
		duplicateBenefitCargos = dbAccessBO.readTANFDetailTable("findDuplicateBenefit", params, tanfDetailCollection);
		// A null or empty result counts as no match. The warrant table is searched only when the
		// TANF detail table has none.
		if (null != duplicateBenefitCargos && duplicateBenefitCargos.length > 0) {
			statusFlag = true;
		} else {
			// The warrant lookup also keys on the trace id taken from the trigger's benefit record
			// link.
			BiWarrantPaymentDetailCargo param = new BiWarrantPaymentDetailCargo();
			param.setEdgNum(issCargo.getEdgNum());
			param.setEdgTraceId(issCargo.getBenefitRecLink());
			param.setProgramCd(issCargo.getProgramCd());
			param.setPaymentBeginDt(issCargo.getPaymentBeginDt());
			param.setPaymentEndDt(issCargo.getPaymentEndDt());
			BiWarrantPaymentDetailCargo[] duplicateWarrBen = null;
			duplicateWarrBen = dbAccessBO.readWarrantPaymentDetailTable("findDuplicateBenefit", param, warrantTriggerColl);
			if (null != duplicateWarrBen && duplicateWarrBen.length > 0) {
				statusFlag = true;
			}
		}
		LOGGER.debug("~~~~Daily TANF Assistance >> checkDuplicateBenefit completed ~~~~");
		return statusFlag;
	}

	/**
	 * Save the TANF Benefit record in the benefit records tables
	 * 
	 * @param currentRecord
	 * @param payee
	 * @param nGBatchJobSummaryVo
	 * @throws IssuanceException
	 */
	private void saveBenefitInfo(BiIssuanceTriggerCargo currentRecord, BiPayeeInfoCargo payee, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws IssuanceException {
		LOGGER.debug("~~~~Daily TANF Assistance >> saveBenefitInfo called ~~~~");

		double issuanceAmt = currentRecord.getIssuanceAmt();
		double totalIssuedAmt = 0.0;

		try {
			// A fresh benefit number is drawn for every saved record. Both failure types are
			// converted to IssuanceException so the chunk rolls back.
			benefitNumber = controlNumberBO.getTFBenefitNum();
			LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl >> saveBenefitInfo() >> benefitNumber: {}", benefitNumber);
		} catch (IssuanceException e1) {
			logger.log(this, 4, "IssuanceException in getItems() : ", e1);
			Debug.println("Error getting Benefit number. Message: " + e1.getMessage());
			throw new IssuanceException("Error getting Benefit number. Message: " + e1.getMessage());
		} catch (BiAbortJobException e1) {
			logger.log(this, 4, "BiAbortJobException in getItems() : ", e1);
			Debug.println("Error getting Benefit number. Message: " + e1.getMessage());
			throw new IssuanceException("Error getting Benefit number. Message: " + e1.getMessage());
		}

		if (null == benefitNumber) {
			LOGGER.debug("Benefit number not available.benefitNumber is null");
			Debug.println("Benefit number not available. EDG Number = " + currentRecord.getEdgNum());
			throw new IssuanceException("Benefit number not available. EDG Number = " + currentRecord.getEdgNum());
		}

		// Payees with issuance method "WT" are issued through the common warrant routine. Any
		// other method, a null method or a null payee goes to issueRegularBenefit.
		if (null != payee && null != payee.getIssuanceMethodCd() && "WT".equals(payee.getIssuanceMethodCd())) {
			LOGGER.debug("~~~~Daily TANF Assistance >> saveBenefitInfo called >> Insert into BI_WARRANT_DETAIL Table ~~~~");
			biCommonBO.issueWarrantBenefit(currentRecord, payee, asOfDate, "BIITANFDLY", benefitNumber);
		} else {
			LOGGER.debug("~~~~Daily TANF Assistance >> saveBenefitInfo called >> Insert into BI_TANF_DETAIL Table ~~~~");
			issueRegularBenefit(currentRecord, payee);
		}
		try {
			totalIssuedAmt = FwCurrencyHelper.sum(issuanceAmt, totalIssuedAmt);
			LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl >> saveBenefitInfo() >> totalIssuedAmt: {}", totalIssuedAmt);
		} catch (Exception e) {
			logger.log(this, 4, "saveBenefitInfo in getItems() : ", e);
			Debug.println("Error in using currency helper to add the total issued amount " + currentRecord.getEdgNum());
		}
		LOGGER.debug("~~~~Daily TANF Assistance >> saveBenefitInfo completed ~~~~");
	}

	/**
	 * Issue TANF Benefit.
	 * 
	 * @param record
	 * @param payee
	 * @throws IssuanceException
	 */
	private void issueRegularBenefit(BiIssuanceTriggerCargo record, BiPayeeInfoCargo payee) throws IssuanceException {
		LOGGER.debug("~~~~Daily TANF Assistance >> issueRegularBenefit called ~~~~");

		// The payee row is inserted before the detail row. Both carry the benefit number from the
		// field, and the user id is the job name without hyphens.
		biCommonBO.insertPayeeData(payee, benefitNumber, record.getCaseNum(), record.getEdgNum(), record.getBenefitRecLink(),
				"BI-ITANF-DLY".replace("-", ""));
		insertTANFData(record, payee);
		LOGGER.debug("~~~~Daily TANF Assistance >> issueRegularBenefit completed ~~~~");
	}

	/**
	 * Builds one BI_TANF_DETAIL row from the trigger, with amounts already reduced by
	 * processTanfDailyIssuance. The row also takes the benefit and control numbers held in fields
	 * and the as-of date, and county, alternate-payee flag and sometimes individual id from the
	 * payeeCargo field.
	 */
	public void insertTANFData(BiIssuanceTriggerCargo record, BiPayeeInfoCargo payee) throws IssuanceException {
		LOGGER.debug(" ~~~~DailyTANFIssuance >> insertTANFData() called (Trying to save data in BI_TANF_DETAIL table)");
		char fundingSrc = ' ';
		BiTanfDetailCargo tanfDetailRecord = new BiTanfDetailCargo();
		tanfDetailRecord.setCreateUserId("BIITANFDLY");
		tanfDetailRecord.setEmployedSw(record.getEmployedSw());
		tanfDetailRecord.setCaseNum(record.getCaseNum());
		tanfDetailRecord.setEdgNum(record.getEdgNum());
		tanfDetailRecord.setEdgTraceId(record.getBenefitRecLink());

		tanfDetailRecord.setBenefitTypeCd(record.getBenefitTypeCd());
		tanfDetailRecord.setIssuanceMethodCd(payee.getIssuanceMethodCd());
		// Requires a page read to have set controlNumber on this instance. Otherwise parseLong
		// throws NumberFormatException, which escapes as a runtime exception.
		tanfDetailRecord.setBatchControlNum(Long.parseLong(controlNumber));

		// Uses the three characters at positions 2 to 4 of the string BiUtils.getJulianDate
		// returns for the as-of date.
		tanfDetailRecord.setBatchNum(BiUtils.getJulianDate(getAsOfDate()).substring(2, 5));
		tanfDetailRecord.setBenefitNum(benefitNumber);
		tanfDetailRecord.setProgramCd(record.getProgramCd());
		tanfDetailRecord.setTypeOfAssistanceCd(record.getTypeOfAssistanceCd());
		// The trigger's individual id wins when positive; zero or negative falls back to the
		// payee's id.
		if (record.getIndvId() > 0)
			tanfDetailRecord.setIndvId(record.getIndvId());
		else
			tanfDetailRecord.setIndvId(payeeCargo.getIndvId());
		tanfDetailRecord.setBenBeginDt(getAsOfDate());
		tanfDetailRecord.setStatusDt(getAsOfDate());
		tanfDetailRecord.setIssueDt(asOfDate);
		tanfDetailRecord.setPaymentBeginDt(record.getPaymentBeginDt());
		tanfDetailRecord.setPaymentEndDt(record.getPaymentEndDt());
		// Built from the as-of date's month and day together with the fiscal year BiUtils derives
		// from that date.
		tanfDetailRecord.setAppropriationYearDt(BiUtils.getTimestamp(Integer.parseInt(BiUtils.getMonth(asOfDate)), Integer.parseInt(BiUtils.getDay(asOfDate)),
				Integer.parseInt(BiUtils.getFiscalYear(asOfDate))));
		// Takes the later of the payment begin date and the as-of date. Begin 1 June with as-of 20
		// May gives 1 June; begin 1 May gives 20 May.
		if (record.getPaymentBeginDt().after(asOfDate))
			tanfDetailRecord.setAccessibilityDt(record.getPaymentBeginDt());
		else
			tanfDetailRecord.setAccessibilityDt(asOfDate);
		tanfDetailRecord.setAuthorizedAmt(record.getAuthorizedAmt());
		tanfDetailRecord.setIssuanceAmt(record.getIssuanceAmt());
		tanfDetailRecord.setRecoupmentAmt(record.getRecoupmentAmt());
		tanfDetailRecord.setOffsetAmt(record.getOffsetAmt());
		tanfDetailRecord.setCgSize(record.getCgSize());
		tanfDetailRecord.setReasonCd(record.getReasonCd());
		tanfDetailRecord.setComments(record.getBenefitText());
		tanfDetailRecord.setCountyCd(payeeCargo.getAddrCounty());
		tanfDetailRecord.setCountOfCgAdults(record.getCountOfCgAdults());
		tanfDetailRecord.setCountOfCgChild(record.getCountOfCgChild());
		tanfDetailRecord.setExtendedFipSw(record.getExtendedFipSw());
		// Only an 'S' state funding indicator yields state funding. Every other value, blank
		// included, is recorded as 'F'.
		if (record.getStateFundingInd() == 'S') {
			fundingSrc = 'S';
		} else {
			fundingSrc = 'F';
		}
		tanfDetailRecord.setFundingSourceCd(fundingSrc);
		tanfDetailRecord.setManualIssuanceSw(record.getManualIssuanceSw());
		tanfDetailRecord.setOriginalBenefitNum(record.getOriginalBenNum());
		// Every new row starts with status "AK" and, further down, process switch 'N'.
		tanfDetailRecord.setStatusCd("AK");
		// The flag comes from the payeeCargo field. The manual "T" path sets it true, so those
		// rows get 'Y'.
		if (payeeCargo.isAltPayee()) {
			tanfDetailRecord.setAuthorizedRepSw('Y');
		} else {
			tanfDetailRecord.setAuthorizedRepSw('N');
		}
		// A payment that begins on day "01" is not prorated; one beginning on the 16th is marked
		// 'Y'.
		if (null != record.getPaymentBeginDt()) {
			if (BiUtils.getDay(record.getPaymentBeginDt()).equalsIgnoreCase("01"))
				tanfDetailRecord.setProratedSw('N');
			else
				tanfDetailRecord.setProratedSw('Y');
		} else {
			tanfDetailRecord.setProratedSw('N');
		}

		// check for conversion
		BICommonBO biCommonBO = new BICommonBO(null);
		try {
			if (biCommonBO.isCaseConverted(record.getCaseNum(), record.getProgramCd())) {
				tanfDetailRecord.setConversionSw('Y');
			} else {
				tanfDetailRecord.setConversionSw('N');
			}
		} catch (Exception e1) {
			LOGGER.debug(" Error in BITANFIssuanceDailyBOImpl - insertTANFData()", e1);
			throw new IssuanceException(e1.getMessage());
		}

		// The coverage group of the trigger becomes the row's benefit type, separate from its
		// benefit type code.
		tanfDetailRecord.setBiBenefitTypeCd(record.getCoverageGroup());
		tanfDetailRecord.setSsCategory(record.getSsCategory());
		tanfDetailRecord.setSsType(record.getSsType());
		tanfDetailRecord.setProcessSw('N');
		BiTanfDetailCollection tanfDetailCollection = new BiTanfDetailCollection();
		LOGGER.debug(" ~~~~DailyTANFIssuance >> insertTANFData() : dbAccessBO.insertIntoTANFDetailTable before method");
		dbAccessBO.insertIntoTANFDetailTable(tanfDetailRecord, tanfDetailCollection);
		LOGGER.debug(" ~~~~DailyTANFIssuance >> insertTANFData() completed (Trying to save data in BI_TANF_DETAIL table)");
	}

	/**
	 * Insert the TANF time limit trigger for the issued benefit.
	 * 
	 * @param record
	 * @param benefitNumber
	 * @param county
	 * @throws IssuanceException
	 */
	private void tickTANFClock(BiIssuanceTriggerCargo record, String benefitNumber, String county) throws IssuanceException {
		LOGGER.debug("~~~~Daily TANF Assistance >> tickTANFClock called ~~~~");
		// insert the time limit trigger
		LOGGER.debug("~~~~Daily TANF Assistance >> caseNum: {}, benefitNum: {}", record.getCaseNum(), benefitNumber);
		try {
			// Sends "RI" as the trigger code and the as-of date for both date arguments. The
			// county comes from the payee, and the clock gets the authorized amount rather than
			// the amount left after recoupment and offset. Any failure becomes IssuanceException.
			biCommonBO.insertTimeLimitTrigger(record.getCaseNum(), record.getEdgNum(), record.getBenefitMonth(), benefitNumber, "RI",
					BiUtils.trimValue("BI-ITANF-DLY", "-"), asOfDate, asOfDate, record.getBenefitRecLink(), county,
					record.getAuthorizedAmt());
		} catch (Exception e) {
			logger.log(this, 4, "tickTANFClock in getItems() : ", e);
			throw new IssuanceException("Error while incrementing TANF clock. " + e.getMessage());
		}
		LOGGER.debug("~~~~Daily TANF Assistance >> tickTANFClock completed ~~~~");
	}

	/**
	 * Resolves the payee for a manual trigger by its payee code. "M" uses the SNAP payee lookup,
	 * "T" builds an alternate payee from the trigger and the protective-payee record, and any
	 * other code, null included, throws IssuanceException. The result lands in payeeCargo.
	 */
	private void getManualIssuancePayeeData(BiIssuanceTriggerCargo record, Timestamp asOfDt, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {
		LOGGER.debug("Inside BITANFIssuanceDailyBOImpl - getManualIssuancePayeeData()");
		LOGGER.debug("~~~~ Trying to fetch the payee record for CASE_NUM = " + record.getCaseNum());
		try {
			if ("M".equals(record.getPayeeCd())) {
				payeeCargo = null;
				payeeCargo = biCommonBO.getSNAPPayeeInfo(record, asOfDt);
				// The trigger's issuance method replaces the looked-up one only when the lookup
				// found a payee; a null result fails the check at the end.
				if (null != payeeCargo)
					payeeCargo.setIssuanceMethodCd(record.getIssuanceMethodCd());
			} else if ("T".equals(record.getPayeeCd())) {
				payeeCargo = new BiPayeeInfoCargo();
				payeeCargo.setIndvId(record.getIndvId());
				payeeCargo.setIssuanceMethodCd(record.getIssuanceMethodCd());
				// The county comes from the case's service site, since the protective-payee record
				// supplies no county here.
				payeeCargo.setAddrCounty(biCommonBO.getServiceSiteCountyCode(record.getCaseNum()));
				DcPayeeCargo alternatePayee = biCommonBO.fetchAlternatePayeeInfo(record.getCaseNum(), record.getEdgNum());
				// Without a protective-payee record the trigger cannot be issued, so the record
				// fails here.
				if (null == alternatePayee) {
					throw new IssuanceException("Error while retrieving payee info. Protective Payee Details does not exist. ");
				}
				// Alternate-payee type "AP" and the alt flag make insertTANFData record an
				// authorized representative.
				payeeCargo.setClientPayeeTypeCd("AP");
				payeeCargo.setIsAltPayee(true);
				payeeCargo.setPrefixName(alternatePayee.getPrefixName());
				payeeCargo.setFirstName(alternatePayee.getFirstName());
				payeeCargo.setMidName(alternatePayee.getMidName());
				payeeCargo.setLastName(alternatePayee.getLastName());
				payeeCargo.setSufxName(alternatePayee.getSufxName());
				payeeCargo.setAddrAptNum(alternatePayee.getAddrAptNum());
				payeeCargo.setAddrCity(alternatePayee.getAddrCity());
				payeeCargo.setAddrDwellingTypeCd(alternatePayee.getAddrDwellingTypeCd());
				payeeCargo.setAddrLine(alternatePayee.getAddrLine());
				payeeCargo.setAddrLine1(alternatePayee.getAddrLine1());
				payeeCargo.setAddrLine2(alternatePayee.getAddrLine2());
				payeeCargo.setAddrStateCd(alternatePayee.getAddrStateCd());
				payeeCargo.setAddrStDirCd(alternatePayee.getAddrStDirCd());
				payeeCargo.setAddrStNm(alternatePayee.getAddrStNm());
				payeeCargo.setAddrStNum(alternatePayee.getAddrStNum());
				payeeCargo.setAddrStNumFrac(alternatePayee.getAddrStNumFrac());
				payeeCargo.setAddrStDirCd(alternatePayee.getAddrStDirCd());
				payeeCargo.setAddrStTypeCd(alternatePayee.getAddrStTypeCd());
				payeeCargo.setAddrZip4(alternatePayee.getAddrZip4());
				payeeCargo.setAddrZip5(alternatePayee.getAddrZip5());
			} else {
				throw new IssuanceException("Error while retrieving payee info. BI_ISSUANCE_TRIGGER.PAYEE_CD is null. ");
			}

		} catch (ApplicationException e) {
			logger.log(this, 4, "getManualIssuancePayeeData in getItems() : ", e);
			LOGGER.debug("Error while retrieving payee info. " + e.getMessage());
			Debug.println("Error while retrieving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retrieving payee info. " + e.getMessage());
		} catch (FrameworkException e) {
			logger.log(this, 4, "getManualIssuancePayeeData in getItems() : ", e);
			LOGGER.debug("Error while retrieving payee info. " + e.getMessage());
			Debug.println("Error while retrieving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retrieving payee info. " + e.getMessage());
		}

		if (null == payeeCargo) {
			LOGGER.debug("Payee information not available. EDG Number = " + record.getEdgNum());
			Debug.println("Payee information not available. EDG Number = " + record.getEdgNum());
			throw new IssuanceException("Payee information not available. EDG Number = " + record.getEdgNum());
		}
		LOGGER.debug("~~~~ COMPLETED fetching the payee record for CASE_NUM = " + record.getCaseNum());
		LOGGER.debug("Exiting BITANFIssuanceDailyBOImpl - getManualIssuancePayeeData()");
	}

	/**
	 * Writes a chunk in a new transaction. Each non-null output goes through the single-record
	 * writeRecord in order. The first failure flags that output, counts the whole chunk as rolled
	 * back and rethrows as IssuanceException, which is listed in rollbackFor, so the chunk's
	 * writes are undone.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = { IssuanceException.class, NGBatchSkipRecordException.class,
			NGBatchException.class })
	public void writeRecord(List<BITANFIssuanceDailyOutput> mthlyOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException {

		for (BITANFIssuanceDailyOutput tanfOutput : mthlyOutput) {
			try {
				if (null != tanfOutput) {
					writeRecord(tanfOutput, nGBatchJobSummaryVo);
				}
			} catch (Exception e) {
				tanfOutput.setExceptionLog('Y');
				// The whole chunk size is counted, not the number of records written before the
				// failure: a chunk of 10 failing at the fourth adds 10.
				nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", mthlyOutput.size());
				throw new IssuanceException(e.getMessage());
			}
		}
		// Tallies run only after every record succeeded. Switch 'O' counts as a duplicate;
		// anything else counts as updated and adds its issuance amount, so outputs issuing 450 and
		// 180 add 630.
		for (BITANFIssuanceDailyOutput tanfOutput : mthlyOutput) {
			if (tanfOutput.getIssuanceCargo().getProcessSw() == 'O') {
				nGBatchJobSummaryVo.updateCountMap("Total Number of records marked as Duplicate");
			} else {
				nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
				nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", tanfOutput.getIssuanceCargo().getIssuanceAmt());
			}
		}
	}

	/**
	 * Flags every supportive-service row that "findBySSRecSeq" matches for this trigger as
	 * processed ('Y') under the batch user, saving them in one update call. With no matches,
	 * update() runs on an empty collection. Any failure becomes an IssuanceException without a
	 * message.
	 */
	public void updateSupportiveServices(BiIssuanceTriggerCargo cargo) throws IssuanceException {
		BiSupportiveServicesCollection issuanceTriggerColl = new BiSupportiveServicesCollection();
		BiSupportiveServicesCollection updateColl = new BiSupportiveServicesCollection();
		String methodName = "findBySSRecSeq";
		Object[] params = new Object[1];
		params[0] = cargo;
		BiSupportiveServicesCargo[] cargoArray = null;
		BiDBAccessBO dbBo = new BiDBAccessBO();
		try {
			cargoArray = dbBo.findSuppServicesRecords(methodName, params, issuanceTriggerColl);
			if (null != cargoArray && cargoArray.length > 0) {
				for (BiSupportiveServicesCargo suppCargo : cargoArray) {
					suppCargo.setUpdateUserId("BIITANFDLY");
					suppCargo.setProcessFlg('Y');
					updateColl.add(suppCargo);
				}
			}

			updateColl.update();
		} catch (Exception e) {
			logger.log(this, 4, "updateSupportiveServices in getItems() : ", e);
			throw new IssuanceException();
		}
	}

	/**
	 * Runs the named select on the given collection and returns its result cast to a cargo array.
	 * Framework and application errors become IssuanceException.
	 */
	public BiSupportiveServicesCargo[] findManualSuppServicesRecords(String methodName, Object[] params, BiSupportiveServicesCollection issuanceTriggerColl)
			throws IssuanceException {

		BiSupportiveServicesCargo[] cargoList = { new BiSupportiveServicesCargo() };
		try {
			cargoList = (BiSupportiveServicesCargo[]) issuanceTriggerColl.select(methodName, params);
		} catch (FrameworkException e) {
			logger.log(this, 4, "findManualSuppServicesRecords in getItems() : ", e);
			Debug.println("findSuppServicesRecords >> Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());

		} catch (ApplicationException e) {
			logger.log(this, 4, "findManualSuppServicesRecords in getItems() : ", e);
			Debug.println("findSuppServicesRecords >> Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());
			throw new IssuanceException("Error Reading BI_SUPPORTIVE_SERVICES. Message: " + e.getMessage());
		}

		return cargoList;
	}

	@Override
	public void setJobContext(JobContext jobContext) {
		this.jobContext = jobContext;

	}

	@Override
	public void setStepContext(StepContext stepContext) {
		this.stepContext = stepContext;

	}

	@Override
	public JobContext getJobContext() {
		return this.jobContext;
	}

	@Override
	public StepContext getStepContext() {
		return this.stepContext;
	}

	/**
	 * Reports whether any supportive-service row matched by "findBySSRecSeq" for the trigger has
	 * EDBC action code "31". No rows or a null result give false, and query errors become
	 * IssuanceException.
	 */
	@Override
	public boolean checkSupportiveServices(BiIssuanceTriggerCargo cargo) throws IssuanceException {
		BiSupportiveServicesCollection issuanceTriggerColl = new BiSupportiveServicesCollection();
		boolean isPending = false;
		String methodName = "findBySSRecSeq";
		Object[] params = new Object[1];
		params[0] = cargo;
		BiSupportiveServicesCargo[] cargoArray = null;
		BiDBAccessBO dbBo = new BiDBAccessBO();
		try {
			cargoArray = dbBo.findSuppServicesRecords(methodName, params, issuanceTriggerColl);
			if (null != cargoArray && cargoArray.length > 0) {
				for (BiSupportiveServicesCargo suppCargo : cargoArray) {
					if ("31".equals(suppCargo.getEdbcActionCd())) {
						isPending = true;
					}
				}
			}
		} catch (Exception e) {
			logger.log(this, 4, "checkSupportiveServices in getItems() : ", e);
			throw new IssuanceException();
		}
		return isPending;
	}

}
