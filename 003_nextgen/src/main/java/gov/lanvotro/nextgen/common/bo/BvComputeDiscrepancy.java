/*
 * Computes benefit discrepancies for one case and eligibility group per payment month, records
 * them as system discrepancy rows, and offsets underpayments against outstanding overpayment
 * claims. computeDiscrepancy and computeCcapDiscrepancy copy their input into instance fields,
 * compare an issuance amount with the correct benefit amount, and write an overpayment,
 * underpayment or no-discrepancy row. computeOffsetAmount walks the claim hierarchy, and in batch
 * mode insertRecovery writes offset recovery rows and closes paid-off claims. Case, group, dates,
 * codes and the claim list live in shared fields. So getDiscrepanciesRecords,
 * getPendingOSRCRecoveries, generateDiscrepancy and insertRecovery read whatever the last compute
 * call left there, and give meaningful results only after such a call has set those fields.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCreateClaimVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentReturnVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to check for Overpayments, Underpayments and
 * Overissuances in the SNAP and TANF processes and create Overpayment records
 * to the Discrepancy table for the SNAP and TANF processes.
 */
public class BvComputeDiscrepancy {

	/**
	 * Case, eligibility group and trace id of the row being processed. The compute methods set
	 * them, and the lookup and insert helpers read them because they take no case arguments of
	 * their own.
	 */
	private long casenum = 0;
	private long edgnum = 0;
	private long edgtraceid = 0;
	/**
	 * Individual ids passed to the claim hierarchy lookup in computeOffsetAmount. The array is
	 * sized to all individuals of the input, and the slots left over when some individuals do not
	 * qualify stay 0 at the end of the array.
	 */
	private long[] listofIndv;
	private double benefitAmount = 0.00;
	private double issuanceSum = 0.00;
	/**
	 * Issuance total read by generateDiscrepancy. That method zeroes benefitAmount first, so this
	 * total becomes the whole discrepancy.
	 */
	private double issuanceSumST = 0.00;
	/**
	 * Issuance minus correct benefit for the month, or the recoupment amount for TF. A positive
	 * value leads to an overpayment row, a negative one to an underpayment row, and zero to a
	 * no-discrepancy row.
	 */
	private double discrepancyAmount = 0.00;
	private double supplementAmount = 0.00;
	/**
	 * Overpayment returned to the caller. computeDiscrepancy resets it to 0 and sets it above 0
	 * only on its overpayment branch.
	 */
	private double overPayAmount = 0.00;
	private double offsetAmount = 0.00;
	private double recoupmentAmount = 0.00;
	/**
	 * Copied from the input and stored on the discrepancy row as the potential overpayment,
	 * charged amount and correct charged amount respectively.
	 */
	private double ptOverpaymentAmt;
	private double upaReduction ;
	private double maxOverPaymentAmt;
	/**
	 * Compared with OP_REFERRAL to decide whether the previous authorized amount is used as the
	 * issuance.
	 */
	private String eDBCActionCode = "";
	private double prevAuthBenAmt = 0.00;
	private char fundingSource;
	/**
	 * Gate for the write in generateDiscrepancy. It starts as "Y", and no method here changes it.
	 */
	private String update_sw = "Y";
	/**
	 * Error, reason, source and IPV codes written onto the next discrepancy row. The compute
	 * methods clear them to null first, then fill them from defaults or from an existing row.
	 */
	private String discrepancy_error = null;
	private String discrepancy_reason = null;
	private String discrepancy_source = null;
	private String discrepancyIpvType = null;
	/**
	 * Claim id copied onto the discrepancy row. Each compute call resets it to null, and it is set
	 * only from an existing discrepancy row.
	 */
	private String claimId = null;
	private String typeOfAssistance = null;
	private String programCode = null;
	/**
	 * Countable switch of the BI row being summed in computeIssuanceAmount. A blank or null value
	 * is treated as "Y".
	 */
	private String count_switch = null;
	/**
	 * Batch number of the first FS issuance row, written onto later discrepancy rows as the
	 * benefit number. No method resets it between calls.
	 */
	private String benefitNumber = null;

	/**
	 * Month bounds of the payment period. The compute methods snap the input begin date to the
	 * first day of its month and derive the end as that month's last day. computeOffsetForDailyIss
	 * stores the begin date as given.
	 */
	private Timestamp paymentStartdate;
	private Timestamp paymentEnddate;

	/**
	 * Database connection handed to every collection and BO this class builds with a connection.
	 * With the default constructor it stays null.
	 */
	private Connection conn = null;
    
	
	/**
	 * Issuance rows for the payment month, filled by computeIssuanceAmount and read by
	 * processFutureRecords and isIssuanceRecordPresent. They stay null until that method has run
	 * for the matching program.
	 */
	private BiFsDetailCargo[] allFSRecord = null;
	private BiTanfDetailCargo[] allTanfRecord = null;
	private BiWarrantPaymentDetailCargo[] allWarrantRecord = null;
	/**
	 * insertRecord is built anew for each discrepancy row, so no value of an earlier call is kept.
	 */
	private BvDiscrepancyCargo insertRecord = null;
	/**
	 * Rows from the last discrepancy query, and a lazily created collection reused across calls.
	 * Each use replaces the collection's cargo, and writes clear it first.
	 */
	private BvDiscrepancyCargo[] discrepancyRecords = null;
	private BvDiscrepancyCollection discrepancyCollection = null;
	/**
	 * Claim hierarchy found by computeOffsetAmount. insertRecovery indexes into it by position, so
	 * it must only be called after that lookup in the same run.
	 */
	private VBvClaimCargo authorizedClaimsCargo[] = null;
	/**
	 * Result object rebuilt at the start of each compute call and filled with the offset,
	 * supplement or overpayment amounts.
	 */
	private BvRecoupmentReturnVO returnToEdbc = null;
	private BvClaimRecoveryCollection recoveryCollection = null;
	/**
	 * Set by computeDiscrepancy to "Recoupment Specialist", a single blank, or BATCH.
	 * generateDiscrepancy sets its process switch only when the profile is not the specialist one.
	 */
	private String profile = null;

	
	private static final String BATCH = "Batch";
	/**
	 * Lookup keys passed to BvUtils.getValueForDescription: the reference table name, and the
	 * column whose value says whether a BI reason code counts toward issuance.
	 */
	private static final String BIREASONCODE = "BIREASONCODE";
	private static final String COUNTABLESW = "COUNTABLESW";
	
	/**
	 * Named queries handed to the collections' select calls. The trailing comments name the table
	 * each query reads.
	 */
	private static final String FINDBYCASEEDGPERIOD = "findByCaseEdgPeriod";     //FS
	private static final String FINDBYEDGNUMBENFITMONTH = "findByEdgNumBenfitMonth";   //Tanf 
	private static final String FINDBYCASEEDGBENFITMONTHANDNONSSPAYMENTS = "findByCaseEdgBenfitMonthAndNonSSPayments"; //WARRANT
	private static final String FINDBYSYSTEMDISCREPANCY = "findBySystemDiscrepancy";
	private static final String FINDBYCASEEDG = "findByCaseEdg";  //Discrepancy
	private static final String FINDBYPENDINGDISCREPANCIES = "findByPendingDiscrepancies";
	private static final String FINDBYCASENUMTOA = "findByCaseNumTOA";   //edgNum-Allotment
	private static final String FINDBYDISCREPANCYPERIOD = "findByDiscrepancyPeriod";  //ccap 
	

    /**
     * EDBC action code that makes computeDiscrepancy use the previous authorized benefit as the
     * issuance when nothing else was issued.
     */
    private static final String OP_REFERRAL = "53";


	/**
	 * Run date of the eligibility run: the input's as-of date when set, else its EDBC run date.
	 * The first day of its month is the cutoff for the claim hierarchy and for choosing how many
	 * claims to offset.
	 */
	private Timestamp edbcRunDate;

	/**
	 * Replaced with a fresh logger at the start of the public compute methods.
	 */
	ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * Set by computeIssuanceAmount when any BI row is a manual issuance. The compute methods reset
	 * it to false, and while it is true they write a no-discrepancy row instead of an overpayment.
	 */
	private boolean manualIssued;
	// If the below switch is set as 'Y', offset takes place from all
	// the authorized overpayment claims for a month and programcode.
	private char offsetAllClaimSw = 'N';
	
	/**
	 * When true, computeOffsetAmount writes a recovery row for each claim it offsets.
	 * computeDiscrepancy and computeCcapDiscrepancy set it false, and computeOffsetForDailyIss
	 * copies it from the input.
	 */
	private boolean isBatchProcess;
	
	
	// Default Constructor
	public BvComputeDiscrepancy() {
	}

	/**
	 * Every query and write of this instance goes through this connection.
	 */
	public BvComputeDiscrepancy(Connection conn) {
		this.conn = conn;
	}

