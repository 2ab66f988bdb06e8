/*
 * Adds nothing to the inherited InRcvCcubsCcPaymentsGenDAO; callers get its data access as it is.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InRcvCcubsCcPaymentsGenDAO;

public class InRcvCcubsCcPaymentsDAO extends InRcvCcubsCcPaymentsGenDAO {
}
