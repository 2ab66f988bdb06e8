package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFChildCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildRptCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfChildRptGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InTanfChildRptDAO extends InTanfChildRptGenDAO {

  /**
   * Loads all rows matching the given criteria map.
   * @param map
   * @return the matching rows as an array
   * @throws Exception .
   */
  private InTanfChildRptCargo[] getReturnCargo(Map map) throws Exception {

    Collection<InTanfChildRptCargo> coll = getAll(map);
    // The array is sized to the collection so toArray fills it in place; no match gives an empty
    // array.
    InTanfChildRptCargo[] colrows = new InTanfChildRptCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  /**
   * Returns the child rows of the given report months; without months
   * no filter is applied.
   * @param maxRows
   * @param months comma separated list of report month years
   * @return .
   * @throws GenericRunTimeException .
   */
  public InTanfChildRptCargo[] findChildByReportingMonthYear(final int maxRows, final String months)
      throws GenericRunTimeException {
    StringBuilder whereClause = new StringBuilder();
    try {
      Map map = new HashMap();
      // Null or blank months adds no where clause, so every row of the table is returned.
      if (months != null && months.trim().length() != 0) {
        // Entries are parsed as numbers first. A non-numeric entry throws NumberFormatException,
        // which leaves as GenericRunTimeException.
        whereClause.append("REPORT_MONTH_YEAR" + " IN (" + toNumberList(months)
           + ") "
           + " ORDER BY "+"CASE_NUM"+","+"REPORT_MONTH_YEAR"+","+"INDV_ID");
        map.put("READY_WHERE_CLAUSE", whereClause.toString());
      }
     
      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Rebuilds a comma separated list of numbers from its numeric values.
   * @param values comma separated numbers
   * @return the list of parsed numbers
   */
  private static String toNumberList(final String values) {
    StringBuilder list = new StringBuilder();
    // split drops trailing empty strings, so "1,2," gives "1,2", but an inner empty entry as in
    // "1,,2" fails to parse. Leading zeros vanish: " 007" becomes "7".
    for (String value : values.split(",")) {
      if (list.length() > 0) {
        list.append(",");
      }
      list.append(Long.parseLong(value.trim()));
    }
    return list.toString();
  }
  
  
  
  /**
   * Fills missing SSNs in the child report table from DC_INDV.
   * @param maxRows
   * @param paymentBeginDate
   * @param paymentEndDate
   * @param monthYear
   * @return number of updated rows
   * @throws Exception
   */
  public int UpdateSsnInChildReportTables(final int maxRows, final Timestamp paymentBeginDate,
      final Timestamp paymentEndDate, final int monthYear) throws Exception {
    // Covers every row with a null, blank, zero or 999999999 SSN, across all report months. A row
    // with no DC_INDV match gets NULL, and more than one match makes the statement fail.
    String updateSt =
        "UPDATE IN_TANF_CHILD_RPT CR SET SSN = (SELECT SSN FROM DC_INDV DI "
            + "WHERE CR.INDV_ID = DI.INDV_ID) "
            + "WHERE CR.SSN IS NULL OR CR.SSN = 999999999 OR CR.SSN = 0 OR LENGTH(TRIM(CR.SSN)) = 0";
    try {

      StringBuffer sql = new StringBuffer(updateSt);

      // The command serves only to obtain the data source. The update runs through SQLUpdate,
      // which returns the affected row count.
      SQLCommand command = getSqlCommand(sql.toString());
      SQLUpdate updateCommand = new SQLUpdate();
      updateCommand.setDataSource(command.getDataSource());
      int result = updateCommand.getUpdateResults(updateSt);
      return result;
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }
  
  /**
   * 
   * @param maxRows
   * @param repmonyr
   * @return always null
   * @throws Exception
   */
  public InTANFChildCustomCargo deleteFromChildRpt(
    final int maxRows, final int repmonyr)throws Exception {
    try {
      // Removes every child row of the report month. The method always returns null.
      SQLCommand command = getSqlCommandForUpdate(
           "DELETE FROM IN_TANF_CHILD_RPT WHERE REPORT_MONTH_YEAR = " + repmonyr,
           new ArrayList<Object>());
     command.execute();
     return null;
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  
  /**
   * @param maxRows
   * @param monthYear
   * @param caseNum
   * @return .
   * @throws GenericRunTimeException
   */
  public InTanfChildRptCargo[] findChildByCaseNumAndMonthYear(final int maxRows, final int monthYear, 
      final long caseNum) throws GenericRunTimeException {
    StringBuilder whereClause = new StringBuilder();
    try {
      Map map = new HashMap();
    
      // Rows of one case and month, ordered by INDV_ID.
      whereClause.append("REPORT_MONTH_YEAR" + " = " +monthYear+ 
         " AND " + "CASE_NUM" + " = '" + caseNum+ "' ORDER BY " + "INDV_ID");
      map.put("READY_WHERE_CLAUSE", whereClause.toString());
      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