	/**
	 * The generateDiscrepancy method is used to get the records from Case Bi
	 * Details depending on Programcode and updates the same into the BV the
	 * Discrepancy table and if no issuances records are present then the
	 * payment amount is inserted into discrepancy table
	 * 
	 * @param casenum
	 *            - Client case number
	 * @param edgnum
	 *            - Client Eligibility group number
	 * @param typeOfAssistance
	 *            - Type of Asisstance
	 * @param paymentStartdt
	 *            - Payment begin date
	 * @param edCargo
	 *            - the parameter is of the class type
	 *            {@link gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO}
	 * @throws ApplicationException
	 * @throws RecoveryException
	 */
	public void generateDiscrepancy(long casenum, long edgnum, String typeOfAssistance, Timestamp paymentStartdt, BvRecoupmentVO edCargo) throws ApplicationException, RecoveryException {

		// Zeroing the benefit makes the discrepancy below equal to the whole issuance total, e.g.
		// an issuance of 120.00 gives an overpayment of 120.00.
		benefitAmount =0.00;
		char processSwitch = 'N';

		// Nothing is looked up or written when the issuance total is zero or negative.
		if (issuanceSumST > 0.00) {

			try {
				// Passing the total through FwCurrencyHelper.sum with 0.0 runs it through the
				// currency helper; any failure there is rethrown as ApplicationException.
				issuanceSumST = FwCurrencyHelper.sum(issuanceSumST, 0.0);
			} catch (Exception e) {
				throw new ApplicationException("Error occured from FwCurrencyHelper" + e.getMessage());
			}

			discrepancyAmount = issuanceSumST - benefitAmount;

			BvDiscrepancyCargo disc_params = new BvDiscrepancyCargo();
			disc_params.setCurrentInd('A');
			disc_params.setCaseNum(casenum);
			disc_params.setEdgNum(edgnum);
			disc_params.setTypeCd("SY");
			disc_params.setPeriodBeginDt(paymentStartdt);
			// The end date is the paymentEnddate field, not one derived from paymentStartdt, so it
			// reflects the month of the last compute call.
			disc_params.setPeriodEndDt(paymentEnddate);
			// Retrieving overpayment authorized records from Bv Discrepancy
			if (discrepancyCollection == null) {
				discrepancyCollection = new BvDiscrepancyCollection(conn);
			}
			discrepancyCollection.setCargo(disc_params);
			try {
				// Finds active system discrepancies for the same period. The length of the result
				// is checked only on the overpayment branch.
				discrepancyRecords = (BvDiscrepancyCargo[]) discrepancyCollection.select(FINDBYSYSTEMDISCREPANCY);
			} catch (Exception e) {
				throw new ApplicationException("Error While getting records from BV Discrepancy " + e.getMessage());
			}

			insertRecord = new BvDiscrepancyCargo();
			// A manual issuance suppresses the overpayment, and the method falls through to the
			// no-discrepancy row.
			if (discrepancyAmount > 0.00 && !manualIssued) {

				// More than one active row for the period is rejected. Exactly one row supplies
				// its reason, IPV type and claim id, and the new row is marked processed when its
				// overpayment equals the existing one and the profile is not the specialist one.
				// E.g. existing 120.00 and new 120.00 under a batch profile give process switch Y.
				if (discrepancyRecords.length > 1) {
					throw new ApplicationException("Error While getting records from BV Discrepancy ");
				} else if (discrepancyRecords.length == 1) {
					discrepancy_reason = discrepancyRecords[0].getReasonCd();
					discrepancyIpvType = discrepancyRecords[0].getIpvTypeCd();
					claimId = discrepancyRecords[0].getClaimId();

					if (discrepancyAmount == discrepancyRecords[0].getOverpayAmt() && !("Recoupment Specialist".equalsIgnoreCase(profile))){
						processSwitch = 'Y';
					}
				}
				// These defaults replace the reason just copied from the existing row, so only its
				// IPV type and claim id carry over.
				discrepancy_error = "CR";
				discrepancy_source = "AR";
				discrepancy_reason = "CDR";

				insertRecord.setResultCd("OP");
				insertRecord.setOverpayAmt(discrepancyAmount);
				insertRecord.setUnderpayAmt(0.00);
				overPayAmount = discrepancyAmount;
			} else {
				insertRecord.setResultCd("ND");
				insertRecord.setOverpayAmt(0.00);
				insertRecord.setUnderpayAmt(0.00);
			}

			insertRecord.setCaseNum(casenum);
			insertRecord.setEdgNum(edgnum);
			insertRecord.setEdgTraceId(edgtraceid);
			insertRecord.setBenefitNum(benefitNumber);
			insertRecord.setCorrectAmt(benefitAmount);
			insertRecord.setIssuanceAmt(issuanceSumST);
			insertRecord.setClaimId(claimId);
			insertRecord.setPeriodBeginDt(paymentStartdt);
			insertRecord.setPeriodEndDt(paymentEnddate);
			insertRecord.setTypeCd("SY");
			insertRecord.setCurrentInd('P');
			insertRecord.setTypeOfAssistanceCd(typeOfAssistance);
			insertRecord.setProcessSw(processSwitch);
			insertRecord.setDeleteSw('N');
			insertRecord.setHistorySeq(0);
			insertRecord.setSeqNum(0);
			insertRecord.setErrorTypeCd(discrepancy_error);
			insertRecord.setReasonCd(discrepancy_reason);
			insertRecord.setSourceCd(discrepancy_source);
			insertRecord.setIpvTypeCd(discrepancyIpvType);

			// The row is written as pending ('P') with history and sequence 0. Clearing the
			// collection first keeps the earlier query cargo out of the update.
			if ("Y".equalsIgnoreCase(update_sw)) {
				discrepancyCollection.clear();
				discrepancyCollection.setCargo(insertRecord);
				discrepancyCollection.update(discrepancyCollection);
			}
		}
		
		
	}

	// this method checks for pending system discrepancies of the case and EDG
	public BvDiscrepancyCargo[] checkDiscrepancy(long caseNum, long TP1_Edg) throws ApplicationException {
		// Builds a new collection on each call and selects the pending ('P') system discrepancy
		// rows for the case and group. A query failure is logged and rethrown as
		// ApplicationException.
		BvDiscrepancyCargo returnCargo[] = null;
		BvDiscrepancyCargo paramCargo = new BvDiscrepancyCargo();
		BvDiscrepancyCollection collect = null;
		if (collect == null) {
			collect = new BvDiscrepancyCollection(conn);
		}

		paramCargo.setCaseNum(caseNum);
		paramCargo.setEdgNum(TP1_Edg);
		paramCargo.setTypeCd("SY");
		paramCargo.setCurrentInd('P');

		collect.setCargo(paramCargo);
		try {
			returnCargo = (BvDiscrepancyCargo[]) collect.select(FINDBYPENDINGDISCREPANCIES);
		} catch (Exception ae) {
			logger.log("recovery", 7, "Error While getting records from BV Discrepancy. " + ae.getMessage());
			throw new ApplicationException("Error While getting records from BV Discrepancy " +ae.getMessage());
		}
		return returnCargo;

	}

	/**
	 * Returns the date three months before the given one through BvUtils.addMonths, e.g. a start
	 * in May gives February.
	 */
	public Timestamp computeStartDate(Timestamp startDate) {
		Timestamp newDate = null;
		
		
		newDate = BvUtils.addMonths(startDate, -3);
		return newDate;
	}

/**
 * Returns the eligibility group number of the first allotment row for the case and type of
 * assistance, or 0 when the query finds none. The select takes its two arguments by position: case
 * number, then type of assistance.
 */
public long getTp1Edg(long caseNum,String TOA) throws ApplicationException
   {
        EdEdgNumAllotmentCargo returnCargo[] = null;
        EdEdgNumAllotmentCollection edgCollect = new EdEdgNumAllotmentCollection(conn);
        long edg = 0 ;
        Object obj[] = new Object[2];
        obj[0] = new Long(caseNum);
        obj[1] = TOA;
        
        try
           {
                  returnCargo = (EdEdgNumAllotmentCargo[]) edgCollect.select(FINDBYCASENUMTOA,obj);
           }
           catch(Exception e)
              {
                  logger.log("recovery", 7, "Error While getting records from EdEdgNumAllotment. " + e.getMessage());
                  throw new ApplicationException("Error While getting records from EdEdgNumAllotment " + e.getMessage());
              }

        // An empty result keeps the 0 default. Otherwise the first row wins, even when several
        // rows match.
        if(returnCargo.length == 0)
           {
               return edg;
           }
        else if(returnCargo.length > 0)
           {
               edg = returnCargo[0].getEdgNum();
           }
        
        return edg;
    } 
    
	/**
	 * Overwrites the caller's cargo in place as a pending no-discrepancy row whose correct and
	 * issuance amounts are both the given amount, then writes it through a new collection. E.g. an
	 * amount of 75.00 stores 75.00 in both fields, with overpayment and underpayment both 0. Any
	 * failure, including one from a setter, becomes ApplicationException.
	 */
	public void insertDiscrepancies(BvDiscrepancyCargo insertRecord, double amount) throws ApplicationException, RecoveryException
	   {
		    BvDiscrepancyCollection newDiscCollection = new BvDiscrepancyCollection(conn);
		    try
		       {
		            insertRecord.setResultCd("ND");
		            insertRecord.setOverpayAmt(0.00);
		            insertRecord.setUnderpayAmt(0.00);
		            insertRecord.setCorrectAmt(amount);
		            insertRecord.setIssuanceAmt(amount);
		            insertRecord.setCurrentInd('P');
		            insertRecord.setProcessSw('N');
		            insertRecord.setDeleteSw('N');
		            insertRecord.setHistorySeq(0);
		            insertRecord.setSeqNum(0);
	
		        	newDiscCollection.setCargo(insertRecord);
		            newDiscCollection.update(newDiscCollection);
		       }
		    catch(Exception e)
		       {
		             throw new ApplicationException("Error While inserting records in Bv Discrepancy " + e.getMessage());
		       }
	   }

