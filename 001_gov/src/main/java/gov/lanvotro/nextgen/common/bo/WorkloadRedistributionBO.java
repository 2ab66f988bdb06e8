/*
 * Business logic for workload redistribution between an office's units, built on cargo and
 * collection objects that run named selects, inserts and deletes. retrieveWorkDist reads an office
 * row and its unit assignment rows, then realignCodes merges adjacent rows of the same unit
 * through mergeCodes and replaces the codes with reference-table descriptions chosen by the
 * office's assignment criteria code. updateWorkDist gets one distribution id from
 * getDistributionSeqId and inserts one request row per unit under that id. deleteRedis and
 * isPendingRedistribution read existing request rows to remove them or to report whether any exist
 * for an office.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadDistributionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUnitOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkloadDistributionCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoWlAssignUnitOfficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Holds no fields, so each call builds its own cargo and collection objects and calls do not share
 * state.
 */
public class WorkloadRedistributionBO {
  /**
   * Returns a map with exactly two keys, "moOffRegCargo" and "assignUnitofficesCollection", on
   * both the found and the not-found path.
   */
  public Map retrieveWorkDist(long offNum) throws ApplicationException,
                                                     FrameworkException,
                                                     Exception {

    MoOfficesCollection moOffRegColl = new MoOfficesCollection();
    MoOfficesCargo moOffRegCargo = new MoOfficesCargo();
    VMoWlAssignUnitOfficesCargo assignUnitofficesCargo =
      new VMoWlAssignUnitOfficesCargo();
    VMoWlAssignUnitOfficesCollection assignUnitofficesCollection =
      new VMoWlAssignUnitOfficesCollection();
    Map resultMap = new HashMap();
    MoOfficesCargo[] moLoggedInOffRegArray;

    moOffRegCargo.setOfficeNum(offNum);
    moOffRegColl.setCargo(moOffRegCargo);

    moLoggedInOffRegArray = (MoOfficesCargo[])moOffRegColl.select("findByOfficeNumber");

    // When no office row matches, the caller gets the probe cargo, which has only the office
    // number set, and an assignment collection with no results.
    if (moLoggedInOffRegArray == null || moLoggedInOffRegArray.length == 0) {
      resultMap.put("moOffRegCargo", moOffRegCargo);
      resultMap.put("assignUnitofficesCollection",
                    assignUnitofficesCollection);
      return resultMap;
    }
    moOffRegColl.setResults(moLoggedInOffRegArray);

    // Later steps read the assignment criteria code from this row, so the probe cargo is replaced
    // by the first matching row.
    moOffRegCargo = moLoggedInOffRegArray[0];

    // The assignment rows are selected by the same office number, set here as the T2 office
    // number.
    assignUnitofficesCargo.setT2OfficeNum(offNum);
    assignUnitofficesCollection.setCargo(assignUnitofficesCargo);

    VMoWlAssignUnitOfficesCargo[] unitofficesCargoArray =
      (VMoWlAssignUnitOfficesCargo[])assignUnitofficesCollection.select("findByOfficeNumber");

    // Only the first office row read above is used. Its assignment criteria code (AL, ZC or CO)
    // decides how the unit codes are turned into descriptions. Any other code leaves them as raw
    // codes.
    unitofficesCargoArray =
        realignCodes(unitofficesCargoArray, moOffRegCargo.getAssignmentCriteriaCd());

    if (unitofficesCargoArray != null) {
      assignUnitofficesCollection.setResults(unitofficesCargoArray);
    }

    resultMap.put("moOffRegCargo", moOffRegCargo);
    resultMap.put("assignUnitofficesCollection",
                  assignUnitofficesCollection);
    return resultMap;
  }

