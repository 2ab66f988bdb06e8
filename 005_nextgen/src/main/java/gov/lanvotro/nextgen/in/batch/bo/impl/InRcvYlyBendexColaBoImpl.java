package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBendexCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvYlyBendexColaBeanIOHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvYlyBendexColaBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.InRcvYlyBendexColaBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvYlySSABendexColaOutput;

import java.sql.Timestamp;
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
 * 
 * Class InRcvYlyBendexColaBoImpl
 * Business rules for the yearly BENDEX COLA batch program.
 * 
 */
@Named
public class InRcvYlyBendexColaBoImpl implements InRcvYlyBendexColaBO {
	/**
	 * Date patterns for the file's fields: MMDDYYYY for full dates such as birth and death, MMYYYY
	 * for month-and-year dates, MMDDYY for the record processing date and YYYYMM for the header
	 * file date.
	 */
	private static final String MMDDYYYY = "MMddyyyy";
	private static final String MMYYYY = "MMyyyy";
	private static final String MMDDYY = "MMddyy";
	private static final String YYYYMM = "yyyyMM";
	/**
	 * Trigger code written on new mass change triggers and also used as the search key in
	 * checkIfTriggerInsertedForProgInCase, so both sides always refer to the same set of triggers.
	 */
	private static final String MASS_UPDATE_TRIGGER_CD = "IN033";
	/**
	 * Unearned income type code used both to find the person's existing income for the final
	 * payment update and to type the new income row, so old and new rows belong to the same set.
	 */
	private static final String UNEARNED_INC_TYPE_CD = "SS";
	private static final String IN = "IN";
	private static final String ARCHIVE_DT = "12312999";
	/**
	 * Header file date in yyyyMM form, held in a static field and shared by every item. It keeps
	 * its value across items until another header with a non-null date replaces it; while it is
	 * still empty, parsing fails in getEffectiveDate and the current date is used instead.
	 */
	private static String fileDate = "";
	/**
	 * Task ids passed as the TaskId parameter to the task manager: this one when the person has no
	 * disability record, the next one when existing income is outside tolerance.
	 */
	private static String BENDEX_DISABILITY_TASK_ID = "175";
	private static String SSA_INCOME_TASK_ID = "220";

	/**
	 * Reference table, row code and column that checkWithinTolerance reads to get the tolerance
	 * percentage as text.
	 */
	private static final String TOLERANCE_REF_TABLE = "INTOLERANCELEVEL";
	private static final String TOLERANCE_REFTABLE_VALUE = "DESCRIPTION";
	private static final String REFTABLE_CODE_NAME = "BENDEXCOLAPERCENT";
	private static final String MEDICARE_PART_B = "MB";
	private static final String FREQUENCY_MLY = "MO";
	private static final String TECH_EXC_CD = "TECH001";
	private static final String BATCH = "Batch";
	private static final String SSA010 = "SSA010";
	private static final String SSA020 = "SSA020";
	private static final String SE = "SE";
	private static final String DISABILITY_INC_SUB_TYPE = "DIS";
	private static final String BENDEX_INC_SRC = "BENDEX";

	/**
	 * Handles one record from the file and always returns an output object; only a matched detail
	 * record gets a benefit cargo on it, which write later inserts. Every call, the header
	 * included, adds one to the received count before the record type is checked.
	 */
	@Override
	public INRcvYlySSABendexColaOutput processItem(Object obj,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, Timestamp asOfDate,
			JobContext jobContext, StepContext stepContext)
			throws FrameworkException, ApplicationException {

		InRcvYlyBendexColaBeanIORecord inputRec = null;
		InRcvYlyBendexColaBeanIOHeaderRecord headerRec = null;
		String jobId = jobContext.getJobName();
		INRcvYlySSABendexColaOutput outputObj = new INRcvYlySSABendexColaOutput();
		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		nGBatchJobSummaryVo.updateCountMap("No of records received from BENDEX");
		try {
			// A header only sets the file date; it changes no match or error count and returns an
			// output on which no cargo has been set.
			if (obj instanceof InRcvYlyBendexColaBeanIOHeaderRecord) {
				headerRec = (InRcvYlyBendexColaBeanIOHeaderRecord) obj;
				if (headerRec.getFileDt() != null) {
					fileDate = headerRec.getFileDt();
				}
			} else {

				// Anything that is not a header is cast to a detail record; an object of another
				// type throws ClassCastException, which the catch below counts as an error.
				inputRec = (InRcvYlyBendexColaBeanIORecord) obj;

				String ssn = inputRec.getSsn();

				// Zero means no active individual has this SSN, which also covers a blank or
				// non-positive SSN; a non-numeric SSN throws and lands in the catch below.
				long indvId = checkIfIndividualPresentInDcIndv(ssn);

				// An unmatched SSN is logged with the SSN as the message argument and counted as
				// an error, and no cargo, task or income change follows.
				if (indvId == 0) {
					List<String> args = new ArrayList<String>();
					args.add(ssn);
					logExceptionToDB(INUtility
							.getExceptionCode("IN-RCOLA-ALY-5"),
									BATCH,
									INUtility.decodeMessage(
											args,
											INUtility
											.getExceptionDescription("IN-RCOLA-ALY-5")),
											jobContext, stepContext, asOfDate, jobId);
					nGBatchJobSummaryVo
					.updateCountMap("No of records that has errors");
				} else {
					nGBatchJobSummaryVo.updateCountMap("No of matching records");
					// The cargo is built before any database change, so a parse failure in any
					// mapped field skips the tasks and income updates for this record.
					populateInBendexCargo(inputRec, outputObj,indvId,jobId);
					// This task depends only on whether any disability record exists, and is
					// raised whatever the income outcome below.
					if (!checkIfIndividualHasDisabilityRecord(indvId)) {
						createTaskForWorker(indvId,
								BENDEX_DISABILITY_TASK_ID, jobContext,
								stepContext, asOfDate, jobId);
					} 
					// January 1 of the year after the header year; it is both the start of the new
					// income and the base for the final pay date of the old income.
					Date effDt = getEffectiveDate(jobContext, stepContext, asOfDate, jobId);
					// A null or empty result goes straight to the else branch and a new income
					// row, with no tolerance check.
					DcUnearnedIncomeCargo[] incomeCargoArray = checkIfIndividualHasUnearnedIncome(indvId,asOfDate);
					if(incomeCargoArray != null && incomeCargoArray.length >0){
						DcUnearnedIncomeCollection incomeCollection = new DcUnearnedIncomeCollection();
						Timestamp timeStampValue = new Timestamp(effDt.getTime()); 
						// Final pay date is the last day of the month before the effective date
						Calendar gc = new GregorianCalendar();
						gc.setTime(timeStampValue);
						// Example: an effective date of January 1 of year Y+1 moves back to
						// December 1 of year Y and then to that month's last day, December 31 of
						// year Y.
						gc.add( Calendar.MONTH, -1 );
						gc.set( Calendar.DAY_OF_MONTH,
								gc.getActualMaximum(Calendar.DAY_OF_MONTH));
						timeStampValue = new Timestamp(gc.getTime().getTime());
						// Total of the amounts of all active SS income rows; this single total is
						// compared against the file's gross amount.
						double spacesIncome=0.0;
						for( DcUnearnedIncomeCargo incomeCargo : incomeCargoArray ){
							spacesIncome+=incomeCargo.getUnearnedAmt();
							// Each existing row's final payment equals its own current amount;
							// these changes reach the database only if the tolerance check passes.
							incomeCargo.setFinalPayAmt(incomeCargo.getUnearnedAmt());
							incomeCargo.setFinalPayDt(timeStampValue);
							incomeCargo.setFinalPayRsnCd(SE);
							incomeCargo.setUpdateUserId(jobId);
							incomeCollection.add(incomeCargo);
						}
						// Out of tolerance: a worker task and an exception carrying the SSN are
						// raised, the existing income rows stay unchanged and no new income row is
						// inserted.
						if(!checkWithinTolerance(inputRec, spacesIncome, jobContext,
								stepContext, asOfDate, jobId)){
							createTaskForWorker(indvId, SSA_INCOME_TASK_ID,
									jobContext, stepContext, asOfDate, jobId);
							logExceptionToDB(
									INUtility.getExceptionCode("IN-RCOLA-ALY-2"),
									BATCH,
									INUtility
									.getExceptionDescription("IN-RCOLA-ALY-2")
									+ inputRec.getSsn(), jobContext,
									stepContext, asOfDate, jobId);
						}else{
							// Within tolerance, the existing rows are saved with their final
							// payment details, then the new SS income row starting at the
							// effective date is inserted.
							incomeCollection.update();
							createNewIncomeRecord(indvId,effDt,inputRec,asOfDate,jobContext,stepContext,jobId);
						}
					}else{
						createNewIncomeRecord(indvId,effDt,inputRec,asOfDate,jobContext,stepContext,jobId);
					}
				}

				nGBatchJobSummaryVo.setCountDetailMap(countMap);
			}
		} catch (Exception e) {
			nGBatchJobSummaryVo.updateCountMap("No of records that has errors");
			logExceptionToDB(
					INUtility.getExceptionCode("IN-RCOLA-ALY-3"),
					BATCH,
					INUtility.getExceptionDescription("IN-RCOLA-ALY-3")
					+ e.getMessage(), jobContext, stepContext, asOfDate, jobId);

		}

		return outputObj;
	}

