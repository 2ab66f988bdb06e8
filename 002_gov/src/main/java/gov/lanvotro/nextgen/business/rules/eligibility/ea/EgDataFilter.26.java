package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds per-individual maps of the financial records that apply to the run month, reading sources
 * through dataHandler and checking dates through validator. Both fields must be set before any
 * filter is called, because no method checks them for null.
 */
public class EgDataFilter {
    private EgValidator validator = null;
    private EgDataHandler dataHandler;

    /**
     * Joins support payment records to the monthly support deductions in egDataBo, then groups the
     * matches by individual id into arrays. It returns null, not an empty map, when either source
     * is null. A payment matching deductions under several keys is added once per match.
     */
    public HashMap filterDcSupportDedPaymentsInfoMonthlyHM(EgDataBO egDataBo) throws EDBCException {
        HashMap hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;

        int iChildLength = 0;
        try {

            Map mParent = egDataBo.getHmDcSupportDeductionsInfoMonthly();
            DcSupportDedPaymentsCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
                    .getDcSupportDedPaymentsCargo();
            if (arrChild == null || mParent == null) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();

            ArrayList alTemp = new ArrayList();
            DcSupportDeductionsCargo[] arrParent = null;

            int iTemp = 0;
            while (it.hasNext()) {
                arrParent = (DcSupportDeductionsCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null) {
                    iTemp = arrParent.length;
                }
                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        // Both ids must match, so a payment with a matching sequence number but a
                        // different individual is not picked.
                        if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
                                && arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }

                }
            }
            arrFromCargo = (DcSupportDedPaymentsCargo[]) alTemp.toArray(new DcSupportDedPaymentsCargo[alTemp
                    .size()]);

