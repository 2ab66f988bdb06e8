/*
 * Reads and updates benefit claim records and their related recovery, trigger, discrepancy and
 * case-program rows through collection objects. Each query is picked by a named select id and
 * keyed by criteria set on a cargo. Most readers return null when the id is null and wrap any
 * failure in RecoveryException with the cause message appended. insertClaimRecovery records a
 * repayment through BvComputeRecoupmentBO, then may queue TOP rows in the IN_TRIGGER table, raise
 * a task through BvTasksBO, or insert an IN_UPA trigger, depending on program and delinquency.
 * updateBvClaim edits or adds an effective-dated claim row through the claim collection field that
 * getClaimRecordForStatus sets just before it, so the instance carries state between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUpaTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BvClaimAdjustmentBO {	
	
	/**
	 * Replaced by every getClaimDetails and getClaimDetailsForRepayment call; it holds only the
	 * last query's collection.
	 */
	private VBvClaimCollection viewClaimColl = null;
	/**
	 * Set by getClaimRecord, getAuthAndPendClaimRecord and getClaimRecordForStatus; updateBvClaim
	 * writes through whichever collection getClaimRecordForStatus left here, so that lookup must
	 * run first.
	 */
	private BvClaimCollection claimColl = null;
	/**
	 * Package-visible, and replaced by each trigger read or update.
	 */
	BvClaimTriggerCollection triggerColl = null;
	
	/**
	 * Named select ids handed to the collections' select calls; each picks a predefined query.
	 */
	private static final String FINDBYCLAIMSTATUSCD="findByClaimStatusCd";
	private static final String FINDBYCLAIMID="findByClaimId";
	private static final String FINDBYCLAIMIDTRIGGERCDACTIONCD="findByClaimIdTriggerCdActionCd";
	private static final String FINDBYCASENUMCLAIMID = "findByCaseNumClaimId";
	public static final String FINDBYCLAIMNUMBERCURRENTIND = "findByClaimNumberCurrentInd";
	public static final String FINDBYCLAIMNUMBER = "findByClaimNumber";
	public static final String FINDBYCLAIMIDSTATUS = "findByClaimIdStatusCd";
	public static final String FINDBYCLAIMIDTRANSACTIONS = "findByClaimIdTransactions";
	public static final String triggerCd = "DR";
	/**
	 * Current-indicator value that makes getDiscrepancyRecords fetch by claim id alone, with no
	 * current-indicator filter.
	 */
	public static final String CURRENTIND_R = "R";
	/**
	 * Status and program codes compared with equalsIgnoreCase against claim rows in
	 * insertClaimRecovery and updateBvClaim.
	 */
	public static final String CLOSED = "CL";
	public static final String SNAP = "FS";
	/**
	 * @param claimNumber
	 * @return VBvClaimCargo[]
	 * @throws RecoveryException
	 */
	public VBvClaimCargo[] getClaimDetails(String claimNumber) throws RecoveryException {
		
		// Cargo to set Select Criteria for Select Query
		VBvClaimCargo claimParmsCargo = new VBvClaimCargo();
		// Stays null when claimNumber is null, so the method then returns null without running a
		// query.
		VBvClaimCargo [] viewClaimCargos = null ;
		
		try {
			viewClaimColl = new VBvClaimCollection();
			if(claimNumber !=null)
				
			{
			claimParmsCargo.setT1ClaimId(claimNumber);
			// The status codes go in as one string of quoted, comma-separated values for the named
			// query, not as a single code.
			claimParmsCargo.setT1StatusCd("'AP', 'BA', 'CL', 'CO', 'CP', 'CR', 'DE', 'OP', 'PA', 'PE', 'PH', 'PI', 'PR', 'SP', 'SU'");
			viewClaimColl.setCargo(claimParmsCargo);
			viewClaimCargos = (VBvClaimCargo[])viewClaimColl.select(FINDBYCLAIMSTATUSCD);
			}			
			return viewClaimCargos;
		} catch (Exception ae) {
			
			// Any failure, runtime exceptions included, is rewrapped with only the cause's
			// message, so the original stack trace is not kept.
			throw new RecoveryException("Error in getting data from VBvClaim:"+ae.getMessage());
		}
	}
	/**
	 * Same as getClaimDetails, but filters on current indicator 'A' instead of a status list and
	 * uses the claim-id-and-status query; insertClaimRecovery takes its first row as the
	 * repayment's view record.
	 */
	public VBvClaimCargo[] getClaimDetailsForRepayment(String claimNumber) throws RecoveryException { 
		// Cargo to set Select Criteria for Select Query
		VBvClaimCargo claimParmsCargo = new VBvClaimCargo();
		VBvClaimCargo [] viewClaimCargos = null ;
		
		try {
			viewClaimColl = new VBvClaimCollection();
			if(claimNumber !=null)
				
			{
			claimParmsCargo.setT1ClaimId(claimNumber);
			claimParmsCargo.setT1CurrentInd('A');			
			viewClaimColl.setCargo(claimParmsCargo);
			viewClaimCargos = (VBvClaimCargo[]) viewClaimColl.select(FINDBYCLAIMIDSTATUS);
			}		
			return viewClaimCargos;
		} catch (Exception ae) {			
			throw new RecoveryException("Error in getting data from VBvClaim:"+ae.getMessage());
		}
	}
	
	/**
	 * 
	 * @param claimId 	String
	 * @return BvClaimCargo[]
	 * @throws RecoveryException
	 */
	public BvClaimCargo[] getClaimRecord(String claimId) throws RecoveryException {
		
		// There is no null guard here: a null claimId is set on the criteria cargo and passed to
		// the query as it is.
		BvClaimCargo[] claimCargos = null;
		claimColl = new BvClaimCollection();
		BvClaimCargo params = new BvClaimCargo();	
		params.setClaimId(claimId);
		
		claimColl.setCargo(params);
		
		try {
			claimCargos = (BvClaimCargo[])claimColl.select(FINDBYCLAIMID);	
				} catch (Exception e) {
			throw new RecoveryException("Error in getting data from Bv Claim:"+e.getMessage());
		}	
		
		return claimCargos;
	}
	/**
	 * To get authorized and pended BvClaimCargo details for a given claimId
	 * @param claimId
	 * @return
	 * @throws RecoveryException
	 */
	public BvClaimCargo[] getAuthAndPendClaimRecord(String claimId) throws RecoveryException{
		
		BvClaimCargo[] claimCargos = null;
		claimColl = new BvClaimCollection();
		BvClaimCargo params = new BvClaimCargo();	
		params.setClaimId(claimId);
		
		claimColl.setCargo(params);
		
		try {
			// Same lookup as getClaimRecord but through the findAuthAndPendClaims query; the
			// claimColl field is replaced here too.
			claimCargos = (BvClaimCargo[])claimColl.select("findAuthAndPendClaims");	
			
				} catch (Exception e) {
			throw new RecoveryException("Error in getting data from Bv Claim:"+e.getMessage());
		}	

		return claimCargos;
	
	}
	
	/** 
	 * To get the list of Trigger Records for a Claim
	 * @param params
	 * @return triggerRecords
	 * @throws RecoveryException
	 */
	public BvClaimTriggerCargo[] getClaimtriggerRecords(BvClaimTriggerCargo params) throws RecoveryException {

		triggerColl = new BvClaimTriggerCollection();
		BvClaimTriggerCargo [] triggerRecords =  null;
		
		// Criteria come entirely from the caller's cargo, which becomes the collection's cargo, so
		// the caller's object is what the query reads.
		triggerColl.setCargo(params); 
		try {
			triggerRecords = (BvClaimTriggerCargo[])	triggerColl.select(FINDBYCLAIMIDTRIGGERCDACTIONCD);
			
		} catch (Exception e) {
			throw new RecoveryException("Error in getting data from Bv Claim Trigger:"+e.getMessage());
		}	
		return triggerRecords;
	}
	/**
	 * 
	 * @param caseNum
	 * @param programCd
	 * @param claimId
	 * @param whereClause
	 * @return
	 * @throws RecoveryException
	 */
	public BvClaimTriggerCargo[] getClaimtriggers(long caseNum, String programCd, String claimId,String whereClause ) throws RecoveryException {
		
		BvClaimTriggerCargo[] triggerCargos = null;
		triggerColl = new BvClaimTriggerCollection();
		
		// Parameters are positional: boxed case number, program code, claim id, then the caller's
		// where clause text, in this order.
		Object[] objParams = new Object[]{new Long(caseNum),programCd,claimId,whereClause};
		
		try {
			triggerCargos = (BvClaimTriggerCargo[]) triggerColl.select(FINDBYCASENUMCLAIMID,objParams);
		} catch (Exception e) {
			// The cause message is appended directly after the claim id with no separator.
			throw new RecoveryException("Error while getting records from BvClaimTrigger table for case_num :"+caseNum+",Program_cd: "+programCd+" & Claim_Id: "+claimId+e.getMessage());
		}
		
		return triggerCargos;
				
	}
	public void updateClaimTrigger(BvClaimTriggerCargo triggerRecord) throws RecoveryException, ApplicationException  {
		
		triggerColl = new BvClaimTriggerCollection();
		try {
			triggerColl.setCargo(triggerRecord);
			// The collection is passed to its own update method with the caller's cargo set as its
			// record.
			triggerColl.update(triggerColl);
		} catch (ApplicationException ae) {
			// An ApplicationException is rethrown as a new one carrying only its message; every
			// other exception becomes a RecoveryException.
			throw new ApplicationException(ae.getMessage());			
		}catch (Exception e) {
			
			throw new RecoveryException("Error while updating Bv Claim Trigger"+e.getMessage());
		}
	}
	/**
	 * To update Outstanding Balance amount for a Claim Id in BvClaimRecovery Table
	 * @param claimId
	 * @param transactionAmount
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void updateClaimRecoveryOutstandingAmt(String claimId, double transactionAmount) throws ApplicationException, FrameworkException{
		
		
		try{
			BvClaimRecoveryCollection recoveryCollection = new BvClaimRecoveryCollection();
			// Only the first active recovery row is adjusted; if none comes back, indexing the
			// result throws an unchecked exception rather than ApplicationException.
			BvClaimRecoveryCargo[] bvClaimRecoveryCargos = getRecoveryRecords(claimId);
			BvClaimRecoveryCargo bvClaimRecoveryCargo = bvClaimRecoveryCargos[0] ;
			// Example: a balance of 100.00 with a transactionAmount of 30.00 is stored as 70.00; a
			// negative amount raises the balance.
			bvClaimRecoveryCargo.setOutstandingBalanceAmt(bvClaimRecoveryCargo.getOutstandingBalanceAmt() - transactionAmount);			
			recoveryCollection.setCargo(bvClaimRecoveryCargo);
			recoveryCollection.update();
		}catch(RecoveryException e){
			throw new ApplicationException(e.getMessage());
		}
	}
	
	/**
	 * insert record into BvClaimRecovery for a remittance or a non-remittance category
	 * @param claimId
	 * @param transactionCategory
	 * @param remittanceType
	 * @param transactionDate
	 * @param transactionAmt
	 * @param comments
	 * @throws RecoveryException
	 */
	public void insertClaimRecovery(String claimId, String transactionCategory, String remittanceType, Timestamp transactionDate,double transactionAmt,String comments) throws RecoveryException{
		
    	BvClaimRecoveryCargo[] updatedRecoveryCargos = null;
		BvClaimRecoveryCargo updatedRecovery = null;
		try{
			/**To call the insertRecoveryForRepayment method to insert into BvClaimRecovery Table  */			
       		VBvClaimCargo bvClaimCargo[] = {new VBvClaimCargo()};
    	    // The one-element array built above is discarded; the result is the claim's active
    	    // view rows, or null.
    	    bvClaimCargo = getClaimDetailsForRepayment(claimId);
    	    // Instantiate BvComputeRecoupmentBO
			BvComputeRecoupmentBO bo = new BvComputeRecoupmentBO(null);	
			
			// Transaction date and comments are set only on the first view row, which is the row
			// later used for the TOP and IN_UPA triggers.
			if(bvClaimCargo!=null&&bvClaimCargo.length>0){
	    	 bvClaimCargo[0].setTransactionDt(transactionDate);
	    	 bvClaimCargo[0].setCommentText(comments);
	    	}
			// Records the repayment through the recoupment logic; the view array is passed even
			// when it is null or empty.
			bo.insertRecoveryForRepayment(bvClaimCargo,transactionAmt,0,transactionCategory,remittanceType);
			// Recovery rows are re-read after the insert; the first active row, or null if none,
			// is what BvTasksBO receives.
			updatedRecoveryCargos = getRecoveryRecords(claimId);
			if(updatedRecoveryCargos != null && updatedRecoveryCargos.length > 0)
			{
				updatedRecovery = updatedRecoveryCargos[0];
			}
			BvClaimCargo[]   claimCargos= getClaimRecord(claimId);
			if(null!=claimCargos && claimCargos.length>0){
				BvClaimCargo claimCargo=null;
				claimCargo=claimCargos[0];
				if(SNAP.equalsIgnoreCase(claimCargo.getProgramCd()) && 'Y'== claimCargo.getDelinquencyTypeSw()
					&& ((null != claimCargo.getTopIndicator()) 
					&& ("ACT".equalsIgnoreCase(claimCargo.getTopIndicator()) 
					|| "INA".equalsIgnoreCase(claimCargo.getTopIndicator()) 
					 || "CLO".equalsIgnoreCase(claimCargo.getTopIndicator())) )){
					// Delinquent SNAP claim with a valid TOP indicator: insert records into the IN_TRIGGER table
						if("RA".equalsIgnoreCase(transactionCategory) || "LA".equalsIgnoreCase(transactionCategory)){
							// Categories RA and LA queue TOP10 here and RP and LR queue TOP20
							// below, ignoring case; any other category queues nothing.
							populateInTriggerCollection("TOP10",bvClaimCargo[0]);
						}else if("RP".equalsIgnoreCase(transactionCategory) || "LR".equalsIgnoreCase(transactionCategory)){
							populateInTriggerCollection("TOP20",bvClaimCargo[0]);
						}	
						
				}
				// The task check here goes to BvTasksBO, not to this class's generateTask.
				BvTasksBO tasksBo = new BvTasksBO();
				if(claimCargo.getProgramCd().equalsIgnoreCase(SNAP))
					tasksBo.generateTask(updatedRecovery,claimCargo);
				if(claimCargo.getProgramCd().equalsIgnoreCase("TF"))
				{		
					// For program TF, one IN_UPA trigger row with process status N and trigger RP
					// is inserted, keyed by the view row's case number, claim id and the
					// transaction date set above.
					InUpaTriggerCargo intrigger = new InUpaTriggerCargo();
					intrigger.setCaseNum(bvClaimCargo[0].getT2CaseNum());
					intrigger.setClaimId(bvClaimCargo[0].getT1ClaimId());
					intrigger.setBegDt(bvClaimCargo[0].getTransactionDt());
					intrigger.setProcessStatus("N");
					intrigger.setTriggerCd("RP");
					
					InUpaTriggerCollection coll = new InUpaTriggerCollection();
					coll.clear();
					coll.add(intrigger);
					coll.insert();
				}
			}
		}catch (Exception e) {
			// Every failure in this flow, including the RuntimeException from a failed TOP insert,
			// reaches the caller as a RecoveryException carrying only the message.
			throw new RecoveryException("Error While getting Records from BV_CLAIM "+e.getMessage());
		}	
	}
	
	/**
	 * @param aClaimId 	String
	 * @return BvClaimRecoveryCargo[] 
	 * @throws RecoveryException
	 */
	public BvClaimRecoveryCargo[] getRecoveryRecords(String aClaimId) throws RecoveryException {
		
		// Criteria travel as a one-element array passed with the query id rather than being set on
		// the collection.
		BvClaimRecoveryCargo[] recoveryParams  = {new BvClaimRecoveryCargo()};
		BvClaimRecoveryCargo[] recoveryCargos = null;
		BvClaimRecoveryCollection recoveryColl = new BvClaimRecoveryCollection();
		
		try {
			
			// A null id skips the query and yields null; otherwise only rows with current
			// indicator 'A' are read.
			if(aClaimId != null) {
				recoveryParams[0].setClaimId(aClaimId);
				recoveryParams[0].setCurrentInd('A');
				recoveryCargos = (BvClaimRecoveryCargo[])recoveryColl.select(FINDBYCLAIMNUMBER, recoveryParams);
			}
		} catch (Exception e) {
			throw new RecoveryException("Error while getting Bv Claim recovery records"+e.getMessage());
		}
		return recoveryCargos;
	}
	/**
	 * Either edits the stored row that already has the record's status or, when none does, writes
	 * the record as a new effective-dated row. getClaimRecordForStatus runs outside the try, so
	 * its RecoveryException passes through unchanged, and it also creates the claimColl used by
	 * every update below.
	 */
	public void updateBvClaim(BvClaimCargo claimRecord) throws RecoveryException, ApplicationException  {
		
		/*	
		 * claimRecord carries the updated values for the claim
		 */

		BvClaimCargo claimCargo = new BvClaimCargo();
		BvClaimCargo[] claimCargos = null;
		BvClaimCargo[] claimStatusCargos = null;
		boolean stsChngFlag = false;

		claimStatusCargos = getClaimRecordForStatus(claimRecord.getClaimId(), claimRecord.getStatusCd());    	
		try {

			// A row with the incoming status exists, so only the editable fields are merged into
			// it and its status row is kept.
			if(claimStatusCargos != null 
					&& claimStatusCargos.length > 0) {
				claimCargo = claimStatusCargos[0];
				if(claimCargo != null)
				{

					/*
					 * The Update should only happen For Editable Fields
					 */

					if(claimRecord.getEstablishmentDt() != null){
						// Each editable field is copied only when the incoming record carries a
						// non-null value, so nulls never clear stored data.
						claimCargo.setEstablishmentDt(claimRecord.getEstablishmentDt());
					}
					if(claimRecord.getDiscoveryDt() != null){
						claimCargo.setDiscoveryDt(claimRecord.getDiscoveryDt());
					}
					if(claimRecord.getErrorTypeCd() != null){
						claimCargo.setErrorTypeCd(claimRecord.getErrorTypeCd());
					}
					if(claimRecord.getErrorReasonCd() != null){
						claimCargo.setErrorReasonCd(claimRecord.getErrorReasonCd());
					}
					if(claimRecord.getSourceCd() != null){
						claimCargo.setSourceCd(claimRecord.getSourceCd());
					}
					if(claimRecord.getCollectionReferralCd() != null){
						claimCargo.setCollectionReferralCd(claimRecord.getCollectionReferralCd());
					}
					if(claimRecord.getSuspensionReason()  != null){
						claimCargo.setSuspensionReason(claimRecord.getSuspensionReason());
					}
					if(claimRecord.getBankruptcyStatus() != null){
						claimCargo.setBankruptcyStatus(claimRecord.getBankruptcyStatus());
					}
					if(claimRecord.getDelinquencyDt() != null){
						claimCargo.setDelinquencyDt(claimRecord.getDelinquencyDt());
					}
					// The switch is a char, so the unset value 0 counts as absent, matching the
					// null checks on the other fields.
					if(claimRecord.getDelinquencyTypeSw() != 0)
					{
						claimCargo.setDelinquencyTypeSw(claimRecord.getDelinquencyTypeSw());
					}
					if(claimRecord.getTopIndicator() != null){
						claimCargo.setTopIndicator(claimRecord.getTopIndicator());
					}
					
					if(claimRecord.getCommentText() != null){
						claimCargo.setCommentText(claimRecord.getCommentText());
					}
					
					// The delete switch is forced to N on both records before the stored row is
					// written.
					claimRecord.setDeleteSw('N');
			    	claimCargo.setDeleteSw('N'); 
					claimColl.setCargo(claimCargo);					
					claimColl.update(claimColl);

					// FOR EFFECTIVE DATING 

					BvClaimCargo params = new BvClaimCargo();	

					params.setClaimId(claimCargo.getClaimId());
					params.setStatusCd(claimCargo.getStatusCd());
					params.setEffBeginDt(claimCargo.getEffBeginDt());

					// After the first update the row is re-read by claim id, status and effective
					// begin date, and its end date is cleared in a second update; an empty result
					// makes the index throw, which becomes a RecoveryException.
					claimColl.clear();
					claimColl.setCargo(params);
					BvClaimCargo[] claimCargoArray = (BvClaimCargo[])claimColl.select("findByPK");
					claimCargo = claimCargoArray[0];    	

					claimCargo.setEffEndDt(null);				
					claimColl.setCargo(claimCargo);
					claimColl.update(claimColl);
				}
			}
			else {
				// When the claim is updated with new status, Effect Dated rows needs to be created 
				claimRecord.setEffBeginDt(BvUtils.getSystemDate());  
				// No row has this status, so the record itself becomes the current row: begin date
				// from BvUtils.getSystemDate, open end date, history sequence 0 and delete switch
				// N.
				claimRecord.setDeleteSw('N');
				claimRecord.setEffEndDt(null);
				claimRecord.setHistorySeq(0l);
				claimColl.setCargo(claimRecord);
				claimColl.update(claimColl);
			}   
			// The closed check reads the incoming record's status and program, not the stored
			// row's, and runs after either branch.
			if(CLOSED.equalsIgnoreCase(claimRecord
					.getStatusCd())
					&& SNAP.equalsIgnoreCase(claimRecord.getProgramCd())){
				BvComputeRecoupmentBO bo = new BvComputeRecoupmentBO(null);
				bo.abawdClaims(claimRecord.getClaimId());
			}
		} catch (ApplicationException ae) {
			throw new ApplicationException(ae.getMessage());			
		}catch (Exception e) {			
			throw new RecoveryException("Error while updating Bv Claim "+e.getMessage());
		}				
	}
	/**
	 * 
	 * @param aClaimId
	 * @param aCurrInd
	 * @return BvDiscrepancyCargo[] 
	 * @throws RecoveryException
	 */
	public BvDiscrepancyCargo[] getDiscrepancyRecords(String aClaimId, String aCurrInd) throws RecoveryException {
		
		BvDiscrepancyCargo[] discrepancyResults = null;
		BvDiscrepancyCargo[] discParms = { new BvDiscrepancyCargo() };	
		BvDiscrepancyCollection discrepancyColl = new BvDiscrepancyCollection();
		
		discParms[0].setClaimId(aClaimId);
		try {			
			// Example: an aCurrInd of r or R queries by claim id alone, while A queries with
			// current indicator 'A'; a null or empty aCurrInd fails at charAt and is rewrapped as
			// a RecoveryException.
			if(CURRENTIND_R.equalsIgnoreCase(aCurrInd))
			{
				discrepancyResults = (BvDiscrepancyCargo[]) discrepancyColl.select(
						FINDBYCLAIMID,discParms);
			}
			else
			{
			discParms[0].setCurrentInd(aCurrInd.charAt(0));
			discrepancyResults = (BvDiscrepancyCargo[]) discrepancyColl.select(
					FINDBYCLAIMNUMBERCURRENTIND,discParms);
			}
		} catch (Exception e) {
			
			throw new RecoveryException("Error while getting Bv Discrepancy records"+e.getMessage());
		}				
		return discrepancyResults;
		
	}
	/**
	 * Reads rows with current indicator 'A' from the recovery table rather than the view, through
	 * the claim-id query; a null claimNumber returns null.
	 */
	public BvClaimRecoveryCargo[] getClaimDetailsForRepaymentUpdate(String claimNumber) throws RecoveryException { 
		// Cargo to set Select Criteria for Select Query
		BvClaimRecoveryCargo claimParmsCargo = new BvClaimRecoveryCargo();
		BvClaimRecoveryCargo [] viewClaimCargos = null ;
		
		try {
			BvClaimRecoveryCollection bvclaimColl = new BvClaimRecoveryCollection();
			if(claimNumber !=null)
				
			{
			claimParmsCargo.setClaimId(claimNumber);
			claimParmsCargo.setCurrentInd('A');			
			bvclaimColl.setCargo(claimParmsCargo);
			viewClaimCargos = (BvClaimRecoveryCargo[]) bvclaimColl.select(FINDBYCLAIMID);
			}		
			return viewClaimCargos;
		} catch (Exception ae) {			
			throw new RecoveryException("Error in getting data from BvClaimRecovery:"+ae.getMessage());
		}
	}
	
	/**
	 * 
	 * @param claimId 
	 * @param claimStatus     
	 * @return BvClaimCargo[]
	 * @throws RecoveryException
	 */
	public BvClaimCargo[] getClaimRecordForStatus(String claimId, String claimStatus) throws RecoveryException {
		
		BvClaimCargo[] claimCargos = null;
		claimColl = new BvClaimCollection();
		BvClaimCargo params = new BvClaimCargo();	
		params.setClaimId(claimId);
		params.setStatusCd(claimStatus);
		
		claimColl.setCargo(params);
		
		try {
			// Rows must match both claim id and status; updateBvClaim treats a null or empty
			// result as a new status and takes its insert branch.
			claimCargos = (BvClaimCargo[])claimColl.select("getClaimRecordForStatus");	
				} catch (Exception e) {
			throw new RecoveryException("Error in getting data from Bv Claim:"+e.getMessage());
		}	
		
		return claimCargos;
	}
	/**
	 * Method to find duplicate InTrigger records for TOP process
	 * @param cargo
	 * @return InTriggerTableCargo[] 
	 * 
	 */
	public InTriggerTableCargo[]findDuplicateTOPTrigger(InTriggerTableCargo cargo){
		// Lookup errors are swallowed and leave the result null, so callers cannot tell a failed
		// query from no match.
		InTriggerTableCargo[] results =null;
		
		InTriggerTableCollection coll=new InTriggerTableCollection();
		coll.setCargo(cargo);
		
		try {
			results=(InTriggerTableCargo[]) coll.select("findByTriggerCdForTOP");
		} catch (ApplicationException e) {
			
		} catch (FrameworkException e) {
			
		}		
		// An empty array is turned into null, so callers need only a null check.
		if(results!=null && results.length>0){
			return results;	
		}		
		return null;
	}
	/**
	 * @param triggerCode
	 * @param viewClaimCargo 
	 */
	public void populateInTriggerCollection( String triggerCode, VBvClaimCargo viewClaimCargo){
		BvClaimLiableIndvCargo[] liableIndvs = null;
		// A null or empty trigger code does nothing.
		if(null !=triggerCode && !"".equalsIgnoreCase(triggerCode)){
			
			 // With no liable individuals, or a failed lookup, the loop never runs and nothing is
			 // inserted.
			 liableIndvs= getLiableIndvs(viewClaimCargo);
			InTriggerTableCargo cargo = null; 
			if(null !=liableIndvs && liableIndvs.length >0){
				// One IN_TRIGGER row per liable individual, each with the same case number and
				// trigger code but that individual's id and claim id.
				for(BvClaimLiableIndvCargo liableCargo:liableIndvs){
			
			cargo = new InTriggerTableCargo();			
			cargo.setCaseNum(viewClaimCargo.getT2CaseNum());			
			cargo.setIndvId(liableCargo.getIndvId());
			cargo.setProcessFlag('N');			
			cargo.setProgFsSw('Y');
			cargo.setInterfaceNameCd("TOP");
			cargo.setTriggerCd(triggerCode); 
			cargo.setProgramCd("FS");
			// The begin date is the current framework calendar timestamp, taken again for each
			// individual.
			cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
			cargo.setClaimId(liableCargo.getClaimId());
			
			// Only these four codes lead to an insert, and only when findDuplicateTOPTrigger finds
			// no matching row; because that lookup returns null on error, a failed check also
			// leads to an insert.
			if("TOP10".equalsIgnoreCase(triggerCode)||
			   "TOP20".equalsIgnoreCase(triggerCode)||
			   "TOP70".equalsIgnoreCase(triggerCode)||
			   "TOP80".equalsIgnoreCase(triggerCode)){
				
				// Check if a matching TOP trigger record already exists
				InTriggerTableCargo[] existingRecords = findDuplicateTOPTrigger(cargo);
				
				if(null==existingRecords || existingRecords.length <=0)	{	
					
					// TOP70 and TOP80 rows get referral indicator A when no referral record exists
					// for the cargo and U when one does; TOP10 and TOP20 leave it unset.
					if("TOP70".equalsIgnoreCase(triggerCode)||
							   "TOP80".equalsIgnoreCase(triggerCode)){
						// Check for an existing referral record for TOP70 or TOP80
						
						InTriggerTableCargo[] existingRecForRefInd = findRefIndforTOP(cargo);
						
						if(null == existingRecForRefInd || existingRecForRefInd.length <=0)	{							
							cargo.setReferralInd('A');	
						}else{
							cargo.setReferralInd('U');							
						}
					}
					
					InTriggerTableCollection intriggerCollection = new InTriggerTableCollection(); 
					intriggerCollection.clear();
					intriggerCollection.add(cargo);
					// A failed insert stops the loop and is reported to the caller.
					try {
						// A failed insert throws RuntimeException, which ends the loop, so later
						// individuals get no row.
						intriggerCollection.insert();
					}catch (ApplicationException e) {						
						throw new RuntimeException("Error while inserting TOP trigger "+e.getMessage(), e);
					} catch (FrameworkException e) {						
						throw new RuntimeException("Error while inserting TOP trigger "+e.getMessage(), e);
					}					
					
				}
				
			}			
		}
			}
		}
	}
	/**
	 * Same pattern as findDuplicateTOPTrigger: swallowed errors and empty results both return
	 * null, which populateInTriggerCollection reads as no referral record and so sets indicator A.
	 */
	public InTriggerTableCargo[] findRefIndforTOP(InTriggerTableCargo cargo){
		
		InTriggerTableCargo[] results =null;		
		InTriggerTableCollection coll=new InTriggerTableCollection();
		coll.setCargo(cargo);
		
		try {
			results=(InTriggerTableCargo[]) coll.select("findRefIndforTOP");
		}catch (ApplicationException e) {		
			
		} catch (FrameworkException e) {			
			
		}		
		if(results!=null && results.length>0){
			return results;	
		}		
		return null;
	}
	/**
	 * Get all the individuals who are liable for the claim
	 * @param viewClaimCargo
	 * @return
	 */
	private BvClaimLiableIndvCargo[] getLiableIndvs(VBvClaimCargo viewClaimCargo) {
	
		// Only individuals with liable switch Y on the view row's claim id are returned; errors
		// and empty results both give null.
		BvClaimLiableIndvCargo params = new BvClaimLiableIndvCargo();
		params.setClaimId(viewClaimCargo.getT1ClaimId());
		params.setLiableSw('Y');
		BvClaimLiableIndvCargo[] results =null;
		
		BvClaimLiableIndvCollection coll=new BvClaimLiableIndvCollection();
		coll.setCargo(params);
		
		try {
			results=(BvClaimLiableIndvCargo[]) coll.select("findByLiableClmIdSwY");
		} catch (ApplicationException e) {		
			
		} catch (FrameworkException e) {			
			
		}		
		if(results!=null && results.length>0){
			return results;	
		}		
		return null;
	}
	/**
	 * Creates task 132 when the claim became delinquent within the last 30 days, the case program
	 * status is TN and the outstanding balance is more than 0 and at most 25.
	 * @param recoveryCargo
	 * @param claimCargo
	 * @throws RecoveryException 
	 */
	public void generateTask( BvClaimRecoveryCargo recoveryCargo,
			BvClaimCargo claimCargo ) throws RecoveryException {
		
		boolean deliquentCondition = false;
		boolean caseClosed = false;
		boolean amountCheck = false;
		// Example: a delinquency date 10 days ago plus 30 days lands 20 days ahead, after now, so
		// the delinquency test passes; a date 31 days ago fails.
		Timestamp currentDate = FwCalendar.getInstance().getDate().getTimestamp();
		if(claimCargo != null && claimCargo.getDelinquencyTypeSw() != 0 &&
				claimCargo.getDelinquencyTypeSw() == 'Y'
				&& claimCargo.getDelinquencyDt() != null &&
				(BvUtils.addDays(claimCargo.getDelinquencyDt(), 30)).after(currentDate))
			{
				deliquentCondition = true;
		}
		// Program status comes from the current case-program row for the claim's case and program,
		// and is null when there is none.
		String programStatusCd = getCaseRecords(claimCargo.getCaseNum(),claimCargo.getProgramCd());
		if(programStatusCd != null && 
				programStatusCd.equalsIgnoreCase("TN"))
		{
				caseClosed = true;
		}
		// Example: balances of 0.01 and 25.00 pass, while 0.00 and 25.01 fail.
		if(recoveryCargo != null && recoveryCargo.getOutstandingBalanceAmt() > 0.0
				&& recoveryCargo.getOutstandingBalanceAmt() <= 25)
		{
			amountCheck = true;
		}
		// All three conditions must hold; otherwise no task is created and nothing is reported.
		if(deliquentCondition && caseClosed && amountCheck)
		{
			createTask(claimCargo.getClaimId(),claimCargo.getCaseNum(),"132");
		}
	}
	
	/**
	 * 
	 * @param caseNum
	 * @param progCd
	 */
	public String getCaseRecords(long caseNum, String progCd) throws RecoveryException{
		
		DcCaseProgramCargo[] dcCaseProgramCargos = { new DcCaseProgramCargo() };
		DcCaseProgramCargo[] dcProgramCargos =null;
		dcCaseProgramCargos[0].setCaseNum(caseNum);
		dcCaseProgramCargos[0].setProgCd(progCd);
		
		DcCaseProgramCollection dcCaseProgramCollection = null;
		try	{	 	
			if(dcCaseProgramCollection == null)
				dcCaseProgramCollection	= new DcCaseProgramCollection();
			
			// Criteria go as a one-element array; only the first returned row's program status is
			// used.
			dcProgramCargos = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCasePgmCurrRec", dcCaseProgramCargos);
			
		} catch (Exception ae) {			
			throw new RecoveryException("Error in getting data from DcCaseProgram :"+ae.getMessage());
		}
		if(dcProgramCargos != null && dcProgramCargos.length > 0 )
		{
			return  dcProgramCargos[0].getProgStatusCd();
		}
		return null;
		
	}
	
	/**
	 * Task creation 
	 * @param claimID
	 * @param caseNum
	 * @param taskId
	 */
	private void createTask(String claimID, long caseNum,String taskId){
		
		TmITasks taskManager = TmTaskManager.getInstance();
		// Task parameters are the case number as text, the claim id as the single placeholder
		// value, and the task id.
		Map taskParams = new HashMap();
		ArrayList placeValue = new ArrayList();
		taskParams.put("CaseAppNumber", String.valueOf(caseNum));			   
		placeValue.add(claimID);
		taskParams.put("PlaceHolders", placeValue);
		taskParams.put("TaskId", taskId);
		
		
		try{
			// Task creation failures are printed and swallowed, so generateTask and its callers
			// never see them.
			taskManager.createTasks(taskParams);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * @param claimNumber
	 * @return
	 * @throws RecoveryException
	 */
	public BvClaimRecoveryCargo[] getRecoveryDetails(String claimNumber) throws RecoveryException { 
		// Cargo to set Select Criteria for Select Query
		BvClaimRecoveryCargo recoveryParmsCargo = new BvClaimRecoveryCargo();
		BvClaimRecoveryCargo [] recoveryCargos = null ;
		
		try {
			BvClaimRecoveryCollection recoveryColl = new BvClaimRecoveryCollection();
			if(claimNumber !=null)
				
			{
				// Only the claim id is set, with no current indicator, unlike getRecoveryRecords,
				// which also filters on 'A'.
				recoveryParmsCargo.setClaimId(claimNumber);			
				recoveryColl.setCargo(recoveryParmsCargo);
				recoveryCargos = (BvClaimRecoveryCargo[]) recoveryColl.select(FINDBYCLAIMIDTRANSACTIONS);
			}		
			return recoveryCargos;
		} catch (Exception ae) {
			
			throw new RecoveryException("Error in getting data from BvClaimRecovery:"+ae.getMessage());
		}
	}
}