	/**
	 * The getDiscrepanciesRecords method is used to get the records from the BV
	 * Discrepancy table depending on the following criteria:
	 * <p>
	 * <ul>
	 * 	<li>CurrentInd </li>
	 * 	<li>CaseNum </li>
	 * 	<li>EdgNum </li>
	 * 	<li>Claim Id </li>
	 * </ul>
	 * </p>
	 * 
	 * @param vbvclaim
	 *            - The parameter is of the class type
	 *            {@link gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo}
	 * @param indicator
	 *            - Current Indicator
	 * @return BvDiscrepancyCargo[] - All the Discrepancy records present in BV
	 *         Discrepancy based on the above criteria
	 * @throws RecoveryException
	 */
	public BvDiscrepancyCargo[] getDiscrepanciesRecords(VBvClaimCargo vbvclaim, char indicator) throws RecoveryException {
		// Case and group come from the instance fields, not from the claim, so a compute call for
		// the same case must have run first. Only the claim id and the indicator vary per call.
		BvDiscrepancyCargo discParams = new BvDiscrepancyCargo();
		BvDiscrepancyCargo[] bvDiscrepancyRecords = null;
		try {
			discParams.setCurrentInd(indicator);
			discParams.setCaseNum(casenum);
			discParams.setEdgNum(edgnum);
			discParams.setClaimId(vbvclaim.getT1ClaimId());
			if (discrepancyCollection == null) {
				discrepancyCollection = new BvDiscrepancyCollection(conn);
			}
			discrepancyCollection.setCargo(discParams);
			bvDiscrepancyRecords = (BvDiscrepancyCargo[]) discrepancyCollection.select("findByCaseEDGNumber");
		} catch (Exception e) {
			throw new RecoveryException("Error While getting records from BV Discrepancy " +e.getMessage());
		}
		return bvDiscrepancyRecords;
	}
	
