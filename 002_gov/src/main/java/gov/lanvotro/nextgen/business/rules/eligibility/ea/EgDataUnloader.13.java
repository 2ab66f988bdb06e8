package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnit_PersonPenalty;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.common.bo.BvComputeDiscrepancy;
import gov.lanvotro.nextgen.common.bo.BvComputeRecoupmentBO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentReturnVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EgDataUnloader {
    private Connection conn = null;
    private String programCd = null;
    private static String isUPAReductionEnabled;

    private void computeDiscrepancy(Case caseEntity, EligDetail aEligDetails, Map<String, Object> answer,
            EgDataReader egDataReader) throws EDBCException, GenericRunTimeException, GenericValidationException,
            ApplicationException, FrameworkException, RecoveryException, IOException {
        final EdEligibilityCargo[] arrEdEligibilityCargo = aEligDetails.getEdEligibilityCargo();
        double alreadyRecoupedAmount;
        if (arrEdEligibilityCargo != null && arrEdEligibilityCargo.length > 0) {
            EdEligibilityCargo edEigCargo = arrEdEligibilityCargo[0];
            boolean isBVEdCanBeProcessed = isBVEdCanBeProcessed(edEigCargo);
            String edbcActionCd = edEigCargo.getEdbcActionCd();
            // This local hides the field of the same name, so every program check in this method
            // uses the cargo's code.
            final String programCd = edEigCargo.getProgramCd();
            if (isBVEdCanBeProcessed && edbcActionCd != null
                    && !edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.SUPPLEMENT.getValue()))
                    && !edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.SUSPENDED.getValue()))) {
                // valueOf throws IllegalArgumentException when the cargo's code names no constant
                // of the enum.
                alreadyRecoupedAmount = caseEntity.lookupData(EnumTypes.EnumTypeOfAssistance.valueOf(edEigCargo.getTypeOfAssistanceCd()), "PreviousEDMCurrentRun",
                        "SUPPLEMENT_RECOUPMENT_AMT");
                BvRecoupmentVO bvRecoupmentVO = createBvRecoupmentVo(edEigCargo, caseEntity, aEligDetails);
                BvComputeRecoupmentBO bvComputeDiscrepancy = new BvComputeRecoupmentBO(conn);
                BvRecoupmentReturnVO returnVO = bvComputeDiscrepancy.computeRecoupment(bvRecoupmentVO, arrEdEligibilityCargo[0].getEdbcRunDt());
                double totalClaimAmount = returnVO.getTotalOutstandingAmount();
                double recoupmentAmt;

                // Only pending overpayments compute a discrepancy. For TF the recoupment amount is
                // set first, from the UPA reduction or the raw overpayment. Other programs pass
                // the VO as it was built.
                if (edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue()))) {
                    final BvComputeDiscrepancy bvComputeDiscrepancyRecoup = new BvComputeDiscrepancy(conn);
                    EDBCLogger.debug(new StringBuilder(" Before calling #isUPAReductionEnabled Switch value").append(isUPAReductionEnabled()).toString());
                    if (programCd.equals("TF")) {
                        if (isUPAReductionEnabled()) {
                            bvRecoupmentVO = calcUPAReductionOverpayment(aEligDetails, caseEntity, bvRecoupmentVO, bvComputeDiscrepancyRecoup, answer,
                                    egDataReader, programCd);
                            EDBCLogger.debug(new StringBuilder(" After calling #isUPAReductionEnabled Switch value").append(isUPAReductionEnabled()).toString());
                        } else {
                            // Use the actual overpayment amount when the reduction switch is off
                            bvRecoupmentVO.setRecoupmentAmount(edEigCargo.getOverpaymentAmt());
                        }
                    }
                    bvComputeDiscrepancyRecoup.computeDiscrepancy(bvRecoupmentVO);
                }
                double netBenefitAmt;
                String userid = null;
                double suppRecoupAmt = alreadyRecoupedAmount;
                double recoupmentOffsetAmount;
                if (edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.ELIGIBLE.getValue()))
                        || (edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue())) && edEigCargo.getSpendDownInd() == 'Y')
                        || (String.valueOf(EnumTypes.EnumEDBCActionCode.NO_CHANGE.getValue()).equals(edbcActionCd) && !caseEntity.isBenefitIssued())) {
                    // && binds tighter than ||, so TF always enters this block, while FS enters
                    // only when the application month differs from the payment begin month. Every
                    // other program skips it.
                    if (programCd.equals("FS") && !DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(edEigCargo.getApplicationDt()),
                            DateComparisons.getFirstDayOfDate(edEigCargo.getPaymentBegDt())) || programCd.equals("TF")) {
                        double netSupplementAmt = 0.0;
                        double offsetAmt;
                        recoupmentAmt = 0.0D;
                        netBenefitAmt = 0.0;
                        recoupmentOffsetAmount = returnVO.getRecoupmentAmount();
                        offsetAmt = getRecoupmentOffsetAmount(recoupmentOffsetAmount, totalClaimAmount, alreadyRecoupedAmount);
                        recoupmentAmt = offsetAmt;
                        suppRecoupAmt = alreadyRecoupedAmount + offsetAmt;
                        netSupplementAmt = edEigCargo.getNetBenefitAmt() - offsetAmt;
                        netBenefitAmt = netSupplementAmt;
                        netBenefitAmt = Math.max(netBenefitAmt, 0.0);
                        aEligDetails.getEdEligibilityCargo()[0].setSupplementRecoupmentAmt(suppRecoupAmt);
                        setOurValues(suppRecoupAmt, recoupmentAmt, 0.0, netBenefitAmt, edEigCargo, aEligDetails);
                    }
                } else if (edbcActionCd.equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue()))) {
                    netBenefitAmt = 0.0;
                    double offsetAmt = 0.0;
                    double netSupplementAmt = 0.0;
                    final BvComputeDiscrepancy bvComputeDisq = new BvComputeDiscrepancy(conn);
                    double bvoffsetAmt = bvComputeDisq.computeOffsetForDailyIss(bvRecoupmentVO, userid);
                    // A zero offset leaves the cargo untouched, and the supplement recoupment
                    // stays at the already recouped amount.
                    if (0.0D != bvoffsetAmt) {
                        offsetAmt = getRecoupmentOffsetAmount(bvoffsetAmt, totalClaimAmount, alreadyRecoupedAmount);
                        netSupplementAmt = edEigCargo.getNetBenefitAmt() - offsetAmt;
                        netBenefitAmt = netSupplementAmt;
                        suppRecoupAmt = alreadyRecoupedAmount + offsetAmt;
                        aEligDetails.getEdEligibilityCargo()[0].setNetSupplementAmt(netSupplementAmt);
                        setOurValues(suppRecoupAmt, 0.0, offsetAmt, netBenefitAmt, edEigCargo, aEligDetails);
                    }
                }
                aEligDetails.getEdEligibilityCargo()[0].setSupplementRecoupmentAmt(suppRecoupAmt);
                // Runs after the recoupment steps above, so the TANF budget uses the net benefit
                // as it stands after them.
                if (programCd.equals("TF")) {
                    processTanfBudget(edEigCargo, aEligDetails);
                }

                setBenefitStatus(caseEntity, aEligDetails);
            }
        }
    }

    private void processTanfBudget(final EdEligibilityCargo edEigCargo, EligDetail aEligDetails) {
        // Example: 9.99 becomes 0, while 10.00 is kept.
        if (edEigCargo.getNetBenefitAmt() < 10.00D) {
            /** Net benefit below 10 is set to zero */
            aEligDetails.getEdEligibilityCargo()[0].setNetBenefitAmt(0.00D);
            if (edEigCargo.getAdverseActionAllowedSw() == 'Y') {
                /** Adjust the time limit counter */
                EdIndvCountersCargo[] countersCargos = aEligDetails.getEdIndvCountersCargo();
                if (countersCargos != null && countersCargos.length > 0) {
                    for (int i = 0; i < countersCargos.length; i++) {
                        EdIndvCountersCargo counter = countersCargos[i];
                        if (counter.getCounterTypeCd() != null && "TLP".equalsIgnoreCase(counter.getCounterTypeCd())) {

                            /** Mark the counter as adjusted */
                            if (aEligDetails.getEdIndvCountersCargo()[i].getDiInd() != 'N') {
                                // An 'N' flag is left as is. Any other value is marked 'A'.
                                aEligDetails.getEdIndvCountersCargo()[i].setDiInd('A');
                            }

                            // The decrement stops at zero and never goes negative.
                            if (aEligDetails.getEdIndvCountersCargo()[i].getChildIndvId() > 0) {
                                aEligDetails.getEdIndvCountersCargo()[i]
                                        .setChildIndvId(aEligDetails.getEdIndvCountersCargo()[i].getChildIndvId() - 1);
                            }
                        }
                    }
                }
                /** Adjust the individual TANF budget counters */
                EdIndvTanfBudgetCargo[] indvTanfCounterCounter = aEligDetails.getEdIndvTanfBudgetCargo();
                if (indvTanfCounterCounter != null && indvTanfCounterCounter.length > 0) {
                    for (int i = 0; i < indvTanfCounterCounter.length; i++) {
                        /** Mark the deduction switch as adjusted */
                        if (aEligDetails.getEdIndvTanfBudgetCargo()[i].getTanf90PctDedSw() != 'N') {
                            aEligDetails.getEdIndvTanfBudgetCargo()[i].setTanf90PctDedSw('A');
                        }
                        /** Decrease the TANF count */
                        if (aEligDetails.getEdIndvTanfBudgetCargo()[i].getCountOfTanfEdg() > 0) {
                            aEligDetails.getEdIndvTanfBudgetCargo()[i]
                                    .setCountOfTanfEdg(aEligDetails.getEdIndvTanfBudgetCargo()[i].getCountOfTanfEdg() - 1);
                        }

                    }
                }
            }
        }
        /** Setting Net Budget Amt = Net Benefit Amt */
        aEligDetails.getEdEligTanfBudgetCargo()[0].setTotGrantAmt(edEigCargo.getNetBenefitAmt());
    }

    /**
     * Nothing changes unless the first filing unit's status is SU and the first cargo has a
     * positive recoupment amount.
     */
    private void setBenefitStatus(final Case caseEntity, EligDetail aEligDetails) {
        if (caseEntity == null || aEligDetails == null || aEligDetails.getEdEligibilityCargo() == null
                || aEligDetails.getEdEligibilityCargo().length == 0) {
            return;
        }

        // Assumes at least one filing unit with a non-null benefit status. Only the first unit is
        // considered.
        FilingUnit vFilingUnit = caseEntity.getFilingUnitList().get(0);
        if (vFilingUnit.getBenefitStatusCode().toString().equalsIgnoreCase("SU")) {
            if (aEligDetails.getEdEligibilityCargo()[0].getRecoupmentAmt() > 0) {
                double currentNetBenefitAmount = aEligDetails.getEdEligibilityCargo()[0].getNetBenefitAmt();
                double previousNetBenefitAmount = caseEntity.getPreviousEdbcAuthDoubleValueFor("NET_BENEFIT_AMT");
                if (vFilingUnit.getTypeOfAssistance().toString().equals("TP09")
                        || vFilingUnit.getTypeOfAssistance().toString().equals("TP01")) {
                    // This is an exact double comparison against the previous authorized net
                    // benefit. A higher amount gives IN, an equal one SU, and a lower one DE.
                    if (currentNetBenefitAmount > previousNetBenefitAmount) {
                        aEligDetails.getEdEligibilityCargo()[0].setBenefitStatus("IN");
                        vFilingUnit.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.IN);
                    } else if (currentNetBenefitAmount == previousNetBenefitAmount) {
                        aEligDetails.getEdEligibilityCargo()[0].setBenefitStatus("SU");
                        vFilingUnit.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.SU);
                    } else if (currentNetBenefitAmount < previousNetBenefitAmount) {
                        aEligDetails.getEdEligibilityCargo()[0].setBenefitStatus("DE");
                        vFilingUnit.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.DE);
                        // A decrease without adverse action allowed becomes NO_ISSUANCE_CHANGE, on
                        // both the filing unit and the cargo.
                        if (!vFilingUnit.isAdverseActionAllowedSw()) {
                            vFilingUnit.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
                            aEligDetails.getEdEligibilityCargo()[0]
                                    .setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()));
                        }
                    }
                }
                // For types of assistance other than TP09 and TP01 the status is still SU here, so
                // the title code becomes SU.
                if (EnumTypes.EnumProgram.TF.equals(vFilingUnit.getProgram())) {
                    aEligDetails.getEdEligibilityCargo()[0]
                            .setTitleCode(aEligDetails.getEdEligibilityCargo()[0].getBenefitStatus());
                    vFilingUnit.setTitleCd(vFilingUnit.getBenefitStatusCode().toString());
                }
            }
        }
    }

    private boolean isBVEdCanBeProcessed(final EdEligibilityCargo edEligibilityCargo) throws EDBCException {
        boolean isBVEdCanBeProcessed = true;
        try {
            // The TP01 case with activity IN and both statuses present and not PE stays
            // processable even if the CG status is PE. Otherwise the result is false only when the
            // CG status is PE. A null type of assistance, activity or CG status throws, and that
            // surfaces as the EDBCException below.
            if (edEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && edEligibilityCargo.getActivityType().equalsIgnoreCase("IN")
                    && (edEligibilityCargo.getVerificationStatusCd() != null
                            && !edEligibilityCargo.getVerificationStatusCd().equalsIgnoreCase("PE"))
                    && (edEligibilityCargo.getNfEligRsltCd() != null
                            && !edEligibilityCargo.getNfEligRsltCd().equalsIgnoreCase("PE"))) {
                isBVEdCanBeProcessed = true;
            } else if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("PE")) {
                isBVEdCanBeProcessed = false;
            }
        } catch (Exception e) {
            throw new EDBCException(3, "EgDataUnloader",
                    "Error in determining whether BV can be processed due to pending eligibility status", e);
        }
        return isBVEdCanBeProcessed;
    }

    /**
     * Returns the priority from the first row of ToaOrder.order whose code matches, ignoring case.
     * An unknown or null code gives "9999".
     */
    public String retPriorityOrder(String tpCode) {
        String highPriority = "9999";
        String priority = null;
        int count = EDGConstants.ToaOrder.order.length;
        for (int i = 0; i < count; i++) {
            if (EDGConstants.ToaOrder.order[i][0].equalsIgnoreCase(tpCode)) {
                priority = EDGConstants.ToaOrder.order[i][1];
                return priority;
            }
        }
        return highPriority;
    }

    private void populateEDGTransactionId(final Case caseObj, EdEligibilityCargo edEligibilityCargo,
            EgDataReader egDataReader) {
        long edgTransId = 0L;

        String transId = caseObj.lookUpStatusByTOA(
                EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo.getTypeOfAssistanceCd()),
                "PreviousEDMCurrentRun", "EDG_TRAN_ID");
        // An empty value means the previous run stored no id, so a new one is fetched. A stored id
        // is reused and must parse as a long.
        if (transId.isEmpty()) {
            edgTransId = egDataReader.getNewTransactionId();
        } else {
            edgTransId = Long.valueOf(transId);
        }
        edEligibilityCargo.setEdgTransactionId(edgTransId);
    }

    /**
     * Walks only the first filing unit. For each of its persons with penalties, it hands each
     * penalty carrying that person's id to compareAndUpdatePenalties, along with the matching case
     * person's list.
     */
    public void updateEntityToIndvPenalty(EligDetail aEligDetail, Case caseEntity) throws EDBCException {

        int iEdIndvPnltySize = 0;

        int iIndvSize = 0;

        try {

            List<Person> individuals = caseEntity.getPersonList();

            List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();

            FilingUnit edgGroup = edgGroups.get(0);

            List<FilingUnitPerson> filingUnitPersons = edgGroup.getFilingUnitPersonList();

            long edgindvid = 0;

            long edindvpenid = 0;

            FilingUnit_PersonPenalty edg_indvpenalty = null;

            FilingUnitPerson edgIndv = null;

            List<FilingUnit_PersonPenalty> edg_indvpenaltys = null;

            Person indv = null;

            ArrayList<PersonPenalty> individualpenaltys = null;

            for (int k = 0; k < filingUnitPersons.size(); k++) {

                edgIndv = null;

                edgIndv = filingUnitPersons.get(k);

                edgindvid = edgIndv.getPerson().getPersonID();

                edg_indvpenaltys = null;

                edg_indvpenaltys = edgIndv.getFilingUnit_PersonPenaltyList();

                // Persons with no filing-unit penalties are skipped. Their case person lists are
                // not initialised on their behalf.
                if (edg_indvpenaltys == null || edg_indvpenaltys.isEmpty()) {
                    continue;
                }

                iEdIndvPnltySize = edg_indvpenaltys.size();

                iIndvSize = individuals.size();

                for (int n = 0; n < iIndvSize; n++) {

                    indv = null;

                    individualpenaltys = null;

                    indv = individuals.get(n);

                    individualpenaltys = indv.getPersonPenaltyList();

                    // This runs before the person-id check. Every person scanned ahead of the
                    // match, and every person when none matches, ends up with an empty penalty
                    // list instead of null.
                    if (individualpenaltys == null) {
                        individualpenaltys = new ArrayList<PersonPenalty>();
                        indv.setPersonPenaltyList(individualpenaltys);
                    }

                    if (edgindvid == indv.getPersonID()) {

                        iEdIndvPnltySize = edg_indvpenaltys.size();

                        for (int j = 0; j < iEdIndvPnltySize; j++) {

                            edg_indvpenalty = edg_indvpenaltys.get(j);

                            edindvpenid = edg_indvpenalty.getPersonID();

                            if (edgindvid == edindvpenid) {

                                compareAndUpdatePenalties(edg_indvpenalty, individualpenaltys, aEligDetail);

                            }

                        }

                        // Only the first case person with a matching id is updated.
                        break;

                    }

                }

            }

        } catch (Exception e) {

            // Any failure, including an empty filing unit list, is wrapped with severity 3.
            throw new EDBCException(3, "NonFinEntityWriter", "updateEntityToIndvPenalty", e);

        }

    }

}
