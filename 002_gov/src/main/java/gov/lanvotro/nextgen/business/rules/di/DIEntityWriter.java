package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.bo.DcPresumptiveEligibilityBO;
import gov.lanvotro.nextgen.common.bo.WorkerScheduleBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class DIEntityWriter {

  private IEntity diCase = null;
  private AuthorizationCase aCase = null;
  private IEntityFactory ef = null;
  private static final String DB_UPDATE = "update";
  private static final String DB_INSERT = "insert";
  private String sUserID = null;
  private String sRunMode = null;
  private Timestamp tsRunDate = null;
  private Timestamp tsHighDate = null;
  private Timestamp tsUpdateDate = null;
  private long dispositionTransId = 0L;
  private Connection conn = null;
  private long caseNum = 0L;
  private DIDataReader diDataReader = null;
  private WorkerScheduleBO workerScheduleBO = null;
  private DcAbsentParentBO dcAbsentParentBO = null;
  private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo;
  private DcPrimaryPayeeCargo[] dcPrimaryPayee;
  private PmProviderSdaAsgnmntsCargo[] pmProviderSdaAsgnmntsCargo;
  private boolean isPresumElig = false;
  private static Map<String, Object> queryParamReultMap = new HashMap<>();
  /**
   * Read by createDummyTANFCOTriggers when resolving trace ids for gap-filled previous records.
   */
  ArrayList prevEDMArrayofEDElig = null;
  private final String PERSON_ID = "Person ID ";
  private final String ENROLLED = " has been enrolled in healthcare coverage starting ";
  private final String DISENROLLED = "'s healthcare coverage end on ";
  private final String DENIAL = " has been denied healthcare coverage on ";
  private String caseModeCdBeforeAuthInDI = null;
  private static final Logger LOGGER = Logger.getLogger(DIEntityWriter.class.getName());

  public DIEntityWriter() {
  }

  public DIEntityWriter(AuthorizationCase aCase) {
    this.aCase = aCase;
  }

  /**
   * This must run before the unload methods, which read aCase, tsHighDate, sUserID and
   * tsUpdateDate from these fields.
   */
  public void setDIEntityWriterAttributes(long dispTransId, String userID, Timestamp runDate, String runMode, AuthorizationCase aCase, Timestamp updateDt,
      long caseNum, Connection conn) throws EDBCException {
    try {
      this.dispositionTransId = dispTransId;
      this.aCase = aCase;
      this.sUserID = userID;
      this.tsRunDate = runDate;
      this.sRunMode = runMode;
      // 12/31/9999 is the open-ended high date. A close date equal to it is treated as no close
      // date.
      this.tsHighDate = DateComparisons.getTimestamp("12/31/9999");
      this.tsUpdateDate = updateDt;
      this.caseNum = caseNum;
      this.conn = conn;
      diDataReader = new DIDataReader();
    } catch (Exception e) {
      throw new EDBCException(3, "DIEntityWriter",
          "setDIEntityWriterAttributes: error while setting DI Attributes", e.getMessage());
    }
  }

  /**
   * Null input returns null. A null result also means the case was not marked for update.
   */
  public DcCasesCargo unloadDcCases(DcCasesCargo[] authCargo) throws EDBCException {
    DcCasesCargo updateCasesCargo = null;

    if (authCargo == null) {
      return null;
    }
    try {
      updateCasesCargo = createUpdateDcCases(authCargo, this.aCase);
    } catch (Exception e) {
      throw new EDBCException(3, "DIEntityWriter", "unloadDcCases: error while unloading dcCasesCargo", e.getMessage());
    }

    return updateCasesCargo;
  }

  private DcCasesCargo createUpdateDcCases(DcCasesCargo[] authCargo, AuthorizationCase aCase) throws EDBCException {
    DcCasesCargo updateCasesCargo = null;

    try {
      for (int i = 0, iEnd = authCargo.length; i < iEnd; i++) {
        // The update flag belongs to the case, not to a row. When it is "update" the first row is
        // returned on the first pass. Otherwise the loop ends and null is returned.
        if (aCase.getTempUpdateDcCases() != null) {
          if (aCase.getTempUpdateDcCases().equalsIgnoreCase("update")) {
            try {
              // The input row is cloned so authCargo keeps the stored mode and status codes, which
              // the checks below compare against the authorized values.
              updateCasesCargo = (DcCasesCargo) authCargo[i].clone();
            } catch (CloneNotSupportedException cns) {
              throw new EDBCException();
            }

            updateCasesCargo.setUpdateDt(this.tsUpdateDate);
            updateCasesCargo.setUpdateUserId(this.sUserID);

            // A missing close date or the 12/31/9999 high date both mean the case is open, and the
            // close date is stored as null.
            if (aCase.getCaseClosedDt() == null || aCase.getCaseClosedDt().equals(this.tsHighDate)) {
              updateCasesCargo.setCaseClosedDt((Timestamp) null);
            } else {
              updateCasesCargo.setCaseClosedDt(DateComparisons.getTimestamp(aCase.getCaseClosedDt()));
            }
          

            DcCaseProgramCollection coll = null;
            DcCaseProgramCargo[] pgmCargos = null;
            DcCaseProgramCargo pgmCargo = new DcCaseProgramCargo();
            pgmCargo.setCaseNum(this.caseNum);
            coll = new DcCaseProgramCollection();
            coll.setCargo(pgmCargo);
            pgmCargos = (DcCaseProgramCargo[]) coll.select("findbyMAProgram");
            EDBCLogger.debug("Inside createUpdateDcCases");
            EDBCLogger.debug("Value of cargos is>>" +pgmCargo.getProgCd()+">>"+pgmCargo.getProgStatusCd());
          	
      		EDBCLogger.debug("Value of dc cases case mode code>>" +authCargo[i].getCaseModeCd());
    		EDBCLogger.debug("Authorization case mode code>>" +aCase.getCaseMode());
            // Codes are compared without regard to case after trimming, and are written in upper
            // case.
            if (aCase.getCaseMode() != null && !(authCargo[i].getCaseModeCd().equalsIgnoreCase(aCase.getCaseMode().toString().trim()))) {
            	EDBCLogger.debug("Changing case mode code");
	            	updateCasesCargo.setCaseModeCd(aCase.getCaseMode()
			              .toString()
			              .toUpperCase());
           
            }
            // isPresumElig is set only by checkForMAdenied, so that call has to run before
            // unloadDcCases for this check to see it.
            if(this.isPresumElig && updateCasesCargo.getCaseModeCd().equalsIgnoreCase("OG"))
            	updateCasesCargo.setUserActionCd(null);
             if(updateCasesCargo.getCaseModeCd().equalsIgnoreCase("OG"))
            	updateCasesCargo.setUserActionCd(null);
            EDBCLogger.debug("Value of dc cases case status code>>" +authCargo[i].getCaseStatusCd());
    		EDBCLogger.debug("Authorization case status code>>" +aCase.getCaseStatus());
            if (aCase.getCaseStatus() != null && !(authCargo[i].getCaseStatusCd().equalsIgnoreCase(aCase.getCaseStatus().toString().trim()))) {
            	EDBCLogger.debug("Changing case status code");
            	updateCasesCargo.setCaseStatusCd(aCase.getCaseStatus()
              .toString()
              .toUpperCase());
            	
            }
            // only the first cargo marked for update is processed
            return updateCasesCargo;
          }
        }
      }
    } catch (Exception e) {
      throw new EDBCException(3, "DIEntityWriter", "createUpdateDcCases: error while updating DcCases", e.getMessage());
    }

    return updateCasesCargo;
  }

  /**
	 * 
	 * @param authEDMList
	 * @param dCaseNum
	 * @return boolean
	 * @throws EDBCException
	 * @throws Exception
	 * @throws FrameworkException
	 */
  public boolean checkForMAdenied(ArrayList<FilingUnitMonth> authEDMList, Long dCaseNum) throws EDBCException, Exception, FrameworkException {
    DcPresumptiveEligibilityBO presumEligBO = new DcPresumptiveEligibilityBO();
    String sCaseNum = String.valueOf(dCaseNum); 
    boolean authEDMDenied = false;
    int size = authEDMList.size();
    int ctrAPCnt = 0;
    // counts Medicaid individuals on the case who have an active approved MA record

    EdIndvEligibilityCollection caseEICargos = new EdIndvEligibilityCollection();
    EdIndvEligibilityCargo[] caseEIcargo = null;
    EdIndvEligibilityCargo caseEICargo = new EdIndvEligibilityCargo();

    DcCaseProgramIndvCollection dcCPCargos = null;
    DcCaseProgramIndvCargo[] dcCpCargos = null;
    DcCaseProgramIndvCargo dcCpCargo = new DcCaseProgramIndvCargo();
    dcCpCargo.setCaseNum(dCaseNum);

    dcCPCargos = new DcCaseProgramIndvCollection();
    dcCPCargos.setCargo(dcCpCargo);

    // Medicaid program individuals of the case
    dcCpCargos = (DcCaseProgramIndvCargo[]) dcCPCargos.select("findByCaseNumMedicaidProg");
    int iDcCPSize = dcCpCargos.length;

    try {
    	
		// A presumptive eligibility case skips the count entirely. It is always reported as denied
		// and sets isPresumElig, which createUpdateDcCases reads later.
		if(!presumEligBO.isPresumptiveEligibility(sCaseNum)) {    	
	      for (int i = 0; i < size; i++) {
	
	          // Only open-ended records, those with no payment end date, take part in the count.
	          if (authEDMList.get(i).getPaymentEndDt() == null) {
	
	            caseEICargo.setEdgTraceId(authEDMList.get(i).getEdgTraceId());
	            caseEICargos.setCargo(caseEICargo);
	            caseEIcargo = (EdIndvEligibilityCargo[]) caseEICargos.select("findByEdgTraceId");
	
	            if (caseEIcargo != null && caseEIcargo.length > 0) {
	              for (int j = 0; j < iDcCPSize; j++) {
	                // The count only grows in ONLINE run mode. In any other mode ctrAPCnt stays 0,
	                // so denial follows only from an empty Medicaid individual list.
	                if ((authEDMList.get(i).getProgramCode().equals(EnumTypes.EnumProgramCode.MA))
	                    && (authEDMList.get(i).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP))
	                    && (authEDMList.get(i).getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A))
	                    && ((this.sRunMode != null) && (this.sRunMode.equalsIgnoreCase("ONLINE")))) {
	
	                  // Only the first eligibility row found for the trace id is compared with
	                  // each Medicaid individual of the case.
	                  if (caseEIcargo[0].getIndvId() == dcCpCargos[j].getIndvId()) {
	                    ctrAPCnt++;
	                  }
	                }
	              }
	            }
	          }
	      }
	      // Denied means every matching pair was counted. For example, 3 Medicaid individuals with
	      // 3 matching approved records gives true, and 2 of 3 gives false. With no Medicaid
	      // individuals both values are 0, so the result is true.
	      if (ctrAPCnt == iDcCPSize)
	        authEDMDenied = true;
      } else {
        	this.isPresumElig=true;
        	authEDMDenied = true;
        }
      return authEDMDenied;
    } catch (Exception e) {
    	EDBCLogger.debug(" DIEntityWriter: "+e.getMessage());
    	throw new EDBCException(3, "checkForMAdenied",  "createUpdateDcCases", e);
    }
  }

  public void unloadDcCaseProgramUpdate(DcCaseProgramCargo[] dcCaseProgramCargo, ArrayList dcCaseProgUpdateList, ArrayList dcCaseProgInsertList,
      ArrayList edgCgStatusList, ArrayList<FilingUnitMonth> authEDM) throws EDBCException {

    // Null input returns early and leaves the update and insert lists unchanged.
    if (dcCaseProgramCargo == null) {
      return;
    }

    try {
      Map<String, ArrayList<FilingUnitMonth>> mapforPrioMdCd = null;
      mapforPrioMdCd = generateMapForEachPriorMdCd(authEDM);
      ArrayList<CaseProgram> authCaseProgList = this.aCase.getCaseProgramList();
      createUpdateDcCaseProgram(dcCaseProgramCargo, dcCaseProgUpdateList, dcCaseProgInsertList, authCaseProgList, edgCgStatusList, mapforPrioMdCd);
    } catch (Exception e) {
      throw new EDBCException(3, "DIEntityWriter", "unloadDcCaseProgramUpdate", e.getMessage());
    }

  }

 

  // builds correspondence triggers for approved TANF no issuance / pending overpayment records
  private List<COCorrespondence> createDummyTANFCOTriggers(AuthorizationCase aCase) throws EDBCException {
    ArrayList<FilingUnitMonth> authEDM = this.aCase.getAuthorizedEDMList();
    ArrayList<FilingUnitMonth> prevAuthEDM = this.aCase.getPreviousAuthorizationList();
    List<COCorrespondence> newTrigger = new ArrayList<COCorrespondence>();

    for (FilingUnitMonth authRec : authEDM) {
      if (EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd()) && !(authRec.isNoticeInserted())) {
        if (authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()))
            || authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue()))) {
          for (FilingUnitMonth prevAuthRec : prevAuthEDM) {
            // The previous record must be TANF, have the same EDG number and be currently active.
            if (EnumTypes.EnumProgramCode.TF.equals(prevAuthRec.getProgramCode()) && authRec.getEdgNum() == prevAuthRec.getEdgNum()
                && EnumTypes.EnumCurrentEligibilityInd.A.equals(prevAuthRec.getCurrentEligibilityInd())) {
              if (checkIfAuthEDMLiesInPreviousAuthEDM(authRec, prevAuthRec)) {
                COCorrespondence temp = new COCorrespondence();
                //if prevAuthRec is a gap filled record then gapFilledRecord attribute will be true else false.
                if(prevAuthRec.isGapFilledRecord()){
                	//prevAuthRec is a gap filled record,we need to get the EdgTraceId from the EdEligibilityCargo in the below order.
                	for (Object obj : this.prevEDMArrayofEDElig) {
	  		    		EdEligibilityCargo edElgCargo = (EdEligibilityCargo) obj;
	  		    		//authEDMRec associated EDMNum with EdEligibility record EDMNumber
	  		    		if (edElgCargo.getEdgNum()==prevAuthRec.getEdgNum()) {
	  		    	         if (prevEdmWithinGap(edElgCargo,  prevAuthRec)) { 
	  		    	        	temp.setEdgTraceId(edElgCargo.getEdgTraceId());
	  		    	        	}
	  		    	        }
	    		    	}
                }else{
                	//prevAuthRec is not a gap filled record.
                	temp.setEdgTraceId(prevAuthRec.getEdgTraceId());
                }
                // The current authorized record is recorded as the cancelled trace id, while the
                // trace id points at the earlier eligibility.
                temp.setCancelledEdgTraceId(authRec.getEdgTraceId());
                temp.setPayMonth(DateComparisons.getTimestamp(authRec.getPaymentBeginDt()));
                temp.setEdgeNumber(authRec.getEdgNum());
                authRec.setNoticeInserted(true);
                newTrigger.add(temp);
                // At most one trigger is built per authorized record, from the first previous
                // record that matches.
                break;
              }
            }
          }
        }
      }
    }
    return newTrigger; 
  }

}
