package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Serializable holder for one filing unit's persons, allowances, budgets and eligibility flags.
 * The var fields are public and are read and set directly.
 */
public class FilingUnit implements Serializable {

    /**
     * Starts at the NULL constant rather than null, so the equals call in personPaceApproved
     * always has a receiver.
     */
    private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
    private boolean copayExists;
    private int additionalMembers;
    private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<>();
    private ArrayList<FilingUnitAllowance> filingUnitAllowanceList = new ArrayList<>();
    private FilingUnitMeBudget filingUnitMeBudget;
    private FilingUnitCopayBudget filingUnitCopayBudget;
    private ArrayList<EdIndvLocEligibility> edIndvLocEligibilityList;
    private double netCopayAmt;
    private boolean cepSw;
    private String TitleCd;
    private String aidCd;
    private boolean categoricalEligibilitySw;
    private boolean med3Off6EligibleSw;
    private boolean magiTmaGrpReq;
    public boolean var5050_015;
    public boolean var5050_020;
    public boolean var5050_030;
    public boolean var5050_750;
    public boolean var5050_100;
    public boolean var5050_210;
    public boolean var5050_100B;
    public boolean var5050_210B;
    public boolean var5050_300;
    public boolean var5050_770;
    public boolean var5050_460;
    public boolean var5050_711;
    public boolean var5050_620;
    public boolean var5050_601;
    public boolean var5050_671;
    public boolean var5050_150;
    public boolean var5050_110;
    public boolean var5050_114;
    public boolean var5050_115;
    public boolean var5050_680;
    public boolean var5050_760;
    public boolean var5050_670;
    public boolean var5050_350;
    public boolean var5050_330;
    public boolean var5050_305;
    public boolean var5050_690;
    public boolean var5050_630;
    public boolean var5050_640;
    public boolean var5050_220;
    public boolean var5050_820;
    public boolean var5050_211;
    public boolean var5050_116;
    public boolean var5050_117;
    public boolean var5050_960;
    public boolean var5050_970;
    public boolean var5050_971;
    public boolean var5050_981;
    public boolean var5050_721;
    public boolean var5050_400;
    public boolean var5050_410;
    public boolean var5050_425;
    public boolean var5050_700;
    public boolean var5050_900;
    public boolean var5050_910;
    public boolean var5050_712;
    public boolean var2000_135;

    /**
     * Adds one level-of-care eligibility row for person f starting at beginDate. f must be
     * non-null. Each call appends another row, with no check for duplicates.
     */
    public void InstanceOfEdIndvLocEligibility(FilingUnitPerson f, Date beginDate) {
        if (this != null) {
            // This list starts null, unlike the other lists, so it is created on first use.
            if (this.getEdIndvLocEligibilityList() == null) {
                this.edIndvLocEligibilityList = new ArrayList<>();
            }
            EdIndvLocEligibility new_EdIndvLocEligibility = new EdIndvLocEligibility();
            // These fixed codes and provider id are written exactly as they stand.
            new_EdIndvLocEligibility.setLevelOfCareCd("56");
            new_EdIndvLocEligibility.setLevelOfCareSubCd("56H");
            new_EdIndvLocEligibility.setProviderId(9999980);
            new_EdIndvLocEligibility.setLocBeginDate(beginDate);
            // A null end date leaves the row open-ended.
            new_EdIndvLocEligibility.setLocEndDate(null);
            new_EdIndvLocEligibility.setIndvid(f.getIndivIdNum());
            this.edIndvLocEligibilityList.add(new_EdIndvLocEligibility);
        }
    }

    public boolean isMagiTmaGrpReq() {
        return magiTmaGrpReq;
    }

    public void setMagiTmaGrpReq(boolean magiTmaGrpReq) {
        this.magiTmaGrpReq = magiTmaGrpReq;
    }

    public boolean isMed3Off6EligibleSw() {
        return med3Off6EligibleSw;
    }

    public void setMed3Off6EligibleSw(boolean med3Off6EligibleSw) {
        this.med3Off6EligibleSw = med3Off6EligibleSw;
    }

    public boolean isCepSw() {
        return cepSw;
    }