	/**
	 * The getPendingOSRCRecoveries method is used to get the records from the BV
	 * Recovery table based on the current indicator 'P', Case Number and Edg
	 * Number
	 * 
	 * @return BvClaimRecoveryCargo[] - pending records present in Recovery Table
	 * @throws RecoveryException
	 */
	public BvClaimRecoveryCargo[] getPendingOSRCRecoveries() throws RecoveryException {
		BvClaimRecoveryCargo[] recCargos = null;
		BvClaimRecoveryCollection recCollection = null;
		// Selects recovery rows with status "PE" and indicator 'P' for the case, group and type of
		// assistance held in the fields. Failures are logged and rethrown as RecoveryException.
		BvClaimRecoveryCargo param = new BvClaimRecoveryCargo();
		param.setCaseNum(casenum);
		param.setStatusCd("PE");
		param.setCurrentInd('P');
		param.setTypeOfAssistanceCd(typeOfAssistance);
		param.setEdgNum(edgnum);
		try {
			if (recCollection == null) {
				recCollection = new BvClaimRecoveryCollection(conn);
			}
			recCollection.setCargo(param);
			recCargos = (BvClaimRecoveryCargo[]) recCollection.select(FINDBYCASEEDG);
		} catch (Exception e) {
			logger.log("recovery", 7, "Error While getting pending OS and RC records from Bv Recovery. " + e.getMessage());
			throw new RecoveryException("Error While getting pending OS records from Bv Recovery " + e.getMessage());
		}
		return recCargos;

	}

	
	 /**
	  * Adjusts the claim's outstanding balance by the pending discrepancies that would replace
	  * authorized ones. Authorized rows are fetched only when pending rows exist. The loop walks
	  * both arrays by period: a matching period adds pending minus authorized overpayment, and an
	  * authorized row that begins earlier is skipped. Any other pending row adds its full
	  * overpayment. The walk pairs rows correctly only when both arrays are in ascending
	  * begin-date order, and it stops as soon as either array is used up.
	  */
	 public double getAdjustmentClaimBalance(VBvClaimCargo vBvClaimCargo) throws RecoveryException 
	    {
	    	int p = 0;
	    	int a = 0;
	    	double adjustmentAmount = 0;
	    	double osBalance = 0;
	    	BvDiscrepancyCargo[ ] authorizedDiscrepancyCargos = null;
	    	BvDiscrepancyCargo[ ] pendingDiscrepancyCargos = null;
	    	
	    	try{
	    		pendingDiscrepancyCargos = getDiscrepanciesRecords(vBvClaimCargo,'P');
	    		if (pendingDiscrepancyCargos != null && pendingDiscrepancyCargos.length > 0){
	    			authorizedDiscrepancyCargos = getDiscrepanciesRecords(vBvClaimCargo,'A');
	    		}
	            
	            // With no pending rows or no authorized rows, the result is the outstanding
	            // balance unchanged.
	            adjustmentAmount = vBvClaimCargo.getOutstandingBalanceAmt();
	            
	            if (pendingDiscrepancyCargos != null && pendingDiscrepancyCargos.length > 0 && (authorizedDiscrepancyCargos != null && authorizedDiscrepancyCargos.length > 0)){
		            // E.g. balance 100, pending January 50 and February 30, authorized January 40:
		            // the January pair gives 100 + 50 - 40 = 110. The authorized array is then
		            // used up and the loop ends, so February is not added and the result is 110.
		            while(p < pendingDiscrepancyCargos.length && a < authorizedDiscrepancyCargos.length)
		            {
		                if(pendingDiscrepancyCargos[p].getPeriodBeginDt().equals(authorizedDiscrepancyCargos[a].getPeriodBeginDt()) && 
		                		pendingDiscrepancyCargos[p].getPeriodEndDt().equals(authorizedDiscrepancyCargos[a].getPeriodEndDt()) ){
		                    adjustmentAmount = adjustmentAmount + pendingDiscrepancyCargos[p].getOverpayAmt() - authorizedDiscrepancyCargos[a].getOverpayAmt();
		                    p++;
		                    a++;
		                }else if(authorizedDiscrepancyCargos[a].getPeriodBeginDt().before(pendingDiscrepancyCargos[p].getPeriodBeginDt()))
		                    a++;
		                else{
		                    adjustmentAmount += pendingDiscrepancyCargos[p].getOverpayAmt();
		                    p++;
		                }
		            }
	            }
	            osBalance = adjustmentAmount;
	    		
	    	}catch(Exception e)
	    	{
	    		logger.log("recovery", 7, "Error in BvComputeDiscrepancy from getAdjustmentClaimBalance. " + e.getMessage());			
				throw new RecoveryException(
						"Error in BvComputeDiscrepancy from the getAdjustmentClaimBalance process " + e.getMessage());
	    		
	    	}
	        
	        // Zero or negative totals are reported as 0.00, e.g. balance 20 with a pending 0
	        // matched against an authorized 50 gives -30 and returns 0.
	        if(osBalance > 0.00)
	            return osBalance;
	        else
	            return 0.00;
	    }

	 
    /**
	 * The computeDiscrepancy method is used for processing SNAP and TANF
	 * programs. If the payment amount in the current month is greater than the
	 * authorized amount then a overpayment record is created otherwise if
	 * payment amount of the current month is less than the authorized amount
	 * then an underpayment record is created
	 * 
	 * @param edCargo
	 *            - The parameter is of the class type
	 *            {@link gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO}
	 * @return BvRecoupmentReturnVO - the method returns the object of return VO
	 *         containing the amount of overpayment or the amount of offset
	 *         depending on the benefit programcode and the payment issued in
	 *         the current payment month
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws RecoveryException
	 */
	public BvRecoupmentReturnVO computeDiscrepancy(BvRecoupmentVO edCargo) throws GenericRunTimeException, GenericValidationException, ApplicationException, FrameworkException, RecoveryException {

		logger = FwServiceFactory.getInstance().create(ILog.class);

		manualIssued = false;
		edbcRunDate = null;
		// The as-of date takes priority and is also copied into the input's run date, so later
		// readers of edCargo see the same date.
		if(edCargo.getAsOfDt()!=null)
		{
			edbcRunDate = edCargo.getAsOfDt();
			edCargo.setEdbcRunDt(edbcRunDate);
		}
		else if(edCargo.getEdbcRunDt()!= null)
		{
			edbcRunDate = edCargo.getEdbcRunDt();
		}
		casenum = edCargo.getCaseNum();
		edgnum = edCargo.getEdgNum();
		paymentStartdate = edCargo.getPayBeginDate();
		// Snapping to the first day makes the period a whole calendar month: a mid-month begin
		// date gives that month's first and last days as the period bounds.
		paymentStartdate = BvUtils.getFirstDayOfMonth(paymentStartdate);
		paymentEnddate = BvUtils.getLastDayOfMonth(paymentStartdate);
		fundingSource = edCargo.getFundingSourceCd();
		typeOfAssistance = edCargo.getTypeOfAssistance();
		edgtraceid = edCargo.getEdgTraceId();
		programCode = edCargo.getProgramCd();
		benefitAmount = edCargo.getBenefitAmount();
		eDBCActionCode =   edCargo.getEdbcActionCd();
		prevAuthBenAmt =   edCargo.getPrevAuthBenefitAmt();
		recoupmentAmount = edCargo.getRecoupmentAmount();
		ptOverpaymentAmt = edCargo.getPotentialOverpaymentAmt();
		upaReduction = edCargo.getUpaReduction();
		maxOverPaymentAmt = edCargo.getMaxOverPaymentAmt();

		isBatchProcess = false;
		
		User userInfo = edCargo.getUserInfo();

		// The profile is chosen in this order. The online batch flag uses the input's specialist
		// flag; otherwise a present user is checked through BvUtils.isAuthorizedUser; with no user
		// at all the run counts as BATCH. Here the profile is only logged.
		if(edCargo.isOnlineBacthProcess()){

			if(edCargo.isAuthorizedRecSpecialist())
			{ 
				// Employee id has been Authorized for ReadOnly and Update.
				profile = "Recoupment Specialist";
			}
			else
			{ // Employee id has been Authorized for Readonly
				profile = " ";

			}

		}
		else if(userInfo != null)
		{
			if(BvUtils.isAuthorizedUser(userInfo))
			{ 
				// Employee id has been Authorized for ReadOnly and Update.
				profile = "Recoupment Specialist";
			}
			else
			{
				// Employee id has been Authorized for Readonly
				profile = " ";
			}
		}
		else{
			profile = BATCH;
		}
		logger.log("recovery", 7, "profile of empID is " + profile);
		logger.log("recovery", 7, "EDBC Run date is " + edbcRunDate);
		logger.log("recovery", 7, "Case Number in BvComputeDiscrepancy " + casenum);
		logger.log("recovery", 7, "payment Startdate in BvComputeDiscrepancy " + paymentStartdate);
		logger.log("recovery", 7, "payment Enddate in BvComputeDiscrepancy " + paymentEnddate);
		logger.log("recovery", 7, "toa in BvComputeDiscrepancy " + typeOfAssistance);
		logger.log("recovery", 7, "edgNum in BvComputeDiscrepancy " + edgnum);
		logger.log("recovery", 7, "programCode in BvComputeDiscrepancy " + programCode);
		logger.log("recovery", 7, "benefit Amount in BvComputeDiscrepancy " + benefitAmount);
		logger.log("recovery", 7, "Activity Type in BvComputeDiscrepancy " + edCargo.getActivityType());
		logger.log("recovery", 7, "EDBC Action Code in BvComputeDiscrepancy " + edCargo.getEdbcActionCd());
		logger.log("recovery", 7, "Previous Auth Benefit Amount in BvComputeDiscrepancy " + edCargo.getPrevAuthBenefitAmt());

        // The individual, participation status and switch arrays are indexed together, so each
        // must have at least this many entries.
        int size = edCargo.getIndvIds().length;
		char processSwitch = 'N';
		discrepancy_error = null;
		discrepancy_reason = null;
		discrepancy_source = null;
		discrepancyIpvType = null;
		claimId = null;
		returnToEdbc = new BvRecoupmentReturnVO();
		issuanceSum = 0.00;
		overPayAmount = 0.00;
		listofIndv = new long[size];
		int j = 0;
		long temp = 0;
		
		// First day of the run month. It is the cutoff passed to the claim hierarchy, and
		// computeOffsetAmount compares the payment start with it.
		Timestamp edbcRunDtFirstDay = BvUtils.getFirstDayOfMonth(edbcRunDate);
		BvUtils.getLastDayOfMonth(edbcRunDate);
		

		// Collects the qualifying individuals. For TF a wider set of participation statuses
		// qualifies, for FS a narrower one, and in both OA qualifies only when income or resources
		// are considered. E.g. FS statuses EA, OA with both switches 'N', and DA give the ids at
		// positions 0 and 2 plus a trailing 0. A null program code puts 0 for every individual.
		for (int i = 0; i < size; i++) {
			if(edCargo.getProgramCd()!= null)
			{
				if (edCargo.getProgramCd().equalsIgnoreCase("TF") &&( edCargo.getPartStatusCd()[i].equalsIgnoreCase("EA")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("EC")|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("ET")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("DA")|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("DC")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("IT")|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("CI")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("IS")|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("OI")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("DA")
						|| (edCargo.getPartStatusCd()[i].equalsIgnoreCase("OA")&&(edCargo.getConsiderIncomeSw()[i] == 'Y'||edCargo.getConsiderResourceSw()[i] == 'Y'))))
				   {
					      temp = edCargo.getIndvIds()[i];
					      
					      listofIndv[j++] = temp;
				    }
				if (edCargo.getProgramCd().equalsIgnoreCase("FS") &&(edCargo.getPartStatusCd()[i].equalsIgnoreCase("EA")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("EC")||edCargo.getPartStatusCd()[i].equalsIgnoreCase("ET")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("DA")
						||(edCargo.getPartStatusCd()[i].equalsIgnoreCase("OA")&&(edCargo.getConsiderIncomeSw()[i] == 'Y'||edCargo.getConsiderResourceSw()[i] == 'Y'))))
				   {
					      temp = edCargo.getIndvIds()[i];
					            
					      listofIndv[j++] = temp;
				    }
			}
			else
			{
	                temp = edCargo.getIndvIds()[i];
	                
	                listofIndv[j++] = 0;
			}
		
		}

		// EMAS and RFSS skip all processing and return an empty result.
		if (!typeOfAssistance.equalsIgnoreCase("EMAS") && !typeOfAssistance.equalsIgnoreCase("RFSS") )
		{
		
			// issuanceSum is reset at the start of this method. For an OP_REFERRAL action with
			// nothing issued, the previous authorized amount is treated as the issuance.
			if (issuanceSum == 0.00 && OP_REFERRAL.equalsIgnoreCase(eDBCActionCode) 
					&& prevAuthBenAmt > 0.00)
		    {
				 
				 issuanceSum = prevAuthBenAmt;
		         logger.log("recovery", 7, "Issuance Sum (prevAuthBenAmt) in BvComputeDiscrepancy " + issuanceSum);
		    }
			
			// TF uses the input's recoupment amount as the discrepancy; other programs use
			// issuance minus correct benefit. E.g. 300.00 issued against 250.00 correct gives an
			// overpayment of 50.00.
			if (issuanceSum > 0.00) {

				if (programCode.equalsIgnoreCase("TF")) {
					discrepancyAmount = recoupmentAmount;
				} else {
					discrepancyAmount = issuanceSum - benefitAmount;
				}
				logger.log("recovery", 7, "Discrepancy Amount in BvComputeDiscrepancy " + discrepancyAmount);

				insertRecord = new BvDiscrepancyCargo();
				if (discrepancyAmount > 0.00) {

					// Default codes are filled only when a connection exists and no claim id was
					// found. Since the codes were cleared above, each one takes its default here.
					if (conn != null && (claimId == null || claimId.equals(""))) {
						
						if (discrepancy_error == null || discrepancy_error.equals("")) {
   							discrepancy_error = "CR";
 						}
						if (discrepancy_source == null || discrepancy_source.equals("")) {
  							discrepancy_source = "AR";
						}
						if (discrepancy_reason == null || discrepancy_reason.equals("")) {
  							discrepancy_reason = "CDR";
						}
					}

					// A manual issuance turns the overpayment into a no-discrepancy row and
					// returns 0.
					if (manualIssued) {
						insertRecord.setResultCd("ND");
						insertRecord.setOverpayAmt(0.00);
						insertRecord.setUnderpayAmt(0.00);
						overPayAmount = 0.00;
					} else {
						insertRecord.setResultCd("OP");
						insertRecord.setOverpayAmt(discrepancyAmount);
						insertRecord.setUnderpayAmt(0.00);
						insertRecord.setPtOverpayAmt(ptOverpaymentAmt);
						insertRecord.setChargedAmt(upaReduction);
						insertRecord.setCorrectChargedAmt(maxOverPaymentAmt);
							
						overPayAmount = discrepancyAmount;
					}
				} else if (discrepancyAmount < 0.00) {

					// The underpayment is made positive and offset against claims. E.g. 250.00
					// issued against 300.00 correct gives a supplement of 50.00, and
					// computeOffsetAmount takes up to that amount from the claim hierarchy. Both
					// amounts go back to the caller and onto the row. isBatchProcess was set false
					// above, so no recovery rows are written on this path.
					supplementAmount = 0.00 - discrepancyAmount;
					offsetAmount = computeOffsetAmount(edbcRunDtFirstDay,supplementAmount,"");
					logger.log("recovery", 7, "Supplement Amount: " + supplementAmount + ", Offset Amount :" + offsetAmount);

					insertRecord.setResultCd("UP");
					insertRecord.setOverpayAmt(0.00);
					insertRecord.setOffsetAmt(offsetAmount);
					insertRecord.setUnderpayAmt(supplementAmount);
					returnToEdbc.setOffsetAmount(offsetAmount);
					returnToEdbc.setSupplementAmount(supplementAmount);
				} else {

					insertRecord.setResultCd("ND");
					insertRecord.setOverpayAmt(0.00);
					insertRecord.setUnderpayAmt(0.00);
					insertRecord.setPtOverpayAmt(ptOverpaymentAmt);
					insertRecord.setChargedAmt(upaReduction);
					insertRecord.setCorrectChargedAmt(maxOverPaymentAmt);
				}

				// Fields common to all three outcomes. The row is written as pending, type "SY",
				// with process switch 'N'.
				insertRecord.setCaseNum(casenum);
				insertRecord.setEdgNum(edgnum);
				insertRecord.setEdgTraceId(edgtraceid);
				insertRecord.setBenefitNum(benefitNumber);
				insertRecord.setCorrectAmt(benefitAmount);
				insertRecord.setIssuanceAmt(issuanceSum);
				insertRecord.setClaimId(claimId);
				insertRecord.setPeriodBeginDt(paymentStartdate);
				insertRecord.setPeriodEndDt(paymentEnddate);
				insertRecord.setTypeCd("SY");
				insertRecord.setCurrentInd('P');
				insertRecord.setTypeOfAssistanceCd(typeOfAssistance);
				insertRecord.setProcessSw(processSwitch);
				insertRecord.setDeleteSw('N');
				insertRecord.setHistorySeq(0);
				insertRecord.setSeqNum(0);
				insertRecord.setErrorTypeCd(discrepancy_error);
				insertRecord.setReasonCd(discrepancy_reason);
				insertRecord.setSourceCd(discrepancy_source);
				insertRecord.setAbawdSw(edCargo.getAbawdSw());

				if (discrepancyCollection == null) {
					discrepancyCollection = new BvDiscrepancyCollection(conn);
				}
				discrepancyCollection.clear();
				discrepancyCollection.setCargo(insertRecord);
				discrepancyCollection.update(discrepancyCollection);

			}

			try {
				// The overpayment passes through FwCurrencyHelper.sum with 0.0 before it is
				// returned; a failure there is rethrown as ApplicationException.
				overPayAmount = FwCurrencyHelper.sum(overPayAmount, 0.0);

			} catch (Exception e) {
				throw new ApplicationException("Error occured from FwCurrencyHelper" + e.getMessage());
			}

			// overPayAmount is reset at the start of this method, so the underpayment and
			// no-discrepancy paths return 0.
			returnToEdbc.setOverPayAmount(overPayAmount);

			return returnToEdbc;
		}

		return returnToEdbc;
	}

