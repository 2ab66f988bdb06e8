/*
 * Business logic for the immunization records of individuals in a case. Reads go through named
 * finders on DcImmunizationsCollection: eligible children for a case, summary and history rows for
 * a list of individual ids, and one row by individual id and history sequence, with a fallback to
 * voided history. Writes run required-field checks first. An insert also checks for duplicates,
 * then records the case data change and persists the row. updateRecords and deleteRecords persist
 * or void the row, and makeOtherUpdates then updates the profile and sends case alerts by action.
 * The immCollection and immCargo fields are reassigned by most methods, and places collects the
 * labels of missing required fields across the checkIfFilled overloads.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcImmunizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * Calls on one instance share the immCollection, immCargo and places fields, so two methods
 * running at once on the same object overwrite each other's state.
 */
public class DcImmunizationsBO implements Serializable {
    Map request = null;
    Map session = null;
    Map context = null;
    DcImmunizationsCollection immCollection = null;
    DcImmunizationsCargo immCargo = null;
    VDcCaseIndvDetailsCollection caseIndvcollection = null;
    /**
     * Labels of empty required fields, each stored as a comma followed by the label, in the order
     * the checkIfFilled overloads find them. chkForNulls reports a validation error whenever this
     * buffer is non-empty.
     */
    StringBuffer places = new StringBuffer();

    public DcImmunizationsBO() {
    }

    /**
     * Stores the three maps by reference as given. Only request has a setter, and none of the
     * methods below read these fields.
     */
    public DcImmunizationsBO(Map aRequest, Map aSession, Map aContext) {
        request = aRequest;
        session = aSession;
        context = aContext;
    }

    public void setRequest(Map request) {
        this.request = request;
    }

