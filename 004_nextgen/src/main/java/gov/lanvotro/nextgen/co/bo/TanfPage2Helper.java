package gov.lanvotro.nextgen.co.bo;

import com.ibm.icu.util.StringTokenizer;

import gov.lanvotro.nextgen.co.util.COEligibilityNoticeUtility;
import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ActivityNotComp;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ActivityNotCompTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ApprovalInclsnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.BenefitCorrection;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.BenefitCorrectionTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ClientInformation;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ClientInformationTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DenialInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DeniedIndividual;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.DeniedIndividualTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Display;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.HouseholdMember;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.HouseholdMemberTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.IneligibleIndividualTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.LegalCite;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.LegalCiteTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodicReason;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.PeriodicReasonTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Reason;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.ReasonTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Tanf02TanfExtension;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Tanf04TanfDeniedIndividuals;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Tanf10NativeAmericanLanguage;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Tanf11RegularTanfTransitionOption;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Tanf15FirstTanfSanction;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Tanf16SecondOrMoreTanfSanction;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.Tanf19TanfPostEmplProgramReq;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.TanfApprovalInclsnCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.TanfChangeInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.TanfClosureInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.TanfDenialInclusionCriteria;
import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.TanfPage2;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.common.util.RpUtils;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Builds page 2 of the TANF eligibility notice from the case's eligibility cargos. Each part picks
 * its cargos by the active indicator 'A' and status codes. Each subsection returns null when it
 * does not apply, which leaves it off the page.
 */
public class TanfPage2Helper {
  
  /**
   * This field belongs to each instance and is replaced on each getTanfPage2 call.
   */
  CoDAOServices coDAOServices = null;
  
 /*
  * This method is used to Initialize and set the Page 2 data in the XML
  * 
  * @param tanfEdEligibilityCargos List of EdEligibilityCargo from database
  * @return TanfPage2 as Page 2 for XML
  * @exception java.lang.Exception
  * 
  */
  public TanfPage2 getTanfPage2(List<EdEligibilityCargo> tanfEdEligibilityCargos, CoDAOServices coDAOService)
  throws Exception {
    TanfPage2 tanfPage2 = new TanfPage2();
    // Every section builder reads this field, so it is assigned before any of them runs.
    // Calling a public builder directly, without going through this method, uses whatever service
    // this instance was given last, or null if none was set.
    coDAOServices = coDAOService;
    // Each section is built in its own try block, so a failure leaves only that section unset on
    // the page and the remaining sections still run.
    try {
      tanfPage2.setTanfApprovalInclsnCriteria(getTanfApprovalInclusion(tanfEdEligibilityCargos));
    } catch (Exception e) {
      CoDebugger.debugException("Exception in TANF Approval Inclusion of Page 2 Eligibility Notice."+e.getMessage(), e);
    }
    try {
      tanfPage2.setTanfDenialInclusionCriteria(getTanfDenialInclusion(tanfEdEligibilityCargos));
    } catch (Exception e) {
      CoDebugger.debugException("Exception in TANF Denial Inclusion of Page 2 Eligibility Notice."+e.getMessage(), e);
    }
    try {
      tanfPage2.setTanfClosureInclusionCriteria(getTanfClosureInclusion(tanfEdEligibilityCargos));
    } catch (Exception e) {
      CoDebugger.debugException("Exception in TANF Closure Inclusion of Page 2 Eligibility Notice."+e.getMessage(), e);
    }
    try {
      tanfPage2.setTanfChangeInclusionCriteria(getTanfChangeInclusion(tanfEdEligibilityCargos));
    } catch (Exception e) {
      CoDebugger.debugException("Exception in TANF Change Inclusion of Page 2 Eligibility Notice."+e.getMessage(), e);
    }
    return tanfPage2;
  }
  
