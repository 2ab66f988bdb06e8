/*
 * Reads unprocessed SNAP monthly staging rows, turns each into an issuance detail record, and
 * writes payee, detail and ABAWD trigger rows in a per-chunk transaction.
 * getSNAPUnProcessedRecords lists staging record sequences, and createSNAPIssuanceMthlyInput reads
 * one page of staging rows into input items. processRecord calls issueFSBenefit, which checks for
 * duplicates and then builds the detail cargo through addFSRecord and setFSRecord. Each input's
 * staging cargo object is carried into the output and changed in place, so the write step persists
 * the switch set during processing. Before processRecord runs, the input must already hold a payee
 * cargo and a numeric control number, as returned by getPayeeData and generateControlNumber.
 */
package gov.lanvotro.nextgen.bi.batch.bo.impl;

import gov.lanvotro.nextgen.bi.batch.businessobject.BICommonBO;
import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceMthlyBO;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceMthlyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceMthlyOutput;
import gov.lanvotro.nextgen.common.bo.BiControlNumberBO;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiStFsMonthlyCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
public class BISNAPIssuanceMthlyBOImpl implements BISNAPIssuanceMthlyBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(BISNAPIssuanceMthlyBOImpl.class);

	/**
	 * One shared instance serves every staging read and update and every detail read and insert in
	 * this class.
	 */
	private BiDBAccessBO biDBAccessBO = new BiDBAccessBO();
	private gov.lanvotro.nextgen.common.bo.BiControlNumberBO biControlNumberBO = new BiControlNumberBO();
	/**
	 * Used for the payee lookup, the payee insert and the ABAWD trigger insert.
	 */
	private BICommonBO bICommonBO = new BICommonBO(null);
	private ILog logger = FwLogger4J.getInstance();
	
	@Override
	public List<BISNAPIssuanceMthlyInput> createSNAPIssuanceMthlyInput(int pageSize, long startAfterValue,
			long fromValue, long toValue, Timestamp asOfDt, String jobID, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws IssuanceException, ApplicationException, SQLException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Fetch unprocessed records for SNAP Monthly Staging reader for fromValue:" + fromValue
					+ " toValue:" + toValue + " startAfterValue:" + startAfterValue);

		BiStFsMonthlyCollection biStFsMonthlyCollection = new BiStFsMonthlyCollection();
		String methodName = "findFSRecordsForProcessSw";
		// The array entries reach the named query in this order: page size, start-after value,
		// then the from and to bounds.
		Object[] params = new Object[4];
		params[0] = pageSize;
		params[1] = startAfterValue;
		params[2] = fromValue;
		params[3] = toValue;
		BiStFsMonthlyCargo[] cargoArray = biDBAccessBO.readFSStagingTable(methodName,
				params, biStFsMonthlyCollection);
		LOGGER.debug("BISNAPIssuanceMthlyBOImpl >> createSNAPIssuanceMthlyInput >> biDBAccessBO.readFSStagingTable : cargoArray "+cargoArray.length);
		List<BISNAPIssuanceMthlyInput> itemsList = new ArrayList<>();
		// The staging cargo is stored by reference, so the switch and update fields that
		// issueFSBenefit sets later are the values the staging update writes back.
		for (BiStFsMonthlyCargo cargoObj : cargoArray) { 
			BISNAPIssuanceMthlyInput snapMthlyInput = new BISNAPIssuanceMthlyInput();
			snapMthlyInput.setBiStFsMonthlyCargo(cargoObj);
			snapMthlyInput.setCaseNum(cargoObj.getCaseNum());
			snapMthlyInput.setRecSeq(cargoObj.getRecSeq());	
			itemsList.add(snapMthlyInput);
		}
		LOGGER.debug("BISNAPIssuanceMthlyBOImpl >> createSNAPIssuanceMthlyInput : successfully ");
		// Adds this page's size to the read total; an empty page adds zero.
		nGBatchJobSummaryVo.updateCountMap("Total number of records read", itemsList.size());	
		return itemsList;	
	}

	/**
	 * An output is returned even for a null input, and then it carries only default fields. For a
	 * duplicate, issueFSBenefit returns null, so the output has no detail cargo and writeRecord
	 * skips it.
	 */
	@Override
	public BISNAPIssuanceMthlyOutput processRecord(BISNAPIssuanceMthlyInput biMthlyInput, String userID, String jobID, Timestamp asOfDate,
			Timestamp timestampNow, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception
	{
		BISNAPIssuanceMthlyOutput bisnapIssuanceMthlyOutput = new BISNAPIssuanceMthlyOutput();	
		if(biMthlyInput!=null)
		{
			bisnapIssuanceMthlyOutput.setCaseNum(biMthlyInput.getCaseNum());
			bisnapIssuanceMthlyOutput.setAsOfDate(asOfDate);
			bisnapIssuanceMthlyOutput.setJobId(jobID);
			
			LOGGER.debug("BISNAPIssuanceMthlyBOImpl >> processRecord >> before calling issueFSBenefit ");
			BiFsDetailCargo biFsDetailCargo = issueFSBenefit(biMthlyInput, userID, timestampNow, jobID, asOfDate, nGBatchJobSummaryVo );
			LOGGER.debug("BISNAPIssuanceMthlyBOImpl >> processRecord >> after successfully calling issueFSBenefit ");
			// Set whatever the duplicate outcome, because the list writeRecord reads this cargo's
			// process switch to total issued amounts.
			bisnapIssuanceMthlyOutput.setBiStFsMonthlycargo(biMthlyInput.getBiStFsMonthlyCargo());
			if (biFsDetailCargo != null) 
			{
				bisnapIssuanceMthlyOutput.setBiFsDetailCargo(biFsDetailCargo);
				bisnapIssuanceMthlyOutput.setBiPayeeCargo(biMthlyInput.getBiPayeeInfoCargo());
			}
		}
		return bisnapIssuanceMthlyOutput;	
	}

	/**
	 * Stamps the staging cargo with the user and the as-of date, then takes one of three exits. A
	 * duplicate writes an exception record, saves the staging row at once and returns null. A null
	 * benefit number throws IssuanceException. Any other row yields a new detail cargo, with the
	 * staging cargo marked 'Y' in memory only.
	 */
	public BiFsDetailCargo issueFSBenefit(BISNAPIssuanceMthlyInput bISNAPIssuanceMthlyInput, String userID,
			Timestamp timestampNow, String jobID, Timestamp asOfDt, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws Exception{

		LOGGER.debug("Inside BISNAPIssuanceMthlyBOImpl - issueFSBenefit()");

		LOGGER.debug("~~~~~ Issue benefits for Record: CASE_NUM = {}", bISNAPIssuanceMthlyInput.getCaseNum());
		BiStFsMonthlyCargo biStFsMthlyCargo =bISNAPIssuanceMthlyInput.getBiStFsMonthlyCargo();
		biStFsMthlyCargo.setUpdateUserId(userID);
		// The update date is the as-of date, not the timestampNow argument.
		biStFsMthlyCargo.setUpdateDt(asOfDt);
		
		if (checkDuplicateBenefit(biStFsMthlyCargo)) 
		{
			nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered");
			LOGGER.debug("~~~~~ Duplicate Trigger for record: CASE_NUM = " + biStFsMthlyCargo.getCaseNum());
			// The header argument is the job ID with hyphens removed, so "JOB-01" becomes "JOB01".
			NGExceptionHandler.insertExceptionRecord(jobID,
					asOfDt,
					0, 
					0,
					this.getClass().getSimpleName(),//program name 
					"BI015",//exception id 
					"Duplicate Trigger for record: (REC_SEQ, CASE_NUM) ="+biStFsMthlyCargo.getRecSeq() + ", " + biStFsMthlyCargo.getCaseNum(),//detail message 
					"Duplicate Trigger for record: (REC_SEQ, CASE_NUM) ="+biStFsMthlyCargo.getRecSeq() + ", " + biStFsMthlyCargo.getCaseNum(),//short description 
					jobID.replace("-", ""),//header
					"Body: ",//body 
					0,//severity level 
					false);
			
			// The duplicate row is persisted here with switch 'O' because a null return means
			// writeRecord never touches it.
			biStFsMthlyCargo.setProcessSw('O');
			biDBAccessBO.updateFSStagingTable(biStFsMthlyCargo, new BiStFsMonthlyCollection());
			nGBatchJobSummaryVo.updateCountMap("Total Number of records marked as Duplicate");
			return null;
		}

		// Count zero-amount issuances for batch reporting
		if(biStFsMthlyCargo.getBenefitAmt()==0.00) {
			nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records");
		}
		
		// Get the benefit number
		String benefitNumber = biStFsMthlyCargo.getBenefitNum();
		LOGGER.debug("Calculated benefitNumber: {}",benefitNumber);
		// Only null is treated as missing. An empty benefit number goes on into the detail record.
		if (benefitNumber == null) 
		{
			LOGGER.debug("~~~~~ Benefit Number = null for record CASE_NUM = " + biStFsMthlyCargo.getCaseNum());
			Debug.println("Benefit number not available. EDG Number = " + biStFsMthlyCargo.getEdgNum());
			throw new IssuanceException("Benefit number not available. EDG Number = " + biStFsMthlyCargo.getEdgNum());
		}
		
		// Build the BI_FS_DETAIL record for this EDG number
		BiFsDetailCargo fsDetailCargo = addFSRecord(bISNAPIssuanceMthlyInput, benefitNumber, userID, asOfDt);
		// Saved to the staging table only when writeRecord runs updateFSStagingTable. The list
		// writeRecord also reads this 'Y' when it totals dollar amounts.
		biStFsMthlyCargo.setProcessSw('Y');
		LOGGER.debug("~~~~~ Benefits Issued for record: CASE_NUM = " +biStFsMthlyCargo.getCaseNum() 
		 + " Net benefit amount = " + biStFsMthlyCargo.getNetBenefitAmt());
		
		return fsDetailCargo;
	}

	/**
	 * This method add payee record in BI_PAYEE_DETAIL table
	 * @param cargo
	 * @param payee
	 * @param userID
	 * @throws IssuanceException
	 */
	private void addPayeeRecord(BiFsDetailCargo cargo, BiPayeeInfoCargo payee, String userID)
			throws IssuanceException {
		// Links the payee row to the detail through its benefit number, case number, EDG number
		// and benefit record link. That link is the EDG trace ID that setFSRecord copied.
		// writeRecord runs this insert before the detail insert.
		LOGGER.debug("Inside BiSnapDailyIssuanceBO - addPayeeRecord()");

		// insert the data to BI_PAYEE_DETAIL table
		LOGGER.debug(" ~~~~ Trying to insert record in BI_PAYEE_DETAIL table ~~~ for CASE_NUM = " + cargo.getCaseNum());
		bICommonBO.insertPayeeData(payee, cargo.getBenefitNum(), cargo.getCaseNum(), cargo.getEdgNum(),
				cargo.getBenefitRecLink(), userID);
		LOGGER.debug(" ~~~~ Completed inserting record in BI_PAYEE_DETAIL table ~~~");

		LOGGER.debug("Exiting BISNAPIssuanceMthlyBOImpl - addPayeeRecord()");

	}

	/**
	 * This method generates a new control number
	 * 
	 * @return
	 * @throws ApplicationException
	 * @throws SQLException
	 */
	@Override
	public String generateControlNumber() throws ApplicationException , SQLException
	{
		// Asks for an "MF" control number. An IssuanceException is rethrown as
		// ApplicationException with its message and cause, and a null result also fails.
		// setFSRecord parses the value with Long.parseLong, so it must be numeric.
		LOGGER.debug("Inside BISNAPIssuanceMthlyBOImpl - generateControlNumber()");
		String controlNumber = null;

		try 
		{
			controlNumber = biControlNumberBO.getControlNumber("MF");
		} 
		catch (IssuanceException e) 
		{
			LOGGER.debug("Control Number is null. Exception = " + e.getMessage());
			throw new ApplicationException(e.getMessage(), e);
		}
		if (controlNumber == null) 
		{
			LOGGER.debug("Control Number is null.");
			throw new ApplicationException("Control Number is null.");
		}
		
		LOGGER.debug("Exiting BISNAPIssuanceMthlyBOImpl - generateControlNumber()");

		return controlNumber;
	}

	/**
	 * 
	 * This method builds the BI_FS_DETAIL record for this EDG number
	 */
	public BiFsDetailCargo addFSRecord(BISNAPIssuanceMthlyInput biMthlyInput, String benefitNumber, String userID,
			Timestamp timestampNow) throws IssuanceException 
	{
		// Builds the detail cargo through setFSRecord and adds the creating user. Nothing is
		// written to the database here; the insert happens in writeRecord.
		LOGGER.debug("Inside BISNAPIssuanceMthlyBOImpl - addFSRecord()");
		BiStFsMonthlyCargo biStFsMonthlyCargo = biMthlyInput.getBiStFsMonthlyCargo();
		
		// Build data for BI_FS_DETAIL table
		LOGGER.debug(" ~~~~ Trying to insert record in BI_FS_DETAIL table ~~~ for CASE_NUM = " + biStFsMonthlyCargo.getCaseNum());
		BiFsDetailCargo fsDetailRecord = setFSRecord(biMthlyInput, benefitNumber,timestampNow);
				
		// writeRecord later reuses this create user ID as the user for the payee insert.
		fsDetailRecord.setCreateUserId(userID);
		LOGGER.debug(" ~~~~ Completed creating record in BI_FS_DETAIL table ~~~");

		LOGGER.debug("Inside BISNAPIssuanceMthlyBOImpl - addFSRecord()");

		return fsDetailRecord;
	}

	/**
	 * This method is used to set the FS Detail Record values to be inserted into
	 * FS Detail table.
	 * 
	 * @param biMthlyInput
	 * @param benefitNumber
	 * @param timestampNow
	 * @return
	 * @throws IssuanceException
	 */
	public BiFsDetailCargo setFSRecord(BISNAPIssuanceMthlyInput biMthlyInput, String benefitNumber, Timestamp timestampNow) throws IssuanceException {
		// Maps staging and payee fields onto a new detail cargo. The input's payee cargo must be
		// non-null, because isAltPayee and getIndvId are called on it. Its control number must
		// parse as a long, since a null or non-numeric value throws NumberFormatException.
		LOGGER.debug("Inside BISNAPIssuanceMthlyBOImpl - setFSRecord()");
		BiStFsMonthlyCargo biStFsMonthlyCargo=biMthlyInput.getBiStFsMonthlyCargo();
		BiPayeeInfoCargo payee =biMthlyInput.getBiPayeeInfoCargo();
		
		BiFsDetailCargo fsDetailRecord = new BiFsDetailCargo();

		fsDetailRecord.setAccessibilityDt(biStFsMonthlyCargo.getPaymentBegDt());

		fsDetailRecord.setAuthorizedAmt(biStFsMonthlyCargo.getBenefitAmt());

		// An alternate payee marks the authorized representative switch 'Y', and any other payee
		// marks it 'N'.
		if (payee.isAltPayee()) {
			fsDetailRecord.setAuthorizedRepSw('Y');
		} else {
			fsDetailRecord.setAuthorizedRepSw('N');
		}

		fsDetailRecord.setBatchControlNumber(Long.parseLong(biMthlyInput.getControlNumber()));
		fsDetailRecord.setBenefitNum(benefitNumber);
		// The benefit record link and the EDG trace ID both come from the staging EDG trace ID.
		fsDetailRecord.setBenefitRecLink(biStFsMonthlyCargo.getEdgTraceId());
		fsDetailRecord.setBenefitTypeCd("RG");
		fsDetailRecord.setBenBeginDt(timestampNow);
		fsDetailRecord.setCaseNum(biMthlyInput.getCaseNum());
		fsDetailRecord.setCgSize(biStFsMonthlyCargo.getCgSize());
		fsDetailRecord.setCountyCd("");
		fsDetailRecord.setCountOfCgAdults(biStFsMonthlyCargo.getCountOfCgAdults());
		fsDetailRecord.setCountOfCgChild(biStFsMonthlyCargo.getCountOfCgChild());

		fsDetailRecord.setComments("");
		fsDetailRecord.setEdgNum(biStFsMonthlyCargo.getEdgNum());
		fsDetailRecord.setEdgOverrideSw('N');
		fsDetailRecord.setEdgTraceId(biStFsMonthlyCargo.getEdgTraceId());
		fsDetailRecord.setIndvId(payee.getIndvId());
		
		// The issuance amount is the net benefit, while the authorized amount set above is the
		// gross benefit amount.
		fsDetailRecord.setIssuanceAmt(biStFsMonthlyCargo.getNetBenefitAmt());
		fsDetailRecord.setIssuanceMethodCd(payee.getIssuanceMethodCd());
		
		fsDetailRecord.setIssueDt(timestampNow);

		fsDetailRecord.setPaymentBeginDt(biStFsMonthlyCargo.getPaymentBegDt());
		fsDetailRecord.setPaymentEndDt(biStFsMonthlyCargo.getPaymentEndDt());
		fsDetailRecord.setProgramCd(biStFsMonthlyCargo.getProgramCd());
		
		// Issue the negative amount as ZERO
		if(biStFsMonthlyCargo.getRecoupmentAmt() < 0){
			fsDetailRecord.setRecoupmentAmt(0.00);
		}else {
			fsDetailRecord.setRecoupmentAmt(biStFsMonthlyCargo.getRecoupmentAmt());
		}
		// The status, benefit type and BI benefit type codes are constants written on every new
		// detail row.
		fsDetailRecord.setStatusCd("AK");
		fsDetailRecord.setStatusDt(timestampNow);
		
		fsDetailRecord.setTypeOfAssistanceCd(biStFsMonthlyCargo.getTypeOfAssistanceCd());
		fsDetailRecord.setVoidSw('N');
		fsDetailRecord.setConversionSw(biStFsMonthlyCargo.getConversionSw());
		fsDetailRecord.setProratedSw('N');
		fsDetailRecord.setManualIssuanceSw('N');
		// This switch belongs to the new detail row, separate from the staging switch that
		// issueFSBenefit set to 'Y'.
		fsDetailRecord.setProcessSw('N');
		fsDetailRecord.setBiBenefitTypeCd("S");
		
		LOGGER.debug("Exiting BISNAPIssuanceMthlyBOImpl - setFSRecord()");
		return fsDetailRecord;
	}
	
	/**
	 * Inserts the payee record and the BI FS DETAIL record, updates the staging
	 * record and inserts the ABAWD trigger where applicable.
	 * @param mthlyOutput
	 * @param nGBatchJobSummaryVo
	 * @throws IssuanceException
	 */
	@Override
	public void writeRecord(BISNAPIssuanceMthlyOutput mthlyOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo) throws IssuanceException 
	{
		// Skips a null output and any output without a detail cargo, which covers the duplicates.
		// Otherwise it inserts the payee, inserts the detail and updates the staging row, in that
		// order, before the ABAWD lookup.
		if(mthlyOutput!=null && mthlyOutput.getBiFsDetailCargo()!=null)
		{
			BiFsDetailCargo fsDetailCargo =mthlyOutput.getBiFsDetailCargo();
			addPayeeRecord(fsDetailCargo, mthlyOutput.getBiPayeeCargo(), fsDetailCargo.getCreateUserId());
			biDBAccessBO.insertIntoFSDetailTable(fsDetailCargo, new BiFsDetailCollection());
			biDBAccessBO.updateFSStagingTable(mthlyOutput.getBiStFsMonthlycargo(), new BiStFsMonthlyCollection());
			
			VEdEligibilityIndvCargo[] vEligibilityIndvCargos = null;
			try 
			{
				// Eligibility rows are fetched for the case, EDG number and payment-begin month of
				// the detail just inserted.
				vEligibilityIndvCargos = getEligDetails(fsDetailCargo.getCaseNum(), fsDetailCargo.getEdgNum(),
						fsDetailCargo.getPaymentBeginDt());
			} 
			catch (GenericBatchException e) {
				logger.log(this, 4, "Error in writeRecord() : ", e);
				throw new IssuanceException("Error while fetching Elig Details for ABAWD record " + e.getMessage());
			}

			// A null or empty result means no ABAWD trigger is written for this record.
			if (null != vEligibilityIndvCargos && vEligibilityIndvCargos.length != 0) {

				for (int i = 0; i < vEligibilityIndvCargos.length; i++)
				{
					if (vEligibilityIndvCargos[i].getT2AbawdSw() == 'Y') 
					{
						updateAbawdTimeLimit(fsDetailCargo, mthlyOutput.getAsOfDate());
						// The first individual with T2 ABAWD switch 'Y' triggers one insert and
						// ends the method, so each detail gets at most one trigger.
						return;
					}
				}
			}
		}
	}

	/**
	 * Builds a query cargo from the case number, EDG number and the month bounds derived from
	 * benefitDt, then runs "findByCaseNumEdgNumBeginDtforABAWD". Any exception from the select is
	 * rethrown as IssuanceException. A null result is logged as zero rows and returned as null.
	 */
	private VEdEligibilityIndvCargo[] getEligDetails(long caseNum, long edgNum, Timestamp benefitDt)
			throws GenericBatchException, IssuanceException {
		LOGGER.debug(
				"~~~~~~~~AlUpdateTFTimeLimit:getEligDetails called: Create the query for fetching the eligibilty records ~~~~~~~");
		VEdEligibilityIndvCargo eligDetailsCargo = new VEdEligibilityIndvCargo();
		VEdEligibilityIndvCollection eligDetailsCollection = null;
		if (eligDetailsCollection == null)
			eligDetailsCollection = new VEdEligibilityIndvCollection();

		Timestamp firstDayOfMonth = ALSOPUtil.getFirstDayOfMonth(benefitDt);// get first day of the record month
		LOGGER.debug("AlUpdateTFTimeLimit:getEligDetails called: Create the query for fetching the eligibilty records"
				+ firstDayOfMonth);
		Timestamp lastDayOfMonth = ALSOPUtil.getLastDayOfMonth(benefitDt);// get last day of the record month
		LOGGER.debug("AlUpdateTFTimeLimit:getEligDetails called: Create the query for fetching the eligibilty records"
				+ lastDayOfMonth);

		eligDetailsCargo.setT1CaseNum(caseNum);
		eligDetailsCargo.setEdgNum(edgNum);
		
		// The begin-date field carries the month's last day and the end-date field its first day,
		// and that is how the named query receives its two bounds.
		eligDetailsCargo.setPaymentBegDt(lastDayOfMonth);
		
		eligDetailsCargo.setPaymentEndDt(firstDayOfMonth);
		
		eligDetailsCollection.setCargo(eligDetailsCargo);

		VEdEligibilityIndvCargo[] eligDetailsCargoArray;
		try {
			eligDetailsCargoArray = (VEdEligibilityIndvCargo[]) eligDetailsCollection
					.select("findByCaseNumEdgNumBeginDtforABAWD");
		} catch (Exception e) {
			logger.log(this, 4, "Error in getEligDetails() : ", e);
			throw new IssuanceException("Error while fetching Elig Details for ABAWD record " + e.getMessage());
		}
		LOGGER.debug("~~~~~~~~AlUpdateTFTimeLimit:getEligDetails called: Data fetched from V_RP_ELIG_DETAILS. "
				+ (eligDetailsCargoArray != null ? eligDetailsCargoArray.length : 0) + "records fetched");
		return eligDetailsCargoArray;
	}

	/**
	 * Inserts the trigger with the detail's case, EDG, payment begin date, benefit number and
	 * record link. The as-of date is passed for both trailing timestamps. A GenericBatchException
	 * is rethrown as IssuanceException with its message.
	 */
	private void updateAbawdTimeLimit(BiFsDetailCargo record, Timestamp currentDate) throws IssuanceException {
		LOGGER.debug("~~~~~Trying to insert ABAWD trigger for CASE_NUM = " + record.getCaseNum());

		try {
			// The program identifier is the result of BiUtils.trimValue applied to "BI-ISNAP-MLY"
			// with "-".
			bICommonBO.insertABAWDTimeLimitTrigger(record.getCaseNum(), record.getEdgNum(), record.getPaymentBeginDt(),
					record.getBenefitNum(), "", record.getBenefitRecLink(), BiUtils.trimValue("BI-ISNAP-MLY", "-"),
					currentDate, currentDate);
		} catch (GenericBatchException e) {
			logger.log(this, 4, "Error in updateAbawdTimeLimit() : ", e);
			Debug.println("Error while updating Abawd time limit. " + e.getMessage());
			throw new IssuanceException("Error while updating Abawd time limit. " + e.getMessage());
		}

		LOGGER.debug("~~~~ " + " COMPLETED insert ABAWD trigger for CASE_NUM = " + record.getCaseNum());
	
	}

	/**
	 * Looks for an existing detail row with the same EDG number, program code and payment begin
	 * and end dates; the case number is not part of the probe. Any returned row makes the result
	 * true.
	 */
	public boolean checkDuplicateBenefit(BiStFsMonthlyCargo biStFsCargo) throws IssuanceException {
		LOGGER.debug("Inside BISNAPIssuanceMthlyBOImpl - checkDuplicateBenefit()");

		boolean statusFlag = false;
		BiFsDetailCollection fsDetailColl = new BiFsDetailCollection();
		BiFsDetailCargo cargos = new BiFsDetailCargo();

		cargos.setEdgNum(biStFsCargo.getEdgNum());
		cargos.setProgramCd(biStFsCargo.getProgramCd());
		cargos.setPaymentBeginDt(biStFsCargo.getPaymentBegDt());
		cargos.setPaymentEndDt(biStFsCargo.getPaymentEndDt());
		BiFsDetailCargo[] duplicateBenefitCargos = null;
		duplicateBenefitCargos = biDBAccessBO.readFSDetailTable("findDuplicateBenefit", cargos, fsDetailColl);
		if (duplicateBenefitCargos.length > 0) {
			LOGGER.debug("Skipping due to Duplicate Issuance Record for case_num {}, edg_num {}", biStFsCargo.getCaseNum(),biStFsCargo.getEdgNum());
			statusFlag = true;
			return statusFlag;
		}
		LOGGER.debug("Exiting BISNAPIssuanceMthlyBOImpl - checkDuplicateBenefit()");
		return statusFlag;
	}

	/**
	 * This method retrieves the payee record.
	 * 
	 * @param mthlyInput
	 * @param asOfDt
	 * @return
	 * @throws IssuanceException
	 */
	@Override
	public BiPayeeInfoCargo getPayeeData(BISNAPIssuanceMthlyInput mthlyInput, Timestamp asOfDt) throws IssuanceException {

		// Looks up the payee by EDG number, case number and as-of date. Application and framework
		// errors become IssuanceException, and a null result throws as well, so a normal return is
		// non-null, as setFSRecord requires.
		LOGGER.debug("Inside BISNAPIssuanceMthlyBOImpl - getPayeeData()");

		LOGGER.debug("~~~~ Trying to fetch the payee record for CASE_NUM = " + mthlyInput.getCaseNum());

		BiPayeeInfoCargo payeeCargo = null;
		BiStFsMonthlyCargo record= mthlyInput.getBiStFsMonthlyCargo();
		try {
			payeeCargo = bICommonBO.getPayeeInfo(record.getEdgNum(), record.getCaseNum(),asOfDt);
		} catch (ApplicationException | FrameworkException e) {
			logger.log(this, 4, "Error in getPayeeData() : ", e);
			LOGGER.debug("Error while retreiving payee info. " + e.getMessage());
			Debug.println("Error while retreiving payee info. " + e.getMessage());
			throw new IssuanceException("Error while retreiving payee info. " + e.getMessage());
		}

		if (payeeCargo == null) {
			LOGGER.debug("Payee information not available. EDG Number = " + record.getEdgNum());
			Debug.println("Payee information not available. EDG Number = " + record.getEdgNum());
			throw new IssuanceException("Payee information not available. EDG Number = " + record.getEdgNum());
		}

		LOGGER.debug("~~~~ COMPLETED fetching the payee record for CASE_NUM = " + record.getCaseNum());

		LOGGER.debug("Exiting BISNAPIssuanceMthlyBOImpl - getPayeeData()");

		return payeeCargo;

	}

	/**
	 * Runs "findUnprocessedFSRecords" with an empty probe cargo and returns each row's record
	 * sequence in the order the query returned them.
	 */
	@Override
	public List<Long> getSNAPUnProcessedRecords() throws IssuanceException
	{
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Fetch unprocessed records for SNAP Monthly Staging partitioner");
		BiStFsMonthlyCollection biStFsMonthlyCollection = new BiStFsMonthlyCollection();
		String methodName = "findUnprocessedFSRecords";
		BiStFsMonthlyCargo[] cargoArray = biDBAccessBO.readFSStagingTable(methodName,
				new BiStFsMonthlyCargo(), biStFsMonthlyCollection);
		List<Long> itemsList = new ArrayList<>();
		for (BiStFsMonthlyCargo cargoObj : cargoArray) {
			itemsList.add(cargoObj.getRecSeq());
		}
		return itemsList;
	}
	
	
	/**
	 * Runs in a new transaction, and the listed exception types mark it for rollback. The first
	 * failing output is flagged 'Y', the whole list size is added to the rollback count, and the
	 * loop stops. Because the rollback covers the whole chunk, rows already written for earlier
	 * outputs in this call are undone too.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {IssuanceException.class, NGBatchSkipRecordException.class, NGBatchException.class})
	public void writeRecord(List<BISNAPIssuanceMthlyOutput> mthlyOutput, NGBatchJobSummaryVo nGBatchJobSummaryVo)
			throws IssuanceException {
		for (BISNAPIssuanceMthlyOutput snapOutput : mthlyOutput) 
		{
			try
			{
				if (snapOutput != null) 
				{
					writeRecord(snapOutput, nGBatchJobSummaryVo);
				}
			}
			catch(Exception e)
			{
				logger.log(this, 4, "Error in writeRecord() : ", e);
				snapOutput.setExceptionFlag('Y');
				nGBatchJobSummaryVo.updateCountMap("Total number of records rollback",mthlyOutput.size());
				// The new exception carries no message or cause; the original error is only logged
				// above.
				throw new IssuanceException();
			}
		}
		
		// Runs only after every write succeeded. The updated counter is called once per output,
		// including duplicates. The dollar total receives the net amount only where the staging
		// switch is 'Y'. For example, three outputs with one duplicate give three count calls and
		// two amount calls.
		for (BISNAPIssuanceMthlyOutput snapOutput : mthlyOutput) 
		{
			nGBatchJobSummaryVo.updateCountMap("Total number of records updated");
			
			if(snapOutput.getBiStFsMonthlycargo().getProcessSw()=='Y')
			{
				nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", snapOutput.getBiStFsMonthlycargo().getNetBenefitAmt());
			}
		}
	}
}
