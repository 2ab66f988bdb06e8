/*
 * Issues daily SNAP benefits one trigger record at a time for a batch job. dailyIssuancePreProcess
 * must run first: it resets the running total, builds the helper objects that the other methods
 * read from fields, computes a three-character Julian batch string and draws one control number
 * for the run. issueFSBenefit then takes each trigger, flags duplicates, derives the issued amount
 * as authorized minus offset minus recoupment, loads payee data, and fills a
 * BISNAPIssuanceDailyOutput with the trigger, payee, amounts and control and benefit numbers. The
 * write methods (addFSRecord via setFSRecord, addPayeeRecord, updateIssuanceTrigger,
 * updateAbawdTimeLimit) take their inputs as parameters, so they can be fed from that output.
 * Failures inside a record are rethrown as IssuanceException.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.bo.BiControlNumberBO;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.BiValidationsBO;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps per-run state in instance fields that every call reads and writes without synchronization,
 * so calls on one instance depend on each other's order.
 */
public class BiSnapDailyIssuanceBO {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(BiSnapDailyIssuanceBO.class);
	
	/*
	 * ******************************************************************************** The
	 * "fsDetailColl" object hold the object for FS Detail table
	 */
	private BiFsDetailCollection fsDetailColl = null;

	/**
	 * Running sum of issued amounts across all issueFSBenefit calls since the last
	 * dailyIssuancePreProcess, which resets it to 0; each output carries the total so far.
	 */
	private double totalIssuedAmt;

	/**
	 * Benefit number for the trigger being processed, drawn anew on every issueFSBenefit call; it
	 * can be null when none is available, and that null is passed on.
	 */
	private String benefitNumber;

	/**
	 * One control number per run, set by generateControlNumber; if that fails the preprocess only
	 * logs it, so the value stays the empty string.
	 */
	private String controlNumber;

	/**
	 * Issuance date for FS detail rows; starts as the as-of timestamp from the preprocess, but
	 * setFSRecord replaces it with its own asOfDate argument, and later issueFSBenefit calls then
	 * use that value.
	 */
	private Timestamp currentDate;

	/**
	 * Text form of the as-of timestamp, used only in log messages.
	 */
	private String asOfDate;

	private String userId;

	private String jobId;

	/**
	 * This and the next three helpers stay null until dailyIssuancePreProcess creates them;
	 * issueFSBenefit, checkDuplicateBenefit and the payee lookups dereference them, so calling
	 * those first ends in NullPointerException.
	 */
	private BiValidationsBO validationsBO = null;

	private BiControlNumberBO controlNumberBO = null;

	private BICommonBO biCommonBO = null;

	private BiDBAccessBO dbAccessBO = null;

	private ILog logger = FwLogger4J.getInstance();

	/**
	 * Payee of the most recent trigger; each getPayeeData or getManualIssuancePayeeData call
	 * replaces it, and issueFSBenefit hands it to the output.
	 */
	private BiPayeeInfoCargo payeeCargo = null;

	private BiFsDetailCargo fsDetailRecord = null;

	/**
	 * Three characters cut from the Julian date of currentDate and stored as the FS detail batch
	 * number; recomputed whenever setFSRecord changes currentDate.
	 */
	private String julianDt = null;

	private BiIssuanceTriggerCollection issuanceTriggerColl = new BiIssuanceTriggerCollection();

	
	/**
	 * Must run before any method that reads the helper fields. It zeroes the total, clears the
	 * numbers, builds the helpers, derives julianDt and then draws the control number. A failed
	 * draw is logged and not rethrown, so this method returns normally with controlNumber left as
	 * "", which Long.parseLong in setFSRecord would later reject. The summary object is not used
	 * here.
	 */
	public void dailyIssuancePreProcess(Timestamp asOfDateTS, String userId, String jobId, NGBatchJobSummaryVo nGBatchJobSummaryVo) {
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - dailyIssuancePreProcess(); params: asOfdateTS {}, userId {}, jobId {}", asOfDateTS, userId, jobId);
		totalIssuedAmt = 0;
		benefitNumber = "";
		controlNumber = "";

		// String concatenation calls Timestamp.toString and gives "null" for a null argument.
		asOfDate = "" + asOfDateTS;
		this.userId = userId;
		this.jobId = jobId;

		currentDate = asOfDateTS;
		biCommonBO = new BICommonBO(null);
		validationsBO = new BiValidationsBO();
		controlNumberBO = new BiControlNumberBO();
		payeeCargo = new BiPayeeInfoCargo();
		dbAccessBO = new BiDBAccessBO();
		fsDetailRecord = new BiFsDetailCargo();
		fsDetailColl = new BiFsDetailCollection();
		// substring(2, 5) keeps the characters at index 2, 3 and 4 of the Julian date string; a
		// string shorter than five characters throws StringIndexOutOfBoundsException.
		julianDt = BiUtils.getJulianDate(currentDate).substring(2, 5);
		
		LOGGER.debug(" BiSnapDailyIssuanceBO >> dailyIssuancePreProcess : currentDate "+ currentDate);
		LOGGER.debug(" BiSnapDailyIssuanceBO >> dailyIssuancePreProcess : julianDt "+ julianDt);
		// Runs after all helpers exist because generateControlNumber reads controlNumberBO.
		try {
			generateControlNumber();
			LOGGER.debug("successfully BiSnapDailyIssuanceBO >> dailyIssuancePreProcess >> generateControlNumber called");
		} catch (ApplicationException | SQLException e) {
			logger.log(this, 4, "Error in dailyIssuancePreProcess() : ", e);
			LOGGER.debug("Control Number is null. Exception = " + e.getMessage());
		}
		LOGGER.debug("Exiting BiSnapDailyIssuanceBO - dailyIssuancePreProcess()");
	}

