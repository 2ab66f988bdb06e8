/*
 * Business logic for lump sum resource records of case individuals: it loads a record with its
 * joint owners, overrides, transfer and linked income, saves edits at the end of a LUW, voids
 * joint owners, deletes records and pages through history. All database access goes through the
 * Dc*Collection classes, which select by the finder names held in the constants and write with
 * update or insert. State is shared across calls on one instance: lumpSumCargo and
 * lumpsumCollection are reused by findRecord, addUpdateRecord and the previous/next navigation,
 * places collects validation labels for chkForNulls, and jointOwnerArray is replaced by the detail
 * loaders. Save paths stamp user and time, write the lump sum row, check mandatory child records,
 * save joint owners, then set LUW_DATA_CHANGED_SW and insert comments. cleanUp nulls most fields,
 * so it must be the last call on an instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLumpSumResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcLumpSumResourcesBO extends DcResourcesBO {

    /**
     * Held by setRequest; the methods below read the request map passed to them as a parameter
     * instead.
     */
    Map request;
    String[] requiredFields = new String[0];
    /**
     * Id stamped as the update user; addUpdateRecord overwrites it with userInfo.getUserId()
     * before use, while the no-arg constructor leaves it null.
     */
    private String user = null;
    /**
     * Shared working cargo: findRecord writes its key fields into it and addUpdateRecord stamps,
     * checks and saves it, so both mutate the same object the three-argument constructor was
     * given.
     */
    private DcLumpSumResourcesCargo lumpSumCargo = null;
    /**
     * Joint owner rows of the current record; preProcessDetails (all three-key-free variants) and
     * preProcessHistoryDetails replace it with a fresh list of the rows they selected.
     */
    private java.util.List jointOwnerArray = null;
    /**
     * Reused by findRecord, addUpdateRecord and the previous/next navigation; getPreviousRecord
     * and getNextRecord clear it first so an earlier cargo does not carry over into their select.
     */
    private DcLumpSumResourcesCollection lumpsumCollection = null;
    /**
     * Returned as is by getIndividualList and set to null by cleanUp.
     */
    private VDcCaseIndvDetailsCollection caseIndvCollection = null;
    /**
     * Collects a comma-prefixed label for each empty required field found by checkIfFilled, and
     * chkForNulls throws when it is non-empty. Nothing here empties it between calls; labels stay
     * until cleanUp sets the buffer to null, after which any append fails.
     */
    private StringBuffer places = new StringBuffer();
    /**
     * Instance helper used by parentDataUpdated for its begin and end date comparisons;
     * dataUpdated builds its own local DcCommonBO instead.
     */
    private DcCommonBO commonBO = new DcCommonBO();

    /**
     * Request keys of the record key: individual number, history sequence and resource sequence
     * number, each sent as a String and parsed with Long.parseLong.
     */
    private static final String HIST_SEQ = "histSeq";
    private static final String INDIVIDUAL_NUM = "cin";
    private static final String SEQ_NUM = "seqNum";
    /**
     * Finder names handed to the collections' select calls; which rows each returns is decided by
     * the collection class, not by this code.
     */
    private static final String FIND_BY_PRIMARYKEY = "findByPrimaryKey";
    private static final String FIND_BY_INDVID_SEQNUM = "findByIndvIdSeqNum";

    private static final String FIND_BY_RESOURCE_INDVID = "findByReourceIndvId";

    /**
     * The next/previous partial-key finders read the effective dates set on the search cargo; the
     * record/date finders take the argument lists built by getNextRecord and getPreviousRecord.
     */
    private static final String FIND_BY_NEXT_PARTIAL_KEY = "findByNextPartialPrimaryKey";
    private static final String FIND_BY_PREVIOUS_PARTIAL_KEY = "findByPreviousPartialPrimaryKey";
    private static final String FIND_BY_NEXTRECORD = "findByNextRecord";
    private static final String FIND_BY_NEXTDATE = "findByNextDate";
    private static final String FIND_BY_PREVIOUSRECORD = "findByPreviousRecord";
    private static final String FIND_BY_PREVIOUSDATE = "findByPreviousDate";
    private static final String FIND_BY_PARTIAL_KEY = "findByPartialPrimaryKey";
    /**
     * Takes a long[] of individual ids as its only argument, as built by getLoopCountWithIndvList.
     */
    private static final String FIND_BY_INDIVIDUALS_INCASE = "findByIndividualsInCase";

    //History Search
    private static final String FIND_BY_HISTORY = "findByHistory";

    /**
     * Keys of the result and stored-object maps. processEndLuw looks for the cargo under
     * LUMPSUM_CARGO first and falls back to DCRLD_CARGO; the detail loaders put it under
     * DCRLD_CARGO and the joint owner list under DCRJG_CARGO, and addUpdateRecord reads loaded
     * joint owners under DCRJG_LCARGO.
     */
    private static final String LUMPSUM_CARGO = "LUMPSUM_CARGO";
    public static final String DCRLD_CARGO = "DCRLD_CARGO";
    private static final String DCRJG_CARGO = "DCRJG_CARGO";
    private static final String DCRJG_LCARGO = "DCRJG_LCARGO";

    /**
     * JOINT_OWNER keys the joint owner array returned by retrieveObjectForEdit; the three COND
     * strings are the Action values makeOtherUpdates compares with equals.
     */
    private static final String JOINT_OWNER       = "JointOwner";
    private static final String DELETE_COND       = "delete";
    private static final String INSERT_COND       = "insert";
    private static final String UPDATE_COND       = "update";
    /**
     * JOCOOLHASH is the key of the joint owner change map inside objectToStore; LUMPSUMVRF names
     * the reference table read by loadLumpsumVRF.
     */
    private static final String JOCOOLHASH        = "JOCollHash";
    private static final String LUMPSUMVRF        = "LUMPSUMVRF";
    /**
     * Type codes compared by chkForNulls against the trimmed type code to choose which extra
     * fields are required.
     */
    private static final String CONST_RI = "RI";     //Reimbursement for goods or services
    private static final String CONST_MW = "MW";     //life threatening illness
    private static final String CONST_PN = "PN";
    private static final String CONST_NP = "NP";
    /**
     * Prefix of every label added to places, so a single missing Report Date leaves places as
     * ",Report Date".
     */
    private static final String COMMA_SEP = ",";    //comma



    /**
     * Takes the cargo to work on as the shared lumpSumCargo, keeps the user id and joint owner
     * list, and starts an empty collection for findRecord and the save and navigation methods.
     */
    public DcLumpSumResourcesBO(DcLumpSumResourcesCargo aVehiclesCargo, java.util.List aJointOwnerArray, String aUser) throws Exception {

        lumpSumCargo = aVehiclesCargo;
        user = aUser;
        jointOwnerArray = aJointOwnerArray;
        lumpsumCollection = new DcLumpSumResourcesCollection();

    }
    /**
     * Starts with an empty cargo and collection; user stays null until addUpdateRecord reads it
     * from userInfo.
     */
    public DcLumpSumResourcesBO() throws Exception {

        lumpSumCargo = new DcLumpSumResourcesCargo();
        lumpsumCollection = new DcLumpSumResourcesCollection();
    }
    /**
     * Nulls user, cargo, collection, individual list and places; afterwards findRecord,
     * addUpdateRecord, checkIfFilled and the navigation methods would hit a null field, so call
     * this last. jointOwnerArray, request and commonBO stay set.
     */
    public void cleanUp() {
        user = null;
        lumpSumCargo = null;
        lumpsumCollection = null;
        caseIndvCollection = null;
        places = null;
    }
    public void setRequest(Map request) {

        this.request = request;
    }
    public DcLumpSumResourcesCargo getLumpSumCargo() throws Exception {
        return lumpSumCargo;
    }
    public VDcCaseIndvDetailsCollection getIndividualList() throws Exception {
         return caseIndvCollection;
    }

    /**
     * Loads one lump sum row and its joint owners for editing. Non-numeric key text throws
     * NumberFormatException, which is logged and rethrown like any other failure.
     */
    public Map retrieveObjectForEdit(Map request) throws Exception {
        try {
            HashMap cargos = new HashMap();

            String cinNo = (String) request.get(INDIVIDUAL_NUM);

            String his = (String) request.get(HIST_SEQ);

            String seqNo = (String) request.get(SEQ_NUM);


            DcLumpSumResourcesCollection lumpsumCollBean = new DcLumpSumResourcesCollection();

            DcLumpSumResourcesCargo lumpsumCargo = new DcLumpSumResourcesCargo();

            long IndvID = 0;
            long histSeq = 0;
            long seqNum = 0;

            // Each key is parsed only when non-blank, so a missing one searches with 0; e.g. cin
            // "12", histSeq "" and seqNum "3" give the key (12, 0, 3).
            if (cinNo != null && !(cinNo.equals("")))
                IndvID = Long.parseLong(cinNo);

            if (his != null && !(his.equals("")))
                histSeq = Long.parseLong(his);

            if (seqNo != null && !(seqNo.equals("")))
                seqNum = Long.parseLong(seqNo);


            lumpsumCargo.setIndvId(IndvID);
            lumpsumCargo.setHistorySeq(histSeq);
            lumpsumCargo.setSequenceNum(seqNum);
            lumpsumCollBean.setCargo(lumpsumCargo);

            // The key must match a row: element 0 is taken without a length check, so an empty
            // result throws ArrayIndexOutOfBoundsException.
            DcLumpSumResourcesCargo[] lumpsumCargos = (DcLumpSumResourcesCargo[]) lumpsumCollBean.select(FIND_BY_PRIMARYKEY);
            lumpsumCargo = lumpsumCargos[0];

            cargos.put(LUMPSUM_CARGO, lumpsumCargo);
            //get the list of joint owners

            DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
            // Joint owners are searched by individual and resource sequence number only; the
            // history sequence is not set on the search cargo, so the result does not depend on
            // which history row was loaded.
            DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
            jointOwnerCargo.setIndvId(IndvID);
            jointOwnerCargo.setSequenceNum(seqNum);

            Object[] methodArgs = new Object[1];
            methodArgs[0] = jointOwnerCargo;

            DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl.select(FIND_BY_PARTIAL_KEY,methodArgs);

            java.util.ArrayList jointOwnerArray = new java.util.ArrayList();
            int cargoLen = jointOwnerCargos.length;

             for (int i=0; i<cargoLen; i++) {

                jointOwnerArray.add(jointOwnerCargos[i]);

            }

            // The map holds the array returned by select under JointOwner, so callers read that
            // entry as DcJointOwnershipCargo[]; an empty array means no joint owners.
            cargos.put(JOINT_OWNER, jointOwnerCargos);

            return cargos;

        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7, "***** Exception occurred in retrieveObjectForEdit() from DcLumpSumResourcesBO *****" + e);
            throw e;
        }
    } // end of retrieveObjectForEdit

    /**
     * Deletes a lump sum record with its dependants: it stamps the row, removes the linked income
     * and its children, updates profile and case data change, and removes the parent resource row.
     * All three key strings must be numeric and CASE_NUMBER must be a Long; a null one ends in
     * NumberFormatException, since String.valueOf(null) yields "null". The user parameter shadows
     * the user field.
     */
    public void deleteRecord(Map request, User userInfo, String user) throws Exception {

        try{

            long IndvID = Long.parseLong((String)request.get(INDIVIDUAL_NUM));
            long histSeq = Long.parseLong((String)request.get(HIST_SEQ));
            long seqNum = Long.parseLong((String) request.get(SEQ_NUM));

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();



            // Individual_List goes to the income delete and, through makeOtherUpdates, to the
            // profile delete; its absence is not checked here.
            VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");

            Long caseNum= (Long)request.get("CASE_NUMBER");

            long caseNumber = Long.parseLong(String.valueOf(caseNum));

            Timestamp currentDt = date.getTimestamp();

            boolean isParentResourceDeleted=false;

            // Get the respective record based on key fields
            DcLumpSumResourcesCargo lumpsumCargo = new DcLumpSumResourcesCargo();
            DcLumpSumResourcesCollection lumpsumCollBean = new DcLumpSumResourcesCollection();

            lumpsumCargo.setIndvId(IndvID);
            lumpsumCargo.setHistorySeq(histSeq);
            lumpsumCargo.setSequenceNum(seqNum);
            lumpsumCollBean.setCargo(lumpsumCargo);

            DcLumpSumResourcesCargo[] lumpsumCargos = (DcLumpSumResourcesCargo[]) lumpsumCollBean.select(FIND_BY_PRIMARYKEY);
            lumpsumCargo =  lumpsumCargos[0];

            // The stamp goes on the fetched row, which then reaches the case data change through
            // makeOtherUpdates.
            lumpsumCargo.setUpdateUserId(user);
            lumpsumCargo.setUpdateDt(currentDt);

            //Fetch the linked income record and delete its child records
             DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
            DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo =  new DcUnearnedIncomeCargo();
            DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
            DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
            DcResourcesBO resourceBO = new DcResourcesBO();

           // The linked income is found by individual, resource type code "LS" and the lump sum
           // sequence number; only the first match is used.
           dcUnearnedIncomeCargo.setIndvId(IndvID);
           dcUnearnedIncomeCargo.setResourceTypeCd("LS");
           dcUnearnedIncomeCargo.setResourceSeqNum(seqNum);
           incomeColl.setCargo(dcUnearnedIncomeCargo);
           dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl.select(FIND_BY_RESOURCE_INDVID);
           // When no income row matches, the empty cargo created above is passed on instead of
           // null.
           if (dcUnearnedIncomeCargoResults.length >0)
            dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];

           // Runs before the profile and parent-row steps below, so an exception here stops the
           // delete before any of them.
           resourceBO.deleteAllChildIncomeRecords(dcUnearnedIncomeResultCargo, userInfo,caseIndvColl, caseNumber);

            // With DELETE_COND, makeOtherUpdates updates the profile for delete and records the
            // case data change for the row's dates.
            makeOtherUpdates(request,lumpsumCargo, user, DELETE_COND,userInfo);

            request.put("LUW_DATA_CHANGED_SW", "Y");
             // The Y written just before is replaced by the outcome: Y when
             // deleteResourcesParentRecord reports the parent row deleted, N otherwise.
             isParentResourceDeleted = deleteResourcesParentRecord(IndvID,seqNum);

            if (isParentResourceDeleted) {
                request.put("LUW_DATA_CHANGED_SW", "Y");
            } else {
                request.put("LUW_DATA_CHANGED_SW", "N");
            }

            //Update Profile table
            String parentPageId = null;
            parentPageId = (String) request.get("PARENT_PAGE_ID");
            // A second profile update keyed by individual and page id; it runs whether or not the
            // parent row was deleted.
            DcProfileUpdateBO.updateIndvProfileForDelete(IndvID,parentPageId);


        }catch (Exception e) {
                  if (getLogger().isLoggable(this, 7))
                      log(7, "***** Exception occurred in isParentResourceDeleted() from DcLumpSumResourcesBO *****" + e);
                  throw e;
        }

    }// end of deleteRecord

    /**
     * Voids every joint owner row of one resource rather than removing it: each row found for the
     * individual and sequence number gets void switch Y and is written back with update. Both id
     * strings must be numeric or parseLong throws. The returned collection is the one used for the
     * updates; with no rows found it has only been cleared.
     */
    public DcJointOwnershipCollection deleteJointOwnerRecords(String indvID, String sequenceNum, String user) throws Exception{

        log(7, "***** Begin Process Of deleteJointOwnerRecords() from DcLumpSumResourcesBO *****");
        Object[] methodArgs = null;
        DcJointOwnershipCargo[] cargoArray = null;
        DcJointOwnershipCargo jointOwnerCargo = null;
        DcJointOwnershipCollection jointOwnerColl = null;

        try {
            jointOwnerCargo = new DcJointOwnershipCargo();
            jointOwnerColl = new DcJointOwnershipCollection();

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDt = date.getTimestamp();

            jointOwnerCargo.setIndvId(Long.parseLong(indvID));
            jointOwnerCargo.setSequenceNum(Long.parseLong(sequenceNum));
            jointOwnerCargo.setUpdateUserId(user);
            jointOwnerCargo.setUpdateDt(currentDt);
            jointOwnerColl.setCargo(jointOwnerCargo);

             methodArgs = new Object[1];
             methodArgs[0] = jointOwnerCargo;


        // The search cargo is set on the collection and also passed as the single finder argument.
        cargoArray = (DcJointOwnershipCargo[]) jointOwnerColl.select(FIND_BY_PARTIAL_KEY, methodArgs);


            // Cleared of the search cargo before the found rows are set on it one at a time.
            jointOwnerColl.clear();

            int cargoLen = cargoArray.length;

            // Each pass sets one row as the collection's cargo and calls update, so n rows mean n
            // update calls; an exception on any row stops the rest.
            for (int i=0; i<cargoLen; i++) {
                cargoArray[i].setVoidSw('Y');
                jointOwnerColl.setCargo(cargoArray[i]);
                jointOwnerColl.update(jointOwnerColl);
            }

            log(7, "***** Print Delete Success from DcLumpSumResourcesBO *****");

        } catch (Exception te) {
            if (getLogger().isLoggable(this, 7))
                log(7, "***** Exception occurred in deleteJointOwnerRecords() from DcLumpSumResourcesBO *****" + te);
            throw te;
        }

        log(7, "***** End Process Of deleteJointOwnerRecords() from DcLumpSumResourcesBO *****");

        return jointOwnerColl;

    } // end of deleteJointOwnerRecords

    /**
     * method to check if any changes were made from the last data entry
     * @param newCargo
     * @return
     * @throws Exception
     */

    public boolean dataUpdated(DcLumpSumResourcesCargo newCargo) throws Exception {
        log(7, "New cargo " + newCargo);
        boolean updated;
        DcLumpSumResourcesCollection collection = new DcLumpSumResourcesCollection();
        // A clone is handed to the collection and compared with the stored row; newCargo itself is
        // only read again for its dates.
        DcLumpSumResourcesCargo cargo = (DcLumpSumResourcesCargo) newCargo.clone();
        collection.setCargo(cargo);
        // The key must match a row, since element 0 is read without a length check.
        DcLumpSumResourcesCargo cargoArray[] = (DcLumpSumResourcesCargo[])collection.select(FIND_BY_PRIMARYKEY);
        updated = cargo.dataChanged(cargoArray[0]);
         log(7, "The lumpsum record is updated or not................ "+updated);
        boolean beginDateChanged;
        boolean endDateChanged;
        DcCommonBO commonBO = new DcCommonBO();
        // The result is true when any of three holds: dataChanged finds a field difference, the
        // begin date changed, or the end date changed. Example: only the end date moved, so
        // updated is false but endDateChanged is true and the method returns true.
        beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
        endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
        if (!updated && !beginDateChanged && !endDateChanged) {
            log(7, "Updated.after checking eff date............false");
            return false;
        }
        log(7, "Updated.after checking eff date............true");
        return true;
    }  //end of method dataUpdated

    /**
     * End-of-LUW save for the lump sum page. It takes the cargo from objectToStore, stamps user,
     * time and timely switch, checks required fields, updates an edited row or inserts a new one,
     * removes child records whose switch is N, checks mandatory children whose switch is Y, saves
     * joint owner changes and sets LUW_DATA_CHANGED_SW. It returns the same request map it was
     * given; the jointOwnerArray parameter shadows the field.
     */
    public Map processEndLuw(Map request, Map objectToStore, String user, DcJointOwnershipCargo[] jointOwnerArray, User userInfo) throws Exception {

        DcLumpSumResourcesCargo lumpsumCargo = new DcLumpSumResourcesCargo();
        DcLumpSumResourcesCollection lumpsumColl = new DcLumpSumResourcesCollection();
        Boolean edit = (Boolean)request.get("EDIT_FLAG");
        ArrayList<String> messageCode = null;
        ArrayList<String> placesList = null;
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");

        Long caseNum= (Long)request.get("CASE_NUMBER");

        // Runs before the try, so a missing CASE_NUMBER throws NumberFormatException here without
        // the log in the catch below.
        long caseNumber = Long.parseLong(String.valueOf(caseNum));

        DcResourcesBO resourceBO = new DcResourcesBO();
         // Starts as an empty map, which stays in place when objectToStore is null; when
         // objectToStore lacks the entry it becomes null, and later steps test for that.
         HashMap JOCollHash = new HashMap();
        boolean jointOwnerSwitch = false;

        try {
            // LUMPSUM_CARGO wins over DCRLD_CARGO; with a null objectToStore the fresh cargo
            // created above is saved instead.
            if (objectToStore != null) {
                lumpsumCargo = (DcLumpSumResourcesCargo) objectToStore.get(LUMPSUM_CARGO);

                if (lumpsumCargo == null) {
                    lumpsumCargo = (DcLumpSumResourcesCargo) objectToStore.get(DCRLD_CARGO);
                }

                JOCollHash =(HashMap)objectToStore.get(JOCOOLHASH);
            }

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDt = date.getTimestamp();
            // mark the record as jointly owned when joint owner rows are present
            jointOwnerSwitch = resourceBO.checkJOSwitch(JOCollHash);

               // Only raises the switch to Y; a false result leaves whatever switch the cargo
               // already carried.
               if(jointOwnerSwitch) {
                       lumpsumCargo.setJointlyOwnedSw('Y');

            }
            lumpsumCargo.setUpdateUserId(user);
            lumpsumCargo.setUpdateDt(currentDt);

            // The timely switch is derived from the report and discovery dates by
            // DcCommonBO.getTimelySwitch and is recomputed on every save.
            lumpsumCargo.setTimelySw(DcCommonBO.getTimelySwitch(lumpsumCargo.getReportDt(),lumpsumCargo.getDiscoveryDt()));

            //check if any of the mandatorily required attributes are null.
            chkForNulls(lumpsumCargo);

            //if none of the fields are null then we proceed with insert/update
            //check if a Lump SUM record has been inserted with jointOwnerSwitch as 'Y' but a Joint Owner has not been added then throw an error
            if (lumpsumCargo.getJointlyOwnedSw()!= '\0' && lumpsumCargo.getJointlyOwnedSw() == 'Y' && jointOwnerArray == null && edit != null && edit == true) {

                messageCode = new ArrayList<String>();
                placesList = new ArrayList<String>();
                messageCode.add("20632");
                throw new GenericValidationException(messageCode, placesList);
            }


            // Income-producing records need a stored income cargo checked by
            // mandatoryIncomeRecords; the request must then hold a STORED_OBJECT map, or the
            // dereference throws NullPointerException.
            if(lumpsumCargo.getIncomeProducingSw() == 'Y') {
                DcUnearnedIncomeCargo incomeLoadCargo = null;
                incomeLoadCargo = (DcUnearnedIncomeCargo)((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO");
                resourceBO.mandatoryIncomeRecords(incomeLoadCargo);
            }

            lumpsumColl.setCargo(lumpsumCargo);

            //History tab filter dates and void records switch
            Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
            Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
            Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

            // flag records that the lump sum row was written and joFlag that joint owners changed;
            // both decide the LUW switch at the end.
            boolean updated = false;
            boolean flag=false;
            boolean joFlag=false;

            // Edit path: the row is compared with the database only when no history filter is
            // active and the record is not void; otherwise updated stays false and nothing is
            // written. Example: editing with EFF_BEGIN_FROM_DATE set skips dataUpdated, so flag
            // stays false.
            if(edit!=null && edit==true){ // Update Scenario
                 if(fromDate == null && toDate == null  && (voidSw==null || voidSw==false) && (lumpsumCargo.getVoidSw()=='N')) //do the dataUpdated check only when user is not viewing history
                    updated = dataUpdated(lumpsumCargo);

                // The case data change is recorded before the row update, and both happen only
                // when a change was found.
                if (updated) {
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", lumpsumCargo);
                    DcCommonBO.updateCaseDataChange(request, lumpsumCargo.getEffBeginDt(), lumpsumCargo.getEffEndDt(),lumpsumCargo.getReportDt(), user);
                    lumpsumColl.update(lumpsumColl);
                    flag=true;
                }
            }else if(fromDate == null && toDate == null  && (voidSw==null || voidSw==false) // insert only when the user is not viewing history (from and to date) and not viewing void records
                   && lumpsumCargo.getHistNavInd() == '\0') // histNavInd is '\0' for insert
            {
                // New record: the parent resource row is inserted first and its sequence number
                // becomes the lump sum's sequence number before the row is written.
                DcResourcesCargo resourceSCargo = insertResourcesParentRecord (lumpsumCargo.getIndvId(), "LS");
                lumpsumCargo.setSequenceNum(resourceSCargo.getResourceSeqNum());

                lumpsumColl.setCargo(lumpsumCargo);
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", lumpsumCargo);
                DcCommonBO.updateCaseDataChange(request, lumpsumCargo.getEffBeginDt(), lumpsumCargo.getEffEndDt(), lumpsumCargo.getReportDt(), user);
                lumpsumColl.update(lumpsumColl);
                flag=true;

            }

            //delete the joint owners if they no longer exist.....
            if(lumpsumCargo.getJointlyOwnedSw()== 'N' && jointOwnerArray!=null && jointOwnerArray.length>0  && edit!=null && edit==true) {
                // The switch was turned to N while editing a record that came with joint owners,
                // so all its joint owner rows are voided through deleteJointOwnerRecords.
                String indvID = String.valueOf(lumpsumCargo.getIndvId());
                String resourceSeq = String.valueOf(lumpsumCargo.getSequenceNum());
                deleteJointOwnerRecords(indvID,resourceSeq,user);
            }

            //delete transfer resource records if the Lumpsum record is no longer transferred
             if(lumpsumCargo.getTransferredSw()== 'N' ) {
                   DcTransferedResourcesCargo transferLoadCargo=null;
                   transferLoadCargo =(DcTransferedResourcesCargo)((HashMap) request.get("STORED_OBJECT")).get("TRANSFER_CARGO");
                // A stored transfer with individual id 0 counts as none, so nothing is deleted for
                // it.
                if (transferLoadCargo != null && transferLoadCargo.getIndvId()!=0) {
                       deleteTransferRecords(transferLoadCargo,userInfo);
                }

              }

            // Same pattern for income: switching to N removes the stored income record and its
            // children through the parent class helper, with the case's individual list and
            // number.
            if(lumpsumCargo.getIncomeProducingSw() =='N') {
               DcUnearnedIncomeCargo incomeLoadCargo=null;
               incomeLoadCargo =(DcUnearnedIncomeCargo)((HashMap) request.get("STORED_OBJECT")).get("INCOME_CARGO");

                 if (incomeLoadCargo != null && incomeLoadCargo.getIndvId() !=0) {
                         resourceBO.deleteAllChildIncomeRecords(incomeLoadCargo, userInfo, caseIndvColl, caseNumber);
                    }
            }

            // Re-read from the collection so the checks and joint owner save below use the cargo
            // it holds, including the sequence number set on insert.
            lumpsumCargo =  lumpsumColl.getCargo();
            java.util.ArrayList DcJOcheckAraay = new java.util.ArrayList();
            // Only non-empty insert, update and load collections are gathered, in that order; with
            // switch Y and all three empty the list passed to mandatoryJointRecords is empty.
            if(lumpsumCargo.getJointlyOwnedSw() =='Y') {


            if(JOCollHash != null ) {
                if(JOCollHash.get("JOINSERTCOLL") !=null && ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size() >0 ) {
                    DcJOcheckAraay.add(JOCollHash.get("JOINSERTCOLL"));
                    }
                if(JOCollHash.get("JOUPDATECOLL") !=null && ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size() >0) {
                      DcJOcheckAraay.add(JOCollHash.get("JOUPDATECOLL"));
                }
                if(JOCollHash.get("JOLOADCOLL") !=null && ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size() >0) {
                      DcJOcheckAraay.add(JOCollHash.get("JOLOADCOLL"));
                 }

            }

		      resourceBO.mandatoryJointRecords(DcJOcheckAraay);
            }
            // Transferred records need a stored transfer cargo, checked by
            // mandatoryTransferRecords; STORED_OBJECT must be present for the cast.
            if(lumpsumCargo.getTransferredSw()== 'Y') {
               DcTransferedResourcesCargo transferLoadCargo=null;
               transferLoadCargo =(DcTransferedResourcesCargo)((HashMap) request.get("STORED_OBJECT")).get("TRANSFER_CARGO");
		       mandatoryTransferRecords(transferLoadCargo);
            }

            if(lumpsumCargo.getIncomeProducingSw() == 'Y') {
                DcUnearnedIncomeCargo incomeLoadCargo = null;
                incomeLoadCargo = (DcUnearnedIncomeCargo)((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO");
                mandatoryIncomeRecords(incomeLoadCargo);
            }

             // Runs on every save that has a joint owner map, edit or insert; joFlag reports
             // whether anything was written.
             if(JOCollHash != null) {

               DcResourceCargo resCargo = lumpsumCargo;
             joFlag = resourceBO.insertJointOwnerShipAtEoLUW(request, resCargo,JOCollHash,user );

            }

          /* Insert into CASE DATA CHANGE table */
            if(edit!=null && edit==true){
                // Editing sets the switch to Y or N by whether the row or joint owners changed;
                // insert sets Y only when the row was written and otherwise leaves the request's
                // existing value. makeOtherUpdates records the case data change again for the
                // saved row.
                if(flag || joFlag){
                    makeOtherUpdates(request, lumpsumCargo, user, UPDATE_COND,userInfo);
                    request.put("LUW_DATA_CHANGED_SW", "Y");
                }else
                {
                  request.put("LUW_DATA_CHANGED_SW", "N");
                }
            }else{
                if(flag){
                    makeOtherUpdates(request, lumpsumCargo, user, INSERT_COND,userInfo);
                    request.put("LUW_DATA_CHANGED_SW", "Y");
               }
            }

         //insert comments
            if(!request.get("comments").equals("")) {
                // The request must hold a non-null comments value, or the test above throws
                // NullPointerException; an empty string skips the insert. Comments are keyed by
                // page id, individual and sequence number.
                DcIndvCommentsBO.insertComments((String) request.get("comments"), user,
                        (String)request.get("PARENT_PAGE_ID"),
                        lumpsumCargo.getIndvId(),
                        lumpsumCargo.getSequenceNum());
            }
             
            log(7,"End of End-LUW processing for Lump Sum Resources ");

        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7, "***** Exception occurred in processEndLuw() from DcLumpSumResourcesBO *****" + e);
            throw e;
        }

        return request;

    }  //end of method processEndLuw

    /*Method to restrict the individual list to the individual of the stored lump sum record*/
    public Map populateIndvList(Map request) throws Exception
	{
            // Narrows Individual_List in place to the one individual of the stored DCRLD_CARGO and
            // puts it back in the request. When no entry matches, the list ends up holding the
            // empty cargo created above; a missing Individual_List makes size() throw
            // NullPointerException.
            try {
				VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
				VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
				HashMap objectToStore = (HashMap)request.get("STORED_OBJECT");

				DcLumpSumResourcesCargo lumpsumCargo = new DcLumpSumResourcesCargo();
				if(objectToStore != null)
					lumpsumCargo = (DcLumpSumResourcesCargo) objectToStore.get(DCRLD_CARGO);

				long indvId = lumpsumCargo.getIndvId();
				log(7,"Indv Id to show in editable mode ............." + indvId);
				int k = caseIndvColl.size();
                for(int i=0;i<k;i++) {
					// The first match wins; any later entry with the same id is dropped.
					if(indvId == caseIndvColl.getResults(i).getT1IndvId()) {
						caseIndvCargo = caseIndvColl.getResults(i);
						break;
					}
                }
				// The same collection object is cleared and refilled, so any other holder of it
				// also sees the narrowed list.
				caseIndvColl.clear();
                caseIndvColl.setCargo(caseIndvCargo);
				request.put("Individual_List",caseIndvColl);
				return request;
            }catch(Exception e) {
                if (getLogger().isLoggable(this, 7))
                    log(7, "***** Exception occurred in populateIndvList() from DcLumpSumResourcesBO *****" + e);
                throw e;
            }
	}
    //History Search
    public DcLumpSumResourcesCargo[] getHistoryData (VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum)throws Exception {

        // Collects every individual's T1 id into a long array, e.g. three individuals give a
        // 3-element array, and packs it with the filter dates and void switch into the single
        // argument FIND_BY_HISTORY takes. Null dates or switch are passed through unchanged, and
        // an empty collection sends an empty array.
        try {
                int size=collect.size();
                long[] indivArray = new long[size];
                for (int i=0;i<size;i++) {
                    indivArray[i] = collect.getResults(i).getT1IndvId();
                }
                ArrayList temp = new ArrayList();
                temp.add(indivArray);
                temp.add(fromDt);
                temp.add(toDt);
                temp.add(voidsw);

                Object[] methodArgs = new Object[1];
                methodArgs[0] = temp;
                DcLumpSumResourcesCollection collection = new DcLumpSumResourcesCollection();
                DcLumpSumResourcesCargo[] cargoArray = (DcLumpSumResourcesCargo[]) collection.select(FIND_BY_HISTORY,methodArgs);
                return cargoArray;

        } catch(Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7, "***** Exception occurred in getHistoryData() from DcLumpSumResourcesBO *****" + e);
            throw e;
        }
    }//end of method getHistoryData


    /**
     * Make other updates for case Data Change
     * @param request
     * @param lumpsumCargo
     * @param user
     * @param Action
     * @param userInfo
     */
    public void makeOtherUpdates(Map request, DcLumpSumResourcesCargo lumpsumCargo, String user, String Action, User userInfo) throws Exception {

      // Action must be non-null. INSERT_COND updates the profile for add and DELETE_COND for
      // delete; any other value, such as UPDATE_COND, updates no profile. Every action then stores
      // the cargo as UPDATE_DC_CASE_DATA_CHANGE_CARGO and records the case data change for its
      // begin, end and report dates.
      try{

        log(7,"Print the USER outSide CaseDataChange===="+user);

        String parentPageId = (String)request.get("PARENT_PAGE_ID");

          if (Action.equals(INSERT_COND)) {
            DcProfileUpdateBO.updateProfileForAdd(lumpsumCargo.getIndvId(),(Long)request.get("CASE_NUMBER"),parentPageId);
        } else if (Action.equals(DELETE_COND)) {
            // CASE_NUMBER must be a Long in the request, or the cast throws ClassCastException.
            DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection) request.get("Individual_List"),lumpsumCargo.getIndvId(),(Long)request.get("CASE_NUMBER"),(String)request.get("PARENT_PAGE_ID"));
        }


         log(7,"Print the USER Inside Insert Action===="+user);
         request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", lumpsumCargo);
         DcCommonBO.updateCaseDataChange(request, lumpsumCargo.getEffBeginDt(), lumpsumCargo.getEffEndDt(),lumpsumCargo.getReportDt(),user);


      }catch (Exception e) {
          if (getLogger().isLoggable(this, 7))
              log(7, "***** Exception occurred in makeOtherUpdates() from DcLumpSumResourcesBO *****" + e);
          throw e;
      }
    } //end of makeOtherUpdates

    /*Method to check if any of the required fields are null or empty */
    public void chkForNulls(DcLumpSumResourcesCargo cargo) throws Exception {

        // Builds parallel arrays of values and labels: index i of a field array is reported with
        // index i of its label array, so both must keep the same length and order. Five switches
        // and six dates or codes are required for every type; a blank char or a null object counts
        // as missing.
        try {
            char[] charFields = new char[5];
            String[] charStrings = new String[5];

            Object[] objectFields = new Object[6];
            String[] objectStrings = new String[6];

            charFields[0] = cargo.getAccessibleSw();
            charStrings[0] = "Lump Sum is accessible?";

            charFields[1] = cargo.getCommingledSw();
            charStrings[1] = "Lump Sum was commingled with other funds?";

            charFields[2] = cargo.getMoreThan1PerYearSw();
            charStrings[2] = "Lump Sum was is received more than once per year?";

            charFields[3] = cargo.getTransferredSw();
            charStrings[3] = "Lump Sum has been transferred?";

            charFields[4] = cargo.getJointlyOwnedSw();
            charStrings[4] = "Lump Sum jointly owned?";

            objectFields[0] = cargo.getEffBeginDt();
            objectStrings[0] = "Effective Begin Date";

            objectFields[1] = cargo.getReportDt();
            objectStrings[1] = "Report Date";

            objectFields[2] = cargo.getDiscoveryDt();
            objectStrings[2] = "Discovery Date";

            objectFields[3] = cargo.getTypeCd();
            objectStrings[3] = "Lump Sum Type";

            objectFields[4] = cargo.getReceivedDt();
            objectStrings[4] = "Date Received";

            objectFields[5] = cargo.getLumpSumVrfCd();
            objectStrings[5] = "Verification";

            // Chars are checked before objects, so labels appear in that order: switches first,
            // then dates and codes.
            checkIfFilled(charFields, charStrings);
            checkIfFilled(objectFields, objectStrings);

            // Type-specific extras are looked up on the trimmed code, so "RI " matches RI; a null
            // type code was already reported above and adds nothing here.
            String lumpSumTyp = cargo.getTypeCd();

            if (lumpSumTyp != null) {

                lumpSumTyp = lumpSumTyp.trim();

                if (lumpSumTyp.equals(CONST_PN) || lumpSumTyp.equals(CONST_NP)) {
                    charFields = new char[1];
                    charStrings = new String[1];

                    charStrings[0] = " Borrower is fulfilling legal obligations ? (Additional Info)";
                    checkIfFilled(charFields, charStrings);

                } else if (lumpSumTyp.equals(CONST_RI)) {
                    // RI additionally requires the reimbursement reason code, and MW the illness
                    // switch below.
                    objectFields = new Object[1];
                    objectStrings = new String[1];

                    objectFields[0] = cargo.getReimbursExpenseReasonCd();
                    objectStrings[0] = " Reason for reimbursement (Additional Info)";


                    checkIfFilled(objectFields, objectStrings);
                } else if (lumpSumTyp.equals(CONST_MW)) {
                    charFields = new char[1];
                    charStrings = new String[1];

                    charFields[0] = cargo.getIndvHasLifeThreatIllnesSw();
                    charStrings[0] = " Individual has a life threatening condition (Additional Info)";

                    checkIfFilled(charFields, charStrings);

                }

            }

            // All missing labels go into one placeholder with message code 20500; e.g. a missing
            // Report Date and Lump Sum Type give ",Report Date,Lump Sum Type".
            if (places.length() > 0) {
                ArrayList<String> errorList = new ArrayList<String>();
                ArrayList<String> placeHolders = new ArrayList<String>();
                placeHolders.add(places.toString());
                errorList.add("20500");
                throw new GenericValidationException(errorList, placeHolders);

            }

        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7, "***** Exception occurred in chkForNulls() from DcLumpSumResourcesBO *****" + e);
            throw e;
        }
    } //end of method chkForNulls

    /*Method to append the label of each empty or null char field to places*/
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        // String.valueOf(char).trim() removes every character up to U+0020, so a space or tab
        // counts as missing as well as '\0'.
        int cargoLen = charFields.length;
        for (int i = 0; i < cargoLen; i++) {
            if (charFields[i] == '\0' || String.valueOf(charFields[i]).trim().equals("")) {
                places.append(COMMA_SEP + charStrings[i]);
            }
        }
    } //end of method checkIfFilled(char[] charFields, String[] charStrings)

    /*Method to append the label of each zero long field to places*/
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        // Zero is the missing marker for longs, so a genuine value of 0 is reported as empty.
        int cargoLen = longFields.length;
        for (int i = 0; i < cargoLen; i++) {
            if (longFields[i] == 0) {
                places.append(COMMA_SEP + longStrings[i]);
            }
        }
    } //end of method checkIfFilled(long[] longFields, String[] longStrings)

    /*Method to append the label of each null Object field to places*/
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
        // Only null counts; an empty or blank String passes this check.
        int cargoLen = objectFields.length;
        for (int i = 0; i < cargoLen; i++) {
            if (objectFields[i] == null) {

                places.append(COMMA_SEP + objectStrings[i]);
            }
        }
    } //end of method checkIfFilled(Object[] objectFields, String[] objectStrings)

    /*Method to append the label of each zero double field to places*/
    public void checkIfFilled(double[] objectFields, String[] objectStrings) throws Exception {
        // Exact comparison with 0.0; -0.0 also equals 0.0 and is reported, while any other value
        // passes.
        int cargoLen = objectFields.length;
        for (int i = 0; i < cargoLen; i++) {
            if (objectFields[i] == 0.0d) {

                places.append(COMMA_SEP + objectStrings[i]);
            }
        }
    } //end of method checkIfFilled(double[] objectFields, String[] objectStrings)

  /**
   * Loads the lump sum rows of all individuals in the collection with one
   * FIND_BY_INDIVIDUALS_INCASE select; e.g. two individuals yield a 2-element id array passed as
   * the only argument. It returns null, not an empty array, when the collection is null or empty,
   * so callers must check for null.
   */
  public DcLumpSumResourcesCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {

        DcLumpSumResourcesCargo[] cargoArr = null;
        DcLumpSumResourcesCollection coll = null;
          long[] indvIdList = null;
        Object[] methodArgs = null;

        if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
            indvIdList = new long[caseIndvColl.getResultsSize()];
            int cargoLen = indvIdList.length;
            for (int v = 0; v < cargoLen; v++) {
                indvIdList[v] = (caseIndvColl.getResults(v)).getT1IndvId();
            }
        }

        if (indvIdList != null && indvIdList.length > 0) {
            methodArgs = new Object[1];
            methodArgs[0] = indvIdList;

             coll = new DcLumpSumResourcesCollection();

            cargoArr = (DcLumpSumResourcesCargo[]) coll.select(FIND_BY_INDIVIDUALS_INCASE, methodArgs);
            // Cleared after the select; the rows are already held in cargoArr.
            coll.clear();
        }
        return cargoArr;
    }

    /**
     * Splits the list: the caller's collection is reduced to the entry matching indvId, and the
     * returned collection holds all the others. Exactly one entry is expected to match. For
     * example, 4 individuals with one match leave 1 in the caller's list and return 3.
     */
    public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl, long indvId) throws Exception {
          // The id test reads get(i) but the stored entries come from getResults(i), so both must
          // address the same entry. If several entries match, the last one is kept and none of
          // them go to the second list; if none match, the caller's list is left holding an empty
          // cargo. A null caseIndvColl fails at size() before the try.
          log(7,"beg of method in DcVehiclesBOsetSecondIndvList ");
          VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
          VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
          int size = caseIndvColl.size();
          VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size];
          VDcCaseIndvDetailsCargo tempCaseIndv = null;
          
          int ct = 0;
          try {
                    if(size > 0 ) {
                        for(int i=0;i<size;i++) {
                              tempCaseIndv = ((VDcCaseIndvDetailsCargo)caseIndvColl.get(i));
                               if(tempCaseIndv.getT1IndvId() == indvId) {
                                   caseIndvCargo = caseIndvColl.getResults(i);
                              } else {
                                 caseIndvCargos[ct++] = caseIndvColl.getResults(i);
                              }
                      }
                  
                      
              }

                         
                 caseIndvColl.clear();

                caseIndvColl.setCargo(caseIndvCargo);
                // Arrays.copyOf trims the array to the ct entries filled; e.g. size 4 with one
                // match copies 3.
                secondIndvList.setResults(java.util.Arrays.copyOf(caseIndvCargos, ct));
              return secondIndvList;

    } catch(Exception e) {

         if (getLogger().isLoggable(this, 7))
                log(7, "exception in method in DcVehiclesBOsetSecondIndvList " + e);
                throw e;
        }
}
  /**
    * method to get the histroty JO details
    *
    */
    public Map getHistoryJORecord(DcLumpSumResourcesCargo lumpSumCargo, Timestamp hjoBegDt,Timestamp lmBegDt)throws Exception {
       // Loads the record's joint owners through the previous-partial-key finder: the begin date
       // is set only when hjoBegDt is given, the end date always, even to null. The map holds the
       // lump sum cargo, the list of rows and the dynaformat table, which is null when no rows
       // were found while DCRJG_CARGO is then an empty list. The local jointOwnerArray shadows the
       // field, which is left unchanged.
       log(7,"beginning of method in DcLiquidResourceBO  preProcessDetails overloaded");
       DcResourcesBO resBO = new DcResourcesBO();
       log(7,"the check timestamp is " +lmBegDt );
       java.util.ArrayList jointOwnerArray = null;
        try {
                 DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
                 DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();

                    if (hjoBegDt != null) {
                       jointOwnerCargo.setEffBeginDt(hjoBegDt);
                   }

                 jointOwnerCargo.setEffEndDt(lmBegDt);
                 jointOwnerCargo.setIndvId(lumpSumCargo.getIndvId());
                 jointOwnerCargo.setSequenceNum(lumpSumCargo.getSequenceNum());
                 jointOwnerColl.setCargo(jointOwnerCargo);
                 DcJointOwnershipCargo[]  jointOwnerCargos  = (DcJointOwnershipCargo[]) jointOwnerColl.select(FIND_BY_PREVIOUS_PARTIAL_KEY) ;

                 jointOwnerArray = new java.util.ArrayList();
                 for (int i = 0; i < jointOwnerCargos.length; i++) {
                   jointOwnerArray.add(jointOwnerCargos[i]);

                    log(7,"IN THE BO THE RESULT IS"+jointOwnerCargos[i]);
                 }
                    List joArray = new java.util.ArrayList();
                    if (jointOwnerCargos.length > 0) {
                    DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
                    jodynaColl.setResults(jointOwnerCargos); //set results to the collection.
                    joArray = resBO.setDynaformatData(lumpSumCargo,jodynaColl);
                     }else {
                       joArray = null;
                     }


                 HashMap returnObject = new HashMap();

                   returnObject.put(DCRLD_CARGO, lumpSumCargo);
                  returnObject.put(DCRJG_CARGO, jointOwnerArray);
                  returnObject.put("DYNATABLE_OBJECT", joArray);

                  return returnObject;
        }catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in method in DcLumpsumResourceBO getHistoryJORecord" + e.getMessage() );
            throw e;
         }
      }// end of method getHistoryJORecord

      /**
    * method to get the next JO history details.
    *
    */
    public Map getNextJOHistoryDetails(DcLumpSumResourcesCargo lumpSumCargo, Timestamp hjoBegDt,Timestamp lmBegDt)throws Exception {
       // Same shape as getHistoryJORecord, but uses the next-partial-key finder and sets the end
       // date only when lmBegDt is non-null; its local list also shadows the field.
       log(7,"beginning of method in DcRealPropertyBO  getNextJOHistoryDetails ");
       DcResourcesBO resBO = new DcResourcesBO();
       log(7,"the check timestamp is " +lmBegDt );
       java.util.ArrayList jointOwnerArray = null;
        try {
                 DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
                 DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();

                   if (hjoBegDt != null) {
                     jointOwnerCargo.setEffBeginDt(hjoBegDt);
                   }
                    if (lmBegDt != null)
                    {
                      jointOwnerCargo.setEffEndDt(lmBegDt);
                    }
                 jointOwnerCargo.setIndvId(lumpSumCargo.getIndvId());
                 jointOwnerCargo.setSequenceNum(lumpSumCargo.getSequenceNum());
                 jointOwnerColl.setCargo(jointOwnerCargo);
                 DcJointOwnershipCargo[]  jointOwnerCargos  = (DcJointOwnershipCargo[]) jointOwnerColl.select(FIND_BY_NEXT_PARTIAL_KEY) ;

                 jointOwnerArray = new java.util.ArrayList();

                 int cargoLen = jointOwnerCargos.length;
                 for (int i=0; i<cargoLen; i++) {

                   jointOwnerArray.add(jointOwnerCargos[i]);
                   log(7,"IN THE BO THE RESULT IS"+jointOwnerCargos[i]);
                 }
                    List joArray = new java.util.ArrayList();
                    // With no rows the table is null while DCRJG_CARGO holds an empty list.
                    if (jointOwnerCargos.length > 0) {
                    DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
                    jodynaColl.setResults(jointOwnerCargos); //set results to the collection.
                    joArray = resBO.setDynaformatData(lumpSumCargo,jodynaColl); // set in the dynaformat.
                     }else {
                       joArray = null;
                     }

                 HashMap returnObject = new HashMap();
                   returnObject.put(DCRLD_CARGO, lumpSumCargo);
                  returnObject.put(DCRJG_CARGO, jointOwnerArray);
                  returnObject.put("DYNATABLE_OBJECT", joArray);

                   return returnObject;
        }catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in method in DcLumpSumResBO getNextJOHistoryDetails " + e.getMessage() );
                throw e;
         }

      } // end of method getNextJOHistoryDetails
    /**
     * Returns the lump sum verification codes that are flagged 'Y'
     * in the LUMPSUMVRF reference table.
     *
     * @param request
     * @return    list holding the list of reference table codes at index 0
     *            and the list of the matching column names at index 1
     */
    public List loadLumpsumVRF(Map request) throws Exception
    {
        List lumpsumvrfListDisplay = new ArrayList();
        List lumpsumvrfListValue   = new ArrayList();
        ArrayList returnList=new ArrayList();

        RefTableData rtd = null;
        Iterator keys = null;
        String name = null;

        // Filter Value
        Map filtervalue = new HashMap();
        Iterator filterColumns = null;
        Map.Entry me = null;
        String strMe = null;

        try
        {
            // Rows are keyed by name; each value is a RefTableData whose refrTableAddiData map
            // holds one flag per column.
            Map lumpsumVRFData = FwReferenceTableManager.getReferenceTableRow(true,LUMPSUMVRF);

            // Each row adds one entry per column whose value is Y in any letter case, so a code
            // can appear several times and the two lists always stay index-aligned. Example: a row
            // with code C whose columns A and B hold Y and N adds C to the first list and A to the
            // second. List order follows the iteration order of the maps returned.
            for(keys = lumpsumVRFData.keySet().iterator(); keys.hasNext();)
            {
                name = (String)keys.next();
                rtd = new RefTableData();
                rtd = (RefTableData)lumpsumVRFData.get(name);
                filtervalue = rtd.refrTableAddiData;
                for(filterColumns = filtervalue.entrySet().iterator(); filterColumns.hasNext(); )
                {
                    me = (Map.Entry)filterColumns.next();
                    strMe = (String)me.getValue();
                    if(strMe != null && "Y".equalsIgnoreCase(strMe))
                    {
                        lumpsumvrfListDisplay.add(rtd.getRefrTableCode());
                        lumpsumvrfListValue.add((String)me.getKey());
                    }
                }
            }

            returnList.add(0,lumpsumvrfListDisplay);
            returnList.add(1,lumpsumvrfListValue);

            return returnList;
        }
        catch (Exception e)
        {
            if (getLogger().isLoggable(this, 7))
                log(7, "Exception occurred in DcServiceLevelBO - loadLevelNumRT " + e);
            throw e;
        }
    }// End of loadLumpsumVRF
    /**
     * Returns a Array of previous  Lumpsum Collection records.
     */
    public DcLumpSumResourcesCargo[] getPreviousRecord (String indivID, String seqNum, String effBegDt, Timestamp fromDate,Boolean voidSw)throws Exception {
        log(7,"beginning of method in DcLumpSumResourcesBO getPreviousRecord");
        // effBegDt must be in JDBC timestamp form (yyyy-mm-dd hh:mm:ss[.f]); Timestamp.valueOf
        // throws IllegalArgumentException otherwise, before the try, so it is not logged here.
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
         // Clearing drops whatever cargo findRecord or addUpdateRecord left in the shared
         // collection.
         lumpsumCollection.clear();
        DcLumpSumResourcesCargo[] lumpsumArray = null;

        try {
              // Argument order matters to the finder: individual, sequence, begin date and void
              // switch, plus fromDate when a history filter is set. Example: fromDate null uses
              // FIND_BY_PREVIOUSRECORD with four entries; a set fromDate uses FIND_BY_PREVIOUSDATE
              // with five. Non-numeric ids throw NumberFormatException from the Long constructor.
              ArrayList effDates = new ArrayList();
              effDates.add(new Long(indivID));
              effDates.add(new Long(seqNum));
              effDates.add(effBeg);
              effDates.add(voidSw);
            if(fromDate == null)
            {
            Object[] methodArgs = new Object[1];
            methodArgs[0] = effDates;

            lumpsumArray = (DcLumpSumResourcesCargo[]) lumpsumCollection.select(FIND_BY_PREVIOUSRECORD, methodArgs);

            }else {
               effDates.add(fromDate);
               Object[] methodArgs = new Object[1];
               methodArgs[0] = effDates;
               lumpsumArray = (DcLumpSumResourcesCargo[]) lumpsumCollection.select(FIND_BY_PREVIOUSDATE, methodArgs);
            }
            // No earlier row raises validation code 20503 with no placeholders; the catch logs and
            // rethrows it.
            if (lumpsumArray == null || lumpsumArray.length < 1) {
                ArrayList<String> errorList = new ArrayList();
                ArrayList<String> tempPlaces = new ArrayList();

                errorList.add("20503");

                throw new GenericValidationException(errorList, tempPlaces);
            }
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in method in DcLumpSumResourcesBO getPreviousRecord" + e );
            throw e;
        }
        return lumpsumArray;
    } // End of getPreviousRecord
    /**
     * Returns a Array of Next  LumpSum Collection records.
     */
    public DcLumpSumResourcesCargo[] getNextRecord (String indivID, String seqNum, String effBegDt, Timestamp fromDate, Timestamp toDate,Boolean voidSw)throws Exception {
        log(7,"beginning of method in DcLumpSumResourcesBO getNextRecord(");
        // As in getPreviousRecord, effBegDt is parsed before the try and must be in JDBC timestamp
        // form.
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
         lumpsumCollection.clear();
        DcLumpSumResourcesCargo[] lumpsumArray = null;

        try {
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(new Long(seqNum));
            effDates.add(effBeg);
            effDates.add(voidSw);

            // The plain finder is used only with no dates and a void switch that is null or false;
            // any filter, including voidSw true alone, switches to FIND_BY_NEXTDATE with six
            // entries, and null dates are still appended.
            if (toDate == null && fromDate == null && (voidSw==null || voidSw==false))
            {
            Object[] methodArgs = new Object[1];
            methodArgs[0] = effDates;
            lumpsumArray = (DcLumpSumResourcesCargo[]) lumpsumCollection.select(FIND_BY_NEXTRECORD, methodArgs);
            } else {
               effDates.add(fromDate);
               effDates.add(toDate);

               Object[] methodArgs = new Object[1];
               methodArgs[0] = effDates;
               lumpsumArray = (DcLumpSumResourcesCargo[]) lumpsumCollection.select(FIND_BY_NEXTDATE, methodArgs);
            }
            // No later row raises validation code 20504, logged and rethrown by the catch.
            if (lumpsumArray == null || lumpsumArray.length < 1) {
                ArrayList<String> errorList = new ArrayList<String>();
                ArrayList<String> tempPlaces = new ArrayList<String>();

                errorList.add("20504");

                throw new GenericValidationException(errorList, tempPlaces);
            }
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in method in DcLumpSumResourcesBO getNextRecord(" + e );
            throw e;
        }
        return lumpsumArray;
    } // End of getNextRecord

    /**
    * method to get the details of the lump sum record: joint owners, overrides,
    * transfer record and the linked income with its payments and expenses.
    */
    public Map preProcessDetails(DcLumpSumResourcesCargo lumpSumCargo)throws Exception {
        // Gathers what the detail page shows for one lump sum row, keyed by its individual id and
        // sequence number. Unlike the dated variants, it builds the joint owner and override
        // tables even when no rows exist and adds TRANSFER_CARGO; like them, it replaces the
        // jointOwnerArray field with the joint owners found.
        log(7,"beginning of method in DcLumpSumResourcesBO  preProcessDetails overloaded");
        DcResourcesBO resBO = new DcResourcesBO();
        DcTransferedResourcesCargo  dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
        DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
        DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null ;
        DcTransferedResourcesCargo dcTransferedResourcesResultCargo  = null;
        try {
                 DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
                 DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();

                 DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
                 DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();

                 DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
                 DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;

                 jointOwnerCargo.setIndvId(lumpSumCargo.getIndvId());
                 jointOwnerCargo.setSequenceNum(lumpSumCargo.getSequenceNum());

                 jointOwnerColl.setCargo(jointOwnerCargo);


        DcJointOwnershipCargo[]  jointOwnerCargos  = (DcJointOwnershipCargo[]) jointOwnerColl.select(FIND_BY_PARTIAL_KEY) ;

        jointOwnerArray = new java.util.ArrayList();
        int cargoLen = jointOwnerCargos.length;

        for (int i=0; i<cargoLen; i++) {

             jointOwnerArray.add(jointOwnerCargos[i]);

        }

        // Built even for zero joint owners, passing an empty result set to setDynaformatData.
        DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
        jodynaColl.setResults(jointOwnerCargos); //set results to the collection.
        List joArray = resBO.setDynaformatData(lumpSumCargo,jodynaColl); // set in the dynaformat


        //Get the Override reasons for the Lumpsum Resources record
        DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
        DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();

        overrideResCargo.setIndvId(lumpSumCargo.getIndvId());
        overrideResCargo.setSequenceNum(lumpSumCargo.getSequenceNum());
        overrideResColl.setCargo(overrideResCargo);

        // Overrides are keyed by individual and sequence number like the joint owners.
        DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[]) overrideResColl.select(FIND_BY_PARTIAL_KEY);


        ArrayList overrideResArray = new ArrayList();
        for (int i=0; i<overrideResourcesCargos.length; i++) {
            overrideResArray.add(overrideResourcesCargos[i]);
        }

        DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
        ovdynaColl.setResults(overrideResourcesCargos); //set results to the collection.

        List ovArray = new ArrayList();
        ovArray = resBO.setOverrideDynaformatData(lumpSumCargo,ovdynaColl); // set in the dynaformat


        //fetch the transfer details
           String resourceTypeCd = "LS";
           // The transfer lookup uses category code "LS" and keeps only the first match; with
           // none, TRANSFER_CARGO is null.
           dcTransferedResourcesCargo.setIndvId(lumpSumCargo.getIndvId());
           dcTransferedResourcesCargo.setResourceCatagoryCd(resourceTypeCd);
           dcTransferedResourcesCargo.setResourceSeqNum(lumpSumCargo.getSequenceNum());
           transferColl.setCargo(dcTransferedResourcesCargo);
           dcTransferedResourcesCargoResults  = (DcTransferedResourcesCargo[]) transferColl.select(FIND_BY_RESOURCE_INDVID);
           if(dcTransferedResourcesCargoResults.length >0) {
            dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
           }


        //fetch income, payment and expenses records
        if (lumpSumCargo.getIndvId() != 0) {
            // Skipped for individual id 0, which leaves the income result null and the payment and
            // expense lists empty.
            dcUnearnedIncomeCargo.setIndvId(lumpSumCargo.getIndvId());
            dcUnearnedIncomeCargo.setResourceTypeCd("LS");
            dcUnearnedIncomeCargo.setResourceSeqNum(lumpSumCargo.getSequenceNum());
            incomeColl.setCargo(dcUnearnedIncomeCargo);
            dcUnearnedIncomeCargoResults  = (DcUnearnedIncomeCargo[]) incomeColl.select(FIND_BY_RESOURCE_INDVID);
            if(dcUnearnedIncomeCargoResults.length >0)
                dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
        }

        DcUnearnedPayExpensesCargo[] payExpCargos = null;
        List paymentArray = new ArrayList();

        DcUnearnedPayExpensesCargo[] expCargos = null;
        List expArray = new ArrayList();

        DcAddressBookCargo [] dcAddressBookCargoResults = null ;
        DcAddressBookCargo dcAddressBookResultCargo = null;

        // Payments and expenses share one finder and differ only in type code, "P" for the payment
        // list and "E" for the expense list, both keyed by the income's unearned sequence number
        // and individual.
        if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
        //get the list of payments and expenses from the income record
        DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
        DcUnearnedPayExpensesCargo payExpCargo  = new DcUnearnedPayExpensesCargo();

        payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
        payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
        payExpCargo.setTypeCd("P");

        payExpColl.setCargo(payExpCargo);
        payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select(FIND_BY_INDVID_SEQNUM);


        DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
        DcUnearnedPayExpensesCargo expCargo  = new DcUnearnedPayExpensesCargo();

        expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
        expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
        expCargo.setTypeCd("E");

        expColl.setCargo(expCargo);
        expCargos = (DcUnearnedPayExpensesCargo[])expColl.select(FIND_BY_INDVID_SEQNUM);

        }

        // With no payment or expense rows the map gets empty lists, not null.
        if(payExpCargos != null  && payExpCargos.length>0) {
        DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
        paydynaColl.setResults(payExpCargos); //set results to the collection.
        paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl); // set in the dynaformat
        }
        if(expCargos != null && expCargos.length > 0) {
        DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
        expdynaColl.setResults(expCargos); //set results to the collection.
        expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl); // set in the dynaformat
        }

        HashMap returnObject = new HashMap();
        returnObject.put(DCRLD_CARGO, lumpSumCargo);
        returnObject.put(DCRJG_CARGO, jointOwnerArray );
        returnObject.put("DYNATABLE_OBJECT", joArray);
        returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);

        //added to fetch income,payment and references cargo
        returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
        returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
        returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
        returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);

        returnObject.put("TRANSFER_CARGO",dcTransferedResourcesResultCargo);

        return returnObject;
      }catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in method in DcLumpSumResourcesBO preProcessDetails overloaded" + e);
            throw e;
      }
    } // end of method preProcessDetails
    /**
    * method to get the details with the respective begin and end dates of the JO in search
    *
    */
    public Map preProcessDetails(DcLumpSumResourcesCargo lumpSumCargo, Timestamp hjoBegDt,Timestamp lmBegDt)throws Exception {
       // Dated variant for history: joint owners and overrides come from the previous-partial-key
       // finder, with the begin date set only when hjoBegDt is non-null. The joint owner and
       // override tables are null when no rows match, and no TRANSFER_CARGO entry is added. Like
       // the single-argument version it replaces the jointOwnerArray field.
       log(7,"beginning of method in DcLumpSumResourcesBO  preProcessDetails overloaded");
       DcResourcesBO resBO = new DcResourcesBO();
       log(7,"the check timestamp is " +lmBegDt );
        try {
                 DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
                 DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();

                 DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
                 DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();

                 DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
                 DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;

                   if (hjoBegDt != null) {
                     jointOwnerCargo.setEffBeginDt(hjoBegDt);
                   }
                 // The end date is set even when lmBegDt is null, unlike in
                 // getNextJOHistoryDetails.
                 jointOwnerCargo.setEffEndDt(lmBegDt);
                 jointOwnerCargo.setIndvId(lumpSumCargo.getIndvId());
                 jointOwnerCargo.setSequenceNum(lumpSumCargo.getSequenceNum());
                 jointOwnerColl.setCargo(jointOwnerCargo);
                 DcJointOwnershipCargo[]  jointOwnerCargos  = (DcJointOwnershipCargo[]) jointOwnerColl.select(FIND_BY_PREVIOUS_PARTIAL_KEY) ;

                 jointOwnerArray = new java.util.ArrayList();
                 for (int i = 0; i < jointOwnerCargos.length; i++) {
                   jointOwnerArray.add(jointOwnerCargos[i]);

                                         log(7,"IN THE BO THE RESULT IS"+jointOwnerCargos[i]);
                 }
                    List joArray = new java.util.ArrayList();
                    if (jointOwnerCargos.length > 0) {
                    DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
                    jodynaColl.setResults(jointOwnerCargos); //set results to the collection.
                    joArray = resBO.setDynaformatData(lumpSumCargo,jodynaColl);
                     }else {
                       joArray = null;
                     }


        //Get the Override reasons for the Lumpsum Resources record
        DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
        DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();

        overrideResCargo.setIndvId(lumpSumCargo.getIndvId());
        overrideResCargo.setSequenceNum(lumpSumCargo.getSequenceNum());
        overrideResColl.setCargo(overrideResCargo);

        // Overrides use the same previous finder, but only the key fields are set on their search
        // cargo, not the dates.
        DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[]) overrideResColl.select(FIND_BY_PREVIOUS_PARTIAL_KEY);


        ArrayList overrideResArray = new ArrayList();
        for (int i=0; i<overrideResourcesCargos.length; i++) {
            overrideResArray.add(overrideResourcesCargos[i]);
        }

        List ovArray = new ArrayList();
        if (overrideResourcesCargos.length > 0) {
            DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
            ovdynaColl.setResults(overrideResourcesCargos); //set results to the collection.
            ovArray = resBO.setOverrideDynaformatData(lumpSumCargo,ovdynaColl); // set in the dynaformat
        }else {
            ovArray = null;
        }


        // Income and its payments and expenses are read as in the single-argument version, without
        // any date filter.
        if (lumpSumCargo.getIndvId() != 0L ) {
            dcUnearnedIncomeCargo.setIndvId(lumpSumCargo.getIndvId());
            dcUnearnedIncomeCargo.setResourceTypeCd("LS");
            dcUnearnedIncomeCargo.setResourceSeqNum(lumpSumCargo.getSequenceNum());
            incomeColl.setCargo(dcUnearnedIncomeCargo);
            dcUnearnedIncomeCargoResults  = (DcUnearnedIncomeCargo[]) incomeColl.select(FIND_BY_RESOURCE_INDVID);
            if(dcUnearnedIncomeCargoResults.length >0) {
                dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
            }

        }

        DcUnearnedPayExpensesCargo[] payExpCargos = null;
        List paymentArray = new ArrayList();

        DcUnearnedPayExpensesCargo[] expCargos = null;
        List expArray = new ArrayList();

        DcAddressBookCargo [] dcAddressBookCargoResults = null ;
        DcAddressBookCargo dcAddressBookResultCargo = null;

        if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
        //get the list of payments and expenses from the income record
        DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
        DcUnearnedPayExpensesCargo payExpCargo  = new DcUnearnedPayExpensesCargo();

        payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
        payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
        payExpCargo.setTypeCd("P");

        payExpColl.setCargo(payExpCargo);
        payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select(FIND_BY_INDVID_SEQNUM);


        DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
        DcUnearnedPayExpensesCargo expCargo  = new DcUnearnedPayExpensesCargo();

        expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
        expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
        expCargo.setTypeCd("E");

        expColl.setCargo(expCargo);
        expCargos = (DcUnearnedPayExpensesCargo[])expColl.select(FIND_BY_INDVID_SEQNUM);

        }

        if(payExpCargos != null  && payExpCargos.length>0) {
        DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
        paydynaColl.setResults(payExpCargos); //set results to the collection.
        paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl); // set in the dynaformat
        }
        if(expCargos != null && expCargos.length > 0) {
        DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
        expdynaColl.setResults(expCargos); //set results to the collection.
        expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl); // set in the dynaformat
        }


        HashMap returnObject = new HashMap();
        returnObject.put(DCRLD_CARGO, lumpSumCargo);
        returnObject.put(DCRJG_CARGO, jointOwnerArray);
        returnObject.put("DYNATABLE_OBJECT", joArray);
        returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);

        //added to fetch income,payment and references cargo
        returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
        returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
        returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
        returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);

        return returnObject;
         }catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in method in DcLumpSumResourcesBO preProcessDetails overloaded" + e);
            throw e;
        }
    } // end of method preProcessDetails

    /**
    * method to get the details of the record found by its key fields
    *
    */
    public Map preProcessDetails(String indvId, String historySeq, String  vehSeqNum)throws Exception {
        // A blank historySeq (findRecord returns null) or a key with no row gives an empty map;
        // child details and DCRLD_CARGO are added only when a row is found.
        log(7,"beginning of method in DcLumpSumResourcesBO preProcessDetails");
        DcLumpSumResourcesCargo[]  vehiclesResults  = null ;
        DcResourceCargo  resCargo = null ;


        Map returnObject = new HashMap();
        try {
              // findRecord writes these keys into the shared lumpSumCargo field and
              // lumpsumCollection as a side effect.
              vehiclesResults  = findRecord( indvId, historySeq, vehSeqNum);
              if(vehiclesResults != null && vehiclesResults.length>0){
                  resCargo = vehiclesResults[0];
                  String resourceTypeCd = "LS";
                 // findResourceChildDetails builds the child map for resource type "LS"; the found
                 // row is then added under DCRLD_CARGO.
                 returnObject = findResourceChildDetails(resCargo,resourceTypeCd);
                 returnObject.put(DCRLD_CARGO, vehiclesResults[0]);
              }
              return returnObject;
        }catch (Exception e) {
                        if (getLogger().isLoggable(this, 7))
                         log(7,"Exception in method in DcLumpSumResourcesBO preProcessDetails" + e);
                        throw e;
        }
    }  // end of method preProcessDetails

    /**
    * method to get the history details
    *
    */
    public Map preProcessHistoryDetails(DcLumpSumResourcesCargo lumpSumCargo, Timestamp hjoBegDt,Timestamp lmBegDt)throws Exception {
        // Forward history variant: joint owners and overrides come from the next-partial-key
        // finder, each date bound set only when given. As with the other dated variant, empty
        // results give null tables and no TRANSFER_CARGO entry, and the jointOwnerArray field is
        // replaced.
        log(7,"beginning of method in DcLumpSumResourcesBO  preProcessDetails overloaded");
       DcResourcesBO resBO = new DcResourcesBO();
       log(7,"the check timestamp is " +lmBegDt );
        try {
                 DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
                 DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();

                 DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
                 DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();

                 DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
                 DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;

                 if (hjoBegDt != null) {
                     jointOwnerCargo.setEffBeginDt(hjoBegDt);
                    }

                 if (lmBegDt != null)
                      {
                       jointOwnerCargo.setEffEndDt(lmBegDt);
                     }

                 jointOwnerCargo.setIndvId(lumpSumCargo.getIndvId());
                 jointOwnerCargo.setSequenceNum(lumpSumCargo.getSequenceNum());
                 jointOwnerColl.setCargo(jointOwnerCargo);
                 DcJointOwnershipCargo[]  jointOwnerCargos  = (DcJointOwnershipCargo[]) jointOwnerColl.select(FIND_BY_NEXT_PARTIAL_KEY) ;

                 jointOwnerArray = new java.util.ArrayList();

                 int cargoLen = jointOwnerCargos.length;
                 for (int i=0; i<cargoLen; i++) {

                   jointOwnerArray.add(jointOwnerCargos[i]);
                   log(7,"IN THE BO THE RESULT IS"+jointOwnerCargos[i]);
                 }
                    List joArray = new java.util.ArrayList();
                    if (jointOwnerCargos.length > 0) {
                    DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
                    jodynaColl.setResults(jointOwnerCargos); //set results to the collection.
                    joArray = resBO.setDynaformatData(lumpSumCargo,jodynaColl); // set in the dynaformat.
                     }else {
                       joArray = null;
                     }


        //Get the Override reasons for the Lumpsum Resources record
        DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
        DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();

        overrideResCargo.setIndvId(lumpSumCargo.getIndvId());
        overrideResCargo.setSequenceNum(lumpSumCargo.getSequenceNum());
        overrideResColl.setCargo(overrideResCargo);

        // The override search cargo carries only the key, no dates.
        DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[]) overrideResColl.select(FIND_BY_NEXT_PARTIAL_KEY);


        ArrayList overrideResArray = new ArrayList();
        for (int i=0; i<overrideResourcesCargos.length; i++) {
            overrideResArray.add(overrideResourcesCargos[i]);
        }

        List ovArray = new ArrayList();
        if (overrideResourcesCargos.length > 0) {
            DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
            ovdynaColl.setResults(overrideResourcesCargos); //set results to the collection.
            ovArray = resBO.setOverrideDynaformatData(lumpSumCargo,ovdynaColl); // set in the dynaformat
        }else {
            ovArray = null;
        }


        if(lumpSumCargo.getIndvId() != 0) {

            dcUnearnedIncomeCargo.setIndvId(lumpSumCargo.getIndvId());
            dcUnearnedIncomeCargo.setResourceTypeCd("LS");
            dcUnearnedIncomeCargo.setResourceSeqNum(lumpSumCargo.getSequenceNum());
            incomeColl.setCargo(dcUnearnedIncomeCargo);
            dcUnearnedIncomeCargoResults  = (DcUnearnedIncomeCargo[]) incomeColl.select(FIND_BY_RESOURCE_INDVID);
            if(dcUnearnedIncomeCargoResults.length >0) {
                dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
            }

        }

        DcUnearnedPayExpensesCargo[] payExpCargos = null;
        List paymentArray = new ArrayList();

        DcUnearnedPayExpensesCargo[] expCargos = null;
        List expArray = new ArrayList();

        DcAddressBookCargo [] dcAddressBookCargoResults = null ;
        DcAddressBookCargo dcAddressBookResultCargo = null;

        if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
        //get the list of payments and expenses from the income record
        DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
        DcUnearnedPayExpensesCargo payExpCargo  = new DcUnearnedPayExpensesCargo();

        payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
        payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
        payExpCargo.setTypeCd("P");

        payExpColl.setCargo(payExpCargo);
        payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select(FIND_BY_INDVID_SEQNUM);


        DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
        DcUnearnedPayExpensesCargo expCargo  = new DcUnearnedPayExpensesCargo();

        expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
        expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
        expCargo.setTypeCd("E");

        expColl.setCargo(expCargo);
        expCargos = (DcUnearnedPayExpensesCargo[])expColl.select(FIND_BY_INDVID_SEQNUM);

        }

        if(payExpCargos != null  && payExpCargos.length>0) {
        DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
        paydynaColl.setResults(payExpCargos); //set results to the collection.
        paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl); // set in the dynaformat
        }
        if(expCargos != null && expCargos.length > 0) {
        DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
        expdynaColl.setResults(expCargos); //set results to the collection.
        expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl); // set in the dynaformat
        }

        HashMap returnObject = new HashMap();
        returnObject.put(DCRLD_CARGO, lumpSumCargo);
        returnObject.put(DCRJG_CARGO, jointOwnerArray);
        returnObject.put("DYNATABLE_OBJECT", joArray);
        returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);

        //added to fetch income,payment and references cargo
        returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
        returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
        returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
        returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);

        return returnObject;

      }catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in method in DcLumpSumResourcesBO preProcessDetails overloaded" + e);
            throw e;
        }
    } // end of method preProcessHistoryDetails

    /**
    * method to find the record by its primary key; returns null when no history sequence is given.
    *
    */
    public DcLumpSumResourcesCargo[] findRecord(String indvId, String historySeq, String  vehSeqNum)throws Exception {
        log(7,"beginning of method in DcLumpSumResourcesBO findRecord");
        DcLumpSumResourcesCargo[] lumpsumResults = null;
         try {
               // Only a null or blank historySeq returns null; otherwise vehSeqNum and indvId must
               // both be numeric or parseLong throws. The key overwrites the contents of the
               // shared lumpSumCargo and lumpsumCollection, and the select result is returned as
               // given.
               if(historySeq!=null && !(historySeq.equals(""))){
                      lumpSumCargo.setHistorySeq(Long.parseLong(historySeq));
                      lumpSumCargo.setSequenceNum(Long.parseLong(vehSeqNum));
                      lumpSumCargo.setIndvId(Long.parseLong(indvId));
                      lumpsumCollection.setCargo(lumpSumCargo);
                      lumpsumResults = (DcLumpSumResourcesCargo[])lumpsumCollection.select(FIND_BY_PRIMARYKEY);
               }
               else{
                  return null;
              }
         }catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in method in DcLumpSumResourcesBO findRecord" + e);
            throw e;
        }
        return lumpsumResults;
    }// end of method findRecord

    /**
     * method to check the parent data has been updated or not.
     *
     */
    public boolean parentDataUpdated(DcLumpSumResourcesCargo newCargo)throws Exception {
        // Returns true when dataChanged finds a field difference or either effective date changed.
        // newCargo itself is set on the collection as the search key, its clone is compared with
        // the stored row, and element 0 of the result must exist.
        boolean parentFlag = false;
        boolean beginDtFlag = false;
        boolean endDtFlag = false;
        DcLumpSumResourcesCollection collection = new DcLumpSumResourcesCollection();
        try {
                DcLumpSumResourcesCargo cargo = (DcLumpSumResourcesCargo)newCargo.clone();
                collection.setCargo(newCargo);
                DcLumpSumResourcesCargo[] cargoArray = (DcLumpSumResourcesCargo[])collection.select(FIND_BY_PRIMARYKEY);

                parentFlag = cargo.dataChanged(cargoArray[0]);
                beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
                endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(),cargoArray[0].getEffEndDt());

                if(beginDtFlag || endDtFlag)
                    parentFlag = true;
                log(7,"Print the Data Change Flag @@@@@@@@@@@@"+parentFlag);

         }catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in of method in DcLumpSumResourcesBO  parentDataUpdated" + e);
            throw e;
        }
        return parentFlag;
    }// end of method parentDataUpdated()

    /**
     * Add or Update Record
     * @param request
     * @param userInfo
     * @param JOCollHash
     */
    public void addUpdateRecord(Map request, User userInfo, Map JOCollHash) throws Exception {

        // Save path for pages whose cargo is in the lumpSumCargo field; userInfo must be non-null
        // since the user field is read from it. A non-void record with a history sequence is
        // compared, recorded in case data change and updated, and child records whose switch is N
        // are removed. A void record with a history navigation indicator only gets its mandatory
        // child checks and returns early. Otherwise a record with history sequence 0 is inserted,
        // joint owners are saved, and the LUW switch and comments follow.
        log(7,"beginning of method in DcLumpSumResourcesBO addUpdateRecord");
        String comments  = (String)request.get("comments");
        if (comments == null ) {
            comments = "";

        }
        String parentPageId = (String) request.get("PARENT_PAGE_ID");
        Long caseNum = (Long)request.get("CASE_NUMBER");

        // CASE_NUMBER must be present: a null Long becomes the string "null" and throws
        // NumberFormatException before the try.
        long caseNumber = Long.parseLong(String.valueOf(caseNum));

        boolean childFlag = false;
        boolean parentFlag = false;
        user = userInfo.getUserId();

        DcResourcesBO resBO = new DcResourcesBO();
        DcResourceCargo resCargo = null;
        DcResourcesCargo resourcesCargo = new DcResourcesCargo();

        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");

          boolean joExist = false;
        String tempHis = null;
        boolean returnl = false;
        try {
            // A joint owner map with rows only raises the switch to Y; resCargo below is the same
            // object, so later changes to lumpSumCargo are seen through it.
            joExist = resBO.checkJOSwitch(JOCollHash);
            if(joExist) {
               lumpSumCargo.setJointlyOwnedSw('Y');
            }
              resCargo = lumpSumCargo;
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp  updateDate = date.getTimestamp();

            lumpSumCargo.setUpdateDt(updateDate);
            lumpSumCargo.setUpdateUserId(user);
            // The stamp and timely switch are set before the collection takes the cargo, so the
            // update or insert below writes them.
            lumpSumCargo.setTimelySw(DcCommonBO.getTimelySwitch(lumpSumCargo.getReportDt(),lumpSumCargo.getDiscoveryDt()));
            lumpsumCollection.setCargo(lumpSumCargo);
            DcLumpSumResourcesCargo oldCargo = new DcLumpSumResourcesCargo();
            DcCommonBO common = new DcCommonBO() ;
            DcLumpSumResourcesCollection coll = new DcLumpSumResourcesCollection();

             // Update a record
            if(lumpSumCargo.getVoidSw()=='N') {
                 // Only rows that already exist (history sequence not 0) are compared; the result
                 // decides whether a case data change is recorded. oldCargo is handed to
                 // compareRecords and then checked with dataChanged, so parentFlag ends true if
                 // either reports a change.
                 if (lumpSumCargo.getHistorySeq() != 0 ) {
                       parentFlag = common.compareRecords(lumpSumCargo,oldCargo,coll,true);
                 }


                if (lumpSumCargo.getHistorySeq() != 0) {
                    // insert into case data change only when the parent data has changed
                    if (parentFlag) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", lumpSumCargo);
                        DcCommonBO.updateCaseDataChange(request, lumpSumCargo.getEffBeginDt(), lumpSumCargo. getEffEndDt(), lumpSumCargo.getReportDt(),user);
                        log(7,"REACHED UPDATE");

                    }
                    // The row is updated even when no change was found; only the case data change
                    // entry depends on parentFlag.
                    lumpsumCollection.update(lumpsumCollection);
                     parentFlag = parentFlag || lumpSumCargo.dataChanged(oldCargo);
               } //end of if (lumpSumCargo.getHistorySeq() != 0)

               // Switch N deletes the joint owners loaded earlier, read from STORED_OBJECT under
               // DCRJG_LCARGO; the list passed may be empty.
               if(lumpSumCargo.getJointlyOwnedSw()== 'N') {
               DcJointOwnershipCargo[] joLoadCargos=null;

                    // STORED_OBJECT must be in the request whenever a switch is N or Y, since it
                    // is cast and dereferenced without a null check.
                    joLoadCargos =(DcJointOwnershipCargo[])((HashMap) request.get("STORED_OBJECT")).get(DCRJG_LCARGO);
                    java.util.ArrayList joLoadArray = new java.util.ArrayList();

                    if(joLoadCargos!=null && joLoadCargos.length >0) {
                        for(int i=0;i<joLoadCargos.length;i++) {
                         joLoadArray.add(joLoadCargos[i]);
                      }
                    }

                   deleteJORecords(joLoadArray, userInfo);


               }
               if(lumpSumCargo.getTransferredSw()== 'N') {
                DcTransferedResourcesCargo transferLoadCargo=null;
                transferLoadCargo =(DcTransferedResourcesCargo)((HashMap) request.get("STORED_OBJECT")).get("TRANSFER_CARGO");
                if(transferLoadCargo!=null && transferLoadCargo.getIndvId()!=0 ) {

                       // When getOrdTransferSw is Y, the override rows loaded under DCRTV_LCARGO
                       // are deleted before the transfer itself.
                       if(transferLoadCargo.getOrdTransferSw() != '\0' && transferLoadCargo.getOrdTransferSw() == 'Y') {

                                  DcOverrideResourcesCargo[] ovLoadCargos=null;
                                  ovLoadCargos =(DcOverrideResourcesCargo[])((HashMap) request.get("STORED_OBJECT")).get("DCRTV_LCARGO");
                                  java.util.ArrayList ovLoadArray = new java.util.ArrayList();
                                  if(ovLoadCargos!=null && ovLoadCargos.length >0) {
                                       for(int i=0;i<ovLoadCargos.length;i++) {
                                        ovLoadArray.add(ovLoadCargos[i]);
                                      }
                                    }
                                deleteOVRecords(ovLoadArray, userInfo);
                       }

                   deleteTransferRecords(transferLoadCargo,userInfo);

                }//end of transferLoadCargo!=null && (transferLoadCargo.getIndvId()!= 0)


              }

               // Income removal uses the inherited deleteAllChildIncomeRecords with the case's
               // individual list and number.
               if(lumpSumCargo.getIncomeProducingSw() =='N') {
               DcUnearnedIncomeCargo incomeLoadCargo=null;
               incomeLoadCargo =(DcUnearnedIncomeCargo)((HashMap) request.get("STORED_OBJECT")).get("INCOME_CARGO");

                if (incomeLoadCargo != null && incomeLoadCargo.getIndvId() != 0) {
                   deleteAllChildIncomeRecords(incomeLoadCargo, userInfo,caseIndvColl, caseNumber);
                    }
               }

             }else {
               // Void switch other than N: a histNavInd that is neither NUL nor a space is kept as
               // tempHis, which makes the method return after the mandatory checks. With a blank
               // indicator execution continues, and a history sequence of 0 still leads to an
               // insert.
               if(lumpSumCargo.getHistNavInd() != '\0' && lumpSumCargo.getHistNavInd() !=' ' && lumpSumCargo.getHistNavInd() !='\0'){
                tempHis =(String.valueOf(lumpSumCargo.getHistNavInd()));
               }
           }
      if(tempHis!= null &&( !tempHis.trim().equals(""))) {
               returnl = true;
      }
       // Mandatory checks run on every path, including the early return; for switch Y the
       // non-empty insert, update and load joint owner collections are gathered in that order and
       // checked together.
       java.util.ArrayList DcJOcheckAraay = new java.util.ArrayList();
      if(lumpSumCargo.getJointlyOwnedSw() =='Y') {
            if(JOCollHash != null ) {
                if(JOCollHash.get("JOINSERTCOLL") !=null && ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size() >0 ) {
                    DcJOcheckAraay.add(JOCollHash.get("JOINSERTCOLL"));
                    }
                if(JOCollHash.get("JOUPDATECOLL") !=null && ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size() >0) {
                      DcJOcheckAraay.add(JOCollHash.get("JOUPDATECOLL"));
                }
                if(JOCollHash.get("JOLOADCOLL") !=null && ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size() >0) {
                      DcJOcheckAraay.add(JOCollHash.get("JOLOADCOLL"));
                 }

            }

		      resBO.mandatoryJointRecords(DcJOcheckAraay);
            }
            if(lumpSumCargo.getTransferredSw()== 'Y') {
               DcTransferedResourcesCargo transferLoadCargo=null;
               transferLoadCargo =(DcTransferedResourcesCargo)((HashMap) request.get("STORED_OBJECT")).get("TRANSFER_CARGO");
		       // Transferred records need the stored transfer cargo, checked through the
		       // DcResourcesBO helper.
		       resBO.mandatoryTransferRecords(transferLoadCargo);
            }

        if(lumpSumCargo.getIncomeProducingSw() == 'Y') {
            DcUnearnedIncomeCargo incomeLoadCargo = null;
            incomeLoadCargo = (DcUnearnedIncomeCargo)((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO");
            resBO.mandatoryIncomeRecords(incomeLoadCargo);
        }

         // Early exit for history navigation: no insert, joint owner save, LUW switch or comments.
         if(returnl){
              return;

         }

            // new record: insert the parent resource row first to get the sequence number
            if (lumpSumCargo.getHistorySeq() == 0) {
             // The parent resource insert supplies the sequence number, which must be set before
             // the lump sum insert and the joint owner save use it. The case data change is
             // recorded before the row insert, and the profile is updated for the add afterwards.
             DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
                resourcesCargo.setIndvId(lumpSumCargo.getIndvId());
                resourcesCargo.setResourceTypeCd("LS");
                dcResourcesColl.setCargo(resourcesCargo);
                dcResourcesColl.insert(dcResourcesColl);
                lumpSumCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());
                resCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());

                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", lumpSumCargo);
                DcCommonBO.updateCaseDataChange(request, lumpSumCargo.getEffBeginDt(), lumpSumCargo. getEffEndDt(), lumpSumCargo.getReportDt(),user);
                lumpsumCollection.insert(lumpsumCollection);
                DcProfileUpdateBO.updateProfileForAdd(lumpSumCargo.getIndvId(),caseNum,parentPageId);
            }


           // Joint owner changes are saved on both the insert and update paths; childFlag reports
           // whether any were written.
           if(JOCollHash != null) {
                log(7,"REACHED INSIDE INSERT");
                childFlag = resBO.insertJointOwnerShipAtEoLUW(request,resCargo,JOCollHash,user);
                
           }

            //set the LUW data changed switch when the parent or the joint owner data changed
           if(parentFlag || childFlag) {
                // The switch is only ever set to Y here; when nothing changed, the request keeps
                // the value it already had.
                request.put("LUW_DATA_CHANGED_SW","Y");

            }
            if(!comments.equals("")) {

            DcIndvCommentsBO.insertComments(comments,user,parentPageId, lumpSumCargo.getIndvId(),lumpSumCargo.getSequenceNum());

           }


          // The field is refreshed from the collection's cargo so later calls on this instance see
          // the saved state.
          lumpSumCargo = lumpsumCollection.getCargo();
         } catch (Exception e) {
            if (getLogger().isLoggable(this, 7))
                log(7,"Exception in method in DcVehiclesBOaddUpdateRecord" + e);
            throw e;
        }
    } //end of method addupdate record

    /**
     * description : Add/Update the override details of the LS record
     * @param request
     * @param userInfo
     * @param JOCollHash
     * @param OVCollHash
     */
    public void addUpdateRecord(Map request, User userInfo, Map JOCollHash, Map OVCollHash) throws Exception {
        // Saves override details for the cargo stored under DCRLD_CARGO in STORED_OBJECT; with no
        // stored object a fresh empty cargo is used. When the override map has rows, the stored
        // cargo's transferred switch is set to Y in place, so the stored object changes too.
        // Overrides are inserted only when OVCollHash is non-null, and the end message is printed
        // in finally whether or not an exception occurred.
        Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
        String comments  = (String)request.get("comments");
        if (comments == null ) {
            comments = "";
        }

        boolean childFlag = false;
        String user = userInfo.getUserId();
        DcResourcesBO resBO = new DcResourcesBO();
        DcResourceCargo resCargo = null;
        DcLumpSumResourcesCargo lumpSumResourcesCargo = new DcLumpSumResourcesCargo();
        HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
        try {
              boolean ovExist = false;

              ovExist = resBO.checkOVSwitch(OVCollHash);

             if(storedObject!=null) {
                 lumpSumResourcesCargo =(DcLumpSumResourcesCargo)storedObject.get("DCRLD_CARGO");
             }
             resCargo = lumpSumResourcesCargo;
            if(ovExist) {
               lumpSumResourcesCargo.setTransferredSw('Y');
            }

              //Inserting override details that has been entered for the resource in the OVERRIDERESOURCE Table
            if(OVCollHash != null) {
                Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
                childFlag = resBO.insertOverrideDetailsAtEoLUW(request,resCargo,OVCollHash,user);
            }
        } catch (Exception e) {
            Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord" + e);
            throw e;
        } finally {
            Debug.println("end of method in DcLiveStockBO addUpdateRecord");
        }
    }//end of method - addUpdateRecord()

}
