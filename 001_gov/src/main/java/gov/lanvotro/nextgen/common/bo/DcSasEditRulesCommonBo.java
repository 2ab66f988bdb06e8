package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DaDcSasEditRulesCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class contains common, non-static methods which apply the DC / SAS edit rules
 * to DaDcSasEditRulesCargo records on insert, update and delete.
 */
public class DcSasEditRulesCommonBo {

    /**
     * This method sets the Dc Status cd based on the
     * business rules on Insert and Update.
     *
     * The DcStatusCd is set to "CR" when the SasStatusCd is "AP" or the DcStatusCd is already "VR" or "CR";
     * otherwise it is set to "NR". The SasStatusCd is always cleared.
     *
     * This method throws an exception if any one of the the record in an input consists of SasStatusCd as "RQ".
     *
     * @param dcAtomicCargoArray
     * @return
     */
    public Object[] setDcAndSasCdsForInsertsAndUpdates(DaDcSasEditRulesCargo dcAtomicCargoArray[]) throws GenericValidationException, Exception {
        List dcSasEditRules = new ArrayList();
        DaDcSasEditRulesCargo dcSasEditCargoArray[] = null;
        // The array class is named from the first record's TYPE plus "Cargo". An empty input
        // therefore throws ArrayIndexOutOfBoundsException, and every record is assumed to share
        // that type. The returned array has that concrete runtime type.
        String dcSasEditCargo = dcAtomicCargoArray[0].getTYPE() + "Cargo";
        int dcAtomicCargoArrayLength = dcAtomicCargoArray.length;
        for (int i = 0; i < dcAtomicCargoArrayLength; i++) {
            // This method edits the caller's array directly, so records before the first RQ record
            // have already been changed when the exception is thrown.
            if ("RQ".equalsIgnoreCase(dcAtomicCargoArray[i].getSasStatusCd())) {
                ArrayList errorCodeList = new ArrayList();
                ArrayList entity = new ArrayList();
                // Every RQ check in this class reports this same error code with an empty entity
                // list.
                errorCodeList.add("21395");
                throw new GenericValidationException(errorCodeList, entity);
            } else {
                // The comparison is case-insensitive. An "AP" SasStatusCd or a "VR"/"CR"
                // DcStatusCd gives "CR"; anything else, null included, gives "NR".
                if (!"AP".equalsIgnoreCase(dcAtomicCargoArray[i].getSasStatusCd()) &&
                    !"VR".equalsIgnoreCase(dcAtomicCargoArray[i].getDcStatusCd()) &&
                    !"CR".equalsIgnoreCase(dcAtomicCargoArray[i].getDcStatusCd())) {
                    dcAtomicCargoArray[i].setDcStatusCd("NR");
                } else {
                    dcAtomicCargoArray[i].setDcStatusCd("CR");
                }
                dcAtomicCargoArray[i].setSasStatusCd(null);
                dcSasEditRules.add(dcAtomicCargoArray[i]);
            }
        }
        dcSasEditCargoArray =
        createCargosArray(dcSasEditCargo, dcSasEditRules.size());
        return dcSasEditRules.toArray(dcSasEditCargoArray);
    }

