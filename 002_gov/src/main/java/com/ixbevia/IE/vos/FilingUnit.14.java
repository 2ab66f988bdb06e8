package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Serializable, so any field added here is written out with the unit, including both lists and
 * every object they hold.
 */
public class FilingUnit implements Serializable {

    /**
     * Both membership lookups scan this list.
     */
    private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<>();
    /**
     * The program and type of assistance start as the NULL enum constants, not Java null. Entries
     * built before these are set carry those constants.
     */
    private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
    private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
    private boolean nfEligCodeForRebuild = false;
    private Date effectiveDateTANFExtendedBenefits;
    private Date revaluationDateTANFExtendedBenefits;
    private double deemerTotalCountableResourceAmount;
    private double deemerTotalLiquidResourceAmount;
    private double deemerTotalNonLiquidResourceAmount;
    private double deemerTotalVehResourceAmount;
    private double totalDeemedResourceAmount;
    private double alienSponsorGroupSEIncomeAmount;
    private double alienSponsorGroupTotalEarnedIncomeAmount;
    private double alienSponsorGroupSEIncomeEligibleForEIDAmount;
    private double alienSponsorGroupSEIncomeIneligibleForEIDAmount;
    private double tempClaimBalanceAmount;
    //Number of Boarders
    private long numberOfBoarders;
    //Authorization Data
    private Date authorizationDate;
    private Date snapETFormSentDate;
    private Date snapETForSignedDate;
    /**
     * This date is stamped as the program request date on every verification entry built
     * afterwards.
     */
    private Date edRequestDt;
    private Date recertPacketSentDate;
    private Date recertDueDate;
    private boolean programWithdrawSw;
    private boolean advanceNoticeReasonSw;
    private boolean adequateNoticeReqSw;
    private boolean advanceNoticeReqSw;
    private boolean snapETPend = false;
    /**
     * The unit number is stored as a double and copied unchanged into each verification entry.
     */
    private double filingUnitNum;
    /**
     * Starts empty and non-null. The create methods append to it without a null check.
     */
    private ArrayList<VerificationBenefits> verificationBenefitsList = new ArrayList<>();

    public boolean isProgramWithdrawSw() {
        return programWithdrawSw;
    }

    public void setProgramWithdrawSw(boolean programWithdrawSw) {
        this.programWithdrawSw = programWithdrawSw;
    }

    public boolean isAdvanceNoticeReasonSw() {
        return advanceNoticeReasonSw;
    }

    public void setAdvanceNoticeReasonSw(boolean advanceNoticeReasonSw) {
        this.advanceNoticeReasonSw = advanceNoticeReasonSw;
    }

    public boolean isAdequateNoticeReqSw() {
        return adequateNoticeReqSw;
    }

    public void setAdequateNoticeReqSw(boolean adequateNoticeReqSw) {
        this.adequateNoticeReqSw = adequateNoticeReqSw;
    }

    public boolean isAdvanceNoticeReqSw() {
        return advanceNoticeReqSw;
    }

    public void setAdvanceNoticeReqSw(boolean advanceNoticeReqSw) {
        this.advanceNoticeReqSw = advanceNoticeReqSw;
    }

    public double getAlienSponsorGroupSEIncomeEligibleForEIDAmount() {
        return alienSponsorGroupSEIncomeEligibleForEIDAmount;
    }

    public void setAlienSponsorGroupSEIncomeEligibleForEIDAmount(double alienSponsorGroupSEIncomeEligibleForEIDAmount) {
        this.alienSponsorGroupSEIncomeEligibleForEIDAmount = alienSponsorGroupSEIncomeEligibleForEIDAmount;
    }

    public double getAlienSponsorGroupSEIncomeIneligibleForEIDAmount() {
        return alienSponsorGroupSEIncomeIneligibleForEIDAmount;
    }

    public void setAlienSponsorGroupSEIncomeIneligibleForEIDAmount(double alienSponsorGroupSEIncomeIneligibleForEIDAmount) {
        this.alienSponsorGroupSEIncomeIneligibleForEIDAmount = alienSponsorGroupSEIncomeIneligibleForEIDAmount;
    }

    public double getAlienSponsorGroupSEIncomeAmount() {
        return alienSponsorGroupSEIncomeAmount;
    }

    public void setAlienSponsorGroupSEIncomeAmount(double alienSponsorGroupSEIncomeAmount) {
        this.alienSponsorGroupSEIncomeAmount = alienSponsorGroupSEIncomeAmount;
    }

    public double getAlienSponsorGroupTotalEarnedIncomeAmount() {
        return alienSponsorGroupTotalEarnedIncomeAmount;
    }

