/*
 * Reads, inserts, updates and deletes daily-needs records for the individuals on a case. It builds
 * a DcDailyNeedsCargo key or record and runs it through DcDailyNeedsCollection finders
 * (findByPrimaryKey, findByIndividualsInCase, findByHistory) and its update and delete calls.
 * After each write it hands the record's effective and report dates to
 * DcCommonBO.updateCaseDataChange, sends a case alert, and on insert or update stores any
 * non-empty "comments" text through DcIndvCommentsBO. The request map given to the constructor is
 * shared by insertRecords, getLoopCount and prepareNeedTypes; the other methods take their own map
 * as a parameter.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDailyNeedsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * @description Daily Needs BO class
 */
public class DcDailyNeedsBO implements Serializable {
    /**
     * Request map that insertRecords, getLoopCount and prepareNeedTypes read from; it stays null
     * when the no-argument constructor is used, so those three methods need the other constructor.
     */
    Map request = null;

    public DcDailyNeedsBO() {
    }

    /**
     * Keeps a reference to the caller's map, so entries the caller adds later are seen here too.
     */
    public DcDailyNeedsBO(Map request) {
        this.request = request;
    }

    /**
     * Individual list filter; currently performs no filtering and returns null.
     *
     * @param unFiltercaseIndvColl
     * @param caseNum
     * @return
     * @throws Exception
     */
    public VDcCaseIndvDetailsCollection filterIndvList(
            VDcCaseIndvDetailsCollection unFiltercaseIndvColl, Long caseNum)
            throws Exception {

        return null;
    }

