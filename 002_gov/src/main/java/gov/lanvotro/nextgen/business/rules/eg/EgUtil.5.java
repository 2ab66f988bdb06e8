package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.sql.Timestamp;

public class EgUtil {
    private EligDetail [] eligDetails = null;
    private UnauthorisedEligDetail unauthEligDetails = null;
    private DcCaseProgramCargo [] arrDcCasePgm = null;
    private boolean bFailMode = false;
    private EgDataReader edr = null;
    private DcMedicareClaimCargo [] arrMedicareCargo = null;
    private String bottomOfMcTp = null;
    
    /**
     * Returns 'D' when the individual has a Medicare claim record,
     * otherwise a blank.
     */
    private char detCategoryIndForMedicare (
        IndivEdgInfoMonthly aIndvMonthInfo, EdIndvEligibilityCargo unauthEdIndvEligCargo) {

        char catInd = ' ';
        DcMedicareClaimCargo [] medicareCargo = null;
        medicareCargo = aIndvMonthInfo.getDcMedicareClaimDetails();
        if (medicareCargo!=null) {
            int len = medicareCargo.length;
            for (int i=0; i<len; i++) {
                // Stops at the first record for this individual; a null or empty array gives a
                // blank.
                if ((medicareCargo[i].getIndvId())
                    == (unauthEdIndvEligCargo.getIndvId())) {
                    catInd = 'D';
                    return catInd;
                }
            }
            return catInd;
        }

        return catInd;
    }
    /**
     * @param aIndvMonthInfo
     * @param unauthEdIndvEligCargo
     * @return catInd
     * 
     * Returns 'D' when the individual has an SSI record or an
     * "SI"/"RD" unearned income, otherwise a blank.
     */
    private char detCategoryIndForSSI (
        IndivEdgInfoMonthly aIndvMonthInfo, EdIndvEligibilityCargo unauthEdIndvEligCargo) {

        char catInd = ' ';
        DcSsiCargo [] dcSsiCargos = null;
        dcSsiCargos = aIndvMonthInfo.getDcSsiCargos();
        DcUnearnedIncomeCargo [] dcUnearnedIncCargos = null;
        dcUnearnedIncCargos = aIndvMonthInfo.getDcUnearnedIncomeCargos();
        if (dcSsiCargos!=null) {
            int len = dcSsiCargos.length;
            for (int i=0; i<len; i++) {
                if ((dcSsiCargos[i].getIndvId())
                    == (unauthEdIndvEligCargo.getIndvId())) {
                    catInd = 'D';
                    break;
                }
            }
        }
        // Unearned income is searched only when no SSI record matched; the type code is read only
        // for this individual's records because of the short-circuit, and is matched
        // case-insensitively.
        if ((catInd == ' ') && (dcUnearnedIncCargos!=null)) {
            int iLen = dcUnearnedIncCargos.length;
            for (int i=0; i<iLen; i++) {
                if ((dcUnearnedIncCargos[i].getIndvId())
                    == (unauthEdIndvEligCargo.getIndvId())
                    && ((dcUnearnedIncCargos[i].getUnearnedIncomeTypeCd()).equalsIgnoreCase("SI") ||
                    (dcUnearnedIncCargos[i].getUnearnedIncomeTypeCd()).equalsIgnoreCase("RD"))) {
                    catInd = 'D';
                    return catInd;
                }
            }
            return catInd;
        }
        return catInd;
        
    }
    