	/**
	 * The computeOffsetForDailyIss method is used to process BatchProcess and
	 * when the daily issuance amount from BI Details amount is lesser than the
	 * EDBC supplement amount and supplement amount has to be offset by
	 * outstanding amounts on Overpayment claims.
	 * 
	 * 
	 * @param edCargo
	 *            - The parameter is of the class type
	 *            {@link gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO}
	 * @param userId
	 *            - user id recorded on the created recovery records
	 * @return double - the amount offset against the outstanding balances of
	 *         the authorized overpayment claims
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 * @throws ApplicationException
	 * @throws RecoveryException
	 */

	public double computeOffsetForDailyIss(BvRecoupmentVO edCargo,String userId) throws GenericRunTimeException, GenericValidationException, ApplicationException,
	RecoveryException {
		
		logger = FwServiceFactory.getInstance().create(ILog.class);
		double offsetAmt = 0.00;
		
		// Only the fields that computeOffsetAmount and insertRecovery read are refreshed here;
		// other fields keep the values of earlier calls.
		isBatchProcess = edCargo.isBatchProcess();
		Timestamp batchAsOfDt = edCargo.getAsOfDt();
		supplementAmount = edCargo.getSupplementAmount();
		typeOfAssistance = edCargo.getTypeOfAssistance();
		// The begin date is kept as given rather than snapped to the first of the month, so the
		// comparison with the cutoff in computeOffsetAmount uses the exact day.
		paymentStartdate = edCargo.getPayBeginDate();
		casenum = edCargo.getCaseNum();
		edgnum = edCargo.getEdgNum();
		edgtraceid = edCargo.getEdgTraceId();
		fundingSource = edCargo.getFundingSourceCd();

		int size = edCargo.getIndvIds().length;
		listofIndv = new long[size];
		boolean snapSkipMonth = false;

		int j = 0;
		long temp = 0;
		
		for (int i = 0; i < size; i++) {
			
			if(edCargo.getProgramCd()!= null)
			{
				if (edCargo.getProgramCd().equalsIgnoreCase("TF") &&( edCargo.getPartStatusCd()[i].equalsIgnoreCase("EA")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("EC")|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("ET")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("DA")|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("DC")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("IT")|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("CI")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("IS")|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("OI")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("DA")
						|| (edCargo.getPartStatusCd()[i].equalsIgnoreCase("OA")&& (edCargo.getConsiderIncomeSw()[i] == 'Y'||edCargo.getConsiderResourceSw()[i] == 'Y'))))
				   {
					      temp = edCargo.getIndvIds()[i];
					      
					      listofIndv[j++] = temp;
				    }
				if (edCargo.getProgramCd().equalsIgnoreCase("FS")){
					
					if((edCargo.getPartStatusCd()[i].equalsIgnoreCase("EA")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("EC")||edCargo.getPartStatusCd()[i].equalsIgnoreCase("ET")
						|| edCargo.getPartStatusCd()[i].equalsIgnoreCase("DA")
						||(edCargo.getPartStatusCd()[i].equalsIgnoreCase("OA")&&(edCargo.getConsiderIncomeSw()[i] == 'Y'|| edCargo.getConsiderResourceSw()[i] == 'Y'))))
				   {
					      temp = edCargo.getIndvIds()[i];
					      
					      listofIndv[j++] = temp;
						 
				    }
					 
						// For FS, the offset is skipped when the payment month is the case's first
						// SNAP month or the month of the EDBC run. This lookup sits inside the
						// loop, so it runs once per individual.
						Timestamp firstMonth = getFirstSNAPMonthInCase(edCargo.getCaseNum());
						
						if(BiUtils.checkMonthEqual(firstMonth, edCargo.getPayBeginDate()) || BiUtils.checkMonthEqual(edCargo.getEdbcRunDt(), edCargo.getPayBeginDate()))
					      {
					      snapSkipMonth = true;
					      }
				}
				
			}
			else
			{
	                temp = edCargo.getIndvIds()[i];
	                
	                listofIndv[j++] = 0;
			}
		
		}
			
		if (!snapSkipMonth){	
			// The as-of date is passed unchanged as the cutoff, not snapped to the first day as in
			// computeDiscrepancy.
			offsetAmt = computeOffsetAmount(batchAsOfDt,supplementAmount,userId);
		}
		
		return offsetAmt;

		}
    
    /**
     * Takes up to the given supplement from the outstanding balances of the claims that
     * DetermineClaimHierarchy returns for the qualifying individuals and type of assistance, in
     * the order returned. It keeps those claims in authorizedClaimsCargo for insertRecovery and
     * returns the total offset. With no claims it returns 0.
     */
    private double computeOffsetAmount(Timestamp edbcOrBatchRunDtFirstDay,double tempsupplementAmt,String userId) throws GenericRunTimeException, GenericValidationException, ApplicationException,
    															  RecoveryException
	   {
		  
	        String toa[] = new String[1];
	        toa[0] = typeOfAssistance;
	        double offsetAmt = 0.00;
	        double outBalAmt = 0.00;
	        int size = 0;
	        int viewI = 0;
			DetermineClaimHierarchy claimHierarchy = new DetermineClaimHierarchy(conn);
			authorizedClaimsCargo = claimHierarchy.getClaimHierarcyWithTOA(listofIndv, toa , edbcOrBatchRunDtFirstDay);	
	      
	        
	        // viewI is still 0 here, so the second test is true exactly when the hierarchy is
	        // empty.
	        if((authorizedClaimsCargo == null) || (authorizedClaimsCargo !=null && viewI >= authorizedClaimsCargo.length))
	              return offsetAmt;
	              
	        else
	            {
	                
	                // A payment start before the cutoff offsets across all claims; a start on or
	                // after the cutoff offsets against the first claim only.
	                if(paymentStartdate.before(edbcOrBatchRunDtFirstDay)){
	                  offsetAllClaimSw = 'Y';
	                }
	                else{
	                	offsetAllClaimSw = 'N';
	                }

	                if(offsetAllClaimSw == 'Y'){
	                  size = authorizedClaimsCargo.length;
	                }
	                else{
	                	size = viewI + 1;
	                }

	            }
	        
	        // Each pass either takes the whole remaining supplement from a claim with a larger
	        // balance and stops, or takes the claim's full balance and moves on. E.g. with the
	        // first claim only, a balance of 200.00 and a supplement of 150.00 give an offset of
	        // 150.00. A balance of 100.00 gives 100.00, and the other 50.00 is left unoffset.
	        while(tempsupplementAmt > 0.00 && viewI < size)
	        {
	            outBalAmt = authorizedClaimsCargo[viewI].getOutstandingBalanceAmt();
	            
	            if(outBalAmt > tempsupplementAmt)
	            {
	                
	                if(isBatchProcess)
	                	insertRecovery(tempsupplementAmt,viewI,userId);
	                offsetAmt = tempsupplementAmt;
	                tempsupplementAmt = 0;
	                break;
	            }
	            else
	            {
	                
	                if(isBatchProcess)
	                	insertRecovery(outBalAmt,viewI,userId);
	                offsetAmt = offsetAmt + outBalAmt;
	                tempsupplementAmt = tempsupplementAmt - outBalAmt;
	            }
	            viewI++;
	        }
	        
	        return offsetAmt;
	   }
	   
	/* Computes the recoupment when no issuance records exist for the payment month */
    