    /**
     * @param caseIndvColl
     * @param caseNum
     * @return VDcCaseIndvDetailsCollection
     * @throws Exception
     */
    public VDcCaseIndvDetailsCollection preProcessDCIMA(VDcCaseIndvDetailsCollection caseIndvColl,
                                                        Long caseNum)
        throws Exception {
        // Returns the case individuals that also appear in the findByEligibleChildrenList result
        // for caseNum, with one entry per distinct individual id in the finder's order. When the
        // finder returns no rows, the result is a new collection whose results were never set.
        System.out.println();
        EdIndvEligibilityCargo edCargo = null;
        EdIndvEligibilityCollection edCollection = null;
        VDcCaseIndvDetailsCargo[] caseIndvListCargo = null;
        VDcCaseIndvDetailsCollection indvCollection = null;
        EdIndvEligibilityCargo tempIndvCargo = null;
        ArrayList indvArrayList = new ArrayList();
        EdIndvEligibilityCargo[] edCargoArray = null;

        try {
            edCargo = new EdIndvEligibilityCargo();
            edCollection = new EdIndvEligibilityCollection();
            indvCollection = new VDcCaseIndvDetailsCollection();
            tempIndvCargo = new EdIndvEligibilityCargo();
            // caseIndvColl must be non-null. Its rows are matched against the eligible ids further
            // down.
            caseIndvListCargo = caseIndvColl.getResults();
            Debug.println("****** Print the CaseNumber Value *****" + caseNum);
            // The case number is the only value set on the search cargo, so it alone drives the
            // eligibility finder.
            edCargo.setCaseNum(caseNum);
            edCollection.setCargo(edCargo);
            edCargoArray =
                    (EdIndvEligibilityCargo[])edCollection.select("findByEligibleChildrenList");
            Debug.println("***** Length of EdIndvEligibilityCargo Array ******" +
                          edCargoArray.length);
            if (edCargoArray.length > 0) {
                Debug.println("inside finder method result processing========");
                // The first eligible row is always kept. Each later row is kept only if its
                // individual id is not already in the list.
                indvArrayList.add(edCargoArray[0]);
                boolean indvAlreadyExists = true;
                Debug.println("inside first IF condition======");
                if (edCargoArray.length > 1) {
                    Debug.println("inside second IF condition===========");
                    int k1 = 0;
                    // For each later row, the flag starts true and turns false once a kept row has
                    // the same id. The row is appended only while the flag is still true. Example:
                    // ids 5, 7, 5, 9 give a kept list of 5, 7, 9.
                    for (int i = 1; i < edCargoArray.length; i++) {
                        Debug.println("inside 1st FOR loop condition=============i" + i);
                        indvAlreadyExists = true;
                        // The size is taken before the scan. Rows are appended only after the
                        // inner loop ends, so the scan never sees the row it is checking.
                        k1 = indvArrayList.size();
                        for (int j = 0; j < k1; j++) {

                            Debug.println("inside 2nd FOR loop condition===========j" + j);
                            tempIndvCargo = (EdIndvEligibilityCargo)indvArrayList.get(j);
                            if (edCargoArray[i].getIndvId() != tempIndvCargo.getIndvId()) {
                                continue;
                            } else {
                                Debug.println("inside last IF condition===========");
                                Debug.println("inside last IF condition===edCargoArray[i].getIndvId()====" +
                                              edCargoArray[i].getIndvId());
                                Debug.println("inside last IF condition===tempIndvCargo.getIndvId()====" +
                                              tempIndvCargo.getIndvId());
                                indvAlreadyExists = false;
                                break;
                            }
                        }
                        if (indvAlreadyExists) {
                            indvArrayList.add(edCargoArray[i]);
                        }
                    }
                }

                // One slot per distinct eligible individual. A slot stays null when no case row
                // has that id.
                VDcCaseIndvDetailsCargo[] indvCargo =
                    new VDcCaseIndvDetailsCargo[indvArrayList.size()];
                int k2 = indvArrayList.size();
                for (int l = 0; l < k2; l++) {
                    // Every case row is checked. If two case rows share a T1IndvId, the later one
                    // ends up in the slot.
                    for (int m = 0; m < caseIndvListCargo.length; m++) {
                        if (caseIndvListCargo[m].getT1IndvId() ==
                            ((EdIndvEligibilityCargo)indvArrayList.get(l)).getIndvId()) {
                            indvCargo[l] = new VDcCaseIndvDetailsCargo();
                            // The slot ends up holding the case row object itself, not the newly
                            // created cargo.
                            indvCargo[l] = caseIndvListCargo[m];
                            Debug.println("============Print IndvCargo============" +
                                          indvCargo[l]);
                        }
                    }
                }
                Debug.println("***** The length of the Cargo Array *****" + indvCargo.length);
                indvCollection.setResults(indvCargo);
            }
            return indvCollection;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in preProcessDCPRU() from Business Object*****",
                          e);
            // The exception is logged and rethrown unchanged, so callers see the finder's original
            // failure.
            throw e;
        }
    }

    /**
     * Gathers the T1IndvId of every case individual and passes them as one long[] argument to
     * findByIndividualsInCase. The finder's array is returned as is, and an empty case collection
     * passes a zero-length id array.
     */
    public DcImmunizationsCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception 
	   {

		try
		{
			immCollection = new DcImmunizationsCollection();
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			int j=0;
			for(int i=0;i<size;i++)
			{
				// j advances in step with i, so each id lands at the same position as its case
				// row.
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			// Call finder method
			DcImmunizationsCargo[] immArray = (DcImmunizationsCargo[])immCollection.select("findByIndividualsInCase", methodArgs);
			size=0;
			caseIndvArray = null;
			methodArgs = null;
			return immArray;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
		throw e;
		}
	   }

    /**
     * Looks up the single record keyed by indvID and historySeq. Results are set only when the
     * finder returns rows. Otherwise the caller gets a collection that holds only the key cargo.
     */
    public DcImmunizationsCollection processForEditDCIMA(long indvID, long historySeq,
                                                         VDcCaseIndvDetailsCollection caseIndvCollection) throws
        Exception {
        try {
            immCollection = new DcImmunizationsCollection();
            immCargo = new DcImmunizationsCargo();
            immCargo.setIndvId(indvID);
            immCargo.setHistorySeq(historySeq);
            immCollection.setCargo(immCargo);
            // Call finder method
            DcImmunizationsCargo[] immArray =
                (DcImmunizationsCargo[])immCollection.select("findByPrimaryKey");
            // An empty array leaves the results unset rather than setting an empty array.
            if (immArray.length > 0) {
                immCollection.setResults(immArray);
            }
            immArray = null;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in processForEditDCIMS() from Business Object*****",
                          e);
            throw e;
        } finally {
            // Runs on success and failure alike. The collection returned below still holds the
            // cargo through setCargo.
            immCargo = null;
        }

        return immCollection;

    }

    /**
     * Like processForEditDCIMA, but when the primary-key finder returns null or nothing, the same
     * key cargo is used for findByHistoryVoid, so voided history rows can still be loaded for
     * editing.
     */
    public DcImmunizationsCollection processForEditDCIMAVoid(long indvID, long historySeq,
                                                             VDcCaseIndvDetailsCollection caseIndvCollection) throws
        Exception {

        try {
            immCollection = new DcImmunizationsCollection();
            immCargo = new DcImmunizationsCargo();
            immCargo.setIndvId(indvID);
            immCargo.setHistorySeq(historySeq);
            immCollection.setCargo(immCargo);
            // Call finder method
            DcImmunizationsCargo[] immArray =
                (DcImmunizationsCargo[])immCollection.select("findByPrimaryKey");
            if (immArray != null && immArray.length > 0) {
                immCollection.setResults(immArray);
            } else {
                immArray = null;
                immArray =
                        (DcImmunizationsCargo[])immCollection.select("findByHistoryVoid");
            }

            // If the first lookup found rows, this sets the same results again. Otherwise it sets
            // the void-history rows, if any were returned.
            if (immArray != null && immArray.length > 0) {
                immCollection.setResults(immArray);
            }
            immArray = null;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in processForEditDCIMAVoid() from Business Object*****",
                          e);
            throw e;
        } finally {
            immCargo = null;
        }

        return immCollection;

    }

    /**
     * Order of steps: stamp the cargo, check required fields, reject duplicates, record the case
     * data change, persist, then run the insert follow-ups. Returns true on success and throws on
     * any validation or data failure.
     */
    public boolean insertRecords(DcImmunizationsCargo immCargo, String user, String indiv, Map request,
                                 User userinfo) throws Exception {
        ArrayList errorList = null;
        ArrayList placesList = null;
        String indvId = null;
        String indvName = "Individual # ";
        String parentPageId = (String)request.get("PARENT_PAGE_ID");
        Long caseNum = (Long)request.get("CASE_NUMBER");
        try {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();
            immCollection = new DcImmunizationsCollection();
            // indiv must be a numeric string, or Long.parseLong throws NumberFormatException
            // before anything is written.
            immCargo.setIndvId(Long.parseLong(indiv));
            immCargo.setUpdateDt(timeStamp);
            immCargo.setUpdateUserId(user);
            // The timely switch is derived from the report and discovery dates by DcCommonBO.
            immCargo.setTimelySw(DcCommonBO.getTimelySwitch(immCargo.getReportDt(),
                                                            immCargo.getDiscoveryDt()));

            //chkForNulls of required fields from the immunization cargo
            chkForNulls(immCargo);

            // Check for duplicate records
            immCollection = checkForDuplicateRecord(immCargo);
            // checkForDuplicateRecord sets as results whatever findByIndividual returns, and any
            // returned row counts as a duplicate.
            int size = immCollection.getResultsSize();
            if (size > 0) {
                errorList = new ArrayList();
                placesList = new ArrayList();
                // Error 20742 carries one placeholder built from the id. Example: individual 1234
                // gives "Individual # 1234".
                errorList.add("20742");
                indvId = indvName + String.valueOf(immCargo.getIndvId());
                placesList.add(indvId);
                throw new GenericValidationException(errorList, placesList);
            } else {
                immCollection.setCargo(immCargo);
                // updateCaseDataChange reads the cargo from this request key, so the put must come
                // before the call.
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", immCargo);
                DcCommonBO.updateCaseDataChange(request, immCargo.getEffBeginDt(),
                                                immCargo.getEffEndDt(), immCargo.getReportDt(), user);
                // Persists the cargo set on the collection just above. This is the step that
                // writes the new record.
                immCollection.update(immCollection);
                // InsertAlert
                makeOtherUpdates(request, immCargo, "insert", userinfo, user);
                request.put("LUW_DATA_CHANGED_SW", "Y");
                timeStamp = null;
                immCollection = null;
                immCargo = null;
                return true;
            }
        } catch (GenericValidationException se) {
            // On any validation failure, from chkForNulls or the duplicate check, the submitted
            // cargo is left in the request under Results_item before rethrowing.
            request.put("Results_item", immCargo);
            throw se;
        } catch (Exception e) {
            throw e;
        }
    }

    /** To check if the data is updated or not
     *
     * @param newCargo
     * @return
     */
    public boolean dataUpdated(DcImmunizationsCargo newCargo) {
        Debug.println("New cargo " + newCargo);
        DcImmunizationsCollection collection = new DcImmunizationsCollection();
        try {
            DcImmunizationsCargo cargo = (DcImmunizationsCargo)newCargo.clone();
            collection.setCargo(cargo);
            DcImmunizationsCargo[] cargoArray =
                (DcImmunizationsCargo[])collection.select("findByPrimaryKey");
            boolean updated = cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();
            boolean beginDateChanged =
                commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
            boolean endDateChanged =
                commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            if (updated || beginDateChanged || endDateChanged) {
                Debug.println("Immunization Updated.after checking eff date............true");
                return true;
            }
            Debug.println("Immunization Updated.after checking eff date............false");
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks required fields first, so a missing field throws before anything is written. The
     * cargo is persisted on every successful call. The LUW_DATA_CHANGED_SW flag and the alert then
     * depend on whether compareRecords or dataChanged report a change.
     */
    public boolean updateRecords(Map request, DcImmunizationsCargo cargo, String user,
                                 User userinfo) throws Exception {
        Timestamp timeStamp;
        DcImmunizationsCollection immCollectionTemp;
        try {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            timeStamp = date.getTimestamp();

            //chkForNulls of required fields from the immunization cargo
            chkForNulls(cargo);

            immCollectionTemp = new DcImmunizationsCollection();
            cargo.setUpdateDt(timeStamp);
            DcCommonBO commonBo = new DcCommonBO();
            DcImmunizationsCargo oldCargo = new DcImmunizationsCargo();
            DcImmunizationsCollection coll = new DcImmunizationsCollection();
            // compareRecords receives the new cargo together with an empty cargo and collection.
            // Its boolean result decides whether the case data change is recorded.
            boolean updated = commonBo.compareRecords(cargo, oldCargo, coll, true);
            if (updated) {
                Debug.println("The record is getting updated................");
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
                DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(),
                                                cargo.getEffEndDt(), cargo.getReportDt(), user);
            }
            immCollectionTemp.setCargo(cargo);
            // The write happens whether or not a change was detected.
            immCollectionTemp.update(immCollectionTemp);
            // Only when neither check reports a change is the call treated as a no-op. Any comment
            // text is then stored, and the change flag is set to N.
            if (!updated && !cargo.dataChanged(oldCargo)) {
                String comments = (String)request.get("comments");
                Debug.println("Data not updated .... ");
                // The request must hold a non-null comments string here, because equals is called
                // on it directly.
                if (!comments.equals("")) {
                    Debug.println("Calling insertComments ....");
                    // The trailing 0L is passed as the last argument to insertComments, along with
                    // the page id and individual id.
                    DcIndvCommentsBO.insertComments(comments, user,
                                                    (String)request.get("PARENT_PAGE_ID"),
                                                    cargo.getIndvId(), 0L);
                }
                request.put("LUW_DATA_CHANGED_SW", "N");
            } else {
                // A detected change sends an update alert and marks the unit of work as changed.
                makeOtherUpdates(request, cargo, "update", userinfo, user);
                request.put("LUW_DATA_CHANGED_SW", "Y");
            }
        } catch (GenericValidationException se) {
            // Validation failures, such as error 20500 from chkForNulls, leave the submitted cargo
            // in the request under Results_item before rethrowing.
            request.put("Results_item", cargo);
            throw se;
        } catch (Exception e) {
            throw e;
        }
        immCollectionTemp = null;
        timeStamp = null;
        cargo = null;
        return true;
    }

    /**
     * Finds the record by individual id and history sequence, sets its void switch to Y, passes it
     * to delete, then runs the delete follow-ups. At least one row must exist, since immArray[0]
     * is used without a length check.
     */
    public boolean deleteRecords(Map request, long indvID, long historySeq, User userinfo,
                                 String user) throws Exception {
        try {
            // Setting the IndvID and History Seq on which to perform the deletion
            immCargo = new DcImmunizationsCargo();
            immCollection = new DcImmunizationsCollection();
            immCargo.setIndvId(indvID);
            immCargo.setHistorySeq(historySeq);
            immCollection.setCargo(immCargo);
            // Call finder method
            DcImmunizationsCargo[] immArray =
                (DcImmunizationsCargo[])immCollection.select("findByPrimaryKey");
            // The void switch is set on the fetched row before it goes to delete, so delete
            // receives the row marked as voided.
            immArray[0].setVoidSw('Y');
            immCollection.setCargo(immArray[0]);
            immCollection.delete(immCollection);
            Debug.println("immCargo = " + immArray[0]);

            if (immArray[0] != null) {
                // The delete follow-up reads Individual_List and CASE_NUMBER from the request to
                // update the profile, then sends an alert.
                makeOtherUpdates(request, immArray[0], "delete", userinfo, user);
            }
            request.put("LUW_DATA_CHANGED_SW", "Y");
            immCollection = null;
            immCargo = null;
            immArray = null;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",
                          e);
            throw e;
        }

        return true;

    }


    /**
     * Two fields are required: the current-record switch, where a zero char counts as empty, and
     * the effective begin date, where null counts as empty. Example: both empty makes places read
     * ",Individual Immunization record is current,Effective Begin Date". That text becomes the
     * single placeholder of error 20500.
     */
    public void chkForNulls(DcImmunizationsCargo immCargo) throws Exception {
        try {
            char charFields[] = new char[1];
            String charStrings[] = new String[1];
            Object objectFields[] = new Object[1];
            String objectStrings[] = new String[1];

            charFields[0] = immCargo.getImmunizationRecCurrentSw();
            charStrings[0] = "Individual Immunization record is current";
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();

            objectFields[0] = immCargo.getEffBeginDt();
            objectStrings[0] = "Effective Begin Date";

            // The char check runs before the object check, which fixes the order of labels in the
            // message.
            checkIfFilled(charFields, charStrings);
            checkIfFilled(objectFields, objectStrings);

            if (places.length() > 0) {

                placeHolders.add(places.toString());
                errorList.add("20500");
                //overall validation exception
                throw new GenericValidationException(errorList, placeHolders);
            }
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * A field equal to char 0 counts as empty. charStrings must be at least as long as charFields,
     * or indexing throws.
     */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        try {

            for (int i = 0; i < charFields.length; i++) {
                if (charFields[i] == (char)0)
                    places.append("," + charStrings[i]);
            }

        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * A zero value counts as empty. chkForNulls does not call this overload.
     */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        try {

            for (int i = 0; i < longFields.length; i++) {
                if (longFields[i] == 0)
                    places.append("," + longStrings[i]);
            }

        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Only null counts as empty, so any object value passes, including an empty string.
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
        try {

            for (int i = 0; i < objectFields.length; i++) {
                if (objectFields[i] == null)
                    places.append("," + objectStrings[i]);
            }

        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Packs the finder arguments into one list in a fixed order: the long[] of case individual
     * ids, from date, to date, then the void flag. That list is passed as the single argument to
     * findByHistory, so the order must match what the finder reads.
     */
    public DcImmunizationsCargo[] getHistoryData(VDcCaseIndvDetailsCollection collect,
                                                 Timestamp fromDt, Timestamp toDt, Boolean voidsw,
                                                 Long caseNum) throws Exception {
        try {
            int size = collect.size();
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++) {
                // Ids follow the order of the case individual collection.
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }

            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);

            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
            DcImmunizationsCollection collection = new DcImmunizationsCollection();
            DcImmunizationsCargo[] cargoArray =
                (DcImmunizationsCargo[])collection.select("findByHistory", methodArgs);
            size = 0;
            indivArray = null;
            temp = null;
            methodArgs = null;
            collection = null;
            return cargoArray;
        } catch (Exception e) {
            throw e;
        }
    }

    /*
     * Updates the profile and sends the dc alerts for the given action
     */
    public void makeOtherUpdates(Map request, DcImmunizationsCargo immCargo, String Action,
                                 User userinfo, String user) throws Exception {
        String parentPageId;
        try {
            parentPageId = (String)request.get("PARENT_PAGE_ID");
            // Every branch reads CASE_NUMBER as a Long and CASE_MODE and PARENT_PAGE_ID as strings
            // from the request, and the casts throw if other types are stored there.
            if (Action.equals("insert")) {
                DcProfileUpdateBO.updateProfileForAdd(immCargo.getIndvId(),
                                                      (Long)request.get("CASE_NUMBER"),
                                                      parentPageId);
                DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), userinfo,
                                     (String)request.get("CASE_MODE"), (String)request.get("PARENT_PAGE_ID"));
            } else if (Action.equals("delete")) {
                DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection)request.get("Individual_List"),
                                                         immCargo.getIndvId(),
                                                         (Long)request.get("CASE_NUMBER"),
                                                         (String)request.get("PARENT_PAGE_ID"));
                DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), userinfo,
                                     (String)request.get("CASE_MODE"), (String)request.get("PARENT_PAGE_ID"));
            }

            // This check is separate from the chain above, but an action matches only one of the
            // three strings, so at most one alert is sent per call.
            if (Action.equals("update")) {
                DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"), userinfo,
                                     (String)request.get("CASE_MODE"), (String)request.get("PARENT_PAGE_ID"));
            }
        } catch (Exception e) {
            throw e;
        }
        parentPageId = null;
    }

    /**
     * @param caseIndvColl
     * @return DcImmunizationsCargo[]
     * @throws Exception
     */
    public DcImmunizationsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws
        Exception {
        DcImmunizationsCargo[] cargoArr = null;
        DcImmunizationsCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
        try {
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                for (int v = 0; v < indvIdList.length; v++) {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }
                if (indvIdList != null && indvIdList.length > 0) {
                    // Set the long value into Object array
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;

                    coll = new DcImmunizationsCollection();
                    //Get the Collection according to the Individual passed.
                    cargoArr =
                            (DcImmunizationsCargo[])coll.select("findByIndividualsInCase", methodArgs);
                    // The rows are already held in cargoArr, so clearing the collection after the
                    // select leaves the returned array as it is.
                    coll.clear();
                }
            }
        } catch (Exception ex) {
            throw ex;
        }
        return cargoArr;
    }

    /**
     * This method checks whether any duplicate record exists for the
     * individual
     * @param immCargo
     * @return DcImmunizationsCollection
     * @throws Exception
     */
    public DcImmunizationsCollection checkForDuplicateRecord(DcImmunizationsCargo immCargo) throws
    Exception {
        immCollection = new DcImmunizationsCollection();
        DcImmunizationsCargo[] cargoArray = null;
        try {
            Debug.println("***** Begin process of checkForDuplicateRecord() from DcParentingSkillsBO *****");
            immCollection.setCargo(immCargo);
           cargoArray = (DcImmunizationsCargo[])immCollection.select("findByIndividual");
            // Clearing the collection before setting results means the caller sees only the
            // finder's rows. The finally block nulls the field after the return value has been
            // taken, so the caller still gets the collection.
            immCollection.clear();
            if (cargoArray != null && cargoArray.length > 0) {
                immCollection.setResults(cargoArray);
            }
            Debug.println("***** End process of checkForDuplicateRecord() from DcParentingSkillsBO *****");
            return immCollection;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in compareRecords() from DcParentingSkillsBO *****",
                          te);
            throw te;
        }  finally {
          cargoArray = null;
          immCargo = null;
          immCollection = null;
        }
       }
   

}
