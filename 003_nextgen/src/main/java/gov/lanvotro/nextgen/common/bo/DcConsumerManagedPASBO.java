package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaCmpasDetailsCollection;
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
 * Business logic for the consumer managed services records (DcToaCmpasDetailsCargo): summary, history,
 * previous/next navigation, retrieval, insert, update and delete of records, and the mandatory field checks.
 */
public class DcConsumerManagedPASBO implements Serializable {
  // store all the errored values here
  StringBuffer places = new StringBuffer();

  // Returns the given collection unfiltered.
  public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception {
    return caseIndvColl;
  }

  /**
   * This method retrieves all records for a case and returns summary details.
   * 
   * @param caseIndvCollection populates all the individuals in the case in the summary display.
   *           <dt><b>Input/Precondition:</b><dd> <i>caseIndvCollection</i> should contain all the
   *           individuals in the case.
   * @return Array of DcToaCmpasDetailsCargo records, is returned and displayed in the inquire page.
   */
  public DcToaCmpasDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
    try {
      DcToaCmpasDetailsCollection cmpasCollection = new DcToaCmpasDetailsCollection();

      // convert resultset to long array to pass it as an argument to finder.
      int size = caseIndvCollection.size();
      // One id per individual in the case, in collection order; j always equals i. An empty case
      // yields an empty array, which is still passed to the finder.
      long caseIndvArray[] = new long[size];
      int j = 0;
      for (int i = 0; i < size; i++) {
        caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
      }

      Object[] methodArgs = new Object[1];
      // The whole long[] is the single finder argument, so findByIndividualsInCase receives one
      // parameter, not one per id.
      methodArgs[0] = caseIndvArray;
      DcToaCmpasDetailsCargo cmpasArray[] = ((DcToaCmpasDetailsCargo[]) cmpasCollection
          .select("findByIndividualsInCase", methodArgs));

      Debug.println("@@@@@ Size of cmpasArray being returned to summary: " + cmpasArray.length);
      // destroy variables
      size = 0;
      caseIndvArray = null;
      methodArgs = null;

      return cmpasArray;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
      throw e;
    }
  }

  /**
   * This method retrieves the record whose detail is to be viewed or updated.
   * 
   * @param request The CIN, historySeq number and seqno is used in this method to retrieve the corresponding record.
   * @return Collection of DcToaCmpasDetailsCargo records, is returned to be displayed in the pages.
   */
  public DcToaCmpasDetailsCollection retrieveRecordToEdit(Map request) throws Exception {
    Debug.println("@@@@ Start of retrieveRecordToEdit() inside HC Bo @@@@");

    DcToaCmpasDetailsCargo cmpasCargo = new DcToaCmpasDetailsCargo();
    try {
      // A missing key throws NullPointerException at trim() and a non-numeric value throws
      // NumberFormatException; both reach the caller. The three values together are the key
      // findByPrimaryKey looks up.
      long indvID = Long.parseLong(((String) request.get("cin")).trim());
      long historySeq = Long.parseLong(((String) request.get("historySeq")).trim());
      long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());

      Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
      Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
      Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));

      DcToaCmpasDetailsCollection cmpasCollection = new DcToaCmpasDetailsCollection();
      cmpasCargo.setIndvId(indvID);
      cmpasCargo.setHistorySeq(historySeq);
      // seqNum from the request is stored as the ConsumerMngedServId part of the key.
      cmpasCargo.setConsumerMngedServId(seqNum);

      cmpasCollection.setCargo(cmpasCargo);
      DcToaCmpasDetailsCargo cmpasArray[] = ((DcToaCmpasDetailsCargo[]) cmpasCollection
          .select("findByPrimaryKey"));
      Debug.println("@@@@ ============================================= @@@@");
      // An empty finder result throws here at index 0, so a missing record surfaces as an
      // exception rather than as an empty collection.
      Debug.println("@@@@ findByPrimaryKey: " + cmpasArray[0]);
      Debug.println("@@@@ ============================================= @@@@");
      // Emptied before the finder rows are set, so the returned collection carries just those
      // rows.
      cmpasCollection.removeAll(cmpasCollection);
      cmpasCollection.setResults(cmpasArray);

      // Destroy all variables
      cmpasArray = null;

      return cmpasCollection;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
      throw e;
    }

    finally {
      cmpasCargo = null;
    }
  }

  /**
   * This method is invoked when new records have to be inserted.
   * 
   * @param cmpasCargo - The cargo containing the data to be inserted, is passed as the parameter.
   * @param request The request parameters are passed in this method.
   * @param userInfo The logged on user.
   * @return boolean - true when the insertion is successful.
   */
  public boolean insertRecords(DcToaCmpasDetailsCargo cmpasCargo, Map request, User userInfo) throws Exception {
    String user = null;
    user = userInfo.getUserId();
    Timestamp timeStamp;
    DcToaCmpasDetailsCollection cmpasCollection;
    try {
      String parentPageId = (String) request.get("PARENT_PAGE_ID");
      String comments = (String) request.get("comments");
      String indivId = (String) request.get("cin");
      
      // One timestamp from FwCalendar serves as the update date for this insert.
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      timeStamp = date.getTimestamp();

      cmpasCollection = new DcToaCmpasDetailsCollection();
      // cin is parsed without trim(), so surrounding spaces throw NumberFormatException.
      cmpasCargo.setIndvId(Long.parseLong(indivId));
      cmpasCargo.setUpdateDt(timeStamp);
      cmpasCargo.setUpdateUserId(user);
     
      // The timely switch is derived from the report and discovery dates and is set before the
      // cargo is stored.
      String timelySw = String.valueOf(DcCommonBO.getTimelySwitch(cmpasCargo.getReportDt(),
    		      cmpasCargo.getDiscoveryDt()));
      cmpasCargo.setTimelySw(timelySw);
      
      cmpasCollection.setCargo(cmpasCargo);

      // Begin and End date update activity.
      request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cmpasCargo);
      // Runs before the row is written, using the dates of the new cargo; if it throws, the store
      // below is not reached.
      DcCommonBO.updateCaseDataChange(request, cmpasCargo.getEffBeginDt(), cmpasCargo.getEffEndDt(), cmpasCargo.getReportDt(), user);

      // The row is stored through update(), carrying the parsed individual id and the audit stamps
      // set above.
      cmpasCollection.update(cmpasCollection);

      // Insert the comment
      if (!comments.equals("")) {
        // Only reached for a non-empty comment; a null comments entry throws NullPointerException
        // at the check instead.
        DcIndvCommentsBO.insertComments(comments, user, parentPageId, cmpasCargo.getIndvId(), 0L);
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
      throw e;
    }
    // destroy all variables
    timeStamp = null;
    cmpasCollection = null;
    cmpasCargo = null;
    // Always true once no exception was thrown; failures reach the caller as the rethrown
    // exception.
    return true;
  }

  /**
   * This method is invoked to compare the stored and new cargo before updating the record.
   * 
   * @param newCargo - The cargo object containing the modified info is passed as a parameter.
   * @return boolean - true if any field of the cargo or its effective dates changed.
   */
  public boolean dataUpdated(DcToaCmpasDetailsCargo newCargo) throws Exception {
    DcToaCmpasDetailsCollection collection = new DcToaCmpasDetailsCollection();
    try {
      // The lookup runs against a clone, so newCargo itself is never the cargo set on the
      // collection.
      DcToaCmpasDetailsCargo cargo = (DcToaCmpasDetailsCargo) newCargo.clone();
      collection.setCargo(cargo);
      DcToaCmpasDetailsCargo cargoArray[] = (DcToaCmpasDetailsCargo[]) collection.select("findByPrimaryKey");
      // cargoArray[0] is the stored row; an empty result throws ArrayIndexOutOfBoundsException
      // here instead of reporting a change.
      boolean updated = cargo.dataChanged(cargoArray[0]);
      DcCommonBO commonBO = new DcCommonBO();
      // Effective dates are compared apart from dataChanged, always new value against stored
      // value.
      boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
      boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());

      // Any one of the three differences counts as an update.
      if (updated || beginDateChanged || endDateChanged) {
        Debug.println(" Updated.after checking eff date............true");
        return true;
      } else {
        Debug.println(" Updated.after checking eff date............false");
        return false;
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
      throw e;
    }
  }

  /**
   * This method is invoked when a record has to be updated.
   * 
   * @param cmpasCargo - The cargo is populated by the jsp and is passed as a parameter to be used for updating the
   *          record.
   * @param request The request parameters are passed in this method.
   * @param userInfo The logged on user.
   * @return boolean - true if the record differs from the stored one.
   */
  public boolean updateRecords(DcToaCmpasDetailsCargo cmpasCargo, Map request, User userInfo) throws Exception {
    try {
      String user = null;
      String parentPageId = (String) request.get("PARENT_PAGE_ID");
      String comments = (String) request.get("comments");
      user = userInfo.getUserId();
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();

      DcToaCmpasDetailsCollection cmpasCollectionTemp = new DcToaCmpasDetailsCollection();

      // Audit stamps are set before the comparison, so the cargo being compared already carries
      // the new update date and user.
      cmpasCargo.setUpdateDt(timeStamp);
      cmpasCargo.setUpdateUserId(user);
      
      //Begin and End date update activity.
      DcCommonBO commonBo = new DcCommonBO();

      DcToaCmpasDetailsCargo oldCmpasCargo = new DcToaCmpasDetailsCargo();
      DcToaCmpasDetailsCollection coll = new DcToaCmpasDetailsCollection();
      // compareRecords gets a new, empty cargo and collection; its result alone decides whether
      // the case data change runs and what this method returns.
      boolean updated = commonBo.compareRecords(cmpasCargo, oldCmpasCargo, coll, true);

      if (updated) {
        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cmpasCargo);

        // The case data change is recorded only for a changed record, while the row below is
        // written either way.
        DcCommonBO.updateCaseDataChange(request, cmpasCargo.getEffBeginDt(), cmpasCargo.getEffEndDt(), cmpasCargo.getReportDt(), user);
      }

      cmpasCollectionTemp.setCargo(cmpasCargo);
      cmpasCollectionTemp.update(cmpasCollectionTemp);

      // Comments are inserted whether or not the record changed.
      if (!comments.equals("")) {
        // Insert the comment
        DcIndvCommentsBO.insertComments(comments, user, parentPageId, cmpasCargo.getIndvId(), 0L);
      }
      // Reports whether the record changed, not whether the write succeeded; failures come back as
      // exceptions.
      return updated;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while updating the record *****" + e);
      throw e;
    } finally {
      // destroy all variables
      cmpasCargo = null;
    }
  }

  /**
   * This method is invoked when a record has to be deleted.
   * 
   * @param request - CIN, historySeq and seqNum are used here to identify the row to be deleted.
   * @return boolean - true if deletion is successful.
   */
  public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception {
    String user = null;
    try {
      // cin and historySeq are parsed untrimmed while seqNum is trimmed; a null or space-padded
      // value throws before anything is deleted.
      long indvID = Long.parseLong((String) request.get("cin"));
      long historySeq = Long.parseLong((String) request.get("historySeq"));
      long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
      user = userInfo.getUserId();

      DcToaCmpasDetailsCargo cmpasCargo = new DcToaCmpasDetailsCargo();
      DcToaCmpasDetailsCollection cmpasCollection = new DcToaCmpasDetailsCollection();

      Debug.println("@@@@ Value of cin from jsp: " + request.get("cin"));
      Debug.println("@@@@ Value of history Sequence from jsp: " + request.get("historySeq"));
      Debug.println("@@@@ Value of sequence number from jsp: " + request.get("seqNum"));

      cmpasCargo.setIndvId(indvID);
      cmpasCargo.setHistorySeq(historySeq);
      cmpasCargo.setConsumerMngedServId(seqNum);
      cmpasCollection.setCargo(cmpasCargo);

      // The stored row is read first so the delete and the later case data change use the values
      // on record, not request values.
      DcToaCmpasDetailsCargo cmpasArray[] = ((DcToaCmpasDetailsCargo[]) cmpasCollection
          .select("findByPrimaryKey"));
      Debug.println("@@@@ Length of delete array: " + cmpasArray.length);
      Debug.println("@@@@ ========================================== @@@@");
      // An empty finder result throws at index 0 before any delete is issued.
      Debug.println("@@@@ the delete cargo from finder: " + cmpasArray[0]);
      Debug.println("@@@@ ========================================== @@@@");

      cmpasCollection.removeAll(cmpasCollection);
      cmpasCollection.setCargo(cmpasArray[0]);
      // The delete is issued before updateCaseDataChange; if that call throws, the delete has
      // already been sent.
      cmpasCollection.delete(cmpasCollection);
      Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
      // Begin and end date updates.
      request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cmpasArray[0]);

      // Dates come from the row as read before deletion, so the case data change reflects what was
      // removed.
      DcCommonBO.updateCaseDataChange(request, cmpasArray[0].getEffBeginDt(), cmpasArray[0].getEffEndDt(), cmpasArray[0].getReportDt(), user);

      // Destroy all variables
      cmpasCollection = null;
      cmpasCargo = null;
      cmpasArray = null;

      return true;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
      throw e;
    }
  }

  // Method for checking for null fields.
  // For consumermanaged, begin, reportDate and discovery Date are
  // mandatory fields.
  public void chkForNulls(DcToaCmpasDetailsCargo cmpasCargo) throws Exception {
    // Initialize
    try {
      places.setLength(0);
      char charFields[] = new char[0];
      String charStrings[] = new String[1];
      // Objects are required as dates can be entered null.
      Object objectFields[] = new Object[3];
      // Names line up by index with objectFields; each null entry adds its name to the error text.
      String objectStrings[] = new String[3];
      // Collect the mandatory fields to check.
      objectFields[0] = cmpasCargo.getEffBeginDt();
      objectStrings[0] = "Effective Begin Date"; // displayable String
      objectFields[1] = cmpasCargo.getReportDt();
      objectStrings[1] = "Report Date"; // displayable String
      objectFields[2] = cmpasCargo.getDiscoveryDt();
      objectStrings[2] = "Discovery Date"; // displayable String

      // Overload resolution picks the char[] and Object[] versions; the long[] version is not
      // called here.
      checkIfFilled(charFields, charStrings);
      checkIfFilled(objectFields, objectStrings);

      // places lives on the object; it was emptied above, so only this check's names count.
      if (places.length() > 0) {
        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        // The whole comma-joined list is one placeholder for message 20500; null report and
        // discovery dates add ",Report Date,Discovery Date" to it.
        placeHolders.add(places.toString());
        errorList.add("20500");
        throw new GenericValidationException(errorList, placeHolders);
      }

    } catch (Exception e) {
      Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);
      throw e;
    }
  } // End of chkForNulls method.

  // Method for checking if the char field is filled. If not
  // store the information in a string buffer to be displayed later.
  public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
    try {
      for (int i = 0; i < charFields.length; i++) {
        // (char) 0 is the default of an unset char, so it counts as not filled.
        if (charFields[i] == (char) 0) {
          // Each miss appends a leading comma and the name; charStrings must be at least as long
          // as charFields or indexing throws.
          places.append("," + charStrings[i]);
        }
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);
      throw e;
    }
  }

  // Method for checking if the long fields are filled. If not
  // storing the information in to a string buffer to displayed later.
  public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
    try {
      for (int i = 0; i < longFields.length; i++) {
        // Zero is treated as not entered, so a value that is really zero is reported as missing.
        if (longFields[i] == 0) {
          places.append("," + longStrings[i]);
        }
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);
      throw e;
    }
  }

  // Method for checking if the Object fields are filled. If not
  // storing the information in to a string buffer to displayed later.
  public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
    try {
      for (int i = 0; i < objectFields.length; i++) {
        // Only null counts as missing; any non-null value passes.
        if (objectFields[i] == null) {
          places.append("," + objectStrings[i]);
        }
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e);
      throw e;
    }
  }

  /**
   * Get summary information for History records
   */
  public DcToaCmpasDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception {
    // Retreive the request parameters.
    Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
    // The casts throw ClassCastException for another type; a missing entry stays null and goes to
    // the finder as null.
    Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
    Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

    try {
      // convert the individuals to long array
      int size = collect.size();
      long indivArray[] = new long[size];

      // Extracting individual ids as long array to pass it as an argument to
      // finder.
      for (int i = 0; i < size; i++) {
        indivArray[i] = collect.getResults(i).getT1IndvId();
      }

      ArrayList temp = new ArrayList();
      // findByHistory receives this list as its only argument, in the order ids, from date, to
      // date, void switch.
      temp.add(indivArray);
      temp.add(fromDate);
      temp.add(toDate);
      temp.add(voidSw);

      Object[] methodArgs = new Object[1];
      methodArgs[0] = temp;

      DcToaCmpasDetailsCollection collection = new DcToaCmpasDetailsCollection();
      DcToaCmpasDetailsCargo[] cargoArray = ((DcToaCmpasDetailsCargo[]) collection.select(
          "findByHistory", methodArgs));

      // Destroy all variables.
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
   * Retrieves the records of all individuals in the case, used for the loop count.
   * @param caseIndvColl
   * @return
   * @throws Exception
   */
  public DcToaCmpasDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
    DcToaCmpasDetailsCargo[] cargoArr = null;
    DcToaCmpasDetailsCollection coll = null;
    long[] indvIdList = null;
    Object[] methodArgs = null;
    try {
      // A null or empty collection returns null, not an empty array, so callers must check for
      // null.
      if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
        indvIdList = new long[caseIndvColl.getResultsSize()];
        for (int v = 0; v < indvIdList.length; v++) {
          indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
        }
        if (indvIdList != null && indvIdList.length > 0) {
          methodArgs = new Object[1];
          methodArgs[0] = indvIdList;
          coll = new DcToaCmpasDetailsCollection();
          cargoArr = (DcToaCmpasDetailsCargo[]) coll.select(
              "findByIndividualsInCase", methodArgs);
          coll.clear();
        }
      }
    } catch (Exception ex) {
      Debug
          .println("***** Exception occurred while getting the loop count in Monitoring LUW *****"
              + ex);
      throw ex;
    } finally {
      coll = null;
      indvIdList = null;
    }
    return cargoArr;
  }
  

  /**
   * This method provides the Previous or Next record for the Consumer 
   * managed services page
   * @param vcrOption - Vcr_Previous or Vcr_Next
   * @param request - Request parameters
   * @return DcToaCmpasDetailsCargo containing the previous or next records
   * @throws Exception
   */
  public DcToaCmpasDetailsCargo[] getPreviousNextRecord(String vcrOption,
      Map request) throws Exception {

    DcToaCmpasDetailsCargo[] cmpasCargos = null;
    DcToaCmpasDetailsCollection cmpasCollection = new DcToaCmpasDetailsCollection();

    try {
      // Extract values from the request object.
      String indivID = (String) request.get("SELECTED_INDV_ID");
      // effectiveBeginDate must be in yyyy-mm-dd form; appending midnight gives "yyyy-mm-dd
      // 00:00:00.0" for Timestamp.valueOf. A missing value yields "null 00:00:00.0" and valueOf
      // throws IllegalArgumentException.
      String effBegDt = (String) request.get("effectiveBeginDate") + " 00:00:00.0";
      Timestamp effBeg = Timestamp.valueOf(effBegDt);

      Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
      Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
      Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

      // Add the effective dates array to a list.
      ArrayList effdates = new ArrayList();
      // SELECTED_INDV_ID must be numeric or new Long throws NumberFormatException. The list order
      // is id, begin date, void switch, then an optional bound date.
      effdates.add(new Long(indivID));
      effdates.add(effBeg);
      effdates.add(voidSw);

      // Call the finder. Check for dates are present and accordingly pass the
      // arguments.
      Object[] methodArgs = new Object[1];

      // Check if any date is entered. If not call finders based upon the option.
      if ((fromDate == null) && (toDate == null) && (!(voidSw != null && voidSw.booleanValue()))) {
        // Record finders are used only when neither date is given and the void switch is not true;
        // a null voidSw counts as false.
        methodArgs[0] = effdates;

        // Check for the option. If Vcr_Next call findByNextRecord. If
        // Vcr_Previous, call findByPreviousRecord.
        if (vcrOption.equals("Vcr_Next")) {
          cmpasCargos = (DcToaCmpasDetailsCargo[]) cmpasCollection.select("findByNextRecord",
              methodArgs);
        } else if (vcrOption.equals("Vcr_Previous")) {
          cmpasCargos = (DcToaCmpasDetailsCargo[]) cmpasCollection.select(
              "findByPreviousRecord", methodArgs);
        }
      } else {
        // Check for the option. If Vcr_Next call findByNextDate. If
        // Vcr_Previous, call findByPreviousDate.
        if (vcrOption.equals("Vcr_Next")) {
          // Next is bounded by the to date and Previous by the from date, added as the fourth
          // element; it may be null when only the other bound or only the void switch was set.
          effdates.add(toDate);
          methodArgs[0] = effdates;
          cmpasCargos = (DcToaCmpasDetailsCargo[]) cmpasCollection.select("findByNextDate",
              methodArgs);
        } else if (vcrOption.equals("Vcr_Previous")) {
          effdates.add(fromDate);
          methodArgs[0] = effdates;
          cmpasCargos = (DcToaCmpasDetailsCargo[]) cmpasCollection.select(
              "findByPreviousDate", methodArgs);
        }
      }

    } catch (Exception e) {
      Debug.println("***** Exception occurred in while getting the previous/next record *****"
          + e);
      throw e;
    }

    // Stays null when vcrOption is neither Vcr_Next nor Vcr_Previous; a null vcrOption throws
    // NullPointerException at equals.
    return cmpasCargos;
  }
  
}
