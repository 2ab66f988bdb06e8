/*
 * Supports the benefit-issuance batch jobs. It assembles payee details, writes warrant, warrant
 * payment and warrant payee rows, inserts payee detail, time-limit and UPA trigger rows, reads and
 * resets ABAWD records, and prepares value objects for the offset and recoupment calculators. All
 * database work goes through framework collection objects, and most of them are built on the
 * Connection given to the constructor, so one instance shares that connection across calls. Payee
 * data from getPayeeInfo, getSNAPPayeeInfo or getMAPayeeInfo is passed on to issueWarrantBenefit
 * or insertPayeeData. The warrant detail row is written first because its link number keys the
 * payment and payee rows written after it.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.IE.vos.Case;

import gov.lanvotro.nextgen.business.rules.eligibility.ea.EgDataBO;
import gov.lanvotro.nextgen.common.bo.BiDBAccessBO;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.BvComputeDiscrepancy;
import gov.lanvotro.nextgen.common.bo.BvComputeRecoupmentBO;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentReturnVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlTimeLimitTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUpaTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call state besides the connection and a shared access helper, so one instance can
 * serve many triggers in sequence as long as they share that connection.
 */
public class BICommonBO
{
	/**
	 * Shared by every method; failures are logged at error level here before being rethrown as the
	 * exception type each method declares.
	 */
	private static final Logger CLASS_LOGGER = LoggerFactory.getLogger(BICommonBO.class);
	
	/**
	 * Set once by the constructor and handed to most collections below. Collections created with
	 * the no-argument constructor do not receive it.
	 */
	private Connection connection = null;
	/**
	 * Named query used by fetchPrimaryPayeeInfo to find the current primary payee row for a case
	 * and EDG pair.
	 */
	private static final String FIND_BY_CASE_NUM_EDG			= "findByCaseNumEdgNumCurRow";
	/**
	 * Named query passed to getIndvData by the three payee-info builders, so each of them reads
	 * the individual's current DC_INDV row.
	 */
	private static final String FIND_BY_INDV_CURR_REC			="findByIndvIdCurRowCache";
	/**
	 * Only checkDuplicateBenefit reads this field; the insert methods build their own local
	 * BiDBAccessBO instead.
	 */
	private BiDBAccessBO dbAccessBO	= new BiDBAccessBO();
	
	/**
	 * Stores the caller's connection without any check; nothing here opens, commits or closes it.
	 */
	public BICommonBO(Connection conn)
	{
		connection = conn;
	}
	
	
	/*
	 * Method used to insert data into Payee Detail table with
	 * all address and payee information
	 */
	public void insertPayeeData(BiPayeeInfoCargo payeeCargo, String benefitNumber,
								long caseNum, long edgNum, long edgTraceId, String userId)
							throws IssuanceException
	{
		// Copies the case and EDG keys, the benefit number, the payee's name and the full address
		// from payeeCargo into one new payee detail row. edgTraceId is stored as the benefit
		// record link, and the void switch starts as 'N'.
		BiPayeeDetailCargo payeeDetailRecord	= new BiPayeeDetailCargo();
		// A local helper rather than the dbAccessBO field; both are plain new instances, so the
		// choice does not change behaviour.
		BiDBAccessBO dbAccessBO					= new BiDBAccessBO();
		BiPayeeDetailCollection payeeDetailCollection = new BiPayeeDetailCollection(connection);
		
		payeeDetailRecord.setEdgNum(edgNum);
		payeeDetailRecord.setCaseNum(caseNum);
		payeeDetailRecord.setBenefitRecLink(edgTraceId);
		payeeDetailRecord.setBenefitNum(benefitNumber);
		payeeDetailRecord.setIndvId(payeeCargo.getIndvId());
		payeeDetailRecord.setAddrAptNum(payeeCargo.getAddrAptNum());
		payeeDetailRecord.setAddrCity(payeeCargo.getAddrCity());
		payeeDetailRecord.setAddrLine(payeeCargo.getAddrLine());
		payeeDetailRecord.setAddrLine1(payeeCargo.getAddrLine1());
		payeeDetailRecord.setAddrLine2(payeeCargo.getAddrLine2());
		payeeDetailRecord.setAddrStateCd(payeeCargo.getAddrStateCd());
		payeeDetailRecord.setAddrStDirCd(payeeCargo.getAddrStDirCd());
		payeeDetailRecord.setAddrStNm(payeeCargo.getAddrStNm());
		payeeDetailRecord.setAddrStNum(payeeCargo.getAddrStNum());
		payeeDetailRecord.setAddrStNumFrac(payeeCargo.getAddrStNumFrac());
		payeeDetailRecord.setAddrStTypeCd(payeeCargo.getAddrStTypeCd());
		payeeDetailRecord.setAddrZip4(payeeCargo.getAddrZip4());
		payeeDetailRecord.setAddrZip5(payeeCargo.getAddrZip5());
		payeeDetailRecord.setAddrDwellingTypeCd(payeeCargo.getAddrDwellingTypeCd());
		payeeDetailRecord.setPayeeFirstName(payeeCargo.getFirstName());
		payeeDetailRecord.setPayeeLastName(payeeCargo.getLastName());
		payeeDetailRecord.setPayeeMidName(payeeCargo.getMidName());
		payeeDetailRecord.setPayeePrefixName(payeeCargo.getPrefixName());
		payeeDetailRecord.setPayeeSufixName(payeeCargo.getSufxName());
		payeeDetailRecord.setVoidSw('N');
		payeeDetailRecord.setCreateUserId(userId);
		// Only the first character of the payee type code is stored, so the code "T" that
		// getPayeeInfo sets for alternate payees becomes 'T'. A null code leaves the switch at the
		// cargo's default.
		if(null != payeeCargo.getPayeeTypeCd()){
			char payeeCd[] = payeeCargo.getPayeeTypeCd().toCharArray();
			payeeDetailRecord.setPayeeTypeSw(payeeCd[0]);
		}
		// The insert goes through BiDBAccessBO with a collection bound to this instance's
		// connection, and any failure reaches the caller as IssuanceException.
		dbAccessBO.insertIntoPayeeDetailTable(payeeDetailRecord, payeeDetailCollection);		
	}
	
	
	/*
	 * Method responsible for insert Warrant and Warrant payee information
	 * into the respective tables 
	 */
	public void issueWarrantBenefit(BiIssuanceTriggerCargo issuanceCargo,
									BiPayeeInfoCargo payeeCargo, Timestamp currentDate,
									String userId, String benefitNum)
								throws IssuanceException
	{
		/*
		 * Invoke method responsible for inserting data into 
		 * Warrant Detail table and store the generated link number 
		 */
		long warrantLinkNum = insertWarrantDetailData(issuanceCargo, payeeCargo, currentDate, userId);
		// This method does not undo earlier inserts when a later one throws. Any rollback is left
		// to whoever owns the shared connection.
		CLASS_LOGGER.debug("BiCommonBo >> issueWarrantBenefit : insertWarrantDetailData successfully inserted : warrantLinkNum " + warrantLinkNum);
		/*
		 * Invoke method responsible for inserting data into 
		 * Warrant Payment Detail table using the link number
		 * generated above to maintain relationship with
		 * Warrant Detail table
		 */
		insertWarrantPaymentDetailData(issuanceCargo, payeeCargo, currentDate,
										warrantLinkNum, benefitNum,	userId);
		CLASS_LOGGER.debug("BiCommonBo >> issueWarrantBenefit : insertWarrantPaymentDetailData successfully inserted");
		/*
		 * Invoke method responsible for inserting data into 
		 * Warrant Payee Detail table using the link number
		 * generated above to maintain relationship with
		 * Warrant Detail table
		 */
		insertWarrantPayeeData(warrantLinkNum, payeeCargo, userId);
		CLASS_LOGGER.debug("BiCommonBo >> issueWarrantBenefit : insertWarrantPayeeData successfully inserted");
	}
		
	
	//Private method to insert data into Warrant Payment Detail table
	private void insertWarrantPaymentDetailData(BiIssuanceTriggerCargo issuanceCargo,
												BiPayeeInfoCargo payeeCargo, Timestamp currentDate, long warrantLinkNum, String benefitNum,
												String userId)
                            throws IssuanceException
	{
		// Builds one warrant payment detail row from the issuance trigger and the payee. It starts
		// with common fields, applies manual-issuance, funding, SSN and conversion rules, and then
		// adds program-specific fields for "CD" and "LI" before inserting.
		BiWarrantPaymentDetailCargo warrantCargo	= new BiWarrantPaymentDetailCargo();
		BiWarrantPaymentDetailCollection warrantDetailColl	= new BiWarrantPaymentDetailCollection(connection);
		BiDBAccessBO dbAccessBO						= new BiDBAccessBO();
		
		
		warrantCargo.setCreateUserId(userId);
		warrantCargo.setWarrantLinkNum(warrantLinkNum);
		warrantCargo.setBenefitNum(benefitNum);
		warrantCargo.setCaseNum(issuanceCargo.getCaseNum());
		warrantCargo.setEdgNum(issuanceCargo.getEdgNum());
		warrantCargo.setEdgTraceId(issuanceCargo.getBenefitRecLink());
		warrantCargo.setIndvId(issuanceCargo.getIndvId());
		warrantCargo.setProgramCd(issuanceCargo.getProgramCd());
		warrantCargo.setTypeOfAssistanceCd(issuanceCargo.getTypeOfAssistanceCd());
		warrantCargo.setReferredToCd(issuanceCargo.getReferredToCd());
		/*
		 *Determine value for Appropriation year based on current date 
		 */
		warrantCargo.setAppropriationYear(Long.parseLong(BiUtils.getFiscalYear(currentDate)));
		// Authorization, benefit begin and issue dates all take the batch's current date. For
		// program "CD" the benefit begin date is replaced further down by the trigger's benefit
		// month.
		warrantCargo.setAuthorizationDt(currentDate);
		warrantCargo.setBenefitBeginDt(currentDate);
		warrantCargo.setIssueDt(currentDate);
		
		warrantCargo.setPaymentBeginDt(issuanceCargo.getPaymentBeginDt());
		// A trigger with no payment end date is treated as a one-month payment, so the end date is
		// derived from the payment begin date by BiUtils.getLastDayOfMonth.
		if(issuanceCargo.getPaymentEndDt() == null){
			warrantCargo.setPaymentEndDt(BiUtils.getLastDayOfMonth(issuanceCargo.getPaymentBeginDt()));
		}else{
			warrantCargo.setPaymentEndDt(issuanceCargo.getPaymentEndDt());
		}
		warrantCargo.setAuthorizedAmt(issuanceCargo.getAuthorizedAmt());
		// Manual issuances carry no client or provider recoupment and no offset. For program "CD",
		// though, the provider recoupment set here is overwritten with the penalty amount further
		// down.
		if(issuanceCargo.getManualIssuanceSw() == 'Y') {
			warrantCargo.setClientRecoupmentAmt(0);
			warrantCargo.setProviderRecoupmentAmt(0);
			warrantCargo.setOffsetAmt(0);
		}
		else {
			// For non-manual issuances the trigger's recoupment and offset amounts are copied,
			// while the provider recoupment keeps the cargo's default unless the program is "CD".
			warrantCargo.setClientRecoupmentAmt(issuanceCargo.getRecoupmentAmt());
			warrantCargo.setOffsetAmt(issuanceCargo.getOffsetAmt());
		}
		warrantCargo.setIssuanceAmt(issuanceCargo.getIssuanceAmt());
		warrantCargo.setBenefitTypeCd(issuanceCargo.getBenefitTypeCd());
		warrantCargo.setCgAdultsCount(issuanceCargo.getCountOfCgAdults());
		warrantCargo.setCgChildCount(issuanceCargo.getCountOfCgChild());
		warrantCargo.setCgSize(issuanceCargo.getCgSize());
		warrantCargo.setComments(issuanceCargo.getBenefitText());
		warrantCargo.setManualIssuanceSw(issuanceCargo.getManualIssuanceSw());
		warrantCargo.setReasonCd(issuanceCargo.getReasonCd());
		// Only a state funding indicator of exactly 'S' gives funding source "S". Every other
		// value, including a blank one, gives "F".
		if(issuanceCargo.getStateFundingInd() == 'S')
			warrantCargo.setFundingSourceCd(String.valueOf('S'));
		else
			warrantCargo.setFundingSourceCd(String.valueOf('F'));
		warrantCargo.setSer849ClientSgntrRcvdSw(issuanceCargo.getSer849ClientSgntrRcvdSw());
		warrantCargo.setSer849ProvSignatureRcvdSw(issuanceCargo.getSer849ProvSignatureRcvdSw());
		warrantCargo.setServiceReqSeqNum(issuanceCargo.getServiceReqSeqNum());
		warrantCargo.setServiceTypeCd(issuanceCargo.getServiceTypeCd());
		warrantCargo.setServiceCd(issuanceCargo.getServiceCd());
		warrantCargo.setSerInvoiceNum(issuanceCargo.getSerInvoiceNum());
		warrantCargo.setSerCapAdjustDt(issuanceCargo.getSerCapAdjustDt());
		// Uses the same issuance method code "WT" as the warrant detail row written by
		// insertWarrantDetailData.
		warrantCargo.setIssuanceMethodCd("WT");
		warrantCargo.setJudgementArrearageSw('N');
		warrantCargo.setConsolidatedVendorSw('N');
		warrantCargo.setCountyCd(payeeCargo.getAddrCounty());
		// A non-positive SSN from the payee record is replaced by the constant 999999999 so that
		// the column always holds a nine-digit value.
		if(payeeCargo.getSsn() > 0 ){
			warrantCargo.setSsn(payeeCargo.getSsn());
		}else{
			warrantCargo.setSsn(999999999);
		}
		// For "CD" the conversion switch is set to 'N' only when the user id is "BIICCAPDLY";
		// other CD runs leave it at the cargo default.
		if("CD".equalsIgnoreCase(issuanceCargo.getProgramCd())){
			if("BIICCAPDLY".equals(userId)){
				warrantCargo.setConversionSw('N');
			}
		}else{
			try {
				// The user id is tested before isCaseConverted, so the DC_CASE_PROGRAM query runs
				// only for the three listed monthly job ids. Every other user id, or an
				// unconverted case, gets 'N'.
				if(("BIITANFMLY".equals(userId)||"BIISNAPMLY".equals(userId)||"BIISSMAMLY".equals(userId))&&isCaseConverted(issuanceCargo.getCaseNum(),issuanceCargo.getProgramCd())){
					warrantCargo.setConversionSw('Y');
				}else{
					warrantCargo.setConversionSw('N');
				}
			} catch (ApplicationException e) {
				// A failed conversion lookup is logged and raised as IssuanceException, so the
				// insert does not go ahead.
				CLASS_LOGGER.debug("Exception "+e.getMessage(),e) ;
				e.printStackTrace();
				// The original exception type is dropped and only its message is kept in the
				// IssuanceException.
				throw new IssuanceException(e.getMessage());
			} catch (FrameworkException e) {
				CLASS_LOGGER.debug("Exception "+e.getMessage(),e) ;
				e.printStackTrace();
				throw new IssuanceException(e.getMessage());
			}
		}
		// A null payment type on the trigger is not copied, which leaves the cargo's default in
		// place.
		if(issuanceCargo.getPaymentType() != null){
			warrantCargo.setPaymentType(issuanceCargo.getPaymentType());
		}
		warrantCargo.setFedEnpIdNum(payeeCargo.getFeinNumber());
		warrantCargo.setProcessSw('N');
		warrantCargo.setBiBenefitTypeCd(issuanceCargo.getCoverageGroup());
		warrantCargo.setSsCategory(issuanceCargo.getSsCategory());
		warrantCargo.setSsType(issuanceCargo.getSsType());
		// For "CD" the penalty becomes the provider recoupment and is subtracted from the issuance
		// amount. For example, an issuance amount of 500.00 with a penalty of 75.00 stores 425.00.
		if("CD".equalsIgnoreCase(issuanceCargo.getProgramCd())){
			warrantCargo.setProviderRecoupmentAmt(issuanceCargo.getPenaltyAmt());
			double issuanceAmt	 = issuanceCargo.getIssuanceAmt();
		  	// The subtraction reads back the provider recoupment set just above, so the penalty
		  	// must be stored before this line runs.
		  	issuanceAmt = issuanceAmt - warrantCargo.getProviderRecoupmentAmt();
		  	warrantCargo.setIssuanceAmt(issuanceAmt);
		  	warrantCargo.setProviderId(issuanceCargo.getProviderId());
		  	warrantCargo.setClientCopayAmt(issuanceCargo.getCopayAppliedAmt());
		  	warrantCargo.setProviderApprovedHourlyRate(issuanceCargo.getStateMaxRate());
		  	warrantCargo.setPayCareTakerSw(issuanceCargo.getPayCareTakerSw());
		  	warrantCargo.setProviderBilledAmt(issuanceCargo.getProviderBilledAmt());
		  	// Replaces the current-date benefit begin date set earlier with the trigger's benefit
		  	// month for CD payments.
		  	warrantCargo.setBenefitBeginDt(issuanceCargo.getBenefitMonth());
		  	warrantCargo.setProviderServiceSeqNum(issuanceCargo.getProviderServiceSeqNum());
		}
		// For "LI" (case-insensitive) the provider, billing, delivery and fuel fields of the
		// trigger are carried onto the payment row.
		if("LI".equalsIgnoreCase(issuanceCargo.getProgramCd())){
		  	warrantCargo.setProviderId(issuanceCargo.getProviderId());
		  	warrantCargo.setFiscalYear(issuanceCargo.getFiscalYear());
		  	warrantCargo.setBillingNum(issuanceCargo.getBillingNum());
		  	warrantCargo.setDeliveryDt(issuanceCargo.getDeliveryDt());
		  	warrantCargo.setFuelTypeCd(issuanceCargo.getFuelType());
		  	warrantCargo.setQtyOfFuel(issuanceCargo.getQtyOfFuel());
		  	warrantCargo.setTotAmtBilled(issuanceCargo.getTotAmtBilled());
		  	warrantCargo.setCashDiscountSw(issuanceCargo.getCashDiscountSw());
		  	warrantCargo.setClientAccountNum(issuanceCargo.getClientAccountNum());
		  	warrantCargo.setPaymentDetailsSeqNum(issuanceCargo.getPaymentDetailsSeqNum());
		}
		// The accessibility date is the batch's current date for every payment row.
		warrantCargo.setAccessibilityDt(currentDate);
		warrantCargo.setEmployedSw(issuanceCargo.getEmployedSw());
		// Inserted last, after every conditional field has been set; failures surface as
		// IssuanceException.
		dbAccessBO.insertIntoWarrantPaymentDetailTable(warrantCargo, warrantDetailColl);
	}
	
	
	