	/**
	 * Inserts the benefit cargo of each output in list order; outputs whose cargo is null, such as
	 * those from headers and unmatched records, insert nothing.
	 */
	@Override
	public void write(List<INRcvYlySSABendexColaOutput> inRcvYlyList,
			NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext, Timestamp asOfDate, String jobId) {

		Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
		InBendexCargo bendexColaCargoObject = null;
		INRcvYlySSABendexColaOutput inBendexCargoObject = null;
		// A new collection is used for each item, so each insert carries exactly one cargo.
		// An exception for one item adds one error to the count, and the rest of the list is still written.
		for (int i = 0; i < inRcvYlyList.size(); i++) {
			try{
				InBendexCollection bendexCollection = new InBendexCollection();
				inBendexCargoObject = inRcvYlyList.get(i);
				bendexCollection.clear();
				bendexColaCargoObject = inBendexCargoObject.getBendexCargo();
				if (bendexColaCargoObject != null) {
					bendexCollection.add(bendexColaCargoObject);
					bendexCollection.insert();
				}		

			} catch (Exception e){
				// Uses the same error key as processItem; when the key is missing the count starts
				// at one.
				if (countMap.containsKey("No of records that has errors")) {
					countMap.put("No of records that has errors",
							countMap.get("No of records that has errors") + 1);
				} else {
					countMap.put("No of records that has errors", 1L);
				}
				logExceptionToDB(
						INUtility.getExceptionCode("IN-RCOLA-ALY-3"),
						BATCH,
						INUtility.getExceptionDescription("IN-RCOLA-ALY-3")
						+ e.getMessage(), jobContext, stepContext, asOfDate, jobId);
			}
		}

		// The map was changed in place and is set back on the summary.
		nGBatchJobSummaryVo.setCountDetailMap(countMap);

	}


	/**
	 * @param ssnStr - String
	 * @return long indvId - indvId
	 * @throws FrameworkException - FrameworkException
	 * @throws ApplicationException - ApplicationException
	 */
	private long checkIfIndividualPresentInDcIndv(String ssnStr)
			throws FrameworkException, ApplicationException {
		// Returns the individual id of the first active row whose SSN matches, or 0 when none
		// does.
		long ssn =0L;
		long indvId = 0L;
		if(!FwUtil.isNothing(ssnStr)){
			// A blank SSN and one that parses to zero or less both become 0 and are still queried;
			// a non-numeric SSN throws NumberFormatException to processItem. Example: " 0042 "
			// trims and parses to 42.
			ssn = Long.parseLong(ssnStr.trim())>0?Long.parseLong(ssnStr.trim()):0L;
		}

		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		dcIndvCargo.setSsn(ssn);
		Object[] parms = new Object[1];
		parms[0] = dcIndvCargo;

		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndArr = (DcIndvCargo[]) dcIndvColl.select("findBySsnActive",
				parms);
		if (dcIndArr != null && dcIndArr.length > 0) {
			// When several active rows share an SSN, only the first returned row is used.
			indvId = dcIndArr[0].getIndvId();
		}
		return indvId;
	}

	/**
	 * Get file date.
	 * @return Date date - new effective date
	 */
	private Date getEffectiveDate(JobContext jobContext, StepContext stepContext, Timestamp asOfDate, String jobId) {
		// Starts as the current date and time, so a failed parse still yields a usable date.
		Date fileDtVal = new Date();
		SimpleDateFormat fileDtFormatter = new SimpleDateFormat(YYYYMM);
		try{
			// A header of year Y and month M parses to the first of month M in year Y at midnight.
			fileDtVal = fileDtFormatter.parse(fileDate);
		}catch(ParseException e){
			// The raw file date is logged and processing goes on with the current date, so the
			// effective date becomes January 1 of the next calendar year with the current time of
			// day kept.
			logExceptionToDB(
					INUtility.getExceptionCode("IN-RCOLA-ALY-4"),
					BATCH,
					INUtility.getExceptionDescription("IN-RCOLA-ALY-4")
					+ fileDate, jobContext, stepContext, asOfDate, jobId);
		}
		Calendar cal = GregorianCalendar.getInstance();
		cal.setTime(fileDtVal);
		//Incrementing by one year
		cal.set(Calendar.MONTH, Calendar.JANUARY);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.add(Calendar.YEAR, 1);
		return cal.getTime();
	}

