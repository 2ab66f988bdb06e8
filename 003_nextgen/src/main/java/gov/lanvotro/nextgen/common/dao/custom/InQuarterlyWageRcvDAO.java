/*
 * Adds nothing to the inherited InQuarterlyWageRcvGenDAO; callers get its data access as it is.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InQuarterlyWageRcvGenDAO;

public class InQuarterlyWageRcvDAO extends InQuarterlyWageRcvGenDAO {
}