            tempIndvId = null;
            hmResult = new HashMap();
            DcSupportDedPaymentsCargo[] arrTemp = null;
            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcSupportDedPaymentsCargo) arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcSupportDedPaymentsCargo[]) arrayList
                            .toArray(new DcSupportDedPaymentsCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcSupportDedPaymentsCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    // The array is rebuilt on every append, so each individual's entry keeps
                    // payments in the order they were matched.
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcSupportDedPaymentsCargo[]) arrayList
                            .toArray(new DcSupportDedPaymentsCargo[arrayList.size()]));
                }
            }

            return hmResult;
        } catch (Exception e) {

            // Any failure is wrapped with error code 2, including a ClassCastException from a map
            // value that is not a DcSupportDeductionsCargo array.
            throw new EDBCException(2, "FinUtil",
                    "detDcSupportDedPaymentsInfoMonthlyHM", e);
        }
    }

    /**
     * Keeps at most one appointment per case number. It takes the first in array order that has a
     * begin time, passes the month check and has a status other than "SH" or "CL". It returns an
     * empty map, never null, when there are no appointments.
     */
    public HashMap filterShAppointmentsInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        HashMap hmShAppointmentsCargo = null;
        ShAppointmentsCargo shAppointmentsCargo[] = dataHandler.getShAppointmentsCargo();
        hmShAppointmentsCargo = new HashMap();
        if (shAppointmentsCargo != null)
            iLength = shAppointmentsCargo.length;
        else
            iLength = 0;
        for (int i = 0; i < iLength; i++) {

            if (null != shAppointmentsCargo[i].getApptBegDatetime()) {
                // The begin time is normalised with getFirstDayOfDate and checked with a null end
                // date.
                tsEffBegDt = DateComparisons.getFirstDayOfDate(shAppointmentsCargo[i].getApptBegDatetime());
                tsEffEndDt = null;

                // The containsKey check makes the first qualifying appointment for a case win, and
                // later ones for the same case are ignored.
                if (!hmShAppointmentsCargo.containsKey(new Long(shAppointmentsCargo[i].getCaseNum()))
                        && validator.isValidRecordBOM(tsEffBegDt, tsEffEndDt, dataHandler)
                        && !(shAppointmentsCargo[i].getApptStatusCd().equalsIgnoreCase("SH"))
                        && !(shAppointmentsCargo[i].getApptStatusCd().equalsIgnoreCase("CL"))) {

                    hmShAppointmentsCargo.put(new Long(shAppointmentsCargo[i].getCaseNum()), shAppointmentsCargo[i]);
                }
            }
        }
        return hmShAppointmentsCargo;
    }

    /**
     * Keeps the dependent care deductions valid for the run month, one per individual and
     * sequence-number run, grouped by individual id into arrays. It also loads the matching
     * expense calc rows grouped by sequence number and stores them on dataBO. When retro is set,
     * the date check uses dataBO.getRetroMonthEdm() instead of dataHandler and the rows go to the
     * retro map.
     */
    public HashMap filterDependentCareDeductionsInfoMonthlyHM(EgDataBO dataBO, boolean retro) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        StringBuilder seqNumBuilder = new StringBuilder();
        DcDependCareDeductionsCargo dcDependCareDeductionsCargos[] = dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcDependCareDeductionsCargo();
        DcDependCareExpCalcCargo deductionsCargos[] = null;

        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object arrFromCargo[] = null;
        HashMap hmResult = new HashMap();
        HashMap seqNumDependentArray = new HashMap();
        alTemp = new ArrayList();

        if (dcDependCareDeductionsCargos != null) {
            iLength = dcDependCareDeductionsCargos.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = dcDependCareDeductionsCargos[i].getEffBeginDt();
            tsEffEndDt = dcDependCareDeductionsCargos[i].getEffEndDt();
            //need to consider different facts if retro is run.
            if ((retro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataBO.getRetroMonthEdm()))
                    || (!retro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))) {
                //Initial set default
                if (dcDependCareDeductionsCargos[i].getIndvId() != lIndvId) {
                    // Records for one individual are expected to be adjacent. lSeqNum is reset so
                    // the first record of a new individual starts a new entry.
                    lIndvId = dcDependCareDeductionsCargos[i].getIndvId();
                    lSeqNum = 0;
                }

                // Consecutive valid records with the same sequence number collapse into one entry,
                // with the later record in array order replacing the earlier one. The number is
                // listed only once for the lookup.
                if (dcDependCareDeductionsCargos[i].getSequenceNum() == lSeqNum) {
                    alTemp.set(alTemp.size() - 1, dcDependCareDeductionsCargos[i]);
                    lSeqNum = dcDependCareDeductionsCargos[i].getSequenceNum();
                } else {
                    alTemp.add(dcDependCareDeductionsCargos[i]);
                    lSeqNum = dcDependCareDeductionsCargos[i].getSequenceNum();
                    seqNumBuilder.append(lSeqNum).append(",");
                }
            }
        }
        // Drops the trailing comma, so "12,15," becomes "12,15" and a single "7," becomes "7".
        if (seqNumBuilder.length() > 1) {
            seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
        }
        arrFromCargo = (DcDependCareDeductionsCargo[]) alTemp.toArray(new DcDependCareDeductionsCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            // Values are ArrayLists at this point and are swapped for typed arrays in the pass
            // below.
            if (!hmResult.containsKey(new Long(((DcDependCareDeductionsCargo) arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcDependCareDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = (ArrayList) hmResult.get(new Long(((DcDependCareDeductionsCargo) arrFromCargo[i])
                        .getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcDependCareDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            }
        }
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            // Replacing the value of an existing key is not a structural change, so putting while
            // iterating the key set does not throw ConcurrentModificationException.
            hmResult.put(lTempIndvId, (DcDependCareDeductionsCargo[]) arrayList
                    .toArray(new DcDependCareDeductionsCargo[arrayList.size()]));
        }

        // The lookup runs only when at least one sequence number was collected. Otherwise an empty
        // map is still stored on dataBO, replacing any earlier one.
        if (seqNumBuilder.length() > 0) {
            deductionsCargos = dataHandler.getDataReader().getDcDependentCareExpenseCalcCargo(seqNumBuilder.toString());
            if (deductionsCargos != null && deductionsCargos.length > 0) {
                //Group by sequenceNumber
                for (int i = 0; i < deductionsCargos.length; i++) {
                    // Unlike hmResult, this map keeps ArrayList values keyed by Long sequence
                    // number.
                    if (!seqNumDependentArray.containsKey(new Long(deductionsCargos[i].getSequenceNum()))) {
                        arrayList = new ArrayList();
                        arrayList.add(deductionsCargos[i]);
                        seqNumDependentArray.put(new Long(deductionsCargos[i].getSequenceNum()), arrayList);
                    } else {
                        arrayList = (ArrayList) seqNumDependentArray.get(new Long(deductionsCargos[i].getSequenceNum()));
                        arrayList.add(deductionsCargos[i]);
                        seqNumDependentArray.put(new Long(deductionsCargos[i].getSequenceNum()), arrayList);
                    }
                }
            }
        }

        if (retro) {
            dataBO.setDependentExpCalcMapRetro(seqNumDependentArray);
        } else {
            dataBO.setDependentExpCalcMap(seqNumDependentArray);
        }

        return hmResult;
    }

    /**
     * Follows the same steps as the dependent care filter, for support deductions and support
     * expense calc rows, with the same retro switch.
     */
    public HashMap filterSupportDeductionsInfoMonthlyHM(EgDataBO dataBO, boolean retro) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        StringBuilder seqNumBuilder = new StringBuilder();
        DcSupportDeductionsCargo arrSuppDedCargo[] = dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcSupportDeductionsCargo();
        DcSupportExpCalcCargo supportCargos[] = null;

        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object arrFromCargo[] = null;
        HashMap hmResult = new HashMap();
        HashMap seqNumSupportArray = new HashMap();
        alTemp = new ArrayList();

        if (arrSuppDedCargo != null) {
            iLength = arrSuppDedCargo.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrSuppDedCargo[i].getEffBeginDt();
            tsEffEndDt = arrSuppDedCargo[i].getEffEndDt();
            if ((retro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataBO.getRetroMonthEdm()))
                    || (!retro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))) {
                //Initial set default
                if (arrSuppDedCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrSuppDedCargo[i].getIndvId();
                    lSeqNum = 0;
                }

                if (arrSuppDedCargo[i].getSequenceNum() == lSeqNum) {
                    alTemp.set(alTemp.size() - 1, arrSuppDedCargo[i]);
                    lSeqNum = arrSuppDedCargo[i].getSequenceNum();
                } else {
                    alTemp.add(arrSuppDedCargo[i]);
                    lSeqNum = arrSuppDedCargo[i].getSequenceNum();
                    seqNumBuilder.append(lSeqNum).append(",");
                }
            }
        }
        if (seqNumBuilder.length() > 1) {
            seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
        }
        arrFromCargo = (DcSupportDeductionsCargo[]) alTemp.toArray(new DcSupportDeductionsCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(((DcSupportDeductionsCargo) arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcSupportDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = (ArrayList) hmResult.get(new Long(((DcSupportDeductionsCargo) arrFromCargo[i])
                        .getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcSupportDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            }
        }
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcSupportDeductionsCargo[]) arrayList
                    .toArray(new DcSupportDeductionsCargo[arrayList.size()]));
        }

        if (seqNumBuilder.length() > 0) {
            supportCargos = dataHandler.getDataReader().getDcSupportExpenseCalcCargo(seqNumBuilder.toString());
            if (supportCargos != null && supportCargos.length > 0) {
                //Group by sequenceNumber
                for (int i = 0; i < supportCargos.length; i++) {
                    if (!seqNumSupportArray.containsKey(new Long(supportCargos[i].getSequenceNum()))) {
                        arrayList = new ArrayList();
                        arrayList.add(supportCargos[i]);
                        seqNumSupportArray.put(new Long(supportCargos[i].getSequenceNum()), arrayList);
                    } else {
                        arrayList = (ArrayList) seqNumSupportArray.get(new Long(supportCargos[i].getSequenceNum()));
                        arrayList.add(supportCargos[i]);
                        seqNumSupportArray.put(new Long(supportCargos[i].getSequenceNum()), arrayList);
                    }
                }
            }
        }
        if (retro) {
            dataBO.setSupportExpCalcMapRetro(seqNumSupportArray);
        } else {
            dataBO.setSupportExpCalcMap(seqNumSupportArray);
        }

        return hmResult;
    }

    /**
     * Follows the same steps as the support filter for shelter deductions, with no retro variant.
     * Validity is always checked against dataHandler, and the calc rows go only to the shelter
     * calc map.
     */
    public HashMap filterShelterDeductionsInfoMonthlyHM(EgDataBO dataBO) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        StringBuilder seqNumBuilder = new StringBuilder();
        DcShelterDeductionsCargo arrShelterCargo[] = dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcShelterDeductionsCargo();

        DcShelterExpenseCalcCargo shelterExpenseCalcCargo[] = null;

        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object arrFromCargo[] = null;
        HashMap hmResult = new HashMap();
        HashMap seqNumShelterArray = new HashMap();
        alTemp = new ArrayList();
        if (arrShelterCargo != null) {
            iLength = arrShelterCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrShelterCargo[i].getEffBeginDt();
            tsEffEndDt = arrShelterCargo[i].getEffEndDt();
            if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
                //Initial set default
                if (arrShelterCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrShelterCargo[i].getIndvId();
                    lSeqNum = 0;
                }

                if (arrShelterCargo[i].getSequenceNum() == lSeqNum) {
                    alTemp.set(alTemp.size() - 1, arrShelterCargo[i]);
                    lSeqNum = arrShelterCargo[i].getSequenceNum();
                } else {
                    alTemp.add(arrShelterCargo[i]);
                    lSeqNum = arrShelterCargo[i].getSequenceNum();
                    seqNumBuilder.append(lSeqNum).append(",");
                }
            }
        }
        if (seqNumBuilder.length() > 1) {
            seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
        }
        arrFromCargo = (DcShelterDeductionsCargo[]) alTemp.toArray(new DcShelterDeductionsCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(((DcShelterDeductionsCargo) arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcShelterDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcShelterDeductionsCargo) arrFromCargo[i])
                        .getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcShelterDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            }
        }
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcShelterDeductionsCargo[]) arrayList
                    .toArray(new DcShelterDeductionsCargo[arrayList.size()]));
        }
        if (seqNumBuilder.length() > 0) {
            //Append fixed sequence numbers to the lookup.
            seqNumBuilder = seqNumBuilder.append(",2456,1234");
            shelterExpenseCalcCargo = dataHandler.getDataReader().getDcShelterExpenseCalcCargo(
                    seqNumBuilder.toString());
            if (shelterExpenseCalcCargo != null && shelterExpenseCalcCargo.length > 0) {
                //Group by sequenceNumber
                for (int i = 0; i < shelterExpenseCalcCargo.length; i++) {
                    if (!seqNumShelterArray.containsKey(new Long(shelterExpenseCalcCargo[i].getSequenceNum()))) {
                        arrayList = new ArrayList();
                        arrayList.add(shelterExpenseCalcCargo[i]);
                        seqNumShelterArray.put(new Long(shelterExpenseCalcCargo[i].getSequenceNum()), arrayList);
                    } else {
                        arrayList = null;
                        arrayList = (ArrayList) seqNumShelterArray.get(new Long(shelterExpenseCalcCargo[i]
                                .getSequenceNum()));
                        arrayList.add(shelterExpenseCalcCargo[i]);
                        seqNumShelterArray.put(new Long(shelterExpenseCalcCargo[i].getSequenceNum()), arrayList);
                    }
                }
            }
        }
        dataBO.setShelterExpCalcMap(seqNumShelterArray);

        return hmResult;
    }

}
