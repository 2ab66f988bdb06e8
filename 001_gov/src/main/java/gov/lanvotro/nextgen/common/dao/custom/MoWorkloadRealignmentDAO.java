package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.MoWorkloadRealignmentGenDAO;

/**
 * Adds no members; all behaviour comes from MoWorkloadRealignmentGenDAO.
 */
public class MoWorkloadRealignmentDAO extends MoWorkloadRealignmentGenDAO {

}
