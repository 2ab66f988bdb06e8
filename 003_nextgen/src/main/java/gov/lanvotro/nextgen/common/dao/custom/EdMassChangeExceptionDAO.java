package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeExceptionCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdMassChangeExceptionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Data access for the mass change exception table.
 */
public class EdMassChangeExceptionDAO
    extends EdMassChangeExceptionGenDAO {
  /**
   * This method will find a record by case number, EDG number, individuals id
   * and exception code.
   * @param maxRows int
   * @param cargo EdMassChangeExceptionCargo
   * @throws GenericRunTimeException
   * @return EdMassChangeExceptionCargo[]
   */
  public EdMassChangeExceptionCargo[] findByCaseEdgIndvIdExceptionCd(int
      maxRows,
      EdMassChangeExceptionCargo cargo) throws
      GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object> ();
    try {
      // All four keys must match. Dropping one widens the search to more rows.
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_NUM", cargo.getEdgNum());
      map.put("INDV_ID", cargo.getIndvId());
      map.put("EXCEPTION_CD", cargo.getExceptionCd());

      Collection<EdMassChangeExceptionCargo> coll = getAll(map);
      EdMassChangeExceptionCargo[] colrows = new EdMassChangeExceptionCargo[coll.
          size()];
      coll.toArray(colrows);

      return (colrows);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * This method will find a record by case number, individuals id and
   * exception code for MA and ME cases.
   * @param maxRows int
   * @param cargo EdMassChangeExceptionCargo
   * @throws GenericRunTimeException
   * @return EdMassChangeExceptionCargo[]
   */
  public EdMassChangeExceptionCargo[] findByCaseIndvIdExceptionCd(int maxRows,
      EdMassChangeExceptionCargo cargo) throws
      GenericRunTimeException {
    String sSql = "";
    Map<String, Object> map = new HashMap<String, Object> ();
    try {
      // quotes are doubled so the code cannot break out of the SQL literal
      String exceptionCd = String.valueOf(cargo.getExceptionCd()).replace("'", "''");
      // Case number and individual id go in unquoted. Only the exception code is quoted. A null
      // code becomes the text null and is compared as 'null', not IS NULL. The program filter is
      // fixed to MA and ME.
      sSql = " CASE_NUM = " + cargo.getCaseNum() +
          " AND INDV_ID = " + cargo.getIndvId() +
          " AND EXCEPTION_CD = " + "'" + exceptionCd + "'" +
          " AND PROGRAM_CD IN ('MA','ME') ";
      map.put("READY_WHERE_CLAUSE", sSql);

      Collection<EdMassChangeExceptionCargo> coll = getAll(map);
      EdMassChangeExceptionCargo[] colrows = new EdMassChangeExceptionCargo[coll.
          size()];
      coll.toArray(colrows);

      return (colrows);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
