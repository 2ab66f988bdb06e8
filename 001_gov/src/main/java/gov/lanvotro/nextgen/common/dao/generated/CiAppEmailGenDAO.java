/*
 * Registers CI_APP_EMAIL with FwTableDAO for CiAppEmailCargo; all access is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppEmailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_APP_EMAIL (history type 0, key ADDR_SEQ_NUM).
 */
public class CiAppEmailGenDAO extends FwTableDAO<CiAppEmailCargo>
{
	public CiAppEmailGenDAO()
	{
		// History type 0, keyed on ADDR_SEQ_NUM; the ten columns match the phone DAO's, except
		// that EMAIL appears where that one has PHN_NUM.
		super(CiAppEmailCargo.class, "CI_APP_EMAIL", 0,
				new String[] { "ADDR_SEQ_NUM" },
				new String[] { "ADDR_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "EMAIL", "MEMBER_ID", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
