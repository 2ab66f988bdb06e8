package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Loads previous-process, TP40, TANF and SNAP eligibility information onto
 * filing units and individuals.
 */
public class NfEntityLoader {

    /**
     * This must be set before the TP40 checks run, since every date range is derived from it.
     */
    private Timestamp tsEDM = null;
    NFDataHandler nfDataHandler = null;
    EgDataHandler egDataHandler = null;
    EligDetail[] unAuthPrevTF = null;
    private String sToa = null;
    /**
     * This is read without re-fetching. When it is null, the prior medical or last authorized
     * edges are used instead.
     */
    EligDetail aEligPrevProc = null;
    Timestamp tsEligibilityBeginDt = null;

    /**
     * Sets the prevProcEEED of the FilingUnit if the TOA of the previous process cargo is 'TP45'
     * and its EdgNum equals the EdgNum of the eligibility group.
     * If not, does the same for the previous prior medical processed cargo.
     *
     * @param aEligGroup
     * @param edggroup
     * @throws EDBCException
     * @throws RulesException
     */
    private void popPrevProcEEED(EdEligibilityCargo aEligGroup, FilingUnit edggroup)
            throws EDBCException, RulesException {
        EligDetail aEligPrevProcPriorMed = null;

        // Only element 0 of the cargo array is consulted, and its TOA code must be non-null. An
        // EDG number mismatch here sends the search to the prior medical edge.
        if (aEligPrevProc !=null
                && aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP45")
                && aEligPrevProc.getEdEligibilityCargo()[0].getEdgNum() == aEligGroup.getEdgNum()) {

            // When the matching previous process has no end date, the existing value is kept and
            // the prior medical edge is not tried.
            if (aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null) {
                edggroup.setPrevProcEEED(aEligPrevProc.getEdEligibilityCargo()[0].getEstimatedEligEndDt());
            }
        }
        else {
            // Check previous prior medical processed
            aEligPrevProcPriorMed = egDataHandler.getEligDetailPrevProcPriorMed();

            // All conditions, including a non-null end date, must hold before the prior medical
            // end date is copied.
            if (aEligPrevProcPriorMed != null
                    && aEligPrevProcPriorMed.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP45")
                    && aEligPrevProcPriorMed.getEdEligibilityCargo()[0].getEdgNum() == aEligGroup.getEdgNum()
                    && aEligPrevProcPriorMed.getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null) {
                edggroup.setPrevProcEEED(aEligPrevProcPriorMed.getEdEligibilityCargo()[0].getEstimatedEligEndDt());
            }
        }
    }

    /**
     * Checks the previous process prior medical edges for TP40. The individual is marked as
     * previously TP40 eligible if a TP40 edge has CG status "AP" and financial result "PS".
     * If no TP40 edge passed and none failed financial eligibility, checks whether the
     * individual received TP40 benefits in the month prior to the EDM.
     *
     * @param lIndvId
     * @param edg_individual
     * @throws EDBCException
     */
    private void populateReceivingTP40(long lIndvId, FilingUnitPerson edg_individual)
            throws EDBCException {

        boolean rcvtp40 = false;
        boolean bPrevProcTP40FailsFin = false;

        // A null result is treated the same as an empty array.
        EligDetail[] aEligPrevProcPriorMed = egDataHandler.getEligDetailPandVPriorMed();

        int iPrevProcLength = 0;

        try {
            if (aEligPrevProcPriorMed != null) {
                iPrevProcLength = aEligPrevProcPriorMed.length;
            }

            for (int i = 0; i < iPrevProcLength; i++) {

                if (aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP40")) {

                    // When the CG status is AP, the financial result must be non-null. Only the FL
                    // check below guards against a null result.
                    if (aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP")
                            && aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getFinEligRsltCd().equalsIgnoreCase("PS")) {
                        // The loop keeps going after a pass, so a later FL edge still sets the
                        // failure flag.
                        edg_individual.setPrevTP40Eligible(true);
                        rcvtp40 = true;
                    }

                    if (aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getFinEligRsltCd() != null
                            && aEligPrevProcPriorMed[i].getEdEligibilityCargo()[0].getFinEligRsltCd().equalsIgnoreCase("FL")) {
                        bPrevProcTP40FailsFin = true;
                    }
                }
            }

            // Check the month prior to the EDM
            if (bPrevProcTP40FailsFin == false && rcvtp40 == false) {
                Timestamp PrevMonthDt = null;
                Timestamp tsEffBegDt = null;
                Timestamp tsEffEndDt = null;

                // For an EDM of 15 Mar, the range is 1 Feb to the last day of February: one month
                // back, then widened to that whole calendar month.
                PrevMonthDt = DateComparisons.subMonths(tsEDM, 1);
                tsEffBegDt = DateComparisons.getFirstDayOfDate(PrevMonthDt);
                tsEffEndDt = DateComparisons.getLastDayOfDate(tsEffBegDt);

                isIndvRcvBenBtwThisDt(lIndvId, tsEffBegDt, tsEffEndDt);
            }
        }

        catch (Exception e) {
            // Any exception, including a NullPointerException from a null code above, is reported
            // as an EDBCException with code 3.
            throw new EDBCException(3,
                    "NfEntityLoader",
                    "populateReceivingTP40",
                    e);
        }
    }

