package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class MAEligibilityManager {

    private MAEgDataReader mAEgDataReader = null;
    private MAEgDataHandler mAEgDataHandler = null;
    /**
     * Static, so every instance shares one value, and any instance that sets it changes the
     * outcome for all.
     */
    static Timestamp dispoDate = null;
    Map<Long, String> newTypeOfAssistanceMap = new HashMap<>();

    /**
     * This method finds if it is a single deceased individual case and, if so and the case is not denied,
     * sets that individual's EligEndDate.
     *
     * @param eligDetail -- EligDetail
     * @throws EDBCException
     */
    public void adjustEligEndDateForSingleDeseasedIndvMA(EligDetail eligDetail) throws EDBCException {

        EDBCLogger.debug("adjustEligEndDateForSingleDeseasedIndvMA START");
        boolean bOnlyOneindv = true;
        // The 1900 floor makes any real end date compare as later.
        Timestamp tsMaxDeseasedIndvEligEndDt = DateComparisons.getDate("01/01/1900");
        try {
            EdIndvEligibilityCargo[] edIndvEligibilityCargoArray;
            // A null detail or an empty or null individual array leaves everything unchanged.
            if(eligDetail != null && eligDetail.getEdIndvEligibilityCargo() != null && eligDetail.getEdIndvEligibilityCargo().length > 0) {
                int iLength = eligDetail.getEdIndvEligibilityCargo().length;
                edIndvEligibilityCargoArray = eligDetail.getEdIndvEligibilityCargo();

                for (int i = 0; i < iLength; i++) {
                    if (edIndvEligibilityCargoArray[i] != null) {

                        if (edIndvEligibilityCargoArray[i].getEligibilityEndDt() == null && edIndvEligibilityCargoArray[i].getGroupInd() == 'C') {
                            bOnlyOneindv = false;
                            break;
                        }

                        if (edIndvEligibilityCargoArray[i].getEligibilityEndDt() != null && tsMaxDeseasedIndvEligEndDt != null) {
                            if (edIndvEligibilityCargoArray[i].getEligibilityEndDt().after(tsMaxDeseasedIndvEligEndDt)) {
                                // Guards the read of element i + 1, so the last element is never
                                // compared with a neighbour.
                                if (iLength >= i + 2) {
                                    if (edIndvEligibilityCargoArray[i].getIndvId() == edIndvEligibilityCargoArray[i + 1].getIndvId()) {
                                        bOnlyOneindv = true;
                                        tsMaxDeseasedIndvEligEndDt = edIndvEligibilityCargoArray[i].getEligibilityEndDt();
                                    } else {
                                        bOnlyOneindv = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // The final decision rests on the array length, and only a single-record detail
                // keeps bOnlyOneindv true.
                if (iLength == 1) {
                    bOnlyOneindv = true;
                    tsMaxDeseasedIndvEligEndDt = edIndvEligibilityCargoArray[0].getEligibilityEndDt();
                } else {
                    bOnlyOneindv = false;
                }

                // Only the first case-level record's status is checked, and a denied (DN) case
                // keeps its end date as is.
                if (bOnlyOneindv && eligDetail.getEdEligibilityCargo() != null && eligDetail.getEdEligibilityCargo().length > 0 && !"DN".equals(eligDetail.getEdEligibilityCargo()[0].getCgStatusCd())) {
                    edIndvEligibilityCargoArray[0].setEligibilityEndDt(tsMaxDeseasedIndvEligEndDt);
                }
            }
        }catch(Exception ex){
            EDBCLogger.writeExceptionStackTrace("edbc",7, ex);
            throw new EDBCException(3,"MAEligibilityManager","adjustEligEndDateForSingleDeseasedIndvMA",ex );
        }
        EDBCLogger.debug("adjustEligEndDateForSingleDeseasedIndvMA END");
    }//end of method adjustEligEndDateForSingleDeseasedIndvMA

    /**
     * This method assigns and adjusts the EligibilityBegDt of Medical Assistance records.
     *
     * @param aEdEligibilityCargo
     * @param aEdIndvEligibilityCargo
     * @param aEdIndvEligibilityCargoPrevMonth
     * @param aEdEligibilityCargoPrevMonth
     * @throws EDBCException
     */
    public void detIndvEligBegDtMA(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo,
                                   EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMonth, EdEligibilityCargo aEdEligibilityCargoPrevMonth) throws EDBCException {

        EDBCLogger.debug("detIndvEligBegDtMA START");

        try {
            // Set the Indv level eligibility begin date from the previous month or from the payment begin date.
            if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null || aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
                if ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd())) {

                    if (aEdIndvEligibilityCargo.getGroupInd() == 'C') {
                        if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null
                                || (aEdEligibilityCargoPrevMonth != null && "DN".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd()))) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                            EDBCLogger.debug("MS : Indv check : 1" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                        }
                    }
                } else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null &&
                        "FL".equals(aEdIndvEligibilityCargo.getEligRsltCd())) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                    EDBCLogger.debug("MS : Indv check : 2" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }
            }
            DcIndividualAlienCargo dcIndvAlien = null;
            // The alien record is looked up as of PaymentBegDt. Only the first match is used.
            DcIndividualAlienCargo[] dcIndividualAlienCargoArray = mAEgDataReader.getDcIndividualAlienInfoForMA(aEdEligibilityCargo.getPaymentBegDt(), String.valueOf(aEdIndvEligibilityCargo.getIndvId()));

            if(dcIndividualAlienCargoArray != null && dcIndividualAlienCargoArray.length > 0){
                dcIndvAlien = dcIndividualAlienCargoArray[0];
            }

            if (aEdIndvEligibilityCargo.getEligibilityBegDt() == null) {
                //-* In a month, if a potential individual is found out as eligible and it is mid-month, then set EligBeg to the first day of the
                //-* later of Potentialeligibilitybegdt and PaymentBegDt. For TP45, use Potentialeligibilitybegdt. *-
                if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null && aEdIndvEligibilityCargo.getGroupInd() == 'C' && aEdIndvEligibilityCargo.getPotentialEligBegDt() != null &&
                        (aEdIndvEligibilityCargo.getMidMonthSw() == 'Y' || "TP45".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()))) {
                    if (aEdIndvEligibilityCargo.getMidMonthSw() == 'Y') {
                        if (aEdEligibilityCargo.getPaymentBegDt() != null && aEdIndvEligibilityCargo.getPotentialEligBegDt() != null
                                && aEdEligibilityCargo.getPaymentBegDt().after(aEdIndvEligibilityCargo.getPotentialEligBegDt())) {

                            aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getPaymentBegDt()));
                            EDBCLogger.debug("MS : Indv check : 3" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                        } else if (aEdIndvEligibilityCargo.getPotentialEligBegDt() != null) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                            EDBCLogger.debug("MS : Indv check : 4" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                        }
                    } else if ("TP45".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()) && aEdIndvEligibilityCargo.getPotentialEligBegDt() != null) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                        EDBCLogger.debug("MS : Indv check : 5" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                } else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null && aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null &&
                        //-* Use the previous month's Indv EligBegDt unless it was set by action 53 in the previous payment month. *-
                        (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null || aEdEligibilityCargoPrevMonth.getPaymentBegDt() == null || !"53".equals(aEdEligibilityCargoPrevMonth.getEdbcActionCd()) ||
                                !DateComparisons.getStringMMYYYY(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt()).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargoPrevMonth.getPaymentBegDt())))) {
                    if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                        EDBCLogger.debug("MS : Indv check : 7" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                    if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null &&  !"DN".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd())) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                        EDBCLogger.debug("MS : Indv check : 8" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                    // Prior medical records begin on the payment begin date
                    if("P1".equals(aEdEligibilityCargo.getPriorMedicalCd()) || "P2".equals(aEdEligibilityCargo.getPriorMedicalCd()) || "P3".equals(aEdEligibilityCargo.getPriorMedicalCd())){
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        EDBCLogger.debug("MS : Indv check : 9" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                } else if (aEdIndvEligibilityCargo.getEligRsltCd() != null && ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd()))) {

                    // The grant date is preferred over the US entry date. The later of the chosen
                    // date and PaymentBegDt is used. When PaymentBegDt is null the result stays
                    // null.
                    Timestamp tsDateOfLegalEntry = null;
                    if (dcIndvAlien != null) {
                        if (dcIndvAlien.getGrantDt() != null) {
                            tsDateOfLegalEntry = dcIndvAlien.getGrantDt();
                        } else if (dcIndvAlien.getUsEntryDt() != null) {
                            tsDateOfLegalEntry = dcIndvAlien.getUsEntryDt();
                        }
                    }

                    //Find the latest date and use it as indv.eligibilitybegdt
                    Timestamp tsDateToBeUsed = aEdEligibilityCargo.getPaymentBegDt();
                    if (tsDateOfLegalEntry != null && tsDateToBeUsed != null && tsDateOfLegalEntry.after(tsDateToBeUsed)) {
                        tsDateToBeUsed = tsDateOfLegalEntry;
                    }

                    // A pending (PE) case or a null status leaves the begin date unset.
                    if (aEdEligibilityCargo.getCgStatusCd() != null && !"PE".equals(aEdEligibilityCargo.getCgStatusCd())) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(tsDateToBeUsed);
                    }
                    EDBCLogger.debug("MS : Indv check : 6" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }
            } else {

                //-* Looks like individual is part of prev month or multiple months already and currently eligible.*-
                //-* modifies the begin date if previous eligbegdt is greater than current date eligbegdt *-
                adjustPrevMthIndvBegDtForMMMA(aEdIndvEligibilityCargoPrevMonth, aEdEligibilityCargoPrevMonth,
                        aEdIndvEligibilityCargo, aEdEligibilityCargo);

                boolean isMM = false;

                // The previous month ended, or the previous case was denied or terminated, and the
                // current case is AP, SP or PE. A group-C record then starts over on PaymentBegDt.
                if ((aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null || (aEdEligibilityCargoPrevMonth != null &&
                        ("DN".equals(aEdEligibilityCargoPrevMonth.getCgStatusCd()) || "TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()))))
                        && ("AP".equals(aEdEligibilityCargo.getCgStatusCd()) || "SP".equals(aEdEligibilityCargo.getCgStatusCd()) || "PE".equals(aEdEligibilityCargo.getCgStatusCd()))
                        && aEdIndvEligibilityCargo.getGroupInd() == 'C') {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    EDBCLogger.debug("MS : Indv check : 10" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }

                if (mAEgDataHandler.getEligDetailLastAuth() != null) {
                    EdIndvEligibilityCargo[] lastAuthIndvArr = mAEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo();
                    if (lastAuthIndvArr != null) {
                        // Scans every last-authorized record for this individual. If any of them
                        // was ended, the PS/SP group-C record restarts on PaymentBegDt.
                        for (EdIndvEligibilityCargo EdIndvEligibilityCargoObj : lastAuthIndvArr) {
                            //-* Check MM of the last authorized record *-
                            if (EdIndvEligibilityCargoObj != null && EdIndvEligibilityCargoObj.getIndvId() == aEdIndvEligibilityCargo.getIndvId()) {
                                if (EdIndvEligibilityCargoObj.getEligibilityEndDt() != null && aEdIndvEligibilityCargo.getGroupInd() == 'C' &&

                                        ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd()))) {
                                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                                    EDBCLogger.debug("MS : Indv check : 11" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                                    isMM = true;
                                }
                            }
                        }
                    }
                }
                // The previous record was an eligible PS/SP child-group member and its end date
                // lies after the current begin date. The periods overlap, so the current record
                // restarts on PaymentBegDt.
                if ((aEdIndvEligibilityCargoPrevMonth.getGroupInd() == 'C' && (("PS".equals(aEdIndvEligibilityCargoPrevMonth.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargoPrevMonth.getEligRsltCd())))
                        && aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null && aEdIndvEligibilityCargo.getEligibilityBegDt() != null &&
                        aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt())) &&
                        aEdIndvEligibilityCargo.getGroupInd() == 'C' && ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd()))) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    EDBCLogger.debug("MS : Indv check : 12" + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    isMM = true;
                }
                Timestamp tsPrevMonth = null;
                // Checks 11 and 12 set isMM. That suppresses this month-to-month overlap check, so
                // it only runs when no earlier restart happened.
                if (!isMM) {
                    if (aEdEligibilityCargoPrevMonth.getPaymentBegDt() != null) {
                        tsPrevMonth = DateComparisons.addMonths(aEdEligibilityCargoPrevMonth.getPaymentBegDt(), 1);
                    }

                    // Matches when the current payment month is exactly one month after the
                    // previous payment month. Only MMYYYY strings are compared, so the day of
                    // month is ignored. It then restarts only if the previous record's end date
                    // falls after the current begin date.
                    if ((tsPrevMonth != null && aEdEligibilityCargo.getPaymentBegDt() != null &&
                            DateComparisons.getStringMMYYYY(tsPrevMonth).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getPaymentBegDt())))
                            && aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null && aEdIndvEligibilityCargo.getEligibilityBegDt() != null &&
                            aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt()) &&
                            aEdIndvEligibilityCargo.getGroupInd() == 'C' && ("PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) || "SP".equals(aEdIndvEligibilityCargo.getEligRsltCd()))) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        EDBCLogger.debug("MS : Indv check : 13 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                    }
                }

                // Runs after checks 10 to 13 and clamps the begin date forward to the previous
                // month's begin date. It can therefore undo a restart on PaymentBegDt when that
                // date is earlier.
                if(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null && aEdIndvEligibilityCargo.getEligibilityBegDt() !=null
                        && aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt()))
                {

                    aEdIndvEligibilityCargo.setEligibilityBegDt( aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                    EDBCLogger.debug("MS : Indv check : 14 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }
            }

            //Use the first day of the indvdataretrieval date as eligibility begin date when it is set
            if (aEdIndvEligibilityCargo.getIndvDataRetrievalDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getIndvDataRetrievalDt()));
                EDBCLogger.debug("MS : Indv check : 14 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            if ("AP".equals(aEdEligibilityCargo.getCgStatusCd()) && "TP71".equals(aEdEligibilityCargo.getTypeOfAssistanceCd()) && aEdEligibilityCargo.getRequestDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getRequestDt()));
                EDBCLogger.debug("MS : Indv check : 15 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            //-* SET the EligBeginDt to NULL for G2 cases *-
            if (aEdEligibilityCargo.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                EDBCLogger.debug("MS : Indv check : 16 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            //-* For approved G2 cases with Eligibility result PS, set EligbilityBegDt = SDMetDt if present *-
            //-* Set EligbilityBegDt = PaymentBegDt of the record if SPdownAmt = 0.00 *-
            //-* Set EligbilityBegDt = Null if SPdownAmt > 0 *-
            if (aEdIndvEligibilityCargo.getGroupInd() == 'C' && "PS".equals(aEdIndvEligibilityCargo.getEligRsltCd()) && aEdEligibilityCargo.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2") && "AP".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())) {
                if (aEdEligibilityCargo.getSpendDownMetDt() != null) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getSpendDownMetDt());
                    EDBCLogger.debug("MS : Indv check : 17 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                } else if (aEdEligibilityCargo.getSpendDownAmt() == 0) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    EDBCLogger.debug("MS : Indv check : 18 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                } else if (aEdEligibilityCargo.getSpendDownAmt() > 0) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                    EDBCLogger.debug("MS : Indv check : 19 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
                }
            }

            //-* Records found in newTypeOfAssistanceMap begin on the PaymentBegDt *-
            if (newTypeOfAssistanceMap.containsKey(aEdIndvEligibilityCargo.getEdgTraceId())) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                EDBCLogger.debug("MS : Indv check : 20 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            //Denied or terminated last month and approved now: begin on the PaymentBegDt
            if((("DN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()) || "TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()))
                    && ("AP".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) || "SP".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())))){
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                EDBCLogger.debug("MS : Indv check : 21 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            // This is the last unconditional reset, so a denied case never keeps a begin date,
            // whatever the earlier steps set. Only the same-day TN check below runs after it.
            if ("DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                EDBCLogger.debug("MS : Indv check : 22 " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }

            //Same day terminated case keeps no begin date
            if("TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && null != dispoDate
                    && dispoDate.equals(aEdEligibilityCargo.getEdbcRunDt()) && null == aEdEligibilityCargo.getEligibilityBegDt()){
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                EDBCLogger.debug("For same day terminated case :: aEdIndvEligibilityCargo.getEligibilityBegDt() : " + aEdIndvEligibilityCargo.getEligibilityBegDt());
            }
        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc",7, ex);
            throw new EDBCException(3,"MAEligibilityManager","detIndvEligBegDtMA",ex );
        }
        EDBCLogger.debug("detIndvEligBegDtMA END");
    }//end of method detIndvEligBegDtMA

}
