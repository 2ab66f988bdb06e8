package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaIhfsDetailsCollection;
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
 * Business object for the IHFS details.
 */
public class DcIHFSBO implements Serializable {

  /**
   * Collects the names of missing mandatory fields, each with a leading comma, e.g. ",Report
   * Date,Discovery Date". Nothing in this class clears it, so names persist across calls on the
   * same instance.
   */
  StringBuffer places = new StringBuffer();

  /**
   * Returns the list of individuals for which the IHFS details are retrieved.
   * The list is currently returned unchanged.
   */
  public VDcCaseIndvDetailsCollection filterIndvList(
      VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception {
    // The collection is returned as the same instance, and caseNum is not used.
    return caseIndvColl;
  }

  /**
   * This function is added to retrieve the IHFS details for each individual
   *
   * <p>Calls the finder to get the IHFS details.
   *
   * @param caseIndvCollection collection of individuals in a case.
   * @return array of cargos containing data for the individuals.
   */
  public DcToaIhfsDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)
      throws Exception {
    try {
      DcToaIhfsDetailsCollection ihfsCollection = new DcToaIhfsDetailsCollection();
      int size = caseIndvCollection.size();
      long[] caseIndvArray = new long[size];
      int j = 0;
      for (int i = 0; i < size; i++) {
        // i and j advance together, so ids keep the collection order.
        caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
      }
      Object methodArgs[] = new Object[1];
      methodArgs[0] = caseIndvArray;
      DcToaIhfsDetailsCargo[] ihfsArray =
          (DcToaIhfsDetailsCargo[]) ihfsCollection.select("findByIndividualsInCase", methodArgs);
      Debug.println("@@@@@ Size of ihfsArray being returned to summary: " + ihfsArray.length);
      size = 0;
      caseIndvArray = null;
      methodArgs = null;
      return ihfsArray;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
      throw e;
    }
  }

