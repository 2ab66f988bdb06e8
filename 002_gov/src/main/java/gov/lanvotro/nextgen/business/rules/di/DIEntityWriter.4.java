package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdCopyUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Builds eligibility cargo rows to write from the filing-unit months of aCase. Month dates equal
 * to tsHighDate are never copied onto a row.
 */
public class DIEntityWriter {
  
  private AuthorizationCase aCase              = null;
  private String            sUserID            = null;
  private String            sRunMode           = null;
  private Timestamp         tsRunDate          = null;
  private Timestamp         tsHighDate         = null;
  private Timestamp         tsUpdateDate       = null;
  private Connection        conn               = null;
  private long              caseNum            = 0L;
  ArrayList                 prevEDMArrayofEDElig = null;
  
  private void setEdElig(EdEligibilityCargo[] authEDMCargo, EdIndvEligibilityCargo[] edIndvCargo, FilingUnitMonth fuMonth,
                         DcCaseProgramCargo[] dcCasePorgram)
  throws EDBCException
  {
    try{
      long   targetPerson  = fuMonth.getTargetPersonId();
      Date   paymentBegDate     = new Date(fuMonth.getPaymentBeginDt().getTime());
      long   edg_trace_id  = fuMonth.getEdgTraceId();
      long   edg_num       = fuMonth.getEdgNum();
      EnumTypes.EnumCGStatusCode cgStatusCode = fuMonth.getCgStatusCd();
      
      int authEDMLength = authEDMCargo.length;
      // When this month is terminated with one of the listed COEs, flag the other approved
      // records of the same person and payment begin date as expanded PRA
      for (int j = 0; j < authEDMLength; ++j) {
        // Both the EDG trace id and the EDG num must differ from this month's, so a record sharing
        // either one is never flagged. The other record's status is matched against the text of
        // AP.
        if (authEDMCargo[j].getTargetPersonId() != null &&
              (new Long(targetPerson)).equals(authEDMCargo[j].getTargetPersonId()) &&
              paymentBegDate.equals(authEDMCargo[j].getPaymentBegDt()) &&
              edg_trace_id != authEDMCargo[j].getEdgTraceId() &&
              edg_num != authEDMCargo[j].getEdgNum() &&
              cgStatusCode.equals(EnumTypes.EnumCGStatusCode.TN) &&
              authEDMCargo[j].getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP.toString()) &&  
              fuMonth.getCoe()!= null && 
                (fuMonth.getCoe().equals("M058") || fuMonth.getCoe().equals("M059") ||
                 fuMonth.getCoe().equals("M060") || fuMonth.getCoe().equals("M065") ||
                 fuMonth.getCoe().equals("M077") || fuMonth.getCoe().equals("M089"))
               ) {
          authEDMCargo[j].setExpandedPraSw('Y');
        }
      }
      
      // Only the first row whose trace id matches is updated. If none matches, nothing is written
      // and no error is raised.
      for (int j = 0; j < authEDMLength; ++j) {
        if(authEDMCargo[j].getEdgTraceId() == fuMonth.getEdgTraceId()) {
          setEdElig2(authEDMCargo[j], fuMonth, dcCasePorgram);
          break;
        }
        // If EdgTraceId cannot be matched, continue with the loop
      }
    }
    catch (Exception e) {
      // Any failure, including a NullPointerException from the steps above, reaches the caller as
      // EDBCException with the cause's message.
      throw new EDBCException(3,"DIEntityWriter","setEdElig: error occurred while calling setEdElig2",e.getMessage());
    }
  }
  
  private void setEdElig2(EdEligibilityCargo edElig, FilingUnitMonth fuMonth)
  throws EDBCException
  {
    IRObject edChipSkipInd = null;
    boolean  fsShortCertifiedObj = false;
    char skipInd = 0;
    boolean  fsShortCertified = false;
    
    try {
      // Current eligibility is stored as the first character of the enum name. A null indicator
      // throws and is wrapped.
      edElig.setCurrentEligInd(fuMonth.getCurrentEligibilityInd().toString().charAt(0));
      
      // Update edMonth his_type_ind if it's set
      if (fuMonth.getHisTypeInd() != 0) {
        edElig.setHisTypeInd(fuMonth.getHisTypeInd());
      }
      
      // A date equal to tsHighDate counts as no date and leaves the cargo value as it is. Benefit
      // start only moves later. Example: start Mar 1 with payment begin May 1 gives May 1, but
      // with payment begin Feb 1 it stays Mar 1.
      if (fuMonth.getPaymentBeginDt() != null && !DateComparisons.getTimestamp(fuMonth.getPaymentBeginDt()).equals(tsHighDate)) {
        edElig.setPaymentBegDt(DateComparisons.getTimestamp(fuMonth.getPaymentBeginDt()));
        if(null == edElig.getBenefitStartDt()) {
          edElig.setBenefitStartDt(edElig.getPaymentBegDt());
        }
        else if(edElig.getBenefitStartDt().before(edElig.getPaymentBegDt())) {
          edElig.setBenefitStartDt(edElig.getPaymentBegDt());
        }
      }
      
      if (fuMonth.getEffectiveBeginDt() != null && !DateComparisons.getTimestamp(fuMonth.getEffectiveBeginDt()).equals(tsHighDate))
      {
        edElig.setRecBeginDt(DateComparisons.getTimestamp(fuMonth.getEffectiveBeginDt()));
      }
      
      // An empty benefit end takes the payment end. A set one is replaced only when
      // compareInMonthsEqualTo answers N for the two dates, and is kept otherwise.
      if (fuMonth.getPaymentEndDt() != null && !DateComparisons.getTimestamp(fuMonth.getPaymentEndDt()).equals(tsHighDate)) {
        edElig.setPaymentEndDt(DateComparisons.getTimestamp(fuMonth.getPaymentEndDt()));
        if(null == edElig.getBenefitEndDt()) {
          edElig.setBenefitEndDt(edElig.getPaymentEndDt());
        }
        else if(null != edElig.getBenefitEndDt() && DateUtilities.compareInMonthsEqualTo((DateComparisons.getTimestamp(edElig.getBenefitEndDt())),
              (DateComparisons.getTimestamp(edElig.getPaymentEndDt()))) == com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.N) {
          edElig.setBenefitEndDt(edElig.getPaymentEndDt());
        }
      }
      
      if (fuMonth.getEffectiveEndDt() != null && !DateComparisons.getTimestamp(fuMonth.getEffectiveEndDt()).equals(tsHighDate))
      {
        edElig.setRecEndDt(DateComparisons.getTimestamp(fuMonth.getEffectiveEndDt()));
      }
      
      // shorten sw
      fsShortCertifiedObj = fuMonth.isMidCertificationShortenSw();
      if (edElig.getProgramCd().equals("FS") && fsShortCertified) {
        edElig.setFsShortCertSw('Y');
      }
      
      // Every updated row is stamped with this run's date.
      edElig.setDiActionDt(tsRunDate);
      
    }
    catch (Exception e) {
      throw new EDBCException(3,"DIEntityWriter","setEdElig2: error occurred while updating the EdEligibilityCargo",e.getMessage());
    }
  }
  private void setEdEligLHEAP(EdEligibilityCargo[] authEDMCargo,
                   FilingUnitMonth fuMonth)
  throws EDBCException
  {
   try{
     // This only applies to program LI with current eligibility A. It changes fuMonth, not the
     // cargo rows.
     if(!EnumTypes.EnumProgramCode.LI.equals(fuMonth.getProgramCode()) || !EnumTypes.EnumCurrentEligibilityInd.A.equals(fuMonth.getCurrentEligibilityInd()) ){
       return;
     }
     final List<EdEligibilityCargo> edELigArr = new ArrayList<EdEligibilityCargo>();
     for(EdEligibilityCargo edELig:authEDMCargo){
       // Only rows with prior medical code P0 are candidates. Calling equals on the literal keeps
       // a null code from throwing.
       if("P0".equals(edELig.getPriorMedicalCd())){
         edELigArr.add(edELig);
       }
     }
 
     // earliest payment begin date first
     Collections.sort(edELigArr, new Comparator<EdEligibilityCargo>(){
       @Override
       public int compare(EdEligibilityCargo o1, EdEligibilityCargo o2){
         return o1.getPaymentBegDt().compareTo(o2.getPaymentBegDt());
       }
     });
     // Any row with current eligibility 'A' sets the flag, whatever its prior medical code.
     boolean flag = false;
     for(EdEligibilityCargo cargo:authEDMCargo){
       if(cargo.getCurrentEligInd()=='A'){
         flag = true;
         break;
       }
     }
     // If any record is current-eligible 'A' and this month begins on or after the earliest P0
     // payment begin, the month becomes C. Otherwise, if the month begins on or before that date
     // and ends on or after it, its payment end is set to the day before. Example: earliest P0
     // begin is Jun 1 and the month runs Apr 1 to Aug 31, so the end becomes May 31. The else
     // branch does not need the flag.
     if(flag && edELigArr !=null && !edELigArr.isEmpty() && EnumTypes.EnumPriorMedicalCode.P0.equals(fuMonth.getPriorMedicaidCode()) && 
         EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesGreaterThanEqualTo(fuMonth.getPaymentBeginDt(), new Date(edELigArr.get(0).getPaymentBegDt().getTime())).toString())){
       fuMonth.setCurrentEligibilityInd(EnumTypes.EnumCurrentEligibilityInd.C);
     }else if(EnumTypes.EnumPriorMedicalCode.P0.equals(fuMonth.getPriorMedicaidCode()) && edELigArr !=null && !edELigArr.isEmpty() && EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesLessThanEqualTo(fuMonth.getPaymentBeginDt(), new Date(edELigArr.get(0).getPaymentBegDt().getTime())).toString()) &&
         EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareDatesGreaterThanEqualTo(fuMonth.getPaymentEndDt(), new Date(edELigArr.get(0).getPaymentBegDt().getTime())).toString())){
       fuMonth.setPaymentEndDt(DateUtilities.addDaysToDate(edELigArr.get(0).getPaymentBegDt(),-1));       
     }
   }
    catch (Exception e) {
      throw new EDBCException(3,"DIEntityWriter","setEdElig2: error occurred while updating the EdEligibilityCargo",e.getMessage());
    }    
  }
    
  private void setEdElig2(EdEligibilityCargo edElig, FilingUnitMonth fuMonth, DcCaseProgramCargo[] dcCaseProgram)
  throws EDBCException
  {
	    boolean  fsShortCertifiedObj = false;
	    boolean  fsShortCertified = false;

	    try {
	      edElig.setCurrentEligInd(fuMonth.getCurrentEligibilityInd().toString().charAt(0));

	      //Update edMonth his_type_ind if it's set
	      if (fuMonth.getHisTypeInd() != 0) {
	        edElig.setHisTypeInd(fuMonth.getHisTypeInd());
	      }

	      if (fuMonth.getPaymentBeginDt() != null && !DateComparisons.getTimestamp(fuMonth.getPaymentBeginDt()).equals(tsHighDate))
	      {
	          edElig.setPaymentBegDt(DateComparisons.getTimestamp(fuMonth.getPaymentBeginDt()));
	          if(null == edElig.getBenefitStartDt()) {
	        	  edElig.setBenefitStartDt(edElig.getPaymentBegDt());
	          }
	          else if(edElig.getBenefitStartDt().before(edElig.getPaymentBegDt())) {
	        	  edElig.setBenefitStartDt(edElig.getPaymentBegDt());
		      }
	      
	      }

	      if (fuMonth.getEffectiveBeginDt() != null && !DateComparisons.getTimestamp(fuMonth.getEffectiveBeginDt()).equals(tsHighDate))
	      {
	        edElig.setRecBeginDt(DateComparisons.getTimestamp(fuMonth.getEffectiveBeginDt()));
	      }

	      if (fuMonth.getPaymentEndDt() != null && !DateComparisons.getTimestamp(fuMonth.getPaymentEndDt()).equals(tsHighDate))
	      {
	        edElig.setPaymentEndDt(DateComparisons.getTimestamp(fuMonth.getPaymentEndDt()));
	        if(null == edElig.getBenefitEndDt()) {
	          edElig.setBenefitEndDt(edElig.getPaymentEndDt());
	        }
	         else if(null != edElig.getBenefitEndDt() && DateUtilities.compareInMonthsEqualTo((DateComparisons.getTimestamp(edElig.getBenefitEndDt())),
	              (DateComparisons.getTimestamp(edElig.getPaymentEndDt()))) == com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.N) {
	          edElig.setBenefitEndDt(edElig.getPaymentEndDt());
	        }
	      }

	      if (fuMonth.getEffectiveEndDt() != null && !DateComparisons.getTimestamp(fuMonth.getEffectiveEndDt()).equals(tsHighDate))
	      {
	        edElig.setRecEndDt(DateComparisons.getTimestamp(fuMonth.getEffectiveEndDt()));
	      }
	      
	      
	      // This is reset before the scan so a 'Y' carried on a cloned row does not survive. It
	      // becomes 'Y' only if some case program has prior Medicaid code P0 (in any case) and
	      // CvModeSw 'Y'. A null dcCaseProgram fails here and is rethrown as EDBCException.
	      edElig.setBuildNextMonthSw('\0');
	     
	      for(final DcCaseProgramCargo dcCasePrgmCargo: dcCaseProgram){
	          if("P0".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd()) && dcCasePrgmCargo.getCvModeSw() == 'Y' ){
	        	  edElig.setBuildNextMonthSw('Y');
	        	  break;
	        	}
	    	  }
	      
	      // shorten sw
	      fsShortCertifiedObj = fuMonth.isMidCertificationShortenSw();
	      if (edElig.getProgramCd().equals("FS") && fsShortCertified) {
	        edElig.setFsShortCertSw('Y');
	      }

	      edElig.setDiActionDt(tsRunDate);

	    }
	    catch (Exception e) {
	      throw new EDBCException(3,"DIEntityWriter","setEdElig2: error occurred while updating the EdEligibilityCargo",e.getMessage());
	    }
	  }

  
  
  // Prev EDM's section starts here
  public ArrayList unloadPrevEDMUpdate(EdEligibilityCargo[] prevEDMCargo)
  throws EDBCException
  {
    // Null input gives null rather than an empty list, so callers must check for it.
    if(prevEDMCargo == null) {
      return null;
    }
    
    ArrayList prevEDMArray    = new ArrayList();
    ArrayList prevEDMList   = null;
    try {
       // Each month with a temp DB action of update (any case) yields one clone of its first
       // matching row. All setters act on the clone. This path uses the two-argument setEdElig2,
       // which leaves BuildNextMonthSw unchanged.
       prevEDMList = aCase.getPreviousAuthorizationList();
       createUpdatePrevEDM(prevEDMCargo, prevEDMArray, prevEDMList);
       return prevEDMArray;
    }
    catch (Exception e) {
      throw new EDBCException(3,"DIEntityWriter","unloadPrevEDMUpdate: error while calling createUpdatePrevEDM",e.getMessage());
    }
  }
  
  private void createUpdatePrevEDM(EdEligibilityCargo[] prevEDMCargo,
                                      ArrayList prevEDMArray,
                                      ArrayList prevEDMList)
  throws EDBCException
  {
    int prevCargoLength  = prevEDMCargo.length;
    EdEligibilityCargo edElig = null;
    
    try {
      // A null previous authorization list fails here and surfaces as EDBCException.
      int prevEDMLength = prevEDMList.size();
      for (int i = 0; i < prevEDMLength; ++i) {
        FilingUnitMonth fuMonth  = new FilingUnitMonth();
        fuMonth     = (FilingUnitMonth)prevEDMList.get(i);
        if (fuMonth.getTempDBAction() != null) {
          if (fuMonth.getTempDBAction().equalsIgnoreCase("update")) {
            for (int j = 0; j < prevCargoLength; ++j) {
              if (prevEDMCargo[j].getEdgTraceId() == fuMonth.getEdgTraceId()) {
                try {
                  edElig     = (EdEligibilityCargo)prevEDMCargo[j].clone();
                }
                catch (CloneNotSupportedException cns) {
                  throw new EDBCException();
                }
                setEdElig2(edElig, fuMonth);
                prevEDMArray.add(edElig);
                break;
              }
            }
          }
        }
      }
    }
    catch (Exception e) {
      throw new EDBCException(3,"DIEntityWriter","createUpdatePrevEDM",e.getMessage());
    }
  }
  
  /**
   * The copies are kept in prevEDMArrayofEDElig, and each call replaces that list. With no
   * previous authorization list, an empty map is returned.
   */
  public HashMap unloadPrevEDMInsert(EdEligibilityCargo[] prevEDMCargo, DcCaseProgramCargo[] dcCaseProgramCargo)
  throws EDBCException
  {
    if(prevEDMCargo == null) {
      return null;
    }
    
     prevEDMArrayofEDElig = new ArrayList();
    ArrayList prevEDMList        = null;
    HashMap edCopyMap            = new HashMap();
    try {
      if (aCase.getPreviousAuthorizationList() != null) {
        prevEDMList = aCase.getPreviousAuthorizationList();
        createInsertPrevEDM(prevEDMCargo, prevEDMArrayofEDElig, prevEDMList, edCopyMap, dcCaseProgramCargo);
      }
      return edCopyMap;
    }
    catch (Exception e) {
      EDBCLogger.log("edbc", 7, e.getMessage());
      throw new EDBCException(3,"DIEntityWriter","unloadPrevEDMInsert: error occurred while calling createInsertPrevEDM",e.getMessage());
    }
  }
  
  private void createInsertPrevEDM(EdEligibilityCargo[] prevEDMCargo,
                                      ArrayList prevEDMArray,
                                      ArrayList prevEDMList,
                                      HashMap edCopyMap, DcCaseProgramCargo[] dcCaseProgramCargo)
  throws EDBCException
  {
    EligDetail[] eligDetail    = null;
    int k=0;
    int ilen=0;
    EdCopyUtil edCopyUtil = null;
    
    int prevEDMLength    = prevEDMCargo.length;
    EdEligibilityCargo edElig = null;
    
    try {
      edCopyUtil = new EdCopyUtil();
      int prevEDMSize = prevEDMList.size();
      
      for (int i = 0; i < prevEDMSize; ++i) {
        FilingUnitMonth fuMonth = new FilingUnitMonth();
        fuMonth = (FilingUnitMonth)prevEDMList.get(i);
        if (fuMonth.getTempDBAction() != null) {
          if (fuMonth.getTempDBAction().equalsIgnoreCase("insert")) {
            // There is no break here, so every cargo row with a matching trace id is copied. Each
            // copy gets its own new trace id.
            for (int j = 0; j < prevEDMLength; ++j) {
              if (prevEDMCargo[j].getEdgTraceId() == fuMonth.getEdgTraceId()) {
                try {
                  edElig     = (EdEligibilityCargo)prevEDMCargo[j].clone();
                }
                catch (CloneNotSupportedException cns) {
                  throw new EDBCException();
                }
                setEdElig2(edElig, fuMonth, dcCaseProgramCargo);
                // The copy is written as a new row. Update stamps are cleared, and the run date
                // and disposition begin date come from the source row. The current user is the
                // creator unless the run mode is BATCH, which sets both user ids to a fixed id and
                // stamps tsUpdateDate.
                edElig.setUpdateDt(null);
                edElig.setUpdateUserId(null);
                EDBCMAPERFORMANCELogger.debug("DIEntityWriter:- Inside setting old dates for TANF prev details " + prevEDMCargo[j].getEdgTraceId() + " " + prevEDMCargo[j].getCreateDt() +" "+ prevEDMCargo[j].getEdbcRunDt() +" "+prevEDMCargo[j].getDiActionDt() +" "+prevEDMCargo[j].getDispositionEligBegDt());
                edElig.setEdbcRunDt(prevEDMCargo[j].getEdbcRunDt());
                edElig.setDispositionEligBegDt(prevEDMCargo[j].getDispositionEligBegDt());
                edElig.setCreateUserId(sUserID);
                if (null != sRunMode && sRunMode.equals("BATCH")) {
                    edElig.setUpdateDt(tsUpdateDate);
                    edElig.setUpdateUserId("MUBEDBCDLY");
                    edElig.setCreateUserId("MUBEDBCDLY");
                }
                // A fresh trace id is drawn for each copy. The reference id is read from the
                // source row because edElig's own id was just replaced.
                edElig.setEdgTraceId(DIHelper.getNextEdgTraceId(conn));
                edElig.setReferenceEdgTraceId(prevEDMCargo[j].getEdgTraceId());
                edElig.setUniqueTransId(0L);
                prevEDMArray.add(edElig);
              }
              // If EdgTraceId cannot be matched, continue with the loop
            }
          }
        }
      }
      
      // create EligDetail
      // map each copied record to its EligDetail
      if (prevEDMArray != null && prevEDMArray.size() > 0) {
        // The map is built only when copies exist. Each copy is keyed by the first eligibility
        // cargo of its EligDetail.
        edCopyUtil.setEdCopyUtil(caseNum, tsRunDate, conn);
        eligDetail = edCopyUtil.cloneCopyEligDetail(prevEDMArray);
        ilen = eligDetail.length;
        for(k=0;k<ilen;k++)
        {
          edCopyMap.put(eligDetail[k].getEdEligibilityCargo()[0],eligDetail[k]);
        }
      }
      
    }
    catch (Exception e) {
      throw new EDBCException(3,"DIEntityWriter","createInsertPrevEDM: error occurred while inserting into prev edms",e.getMessage());
    }
  }
  
  
  /**
   * For history rows, only the type indicator is carried over, and only when it is nonzero.
   * Nothing else on the clone changes.
   */
  public ArrayList unloadHistEDMUpdate(EdEligibilityCargo[] histEDMCargo)
  throws EDBCException
  {
    if(histEDMCargo == null) {
      return null;
    }
    
    ArrayList histEDMArray    = new ArrayList();
    ArrayList histEDMList   = null;
    try {
       histEDMList = aCase.getHistoryEDMList();
       createUpdateHistEDM(histEDMCargo, histEDMArray, histEDMList);
    }
    catch (Exception e) {
      throw new EDBCException(3,"DIEntityWriter","unloadHistEDMUpdate: error while calling unloadHistEDMUpdate",e.getMessage());
    }
    return histEDMArray;
  }
  
  private void createUpdateHistEDM(EdEligibilityCargo[] histEDMCargo,
                                      ArrayList histEDMArray,
                                      ArrayList histEDMList)
  throws EDBCException
  {
    int histCargoLength  = histEDMCargo.length;
    EdEligibilityCargo edElig = null;
    
    try {
      int histEDMLength = histEDMList.size();
      for (int i = 0; i < histEDMLength; ++i) {
        FilingUnitMonth fuMonth  = new FilingUnitMonth();
        fuMonth     = (FilingUnitMonth)histEDMList.get(i);
        if (fuMonth.getTempDBAction() != null) {
          if (fuMonth.getTempDBAction().equalsIgnoreCase("update")) {
            for (int j = 0; j < histCargoLength; ++j) {
              if (histEDMCargo[j].getEdgTraceId() == fuMonth.getEdgTraceId()) {
                try {
                  edElig     = (EdEligibilityCargo)histEDMCargo[j].clone();
                }
                catch (CloneNotSupportedException cns) {
                  throw new EDBCException();
                }
                if (fuMonth.getHisTypeInd() != 0) {
                  edElig.setHisTypeInd(fuMonth.getHisTypeInd());
                }
                histEDMArray.add(edElig);
                break;
              }
            }
          }
        }
      }
    }
    catch (Exception e) {
      throw new EDBCException(3,"DIEntityWriter","createHistEDMUpdate",e.getMessage());
    }
  }
  
  /**
   * Unlike the other paths, there is no temp DB action filter: every month with a matching row
   * yields a clone. A payment end sets both payment end and record end on the clone.
   */
  private void createUpdateLIHEAPEDM(EdEligibilityCargo[] liheapEDMCargo,
                                      ArrayList liheapEDMArray,
                                      ArrayList liheapEDMList)
  throws EDBCException
  {
    EdEligibilityCargo edElig = null;
    
    try {
      int histEDMLength = liheapEDMList.size();
      for (int i = 0; i < histEDMLength; ++i) {
        FilingUnitMonth fuMonth  = new FilingUnitMonth();
        fuMonth     = (FilingUnitMonth)liheapEDMList.get(i);
	for (int j = 0; j < liheapEDMCargo.length; j++) {
	    if (liheapEDMCargo[j].getEdgTraceId() == 
			fuMonth.getEdgTraceId()) {
	                try {
	                  edElig = (EdEligibilityCargo)liheapEDMCargo[j].clone();
	                }
	                catch (CloneNotSupportedException cns) {
	                  throw new EDBCException();
	                }
	                if (fuMonth.getPaymentEndDt() != null) {
	                 edElig.setPaymentEndDt(new Timestamp(fuMonth.getPaymentEndDt().getTime()));
	                 edElig.setRecEndDt(new Timestamp(fuMonth.getPaymentEndDt().getTime()));
	                }
	                // Current eligibility is copied only when present, so a null indicator leaves
	                // the cloned value.
	                if (fuMonth.getCurrentEligibilityInd() != null) {
	                 edElig.setCurrentEligInd(fuMonth.getCurrentEligibilityInd().toString().charAt(0));
	                }
			liheapEDMArray.add(edElig);
			break;
		}
		// If EdgTraceId cannot be matched, continue with the loop
        }
            		
      }
    }
    catch (Exception e) {
      throw new EDBCException(3,"DIEntityWriter","createHistEDMUpdate",e.getMessage());
    }
  }
}
