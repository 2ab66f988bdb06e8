/*
 * Clears a case's system alerts and per-program case assignments after eligibility records are
 * authorized. What it removes depends on the case's mode and status and on which programs or
 * assistance types still have pending eligibility records. setAlertAttributes must run first,
 * because deleteAlerts reads the case number, run mode, user, date and connection from the fields
 * it fills. deleteAlerts loads the pending records and the case row, asks checkForPendingEdg about
 * each program, and calls the deleteAlertType overloads, deleteAlert55 and
 * Trigger.deleteCaseAssignment. Each alert removal goes through AlAlertManager, and any failure is
 * rethrown as a major EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.DIConstants;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;

/**
 * Instance fields carry one case's inputs and lookup results between calls; the is...Exist flags
 * are only ever set to true and never reset, so a program found pending stays reported as pending
 * on later calls to the same instance.
 */
public class DIDeleteAlerts
{

	/**
	 * Case rows read by readDcCases at the start of deleteAlerts; only the first row supplies the
	 * case mode and status.
	 */
	private DcCasesCargo[] dcCasesCargo=null;
	/** Pending EDM records of the case */
	private EdEligibilityCargo[] pendingEDMs=null;
	/** Holds whether completion of pending FS EDM exists*/
	private boolean isFSExist=false;
	/** Holds whether completion of pending TF EDM exists*/
	private boolean isTFExist=false;
	/** Holds whether completion of pending MA EDM exists*/
	private boolean isMAExist=false;
	/** Holds whether completion of pending ME EDM exists*/
	private boolean isMEExist=false;
	/** Holds whether completion of pending MC EDM exists*/
	private boolean isMCExist=false;
	/** Holds whether completion of pending CMA EDM exists*/
	private boolean isCMAExist=false;
	/** Holds whether completion of pending CBA EDM exists*/
	private boolean isCBAExist=false;
	/** Holds whether completion of pending CLASS EDM exists*/
	private boolean isCLASSExist=false;
	/** Holds whether completion of pending DBMD EDM exists*/
	private boolean isDBMDExist=false;
	/** Holds whether completion of pending IHFSP EDM exists*/
	private boolean isIHFSPExist=false;
	/** Holds whether completion of pending MDCP EDM exists*/
	private boolean isMDCPExist=false;
	/** Holds whether completion of pending PACE EDM exists*/
	private boolean isPACEExist=false;
	/** Holds whether completion of pending CD EDM exists*/
	private boolean isCDExist=false;
	/** Holds whether completion of pending DS EDM exists*/
	private boolean isDSExist=false;
	/** Holds whether completion of pending SE EDM exists*/
	private boolean isSEExist=false;
	/** Holds whether completion of pending RE EDM exists*/
	private boolean isREExist=false;

	/**
	 * Case mode code from the first case row; it decides the OG early exit and the IN alert-type
	 * removal.
	 */
	private String caseMode=null;
	/**
	 * This field and the four below are set only by setAlertAttributes and feed every database
	 * read and alert removal.
	 */
	private long lCaseNum=0;
	private String sRunMode=null;
	private String sUserId=null;
	private Timestamp sRunDate=null;
	private Connection oConn=null;
	/**
	 * Scratch copy of pendingEDMs.length, overwritten on each checkForPendingEdg call.
	 */
	private int iLength=0;
	/**
	 * Case status code from the first case row; TN or DN triggers the broad alert-type removal.
	 */
	private String caseStatus=null;