  /**
   * This is the function added to implement a custom finder.
   *
   * @param request containing "cin" (INDV_ID), "historySeq" (HISTORY_SEQ) and
   *     "seqNum" (IHFS_ID).
   * @return DcToaIhfsDetailsCollection containing the record for the individual
   *     selected in IHFS summary screen.
   */
  public DcToaIhfsDetailsCollection retrieveRecordToEdit(Map request) throws Exception {
    Debug.println("@@@@ Start of retrieveRecordToEdit() inside IHFS Bo @@@@");
    DcToaIhfsDetailsCargo ihfsCargo = new DcToaIhfsDetailsCargo();
    try {
      // Values are trimmed, so surrounding spaces from the page are accepted. Non-numeric or
      // missing values throw.
      long indvID = Long.parseLong(((String) request.get("cin")).trim());
      long historySeq = Long.parseLong(((String) request.get("historySeq")).trim());
      long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
      Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
      Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
      Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));
      DcToaIhfsDetailsCollection ihfsCollection = new DcToaIhfsDetailsCollection();
      ihfsCargo.setIndvId(indvID);
      ihfsCargo.setHistorySeq(historySeq);
      ihfsCargo.setIhfsId(seqNum);
      ihfsCollection.setCargo(ihfsCargo);
      DcToaIhfsDetailsCargo[] ihfsArray =
          (DcToaIhfsDetailsCargo[]) ihfsCollection.select("findByPrimaryKey");
      Debug.println("@@@@ ============================================= @@@@");
      // Assumes the key matches a row. An empty result throws ArrayIndexOutOfBoundsException here.
      Debug.println("@@@@ findByPrimaryKey: " + ihfsArray[0]);
      Debug.println("@@@@ ============================================= @@@@");
      // Clears the collection before loading the found rows as its results, so the caller sees
      // only what findByPrimaryKey returned.
      ihfsCollection.removeAll(ihfsCollection);
      ihfsCollection.setResults(ihfsArray);
      ihfsArray = null;
      return ihfsCollection;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
      throw e;
    } finally {
      ihfsCargo = null;
    }
  }

  /**
   * This function is added to insert a record to add a record. It also commits the
   * data for Case Data Change.
   *
   * @param ihfsCargo containing all object setters.
   * @param request containing all the request attributes.
   * @param userInfo containing all user info.
   * @return true if the record was inserted.
   */
  public boolean insertRecords(DcToaIhfsDetailsCargo ihfsCargo,
                               Map request,
                               User userInfo) throws Exception {
    String user = null;
    user = userInfo.getUserId();
    Timestamp timeStamp;
    DcToaIhfsDetailsCollection ihfsCollection;
    try {
      String parentPageId = (String) request.get("PARENT_PAGE_ID");
      String comments = (String) request.get("comments");
      String indivId = (String) request.get("cin");
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      timeStamp = date.getTimestamp();
      ihfsCollection = new DcToaIhfsDetailsCollection();
      // cin is parsed without trim, so surrounding spaces throw NumberFormatException.
      ihfsCargo.setIndvId(Long.parseLong(indivId));
      ihfsCargo.setUpdateDt(timeStamp);
      ihfsCargo.setUpdateUserId(user);
      // The timely switch is derived from the report and discovery dates and must be set before
      // the cargo is written at the update below.
      ihfsCargo.setTimelySw(DcCommonBO.getTimelySwitch(ihfsCargo.getReportDt(),
                                                       ihfsCargo.getDiscoveryDt()));
      ihfsCollection.setCargo(ihfsCargo);
      // updateCaseDataChange reads this request entry, so it must be put before the call.
      request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", ihfsCargo);
      DcCommonBO.updateCaseDataChange(request,
                                      ihfsCargo.getEffBeginDt(),
                                      ihfsCargo.getEffEndDt(),
                                      ihfsCargo.getReportDt(),
                                      user);
      // The record is written only after case data change has been recorded.
      ihfsCollection.update(ihfsCollection);
      // Comments are inserted last, after the record write, and only for a non-empty string. The
      // request must carry a "comments" entry.
      if (!comments.equals("")) {
          DcIndvCommentsBO.insertComments(comments, user, parentPageId, ihfsCargo.getIndvId(), 0L);
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
      throw e;
    }
    timeStamp = null;
    ihfsCollection = null;
    ihfsCargo = null;
    return true;
  }

  /**
   * This function updates a record to the database.
   *
   * <p>Updates the details for an individual in IHFS Details entity.
   *
   * @param ihfsCargo cargo containing details for an individual.
   * @param request containing all the request attributes.
   * @param userInfo containing all user info.
   * @return true if the data was changed, false otherwise.
   */
  public boolean updateRecords(DcToaIhfsDetailsCargo ihfsCargo,
                               Map request,
                               User userInfo) throws Exception {
    try {

      String user = null;
      String parentPageId = (String) request.get("PARENT_PAGE_ID");
      String comments = (String) request.get("comments");
      user = userInfo.getUserId();
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();
      DcToaIhfsDetailsCollection ihfsCollectionTemp = new
          DcToaIhfsDetailsCollection();
      ihfsCargo.setUpdateDt(timeStamp);
      ihfsCargo.setUpdateUserId(user);

      //Before updating the record, compare the db values with the values entered in the screen,
      //to find out if the data has actually been changed.
      //If changed update the case data change
      DcCommonBO commonBo = new DcCommonBO();
      DcToaIhfsDetailsCargo oldIhfsCargo = new DcToaIhfsDetailsCargo();
      DcToaIhfsDetailsCollection coll = new DcToaIhfsDetailsCollection();
      // This result decides whether case data change is recorded and is also the return value. The
      // record itself is written either way.
      boolean updated = commonBo.compareRecords(ihfsCargo, oldIhfsCargo, coll, true);

      if (updated) {
        // updateCaseDataChange reads this request entry, so it must be put before the call.
        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", ihfsCargo);
        DcCommonBO.updateCaseDataChange(request,
                                        ihfsCargo.getEffBeginDt(),
                                        ihfsCargo.getEffEndDt(),
                                        ihfsCargo.getReportDt(),
                                        user);
      }
      ihfsCollectionTemp.setCargo(ihfsCargo);
      // The record is written after case data change, so a failure there leaves the record
      // unchanged.
      ihfsCollectionTemp.update(ihfsCollectionTemp);
      // An empty comments string skips the insert. The request must carry a "comments" entry.
      if (!comments.equals("")) {
          DcIndvCommentsBO.insertComments(comments, user, parentPageId, ihfsCargo.getIndvId(), 0L);
      }
      return updated;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while updating the record *****" + e);
      throw e;
    } finally {
      ihfsCargo = null;
    }
  }

  /**
   * This function deletes an IHFS record.
   *
   * @param request Map containing all the form attributes.
   * @param caseIndvColl containts all the individuals for the case.
   * @param userInfo to get the logged in user details.
   * @return true if record deleted successfully.
   */
  public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws
      Exception {
    String user = null;
    user = userInfo.getUserId();
    try {
      // Unlike seqNum below, cin and historySeq are not trimmed, so surrounding spaces throw
      // NumberFormatException.
      long indvID = Long.parseLong((String) request.get("cin"));
      long historySeq = Long.parseLong((String) request.get("historySeq"));
      long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
      DcToaIhfsDetailsCargo ihfsCargo = new DcToaIhfsDetailsCargo();
      DcToaIhfsDetailsCollection ihfsCollection = new DcToaIhfsDetailsCollection();
      Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
      Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
      Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));
      ihfsCargo.setIndvId(indvID);
      ihfsCargo.setHistorySeq(historySeq);
      ihfsCargo.setIhfsId(seqNum);
      ihfsCollection.setCargo(ihfsCargo);
      DcToaIhfsDetailsCargo[] ihfsArray =
          (DcToaIhfsDetailsCargo[]) ihfsCollection.select("findByPrimaryKey");
      Debug.println("@@@@ Length of delete array: " + ihfsArray.length);
      Debug.println("@@@@ ========================================== @@@@");
      // Assumes the key matches a row. An empty result throws ArrayIndexOutOfBoundsException here,
      // before anything is deleted.
      Debug.println("@@@@ the delete cargo from finder: " + ihfsArray[0]);
      Debug.println("@@@@ ========================================== @@@@");
      ihfsCollection.removeAll(ihfsCollection);
      // The fetched row is deleted instead of the key-only cargo, so the case data change below
      // gets the stored dates.
      ihfsCollection.setCargo(ihfsArray[0]);
      ihfsCollection.delete(ihfsCollection);
      Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
      // The dates passed on come from the deleted row, not from the request.
      request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", ihfsArray[0]);
      DcCommonBO.updateCaseDataChange(request,
                                      ihfsArray[0].getEffBeginDt(),
                                      ihfsArray[0].getEffEndDt(),
                                      ihfsArray[0].getReportDt(),
                                      user);
      ihfsCollection = null;
      ihfsCargo = null;
      ihfsArray = null;
      return true;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
      throw e;
    }
  }

  /**
   * This function checks the mandatory data fields for null values.
   *
   * @param ihfsCargo cargo for IHFS details containing the data.
   * @throws GenericValidationException if a mandatory field is missing.
   */
  public void chkForNulls(DcToaIhfsDetailsCargo ihfsCargo) throws Exception {
    try {
      char[] charFields = new char[0];
      String[] charStrings = new String[1];
      Object[] objectFields = new Object[3];
      String[] objectStrings = new String[3];
      objectFields[0] = ihfsCargo.getEffBeginDt();
      objectStrings[0] = "Effective Begin Date";
      objectFields[1] = ihfsCargo.getReportDt();
      objectStrings[1] = "Report Date";
      objectFields[2] = ihfsCargo.getDiscoveryDt();
      objectStrings[2] = "Discovery Date";
      checkIfFilled(charFields, charStrings);
      checkIfFilled(objectFields, objectStrings);
      // Any missing name fails validation with message 20500. The whole joined string, leading
      // comma included, is passed as a single placeholder.
      if (places.length() > 0) {
        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        placeHolders.add(places.toString());
        errorList.add("20500");
        throw new GenericValidationException(errorList, placeHolders);
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);
      throw e;
    }
  }

  /**
   * This function checks the mandatory char data fields for empty values and
   * appends the names of the empty ones to places.
   *
   * @param charFields containing all the mandatory char fields.
   * @param charStrings names of the char fields.
   */
  public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
    try {
      for (int i = 0; i < charFields.length; i++) {
        if (charFields[i] == 0) {
          places.append("," + charStrings[i]);
        }
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" +
                    e);
      throw e;
    }
  }

  /**
   * This function checks the mandatory long data fields for zero values and
   * appends the names of the empty ones to places.
   *
   * @param longFields containing all the mandatory long fields.
   * @param longStrings names of the long fields.
   */
  public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
    try {
      for (int i = 0; i < longFields.length; i++) {
        // Zero is treated as "not entered" for long fields, so a real value of 0 is also reported
        // as missing.
        if (longFields[i] == 0) {
          places.append("," + longStrings[i]);
        }
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" +
                    e);
      throw e;
    }
  }

  /**
   * This function checks the mandatory object data fields for null values and
   * appends the names of the empty ones to places.
   *
   * @param objectFields containing all the mandatory object fields.
   * @param objectStrings names of the object fields.
   */
  public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
    try {
      for (int i = 0; i < objectFields.length; i++) {

        if (objectFields[i] == null) {
          places.append("," + objectStrings[i]);
        }

      }
    } catch (Exception e) {
      Debug.println(
          "***** Exception occurred in while checking the mandatory fields ***** object fields" + e);
      throw e;
    }

  }

  /**
   * This function gets the history for an individual in IHFS History screen.
   *
   * @param collect collection of individuals in a case.
   * @param request containing all the request attributes.
   * @return array of history data for all individuals.
   */
  public DcToaIhfsDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws
      Exception {

    // These entries must be a Timestamp and a Boolean or be absent. Null values are passed to the
    // finder as they are.
    Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
    Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
    Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
    try {
      int size = collect.size();
      long[] indivArray = new long[size];
      for (int i = 0; i < size; i++) {
        indivArray[i] = collect.getResults(i).getT1IndvId();
      }
      // The finder receives a single list in the order ids, from date, to date, view-all switch.
      ArrayList temp = new ArrayList();
      temp.add(indivArray);
      temp.add(fromDate);
      temp.add(toDate);
      temp.add(voidSw);
      Object methodArgs[] = new Object[1];
      methodArgs[0] = temp;
      DcToaIhfsDetailsCollection collection = new DcToaIhfsDetailsCollection();
      DcToaIhfsDetailsCargo[] cargoArray =
          (DcToaIhfsDetailsCargo[]) collection.select("findByHistory", methodArgs);
      size = 0;
      indivArray = null;
      temp = null;
      methodArgs = null;
      collection = null;
      return cargoArray;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while getting the history data *****" + e);
      throw e;
    }
  }


  /**
   * Returns null when the collection is null or empty; otherwise returns the IHFS rows for all
   * individuals in the case.
   */
  public DcToaIhfsDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws
      Exception {
    DcToaIhfsDetailsCargo[] cargoArr = null;
    DcToaIhfsDetailsCollection coll = null;
    long[] indvIdList = null;
    Object[] methodArgs = null;
    try {
      if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
        indvIdList = new long[caseIndvColl.getResultsSize()];
        for (int v = 0; v < indvIdList.length; v++) {
          indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
        }

        //now get the information for all individuals
        if (indvIdList != null) {
          if (indvIdList.length > 0) {
            methodArgs = new Object[1];
            methodArgs[0] = indvIdList;
            coll = new DcToaIhfsDetailsCollection();
            cargoArr = (DcToaIhfsDetailsCargo[]) coll.select("findByIndividualsInCase", methodArgs);
            coll.clear();
          }
        }
      }
    } catch (Exception ex) {
      Debug.println(
          "***** Exception occurred while getting the loop count in Monitoring LUW *****" + ex);
      throw ex;
    } finally {
      coll = null;
      indvIdList = null;
    }
    return cargoArr;
  }

  public DcToaIhfsDetailsCargo[] getPreviousNextRecord(String vcrOption, Map request) throws Exception {

    String indivID = null;
    String effBegDt = null;
    Timestamp effBeg = null;
    Timestamp fromDate = null;
    Timestamp toDate = null;
    Boolean voidSw = null;
    DcToaIhfsDetailsCargo[] ihfsCargos = null;
    DcToaIhfsDetailsCollection ihfsCollection = new DcToaIhfsDetailsCollection();
    try {
      indivID = (String) request.get("SELECTED_INDV_ID");
      // The request value must be in yyyy-mm-dd form so that Timestamp.valueOf gets "yyyy-mm-dd
      // 00:00:00.0". A missing value becomes "null 00:00:00.0" and throws
      // IllegalArgumentException.
      effBegDt = (String) request.get("effectiveBeginDate") + " 00:00:00.0";
      effBeg = Timestamp.valueOf(effBegDt);
      fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
      toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
      voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
      ArrayList effdates = new ArrayList();
      effdates.add(indivID);
      effdates.add(effBeg);
      effdates.add(voidSw);
      Object[] methodArgs = new Object[1];
      // Without a date filter and with view-all off, the plain next/previous finders get [indivID,
      // effBeg, voidSw]; otherwise the date finders run. Any vcrOption other than "Vcr_Next" or
      // "Vcr_Previous" leaves ihfsCargos null.
      if (fromDate == null && toDate == null && (voidSw == null || !voidSw)) {
        methodArgs[0] = effdates;
        if (vcrOption.equals("Vcr_Next")) {
          ihfsCargos =
             ( (DcToaIhfsDetailsCargo[]) ihfsCollection.select("findByNextRecord", methodArgs));
        }
        else if (vcrOption.equals("Vcr_Previous")) {
          ihfsCargos =
             ( (DcToaIhfsDetailsCargo[]) ihfsCollection.select("findByPreviousRecord", methodArgs));
        }
      }
      else {
        methodArgs[0] = effdates;
        // For next, fromDate is appended even when null and toDate only when set, so the list
        // holds four or five entries. For previous, only fromDate is added, giving four.
        if (vcrOption.equals("Vcr_Next")) {
          effdates.add(fromDate);
          if (toDate != null) {
            effdates.add(toDate);
          }
          ihfsCargos =
             ( (DcToaIhfsDetailsCargo[]) ihfsCollection.select("findByNextDate", methodArgs));
        }
        else if (vcrOption.equals("Vcr_Previous")) {
          effdates.add(fromDate);
          ihfsCargos =
             ( (DcToaIhfsDetailsCargo[]) ihfsCollection.select("findByPreviousDate", methodArgs));
        }
      }
    }
    catch (Exception e) {
      Debug.println("***** Exception occurred in while getting the previous/next record *****" + e);
      throw e;
    }
    return ihfsCargos;
  }

  /**
   * True when dataChanged reports a difference or either effective date moved. The stored row must
   * exist, or cargoArray[0] throws.
   */
  public boolean dataUpdated(DcToaIhfsDetailsCargo newCargo) throws Exception {
    DcToaIhfsDetailsCollection collection = new DcToaIhfsDetailsCollection();
    DcToaIhfsDetailsCargo[] cargoArray = null;
    boolean updated = false;
    try {
      Debug.println("@@@ Inside dataUpdated() inside BO @@@@@");
      collection.setCargo(newCargo);
      cargoArray =
         ( (DcToaIhfsDetailsCargo[]) collection.select("findByPrimaryKey"));
      updated = newCargo.dataChanged(cargoArray[0]);
      boolean beginDateChanged = false;
      boolean endDateChanged = false;
      DcCommonBO commonBO = new DcCommonBO();
      beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),
          cargoArray[0].getEffBeginDt());
      endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
      Debug.println("The IHFS record is updated or not................ "+ updated);
      // A begin or end date change counts as an update even when dataChanged returns false.
      updated = (updated || beginDateChanged || endDateChanged);
    }
    catch (Exception e) {
      throw e;
    }
    return updated;
  }

}
