package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InCcubsReferralsGenDAO;

/**
 * CARGO: InCcubsReferralsCargo
 */
public class InCcubsReferralsDAO extends InCcubsReferralsGenDAO {

}
