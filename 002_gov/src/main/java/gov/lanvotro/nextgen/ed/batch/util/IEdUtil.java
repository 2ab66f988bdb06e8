package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.FinDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Eligibility determination operations. Most of them report failures as EDBCException. The
 * run-level operations that take a criteria map declare ApplicationException and
 * FrameworkException instead, and all of them except rebuildEDG also declare SQLException.
 */
public interface IEdUtil {

	/**
	 * Operation performEDBCNRFV
	 * Executes the Eligibility Determination engine in the notice reason feedback verion for non spenddown
	 * 
	 */
	public boolean performEDBCNRFV(Map  criteria)
		throws ApplicationException, FrameworkException, SQLException;
	
	/**
	 * Operation rebuildEDG
	 * Rebuilds the EDG
	 * 
	 */
	public void rebuildEDG(Map  criteria)
		throws ApplicationException, FrameworkException;
	

	/**
	 * Operation performSpendDownEDBC
	 * Get the Spenddown Results for Eligibility Determination process
	 * 
	 */
	public void performSpendDownEDBC(EdEligibilityCargo  eligibilityCargo, Map  criteria)
		throws ApplicationException, FrameworkException, SQLException;
	

	/**
	 * Operation checkVCLDueDtMakeVoid
	 * Set the Verification Checklist due date to skip and flag iteslf to void
	 * 
	 */
	public void checkVCLDueDtMakeVoid(EgDataHandler  edgHandler)
		throws EDBCException;
								

	/**
	 * Operation detEdVerificationChecklistFiltered
	 * Determines the filtered verification check list
	 * 
	 */
	public void detEdVerificationChecklistFiltered(EgDataHandler  edgHandler, long  oldEDGNum,boolean isNT,boolean isWindowExpiry)
		throws EDBCException;
	

	
	/**
	 * Operation determineEdDetails
	 * Get the Range of Eligibility Determination details to work with
	 * 
	 */
	public EligDetail determineEdDetails(HashMap  params, EligDetail currentEligRecord,EligDetail[] processedEligDetails)
		throws EDBCException,GenericValidationException,RulesException,ApplicationException,RecoveryException,Exception;
	
	
	/**
	 *  Operation detParamsForEDBCEndProcess
	 *  Sets the paramets required for EDBC end process
	 */
	public HashMap detParamsForEDBCEndProcess(EligDetail[] cachedEdDetails,EligDetail currentProcessRange)
		throws EDBCException;
	
												
	/**
	 * Operation validRecordForPrevMth
	 * Get the prev month edg for edg history
	 * 
	 */
	public EligDetail validRecordForPrevMth(EligDetail[] cachedDetails,EdEligibilityCargo edCargo)
		throws EDBCException;
	
	
	/**
	 * Operation detSpendDownCgEligRsltCd
	 * Get Case Eligibility Result Code for SpendDown Run
	 * 
	 */
	public void detSpendDownCgEligRsltCd(EdEligibilityCargo  edCargo)
		throws EDBCException;
	

	/**
	 * Operation detSpendDownBenefitStatus
	 * Determine Benefit Status Code for SpendDown Run
	 * 
	 */
	public void detSpendDownBenefitStatus(EdEligibilityCargo  edCargo)
		throws EDBCException;
	
	/**
	 * Returns nothing, so the outcome is written onto currentEdCargo. historyEdCargo is passed in
	 * alongside it.
	 */
	public void detSpendDownCgStatusCd(EdEligibilityCargo  currentEdCargo,EdEligibilityCargo[] historyEdCargo)
		throws EDBCException;
	/**
	 * Takes the same inputs as detSpendDownCgStatusCd and also returns nothing.
	 */
	public void detSpendDownEdEligBegDt(EdEligibilityCargo  currentEdCargo,EdEligibilityCargo[] historyEdCargo)
		throws EDBCException;
	

	/**
	 * Operation detSpendDownEdEligEndDt
	 * Determine Edg End Date for SpendDown Run
	 * 
	 */
	public void detSpendDownEdEligEndDt(EdEligibilityCargo  currentEdCargo,EdEligibilityCargo[] historyEdCargo)
		throws EDBCException;
	

	/**
	 * Operation detSpendDownEligNoticeRsn
	 * Spawns a SpendDown notice reason
	 * 
	 */
	public EdEligNoticeReasonsCargo detSpendDownEligNoticeRsn(EdEligNoticeReasonsCargo[] edgNRArray,EdEligibilityCargo  eligibilityCargo)
		throws EDBCException;
	
	/**
	 * Operation detSpendDownEstEligEndDt
	 * Determines the Estimate End Date for SpendDown Run
	 * 
	 */
	public void detSpendDownEstEligEndDt(EdEligibilityCargo  currentEdCargo)
		throws EDBCException;

	
	
	/**
	 * Operation detSpendDownIndvEligBegDt
	 * Determine Individual Begin Date for current Individual Eligibility record
	 * 
	 */
	public void detSpendDownIndvEligBegDt(EdEligibilityCargo  currentEdCargo,EdIndvEligibilityCargo currentIndvEligCargo, 
						EdIndvEligibilityCargo  previousIndvEligCargo)
		throws EDBCException;

	

	/**
	 * Operation detSpendDownIndvEligEndDt
	 * Determine Individual End Date for current Individual Eligibility record
	 * 
	 */
	public void detSpendDownIndvEligEndDt(EdEligibilityCargo  currentEdCargo,EdIndvEligibilityCargo currentIndvEligCargo, 
								EdIndvEligibilityCargo  previousIndvEligCargo)
		throws EDBCException;
	

