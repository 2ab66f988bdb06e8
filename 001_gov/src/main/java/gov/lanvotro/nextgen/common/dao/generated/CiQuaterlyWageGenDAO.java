/*
 * Ties CiQuaterlyWageCargo to CI_QUATERLY_WAGE with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiQuaterlyWageCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_QUATERLY_WAGE (history type 0, key EMP_SEQ_NUM).
 */
public class CiQuaterlyWageGenDAO extends FwTableDAO<CiQuaterlyWageCargo>
{
	public CiQuaterlyWageGenDAO()
	{
		// Apart from the EMP_SEQ_NUM key, only the four create and update audit columns are
		// listed.
		super(CiQuaterlyWageCargo.class, "CI_QUATERLY_WAGE", 0,
				new String[] { "EMP_SEQ_NUM" },
				new String[] { "EMP_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
