package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Income;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Utilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeedCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns case data into rule Income entries (TANF grants from other cases, shares of jointly owned
 * unearned income) and filters resource rows by individual and sequence number.
 */
public class EgFinEntityLoader {
    private EgDataBO dataBO;
    private long lIndvId;
    private EgDataHandler dataHandler;
    private Case caseObj;

    /**
     * For each MCI EDG row, looks up the other case's eligibility for the determination month and
     * uses only the first row returned. When that row qualifies, a "TANF Grant" income marked as
     * an other-case grant is added for this person.
     */
    private void includeTANFGrantfromOtherCase(List<Income> incomes, Person person) throws EDBCException {
        CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[]) this.dataBO.getCvEdMciEdgIndv();

        if (arrCvEdMciEdgIndividual != null && arrCvEdMciEdgIndividual.length > 0) {
            for (CvEdMciEdgIndividualCargo cargo : arrCvEdMciEdgIndividual) {
                EdEligibilityCargo[] edCargos = this.dataHandler.getDataReader()
                        .getOtherCaseDatabyCasenumEdgNumPaymentBegDT(
                                (Timestamp) this.caseObj.getEligibilityDeterminationMonth(), cargo.getEdgNum(),
                                cargo.getCaseNum());

                // The other case's first row only counts if its payment begin date lies inside
                // this EDG row's effective window (a null end date leaves it open), the row
                // belongs to this person, and the case differs from the one being run.
                if (edCargos != null && edCargos.length > 0 && DateComparisons.dateGTEQDateInTimestamp(
                        edCargos[0].getPaymentBegDt(), cargo.getEligEffBeginDt())
                        && (cargo.getEligEffEndDt() == null || DateComparisons.dateLTEQDateInTimestamp(
                        edCargos[0].getPaymentBegDt(), cargo.getEligEffEndDt()))
                        && cargo.getIndvId() == person.getPersonID()
                        && edCargos[0].getCaseNum() != this.dataHandler.getCaseNum()) {
                    EdIndvEligibilityCargo[] edIndvEligCargos = this.dataHandler.getDataReader()
                            .getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv(
                                    (Timestamp) this.caseObj.getEligibilityDeterminationMonth(),
                                    edCargos[0].getEdgTraceId(), edCargos[0].getCaseNum());

                    EdCaseRecertDatesCargo[] recertDateCargo = this.dataHandler.getDataReader()
                            .getEdCaseRecertbyCasenumEdgnum(edCargos[0].getCaseNum());
                    // Before the run month's cutoff date, the grant is always taken. On or after
                    // it, there must be recertification rows for the other case, and they must
                    // pass the timely-reported check.
                    if (this.caseObj.getRunDate().compareTo(retCufOffDate((Timestamp) this.caseObj.getRunDate())) < 0
                            || (this.caseObj.getRunDate().compareTo(retCufOffDate((Timestamp) this.caseObj.getRunDate()))
                            >= 0 && recertDateCargo != null && recertDateCargo.length > 0
                            && tanfTimelyReportedCheck(recertDateCargo))) {

                        // The determination month is passed for both of the first two query
                        // parameters, with the case number from the EDG row.
                        Object[] objLst = {this.dataBO.getEdm(), this.dataBO.getEdm(),
                                new Long(cargo.getCaseNum())};
                        DcSpecialItemsNeedCollection coll = null;
                        DcSpecialItemsNeedCargo[] cargos = null;
                        try {
                            coll = new DcSpecialItemsNeedCollection();
                            cargos = (DcSpecialItemsNeedCargo[]) coll.select("findByCaseIndv", objLst);
                        } catch (Exception e) {
                            throw new DataException(3, "EgDataReader",
                                    "getDcSpecialItemsNeedCargo : " +
                                            "Error reading DcSpecialItemsNeedCargo", e.getMessage());
                        }

                        List<DcSpecialItemsNeedCargo> dcSpecialItemsNeedList = new ArrayList();
                        // Only special item needs of individuals whose income the other case
                        // considers are kept. A need row is added once for each matching
                        // eligibility row, so duplicate eligibility rows count it more than once.
                        if (cargos != null && edIndvEligCargos != null) {
                            for (int i = 0; i < cargos.length; ++i) {
                                for (int j = 0; j < edIndvEligCargos.length; ++j) {
                                    if (cargos[i].getIndvId() == edIndvEligCargos[j].getIndvId() &&
                                            edIndvEligCargos[j].getConsiderIncomeSw() == 'Y') {
                                        dcSpecialItemsNeedList.add(cargos[i]);
                                    }
                                }
                            }
                        }

                        double totalOfTotalSIN = 0.0D;
                        double housingAllowance4Indv = 0.0D;
                        if (dcSpecialItemsNeedList != null) {
                            for (DcSpecialItemsNeedCargo dcSpecialItemsNeedCargo : dcSpecialItemsNeedList) {
                                totalOfTotalSIN += dcSpecialItemsNeedCargo.getTotalSpecialItemNeed();
                                if (dcSpecialItemsNeedCargo.getIndvId() == person.getPersonID()) {
                                    housingAllowance4Indv += dcSpecialItemsNeedCargo.getHousingAllowance();
                                }
                            }
                        }

                        Income tanfBenefitIncome = new Income();
                        tanfBenefitIncome
                                .setIncomeCategory(EnumTypes.EnumIncomeCategory.valueOf("UN"));
                        tanfBenefitIncome.setIncomeType(EnumTypes.EnumIncomeType.TA);
                        // The other-case grant always uses sequence number 1.
                        tanfBenefitIncome.setSequenceNumber(1L);

                        tanfBenefitIncome.setDescriptionText("TANF Grant");
                        double tanfBenefitAmount = edCargos[0].getBenefitAmt();

                        // Worked example: benefit 600 and combined special item needs 90 leave
                        // 510. Split over a group of 3 that is 170 each. This person's housing
                        // allowance of 25 gives an income of 195.
                        tanfBenefitAmount -= totalOfTotalSIN;
                        if (tanfBenefitAmount < 0.0D) {
                            tanfBenefitAmount = 0.0D;
                        }

                        double assistanceUnitSize = edCargos[0].getCgSize();

                        // With a group size of zero or less, no income is added and the person is
                        // not flagged as receiving TANF.
                        if (assistanceUnitSize > 0.0D) {
                            double tanfGrant4EachIndv = tanfBenefitAmount / assistanceUnitSize;
                            tanfBenefitIncome.setIncomeAmount(tanfGrant4EachIndv + housingAllowance4Indv);
                            tanfBenefitIncome.setOtherCaseGrant(true);
                            incomes.add(tanfBenefitIncome);
                            person.setClientReceivingTANF(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one unearned Income for this individual from each jointly owned income. Retrospective
     * budgeting switches both the joint-owner map and the income map to their retro versions. The
     * joint map is keyed by income sequence number; the income and budget maps are keyed by
     * individual id.
     */
    private void populateUnearnJointOwner(List<Income> incomes, Person person, EgVCLEntityLoader egVCLLoader)
            throws Exception {
        Map<Long, DcUnearnedJointCargo[]> unearnedJointMap;
        if (isRetrospectiveBudgetingApplicable()) {
            unearnedJointMap = this.dataBO.getRetroUnearnedJointIncome();

        } else {
            unearnedJointMap = this.dataBO.getUnEarnedJointIncome();

        }
        if (unearnedJointMap != null && !unearnedJointMap.isEmpty()) {
            Map unIncHm;
            if (isRetrospectiveBudgetingApplicable()) {
                unIncHm = getFilteredDcUnearnedCargoMap();

            } else {
                unIncHm = this.dataBO.getHmDcUnearnedIncomeEOM();

            }
            // With joint rows present but no income map, nothing is added for any joint income.
            if (unIncHm == null) {
                return;
            }
            for (Map.Entry<Long, DcUnearnedJointCargo[]> entry : unearnedJointMap.entrySet()) {
                long seqNum = entry.getKey().longValue();
                DcUnearnedJointCargo[] jointCargos = entry.getValue();
                if (jointCargos != null && jointCargos.length > 0) {
                    int noOfInHH = 0;
                    int noOfOutHH = 0;
                    long primaryIndv = 0L;
                    long outHouseholdPer = 0L;
                    // In-household owners are counted by a non-zero individual id,
                    // out-of-household owners by a non-null name. Only the last row's individual
                    // id is kept and used to look up the income and budget rows.
                    for (DcUnearnedJointCargo cargo : jointCargos) {
                        if (cargo.getInHouseholdJointOwnerName() != 0L) {
                            noOfInHH++;
                        }
                        if (cargo.getOutHousehldJointOwnerName() != null) {
                            noOfOutHH++;
                            outHouseholdPer += cargo.getJointOwnrPercentShareIncm();
                        }
                        primaryIndv = cargo.getIndvId();
                    }
                    DcUnearnedIncomeCargo[] arrUnIncCargo = (DcUnearnedIncomeCargo[]) unIncHm.get(Long.valueOf(primaryIndv));
                    // An owner without income rows, or a missing budget map, skips only this
                    // sequence number.
                    if (arrUnIncCargo == null) {
                        continue;
                    }
                    DcUnearnedIncomeCargo incomeCargo = null;
                    Map unearnedBudHm = this.dataBO.getHmDcUnearnedIncmBudget();
                    if (unearnedBudHm == null) {
                        continue;
                    }
                    for (DcUnearnedIncomeCargo dcUnearnedIncomeCargo : arrUnIncCargo) {
                        if (dcUnearnedIncomeCargo.getUnearnedSeqNum() == seqNum) {
                            incomeCargo = dcUnearnedIncomeCargo;
                            break;
                        }
                    }
                    // Income whose final pay date rules it out for the determination month is
                    // skipped.
                    if (incomeCargo != null &&
                            considerEndDatedIncomeForEdm(incomeCargo.getFinalPayDt())) {
                        DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudCargoArr = (DcUnearnedIncomeBudgetCargo[]) unearnedBudHm
                                .get(Long.valueOf(primaryIndv));
                        if (dcUnearnedIncomeBudCargoArr == null || dcUnearnedIncomeBudCargoArr.length <= 0) {
                            continue;
                        }
                        DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudCargo = getDcUnearnedBudCargo(
                                dcUnearnedIncomeBudCargoArr, seqNum);
                        // Only the row whose in-household owner is this individual produces an
                        // Income, and the first such row ends the search.
                        for (DcUnearnedJointCargo jointCargo : jointCargos) {
                            if (jointCargo.getInHouseholdJointOwnerName() == this.lIndvId &&
                                    incomeCargo != null) {
                                Income income = new Income();
                                income.setIncomeCategory(
                                        EnumTypes.EnumIncomeCategory.valueOf("UN"));
                                // The trimmed type and subtype codes must name existing enum
                                // constants; otherwise valueOf throws.
                                income.setIncomeType(EnumTypes.EnumIncomeType.valueOf(
                                        incomeCargo.getUnearnedIncomeTypeCd().trim()));
                                if (incomeCargo.getIncomeSubtypeCd() != null) {
                                    income.setIncomeSubType(EnumTypes.EnumIncomeSubType.valueOf(
                                            incomeCargo.getIncomeSubtypeCd().trim()));
                                }
                                if (incomeCargo.getPaymentFrequencyCd() != null) {
                                    income.setIncomeFrequency(
                                            EnumTypes.EnumExpensePayFrequency.valueOf(
                                                    incomeCargo.getPaymentFrequencyCd()));
                                }
                                // Only these two creators mark COLA-loaded income. The id is
                                // stored without hyphens, so "IN-RCOLA-YLY" becomes "INRCOLAYLY".
                                if (null != incomeCargo.getCreateUserId() && (incomeCargo
                                        .getCreateUserId().equalsIgnoreCase("IN-RCOLA-YLY") ||
                                        incomeCargo.getCreateUserId().equalsIgnoreCase("IN-RSSDX-YLY"))) {
                                    String userId = incomeCargo.getCreateUserId().replace("-",
                                            "");
                                    person.setColaUserId(userId);
                                }
                                if (incomeCargo.getIncomeSrc() != null) {
                                    income.setDescriptionText(incomeCargo.getIncomeSrc());
                                } else {
                                    // With no income source, the description comes from the
                                    // UNEARNEDINCOMETYPE reference table for the type code.
                                    String unearnedIncType = ReferenceTableManager.getValueByColumn(true,
                                            "UNEARNEDINCOMETYPE", incomeCargo.getUnearnedIncomeTypeCd(),
                                            "DESCRIPTION");
                                    income.setDescriptionText(unearnedIncType);
                                }
                                income.setSequenceNumber(incomeCargo.getUnearnedSeqNum());

                                income.setCombatPayAmount(incomeCargo.getCombatPayAmt());
                                if (incomeCargo.getReportDt() != null) {

                                    income.setIncomeReportDate(incomeCargo.getReportDt());
                                }
                                if (incomeCargo.getEffBeginDt() != null) {

                                    income.setDateOfIncome(incomeCargo.getEffBeginDt());
                                }
                                if (incomeCargo.getFinalPayDt() != null) {

                                    income.setFinalIncomePayDate(incomeCargo.getFinalPayDt());
                                }
                                if (incomeCargo.getSelfEmployedSw() != '\000' &&
                                        incomeCargo.getSelfEmployedSw() == 'Y') {
                                    income.setSelfEmployed(true);
                                } else {
                                    income.setSelfEmployed(false);
                                }
                                if (incomeCargo.getIncomeFromParentSw() != '\000') {
                                    income.setIncomeFromParent((incomeCargo.getIncomeFromParentSw() == 'Y'));
                                } else {
                                    income.setIncomeFromParent(false);
                                }
                                // Joint-owner income never carries an overpayment amount.
                                income.setOverPaymentAmount(0.0D);
                                // Without a budget row, or for a program code other than TF, FS,
                                // CD or LI, no income amount is set. LI is matched ignoring case;
                                // the other codes must match exactly.
                                if (dcUnearnedIncomeBudCargo != null) {
                                    if (this.dataBO.getProgramCode().equals("TF")) {
                                        // Worked example: budget 1000 at a 40% share is 400.
                                        // Out-of-household owners holding 30% in total, spread
                                        // over 2 in-household owners, add 1000 * 30 / (100 * 2) =
                                        // 150, for 550 before rounding.
                                        double incAmt = dcUnearnedIncomeBudCargo.getCashBudgetAmt() *
                                                jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                        // the out-of-household owners' share is spread evenly over the in-household owners
                                        if (noOfOutHH > 0 && noOfInHH > 0) {
                                            incAmt += (outHouseholdPer *
                                                    dcUnearnedIncomeBudCargo.getCashBudgetAmt()) / (
                                                    100 * noOfInHH);
                                        }
                                        incAmt = Utilities
                                                .scaleToTwoDecimals(incAmt);
                                        income.setIncomeAmount(incAmt);
                                        // When the budget row flags an amount without the extra
                                        // paycheck and extra paychecks are considered, that amount
                                        // is split the same way as the main amount.
                                        if (EdConvertUtil.setCodeToBoolean(
                                                dcUnearnedIncomeBudCargo.getIncomeWoExtraPaySw()) &&
                                                considerExtraPaycheck()) {
                                            income.setExtraPayCheckIncome(true);
                                            incAmt = dcUnearnedIncomeBudCargo.getIncomeWoExtraPay()
                                                    * jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                            if (noOfOutHH > 0 && noOfInHH > 0) {
                                                incAmt += (outHouseholdPer *
                                                        dcUnearnedIncomeBudCargo.getIncomeWoExtraPay()) / (
                                                        100 * noOfInHH);
                                            }
                                            incAmt = Utilities.scaleToTwoDecimals(incAmt);
                                            income.setIncomeWoExtraPayCheck(incAmt);
                                        } else {
                                            income.setExtraPayCheckIncome(false);
                                            income.setIncomeWoExtraPayCheck(0.0D);
                                        }
                                    } else if (this.dataBO.getProgramCode().equals("FS")) {
                                        double incAmt = dcUnearnedIncomeBudCargo.getSnapBudgetAmt() *
                                                jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                        if (noOfOutHH > 0 && noOfInHH > 0) {
                                            incAmt += (outHouseholdPer *
                                                    dcUnearnedIncomeBudCargo.getSnapBudgetAmt()) / (
                                                    100 * noOfInHH);
                                        }
                                        incAmt = Utilities.scaleToTwoDecimals(incAmt);
                                        income.setIncomeAmount(incAmt);
                                    } else if (this.dataBO.getProgramCode().equals("CD")) {
                                        double incAmt = dcUnearnedIncomeBudCargo.getCcapBudgetAmt() *
                                                jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                        if (noOfOutHH > 0 && noOfInHH > 0) {
                                            incAmt += (outHouseholdPer *
                                                    dcUnearnedIncomeBudCargo.getCcapBudgetAmt()) / (
                                                    100 * noOfInHH);
                                        }
                                        incAmt = Utilities.scaleToTwoDecimals(incAmt);
                                        income.setIncomeAmount(incAmt);
                                    } else if (this.dataBO.getProgramCode().equalsIgnoreCase("LI")) {
                                        double incAmt = dcUnearnedIncomeBudCargo.getLiBudgetAmt() *
                                                jointCargo.getJointOwnrPercentShareIncm() / 100.0D;
                                        if (noOfOutHH > 0 && noOfInHH > 0) {
                                            incAmt += (outHouseholdPer *
                                                    dcUnearnedIncomeBudCargo.getLiBudgetAmt()) / (
                                                    100 * noOfInHH);
                                        }
                                        incAmt = Utilities.scaleToTwoDecimals(incAmt);
                                        income.setIncomeAmount(incAmt);
                                    }
                                }
                                // This runs after the program amount is set, and also when no
                                // budget row was found.
                                if (this.dataBO.getProgramCode().equalsIgnoreCase("LI")) {
                                    populateLiheapAnnualizedUnearnedIncome(income);
                                }
                                // The verification step returns the Income to keep, so its result
                                // replaces the local reference before the discovery date is set.
                                income = egVCLLoader.populateUnearnedIncomeVerification(person, income,
                                        incomeCargo);
                                income.setIncomeDiscoveryDt(incomeCargo.getDiscoveryDt());
                                incomes.add(income);
                                break;
                            }
                        }
                        continue;
                    }
                    continue;
                }
                break;
            }
        }
    }

    /**
     * Returns the rows for this individual and resource sequence number, or an empty array when
     * none match. The resource cargo array must not be null.
     */
    public DcResourcesCargo[] getDcResources(long indvId, long rscSeqNum) throws Exception {
        DcResourcesCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcRscCargo();
        ArrayList<DcResourcesCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcResourcesCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getResourceSeqNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcResourcesCargo[0]);
    }

    /**
     * Same filter as getDcResources, matched on the vehicle sequence number.
     */
    public DcVehiclesCargo[] getDcVehicleResources(long indvId, long rscSeqNum) throws Exception {
        DcVehiclesCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcVehicles();
        ArrayList<DcVehiclesCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcVehiclesCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcVehiclesCargo[0]);
    }

    /**
     * Same filter, matched on the livestock sequence number.
     */
    public DcLivestockCargo[] getDcLivestockResources(long indvId, long rscSeqNum) throws Exception {
        DcLivestockCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcLivestock();
        ArrayList<DcLivestockCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcLivestockCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcLivestockCargo[0]);
    }

    /**
     * Same filter, matched on the unusual property value sequence number.
     */
    public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValueResources(long indvId,
                                                                            long rscSeqNum) throws Exception {
        DcUnusualPropertyValueCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcUnusualPropertyValue();
        ArrayList<DcUnusualPropertyValueCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcUnusualPropertyValueCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcUnusualPropertyValueCargo[0]);
    }

    /**
     * Same filter, matched on the life insurance sequence number.
     */
    public DcLifeInsuranceCargo[] getDcLifeInsuranceResources(long indvId, long rscSeqNum)
            throws Exception {
        DcLifeInsuranceCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcLifeInsurance();
        ArrayList<DcLifeInsuranceCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcLifeInsuranceCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcLifeInsuranceCargo[0]);
    }

    /**
     * Same filter, matched on the real property sequence number.
     */
    public DcRealPropertyCargo[] getDcRealPropertyResources(long indvId, long rscSeqNum) throws Exception {
        DcRealPropertyCargo[] cargos = null;
        cargos = this.dataHandler.getEgDataEntity().getIndvResInfo().getDcRealProperty();
        ArrayList<DcRealPropertyCargo> tempLst = new ArrayList();
        for (int i = 0; i < cargos.length; ++i) {
            DcRealPropertyCargo cargo = cargos[i];
            if (indvId == cargo.getIndvId() && rscSeqNum == cargo.getSequenceNum()) {
                tempLst.add(cargo);
            }
        }
        return tempLst.toArray(new DcRealPropertyCargo[0]);
    }
}