    @SuppressWarnings("unused")
	private void processFutureRecords(BvRecoupmentVO edCargo) throws  GenericRunTimeException, GenericValidationException, ApplicationException, RecoveryException, FrameworkException 
    {
      
    	
	     // Runs the recoupment BO only when no issuance rows were found for the month and a
	     // benefit is due. It reads the arrays filled by computeIssuanceAmount, so that method
	     // must have run first.
	     if(programCode.equalsIgnoreCase("FS"))
	        {
	    	 
	    	 
	         if (allFSRecord.length == 0 && edCargo.getBenefitAmount() > 0.00)
	            {
	    	     BvComputeRecoupmentBO computeRecoupment = new BvComputeRecoupmentBO(conn);
	    			try {
	    				// The FS recoupment runs for any activity other than "IN". For "IN" it
	    				// runs only when the payment start is after the system date.
	    				if(!"IN".equalsIgnoreCase(edCargo.getActivityType()) ||
	    						(!paymentStartdate.equals(BvUtils.getSystemDate()) && !paymentStartdate.before(BvUtils.getSystemDate())))
	    				{
	    					returnToEdbc = computeRecoupment.computeRecoupment(edCargo);
	    					logger.log("recovery", 7, "Food stamps Recoupment Amount: " + returnToEdbc.getRecoupmentAmount());
	    				}

	    			} catch (Exception e) {
	    				// Any failure of the FS recoupment is logged and reported as validation
	    				// message ER057, with the original message as its place value.
	    				logger.log("recovery", 7, "Error occured in the process. " + e.getMessage());
	    				ArrayList messageCode = new ArrayList();
	    				messageCode.add("ER057");
	    				ArrayList placeValues = new ArrayList();
	    				placeValues.add(e.getMessage());
	    				throw new GenericValidationException(messageCode,placeValues);
	    			}   
	             
	            }
	        }
	     else if(programCode.equalsIgnoreCase("TF"))
	        {
	        // For TF, both the TANF and the warrant arrays must be empty. Errors from the BO are
	        // not wrapped here.
	        if (allTanfRecord.length == 0 && allWarrantRecord.length == 0 && edCargo.getBenefitAmount() > 0.00)
	            {
	            BvComputeRecoupmentBO recoupmentBO = new BvComputeRecoupmentBO(conn);
				returnToEdbc = recoupmentBO.computeRecoupment(edCargo);
				logger.log("recovery", 7, "Cash Recoupment Amount: " + returnToEdbc.getRecoupmentAmount());
	            }
	        

	        }
	      
	   }
    
	/**
	 * Writes one offset recovery for the claim at position i of authorizedClaimsCargo, after
	 * marking that claim's earlier recovery rows inactive. It must follow computeOffsetAmount in
	 * the same run.
	 */
	private void insertRecovery(double transactionAmt, int i,String userId) throws GenericRunTimeException, GenericValidationException
     {
	   
    	 String[] accountingCodes = null;
		 // The accounting codes come back in a fixed order: PCA, object, index.
		 accountingCodes = BvUtils.getAccountingCodes(typeOfAssistance, fundingSource);
		
		 String pcaCode = accountingCodes[0];
	     String objectCode = accountingCodes[1];
	     String indexCode = accountingCodes[2];

         BvComputeRecoupmentBO bvRecoupBO = new BvComputeRecoupmentBO(conn);
         
    	 BvCreateSystemClaim createClaimBo = new BvCreateSystemClaim(conn);
         String claimId = authorizedClaimsCargo[i].getT1ClaimId();
       
         // Mark earlier recovery records of the same claim id as inactive
         bvRecoupBO.updateOldRecoveryAsInactive(claimId);
         
         // New balance after the offset. E.g. a balance of 80.00 minus 80.00 gives 0 and closes
         // the claim, while minus 50.00 leaves 30.00 on the recovery row.
         double outBalAmt = authorizedClaimsCargo[i].getOutstandingBalanceAmt() - transactionAmt;
         
         if(outBalAmt == 0){
         	// Closing an FS claim also runs abawdClaims on a BO built without a connection. A
         	// failure in that inner block is caught again by the outer handler, so it reaches the
         	// caller wrapped twice, carrying the inner message.
         	try {
				logger.log("recovery", 7, "~~~~~~~~~~~~~~CLOSING THE CLAIM ID: " + claimId + "~~~~~~~~~~~~~~");
				createClaimBo.closeClaim(claimId);
	               if("FS".equals(authorizedClaimsCargo[i].getT1ProgramCd()))
		         {
                      try{
		            	 logger.log("recovery", 7, "~~~~~~~~~~~~~~CLAIM ID: " + claimId + "~~~~~~~~~~~~~~");
		            	 BvComputeRecoupmentBO bo = new BvComputeRecoupmentBO(null);
		            	 bo.abawdClaims(authorizedClaimsCargo[i].getT1ClaimId());
		             }
		             catch(Exception e){
		            	 logger.log("recovery", 7, "Error while deleting ABAWD counters for claim_id: " + claimId);
		             	throw new GenericRunTimeException("Error while deleting ABAWD counters. CLAIM_ID: " + claimId + ".Message" + e.getMessage());
		            } 
		         }
	          
			} catch (Exception e) {
				logger.log("recovery", 7, "Error while closing the claim ID: "+ claimId + " Message : "+e.getMessage());
				throw new GenericRunTimeException(e.getMessage(), e);
			} 
         }
         BvClaimRecoveryCargo insertRecovery = new BvClaimRecoveryCargo();

         // Zero or negative amounts write no recovery row, although the older rows were already
         // marked inactive above.
         if(transactionAmt > 0)
               {
                    insertRecovery.setClaimId(claimId);
                    insertRecovery.setCaseNum(casenum);
                    insertRecovery.setObjectCd(objectCode);
            	    insertRecovery.setIndexCd(indexCode);
             	    insertRecovery.setPcaCd(pcaCode);
                    insertRecovery.setTransactionDt(BvUtils.getSystemDate());
                    insertRecovery.setTransactionAmt(transactionAmt);
                    insertRecovery.setCountyCd(authorizedClaimsCargo[i].getT1CountyCd());
                    insertRecovery.setFundingSourceCd(fundingSource);
                    insertRecovery.setProgramCd(authorizedClaimsCargo[i].getT1ProgramCd());
                    insertRecovery.setTypeOfAssistanceCd(typeOfAssistance);
                    insertRecovery.setTransactionCd("OFF");
                    insertRecovery.setClaimErrorTypeCd(authorizedClaimsCargo[i].getErrorTypeCd());
                    insertRecovery.setEdgNum(edgnum);
                    insertRecovery.setDeleteSw('N');
                    insertRecovery.setBeginDt(paymentStartdate);
                    insertRecovery.setEdgTraceId(edgtraceid);
                    insertRecovery.setStatusCd("PO");
                    insertRecovery.setCurrentInd('A');
                    insertRecovery.setActiveSw('Y');
                    insertRecovery.setOutstandingBalanceAmt(outBalAmt);
                    insertRecovery.setRecoveryMethod("OFF");
                    insertRecovery.setPaymentMethodCd("OFF");
    
                    if(recoveryCollection==null){
                           recoveryCollection = new BvClaimRecoveryCollection(conn);
                          }
    
                    // The recovery is written as current 'A' with active switch Y and status PO,
                    // carrying the new outstanding balance and the caller's user id.
                    recoveryCollection.clear();
                    insertRecovery.setCreateUserId(userId);
                    recoveryCollection.setCargo(insertRecovery);
                    recoveryCollection.update(recoveryCollection);
               }
    
	}
    /*
     * Get the issuances records Amount for SNAP(BIFSDETAIL) OR
     * TANF(BITANFDTL)
     */

