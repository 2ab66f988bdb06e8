package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * Filters eligibility cargo records (burial resources, joint ownership, medical deductions,
 * medical deduction payments, burial space items and life insurance) and groups them
 * by individual id.
 */
public class EgDataFilter {

    private EgValidator validator = null;

    private EgDataHandler dataHandler;

    /**
     * Keeps the burial resource records that pass the effective-date check and collapses adjacent
     * records with the same individual id and sequence number to the last one. Returns a map from
     * individual id (Long) to a DcBurialResourcesCargo array in input order. Only adjacent records
     * are compared, so duplicates that are not next to each other are all kept.
     */
    public HashMap filterBurialResourcesInfoMonthlyHMRES() throws EDBCException {

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcBurialResourcesCargo[] arrDcBurialResourcesCargo = dataHandler.getEgDataEntity()
                .getIndvResInfo().getDcBurialResources();

        Object[] arrFromCargo = null;

        HashMap hmResult = null;

        ArrayList alTemp = null;

        long lIndvId = 0L;
        long lSeqNum = 0L;

        try {

            hmResult = new HashMap();
            alTemp = new ArrayList();

            final int iLength = arrDcBurialResourcesCargo.length;

            for (int i = 0; i < iLength; i++) {

                tsEffBegDt = arrDcBurialResourcesCargo[i].getEffBeginDt();
                tsEffEndDt = arrDcBurialResourcesCargo[i].getEffEndDt();

                // The date check runs before the duplicate check. A record that fails it neither
                // replaces a kept record nor changes the tracked individual id or sequence number.
                if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) {

                    // A new individual resets the tracked sequence number to 0, so its first
                    // record is compared with 0 rather than with the previous individual's last
                    // number.
                    if (arrDcBurialResourcesCargo[i].getIndvId() != lIndvId) {

                        lIndvId = arrDcBurialResourcesCargo[i].getIndvId();
                        lSeqNum = 0;
                    }

                    // a record with the same sequence number as the previous one replaces it
                    if (arrDcBurialResourcesCargo[i].getSequenceNum() == lSeqNum) {

                        // Example: for individual 7 with sequence numbers 1, 1, 2, the list ends
                        // with the second seq-1 record followed by the seq-2 record.
                        alTemp.set(alTemp.size() - 1, arrDcBurialResourcesCargo[i]);
                        lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();

                    } else {

                        alTemp.add(arrDcBurialResourcesCargo[i]);
                        lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();

                    }
            }

        }

            alTemp.iterator();

            arrFromCargo = (DcBurialResourcesCargo[]) alTemp.toArray(
                    new DcBurialResourcesCargo[alTemp.size()]);
            
            int i = 0;
            int j = 0;
            ArrayList arrayList = null;
            DcBurialResourcesCargo[] arrTemp = null;
            int arrTempLen = 0;
            final int arrFromCargoLen = arrFromCargo.length;

            // Each record is appended to a copy of its individual's array, and the copy is stored
            // back under the same Long key. Groups therefore keep the order of the filtered list.
            // Example: ids 4, 9, 4 in records r1, r2, r3 give {4: [r1, r3], 9: [r2]}.
            for (i = 0; i < arrFromCargoLen; i++) {
            	if (!hmResult.containsKey(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()))) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()), (DcBurialResourcesCargo[]) arrayList.toArray(new DcBurialResourcesCargo[arrayList.size()]));
                } else {
                	arrayList = new ArrayList();
                    arrTemp = (DcBurialResourcesCargo[]) hmResult.get(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()));
                    arrTempLen = arrTemp.length;
                    for (j = 0; j < arrTempLen; j++) {
                        arrayList.add(arrTemp[j]);
                    }                    
                    arrayList.add(arrFromCargo[i]);
                    hmResult.remove(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()));
                    hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()), (DcBurialResourcesCargo[]) arrayList.toArray(new DcBurialResourcesCargo[arrayList.size()]));
                }
            }
            return hmResult;

        } catch (Exception e) {

            // Anything thrown inside the try is rethrown as EDBCException with code 2, and the
            // original exception is passed along.
            throw new EDBCException(2,
                                    "EdDcUtil", "filterBurialResourcesInfoMonthlyHM", e);

        }

    }

    /**
     * Filters joint ownership records on the same effective-date check. A record replaces the
     * previous kept one only when its individual id, resource type code, sequence number and joint
     * owner sequence number all match. The result is keyed by owner individual id, not by
     * individual id.
     */
    public HashMap filterJointOwnershipInfoMonthlyHMRES() throws EDBCException {

        final ArrayList alTemp = new ArrayList();

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        final DcJointOwnershipCargo[] arrJoint = dataHandler.getEgDataEntity().getIndvResInfo()
                .getDcJointOwnership();

        long lSeqNum = 0L;

        long lIndvId = 0L;

        String sResourceTypeCd = null;

        long lJointOwnerSeqNum = 0L;

        Object[] arrFromCargo = null;

        HashMap hmResult = null;

        final int iLength = arrJoint.length;

        int i = 0;
        try {

            hmResult = new HashMap();

            for (i = 0; i < iLength; i++) {

                tsEffBegDt = arrJoint[i].getEffBeginDt();
                tsEffEndDt = arrJoint[i].getEffEndDt();

                if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) {

                    // Each nesting level falls back to appending. A new individual, resource type
                    // or sequence number also resets every tracked key below it, so the comparison
                    // is always against the last kept record.
                    if (arrJoint[i].getIndvId() == lIndvId) {

                        if (arrJoint[i].getResourceTypeCd().equals(sResourceTypeCd)) {

                            if (arrJoint[i].getSequenceNum() == lSeqNum) {

                                // Example: with one individual and one resource type, the records
                                // (seq 1, owner seq 1), (seq 1, owner seq 2), (seq 1, owner seq 2)
                                // leave two records. The last of these is the third input record.
                                if (arrJoint[i].getJointOwnerSeqNum() == lJointOwnerSeqNum) {

                                    alTemp.set(alTemp.size() - 1, arrJoint[i]);
                                    lSeqNum = arrJoint[i].getSequenceNum();

                                } else {

                                    alTemp.add(arrJoint[i]);
                                    lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
                                }

                            } else {

                                alTemp.add(arrJoint[i]);
                                lSeqNum = arrJoint[i].getSequenceNum();
                                lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
                            }

                        } else {

                            alTemp.add(arrJoint[i]);
                            sResourceTypeCd = arrJoint[i].getResourceTypeCd();
                            lSeqNum = arrJoint[i].getSequenceNum();
                            lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();

                        }

                    } else {

                        alTemp.add(arrJoint[i]);
                        lIndvId = arrJoint[i].getIndvId();
                        sResourceTypeCd = arrJoint[i].getResourceTypeCd();
                        lSeqNum = arrJoint[i].getSequenceNum();
                        lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();

                    }

                }

            }

            alTemp.iterator();

            arrFromCargo = (DcJointOwnershipCargo[]) alTemp.toArray(
                    new DcJointOwnershipCargo[alTemp.size()]);

            ArrayList arrayList = null;
            DcJointOwnershipCargo[] arrTemp = null;
            int j = 0;
            final int arrFromCargoLen = arrFromCargo.length;
            int arrTempLen = 0;
            // records are grouped by owner individual id; records without an owner are skipped
            for (i = 0; i < arrFromCargoLen; i++) {

            	if((((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId()) != null){
	                // Records of different individuals that name the same owner end up in one
	                // array.
	                if (!hmResult.containsKey(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()))) {
	                    arrayList = new ArrayList();	                    
	                    arrayList.add(arrFromCargo[i]);
	                    hmResult.put(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()), (DcJointOwnershipCargo[]) arrayList.toArray(new DcJointOwnershipCargo[arrayList.size()]));	                    
	                } else {
	                      arrayList = new ArrayList();
	                      arrTemp = (DcJointOwnershipCargo[]) hmResult.get(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()));	                      
	                      arrTempLen = arrTemp.length;
	                      for (j = 0; j < arrTempLen; j++) {
	                          arrayList.add(arrTemp[j]);
	                      }
	                             
	                      arrayList.add(arrFromCargo[i]);
	                      hmResult.remove(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()));
	                      hmResult.put(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()), (DcJointOwnershipCargo[]) arrayList.toArray(new DcJointOwnershipCargo[arrayList.size()]));
	                  }
            	}                
            }
            return hmResult;

        } catch (Exception e) {

            throw new EDBCException(2,
                                    "EdDcUtil", "getJointCargoForAPeriod", e);

        }

    }
    
    
    /**
     * Reads from the EgDataHandler passed in, not from the field. Returns null when there is no
     * deductions array, and an empty map when the array is empty. Unlike the other filters, no
     * effective-date check is applied, so every record takes part in the duplicate collapse.
     */
    public HashMap getDcMedicalDeducitonsInfoMonthlyHM(final EgDataHandler dataHandler) throws EDBCException {

        final DcMedicalDeductionsCargo[] arrCargo =
                dataHandler.getEgDataEntity().getIndvFinInfo().getDcMedicalDeductionsCargo();

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        HashMap hmResult = null;
        ArrayList alTemp = null;

        int kLength = 0;
        Long indvId = null;
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {

            hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            DcMedicalDeductionsCargo cargo = null;

            for (int i = 0; i < iLength; i++) {

                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();

                tempIndvId = new Long(cargo.getIndvId());
                // indvId starts as null, so the first record always counts as a new individual and
                // resets seqNum to 0.
                if (!tempIndvId.equals(indvId)) {
                    indvId = new Long(cargo.getIndvId());
                    seqNum = 0;
                }

                // Only a record adjacent to one with the same individual id and sequence number
                // replaces it. The record keeps its place in the list.
                if (cargo.getSequenceNum() == seqNum) {
                    alTemp.set(alTemp.size() - 1, arrCargo[i]);
                    seqNum = cargo.getSequenceNum();
                } else {
                    alTemp.add(cargo);
                    seqNum = cargo.getSequenceNum();
                }

            }

            arrFromCargo = (DcMedicalDeductionsCargo[]) alTemp.toArray(
                    new DcMedicalDeductionsCargo[alTemp.size()]);

            DcMedicalDeductionsCargo[] arrTemp = null;
            tempIndvId = null;
            kLength = arrFromCargo.length;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcMedicalDeductionsCargo) arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    final ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcMedicalDeductionsCargo[]) arrayList.toArray(
                            new DcMedicalDeductionsCargo[arrayList.size()]));
                } else {
                    final ArrayList arrayList = new ArrayList();
                    arrTemp = (DcMedicalDeductionsCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcMedicalDeductionsCargo[]) arrayList.toArray(
                            new DcMedicalDeductionsCargo[arrayList.size()]));
                }

            }

            return hmResult;

        } catch (final Exception e) {

            throw new EDBCException(2,
                                    "FinUtil", "detDcMedicalDeducitonsInfoMonthlyHM", e);
        }

    }
    
    
