/*
 * Adds nothing to PmProviderCdcTrnExcpGenDAO and inherits all of its behavior.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.PmProviderCdcTrnExcpGenDAO;

public class PmProviderCdcTrnExcpDAO extends PmProviderCdcTrnExcpGenDAO {
}