	/*
	 * Private methods to add data into Warrant Detail table using the data
	 * provided via the Issuance Trigger data passed into the method
	 */	
	private long insertWarrantDetailData(BiIssuanceTriggerCargo issuanceCargo,
											BiPayeeInfoCargo payeeCargo, Timestamp currentDate, 
											String userId)
					throws IssuanceException
	{
		// Builds and saves the parent warrant row and returns its link number. issueWarrantBenefit
		// depends on that number to tie the payment and payee rows to this row.
		BiWarrantDetailCargo warrantCargo	= new BiWarrantDetailCargo();
		BiWarrantDetailCollection warrantDetailColl = new BiWarrantDetailCollection(connection);
		// CD warrants belong to the trigger's individual; all other programs use the individual
		// from the payee record, which may be the primary payee chosen in getPayeeInfo.
		if("CD".equalsIgnoreCase(issuanceCargo.getProgramCd())){
			warrantCargo.setIndvId(issuanceCargo.getIndvId());
		}else{
			warrantCargo.setIndvId(payeeCargo.getIndvId());
		}
		warrantCargo.setIssuanceMethodCd("WT");
		warrantCargo.setIssuanceAmt(issuanceCargo.getIssuanceAmt());
		warrantCargo.setIssueDt(currentDate);
		warrantCargo.setStatusDt(currentDate);
		// Every new warrant starts with status "AK", dated with the same current date used as its
		// issue date.
		warrantCargo.setStatusCd("AK");
		warrantCargo.setComments(issuanceCargo.getBenefitText());
		warrantCargo.setCreateUserId(userId);
		// The create date comes from FwCalendar rather than from currentDate, so it can differ
		// from the issue and status dates when the batch runs with a different as-of date.
		warrantCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		// CD warrants take their benefit begin date from the benefit month and also carry the
		// invoice number and provider id.
		if("CD".equalsIgnoreCase(issuanceCargo.getProgramCd())){
			warrantCargo.setBenBeginDt(issuanceCargo.getBenefitMonth());
			warrantCargo.setInvoiceNum(issuanceCargo.getInvoiceNum());
			warrantCargo.setProviderId(issuanceCargo.getProviderId());
			// Mirrors the rule in insertWarrantPaymentDetailData, so the detail and payment rows
			// of one CD warrant get the same conversion switch.
			if("BIICCAPDLY".equals(userId)){
				warrantCargo.setConversionSw('N');
			}
		}else{
			// Non-CD warrants begin at the trigger's payment begin date.
			warrantCargo.setBenBeginDt(issuanceCargo.getPaymentBeginDt());
			try {
				// Same conversion rule as the payment detail row, so a converted case gets 'Y' on
				// both rows only for the three listed job ids.
				if(("BIITANFMLY".equals(userId)||"BIISNAPMLY".equals(userId)||"BIISSMAMLY".equals(userId))&&isCaseConverted(issuanceCargo.getCaseNum(),issuanceCargo.getProgramCd())){
					warrantCargo.setConversionSw('Y');
				}else{
					warrantCargo.setConversionSw('N');
				}
			} catch (ApplicationException e) {
				CLASS_LOGGER.debug("Exception "+e.getMessage(),e) ;
				e.printStackTrace();
				throw new IssuanceException(e.getMessage());
			} catch (FrameworkException e) {
				CLASS_LOGGER.debug("Exception "+e.getMessage(),e) ;
				e.printStackTrace();
				throw new IssuanceException(e.getMessage());
			}
		}	
		// LI warrants paid to payee code "V" (both comparisons case-insensitive) also record
		// invoice and provider; other LI payees do not.
		if("LI".equalsIgnoreCase(issuanceCargo.getProgramCd()) &&
				"V".equalsIgnoreCase(issuanceCargo.getPayeeCd())) {
		  	warrantCargo.setInvoiceNum(issuanceCargo.getInvoiceNum());
		  	warrantCargo.setProviderId(issuanceCargo.getProviderId());
		}
		try
        {
        	// The row is added and then written with update(). The link number is read back from
        	// the collection's cargo afterwards, so the read must follow the write.
        	warrantDetailColl.add(warrantCargo);
            warrantDetailColl.update();
            long warrantLinkNum = warrantDetailColl.getCargo().getWarrantLinkNum();
            return warrantLinkNum;
        } catch (ApplicationException e) {
                CLASS_LOGGER.error("Error in insertWarrantDetailData Method",e);
                throw new IssuanceException(e.getMessage());
        } catch (FrameworkException e) {
                CLASS_LOGGER.error("Error in insertWarrantDetailData Method",e);
                throw new IssuanceException(e.getMessage());
        }
    }


	
	/*
	 * Private method to add data to Warrant Payee Detail table using data from
	 * BI Payee Info Cargo and the warrant link number generated via the insert
	 * into the Warrant Detail table
	 */
	private void insertWarrantPayeeData(long warrantLinkNum, BiPayeeInfoCargo payeeCargo, String userId)
			throws IssuanceException
	{
		// Writes the warrant payee row that holds the payee's and vendor's name and address for
		// the warrant identified by warrantLinkNum. The caller must pass the number returned by
		// insertWarrantDetailData.
		BiWarrantPayeeDetailCargo biPayee	= new BiWarrantPayeeDetailCargo();
		BiWarrantPayeeDetailCollection warrantPayeeColl = new BiWarrantPayeeDetailCollection(connection);
		
		biPayee.setWarrantLinkNum(warrantLinkNum);
		biPayee.setCreateUserId(userId);
		// The create date is taken from FwCalendar at the moment of the insert, independent of the
		// batch date.
		biPayee.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		biPayee.setAddrLine(payeeCargo.getAddrLine());
		biPayee.setAddrLine1(payeeCargo.getAddrLine1());
		biPayee.setAddrLine2(payeeCargo.getAddrLine2());
		biPayee.setAddrAptNum(payeeCargo.getAddrAptNum());
		biPayee.setAddrCity(payeeCargo.getAddrCity());
		biPayee.setAddrDwellingTypeCd(payeeCargo.getAddrDwellingTypeCd());
		biPayee.setAddrStateCd(payeeCargo.getAddrStateCd());
		biPayee.setAddrStNm(payeeCargo.getAddrStNm());
		biPayee.setAddrStNum(payeeCargo.getAddrStNum());
		biPayee.setAddrStNumFrac(payeeCargo.getAddrStNumFrac());
		biPayee.setAddrStDirCd(payeeCargo.getAddrStDirCd());
		biPayee.setAddrStTypeCd(payeeCargo.getAddrStTypeCd());
		
		biPayee.setPayeeFirstName(payeeCargo.getFirstName());
		biPayee.setPayeeMidName(payeeCargo.getMidName());
		biPayee.setPayeeLastName(payeeCargo.getLastName());
        biPayee.setPayeePrefixName(payeeCargo.getPrefixName());
        biPayee.setPayeeSufxName(payeeCargo.getSufxName());
		
		// Zip codes are stored as numbers here, unlike the text kept in the payee detail row. A
		// null zip is skipped, but a non-numeric one throws an unchecked NumberFormatException
		// that the catch blocks below do not handle.
		if(payeeCargo.getAddrZip4() != null) {
			biPayee.setAddrZip4(Long.parseLong(payeeCargo.getAddrZip4()));
		}
		if(payeeCargo.getAddrZip5() != null){
			biPayee.setAddrZip5(Long.parseLong(payeeCargo.getAddrZip5()));
		}
		// Vendor name and address fields are copied unchanged; the vendor zip codes are not
		// parsed, unlike the payee zip codes above.
		biPayee.setVendorFirstName(payeeCargo.getVendorFirstName());
		biPayee.setVendorMidName(payeeCargo.getVendorMidName());
		biPayee.setVendorLastName(payeeCargo.getVendorLastName());
		biPayee.setFeinNumber(payeeCargo.getFeinNumber());
		biPayee.setVAddrAptNum(payeeCargo.getVAddrAptNum());
		biPayee.setVAddrCity(payeeCargo.getVAddrCity());
		biPayee.setVAddrLine(payeeCargo.getVAddrLine());
		biPayee.setVAddrStNm(payeeCargo.getVAddrStNm());
		biPayee.setVAddrStNumFrac(payeeCargo.getVAddrStNumFrac());
		biPayee.setVAddrZip4(payeeCargo.getVAddrZip4());
		biPayee.setVAddrZip5(payeeCargo.getVAddrZip5());
		biPayee.setVoucherNum(payeeCargo.getVoucherNum());
		biPayee.setOrgName(payeeCargo.getOrganizationName());
		// The payee row always gets conversion switch 'N', whereas the detail and payment rows may
		// get 'Y'.
		biPayee.setConversionSw('N');
		// Keeps only the first character of the payee type code, as insertPayeeData does.
		if(null != payeeCargo.getPayeeTypeCd()){
			char payeeCd[] = payeeCargo.getPayeeTypeCd().toCharArray();
			biPayee.setPayeeTypeSw(payeeCd[0]);
		}
		
		try
        {
        	// Uses insert() after add(), whereas the warrant detail row is saved with update().
        	// Both checked exception types are wrapped in IssuanceException.
        	warrantPayeeColl.add(biPayee);
            warrantPayeeColl.insert();
        } catch (ApplicationException e) {
                CLASS_LOGGER.error("Error in insertWarrantPayeeData Method",e);
                throw new IssuanceException(e.getMessage());
        } catch (FrameworkException e) {
                CLASS_LOGGER.error("Error in insertWarrantPayeeData Method",e);
                throw new IssuanceException(e.getMessage());
        }
	}


	/*
	 * Invoke child methods to retrieve Payee information for the EDG number
	 * and store into the BI payee info cargo
	 */
	public BiPayeeInfoCargo getPayeeInfo(long edgNum, long caseNum, Timestamp asOfDate)
									throws ApplicationException, FrameworkException, IssuanceException
	{
		// Builds the payee for an EDG. It starts from the primary payee row, then takes name and
		// address from the alternate payee when the primary row flags one, or else from the
		// individual and the case's effective address.
		DcPrimaryPayeeCargo primaryPayee	= null;
		DcPayeeCargo alternatePayee			= null;
		BiPayeeInfoCargo payeeInfo			= new BiPayeeInfoCargo();
		
		// Throws ApplicationException when no primary payee exists, so nothing is built for such a
		// case.
		primaryPayee = fetchPrimaryPayeeInfo(caseNum, edgNum);
		// The individual read here is the primary payee's. Its SSN is used even when an alternate
		// payee supplies the name and address.
		DcIndvCargo indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, primaryPayee.getIndvId());
		