/**
 * Returns the medical deduction payments whose individual id and sequence number match a deduction
 * kept by getDcMedicalDeducitonsInfoMonthlyHM. The result maps each individual id (Long) to a
 * DcMedicalDedPaymentsCargo array. It returns null when there is no payment array. Payments get no
 * effective-date check of their own.
 */
public HashMap filterMedicalDedPaymentsInfoMonthlyHM() throws EDBCException {

    HashMap hmResult = null;
    Long tempIndvId = null;
    Object[] arrFromCargo = null;
    int iChildLength = 0;

    try {

        // The deductions are read through the dataHandler field here.
        final Map mParent = this.getDcMedicalDeducitonsInfoMonthlyHM(dataHandler);

        final DcMedicalDedPaymentsCargo[] arrChild = dataHandler.getEgDataEntity()
                                                                .getIndvFinInfo()
                                                                .getDcMedicalDedPaymentsCargo();

        if (arrChild == null) {
            return null;
        }

        iChildLength = arrChild.length;

        final Set se = mParent.keySet();
        final Iterator it = se.iterator();
        final ArrayList alTemp = new ArrayList();
        DcMedicalDeductionsCargo[] arrParent = null;

        int iTemp = 0;

        // keep the payments that belong to one of the filtered deductions
        while (it.hasNext()) {

            // HashMap key order is unspecified, so payments are collected individual by
            // individual. Within an individual they follow that individual's deduction order, then
            // payment input order.
            arrParent = (DcMedicalDeductionsCargo[]) mParent.get(it.next());

            iTemp = 0;

            if (arrParent != null) {
                iTemp = arrParent.length;
            }

            // Every kept deduction is compared with every payment, so the work grows with the
            // product of the two counts.
            for (int i = 0; i < iTemp; i++) {

                for (int j = 0; j < iChildLength; j++) {

                    if ((arrChild[j].getIndvId() == arrParent[i].getIndvId()) &&
                        (arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum())) {

                        alTemp.add(arrChild[j]);

                    }

                }

            }

        }

        arrFromCargo = (DcMedicalDedPaymentsCargo[]) alTemp.toArray(
                new DcMedicalDedPaymentsCargo[alTemp.size()]);

        tempIndvId = null;
        hmResult = new HashMap();
        ArrayList arrayList = null;

        // Groups are built as lists here and turned into arrays in a second pass, rather than
        // copying an array for every record.
        for (int k = 0; k < arrFromCargo.length; k++) {

            tempIndvId = new Long(((DcMedicalDedPaymentsCargo) arrFromCargo[k]).getIndvId());

            if (!hmResult.containsKey(tempIndvId)) {

                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[k]);
                hmResult.put(tempIndvId, arrayList);

            } else {

                arrayList = null;
                arrayList = (ArrayList) hmResult.get(tempIndvId);
                arrayList.add(arrFromCargo[k]);
                hmResult.put(tempIndvId, arrayList);

            }

        }

        // replace each collected list with an array
        final Set set = hmResult.keySet();
        final Iterator itr = set.iterator();
        Long lTempIndvId = null;

        while (itr.hasNext()) {

            lTempIndvId = (Long) itr.next();

            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);

            // Replacing the value of a key that is already present is not a structural change to
            // the HashMap, so the key-set iterator in use stays valid.
            hmResult.put(lTempIndvId,
                         (DcMedicalDedPaymentsCargo[]) arrayList.toArray(
                                 new DcMedicalDedPaymentsCargo[arrayList.size()]));

        }

        return hmResult;

    } catch (final Exception e) {

        throw new EDBCException(2,
                                "EdDcUtil", "detDcMedicalDedPaymentsInfoMonthlyHM", e);

    }

}

