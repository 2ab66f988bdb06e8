/*
 * Builds one AuthorizationCase for the rules engine out of database cargo arrays and run settings.
 * loadDI reads each cargo array from a string-keyed map into a field, and reads the run date, run
 * mode, user and batch switches from a second map. It then hands those arrays to DIPopulateCases,
 * DIPopulateEDM and DIPopulateMCI, which fill fresh lists in place. After that, populateMap
 * attaches EDTOA reference data for the run date, and the filled lists are set on the case before
 * it is returned. populateMap reads the run date that loadDI stores, so loadDI must set that field
 * before populateMap runs. getNoticeRequiredEdgNums is separate and works only on its arguments.
 */
package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.EDGRecertification;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.IssuanceTrigger;
import com.peltelix.MT.authorization.vos.MCIIndvidual;
import com.peltelix.MT.authorization.vos.ReferenceConstant;
import com.peltelix.MT.authorization.vos.VerificationEDG;

import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This class handles the logic to transfer DB data to DI.
 */

public class DIEntityLoader {

  /**
   * Read from key "CVEDMCIINDVCARGO" and passed only to populateAuthEDM; the MCI list itself is
   * built from mciIndvCargo, which comes from a different key, "MCIINDV".
   */
  private CvEdMciEdgIndividualCargo[] dbMciIndividualCargo = null;
    
    private DcSsiCargo[] dcSSICargo = null;
    private DcMedicareClaimCargo[] dcMedicareClaimCargo = null;
    
    private Connection conn = null;
    
    /**
     * Created once with the loader and never replaced, so every loadDI call on the same loader
     * fills and returns this same object.
     */
    private AuthorizationCase aCase = new AuthorizationCase();

    private DcCasesCargo[] dcCasesCargo = null;
    private DcCaseProgramCargo[] dcCaseProgramCargo = null;
    /**
     * authEDMCargo (key "AUTHEDM") is the array most population steps take as their point of
     * reference: case, programs, recert dates, pending EDM, MCI and the authorized EDM list all
     * receive it.
     */
    private EdEligibilityCargo[] authEDMCargo = null;
    private EdEligibilityCargo[] prevEDMCargo = null;
    private EdEligibilityCargo[] pendingEDMCargo = null;
    private EdEligibilityCargo[] histEDMCargo = null;
    private CvCaseConversionInfoCargo[] cvCaseInfoCargo = null;
    private EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
    /**
     * Comes from key "tfRecertsCargo", apart from edCaseRecertDatesCargo ("RECERT"), and is handed
     * only to populateAuthEDM.
     */
    private EdCaseRecertDatesCargo[] tfRecertDatesCargo = null;
    private EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargo = null; 
    private EdIndvEligibilityCargo[] authEdIndvCargo = null;
    private EdIndvEligibilityCargo[] prevEdIndvCargo = null;
    private CvEdMciEdgIndividualCargo[] mciIndvCargo = null;
    private EdEligNoticeReasonsCargo[] edEligNoticeRsnCargo = null;
    private EdEligNoticeReasonsCargo[] prevAuthEdEligNoticeRsnCargo = null;
    private EdIndvToaShortlistCargo[] edIndvToaShortlistCargo = null;
    private EdIndvServiceDtlsCargo[] serviceDetailsCargo = null;
    private DcEmergencyAssistCargo[] dcEmergencyAssistCargo = null;
    private EdEmerAssistCargo[] edEmerAssistCargo = null;
    private DcCaseProfileCargo[] dcCaseProfileCargo = null;  
    private DcCaseProgramIndvCargo[] dcCaseProgramIndvs = null;
    private BiFsDetailCargo[] biFSCargo = null;
    private BiLiheapDetailCargo[] biLIHEAPCargo = null;
    private BiTanfDetailCargo[] biTanfCargo = null;  
    private BiIssuanceTriggerCargo[] issuanceCargo = null;  
    private BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo = null;
    private BiSuspenseTriggerCargo[] biSuspenseCargo = null;
    private EdTmaDatesCargo[] edTMACargo = null;
    /**
     * Set from rule-data key "RUNDT"; populateMap reads this field, so it has to be filled before
     * reference data is loaded.
     */
    private Timestamp edbcRunDt = null;
    /**
     * Compared case-insensitively with "ONLINE"; any other value makes loadDI read the batch
     * switches.
     */
    private String runMode = null;    
    private String dispositionAction = null;
    private String sUserId = null;
    private User userInfo = null;  // User object to pass user details.
    
