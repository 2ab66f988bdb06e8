package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class does all of the utility functions for obtaining financial
 * data
 */
public class FinUtil
{  

    /**
     * @function public static Map getDcSelfEmpPayExpensesInfoMonthlyHM
     * <p>This method builds and returns the Map of DcSelfEmpPayExpensesCargo objects.</p>
     * @return Map
     **/
    public static Map getDcSelfEmpPayExpensesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcSelfEmpPayExpensesCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception thrown below is caught and rethrown as EDBCException with code 2. This
        // covers a null map, a missing eligibility row and a failed array cast.
        try {
            // Each value in this map is expected to be a DcSelfEmpIncomeCargo array. A value of
            // another type fails the cast in the loop below.
            Map mParent = edh.getEdDcUtil().getDcSelfEmpIncomeInfoMonthlyHMEOM();
            // Only this map's size is looked at. An empty budget map ends the method with null
            // before any matching is done, and a null one throws at the size check.
            Map mDcSelfEmpIncomeBudget = getDcSelfEmpIncomeBudgetInfoMonthlyHM(edh, fdh);
            // A payment-expense record is kept only if some parent income record has the same
            // individual id and self-employment sequence number.
            DcSelfEmpPayExpensesCargo[] arrChild = fdh.getIndivFinInfo().getDcSelfEmpPayExpensesCargo();

            //if the mDcSelfEmpIncomeBudget is empty just return null
            if(mDcSelfEmpIncomeBudget.size() == 0) return null;
            //if there are no arrays of DcSelfEmpPayExpensesCargo return null
            if(arrChild == null) return null;
            // Every early exit returns null. When records exist but none match, the method returns
            // an empty map instead, so callers must handle both null and empty.
            if(mParent == null || mParent.size() == 0) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            // Matched records are collected in the parent map's iteration order, then in child
            // array order. The per-individual arrays built below keep that order.
            ArrayList alTemp = new ArrayList();
            DcSelfEmpIncomeCargo[] arrParent = null;
            // Matching scans the whole child array once for every parent record. A child that
            // matches two parent records with the same individual id and sequence number is added
            // twice, and the result keeps that duplicate.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcSelfEmpIncomeCargo from mParent
                arrParent = (DcSelfEmpIncomeCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map counts as having no income records and matches
                // nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcSelfEmpIncomeCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcSelfEmpPayExpensesCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / self emplyoyement sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getSelfEmpSeqNum() == arrParent[i].getSelfEmpSeqNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            //get iterator for the matched cargo elements
            Iterator itTemp = alTemp.iterator();
            //the object to add the additionl elements to (if another check is needed)
            ArrayList alFurther = new ArrayList();

            //get EOM timestamp
            Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());

            //get SOM timestamp
            Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());

            //vars used to compare payment dts
            Timestamp tsComparedLastPaymentDt = null;
            Timestamp tsComparedFirstPaymentDt = null;

            //the temp first/last payment date used
            Timestamp tempFirstPayDtUsed = null;
            Timestamp tempLastPayDtUsed = null;

