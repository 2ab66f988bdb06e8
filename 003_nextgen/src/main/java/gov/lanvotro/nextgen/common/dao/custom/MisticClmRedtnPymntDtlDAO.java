/*
 * Declares no members; all behaviour comes from MisticClmRedtnPymntDtlGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.MisticClmRedtnPymntDtlGenDAO;

public class MisticClmRedtnPymntDtlDAO extends MisticClmRedtnPymntDtlGenDAO {
}