    private DcDemographicsCargo[] dcDemographicsCargo = null;
    private DcCaseIndividualCargo[] dcCaseIndividualCargo = null;
    private EdVerificationChecklistCargo[] edVerificationCheckListCargo = null;
    private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo = null;
    private EdIndvCountersCargo[] edIndvCountersCargo = null;
    private EdDcIndvCountersCargo[] edDcIndvCountersCargo = null;
    
    private DcIndvProfileCargo[] dcIndvProfileCargo = null;
	
    private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;
    private EdEligMeBudgetCargo[] edEligMeBudgetCargo = null;
    private EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo = null;
    private EdEligFmaBudgetCargo[] edEligFmaBudgetCargo = null;
	private EdLocAuthorizationsCargo[] edLocAuthorizationsCargo = null;
	private DcLocAuthorizationsCargo[] dcLocAuthorizationsCargo = null;
    private EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo = null;
    private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;
    private FwBatchRunControlCargo[] fwBatchRunControlCargo = null;
    private EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthorizedCargo = null;
    /**
     * Stays false unless a non-online run supplies "OG_EDG_NOT_BUILD"; it is passed on to
     * populateCase.
     */
    private boolean ogEdgNotBuild = false;
    private EdColaChangesCargo[] edColaChangesCargo = null;
    /**
     * Read from key "dcDemographics", apart from dcDemographicsCargo ("DCDEMOGRAPHICS"); only this
     * one is passed to populateAuthEDM.
     */
    private DcDemographicsCargo[] dcDemographics = null;
    private DcIndividualAlienCargo[] dcIndividualAlienCargo = null;
    private DcIndvCargo[] dcIndvCargo = null;
    private DcPrimaryPayeeCargo[] dcPrimaryPayee = null;
    /**
     * Feeds populateLastEdbcEDM, whose list becomes the case's last-EDBC authorization list.
     */
    private EdEligibilityCargo[] lastEdbcEdeligCargo = null;
    private DcEmergencyServicesCargo[] dcEmerServicesCargo = null;

    private DcEducationCargo[] dcEducationCargo = null;

    /**
     * Builds the authorization case from the loaded DB records and rule data.
     *
     * @param hmDBRecords cargo arrays keyed by record type
     * @param hmDBRuleData run date, run mode, user and batch settings
     * @param caseRunMode run mode passed on to the authorized EDM population
     * @return AuthorizationCase
     * @throws EDBCException
     * @throws RulesException
     */

