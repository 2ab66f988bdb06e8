package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Filters eligibility cargo arrays and groups the results into maps keyed by individual id.
public class EgDataFilter {

    private EgDataHandler dataHandler;
    /**
     * Must be assigned before calling the alien sponsor, relationship or burial filters, which all
     * dereference it. Only the burial filter wraps the resulting exception in an EDBCException.
     */
    private EgValidator   validator = null;

    /**
     * Keeps alien sponsor records that pass the SPRA validity check for their sponsor and dates,
     * and maps sponsor indv id (Long) to a DcIndvAlienSponsorCargo[]. A null source array yields
     * an empty map.
     */
    public HashMap filterDcIndvAlienSponsorIdBasedSpraInfoMonthlyHM() throws EDBCException {
        int                   iLength                          = 0;
        Timestamp             tsEffBegDt                       = null;
        Timestamp             tsEffEndDt                       = null;
        DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().
                getDcIndvAlienSponsorCargo();
        ArrayList             alTemp                           = null;
        alTemp = new ArrayList();

        Object[] arrFromCargo = null;

        HashMap hmResult = null;

        hmResult = new HashMap();
        // A null array is treated as empty, unlike the other filters in this class.
        if (arrLocalDcIndvAlienSponsorCargo != null) {
            iLength = arrLocalDcIndvAlienSponsorCargo.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();
            tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
            if (validator.isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getSponsorIndvId(), tsEffBegDt,
                    tsEffEndDt, dataHandler)) {
                alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
            }
        }

