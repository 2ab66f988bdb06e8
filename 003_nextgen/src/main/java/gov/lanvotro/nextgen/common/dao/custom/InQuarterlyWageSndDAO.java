/*
 * Adds nothing to the inherited InQuarterlyWageSndGenDAO; callers get its data access as it is.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InQuarterlyWageSndGenDAO;

public class InQuarterlyWageSndDAO extends InQuarterlyWageSndGenDAO {
}