    /**
     * This method sets the Dc Status cd based on the business rules on Delete.
     *
     * Records whose DcStatusCd is "NR" or null and whose SasStatusCd is "RJ" or null are deleted.
     * All other records get a null SasStatusCd and the DcStatusCd "VR", which is an update.
     *
     * This method will throw an exception if any one of the input consists of SasStatusCd as "RQ".
     *
     * This method returns a Map which will consists of DELETE_CARGOS and UPDATE_CARGOS in it.
     *
     * @param dcAtomicCargoArray
     * @return
     */
    public Map setDcAndSasCdsForDeletes(DaDcSasEditRulesCargo dcAtomicCargoArray[]) throws GenericValidationException, Exception {
        List deletedRecordsList = new ArrayList();
        List updatedRecordsList = new ArrayList();
        Map acutalDcSasEditCargosMap = new HashMap();
        String dcAtomicCargo = dcAtomicCargoArray[0].getTYPE() + "Cargo";
        for (int i = 0; i < dcAtomicCargoArray.length; i++) {
            if ("RQ".equalsIgnoreCase(dcAtomicCargoArray[i].getSasStatusCd())) {
                ArrayList errorCodeList = new ArrayList();
                ArrayList entity = new ArrayList();
                errorCodeList.add("21395");
                throw new GenericValidationException(errorCodeList, entity);
            } else {
                // Example: DcStatusCd "NR" with SasStatusCd "AP" is not deleted but becomes a "VR"
                // update. DcStatusCd null with SasStatusCd null is deleted.
                if (("NR".equalsIgnoreCase(dcAtomicCargoArray[i].getDcStatusCd()) || dcAtomicCargoArray[i].getDcStatusCd() == null) &&
                    ("RJ".equalsIgnoreCase(dcAtomicCargoArray[i].getSasStatusCd()) || dcAtomicCargoArray[i].getSasStatusCd() == null)) {
                    deletedRecordsList.add(dcAtomicCargoArray[i]);
                } else {
                    dcAtomicCargoArray[i].setSasStatusCd(null);
                    dcAtomicCargoArray[i].setDcStatusCd("VR");
                    updatedRecordsList.add(dcAtomicCargoArray[i]);
                }
            }
        }
        acutalDcSasEditCargosMap = new HashMap();
        // A key is put only when its list is non-empty, so callers must expect either key to be
        // absent.
        if (deletedRecordsList.size() > 0) {
            acutalDcSasEditCargosMap.put("DELETE_CARGOS",
                                         deletedRecordsList.toArray(createCargosArray(dcAtomicCargo,
                                                                                      deletedRecordsList.size())));
        }
        if (updatedRecordsList.size() > 0) {
            acutalDcSasEditCargosMap.put("UPDATE_CARGOS",
                                         updatedRecordsList.toArray(createCargosArray(dcAtomicCargo,
                                                                                      updatedRecordsList.size())));
        }
        return acutalDcSasEditCargosMap;
    }

    /**
     * This method is used to create an instance of the Dynamic Cargo based on the cargo type and size parameters
     * which are passed as parameters to this method.
     *
     * @param cargoType
     * @param arraySize
     * @return
     * @throws Exception
     */
    private DaDcSasEditRulesCargo[] createCargosArray(String cargoType, int arraySize) throws Exception {
        Class cargoClass;
        DaDcSasEditRulesCargo dcAtomicCargo[] = null;
        // Class.forName needs a fully qualified name, so getTYPE() must yield one. An unknown name
        // throws ClassNotFoundException.
        cargoClass = Class.forName(cargoType);
        // The cast holds only when the named class is DaDcSasEditRulesCargo or a subclass;
        // otherwise it throws ClassCastException.
        dcAtomicCargo = (DaDcSasEditRulesCargo[])Array.newInstance(cargoClass, arraySize);
        return dcAtomicCargo;
    }

    /**
     * This method applies SAS rules before update and update is happening.
     * The DcStatusCd is set to "CR" when the SasStatusCd is "AP" or the DcStatusCd is already "VR" or "CR";
     * otherwise it is set to "NR". The SasStatusCd is always cleared.
     *
     * This method throws an exception if any one of the the record in an input consists of SasStatusCd as "RQ".
     *
     *
     * @param coll
     * @throws GenericValidationException
     * @throws Exception
     */
    public void applySasRulesAndUpdate(AbstractCollection coll) throws GenericValidationException, Exception {
        // This runs before the RQ check below, so any end-date update it sends to the database has
        // already happened when an RQ record then throws.
        updateEndDateChangedRecords(coll);
        DaDcSasEditRulesCargo dcSasEditRulesCargo;
        List updateRecordsList = new ArrayList();
        int selectedRecordsSize = coll.size();
        for (int i = 0; i < selectedRecordsSize; i++) {
            // Rules are applied to clones, so the collection's own cargos stay unchanged if an RQ
            // record throws part way through.
            dcSasEditRulesCargo = (DaDcSasEditRulesCargo)((DaDcSasEditRulesCargo)coll.get(i)).clone();
            if ("RQ".equalsIgnoreCase(dcSasEditRulesCargo.getSasStatusCd())) {
                ArrayList errorCodeList = new ArrayList();
                ArrayList entity = new ArrayList();
                errorCodeList.add("21395");
                throw new GenericValidationException(errorCodeList, entity);
            } else {
                if (!"AP".equalsIgnoreCase(dcSasEditRulesCargo.getSasStatusCd()) &&
                    !"VR".equalsIgnoreCase(dcSasEditRulesCargo.getDcStatusCd()) &&
                    !"CR".equalsIgnoreCase(dcSasEditRulesCargo.getDcStatusCd())) {
                    dcSasEditRulesCargo.setDcStatusCd("NR");
                } else {
                    dcSasEditRulesCargo.setDcStatusCd("CR");
                }
                dcSasEditRulesCargo.setSasStatusCd(null);
                updateRecordsList.add(dcSasEditRulesCargo);
            }
        }
        // The collection is refilled with the processed clones and then passes itself to update.
        coll.clear();
        coll.addAll(updateRecordsList);
        coll.update(coll);
    }

