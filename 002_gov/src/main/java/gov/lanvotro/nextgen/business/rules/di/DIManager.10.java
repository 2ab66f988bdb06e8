package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.EDGRecertification;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.StringUtils;

/**
 * Holds the cargo loaded for one case authorization and the insert, update and trigger lists that
 * unloadAllEntities builds from it.
 */
public class DIManager {
	
    private DcCasesCargo dcCasesCargo[] = null;
    
    private DcCaseProgramCargo[] dcCaseProgramCargo = null;
    private EdEligibilityCargo authEDMCargo[] = null;
    private EdEligibilityCargo prevEDMCargo[] = null;
    private EdEligibilityCargo histEDMCargo[] = null;
    private EdEligibilityCargo liheapAuthEDMCargo[] = null;
    private EdIndvEligibilityCargo authEdIndvCargo[] = null;
    private EdIndvServiceDtlsCargo edIndvServiceDtlsCargo[] = null;
    private EdCaseRecertDatesCargo edgRecertDatesCargo[] = null;
    private CvEdMciEdgIndividualCargo[] mciIndvCargo = null;

    private ArrayList pgmList= new ArrayList();
    private DcCasesCargo newDcCases = null;
    private Connection  conn = null;
    private long        caseNum = 0;
    private Long        lCaseNum = null;
    private Timestamp   runDate = null;
    private String      sRunMode = null;
    private String      sUserId  = null;
    private String trggerCds = null;
    private HashMap     dataHashMap = null;

    private ArrayList edEligUpdateList = null;
    private ArrayList edEligUpdateLIHEAPList = null;
    private HashMap    edEligInsertMap = null;
    private ArrayList edEligHistList = null;
    private ArrayList coTriggerArray = null;
    private ArrayList coTriggerSDAArray = null;
    private ArrayList coTriggerSDAClientArray = null;
    private ArrayList interfaceTriggerArray = null;
    private ArrayList biTriggerArray = null;
    private ArrayList biTriggerArrayIncBiSuppServDtls = null;
    private ArrayList bvTriggerArray = null;
    private ArrayList mciUpdateList = null;
    private ArrayList mciInsertList = null;
    
    private ArrayList dcCaseProgramUpdateList = null;
    private ArrayList dcCaseProgramInsertList = null;
    private ArrayList recertUpdateList = null;
    private ArrayList recertInsertList = null;
    private long dispositionTransId = 0;

    private DIDataReader diDataReader = null;
    private User userInfo = null;
	
    private ArrayList dcEmergencyAssistList = null;
	
    private Timestamp tsUpdateDate =null;
	
    private ArrayList edVerificationUpdateList = null;

	
    private DcEmergencyAssistCargo[]      dcEmergencyAssistCargo     =null;
    private EdEmerAssistCargo[] edEmerAssistCargo=null;
    private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;
	
    private EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthorizedCargo[] = null;
    private HashMap    edIndvCdcMap = null;
    private String caseModeCdBeforeAuth = null;
    private String userActionCode = null;
	 