  /**
   * Expects "LoggedInOffNum" as a numeric string, "UnitArray" as a String array of numeric unit
   * numbers and "User" as the user id, and writes "str" and "bool" back into the same map it
   * returns.
   */
  public Map updateWorkDist(Map hMap) throws ApplicationException,
                                                     FrameworkException,
                                                     Exception {

    boolean bool = false;
    // One timestamp is taken before the loop, so every inserted row gets identical redistribution,
    // create and update times.
    Timestamp sqlTime = new Timestamp((new Date()).getTime());

    String udpateStr = "";
    int cargoLen = 0;
    // A non-numeric office number string throws NumberFormatException here, before anything is
    // inserted.
    long officeNum = new Long((String)hMap.get("LoggedInOffNum")).longValue();
    MoWorkloadDistributionCollection wlDistColl =
      new MoWorkloadDistributionCollection();
    ArrayList v = new ArrayList();
    MoWorkloadDistributionCargo[] workloadDistributionCargoArray;
    MoWorkloadDistributionCargo wlDistCargo = new MoWorkloadDistributionCargo();
    String[] sUnitNumList = (String[])hMap.get("UnitArray");

    // The id is fetched once, outside the loop, so all rows of this request share one distribution
    // id; for UnitArray {"5","7"} two rows are built, for units 5 and 7, with the same id.
    long discSeqId = getDistributionSeqId(wlDistCargo);
    cargoLen = sUnitNumList.length;
    for (int i = 0; i < cargoLen; i++) {
      wlDistCargo = new MoWorkloadDistributionCargo();
      wlDistCargo.setDistributionId(discSeqId);
      wlDistCargo.setOfficeNum(officeNum);
      // Each unit string is parsed to a long; a non-numeric entry throws NumberFormatException
      // before the insert, so no rows of this request are written.
      wlDistCargo.setUnitNum(new Long(sUnitNumList[i]).longValue());
      wlDistCargo.setRedistributionDt(sqlTime);
      wlDistCargo.setBatchTriggerInd('Y');
      wlDistCargo.setCreateDt(sqlTime);
      wlDistCargo.setUpdateDt(sqlTime);
      wlDistCargo.setCreateUserId((String)hMap.get("User"));
      wlDistCargo.setUpdateUserId((String)hMap.get("User"));
      v.add(wlDistCargo);
    }
    workloadDistributionCargoArray =
        new MoWorkloadDistributionCargo[v.size()];
    v.toArray(workloadDistributionCargoArray);
    // Workload Redistribution Requests Inserted to the table
    wlDistColl.setResults(workloadDistributionCargoArray);
    // All rows are handed to the collection together and written by a single insert call.
    wlDistColl.insert();
    udpateStr = "Insert";
    bool = true;

    hMap.put("str", udpateStr);
    // The flag goes back as the string "true", not as a Boolean object.
    hMap.put("bool", new Boolean(bool).toString());
    return hMap;
  }

  /**
   * Runs the select named findByDistributionId with the given cargo and returns the distribution
   * id of the first row returned; other rows are ignored.
   */
  public long getDistributionSeqId(MoWorkloadDistributionCargo cargo) throws ApplicationException,
                                                                             FrameworkException {

    MoWorkloadDistributionCargo disCargo = new MoWorkloadDistributionCargo();
    MoWorkloadDistributionCollection disColl =
      new MoWorkloadDistributionCollection();
    long discId = 0;
    disColl.setCargo(cargo);
    MoWorkloadDistributionCargo[] workloadDistributionCargoArray =
      (MoWorkloadDistributionCargo[])disColl.select("findByDistributionId");
    disCargo = workloadDistributionCargoArray[0];
    discId = disCargo.getDistributionId();
    return discId;
  }

  /**
   * Selects the rows matching the given cargo, then deletes them one at a time by making each row
   * the collection's cargo before calling delete.
   */
  public boolean deleteRedis(MoWorkloadDistributionCargo disCargo) throws ApplicationException,
                                                                          FrameworkException {

    int cargoLen = 0;
    MoWorkloadDistributionCollection disColl =
      new MoWorkloadDistributionCollection();
    MoWorkloadDistributionCargo cargo = new MoWorkloadDistributionCargo();

    boolean bool = false;
    disColl.setCargo(disCargo);
    MoWorkloadDistributionCargo[] disCargoArray =
      (MoWorkloadDistributionCargo[])disColl.select("findByDistributionId");
    cargoLen = disCargoArray.length;
    // The returned flag is overwritten on each pass, so it reports only the last delete; when no
    // row matches, the loop does not run and false is returned.
    for (int i = 0; i < cargoLen; i++) {
      cargo = disCargoArray[i];
      disColl.setCargo(cargo);
      bool = disColl.delete();
    }
    return bool;
  }

  /**
   * Returns 1 when the select named findByPendingId finds any row for the office, otherwise 0.
   */
  public int isPendingRedistribution(long officeNum) throws ApplicationException,
                                                            FrameworkException {

    MoWorkloadDistributionCollection disColl =
      new MoWorkloadDistributionCollection();
    MoWorkloadDistributionCargo disCargo = new MoWorkloadDistributionCargo();

    disCargo.setOfficeNum(officeNum);
    disColl.setCargo(disCargo);
    MoWorkloadDistributionCargo[] disCargoArray =
      (MoWorkloadDistributionCargo[])disColl.select("findByPendingId");

    if (disCargoArray.length > 0) {
      return 1;
    } else {
      return 0;
    }
  }

  /* Merges the codes of each unit and changes the display format of county &
   * assignment details to descriptions. */

