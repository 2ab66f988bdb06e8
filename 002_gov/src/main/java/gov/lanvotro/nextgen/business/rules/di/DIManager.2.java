package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.bo.BvCreateSystemClaim;
import gov.lanvotro.nextgen.common.bo.BvEdCaseTermination;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.bo.DcDriverBO;
import gov.lanvotro.nextgen.common.bo.EbtDemographicsBo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCreateClaimVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvOffsetReturnVo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChipEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InFfmChimesIndvMappingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMediMagiEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMediNonMagiEligStgCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChipEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InFfmChimesIndvMappingCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMediMagiEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMediNonMagiEligStgCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.st.business.rules.st.AppInboxBO;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Drives authorization for one case: an optional system claim, DI rules on the loaded case,
 * write-back, then triggers, tasks and alerts. Fields carry state between the steps of one
 * doProcess call.
 */
public class DIManager {

    private DcCaseProgramIndvCargo[] dcCasePgmIndvUpdateCargo = null;
    private EdEligibilityCargo[] authEDMCargo = null;
    private EdIndvEligibilityCargo[] authEdIndvCargo = null;
    private CvEdMciEdgIndividualCargo[] mciIndividualCargo = null;
    private Connection conn = null;

    private AuthorizationCase aCase;
    private long caseNum = 0;
    private Long lCaseNum = null;
    private String sRunMode = null;

    private String batchId = null;
    private String trggerCds = null;
    private HashMap hashMap = null;
    private ArrayList mciUpdateList = null;
    private ArrayList mciInsertList = null;
    
    protected String caseMode=null;

    private DIDataReader diDataReader = null;

    private User userInfo = null;
    private Timestamp tsUpdateDate = null;
    private StringBuffer sbLogger = new StringBuffer();
    private EdColaChangesCargo[] edColaChangesCargo = null;
    private BvCreateClaimVO bvCreateClaimVO = null;
    private BvCreateSystemClaim bvCreateSystemClaim = null;
    private BvEdCaseTermination bvEdCaseTermination = null;

    private long[] edgNumsArray = null;
    private String[] activityTypeArray = null;
    private String[] BVToaArray = null;

    private EdEligibilityCargo[] edEligPrevAuthList = null;

