package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcConditionalAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOthrsrcActvtyPriodCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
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

/**
 * Helpers called here without qualification, such as insertResourcesParentRecord,
 * deleteResourcesParentRecord, findResourceChildDetails, deleteAllChildIncomeRecords,
 * deleteOVRecords and deleteTransferRecords, are not declared in this class, so they come from
 * DcResourcesBO or its ancestors.
 */
public class DcUnusualPropertyValueBO extends DcResourcesBO implements Serializable {

    /**
     * Holds the acting user id. addUpdateRecord and deleteRecord both overwrite it from userInfo,
     * so the value given to a constructor lasts only until the first of those calls.
     */
    private String user = null;

    /**
     * Held cargo shared by most methods. findRecord and findRecordVoid write their three keys into
     * it, addUpdateRecord saves it and then replaces it with the collection's cargo, and
     * getUnusualPropertyValueCargo returns this same object.
     */
    private DcUnusualPropertyValueCargo unusualPropertyValueCargo = null;
    /**
     * Key holder for findActivityRecords and loop variable for addUpdateRecord. The three-argument
     * constructor leaves it null.
     */
    private DcOthrsrcActvtyPriodCargo activityPeriodCargo = null;
    /**
     * Replaced with a new list of joint ownership rows by every detail loader, which also returns
     * it under DCRJG_CARGO.
     */
    private List jointOwnerArray = null;
    /**
     * Shared collection for the held cargo. findRecord, addUpdateRecord, preProcessSummary and the
     * previous/next lookups all call setCargo, clear or select on this one instance.
     */
    private DcUnusualPropertyValueCollection unusualPropertyValueCollection = null;
    /**
     * Result holder returned by preProcessSummary. The same instance is handed out on each call.
     */
    private DcUnusualPropertyValueCollection unusualPropertyValueResultsColl = null;
    private DcOthrsrcActvtyPriodCollection activityPeriodColl = null;
    /**
     * Case individual list from initialize. preProcessSummary, getHistoryData and the delete paths
     * read it, and getHistoryData replaces its results with an array aligned to the history rows.
     */
    private VDcCaseIndvDetailsCollection caseIndvCollection = null;
    /**
     * Flags from initialize. processSummary deletes only when delete is Boolean TRUE, and a null
     * value counts as no delete.
     */
    private Boolean edit = null;
    private Boolean delete = null;
    /**
     * Collects the names of empty fields as ",name" pieces through the checkIfFilled overloads.
     * cleanUp sets it to null, so checkIfFilled must not run after cleanUp.
     */
    private StringBuffer places = new StringBuffer();
    /**
     * Map keys for the detail maps. The methods put the DCRUD_CARGO literal directly and use
     * ACTIVITY_PERIOD_COLL through this constant.
     */
    public static final String DCRUD_CARGO = "DCRUD_CARGO";
    public static final String ACTIVITY_PERIOD_COLL = "ACTIVITY_PERIOD_COLL";
    /**
     * Used only by parentDataUpdated and childDataUpdated for the effective date change checks.
     */
    DcCommonBO commonBO = new DcCommonBO();

    /**
     * Builds an instance for a save. It leaves activityPeriodCargo and activityPeriodColl null, so
     * setActivityPeriodColl must be called before addUpdateRecord or findActivityRecords, which
     * use them directly.
     */
    public DcUnusualPropertyValueBO(DcUnusualPropertyValueCargo aUnusualPropertyValueCargo, List aJointOwnerArray,
            String aUser) throws Exception {
        this.unusualPropertyValueCargo = aUnusualPropertyValueCargo;
        this.user = aUser;
        this.jointOwnerArray = aJointOwnerArray;
        this.unusualPropertyValueCollection = new DcUnusualPropertyValueCollection();
        this.unusualPropertyValueResultsColl = new DcUnusualPropertyValueCollection();
    }
    
    /**
     * Like the three-argument constructor, but it also creates an empty activity cargo and keeps
     * the caller's activity period collection, which addUpdateRecord rekeys and updates.
     */
    public DcUnusualPropertyValueBO(DcUnusualPropertyValueCargo aUnusualPropertyValueCargo, List aJointOwnerArray,
            String aUser, DcOthrsrcActvtyPriodCollection activityPeriodColl) throws Exception {
        this.unusualPropertyValueCargo = aUnusualPropertyValueCargo;
        this.user = aUser;
        this.jointOwnerArray = aJointOwnerArray;
        this.unusualPropertyValueCollection = new DcUnusualPropertyValueCollection();
        this.unusualPropertyValueResultsColl = new DcUnusualPropertyValueCollection();
        this.activityPeriodCargo = new DcOthrsrcActvtyPriodCargo();
        this.activityPeriodColl = activityPeriodColl ;
    }

    /**
     * Builds an empty instance for lookups. The user, jointOwnerArray and the initialize fields
     * stay null until they are set.
     */
    public DcUnusualPropertyValueBO() throws Exception {
        this.unusualPropertyValueCargo = new DcUnusualPropertyValueCargo();
        this.activityPeriodCargo = new DcOthrsrcActvtyPriodCargo();
        this.unusualPropertyValueCollection = new DcUnusualPropertyValueCollection();
        this.unusualPropertyValueResultsColl = new DcUnusualPropertyValueCollection();
        this.activityPeriodColl = new DcOthrsrcActvtyPriodCollection();
    }

    /**
     * Must run before preProcessSummary, getHistoryData, processSummary and deleteRecord's profile
     * update, since all of them read caseIndvCollection and processSummary tests delete.
     */
    public void initialize(Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList) throws Exception {
        this.edit = edit;
        this.delete = delete;
        this.caseIndvCollection = individualList;
    }

    /**
     * Saves the held cargo as a new record when historySeq is 0, or updates it otherwise, then
     * rekeys and saves the activity periods, joint owners, conditional assistance rows and
     * comment. Child rows that a switch set to 'N' no longer allows are deleted. A navigation call
     * (voidSw not 'N' with a history navigation indicator set) runs only the mandatory checks and
     * returns. Any exception is logged and rethrown.
     */
    public void addUpdateRecord(Map request, User userInfo, Map JOCollHash) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO addUpdateRecord");
        // An absent comment becomes "", so the final equals test cannot throw and no comment row
        // is inserted.
        String comments = ((String) request.get("comments") == null) ? "" : (String) request.get("comments");
        String parentPageId = (String) request.get("PARENT_PAGE_ID");
        Long caseNum=(Long) request.get("CASE_NUMBER");
        // CASE_NUMBER must be a Long. A missing value gives String.valueOf "null", and parseLong
        // then throws NumberFormatException. The boxed caseNum is still what the profile and alert
        // calls receive.
        long caseNumber = Long.parseLong(String.valueOf(caseNum));
        boolean  childFlag = false; 
        boolean  parentFlag = false; 
        boolean  caUpdated = false; 

        // The instance user field is overwritten here, and every audit and child save in this call
        // uses this id.
        user = userInfo.getUserId();
        DcResourcesBO resBO = new DcResourcesBO();
        DcResourceCargo resCargo = null;
        VDcCaseIndvDetailsCollection caseIndvColl=(VDcCaseIndvDetailsCollection)request.get("Individual_List");
        boolean joExist = false;
        String tempHis = null;
        boolean returnl = false;
        DcConditionalAssistCollection conditionalAssistColl = new DcConditionalAssistCollection();
        DcConditionalAssistCollection condAssInsertColl = null;
        DcConditionalAssistCargo condAssistanceCargo=null;  
        DcResourcesCargo resourceSCargo = null;

