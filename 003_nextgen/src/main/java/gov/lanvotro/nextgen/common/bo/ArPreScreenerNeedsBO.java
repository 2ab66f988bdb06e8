/*
 * Reads and soft-deletes prescreener needs records and related rows through collection objects
 * that run named finders and updates, and it also fetches facility history for a set of
 * individuals. Each lookup method turns a list of individuals into a long array of ids. It wraps
 * that array as the single element of an Object array and passes it to a named finder such as
 * findByIndividualsInApp. Records are never removed here: deletion sets the void switch to 'Y' and
 * writes the cargo back through update. Only getLoopCount reads the request map held by the
 * instance; every other method takes its inputs as parameters.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerMatchesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPriorityScreeningCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArPrescreenerMatchesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPrescreenerNeedsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPriorityScreeningCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class ArPreScreenerNeedsBO implements Serializable {

  /**
   * Request map read only by getLoopCount; it stays null when the no-argument constructor is used,
   * so that method needs the Map constructor.
   */
  Map request = null;

  /**
   * Leaves request null; suitable only for callers of methods that take their inputs as
   * parameters.
   */
  public ArPreScreenerNeedsBO() {
  }

  public ArPreScreenerNeedsBO(Map pmapRequest) {
    this.request = pmapRequest;
  }

  /**
   * Voids the individual's current needs record, then writes the given cargo with the current time
   * and the caller's user id, and adds a comment when one was entered. Expects request to hold a
   * non-null comments string and userInfoDetail to hold a User under userInfo. Success returns
   * true; any failure is logged and rethrown, so false is never returned to the caller.
   */
  public boolean insertRecords(
      Map request, ArPrescreenerNeedsCargo arPrescreenerNeedsCargo, Map userInfoDetail)
      throws Exception {
    boolean bReturn = false;

    try {
      String comments = (String) request.get("comments");
      User userInfo = (User) userInfoDetail.get("userInfo");
      String user = null;

      // Void the individual's existing record before writing the new one
      long[] indvIdList = new long[1];
      Object[] methodArgs = null;
      // A one-element id array, because the finder takes a list of individuals; this lets the same
      // finder used for whole applications serve a single person.
      indvIdList[0] = arPrescreenerNeedsCargo.getIndvId();
      if (indvIdList != null && indvIdList.length > 0) {
        methodArgs = new Object[1];
        methodArgs[0] = indvIdList;
        ArPrescreenerNeedsCollection coll = new ArPrescreenerNeedsCollection();
        ArPrescreenerNeedsCargo[] cargoArr =
            (ArPrescreenerNeedsCargo[]) coll.select("findByIndividualsInApp", methodArgs);
        // Only the first record returned is voided. If the individual has none, the new cargo is
        // written without voiding anything.
        if (cargoArr != null && cargoArr.length > 0) {
          cargoArr[0].setVoidSw('Y');

          FwCalendar calendar = FwCalendar.getInstance();
          FwDate date = calendar.getDate();
          // The voided record is stamped with this time and the caller's user id.
          Timestamp timeStamp = date.getTimestamp();
          user = userInfo.getUserId();
          cargoArr[0].setUpdateDt(timeStamp);

          cargoArr[0].setUpdateUserId(user);
          coll.clear();
          coll.setCargo(cargoArr[0]);
          coll.update(coll);
        }
      }

      // A fresh timestamp is taken for the new record, so it can differ slightly from the one
      // stamped on the voided record.
      user = userInfo.getUserId();
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      java.sql.Timestamp timeStamp = date.getTimestamp();

      ArPrescreenerNeedsCollection arPrescreenerNeedsColl = new ArPrescreenerNeedsCollection();

      arPrescreenerNeedsCargo.setUpdateDt(timeStamp);
      arPrescreenerNeedsCargo.setUpdateUserId(user);

      arPrescreenerNeedsColl.setCargo(arPrescreenerNeedsCargo);
      // update is handed the collection itself; the cargo set on the line before is the record
      // written.
      arPrescreenerNeedsColl.update(arPrescreenerNeedsColl);

      // An empty comments string skips the comment insert. Otherwise the text is filed under the
      // code ARPNL for this individual, with 0 as the last argument.
      if (!comments.equals("")) {
        DcIndvCommentsBO.insertComments(
            comments, user, "ARPNL", arPrescreenerNeedsCargo.getIndvId(), 0L);
      }

      timeStamp = null;
      arPrescreenerNeedsColl = null;
      arPrescreenerNeedsCargo = null;
      bReturn = true;

    } catch (Exception e) {
      Debug.println("***** Exception occurred in while inserting record from Business Object*****", e);
      throw e;
    }

    return bReturn;
  }

  /**
   * Looks up needs records for every case individual, taking ids from getT1IndvId, where the other
   * lookups use getT2IndvId. A null or empty collection returns null without querying. Example:
   * three rows with ids 11, 12 and 13 produce the array {11, 12, 13}, passed as one finder
   * argument.
   */
  public ArPrescreenerNeedsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
      throws Exception {
    ArPrescreenerNeedsCargo[] cargoArr = null;
    ArPrescreenerNeedsCollection coll = null;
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
          coll = new ArPrescreenerNeedsCollection();
          cargoArr =
              (ArPrescreenerNeedsCargo[]) coll.select("findByIndividualsInApp", methodArgs);
          coll.clear();
        }
      }

    } catch (Exception ex) {
      Debug.println(
          "***** Exception occurred while getting the loop count in getLoopCountWithIndvList-  VDcCaseIndvDetailsCollection *****"
              + ex);
      throw ex;
    } finally {
      indvIdList = null;
      coll = null;
    }

    return cargoArr;
  }

  /**
   * Returns the prescreener needs records of the individuals in the given collection.
   * 
   * @param appIndvCollection
   * @return
   * @throws Exception
   */
  public ArPrescreenerNeedsCargo[] getLoopCountWithIndvList(VArApplicationIndvCollection appIndvCollection)
      throws Exception {
    // Works like the case-details overload, except that ids come from getT2IndvId of application
    // rows. Null or empty input returns null without a query.
    ArPrescreenerNeedsCargo[] cargoArr = null;
    ArPrescreenerNeedsCollection coll = null;
    long[] indvIdList = null;
    Object[] methodArgs = null;

    try {

      if (appIndvCollection != null && appIndvCollection.getResultsSize() > 0) {

        indvIdList = new long[appIndvCollection.getResultsSize()];

        for (int v = 0; v < indvIdList.length; v++) {
          indvIdList[v] = appIndvCollection.getResults(v).getT2IndvId();
        }

        if (indvIdList != null && indvIdList.length > 0) {
          methodArgs = new Object[1];
          methodArgs[0] = indvIdList;
          coll = new ArPrescreenerNeedsCollection();
          cargoArr =
              (ArPrescreenerNeedsCargo[]) coll.select("findByIndividualsInApp", methodArgs);
          coll.clear();
        }
      }

    } catch (Exception ex) {
      Debug.println("***** Exception occurred while getting the loop count in Family Care LUW *****" + ex);
      throw ex;
    } finally {
      coll = null;
      indvIdList = null;
    }

    return cargoArr;
  }

  /**
   * Same lookup, but the individuals come from the Individual_List entry of the instance's request
   * map, which must hold a VArApplicationIndvCollection or the cast fails. A missing entry returns
   * null rather than throwing.
   */
  public ArPrescreenerNeedsCargo[] getLoopCount() throws Exception {
    VArApplicationIndvCollection caseIndvColl = (VArApplicationIndvCollection) request.get("Individual_List");
    ArPrescreenerNeedsCargo[] cargoArr = null;
    ArPrescreenerNeedsCollection coll = null;
    long[] indvIdList = null;
    Object[] methodArgs = null;

    try {

      if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {

        indvIdList = new long[caseIndvColl.getResultsSize()];

        for (int v = 0; v < indvIdList.length; v++) {
          indvIdList[v] = caseIndvColl.getResults(v).getT2IndvId();
        }

        if (indvIdList != null && indvIdList.length > 0) {
          methodArgs = new Object[1];
          methodArgs[0] = indvIdList;
          coll = new ArPrescreenerNeedsCollection();
          cargoArr =
              (ArPrescreenerNeedsCargo[]) coll.select("findByIndividualsInApp", methodArgs);
          coll.clear();
        }
      }

    } catch (Exception ex) {
      // Rethrown without logging, unlike the parameterized lookups.
      throw ex;
    } finally {
      coll = null;
      indvIdList = null;
      methodArgs = null;
    }

    return cargoArr;
  }

  /**
   * Reads getT2IndvId from the case-detail rows passed in and queries the same finder. Null or
   * empty input returns null without a query.
   */
  public ArPrescreenerNeedsCargo[] getLoopCountForPotential(VDcCaseIndvDetailsCollection caseIndvColl)
      throws Exception {
    ArPrescreenerNeedsCargo[] cargoArr = null;
    ArPrescreenerNeedsCollection coll = null;
    long[] indvIdList = null;
    Object[] methodArgs = null;

    try {

      if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {

        indvIdList = new long[caseIndvColl.getResultsSize()];
        for (int v = 0; v < indvIdList.length; v++) {
          indvIdList[v] = caseIndvColl.getResults(v).getT2IndvId();
        }

        if (indvIdList != null && indvIdList.length > 0) {
          methodArgs = new Object[1];
          methodArgs[0] = indvIdList;
          coll = new ArPrescreenerNeedsCollection();
          cargoArr =
              (ArPrescreenerNeedsCargo[]) coll.select("findByIndividualsInApp", methodArgs);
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
   * Same as the case-details version but takes application rows; the query and the null result for
   * empty input are unchanged.
   */
  public ArPrescreenerNeedsCargo[] getLoopCountForPotential(
      VArApplicationIndvCollection caseIndvColl)
      throws Exception {
    ArPrescreenerNeedsCargo[] cargoArr = null;
    ArPrescreenerNeedsCollection coll = null;
    long[] indvIdList = null;
    Object[] methodArgs = null;

    try {

      if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {

        indvIdList = new long[caseIndvColl.getResultsSize()];
        for (int v = 0; v < indvIdList.length; v++) {
          indvIdList[v] = caseIndvColl.getResults(v).getT2IndvId();
        }

        if (indvIdList != null && indvIdList.length > 0) {
          methodArgs = new Object[1];
          methodArgs[0] = indvIdList;
          coll = new ArPrescreenerNeedsCollection();
          cargoArr =
              (ArPrescreenerNeedsCargo[]) coll.select("findByIndividualsInApp", methodArgs);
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
   * Collects the T2 ids of all application rows and fetches their needs records. Expects a
   * non-null collection, since its size is read first. An empty collection skips the query and
   * returns null.
   */
  public ArPrescreenerNeedsCargo[] getSummaryData(
      VArApplicationIndvCollection arAppIndvColl)
      throws Exception {
    ArPrescreenerNeedsCollection arPrescreenerNeedsColl = null;

    ArPrescreenerNeedsCargo arPrescreenerCargo[] = null;

    int j = 0;

    Object[] methodArgs = null;

    int size;

    long arAppIndvArray[];

    try {
      arPrescreenerNeedsColl = new ArPrescreenerNeedsCollection();
      size = arAppIndvColl.size();

      arAppIndvArray = new long[size];

      for (int i = 0; i < size; i++) {
        // j always equals i here, so the ids fill the array in row order.
        arAppIndvArray[j++] = arAppIndvColl.getResults(i).getT2IndvId();
      }

      methodArgs = new Object[1];
      methodArgs[0] = arAppIndvArray;

      // No rows means no query, and the result stays null.
      if (arAppIndvArray.length > 0) {
        arPrescreenerCargo =
            (ArPrescreenerNeedsCargo[]) arPrescreenerNeedsColl.select("findByIndividualsInApp", methodArgs);
      }

    } catch (Exception e) {
      Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
      throw e;
    }
    size = 0;
    arAppIndvArray = null;
    methodArgs = null;

    return arPrescreenerCargo;
  }

  /**
   * Fetches facility history for the case individuals, using getT1IndvId, within a date window.
   * The bounds and the view-all flag are read from the request map. Those entries are cast
   * directly, so when present they must be Timestamps and a Boolean; absent entries reach the
   * finder as nulls.
   */
  public DcFacilityCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request)
      throws Exception {
    DcFacilityCollection dcFacilityColl = null;
    Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
    Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");

    Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

    try {
      int size = collect.size();

      long indivArray[] = new long[size];

      for (int i = 0; i < size; i++) {
        indivArray[i] = collect.getResults(i).getT1IndvId();
      }

      // The four values travel as one list inside a one-element argument array, so keep their
      // order: ids, from date, to date, flag.
      ArrayList temp = new ArrayList();
      temp.add(indivArray);
      temp.add(fromDate);
      temp.add(toDate);
      temp.add(voidSw);

      Object methodArgs[] = new Object[1];
      methodArgs[0] = temp;

      dcFacilityColl = new DcFacilityCollection();

      DcFacilityCargo cargoArray[] =
          (DcFacilityCargo[]) dcFacilityColl.select("findByHistory", methodArgs);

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
   * Soft-deletes one needs record identified by the cin, histSeq and seqNum strings in the
   * request. Each is trimmed and parsed as a long, so " 42 " becomes 42. A missing, blank or
   * non-numeric value throws, and the exception is logged and rethrown.
   */
  public boolean deleteRecords(Map request, Map userInfoDetail)
      throws Exception {
    boolean bReturn = false;

    try {
      User userInfo = (User) userInfoDetail.get("userInfo");

      long indvID = Long.parseLong(((String) request.get("cin")).trim());
      long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
      long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());

      ArPrescreenerNeedsCollection arPrescreenerNeedsColl = new ArPrescreenerNeedsCollection();
      ArPrescreenerNeedsCargo arPrescreenerNeedsCargo = new ArPrescreenerNeedsCargo();

      arPrescreenerNeedsCargo.setIndvId(indvID);
      arPrescreenerNeedsCargo.setHistorySeq(historySeq);
      // The three values together form the key that findByPrimaryKey is run with.
      arPrescreenerNeedsCargo.setPrescreenerNeedSeq(seqNum);

      arPrescreenerNeedsColl.setCargo(arPrescreenerNeedsCargo);

      // Assumes the key matches a record: the first result is voided and written back.
      ArPrescreenerNeedsCargo arPrescreenerNeedsArray[] =
          (ArPrescreenerNeedsCargo[]) arPrescreenerNeedsColl.select("findByPrimaryKey");
      arPrescreenerNeedsArray[0].setVoidSw('Y');

      arPrescreenerNeedsColl.setCargo(arPrescreenerNeedsArray[0]);
      arPrescreenerNeedsColl.update(arPrescreenerNeedsColl);

      arPrescreenerNeedsColl = null;
      arPrescreenerNeedsCargo = null;
      arPrescreenerNeedsArray = null;
      bReturn = true;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
      throw e;
    }

    return bReturn;
  }

  /**
   * Builds the same three-part key as deleteRecords. It returns a new collection whose results are
   * set to what findByPrimaryKey found, so a key with no match yields whatever that finder returns
   * for none.
   */
  public ArPrescreenerNeedsCollection retrieveRecordToEdit(Map request)
      throws Exception {
    try {
      long indvID = Long.parseLong(((String) request.get("cin")).trim());
      long historySeq = Long.parseLong(((String) request.get("histSeq")).trim());
      long seqNum = Long.parseLong(((String) request.get("seqNum")).trim());

      ArPrescreenerNeedsCollection arPrescreenerNeedsColl = new ArPrescreenerNeedsCollection();
      ArPrescreenerNeedsCargo arPrescreenerNeedsCargo = new ArPrescreenerNeedsCargo();

      arPrescreenerNeedsCargo.setIndvId(indvID);
      arPrescreenerNeedsCargo.setHistorySeq(historySeq);
      arPrescreenerNeedsCargo.setPrescreenerNeedSeq(seqNum);

      arPrescreenerNeedsColl.setCargo(arPrescreenerNeedsCargo);

      ArPrescreenerNeedsCargo arPrescreenerNeedsCargoArray[] =
          (ArPrescreenerNeedsCargo[]) arPrescreenerNeedsColl.select("findByPrimaryKey");
      arPrescreenerNeedsColl.setResults(arPrescreenerNeedsCargoArray);
      return arPrescreenerNeedsColl;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);
      throw e;
    }

  }

  /**
   * Stamps the caller's cargo with the current time and writes it as given. request is not read,
   * and the update user id is not set here, so the cargo carries whatever user id the caller put
   * in it. Returns true on success; failures are logged and rethrown.
   */
  public boolean updateRecords(
      ArPrescreenerNeedsCargo cargo, Map request, Map userInfoDetail)
      throws Exception {
    try {
      User userInfo = (User) userInfoDetail.get("userInfo");
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();

      ArPrescreenerNeedsCollection arPreScreenerNeedsTemp = new ArPrescreenerNeedsCollection();

      cargo.setUpdateDt(timeStamp);

      arPreScreenerNeedsTemp.setCargo(cargo);
      arPreScreenerNeedsTemp.update(arPreScreenerNeedsTemp);

      arPreScreenerNeedsTemp = null;
      timeStamp = null;
      cargo = null;

      return true;

    } catch (Exception e) {
      Debug.println("***** Exception occurred in while updating the record *****", e);

      throw e;
    }
  }

  /**
   * Voids the individual's prescreener matches and the priority screening records
   * of the application for that individual.
   */
  public boolean deleteMatchesRecord(String sAppnum, long lIndvId, Map userInfoDetail)
      throws Exception {
    Debug.println("deleteMatchesRecord");
    boolean bReturn = false;
    // The timestamp is taken once, before the try, so every voided match gets the same update
    // date.
    User userInfo = (User) userInfoDetail.get("userInfo");
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp timeStamp = date.getTimestamp();
    try {
      long[] indvIdList = new long[1];
      Object[] methodArgs = null;
      indvIdList[0] = lIndvId;

      methodArgs = new Object[1];
      methodArgs[0] = indvIdList;

      ArPrescreenerMatchesCollection coll = new ArPrescreenerMatchesCollection();
      // The matches lookup receives only the individual id; sAppnum is used only for the priority
      // screening lookup.
      ArPrescreenerMatchesCargo[] cargoArr =
          (ArPrescreenerMatchesCargo[]) coll.select("findByIndividualsInApp", methodArgs);

      // The priority screening step and the true result sit inside this check. A null result from
      // the matches finder therefore voids nothing and returns false, while an empty array still
      // proceeds and returns true.
      if (cargoArr != null) {
        for (int i = 0; i < cargoArr.length; i++) {
          Debug.println("cargoArr != null && cargoArr.length > 0" + i);
          ArPrescreenerMatchesCargo arPrescreenerMatchesCargoTemp = cargoArr[i];
          arPrescreenerMatchesCargoTemp.setVoidSw('Y');
          arPrescreenerMatchesCargoTemp.setUpdateDt(timeStamp);
          // Each match is loaded alone as the collection's cargo and written with its own update
          // call.
          coll.clear();
          coll.setCargo(arPrescreenerMatchesCargoTemp);
          coll.update(coll);
        }

        Debug.println("Priority Delete ");
        ArPriorityScreeningCollection arPriorityScreeningColl = new ArPriorityScreeningCollection();
        ArPriorityScreeningCargo arPriorityScreeningCar = new ArPriorityScreeningCargo();
        arPriorityScreeningCar.setAppNum(sAppnum);
        arPriorityScreeningCar.setIndvId(lIndvId);
        arPriorityScreeningColl.setCargo(arPriorityScreeningCar);
        // Selects by the application number and individual set on the cargo, so only that
        // application's priority rows for the person are voided.
        ArPriorityScreeningCargo arPriorityScreeningCargoArray[] =
            (ArPriorityScreeningCargo[]) arPriorityScreeningColl.select("findByAppNumIndvId");

        // The null check sits in the loop condition, so a null result just skips the loop instead
        // of failing.
        for (int i = 0; arPriorityScreeningCargoArray != null && i < arPriorityScreeningCargoArray.length; i++) {
          Debug.println("arPriorityScreeningCargoArray  > 0");
          arPriorityScreeningColl.clear();
          ArPriorityScreeningCargo arPriorityScreeningCargoTemp = arPriorityScreeningCargoArray[i];
          arPriorityScreeningCargoTemp.setVoidSw('Y');
          arPriorityScreeningColl.setCargo(arPriorityScreeningCargoTemp);
          arPriorityScreeningColl.update(arPriorityScreeningColl);
        }

        bReturn = true;
      }
    } catch (Exception e) {
      Debug.println("***** Exception occurred in while updating the record *****", e);

      throw e;
    }

    return bReturn;
  }

}