    /**
     * If the eligibility begin date equals the EDM, checks whether the individual received
     * TP40 benefits between three months before the EDM and the end of the month prior to the EDM.
     *
     * @param lIndvId
     * @param edg_individual
     * @throws EDBCException
     * @throws RulesException
     */
    private void populateTP40Details(long lIndvId, FilingUnitPerson edg_individual)
            throws EDBCException, RulesException {

        Timestamp tsThreeMonthsPriorEffBeginDt = null;
        Timestamp tsPriorMonthEndDt = null;

        try {
            // The three-month check runs only when eligibility begins on the EDM itself. A null
            // begin date skips it.
            if ((tsEligibilityBeginDt != null)
                    && DateComparisons.dateEqualsDateInTimestamp(tsEDM, tsEligibilityBeginDt)) {

                // For an EDM of 15 Apr, the range runs from 15 Jan to 31 Mar. Its start is not
                // moved to the first of the month, unlike the one-month check in
                // populateReceivingTP40.
                tsThreeMonthsPriorEffBeginDt = DateComparisons.subMonths(tsEDM, 3);
                tsPriorMonthEndDt = DateComparisons.subMonths(tsEDM, 1);
                tsPriorMonthEndDt = DateComparisons.getLastDayOfDate(tsPriorMonthEndDt);

                isIndvRcvBenBtwThisDt(lIndvId, tsThreeMonthsPriorEffBeginDt, tsPriorMonthEndDt);

            } // end if date condition
        }
        catch (EDBCException e) {
            throw e;
        }
    }

    private boolean isIndvRcvBenBtwThisDt(  long lIndvId,
                                            Timestamp tsEffBegDt,
                                            Timestamp tsEffEndDt ) throws EDBCException
    {
        boolean bIndvRcvBenefitSw = false;
        Timestamp tseligBeginDt = null;
        Timestamp tseligEndDt = null;


        // The map is keyed by Long individual id. An individual with no entry is treated as
        // receiving no benefit.
        CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo =
                (CvEdMciEdgIndividualCargo[])egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoYearlyMonthlyHM().get(new Long(lIndvId));

        if (arrCvEdMciEdgIndvCargo == null) {
            return false;
        }

        for (int i=0; i<arrCvEdMciEdgIndvCargo.length; i++) {
            // Both dates are reset on each pass so that one record's dates never carry over to the
            // next.
            tseligBeginDt = null;
            tseligEndDt = null;
            tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt(); ;
            tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();; // may be null

            // The eligibility period overlaps the given date range and the individual
            // has TP40 with participation status EA or EC.
            if ((((tsEffEndDt == null) || DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt, tsEffEndDt))
                    && (tseligEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt))
                )
                && arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP40") == true
                && (arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA")
                || arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC"))

                ) {

                bIndvRcvBenefitSw = true;

                // The first overlapping TP40 record with status EA or EC is enough.
                break;
            }
        }

