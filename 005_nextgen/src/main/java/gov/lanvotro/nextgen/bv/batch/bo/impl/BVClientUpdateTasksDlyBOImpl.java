/*
 * Daily batch business object that finds claims needing a follow-up task and passes them to
 * BvCommonBO.createTask. getRecordsForTaskId picks a path from the TaskId parameter. For "127" it
 * reads pending claims as of asOfDate and groups them per case into a program and claim string.
 * For "128" it reads SNAP claims with no recovery plan, drops those that already have a task, and
 * keeps those whose notice date plus an error-type grace period falls before asOfDate. Every
 * method reads the same parameter map, which must carry TaskId, asOfDate and jobId, and the entry
 * method records failures as batch exception records instead of propagating them.
 */
package gov.lanvotro.nextgen.bv.batch.bo.impl;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVClientUpdateTasksDlyBO;
import gov.lanvotro.nextgen.bv.batch.businessobject.BvCommonBO;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Exposed as an injectable bean; it holds no mutable fields, and all working state lives in locals
 * and the caller's parameter map.
 */
@Named
public class BVClientUpdateTasksDlyBOImpl implements BVClientUpdateTasksDlyBO {
	private static final Logger LOGGER = LoggerFactory.getLogger(BVClientUpdateTasksDlyBOImpl.class);
	
	private static final String CLASS_NAME = "BVClientUpdateTasksDlyBOImpl";

	private static final String ERRORWHILEFETCHINGFORFOTASK = "Excepton occurred while fetching claims for the Task";
	private static final String ERRORWHILECREATINGTASK = "Excepton occurred while creating Recovery Task";
    /**
     * Task id that selects the pending-overpayment path; it is matched case-insensitively against
     * the TaskId parameter.
     */
    private static final String AUTHORIZE_PENDING_OVERPAYMENT = "127";
    /**
     * Task id that selects the recovery-method path; because it differs from the id above, one
     * call runs at most one of the two branches.
     */
    private static final String SETUP_RECOVERY_METHOD = "128";
	