    /**
     * A null or empty authEDM returns before any work is done. The session is used only by
     * processClientShareOffset.
     */
    public void doProcess(HashMap hDataHashMap, EdEligibilityCargo[] authEDM, Map session) throws RulesException, FrameworkException, ApplicationException, SQLException, EDBCException, GenericValidationException, CloneNotSupportedException, RecoveryException, Exception {

        long beforeloadentity = System.currentTimeMillis();

        if (authEDM == null || authEDM.length == 0) {
            return;
        }

        // The flag is true only when every row is MA. In that case the system claim block is
        // skipped entirely.
        boolean onlyMAPresent = true;
        
        for(EdEligibilityCargo edCargo : authEDM){
        	if(!("MA".equalsIgnoreCase(edCargo.getProgramCd()))){
        		onlyMAPresent = false;
        		break;
        	}
        }
        
        if(!onlyMAPresent){
	        long edgNumsEArray[] = null;
	        String BVToaEArray[] = null;
	
	        getHashMapKeyValues(hDataHashMap);
	        // CASENUM must be present. A missing key makes the unboxing on the next line but one
	        // throw NullPointerException.
	        lCaseNum = (Long) hDataHashMap.get("CASENUM");
	        userInfo = (User) hDataHashMap.get("USERINFO");
	        caseNum = lCaseNum.longValue();
	        bvCreateSystemClaim = new BvCreateSystemClaim();
	        bvCreateClaimVO = new BvCreateClaimVO();
	        // Outside batch, formBVEdgNumandToaList prepares the EDG, TOA and activity arrays. In
	        // batch it is skipped, so the claim block runs only if those arrays were already
	        // non-null.
	        if (!(sRunMode.equalsIgnoreCase("BATCH"))) {
	            formBVEdgNumandToaList(authEDM);
	
	        }
	        
	        sbLogger.append("BV System Claim -- Outside If Loop");
	
	        // All three arrays must be non-null, or no system claim is created.
	        if (edgNumsArray != null && BVToaArray != null && activityTypeArray != null) {
	            bvCreateClaimVO.setEdgNum(edgNumsArray);
	            bvCreateClaimVO.setTypeOfAssistance(BVToaArray);
	            bvCreateClaimVO.setCaseNum(caseNum);
	            bvCreateClaimVO.setUserId(userInfo);
	
	            // For each LH01 entry, the fiscal year comes from the first LI row that has an aid
	            // type code. That code must parse as a long, or new Long throws
	            // NumberFormatException.
	            for (String toas : bvCreateClaimVO.getTypeOfAssistance()) {
	            	if ("LH01".equals(toas)) {
	                    if (authEDM != null ||authEDM.length > 0) {
	                        // look for LI record with AIDTYPCD.
	                        for (EdEligibilityCargo edEligCarg : authEDM) {
	                        	if ("LI".equals(edEligCarg.getProgramCd()) && edEligCarg.getAidTypeCpde() != null) {
	                                bvCreateClaimVO.setFiscalYear(new Long(edEligCarg.getAidTypeCpde()));
	                                break;
	                            }
	                        }
	                    }
	                }
	            }
	
	            // Billing number for claim VO is set only if billing number is returning from the method billingNumForPrimIndv.
	            if (0 != billingNumForPrimIndv()) {
	                bvCreateClaimVO.setBillingNumber(this.billingNumForPrimIndv());
	            }
	           
	            bvCreateClaimVO.setActivityType(activityTypeArray);
	
	            // Run date from EDBC is passed.
	            bvCreateClaimVO.setEdbcRunDate(authEDM[0].getEdbcRunDt());
	            BvOffsetReturnVo[] bvOffsetReturnVo = null;
	            try {
	                sbLogger.append("BV System Claim -- Before the call");
	                bvOffsetReturnVo = bvCreateSystemClaim.createSystemClaim(bvCreateClaimVO);
	                sbLogger.append("BV System Claim -- After the call");
	            } catch (Exception e) {
	                EDBCLogger.debug("Error");
	                throw e;
	            }
	            // Offsets are applied to authEDM before readAllEntities, so the rules see the
	            // adjusted rows.
	            updateEdEligWithOffsetAmt(authEDM, bvOffsetReturnVo);
	        }
        }
        // This is called again because the MA-only path skipped the first call. On the other path
        // the same map is read a second time.
        getHashMapKeyValues(hDataHashMap);

        tsUpdateDate = DateComparisons.getLocalesDate();
        diDataReader = new DIDataReader();
        EdEligibilityCargo edElig = new EdEligibilityCargo();
        edElig.setCaseNum(caseNum);

        EdEligibilityCollection edEligCollection = new EdEligibilityCollection();
        edEligCollection.setCargo(edElig);
        // Authorized FS records are read into a field before this run writes anything.
        edEligPrevAuthList = (EdEligibilityCargo[]) edEligCollection.select("findByAuthorizedFSRecords");

        readAllEntities(authEDM, diDataReader);
        DIInterimConversion interim = new DIInterimConversion();
        // This runs after readAllEntities and uses the individual rows held in authEdIndvCargo.
        interim.isInterimConversionPending(authEDM, authEdIndvCargo, "DIMANAGER");
        // Check duplicate benefits across MCI individuals, or overlaps within the case
        if (trggerCds == null || trggerCds.isEmpty() || (trggerCds != null && trggerCds.indexOf("SSR") == -1)) {
            // With no MCI individual rows, overlaps are checked within the case only.
            if (mciIndividualCargo == null || mciIndividualCargo.length == 0) {
                checkForOverlapWithinCase();
            } else {
                processDuplicateBenefit();
            }
        }

        // The rule timer starts after the entity load, so totLoadEntity covers everything up to
        // here.
        aCase = loadEntity();
        long totLoadEntity = System.currentTimeMillis() - beforeloadentity;
        long executeRules = System.currentTimeMillis();
        
        // In batch, reject a run whose pending segment changes the benefit status against the authorized one
        if(sRunMode.equalsIgnoreCase("BATCH")&&null!=trggerCds  && (trggerCds.contains("MA003")||trggerCds.contains("MA")||trggerCds.contains("MA005")||trggerCds.contains("SP048")||trggerCds.contains("ED002")||trggerCds.contains("SP090")||trggerCds.contains("SP047"))){
        	ArrayList<FilingUnitMonth> fumList = aCase.getAuthorizedEDMList();
    		ArrayList<FilingUnitMonth> fumListPrev = aCase.getPreviousAuthorizationList();
    		String fullString ="";
    		if(hDataHashMap.containsKey("FullIndvList")){
    			fullString = (String) hDataHashMap.get("FullIndvList");
    		} 
    		
    		for(FilingUnitMonth fumListObj : fumList){
    			for(FilingUnitMonth fumListPrevObj : fumListPrev){
    				
    				// A pair qualifies only when it has the same EDG number, neither side has a
    				// payment end date, the previous row is authorized (A) and the current row is
    				// pending (P).
    				if (fumListObj.getEdgNum() == fumListPrevObj.getEdgNum() && fumListObj.getPaymentEndDt() == null && fumListPrevObj.getPaymentEndDt() == null
    							&& fumListPrevObj.getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A)
    							&& fumListObj.getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)) {
    						Long l = fumListObj.getTargetPersonId();
    						boolean isContainedinFullIndvList = false; 
    												
    						// A person listed in FullIndvList is exempt, except when the trigger
    						// codes hold ED002. The test is a substring match on the digits of the
    						// id, so id 12 is found in a list holding 4123.
    						if((null!=fullString && !fullString.isEmpty()) && (fullString.contains(String.valueOf(l))) && (!trggerCds.contains("ED002"))){
    							  isContainedinFullIndvList = true;
    						}
    						
    					
    						// Any of the status flips TN to AP, AP to TN, SP to AP or AP to SP on
    						// a matched pair aborts the run with E013. This happens before
    						// executeDI and before anything is written.
    						if (!isContainedinFullIndvList && ( ((fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN))
									&& (fumListPrevObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)))||
    								((fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP))&& (fumListPrevObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)))||
    								((fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.SP))&& (fumListPrevObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)))||
    								((fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP))&& (fumListPrevObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.SP))))){
    							ArrayList alError = new ArrayList();
    		              	    alError.add("E013");
    		                    ArrayList alPlaces = new ArrayList();
    		                    alPlaces.add("Program(s) with benefit mismatch");
    		                    throw new GenericValidationException(alError, alPlaces);
    						}
    					}
        			}
        		}
        	} 
        
        // In batch with SP020, one open pending FS row in TN status clears snapAbawd for the whole
        // case before the rules run.
        if(sRunMode.equalsIgnoreCase("BATCH") &&  null!=trggerCds && trggerCds.contains("SP020")){
        	ArrayList<FilingUnitMonth> fumList = aCase.getAuthorizedEDMList();
    		for(FilingUnitMonth fumListObj : fumList){
    			if (fumListObj.getPaymentEndDt() == null && fumListObj.getProgramCode().equals(EnumTypes.EnumProgramCode.FS)
							&& fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN) 
							&& fumListObj.getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)) {
    				
    				aCase.setSnapAbawd(false);
    		}
        }
        }
        
        aCase = executeDI(aCase, caseNum);
        long totexecuteRules = System.currentTimeMillis() - executeRules;
        long unloadEntity = System.currentTimeMillis();
        // The returned mode is compared to OG further down. A null mode would make those
        // comparisons throw.
        caseMode=unloadAllEntities(aCase, hDataHashMap);
        getEdgNumberStatus();
        // Time limits
        int iLength = authEDM.length;
        // Every row needs a non-null type of assistance code here. Only TP01 and TP61 rows go
        // through time limits, using the conn field.
        for (int i = 0; i < iLength; i++) {
            if (authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
                    || authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP61")) {
                doTimeLimitsProcess(authEDM[i], conn);
            }

        }

        // COLA notices are set only for batch id MU-ECOLA-ONR when COLA change rows exist.
        if (edColaChangesCargo != null && edColaChangesCargo.length != 0 && batchId != null
                && batchId.equalsIgnoreCase("MU-ECOLA-ONR")) {
            setColaNoticeTriggered(authEDM);
        }
        updateEdIndvPraDtls(authEDM);

        // This interval is measured from executeRules, so the logged unload time also includes
        // rule execution.
        long totunload = System.currentTimeMillis() - executeRules;
        long write = System.currentTimeMillis();
        // Everything read from the database after this line sees this run's writes.
        writeAllEntities(hDataHashMap);
        try {
            Object[] initParms = { caseNum };

            new AppInboxBO();
            EdCaseRecertDatesCollection recertCollection = new EdCaseRecertDatesCollection();
            EdCaseRecertDatesCargo[] recertCargos = (EdCaseRecertDatesCargo[]) recertCollection.select("findByCaseNumReviewCompDtForRMbRMc", initParms);

            for (EdCaseRecertDatesCargo recertCargo : recertCargos) {
                if (null != recertCargo) {
                    long edgNum = Long.valueOf(recertCargo.getEdgNum()).longValue();
                    Object[] parms = { edgNum };

                    EdCaseRecertDatesCargo[] reviewCompCargos = (EdCaseRecertDatesCargo[]) recertCollection.select(
                            "findByEdgNumReviewCompCdForRMbRMc", parms);
                    for (EdCaseRecertDatesCargo reviewCompCargo : reviewCompCargos) {

                    }
                }
            }

            EdCaseRecertDatesCargo[] recertSimplifiedCargos = (EdCaseRecertDatesCargo[]) recertCollection.select(
                    "findByForm1046ReceivedDtForRMbRMc", initParms);
            for (EdCaseRecertDatesCargo recertCargo : recertSimplifiedCargos) {
                if (null != recertCargo) {
                    boolean isSimplifiedSnap = false;

                }
            }

        } catch (Exception e) {
            // rethrow generic exception in EDBCException
            throw new EDBCException(3, "DIManager", "updateTTableForRmbRmc:error while updating T TableForRmbRmc in database.",
                    e.getMessage(), e);

        }

        long totwrite = System.currentTimeMillis() - write;

        // The log line has the form AUTH||case||load||rules||unload||write||0, for example
        // AUTH||1001||40||250||310||90||0 with times in milliseconds.
        EDBCLogger.log("edbcMAPerformance", 7, "AUTH||" + caseNum + "||" + totLoadEntity + "||" + totexecuteRules + "||" + totunload + "||" + totwrite + "||" + 0);
        long write1 = System.currentTimeMillis();

        EdEligibilityCargo[] edEligList = null;

        EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
        edEligCargo.setCaseNum(caseNum);

        EdEligibilityCollection edEligColl = new EdEligibilityCollection();
        edEligColl.setCargo(edEligCargo);
        edEligList = (EdEligibilityCargo[]) edEligColl.select("findByPendingSegments");
        // checkCaseDataChange runs for OG mode, or when no pending segments remain for the case
        // after the write.
        if (caseMode.equalsIgnoreCase("OG") || null==edEligList || (edEligList != null && edEligList.length == 0)) {
            checkCaseDataChange();
        }
        createInterfaceTriggers();
        createBendexInterfaceTriggers(dcCasePgmIndvUpdateCargo);

        DcDriverBO dcDriver = DcDriverBO.getInstance();
        boolean isFFMApplicant = dcDriver.isFMApp(String.valueOf(caseNum));
        EDBCLogger.debug("MAEgDataBO# checking FFM applicant START" + isFFMApplicant);
        // Only a non-FFM case whose trigger string is not exactly FM001 reaches insertAlertForDeny
        // in the else branch.
        if (isFFMApplicant || (null != trggerCds && "FM001".equalsIgnoreCase(trggerCds))) {

            new MAEgDataReader();
            List<FilingUnitMonth> filingList = this.aCase.getAuthorizedEDMList();

            if (null != filingList && filingList.size() > 0) {
                List<Long> casePersonIds = new ArrayList<Long>();
                List<Long> ffmPersonIds = new ArrayList<Long>();
                List<Long> ffmMagiPersonIds = new ArrayList<Long>();
                List<Long> ffmNonMagiPersonIds = new ArrayList<Long>();
                Map<Long, Long> indvIdMappings = new HashMap<Long, Long>();

                // Each target person is listed once, in order of first appearance.
                for (FilingUnitMonth filMonth : filingList) {

                    if (!casePersonIds.contains(filMonth.getTargetPersonId())) {
                        casePersonIds.add(filMonth.getTargetPersonId());
                        EDBCLogger.debug("MAEgDataBO# checking Person Id applicant START" + filMonth.getTargetPersonId());
                    }
                }

                if (!casePersonIds.isEmpty()) {
                    InFfmChimesIndvMappingCollection ffmChimesIndvMappingCollection = new InFfmChimesIndvMappingCollection();
                    Object[] args = new Object[1];
                    long[] casePersonArr = new long[casePersonIds.size()];

                    for (int i = 0; i < casePersonIds.size(); i++) {
                        casePersonArr[i] = casePersonIds.get(i);
                    }
                    args[0] = casePersonArr;
                    // One FFM id is kept per case person id. A later mapping row for the same
                    // person overwrites the earlier one in indvIdMappings.
                    InFfmChimesIndvMappingCargo[] ffmChimesIndvMappingCargos = (InFfmChimesIndvMappingCargo[]) ffmChimesIndvMappingCollection.select("findAllBySpcIndvId", args);
                    for (InFfmChimesIndvMappingCargo ffmChimesIndvMappingCargo : ffmChimesIndvMappingCargos) {
                        EDBCLogger.debug("ffmChimesIndvMappingCargo.getFfmIndvId()" + ffmChimesIndvMappingCargo.getFfmIndvId());

                        EDBCLogger.debug("ffmChimesIndvMappingCargo" + ffmChimesIndvMappingCargo.getFfmIndvId());
                        indvIdMappings.put(ffmChimesIndvMappingCargo.getChimesIndvId(), ffmChimesIndvMappingCargo.getFfmIndvId());
                        ffmPersonIds.add(ffmChimesIndvMappingCargo.getFfmIndvId());

                    }
                    if (!ffmPersonIds.isEmpty()) {

                        InMediMagiEligStgCollection inMediMagiEligStgCollection = new InMediMagiEligStgCollection();
                        long[] ffmPersonIdArr = new long[ffmPersonIds.size()];
                        for (int i = 0; i < ffmPersonIds.size(); i++) {
                            ffmPersonIdArr[i] = ffmPersonIds.get(i);
                        }
                        // args is reused. From here it carries the FFM ids for all three staging
                        // queries.
                        args[0] = ffmPersonIdArr;
                        InMediMagiEligStgCargo[] inMediMagiEligStgCargos = (InMediMagiEligStgCargo[]) inMediMagiEligStgCollection.select("findAllByFfmIndvId", args);
                        for (InMediMagiEligStgCargo inMediMagiEligStgCargo : inMediMagiEligStgCargos) {
                            EDBCLogger.debug("inMediMagiEligStgCargo" + inMediMagiEligStgCargo.getIndvId());
                            ffmMagiPersonIds.add(inMediMagiEligStgCargo.getIndvId());

                        }

                        InChipEligStgCollection inChipEligStgCollection = new InChipEligStgCollection();
                        InChipEligStgCargo[] inChipEligStgCargos = (InChipEligStgCargo[]) inChipEligStgCollection.select("findAllByFfmIndvId", args);
                        for (InChipEligStgCargo inChipEligStgCargo : inChipEligStgCargos) {
                            ffmMagiPersonIds.add(inChipEligStgCargo.getIndvId());
                            EDBCLogger.debug("inChipEligStgCargo" + inChipEligStgCargo.getIndvId());
                            ffmMagiPersonIds.add(inChipEligStgCargo.getIndvId());

                        }
                        InMediNonMagiEligStgCollection inMediNonMagiEligStgCollection = new InMediNonMagiEligStgCollection();
                        InMediNonMagiEligStgCargo[] inMediNonMagiEligStgCargos = (InMediNonMagiEligStgCargo[]) inMediNonMagiEligStgCollection.select("findAllByFfmIndvId", args);
                        for (InMediNonMagiEligStgCargo inMediNonMagiEligStgCargo : inMediNonMagiEligStgCargos) {
                            ffmNonMagiPersonIds.add(inMediNonMagiEligStgCargo.getIndvId());
                            EDBCLogger.debug("inMediNonMagiEligStgCargo" + inMediNonMagiEligStgCargo.getIndvId());
                            ffmMagiPersonIds.add(inMediNonMagiEligStgCargo.getIndvId());

                        }
                        // Non-MAGI presence takes precedence. Non-MAGI ids were also added to the
                        // MAGI list, so such a person matches both. A case person with no FFM
                        // mapping gets a null ffmId and matches neither list.
                        for (Long indvId : casePersonIds) {
                            Long ffmId = indvIdMappings.get(indvId);
                            boolean presentInMagi = ffmMagiPersonIds.contains(ffmId);
                            EDBCLogger.debug("presentInMagi" + presentInMagi);
                            boolean presentInNonMagi = ffmNonMagiPersonIds.contains(ffmId);
                            EDBCLogger.debug("presentInNonMagi" + presentInNonMagi);
                            if (presentInNonMagi) {
                                insertFFMTriggerForNonMagi(indvId);

                            } else if (presentInMagi) {

                                // The MAGI trigger needs the whole trigger string to equal FM001.
                                // A string carrying several codes never matches.
                                if (null != trggerCds && "FM001".equalsIgnoreCase(trggerCds)) {
                                    insertFFMTriggerForMagi(indvId);
                                }
                            }
                        }

                    }
                }
            
            }
        }
       else{	 
        insertAlertForDeny();
       }
        DcCasesCargo caseCargo = new DcCasesBO().getDcCasesCargo(caseNum);

        EdEligibilityCargo[] edEligPrevAuth = null;
        Object[] obj1 = { caseNum, "TF" };
        EdEligibilityCollection edEligCollPrevAuth = new EdEligibilityCollection();
        edEligPrevAuth = (EdEligibilityCargo[]) edEligCollPrevAuth.select("findByAuthOngoingRecords", obj1);

        DcWorcReferralCollection coll = null;
        DcWorcReferralCargo[] cargos = null;
        try {
            DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
            dcWorcReferralCargo.setCaseNum(caseNum);
            coll = new DcWorcReferralCollection(conn);
            coll.setCargo(dcWorcReferralCargo);
            cargos = (DcWorcReferralCargo[]) coll.select("findByCaseNum");
        } catch (Exception e) {
            throw new DataException(3, "NonFinDataReader", "getDcWorcReferralCargo", "Some java.lang.Exception from coll.select(..)", e);
        }

        EdIndvNoticeReasonsCargo[] edNoticeReson = null;
        EdIndvNoticeReasonsCargo edEligCargoPrevPendRecords = new EdIndvNoticeReasonsCargo();
        EdIndvNoticeReasonsCollection edEligCollPrevPendRecords = new EdIndvNoticeReasonsCollection();
        edEligCargoPrevPendRecords.setCaseNum(caseNum);
        edEligCollPrevPendRecords.setCargo(edEligCargoPrevPendRecords);
        edNoticeReson = (EdIndvNoticeReasonsCargo[]) edEligCollPrevPendRecords.select("findByCaseNum2");
        ArrayList<FilingUnitMonth> fumListPrevAuth = aCase.getPreviousAuthorizationList();

        insertTaskTanf(caseNum, fumListPrevAuth, cargos, edNoticeReson);

        insertTask319(caseNum, cargos);

        new Date();

        DcMedicareClaimCargo[] dcMedicareClaim = null;
        DcMedicareClaimCollection dcMedicareClaimCollPendRecords = new DcMedicareClaimCollection();
        // The window runs from the application received date to 12/31/9999, which stands for an
        // open end.
        Object[] obj2 = { caseCargo.getAppRecvdDt(), DateComparisons.getTimestamp("12/31/9999"), caseNum };
        dcMedicareClaim = (DcMedicareClaimCargo[]) dcMedicareClaimCollPendRecords.select("findByCasePgmIndv", obj2);

        boolean medicareClaimPresent = false;
        if (dcMedicareClaim != null && dcMedicareClaim.length > 0) {
            medicareClaimPresent = true;
        }

        BvClaimCollection bvCollection = new BvClaimCollection();
        BvClaimCargo[] bvClaim = null;
        Object[] obj = { caseNum };
        bvClaim = (BvClaimCargo[]) bvCollection.select("findIfClaimPresent", obj);
        // claimCount is the number of claim rows found, and zero when there are none.
        int claimCount = 0;
        if (bvClaim != null && bvClaim.length > 0) {
            claimCount = bvClaim.length;

        }

        EdMaClientShareCollection csCollection = new EdMaClientShareCollection();
        EdMaClientShareCargo[] csExistsForChild = null;
        EdMaClientShareCargo objcs = new EdMaClientShareCargo();
        objcs.setCaseNum(caseNum);
        csCollection.setCargo(objcs);
        csExistsForChild = (EdMaClientShareCargo[]) csCollection.select("findByCaseNumberForCurrentRecords");
        System.out.print("ed_ma_client share " + csExistsForChild.length);
        boolean tanfPresent = false;
        boolean snapPresent = false;
        boolean ccapPresent = false;
        boolean hccPresent = false;
        new DcCaseProgramCargo();
        Object[] objCasePrm = new Object[] { String.valueOf(caseNum) };
        DcCaseProgramCollection collCase = new DcCaseProgramCollection();
        DcCaseProgramCargo[] dcCargos = (DcCaseProgramCargo[]) collCase.select("findByAllCaseRequestsProgCd", objCasePrm);
        if (dcCargos != null && dcCargos.length > 0) {
            for (DcCaseProgramCargo dcCaseCargo : dcCargos) {
                if (dcCaseCargo.getProgCd() != null && dcCaseCargo.getProgCd().equals("FS")) {
                    snapPresent = true;
                }
                if (dcCaseCargo.getProgCd() != null && dcCaseCargo.getProgCd().equals("TF")) {
                    tanfPresent = true;
                }
                if (dcCaseCargo.getProgCd() != null && dcCaseCargo.getProgCd().equals("MA")) {
                    hccPresent = true;
                }
                if (dcCaseCargo.getProgCd() != null && dcCaseCargo.getProgCd().equals("CD")) {
                    ccapPresent = true;
                }
            }
        }

        EdDcIndvDisqPenaltiesCollection disColl = null;
        EdDcIndvDisqPenaltiesCargo[] disCargos = null;
        try {
            EdDcIndvDisqPenaltiesCargo edDcIndvDisqCargo = new EdDcIndvDisqPenaltiesCargo();
            edDcIndvDisqCargo.setCaseNum(caseNum);
            disColl = new EdDcIndvDisqPenaltiesCollection();
            disColl.setCargo(edDcIndvDisqCargo);
        } catch (Exception e) {
            throw new DataException(3, "NonFinDataReader", "getDcWorcReferralCargo", "Some java.lang.Exception from coll.select(..)", e);
        }

        insertTask238(caseNum, claimCount);

        insertTask208(caseNum, csExistsForChild);

        // The map must hold edDcIndvDisqPenaltiesCargoHM, or keySet throws NullPointerException.
        // The array follows the map's iteration order.
        Map<Long, EdDcIndvDisqPenaltiesCargo> edDcIndvDisqPenaltiesCargoHM = (Map) hashMap.get("edDcIndvDisqPenaltiesCargoHM");
        Set<Long> nonCoopSeqNoPwnaltySet = edDcIndvDisqPenaltiesCargoHM.keySet();
        EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPenaltiesCargoArr = new EdDcIndvDisqPenaltiesCargo[nonCoopSeqNoPwnaltySet.size()];
        Iterator<Long> setIterator = nonCoopSeqNoPwnaltySet.iterator();
        int i = 0;
        while (setIterator.hasNext()) {
            edDcIndvDisqPenaltiesCargoArr[i++] = edDcIndvDisqPenaltiesCargoHM.get(setIterator.next());

        }

        insertTask262(caseNum);

        insertTask351(caseNum);
        EDBCLogger.debug("After insertion of task 351");
        // Task closures run in this fixed order after all task inserts above.
        closeTaskAllAuthozied(caseNum, caseCargo);
        closeTaskAllTANFANDORHCCANDORCCAP(caseNum, tanfPresent, hccPresent, ccapPresent);
        closeTaskAllHCC(caseNum);
        closeTaskAllCCAP(caseNum);
        closeTaskAuthorizedCase(caseNum);
        closeTaskAllSNAP(caseNum);
        closeTaskAllTANF(caseNum);
        closeTaskAllHCCOrCCAPOrTANF(caseNum);
        closeTaskAllReview(caseNum);
        // The medicare flag says whether any claim row fell in the application date window.
        closeTask141142(caseNum, medicareClaimPresent);

        insertTask143(mciInsertList, mciUpdateList);
        EDBCLogger.debug("After closure of all tasks");

        sendSnapWorkDetails();
        EDBCLogger.debug("After sending work registration details");

        if (caseMode.equalsIgnoreCase("OG")) {
            updateDcInterviewee(caseNum);
        }
        EDBCLogger.debug("After updating interview detail");
        // Trigger the EBT demographics when a non-MA program is approved and active
        boolean ebtDemo = false;
        // The EBT demographics trigger needs at least one current row (A) in AP status for a
        // program other than MA.
        if ((authEDMCargo != null) && (authEDMCargo.length > 0)) {
            for (int b = 0; b < authEDMCargo.length; b++) {
                if ((authEDMCargo[b].getCurrentEligInd() == 'A') && (authEDMCargo[b].getCgStatusCd().equals("AP")) && (!authEDMCargo[b].getProgramCd().equalsIgnoreCase("MA"))) {
                    ebtDemo = true;
                    break;
                }
            }
        }

        if (ebtDemo) {
            EbtDemographicsBo ebtDemoBo = new EbtDemographicsBo();
            ebtDemoBo.insertFirstEbtDemoTrigger(caseNum);
        }

        processAlerts();
        process1028Alert(authEDM);

        processNPADDTrigger(caseNum, hDataHashMap);

        EDBCLogger.debug("After processing trigger");
        delete2301Alert();
        GenerateTriggerForClosureOfPEBenefit();
        delete1501Alert(caseNum);
        delete40Alert(caseNum);

        // A duplicate EDG record raises 4026 only after the writes, tasks, alerts and triggers
        // above have already run.
        if (checkDupEdgRecords() == true) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            alError.add("4026");
            throw new GenericValidationException(alError, alPlaces);
        }
        insertTask119(caseNum, edDcIndvDisqPenaltiesCargoArr, authEDM);
        insertTaskSNAP_BEST();
        // Only batch runs create the CCAP 368 task, using the previous authorization snapshots
        // held in hashMap.
        if (this.sRunMode != null && this.sRunMode.equalsIgnoreCase("BATCH")) {
            EdEligibilityCargo[] previousAuthEDMCargo = (EdEligibilityCargo[]) hashMap.get("PREVEDM");
            EdIndvEligibilityCargo[] prevAuthEdIndvCargo = (EdIndvEligibilityCargo[]) hashMap.get("PREVEDINDV");
            EdEligNoticeReasonsCargo[] prevAuthEdEligNoticeRsnCargo = (EdEligNoticeReasonsCargo[]) hashMap.get("PREVAUTHEDNOTICERSN");
            insertTaskCCAP368(previousAuthEDMCargo, prevAuthEdIndvCargo, prevAuthEdEligNoticeRsnCargo);
        }
        insertTasksForJOBS((Timestamp) hDataHashMap.get("RUNDATE"));

        // The claim VO is rebuilt for termination. formBVEdgNumandToaListA refills the shared
        // arrays, and the VO is filled only when all three arrays are non-null.
        bvEdCaseTermination = null;
        bvCreateClaimVO = null;
        bvEdCaseTermination = new BvEdCaseTermination();
        bvCreateClaimVO = new BvCreateClaimVO();
        formBVEdgNumandToaListA(authEDM);

        if (edgNumsArray != null && BVToaArray != null && activityTypeArray != null) {
            bvCreateClaimVO.setEdgNum(edgNumsArray);
            bvCreateClaimVO.setTypeOfAssistance(BVToaArray);
            bvCreateClaimVO.setCaseNum(caseNum);
            bvCreateClaimVO.setActivityType(activityTypeArray);
        }
        processClientShareOffset(session);

        // This reports the milliseconds spent since write1, covering the post-write steps.
        EDBCLogger.log("edbcMAPerformance", 7, "AUTH||" + caseNum + "|" + "performance Remaing after write method" + "|" + ((System.currentTimeMillis() - write1)));
    }

}