/**
 * Applies the same parent and child matching as the medical payments, against the map from
 * filterDcBurialResourcesInfoMonthlyHMRES. Each space item must also pass the effective-date check
 * on its own dates. Returns null when there is no space item array.
 */
public HashMap filterBurialSpaceItemsInfoMonthlyHMRES() throws EDBCException {

    HashMap hmResult = null;
    Long tempIndvId = null;
    Object[] arrFromCargo = null;
    int iChildLength = 0;
    ArrayList arrayList = null;
    DcBurialResourcesCargo[] arrParent = null;
    DcBurialSpaceItemsCargo[] arrTemp = null;

    int iTemp = 0;

    try {

        final Map mParent = this.filterDcBurialResourcesInfoMonthlyHMRES();

        final DcBurialSpaceItemsCargo[] arrChild = dataHandler.getEgDataEntity()
                                                              .getIndvResInfo()
                                                              .getDcBurialSpaceItems();

        if (arrChild == null) {
            return null;
        }

        iChildLength = arrChild.length;

        final Set se = mParent.keySet();
        final Iterator it = se.iterator();
        final ArrayList alTemp = new ArrayList();

        while (it.hasNext()) {

            arrParent = (DcBurialResourcesCargo[]) mParent.get(it.next());

            iTemp = 0;

            if (arrParent != null) {
                iTemp = arrParent.length;
            }

            for (int i = 0; i < iTemp; i++) {

                for (int j = 0; j < iChildLength; j++) {

                    // A space item belongs to a burial resource when the individual id and
                    // sequence number match and the item's own dates pass the check.
                    if ((arrChild[j].getIndvId() == arrParent[i].getIndvId()) &&
                        (arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) &&
                        validator.isValidRecordSpraPreStrikeDtBased(arrChild[j].getEffBeginDt(),
                                                                    arrChild[j].getEffEndDt(),
                                                                    dataHandler)) {

                        alTemp.add(arrChild[j]);

                    }

                }

            }

        }

        arrFromCargo = (DcBurialSpaceItemsCargo[]) alTemp.toArray(
                new DcBurialSpaceItemsCargo[alTemp.size()]);

        tempIndvId = null;
        hmResult = new HashMap();

        // Items are grouped by their own individual id. This equals the matching resource's id.
        for (int k = 0; k < arrFromCargo.length; k++) {

            tempIndvId = new Long(((DcBurialSpaceItemsCargo) arrFromCargo[k]).getIndvId());

            if (!hmResult.containsKey(tempIndvId)) {

                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[k]);
                hmResult.put(tempIndvId,
                             (DcBurialSpaceItemsCargo[]) arrayList.toArray(
                                     new DcBurialSpaceItemsCargo[arrayList.size()]));

            } else {

                arrayList = new ArrayList();
                arrTemp = (DcBurialSpaceItemsCargo[]) hmResult.get(tempIndvId);

                for (int j = 0; j < arrTemp.length; j++) {
                    arrayList.add(arrTemp[j]);
                }

                arrayList.add(arrFromCargo[k]);
                hmResult.remove(tempIndvId);
                hmResult.put(tempIndvId,
                             (DcBurialSpaceItemsCargo[]) arrayList.toArray(
                                     new DcBurialSpaceItemsCargo[arrayList.size()]));

            }

        }

        return hmResult;

    } catch (final Exception e) {

        throw new EDBCException(2,
                                "EdDcUtil", "detDcBurialSpaceItemsInfoMonthlyHM", e);

    }

}