	/**
	 * Asks controlNumberBO for a control number with the code "DF". An IssuanceException from that
	 * call and a null result both become ApplicationException, so the preprocess has one failure
	 * type to catch.
	 */
	private void generateControlNumber() throws ApplicationException, SQLException {
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - generateControlNumber()");
		try {
			controlNumber = controlNumberBO.getControlNumber("DF");
		} catch (IssuanceException e) {
			logger.log(this, 4, "Error in dailyIssuancePreProcess() : ", e);
			LOGGER.debug("Control Number is null. Exception = " + e.getMessage());
			throw new ApplicationException(e.getMessage(), e);
		}
		if (controlNumber == null) {
			LOGGER.debug("Control Number is null.");
			throw new ApplicationException("Control Number is null.");
		}
		LOGGER.debug("~~~~Daily SNAP Issuance >> Pre Process End ~~~~" + "asOfDate = " + asOfDate + " controlNumber = " + controlNumber);
		LOGGER.debug("Exiting BiSnapDailyIssuanceBO - generateControlNumber()");
	}

	/*
	 * ************************************************************************************************************
	 * The function "issueFSBenefit" is responsible for single SNAP Trigger record processing
	 * *************************************************************************************************************
	 */
	
	public BISNAPIssuanceDailyOutput issueFSBenefit(BiIssuanceTriggerCargo currentTrigger,NGBatchJobSummaryVo nGBatchJobSummaryVo, BISNAPIssuanceDailyOutput op,
			long jobExecutionId, long stepExecutionId) throws Exception {
		// Requires dailyIssuancePreProcess to have run. The trigger is stamped, completed and
		// checked for duplicates; then offset and recoupment are worked out from case history and
		// subtracted from the authorized amount; then payee data is loaded. The given op is filled
		// in and returned. An exception from offset, recoupment or payee lookup leaves the method
		// before totalIssuedAmt is updated, so failed records never count toward the total.
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - issueFSBenefit()");
		LOGGER.debug("BiSnapDailyIssuanceBO >> Issue benefits for Record: CASE_NUM = {}",currentTrigger.getCaseNum());
		double issuanceAmt = 0, offsetAmt = 0, recoupmentAmt = 0;
		// Update user and date are stamped before any check, so they are on the trigger even if a
		// later step throws.
		currentTrigger.setUpdateUserId(userId);
		currentTrigger.setUpdateDt(currentDate);
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - processRecord(): userId = "+ userId);
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - processRecord(): currentDate = "+ currentDate);
		// Check the Payment end date. If payment end date is null then last
		// day of benefit month will be payment end date
		if (currentTrigger.getPaymentEndDt() == null) {
			// Example: begin date in March with no end date gives an end date on the last day of
			// March. This has to happen before the duplicate check, which matches on both begin
			// and end dates.
			currentTrigger.setPaymentEndDt(BiUtils.getLastDayOfMonth(currentTrigger.getPaymentBeginDt()));
		}
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - processRecord(): currentTrigger.getPaymentEndDt() = "+ currentTrigger.getPaymentEndDt());

		// Duplicate checking applies only to benefit types "IM" and "RG" when the trigger is not a
		// manual issuance.
		if ((currentTrigger.getBenefitTypeCd().equals("IM") || currentTrigger.getBenefitTypeCd().equals("RG"))
				&& currentTrigger.getManualIssuanceSw() != 'Y') {
			// Check Duplicate Benefits is exists
			LOGGER.debug("BiSnapDailyIssuanceBO >> MANUAL_ISSUANCE_SW = N & BENEFIT_TYPE_CD: {}", currentTrigger.getBenefitTypeCd());
			// The trigger is marked with process switch 'O' and the text "Duplicate Trigger"; the
			// method does not return here, so the amount, payee and output steps still run for it.
			if (checkDuplicateBenefit(currentTrigger)) {
				currentTrigger.setProcessSw('O');
				currentTrigger.setBenefitText("Duplicate Trigger");
			}
		}
		// Starts from the authorized amount; offset and recoupment are subtracted further down.
		issuanceAmt = currentTrigger.getAuthorizedAmt();
		// Validate Issuance Amount. Issuance can occur only when issuance amount > 0 OR amount not < 0
		boolean amtValidated = validationsBO.validateAuthorizedAmount(new Double(issuanceAmt).floatValue());
		LOGGER.debug("BiSnapDailyIssuanceBO >> validationsBO.validateAuthorizedAmount : amtValidated "+ amtValidated);
		// If amt = 0 but Recoupment exists then Issuance will take place
		boolean skipFlag = false;
		if ((!amtValidated) && currentTrigger.getRecoupmentAmt() == 0) {
			LOGGER.debug("BiSnapDailyIssuanceBO >> Benefit Amount = 0 and Recoupment Amount = 0 for record: CASE_NUM = "+ currentTrigger.getCaseNum());
		}
		// Check if given benef_month is first month within the snap IM/RG case If yes, then recoupment not required
		boolean flagFirstMonth = true;
		// Decides whether the benefit month is the case's first SNAP payment month. Example: first
		// payment month March, so the limit is the last day of March; a benefit month of April 1
		// is after it and flagFirstMonth becomes false, while March 1 keeps it true.
		Timestamp firstMonthInCase = biCommonBO.getFirstSNAPPaymentMonthInCase(currentTrigger.getCaseNum());
		Timestamp lastDayOfMonth = BiUtils.getLastDayOfMonth(firstMonthInCase);
		if (currentTrigger.getBenefitMonth().after(lastDayOfMonth)) {
			flagFirstMonth = false;
		}
		// Check if given benef_month is in same month as application start_dt If yes, then no need for calculating the Recoupment
		boolean sameMonth = BiUtils.checkMonthEqual(currentTrigger.getBenefitMonth(), currentTrigger.getAuthorizationDt());
		// Offset Amount calculation
		if ((currentTrigger.getManualIssuanceSw() != 'Y') && "UD".equalsIgnoreCase(currentTrigger.getBenefitTypeCd()) && !skipFlag
				&& !flagFirstMonth && !sameMonth) {
			LOGGER.debug(" BiSnapDailyIssuanceBO >> MANUAL_ISSUANCE_SW = N & BENEFIT_TYPE_CD: {}", currentTrigger.getBenefitTypeCd());
			try {
				offsetAmt = biCommonBO.calculateOffsetAmt(currentDate, currentTrigger);
			}
			catch (Exception e) {
				logger.log(this, 4, "Error in issueFSBenefit() : ", e);
				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
				NGExceptionHandler.insertExceptionRecord(jobId, currentDate, jobExecutionId, stepExecutionId, this.getClass()
						.getSimpleName(), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI101", 
						"BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI101",
						"EXCEPTIONDESC")+ " : "+ currentTrigger.getCaseNum(), "Error while calculating Offset for Case Num: "+currentTrigger.getCaseNum(), jobId
						.replace("-", ""), "Body: ", 0, false);
				Debug.println("Error calculating offset amount for daily issuances. Message: "
						+ e.getMessage());
				throw new IssuanceException(e.getMessage());
			}
		}
		// Drawn before the recoupment step because calculateRecoupmentAmtSNAP receives it; a null
		// is only logged and still goes into that call and into the output.
		benefitNumber = controlNumberBO.getFSBenefitNum();
		LOGGER.debug("Calculated benefitNumber: {}", benefitNumber);
		if (benefitNumber == null) {
			LOGGER.debug("~~~~~ Benefit Number = null for record CASE_NUM = "+ currentTrigger.getCaseNum());
			Debug.println("Benefit number not available. EDG Number = " + currentTrigger.getEdgNum());
		}
		// Recoupment Amount calculation for INSNAP only
		if (currentTrigger.getBenefitTypeCd().equals("IM") && currentTrigger.getManualIssuanceSw() != 'Y' && !flagFirstMonth) {
			try {
				recoupmentAmt = biCommonBO.calculateRecoupmentAmtSNAP(currentTrigger, issuanceAmt, benefitNumber);
			}
			catch (Exception e) {
				logger.log(this, 4, "Error in issueFSBenefit() : ", e);
				nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
				NGExceptionHandler.insertExceptionRecord(jobId, currentDate, jobExecutionId, stepExecutionId, this.getClass()
						.getSimpleName(), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI102", 
						"BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI102",
						"EXCEPTIONDESC")+ " : "+ currentTrigger.getCaseNum(), "Error while calculating Recoupment for Case Num: "+currentTrigger.getCaseNum(), jobId
						.replace("-", ""), "Body: ", 0, false);
				Debug.println("Error calculating recoupment amount for daily issuances. Message: "
						+ e.getMessage());
				throw new IssuanceException(e.getMessage());
			}
		}
		else if ((currentTrigger.getBenefitTypeCd().equals("IM") && currentTrigger.getManualIssuanceSw() != 'Y')) {
			// If Recoupment logic and the ongoing benefit month and application start are under same month and
			// if any SNAP IM was issued before this month (For Future Delivery) the take the benefit before in this month 
			//to calculate recoupment amount
			Timestamp[] applicationStartDates = biCommonBO.getAllSNAPApplicationStartDatesInCase(currentTrigger.getCaseNum());
            for (Timestamp appStartDate : applicationStartDates) {
            	 // The getMonth test alone would also match the same month of a different year;
            	 // comparing first days of the month makes both month and year agree.
            	 if(appStartDate.getMonth() == currentTrigger.getBenefitMonth().getMonth() && BiUtils.getFirstDayOfMonth(appStartDate).equals(BiUtils.getFirstDayOfMonth(currentTrigger.getBenefitMonth()))) {
            		 // Recoupment runs only when SNAP was issued for this case and EDG number in a
            		 // month before the benefit month. If several start dates match, the
            		 // calculation repeats and the last result is kept.
            		 if (biCommonBO.isSNAPIssuedMonthBefore(currentTrigger.getBenefitMonth(), currentTrigger.getCaseNum(), currentTrigger.getEdgNum())) {
                         try {
                             recoupmentAmt = biCommonBO.calculateRecoupmentAmtSNAP(currentTrigger, issuanceAmt, benefitNumber);
                         }
                         catch (Exception e) {
                             logger.log(this, 4, "Error in issueFSBenefit() : ", e);
                             nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
                             NGExceptionHandler.insertExceptionRecord(jobId, currentDate, jobExecutionId, stepExecutionId, this.getClass()
                                     .getSimpleName(), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI102", 
                                     "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI102",
                                     "EXCEPTIONDESC")+ " : "+ currentTrigger.getCaseNum(), "Error while calculating Recoupment for Case Num: "+currentTrigger.getCaseNum(), jobId
                                     .replace("-", ""), "Body: ", 0, false);
                             Debug.println("Error calculating recoupment amount for daily issuances. Message: "
                                     + e.getMessage());
                             throw new IssuanceException(e.getMessage());
                         }
            		 }
            	 }
			}
		}
		// Example: authorized 200, offset 30, recoupment 20 gives an issued amount of 150. An
		// exact 0 result is counted separately in the job summary below.
		issuanceAmt = issuanceAmt - offsetAmt;
		issuanceAmt = issuanceAmt - recoupmentAmt;
		currentTrigger.setIssuanceAmt(issuanceAmt);
		if (currentTrigger.getIssuanceAmt() == 0) {
		nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records");
		}
		// Offset and recoupment are kept on the trigger so setFSRecord can copy them into the FS
		// detail row.
		currentTrigger.setOffsetAmt(offsetAmt);
		currentTrigger.setRecoupmentAmt(recoupmentAmt);

		// Get Payee data and validate
		if (currentTrigger.getManualIssuanceSw() == 'Y') {
			// Added for manual Issuance
			getManualIssuancePayeeData(currentTrigger);
		} else {
			getPayeeData(currentTrigger);
		}

		// Added through FwCurrencyHelper.sum rather than plain double addition; only reached when
		// every earlier step succeeded.
		totalIssuedAmt = FwCurrencyHelper.sum(totalIssuedAmt, issuanceAmt);

		// The output carries the run-wide control number with this record's benefit number, amount
		// and running total.
		op.setPayeeCargo(payeeCargo);
		op.setBiIssuanceTriggerCargo(currentTrigger);
		op.setIssuanceAmt(issuanceAmt);
		op.setTotalIssuedAmt(totalIssuedAmt);
		op.setBenefitNumber(benefitNumber);
		op.setControlNumber(controlNumber);
		LOGGER.debug("~~~~~ Benefits Issued for record: CASE_NUM = " + currentTrigger.getCaseNum()
				+ " Issued amount = "+issuanceAmt);

		return op;
	}

	/********************************************************************************************************************************/
	/*
	 * public void getPayeeData(BiIssuanceTriggerCargo record) The function "getPayeeData" is responsible for getting Payee Data Information
	 * for Issuance
	 **********************************************************************************************************************************/
	
	public void getPayeeData(BiIssuanceTriggerCargo record) throws IssuanceException {
		// Looks up the payee by EDG number, case number and currentDate. ApplicationException,
		// FrameworkException and a null result all become IssuanceException, so on a normal return
		// payeeCargo is non-null.
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - getPayeeData()");
		LOGGER.debug("~~~~ Trying to fetch the payee record for CASE_NUM = " + record.getCaseNum());
		try {
			payeeCargo = biCommonBO.getPayeeInfo(record.getEdgNum(), record.getCaseNum(),currentDate);
		} catch (ApplicationException e) {
			logger.log(this, 4, "Error in getPayeeData() : ", e);
			LOGGER.debug("Error while retreiving payee info. " + e.getMessage());
			Debug.println("Error while retreiving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retreiving payee info. "+ e.getMessage());
		} catch (FrameworkException e) {
			logger.log(this, 4, "Error in getPayeeData() : ", e);
			LOGGER.debug("Error while retreiving payee info. " + e.getMessage());
			Debug.println("Error while retreiving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retreiving payee info. "+ e.getMessage());
		}
		if (payeeCargo == null) {
			LOGGER.debug("Payee information not available. EDG Number = " + record.getEdgNum());
			Debug.println("Payee information not available. EDG Number = "+ record.getEdgNum());
			throw new IssuanceException("Payee information not available. EDG Number = "+ record.getEdgNum());
		}
		LOGGER.debug("~~~~ COMPLETED fetching the payee record for CASE_NUM = "+ record.getCaseNum());
		LOGGER.debug("Exiting BiSnapDailyIssuanceBO - getPayeeData()");
	}

	/***************************************************************************************************************
	 * Function "updateIssuanceTrigger" updates the BI_ISSUANCE_TRIGGER table with the values received from BiIssuanceTriggerCargo object
	 * for the given trace_id
	 ***************************************************************************************************************/
	public void updateIssuanceTrigger(BiIssuanceTriggerCargo cargo)
			throws IssuanceException {
		// Builds its own BiDBAccessBO and an empty collection instead of reading instance fields,
		// and writes whatever the cargo holds, including the process switch, text and amounts set
		// by issueFSBenefit.
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - updateIssuanceTrigger()");
		BiDBAccessBO dbAccessBO = new BiDBAccessBO();
		BiIssuanceTriggerCollection issuanceTriggerColl = new BiIssuanceTriggerCollection();
		// Call to updateIssuanceTriggerTable method to update BI_ISSUANCE_TRIGGER table
		// for processed records and also for ROLLING record if anything
		dbAccessBO.updateIssuanceTriggerTable(cargo, issuanceTriggerColl);
		LOGGER.debug("Exiting BiSnapDailyIssuanceBO - updateIssuanceTrigger()");
	}

	/**********************************************************************************************************************
	 * The function "addPayeeRecord" is responsible for adding payee records to BI_Payee_detail Table for the DAILY FS ISSUANCE Process
	 **********************************************************************************************************************/
	public void addPayeeRecord(BiIssuanceTriggerCargo trigger, BiPayeeInfoCargo payee, String benefitNumber, String userId)
			throws IssuanceException {
		// Builds its own BICommonBO rather than using the field, so it reads no state from the
		// preprocess. The payee row is keyed by benefit number, case number, EDG number and
		// benefit record link.
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - addPayeeRecord()");
		LOGGER.debug(" ~~~~ Trying to insert record in BI_PAYEE_DETAIL table ~~~ for CASE_NUM = " + trigger.getCaseNum());
		BICommonBO biCommonBO = new BICommonBO(null);
		biCommonBO
				.insertPayeeData(payee, benefitNumber, trigger.getCaseNum(), trigger.getEdgNum(), trigger.getBenefitRecLink(), userId);
		LOGGER.debug(" ~~~~ Completed inserting record in BI_PAYEE_DETAIL table ~~~");
		LOGGER.debug("Exiting BiSnapDailyIssuanceBO - addPayeeRecord()");
	}

	/********************************************************************************************************************
	 * The function "addFSRecord" is responsible for adding records to BI_FS_Detail Table for the DAILY FS ISSUANCE Process.
	 ********************************************************************************************************************/
	public void addFSRecord(BiIssuanceTriggerCargo currentTrigger, double issuanceAmt, BiPayeeInfoCargo payeeCargo, String userId,
			String benefitNumber, Timestamp asOfDate, String controlNum) throws  Exception {
		// Builds the row through setFSRecord, which also overwrites the currentDate and julianDt
		// fields. The trigger's update user is set only on the object here and is not written by
		// this method; the row's create user is set before insertion.
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - addFSRecord()");
		LOGGER.debug(" ~~~~ Trying to insert record in BI_FS_DETAIL table ~~~ for CASE_NUM = " + currentTrigger.getCaseNum());
		BiDBAccessBO dbAccessBO = new BiDBAccessBO();
		BiFsDetailCollection fsDetailColl = new BiFsDetailCollection();
		BiFsDetailCargo fsDetailRecord = setFSRecord(issuanceAmt, currentTrigger, payeeCargo, benefitNumber, asOfDate, controlNum);
		currentTrigger.setUpdateUserId(userId);
		fsDetailRecord.setCreateUserId(userId);
		dbAccessBO.insertIntoFSDetailTable(fsDetailRecord, fsDetailColl);
		LOGGER.debug(" ~~~~ Completed inserting record in BI_FS_DETAIL table ~~~");
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - addFSRecord()");
	}

	/*****************************************************************************************************************************************
	 * The function "setFSRecord" is responsible for returns FsDetailRecord to be inserted in BI_FS_Detail Table for DAILY FS ISSUANCE Process
	 ****************************************************************************************************************************************/
	public BiFsDetailCargo setFSRecord(double issueAmt, BiIssuanceTriggerCargo record, BiPayeeInfoCargo payee, String benefitNumber,
			Timestamp asOfDate, String controlNum) throws IssuanceException {
		// Maps trigger, payee and run values onto a new FS detail cargo. It uses asOfDate as
		// issue, benefit-begin and status date, and as a side effect stores it in currentDate and
		// recomputes julianDt.
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - setFSRecord()");
		BiFsDetailCargo fsDetailRecord = new BiFsDetailCargo();
		currentDate = asOfDate;
		julianDt = BiUtils.getJulianDate(currentDate).substring(2, 5);

		// Example: as-of date June 10, non-combined payment beginning July 1 gives an
		// accessibility date of July 1; combined payments, or begin dates on or before the as-of
		// date, use the as-of date.
		if ((record.getCombinedPaymentSw() != 'Y') && record.getPaymentBeginDt().after(currentDate)) {
			fsDetailRecord.setAccessibilityDt(record.getPaymentBeginDt());
		} else {
			fsDetailRecord.setAccessibilityDt(currentDate);
		}

		fsDetailRecord.setAuthorizedAmt(record.getAuthorizedAmt());

		// The authorized representative switch follows the payee's alternate-payee flag.
		if (payee.isAltPayee())
			fsDetailRecord.setAuthorizedRepSw('Y');
		else
			fsDetailRecord.setAuthorizedRepSw('N');

		// controlNum must be a decimal long string; an empty or null value makes Long.parseLong
		// throw NumberFormatException.
		fsDetailRecord.setBatchControlNumber(Long.parseLong(controlNum));
		fsDetailRecord.setBatchNum(julianDt);
		fsDetailRecord.setBenefitNum(benefitNumber);
		fsDetailRecord.setBenefitRecLink(record.getBenefitRecLink());
		fsDetailRecord.setBenefitTypeCd(record.getBenefitTypeCd());
		fsDetailRecord.setBenBeginDt(currentDate);
		fsDetailRecord.setCaseNum(record.getCaseNum());
		fsDetailRecord.setCgSize(record.getCgSize());
		fsDetailRecord.setCountyCd("");
		fsDetailRecord.setCountOfCgAdults(record.getCountOfCgAdults());
		fsDetailRecord.setCountOfCgChild(record.getCountOfCgChild());
		fsDetailRecord.setComments(record.getBenefitText());
		fsDetailRecord.setEdgNum(record.getEdgNum());
		fsDetailRecord.setEdgOverrideSw('N');
		fsDetailRecord.setEdgTraceId(record.getBenefitRecLink());

		// A positive individual id on the trigger wins; 0 or a negative value falls back to the
		// payee's id.
		if (record.getIndvId() > 0) {
			fsDetailRecord.setIndvId(record.getIndvId());
		} else {
			fsDetailRecord.setIndvId(payee.getIndvId());
		}

		fsDetailRecord.setIssuanceAmt(issueAmt);
		fsDetailRecord.setIssuanceMethodCd(payee.getIssuanceMethodCd());
		fsDetailRecord.setIssueDt(currentDate);
		fsDetailRecord.setManualIssuanceSw(record.getManualIssuanceSw());
		fsDetailRecord.setOffsetAmt(record.getOffsetAmt());
		fsDetailRecord.setPaymentBeginDt(record.getPaymentBeginDt());
		fsDetailRecord.setPaymentEndDt(record.getPaymentEndDt());
		fsDetailRecord.setProgramCd(record.getProgramCd());
		// Manual issuances always record 0 recoupment, whatever the trigger holds.
		if (record.getManualIssuanceSw() == 'Y') {
			fsDetailRecord.setRecoupmentAmt(0);
		} else {
			fsDetailRecord.setRecoupmentAmt(record.getRecoupmentAmt());
		}
		fsDetailRecord.setReasonCd(record.getReasonCd());
		// New rows start with status "AK" dated at the as-of date, and void, conversion and
		// process switches all 'N'.
		fsDetailRecord.setStatusCd("AK");
		fsDetailRecord.setStatusDt(currentDate);
		fsDetailRecord.setTypeOfAssistanceCd(record.getTypeOfAssistanceCd());

		fsDetailRecord.setVoidSw('N');
		fsDetailRecord.setConversionSw('N');
		fsDetailRecord.setProcessSw('N');
		
		// Population of Report Detail Bi Benefit Type for FS Report
		fsDetailRecord.setBiBenefitTypeCd(record.getCoverageGroup());

		LOGGER.debug("Exiting BiSnapDailyIssuanceBO - setFSRecord()");
		return fsDetailRecord;
	}

	/***************************************************************************************************************
	 * Check for duplicate Benefits in the FS detail table
	 ***************************************************************************************************************/
	public boolean checkDuplicateBenefit(BiIssuanceTriggerCargo issCargo)
			throws IssuanceException {
		// Needs the dbAccessBO field from the preprocess. Queries FS detail rows named
		// "findDuplicateBenefit" with EDG number, program code and payment begin and end dates;
		// any returned row makes it true. issueFSBenefit fills a missing end date first so the
		// query has both dates.
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - checkDuplicateBenefit()");
		boolean statusFlag = false;
		BiFsDetailCollection fsDetailColl = new BiFsDetailCollection();
		BiFsDetailCargo cargos = new BiFsDetailCargo();
		cargos.setEdgNum(issCargo.getEdgNum());
		cargos.setProgramCd(issCargo.getProgramCd());
		cargos.setPaymentBeginDt(issCargo.getPaymentBeginDt());
		cargos.setPaymentEndDt(issCargo.getPaymentEndDt());
		BiFsDetailCargo[] duplicateBenefitCargos = null;
		duplicateBenefitCargos = dbAccessBO.readFSDetailTable("findDuplicateBenefit", cargos, fsDetailColl);
		if (duplicateBenefitCargos.length > 0) {
			LOGGER.debug("Skipping due to Duplicate Issuance Record for case_num {}, edg_num {}",issCargo.getCaseNum(), issCargo.getEdgNum());
			statusFlag = true;
			return statusFlag;
		}
		LOGGER.debug("Exiting BiSnapDailyIssuanceBO - checkDuplicateBenefit()");
		return statusFlag;
	}

	/********************************************************************************************************
	 * Function "getManualIssuancePayeeData" is responsible for getting Payee Data Information for Issuance
	 ********************************************************************************************************/
	private void getManualIssuancePayeeData(BiIssuanceTriggerCargo record) throws IssuanceException {
		// Loads payee data from the whole trigger and then overwrites the issuance method code
		// with the trigger's, so a manual issuance pays out by the method on the trigger. Errors
		// and a null result become IssuanceException.
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - getManualIssuancePayeeData()");
		LOGGER.debug("~~~~ Trying to fetch the payee record for CASE_NUM = " + record.getCaseNum());
		try {
			payeeCargo = biCommonBO.getSNAPPayeeInfo(record,currentDate);
			payeeCargo.setIssuanceMethodCd(record.getIssuanceMethodCd());
		} catch (ApplicationException e) {
			logger.log(this, 4, "Error in getManualIssuancePayeeData() : ", e);
			LOGGER.debug("Error while retreiving payee info. " + e.getMessage());
			Debug.println("Error while retreiving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retreiving payee info. "+ e.getMessage());
		} catch (FrameworkException e) {
			logger.log(this, 4, "Error in getManualIssuancePayeeData() : ", e);
			LOGGER.debug("Error while retreiving payee info. " + e.getMessage());
			Debug.println("Error while retreiving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retreiving payee info. "+ e.getMessage());
		}
		if (payeeCargo == null) {
			LOGGER.debug("Payee information not available. EDG Number = " + record.getEdgNum());
			Debug.println("Payee information not available. EDG Number = "+ record.getEdgNum());
			throw new IssuanceException("Payee information not available. EDG Number = "+ record.getEdgNum());
		}
		LOGGER.debug("~~~~ COMPLETED fetching the payee record for CASE_NUM = "+ record.getCaseNum());
		LOGGER.debug("Exiting BiSnapDailyIssuanceBO - getManualIssuancePayeeData()");
	}
	
	/********************************************************************************************************
	 * Function "getEligDetails" is used fetch the Eligibility related details for ABAWD TIME LIMIT trigger insert
	 ********************************************************************************************************/
	public VEdEligibilityIndvCargo[] getEligDetails(long caseNum, long edgNum, Timestamp benefitDt) throws GenericBatchException, IssuanceException{		
		

        // Reads eligibility rows for one case and EDG number over the calendar month holding
        // benefitDt, using the named query "findByCaseNumEdgNumBeginDtforABAWD". Any failure in
        // the select becomes IssuanceException; the result may be null, which the log line
        // handles.
        LOGGER.debug("~~~~~~~~AlUpdateTFTimeLimit:getEligDetails called: Create the query for fetching the eligibilty records ~~~~~~~");

        /* Get the cargo object and collection for VEdEligibilityIndv table */
        VEdEligibilityIndvCargo  eligDetailsCargo = new VEdEligibilityIndvCargo();
        VEdEligibilityIndvCollection eligDetailsCollection = null;

        /* Get the query name to query for results */
        String selectQuery = "findByCaseNumEdgNumBeginDtforABAWD";

        if(eligDetailsCollection == null) {
            eligDetailsCollection = new VEdEligibilityIndvCollection();
        }

        // Example: a benefitDt in mid-March gives the first and last day of March; both bounds go
        // onto the cargo below as the query's date parameters.
        Timestamp firstDayOfMonth = ALSOPUtil.getFirstDayOfMonth(benefitDt);

        LOGGER.debug("AlUpdateTFTimeLimit:getEligDetails called: Create the query for fetching the eligibilty records"+firstDayOfMonth);

        Timestamp lastDayOfMonth = ALSOPUtil.getLastDayOfMonth(benefitDt);
        LOGGER.debug("AlUpdateTFTimeLimit:getEligDetails called: Create the query for fetching the eligibilty records"+lastDayOfMonth);

       eligDetailsCargo.setT1CaseNum(caseNum);
       eligDetailsCargo.setEdgNum(edgNum);
       eligDetailsCargo.setPaymentBegDt(lastDayOfMonth);
       eligDetailsCargo.setPaymentEndDt(firstDayOfMonth);

       eligDetailsCollection.setCargo(eligDetailsCargo);
       VEdEligibilityIndvCargo[] eligDetailsCargoArray = null;
       
       try {
    	   // The collection's select result is cast to the cargo array type this method returns.
    	   eligDetailsCargoArray = (VEdEligibilityIndvCargo[]) eligDetailsCollection.select(selectQuery);
            }catch(Exception e){
                logger.log(this,4,"Exception "+e.getMessage(),e);
                throw new IssuanceException("Error while fetching Elig Details for ABAWD record "+e.getMessage());
            }
        LOGGER.debug("~~~~~~~~AlUpdateTFTimeLimit:getEligDetails called: Data fetched from V_RP_ELIG_DETAILS. "+
                    ((eligDetailsCargoArray != null) ? eligDetailsCargoArray.length : 0) +"records fetched");
        return eligDetailsCargoArray;
		
	}
	
	/******************************************************************************************************************
	 * Function "updateAbawdTimeLimit" is responsible for inserting trigger in ABAWD TIME LIMIT table from Daily SNAP Issuance
	 ******************************************************************************************************************/
	
	public void updateAbawdTimeLimit(BiIssuanceTriggerCargo record, String benefitNum, Timestamp asOfDate, String jobId) 
	throws IssuanceException{
		// Writes an ABAWD time limit trigger for the record's case, EDG number and benefit month
		// with the given benefit number and an empty string argument. The job id goes through
		// BiUtils.trimValue with "-", and asOfDate is passed for both date parameters. Only
		// GenericBatchException is wrapped as IssuanceException.
		LOGGER.debug("~~~~~Trying to insert ABAWD trigger for CASE_NUM = " + record.getCaseNum());
		BICommonBO biCommonBO = new BICommonBO(null);
		try {
			biCommonBO.insertABAWDTimeLimitTrigger(record.getCaseNum(), record.getEdgNum(), record
					.getBenefitMonth(), benefitNum, "",
					record.getBenefitRecLink(), BiUtils.trimValue(jobId, "-"), asOfDate, asOfDate);
		} catch (GenericBatchException e) {
			logger.log(this, 4, "Error in updateAbawdTimeLimit() : ", e);
			Debug.println("Error while updating Abawd time limit. " + e.getMessage());
			throw new IssuanceException("Error while updating Abawd time limit. "+ e.getMessage());
		}
		LOGGER.debug("~~~~  COMPLETED insert ABAWD trigger for CASE_NUM = " + record.getCaseNum());
	}
}
