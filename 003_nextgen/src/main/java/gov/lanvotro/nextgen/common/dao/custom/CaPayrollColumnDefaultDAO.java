package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollColumnDefaultCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaPayrollColumnDefaultGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom Data Access Object for {@link CaPayrollColumnDefaultCargo}.
 */
public class CaPayrollColumnDefaultDAO extends CaPayrollColumnDefaultGenDAO {
  // ---------------------------------------------------------

  /**
   * Doubles single quotes so a value can be embedded in a SQL string literal.
   */
  private static String escapeSqlLiteral(String value) {
    // Doubles single quotes so the code can sit inside a quoted literal; null passes through
    // unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  // ---------------------------------------------------------

  /**
   * findByAgencyCd.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollColumnDefaultCargo[] findByAgencyCd(
      int maxRows, CaPayrollColumnDefaultCargo cargo)
      throws GenericRunTimeException {
    String whereClause = null;

    try {
      // Only defaults for this agency with no EFF_END_DT are returned; the code is escaped because
      // it is embedded as text.
      whereClause = " BATCH_AGENCY_CD = '" + escapeSqlLiteral(cargo.getBatchAgencyCd()) + "'"
          + " AND EFF_END_DT IS NULL";
      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);

      Collection<CaPayrollColumnDefaultCargo> coll = getAll(map);
      CaPayrollColumnDefaultCargo[] colrows = new CaPayrollColumnDefaultCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      // Every failure, including a null cargo, is wrapped with its cause kept.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
