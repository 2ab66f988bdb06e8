package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollConfigurationCargo;
import gov.lanvotro.nextgen.common.dao.generated.CaPayrollConfigurationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom Data Access Object for {@link CaPayrollConfigurationCargo}.
 */
public class CaPayrollConfigurationDAO extends CaPayrollConfigurationGenDAO {
  // ---------------------------------------------------------

  /**
   * findByBatchAgencyCd.
   * 
   * @param maxRows
   *          The maximum number of rows to return from the record set.
   * @param cargo
   *          a cargo that may contain key information used in a where clause.
   */
  public CaPayrollConfigurationCargo[] findByBatchAgencyCd(
      int maxRows, CaPayrollConfigurationCargo cargo)
      throws GenericRunTimeException {
    try {
      Map map = new HashMap();

      // Single-column equality filter. It needs no escaping because the value goes in as a map
      // entry rather than as condition text.
      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());

      Collection<CaPayrollConfigurationCargo> coll = getAll(map);
      CaPayrollConfigurationCargo[] colrows = new CaPayrollConfigurationCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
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
  public CaPayrollConfigurationCargo[] findByAgencyCd(
      int maxRows, CaPayrollConfigurationCargo cargo)
      throws GenericRunTimeException {
    try {
      Map map = new HashMap();

      // Same query as findByBatchAgencyCd, so both methods return the same rows for the same
      // cargo.
      map.put("BATCH_AGENCY_CD", cargo.getBatchAgencyCd());

      Collection<CaPayrollConfigurationCargo> coll = getAll(map);
      CaPayrollConfigurationCargo[] colrows = new CaPayrollConfigurationCargo[coll.size()];

      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      // Every failure, including a null cargo, is wrapped with its cause kept.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
