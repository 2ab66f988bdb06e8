package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Utility methods used by the financial rules of eligibility determination.
 */
public class FinUtil {

    /**
     * This method returns a HashMap with key = Long indvId and Value = CvEdMciEdgIndividualCargo[] of ALL the
     * CvEdMciEdgIndividualCargo(s) whose elig effective dates overlap the year prior to the EDM.
     * One year is subtracted from the EDM to be processed.
     * All the Individual Cargo(s) are obtained from FinDataHandler.
     * @param edh represents EgDataHandler Cargo
     * @param fdh represents FinDataHandler Cargo
     * @return hmResult
     * @throws EDBCException
     */
    public static Map getCvEdMciEdgIndividualInfoYearlyHM(EgDataHandler edh,
                                                          FinDataHandler fdh) throws EDBCException {

        // getIndivFinInfo() must be non-null, because this call sits outside the try block.
        CvEdMciEdgIndividualCargo[] arrCargo = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargo();
        if (arrCargo == null) {
            // A null input yields null rather than an empty map, so callers must check for null.
            // An empty array yields an empty map.
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        Long tempIndvId = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            Timestamp tsEDMToBeProcessedYearBack = null;

            /**
             * Obtain valid year range Cargo(s) by comparing them with the EDM to processed date.
             */
            CvEdMciEdgIndividualCargo cargo = null;
            boolean bReturn = false;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEligEffBeginDt();
                tsEffEndDt = cargo.getEligEffEndDt();

                /**
                 * Obtain EDM to be processed and subtract 1 year from it
                 */
                DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
                // The lower bound is the EDM minus one year. It depends only on edh, not on the
                // cargo.
                tsEDMToBeProcessedYearBack = DateComparisons.subYears(edh.getEDMToBeProcessed(), 1);

                // Inclusive overlap test: the begin date is on or before the EDM, and the end date
                // is either open (null) or on or after the date one year earlier. For example, a
                // record ending eleven months before the EDM is kept, and one ending thirteen
                // months before is dropped. A null begin date throws and is rethrown as
                // EDBCException.
                bReturn = (((tsEffBegDt.before(edh.getEDMToBeProcessed())
                        || tsEffBegDt.equals
                        (edh.getEDMToBeProcessed()))
                        && (tsEffEndDt == null
                        || (tsEffEndDt.after(tsEDMToBeProcessedYearBack)
                        || tsEffEndDt.equals
                        (tsEDMToBeProcessedYearBack)))));

                if (bReturn) {
                    alTemp.add(cargo);
                }
            }

            /**
             * Finally, create a HashMap with key = Long indvId and Value = CvEdMciEdgIndividualCargo[]
             * and store the cargo(s) that fall within the Yearly range as needed.
             */
            arrFromCargo = (CvEdMciEdgIndividualCargo[]) (CvEdMciEdgIndividualCargo[])
                    alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);

            iLength = arrFromCargo.length;
            CvEdMciEdgIndividualCargo[] arrTemp = null;

