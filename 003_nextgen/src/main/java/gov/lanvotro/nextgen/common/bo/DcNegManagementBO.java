/*
 * Looks up management records for a case by giving a DcManagementCollection either a key cargo or
 * a positional argument list and calling select with a named finder, then storing any returned
 * array as the collection's results. The case-number and primary-key lookups wrap every failure in
 * GenericRunTimeException. The four next and previous record lookups instead throw
 * GenericValidationException carrying one error code when nothing comes back, so paging callers
 * see either edge of the list as a validation error. The four prepopulate methods run
 * findByMgmtMonth on the matching deduction collection for an array of individual ids and a month,
 * log what they find and return a double.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcManagementCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Has no instance fields, since each call builds its own cargo and collection, so one instance can
 * serve calls in any order and serializing it carries no state.
 */
public class DcNegManagementBO implements Serializable {
  public static String SEARCH_ACTION = "SEARCH_ACTION";
  /**
   * Returns the management rows for a case through the findByCaseNumber finder; a case number of 0
   * skips select entirely, so preProcessSummary(0) returns a new collection with no results set.
   */
  public DcManagementCollection preProcessSummary(long searchCaseNumber) throws Exception,
      GenericRunTimeException {

    DcManagementCargo dcManagementCargo = null;
    DcManagementCollection managementCollection = null;
    dcManagementCargo = new DcManagementCargo();
    managementCollection = new DcManagementCollection();

    try {

      if (searchCaseNumber != 0) {

        // The finder reads its key from the cargo, so the case number must be on the cargo before
        // setCargo and select run.
        dcManagementCargo.setCaseNum(searchCaseNumber);


        managementCollection.setCargo(dcManagementCargo);
        DcManagementCargo[] caseIndvArray =
            (DcManagementCargo[]) managementCollection.select("findByCaseNumber");

        // Results are set only when select returns a non-null array, so on a null return the
        // caller gets a collection whose results were never set.
        if (caseIndvArray != null) {
          managementCollection.setResults(caseIndvArray);

        }
      }
      return managementCollection;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in finderForCaseIndvDetails() from BusinessObject *****",
          e);
      // Any failure, including one from select, is rethrown as GenericRunTimeException with the
      // original exception as its cause, so callers handle a single type.
      throw new GenericRunTimeException(e.getMessage(), e);

    }
  }

  /**
   * Builds the same cargo and runs the same findByCaseNumber finder as preProcessSummary, so both
   * return the same rows for the same case number, and 0 likewise skips the query.
   */
  public DcManagementCollection getLoopCountWithCaseNum(long searchCaseNumber)
      throws Exception, GenericRunTimeException {

    DcManagementCargo dcManagementCargo = null;
    DcManagementCollection managementCollection = null;
    dcManagementCargo = new DcManagementCargo();
    managementCollection = new DcManagementCollection();
    try {

      if (searchCaseNumber != 0) {

        dcManagementCargo.setCaseNum(searchCaseNumber);

        managementCollection.setCargo(dcManagementCargo);
        DcManagementCargo[] caseIndvArray =
            (DcManagementCargo[]) managementCollection.select("findByCaseNumber");

        if (caseIndvArray != null) {
          managementCollection.setResults(caseIndvArray);

        }
      }
      return managementCollection;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in getLoopCountWithCaseNum() from DcNegManagementBO *****",
          e);
      throw new GenericRunTimeException(e.getMessage(), e);

    }
  }

  /**
   * Loads the row keyed by case number plus history sequence through findByPrimaryKey. Both
   * strings are parsed with new Long, so a null or non-numeric value such as "12A" raises
   * NumberFormatException, which the catch below turns into GenericRunTimeException.
   */
  public DcManagementCollection processForEdit(String caseNumber, String historySeq)
      throws GenericRunTimeException {
    try {
      DcManagementCollection managementCollection = new DcManagementCollection();
      DcManagementCargo managementCargo = new DcManagementCargo();
      managementCargo.setCaseNum(new Long(caseNumber));
      managementCargo.setHistorySeq(new Long(historySeq));
      managementCollection.setCargo(managementCargo);
      DcManagementCargo[] cargoArray =
          (DcManagementCargo[]) managementCollection.select("findByPrimaryKey");

      if (cargoArray != null) {
        managementCollection.setResults(cargoArray);

      }
      return managementCollection;
    } catch (Exception e) {
      Debug.println("***** Exception occurred in processForEditDCPSA() from Business Object*****",
          e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  // Get the input that is required to find the history data
  public DcManagementCollection getHistoryData(Long caseNum, Timestamp fromDt,
      Timestamp toDt, Boolean voidsw) throws Exception {
    DcManagementCollection collection = null;

    try {
      // findByHistory takes one Object argument, a list it reads by position as case-number array,
      // from date, to date and void switch, so the order of these adds must match that finder.
      ArrayList temp = new ArrayList();
      // The case number goes in as a one-element long array; unboxing a null caseNum throws
      // NullPointerException, which is caught and wrapped below.
      long[] caseNumArray = new long[1];
      caseNumArray[0] = caseNum;

      temp.add(caseNumArray);
      temp.add(fromDt);
      temp.add(toDt);
      temp.add(voidsw);

      Object[] methodArgs = new Object[1];
      methodArgs[0] = temp;

      // No cargo is set on this collection, so the finder gets its inputs only through methodArgs.
      collection = new DcManagementCollection();
      DcManagementCargo[] cargoArray =
          (DcManagementCargo[]) collection.select("findByHistory", methodArgs);
      if (cargoArray != null) {
        collection.setResults(cargoArray);

      }

    } catch (Exception e) {
      Debug.println("***** Exception occurred in getHistoryData() from Business Object*****",
          e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }

    return collection;
  }

  // Get Next Record For First Scenario for DC ManagementList
  public DcManagementCollection findByNextRecordForFirstSce(String caseNum,
      Timestamp effBeginDt, Boolean voidSw) throws Exception,
      GenericValidationException {

    // Initialize the Collection
    DcManagementCollection managementCollection = null;
    // Unlike the lookups above, this method has no try block, so parse and select failures reach
    // the caller unwrapped.
    managementCollection = new DcManagementCollection();

    DcManagementCargo[] cargoArray = null;

    // ArrayList creation
    ArrayList temp = new ArrayList();
    // new Long parses caseNum, so a null or non-numeric string throws NumberFormatException
    // straight to the caller.
    temp.add(new Long(caseNum));
    temp.add(effBeginDt);
    temp.add(voidSw);

    // Object[] creation with array length 1

    Object[] methodArgs = new Object[1];

    // Settng the Array list object into array
    methodArgs[0] = temp;

    // Make a call to DAO method which specific to get Next record for first
    // scenario with array object as input
    cargoArray =
        (DcManagementCargo[]) managementCollection.select("findByNextRecordForFirstSce",
            methodArgs);

    // A null or zero-length result is reported as GenericValidationException holding code 20504
    // and an empty places list rather than as an empty collection, so callers must catch it to
    // know there is no next record.
    if (cargoArray == null || cargoArray.length < 1) {
      ArrayList errorList = new ArrayList();
      ArrayList places = new ArrayList();
      // GET errorCode For default end of list
      errorList.add("20504");
      managementCollection.setResults(cargoArray);
      throw new GenericValidationException(errorList, places);
    } else {
      // Set the cargoarray into Collection Object
      managementCollection.setResults(cargoArray);

    }
    return managementCollection;

  }

  // Get Next Record For Scond Scenario for DC ManagementList
  public DcManagementCollection findByNextRecordForSeconSce(String caseNum,
      Timestamp effBeginDt, Timestamp fromDate, Timestamp toDt, Boolean voidSw)
      throws Exception, GenericValidationException {

    // Initialize the Collection
    DcManagementCollection managementCollection = null;
    // Works like the first-scenario lookup but adds a from date and a to date that the finder
    // reads as extra positional values.
    managementCollection = new DcManagementCollection();

    DcManagementCargo[] cargoArray = null;

    // ArrayList creation
    ArrayList temp = new ArrayList();
    // The list order is case number, effBeginDt, voidSw, fromDate, toDt, which differs from the
    // parameter order; the finder reads by position, so reordering these adds changes which value
    // fills each slot.
    temp.add(new Long(caseNum));
    temp.add(effBeginDt);
    temp.add(voidSw);
    temp.add(fromDate);
    temp.add(toDt);

    // Object[] creation with array length 1

    Object[] methodArgs = new Object[1];

    // Settng the Array list object into array
    methodArgs[0] = temp;

    // Make a call to DAO method which specific to get Next record for Second
    // scenario with array object
    // as input
    cargoArray =
        (DcManagementCargo[]) managementCollection.select("findByNextRecordForSeconSec",
            methodArgs);
    // Same end-of-list handling as the first scenario, with the same code 20504, so callers cannot
    // tell from the code which scenario ran out.
    if (cargoArray == null || cargoArray.length < 1) {
      ArrayList errorList = new ArrayList();
      ArrayList places = new ArrayList();
      // GET errorCode For default end of list
      errorList.add("20504");
      managementCollection.setResults(cargoArray);
      throw new GenericValidationException(errorList, places);
    } else {
      // Set the cargoarray into Collection Object
      managementCollection.setResults(cargoArray);

    }

    return managementCollection;

  }

  // Start of find By Previous Record ForFirstSce Dc Management Summary.
  public DcManagementCollection findByPreviousRecordForFirstSce(String caseNum,
      Timestamp effBeginDt, Boolean voidSw) throws Exception,
      GenericValidationException {
    // Initialize the collection object
    DcManagementCollection managementCollection = null;
    // Mirrors the next-record first scenario with the same three positional values, but runs the
    // previous-record finder.
    managementCollection = new DcManagementCollection();

    DcManagementCargo[] cargoArray = null;

    // ArrayList creation
    ArrayList temp = new ArrayList();
    temp.add(new Long(caseNum));
    temp.add(effBeginDt);
    temp.add(voidSw);

    // Object[] creation with array length 1

    Object[] methodArgs = new Object[1];

    // Setting the Array list object into array
    methodArgs[0] = temp;

    // Make a call to DC PrevMgtList Custom DAO method which specific to get
    // Previous record for First
    // scenario with array object
    // as input
    cargoArray =
        (DcManagementCargo[]) managementCollection.select("findByPreviousRecordForFirstSce",
            methodArgs);

    // An empty result carries code 20503 rather than 20504, so a caller paging both ways can tell
    // hitting the start of the list from hitting its end.
    if (cargoArray == null || cargoArray.length < 1) {
      ArrayList errorList = new ArrayList();
      ArrayList places = new ArrayList();
      // GET errorCode For default start of list
      errorList.add("20503");
      managementCollection.setResults(cargoArray);
      throw new GenericValidationException(errorList, places);
    } else {
      // Set the cargoarray into Collection Object
      managementCollection.setResults(cargoArray);

    }
    return managementCollection;
  }

  // Start of find By Previous Record For Second Scenario Dc Management
  // Summary.
  public DcManagementCollection findByPreviousRecordForSecondSce(String caseNum,
      Timestamp effBeginDt, Timestamp fromDt, Boolean voidSw) throws Exception,
      GenericValidationException {
    // Initialize the collection object
    DcManagementCollection managementCollection = null;
    managementCollection = new DcManagementCollection();

    DcManagementCargo[] cargoArray = null;

    // ArrayList creation
    ArrayList temp = new ArrayList();
    // Four positional values: case number, effBeginDt, voidSw, fromDt; unlike the next-record
    // second scenario, no to date is passed.
    temp.add(new Long(caseNum));
    temp.add(effBeginDt);
    temp.add(voidSw);
    temp.add(fromDt);

    // Object[] creation with array length 1

    Object[] methodArgs = new Object[1];

    // Setting the Array list object into array
    methodArgs[0] = temp;

    // Make a call to DC PrevMgtList Custom DAO method which specific to get
    // Previous record for Second
    // scenario with array object
    // as input
    cargoArray =
        (DcManagementCargo[]) managementCollection.select("findByPreviousRecordForSeconSec",
            methodArgs);

    if (cargoArray == null || cargoArray.length < 1) {
      ArrayList errorList = new ArrayList();
      ArrayList places = new ArrayList();
      // GET errorCode For default start of list
      errorList.add("20503");
      managementCollection.setResults(cargoArray);
      throw new GenericValidationException(errorList, places);
    } else {
      // Set the cargoarray into Collection Object
      managementCollection.setResults(cargoArray);

    }
    return managementCollection;
  }

  /**
   * Queries medical deduction rows with findByMgmtMonth, passing the id array and the month as two
   * separate select arguments, not wrapped in one list as the management finders do.
   */
  public double prepopulateMedicalExpenses(long[] indvIdsArr, Timestamp mgmtMonth)
      throws GenericRunTimeException, Exception {
    // Prefix for every log line, so the output can be traced to this method.
    String s = "DcNegManagementBO-prepopulateMedicalExpenses()-";
    Object[] paramArr = new Object[2];
    // The total starts at 0 before the lookup and is the value returned.
    double totalAmt = 0;
    DcMedicalDeductionsCollection coll = new DcMedicalDeductionsCollection();
    paramArr[0] = indvIdsArr;
    paramArr[1] = mgmtMonth;
    DcMedicalDeductionsCargo[] cargoArr =
        (DcMedicalDeductionsCargo[]) coll.select("findByMgmtMonth", paramArr);
    // A null array skips the row-count log, and the method still logs and returns the total.
    if (cargoArr != null) {
      int len = cargoArr.length;
      Debug.println(s + "cargoArr.length : " + len);
      for (int v = 0; v < len; v++) {

      }

    }
    // The total is logged just before return, so the log shows the exact value handed back.
    Debug.println(s + "totalAmt : " + totalAmt);
    return totalAmt;
  }

  /**
   * Same flow as the medical lookup, against the dependent-care deduction collection, with its own
   * log prefix.
   */
  public double prepopulateDependentCareExpenses(long[] indvIdsArr,
      Timestamp mgmtMonth) throws GenericRunTimeException, Exception {
    String s = "DcNegManagementBO-prepopulateDependentCareExpenses()-";
    Object[] paramArr = new Object[2];
    double totalAmt = 0;
    DcDependCareDeductionsCollection coll = new DcDependCareDeductionsCollection();
    paramArr[0] = indvIdsArr;
    paramArr[1] = mgmtMonth;

    DcDependCareDeductionsCargo[] cargoArr =
        (DcDependCareDeductionsCargo[]) coll.select("findByMgmtMonth", paramArr);
    if (cargoArr != null) {
      int len = cargoArr.length;
      Debug.println(s + "cargoArr.length : " + len);
      for (int v = 0; v < len; v++) {

      }

    }
    Debug.println(s + "totalAmt : " + totalAmt);
    return totalAmt;
  }

  /**
   * Same flow as the medical lookup, against the utility deduction collection, with its own log
   * prefix.
   */
  public double prepopulateUtilitiesExpenses(long[] indvIdsArr, Timestamp mgmtMonth)
      throws GenericRunTimeException, Exception {
    String s = "DcNegManagementBO-prepopulateUtilitiesExpenses()-";
    Object[] paramArr = new Object[2];
    double totalAmt = 0;
    DcUtilityDeductionsCollection coll = new DcUtilityDeductionsCollection();
    paramArr[0] = indvIdsArr;
    paramArr[1] = mgmtMonth;

    DcUtilityDeductionsCargo[] cargoArr =
        (DcUtilityDeductionsCargo[]) coll.select("findByMgmtMonth", paramArr);
    if (cargoArr != null) {
      int len = cargoArr.length;
      Debug.println(s + "cargoArr.length : " + len);
      for (int v = 0; v < len; v++) {

      }

    }
    Debug.println(s + "totalAmt : " + totalAmt);
    return totalAmt;
  }

  /**
   * Same flow as the other prepopulate methods against the shelter deduction collection, except
   * that it also logs each returned row's dates.
   */
  public double prepopulateShelterExpenses(long[] indvIdsArr, Timestamp mgmtMonth)
      throws GenericRunTimeException, Exception {
    String s = "DcNegManagementBO-prepopulateShelterExpenses()-";
    Object[] paramArr = new Object[2];
    double totalAmt = 0;
    DcShelterDeductionsCollection coll = new DcShelterDeductionsCollection();
    paramArr[0] = indvIdsArr;
    paramArr[1] = mgmtMonth;

    DcShelterDeductionsCargo[] cargoArr =
        (DcShelterDeductionsCargo[]) coll.select("findByMgmtMonth", paramArr);
    if (cargoArr != null) {
      int len = cargoArr.length;
      Debug.println(s + "cargoArr.length : " + len);
      for (int v = 0; v < len; v++) {
        // Logs each row's effective begin and end dates; a null element in the array would throw
        // NullPointerException here, and with no catch it reaches the caller.
        Debug.println(s + "EffBeginDt : " + cargoArr[v].getEffBeginDt() + "--EffEndDt : "
            + cargoArr[v].getEffEndDt() + "--getAverageExpenseAmt() : ");

      }

    }
    Debug.println(s + "totalAmt : " + totalAmt);
    return totalAmt;
  }
}