    public void setCepSw(boolean cepSw) {
        this.cepSw = cepSw;
    }

    public String getTitleCd() {
        return TitleCd;
    }

    public void setTitleCd(String titleCd) {
        TitleCd = titleCd;
    }

    public String getAidCd() {
        return aidCd;
    }

    public void setAidCd(String aidCd) {
        this.aidCd = aidCd;
    }

    public boolean isCategoricalEligibilitySw() {
        return categoricalEligibilitySw;
    }

    public void setCategoricalEligibilitySw(boolean categoricalEligibilitySw) {
        this.categoricalEligibilitySw = categoricalEligibilitySw;
    }

    private Date DayOfPrrtMnth;

    private double housingExpAmt;

    public void setHousingExpAmt(double housingExpAmt) {
        this.housingExpAmt = housingExpAmt;
    }

    public double getHousingExpAmt() {
        return housingExpAmt;
    }

    private int countOfDeps;

    public int getCountOfDeps() {
        return countOfDeps;
    }

    public void setCountOfDeps(int countOfDeps) {
        this.countOfDeps = countOfDeps;
    }

    private Date LivingArrgDt;

    public Date getLivingArrgDt() {
        return LivingArrgDt;
    }

    public void setLivingArrgDt(Date livingArrgDt) {
        LivingArrgDt = livingArrgDt;
    }

    public Date getDayOfPrrtMnth() {
        return DayOfPrrtMnth;
    }

    public void setDayOfPrrtMnth(Date dayOfPrrtMnth) {
        DayOfPrrtMnth = dayOfPrrtMnth;
    }

    public double getNetCopayAmt() {
        return netCopayAmt;
    }

    public void setNetCopayAmt(double netCopayAmt) {
        this.netCopayAmt = netCopayAmt;
    }

    public void setFilingUnitMeBudget(FilingUnitMeBudget filingUnitMeBudget) {
        this.filingUnitMeBudget = filingUnitMeBudget;
    }

    public FilingUnitMeBudget getFilingUnitMeBudget() {
        return filingUnitMeBudget;
    }

    public boolean isCopayExists() {
        return copayExists;
    }

    public void setCopayExists(boolean thereIsCopay) {
        this.copayExists = thereIsCopay;
    }

    public int getAdditionalMembers() {
        return additionalMembers;
    }

    public void setAdditionalMembers(int additionalMembers) {
        this.additionalMembers = additionalMembers;
    }

    public ArrayList<FilingUnitAllowance> getFilingUnitAllowanceList() {
        return filingUnitAllowanceList;
    }

    /**
     * This can replace the initial list with null, which makes the allowance builders fail when
     * they append.
     */
    public void setFilingUnitAllowanceList(ArrayList<FilingUnitAllowance> filingUnitAllowanceList) {
        this.filingUnitAllowanceList = filingUnitAllowanceList;
    }