        // toArray is given an array of exactly the list's size, so it fills and returns that
        // array, which makes the cast hold.
        arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            // Grouping key is the sponsor indv id, not the alien's indv id. Within a key, records
            // keep their input order.
            if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).
                        getSponsorIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);
            }
        }

        // Convert each grouped list into a typed array
        Set      se   = hmResult.keySet();
        Iterator it   = se.iterator();
        Long     lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            // Replacing the value for a key that is already present does not structurally modify a
            // HashMap, so this loop can swap each list for an array without a
            // ConcurrentModificationException. After this loop every value is a
            // DcIndvAlienSponsorCargo[], never an ArrayList.
            hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) arrayList.toArray(new
                    DcIndvAlienSponsorCargo[arrayList.size()]));
        }
        return hmResult;
    }

    /**
     * Keeps relationships whose ref individual is on the case and whose record is valid for SPRA,
     * then maps indv id (Long) to a DcRelationshipsCargo[].
     */
    public HashMap filterDcRelationshipsSpraInfoMonthlyHM() throws EDBCException {
        int               iLength          = 0;
        Timestamp         tsEffBegDt       = null;
        Timestamp         tsEffEndDt       = null;
        DcRelationshipsCargo[] arrDcRelationshipsCargo = dataHandler.getEgDataEntity().getIndvResInfo().
                getDcRelationships();
        long              lRefIndvId         = 0;
        long              lIndvId            = 0;
        ArrayList         alTemp             = null;
        Object[] arrFromCargo    = null;

        HashMap hmResult       = null;

        hmResult = new HashMap();
        alTemp = new ArrayList();

        // The relationship and case individual arrays are read without a null check, so both must
        // be non-null here.
        iLength = arrDcRelationshipsCargo.length;

        Long[] arrIndv = null;
        int    iIndvLength  = 0;
        // Ids of every case individual. A relationship is kept only if its ref indv id is one of
        // them and its own record passes the SPRA date check.
        arrIndv = new Long[dataHandler.getEgDataEntity().getIndvResInfo().getDcCaseIndividualCargo().length];

        iIndvLength = dataHandler.getEgDataEntity().getIndvResInfo().getDcCaseIndividualCargo().length;

        for (int j = 0; j < iIndvLength; j++) {
            arrIndv[j] = new Long(dataHandler.getEgDataEntity().getIndvResInfo().getDcCaseIndividualCargo()[j].
                    getIndvId());
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcRelationshipsCargo[i].getEffEndDt();
            if (validator.isRefIndvValid(arrDcRelationshipsCargo[i].getRefIndvId(),
                    arrIndv) && validator.isValidRecordBOMSpra(arrDcRelationshipsCargo[i].getIndvId(), tsEffBegDt,
                    tsEffEndDt, dataHandler)) {
                // Deduplication depends on input order: records must arrive grouped by indv id and
                // then by ref indv id, because only a record matching the one just kept is
                // collapsed. Zero is the "no previous record" marker for both ids. Example: valid
                // records (indv 5, ref 7), (5, 7), (5, 9), (6, 7) keep the second (5, 7), then (5,
                // 9) and (6, 7). A later (5, 7) that is not adjacent would be kept as a separate
                // entry.
                if (arrDcRelationshipsCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrDcRelationshipsCargo[i].getIndvId();
                    lRefIndvId = 0;
                }
                // Consecutive records for the same related individual: keep only the latest
                if (arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId) {
                    alTemp.set(alTemp.size() - 1, arrDcRelationshipsCargo[i]);
                    lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
                } else {
                    alTemp.add(arrDcRelationshipsCargo[i]);
                    lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
                }
            }
        }
        arrFromCargo = (DcRelationshipsCargo[]) alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(((DcRelationshipsCargo) arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcRelationshipsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcRelationshipsCargo) arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcRelationshipsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            }
        }

        // Convert each grouped list into a typed array
        Set      se   = hmResult.keySet();
        Iterator it   = se.iterator();
        Long     lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcRelationshipsCargo[]) arrayList.toArray(new
                    DcRelationshipsCargo[arrayList.size()]));
        }
        return hmResult;
    }

    /**
     * Keeps burial resources valid by the pre-strike SPRA date check, collapses adjacent repeats
     * of a sequence number, and maps indv id (Long) to a DcBurialResourcesCargo[].
     */
    public HashMap filterDcBurialResourcesInfoMonthlyHMRES() throws EDBCException {
        Timestamp     tsEffBegDt                = null;
        Timestamp     tsEffEndDt                = null;
        DcBurialResourcesCargo[] arrDcBurialResourcesCargo = dataHandler.getEgDataEntity().getIndvResInfo().
                getDcBurialResources();
        Object[] arrFromCargo   = null;

        HashMap       hmResult            = null;
        ArrayList     alTemp              = null;
        long          lIndvId             = 0;
        long          lSeqNum             = 0;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();

            int iLength = arrDcBurialResourcesCargo.length;

            for (int i = 0; i < iLength; i++) {
                tsEffBegDt = arrDcBurialResourcesCargo[i].getEffBeginDt();
                tsEffEndDt = arrDcBurialResourcesCargo[i].getEffEndDt();
                if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) {
                    // Same adjacency rule as for relationships, keyed on sequence number within an
                    // indv id. Records must be ordered by indv id and then by sequence number, and
                    // 0 marks "no previous record". Example: (indv 3, seq 1), (3, 1), (3, 2) keep
                    // the second seq 1 and then seq 2.
                    if (arrDcBurialResourcesCargo[i].getIndvId() != lIndvId) {
                        lIndvId = arrDcBurialResourcesCargo[i].getIndvId();
                        lSeqNum = 0;
                    }
                    // Consecutive records with the same sequence number: keep only the latest
                    if (arrDcBurialResourcesCargo[i].getSequenceNum() == lSeqNum) {
                        alTemp.set(alTemp.size() - 1, arrDcBurialResourcesCargo[i]);
                        lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();
                    } else {
                        alTemp.add(arrDcBurialResourcesCargo[i]);
                        lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();
                    }
                }
            }
            arrFromCargo = (DcBurialResourcesCargo[]) alTemp.toArray(new DcBurialResourcesCargo[alTemp.size()]);
            int                    i             = 0;
            int                    j             = 0;
            ArrayList              arrayList     = null;
            DcBurialResourcesCargo[] arrTemp       = null;
            int                    arrTempLen    = 0;
            int                    arrFromCargoLen = arrFromCargo.length;
            for (i = 0; i < arrFromCargoLen; i++) {
                if (!hmResult.containsKey(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()))) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()),
                            (DcBurialResourcesCargo[]) arrayList.toArray(new
                            DcBurialResourcesCargo[arrayList.size()]));
                } else {
                    // Each append copies the stored array into a new list and stores a fresh
                    // array. Values are therefore always typed arrays, at the cost of copying the
                    // whole group on every append. Removing before putting does not change the
                    // result.
                    arrayList = new ArrayList();
                    arrTemp = (DcBurialResourcesCargo[]) hmResult.get(new Long(((DcBurialResourcesCargo)
                            arrFromCargo[i]).getIndvId()));
                    arrTempLen = arrTemp.length;
                    for (j = 0; j < arrTempLen; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[i]);
                    hmResult.remove(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()));
                    hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()),
                            (DcBurialResourcesCargo[]) arrayList.toArray(new
                            DcBurialResourcesCargo[arrayList.size()]));
                }
            }

            return hmResult;
        } catch (Exception e) {
            // Any failure, including a null source array, is rethrown as an EDBCException with
            // code 2 and these labels as given.
            throw new EDBCException(2, "EdDcUtil", "detDcBurialResourcesInfoMonthlyHM", e);
        }
    }

    /**
     * Groups every unearned income budget record by indv id with no validity filter. A null source
     * array surfaces as an EDBCException rather than a null or empty result.
     */
    public HashMap filterDcUnearnedIncomeBudgetInfoMonthlyHM() throws EDBCException {
        HashMap                hmResult   = null;
        DcUnearnedIncomeBudgetCargo[] arrChild   = null;
        Long                   tempIndvId = null;
        try {
            arrChild = dataHandler.getEgDataEntity().getIndvFinInfo().getDcUnearnedIncomeBudgetCargo();
            tempIndvId = null;
            hmResult = new HashMap();
            DcUnearnedIncomeBudgetCargo[] arrTemp = null;
            for (int k = 0; k < arrChild.length; k++) {
                tempIndvId = new Long(arrChild[k].getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrChild[k]);
                    hmResult.put(tempIndvId, (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new
                            DcUnearnedIncomeBudgetCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcUnearnedIncomeBudgetCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrChild[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new
                            DcUnearnedIncomeBudgetCargo[arrayList.size()]));
                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcUnearnedIncomeBudgetInfoMonthlyHM", e);

        }

    }

    public HashMap filterDcEmpIncomeBudgetInfoMonthlyHM() throws EDBCException {
        HashMap                hmResult   = null;
        DcEmploymentBudgetCargo[] arrChild   = null;
        Long                   tempIndvId = null;
        try {
            arrChild = dataHandler.getEgDataEntity().getIndvFinInfo().getDcEmploymentBudgetCargo();
            tempIndvId = null;
            hmResult = new HashMap();
            // Null source yields null, not an empty map, so callers must distinguish the two.
            if (arrChild == null) return null;
            DcEmploymentBudgetCargo[] arrTemp = null;
            for (int k = 0; k < arrChild.length; k++) {
                tempIndvId = new Long(arrChild[k].getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrChild[k]);
                    hmResult.put(tempIndvId, (DcEmploymentBudgetCargo[]) arrayList.toArray(new
                            DcEmploymentBudgetCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcEmploymentBudgetCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrChild[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcEmploymentBudgetCargo[]) arrayList.toArray(new
                            DcEmploymentBudgetCargo[arrayList.size()]));
                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcUnearnedIncomeBudgetInfoMonthlyHM", e);

        }

    }

    public HashMap filterDcSEIncomeBudgetInfoMonthlyHM() throws EDBCException {
        HashMap                 hmResult   = null;
        DcSelfEmpIncomeBudgetCargo[] arrChild   = null;
        Long                    tempIndvId = null;
        try {
            arrChild = dataHandler.getEgDataEntity().getIndvFinInfo().getDcSelfEmpIncomeBudgetCargo();
            tempIndvId = null;
            hmResult = new HashMap();
            DcSelfEmpIncomeBudgetCargo[] arrTemp;
            arrTemp = null;
            // Same null-returning rule as the employment budget filter.
            if (arrChild == null) return null;
            for (int k = 0; k < arrChild.length; k++) {
                tempIndvId = new Long(arrChild[k].getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrChild[k]);
                    hmResult.put(tempIndvId, (DcSelfEmpIncomeBudgetCargo[]) arrayList.toArray(new
                            DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcSelfEmpIncomeBudgetCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrChild[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcSelfEmpIncomeBudgetCargo[]) arrayList.toArray(new
                            DcSelfEmpIncomeBudgetCargo[arrayList.size()]));

                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcUnearnedIncomeBudgetInfoMonthlyHM", e);

        }

    }

    /**
     * Keeps pay expenses tied to the unearned income records in the given data object's map, then
     * groups them by indv id. The parent map's values must be DcUnearnedIncomeCargo[]; anything
     * else fails the cast and is rethrown as an EDBCException.
     */
    public HashMap getDcUnearnedPayExpensesInfoMonthlyHM(EgDataBO dataBO) throws EDBCException {
        HashMap                   hmResult       = null;
        DcUnearnedPayExpensesCargo[] arrChild       = null;
        Long                      tempIndvId     = null;

        Object[] arrFromCargo           = null;
        int      iChildLength             = 0;

        try {

            Map mParent = dataBO.getHmDcUnearnedIncomeEOM();
            arrChild = dataHandler.getEgDataEntity().getIndvFinInfo().getDcUnearnedPayExpensesCargo();
            if (arrChild == null) return null;
            // Returns null, not an empty map, when either source is null or the parent map is
            // empty. A non-empty parent with no matches returns an empty map instead.
            if (mParent == null || mParent.size() == 0) return null;
            iChildLength = arrChild.length;
            Set      se   = mParent.keySet();
            Iterator it   = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcUnearnedIncomeCargo[] arrParent  = null;
            int                     iTemp      = 0;
            // Keep the pay expenses that belong to an unearned income record of the parent map
            while (it.hasNext()) {
                arrParent = (DcUnearnedIncomeCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null) iTemp = arrParent.length;
                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        // A pay expense belongs to an unearned income record when both indv id and
                        // unearned sequence number match. The nested loop costs parents times
                        // children comparisons. A child that matches several parent records is
                        // added once per match, and result order follows the parent map's key
                        // iteration order.
                        if (arrChild[j].getIndvId() == arrParent[i].getIndvId() && arrChild[
                                j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            arrFromCargo = (DcUnearnedPayExpensesCargo[]) alTemp.toArray(new
                    DcUnearnedPayExpensesCargo[alTemp.size()]);
            tempIndvId = null;
            hmResult = new HashMap();
            DcUnearnedPayExpensesCargo[] arrTemp = null;
            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcUnearnedPayExpensesCargo) arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcUnearnedPayExpensesCargo[]) arrayList.toArray(new
                            DcUnearnedPayExpensesCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcUnearnedPayExpensesCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcUnearnedPayExpensesCargo[]) arrayList.toArray(new
                            DcUnearnedPayExpensesCargo[arrayList.size()]));
                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(2, "FinUtil", "detDcUnearnedPayExpensesInfoMonthlyHM", e);

        }

    }
}
