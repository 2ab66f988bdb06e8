/*
 * Reads, adds, changes and deletes healthcare coverage records of case individuals, and keeps the
 * case profile switches in step with those records. The instance's request map is the channel to
 * the caller. Page inputs such as "cin", "histSeq", "hccSeqNum", "comments" and "CASE_NUMBER" are
 * read from it, and loaded data is written back under "Results_coll" and inside a HashMap kept
 * under "STORED_OBJECT". preProcessSummary stores the filtered collection there, while
 * processSummary and processInsert each store one record under "HEALTHCARECOV_CARGO".
 * processUpdate later reads that record and edits it in place, so the record must already be
 * stored when it runs. Writes are followed by alerts, comment inserts and case data change
 * updates, and insert and delete also recalculate due dates through ALSOPManager.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedicalCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnpaidMedicalCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcHealthCareCovBO extends AbstractBO implements Serializable {

    /**
     * Set only by the four-argument constructor. Every method that reads request needs an instance
     * built that way, and entries put here are seen by whoever holds the same map.
     */
    private Map request = null;
    private Map session = null;
    private Map context = null;
    private Map errors = null;

    /**
     * Leaves all four maps null. Methods that never read request, such as getRecord, getLoopCount,
     * validateOtherFields, processUpdateOnInsert, updateHCCSwOnCancel and getHistoryData, can
     * still be called on such an instance.
     */
    public DcHealthCareCovBO() {
    }

    /**
     * Keeps the caller's map references rather than copies, so entries this object adds to request
     * are visible to the caller after each call.
     */
    public DcHealthCareCovBO(Map request, Map session, Map aContext, Map errors) {
        this.request = request;
        this.session = session;
        this.context = aContext;
        this.errors = errors;
    }

    /**
     * Builds the placeholder text for the validation error raised in findRecordExists. It lives on
     * the instance and is only appended to there. processInsert replaces it with a fresh buffer,
     * and without that reset, text from an earlier check on the same instance would stay in front
     * of the next one.
     */
    StringBuffer places = new StringBuffer();

    /**
     * Returns the coverage rows whose individual id appears among the case individuals, or null
     * when none match. The ids go to the "findIndividualsInCase" query as one long[] argument, and
     * the rows are then filtered again against that array. On success the filtered collection goes
     * under "Results_coll" and under "HEALTHCARECOV_COLLECTION" in the STORED_OBJECT map. Any
     * exception is logged and rethrown unchanged.
     */
    public DcHealthcareCovCargo[] preProcessSummary(
            VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

        log(7,
                "*****<<<<<<<<<< INSIDE PREPROCESS SUMMARY >>>>>>>>>>>> *****");

        DcHealthcareCovCollection collection = new DcHealthcareCovCollection();
        DcHealthcareCovCollection resultsCollection = new DcHealthcareCovCollection();

        HashMap hshCargo = new HashMap();

        try {

            // An empty case collection gives zero-length arrays. The filter below then keeps
            // nothing, and the method returns null.
            int size = caseIndvCollection.size();
            long[] individualsInCase = new long[size];
            String[] individualNamesInCase = new String[size];

            // Getting the individual ids from the case individual
            // collection to select the Healthcare results
            for (int i = 0; i < size; i++) {
                individualsInCase[i] = caseIndvCollection.getResults(i)
                        .getT1IndvId();
            }

            // select all records that belong to the individuals in the case
            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;

            DcHealthcareCovCargo[] healthcareCovResults = (DcHealthcareCovCargo[]) collection
                    .select("findIndividualsInCase", methodArgs);

            // A row is kept only if its individual id equals one of the case ids. The break stops
            // at the first match, so a row is added once even when an id is listed twice. For ids
            // [10, 20] and rows for individuals 10, 30 and 20, the rows for 10 and 20 are kept and
            // 30 is dropped.
            for (int i = 0; i < healthcareCovResults.length; i++) {
                for (int j = 0; j < size; j++) {
                    if (healthcareCovResults[i].getIndvId() == individualsInCase[j]) {
                        resultsCollection.add(healthcareCovResults[i]);
                        break;
                    }

                }

            }

            // resultsCollection is created above and is never null here, so only the empty case
            // applies. Request is then left unchanged, and callers must handle a null array rather
            // than an empty one.
            if (resultsCollection == null || resultsCollection.size() < 1) {
                return null;
            } else {
                request.put("Results_coll", resultsCollection);
                // Adds to an existing STORED_OBJECT map so that entries put there by other steps
                // survive. A new map is stored only when the key is absent.
                if (request.get("STORED_OBJECT") != null) {
                    hshCargo = (HashMap) request.get("STORED_OBJECT");
                    hshCargo.put("HEALTHCARECOV_COLLECTION", resultsCollection);
                    request.put("STORED_OBJECT", hshCargo);
                } else {
                    hshCargo.put("HEALTHCARECOV_COLLECTION", resultsCollection);
                    request.put("STORED_OBJECT", hshCargo);
                }

                log(7,
                        "*****<<<<<<<<<< SUCCESS PREPROCESS SUMMARY >>>>>>>>>>>> *****");

                return resultsCollection.getResults();
            }

        } catch (Exception e) {
            log(7,
                    "***** Exception occurred in preprocessSummary of HealthCareCovBO *****"
                            + e.getMessage());
            throw e;
        }
    }

    /**
     * Loads the single coverage record named by the "cin", "histSeq" and "hccSeqNum" request
     * strings. Each must parse as a long, or Long.parseLong throws before any query runs. The
     * first row found is stored for processUpdate, and the whole result goes under "Results_coll".
     * Exceptions are logged and rethrown.
     */
    public void processSummary() throws Exception {
        log(7,
                "*****<<<<<<<<<< INSIDE PROCESS SUMMARY >>>>>>>>>>>> *****");

        DcHealthcareCovCargo cargo = new DcHealthcareCovCargo();
        DcHealthcareCovCollection collection = new DcHealthcareCovCollection();

        HashMap hshCargo = new HashMap();
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

        try {

            cargo.setIndvId(Long.parseLong((String) request.get("cin")));
            cargo.setHistorySeq(Long.parseLong((String) request.get("histSeq")));
            cargo.setHccSeqNum(Long.parseLong((String) request.get("hccSeqNum")));
            collection.setCargo(cargo);

            DcHealthcareCovCargo[] cargoArrayTemp = (DcHealthcareCovCargo[]) collection
                    .select("findByKeys");

            // When "findByKeys" returns null or no rows, the same key cargo is run through
            // "findByPrimaryKeyVoid" as a second lookup.
            if (cargoArrayTemp == null
                    || (cargoArrayTemp != null && cargoArrayTemp.length < 1)) {
                cargoArrayTemp = (DcHealthcareCovCargo[]) collection
                        .select("findByPrimaryKeyVoid");
            }

            // The rows found replace the collection's contents, so "Results_coll" holds them
            // rather than just the key cargo.
            collection.setResults(cargoArrayTemp);

            if (request.get("STORED_OBJECT") != null) {
                hshCargo = (HashMap) request.get("STORED_OBJECT");
                // Only the first row is stored. processUpdate later edits it in place from this
                // key, so at least one of the two lookups must have returned a row.
                hshCargo.put("HEALTHCARECOV_CARGO", cargoArrayTemp[0]);
                request.put("STORED_OBJECT", hshCargo);

            } else {
                hshCargo.put("HEALTHCARECOV_CARGO", cargoArrayTemp[0]);
                request.put("STORED_OBJECT", hshCargo);
            }

            request.put("Results_coll", collection);

            log(7,
                    "*****<<<<<<<<<< SUCCESS PROCESS SUMMARY >>>>>>>>>>>> *****");

        } catch (Exception e) {
            log(7,
                    "***** Exception occurred in processSummary of DisabilityBO *****"
                            + e.getMessage());
            throw e;
        }
    }

    /**
     * Saves a coverage record for the individual in "cin", then runs the follow-up steps in a
     * fixed order: store the saved cargo in STORED_OBJECT, send the alert, insert any comments,
     * update the profile, record the case data change and recalculate the due date.
     */
    public void processInsert(DcHealthcareCovCargo healthcareCovCargo,
            User userInfo) throws Exception {
        log(7,
                "*****<<<<<<<<<<Start of INSIDE Process Insert of DcHealthCareCovBO >>>>>>>>>>>> *****");

        DcHealthcareCovCollection collection = new DcHealthcareCovCollection();

        String disTypeCd = null;

        try {
            FwCalendar calendar = FwCalendar.getInstance();

            FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();

            String user = null;

            DcHealthcareCovCargo[] newDisCargo = null;

            user = userInfo.getUserId();
            // Resets the validation placeholder buffer so that no text from an earlier call on
            // this instance remains.
            places = new StringBuffer();

            String indiv = (String) request.get("cin");

            // The individual id always comes from the request, overriding whatever the incoming
            // cargo held. The update user is the caller's id.
            healthcareCovCargo.setIndvId(Long.parseLong(indiv));
            healthcareCovCargo.setUpdateUserId(user);

            // The cargo is placed in request before the write. updateCaseDataChange later receives
            // this whole request map.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", healthcareCovCargo);

            collection.setCargo(healthcareCovCargo);
            // update is given the collection itself with the cargo set. Afterwards the first
            // result is taken as the saved record and used by every later step in place of the
            // argument.
            collection.update(collection);

            healthcareCovCargo = collection.getResults(0);

            // Adds the record to an existing STORED_OBJECT map in place, or creates a map holding
            // only this record. Either way, processUpdate can then find it under
            // "HEALTHCARECOV_CARGO".
            if ((request.get("STORED_OBJECT") != null)
                    && (((HashMap) request.get("STORED_OBJECT")) != null)) {
                ((HashMap) request.get("STORED_OBJECT")).put(
                        "HEALTHCARECOV_CARGO", healthcareCovCargo);

            } else {
                Map hmap = new HashMap();
                hmap.put("HEALTHCARECOV_CARGO", healthcareCovCargo);
                request.put("STORED_OBJECT", hmap);
            }

            // "CASE_NUMBER" must hold a Long, and "CASE_MODE" and "PARENT_PAGE_ID" must hold
            // Strings, or the casts throw ClassCastException.
            DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"), userInfo,
                    (String) request.get("CASE_MODE"),
                    (String) request.get("PARENT_PAGE_ID"));
            // The request must hold a "comments" value, since equals is called on it directly. An
            // empty string skips the insert; any other text is stored for the individual with 0L
            // as the last argument.
            if (!(request.get("comments")).equals("")) {
                DcIndvCommentsBO.insertComments(
                        (String) request.get("comments"), user,
                        (String) request.get("PARENT_PAGE_ID"),
                        healthcareCovCargo.getIndvId(), 0L);

            }
            DcProfileUpdateBO.updateProfileForAdd(
                    healthcareCovCargo.getIndvId(),
                    (Long) request.get("CASE_NUMBER"),
                    (String) request.get("PARENT_PAGE_ID"));
            // The case data change is recorded only when the saved record has a begin date. Its
            // end date may be null and is passed as is, together with a timestamp taken at this
            // point.
            if (healthcareCovCargo != null
                    && healthcareCovCargo.getBeginDt() != null)
                DcCommonBO.updateCaseDataChange(request,
                        healthcareCovCargo.getBeginDt(),
                        healthcareCovCargo.getEndDt(),
                        FwCalendar.getInstance().getDate().getTimestamp(), user);

            // call the ALSOP due date manager
            log(7,
                    "Before calling ALSOP manager from INSERT disability");
            // The due date recalculation runs last, after the record and its side effects are
            // written, and is keyed by case number and user.
            ALSOPManager alsopManager = new ALSOPManager();
            alsopManager.getReqDueDate(
                    (Long) request.get("CASE_NUMBER"), user);
            log(7,
                    "Successfully called ALSOP manager from INSERT disability");

            log(7,
                    "*****<<<<<<<<<<End of INSIDE Process Insert of DcHealthCareCovBO >>>>>>>>>>>> *****");

            log(7,
                    "*****<<<<<<<<<<Start of INSIDE Process Insert of DcHealthCareCovBO >>>>>>>>>>>> *****");

        } catch (Exception e) {
            // Exceptions are logged and rethrown. Steps that finished before the failure, such as
            // the write, are not reversed in this method.
            log(7,
                    "***** Exception occurred in processInsert() of HealthCareCov BO*****"
                            + e.getMessage());

            throw e;
        }
    }

    /**
     * Reports whether newCargo differs from the stored row with the same primary key. The query
     * runs on a clone, so the caller's object is not the one set on the collection. The clone's
     * dataChanged method compares it with the first row returned, so the key must match a stored
     * row. Exceptions are logged and rethrown.
     */
    public boolean dataUpdated(DcHealthcareCovCargo newCargo) throws Exception {

        log(7, "New cargo " + newCargo);
        DcHealthcareCovCollection collection = new DcHealthcareCovCollection();
        boolean updated = false;
        try {

            // making a copy of the Data Bean
            DcHealthcareCovCargo cargo = (DcHealthcareCovCargo) newCargo
                    .clone();
            collection.setCargo(cargo);

            DcHealthcareCovCargo[] cargoArray1 = (DcHealthcareCovCargo[]) collection
                    .select("findByPrimaryKey");

            // Using the dataChanged() method of the Data Bean to compare two
            // Data Beans
            updated = cargo.dataChanged(cargoArray1[0]);
            DcCommonBO commOnBo = new DcCommonBO();

            log(7,
                    "The Disability record is updated or not................ "
                            + updated);

        } catch (Exception e) {
            log(7,
                    "***** Exception occurred in dataUpdated() of Disability BO*****"
                            + e.getMessage());
            throw e;
        }
        return updated;
    }

    /**
     * Applies the edits in processCargo to the record stored under "HEALTHCARECOV_CARGO" and
     * writes it when DcCommonBO.compareRecords reports a difference. The method returns that
     * comparison result.
     */
    public boolean processUpdate(DcHealthcareCovCargo processCargo, User userInfo)
            throws Exception {
        log(7,
                "*****<<<<<<<<<<Start of INSIDE Process Update of DcHealthcareCovBO >>>>>>>>>>>> *****");
        log(7,
                "*****<<<<<<<<<<Start of INSIDE Process Update of DcHealthcareCovBO >>>>>>>>>>>> *****");
        boolean updated = false;

        try {

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();
            String user = userInfo.getUserId();

            // STORED_OBJECT must already hold a HashMap with this key, put there by processSummary
            // or processInsert. The record is edited in place, so the map entry carries the edits
            // even when no write follows.
            DcHealthcareCovCargo preProcessCargo = (DcHealthcareCovCargo) ((HashMap) request
                    .get("STORED_OBJECT")).get("HEALTHCARECOV_CARGO");
            // The clone must be taken before the setters below. Taken afterwards, it would equal
            // the edited record and show none of the edits as changes.
            DcHealthcareCovCargo oldCargo = (DcHealthcareCovCargo) preProcessCargo
                    .clone();
            DcHealthcareCovCollection collection = new DcHealthcareCovCollection();

            // Only the fields listed here are copied from processCargo. indvId, historySeq,
            // hccSeqNum and coverageTypeCd are not set, so the write keeps the stored record's
            // identity and type.
            preProcessCargo.setAdoptionEffBeginDt(processCargo
                    .getAdoptionEffBeginDt());
            preProcessCargo.setAdoptionEffEndDt(processCargo
                    .getAdoptionEffEndDt());
            preProcessCargo.setRecvSubsAdoptionSw(processCargo
                    .getRecvSubsAdoptionSw());
            preProcessCargo.setSubsidyTypeCd(processCargo.getSubsidyTypeCd());
            preProcessCargo
                    .setPlacemntAgncyCd(processCargo.getPlacemntAgncyCd());
            preProcessCargo.setPrisonerEffBeginDt(processCargo
                    .getPrisonerEffBeginDt());
            preProcessCargo.setPrisonerEffEndDt(processCargo
                    .getPrisonerEffEndDt());
            preProcessCargo.setIndvParoleSw(processCargo.getIndvParoleSw());
            preProcessCargo.setMasEffBeginDt(processCargo.getMasEffBeginDt());
            preProcessCargo.setMasEffEndDt(processCargo.getMasEffEndDt());
            preProcessCargo.setIndvMedSavSw(processCargo.getIndvMedSavSw());
            preProcessCargo.setIndvMedHccSw(processCargo.getIndvMedHccSw());
            preProcessCargo.setPolicyEffStartDt(processCargo
                    .getPolicyEffStartDt());
            preProcessCargo.setPolicyEffEndDt(processCargo.getPolicyEffEndDt());
            preProcessCargo.setInsPolcySw(processCargo.getInsPolcySw());
            preProcessCargo.setAmtBnfRcvd(processCargo.getAmtBnfRcvd());
            preProcessCargo.setBurialEffBeginDt(processCargo
                    .getBurialEffBeginDt());
            preProcessCargo.setBurialEffEndDt(processCargo.getBurialEffEndDt());
            preProcessCargo.setBurlialPrvCd(processCargo.getBurlialPrvCd());
            preProcessCargo.setCwdEffBeginDt(processCargo.getCwdEffBeginDt());
            preProcessCargo.setCwdEffEndDt(processCargo.getCwdEffEndDt());
            preProcessCargo.setCwdRqstSw(processCargo.getCwdRqstSw());
            preProcessCargo.setEmpInsSw(processCargo.getEmpInsSw());
            preProcessCargo.setChildInsSw(processCargo.getChildInsSw());
            preProcessCargo.setEmpPremPolSw(processCargo.getEmpPremPolSw());
            preProcessCargo.setWorkerDisSw(processCargo.getWorkerDisSw());
            preProcessCargo.setDisGainEmpSw(processCargo.getDisGainEmpSw());
            preProcessCargo.setUnpaidEffBeginDt(processCargo
                    .getUnpaidEffBeginDt());
            preProcessCargo.setUnpaidEffEndDt(processCargo.getUnpaidEffEndDt());

            preProcessCargo.setBeginDt(processCargo.getBeginDt());
            preProcessCargo.setEndDt(processCargo.getEndDt());
            // The audit user and timestamp are set before the comparison, so they are part of the
            // edited record handed to compareRecords.
            preProcessCargo.setUpdateUserId(user);
            preProcessCargo.setUpdateDt(timeStamp);

            DcCommonBO commonBo = new DcCommonBO();
            DcHealthcareCovCargo oldOreProcessCargo = oldCargo;
            DcHealthcareCovCollection coll = new DcHealthcareCovCollection();
            // The comparison is made against the copy taken before the edits and an empty collection.
            // Its result alone decides whether the record is written.
            updated = commonBo.compareRecords(preProcessCargo,
                    oldOreProcessCargo, coll, true);

            // The database write happens only here. Putting the record back into STORED_OBJECT
            // stores the same object the map already referenced at the start.
            if (updated == true) {
                collection.setCargo(preProcessCargo);
                collection.update(collection);
                if ((request.get("STORED_OBJECT") != null)
                        && (((HashMap) request.get("STORED_OBJECT")) != null)) {
                    ((HashMap) request.get("STORED_OBJECT")).put(
                            "HEALTHCARECOV_CARGO", preProcessCargo);

                }

            }

            // Comments, the alert and the case data change follow either a written update or a
            // dataChanged result against the same pre-edit copy.
            if (updated || preProcessCargo.dataChanged(oldOreProcessCargo)) {

                // The same rule as in processInsert applies: "comments" must be present in
                // request, and an empty string skips the insert.
                if (!(request.get("comments")).equals("")) {
                    DcIndvCommentsBO.insertComments(
                            (String) request.get("comments"), user,
                            (String) request.get("PARENT_PAGE_ID"),
                            preProcessCargo.getIndvId(), 0L);

                }
                DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"),
                        userInfo, (String) request.get("CASE_MODE"),
                        (String) request.get("PARENT_PAGE_ID"));

                // As in processInsert, the case data change needs a begin date and takes a fresh
                // timestamp.
                if (preProcessCargo != null
                        && preProcessCargo.getBeginDt() != null)
                    DcCommonBO.updateCaseDataChange(request,
                            preProcessCargo.getBeginDt(),
                            preProcessCargo.getEndDt(), FwCalendar
                                    .getInstance().getDate().getTimestamp(),
                            user);
            }

            log(7,
                    "*****<<<<<<<<<<End of INSIDE Process Update of DcDisabilityBO >>>>>>>>>>>> *****");

        } catch (Exception e) {
            log(7,
                    "***** Exception occurred in processUpdate of DisabilityBO *****"
                            + e.getMessage());

            throw e;
        }

        // The result reflects compareRecords only, so it can be false even when the dataChanged
        // branch above sent an alert.
        return updated;
    }

    /**
     * Deletes the coverage record keyed by "cin", "histSeq" and "hccSeqNum", together with the
     * unpaid medical records found for the same three values, then recalculates the case due date.
     * The unpaid medical rows are deleted first and the coverage row second. All three request
     * values must parse as longs.
     */
    public void deleteRecords(User userInfo) throws Exception

    {
        log(7, "*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");

        DcHealthcareCovCargo deleteCargo = new DcHealthcareCovCargo();
        DcHealthcareCovCollection deleteCollection = new DcHealthcareCovCollection();
        DcUnpaidMedicalCargo deleteMedCargo = new DcUnpaidMedicalCargo();
        DcUnpaidMedicalCollection deleteMedCollection = new DcUnpaidMedicalCollection();
        DcUnpaidMedicalCollection deleteMedColl = new DcUnpaidMedicalCollection();
        String user = userInfo.getUserId();

        try {
            // Both key cargos are filled from the same three request strings, so the coverage
            // record and its unpaid medical records are looked up with identical keys.
            deleteCargo.setIndvId(Long.parseLong((String) request.get("cin")));
            deleteCargo.setHistorySeq(new Long(
                    (String) request.get("histSeq")).longValue());
            deleteCargo.setHccSeqNum(new Long(
                    (String) request.get("hccSeqNum")).longValue());

            deleteMedCargo.setIndvId(Long
                    .parseLong((String) request.get("cin")));
            deleteMedCargo.setHistorySeq(new Long(
                    (String) request.get("histSeq")).longValue());
            deleteMedCargo.setHccSeqNum(new Long(
                    (String) request.get("hccSeqNum")).longValue());

            deleteCollection.setCargo(deleteCargo);

            DcHealthcareCovCargo[] cargoArrayDel = (DcHealthcareCovCargo[]) deleteCollection
                    .select("findByPrimaryKey");

            // For deleting unpaid medical records
            deleteMedCollection.setCargo(deleteMedCargo);
            DcUnpaidMedicalCargo[] cargoMedArrayDel = (DcUnpaidMedicalCargo[]) deleteMedCollection
                    .select("findByIndvId");

            // The unpaid medical delete runs only when the query returned at least one row and the
            // queried collection reports a non-zero size. Otherwise nothing is deleted from that
            // table.
            if (deleteMedCollection != null && deleteMedCollection.size() > 0
                    && cargoMedArrayDel != null && cargoMedArrayDel.length > 0) {
                // A separate collection holding only the found rows is passed to delete.
                deleteMedColl.setResults(cargoMedArrayDel);
                deleteMedColl.delete(deleteMedColl);
            }

            // deleteCollection was created above and is always non-null here. The primary key
            // query must have found a row, since its first element becomes the cargo to delete.
            if (deleteCollection != null) {
                deleteCollection.setCargo(cargoArrayDel[0]);
                deleteCollection.delete(deleteCollection);
            }

            // call the ALSOP due date manager
            log(7,
                    "Before calling ALSOP manager from delete disability");
            // As after an insert, the due date is recalculated from the case number and user once
            // both deletes have run.
            ALSOPManager alsopManager = new ALSOPManager();
            alsopManager.getReqDueDate(
                    (Long) request.get("CASE_NUMBER"), user);
            log(7,
                    "Successfully called ALSOP manager from delete disability");
            log(7,
                    "*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");

        } catch (Exception e) {
            log(7,
                    "***** Exception occurred in delete() of DisabilityBO *****"
                            + e.getMessage());
            throw e;
        }

    }

    /**************************************************************************************************
     * This method obtains previous or next record from the database depending
     * upon the boolean value it receives **************************************
     * **********************************************************************
     **/
    public DcHealthcareCovCargo getRecord(DcHealthcareCovCollection collection,
            String indvId, String histSeq, boolean dir) throws Exception,
            GenericRunTimeException {
        // Scans from the start for the first cargo whose individual id and history sequence both
        // equal the parsed arguments. It returns the cargo after that one when dir is true, or the
        // one before when dir is false; hccSeqNum plays no part in the match. For rows (5,1),
        // (5,2) and (6,1), indvId "5" with histSeq "2" gives (6,1) when dir is true and (5,1) when
        // it is false. With no match, the new empty returnCargo is returned.
        int size = collection.size();
        DcHealthcareCovCargo tempCargo = new DcHealthcareCovCargo();
        DcHealthcareCovCargo returnCargo = new DcHealthcareCovCargo();
        // These parses sit outside the try, so a non-numeric indvId or histSeq throws
        // NumberFormatException directly instead of the wrapped GenericRunTimeException.
        Long tempIndvId = new Long(indvId);
        Long tempHistSeq = new Long(histSeq);
        try {
            for (int i = 0; i < size; i++) {
                tempCargo = collection.getResults(i);

                if (tempIndvId.longValue() == (tempCargo.getIndvId())) {
                    if (tempHistSeq.longValue() == (tempCargo.getHistorySeq())) {
                        if (dir) {
                            returnCargo = collection
                                    .getResults(i + 1);
                            break;
                        } else {
                            returnCargo = collection
                                    .getResults(i - 1);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            log(7,
                    "***** Exception occurred in getRecord() from Business Object*****"
                            + e.getMessage());
            // Exceptions from the scan are logged and rethrown as GenericRunTimeException,
            // carrying the original message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return returnCargo;
    }

    /**
     * Returns the rows of "findByNVIndividualsInCase" for the case individuals, passed as one
     * long[] argument. It returns null when the case collection is empty, because the query is
     * then skipped. Exceptions are logged and rethrown.
     */
    public DcHealthcareCovCargo[] getLoopCount(
            VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

        DcHealthcareCovCargo[] cargoArraycnt = null;
        long[] caseIndvArray = null;
        Object[] methodArgs = null;
        DcHealthcareCovCollection healthcareCovCollection = null;
        int size = 0;

        try {
            log(7,
                    "***** Begin process of getLoopCount() from DcDisabilityBO *****");

            log(7,
                    "***** The Size of  caseIndvCollection from getLoopCount() ===="
                            + caseIndvCollection.size());

            size = caseIndvCollection.size();
            caseIndvArray = new long[size];
            for (int i = 0; i < size; i++) {
                caseIndvArray[i] = caseIndvCollection.getResults(i)
                        .getT1IndvId();
            }

            log(7,
                    "***** The Length of  caseIndvArray from getLoopCount() ===="
                            + caseIndvArray.length);

            // select all records that belong to the individuals in the case
            methodArgs = new Object[1];
            methodArgs[0] = caseIndvArray;

            if (caseIndvArray != null && caseIndvArray.length > 0) {
                healthcareCovCollection = new DcHealthcareCovCollection();
                cargoArraycnt = (DcHealthcareCovCargo[]) healthcareCovCollection
                        .select("findByNVIndividualsInCase", methodArgs);
                // The collection is cleared after the select, and the method returns the array the
                // select handed back.
                healthcareCovCollection.clear();

            }

            log(7,
                    "***** The Length of  cargoArraycnt from getLoopCount() ===="
                            + caseIndvArray.length);
            log(7,
                    "***** End process of getLoopCount() from DcDisabilityBO *****");

        } catch (Exception te) {
            log(7,
                    "***** Exception occurred in getLoopCount() from DcDisabilityBO *****"
                            + te.getMessage());
            throw te;
        }
        return cargoArraycnt;
    }

    /**
     * Throws a GenericValidationException with message code "20742" when the "findRecordExists"
     * query returns any row for the individual of the first cargo in the collection. That id is
     * passed inside an ArrayList rather than as a long[], and the collection must hold at least
     * one cargo.
     */
    private void findRecordExists(DcHealthcareCovCollection collection)
            throws Exception {

        /**
         * Check to see if a Healthcare record exists for the individual. If a
         * record already exists then throw a validation error.
         */

        int healthLen = 0;

        int size = collection.size();
        String[] typesInCase = new String[size];
        long indivID = 0;
        indivID = collection.getResults(0).getIndvId();
        ArrayList temp = new ArrayList();
        temp.add(new Long(indivID));

        Object[] methodArgs = new Object[1];
        methodArgs[0] = temp;

        DcHealthcareCovCargo[] healthCareResults = (DcHealthcareCovCargo[]) collection
                .select("findRecordExists", methodArgs);

        if (healthCareResults != null && healthCareResults.length > 0) {

            healthLen = healthCareResults.length;
            // The placeholder reads "Indiviudal # " followed by the id of the first row found. It
            // is appended to the shared buffer, which only processInsert resets.
            places.append("Indiviudal # ");
            places.append(healthCareResults[0].getIndvId());

            // throw new the validation exception

            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();
            placeHolders.add(places.toString());

            errorList.add("20742");

            throw new GenericValidationException(errorList, placeHolders);
        }

    }

    /**
     * Loads the unpaid medical records of the individual for the given
     * healthcare coverage sequence.
     *
     * @param indvID
     * @param hccSeqNum
     * @throws Exception
     */
    public DcUnpaidMedicalCollection processForEditDCHRSVoid(long indvID,
            long hccSeqNum) throws Exception {

        try {
            DcUnpaidMedicalCollection unpaidMedCollection = new DcUnpaidMedicalCollection();
            DcUnpaidMedicalCargo unpaidMedCargo = new DcUnpaidMedicalCargo();

            unpaidMedCargo.setIndvId(indvID);
            unpaidMedCargo.setHccSeqNum(hccSeqNum);
            unpaidMedCollection.setCargo(unpaidMedCargo);
            // The query runs on the cargo set just above, which carries only the individual id and
            // coverage sequence. The rows become the results of the same collection that is
            // returned. Exceptions are printed through Debug and rethrown.
            DcUnpaidMedicalCargo[] unpaidMedArray = (DcUnpaidMedicalCargo[]) unpaidMedCollection
                    .select("findByIndvId");
            unpaidMedCollection.setResults(unpaidMedArray);

            unpaidMedCargo = null;
            unpaidMedArray = null;

            return unpaidMedCollection;

        } catch (Exception e) {
            Debug.println(
                    "***** Exception occurred in processForEditDCPRS() from Business Object*****",
                    e);
            throw e;
        }

    }

    /**
     * Returns which of the case profile switches other than Disability are
     * set for the case.
     *
     * @param caseNum
     * @throws Exception
     */
    public Map<String, Boolean> validateOtherFields(long caseNum)
            throws Exception {

        try {
            // A key is added only for a switch that equals 'Y' on at least one profile row, and
            // its value is always true. Switches never set leave their key absent, so callers must
            // treat a missing key as false rather than unboxing the result of get.
            Map<String, Boolean> checkFields = new HashMap<String, Boolean>();
            boolean adoptionSubsidy = false;
            boolean burialProvision = false;
            boolean paroleCase = false;
            boolean ltcPolicy = false;
            boolean childWorkerDisability = false;
            boolean medicalBills = false;
            boolean medicareSavings = false;

            DcCaseProfileCargo caseProfile = new DcCaseProfileCargo();
            DcCaseIndividualCargo caseIndividual = new DcCaseIndividualCargo();
            DcCaseProfileCollection caseProfileCollection = new DcCaseProfileCollection();

            caseProfile.setCaseNum(caseNum);

            Object[] parms = new Object[1];
            parms[0] = caseProfile;

            // The profile cargo goes to the query inside an Object[] argument rather than through
            // setCargo.
            DcCaseProfileCargo[] caseIndvArr = (DcCaseProfileCargo[]) caseProfileCollection
                    .select("findByCaseNumber", parms);

            // Each row can add keys, and a later row never removes one. Rows with burial 'Y' and
            // parole 'Y' give {burialProvision=true, paroleCase=true}.
            for (int i = 0; i < caseIndvArr.length; i++) {

                if (caseIndvArr[i].getAdoptionSubsidySw() == 'Y') {
                    adoptionSubsidy = true;
                    checkFields.put("adoptionSubsidy", adoptionSubsidy);
                }
                if (caseIndvArr[i].getBurialProvisionSw() == 'Y') {
                    burialProvision = true;
                    checkFields.put("burialProvision", burialProvision);
                }
                if (caseIndvArr[i].getLtcPolicySw() == 'Y') {
                    ltcPolicy = true;
                    checkFields.put("ltcPolicy", ltcPolicy);
                }
                if (caseIndvArr[i].getParoleCaseSw() == 'Y') {
                    paroleCase = true;
                    checkFields.put("paroleCase", paroleCase);
                }
                if (caseIndvArr[i].getMedicaidBillsSw() == 'Y') {
                    medicalBills = true;
                    checkFields.put("medicalBills", medicalBills);
                }
                if (caseIndvArr[i].getMedicareSavingsSw() == 'Y') {
                    medicareSavings = true;
                    checkFields.put("medicareSavings", medicareSavings);
                }
                if (caseIndvArr[i].getChildWorkerDisSw() == 'Y') {
                    childWorkerDisability = true;
                    checkFields.put("childWorkerDisability",
                            childWorkerDisability);
                }

            }
            return checkFields;
        } catch (Exception e) {

            Debug.println(
                    "***** Exception occurred in processForEditDCPRS() from Business Object*****",
                    e);
            throw e;
        }

    }

    /**
     * processUpdateOnInsert
     *
     * @param processCargo
     * @param preProcessCargo
     * @param userInfo
     * @throws Exception
     */

    public boolean processUpdateOnInsert(DcHealthcareCovCargo processCargo,
            DcHealthcareCovCargo preProcessCargo, User userInfo)
            throws Exception {
        // Copies the same fields as processUpdate from processCargo onto preProcessCargo and
        // writes the result when compareRecords reports a difference. Unlike processUpdate, it
        // sets no update user or date and never touches request, so it also runs on instances
        // built without maps. Exceptions are rethrown without logging.
        boolean updated = false;

        try {

            DcHealthcareCovCollection collection = new DcHealthcareCovCollection();

            preProcessCargo.setAdoptionEffBeginDt(processCargo
                    .getAdoptionEffBeginDt());
            preProcessCargo.setAdoptionEffEndDt(processCargo
                    .getAdoptionEffEndDt());
            preProcessCargo.setRecvSubsAdoptionSw(processCargo
                    .getRecvSubsAdoptionSw());
            preProcessCargo.setSubsidyTypeCd(processCargo.getSubsidyTypeCd());
            preProcessCargo
                    .setPlacemntAgncyCd(processCargo.getPlacemntAgncyCd());
            preProcessCargo.setPrisonerEffBeginDt(processCargo
                    .getPrisonerEffBeginDt());
            preProcessCargo.setPrisonerEffEndDt(processCargo
                    .getPrisonerEffEndDt());
            preProcessCargo.setIndvParoleSw(processCargo.getIndvParoleSw());
            preProcessCargo.setMasEffBeginDt(processCargo.getMasEffBeginDt());
            preProcessCargo.setMasEffEndDt(processCargo.getMasEffEndDt());
            preProcessCargo.setIndvMedSavSw(processCargo.getIndvMedSavSw());
            preProcessCargo.setIndvMedHccSw(processCargo.getIndvMedHccSw());
            preProcessCargo.setPolicyEffStartDt(processCargo
                    .getPolicyEffStartDt());
            preProcessCargo.setPolicyEffEndDt(processCargo.getPolicyEffEndDt());
            preProcessCargo.setInsPolcySw(processCargo.getInsPolcySw());
            preProcessCargo.setAmtBnfRcvd(processCargo.getAmtBnfRcvd());
            preProcessCargo.setBurialEffBeginDt(processCargo
                    .getBurialEffBeginDt());
            preProcessCargo.setBurialEffEndDt(processCargo.getBurialEffEndDt());
            preProcessCargo.setBurlialPrvCd(processCargo.getBurlialPrvCd());
            preProcessCargo.setCwdEffBeginDt(processCargo.getCwdEffBeginDt());
            preProcessCargo.setCwdEffEndDt(processCargo.getCwdEffEndDt());
            preProcessCargo.setCwdRqstSw(processCargo.getCwdRqstSw());
            preProcessCargo.setEmpInsSw(processCargo.getEmpInsSw());
            preProcessCargo.setChildInsSw(processCargo.getChildInsSw());
            preProcessCargo.setEmpPremPolSw(processCargo.getEmpPremPolSw());
            preProcessCargo.setWorkerDisSw(processCargo.getWorkerDisSw());
            preProcessCargo.setDisGainEmpSw(processCargo.getDisGainEmpSw());
            preProcessCargo.setUnpaidEffBeginDt(processCargo
                    .getUnpaidEffBeginDt());
            preProcessCargo.setUnpaidEffEndDt(processCargo.getUnpaidEffEndDt());
            // The begin and end dates are copied as well.
            preProcessCargo.setBeginDt(processCargo.getBeginDt());
            preProcessCargo.setEndDt(processCargo.getEndDt());

            DcCommonBO commonBo = new DcCommonBO();
            // The baseline is a newly constructed cargo, so compareRecords weighs the edited
            // record against default field values rather than against its earlier state.
            DcHealthcareCovCargo oldOreProcessCargo = new DcHealthcareCovCargo();
            DcHealthcareCovCollection coll = new DcHealthcareCovCollection();
            updated = commonBo.compareRecords(preProcessCargo,
                    oldOreProcessCargo, coll, true);

            if (updated == true) {
                collection.setCargo(preProcessCargo);
                collection.update(collection);

            }
        } catch (Exception e) {

            throw e;
        }
        return updated;
    }

    /**
     *
     * updateHCCSwOnCancel
     *
     * @param dcHealthCareCovcargoArray
     * @param caseNum
     */

    public void updateHCCSwOnCancel(
            DcHealthcareCovCargo[] dcHealthCareCovcargoArray, long caseNum) {
        // Loads the case profile for caseNum and checks seven switches. A switch is kept only when
        // it is 'Y' and some record in the array has the paired coverage type code; every other
        // switch is set to 'N', including ones that were not 'Y'. The pairs are SBA for adoption
        // subsidy, MSP for Medicare savings, BPC for burial, CWD for child worker disability, LTC
        // for long term care, PDC for parole and UMB for medical bills. For example, with burial
        // and LTC at 'Y' and only LTC records, burial becomes 'N' and LTC stays 'Y'. An empty
        // array sets all seven switches to 'N'.
        DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();
        DcCaseProfileCollection caseProfileCollection = new DcCaseProfileCollection();
        caseProfileCargo.setCaseNum(caseNum);
        caseProfileCollection.setCargo(caseProfileCargo);

        try {
            DcCaseProfileCargo[] dcCaseProfileCargoArray = (DcCaseProfileCargo[]) caseProfileCollection
                    .select("findByPrimaryKey");
            // The profile query must return a row, since its first element is used.
            DcCaseProfileCargo dcCaseProfileCargo = dcCaseProfileCargoArray[0];

            // needCaseProfileUpdate is reset to true before each switch, so a code found for one
            // switch never carries over to the next check.
            boolean needCaseProfileUpdate = true;
            /* Adoption Subsidy */
            if (dcCaseProfileCargo.getAdoptionSubsidySw() == 'Y') {
                for (int i = 0; i < dcHealthCareCovcargoArray.length; i++) {
                    if ("SBA".equals(dcHealthCareCovcargoArray[i]
                            .getCoverageTypeCd())) {
                        needCaseProfileUpdate = false;
                        break;
                    }

                }
            }
            if (needCaseProfileUpdate) {
                dcCaseProfileCargo.setAdoptionSubsidySw('N');
            }

            /* Medicare Savings */
            needCaseProfileUpdate = true;
            if (dcCaseProfileCargo.getMedicareSavingsSw() == 'Y') {
                for (int i = 0; i < dcHealthCareCovcargoArray.length; i++) {
                    if ("MSP".equals(dcHealthCareCovcargoArray[i]
                            .getCoverageTypeCd())) {
                        needCaseProfileUpdate = false;
                        break;
                    }

                }
            }
            if (needCaseProfileUpdate) {
                dcCaseProfileCargo.setMedicareSavingsSw('N');
            }

            /* Burial Provision */
            needCaseProfileUpdate = true;
            if (dcCaseProfileCargo.getBurialProvisionSw() == 'Y') {
                for (int i = 0; i < dcHealthCareCovcargoArray.length; i++) {
                    if ("BPC".equals(dcHealthCareCovcargoArray[i]
                            .getCoverageTypeCd())) {
                        needCaseProfileUpdate = false;
                        break;
                    }
                }
            }
            if (needCaseProfileUpdate) {
                dcCaseProfileCargo.setBurialProvisionSw('N');
            }

            /* Child Worker Disability */
            needCaseProfileUpdate = true;
            if (dcCaseProfileCargo.getChildWorkerDisSw() == 'Y') {
                for (int i = 0; i < dcHealthCareCovcargoArray.length; i++) {
                    if ("CWD".equals(dcHealthCareCovcargoArray[i]
                            .getCoverageTypeCd())) {
                        needCaseProfileUpdate = false;
                        break;
                    }

                }
            }
            if (needCaseProfileUpdate) {
                dcCaseProfileCargo.setChildWorkerDisSw('N');
            }

            /* Long Term Care */
            needCaseProfileUpdate = true;
            if (dcCaseProfileCargo.getLtcPolicySw() == 'Y') {
                for (int i = 0; i < dcHealthCareCovcargoArray.length; i++) {
                    if ("LTC".equals(dcHealthCareCovcargoArray[i]
                            .getCoverageTypeCd())) {
                        needCaseProfileUpdate = false;
                        break;
                    }

                }
            }
            if (needCaseProfileUpdate) {
                dcCaseProfileCargo.setLtcPolicySw('N');
            }

            /* Parole - Discharge Case */
            needCaseProfileUpdate = true;
            if (dcCaseProfileCargo.getParoleCaseSw() == 'Y') {
                for (int i = 0; i < dcHealthCareCovcargoArray.length; i++) {
                    if ("PDC".equals(dcHealthCareCovcargoArray[i]
                            .getCoverageTypeCd())) {
                        needCaseProfileUpdate = false;
                        break;
                    }

                }
            }
            if (needCaseProfileUpdate) {
                dcCaseProfileCargo.setParoleCaseSw('N');
            }

            /* Medical Bills */
            needCaseProfileUpdate = true;
            if (dcCaseProfileCargo.getMedicaidBillsSw() == 'Y') {
                for (int i = 0; i < dcHealthCareCovcargoArray.length; i++) {
                    if ("UMB".equals(dcHealthCareCovcargoArray[i]
                            .getCoverageTypeCd())) {
                        needCaseProfileUpdate = false;
                        break;
                    }

                }
            }
            if (needCaseProfileUpdate) {
                dcCaseProfileCargo.setMedicaidBillsSw('N');
            }

            caseProfileCollection.setCargo(dcCaseProfileCargo);
            // All seven switch changes go out in this single update of the profile cargo.
            caseProfileCollection.update();

        } catch (Exception e) {
            // Failures, including a missing profile row, are only logged and nothing is thrown.
            // The caller sees a normal return even when the profile was not updated.
            log(7,
                    "***** Exception in DCHealthCareCovBO.updateHCCSwOnCancel() *****",
                    e);

        }

    }

    /**
     * Returns the health care coverage records of the case individuals within
     * the date range, for the History section of health care coverage.
     *
     */
    public DcHealthcareCovCollection getHistoryData(
            VDcCaseIndvDetailsCollection caseIndvCollection, Timestamp fromDt,
            Timestamp toDt, Boolean voidsw) throws Exception {
        // The query receives a single ArrayList in this order: the long[] of case individual ids,
        // fromDt, toDt, then voidsw. Exceptions are logged and rethrown.
        log(7, "Beginning of the method -getHistoryData");
        DcHealthcareCovCollection dcHealthcareCovCollection;
        try {
            int size = caseIndvCollection.size();
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++) {
                indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;

            dcHealthcareCovCollection = new DcHealthcareCovCollection();
            DcHealthcareCovCargo[] cargoArray = (DcHealthcareCovCargo[]) dcHealthcareCovCollection
                    .select("findByHistory", methodArgs);

            DcHealthcareCovCollection coll = new DcHealthcareCovCollection();
            // The rows are returned in a second collection, separate from the one that ran the
            // query.
            coll.setResults(cargoArray);

            log(7, "End of the method -getHistoryData");
            return coll;
        } catch (Exception e) {
            log(7,
                    "Exception in the method -getHistoryData" + e.getMessage());
            throw e;
        }

    }

}