            // Each individual's array is rebuilt by copying its current entries and appending the
            // new cargo. Entries therefore keep the order in which they passed the filter.
            for (int k = 0; k < iLength; k++) {
                tempIndvId = new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey
                        (tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (CvEdMciEdgIndividualCargo[]) (CvEdMciEdgIndividualCargo[])
                            arrayList
                                    .toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));

                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (CvEdMciEdgIndividualCargo[])
                            hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (CvEdMciEdgIndividualCargo[]) (CvEdMciEdgIndividualCargo[])
                            arrayList
                                    .toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                }

            }
            return hmResult;
        } catch (Exception e) {
            // Any failure in filtering or grouping, runtime exceptions included, is rethrown as
            // EDBCException with code 2 and the original exception as its cause.
            throw new EDBCException(2,
                    "FinUtil",
                    "detCvEdMciEdgIndividualInfoYearlyHM",
                    e);
        }
    }


    /**
     * This method returns DcIndvAlienSponsorCargo[] of all the valid values from the DcIndvAlienSponsorCargo(s)
     * obtained from FinDataHandler.
     *
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return DcIndvAlienSponsorCargo[]
     * @throws EDBCException
     */
    public static DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo(EgDataHandler edh,
                                                                       FinDataHandler fdh)
            throws EDBCException {

        /*
         * Obtain the DcIndvAlienSponsorCargo[] from FinDataHandler
         */
        DcIndvAlienSponsorCargo[] arrCargo = fdh.getIndivFinInfo().getDcIndvAlienSponsorCargo();
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        ArrayList alTemp = null;

        try {
            alTemp = new ArrayList();
            iLength = arrCargo.length;
            DcIndvAlienSponsorCargo cargo = null;

            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();

                /**
                 * Compare the date values with the EDM to obtain valid values.
                 */
                if (validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    alTemp.add(cargo);
                }
            }

        } catch (Exception e) {
            throw new EDBCException(2,
                    "FinUtil",
                    "getDcIndvAlienSponsorCargo",
                    e);
        }
        // The array is built after the try block, so a run that filters everything out returns an
        // empty array. Only a null input returns null.
        return (DcIndvAlienSponsorCargo[]) (DcIndvAlienSponsorCargo[]) alTemp
                .toArray
                        (new DcIndvAlienSponsorCargo[alTemp.size()]);
    }


    /**
     * This method returns HashMap with key = Long indvId and Value = DcPregnanciesCargo of the first valid
     * DcPregnanciesCargo per individual based on the EDM. In the case of a VCL change, only cargo(s) reported on or
     * after the Authorization Date are stored; otherwise any valid DcPregnanciesCargo(s) obtained
     * from FinDataHandler are stored.
     *
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return hmDcPregnanciesCargo
     * @throws EDBCException
     */
    public static Map detDcPregnanciesInfoMonthlyHM(EgDataHandler edh,
                                                    FinDataHandler fdh)
            throws EDBCException {
        /*
         * Obtain the DcPregnanciesCargo from FinDataHandler
         */
        DcPregnanciesCargo[] arrDcPregnanciesCargo = fdh.getIndivFinInfo().getDcPregnanciesCargo();
        // This method has no try block, so exceptions from the cargo or the handlers propagate
        // without wrapping.
        if (arrDcPregnanciesCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmDcPregnanciesCargo = null;
        Long tempIndvId = null;

        hmDcPregnanciesCargo = new HashMap();
        iLength = arrDcPregnanciesCargo.length;

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcPregnanciesCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcPregnanciesCargo[i].getEffEndDt();

            /**
             * Compare the date values with the EDM to obtain valid values.
             */
            if (validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                tempIndvId = new Long(arrDcPregnanciesCargo[i].getIndvId());

                if (!hmDcPregnanciesCargo.containsKey(tempIndvId)) {
                    // Only the first stored cargo per individual is kept. Under a VCL change, a
                    // valid cargo reported before the authorization date is skipped without taking
                    // the key, so a later valid cargo for the same individual can still be stored.
                    // The report date and the authorization date must be non-null when the VCL
                    // flag is set.
                    if (edh.getVCLChangeRecord()) {
                        if (arrDcPregnanciesCargo[i].getReportDt().after(edh.getAuthDt())
                                || arrDcPregnanciesCargo[i].getReportDt().equals(edh.getAuthDt())) {
                            hmDcPregnanciesCargo.put(tempIndvId, arrDcPregnanciesCargo[i]);
                        }
                    } else {
                        hmDcPregnanciesCargo.put(tempIndvId, arrDcPregnanciesCargo[i]);
                    }
                }
            }
        }
        return hmDcPregnanciesCargo;
    }

    /**
     * This method returns a HashMap with key= Long indvId and Value = DcIndvMiscInfoCargo[] for all valid dates
     * from the DcIndvMiscInfo.  The unique DcIndvMiscInfoCargo(s) are obtained from FinDataHandler based on the
     * following criteria:
     * 1.  The DcIndvMiscInfoCargo is expected to be sorted by indvId.
     * 2.  If there are consecutive rows with the same indvId and type code, then only the last DcIndvMiscInfoCargo
     * is used.
     * In the case of a VCL change, cargo(s) reported before the Authorization Date are dropped.
     *
     * @param edh represents EgDataHandler Cargo
     * @param fdh represents FinDataHandler Cargo
     * @return hmResult
     * @throws EDBCException
     */

    public static Map detDcIndvMiscInfoMonthlyHM(EgDataHandler edh,
                                                 FinDataHandler fdh)
            throws EDBCException {

        // This method has no try block, so exceptions from the cargo or the handlers propagate
        // without wrapping. A null input returns null; an empty array returns an empty map.
        DcIndvMiscInfoCargo[] arrDcIndvMiscInfoCargo = fdh.getIndivFinInfo().getDcIndvMiscInfoCargo();
        if (arrDcIndvMiscInfoCargo == null) {
            return null;
        }
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        HashMap hmResult = null;
        Long indvId = null;
        Long tempIndvId = null;
        String sTempTypeCd = null;            // Variable used for type code comparison
        ArrayList alTemp = new ArrayList();
        Object[] arrFromCargo = null;

        hmResult = new HashMap();
        iLength = arrDcIndvMiscInfoCargo.length;

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvMiscInfoCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvMiscInfoCargo[i].getEffEndDt();
            tempIndvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());

            /**
             * Validate the dates and based on the dates determine valid DcIndvMiscInfoCargo(s)
             */

            if (validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                // indvId starts as null, so the first valid row always resets the type-code
                // tracker here. The reset relies on input sorted by indvId; an individual whose
                // rows are not contiguous starts a fresh run each time its id reappears.
                if (!tempIndvId.equals(indvId)) {
                    indvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());
                    sTempTypeCd = "";
                }
                // Duplicates are matched only against the previously kept row of the same
                // individual. When the type code repeats, that kept row is overwritten with this
                // one, so the last row of a run wins. A type code that returns after a different
                // code is kept a second time. Rows that fail validRecord do not break a run.
                if (arrDcIndvMiscInfoCargo[i].getTypeCd().equals(sTempTypeCd)) {
                    alTemp.set(alTemp.size() - 1, arrDcIndvMiscInfoCargo[i]);
                    // this is done to mitigate duplicate records with the same type cd.
                    sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
                    continue;
                } else {
                    alTemp.add(arrDcIndvMiscInfoCargo[i]);
                    sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
                    continue;
                }
            }
        }

        /**
         * Resolve the conflict if there is a rule for VCL
         */

        for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
            if (edh.getVCLChangeRecord()) {
                // The iterator must advance on every pass, so next() is called in both branches.
                // Removal happens only under a VCL change, and only for cargo reported strictly
                // before the authorization date; a report date equal to it is kept.
                if (((DcIndvMiscInfoCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                    itAlTemp.remove();
                }
            } else {
                itAlTemp.next();
            }
        }

        /**
         * Obtain the Hashmap with key = Long indvId and Value = DcIndvMiscInfoCargo[]
         * and after all the values in the arrayList have been processed successfully.
         */
        arrFromCargo = (DcIndvMiscInfoCargo[]) (DcIndvMiscInfoCargo[]) alTemp
                .toArray
                        (new DcIndvMiscInfoCargo[alTemp.size()]);

        DcIndvMiscInfoCargo[] arrTemp = null;
        int j;
        for (int i = 0; i < arrFromCargo.length; i++) {
            if (!hmResult.containsKey(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).
                    getIndvId()))) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()),
                        (DcIndvMiscInfoCargo[]) (DcIndvMiscInfoCargo[])
                                arrayList.toArray(new DcIndvMiscInfoCargo[arrayList.size()]));

            } else {
                ArrayList arrayList = new ArrayList();
                arrTemp = (DcIndvMiscInfoCargo[])
                        hmResult.get(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()));

                for (j = 0; j < arrTemp.length; j++) {
                    arrayList.add(arrTemp[j]);
                }
                arrayList.add(arrFromCargo[i]);
                hmResult.remove(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()));
                hmResult.put(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()),
                        (DcIndvMiscInfoCargo[]) (DcIndvMiscInfoCargo[]) arrayList.toArray
                                (new DcIndvMiscInfoCargo[arrayList.size()]));
            }

        }
        return hmResult;
    }

    /**
     * This method returns HashMap with key = Long indvId and Value = DcDependCarePaymentsCargo[],
     * based on the DcDependCareDeductionsCargo. These are obtained from FinDataHandler based
     * on the following criteria:
     * <p/>
     * If there are DcDependCarePaymentsCargo(s) with the same indvId and sequence Number as the
     * valid DcDependCareDeductionsCargo(s), then those DcDependCarePaymentsCargo(s) are used in the HashMap.
     *
     * @param edh EgDataHandler class
     * @param fdh FinDataHandler class
     * @return hmResult
     * @throws EDBCException
     */

    public static Map getDcDependCarePaymentsInfoMonthlyHM(EgDataHandler edh,
                                                           FinDataHandler fdh)
            throws EDBCException {

        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;

        try {
            /**
             * Obtain the parent and child Cargo and set the HashMaps
             * as per the criteria to validate the Cargo(s).
             */

            Map mParent = getDcDependCareDeductionsInfoMonthlyHM(edh, fdh);
            DcDependCarePaymentsCargo[] arrChild = fdh.getIndivFinInfo().getDcDependCarePaymentsCargo();

            // The deductions map is built before this check, so its work, and any exception from
            // it, happen even when there are no payments. A null payments array returns null; an
            // empty one returns an empty map.
            if (arrChild == null) {
                return null;
            }

            iChildLength = arrChild.length;

            // The deductions map must be non-null. A null value for an individual is treated as
            // having no deductions.
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcDependCareDeductionsCargo[] arrParent = null;
            int iTemp = 0;

            while (it.hasNext()) {
                arrParent = (DcDependCareDeductionsCargo[])
                        (DcDependCareDeductionsCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                for (int i = 0; i < iTemp; i++) {

                    for (int j = 0; j < iChildLength; j++) {
                        // A payment is kept when both indvId and sequence number match a valid
                        // deduction. Payments with no matching deduction are dropped. If the same
                        // pair appears in more than one deduction, the payment is added once per
                        // match. The work grows as deductions times payments.
                        if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
                                && arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {

                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            /**
             * Add the valid Data in an arrayList and subsequently put it in the Array of Cargo and
             * Finally return the HashMap with key = Long indvId and Value = DcDependCarePayments[]
             */

            arrFromCargo = (DcDependCarePaymentsCargo[]) (DcDependCarePaymentsCargo[])
                    alTemp.toArray(new DcDependCarePaymentsCargo[alTemp.size()]);

            tempIndvId = null;
            hmResult = new HashMap();

            DcDependCarePaymentsCargo[] arrTemp = null;

            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcDependCarePaymentsCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey
                        (tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcDependCarePaymentsCargo[]) (DcDependCarePaymentsCargo[])
                            arrayList
                                    .toArray(new DcDependCarePaymentsCargo[arrayList.size()]));

                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcDependCarePaymentsCargo[])
                            hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcDependCarePaymentsCargo[]) (DcDependCarePaymentsCargo[])
                            arrayList
                                    .toArray(new DcDependCarePaymentsCargo[arrayList.size()]));
                }

            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(2,
                    "FinUtil",
                    "detDcDependCarePaymentsInfoMonthlyHM",
                    e);
        }
    }


    /**
     * This method returns a HashMap with key = Long indvId and Value = DcEdAssistPayExpensesCargo[] setting criteria
     * as per the DcEdAssistanceIncomeCargo and DcEdAssistIncBudgetCargo. The DcEdAssistPayExpensesInfoMonthlyHM is obtained as
     * per the following criteria:
     * <p/>
     * 1. From DcEdAssistPayExpenses, obtain the Cargo with the same individual Id and sequence number as the valid
     * DcEdAssistanceIncomeCargo(s).  If there is no DcEdAssistPayExpensesCargo present, the HashMap is not created.
     * 2. Compare the payment/expense date in the DcEdAssistPayExpensesCargo with a first and a last payment date:
     * a. If the prior medical code is not "P0", use the EDM month start and end dates.
     * b. Otherwise use the First/Last Payment Date of the Certification (activity types "IN" and "PR") or of the
     * Budget Month from the DcEdAssistIncBudgetCargo.
     * c. If the first date is not present, then use the EDM first date.
     * d. If the last date is not present or is after the EDM last date, then use the EDM last date.
     * <p/>
     * Only payments/expenses dated within that range are kept.
     *
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return hmResult
     * @throws EDBCException
     */

    public static Map getDcEdAssistPayExpensesInfoMonthlyHM(EgDataHandler edh,
                                                            FinDataHandler fdh)
            throws EDBCException {

        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;

        try {
            /*  Obtain the parent, child and budget Cargo and set the HashMaps
             *  as per the criteria to validate the Cargo(s).
             */

            Map mParent = getDcEdAssistanceIncomeInfoMonthlyHM(edh, fdh);
            Map mDcEdAssistIncBudget = getDcEdAssistIncBudgetInfoMonthlyHM(edh, fdh);
            DcEdAssistPayExpensesCargo[] arrChild = fdh.getIndivFinInfo().getDcEdAssistPayExpensesCargo();

            // The income and budget maps are built before this check. A null expenses array
            // returns null; an empty one returns an empty map.
            if (arrChild == null) {
                return null;
            }

            iChildLength = arrChild.length;

            // The income map must be non-null. A null value for an individual is treated as having
            // no income records.
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            int iTemp = 0;
            DcEdAssistanceIncomeCargo[] arrParent = null;

            while (it.hasNext()) {
                arrParent = (DcEdAssistanceIncomeCargo[])
                        (DcEdAssistanceIncomeCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                for (int i = 0; i < iTemp; i++) {

                    for (int j = 0; j < iChildLength; j++) {
                        // Matching uses indvId and the assistance sequence number. Expenses with
                        // no valid income record are dropped, and an expense is added once for
                        // each income record it matches.
                        if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
                                && arrChild[j].getEdAssistanceSeqNum() == arrParent[i].getEdAssistanceSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            /*
             * Compare the PaymentExpense date to the Certification/Budget Paydates(Start/End) and/or
             * the EDM Paydates(Start/End) and Store the valid DcEdAssistPayExpenses Cargo(s) in an ArrayList.
             * Finally obtain the Cargo in an Array after all the DcEdAssistPayExpensesCargo(s) have been
             * vetted and add the array to a HashMap.
             */

            Iterator itTemp = alTemp.iterator();
            ArrayList alFurther = new ArrayList();
            // The default window runs from the first to the last day of the EDM month.
            Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
            Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());
            Timestamp tsComparedLastPaymentDt = null;
            Timestamp tsComparedFirstPaymentDt = null;
            String activityType = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getActivityType();
            Timestamp tempFirstPayDtUsed = null;
            Timestamp tempLastPayDtUsed = null;

            // Any prior medical code other than "P0" fixes the window to the EDM month for every
            // cargo. Only "P0" takes the window from the budget map. Index 0 requires at least one
            // eligibility cargo.
            if (!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")) {
                tsComparedLastPaymentDt = tsEDMMonthEndDt;
                tsComparedFirstPaymentDt = tsEDMMonthStartDt;
            }

            DcEdAssistPayExpensesCargo cargo = null;
            while (itTemp.hasNext()) {
                cargo = (DcEdAssistPayExpensesCargo) itTemp.next();
                if (tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {

                    // Activity types "IN" and "PR" use the certification paydates; every other
                    // type uses the budget-month paydates. Only the first budget cargo of the
                    // individual is read. The budget map must hold a non-empty entry for each
                    // individual reached here, or the lookup throws and is rethrown as
                    // EDBCException.
                    if (activityType.equals("IN") || activityType.equals("PR")) {
                        tempFirstPayDtUsed = ((DcEdAssistIncBudgetCargo[])
                                (DcEdAssistIncBudgetCargo[]) mDcEdAssistIncBudget.get
                                        (new Long(cargo.getIndvId())))[0].getFirstPaydtForCertification();
                        tempLastPayDtUsed = ((DcEdAssistIncBudgetCargo[])
                                (DcEdAssistIncBudgetCargo[]) mDcEdAssistIncBudget.get
                                        (new Long(cargo.getIndvId())))[0].getLastPaydtForCertification();
                    } else {
                        tempFirstPayDtUsed = ((DcEdAssistIncBudgetCargo[])
                                (DcEdAssistIncBudgetCargo[]) mDcEdAssistIncBudget.get
                                        (new Long(cargo.getIndvId())))[0].getFirstPaydtForBudgetMonth();
                        tempLastPayDtUsed = ((DcEdAssistIncBudgetCargo[])
                                (DcEdAssistIncBudgetCargo[]) mDcEdAssistIncBudget.get
                                        (new Long(cargo.getIndvId())))[0].getLastPaydtForBudgetMonth();
                    }

                    // A missing first paydate falls back to the EDM month start.
                    tsComparedFirstPaymentDt = tempFirstPayDtUsed == null ? tsEDMMonthStartDt : tempFirstPayDtUsed;
                    // A missing last paydate falls back to the EDM month end. Otherwise the month
                    // end and the budget last paydate are compared with
                    // DateComparisons.dateGTDateInTimestamp to pick the bound.
                    tsComparedLastPaymentDt = tempLastPayDtUsed == null ? tsEDMMonthEndDt :
                            DateComparisons.dateGTDateInTimestamp
                                    (tsEDMMonthEndDt, tempLastPayDtUsed) ? tsEDMMonthEndDt : tempLastPayDtUsed;
                }

                // Both ends are inclusive, so a payment dated exactly on the first or the last
                // compared date is kept.
                if ((cargo.getPaymentExpenseDt().after(tsComparedFirstPaymentDt) ||
                        cargo.getPaymentExpenseDt().equals(tsComparedFirstPaymentDt))
                        && (cargo.getPaymentExpenseDt().before(tsComparedLastPaymentDt)
                        || cargo.getPaymentExpenseDt().equals(tsComparedLastPaymentDt))) {
                    alFurther.add(cargo);
                }

            }
            arrFromCargo = (DcEdAssistPayExpensesCargo[])
                    (DcEdAssistPayExpensesCargo[])
                            alFurther.toArray(new DcEdAssistPayExpensesCargo[alFurther.size()]);

            tempIndvId = null;
            hmResult = new HashMap();
            DcEdAssistPayExpensesCargo[] arrTemp = null;

            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcEdAssistPayExpensesCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey
                        (tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcEdAssistPayExpensesCargo[]) (DcEdAssistPayExpensesCargo[])
                            arrayList
                                    .toArray(new DcEdAssistPayExpensesCargo[arrayList.size()]));

                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcEdAssistPayExpensesCargo[])
                            hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcEdAssistPayExpensesCargo[]) (DcEdAssistPayExpensesCargo[])
                            arrayList
                                    .toArray(new DcEdAssistPayExpensesCargo[arrayList.size()]));
                }

            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(2,
                    "FinUtil",
                    "detDcEdAssistPayExpensesInfoMonthlyHM",
                    e);
        }
    }
}