    /**
     * Returns true on the first C member living in ME, or living in NF with facility type HO or
     * NF. A null indicator, person or living-arrangement code throws a NullPointerException. When
     * the ME test fails, the facility type must also be non-null.
     */
    public boolean checkIndvLaTypeGroupIndAndFacility() {
        for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
            if (filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)
                    //To check livingArrangement of indv.
                    && (filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.ME) ||
                    ((EnumTypes.EnumFacilityType.HO.equals(filingUnitPerson.getPerson().getFacilityTypeCd()) ||
                            filingUnitPerson.getPerson().getFacilityTypeCd().equals(EnumTypes.EnumFacilityType.NF)) && filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.NF))
                    ))

                return true;

        }
        return false;
    }

    /**
     * Returns true if any C member is not marked spouse-at-home. An empty list gives false.
     */
    public boolean checkIndvLaTypeGroupIndAndSpouseAtHome() {
        for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
            if (filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))
                if (!filingUnitPerson.isSpouseAtHome())
                    return true;

        }
        return false;
    }

    /**
     * Copies the person's income figures into a new C allowance and appends it. A null person adds
     * nothing.
     */
    public void createNewFilingUnitAllowance(FilingUnitPerson filingUnitPerson) {
        if (filingUnitPerson != null) {
            FilingUnitAllowance fua = new FilingUnitAllowance();
            fua.setAllowInd(EnumTypes.EnumAllowInd.C);

            //dep individual allowances
            fua.setEarnedIncomeAmount(filingUnitPerson.getTotalEarnedIncomeAmount());
            fua.setSelfEmpIncomeAmount(filingUnitPerson.getTotalSelfEmpIncomeAmount());
            fua.setGrsErnIncAmt(filingUnitPerson.getGrossEarnedIncomeAmount());
            fua.setAdjErnIncAmt(filingUnitPerson.getAdjErnIncAmt());
            fua.setErnIncDsrgAmt(filingUnitPerson.getWreStdDedAmt());
            fua.setGrsUnIncAmt(filingUnitPerson.getGrsUnIncAmt());
            fua.setTotIncAmt(filingUnitPerson.getTotalIncomeAmount());//total countable incl.
            fua.setChldSupIncAmt(filingUnitPerson.getCountableChildSupportIncomeAmount());
            fua.setTanfGrantAmt(filingUnitPerson.getTANFGrantAmount());
            fua.setRcaGrantAmt(filingUnitPerson.getRcaGrantAmt());
            fua.setRSDIIncAmt(filingUnitPerson.getRsdiIncAmt());
            fua.setUnemploymentIncAmt(filingUnitPerson.getUnEmploymentIncAmt());
            fua.setSSIIncAmt(filingUnitPerson.getSSIIncAmt());
            fua.setRRRetirementAmt(filingUnitPerson.getRRRetirementAmt());
            fua.setWorkersCompIncAmt(filingUnitPerson.getWorkersCompIncAmt());
            fua.setVASpNeedsAmt(filingUnitPerson.getVASpNeedsAmt());
            fua.setVACompIncAmt(filingUnitPerson.getVACompIncAmt());
            fua.setOtherVAIncAmt(filingUnitPerson.getOtherVAIncAmt());
            fua.setVADicIncAmt(filingUnitPerson.getVADicIncAmt());
            fua.setVAPensionIncAmt(filingUnitPerson.getVAPensionIncAmt());
            fua.setSupMaintIncAmt(filingUnitPerson.getSupMaintIncAmt());
            fua.setOtherUnIncAmt(filingUnitPerson.getOtherUnIncAmt());


            //dependent allownace related stuff.
            fua.setCountOfDeps(fua.getCountOfDeps() + 1);

            // The list must be non-null here, because a null list reaches the add in the else
            // branch.
            if (null != filingUnitAllowanceList && !filingUnitAllowanceList.isEmpty()) {
                filingUnitAllowanceList.add(fua);
            } else {
                filingUnitAllowanceList.add(fua);
            }
        }


    }


    private double utilExpAmt;

    public void setUtilExpAmt(double utilExpAmt) {
        this.utilExpAmt = utilExpAmt;
    }

    public double getUtilExpAmt() {
        return utilExpAmt;
    }

    public void setFilingUnitCopayBudget(FilingUnitCopayBudget filingUnitCopayBudget) {
        this.filingUnitCopayBudget = filingUnitCopayBudget;
    }

    public FilingUnitCopayBudget getFilingUnitCopayBudget() {
        return filingUnitCopayBudget;
    }

    /**
     * Builds a dependent (D) allowance and writes its amount into the copay budget. The copay
     * budget must be set first or this throws. The income figures come from the new object's own
     * fields, not from any person.
     */
    public void createNewFilingUnitAllowance220(ReferenceValue rv) {
        FilingUnitAllowance fua = new FilingUnitAllowance();
        fua.setAllowInd(EnumTypes.EnumAllowInd.D);
        fua.setCountOfDeps(fua.getCountOfDeps());

        //Step 1
        fua.var5050_650 = true;
        //Step 2
        fua.setGrsErnIncAmt(fua.getEarnedIncomeAmount() + fua.getSelfEmpIncomeAmount());
        fua.setTotIncAmt(fua.getGrsErnIncAmt() + fua.getGrsUnIncAmt());
        //Step 3
        fua.setFedStdAllowAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "BASICALLOW"));//BASIC ALLOWANCE
        // The same BASICALLOW value fills both the federal standard and the monthly allowance.
        fua.setMnthAllowAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "BASICALLOW"));//BASIC ALLOWANCE
        fua.setFedDepAllowAmt(fua.getFedStdAllowAmt() * fua.getCountOfDeps());
        // Net amount is the dependent allowance minus income, floored at zero, and the allowance
        // is a third of that. For example, a 600 standard times 2 dependents is 1200; with 300 of
        // income the net is 900 and the allowance is 300. With 1500 of income, both are 0.
        fua.setNetCntblIncAmt(Utilities.greaterOf((fua.getFedDepAllowAmt() - fua.getTotIncAmt()), 0d));
        fua.setAllowanceAmt((fua.getNetCntblIncAmt()) / 3);
        getFilingUnitCopayBudget().setDepAllowAmt(fua.getAllowanceAmt());

        if (null != filingUnitAllowanceList && !filingUnitAllowanceList.isEmpty()) {
            filingUnitAllowanceList.add(fua);
        } else {
            filingUnitAllowanceList.add(fua);
        }

    }

    /**
     * Builds a spouse (S) allowance from the person's income and shelter costs, then appends it. A
     * null person adds nothing. theCase, rv and filingUnitPerson.getPerson() must be non-null.
     */
    public void createNewFilingUnitAllowance5050_630(FilingUnitPerson filingUnitPerson, ReferenceValue rv, Case theCase) {
        if (filingUnitPerson != null) {

            FilingUnitAllowance fua = new FilingUnitAllowance();
            fua.setAllowInd(EnumTypes.EnumAllowInd.S);

            //dep individual allowances
            fua.setEarnedIncomeAmount(filingUnitPerson.getTotalEarnedIncomeAmount());
            fua.setSelfEmpIncomeAmount(filingUnitPerson.getTotalSelfEmpIncomeAmount());
            //Allowance step 1
            fua.setGrsErnIncAmt(filingUnitPerson.getGrossEarnedIncomeAmount());
            fua.setGrsUnIncAmt(filingUnitPerson.getGrsUnIncAmt());

            //VN allowances can be deducted from gross unearned except ssi amt
            if (fua.getGrsUnIncAmt() - filingUnitPerson.getSSIIncAmt() >= 0) {
                fua.setGrsUnIncAmt(fua.getGrsUnIncAmt() - filingUnitPerson.getSSIIncAmt());
            }
            else{
                fua.setGrsUnIncAmt(0);
            }
           fua.setMediInsuPrem(filingUnitPerson.getHealthInsPremAmt());
           //Allowance step 2
            fua.setTotIncAmt(fua.getGrsErnIncAmt() + fua.getGrsUnIncAmt() - fua.getMediInsuPrem());

            fua.setShelterStd(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "SHELTERSTD"));

            //Utility standard applies when the case pays heat costs apart from rent.
            if(theCase.isRespForHeatCostOtherthanRent() && theCase.isResExHeatCost())
            setUtilExpAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "UTLEXPSTD"));

                // Excess shelter is housing plus utilities minus the shelter standard, floored at
                // zero. For example, 700 + 400 - 600 = 500, while 100 + 0 - 600 gives 0.
                if(getHousingExpAmt() + getUtilExpAmt() - fua.getShelterStd() >= 0){
                    fua.setExcessShelterExp(getHousingExpAmt() + getUtilExpAmt() - fua.getShelterStd());
                }
                else {
                    fua.setExcessShelterExp(0);
                }

                fua.setHeatUtilAllowAmt(getUtilExpAmt());
                fua.setShelterExpAmt(getHousingExpAmt());


            //do allowance here
            fua.setBasicAllowAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "BASICALLOW"));
            // This overwrites the income total set in step 2, so later reads of TotIncAmt see
            // basic allowance plus excess shelter.
            fua.setTotIncAmt(fua.getBasicAllowAmt() + fua.getExcessShelterExp());
            //allowance section
            fua.setMmnaAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "VNMMNA"));
            fua.setPotAllowance(Utilities.lesserOf(fua.getTotAllowAmt(), fua.getMmnaAmt()));
            // The maximum spouse allowance is not floored and goes negative when TotIncAmt exceeds
            // the potential allowance. For example, 3000 - 2200 = 800, and 2000 - 2200 = -200.
            fua.setMaxSpsAllowAmt(fua.getPotAllowance() - fua.getTotIncAmt());
            fua.setSpsDivOptAmt(filingUnitPerson.getSpsDivOptAmt());
            // Capped at the maximum. With a maximum of 800, an option amount of 500 gives 500 and
            // 1000 gives 800.
            fua.setIncAllowAmt(Utilities.lesserOf(fua.getSpsDivOptAmt(), fua.getMaxSpsAllowAmt()));
            // A court order replaces the cap with the full option amount, even above the maximum.
            if(filingUnitPerson.getPerson().isCourtOrderedOverMaxSw()){
                fua.setIncAllowAmt(fua.getSpsDivOptAmt());
                fua.setCourtOrderedOverMaxSw(true);
            }

            //dependent allownace related stuff.
            fua.setChldSupIncAmt(filingUnitPerson.getCountableChildSupportIncomeAmount());
            fua.setTanfGrantAmt(filingUnitPerson.getTANFGrantAmount());
            fua.setRcaGrantAmt(filingUnitPerson.getRcaGrantAmt());
            fua.setRSDIIncAmt(filingUnitPerson.getRsdiIncAmt());
            fua.setUnemploymentIncAmt(filingUnitPerson.getUnEmploymentIncAmt());
            fua.setSSIIncAmt(filingUnitPerson.getSSIIncAmt());
            fua.setRRRetirementAmt(filingUnitPerson.getRRRetirementAmt());
            fua.setWorkersCompIncAmt(filingUnitPerson.getWorkersCompIncAmt());
            fua.setVASpNeedsAmt(filingUnitPerson.getVASpNeedsAmt());
            fua.setVACompIncAmt(filingUnitPerson.getVACompIncAmt());
            fua.setOtherVAIncAmt(filingUnitPerson.getOtherVAIncAmt());
            fua.setVADicIncAmt(filingUnitPerson.getVADicIncAmt());
            fua.setVAPensionIncAmt(filingUnitPerson.getVAPensionIncAmt());
            fua.setSupMaintIncAmt(filingUnitPerson.getSupMaintIncAmt());
            fua.setOtherUnIncAmt(filingUnitPerson.getOtherUnIncAmt());

            fua.setCountOfDeps(fua.getCountOfDeps() + 1);

            if (null != filingUnitAllowanceList && !filingUnitAllowanceList.isEmpty()) {
                filingUnitAllowanceList.add(fua);
            } else {
                filingUnitAllowanceList.add(fua);
            }
        }
    }

    /**
     * Returns true if any person with status psc is approved for both HCBS and PACE. Each person's
     * status code must be non-null.
     */
    public boolean PartStatHcbsAndPace(EnumTypes.EnumPartStatusCode psc) {
        for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
            if (filingUnitPerson.getPartStatusCode().equals(
                    psc)) {
                if (filingUnitPerson.isHcbsApproved() && filingUnitPerson.isPaceApproved())
                    return true;
            }
        }
        return false;
    }

    private double level1LowIncLimit;
    private double level1HighIncLimit;
    private double level2LowIncLimit;
    private double level2HighIncLimit;
    private double level3LowIncLimit;
    private double level3HighIncLimit;
    private double level4LowIncLimit;
    private double level4HighIncLimit;
    private double fTWPremiumLvl1;
    private double fTWPremiumLvl2;
    private double fTWPremiumLvl3;
    private double fTWPremiumLvl4;

    public double getLevel1LowIncLimit() {
        return level1LowIncLimit;
    }

    public void setLevel1LowIncLimit(double level1LowIncLimit) {
        this.level1LowIncLimit = level1LowIncLimit;
    }

    public double getLevel1HighIncLimit() {
        return level1HighIncLimit;
    }

    public void setLevel1HighIncLimit(double level1HighIncLimit) {
        this.level1HighIncLimit = level1HighIncLimit;
    }

    public double getLevel2LowIncLimit() {
        return level2LowIncLimit;
    }

    public void setLevel2LowIncLimit(double level2LowIncLimit) {
        this.level2LowIncLimit = level2LowIncLimit;
    }

    public double getLevel2HighIncLimit() {
        return level2HighIncLimit;
    }

    public void setLevel2HighIncLimit(double level2HighIncLimit) {
        this.level2HighIncLimit = level2HighIncLimit;
    }

    public double getLevel3LowIncLimit() {
        return level3LowIncLimit;
    }

    public void setLevel3LowIncLimit(double level3LowIncLimit) {
        this.level3LowIncLimit = level3LowIncLimit;
    }

    public double getLevel3HighIncLimit() {
        return level3HighIncLimit;
    }

    public void setLevel3HighIncLimit(double level3HighIncLimit) {
        this.level3HighIncLimit = level3HighIncLimit;
    }

    public double getLevel4LowIncLimit() {
        return level4LowIncLimit;
    }

    public void setLevel4LowIncLimit(double level4LowIncLimit) {
        this.level4LowIncLimit = level4LowIncLimit;
    }

    public double getLevel4HighIncLimit() {
        return level4HighIncLimit;
    }

    public void setLevel4HighIncLimit(double level4HighIncLimit) {
        this.level4HighIncLimit = level4HighIncLimit;
    }

    public double getFTWPremiumLvl1() {
        return fTWPremiumLvl1;
    }

    public void setFTWPremiumLvl1(double premiumLvl1) {
        fTWPremiumLvl1 = premiumLvl1;
    }

    public double getFTWPremiumLvl2() {
        return fTWPremiumLvl2;
    }

    public void setFTWPremiumLvl2(double premiumLvl2) {
        fTWPremiumLvl2 = premiumLvl2;
    }

    public double getFTWPremiumLvl3() {
        return fTWPremiumLvl3;
    }

    public void setFTWPremiumLvl3(double premiumLvl3) {
        fTWPremiumLvl3 = premiumLvl3;
    }

    public double getFTWPremiumLvl4() {
        return fTWPremiumLvl4;
    }

    public void setFTWPremiumLvl4(double premiumLvl4) {
        fTWPremiumLvl4 = premiumLvl4;
    }

    /**
     * A null person list gives false. Otherwise it is true for the first adult whose indicator
     * equals egi.
     */
    public boolean eligibleAdultExists(EnumTypes.EnumEligibilityGroupIndicator egi) {
        if (getFilingUnitPersonList() != null) {
            for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
                if (filingUnitPerson.getEligibilityGroupIndicator().equals(egi) && filingUnitPerson.getPerson().isAdult())
                    return true;
            }
        }
        return false;
    }

    /**
     * True for an E or C member in an LTC hospital, or for a C member approved for either HCBS or
     * PACE.
     */
    public boolean personLtcHospital() {
        if (getFilingUnitPersonList() != null) {
            for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
                if (((filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E)
                        || filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))
                        && filingUnitPerson.isLtcHospitalSw()) ||
                        (filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && (filingUnitPerson.isHcbsApproved() || filingUnitPerson.isPaceApproved())))
                    return true;
            }
        }
        return false;
    }

    /**
     * Acts only when this unit's program equals p. Every matching PACE-approved person writes the
     * same income limit, so several matches give the same result as one. The ME budget must be
     * non-null once a match is found.
     */
    public void personPaceApproved(EnumTypes.EnumEligibilityGroupIndicator egi, EnumTypes.EnumProgram p, ReferenceValue rv) {
        if (getFilingUnitPersonList() != null && this.program.equals(p)) {
            for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
                if (filingUnitPerson.getEligibilityGroupIndicator().equals(egi) && filingUnitPerson.isPaceApproved())
                    this.getFilingUnitMeBudget().setIncLimitAmt(rv.lookupReferenceData("EDLTCLIMITS", "INDIVIDUAL", "300PCTFPL"));

            }
        }
    }

    /**
     * Returns true if any person's living arrangement equals la. A null code on any person checked
     * throws.
     */
    public boolean PersonLivingArrangement(EnumTypes.EnumLivingArrangement la) {
        if (this.filingUnitPersonList != null) {
            for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
                if (filingUnitPerson.getPerson().getLaTypeCd().equals(la)) {
                    return true;
                }
            }
        }
        return false;
    }

}