	/**
	 * Operation detSpendDownIndvEligRsltCd
	 * Get Individual Eligibility Result Code for SpendDown Run
	 * 
	 */
	public void detSpendDownIndvEligRsltCd(EdEligibilityCargo  edCargo,EdIndvEligibilityCargo indvEdIndvEligCargo)
		throws EDBCException;
	

	/**
	 * Operation detDeniedEdgForSpendDown
	 * Determines if the passed in EDG is part of the dataHandler's Denied list, to warrant spenddown.
	 * 
	 */
	public void detDeniedEdgForSpendDown(EgDataHandler  edgHandler,EdEligibilityCargo  edCargoSpendDown)
		throws EDBCException;
	

	/**
	 * Operation detMaxEDM
	 * Gets the Maximum Eligibility determination date for a month
	 * 
	 */
	public Timestamp detMaxEDM(EligDetail[] eligDetails)
		throws EDBCException;

    /**
     * Operation detMinEDM
     * Gets the Minimum Eligibility determination date for a month
     * 
     */
    public Timestamp detMinEDM(EligDetail[] eligDetails)
        throws EDBCException;
            

	/**
	 * Operation detEdgNums
	 * Makes a Array for all the edg Numbers in the passed month
	 * 
	 */
	public Long[] detEdgNums(EligDetail[] eligDetails)
		throws EDBCException;
		

	/**
	 * Operation detProgramCd
	 * Determines the program codes of the passed detail
	 * 
	 */
	public HashMap detProgramCd(EligDetail cachedDetail)
		throws EDBCException;
	

	/**
	 * Operation detRequestDtForProgCd
	 * Determines the request date for the passed program code
	 * 
	 */
	public void detRequestDtForProgCd(EgDataHandler  edgHandler,String edbcPgmCd)
		throws EDBCException;
	

	/**
	 * Operation makeEdgArrays
	 * Make a Array containing edgNums 
	 */
	public Long[] makeEdgArrays(EligDetail[] eligDetails,String runMode);
		

	
    /**
     * Operation detEdIndvServDtlsEndProcess
     * Resets the Individual is Processed flag
     * 
     */
    public void detEdIndvServDtlsEndProcess(EligDetail currentEDM)
        throws EDBCException;
            
   
	/**
	 * The connection is passed in by the caller rather than obtained inside. Because Exception is
	 * among the declared throws, every caller must handle a generic checked exception.
	 */
	public void performWaiverAdjustments(String runMode, EligDetail[] currentProcessRangeArray, EligDetail[] cachedEdDetails, DcCaseProgramCargo caseProg, EgDataHandler originalEdgHandler, NFDataHandler originalNfdHandler,HashMap edbcParameters,String userId,String caseRunMode,Connection conn) throws EDBCException,GenericValidationException,RulesException,ApplicationException,RecoveryException,Exception;
	
	/**
	 * Takes no input, and the raw HashMap it returns carries no key or value types.
	 */
	public HashMap populateWaiverHMTPCodes();
	
	/**
	 * Takes an array of eligibility records together with the same criteria map and the same
	 * exceptions as performSpendDownEDBC.
	 */
	public void performAllSpendDown(EdEligibilityCargo[] originalArray,Map  criteria)
	throws ApplicationException, FrameworkException, SQLException;
	
	/**
	 * Declares no checked exception, unlike the other single-cargo det methods here.
	 */
	public void detEDBCActionCdForNonHistorical(EdEligibilityCargo  edCargo);
	
public void  appendEligDetailProcessed(EligDetail eligDetail, EgDataHandler originalEdgHandler);
	
	/**
	 * Also declares no checked exception.
	 */
	public void detBenefitStatusFromLastAuth(EgDataHandler originalEdgHandler);
	
	public void  detBenefitStatus(EdEligibilityCargo currentRequest, EdEligibilityCargo[] allExistingEligRecords, EgDataHandler originalEdgHandler, boolean isNT)
	    throws EDBCException;

	public void detCgEligRsltCd(EdEligibilityCargo requestEligCargo, EdIndvEligibilityCargo[] indvEligCargoArray, DcCaseProgramCargo caseProg,
			EdEligibilityCargo prevRecord, EdEligibilityCargo futureRecord_FromDB, EdEligNoticeReasonsCargo edNRESTM_fromDb, EgDataHandler originalEdgHandler, EligDetail[] currentProcessRangeArray)
				throws EDBCException ;
	
	/**
	 * Has no parameters and no return value. Apart from side effects, it either returns normally
	 * or throws GenericValidationException.
	 */
	public void providerPaymentException() throws GenericValidationException ;
	
	public void adjustVerificationCheckList(ArrayList verificationChecklistList, EligDetail currentProcessRange)
	        throws EDBCException;
	
	
	/**
	 * Builds a raw HashMap from the cached details array.
	 */
	public HashMap mapEdgesToTps(EligDetail[] cachedEdDetailsArray);
	
	/**
	 * newEdgNum is a primitive long, so it can never be null.
	 */
	public void modifyDataForSTFS(Map params, long newEdgNum,
			Connection conn, User userObject, String caseRunMode)
			throws EDBCException, GenericValidationException;
	
	
			
	public void adjustEDGStatus(FinDataHandler hm, EgDataHandler edgHandler, EligDetail currentProcessRange,ArrayList edgProcessedCheCd,EligDetail previousEligDetail,ArrayList previousEdgProcessedCheCd) throws EDBCException;
	
	/**
	 * Declares Exception, so callers must wrap even this boolean check.
	 */
	public boolean isDCHBusinessFunctionsUser (User userObject) throws Exception;
	
}
