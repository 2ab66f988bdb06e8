package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.util.EDBCConstants;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class NfEntityLoader {
    EgDataHandler egDataHandler = null;
    /**
     * Case number that previously processed results must match.
     */
    private long sCaseNum = 0L;
    /**
     * Previously processed eligibility details, searched after the output detail.
     */
    EligDetail[] eligPrevProc = null;

    /**
     * Returns the individual unchanged.
     *
     * @param cIndv                    - the individual
     * @param edIndvNoticeReasonsCargo - the individual notice reasons
     * @return the individual
     */
    public Person populateEdIndivNoticeReason(Person cIndv,
                                              EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo)
        throws EDBCException {
        // The notice reasons cargo is not read.
        return cIndv;
    }

    /**
     * Looks up the failure notice reason of the matching FIP/MA/SDA result and
     * checks it against the notice reason code lists.
     *
     * @param cEdgGroup         - the filing unit
     * @param aEdEligCargo      - the current eligibility result
     * @param aEligDetailOutput - the output eligibility detail
     * @param aEligDetailInput  - the input eligibility detail
     */
    private void populateFipMANoticeRsnCdNFEligRsltCd(FilingUnit cEdgGroup, EdEligibilityCargo aEdEligCargo,
                                                      EligDetail[] aEligDetailOutput,
                                                      EligDetail[] aEligDetailInput)
        throws EDBCException, RulesException {
        int eligLength = 0;
        int eligInputLength = 0;
        int noticeInputLength = 0;

        boolean fipProsrecordExists = false;
        long edgTraceId = 0;
        EdEligibilityCargo edEligibilityOutputCargo = null;
        EdEligibilityCargo edEligibilityInputCargo = null;
        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;

        String failureNoticeRsn = null;
        String[] nonCoopReasonCodeList = EDBCConstants.FIP_MA_NON_COOP_RSN_CODE_LIST;
        String[] fipVoluntryWithDrawReasonCodeList = EDBCConstants
            .FIP_VOLUNTRY_WITH_DRAW_RSN_CD_LIST;
        String[] nfFlToProvideVrfFIPSDA = EDBCConstants.NF_FAILURE_PROVIDE_VERIF_FIP_SDA_LIST;
        String[] nonFinFailureToReturnRedetPkt = EDBCConstants.NF_FAILURE_TO_RET_PKT_FIP_SDA_LIST;

        if (aEligDetailOutput != null)
            eligLength = aEligDetailOutput.length;

        try {
            // The work runs only for program SE. A null program code throws NullPointerException
            // here, and the catch turns it into EDBCException.
            if ((aEdEligCargo.getProgramCd()).equals("SE")) {
                for (int j = 0; j < eligLength; j++) {
                    if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdEligibilityCargo() != null) {
                        // Only the first eligibility result of each output detail is considered.
                        edEligibilityOutputCargo = aEligDetailOutput[j].getEdEligibilityCargo()[0];
                        // Because && binds tighter than ||, the third month test only counts when
                        // the current result has no payment end date. For example, an output
                        // result beginning in month 3 matches a current result beginning in month
                        // 5 only if that current result is open-ended.
                        if (edEligibilityOutputCargo.getCaseNum() == aEdEligCargo.getCaseNum()
                            && (DateComparisons.getMM(edEligibilityOutputCargo
                            .getPaymentBegDt()) == DateComparisons
                            .getMM(aEdEligCargo.getPaymentBegDt())
                            || DateComparisons.getMM(edEligibilityOutputCargo
                            .getPaymentBegDt()) == DateComparisons
                            .getMM(aEdEligCargo.getPaymentEndDt())
                            || DateComparisons.getMM(edEligibilityOutputCargo
                            .getPaymentBegDt()) < DateComparisons
                            .getMM(aEdEligCargo.getPaymentBegDt())
                            && aEdEligCargo.getPaymentEndDt() == null)) {
                            if ((edEligibilityOutputCargo.getTypeOfAssistanceCd()
                                .equalsIgnoreCase("TP13")
                                || edEligibilityOutputCargo.getTypeOfAssistanceCd()
                                .equalsIgnoreCase("TP01") || edEligibilityOutputCargo
                                .getTypeOfAssistanceCd().equalsIgnoreCase("SDAC"))) {
                                if (edEligibilityOutputCargo.getProgramCd().equalsIgnoreCase(
                                    "TF")) {
                                    fipProsrecordExists = true;
                                }
                                edgTraceId = edEligibilityOutputCargo.getEdgTraceId();
                                for (int k = 0; k < eligLength; k++)
                                {
                                    if (aEligDetailOutput[k] != null && aEligDetailOutput[k].getEdEligNoticeReasonsCargo() != null)
                                    {
                                        // Only element 0 of each notice array is compared. The
                                        // last notice whose trace id matches wins, and
                                        // failureNoticeRsn is not cleared between results, so a
                                        // result with no matching notice reuses the previous
                                        // reason.
                                        edEligNoticeReasonsCargo = aEligDetailOutput[k].getEdEligNoticeReasonsCargo()[0];
                                        if (edEligNoticeReasonsCargo.getEdgTraceId() == edgTraceId) {
                                            failureNoticeRsn = edEligNoticeReasonsCargo.getFailureReasonCode();
                                        }
                                    }
                                }
                                // The lists are tried in a fixed order, and the first list holding
                                // one of the codes stops the cascade. Reordering these calls
                                // changes which switch applies when a reason string holds codes
                                // from more than one list.
                                if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                    failureNoticeRsn, nonCoopReasonCodeList,
                                    "fipMaEdgNoticeRsnCdSw")) {
                                    if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                        failureNoticeRsn, fipVoluntryWithDrawReasonCodeList,
                                        "fipVoluntaryWithDrawNoticeRsnCdSw")) {
                                        if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                            failureNoticeRsn, nfFlToProvideVrfFIPSDA,
                                            "nrFlToProvideVrfFIPSDASw")) {
                                            populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                                failureNoticeRsn, nonFinFailureToReturnRedetPkt,
                                                "nonFinFailureToReturnRedetPktSw");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The input detail is read only when no matching output result has program TF. The
                // fallback reads index 1, so aEligDetailInput needs at least two entries. With
                // fewer, the index error is wrapped into EDBCException by the catch below.
                if (!fipProsrecordExists) {
                    if (aEligDetailInput != null) {
                        if (aEligDetailInput[1] != null) {
                            if (aEligDetailInput[1].getEdEligibilityCargo() != null){
                                eligInputLength = aEligDetailInput[1].getEdEligibilityCargo().length;
                            }
                            if (aEligDetailInput[1].getEdEligNoticeReasonsCargo() != null){
                                noticeInputLength = aEligDetailInput[1].getEdEligNoticeReasonsCargo().length;
                            }
                            // eligInputLength stays 0 when the input detail has no eligibility
                            // array, so the loop is skipped.
                            for (int j = 0; j < eligInputLength; j++) {

                                if (aEligDetailInput[1] != null && aEligDetailInput[1].getEdEligibilityCargo()[j] != null) {
                                    edEligibilityInputCargo = aEligDetailInput[1]
                                        .getEdEligibilityCargo()[j];
                                    if (edEligibilityInputCargo.getCaseNum() == aEdEligCargo
                                        .getCaseNum()
                                        && (DateComparisons.getMM(edEligibilityInputCargo
                                        .getPaymentBegDt()) == DateComparisons
                                        .getMM(aEdEligCargo.getPaymentBegDt())
                                        || DateComparisons.getMM(edEligibilityInputCargo
                                        .getPaymentBegDt()) == DateComparisons
                                        .getMM(aEdEligCargo.getPaymentEndDt())
                                        || DateComparisons.getMM(edEligibilityInputCargo
                                        .getPaymentBegDt()) < DateComparisons
                                        .getMM(aEdEligCargo.getPaymentBegDt()) && aEdEligCargo
                                        .getPaymentEndDt() == null)) {
                                        if ((edEligibilityInputCargo.getTypeOfAssistanceCd()
                                            .equalsIgnoreCase("TP13")
                                            || edEligibilityInputCargo.getTypeOfAssistanceCd()
                                            .equalsIgnoreCase("TP01") || edEligibilityInputCargo
                                            .getTypeOfAssistanceCd()
                                            .equalsIgnoreCase("SDAC"))) {
                                            edgTraceId = edEligibilityInputCargo.getEdgTraceId();
                                            // noticeInputLength is non-zero only when the notice
                                            // array exists, so indexing it here cannot hit a null
                                            // array.
                                            for (int k = 0; k < noticeInputLength; k++) {
                                                if (aEligDetailInput[1] != null && aEligDetailInput[1].getEdEligNoticeReasonsCargo()[k] != null) {
                                                    edEligNoticeReasonsCargo = aEligDetailInput[1]
                                                        .getEdEligNoticeReasonsCargo()[k];
                                                    if (edEligNoticeReasonsCargo.getEdgTraceId() == edgTraceId) {
                                                        failureNoticeRsn = edEligNoticeReasonsCargo
                                                            .getFailureReasonCode();
                                                    }
                                                }
                                            }
                                            if (!populateMaFipSdaNOticeRsnSw(
                                                cEdgGroup, failureNoticeRsn,
                                                nonCoopReasonCodeList,
                                                "fipMaEdgNoticeRsnCdSw")) {
                                                if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                                    failureNoticeRsn,
                                                    fipVoluntryWithDrawReasonCodeList,
                                                    "fipVoluntaryWithDrawNoticeRsnCdSw")) {
                                                    if (!populateMaFipSdaNOticeRsnSw(cEdgGroup,
                                                        failureNoticeRsn, nfFlToProvideVrfFIPSDA,
                                                        "nrFlToProvideVrfFIPSDASw")) {
                                                        populateMaFipSdaNOticeRsnSw(
                                                            cEdgGroup,
                                                            failureNoticeRsn,
                                                            nonFinFailureToReturnRedetPkt,
                                                            "nonFinFailureToReturnRedetPktSw");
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
            }

        } catch (Exception e) {
            // Every failure in this method, including null and index errors, is rethrown as
            // EDBCException with code 3 and this method's name.
            throw new EDBCException(3, this
                .getClass().getName(),
                "populateFipMANoticeRsnCdNFEligRsltCd", e);
        }
    }

    /**
     * Checks whether any 6-character code in the failure notice reason is in the given list.
     *
     * @param cEdgGroup          - the filing unit
     * @param failureNoticeRsn   - the concatenated failure notice reason codes
     * @param failureRsnCodeList - the reason codes to look for
     * @param attribrt           - the attribute name
     * @return true if a matching code was found
     */
    private boolean populateMaFipSdaNOticeRsnSw(FilingUnit cEdgGroup,
                                                String failureNoticeRsn, String[] failureRsnCodeList,
                                                String attribrt) throws EDBCException, RulesException {

        String nonCoopRsnCdSeperation = "";
        int nonCoopRsnLength = 0;
        boolean recordExists = false;
        int subStringLen = 0;

        try {
            // A null or empty reason returns false, so the caller goes on to try the next code
            // list.
            if (failureNoticeRsn != null && failureNoticeRsn.length() > 0) {
                // Only whole 6-character codes are read; trailing characters are ignored. For
                // example, a 14-character reason yields 2 codes and drops the last 2 characters.
                nonCoopRsnLength = (int) failureNoticeRsn.length() / 6;
                // The break below leaves only the inner loop, so every code is still scanned, but
                // once a match sets recordExists it stays true.
                for (int l = 0; l < nonCoopRsnLength; l++) {
                    for (int m = 0; m < failureRsnCodeList.length; m++) {
                        nonCoopRsnCdSeperation = failureNoticeRsn.substring(subStringLen, subStringLen + 6);
                        if (nonCoopRsnCdSeperation.equals(failureRsnCodeList[m])) {
                            recordExists = true;
                            break;
                        }
                    }
                    subStringLen += 6;
                }
            }

        } catch (Exception e) {
            throw new EDBCException(3, this
                .getClass().getName(), "populateMaFipSdaNOticeRsnSw", e);
        }

        return recordExists;
    }

    /**
     * Checks whether both program codes are MC or ME.
     *
     * @param aCvPgmCd       - Program code holder.
     * @param aEdEligPgmCd   - Eligibility Program Code.
     * @return boolean value
     */
    private boolean validAcrossMeMc(String aCvPgmCd, String aEdEligPgmCd)
        throws EDBCException {
        boolean bMaMeCheck = false;

        // Both codes must be MC or ME, ignoring case. For example, "mc" with "ME" returns true,
        // while "MC" with "MA" returns false. A null argument throws NullPointerException.
        if ((aCvPgmCd.equalsIgnoreCase("MC") || aCvPgmCd
            .equalsIgnoreCase("ME"))
            && (aEdEligPgmCd.equalsIgnoreCase("MC") || aEdEligPgmCd
            .equalsIgnoreCase("ME"))) {
            bMaMeCheck = true;
        }
        return bMaMeCheck;
    }

    /**
     * Searches the output and previously processed eligibility results
     * for a FIP penalty of the individual.
     *
     * @param edgIndividual     - the individual
     * @param lIndvId           - the individual id
     * @param aEdEligCargo      - the current eligibility result
     * @param aEligDetailOutput - the output eligibility detail
     *
     * @throws EDBCException
     * @throws RulesException
     */
    private void populateFaildInFIPforET(FilingUnitPerson edgIndividual,
                                         long lIndvId, EdEligibilityCargo aEdEligCargo,
                                         EligDetail[] aEligDetailOutput) throws EDBCException,
            RulesException {
        EdEligibilityCargo edEligibilityOutputCargo = null;
        int eligLength = 0;
        int indvPenaltyLenght = 0;
        int eligPrevProcLength = 0;
        boolean fipRecFound = false;
        if (aEligDetailOutput != null) {
            eligLength = aEligDetailOutput.length;
        }

        // A null eligPrevProc leaves the length at 0, so the fallback loop does nothing.
        if (eligPrevProc != null) {
            eligPrevProcLength = eligPrevProc.length;
        }

        for (int j = 0; j < eligLength; j++) {
            // Details missing any of the eligibility, individual eligibility or penalty arrays are
            // skipped. Only element 0 of the eligibility array is checked.
            if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdEligibilityCargo() != null && aEligDetailOutput[j].getEdIndvEligibilityCargo() != null && aEligDetailOutput[j].getEdIndvPenaltiesCargo() != null) {
                if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdIndvPenaltiesCargo() != null) {
                    indvPenaltyLenght = aEligDetailOutput[j].getEdIndvPenaltiesCargo().length;
                }
                edEligibilityOutputCargo = aEligDetailOutput[j].getEdEligibilityCargo()[0];
                // A match needs sCaseNum, type TP01, and the same payment begin date as the
                // current result. The penalty must also belong to this individual and have program
                // TF.
                if (edEligibilityOutputCargo.getCaseNum() == sCaseNum && edEligibilityOutputCargo.getTypeOfAssistanceCd()
                    .equalsIgnoreCase("TP01") && DateComparisons
                    .dateEqualsDateInTimestamp(edEligibilityOutputCargo.getPaymentBegDt(), aEdEligCargo.getPaymentBegDt())) {
                    for (int k = 0; k < indvPenaltyLenght; k++) {
                        if (aEligDetailOutput[j].getEdIndvPenaltiesCargo()[k] != null && lIndvId == aEligDetailOutput[j].getEdIndvPenaltiesCargo()[k]
                            .getIndvId() && aEligDetailOutput[j].getEdIndvPenaltiesCargo()[k]
                            .getProgramCd().equalsIgnoreCase("TF")) {
                            fipRecFound = true;
                        }
                    }
                }
            }

        }

        // The previously processed results are searched only when no TF penalty was found in the
        // output detail.
        if (!fipRecFound) {
            for (int j = 0; j < eligPrevProcLength; j++) {
                if (eligPrevProc[j] != null && eligPrevProc[j].getEdEligibilityCargo() != null && eligPrevProc[j].getEdIndvEligibilityCargo() != null && eligPrevProc[j].getEdIndvPenaltiesCargo() != null) {
                    if (eligPrevProc[j] != null && eligPrevProc[j].getEdIndvPenaltiesCargo() != null) {
                        indvPenaltyLenght = eligPrevProc[j].getEdIndvPenaltiesCargo().length;
                    }
                    edEligibilityOutputCargo = eligPrevProc[j].getEdEligibilityCargo()[0];
                    if (edEligibilityOutputCargo.getCaseNum() == sCaseNum && edEligibilityOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && DateComparisons.dateEqualsDateInTimestamp(edEligibilityOutputCargo.getPaymentBegDt(), aEdEligCargo.getPaymentBegDt())) {
                        for (int k = 0; k < indvPenaltyLenght; k++) {

                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the output eligibility results and sets the MA recipient flags
     * of the individual when the individual is eligible or a full cost recipient.
     *
     * @param edgIndividual     - the individual
     * @param lIndvId           - the individual id
     * @param aEdEligCargo      - the current eligibility result
     * @param aEligDetailOutput - The output eligibility detail.
     * @throws EDBCException
     * @throws RulesException
     */
    private void previousProcEdgForProgMC(FilingUnitPerson edgIndividual, long lIndvId, EdEligibilityCargo aEdEligCargo, EligDetail[] aEligDetailOutput) throws EDBCException, RulesException {
        EdEligibilityCargo tempEdEligOutputCargo = null;
        int eligLength = 0;
        int indvLength = 0;
        if (aEligDetailOutput != null) {
            eligLength = aEligDetailOutput.length;
        }
        for (int j = 0; j < eligLength; j++) {
            // tOASw is reset for every detail so that a type code from one result never carries
            // over to the next.
            String tOASw = null;
            if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdEligibilityCargo() != null && aEligDetailOutput[j].getEdIndvEligibilityCargo() != null) {
                if (aEligDetailOutput[j] != null && aEligDetailOutput[j].getEdIndvEligibilityCargo() != null) {
                    indvLength = aEligDetailOutput[j].getEdIndvEligibilityCargo().length;
                }
                tempEdEligOutputCargo = aEligDetailOutput[j].getEdEligibilityCargo()[0];
                // Only approved (AP) results for sCaseNum are considered, and they must have the
                // same payment begin date as the current result. The case number comes from the
                // field, not from aEdEligCargo.
                if (tempEdEligOutputCargo.getCaseNum() == sCaseNum && tempEdEligOutputCargo.getCgStatusCd().equalsIgnoreCase("AP") && DateComparisons.dateEqualsDateInTimestamp(tempEdEligOutputCargo.getPaymentBegDt(), aEdEligCargo.getPaymentBegDt())) {
                    boolean maLifRecipient = false;
                    boolean maSnsRecipient = false;
                    boolean maTmaRecipient = false;
                    boolean maSdcRecipient = false;
                    boolean ma503Recipient = false;
                    boolean maDacRecipient = false;
                    boolean maAdRecipient = false;

                    // Type codes are compared without regard to case. Any code not listed leaves
                    // tOASw null, and that result is skipped.
                    if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08")) {
                        tOASw = "maLifRecipient";
                        maLifRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                        tOASw = "tanfrecipient";

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP20")) {
                        tOASw = "maSnsRecipient";
                        maSnsRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP07")) {
                        tOASw = "maTmaRecipient";
                        maTmaRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP19")) {
                        tOASw = "maSdcRecipient";
                        maSdcRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP03")) {
                        tOASw = "ma503Recipient";
                        ma503Recipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP18")) {
                        tOASw = "maDacRecipient";
                        maDacRecipient = true;

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP21")) {
                        tOASw = "maCwRecipient";

                    } else if (tempEdEligOutputCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ADMA")) {
                        tOASw = "maAdRecipient";
                        maAdRecipient = true;
                    }

                    // TP01 and TP21 set tOASw without setting any flag. A matching individual
                    // under those types therefore gets all seven flags written as false.
                    if (tOASw != null) {
                        EdIndvEligibilityCargo tempEdIndvEligOutputCargo = null;
                        for (int k = 0; k < indvLength; k++) {
                            tempEdIndvEligOutputCargo = aEligDetailOutput[j].getEdIndvEligibilityCargo()[k];
                            String partStatusCd = tempEdIndvEligOutputCargo != null ? tempEdIndvEligOutputCargo.getPartStatusCd() : null;
                            // Each matching individual row overwrites all seven flags. When
                            // several approved results match, the last one processed decides the
                            // flags.
                            if (tempEdIndvEligOutputCargo != null && lIndvId == tempEdIndvEligOutputCargo.getIndvId() && partStatusCd != null && ("EA".equalsIgnoreCase(partStatusCd) || "EC".equalsIgnoreCase(partStatusCd))) {
                                edgIndividual.setMaLifRecipient(maLifRecipient);
                                edgIndividual.setMaSnsRecipient(maSnsRecipient);
                                edgIndividual.setMaTmaRecipient(maTmaRecipient);
                                edgIndividual.setMaSdcRecipient(maSdcRecipient);
                                edgIndividual.setMa503Recipient(ma503Recipient);
                                edgIndividual.setMaDacRecipient(maDacRecipient);
                                edgIndividual.setMaAdRecipient(maAdRecipient);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the SNAP deferral reason of the individual from the DC SNAP E&T services data.
     *
     * @param lIndvId       - the individual id
     * @param edgIndividual - the individual
     */
    private void populateFromDcSnapEtServicesScreen(Long lIndvId,
                                                    FilingUnitPerson edgIndividual) throws EDBCException {
        // egDataHandler must be set before this call. The map is keyed by a Long built from the
        // id, so a null lIndvId throws NullPointerException.
        DcSnapEtServicesCargo[] arrDcSnapEtServicesCargo = (DcSnapEtServicesCargo[]) egDataHandler.getEdDcUtil()
                .gethmDcSnapEtServicesHM().get(new Long(lIndvId.longValue()));
        if (arrDcSnapEtServicesCargo != null) {
            for (int i = 0; i < arrDcSnapEtServicesCargo.length; i++) {
                DcSnapEtServicesCargo dcSnapEtServicesCargo = arrDcSnapEtServicesCargo[i];
                if ("CUC".equalsIgnoreCase(dcSnapEtServicesCargo
                        .getExemptionRsnCd())) {
                    // valueOf needs an enum constant spelled like the upper-cased code, so "cuc"
                    // maps the same as "CUC". Rows with other exemption codes leave the deferral
                    // reason unchanged, and a later CUC or CHL row replaces an earlier one.
                    edgIndividual.setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason.valueOf(dcSnapEtServicesCargo
                            .getExemptionRsnCd().toUpperCase()));
                } else if ("CHL"
                        .equalsIgnoreCase(dcSnapEtServicesCargo.getExemptionRsnCd())) {
                    edgIndividual.setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason.valueOf(dcSnapEtServicesCargo
                            .getExemptionRsnCd().toUpperCase()));
                }
            }
        }
    }

}