	/**
	 * Steps run in a fixed order: status, copay, alert 55 and OG checks come first, and the OG
	 * branch returns before any per-program check. authEDMCargo is only scanned by
	 * isSERReqForCopayAdjustCompleted and isExpeditedFS, and caseModeCdBeforeAuth only decides
	 * alert 55.
	 */
	public void deleteAlerts( EdEligibilityCargo authEDMCargo[], String caseModeCdBeforeAuth) throws  EDBCException,FrameworkException, ApplicationException
	{
		// Pending records must be loaded before any checkForPendingEdg call, which scans them.
		pendingEDMs=readEdEligibility();
		dcCasesCargo = readDcCases();
		// One cargo carrying the case number is reused for every per-program case-assignment
		// removal; each block overwrites its program code just before the call.
		EdEligibilityCargo edCargo = new EdEligibilityCargo();
		edCargo.setCaseNum(lCaseNum);
		boolean allCCAuthorized=true;

		// caseMode and caseStatus are filled only when the case query returns at least one row.
		if(dcCasesCargo!=null && dcCasesCargo.length>0)
		{
			caseMode=dcCasesCargo[0].getCaseModeCd();
			caseStatus=dcCasesCargo[0].getCaseStatusCd();

		}

		// A TN or DN status removes this fixed list of alert types, passed as one quoted,
		// comma-separated string under the ALERT_TYPE key.
		if(caseStatus.equalsIgnoreCase("TN") || caseStatus.equalsIgnoreCase("DN")){
			deleteAlertType("ALERT_TYPE","'SP','SR','PR','RE','CM','VR','ER','CP','AD','MR','SC','SI','NI','CH','VC'");
			}
		// Any authorized SE record removes the copay-adjustment-completed alert.
		if (isSERReqForCopayAdjustCompleted(authEDMCargo))
		{
			deleteAlertType("ALERT_ID",DIConstants.ALERT_SER_REQ_FOR_COPAY_ADJ_COMPL);

		}
		// Alert 55 goes when the case was in PR mode before authorization or the run is BATCH, so
		// a non-batch run of a case that was PR still removes it.
		if(caseModeCdBeforeAuth.equalsIgnoreCase("PR") || sRunMode.equalsIgnoreCase("BATCH"))
		{
		 deleteAlert55("ALERT_ID",55);
		}

		// An OG case drops the same alert types as a TN or DN case, plus alert 1126 and the whole
		// case's assignment, then returns, so none of the per-program removals below run.
		if(caseMode.equalsIgnoreCase("OG"))
		{
			deleteAlertType("ALERT_TYPE","'SP','SR','PR','RE','CM','VR','ER','CP','AD','MR','SC','SI','NI','CH','VC'");
			deleteAlertType("ALERT_ID",1126);
			Trigger.deleteCaseAssignment(dcCasesCargo[0].getCaseNum(), oConn);
			return;
        }

		// Checked against the just-authorized records, not the pending ones, so the expedited FS
		// alert goes even while other FS records remain pending.
		if (isExpeditedFS(authEDMCargo))
		{
			deleteAlertType("ALERT_ID",DIConstants.ALERT_EXPEDITED_FS);
		}

		// Each block from here acts only when no pending record carries that program code; for
		// example, pending FS and MA records make those two blocks skip while TF, CD, SE, RE, ME
		// and MC still run.
		if(!checkForPendingEdg("PGM","FS"))
		{
			// The expedited FS alert is removed here as well, even if the step above already
			// removed it.
			deleteAlertType("ALERT_ID",DIConstants.ALERT_DISPOSE_FS);
			deleteAlertType("ALERT_ID",DIConstants.ALERT_EXPEDITED_FS);
			deleteAlertType("ALERT_ID",1126);
			edCargo.setProgramCd("FS");
			Trigger.deleteCaseAssignment(edCargo, oConn);
		}
		if(!checkForPendingEdg("PGM","TF"))
		{
			deleteAlertType("ALERT_ID",DIConstants.ALERT_DISPOSE_TF);
			deleteAlertType("ALERT_ID",1126);
			edCargo.setProgramCd("TF");
			Trigger.deleteCaseAssignment(edCargo, oConn);
		}
		if(!checkForPendingEdg("PGM","MA"))
		{
			deleteAlertType("ALERT_ID",DIConstants.ALERT_DISPOSE_MA);
			deleteAlertType("ALERT_ID",1126);
			edCargo.setProgramCd("MA");
			Trigger.deleteCaseAssignment(edCargo, oConn);
		}
		// CMA means any pending record with assistance type tp43, tp44 or tp48; when none exist,
		// every CM-type alert is removed.
		if(!checkForPendingEdg("TOA","CMA"))
		{
			deleteAlertType("ALERT_TYPE","'CM'");
		}
		// The DBMD check matches assistance type tp64 only.
		if(!checkForPendingEdg("TOA","tp64")) //for DBMD
		{
			deleteAlertType("ALERT_ID",DIConstants.ALERT_DISPOSE_DBMD);
		}
		else{ allCCAuthorized=false;}
		// CD, SE and RE each remove alert id 0, alert 1126 and their own case assignment.
		if(!checkForPendingEdg("PGM","CD"))
		{
			deleteAlertType("ALERT_ID",0);
			deleteAlertType("ALERT_ID",1126);
			edCargo.setProgramCd("CD");
			Trigger.deleteCaseAssignment(edCargo, oConn);
		}
		if(!checkForPendingEdg("PGM","SE"))
		{
			deleteAlertType("ALERT_ID",0);
			deleteAlertType("ALERT_ID",1126);
			edCargo.setProgramCd("SE");
			Trigger.deleteCaseAssignment(edCargo, oConn);

		}
		if(!checkForPendingEdg("PGM","RE"))
		{
			deleteAlertType("ALERT_ID",0);
			deleteAlertType("ALERT_ID",1126);
			edCargo.setProgramCd("RE");
			Trigger.deleteCaseAssignment(edCargo, oConn);
		}

		// An IN case drops this list of alert types whatever its pending records are.
		if(caseMode.equalsIgnoreCase("IN"))
		{
			deleteAlertType("ALERT_TYPE","'AD','CH','ES','MR','SC','SI','SS','SP'");
		}
		// ME and MC remove only alert 1126 and their case assignment, with no dispose alert.
		if(!checkForPendingEdg("PGM","ME"))
		{
			deleteAlertType("ALERT_ID",1126);
			edCargo.setProgramCd("ME");
			Trigger.deleteCaseAssignment(edCargo, oConn);
		}
		if(!checkForPendingEdg("PGM","MC"))
		{
			deleteAlertType("ALERT_ID",1126);
			edCargo.setProgramCd("MC");
			Trigger.deleteCaseAssignment(edCargo, oConn);
		}
	}



