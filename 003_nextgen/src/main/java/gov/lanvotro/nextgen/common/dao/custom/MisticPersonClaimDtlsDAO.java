/*
 * Declares no members; all behaviour comes from MisticPersonClaimDtlsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.MisticPersonClaimDtlsGenDAO;

public class MisticPersonClaimDtlsDAO extends MisticPersonClaimDtlsGenDAO {

}
