/*
 * Manages vehicle resource records for the individuals of a case. It validates a vehicle and
 * inserts or updates it together with its resource row and its joint owner, conditional
 * assistance, override, transfer and unearned income records. It also deletes vehicles with their
 * dependent income, and loads a vehicle with its child records into a map keyed by the class's
 * string constants for the page layer. Every database step goes through a cargo/collection pair: a
 * cargo set or added on the collection supplies the criteria, and select takes a named query
 * string. The fields vehiclesCargo, vehiclesCollection, caseIndvCollection and the edit and delete
 * flags are shared between calls, so initialize must run before the summary, history and delete
 * methods, and cleanUp must come after the methods that read that state.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VVehicleSummaryCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcConditionalAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VVehicleSummaryCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides additional functionality to the DcVehiclesCargo
 * 
 */

public class DcVehiclesBO extends DcResourcesBO {

    /**
     * Current user id. addUpdateRecord and deleteRecord overwrite it from the passed User before
     * use, and addUpdateRecord stamps it on the vehicle as the update user id.
     */
    private String user = null;
    /**
     * Working vehicle record. addUpdateRecord validates and saves it, while findRecord and
     * findRecordVoid overwrite its key fields with their lookup criteria, so calling a find after
     * constructing with a cargo changes that cargo's keys.
     */
    private DcVehiclesCargo vehiclesCargo = null;
    /**
     * Joint owner records of the last loaded vehicle. Each preProcessDetails variant replaces it
     * with a new list and returns it under DCRJG_CARGO.
     */
    private List jointOwnerArray = null;
    /**
     * Collection bound to vehiclesCargo for selects, insert and update. getPreviousRecord and
     * getNextRecord clear it before selecting so that no earlier criteria remain.
     */
    private DcVehiclesCollection vehiclesCollection = null;
    /**
     * Filled and returned by preProcessSummary; repeated calls on one instance return this same
     * collection object.
     */
    private DcVehiclesCollection vehiclesResultsColl = null;
    /**
     * Case individuals given to initialize. preProcessSummary and getHistoryData read their ids
     * from it, deleteRecord passes it to the profile update, and getHistoryData replaces its
     * results with one entry per history row.
     */
    private VDcCaseIndvDetailsCollection caseIndvCollection = null;
    /**
     * Edit flag from initialize, null until then; within this class only getEdit reads it.
     */
    private Boolean edit = null;
    /**
     * Delete flag from initialize; processSummary deletes only when it is Boolean.TRUE, so a null
     * flag skips the delete entirely.
     */
    private Boolean delete = null;
    /**
     * Text that processDetails turns into the placeholder of error 20500 when it is non-empty;
     * cleanUp sets it to null.
     */
    private StringBuffer places = new StringBuffer();
    /**
     * Shared helper for the effective begin and end date comparisons in parentDataUpdated and
     * childDataUpdated.
     */
    private DcCommonBO commonBO = new DcCommonBO();
    /**
     * The calendar date and timestamp are taken once, when the object is built, so every
     * addUpdateRecord on the same instance stamps the vehicle with that construction time rather
     * than the time of the call.
     */
    private FwCalendar calendar = FwCalendar.getInstance();
    private FwDate date = calendar.getDate();
    private Timestamp updateDate = date.getTimestamp();

    /**
     * Keys of the maps exchanged with the page layer. The preProcessDetails variants put their
     * results under them, and addUpdateRecord reads the transfer and income cargos back from
     * STORED_OBJECT under TRANSFER_CARGO and INCOME_CARGO. DCRVD_CARGO is public so callers can
     * take the vehicle out of those maps.
     */
    private final static String DCRJG_CARGO = "DCRJG_CARGO";
    private final static String INCOME_CARGO = "INCOME_CARGO";
    private final static String TRANSFER_CARGO = "TRANSFER_CARGO";
    private final static String JOLOADCOLL = "JOLOADCOLL";
    private final static String JOUPDATECOLL = "JOUPDATECOLL";
    private final static String JOINSERTCOLL = "JOINSERTCOLL";
    private final static String ADDRESS_CARGO = "ADDRESS_CARGO";
    private final static String PAYMENT_DYNATABLE_OBJECT = "PAYMENT_DYNATABLE_OBJECT";
    private final static String EXPENSES_DYNATABLE_OBJECT = "EXPENSES_DYNATABLE_OBJECT";
    public final static String DCRVD_CARGO = "DCRVD_CARGO";

    /**
     * Query names passed to the collections' select. The string value, not the constant name,
     * picks the query, so the spelling of each value must stay exactly as it is.
     */
    private final static String FIND_BY_INDVID_SEQNUM = "findByIndvIdSeqNum";
    private static final String FIND_BY_RESOURCE_INDVID = "findByReourceIndvId";
    private static final String FIND_BY_NEXTRECORD = "findByNextRecord";
    private static final String FIND_BY_NEXTDATE = "findByNextDate";
    private static final String FIND_BY_PREVIOUSRECORD = "findByPreviousRecord";
    private static final String FIND_BY_PREVIOUSDATE = "findByPreviousDate";
    private static final String FIND_BY_PARTIAL_KEY = "findByPartialPrimaryKey";
    private static final String FIND_BY_PRIMARYKEY = "findByPrimaryKey";
    /**
     * Values of the single-character switches on the vehicle cargo, such as the void, transferred,
     * income producing and jointly owned switches.
     */
    private static final char CHAR_SWITCH_Y = 'Y';
    private static final char CHAR_SWITCH_N = 'N';

    /**
     * Constructor with the vehicles cargo, the joint owner list and the user as parameters
     * 
     */
    public DcVehiclesBO(DcVehiclesCargo aVehiclesCargo, List aJointOwnerArray, String aUser) throws Exception {
        // Stores the references as given, so the caller's cargo object is the very one this BO
        // later validates, stamps and saves.
        vehiclesCargo = aVehiclesCargo;
        user = aUser;
        jointOwnerArray = aJointOwnerArray;
        // Each instance gets its own collections, so separate instances never share query criteria
        // or results.
        vehiclesCollection = new DcVehiclesCollection();
        vehiclesResultsColl = new DcVehiclesCollection();
    }

    /**
     * No-args constructor
     * 
     */
    public DcVehiclesBO() throws Exception {
        // With this constructor user and jointOwnerArray stay null, and caseIndvCollection stays
        // null until initialize is called.
        vehiclesCargo = new DcVehiclesCargo();
        vehiclesCollection = new DcVehiclesCollection();
        vehiclesResultsColl = new DcVehiclesCollection();
    }

    /**
     * Initializes the edit and delete flags and the individual list
     * 
     */
    public void initialize(Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList) throws Exception {
        // Must run before preProcessSummary, getHistoryData, processSummary or deleteRecord, which
        // read the individual list or the delete flag set here.
        this.edit = edit;
        this.delete = delete;
        this.caseIndvCollection = individualList;
    }

    /**
     * Inserts a new vehicle record or updates an existing one, together with its joint owner records. Updates are done
     * only while the void switch is 'N'
     * 
     */