    public AuthorizationCase loadDI(HashMap hmDBRecords , HashMap hmDBRuleData, String caseRunMode)
    throws EDBCException,RulesException
    {
      
        // Holds the answer from checkIfTransitionPEExistforTheCase and is copied onto the case
        // near the end; it stays false until that call returns.
        boolean checkifTransPEExist = false;

        // HashMap.get returns null for an absent key, and casting null succeeds, so a record type
        // the caller did not load leaves its field null and that null goes to the population
        // helpers. The keys are exact, case-sensitive strings in mixed styles (for example
        // "DCSSICARGO" next to "DcMedicareClaimCargo"), so the code that builds the map must use
        // these spellings.
        dbMciIndividualCargo = (CvEdMciEdgIndividualCargo[]) hmDBRecords.get("CVEDMCIINDVCARGO");      
        
        dcSSICargo = (DcSsiCargo []) hmDBRecords.get("DCSSICARGO"); 
        dcMedicareClaimCargo = (DcMedicareClaimCargo [])hmDBRecords.get("DcMedicareClaimCargo");
        dcCasesCargo = (DcCasesCargo [])hmDBRecords.get("DCCASES");
        dcCaseProgramCargo = (DcCaseProgramCargo [])hmDBRecords.get("DCCASEPROGRAM");
        edCaseRecertDatesCargo = (EdCaseRecertDatesCargo[]) hmDBRecords.get("RECERT");
        authEDMCargo = (EdEligibilityCargo [])hmDBRecords.get("AUTHEDM");
        edEligNoticeRsnCargo = (EdEligNoticeReasonsCargo [])hmDBRecords.get("AUTHEDNOTICERSN");

        prevAuthEdEligNoticeRsnCargo = (EdEligNoticeReasonsCargo [])hmDBRecords.get("PREVAUTHEDNOTICERSN");

        authEdIndvCargo = (EdIndvEligibilityCargo [])hmDBRecords.get("AUTHEDINDV");
        prevEDMCargo = (EdEligibilityCargo []) hmDBRecords.get("PREVEDM");
        pendingEDMCargo = (EdEligibilityCargo []) hmDBRecords.get("PENDINGEDM");
        histEDMCargo = (EdEligibilityCargo []) hmDBRecords.get("HISTEDM");
        cvCaseInfoCargo = (CvCaseConversionInfoCargo[]) hmDBRecords.get("CVCASECONVERSION");
        edIndvToaShortlistCargo = (EdIndvToaShortlistCargo[]) hmDBRecords.get("TOASHORTLIST");
        prevEdIndvCargo = (EdIndvEligibilityCargo [])hmDBRecords.get("PREVEDINDV");
        mciIndvCargo = (CvEdMciEdgIndividualCargo[]) hmDBRecords.get("MCIINDV");
        serviceDetailsCargo = (EdIndvServiceDtlsCargo[]) hmDBRecords.get("SERVICEDTLS");
        issuanceCargo = (BiIssuanceTriggerCargo[]) hmDBRecords.get("ISSUANCECARGO");  
        biFSCargo = (BiFsDetailCargo[]) hmDBRecords.get("FSCARGO");
        biLIHEAPCargo = (BiLiheapDetailCargo[]) hmDBRecords.get("LICARGO");
        biTanfCargo = (BiTanfDetailCargo[]) hmDBRecords.get("TANFCARGO");        
        biWarrantPaymentCargo = (BiWarrantPaymentDetailCargo[]) hmDBRecords.get("WARRANTCARGO");
        biSuspenseCargo = (BiSuspenseTriggerCargo[]) hmDBRecords.get("SUSPENSECARGO");      
        // The value must be a java.sql.Timestamp, or the cast throws ClassCastException.
        edbcRunDt = (Timestamp) hmDBRuleData.get("RUNDT");
        // Must not be null, because the batch check below calls equalsIgnoreCase on it.
        runMode = (String) hmDBRuleData.get("RUNMODE");
        dispositionAction = (String) hmDBRuleData.get("DISPOSITIONACTION");
        sUserId = (String) hmDBRuleData.get("USERID"); 
        
        // USERINFO is copied only when present; when it is absent, the field keeps whatever it
        // already held on this loader.
        if(hmDBRuleData.get("USERINFO") != null){
        userInfo = (User) hmDBRuleData.get("USERINFO");}
        
        dcCaseProgramIndvs = (DcCaseProgramIndvCargo [])hmDBRecords.get("CASEPROGRAMINDVS");
        edTMACargo = (EdTmaDatesCargo[]) hmDBRecords.get("TMACARGO");     	
  		// Defaults to true, so online runs always pass case mode true to populateCase.
  		boolean tempCaseMode = true;  
        // Both stay null for online runs and for batch runs that omit the keys.
        String batchJobId = null;
        String triggerCds = null;
        // Batch runs may override the case mode and supply job and trigger details
  		if(!runMode.equalsIgnoreCase("ONLINE")){
  			
  			// When present, the value must be a Boolean; a key mapped to null would throw
  			// NullPointerException on unboxing.
  			if(hmDBRuleData.containsKey("CASEMODESW")){	
  				tempCaseMode = (Boolean) hmDBRuleData.get("CASEMODESW");	      	
  			}
    		if(hmDBRuleData.containsKey("OG_EDG_NOT_BUILD")){	
    			ogEdgNotBuild = (Boolean) hmDBRuleData.get("OG_EDG_NOT_BUILD");	      	
    		}
    		// The batch job id goes to populateCase and populateAuthEDM, while the trigger codes
    		// below go only to populateCase.
    		if(hmDBRuleData.containsKey("BATCHJOBID"))	{      	
    			batchJobId = (String) hmDBRuleData.get("BATCHJOBID");
    			}
    		  if(hmDBRuleData.containsKey("TRIGGER_CODES"))	{      	
      			triggerCds = (String) hmDBRuleData.get("TRIGGER_CODES");
      			}

  			}
  		dcIndvCargo = (DcIndvCargo[])hmDBRecords.get("DCINDV");
  		dcDemographicsCargo = (DcDemographicsCargo[]) hmDBRecords.get("DCDEMOGRAPHICS");
  		dcIndividualAlienCargo = (DcIndividualAlienCargo[]) hmDBRecords.get("DCINDIVIDUALALIENCARGO");
  		dcCaseIndividualCargo = (DcCaseIndividualCargo[]) hmDBRecords.get("DCCASEINDIVIDUAL");
  		edVerificationCheckListCargo = (EdVerificationChecklistCargo[])hmDBRecords.get("EDVERIFICATIONCHECKLIST");
  		edIndvDateSpecificCargo = (EdIndvDateSpecificCargo[]) hmDBRecords.get("EDINDVDATESPECIFIC");
  		edIndvCountersCargo = (EdIndvCountersCargo[]) hmDBRecords.get("ED_INDV_COUNTERS");
  		edDcIndvCountersCargo = (EdDcIndvCountersCargo[]) hmDBRecords.get("ED_DC_INDV_COUNTERS");
   		dcIndvProfileCargo = (DcIndvProfileCargo[]) hmDBRecords.get("DC_INDV_PROFILE");   		
   		dcIndvProfileCargo = (DcIndvProfileCargo[]) hmDBRecords.get("DC_INDV_PROFILE");
  		edIndvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo[]) hmDBRecords.get("INDV_NOTICE_REASONS");
  		edEligMeBudgetCargo = (EdEligMeBudgetCargo[]) hmDBRecords.get("edEligMeBudgetCargo");    		
  		edIndvCdcServiceAuthCargo = (EdIndvCdcServiceAuthCargo[]) hmDBRecords.get("edIndvCdcServiceAuthCargo"); 
  		edEligFmaBudgetCargo = (EdEligFmaBudgetCargo[]) hmDBRecords.get("edEligFmaBudgetCargo");
 	    dcLocAuthorizationsCargo = (DcLocAuthorizationsCargo[]) hmDBRecords.get("dcLocAuthorizationsCargo");
  		edIndvLocEligibilityCargo = (EdIndvLocEligibilityCargo[]) hmDBRecords.get("edIndvLocEligibilityCargo");
  		dcCaseProfileCargo = (DcCaseProfileCargo[]) hmDBRecords.get("dcCaseProfileCargo");
  		edEmerAssistCargo = (EdEmerAssistCargo[]) hmDBRecords.get("edEmerAssistCargo");
  		dcEmergencyAssistCargo = (DcEmergencyAssistCargo[]) hmDBRecords.get("DcEmergencyAssistCargo");
  		dcHeadOfHouseholdCargo = (DcHeadOfHouseholdCargo[]) hmDBRecords.get("dcHeadOfHouseholdCargo");    
     	fwBatchRunControlCargo = (FwBatchRunControlCargo[])hmDBRecords.get("fwBatchControlCargo"); 
     	edIndvCdcServiceAuthorizedCargo = (EdIndvCdcServiceAuthCargo[]) hmDBRecords.get("edIndvCdcServiceAuthorizedCargo"); 
     	edColaChangesCargo = (EdColaChangesCargo[]) hmDBRecords.get("edcolachanges");
        dcDemographics = (DcDemographicsCargo [])hmDBRecords.get("dcDemographics");
        dcPrimaryPayee = (DcPrimaryPayeeCargo[]) hmDBRecords.get("dcPrimaryPayeeCargo");
      	tfRecertDatesCargo = (EdCaseRecertDatesCargo[]) hmDBRecords.get("tfRecertsCargo");  
      	edChangeReportingDtlsCargo = (EdChangeReportingDtlsCargo [])hmDBRecords.get("EDCHANGEREPORTINGDTLSCARGO");
      	lastEdbcEdeligCargo = (EdEligibilityCargo[]) hmDBRecords.get("lastEdbcEdeligCargo");      	
      	dcEmerServicesCargo = (DcEmergencyServicesCargo [])hmDBRecords.get("EMERGENCYSERVICES");
      	