	@Override
	public void getRecordsForTaskId(Map<String, Object> parameterMap) throws GenericBatchException {
		// A missing TaskId gives null here, and the NullPointerException at the first comparison
		// is caught by the generic handler below and recorded under BUS004-2.
		String taskId = (String)parameterMap.get("TaskId");
		
		VBvClaimCargo[] claimCargo = null;
		// Starts empty and is replaced by whichever branch runs; the two branches fill it with
		// different key meanings.
		Map<Long, String> caseProgramMap = new HashMap<Long, String>();
		
		BvCommonBO bo = new BvCommonBO(null);
		
    	// Fetch the claims for the task, group them and create the tasks
    	
		try
		{
	    	if(taskId.equalsIgnoreCase(AUTHORIZE_PENDING_OVERPAYMENT)) {
				claimCargo = getClaimsNotAuthorized(parameterMap);
				// A null or empty result skips createTask, so a day with no matching claims
				// creates no tasks.
				if(claimCargo != null && claimCargo.length > 0)
				{
					// Here the map is keyed by case number, with the value listing program and
					// claim pairs for that case.
					caseProgramMap = splitClaimsBasedOnCase(claimCargo);
					bo.createTask(caseProgramMap, parameterMap);
				}
	    	}
	    	
	    	if(taskId.equalsIgnoreCase(SETUP_RECOVERY_METHOD)) {
				claimCargo = getClaimsWithNoPlan(parameterMap);
				if(claimCargo != null && claimCargo.length > 0)
				{
					// Here the map is keyed by claim id, with the case number as a string value,
					// which is the reverse of the layout used in the branch above.
					caseProgramMap = checkNoticeSentDate(claimCargo, parameterMap);
					bo.createTask(caseProgramMap, parameterMap);
				}
	    	}
		}
		catch(ApplicationException ae)
        {
            // ApplicationException is recorded with the BUS004-1 code, the description looked up
            // from BATCHEXCEPTIONS, the exception message appended, and the jobId with its hyphens
            // removed.
            LOGGER.debug("Inside " + CLASS_NAME +" :  getRecordsForTaskId() method",ae);
			try {
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"),(Timestamp)parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME,
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
								"BATCHEXCEPTIONCD"),FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
									"EXCEPTIONDESC"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
											"EXCEPTIONDESC") + " : " +ae.getMessage(), parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			} catch (Exception e) {
				// A failure while writing the exception record is only logged, so the method still
				// returns normally.
				LOGGER.error("Error while inserting exception "+e.getMessage());
			}
			
        }catch(RecoveryException re)
        {
            // A read failure inside the helpers is first recorded there under BUS004-1 and then
            // reaches this handler as a RecoveryException, where it is recorded a second time
            // under BUS004-2.
            LOGGER.debug("Inside " + CLASS_NAME +" :  getRecordsForTaskId() method",re);
			try {
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"),(Timestamp)parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME,
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-2",
								"BATCHEXCEPTIONCD"),FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-2",
									"EXCEPTIONDESC"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-2",
											"EXCEPTIONDESC") + " : " +re.getMessage(), parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			} catch (Exception e) {
				LOGGER.error("Error while inserting exception "+e.getMessage());
			}
			
        }catch(Exception e)
        {
            // This handler covers everything else, including NumberFormatException from claim id
            // parsing and NullPointerException from missing parameters, and records it under
            // BUS004-2.
            LOGGER.debug("Inside " + CLASS_NAME +" :  getRecordsForTaskId() method",e);
			try {
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"),(Timestamp)parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME,
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-2",
								"BATCHEXCEPTIONCD"),FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-2",
									"EXCEPTIONDESC"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-2",
											"EXCEPTIONDESC") + " : " +e.getMessage(), parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			} catch (Exception e1) {
				LOGGER.error("Error while inserting exception "+e1.getMessage());
			}
			
        }
			
	}	
	
    /**
     * Runs the named query findPendingClaimsByDate with asOfDate as its only bind value and may
     * return null or an empty array, which the caller checks. Both framework exception types are
     * recorded under BUS004-1 and then rethrown as RecoveryException with the original message
     * appended.
     */
    private VBvClaimCargo[] getClaimsNotAuthorized(Map<String, Object> parameterMap) throws RecoveryException, GenericBatchException
    {

	    Timestamp asOfDate = (Timestamp)parameterMap.get("asOfDate");
	    VBvClaimCargo[] resultSet = null;
	    VBvClaimCollection claimCollection = new VBvClaimCollection();
		Object[] obj = {asOfDate};

	    try {
	    	resultSet = 	(VBvClaimCargo[]) claimCollection.select("findPendingClaimsByDate",obj);
	    	return resultSet;
	    	
	    } catch(ApplicationException ae){
			try {
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"),(Timestamp)parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME,
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
								"BATCHEXCEPTIONCD"),FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
									"EXCEPTIONDESC"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
											"EXCEPTIONDESC") + " : " +ae.getMessage(), parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			} catch (Exception e) {
				LOGGER.error("Error while inserting exception "+e.getMessage());
			}
			
	    	throw new RecoveryException("Error While reading from V_BV_CLAIM" +ae.getMessage() );
        }catch(FrameworkException fe){
			try {
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"),(Timestamp)parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME,
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
								"BATCHEXCEPTIONCD"),FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
									"EXCEPTIONDESC"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
											"EXCEPTIONDESC") + " : " +fe.getMessage(), parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			} catch (Exception e) {
				LOGGER.error("Error while inserting exception "+e.getMessage());
			}
			
	    	throw new RecoveryException("Error While reading from V_BV_CLAIM" +fe.getMessage() );
        }
	    
    }

    /**
     * Same shape as getClaimsNotAuthorized, but runs findSNAPClaimsWithNoRecoveryPlan with
     * asOfDate as the bind value.
     */
    private VBvClaimCargo[] getClaimsWithNoPlan(Map<String, Object> parameterMap) throws RecoveryException, GenericBatchException
    {

	    Timestamp asOfDate = (Timestamp)parameterMap.get("asOfDate");
	    VBvClaimCargo[] resultSet = null;
	    VBvClaimCollection claimCollection = new VBvClaimCollection();
		Object[] obj = {asOfDate};

	    try {
	    	resultSet = 	(VBvClaimCargo[]) claimCollection.select("findSNAPClaimsWithNoRecoveryPlan",obj);
	    	return resultSet;
	    	
	    } catch(ApplicationException ae){
			try {
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"),(Timestamp)parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME,
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
								"BATCHEXCEPTIONCD"),FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
									"EXCEPTIONDESC"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
											"EXCEPTIONDESC") + " : " +ae.getMessage(), parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			} catch (Exception e) {
				LOGGER.error("Error while inserting exception "+e.getMessage());
			}
			
	    	throw new RecoveryException("Error While reading from V_BV_CLAIM" +ae.getMessage() );
        }catch(FrameworkException fe){
			try {
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"),(Timestamp)parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME,
						FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
								"BATCHEXCEPTIONCD"),FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
									"EXCEPTIONDESC"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-TASKS-DLY-BUS004-1",
											"EXCEPTIONDESC") + " : " +fe.getMessage(), parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			} catch (Exception e) {
				LOGGER.error("Error while inserting exception "+e.getMessage());
			}
			
	    	throw new RecoveryException("Error While reading from view V_BV_CLAIM" +fe.getMessage() );
        }
	    
    }
    /**
     * Builds one comma-joined string per case in input order. For claims (case 100, SNAP, 1),
     * (100, SNAP, 2) and (100, CASH, 3), the value grows as "SNAP-1", then "SNAP-1,SNAP-2", then
     * "SNAP-1,SNAP-2,CASH-3".
     */
    private HashMap<Long, String> splitClaimsBasedOnCase(VBvClaimCargo[] claimCargo) 
    {
		HashMap<Long, String> caseProgram = new HashMap<Long, String>();
    	for(int i=0;i<claimCargo.length;i++)
    	{
    		long caseNum = claimCargo[i].getT2CaseNum();
    		String programCd = claimCargo[i].getT1ProgramCd();
    		
    		String claimId = claimCargo[i].getT1ClaimId();
    		
    		if(caseProgram.containsKey(caseNum))
    		{
    			// The comparison is made against the whole accumulated string, not the last
    			// program code, and equalsIgnoreCase returns false for a null program code, which
    			// is then appended as "null".
    			if(!caseProgram.get(caseNum).equalsIgnoreCase(programCd)) {
    				caseProgram.put(caseNum, caseProgram.get(caseNum)+","+programCd+"-"+claimId);
    			}
    			else {
    				caseProgram.put(caseNum, caseProgram.get(caseNum)+",-"+claimId);
    			}
    		}
    		else {
    			// The first claim seen for a case starts the string as program, hyphen, claim id.
    			caseProgram.put(caseNum, programCd+"-"+claimId);
    		}
    	}
    	
    	return caseProgram;
    }

    /**
     * A null claim array yields an empty map. Throws Exception so that NumberFormatException from
     * Long.valueOf on a non-numeric claim id, or a RecoveryException from a lookup, reaches the
     * caller's handlers.
     */
    private Map<Long, String> checkNoticeSentDate(VBvClaimCargo[] claimCargo, Map<String, Object> parameterMap) throws Exception
    {
    	Timestamp noticeSentDate = null;
	    Timestamp asOfDate = (Timestamp)parameterMap.get("asOfDate");

    	String claimId = null;
    	Map<Long, String> caseClaim = new HashMap<Long, String>();
    	
    	boolean generateTasks = false;
    	boolean taskExistForClaim = false;
    	
    	BvCommonBO bo = new BvCommonBO(null);

		//Call fetch method and use condition to see if Task already exists for this ClaimID
		if(claimCargo != null)
		{
			for(int i=0;i<claimCargo.length;i++)
			{

				// Skip the claim if a task is already open for it
				claimId = claimCargo[i].getT1ClaimId(); 

				// A task already open for this claim under the same TaskId skips the claim, so
				// reruns on later days do not create duplicates.
				taskExistForClaim = bo.checkTasksExistForClaim(claimId,(String) parameterMap.get("TaskId"));

				if(!taskExistForClaim)
				{
					// The notice date comes from a sent notice for the claim; the manual-notice
					// lookup below is only tried when this is null or the error type is missing.
					noticeSentDate = getNoticeDate(claimId);
					
					if(noticeSentDate != null && claimCargo[i].getErrorTypeCd() != null)
					{
						// generateTasks is overwritten for each claim and only read on the next
						// line, so no earlier claim's result carries over.
						generateTasks = checkErrorTypeNoticeSentPeriod(claimCargo[i].getErrorTypeCd(),noticeSentDate,asOfDate);
						if(generateTasks)
				            caseClaim.put(Long.valueOf(claimCargo[i].getT1ClaimId()), String.valueOf(claimCargo[i].getT2CaseNum()));
					}
					else
					{
						// This branch is also reached when a notice exists but the error type is
						// null; the inner check then still fails, so the claim is not added.
						noticeSentDate = checkIfNoticeGeneratedManually(claimId);
						if(noticeSentDate != null && claimCargo[i].getErrorTypeCd() != null)
						{
							generateTasks = checkErrorTypeNoticeSentPeriod(claimCargo[i].getErrorTypeCd(),noticeSentDate,asOfDate);
							if(generateTasks)
					            caseClaim.put(Long.valueOf(claimCargo[i].getT1ClaimId()), String.valueOf(claimCargo[i].getT2CaseNum()));
						}

					}

				}
			}
		
		}
		
		return caseClaim;
    }
    
    /**
     * Runs findSentNoticeOfClaim by claim id and returns the original print date of the first row,
     * so the query's row order decides which notice counts. It returns null when there are no
     * rows, and wraps read failures in RecoveryException without writing an exception record.
     */
    private Timestamp getNoticeDate(String claimId) throws RecoveryException{

    		Timestamp noticeDate = null;
    		VCoRequestCargo[] noticeCargo = null;
    		VCoRequestCollection noticeCollection=new VCoRequestCollection();
    		
    		Object[] obj = {claimId};
    		
    		 try {
    		    	noticeCargo = (VCoRequestCargo[])	noticeCollection.select("findSentNoticeOfClaim",obj);
    		    } catch(ApplicationException ae){
    		    	throw new RecoveryException("Error While reading from V_CO_REQUEST "+ ae.getMessage());
    		    }catch(FrameworkException fe){
    		    	throw new RecoveryException("Error While reading from V_CO_REQUEST "+ fe.getMessage());
    		    }
    		    
    		    if(noticeCargo != null && noticeCargo.length > 0)
    		    {
    		    	 noticeDate = noticeCargo[0].getOrigPrintDt();
    		    }
    		    
    		    return noticeDate;
    }

    private Timestamp checkIfNoticeGeneratedManually(String claimId) throws RecoveryException{

		Timestamp noticeDate = null;
		BvClaimHeaderCargo[] headerCargo = null;
		BvClaimHeaderCollection headerCollection = new BvClaimHeaderCollection();
		// A one-element cargo array carries the claim id as the search criteria for findByClaimId.
		BvClaimHeaderCargo[] cargo = {new BvClaimHeaderCargo()};

		VCoRequestCargo[] noticeCargo = null;
		VCoRequestCollection noticeCollection=new VCoRequestCollection();
		
		// Look up the claim header by claim id
		cargo[0].setClaimId(claimId);
		 try {
			headerCargo = (BvClaimHeaderCargo[])headerCollection.select("findByClaimId",cargo);
			if (headerCargo != null  && headerCargo.length > 0)
			{
				// The first header's create date and case number are the bind values for the
				// manual-notice query.
				Object[] obj = {headerCargo[0].getCreateDt(),headerCargo[0].getCaseNum()};
		    	noticeCargo = (VCoRequestCargo[])	noticeCollection.select("findManuallySentNotice",obj);
		    	if(noticeCargo != null && noticeCargo.length > 0) {
		    		// Uses the print date here, where getNoticeDate uses the original print date.
		    		noticeDate = noticeCargo[0].getPrintDt();
		    	}
			}
		    
		    } catch(ApplicationException ae){
		    	throw new RecoveryException("Error While reading from BV_CLAIM_HEADER OR V_CO_REQUEST "+ ae.getMessage());
		    }catch(FrameworkException fe){
		    	throw new RecoveryException("Error While reading from BV_CLAIM_HEADER OR V_CO_REQUEST "+ fe.getMessage());
		    }
		    

		  
		    return noticeDate;
    }

    /**
     * Grace periods are 30 days for AE, 20 for CE and 10 for FR or IP, and any other type returns
     * false. The codes are distinct, so at most one branch applies. Callers pass a non-null error
     * type because equalsIgnoreCase is called on it.
     */
    private boolean checkErrorTypeNoticeSentPeriod(String errorType, Timestamp noticeSentDate,Timestamp asOfDate) {
    	
    	boolean generateTasks = false;
    	
    	if(errorType.equalsIgnoreCase("AE"))
    	{
    		// The test is strict, so if addDays shifts by whole days, an AE notice printed on day
    		// 1 qualifies only when asOfDate is later than day 31.
    		if(BvUtils.addDays(noticeSentDate, 30).before(asOfDate))
    			generateTasks = true;
    	} 
    	if(errorType.equalsIgnoreCase("CE"))
    	{
    		if(BvUtils.addDays(noticeSentDate, 20).before(asOfDate))
    			generateTasks = true;
    	}
    	
    	if(errorType.equalsIgnoreCase("FR") || errorType.equalsIgnoreCase("IP"))
    	{
    		if(BvUtils.addDays(noticeSentDate, 10).before(asOfDate))
    			generateTasks = true;
    	}
    			return generateTasks;
		
	}
}