    public void setAlienSponsorGroupTotalEarnedIncomeAmount(double alienSponsorGroupTotalEarnedIncomeAmount) {
        this.alienSponsorGroupTotalEarnedIncomeAmount = alienSponsorGroupTotalEarnedIncomeAmount;
    }

    public Date getSnapETFormSentDate() {
        return snapETFormSentDate;
    }

    public void setSnapETFormSentDate(Date snapETFormSentDate) {
        this.snapETFormSentDate = snapETFormSentDate;
    }

    public Date getSnapETForSignedDate() {
        return snapETForSignedDate;
    }

    public void setSnapETForSignedDate(Date snapETForSignedDate) {
        this.snapETForSignedDate = snapETForSignedDate;
    }

    public Date getAuthorizationDate() {
        return authorizationDate;
    }

    public void setAuthorizationDate(Date authorizationDate) {
        this.authorizationDate = authorizationDate;
    }

    public double getTempClaimBalanceAmount() {
        return tempClaimBalanceAmount;
    }

    public void setTempClaimBalanceAmount(double tempClaimBalanceAmount) {
        this.tempClaimBalanceAmount = tempClaimBalanceAmount;
    }

    public Date getRecertPacketSentDate() {
        return recertPacketSentDate;
    }

    public void setRecertPacketSentDate(Date recertPacketSentDate) {
        this.recertPacketSentDate = recertPacketSentDate;
    }

    public Date getRecertDueDate() {
        return recertDueDate;
    }

    public void setRecertDueDate(Date recertDueDate) {
        this.recertDueDate = recertDueDate;
    }

    public double getDeemerTotalCountableResourceAmount() {
        return deemerTotalCountableResourceAmount;
    }

    public void setDeemerTotalCountableResourceAmount(double deemerTotalCountableResourceAmount) {
        this.deemerTotalCountableResourceAmount = deemerTotalCountableResourceAmount;
    }

    public double getDeemerTotalLiquidResourceAmount() {
        return deemerTotalLiquidResourceAmount;
    }

    public void setDeemerTotalLiquidResourceAmount(double deemerTotalLiquidResourceAmount) {
        this.deemerTotalLiquidResourceAmount = deemerTotalLiquidResourceAmount;
    }

    public double getDeemerTotalNonLiquidResourceAmount() {
        return deemerTotalNonLiquidResourceAmount;
    }

    public void setDeemerTotalNonLiquidResourceAmount(double deemerTotalNonLiquidResourceAmount) {
        this.deemerTotalNonLiquidResourceAmount = deemerTotalNonLiquidResourceAmount;
    }

    public double getDeemerTotalVehResourceAmount() {
        return deemerTotalVehResourceAmount;
    }

    public void setDeemerTotalVehResourceAmount(double deemerTotalVehResourceAmount) {
        this.deemerTotalVehResourceAmount = deemerTotalVehResourceAmount;
    }

    public double getTotalDeemedResourceAmount() {
        return totalDeemedResourceAmount;
    }

    public void setTotalDeemedResourceAmount(double totalDeemedResourceAmount) {
        this.totalDeemedResourceAmount = totalDeemedResourceAmount;
    }

    public Date getEffectiveDateTANFExtendedBenefits() {
        return effectiveDateTANFExtendedBenefits;
    }

    public void setEffectiveDateTANFExtendedBenefits(Date effectiveDateTANFExtendedBenefits) {
        this.effectiveDateTANFExtendedBenefits = effectiveDateTANFExtendedBenefits;
    }

    public Date getRevaluationDateTANFExtendedBenefits() {
        return revaluationDateTANFExtendedBenefits;
    }

    public void setRevaluationDateTANFExtendedBenefits(Date revaluationDateTANFExtendedBenefits) {
        this.revaluationDateTANFExtendedBenefits = revaluationDateTANFExtendedBenefits;
    }

    public long getNumberOfBoarders() {
        return numberOfBoarders;
    }

    public void setNumberOfBoarders(long numberOfBoarders) {
        this.numberOfBoarders = numberOfBoarders;
    }

    /**
     * Returns the live list, not a copy. Changes made by callers show up in this unit.
     */
    public ArrayList<VerificationBenefits> getVerificationBenefitsList() {
        return verificationBenefitsList;
    }

    /**
     * The given list replaces the current one by reference. Passing null makes every create method
     * throw once its input is non-null.
     */
    public void setVerificationBenefitsList(ArrayList<VerificationBenefits> verificationBenefitsList) {
        this.verificationBenefitsList = verificationBenefitsList;
    }