	/**
	 * This method call delete Alert function by
	 * alert type  and  category
	 * @param alertCategory
	 * @param alertType
	 * @throws EDBCException
	 * @throws FrameworkException
	 */


	private void deleteAlertType(String alertCategory, String alertType) throws  EDBCException,FrameworkException, ApplicationException
	{
		try
		{
			// Parameters are keyed by name, and alertCategory becomes the key for alertType, e.g.
			// ("ALERT_TYPE", "'CM'").
			HashMap alertsParam = new HashMap();
			AlIAlerts alertObject=null;
			alertObject = AlAlertManager.getInstance();
			// Case number, calling program id, user, both dates and an application number of "0"
			// are sent with every removal.
			alertsParam.put("CASE_NUM", new Long(lCaseNum));
			alertsParam.put("CALLING_PROG_ID", "DILTC");
			alertsParam.put("UPDATE_USER", sUserId);
			alertsParam.put("UPDATE_DATE", sRunDate);
			alertsParam.put("PROCESSED_DATE", sRunDate);
			alertsParam.put("APP_NUM", "0");
			alertsParam.put(alertCategory, alertType);

			// The caller's connection is passed only in BATCH runs; sRunMode must already be set,
			// since it is dereferenced here.
			if (sRunMode.equalsIgnoreCase("BATCH"))
			{
				alertsParam.put("CONNECTION", oConn);
			}

			EDBCLogger.log("edbc", 7, "Before calling alertObject.deleteAlert  delete alerts process");
			alertObject.deleteSystemAlert(alertsParam);
			EDBCLogger.log("edbc", 7, "After calling alertObject.deleteAlert alerts process");
		}
		catch (Exception e)
		{
			// Because Exception is caught, a FrameworkException or ApplicationException from the
			// alert manager also leaves as an EDBCException with the cause attached.
			throw new EDBCException(
					EDBCException.MAJOR,
					"DIManager",
					"error in deleteAlerts while deleting all alerts", e);
		}
	}

