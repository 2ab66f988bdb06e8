package gov.lanvotro.nextgen.in.batch.bo.impl;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyRptCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.in.util.TANFConstant;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfAdult;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfChild;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFamily;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfFooterSectionOne;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfHeaderSectionFour;
import gov.lanvotro.nextgen.jaxb.cargo.generated.TanfHeaderSectionOne;
import javax.inject.Named;

/**
 * This bussiness object will be used for generating TANF report
 */

@Named
public class TANFReportBOImpl implements TANFReportBO {

    /**
     * Each business object holds its own INUtility instance. The populate methods use it for every
     * conversion and rounding.
     */
    private INUtility utility = new INUtility();

    /**
     * The header's update indicator is read from this field at the moment the header is built.
     */
    private String updateIndicator;
    /**
     * This is the fixed character written to both receives-aid fields of the adult record.
     */
    private static char value2 = '2';
    /**
     * This is the state FIPS code placed in the section one header.
     */
    private static String stateFIPSCode = "38";

    

    /**
     * action: populates data to tanfFamily jaxb DTO
     *
     * @param familyX 
     * @param familyRptCargo
     */
    private void populateFamilyDetails(TanfFamily familyX, InTanfFamilyRptCargo familyRptCargo, String section, int monthyear) {

    	// if the section specified is "ONE", record type will be "T1",
        // otherwise if section is "TWO", record type will be "T4"
        if (section != null && section.equalsIgnoreCase("ONE")) {
            familyX.setRecordType("T1");
            familyX.setFundingStream(1);
            familyX.setNewApplication(utility.formatChartoString(
                    familyRptCargo.getNewApplication()).trim());
            familyX.setNumFamilyMembers(utility
                    .convertInt(familyRptCargo.getNumFamilyMembers()));
            familyX.setTypeFamilyWp(utility.convertInt(familyRptCargo
                    .getTypeFamilyWp()));
            
            // Every amount in this record is capped at 9999. For example, 12345.67 is written as
            // 9999. Values up to and including 9999.0 go through roundDoubleTolong instead.
            if (familyRptCargo.getFoodStampsAmt() > 9999.0) {
                familyX.setFoodStampsAmt(9999L);
            } else {
                familyX.setFoodStampsAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getFoodStampsAmt()));
            }
            if (familyRptCargo.getSubChildCareAmt() > 9999.0) {
                familyX.setSubChildCareAmt(9999L);
            } else {
                familyX.setSubChildCareAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getSubChildCareAmt()));
            }
            
            if (familyRptCargo.getChildSupportAmt() > 9999.0) {
                familyX.setChildSupportAmt(9999L);
            } else {
                familyX.setChildSupportAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getChildSupportAmt()));
            }
            
            if (familyRptCargo.getAmountFamilyCr() > 9999.0) {
                familyX.setAmountFamilyCr(9999L);
            } else {
                familyX.setAmountFamilyCr(utility
                        .roundDoubleTolong(familyRptCargo
                        .getAmountFamilyCr()));
            }
            
            if (familyRptCargo.getBenefitAmt() > 9999.0) {
                familyX.setBenefitAmt(9999L);
            } else {
                familyX.setBenefitAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getBenefitAmt()));
            }
            familyX.setBenefitMonthsCount(utility.convertInt(familyRptCargo
                    .getBenefitMonthsCount()));
            // The TANF child-care fields are always written as zero, whatever the cargo holds.
            familyX.setTanfChildcareAmt(0L);
            familyX.setTanfChildcareChildCount(0);
            familyX.setTanfChildcareMonthsCount(0);
            if (familyRptCargo.getTransportationAmt() > 9999.0) {
                familyX.setTransportationAmt(9999L);
            } else {
                familyX.setTransportationAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getTransportationAmt()));
            }
            familyX.setTransportationMonthsCount(utility
                    .convertInt(familyRptCargo
                            .getTransportationMonthsCount()));
            if (familyRptCargo.getTransServicesAmt() > 9999.0) {
                familyX.setTransServicesAmt(9999L);
            } else {
                familyX.setTransServicesAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getTransServicesAmt()));
            }
            familyX.setTransServicesMonthsCount(utility
                    .convertInt(familyRptCargo
                            .getTransServicesMonthsCount()));
            // The other amount is always 0, while its month count still comes from the cargo.
            familyX.setOtherAmt(0L);
            familyX.setOtherMonthsCount(utility.convertInt(familyRptCargo
                    .getOtherMonthsCount()));
            familyX.setWorkReqSancSw(utility.formatChartoString(
                    familyRptCargo.getWorkReqSancSw()).trim());
            
            familyX.setFamSancAdultNoDiplomaSw(utility.formatChartoString(
                    familyRptCargo.getFamSancAdultNoDiplomaSw()).trim());
            familyX.setSancTeenParentNotAttnSw(utility.formatChartoString(
                    familyRptCargo.getSancTeenParentNotAttnSw()).trim());
            
            // These reference values fall back to 0 through handleDefaultInt. OtherSanc and
            // NonCooWithChildSupport are later compared with 1 in the sanction-total rule.
            familyX.setNonCooWithChildSupport(utility.handleDefaultInt(
                                        getRefValue("NonCoopChildSupp"),0));
            // This field is always written as the fixed value 2, whatever the cargo holds.
            familyX.setFailureComplyIndv(2);
            familyX.setOtherSanc(utility.handleDefaultInt(
                    getRefValue("OtherSanc"),0));
            
            if (familyRptCargo.getRecoupOfPriorOverPymtAmt() > 9999.0) {
                familyX.setRecoupOfPriorOverPymtAmt(9999L);
            } else {
                familyX.setRecoupOfPriorOverPymtAmt(utility
                        .roundDoubleTolong(familyRptCargo
                        .getRecoupOfPriorOverPymtAmt()));
            }
            // Unlike the amounts around it, this one has no 9999 cap applied here.
            familyX.setTotalAmtRedOtherRsns(utility.roundDoubleTolong(familyRptCargo.getTotalAmtRedOtherRsns()));
            familyX.setFamilyCap(utility.handleDefaultInt(
                    getRefValue("FamilyCap"),0));
            // The reduction receipt field is always the fixed value 2.
            familyX.setReductionReceipt(2);
            familyX.setOtherNonSanc(utility.formatChartoString(familyRptCargo
                    .getOtherNonSanc()).trim());
            
            // if any of the switches/indicators (WorkReqSancSw, SancTeenParentNotAttnSw,
            // NonCooWithChildSupport, OtherSanc) is set,
            // then the amount cannot be equal to 0
            // if it is, then amount is set to 1;
            // otherwise a work requirement sanction above 93 is reported less 93
            long totalAmtReductionsSanc = utility.roundDoubleTolong(familyRptCargo
                    .getTotalAmtReductionsSanc());
            // The sanction total is set only after WorkReqSancSw, SancTeenParentNotAttnSw,
            // NonCooWithChildSupport and OtherSanc are set on familyX, because this test reads
            // them back from familyX rather than from the cargo. If the rounded total is 0 and any
            // of them is "1" or 1, the total is reported as 1.
            if (totalAmtReductionsSanc == 0L
                    && ("1".equalsIgnoreCase(familyX.getWorkReqSancSw())
                    || "1".equalsIgnoreCase(familyX.getSancTeenParentNotAttnSw())
                    || familyX.getNonCooWithChildSupport() == 1 || familyX
                    .getOtherSanc() == 1)) {
                familyX.setTotalAmtReductionsSanc(1L);
            } else if (familyRptCargo.getTotalAmtReductionsSanc() > 93.0
                    && "1".equalsIgnoreCase(familyX.getWorkReqSancSw())) {
                // A work requirement sanction is reported less 93. For example, a raw amount of
                // 150.0 with WorkReqSancSw "1" is reported as 57. The test uses the unrounded
                // cargo amount, but the subtraction uses the rounded value. If neither branch
                // applies, this method does not set TotalAmtReductionsSanc.
                familyX.setTotalAmtReductionsSanc(totalAmtReductionsSanc - 93L);
            }

            // The waiver evaluation is always "9".
            familyX.setWaiverEval("9");
            
            familyX.setIsFlyExemptTimeLimit(utility
                    .convertToStringTwoChars(familyRptCargo
                            .getIsFlyExemptTimeLimit()));
            familyX.setTanfFmlyNewChildFmlyInd(utility
                    .convertInt(familyRptCargo
                            .getTanfFmlyNewChildFmlyInd()));
        } else if (section != null && section.equalsIgnoreCase("TWO")) {
            familyX.setRecordType("T4");
            // Section TWO reports only the record type and the reason for closure beyond the
            // shared fields below. Both boolean arguments are passed as false.
            familyX.setReasonForClosure(transformReasonForClosure(familyRptCargo.getReasonForClosure(), false, false));
        }
        // Fields from here on are written for every section, including a null or unknown one.
        familyX.setReportMonthYear(monthyear);
        familyX.setCaseNum(utility.convertLong(familyRptCargo.getCaseNum()));
        familyX.setFipsCode(familyRptCargo.getCountyFips());
        
        // The stratum falls back to an empty string when handleDefault supplies its default.
        familyX.setStratum(utility.handleDefault(getRefValue("Stratum"), ""));
        familyX.setAddrZip5(familyRptCargo.getAddrZip5());
        // The disposition is always 1.
        familyX.setDisposition(1);
        familyX.setRecSubHousing(utility
                .convertInt(familyRptCargo.getRecSubHousing()));
        familyX.setReceivesMa(utility.convertInt(familyRptCargo
                .getReceivesMa()));
        familyX.setReceivesFoodStamps(utility.convertInt(familyRptCargo
                .getReceivesFoodStamps()));
        familyX.setReceivesSubChildcare(utility.convertInt(familyRptCargo
                .getReceivesSubChildcare()));

        // filler field set to a single space
        familyX.setBlank(" ");

    }

    /**
     * action: populates data to tanfAdult jaxb DTO
     *
     * @param adultX 
     * @param adultRptCargo
     */
    private void populateAdultDetails(TanfAdult adultX, InTanfAdultRptCargo adultRptCargo, String section, int monthyear) {
        // The same filler string is used to pad every two-character code in this method.
        String zero = utility.addZerosFiller(1);
        
        if (section != null && section.equalsIgnoreCase("ONE")) {
            adultX.setRecordType("T2");
            
            adultX.setNonCustParent(2);
            adultX.setCoopWithChildsupport(utility.formatChartoString(
                    adultRptCargo.getCoopWithChildsupport()).trim());
            
            // A work-eligible indicator that is one character long after trimming gets the filler
            // prefix, so it is written with two characters.
            String weInd  = utility.convertToString(adultRptCargo.getWorkEligibleIndicator());
            if(weInd.trim().length() == 1){
                weInd = zero + weInd;
            }
            adultX.setWorkEligibleIndicator(weInd);
            
            // A null status, or one that is not a single character after trimming, is passed
            // through as it is. A single trimmed character gets the one-character filler in front.
            if(adultRptCargo.getWorkPartStatus() != null && adultRptCargo.getWorkPartStatus().trim().length() == 1){
                adultX.setWorkPartStatus(zero + adultRptCargo.getWorkPartStatus().trim());
            }else{
                adultX.setWorkPartStatus(adultRptCargo.getWorkPartStatus());
            }
            
            adultX.setUnsubEmployment(utility.convertInt(adultRptCargo
                    .getUnsubEmployment()));
           
            
            adultX.setSubsidizedPrivateEmployment(utility
                    .roundDouble(adultRptCargo.getSubsPrivateEmpHrs()));
            
            adultX.setSubsidizedPublicEmployment(utility
                    .roundDouble(adultRptCargo.getSubsPublicEmpHrs()));
            
            adultX.setWorkExperienceHrs(utility.roundDouble(adultRptCargo
                    .getWorkExperienceHrs()));
            
            
            adultX.setWorkExperienceEa(utility.roundDouble(adultRptCargo
                    .getWorkExperienceEa()));
            
            adultX.setWorkExperienceHol(utility.roundDouble(adultRptCargo
                    .getWorkExperienceHol()));
            
            adultX.setOnJobTrainingHrs(utility.roundDouble(adultRptCargo
                    .getOnJobTrainingHrs()));
            
            
            adultX.setJobSearchHrs(utility.roundDouble(adultRptCargo
                    .getJobSearchHrs()));
            
            adultX.setJobSearchEa(utility.roundDouble(adultRptCargo
                    .getJobSearchEa()));
            
            
            adultX.setJobSearchHolidays(utility.roundDouble(adultRptCargo
                    .getJobSearchHolidays()));
            
            adultX.setCommunityServiceHrs(utility.roundDouble(adultRptCargo
                    .getCommunityServiceHrs()));
            
            adultX.setCommunityServiceEa(utility.roundDouble(adultRptCargo
                    .getCommunityServiceEa()));
            
            adultX.setCommunityServiceHol(utility.roundDouble(adultRptCargo
                    .getCommunityServiceHol()));
            
            adultX.setVocationalEduTrainingHrs(utility.roundDouble(adultRptCargo
                    .getVocationalEduTrainingHrs()));
            
            
            adultX.setVocationalEduTrainingEa(utility.roundDouble(adultRptCargo
                    .getVocationalEduTrainingEa()));
            
            
            adultX.setVocationalEduTrainingHol(utility.roundDouble(adultRptCargo
                    .getVocationalEduTrainingHol()));
            
            adultX.setJobSkillsTrngEmpRelHrs(utility.roundDouble(adultRptCargo
                    .getJobSkillsTrngEmpRelHrs()));
            
            
            adultX.setJobSkillsTrngEmpRelEa(utility.roundDouble(adultRptCargo
                    .getJobSkillsTrngEmpRelEa()));
            
            
            adultX.setJobSkillsTrngEmpRelHol(utility.roundDouble(adultRptCargo
                    .getJobSkillsTrngEmpRelHol()));
            
            adultX.setEduRelatedToEmpHrs(utility.roundDouble(adultRptCargo
                    .getEduRelatedToEmpHrs()));
            
            
            adultX.setEduRelatedToEmpEa(utility.roundDouble(adultRptCargo
                    .getEduRelatedToEmpEa()));
            
            
            adultX.setEduRelatedToEmpHol(utility.roundDouble(adultRptCargo
                    .getEduRelatedToEmpHol()));
            
            adultX.setSatisfactorySchAttendHrs(utility
                    .roundDouble(adultRptCargo.getSatisfactorySchAttendHrs()));
            
            adultX.setSatisfactorySchAttendEa(utility
                    .roundDouble(adultRptCargo.getSatisfactorySchAttendEa()));
            
            adultX.setSatisfactorySchAttendHol(utility
                    .roundDouble(adultRptCargo.getSatisfactorySchAttendHol()));
            
            adultX.setPrvdCcServicesIndHrs(utility.roundDouble(adultRptCargo
                    .getPrvdCcServicesIndHrs()));
            
            adultX.setPrvdCcServicesIndEa(utility.roundDouble(adultRptCargo
                    .getPrvdCcServicesIndEa()));
            
            adultX.setPrvdCcServicesIndHol(utility.roundDouble(adultRptCargo
                    .getPrvdCcServicesIndHol()));
            
            // Other work activity hours go through convertInt, while every other activity figure
            // above goes through roundDouble.
            adultX.setOtherWorkActivitiesHrs(utility.convertInt(adultRptCargo
                    .getOtherWorkActivitiesHrs()));
            
            adultX.setDeemedHrsOverallRate(utility.roundDouble(adultRptCargo
                    .getDeemedOverallHrs()));
            
            // The two-parent deemed hours are always 0. The overall rate deemed hours come from
            // the cargo.
            adultX.setDeemedHrsTwoParentsRate(0);
            
        } else if (section != null && section.equalsIgnoreCase("TWO")) {
            // Section TWO sets only the record type here. The work activity fields stay as they
            // are on adultX.
            adultX.setRecordType("T5");
        }
        adultX.setReportMonthYear(monthyear);
        adultX.setCaseNum(utility.convertLong(adultRptCargo.getCaseNum()));
        adultX.setFamilyAffliation(utility.convertInt(adultRptCargo
                .getFamilyAffliation()));
        long dobd =  utility.getDateAsNumber(adultRptCargo.getDobDt());
        // A date that converts to 99990909 is written as TANFConstant.CONS_NINE_DOB. Any other
        // date is written as its numeric form.
        if(dobd == 99990909L){
            adultX.setDobDt(TANFConstant.CONS_NINE_DOB);
        }else {
            adultX.setDobDt(utility.getDateAsNumber(adultRptCargo.getDobDt()));
        }
        
        // An SSN of 0 is written as the nine-character string "000000000". Any other value goes
        // through convertToString.
        if(adultRptCargo.getSsn() == 0L){
            adultX.setSsn("000000000");
        }else{
            adultX.setSsn(utility.convertToString(adultRptCargo.getSsn()));
        }
        adultX.setEthnicity(utility.formatChartoString(
                adultRptCargo.getEthnicity()).trim());
        adultX.setRace1(utility.formatChartoString(adultRptCargo.getRace1())
                .trim());
        adultX.setRace2(utility.formatChartoString(adultRptCargo.getRace2())
                .trim());
        adultX.setRace3(utility.formatChartoString(adultRptCargo.getRace3())
                .trim());
        adultX.setRace4(utility.formatChartoString(adultRptCargo.getRace4())
                .trim());
        adultX.setRace5(utility.formatChartoString(adultRptCargo.getRace5())
                .trim());
        adultX.setGenderCd(utility.formatChartoString(
                adultRptCargo.getGenderCd()).trim().trim());
        
        adultX.setRecvFedDisabltyInsBen(utility.formatChartoString(
                adultRptCargo.getRecvFedDisabltyInsBen()).trim());
        adultX.setRecvBenFedDisabltyStatus(utility
                .formatChartoString(adultRptCargo
                        .getRecvBenFedDisabltyStatus()).trim());
        // Both fields take the class constant value2 and never read the cargo.
        adultX.setReceivesAidApdt(utility.formatChartoString(value2));
        adultX.setReceivesAidAgedBlind(utility.formatChartoString(value2));
        adultX.setRecvSupliSecInc(utility.formatChartoString(
                adultRptCargo.getRecvSupliSecInc()).trim());
        adultX.setMaritalStatusCd(adultRptCargo.getMaritalStatusCd());
        String relHoH = utility.convertToString(adultRptCargo.getRelationshipToHoh()).trim();
        // The code is trimmed first. A one-character code gets the one-character filler in front,
        // giving two characters, and an empty code becomes "00". Codes of two or more characters
        // pass through unchanged.
        if(relHoH.length() == 1){
            relHoH = zero + relHoH;
        }else if(relHoH.trim().length() == 0){
            relHoH = "00";
        }

        adultX.setRelationshipToHoh(relHoH);
        adultX.setParentWithMinorChldInFmly(utility.formatChartoString(adultRptCargo.
                getParentWithMinorChldInFmly()).trim());
        
        // section two maps ParentWithMinorChldInFmly '1'/'2' to "1" and '3' to "2"
        if (section != null && section.equalsIgnoreCase("TWO")) {
            // This runs after the general setter above so it can overwrite that value for section
            // TWO. The character '1' or '2' becomes "1" and '3' becomes "2". Any other character
            // keeps the value already set above.
            if(adultRptCargo.getParentWithMinorChldInFmly() == '1' || adultRptCargo.getParentWithMinorChldInFmly() == '2'){
                adultX.setParentWithMinorChldInFmly("1");
            }else if(adultRptCargo.getParentWithMinorChldInFmly() == '3'){
                adultX.setParentWithMinorChldInFmly("2");
            }
        }
        
        adultX.setNeedsOfPw(utility.formatChartoString(
                adultRptCargo.getNeedsOfPw()).trim());
        
        adultX.setEducationLevelCd(adultRptCargo.getEducationLevelCd());
        
        adultX.setCitizenship(utility.formatChartoString(
                adultRptCargo.getCitizenship()).trim());
        
        adultX.setNumOfMonthsFedTl(utility.roundDouble(adultRptCargo
                .getNumOfMonthsFedTl()));
        
        // The state time-limit months remaining is always written as two spaces.
        adultX.setNumMonthsRemainingStTl("  ");

        adultX.setCurrentMonthExemptStTl(utility.formatChartoString(
                adultRptCargo.getCurrentMonthExemptStTl()).trim());
        adultX.setEmploymentStatus(utility.formatChartoString(
                adultRptCargo.getEmploymentStatus()).trim());
        
        // Income amounts are capped at 9999 the same way as the family amounts. Values at or below
        // 9999.0 are rounded with roundDoubleTolong.
        if (adultRptCargo.getEarnedIncomeAmt() > 9999.0) {
            adultX.setEarnedIncomeAmt(9999L);
        } else {
            adultX.setEarnedIncomeAmt(utility
                    .roundDoubleTolong(adultRptCargo.getEarnedIncomeAmt()));
        }
        
        if (adultRptCargo.getEarnedIncomeTaxCreditAmt() > 9999.0) {
            adultX.setEarnedIncomeTaxCreditAmt(9999L);
        } else {
            adultX.setEarnedIncomeTaxCreditAmt(utility
                    .roundDoubleTolong(adultRptCargo
                    .getEarnedIncomeTaxCreditAmt()));
        }
        
        if (adultRptCargo.getSocialSecurityAmt() > 9999.0) {
            adultX.setSocialSecurityAmt(9999L);
        } else {
            adultX.setSocialSecurityAmt(utility
                    .roundDoubleTolong(adultRptCargo
                    .getSocialSecurityAmt()));
        }
        
        if (adultRptCargo.getSsiAmt() > 9999.0) {
            adultX.setSsiAmt(9999L);
        } else {
            adultX.setSsiAmt(utility.roundDoubleTolong(adultRptCargo
                    .getSsiAmt()));
        }
        
        if (adultRptCargo.getWorkersCompAmt() > 9999.0) {
            adultX.setWorkersCompAmt(9999L);
        } else {
            adultX.setWorkersCompAmt(utility
                    .roundDoubleTolong(adultRptCargo
                    .getWorkersCompAmt()));
        }
        
        if (adultRptCargo.getOtherUnernIncAmt() > 9999.0) {
            adultX.setOtherUnernIncAmt(9999L);
        } else {
            adultX.setOtherUnernIncAmt(utility
                    .roundDoubleTolong(adultRptCargo
                    .getOtherUnernIncAmt()));
        }
    
    }

    

    /**
     * action: populates data to tanfChild jaxb DTO
     *
     * @param childX 
     * @param childRptCargo
     */
    private void populateChildDetails(TanfChild childX, InTanfChildRptCargo childRptCargo, int monthyear) {
        // The child record type is T3 for every call, because this method takes no section
        // argument.
        childX.setRecordType("T3");
        childX.setReportMonthYear(monthyear);
        childX.setCaseNum(utility.convertLong(childRptCargo.getCaseNum()));
        childX.setFamilyAffliation(utility.convertInt(childRptCargo
                .getFamilyAffliation()));
        long dobd =  utility.getDateAsNumber(childRptCargo.getDobDt());
        if(dobd == 99990909L){
            childX.setDobDt(TANFConstant.CONS_NINE_DOB);
        }else {
            childX.setDobDt(utility.getDateAsNumber(childRptCargo.getDobDt()));
        }
        
        if(childRptCargo.getSsn() == 0L){
            childX.setSsn("000000000");
        }else{
            childX.setSsn(utility.convertToString(childRptCargo.getSsn()));
        }
        
        childX.setEthnicity(utility.formatChartoString(
                childRptCargo.getEthnicity()).trim());
        childX.setRace1(utility.formatChartoString(childRptCargo.getRace1())
                .trim());
        childX.setRace2(utility.formatChartoString(childRptCargo.getRace2())
                .trim());
        childX.setRace3(utility.formatChartoString(childRptCargo.getRace3())
                .trim());
        childX.setRace4(utility.formatChartoString(childRptCargo.getRace4())
                .trim());
        // Unlike Race1 to Race4, this value is not trimmed.
        childX.setRace5(utility.formatChartoString(childRptCargo.getRace5()));
        childX.setGenderCd(utility.formatChartoString(
                childRptCargo.getGenderCd()).trim());
        childX.setRecvBenFedDisabltyStatus(utility
                .formatChartoString(childRptCargo
                        .getRecvBenFedDisabltyStatus()).trim());
        
        childX.setRecvSupliSecInc(utility.formatChartoString(
                childRptCargo.getRecvSupliSecInc()).trim());
        String zero = utility.addZerosFiller(1);
        // Here the code is not trimmed before the length checks. A single space is therefore one
        // character and gets the filler in front, while only codes that are all whitespace and
        // longer than one character become "00".
        String relHoH = utility.convertToString(childRptCargo.getRelationshipToHoh());
        if(relHoH.length() == 1){
            relHoH = zero + relHoH;
        }else if(relHoH.trim().length() == 0){
            relHoH = "00";
        }
        childX.setRelationshipToHoh(relHoH);
        childX.setParentWithMinorChld(utility.formatChartoString(
                childRptCargo.getParentWithMinorChld()).trim());
        childX.setEducationLevelCd(childRptCargo.getEducationLevelCd());
        childX.setCitizenship(utility.formatChartoString(
                childRptCargo.getCitizenship()).trim());
        // The child SSI and other unearned income amounts are capped at 9999, as in the adult
        // record.
        if (childRptCargo.getSsiAmt() > 9999.0) {
            childX.setSsiAmt(9999L);
        } else {
            childX.setSsiAmt(utility.roundDoubleTolong(childRptCargo
                    .getSsiAmt()));
        }
        
        if (childRptCargo.getOtherUnernIncAmt() > 9999.0) {
            childX.setOtherUnernIncAmt(9999L);
        } else {
            childX.setOtherUnernIncAmt(utility
                    .roundDoubleTolong(childRptCargo.getOtherUnernIncAmt()));
        }

        // filler field set to a single space
        childX.setBlank(" ");
    }

    /**
     * action: populates data to tanfHeader section four jaxb DTO
     *
     * @param yearquarter 
     * @param stateFipsCode 
     */
    private static TanfHeaderSectionFour processHeaderForSection4(int yearquarter, String stateFipsCode) {
       TanfHeaderSectionFour head = new TanfHeaderSectionFour();
       head.setTitle("HEADER");
       head.setCalQuarter(yearquarter);
       head.setStateFipsCode(stateFipsCode);
       head.setProgramInd("T");
       head.setUpdateInd("N");
       head.setFiller(" ");
       return head;
    }
    
    /**
     * action: populates data to tanfHeader jaxb DTO
     *
     * @param yearquarter 
     * @param dataType 
     */
    private TanfHeaderSectionOne processHeader(Integer yearquarter , String dataType) {
        TanfHeaderSectionOne head = new TanfHeaderSectionOne();
        head.setTitle("HEADER");
        head.setCalQuarter(yearquarter);
        head.setDataType (dataType );
        head.setStateFipsCode(stateFIPSCode);
        head.setTribeCode("   ");
        head.setProgramType("TAN");
        head.setEditInd(1);
        head.setEncryptionInd(" ");
        head.setUpdateInd(updateIndicator);
        return head;
    }

    /**
     * action: populates data to tanfFooter jaxb DTO
     *
     * @param numOfRecordsTransmitted 
     */
    private static TanfFooterSectionOne processFooter(Integer numOfRecordsTransmitted ) {
        TanfFooterSectionOne foot = new TanfFooterSectionOne();
        foot.setTitle("TRAILER");
        foot.setNumRecTrans(numOfRecordsTransmitted);
        foot.setBlank(" ");
        return foot;
    }

}