  private VMoWlAssignUnitOfficesCargo[] realignCodes(VMoWlAssignUnitOfficesCargo[] unitCargos,
                                                     String assignCriteriaCd) throws Exception {

    // Rows are merged only when they are adjacent, so a unit whose rows are not consecutive in the
    // input produces more than one merged entry.
    String currUnitName = null;
    ArrayList filteredResults = new ArrayList();
    int cargoLen = 0;
    // Starts empty so the first row normally opens a new merged entry rather than being merged
    // into nothing.
    String prevUnitName = "";
    try {
      VMoWlAssignUnitOfficesCargo mergedOfficeSearchCargo = null;
      // First get the mergedOfficeSearchCargo populated, by combining all the
      // codes for a given unit
      cargoLen = unitCargos.length;
      for (int i = 0; i < cargoLen; i++) {

        currUnitName = unitCargos[i].getUnitName();

        // Unit names are compared after trimming, so "North " and "North" count as one unit.
        if (prevUnitName.trim().equals(currUnitName.trim())) {
          mergeCodes(mergedOfficeSearchCargo, unitCargos[i]);
        } else {
          // merged all the codes for the previous Unit
          if (mergedOfficeSearchCargo != null) {
            filteredResults.add(mergedOfficeSearchCargo);
          }
          // start fresh for a new unit
          mergedOfficeSearchCargo = unitCargos[i];
          mergedOfficeSearchCargo.setAssignDet1Cd(unitCargos[i].getAssignDet1Cd());
          mergedOfficeSearchCargo.setAssignDet2Cd(unitCargos[i].getAssignDet2Cd());
          mergedOfficeSearchCargo.setCaseCounter(unitCargos[i].getCaseCounter());

        }
        // The raw name is kept; it is trimmed again on the next comparison.
        prevUnitName = currUnitName;
      }
      // add the last one to the result
      if (mergedOfficeSearchCargo != null) {
        filteredResults.add(mergedOfficeSearchCargo);
      }

      VMoWlAssignUnitOfficesCargo result[] =
        new VMoWlAssignUnitOfficesCargo[filteredResults.size()];
      filteredResults.toArray(result);
      cargoLen = result.length;
      // Any criteria code other than AL, ZC or CO leaves the merged codes unchanged.
      for (int i = 0; i < cargoLen; i++) {
        if (assignCriteriaCd.equals("AL")) {
          // AssignDet1 is set first because it reads AssignDet2 while that still holds codes: for
          // det1 "A,C" and det2 "F" it becomes the descriptions of A and C joined by ", ", then
          // "-", then the description of F. Reversing these two steps would look up descriptions
          // of descriptions.
          result[i].setAssignDet1Cd(getAlphaDesc(result[i].getAssignDet1Cd()) +
                                    "-" +
                                    getAlphaDesc(result[i].getAssignDet2Cd()));
          result[i].setAssignDet2Cd(getAlphaDesc(result[i].getAssignDet2Cd()));
        } else if (assignCriteriaCd.equals("ZC")) {
          result[i].setAssignDet1Cd(getZipDesc(result[i].getAssignDet1Cd()));
        } else if (assignCriteriaCd.equals("CO")) {
          result[i].setAssignDet1Cd(getCountyDesc(result[i].getAssignDet1Cd()));
        }

      }

      return result;
    } catch (Exception e) {
      // The message is logged and the same exception is rethrown unchanged to the caller.
      Debug.println("Error in realignCodes method Office " + e.getMessage());
      throw e;
    }
  }

  /**
   * Splits on commas and joins the description of each county code with ", "; tokens are passed to
   * the lookup untrimmed, unlike the alphabet and zip lookups, and an empty code string gives an
   * empty result.
   */
  private String getCountyDesc(String countyCode) throws Exception {

    StringTokenizer strTok = new StringTokenizer(countyCode, ",");
    StringBuffer county = new StringBuffer();
    boolean aFlag = true;
    try {
      while (strTok.hasMoreElements()) {
        // The lookup reads the "Description" column of the COUNTY reference table for the given
        // code.
        county.append(FwReferenceTableManager.getValueByColumn(aFlag, "COUNTY",
                                                                (String)strTok.nextElement(),
                                                                "Description"));
        // The separator is added only between descriptions, never after the last one.
        if (strTok.hasMoreElements()) {
          county.append(", ");
        }
      }

    } catch (Exception e) {
      Debug.println("Error in getting county description " + e.getMessage());
      throw e;
    }
    return county.toString();

  }

  /**
   * Same shape as getCountyDesc but against the ALPHABET reference table, so "A, B" becomes the
   * two descriptions joined by ", ".
   */
  private String getAlphaDesc(String mailCode) throws Exception {

    StringTokenizer strTok = new StringTokenizer(mailCode, ",");
    StringBuffer mailcd = new StringBuffer();
    boolean aFlag = true;
    try {
      while (strTok.hasMoreElements()) {

        // Each code is trimmed of leading blanks before the lookup.
        mailcd.append(FwReferenceTableManager.getValueByColumn(aFlag,
                                                                "ALPHABET",
                                                                ((String)strTok.nextElement()).trim(),
                                                                "Description"));
        if (strTok.hasMoreElements()) {
          mailcd.append(", ");
        }
      }

    } catch (Exception e) {
      Debug.println("Error in getting mailcode description" + e.getMessage());
      throw e;
    }
    return mailcd.toString();

  }

