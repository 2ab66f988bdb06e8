/*
 * Declares no members; all of its behavior is inherited from RmSelfEmpIncomeGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RmSelfEmpIncomeGenDAO;

public class RmSelfEmpIncomeDAO extends RmSelfEmpIncomeGenDAO {


}
