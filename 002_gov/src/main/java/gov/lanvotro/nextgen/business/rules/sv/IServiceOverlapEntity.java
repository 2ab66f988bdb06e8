/*
 * Declares an overlap check over service detail cargos and two lists of Long keys, with failures
 * reported as EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public interface IServiceOverlapEntity {

  public void overlapCheck(EdIndvServiceDtlsCargo[] cargos, Long[] keyList1, Long[] keyList2) throws EDBCException;

}