      	dcEducationCargo = (DcEducationCargo[]) hmDBRecords.get("EDUCATIONDETAILS");
      	
     						        
	      // These lists start empty, are filled in place by the helper calls below, and are
	      // attached to aCase at the end.
	      ArrayList<CaseProgram> caseProgramList = new ArrayList<CaseProgram>();
	      ArrayList<EDGRecertification> edgRecertList = new ArrayList<EDGRecertification>();
	      ArrayList<FilingUnitMonth> authEDMList = new ArrayList<FilingUnitMonth>();
	      ArrayList<FilingUnitMonth> prevEDMList = new ArrayList<FilingUnitMonth>();
	      ArrayList<FilingUnitMonth> lastEdbcList = new ArrayList<FilingUnitMonth>();
	      ArrayList<FilingUnitMonth> histEDMList = new ArrayList<FilingUnitMonth>();
	      ArrayList<FilingUnitMonth> pendingEDMList = new ArrayList<FilingUnitMonth>();
	      ArrayList<MCIIndvidual> mciIndvList = new ArrayList<MCIIndvidual>();
	      ArrayList<IssuanceTrigger> biIssuanceList = new ArrayList<IssuanceTrigger>();
	      ArrayList<VerificationEDG> verificationList = new ArrayList<VerificationEDG>();
	     