 /*
  * This method is used to Initialize and set the TANF Approval Inclusion Criteria data in TanfPage2
  * 
  * @param tanfEdEligibilityCargos List of EdEligibilityCargo from database
  * @return TanfApprovalInclsnCriteria as Tanf Approval Inclusion Criteria for Page 2
  * @exception java.lang.Exception
  * 
  */
  public TanfApprovalInclsnCriteria getTanfApprovalInclusion(List<EdEligibilityCargo> tanfEdEligibilityCargos) throws Exception {
    TanfApprovalInclsnCriteria tanfApprvlIclCri = new TanfApprovalInclsnCriteria();
    ApprovalInclsnCriteria apprvlInclCri = new ApprovalInclsnCriteria();
    SnapPage2EligibilityNotice snapPage2EligibilityNotice = null;
    List<EdEligibilityCargo> tanfEdEligibilityCargoList = null;
    List<EdEligibilityCargo> tanfEligApprvlInclChangeReportingCargoList = null;
    
    // A null or empty input still returns an empty criteria object, not null.
    if(tanfEdEligibilityCargos != null && tanfEdEligibilityCargos.size() > 0) {
      tanfEdEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
      tanfEligApprvlInclChangeReportingCargoList = new ArrayList<EdEligibilityCargo>();
      
      for (EdEligibilityCargo eligibilityCargo : tanfEdEligibilityCargos) {
        // This stricter list keeps active approved cargos whose activity is IN or whose run date
        // equals the disposition begin date. It feeds the period table and TANF-01 to TANF-04.
        if (eligibilityCargo.getCurrentEligInd() == 'A'
            && "AP".equalsIgnoreCase(eligibilityCargo.getCgStatusCd())
            && ("IN".equalsIgnoreCase(eligibilityCargo.getActivityType()) || eligibilityCargo.getEdbcRunDt()
                .equals(eligibilityCargo.getDispositionEligBegDt()))) {
          tanfEdEligibilityCargoList.add(eligibilityCargo);
        }
      }
      
      // This wider list holds every active approved cargo regardless of activity. Only TANF-05
      // uses it, so TANF-05 can display even when the stricter list is empty.
      for (EdEligibilityCargo eligibilityCargo : tanfEdEligibilityCargos) {
        if (eligibilityCargo.getCurrentEligInd() == 'A'&& "AP".equalsIgnoreCase(eligibilityCargo.getCgStatusCd())) {
            tanfEligApprvlInclChangeReportingCargoList.add(eligibilityCargo);
        }
      }      
      
      if (null != tanfEdEligibilityCargoList && tanfEdEligibilityCargoList.size() > 0) {
        snapPage2EligibilityNotice = new SnapPage2EligibilityNotice();
        
        // The application date is taken from the first cargo kept.
        apprvlInclCri.setApplicationDate(DateFormatter.dateToString(tanfEdEligibilityCargoList.get(0).getApplicationDt()));
        apprvlInclCri.setPeriodwiseDetailsTable(snapPage2EligibilityNotice.getPeriodWiseDetailTable(
            tanfEdEligibilityCargoList, coDAOServices));
        tanfApprvlIclCri.setApprovalInclsnCriteria(apprvlInclCri);
        
        try {
          tanfApprvlIclCri.setTanf01TanfBenefitReduction(getEligTanf01TanfBenefitReduction(tanfEdEligibilityCargoList));
        } catch (Exception e) {
          CoDebugger.debugException("Exception in ELIG-TANF-01 TANF Benefit Reduction of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfApprvlIclCri.setTanf02TanfExtension(getEligTanf02TanfExtension(tanfEdEligibilityCargoList));
        } catch (Exception e) {
          CoDebugger.debugException("Exception in ELIG-TANF-02 TANF Extension of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfApprvlIclCri.setTanf03TanfPostEmplProgram(getEligTanf03TanfPostEmploymentProgram(tanfEdEligibilityCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-03 TANF Post Employment Program of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfApprvlIclCri.setTanf04TanfDeniedIndividuals(getEligTanf04TanfDeniedindividuals(tanfEdEligibilityCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-04 TANF Denied Individuals of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
      }
      
      if (tanfEligApprvlInclChangeReportingCargoList != null && tanfEligApprvlInclChangeReportingCargoList.size() > 0) {
        CoDebugger.debugMessage("Going to setTanf05TanfChangeReportingReqm...");
        try {
          tanfApprvlIclCri.setTanf05TanfChangeReportingReqm(getEligTanf05ChangeReportRequirements(tanfEligApprvlInclChangeReportingCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-05 TANF Change Reporting Requirements of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
      }
    }
    return tanfApprvlIclCri;
  }
  
 /*
  * This method is used to Initialize and set the ELIG-TANF-01 TANF Benefit Reduction data in TanfApprovalInclsnCriteria
  * 
  * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
  * @return Display as Tanf01 TANF Benefit Reduction if tanf recoupment amount for one record in tanfEdEligibilityCargoList is greater than 0
  * @exception java.lang.Exception
  * 
  */
  public Display getEligTanf01TanfBenefitReduction(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf01 = null;
    boolean isRecoupmentAmount = false;

    for (EdEligibilityCargo eligibilityCargo : tanfEdEligibilityCargoList) {
      // Any cargo with a positive recoupment amount shows the reduction; zero or negative amounts
      // do not.
      if (eligibilityCargo.getRecoupmentAmt() > 0) {
        isRecoupmentAmount = true;
        break;
      }
    }
    if (isRecoupmentAmount) {
      displayTanf01 = new Display();
      displayTanf01.setDisplayFlag(true);
    }
    
    return displayTanf01;
  }

 /*
  * This method is used to Initialize and set the ELIG-TANF-02 TANF Extension data in TanfApprovalInclsnCriteria
  * 
  * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
  * @return Tanf02TanfExtension as Tanf02 TANF Extension if reason found for one indvEligibilityCargo in eligIndvCarArr
  * @exception java.lang.Exception
  */
  public Tanf02TanfExtension getEligTanf02TanfExtension(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
	    Tanf02TanfExtension tanf02TanfExtension = null;
	    EdIndvEligibilityCargo[] eligIndvCarArr = null;
	    TcExtendedBnftDetailsCargo[] bnftDetailsCargos = null;
	    String extensionReasonCode = null;
	    Reason reason = null;	    
	    ReasonTable reasonTable = new ReasonTable();
	    boolean isTanfExtension = false;
	    List<String> tempReasonList = new ArrayList<String>();

	    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
	    	// Only individuals who are neither disqualified nor excluded are checked for
	    	// extensions.
	    	eligIndvCarArr =  coDAOServices.getEdIndvNotDisqualifiedNotExcluded(edEligibilityCargo.getCaseNum(),edEligibilityCargo.getEdgTraceId());
	       	    	
	    	if(eligIndvCarArr != null && eligIndvCarArr.length > 0) {
	    		for (EdIndvEligibilityCargo edIndvEligibilityCargo : eligIndvCarArr) {
	    			
	    			bnftDetailsCargos = coDAOServices.getTcExtendedBnftDetailsCargos(edIndvEligibilityCargo.getIndvId());
	    			
	    			if (bnftDetailsCargos != null && bnftDetailsCargos.length > 0) {
	    				for (TcExtendedBnftDetailsCargo bnftDetailsCargo : bnftDetailsCargos) {	    				
	    					//Fetch the description from cross reference table
	    					extensionReasonCode = ReferenceTableAccess.getRefDescription(bnftDetailsCargo.getExtensionRsnCd(), "TANFEXTNRSN", "DESCRIPTION");
	    					// Duplicates are judged by the raw extension reason code, in
	    					// first-seen order. Two codes with the same description each add a
	    					// row. The description lookup above still runs for every detail row.
	    					if(!tempReasonList.contains(bnftDetailsCargo.getExtensionRsnCd())) {
	    						tempReasonList.add(bnftDetailsCargo.getExtensionRsnCd());
		    					reason = new Reason();
		    					reason.setReason(extensionReasonCode);
		    					reasonTable.getReason().add(reason);	
		    					isTanfExtension = true;
	    					}	    					
	    				}
	    			}   			
	    		}
	    	}	
	    }
	    
	    // When no extension reason is found, null is returned and the section is left out.
	    if (isTanfExtension) {
	    	tanf02TanfExtension = new Tanf02TanfExtension();
	    	tanf02TanfExtension.setDisplayFlag(true);
	    	tanf02TanfExtension.setExtnApprovalReasons(reasonTable);
	    }	    
	    return tanf02TanfExtension;
	  }

  /*
   * This method is used to Initialize and set the ELIG-TANF-03 TANF Post Employment Program data in TanfApprovalInclsnCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Tanf03 TANF Post Employment Program if EFIP eligibility switch is Y in any one record in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf03TanfPostEmploymentProgram(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf03 = null;
    boolean isPostEmploymentProg = false;
    
    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      // The section shows if any cargo has the EFIP switch set to 'Y'. The search stops at the
      // first one.
      if(edEligibilityCargo.getEfipEligSw() == 'Y') {
        isPostEmploymentProg = true;
        break;
      }
    }
    
    if (isPostEmploymentProg) {
      displayTanf03 = new Display();
      displayTanf03.setDisplayFlag(true);
    }
    
    return displayTanf03;

  }

  /*
   * This method is used to Initialize and set the ELIG-TANF-04 TANF Denied Individuals data in TanfApprovalInclsnCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Tanf04TanfDeniedIndividuals as Tanf04TanfDeniedIndividuals table data
   * @exception java.lang.Exception
   * 
   */
  public Tanf04TanfDeniedIndividuals getEligTanf04TanfDeniedindividuals(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Tanf04TanfDeniedIndividuals tanf04TanfDeniedIndividuals = null;
    SnapPage2EligibilityNotice snapPage2EligibilityNotice = new SnapPage2EligibilityNotice();
    DeniedIndividualTable deniedIndvTable = new DeniedIndividualTable();
    DeniedIndividual deniedIndv = null;
    LegalCiteTable legalCiteTable = new LegalCiteTable();
    List<LegalCite> legalCiteTableLst = null;
    IneligibleIndividualTable inEligIndvTable = null;
    List<String> tempLegalCiteLst = new ArrayList<String>();
    boolean isDeniedIndividuals = false;

    for (EdEligibilityCargo tanfEdEligibilityCargo : tanfEdEligibilityCargoList) {
      // A cargo adds one denied row only when it has at least one ineligible individual. Its
      // payment begin and end dates bound that row.
      inEligIndvTable = snapPage2EligibilityNotice.createIneligibleIndvTable(tanfEdEligibilityCargo, coDAOServices);

      if (null != inEligIndvTable.getIneligibleIndividual() && inEligIndvTable.getIneligibleIndividual().size() > 0) {
        deniedIndv = new DeniedIndividual();
        deniedIndv.setPeriodStartDate(DateFormatter.dateToString(tanfEdEligibilityCargo.getPaymentBegDt()));
        deniedIndv.setPeriodEndDate(DateFormatter.dateToString(tanfEdEligibilityCargo.getPaymentEndDt()));
        deniedIndv.setIneligibleIndvTable(inEligIndvTable);
        deniedIndvTable.getDeniedIndividual().add(deniedIndv);
        
        //To remove the duplicate LegalCite list
        legalCiteTableLst = snapPage2EligibilityNotice.getLegalCiteTable(tanfEdEligibilityCargo, coDAOServices).getLegalCite();
        for(int i=0; i < legalCiteTableLst.size(); i++) {
          // Legal cites are kept unique by cite text across all cargos. The first occurrence is
          // kept and null entries are skipped.
          if(legalCiteTableLst.get(i) != null && !tempLegalCiteLst.contains(legalCiteTableLst.get(i).getLegalCite())) {
            tempLegalCiteLst.add(legalCiteTableLst.get(i).getLegalCite());
            legalCiteTable.getLegalCite().add(legalCiteTableLst.get(i));
          }
        }        
        isDeniedIndividuals = true;
      }
    }

    if (isDeniedIndividuals) {
      tanf04TanfDeniedIndividuals = new Tanf04TanfDeniedIndividuals();
      tanf04TanfDeniedIndividuals.setDisplayFlag(true);
      tanf04TanfDeniedIndividuals.setDeniedIndividualTable(deniedIndvTable);
      tanf04TanfDeniedIndividuals.setLegalCiteTable(legalCiteTable);
    }

    return tanf04TanfDeniedIndividuals;
  }
  
  /*
   * This method is used to Initialize and set the ELIG-TANF-05 TANF Change Report Requirements data in TanfApprovalInclsnCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if payment end date is null in any one record in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf05ChangeReportRequirements(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf05 = null;
    
    for (EdEligibilityCargo tanfEdEligibilityCargo : tanfEdEligibilityCargoList) {
      // A null payment end date marks an open-ended period, and the first such cargo is enough.
      if(null == tanfEdEligibilityCargo.getPaymentEndDt()) {
        displayTanf05 = new Display();
        displayTanf05.setDisplayFlag(true);
        break;
      }
    }
    return displayTanf05;
  }
  
 /*
  * This method is used to Initialize and set the TANF Denial Inclusion Criteria data in TanfPage2
  * 
  * @param tanfEdEligibilityCargos List of EdEligibilityCargo from database
  * @return TanfDenialInclusionCriteria as Tanf Denial Inclusion Criteria for Page 2
  * @exception java.lang.Exception
  * 
  */
  public TanfDenialInclusionCriteria getTanfDenialInclusion(List<EdEligibilityCargo> tanfEdEligibilityCargos) throws Exception {
    List<EdEligibilityCargo> tanfDenialIncluEligCargoList = null;
    TanfDenialInclusionCriteria tanfDenialInclCriteria = null;
    DenialInclusionCriteria denialInclusion = null;
    PeriodicReasonTable periodReasonTable = null;
    PeriodicReason periodicReason = null;
    SnapPage2EligibilityNotice snapPage2EligibilityNotice = null;

    // A null or empty input returns null.
    if (tanfEdEligibilityCargos != null && tanfEdEligibilityCargos.size() > 0) {
      tanfDenialIncluEligCargoList = new ArrayList<EdEligibilityCargo>();
      tanfDenialInclCriteria = new TanfDenialInclusionCriteria();
      denialInclusion = new DenialInclusionCriteria();
      periodReasonTable = new PeriodicReasonTable();
      snapPage2EligibilityNotice = new SnapPage2EligibilityNotice();

      for (EdEligibilityCargo tanfEdEligibilityCargo : tanfEdEligibilityCargos) {
        // Each active denied cargo adds one periodic reason row, with its own payment period,
        // reasons and legal cites.
        if (tanfEdEligibilityCargo.getCurrentEligInd() == 'A'
            && "DN".equalsIgnoreCase(tanfEdEligibilityCargo.getCgStatusCd())) {
          periodicReason = new PeriodicReason();
          tanfDenialIncluEligCargoList.add(tanfEdEligibilityCargo);
          // This is rewritten for each denied cargo, so the last denied cargo's application date
          // remains.
          denialInclusion.setApplicationDate(DateFormatter.dateToString(tanfEdEligibilityCargo.getApplicationDt()));
          periodicReason.setPeriodStartDate(DateFormatter.dateToString(tanfEdEligibilityCargo.getPaymentBegDt()));
          periodicReason.setPeriodEndDate(DateFormatter.dateToString(tanfEdEligibilityCargo.getPaymentEndDt()));
          periodicReason.setReasonTable(snapPage2EligibilityNotice.getReasonTable(tanfEdEligibilityCargo, coDAOServices));
          periodicReason.setLegalCiteTable(snapPage2EligibilityNotice.getLegalCiteTable(tanfEdEligibilityCargo, coDAOServices));
          periodReasonTable.getPeriodicReason().add(periodicReason);
        }
      }
      denialInclusion.setPeriodicReasonTable(periodReasonTable);
      tanfDenialInclCriteria.setDenialInclusionCriteria(denialInclusion);
      
      // The subsections run only when at least one cargo was denied; otherwise the criteria holds
      // an empty period table.
      if (tanfDenialIncluEligCargoList != null && tanfDenialIncluEligCargoList.size() > 0) {
        try {
          tanfDenialInclCriteria.setTanf06TanfTimeLimitMet(getEligTanf06TanfTimeLimit(tanfDenialIncluEligCargoList));
        } catch (Exception e) {
          CoDebugger.debugException("Exception in ELIG-TANF-06 TANF Time Limit of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfDenialInclCriteria.setTanf07TanfExtnOptAvbl(getEligTanf07TanfExtnsnOptnAvail(tanfDenialIncluEligCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-07 TANF Extension Option Available of Page 2 Eligibility Notice."+e.getMessage(), e);
        }

        try {
          tanfDenialInclCriteria.setTanf08ChildSupportNonCompliance(getEligTanf08ChildSupportNC(tanfDenialIncluEligCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-08 Child Support Non Compliance of Page 2 Eligibility Notice."+e.getMessage(), e);
        }

        try {
          tanfDenialInclCriteria.setTanf09TanfExtensionDenial(getEligTanf09TanfExtensionDenial(tanfDenialIncluEligCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-09 TANF Extension Denial of Page 2 Eligibility Notice."+e.getMessage(), e);
        }

        try {
          tanfDenialInclCriteria.setTanf10NativeAmericanLanguage(getEligTanf10NativeAmericanLanguage(tanfDenialIncluEligCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-10 Native American Language of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
      }
    }

    return tanfDenialInclCriteria;
  }

  /*
   * This method is used to Initialize and set the ELIG-TANF-06 TANF Time Limit data in TanfDenialInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if failure reason code contains EL9009 in any one record for one set of reason codes in array of reason code in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf06TanfTimeLimit(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf06 = null;
    Object[] cargoArr = null;
    boolean isTanfTimeLimit = false;
    String reasonCodeStr = null;
    String reasonCode = null;

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      cargoArr = coDAOServices.getEdEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      
      // Only the first element's type is checked, so every element is expected to be
      // EdEligNoticeReasonsCargo for the cast in the loop.
      if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo) {
        for(int i = 0; i < cargoArr.length; i++) {
          reasonCodeStr = ((EdEligNoticeReasonsCargo) cargoArr[i]).getFailureReasonCode();
          //As each reason code is a 6 digit code this will give how many reason codes are there
          int noOfReasonCodes = (reasonCodeStr.length())/6;
          int j = 0;
          for(int count = 0; count < noOfReasonCodes; count++) {
            // Each code is a fixed 6-character slice. For example, "EL9009EL1323" has length 12
            // and gives slices at offsets 0 and 6. A 14-character string still gives 2 slices, and
            // its last 2 characters are never read. A null code string throws, and the caller's
            // catch leaves this section unset.
            reasonCode = reasonCodeStr.substring(j, (j+6));
            j = j+6;
            if(reasonCode.contains("EL9009")){
              isTanfTimeLimit = true;
              // The break leaves only the scan of this one code string. The flag stays true, so
              // one EL9009 anywhere in any cargo is enough.
              break;
            }
          }
        }
      }
    }

    if (isTanfTimeLimit) {
      displayTanf06 = new Display();
      displayTanf06.setDisplayFlag(true);
    }

    return displayTanf06;
  }

  /*
   * This method is used to Initialize and set the ELIG-TANF-07 TANF Exension Option Available data in TanfDenialInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if failure reason code is valid in array of reason code or bnftDetailsCargo for indvEligCargo is invalid in any one record for one set of reason codes in array of reason code or one record of array of individual eligibility data in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf07TanfExtnsnOptnAvail(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf07 = null;
    EdIndvEligibilityCargo[] eligIndvCarArr = null;
    TcExtendedBnftDetailsCargo[] bnftDetailsCargos = null;
    boolean isExtnsnOptnAvailInValid = false;
    Object[] cargoArr = null;
    String reasonCodeStr = null;
    String reasonCode = null;

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      eligIndvCarArr = coDAOServices.getEdIndvEligibilityData(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      if (eligIndvCarArr != null && eligIndvCarArr.length > 0) {
        for (EdIndvEligibilityCargo edIndvEligibilityCargo : eligIndvCarArr) {
          bnftDetailsCargos = coDAOServices.getTcExtendedBnftDetailsCargos(edIndvEligibilityCargo.getIndvId());
          if (bnftDetailsCargos != null && bnftDetailsCargos.length > 0) {
            for (TcExtendedBnftDetailsCargo bnftDetailsCargo : bnftDetailsCargos) {
              if (bnftDetailsCargo != null && bnftDetailsCargo.getEffectiveDt() != null
                  && bnftDetailsCargo.getReEvaluationDt() != null
                  && (bnftDetailsCargo.getReEvaluationDt().compareTo(CoDateFactory.getTimestamp()) >= 0)) {
                // An extension with an effective date that is still awaiting re-evaluation ends
                // the search over all cargos and suppresses the display.
                isExtnsnOptnAvailInValid = true;
                break;
              }
            }
          }
          if (isExtnsnOptnAvailInValid) {
            break;
          }
        }
      }
      if (isExtnsnOptnAvailInValid) {
        break;
      }
      // Reaching this line means no individual on this cargo has an extension with an effective
      // date and a re-evaluation date today or later. The flag is set again for each such cargo
      // and is cleared only by EL9009 in that cargo's own reasons, so the outcome is decided by
      // the last cargo examined.
      isExtnsnOptnAvailInValid = true;

      cargoArr = coDAOServices.getEdEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());

      if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo) {
        for (int i = 0; i < cargoArr.length; i++) {
          reasonCodeStr = ((EdEligNoticeReasonsCargo) cargoArr[i]).getFailureReasonCode();
          // As each reason code is a 6 digit code this will give how many reason codes are there
          int noOfReasonCodes = (reasonCodeStr.length()) / 6;
          int j = 0;
          for (int count = 0; count < noOfReasonCodes; count++) {
            reasonCode = reasonCodeStr.substring(j, (j + 6));
            j = j + 6;
            if (reasonCode.contains("EL9009")) {
              isExtnsnOptnAvailInValid = false;
              break;
            }
          }
        }
      }
    }

    // The flag is inverted here: the display appears only when the flag ended up false.
    if (!isExtnsnOptnAvailInValid) {
      displayTanf07 = new Display();
      displayTanf07.setDisplayFlag(true);
    }

    return displayTanf07;
  }

  /*
   * This method is used to Initialize and set the ELIG-TANF-08 Child Support Non Compliance data in TanfDenialInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if failure reason code contains EL1323 in any one record for one set of reason codes in array of reason code in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf08ChildSupportNC(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf08 = null;
    Object[] cargoArr = null;
    boolean isChildSupportNC = false;
    String reasonCodeStr = null;
    String reasonCode = null;

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      cargoArr = coDAOServices.getEdEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo) {
        for(int i = 0; i < cargoArr.length; i++) {
          reasonCodeStr = ((EdEligNoticeReasonsCargo) cargoArr[i]).getFailureReasonCode();
          //As each reason code is a 6 digit code this will give how many reason codes are there
          int noOfReasonCodes = (reasonCodeStr.length())/6;
          int j = 0;
          for(int count = 0; count < noOfReasonCodes; count++) {
            reasonCode = reasonCodeStr.substring(j, (j+6));
            j = j+6;
            // The same fixed-width scan is used here, looking for EL1323 in the case-level reasons
            // of any cargo.
            if(reasonCode.contains("EL1323")){
              isChildSupportNC = true;
              break;
            }
          }
        }
      }
    }

    if (isChildSupportNC) {
      displayTanf08 = new Display();
      displayTanf08.setDisplayFlag(true);
    }

    return displayTanf08;
  }

  /*
   * This method is used to Initialize and set the ELIG-TANF-09 TANF Extension Denial data in TanfDenialInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if OPA case manager record code or WORC case manager record code or Pab Central Office record code or county director designee record code is DEN for one record for array of tcExtendedBnftDetailsArr for getTcExtendedBnftDetailsCargos and application date is less than or equal to extension application date for one record for one individual of array of individual eligibility data and failure reason code contains EL9009 in any one record for one set of reason codes in array of reason code in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf09TanfExtensionDenial(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf09 = null;
    EdIndvEligibilityCargo[] eligIndvCarArr = null;
    TcExtendedBnftDetailsCargo[] bnftDetailsCargos = null;
    boolean isTanfExtensionDenial = false;
    Timestamp  applicationDate = null;
    Object[] cargoArr = null;
    String reasonCodeStr = null;
    String reasonCode = null;

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      applicationDate = edEligibilityCargo.getApplicationDt();
      eligIndvCarArr = coDAOServices.getEdIndvEligibilityData(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      if(eligIndvCarArr != null && eligIndvCarArr.length > 0) {
        for (EdIndvEligibilityCargo edIndvEligibilityCargo : eligIndvCarArr) {
          bnftDetailsCargos = coDAOServices.getTcExtendedBnftDetailsCargos(edIndvEligibilityCargo.getIndvId());
          if (bnftDetailsCargos != null && bnftDetailsCargos.length > 0) {
            for (TcExtendedBnftDetailsCargo bnftDetailsCargo : bnftDetailsCargos) {
              // This needs an application date on or before the extension application date and a
              // DEN recommendation from any one of the four reviewers.
              if(applicationDate != null && bnftDetailsCargo.getExtensionAppDt() != null 
                  && (applicationDate.compareTo(bnftDetailsCargo.getExtensionAppDt()) <= 0) 
                  && ("DEN".equalsIgnoreCase(bnftDetailsCargo.getOpaCaseManagerRecCd())
                      || "DEN".equalsIgnoreCase(bnftDetailsCargo.getWorcCaseManagerRecCd())
                      || "DEN".equalsIgnoreCase(bnftDetailsCargo.getPabCentralOfficeRecCd())
                      || "DEN".equalsIgnoreCase(bnftDetailsCargo.getCountyDirDesRecCd()))) {
                isTanfExtensionDenial = true;
                break;
              }
            }
          }
          if(isTanfExtensionDenial) {
            break;
          }
        }
      }
      // A DEN recommendation alone is not enough: the same cargo's reasons must also contain
      // EL9009. The flag is cleared here and rebuilt from those reasons.
      if(isTanfExtensionDenial) {
        isTanfExtensionDenial = false;
        cargoArr = coDAOServices.getEdEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
        if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo) {
          for(int i = 0; i < cargoArr.length; i++) {
            reasonCodeStr = ((EdEligNoticeReasonsCargo) cargoArr[i]).getFailureReasonCode();
            //As each reason code is a 6 digit code this will give how many reason codes are there
            int noOfReasonCodes = (reasonCodeStr.length())/6;
            int j = 0;
            for(int count = 0; count < noOfReasonCodes; count++) {
              reasonCode = reasonCodeStr.substring(j, (j+6));
              j = j+6;
              if(reasonCode.contains("EL9009")){
                isTanfExtensionDenial = true;  
                break;
              }
            }
          }
        }
      }
    }

    if (isTanfExtensionDenial) {
      displayTanf09 = new Display();
      displayTanf09.setDisplayFlag(true);
    }

    return displayTanf09;
  }

  /*
   * This method is used to Initialize and set the ELIG-TANF-10 Native American Language data in TanfDenialInclusionCriteria and TanfClosureInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Tanf10NativeAmericanLanguage as Tanf10 Native American Language if the zip code of the physical address of the case exists in the FBIC, CSKT, BLCK or CREE zip code list
   * @exception java.lang.Exception
   * 
   */
  public Tanf10NativeAmericanLanguage getEligTanf10NativeAmericanLanguage(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Tanf10NativeAmericanLanguage tanf10NativeAmericanLanguage = null;
    // The case number comes from the first cargo, so the list must be non-empty and all cargos are
    // taken to share one case.
    long caseNum = tanfEdEligibilityCargoList.get(0).getCaseNum();
    DcCaseAddressesCargo caseAddressesCargo = null;
    String zipCode = null;
    Object[] result = coDAOServices.getPhysicalCaseAddresseeAddress(caseNum, "PA");
    String eligibilityEndDate = null;
    Display display = null;
    
    if(result != null && result.length > 0 && result[0] instanceof DcCaseAddressesCargo) {
      // When there are several physical addresses, the last one marked 'P' supplies the zip code.
      // A single address is used whatever its marker.
      if (result.length > 1 ) {
        for (int count = 0; count < result.length; count++) {
          caseAddressesCargo = (DcCaseAddressesCargo) result[count];
          if(caseAddressesCargo.getHistNavInd() == 'P') {
            zipCode = COEligibilityNoticeUtility.zipCodeForCase(caseAddressesCargo.getAddrZip5(), caseAddressesCargo.getAddrZip4());
          }
        }
      } else {
        caseAddressesCargo = (DcCaseAddressesCargo) result[0];
        zipCode = COEligibilityNoticeUtility.zipCodeForCase(caseAddressesCargo.getAddrZip5(), caseAddressesCargo.getAddrZip4());
      }
    }
    
    // With no address or no zip code, the section stays null.
    if (zipCode != null) {
      for(EdEligibilityCargo cargo: tanfEdEligibilityCargoList) {
        // The end date shown comes from the last cargo that has one.
        if (cargo.getEligibilityEndDt() != null) {
          eligibilityEndDate = DateFormatter.dateToString(cargo.getEligibilityEndDt());
        }
      }
      
      if (doesZipCodeExists(zipCode, "FBIC")) {
        tanf10NativeAmericanLanguage = new Tanf10NativeAmericanLanguage();
        display = new Display();
        display.setDisplayFlag(true);
        tanf10NativeAmericanLanguage.setEligibilityEndDate(eligibilityEndDate);
        tanf10NativeAmericanLanguage.setFbic(display);
      }
      
      if (doesZipCodeExists(zipCode, "CSKT")) {
        if (tanf10NativeAmericanLanguage == null) tanf10NativeAmericanLanguage = new Tanf10NativeAmericanLanguage();
        display = new Display();
        display.setDisplayFlag(true);
        tanf10NativeAmericanLanguage.setEligibilityEndDate(eligibilityEndDate);
        tanf10NativeAmericanLanguage.setCskt(display);
      }
      
      if (doesZipCodeExists(zipCode, "BLCK")) {
        if (tanf10NativeAmericanLanguage == null) tanf10NativeAmericanLanguage = new Tanf10NativeAmericanLanguage();
        display = new Display();
        display.setDisplayFlag(true);
        tanf10NativeAmericanLanguage.setBlackfeet(display);
      }
      
      if (doesZipCodeExists(zipCode, "CREE")) {
        if (tanf10NativeAmericanLanguage == null) tanf10NativeAmericanLanguage = new Tanf10NativeAmericanLanguage();
        display = new Display();
        display.setDisplayFlag(true);
        tanf10NativeAmericanLanguage.setChippewa(display);
      }
      
    }

    return tanf10NativeAmericanLanguage;
  }

  /*
   * This method is used to set the TANF Closure Inclusion Criteria data in TanfPage2
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return TanfClosureInclusionCriteria as Tanf Closure Inclusion Criteria for Page 2
   * @exception java.lang.Exception
   * 
   */
  public TanfClosureInclusionCriteria getTanfClosureInclusion(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    SnapPage2EligibilityNotice snapPage2EligibilityNotice = null;
    TanfClosureInclusionCriteria tanfClosureIncluCri = null;
    List<EdEligibilityCargo> tanfClosureIncluCargoList = null;
    DenialInclusionCriteria closureInclCriteria = null;
    PeriodicReasonTable periodReasonTable = null;
    PeriodicReason periodicReason = null;
    
    // A null or empty input returns null.
    if (tanfEdEligibilityCargoList != null && tanfEdEligibilityCargoList.size() > 0) {
      snapPage2EligibilityNotice = new SnapPage2EligibilityNotice();
      tanfClosureIncluCri = new TanfClosureInclusionCriteria();
      tanfClosureIncluCargoList = new ArrayList<EdEligibilityCargo>();
      closureInclCriteria = new DenialInclusionCriteria();
      periodReasonTable = new PeriodicReasonTable();
      
      for (EdEligibilityCargo tanfEdEligibilityCargo : tanfEdEligibilityCargoList) {
        // A cargo qualifies when it is active, either terminated by status or failed by
        // eligibility result, and has activity IN, PR, OG or RE. An IR cargo qualifies only when
        // it has no disposition begin date or was run after it. An IR cargo with a begin date but
        // a null run date throws, which ends the whole closure section.
        if (tanfEdEligibilityCargo.getCurrentEligInd() == 'A'
            && ("TN".equalsIgnoreCase(tanfEdEligibilityCargo.getCgStatusCd()) || "FL"
                .equalsIgnoreCase(tanfEdEligibilityCargo.getCgEligRsltCd()))
            && ("IN".equalsIgnoreCase(tanfEdEligibilityCargo.getActivityType())
                || "PR".equalsIgnoreCase(tanfEdEligibilityCargo.getActivityType())
                || "OG".equalsIgnoreCase(tanfEdEligibilityCargo.getActivityType())
                || "RE".equalsIgnoreCase(tanfEdEligibilityCargo.getActivityType()) || ("IR"
                .equalsIgnoreCase(tanfEdEligibilityCargo.getActivityType())
                && (tanfEdEligibilityCargo.getDispositionEligBegDt() == null || tanfEdEligibilityCargo.getEdbcRunDt().after(tanfEdEligibilityCargo.getDispositionEligBegDt()))))) {
          periodicReason = new PeriodicReason();
          tanfClosureIncluCargoList.add(tanfEdEligibilityCargo);
          // The closure criteria's application date field is filled with the eligibility end date,
          // not the application date.
          closureInclCriteria.setApplicationDate(DateFormatter.dateToString(tanfEdEligibilityCargo.getEligibilityEndDt()));
          periodicReason.setPeriodStartDate(DateFormatter.dateToString(tanfEdEligibilityCargo.getPaymentBegDt()));
          periodicReason.setPeriodEndDate(DateFormatter.dateToString(tanfEdEligibilityCargo.getPaymentEndDt()));
          periodicReason.setReasonTable(snapPage2EligibilityNotice.getReasonTable(tanfEdEligibilityCargo, coDAOServices));
          periodicReason.setLegalCiteTable(snapPage2EligibilityNotice.getLegalCiteTable(tanfEdEligibilityCargo, coDAOServices));
          periodReasonTable.getPeriodicReason().add(periodicReason);
          // Only the first cargo that qualifies for closure is kept, so every closure subsection
          // below (TANF-11 through TANF-19, plus TANF-06, TANF-08 and TANF-10) receives a list of
          // at most one cargo.
          break;
        }
      }
      closureInclCriteria.setPeriodicReasonTable(periodReasonTable);
      tanfClosureIncluCri.setClosureInclusionCriteria(closureInclCriteria);
      
      // The subsections run only when a cargo qualified; otherwise the criteria holds an empty
      // period table.
      if (tanfClosureIncluCargoList.size() > 0) {
        try {
          tanfClosureIncluCri.setTanf11RegularTanfTransitionOption(getEligTanf11RegularTanfTransitionOption(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-11 Regular TANF Transition Option of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf06TanfTimeLimitMet(getEligTanf06TanfTimeLimit(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-06 TANF Time Limit Met of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf12TanfExtensionReq(getEligTanf12TanfExtensionRequest(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-12 TANF Extension Request of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf13IcmMeeting(getEligTanf13ICMMeeting(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-13 ICM Meeting of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf14TanfExtensionFailure(getEligTanf14TanfExtensionFailure(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-14 TANF Extension Failure of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf08ChildSupportNonCompliance(getEligTanf08ChildSupportNC(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-08 Child Support Non Compliance of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf15FirstTanfSanction(getEligTanf15FirstTanfSanction(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-15 First TANF Sanction of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf16SecondOrMoreTanfSanction(getEligTanf16SecondorMoreTanfSanction(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-16 Second or More TANF Sanction of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf17SanctionGoodCauseReq(getEligTanf17SanctionGoodCauseRequest(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-17 Sanction Good Cause Request of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf18MissedInterview(getEligTanf18MissedInterview(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-18 Missed Interview of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf10NativeAmericanLanguage(getEligTanf10NativeAmericanLanguage(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-10 Native Americans of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfClosureIncluCri.setTanf19TanfPostEmplProgramReq(getEligTanf19TanfPostEmplProgramReq(tanfClosureIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-19 TANF Post Employment Program Request of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
      }
    }
    return tanfClosureIncluCri;
  }

  /*
   * This method is used to get the ELIG-TANF-11 Regular TANF Transition Option data in TanfClosureInclusionCriteria
   * 
   * @param tanfEdEligibilityClosureCargoList List of EdEligibilityCargo from database
   * @return Tanf11RegularTanfTransitionOption as Tanf11RegularTanfTransitionOption if EFIP eligibility switch is Y for previous record of one EdEligibilityCargo of array of old eligibility benefit data in tanfEdEligibilityClosureCargoList
   * @exception java.lang.Exception
   * 
   */
  public Tanf11RegularTanfTransitionOption getEligTanf11RegularTanfTransitionOption(List<EdEligibilityCargo> tanfEdEligibilityClosureCargoList)
      throws Exception {
    Tanf11RegularTanfTransitionOption tanf11RegularTanfTransitionOption = null;
    boolean isRegTanfTransitionOption = false;
    EdEligibilityCargo[] cargos = null;
    Timestamp eligEndDate = null;
    
    for (EdEligibilityCargo edEligibilityClosureCargo : tanfEdEligibilityClosureCargoList) {
      // Only the first record returned for the previous benefit is checked. The first closure
      // cargo whose prior record has EFIP 'Y' supplies the period end date.
      cargos = coDAOServices.getOldBenefitForIncreaseDecrease(edEligibilityClosureCargo);
      if (cargos != null && cargos.length > 0 && 'Y' == cargos[0].getEfipEligSw()) {
        isRegTanfTransitionOption = true;
        eligEndDate = edEligibilityClosureCargo.getEligibilityEndDt();
        break;
      }
    }

    if (isRegTanfTransitionOption) {
      tanf11RegularTanfTransitionOption = new Tanf11RegularTanfTransitionOption();
      tanf11RegularTanfTransitionOption.setDisplayFlag(true);
      tanf11RegularTanfTransitionOption.setPeriodEndDate(DateFormatter.dateToString(eligEndDate));
    }

    return tanf11RegularTanfTransitionOption;
  }

  /*
   * This method is used to get the ELIG-TANF-12 TANF Extension Request data in TanfClosureInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if application date is less than extension application date and effective date is null and none of OPA case manager record code, WORC case manager record code, Pab Central Office record code or county director designee record code is DEN for one record for array of tcExtendedBnftDetailsArr for getTcExtendedBnftDetailsCargos and for one individual of array of individual eligibility data in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf12TanfExtensionRequest(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf12 = null;
    EdIndvEligibilityCargo[] eligIndvCarArr = null;
    TcExtendedBnftDetailsCargo[] bnftDetailsCargos = null;
    boolean isTanfExtensionRequest = false;
    Timestamp  applicationDate = null;
        
    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      applicationDate = edEligibilityCargo.getApplicationDt();
      eligIndvCarArr = coDAOServices.getEdIndvEligibilityData(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      if(eligIndvCarArr != null && eligIndvCarArr.length > 0) {
        for (EdIndvEligibilityCargo edIndvEligibilityCargo : eligIndvCarArr) {
          bnftDetailsCargos = coDAOServices.getTcExtendedBnftDetailsCargos(edIndvEligibilityCargo.getIndvId());
          if (bnftDetailsCargos != null && bnftDetailsCargos.length > 0) {
            for (TcExtendedBnftDetailsCargo bnftDetailsCargo : bnftDetailsCargos) {
              // Unlike TANF-09 and TANF-14, this needs an application date strictly before the
              // extension application date, no effective date, and no DEN from any of the four
              // reviewers.
              if(applicationDate != null && bnftDetailsCargo.getExtensionAppDt() != null 
                  && (applicationDate.compareTo(bnftDetailsCargo.getExtensionAppDt()) < 0) && bnftDetailsCargo.getEffectiveDt() == null
                  && !"DEN".equalsIgnoreCase(bnftDetailsCargo.getOpaCaseManagerRecCd())
                  && !"DEN".equalsIgnoreCase(bnftDetailsCargo.getWorcCaseManagerRecCd())
                  && !"DEN".equalsIgnoreCase(bnftDetailsCargo.getPabCentralOfficeRecCd())
                  && !"DEN".equalsIgnoreCase(bnftDetailsCargo.getCountyDirDesRecCd())) {
                isTanfExtensionRequest = true;
                break;
              }
            }
          }
          if(isTanfExtensionRequest) {
            break;
          }
        }
      }
      // Once the flag is set it is never cleared, so the display built here stays for the
      // remaining cargos.
      if (isTanfExtensionRequest) {
        displayTanf12 = new Display();
        displayTanf12.setDisplayFlag(true);
      }
    }
    
    return displayTanf12;
  }

  /*
   * This method is used to get the ELIG-TANF-13 ICM Meeting data in TanfClosureInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if failure reason code contains EL9012 for one set of reason codes in array of reason code in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf13ICMMeeting(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf13 = null;
    Object[] cargoArr = null;
    boolean isICMMeeting = false;    
    String reasonCodeStr = null;
    String reasonCode = null;

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      cargoArr = coDAOServices.getEdEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo) {
        // Only the first reasons record is read here. The other reason-code scans in this class
        // walk every record returned.
        reasonCodeStr = ((EdEligNoticeReasonsCargo) cargoArr[0]).getFailureReasonCode();
        //As each reason code is a 6 digit code this will give how many reason codes are there
        int noOfReasonCodes = (reasonCodeStr.length())/6;
        int j = 0;
        for(int i =0; i < noOfReasonCodes; i++){
          reasonCode = reasonCodeStr.substring(j, (j+6));
          j = j+6;
          if(reasonCode.contains("EL9012")){
            isICMMeeting = true;
            break;
          }
        }
      }
    }

    if (isICMMeeting) {
      displayTanf13 = new Display();
      displayTanf13.setDisplayFlag(true);
    }

    return displayTanf13;
  }

  /*
   * This method is used to get the ELIG-TANF-14 TANF Extension Failure data in TanfClosureInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if application date is less than or equal to extension application date and OPA case manager record code or WORC case manager record code or Pab Central Office record code or county director designee record code is DEN for one record for one individual of array of individual eligibility data and failure reason code contains EL9009 in any one record for one set of reason codes in array of reason code in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf14TanfExtensionFailure(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf14 = null;
    EdIndvEligibilityCargo[] eligIndvCarArr = null;
    TcExtendedBnftDetailsCargo[] bnftDetailsCargos = null;
    boolean isTanfExtensionFailure = false;
    Timestamp  applicationDate = null;
    Object[] cargoArr = null;
    String reasonCodeStr = null;
    String reasonCode = null;
    
    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      applicationDate = edEligibilityCargo.getApplicationDt();
      eligIndvCarArr = coDAOServices.getEdIndvEligibilityData(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      if(eligIndvCarArr != null && eligIndvCarArr.length > 0) {
        for (EdIndvEligibilityCargo edIndvEligibilityCargo : eligIndvCarArr) {
          bnftDetailsCargos = coDAOServices.getTcExtendedBnftDetailsCargos(edIndvEligibilityCargo.getIndvId());
          if (bnftDetailsCargos != null && bnftDetailsCargos.length > 0) {
            for (TcExtendedBnftDetailsCargo bnftDetailsCargo : bnftDetailsCargos) {
              // This test matches getEligTanf09TanfExtensionDenial line for line, so TANF-09 and
              // TANF-14 show for the same data.
              if(applicationDate != null && bnftDetailsCargo.getExtensionAppDt() != null 
                  && (applicationDate.compareTo(bnftDetailsCargo.getExtensionAppDt()) <= 0) 
                  && ("DEN".equalsIgnoreCase(bnftDetailsCargo.getOpaCaseManagerRecCd())
                      || "DEN".equalsIgnoreCase(bnftDetailsCargo.getWorcCaseManagerRecCd())
                      || "DEN".equalsIgnoreCase(bnftDetailsCargo.getPabCentralOfficeRecCd())
                      || "DEN".equalsIgnoreCase(bnftDetailsCargo.getCountyDirDesRecCd()))) {
                isTanfExtensionFailure = true;
                break;
              }
            }
          }
          if(isTanfExtensionFailure) {
            break;
          }
        }
      }
      // As in TANF-09, the flag is cleared and set again only if this cargo's reasons contain
      // EL9009.
      if(isTanfExtensionFailure) {
        isTanfExtensionFailure = false;
        cargoArr = coDAOServices.getEdEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
        if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo) {
          for(int i = 0; i < cargoArr.length; i++) {
            reasonCodeStr = ((EdEligNoticeReasonsCargo) cargoArr[i]).getFailureReasonCode();
            //As each reason code is a 6 digit code this will give how many reason codes are there
            int noOfReasonCodes = (reasonCodeStr.length())/6;
            int j = 0;
            for(int count = 0; count < noOfReasonCodes; count++) {
              reasonCode = reasonCodeStr.substring(j, (j+6));
              j = j+6;
              if(reasonCode.contains("EL9009")){
                isTanfExtensionFailure = true;
                break;
              }
            }
          }
        }
      }
    }

    if (isTanfExtensionFailure) {
      displayTanf14 = new Display();
      displayTanf14.setDisplayFlag(true);
    }

    return displayTanf14;
  }  

  /*
   * This method is used to get the ELIG-TANF-15 First TANF Sanction data in TanfClosureInclusionCriteria and TanfChangeInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Tanf15FirstTanfSanction as Tanf15FirstTanfSanction if reason code contains EL9013 or EL9042 for one array of reason code in array of individual eligibility data in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Tanf15FirstTanfSanction getEligTanf15FirstTanfSanction(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Tanf15FirstTanfSanction tanf15FirstTanfSanction = null;
    Object[] cargoArr = null;
    EdIndvNoticeReasonsCargo indvNoticeReasonsCargo = null;
    boolean isTanfFirstSanction = false;
    DcIndvCargo dcIndvCargo = null;
    HouseholdMember householdMember = null;
    String reasonCodeStr = null;
    String reasonCode = null;
    List<String> tempReasonList = null;
    List<String> tempMemberList = new ArrayList<String>();
    HouseholdMemberTable householdMemberTable = new HouseholdMemberTable();

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      // Reasons are read at the individual level, and each record carries its own individual id.
      cargoArr = coDAOServices.getEdIndvEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      
      if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdIndvNoticeReasonsCargo) {
        for(int i = 0; i < cargoArr.length; i++) {
          indvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo) cargoArr[i];
          // A fresh member is built per reasons record. It is added only when a sanction code
          // matches and the individual's record is found.
          householdMember = new HouseholdMember();
          reasonCodeStr = indvNoticeReasonsCargo.getFailureReasonCode();
          //As each reason code is a 6 digit code this will give how many reason codes are there
          int noOfReasonCodes = (reasonCodeStr.length())/6;
          int j = 0;
          //To store reason codes which are already added to eliminate duplicate
          tempReasonList = new ArrayList<String>();
          for(int k = 0; k < noOfReasonCodes; k++){
            reasonCode = reasonCodeStr.substring(j, (j+6));
            j = j+6;
            
            //To eliminate occurrence of same reason in tanf15
            if(!tempReasonList.contains(reasonCode)) {
              tempReasonList.add(reasonCode);
              // Either of these two codes marks a first sanction. The same codes also count toward
              // TANF-17.
              if(reasonCode.contains("EL9013") || reasonCode.contains("EL9042")){
                isTanfFirstSanction = true;
                Object[] dcIndvArr = coDAOServices.getDcIndividual(indvNoticeReasonsCargo.getIndvId());
                if (null != dcIndvArr && dcIndvArr.length > 0 && null != dcIndvArr[0] && dcIndvArr[0] instanceof DcIndvCargo) {
                  dcIndvCargo = (DcIndvCargo)dcIndvArr[0];
                  householdMember.setIndividualName(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName()).toString());
                  
                  //To prevent duplicate members
                  if (!tempMemberList.contains(householdMember.getIndividualName())) {
                    tempMemberList.add(householdMember.getIndividualName());
                    householdMemberTable.getHouseholdMember().add(householdMember);
                  }
                  // The break leaves the code scan once a sanction code has resolved the
                  // individual's name, so each reasons record adds at most one member. If the
                  // individual is not found, the scan goes on.
                  break;
                }
              }
            }
          }
        }
      }
    }

    if (isTanfFirstSanction) {
      tanf15FirstTanfSanction = new Tanf15FirstTanfSanction();
      tanf15FirstTanfSanction.setHouseholdMemberTable(householdMemberTable);
      tanf15FirstTanfSanction.setDisplayFlag(true);
      tempMemberList = null;
    }
    
    return tanf15FirstTanfSanction;
  }

  /*
   * This method is used to get the ELIG-TANF-16 Second or More TANF Sanction data in TanfClosureInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Tanf16SecondOrMoreTanfSanction as Tanf16SecondOrMoreTanfSanction if failure reason code contains EL9014 or EL9015 or EL9016 in one record for one set of reason codes in array of reason code in array of individual eligibility data in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Tanf16SecondOrMoreTanfSanction getEligTanf16SecondorMoreTanfSanction(List<EdEligibilityCargo> tanfEdEligibilityCargoList)
      throws Exception {
    Tanf16SecondOrMoreTanfSanction tanf16SecondOrMoreTanfSanction = new Tanf16SecondOrMoreTanfSanction();
    EdDcIndvDisqPenaltiesCargo[] penaltiesCargos = null;
    DcIndvNonCooperationCargo[] cooperationCargos = null;
    Object[] cargoArr = null;
    ClientInformation clientInformation = null;
    ClientInformationTable informationTable = new ClientInformationTable();
    DcIndvCargo dcIndvCargo = null;
    String nonCoopTypeCd = null;
    ActivityNotComp notComp = null;
    ActivityNotCompTable notCompTable = new ActivityNotCompTable();
    boolean isSecondOrMoreSanction = false;
    int noOfReasonCodes = 0;
    String reasonCode = "";
    String reasonCodeStr = "";
    //TO store the processed individual ids so that it wont be processed again in nested for loops
    List<Long> tempIndvIdList = new ArrayList<Long>();

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      // Penalties are looked up by case and EDG number, not by trace id.
      penaltiesCargos = coDAOServices.findByEdgNumCaseNum(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum());
      
      if (penaltiesCargos != null && penaltiesCargos.length > 0) {
        for (EdDcIndvDisqPenaltiesCargo disqPenaltiesCargo : penaltiesCargos) {
          //payment begin date within the penalty period
          if (disqPenaltiesCargo.getPenDisBeginDt() != null && edEligibilityCargo.getPaymentBegDt() != null
              && (RpUtils.compareDate(edEligibilityCargo.getPaymentBegDt(), disqPenaltiesCargo.getPenDisBeginDt()) > 0)
              && ((disqPenaltiesCargo.getPenDisEndDt() != null && (RpUtils.compareDate(edEligibilityCargo.getPaymentBegDt(), disqPenaltiesCargo
                  .getPenDisEndDt()) < 0)) || disqPenaltiesCargo.getPenDisEndDt() == null)) {
            cooperationCargos = coDAOServices.findByIndvIdDCIndvNonCooperation(disqPenaltiesCargo.getIndvId());
            
            if (cooperationCargos != null && cooperationCargos.length > 0) {
              for (DcIndvNonCooperationCargo cooperationCargo : cooperationCargos) {
                // The non-cooperation record is tied to the penalty by sequence number, and
                // reasons are then read for that one individual only.
                if (disqPenaltiesCargo.getNonCoopSeqNum() == cooperationCargo.getNonCoopSeqNum()) {
                  cargoArr = coDAOServices.getEdIndvEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId(), cooperationCargo.getIndvId());
                  if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdIndvNoticeReasonsCargo) {
                    for (int i = 0; i < cargoArr.length; i++) {
                      clientInformation = new ClientInformation();
                      notComp = new ActivityNotComp();
                      reasonCodeStr = ((EdIndvNoticeReasonsCargo) cargoArr[i]).getFailureReasonCode();
                      // As each reason code is a 6 digit code this will give how many reason codes are
                      // there
                      noOfReasonCodes = (reasonCodeStr.length()) / 6;
                      int j = 0;
                      for (int count = 0; count < noOfReasonCodes; count++) {
                        reasonCode = reasonCodeStr.substring(j, (j + 6));
                        if ((reasonCode.contains("EL9014") || reasonCode.contains("EL9015") 
                            || reasonCode.contains("EL9016"))
                            && !tempIndvIdList.contains(disqPenaltiesCargo.getIndvId())) {
                          // The individual id is recorded on the first sanction code, so each
                          // individual gets one row across all cargos, penalties, reasons records
                          // and codes.
                          tempIndvIdList.add(disqPenaltiesCargo.getIndvId());
                          cargoArr = coDAOServices.getDcIndividual(disqPenaltiesCargo.getIndvId());
                          if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof DcIndvCargo) {
                            dcIndvCargo = (DcIndvCargo)cargoArr[0];
                            clientInformation.setSanctionedClient(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName()).toString());
                          }
                          // The level number is optional; when it is null, the sanction count
                          // stays unset.
                          if(disqPenaltiesCargo.getPenDisLevelNum() != null) {
                            clientInformation.setSanctionCount(disqPenaltiesCargo.getPenDisLevelNum().toString());
                          }
                          clientInformation.setMonth(COEligibilityNoticeUtility.getMonthForDate(cooperationCargo.getNonCoopBeginDt()));
                          clientInformation.setStartDate(DateFormatter.dateToString(disqPenaltiesCargo.getPenDisBeginDt()));
                          clientInformation.setEndDate(DateFormatter.dateToString(disqPenaltiesCargo.getPenDisEndDt()));
                          //Fetch the description from cross reference table
                          nonCoopTypeCd = ReferenceTableAccess.getRefDescription(cooperationCargo.getNonCoopTypeCd(), "NONCOOPTYPECD", "DESCRIPTION");
                          notComp.setReason(nonCoopTypeCd);
                          // Each ActivityNotComp row is added together with one ClientInformation
                          // row. This keeps the two tables the same length and in the same order,
                          // and adding to one without the other would break that pairing.
                          notCompTable.getActivityNotComp().add(notComp);
                          informationTable.getClientInformation().add(clientInformation);
                          isSecondOrMoreSanction = true;
                        }
                        // The offset advances after the check because this scan has no break, so
                        // every code in the string is read.
                        j = j + 6;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    
    // The object built at the start is replaced here, or null is returned when no individual
    // qualifies. Callers therefore get null rather than an empty section.
    if(isSecondOrMoreSanction) {
      tanf16SecondOrMoreTanfSanction = new Tanf16SecondOrMoreTanfSanction();
      tanf16SecondOrMoreTanfSanction.setDisplayFlag(true);
      tanf16SecondOrMoreTanfSanction.setActivityNotCompTable(notCompTable);
      tanf16SecondOrMoreTanfSanction.setClientInformationTable(informationTable);
    } else {
      tanf16SecondOrMoreTanfSanction = null;
    }
    
    return tanf16SecondOrMoreTanfSanction;
  }

  /*
   * This method is used to get the ELIG-TANF-17 Sanction Good Cause Request data in TanfClosureInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if failure reason code contains EL9013 or EL9014 or EL9015 or EL9016 or EL9042 in one record for one set of reason codes in array of individual reason codes in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf17SanctionGoodCauseRequest(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf17 = null;
    Object[] cargoArr = null;
    boolean isSanctionGoodCause = false;
    String reasonCodeStr = null;
    String reasonCode = null;

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      cargoArr = coDAOServices.getEdIndvEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdIndvNoticeReasonsCargo) {
        for(int i = 0; i < cargoArr.length; i++) {
          reasonCodeStr = ((EdIndvNoticeReasonsCargo) cargoArr[i]).getFailureReasonCode();
          //As each reason code is a 6 digit code this will give how many reason codes are there
          int noOfReasonCodes = (reasonCodeStr.length())/6;
          int j = 0;
          for(int count = 0; count < noOfReasonCodes; count++) {
            reasonCode = reasonCodeStr.substring(j, (j+6));
            j = j+6;
            // This scan reads individual-level reasons. Any of the five sanction codes in any
            // record of any cargo shows the section.
            if(reasonCode.contains("EL9013") || reasonCode.contains("EL9014")|| reasonCode.contains("EL9015")
                || reasonCode.contains("EL9016")|| reasonCode.contains("EL9042")){
              isSanctionGoodCause = true;
              break;
            }
          }
        }
      }
    }

    if (isSanctionGoodCause) {
      displayTanf17 = new Display();
      displayTanf17.setDisplayFlag(true);
    }

    return displayTanf17;
  }

  /*
   * This method is used to get the ELIG-TANF-18 Missed Interview data in TanfClosureInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if failure reason code contains EL1075 in one record for one set of reason codes in array of reason code in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */
  public Display getEligTanf18MissedInterview(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf18 = null;
    Object[] cargoArr = null;
    boolean isMissedInterview = false;
    String reasonCodeStr = null;
    String reasonCode = null;

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      cargoArr = coDAOServices.getEdEligReasons(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgTraceId());
      
      if (null != cargoArr && cargoArr.length > 0 && null != cargoArr[0] && cargoArr[0] instanceof EdEligNoticeReasonsCargo) {
        for(int i = 0; i < cargoArr.length; i++) {
          reasonCodeStr = ((EdEligNoticeReasonsCargo) cargoArr[i]).getFailureReasonCode();
          //As each reason code is a 6 digit code this will give how many reason codes are there
          int noOfReasonCodes = (reasonCodeStr.length())/6;
          int j = 0;
          for(int count = 0; count < noOfReasonCodes; count++) {
            reasonCode = reasonCodeStr.substring(j, (j+6));
            j = j+6;
            // The same fixed-width scan is used here, looking for EL1075 in the case-level reasons
            // of any cargo.
            if(reasonCode.contains("EL1075")){
              isMissedInterview = true;
              break;
            }
          }
        }
      }
    }

    if (isMissedInterview) {
      displayTanf18 = new Display();
      displayTanf18.setDisplayFlag(true);
    }

    return displayTanf18;
  }

  /*
   * This method is used to get the ELIG-TANF-19 TANF Post Employment Program Request data in TanfClosureInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Tanf19TanfPostEmplProgramReq as Tanf19TanfPostEmplProgramReq if finance eligibility result code is FL and findApprovedRecordsPast12Months for an EdEligibilityCargo of tanfEdEligibilityCargoList returns no records
   * @exception java.lang.Exception
   * 
   */
  public Tanf19TanfPostEmplProgramReq getEligTanf19TanfPostEmplProgramReq(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Tanf19TanfPostEmplProgramReq tanf19TanfPostEmplProgramReq = null;
    EdEligibilityCargo[] cargos = null;
    boolean isTanfPostEmplProgramReq = false;
    Timestamp noticeDate = null;

    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      // Only cargos with a failed financial eligibility result are considered.
      if ("FL".equalsIgnoreCase(edEligibilityCargo.getFinEligRsltCd())) {
        cargos = coDAOServices.findApprovedRecordsPast12Months(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getPaymentBegDt(), edEligibilityCargo.getEdgNum());
        // In effect, a non-empty result skips this cargo. A null or empty result counts as no
        // approved records in the past 12 months and marks the request.
        if ((cargos != null) && (cargos == null || cargos.length != 0)) {
          continue;
        } else {
          isTanfPostEmplProgramReq = true;
          // The last qualifying cargo's run date is the one kept, and it sets the due date below.
          noticeDate = edEligibilityCargo.getEdbcRunDt();
        }
      }
    }

    if (isTanfPostEmplProgramReq) {
      tanf19TanfPostEmplProgramReq = new Tanf19TanfPostEmplProgramReq();
      if (noticeDate != null) {
        // The due date is the notice run date plus 10 days. For example, a run on the 5th gives
        // the 15th of the same month. Without a run date, the section shows with no due date.
        tanf19TanfPostEmplProgramReq.setNoticedatePlus10DaysDueDate(DateFormatter.dateToString(RpUtils.addDays(noticeDate, 10)));
      }
      tanf19TanfPostEmplProgramReq.setDisplayFlag(true);
    }

    return tanf19TanfPostEmplProgramReq;
  }
  
  /*
   * This method is used to Initialize and set the TANF Change Inclusion Criteria data in TanfPage2
   * 
   * @param tanfEdEligibilityCargos List of EdEligibilityCargo from database
   * @return TanfChangeInclusionCriteria as Tanf Change Inclusion Criteria for Page 2
   * @exception java.lang.Exception
   * 
   */
  public TanfChangeInclusionCriteria getTanfChangeInclusion(List<EdEligibilityCargo> tanfEdEligibilityCargos) throws Exception {
    TanfChangeInclusionCriteria tanfChngIncluCri = null;
    ApprovalInclsnCriteria changeInclusionCriteria = null;
    List<EdEligibilityCargo> tanfChngeIncluCargoList = null;
    SnapPage2EligibilityNotice snapPage2EligibilityNotice = null;
    
    // A null or empty input returns null.
    if (tanfEdEligibilityCargos != null && tanfEdEligibilityCargos.size() > 0) {
      tanfChngIncluCri = new TanfChangeInclusionCriteria();
      changeInclusionCriteria = new ApprovalInclsnCriteria();
      tanfChngeIncluCargoList = new ArrayList<EdEligibilityCargo>();
      snapPage2EligibilityNotice = new SnapPage2EligibilityNotice();
      tanfChngeIncluCargoList = new ArrayList<EdEligibilityCargo>();

      for (EdEligibilityCargo tanfEdEligibilityCargo : tanfEdEligibilityCargos) {
        // A cargo qualifies when it is active and approved with activity OG, RE or PR. An IR cargo
        // qualifies only when it has no disposition begin date or was run after it. IN is not
        // accepted here, but a cargo can still fall into both the approval and change lists.
        if (tanfEdEligibilityCargo.getCurrentEligInd() == 'A'
            && "AP".equalsIgnoreCase(tanfEdEligibilityCargo.getCgStatusCd())
            && ("OG".equalsIgnoreCase(tanfEdEligibilityCargo.getActivityType())
                || "RE".equalsIgnoreCase(tanfEdEligibilityCargo.getActivityType()) 
                || ("IR".equalsIgnoreCase(tanfEdEligibilityCargo.getActivityType())
                    && (tanfEdEligibilityCargo.getDispositionEligBegDt() == null || tanfEdEligibilityCargo.getEdbcRunDt().after(tanfEdEligibilityCargo.getDispositionEligBegDt())))|| "PR".equalsIgnoreCase(tanfEdEligibilityCargo
                    .getActivityType()))) {
            tanfChngeIncluCargoList.add(tanfEdEligibilityCargo);
            // This is rewritten on each match but always from the first kept cargo, so it holds
            // the first cargo's application date.
            changeInclusionCriteria.setApplicationDate(DateFormatter.dateToString(tanfChngeIncluCargoList.get(0).getApplicationDt()));
        }
      }
      // The period table is built even when no cargo qualified.
      changeInclusionCriteria.setPeriodwiseDetailsTable(snapPage2EligibilityNotice.getPeriodWiseDetailTable(tanfChngeIncluCargoList, coDAOServices));
      tanfChngIncluCri.setChangeInclusionCriteria(changeInclusionCriteria);
      
      // The subsections run only when at least one cargo qualified.
      if (tanfChngeIncluCargoList.size() > 0) {
        try {
          tanfChngIncluCri.setTanf01TanfBenefitReduction(getEligTanf01TanfBenefitReduction(tanfChngeIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-01 TANF Benefit Reduction of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfChngIncluCri.setTanf20TanfBenefitCorrection(getEligTanf20BenefitCorrectionTable(tanfChngeIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-20 TANF Benefit Correction of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfChngIncluCri.setTanf15FirstTanfSanction(getEligTanf15FirstTanfSanction(tanfChngeIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-15 First TANF Sanction of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfChngIncluCri.setTanf05TanfChangeReportingReqm(getEligTanf05ChangeReportRequirements(tanfChngeIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-05 TANF Change Reporting Requirements of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
        
        try {
          tanfChngIncluCri.setTanf21TanfClmRepymtCmplt(getEligTanf21TanfClaimRepaymentComplete(tanfChngeIncluCargoList));
        } catch (Exception e) {
        	CoDebugger.debugException("Exception in ELIG-TANF-21 TANF Claim Re-payment Complete of Page 2 Eligibility Notice."+e.getMessage(), e);
        }
      }
    }
    return tanfChngIncluCri;
  }  
  
  /*
   * This method is used to get the ELIG-TANF-20 TANF Benefit Correction data in TanfChangeInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return BenefitCorrectionTable as BenefitCorrectionTable if supplement amount is greater than 0 for each of the one record of EdEligibilityCargo in tanfEdEligibilityCargoList
   * @exception java.lang.Exception
   * 
   */  
  public BenefitCorrectionTable getEligTanf20BenefitCorrectionTable(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    BenefitCorrectionTable benefitCorrectionTable = new BenefitCorrectionTable();
    BenefitCorrection benefitCorrection = null;
    boolean isTanfBenefitCorrection = false;
    String displayMonth = null;
    Calendar paymentBegDtCal = Calendar.getInstance();
    DateFormatSymbols dfs = new DateFormatSymbols();
    String[] months = dfs.getMonths();
    
    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      // A row is added only for a positive supplement amount. Difference is the supplement amount
      // and Benefit is the net benefit amount.
      if(edEligibilityCargo.getSupplementAmt() > 0) {
        benefitCorrection = new BenefitCorrection();
        isTanfBenefitCorrection = true;
        // The begin date is turned into text by DateFormatter and parsed back with the
        // Date(String) constructor, so the formatter's output must be a form that constructor
        // accepts.
        paymentBegDtCal.setTime(new Date(DateFormatter.dateToString(edEligibilityCargo.getPaymentBegDt())));
        // Calendar.MONTH is zero-based and indexes getMonths() directly. The label is the month
        // name in the default locale, a space, then the year, for example "March" followed by the
        // year.
        displayMonth = months[paymentBegDtCal.get(Calendar.MONTH)] + " " + paymentBegDtCal.get(Calendar.YEAR);
        benefitCorrection.setProgram(displayMonth);
        benefitCorrection.setDifference(COEligibilityNoticeUtility.convertAmountToString(edEligibilityCargo.getSupplementAmt()));
        benefitCorrection.setBenefit(COEligibilityNoticeUtility.convertAmountToString(edEligibilityCargo.getNetBenefitAmt()));
        benefitCorrectionTable.getBenefitCorrection().add(benefitCorrection);
      }
    }
    // With no qualifying cargo, null is returned so the section is left out.
    if (!isTanfBenefitCorrection) {
      benefitCorrectionTable = null;
    } else {
      benefitCorrectionTable.setDisplayFlag(true);
    }
    
    return benefitCorrectionTable;
  }

  /*
   * This method is used to get the ELIG-TANF-21 TANF Claim Re-payment Complete data in TanfChangeInclusionCriteria
   * 
   * @param tanfEdEligibilityCargoList List of EdEligibilityCargo from database
   * @return Display as Display if recoupment amount is 0 and previous EdEligibilityCargo of array of benefit eligibility cargo recoupment amount is greater than 0
   * @exception java.lang.Exception
   * 
   */  
  public Display getEligTanf21TanfClaimRepaymentComplete(List<EdEligibilityCargo> tanfEdEligibilityCargoList) throws Exception {
    Display displayTanf21 = null;
    EdEligibilityCargo[] cargos = null;
    boolean isClaimRepayComplete = false;
    
    for (EdEligibilityCargo edEligibilityCargo : tanfEdEligibilityCargoList) {
      // A cargo with zero recoupment, whose first previous benefit record had a positive
      // recoupment, shows the notice. One such match is enough, and later cargos do not clear it.
      if(edEligibilityCargo.getRecoupmentAmt() == 0) {
        cargos = coDAOServices.getOldBenefitForIncreaseDecrease(edEligibilityCargo);
        if (cargos != null && cargos.length > 0 && cargos[0].getRecoupmentAmt() > 0) {
          isClaimRepayComplete = true;
        }
      }
    }

    if (isClaimRepayComplete) {
      displayTanf21 = new Display();
      displayTanf21.setDisplayFlag(true);
    } else {
      displayTanf21 = null;
    }
      
    return displayTanf21;
  }
  
  /*
   * This method is used to check if the given zip code exists in NAZIPCODES list
   * 
   * @param zipCode as String to be checked
   * @param stateCode as String code of the zip code list to look up
   * @return isCodeExists as boolean
   * @exception java.lang.Exception
   * 
   */  
  private boolean doesZipCodeExists(String zipCode, String stateCode) throws Exception {
    // The list is scanned to the end even after a match; the result is the same either way.
    boolean isCodeExists = false;
    // The list comes from the NAZIPCODES reference table row keyed by the given code, as
    // comma-separated values.
    String zipCodes = FwReferenceTableManager.getValueByColumn(true, "NAZIPCODES", stateCode, "ZIPCODELIST");

    StringTokenizer tokenizer = new StringTokenizer(zipCodes, ",");
    while(tokenizer.hasMoreTokens()) {
      // Tokens are compared whole and case-insensitively, with no trimming, so a space after a
      // comma stops that entry from matching.
      if(zipCode.equalsIgnoreCase(tokenizer.nextToken())) {
        isCodeExists = true;
      }
    }
    
    return isCodeExists;
  }
  
}
