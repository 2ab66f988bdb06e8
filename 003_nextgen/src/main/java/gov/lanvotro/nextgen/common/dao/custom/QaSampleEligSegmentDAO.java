/*
 * Adds no members; all behaviour comes from QaSampleEligSegmentGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.QaSampleEligSegmentGenDAO;

public class QaSampleEligSegmentDAO extends QaSampleEligSegmentGenDAO {
}