		payeeInfo.setIndvId(primaryPayee.getIndvId());
		payeeInfo.setIssuanceMethodCd(primaryPayee.getIssuanceMethodCd());
		// The county comes from the case's service office, not from the payee's own address.
		payeeInfo.setAddrCounty(getServiceSiteCountyCode(caseNum));
		payeeInfo.setSsn(indvRecord.getSsn());
		// Bank details always come from the primary payee row, whichever branch supplies the name.
		payeeInfo.setBankName(primaryPayee.getBankName());
		payeeInfo.setAccountTypeCd(primaryPayee.getAccountTypeCd());
		payeeInfo.setAcctNUm(primaryPayee.getAccountNum());
		payeeInfo.setRoutingNum(primaryPayee.getRoutingNum());
		// Only an exact 'Y' selects the alternate payee, and a missing DC_PAYEE row then throws
		// ApplicationException.
		if(primaryPayee.getAltPayeeExistsSw() == 'Y'){
			alternatePayee = fetchAlternatePayeeInfo(caseNum, edgNum);
			// Marks the result as an alternate payee for callers that test isAltPayee or the
			// client payee type "AP".
			payeeInfo.setClientPayeeTypeCd("AP");
			payeeInfo.setIsAltPayee(true);
			payeeInfo.setPrefixName(alternatePayee.getPrefixName());
			payeeInfo.setFirstName(alternatePayee.getFirstName());
			payeeInfo.setMidName(alternatePayee.getMidName());
			payeeInfo.setLastName(alternatePayee.getLastName());
			payeeInfo.setSufxName(alternatePayee.getSufxName());
			payeeInfo.setAddrAptNum(alternatePayee.getAddrAptNum());
			payeeInfo.setAddrCity(alternatePayee.getAddrCity());
			payeeInfo.setAddrDwellingTypeCd(alternatePayee.getAddrDwellingTypeCd());
			payeeInfo.setAddrLine(alternatePayee.getAddrLine());
			payeeInfo.setAddrLine1(alternatePayee.getAddrLine1());
			payeeInfo.setAddrLine2(alternatePayee.getAddrLine2());
			payeeInfo.setAddrStateCd(alternatePayee.getAddrStateCd());
			payeeInfo.setAddrStDirCd(alternatePayee.getAddrStDirCd());
			payeeInfo.setAddrStNm(alternatePayee.getAddrStNm());
			payeeInfo.setAddrStNum(alternatePayee.getAddrStNum());
			payeeInfo.setAddrStNumFrac(alternatePayee.getAddrStNumFrac());
			payeeInfo.setAddrStDirCd(alternatePayee.getAddrStDirCd());
			payeeInfo.setAddrStTypeCd(alternatePayee.getAddrStTypeCd());
			payeeInfo.setAddrZip4(alternatePayee.getAddrZip4());
			payeeInfo.setAddrZip5(alternatePayee.getAddrZip5());
			// This type code is reduced to 'T' when insertPayeeData or insertWarrantPayeeData
			// stores it; the non-alternate branch leaves the code unset.
			payeeInfo.setPayeeTypeCd("T");
		}else{
			// Without an alternate payee, the name comes from the individual's DC_INDV row and the
			// address from the case.
			payeeInfo.setFirstName(indvRecord.getFirstName());
			payeeInfo.setMidName(indvRecord.getMidName());
			payeeInfo.setLastName(indvRecord.getLastName());
			payeeInfo.setSufxName(indvRecord.getSufxName());
			// The effective address is looked up as of asOfDate, with the mailing address tried
			// before the physical one.
			DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, asOfDate);
			// A case without an effective address cannot be paid, so the build stops with
			// IssuanceException instead of returning a payee without an address.
			if(null == addrInfo){
				CLASS_LOGGER.debug("BICommonBO >> getPayeeInfo : DC_CASE_ADDRESSES : addrInfo is null ");
				throw new IssuanceException("Error while retrieving payee info. from DC_CASE_ADDRESSES");
			}
			payeeInfo.setAddrAptNum(addrInfo.getAddrAptNum());
			payeeInfo.setAddrCity(addrInfo.getAddrCity());
			payeeInfo.setAddrDwellingTypeCd(addrInfo.getAddrDwellingTypeCd());
			payeeInfo.setAddrLine(addrInfo.getAddrLine());
			payeeInfo.setAddrLine1(addrInfo.getAddrLine1());
			payeeInfo.setAddrLine2(addrInfo.getAddrLine2());
			payeeInfo.setAddrStateCd(addrInfo.getAddrStateCd());
			payeeInfo.setAddrStDirCd(addrInfo.getAddrStDirCd());
			payeeInfo.setAddrStNm(addrInfo.getAddrStNm());
			payeeInfo.setAddrStNum(addrInfo.getAddrStNum());
			payeeInfo.setAddrStNumFrac(addrInfo.getAddrStNumFrac());
			payeeInfo.setAddrStDirCd(addrInfo.getAddrStDirCd());
			payeeInfo.setAddrStTypeCd(addrInfo.getAddrStTypeCd());
			payeeInfo.setAddrZip4(addrInfo.getAddrZip4());
			payeeInfo.setAddrZip5(addrInfo.getAddrZip5());
		}
		return payeeInfo;
	}
	
	
	//Method to retrieve the service site county code for the given case number
	public String getServiceSiteCountyCode(long caseNum)
							throws ApplicationException
	{
		
		// Resolves the county in two steps: the case's office number from DC_CASES, then that
		// office's physical address county from MO_OFFICE_ADDRESSES.
		DcCasesCargo[] dcCaseCargo					= null;
		DcCasesCargo parms[]						= new DcCasesCargo[1];
		parms[0] = new DcCasesCargo();
		DcCasesCollection dcCasesColl 				= new DcCasesCollection(connection);
		MoOfficeAddressesCargo[] returnOfficeCargos	= null;
		MoOfficeAddressesCargo[] parmsOfficeCargo 	= new MoOfficeAddressesCargo[1];
		parmsOfficeCargo[0] 						= new MoOfficeAddressesCargo();
		MoOfficeAddressesCollection moOfficeAddrColl 	= new MoOfficeAddressesCollection(connection);
		
		parms[0].setCaseNum(caseNum);
		try
        {	
        	// Any failure here, including a query error, is rethrown as ApplicationException
        	// carrying only the message.
        	dcCaseCargo = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum", parms);
        } catch (Exception e1) {
                CLASS_LOGGER.error("Error in getServiceSiteCountyCode Method",e1);
                throw new ApplicationException(e1.getMessage());
        } 
       
        try
        {
        	// Uses the first case row and the first office row. A null or empty result makes the
        	// indexing fail inside the try, so the caller sees ApplicationException rather than a
        	// null county.
        	parmsOfficeCargo[0].setOfficeNum(dcCaseCargo[0].getOfficeNum());
	        returnOfficeCargos = (MoOfficeAddressesCargo[])moOfficeAddrColl.select("findByOfficeNumberByPhyAddr",parmsOfficeCargo);
	        return returnOfficeCargos[0].getAddrCountyCd();
        }catch (Exception e1) {
                CLASS_LOGGER.error("Error in getServiceSiteCountyCode Method",e1);
                throw new ApplicationException(e1.getMessage());
        } 
	}
	
	//Method to retrieve Primary Payee information for the EDG number
	public DcPrimaryPayeeCargo fetchPrimaryPayeeInfo(long caseNum, long edgNum)
												throws ApplicationException
	{

		// Looks up the single primary payee for a case and EDG and returns the first matching row.
		DcPrimaryPayeeCargo payeeCargo = new DcPrimaryPayeeCargo();
		DcPrimaryPayeeCollection payeeColl = new DcPrimaryPayeeCollection(connection);
		try
		{
		    payeeCargo.setCaseNum(caseNum);
			payeeCargo.setEdgNum(edgNum);
			payeeColl.setCargo(payeeCargo);
			
			// This select reads its parameters from the cargo set on the collection rather than
			// from an argument array.
			DcPrimaryPayeeCargo [] payeeArr = (DcPrimaryPayeeCargo[])payeeColl.select(FIND_BY_CASE_NUM_EDG);
			if(payeeArr !=null && payeeArr.length > 0) {
				payeeCargo = payeeArr[0]; 
			}
			else {
				// Thrown inside the try, so the catch below wraps it again and the final message
				// holds both the fetch-error prefix and this text.
				throw new ApplicationException(" No primary payee found for case_num = " + caseNum + " and edg_num = " + edgNum);
			}
			
		}
		catch(Exception e)
        {
			CLASS_LOGGER.error(" Error while fetching the primary payee information from DC_PRIMARY_PAYEE",e);
            throw new ApplicationException(" Error while fetching the primary payee information from DC_PRIMARY_PAYEE"+ e.getMessage());
        }
		return payeeCargo;
	}

	//Method to retrieve Alternate Payee information for the EDG number
	public DcPayeeCargo fetchAlternatePayeeInfo(long caseNum, long edgNum)
												throws ApplicationException
	{
		// Returns the first DC_PAYEE row for the case and EDG. getPayeeInfo calls it only after
		// the primary payee row flags an alternate payee.
		DcPayeeCargo payeeCargo = new DcPayeeCargo();
		DcPayeeCollection payeeColl = new DcPayeeCollection(connection);
		try
		{
            // The two keys are passed positionally and autoboxed to Long, case number first and
            // EDG number second.
            Object [] parameters = new Object[2];
            parameters[0] = caseNum;
            parameters[1] = edgNum;
			DcPayeeCargo[] payeeArr = (DcPayeeCargo[]) payeeColl.select("findByCaseEdgNum", parameters);
			if(payeeArr != null && payeeArr.length > 0) {
				payeeCargo = payeeArr[0];
			}
			else {
				// Like the primary lookup, this not-found exception is caught below and rethrown
				// with a second prefix.
				throw new ApplicationException(" No alternate payee found in DC_PAYEE even though the DC_PRIMARY_PAYEE has ALT_PAYEE_SW = Y for CASE_NUM = " + caseNum);
			}
		}
		catch(Exception e)
        {
			CLASS_LOGGER.error("Exception in fetchAlternatePayeeInfo: ", e);
            throw new ApplicationException("Exception in fetchAlternatePayeeInfo: "+ e.getMessage());
        }
		return payeeCargo;
	}
	
	
	//Method to retrieve the DC_INDV table information for the given individual number.	
	public DcIndvCargo getIndvData(String findByName, long aIndvNum) 
			throws ApplicationException 
	{
		// Returns the first row for the individual from the named query in findByName and never
		// returns null: no row, or any error, ends in ApplicationException.
		DcIndvCollection dcIndvColl = new DcIndvCollection(connection);
		DcIndvCargo[] retIndvCargos = null;
		DcIndvCargo[] indvParams = new DcIndvCargo[1];
		indvParams[0] = new DcIndvCargo();
		DcIndvCargo indv = new DcIndvCargo();

		try {
			CLASS_LOGGER.debug(" BICommonBO >> getIndvData : aIndvNum "+ aIndvNum);
			indvParams[0].setIndvId(aIndvNum);
			// The named query is chosen by the caller; every caller in this class passes the
			// current-row cached lookup.
			retIndvCargos = (DcIndvCargo[]) dcIndvColl.select(findByName, indvParams);
			CLASS_LOGGER.debug(" BICommonBO >> getIndvData : fetch DcIndvCargo successfully ");
			if (retIndvCargos != null && retIndvCargos.length > 0) {
				indv = retIndvCargos[0]; 
			} else {
				throw new ApplicationException("No Individual found for the selected INDV_ID");
			}
		} catch (Exception e) {
			CLASS_LOGGER.error("Error while getting records from DC_INDV table: ", e);
			throw new ApplicationException("Error while getting records from DC_INDV table: " + e.getMessage());
		}		
		
		return indv;
	}

	/**
	 * Returns the first DC_INDV_ABAWD record for the individual, or null if none exists.
	 */
	public DcIndvAbawdCargo getIndvAbawdData(long aIndvNum)
			throws ApplicationException {
		// Returns the first ABAWD row for the individual, or null when none exists; query errors
		// become ApplicationException.
		DcIndvAbawdCollection dcIndvAbawdCollection = new DcIndvAbawdCollection(connection);
		DcIndvAbawdCargo[] dcIndvAbawdCargos = null;
		try {
			// The query takes an array of individual ids, so the single id is wrapped in a
			// one-element long array inside the parameter array.
			Object[] param = new Object[1];
			long indvArr[] = {aIndvNum};
			param[0] = indvArr;

			dcIndvAbawdCargos = (DcIndvAbawdCargo[]) dcIndvAbawdCollection.select("findByIndividualsInCase", param);
			if (dcIndvAbawdCargos != null && dcIndvAbawdCargos.length > 0) {
				return dcIndvAbawdCargos[0];
			} else {
				return null;
			}
		} catch (Exception e) {
			CLASS_LOGGER.error("Error while getting records from DC_INDV table: ", e);
			throw new ApplicationException("Error while getting records from DC_INDV table: " + e.getMessage());
		}

	}	
	/**
	 * Updates the given DC_INDV_ABAWD record.
	 */
	public void updateDcIndvAbawdCounter(DcIndvAbawdCargo dcIndvAbawdCargo) 
			throws ApplicationException {
		try {
			// Writes the caller's modified cargo back with update(); only FrameworkException is
			// caught and rewrapped with the individual's id in the message.
			DcIndvAbawdCollection dcIndvAbawdCollection = new DcIndvAbawdCollection(connection);
			dcIndvAbawdCollection.add(dcIndvAbawdCargo);
			dcIndvAbawdCollection.update();
		} catch (FrameworkException e) {
			CLASS_LOGGER.error("Error while updating records into  DcIndvAbawdCargo table for indv_id : ", e);
			throw new ApplicationException("Error while updating records into  DcIndvAbawdCargo table for indv_id : " + dcIndvAbawdCargo.getIndvId() + e.getMessage());
		}
		
	}
	
	/**
	 * Returns the number of AL_INDV_ABAWD_TIME_LIMITS records for the individual,
	 * sequence number and flag.
	 */
	public int getAbawdTriggerCount(long aIndvNum,long abawdSeqNum, char flag)
			throws ApplicationException {
		// This preallocated array is replaced by the select result, so its contents never reach
		// the return value.
		AlIndvAbawdTimeLimitsCargo[] alIndvAbawdTimeLimitsCargos = new AlIndvAbawdTimeLimitsCargo[1];
		alIndvAbawdTimeLimitsCargos[0] = new AlIndvAbawdTimeLimitsCargo();
		AlIndvAbawdTimeLimitsCollection alIndvAbawdTimeLimitsCollection = new AlIndvAbawdTimeLimitsCollection(connection);
		AlIndvAbawdTimeLimitsCargo abawdTimeLimitsCargo = new AlIndvAbawdTimeLimitsCargo();
		try {
			abawdTimeLimitsCargo.setAbawdSeqNum(abawdSeqNum);
			abawdTimeLimitsCargo.setFlag(flag);
			abawdTimeLimitsCargo.setIndvId(aIndvNum);
			Object[] param = new Object[1];
			param[0] = abawdTimeLimitsCargo;
			// The individual, sequence number and flag travel together in one cargo as the single
			// query parameter.
			alIndvAbawdTimeLimitsCargos = (AlIndvAbawdTimeLimitsCargo[]) alIndvAbawdTimeLimitsCollection.select("findByIndividualSeqFlag", param);
			// The count is the number of matching rows, so three rows return 3 and a null or empty
			// result returns 0.
			if (alIndvAbawdTimeLimitsCargos != null	&& alIndvAbawdTimeLimitsCargos.length > 0) {
				return alIndvAbawdTimeLimitsCargos.length;
			} else {
				return 0;
			}
		} catch (Exception e) {
			CLASS_LOGGER.error("Error while getting records from Al_Indv_Abawd_Time_Limits table: ", e);
			throw new ApplicationException("Error while getting records from Al_Indv_Abawd_Time_Limits table: " + e.getMessage());
		}

	}
	
	/**
	 * Inserts an AL_INDV_ABAWD_TIME_LIMITS record for the individual.
	 * @return boolean
	 * @throws GenericBatchException
	 */
	public boolean insertAlIndvAbawdTimeLimits(long indvId,long abawdSeqNum,
			Timestamp aBenefitDt, char flag, String aJobId,
			Timestamp aCreateDt, Timestamp asOfDate)
			throws GenericBatchException {
		// Inserts one time-limit row for the individual and returns true; any failure becomes
		// GenericBatchException, so the method never returns false.
		boolean updateResult = false;
		try {
			AlIndvAbawdTimeLimitsCargo[] alIndvAbawdTimeLimitsCargos = new AlIndvAbawdTimeLimitsCargo[1];
			alIndvAbawdTimeLimitsCargos[0] = new AlIndvAbawdTimeLimitsCargo();
			AlIndvAbawdTimeLimitsCollection alIndvAbawdTimeLimitsCollection = new AlIndvAbawdTimeLimitsCollection(connection);
				alIndvAbawdTimeLimitsCargos[0].setIndvId(indvId);
				alIndvAbawdTimeLimitsCargos[0].setAbawdSeqNum(abawdSeqNum);
				// The verification and state codes are fixed values, while the benefit date
				// becomes the override month.
				alIndvAbawdTimeLimitsCargos[0].setAbawdVerfCd("HC");
				alIndvAbawdTimeLimitsCargos[0].setAbawdStateCd("ND");
				alIndvAbawdTimeLimitsCargos[0].setAbawdOverrideMonthDt(aBenefitDt);
				alIndvAbawdTimeLimitsCargos[0].setFlag(flag);
				alIndvAbawdTimeLimitsCargos[0].setCreateUserId(aJobId);
				alIndvAbawdTimeLimitsCargos[0].setCreateDt(aCreateDt);
			alIndvAbawdTimeLimitsCollection.setResults(alIndvAbawdTimeLimitsCargos);
			// The collection is passed to its own insert method after the one-row array is set as
			// its results.
			alIndvAbawdTimeLimitsCollection.insert(alIndvAbawdTimeLimitsCollection);
			updateResult =true;
			return updateResult;
		} catch (Exception e) {
			CLASS_LOGGER.error("insertAlIndvAbawdTimeLimits() failed -->  ", e);
			throw new GenericBatchException("insertAlIndvAbawdTimeLimits() failed --> "	+ e.getMessage());
		}

	}
	
	/**-----------------------------------------------------------------------------
	 * <p><b>Description:	Inserts a trigger record in the AL_TIME_LIMIT_TRIGGER
	 * 						table for the FS benefit program. </b></p>
	 *
	 *---------------------------------------------------------------------------*/
	public void insertABAWDTimeLimitTrigger( long aCaseNum, long aEdgNum,
			Timestamp aBenefitDt, String aBenefitNum, String aCountyCd,
			long aEdgTraceId, String aJobId, Timestamp aCreateDt,
			Timestamp asOfDate)
			throws GenericBatchException {

		// Writes one time-limit trigger for a SNAP benefit month; any failure is rethrown as
		// GenericBatchException.
		AlTimeLimitTriggerCargo alTimeLimitTriggerCargo[] = new AlTimeLimitTriggerCargo[1];
		alTimeLimitTriggerCargo[0] = new AlTimeLimitTriggerCargo();
		AlTimeLimitTriggerCollection alTimeLimitTriggerColl = new AlTimeLimitTriggerCollection(connection);
		try {

			alTimeLimitTriggerCargo[0].setCaseNum(aCaseNum);
			alTimeLimitTriggerCargo[0].setEdgNum(aEdgNum);
			alTimeLimitTriggerCargo[0].setEdgTraceId(aEdgTraceId);
			// The trigger date is the batch as-of date and the benefit month is aBenefitDt; the
			// create date is passed in separately and can differ from both.
			alTimeLimitTriggerCargo[0].setTriggerDt(asOfDate);
			alTimeLimitTriggerCargo[0].setBenefitNum(aBenefitNum);
			alTimeLimitTriggerCargo[0].setBenefitMonth(aBenefitDt);
			// The program code and adjustment reason are fixed here, unlike the TANF variant that
			// takes the reason from the caller.
			alTimeLimitTriggerCargo[0].setProgramCd("FS");
			alTimeLimitTriggerCargo[0].setAdjReasonCd("RI");	
			alTimeLimitTriggerCargo[0].setCountyCd(aCountyCd);
			// Both trigger inserters start new rows with status 'T'.
			alTimeLimitTriggerCargo[0].setTriggerStatusInd('T');
			alTimeLimitTriggerCargo[0].setCreateUserId(aJobId);
			alTimeLimitTriggerCargo[0].setCreateDt(aCreateDt);
			alTimeLimitTriggerColl.setResults(alTimeLimitTriggerCargo);
			alTimeLimitTriggerColl.insert(alTimeLimitTriggerColl);

		} catch (Exception e) {
			CLASS_LOGGER.error("insertTimeLimitTrigger() failed --> ", e);
			throw new GenericBatchException("insertTimeLimitTrigger() failed --> "+ e.getMessage());
		}

	}

	/*
	 *-----------------------------------------------------------------------------
	 * DESCRIPTION	: Inserts a trigger record in the AL_TIME_LIMIT_TRIGGER
	 * 					table for the TANF benefit program.
	 *
	 *-----------------------------------------------------------------------------
	 */
	public void insertTimeLimitTrigger(long aCaseNum, long aEdgNum,Timestamp aBenefitDt, String aBenefitNum,
			String aReasonCd, String aJobId, Timestamp aCreateDt,Timestamp asOfDate, long edgTraceId, String countyCd, double benefitAmt) throws GenericBatchException {
		
		// Writes one time-limit trigger for a TANF benefit month, with the adjustment reason,
		// county and trace id supplied by the caller.
		AlTimeLimitTriggerCargo[] alTimeLimitTriggerCargoList	= new AlTimeLimitTriggerCargo[1];
		alTimeLimitTriggerCargoList[0]								= new AlTimeLimitTriggerCargo();
		AlTimeLimitTriggerCollection alTimeLimitTriggerColl 		= new AlTimeLimitTriggerCollection(connection);
		try
		{
			alTimeLimitTriggerCargoList[0].setCaseNum(aCaseNum);
			alTimeLimitTriggerCargoList[0].setEdgNum(aEdgNum);
			alTimeLimitTriggerCargoList[0].setEdgTraceId(edgTraceId);
			alTimeLimitTriggerCargoList[0].setTriggerDt(asOfDate);
			alTimeLimitTriggerCargoList[0].setBenefitNum(aBenefitNum);
			alTimeLimitTriggerCargoList[0].setBenefitMonth(aBenefitDt);
			// The program code is fixed to "TF", in contrast to "FS" in
			// insertABAWDTimeLimitTrigger.
			alTimeLimitTriggerCargoList[0].setProgramCd("TF");
			alTimeLimitTriggerCargoList[0].setAdjReasonCd(aReasonCd);
			alTimeLimitTriggerCargoList[0].setCountyCd(countyCd);
			alTimeLimitTriggerCargoList[0].setTriggerStatusInd('T');
			alTimeLimitTriggerCargoList[0].setCreateUserId(aJobId);
			alTimeLimitTriggerCargoList[0].setCreateDt(aCreateDt);
			// Only an amount exactly equal to zero gets non-count reason "ZE". For example, 0.0 is
			// marked, while 0.01 leaves the reason unset.
			if(benefitAmt == 0D){
				alTimeLimitTriggerCargoList[0].setNonCountReasonCd("ZE");
			}
			alTimeLimitTriggerColl.setResults(alTimeLimitTriggerCargoList);
			// Saved with insert() without arguments, unlike the SNAP variant, which passes the
			// collection to itself.
			alTimeLimitTriggerColl.insert();
		}catch (Exception e)
		{			
			CLASS_LOGGER.error("insertTimeLimitTrigger Failed-->",e);
			throw new GenericBatchException("insertTimeLimitTrigger Failed-->"+e.getMessage());
		}
	}
	
	/*
	 * Method to retrieve and return the effective address into
	 * the case address cargo based on the current date 
	 */

	public DcCaseAddressesCargo findEffectiveAddress(long caseNum, Timestamp currentDate)
											throws ApplicationException, FrameworkException
	{
		// Returns the case address in effect on currentDate. It tries address type "MA" before
		// "PA", and for each type runs a second query when the first returns null.
		DcCaseAddressesCargo params			= new DcCaseAddressesCargo();				
		DcCaseAddressesCollection moColl	= new DcCaseAddressesCollection(connection);
		DcCaseAddressesCargo[] resultSet	= null;


		//1. Retrieve single Mailing Address, for the given date
		params.setCaseNum(caseNum);
		params.setAddrTypeCd("MA");
		// Begin and end dates are both set to the same day so the named queries can match the
		// address span that covers that day.
		params.setEffBeginDt(currentDate);
		params.setEffEndDt(currentDate);
		moColl.setCargo(params);
		resultSet = (DcCaseAddressesCargo[])moColl.select("findByCaseNumberAddressTypeTempDate");
		if(null == resultSet){
			// The fallback runs only when the first query returns null. An empty array does not
			// trigger it and falls through to the next address type instead.
			resultSet = (DcCaseAddressesCargo[])moColl.select("findByCaseNumberAddressTypeEndDate");
		}
		if(resultSet != null && resultSet.length > 0){
			return resultSet[0];
		}
		
		//2. Retrieve single Physical Address, for the given date
		params.setCaseNum(caseNum);
		params.setAddrTypeCd("PA");
		params.setEffBeginDt(currentDate);
		params.setEffEndDt(currentDate);
		moColl.setCargo(params);
		resultSet = (DcCaseAddressesCargo[])moColl.select("findByCaseNumberAddressTypeTempDate");
		if(null == resultSet){
			resultSet = (DcCaseAddressesCargo[])moColl.select("findByCaseNumberAddressTypeEndDate");
		}
		if(resultSet != null && resultSet.length > 0){
			return resultSet[0];
		}
		// Null means neither address type has a matching row. The payee builders turn that into
		// IssuanceException.
		return null;
	}
	
	/*
	 *Method used to determine if given case address is within
	 *a defined waiver area
	 */
	public boolean isWaverIndForCaseAddress( long caseNum,Timestamp currentDate )
	{
		 
		// Returns true when the case's effective address lies in a county whose waiver indicator
		// is "Y". A missing address or any error gives false.
		boolean result					= false;
		DcCaseAddressesCargo resultCargo= null;
		String waiverInd				= "";
		
		try
		{
			DcCaseAddressesCargo  caseAddressCargo= new DcCaseAddressesCargo();
			DcCaseAddressesCollection  caseAddrColl=new DcCaseAddressesCollection();
			
			caseAddrColl.setCargo(caseAddressCargo);
			// The address comes from findEffectiveAddress; the cargo and collection built just
			// above are not passed to it.
			resultCargo = findEffectiveAddress(caseNum, currentDate);
			if(resultCargo != null) {
				// A county lookup happens only when the address has a county code.
				if(resultCargo.getAddrCountyCd() != null) {
					waiverInd = getWaiverIndForCounty(resultCargo.getAddrCountyCd());
				}
				else {
					// An address without a county counts as a waiver area.
					waiverInd = "Y";
				}
			}
			// Only the exact text "Y" counts; "N", an empty string from a missing address, or null
			// all give false.
			if("Y".equals(waiverInd)) {
				result = true;
			}
			else {
				result = false;
			}
		}catch (Exception e)
		{
			// Errors are logged and swallowed, so this method never throws and reports false on
			// failure.
			CLASS_LOGGER.error("BICommonBO isWaverIndForCaseAddress >> ",e);
			CLASS_LOGGER.debug("BICommonBO isWaverIndForCaseAddress >> "+e.getMessage());
		}
		return result;
	}
	
	//Private method to return waiver indicator for given county code
	private String getWaiverIndForCounty(String countyCd){
		 
		// Defaults to "Y", so a failed reference-table lookup treats the county as a waiver
		// county.
		String waiverInd = "Y";
		try {
			// Reads the waiver indicator column of the county reference table for this county
			// code.
			waiverInd = ReferenceTableManager.getValueByColumn(true,"COUNTY",countyCd,"WAIVERIND");
		} catch (Exception e) {
			CLASS_LOGGER.error("Exception under getWaiverIndForCounty Method", e);
			// The failure is also written to the eligibility log before the default is returned.
			EDBCLogger.log("edbc",7,e.getMessage());
		} 
		return waiverInd;
	}

	public String getServiceCountyCode(long caseNum)
												throws FrameworkException, ApplicationException
	{
		// Returns the physical-address county of the case's office, padded to two characters, or
		// null when the query finds no row.
		String serviceCountyCd			= null;
		MoOfficeAddressesCargo[] results	= null;
		MoOfficeAddressesCollection coll	= new MoOfficeAddressesCollection();

		
		Object[] param= new Object[1];
		param[0] = caseNum;
		// The case number is passed positionally as the only query parameter.
		results = (MoOfficeAddressesCargo[])coll.select("findByPAAddrCaseNum", param);
		if(results != null && results.length > 0){
			serviceCountyCd = results[0].getAddrCountyCd();
			// A one-character county code gets a leading zero. For example, "7" becomes "07",
			// while "12" is returned unchanged.
			if(serviceCountyCd.length() == 1) {
				serviceCountyCd = "0"+serviceCountyCd;
			}
		}
		return serviceCountyCd;
	}


	
	//Method that retrieves and  returns the Office Number for the given case number
	public long fetchOfficeNum(long caseNum)
            throws ApplicationException
	{
		// Returns the office number from the case's first DC_CASES row; a missing case or any
		// error becomes ApplicationException.
		DcCasesCargo casesCargo  = new DcCasesCargo();
		DcCasesCollection casesColl = new DcCasesCollection(connection);
		long ofcNum = 0;
		try
		{
			casesCargo.setCaseNum(caseNum);
			
			casesColl.setCargo(casesCargo);
			
			// The case number is read from the cargo set on the collection.
			DcCasesCargo [] casesCargoArray = (DcCasesCargo[])casesColl.select("findByCaseNum");
			if(casesCargoArray !=null && casesCargoArray.length > 0)
			{
				casesCargo = casesCargoArray[0]; 
				{
					ofcNum= casesCargo.getOfficeNum();
				}
			}
			else
			{
			    // Caught by the handler below and rethrown with the fetch-error prefix.
			    throw new ApplicationException(" No Office Number found for case_num = " + caseNum);
			}
		
		}
		catch(Exception e)
		{
		    CLASS_LOGGER.error(" Error while fetching the Office Number information from DC_CASES",e);
		    throw new ApplicationException(" Error while fetching the Office Number information from DC_CASES"+ e.getMessage());
		}
		return ofcNum;
	}	
	
    //Method that retrieves and  returns the Employee Id for the given case number
    public long fetchEmpId(long caseNum)
            throws ApplicationException
    {
        // Returns the employee id from the case's first MO_EMPLOYEE_CASES row, with the same
        // not-found and error handling as fetchOfficeNum.
        MoEmployeeCasesCargo casesCargo  = new MoEmployeeCasesCargo();
        MoEmployeeCasesCollection casesColl = new MoEmployeeCasesCollection(connection);
        long empId = 0;
        try
        {
            casesCargo.setCaseNum(caseNum);
            
            casesColl.setCargo(casesCargo);
            
            MoEmployeeCasesCargo [] casesCargoArray = (MoEmployeeCasesCargo [])casesColl.select("findByCaseNumber");
            if(casesCargoArray !=null && casesCargoArray.length > 0)
            {
                casesCargo = casesCargoArray[0]; 
                {
                    empId= casesCargo.getEmpId();
                }
            }
            else
            {
                throw new ApplicationException(" No Employee Id found for case_num = " + caseNum);
            }
        
        }
        catch(Exception e)
        {
            CLASS_LOGGER.error(" Error while fetching the Employee information from MO_EMPLOYEE_CASES",e);
            throw new ApplicationException(" Error while fetching the Employee information from MO_EMPLOYEE_CASES"+ e.getMessage());
        }
        return empId;
    }
    
    /**
     * Method to compute Offset amount for the given issuance trigger
     * @param asOfDt
     * @param issTrigger
     * @return offsetAmt
     * @throws GenericRunTimeException
     * @throws GenericValidationException
     * @throws ApplicationException
     * @throws RecoveryException
     */
    public double calculateOffsetAmt(Timestamp asOfDt, BiIssuanceTriggerCargo issTrigger)
    				throws GenericRunTimeException, GenericValidationException, ApplicationException, 
    				RecoveryException
    {
    	// Builds a recoupment value object from the eligibility record matching the trigger and
    	// its individual eligibility rows, then asks BvComputeDiscrepancy for the daily-issuance
    	// offset.
    	double offsetAmt				= 0;
        CLASS_LOGGER.debug("BICommonBO >> calculateOffsetAmt() >> START");
        /*
         * 1. Create discrepancy business object instance
         * 2. Set up VO for offset calculation
         * 3. Retrieve offset amount
         */
        BvComputeDiscrepancy discBo  			= new BvComputeDiscrepancy(connection);
        BvRecoupmentVO recoupVo 				= new BvRecoupmentVO();
        EdIndvEligibilityCargo[] edIndvElig		= null;
        //Set up VO for offset calculation
        EdEligibilityCargo edEligRecord = getEdEligRecords(issTrigger);
        CLASS_LOGGER.debug("successfully BICommonBO >> calculateOffsetAmt >> getEdEligRecords() called ");
        // Without an eligibility record the case, EDG, trace id and funding source stay unset and
        // no individual rows are read, but the calculation still runs.
        if(edEligRecord != null){
            edIndvElig = getEdIndvEligRecords(
                    issTrigger.getCaseNum(), edEligRecord.getEdgTraceId());
            CLASS_LOGGER.debug("successfully BICommonBO >> calculateOffsetAmt >> getEdIndvEligRecords() called ");
            CLASS_LOGGER.debug("BICommonBO >> calculateOffsetAmt >> edEligRecord.getCaseNum()" + edEligRecord.getCaseNum());
            CLASS_LOGGER.debug("BICommonBO >> calculateOffsetAmt >> edEligRecord.getEdgNum()" + edEligRecord.getEdgNum());
            CLASS_LOGGER.debug("BICommonBO >> calculateOffsetAmt >> edEligRecord.getEdgTraceId()" +edEligRecord.getEdgTraceId());
            recoupVo.setCaseNum(edEligRecord.getCaseNum());
            recoupVo.setEdgNum(edEligRecord.getEdgNum());
            recoupVo.setEdgTraceId(edEligRecord.getEdgTraceId());
            if(edEligRecord.getFundingSourceCd() != null) {
               CLASS_LOGGER.debug("successfully BICommonBO >> calculateOffsetAmt >> edEligRecord.getFundingSourceCd()" +edEligRecord.getFundingSourceCd());
               // Only the first character of the funding source code is passed; a null code is
               // sent as a blank character.
               recoupVo.setFundingSourceCd(edEligRecord.getFundingSourceCd().charAt(0));
            }
            else {
                recoupVo.setFundingSourceCd(' ');
            }
        }
        // These trigger fields are set in every case, whether or not an eligibility record was
        // found.
        recoupVo.setProgramCd(issTrigger.getProgramCd());
        recoupVo.setAsOfDt(asOfDt);
        // The trigger's authorized amount is passed as the supplement amount.
        recoupVo.setSupplementAmount(issTrigger.getAuthorizedAmt());
        recoupVo.setTypeOfAssistance(issTrigger.getTypeOfAssistanceCd());
        recoupVo.setPayBeginDate(issTrigger.getPaymentBeginDt());
        // Fills four parallel arrays by the same index, so position i in each array describes the
        // same individual.
        if(edIndvElig != null && edIndvElig.length > 0){
            long[] indvIds						= new long[edIndvElig.length];
            String[] partStatusCodes			= new String[edIndvElig.length];
            char[] considerIncomeSw				= new char[edIndvElig.length];
            char[] considerResourceSw			= new char[edIndvElig.length];
            for(int i=0; i<edIndvElig.length; i++){
                indvIds[i]				= edIndvElig[i].getIndvId();
                partStatusCodes[i]		= edIndvElig[i].getPartStatusCd();
                considerIncomeSw[i]		= edIndvElig[i].getConsiderIncomeSw();
                considerResourceSw[i]	= edIndvElig[i].getConsiderResourceSw();
            }
            recoupVo.setIndvIds(indvIds);
            recoupVo.setPartStatusCd(partStatusCodes);
            recoupVo.setConsiderIncomeSw(considerIncomeSw);
            recoupVo.setConsiderResourceSw(considerResourceSw);
        }
        // The trigger's authorization date serves as the EDBC run date.
        recoupVo.setEdbcRunDt(issTrigger.getAuthorizationDt());
        recoupVo.setBatchProcess(true);
        // Retrieve offset amount
        offsetAmt = discBo.computeOffsetForDailyIss(recoupVo, issTrigger.getUpdateUserId());
        CLASS_LOGGER.debug("successfully BICommonBO >> calculateOffsetAmt >> discBo.computeOffsetForDailyIss called : offsetAmt "+offsetAmt);
        return offsetAmt;
    }
	
    /**
     * Returns the earliest FS request date of the case.
     * @param caseNum
     * @return
     * @throws Exception
     */
    public Timestamp getFirstSNAPMonthInCase(long caseNum) throws Exception {
        // Returns the earliest request date among the case's SNAP program rows, or null when there
        // are none.
        DcCaseProgramCargo cargo = new DcCaseProgramCargo();
        DcCaseProgramCargo[] cargoArrayTemp = null;
        DcCaseProgramCollection collection = new DcCaseProgramCollection();
        Timestamp firstMonth = null;
        try {
            cargo.setCaseNum(caseNum);
            cargo.setProgCd("FS");
            collection.setCargo(cargo);
            cargoArrayTemp = (DcCaseProgramCargo[]) collection
                    .select("findByCaseNumProgCode");
            // loop on returned cargos to extract the min app_date as FIRST
            // SNAP month
            for (int i = 0; i < cargoArrayTemp.length; i++) {
                // Keeps the earlier date on each pass. For example, request dates in March,
                // January and May leave the January date.
                if ((firstMonth == null)
                        || (cargoArrayTemp[i].getRequestDt()
                                .before(firstMonth))) {
                    firstMonth = cargoArrayTemp[i].getRequestDt();
                }
            }
        } catch (Exception e) {
            // Rethrows unchanged, so a null result array reaches the caller as the resulting
            // runtime exception.
            throw e;
        }

        return firstMonth;
    }

	public Timestamp getFirstSNAPPaymentMonthInCase(long caseNum) throws Exception
    {
        // Returns the payment begin date of the first row from the SNAP payment-month query, in
        // the order that query returns them.
        EdEligibilityCargo cargo               			= new EdEligibilityCargo();
        EdEligibilityCargo[]  cargoArrayTemp  			= null;
        EdEligibilityCollection collection				= new EdEligibilityCollection();
       
        Timestamp firstMonth = null;
       
        try
        {
            cargo.setCaseNum(caseNum);
           
            collection.setCargo(cargo);
           
            cargoArrayTemp = (EdEligibilityCargo[])collection.select("findBySNAPPaymentMonth");
            
            {  
                if( firstMonth == null  ) 
                    
                {
                    // Reads index 0 without a length check, so an empty result ends in an
                    // exception that is logged and rethrown.
                    firstMonth =  cargoArrayTemp[0].getPaymentBegDt();
                }
            }
        } 
        catch (Exception e)
        {
           CLASS_LOGGER.debug("Exception while executing getFirstSNAPPaymentMonthInCase(); method : ",e);
            throw e;
        }
       
        return firstMonth;
    }

    public Timestamp[] getAllSNAPApplicationStartDatesInCase(long caseNum) throws Exception
    {
        // Returns one request date per SNAP program row, in query order; zero rows give an empty
        // array.
        Timestamp[] applicationStartDates = null;
        
        DcCaseProgramCargo cargo               			= new DcCaseProgramCargo();
        DcCaseProgramCargo[]  cargoArrayTemp   			= null;
        DcCaseProgramCollection collection					= new DcCaseProgramCollection();
        
        try
        {
            cargo.setCaseNum(caseNum);
            cargo.setProgCd("FS");
            collection.setCargo(cargo);
            
            cargoArrayTemp = (DcCaseProgramCargo[])collection.select("findByCaseNumProgCode");
            
            // The array is sized from the result, so each position matches the row at the same
            // index.
            applicationStartDates = new Timestamp[cargoArrayTemp.length];
            
            //loop on returned cargos to collect the request date of each                                   
            for( int i = 0 ; i < cargoArrayTemp.length ; i++)                            
            {                
                applicationStartDates[i] = cargoArrayTemp[i].getRequestDt();
            }            
        } 
        catch (Exception e)
        {
            throw e;
        }
       
        return applicationStartDates;    
    }
    
    /**
     * Checks whether benefits were issued for the month before the given benefit month.
     * @param benefitMonth
     * @param caseNum
     * @param edgNum
     * @return
     */
    public boolean isSNAPIssuedMonthBefore(Timestamp benefitMonth, long caseNum, long edgNum) throws Exception
    {
        // Asks EgDataBO whether benefits were issued for this case and EDG in the month before
        // benefitMonth.
        boolean snapIssued = false;

        // The data object is built for "FS" with an empty Case; only its issuance check is used
        // here.
        EgDataBO egDataBO = new EgDataBO("FS", benefitMonth, new Case(), null);
        try
        {
            // Uses the deprecated Date-style constructor, which normalises month -1, so a benefit
            // month in January gives December of the previous year at midnight.
            Timestamp prevMonth=
               new Timestamp(benefitMonth.getYear(), benefitMonth.getMonth()-1, benefitMonth.getDate(), 0, 0, 0, 0);
            // The check stores its result on egDataBO, which is read back just below.
            egDataBO.checkIfBenefitsIssuedForEDM(caseNum,edgNum,prevMonth);
            if(egDataBO.getBenefitIssued())
            {
                snapIssued=true;
            }            
        }
        catch (Exception e)
        {
           
            CLASS_LOGGER.debug("Exception while executing isSNAPIssuedMonthBefore() method : "+e.getMessage());
            throw e;
        }
        
        
        return snapIssued;
    }	
    /**
     * Method to compute the recoupment amount based on ED_ELIGIBILITY_CARGO
     * 
     * @param eligibilityCargo
     * @param benefitAmt
     * @return recoupAmt
     */
     public double calculateRecoupmentAmt(
            EdEligibilityCargo eligibilityCargo, double benefitAmt) 
            throws ApplicationException, RecoveryException
    {
        // Builds the value object from the eligibility record with setRecoupmentVo and returns the
        // calculated recoupment amount, or 0 when the calculator returns null.
        double recoupAmt                        = 0;
        BvComputeRecoupmentBO bvRecoupBo        = new BvComputeRecoupmentBO(connection);
        BvRecoupmentReturnVO returnVo           = new BvRecoupmentReturnVO();
        /*
         * Retrieve recoupment amount
         * 1. Create recoupment business object instance
         * 2. Invoke method to compute recoupment amount
         */
        BvRecoupmentVO recoupVo = setRecoupmentVo(eligibilityCargo, benefitAmt);
        // Retrieve Recoupment amount
        returnVo = bvRecoupBo.computeRecoupment(recoupVo);
        // Check for returned info.
        if (returnVo!=null){
            recoupAmt = returnVo.getRecoupmentAmount();
        }
        return recoupAmt;
    }    
    /**
     * Method to compute the SNAP recoupment amount for the given issuance trigger.
     * 
     * @param triggerCargo
     * @param benefitAmt
     * @param benefitNumber
     * @return recoupAmt
     */
     public double calculateRecoupmentAmtSNAP(
             BiIssuanceTriggerCargo triggerCargo, double benefitAmt, String benefitNumber) 
             throws ApplicationException, RecoveryException
     {
        // Builds a SNAP value object from the trigger and returns the recoupment amount computed
        // for the trigger's benefit month, or 0 when nothing is returned.
        CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtSNAPStaging INSIDE ------> ");
         double recoupAmt                   	= 0;
         BvComputeRecoupmentBO bvRecoupBo   	= new BvComputeRecoupmentBO(connection);
         /*
          * Setup value object for recoupment calculation
          */
         BvRecoupmentVO recoupVo             	= setSNAPRecoupmentVoIssuanceTrigger(triggerCargo, benefitAmt);
         BvRecoupmentReturnVO returnVo       	= new BvRecoupmentReturnVO();
         // The eligibility record is fetched only for logging; the value object is built from the
         // trigger alone.
         EdEligibilityCargo eligibilityCargo 	= getEdEligRecords(triggerCargo);
         if(eligibilityCargo != null){
             CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtSNAPStaging : eligibilityCargo.getCaseNum()"+eligibilityCargo.getCaseNum());
             CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtSNAPStaging : eligibilityCargo.getEdgTraceId()"+eligibilityCargo.getEdgTraceId() );
         }
             
         // The trigger's benefit month is passed as the calculation date.
         returnVo = bvRecoupBo.computeRecoupment(recoupVo, triggerCargo.getBenefitMonth());  
         CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtSNAPStaging >> returnVo successfully");
         //Check for returned info
         if(returnVo != null){
             recoupAmt = returnVo.getRecoupmentAmount();
             CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtSNAPStaging >> recoupAmt : "+recoupAmt);
         }
         CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtSNAPStaging EXIT ------> ");
         return recoupAmt;
    }    
    /**
     * Method to setup value object for recoupment from the eligibility record
     * @param eligibilityCargo
     * @param benefitAmt
     * @return recoupmentVo
     */
    private BvRecoupmentVO setRecoupmentVo(EdEligibilityCargo eligibilityCargo,
                                            double benefitAmt)
                                    throws ApplicationException
    {
        // Copies eligibility data, budget data and the individual eligibility rows for one EDG
        // trace into a batch-mode recoupment value object.
        BvRecoupmentVO recoupVo                 = new BvRecoupmentVO();
        EdIndvEligibilityCargo[] edIndvElig     = getEdIndvEligRecords(
                                    eligibilityCargo.getCaseNum(), 
                                    eligibilityCargo.getEdgTraceId());
        /*
         * Set up Value object to pass into Recoupment calculation logic
         */
        if("TF".equalsIgnoreCase(eligibilityCargo.getProgramCd())){
            // The maximum TANF grant is added only for program "TF", taken from the first budget
            // row.
            EdEligTanfBudgetCargo[] edEligTanfBud   = getEdEligTanfBudRecords(
                                    eligibilityCargo.getCaseNum(), 
                                    eligibilityCargo.getEdgTraceId());                            
            if(edEligTanfBud != null && edEligTanfBud.length > 0){
                recoupVo.setMaxGrantAmt(edEligTanfBud[0].getMaxGrantAmt());
            }
        }
        //get fs eligibility budget information
        EdEligFsBudgetCargo[] edEligFsBud       =  getEdEligFsBudRecords(
                eligibilityCargo.getCaseNum(), 
                eligibilityCargo.getEdgTraceId());
		//set benefit amount (adjusted), caseNum, TAOC, edgNum, edgtraceId, payBeginDate
        recoupVo.setBenefitAmount(benefitAmt);
        // The caller's benefit amount is used as given; this method does not adjust it.
        recoupVo.setCaseNum(eligibilityCargo.getCaseNum());
        recoupVo.setTypeOfAssistance(eligibilityCargo.getTypeOfAssistanceCd());
        recoupVo.setEdgNum(eligibilityCargo.getEdgNum());
        recoupVo.setEdgTraceId(eligibilityCargo.getEdgTraceId());
        recoupVo.setActivityType(eligibilityCargo.getActivityType());
        recoupVo.setPayBeginDate(eligibilityCargo.getPaymentBegDt());
        //set eligibility related information
        recoupVo.setApplicationDt(eligibilityCargo.getApplicationDt());
        recoupVo.setEdbcRunDt(eligibilityCargo.getEdbcRunDt());
        recoupVo.setEligibilityBegDt(eligibilityCargo.getEligibilityBegDt());
        recoupVo.setProgramCd(eligibilityCargo.getProgramCd());
		//set fs budget related information
        if(edEligFsBud != null && edEligFsBud.length > 0){
            // FS budget figures come from the first budget row and are set for any program that
            // has one.
            recoupVo.setIpvSize(edEligFsBud[0].getIpvSize());
            recoupVo.setMaxCgipvAllotAmt(edEligFsBud[0].getMaxCgipvAllotAmt());
            recoupVo.setMaxFsAllotAmt(edEligFsBud[0].getMaxFsAllotAmt());
            recoupVo.setMthlyFSNetInc30PctAmt(edEligFsBud[0].getNetInc30PctAmt());
        }

        // Builds the same four parallel per-individual arrays as calculateOffsetAmt.
        if(edIndvElig != null && edIndvElig.length > 0){
            long[] indvIds                  = new long[edIndvElig.length];
            String[] partStatusCodes        = new String[edIndvElig.length];
            char[] considerIncomeSw         = new char[edIndvElig.length];
            char[] considerResourceSw       = new char[edIndvElig.length];
            for(int i=0; i<edIndvElig.length; i++){
                indvIds[i]              = edIndvElig[i].getIndvId();
                partStatusCodes[i]      = edIndvElig[i].getPartStatusCd();
                considerIncomeSw[i]     = edIndvElig[i].getConsiderIncomeSw();
                considerResourceSw[i]   = edIndvElig[i].getConsiderResourceSw();
            }
            recoupVo.setIndvIds(indvIds);
            recoupVo.setPartStatusCd(partStatusCodes);
            recoupVo.setConsiderIncomeSw(considerIncomeSw);
            recoupVo.setConsiderResourceSw(considerResourceSw);
        }
        // Every value object built in this class is marked as a batch process.
        recoupVo.setBatchProcess(true);
        return recoupVo;
    }	

    //Method to get eligibility record for the given case number
    public EdEligibilityCargo getEdEligRecords(BiIssuanceTriggerCargo issTrigger)
                                        throws ApplicationException
    {
        // Returns the first eligibility row matching the trigger's case, payment begin and end
        // dates and assistance type, or null.
        EdEligibilityCargo[] results     = null;
        EdEligibilityCargo param         = new EdEligibilityCargo();
        EdEligibilityCollection coll     = new EdEligibilityCollection(connection);
        //Add parms and select colls
        param.setCaseNum(issTrigger.getCaseNum());
        param.setPaymentBegDt(issTrigger.getPaymentBeginDt());
        param.setPaymentEndDt(issTrigger.getPaymentEndDt());
        param.setTypeOfAssistanceCd(issTrigger.getTypeOfAssistanceCd());
        coll.setCargo(param);
        try
        {
            // Query errors become ApplicationException; an empty result is not an error.
            results = (EdEligibilityCargo[])coll.select("findByIssTriggerRecords");
        }
        catch(Exception e)
        {
            CLASS_LOGGER.error(" Error while fetching from ED_ELIGIBILITY",e);
            throw new ApplicationException(" Error while fetching from ED_ELIGIBILITY"+e.getMessage());
        }
        if(results != null && results.length > 0){
            return results[0];
        }
        else{
            return null;
        }
    }
    
    /**
     * Method to get individual eligibility records for the given case number
     * @param caseNum
     * @param edgTraceId
     * @return
     * @throws ApplicationException
     */
    public EdIndvEligibilityCargo[] getEdIndvEligRecords(long caseNum
            , long edgTraceId)
                                        throws ApplicationException
    {
        // Returns all individual eligibility rows for the case and trace id, or null when there
        // are none, so callers only need a null check.
        EdIndvEligibilityCargo[] results     = null;
        EdIndvEligibilityCargo param         = new EdIndvEligibilityCargo();
        EdIndvEligibilityCollection coll     = 
            new EdIndvEligibilityCollection(connection);
        param.setCaseNum(caseNum);
        param.setEdgTraceId(edgTraceId);
        coll.setCargo(param);
        try
        {
            results = (EdIndvEligibilityCargo[]) coll.
                    select("findByCaseNumber");
        }
        catch(Exception e)
        {
            CLASS_LOGGER.error(" Error while fetching from ED_INDV_ELIGIBILITY",e);
            throw new ApplicationException(
                " Error while fetching from ED_INDV_ELIGIBILITY"+e.getMessage());
        }
        if(results != null && results.length > 0){
            return results;
        }
        else{
            return null;
        }
    }

    /**
     * Method to get TANF budget records for a given case number
     * @param caseNum
     * @param edgTraceId
     * @return
     * @throws ApplicationException
     */
    public EdEligTanfBudgetCargo[] getEdEligTanfBudRecords(long caseNum
            , long edgTraceId)
                                        throws ApplicationException
    {   
        // Returns all TANF budget rows for the case and trace id, or null when none exist; callers
        // use only the first row.
        EdEligTanfBudgetCargo[] results     = null;
        EdEligTanfBudgetCargo param         = new EdEligTanfBudgetCargo();
        EdEligTanfBudgetCollection coll     = 
            new EdEligTanfBudgetCollection(connection);
        param.setCaseNum(caseNum);
        param.setEdgTraceId(edgTraceId);
        coll.setCargo(param);
        try
        {
            results = (EdEligTanfBudgetCargo[]) coll.
                    select("findByCaseEdgTraceId");
        }
        catch(Exception e)
        {
            CLASS_LOGGER.error(" Error while fetching from ED_ELIG_TANF_BUDGET",e);
            throw new ApplicationException(
                " Error while fetching from ED_ELIG_TANF_BUDGET"+e.getMessage());
        }
        if(results != null  && results.length > 0){
            return results;
        }
        else{
            return null;
        }        
    }

    /**
     * Method to get ED_ELIG_FS_BUDGET records for given Case number
     * @param caseNum
     * @param edgTraceId
     * @return EdEligFsBudgetCargo[]
     */
	public EdEligFsBudgetCargo[] getEdEligFsBudRecords(long caseNum, long edgTraceId) 
        throws ApplicationException
	{	
		// Returns all FS budget rows for the case and trace id, or null when none exist; callers
		// use only the first row.
		EdEligFsBudgetCargo[] results = null;
		EdEligFsBudgetCargo param 	  = new EdEligFsBudgetCargo();
		EdEligFsBudgetCollection coll = new EdEligFsBudgetCollection(connection);
		param.setCaseNum(caseNum);
        param.setEdgTraceId(edgTraceId);
		coll.setCargo(param);
		try
		{
			results = (EdEligFsBudgetCargo[]) coll.
					select("findByCaseNumAndEDGTraceID");
		}
		catch(Exception e)
		{
			CLASS_LOGGER.error(" Error while fetching from ED_ELIG_FS_BUDGET",e);
			throw new ApplicationException(
				" Error while fetching from ED_ELIG_FS_BUDGET"+e.getMessage());
		}
		if(results != null && results.length > 0){
			return results;
		}
		else{
			return null;
		}		
	}	
    //This method will check for duplicate benefit on the FS detail table
    public boolean checkDuplicateBenefit(BiIssuanceTriggerCargo issCargo) throws IssuanceException{
    	// Reports whether FS detail already holds a benefit with the same EDG, program and payment
    	// begin and end dates.
    	boolean statusFlag = false;
    	BiFsDetailCollection fsDetailColl = new BiFsDetailCollection();
    	BiFsDetailCargo cargos = new BiFsDetailCargo();
    	cargos.setEdgNum(issCargo.getEdgNum());
    	cargos.setProgramCd(issCargo.getProgramCd());
    	cargos.setPaymentBeginDt(issCargo.getPaymentBeginDt());
    	cargos.setPaymentEndDt(issCargo.getPaymentEndDt());
    	BiFsDetailCargo[] duplicateBenefitCargos = null;
		// This is the only method that uses the shared dbAccessBO field.
		duplicateBenefitCargos= dbAccessBO.readFSDetailTable("findDuplicateBenefit",cargos,fsDetailColl);
		// Any matching row counts as a duplicate, so one match is enough to return true.
		if(duplicateBenefitCargos.length > 0){
			statusFlag = true;
			return statusFlag;
		}
		
    	return statusFlag;
    }	
	
    /**
     * Method to compute recoupment amount from the input eligibilityCargo.
     * 
     * @param eligibilityCargo
     * @param benefitAmt
     * @return recoupAmt
     * @throws ApplicationException
     * @throws RecoveryException
     */
     public double calculateRecoupmentAmt(EdEligibilityCargo eligibilityCargo, double benefitAmt, Timestamp asOfdate, String userId) 
            throws ApplicationException, RecoveryException
    {
        // Same as the two-argument calculateRecoupmentAmt, except that recoupment adjustment is
        // switched off and the as-of date and user id are passed on.
        double recoupAmt                        = 0;
        BvComputeRecoupmentBO bvRecoupBo        = new BvComputeRecoupmentBO(connection);
        BvRecoupmentReturnVO returnVo           = new BvRecoupmentReturnVO();
        /*
         * Retrieve recoupment amount
         * 1. Create recoupment business object instance
         * 2. Invoke method to compute recoupment amount
         */
        BvRecoupmentVO recoupVo = setRecoupmentVo(eligibilityCargo, benefitAmt);
        // Turned off before the call, so this overload computes the amount without the adjustment.
        recoupVo.setAdjustRecoupment(false);
        recoupVo.setAsOfDt(asOfdate);
        recoupVo.setUserId(userId);
        // Retrieve Recoupment amount
        returnVo = bvRecoupBo.computeRecoupment(recoupVo,asOfdate);
        // Check for returned info.
        if (returnVo!=null){
            recoupAmt = returnVo.getRecoupmentAmount();
        }
        return recoupAmt;
    }   
    
     /**
      * Method to compute TANF recoupment for given Case Number
      * Used for daily issuance trigger
      * @param currentTrigger
      * @param benefitAmt
      * @param asOfDate
      * @param userId
      * @return
      * @throws ApplicationException
      * @throws RecoveryException
      */
     	public double calculateTANFRecoupmentAmtIssuanceTrigger(BiIssuanceTriggerCargo currentTrigger,double benefitAmt,
     															Timestamp asOfDate, String userId) 
         throws ApplicationException, RecoveryException
 	{
 		// Computes the TANF recoupment for a daily issuance trigger using a value object built
 		// from the trigger; returns 0 when nothing is returned.
 		double recoupAmt                         = 0D;             
 		BvComputeRecoupmentBO bvRecoupBo         = new BvComputeRecoupmentBO(connection);
 		BvRecoupmentReturnVO returnVo            = new BvRecoupmentReturnVO();
 		BvRecoupmentVO recoupVo                  = setTANFRecoupmentVoIssuanceTrigger(currentTrigger, benefitAmt);
 		recoupVo.setAsOfDt(asOfDate);
 		recoupVo.setUserId(userId);
 		// The as-of date is set on the value object and also passed separately to the calculation.
 		returnVo                                 = bvRecoupBo.computeTANFRecoupment(recoupVo,asOfDate);
 		CLASS_LOGGER.debug("BICommonBO >> calculateTANFRecoupmentAmtIssuanceTrigger : successfully called bvRecoupBo.computeTANFRecoupment");
 		if(returnVo !=null)
 		{
 			recoupAmt = returnVo.getRecoupmentAmount();
 			CLASS_LOGGER.debug("BICommonBO >> calculateTANFRecoupmentAmtIssuanceTrigger : recoupAmt"+recoupAmt);
 		}
 		return recoupAmt;
 	}
    
     /**
      * Method to create RecoupmentVO for  TANF Budget record
      * @param currentTrigger
      * @param benefitAmt
      * @return
      * @throws ApplicationException
      */
     private BvRecoupmentVO setTANFRecoupmentVoIssuanceTrigger(BiIssuanceTriggerCargo currentTrigger, 
    		 													double benefitAmt)
                                     throws ApplicationException
    					            	
    {
        // Builds a recoupment value object straight from a daily trigger, with the trigger's
        // benefit record link used as the EDG trace id for every lookup.
        BvRecoupmentVO recoupVo = new BvRecoupmentVO();
        CLASS_LOGGER.debug("BICommonBO >> setTANFRecoupmentVoIssuanceTrigger >> currentTrigger.getCaseNum() : {} >> currentTrigger.getBenefitRecLink() : {}",currentTrigger.getCaseNum(),currentTrigger.getBenefitRecLink());
        // Individual rows are read for every program, before the program check.
        EdIndvEligibilityCargo[] edIndvElig = getEdIndvEligRecords(
                currentTrigger.getCaseNum(), 
                currentTrigger.getBenefitRecLink());
        CLASS_LOGGER.debug("BICommonBO >> setTANFRecoupmentVoIssuanceTrigger >> successfully called getEdIndvEligRecords");
        /*
         * Set up Value object to pass into Recoupment calculation logic as per
         * TANF or FS
         */
        if("TF".equalsIgnoreCase(currentTrigger.getProgramCd())){                                
            // Program "TF" adds the maximum grant from the first TANF budget row.
            EdEligTanfBudgetCargo[] edEligTanfBud = getEdEligTanfBudRecords(
                    								currentTrigger.getCaseNum(), 
                                                    currentTrigger.getBenefitRecLink());
            CLASS_LOGGER.debug("BICommonBO >> setTANFRecoupmentVoIssuanceTrigger >> successfully called getEdEligTanfBudRecords");
            if(edEligTanfBud != null && edEligTanfBud.length > 0){
                recoupVo.setMaxGrantAmt(edEligTanfBud[0].getMaxGrantAmt());
                CLASS_LOGGER.debug("BICommonBO >> setTANFRecoupmentVoIssuanceTrigger >> edEligTanfBud[0].getMaxGrantAmt() : "+edEligTanfBud[0].getMaxGrantAmt());
            }
        }else if("FS".equalsIgnoreCase(currentTrigger.getProgramCd())){
        	//get fs eligibility budget information
            EdEligFsBudgetCargo[] edEligFsBud = getEdEligFsBudRecords(
                        								currentTrigger.getCaseNum(), 
    						                     		currentTrigger.getBenefitRecLink());
            // Program "FS" adds the FS budget figures instead; other programs get neither.
            CLASS_LOGGER.debug("BICommonBO >> setTANFRecoupmentVoIssuanceTrigger >> successfully called getEdEligFsBudRecords");
            if(edEligFsBud != null && edEligFsBud.length > 0){
		            recoupVo.setIpvSize(edEligFsBud[0].getIpvSize());
		            recoupVo.setMaxCgipvAllotAmt(edEligFsBud[0].getMaxCgipvAllotAmt());
		            recoupVo.setMaxFsAllotAmt(edEligFsBud[0].getMaxFsAllotAmt());
		            recoupVo.setMthlyFSNetInc30PctAmt(edEligFsBud[0].getNetInc30PctAmt());
            }
        }
        /*
         * Set up Value object to pass into Recoupment calculation logic
         */
        recoupVo.setBenefitAmount(benefitAmt);
        // Unlike setRecoupmentVo, application and EDBC run dates are not set, and the eligibility
        // begin date is the trigger's payment begin date.
        recoupVo.setCaseNum(currentTrigger.getCaseNum());
        recoupVo.setTypeOfAssistance(currentTrigger.getTypeOfAssistanceCd());
        recoupVo.setEdgNum(currentTrigger.getEdgNum());
        recoupVo.setEdgTraceId(currentTrigger.getBenefitRecLink());
        recoupVo.setActivityType(currentTrigger.getActivityType());
        recoupVo.setPayBeginDate(currentTrigger.getPaymentBeginDt());
        recoupVo.setProgramCd(currentTrigger.getProgramCd());
        recoupVo.setEligibilityBegDt(currentTrigger.getPaymentBeginDt());
        //set individual eligibility information
        if(edIndvElig != null && edIndvElig.length > 0){
            long[] indvIds                  = new long[edIndvElig.length];
            String[] partStatusCodes        = new String[edIndvElig.length];
            char[] considerIncomeSw         = new char[edIndvElig.length];
            char[] considerResourceSw       = new char[edIndvElig.length];
            for(int i=0; i<edIndvElig.length; i++){
                indvIds[i]              = edIndvElig[i].getIndvId();
                partStatusCodes[i]      = edIndvElig[i].getPartStatusCd();
                considerIncomeSw[i]     = edIndvElig[i].getConsiderIncomeSw();
                considerResourceSw[i]   = edIndvElig[i].getConsiderResourceSw();
            }
            recoupVo.setIndvIds(indvIds);
            recoupVo.setPartStatusCd(partStatusCodes);
            recoupVo.setConsiderIncomeSw(considerIncomeSw);
            recoupVo.setConsiderResourceSw(considerResourceSw);
        }
        // Marked as batch processing, like every other value object built here.
        recoupVo.setBatchProcess(true);
        CLASS_LOGGER.debug("BICommonBO >> setTANFRecoupmentVoIssuanceTrigger : Successfully existing method");
        return recoupVo;
    }    
     
     
     /**
      * Method to create RecoupmentVO for  SNAP Budget record
      * @param currentTrigger
      * @param benefitAmt
      * @return
      * @throws ApplicationException
      */
     private BvRecoupmentVO setSNAPRecoupmentVoIssuanceTrigger(BiIssuanceTriggerCargo currentTrigger, 
    		 													double benefitAmt) throws ApplicationException
     {
    	 // Same as the TANF builder but with only the FS budget branch, so a "TF" trigger gets no
    	 // maximum grant here.
    	 BvRecoupmentVO recoupVo = new BvRecoupmentVO();
         CLASS_LOGGER.debug("BICommonBO >> setSNAPRecoupmentVoIssuanceTrigger >> currentTrigger.getCaseNum() : {} >> currentTrigger.getBenefitRecLink() : {}",currentTrigger.getCaseNum(),currentTrigger.getBenefitRecLink());
         EdIndvEligibilityCargo[] edIndvElig = getEdIndvEligRecords(
                 currentTrigger.getCaseNum(), 
                 currentTrigger.getBenefitRecLink());
         CLASS_LOGGER.debug("BICommonBO >> setSNAPRecoupmentVoIssuanceTrigger >> successfully called getEdIndvEligRecords");
         /*
          * Set up Value object to pass into Recoupment calculation logic for FS
          */
        if("FS".equalsIgnoreCase(currentTrigger.getProgramCd())){
        	//get fs eligibility budget information
            EdEligFsBudgetCargo[] edEligFsBud = getEdEligFsBudRecords(
                        								currentTrigger.getCaseNum(), 
    						                     		currentTrigger.getBenefitRecLink());
            // FS budget figures come from the first row, as in the other builders.
            CLASS_LOGGER.debug("BICommonBO >> setSNAPRecoupmentVoIssuanceTrigger >> successfully called getEdEligFsBudRecords");
            if(edEligFsBud != null && edEligFsBud.length > 0){
		            recoupVo.setIpvSize(edEligFsBud[0].getIpvSize());
		            recoupVo.setMaxCgipvAllotAmt(edEligFsBud[0].getMaxCgipvAllotAmt());
		            recoupVo.setMaxFsAllotAmt(edEligFsBud[0].getMaxFsAllotAmt());
		            recoupVo.setMthlyFSNetInc30PctAmt(edEligFsBud[0].getNetInc30PctAmt());
            }
        }
         /*
          * Set up Value object to pass into Recoupment calculation logic
          */
         recoupVo.setBenefitAmount(benefitAmt);
         recoupVo.setCaseNum(currentTrigger.getCaseNum());
         recoupVo.setTypeOfAssistance(currentTrigger.getTypeOfAssistanceCd());
         recoupVo.setEdgNum(currentTrigger.getEdgNum());
         recoupVo.setEdgTraceId(currentTrigger.getBenefitRecLink());
         recoupVo.setActivityType(currentTrigger.getActivityType());
         recoupVo.setPayBeginDate(currentTrigger.getPaymentBeginDt());
         recoupVo.setProgramCd(currentTrigger.getProgramCd());
         // The payment begin date also serves as the eligibility begin date.
         recoupVo.setEligibilityBegDt(currentTrigger.getPaymentBeginDt());
         //set individual eligibility information
         if(edIndvElig != null && edIndvElig.length > 0){
             long[] indvIds                  = new long[edIndvElig.length];
             String[] partStatusCodes        = new String[edIndvElig.length];
             char[] considerIncomeSw         = new char[edIndvElig.length];
             char[] considerResourceSw       = new char[edIndvElig.length];
             for(int i=0; i<edIndvElig.length; i++){
                 indvIds[i]              = edIndvElig[i].getIndvId();
                 partStatusCodes[i]      = edIndvElig[i].getPartStatusCd();
                 considerIncomeSw[i]     = edIndvElig[i].getConsiderIncomeSw();
                 considerResourceSw[i]   = edIndvElig[i].getConsiderResourceSw();
             }
             recoupVo.setIndvIds(indvIds);
             recoupVo.setPartStatusCd(partStatusCodes);
             recoupVo.setConsiderIncomeSw(considerIncomeSw);
             recoupVo.setConsiderResourceSw(considerResourceSw);
         }
         recoupVo.setBatchProcess(true);
         CLASS_LOGGER.debug("BICommonBO >> setTANFRecoupmentVoIssuanceTrigger : Successfully existing method");
         return recoupVo;
     }
     
     /**
      * This is used to compute CCAP provider recoupment for given Case Number.
      * It uses the information from the given issuance trigger record
      * @param biIssuanceTriggerCargo
      * @param asOfDate
      * @return recoupAmt
      * @throws ApplicationException
      * @throws RecoveryException
      * @throws IssuanceException
      */
 	public double calculateCcapProviderRecoupment(BiIssuanceTriggerCargo biIssuanceTriggerCargo, Timestamp asOfDate) 
 		throws ApplicationException, RecoveryException, IssuanceException
 	 {
 		// Builds a CCAP provider value object from the trigger alone and returns the provider
 		// recoupment, or 0 when nothing is returned.
 		double recoupAmt 				= 0D;
 		BvComputeRecoupmentBO bvRecoupBo= new BvComputeRecoupmentBO(connection);
 		BvRecoupmentReturnVO returnVo	= new BvRecoupmentReturnVO();
 		BvRecoupmentVO recoupVo 		= new BvRecoupmentVO();

 		recoupVo.setProgramCd(biIssuanceTriggerCargo.getProgramCd());
 		// The trigger's issuance amount is used as the benefit amount.
 		recoupVo.setBenefitAmount(biIssuanceTriggerCargo.getIssuanceAmt());
 		recoupVo.setProviderId(biIssuanceTriggerCargo.getProviderId());
 		recoupVo.setTypeOfAssistance(biIssuanceTriggerCargo.getTypeOfAssistanceCd());
 		recoupVo.setEdgNum(biIssuanceTriggerCargo.getEdgNum());
 		recoupVo.setEdgTraceId(biIssuanceTriggerCargo.getBenefitRecLink());
 		recoupVo.setActivityType(biIssuanceTriggerCargo.getActivityType());
 		recoupVo.setPayBeginDate(biIssuanceTriggerCargo.getPaymentBeginDt());
 		// The trigger's benefit month is used as the eligibility begin date.
 		recoupVo.setEligibilityBegDt(biIssuanceTriggerCargo.getBenefitMonth());
 		recoupVo.setTranasactionDt(asOfDate); //Transaction date same as the asOfDate
 		recoupVo.setAsOfDt(asOfDate);
 		// Removing the hyphens gives "BIICCAPDLY", the same job id that the warrant inserts test.
 		recoupVo.setUserId("BI-ICCAP-DLY".replace("-",""));
 		recoupVo.setBatchProcess(true);
 		
 		// The as-of date is the transaction date, the as-of date and the calculation date alike.
 		returnVo = bvRecoupBo.computeCCAPProviderRecoupment(recoupVo, asOfDate);
 		if(returnVo != null)
 		{
 			recoupAmt = returnVo.getRecoupmentAmount();
 		}
 		
 		return recoupAmt;
 	 }
 	
    /**
     * Method to compute the recoupment amount based on ED_ELIGIBILITY_CARGO
     * and benefit number
     * 
     * @param eligibilityCargo
     * @param benefitAmt
     * @param benefitNumber
     * @return recoupAmt
     * @throws ApplicationException
     * @throws Exception
     * @throws RecoveryException
     */
     public double calculateRecoupmentAmtTANFStaging(EdEligibilityCargo eligibilityCargo, double benefitAmt, String benefitNumber) 
             throws ApplicationException, RecoveryException, Exception
     {
     	// Delegates with a null as-of date and an empty user id.
     	return calculateRecoupmentAmtTANFStaging(eligibilityCargo, benefitAmt, benefitNumber, null, "");
     }
     
     /*
      * Overload taking the as-of date and user id passed on to the
      * recoupment calculation.
      */
     public double calculateRecoupmentAmtTANFStaging(EdEligibilityCargo eligibilityCargo,
     		   										double benefitAmt, String benefitNumber, 
     		   										Timestamp asOfDate, String userID) 
         throws ApplicationException, RecoveryException, Exception
     {
         // Reads the individual, TANF budget and FS budget rows for the trace regardless of
         // program, fills the value object with eligibility fields and the benefit number, and
         // returns the computed recoupment, or 0 when nothing is returned.
         CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging INSIDE ------> ");
         double recoupAmt                            = 0;
         BvComputeRecoupmentBO bvRecoupBo            = new BvComputeRecoupmentBO(connection);
         BvRecoupmentVO recoupVo                     = new BvRecoupmentVO();
         BvRecoupmentReturnVO returnVo               = new BvRecoupmentReturnVO();                       
         CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging : eligibilityCargo.getCaseNum()"+eligibilityCargo.getCaseNum());
         CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging : eligibilityCargo.getEdgTraceId()"+eligibilityCargo.getEdgTraceId() );
         // All three lookups use the eligibility record's case number and trace id, and each
         // returns null when empty.
         EdIndvEligibilityCargo[] edIndvElig = getEdIndvEligRecords(
                 eligibilityCargo.getCaseNum(), 
                 eligibilityCargo.getEdgTraceId());
         CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging : getEdIndvEligRecords successfully call method");
         // The TANF budget is read even for non-TANF programs; its maximum grant is applied only
         // if a row exists.
         EdEligTanfBudgetCargo[] edEligTanfBud = getEdEligTanfBudRecords(
                 eligibilityCargo.getCaseNum(), 
                 eligibilityCargo.getEdgTraceId());                        
         CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging : getEdEligTanfBudRecords successfully call method");
         EdEligFsBudgetCargo[] edEligFsBud = getEdEligFsBudRecords(
                 eligibilityCargo.getCaseNum(), 
                 eligibilityCargo.getEdgTraceId());
         CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging : getEdEligFsBudRecords successfully call method");
         /*
          * Set up Value object to pass into Recoupment calculation logic
          */
         recoupVo.setBenefitAmount(benefitAmt);
         recoupVo.setCaseNum(eligibilityCargo.getCaseNum());
         recoupVo.setTypeOfAssistance(eligibilityCargo.getTypeOfAssistanceCd());
         recoupVo.setEdgNum(eligibilityCargo.getEdgNum());
         recoupVo.setEdgTraceId(eligibilityCargo.getEdgTraceId());
         recoupVo.setActivityType(eligibilityCargo.getActivityType());
         recoupVo.setPayBeginDate(eligibilityCargo.getPaymentBegDt());
         //set eligibility related information
         recoupVo.setApplicationDt(eligibilityCargo.getApplicationDt());
         recoupVo.setEdbcRunDt(eligibilityCargo.getEdbcRunDt());
         recoupVo.setEligibilityBegDt(eligibilityCargo.getEligibilityBegDt());
         recoupVo.setProgramCd(eligibilityCargo.getProgramCd());
         // The benefit number is passed through only by this method.
         recoupVo.setBenefitNumber(benefitNumber);
         if(edEligTanfBud != null && edEligTanfBud.length > 0){
             recoupVo.setMaxGrantAmt(edEligTanfBud[0].getMaxGrantAmt());
             CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging : edEligTanfBud[0].getMaxGrantAmt()"+edEligTanfBud[0].getMaxGrantAmt());
         }
		if (edEligFsBud != null && edEligFsBud.length > 0) //set fs budget related information
		{
			recoupVo.setIpvSize(edEligFsBud[0].getIpvSize());
			recoupVo.setMaxCgipvAllotAmt(edEligFsBud[0].getMaxCgipvAllotAmt());
			recoupVo.setMaxFsAllotAmt(edEligFsBud[0].getMaxFsAllotAmt());
			recoupVo.setMthlyFSNetInc30PctAmt(edEligFsBud[0].getNetInc30PctAmt());
		}
		if (edIndvElig != null && edIndvElig.length > 0) //set individual eligibility information
		{
			long[] indvIds = new long[edIndvElig.length];
			String[] partStatusCodes = new String[edIndvElig.length];
			char[] considerIncomeSw = new char[edIndvElig.length];
			char[] considerResourceSw = new char[edIndvElig.length];
			for (int i = 0; i < edIndvElig.length; i++) {
				indvIds[i] = edIndvElig[i].getIndvId();
				partStatusCodes[i] = edIndvElig[i].getPartStatusCd();
				considerIncomeSw[i] = edIndvElig[i].getConsiderIncomeSw();
				considerResourceSw[i] = edIndvElig[i].getConsiderResourceSw();
			}
			recoupVo.setIndvIds(indvIds);
			recoupVo.setPartStatusCd(partStatusCodes);
			recoupVo.setConsiderIncomeSw(considerIncomeSw);
			recoupVo.setConsiderResourceSw(considerResourceSw);
		}
        recoupVo.setBatchProcess(true);  
        // The user id may be empty when the three-argument overload is used.
        recoupVo.setUserId(userID);        
        /*
         * Retrieve recoupment amount
         * 1. Create recoupment business object instance
         * 2. Invoke method to compute recoupment amount
         */
        returnVo = bvRecoupBo.computeRecoupment(recoupVo, asOfDate);
        // The as-of date may be null when the three-argument overload is used.
        CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging >> returnVo successfully");
        //Check for returned info
        if(returnVo != null){
            recoupAmt = returnVo.getRecoupmentAmount();
            CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging >> recoupAmt : "+recoupAmt);
        }
        CLASS_LOGGER.debug("BICommonBO ------> calculateRecoupmentAmtTANFStaging EXIT ------> ");     
        return recoupAmt;
    }
     
     /**
      * This is used for retrieving the SNAP payee info. from the daily issuance
      * trigger record that is being passed (instead of a record in DC_PRIMARY_PAYEE).
      * 
      * @param record
      * @param asOfDate
      * @return payeeInfo
      * @throws ApplicationException
      * @throws FrameworkException
      * @throws IssuanceException
      */
	public BiPayeeInfoCargo getSNAPPayeeInfo(BiIssuanceTriggerCargo record, Timestamp asOfDate) 
		throws ApplicationException, FrameworkException, IssuanceException 
	{
		// Builds a payee from the trigger's own individual and the case's effective address, with
		// no primary or alternate payee lookup.
		BiPayeeInfoCargo payeeInfo = new BiPayeeInfoCargo();
		
		// getIndvData throws when no individual exists, so the failure reaches the caller as
		// ApplicationException.
		DcIndvCargo indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, record.getIndvId());
		if(null == indvRecord){
			CLASS_LOGGER.debug("BICommonBO >> getSNAPPayeeInfo : DcIndvCargo is null");
			throw new IssuanceException("Error while retrieving payee info. from DC_INDV");
		}
		payeeInfo.setIndvId(record.getIndvId());
		// The issuance method comes from the trigger rather than a payee record.
		payeeInfo.setIssuanceMethodCd(record.getIssuanceMethodCd());
		// The county is the service site's, not the address's.
		payeeInfo.setAddrCounty(getServiceSiteCountyCode(record.getCaseNum()));
		payeeInfo.setSsn(indvRecord.getSsn());
		payeeInfo.setFirstName(indvRecord.getFirstName());
		payeeInfo.setMidName(indvRecord.getMidName());
		payeeInfo.setLastName(indvRecord.getLastName());
		payeeInfo.setSufxName(indvRecord.getSufxName());
		CLASS_LOGGER.debug("BICommonBO >> getSNAPPayeeInfo >> record.getCaseNum() : "+record.getCaseNum());
		CLASS_LOGGER.debug("BICommonBO >> getSNAPPayeeInfo >> asOfDate : "+asOfDate);
		// A case without a mailing or physical address in effect on asOfDate ends in
		// IssuanceException.
		DcCaseAddressesCargo addrInfo = findEffectiveAddress(record.getCaseNum(), asOfDate);
		if(null == addrInfo){
			CLASS_LOGGER.debug("BICommonBO >> getSNAPPayeeInfo : DC_CASE_ADDRESSES : addrInfo is null ");
			throw new IssuanceException("Error while retrieving payee info. from DC_CASE_ADDRESSES");
		}
		payeeInfo.setAddrAptNum(addrInfo.getAddrAptNum());
		payeeInfo.setAddrCity(addrInfo.getAddrCity());
		payeeInfo.setAddrDwellingTypeCd(addrInfo.getAddrDwellingTypeCd());
		payeeInfo.setAddrLine(addrInfo.getAddrLine());
		payeeInfo.setAddrLine1(addrInfo.getAddrLine1());
		payeeInfo.setAddrLine2(addrInfo.getAddrLine2());
		payeeInfo.setAddrStateCd(addrInfo.getAddrStateCd());
		payeeInfo.setAddrStDirCd(addrInfo.getAddrStDirCd());
		payeeInfo.setAddrStNm(addrInfo.getAddrStNm());
		payeeInfo.setAddrStNum(addrInfo.getAddrStNum());
		payeeInfo.setAddrStNumFrac(addrInfo.getAddrStNumFrac());
		payeeInfo.setAddrStDirCd(addrInfo.getAddrStDirCd());
		payeeInfo.setAddrStTypeCd(addrInfo.getAddrStTypeCd());
		payeeInfo.setAddrZip4(addrInfo.getAddrZip4());
		payeeInfo.setAddrZip5(addrInfo.getAddrZip5());		
		return payeeInfo;
	}
	
    public double doClaimAdjustment(BiIssuanceTriggerCargo biIssuanceTriggerCargo)
    																throws RecoveryException, ApplicationException{
        // Delegates to BvComputeRecoupmentBO.adjustCcapClientRecoupment and returns its amount
        // unchanged; the calculator is built with null instead of this instance's connection.
        BvComputeRecoupmentBO recBo = new BvComputeRecoupmentBO(null);
         return recBo.adjustCcapClientRecoupment(biIssuanceTriggerCargo);  
    }

	public BiPayeeInfoCargo getMAPayeeInfo(long caseNum, long edgNum, long indvId, String issuanceMethodCd, 
																				Timestamp asOfDate) 
	throws ApplicationException, FrameworkException, IssuanceException 
	{
		// Same steps as getSNAPPayeeInfo, but the case, individual and issuance method are passed
		// in directly rather than read from a trigger.
		BiPayeeInfoCargo payeeInfo = new BiPayeeInfoCargo();
		
		DcIndvCargo indvRecord = getIndvData(FIND_BY_INDV_CURR_REC, indvId);
		if(null == indvRecord){
			throw new IssuanceException("Error while retrieving payee info. from DC_INDV");
		}
		payeeInfo.setIndvId(indvId);
		payeeInfo.setIssuanceMethodCd(issuanceMethodCd);
		// The county is resolved through the case's office, as in the other payee builders.
		payeeInfo.setAddrCounty(getServiceSiteCountyCode(caseNum));
		payeeInfo.setSsn(indvRecord.getSsn());
		payeeInfo.setFirstName(indvRecord.getFirstName());
		payeeInfo.setMidName(indvRecord.getMidName());
		payeeInfo.setLastName(indvRecord.getLastName());
		payeeInfo.setSufxName(indvRecord.getSufxName());
		// A missing effective address stops the build with IssuanceException.
		DcCaseAddressesCargo addrInfo = findEffectiveAddress(caseNum, asOfDate);
		if(null == addrInfo){
			throw new IssuanceException("Error while retrieving payee info. from DC_CASE_ADDRESSES");
		}
		payeeInfo.setAddrAptNum(addrInfo.getAddrAptNum());
		payeeInfo.setAddrCity(addrInfo.getAddrCity());
		payeeInfo.setAddrDwellingTypeCd(addrInfo.getAddrDwellingTypeCd());
		payeeInfo.setAddrLine(addrInfo.getAddrLine());
		payeeInfo.setAddrLine1(addrInfo.getAddrLine1());
		payeeInfo.setAddrLine2(addrInfo.getAddrLine2());
		payeeInfo.setAddrStateCd(addrInfo.getAddrStateCd());
		payeeInfo.setAddrStDirCd(addrInfo.getAddrStDirCd());
		payeeInfo.setAddrStNm(addrInfo.getAddrStNm());
		payeeInfo.setAddrStNum(addrInfo.getAddrStNum());
		payeeInfo.setAddrStNumFrac(addrInfo.getAddrStNumFrac());
		payeeInfo.setAddrStDirCd(addrInfo.getAddrStDirCd());
		payeeInfo.setAddrStTypeCd(addrInfo.getAddrStTypeCd());
		payeeInfo.setAddrZip4(addrInfo.getAddrZip4());
		payeeInfo.setAddrZip5(addrInfo.getAddrZip5());
		return payeeInfo;		
	}
	
	public boolean isCaseConverted(long caseNum, String programCode) throws ApplicationException, FrameworkException{
			// Reports whether the current case program row for the program has its conversion-mode
			// switch set; the warrant inserts use the result to set their conversion switch.
			DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
			DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
			DcCaseProgramCargo[] dcCaseProgramCargoResultArray = null;
			dcCaseProgramCargo.setCaseNum(caseNum);
			dcCaseProgramCargo.setProgCd(programCode);
			dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
			// Query exceptions are not caught here, so they reach the caller as
			// ApplicationException or FrameworkException.
			dcCaseProgramCargoResultArray = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCasePgmCurrRec");
			if(dcCaseProgramCargoResultArray != null && dcCaseProgramCargoResultArray.length > 0){
				// Only the first row is checked, and only 'Y' counts; no rows gives false.
				if('Y' == dcCaseProgramCargoResultArray[0].getCvModeSw()){
					return true;
				}
			}
		return false;
	}
	
	public DcIndvAbawdCargo getIndvAbawdDataForCurrentSpan(long aIndvNum, Timestamp benMonth, Timestamp asOfDate)
	throws ApplicationException {
			
			// Returns the individual's ABAWD row as it is when its span covers benMonth. Otherwise
			// it clears the span, saves the change and returns the reset row; null means no row
			// exists.
			DcIndvAbawdCollection dcIndvAbawdCollection = new DcIndvAbawdCollection(connection);
			DcIndvAbawdCollection dcIndvAbawdCollection1 = new DcIndvAbawdCollection(connection);
			DcIndvAbawdCargo[] dcIndvAbawdCargos = null;
			try {
			Object[] param = new Object[1];
			long indvArr[] = {aIndvNum};
			param[0] = indvArr;
			
			// Same single-id array query as getIndvAbawdData; the second collection is used only
			// to write the reset back.
			dcIndvAbawdCargos = (DcIndvAbawdCargo[]) dcIndvAbawdCollection.select("findByIndividualsInCase", param);
			if (dcIndvAbawdCargos != null && dcIndvAbawdCargos.length > 0) {
			
			// The span has started when the start date is missing or on or before benMonth.
			if(null == dcIndvAbawdCargos[0].getIndvAbawdStartDt()
			|| (null != dcIndvAbawdCargos[0].getIndvAbawdStartDt()
			&& (dcIndvAbawdCargos[0].getIndvAbawdStartDt().equals(benMonth) || dcIndvAbawdCargos[0].getIndvAbawdStartDt().before(benMonth)))
			){
					// The span is still open when the end date is missing or on or after benMonth.
					// For example, an end date one month before benMonth falls through to the
					// reset.
					if(null == dcIndvAbawdCargos[0].getIndvAbawdEndDt()
					|| (null != dcIndvAbawdCargos[0].getIndvAbawdEndDt()
					&& dcIndvAbawdCargos[0].getIndvAbawdEndDt().equals(benMonth))
					|| dcIndvAbawdCargos[0].getIndvAbawdEndDt().after(benMonth)){
					return dcIndvAbawdCargos[0];
				}else{
					// A span that has ended is cleared: start and end dates are nulled, months
					// used go to 0, and every tracking date becomes asOfDate.
					dcIndvAbawdCargos[0].setEffBeginDt(asOfDate);
					dcIndvAbawdCargos[0].setIndvAbawdStartDt(null);
					dcIndvAbawdCargos[0].setIndvAbawdEndDt(null);
					dcIndvAbawdCargos[0].setTotalMonthsUsed(0L);
					dcIndvAbawdCargos[0].setReportDt(asOfDate);
					dcIndvAbawdCargos[0].setDiscoveryDt(asOfDate);
					dcIndvAbawdCargos[0].setVerfReceivedDt(asOfDate);
					dcIndvAbawdCargos[0].setCreateUserId("BI-FSCLK-DLY");
					dcIndvAbawdCargos[0].setCreateDt(asOfDate);
					// The reset is written before the row is returned, so callers get the row as
					// stored.
					dcIndvAbawdCollection1.setCargo(dcIndvAbawdCargos[0]);
					dcIndvAbawdCollection1.update();
			
					return dcIndvAbawdCargos[0];
				}
			}else{
				// A span that starts after benMonth is cleared in the same way as an ended one.
				dcIndvAbawdCargos[0].setEffBeginDt(asOfDate);
				dcIndvAbawdCargos[0].setIndvAbawdStartDt(null);
				dcIndvAbawdCargos[0].setIndvAbawdEndDt(null);
				dcIndvAbawdCargos[0].setTotalMonthsUsed(0L);
				dcIndvAbawdCargos[0].setReportDt(asOfDate);
				dcIndvAbawdCargos[0].setDiscoveryDt(asOfDate);
				dcIndvAbawdCargos[0].setVerfReceivedDt(asOfDate);
				dcIndvAbawdCargos[0].setCreateUserId("BI-FSCLK-DLY");
				dcIndvAbawdCargos[0].setCreateDt(asOfDate);
				dcIndvAbawdCollection1.setCargo(dcIndvAbawdCargos[0]);
				dcIndvAbawdCollection1.update();
			
				return dcIndvAbawdCargos[0];
			}
			} else {
			// Null means the individual has no ABAWD row; nothing is written.
			return null;
			}
			} catch (Exception e) {
			CLASS_LOGGER.error("Error while getting records from DC_INDV_ABAWD table: ", e);
			// Any failure, including the reset update, becomes ApplicationException.
			throw new ApplicationException("Error while getting records from DC_INDV_ABAWD table: " + e.getMessage());
			}
	
		}

    public void insertUPATrigger(BiIssuanceTriggerCargo currentTrigger)throws IssuanceException{
        // Inserts an unprocessed UPA trigger for the issuance trigger's case and EDG unless the
        // existence query already finds one, which keeps repeated calls from adding duplicates.
        try {
        	Object[] param = new Object[1];
        	param[0]= currentTrigger;
        	boolean triggerExist= false;
        	InUpaTriggerCollection inUpaTriggerCollection = new InUpaTriggerCollection();
        	// The whole issuance trigger is the only query parameter.
        	InUpaTriggerCargo[] triggerCargo= (InUpaTriggerCargo[]) inUpaTriggerCollection.select("findUnprocessedTriggerExists", param);
        	if(triggerCargo != null && triggerCargo.length > 0){
        		triggerExist = true;
        	}
        	// Only when no unprocessed trigger exists is a new one built and inserted.
        	if(!triggerExist){
        		// The begin date is moved to the first day of the payment begin month, while the
        		// end date is kept as given.
        		Timestamp firstDayOfMonth = new Timestamp(DateUtilities.getFirstDayOfMonth(currentTrigger.getPaymentBeginDt()).getTime());
                InUpaTriggerCargo intrigger = new InUpaTriggerCargo();
                intrigger.setCaseNum(currentTrigger.getCaseNum());
                intrigger.setBegDt(firstDayOfMonth);
                intrigger.setEndDt(currentTrigger.getPaymentEndDt());
                intrigger.setEdgNum(currentTrigger.getEdgNum());
                // New rows get status "N" and trigger code "RA".
                intrigger.setProcessStatus("N");
                intrigger.setTriggerCd("RA");
                InUpaTriggerCollection coll = new InUpaTriggerCollection();
                coll.clear();
                coll.add(intrigger);
                coll.insert();
        	}
        } catch (Exception e) {
            CLASS_LOGGER.error("Exception "+e.getMessage(),e) ;
            // Every failure becomes IssuanceException with a fixed message; the cause is only
            // logged.
            throw new IssuanceException("Error while inserting UPA trigger");
        }
    }
    
    public void insertUPATrigger(BiStTanfMonthlyCargo currentTrigger)throws IssuanceException{
        // Same as the issuance-trigger overload, but takes the case, EDG and payment dates from a
        // monthly TANF record.
        try {
        	Object[] param = new Object[1];
        	param[0]= currentTrigger;
        	boolean triggerExist= false;
        	InUpaTriggerCollection inUpaTriggerCollection = new InUpaTriggerCollection();
        	InUpaTriggerCargo[] triggerCargo= (InUpaTriggerCargo[]) inUpaTriggerCollection.select("findUnprocessedTriggerExists", param);
        	if(triggerCargo != null && triggerCargo.length > 0){
        		triggerExist = true;
        	}
        	if(!triggerExist){
        		// The monthly record's payment begin date is moved to the first day of its month,
        		// as in the other overload.
        		Timestamp firstDayOfMonth = new Timestamp(DateUtilities.getFirstDayOfMonth(currentTrigger.getPaymentBegDt()).getTime());
                InUpaTriggerCargo intrigger = new InUpaTriggerCargo();
                intrigger.setCaseNum(currentTrigger.getCaseNum());
                intrigger.setBegDt(firstDayOfMonth);
                intrigger.setEndDt(currentTrigger.getPaymentEndDt());
                intrigger.setEdgNum(currentTrigger.getEdgNum());
                intrigger.setProcessStatus("N");
                intrigger.setTriggerCd("RA");
                InUpaTriggerCollection coll = new InUpaTriggerCollection();
                coll.clear();
                coll.add(intrigger);
                coll.insert();
        	}
        } catch (Exception e) {
            CLASS_LOGGER.error("Exception "+e.getMessage(),e) ;
            throw new IssuanceException("Error while inserting UPA trigger");
        }
    }
}