  /**
   * Same shape as getAlphaDesc but against the ZIPCODE reference table.
   */
  private String getZipDesc(String mailCode) throws Exception {

    StringTokenizer strTok = new StringTokenizer(mailCode, ",");
    StringBuffer mailcd = new StringBuffer();
    boolean aFlag = true;
    try {
      while (strTok.hasMoreElements()) {

        // Each code is trimmed of leading blanks before the lookup.
        mailcd.append(FwReferenceTableManager.getValueByColumn(aFlag,
                                                                "ZIPCODE",
                                                                ((String)strTok.nextElement()).trim(),
                                                                "Description"));
        if (strTok.hasMoreElements()) {
          mailcd.append(", ");
        }
      }

    } catch (Exception e) {
      Debug.println("Error in getting mailcode description" + e.getMessage());
      throw e;
    }
    return mailcd.toString();

  }

  /**
   * Folds one row into the merged row of the same unit, appending each AssignDet1 and AssignDet2
   * code only when it is not already in the merged comma list.
   */
  private void mergeCodes(VMoWlAssignUnitOfficesCargo mergedCargo,
                          VMoWlAssignUnitOfficesCargo newCargo) {
    String nextMail = null;
    String nextCounty = null;


    // Get the MailCodes of existing cargo into variable
    String mergeMailCode = mergedCargo.getAssignDet1Cd();
    // A null list is treated as empty, so the tokenizer has nothing to compare and the new code is
    // always added.
    if (mergeMailCode == null) mergeMailCode = "";
    // Start verifying the current mail codes list of merged cargo, with the new cargo
    StringTokenizer mailStrTok = new StringTokenizer(mergeMailCode, ",");
    boolean mFlag = true;
    // check the new Codes exist in the old codes, if exist, make flag false
    while (mailStrTok.hasMoreElements()) {
      nextMail = (String)mailStrTok.nextElement();
      // Existing tokens are compared untrimmed against the trimmed new code: with merged "10,20",
      // a new " 20" matches and nothing changes, while "30" makes the list "10,20,30".
      if (nextMail.equals(newCargo.getAssignDet1Cd().trim())) {
        mFlag = false;
        break;
      }
    }

    // if the new Codes did not exist in the old codes, then add them to the old code list
    if (mFlag) {
      if (mergedCargo.getAssignDet1Cd() != null &&
          !mergedCargo.getAssignDet1Cd().trim().isEmpty()) {

        // The new code is appended as stored, without trimming, even though the duplicate check
        // above trimmed it.
        mergedCargo.setAssignDet1Cd(mergedCargo.getAssignDet1Cd() + "," +
                                    newCargo.getAssignDet1Cd());

      } else {
        mergedCargo.setAssignDet1Cd(newCargo.getAssignDet1Cd());
      }
    }

    // Check new cargo  county code only if it is not null
    if (newCargo.getAssignDet2Cd() != null &&
        !"".equals(newCargo.getAssignDet2Cd())) {
      // Get the County code of the merged cargo
      String mergeCountyCode = mergedCargo.getAssignDet2Cd();
      if (mergeCountyCode == null) mergeCountyCode = "";
      // tokenize the County code of the merged cargo, and if the new county code
      // is not among them, add it to the old list
      StringTokenizer countyStrTok = new StringTokenizer(mergeCountyCode, ",");
      boolean aFlag = true;
      while (countyStrTok.hasMoreElements()) {
        nextCounty = (String)countyStrTok.nextElement();
        if (nextCounty.equals(newCargo.getAssignDet2Cd().trim())) {
          aFlag = false;
          break;
        }
      }
      if (aFlag) {
        if (mergedCargo.getAssignDet2Cd() != null &&
            !mergedCargo.getAssignDet2Cd().trim().isEmpty()) {
          mergedCargo.setAssignDet2Cd(mergedCargo.getAssignDet2Cd() + "," +
                                      newCargo.getAssignDet2Cd());
        } else {
          mergedCargo.setAssignDet2Cd(newCargo.getAssignDet2Cd());
        }
      }
      // The merged row takes the new row's case counter, replacing the stored value rather than
      // adding to it, so after merging it holds the counter of the last row of the unit that had
      // an AssignDet2.
      long currCaseCount = mergedCargo.getCaseCounter();
      currCaseCount = newCargo.getCaseCounter();
      mergedCargo.setCaseCounter(currCaseCount);
    }

  }
}
