package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers that compare the current unauthorized EDM with the last authorized, open authorized and
 * all authorized EDMs held by EgDataHandler.
 */
public class EdUtil implements IEdUtil{

    // Lazily built lookup of the co-pay type of assistance codes.
    private static Map hmCoPayTpCodes = null;

    /**
     * Method to detect if another TP08 exists in the application
     * returns true if another TP08 exists else false
     *
     * @param aEgDataHandler
     * @return boolean
     */
    private boolean detAnotherTP08Exists(EgDataHandler aEgDataHandler)
    {
        boolean bAnotherTP08Exists = false;
        int iLength =0;
        iLength = aEgDataHandler.getEligDetail()[0].getEdEligibilityCargo().length;
        // Only a TP08 current EDM is checked, and any other code returns false. The code reads
        // index 0 of getEligDetail(), so that array must not be empty.
        if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP08"))
        {
          for(int i=0;i<iLength;i++)
          {
            // A TP08 row with the same EDG number as the current EDM is the current one itself and
            // is not counted.
            if(aEgDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getTypeOfAssistanceCd().equals("TP08") &&
                aEgDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getEdgNum()!=
                aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdgNum())
            {
              bAnotherTP08Exists = true;
              break;
            }

          }

        }

       return bAnotherTP08Exists;
    }



