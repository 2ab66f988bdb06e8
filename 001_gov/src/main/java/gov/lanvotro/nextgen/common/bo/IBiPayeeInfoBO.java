/*
 * Declares a payee cargo lookup by payee id, address id and start timestamp, and a boolean trigger
 * setter, both throwing ApplicationException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Timestamp;

public interface IBiPayeeInfoBO
{
  public BiPayeeInfoCargo getPayeeInfo(long lPayeeId, long lnPayeeAddrId, Timestamp startDate) throws ApplicationException;
  public boolean setTempExpiredAddrTrigger(long payeeId, String createdBy) throws ApplicationException;
}
