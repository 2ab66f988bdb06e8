/*
 * Loads, validates and saves service plan rows and their detail rows for the individuals of a
 * case, passing data between steps only through keys of the request map. On page load,
 * retrieveRecordToEditIsp reads one plan and fills STORED_OBJECT, then filterIndvList runs and
 * puts toaArray, which getToaForAllIndv must read afterwards to build numbered begin and end date
 * maps. On save, processEndLuwServPlan checks transition details, detects changes, validates
 * dates, writes the plan, then copies or re-ends services depending on what was stored at load
 * time. deleteRecord removes or voids a plan; private helpers do date arithmetic, code mapping and
 * array filtering.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DaDcSasEditRulesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own; every method builds fresh collection and cargo objects, and methods
 * hand results to one another through request map keys such as toaArray, STORED_OBJECT,
 * Individual_List and serviceSchedule.
 */
public class DcServicePlanBO extends AbstractBO implements Serializable {

    /**********************************************************************
     * This method get the record to updated and insert into the Case cargo
     * @param request Map
     ***********************************************************************/
    public Map retrieveRecordToEditIsp(Map request) throws Exception {

        // Looks up one plan row by its four-part key and publishes it to the request and to the
        // STORED_OBJECT map that is read again at save time. The cin, histSeq and servSeq values
        // must be numeric strings, since Long.parseLong throws NumberFormatException otherwise,
        // and PAGE_ID must be present because it is compared with equals.
        try {
            DcServicePlanCargo servPlanCargo = new DcServicePlanCargo();
            DcServicePlanCollection servPlanColl = new DcServicePlanCollection();
            DcServicePlanCargo[] servPlanArray;
            Map objectToStore = null;
            // Request keys cin, histSeq, toaCd and servSeq together identify the plan row; toaCd
            // is used as text while the other three are parsed to long.
            String indvId = (String) request.get("cin");
            String histSeq = (String) request.get("histSeq");
            String toaCd = (String) request.get("toaCd");
            String seqNum = (String) request.get("servSeq");
            String pageId = (String) request.get("PAGE_ID");
            objectToStore = new HashMap();

            // The key cargo carries individual id, history sequence, assistance type code and plan
            // sequence number, which findByPrimaryKey uses as its criteria.
            servPlanCargo.setIndvId(Long.parseLong(indvId));
            servPlanCargo.setHistorySeq(Long.parseLong(histSeq));
            servPlanCargo.setTypeOfAssistanceCd(toaCd);
            servPlanCargo.setServicePlanSeqNum(Long.parseLong(seqNum));
            servPlanColl.setCargo(servPlanCargo);

            servPlanArray = (DcServicePlanCargo[]) servPlanColl.select("findByPrimaryKey");
            // Only the first returned row is used; when none is found nothing is put, so the
            // request keeps whatever Results_ServPlan_item and STORED_OBJECT it already had.
            if (servPlanArray != null && servPlanArray.length >= 1) {
                request.put("Results_ServPlan_item", servPlanArray[0]);
                // An existing STORED_OBJECT map is reused so its earlier entries survive;
                // otherwise the new empty map created above is filled and put back.
                if (request.get("STORED_OBJECT") != null) {
                    objectToStore = (HashMap) request.get("STORED_OBJECT");
                }
                // On DCSPB, a stored plan with action code 05 and a termination reason records
                // that reason in both maps, so processEndLuwServPlan can later tell whether the
                // user changed it.
                if (pageId.equals("DCSPB") && servPlanArray[0].getServicePlanActionCd() != null && servPlanArray[0].getServicePlanActionCd().equals("05") && servPlanArray[0].getTermReasonCd() != null) {
                    request.put("existingTerminationReason", servPlanArray[0].getTermReasonCd());
                    objectToStore.put("existingTerminationReason", servPlanArray[0].getTermReasonCd());
                }

                // EXISTING_ISP marks that the stored plan already has a begin date;
                // processEndLuwServPlan copies redetermination services only when this marker is
                // absent.
                if (servPlanArray[0].getServicePlanBeginDt() != null) {
                    objectToStore.put("EXISTING_ISP", "Y");
                }
                objectToStore.put("Results_ServPlan_item", servPlanArray[0]);
                request.put("STORED_OBJECT", objectToStore);
            }

            // DCSPB also needs the filtered individual list, the assistance maps and the
            // redetermination dates, so the whole eligibility pass runs here, even when no plan
            // row was found.
            if (pageId.equals("DCSPB")) {
                request = filterIndvAndGetToasForAllIndv(request);
            }
        }
        catch (Exception e) {
            Debug.println("Exception in retrieveRecordToEditIsp  " +e);
            throw e;
        }
        return request;

    }

    /**********************************************************************
     * Checks for valid individuals and creates a map of valid toa info
     * @param request Map
     **********************************************************************/
    public Map filterIndvAndGetToasForAllIndv(Map request) throws Exception {

        // Order matters: filterIndvList puts the filtered toaArray into the request and
        // getToaForAllIndv reads that key, so swapping the calls would read a stale or missing
        // array.
        try {
            String pageId = (String) request.get("PAGE_ID");
            // Filter the individual list to get individuals with valid ED records
            request = filterIndvList(request);

            // Get the existing toa for all the individuals
            request = getToaForAllIndv(request);

            // Only DCSPB adds the redetermination list; other pages stop after the maps are built.
            if (pageId.equals("DCSPB")) {
            // To display all the redetermination Dates
                getRedeterminationIspDates(request);
            }
        }
        catch (Exception e) {
            Debug.println("Exception in filterIndvAndGetToasForAllIndv  " +e);
            throw e;
        }
        return request;
    }

    /**********************************************************************
     * Gets an eligibility collection of individuals and filters them to
     * find individuals with valid ED records.
     * @param request Map
     **********************************************************************/
    public Map filterIndvList(Map request) throws Exception {

        // Reads eligibility rows for the whole case, optionally drops those with an unusable
        // status, and keeps only case individuals that have at least one remaining row. It leaves
        // Filt_Indv_ServPlan, toaArray and serviceSchedule in the request; Individual_List must
        // already be there.
        try {
            Long caseNumber = (Long) request.get("CASE_NUMBER");
            String pageId = (String) request.get("PAGE_ID");
            // A missing driverschedule becomes an empty string so the equalsIgnoreCase test below
            // cannot fail on null.
            String driverScheduleValue = (request.get("driverschedule") != null) ? request.get("driverschedule").toString() : "";
            log(7, "DcServicePlanBO-filterIndvList()-driverScheduleValue : " + driverScheduleValue);

            VDcCaseIndvDetailsCollection tempCaseIndvCollection = new VDcCaseIndvDetailsCollection();

            VEdEligibilityIndvCollection vEdIndvColl = new VEdEligibilityIndvCollection();
            VEdEligibilityIndvCargo[] toaArray;

            VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            int toaLength = 0;
            int caseIndvSize = 0;

            // The finder receives one Object argument: a list whose only element is the case
            // number.
            ArrayList indvList = new ArrayList();
            indvList.add(caseNumber);

            Object methodArgs[] = new Object[1];
            methodArgs[0] = indvList;

            // The same finder and argument shape are used by getToaBeginDateToCompare, so both see
            // the same eligibility rows for a case.
            toaArray = (VEdEligibilityIndvCargo[]) vEdIndvColl.select("findByForServicePlan", methodArgs);

            // serviceSchedule starts as N and turns Y once any case individual matches an
            // eligibility row, so Y means at least one individual can be scheduled.
            request.put("serviceSchedule", "N");
            if (toaArray != null && toaArray.length >= 1) {
                // Status filtering applies to DCSPB, DCSPO and the scheduleserviceplan driver;
                // other pages match against every returned row, including those with no status or
                // a PE or DN status.
                if (pageId.equals("DCSPB") || pageId.equals("DCSPO") || driverScheduleValue.equalsIgnoreCase("scheduleserviceplan")) {
                    toaArray = filterToaArray(toaArray);
                }
                toaLength = toaArray.length;
                caseIndvSize = caseIndvCollection.getResultsSize();
                // For each individual, in Individual_List order, the inner loop stops at the first
                // eligibility row with the same id, so an individual is added at most once even
                // when it has several assistance types.
                for (int j = 0; j < caseIndvSize; j++) {
                    for (int i = 0; i < toaLength; i++) {
                        if (toaArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()) {
                            tempCaseIndvCollection.add(caseIndvCollection.getResults(j));
                            request.put("serviceSchedule", "Y");
                            break;
                        }
                    }
                }
            } else {
                request.put("serviceSchedule", "N");
            }
            // Both keys are put whenever the query succeeds; toaArray may be null or empty and is
            // the filtered array when filtering ran.
            request.put("Filt_Indv_ServPlan", tempCaseIndvCollection);
            request.put("toaArray", toaArray);

        }
        catch (Exception e) {
            Debug.println("Exception in filterIndvList  " +e);
            throw e;
        }
        return request;
    }

