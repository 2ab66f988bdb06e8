/*
 * Declares no members, so every behavior comes from CaPayrollReturnDetailGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CaPayrollReturnDetailGenDAO;

public class CaPayrollReturnDetailDAO extends CaPayrollReturnDetailGenDAO {

    
}