    @SuppressWarnings("unchecked")
    public void addUpdateRecord(Map request, gov.lanvotro.nextgen.framework.util.User userInfo, Map JOCollHash)
            throws Exception {
        // Flow: validate, stamp, then either update an existing record (history sequence not 0)
        // with its child cleanups or insert a new resource and vehicle, and finally write joint
        // owners and comments. A non-'N' void switch with a history navigation indicator stops
        // after the joint owner check.
        log(7, "beginning of method in DcVehiclesBO addUpdateRecord");
        // A missing comments entry becomes "", so the later equals check needs no null test and no
        // comment row is written.
        String comments = (String) request.get("comments");
        if (comments == null) {
            comments = "";
        }
        String parentPageId = (String) request.get("PARENT_PAGE_ID");
        // CASE_NUMBER must be a Long in the request. String.valueOf of a null Long yields "null",
        // which Long.parseLong rejects with NumberFormatException before anything is saved.
        Long caseNum = (Long) request.get("CASE_NUMBER");
        long caseNumber = Long.parseLong(String.valueOf(caseNum));
        boolean childFlag = false;
        boolean parentFlag = false;
        boolean caUpdated = false;
        // The user from userInfo replaces the field value, so the update user id always reflects
        // the caller of this method.
        user = userInfo.getUserId();
        DcResourcesBO resBO = new DcResourcesBO();
        DcResourceCargo resCargo = null;
        DcConditionalAssistCollection conditionalAssistColl = new DcConditionalAssistCollection();
        DcConditionalAssistCollection condAssInsertColl = null;
        DcConditionalAssistCargo condAssistanceCargo = null;
        DcResourcesCargo resourcesCargo = new DcResourcesCargo();
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
                .get("Individual_List");
        String tempHis = null;
        boolean returnl = false;
        HashMap objectToStore = null;
        // STORED_OBJECT is the map kept from the earlier load. Without it an empty map is used, so
        // the transfer and income cleanups below find nothing and do nothing.
        if (request.containsKey("STORED_OBJECT"))
            objectToStore = (HashMap) request.get("STORED_OBJECT");
        else
            objectToStore = new HashMap();
        DcOverrideResourcesCargo[] ovLoadCargos = null;
        // May be null, in which case no conditional assistance rows are updated or inserted.
        condAssInsertColl = (DcConditionalAssistCollection) request.get("Conditional_Assistance_Coll");
        try {
            // Validation runs first, so a missing required field throws GenericValidationException
            // before any row is written.
            processDetails();
            resBO.checkJOSwitch(JOCollHash, vehiclesCargo.getIndvId());
            // resCargo is the same object as vehiclesCargo, seen as a resource cargo for the joint
            // owner insert; a sequence number set through either name is seen by both.
            resCargo = vehiclesCargo;

            vehiclesCargo.setUpdateDt(updateDate);
            vehiclesCargo.setUpdateUserId(user);
            // The timely switch is derived from the report and discovery dates by
            // DcCommonBO.getTimelySwitch.
            vehiclesCargo.setTimelySw(DcCommonBO.getTimelySwitch(vehiclesCargo.getReportDt(), vehiclesCargo
                    .getDiscoveryDt()));
            vehiclesCollection.setCargo(vehiclesCargo);
            char histNav = vehiclesCargo.getHistNavInd();
            DcCommonBO commonBo = new DcCommonBO();
            DcVehiclesCargo oldVehiclesCargo = new DcVehiclesCargo();
            // Only a non-voided record takes this branch. Within it a history sequence of 0 marks
            // a new record, so the compare, case data change and update steps run only for an
            // existing one.
            if (vehiclesCargo.getVoidSw() == CHAR_SWITCH_N) {
                if (vehiclesCargo.getHistorySeq() != 0) {
                    DcVehiclesCollection coll = new DcVehiclesCollection();
                    // parentFlag comes from DcCommonBO.compareRecords with the new cargo, a
                    // freshly built cargo and an empty collection. It later decides whether the
                    // case data change is recorded here and whether LUW_DATA_CHANGED_SW is set.
                    parentFlag = commonBo.compareRecords(vehiclesCargo, oldVehiclesCargo, coll, true);
                }
                if (parentFlag && vehiclesCargo.getHistorySeq() != 0) {
                    // The cargo is put into the request under UPDATE_DC_CASE_DATA_CHANGE_CARGO
                    // before updateCaseDataChange, which receives the request together with the
                    // effective and report dates.
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", vehiclesCargo);
                    DcCommonBO.updateCaseDataChange(request, vehiclesCargo.getEffBeginDt(), vehiclesCargo
                            .getEffEndDt(), vehiclesCargo.getReportDt(), user);
                }

                if (vehiclesCargo.getHistorySeq() != 0) {
                    log(7, "REACHED UPDATE");
                    vehiclesCollection.update(vehiclesCollection);
                }

                // When the vehicle is no longer marked transferred, the transfer record loaded
                // earlier is deleted; a stored transfer cargo with indvId 0 counts as none.
                if (vehiclesCargo.getTransferredSw() == CHAR_SWITCH_N) {
                    DcTransferedResourcesCargo transferLoadCargo = null;
                    transferLoadCargo = (DcTransferedResourcesCargo) objectToStore.get(TRANSFER_CARGO);
                    if (transferLoadCargo != null && transferLoadCargo.getIndvId() != 0) {
                        // Override records are deleted before the transfer record, and only when
                        // the stored transfer had its ordinary transfer switch at 'Y'.
                        if (transferLoadCargo.getOrdTransferSw() != '\0' && transferLoadCargo.getOrdTransferSw() == 'Y') {
                            ovLoadCargos = null;
                            // Reaching here means STORED_OBJECT was present, since
                            // transferLoadCargo came from it, so this second lookup returns that
                            // same map; the override cargos sit in it under DCRTV_LCARGO.
                            ovLoadCargos = (DcOverrideResourcesCargo[]) ((HashMap) request
                                    .get("STORED_OBJECT")).get("DCRTV_LCARGO");
                            ArrayList ovLoadArray = new ArrayList();
                            // A null or empty override array still yields an empty list, and that
                            // list is passed to deleteOVRecords.
                            if (ovLoadCargos != null && ovLoadCargos.length > 0) {
                                for (int i = 0; i < ovLoadCargos.length; i++) {
                                    ovLoadArray.add(ovLoadCargos[i]);
                                }
                            }
                            deleteOVRecords(ovLoadArray, userInfo);
                        }
                        deleteTransferRecords(transferLoadCargo, userInfo);
                    }
                }

                // For an existing record each incoming conditional assistance cargo is tied to
                // this vehicle's sequence number and individual, and then the set is updated.
                // caUpdated records this so that the insert step further down is skipped.
                if (vehiclesCargo.getHistorySeq() != 0 && condAssInsertColl != null) {
                    for (int i = 0; i < condAssInsertColl.size(); i++) {
                        condAssistanceCargo = new DcConditionalAssistCargo();
                        condAssistanceCargo = (DcConditionalAssistCargo) condAssInsertColl.get(i);

                        condAssistanceCargo.setResourceSeqNum(vehiclesCargo.getSequenceNum());
                        condAssistanceCargo.setIndvId(vehiclesCargo.getIndvId());
                        conditionalAssistColl.add(condAssistanceCargo);
                    }
                    conditionalAssistColl.update(conditionalAssistColl);
                    caUpdated = true;
                }

                // When the vehicle no longer produces income, the income record loaded earlier and
                // its child records are deleted; a stored cargo with indvId 0 counts as none.
                if (vehiclesCargo.getIncomeProducingSw() == CHAR_SWITCH_N) {
                    DcUnearnedIncomeCargo incomeLoadCargo = null;
                    incomeLoadCargo = (DcUnearnedIncomeCargo) objectToStore.get(INCOME_CARGO);
                    if (incomeLoadCargo != null && incomeLoadCargo.getIndvId() != 0) {
                        deleteAllChildIncomeRecords(incomeLoadCargo, userInfo, caseIndvColl, caseNumber);
                    }
                }
            } else if (histNav != '\0' && histNav != ' ' && histNav != '\0') {
                tempHis = String.valueOf(histNav);
            }

            if (tempHis != null && !tempHis.trim().equals("")) {
                returnl = true;
            }
            // Collects the non-empty insert, update and load joint owner collections in that
            // order. With a null JOCollHash the list stays empty, and mandatoryJointRecords still
            // receives it whenever the vehicle is jointly owned.
            ArrayList DcJOcheckAraay = new ArrayList();
            if (vehiclesCargo.getJointlyOwnedSw() == CHAR_SWITCH_Y) {
                if (JOCollHash != null) {
                    if (JOCollHash.get(JOINSERTCOLL) != null
                            && ((DcJointOwnershipCollection) JOCollHash.get(JOINSERTCOLL)).size() > 0) {
                        DcJOcheckAraay.add(JOCollHash.get(JOINSERTCOLL));
                    }
                    if (JOCollHash.get(JOUPDATECOLL) != null
                            && ((DcJointOwnershipCollection) JOCollHash.get(JOUPDATECOLL)).size() > 0) {
                        DcJOcheckAraay.add(JOCollHash.get(JOUPDATECOLL));
                    }
                    if (JOCollHash.get(JOLOADCOLL) != null
                            && ((DcJointOwnershipCollection) JOCollHash.get(JOLOADCOLL)).size() > 0) {
                        DcJOcheckAraay.add(JOCollHash.get(JOLOADCOLL));
                    }
                }
                resBO.mandatoryJointRecords(DcJOcheckAraay);
            }

            // Returns before any insert, joint owner write, LUW flag or comment for the navigation
            // case above.
            if (returnl) {
                return;
            }

            // New record: the case data change is recorded, then a parent resource row of type VH
            // is inserted and its generated resource sequence number is copied to the vehicle.
            // Only then is the vehicle row inserted, since it needs that number.
            if (vehiclesCargo.getHistorySeq() == 0) {
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", vehiclesCargo);
                DcCommonBO.updateCaseDataChange(request, vehiclesCargo.getEffBeginDt(), vehiclesCargo.getEffEndDt(),
                        vehiclesCargo.getReportDt(), user);

                DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
                resourcesCargo.setIndvId(vehiclesCargo.getIndvId());
                resourcesCargo.setResourceTypeCd("VH");
                dcResourcesColl.setCargo(resourcesCargo);
                dcResourcesColl.insert(dcResourcesColl);
                // Reads the sequence number back from resourcesCargo after the insert. Both
                // setters target the same object, as resCargo is vehiclesCargo.
                vehiclesCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());
                resCargo.setSequenceNum(resourcesCargo.getResourceSeqNum());
                vehiclesCollection.insert(vehiclesCollection);
                // The profile update for the added resource uses the case number and parent page
                // id taken from the request.
                DcProfileUpdateBO.updateProfileForAdd(vehiclesCargo.getIndvId(), caseNum.longValue(), parentPageId);
                long indvId = vehiclesCargo.getIndvId();
                DcResourcesBO dcr = new DcResourcesBO();
                dcr.checkResourceSwitch(request, indvId);
                // Conditional assistance rows are inserted here only when none were updated above.
                // Each cargo gets the new resource sequence number: if the resource insert
                // produced 7, every row is stored with 7.
                if (condAssInsertColl != null && !caUpdated) {
                    for (int i = 0; i < condAssInsertColl.size(); i++) {
                        condAssistanceCargo = new DcConditionalAssistCargo();
                        condAssistanceCargo = (DcConditionalAssistCargo) condAssInsertColl.get(i);

                        condAssistanceCargo.setResourceSeqNum(resourcesCargo.getResourceSeqNum());
                        condAssistanceCargo.setIndvId(vehiclesCargo.getIndvId());

                        conditionalAssistColl.add(condAssistanceCargo);
                    }
                    conditionalAssistColl.insert(conditionalAssistColl);
                }
            }
            // When joint owner data came with the request, category VH is set on the resource
            // view. For a vehicle that is not jointly owned but has a who-lives-in-home code, that
            // code is copied to every pending update and insert joint owner cargo, so both
            // collections must then be in the map, as they are iterated without a null check.
            if (JOCollHash != null) {
                log(7, "REACHED INSIDE INSERT");
                resCargo.setResourceCatagoryCd("VH");
                DcJointOwnershipCollection updateColl;
                DcJointOwnershipCargo temp;
                if (vehiclesCargo.getWhoLivesInHomeCd() != null && vehiclesCargo.getJointlyOwnedSw() == CHAR_SWITCH_N) {
                    updateColl = (DcJointOwnershipCollection) JOCollHash.get("JOUPDATECOLL");
                    temp = null;
                    for (Object object : updateColl) {
                        temp = (DcJointOwnershipCargo) object;
                        temp.setWhoLivesInHomeCd(vehiclesCargo.getWhoLivesInHomeCd());
                    }
                    updateColl = (DcJointOwnershipCollection) JOCollHash.get("JOINSERTCOLL");
                    temp = null;
                    for (Object object : updateColl) {
                        temp = (DcJointOwnershipCargo) object;
                        temp.setWhoLivesInHomeCd(vehiclesCargo.getWhoLivesInHomeCd());
                    }
                }
                // childFlag is the result of insertJointOwnerShipAtEoLUW and feeds the LUW flag
                // below.
                childFlag = resBO.insertJointOwnerShipAtEoLUW(request, resCargo, JOCollHash, user);
            }

            // For a new record parentFlag stays false, so only a joint owner change sets
            // LUW_DATA_CHANGED_SW; an update also sets it when compareRecords reported a change.
            if (parentFlag || childFlag) {
                request.put("LUW_DATA_CHANGED_SW", "Y");
            }

            // If comments then add to the comments table
            if (!comments.equals("")) {
                // Comments are stored against the individual and the vehicle sequence number,
                // which for a new record is the one just generated.
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, vehiclesCargo.getIndvId(), vehiclesCargo
                        .getSequenceNum());
            }
            vehiclesCargo = vehiclesCollection.getCargo();
            return;
        } catch (Exception e) {
            // Logs at level 7 when that level is enabled and rethrows the original exception
            // unchanged.
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcVehiclesBOaddUpdateRecord" + e.getMessage());
            }
            throw e;
        }
    }

    /**
     * Deletes the resource record of a vehicle and updates the individual's profile
     * 
     */
    @SuppressWarnings("unchecked")
    public void deleteRecord(Long indvId, Long vehSeqNum, String parentPageId, Long caseNum, Map request,
            gov.lanvotro.nextgen.framework.util.User userInfo) throws Exception {
        // Only the resource row is deleted here, found by individual id and vehicle sequence
        // number, followed by the profile update for the removal.
        log(7, "beginning of method in DcVehiclesBO deleteRecord");
        user = userInfo.getUserId();
        DcResourcesBO dcResourcesBo = new DcResourcesBO();
        // Both ids are needed for the lookup. With either one null nothing is deleted and no
        // profile update runs, yet the resource switch check and the LUW flag below still run.
        if (indvId != null && vehSeqNum != null) {

            DcResourcesCargo dcResourcesCargoResults = dcResourcesBo.findRecordDcResources(indvId, vehSeqNum);
            DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
            dcResourcesColl.setCargo(dcResourcesCargoResults);
            dcResourcesColl.delete(dcResourcesColl);
            // The profile update uses caseIndvCollection from initialize together with the
            // individual id of the found row.
            DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection, dcResourcesCargoResults.getIndvId(), caseNum
                    .longValue(), parentPageId);

        }
        DcResourcesBO dcr = new DcResourcesBO();
        dcr.checkResourceSwitch(request, indvId);
        // The flag is set to "Y" on every call, whether or not a row was deleted.
        request.put("LUW_DATA_CHANGED_SW", "Y");
        log(7, "LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
    }

    /**
     * Retrieves the vehicle record, including voided records, with its child details
     * 
     */
    public Map preProcessDetailsVoid(Long indvId, Long historySeq, Long vehSeqNum) throws Exception {
        // Returns an empty map when the lookup gives null (a null historySeq) or no rows.
        // Otherwise it holds the child details of the first row for type VH, plus that row under
        // DCRVD_CARGO.
        log(7, "beginning of method in DcVehiclesBO preProcessDetailsVoid");

        DcResourceCargo resCargo = null;
        DcVehiclesCargo[] vehiclesResults = null;
        Map returnObject = new HashMap();
        vehiclesResults = findRecordVoid(indvId, historySeq, vehSeqNum);
        if (vehiclesResults != null && vehiclesResults.length > 0) {
            resCargo = vehiclesResults[0];
            String resourceTypeCd = "VH";
            returnObject = findResourceChildDetails(resCargo, resourceTypeCd);
            returnObject.put(DCRVD_CARGO, vehiclesResults[0]);
        }
        return returnObject;
    }

    /**
     * Retrieves the vehicle record with its child details
     * 
     */
    public Map preProcessDetails(Long indvId, Long historySeq, Long vehSeqNum) throws Exception {
        // Same shape as preProcessDetailsVoid, but the row comes from findRecord and its
        // findByPrimaryKey query instead of findByPrimaryKeyVoid.
        log(7, "beginning of method in DcVehiclesBO preProcessDetails");

        DcResourceCargo resCargo = null;
        DcVehiclesCargo[] vehiclesResults = null;
        Map returnObject = new HashMap();
        vehiclesResults = findRecord(indvId, historySeq, vehSeqNum);
        if (vehiclesResults != null && vehiclesResults.length > 0) {
            resCargo = vehiclesResults[0];
            String resourceTypeCd = "VH";
            returnObject = findResourceChildDetails(resCargo, resourceTypeCd);
            returnObject.put(DCRVD_CARGO, vehiclesResults[0]);
        }
        return returnObject;
    }

    /**
     * Loads the joint owner, override, transfer and unearned income details of the given vehicle
     * 
     */
    public Map preProcessDetails(DcVehiclesCargo vehicCargo) throws Exception {
        // Looks up the children of the given vehicle by its individual id and sequence number and
        // returns them with the vehicle in one map. Each lookup's result array is read directly,
        // so select must return an array, possibly empty, rather than null.
        log(7, "beginning of method in DcVehiclesBO  preProcessDetails overloaded");
        DcResourcesBO resBO = new DcResourcesBO();
        DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
        DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
        DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;
        try {
            DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
            DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
            DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
            DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
            DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
            DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;

            // Joint owners are matched on the partial key of individual and sequence number. The
            // rows replace jointOwnerArray and are also formatted by setDynaformatData into the
            // table rows returned under DYNATABLE_OBJECT, even when there are none.
            jointOwnerCargo.setIndvId(vehicCargo.getIndvId());
            jointOwnerCargo.setSequenceNum(vehicCargo.getSequenceNum());
            jointOwnerColl.setCargo(jointOwnerCargo);
            DcJointOwnershipCargo jointOwnerCargos[] = (DcJointOwnershipCargo[]) jointOwnerColl
                    .select(FIND_BY_PARTIAL_KEY);
            jointOwnerArray = new ArrayList();
            int jointOwnerLen = jointOwnerCargos.length;
            for (int i = 0; i < jointOwnerLen; i++) {
                jointOwnerArray.add(jointOwnerCargos[i]);
            }
            DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
            jodynaColl.setResults(jointOwnerCargos);
            List joArray = new ArrayList();
            joArray = resBO.setDynaformatData(vehicCargo, jodynaColl);

            DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
            DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
            // Override records use the same partial key and are formatted by
            // setOverrideDynaformatData for OVERRIDE_DYNATABLE_OBJECT.
            overrideResCargo.setIndvId(vehicCargo.getIndvId());
            overrideResCargo.setSequenceNum(vehicCargo.getSequenceNum());
            overrideResColl.setCargo(overrideResCargo);
            DcOverrideResourcesCargo overrideResourcesCargos[] = (DcOverrideResourcesCargo[]) overrideResColl
                    .select(FIND_BY_PARTIAL_KEY);
            ArrayList overrideResArray = new ArrayList();
            for (int i = 0; i < overrideResourcesCargos.length; i++) {
                overrideResArray.add(overrideResourcesCargos[i]);
            }
            DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
            ovdynaColl.setResults(overrideResourcesCargos);
            List ovArray = new ArrayList();
            ovArray = resBO.setOverrideDynaformatData(vehicCargo, ovdynaColl);

            String resourceTypeCd = "VH";
            // Transfer records are matched on individual, category VH and resource sequence
            // number. Only the first match is kept, and the entry stays null when there is none.
            dcTransferedResourcesCargo.setIndvId(vehicCargo.getIndvId());
            dcTransferedResourcesCargo.setResourceCatagoryCd(resourceTypeCd);
            dcTransferedResourcesCargo.setResourceSeqNum(vehicCargo.getSequenceNum());
            transferColl.setCargo(dcTransferedResourcesCargo);
            DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[]) transferColl
                    .select(FIND_BY_RESOURCE_INDVID);
            if (dcTransferedResourcesCargoResults.length > 0) {
                dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
            }

            // An individual id of 0 skips the income lookup, leaving the income cargo null and the
            // payment and expense lists empty.
            if (vehicCargo.getIndvId() != 0) {
                dcUnearnedIncomeCargo.setIndvId(vehicCargo.getIndvId());
                dcUnearnedIncomeCargo.setResourceTypeCd("VH");
                dcUnearnedIncomeCargo.setResourceSeqNum(vehicCargo.getSequenceNum());
                incomeColl.setCargo(dcUnearnedIncomeCargo);
                dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl.select(FIND_BY_RESOURCE_INDVID);
                if (dcUnearnedIncomeCargoResults.length > 0) {
                    dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
                }
            }

            DcUnearnedPayExpensesCollection payExpColl;
            DcUnearnedPayExpensesCargo payExpCargo;
            DcUnearnedPayExpensesCollection expColl;
            DcUnearnedPayExpensesCargo expCargo;

            DcUnearnedPayExpensesCargo[] payExpCargos = null;
            List paymentArray = new ArrayList();
            DcUnearnedPayExpensesCargo[] expCargos = null;
            List expArray = new ArrayList();
            DcAddressBookCargo dcAddressBookResultCargo = null;

            // Payments (type P) of the first income record are selected with its worksheet start
            // and end dates, individual and unearned sequence number as parameters. Expenses (type
            // E) use the same kind of criteria cargo but no parameters.
            if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
                payExpColl = new DcUnearnedPayExpensesCollection();
                payExpCargo = new DcUnearnedPayExpensesCargo();
                payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
                payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
                payExpCargo.setTypeCd("P");
                payExpColl.setCargo(payExpCargo);
                Object[] params = new Object[] { dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(),
                        dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(),
                        dcUnearnedIncomeCargoResults[0].getIndvId(),
                        dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum() };
                payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl.select(FIND_BY_INDVID_SEQNUM, params);

                expColl = new DcUnearnedPayExpensesCollection();
                expCargo = new DcUnearnedPayExpensesCargo();
                expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
                expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
                expCargo.setTypeCd("E");
                expColl.setCargo(expCargo);
                expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select(FIND_BY_INDVID_SEQNUM);
            }

            // Only non-empty results are formatted; otherwise the payment and expense entries keep
            // their empty lists.
            if (payExpCargos != null && payExpCargos.length > 0) {
                DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
                paydynaColl.setResults(payExpCargos);
                paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl);
            }
            if (expCargos != null && expCargos.length > 0) {
                DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
                expdynaColl.setResults(expCargos);
                expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
            }

            // The map always carries nine keys; the transfer and income entries may be null, and
            // the address entry is null because no address lookup runs here.
            HashMap returnObject = new HashMap();
            returnObject.put(DCRVD_CARGO, vehicCargo);
            returnObject.put(DCRJG_CARGO, jointOwnerArray);
            returnObject.put("DYNATABLE_OBJECT", joArray);
            returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
            returnObject.put(INCOME_CARGO, dcUnearnedIncomeResultCargo);
            returnObject.put(PAYMENT_DYNATABLE_OBJECT, paymentArray);
            returnObject.put(EXPENSES_DYNATABLE_OBJECT, expArray);
            returnObject.put(ADDRESS_CARGO, dcAddressBookResultCargo);
            returnObject.put(TRANSFER_CARGO, dcTransferedResourcesResultCargo);
            return returnObject;

        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcVehiclesBO preProcessDetails overloaded" + e.getMessage());
            }
            throw e;
        }

    }

    /**
     * This method retrieves the parent record based on the indvId,SeqNum and HistorySeq
     * 
     */
    public DcVehiclesCargo[] findRecord(Long indvId, Long historySeq, Long vehSeqNum) throws Exception {
        // Returns null when historySeq is null. Otherwise it writes the three keys into the shared
        // vehiclesCargo and selects by primary key, so the field keeps these keys afterwards.
        log(7, "beginning of method in DcVehiclesBO findRecord");
        DcVehiclesCargo[] vehiclesResults = null;
        if (historySeq == null || historySeq.equals("")) {
            return null;
        } else {

            vehiclesCargo.setHistorySeq(historySeq);
            vehiclesCargo.setSequenceNum(vehSeqNum);
            vehiclesCargo.setIndvId(indvId);
            vehiclesCollection.setCargo(vehiclesCargo);
            vehiclesResults = (DcVehiclesCargo[]) vehiclesCollection.select(FIND_BY_PRIMARYKEY);
            log(7, "End of method in DcVehiclesBO findRecord");
            return vehiclesResults;
        }
    }

    /**
     * Retrieves the record by its primary key, including voided records
     * 
     */

    public DcVehiclesCargo[] findRecordVoid(Long indvId, Long historySeq, Long vehSeqNum) throws Exception {
        // Same key handling and the same side effect on the shared cargo as findRecord; only the
        // query name differs.
        log(7, "beginning of method in DcVehiclesBO findRecordVoid");

        DcVehiclesCargo[] vehiclesResults = null;
        if (historySeq == null || historySeq.equals("")) {
            return null;
        } else {

            vehiclesCargo.setHistorySeq(historySeq);
            vehiclesCargo.setSequenceNum(vehSeqNum);
            vehiclesCargo.setIndvId(indvId);
            vehiclesCollection.setCargo(vehiclesCargo);

            vehiclesResults = (DcVehiclesCargo[]) vehiclesCollection.select("findByPrimaryKeyVoid");
            log(7, "End of method in DcVehiclesBO findRecordVoid");
            return vehiclesResults;
        }
    }

    /**
     * Retrieves the vehicles of all individuals in the case, or null when there are none
     * 
     */
    public DcVehiclesCollection preProcessSummary() throws Exception {
        // Needs initialize first, because the case individuals supply the ids for
        // findIndividualsInCase. Returns null when no vehicle matches; otherwise the shared
        // vehiclesResultsColl holding the rows.
        log(7, "beginning of method in DcVehiclesBO preProcessSummary");

        int size = caseIndvCollection.size();

        long[] individualsInCase = new long[size];
        String[] individualNamesInCase = new String[size];

        for (int i = 0; i < size; i++) {
            individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
            individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName() + " "
                    + caseIndvCollection.getResults(i).getLastName();
        }
        Object[] methodArgs = { individualsInCase };

        DcVehiclesCargo[] vehiclesResults = (DcVehiclesCargo[]) vehiclesCollection.select("findIndividualsInCase",
                methodArgs);
        VDcCaseIndvDetailsCargo[] caseIndvCargoArray = new VDcCaseIndvDetailsCargo[vehiclesResults.length];

        if (vehiclesResults == null || vehiclesResults.length == 0) {
            return null;
        } else {

            int vehiclesResultsLen = vehiclesResults.length;
            // Pairs each vehicle with the first case individual of the same id, and leaves null
            // where no individual matches.
            for (int i = 0; i < vehiclesResultsLen; i++) {
                for (int j = 0; j < size; j++) {
                    if (vehiclesResults[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()) {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;

                    }
                }
            }

            vehiclesResultsColl.setResults(vehiclesResults);
            return vehiclesResultsColl;
        }
    }

    /**
     * When the delete flag is set, deletes the vehicle and its unearned income records. A warning is raised once when
     * the vehicle is still used by income details
     * 
     */

    @SuppressWarnings("unchecked")
    public void processSummary(Long indvId, Long historySeq, Long vehSeqNum, String parentPageId, Long caseNum,
            Map request, gov.lanvotro.nextgen.framework.util.User userInfo) throws Exception {
        // Deletion happens only with the delete flag set. Order: the warning check, then the
        // vehicle's income records and their children, then the resource row through deleteRecord;
        // assetWarningFlag in the request lets a second submission pass the warning.
        log(7, "beginning of method in DcVehiclesBO  processSummary");
        DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
        DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
        DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
        // caseNum must be non-null, for the same String.valueOf and parseLong reason as in
        // addUpdateRecord.
        long caseNumber = Long.parseLong(String.valueOf(caseNum));
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
                .get("Individual_List");
        String assetWarningFlag = (String) request.get("assetWarningFlag");
        try {
            if (delete != null && delete) {
                EdIndvIncDtlsCargo edIncRecArr[] = null;
                EdIndvIncDtlsCollection edColl = new EdIndvIncDtlsCollection();
                EdIndvIncDtlsCargo edIncRec = new EdIndvIncDtlsCargo();
                Object params[] = new Object[1];
                // The income detail lookup passes a criteria cargo holding the individual id and
                // vehicle sequence number as the single parameter of findByIndvIdAndSeqNum.
                edIncRec.setIndvId(indvId);
                edIncRec.setSeqNum(vehSeqNum);
                params[0] = edIncRec;
                edIncRecArr = (EdIndvIncDtlsCargo[]) edColl.select("findByIndvIdAndSeqNum", params);

                if (edIncRecArr != null && edIncRecArr.length > 0) {
                    DcVehiclesCargo[] vehiclesResults = null;
                    vehiclesResults = findRecord(indvId, historySeq, vehSeqNum);
                    // DC5016 is thrown only when income details use the vehicle, the vehicle has
                    // no final date and the request flag is empty. The flag is set to "Y" first,
                    // so when the same request returns the warning is skipped and the delete goes
                    // ahead, after which the flag is reset to "". Example: a first delete throws
                    // DC5016 and leaves "Y"; the confirmed retry deletes and leaves "".
                    if (vehiclesResults != null && vehiclesResults.length > 0
                            && vehiclesResults[0].getFinalDt() == null
                            && (assetWarningFlag == null || assetWarningFlag.equals(""))) {
                        ArrayList errorList = new ArrayList();
                        ArrayList placeHolders = new ArrayList();
                        errorList.add("DC5016");
                        request.put("assetWarningFlag", "Y");
                        throw new GenericValidationException(errorList, placeHolders);
                    }
                }
                // The first income record tied to the vehicle, or null when there is none, is
                // handed to deleteAllChildIncomeRecords.
                dcUnearnedIncomeCargo.setIndvId(indvId);
                dcUnearnedIncomeCargo.setResourceTypeCd("VH");
                dcUnearnedIncomeCargo.setResourceSeqNum(vehSeqNum.longValue());
                incomeColl.setCargo(dcUnearnedIncomeCargo);
                DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl
                        .select(FIND_BY_RESOURCE_INDVID);
                if (dcUnearnedIncomeCargoResults.length > 0) {
                    dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
                }
                deleteAllChildIncomeRecords(dcUnearnedIncomeResultCargo, userInfo, caseIndvColl, caseNumber);
                // The resource row is deleted only after the income children; deleteRecord also
                // sets LUW_DATA_CHANGED_SW.
                deleteRecord(indvId, vehSeqNum, parentPageId, caseNum, request, userInfo);
                request.put("assetWarningFlag", "");
            }

        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcVehiclesBO  processSummary" + e.getMessage());
            }
            throw e;
        }

    }

    /**
     * This method validates the required data
     * 
     */

    public void processDetails() throws Exception {
        // Checks the required vehicle fields through DcCommonBO.checkIfFilled, grouped into char,
        // long and object arrays with a label for each slot.
        log(7, "beginning of method in DcVehiclesBO processDetails() ");
        // Only the long slot and object slots 0 to 3 are filled: the individual id labelled
        // "Name", the type, and the begin, report and discovery dates. The four char slots and
        // object slot 4 are passed with their default values.
        long[] longFields = new long[1];
        String[] longStrings = new String[1];
        char charFields[] = new char[4];
        String[] charStrings = new String[4];
        Object[] objectFields = new Object[5];
        String[] objectStrings = new String[5];

        objectFields[0] = vehiclesCargo.getTYPE();
        objectStrings[0] = "Vehicle Type";
        longFields[0] = vehiclesCargo.getIndvId();
        longStrings[0] = "Name";
        objectFields[1] = vehiclesCargo.getEffBeginDt();
        objectStrings[1] = "Effective Begin Date";
        objectFields[2] = vehiclesCargo.getReportDt();
        objectStrings[2] = "Report Date";
        objectFields[3] = vehiclesCargo.getDiscoveryDt();
        objectStrings[3] = "Discovery Date";

        DcCommonBO.checkIfFilled(charFields, charStrings);
        DcCommonBO.checkIfFilled(longFields, longStrings);
        DcCommonBO.checkIfFilled(objectFields, objectStrings);

        // When places holds text, error 20500 is thrown with that text as its only placeholder.
        if (places.length() > 0) {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();
            placeHolders.add(places.toString());
            errorList.add("20500");
            throw new GenericValidationException(errorList, placeHolders);
        }

        log(7, "end of method in DcVehiclesBO processDetails() ");
    }

    /**
     * Retrieves the history records of the vehicles of the individuals in the case
     * 
     */
    public DcVehiclesCollection getHistoryData(Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum)
            throws Exception {
        // Requires initialize first. Selects the history rows of all case individuals for the
        // given dates and void switch, and returns null when there are none.
        log(7, "beginning of method in DcVehiclesBO getHistoryData");

        int size = caseIndvCollection.size();

        long[] indivArray = new long[size];
        for (int i = 0; i < size; i++) {
            indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
        }
        // The individual ids, the from and to timestamps and the void switch are packed in that
        // order into one list, which is passed as the single argument of findByHistory.
        ArrayList temp = new ArrayList();
        temp.add(indivArray);
        temp.add(fromDt);
        temp.add(toDt);
        temp.add(voidsw);

        Object[] methodArgs = { temp };

        DcVehiclesCollection collection = new DcVehiclesCollection();
        DcVehiclesCollection coll = new DcVehiclesCollection();
        DcVehiclesCargo[] cargoArray = (DcVehiclesCargo[]) collection.select("findByHistory", methodArgs);
        if (cargoArray == null || cargoArray.length <= 0) {
            // no records were selected, so return null
            coll = null;

        } else {

            VDcCaseIndvDetailsCargo[] caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
            int cargoArrayLen = cargoArray.length;

            // Builds an array parallel to the history rows, where slot i holds the case individual
            // owning row i (null if absent), then installs it as caseIndvCollection's results.
            // Example: individuals [A, B] and rows for [B, B, A] give [B, B, A], so later calls on
            // this instance see the per-row list instead of the original one.
            for (int i = 0; i < cargoArrayLen; i++) {
                for (int j = 0; j < size; j++) {

                    if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()) {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;

                    }
                }
            }

            caseIndvCollection.setResults(caseIndvCargoArray);
            coll.setResults(cargoArray);
        }

        return coll;
    }

    /**
     * Returns the previous history record; throws a validation error when there is none
     * 
     */
    public DcVehiclesCargo[] getPreviousRecord(Long indivID, Long seqNum, String effBegDt, Timestamp fromDate,
            Boolean voidSw) throws Exception {
        // effBegDt must follow the Timestamp.valueOf format yyyy-mm-dd hh:mm:ss[.f...]; any other
        // text throws IllegalArgumentException before the query runs.
        log(7, "beginning of method in DcVehiclesBO getPreviousRecord");

        Timestamp effBeg = null;
        effBeg = Timestamp.valueOf(effBegDt);
        vehiclesCollection.clear();
        DcVehiclesCargo[] vehiclesArray = null;
        ArrayList effDates = new ArrayList();
        effDates.add(indivID);
        effDates.add(seqNum);
        effDates.add(effBeg);
        effDates.add(voidSw);
        Object[] methodArgs = { effDates };
        // Without fromDate the four values go to findByPreviousRecord; with it, fromDate is
        // appended as a fifth value and findByPreviousDate is used.
        if (fromDate == null) {
            vehiclesArray = (DcVehiclesCargo[]) vehiclesCollection.select(FIND_BY_PREVIOUSRECORD, methodArgs);
        } else {
            effDates.add(fromDate);
            vehiclesArray = (DcVehiclesCargo[]) vehiclesCollection.select(FIND_BY_PREVIOUSDATE, methodArgs);
        }

        // When there is no previous row, error 20503 is thrown instead of an empty array being
        // returned.
        if (vehiclesArray == null || vehiclesArray.length < 1) {
            ArrayList errorList = new ArrayList();
            ArrayList tempPlaces = new ArrayList();
            errorList.add("20503");
            throw new GenericValidationException(errorList, tempPlaces);
        } else {
            return vehiclesArray;
        }
    }

    /**
     * Returns the next history record; throws a validation error when there is none
     * 
     */

    public DcVehiclesCargo[] getNextRecord(Long indivID, Long seqNum, String effBegDt, Timestamp fromDate,
            Timestamp toDate, Boolean voidSw) throws Exception {
        // Same format rule for effBegDt as in getPreviousRecord, and the shared collection is
        // cleared the same way.
        log(7, "beginning of method in DcVehiclesBO getNextRecord(");

        Timestamp effBeg = null;
        effBeg = Timestamp.valueOf(effBegDt);
        vehiclesCollection.clear();
        DcVehiclesCargo[] vehiclesArray = null;

        ArrayList effDates = new ArrayList();
        effDates.add(indivID);
        effDates.add(seqNum);
        effDates.add(effBeg);
        effDates.add(voidSw);
        Object[] methodArgs = { effDates };
        // findByNextRecord is used only when both dates are null and voidSw is null or false.
        // Otherwise both dates are appended, even when null, and findByNextDate is used. Example:
        // voidSw TRUE with no dates still takes findByNextDate with two null values.
        if (toDate == null && fromDate == null && (voidSw == null || !voidSw)) {
            vehiclesArray = (DcVehiclesCargo[]) vehiclesCollection.select(FIND_BY_NEXTRECORD, methodArgs);
        } else {
            effDates.add(fromDate);
            effDates.add(toDate);
            vehiclesArray = (DcVehiclesCargo[]) vehiclesCollection.select(FIND_BY_NEXTDATE, methodArgs);
        }
        // When there is no next row, error 20504 is thrown instead of an empty array being
        // returned.
        if (vehiclesArray == null || vehiclesArray.length < 1) {
            ArrayList errorList = new ArrayList();
            ArrayList tempPlaces = new ArrayList();
            errorList.add("20504");
            throw new GenericValidationException(errorList, tempPlaces);
        } else {
            return vehiclesArray;
        }
    }

    /**
     * Returns the individuals of the case other than the given one
     * 
     */
    public VDcCaseIndvDetailsCollection getSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl, long indvId)
            throws Exception {
        // Returns every case individual except the one with indvId, in the original order. The
        // array has size minus 1 slots, so the list must hold that id exactly once, and a list of
        // one gives an empty array. Example: ids [10, 20, 30] with indvId 20 give [10, 30].
        log(7, "beg of method in DcVehiclesBOsetSecondIndvList ");
        VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
        VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
        int size = caseIndvColl.size();
        VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size - 1];
        VDcCaseIndvDetailsCargo tempCaseIndv = null;
        if (size > 1) {
            int ct = 0;
            for (int i = 0; i < size; i++) {
                tempCaseIndv = (VDcCaseIndvDetailsCargo) caseIndvColl.get(i);
                if (tempCaseIndv.getT1IndvId() == indvId) {
                    caseIndvCargo = caseIndvColl.getResults(i);
                } else {
                    caseIndvCargos[ct++] = caseIndvColl.getResults(i);
                }
            }
        }
        secondIndvList.setResults(caseIndvCargos);

        return secondIndvList;

    }

    /**
     * Gets the vehiclesCargo.
     * 
     */
    public DcVehiclesCargo getVehiclesCargo() throws Exception {
        return this.vehiclesCargo;
    }

    /**
     * Gets the caseIndvCollection.
     * 
     */
    public VDcCaseIndvDetailsCollection getIndividualList() throws Exception {
        return this.caseIndvCollection;
    }

    /**
     * Gets the edit flag.
     * 
     */
    public Boolean getEdit() throws Exception {
        return this.edit;
    }

    /**
     * Gets the delete flag.
     * 
     */
    public Boolean getDelete() throws Exception {
        return this.delete;
    }

    /**
     * cleanUp method
     * 
     */
    public void cleanUp() {

        // Releases the shared state, so methods that read these fields fail afterwards and this
        // must be the last call on an instance. jointOwnerArray, commonBO and the timestamp fields
        // are left as they are.
        user = null;
        vehiclesCargo = null;
        vehiclesCollection = null;
        vehiclesResultsColl = null;
        caseIndvCollection = null;
        edit = null;
        delete = null;
        places = null;
    }

    /**
     * Returns the vehicles of the individuals in the given list, or null when the list is empty
     * 
     */
    public DcVehiclesCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
        // Returns null for a null or empty list; otherwise the vehicles of the listed individuals
        // from findIndividualsInCase. The result array is taken before the temporary collection is
        // cleared.
        log(7, "beginning of method in DcVehiclesBO getLoopCountWithIndvList");
        DcVehiclesCargo[] cargoArr = null;
        DcVehiclesCollection coll = null;
        long[] indvIdList = null;

        if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
            indvIdList = new long[caseIndvColl.getResultsSize()];
            for (int v = 0; v < indvIdList.length; v++) {
                indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
            }
            if (indvIdList != null && indvIdList.length > 0) {
                Object[] methodArgs = { indvIdList };

                coll = new DcVehiclesCollection();
                cargoArr = (DcVehiclesCargo[]) coll.select("findIndividualsInCase", methodArgs);
                coll.clear();
            }
        }
        log(7, "End of method in DcVehiclesBO getLoopCountWithIndvList");
        return cargoArr;
    }

    /**
     * Tells whether the vehicle differs from its stored row. A clone of newCargo is compared field
     * by field with the row found by primary key, and a changed effective begin or end date also
     * counts. A stored row must exist, because the first element is read without a length check.
     */
    public boolean parentDataUpdated(DcVehiclesCargo newCargo) throws Exception {
        boolean parentFlag = false;
        boolean beginDtFlag = false;
        boolean endDtFlag = false;
        DcVehiclesCollection collection = new DcVehiclesCollection();
        // The clone is taken before newCargo is used as the select criteria, so the comparison
        // starts from the values passed in.
        DcVehiclesCargo cargo = (DcVehiclesCargo) newCargo.clone();
        collection.setCargo(newCargo);
        DcVehiclesCargo[] cargoArray = (DcVehiclesCargo[]) collection.select(FIND_BY_PRIMARYKEY);

        parentFlag = cargo.dataChanged(cargoArray[0]);
        beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
        log(7, "Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@" + beginDtFlag);
        endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(), cargoArray[0].getEffEndDt());
        log(7, "Print the Effective End Date Data Change Flag @@@@@@@@@@@@" + endDtFlag);

        if (beginDtFlag || endDtFlag) {
            parentFlag = true;
        }

        return parentFlag;

    }

    /**
     * Same check for a joint ownership row: true when dataChanged reports a difference or either
     * effective date differs from the stored row, and a stored row must exist here too.
     */
    public boolean childDataUpdated(DcJointOwnershipCargo newCargo) throws Exception {
        boolean childDataChangeFlag = false;
        boolean beginDtFlag = false;
        boolean endDtFlag = false;
        DcJointOwnershipCollection collection = new DcJointOwnershipCollection();
        DcJointOwnershipCargo cargo = (DcJointOwnershipCargo) newCargo.clone();
        collection.setCargo(newCargo);
        DcJointOwnershipCargo[] cargoArray = (DcJointOwnershipCargo[]) collection.select(FIND_BY_PRIMARYKEY);

        childDataChangeFlag = cargo.dataChanged(cargoArray[0]);
        beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
        endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(), cargoArray[0].getEffEndDt());

        if (beginDtFlag || endDtFlag) {
            childDataChangeFlag = true;
        }
        return childDataChangeFlag;
    }

    /**
     * Variant for dated views. Joint owners are narrowed by the begin date when given and by
     * lmBegDt as the end date, overrides use findByPreviousPartialPrimaryKey, and the table
     * entries are null rather than formatted when there are no rows. Unlike the single-argument
     * variant, payments are selected without parameters and no TRANSFER_CARGO entry is added.
     */
    public Map preProcessDetails(DcVehiclesCargo vehicCargo, java.sql.Timestamp hjoBegDt, java.sql.Timestamp lmBegDt)
            throws Exception {
        log(7, "beginning of method in DcVehiclesBO  preProcessDetails overloaded");
        DcResourcesBO resBO = new DcResourcesBO();

        log(7, "the check timestamp is " + lmBegDt);
        try {
            DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
            DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
            DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
            DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
            DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
            DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
            // A null hjoBegDt leaves the begin date unset, while lmBegDt is set on the criteria
            // even when it is null.
            if (hjoBegDt != null) {
                jointOwnerCargo.setEffBeginDt(hjoBegDt);
            }
            jointOwnerCargo.setEffEndDt(lmBegDt);
            jointOwnerCargo.setIndvId(vehicCargo.getIndvId());
            jointOwnerCargo.setSequenceNum(vehicCargo.getSequenceNum());
            jointOwnerColl.setCargo(jointOwnerCargo);
            DcJointOwnershipCargo jointOwnerCargos[] = (DcJointOwnershipCargo[]) jointOwnerColl
                    .select("findByPartialPrimaryKey");
            jointOwnerArray = new ArrayList();
            for (int i = 0; i < jointOwnerCargos.length; i++) {
                jointOwnerArray.add(jointOwnerCargos[i]);
                log(7, "IN THE BO THE RESULT IS" + jointOwnerCargos[i]);
            }
            List joArray = new ArrayList();
            // With no joint owner rows DYNATABLE_OBJECT is null, so readers of this map must
            // handle null as well as a list; OVERRIDE_DYNATABLE_OBJECT behaves the same way.
            if (jointOwnerCargos.length > 0) {
                DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
                jodynaColl.setResults(jointOwnerCargos);
                joArray = resBO.setDynaformatData(vehicCargo, jodynaColl);

            } else {
                joArray = null;
            }

            DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
            DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
            overrideResCargo.setIndvId(vehicCargo.getIndvId());
            overrideResCargo.setSequenceNum(vehicCargo.getSequenceNum());
            overrideResColl.setCargo(overrideResCargo);
            DcOverrideResourcesCargo overrideResourcesCargos[] = (DcOverrideResourcesCargo[]) overrideResColl
                    .select("findByPreviousPartialPrimaryKey");
            ArrayList overrideResArray = new ArrayList();
            for (int i = 0; i < overrideResourcesCargos.length; i++) {
                overrideResArray.add(overrideResourcesCargos[i]);
            }
            List ovArray = new ArrayList();
            if (overrideResourcesCargos.length > 0) {
                DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
                ovdynaColl.setResults(overrideResourcesCargos);
                ovArray = resBO.setOverrideDynaformatData(vehicCargo, ovdynaColl);
            } else {
                ovArray = null;
            }

            // The income, payment and expense lookups follow the single-argument variant, except
            // that both the payment and the expense select use only the criteria cargo.
            if (vehicCargo.getIndvId() != 0) {
                dcUnearnedIncomeCargo.setIndvId(vehicCargo.getIndvId());
                dcUnearnedIncomeCargo.setResourceTypeCd("VH");
                dcUnearnedIncomeCargo.setResourceSeqNum(vehicCargo.getSequenceNum());
                incomeColl.setCargo(dcUnearnedIncomeCargo);
                dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl.select(FIND_BY_RESOURCE_INDVID);
                if (dcUnearnedIncomeCargoResults.length > 0) {
                    dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
                }
            }

            DcUnearnedPayExpensesCollection payExpColl;
            DcUnearnedPayExpensesCargo payExpCargo;
            DcUnearnedPayExpensesCollection expColl;
            DcUnearnedPayExpensesCargo expCargo;

            DcUnearnedPayExpensesCargo[] payExpCargos = null;
            List paymentArray = new ArrayList();
            DcUnearnedPayExpensesCargo[] expCargos = null;
            List expArray = new ArrayList();
            DcAddressBookCargo[] dcAddressBookCargoResults = null;
            DcAddressBookCargo dcAddressBookResultCargo = null;

            if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
                payExpColl = new DcUnearnedPayExpensesCollection();
                payExpCargo = new DcUnearnedPayExpensesCargo();
                payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
                payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
                payExpCargo.setTypeCd("P");
                payExpColl.setCargo(payExpCargo);
                payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl.select(FIND_BY_INDVID_SEQNUM);

                expColl = new DcUnearnedPayExpensesCollection();
                expCargo = new DcUnearnedPayExpensesCargo();
                expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
                expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
                expCargo.setTypeCd("E");
                expColl.setCargo(expCargo);
                expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select(FIND_BY_INDVID_SEQNUM);
            }

            if (payExpCargos != null && payExpCargos.length > 0) {
                DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
                paydynaColl.setResults(payExpCargos);
                paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl);

            }
            if (expCargos != null && expCargos.length > 0) {
                DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
                expdynaColl.setResults(expCargos);
                expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
            }

            HashMap returnObject = new HashMap();
            returnObject.put(DCRVD_CARGO, vehicCargo);
            returnObject.put(DCRJG_CARGO, jointOwnerArray);
            returnObject.put("DYNATABLE_OBJECT", joArray);
            returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
            returnObject.put(INCOME_CARGO, dcUnearnedIncomeResultCargo);
            returnObject.put(PAYMENT_DYNATABLE_OBJECT, paymentArray);
            returnObject.put(EXPENSES_DYNATABLE_OBJECT, expArray);
            returnObject.put(ADDRESS_CARGO, dcAddressBookResultCargo);

            return returnObject;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcVehiclesBO preProcessDetails overloaded" + e.getMessage());
            }
            throw e;
        }
    }

    /**
     * Differs from the three-argument preProcessDetails in two ways: the end date criterion is set
     * only when lmBegDt is non-null, and overrides are selected with findByNextPartialPrimaryKey.
     * The null-versus-list rules for the table entries are the same.
     */
    public Map preProcessHistoryDetails(DcVehiclesCargo vehicCargo, java.sql.Timestamp hjoBegDt,
            java.sql.Timestamp lmBegDt) throws Exception {
        log(7, "beginning of method in DcVehiclesBO  preProcessDetails overloaded");
        DcResourcesBO resBO = new DcResourcesBO();

        log(7, "the check timestamp is " + lmBegDt);
        try {
            DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
            DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
            DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
            DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
            DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
            DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
            // Either date may be null; an unset date is simply not placed on the criteria cargo.
            if (hjoBegDt != null) {
                jointOwnerCargo.setEffBeginDt(hjoBegDt);
            }
            if (lmBegDt != null) {
                jointOwnerCargo.setEffEndDt(lmBegDt);
            }
            jointOwnerCargo.setIndvId(vehicCargo.getIndvId());
            jointOwnerCargo.setSequenceNum(vehicCargo.getSequenceNum());
            jointOwnerColl.setCargo(jointOwnerCargo);
            DcJointOwnershipCargo jointOwnerCargos[] = (DcJointOwnershipCargo[]) jointOwnerColl
                    .select("findByPartialPrimaryKey");
            jointOwnerArray = new ArrayList();
            for (int i = 0; i < jointOwnerCargos.length; i++) {
                jointOwnerArray.add(jointOwnerCargos[i]);
                log(7, "IN THE BO THE RESULT IS" + jointOwnerCargos[i]);
            }
            List joArray = new ArrayList();
            if (jointOwnerCargos.length > 0) {
                DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
                jodynaColl.setResults(jointOwnerCargos);
                joArray = resBO.setDynaformatData(vehicCargo, jodynaColl);

            } else {
                joArray = null;
            }

            DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
            DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
            overrideResCargo.setIndvId(vehicCargo.getIndvId());
            overrideResCargo.setSequenceNum(vehicCargo.getSequenceNum());
            overrideResColl.setCargo(overrideResCargo);
            DcOverrideResourcesCargo overrideResourcesCargos[] = (DcOverrideResourcesCargo[]) overrideResColl
                    .select("findByNextPartialPrimaryKey");
            ArrayList overrideResArray = new ArrayList();
            for (int i = 0; i < overrideResourcesCargos.length; i++) {
                overrideResArray.add(overrideResourcesCargos[i]);
            }
            List ovArray = new ArrayList();
            if (overrideResourcesCargos.length > 0) {
                DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
                ovdynaColl.setResults(overrideResourcesCargos);
                ovArray = resBO.setOverrideDynaformatData(vehicCargo, ovdynaColl);
            } else {
                ovArray = null;
            }

            if (vehicCargo.getIndvId() != 0) {
                dcUnearnedIncomeCargo.setIndvId(vehicCargo.getIndvId());
                dcUnearnedIncomeCargo.setResourceTypeCd("VH");
                dcUnearnedIncomeCargo.setResourceSeqNum(vehicCargo.getSequenceNum());
                incomeColl.setCargo(dcUnearnedIncomeCargo);
                dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl.select(FIND_BY_RESOURCE_INDVID);
                if (dcUnearnedIncomeCargoResults.length > 0) {
                    dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
                }
            }

            DcUnearnedPayExpensesCollection payExpColl;
            DcUnearnedPayExpensesCargo payExpCargo;
            DcUnearnedPayExpensesCollection expColl;
            DcUnearnedPayExpensesCargo expCargo;

            DcUnearnedPayExpensesCargo[] payExpCargos = null;
            List paymentArray = new ArrayList();
            DcUnearnedPayExpensesCargo[] expCargos = null;
            List expArray = new ArrayList();
            DcAddressBookCargo[] dcAddressBookCargoResults = null;
            DcAddressBookCargo dcAddressBookResultCargo = null;

            // The payment and expense lookups key on the first income record's unearned sequence
            // number and individual, with type P for payments and E for expenses.
            if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
                payExpColl = new DcUnearnedPayExpensesCollection();
                payExpCargo = new DcUnearnedPayExpensesCargo();
                payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
                payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
                payExpCargo.setTypeCd("P");
                payExpColl.setCargo(payExpCargo);
                payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl.select(FIND_BY_INDVID_SEQNUM);

                expColl = new DcUnearnedPayExpensesCollection();
                expCargo = new DcUnearnedPayExpensesCargo();
                expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
                expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
                expCargo.setTypeCd("E");
                expColl.setCargo(expCargo);
                expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select(FIND_BY_INDVID_SEQNUM);
            }

            if (payExpCargos != null && payExpCargos.length > 0) {
                DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
                paydynaColl.setResults(payExpCargos);
                paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl);

            }
            if (expCargos != null && expCargos.length > 0) {
                DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
                expdynaColl.setResults(expCargos);
                expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
            }

            HashMap returnObject = new HashMap();
            returnObject.put(DCRVD_CARGO, vehicCargo);
            returnObject.put(DCRJG_CARGO, jointOwnerArray);
            returnObject.put("DYNATABLE_OBJECT", joArray);
            returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
            returnObject.put(INCOME_CARGO, dcUnearnedIncomeResultCargo);
            returnObject.put(PAYMENT_DYNATABLE_OBJECT, paymentArray);
            returnObject.put(EXPENSES_DYNATABLE_OBJECT, expArray);
            returnObject.put(ADDRESS_CARGO, dcAddressBookResultCargo);
            returnObject.put(ADDRESS_CARGO, dcAddressBookResultCargo);

            return returnObject;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcVehiclesBO preProcessDetails overloaded" + e.getMessage());
            }
            throw e;
        }
    }

	/**
	 * Updates the vehicle when it has a history sequence; otherwise inserts the resource first and then the vehicle
	 * with the generated resource sequence number.
	 * @param dcResCollection
	 * @param dcVehiCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public void addUpdateVehicleDetails(DcResourcesCollection dcResCollection, DcVehiclesCargo dcVehiCargo) throws ApplicationException, FrameworkException, Exception{
		
		// A non-zero history sequence means the vehicle already exists, so only the vehicle is
		// updated. Otherwise the caller's resource collection is inserted first, and its cargo
		// supplies the individual id and generated sequence number that the new vehicle row needs,
		// so this order must be kept.
		if (dcVehiCargo.getHistorySeq() != 0) {
			DcVehiclesCollection dcVehiclesCollection = new DcVehiclesCollection();
			dcVehiclesCollection.add(dcVehiCargo);
			dcVehiclesCollection.update(dcVehiclesCollection);
		} else {
			dcResCollection.insert();
			DcResourcesCargo dcResourcesCargo = new DcResourcesCargo();
			dcResourcesCargo = dcResCollection.getCargo();				
			dcVehiCargo.setIndvId(dcResourcesCargo.getIndvId());
			dcVehiCargo.setSequenceNum(dcResourcesCargo.getResourceSeqNum());
			DcVehiclesCollection dcVehiclesCollection = new DcVehiclesCollection();
			dcVehiclesCollection.add(dcVehiCargo);
			dcVehiclesCollection.insert();
			

		}
	}
	
	/**
	 * 
	 * @param intakeId long
	 * @return DcVehiclesCollection
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public DcVehiclesCollection getRecentAssetDetails(long intakeId) throws ApplicationException,
			FrameworkException, Exception {

		// Resolves the intake to its case individuals, collects their member ids and selects their
		// vehicles with findIndividualsInCase; null entries in the result are skipped. An intake
		// with no individuals still runs the select, with an empty id array.
		CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();

		DcVehiclesCollection resultsColl = new DcVehiclesCollection();

		DcVehiclesCargo vehiclesCargo = new DcVehiclesCargo();

		DcVehiclesCollection appVehCollection = new DcVehiclesCollection();

		CiAppCaseIndvCargo[] appCaseIndvCargos = applicationBO.getCaseIndvbyIntakeID(intakeId);

		int size = appCaseIndvCargos.length;

		long[] individualsInCase = new long[size];

		for (int i = 0; i < size; i++) {

			individualsInCase[i] = appCaseIndvCargos[i].getMemberId();

		}
		Object[] methodArgs = { individualsInCase };

		DcVehiclesCargo[] appVehCargos = (DcVehiclesCargo[]) appVehCollection.select(
				"findIndividualsInCase", methodArgs);

		for (int j = 0; j < appVehCargos.length; j++) {
			if (appVehCargos[j] != null) {
				resultsColl.add(appVehCargos[j]);
			}
		}

		return resultsColl;

	}

	/**
	 * 
	 * @param caseNum String
	 * @return DcVehiclesCollection
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public DcVehiclesCollection getRecentAssetDetailsByCaseNum(String caseNum)
			throws ApplicationException, FrameworkException, Exception {

		// Same as getRecentAssetDetails, but the individuals come from the case number through
		// CiMemberBO and their indvId is used. Here every returned element is added, with no null
		// check.
		CiMemberBO applicationBO = new CiMemberBO();

		DcVehiclesCollection resultsColl = new DcVehiclesCollection();

		DcVehiclesCargo vehiclesCargo = new DcVehiclesCargo();

		DcVehiclesCollection appVehCollection = new DcVehiclesCollection();

		VCiCaseIndvDetailsCargo[] appCaseIndvCargos = applicationBO
				.getCiMemberDetailsByCaseNumber(caseNum);
		DcVehiclesCargo[] appVehCargos = null;
		int size = appCaseIndvCargos.length;

		long[] individualsInCase = new long[size];

		for (int i = 0; i < size; i++) {

			individualsInCase[i] = appCaseIndvCargos[i].getIndvId();

		}
		Object[] methodArgs = { individualsInCase };
		appVehCargos = (DcVehiclesCargo[]) appVehCollection.select("findIndividualsInCase",
				methodArgs);

		if (appVehCargos.length > 0) {
			for (int count = 0; count < appVehCargos.length; count++) {
				resultsColl.add(appVehCargos[count]);
			}
		}

		return resultsColl;

	}
	
	/**
	 * 
	 * @param intakeId long
	 * @return VVehicleSummaryCollection
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VVehicleSummaryCollection newgetRecentAssetDetails(long intakeId) throws ApplicationException,
			FrameworkException, Exception {

		// Intake variant that returns VVehicleSummary rows from newfindIndividualsInCase; null
		// rows are skipped as in getRecentAssetDetails.
		CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();

		VVehicleSummaryCollection resultsColl = new VVehicleSummaryCollection();

		VVehicleSummaryCargo vehiclesCargo = new VVehicleSummaryCargo();

		VVehicleSummaryCollection appVehCollection = new VVehicleSummaryCollection();

		CiAppCaseIndvCargo[] appCaseIndvCargos = applicationBO.getCaseIndvbyIntakeID(intakeId);

		int size = appCaseIndvCargos.length;

		long[] individualsInCase = new long[size];

		for (int i = 0; i < size; i++) {

			individualsInCase[i] = appCaseIndvCargos[i].getMemberId();

		}
		Object[] methodArgs = { individualsInCase };

		VVehicleSummaryCargo[] appVehCargos = (VVehicleSummaryCargo[]) appVehCollection.select(
				"newfindIndividualsInCase", methodArgs);

		for (int j = 0; j < appVehCargos.length; j++) {
			if (appVehCargos[j] != null) {
				resultsColl.add(appVehCargos[j]);
			}
		}

		return resultsColl;

	}

	/**
	 * 
	 * @param caseNum String
	 * @return VVehicleSummaryCollection
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VVehicleSummaryCollection newgetRecentAssetDetailsByCaseNum(String caseNum)
			throws ApplicationException, FrameworkException, Exception {

		// Case-number variant of the summary lookup. The individuals come from CiMemberBO, and
		// every returned element is added without a null check.
		CiMemberBO applicationBO = new CiMemberBO();

		VVehicleSummaryCollection resultsColl = new VVehicleSummaryCollection();

		VVehicleSummaryCargo vehiclesCargo = new VVehicleSummaryCargo();

		VVehicleSummaryCollection appVehCollection = new VVehicleSummaryCollection();

		VCiCaseIndvDetailsCargo[] appCaseIndvCargos = applicationBO
				.getCiMemberDetailsByCaseNumber(caseNum);
		VVehicleSummaryCargo[] appVehCargos = null;
		int size = appCaseIndvCargos.length;

		long[] individualsInCase = new long[size];

		for (int i = 0; i < size; i++) {

			individualsInCase[i] = appCaseIndvCargos[i].getIndvId();

		}
		Object[] methodArgs = { individualsInCase };
		appVehCargos = (VVehicleSummaryCargo[]) appVehCollection.select("newfindIndividualsInCase",
				methodArgs);

		if (appVehCargos.length > 0) {
			for (int count = 0; count < appVehCargos.length; count++) {
				resultsColl.add(appVehCargos[count]);
			}
		}

		return resultsColl;

	}

	/**
	 * 
	 * @param indvId long
	 * @return DcVehiclesCollection
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public DcVehiclesCollection getRecentAssetDetailsByMemberId(long indvId) throws ApplicationException,
			FrameworkException, Exception {

		// Selects one individual's vehicles with findByIndvId, using a criteria cargo that carries
		// only that id; null entries are skipped.
		DcVehiclesCollection resultsColl = new DcVehiclesCollection();

		DcVehiclesCargo vehiclesCargo = new DcVehiclesCargo();
		vehiclesCargo.setIndvId(indvId);

		DcVehiclesCollection appVehCollection = new DcVehiclesCollection();
		appVehCollection.setCargo(vehiclesCargo);

		DcVehiclesCargo[] appVehCargos = (DcVehiclesCargo[]) appVehCollection
				.select("findByIndvId");

		for (int numOfRec = 0; numOfRec < appVehCargos.length; numOfRec++) {
			if (appVehCargos[numOfRec] != null) {
				resultsColl.add(appVehCargos[numOfRec]);
			}
		}

		return resultsColl;

	}

	/**
	 * 
	 * @param indvId long
	 * @return VVehicleSummaryCollection
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VVehicleSummaryCollection newgetRecentAssetDetailsByMemberId(long indvId)
			throws ApplicationException, FrameworkException, Exception {

		// Summary-row variant that uses newfindByIndvId with the same single-id criteria and the
		// same null skipping.
		VVehicleSummaryCollection resultsColl = new VVehicleSummaryCollection();

		VVehicleSummaryCargo vehiclesCargo = new VVehicleSummaryCargo();
		vehiclesCargo.setIndvId(indvId);

		VVehicleSummaryCollection appVehCollection = new VVehicleSummaryCollection();
		appVehCollection.setCargo(vehiclesCargo);

		VVehicleSummaryCargo[] appVehCargos = (VVehicleSummaryCargo[]) appVehCollection
				.select("newfindByIndvId");

		for (int numOfRec = 0; numOfRec < appVehCargos.length; numOfRec++) {
			if (appVehCargos[numOfRec] != null) {
				resultsColl.add(appVehCargos[numOfRec]);
			}
		}

		return resultsColl;

	}

	/**
	 * 
	 * @param request Map
	 * @param userInfo gov.lanvotro.nextgen.framework.util.User
	 * @param JOCollHash Map
	 * @param OVCollHash Map
	 * @throws Exception
	 */
    @SuppressWarnings({ "unchecked", "unused" })
    public void addUpdateRecord(Map request, gov.lanvotro.nextgen.framework.util.User userInfo,
            Map JOCollHash, Map OVCollHash) throws Exception {
        // Handles override records. The vehicle comes from STORED_OBJECT under DCRVD_CARGO, its
        // transferred switch is set to 'Y' when checkOVSwitch finds override data, and non-null
        // override data is written through insertOverrideDetailsAtEoLUW with a null resource
        // cargo. The local user shadows the field, which this method leaves unchanged.
        Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
        String comments = (String) request.get("comments");
        if (comments == null) {
            comments = "";
        }
        boolean childFlag = false;
        String user = userInfo.getUserId();
        DcResourcesBO resBO = new DcResourcesBO();
        DcResourceCargo resCargo = null;
        DcVehiclesCargo vehiclesCargo = new DcVehiclesCargo();
        HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
        try {
            boolean ovExist = false;
            ovExist = resBO.checkOVSwitch(OVCollHash);
            if (storedObject != null)
                vehiclesCargo = (DcVehiclesCargo) storedObject.get(DCRVD_CARGO);
            if (ovExist) {
                vehiclesCargo.setTransferredSw('Y');
            }

            if (OVCollHash != null) {
                Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
                childFlag = resBO.insertOverrideDetailsAtEoLUW(request, resCargo, OVCollHash, user);
            }

        } catch (Exception e) {
            // Prints and rethrows the exception; the finally block logs the end on both success
            // and failure.
            Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord" + e);
            throw e;
        } finally {
            Debug.println("end of method in DcLiveStockBO addUpdateRecord");
        }
    }

	/**
	 * 
	 * @param seqNum long
	 * @return DcVehiclesCargo[]
	 * @throws Exception
	 */
    public DcVehiclesCargo[] findNextRecord(long seqNum) throws Exception {

        log(7, "beginning of method in CiIntakeIncomeBO findNextRecord");

        DcVehiclesCargo[] appVehCargos = null;

        try {

            // The criteria cargo is added to the collection rather than set as its cargo, and it
            // carries only the sequence number and the void switch.
            DcVehiclesCargo appVehCargo = new DcVehiclesCargo();
            DcVehiclesCollection appVehCollection = new DcVehiclesCollection();

            appVehCargo.setSequenceNum(seqNum);
            // Only non-voided records are searched. Any failure is printed and passed on to the
            // caller.
            appVehCargo.setVoidSw('N');
            appVehCollection.add(appVehCargo);
            appVehCargos = (DcVehiclesCargo[]) appVehCollection.select("findNextRecord");
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
        return appVehCargos;
    }

	/**
	 * 
	 * @param appVehCollection DcVehiclesCollection
	 * @return DcVehiclesCargo[]
	 * @throws Exception
	 */
    public DcVehiclesCargo[] findPrevRecord(DcVehiclesCollection appVehCollection) throws Exception {

        // The caller must pass a collection that already holds the search criteria, since none are
        // set here.
        log(7, "beginning of method in CiIntakeContactBO findNextRecord");

        DcVehiclesCargo[] appVehCargos = null;

        try {

            // A failed select is printed and passed on to the caller.
            appVehCargos = (DcVehiclesCargo[]) appVehCollection.select("findPreviousRecord");
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
        return appVehCargos;
    }

    /**
     * 
     * @param caseNumber the case number
     * @return true when the case has an address on an Indian reservation
     * @throws Exception
     */
    public boolean findCaseOnIndianReservation(Long caseNumber) throws Exception {
        // Builds a criteria cargo carrying only the case number and passes it as the single
        // parameter of findCaseOnIndianResidence. Any returned row makes the result true; a null
        // or empty result gives false.
        boolean flag = false;
        DcCaseAddressesCargo[] addressCargo = null;
        DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection();
        DcCaseAddressesCargo addressCarg = new DcCaseAddressesCargo();
        addressCarg.setCaseNum(caseNumber);

        Object params[] = new Object[1];
        params[0] = addressCarg;
        try {
            // A failed select is printed and passed on to the caller as an error.
            addressCargo = (DcCaseAddressesCargo[]) addressColl.select("findCaseOnIndianResidence", params);
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
        if (addressCargo != null && addressCargo.length > 0) {
            flag = true;
        }
        return flag;
    }
}
