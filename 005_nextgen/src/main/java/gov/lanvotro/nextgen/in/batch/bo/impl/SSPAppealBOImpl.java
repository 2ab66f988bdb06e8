/*
 * Counts appeal-submit records for a batch run by running three named selects on
 * CpCmbAppealSubmitCollection and returning the length of each result array. The two methods that
 * take asOfDate put it on a cargo as the batch update date, while the to-be-processed count passes
 * an empty cargo. Every method catches any exception, logs it with the shared message and returns
 * 0, so a caller sees a failed query the same way as an empty one.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.CpCmbAppealSubmitCargo;
import gov.lanvotro.nextgen.common.collection.custom.CpCmbAppealSubmitCollection;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.SSPAppealBO;

public class SSPAppealBOImpl implements SSPAppealBO {
  private static ILog logger = FwLogger4J.getInstance();
  private static final String LOGGING_EXCEPTION = "Exception while fetch data from SSP through "
      + "DB link";

  @Override
  public int noOfRecordsToBeUpdated() {
    CpCmbAppealSubmitCollection sspCmbAppealColl =
        new CpCmbAppealSubmitCollection();
    int count = 0;
    try {
      // The select is given a blank cargo, so no filter value is set by this method.
      Object[] params = {new CpCmbAppealSubmitCargo()};
      CpCmbAppealSubmitCargo[] sspArray = (CpCmbAppealSubmitCargo[])
          sspCmbAppealColl.select(
          "findRecordsToBeProcessed", params);
      // A null or empty array leaves count at 0; otherwise the count is the number of rows fetched
      // into memory, not a count computed by the database.
      if (null != sspArray && sspArray.length > 0) {
        count = sspArray.length;
      }
    } catch (Exception e) {
      logger.log(LOGGING_EXCEPTION, 7, e);
    }
    return count;
  }

  @Override
  public int noOfRecordsUpdated(String asOfDate) {
    CpCmbAppealSubmitCollection sspCmbAppealColl =
        new CpCmbAppealSubmitCollection();
    int count = 0;
    try {
      CpCmbAppealSubmitCargo cargo =
          new CpCmbAppealSubmitCargo();
      // asOfDate is set on the cargo as given, with no parsing or format check here.
      cargo.setBatchUpdateDate(asOfDate);
      Object[] parms = new Object[1];
      parms[0] = cargo;

      CpCmbAppealSubmitCargo[] sspArray =
          (CpCmbAppealSubmitCargo[]) sspCmbAppealColl.select(
              "getNumberOfRecordsUpdated", parms);
      if (null != sspArray && sspArray.length > 0) {
        count = sspArray.length;
      }
    } catch (Exception e) {
      logger.log(LOGGING_EXCEPTION, 7, e);
    }
    return count;
  }

  @Override
  public int noOfRecordsNotUpdated(String asOfDate) {
    CpCmbAppealSubmitCollection sspCmbAppealColl =
        new CpCmbAppealSubmitCollection();
    int count = 0;
    try {
      CpCmbAppealSubmitCargo cargo =
          new CpCmbAppealSubmitCargo();
      cargo.setBatchUpdateDate(asOfDate);

      Object[] parms = new Object[1];
      parms[0] = cargo;

      CpCmbAppealSubmitCargo[] sspArray =
          (CpCmbAppealSubmitCargo[]) sspCmbAppealColl.select(
              "getNumberOfRecordsNotUpdated", parms);
      if (null != sspArray && sspArray.length > 0) {
        count = sspArray.length;
      }
    } catch (Exception e) {
      logger.log(LOGGING_EXCEPTION, 7, e);
    }
    return count;
  }

}
