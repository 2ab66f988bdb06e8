/*
 * Builds monthly SNAP staging rows for the payment month after the as-of date from eligibility
 * records, as the business-object side of a batch job. The reader methods run an eligibility
 * finder, either by payment window (getItems) or by page and key range, and wrap each record with
 * its key string; processRecord only pairs that input with an empty staging cargo. The row itself
 * is derived in write, which calls getProcessedFSStagingTableRecord to work out the recoupment and
 * net benefit, fetch a benefit number and fill the row, then inserts it. writeRecord drives write
 * for a chunk inside a new transaction and abandons the chunk on the first failure. Counters and
 * dollar totals go to the shared NGBatchJobSummaryVo, and several instance fields, such as the
 * payment window and biCommonBO, are overwritten on each call.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPMonthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.step.partitioner.BISNAPIssuanceDailyPartitioner;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPMonthlyStagingInput;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPMonthlyStagingOutput;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiStFsMonthlyCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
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
 * The Class BISNAPMonthlyStagingBOImpl. Reads SNAP eligibility records for the
 * next payment month and writes the corresponding BI_ST_FS_MONTHLY staging
 * records, including the recoupment and net benefit amounts.
 */
@Named
public class BISNAPMonthlyStagingBOImpl implements BISNAPMonthlyStagingBO {

	/**
	 * Job identifier for the exception records; with its hyphens removed it is also passed to
	 * those records and becomes the create user id on every staging row built by write.
	 */
	private static final String JOBID = "BI-IFSST-MLY";
	private static final Logger LOGGER = LoggerFactory.getLogger(BISNAPMonthlyStagingBOImpl.class);

	/**
	 * Finder name that getItems runs with a date-range cargo; createBiSNAPMonthlyStagingList runs
	 * the same finder name with a positional page parameter array instead.
	 */
	private static final String ELIGIBILITY_FINDER = "findByFSEligibilityRecords";
	private EdEligibilityCargo[] eligibilityCargos = null;
	/**
	 * Holds the result of the most recent getItems call and is overwritten on each call.
	 */
	private EdEligibilityCustomCargo[] eligibilityCustomCargos = null;
	/**
	 * Shared by getItems and createBiSNAPMonthlyStagingList to run eligibility finders by name.
	 */
	private EdEligibilityCollection eligibilityCollection = new EdEligibilityCollection();
	/**
	 * Runs the benefit number finder for getBenefitNumber.
	 */
	private BiFsDetailCollection fsDetailCollection = new BiFsDetailCollection();

	private Timestamp currentDate = null;
	/**
	 * Payment window set by getItems; getProcessedFSStagingTableRecord computes the same window
	 * again from its own as-of date instead of reading these fields.
	 */
	private Timestamp paymentBeginDt = null;
	private Timestamp paymentEndDt = null;
	private BiDBAccessBO dbAccessBO = null;
	private BICommonBO biCommonBO = null;
	private Connection conn = null;