/**
 * Applies the same date check, adjacent-duplicate collapse and grouping by individual id as the
 * burial resources method, to life insurance records.
 */
public HashMap filterLifeInsuranceInfoMonthlyHMRES() throws EDBCException {

    final ArrayList alTemp = new ArrayList();

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    final DcLifeInsuranceCargo[] arrLifeInsurance = dataHandler.getEgDataEntity()
                                                               .getIndvResInfo()
                                                               .getDcLifeInsurance();

    long lSeqNum = 0L;

    long lIndvId = 0L;

    Object[] arrFromCargo = null;

    HashMap hmResult = null;

    hmResult = new HashMap();

    final int iLength = arrLifeInsurance.length;

    try {

        for (int i = 0; i < iLength; i++) {

            tsEffBegDt = arrLifeInsurance[i].getEffBeginDt();
            tsEffEndDt = arrLifeInsurance[i].getEffEndDt();

            if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) {

                if (arrLifeInsurance[i].getIndvId() != lIndvId) {

                    lIndvId = arrLifeInsurance[i].getIndvId();
                    lSeqNum = 0;

                }

                // After a reset for a new individual, this compares against 0. Otherwise it
                // compares against the previous kept record's sequence number.
                if (arrLifeInsurance[i].getSequenceNum() == lSeqNum) {

                    alTemp.set(alTemp.size() - 1, arrLifeInsurance[i]);
                    lSeqNum = arrLifeInsurance[i].getSequenceNum();

                } else {

                    alTemp.add(arrLifeInsurance[i]);
                    lSeqNum = arrLifeInsurance[i].getSequenceNum();
                }

            }

        }

        alTemp.iterator();
        ArrayList arrayList = null;
        DcLifeInsuranceCargo[] arrTemp = null;
        arrFromCargo = (DcLifeInsuranceCargo[]) alTemp.toArray(
                new DcLifeInsuranceCargo[alTemp.size()]);

        // Grouping keeps the filtered order within each individual's DcLifeInsuranceCargo array.
        for (int i = 0; i < arrFromCargo.length; i++) {

            if (!hmResult.containsKey(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()))) {

                arrayList = new ArrayList();

                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()),
                             (DcLifeInsuranceCargo[]) arrayList.toArray(
                                     new DcLifeInsuranceCargo[arrayList.size()]));

            } else {

                arrayList = new ArrayList();
                arrTemp = (DcLifeInsuranceCargo[]) hmResult.get(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()));

                for (int j = 0; j < arrTemp.length; j++) {
                    arrayList.add(arrTemp[j]);
                }

                arrayList.add(arrFromCargo[i]);
                hmResult.remove(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()));
                hmResult.put(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()),
                             (DcLifeInsuranceCargo[]) arrayList.toArray(
                                     new DcLifeInsuranceCargo[arrayList.size()]));

            }

        }

        return hmResult;

    } catch (final Exception e) {

        throw new EDBCException(2,
                                "EdDcUtil", "getLifeInsuranceCargoForAPeriod", e);

    }

}



}
