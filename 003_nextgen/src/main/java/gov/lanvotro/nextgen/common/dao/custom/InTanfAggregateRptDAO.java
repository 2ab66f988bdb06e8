/*
 * Provides reading, deleting and computing of monthly welfare aggregate report rows. The year and
 * quarter lookup builds a where-clause string, passes it in a map to the inherited getAll, and
 * returns the rows as an array. The delete and the aggregate query each build their own SQLCommand
 * on a new ApplicationConnectionFactory, so the methods share no state and need no call order. The
 * aggregate query combines many single-value subqueries into one row of totals and copies it into
 * a custom cargo. Checked framework failures are rethrown as GenericRunTimeException with the
 * original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFAggregateCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAggregateRptCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfAggregateRptGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InTanfAggregateRptDAO extends InTanfAggregateRptGenDAO {

  /**
   * Loads all rows matching the given criteria map.
   * @param map
   * @return the matching rows as an array
   * @throws Exception .
   */
  private InTanfAggregateRptCargo[] getReturnCargo(Map map) throws Exception {

    Collection<InTanfAggregateRptCargo> coll = getAll(map);
    // The array is sized from the collection so toArray fills it in place; an empty result gives a
    // zero-length array, not null.
    InTanfAggregateRptCargo[] colrows = new InTanfAggregateRptCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Returns the aggregate rows of a year and quarter, ordered by month;
   * null if year or quarter is 0.
   * @param maxRows
   * @param year
   * @param quarter
   * @return .
   * @throws GenericRunTimeException .
   */
  public InTanfAggregateRptCargo[] findByReportingYearQuarter(final int maxRows, final int year, final int quarter)
      throws GenericRunTimeException {
    StringBuilder whereClause = new StringBuilder();
    try {
      Map map = new HashMap();
      // Either value at zero returns null before any query runs, so callers must handle null as
      // well as an empty array.
      if (year == 0 || quarter == 0)
        return null;

      // For quarter 3 of year Y this gives "CALENDAR_YEAR = Y AND CALENDAR_QUARTER = 3 ORDER BY
      // CALENDAR_MONTH"; the ordering travels inside the same string as the filter.
      whereClause.append("CALENDAR_YEAR" + " = " +year + " AND "+ "CALENDAR_QUARTER" + " = "+ quarter + " ORDER BY "+"CALENDAR_MONTH");
      map.put("READY_WHERE_CLAUSE", whereClause.toString());
     
      return getReturnCargo(map);
    }
    catch (Exception e) {
      // Every exception, including those from getAll, is wrapped, so callers see only the
      // unchecked type.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * 
   * @param maxRows
   * @param year
   * @param month .
   * @return always null
   * @throws Exception
   */
  public InTanfAggregateRptCargo deleteFromAggregateRpt(
      final int maxRows, final int year, final int month) throws Exception {
    try {
      // SQLUpdate makes the command run as an update; the values are plain ints joined into the
      // text, and only rows of that one month of that year are removed.
      Command command = new SQLCommand(new ApplicationConnectionFactory(),new SQLUpdate(),
          "DELETE FROM IN_TANF_AGGREGATE_RPT WHERE CALENDAR_YEAR = " 
          + year + " AND CALENDAR_MONTH = " + month);
     command.execute(); 
     // The returned cargo is always null; the delete count is not reported.
     return null;
    }
    catch (CheckedApplicationException e) {
      // Only CheckedApplicationException is wrapped; other exceptions leave through the declared
      // throws Exception.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   *  Method fetches the records required for aggregate reporting (Monthly).
   * @param maxRows
   * @param paymentBeginDate
   * @param paymentEndDate
   * @param monthYear
   * @return .
   * @throws Exception .
   */
  public InTANFAggregateCustomCargo[] findAggregateRecords(final int maxRows, final Timestamp paymentBeginDate,
      final Timestamp paymentEndDate, final int monthYear) throws Exception {
    // This stays null only if an exception is thrown, because the success path always replaces it
    // with an array.
    InTANFAggregateCustomCargo[] colrows = null;

    try {
      // Each lettered subquery is an aggregate without GROUP BY, so each yields exactly one row
      // and the comma-joined FROM returns one row in all. Derived columns add parts, for example
      // families D+E+F+G with 3, 5, 1 and 2 gives 11; if any part is NULL, such as C when no
      // family rows match, the sum is NULL. The two last columns are constant zero.
      StringBuffer sql = new StringBuffer(
      "SELECT (A.APPROVED_APPLICATIONS + B.DENIED_APPLICATIONS) TOTALNUMOFAPLICATIONS, "
      + "A.APPROVED_APPLICATIONS NUMOFAPPROVEDAPPLICATIONS , B.DENIED_APPLICATIONS NUMOFDENIEDAPPLICATIONS , C.TOTAL_AMOUNT_ASSISTANCE TOTALAMOUNTOFASSISTANCE , "
      + "(D.TOTAL_NUB_2PARENT_FAMILES+E.TOTAL_NUB_1PARENT_FAMILES+F.NOFAMAFFCNT+G.FAMAFFCNT) TOTALNUMBEROFFAMILIES , "
      + "D.TOTAL_NUB_2PARENT_FAMILES TOTALNUBOF2PARENTFAMILES , E.TOTAL_NUB_1PARENT_FAMILES TOTALNUBOF1PARENTFAMILES , "
      + "F.NOFAMAFFCNT + G.FAMAFFCNT TOTALNUBOFPARENTFAMILES , (H.TOTAL_NUM_ADULT_RECIPIENTS + I.TOTAL_NUM_CHILD_RECIPIENTS) TOTALNUMBEROFRECIPIENTS , "
      + "H.TOTAL_NUM_ADULT_RECIPIENTS AS TOTALNUMOFADULTRECIPIENTS , I.TOTAL_NUM_CHILD_RECIPIENTS AS TOTALNUMOFCHILDRECIPIENTS, "
      + "J.TOTAL_NUMBER_BIRTHS AS TOTALNUMBEROFBIRTHS, K.TOTAL_NUB_OUT_WEDLOCK_BIRTHS AS TOTALNUBOFOUTWEDLOCKBIRTHS, L.TOTAL_NUMBER_CLOSED_CASES AS TOTALNUMBEROFCLOSEDCASES, 0 TOTALNUMOFCHILDONLYFAMILIES, "
      + "0 TOTALNUMOFNONCUSTRECIPIENTS FROM "
      + "(SELECT COUNT(DISTINCT CASE_NUM) APPROVED_APPLICATIONS FROM ED_ELIGIBILITY WHERE CURRENT_ELIG_IND IN ('A') AND "
      + "TRUNC(EDBC_RUN_DT) BETWEEN ? AND ? AND TRUNC(PAYMENT_BEG_DT) >= ? AND TRUNC(PAYMENT_BEG_DT) <= ? AND DELETE_SW ='N' AND ACTIVITY_TYPE ='IN' AND CG_STATUS_CD "
      + "IN ('AP') AND PROGRAM_CD ='TF' AND TYPE_OF_ASSISTANCE_CD = 'TP01' ) A, "
      + "(SELECT COUNT(DISTINCT CASE_NUM) DENIED_APPLICATIONS FROM ED_ELIGIBILITY WHERE CURRENT_ELIG_IND IN ('A') AND "
      + "TRUNC(EDBC_RUN_DT) BETWEEN ? AND ? AND TRUNC(PAYMENT_BEG_DT) >= ? AND TRUNC(PAYMENT_BEG_DT) <= ? AND DELETE_SW ='N' AND ACTIVITY_TYPE ='IN' AND CG_STATUS_CD "
      + "IN ('DN') AND PROGRAM_CD ='TF' AND TYPE_OF_ASSISTANCE_CD = 'TP01' ) B, "
      + "(SELECT SUM(BENEFIT_AMT) + SUM(TANF_CHILDCARE_AMT) + SUM(TRANSPORTATION_AMT) + SUM(TRANS_SERVICES_AMT) + SUM (OTHER_AMT) TOTAL_AMOUNT_ASSISTANCE "
      + "FROM IN_TANF_FAMILY_RPT WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL ) C, "
      + "(SELECT COUNT(DISTINCT CASE_NUM) TOTAL_NUB_2PARENT_FAMILES FROM IN_TANF_FAMILY_RPT WHERE TYPE_FAMILY_WP = 2 "
      + "AND REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL ) D, "
      + "(SELECT COUNT(DISTINCT CASE_NUM) TOTAL_NUB_1PARENT_FAMILES FROM IN_TANF_FAMILY_RPT WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL AND "
      + "CASE_NUM IN (SELECT DISTINCT CASE_NUM FROM IN_TANF_ADULT_RPT WHERE PARENT_WITH_MINOR_CHLD_IN_FMLY IN ('1','2') AND REPORT_MONTH_YEAR = ? ) ) E, "
      + "(SELECT COUNT(DISTINCT CASE_NUM) NOFAMAFFCNT FROM IN_TANF_FAMILY_RPT WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL AND CASE_NUM IN" + 
      " \t(SELECT DISTINCT CASE_NUM" + 
      " \tFROM IN_TANF_ADULT_RPT" + 
      " \tWHERE FAMILY_AFFLIATION <> 1" + 
      " \tAND REPORT_MONTH_YEAR = ?) ) F, "
      + "(SELECT COUNT(DISTINCT CASE_NUM) FAMAFFCNT FROM IN_TANF_FAMILY_RPT WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NULL" + 
      " AND CASE_NUM IN ( SELECT CASE_NUM FROM IN_TANF_ADULT_RPT WHERE REPORT_MONTH_YEAR = ?" + 
      " AND FAMILY_AFFLIATION = 1 AND PARENT_WITH_MINOR_CHLD_IN_FMLY= '03' AND CASE_NUM IN ( SELECT CASE_NUM FROM IN_TANF_CHILD_RPT WHERE REPORT_MONTH_YEAR = ?" + 
      " AND RELATIONSHIP_TO_HOH IN (6,7) ) ) ) G, "
      + "(SELECT COUNT(*) TOTAL_NUM_ADULT_RECIPIENTS FROM IN_TANF_ADULT_RPT WHERE FAMILY_AFFLIATION = 1 "
      + "AND REPORT_MONTH_YEAR = ? AND CASE_NUM IN ( SELECT DISTINCT CASE_NUM FROM IN_TANF_FAMILY WHERE REPORT_MONTH_YEAR = ?" 
      + " AND CLOSURE_DT IS NULL) ) H, "
      + "(SELECT COUNT(*) TOTAL_NUM_CHILD_RECIPIENTS FROM IN_TANF_CHILD_RPT WHERE FAMILY_AFFLIATION =1 "
      + "AND REPORT_MONTH_YEAR = ? AND CASE_NUM IN ( SELECT DISTINCT CASE_NUM FROM IN_TANF_FAMILY WHERE REPORT_MONTH_YEAR = ? " 
      + "AND CLOSURE_DT IS NULL) ) I, "
      + "(SELECT COUNT(*) TOTAL_NUMBER_BIRTHS FROM IN_TANF_CHILD_RPT WHERE FAMILY_AFFLIATION = 1 "
      + "AND TRUNC(DOB_DT) BETWEEN ? AND ? AND REPORT_MONTH_YEAR = ? AND CASE_NUM IN ( SELECT DISTINCT CASE_NUM FROM IN_TANF_FAMILY WHERE REPORT_MONTH_YEAR = ?" 
      + " AND CLOSURE_DT IS NULL) ) J,"
      + " (SELECT COUNT(*) TOTAL_NUB_OUT_WEDLOCK_BIRTHS FROM IN_TANF_CHILD_RPT WHERE FAMILY_AFFLIATION = 1 "
      + "AND OUT_WEDLOCK_BIRTH_NUM = 'Y' AND REPORT_MONTH_YEAR = ? AND CASE_NUM IN ( SELECT DISTINCT CASE_NUM FROM IN_TANF_FAMILY WHERE REPORT_MONTH_YEAR = ?" 
      + " AND CLOSURE_DT IS NULL) ) K, "
      + "(SELECT COUNT(DISTINCT CASE_NUM) TOTAL_NUMBER_CLOSED_CASES FROM IN_TANF_FAMILY_RPT WHERE REPORT_MONTH_YEAR = ? AND CLOSURE_DT IS NOT NULL ) L");
      
      // Placeholders bind by position: 28 values in the exact order the question marks appear in
      // the text, so editing any subquery means editing this list at the matching place.
      List<Object> parms = new ArrayList<Object>();
      // These four fill subquery A: run date between begin and end, then payment begin date at or
      // after begin and at or before end.
      parms.add(paymentBeginDate);
      parms.add(paymentEndDate);
      parms.add(paymentBeginDate);
      parms.add(paymentEndDate);
      
      // These four fill subquery B in the same order as A, and the month value after them fills C.
      parms.add(paymentBeginDate);
      parms.add(paymentEndDate);
      parms.add(paymentBeginDate);
      parms.add(paymentEndDate);
      parms.add(monthYear);
      
      // One for D, then two each for E and F, which continue past the blank line.
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);
      
      parms.add(monthYear);
      // Three for G, then two each for H and I.
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);
      // The date pair fills the birth-date range of J, ahead of J's two month values below.
      parms.add(paymentBeginDate);
      parms.add(paymentEndDate);
      
      // The first two finish J, the next two fill K, and the last fills L.
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);
      parms.add(monthYear);

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
          sql.toString(), parms);

      // Each map in the result holds one row; with the single-row query above this is one map.
      Collection<Map<String,Object>> results = command.execute();
      List<InTANFAggregateCustomCargo> resultList = new ArrayList<InTANFAggregateCustomCargo>();
      // One populator with the cargo mapper is shared by every row, so the select-list aliases
      // decide which cargo fields get filled.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String,Object> result : results) {
        InTANFAggregateCustomCargo newCargo = new InTANFAggregateCustomCargo();
        ObjectPopulator populator = new ObjectPopulator(result,
            newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      
      }

      // Sizing from the list keeps the array exactly as long as the rows read.
      colrows = new InTANFAggregateCustomCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    }
    catch (CheckedApplicationException e) {
      // Only the checked framework exception is wrapped; other failures pass out unchanged.
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
}