	/**
		 * This method call delete Alert function by
		 * alert number and  category
		 * @param alertCategory
		 * @param alertNumber
		 * @throws EDBCException
		 * @throws FrameworkException
		 */

		private void deleteAlertType(String alertCategory, long alertNumber) throws  EDBCException,FrameworkException, ApplicationException
		{
			try
			{
				// Same parameter map as the String overload, except the alert number is boxed as a
				// Long under the category key, and no log lines surround the call.
				HashMap alertsParam = new HashMap();
				AlIAlerts alertObject=null;
				alertObject = AlAlertManager.getInstance();
				alertsParam.put("CASE_NUM", new Long(lCaseNum));
				alertsParam.put("CALLING_PROG_ID", "DILTC");
				alertsParam.put("UPDATE_USER", sUserId);
				alertsParam.put("UPDATE_DATE", sRunDate);
				alertsParam.put("PROCESSED_DATE", sRunDate);
				alertsParam.put("APP_NUM", "0");
				alertsParam.put(alertCategory, new Long(alertNumber));

				if (sRunMode.equalsIgnoreCase("BATCH"))
				{
					alertsParam.put("CONNECTION", oConn);
				}

				alertObject.deleteSystemAlert(alertsParam);
			}
			catch (Exception e)
			{
				throw new EDBCException(
						EDBCException.MAJOR,
						"DIManager",
						"error in deleteAlerts while deleting all alerts", e);
			}
		}


	/**
	 * This method analyzes the pending EDM records with respect
	 * to those selected for Authorization.
	 * @param pgmType
	 * @param tpCode
	 * @return whether a matching pending EDM exists
	 */

