/*
 * Handles the business rules for an individual's living-arrangement records. It can add a record
 * for one person or for every individual in the case list, load one record for a detail page, save
 * edits to it, list summaries and history for a case, and step to the previous or next record by
 * date. Most methods share the request map given to the four-argument constructor: they read
 * "Individual_List" and "CASE_NUMBER" from it and write flags such as "LUW_DATA_CHANGED_SW" and
 * "showFacilityWarning" back into it. Persistence follows one pattern: a cargo is set on a
 * collection, then a named finder or an update is run on that collection. Saves also record case
 * data changes and comments through DcCommonBO and DcIndvCommentsBO, and re-save the case profile
 * when the arrangement type is or was "NF". preProcessDetailEdit stores the loaded record under
 * "DCLAD_CARGO" inside "STORED_OBJECT", and updateFields reads that entry back from the map it is
 * passed.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcIndvLivingArngmntsBO extends AbstractSessionBase implements Serializable {

    /**
     * Shared request map, set only by the four-argument constructor. The no-argument constructor
     * leaves it null, so any method that reads it (addAllFields, selectSummaryFieldsNew,
     * preProcessDetailEdit, setFacilitySw and the alert methods) then fails with a
     * NullPointerException.
     */
    private Map request;

    private Map context;

    /**
     * Labels of required fields that checkIfFilled found empty. Entries pile up across calls,
     * because only cleanUp touches the list again, and cleanUp sets it to null.
     */
    private List places;

    /**
     * Leaves the request map null, so only methods that work from their own parameters can be used
     * on an instance built this way.
     */
    public DcIndvLivingArngmntsBO() {
        this.request = null;
        this.context = null;
        this.places = new ArrayList();
    }

    /**
     * The session and errors maps are accepted but not kept. The fields are reset to their
     * defaults and then the request and context maps are stored.
     */
    public DcIndvLivingArngmntsBO(Map request, Map session, Map aContext, Map errors) {
        this.request = null;
        this.context = null;
        this.places = new ArrayList();
        this.request = request;
        this.context = aContext;
    }

    /**
     * Saves one living-arrangement cargo for a single individual. It stamps the audit fields,
     * derives the timely switch, forces applies-for-all to 'N', records the case data change,
     * writes the row, checks the facility rules and inserts any comments. The request used here is
     * the parameter, while setFacilitySw reads "CASE_NUMBER" from the field map, so both maps must
     * be present.
     */
    public void addFields(DcIndvLivingArngmntsCollection collection, 
                          DcIndvLivingArngmntsCargo cargo, 
                          User userInfo, Map request) throws Exception {
        Debug.println("Beginning of method addFields - In Living Arrangements BO ");
        try {
            DcIndvLivingArngmntsCollection coll = 
                new DcIndvLivingArngmntsCollection();
            // One timestamp from the framework calendar serves as the update date for this save.
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp updateDate = date.getTimestamp();
            String user = userInfo.getUserId();
            cargo.setUpdateDt(updateDate);
            cargo.setUpdateUserId(user);
            //set timely switch
            cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), 
                                                         cargo.getDiscoveryDt()));
            cargo.setAppliesForAllSw('N');
            coll.setCargo(cargo);
            // The cargo is placed in the request map under this key before updateCaseDataChange
            // runs, and that call receives the same map along with the record's effective, end and
            // report dates.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
            DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), 
                                            cargo.getEffEndDt(), 
                                            cargo.getReportDt(), user);
            // Writes the cargo that was set on coll just above.
            coll.update(coll);
            // In "add" mode there is no old record, so only the case-profile step of setFacilitySw
            // can apply, and only when the new type is "NF".
            setFacilitySw(cargo, null, "add");
            //set luw switch for integration
            request.put("LUW_DATA_CHANGED_SW", "Y");
            Debug.println("LUW sw set = " + 
                          (String)request.get("LUW_DATA_CHANGED_SW"));

            //insert comments
            String comments = (String)request.get("comments");
            // A null or empty comment string is skipped, so no empty comment row is written.
            if (comments != null && !comments.equals("")) {
                DcIndvCommentsBO.insertComments(comments, user, 
                                                (String)request.get("PARENT_PAGE_ID"), 
                                                cargo.getIndvId(), 0);
            }
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged, and the finally block still logs the
            // end of the method.
            Debug.println("Exception occured in addFields method of LA BO" + 
                          e);
            throw e;
        } finally {
            Debug.println("End of method addFields - In Living Arrangements BO ");
        }
    }

    /**
     * Copies one entered cargo onto every individual in "Individual_List", writing one row per
     * person. The same cargo object is reused: each pass changes its individual id and history
     * sequence and then saves it. So after the loop, the cargo holds the last individual's values,
     * and that is the version setFacilitySw receives.
     */
    public void addAllFields(DcIndvLivingArngmntsCollection collection, 
                             DcIndvLivingArngmntsCargo cargo, 
                             User userInfo) throws Exception {
        Debug.println("Beginning of method addAllFields - In Living Arrangements BO ");
        try {
            // A null list fails at size() below. An empty list writes no rows, but the facility
            // step and the LUW flag still run.
            VDcCaseIndvDetailsCollection caseIndvCollection = 
                (VDcCaseIndvDetailsCollection)request.get("Individual_List");
            //create ds for reuse
            DcIndvLivingArngmntsCollection coll = 
                new DcIndvLivingArngmntsCollection();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp updateDate = date.getTimestamp();
            String user = userInfo.getUserId();
            // These values are read before the loop because each pass overwrites the cargo's
            // individual id and over-18 switches.
            long tempIndvId = cargo.getIndvId();
            char fosterCareEighteenSw = cargo.getFosterCareEighteenSw();
            char medicaidEighteenSw = cargo.getMedicaidEighteenSw();
            String comments = (String)request.get("comments");
            int size = caseIndvCollection.size();
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            // A single selector cargo and collection are reused to look up each individual's
            // existing rows.
            DcIndvLivingArngmntsCollection selColl = 
                new DcIndvLivingArngmntsCollection();
            DcIndvLivingArngmntsCargo selCargo = 
                new DcIndvLivingArngmntsCargo();
            DcIndvLivingArngmntsCargo[] selArray = null;
            for (int i = 0; i < size; i++) {
                selCargo.setIndvId(caseIndvCollection.getResults(i).getT1IndvId());
                selColl.setCargo(selCargo);
                selArray = 
                        (DcIndvLivingArngmntsCargo[])selColl.select("findByOnlyIndvId");
                // The history sequence comes from the first row that findByOnlyIndvId returns for
                // this individual, or 0 when that individual has no row yet.
                if (selArray != null && selArray.length > 0) {
                    cargo.setHistorySeq(selArray[0].getHistorySeq());
                } else {
                    cargo.setHistorySeq(0);
                }
                cargo.setIndvId(caseIndvCollection.getResults(i).getT1IndvId());
                cargo.setUpdateDt(updateDate);
                cargo.setUpdateUserId(user);
                cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), 
                                                                 cargo.getDiscoveryDt()));
                
                cargo.setAppliesForAllSw('N');
                //clear the over-18 switches if indv changed
                if (tempIndvId != cargo.getIndvId()) {
                    cargo.setFosterCareEighteenSw('\0');
                    cargo.setMedicaidEighteenSw('\0');
                } else {
                    cargo.setFosterCareEighteenSw(fosterCareEighteenSw);
                    cargo.setMedicaidEighteenSw(medicaidEighteenSw);
                }
                Debug.println("Cargo in addAllFields = " + cargo);
                coll.setCargo(cargo);
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
                DcCommonBO.updateCaseDataChange(request, 
                                                cargo.getEffBeginDt(), 
                                                cargo.getEffEndDt(), 
                                                cargo.getReportDt(), user);
                coll.update(coll);
                //insert comments
                if (comments != null && !comments.equals("")) {
                    DcIndvCommentsBO.insertComments(comments, user, 
                                                    parentPageId, 
                                                    cargo.getIndvId(), 0);
                }
            }
            // Runs once, after every row is written, using the cargo as left by the final pass.
            setFacilitySw(cargo, null, "add");
            //set luw switch for integration
            request.put("LUW_DATA_CHANGED_SW", "Y");
            Debug.println("LUW sw set = " + 
                          (String)request.get("LUW_DATA_CHANGED_SW"));
        } catch (Exception e) {
            Debug.println("Exception occured in addAllFields() - LA BO" + e);
            throw e;
        } finally {
            Debug.println("End of method addAllFields - In Living Arrangements BO ");
        }
    }

    /**
     * Builds the case summary. It collects the ids of the case individuals and their "First Last"
     * names in parallel arrays, loads their records with one findIndividualsInCase query, then
     * copies the matching name onto each returned row. A row whose id is not in the list keeps no
     * name. Matching is a linear scan, so the cost is rows times individuals.
     */
    public DcIndvLivingArngmntsCollection selectSummaryFieldsNew() throws Exception {
        Debug.println("Beginning of method selectSummaryFieldsNew - In Living Arrangements BO ");
        try {
            DcIndvLivingArngmntsCollection collection = 
                new DcIndvLivingArngmntsCollection();
            VDcCaseIndvDetailsCollection caseIndvCollection = 
                (VDcCaseIndvDetailsCollection)request.get("Individual_List");
            int size = caseIndvCollection.size();
            long[] individualsInCase = new long[size];
            String[] individualNamesInCase = new String[size];
            for (int i = 0; i < size; i++) {
                individualsInCase[i] = 
                        caseIndvCollection.getResults(i).getT1IndvId();
                individualNamesInCase[i] = 
                        caseIndvCollection.getResults(i).getFirstName() + 
                        " " + 
                        caseIndvCollection.getResults(i).getLastName();
            }
            // The finder takes a single argument: the whole id array.
            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            DcIndvLivingArngmntsCargo[] laResults = 
                (DcIndvLivingArngmntsCargo[])collection.select("findIndividualsInCase", 
                                                               methodArgs);
            // The collection is cleared before the named results are put back into it.
            collection.clear();
            for (int i = 0; i < laResults.length; i++) {
                for (int j = 0; j < size; j++) {
                    // The scan stops at the first matching id, so if an id appears twice in the
                    // list, its first name wins.
                    if (laResults[i].getIndvId() == individualsInCase[j]) {
                        laResults[i].setName(individualNamesInCase[j]);
                        break;
                    }
                }
            }
            if (laResults != null) {
                collection.setResults(laResults);
            }
            return collection;
        } catch (Exception e) {
            Debug.println("Exception occured in selectSummaryFieldsNew() - LA BO" + 
                          e);
            throw e;
        } finally {
            Debug.println("End of method selectSummaryFieldsNew - In Living Arrangements BO ");
        }
    }

    /**
     * Saves an edit to an existing record. The record stored by preProcessDetailEdit is cloned and
     * used as the key for findByIndvIdFacilityRecord. The new cargo is then stamped and written,
     * but only when "EDIT_FLAG" is Boolean TRUE and the void switch is 'N'. In any other case
     * nothing is written, and the stamped cargo is simply returned.
     */
    public DcIndvLivingArngmntsCargo updateFields(DcIndvLivingArngmntsCargo processCargo, 
                                                  Map request, User userInfo) throws Exception {
        Debug.println("Beginning of method updateFields - In Living Arrangements BO ");
        try {
            String user = userInfo.getUserId();
            String comments = (String)request.get("comments");
            String parentPageId = (String)request.get("PARENT_PAGE_ID");
            DcIndvLivingArngmntsCollection collection = 
                new DcIndvLivingArngmntsCollection();
            // Needs "STORED_OBJECT" to be a HashMap holding "DCLAD_CARGO" in the given request. If
            // either is missing, this line throws a NullPointerException.
            DcIndvLivingArngmntsCargo oldCargo = 
                (DcIndvLivingArngmntsCargo)((DcIndvLivingArngmntsCargo)((HashMap)request.get("STORED_OBJECT")).get("DCLAD_CARGO")).clone();
            collection.setCargo(oldCargo);
            DcIndvLivingArngmntsCargo[] cargoArray = 
                (DcIndvLivingArngmntsCargo[])collection.select("findByIndvIdFacilityRecord");
            DcCommonBO commonBo = new DcCommonBO();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp updateDate = date.getTimestamp();
            processCargo.setUpdateDt(updateDate);
            processCargo.setUpdateUserId(user);
            //set timely switch
            processCargo.setTimelySw(DcCommonBO.getTimelySwitch(processCargo.getReportDt(), 
                                                                processCargo.getDiscoveryDt()));
            collection.setCargo(processCargo);
            // "EDIT_FLAG" must hold a Boolean when present, or the cast throws. If it is absent,
            // the save and the comments are both skipped.
            if (request.get("EDIT_FLAG") != null && 
                ((Boolean)request.get("EDIT_FLAG")).booleanValue() && 
                processCargo.getVoidSw() == 'N') {
                DcIndvLivingArngmntsCargo oldProcessCargo = 
                    new DcIndvLivingArngmntsCargo();
                DcIndvLivingArngmntsCollection coll = 
                    new DcIndvLivingArngmntsCollection();
                boolean dataChange = 
                    commonBo.compareRecords(processCargo, oldProcessCargo, 
                                            coll, true);

                // The case data change is recorded only when compareRecords reports a difference.
                // The row write below also accepts a difference found by dataChanged.
                if (dataChange) {
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", 
                                processCargo);
                    DcCommonBO.updateCaseDataChange(request, 
                                                    processCargo.getEffBeginDt(), 
                                                    processCargo.getEffEndDt(), 
                                                    processCargo.getReportDt(), 
                                                    user);
                }
                if (dataChange || 
                    processCargo.dataChanged(oldProcessCargo)) {
                    // Uses the first facility-record row as the old record, so
                    // findByIndvIdFacilityRecord must have returned at least one row.
                    // setFacilitySw runs before the write, so its validation exception stops the
                    // update.
                    setFacilitySw(processCargo, cargoArray[0], "update");
                    collection.update(collection);
                    //set luw switch for integration
                    request.put("LUW_DATA_CHANGED_SW", "Y");
                    Debug.println("LUW sw set = " + 
                                  (String)request.get("LUW_DATA_CHANGED_SW"));
                    validateTrigger(cargoArray[0], processCargo, (String)request.get("PAGE_ID"));
                }
                //insert comments
                if (comments != null && !comments.equals("")) {
                    DcIndvCommentsBO.insertComments(comments, user, 
                                                    parentPageId, 
                                                    processCargo.getIndvId(), 
                                                    0);
                }
            } 
            // Returns the cargo last set on the collection, which is the stamped processCargo.
            return collection.getCargo();
        } catch (Exception e) {
            Debug.println("Exception occured in updateFields - LA BO" + e);
            throw e;
        } finally {
            Debug.println("End of method updateFields - In Living Arrangements BO ");
        }
    }

    /**
     * Loads one record for the detail page. The key comes from the "historySeq" and "cin" strings
     * in the map passed in. Results go into the field map: the record as "Results_item", the
     * facility warning flag, reports from INSolqTriggerBO, and the record stored under
     * "DCLAD_CARGO" for updateFields.
     */
    public void preProcessDetailEdit(Map aRequest) throws Exception {
        Debug.println("Beginning of method preProcessDetailEdit - In Living Arrangements BO ");
        DcIndvLivingArngmntsCargo cargo = 
            new DcIndvLivingArngmntsCargo();
        DcIndvLivingArngmntsCollection collection = 
            new DcIndvLivingArngmntsCollection();
        // When "historySeq" is present, "cin" must also be present and numeric, or the Long
        // constructor throws NumberFormatException. Without "historySeq", the finder runs with a
        // default cargo.
        if (aRequest.get("historySeq") != null) {
            cargo.setHistorySeq((new Long((String)aRequest.get("historySeq"))).longValue());
            cargo.setIndvId((new Long((String)aRequest.get("cin"))).longValue());
        }
        collection.setCargo(cargo);
        DcIndvLivingArngmntsCargo[] cargoArray;
        cargoArray = (DcIndvLivingArngmntsCargo[])collection.select("findByPrimaryKey");
        //Find Void record
        if (cargoArray == null || cargoArray.length < 1) {
            cargoArray = 
                    (DcIndvLivingArngmntsCargo[])collection.select("findByPrimaryKeyVoid");
        }
        request.put("Results_item", cargoArray[0]);
        // "showFacilityWarning" is "Y" only for an "NF" type that has facility rows from
        // findByIndvIdFacilityDt. It is "N" for other types, and it is not written at all when the
        // type is null.
        if (null != cargoArray[0].getLaTypeCd()) {
            if (cargoArray[0].getLaTypeCd().equalsIgnoreCase("NF")) {
                DcFacilityCollection fColl = 
                    new DcFacilityCollection();
                DcFacilityCargo fCargo = new DcFacilityCargo();
                fCargo.setIndvId(cargoArray[0].getIndvId());
                fColl.setCargo(fCargo);
                DcFacilityCargo[] fResults = 
                    (DcFacilityCargo[])fColl.select("findByIndvIdFacilityDt");

                if (fResults != null && fResults.length > 0) {
                    request.put("showFacilityWarning", "Y");
                } else {
                    request.put("showFacilityWarning", "N");
                }
            } else {
                request.put("showFacilityWarning", "N");
            }
        }

        if (cargoArray[0] != null) {
            User userInfo = getUserInfo(request);
            String user = userInfo.getUserId();

            long indvId = 0;
            indvId = cargoArray[0].getIndvId();

            INSolqTriggerBO solqBO = new INSolqTriggerBO();
            // The field map is replaced by the map that getSolqReportsByUser returns, so every
            // later put in this method goes into that returned map.
            request = solqBO.getSolqReportsByUser(request, indvId, user);

        }

        // An existing "STORED_OBJECT" map is reused so that entries stored by other pages are
        // kept, and the record is added to it.
        HashMap storedObject = new HashMap();
        if (request.get("STORED_OBJECT") != null) {
            storedObject = (HashMap)request.get("STORED_OBJECT");
        }
        storedObject.put("DCLAD_CARGO", cargoArray[0]);
        request.put("STORED_OBJECT", storedObject);
        Debug.println("End of method preProcessDetailEdit - In Living Arrangements BO ");
    }

    public void validateTrigger(DcIndvLivingArngmntsCargo oldCargo, 
                                DcIndvLivingArngmntsCargo newCargo, 
                                String pageID) throws Exception {
    }

    /**
     * Returns every living-arrangement row for the case individuals within the given range. The id
     * array, fromDt, toDt and voidsw are packed in that order into one list, which is passed as
     * the only argument to findByHistory. Names are then attached as in selectSummaryFieldsNew.
     * The request used is the parameter, not the field.
     */
    public DcIndvLivingArngmntsCollection getHistoryData(Map request, 
                                                         Timestamp fromDt, 
                                                         Timestamp toDt, 
                                                         Boolean voidsw, 
                                                         Long caseNum) throws Exception {
        Debug.println("Beginning of method getHistoryData - In Living Arrangements BO ");
        VDcCaseIndvDetailsCollection caseIndvCollection = 
            (VDcCaseIndvDetailsCollection)request.get("Individual_List");
        try {
            int size = caseIndvCollection.size();
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++)
                indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
            DcIndvLivingArngmntsCollection collection = 
                new DcIndvLivingArngmntsCollection();
            DcIndvLivingArngmntsCargo[] cargoArray = 
                (DcIndvLivingArngmntsCargo[])collection.select("findByHistory", 
                                                               methodArgs);
            int k = 0;
            for (int i = 0; i < cargoArray.length; i++) {
                // The list size is read again for each row, so k always equals the number of case
                // individuals.
                k = caseIndvCollection.size();
                for (int j = 0; j < k; j++) {
                    if (cargoArray[i].getIndvId() == 
                        caseIndvCollection.getResults(j).getT1IndvId()) {
                        cargoArray[i].setName(caseIndvCollection.getResults(j).getFirstName() + 
                                              " " + 
                                              caseIndvCollection.getResults(j).getLastName());
                        break;
                    }
                }
            }
            DcIndvLivingArngmntsCollection coll = 
                new DcIndvLivingArngmntsCollection();
            coll.setResults(cargoArray);
            return coll;
        } catch (Exception e) {
            Debug.println("Exception occured in getHistoryData in Living Arrangements BO" + 
                          e);
            throw e;
        } finally {
            Debug.println("End of method getHistoryData - In Living Arrangements BO ");
        }
    }

    /**
     * Finds the record before the given effective begin date. effBegDt must be in the
     * Timestamp.valueOf format (yyyy-mm-dd hh:mm:ss), or an IllegalArgumentException is thrown
     * before the try block and is not logged.
     */
    public DcIndvLivingArngmntsCargo[] getPreviousRecord(String indivID, 
                                                         String effBegDt, 
                                                         Timestamp fromDate, 
                                                         Timestamp toDate, 
                                                         Boolean voidSw) throws Exception {
        Debug.println("Beginning of method getPreviousRecord - In Living Arrangements BO ");
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
        DcIndvLivingArngmntsCollection livingArngmntsCollection = 
            new DcIndvLivingArngmntsCollection();
        DcIndvLivingArngmntsCargo[] livingArngmntsArray = null;
        ArrayList errorList = new ArrayList();
        ArrayList tempPlaces = new ArrayList();
        try {
            // The finder arguments are passed as one list in a fixed order: individual id, begin
            // date, void switch, then fromDate and toDate when supplied. A non-numeric indivID
            // throws NumberFormatException here.
            ArrayList  effDates = new ArrayList ();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);
            // A null fromDate selects findByPreviousRecord with three arguments. Otherwise
            // findByPreviousDate gets four, or five when toDate is also set.
            if (fromDate == null) {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                livingArngmntsArray = 
                        (DcIndvLivingArngmntsCargo[])livingArngmntsCollection.select("findByPreviousRecord", 
                                                                                     methodArgs);
            } else {
                effDates.add(fromDate);
                if (toDate != null)
                    effDates.add(toDate);
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                livingArngmntsArray = 
                        (DcIndvLivingArngmntsCargo[])livingArngmntsCollection.select("findByPreviousDate", 
                                                                                     methodArgs);
            }
            // An empty result becomes a GenericValidationException carrying code "20503" and an
            // empty places list, so callers see a validation error instead of an empty array.
            if (livingArngmntsArray == null || 
                livingArngmntsArray.length < 1) {
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            return livingArngmntsArray;
        } catch (Exception e) {
            Debug.println("Exception occured in getPreviousRecord in Living Arrangements BO" + 
                          e);
            throw e;
        } finally {
            Debug.println("End of method getPreviousRecord - In Living Arrangements BO ");
        }
    }

    /**
     * Finds the record after the given effective begin date, with the same argument list as
     * getPreviousRecord. Here the choice of finder depends on toDate rather than fromDate.
     */
    public DcIndvLivingArngmntsCargo[] getNextRecord(String indivID, 
                                                     String effBegDt, 
                                                     Timestamp fromDate, 
                                                     Timestamp toDate, 
                                                     Boolean voidSw) throws Exception {
        Debug.println("Beginning of method getNextRecord - In Living Arrangements BO ");
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
        DcIndvLivingArngmntsCollection livingArngmntsCollection = 
            new DcIndvLivingArngmntsCollection();
        DcIndvLivingArngmntsCargo[] livingArngmntsArray = null;
        ArrayList errorList = new ArrayList();
        ArrayList tempPlaces = new ArrayList();
        try {
            ArrayList  effDates = new ArrayList ();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);
            // A null toDate selects findByNextRecord with three arguments. Otherwise toDate is
            // non-null, so findByNextDate always gets five entries, and fromDate is added even
            // when it is null.
            if (toDate == null) {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                livingArngmntsArray = 
                        (DcIndvLivingArngmntsCargo[])livingArngmntsCollection.select("findByNextRecord", 
                                                                                     methodArgs);
            } else {
                effDates.add(fromDate);
                if (toDate != null)
                    effDates.add(toDate);
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                livingArngmntsArray = 
                        (DcIndvLivingArngmntsCargo[])livingArngmntsCollection.select("findByNextDate", 
                                                                                     methodArgs);
            }
            // An empty result raises a GenericValidationException with code "20504".
            if (livingArngmntsArray == null || 
                livingArngmntsArray.length < 1) {
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            return livingArngmntsArray;
        } catch (Exception e) {
            Debug.println("Exception occured in getNextRecord in Living Arrangements BO" + 
                          e);
            throw e;
        } finally {
            Debug.println("End of method getNextRecord - In Living Arrangements BO ");
        }
    }

    /**
     * Checks the required fields of a record before it is saved. Each value sits in an array
     * beside its screen label, and the three checkIfFilled overloads add the label of each empty
     * value to places. If any label is present, the method throws code "20500" with the list.
     */
    public void processDetails(DcIndvLivingArngmntsCargo livingArngmntsCargo) throws Exception {
        Debug.println("Beginning of method processDetails - In Living Arrangements BO ");
        long longFields[] = new long[1];
        String longStrings[] = new String[1];
        char charFields[] = new char[1];
        String charStrings[] = new String[1];
        // Object slots 0 to 3 hold effective begin date, report date, discovery date and
        // arrangement type, in that order. This is also the order their labels are added.
        Object objectFields[] = new Object[4];
        String objectStrings[] = new String[4];
        objectFields[3] = livingArngmntsCargo.getLaTypeCd();
        objectStrings[3] = "Living Arrangement type";
        charFields[0] = livingArngmntsCargo.getAppliesForAllSw();
        charStrings[0] = 
                "Does this living arrangement apply to everyone in household? ";
        longFields[0] = livingArngmntsCargo.getIndvId();
        longStrings[0] = "Name";
        objectFields[0] = livingArngmntsCargo.getEffBeginDt();
        objectStrings[0] = "Effective Begin Date";
        objectFields[1] = livingArngmntsCargo.getReportDt();
        objectStrings[1] = "Report Date";
        objectFields[2] = livingArngmntsCargo.getDiscoveryDt();
        objectStrings[2] = "Discovery Date";
        // The char check runs first, then the long check, then the object checks. For example, a
        // '\0' applies-for-all switch, an id of 0 and a null report date give the labels in the
        // order: applies-for-all question, "Name", "Report Date".
        checkIfFilled(charFields, charStrings);
        checkIfFilled(longFields, longStrings);
        checkIfFilled(objectFields, objectStrings);
        ArrayList errorList = new ArrayList();
        // places also holds labels from any earlier call on this instance, and it must not be
        // null, which cleanUp leaves it as.
        if (places.size() > 0) {
            errorList.add("20500");
            throw new GenericValidationException(errorList, places);
        }
    }

    /**
     * For char fields, '\0' counts as empty. The labels array must be at least as long as the
     * fields array.
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        for (int i = 0; i < charFields.length; i++) {
            if (charFields[i] == '\0')
                places.add(charStrings[i]);
        }
    }

    /**
     * For long fields, 0 counts as empty, so an individual id of 0 is reported as missing.
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        for (int i = 0; i < longFields.length; i++) {
            if (longFields[i] == 0)
                places.add(longStrings[i]);
        }
    }

    /**
     * For object fields, only null counts as empty. An empty string is still treated as filled.
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
        for (int i = 0; i < objectFields.length; i++) {
            if (objectFields[i] == null)
                places.add(objectStrings[i]);
        }
    }

    /**
     * Leaves places null, so processDetails or checkIfFilled called afterwards on this instance
     * throws a NullPointerException.
     */
    public void cleanUp() throws Exception {
        Debug.println("Beginning of method CleanUp - In Living Arrangements BO ");
        places = null;
    }
    
    /**
     * Applies facility rules when a record's arrangement type involves "NF". "CASE_NUMBER" must be
     * a Long in the field map in every mode, or the first line throws. In "update" mode oldCargo
     * must be non-null, while "add" passes null and skips the first block. Exceptions are rethrown
     * unchanged.
     */
    private void setFacilitySw(DcIndvLivingArngmntsCargo processCargo, 
                               DcIndvLivingArngmntsCargo oldCargo, 
                               String mode) throws Exception {
        try{
        long caseNum = ((Long)request.get("CASE_NUMBER")).longValue();        
        String laType = null;
        long indvId = 0;
        DcIndvLivingArngmntsCollection coll = 	new DcIndvLivingArngmntsCollection();
        Object[] methodArgs = null;
        DcFacilityCollection faciltiyCollection = new DcFacilityCollection();                      
        ArrayList errorList = new ArrayList();
        ArrayList placesList = new ArrayList();
        
        // This block runs only for an update that moves an individual from "NF" to some other
        // non-null type.
        if(mode.equals("update") && null != oldCargo.getLaTypeCd() 
            && null != processCargo.getLaTypeCd() 
                  && oldCargo.getLaTypeCd().equals("NF") 
                  && !processCargo.getLaTypeCd().equals("NF")){
             faciltiyCollection = new DcFacilityCollection();
              // The finder reads the individual and the dates from the cargo set on the collection.
              DcFacilityCargo facilityCargo = new DcFacilityCargo();
              facilityCargo.setIndvId(processCargo.getIndvId());
              facilityCargo.setFacilityLeftDt(processCargo.getEffBeginDt());
              facilityCargo.setFacilityEnteredDt(processCargo.getEffEndDt());
              faciltiyCollection.setCargo(facilityCargo);
              DcFacilityCargo [] facilityResults = (DcFacilityCargo[])faciltiyCollection.select("findByLeftFacilityDate");
              
              // If any facility row matches, the change is rejected with code "21016" before
              // anything else in the block runs.
              if(facilityResults.length > 0){
                      errorList.add("21016");
                      throw new GenericValidationException(errorList, placesList);  
                 }           
              
              VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
              int size = caseIndvCollection.size();
              long [] individualsInCase = new long[size];  
              for (int i=0; i<size; i++){
                  indvId = caseIndvCollection.getResults(i).getT1IndvId();
                  // The slot for the edited individual is left at 0. For example, ids 101, 102,
                  // 103 while editing 102 give the array 101, 0, 103.
                  if(indvId != processCargo.getIndvId()){
                      individualsInCase[i] = indvId;
                  }
              } 
              methodArgs = new Object[1];
              methodArgs[0] = individualsInCase;        
              DcIndvLivingArngmntsCargo[] laResults = (DcIndvLivingArngmntsCargo[])coll.select("findIndividualsInCase",methodArgs);
              size = laResults.length; 
              for(int i=0; i<size; i++ ){
                  laType = laResults[i].getLaTypeCd();
                  if(null != laType && laType.equals("NF")){
                          break; 
                      }                      
              }
              coll.clear();
          }        
        // The case profile is read by case number and saved again whenever the new type is "NF",
        // or the old record exists and its type is "NF". This needs findByPrimaryKey to return at
        // least one row.
        if(null != processCargo.getLaTypeCd() 
           && (processCargo.getLaTypeCd().equals("NF") 
           || (oldCargo != null && null != oldCargo.getLaTypeCd() && oldCargo.getLaTypeCd().equals("NF")))){ 
              DcCaseProfileCollection caseProfileCollection = new DcCaseProfileCollection();
              DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();
              caseProfileCargo.setCaseNum(caseNum);
              caseProfileCollection.setCargo(caseProfileCargo);
              
              DcCaseProfileCargo[] CaseProfileCargoArray =  (DcCaseProfileCargo[])caseProfileCollection.select("findByPrimaryKey");
              
              caseProfileCollection.setCargo(CaseProfileCargoArray[0]);
              caseProfileCollection.update();
          }
        }catch(Exception e){
            throw e;
        }
    }
    
    /**
     * Builds verification filter lists from the "DOMICILEVRF" reference table. For each row, every
     * additional-data column whose value is "Y" in any case adds the row code to the first list
     * and the column name to the second. The two lists therefore stay the same length and pair up
     * index by index. For example, a code whose columns are A=Y, B=N and C=y adds two codes and
     * the names A and C. Order follows the map's iteration order.
     */
    public List loadVrfFilterValues(Map request) throws Exception {
        ArrayList vrfListDisplay = new ArrayList();
        ArrayList vrfListValue = new ArrayList();
        ArrayList returnList = new ArrayList();
        RefTableData rtd = null;
        String name = null;
        Map filtervalue = new HashMap();
        try {
            Map VRFData = FwReferenceTableManager.getReferenceTableRow(true , "DOMICILEVRF");
            for (Iterator keys = VRFData.keySet().iterator();keys.hasNext();) {

                name = (String)keys.next();
                    rtd = new RefTableData();
                    rtd = (RefTableData)VRFData.get(name);
                Debug.println("Code :" + rtd.getRefrTableCode());
                Debug.println("Desc :" + rtd.getRefrTableDesc());
                    filtervalue = rtd.refrTableAddiData;
                    
                    for(Iterator filterColumns = filtervalue.entrySet().iterator(); filterColumns.hasNext();) {
                        
                        Map.Entry me = (Map.Entry)filterColumns.next();
                        
                        // Additional-data values are cast to String, so a value of any other type
                        // throws ClassCastException.
                        if((String)me.getValue() != null && "Y".equalsIgnoreCase((String)me.getValue())){
                        vrfListDisplay.add(rtd.getRefrTableCode());
                        vrfListValue.add((String)me.getKey());
                    }
                }
            }

            // Display codes go at index 0 and column names at index 1 of the returned list.
            returnList.add(0,vrfListDisplay);
            returnList.add(1,vrfListValue);
            return returnList;
        } catch (Exception e) {
            Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT ",
                          e);
            throw e;
        }

    }    
    
    /**
     * Returns false only when the record type is "AB" (compared without case) and the first
     * household status row for this individual and case either has no end date or ends after the
     * record's begin date. For example, a status row ending on the 10th and a record beginning on
     * the 5th give false. Only the first row returned is checked.
     */
    public boolean validateHouseHoldStatus(DcIndvLivingArngmntsCargo Cargo, long caseNum)throws Exception {
        boolean returnval=true;
        
        System.out.println("LivngArrangmnt - validation ..1:");
        long[] individualsInCase = new long[1];
        individualsInCase[0] = Cargo.getIndvId();
        Object[] parms = new Object[2];
        parms[0] = individualsInCase;
        // The finder gets two arguments: a one-element id array and the case number.
        parms[1] = new Long(caseNum);
        DcIndvHhStatusCollection hhsCollection= new DcIndvHhStatusCollection();
        DcIndvHhStatusCargo[] hhsCargos= null;
        System.out.println("LivngArrangmnt - validation ..2:");
          if(individualsInCase != null && individualsInCase.length > 0){
            hhsCargos = (DcIndvHhStatusCargo[])hhsCollection.select("findByIndvCaseNum", parms);        
            System.out.println("LivngArrangmnt - validation ..3:");            
            if(hhsCargos != null && hhsCargos.length > 0){
              if(null!= Cargo.getLaTypeCd() 
                   && Cargo.getLaTypeCd().equalsIgnoreCase("AB") 
                        && (hhsCargos[0].getEffEndDt() == null || (hhsCargos[0].getEffEndDt() != null && Cargo.getEffBeginDt().before(hhsCargos[0].getEffEndDt())))){
                        returnval= false;
                  }
                }
            }
            return returnval;
            }

    /**
     * Raises an alert for the case in the field map, using a fixed alert id, employee id, user and
     * text. A failure in generateAlert is logged and not rethrown, and the final log line is
     * printed in both cases.
     */
    public void generateDCHJailAlert() {
        AlIAlerts alertGenerator = AlAlertManager.getInstance();
        HashMap alertMap = new HashMap();
        Long caseNum = (Long)request.get("CASE_NUMBER");
        alertMap.put("ALERT_ID", new Long(1063));
        alertMap.put("CASE_NUM", caseNum);
        alertMap.put("CALLING_PG_ID", "user01");
        alertMap.put("CREATE_USER", "user01");
        alertMap.put("EMP_ID", new Long(6985));
        alertMap.put("ADDITIONAL_ALERT_TEXT", 
                     "ALERT FOR LOC FROM LIVING ARRANGEMENTS");
        try {
            alertGenerator.generateAlert(alertMap);
        } catch (Exception e) {
            Debug.println("Exception while generating Alert in DcIndvLivingArngmnts BO");
        }
        Debug.println("Alert generated in DcIndvLivingArngmnts Successfully");
    }

    /**
     * Raises the given alert id when the individual is on an ongoing or pending case found by the
     * two checks below. alertId must be numeric or the Long constructor throws. Unlike
     * generateDCHJailAlert, a failure in generateAlert is rethrown.
     */
    public void generateCourtWardAlert(DcIndvLivingArngmntsCargo livingCargo,String alertId) throws Exception {
        AlIAlerts alertGenerator = AlAlertManager.getInstance();
        HashMap alertMap = new HashMap();
        Long caseNum = (Long)request.get("CASE_NUMBER");
        
        long indvId=livingCargo.getIndvId();
        // An id of 0 on the cargo falls back to the trimmed "cin" string from the field map, which
        // must then be present and numeric.
        if (indvId==0)
            indvId=Long.parseLong(((String)request.get("cin")).trim());     
        //check if a Medicaid person
        boolean sendCourtwardAlert = false;
        if (indvId>0) {
          // The pending-case query runs only when the ongoing-case check returns false, because ||
          // stops at the first true value.
          if ((isIndvOnOngoingMACase(indvId))  || isIndvOnPendingMACase(indvId))
              sendCourtwardAlert = true;
        }
        
        if (sendCourtwardAlert) {                        
          alertMap.put("ALERT_ID", new Long(alertId));
          alertMap.put("CASE_NUM", caseNum);
          alertMap.put("CALLING_PG_ID", "DC");
          alertMap.put("CREATE_USER", "user01");
          alertMap.put("ADDITIONAL_ALERT_TEXT", " Indv Id: "+ indvId);
          
          try {
              alertGenerator.generateAlert(alertMap);
          } catch (Exception e) {
              Debug.println("Exception while generating Alert in DcIndvLivingArngmnts BO");
              throw e;
          }
          Debug.println("Alert generated in DcIndvLivingArngmnts Successfully");
        }
    }
    
    /**
     * True when findByIndvWithPendingMedicaid returns at least one row for the individual.
     */
    public boolean isIndvOnPendingMACase(long indvId) throws Exception {
        boolean result = false;
        DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
        DcCaseProgramIndvCargo cargo = new DcCaseProgramIndvCargo();
        cargo.setIndvId(indvId);
        coll.setCargo(cargo);
        DcCaseProgramIndvCargo[] results = (DcCaseProgramIndvCargo[])coll.select("findByIndvWithPendingMedicaid");
        if (results!=null && results.length>0) 
            result = true;
        return result;
    } 
    
    /**
     * True when findByIndvIdActiveMA returns at least one row for the individual.
     */
    public boolean isIndvOnOngoingMACase(long indvId) throws Exception {
        boolean result = false;
        CvEdMciEdgIndividualCollection coll = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
        cargo.setIndvId(indvId);
        coll.setCargo(cargo);
        CvEdMciEdgIndividualCargo[] results = (CvEdMciEdgIndividualCargo[])coll.select("findByIndvIdActiveMA");
        if (results!=null && results.length>0) 
            result = true;
        return result;
    }; 

    /**
     * Deletes each given alert for each target individual in the case. The targets are every
     * individual in "Individual_List" when isApplicableToAll is set, otherwise just indvId. Each
     * delete gets its own map with the current timestamp, and a failed delete is logged while the
     * loops go on.
     */
    public void removeAlerts(Long[] alertIds, String user, 
                             boolean isApplicableToAll, long indvId) {
        Long[] indvIds = null;
        if (isApplicableToAll) {
            VDcCaseIndvDetailsCollection caseIndvCollection = 
                (VDcCaseIndvDetailsCollection)request.get("Individual_List");
            indvIds = new Long[caseIndvCollection.getResultsSize()];
            for (int i = 0; i < caseIndvCollection.getResultsSize(); i++) {
                indvIds[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
        } else {
            indvIds = new Long[1];
            indvIds[0] = indvId;
        }

        Long caseNum = (Long)request.get("CASE_NUMBER");
        // Nothing is deleted when the first individual id is 0, or when alertIds is null or empty.
        if (null != indvIds && indvIds.length > 0 && 0 != indvIds[0] && 
            null != alertIds && alertIds.length > 0) {
            AlIAlerts alertManger = AlAlertManager.getInstance();
            Map alertMap = null;
            // Both loops stop at the first zero entry. For example, alert ids 5, 0, 7 delete only
            // alert 5 for each individual.
            for (int indvIndex = 0; 
                 indvIndex < indvIds.length && indvIds[indvIndex] != 0; 
                 indvIndex++) {
                for (int index = 0; 
                     index < alertIds.length && alertIds[index] != 0; 
                     index++) {
                    alertMap = new HashMap();
                    alertMap.put("CASE_NUM", caseNum);
                    alertMap.put("INDV_ID", indvIds[indvIndex]);
                    alertMap.put("PROCESSED_DATE", 
                                 FwCalendar.getInstance().getDate().getTimestamp());
                    alertMap.put("ALERT_ID", alertIds[index]);
                    alertMap.put("UPDATE_USER", user);
                    try {
                        alertManger.deleteAlert(alertMap);
                    } catch (Exception e) {
                        Debug.println("Exception while removing alerts in AlertManager",
                                      e);
                    }
                }
            }
        }
    };
    
    //without CURRENT_DATE
    public DcIndvLivingArngmntsCargo[] getNextRecord(String indivID, 
                                                     String endDt, 
                                                     Boolean voidSw) throws Exception {
        Debug.println("Beginning of method getNextRecord WithoutCurrDate - In Living Arrangements BO ");
        // Finds the record after the given end date. endDt must be in the Timestamp.valueOf
        // format. The list passed to findByNextRecordWithoutCurrDate holds the individual id, that
        // end date and the void switch. An empty result raises code "20504".
        Timestamp effEnd = Timestamp.valueOf(endDt);
        DcIndvLivingArngmntsCollection livingArngmntsCollection = 
            new DcIndvLivingArngmntsCollection();
        DcIndvLivingArngmntsCargo[] livingArngmntsArray = null;
        ArrayList errorList = new ArrayList();
        ArrayList tempPlaces = new ArrayList();
        try {
            ArrayList  effDates = new ArrayList ();
            effDates.add(new Long(indivID));
            effDates.add(effEnd);
            effDates.add(voidSw);
            Object[] methodArgs = new Object[1];
            methodArgs[0] = effDates;
            livingArngmntsArray = 
                    (DcIndvLivingArngmntsCargo[])livingArngmntsCollection.select("findByNextRecordWithoutCurrDate", 
                                                                                 methodArgs);
            if (livingArngmntsArray == null || 
                livingArngmntsArray.length < 1) {
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            return livingArngmntsArray;
        } catch (Exception e) {
            Debug.println(e, 
                          "Exception occured in getNextRecord WithoutCurrDate in Living Arrangements BO");
            throw e;
        } finally {
            Debug.println("End of method getNextRecord WithoutCurrDate - In Living Arrangements BO ");
        }
    }

    //without CURRENT_DATE
    public DcIndvLivingArngmntsCargo[] getPreviousRecord(String indivID, 
                                                         String effBegDt, 
                                                         Boolean voidSw) throws Exception {
        Debug.println("Beginning of method getPreviousRecord WithoutCurrDate - In Living Arrangements BO ");
        // Finds the record before the given effective begin date by calling
        // findByPreviousRecordWithoutCurrDate with the individual id, the begin date and the void
        // switch. An empty result raises code "20503".
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
        DcIndvLivingArngmntsCollection livingArngmntsCollection = 
            new DcIndvLivingArngmntsCollection();
        DcIndvLivingArngmntsCargo[] livingArngmntsArray = null;
        ArrayList errorList = new ArrayList();
        ArrayList tempPlaces = new ArrayList();
        try {
            ArrayList  effDates = new ArrayList ();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);
            Object[] methodArgs = new Object[1];
            methodArgs[0] = effDates;
            livingArngmntsArray = 
                    (DcIndvLivingArngmntsCargo[])livingArngmntsCollection.select("findByPreviousRecordWithoutCurrDate", 
                                                                                 methodArgs);
            if (livingArngmntsArray == null || 
                livingArngmntsArray.length < 1) {
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            return livingArngmntsArray;
        } catch (Exception e) {
            Debug.println(e, 
                          "Exception occured in getPreviousRecord WithoutCurrDate in Living Arrangements BO");
            throw e;
        } finally {
            Debug.println("End of method getPreviousRecord WithoutCurrDate - In Living Arrangements BO ");
        }
    }

}
