package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers that select child financial cargo belonging to parent records for the EDM being
 * processed and group it into maps. Each map is keyed by the individual id as a Long, with arrays
 * of cargo as values. Every failure inside is rethrown as EDBCException.
 */
public class FinUtil {

    /**
     * Method Name    :
     *                : getDcEmpPaymentExpensesInfoMonthlyHM
     * Description    : Retrieves Employees' Payment Expenses Information linked to the
     *                : end of month employment records, keyed by individual id
     * Input Param    : EgDataHandler
     *                : FinDataHandler
     * Return type    : Map
     * Throws         : EDBCException
     */
    public static Map getDcEmpPaymentExpensesInfoMonthlyHM(EgDataHandler edh,
                                                           FinDataHandler fdh) throws EDBCException {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            // The parent map is not null-checked. A null map fails on keySet and is rethrown as
            // EDBCException.
            Map mParent = edh.getEdDcUtil().getDcEmploymentInfoMonthlyHMEOM();
            DcEmpPaymentExpensesCargo[] arrChild =
                fdh.getIndivFinInfo().getDcEmpPaymentExpensesCargo();

            // A null child array yields null, while children with no matching parent yield an
            // empty map, so callers must handle both.
            if (arrChild == null) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcEmploymentCargo[] arrParent = null;
            int iTemp = 0;

            // Only the map values are used. Each value is an array of parent records, and the keys
            // themselves do not take part in matching.
            while (it.hasNext()) {
                arrParent =
                        (DcEmploymentCargo[])(DcEmploymentCargo[])mParent.get(it.next());
                iTemp = 0;

                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                // A child is kept when both individual id and employment sequence number equal
                // those of a parent. A child matching several parents is added once per match, so
                // duplicates can appear.
                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        if (arrChild[j].getIndvId() ==
                            arrParent[i].getIndvId() &&
                            arrChild[j].getEmpSeqNum() ==
                            arrParent[i].getEmpSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }

            arrFromCargo =
                    (DcEmpPaymentExpensesCargo[])(DcEmpPaymentExpensesCargo[])(alTemp.toArray(new
                                                                                               DcEmpPaymentExpensesCargo[alTemp.size()]));
            tempIndvId = null;
            hmResult = new HashMap();

            DcEmpPaymentExpensesCargo[] arrTemp = null;

            // Keys are built as Long, so lookups into the result must also use Long keys. A key of
            // another numeric type finds nothing.
            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId =
                        new Long(((DcEmpPaymentExpensesCargo)arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);

                    hmResult.put(tempIndvId,
                                 (DcEmpPaymentExpensesCargo[])(DcEmpPaymentExpensesCargo[])(arrayList.toArray(new
                            DcEmpPaymentExpensesCargo[arrayList.size()])));

                } else {
                    // Arrays cannot grow, so the stored array is copied into a list, the new cargo
                    // appended and a fresh array stored. Within one individual the order follows
                    // the matching order above.
                    ArrayList arrayList = new ArrayList();

                    arrTemp =
                            (DcEmpPaymentExpensesCargo[])(DcEmpPaymentExpensesCargo[])hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId,
                                 (DcEmpPaymentExpensesCargo[])(DcEmpPaymentExpensesCargo[])(arrayList.toArray(new
                            DcEmpPaymentExpensesCargo[arrayList.size()])));
                }
            }
        } catch (Exception e) {
            // Error code 2 with the class name and a method label; the original exception is kept
            // as the cause.
            throw new EDBCException(2, "FinUtil",
                                    "detDcEmpPaymentExpensesInfoMonthlyHM" ,
                                    e);
        }

        return hmResult;
    }

    /**
     * Method Name    :
     *                : getDcTerminatedEmpPaymentExpensesInfoMonthlyHM
     * Description    :
     *                : Retrieves Employees' Payment Expenses Information for Terminated Employment
     *                : Returns Hashmap
     * Input Param    :
     * Behaviour      :
     *                :
     * Return type    : Map
     * Throws         : EDBCException
     */
    public static Map getDcTerminatedEmpPaymentExpensesInfoMonthlyHM(EgDataHandler edh,
                                                                     FinDataHandler fdh,
                                                                     NFDataHandler nfdh) throws EDBCException {
        Map hmResult = new HashMap();
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            Map mParent = edh.getEdDcUtil().getDcEmploymentInfoMonthlyHM();
            // The budget map is fetched before the early returns below, so this call runs, and may
            // throw, even when the method returns null.
            Map  mDcEmploymentBudget =  NFUtil.getDcTermEmploymentBudgetInfoMonthlyHM(edh, nfdh);
            DcEmpPaymentExpensesCargo[] arrChild =
                fdh.getIndivFinInfo().getDcEmpPaymentExpensesCargo();

            if (arrChild == null) {
                return null;
            }
            // Returns null rather than an empty map when there is no employment record for the
            // month.
            if (mParent == null || mParent.size() == 0) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcEmploymentCargo[] arrParent = null;
            int iTemp = 0;

            while (it.hasNext()) {
                arrParent =
                        (DcEmploymentCargo[])(DcEmploymentCargo[])mParent.get(it.next());
                iTemp = 0;

                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        if (arrChild[j].getIndvId() ==
                            arrParent[i].getIndvId() &&
                            arrChild[j].getEmpSeqNum() ==
                            arrParent[i].getEmpSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            
            if (!(alTemp.size() == 0)){
                Iterator itTemp = alTemp.iterator();
                ArrayList alFurther = new ArrayList();
                Timestamp tsEDMMonthEndDt =
                    DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
                Timestamp tsEDMMonthStartDt =
                    DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());
                Timestamp tsComparedLastPaymentDt = null;
                Timestamp tsComparedFirstPaymentDt = null;
                Timestamp tempFirstPayDtUsed = null;
                Timestamp tempLastPayDtUsed = null;

                // Requires at least one eligibility cargo and a non-null prior medical code, or
                // this throws. For any code other than "P0", the window is simply the calendar
                // month of the EDM.
                if (!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")){
                    tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                }
                DcEmpPaymentExpensesCargo cargo = null;

                while (itTemp.hasNext()) {
                    cargo = (DcEmpPaymentExpensesCargo)itTemp.next();
                    // Bounds are computed only while both are still null, so they are set from the
                    // first payment and reused for every later payment, including other
                    // individuals' payments. When the prior medical code is not "P0" they were
                    // already fixed above and this block never runs.
                    if (tsComparedLastPaymentDt == null &&
                        tsComparedFirstPaymentDt == null) {
                        if (mDcEmploymentBudget != null && mDcEmploymentBudget.size() > 0) {
                            if (mDcEmploymentBudget.get(new Long(cargo.getIndvId())) != null) {

                                if (tempFirstPayDtUsed == null){
                                    tsComparedFirstPaymentDt = tsEDMMonthStartDt; 
                                } else {
                                    tsComparedFirstPaymentDt = tempFirstPayDtUsed;
                                }
                                
                                if (tempLastPayDtUsed == null){
                                    tsComparedLastPaymentDt = tsEDMMonthEndDt;
                                } else if (DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed)) {
                                    tsComparedLastPaymentDt = tsEDMMonthEndDt;
                                } else {
                                    tsComparedLastPaymentDt = tempLastPayDtUsed;
                                }
                                
                                
                            } else {
                            tsComparedLastPaymentDt = tsEDMMonthEndDt;
                            tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                            }
                        } else {
                            tsComparedLastPaymentDt = tsEDMMonthEndDt;
                            tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                        }
                    }
                    // Both ends are inclusive: a payment dated exactly on the first or last bound
                    // is kept. A null payment date throws and is rethrown as EDBCException.
                    if ((cargo.getPaymentExpenseDt().after(tsComparedFirstPaymentDt) ||
                         cargo.getPaymentExpenseDt().equals(tsComparedFirstPaymentDt)) &&
                         (cargo.getPaymentExpenseDt().before(tsComparedLastPaymentDt) ||
                         cargo.getPaymentExpenseDt().equals(tsComparedLastPaymentDt))) {
                        alFurther.add(cargo);
                    }
                }
                arrFromCargo =
                        (DcEmpPaymentExpensesCargo[])(DcEmpPaymentExpensesCargo[])(alFurther.toArray(new DcEmpPaymentExpensesCargo[alFurther.size()]));
                tempIndvId = null;

                DcEmpPaymentExpensesCargo[] arrTemp = null;

                for (int k = 0; k < arrFromCargo.length; k++) {
                    tempIndvId =
                            new Long(((DcEmpPaymentExpensesCargo)arrFromCargo[k]).getIndvId());
                    if (!hmResult.containsKey(tempIndvId)) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(arrFromCargo[k]);
                        hmResult.put(tempIndvId,
                                     (DcEmpPaymentExpensesCargo[])(DcEmpPaymentExpensesCargo[])(arrayList.toArray(new
                                DcEmpPaymentExpensesCargo[arrayList.size()])));
        
                    } else {
                        ArrayList arrayList = new ArrayList();
        
                        arrTemp =
                                (DcEmpPaymentExpensesCargo[])(DcEmpPaymentExpensesCargo[])hmResult.get(tempIndvId);
        
                        for (int j = 0; j < arrTemp.length; j++) {
                            arrayList.add(arrTemp[j]);
                        }
        
                        arrayList.add(arrFromCargo[k]);
                        hmResult.remove(tempIndvId);                
                        hmResult.put(tempIndvId,
                                     (DcEmpPaymentExpensesCargo[])(DcEmpPaymentExpensesCargo[])(arrayList.toArray(new
                                DcEmpPaymentExpensesCargo[arrayList.size()])));
                    }
                }
            } else {
                // Null only when no payment matched a parent record. If some matched but all fell
                // outside the date window, an empty map is returned instead, so callers see both
                // null and empty.
                hmResult = null;  
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(2,"FinUtil",
                                    "detDcEmpPaymentExpensesInfoMonthlyHM", e);
        }
    }


    /**
     *    Method Name    :
     *    Description    :
     *    Input Param    :
     *    Behaviour      :   retrieves the medical deduction payments that belong to
     *                   :    the monthly medical deductions, keyed by individual id
     *    Return type    : Map
     *    Throws         : EDBCException
     */
    public static Map getDcMedicalDedPaymentsInfoMonthlyHM(EgDataHandler edh,
                                                             FinDataHandler fdh) throws EDBCException {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            // The parent map is not null-checked, so a null result here fails on keySet and is
            // rethrown as EDBCException.
            Map mParent = getDcMedicalDeducitonsInfoMonthlyHM(edh, fdh);
            DcMedicalDedPaymentsCargo[] arrChild =
                fdh.getIndivFinInfo().getDcMedicalDedPaymentsCargo();

            if (arrChild == null) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcMedicalDeductionsCargo[] arrParent = null;
            int iTemp = 0;

            while (it.hasNext()) {
                arrParent =
                        (DcMedicalDeductionsCargo[])(DcMedicalDeductionsCargo[])mParent.get(it.next());
                iTemp = 0;

                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                // Deduction payments match their deduction on individual id and sequence number. A
                // payment matching several deductions is added once per match.
                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        if (arrChild[j].getIndvId() ==
                            arrParent[i].getIndvId() &&
                            arrChild[j].getSequenceNum() ==
                            arrParent[i].getSequenceNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }

            arrFromCargo =
                    (DcMedicalDedPaymentsCargo[])(DcMedicalDedPaymentsCargo[])(alTemp.toArray(new
                                                                                               DcMedicalDedPaymentsCargo[alTemp.size()]));
            tempIndvId = null;
            hmResult = new HashMap();

            DcMedicalDedPaymentsCargo[] arrTemp = null;

            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId =
                        new Long(((DcMedicalDedPaymentsCargo)arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);

                    hmResult.put(tempIndvId,
                                 (DcMedicalDedPaymentsCargo[])(DcMedicalDedPaymentsCargo[])(arrayList.toArray(new
                            DcMedicalDedPaymentsCargo[arrayList.size()])));

                } else {
                    ArrayList arrayList = new ArrayList();

                    arrTemp =
                            (DcMedicalDedPaymentsCargo[])(DcMedicalDedPaymentsCargo[])hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId,
                                 (DcMedicalDedPaymentsCargo[])(DcMedicalDedPaymentsCargo[])(arrayList.toArray(new
                            DcMedicalDedPaymentsCargo[arrayList.size()])));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil",
                                    "detDcMedicalDedPaymentsInfoMonthlyHM" ,
                                    e);
        }

        return hmResult;
    }


    /**
     *    Method Name    :
     *    Description    :
     *    Input Param    :
     *    Behaviour      :  Retrieves Room and Board payment expenses for the EDM
     *    Return type    : Map
     *    Throws         : EDBCException
     */
    public static Map getDcRoomBoardPayExpensesInfoMonthlyHM(EgDataHandler edh,
                                                           FinDataHandler fdh) throws EDBCException {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            Map mDcRoomBoardIncBudget = getDcRoomBoardIncBudgetInfoMonthlyHM(edh,fdh);
            // The cast requires the returned map to be a HashMap. Any other Map type throws
            // ClassCastException, which surfaces as EDBCException.
            Map mParent = (HashMap)edh.getEdDcUtil().detDcRoomBoardIncomeInfoMonthlyHMEOM(edh, fdh);
            DcRoomBoardPayExpensesCargo[] arrChild =
                fdh.getIndivFinInfo().getDcRoomBoardPayExpensesCargo();

            if (arrChild == null) {
                return null;
            }
            // Returns null when there is no room and board income for the month. This check comes
            // after the budget map has already been built.
            if (mParent == null || mParent.size() == 0) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcRoomBoardIncomeCargo[] arrParent = null;
            int iTemp = 0;

            while (it.hasNext()) {
                arrParent =
                        (DcRoomBoardIncomeCargo[])(DcRoomBoardIncomeCargo[])mParent.get(it.next());
                iTemp = 0;

                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        // Room and board payments match their income record on individual id and
                        // room and board sequence number.
                        if (arrChild[j].getIndvId() ==
                            arrParent[i].getIndvId() &&
                            arrChild[j].getRoomBoardSeqNum() ==
                            arrParent[i].getRoomBoardSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
                // There is no early return for an empty match list here. With no matches the
                // result is an empty map, unlike the terminated-employment method, which returns
                // null.
                Iterator itTemp = alTemp.iterator();
                ArrayList alFurther = new ArrayList();
                Timestamp tsEDMMonthEndDt =
                    DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
                Timestamp tsEDMMonthStartDt =
                    DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());
                Timestamp tsComparedLastPaymentDt = null;
                Timestamp tsComparedFirstPaymentDt = null;
                // Read before the loop but used only on the "P0" path. A null activity type throws
                // there.
                String activityType = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getActivityType();
                Timestamp tempFirstPayDtUsed = null;
                Timestamp tempLastPayDtUsed = null;

                // Same "P0" rule as for terminated employment. For other codes the window is fixed
                // to the EDM calendar month before the loop starts.
                if (!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")){
                    tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                }
                DcRoomBoardPayExpensesCargo cargo = null;

                while (itTemp.hasNext()) {
                    cargo = (DcRoomBoardPayExpensesCargo)itTemp.next();
                    // Bounds are computed only while both are null, so they come from the first
                    // payment's individual and then apply to every later payment in the list,
                    // whoever it belongs to.
                    if (tsComparedLastPaymentDt == null &&
                        tsComparedFirstPaymentDt == null) {
                        // Activity types "IN" and "PR" take the certification pay dates. Every
                        // other activity type takes the budget-month pay dates.
                        if (!activityType.equals("IN") &&
                            !activityType.equals("PR")) {
                            // The budget map must be non-null and hold a non-empty array under
                            // this individual's Long id. Otherwise the lookup or the [0] index
                            // throws, and the failure surfaces as EDBCException.
                            tempFirstPayDtUsed =
                                    ((DcRoomBoardIncBudgetCargo[])mDcRoomBoardIncBudget.get(new Long(cargo.getIndvId())))[0].getFirstPaydtForBudgetMonth();
                            tempLastPayDtUsed =
                                    ((DcRoomBoardIncBudgetCargo[])mDcRoomBoardIncBudget.get(new Long(cargo.getIndvId())))[0].getLastPaydtForBudgetMonth();
                        } else {
                            tempFirstPayDtUsed =
                                    ((DcRoomBoardIncBudgetCargo[])mDcRoomBoardIncBudget.get(new Long(cargo.getIndvId())))[0].getFirstPaydtForCertification();
                            tempLastPayDtUsed =
                                    ((DcRoomBoardIncBudgetCargo[])mDcRoomBoardIncBudget.get(new Long(cargo.getIndvId())))[0].getLastPaydtForCertification();
                        }
                        // A missing first pay date falls back to the first day of the EDM month. A
                        // present one is used as-is and may lie before the month starts.
                        if (tempFirstPayDtUsed == null){
                            tsComparedFirstPaymentDt = tsEDMMonthStartDt; 
                        } else {
                            tsComparedFirstPaymentDt = tempFirstPayDtUsed;
                        }
                        
                        // The upper bound is the month end if dateGTDateInTimestamp reports the
                        // month end as greater than the last pay date, otherwise the last pay
                        // date. For example, with a month end of 31 Jan, a last pay date of 15 Jan
                        // yields 31 Jan and one of 5 Feb yields 5 Feb.
                        if (tempLastPayDtUsed == null){
                            tsComparedLastPaymentDt = tsEDMMonthEndDt;
                        } else if (DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed)) {
                            tsComparedLastPaymentDt = tsEDMMonthEndDt;
                        } else {
                            tsComparedLastPaymentDt = tempLastPayDtUsed;
                        }
                    }
                    // Same inclusive window as the other filters, written as two nested tests: on
                    // or after the first bound, then on or before the last.
                    if (cargo.getPaymentExpenseDt().after(tsComparedFirstPaymentDt) ||
                         cargo.getPaymentExpenseDt().equals(tsComparedFirstPaymentDt)) {
                        if (cargo.getPaymentExpenseDt().before(tsComparedLastPaymentDt) ||
                        cargo.getPaymentExpenseDt().equals(tsComparedLastPaymentDt)) {
                            alFurther.add(cargo);
                        }
                    }
                }
                arrFromCargo =
                        (DcRoomBoardPayExpensesCargo[])(DcRoomBoardPayExpensesCargo[])(alFurther.toArray(new DcRoomBoardPayExpensesCargo[alFurther.size()]));
                tempIndvId = null;
                hmResult = new HashMap();

                DcRoomBoardPayExpensesCargo[] arrTemp = null;

                for (int k = 0; k < arrFromCargo.length; k++) {
                    tempIndvId =
                            new Long(((DcRoomBoardPayExpensesCargo)arrFromCargo[k]).getIndvId());

                    // Same grouping as above: each individual's array is rebuilt per added payment
                    // and keeps the order in which payments passed the date filter.
                    if (!hmResult.containsKey(tempIndvId)) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(arrFromCargo[k]);

                        hmResult.put(tempIndvId,
                                     (DcRoomBoardPayExpensesCargo[])(DcRoomBoardPayExpensesCargo[])(arrayList.toArray(new
                                DcRoomBoardPayExpensesCargo[arrayList.size()])));

                    } else {
                        ArrayList arrayList = new ArrayList();

                        arrTemp =
                                (DcRoomBoardPayExpensesCargo[])(DcRoomBoardPayExpensesCargo[])hmResult.get(tempIndvId);

                        for (int j = 0; j < arrTemp.length; j++) {
                            arrayList.add(arrTemp[j]);
                        }

                        arrayList.add(arrFromCargo[k]);
                        hmResult.remove(tempIndvId);
                        hmResult.put(tempIndvId,
                                     (DcRoomBoardPayExpensesCargo[])(DcRoomBoardPayExpensesCargo[])(arrayList.toArray(new
                                DcRoomBoardPayExpensesCargo[arrayList.size()])));
                    }
                }

        } catch (Exception e) {
            throw new EDBCException(2,"FinUtil",
                                    "detDcRoomBoardPayExpensesInfoMonthlyHM", e);
        }
        return hmResult;
    }  
    }
