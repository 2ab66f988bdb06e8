package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.MoWorkloadDistributionGenDAO;

/**
 * Adds no members; all behaviour comes from MoWorkloadDistributionGenDAO.
 */
public class MoWorkloadDistributionDAO extends MoWorkloadDistributionGenDAO {

}
