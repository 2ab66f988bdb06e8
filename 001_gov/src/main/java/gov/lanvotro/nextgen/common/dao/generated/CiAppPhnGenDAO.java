/*
 * Registers CI_APP_PHN with FwTableDAO for CiAppPhnCargo, adding only a constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppPhnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_APP_PHN (history type 0, key ADDR_SEQ_NUM).
 */
public class CiAppPhnGenDAO extends FwTableDAO<CiAppPhnCargo>
{
	public CiAppPhnGenDAO()
	{
		// Keyed on ADDR_SEQ_NUM like the email DAO, with ten columns and PHN_NUM where that one
		// has EMAIL.
		super(CiAppPhnCargo.class, "CI_APP_PHN", 0,
				new String[] { "ADDR_SEQ_NUM" },
				new String[] { "ADDR_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "MEMBER_ID", "PHN_NUM", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