    /**
     * This method applies SAS rules before on insert.
     * Records without a DcStatusCd get the DcStatusCd "NR" and a null SasStatusCd and are inserted.
     *
     * If the selected record already has a DcStatusCd, then this method calls applySasRulesAndUpdate.
     *
     * @param coll
     * @throws GenericValidationException
     * @throws Exception
     */
    public void applySasRulesAndInsert(AbstractCollection coll) throws GenericValidationException, Exception {
        List insertRecordsList = new ArrayList();
        List updateRecordsList = new ArrayList();
        DaDcSasEditRulesCargo insertDcSasEditRulesCargo;
        int selectedRecordsSize = coll.size();

        for (int i = 0; i < selectedRecordsSize; i++) {
            insertDcSasEditRulesCargo = (DaDcSasEditRulesCargo)((DaDcSasEditRulesCargo)coll.get(i)).clone();
            // A blank or whitespace-only DcStatusCd counts as missing, so such a record is
            // inserted with "NR".
            if (insertDcSasEditRulesCargo.getDcStatusCd() != null &&
                !"".equals(insertDcSasEditRulesCargo.getDcStatusCd().trim())) {
                updateRecordsList.add(insertDcSasEditRulesCargo);
            } else {
                insertDcSasEditRulesCargo.setDcStatusCd("NR");
                insertDcSasEditRulesCargo.setSasStatusCd(null);
                insertRecordsList.add(insertDcSasEditRulesCargo);
            }
        }
        if (updateRecordsList.size() > 0) {
            coll.clear();
            coll.addAll(updateRecordsList);
            applySasRulesAndUpdate(coll);
        }
        coll.clear();
        coll.addAll(insertRecordsList);
        coll.insert(coll);
    }

    /**
     * This method applies SAS rules before on deletes.
     * Records whose DcStatusCd is "NR" or null and whose SasStatusCd is "RJ" or null are deleted.
     * Otherwise the SasStatusCd is set to null and the DcStatusCd to "VR" and the record is
     * treated as an update.
     *
     * This method throws an exception if any one of the the record in an input consists of SasStatusCd as "RQ".
     *
     * @param coll
     * @return true if no record had to be updated instead of deleted
     * @throws GenericValidationException
     * @throws Exception
     */
    public boolean applySasRulesAndDelete(AbstractCollection coll) throws GenericValidationException, Exception {
        List deletedRecordsList = new ArrayList();
        List updatedRecordsList = new ArrayList();
        // The flag stays true for an empty collection or when every record qualifies for deletion.
        boolean recordsDeletedFlag = true;
        DaDcSasEditRulesCargo dcSasEditRulesCargo;

        int selectedRecordsSize = coll.size();

        for (int i = 0; i < selectedRecordsSize; i++) {
            dcSasEditRulesCargo = (DaDcSasEditRulesCargo)((DaDcSasEditRulesCargo)coll.get(i)).clone();
            if ("RQ".equalsIgnoreCase(dcSasEditRulesCargo.getSasStatusCd())) {
                ArrayList errorCodeList = new ArrayList();
                ArrayList entity = new ArrayList();
                errorCodeList.add("21395");
                throw new GenericValidationException(errorCodeList, entity);
            } else {
                if (("NR".equalsIgnoreCase(dcSasEditRulesCargo.getDcStatusCd()) ||
                     dcSasEditRulesCargo.getDcStatusCd() == null) &&
                    ("RJ".equalsIgnoreCase(dcSasEditRulesCargo.getSasStatusCd()) ||
                     dcSasEditRulesCargo.getSasStatusCd() == null)) {
                    deletedRecordsList.add(dcSasEditRulesCargo);
                } else {
                    dcSasEditRulesCargo.setSasStatusCd(null);
                    dcSasEditRulesCargo.setDcStatusCd("VR");
                    updatedRecordsList.add(dcSasEditRulesCargo);
                }
            }
        }
        // When both lists are filled the deletes run first, and the collection ends up holding
        // only the updated records.
        if (deletedRecordsList.size() > 0) {
            coll.clear();
            coll.addAll(deletedRecordsList);
            coll.delete(coll);
        }
        if (updatedRecordsList.size() > 0) {
            coll.clear();
            coll.addAll(updatedRecordsList);
            coll.update(coll);
            recordsDeletedFlag = false;
        }
        return recordsDeletedFlag;
    }