	private boolean checkForPendingEdg(String pgmType,String tpCode){

		// Each branch scans the pending records and stops at the first match; an empty array gives
		// false unless the flag was set by an earlier call.
		iLength=pendingEDMs.length;
		if(pgmType.equalsIgnoreCase("PGM") && tpCode.equalsIgnoreCase("FS"))
		{
			for(int i=0;i<iLength;i++)
			{
				// Program-code branches compare getProgramCd case-insensitively; the flag set here
				// persists in its field and is what this and later calls return.
				if((pendingEDMs[i].getProgramCd()).equalsIgnoreCase("FS"))
				{
					isFSExist=true;
					break;
				}
			}
			return isFSExist;
		}
		else if(pgmType.equalsIgnoreCase("PGM") && tpCode.equalsIgnoreCase("TF"))
		{	for(int i=0;i<iLength;i++)
		{
			if((pendingEDMs[i].getProgramCd()).equalsIgnoreCase("TF"))
			{
				isTFExist=true;
				break;
			}
		}
		return isTFExist;
		}
		else if(pgmType.equalsIgnoreCase("PGM") && tpCode.equalsIgnoreCase("MA"))
		{for(int i=0;i<iLength;i++)
		{
			if((pendingEDMs[i].getProgramCd()).equalsIgnoreCase("MA"))
			{
				isMAExist=true;
				break;
			}
		}
		return isMAExist;
		}
		else if(pgmType.equalsIgnoreCase("PGM") && tpCode.equalsIgnoreCase("ME"))
		{          for(int i=0;i<iLength;i++)
		{
			if((pendingEDMs[i].getProgramCd()).equalsIgnoreCase("ME"))
			{
				isMEExist=true;
				break;
			}
		}
		return isMEExist;
		}
		else if(pgmType.equalsIgnoreCase("PGM") && tpCode.equalsIgnoreCase("MC"))
		{for(int i=0;i<iLength;i++)
		{
			if((pendingEDMs[i].getProgramCd()).equalsIgnoreCase("MC"))
			{
				isMCExist=true;
				break;
			}
		}
		return isMCExist;
		}
		else if(pgmType.equalsIgnoreCase("PGM") && tpCode.equalsIgnoreCase("CD"))
			{
				for(int i=0;i<iLength;i++)
				{
					if((pendingEDMs[i].getProgramCd()).equalsIgnoreCase("CD"))
					{
						isCDExist=true;
						break;
					}
				}
				return isCDExist;
			}
			else if(pgmType.equalsIgnoreCase("PGM") && tpCode.equalsIgnoreCase("SE"))
					{
						for(int i=0;i<iLength;i++)
						{
							if((pendingEDMs[i].getProgramCd()).equalsIgnoreCase("SE"))
							{
								isSEExist=true;
								break;
							}
						}
						return isSEExist;
					}
			else if(pgmType.equalsIgnoreCase("PGM") && tpCode.equalsIgnoreCase("RE"))
						{
							for(int i=0;i<iLength;i++)
							{
								if((pendingEDMs[i].getProgramCd()).equalsIgnoreCase("RE"))
								{
									isREExist=true;
									break;
								}
							}
							return isREExist;
						}
		//Use tpcode='CMA' to check for pending CMA Edm's
		else if(tpCode.equalsIgnoreCase("CMA"))
		{
			// Assistance-type branches ignore pgmType and match on tpCode alone.
			for(int i=0;i<iLength;i++)
			{
				if(pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp43") ||
						pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp44")||
						pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp48")
				)
				{
					isCMAExist=true;
					break;
				}
			}
			return isCMAExist;
		}
		else if(tpCode.equalsIgnoreCase("tp63"))
		{
				for(int i=0;i<iLength;i++)
				{
					if(pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp63") )
					{
						isCBAExist=true;
						break;
					}
				}
				return isCBAExist;
		}
		else if(tpCode.equalsIgnoreCase("tp62"))
		{			for(int i=0;i<iLength;i++)
		{
			if(pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp62") )
			{
				isCLASSExist=true;
				break;
			}
		}
		return isCLASSExist;
		}
		else if(tpCode.equalsIgnoreCase("tp64"))
		{			for(int i=0;i<iLength;i++)
		{
			if(pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp64") )
			{
				isDBMDExist=true;
				break;
			}
		}
		return isDBMDExist;
		}
		else if(tpCode.equalsIgnoreCase("tp86"))
		{			for(int i=0;i<iLength;i++)
		{
			if(pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp86") )
			{
				isIHFSPExist=true;
				break;
			}
		}
		return isIHFSPExist;
		}
		else if(tpCode.equalsIgnoreCase("tp67"))
		{			for(int i=0;i<iLength;i++)
		{
			if(pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp67") )
			{
				isMDCPExist=true;
				break;
			}
		}
		return isMDCPExist;
		}
		else if(tpCode.equalsIgnoreCase("tp68"))
		{ for(int i=0;i<iLength;i++)
		{
			if(pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp68") )
			{
				isPACEExist=true;
				break;
			}
		}
		return isPACEExist;
		}
		else if(tpCode.equalsIgnoreCase("OTHER_CCAD"))
		{			for(int i=0;i<iLength;i++)
		{
			// OTHER_CCAD sets no flag and returns true at the first CC record whose assistance
			// type is none of tp62, tp63, tp64, tp67, tp68 or tp86.
			if(pendingEDMs[i].getProgramCd().equalsIgnoreCase("CC") &&
					!pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp68") &&
					!pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp67") &&
					!pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp86") &&
					!pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp64") &&
					!pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp62") &&
					!pendingEDMs[i].getTypeOfAssistanceCd().equalsIgnoreCase("tp63") )
			{
				return true;
			}
		}
		return false;
		}
		else if(pgmType.equalsIgnoreCase("PGM"))
		{

		}
		// Any other combination, including PGM with an unlisted code, reports nothing pending.
		return false;

	}

	/**
	 * This method reads the pending EdEligibility Cargos
	 * @return pendingCargo EdEligibilityCargo[]
	 */
	private EdEligibilityCargo[] readEdEligibility() throws  EDBCException,FrameworkException, ApplicationException
	{
		EdEligibilityCargo[] pendingCargo=null;
		// Only the case number is set on the where-clause cargo, which the named query
		// findByEligIndicator filters on.
		EdEligibilityCargo whereClause=new EdEligibilityCargo();
		EdEligibilityCollection edCol = new EdEligibilityCollection(oConn);
		whereClause.setCaseNum(lCaseNum);
		edCol.setCargo(whereClause);
		pendingCargo = (EdEligibilityCargo[]) edCol.select("findByEligIndicator");
		return pendingCargo;

	}

	/**
	 * This method reads DcCases table.
	 * @return DcCasesCargo[]
	 */
	private DcCasesCargo[] readDcCases() throws  EDBCException, ApplicationException, FrameworkException
	{
		DcCasesCollection casesCol = new DcCasesCollection(oConn);
		DcCasesCargo[] dcCases = null;
		// findByCaseNum takes its parameter positionally, as an Object array holding the case
		// number as a Long.
		Object[] list = new Object[1];
		list[0] = new Long(lCaseNum);
		dcCases = (DcCasesCargo[]) casesCol.select("findByCaseNum", list);
		return dcCases;

	}

	/**
	 * This method is set the required attribute values
	 * by seting them to local variables for future reference
	 * @param caseNum
	 * @param runMode
	 * @param userId
	 * @param runDate
	 * @param conn
	 */
	public void setAlertAttributes(long caseNum, String runMode, String userId, Timestamp runDate, Connection conn) throws  EDBCException

	{
		// Only stores the values; nothing is checked or read until deleteAlerts runs.
		lCaseNum=caseNum;
		sRunMode=runMode;
		sUserId=userId;
		sRunDate=runDate;
		oConn=conn;

	}

	/**
	 * This method returns if authorized FS EDG is expedited
	 * @param authEDMCargo
	 * @return isExpeditedFS
	 */
	 public boolean isExpeditedFS(EdEligibilityCargo[] authEDMCargo){

		// Returns true at the first FS record whose expedited switch is 'Y'; an empty array
		// returns false.
		long authEDMCargoLen=authEDMCargo.length;
		int i=0;
		for (i=0;i<authEDMCargoLen;i++)
		{
		if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")
				&& authEDMCargo[i].getFsExpeditedSw()=='Y'){

			return true;
		}
	}
		return false;
}

	
	 /**
	 * This method returns True if SER Request for Copay Adjustment  is Authorized
	 * @param authEDMCargo
	 * @return isSERRequest
	 */
	 public boolean isSERReqForCopayAdjustCompleted(EdEligibilityCargo[] authEDMCargo){

		long authEDMCargoLen=authEDMCargo.length;

		int i=0;
		for (i=0;i<authEDMCargoLen;i++)
		{
		// Only the program code is checked, so any SE record counts as a completed copay
		// adjustment request.
		if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("SE")

				){

			return true;
		}
	}
		return false;
}

 /**
	 * This method call delete Alert function by
	 * alert id
	 * @param alertCategory
	 * @param alertId
	 * @throws EDBCException
	 * @throws FrameworkException
	 */


	private void deleteAlert55(String alertCategory, long alertId) throws  EDBCException,FrameworkException, ApplicationException
	{
		try
		{

			AlIAlerts alertObject=null;
			alertObject = AlAlertManager.getInstance();


			EDBCLogger.log("edbc", 7, "Before calling alertObject.deleteAlert  delete alerts process");
			// Deletes by case number and alert id with user and run date, instead of the parameter
			// map, so no connection is passed.
			alertObject.deleteBycaseNumAlertID(lCaseNum, alertId,sUserId, sRunDate);
			EDBCLogger.log("edbc", 7, "After calling alertObject.deleteAlert alerts process");
		}
		catch (Exception e)
		{
			throw new EDBCException(
					EDBCException.MAJOR,
					"DIManager",
					"error in deleteAlerts while deleting all alerts", e);
		}
	}


}