            //if this is not a prior month run, then apply eom and som to the compared dts.
            //otherwise, leave them unset
            if(!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")) {
                // This branch runs only when the prior medical code of the first eligibility row
                // is not "P0". That test needs at least one eligibility row with a non-null code;
                // otherwise it throws and the exception is rethrown as EDBCException.
                tsComparedLastPaymentDt = tsEDMMonthEndDt;
                tsComparedFirstPaymentDt = tsEDMMonthStartDt;
            }
            DcSelfEmpPayExpensesCargo cargo = null;
            //loop through temp array
            while(itTemp.hasNext()) {
                //cast object to DcSelfEmpPayExpensesCargo
                cargo = (DcSelfEmpPayExpensesCargo) itTemp.next();

                //if the dates have not been set then apply further checks; otherwise
                //just add the item
                if(tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {
                    //fist check is the starting eff dt (apply the som date if
                    //the start dt is null or else use the one given)
                    if(tempFirstPayDtUsed == null) {
                        tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                    }
                    else {
                        tsComparedFirstPaymentDt = tempFirstPayDtUsed;
                    }

                    //now check the last payment dt
                    //set tsComparedLastPaymentDt to last day of month
                    //if it has not been set before
                    if(tempLastPayDtUsed == null) { //nothing recorded then just the end of the month given
                        tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    }
                    else if(DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed)) {
                        //given value is less so set it to this value
                        tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    }
                    else { //don't change the value
                        tsComparedLastPaymentDt = tempLastPayDtUsed;
                    }
                }
                // Every matched record is added whichever branch ran above. So alFurther holds
                // exactly the elements of alTemp, in the same order.
                alFurther.add(cargo);
            }
            //create array from ArrayList
            arrFromCargo = (DcSelfEmpPayExpensesCargo[]) (alFurther.toArray(new DcSelfEmpPayExpensesCargo[alFurther.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcSelfEmpPayExpensesCargo array
            DcSelfEmpPayExpensesCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcSelfEmpPayExpensesCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcSelfEmpPayExpensesCargo[]) arrayList.toArray(new DcSelfEmpPayExpensesCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcSelfEmpPayExpensesCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcSelfEmpPayExpensesCargo[]) arrayList.toArray(new DcSelfEmpPayExpensesCargo[arrayList.size()])));
                }
            }
            // Grouping example: matches for individuals 5, 7, 5 give {5: [first, third], 7:
            // [second]}. Each append copies the existing array into a new one that is one element
            // longer, so n records for one individual cost n array copies.
            return hmResult;
        }
        catch(Exception e) {
            // The cause is kept inside the EDBCException, with this class name and the label given
            // here.
            throw new EDBCException(2, "FinUtil", "detDcSelfEmpPayExpensesInfoMonthlyHM", e);
        }
    }

  /**
     * @function public static Map getDcShelterDedPaymentsInfoMonthlyHM
     * <p>This method builds and returns the Map of DcShelterDedPaymentsCargo objects.</p>
     * @return Map
     **/
    public static Map getDcShelterDedPaymentsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcShelterDedPaymentsCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception below, such as a null parent map or a failed cast, is rethrown as
        // EDBCException with code 2.
        try {
            // Unlike the self-employment method, this parent map is not checked. A null map throws
            // at keySet, and an empty map gives an empty result map, not null.
            Map mParent = getDcShelterDeductionsInfoMonthlyHM(edh, fdh);
            // A shelter payment record is kept only if some shelter deduction record has the same
            // individual id and sequence number.
            DcShelterDedPaymentsCargo[] arrChild = fdh.getIndivFinInfo().getDcShelterDedPaymentsCargo();
            //if there are no arrays of DcShelterDedPaymentsCargo return null
            if(arrChild == null) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcShelterDeductionsCargo[] arrParent = null;
            // A child that matches several parent records is added once per match, so duplicate
            // parent records give duplicate payments in the result.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcShelterDeductionsCargo from mParent
                arrParent = (DcShelterDeductionsCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map matches nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcShelterDeductionsCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcShelterDedPaymentsCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            // Passing a typed array to toArray makes the result a DcShelterDedPaymentsCargo array,
            // so the cast holds. An empty match list gives a zero-length array and an empty map.
            arrFromCargo = (DcShelterDedPaymentsCargo[]) (alTemp.toArray(new DcShelterDedPaymentsCargo[alTemp.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcShelterDedPaymentsCargo array
            DcShelterDedPaymentsCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcShelterDedPaymentsCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcShelterDedPaymentsCargo[]) arrayList.toArray(new DcShelterDedPaymentsCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcShelterDedPaymentsCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcShelterDedPaymentsCargo[]) arrayList.toArray(new DcShelterDedPaymentsCargo[arrayList.size()])));
                }
            }
            // Null is returned only when there is no payment array at all. Otherwise the map holds
            // one array per matched individual, in matching order, and may be empty.
            return hmResult;
        }
        catch(Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcShelterDedPaymentsInfoMonthlyHM", e);
        }
    }
  
  /**
     * @function public static Map getDcSupportDedPaymentsInfoMonthlyHM
     * <p>This method builds and returns the Map of DcSupportDedPaymentsCargo objects.</p>
     * @return Map
     **/
    public static Map getDcSupportDedPaymentsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcSupportDedPaymentsCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception below, such as a null parent map or a failed cast, is rethrown as
        // EDBCException with code 2.
        try {
            // This parent map is not checked for null or emptiness. An empty map gives an empty
            // result map, not null.
            Map mParent = getDcSupportDeductionsInfoMonthlyHM(edh, fdh);
            // A support payment record is kept only if some support deduction record has the same
            // individual id and sequence number.
            DcSupportDedPaymentsCargo[] arrChild = fdh.getIndivFinInfo().getDcSupportDedPaymentsCargo();
            //if there are no arrays of DcSupportDedPaymentsCargo return null
            if(arrChild == null) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcSupportDeductionsCargo[] arrParent = null;
            // A child that matches several parent records is added once per match, so duplicates
            // carry into the result.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcSupportDeductionsCargo from mParent
                arrParent = (DcSupportDeductionsCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map matches nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcSupportDeductionsCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcSupportDedPaymentsCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            // An empty match list gives a zero-length array and so an empty map.
            arrFromCargo = (DcSupportDedPaymentsCargo[]) (alTemp.toArray(new DcSupportDedPaymentsCargo[alTemp.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcSupportDedPaymentsCargo array
            DcSupportDedPaymentsCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcSupportDedPaymentsCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcSupportDedPaymentsCargo[]) arrayList.toArray(new DcSupportDedPaymentsCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcSupportDedPaymentsCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcSupportDedPaymentsCargo[]) arrayList.toArray(new DcSupportDedPaymentsCargo[arrayList.size()])));
                }
            }
            // Null is returned only when there is no payment array. Otherwise the map may be
            // empty.
            return hmResult;
        }
        catch(Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcSupportDedPaymentsInfoMonthlyHM", e);
        }
    }

      /**
     * @function public static Map getDcUnearnedPayExpensesInfoMonthlyHM
     * <p>This method builds and returns the Map of DcUnearnedPayExpensesCargo
     * objects.</p>
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map
     * @throws EDBCException
     */
    public static Map getDcUnearnedPayExpensesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcUnearnedPayExpensesCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception below, including a missing eligibility row or a failed cast, is rethrown
        // as EDBCException with code 2.
        try {
            // There is no budget check here, unlike the self-employment method. Only a null or
            // empty parent map and a null child array end the method with null.
            Map mParent = edh.getEdDcUtil().getDcUnearnedIncomeInfoMonthlyHMEOM();
            // An unearned payment-expense record is kept only if some unearned income record has
            // the same individual id and unearned sequence number.
            DcUnearnedPayExpensesCargo[] arrChild = fdh.getIndivFinInfo().getDcUnearnedPayExpensesCargo();
            //if there are no arrays of DcUnearnedPayExpensesCargo return null
            if(arrChild == null) return null;
            if(mParent == null || mParent.size() == 0) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcUnearnedIncomeCargo[] arrParent = null;
            // A child that matches several parent records is added once per match, so duplicates
            // carry into the result.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcUnearnedIncomeCargo from mParent
                arrParent = (DcUnearnedIncomeCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map matches nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcUnearnedIncomeCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcUnearnedPayExpensesCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / unearned income sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            //get iterator for the matched cargo elements
            Iterator itTemp = alTemp.iterator();
            //the object to add the additionl elements to (if another check is needed)
            ArrayList alFurther = new ArrayList();
            //get EOM timestamp
            Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(
                edh.getEDMToBeProcessed());
            //get SOM timestamp
            Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(
                edh.getEDMToBeProcessed());
            //vars used to compare payment dts
            Timestamp tsComparedLastPaymentDt = null;
            Timestamp tsComparedFirstPaymentDt = null;
            //the temp first/last payment date used
            Timestamp tempFirstPayDtUsed = null;
            Timestamp tempLastPayDtUsed = null;
            //if this is not a prior month run, then apply eom and som to the compared dts.
            //otherwise, leave them unset
            if(!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")) {
                // This branch runs only when the prior medical code of the first eligibility row
                // is not "P0". That test needs at least one eligibility row with a non-null code.
                tsComparedLastPaymentDt = tsEDMMonthEndDt;
                tsComparedFirstPaymentDt = tsEDMMonthStartDt;
            }
            DcUnearnedPayExpensesCargo cargo = null;
            //loop through temp array
            while(itTemp.hasNext()) {
                //cast object to DcUnearnedPayExpensesCargo
                cargo = (DcUnearnedPayExpensesCargo) itTemp.next();
                //if the dates have not been set then apply further checks; otherwise
                //just add the item
                if(tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {
                    //fist check is the starting eff dt (apply the som date if
                    //the start dt is null or else use the one given)
                    if(tempFirstPayDtUsed == null) {
                        tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                    }
                    else {
                        tsComparedFirstPaymentDt = tempFirstPayDtUsed;
                    }
                    //now check the last payment dt
                    //set tsComparedLastPaymentDt to last day of month
                    //if it has not been set before
                    if(tempLastPayDtUsed == null) { //nothing recorded then just the end of the month given
                        tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    }
                    else if(DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed)) {
                        //given value is less so set it to this value
                        tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    }
                    else { //don't change the value
                        tsComparedLastPaymentDt = tempLastPayDtUsed;
                    }
                }
                // Every matched record is added whichever branch ran above, so alFurther keeps all
                // of alTemp in order.
                alFurther.add(cargo);
            }
            //create array from ArrayList
            arrFromCargo = (DcUnearnedPayExpensesCargo[]) (alFurther.toArray(new
                DcUnearnedPayExpensesCargo[alFurther.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcUnearnedPayExpensesCargo array
            DcUnearnedPayExpensesCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcUnearnedPayExpensesCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcUnearnedPayExpensesCargo[]) arrayList.toArray(new
                        DcUnearnedPayExpensesCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcUnearnedPayExpensesCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcUnearnedPayExpensesCargo[]) arrayList.toArray(new
                        DcUnearnedPayExpensesCargo[arrayList.size()])));
                }
            }
            // Returns an empty map, not null, when records exist but none matched.
            return hmResult;
        }
        catch(Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcUnearnedPayExpensesInfoMonthlyHM", e);
        }
    }

      /**
     * @function public static Map getDcUtilityDedPaymentsInfoMonthlyHM
     * <p>This method builds and returns the Map of DcUtilityDedPaymentsCargo objects.</p>
     * @return Map
     **/
    public static Map getDcUtilityDedPaymentsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcUtilityDedPaymentsCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception below, such as a null parent map or a failed cast, is rethrown as
        // EDBCException with code 2.
        try {
            // This parent map is not checked for null or emptiness. An empty map gives an empty
            // result map, not null.
            Map mParent = getDcUtilityDeductionsInfoMonthlyHM(edh, fdh);
            // A utility payment record is kept only if some utility deduction record has the same
            // individual id and sequence number.
            DcUtilityDedPaymentsCargo[] arrChild = fdh.getIndivFinInfo().getDcUtilityDedPaymentsCargo();
            //if there are no arrays of DcUtilityDedPaymentsCargo return null
            if(arrChild == null) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcUtilityDeductionsCargo[] arrParent = null;
            // A child that matches several parent records is added once per match, so duplicates
            // carry into the result.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcUtilityDeductionsCargo from mParent
                arrParent = (DcUtilityDeductionsCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map matches nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcUtilityDeductionsCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcUtilityDedPaymentsCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            // An empty match list gives a zero-length array and so an empty map.
            arrFromCargo = (DcUtilityDedPaymentsCargo[]) (alTemp.toArray(new DcUtilityDedPaymentsCargo[alTemp.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcUtilityDedPaymentsCargo array
            DcUtilityDedPaymentsCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcUtilityDedPaymentsCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcUtilityDedPaymentsCargo[]) arrayList.toArray(new DcUtilityDedPaymentsCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcUtilityDedPaymentsCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcUtilityDedPaymentsCargo[]) arrayList.toArray(new DcUtilityDedPaymentsCargo[arrayList.size()])));
                }
            }
            // Null is returned only when there is no payment array. Otherwise the map may be
            // empty.
            return hmResult;
        }
        catch(Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcUtilityDedPaymentsInfoMonthlyHM", e);
        }
    }
    
}
