/*
 * Business logic for individual miscellaneous-info records, read and written through
 * DcIndvMiscInfoCollection using named finders and insert or update calls, plus one eligibility
 * lookup by case number. Keys and form values come from a Map. retrieveRecordToEdit,
 * updateRecords, deleteRecords and getSummaryHistoryData take that map as a parameter, while
 * insertRecords and getLoopCount read the one given to the constructor. Writes go through
 * DcCommonBO to log a case data change and send an alert, and through DcIndvCommentsBO for
 * optional comments; insert and update then set LUW_DATA_CHANGED_SW in the request map. Exceptions
 * are logged with Debug and rethrown, so the write methods either return true or throw.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcExpandedPRABO
  implements Serializable
{
  /**
   * Request map read by insertRecords and getLoopCount, and written back into by insertRecords. It
   * stays null under the no-argument constructor, so those two methods need the Map constructor.
   */
  Map request = null;

  public DcExpandedPRABO()
  {
  }

  public DcExpandedPRABO(Map request) {
    this.request = request;
  }

  public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum)
    throws Exception
  {
    return null;
  }

  /**
   * Loads one record by its full key: cin is the individual id, histSeq the history sequence and
   * seqNum the type code, each trimmed first. All three entries must be non-null Strings. A
   * missing entry or a non-numeric id fails with an exception that is logged and rethrown.
   */
  public DcIndvMiscInfoCollection retrieveRecordToEdit(Map request)
    throws Exception
  {
    try
    {
      long indvID = Long.parseLong(((String)request.get("cin")).trim());
      long historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
      String typeCd = ((String)request.get("seqNum")).trim();

      DcIndvMiscInfoCollection dcIndvMiscInfoColl = new DcIndvMiscInfoCollection();
      DcIndvMiscInfoCargo dcIndvMiscInfoCargo = new DcIndvMiscInfoCargo();
      dcIndvMiscInfoCargo.setIndvId(indvID);
      dcIndvMiscInfoCargo.setHistorySeq(historySeq);
      dcIndvMiscInfoCargo.setTypeCd(typeCd);

      dcIndvMiscInfoColl.setCargo(dcIndvMiscInfoCargo);
      // The key cargo set on the collection drives the findByPrimaryKey finder. The returned array
      // is stored as the collection's results, so the caller reads the row from the collection
      // rather than from the array.
      DcIndvMiscInfoCargo[] dcIndvMiscInfoCargoArray = (DcIndvMiscInfoCargo[])dcIndvMiscInfoColl.select("findByPrimaryKey");
      dcIndvMiscInfoColl.setResults(dcIndvMiscInfoCargoArray);
      dcIndvMiscInfoCargoArray = null;
      return dcIndvMiscInfoColl;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);
      throw e;
    }
  }

  /**
   * Stamps the cargo as a new record and writes it, then runs the follow-up steps: case data
   * change log, optional comment, alert and profile update. The field map must hold CASE_NUMBER as
   * a Long and comments as a non-null String; an empty comments string skips the comment insert.
   */
  public boolean insertRecords(DcIndvMiscInfoCargo dcIndvMiscInfoCargo, Map userInfoDetail) throws Exception
  {
    try
    {
      User userInfo = (User)userInfoDetail.get("userInfo");
      String user = null;
      Debug.println("Bo insert1");
      long caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
      String caseMode = (String)request.get("CASE_MODE");
      String parentPageId = (String)request.get("PARENT_PAGE_ID");
      String comments = (String)request.get("comments");
      String indivId = (String)request.get("cin");

      user = userInfo.getUserId();

      Debug.println("indivId  to insert " + indivId);
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();

      DcIndvMiscInfoCollection dcIndvMiscInfoColl = new DcIndvMiscInfoCollection();
      dcIndvMiscInfoCargo.setIndvId(Long.parseLong(indivId));
      dcIndvMiscInfoCargo.setTypeCd("DCPIP");
      dcIndvMiscInfoCargo.setCreateDt(timeStamp);
      dcIndvMiscInfoCargo.setCreateUserId(user);
      // DcCommonBO derives the timely switch from the cargo's report date and discovery date, so
      // both should be set on the cargo before this call.
      dcIndvMiscInfoCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcIndvMiscInfoCargo.getReportDt(), dcIndvMiscInfoCargo.getDiscoveryDt()));
      dcIndvMiscInfoColl.setCargo(dcIndvMiscInfoCargo);

      Debug.println("going to call insert Bo");
      Debug.println("getTypeCd" + dcIndvMiscInfoCargo.getTypeCd());

      // The cargo is placed in the request before updateCaseDataChange runs, and that call
      // receives the same map along with the effective dates, report date and user.
      request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcIndvMiscInfoCargo);
      DcCommonBO.updateCaseDataChange(request, dcIndvMiscInfoCargo.getEffBeginDt(), dcIndvMiscInfoCargo.getEffEndDt(), dcIndvMiscInfoCargo.getReportDt(), user);
      dcIndvMiscInfoColl.insert(dcIndvMiscInfoColl);

      Debug.println("Insert Bo DONE");

      if (!comments.equals("")) {
        DcIndvCommentsBO.insertComments(comments, user, parentPageId, dcIndvMiscInfoCargo.getIndvId(), 0L);
      }

      DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);

      DcProfileUpdateBO.updateProfileForAdd(dcIndvMiscInfoCargo.getIndvId(), caseNum, parentPageId);

      // Tells the caller that this unit of work changed data. updateRecords sets N here instead
      // when nothing changed.
      request.put("LUW_DATA_CHANGED_SW", "Y");
      timeStamp = null;
      dcIndvMiscInfoColl = null;
      dcIndvMiscInfoCargo = null;
      return true;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while inserting record from Business Object*****", e);
      throw e;
    }
  }

  /**
   * Uses the request passed in, not the field. The row is always written; the updated flag only
   * decides whether a case data change is logged, an alert is sent, and LUW_DATA_CHANGED_SW is set
   * to Y or N. A non-empty comment is inserted either way.
   */
  public boolean updateRecords(DcIndvMiscInfoCargo cargo, Map request, Map userInfoDetail) throws Exception
  {
    try
    {
      Debug.println("UPDATE1");
      User userInfo = (User)userInfoDetail.get("userInfo");
      String user = null;

      long caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
      String caseMode = (String)request.get("CASE_MODE");
      String parentPageId = (String)request.get("PARENT_PAGE_ID");
      String comments = (String)request.get("comments");

      Debug.println("UPDATE2");
      user = userInfo.getUserId();
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();

      Debug.println("UPDATE3");

      DcIndvMiscInfoCollection dcCollectionTemp = new DcIndvMiscInfoCollection();
      cargo.setUpdateDt(timeStamp);

      DcCommonBO commonBo = new DcCommonBO();
      DcIndvMiscInfoCargo oldCargo = new DcIndvMiscInfoCargo();
      DcIndvMiscInfoCollection coll = new DcIndvMiscInfoCollection();

      // oldCargo and coll are freshly built, empty objects handed to compareRecords with the new
      // cargo; only the boolean result is used afterwards.
      boolean updated = commonBo.compareRecords(cargo, oldCargo, coll, true);

      Debug.println("UPDATE4");

      dcCollectionTemp.setCargo(cargo);

      if (updated) {
        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
        DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), user);
      }
      dcCollectionTemp.update(dcCollectionTemp);
       Debug.println("UPDATE55");

      if (!comments.equals("")) {
        DcIndvCommentsBO.insertComments(comments, user, parentPageId, cargo.getIndvId(), 0L);
      }
      if (updated) {
        DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
        request.put("LUW_DATA_CHANGED_SW", "Y");
      }
      else
      {
        request.put("LUW_DATA_CHANGED_SW", "N");
      }

      dcCollectionTemp = null;
      timeStamp = null;
      cargo = null;
    } catch (Exception e) {
     
      Debug.println("***** Exception occurred in while updating the record *****", e);
      throw e;
    }
   
    return true;
  }

  /**
   * Voids a record instead of deleting it. It loads the row by cin, histSeq and seqNum as
   * retrieveRecordToEdit does, flags it and updates it. If no row matches, reading element 0
   * throws, and the exception is logged and rethrown.
   */
  public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, Map userInfoDetail) throws Exception
  {
    try
    {
      Debug.println("DELETE END1");
      User userInfo = (User)userInfoDetail.get("userInfo");
      String user = null;
      Debug.println("DELETE END111");
      long indvID = Long.parseLong(((String)request.get("cin")).trim());
      long historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
      String typeCd = ((String)request.get("seqNum")).trim();
      Debug.println("DELETE END2");
      DcIndvMiscInfoCollection dcIndvMiscInfoColl = new DcIndvMiscInfoCollection();
      DcIndvMiscInfoCargo dcIndvMiscInfoCargo = new DcIndvMiscInfoCargo();
      dcIndvMiscInfoCargo.setIndvId(indvID);
      dcIndvMiscInfoCargo.setHistorySeq(historySeq);
      dcIndvMiscInfoCargo.setTypeCd(typeCd);

      Debug.println("DELETE END3");
      user = userInfo.getUserId();
      dcIndvMiscInfoColl.setCargo(dcIndvMiscInfoCargo);
      DcIndvMiscInfoCargo[] dcIndvMiscInfoArray = (DcIndvMiscInfoCargo[])dcIndvMiscInfoColl.select("findByPrimaryKey");
      // Records are not removed, only marked void
      dcIndvMiscInfoArray[0].setVoidSw('Y');
      // The loaded row, not the key-only cargo, is set back, so the update writes the stored
      // values with just the void switch changed.
      dcIndvMiscInfoColl.setCargo(dcIndvMiscInfoArray[0]);
      dcIndvMiscInfoColl.update(dcIndvMiscInfoColl);
      Debug.println("DELETE END4");
      dcIndvMiscInfoColl = null;
      dcIndvMiscInfoCargo = null;
      dcIndvMiscInfoArray = null; } catch (Exception e) {
      Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
      throw e;
    }
    return true;
  }

  /**
   * Fetches the records for every individual in the Individual_List entry of the field request.
   * Returns null when that entry is missing or has no results; otherwise returns the finder's
   * array.
   */
  public DcIndvMiscInfoCargo[] getLoopCount()
    throws Exception
  {
    VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    DcIndvMiscInfoCargo[] cargoArr = null;
    DcIndvMiscInfoCollection coll = null;
    long[] indvIdList = null;
    Object[] methodArgs = null;
    Debug.println("getLoopCount");
    try
    {
      Debug.println("getLoopCount");
      if ((caseIndvColl != null) && (caseIndvColl.getResultsSize() > 0)) {
        indvIdList = new long[caseIndvColl.getResultsSize()];
        for (int v = 0; v < indvIdList.length; v++) {
          // Only each row's T1IndvId goes into the id array, which is passed as the single finder
          // argument.
          indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
        }
        if ((indvIdList != null) && (indvIdList.length > 0)) {
          methodArgs = new Object[1];
          methodArgs[0] = indvIdList;
          coll = new DcIndvMiscInfoCollection();
          cargoArr = (DcIndvMiscInfoCargo[])coll.select("findByIndividualsInCase", methodArgs);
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
   * Reports whether newCargo differs from its stored row. It returns true if dataChanged finds a
   * field difference or DcCommonBO reports a changed effective begin or end date, and false only
   * when all three checks find no change. For example, unchanged fields and begin date with a new
   * end date give true.
   */
  public boolean dataUpdated(DcIndvMiscInfoCargo newCargo)
    throws Exception
  {
    boolean bReturn = true;
    try {
      DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
      // A clone is used as the lookup key, so newCargo itself is never set on the collection. A
      // missing stored row makes cargoArray[0] throw.
      DcIndvMiscInfoCargo cargo = (DcIndvMiscInfoCargo)newCargo.clone();

      collection.setCargo(cargo);
      DcIndvMiscInfoCargo[] cargoArray = (DcIndvMiscInfoCargo[])collection.select("findByPrimaryKey");

      boolean updated = cargo.dataChanged(cargoArray[0]);

      DcCommonBO commonBO = new DcCommonBO();
      boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
      boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());

      if ((!updated) && (!beginDateChanged) && (!endDateChanged)) {
        Debug.println(" Updated.after checking eff date............false");

        bReturn = false;
      }
      else {
        Debug.println(" Updated.after checking eff date............true");

        bReturn = true;
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);
      throw e;
    }
    return bReturn;
  }

  /**
   * History query over all individuals in collect. It is filtered by the effective-begin date
   * range and the view-all switch taken from the request map.
   */
  public DcIndvMiscInfoCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request)
    throws Exception
  {
    DcIndvMiscInfoCollection dcFacilityColl = null;
    Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
    Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
    Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

    try
    {
      int size = collect.size();
      long[] indivArray = new long[size];
      for (int i = 0; i < size; i++) {
        indivArray[i] = collect.getResults(i).getT1IndvId();
      }
      // The finder receives one ArrayList argument whose positions carry meaning: index 0 is the
      // id array, 1 the from date, 2 the to date and 3 the view-all switch. Keep this order when
      // editing.
      ArrayList temp = new ArrayList();
      temp.add(indivArray);
      temp.add(fromDate);
      temp.add(toDate);
      temp.add(voidSw);

      Object[] methodArgs = new Object[1];
      methodArgs[0] = temp;
      dcFacilityColl = new DcIndvMiscInfoCollection();
      DcIndvMiscInfoCargo[] cargoArray = (DcIndvMiscInfoCargo[])dcFacilityColl.select("findByHistory", methodArgs);

      size = 0;
      indivArray = null;
      temp = null;
      methodArgs = null;
      dcFacilityColl = null;
      return cargoArray;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while getting the history data *****", e);
      throw e;
    }
  }

  /**
   * Uses the same finder as getLoopCount, but on a collection passed in and without the null or
   * empty check. An empty collection sends an empty id array to the finder.
   */
  public DcIndvMiscInfoCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)
    throws Exception
  {
    try
    {
      DcIndvMiscInfoCollection dcIndvMiscInfoColl = new DcIndvMiscInfoCollection();
      int size = caseIndvCollection.size();
      long[] caseIndvArray = new long[size];
      int j = 0;
      // j always equals i here, so each id lands at the same index as its row.
      for (int i = 0; i < size; i++) {
        caseIndvArray[(j++)] = caseIndvCollection.getResults(i).getT1IndvId();
      }
      Object[] methodArgs = new Object[1];
      methodArgs[0] = caseIndvArray;
      DcIndvMiscInfoCargo[] dcIndvMiscInfoCargoArray = (DcIndvMiscInfoCargo[])dcIndvMiscInfoColl.select("findByIndividualsInCase", methodArgs);

      size = 0;
      caseIndvArray = null;
      methodArgs = null;
      return dcIndvMiscInfoCargoArray;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
      throw e;
    }
  }

  /**
   * Returns true when findByExpProResSwForPRA finds at least one eligibility row for the case
   * number, and false when it finds none. Only the case number is set on the key cargo.
   */
  public boolean scheduleExpandedSPRA(long caseNumber) throws Exception {
    Debug.println("scheduleExpandedSPRA caseNumber" + caseNumber);
    try {
      EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
      EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
      edEligibilityCargo.setCaseNum(caseNumber);
      edEligibilityColl.setCargo(edEligibilityCargo);
      EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityColl.select("findByExpProResSwForPRA");
      if (edEligibilityCargoArray.length > 0)
        return true;
      return false;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while scheduleExpandedSPRA*****", e);
      throw e;
    }
  }
}