	     DIPopulateCases populateDcCases = new DIPopulateCases();
	     
	     // MA redetermination date is taken from the medical programs' recert review due date
	     java.util.Date maRedeterDate = null;
	     if(dcCaseProgramCargo != null){     
		    	
	    	   int iDcCaseProgramLength = dcCaseProgramCargo.length;
	    	   // Any non-null entry must have a non-null program code, since equals is called on
	    	   // it.
	    	   for(int i =0; i < iDcCaseProgramLength ; i++){
	    		   if(dcCaseProgramCargo[i] != null){	    			  
	    			   // Each matching program with a due date overwrites the value set before, so
	    			   // the last match in array order wins; MA due 31 March followed by MC due 30
	    			   // June leaves 30 June on the case.
	    			   if(dcCaseProgramCargo[i].getProgCd().equals("MA") || dcCaseProgramCargo[i].getProgCd().equals("ME") || dcCaseProgramCargo[i].getProgCd().equals("MC")){
	    				   if(dcCaseProgramCargo[i].getRecertReviewDueDt() != null){
	    					   // The Timestamp is turned into a plain java.util.Date through its
	    					   // millisecond value before being stored.
	    					   maRedeterDate = new java.util.Date(dcCaseProgramCargo[i].getRecertReviewDueDt().getTime());
	    					   aCase.setMaRedeterDate(maRedeterDate);
	    				   }
	    			   }
	    			   }	    		   
	    	   }
         }
	     // Case-level data is built first from the case, authorized EDM, conversion,
	     // head-of-household and profile arrays plus the run settings collected above.
	     populateDcCases.populateCase(aCase, dcCasesCargo, authEDMCargo, edbcRunDt, sUserId, userInfo,dispositionAction, cvCaseInfoCargo,runMode,tempCaseMode,dcHeadOfHouseholdCargo,ogEdgNotBuild, batchJobId,triggerCds,dcCaseProfileCargo);
	     populateDcCases.populateCaseProgram(caseProgramList, dcCaseProgramCargo, authEDMCargo, cvCaseInfoCargo);
	     // Both overloads write into the same edgRecertList, so entries from the plain recert call
	     // and from the call that also uses the authorized EDM end up in one list.
	     populateDcCases.populateRecertDates(edgRecertList, edCaseRecertDatesCargo);
	     populateDcCases.populateRecertDates(edgRecertList, edCaseRecertDatesCargo,authEDMCargo);
	     populateDcCases.populateVerificationCheckList(verificationList,edVerificationCheckListCargo);
	     
	     
	     DIPopulateEDM populateEDM = new DIPopulateEDM();
	     // Receives nearly every loaded array. Its last argument is the caseRunMode parameter of
	     // loadDI, not the runMode read from rule data.
	     populateEDM.populateAuthEDM(authEDMList, authEDMCargo, authEdIndvCargo,edEligNoticeRsnCargo, issuanceCargo,biWarrantPaymentCargo,biFSCargo,biTanfCargo,biSuspenseCargo,edIndvDateSpecificCargo,edIndvCountersCargo,edIndvNoticeReasonsCargo,edEligMeBudgetCargo,edIndvLocEligibilityCargo, prevEDMCargo, prevEdIndvCargo, dbMciIndividualCargo, dcSSICargo, dcMedicareClaimCargo, edColaChangesCargo, batchJobId, edCaseRecertDatesCargo, dcHeadOfHouseholdCargo, dcDemographics,dcIndividualAlienCargo,dcPrimaryPayee,tfRecertDatesCargo,dcIndvCargo, biLIHEAPCargo,dcEmerServicesCargo,dcEducationCargo,edChangeReportingDtlsCargo, caseRunMode);
	     populateEDM.populatePrevEDM(prevEDMList, prevEDMCargo,prevEdIndvCargo,prevAuthEdEligNoticeRsnCargo);
	     // Runs after both the authorized and previous lists are filled, since it takes both;
	     // moved above those two calls it would receive empty lists.
	     populateEDM.setNoticeTrigger(authEDMList, prevEDMList,authEDMCargo, prevEDMCargo);
	     populateEDM.populateLastEdbcEDM(lastEdbcList, lastEdbcEdeligCargo);
	     // Pending EDM rows are built with the authorized EDM array passed alongside them.
	     populateEDM.populatePendingEDM(pendingEDMList, pendingEDMCargo, authEDMCargo);
	     populateEDM.populateHistEDM(histEDMList,histEDMCargo);
	     