        return bIndvRcvBenefitSw;
    }

    /**
     * Checks the unprocessed TANF edges of the current EDM for a cancelled OT TANF and,
     * if none is found and unauthorized processed TANF edges exist, checks unAuthPrevTF.
     *
     * @param aEligGroup
     * @param edggroup
     * @throws EDBCException
     */
    private void popPrevCancelledOTTanfSw(EdEligibilityCargo aEligGroup, FilingUnit edggroup)
            throws EDBCException {
        boolean bOttanfSw  = false;
        EligDetail[] unProcTf = egDataHandler.getEligDetailUnProcTfCurrEDMEdges();
        EligDetail[] unAuthProcTf = egDataHandler.getEligDetailUAProcTanfCurrEDM();

        try {
            // Unprocessed TF edges of the current EDM
            if (unProcTf != null) {
                // Unprocessed TANF edges of the current EDM are checked first. Other edges are
                // consulted only when none of these gives a cancelled OT TANF.
                bOttanfSw = popOttanfCancelledsw(unProcTf);
            }
            if (bOttanfSw == false) {
                if (unAuthProcTf != null) {
                    bOttanfSw = popOttanfCancelledsw(unAuthPrevTF);
                } // end if
            } // end if
        }
        catch (EDBCException ex) {
            // An EDBCException is rethrown as is, so only other exceptions are wrapped.
            throw ex;
        }
        catch (Exception e) {
            throw new EDBCException(3,
                    "NonFinEntityLoader",
                    "popPrevCancelledOTTanfSw",
                    e);
        }
    }

    private void authOrPrevprocForPaNpa(FilingUnit edggroup) throws EDBCException, RulesException {
    }

    private void previousProcEdgForPFP(FilingUnit edggroup, EdEligibilityCargo aEligGroup)
            throws EDBCException, RulesException {
    }

    private void procEdgForFailedForHCO(FilingUnit edggroup, EdEligibilityCargo aEligGroup)
            throws EDBCException, RulesException {
    }

    private void popunathproctfforotgp(FilingUnit edggroup) throws EDBCException, RulesException {
    }

    private void poplastauthforTfPFP(FilingUnit edggroup) throws EDBCException, RulesException {
    }

    /**
     * Sets passedMAInPreviousMonth to true if the current TOA is a medicaid TOA and a previously
     * processed edge with a medicaid TOA, the same activity type and the same EDG number
     * passed, either as a group or for the individual.
     *
     * @param edggroup
     * @param aEligGroup
     * @throws EDBCException
     * @throws RulesException
     */
    private void passedFMAprevMnth(FilingUnit edggroup, EdEligibilityCargo aEligGroup) throws EDBCException, RulesException {
        EligDetail[] aAlleligPrevProc = egDataHandler.getEdIndvInfo().getEligDetailAllProcessed();

        long lIndvId = 0;

        // Medicaid types of assistance
        String[] aMedicaidTOA = {"TP43", "TP44", "TP48", "TP70", "PFFP"};
        int iAllPrevProcLength = 0;
        String sPrevProcTOA = null;
        int iPrevProcEdIndvLength = 0;

        try {
            // Nothing is set unless the current TOA held in sToa is one of the medicaid codes.
            // sToa must be assigned before this is called.
            if (NFUtil.isValidTpCd(sToa, aMedicaidTOA)
                    && (aAlleligPrevProc != null)) {

                iAllPrevProcLength = aAlleligPrevProc.length;

                for (int j = 0; j < iAllPrevProcLength; j++) {
                    sPrevProcTOA = aAlleligPrevProc[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd();

                    // A previous edge counts only if it matches on medicaid TOA, activity type and
                    // EDG number together.
                    if (NFUtil.isValidTpCd(sPrevProcTOA, aMedicaidTOA)
                            && aAlleligPrevProc[j].getEdEligibilityCargo()[0].getActivityType()
                            .equalsIgnoreCase(aEligGroup.getActivityType())
                            && (aAlleligPrevProc[j].getEdEligibilityCargo()[0].getEdgNum() == aEligGroup.getEdgNum())) {

                        // A group-level pass ends the whole search at once. An individual-level
                        // pass below only leaves the inner loop.
                        if (aAlleligPrevProc[j].getEdEligibilityCargo()[0].getCgEligRsltCd().equalsIgnoreCase("PS")) {
                            edggroup.setPassedMAInPreviousMonthsw(true);
                            return;
                        } // end if CgResult is "PASSED"
                        else {
                            // When the group did not pass, an individual row with a PS result
                            // still counts as passed.
                            iPrevProcEdIndvLength = aAlleligPrevProc[j].getEdIndvEligibilityCargo().length;

                            for (int k = 0; k < iPrevProcEdIndvLength; k++) {
                                if ((aAlleligPrevProc[j].getEdIndvEligibilityCargo()[k].getIndvId() == lIndvId)
                                        && aAlleligPrevProc[j].getEdIndvEligibilityCargo()[k].getEligRsltCd().equalsIgnoreCase("PS")) {
                                    edggroup.setPassedMAInPreviousMonthsw(true);
                                    break;
                                } // end if
                            } // end for k loop
                        } // end else

                    } // end if
                } // end for j loop
            } // end if
        } catch (Exception e) {
            throw new EDBCException(3,
                    "NFEntityLoader", "passedFMAprevMnth",
                    e.getMessage() + e.toString(), e);
        }
    }

    /**
     * Gets the VShAppointmentPrograms cargo and sets the edg appointmentStatusCode
     * from the first cargo if its appointment status code is not null.
     *
     * @param edggroup
     * @throws EDBCException
     * @throws RulesException
     */
    private void populateVShAppointmentPrograms(FilingUnit edggroup)
            throws EDBCException, RulesException {

        VShAppointmentProgramsCargo[] arrVShAppointmentPrograms =
                (VShAppointmentProgramsCargo[]) NFUtil.detVShAppointmentProgramsInfoMonthlyHM(egDataHandler,nfDataHandler);

        try {
            if (arrVShAppointmentPrograms != null) {
                int apptpgmlngth = arrVShAppointmentPrograms.length;
                if (apptpgmlngth > 0) {
                    // Only the first appointment cargo is used. A null status leaves the filing
                    // unit's appointment status unchanged.
                    if (arrVShAppointmentPrograms[0].getApptStatusCd() != null) {

                        // Map the appointment status code to its enumerated type
                        edggroup.setAppointmentStatusCode(EnumTypes.EnumInterviewStatus.valueOf(
                                arrVShAppointmentPrograms[0].getApptStatusCd().toUpperCase().trim()));
                    }
                } // end if
            } // end if
        } catch (Exception e) {
            throw new EDBCException(3,
                    "NFEntityLoader", "populateVShAppointmentPrograms",
                    e.getMessage() + e.toString(), e);
        }
    }

    /**
     * Reads the previous TANF or MA TOA and result from the previous process edge, or,
     * if there is none, the MA TOA and result from the last authorized edge.
     *
     * @param edggroup
     * @param aEligGroup
     * @param eligDetailLastAuth
     * @throws EDBCException
     * @throws RulesException
     */
    private void populatePrevOtTanf(FilingUnit edggroup, EdEligibilityCargo aEligGroup, EligDetail eligDetailLastAuth)
            throws EDBCException, RulesException {

        EdEligibilityCargo edEligLastAuthCargo = null;

        String sPrevToa = null;
        String sPrevRslt = null;
        String sPrevMaToa = null;
        String sPrevMaRslt = null;

        try {
            // The previous process is used only for TF or MA with a non-null TOA and CG result.
            // Otherwise the last authorized edge is the fallback.
            if (aEligPrevProc != null
                    && (aEligPrevProc.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")
                    || aEligPrevProc.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("MA"))
                    && aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd() !=null
                    && aEligPrevProc.getEdEligibilityCargo()[0].getCgEligRsltCd() !=null){

                if (aEligPrevProc.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")) {
                    sPrevToa = aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
                    // The CG result is trimmed so that padded codes compare equal later.
                    sPrevRslt = aEligPrevProc.getEdEligibilityCargo()[0].getCgEligRsltCd().trim();

                    aEligPrevProc.getEdEligibilityCargo()[0].getNfEligRsltCd().toUpperCase().trim();

                } // end if aEligPrevProcCargo has TF request else check if prevEligCargo has MA request

                else if (aEligPrevProc.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("MA")) {

                    sPrevMaToa = aEligPrevProc.getEdEligibilityCargo()[0].getTypeOfAssistanceCd();
                    sPrevMaRslt = aEligPrevProc.getEdEligibilityCargo()[0].getCgEligRsltCd().trim();
                    aEligPrevProc.getEdEligibilityCargo()[0].getNfEligRsltCd().toUpperCase().trim();
                } // end else if edgCargo has MA.


            } else if (eligDetailLastAuth != null && eligDetailLastAuth.getEdEligibilityCargo().length > 0) {

                edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];

                // In this branch all four locals are still null, so only the cargo and program
                // code checks decide whether the last authorized edge is read.
                if (edEligLastAuthCargo != null && edEligLastAuthCargo.getProgramCd() != null && (sPrevToa == null && sPrevRslt == null || sPrevMaToa == null && sPrevMaRslt == null)) {
                    if (edEligLastAuthCargo.getProgramCd().equalsIgnoreCase("MA")) {
                        // The TOA must be non-null here. It is uppercased and trimmed, while the
                        // result is kept as read.
                        sPrevMaToa = edEligLastAuthCargo.getTypeOfAssistanceCd().toUpperCase().trim();
                        sPrevMaRslt = edEligLastAuthCargo.getCgEligRsltCd();
                    } // end if
                } // end if
            } // end else if groupCargo info is not null;

        }
        catch (Exception e) {
            throw new EDBCException(3,
                    "NFEntityLoader", "populatePrevOtTanf",
                    e.getMessage() + e.toString(), e);
        }
    }

    /**
     * Returns true if an authorized record exists with no payment end date, a CG status
     * of TN or DN, and an application date earlier than the application date of the given cargo.
     *
     * @param edCargo
     * @return true if the given cargo is a reapplication, otherwise false
     */

    public boolean isReApplication(EdEligibilityCargo edCargo) {

        boolean reApplication = false;
        // The given cargo supplies the selection values for the authorized-records query.
        EdEligibilityCollection col = new EdEligibilityCollection();
        col.setCargo(edCargo);

        try {
            EdEligibilityCargo[] edCargos = (EdEligibilityCargo[])col.select("findByAuthorizedRecords");

            if ((edCargos != null) &&  edCargos.length > 0 ) {
                for (int i = 0; i < edCargos.length; i++) {
                    // The CG status is compared case-sensitively here and must be non-null. The
                    // earlier record's application date must be strictly before the given cargo's.
                    if ( ((edCargos[i].getPaymentEndDt()) == null)
                            && ((edCargos[i].getCgStatusCd().equals("TN"))
                            || (edCargos[i].getCgStatusCd().equals("DN")))
                            && DateComparisons.dateGTDateInTimestamp(edCargo.getApplicationDt(),
                            edCargos[i].getApplicationDt())) {
                        reApplication = true;
                        break;
                    }

                }
            }
        } catch (Exception e) {
            // The method declares no checked exceptions, so DataException must be unchecked. Any
            // failure, including a null field above, leaves this method through it.
            throw new DataException(3,
                    "NfEntityLoader",
                    "isReApplication",
                    "Some java.lang.Exception from coll.select(..)",
                    e);
        }


        return reApplication;
    }

    /**
     * This method populate the EtFormSignDate for an SNAP edge
     * @param caseNum
     * @param edgGroup
     * @throws EDBCException
     * @throws ApplicationException
     * @throws FrameworkException
     */

    public void populateSNAPETDates(long caseNum,FilingUnit edgGroup)
            throws EDBCException, ApplicationException, FrameworkException {
        EdSnapWorkRegCargo worcRegCargo = new EdSnapWorkRegCargo();
        EdSnapWorkRegCollection worcRegCollection = new EdSnapWorkRegCollection();
        worcRegCargo.setCaseNum(caseNum);
        worcRegCollection.setCargo(worcRegCargo);
        // Only the first row returned is used. If it has no signed date, the filing unit keeps its
        // current value even when another row has one.
        EdSnapWorkRegCargo[] cargoArray = (EdSnapWorkRegCargo[])worcRegCollection.select("findByFormSentDtDesc");
        if (cargoArray != null && cargoArray.length > 0) {
            if(cargoArray[0].getEtFormSignedDt()!=null)
                edgGroup.setSnapETForSignedDate(cargoArray[0].getEtFormSignedDt());
        }
    }

} // end NfEntityLoader class declaration