    /**
     * Retrieve a record from database for edit
     *
     * @param request
     * @return
     * @throws Exception
     */
    public DcDailyNeedsCollection retrieveRecordToEdit(Map request) throws Exception {

        try {
            // The "cin", "histSeq" and "seqNum" entries must be numeric strings; they are trimmed
            // first, and a missing or non-numeric value throws, which the catch logs and rethrows.
            long indvID = Long.parseLong(((String) request.get("cin")).trim());
            long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
            long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
            DcDailyNeedsCollection dcDailyNeedsColl = new DcDailyNeedsCollection();
            DcDailyNeedsCargo dcDailyNeedsCargo = new DcDailyNeedsCargo();
            dcDailyNeedsCargo.setIndvId(indvID);
            dcDailyNeedsCargo.setHistorySeq(historySeq);
            dcDailyNeedsCargo.setDailyNeedSeqNum(seqNum);
            dcDailyNeedsColl.setCargo(dcDailyNeedsCargo);
            // The three values set above make up the primary key, so this lookup returns at most
            // the single stored record for that individual, history sequence and need sequence.
            DcDailyNeedsCargo[] dcDailyNeedsCargoArray = (DcDailyNeedsCargo[]) dcDailyNeedsColl.select("findByPrimaryKey");
            // The caller receives the collection itself, with the looked-up rows stored as its
            // results.
            dcDailyNeedsColl.setResults(dcDailyNeedsCargoArray);
            dcDailyNeedsCargoArray = null;
            return dcDailyNeedsColl;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);
            throw e;
        }
    }

    /**
     * Insert a record to database
     *
     * @param dcDailyNeedsCargo
     * @param userInfoDetail
     * @return
     * @throws Exception
     */
    public boolean insertRecords(DcDailyNeedsCargo dcDailyNeedsCargo, Map userInfoDetail) throws Exception {
        try {
            Debug.println("Bo insert0");
            User userInfo = (User) userInfoDetail.get("userInfo");
            String user = null;
            Debug.println("Bo insert1");
            // Reads the constructor's map, not a parameter; "CASE_NUMBER" must hold a Long,
            // because unboxing a null or casting another type throws.
            long caseNum = (Long) request.get("CASE_NUMBER");
            String caseMode = (String) request.get("CASE_MODE");
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            String comments = (String) request.get("comments");
            String indivId = (String) request.get("cin");
            user = userInfo.getUserId();
            Debug.println("indivId  to insert " + indivId);
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();
            DcDailyNeedsCollection dcDailyNeedsColl = new DcDailyNeedsCollection();
            // The individual id comes from the request's "cin" string and replaces any id already
            // on the cargo; unlike the other methods it is not trimmed first, so it must be plain
            // digits.
            dcDailyNeedsCargo.setIndvId(Long.parseLong(indivId));
            dcDailyNeedsCargo.setUpdateDt(timeStamp);
            dcDailyNeedsCargo.setUpdateUserId(user);
            // The timely switch is derived from the report date and the discovery date the caller
            // set on the cargo, so both must be filled in before this call.
            dcDailyNeedsCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcDailyNeedsCargo.getReportDt(), dcDailyNeedsCargo.getDiscoveryDt()));
            dcDailyNeedsColl.setCargo(dcDailyNeedsCargo);
           // Case data-change tracking is recorded with the new record's effective begin and end
           // dates and its report date before the row is written.
           DcCommonBO.updateCaseDataChange(request, dcDailyNeedsCargo.getEffBeginDt(), dcDailyNeedsCargo.getEffEndDt(), dcDailyNeedsCargo.getReportDt(), user);
            Debug.println("going to call insert Bo");
            // The collection is passed to its own update call with the prepared cargo set as its
            // single record.
            dcDailyNeedsColl.update(dcDailyNeedsColl);
            Debug.println("Insert Bo DONE");
            // "comments" must be present in the request; an empty string skips the comment insert,
            // while a null value throws here, after the record has already been written.
            if (!comments.equals("")) {
                DcIndvCommentsBO.insertComments(comments, user, parentPageId, dcDailyNeedsCargo.getIndvId(), 0L);
            }
            // Unlike updateRecords, insert always sends the alert, since a new record counts as a
            // change.
            DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
            timeStamp = null;
            dcDailyNeedsColl = null;
            dcDailyNeedsCargo = null;
            return true;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while inserting record from Business Object*****", e);
            throw e;
        }
    }

    /**
     * Update a record in the database
     *
     * @param cargo
     * @param request
     * @param userInfoDetail
     * @return
     * @throws Exception
     */
    public boolean updateRecords(DcDailyNeedsCargo cargo, Map request, Map userInfoDetail) throws Exception {
        // Declared outside the try so the cleanup after the catch can clear it on the success
        // path.
        Timestamp timeStamp = null;
        DcDailyNeedsCollection dcCollectionTemp = null;
        try {
            Debug.println("UPDATE1");
            User userInfo = (User) userInfoDetail.get("userInfo");
            String user = null;
            // These values come from the request parameter, not the constructor's map;
            // "CASE_NUMBER" must again be a non-null Long.
            long caseNum = (Long) request.get("CASE_NUMBER");
            String caseMode = (String) request.get("CASE_MODE");
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            String comments = (String) request.get("comments");
            request.get("PAGE_ID");
            Debug.println("UPDATE2");
            user = userInfo.getUserId();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            timeStamp = date.getTimestamp();
            Debug.println("UPDATE3");
            dcCollectionTemp = new DcDailyNeedsCollection();
            cargo.setUpdateDt(timeStamp);
            cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));
            // The comparison runs before the update below, so the stored row it reads is still the
            // old version; moving it after the write would always report no change.
            boolean updated = dataUpdated(cargo);
            Debug.println("UPDATE4");
            // Data-change tracking runs only when dataUpdated found a difference, while the record
            // itself is written either way.
            if (updated) {
               DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), user);
            }
            dcCollectionTemp.setCargo(cargo);
            // The record is saved even when nothing changed, which keeps the fresh update
            // timestamp and timely switch set above.
            dcCollectionTemp.update(dcCollectionTemp);
            Debug.println("UPDATE55");
            // Comments are stored whether or not the record data changed; an empty string skips
            // them.
            if (!comments.equals("")) {
               DcIndvCommentsBO.insertComments(comments, user, parentPageId, cargo.getIndvId(), 0L);
            }
            // send an alert only if data is updated
            if (updated) {
                // The alert and the "LUW_DATA_CHANGED_SW" flag are set only for a real change; the
                // flag is written into the caller's map so later steps sharing that map can see
                // it.
                DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
                request.put("LUW_DATA_CHANGED_SW", "Y");
                Debug.println("LUW sw set " + request.get("LUW_DATA_CHANGED_SW"));
            }
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while updating the record *****", e);
            throw e;
        }
        dcCollectionTemp = null;
        timeStamp = null;
        cargo = null;
        return true;
    }

    /**
     * Delete a record from database
     *
     * @param request
     * @param caseIndvColl
     * @param userInfoDetail
     * @return boolean delete record
     * @throws Exception Exception
     */
    public boolean deleteRecords(Map request,
                                 VDcCaseIndvDetailsCollection caseIndvColl,
                                 Map userInfoDetail)
            throws Exception {
        try {
            Debug.println("DELETE END1");
            User userInfo = (User) userInfoDetail.get("userInfo");
            String user = userInfo.getUserId();
            Debug.println("DELETE END111");
            long caseNum = (Long) request.get("CASE_NUMBER");
            String caseMode = (String) request.get("CASE_MODE");
            String parentPageId = (String) request.get("PARENT_PAGE_ID");
            request.get("comments");
            request.get("PAGE_ID");
            // The record key is parsed the same way as in retrieveRecordToEdit, so a missing or
            // non-numeric value throws before anything is deleted.
            long indvID = Long.parseLong(((String) request.get("cin")).trim());
            long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
            long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
            Debug.println("DELETE END2");
            DcDailyNeedsCollection dcDailyNeedsColl = new DcDailyNeedsCollection();
            DcDailyNeedsCargo dcDailyNeedsCargo = new DcDailyNeedsCargo();
            dcDailyNeedsCargo.setIndvId(indvID);
            dcDailyNeedsCargo.setHistorySeq(historySeq);
            dcDailyNeedsCargo.setDailyNeedSeqNum(seqNum);
            Debug.println("DELETE END3");
            user = userInfo.getUserId();
            dcDailyNeedsColl.setCargo(dcDailyNeedsCargo);
            // The full stored row is fetched first, so the delete gets a complete record and its
            // dates are still at hand after the row is gone; when no row matches the key, reading
            // the first element throws and nothing is deleted.
            DcDailyNeedsCargo[] dcDailyNeedsArray = (DcDailyNeedsCargo[]) dcDailyNeedsColl.select("findByPrimaryKey");
            dcDailyNeedsColl.setCargo(dcDailyNeedsArray[0]);
            dcDailyNeedsColl.delete(dcDailyNeedsColl);
            Debug.println("DELETE END4");
             // The alert goes out before data-change tracking here, the reverse of the insert and
             // update order.
             DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
            // Uses the dates of the stored row that was deleted, not the key-only cargo built
            // above.
            DcCommonBO.updateCaseDataChange(request, dcDailyNeedsArray[0].getEffBeginDt(), dcDailyNeedsArray[0].getEffEndDt(), dcDailyNeedsArray[0].getReportDt(), user);
            dcDailyNeedsColl = null;
            dcDailyNeedsCargo = null;
            dcDailyNeedsArray = null;
            return true;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
            throw e;
        }
    }

    /**
     * This method gets the daily needs records for the individuals in the request's individual list
     *
     * @throws Exception
     */
    public DcDailyNeedsCargo[] getLoopCount() throws Exception {
        // The individuals come from the "Individual_List" entry of the constructor's map; when it
        // is absent or empty no query runs and the method returns null.
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        DcDailyNeedsCargo[] cargoArr = null;
        DcDailyNeedsCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
        Debug.println("getLoopCount");
        try {
            Debug.println("getLoopCount");
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                // Collects one T1IndvId per result row, in row order, so three individuals on the
                // case give a three-element id array.
                for (int v = 0; v < indvIdList.length; v++)
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                if (indvIdList != null && indvIdList.length > 0) {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcDailyNeedsCollection();
                    // The id array is wrapped as the only element of the argument array, so the
                    // finder receives the whole list as one parameter.
                    cargoArr = (DcDailyNeedsCargo[]) coll.select("findByIndividualsInCase", methodArgs);
                    Debug.println("getLoopCount2");
                    coll.clear();
                }
            }
        } catch (Exception ex) {
            throw ex;
        } finally {
            coll = null;
            indvIdList = null;
            methodArgs = null;
        }
        return cargoArr;
    }

    /**
     * This method finds whether the data has been changed or not
     *
     * @param newCargo
     * @return
     */
    public boolean dataUpdated(DcDailyNeedsCargo newCargo) {
        DcDailyNeedsCargo cargo = null;
        DcDailyNeedsCargo[] cargoArray = null;
        boolean updated = false;
        Debug.println("New cargo " + newCargo);
        DcDailyNeedsCollection collection = new DcDailyNeedsCollection();
        try {
            // The lookup runs on a copy of the incoming cargo, and the copy is also the side whose
            // dataChanged is called below.
            cargo = (DcDailyNeedsCargo) newCargo.clone();
            collection.setCargo(cargo);
            cargoArray = (DcDailyNeedsCargo[]) collection.select("findByPrimaryKey");

            // Any failure in the lookup or comparison, including no stored row for the key, lands
            // in the catch, which logs it and rethrows it as a GenericRunTimeException.
            updated = cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();
            // Effective begin and end dates are checked separately through DcCommonBO, so a
            // date-only edit still counts as a change.
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            Debug.println("The OtherStateBenefits record is updated or not................ "+updated);
            // True if any one of the three checks found a difference; for example, only a new end
            // date makes endDateChanged true and the whole result true.
            return updated || beginDateChanged || endDateChanged;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in dataUpdated from Business Object*****", e);
            // Wrapped as GenericRunTimeException, so callers such as updateRecords see it as an
            // unchecked exception.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets the Summary History records
     *
     * @param collect
     * @param request
     * @throws Exception
     * @return DcDailyNeedsCargo[]
     */
    public DcDailyNeedsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception {
        DcDailyNeedsCollection dcDailyNeedsColl = null;
        // The date range and the view-all switch are read without null checks and handed to the
        // finder exactly as stored in the request.
        Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        request.get("CASE_NUMBER");
        try {
            // Must not be null; an empty collection yields an empty id array that is still passed
            // to the finder.
            int size = collect.size();
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++) {
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }
            // The four filter values go to the finder as one list argument in this order: id
            // array, from date, to date, void switch.
            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);
            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
             dcDailyNeedsColl = new DcDailyNeedsCollection();
            DcDailyNeedsCargo[] cargoArray = (DcDailyNeedsCargo[]) dcDailyNeedsColl.select("findByHistory", methodArgs);
            size=0;
            indivArray = null;
            temp = null;
            methodArgs = null;
            dcDailyNeedsColl = null;

            return cargoArray;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in while getting the history data *****", e);
            throw e;
        }
    }

    /**
     * gets the Summary records
     *
     * @param caseIndvCollection
     * @return Array of DcDailyNeedsCargo[]
     */

    public DcDailyNeedsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
        try {
            DcDailyNeedsCollection dcDailyNeedsColl = new DcDailyNeedsCollection();
            // Same id collection as getLoopCount, but the collection comes from the caller and is
            // not null-checked; j always equals i, so every slot is filled.
            int size = caseIndvCollection.size();
            long[] caseIndvArray = new long[size];
            int j = 0;
            for (int i = 0; i < size; i++) {
                caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
            }

            Object[] methodArgs = new Object[1];
            methodArgs[0] = caseIndvArray;
            // Uses the same individuals-in-case finder as getLoopCount, so both return the current
            // records rather than the history view.
            DcDailyNeedsCargo[] dcDailyNeedsArray = (DcDailyNeedsCargo[]) dcDailyNeedsColl.select("findByIndividualsInCase", methodArgs);
            size=0;
            caseIndvArray = null;
            methodArgs = null;

            return dcDailyNeedsArray;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
            throw e;
        }
    }

    /**
     * This method sets the cargo with Needs selected on UI
     *
     * @param DNCargo
     * @return DcDailyNeedsCargo
     */
    public DcDailyNeedsCargo prepareNeedTypes(DcDailyNeedsCargo DNCargo) throws Exception {
        try {
            StringBuffer equipment = new StringBuffer();
            StringBuffer nursing = new StringBuffer();
            StringBuffer personal = new StringBuffer();
            StringBuffer other = new StringBuffer();
            StringBuffer respite = new StringBuffer();
            // Each entry picks a request key "needType" plus this suffix, for example
            // "needTypeNursing", and the StringBuffer of the same name.
            String[] needTypeArray = {"Equipment", "Nursing", "Personal", "Other", "Respite"};
            String[] needCodes = null;
            for (int i = 0; i < needTypeArray.length; i++) {
                // Skips a need type whose request entry is missing or blank; a String[] value
                // always passes this test, because an array's toString is never empty.
                if (request.get("needType" + needTypeArray[i]) != null && !request.get("needType" + needTypeArray[i]).toString().trim().equals("")) {
                    // A multi-select form field arrives as a String[] and is used as is, while a
                    // single value is trimmed and wrapped in a one-element array below.
                    if (request.get("needType" + needTypeArray[i]) instanceof String[]) {
                        needCodes = (String[]) request.get("needType" + needTypeArray[i]);
                    } else if ((request.get("needType" + needTypeArray[i]) instanceof String && !request.get("needType" + needTypeArray[i]).toString().trim().equals(""))) {
                        needCodes = new String[1];
                        needCodes[0] = ((String) request.get("needType" + needTypeArray[i])).trim();
                    }
                    if (needCodes != null && needCodes.length > 0) {
                        // Joins the codes with commas and no trailing comma: the last index
                        // appends only the code and breaks, so codes A, B and C give "A,B,C".
                        for (int j = 0; j < needCodes.length; j++) {
                            if (needTypeArray[i].equalsIgnoreCase("Equipment")) {
                                if (j == (needCodes.length - 1)) {
                                    equipment.append(needCodes[j]);
                                    break;
                                }
                                equipment.append(needCodes[j]);
                                equipment.append(",");
                            }
                            if (needTypeArray[i].equalsIgnoreCase("Nursing")) {
                                if (j == (needCodes.length - 1)) {
                                    nursing.append(needCodes[j]);
                                    break;
                                }
                                nursing.append(needCodes[j]);
                                nursing.append(",");
                            }
                            if (needTypeArray[i].equalsIgnoreCase("Personal")) {
                                if (j == (needCodes.length - 1)) {
                                    personal.append(needCodes[j]);
                                    break;
                                }
                                personal.append(needCodes[j]);
                                personal.append(",");
                            }
                            if (needTypeArray[i].equalsIgnoreCase("Other")) {
                                if (j == (needCodes.length - 1)) {
                                    other.append(needCodes[j]);
                                    break;
                                }
                                other.append(needCodes[j]);
                                other.append(",");
                            }
                            if (needTypeArray[i].equalsIgnoreCase("Respite")) {
                                if (j == (needCodes.length - 1)) {
                                    respite.append(needCodes[j]);
                                    break;
                                }
                                respite.append(needCodes[j]);
                                respite.append(",");
                            }
                        } //end of for
                    }
                }// end of if

            }//end of for
            Debug.println("EQUIPEMENT=" + equipment.toString().trim());
            // A need type with no selected codes is stored as null rather than an empty string;
            // the same rule holds for the four types below.
            if (equipment.length() > 0) {
                DNCargo.setEquipmentNeedCodes(equipment.toString().trim());
            } else {
                DNCargo.setEquipmentNeedCodes(null);
            }
             Debug.println("NURSING="+nursing.toString().trim());
             if(nursing.length()>0){
                 DNCargo.setNursingNeedCodes(nursing.toString().trim());
             }else{
                 DNCargo.setNursingNeedCodes(null);
             }
            Debug.println("PERSONAL=" + personal.toString().trim());
            if (personal.length() > 0) {
                DNCargo.setPersonalNeedCodes(personal.toString().trim());
            } else {
                DNCargo.setPersonalNeedCodes(null);
            }
            Debug.println("OTHER=" + other.toString().trim());
            if (other.length() > 0) {
                DNCargo.setOtherNeedCodes(other.toString().trim());
            } else {
                DNCargo.setOtherNeedCodes(null);
            }
            Debug.println("RESPITE=" + respite.toString().trim());
            if (respite.length() > 0) {
                DNCargo.setRespiteNeedCodes(respite.toString().trim());
            } else {
                DNCargo.setRespiteNeedCodes(null);
            }
            return DNCargo;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in prepareNeedTypes from DCDAilyNeedBo*****", e);
            // As in dataUpdated, any failure is logged and rethrown as the unchecked
            // GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}