        try {
        	// Conditional assistance rows from the request. They are updated on the
        	// existing-record path or inserted after a new record gets its sequence number.
        	condAssInsertColl = (DcConditionalAssistCollection) request.get("Conditional_Assistance_Coll");
            processDetails();
            joExist = resBO.checkJOSwitch(JOCollHash, unusualPropertyValueCargo.getIndvId());
            // resCargo points to the same object as the field at this moment. Setting the category
            // code on it later changes that cargo, and later reassignment of the field does not
            // move resCargo.
            resCargo = unusualPropertyValueCargo;

            // The same timestamp and user id are stamped on the cargo before both the update path
            // and the insert path use it.
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp updateDate = date.getTimestamp();

            unusualPropertyValueCargo.setUpdateDt(updateDate);
            unusualPropertyValueCargo.setUpdateUserId(user);
            // The timely switch comes from the report and discovery dates and is set before any
            // save, so both the update and the insert persist it.
            unusualPropertyValueCargo.setTimelySw(DcCommonBO.getTimelySwitch(unusualPropertyValueCargo.getReportDt(),
                    unusualPropertyValueCargo.getDiscoveryDt()));

            // The collection gets the cargo now, so the update below writes the freshly stamped
            // values.
            unusualPropertyValueCollection.setCargo(unusualPropertyValueCargo);

            // Only an exact 'N' takes this save branch. Any other value, the unset '\0' included,
            // takes the navigation branch.
            if (unusualPropertyValueCargo.getVoidSw() == 'N') {
                DcCommonBO commonBo = new DcCommonBO();
                DcUnusualPropertyValueCargo oldUnusualPropertyValueCargo = new DcUnusualPropertyValueCargo();

                // A nonzero historySeq marks an existing record, and only then does
                // DcCommonBO.compareRecords set parentFlag. A new record leaves parentFlag false
                // here and records its case data change in the insert block.
                if (unusualPropertyValueCargo.getHistorySeq() != 0) {
                    DcUnusualPropertyValueCollection coll = new DcUnusualPropertyValueCollection();
                    parentFlag = commonBo.compareRecords(unusualPropertyValueCargo, oldUnusualPropertyValueCargo, coll, true);
                }

                // The cargo goes into the request under UPDATE_DC_CASE_DATA_CHANGE_CARGO just
                // before updateCaseDataChange receives that request with the effective begin, end
                // and report dates.
                if (parentFlag) {
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", unusualPropertyValueCargo);
                    DcCommonBO.updateCaseDataChange(request, unusualPropertyValueCargo.getEffBeginDt(),
                            unusualPropertyValueCargo.getEffEndDt(), unusualPropertyValueCargo.getReportDt(), user);
                }

                // Existing record: the collection is updated, then each conditional assistance row
                // is keyed to this record's sequence number and indv id and the rows are updated
                // as one batch.
                if (unusualPropertyValueCargo.getHistorySeq() != 0) {
                    Debug.println("REACHED UPDATE");
                    unusualPropertyValueCollection.update(unusualPropertyValueCollection);
                    
                    if (condAssInsertColl != null) {
                     
                    	// Each row gets this record's resource sequence number and indv id before
                    	// it joins the batch collection.
                    	for(int i=0; i<condAssInsertColl.size(); i++) {
                    		condAssistanceCargo = new DcConditionalAssistCargo();
                    		condAssistanceCargo =  (DcConditionalAssistCargo) condAssInsertColl.get(i);
                    		condAssistanceCargo.setResourceSeqNum(unusualPropertyValueCargo.getSequenceNum());
                    		condAssistanceCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
                    		conditionalAssistColl.add(condAssistanceCargo);
                    	}
                    	conditionalAssistColl.update(conditionalAssistColl);
                    		 // caUpdated is the guard the insert block tests, so rows already
                    		 // written here are not inserted a second time.
                    		 caUpdated = true;
                    	
                    }

                }

                // With the transferred switch at 'N', the transfer rows loaded for the screen are
                // deleted. The request must hold a STORED_OBJECT HashMap, since get is called on
                // it with no null check.
                if (unusualPropertyValueCargo.getTransferredSw() == 'N') {

                    DcTransferedResourcesCargo transferLoadCargo = null;
                    transferLoadCargo = (DcTransferedResourcesCargo) ((HashMap) request.get("STORED_OBJECT"))
                            .get("TRANSFER_CARGO");

                    if (transferLoadCargo != null) {

                        // An indv id of 0 on the stored transfer cargo means no transfer row was
                        // loaded, so nothing is deleted.
                        if ((transferLoadCargo.getIndvId() != 0)) {
                            // '\0' is the unset char. Only 'Y' also deletes override rows: the
                            // DCRTV_LCARGO array is copied into a list, and a null or empty array
                            // gives an empty list.
                            if (transferLoadCargo.getOrdTransferSw() != '\0') {
                                if (transferLoadCargo.getOrdTransferSw() == 'Y') {
                                    DcOverrideResourcesCargo[] ovLoadCargos = null;
                                    ovLoadCargos =  (DcOverrideResourcesCargo[]) ((HashMap) request.get("STORED_OBJECT"))
                                    .get("DCRTV_LCARGO");
                                    ArrayList ovLoadArray = new ArrayList<Object>();

                                    if (ovLoadCargos != null && ovLoadCargos.length > 0) {
                                        for (int i = 0; i < ovLoadCargos.length; i++) {
                                            ovLoadArray.add(ovLoadCargos[i]);
                                        }
                                    }

                                    deleteOVRecords(ovLoadArray, userInfo);
                                }
                            }

                            // Transfer rows are deleted whenever the stored cargo has a nonzero
                            // indv id, whatever the ord transfer switch holds.
                            deleteTransferRecords(transferLoadCargo, userInfo);
                        }
                    }
                }

                // With the income producing switch at 'N', the stored income cargo's child records
                // are deleted for the case individuals and the numeric case number, but only when
                // that cargo has a nonzero indv id.
                if (unusualPropertyValueCargo.getIncomeProducingSw() == 'N') {
                    DcUnearnedIncomeCargo incomeLoadCargo = null;
                    incomeLoadCargo = (DcUnearnedIncomeCargo) ((HashMap) request.get("STORED_OBJECT"))
                            .get("INCOME_CARGO");

                    if (incomeLoadCargo != null) {
                        if (incomeLoadCargo.getIndvId() != 0) {
                            deleteAllChildIncomeRecords(incomeLoadCargo, userInfo,caseIndvColl,caseNumber);
                           
                        }
                    }

                }

            } else {
                // Non-'N' void switch: a history navigation indicator other than NUL or space is
                // kept as a one-character string. Any such letter makes returnl true below.
                if ((unusualPropertyValueCargo.getHistNavInd() != '\0') &&
                    (unusualPropertyValueCargo.getHistNavInd() != ' ') &&
                    (unusualPropertyValueCargo.getHistNavInd() != '\0')) {
                    tempHis = String.valueOf(unusualPropertyValueCargo.getHistNavInd());
                }
            }

            // A nonblank indicator marks the call as navigation, so the method returns after the
            // mandatory checks and saves nothing.
            if ((tempHis != null) && !tempHis.trim().equals("")) {
                returnl = true;
            }

            // The list passed to mandatoryJointRecords holds the JOUPDATECOLL collection only when
            // JOCollHash has a non-empty one. Otherwise an empty list is passed.
            ArrayList DcJOcheckAraay = new ArrayList();

            if (unusualPropertyValueCargo.getJointlyOwnedSw() == 'Y') {

                if ((JOCollHash != null) && (JOCollHash.get("JOUPDATECOLL") != null) &&
                        (((DcJointOwnershipCollection) JOCollHash.get("JOUPDATECOLL")).size() > 0)) {
                    DcJOcheckAraay.add(JOCollHash.get("JOUPDATECOLL"));
                }

                resBO.mandatoryJointRecords(DcJOcheckAraay);
            }

            DcTransferedResourcesCargo transferLoadCargo = null;

            // These mandatory checks run before the navigation return, so a 'Y' switch is checked
            // on navigation calls too. A missing TRANSFER_CARGO is passed on as null.
            if (unusualPropertyValueCargo.getTransferredSw() == 'Y') {

                transferLoadCargo = (DcTransferedResourcesCargo) ((HashMap) request.get("STORED_OBJECT"))
                        .get("TRANSFER_CARGO");
                resBO.mandatoryTransferRecords(transferLoadCargo);
            }

            DcUnearnedIncomeCargo incomeLoadCargo = null;

            // Same rule for income: a 'Y' switch sends the stored INCOME_CARGO, possibly null, to
            // mandatoryIncomeRecords.
            if (unusualPropertyValueCargo.getIncomeProducingSw() == 'Y') {

                incomeLoadCargo = (DcUnearnedIncomeCargo) ((HashMap) request.get("STORED_OBJECT")).get("INCOME_CARGO");

                resBO.mandatoryIncomeRecords(incomeLoadCargo);
            }

            // Skips the insert, the activity period update, joint ownership, alerts and comments.
            if (returnl) {
                return;
            }

            // New record: the case data change is recorded, then a common resources parent row
            // with category "OR" is inserted. Its resource sequence number becomes this record's
            // sequence number before the record insert, which ties the two rows together.
            if (unusualPropertyValueCargo.getHistorySeq() == 0) {
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", unusualPropertyValueCargo);
                DcCommonBO.updateCaseDataChange(request, unusualPropertyValueCargo.getEffBeginDt(),
                        unusualPropertyValueCargo.getEffEndDt(), unusualPropertyValueCargo.getReportDt(), user);
            	
                //			 Insert common Resources records to resources table 
                resourceSCargo = insertResourcesParentRecord(unusualPropertyValueCargo.getIndvId(), "OR");
                Debug.println("DcUnusualPropertyValueBO-addUpdateRcord()-After INSERT --> resourceSCargo : " +
                        resourceSCargo.getResourceSeqNum() + "--" + resourceSCargo);
                //			 Setting property value resource cargo with the resources sequence num
                unusualPropertyValueCargo.setSequenceNum(resourceSCargo.getResourceSeqNum());
                Debug.println("DcUnusualPropertyValueBO-addUpdateRcord()-After setting seq NUM BEFORE INSERT--> mineralRightsCargo: " +
                        unusualPropertyValueCargo.getSequenceNum() + "--" + unusualPropertyValueCargo);

                // Clearing before setCargo makes the insert write only this cargo. Reading
                // getCargo afterwards picks up what the insert left in the collection.
                unusualPropertyValueCollection.clear();
                unusualPropertyValueCollection.setCargo(unusualPropertyValueCargo);
                unusualPropertyValueCollection.insert(unusualPropertyValueCollection);
                unusualPropertyValueCargo = unusualPropertyValueCollection.getCargo();
                Debug.println("DcUnusualPropertyValueBO-addUpdateRcord()-AFTER INSERT--> unusualPropertyValueCargo : " +
                        unusualPropertyValueCargo.getSequenceNum() + "--" + unusualPropertyValueCargo);
                // Conditional assistance rows are keyed to the new parent's resource sequence
                // number and inserted. caUpdated holds them back when the update path has already
                // written them.
                if (condAssInsertColl != null && !caUpdated) {
                    
                	for(int i=0; i<condAssInsertColl.size(); i++) {
                		condAssistanceCargo = new DcConditionalAssistCargo();
                		condAssistanceCargo =  (DcConditionalAssistCargo) condAssInsertColl.get(i);
                		condAssistanceCargo.setResourceSeqNum(resourceSCargo.getResourceSeqNum());
                		condAssistanceCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
                		conditionalAssistColl.add(condAssistanceCargo);
                	}
                	conditionalAssistColl.insert(conditionalAssistColl);
                	 
                }

                //				 Update the profile with the newly inserted parent record
                DcProfileUpdateBO.updateProfileForAdd(unusualPropertyValueCargo.getIndvId(), caseNum, parentPageId);
                // After the profile update for the added record, the individual's resource switch
                // is checked against the request and an alert is sent for CASE_MODE.
                Long indvID = unusualPropertyValueCargo.getIndvId();
                DcResourcesBO dcr = new DcResourcesBO();
                dcr.checkResourceSwitch(request, indvID);
                DcCommonBO.sendAlert(caseNum, userInfo, (String) request.get("CASE_MODE"), parentPageId);
            }


            // Runs for new and existing records. Every activity period row takes this record's
            // sequence number and indv id, so rows entered before a first save point at the newly
            // assigned number, and then all are updated in one call.
            for (int size = 0; size < activityPeriodColl.size(); size++) {
                activityPeriodCargo = (DcOthrsrcActvtyPriodCargo)activityPeriodColl.get(size);
                activityPeriodCargo.setSequenceNum(unusualPropertyValueCargo.getSequenceNum());
                activityPeriodCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
                activityPeriodColl.set(size,activityPeriodCargo);
            }
    
            activityPeriodColl.update(activityPeriodColl);							

            // Category "OR" is set on resCargo, then the joint ownership rows in JOCollHash go to
            // insertJointOwnerShipAtEoLUW. Its boolean result becomes childFlag.
            if (JOCollHash != null) {
                Debug.println("REACHED INSIDE INSERT");
                resCargo.setResourceCatagoryCd("OR");
                childFlag=resBO.insertJointOwnerShipAtEoLUW(request, resCargo, JOCollHash, user);
            }
            Debug.println("Parent Flag = "+parentFlag);
            Debug.println("Child Flag = "+childFlag);
            // A parent or child change sends an alert and sets LUW_DATA_CHANGED_SW to "Y". When
            // neither changed, the key keeps whatever the caller put there.
            if(parentFlag || childFlag){
   				DcCommonBO.sendAlert(caseNum,userInfo,(String)request.get("CASE_MODE"),parentPageId);
                request.put("LUW_DATA_CHANGED_SW","Y");
                Debug.println("LUW sw set "+request.get("LUW_DATA_CHANGED_SW"));
            }

            // The comment row is keyed by indv id and sequence number. On a new record this is the
            // number just taken from the parent row.
            if (!comments.equals("")) {
                DcIndvCommentsBO.insertComments(comments, user, parentPageId,
                                                unusualPropertyValueCargo.getIndvId(),
                                                unusualPropertyValueCargo.getSequenceNum());
            }

            // Re-reads the collection's cargo, so getUnusualPropertyValueCargo returns what was
            // saved.
            unusualPropertyValueCargo = unusualPropertyValueCollection.getCargo();
        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBOaddUpdateRecord" + e);
            throw e;
        }
    }


    /**
     * Deletes the record's common resources parent row after an optional warning check, and
     * reports through LUW_DATA_CHANGED_SW whether anything was removed. All three ids must parse
     * as longs, for example "101", or NumberFormatException is thrown before any delete.
     * findRecord runs first, which also writes these keys into the held cargo.
     */
    public void deleteRecord(String indvId, String historySeq, String vehSeqNum,
                             String parentPageId, Long caseNum, Map request,
                             User userInfo) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO deleteRecord");
        DcUnusualPropertyValueCargo[] unusualPropertyValueResults = null;
        user = userInfo.getUserId();
        boolean isParentResourceDeleted = false;
        try {

            long indvID = Long.parseLong(indvId);
            long histSeq = Long.parseLong(historySeq);
            long seqNum = Long.parseLong(vehSeqNum);
            Debug.println("DcMineralRightsBO-deleteRecord()-indvID : " + indvID);
            Debug.println("DcMineralRightsBO-deleteRecord()-histSeq : " + histSeq);
            Debug.println("DcMineralRightsBO-deleteRecord()-seqNum : " + seqNum);

            //		 Finding the user clicked record in the system
            unusualPropertyValueResults = findRecord(indvId, historySeq, vehSeqNum);

            // Warn before deleting when income details exist for this resource and the record has no final date
            String flag =  (String) request.get("warningChk");
            // The request must contain warningChk. When it is "Y" (trimmed, any case), the method
            // looks for income detail rows under this indv id and sequence number before deleting.
            if(flag.trim().equalsIgnoreCase("Y")) {
                EdIndvIncDtlsCollection coll = new EdIndvIncDtlsCollection();
                EdIndvIncDtlsCargo cargo = null ;
                cargo = new EdIndvIncDtlsCargo();
                cargo.setIndvId(Long.valueOf(indvId));
                cargo.setSeqNum(Long.valueOf(vehSeqNum));
                coll.setCargo(cargo);
                EdIndvIncDtlsCargo[] cargoArray =
                    (EdIndvIncDtlsCargo[])coll.select("findByIndvIdAndSeqNum");
                if(cargoArray != null && cargoArray.length > 0 ){
                    DcUnusualPropertyValueCargo propCargo = null ;
                    DcUnusualPropertyValueCollection propColl = new DcUnusualPropertyValueCollection();
                    propCargo = new DcUnusualPropertyValueCargo();
                    
                    propCargo.setIndvId(Long.valueOf(indvId));
                    propCargo.setSequenceNum(Long.valueOf(vehSeqNum));
                    propCargo.setHistorySeq(Long.valueOf(historySeq));
                    propColl.setCargo(propCargo);
                    // Income rows exist, so the record itself is read with the void-inclusive key
                    // lookup, and only its first row is tested.
                    DcUnusualPropertyValueCargo[] propCargoArray =
                        (DcUnusualPropertyValueCargo[])propColl.select("findByPrimaryKeyVoid");
                    if(propCargoArray != null && propCargoArray.length > 0) {
                        // A null final date stops the delete with validation code DC5016 and no
                        // placeholder values. A set final date lets the delete proceed.
                        if(propCargoArray[0].getFinalDt() == null) {
                            ArrayList messageCode = new ArrayList();
                            messageCode.add("DC5016");
                            // warningChk is reset to "N" before the throw, so a caller that
                            // resubmits with the same map skips this check and the delete goes
                            // through.
                            request.put("warningChk","N");
                            ArrayList placeValue = new ArrayList();
                            
                            throw new GenericValidationException(messageCode,placeValue);
                            }
                    }
                }
            }
            
            //		 Delete system record from the database
            isParentResourceDeleted = deleteResourcesParentRecord(indvID, seqNum);
            Debug.println("DcMineralRightsBO-deleteRecord()-isParentResourceDeleted : " + isParentResourceDeleted);
            //		 If the parent record was deleted, update the profile
            if (isParentResourceDeleted) {
		        // The profile update uses caseIndvCollection from initialize, or the
		        // history-aligned list if getHistoryData has replaced it.
		        request.put("LUW_DATA_CHANGED_SW","Y");
                DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection, indvID, caseNum, parentPageId);
                DcResourcesBO dcr = new DcResourcesBO();
                dcr.checkResourceSwitch(request, indvID);
            } else {
            	// An explicit "N" marks that the parent row was not deleted, so a stale "Y" from
            	// an earlier step does not remain.
            	request.put("LUW_DATA_CHANGED_SW","N");
            }
            Debug.println("LUW sw set "+request.get("LUW_DATA_CHANGED_SW"));
        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO deleteRecord" + e);
            unusualPropertyValueResults = null;
            throw e;
        }
    }


    /**
     * Loads one record by its three keys for the details screen. When found, the map comes from
     * findResourceChildDetails with category "OR" and gets the record under DCRUD_CARGO. When
     * historySeq is null or empty, or nothing matches, the map holds only the ACTIVITY_PERIOD_COLL
     * entry.
     */
    public Map preProcessDetails(String indvId, String historySeq, String vehSeqNum) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO preProcessDetails");

        DcUnusualPropertyValueCargo[] unusualPropertyValueResults = null;
        DcOthrsrcActvtyPriodCargo[] othrrsrcActivityPriodResults = null;
        DcOthrsrcActvtyPriodCollection othrsrcActivityPriodColl =
            new DcOthrsrcActvtyPriodCollection();
        
        
        DcResourceCargo resCargo = null;
        Map returnObject = new HashMap();
        try {

            // Finding the record based on primary keys
            unusualPropertyValueResults = findRecord(indvId, historySeq, vehSeqNum);
            if (unusualPropertyValueResults != null && unusualPropertyValueResults.length > 0) {
                resCargo = unusualPropertyValueResults[0];
                // The child-details map replaces the empty map made above, so the activity entry
                // is added to that returned map.
                returnObject = findResourceChildDetails(resCargo, "OR");
                returnObject.put("DCRUD_CARGO", unusualPropertyValueResults[0]);
            }
            // The value under ACTIVITY_PERIOD_COLL is the DcOthrsrcActvtyPriodCollection created
            // at the top of this method, with no select run on it here.
            returnObject.put(ACTIVITY_PERIOD_COLL, othrsrcActivityPriodColl);
        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO preProcessDetails" + e);
            unusualPropertyValueResults = null;
            throw e;
        }

        return returnObject;
    }

   /**
    * Same flow as the three-string preProcessDetails, but the record is read through
    * findRecordVoid, whose lookup query is findByPrimaryKeyVoid.
    */
   public Map preProcessDetailsVoid(String indvId, String historySeq, String vehSeqNum) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO preProcessDetails");

        DcUnusualPropertyValueCargo[] unusualPropertyValueResults = null;
        DcOthrsrcActvtyPriodCargo[] othrrsrcActivityPriodResults = null;
        DcOthrsrcActvtyPriodCollection othrsrcActivityPriodColl =
            new DcOthrsrcActvtyPriodCollection();

        DcResourceCargo resCargo = null;
        Map returnObject = new HashMap();
        try {

            // Finding the record based on primary keys
            unusualPropertyValueResults = findRecordVoid(indvId, historySeq, vehSeqNum);
            // Only the first matching row is used, both for the child details and for DCRUD_CARGO.
            if (unusualPropertyValueResults != null && unusualPropertyValueResults.length > 0) {
                resCargo = unusualPropertyValueResults[0];
                returnObject = findResourceChildDetails(resCargo, "OR");
                returnObject.put("DCRUD_CARGO", unusualPropertyValueResults[0]);
            }
            returnObject.put(ACTIVITY_PERIOD_COLL, othrsrcActivityPriodColl);
        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO preProcessDetails" + e);
            unusualPropertyValueResults = null;
            throw e;
        }

        return returnObject;
    }
    
    

    /**
     * Builds the full detail map for a record already in hand: joint owners, overrides, the first
     * transfer row, the first income row and that income row's payment and expense rows. Each
     * select result has length read directly, so each lookup must return an array, possibly empty.
     */
    public Map preProcessDetails(DcUnusualPropertyValueCargo unusualPropertyValueCargo)throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO " +
                " preProcessDetails overloaded");
        DcResourcesBO resBO = new DcResourcesBO();
        DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
        DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
        DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
        DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;
        try {

            DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
            DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
            DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
            
            DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
            DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
            DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;

            // find joint ownership records based on property seq & indv Id
            jointOwnerCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
            // Joint owners are found by the record's indv id and sequence number.
            jointOwnerCargo.setSequenceNum(unusualPropertyValueCargo.getSequenceNum());
            jointOwnerColl.setCargo(jointOwnerCargo);
            DcJointOwnershipCargo[] jointOwnerCargos =
                (DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");
            // The jointOwnerArray field is replaced here, so later readers of the field see this
            // record's owners.
            jointOwnerArray = new ArrayList();
            for (int i = 0; i < jointOwnerCargos.length; i++) {
                jointOwnerArray.add(jointOwnerCargos[i]);
            }

            // Setting the joint ownership records based on property seq & indv Id
            DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
            jodynaColl.setResults(jointOwnerCargos);
            List joArray = new ArrayList();
            // The same joint owner rows are turned into the dyna table list returned under
            // DYNATABLE_OBJECT.
            joArray = resBO.setDynaformatData(unusualPropertyValueCargo, jodynaColl);

            //find Override Resources records based on indvId and sequence number
            DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
            DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
            overrideResCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
            overrideResCargo.setSequenceNum(unusualPropertyValueCargo.getSequenceNum());
            // Override rows use the same two keys and are turned into OVERRIDE_DYNATABLE_OBJECT.
            overrideResColl.setCargo(overrideResCargo);
            DcOverrideResourcesCargo[] overrideResourcesCargos =
                (DcOverrideResourcesCargo[])overrideResColl.select("findByPartialPrimaryKey");
            List overrideResArray = new ArrayList();
            for (int i = 0; i < overrideResourcesCargos.length; i++) {
                overrideResArray.add(overrideResourcesCargos[i]);
            }

            // Setting the override resources records based on indvId and sequence number
            DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
            ovdynaColl.setResults(overrideResourcesCargos);
            List ovArray = new ArrayList();
            ovArray = resBO.setOverrideDynaformatData(unusualPropertyValueCargo, ovdynaColl);

            // find transfer records based on indvId, resource category and sequence number
            String resourceTypeCd = "UV";
            // Transfer rows are looked up with category code "UV". Only the first match becomes
            // TRANSFER_CARGO, and no match leaves it null.
            dcTransferedResourcesCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
            dcTransferedResourcesCargo.setResourceCatagoryCd(resourceTypeCd);
            dcTransferedResourcesCargo.setResourceSeqNum(unusualPropertyValueCargo.getSequenceNum());
            transferColl.setCargo(dcTransferedResourcesCargo);
            dcTransferedResourcesCargoResults =
                (DcTransferedResourcesCargo[])transferColl.select("findByReourceIndvId");
            if (dcTransferedResourcesCargoResults.length > 0) {
                dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
            }

            // find unearned income records
            if (unusualPropertyValueCargo.getIndvId() != 0) {
                // The income lookup runs only for a nonzero indv id and uses type "OR". A zero id
                // leaves the results null, so the payment and expense block below is skipped.
                dcUnearnedIncomeCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
                dcUnearnedIncomeCargo.setResourceTypeCd("OR");
                dcUnearnedIncomeCargo.setResourceSeqNum(unusualPropertyValueCargo.getSequenceNum());
                incomeColl.setCargo(dcUnearnedIncomeCargo);
                dcUnearnedIncomeCargoResults =
                    (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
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

            payExpCargo = new DcUnearnedPayExpensesCargo();

            expCargo = new DcUnearnedPayExpensesCargo();

          
            // Payment rows (type "P") and expense rows (type "E") are both tied to the first
            // income row's unearned sequence number and indv id.
            if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
                payExpColl = new DcUnearnedPayExpensesCollection();
                payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
                payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
                payExpCargo.setTypeCd("P");
                payExpColl.setCargo(payExpCargo);
                // The payment query gets four arguments in this order: worksheet start date,
                // worksheet end date, indv id and unearned sequence number of the first income
                // row. The expense query below uses the same query name with no arguments.
                Object params[] =
                { dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(), dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(), dcUnearnedIncomeCargoResults[0].getIndvId(), dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum() };
                payExpCargos =
                    (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum", params);

                expColl = new DcUnearnedPayExpensesCollection();
                expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
                expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
                expCargo.setTypeCd("E");
                expColl.setCargo(expCargo);
                expCargos =
                    (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
            }

            DcUnearnedPayExpensesCollection paydynaColl;
            // The dyna conversions run only when rows exist. Otherwise PAYMENT_DYNATABLE_OBJECT
            // and EXPENSES_DYNATABLE_OBJECT stay empty lists while PAY_CARGOS stays null.
            if (payExpCargos != null && payExpCargos.length > 0) {
                paydynaColl = new DcUnearnedPayExpensesCollection();
                paydynaColl.setResults(payExpCargos);
                paymentArray =
                        resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl);
            }
            DcUnearnedPayExpensesCollection expdynaColl;
            if (expCargos != null && expCargos.length > 0) {
                expdynaColl = new DcUnearnedPayExpensesCollection();
                expdynaColl.setResults(expCargos);
                expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
            }


            HashMap returnObject = new HashMap();
            if (unusualPropertyValueCargo.getIndvId() != 0) {

            }
            // Example: a record with no joint owners and no income returns an empty DCRJG_CARGO
            // list, null INCOME_CARGO and empty payment and expense lists.
            returnObject.put("DCRUD_CARGO", unusualPropertyValueCargo);
            returnObject.put("DCRJG_CARGO", jointOwnerArray);
            returnObject.put("DYNATABLE_OBJECT", joArray);
            returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
            returnObject.put("INCOME_CARGO", dcUnearnedIncomeResultCargo);
            returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);
            returnObject.put("PAY_CARGOS", payExpCargos);
            returnObject.put("EXPENSES_DYNATABLE_OBJECT", expArray);
            returnObject.put("ADDRESS_CARGO", dcAddressBookResultCargo);
            returnObject.put("TRANSFER_CARGO", dcTransferedResourcesResultCargo);
           
            

            return returnObject;

        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO" +
                    " preProcessDetails overloaded" + e);
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO" +
                    " preProcessDetails overloaded");
        }


    }

    /**
     * Reads a record by primary key through the shared collection. A null or empty historySeq
     * returns null before any field changes. Otherwise all three keys are written into the held
     * cargo, and a non-numeric id throws NumberFormatException, which is logged and rethrown. The
     * finally log also runs on the early return.
     */
    public DcUnusualPropertyValueCargo[] findRecord(String indvId, String historySeq,
            String vehSeqNum) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO findRecord");
        DcUnusualPropertyValueCargo[] unusualPropertyValueResults = null;

        try {
            if (historySeq == null || historySeq.equals("")) {
                return null;
            }
            // The keys are written into the instance cargo rather than a local one, so
            // getUnusualPropertyValueCargo and processSummary's fallback see them afterwards.
            unusualPropertyValueCargo.setHistorySeq(Long.parseLong(historySeq));
            unusualPropertyValueCargo.setSequenceNum(Long.parseLong(vehSeqNum));
            unusualPropertyValueCargo.setIndvId(Long.parseLong(indvId));

            unusualPropertyValueCollection.setCargo(unusualPropertyValueCargo);
            unusualPropertyValueResults =
                    (DcUnusualPropertyValueCargo[])unusualPropertyValueCollection.select("findByPrimaryKey");


        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO findRecord" + e);
            unusualPropertyValueResults = null;
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO findRecord");
        }

        return unusualPropertyValueResults;

    }

	 /**
	  * Same steps and side effects as findRecord, except for the query name findByPrimaryKeyVoid.
	  */
	 public DcUnusualPropertyValueCargo[] findRecordVoid(String indvId, String historySeq,
            String vehSeqNum) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO findRecord");
        DcUnusualPropertyValueCargo[] unusualPropertyValueResults = null;

        try {
            if (historySeq == null || historySeq.equals("")) {
                return null;
            }
            unusualPropertyValueCargo.setHistorySeq(Long.parseLong(historySeq));
            unusualPropertyValueCargo.setSequenceNum(Long.parseLong(vehSeqNum));
            unusualPropertyValueCargo.setIndvId(Long.parseLong(indvId));

            unusualPropertyValueCollection.setCargo(unusualPropertyValueCargo);
            unusualPropertyValueResults =
                    (DcUnusualPropertyValueCargo[])unusualPropertyValueCollection.select("findByPrimaryKeyVoid");


        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO findRecord" + e);
            unusualPropertyValueResults = null;
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO findRecord");
        }

        return unusualPropertyValueResults;

    }
    

    /**
     * Reads activity period rows by indv id and resource sequence number with findBySeqNumber. It
     * needs activityPeriodCargo and activityPeriodColl to be non-null, which the three-argument
     * constructor alone does not provide.
     */
    public DcOthrsrcActvtyPriodCargo[] findActivityRecords(String indvId, String historySeq, String resourceSeqNum) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO findRecord");
        DcOthrsrcActvtyPriodCargo[] activityPriodCargoResults = null;

        try {
            if (historySeq == null || historySeq.equals("")) {
                return null;
            }
            activityPeriodCargo.setHistorySeq(Long.parseLong(historySeq));
            activityPeriodCargo.setSequenceNum(Long.parseLong(resourceSeqNum));
            activityPeriodCargo.setIndvId(Long.parseLong(indvId));

            activityPeriodColl.setCargo(activityPeriodCargo);
            activityPriodCargoResults =
                    (DcOthrsrcActvtyPriodCargo[])activityPeriodColl.select("findBySeqNumber");


        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO findActivityRecords" + e);
            activityPriodCargoResults = null;
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO findActivityRecords");
        }

        return activityPriodCargoResults;

    }
    
    /**
     * Lists the records of every individual in the case. It needs initialize to have set
     * caseIndvCollection, returns null when no rows come back, and otherwise returns the shared
     * results collection filled with those rows.
     */
    public DcUnusualPropertyValueCollection preProcessSummary() throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO preProcessSummary");

        DcUnusualPropertyValueCargo[] unusualPropertyValueResults = null;
        VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;

        long[] individualsInCase = null;
        String[] individualNamesInCase = null;
        Object[] methodArgs = null;

        try {

            // Example: a case with individuals 101 and 102 gives the array {101, 102}, passed as
            // the single argument of findIndividualsInCase.
            int size = caseIndvCollection.size();
            individualsInCase = new long[size];
            individualNamesInCase = new String[size];
            for (int i = 0; i < size; i++) {
                individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
                individualNamesInCase[i] =
                        caseIndvCollection.getResults(i).getFirstName() + " " +
                        caseIndvCollection.getResults(i).getLastName();
            }

            methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;

            unusualPropertyValueResults =
                    (DcUnusualPropertyValueCargo[])unusualPropertyValueCollection.select("findIndividualsInCase",
                                                                                         methodArgs);

            caseIndvCargoArray = new VDcCaseIndvDetailsCargo[unusualPropertyValueResults.length];
            for (int i = 0; i < unusualPropertyValueResults.length; i++) {
                for (int j = 0; j < size; j++) {
                    if (unusualPropertyValueResults[i].getIndvId() ==
                        caseIndvCollection.getResults(j).getT1IndvId()) {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;
                    }
                }
            }

            // No rows gives null rather than an empty collection, so callers must test for null.
            if (unusualPropertyValueResults == null ||
                    unusualPropertyValueResults.length == 0)
                return null;

            // The rows are stored in the field collection, which is the object returned and reused
            // on the next call.
            unusualPropertyValueResultsColl.setResults(unusualPropertyValueResults);

        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO preProcessSummary" +
                          e);
            caseIndvCargoArray = null;
            individualsInCase = null;
            individualNamesInCase = null;
            methodArgs = null;
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO preProcessSummary");
        }

        return unusualPropertyValueResultsColl;
    }


    /**
     * Deletes a record from the summary screen when the delete flag from initialize is TRUE. In
     * order, it removes the child income records, reads the record while it still exists, deletes
     * it through deleteRecord, then sends an alert, records the case data change and updates the
     * individual's profile.
     */
    public void processSummary(String indvId, String historySeq, String vehSeqNum,
    						   String parentPageId, Long caseNum,
                               Map request, User userInfo) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO " +
                " processSummary");
        long caseNumber = Long.parseLong(String.valueOf(caseNum));
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
        
        DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
        
        DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
        DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
        DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
        DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
        

        try {

            // A null or FALSE delete flag makes the whole method a no-op apart from logging.
            if (delete != null && delete) {
                
            	// find the child records and delete child records and delete parent record
            	
            	dcUnearnedIncomeCargo.setIndvId(Long.parseLong(indvId));
                // This income lookup uses type "UV" and keeps the first match. With no match, null
                // is passed to deleteAllChildIncomeRecords.
                dcUnearnedIncomeCargo.setResourceTypeCd("UV");
                dcUnearnedIncomeCargo.setResourceSeqNum(Long.parseLong(vehSeqNum));
                incomeColl.setCargo(dcUnearnedIncomeCargo);
                dcUnearnedIncomeCargoResults =
                    (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
                if (dcUnearnedIncomeCargoResults.length > 0) {
                    dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
                }
                
                
                deleteAllChildIncomeRecords(dcUnearnedIncomeResultCargo, userInfo, caseIndvColl, caseNumber);
                // The record is read before deleteRecord runs, so its effective and report dates
                // are still available for the case data change afterwards.
                DcUnusualPropertyValueCargo[] deletedResults = findRecord(indvId, historySeq, vehSeqNum);
                DcUnusualPropertyValueCargo deletedCargo = (deletedResults != null && deletedResults.length > 0) ?
                        deletedResults[0] : unusualPropertyValueCargo;
                
                
                // Child income records are already gone by this point. A DC5016 warning thrown
                // here stops the alert, case data change and profile update that follow.
                deleteRecord(indvId, historySeq, vehSeqNum, parentPageId, caseNum,
                             request, userInfo);
		        DcCommonBO.sendAlert(caseNum, userInfo, (String)request.get("CASE_MODE"), parentPageId);
		        
		        // Uses the record as read before the delete. When it was not found, the instance
		        // cargo with the keys set by findRecord is used.
		        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", deletedCargo);
                DcCommonBO.updateCaseDataChange(request, deletedCargo.getEffBeginDt(),
                        deletedCargo.getEffEndDt(), deletedCargo.getReportDt(), user);
		        // The individual's profile is updated only when indvId is non-empty and
		        // parentPageId is non-null.
		        if((indvId !=null && !"".equals(indvId)) && parentPageId != null){
		            DcProfileUpdateBO.updateIndvProfileForDelete(Long.valueOf(indvId), parentPageId);
		        }  		    
            }
        } catch (Exception e) {
            Debug.println("Exception in method in " +
                    "DcUnusualPropertyValueBO  processSummary" + e);
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO " +
                    " processSummary");
        }
    }

    /**
     * Only writes two log lines. addUpdateRecord calls it first, before any checks.
     */
    public void processDetails() throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO processDetails() ");
        Debug.println("end of method in DcUnusualPropertyValueBO processDetails() ");
    }

    /**
     * Reads history rows for all case individuals between two timestamps, filtered by voidsw. As a
     * side effect it replaces caseIndvCollection's results with the individual matching each
     * returned row.
     */
    public DcUnusualPropertyValueCollection getHistoryData(Timestamp fromDt, Timestamp toDt,
            Boolean voidsw, Long caseNum) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO getHistoryData");
        try {
            int size = caseIndvCollection.size();
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++) {
                indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
            // The query receives one argument, a list in this order: the long[] of indv ids,
            // fromDt, toDt and voidsw.
            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
            DcUnusualPropertyValueCollection collection = new DcUnusualPropertyValueCollection();
            DcUnusualPropertyValueCargo[] cargoArray =
                (DcUnusualPropertyValueCargo[])collection.select("findByHistory", methodArgs);
            // Element i is the case individual whose id matches row i, or null if none matches.
            // Example: individuals [101, 102] and rows for 102, 102, 101 give [102, 102, 101].
            caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
            for (int i = 0; i < cargoArray.length; i++) {
                for (int j = 0; j < size; j++) {
                    if (cargoArray[i].getIndvId() ==
                        caseIndvCollection.getResults(j).getT1IndvId()) {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;
                    }
                }
            }
            // After this, caseIndvCollection is aligned to the history rows rather than the case
            // list, and later calls that read it see that order and any null entries.
            caseIndvCollection.setResults(caseIndvCargoArray);
            DcUnusualPropertyValueCollection coll = new DcUnusualPropertyValueCollection();
            coll.setResults(cargoArray);
            return coll;
        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO getHistoryData" + e);
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO getHistoryData");
        }

    }

    /**
     * Finds the record before the given effective begin date for one individual. effBegDt must use
     * the java.sql.Timestamp text format yyyy-[m]m-[d]d hh:mm:ss[.f...]. An empty result becomes a
     * validation error.
     */
    public DcUnusualPropertyValueCargo[] getPreviousRecord(String indivID, String seqNum,
            String effBegDt, Timestamp fromDate,
            Boolean voidSw) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO getPreviousRecord");

        // This parse sits outside the try, so a malformed date throws IllegalArgumentException
        // without the catch's log line.
        Timestamp effBeg = Timestamp.valueOf(effBegDt);

        // The shared collection is cleared so no earlier cargo affects this select.
        unusualPropertyValueCollection.clear();
        DcUnusualPropertyValueCargo[] unusualPropertyValueArray = null;
        try {
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);
            ArrayList errorList = new ArrayList();
            ArrayList tempPlaces = new ArrayList();
            // Without fromDate the query findByPreviousRecord gets three items (indv id, begin
            // date, void switch). With fromDate, that date is appended as a fourth item and
            // findByPreviousDate is used.
            if (fromDate == null) {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                unusualPropertyValueArray =
                        (DcUnusualPropertyValueCargo[])unusualPropertyValueCollection.select("findByPreviousRecord",
                                                                                                 methodArgs);
            } else {
                effDates.add(fromDate);
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                unusualPropertyValueArray =
                        (DcUnusualPropertyValueCargo[])unusualPropertyValueCollection.select("findByPreviousDate",
                                                                                                 methodArgs);
            }

            // No row throws GenericValidationException with code 20503 and no placeholders. The
            // catch logs it and rethrows it.
            if (unusualPropertyValueArray == null ||
                    unusualPropertyValueArray.length < 1) {
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
            }
        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO" +
                    " getPreviousRecord" + e);
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO getPreviousRecord");
        }
        return unusualPropertyValueArray;
    }

    /**
     * Mirror of getPreviousRecord for the following record, with the same date format rule and
     * argument order.
     */
    public DcUnusualPropertyValueCargo[] getNextRecord(String indivID, String seqNum,
            String effBegDt, Timestamp toDate,
            Boolean voidSw) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO getNextRecord(");

        Timestamp effBeg = Timestamp.valueOf(effBegDt);

        unusualPropertyValueCollection.clear();
        DcUnusualPropertyValueCargo[] unusualPropertyValueArray = null;
        try {

            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(effBeg);
            effDates.add(voidSw);
            ArrayList errorList = new ArrayList();
            ArrayList tempPlaces = new ArrayList();
            // Without toDate, findByNextRecord gets indv id, begin date and void switch. With it,
            // toDate is appended and findByNextDate is used.
            if (toDate == null) {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;

                unusualPropertyValueArray =
                        (DcUnusualPropertyValueCargo[])unusualPropertyValueCollection.select("findByNextRecord",
                                                                                                 methodArgs);
            } else {
                effDates.add(toDate);

                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;

                unusualPropertyValueArray =
                        (DcUnusualPropertyValueCargo[])unusualPropertyValueCollection.select("findByNextDate",
                                                                                                 methodArgs);
            }

            // No row throws GenericValidationException with code 20504, which is logged and
            // rethrown.
            if (unusualPropertyValueArray == null ||
                    unusualPropertyValueArray.length < 1) {
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }

        } catch (Exception e) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO" +
                    " getNextRecord(" + e);
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO getNextRecord(");
        }
        return unusualPropertyValueArray;
    }

    /**
     * Returns the case list minus one individual. indvId must match exactly one entry: the array
     * is sized size - 1 before the loop, so an absent id overflows it and size 0 throws
     * NegativeArraySizeException outside the try. Example: [101, 102, 103] without 102 gives [101,
     * 103].
     */
    public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl,
                                                          long indvId) throws Exception {
        Debug.println("beg of method in DcUnusualPropertyValueBO" + "setSecondIndvList ");
        VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
        int size = caseIndvColl.size();
        VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size - 1];
        VDcCaseIndvDetailsCargo tempCaseIndv = null;
        try {
            // With a single individual the array has length zero and the loop is skipped, so an
            // empty collection is returned.
            if (size > 1) {
                int ct = 0;
                for (int i = 0; i < size; i++) {
                    tempCaseIndv = (VDcCaseIndvDetailsCargo)caseIndvColl.get(i);
                    if (tempCaseIndv.getT1IndvId() != indvId)
                        caseIndvCargos[ct++] = caseIndvColl.getResults(i);
                }
            }
            secondIndvList.setResults(caseIndvCargos);
        } catch (Exception e) {
            Debug.println("exception in method in DcUnusualPropertyValueBO" +
                    "setSecondIndvList " + e);
            throw e;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO" +
                    "setSecondIndvList ");
        }
        return secondIndvList;
    }

    /**
     * Appends "," plus the matching name for each field equal to NUL. Example: fields {'A', '\0'}
     * with names {"x", "y"} add ",y" to places. The name array must be at least as long as the
     * field array.
     */
    public void checkIfFilled(char[] charFields,
                              String[] charStrings) throws Exception {
        for (int i = 0; i < charFields.length; i++)
            if (charFields[i] == 0)
                places.append("," + charStrings[i]);
    }

    /**
     * Same rule for longs: each 0 adds its name, so {5, 0} with {"a", "b"} adds ",b".
     */
    public void checkIfFilled(long[] longFields,
                              String[] longStrings) throws Exception {
        for (int i = 0; i < longFields.length; i++)
            if (longFields[i] == 0)
                places.append("," + longStrings[i]);
    }

    /**
     * Same rule for doubles. Both 0.0 and -0.0 compare equal to 0, so both count as empty.
     */
    public void checkIfFilled(double[] doubleFields,
                              String[] doubleStrings) throws Exception {
        for (int i = 0; i < doubleFields.length; i++)
            if (doubleFields[i] == 0)
                places.append("," + doubleStrings[i]);
    }
    
    /**
     * Same rule for objects, where only null counts as empty. An empty string is not flagged.
     */
    public void checkIfFilled(Object[] objectFields,
                              String[] objectStrings) throws Exception {
        for (int i = 0; i < objectFields.length; i++)
            if (objectFields[i] == null)
                places.append("," + objectStrings[i]);
    }

    /**
     * Returns the live held cargo, which findRecord, findRecordVoid and addUpdateRecord rewrite.
     */
    public DcUnusualPropertyValueCargo getUnusualPropertyValueCargo() throws Exception {
        return unusualPropertyValueCargo;
    }

    public VDcCaseIndvDetailsCollection getIndividualList() throws Exception {
        return caseIndvCollection;
    }

    public Boolean getEdit() throws Exception {
        return edit;
    }

    public Boolean getDelete() throws Exception {
        return delete;
    }

    /**
     * After this call most instance methods throw NullPointerException on the nulled fields. The
     * activity fields, jointOwnerArray and commonBO are left as they are.
     */
    public void cleanUp() {
        user = null;
        unusualPropertyValueCargo = null;
        unusualPropertyValueCollection = null;
        unusualPropertyValueResultsColl = null;
        caseIndvCollection = null;
        edit = null;
        delete = null;
        places = null;
    }


    /**
     * Returns every record for the individuals in the given list. A null or empty list returns
     * null without a query.
     */
    public DcUnusualPropertyValueCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
        Debug.println("beginning of method in DcUnusualPropertyValueBO getLoopCountWithIndvList");
        DcUnusualPropertyValueCargo[] cargoArr = null;
        DcUnusualPropertyValueCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
        try {
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                for (int v = 0; v < indvIdList.length; v++) {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }
                if (indvIdList != null && indvIdList.length > 0) {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcUnusualPropertyValueCollection();
                    cargoArr = (DcUnusualPropertyValueCargo[])coll.select("findIndividualsInCase",
                                                                   methodArgs);
                    coll.clear();
                }
               
            }
            // return data
            return cargoArr;
        } catch (Exception ex) {
            Debug.println("Exception in method in DcUnusualPropertyValueBO getLoopCountWithIndvList" + ex);
            throw ex;
        } finally {
            Debug.println("end of method in DcUnusualPropertyValueBO getLoopCountWithIndvList");
            coll = null;
            indvIdList = null;
            methodArgs = null;
        }
    }
    
    /**
     * Reports whether the incoming cargo differs from its stored row. A clone is taken before the
     * select, and the comparison uses the clone against the first stored row, so a stored row must
     * exist. The result is true when dataChanged says so or when either effective date changed by
     * DcCommonBO's rules.
     */
    public boolean parentDataUpdated(DcUnusualPropertyValueCargo newCargo)throws Exception{
 		boolean parentFlag = false;
 		boolean beginDtFlag = false;
 		boolean endDtFlag = false;
 		
 		DcUnusualPropertyValueCollection collection = new DcUnusualPropertyValueCollection();
        try{
        	DcUnusualPropertyValueCargo cargo = (DcUnusualPropertyValueCargo) newCargo.clone();
        	
        	collection.setCargo(newCargo);
     		DcUnusualPropertyValueCargo[] cargoArray =(DcUnusualPropertyValueCargo[])collection.select("findByPrimaryKey");
    		parentFlag = cargo.dataChanged(cargoArray[0]);
    		beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
    		Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"+beginDtFlag);
    		endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(),cargoArray[0].getEffEndDt());
    		Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"+endDtFlag);
    		// A change in the begin or end date alone is enough to return true, even when
    		// dataChanged found nothing.
    		if(beginDtFlag || endDtFlag){
    			parentFlag = true;
    		}
    		Debug.println("Print the Data Change Flag @@@@@@@@@@@@"+parentFlag);
    	
    		return parentFlag;
        	
        }catch( Exception e ){
         	Debug.println("Exception in of method in DcUnusualPropertyValueBO  parentDataUpdated"+e);
    		throw e;
        }
     	
     	
     } 
    
    /**
     * Same comparison as parentDataUpdated for one joint ownership row, using its stored row found
     * by primary key.
     */
    public boolean childDataUpdated(DcJointOwnershipCargo newCargo)throws Exception{
		boolean childDataChangeFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		
		DcJointOwnershipCollection collection = new DcJointOwnershipCollection();
    	try{
    		DcJointOwnershipCargo cargo = (DcJointOwnershipCargo) newCargo.clone();
    		
    		collection.setCargo(newCargo);
 			DcJointOwnershipCargo[] cargoArray =(DcJointOwnershipCargo[])collection.select("findByPrimaryKey");

			childDataChangeFlag = cargo.dataChanged(cargoArray[0]);
			beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
			Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"+beginDtFlag);
			endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(),cargoArray[0].getEffEndDt());
			Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"+endDtFlag);
			
			if(beginDtFlag || endDtFlag){
				childDataChangeFlag = true;
			}
			
			Debug.println("Print the Data Change Flag @@@@@@@@@@@@"+childDataChangeFlag);
			
			return childDataChangeFlag;
    		
    	}
    	catch(Exception e){
    		Debug.println("Exception in of method in DcUnusualPropertyValueBO  childDataUpdated"+e);
    		throw e;
    	}
    	
    	
    }
     
     
    /**
     * History variant of the detail loader. Joint owners are narrowed by the given effective begin
     * and end dates when non-null, overrides use findByPreviousPartialPrimaryKey, and income uses
     * type "UV". Empty joint owner or override results return null lists, and the map has no
     * TRANSFER_CARGO or PAY_CARGOS entries.
     */
    public Map preProcessHistoryDetails(DcUnusualPropertyValueCargo unusualPropertyValueCargo,
            Timestamp hjoBegDt, Timestamp lmBegDt)throws Exception {
    Debug.println("beginning of method in DcUnusualPropertyValueBO " +
            " preProcessDetails overloaded");
    DcResourcesBO resBO = new DcResourcesBO();
 
     
     Debug.println("the check timestamp is "+ lmBegDt);
    
    try {

        DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
        DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
        DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
        
        DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
        DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
        DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
        
        DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();

        // find joint ownership records based on property seq & indv Id
        
       if(hjoBegDt != null){
    	   // A null date leaves that field unset on the key cargo, so it does not narrow the
    	   // lookup.
    	   jointOwnerCargo.setEffBeginDt(hjoBegDt);
       }
       
       if (lmBegDt != null){
    	   jointOwnerCargo.setEffEndDt(lmBegDt);
       }
       
        
        
        jointOwnerCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
        jointOwnerCargo.setSequenceNum(unusualPropertyValueCargo.getSequenceNum());
        jointOwnerColl.setCargo(jointOwnerCargo);
        DcJointOwnershipCargo[] jointOwnerCargos =
            (DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");
        jointOwnerArray = new ArrayList();
        for (int i = 0; i < jointOwnerCargos.length; i++) {
            jointOwnerArray.add(jointOwnerCargos[i]);
            Debug.println("IN THE BO THE RESULT IS" +jointOwnerCargos[i] );
           }

        // Setting the joint ownership records based on property seq & indv Id
         List joArray = new ArrayList();
        
         // No joint owners gives DYNATABLE_OBJECT as null rather than an empty list, unlike the
         // single-cargo preProcessDetails.
         if(jointOwnerCargos.length > 0){
        jodynaColl.setResults(jointOwnerCargos);
    	joArray = resBO.setDynaformatData(unusualPropertyValueCargo, jodynaColl);
        } else{ joArray =  null ;}


        //find Override Resources records based on indvId and sequence number
        DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
        DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
        overrideResCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
        overrideResCargo.setSequenceNum(unusualPropertyValueCargo.getSequenceNum());
        overrideResColl.setCargo(overrideResCargo);
        DcOverrideResourcesCargo[] overrideResourcesCargos =
            (DcOverrideResourcesCargo[])overrideResColl.select("findByPreviousPartialPrimaryKey");
        ArrayList overrideResArray = new ArrayList();
        for (int i = 0; i < overrideResourcesCargos.length; i++) {
            overrideResArray.add(overrideResourcesCargos[i]);
        }

        // Setting the override resources records based on indvId and sequence number
        List ovArray = new ArrayList();
        
    	// Same rule for overrides: no rows puts null under OVERRIDE_DYNATABLE_OBJECT.
    	if(overrideResourcesCargos.length > 0){
        DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
        ovdynaColl.setResults(overrideResourcesCargos);
        
       ovArray = resBO.setOverrideDynaformatData(unusualPropertyValueCargo, ovdynaColl);
    	}
    	else{ ovArray = null;} 
        

        // find unearned income records
        if (unusualPropertyValueCargo.getIndvId() != 0) {
            dcUnearnedIncomeCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
            dcUnearnedIncomeCargo.setResourceTypeCd("UV");
            dcUnearnedIncomeCargo.setResourceSeqNum(unusualPropertyValueCargo.getSequenceNum());
            incomeColl.setCargo(dcUnearnedIncomeCargo);
            dcUnearnedIncomeCargoResults =
                    (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
            if (dcUnearnedIncomeCargoResults.length > 0) {
                dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
            }

        }

        DcUnearnedPayExpensesCollection payExpColl=null ;
        DcUnearnedPayExpensesCargo payExpCargo =null ;
        DcUnearnedPayExpensesCollection expColl=null ;
        DcUnearnedPayExpensesCargo expCargo=null ;

        DcUnearnedPayExpensesCargo[] payExpCargos = null;
        List paymentArray = new ArrayList();
        DcUnearnedPayExpensesCargo[] expCargos = null;
        List expArray = new ArrayList();

        DcAddressBookCargo[] dcAddressBookCargoResults = null;
        DcAddressBookCargo dcAddressBookResultCargo = null;
        
        payExpColl = new DcUnearnedPayExpensesCollection();
        payExpCargo = new DcUnearnedPayExpensesCargo();
        expColl = new DcUnearnedPayExpensesCollection();
        expCargo = new DcUnearnedPayExpensesCargo();
        DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
        DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();

        // Here the payment lookup passes no worksheet date arguments, only the keys set on the
        // cargo.
        if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
            
            payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
            payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
            payExpCargo.setTypeCd("P");
            payExpColl.setCargo(payExpCargo);
            payExpCargos =
                    (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum");

            
            expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
            expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
            expCargo.setTypeCd("E");
            expColl.setCargo(expCargo);
            expCargos =
                    (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
        }

        if (payExpCargos != null && payExpCargos.length > 0) {
            paydynaColl.setResults(payExpCargos);
            paymentArray =
                    resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl);
        }

        if (expCargos != null && expCargos.length > 0) {
            expdynaColl.setResults(expCargos);
            expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
        }




        HashMap returnObject = new HashMap();
        if (unusualPropertyValueCargo.getIndvId() != 0) {

        }
        // Example: with no income row, INCOME_CARGO is null and both payment and expense lists are
        // empty lists.
        returnObject.put("DCRUD_CARGO", unusualPropertyValueCargo);
        returnObject.put("DCRJG_CARGO", jointOwnerArray);
        returnObject.put("DYNATABLE_OBJECT", joArray);
        returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
        returnObject.put("INCOME_CARGO", dcUnearnedIncomeResultCargo);
        returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);
        returnObject.put("EXPENSES_DYNATABLE_OBJECT", expArray);
        returnObject.put("ADDRESS_CARGO", dcAddressBookResultCargo);

        return returnObject;

    } catch (Exception e) {
        Debug.println("Exception in method in DcUnusualPropertyValueBO" +
                " preProcessDetails overloaded" + e);
        throw e;
    } finally {
        Debug.println("end of method in DcUnusualPropertyValueBO" +
                " preProcessDetails overloaded");
    }


}   
    
    
    
    
    
    /**
     * Next-record variant of the history loader. The end date is set on the joint owner key even
     * when lmBegDt is null, and overrides use findByNextPartialPrimaryKey. Other steps and
     * returned keys match preProcessHistoryDetails.
     */
    public Map preProcessDetails(DcUnusualPropertyValueCargo unusualPropertyValueCargo,
            Timestamp hjoBegDt, Timestamp lmBegDt) throws Exception {
    Debug.println("beginning of method in DcUnusualPropertyValueBO " +
            " preProcessDetails overloaded");
    DcResourcesBO resBO = new DcResourcesBO();
 
     
     Debug.println("the check timestamp is "+ lmBegDt);
    
    try {

        DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
        DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
        DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
        
        DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
        DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
        DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
        

        // find joint ownership records based on property seq & indv Id
        
       if(hjoBegDt != null){
    	   jointOwnerCargo.setEffBeginDt(hjoBegDt);
       }
    	   // Unlike the history variant, this assignment is not guarded, so a null lmBegDt is
    	   // written as the end date.
    	   jointOwnerCargo.setEffEndDt(lmBegDt);
       
        
        jointOwnerCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
        jointOwnerCargo.setSequenceNum(unusualPropertyValueCargo.getSequenceNum());
        jointOwnerColl.setCargo(jointOwnerCargo);
        DcJointOwnershipCargo[] jointOwnerCargos =
            (DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");
        jointOwnerArray = new ArrayList();
        for (int i = 0; i < jointOwnerCargos.length; i++) {
            jointOwnerArray.add(jointOwnerCargos[i]);
            Debug.println("IN THE BO THE RESULT IS" +jointOwnerCargos[i] );
           }

        // Setting the joint ownership records based on property seq & indv Id
         List joArray = new ArrayList();
        DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
         if(jointOwnerCargos.length > 0){
        jodynaColl.setResults(jointOwnerCargos);
    	joArray = resBO.setDynaformatData(unusualPropertyValueCargo, jodynaColl);
    	
    	
         }
         else{
         	 joArray =  null ;
         }


        //find Override Resources records based on indvId and sequence number
        DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
        DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();
        overrideResCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
        overrideResCargo.setSequenceNum(unusualPropertyValueCargo.getSequenceNum());
        overrideResColl.setCargo(overrideResCargo);
        DcOverrideResourcesCargo[] overrideResourcesCargos =
            (DcOverrideResourcesCargo[])overrideResColl.select("findByNextPartialPrimaryKey");
        ArrayList overrideResArray = new ArrayList();
        for (int i = 0; i < overrideResourcesCargos.length; i++) {
            overrideResArray.add(overrideResourcesCargos[i]);
        }

        // Setting the override resources records based on indvId and sequence number
        List ovArray = new ArrayList();
      
    	// No override rows puts null under OVERRIDE_DYNATABLE_OBJECT.
    	if(overrideResourcesCargos.length > 0){
        DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
        ovdynaColl.setResults(overrideResourcesCargos);
    	ovArray = resBO.setOverrideDynaformatData(unusualPropertyValueCargo, ovdynaColl);
    	}
    	else{
    		ovArray = null;
    	}
        

        // find unearned income records
        if (unusualPropertyValueCargo.getIndvId() != 0) {
            dcUnearnedIncomeCargo.setIndvId(unusualPropertyValueCargo.getIndvId());
            // The income lookup uses type "UV" and keeps only the first match.
            dcUnearnedIncomeCargo.setResourceTypeCd("UV");
            dcUnearnedIncomeCargo.setResourceSeqNum(unusualPropertyValueCargo.getSequenceNum());
            incomeColl.setCargo(dcUnearnedIncomeCargo);
            dcUnearnedIncomeCargoResults =
                    (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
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
        
        
        // With a zero indvId the results array is still null here, so no rows are loaded.
        if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
            payExpColl = new DcUnearnedPayExpensesCollection();
            payExpCargo = new DcUnearnedPayExpensesCargo();
            payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
            payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
            payExpCargo.setTypeCd("P");
            payExpColl.setCargo(payExpCargo);
            payExpCargos =
                    (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum");

            expColl = new DcUnearnedPayExpensesCollection();
            expCargo = new DcUnearnedPayExpensesCargo();
            expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
            expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
            expCargo.setTypeCd("E");
            expColl.setCargo(expCargo);
            expCargos =
                    (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
        }

        DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
        if (payExpCargos != null && payExpCargos.length > 0) {
            
            paydynaColl.setResults(payExpCargos);
            paymentArray =
                    resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl);
        }

        DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
        if (expCargos != null && expCargos.length > 0) {
            
            expdynaColl.setResults(expCargos);
            expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo, expdynaColl);
        }




        // This map has no TRANSFER_CARGO or PAY_CARGOS entries.
        HashMap returnObject = new HashMap();
        returnObject.put("DCRUD_CARGO", unusualPropertyValueCargo);
        returnObject.put("DCRJG_CARGO", jointOwnerArray);
        returnObject.put("DYNATABLE_OBJECT", joArray);
        returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
        returnObject.put("INCOME_CARGO", dcUnearnedIncomeResultCargo);
        returnObject.put("PAYMENT_DYNATABLE_OBJECT", paymentArray);
        returnObject.put("EXPENSES_DYNATABLE_OBJECT", expArray);
        returnObject.put("ADDRESS_CARGO", dcAddressBookResultCargo);

        return returnObject;

    } catch (Exception e) {
        Debug.println("Exception in method in DcUnusualPropertyValueBO" +
                " preProcessDetails overloaded" + e);
        throw e;
    } finally {
        Debug.println("end of method in DcUnusualPropertyValueBO" +
                " preProcessDetails overloaded");
    }


}   

    /**
     * Builds two parallel lists from the DCUNUSUALPROPVALUEVRF reference table: for every
     * additional-data column whose value is "Y" (any case), the row code goes into the first list
     * and the column name into the second. Example: a row with code A and columns C1="Y", C2="N",
     * C3="y" adds A twice and C1, C3, in map iteration order.
     */
    public List loadUnsualVRF(Map request) throws Exception{
        
            ArrayList  lumpsumvrfListDisplay  = new ArrayList();        
            ArrayList  lumpsumvrfListValue  = new ArrayList();
            ArrayList returnList = new ArrayList();
            RefTableData rtd =null;   
            String name =null;
            Map filtervalue = new HashMap();
            try{
                // The first argument is passed as true to
                // FwReferenceTableManager.getReferenceTableRow, and the rows are read from the
                // returned map's values.
                Map lumpsumVRFData = FwReferenceTableManager.getReferenceTableRow(true,"DCUNUSUALPROPVALUEVRF");
                Iterator keys = lumpsumVRFData.keySet().iterator();
                Iterator filterColumns = null;
                Map.Entry me = null;
                while ( keys.hasNext()){
                    name = (String) keys.next();
                    rtd = new RefTableData();
                    rtd=(RefTableData)lumpsumVRFData.get(name);
                    Debug.println("Code :" + rtd.getRefrTableCode());
                    Debug.println("Desc :" + rtd.getRefrTableDesc());
                    filtervalue = rtd.refrTableAddiData;
                    filterColumns = filtervalue.entrySet().iterator();
                    while( filterColumns .hasNext()){
                        me=(Map.Entry)filterColumns.next();
                        // A null column value is skipped, so only explicit "Y" values pair a code
                        // with a column.
                        if (((String)me.getValue()) != null && "Y".equalsIgnoreCase((String)me.getValue())){
                            lumpsumvrfListDisplay.add(rtd.getRefrTableCode());
                            lumpsumvrfListValue.add( (String)me.getKey() );
                        }
                    }
                }
                // The returned list holds exactly two lists: codes at index 0 and column names at
                // index 1. The same code can appear once per flagged column.
                returnList.add(0,lumpsumvrfListDisplay);
                returnList.add(1,lumpsumvrfListValue);
            }catch (Exception e) {
                Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT ", e);            
                throw e;
            }
            return returnList;
        }
    
    /**
     * Saves only override details for the record kept in STORED_OBJECT. If the override switch
     * reports rows, the stored cargo's transferred switch is set to 'Y', and the override rows are
     * handed to insertOverrideDetailsAtEoLUW.
     */
    public void addUpdateRecord(Map request, User userInfo, Map JOCollHash, Map OVCollHash) throws Exception {
        Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
        String comments = (String)request.get("comments");
        if (comments == null) {
            comments = "";
        }

        String user = userInfo.getUserId();
        DcResourcesBO resBO = new DcResourcesBO();
        DcResourceCargo resCargo = null;
        // This local cargo hides the field of the same name. It is replaced by the stored
        // DCRUD_CARGO when STORED_OBJECT is present.
        DcUnusualPropertyValueCargo unusualPropertyValueCargo = new DcUnusualPropertyValueCargo();
        HashMap storedObject = (HashMap)request.get("STORED_OBJECT");

        try {
            boolean ovExist = false;
            // The result of resBO.checkOVSwitch on OVCollHash decides whether the transferred
            // switch is set.
            ovExist = resBO.checkOVSwitch(OVCollHash);

            if (storedObject != null) {
                unusualPropertyValueCargo =
                        (DcUnusualPropertyValueCargo) storedObject.get("DCRUD_CARGO");
            }

            // The cargo came from the request's stored map, so setting 'Y' changes the object the
            // caller reads back from STORED_OBJECT. Without STORED_OBJECT only the local cargo
            // changes.
            if (ovExist) {
                unusualPropertyValueCargo.setTransferredSw('Y');
            }

            // Override rows are passed with the request and this call's user id. Nothing is
            // inserted when OVCollHash is null.
            if (OVCollHash != null) {
                Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
                resBO.insertOverrideDetailsAtEoLUW(request, resCargo, OVCollHash, user);
            }

        } catch (Exception e) {
            Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord" + e);
            throw e;
        } finally {
            Debug.println("end of method in DcLiveStockBO addUpdateRecord");
        }
    }

	public DcOthrsrcActvtyPriodCargo getActivityPeriodCargo() {
		return activityPeriodCargo;
	}

	public void setActivityPeriodCargo(DcOthrsrcActvtyPriodCargo activityPeriodCargo) {
		this.activityPeriodCargo = activityPeriodCargo;
	}

	public DcOthrsrcActvtyPriodCollection getActivityPeriodColl() {
		return activityPeriodColl;
	}

	/**
	 * Lets an instance built with the three-argument constructor provide the activity collection
	 * that addUpdateRecord iterates and findActivityRecords queries.
	 */
	public void setActivityPeriodColl(DcOthrsrcActvtyPriodCollection activityPeriodColl) {
		this.activityPeriodColl = activityPeriodColl;
	}
	
}