     private void computeIssuanceAmount() throws GenericRunTimeException, GenericValidationException, ApplicationException 
     {
    	 // Sums the authorized amounts of the month's countable BI rows into issuanceSum and keeps
    	 // the rows in the array fields. A row counts when its reason code is null, or when the
    	 // COUNTABLESW lookup for that code gives "Y", null or blank. E.g. FS rows of 200.00 with
    	 // no reason and 50.00 whose reason looks up as "N" give 200.00.
    	 issuanceSum = 0.00;
         if(programCode.equalsIgnoreCase("FS"))
         {
                BiFsDetailCargo params = new BiFsDetailCargo();
                params.setCaseNum(casenum);
                params.setEdgNum(edgnum);
                params.setPaymentBeginDt(paymentStartdate);
                params.setPaymentEndDt(paymentEnddate);
                BiFsDetailCollection fsdetailCollection = null;
                if (fsdetailCollection == null)
                {
                     fsdetailCollection = new BiFsDetailCollection(conn);
                }
          
                try
                {
                     fsdetailCollection.setCargo(params);
                     allFSRecord = (BiFsDetailCargo[]) fsdetailCollection.select(FINDBYCASEEDGPERIOD);
                }
                catch (Exception e)
                {
                	logger.log("recovery", 7, "Error in BvComputeDiscrepancy While getting records from Bi FS Details. " + e.getMessage());
                    throw new ApplicationException("Error occured in the process " +e.getMessage());
                }
                
                logger.log("recovery", 7, "Length of FS Records in BvComputeDiscrepancy: " + allFSRecord.length);
                for (int i = 0; i < allFSRecord.length; i++)
                {
                     // Any manual row sets manualIssued for the whole month. This method never
                     // clears it; only the compute methods reset it.
                     if("Y".equalsIgnoreCase(allFSRecord[i].getManualIssuanceSw() + ""))
                     {
                     
                    	 manualIssued = true;
                     }
                     // The benefit number always comes from the first row, so with no rows it
                     // keeps its earlier value.
                     benefitNumber= allFSRecord[0].getBatchNum() ;
                     allFSRecord[i].getBenefitTypeCd();
                     String reasonCode = allFSRecord[i].getReasonCd();
                     if (reasonCode == null)
                     {
                     	count_switch = "Y";
                     }
                     else
                     {
                           count_switch = BvUtils.getValueForDescription(BIREASONCODE,reasonCode,COUNTABLESW);
                     }

                     if(count_switch == null || " ".equalsIgnoreCase(count_switch) || "".equalsIgnoreCase(count_switch) )
                     count_switch = "Y";
                    
                     if (count_switch.equalsIgnoreCase("Y"))
                     issuanceSum += allFSRecord[i].getAuthorizedAmt();
                }

         }

         else if(programCode.equalsIgnoreCase("TF"))
         {	     BiTanfDetailCargo params = new BiTanfDetailCargo();

              // TF totals both the TANF detail rows and the warrant payment rows for the same
              // case, group, month and type of assistance, applying the same countable rule to
              // each.
              params.setCaseNum(casenum);
              params.setEdgNum(edgnum);
              params.setPaymentBeginDt(paymentStartdate);
              params.setPaymentEndDt(paymentEnddate);
              params.setTypeOfAssistanceCd(typeOfAssistance);
              BiTanfDetailCollection tanfcollection = null;

              if (tanfcollection == null)
              {
            	  tanfcollection = new BiTanfDetailCollection(conn);
              }
              
              try
              {
                  tanfcollection.setCargo(params);
                  allTanfRecord = (BiTanfDetailCargo[]) tanfcollection.select(FINDBYEDGNUMBENFITMONTH);
              }
              catch (Exception e)
              {
            	  logger.log("recovery", 7, "Error While getting Records from Bi Tanf Details. " + e.getMessage());
                  throw new ApplicationException("Error While getting Records from Bi Tanf Details " + e.getMessage());
              }
              logger.log("recovery", 7, "Length of TANF Records in BvComputeDiscrepancy: " + allTanfRecord.length);
              
              BiWarrantPaymentDetailCargo params_war = new BiWarrantPaymentDetailCargo();
              params_war.setCaseNum(casenum);
              params_war.setEdgNum(edgnum);
              params_war.setPaymentBeginDt(paymentStartdate);
              params_war.setPaymentEndDt(paymentEnddate);
              params_war.setTypeOfAssistanceCd(typeOfAssistance);
              BiWarrantPaymentDetailCollection warrcollection = null;

              if (warrcollection == null)
              {
            	  warrcollection = new BiWarrantPaymentDetailCollection(conn);
              }
              try
              {
                  warrcollection.setCargo(params_war);
                  allWarrantRecord = (BiWarrantPaymentDetailCargo[]) warrcollection.select(FINDBYCASEEDGBENFITMONTHANDNONSSPAYMENTS);
              }
              catch (Exception e)
              {
            	  logger.log("recovery", 7, "Error While getting Records from BiWarrantPaymentDetails. " + e.getMessage());
                  throw new ApplicationException("Error While getting Records from BiWarrantPaymentDetails " + e.getMessage());
              }
              logger.log("recovery", 7, "Length of Warrant Records in BvComputeDiscrepancy: " + allWarrantRecord.length);
             
              for (int i = 0; i < allTanfRecord.length; i++)
              {
                    if("Y".equalsIgnoreCase(allTanfRecord[i].getManualIssuanceSw() + ""))
                    {
                    	    manualIssued = true;
                    }

                    String reasonCode = allTanfRecord[i].getReasonCd();
                    if (reasonCode == null)
                    {
                    	count_switch = "Y";
                    }
                    else
                    {
                          count_switch = BvUtils.getValueForDescription(BIREASONCODE,reasonCode,COUNTABLESW);
                    }
                    if(count_switch == null || " ".equalsIgnoreCase(count_switch) || "".equalsIgnoreCase(count_switch))
                    {
                          count_switch = "Y";
                    }
                    if(count_switch.equalsIgnoreCase("Y"))
                    {
                           issuanceSum += allTanfRecord[i].getAuthorizedAmt();
                    }
              }
              for (int i = 0; i < allWarrantRecord.length; i++)
              {
                    if("Y".equalsIgnoreCase(allWarrantRecord[i].getManualIssuanceSw() + "")){
                          manualIssued = true;
                    }
                    String reasonCode = allWarrantRecord[i].getReasonCd();
                    if (reasonCode == null){
                    	
                    	count_switch = "Y";
                    }
                    else
                    {
                          count_switch = BvUtils.getValueForDescription(BIREASONCODE,reasonCode,COUNTABLESW);
                    }
                    if(count_switch == null || " ".equalsIgnoreCase(count_switch) || "".equalsIgnoreCase(count_switch)){
                    count_switch = "Y";
                    }
                    if (count_switch.equalsIgnoreCase("Y")){
                          issuanceSum += allWarrantRecord[i].getAuthorizedAmt();
                    }
              }
         }
      }

	/**
	 * True when computeIssuanceAmount found any row for the program. It reads the array fields,
	 * which must have been filled for the same program first; programs other than FS and TF give
	 * false.
	 */
	private boolean isIssuanceRecordPresent() {
		boolean result = false;
		if (programCode.equalsIgnoreCase("FS") && allFSRecord.length > 0) {
			result = true;
		} else if (programCode.equalsIgnoreCase("TF") && (allTanfRecord.length > 0 || allWarrantRecord.length > 0)) {
			result = true;
		}
		return result;
	}
	
	  /**
	   * Method to compute a CCAP system claim.
	   * 
	   * @param List<BvRecoupmentVO> edCargo
	   * @return boolean result -> true/false
	   * @throws GenericRunTimeException 
	   * @throws GenericValidationException 
	   * @throws ApplicationException 
	   * @throws FrameworkException 
	   * @throws RecoveryException 
	   */
	  public boolean createSystemClaimCcap(List<BvRecoupmentVO> edCargo) throws GenericRunTimeException, GenericValidationException, 
	  		ApplicationException, FrameworkException, RecoveryException {

		// Runs computeCcapDiscrepancy for each entry, which writes that entry's discrepancy row.
		// It then asks BvCreateSystemClaim to create a claim from all the groups and types of
		// assistance collected. The case number is that of the last entry.
		boolean result = false;
		
		logger = FwServiceFactory.getInstance().create(ILog.class);
		logger.log("recovery", 7, "Inside createSystemClaimCcap method ");
		logger.log("recovery", 7, "Input list size = " + edCargo.size());

		try {
			
	    	// 1. Create new instance of BO / VO (Create System Claim)
	    	BvCreateSystemClaim bvCreateSystemClaim = new BvCreateSystemClaim();		    	
			// The claim BO is built with its default constructor, unlike the connection-based one
			// used in insertRecovery.
			BvCreateClaimVO  bvCreateClaimVO = new BvCreateClaimVO();

			// 2. initializations
			long[] edgNums = new long[edCargo.size()];
			String[] toas = new String[edCargo.size()];			
			long caseNum = 0l;
			double totalClaimAmt = 0.00;
			int size = 0;
			
			// 3. build the claim
			BvRecoupmentReturnVO returnVo = null;
			for (BvRecoupmentVO each : edCargo) {

				logger.log("recovery", 7, "size: " + size + " - getCaseNum: " + each.getCaseNum());
				logger.log("recovery", 7, "size: " + size + " - getEdgNum: " + each.getEdgNum());
				logger.log("recovery", 7, "size: " + size + " - getBenefitAmount: " + each.getBenefitAmount());
				logger.log("recovery", 7, "size: " + size + " - getPrevAuthBenefitAmt: " + each.getPrevAuthBenefitAmt());
				logger.log("recovery", 7, "size: " + size + " - getClaimErrorType: " + each.getClaimErrorType());

				returnVo = computeCcapDiscrepancy(each);
				edgNums[size] = each.getEdgNum();
				toas[size] = each.getTypeOfAssistance();
				caseNum = each.getCaseNum();
				
				// totalClaimAmt takes each entry's overpayment in turn, so the logged total is the
				// last entry's amount.
				totalClaimAmt = returnVo.getOverPayAmount();

				size++;
			}
			
			logger.log("recovery", 7, "Inside createSystemClaimCcap method, totalClaimAmt = " + totalClaimAmt);
			logger.log("recovery", 7, "Inside createSystemClaimCcap method, no. of records processed = " + size);

			// 4. build the VO
			bvCreateClaimVO.setEdgNum(edgNums); 
			bvCreateClaimVO.setCaseNum(caseNum); 
			bvCreateClaimVO.setTypeOfAssistance(toas);

			// 5. call the BO method
			bvCreateSystemClaim.createSystemClaim(bvCreateClaimVO);
		
			result = true;
			
		} catch (ApplicationException | FrameworkException | RecoveryException e) {
			// Only these three exception types turn into a false result; GenericRunTimeException
			// and GenericValidationException propagate to the caller.
			logger.log("recovery", 7, "Error in createSystemClaimCcap. " + e.getMessage());
			result = false;
		}
		
		return result;
	}
		