    /**
     * Builds one pending verification entry from a resource and appends it to
     * verificationBenefitsList. A null resource is a no-op. Nothing checks for an existing entry,
     * so calling this twice with the same resource adds two entries.
     */
    public void createPendingVerificationListBenefitsForResource(Resource resource) {

        if (resource != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(resource.isVerifiedSw());
            // The filing unit number, program, type of assistance and request date are copied as
            // they stand at call time. Setting them later does not change entries already added,
            // so set them before building any entries.
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(resource.getResourcePersonID());
            edgVCLBenefit.setVclCode(resource.getVclCode());
            edgVCLBenefit.setVclDetailRef(resource.getRscDetailRef());
            edgVCLBenefit.setVclRiskLevelCd(resource.getVclRiskLevel());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(resource.getResourceStartDate());
            // The end date is passed on only when present. With an open-ended resource, the entry
            // keeps whatever end date VerificationBenefits starts with.
            if (resource.getResourceEndDate() != null) {
                edgVCLBenefit.setDcRecEndDt(resource.getResourceEndDate());
            }
            edgVCLBenefit.setVclVoidSw(false);
            // Resources are tagged "res", while income, expense and payment sources are tagged
            // "fin" and non-financial data "nf". Every entry built here gets the source "dt".
            edgVCLBenefit.setVclDataType("res");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(resource.getResourcePersonID());
            edgVCLBenefit.setTempVclCode(resource.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(resource.getRscDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(resource.isTimelySw());
            edgVCLBenefit.setReportDt(resource.getResourceReportDt());
            // The start date fills both dcRecBegDt and effectiveBeginDt, so the two fields always
            // match on entries built here.
            edgVCLBenefit.setEffectiveBeginDt(resource.getResourceStartDate());
            edgVCLBenefit.setDiscoveryDt(resource.getResourceDiscoveryDt());
            // For every source type, the verification-received date goes into this income-named
            // field.
            edgVCLBenefit.setIncomeVerfReceivedDt(resource.getResourceVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }
    }

    /**
     * Same mapping as for a resource, with the data type "fin". A null input adds nothing, and
     * repeated calls add duplicate entries.
     */
    public void createPendingVerificationListBenefitsForIncomePayExpense(IncomePayExpense incomePayExpense) {

        if (incomePayExpense != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(incomePayExpense.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
            edgVCLBenefit.setVclCode(incomePayExpense.getVclCode());
            edgVCLBenefit.setVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
            edgVCLBenefit.setVclRiskLevelCd(incomePayExpense.getVclRiskLevel());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
            if (incomePayExpense.getIncomePayExpenseEffEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(incomePayExpense.getIncomePayExpenseEffEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("fin");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
            edgVCLBenefit.setTempVclCode(incomePayExpense.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(incomePayExpense.isTimelySw());
            edgVCLBenefit.setReportDt(incomePayExpense.getIncomePayExpenseReportDt());
            edgVCLBenefit.setEffectiveBeginDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
            edgVCLBenefit.setDiscoveryDt(incomePayExpense.getIncomePayExpenseDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(incomePayExpense.getIncomePayExpenseVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }
    }

    /**
     * Same mapping as for a resource, using the income effective dates and the data type "fin". A
     * null income is a no-op.
     */
    public void createPendingVerificationListBenefitsForIncome(Income income) {

        if (income != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(income.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(income.getIncomeIndvId());
            edgVCLBenefit.setVclCode(income.getVclCode());
            edgVCLBenefit.setVclDetailRef(income.getIncomeDetailRef());
            edgVCLBenefit.setVclRiskLevelCd(income.getVclRiskLevel());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(income.getIncomeEffBeginDt());
            if (income.getIncomeEffEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(income.getIncomeEffEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("fin");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(income.getIncomeIndvId());
            edgVCLBenefit.setTempVclCode(income.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(income.getIncomeDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(income.isTimelySw());
            edgVCLBenefit.setReportDt(income.getIncomeReportDate());
            edgVCLBenefit.setEffectiveBeginDt(income.getIncomeEffBeginDt());
            edgVCLBenefit.setDiscoveryDt(income.getIncomeDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(income.getIncomeVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }
    }

    /**
     * Same mapping as for a resource, using the expense effective dates and the data type "fin". A
     * null expense is a no-op.
     */
    public void createPendingVerificationListBenefitsForExpense(Expense expense) {

        if (expense != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(expense.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(expense.getExpenseIndvId());
            edgVCLBenefit.setVclCode(expense.getVclCode());
            edgVCLBenefit.setVclRiskLevelCd(expense.getVclRiskLevel());
            edgVCLBenefit.setVclDetailRef(expense.getExpenseDetailRef());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(expense.getExpenseEffBeginDt());
            if (expense.getExpenseEffEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(expense.getExpenseEffEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("fin");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(expense.getExpenseIndvId());
            edgVCLBenefit.setTempVclCode(expense.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(expense.getExpenseDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(expense.isTimelySw());
            edgVCLBenefit.setReportDt(expense.getExpenseReportDt());
            edgVCLBenefit.setEffectiveBeginDt(expense.getExpenseEffBeginDt());
            edgVCLBenefit.setDiscoveryDt(expense.getExpenseDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(expense.getExpenseVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }

    }

    /**
     * Same mapping as for a resource, using the expense payment effective dates and the data type
     * "fin". A null payment is a no-op.
     */
    public void createPendingVerificationListBenefitsForExpensePayment(ExpensePayment expensePayment) {

        if (expensePayment != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(expensePayment.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(expensePayment.getExpensePaymentIndvId());
            edgVCLBenefit.setVclCode(expensePayment.getVclCode());
            edgVCLBenefit.setVclRiskLevelCd(expensePayment.getVclRiskLevel());
            edgVCLBenefit.setVclDetailRef(expensePayment.getExpensePaymentDetailRef());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(expensePayment.getExpensePaymentEffBeginDt());
            if (expensePayment.getExpensePaymentEffEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("fin");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(expensePayment.getExpensePaymentIndvId());
            edgVCLBenefit.setTempVclCode(expensePayment.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(expensePayment.getExpensePaymentDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(expensePayment.isTimelySw());
            edgVCLBenefit.setReportDt(expensePayment.getExpensePaymentReportDt());
            edgVCLBenefit.setEffectiveBeginDt(expensePayment.getExpensePaymentEffBeginDt());
            edgVCLBenefit.setDiscoveryDt(expensePayment.getExpensePaymentDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(expensePayment.getExpensePaymentVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }

    }

    /**
     * Same mapping as for a resource, using the non-financial effective dates and the data type
     * "nf".
     */
    public void createPendingVerificationListBenefitsForNonFin(NonFinData nonFin) {

        // Non-financial data flagged doNotApplySuppRecoupSw produces no entry, the same as a null
        // input.
        if (nonFin != null && !nonFin.isDoNotApplySuppRecoupSw()) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(nonFin.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(nonFin.getNonFinIndvId());
            edgVCLBenefit.setVclCode(nonFin.getVclCode());
            edgVCLBenefit.setVclRiskLevelCd(nonFin.getVclRiskLevel());
            edgVCLBenefit.setVclDetailRef(nonFin.getNonFinDetailRef());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(nonFin.getEffectiveBeginDt());
            if (nonFin.getEffectiveEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(nonFin.getEffectiveEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("nf");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(nonFin.getNonFinIndvId());
            edgVCLBenefit.setTempVclCode(nonFin.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(nonFin.getNonFinDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(nonFin.isTimelySw());
            edgVCLBenefit.setReportDt(nonFin.getNonFinReportDt());
            edgVCLBenefit.setEffectiveBeginDt(nonFin.getEffectiveBeginDt());
            edgVCLBenefit.setDiscoveryDt(nonFin.getNonFinDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(nonFin.getNonFinVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }
    }

    /**
     * Returns true on the first member whose person ID matches and whose inclusion reason equals
     * the given one. A null or empty member list gives false. The person argument must not be
     * null, because its ID is read for each member that has a person.
     */
    public boolean findIfPersonHasInclusionReason(Person person, EnumTypes.EnumInclusionReason enumInclusionReason) {
        if (null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fuP : filingUnitPersonList) {
                // Members with no person are skipped rather than compared.
                if (null != fuP.getPerson() && fuP.getPerson().getPersonID() == person.getPersonID()) {
                    // A member whose person matches must carry an inclusion reason, since equals
                    // is called on it.
                    if (fuP.getInclusionReason().equals(enumInclusionReason)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when one of the person's spouse relationships points to a filing unit member included
     * as CMS. A null relationship list gives false. Each relationship needs a type and a person,
     * and each member needs a person and an inclusion reason, or this throws.
     */
    public boolean hasSpouseWithInclusionrsnCMS(Person person) {
        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                // Only spouse relationships are checked. For each one, the whole member list is
                // scanned, so the cost is spouses times members.
                if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
                    for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                        // Members are matched to the spouse by person ID.
                        if (fup.getPerson().getPersonID() == relationship.getPerson().getPersonID()
                                && fup.getInclusionReason().equals(EnumTypes.EnumInclusionReason.CMS)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isNfEligCodeForRebuild() {
        return nfEligCodeForRebuild;
    }

    public void setNfEligCodeForRebuild(boolean nfEligCodeForRebuild) {
        this.nfEligCodeForRebuild = nfEligCodeForRebuild;
    }

    /**
     * @return the snapETPend
     */
    public boolean isSnapETPend() {
        return snapETPend;
    }

    /**
     * @param snapETPend the snapETPend to set
     */
    public void setSnapETPend(boolean snapETPend) {
        this.snapETPend = snapETPend;
    }

}