	/**
	 * Set and format input values into instance of BendexCargo.
	 * @param inputRec  - inputRec
	 * @param outputObj  - outputObj
	 * @param indvId  - indvId
	 */
	private void populateInBendexCargo(InRcvYlyBendexColaBeanIORecord inputRec, INRcvYlySSABendexColaOutput outputObj, long indvId, String jobId) {

		// Copies each non-blank field of the detail record into a new benefit cargo. Text fields
		// are trimmed, single-letter fields keep the first character of the raw value, dates are
		// parsed with their field's pattern and most amounts are divided by ten. The cargo is
		// attached to the output only at the end, so a NumberFormatException from any numeric
		// field leaves the output without cargo.
		InBendexCargo inBendexCargo = new InBendexCargo();
		
		inBendexCargo.setIndvId(indvId);
		if(!FwUtil.isNothing(inputRec.getSsn())){
			// Parsed as a long, so leading zeros are not kept.
			inBendexCargo.setSsn(Long.parseLong(inputRec.getSsn().trim()));
		}
		if(!FwUtil.isNothing(inputRec.getBic())){
			inBendexCargo.setBicCd(inputRec.getBic().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getLastName())){
			inBendexCargo.setLastName(inputRec.getLastName().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getGivenName())){
			inBendexCargo.setFirstName(inputRec.getGivenName().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getMiddleName())){
			inBendexCargo.setMidName(inputRec.getMiddleName().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getSuffixName())){
			inBendexCargo.setSufxName(inputRec.getSuffixName().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getSex())){
			inBendexCargo.setGender(inputRec.getSex().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getPayeeAddressLine1())){
			inBendexCargo.setPayeeNmAddrLine1(inputRec.getPayeeAddressLine1().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getPayeeAddressLine2())){
			inBendexCargo.setPayeeNmAddrLine2(inputRec.getPayeeAddressLine2().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getPayeeAddressLine3())){
			inBendexCargo.setPayeeNmAddrLine3(inputRec.getPayeeAddressLine3().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getPayeeAddressLine4())){
			inBendexCargo.setPayeeNmAddrLine4(inputRec.getPayeeAddressLine4().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getPayeeAddressLine5())){
			inBendexCargo.setPayeeNmAddrLine5(inputRec.getPayeeAddressLine5().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getPayeeAddressLine6())){
			inBendexCargo.setPayeeNmAddrLine6(inputRec.getPayeeAddressLine6().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getStateAndCountyCode())){
			inBendexCargo.setStateCountyCd(inputRec.getStateAndCountyCode().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getPayeeZipCode())){
			// The zip code is parsed as a long, so leading zeros are lost and any non-digit text
			// throws.
			inBendexCargo.setPayeeZipCode(Long.parseLong(inputRec.getPayeeZipCode().trim()));
		}
		
		if(!FwUtil.isNothing(inputRec.getDirectDepositIndicator())){
			inBendexCargo.setDirectDepositInd(inputRec.getDirectDepositIndicator().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getAgencyCode())){
			inBendexCargo.setAgencyCd(inputRec.getAgencyCode().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getSourceCode())){
			inBendexCargo.setBuyInSourceCd(inputRec.getSourceCode().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getCategoryOfAssistanceCode())){
			inBendexCargo.setCategoryOfAssistanceCd(inputRec.getCategoryOfAssistanceCode().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getDwiCode())){
			inBendexCargo.setDirectWireInputCd(inputRec.getDwiCode().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getEarningsRequestIndicator())){
			inBendexCargo.setEarnRequestInd(inputRec.getEarningsRequestIndicator().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getStateControlData())){
			inBendexCargo.setStateControlData(inputRec.getStateControlData().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getIevsAgencySubcode())){
			inBendexCargo.setIevsAgencySubCode(inputRec.getIevsAgencySubcode().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getOldBic())){
			inBendexCargo.setOldBicCd(inputRec.getOldBic().trim());
		}
		
		// The alternate SSN is used only when the cargo's SSN still reads zero after the main SSN
		// step, that is, when the main SSN was blank or parsed to zero.
		if(!FwUtil.isNothing(inputRec.getBendexSsn()) && inBendexCargo.getSsn()==0L){
			inBendexCargo.setSsn(Long.parseLong(inputRec.getBendexSsn().trim()));
		}
		
		if(!FwUtil.isNothing(inputRec.getPaymentStatusCode())){
			inBendexCargo.setPaymentStatusCd(inputRec.getPaymentStatusCode().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getDateOfInitialEntitlement())){
			// Most dates in the record have only month and year and use MMYYYY; birth and death
			// dates carry a day and use MMDDYYYY.
			inBendexCargo.setInitialEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getDateOfInitialEntitlement(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getDateOfCurrentEntitlement())){
			inBendexCargo.setCurrEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getDateOfCurrentEntitlement(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getDisabilityDateOfOnset())){
			inBendexCargo.setDisabilityDt(FWUtils.getDateAsTimeStamp(inputRec.getDisabilityDateOfOnset(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getDateOfBirth())){
			inBendexCargo.setDobDt(FWUtils.getDateAsTimeStamp(inputRec.getDateOfBirth(), MMDDYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getProofOfBirth())){
			inBendexCargo.setProofOfBirthInd(inputRec.getProofOfBirth().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getDateOfDeath())){
			inBendexCargo.setDeceasedDt(FWUtils.getDateAsTimeStamp(inputRec.getDateOfDeath(), MMDDYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getCommunicationCode())){
			inBendexCargo.setBendexCommunicationCd(inputRec.getCommunicationCode().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getEffectiveDate())){
			inBendexCargo.setBendexEffDt(FWUtils.getDateAsTimeStamp(inputRec.getEffectiveDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getMonthlyBenefitPayable())){
			// Amounts arrive as whole numbers in tenths: "12345" becomes 1234.5.
			Double amt = Double.parseDouble(inputRec.getMonthlyBenefitPayable().trim());
			inBendexCargo.setMonthlyBenAmtPayableAmt(amt/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getGrossAmountPayable())){
			Double amt = Double.parseDouble(inputRec.getGrossAmountPayable().trim());
			inBendexCargo.setGrossPayableAmt(amt/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getNetMonthlyBenefitAmount())){
			Double amt = Double.parseDouble(inputRec.getNetMonthlyBenefitAmount().trim());
			inBendexCargo.setMonthlyBeneftAmt(amt/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getVerifyedBoan())){
			inBendexCargo.setValidBossn(Long.parseLong(inputRec.getVerifyedBoan().trim()));
		}
		
		if(!FwUtil.isNothing(inputRec.getMedStat())){
			inBendexCargo.setMedicareStatusInd(inputRec.getMedStat().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getDualEntitlementSsn())){
			inBendexCargo.setDualEntitSsn(Long.parseLong(inputRec.getDualEntitlementSsn().trim()));
		}
		
		if(!FwUtil.isNothing(inputRec.getDualEntitlementBic())){
			inBendexCargo.setDualEntitBicCd(inputRec.getDualEntitlementBic().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getDualEntitlementIndicator())){
			inBendexCargo.setEntitInd(inputRec.getDualEntitlementIndicator().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getTripleEntitlementSsn())){
			inBendexCargo.setTrplEntitSsn(Long.parseLong(inputRec.getTripleEntitlementSsn().trim()));
		}
		
		if(!FwUtil.isNothing(inputRec.getTripleEntitlementBic())){
			inBendexCargo.setTrplEntitBicCd(inputRec.getTripleEntitlementBic().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getCrossReferenceSsn())){
			inBendexCargo.setXrefSsn(Long.parseLong(inputRec.getCrossReferenceSsn().trim()));
		}
		
		if(!FwUtil.isNothing(inputRec.getCrossReferenceBic())){
			inBendexCargo.setXrefBicCd(inputRec.getCrossReferenceBic().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getRecordProcessingDate())){
			// The processing date has a two-digit year, hence the MMDDYY pattern.
			inBendexCargo.setProcessDt(FWUtils.getDateAsTimeStamp(inputRec.getRecordProcessingDate(), MMDDYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getPaymentCycleIndicator())){
			inBendexCargo.setPaymentCycleInd(Long.parseLong(inputRec.getPaymentCycleIndicator().trim()));
		}
		
		if(!FwUtil.isNothing(inputRec.getRetroPaymentAmount())){
			Double amt = Double.parseDouble(inputRec.getRetroPaymentAmount().trim());
			// The retro payment amount is in hundredths rather than tenths: "12345" becomes
			// 123.45.
			inBendexCargo.setRetroPaymentAmt(amt/100);
		}
		
		if(!FwUtil.isNothing(inputRec.getEndDateForOpDed())){
			inBendexCargo.setOverpayDeductionEndDt(FWUtils.getDateAsTimeStamp(inputRec.getEndDateForOpDed(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSsiEntTermDate())){
			inBendexCargo.setSsiEntitTermDt(FWUtils.getDateAsTimeStamp(inputRec.getSsiEntTermDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSsiStatusCode())){
			inBendexCargo.setSsiStatusCd(inputRec.getSsiStatusCode().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getRrClaimNumber())){
			inBendexCargo.setRrClaimNo(inputRec.getRrClaimNumber().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getRrStatusCode())){
			inBendexCargo.setRrbStatusCd(inputRec.getRrStatusCode().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getRrbJurisdictionStart())){
			inBendexCargo.setRrbJurisdictionStartDt(FWUtils.getDateAsTimeStamp(inputRec.getRrbJurisdictionStart(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getRrbJurisdictionStop())){
			inBendexCargo.setRrbJurisdictionStopDt(FWUtils.getDateAsTimeStamp(inputRec.getRrbJurisdictionStop(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSsiOverpaymentAmountWithheld())){
			Double amt = Double.parseDouble(inputRec.getSsiOverpaymentAmountWithheld().trim());
			inBendexCargo.setSsiOverpayWithheldAmt(amt/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getHiContsPeriod())){
			inBendexCargo.setHiContinuousPeriodDt(FWUtils.getDateAsTimeStamp(inputRec.getHiContsPeriod(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiPremiumAmount())){
			Double amt = Double.parseDouble(inputRec.getHiPremiumAmount().trim());
			inBendexCargo.setHiPremCollectibleAmt(amt/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getFirstHiStartDate())){
			inBendexCargo.setFirstHiEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getFirstHiStartDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getFirstHiTermDate())){
			inBendexCargo.setFirstHiTermDt(FWUtils.getDateAsTimeStamp(inputRec.getFirstHiTermDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiBasis())){
			inBendexCargo.setFirstHiBasisInd(inputRec.getHiBasis().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiNonCoveredReason())){
			inBendexCargo.setFirstHiNonCoveredInd(inputRec.getHiNonCoveredReason().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiType())){
			inBendexCargo.setHiTypeInd(inputRec.getHiType().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiPeriod())){
			inBendexCargo.setHiPeriodInd(inputRec.getHiPeriod().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getSecondHiStartDate())){
			inBendexCargo.setSecondHiEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getSecondHiStartDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSecondHiTermDate())){
			inBendexCargo.setSecondHiTermDt(FWUtils.getDateAsTimeStamp(inputRec.getSecondHiTermDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiBasis1())){
			inBendexCargo.setSecondHiBasisInd(inputRec.getHiBasis1().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiNonCoveredReason1())){
			inBendexCargo.setSecondHiNonCoveredInd(inputRec.getHiNonCoveredReason1().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getThirdHiStartDate())){
			inBendexCargo.setThirdHiEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getThirdHiStartDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getThirdHiTermDate())){
			inBendexCargo.setThirdHiTermDt(FWUtils.getDateAsTimeStamp(inputRec.getThirdHiTermDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiBasis2())){
			inBendexCargo.setThirdHiBasisInd(inputRec.getHiBasis2().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiNonCoveredReason2())){
			inBendexCargo.setThirdHiNonCoveredInd(inputRec.getHiNonCoveredReason2().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiThirdParty())){
			// Copied as-is, without trimming or taking a single character.
			inBendexCargo.setHiThirdParty(inputRec.getHiThirdParty());
		}
		
		if(!FwUtil.isNothing(inputRec.getHiThirdPartyStartDate())){
			inBendexCargo.setATpEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getHiThirdPartyStartDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getHiThirdPartyTermDate())){
			inBendexCargo.setATpTermDt(FWUtils.getDateAsTimeStamp(inputRec.getHiThirdPartyTermDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiContsPeriod())){
			inBendexCargo.setSmiContinuousPeriodDt(FWUtils.getDateAsTimeStamp(inputRec.getSmiContsPeriod(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiPremiumAmount())){
			Double amt = Double.parseDouble(inputRec.getSmiPremiumAmount().trim());
			inBendexCargo.setSmiPremiumAmount(amt/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getFirstSmiStartDate())){
			inBendexCargo.setFirstSmiEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getFirstSmiStartDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getFirstSmTermDate())){
			inBendexCargo.setFirstSmiTermDt(FWUtils.getDateAsTimeStamp(inputRec.getFirstSmTermDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiBasis())){
			inBendexCargo.setFirstSmiBasisInd(inputRec.getSmiBasis().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiNonCoveredReason())){
			inBendexCargo.setFirstSmiNonCoveredInd(inputRec.getSmiNonCoveredReason().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiPeriod())){
			inBendexCargo.setSmiPeriodInd(inputRec.getSmiPeriod().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getSecondSmiStartDate())){
			inBendexCargo.setSecondSmiEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getSecondSmiStartDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSecondSmiTermDate())){
			inBendexCargo.setSecondSmiTermDt(FWUtils.getDateAsTimeStamp(inputRec.getSecondSmiTermDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiBasis3())){
			inBendexCargo.setSecondSmiBasisInd(inputRec.getSmiBasis3().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiNonCoveredReason3())){
			inBendexCargo.setSecondSmiNonCoveredInd(inputRec.getSmiNonCoveredReason3().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getThirdSmiStartDate())){
			inBendexCargo.setThirdSmiEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getThirdSmiStartDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getThirdSmiTermDate())){
			inBendexCargo.setThirdSmiTermDt(FWUtils.getDateAsTimeStamp(inputRec.getThirdSmiTermDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiBasis4())){
			inBendexCargo.setThirdSmiBasisInd(inputRec.getSmiBasis4().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiNonCoveredReason4())){
			inBendexCargo.setThirdSmiNonCoveredInd(inputRec.getSmiNonCoveredReason4().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiPremiumPayer())){
			inBendexCargo.setSmiPremPayer(inputRec.getSmiPremiumPayer().trim());
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiThirdPartyStartDate())){
			inBendexCargo.setSmiTpEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getSmiThirdPartyStartDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiThirdPartyStartDate())){
			inBendexCargo.setSmiTpEntitlementDt(FWUtils.getDateAsTimeStamp(inputRec.getSmiThirdPartyStartDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiThirdPartyStopDate())){
			inBendexCargo.setSmiTpTermDt(FWUtils.getDateAsTimeStamp(inputRec.getSmiThirdPartyStopDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getSmiThirdPartyCategory())){
			inBendexCargo.setSmiThirdPartyCategoryInd(inputRec.getSmiThirdPartyCategory().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getVariableSmiPremium())){
			Double amt = Double.parseDouble(inputRec.getVariableSmiPremium().trim());
			inBendexCargo.setVariableSmiPremiumAmt(amt/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getVariableSmiStart())){
			inBendexCargo.setVariableSmiStartDt(FWUtils.getDateAsTimeStamp(inputRec.getVariableSmiStart(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getVariableSmiTerm())){
			inBendexCargo.setVariableSmiTermDt(FWUtils.getDateAsTimeStamp(inputRec.getVariableSmiTerm(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipStartDate1())){
			inBendexCargo.setCitizenBegin1Dt(FWUtils.getDateAsTimeStamp(inputRec.getCitizenshipStartDate1(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipStopDate1())){
			inBendexCargo.setCitizenEnd1Dt(FWUtils.getDateAsTimeStamp(inputRec.getCitizenshipStopDate1(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipCountry1())){
			// Country values are copied as-is, without trimming.
			inBendexCargo.setCitizenCountry1(inputRec.getCitizenshipCountry1());
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipUsProven1())){
			inBendexCargo.setCitizenUsProof1Ind(inputRec.getCitizenshipUsProven1().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipStartDate2())){
			inBendexCargo.setCitizenBegin2Dt(FWUtils.getDateAsTimeStamp(inputRec.getCitizenshipStartDate2(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipStopDate2())){
			inBendexCargo.setCitizenEnd2Dt(FWUtils.getDateAsTimeStamp(inputRec.getCitizenshipStopDate2(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipCountry2())){
			inBendexCargo.setCitizenCountry2(inputRec.getCitizenshipCountry2());
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipUsProven2())){
			inBendexCargo.setCitizenUsProof2Ind(inputRec.getCitizenshipUsProven2().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipStartDate3())){
			inBendexCargo.setCitizenBegin3Dt(FWUtils.getDateAsTimeStamp(inputRec.getCitizenshipStartDate3(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipStopDate3())){
			inBendexCargo.setCitizenEnd3Dt(FWUtils.getDateAsTimeStamp(inputRec.getCitizenshipStopDate3(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipCountry3())){
			inBendexCargo.setCitizenCountry3(inputRec.getCitizenshipCountry3());
		}
		
		if(!FwUtil.isNothing(inputRec.getCitizenshipUsProven3())){
			inBendexCargo.setCitizenUsProof3Ind(inputRec.getCitizenshipUsProven3().charAt(0));
		}
		
		if(!FwUtil.isNothing(inputRec.getGrossAmountPayable())){
			// Derived from the same gross amount field as the gross payable amount above, also in
			// tenths.
			inBendexCargo.setRsdiOverPaymentAmt(Double.parseDouble(inputRec.getGrossAmountPayable())/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getBic())){
			// Sets the BIC again without trimming, so this value replaces the trimmed one set
			// earlier.
			inBendexCargo.setBicCd(inputRec.getBic());
		}
			
		if(!FwUtil.isNothing(inputRec.getMonthlyOpDedAmount())){
			inBendexCargo.setMonthlyOpDedAmount(Double.parseDouble(inputRec.getMonthlyOpDedAmount())/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getSsiOverpaymentAmountWithheld())){
			inBendexCargo.setSsiOverpayWithheldAmt(Double.parseDouble(inputRec.getSsiOverpaymentAmountWithheld())/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getGarnishmentAmountWithheld())){
			inBendexCargo.setGarnishmentAmountWithheld(Double.parseDouble(inputRec.getGarnishmentAmountWithheld())/10.0);
		}
		
		if(!FwUtil.isNothing(inputRec.getFirstHiTermDate())){
			inBendexCargo.setFirstHiTermDt(FWUtils.getDateAsTimeStamp(inputRec.getFirstHiTermDate(), MMYYYY));
		}
		
		if(!FwUtil.isNothing(inputRec.getFirstSmTermDate())){
			inBendexCargo.setFirstSmiTermDt(FWUtils.getDateAsTimeStamp(inputRec.getFirstSmTermDate(), MMYYYY));
		}
		// Create date and effective begin date both come from the framework's current date, not
		// from any date in the file; the create user is the job name.
		inBendexCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		inBendexCargo.setCreateUserId(jobId);
		inBendexCargo.setEffBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
		outputObj.setBendexCargo(inBendexCargo);


	}

	/**
	 *
	 * @param indvId - indvId
	 * @return boolean individualHasDisability - individualHasDisability
	 * @throws FrameworkException - FrameworkException
	 * @throws ApplicationException - ApplicationException
	 */
	private boolean checkIfIndividualHasDisabilityRecord(long indvId)
			throws FrameworkException, ApplicationException {

		// True when findByIndvId returns any row; the contents of the disability rows are not
		// examined.
		boolean individualHasDisability = false;
		DcDisabilityCargo dcDisabilityCargo = new DcDisabilityCargo();
		dcDisabilityCargo.setIndvId(indvId);

		DcDisabilityCollection dcDisabilityCollection = new DcDisabilityCollection();
		Object[] parms = new Object[1];
		parms[0] = dcDisabilityCargo;

		DcDisabilityCargo[] dcDisabilityArr = (DcDisabilityCargo[]) dcDisabilityCollection
				.select("findByIndvId", parms);
		if (dcDisabilityArr != null && dcDisabilityArr.length > 0) {
			individualHasDisability = true;
		}
		return individualHasDisability;
	}


	/**
	 * Check if Individual has Unearned Income with SSA as Income Source.
	 * @param indvId - indvId
	 * @param asOfDate   - asOfDate
	 * @return DcUnearnedIncomeCargo[] dcUnearnedIncomeArr - dcUnearnedIncomeArr
	 * @throws FrameworkException - FrameworkException
	 * @throws ApplicationException - ApplicationException
	 */
	private DcUnearnedIncomeCargo[] checkIfIndividualHasUnearnedIncome(
			long indvId, Timestamp asOfDate) throws FrameworkException,
			ApplicationException {
		// The query gets the individual, the SS type and the as-of date; which rows count as
		// active for the update is decided by the named query. The array is returned as-is and may
		// be null, which processItem checks along with emptiness.
		DcUnearnedIncomeCargo unearnedIncomeCargo = new DcUnearnedIncomeCargo();
		unearnedIncomeCargo.setIndvId(indvId);
		unearnedIncomeCargo.setUnearnedIncomeTypeCd(UNEARNED_INC_TYPE_CD);

		DcUnearnedIncomeCollection unearnedIncomeCollection = new DcUnearnedIncomeCollection();
		Object[] parms = new Object[2];
		parms[0] = unearnedIncomeCargo;
		parms[1] = asOfDate;

		DcUnearnedIncomeCargo[] dcUnearnedIncomeArr = (DcUnearnedIncomeCargo[]) unearnedIncomeCollection
				.select("findActiveIncomeForColaUpdate", parms);
		return dcUnearnedIncomeArr;
	}


	/**
	 * Create a new SSA unearned income record for the individual from the
	 * gross amount payable.
	 * @param indvId - indvId
	 * @param effDate   - effDate
	 * @param inputRec   - inputRec
	 * @param asOfDate   - asOfDate
	 */
	private void createNewIncomeRecord(long indvId, Date effDate,
									   InRcvYlyBendexColaBeanIORecord inputRec,
									   Timestamp asOfDate, JobContext jobContext, StepContext stepContext, String jobId) {
		// Failures here, including those from the triggers and expense, are logged and not
		// rethrown, so processItem still counts the record as matched and not as an error.
		INUtility inUtility = new INUtility();
		DcUnearnedIncomeCargo incomeCargo = new DcUnearnedIncomeCargo();

		try {
			// A row is created only when the gross amount is numeric per INUtility and parses as a
			// long above zero; a null, zero or negative amount creates nothing and logs nothing.
			if (inputRec != null
					&& inputRec.getGrossAmountPayable() != null
					&& inUtility.isNumber(inputRec.getGrossAmountPayable()
							.trim())
							&& Long.parseLong(inputRec.getGrossAmountPayable().trim()) > 0) {

				String amountVal = inputRec.getGrossAmountPayable().
						trim();
				Timestamp timeStampObj = null;
				// With a null effective date, the begin, worksheet start and first payment dates
				// all stay null.
				if (effDate != null) {
					timeStampObj = new Timestamp(effDate.getTime());
					incomeCargo.setEffBeginDt(timeStampObj);
				}

				incomeCargo.setWrksheetStartDt(timeStampObj);
				incomeCargo.setIndvId(indvId);
				incomeCargo.setWrksheetEndDt(null);
				incomeCargo.setFirstPaymentDt(timeStampObj);
				incomeCargo.setPaymentFrequencyCd(FREQUENCY_MLY);
				incomeCargo.setCreateUserId(jobId);
				incomeCargo.setUnearnedIncomeTypeCd(UNEARNED_INC_TYPE_CD);
				incomeCargo.setUnearnedIncomeVrfCd(IN);
				incomeCargo.setDiscoveryDt(asOfDate);
				incomeCargo.setPaymentReceivedDt(asOfDate);
				incomeCargo.setReportDt(asOfDate);
				incomeCargo.setVerfReceivedDt(asOfDate);
				incomeCargo.setIncomeSrc(BENDEX_INC_SRC);
				incomeCargo.setIncomeSubtypeCd(DISABILITY_INC_SUB_TYPE);
				// Tenths again: a gross amount of "8000" gives an unearned amount of 800.0.
				incomeCargo.setUnearnedAmt(Double.parseDouble(amountVal) / 10);

				DcUnearnedIncomeCollection dcUnearnedIncomeCollection = new DcUnearnedIncomeCollection();
				dcUnearnedIncomeCollection.setCargo(incomeCargo);
				// Triggers and the expense follow only after this insert returns, so a failed
				// insert skips both.
				dcUnearnedIncomeCollection.insert();

				insertMassUpdateTrigger(indvId,inputRec,asOfDate,incomeCargo, jobContext, stepContext, jobId);
			}
		} catch (Exception e) {

			logExceptionToDB(INUtility.getExceptionCode("IN-RCOLA-ALY-1"),
					BATCH,
					INUtility.getExceptionDescription("IN-RCOLA-ALY-1")
					+ e.getMessage(), jobContext, stepContext, asOfDate, jobId);
		}

	}

	/**
	 * Check Income received is within acceptable tolerance levels.
	 * @param inputRec - inputRec
	 * @param incomeInSpaces   - incomeInSpaces
	 * @param jobContext   - jobContext
	 * @param stepContext   - stepContext
	 * @param asOfDate   - asOfDate
	 * @return boolean incomeWithinTolerance - incomeWithinTolerance
	 */
	private boolean checkWithinTolerance(
			InRcvYlyBendexColaBeanIORecord inputRec, double incomeInSpaces, JobContext jobContext, StepContext stepContext, Timestamp asOfDate, String jobId) {
		// Starts false and stays false on any exception, so a failed check is treated as out of
		// tolerance by processItem.
		boolean incomeWithinTolerance = false;
		double incomeReceived = 0;
		String amountVal = "";
		try{
			if (inputRec.getGrossAmountPayable() != null) {
				amountVal = inputRec.getGrossAmountPayable().trim();
				// A gross amount of zero or less leaves the received income at 0, so against a
				// nonzero existing total the difference is 100 percent.
				if (Double.parseDouble(amountVal) > 0) {
					incomeReceived = Double.parseDouble(amountVal) / 10;
				}
			}

			String strToleranceVal = FwReferenceTableManager.getValueByColumn(true,
					TOLERANCE_REF_TABLE,
					REFTABLE_CODE_NAME,
					TOLERANCE_REFTABLE_VALUE);

			double incomeDifference = 0;
			// Absolute difference between the existing total and the received amount, whichever is
			// larger.
			if (Double.compare(incomeInSpaces, incomeReceived) > 0) {
				incomeDifference = (incomeInSpaces - incomeReceived);
			} else {
				incomeDifference = incomeReceived - incomeInSpaces;
			}

			double percentIncomeDifference = 0;
			// With an existing total of zero the percentage stays 0, so the check passes for any
			// tolerance of zero or more.
			if (incomeInSpaces != 0) {
				percentIncomeDifference = (incomeDifference / incomeInSpaces) * 100;
			}
			double percentToleranceLevel = 0;
			INUtility inUtility = new INUtility();
			// A tolerance value that is not numeric leaves the level at 0, so only totals that are
			// exactly equal pass.
			if (inUtility.isNumber(strToleranceVal)) {
				percentToleranceLevel = Double.parseDouble(strToleranceVal);
			}
			// The limit is inclusive. Example: existing 1000.0 and gross "10500" give 1050.0, a
			// difference of 50 and 5 percent; a tolerance of "3" fails, "5" passes.
			if (percentIncomeDifference <= percentToleranceLevel) {
				incomeWithinTolerance = true;
			}
		} catch ( Exception ex ){
			logExceptionToDB(INUtility.getExceptionCode("IN-RCOLA-ALY-1"),
					BATCH,
					INUtility.getExceptionDescription("IN-RCOLA-ALY-1")
					+ ex.getMessage(), jobContext, stepContext, asOfDate, jobId);
		}
		return incomeWithinTolerance;
	}

	/**
	 * Check to see if a health Insurance record is present
	 * @param inputRec - inputRec
	 * @return boolean healthInsurancePresent - healthInsurancePresent
	 */
	private boolean checkIfHealthInsurancePresent(
			InRcvYlyBendexColaBeanIORecord inputRec) {
		// True whenever the HI occurrence field is non-blank; its value, even "0", is not
		// examined.
		boolean healthInsurancePresent = false;
		if (!FwUtil.isNothing(inputRec.getNumberOfHiOccurences())) {
			healthInsurancePresent = true;
		}
		return healthInsurancePresent;
	}

	/**
	 * Supplementary health Insurance record is present.
	 * @param inputRec - inputRec
	 * @return boolean supplementaryInsurancePresent - supplementaryInsurancePresent
	 */
	private boolean checkIfSupplementaryInsurancePresent(
			InRcvYlyBendexColaBeanIORecord inputRec) {
		// Same rule for the SMI occurrence field; insertMassUpdateTrigger uses it to decide
		// whether to store the Part B expense.
		boolean supplementaryInsurancePresent = false;
		
		if(!FwUtil.isNothing(inputRec.getNumberOfSmiOccurences())){
			supplementaryInsurancePresent = true;
		}

		return supplementaryInsurancePresent;
	}

	/**
	 * Check if individual is on Medicare Savings Program
	 * @param indvId  - indvId
	 * @return boolean indivOnMSP - indivOnMSP
	 * @throws FrameworkException - FrameworkException
	 * @throws ApplicationException - ApplicationException
	 */
	private boolean checkIndividualOnMSP(long indvId)
			throws FrameworkException, ApplicationException {
		// The switches start at Character.MIN_VALUE, so an individual with no coverage row is
		// reported as not on MSP.
		boolean indivOnMSP = false;
		char indvMedHccSw = Character.MIN_VALUE;
		char indvMedSavSw = Character.MIN_VALUE;

		DcHealthcareCovCargo dcHealthCareCargo = new DcHealthcareCovCargo();
		dcHealthCareCargo.setIndvId(indvId);

		DcHealthcareCovCollection dcHealthCareColl = new DcHealthcareCovCollection();
		Object[] parms = new Object[1];
		parms[0] = dcHealthCareCargo;

		DcHealthcareCovCargo[] dcHealthCareArr = (DcHealthcareCovCargo[]) dcHealthCareColl.select("findByIndvId",
				parms);
		if (dcHealthCareArr != null	&& dcHealthCareArr.length > 0) {
			// Only the first coverage row returned is read.
			indvMedHccSw = dcHealthCareArr[0].getIndvMedHccSw();
			indvMedSavSw = dcHealthCareArr[0].getIndvMedSavSw();
		}
		// Either switch set to 'Y' or 'y' is enough.
		if (Character.toUpperCase(indvMedHccSw) == 'Y'
				|| Character.toUpperCase(indvMedSavSw) == 'Y') {
			indivOnMSP = true;
		}

		return indivOnMSP;
	}

	/**
	 * Store the supplementary insurance premium as a monthly Medicare Part B
	 * expense of the individual, closing any existing ones at year end.
	 * @param indvId - indvId
	 * @param inputRec   - inputRec
	 * @param  asOfDate   - asOfDate
	 * @param  jobContext   - jobContext
	 * @param stepContext   - stepContext
	 * @param jobId  - jobId
	 * @throws Exception - Exception
	 */
	private void storeSupplementInsuranceAsExpense(long indvId,
												   InRcvYlyBendexColaBeanIORecord inputRec,
												   Timestamp asOfDate, JobContext jobContext, StepContext stepContext, String jobId) throws Exception{

		// This cargo is first the search key for existing Part B deductions and then the new row
		// to insert, so individual and type are set once for both.
		DcMedicalDeductionsCargo medicalDeductionsCargo = new DcMedicalDeductionsCargo();
		long medDeductionSeqNum = 0;
		medicalDeductionsCargo.setIndvId(indvId);
		medicalDeductionsCargo.setDeductionTypeCd(MEDICARE_PART_B);
		DcMedicalDeductionsCollection deductionsCollection = new DcMedicalDeductionsCollection();
		DcMedicalDeductionsCollection medicalDeductionsCollection = new DcMedicalDeductionsCollection();
		Timestamp timeStampObj = null;
		Date effectiveDt = null;

		// A blank or non-positive premium changes nothing; a non-numeric one throws to
		// insertMassUpdateTrigger and on to the catch in createNewIncomeRecord.
		if(!FwUtil.isNothing(inputRec.getSmiPremiumAmount()) && Double.parseDouble(inputRec.getSmiPremiumAmount().trim()) > 0){
			effectiveDt = getEffectiveDate(jobContext, stepContext, asOfDate, jobId);
			if(effectiveDt!=null){
				timeStampObj = new Timestamp(effectiveDt.getTime());
			}
			Object[] params = new Object[2];
			params[0] = medicalDeductionsCargo;
			params[1] = asOfDate;
			// Existing Part B deductions for the individual as of the as-of date.
			DcMedicalDeductionsCargo[] medicalDeductionsCargos = (DcMedicalDeductionsCargo[])deductionsCollection.select("findByIndvIdMedicalDeductType", params);

			if(medicalDeductionsCargos != null && medicalDeductionsCargos.length > 0){
				for( DcMedicalDeductionsCargo deductionsCargo : medicalDeductionsCargos ){
					// Each existing deduction ends on the last day of the as-of date's year, while
					// the new one begins on January 1 after the header year; the two meet when the
					// header year equals the as-of year.
					deductionsCargo.setEffEndDt(getLastDayOfYear(asOfDate));
					medicalDeductionsCollection.add(deductionsCargo);
				}
				medicalDeductionsCollection.update();
			}
			
			medicalDeductionsCargo.setFrequencyCd(FREQUENCY_MLY);
			// Premium in tenths, stored as a monthly amount.
			medicalDeductionsCargo.setMonthlyAmt((Double.parseDouble(inputRec.getSmiPremiumAmount().trim()))/10);
			medicalDeductionsCargo.setEffBeginDt(timeStampObj);
			medicalDeductionsCargo.setTimelySw('Y');
			medicalDeductionsCargo.setMedicalDedVrfCd(IN);
			DcMedicalDeductionsCollection dcMedicalDeductionsCollection = new DcMedicalDeductionsCollection();
			dcMedicalDeductionsCollection.setCargo(medicalDeductionsCargo);
			dcMedicalDeductionsCollection.insert();
			// The sequence number generated for the inserted deduction is read back from the first
			// result and links the payment row to it; with zero no payment row is inserted.
			medDeductionSeqNum = (dcMedicalDeductionsCollection.getResults(0)).getSequenceNum();

			if(medDeductionSeqNum > 0){
				DcMedicalDedPaymentsCargo paymentsCargo = new DcMedicalDedPaymentsCargo();
				DcMedicalDedPaymentsCollection paymentsCollection = new DcMedicalDedPaymentsCollection();
				paymentsCargo.setSequenceNum(medDeductionSeqNum);
				paymentsCargo.setMedDedPayVrfCd(IN);
				paymentsCargo.setIndvId(indvId);

				paymentsCargo.setPaymentFrequencyCd(FREQUENCY_MLY);
				paymentsCargo.setPaymentAmt(Double.parseDouble(inputRec.getSmiPremiumAmount().trim())/10);
				paymentsCargo.setTimelySw('Y');
				paymentsCargo.setCreateUserId(jobId);
				paymentsCollection.add(paymentsCargo);
				paymentsCollection.insert();
			}

		}
	}

	/**
	 *Create mass update trigger entry in DB for  the Individual.
	 * @param indvId - indvId
	 * @param inputRec   - inputRec
	 * @param asOfDate   - asOfDate
	 * @param unearnedIncomeCargo   - unearnedIncomeCargo
	 * @param jobContext   - jobContext
	 * @param stepContext   - stepContext
	 * @param jobId   - jobId
	 * @throws Exception - Exception
	 */
	private void insertMassUpdateTrigger(long indvId,InRcvYlyBendexColaBeanIORecord inputRec,Timestamp asOfDate,DcUnearnedIncomeCargo unearnedIncomeCargo, JobContext jobContext, StepContext stepContext, String jobId) throws Exception {
		// For each case program of the individual, feeds the new income into the budgeting tables
		// and then inserts a trigger for the case and run date, or adds the program to the one
		// that exists. Afterwards the Part B expense is stored when supplementary insurance data
		// is present and the individual is not on MSP.
		DcCaseProgramIndvCargo caseProgramIndvCargo = new DcCaseProgramIndvCargo();
		caseProgramIndvCargo.setIndvId(indvId);
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
		EdMassChangeTriggerCollection massChangeTriggerCollection = new EdMassChangeTriggerCollection();
		DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = null;

		long flag = 0;
		Object[] parms = new Object[1];
		parms[0] = caseProgramIndvCargo;
		dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[])dcCaseProgramIndvCollection.select("findByIndvId", parms);

		if(dcCaseProgramIndvCargos != null && dcCaseProgramIndvCargos.length>0){
			for(int i=0;i<dcCaseProgramIndvCargos.length;i++){
				// Called once per case-program row, so a case with several programs for this
				// individual gets the call once per program.
				INUtility.populateBudgetingTables(dcCaseProgramIndvCargos[i].getCaseNum(),unearnedIncomeCargo);
				EdMassChangeTriggerCargo changeTriggerCargo = checkIfTriggerInsertedForProgInCase(dcCaseProgramIndvCargos[i].getCaseNum(), dcCaseProgramIndvCargos[i].getProgCd(), asOfDate);
				// 1 = insert a new trigger, 2 = update the existing one
				flag = 0;
				// No trigger yet for this case and run date: a new one starts with this program
				// alone and is inserted.
				if(changeTriggerCargo == null){
					changeTriggerCargo = new EdMassChangeTriggerCargo();
					changeTriggerCargo.setPrgTypeList(dcCaseProgramIndvCargos[i].getProgCd());
					flag = 1;
				}else{
					// A NOACTION marker means the program is already listed; flag stays 0, the
					// fields set below go on the placeholder cargo only and nothing is written.
					if(!changeTriggerCargo.getCreateUserId().equalsIgnoreCase("NOACTION")){
						String progList = changeTriggerCargo.getPrgTypeList();
						// The program is appended to the existing list, for example list "A" and
						// program "B" give "A,B", and the trigger is updated.
						progList = progList+","+dcCaseProgramIndvCargos[i].getProgCd();
						changeTriggerCargo.setPrgTypeList(progList);
						flag = 2;
					}
				}

				changeTriggerCargo.setCaseNum(dcCaseProgramIndvCargos[i].getCaseNum());
				changeTriggerCargo.setTriggerCd(MASS_UPDATE_TRIGGER_CD);
				changeTriggerCargo.setSchdRunDt(asOfDate);
				changeTriggerCargo.setCreateUserId(jobId);
				// Both inserted and updated triggers get the constant archive date parsed with
				// MMDDYYYY, status 'O', and begin and run dates equal to the as-of date.
				changeTriggerCargo.setArchiveDt(FWUtils.getDateAsTimeStamp(ARCHIVE_DT,MMDDYYYY));
				changeTriggerCargo.setMuStatusInd('O');
				changeTriggerCargo.setBeginDt(asOfDate);

				if(flag == 1){
					massChangeTriggerCollection.setCargo(changeTriggerCargo);
					massChangeTriggerCollection.insert();
				}else if(flag == 2){
					massChangeTriggerCollection.setCargo(changeTriggerCargo);
					massChangeTriggerCollection.update();
				}
			}

		}
		// Stores the expense only when the SMI occurrence field is non-blank and neither coverage
		// switch is set.
		if(checkIfSupplementaryInsurancePresent(inputRec) && !checkIndividualOnMSP(indvId)){
			this.storeSupplementInsuranceAsExpense(indvId, inputRec, asOfDate, jobContext, stepContext, jobId);
		}
		if(checkIfHealthInsurancePresent(inputRec)){
		}
	}


	/**
	 * Get last day of the year.
	 * @return Timestamp effEndDate - new effective date
	 */
	private static Timestamp getLastDayOfYear(Timestamp asOfDate) {

		// Returns the last day of the as-of date's year, keeping its time of day.
		GregorianCalendar cal = (GregorianCalendar) Calendar.getInstance();
		cal.setTime(asOfDate);
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.DAY_OF_MONTH, 31);
		// Setting day-of-year to 1 and then to that year's actual maximum lands on the last day
		// whether the year has 365 or 366 days; in a leap year the maximum is 366.
		cal.set(Calendar.DAY_OF_YEAR, 1);
		cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
		Timestamp effEndDate = new Timestamp(cal.getTimeInMillis());
		return effEndDate;
	}



    /**
	 * This method inserts the exceptions to the database
	 *
	 * @param busExceptioncode
	 * @param error
	 * @param errorDescrption
	 * @param jobContext
	 * @param stepContext
	 * @param asOfDate
	 * @param jobId
     */
	private void logExceptionToDB(String busExceptioncode, String error,
			String errorDescrption, JobContext jobContext,
			StepContext stepContext, Timestamp asOfDate, String jobId) {

		// Writes one exception row with the job name, as-of date, execution and step ids, this
		// class's simple name, the code, category and description. A GenericBatchException is only
		// written to the log, so a failed log never interrupts the caller.
		try {
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
					jobContext.getExecutionId(), stepContext
					.getStepExecutionId(),
					this.getClass().getSimpleName(), busExceptioncode,
					error, errorDescrption, jobId, "BODY", 0, false);
		} catch (GenericBatchException e) {
			FwLogger4J.getInstance().log("exception", 4,e);
		}
	}
	
	/**
	 * @param caseNum
	 * @param programCd
	 * @param asOfDate
	 * @return EdMassChangeTriggerCargo
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private EdMassChangeTriggerCargo checkIfTriggerInsertedForProgInCase(long caseNum, String programCd, Timestamp asOfDate) throws FrameworkException, ApplicationException{
		// Returns null when no trigger exists for this case, trigger code and run date; a fresh
		// cargo whose create user is NOACTION when the first trigger's program list already
		// contains programCd; otherwise that first trigger itself, for the caller to extend.
		EdMassChangeTriggerCargo cargo = null;
		EdMassChangeTriggerCargo triggerCargo = new EdMassChangeTriggerCargo();
		triggerCargo.setCaseNum(caseNum);
		triggerCargo.setTriggerCd(MASS_UPDATE_TRIGGER_CD);
		triggerCargo.setSchdRunDt(asOfDate);
		EdMassChangeTriggerCargo[] changeTriggerCargos = null;
		Object[] params = new Object[1];
		params[0] = triggerCargo;
		EdMassChangeTriggerCollection triggerCollection = new EdMassChangeTriggerCollection();
		changeTriggerCargos = (EdMassChangeTriggerCargo[])triggerCollection.select("findByTrigCd", params);
		
		if(changeTriggerCargos!=null && changeTriggerCargos.length > 0){
			cargo = new EdMassChangeTriggerCargo();
			// Only the first matching trigger is checked, by searching its comma-separated program
			// list text.
			if(changeTriggerCargos[0].getPrgTypeList().contains(programCd)){
				cargo.setCreateUserId("NOACTION");
			}else{
				cargo = changeTriggerCargos[0];
			}
		}
		return cargo;
	}

	/**
	 * Create a task for the Worker.
	 * @param indvId  - indvId
	 * @param taskId   - taskId
	 * @param jobContext   - jobContext
	 * @param stepContext   - stepContext
	 * @param asOfDate   - asOfDate
	 */
	private void createTaskForWorker(long indvId, String taskId,
									 JobContext jobContext, StepContext stepContext, Timestamp asOfDate, String jobId){
		// Any failure is logged and swallowed, so a task error never stops the income processing
		// that follows.
		try{
			TmITasks taskManager = TmTaskManager.getInstance();
			List<String> placeHolder = new ArrayList<String>();
			Map<String, Object> tmParams = new HashMap<String, Object>();
			tmParams.put("TaskId", taskId);
			// The individual id is passed only when positive.
			if(indvId > 0){
				tmParams.put("IndvId", indvId);
			}
			tmParams.put("loggedInUser", jobId);
			DcIndvCargo indvCargo = new DcIndvCargo();
			indvCargo.setIndvId(indvId);
			DcIndvCollection indvCollection = new DcIndvCollection();
			DcIndvCargo[] indvCargos;
			Object[] params = new Object[1];
			params[0] = indvCargo;
			indvCargos = (DcIndvCargo[])indvCollection.select("findByIndividualId", params);
			// Name and id placeholders are added only when the individual is found by id;
			// otherwise the task is requested without them.
			if(indvCargos!=null && indvCargos.length >0){
				placeHolder.add(indvCargos[0].getName());
				placeHolder.add(String.valueOf(indvId));
				tmParams.put("PlaceHolders", placeHolder);
			}
			taskManager.createTasks(tmParams);

		} catch( Exception e ){
			logExceptionToDB(INUtility.getExceptionCode("IN-RCOLA-ALY-1"),
					BATCH,
					INUtility.getExceptionDescription("IN-RCOLA-ALY-1")
					+ e.getMessage(), jobContext, stepContext, asOfDate, jobId);
		}
	}
}
