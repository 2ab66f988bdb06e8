/*
 * Adds no members to the generated rebalance-request DAO it extends.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.MoRebalanceRequestGenDAO;

public class MoRebalanceRequestDAO extends MoRebalanceRequestGenDAO {}
