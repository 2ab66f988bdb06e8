package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdMissingInformationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * This class is used to handle table specific data access for
 * ED_MISSING_INFORMATION.
 *
 */
public class EdMissingInformationDAO
    extends EdMissingInformationGenDAO {
  /**
   * <p>This method will get return cargo.
   * @param map Map
   * @throws Exception
   * @return EdMissingInformationCargo[]
   */
  private EdMissingInformationCargo[] getReturnCargo(Map map) throws Exception {
    // The map's keys drive the query. The rows are copied into an array of exactly the result's
    // size.
    Collection<EdMissingInformationCargo> coll = this.getAll(map);
    EdMissingInformationCargo[] colrows = new EdMissingInformationCargo[coll.
        size()];
    coll.toArray(colrows);
    return (colrows);
  }

  /**
   * <p> This method will find by case num.
   * @param maxRows int
   * @param edMissingInformationCargo EdMissingInformationCargo
   * @throws GenericRunTimeException
   * @return EdMissingInformationCargo[]
   */
  public EdMissingInformationCargo[] findByCaseNum(int maxRows,
      EdMissingInformationCargo edMissingInformationCargo) throws
      GenericRunTimeException {
    Debug.println("findByFSCasesComingDue maxRows= " + maxRows);
    try {
      //Where clause
      String clause = " CASE_NUM = ?";
      Map<String, Object> map = new HashMap<String, Object> ();
      map.put("READY_WHERE_CLAUSE", clause);
      // A null cargo fails here and is rethrown as GenericRunTimeException.
      map.put("CASE_NUM", edMissingInformationCargo.getCaseNum());
      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);

    }
  }
}
