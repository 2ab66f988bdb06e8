/*
 * Declares no members, so every behavior comes from CaPayrollReturnFileGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CaPayrollReturnFileGenDAO;

public class CaPayrollReturnFileDAO extends CaPayrollReturnFileGenDAO { 
	
}