    /**
     * This method checks are there any REQUESTED records present to DELETE.
     *
     * @param coll
     * @throws GenericValidationException
     * @throws Exception
     */
    public void isThereSasRequestedRecords(AbstractCollection coll) throws GenericValidationException, Exception {
        DaDcSasEditRulesCargo dcSasEditRulesCargo;
        int selectedRecordsSize = coll.size();
        // This only checks; nothing is changed, and an empty collection passes.
        for (int i = 0; i < selectedRecordsSize; i++) {
            dcSasEditRulesCargo = (DaDcSasEditRulesCargo)coll.get(i);
            if ("RQ".equalsIgnoreCase(dcSasEditRulesCargo.getSasStatusCd())) {
                ArrayList errorCodeList = new ArrayList();
                ArrayList entity = new ArrayList();
                errorCodeList.add("21395");
                throw new GenericValidationException(errorCodeList, entity);
            }
        }
    }

    /**
     * This method updates the EndDateChanged records and rest of the new records are added to collection.
     *
     * @param coll
     * @return
     * @throws GenericValidationException
     * @throws Exception
     */
    private AbstractCollection updateEndDateChangedRecords(AbstractCollection coll) throws GenericValidationException,
                                                                                           Exception {
        DaDcSasEditRulesCargo dcAtomArray[] = null;
        List oldList = null;
        List newList = null;
        try {
            Map cargosAsMap = null;
            boolean isEndDateChanged = false;
            cargosAsMap = putCargosInMap(coll);
            oldList = (List)cargosAsMap.get("OLD_CARGOS_LIST");
            // With no stored records the collection is left as it was.
            if (oldList.size() > 0) {
                newList = (List)cargosAsMap.get("NEW_CARGOS_LIST");
                isEndDateChanged = getEndDateChangedRecords(cargosAsMap, oldList, coll);
                if (isEndDateChanged)
                    updateAndgetModifiedRecords(coll, cargosAsMap);
                coll.addAll(oldList);
                if (newList.size() > 0)
                    coll.addAll(newList);
            }
        } catch (Exception exception) {
            // The exception is logged and rethrown unchanged, so callers still see the original
            // one.
            Debug.println(exception);
            throw exception;

        }
        return coll;
    }