	/**
	 * Method to compute a CCAP discrepancy. Please note that this method is a
	 * replication of the method 'computeDiscrepancy', with a difference that
	 * CCAP issuance amount is taken from the previous authorized benefit amount
	 * and NOT from BI Details table.
	 * 
	 * @param BvRecoupmentVO edCargo CCAP recoupment info
	 * @return BvRecoupmentReturnVO - contains overpayment amount / The amount of
	 *         offset depending on the issuance amount of the current payment
	 *         month
	 * @throws GenericRunTimeException 
	 * @throws GenericValidationException 
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws RecoveryException 
	 */
	private BvRecoupmentReturnVO computeCcapDiscrepancy(BvRecoupmentVO edCargo) throws GenericRunTimeException, 
		GenericValidationException, ApplicationException, FrameworkException, RecoveryException {

		logger = FwServiceFactory.getInstance().create(ILog.class);

		manualIssued = false;
		edbcRunDate = null;
		if (edCargo.getAsOfDt() != null) {
			edbcRunDate = edCargo.getAsOfDt();
			edCargo.setEdbcRunDt(edbcRunDate);
		} else if (edCargo.getEdbcRunDt() != null) {
			edbcRunDate = edCargo.getEdbcRunDt();
		}
		casenum = edCargo.getCaseNum();
		edgnum = edCargo.getEdgNum();
		paymentStartdate = edCargo.getPayBeginDate();
		paymentStartdate = BvUtils.getFirstDayOfMonth(paymentStartdate);
		paymentEnddate = BvUtils.getLastDayOfMonth(paymentStartdate);
		typeOfAssistance = edCargo.getTypeOfAssistance();
		edgtraceid = edCargo.getEdgTraceId();
		programCode = edCargo.getProgramCd();
		benefitAmount = edCargo.getBenefitAmount();
		prevAuthBenAmt = edCargo.getPrevAuthBenefitAmt();

		isBatchProcess = false;

		logger.log("recovery", 7, "EDBC Run date is " + edbcRunDate);
		logger.log("recovery", 7, "Case Number in BvComputeDiscrepancy " + casenum);
		logger.log("recovery", 7, "payment Startdate in BvComputeDiscrepancy " + paymentStartdate);
		logger.log("recovery", 7, "payment Enddate in BvComputeDiscrepancy " + paymentEnddate);
		logger.log("recovery", 7, "toa in BvComputeDiscrepancy " + typeOfAssistance);
		logger.log("recovery", 7, "edgNum in BvComputeDiscrepancy " + edgnum);
		logger.log("recovery", 7, "programCode in BvComputeDiscrepancy " + programCode);
		logger.log("recovery", 7, "benefit Amount in BvComputeDiscrepancy " + benefitAmount);
		logger.log("recovery", 7, "Previous Auth Benefit Amount in BvComputeDiscrepancy " + edCargo.getPrevAuthBenefitAmt());

		char processSwitch = 'N';
		discrepancy_error = null;
		discrepancy_reason = null;
		discrepancy_source = null;
		discrepancyIpvType = null;
		claimId = null;
		returnToEdbc = new BvRecoupmentReturnVO();

		// if TOA is not CDC, then no further processing.
		if (!typeOfAssistance.equalsIgnoreCase("CDCS"))
		{
			return returnToEdbc;
		}

		// if CCAP then issuance Amount will be taken from previous Authorized amount.
		issuanceSum = prevAuthBenAmt;
        
		logger.log("recovery", 7, "Issuance Sum (prevAuthBenAmt) in BvComputeDiscrepancy " + issuanceSum);

		// The previous authorized benefit serves as the issuance. E.g. 400.00 authorized against
		// 350.00 correct gives a 50.00 overpayment. A value of 0 or less skips all lookups and
		// returns 0.
		if (issuanceSum > 0.00) 
		{   
			
			discrepancyAmount = issuanceSum - benefitAmount;
			
			logger.log("recovery", 7, "Discrepancy Amount in BvComputeDiscrepancy " + discrepancyAmount);

		    BvDiscrepancyCargo dis_params = new BvDiscrepancyCargo();
		    dis_params.setCaseNum(casenum);
		    dis_params.setEdgNum(edgnum);
		    dis_params.setTypeCd("SY");
		    dis_params.setPeriodBeginDt(paymentStartdate);
		    dis_params.setPeriodEndDt(paymentEnddate);
		    
		    // Retrieve all discrepancy records for the period 
		    if (discrepancyCollection == null) {
			     discrepancyCollection = new BvDiscrepancyCollection(conn);
		    }	
		    discrepancyCollection.setCargo(dis_params);
			try {
			    // Codes are copied from the first row found for the period, and the claim id only
			    // when that row is active ('A'). With no rows, the error type comes from the
			    // input's claim error type.
			    discrepancyRecords = (BvDiscrepancyCargo[]) discrepancyCollection.select(FINDBYDISCREPANCYPERIOD);
			} catch (Exception e) {
			    logger.log("recovery", 7, "Error While getting records from BV Discrepancy. " + e.getMessage());
			    throw new ApplicationException("Error While getting records from BV Discrepancy " + e.getMessage());
			}
		
		    // If any record is found, take the values from the first one
		    if (discrepancyRecords.length > 0) {
		    	
		    	discrepancy_error = discrepancyRecords[0].getErrorTypeCd();
		    	discrepancy_reason = discrepancyRecords[0].getReasonCd();
		    	discrepancy_source = discrepancyRecords[0].getSourceCd();
		    	
		    	if (discrepancyRecords[0].getCurrentInd() == 'A') {
		    		claimId = discrepancyRecords[0].getClaimId();
		    	}
		    	
		    } else {
		    	// no discrepancy records found. get the error type code from EDBC
		       	discrepancy_error = edCargo.getClaimErrorType();
		    }
		

			// If Manual Issuance created then overpayment amount will not be inserted.
			if (discrepancyAmount > 0.00) {

				// Only a positive discrepancy is written. An underpayment or a zero discrepancy
				// writes no row here and returns 0, unlike computeDiscrepancy, which records those
				// outcomes.
				insertRecord = new BvDiscrepancyCargo();
				if (manualIssued) {
					insertRecord.setResultCd("ND");
					insertRecord.setOverpayAmt(0.00);
					insertRecord.setUnderpayAmt(0.00);
					overPayAmount = 0.00;
				} else {
					insertRecord.setResultCd("OP");
					insertRecord.setOverpayAmt(discrepancyAmount);
					insertRecord.setUnderpayAmt(0.00);
					overPayAmount = discrepancyAmount;
				}

				insertRecord.setCaseNum(casenum);
				insertRecord.setEdgNum(edgnum);
				insertRecord.setEdgTraceId(edgtraceid);
				insertRecord.setBenefitNum(benefitNumber);
				insertRecord.setCorrectAmt(benefitAmount);
				insertRecord.setIssuanceAmt(issuanceSum);
				insertRecord.setClaimId(claimId);
				insertRecord.setPeriodBeginDt(paymentStartdate);
				insertRecord.setPeriodEndDt(paymentEnddate);
				insertRecord.setTypeCd("SY");
				insertRecord.setCurrentInd('P');
				insertRecord.setTypeOfAssistanceCd(typeOfAssistance);
				insertRecord.setProcessSw(processSwitch);
				insertRecord.setDeleteSw('N');
				insertRecord.setHistorySeq(0);
				insertRecord.setSeqNum(0);
				insertRecord.setErrorTypeCd(discrepancy_error);
				insertRecord.setReasonCd(discrepancy_reason);
				insertRecord.setSourceCd(discrepancy_source);

				if (discrepancyCollection == null) {
					discrepancyCollection = new BvDiscrepancyCollection(conn);
				}
				discrepancyCollection.clear();
				discrepancyCollection.setCargo(insertRecord);
				discrepancyCollection.update(discrepancyCollection);
			
			} 
			else {
				// overpayAmt = 0, as discrepancy = 0. 
				overPayAmount = 0.00;
			}
		}
	
		try {
			overPayAmount = FwCurrencyHelper.sum(overPayAmount, 0.0);

		} catch (Exception e) {
			throw new ApplicationException("Error occured from FwCurrencyHelper" + e.getMessage());
		}

		returnToEdbc.setOverPayAmount(overPayAmount);

		return returnToEdbc;
	}
		
	/**
	 *  Returns the first SNAP payment month in the case.
	 */
		public Timestamp getFirstSNAPPaymentMonthInCase(long caseNum)throws ApplicationException
		{
			// Returns the payment begin date of the first row of the findBySNAPPaymentMonth query,
			// so its meaning depends on that query's order. The collection is built without a
			// connection. An empty result fails on the index, and the failure is rethrown as
			// ApplicationException.
			EdEligibilityCargo cargo = new EdEligibilityCargo();
			EdEligibilityCargo[] cargoArrayTemp = null;
			EdEligibilityCollection collection = new EdEligibilityCollection();
			Timestamp firstMonth = null;

			try
			{
				cargo.setCaseNum(caseNum);
				collection.setCargo(cargo);

				cargoArrayTemp = (EdEligibilityCargo[])collection.select("findBySNAPPaymentMonth");

				if (firstMonth == null)
					firstMonth = cargoArrayTemp[0].getPaymentBegDt();

				return firstMonth;
			}
			catch(Exception e)
			{
				logger.log("recovery",7,"Exception while executing getFirstSNAPPaymentMonthInCase(); method : ",e);
				throw new ApplicationException(e.getMessage());
			}
		}
		
		
		/*
		 * This routine will return the First Snap Month (i.e. first month-program request dt- FS) in the case. 
		 */
		
		 public Timestamp getFirstSNAPMonthInCase(long caseNum)throws ApplicationException
			{
				// Scans the FS case program rows and keeps the earliest request date, e.g. rows
				// requested in March and January give January. With no rows it returns null. Every
				// failure is rethrown as ApplicationException with the original message.
				DcCaseProgramCargo cargo = new DcCaseProgramCargo();
				DcCaseProgramCargo[] cargoArrayTemp = null;
				DcCaseProgramCollection collection = new DcCaseProgramCollection();
				Timestamp firstMonth = null;

				try
				{
					cargo.setCaseNum(caseNum);
					cargo.setProgCd("FS");
					collection.setCargo(cargo);

					cargoArrayTemp = (DcCaseProgramCargo[])collection.select("findByCaseNumProgCode");
					for (int i=0; i<cargoArrayTemp.length; i++)
						{
						 if ((firstMonth == null)||(cargoArrayTemp[i].getRequestDt().before(firstMonth))) 
						 {
							 firstMonth = cargoArrayTemp[i].getRequestDt();
						 }
					}
					return firstMonth;
				}
				catch(Exception e)
				{
					throw new ApplicationException(e.getMessage());
				}
			}
            
}