    /**
     * Writes the authorized case, eligibility, MCI, recert, trigger and case program data for one
     * case, and returns the case mode. caseModeCdBeforeAuth, edgRecertDatesCargo and authEDMCargo
     * must be set before the call.
     */
    private String unloadAllEntities(AuthorizationCase aCase, HashMap hDataHashMap) throws RulesException, EDBCException, Exception {

        String caseMode = null;

        // Set unloadObj attibutes
        DIEntityWriter diEntityWriter = new DIEntityWriter(aCase);
        diEntityWriter.setDIEntityWriterAttributes(dispositionTransId, sUserId, runDate, sRunMode, aCase, tsUpdateDate, caseNum, conn);

        // unload /INSERT-UPDATE
        
        if(null!=dcCaseProgramCargo){
        	// HPE entities are written first, and only when case program rows were loaded.
        	this.unloadHpeEntities(aCase);
        }
        newDcCases = diEntityWriter.unloadDcCases(dcCasesCargo);

        if (newDcCases != null) {
        
            caseMode = newDcCases.getCaseModeCd();
            newDcCases.setCaseStatusDt(runDate);
        } else {

            // With no new case row written, the mode comes from the first loaded case row, so
            // dcCasesCargo must hold at least one row.
            caseMode = dcCasesCargo[0].getCaseModeCd();
        }
        String triggerCodes =null;

        // Only batch runs pass trigger codes to the eligibility writer; online runs pass null.
        if (null != sRunMode && sRunMode.equalsIgnoreCase("BATCH")) {

        	triggerCodes = (String) hDataHashMap.get("TRIGGER_CODES");
        	trggerCds = (String) hDataHashMap.get("TRIGGER_CODES");
        	System.out.println("Print trigger code 2---"+trggerCds);
        	diEntityWriter.unloadEdElig(authEDMCargo, this.authEdIndvCargo, this.trggerCds, dcCaseProgramCargo);

        } else {

            diEntityWriter.unloadEdElig(authEDMCargo, this.authEdIndvCargo, null, dcCaseProgramCargo);

        }

        edEligUpdateList = diEntityWriter.unloadPrevEDMUpdate(prevEDMCargo);
        edEligInsertMap = diEntityWriter.unloadPrevEDMInsert(prevEDMCargo, dcCaseProgramCargo);
        edEligHistList = diEntityWriter.unloadHistEDMUpdate(histEDMCargo);
        edEligUpdateLIHEAPList = diEntityWriter.updatePreviousEDMLIHEAP(authEDMCargo, liheapAuthEDMCargo);
        interfaceTriggerArray = diEntityWriter.unloadInterfaceTrigger();
        mciUpdateList = diEntityWriter.unloadMCIUpdate(mciIndvCargo, caseModeCdBeforeAuth);
        mciInsertList = diEntityWriter.unloadMCIInsert();
           
        // Notice triggers are built before the duplicate MCI inserts are dropped below, so they
        // are built from the full insert list.
        coTriggerArray = diEntityWriter.unloadNoticeTrigger(authEDMCargo, edIndvServiceDtlsCargo, caseModeCdBeforeAuth, mciUpdateList, mciInsertList, dcCaseProgramCargo);
        // Drop MCI inserts that duplicate an existing MCI update record
    	Iterator itr = mciInsertList.iterator();
    	while (itr.hasNext()){
    		 CvEdMciEdgIndividualCargo mciInsertCargo=(CvEdMciEdgIndividualCargo)itr.next();
    		
    		 for(Object mciUpdateObj : mciUpdateList){
    			CvEdMciEdgIndividualCargo mciUpdateCargo=(CvEdMciEdgIndividualCargo)mciUpdateObj;
    			// An insert counts as a duplicate only when individual, EDG, assistance type,
    			// prior Medicaid code and begin date all match, and the end dates are either both
    			// null or equal.
    			if(mciUpdateCargo.getIndvId()==mciInsertCargo.getIndvId() && mciUpdateCargo.getEdgNum()==mciInsertCargo.getEdgNum())
    				if(mciUpdateCargo.getTypeOfAssistanceCd().equals(mciInsertCargo.getTypeOfAssistanceCd()) && mciUpdateCargo.getPriorMedicaidCd().equals(mciInsertCargo.getPriorMedicaidCd()) 
    						&& mciUpdateCargo.getEligEffBeginDt().equals(mciInsertCargo.getEligEffBeginDt()) &&
    						(null==mciUpdateCargo.getEligEffEndDt() && null==mciInsertCargo.getEligEffEndDt() || (mciUpdateCargo.getEligEffEndDt()!=null && mciInsertCargo.getEligEffEndDt()!=null)
    								&& mciUpdateCargo.getEligEffEndDt().equals(mciInsertCargo.getEligEffEndDt())))
    				{
    					// Iterator.remove may be called only once per next(), so the inner loop
    					// must stop at the first matching update.
    					itr.remove();
    					break;
    					
    				}
    		}
    	}
    	
    	// In IN mode, each update that shares individual, EDG, assistance type and prior Medicaid
    	// code with an insert is closed the day before the insert begins. For example, an insert
    	// beginning on the 10th ends the update on the 9th.
    	if("IN".equals(caseModeCdBeforeAuth) && mciUpdateList !=null && mciInsertList!=null){
    		if(mciInsertList.size()>0 && mciUpdateList.size()>0){
    			for(Object  mciUpdateObj : mciUpdateList){
    				CvEdMciEdgIndividualCargo mciUpdateCargo=(CvEdMciEdgIndividualCargo)mciUpdateObj;
    				
    				for(Object mciInsertObj : mciInsertList){
        				CvEdMciEdgIndividualCargo mciInsertCargo=(CvEdMciEdgIndividualCargo)mciInsertObj;
    					
    					if(mciUpdateCargo.getIndvId()==mciInsertCargo.getIndvId() && mciUpdateCargo.getEdgNum() ==mciInsertCargo.getEdgNum()){
    						if(mciUpdateCargo.getTypeOfAssistanceCd().equals(mciInsertCargo.getTypeOfAssistanceCd()) && mciUpdateCargo.getPriorMedicaidCd().equals(mciInsertCargo.getPriorMedicaidCd())){
            					if(mciUpdateCargo.getEligEffEndDt()!=null)
            					{
            						if(mciUpdateCargo.getEligEffEndDt().after(mciInsertCargo.getEligEffBeginDt()))
            						{
            							mciUpdateCargo.setEligEffEndDt(DateComparisons.addDays(mciInsertCargo.getEligEffBeginDt(), -1));
            						}
            					}
            					mciUpdateCargo.setEligEffEndDt(DateComparisons.addDays(mciInsertCargo.getEligEffBeginDt(), -1));
            					
    						}
    					}
    				}
    			}   	
    		}
    	}
    	

        diEntityWriter.unloadCaseNoteTrigger(this.authEDMCargo, caseNum, sUserId);
        ArrayList<FilingUnitMonth> filingUnitMonth = aCase.getAuthorizedEDMList();
        insertChilSupprtReferralTriggerForAll(filingUnitMonth);
        insertCustParentReferralTrigForAll(filingUnitMonth);
        timeClockProcesses(aCase,filingUnitMonth,this.caseNum);
        // The activity type per individual decides the buy-in triggers built from the final MCI
        // lists.
        Map<Long,String> indvActType= getIndividualActivityTypeMap(authEDMCargo);
        insertBuyInTrigger(mciInsertList, mciUpdateList,indvActType, filingUnitMonth);
    if (caseModeCdBeforeAuth.equalsIgnoreCase("IR") || (caseModeCdBeforeAuth.equalsIgnoreCase("PR") && userActionCode.equalsIgnoreCase("MA"))) {
      recertUpdateList = diEntityWriter.unloadRecertUpdateForAgeGroups(this.edgRecertDatesCargo, this.caseModeCdBeforeAuth);
    	}
    
    	ArrayList<EDGRecertification> recertList = aCase.getEDGRecertList();
    	
		
	// sRunMode must be non-null here, since it is compared without the guard used above.
	if(sRunMode.equalsIgnoreCase("BATCH")){
		// For terminated groups with a review in progress (RI) under trigger MA003,
		// mark the review as received (RR) and put the case back to ongoing
		triggerCodes = (String) hDataHashMap.get("TRIGGER_CODES");
		trggerCds = (String) hDataHashMap.get("TRIGGER_CODES");
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER batch updating useractioncd*************"+ triggerCodes.contains("MA003"));
		for(int i=0;i<=authEDMCargo.length-1;i++){
			for(int j=0;j<=edgRecertDatesCargo.length-1;j++){
				for(int k=0;k<=recertList.size()-1;k++){
					// A recert row is marked received only when the authorized EDM, the stored
					// recert row and the recert list entry all share one EDG number. The group
					// must be TN, the review pending code must be RI, and the trigger codes must
					// contain MA003.
					if((edgRecertDatesCargo[j].getEdgNum()==authEDMCargo[i].getEdgNum()) &&(recertList.get(k).getEdgNum()==edgRecertDatesCargo[j].getEdgNum()) && "TN".equalsIgnoreCase(authEDMCargo[i].getCgStatusCd()) && (edgRecertDatesCargo[j].getReviewPendingCd().equalsIgnoreCase("RI")) && ((null!=triggerCodes && triggerCodes.contains("MA003")) || (null!=trggerCds && trggerCds.contains("MA003")))){
						EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER batch updating useractioncd and review pending code*************");
						recertList.get(k).setTempDBAction("update");						
						edgRecertDatesCargo[j].setReviewPendingCd("RR");
						// The case row is changed only when one was written above.
						if (null != this.newDcCases) {
							this.newDcCases.setUserActionCd(null);
							this.newDcCases.setCaseModeCd("OG");
						}
					}
				}
			}
		}
    	}
    	recertUpdateList = diEntityWriter.unloadRecertUpdate(this.edgRecertDatesCargo, this.authEDMCargo, recertList);
    	
		
    	recertInsertList = diEntityWriter.unloadRecertInsert(this.authEDMCargo);
    	
    	
		// Both maps get the same review due date per EDG. Only datesMap is handed to the alignment
		// helpers below, so the pass after the PR filtering can compare the two and tell whether
		// the date was changed.
		Map<Long,Date> datesMap= new HashMap<Long,Date>();
		Map<Long,Date> intialDatesMap= new HashMap<Long,Date>();
		if(null!=recertUpdateList && null!=recertInsertList && !recertUpdateList.isEmpty() && !recertInsertList.isEmpty() && null!=mciUpdateList && !mciUpdateList.isEmpty() )
		{
			
			EdCaseRecertDatesCargo recertInsObj =null;
			for(int i=0;i<recertInsertList.size();i++)
			{
				recertInsObj =(EdCaseRecertDatesCargo)recertInsertList.get(i);
				EdCaseRecertDatesCargo recertUpdtObj =null;
				for(int j=0;j<recertUpdateList.size();j++)
				{
					recertUpdtObj =(EdCaseRecertDatesCargo)recertUpdateList.get(j);
					CvEdMciEdgIndividualCargo cvEdMciObj =null;
					for(int k=0;k<mciUpdateList.size();k++)
					{
						cvEdMciObj=(CvEdMciEdgIndividualCargo)mciUpdateList.get(k);
						
						// Keyed by EDG, so when several child rows match, the last match sets the
						// date.
						if(recertInsObj.getEdgNum() == recertUpdtObj.getEdgNum() && cvEdMciObj.getEdgNum()==recertInsObj.getEdgNum() && checkIfChild(cvEdMciObj))
						{
							datesMap.put(cvEdMciObj.getEdgNum(),recertUpdtObj.getRecertReviewDueDt());
							intialDatesMap.put(cvEdMciObj.getEdgNum(), recertUpdtObj.getRecertReviewDueDt());
						}
					}
				}
			}
			
		}
		
		EDBCMAPERFORMANCELogger.debug("#DIMANAGER UNLOAD ALL ENTITIES UPDATE AND INSERT LIST SYSTEM OUT FOR THIS CASE "+aCase.getCaseNum());
		for(Object obj : mciUpdateList)
		{
			CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over mciupdate list");
			EDBCMAPERFORMANCELogger.debug("mci indv "+mciIndv.getIndvId());
			EDBCMAPERFORMANCELogger.debug("mci edg_num "+mciIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("mci toa "+mciIndv.getTypeOfAssistanceCd());
			EDBCMAPERFORMANCELogger.debug("mci family span "+mciIndv.getFamilySpanBeginDt()+" to "+mciIndv.getFamilySpanEndDt());
			EDBCMAPERFORMANCELogger.debug("mci elig dates "+mciIndv.getEligEffBeginDt()+" to "+mciIndv.getEligEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : mciInsertList)
		{
			CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over mciinsert list");
			EDBCMAPERFORMANCELogger.debug("mci indv "+mciIndv.getIndvId());
			EDBCMAPERFORMANCELogger.debug("mci edg_num "+mciIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("mci toa "+mciIndv.getTypeOfAssistanceCd());
			EDBCMAPERFORMANCELogger.debug("mci family span "+mciIndv.getFamilySpanBeginDt()+" to "+mciIndv.getFamilySpanEndDt());
			EDBCMAPERFORMANCELogger.debug("mci elig dates "+mciIndv.getEligEffBeginDt()+" to "+mciIndv.getEligEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : recertUpdateList)
		{
			EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertupdate list");
			EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
			EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
			EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
			EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
			EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
			EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
			EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : recertInsertList)
		{
			EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertinsert list");
			EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
			EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
			EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
			EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
			EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
			EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
			EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER edgrecertcargo sysout*************");
		if(edgRecertDatesCargo !=null){
			for(EdCaseRecertDatesCargo recertIndv : edgRecertDatesCargo)
			{
				EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertinsert list");
				EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
				EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
				EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
				EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
				EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
				EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
				EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
				EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
			}
		}
		
                EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview Start");
    	// The insert list is preferred when it has rows; otherwise SNAP interview dates go on the
    	// update rows.
    	ArrayList recertReviewList = (recertInsertList != null && recertInsertList.size() > 0) ? recertInsertList : recertUpdateList;
    	boolean snapRequested = false;
    	for(CaseProgram prog : aCase.getCaseProgramList()) {
    	    if(prog.getProgramCode() == EnumTypes.EnumProgramCode.FS) {
    		snapRequested = true;
    	    }
    	}
        EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Requested " + snapRequested);
    	if(recertReviewList != null && recertReviewList.size() > 0 && snapRequested) {
                EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview Inside loop check 1");
    		FilingUnitMonth fum = null;
    		// There is no break here, so the last FS month with an open payment end date is the
    		// one used.
    		for(FilingUnitMonth fu : aCase.getAuthorizedEDMList()) {
    			if(fu.getProgramCode() == EnumTypes.EnumProgramCode.FS && fu.getPaymentEndDt() == null){
    				fum = fu;
    			}
    		}
    		// With no open FS month, only the first expedited FS month is used. Its rows get the
    		// review due date as the interview date.
    		if( fum == null) {
                    EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview else");
    			for(FilingUnitMonth fu : aCase.getAuthorizedEDMList()) {
        			if(fu.getProgramCode() == EnumTypes.EnumProgramCode.FS && fu.isSnapExpeditedSw()){
        				for(Object recert : recertReviewList) {
        					EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo) recert;
        					if(fu.getEdgNum() == cargo.getEdgNum()) {
        						cargo.setSchInterviewDt(cargo.getRecertReviewDueDt());
        					}
        				}
        				break;
        			}
        		}	
    		}	
    		else {  
                    EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview fum!=null");
    			// When the estimated eligibility end date or the simplified reporting group is
    			// missing, no interview date is set; the case is only logged.
    			if(fum.getEstimatedEligEndDt()==null || fum.getSimplifiedReportingGrpCd()==null){
    				EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview fum " + fum.getEdgTraceId() + " has null est elig end date or null simplified reporting group code");    				
    			} else {    		
    				for(Object recert : recertReviewList) {
    					EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo) recert;
    					if(fum.getEdgNum() == cargo.getEdgNum()) {
    						
    						if(fum.isSnapExpeditedSw()){
    							cargo.setSchInterviewDt(cargo.getRecertReviewDueDt());
    						} else {
    							// In IN mode the interview date is 11 months after the eligibility
    							// begin date. In other modes it is 12 months after the last
    							// interview.
    							if(caseModeCdBeforeAuth.equalsIgnoreCase("IN")) {
    								cargo.setSchInterviewDt(add11MonthsToTheEligibilityBeginDt(aCase));
    							} else {
    								cargo.setSchInterviewDt(add12MonthsToTheLastInterviewDate());
    							}
    						}
    					}
    				}
    			}	
    		}
    	}
    	
    	EDBCMAPERFORMANCELogger.debug("#DIMANAGER After SNAP interview date for case " + aCase.getCaseNum());
    	
    	EdCaseRecertDatesCargo[] edRecertArrayLatest = null;
    	
		// The latest stored recert rows are read only in PR mode without MA. Otherwise
		// edRecertArrayLatest stays null when passed to the helpers below.
		if("PR".equals(caseModeCdBeforeAuth) && !"MA".equalsIgnoreCase(userActionCode))
		{
			EdCaseRecertDatesCargo edRecertDatesCargo = new EdCaseRecertDatesCargo();
			edRecertDatesCargo.setCaseNum(caseNum);	

			EdCaseRecertDatesCollection edCollection = new EdCaseRecertDatesCollection();
			edCollection.setCargo(edRecertDatesCargo);
			try
			{
				edRecertArrayLatest = (EdCaseRecertDatesCargo[]) edCollection.select("findLatestByCaseNum");
			}
			catch(Exception e)
			{
				// Any read failure is rethrown as an EDBCException with code 3, ending the unload.
				throw new EDBCException(3, "DiManager", "Error while fetching data from the data base.", e.getMessage(), e);	
			}
		}
    	
		
    	// CEP and family span alignment on new MCI rows runs in every case mode, before the
    	// mode-specific steps below.
    	if(mciInsertList != null && mciInsertList.size()> 0) 	
    	{
    		alignCEPForIndvidual(mciInsertList);
    		
    		alignCEPWithReviewForIndividual(recertInsertList, mciInsertList);
    		
    		updateFamilySpaninIRforPreg(mciInsertList, recertInsertList);
    	}
    	
    	if(null!=mciUpdateList)
   		{
    		if("RE".equals(caseModeCdBeforeAuth)){
        		updateFamilySpanInRE(mciUpdateList,recertInsertList, recertUpdateList, edgRecertDatesCargo, mciInsertList);
        		
        		alignReviewAndCEPDateInIRForChild(recertInsertList, mciUpdateList, null, null);
        		
        		alignReviewDateInPR(recertUpdateList,recertInsertList, mciInsertList, mciUpdateList);
     
   	       	}
        	
        	// PR mode updates family span first, and only when the action is not MA. The pregnancy
        	// and child alignments then run on both recert lists.
        	if("PR".equals(caseModeCdBeforeAuth)){
        		if(!"MA".equalsIgnoreCase(userActionCode))
        		{
        			updateFamilySpanInPR(mciUpdateList, recertInsertList, recertUpdateList, edgRecertDatesCargo, mciInsertList, edRecertArrayLatest);
        		}
        		
        		updateFamilySpaninIRforPreg(mciUpdateList, recertInsertList);
            	
        		updateFamilySpaninIRforPreg(mciUpdateList, recertUpdateList);
        		
        		alignReviewAndCEPDateInIRForChild(recertUpdateList, mciUpdateList, datesMap,edRecertArrayLatest);
        		
        		alignReviewAndCEPDateInIRForChild(recertInsertList, mciUpdateList, null,edRecertArrayLatest);
        		
        		alignReviewAndCEPDateInIRForChild(recertInsertList, mciInsertList, null,edRecertArrayLatest);
        		
        		alignReviewAndCEPDateInIRForFosterCareChild(recertUpdateList, mciUpdateList, datesMap,edRecertArrayLatest);
        		
        		alignReviewAndCEPDateInIRForFosterCareChild(recertInsertList, mciUpdateList, null,edRecertArrayLatest);

        		// The desk review update runs at most once, and only when some stored recert row
        		// has an interview method code.
        		for(EdCaseRecertDatesCargo cargo : edgRecertDatesCargo)
        		if(cargo.getSchIntvMethodCd()!=null)
        		{
        			updateForDeskReview(edgRecertDatesCargo, recertUpdateList,recertInsertList,mciUpdateList);
        			break;
        		}
      		}
        	if("PR".equals(caseModeCdBeforeAuth)){
        		if("MA".equalsIgnoreCase(userActionCode))
        		{
        			// tempRecert copies only the list membership before updateReviewInAddPersonPR
        			// runs. The cargo objects are still shared with recertInsertList.
        			ArrayList<EdCaseRecertDatesCargo> tempRecert = new ArrayList<EdCaseRecertDatesCargo>();
        			Map recertMap = new HashMap();
        			if(null!=recertInsertList && recertInsertList.size() > 0) { 
        				tempRecert.addAll(recertInsertList);
        			}
        			updateReviewInAddPersonPR(recertInsertList,mciInsertList,mciUpdateList);
        			filterRecertCargo( mciUpdateList,tempRecert,mciInsertList,recertMap);
        			alignReviewDateInAddPersonPR(recertUpdateList,tempRecert,mciInsertList,recertInsertList,recertMap);
        		}else{
        			alignReviewDateInPR(recertUpdateList,recertInsertList, mciInsertList, mciUpdateList);
        		}
            }
        	
        	if("IR".equals(caseModeCdBeforeAuth)){
        		
        		updateFamilySpaninIRforPreg(mciInsertList, recertInsertList);
            	
        		updateFamilySpaninIRforPreg(mciUpdateList, recertUpdateList);
        		
        		alignReviewAndCEPDateInIRForChild(recertUpdateList, mciUpdateList, datesMap,null);
        		
        		alignReviewAndCEPDateInIRForFosterCareChild(recertUpdateList, mciUpdateList, datesMap,edRecertArrayLatest);

      		}
        	
        	// caseModeCdBeforeAuth and, in PR mode, userActionCode must be non-null here, because
        	// equals is called on them directly.
        	if(caseModeCdBeforeAuth.equals("IR") || (caseModeCdBeforeAuth.equals("PR") && userActionCode.equalsIgnoreCase("MA")))
        	{		
        		reAlignCEPforHealthSteps();
        	
			} 
    	}
    	
    	// Carry-over CE periods are written in every mode, after all alignment steps, using
    	// datesMap as it stands after those steps.
    	insertCarryOverCEPeriodMCIRecert(diEntityWriter, mciUpdateList, recertInsertList, recertUpdateList,mciInsertList,datesMap);
    	
    	// In PR mode without MA, the insert list is filtered against the recert rows already
    	// stored for the case. Rows for an EDG with no stored recert are kept, and so are rows for
    	// EDGs whose assistance type is not MA77, MA78 or MA83.
    	if("PR".equals(caseModeCdBeforeAuth)&& !"MA".equals(userActionCode)){
			Object[] objLst = new Object[1];
			objLst[0] = new Long(caseNum);

			EdCaseRecertDatesCollection edCol = new EdCaseRecertDatesCollection();
			EdCaseRecertDatesCargo[] edRecertArray = (EdCaseRecertDatesCargo[]) edCol.select("findByCaseNum", objLst);
			Set existingEdgNum = new HashSet();
			Set nonReview = new HashSet();

			List recertInsertNewList = new ArrayList();
			

			if (null != edRecertArray) {

				for (int i = 0; i < edRecertArray.length; i++) {
					existingEdgNum.add(edRecertArray[i].getEdgNum());
				}
			}
			boolean lateReview=false;
			boolean flag=false;
			boolean reviewSuccess=false;
			if (null != recertInsertList && !recertInsertList.isEmpty()){
				EdCaseRecertDatesCargo recertInsObj = null;
				for (int i = 0; i < recertInsertList.size(); i++) {
				
					recertInsObj = (EdCaseRecertDatesCargo) recertInsertList.get(i);
					
					for (FilingUnitMonth fum : aCase.getAuthorizedEDMList()) {
						if (recertInsObj.getEdgNum() == fum.getEdgNum()) {	
							if("MA78".equalsIgnoreCase(fum.getTypeOfAssistanceCd().toString())||
									"MA83".equalsIgnoreCase(fum.getTypeOfAssistanceCd().toString())||
									"MA77".equalsIgnoreCase(fum.getTypeOfAssistanceCd().toString()))
							{
									
								// For a late review, flag is never reset, so across the whole case
								// only the first qualifying row is added this way. Qualifying
								// means a person has a successful review and a target switch of
								// 'Y'.
								lateReview=determineLateReview(recertInsObj.getEdgNum(), edRecertArray);
								if(lateReview)
								{
									for(FilingUnitPerson fup:fum.getFillingUnitPersonList())
									{
										if(fup.isReviewSuccessfullFlag() && fup.getTargetSwitchForIndv()=='Y' && !flag)
										{
											reviewSuccess=true;
											flag=true;
											recertInsertNewList.add(recertInsObj);
											break;
										}
									}
								}else
								{
									// For a review that is not late, the row is added only while
									// the month has no payment end date.
									if(fum.getPaymentEndDt()==null)
									{
										for(FilingUnitPerson fup:fum.getFillingUnitPersonList())
										{
											if(fup.isReviewSuccessfullFlag() && fup.getTargetSwitchForIndv()=='Y'){
												recertInsertNewList.add(recertInsObj);	
											}
												
										}	
									}
									
								}
							}
							else
							{
								nonReview.add(recertInsObj.getEdgNum());
							}
							
						}

					}
					
					if (!existingEdgNum.contains(recertInsObj.getEdgNum())) {
						recertInsertNewList.add(recertInsObj);
					}
					else if(nonReview.contains(recertInsObj.getEdgNum()))
					{
						recertInsertNewList.add(recertInsObj);
					}
				}

			}
			
			// The list is cleared and refilled rather than reassigned, so the recertInsertList
			// field keeps the same list object.
			recertInsertList.clear();
			recertInsertList.addAll(recertInsertNewList);
		}
    	
		// Reconciliation pass for child rows whose insert and update share an EDG and a review due
		// date. If datesMap still holds the insert's due date, the update row is reset to the date
		// saved in intialDatesMap. Otherwise it takes the datesMap value. The family span end date
		// follows the same date except for MA10 and MA78.
		if(null!=recertUpdateList && null!=recertInsertList && !recertUpdateList.isEmpty() && !recertInsertList.isEmpty() && null!=mciUpdateList && !mciUpdateList.isEmpty() )
		{
			
			EdCaseRecertDatesCargo recertInsObj =null;
			for(int i=0;i<recertInsertList.size();i++)
			{
				recertInsObj =(EdCaseRecertDatesCargo)recertInsertList.get(i);
				EdCaseRecertDatesCargo recertUpdtObj =null;
				for(int j=0;j<recertUpdateList.size();j++)
				{
					recertUpdtObj =(EdCaseRecertDatesCargo)recertUpdateList.get(j);
					CvEdMciEdgIndividualCargo cvEdMciObj =null;
					for(int k=0;k<mciUpdateList.size();k++)
					{
						cvEdMciObj=(CvEdMciEdgIndividualCargo)mciUpdateList.get(k);
						
						if(recertInsObj.getEdgNum() == recertUpdtObj.getEdgNum() && recertUpdtObj.getEdgNum()==cvEdMciObj.getEdgNum() &&	recertInsObj.getRecertReviewDueDt().compareTo(recertUpdtObj.getRecertReviewDueDt())==0 && checkIfChild(cvEdMciObj))
						{
							for(Map.Entry<Long, Date> entry : datesMap.entrySet()) 
							{
								
								if(entry.getKey().equals(cvEdMciObj.getEdgNum()))
								{
									if(((Timestamp) entry.getValue()).equals(recertInsObj.getRecertReviewDueDt()))
									{
										for(Map.Entry<Long, Date> entryOne : intialDatesMap.entrySet())
										{
											if(entryOne.getKey().equals(cvEdMciObj.getEdgNum()))
											{
												recertUpdtObj.setRecertReviewDueDt((Timestamp) entryOne.getValue());
												
												if(!com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance.MA10.toString().equalsIgnoreCase(cvEdMciObj.getTypeOfAssistanceCd()) && !"MA78".equalsIgnoreCase(cvEdMciObj.getTypeOfAssistanceCd())){
        											
													cvEdMciObj.setFamilySpanEndDt((Timestamp) entryOne.getValue());
												}
												
											}
										}
									}
									else
									{
										recertUpdtObj.setRecertReviewDueDt((Timestamp) entry.getValue());									
										if(!com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance.MA10.toString().equalsIgnoreCase(cvEdMciObj.getTypeOfAssistanceCd()) && !"MA78".equalsIgnoreCase(cvEdMciObj.getTypeOfAssistanceCd())){								
											cvEdMciObj.setFamilySpanEndDt((Timestamp) entry.getValue());
	        							}
									}
								}
									
							}
										
						}			
					}
				}
			}
			
		}
    	
    	// These lists are filled by unloadDcCaseProgramUpdate, so they must be fresh before the
    	// call.
    	dcCaseProgramUpdateList = new ArrayList();
        dcCaseProgramInsertList = new ArrayList();
        
        diEntityWriter.unloadDcCaseProgramUpdate(dcCaseProgramCargo, dcCaseProgramUpdateList, dcCaseProgramInsertList, pgmList, aCase.getAuthorizedEDMList());
        EDBCLogger.debug("Printing out DcCaseProgram udpate and insert");
        
        for(Object obj : dcCaseProgramUpdateList)
        {
        	EDBCLogger.debug("inside update list");
        	 DcCaseProgramCargo cargo = (DcCaseProgramCargo)obj;
        	 EDBCLogger.debug("Conversion Date "+ cargo.getConversionDt() + " conversion sw "+ cargo.getCvModeSw());
        }
        for(Object obj : dcCaseProgramInsertList)
        {
        	EDBCLogger.debug("inside insert list");
        	DcCaseProgramCargo cargo = (DcCaseProgramCargo)obj;
        	EDBCLogger.debug("Conversion Date "+ cargo.getConversionDt() + " conversion sw "+ cargo.getCvModeSw());
        }

        //Get the Buy-In trigger for all the BUY-IN category of assistance
        biTriggerArray = diEntityWriter.unloadBITrigger(this.authEDMCargo);
        // LIHEAP RB issuance triggers are built only when buy-in triggers exist. They also need an
        // LI/RB record with prior Medicaid P0 that is either in IN mode or has its disposition
        // beginning on the run date. One such record is enough.
        boolean isLiheap =false;
        if(biTriggerArray!=null)
        {
           for(EdEligibilityCargo edCargo : authEDMCargo)
           {
        	   if(("IN".equals(caseModeCdBeforeAuth) || edCargo.getDispositionEligBegDt().equals(edCargo.getEdbcRunDt())) && "LI".equals(edCargo.getProgramCd()) && "RB".equals(edCargo.getCoverageGroup()) 
        			   && edCargo.getPriorMedicalCd().equalsIgnoreCase(com.ixbevia.IE.codeValues.EnumTypes.EnumPriorMedicaidCd.P0.toString())){
        		  isLiheap=true;
        		  break;
        	   }
           }
           
           if(isLiheap){
        	   createLIHEAPRBIssuanceTriggers(biTriggerArray,authEDMCargo,aCase.getLiheapCutOffDt());
           }           
        }    

        //Get the Buy-In Supportive Services trigger for all the BUY-IN category of assistance with valid supportive service details
        BiSupportiveServicesCargo[] biSuppSerCargo = diDataReader.getBiSupportiveServicesDataForAuthorization(lCaseNum);
        // Each authorized EDM is merged into biTriggerArray in turn, so each pass builds on the
        // triggers from the earlier EDMs.
        if (null != biSuppSerCargo && 0 < biSuppSerCargo.length) {
			for (int i = 0; i < this.authEDMCargo.length; i++) {
				this.biTriggerArrayIncBiSuppServDtls = diEntityWriter.unloadBITriggerIncludingBiSupportiveServDetails(this.authEDMCargo[i], biSuppSerCargo, biTriggerArray);
				biTriggerArray = diEntityWriter.unloadAllBITrigger(biTriggerArray, this.biTriggerArrayIncBiSuppServDtls);
			}
		}
    	
        bvTriggerArray = diEntityWriter.unloadBVTrigger();

        edVerificationUpdateList = diEntityWriter.unloadEdVerificationChecklist(this.authEDMCargo);
        
        diEntityWriter.unloadEmEmerAssistSer(this.edEmerAssistCargo);
        dcEmergencyAssistList = diEntityWriter.unloadDcEmergencyService(this.dcEmergencyAssistCargo);
        

        Debug.println("Updating EdIndvCdcServiceAuthorizedCargo  ");
        
        Debug.println("Inserting EdIndvCdcServiceAuthorizedCargo  ");
        edIndvCdcMap = diEntityWriter.unloadCDCPrevEDMInsert(this.edIndvCdcServiceAuthorizedCargo);
		
        diEntityWriter.unloadMCIAlert();

		coTriggerSDAArray = diEntityWriter.setSDANoticeTriggers(this.authEDMCargo, this.dcHeadOfHouseholdCargo, this.dcCasesCargo, this.userInfo,dataHashMap);
		coTriggerSDAClientArray = diEntityWriter.setSDAClientNoticeTriggers(this.authEDMCargo, this.dcHeadOfHouseholdCargo, this.dcCasesCargo, this.userInfo,dataHashMap);
	 
		// Only the first LI case program gets a LIHEAP notice trigger.
		if(null != dcCaseProgramCargo && dcCaseProgramCargo.length > 0){
           	for(DcCaseProgramCargo dcCasePr : dcCaseProgramCargo){
           		if("LI".equals(dcCasePr.getProgCd())){
           			diEntityWriter.createLiheapNoticeTrigger(dcCasePr);
           			break;
           		}
           	}
           }
        
        // This batch MA005 branch only acts when change reporting rows exist. If none are found,
        // neither this work nor handleChangeReportingClosure runs.
        if (sRunMode.equalsIgnoreCase("BATCH") && ((String) hDataHashMap.get("TRIGGER_CODES")).contains("MA005")) {
			EdChangeReportingDtlsCollection edchnagecoll = new EdChangeReportingDtlsCollection();
			EdChangeReportingDtlsCargo[] EdCarArr = null;
			EdChangeReportingDtlsCargo edChangeCargo = new EdChangeReportingDtlsCargo();
			edChangeCargo.setCaseNum(this.caseNum);
			edchnagecoll.setCargo(edChangeCargo);
			EdCarArr = (EdChangeReportingDtlsCargo[]) edchnagecoll.select("findByCaseNumOnlyForBatch");

			
			if (EdCarArr != null && EdCarArr.length > 0) {
				boolean maTerminated = false;
				
				for(DcCaseProgramCargo cargo : dcCaseProgramCargo){
					
					// Any MA program with status DN or TN skips the reset of aid request and
					// change reporting.
					if (StringUtils.equalsIgnoreCase(cargo.getProgCd(),"MA") && (StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(),"DN") || StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(),"TN"))) {
						maTerminated = true;
					}
				}
				if (!maTerminated) {
					DcCaseProgramIndvCollection dcCaseProgIndvcoll = new DcCaseProgramIndvCollection();
					DcCaseProgramIndvCargo[] dcCaseProgIndCargoArr = null;
					ArrayList<DcCaseProgramIndvCargo> dcCaseProgIndvList = new ArrayList<DcCaseProgramIndvCargo>();
					Object[] params = new Object[2];
					String chnageList = (String) hDataHashMap.get("ChangeRepList");

					params[0] = this.caseNum;
					params[1] = chnageList;

					dcCaseProgIndCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgIndvcoll
							.select("findByCaseIndvMaBatch", params);

					if (dcCaseProgIndCargoArr != null
							&& dcCaseProgIndCargoArr.length > 0) {
						for (DcCaseProgramIndvCargo dcIndvProg : dcCaseProgIndCargoArr) {
							// Listed individuals get an aid request switch of 'N', effective from
							// the run date.
							dcIndvProg.setAidRequestSw('N');
							dcIndvProg.setEffBeginDt(runDate);
							dcCaseProgIndvList.add(dcIndvProg);
						}
						dcCaseProgIndvcoll = new DcCaseProgramIndvCollection();
						dcCaseProgIndvcoll.setResults(dcCaseProgIndvList
								.toArray(new DcCaseProgramIndvCargo[dcCaseProgIndvList
										.size()]));
						dcCaseProgIndvcoll.update();
					}

					// ChangeRepList is a comma-separated list of individual ids; for example,
					// "101,102" gives {101, 102}. An empty or non-numeric entry makes
					// Long.parseLong throw NumberFormatException.
					String[] IndvList = chnageList.split("\\,");
					Set<Long> indvIdSet = new HashSet<Long>();
					for (int i = 0; i < IndvList.length; i++) {
						indvIdSet.add(Long.parseLong(IndvList[i]));
					}
					unsetChangeReporting(indvIdSet);
				}
			}
		}else {
			handleChangeReportingClosure(getDcCaseProgramIndviduals(), dcCaseProgramInsertList, dcCaseProgramUpdateList);	
		}
       System.out.println("After Handle Change Reporting");
       EDBCLogger.debug("After Handle Change Reporting");
        
        // The latest MA review is taken from inserted, updated and stored recert rows together.
        Timestamp latestReviewDate=null;
        Timestamp latestReportingDueDate = null;
        List<EdCaseRecertDatesCargo> reviewList = new ArrayList<EdCaseRecertDatesCargo>();
        if(recertInsertList!=null){
	        for(Object obj:recertInsertList){
	        	EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo) obj;
	        	if(cargo!=null && cargo.getProgramCd().equals("MA")){
	        		reviewList.add(cargo);
	        	}
	        }
       }
        if(recertUpdateList!=null){
        	for(Object obj:recertUpdateList){
        		EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo) obj;
	        	if(cargo!=null && cargo.getProgramCd().equals("MA")){
	        		reviewList.add(cargo);
	        	}
        	}
        }
        List<EdCaseRecertDatesCargo>cargoList=Arrays.asList(edgRecertDatesCargo);
        if(cargoList!=null){
        	for(EdCaseRecertDatesCargo cargo : cargoList){
	        	  if(cargo.getProgramCd().equals("MA")){
	        		reviewList.add(cargo);
	        	}
        	}
		}
        if(reviewList.size()==1){
        	latestReviewDate = reviewList.get(0).getRecertReviewDueDt();
        	latestReportingDueDate = reviewList.get(0).getSemiAnnualReviewDt();
        
        }else if(reviewList.size()>1){
        	// Sorting by due date in descending order puts the latest review first.
        	Collections.sort(reviewList, new Comparator<EdCaseRecertDatesCargo>() {
        		  @Override
        		  public int compare(EdCaseRecertDatesCargo e1, EdCaseRecertDatesCargo e2) {
        		    return e2.getRecertReviewDueDt().compareTo(e1.getRecertReviewDueDt());
        		  }
        		});
        	latestReviewDate = reviewList.get(0).getRecertReviewDueDt();
        	latestReportingDueDate = reviewList.get(0).getSemiAnnualReviewDt();
        }
        MAEgDataReader egReader = new MAEgDataReader();
        // When change reporting is included, client share records use the semi-annual review date;
        // otherwise they use the latest review due date.
        boolean isCRIncluded = egReader.getChangeReportCargoSwValue(caseNum);
        if(isCRIncluded){
        	diEntityWriter.modifyClientShareRecords(authEDMCargo, latestReportingDueDate);
        }else{
        	diEntityWriter.modifyClientShareRecords(authEDMCargo, latestReviewDate);
        }
        EDBCMAPERFORMANCELogger.debug("#DIMANAGER UNLOAD ALL ENTITIES UPDATE AND INSERT LIST SYSTEM OUT END OF UNLOAD");
		for(Object obj : mciUpdateList)
		{
			CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over mciupdate list");
			EDBCMAPERFORMANCELogger.debug("mci indv "+mciIndv.getIndvId());
			EDBCMAPERFORMANCELogger.debug("mci edg_num "+mciIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("mci toa "+mciIndv.getTypeOfAssistanceCd());
			EDBCMAPERFORMANCELogger.debug("mci family span "+mciIndv.getFamilySpanBeginDt()+" to "+mciIndv.getFamilySpanEndDt());
			EDBCMAPERFORMANCELogger.debug("mci elig dates "+mciIndv.getEligEffBeginDt()+" to "+mciIndv.getEligEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : mciInsertList)
		{
			CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over mciinsert list");
			EDBCMAPERFORMANCELogger.debug("mci indv "+mciIndv.getIndvId());
			EDBCMAPERFORMANCELogger.debug("mci edg_num "+mciIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("mci toa "+mciIndv.getTypeOfAssistanceCd());
			EDBCMAPERFORMANCELogger.debug("mci family span "+mciIndv.getFamilySpanBeginDt()+" to "+mciIndv.getFamilySpanEndDt());
			EDBCMAPERFORMANCELogger.debug("mci elig dates "+mciIndv.getEligEffBeginDt()+" to "+mciIndv.getEligEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : recertUpdateList)
		{
			EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertupdate list");
			EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
			EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
			EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
			EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
			EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
			EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
			EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : recertInsertList)
		{
			EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertinsert list");
			EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
			EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
			EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
			EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
			EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
			EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
			EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
		}
		
        // caseMode was read from the case row before the MA003 batch step could set that row to
        // OG, so the returned value is the mode from before that step.
        return caseMode;

    }

	
}
