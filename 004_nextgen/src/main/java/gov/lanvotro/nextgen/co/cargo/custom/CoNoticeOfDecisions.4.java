package gov.lanvotro.nextgen.co.cargo.custom;

import gov.lanvotro.nextgen.co.bo.CoNoDUtilityAssembler;
import gov.lanvotro.nextgen.co.util.INoticeOfDecision;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodEdgSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoProgramSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.FormatPrintString;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoNoticeOfDecisions extends CoNoDUtilityAssembler implements INoticeOfDecision, FormatPrintString {

    /**
     * Stores reasons in a nested map: program code to EDG to individual id to reason list. A
     * second call for the same individual and EDG replaces the earlier list. The whole map is
     * pushed back through the setter, so a null argument starts a fresh map.
     */
    private void setIndvReasonListForProgram(long indvId, List indvReasonsList, String programCd, Map programEdgIndvReasonsMap, Long edgLong) throws CoException {

        if ( programEdgIndvReasonsMap == null ) {
            programEdgIndvReasonsMap = new HashMap();
        }
        HashMap localEdgInvReasonsMap = (HashMap) programEdgIndvReasonsMap.get(programCd);
        if ( localEdgInvReasonsMap == null ) {
            localEdgInvReasonsMap = new HashMap();
        }
        HashMap localIndvReasonsMap = (HashMap) localEdgInvReasonsMap.get(edgLong);
        if ( localIndvReasonsMap == null ) {
            localIndvReasonsMap = new HashMap();
        }
        localIndvReasonsMap.put(new Long(indvId), indvReasonsList);
        localEdgInvReasonsMap.put(edgLong, localIndvReasonsMap);
        programEdgIndvReasonsMap.put(programCd, localEdgInvReasonsMap);

		setProgramEdgIndvReasonsMap(programEdgIndvReasonsMap);
    }

 
    protected void setCreditInformation() throws CoException {

        StringBuffer formattedText = new StringBuffer();

        if (getCaseSpecialistComments()!=null && getCaseSpecialistComments().length() > 0){
            formattedText.append(getDynamicTextnormalLocal());
            formattedText.append(getCommentsLabel());
            formattedText.append(getCaseSpecialistComments());
            formattedText.append("\u00a4");
        }

        int creditSize = getCreditAgencyCargoArray().length;

        if (creditSize > 0) {
            formattedText.append(getCreditAgencyText());
        }

        setCreditInfoText(formattedText.toString());
    }

    /**
     * When no data broker row exists, the credit agency array is left as it was and only a warning
     * is logged.
     */
    protected void setDataBrokerDetails(long caseNumber) throws CoException {

        DcCreditAgencyInfoCargo[] result = null;

        try {
            result = (DcCreditAgencyInfoCargo[]) coDAOServices.getDataBrokerID(caseNumber);
            setCreditAgencyCargoArray(result);
            CoDebugger.debugInformation("setCreditAgencyCargoArray() done");
        } catch (NoDataFoundException e) {
            CoDebugger.debugWarning("setDataBrokerDetails()-->: No Data Found for Credit Agency ");
        }
    }

    private StringBuffer getCreditAgencyText() throws CoException {

        String creditCode = null;
        StringBuffer formattedText = new StringBuffer();

        int creditSize = getCreditAgencyCargoArray().length;

        for (int r = 0; r < creditSize; r++) {
            // The loop leaves creditCode holding the last entry's code, or null if that entry has
            // no code. So at most one agency block is written.
            creditCode  = (getCreditAgencyCargoArray())[r].getCreditAgencyCd() != null ? (getCreditAgencyCargoArray())[r].getCreditAgencyCd().trim() : null;
        }

        // A null code writes nothing. The caller still gets an empty buffer.
        if (creditCode != null) {
	        formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

	        String creditAgencyName = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS");
	        String addressLine1 = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS",
	                "ADDRESSLINE1");
	        String addressLine2 = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS",
	                "ADDRESSLINE2");
	        String city = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS", "CITY");
	        String state = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS", "STATE");
	        String zipcode = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS", "ZIPCODE");
	        String phone = ReferenceTableAccess.getRefDescription(creditCode, "CREDITAGENCYADDRESS", "PHONE");

	        formattedText.append(getDynamicTextnormalLocal() + getCreditLine1() + "\u00a4");
	        formattedText.append(getDynamicTextBoldLocal() + creditAgencyName + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + addressLine1 + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + addressLine2 + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + city + ", " + state + " " + zipcode + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + phone + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + getCreditLine2() + "\u00a4");
	        formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
        }

    return formattedText;
    }

   
    /**
     * Only address lines 0, 1 and 3 are printed, followed by the phone number.
     */
    protected String getLegalServiceAddressText() throws CoException {

        StringBuffer tempText = new StringBuffer();

        // Only add the legal office block when the address has lines
        String[] allLines = getLegalOfficeAddress().getAddressAllLines();
        if (allLines != null) {
            tempText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getLegalOfficeLabel() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getLegalOfficeAddress().getAddressLine0() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getLegalOfficeAddress().getAddressLine1() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getLegalOfficeAddress().getAddressLine3() + "\u00a4");
            tempText.append(getDynamicTextnormalLocal() + getPhoneLabel() + getLegalOfficeAddress().getPhone() + "\u00a4");
        }

    return tempText.toString();
    }
    
    


    protected void setIndvCertificationInfo(VRpEligDetailsCargo vRpEligDetailsCargo,
                                                CoNoDCargo localCoNoDCargo) throws CoException {

        ArrayList list = null;
        Long localIndvIdLong = new Long(vRpEligDetailsCargo.getIndvId());

        CoNodIndividualCargo localNodIndividualCargo = null;
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());

        // Group indicator 'C' marks the individual certified. Any other value lists them as
        // denied. Neither list checks for duplicates.
        if (vRpEligDetailsCargo.getGroupInd() == 'C') {
            list = localCoNoDCargo.getCertifiedIndviduals();
            if (list == null) {
                list = new ArrayList();
            }
            list.add(localIndvIdLong);
            localCoNoDCargo.setCertifiedIndviduals(list);
            localNodIndividualCargo.setIsCertified(true);
        } else {
            list = localCoNoDCargo.getDeniedIndividuals();
            if (list == null) {
                list = new ArrayList();
            }
            list.add(localIndvIdLong);
            localCoNoDCargo.setDeniedIndividuals(list);
        }
        // The individual cargo is fetched before the change and written back after it, so the
        // certified flag is kept.
        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, localIndvIdLong);
    }


    protected void setIndvEligibilityDatesInfo(VRpEligDetailsCargo vRpEligDetailsCargo,
                                                   CoNoDCargo localCoNoDCargo,
                                                   CoNodEdgSpecificCargo coNodEdgSpecificCargo,
                                                   Long edgLong) throws CoException {

        Long localIndvIdLong = new Long(vRpEligDetailsCargo.getIndvId());
        CoNodIndividualCargo localNodIndividualCargo = null;
        localNodIndividualCargo = getCoNodIndividualCargo(localCoNoDCargo, vRpEligDetailsCargo.getIndvId());
        // The T2 eligibility dates are the dates used here.
        organizeIndvEligibilityDates(localCoNoDCargo, localIndvIdLong,
            vRpEligDetailsCargo.getT2EligibilityBegDt(), vRpEligDetailsCargo.getT2EligibilityEndDt(),
            coNodEdgSpecificCargo, edgLong);
        setCoNodIndividualCargo(localCoNoDCargo, localNodIndividualCargo, localIndvIdLong);
    }


    protected void setIndvTimeLimits(String programCd, String partStatusCd, long indvId, Map programSummaryMap) throws CoException {

        // Time limits are gathered only for program TF with participation status EA.
        if (!programCd.equals("TF")) {
            return ;
        }

        //set appropriate Time Limits infromation for given individual
        if (!(partStatusCd.equals("EA"))) {
            return;
        }

        // This expects the summary map to already hold a TF entry.
        CoProgramSummaryCargo localProgramSummaryCargo =  (CoProgramSummaryCargo) programSummaryMap.get("TF");
        ArrayList individualsList = localProgramSummaryCargo.getTimeLimitIndividualsList();
        Long localIndvIdLong = new Long(indvId);

        if (individualsList == null) {
            individualsList = new ArrayList();
        }
        // The list holds each individual id once.
        if (individualsList.contains(localIndvIdLong) ) {
            return ;
        }
        individualsList.add(localIndvIdLong);
        localProgramSummaryCargo.setTimeLimitIndividualsList(individualsList);
        programSummaryMap.put(programCd, localProgramSummaryCargo);
        setProgramSummaryMap(programSummaryMap);
        CoDebugger.debugInformation("setIndvTimeLimits() done for indvId = " + indvId);
    }


        /*  get TF time Limits info for given Individual */
    protected StringBuffer getIndvTFTimeLimitsText(StringBuffer formattedText, Long indvIdLong)
                                                            throws CoException {
            Object[] result = null;
            boolean isDcCargo = false;
            boolean isAlCargo = false;

            long indvId = indvIdLong.longValue();
            //get the time limit information for the given individual
            result = (AlIndvTanfTlSummaryCargo[]) coDAOServices.getIndividualTimeLimits(indvId);

            // The AL summary is the first source. The DC tier level is only queried when AL
            // returns no rows.
            if(result.length > 0) {
                isAlCargo = true;
            } else {

                result = (DcIndvTanfTierLevelCargo[]) coDAOServices.getIndividualTimeLimitsFromDC(indvId);
                if (result.length > 0) {
                    isDcCargo = true;
                }
            }

            // With no time limit data at all, default lines are printed: TS at 0 of 36 months and
            // TF at 0 of 60.
            if (!isDcCargo && !isAlCargo) {
                String name = (String) getCaseIndividualsMap().get(indvIdLong);
                formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TS", name, 0, 36));
                formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TF", name, 0, 60));
                return formattedText;
            }

            int size = result.length;
            String typeCode = null;
            long maxMonths = 0;
            long totalMonths = 0;
            String name = (String) getCaseIndividualsMap().get(indvIdLong);

            boolean tsFound = false;
            boolean tfFound = false;
            int tanfTierLvl = 0;

            for ( int i=0; i<size; i++ ) {

                if (isDcCargo) { //getting info from DC
                    tanfTierLvl = new Long(((DcIndvTanfTierLevelCargo)result[i]).getTanfTierLevel()).intValue();
                    // Tier 5 allows 12 months and tier 6 allows 24. Tier 7 and any other level
                    // allow 36. Example: tier 6 prints TS as 0 of 24.
                    switch  (tanfTierLvl)  {

                        case 5:
                            maxMonths = 12;
                            break;
                        case 6:
                            maxMonths = 24;
                            break;
                        case 7:
                            maxMonths = 36;
                            break;
                        default:
                            maxMonths = 36;
                            break;
                    }

                    typeCode = "TS";
                    totalMonths = 0;
                    formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), typeCode, name, totalMonths, maxMonths));
                    // A DC row always writes both a TS line and a TF line at 0 of 60, so every DC
                    // row adds another pair.
                    formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TF", name, 0, 60));
                    tsFound=true;
                    tfFound=true;

                } else if ( isAlCargo ) { //getting info from AL

                    maxMonths = ((AlIndvTanfTlSummaryCargo)result[i]).getMaxAllowableMonths();
                    typeCode = ((AlIndvTanfTlSummaryCargo)result[i]).getTimeLimitTypeCd();

                    // AL rows are printed in the order returned. The flags record which types were
                    // seen, so the defaults below fill in only a missing TS or TF line.
                    if ( typeCode.equals("TS") ) {
                        tsFound = true;
                    } else if ( typeCode.equals("TF")) {
                        tfFound = true;
                    }

                    totalMonths = ((AlIndvTanfTlSummaryCargo)result[i]).getTotalMonthsUsed();
                    formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), typeCode, name, totalMonths, maxMonths));

                }

            }

            // The defaults mirror the no-data case: TS is 0 of 36 and TF is 0 of 60.
            if ( !tsFound ) {
                formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TS", name, 0, 36));
            }


            if ( !tfFound ) {
                formattedText.append(getTimeLimitsText4Indv(new StringBuffer(), "TF", name, 0, 60));
            }

            return formattedText;
        }

    /**
     * Writes one time-limit sentence with a blank line before and after it. TS uses time limit
     * line 3 and TF uses line 4.
     */
    protected StringBuffer getTimeLimitsText4Indv(StringBuffer formattedText, String typeCode,
                                                    String name, long totalMonths, long maxMonths) {

            formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");
            //prepare Strings for this section
            String[] timeLimits = new String[4];

                timeLimits[0] = name;
                timeLimits[1] = String.valueOf(totalMonths);
                timeLimits[2] = String.valueOf (maxMonths);
                timeLimits[3] = "";

                String textDescription = null;
                if (typeCode.equals("TS")) {
                    textDescription = getTimeLimitLine3();
                } else if (typeCode.equals("TF")) {
                    textDescription = getTimeLimitLine4();
                }

            // The values go to the "&&" placeholders in this order: name, months used, maximum
            // months, then an empty string. The template text must list its placeholders in that
            // order.
            for (int p=0; p<timeLimits.length; p++){
                textDescription = CorrespondenceServices.replace(textDescription,"&&",timeLimits[p]);
            }
            formattedText.append(getDynamicTextnormalLocal() + textDescription + "\u00a4");
            formattedText.append(getDynamicTextnormalLocal() + getBlankLineText() + "\u00a4");

            return formattedText;
        }


    protected void setIndvGrandParent(VRpEligDetailsCargo vRpEligDetailsCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong) throws CoException
    {
        // Only type of assistance TP60 is recorded.
        if (!vRpEligDetailsCargo.getTypeOfAssistanceCd().equals("TP60")) {
            return;
        }

        List localGrandParentIndividualsList = null;
        Long localIndvIdLong = new Long(vRpEligDetailsCargo.getIndvId());
        // The list holds names, not ids, so two individuals with the same name appear once.
        String individualName = (String) getCaseIndividualsMap().get(localIndvIdLong);

        localGrandParentIndividualsList = coNodEdgSpecificCargo.getGrandParentIndividualsList(); //from类型TP60的edg
        if (localGrandParentIndividualsList == null) {
            localGrandParentIndividualsList = new ArrayList();
        }
        if (localGrandParentIndividualsList.contains(individualName)) { //舍弃重复item
            return;
        }

        localGrandParentIndividualsList.add(individualName); //add individual
        coNodEdgSpecificCargo.setGrandParentIndividualsList(localGrandParentIndividualsList);
        setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
        CoDebugger.debugInformation("setIndvGrandParent() done for " + vRpEligDetailsCargo.getT1EdgTraceId() + " and indvId = " + vRpEligDetailsCargo.getIndvId());
    }


    protected void setIndvAbawd(VRpEligDetailsCargo vRpEligDetailsCargo, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong) throws CoException
    {
        //this functionality is for SNAP only
        if (!vRpEligDetailsCargo.getProgramCd().equals("FS")) {
            return;
        }

        // Both the T1 ABAWD switch and the meets-work-requirement switch must be 'Y'.
        if (vRpEligDetailsCargo.getT1AbawdSw() == 'Y' && vRpEligDetailsCargo.getAbawdMeetWrkReqSw() == 'Y') {

            List localAbawdIndividualsList = null;
            Long localIndvIdLong = new Long(vRpEligDetailsCargo.getIndvId());
            String individualName = (String) getCaseIndividualsMap().get(localIndvIdLong);

            localAbawdIndividualsList = coNodEdgSpecificCargo.getAbawdIndividualsList();
            if (localAbawdIndividualsList == null) {
                localAbawdIndividualsList = new ArrayList();
            }
            // Duplicates are checked by name, as in the grandparent list.
            if (localAbawdIndividualsList.contains(individualName) ) {
                return ;
            }

            localAbawdIndividualsList.add(individualName); //add individual
            coNodEdgSpecificCargo.setAbawdIndividualsList(localAbawdIndividualsList);
            setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
            CoDebugger.debugInformation("setIndvAbawd() done for " + vRpEligDetailsCargo.getT1EdgTraceId() + " and indvId = " + vRpEligDetailsCargo.getIndvId());
        } //endif
    }


    private void organizeIndvEligibilityDates(CoNoDCargo localCoNoDCargo, Long indvIdLong, Timestamp eligibilityBegDt,
        Timestamp eligibilityEndDt, CoNodEdgSpecificCargo coNodEdgSpecificCargo, Long edgLong) throws CoException
    {
        Map localIndvEligibilityDatesMap = coNodEdgSpecificCargo.getIndvEligibilityDatesMap();
        if (localIndvEligibilityDatesMap == null) {
            localIndvEligibilityDatesMap = new HashMap();
        }

        // With no begin date, a certified individual on a spend-down TP is still recorded, with a
        // null dates map. Anyone else leaves the EDG cargo unchanged.
        if (eligibilityBegDt == null) {
            /* Certified spend-down individuals are kept without dates; all others are skipped */
            StringBuffer debugStrBuf = new StringBuffer();
            ArrayList certList = localCoNoDCargo.getCertifiedIndviduals();
            // This check depends on setIndvCertificationInfo having already added the individual
            // to the certified list.
            if ( localCoNoDCargo.getIsSpendDownTP() && certList != null && certList.contains(indvIdLong) ) {
                debugStrBuf.append("EdIndvEligibility: EligibilityBegDt == null for EDG# = ").append(edgLong.toString()).append("/ IndvId = ").append(indvIdLong.toString());
                CoDebugger.debugWarning(debugStrBuf.toString());
                localIndvEligibilityDatesMap.put(indvIdLong, null);
                coNodEdgSpecificCargo.setIndvEligibilityDatesMap(localIndvEligibilityDatesMap);
                setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
                return ;
            } else {
            debugStrBuf.append("EdIndvEligibility: EligibilityBegDt == null, SKIPPING for EDG# = ").append(edgLong.toString()).append("/ IndvId = ").append(indvIdLong.toString());
            CoDebugger.debugWarning(debugStrBuf.toString());
            return;
            }
        }

        HashMap localEligibilityDatesMap = (HashMap) localIndvEligibilityDatesMap.get(indvIdLong);
        if (localEligibilityDatesMap == null) {
            localEligibilityDatesMap = new HashMap();
        }
        String typeOfAssistance = localCoNoDCargo.getToaCd();

        Timestamp localEligibilityBeginDt = null;
        Timestamp localEligibilityEndDt = null;

        // && binds tighter than ||, so this reads as (MA with TOA TP31 to TP36) or (ME with the
        // mid-month switch on). The cast to CoTfCargo is only reached when the program is ME.
        if (localCoNoDCargo.getProgramCd().equals("MA") && ( typeOfAssistance.equals("TP31") || typeOfAssistance.equals("TP32") || typeOfAssistance.equals("TP33") ||
                typeOfAssistance.equals("TP34") || typeOfAssistance.equals("TP35") || typeOfAssistance.equals("TP36")) ||
                localCoNoDCargo.getProgramCd().equals("ME") && ((CoTfCargo)localCoNoDCargo).getMidMonthSw()) {

            //get the date specific eligibility intervals
            EdIndvDateSpecificCargo[] dateSpecificCargoArray = (EdIndvDateSpecificCargo[])coDAOServices.getDateSpecific(getCaseNum(), indvIdLong, localCoNoDCargo.getEdgTraceId());
            int length = 0;
            if (dateSpecificCargoArray != null && dateSpecificCargoArray.length > 0) {
                length = dateSpecificCargoArray.length;
            }

            // Date-specific intervals take the place of the single begin/end pair passed in. An
            // interval is kept when either date is null or the begin date is not after the end
            // date. A repeated begin date overwrites the earlier end date.
            for ( int i=0; i<length; i++ ) {
                //skip intervals whose begin date is after the end date
                localEligibilityBeginDt = dateSpecificCargoArray[i].getEligibilityBegDt();
                localEligibilityEndDt = dateSpecificCargoArray[i].getEligibilityEndDt();
                if (localEligibilityEndDt == null || localEligibilityBeginDt == null || !localEligibilityBeginDt.after(localEligibilityEndDt)) {
                    localEligibilityDatesMap.put(localEligibilityBeginDt, localEligibilityEndDt);
                }
            }
        } else {
            // The map is keyed by begin date, so this lookup returns the stored end date. A begin
            // date that already has a non-null end date keeps the first one.
            localEligibilityBeginDt  = (Timestamp) localEligibilityDatesMap.get(eligibilityBegDt);
            if (localEligibilityBeginDt != null) {
                return;
            }
            localEligibilityBeginDt = eligibilityBegDt;
            // An open-ended eligibility falls back to the estimated end date on the NoD cargo,
            // which may also be null.
            if (eligibilityEndDt == null) {
                localEligibilityEndDt = localCoNoDCargo.getEstimatedEligibilityEndDate();
            } else {
                localEligibilityEndDt = eligibilityEndDt;
            }

            if (localEligibilityEndDt != null && localEligibilityBeginDt != null && localEligibilityBeginDt.after(localEligibilityEndDt)) {
                return;
            }
            localEligibilityDatesMap.put(localEligibilityBeginDt, localEligibilityEndDt);
        }
        localIndvEligibilityDatesMap.put(indvIdLong, localEligibilityDatesMap);
        coNodEdgSpecificCargo.setIndvEligibilityDatesMap(localIndvEligibilityDatesMap); //indvIdLong -> {eligibilityBegDt -> eligibilityEndDt}
        setEdgSpecificCargoToMap(edgLong, coNodEdgSpecificCargo);
    }


}