	/**
	 * Collects the key string of each eligibility record in the payment window. Any exception,
	 * including one thrown while iterating the finder result, is written as an exception record
	 * under JOBID and swallowed, so the caller gets the keys gathered so far, possibly none,
	 * instead of an error.
	 */
	@Override
	public List<String> getItems(Timestamp asOfDate, JobContext jobContext, StepContext stepContext)
			throws NGBatchException, FrameworkException, ApplicationException {

		currentDate = asOfDate;
		List<String> itemsList = new ArrayList<String>();

		LOGGER.warn("~~~~~ Load EdEligibility Table >> getItems Called ~~~~");

		// Example: an as-of date in month M gives a window from the first to the last day of month
		// M+1.
		paymentBeginDt = BiUtils.getFirstDayOfNextMonth(asOfDate);
		paymentEndDt = BiUtils.getLastDayOfNextMonth(asOfDate);

		try {

			eligibilityCustomCargos = getEligibleRecords(ELIGIBILITY_FINDER, paymentBeginDt, paymentEndDt);

			for (EdEligibilityCustomCargo cargoObj : eligibilityCustomCargos) {
				itemsList.add(cargoObj.getKeyString());

			}

		} catch (Exception e) {
			LOGGER.debug("Exception: " + e.getMessage(), e);
			NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), BISNAPMonthlyStagingBOImpl.class.getSimpleName(), "",
					"Error in getItems()", e.getMessage(), JOBID.replace("-", ""), "BODY", 0,
					false);

		}

		return itemsList;
	}

	/**
	 * Only pairs the input with an empty staging cargo and does no database work; the amounts and
	 * benefit number are derived later in write, which replaces this cargo.
	 */
	@Override
	public BISNAPMonthlyStagingOutput processRecord(BISNAPMonthlyStagingInput biSnapDailyInput, String userID,
			String jobID, Timestamp asOfDate, Timestamp asOfDateTSNow, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws Exception {

		// ...THIS METHOD CALL PROCESSED FOR EACH RECORD
		BISNAPMonthlyStagingOutput op = new BISNAPMonthlyStagingOutput();
		BiStFsMonthlyCargo fsStagingTableCargo = new BiStFsMonthlyCargo();

		LOGGER.debug("BISNAPMonthlyStagingBOImpl >> processRecord >> getProcessedFSStagingTableRecord successfully ");
		op.setFsStagingTableCargo(fsStagingTableCargo);
		op.setInputObj(biSnapDailyInput);
		LOGGER.debug("BISNAPMonthlyStagingBOImpl >> processRecord >> op.setFsStagingTableCargo successfully ");

		return op;
	}

	/**
	 * Reads one page of eligibility records and wraps each in an input carrying its key string and
	 * the cargo itself; an empty page yields an empty list. ApplicationException and
	 * FrameworkException from the finder are rethrown as IssuanceException with the same message.
	 */
	@Override
	public List<BISNAPMonthlyStagingInput> createBiSNAPMonthlyStagingList(Timestamp asOfDate2, int pageSize,
			String startAfterValue, String fromValue, String toValue, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws IssuanceException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"Inside reader method to fetch list of cargo object: createBiSNAPMonthlyStagingList, params: queryFromId {}, queryToId {}, startAfterValue {}, pageSize {}, asOfDate {}",
					fromValue, toValue, startAfterValue, pageSize, asOfDate2);
		}
		// Variable declaration
		List<BISNAPMonthlyStagingInput> customCargoRecordInputList = new ArrayList<>();
		String methodName = "";
		// The finder gets a plain positional array, so reordering these five values changes which
		// value binds to which finder argument.
		Object[] params = new Object[5];
		params[0] = fromValue;
		params[1] = toValue;
		params[2] = startAfterValue;
		params[3] = pageSize;
		params[4] = asOfDate2;
		methodName = "findByFSEligibilityRecords";
		List<EdEligibilityCustomCargo> customCargoList = new ArrayList<>();
		try {
			// fetch the eligibility records of this page
			EdEligibilityCustomCargo[] cargoList = (EdEligibilityCustomCargo[]) (eligibilityCollection.select(methodName,
					params));

			LOGGER.debug(
					"BISNAPMonthlyStagingBOImpl >> createBiSNAPMonthlyStagingList >> after calling findByFSEligibilityRecords ");
			customCargoList = Arrays.asList(cargoList);

			if (customCargoList.isEmpty()) {
				// No records in ED_ELIGIBILITY to process

			} else {
				for (EdEligibilityCustomCargo tempCargo : customCargoList) {
					BISNAPMonthlyStagingInput in = new BISNAPMonthlyStagingInput();
					in.setKeyString(tempCargo.getKeyString());
					in.setEdEligibilityCargo(tempCargo);

					customCargoRecordInputList.add(in);
				}
			}
			LOGGER.debug(
					"BISNAPMonthlyStagingBOImpl >> createBiSNAPMonthlyStagingList >> successfully return customCargoRecordInputList ");
		} catch (ApplicationException e) {
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			LOGGER.debug(
					"Error Reading ED_ELIGIBILITY. BISNAPMonthlyStagingBOImpl >> createBiSNAPMonthlyStagingList  Message: "
							+ e.getMessage(),
					e);
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			LOGGER.debug(
					"Error Reading ED_ELIGIBILITY. BISNAPMonthlyStagingBOImpl >> createBiSNAPMonthlyStagingList  Message: "
							+ e.getMessage(),
					e);
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		}
		return customCargoRecordInputList;
	}

	/**
	 * This method finds Eligibility Records based on Date of Valid Payment Months.
	 * 
	 * @param finder
	 *            the finder
	 * @param paymentBeginDate
	 *            the payment begin date
	 * @param paymentEndDate
	 *            the payment end date
	 * @return the eligible records
	 * @throws IssuanceException
	 *             @link IssuanceException}
	 */
	private EdEligibilityCustomCargo[] getEligibleRecords(String finder, Timestamp paymentBeginDate,
			Timestamp paymentEndDate) throws IssuanceException {
		// The finder receives a single cargo with the payment begin and end dates set.
		EdEligibilityCustomCargo params = new EdEligibilityCustomCargo();
		dbAccessBO = new BiDBAccessBO();
		params.setPaymentBegDt(paymentBeginDate);
		params.setPaymentEndDt(paymentEndDate);

		EdEligibilityCustomCargo[] paramCargo = new EdEligibilityCustomCargo[] { params };

		EdEligibilityCustomCargo[] resultSet = null;

		try {

			// Finder failures are rethrown as IssuanceException; from getItems they are then
			// recorded and swallowed.
			resultSet = (EdEligibilityCustomCargo[]) eligibilityCollection.select(finder,
					paramCargo);

		} catch (ApplicationException e) {
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			LOGGER.debug(
					"Exception encountered : BISNAPMonthlyStagingBOImpl >> getEligibleRecords :  ED_ELIGIBILITY. Message: "
							+ e.getMessage(),
					e);
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
			LOGGER.debug(
					"Exception encountered : BISNAPMonthlyStagingBOImpl >> getEligibleRecords :  ED_ELIGIBILITY. Message: "
							+ e.getMessage(),
					e);
			throw new IssuanceException("Error Reading ED_ELIGIBILITY. Message: " + e.getMessage());
		}

		return resultSet;
	}

	/**
	 * This method created relevant data for BI_ST_FS_MONTHLY.
	 * 
	 * @param biSnapDailyInput
	 *            the bi snap daily input
	 * @param asOfDate
	 *            the as of date
	 * @param userId
	 *            the user id
	 * @param nGBatchJobSummaryVo
	 *            the n G batch job summary vo
	 * @return the processed FS staging table record
	 * @throws IssuanceException
	 *             @link IssuanceException}
	 */
	private BiStFsMonthlyCargo getProcessedFSStagingTableRecord(BISNAPMonthlyStagingInput biSnapDailyInput,
			Timestamp asOfDate, String userId, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext,
			StepContext stepContext) throws IssuanceException {

		EdEligibilityCustomCargo eligibilityCargo = biSnapDailyInput.getEdEligibilityCargo();
		BiStFsMonthlyCargo fsStagingTableCargo = new BiStFsMonthlyCargo();
		String benefitNum = null;
		// Every staging row is written with parallel run number 1.
		int paralleRunNum = 1;
		double benefitAmt = 0.00;
		double recoupmentAmt = 0.00;
		// benefitAmt and netBenefitAmt start from the eligibility record; recoupmentAmt stays 0
		// unless the month check below calculates one.
		double netBenefitAmt = 0.00;
		biCommonBO = new BICommonBO(conn);

		try {
			LOGGER.debug(
					"~~~~~ Load FS Staging Table >> Inserting Eligibility Record with Case_Num = " + biSnapDailyInput
							.getEdEligibilityCargo().getCaseNum() + " and EDG_NUM = " + biSnapDailyInput
									.getEdEligibilityCargo().getEdgNum());

			benefitAmt = eligibilityCargo.getBenefitAmt();
			netBenefitAmt = eligibilityCargo.getNetBenefitAmt();

			// ** Counting the $0 issuance records **
			if (benefitAmt == 0.00) {
				// The counter is bumped before the row is built, so a $0 record that later fails
				// is still counted; zero amounts still produce a row below.
				nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records");
			}

			// ** Recoupment amount calculation:
			// recoupment is calculated unless the next payment month is the first SNAP
			// payment month of the case
			Timestamp firstMonthInCase = biCommonBO.getFirstSNAPPaymentMonthInCase(eligibilityCargo.getCaseNum());

			// Month and year are both compared, so the same calendar month in a different year
			// still gets a recoupment. Example: benefit 200.00 with a calculated recoupment of
			// 20.00 gives net 180.00; in the case's first payment month recoupment stays 0 and the
			// net amount is kept as read from the eligibility record. A null first month throws
			// here and surfaces as IssuanceException.
			if (BiUtils.getFirstDayOfNextMonth(asOfDate).getMonth() != firstMonthInCase.getMonth()
					|| BiUtils.getFirstDayOfNextMonth(asOfDate).getYear() != firstMonthInCase.getYear()) {

				LOGGER.debug(
						"BISNAPMonthlyStagingBOImpl : getProcessedFSStagingTableRecord : benefitAmt > 0 value is "
								+ benefitAmt);

				recoupmentAmt = biCommonBO.calculateRecoupmentAmt(eligibilityCargo, benefitAmt, asOfDate, userId);

				LOGGER.debug(
						"BISNAPMonthlyStagingBOImpl : getProcessedFSStagingTableRecord : biCommonBO.calculateRecoupmentAmt successfully recoupmentAmt value is "
								+ recoupmentAmt);

				// Overwrites the net amount read from the eligibility record, so that value is
				// only used in the case's first payment month.
				netBenefitAmt = benefitAmt - recoupmentAmt;
			}

			// Check if the EdEligibility Recoupment Amount is same as the calculated
			// recoupment amount : BI012
			if (eligibilityCargo.getRecoupmentAmt() != 0.00
					&& eligibilityCargo.getRecoupmentAmt() != recoupmentAmt) {
				// A mismatch is logged as business exception BI012 but does not stop the record;
				// the row is still built with the calculated amount. When the first-month rule
				// skipped the calculation the calculated amount is 0, so any nonzero recoupment on
				// the record raises BI012. Example: record 15.00 against calculated 20.00 raises
				// it; record 0.00 never does.
				LOGGER.debug(
						"BISNAPMonthlyStagingBOImpl >> getProcessedFSStagingTableRecord : Check if the EdEligibility Recoupment Amount is same as the calculated recoupment amount : BI012");
				nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");

				// Code and description are looked up in the BATCHEXCEPTIONS reference table under
				// JOBID-BI012; the detail text names the case number and trace id.
				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, jobContext.getExecutionId(),
						stepContext.getStepExecutionId(), "BISNAPMonthlyStagingProcessor",
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
								JOBID + "-" + "BI012", "BATCHEXCEPTIONCD"),
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
								JOBID + "-" + "BI012", "EXCEPTIONDESC"),
						"EdEligibility Recoupment Amount is not same as the calculated recoupment amount"
								+ ": [" + eligibilityCargo.getCaseNum() + "-"
								+ eligibilityCargo.getEdgTraceId() + "]",
						JOBID.replace("-", ""), "RECOUPMENT_AMT", 0, false);
			}

			// A benefit of exactly zero still gets a populated row. A negative benefit gives no
			// cargo at all.
			if (benefitAmt >= 0.00) {

				// FS STAGING INSERTS START HERE:

				LOGGER.debug("BISNAPMonthlyStagingBOImpl >> getProcessedFSStagingTableRecord : benefitAmt >= 0 value is "+benefitAmt);
				
				// **Formatting BENEFIT_NUM
				benefitNum = getBenefitNumber();
				
				// The benefit number comes from a separate query for each record and is stored
				// with an S prefix.
				fsStagingTableCargo.setAbawdSw(eligibilityCargo.getAbawdSw());
				fsStagingTableCargo.setBenefitAmt(benefitAmt);
				fsStagingTableCargo.setBenefitNum("S" + benefitNum);
				fsStagingTableCargo.setCaseNum(eligibilityCargo.getCaseNum());
				fsStagingTableCargo.setCgSize(eligibilityCargo.getCgSize());
				// intValue() throws if either count is null, which turns the whole record into an
				// IssuanceException.
				fsStagingTableCargo.setCountOfCgAdults(eligibilityCargo.getCountOfCgAdults().intValue());
				fsStagingTableCargo.setCountOfCgChild(eligibilityCargo.getCountOfCgChild().intValue());
				fsStagingTableCargo.setEdgNum(eligibilityCargo.getEdgNum());
				fsStagingTableCargo.setEdgTraceId(eligibilityCargo.getEdgTraceId());
				fsStagingTableCargo.setNetBenefitAmt(netBenefitAmt);
				fsStagingTableCargo.setParallelRunNum(paralleRunNum);
				// Recomputed from asOfDate, so this method does not depend on getItems having run
				// on this instance.
				fsStagingTableCargo.setPaymentBegDt(BiUtils.getFirstDayOfNextMonth(asOfDate));
				fsStagingTableCargo.setPaymentEndDt(BiUtils.getLastDayOfNextMonth(asOfDate));
				fsStagingTableCargo.setProcessSw('N');
				fsStagingTableCargo.setProgramCd(eligibilityCargo.getProgramCd());
				fsStagingTableCargo.setRecoupmentAmt(recoupmentAmt);
				fsStagingTableCargo.setStateFundingInd(eligibilityCargo.getStateFundingInd());
				fsStagingTableCargo.setTypeOfAssistanceCd(eligibilityCargo.getTypeOfAssistanceCd());
				fsStagingTableCargo.setRecSeq(0L); // RECSEQ is always 0 here
				fsStagingTableCargo.setFsStimulusAmt(eligibilityCargo.getFsStimulusAmt());
				fsStagingTableCargo.setCreateUserId(userId);
				fsStagingTableCargo.setCreateDt(asOfDate);

				// Only 'Y' or 'y' maps to 'Y'; any other value is stored as 'N'.
				if (eligibilityCargo.getMicapFapSw() == 'Y' || eligibilityCargo.getMicapFapSw() == 'y')
					fsStagingTableCargo.setMicapFapSw('Y');
				else
					fsStagingTableCargo.setMicapFapSw('N');

				// The conversion switch is looked up per case number and program code.
				if (biCommonBO.isCaseConverted(eligibilityCargo.getCaseNum(), eligibilityCargo.getProgramCd())) {
					fsStagingTableCargo.setConversionSw('Y');
				} else
					fsStagingTableCargo.setConversionSw('N');

			} else {
				// BENEFIT AMOUNT < 0
				LOGGER.debug(
						"~~~~~ Benefit Amount is 0, NOT INSERTING THIS RECORD " + eligibilityCargo.getCaseNum()
								+ " and EDG_NUM = " + eligibilityCargo.getEdgNum());
				// Returning null makes write skip the insert and leave the summary counts and
				// dollar total unchanged.
				return null;

			} // END OF ELSE OF ZERO CHECK
		} catch (Exception e1) {
			// Every failure inside the try, such as a BI012 lookup error, a failed benefit number
			// query or a null count, is rethrown as IssuanceException naming the case and EDG
			// numbers.
			LOGGER.debug(
					"Error while creating record for BI_ST_FS_MONTHLY table  for record with Case_Num = " + biSnapDailyInput
							.getEdEligibilityCargo().getCaseNum() + " and EDG_NUM = " + biSnapDailyInput
									.getEdEligibilityCargo().getEdgNum() + ". Message: " + e1.getMessage(),
					e1);

			Debug.println("Error while creating record for BI_ST_FS_MONTHLY table. Message: " + e1.getMessage());
			throw new IssuanceException(
					"Error while creating record for BI_ST_FS_MONTHLY table for record with Case_Num = " + biSnapDailyInput
							.getEdEligibilityCargo().getCaseNum() + " and EDG_NUM = " + biSnapDailyInput
									.getEdEligibilityCargo().getEdgNum() + ". Message: " + e1.getMessage());
		}

		return fsStagingTableCargo;
	}

	/**
	 * Runs the benefit number finder with an empty parameter cargo and returns the number from the
	 * first result row. Finder errors become IssuanceException; an empty result throws
	 * ArrayIndexOutOfBoundsException at the return, which the catch in
	 * getProcessedFSStagingTableRecord converts.
	 */
	public String getBenefitNumber() throws IssuanceException {
		BiFsDetailCargo params = new BiFsDetailCargo();
		dbAccessBO = new BiDBAccessBO();
		BiFsDetailCargo[] paramCargo = new BiFsDetailCargo[] { params };

		BiFsDetailCargo[] resultSet = null;

		try {
			LOGGER.debug("BISNAPMonthlyStagingBOImpl >> getBenefitNumber >> before getBenefitNumber DAO ");
			resultSet = (BiFsDetailCargo[]) ((fsDetailCollection).select("getBenefitNumber", paramCargo));
			LOGGER.debug(
					"BISNAPMonthlyStagingBOImpl >> getBenefitNumber >> after successfully getBenefitNumber ");

		} catch (ApplicationException e) {
			Debug.println("Error Reading BI_FS_DETAIL. Message: " + e.getMessage());
			LOGGER.debug(
					"Error BISNAPMonthlyStagingBOImpl >> getBenefitNumber : Reading BI_FS_DETAIL. Message: "
							+ e.getMessage(),
					e);
			throw new IssuanceException("Error Reading BI_FS_DETAIL. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error Reading BI_FS_DETAIL. Message: " + e.getMessage());
			LOGGER.debug(
					"Error BISNAPMonthlyStagingBOImpl >> getBenefitNumber : Reading BI_FS_DETAIL. Message: "
							+ e.getMessage(),
					e);
			throw new IssuanceException("Error Reading BI_FS_DETAIL. Message: " + e.getMessage());
		}
		return resultSet[0].getBenefitNum();
	}

	/**
	 * Builds the staging row from the input kept in the output, inserts it and updates the
	 * summary; the user id passed to the row builder is JOBID without hyphens.
	 */
	@Override
	public void write(BISNAPMonthlyStagingOutput biSNAPMonthlyStagingOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo,
			Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws IssuanceException{

		BiStFsMonthlyCargo fsStagingTableCargo = getProcessedFSStagingTableRecord(
				biSNAPMonthlyStagingOutput.getInputObj(), asOfDate, JOBID.replace("-", ""), nGBatchJobSummaryVo,
				jobContext, stepContext);
		if (fsStagingTableCargo == null) {
			return;
		}
		BiStFsMonthlyCollection biStFsMonthlyCollection = new BiStFsMonthlyCollection();
		BiDBAccessBO biDBAccessBO = new BiDBAccessBO();

		LOGGER.debug(
				"BISNAPMonthlyStagingBOImpl >> write >> biDBAccessBO.insertIntoFSStagingTable method before ");
		// The built row replaces the empty placeholder from processRecord before the insert reads
		// it back.
		biSNAPMonthlyStagingOutput.setFsStagingTableCargo(fsStagingTableCargo);
		biDBAccessBO.insertIntoFSStagingTable(biSNAPMonthlyStagingOutput.getFsStagingTableCargo(),
				biStFsMonthlyCollection);

		LOGGER.debug(
				"BISNAPMonthlyStagingBOImpl >> write >> biDBAccessBO.insertIntoFSStagingTable method successfully called ");

		nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
		// The dollar total adds the net benefit after recoupment, not the gross benefit.
		nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", biSNAPMonthlyStagingOutput
				.getFsStagingTableCargo().getNetBenefitAmt());
	}

	/**
	 * Runs each chunk in its own new transaction. IssuanceException is listed for rollback, so the
	 * first failing item also rolls back rows already inserted for earlier items of the same list.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {IssuanceException.class,
			NGBatchSkipRecordException.class, NGBatchException.class})
	@Override
	public void writeRecord(List<BISNAPMonthlyStagingOutput> mthlyOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo,
			Timestamp asOfDate, JobContext jobContext, StepContext stepContext) throws IssuanceException {
		for (BISNAPMonthlyStagingOutput opt : mthlyOutput) {
			// Null entries are skipped without counting.
			if (null != opt) {
				try {
					write(opt, nGBatchJobSummaryVo, asOfDate, jobContext, stepContext);
				} catch (Exception e) {
					LOGGER.debug("Exception: " + e.getMessage(), e);
					// The failing output is flagged, the full list size, null entries included, is
					// added to the rollback count since the whole chunk is undone, and the loop
					// stops, so later items are never written.
					opt.setExceptionLog('Y');
					nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", mthlyOutput.size());
					throw new IssuanceException(e.getMessage());
				}
			}
		}

	}

}