    protected void setEgUtilDetails (EligDetail[] eligDetails, UnauthorisedEligDetail
                    unauthEligDetails, DcCaseProgramCargo [] arrDcCasePgm, boolean bFailMode) {
        
        this.eligDetails = (EligDetail [])(FWUtils.arrayCopy(eligDetails));
        this.unauthEligDetails = unauthEligDetails;
        this.arrDcCasePgm = (DcCaseProgramCargo [])(FWUtils.arrayCopy(arrDcCasePgm));
        this.bFailMode = bFailMode;
    }
    public void setEgUtilDetails(EligDetail[] eligDetails, UnauthorisedEligDetail
            unauthEligDetails, DcCaseProgramCargo[] arrDcCasePgm, boolean bFailMode, 
            EdIndvToaShortlistCargo[] edIndvToaShortlistCargo) {
        
        this.eligDetails = (EligDetail [])(FWUtils.arrayCopy(eligDetails));
        this.unauthEligDetails = unauthEligDetails;
        this.arrDcCasePgm = (DcCaseProgramCargo [])(FWUtils.arrayCopy(arrDcCasePgm));
        this.bFailMode = bFailMode;
    }
    public void setEligDetails(EligDetail[] aEligDetails) {
        eligDetails = (EligDetail[]) (FWUtils.arrayCopy(aEligDetails));
    }
    private void setIndvRelToApp (EdIndvEligibilityCargo edIndvEligCargo, long appIndvId, 
                RelationshipEntity aRelMatrix) {
        
        long indvId = 0;
        indvId = edIndvEligCargo.getIndvId();
        // The applicant is coded "SE" without a lookup; anyone else gets the matrix relation from
        // the applicant to the individual.
        if(appIndvId  ==  indvId){
            edIndvEligCargo.setIndvRelToApplicantCd("SE");
        } else {
            edIndvEligCargo.setIndvRelToApplicantCd(
                aRelMatrix.getRelationForIndvId(appIndvId, indvId));
        }
    }
    protected void setReprocessSw (EdEligibilityCargo edEligCargo) 
            throws EDBCException {
        // In fail mode with CV mode on, reprocessing is off; otherwise it is on only when adverse
        // action is not allowed.
        if (edEligCargo.getProgramCd().equals("FS")) {
            if ((bFailMode && 
                    (getProgRequest("FS").getCvModeSw() == 'Y'))) {
                edEligCargo.setEdgReprocessSw('N');
            } else if(edEligCargo.getAdverseActionAllowedSw()=='N')
            {
                edEligCargo.setEdgReprocessSw('Y');
               }
            else{
                edEligCargo.setEdgReprocessSw('N');
            }
        }
        if (edEligCargo.getProgramCd().equals("TF")) {
            if (edEligCargo.getTypeOfAssistanceCd().equals("TP60")) {
                // A TP60 group is left alone only when it begins exactly one month before the
                // closure date.
                Timestamp tsLastOTGPEDM =
                    DateComparisons.subMonths(EgDateModule.getClosureDt(), 1);
                if (DateComparisons.dateEqualsDateInTimestamp(
                        tsLastOTGPEDM, edEligCargo.getRecBeginDt())) {
                    edEligCargo.setEdgReprocessSw('N');
                } else {
                    edEligCargo.setEdgReprocessSw('Y');
                }
            } else if (!((edEligCargo.getEdgCombineSw()=='Y') && 
                    (edEligCargo.getEdgReprocessSw()=='Y'))) {
                if (bFailMode) {
                    if ((getProgRequest("TF").getCvModeSw() == 'Y')) {
                        edEligCargo.setEdgReprocessSw('N');
                    } else if(edEligCargo.getAdverseActionAllowedSw()=='N')
                    {
                        edEligCargo.setEdgReprocessSw('Y');
                       }
                    else{
                        edEligCargo.setEdgReprocessSw('N');
                    }
                }  else {
                    // Outside fail mode every TF type of assistance except "SDAC" is reprocessed.
                    String bottomOfCashTp = "SDAC";
                    if (edEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(bottomOfCashTp)){
                        edEligCargo.setEdgReprocessSw('N');
                    }else {

                        edEligCargo.setEdgReprocessSw('Y');  
                    }
                }
            }
        }
        if (edEligCargo.getProgramCd().equals("MA") ||
                edEligCargo.getProgramCd().equals("ME") ||
                edEligCargo.getProgramCd().equals("MC") ||
                edEligCargo.getProgramCd().equals("CD") ||
                edEligCargo.getProgramCd().equals("SE") ||
                edEligCargo.getProgramCd().equals("RE") ||
                edEligCargo.getProgramCd().equals("MO") ||
                edEligCargo.getProgramCd().equals("SS") ||
                edEligCargo.getProgramCd().equals("PS") ||
                edEligCargo.getProgramCd().equals("DS") ||
                edEligCargo.getProgramCd().equals("EA") ||
                edEligCargo.getProgramCd().equals("IO")) {
                
                String sTPCode = edEligCargo.getTypeOfAssistanceCd();                    
                // Checked before the combine rule, so a closed TP08 group is always 'N'.
                if (sTPCode.equalsIgnoreCase("TP08") &&
                        edEligCargo.getEdgClosureSw() == 'Y') {
                    edEligCargo.setEdgReprocessSw('N');
                }
                else if (edEligCargo.getEdgCombineSw() == 'Y' &&
                        edEligCargo.getEdgReprocessSw() == 'N') {

                    edEligCargo.setEdgReprocessSw('N');
                } else {
                    // These types of assistance stay 'N' for every program in the list; among the
                    // rest only MA, ME, MC, SE, RE and SS get 'Y'.
                    if (sTPCode.equalsIgnoreCase("TP00")
                            || (EDGConstants.ME_WAIVER_TOA_LIST.contains(sTPCode))
                            || (sTPCode.equalsIgnoreCase("TP14"))) {

                        edEligCargo.setEdgReprocessSw('N');
                    } else if (edEligCargo.getProgramCd().equals("CD")
                            || edEligCargo.getProgramCd().equals("IO")
                            || edEligCargo.getProgramCd().equals("DS")
                            || edEligCargo.getProgramCd().equals("EA")
                            || edEligCargo.getProgramCd().equals("PS")
                            || edEligCargo.getProgramCd().equals("MO")) {
                        edEligCargo.setEdgReprocessSw('N');
                    } else {
                        edEligCargo.setEdgReprocessSw('Y');
                    }
                }
                // Overrides every result above for MC: only the bottom MC type of assistance can
                // end with 'N', and then only when the LTC budget code is not "CU".
                if (edEligCargo.getProgramCd().equals("MC")) {
                    // Falls back to "TP26" when storeEligibilityDetails has not run yet or
                    // getBottomOfMcTP returned null.
                    if (bottomOfMcTp == null)
                        bottomOfMcTp = "TP26";
                    if (sTPCode.equalsIgnoreCase(bottomOfMcTp)) {
                        if (edEligCargo.getLtcBudgetCd() != null && 
                                edEligCargo.getLtcBudgetCd().equalsIgnoreCase("CU")) {
                            edEligCargo.setEdgReprocessSw('Y');
                        } else {
                            edEligCargo.setEdgReprocessSw('N');
                        }
                    } else {
                        edEligCargo.setEdgReprocessSw('Y');
                    }
                    
                }
                // Runs after the earlier steps so that it overrides them: in fail mode a rebuilt
                // group is never reprocessed, whatever was set above.
                if (bFailMode && isSameEdgRebuilt(edEligCargo)) {
                    edEligCargo.setEdgReprocessSw('N');
                }
                
                // Last step and so the final word: a group with a size of zero always ends with
                // 'N'.
                if (edEligCargo.getCgSize() == 0) {
                    edEligCargo.setEdgReprocessSw('N');
                }
            }
       
    }
    
