/*
 * Turns verification-checklist, case-profile and alert rows into the shapes callers need. Two
 * methods thin out checklist arrays: one keeps one record per run of equal edge numbers, and the
 * other keeps per-individual changes. The other methods each stand alone. They build a criteria
 * cargo, run a named select or update on a matching collection, and wrap most failures in
 * GenericRunTimeException. None of them keeps state between calls, so they can be called in any
 * order.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.HashMap;
import java.util.Map;

public class DcVerificationChecklistBO {
    /**
     * Removes duplicates only between neighbouring records, so input must already be grouped by
     * edge number for the result to hold one record per edge number. For example, edge numbers
     * [5,5,7,5] keep indexes 0, 2 and 3, which gives three records. A null or empty array returns
     * an empty collection, and any exception is rethrown as GenericRunTimeException with the
     * method prefix.
     */
    public EdVerificationChecklistCollection setUniqueRecordsCollectionForSummary(EdVerificationChecklistCargo[] cargoArr) throws GenericRunTimeException, Exception {
        StringBuffer th = new StringBuffer(45);
        th.append("DcVehiclesBO-setUniqueRecordsCollectionForSummary(): ");
        try {
            EdVerificationChecklistCollection coll = new EdVerificationChecklistCollection();
            // Zero means no record has been kept yet. A record whose edge number is 0 therefore
            // leaves the marker at 0, and the next record is kept whatever its edge number.
            long tempEdgNum = 0;
            // Tracks the index of the last added record, used only so the debug line can print it
            // back.
            int counter = 0;
            if (cargoArr != null && cargoArr.length > 0) {
                for (int v = 0; v < cargoArr.length; v++) {
                    Debug.println(th + " ======================================================================================== ");
                    Debug.println(th + " cargoArr[v] : " + cargoArr[v]);
                    if (tempEdgNum == 0) {
                        tempEdgNum = cargoArr[v].getEdgNum();
                        Debug.println(th + " when tempEdgNum == null : " + tempEdgNum);
                        coll.add(cargoArr[v]);
                        Debug.println(th + " when tempEdgNum == null) : " + " tempEdgNum " + tempEdgNum + coll.get(counter++).toString());
                    } else if (tempEdgNum == cargoArr[v].getEdgNum()) {
                        Debug.println(th + " when tempEdgNum == cargoEdgNum  : " + tempEdgNum);
                    } else {
                        tempEdgNum = cargoArr[v].getEdgNum();
                        Debug.println(th + " when tempEdgNum != cargo.getEdgNum: " + tempEdgNum);
                        coll.add(cargoArr[v]);
                        Debug.println(th + " tempEdgNum " + tempEdgNum + coll.get(counter++).toString());
                    }
                    Debug.println(th + " ======================================================================================== ");
                }
            }
            return coll;
        } catch (Exception ex) {
            Debug.println(th + "ex : " + ex.getMessage());
            throw new GenericRunTimeException(th + ex.getMessage());
        }
    }

    /**
     * Keeps a record when it is the first one for its individual, or when it differs from the last
     * record kept for that individual. A difference means another edge number, or a
     * case-insensitive mismatch in vehicle type, display item or detail reference. A field only
     * counts as different when both values are non-null. For individual 1, the rows (10,"A"),
     * (10,"a"), (10,"B") keep the first and the third.
     */
    public EdVerificationChecklistCollection setUniqueRecordsCollectionForDetail(EdVerificationChecklistCargo[] cargoArr) throws Exception {
        try {
            EdVerificationChecklistCollection coll = new EdVerificationChecklistCollection();
            Long tempEdgNum = null;
            Long tempIndvId = null;
            String tempVclTypeCd = null;
            String tempDisplayCd = null;
            String vclDetailRef = null;
            // Maps individual id to the last record kept for that individual, so each record is
            // compared only with that one and not with every earlier record.
            HashMap Temp1 = new HashMap<>();
            if (cargoArr != null && cargoArr.length > 0) {
                for (int i = 0; i < cargoArr.length; i++) {
                    tempIndvId = new Long(cargoArr[i].getIndvId());
                    tempEdgNum = new Long(cargoArr[i].getEdgNum());
                    tempVclTypeCd = cargoArr[i].getVclTypeCd();
                    tempDisplayCd = cargoArr[i].getDisplayItemCd();
                    vclDetailRef = cargoArr[i].getVclDetailRef();
                    if (!Temp1.containsKey(tempIndvId)) {
                        Temp1.put(tempIndvId, cargoArr[i]);
                        coll.add(cargoArr[i]);
                    } else {
                        // Keep the record only if it differs from the last one kept for this individual
                        if (Temp1.containsKey(tempIndvId) && (EdVerificationChecklistCargo) Temp1.get(tempIndvId) != null && (tempEdgNum != ((EdVerificationChecklistCargo) Temp1.get(tempIndvId)).getEdgNum() || (tempVclTypeCd != null && ((EdVerificationChecklistCargo) Temp1.get(tempIndvId)).getVclTypeCd() != null && !tempVclTypeCd.equalsIgnoreCase(((EdVerificationChecklistCargo) Temp1.get(tempIndvId)).getVclTypeCd())) || (tempDisplayCd != null && ((EdVerificationChecklistCargo) Temp1.get(tempIndvId)).getDisplayItemCd() != null && !tempDisplayCd.equalsIgnoreCase(((EdVerificationChecklistCargo) Temp1.get(tempIndvId)).getDisplayItemCd())) || (vclDetailRef != null && ((EdVerificationChecklistCargo) Temp1.get(tempIndvId)).getVclDetailRef() != null && !vclDetailRef.equalsIgnoreCase(((EdVerificationChecklistCargo) Temp1.get(tempIndvId)).getVclDetailRef())))) {
                            // Replacing the stored record means the next record for this
                            // individual is compared against this one.
                            Temp1.put(tempIndvId, cargoArr[i]);
                            coll.add(cargoArr[i]);
                        }
                    }
                }
            }
            return coll;
        } catch (Exception ex) {
            Debug.println("Exception Occured in IQIndividualBO.setUniqueRecordsCollectionForSummary() : " + ex.getMessage());
            throw new GenericRunTimeException("Exception Occured in IQIndividualBO.setUniqueRecordsCollectionForSummary(): " + ex.getMessage());
        }
    }

    /**
     * Builds a map from the string form of each T1 individual id to that individual's name. A null
     * collection leaves size at 0 and returns an empty map. When an id appears more than once, the
     * later name wins.
     */
    public Map getIndvList(VDcCaseIndvDetailsCollection indvColl) throws GenericRunTimeException, Exception {
        int size = 0;
        Map indvMap = new HashMap<>();
        VDcCaseIndvDetailsCargo cargo = null;
        if (indvColl != null) {
            size = indvColl.size();
            Debug.println("DcVerificationChecklistBO-getIndvList()-size : " + size);
        }
        for (int j = 0; j < size; j++) {
            cargo = indvColl.getResults(j);
            indvMap.put(String.valueOf(cargo.getT1IndvId()), cargo.getName());
        }
        Debug.println("DcVerificationChecklistBO-getIndvList()-indvMap : " + indvMap);
        return indvMap;
    }

    /**
     * Only the first character of the trimmed switch value is passed on. A null or blank value
     * makes no update. Failures are rethrown with the case number joined directly to the cause's
     * message.
     */
    public static void updateCaseProfileForTsiSw(long caseNumber, String tsiSw, String userId) throws GenericRunTimeException, Exception {
        String s = "DcVerificationChecklistBO-updateCaseProfileForTsiSw()";
        Debug.println(s + "caseNumber : " + caseNumber);
        Debug.println(s + "tsiSw : " + tsiSw);
        try {
            if (tsiSw != null && tsiSw.trim().length() > 0) {
                DcProfileUpdateBO.updateAnyCaseProfileSw(caseNumber, tsiSw.trim().charAt(0), userId);
            }
        } catch (Exception ex) {
            Debug.println(s + "-e x : " + new DcCommonBO().dumpStackTrace(ex));
            throw new GenericRunTimeException(s + "caseNumber : " + caseNumber + ex.getMessage());
        }
    }

    /**
     * Selects case-profile rows by case number and returns the first one, or null when none match.
     */
    public DcCaseProfileCargo readCaseProfileForTs1Sw(long caseNumber) throws GenericRunTimeException, Exception {
        String s = "DcVerificationChecklistBO-readCaseProfileForTs1Sw()";
        DcCaseProfileCargo cargo = null;
        try {
            cargo = new DcCaseProfileCargo();
            cargo.setCaseNum(caseNumber);
            DcCaseProfileCollection coll = new DcCaseProfileCollection();
            coll.setCargo(cargo);
            DcCaseProfileCargo[] cargoArr = (DcCaseProfileCargo[]) coll.select("findByCaseNumber");
            if (cargoArr != null && cargoArr.length > 0) {
                cargo = cargoArr[0];
            } else {
                cargo = null;
            }
        } catch (Exception ex) {
            Debug.println(s + "e x : " + ex);
            Debug.println(s + "-e x : " + new DcCommonBO().dumpStackTrace(ex));
            throw new GenericRunTimeException(ex.getMessage());
        }
        return cargo;
    }

    /**
     * Looks up checklist rows by case, edge number, individual and vehicle type code, sets their
     * delete-by-supervisor indicator to 'V' and saves them through a separate collection. It
     * returns true only when at least one row was found and updated. Only
     * GenericValidationException is wrapped here; other application or framework exceptions pass
     * straight through.
     */
    public boolean delete(long caseNumber, long edgNum, long indvId, String vclTypeCd) throws ApplicationException, FrameworkException {
        String s = "DcVerificationChecklistBO-delete()";
        EdVerificationChecklistCargo verCargo = new EdVerificationChecklistCargo();
        EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
        EdVerificationChecklistCargo[] verCargoArray = null;
        EdVerificationChecklistCollection collection = new EdVerificationChecklistCollection();
        boolean flag = false;
        verCargo.setCaseNum(caseNumber);
        verCargo.setEdgNum(edgNum);
        verCargo.setIndvId(indvId);
        verCargo.setVclTypeCd(vclTypeCd);
        verColl.setCargo(verCargo);
        try {
            verCargoArray = (EdVerificationChecklistCargo[]) verColl.select("findByVCLTypeCd");
            if (verCargoArray != null && verCargoArray.length > 0) {
                for (int i = 0; i < verCargoArray.length; i++) {
                    verCargoArray[i].setDeleteBySupervisorInd('V');
                    verCargoArray[i].setHistorySeq(verCargoArray[i].getHistorySeq());
                }
                collection.setResults(verCargoArray);
                collection.update(collection);
                flag = true;
            }
        } catch (GenericValidationException ex) {
            Debug.println(s + "-e x : " + new DcCommonBO().dumpStackTrace(ex));
            throw new GenericRunTimeException(s + "," + ex.getMessage());
        }
        return flag;

    }

    /**
     * Returns alerts for the case and edge number. When nothing matches, the result is an empty
     * collection rather than null.
     */
    public AlEmployeeAlertCollection getAlertDetails(long caseNum, long edgNum) throws GenericRunTimeException, Exception {
        AlEmployeeAlertCargo cargo = new AlEmployeeAlertCargo();
        AlEmployeeAlertCollection collectionVals = new AlEmployeeAlertCollection();
        cargo.setCaseNum(caseNum);
        cargo.setEdgNum(edgNum);
        collectionVals.setCargo(cargo);
        AlEmployeeAlertCargo[] cargoArray = (AlEmployeeAlertCargo[]) collectionVals.select("findByEDGAlerts");
        AlEmployeeAlertCollection collection = new AlEmployeeAlertCollection();
        if (cargoArray != null && cargoArray.length > 0) {
            collection.setResults(cargoArray);
        }
        return collection;
    }
}
