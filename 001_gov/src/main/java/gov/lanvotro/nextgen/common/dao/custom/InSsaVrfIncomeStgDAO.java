/*
 * Declares no members of its own, so all behavior is inherited from InSsaVrfIncomeStgGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InSsaVrfIncomeStgGenDAO;

public class InSsaVrfIncomeStgDAO extends InSsaVrfIncomeStgGenDAO {

}
