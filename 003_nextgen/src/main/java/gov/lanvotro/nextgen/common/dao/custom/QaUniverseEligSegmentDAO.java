/*
 * Adds no members to QaUniverseEligSegmentGenDAO and behaves exactly as that generated DAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.QaUniverseEligSegmentGenDAO;

public class QaUniverseEligSegmentDAO extends QaUniverseEligSegmentGenDAO {

}
