package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.VBiRefundGenDAO;

/**
 * Find objects for V_BI_REFUND.
 */

public class VBiRefundDAO extends VBiRefundGenDAO {

}
