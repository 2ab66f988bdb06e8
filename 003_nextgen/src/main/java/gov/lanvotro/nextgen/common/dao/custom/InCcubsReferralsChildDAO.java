package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InCcubsReferralsChildGenDAO;

/**
 * CARGO: InCcubsReferralsChildCargo
 */
public class InCcubsReferralsChildDAO extends InCcubsReferralsChildGenDAO {

}