    public static boolean isTMATypeCode(String aTPCode) {
        boolean bRetVal = false;
        // Exact, case-sensitive match on three codes; aTPCode must not be null.
        if (aTPCode.equals("TP07") 
            || aTPCode.equals("TP20")
            || aTPCode.equals("TP29")) {
            bRetVal = true;
        }
        return bRetVal;
    }
    
    public void setUnauthEligDetails(UnauthorisedEligDetail unauthEligDetails) {
        this.unauthEligDetails = unauthEligDetails;
    }
    
    public void storeEligibilityDetails (IndivEdgInfoMonthly aIndvMonthInfo, 
        RelationshipEntity aRelMatrix, EgDateModule aEgDtModule, IndividualIdInfo indvIdInfo)
        throws EDBCException, GenericValidationException{
        long age = 0;
        boolean partAPremiumCharged = false;
        boolean indvNotAged = false;

        EdEligibilityCargo unauthEdEligCargo = null;
        EdEligibilityCargo [] authEdEligCargo = null;
        arrMedicareCargo = aIndvMonthInfo.getDcMedicareClaimDetails();
        int iSize = (getUnauthEligDetails()
                .getEdEligibility()).size();
        // The array must hold at least two entries; slot 1 supplies the authorised groups, which
        // stay null when that slot is empty.
        if(getEligDetails()[1] != null)
        	authEdEligCargo = getEligDetails()
            [1].getEdEligibilityCargo();
        long traceId = 0;
        Long[] indvList = aIndvMonthInfo.getIndvIdList();
        MedicareClaimEntity medicareClaimEntity = new MedicareClaimEntity();
        // Only the first individual in the list is checked
        if (arrMedicareCargo != null){
            int i = 0;
            // Runs at most once, for index 0 only; an empty list leaves both flags false.
            if (i < indvList.length){
                partAPremiumCharged = 
                    medicareClaimEntity.partAPremiumCharged(arrMedicareCargo, indvList[i],aIndvMonthInfo);
                age = (Long) aIndvMonthInfo.getIndvAge(indvList[i]);
                // Age is in months, so integer division gives whole years: 779 months is 64 years
                // and counts as not aged.
                if(age/12 < 65){
                    indvNotAged = true;
                }
                bottomOfMcTp = "TP25";
            }
            
        }
        // "TP25" is kept only when a Part A premium is charged and the individual is under 65;
        // otherwise the monthly info's value replaces it.
        if (!partAPremiumCharged || !indvNotAged){
            bottomOfMcTp = aIndvMonthInfo.getBottomOfMcTP();
        }
        // Counted once before the loop; a lone MA TP08 group without combine 'Y' is marked 'N'.
        int iTP08Count = countMAGroupsBuilt("TP08");
        for (int i=0; i<iSize; i++) {
            unauthEdEligCargo = (EdEligibilityCargo)(getUnauthEligDetails() 
                .getEdEligibility()).get(i);
            if((iTP08Count==1) && 
                    (unauthEdEligCargo.getProgramCd().equals("MA")) && 
                    (unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP08")) &&
                    (unauthEdEligCargo.getEdgCombineSw() != 'Y')){
                unauthEdEligCargo.setEdgCombineSw('N');
            }
            // Only groups whose current eligibility indicator is still the char default get a
            // trace id and their details filled.
            if ((unauthEdEligCargo.getCurrentEligInd() == '\0') || 
                (unauthEdEligCargo.getCurrentEligInd() == '\0'))
            {
                traceId = edr.getNewTraceId();
                setEdEligibilityDetails (unauthEdEligCargo, authEdEligCargo, 
                    aEgDtModule, traceId, indvIdInfo);
                setEdIndvEligibilityDetails(unauthEdEligCargo, aIndvMonthInfo, aRelMatrix);
                if(unauthEdEligCargo.getMidMonthSw() == 'N'){
                    unauthEligDetails.updateGroupMidmonthSw(unauthEdEligCargo);
                }
                if(unauthEdEligCargo.getCgSize() == 0){
                    unauthEligDetails.updateGroupAdverseActionSw(unauthEdEligCargo);
                }
            }
        }
    }
    
    public void setEdgTraceIds() {
        EdEligibilityCargo unauthEdEligCargo = null;
        
        int iSize = (getUnauthEligDetails().getEdEligibility()).size();
        long traceId = 0;
        // Unlike storeEligibilityDetails, every group gets a new trace id, whatever its current
        // indicator.
        for (int i=0; i<iSize; i++) {
            unauthEdEligCargo = (EdEligibilityCargo)(getUnauthEligDetails() 
                .getEdEligibility()).get(i);
            traceId = edr.getNewTraceId();
            setCreateSeqAndTraceID(unauthEdEligCargo, traceId);
        }
    }
    
    public static boolean isRecordValid (Timestamp aEDM, Timestamp aBeginDt, Timestamp aEndDt) 
        throws EDBCException{
        
        // Both bounds are inclusive and a null end date is open-ended: a record from the 1st to
        // the 31st is valid for an EDM on the 31st.
        if ((DateComparisons.dateLTEQDateInTimestamp (aBeginDt, aEDM)) && 
            (aEndDt  ==  null || DateComparisons.dateLTEQDateInTimestamp (aEDM, aEndDt))) {
            return true;
        }
        return false;
    }
}