    /**
     * This method checks whether the end date differs between the two cargos while the begin date
     * stays the same.
     *
     * @param oldObj
     * @param newObj
     * @return
     * @throws Exception
     */
    private boolean isEndDateChanged(DaDcSasEditRulesCargo oldObj, DaDcSasEditRulesCargo newObj) throws Exception {
        try {
            if (oldObj.getEffEndDt() == null && newObj.getEffEndDt() == null) {
                return false;
            } else if ((oldObj.getEffEndDt() == null && newObj.getEffEndDt() != null) ||
                       (oldObj.getEffEndDt() != null && newObj.getEffEndDt() == null) ||
                       !oldObj.getEffEndDt().equals(newObj.getEffEndDt())) {
                // Only an end-date change on the same begin date counts. A null begin date on the
                // old record throws NullPointerException.
                if (oldObj.getEffBeginDt().equals(newObj.getEffBeginDt())) {
                    return true;
                } else
                    return false;
            } else
                return false;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }

    /**
     * This method puts the DCCargos in the form of MAP.
     *
     * @param coll
     * @return
     */
    private Map putCargosInMap(AbstractCollection coll) {
        Object cargos[] = coll.toArray();
        DaDcSasEditRulesCargo cargo = null;
        int size = cargos.length;
        Map cargosAsMap = new HashMap();
        List newList = new ArrayList();
        List oldList = new ArrayList();
        // Walking backwards reverses both lists against collection order. For a repeated rowid the
        // earliest record in the collection is put last, so it wins in the map.
        for (int i = (size - 1); i >= 0; i--) {
            cargo = (DaDcSasEditRulesCargo)cargos[i];
            // A null or blank rowid marks a record not yet stored. Such records go to the new list
            // and are never looked up by rowid.
            if (cargo.getRowid() != null && cargo.getRowid().trim().length() > 0) {
                cargosAsMap.put(cargo.getRowid(), cargo);
                oldList.add(cargo);
            } else {
                newList.add(cargo);
            }
        }
        // The two list keys share the map with rowid keys, so a rowid equal to either key string
        // would be replaced here.
        cargosAsMap.put("OLD_CARGOS_LIST", oldList);
        cargosAsMap.put("NEW_CARGOS_LIST", newList);
        return cargosAsMap;
    }


    /**
     * This method updates the EndDateChanged records and get the modified records from database.
     *
     * @param coll
     * @param cargosAsMap
     * @throws GenericValidationException
     * @throws Exception
     */
    private void updateAndgetModifiedRecords(AbstractCollection coll,
                                             Map cargosAsMap) throws GenericValidationException, Exception {
        // After the update the rows are read back so the submitted cargos carry the UniqueTransId
        // and HistorySeq now stored, which the later update of the same rows works from.
        coll.update(coll);
        Object params[] = new Object[1];
        List updatedCargosList = new ArrayList();
        updatedCargosList.addAll(coll);
        params[0] = updatedCargosList;
        int size = 0;
        DaDcSasEditRulesCargo updatedCargos[] =
        (DaDcSasEditRulesCargo[])coll.select("findByRowId", params);
        coll.clear();
        size = updatedCargos.length;
        for (int i = size - 1; i >= 0; i--) {
            ((DaDcSasEditRulesCargo)cargosAsMap.get(updatedCargos[i].getRowid())).setUniqueTransId(updatedCargos[i].getUniqueTransId());
            ((DaDcSasEditRulesCargo)cargosAsMap.get(updatedCargos[i].getRowid())).setHistorySeq(updatedCargos[i].getHistorySeq());
        }
    }


    /**
     * This method retrieves the indicator to know whether the EndDate is changed or not.
     *
     * If the EndDate is changed, then set this EndDate into the
     * previous records EndDate by retrieving a previous records from database and
     * put that cargo into the collection, which then holds the EndDateChanged records.
     *
     *
     * @param cargosAsMap
     * @param oldList
     * @param coll
     * @return
     * @throws GenericValidationException
     * @throws Exception
     */
    private boolean getEndDateChangedRecords(Map cargosAsMap, List oldList,
                                             AbstractCollection coll) throws GenericValidationException, Exception {

        DaDcSasEditRulesCargo newCargo = null;
        DaDcSasEditRulesCargo oldCargo = null;
        DaDcSasEditRulesCargo oldCargosArray[] = null;
        int size = oldList.size();
        boolean isEndDateChanged = false;
        Object params[] = null;
        if (size > 0) {
            params = new Object[1];
            params[0] = oldList;
            oldCargosArray =
            (DaDcSasEditRulesCargo[])coll.select("findByRowId", params);
            coll.clear();
            // The select result is indexed with the size of oldList, so one returned row is
            // expected per submitted rowid. Fewer rows throw ArrayIndexOutOfBoundsException.
            for (int i = (size - 1); i >= 0; i--) {
                oldCargo = oldCargosArray[i];
                newCargo = (DaDcSasEditRulesCargo)cargosAsMap.get(oldCargo.getRowid());
                if (isEndDateChanged(oldCargo, newCargo)) {
                    isEndDateChanged = true;
                    // Only the end date and the update audit fields are copied onto the database
                    // copy; other changes in the submitted cargo are not part of this update.
                    oldCargo.setEffEndDt(newCargo.getEffEndDt());
                    oldCargo.setUpdateDt(newCargo.getUpdateDt());
                    oldCargo.setUpdateUserId(newCargo.getUpdateUserId());
                    coll.add(oldCargo);
                }
            }
        }
        return isEndDateChanged;
    }
}