    /**
     * @param aEgDataHandler - contains Unauthorized Current EDMs, Lastly Authorized EDMs
     *
     * Sets the benefit status of the current EDM by comparing its benefit amount
     * with the one of the last authorized EDM.
     *
     */
    @Override
    public void detBenefitStatusFromLastAuth(EgDataHandler aEgDataHandler)
    {
      double dBenefitAmtUnConfirmed = 0.0;
      double dBenefitAmtConfirmed = 0.0;

      // Only a last authorized EDM whose first row is AP drives a status. Without one, the benefit
      // status of the current EDM is left as it was.
      if(aEgDataHandler.getEligDetailLastAuth() != null
          && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null
        && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0
        && "AP".equalsIgnoreCase(aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getBenefitStatus()))
      {
        dBenefitAmtUnConfirmed = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getBenefitAmt();
        dBenefitAmtConfirmed = aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getBenefitAmt();
        EdEligibilityCargo aEdEligibilityCargo = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];
        // Lower and higher amounts map to opposite statuses, and the TOA codes listed here reverse
        // both branches. For example, last authorized 200.0 and current 150.0 gives DE for a TP01
        // row, but IN for a TP56 row.
        if(dBenefitAmtUnConfirmed < dBenefitAmtConfirmed)
        {
          if(aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP56")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP32")
            )
            {
              aEdEligibilityCargo.setBenefitStatus("IN");
            }
            else
              aEdEligibilityCargo.setBenefitStatus("DE");
        }
        else if( dBenefitAmtUnConfirmed == dBenefitAmtConfirmed )
        {
          if( !(aEdEligibilityCargo.getProgramCd().equals("CC") ||
                  aEdEligibilityCargo.getProgramCd().equals("MC")))
          {
              aEdEligibilityCargo.setBenefitStatus("SU");
          }
          else
          {
              // For CC and MC, an unchanged amount gives DN only when the CG status is AP and the
              // eligibility result is anything other than PS. Otherwise it gives SU.
              if (aEdEligibilityCargo.getCgStatusCd().equals("AP") &&
                  (!(aEdEligibilityCargo.getCgEligRsltCd().equals("PS"))))
              {
                  aEdEligibilityCargo.setBenefitStatus("DN");
              }
              else
              {
                  aEdEligibilityCargo.setBenefitStatus("SU");
              }
          }
        }
        else if(dBenefitAmtUnConfirmed > dBenefitAmtConfirmed)
        {
          if(aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP56")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM")
            || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP32")
            )           
          {
            aEdEligibilityCargo.setBenefitStatus("DE");
          }
          else
          {
            aEdEligibilityCargo.setBenefitStatus("IN");
          }
        }
      }

    } // end detBenefitStatusFromLastAuth




    /**
     * @param aEdEligibilityCargo
     * @param aEgDataHandler
     *
     *   Checks if a Group C INDV of the current EDM is added to an approved program,
     *  i.e. is not a Group C INDV of the last authorized EDM.
     */
    public boolean isIndvAdded(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler)
    {
      boolean bIndvAdded = false;
      int iLength = 0;
      if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
      {
        iLength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
      }

      int iIndvLengthCurrEDM = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
      // Individuals are compared only when the first rows of both EDMs are AP. In every other case
      // the result is false.
      if(aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")
        && aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP"))
      {
        for(int i=0;i< iIndvLengthCurrEDM;i++)
        {
            if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[i].getGroupInd()=='C')
            {
                boolean bIndvFound = false;
                for(int j=0;j< iLength;j++)
                {
                    // A match needs group C in both EDMs. An individual who was in the last
                    // authorized EDM under another group still counts as added.
                    if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[i].getIndvId() ==
                      aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getIndvId()
                      && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[j].getGroupInd()=='C' )
                      {
                        bIndvFound = true;
                        break;
                      }
                }
                if(!bIndvFound)
                {
                    bIndvAdded = true;
                    break;
                }
              }
        }
      }
      return bIndvAdded;
    } // end isIndvAdded
    
    /**
     * @return Map of the co-pay Type of Assistance Codes, keyed by code.
     */
    public static Map getMeCcCoPayTpCodes() {
      // The map is built on the first call and the same instance is returned afterwards. Keys and
      // values are both the code, and a repeated code collapses into one entry.
      if (hmCoPayTpCodes == null) {
        hmCoPayTpCodes = new HashMap();
        String[] sCoPayTpCodes = IEdEligCodes.COPAY_TP_CODES;
        int iLength = sCoPayTpCodes.length;
        for (int i = 0; i < iLength; i++) {
          hmCoPayTpCodes.put(sCoPayTpCodes[i], sCoPayTpCodes[i]);
        }

      }
      return hmCoPayTpCodes;
    }

    /**
     * @param aEligDetail
     * @param aEgDataHandler
     * @return boolean
     * @throws EDBCException
     * Pends the given eligibility detail and adds an LTC pending reason when one of its
     * individuals is a target individual of the current EDM.
     */
    public boolean pendWaiverAdjustments(EligDetail aEligDetail, EgDataHandler aEgDataHandler)
    throws EDBCException
    {
        int iLenTemp = 0;
        boolean bFound =false;
        try{
            int iLen = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
            for(int i=0;i < iLen;i++)
            {
                // Only the first target individual who is also in aEligDetail is handled. After
                // that both loops stop, so at most one LTC pending reason is added.
                if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[i].getTargetSw() ==
                   'Y') // for waiver adjustment
                {
                    iLenTemp = aEligDetail.getEdIndvEligibilityCargo().length;
                    for(int j=0;j < iLenTemp;j++)
                    {
                        if(aEligDetail.getEdIndvEligibilityCargo()[j].getIndvId() ==
                           aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[i].getIndvId())
                           {
                               aEligDetail.getEdEligibilityCargo()[0].setNfEligRsltCd("PE");
                               aEligDetail.getEdEligibilityCargo()[0].setCgStatusCd("PE");
                               // The detail returned by createLtcPendingReason replaces the local
                               // reference for the rest of this call.
                               aEligDetail = createLtcPendingReason(aEligDetail, aEligDetail.getEdIndvEligibilityCargo()[j]);
                               bFound= true;
                               break;
                           }
                    }
                    if(bFound)
                    {
                         break;
                    }
                }
            }
        }
        catch(Exception ex)
        {
             // Every failure, including a missing cargo array, is logged and rethrown as an
             // EDBCException.
             EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
             throw new EDBCException(3, "EdUtil", "pendWaiverAdjustments",ex);
        }
        return bFound;
    }

      @Override
      public void providerPaymentException() throws GenericValidationException {
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
          // This always throws. It carries only error code 4007 and an empty list of places.
          alError.add("4007");
          throw new GenericValidationException(alError,alPlaces);
      }

    @Override
    public Map mapEdgesToTps(EligDetail[] arrEligDetail)
    {
      Map hmTemp = new HashMap();
      int iLength = 0;
      // A null array yields an empty map, not null.
      if(arrEligDetail != null)
        iLength = arrEligDetail.length;

      for (int i = 0; i < iLength; i++)
        {
          // The first detail seen for an EDG number wins. Given EDG 5 as TP01 and then EDG 5 as
          // TP61, the result is {5: TP01}.
          if(! hmTemp.containsKey(new Long(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgNum())) )
          {
            hmTemp.put(new Long(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgNum()), arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd());
          }
        }

      return hmTemp;
    }

  /**
   * Checks whether this EDG fulfills the criteria for PFP processing: a TP01, TP61 or FS benefit whose
   * PayBegDt equals the date kept for the EDG in hEdgDetails, with an open authorized EDM that has no
   * PayEndDt, is TN and ends in the month of that PayBegDt.
   * If so, the penalties to be imposed for this EDG are added to the given list.
   * @param eligDetailOut
   * @param edh
   * @param hEdgDetails
   * @param alarrEdIndvPenToBeImposedCargo
   * @return true if any penalty was added to the list
   */
  private boolean checkForPFPProcessing(EligDetail eligDetailOut, EgDataHandler edh, Map hEdgDetails, List alarrEdIndvPenToBeImposedCargo)
  {
    boolean bResult = false;
    try {
        if ((eligDetailOut.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP01") ||
             eligDetailOut.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP61") || 
             eligDetailOut.getEdEligibilityCargo()[0].getProgramCd().equals("FS")) &&   
               eligDetailOut.getEdEligibilityCargo()[0].getPaymentBegDt().
                 equals((Timestamp) hEdgDetails.get(new Long(eligDetailOut.getEdEligibilityCargo()[0].getEdgNum())))
          && edh.getEligDetailOpenAuth() !=null
         && edh.getEligDetailOpenAuth().getEdEligibilityCargo()[0].getPaymentEndDt() == null
         && edh.getEligDetailOpenAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("TN")
         && DateComparisons.getStringMMYYYY(eligDetailOut.getEdEligibilityCargo()[0].getPaymentBegDt()).
            equals(DateComparisons.getStringMMYYYY (edh.getEligDetailOpenAuth().getEdEligibilityCargo()[0].getEligibilityEndDt())))
        {
          int length = 0;
          if (eligDetailOut.getEdIndvPenToBeImposedCargo() != null) {
          length = eligDetailOut.getEdIndvPenToBeImposedCargo().length;
          for (int i = 0; i < length; i++) {
             // Only penalties whose EDG trace id matches the first eligibility row are collected.
             // Other penalties on the detail are left out of the list.
             if (eligDetailOut.getEdIndvPenToBeImposedCargo()[i].getEdgTraceId() ==
                eligDetailOut.getEdEligibilityCargo()[0].getEdgTraceId()) {
                alarrEdIndvPenToBeImposedCargo.
                    add(eligDetailOut.getEdIndvPenToBeImposedCargo()[i]);
                bResult = true;
              }
            }
          }
          else {
          bResult = false;
          }
        }
    }
    catch (Exception e) {
       // The exception is logged and not rethrown. The caller gets the result so far, and entries
       // already added stay in the list.
       EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
    }
    return bResult;
  }
  
  /**
   * For PFP processing.
   * Checks whether PFP processing has already taken place for this EDG, i.e. whether one of the
   * PFP copied EDM records of the same EDG has no PayEndDt, is TN and ends in the month of the
   * PayBegDt of the current EDM.
  * @param eligDetailOut
   * @param edh
   * @return
   */
  private boolean checkIfAlreadyPFPProcessed(EligDetail eligDetailOut, EgDataHandler edh)
  {
    boolean bResult = false;
    try {
      //check the EDM for this new EDG.
      Timestamp tsCurrEdmPayBegDt   = eligDetailOut.getEdEligibilityCargo()[0].getPaymentBegDt();
      Timestamp tsPFPCopiedEligEndDt = null;
      long lCurrEdgNum = eligDetailOut.getEdEligibilityCargo()[0].getEdgNum();
      //get the PFP copied EDM records.
      EdEligibilityCargo[] arrPFPCopiedCargo = edh.getEdEligibilityCargoPFPCopiedRecords();
      if (arrPFPCopiedCargo != null)
      {
        int iLen = arrPFPCopiedCargo.length;
        for (int i = 0; i< iLen; i++)
        {
          tsPFPCopiedEligEndDt = arrPFPCopiedCargo[i].getEligibilityEndDt();
          //matching EDG# and tracking the PFP condition that the EDM copied should have a PayEndDt as NULL
          //AND have a status code as TN.
          if (arrPFPCopiedCargo[i].getEdgNum() == lCurrEdgNum && arrPFPCopiedCargo[i].getPaymentEndDt() == null
                 && arrPFPCopiedCargo[i].getCgStatusCd().equals("TN") && tsPFPCopiedEligEndDt !=null &&
             DateComparisons.getStringMMYYYY(tsPFPCopiedEligEndDt).equals(DateComparisons.getStringMMYYYY(tsCurrEdmPayBegDt))){
            bResult = true;
            break;
          }
        }
      }
    }
    catch (Exception e){
      // Any exception is logged and reported as not yet processed.
      EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
    }
    return bResult;
  }

    /**
     * Checks if INDV EID Switch has changed.
     *
     * @param aEgDataHandler - contains Lastly Authorized EDMs, Unauthorized EDMs
     * @return boolean
     *
     */
    public boolean isIndvEIDSwChanged(EgDataHandler aEgDataHandler)
    {
    boolean bEIDSwChanged = false;
    int iLength = 0;
    // With no last authorized EDM, the outer loop never runs and the result is false.
    if(aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
    {
      iLength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
    }

    char authEIDSw = '\0';
    long authIndvId = 0;
    int iIndvLengthCurrEDM = 0;


    for(int i=0;i< iLength;i++)
    {
        authIndvId = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[i].getIndvId();
        authEIDSw = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[i].getEidEligSw();
        iIndvLengthCurrEDM = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
        for(int j=0;j<iIndvLengthCurrEDM;j++)
        {
          // Only individuals present in both EDMs are compared. Individuals who were added or
          // dropped do not count as a change.
          if(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId() == authIndvId
              && aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getEidEligSw() != authEIDSw
              )
          {
            bEIDSwChanged = true;
            break;
          }
        }
        if(bEIDSwChanged)
          break;
    }

    return bEIDSwChanged;
  }

    /**
     * Resets the FS expedited switch when the application pends for the same reason as before.
     * @param aEdEligibilityCargo
     * @param aEgDataHandler
     */
    void resetFSExpSw(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws EDBCException
    {
      EdEligibilityCargo edEligibilityCargoLastAuth = null;

      boolean bPendForSameReason = false;
      EdVerificationChecklistCargo[] prevVCLExp = aEgDataHandler.getVCLCargoForFSExp();
      // Without previous expedited VCLs there is nothing to compare against. Returning here also
      // keeps a null array away from isPendReasonSame.
      if (prevVCLExp ==null){
        return;
      }
      if(aEgDataHandler.getEligDetailLastAuth() != null)
        edEligibilityCargoLastAuth =  aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0];
      
      // If the last authorized EDM is TN with verification FL and the current expedited EDM is pending,
      // pend again when the pend reason is the same.

    if (aEdEligibilityCargo.getFsExpeditedSw() == 'Y' &&
        aEdEligibilityCargo.getActivityType().equals("IN") &&
        aEdEligibilityCargo.getVerificationStatusCd().equals("PE") &&
        edEligibilityCargoLastAuth !=null &&
        edEligibilityCargoLastAuth.getCgStatusCd().equals("TN") &&
        edEligibilityCargoLastAuth.getVerificationStatusCd().equals("FL")){

      Timestamp tsLAEligEndDt = edEligibilityCargoLastAuth.getEligibilityEndDt();

      int nLen = aEgDataHandler.getEligDetailAllAuth().getEdEligibilityCargo().length;
      if(nLen>0){
        EdEligibilityCargo[] edEligibilityAllAuth = aEgDataHandler.getEligDetailAllAuth().getEdEligibilityCargo();
        // Only the first FS authorized row that begins in the month the last authorized EDM ended,
        // and is expedited or combined payment, is checked. The method returns after that row
        // whether or not the reason matched.
        for (int i=0; i<nLen;i++){
          if( edEligibilityAllAuth[i].getProgramCd().equals("FS") && 
           DateComparisons.getStringMMYYYY(edEligibilityAllAuth[i].getRecBeginDt()).equals(DateComparisons.getStringMMYYYY(tsLAEligEndDt))&&
             (edEligibilityAllAuth[i].getFsExpeditedSw() == 'Y' ||
              edEligibilityAllAuth[i].getCombinedPaymentSw() == 'Y') &&
              aEdEligibilityCargo.getVerificationStatusCd().equals("PE") ){
            bPendForSameReason = isPendReasonSame(aEdEligibilityCargo, prevVCLExp, aEgDataHandler);
           // if pend reason is the same as pended required doc so set the fs expedited switch to no
           // and pend eligibility.
          if (bPendForSameReason) {
            // Turning off expedited handling and pending the result go together when the same
            // documents are still outstanding.
            aEdEligibilityCargo.setFsExpeditedSw('N');
            aEdEligibilityCargo.setCgEligRsltCd("PE");
          }
          return; // found matching last Auth rec so we dont need to look anymore
          }
        }
      }
    }
  }

    /**
     * Checks whether a current VCL of the EDG matches a previously requested and not received VCL.
     * @param aEdEligibilityCargo
     * @param prevVCLExp
     * @param aEgDataHandler
     */
   public boolean isPendReasonSame(EdEligibilityCargo aEdEligibilityCargo,                                  EdVerificationChecklistCargo[] prevVCLExp,
                                   EgDataHandler aEgDataHandler)
 {
   boolean bPendForSameReason = false;
   EdVerificationChecklistCargo currVCL = null;
   // loop through ALL vcls for new application to see if any where not received before.
     if (aEgDataHandler.getAlEdVerificationChecklistModApp() != null) {
       Iterator itAlVCL = aEgDataHandler.getAlEdVerificationChecklistModApp(). iterator();
                 int j = 0;
                 int jLen = 0;
         while (itAlVCL.hasNext()) {
           currVCL = (EdVerificationChecklistCargo) itAlVCL.next();
           // VCLs with void switch Y or P are ignored.
           if (aEdEligibilityCargo.getEdgNum() == currVCL.getEdgNum() &&
               currVCL.getVoidSw() != 'Y' &&
               currVCL.getVoidSw() != 'P') {
             // found a current vcl of the same edgnum
             // now check to see if the pend reason falls
             // into the blocker reason and exclude those that arent
             jLen = prevVCLExp.length;
             for (j = 0; j < jLen; j++) {
               // A previous VCL matches only if it was requested but never received, for the same
               // EDG, VCL type and individual.
               if (prevVCLExp[j].getEdgNum() == currVCL.getEdgNum() &&
                   prevVCLExp[j].getVclTypeCd().equals(currVCL.getVclTypeCd()) &&
                   prevVCLExp[j].getIndvId() == currVCL.getIndvId() &&
                   prevVCLExp[j].getValidSourceRcvDt() == null &&
                   prevVCLExp[j].getVclRequestDt() != null) {
                 bPendForSameReason = true;
                 break;
               }
             }
             if (bPendForSameReason) {
               break;
             }
           }
         }
       }
   return bPendForSameReason;
 }

} // end class