	     DIPopulateMCI populateMCI = new DIPopulateMCI();
	     populateMCI.populateMCI(mciIndvList, mciIndvCargo, edCaseRecertDatesCargo, authEDMCargo);
	     // Uses the same MCI and authorized EDM arrays as the line above; the result is set on the
	     // case at the end.
	     checkifTransPEExist = populateMCI.checkIfTransitionPEExistforTheCase(mciIndvCargo, authEDMCargo);
         // A failure while loading the reference data stops the load and is rethrown as
         // EDBCException. This includes a missing run date, since populateMap dereferences
         // edbcRunDt.
         try
         {
           populateMap(aCase);
         }
         catch (Exception e)
         {
             // Wraps the failure with MAJOR severity and keeps the original exception as the
             // cause, so callers see only EDBCException from this step.
             throw new EDBCException(EDBCException.MAJOR,"DIEntityLoader","loadDI: error while loading reference data",e.getMessage(),e);
         }
	      aCase.setCaseProgramList(caseProgramList);
	      aCase.setEDGRecertList(edgRecertList);
	      // Walks the recert rows with a for-each loop, which needs edCaseRecertDatesCargo to be
	      // non-null here.
	      for(EdCaseRecertDatesCargo recertCargo: edCaseRecertDatesCargo)
	      {
	          // A TF row counts as an open review when it has a review start date and no effective
	          // end date; a TF row with start date 1 May and end date null sets the flag, while
	          // the same row with any end date does not.
	          if("TF".equals(recertCargo.getProgramCd()) && recertCargo.getRecertReviewStartDt() != null && recertCargo.getEffEndDt() == null)
	          {
	              // The flag is only ever set to true here, never cleared, and several open TF
	              // rows give the same result as one.
	              aCase.setReviewStartedForTANF(true);                            
	          }
	      }
	      aCase.setAuthorizedEDMList(authEDMList);
	      aCase.setPreviousAuthorizationList(prevEDMList);	   
	      aCase.setLastEDBCAuthorizationList(lastEdbcList);
	      aCase.setCheckIfTransPeriodExist(checkifTransPEExist);
	      // Read from the records map, not the rule data, and must be a java.util.Date; when
	      // absent, the case's value is left unset.
	      if(hmDBRecords.get("minTanfEpDueDt") != null){
	      aCase.setMinTanfEpDueDt((Date)hmDBRecords.get("minTanfEpDueDt"));
	      }
	      aCase.setPendingEDMList(pendingEDMList);
	      aCase.setHistoryEDMList(histEDMList);
	      aCase.setMciIndvList(mciIndvList);
	      aCase.setBiTriggerList(biIssuanceList);
	      aCase.setVerificationEDGList(verificationList);
	      // Returns the loader's own aCase field rather than a new object.
	      return aCase;
    }
    /**
     * For each authorized EDM row whose program code is MA or ME (ignoring case), whose reference
     * trace id is non-zero and whose own trace id differs from it, creates a "noticeedgnum" entity
     * carrying the row's EDG number as "edgNumForNotice" and appends it to the list passed in. The
     * same list is returned. For example, trace 500 with reference 480 is added, 480 with 480 is
     * not, and any row with reference 0 is skipped. A null or empty array returns the list
     * unchanged.
     */
    public IRList getNoticeRequiredEdgNums(IEntityFactory ef, IRList noticeEdgNums, EdEligibilityCargo[] authEDMCargo) throws EDBCException, RulesException {

        IEntity noticeEdgNumEntity = null;
        
        try {
        
            IEntityFactory ef1 = ef; 
            
            if (authEDMCargo != null && (authEDMCargo.length > 0)) {
                
                int authLen = authEDMCargo.length;
                
                for (int i = 0; i < authLen; i++) {
                    
                    // A null program code is skipped, but each array element itself must be
                    // non-null.
                    if ((authEDMCargo[i].getProgramCd() != null) && (authEDMCargo[i].getProgramCd().equalsIgnoreCase("MA") || authEDMCargo[i].getProgramCd().equalsIgnoreCase("ME") ) && (authEDMCargo[i].getReferenceEdgTraceId() != 0) ) {
                        
                        if (authEDMCargo[i].getEdgTraceId() != authEDMCargo[i].getReferenceEdgTraceId()) {
                            noticeEdgNumEntity = ef1.createEntity("noticeedgnum");    
                            // The EDG number is wrapped through the factory's getRObject before
                            // being stored on the entity.
                            noticeEdgNumEntity.populate("edgNumForNotice", ef1.getRObject(authEDMCargo[i].getEdgNum()));
                            noticeEdgNums.addTo(noticeEdgNumEntity);                                                    
                        }
                    }
                }
            }
        }
        catch (Exception e) {
          
            // Any exception raised while building the entities, including one from the entity
            // factory or a null element, is rethrown as a MAJOR EDBCException with the original as
            // cause.
            throw new EDBCException(EDBCException.MAJOR,"DIEntityLoader","getNoticeRequiredEdgNums: error while loading edgnum for notice",e.getMessage(),e);
        }
        return noticeEdgNums;
    }
    /**
     * Loads the EDTOA reference data for the run date into the case.
     *
     * @param aCase
     * @throws Exception
     */
    public void populateMap(AuthorizationCase aCase) throws Exception
    {
      // A new ReferenceConstant is built on each call, so the case's earlier reference constants
      // are replaced, not merged.
      ReferenceConstant referenceConst = new ReferenceConstant();
     
      
      // This empty map is passed to rulesRefTable, and the map that call returns is what gets
      // stored.
      Map<String , Map<String , Map<String , String>>> referenceData = new HashMap<String, Map<String, Map<String, String>>>();
      EdCommonUtil edCommonUtil = new EdCommonUtil();
      
        // A new Timestamp is built from the run date's milliseconds, so the utility gets its own
        // object, not the field.
        referenceData = edCommonUtil.rulesRefTable("EDTOA",referenceData,new Timestamp(edbcRunDt.getTime()));    
      referenceConst.setReferenceData(referenceData);
      // Attaches the reference data to whichever case is passed in; loadDI passes its own aCase.
      aCase.setRefConstants(referenceConst);      
    }
}
