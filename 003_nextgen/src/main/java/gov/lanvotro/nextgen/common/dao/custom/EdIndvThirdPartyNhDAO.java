package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvThirdPartyNhCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvThirdPartyNhGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * This class is used to handle table specific data access for
 * ED_INDV_THIRD_PARTY_NH.
 *
 */
public class EdIndvThirdPartyNhDAO
    extends EdIndvThirdPartyNhGenDAO {
  /**
   * <p>This method will get return cargo.
   * @param map Map
   * @throws Exception
   * @return EdIndvThirdPartyNhCargo[]
   */
  private EdIndvThirdPartyNhCargo[] getReturnCargo(Map map) throws Exception {
    // The map's keys name the columns to filter on. The result is copied into an array of exactly
    // its size.
    Collection<EdIndvThirdPartyNhCargo> coll = this.getAll(map);
    EdIndvThirdPartyNhCargo[] colrows = new EdIndvThirdPartyNhCargo[coll.size()];
    coll.toArray(colrows);
    return (colrows);
  }

  /**
   * This method will find by Case number and Edg trace id.
   * @param maxRows int
   * @param cargo EdIndvThirdPartyNhCargo
   * @throws GenericRunTimeException
   * @return EdIndvThirdPartyNhCargo[]
   */
  public EdIndvThirdPartyNhCargo[] findByCaseNumEdgTraceId(int maxRows,
      EdIndvThirdPartyNhCargo cargo) throws
      GenericRunTimeException {
    Debug.println("findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" +
                  cargo);
    try {
      Map<String, Object> map = new HashMap<String, Object> ();
      // A null cargo fails here and comes back as GenericRunTimeException.
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