    /**********************************************************************
     * Checks for valid individuals and creates a map of valid toa info
     * @param request Map
     **********************************************************************/
    public Map getToaForAllIndv(Map request) throws Exception {

        // Builds three maps keyed by a running counter: toaMap holds indvId|toaCode, effBegDtMap
        // holds indvId|begin date and effEndDtMap holds indvId|end date. It expects toaArray and
        // Individual_List from filterIndvList to be in the request already.
        try {
            VEdEligibilityIndvCargo[] toaArray = (VEdEligibilityIndvCargo[]) request.get("toaArray");
            Debug.println("lenght of ed array from gettoaallindv " +toaArray.length);
            HashMap toaMap = new HashMap();
            HashMap effBegDtMap = new HashMap();
            HashMap effEndDtMap = new HashMap();
            String toaCode = "";
            VEdEligibilityIndvCargo edCargo = new VEdEligibilityIndvCargo();
            String pageId = (String) request.get("PAGE_ID");
            Timestamp negotiatedStartDt;
            // The negotiated start date comes from the plan loaded by retrieveRecordToEditIsp,
            // when there is one, and can only raise the computed begin date below.
            if (request.get("Results_ServPlan_item") != null) {
                negotiatedStartDt = ((DcServicePlanCargo) request.get("Results_ServPlan_item")).getNegotiatedStartDt();
            } else {
                negotiatedStartDt  = null;
            }
            VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            // The counter starts at 1 and is shared by all three maps, so the same key in each map
            // describes the same eligibility row.
            int j = 1;
            long caseIndvId = 0;
            long toaIndvId = 0;
            String tempStr = "";
            String indvStr = "";

            if (toaArray != null && toaArray.length >= 1) {
                int l = caseIndvCollection.getResultsSize();
                int s = toaArray.length;
                Debug.println("caseindv collection length " +l);
                // The outer loop walks eligibility rows and the inner loop looks for the case
                // individual with the same id; an eligibility row whose individual is not on the
                // case list adds nothing.
                for (int k = 0; k < s; k++) {
                    toaCode = "";
                    for (int i = 0; i < l; i++) {
                        edCargo = toaArray[k];
                        Debug.println("edCargo to be compared " +edCargo);
                        caseIndvId = caseIndvCollection.getResults(i).getT1IndvId();
                        Debug.println("equal indvids  caseIndvid" +caseIndvId);
                        toaIndvId = edCargo.getIndvId();
                        Debug.println("equal indvids toaindvid " +toaIndvId);
                        if (caseIndvId == toaIndvId) {
                            Debug.println("equal indvids ");
                            toaCode = edCargo.getTypeOfAssistanceCd();
                            indvStr = String.valueOf(edCargo.getIndvId());
                            // DCISD records only the assistance code, with no dates, and stops
                            // searching for this eligibility row.
                            if (pageId.equals("DCISD")) {
                                toaMap.put(String.valueOf(j), indvStr + "|" + toaCode);
                                j++;
                                break;
                            } else {
                                // On other pages a row needs a T1 or T2 eligibility begin date to
                                // be added; without one nothing is put and the counter does not
                                // move.
                                if (edCargo.getT1EligibilityBegDt() != null || edCargo.getT2EligibilityBegDt() != null) {
                                    // Prefers the T1 date, then takes the later of it and the
                                    // negotiated start date. Example: eligibility from 1 March
                                    // with a negotiated start of 15 March gives 15 March; with no
                                    // negotiated start it stays 1 March.
                                    Timestamp eligibilityBgDt = edCargo.getT1EligibilityBegDt() != null ? edCargo.getT1EligibilityBegDt() : edCargo.getT2EligibilityBegDt();
                                    if (negotiatedStartDt != null) {
                                        eligibilityBgDt = eligibilityBgDt.compareTo(negotiatedStartDt) > 0 ? eligibilityBgDt : negotiatedStartDt;
                                    }
                                    // Timestamp.toString begins with yyyy-mm-dd, so the first ten
                                    // characters give the calendar date without the time.
                                    tempStr = eligibilityBgDt.toString().substring(0, 10);

                                    toaMap.put(String.valueOf(j), indvStr + "|" + toaCode);
                                    Debug.println("ToaBeginDate =" +tempStr);
                                    effBegDtMap.put(String.valueOf(j), indvStr + "|" + tempStr);
                                    tempStr = "";
                                    // The end date follows the non-redetermination rules of
                                    // calculateIspEndDate; for a code that method does not list
                                    // the result is null, and the map value then ends in the text
                                    // null.
                                    tempStr = calculateIspEndDate(eligibilityBgDt, toaCode, false);

                                    Debug.println("ToaEndDate =" +tempStr);
                                    effEndDtMap.put(String.valueOf(j), indvStr + "|" + tempStr);
                                    j++;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            Debug.println("toa map from bo " +toaMap);
            // All three maps are put even when they are empty.
            request.put("toaMap", toaMap);
            request.put("effBegDtMap", effBegDtMap);
            Debug.println("effBegDtMap map from bo " +effBegDtMap);
            request.put("effEndDtMap", effEndDtMap);
            Debug.println("effEndDtMap map from bo " +effEndDtMap);

        }
        catch (Exception e) {
            Debug.println("Exception in getToaForAllIndv  " +e);
            throw e;
        }
        return request;
    }


    /**************************************************************************
     * This method retrieves the summary data
     * @param request Map
     *************************************************************************/
    public DcServicePlanCargo[] retrieveIspSummaryData(Map request) throws Exception {

        // Chooses between the history and summary queries, then refreshes the eligibility keys in
        // the request through filterIndvList before deciding whether to trim the result.
        Timestamp fromDate = null;
        Timestamp toDate = null;
        Boolean voidSw = null;
        DcServicePlanCargo servArray[] = null;
        try {
            VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            Long caseNumber = (Long) request.get("CASE_NUMBER");
            String pageId = (String) request.get("PAGE_ID");
            fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
            toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
            voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

            // Any date bound, or a VIEW_ALL_RECORDS_SW of true, selects the history finder; with
            // neither, the summary finder returns plans for all case individuals.
            if (fromDate != null || toDate != null || (voidSw != null && voidSw.booleanValue() == true)) {
                servArray = getHistoryData(caseIndvCollection, fromDate, toDate, voidSw, caseNumber);
            } else {
                servArray = getSummaryData(caseIndvCollection);
            }
            // Called for its side effects: it puts serviceSchedule, toaArray and
            // Filt_Indv_ServPlan into the caller's map, and serviceSchedule is read by the check
            // below.
            request = filterIndvList(request);
            // When no individual qualified for scheduling on DCSPB or DCSPO, only plans with both
            // a begin and an end date are returned.
            if ((pageId.equals("DCSPB") || pageId.equals("DCSPO")) && (request.get("serviceSchedule") == null || !request.get("serviceSchedule").equals("Y"))) {
                servArray = filterCargos(servArray);
            }
        }
        catch (Exception e) {
            Debug.println("Exception in retrieveIspSummaryData  " +e);
            throw e;
        }

        return servArray;
    }

    /**************************************************************************
     * This method retrieves the summary data
     * @param caseIndvCollection VDcCaseIndvDetailsCollection
     *************************************************************************/
    public DcServicePlanCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)  throws Exception {

        // Collects each case individual's id into a long array and passes that array as the single
        // argument of findByIndividualsInCase; the count is only logged here.
        DcServicePlanCollection servCollection;
        DcServicePlanCargo servArray[] = null;
        long caseIndvArray[];
        Object[] methodArgs;
        try {
            servCollection = new DcServicePlanCollection();
            //Fetch record for all the individuals in the case
            Debug.println("SIZE OF CASE COLLECTION : " +caseIndvCollection.size());
            int size = caseIndvCollection.size();
            caseIndvArray = new long[size];
            // Ids are taken in collection order from the T1 individual id of each result.
            for (int i = 0; i < size; i++) {
                caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }

            //select the Isp Summary Data
            methodArgs = new Object[1];
            methodArgs[0] = caseIndvArray;
            // The same finder and argument shape are used by getLoopCountWithIndvList.
            servArray = (DcServicePlanCargo[]) servCollection.select("findByIndividualsInCase", methodArgs);
            if (servArray != null && servArray.length >= 1) {
                Debug.println("Number of servplan " +servArray.length);
            } else {
                Debug.println("Number of servplan 0");
            }
        }
        catch (Exception e) {
            Debug.println("Exception in getSummaryData  " +e);
            throw e;
        }

        caseIndvArray = null;
        methodArgs = null;
        return servArray;
    }


    /**********************************************************************
     * This method Checks if an existing record has been tampered with.
     * @param newCargo DcServicePlanCargo
     **********************************************************************/
    public boolean dataUpdated(DcServicePlanCargo newCargo)  throws Exception {
        // Compares the incoming plan with the stored row of the same key: true when dataChanged
        // reports a difference or DcCommonBO reports a changed effective begin or end date. The
        // stored row is expected to exist, since the first element is read directly.
        DcServicePlanCollection collection = new DcServicePlanCollection();
        try {
            // A clone serves as the finder criteria and as the receiver of dataChanged, while
            // newCargo itself supplies the dates for the two date comparisons.
            DcServicePlanCargo cargo = (DcServicePlanCargo) newCargo.clone();
            //Retrieve the modified record
            collection.setCargo(cargo);
            DcServicePlanCargo cargoArray[] = (DcServicePlanCargo[]) collection.select("findByPrimaryKey");
            boolean updated = cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            if (updated || beginDateChanged || endDateChanged) {
                Debug.println(" Updated.after checking eff date............true");
                return true;
            }
            Debug.println(" Updated.after checking eff date............false");
            return false;
        }
        catch (Exception e) {
            Debug.println("Exception in dataUpdated  " +e);
            throw e;
        }
    }

    /**********************************************************************
     * This method retrieves the service plan records for the individuals
     * in the list.
     * @param caseIndvColl  VDcCaseIndvDetailsCollection
     **********************************************************************/
    public DcServicePlanCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
        throws Exception {

        // Returns null without querying when the collection is null or empty; otherwise returns
        // the findByIndividualsInCase result for every individual id in it.
        DcServicePlanCargo[] cargoArr = null;
        DcServicePlanCollection coll = null;
        long[] indvIdList = null;
        Object methodArgs[] = null;
        int indvLen = 0;

        try {
            //find all the service plan records for the individuals in the case
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                indvLen = indvIdList.length;
                for (int v = 0; v < indvLen; v++) {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }

                if (indvIdList != null && indvIdList.length > 0) {

                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcServicePlanCollection();
                    cargoArr = (DcServicePlanCargo[]) coll.select("findByIndividualsInCase", methodArgs);
                    // The collection is cleared after the select; the returned array is kept and
                    // returned.
                    coll.clear();
                }
            }
        }
        catch (Exception ex) {
            Debug.println("Exception in getLoopCountWithIndvList  " +ex);
            throw ex;
        }
        finally {
            coll = null;
            indvIdList = null;
            methodArgs = null;
        }

        return cargoArr;
    }

    /***********************************************************************
     * This method completes the LUW for an inserted or updated service plan.
     * @param request Map
     * @param servCargo DcServicePlanCargo
     * @param userInfo   User
     * @param action    Tells whether the action is an insert or update
     ************************************************************************/
    public void processEndLuwServPlan(Map request, DcServicePlanCargo servCargo, User userInfo, String action)
        throws Exception {
        // Runs the save sequence for a plan: transition detail check, change detection, date
        // validation, write, follow-up service changes, comments, case data change, alert and
        // profile update. The action argument is insert or update; exceptions from any step are
        // logged with their stack and rethrown.
        DcCommonBO commonBo = new DcCommonBO();
        DcServicePlanCargo oldCargo = new DcServicePlanCargo();
        DcServicePlanCollection coll = new DcServicePlanCollection();
        try {
            // CASE_NUMBER must be a Long and comments must be non-null, because both are used
            // without null checks.
            long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
            String caseMode = (String) request.get("CASE_MODE");
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            String comments = (String) request.get("comments");
            String user = userInfo.getUserId();

            // The one-element array is created but the code below works through
            // servicePlanCollection instead.
            DcServicePlanCargo servCargos[] = new DcServicePlanCargo[1];
            boolean servUpdated = false;
            boolean caseDataUpdated = false;
            Map objectToStore = null;
            String serviceTerminationReason = null;
            String existingTerminationReason = null;
            Debug.println("Start updating the service plan data " +action);
            DcServicePlanCollection servicePlanCollection = new DcServicePlanCollection();

            //Check if a service request exists for the individual
            //with an end date greater than the end date of the plan
            checkServiceRequestExists(servCargo);
            // A termination reason counts only for updates and only when it is non-blank after
            // trimming; otherwise it stays null, which disables the termination branch further
            // down.
            if (action.equalsIgnoreCase("update")) {
                if (request.get("serviceTermReason") != null && request.get("serviceTermReason").toString().trim().equals("") == false) {
                    serviceTerminationReason = request.get("serviceTermReason").toString().trim();
                }
            }

            //Update the record, for insert and delete directly update the past record.
            if (action.equals("update")) {
                // compareRecords receives a new empty oldCargo and the collection; servUpdated is
                // true when it reports a case data change or when dataChanged finds a difference
                // against oldCargo as it stands after that call.
                caseDataUpdated = commonBo.compareRecords(servCargo, oldCargo, coll, true);
                servUpdated = caseDataUpdated || servCargo.dataChanged(oldCargo);

                //this is for subsequent updation at the servicerequestgo level for insert
                request.put("LUW_DATA_CHANGED_SW", "Y");
            } else {
                // Inserts always count as changed, so they are always written and always produce a
                // case data change record and an alert.
                caseDataUpdated = true;
                servUpdated = true;
            }
            Debug.println("updated switch ............" +servUpdated);

            //validate begin date and end date for the service plan
            if (action.equalsIgnoreCase("update")) {
                //If the Action Code = "Terminate", do not performs validation of dates. Because ISP dates
                //are already validated in Pre-terminate function.
                if (!servCargo.getServicePlanActionCd().equals("05")) {
                    // Throws 21050 when a service detail of this plan falls outside the new begin
                    // and end dates, apart from the categories validateServiceDates lets through.
                    validateServiceDates(servCargo);
                }
            }
            
            //We need to validate ISP dates only when it is an update action
            if (action.equalsIgnoreCase("update")) {
                // validateIspDates is evaluated first in the condition, so its 21050 checks for
                // shared dates apply even to action 05; only the ER088 overlap error is waived for
                // 05.
                if (!(validateIspDates(servCargo)) && !servCargo.getServicePlanActionCd().equals("05")) {
                    Debug.println("Record overlaps with existing data");
                    ArrayList messageCode = new ArrayList();
                    messageCode.add("ER088");
                    ArrayList placeValues = new ArrayList();
                    // The empty placeholder list means ER088 carries no substituted values.
                    throw new GenericValidationException(messageCode, placeValues);
                }
            }
            Debug.println("After calling Validate Isp Dates");

            servicePlanCollection.setCargo(servCargo);
            Debug.println("Parent record to be updated  ............"  + servCargo);
            // Only a changed plan is written; an update with no detected change skips the detail
            // creation and the write but still continues to the service, comment and case data
            // steps.
            if (servUpdated == true) {
                //For 01 Action Types, create the service plan detail automatically
                //when the stored plan has no begin date yet.
                autoCreateUnlimitedPrescription(servCargo, request);

                // The detail creation above reads the stored plan's begin date by primary key, so
                // it runs before the collection holding servCargo is handed to
                // applySasRulesAndUpdate.
                DcSasEditRulesCommonBo sasBo = new DcSasEditRulesCommonBo();
                sasBo.applySasRulesAndUpdate(servicePlanCollection);

                Debug.println("Service Plan data from toa summary updated ");
            }


            // existingTerminationReason comes from STORED_OBJECT, filled by
            // retrieveRecordToEditIsp on DCSPB, and is compared ignoring case with the submitted
            // reason.
            if (request.get("STORED_OBJECT") != null) {
                objectToStore = (HashMap) request.get("STORED_OBJECT");
                existingTerminationReason = (objectToStore.get("existingTerminationReason") != null ? objectToStore.get("existingTerminationReason").toString() : null);
            }

            // if there is no Existing Service Plan create the redetermination services when servicePlanActionCd is 02
            if (objectToStore != null && objectToStore.get("EXISTING_ISP") == null && servCargo != null && servCargo.getServicePlanActionCd().equals("02")) {
                // Redetermination services are copied only when a STORED_OBJECT exists without
                // EXISTING_ISP and the action code is 02; this branch takes precedence, so the
                // termination branch is skipped when it runs.
                createRedeterminationServices(request, servCargo);
            }
            // else if (Termination Reason is Changed)
            else if ((serviceTerminationReason != null && existingTerminationReason == null) || (serviceTerminationReason != null && existingTerminationReason != null && !serviceTerminationReason.equalsIgnoreCase(existingTerminationReason))) {
                // Runs when a reason was submitted and either none was stored or the stored one
                // differs ignoring case; an unchanged reason skips it.
                updateServicesForTerminationReason(serviceTerminationReason, servCargo, existingTerminationReason, user);
            }

            Debug.println("insert comments ");
            // Blank comments are skipped; a comment is tied to the plan's individual and the
            // parent page.
            if (!comments.equals("")) {
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, servCargo.getIndvId(), 0);
            }
            if (caseDataUpdated == true) {
                Debug.println("case data change ");
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", servCargo);
                // The plan cargo is put under UPDATE_DC_CASE_DATA_CHANGE_CARGO before the call,
                // which also receives the plan's effective begin and end dates.
                DcCommonBO.updateCaseDataChange(request, servCargo.getEffBeginDt(), servCargo.getEffEndDt(), null, user);
            }
            if (servUpdated == true) {
                DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
            }
            //Profile Summary for Add
            if (servUpdated == true && action.equals("insert")) {
                // For inserts servUpdated is always true, so every insert that reaches this point
                // updates the profile.
                DcProfileUpdateBO.updateProfileForAdd(servCargo.getIndvId(), caseNum, parentPageId);
            }

        }
        catch (Exception e) {
            Debug.println("Exception in updation - processEndLuwServPlan ");
            Debug.println("***** Exception occurred in while updating the record *****", e);
            throw e;
        }


    }


    /**********************************************************************
     * @param servCargo DcServicePlanCargo
     * Check if a servcie Request exists for the current individual with
     * an end date > the incoming ISP End Date.
     **********************************************************************/
    public void checkServiceRequestExists(DcServicePlanCargo servCargo) throws GenericValidationException, Exception {

        // Loads the individual's transition assistance details and rejects the plan with 21580
        // when any detail ends after the plan end date. Otherwise each detail is linked to this
        // plan's sequence number, details with a SAS status get DC status CR and a cleared SAS
        // status, and all are written in one update.
        DcServicePlanDetailCargo spdCargo[];
        Timestamp servicePlanEndDate = null;
        boolean tsaExists = false;
        int spdCargoLength = 0;

        DcServicePlanDetailCollection servicePlanDetCollection = new DcServicePlanDetailCollection();
        DcServicePlanDetailCargo servicePlanDetCargo = new DcServicePlanDetailCargo();
        servicePlanDetCargo.setIndvId(servCargo.getIndvId());

        servicePlanDetCollection.setCargo(servicePlanDetCargo);
        // The criteria cargo carries only the individual id, so details of any plan of this
        // individual can be returned.
        spdCargo = (DcServicePlanDetailCargo[]) servicePlanDetCollection.select("findByTransitionAssistance");
        servicePlanEndDate = servCargo.getServicePlanEndDt();

        spdCargoLength = spdCargo.length;
        // A null plan end date never triggers the error, so in that case every returned detail is
        // linked to this plan.
        if (spdCargo != null && spdCargoLength > 0) {
            for (int i = 0; i < spdCargoLength; i++) {
                // The exception is thrown before the single update at the end, so a rejection
                // leaves every detail unwritten even if earlier elements were already changed in
                // memory.
                if (servicePlanEndDate != null && spdCargo[i].getEffEndDt().after(servicePlanEndDate)) {
                    ArrayList errorList = new ArrayList();
                    ArrayList places = new ArrayList();
                    // The plan end date fills the message placeholder as Timestamp text.
                    places.add(servicePlanEndDate + "");
                    errorList.add("21580");
                    throw new GenericValidationException(errorList, places);
                } else {
                    spdCargo[i].setServicePlanSeqNum(servCargo.getServicePlanSeqNum());
                }

                if (spdCargo[i].getSasStatusCd() != null) {
                    // A detail without a SAS status keeps its DC status; only details with one are
                    // reset to CR.
                    spdCargo[i].setDcStatusCd("CR");
                    spdCargo[i].setSasStatusCd(null);
                }
            }
            tsaExists = true;
        }

        if (tsaExists) {
            servicePlanDetCollection.setResults(spdCargo);
            // The array is set as the collection results and written together in one update call.
            servicePlanDetCollection.update(servicePlanDetCollection);
        }

    }

    /**************************************************************************
     * This method retrieves the history data
     * @param collect VDcCaseIndvDetailsCollection
     * @param fromDt Timestamp
     * @param toDt Timestamp
     * @param voidsw Boolean
     * @param caseNum Long
     *************************************************************************/
    public DcServicePlanCargo[] getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum)
        throws Exception {
        // Packs the individual ids, from date, to date and view-all switch, in that order, into
        // one list passed as the single argument of findByHistory; null dates and a null switch
        // are passed as they are.
        try {
            int size = collect.size();
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++) {
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }

            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            Object methodArgs[] = new Object[1];
            methodArgs[0] = temp;

            DcServicePlanCollection collection = new DcServicePlanCollection();
            // The result is returned as given, which may be null or empty.
            DcServicePlanCargo cargoArray[] = (DcServicePlanCargo[]) collection.select("findByHistory", methodArgs);

            indivArray = null;
            temp = null;
            methodArgs = null;
            collection = null;
            return cargoArray;
        }
        catch (Exception e) {
            Debug.println("Exception in getHistoryData  " +e);
            throw e;
        }

    }

    /**********************************************************************
     * This method deletes a ISP
     * @param request Map
     **********************************************************************/
    public void deleteRecord(Map request, User userInfo) throws Exception {

        // Removes or voids one plan row after its service records are handled, then sends an alert
        // and records a case data change. The plan key comes from cin, histSeq, toaCd and servSeq;
        // cin and histSeq are trimmed before parsing, servSeq is not.
        try {
            long indvID;
            long historySeq;
            String toaCd;
            String seqNum;
            String user = userInfo.getUserId();
            boolean canDelete = false;

            indvID = Long.parseLong(((String) request.get("cin")).trim());
            historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
            toaCd = (String) request.get("toaCd");
            seqNum = (String) request.get("servSeq");


            DcServiceRequestBO servRequestBo = new DcServiceRequestBO();

            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            // The current framework time becomes the update timestamp on the plan row, alongside
            // the acting user id.
            Timestamp timeStamp = date.getTimestamp();
            DcServicePlanCargo servPlanCargo = new DcServicePlanCargo();

            DcServicePlanCollection servPlanCollection = new DcServicePlanCollection();
            DcServicePlanCargo servPlanArray[] = null;

            servPlanCargo.setIndvId(indvID);
            servPlanCargo.setHistorySeq(historySeq);
            servPlanCargo.setTypeOfAssistanceCd(toaCd);
            servPlanCargo.setServicePlanSeqNum(Long.parseLong(seqNum));
            servPlanCollection.setCargo(servPlanCargo);

            // The stored row is expected to exist, since the first element is stamped directly.
            servPlanArray = (DcServicePlanCargo[]) servPlanCollection.select("findByPrimaryKey");
            servPlanArray[0].setUpdateUserId(user);
            servPlanArray[0].setUpdateDt(timeStamp);

            // deleteServiceRecords handles the plan's services first; its boolean result decides
            // between a physical delete and a void below.
            canDelete = servRequestBo.deleteServiceRecords(request, userInfo, false);

            Debug.println("***** End delete Records *****");

            // A plan whose SAS status is RQ, ignoring case, is left untouched; a null SAS status
            // does not match and proceeds.
            if (!"RQ".equalsIgnoreCase(servPlanArray[0].getSasStatusCd())) {
                if (canDelete) {
                    servPlanCollection.setCargo(servPlanArray[0]);
                    servPlanCollection.delete(servPlanCollection);
                } else {
                    // Voiding keeps the row with DC status VR and clears the SAS status instead of
                    // deleting it.
                    servPlanArray[0].setDcStatusCd("VR");
                    servPlanArray[0].setSasStatusCd(null);
                    servPlanCollection.setCargo(servPlanArray[0]);
                    servPlanCollection.update(servPlanCollection);
                }
            }

            // The alert and case data change are sent on every path, including the RQ case where
            // the plan row was not changed.
            DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"), userInfo, (String) request.get("CASE_MODE"), (String) request.get("PARENT_PAGE_ID"));
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", servPlanArray[0]);
            DcCommonBO.updateCaseDataChange(request, servPlanArray[0].getEffBeginDt(), servPlanArray[0].getEffEndDt(), null, user);

        }
        catch (Exception e) {
            Debug.println("Exception in deleteRecord  " +e);
            Debug.println("***** Exception occurred in processDCSPO()  *****", e);
            throw e;
        }
    }

    /**********************************************************************
     * This method gets individuals begin date for comparison
     * @param request Map
     **********************************************************************/
    public Map getToaBeginDateToCompare(Map request)  throws Exception {

        // Finds the first eligibility row of the case whose individual id and assistance code
        // match cin and toaCd, and puts its payment begin date and computed end date as toaBegDt
        // and toaEndDt. When no row matches neither key is put; when the payment begin date is
        // null both are empty strings.
        try {
            Long caseNumber = (Long) request.get("CASE_NUMBER");
            String indvId = (String) request.get("cin");
            String toaCd = (String) request.get("toaCd");
            VEdEligibilityIndvCargo edCargo = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCargo[] toaArray;

            VEdEligibilityIndvCollection vEdIndvColl = new VEdEligibilityIndvCollection();

            ArrayList indvList = new ArrayList();
            indvList.add(caseNumber);

            Object methodArgs[] = new Object[1];
            methodArgs[0] = indvList;

            // The finder receives the case number wrapped in a list, the same argument that
            // filterIndvList builds.
            toaArray = (VEdEligibilityIndvCargo[]) vEdIndvColl.select("findByForServicePlan", methodArgs);
            String toaIndvId = "";
            String tempStr = "";

            if (toaArray != null && toaArray.length >= 1) {
                int s = toaArray.length;
                for (int i = 0; i < s; i++) {
                    edCargo = toaArray[i];
                    toaIndvId = String.valueOf(edCargo.getIndvId());
                    // cin is compared as text with the individual id converted to a string, so
                    // leading zeros or spaces in cin prevent a match.
                    if (indvId.equals(toaIndvId) && toaCd.equals(edCargo.getTypeOfAssistanceCd())) {
                        if (edCargo.getPaymentBegDt() != null) {
                            tempStr = edCargo.getPaymentBegDt().toString().substring(0, 10);
                        }
                        Debug.println("ToaBeginDate =" +tempStr);
                        // The begin date is the first ten characters of the Timestamp text, in
                        // yyyy-mm-dd form.
                        request.put("toaBegDt", tempStr);
                        tempStr = "";
                        if (edCargo.getPaymentBegDt() != null) {
                            tempStr = calculateIspEndDate(edCargo.getPaymentBegDt(), toaCd, false);
                        }
                        Debug.println("ToaEndDate =" +tempStr);
                        // The end date follows the non-redetermination rules of
                        // calculateIspEndDate, so a start on the 1st can give a different month
                        // than a start later in the same month.
                        request.put("toaEndDt", tempStr);
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            Debug.println("Exception in getToaBeginDateToCompare  " +e);
            throw e;
        }
        return request;
    }


    /**********************************************************************
     * This method calculates the End Date for the ISP.
     *
     * @param paymentBeginDate  Timestamp
     * @param toaCode  String
     * @param redetermination  boolean
     **********************************************************************/
    private String calculateIspEndDate(Timestamp paymentBeginDate, String toaCode, boolean redetermination) {

        // Picks an end-date rule by assistance code and returns the date as yyyy-mm-dd, or null
        // for a code not listed; getDate gives the day of the month.
        int date = paymentBeginDate.getDate();
        String paymentEndDate = null;
        //Calculate the paymentEndDate based on the toaCode
        //paymentEndDate =  calcEndDate(targetDate, year increment, month increment, days increment, Last date of the month),
        // where :
        //       targetDate - The date whose 'number of years, months, days are to be incremented'
        //       year increment - No of years to be added to the targetDate
        //       month increment - No of months to be added to the targetDate
        //       days increment  - No of days to be added to the targetDate
        //       Last date of the month - true / false, decides if Last day of the month is to be considered for calculation.
        if (toaCode.equals("TP63") || toaCode.equals("TP66") || toaCode.equals("TP65") || toaCode.equals("TA13") || toaCode.equals("TP05")) {
            //for redetermination status display
            if (redetermination || date == 1) {
                // Starting on the 1st, or when redetermination is true, adds 11 months and takes
                // the month end: a start on 1 April ends on 31 March of the next year, twelve full
                // months.
                paymentEndDate = calcEndDate(paymentBeginDate, 0, 11, 0, true);
            } else {
                // Other start days add 12 months and take the month end: a start on 15 March ends
                // on 31 March of the next year.
                paymentEndDate = calcEndDate(paymentBeginDate, 0, 12, 0, true);
            }

        } else if (toaCode.equals("TP67")) {
            // Adds 12 months, subtracts one day and does not snap to the month end: a start on 15
            // March ends on 14 March of the next year.
            paymentEndDate = calcEndDate(paymentBeginDate, 0, 12, -1, false);
        } else if (toaCode.equals("TP64") || toaCode.equals("TP62")) {
            // These codes always add 11 months and take the month end, whatever the start day: a
            // start on 15 March ends on the last day of February of the next year.
            paymentEndDate = calcEndDate(paymentBeginDate, 0, 11, 0, true);
        }

        return paymentEndDate;
    }

    /**********************************************************************
     * This method validates if the given ISP start date and the end date
     * overlap with an existing ISP's dates or not.
     *
     * @param cargo DcServicePlanCargo
     **********************************************************************/
    private boolean validateIspDates(DcServicePlanCargo cargo)
        throws GenericValidationException,
        ApplicationException,
        FrameworkException {
        // Returns true when the new plan's range fits before, between or after the plans
        // findByToaCode returns for the cargo, false when it overlaps, and throws 21050 when it
        // shares a begin or end date with one of them. The plan being saved is skipped by sequence
        // number; both of its dates are expected to be set.
        Timestamp newIspBeginDate = cargo.getServicePlanBeginDt();
        Timestamp newIspEndDate  = cargo.getServicePlanEndDt();

        DcServicePlanCollection collection = new DcServicePlanCollection();
        DcServicePlanCargo[] existingCargos;


        /** -----------------------------------------------------------------------
         * Using method findby toacode dates to find if they fall within
         * their respective range
         * eg. ispbegindate > cargo(0) begindate but < cargo(0) enddate;
         *      ispenddate > cargo(0)begindate but < cargo(0) enddate
         * -------------------------------------------------------------------------
         */
        collection.setCargo(cargo);
        existingCargos = (DcServicePlanCargo[]) collection.select("findByToaCode");
        int i = existingCargos.length;
        Debug.println("i=" +i);
        // With no other plans found there is nothing to overlap, so the range is accepted.
        if (i <= 0) {
            return true;
        } else {
            Timestamp existingIspBeginDate = null;
            Timestamp existingIspEndDate = null;
            Timestamp previousCargoIspEndDate = null;

            for (int j = 0; j < i; j++) {
                if (cargo.getServicePlanSeqNum() != existingCargos[j].getServicePlanSeqNum()) {
                    existingIspBeginDate = existingCargos[j].getServicePlanBeginDt();
                    existingIspEndDate = existingCargos[j].getServicePlanEndDt();
                    
                    // An identical begin date, then an identical end date, with another plan is
                    // rejected outright, naming that plan's date in the message.
                    if (newIspBeginDate.equals(existingIspBeginDate)) {
                        Debug.println("21050 thrown from message.xml");
                        ArrayList messageCode = new ArrayList();
                        ArrayList places = new ArrayList();
                        places.add("service plan's begin date = " + existingIspBeginDate);
                        messageCode.add("21050");
                        throw new GenericValidationException(messageCode, places);
                    } else if (newIspEndDate.equals(existingIspEndDate)) {
                        Debug.println("21050 thrown from message.xml");
                        ArrayList messageCode = new ArrayList();
                        ArrayList places = new ArrayList();
                        places.add("service plan's end date = " + existingIspEndDate);
                        messageCode.add("21050");
                        throw new GenericValidationException(messageCode, places);
                    } else {
                        // Fits before plan j when it ends before j begins and either j is the
                        // first element, no earlier end was recorded, or it begins after the
                        // previous plan's end.
                        if (newIspEndDate.before(existingIspBeginDate)) {
                            if (j == 0 || previousCargoIspEndDate == null || newIspBeginDate.after(previousCargoIspEndDate)) {
                                return true;
                            }
                        }
                        // Fits after plan j when it begins after j ends and either j is the last
                        // element or it ends before the next element begins; both tests look only
                        // at neighbouring positions in the array.
                        if (newIspBeginDate.after(existingIspEndDate)) {
                            if (j == i - 1 || newIspEndDate.before(existingCargos[j + 1].getServicePlanBeginDt())) {
                                return true;
                            }
                        }
                        previousCargoIspEndDate = existingIspEndDate;
                    }
                }
            }
            // Example with plans A from January to March and B from July to September: April to
            // June returns true at A, since it starts after March and ends before July, while
            // February to May finds no gap at A or B and reaches this false.
            return false;
        }
    }


    /**********************************************************************
     * This method Calculates the Ending Date for the next ISP.
     *
     * @param ispEndDate Timestamp
     * @param yearsIncrement  int
     * @param monthsIncrement int
     * @param daysIncrement  int
     * @param getLastDateOfMonth boolean
     **********************************************************************/
    private String calcEndDate(
        Timestamp ispEndDate,
        int yearsIncrement,
        int monthsIncrement,
        int daysIncrement,
        boolean getLastDateOfMonth) {
        // Rebuilds a date-only calendar from the Timestamp's year, month and day getters (year
        // offset by 1900, month zero-based), then applies years, months and days in that order.
        // Calendar.add clamps a day past the month end, so 31 January plus one month gives the
        // last day of February.
        String returnDate = "";
        Calendar calendar =
            new GregorianCalendar(ispEndDate.getYear() + 1900, ispEndDate.getMonth(), ispEndDate.getDate());
        if (yearsIncrement != 0) {
            calendar.add(Calendar.YEAR, yearsIncrement);
        }
        if (monthsIncrement != 0) {
            calendar.add(Calendar.MONTH, monthsIncrement);
        }
        if (daysIncrement != 0) {
            calendar.add(Calendar.DATE, daysIncrement);
        }
        // Snapping happens after the additions, so a day added or removed only matters when it
        // moves the date into another month.
        if (getLastDateOfMonth) {
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        }
        // The day is zero-padded to two digits, so day 5 becomes 05.
        String date =
            calendar.get(Calendar.DATE) < 10
                ? "0" + calendar.get(Calendar.DATE)
                : String.valueOf(calendar.get(Calendar.DATE));
        // MONTH is zero-based, so the test against 9 pads the first nine months: index 8 becomes
        // 09 and index 9 becomes 10.
        String month =
            calendar.get(Calendar.MONTH) < 9
                ? "0" + (calendar.get(Calendar.MONTH) + 1)
                : String.valueOf(calendar.get(Calendar.MONTH) + 1);
        // The yyyy-mm-dd form matches the first ten characters of Timestamp.toString, so these
        // strings sit alongside substring-built dates in the request maps.
        returnDate = calendar.get(Calendar.YEAR) + "-" + month + "-" + date;
        Debug.println("IspEndDate= " +returnDate);
        return returnDate;
    }

    /**********************************************************************
     * Validates that the service requests of the service plan lie within
     * the plan's begin and end dates.
     * @param planCargo DcServicePlanCargo
     * @exception GenericValidationException
     **********************************************************************/
    private void validateServiceDates(DcServicePlanCargo planCargo)
        throws GenericValidationException,
        ApplicationException,
        FrameworkException {
        // Loads this plan's details for the individual and throws 21050 for the first one whose
        // dates fall outside the plan's begin and end dates, letting categories 53 and 53A through
        // in every case and category 60 through on its end date.
        Debug.println("Entering in to validateServiceDates in ServiceRequestBo");

        DcServicePlanDetailCargo planDetailCargo = new DcServicePlanDetailCargo();
        planDetailCargo.setServicePlanSeqNum(planCargo.getServicePlanSeqNum());
        planDetailCargo.setIndvId(planCargo.getIndvId());

        Debug.println("Entering in to validateServiceDates in ServiceRequestBo");

        DcServicePlanDetailCollection collection = new DcServicePlanDetailCollection();
        DcServicePlanDetailCargo[] existingCargos;
        collection.setCargo(planDetailCargo);
        existingCargos = (DcServicePlanDetailCargo[]) collection.select("findByServicePlanSeqNum");
        int i = 0;

        i = existingCargos.length;
        Debug.println("Lenght fetched Cargos i=" +i);
        if (i <= 0) {
            return;
        } else {
            Timestamp ispBeginDate = planCargo.getServicePlanBeginDt();
            Timestamp ispEndDate  = planCargo.getServicePlanEndDt();
            Timestamp serviceRequestBeginDate = null;
            Timestamp serviceRequestEndDate = null;
            String srvcd = "";

            for (int j = 0; j < i; j++) {
                serviceRequestBeginDate = existingCargos[j].getEffBeginDt();
                serviceRequestEndDate = existingCargos[j].getEffEndDt();
                srvcd = existingCargos[j].getSrvCategoryCd();
                Debug.println("@@ispBeginDate=" +ispBeginDate);
                Debug.println("@@ispEndDate=" +ispEndDate);

                // First case: the detail begins on the plan begin date or strictly inside the
                // plan; it passes when it is category 60, ends on or before the plan end, or is
                // category 53 or 53A, and otherwise its end date is reported.
                if (serviceRequestBeginDate.equals(ispBeginDate)
                    || (serviceRequestBeginDate.after(ispBeginDate) && serviceRequestBeginDate.before(ispEndDate))) {
                    if ((existingCargos[j].getSrvCategoryCd().equals("60"))
                        || (serviceRequestEndDate.equals(ispEndDate)
                            ||
                            serviceRequestEndDate.before(ispEndDate))
                                || (srvcd.equals("53") || srvcd.equals("53A"))) {
                        continue;
                    } else {
                        Debug.println("21050 thrown from message.xml");
                        ArrayList messageCode = new ArrayList();
                        ArrayList places = new ArrayList();
                        places.add("service request's end date = " + serviceRequestEndDate);
                        messageCode.add("21050");
                        throw new GenericValidationException(messageCode, places);
                    }
                } else if (serviceRequestBeginDate.before(ispBeginDate)) {
                    if (srvcd.equals("53") || srvcd.equals("53A")) {
                        continue;
                    } else {
                        Debug.println("21050 thrown from message.xml");
                        ArrayList messageCode = new ArrayList();
                        ArrayList places = new ArrayList();
                        places.add("service request's  begin date = " + serviceRequestBeginDate);
                        messageCode.add("21050");
                        throw new GenericValidationException(messageCode, places);
                    }
                } else {
                    // Remaining case: the detail begins on or after the plan end date and fails
                    // only when it also ends after the plan end, unless it is 53 or 53A. Example:
                    // with a plan ending 30 June, a detail from 30 June to 31 July fails and one
                    // from 30 June to 30 June passes.
                    if (serviceRequestEndDate.after(ispEndDate)) {
                        if (srvcd.equals("53") || srvcd.equals("53A")) {
                            continue;
                        } else {
                            Debug.println("21050 thrown from message.xml");
                            ArrayList messageCode = new ArrayList();
                            ArrayList places = new ArrayList();
                            places.add("service request's end date = " + serviceRequestEndDate);
                            messageCode.add("21050");
                            throw new GenericValidationException(messageCode, places);
                        }
                    }
                }
            }
        }
    }

    /**********************************************************************
     * Sets the new termination reason on the services of the plan that
     * carry the existing reason and ends them on the plan's end date.
     *
     * @param terminationReason String
     * @param servCargo DcServicePlanCargo
     * @param existingTerminationReason String
     * @param user String
     **********************************************************************/
    public void updateServicesForTerminationReason(String terminationReason, DcServicePlanCargo servCargo, String existingTerminationReason, String user) throws Exception {
        // Moves the plan's details that carry the old termination reason to the new one in two
        // writes: first the reason, update date and user, passed through the SAS edit rules, then
        // a re-read whose rows are given the plan end date as their effective end date.
        Debug.println("Entering in to updateServicesForTerminationReason in ServiceRequestBo");
        DcSasEditRulesCommonBo sasBo = new DcSasEditRulesCommonBo();
        DcServicePlanDetailCargo planDetailCargo = new DcServicePlanDetailCargo();
        DcServicePlanDetailCollection collection = new DcServicePlanDetailCollection();

        planDetailCargo.setServicePlanSeqNum(servCargo.getServicePlanSeqNum());
        planDetailCargo.setIndvId(servCargo.getIndvId());
        // The old reason is part of the search criteria; a null old reason is passed as it is.
        planDetailCargo.setTerminationReasonCd(existingTerminationReason);
        collection.setCargo(planDetailCargo);

        DcServicePlanDetailCargo[] existingCargos, newExistingCargos;
        // Both selects use findByServicePlanSeqNumAndTerminationReason with plan sequence number,
        // individual id and old reason as criteria.
        existingCargos = (DcServicePlanDetailCargo[]) collection.select("findByServicePlanSeqNumAndTerminationReason");

        int i = existingCargos.length;
        Debug.println("Length fetched Cargos i=" +i);
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp updateDt = date.getTimestamp();
        // Every re-read detail is ended on the plan end date.
        Timestamp terminationDate = servCargo.getServicePlanEndDt();

        if (i > 0) {
            for (int j = 0; j < i; j++) {
                existingCargos[j].setTerminationReasonCd(terminationReason);
                existingCargos[j].setUpdateDt(updateDt);
                existingCargos[j].setUpdateUserId(user);
            }

            // The details are cast through Object to the edit-rules cargo type for
            // setDcAndSasCdsForInsertsAndUpdates, and the array it returns, not the original, is
            // written.
            newExistingCargos = (DcServicePlanDetailCargo[]) sasBo.setDcAndSasCdsForInsertsAndUpdates((DaDcSasEditRulesCargo[]) (Object) existingCargos);
            collection.clear();
            collection.setResults(newExistingCargos);
            // Clearing before setResults keeps the criteria cargo from being written with the
            // results.
            collection.update(collection);


            // The second select reuses planDetailCargo unchanged as its criteria.
            collection.clear();
            collection.setCargo(planDetailCargo);
            existingCargos = (DcServicePlanDetailCargo[]) collection.select("findByServicePlanSeqNumAndTerminationReason");
            i = existingCargos.length;

            collection.clear();
            for (int j = 0; j < i; j++) {
                // Only rows whose end date differs are stamped and collected, and the update is
                // skipped when none differ.
                if (!existingCargos[j].getEffEndDt().equals(terminationDate)) {
                    existingCargos[j].setUpdateDt(updateDt);
                    existingCargos[j].setEffEndDt(terminationDate);
                    collection.add(existingCargos[j]);
                }
            }
            if (collection.size() > 0) {
                collection.update(collection);
            }
        }
    }

    /**********************************************************************
     * This method gets the service plan End Date for the redetermination
     * ISP.
     * @param request Map
     **********************************************************************/
    public void getRedeterminationIspDates(Map request) throws Exception {

        // For each summary plan with an end date, computes the next plan's begin date, one day
        // after that end, and its end date under redetermination rules, then adds a pipe-joined
        // entry. The list is put as redeterminationDateList only when the summary query returns an
        // array.
        List redetrminationDateList = new ArrayList();
        VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        // The summary query covers every individual in Individual_List, which must be in the
        // request.
        DcServicePlanCargo[] servArray = getSummaryData(caseIndvCollection);
        if (servArray != null) {
            int cargosLength = servArray.length;
            long indvId = 0;
            Timestamp ispBeginDate = null;
            String ispEndDate = null;
            for (int i = 0; i < cargosLength; i++) {
                indvId = servArray[i].getIndvId();
                // Plans without an end date give no entry, since the next begin date is derived
                // from it.
                if (redetrminationDateList.indexOf(String.valueOf(indvId)) == -1 && servArray[i].getServicePlanEndDt() != null) {
                    //calculate the begin date
                    ispBeginDate = (Timestamp) calcDate(servArray[i].getServicePlanEndDt(), 0, 0, 1, false, false);
                    // Example: a plan ending 31 March gives a next begin of 1 April, and a code
                    // from the first group then gives a next end of 31 March of the following
                    // year.
                    ispEndDate = calculateIspEndDate(ispBeginDate, servArray[i].getTypeOfAssistanceCd(), true);
                    // Entry parts are individual id, assistance code, next begin, next end, plan
                    // sequence number and current end date; both Timestamps are cut to yyyy-mm-dd.
                    redetrminationDateList.add(indvId + "|" + servArray[i].getTypeOfAssistanceCd() + "|" + ispBeginDate.toString().substring(0, 10) + "|" + ispEndDate + "|" + servArray[i].getServicePlanSeqNum() + "|" + servArray[i].getServicePlanEndDt().toString().substring(0, 10));
                }
            }
            request.put("redeterminationDateList", redetrminationDateList);
        }
    }

    /**********************************************************************
     * This method Calculates the Ending Date for the next ISP.
     *
     * @param ispEndDate Timestamp
     * @param yearsIncrement  int
     * @param monthsIncrement int
     * @param daysIncrement  int
     * @param getLastDateOfMonth boolean
     * @param isReturnString boolean, returns a String when true, else a Timestamp
     * @return Object
     **********************************************************************/
    private Object calcDate(Timestamp ispEndDate, int yearsIncrement, int monthsIncrement, int daysIncrement, boolean getLastDateOfMonth, boolean isReturnString) {
        // Same date arithmetic as calcEndDate; with isReturnString false it returns a Timestamp
        // instead of text, so callers cast the Object result to the type they asked for.
        String returnDate = "";
        Timestamp returnTimestamp = null;

        Calendar calendar = new GregorianCalendar(ispEndDate.getYear() + 1900, ispEndDate.getMonth(), ispEndDate.getDate());
        if (yearsIncrement != 0) {
            calendar.add(Calendar.YEAR, yearsIncrement);
        }
        if (monthsIncrement != 0) {
            calendar.add(Calendar.MONTH, monthsIncrement);
        }
        if (daysIncrement != 0) {
            calendar.add(Calendar.DATE, daysIncrement);
        }
        if (getLastDateOfMonth) {
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        }
        if (isReturnString) {
            String date = calendar.get(Calendar.DATE) < 10 ? "0" + calendar.get(Calendar.DATE) : String.valueOf(calendar.get(Calendar.DATE));
            String month = calendar.get(Calendar.MONTH) < 9 ? "0" + (calendar.get(Calendar.MONTH) + 1) : String.valueOf(calendar.get(Calendar.MONTH) + 1);
            returnDate = calendar.get(Calendar.YEAR) + "-" + month + "-" + date;
            Debug.println("IspEndDate= " + returnDate);
            return returnDate;
        }
        // Hours, minutes, seconds and nanos are zero, so the Timestamp carries no time of day; the
        // year is passed offset by 1900 as this constructor expects.
        returnTimestamp = new Timestamp(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0, 0);
        return returnTimestamp;
    }

    /**********************************************************************
     * This method copies the services of the previous service plan to the
     * incoming ISP with the new plan's dates.
     * @param request Map, newPlanCargo Object
     **********************************************************************/
    private void createRedeterminationServices(Map request, DcServicePlanCargo newPlanCargo) throws Exception {
        // Copies the details of a source plan onto the new plan as new rows carrying the new
        // plan's dates. The source is the plan named in Redermination_Serv_Plan_Seq_Num when that
        // value is non-blank, otherwise the new plan itself.
        try {
            DcServicePlanDetailCargo detailCargo = new DcServicePlanDetailCargo();
            DcServicePlanDetailCollection detailCollection;
            DcServicePlanDetailCargo detailCargos[];

            String serviceSeqObj = request.get("Redermination_Serv_Plan_Seq_Num") != null ? ((String) request.get("Redermination_Serv_Plan_Seq_Num")).trim() : "";
            Timestamp today;
            String user;

            if (serviceSeqObj != null && serviceSeqObj.trim().length() > 0) {
                // The first parse only checks that the value is numeric, throwing
                // NumberFormatException otherwise; the second parse sets it.
                Long.parseLong(serviceSeqObj.trim());
                detailCargo.setServicePlanSeqNum(Long.parseLong(request.get("Redermination_Serv_Plan_Seq_Num").toString().trim()));
            } else {
                detailCargo.setServicePlanSeqNum(newPlanCargo.getServicePlanSeqNum());
            }
            detailCargo.setIndvId(newPlanCargo.getIndvId());

            detailCollection = new DcServicePlanDetailCollection();
            detailCollection.add(detailCargo);
            // The criteria are plan sequence number and individual id, so only that individual's
            // details of the source plan are copied.
            detailCargos = (DcServicePlanDetailCargo[]) detailCollection.select("findByServicePlanSeqNum");

            // All create and update stamps on the copies come from the new plan's create date and
            // create user.
            today = newPlanCargo.getCreateDt();
            user = newPlanCargo.getCreateUserId();

            if (detailCargo != null) {

                int cargosLength = detailCargos.length;
                for (int i = 0; i < cargosLength; i++) {
                    // Ids, history sequence and transaction id are reset to zero and the history
                    // marker to a blank, so the copies carry none of the source rows' identifiers.
                    detailCargos[i].setHistNavInd(' ');
                    detailCargos[i].setSrvPlanDetailId(0);
                    detailCargos[i].setHistorySeq(0);

                    detailCargos[i].setServicePlanSeqNum(newPlanCargo.getServicePlanSeqNum());

                    detailCargos[i].setUniqueTransId(0);
                    detailCargos[i].setCreateUserId(user);
                    detailCargos[i].setCreateDt(today);
                    detailCargos[i].setUpdateDt(today);
                    detailCargos[i].setUpdateUserId(user);
                    detailCargos[i].setEffBeginDt(newPlanCargo.getServicePlanBeginDt());
                    detailCargos[i].setEffEndDt(newPlanCargo.getServicePlanEndDt());

                    // Copies start with DC status NR and no SAS status.
                    detailCargos[i].setDcStatusCd("NR");
                    detailCargos[i].setSasStatusCd(null);
                }
                detailCollection.clear();
                detailCollection.setResults(detailCargos);
                // All copies are inserted together in one call after the collection is cleared of
                // the criteria cargo.
                detailCollection.insert(detailCollection);
            }
        }
        catch (GenericRunTimeException tiersREx) {
            Debug.println(tiersREx);
            throw tiersREx;
        }
    }

    /**********************************************************************
     * This method creates a service plan detail of category 60 for the
     * plan. Created only in case where
     * newCargo.ServicePlanActionCd = 01
     * and the stored plan's BeginDate = null
     * @param newCargo DcServicePlanCargo, newCargo
     * @param request Map
     **********************************************************************/
    private void autoCreateUnlimitedPrescription(DcServicePlanCargo newCargo, Map request) throws GenericValidationException, ApplicationException, FrameworkException, Exception {

        // Only for action code 01: when the stored plan with the same key has no begin date yet,
        // inserts one category 60 detail for the individual starting on the new plan's begin date,
        // with no end date set.
        if (newCargo.getServicePlanActionCd() != null && newCargo.getServicePlanActionCd().equals("01")) {
            DcServicePlanCollection collection = new DcServicePlanCollection();
            DcServicePlanDetailCollection detailCollection = new DcServicePlanDetailCollection();
            DcServicePlanDetailCargo detailCargo = new DcServicePlanDetailCargo();
            DcServiceRequestBO serviceReqBo = new DcServiceRequestBO();

            collection.setCargo(newCargo);

            Timestamp today = newCargo.getCreateDt();
            String user = newCargo.getCreateUserId();
            String countyCodeStr;

            DcServicePlanCargo cargoArray[] = (DcServicePlanCargo[]) collection.select("findByPrimaryKey");
            // The stored row, not newCargo, decides, so once a saved plan has a begin date later
            // saves create nothing here.
            if (cargoArray != null && cargoArray[0].getServicePlanBeginDt() == null) {
                //put some values for creating rows
                serviceReqBo.retrieveCounty(request);
                // retrieveCounty must have put countyCd into the request; the value is read with
                // toString and copied onto the detail.
                countyCodeStr = request.get("countyCd").toString();
                detailCargo.setCountyCd(countyCodeStr);
                // The service group comes from getServiceGroup, so an assistance code it does not
                // list gives an empty group.
                detailCargo.setServiceGroupCd(getServiceGroup(newCargo.getTypeOfAssistanceCd()));
                detailCargo.setIndvId(newCargo.getIndvId());
                detailCargo.setHistNavInd(' ');
                detailCargo.setSrvPlanDetailId(0);
                detailCargo.setHistorySeq(0);
                detailCargo.setUniqueTransId(0);
                detailCargo.setTypeOfAssistanceCd(newCargo.getTypeOfAssistanceCd());

                detailCargo.setProviderParticipatingSw('N');
                detailCargo.setSrvCategoryCd("60");

                // Fixed unit values: rate 1.0, unit type 2 and one service unit.
                detailCargo.setUnitRateAmt(1.0);
                detailCargo.setUnitTypeCd("2");
                detailCargo.setServiceUnits("1.00");

                detailCargo.setOldIndvId(newCargo.getOldIndvId());

                detailCargo.setCreateUserId(user);
                detailCargo.setCreateDt(today);
                detailCargo.setUpdateDt(today);
                detailCargo.setUpdateUserId(user);
                detailCargo.setEffBeginDt(newCargo.getServicePlanBeginDt());
                detailCargo.setDcStatusCd("NR");

                detailCollection.setCargo(detailCargo);
                // The detail is inserted as a single new row with DC status NR and the new plan's
                // create user and date.
                detailCollection.insert(detailCollection);
            }
        }
    }

    /**********************************************************************
     * This method returns a service group code for the toa passed.
     * @param toa String
     **********************************************************************/
    private String getServiceGroup(String toa) {

        // Maps each of the eight assistance codes that calculateIspEndDate handles to a fixed
        // service group code and any other code to an empty string; a null toa throws
        // NullPointerException.
        if (toa.equals("TP62")) {
            return "2";
        } else if (toa.equals("TP63")) {
            return "3";
        } else if (toa.equals("TP64")) {
            return "16";
        } else if (toa.equals("TP65")) {
            return "12";
        } else if (toa.equals("TP66")) {
            return "13";
        } else if (toa.equals("TP67")) {
            return "18";
        } else if (toa.equals("TP05")) {
            return "17";
        } else if (toa.equals("TA13")) {
            return "14";
        }
        return "";
    }

    /**********************************************************************
     * This method filters the toa array to exclude entries with no status
     * or a PE or DN status.
     * @param toaArray VEdEligibilityIndvCargo[]
     * @return VEdEligibilityIndvCargo[]
     **********************************************************************/
    private VEdEligibilityIndvCargo[] filterToaArray(VEdEligibilityIndvCargo[] toaArray) {
        // Keeps rows whose status is set and is neither PE nor DN ignoring case, in their original
        // order, in a new array that may be empty.
        List v = new ArrayList();
        int toasLength = toaArray.length;
        for (int i = 0; i < toasLength; i++) {
            if ((toaArray[i].getCgStatusCd() != null) && !toaArray[i].getCgStatusCd().equalsIgnoreCase("PE") && (!toaArray[i].getCgStatusCd().equalsIgnoreCase("DN"))) {
                v.add(toaArray[i]);
            }
        }
        // Sizing the array to the kept count lets toArray fill it in place.
        VEdEligibilityIndvCargo[] newToaArray = new VEdEligibilityIndvCargo[v.size()];
        v.toArray(newToaArray);
        return newToaArray;
    }

    /**********************************************************************
     * This method filters the ISP array to keep only plans having both a
     * begin date and an end date.
     * @param toaArray DcServicePlanCargo[]
     * @return DcServicePlanCargo[]
     **********************************************************************/
    private DcServicePlanCargo[] filterCargos(DcServicePlanCargo[] toaArray) {
        // Keeps plans that have both a begin and an end date, in their original order, in a new
        // array; the input array itself is not changed.
        List v = new ArrayList();
        int toasLength = toaArray.length;
        for (int i = 0; i < toasLength; i++) {
            if ((toaArray[i].getServicePlanBeginDt() != null) && (toaArray[i].getServicePlanEndDt() != null)) {
                v.add(toaArray[i]);
            }
        }
        DcServicePlanCargo[] newToaArray = new DcServicePlanCargo[v.size()];
        v.toArray(newToaArray);
        return newToaArray;
    }
}
