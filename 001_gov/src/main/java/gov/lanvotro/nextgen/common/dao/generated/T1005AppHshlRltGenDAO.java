/*
 * Configures FwTableDAO for T1005AppHshlRltCargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1005AppHshlRltCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1005_APP_HSHL_RLT (history type 0, key SRC_INDV_SEQ_NUM).
 */
public class T1005AppHshlRltGenDAO extends FwTableDAO<T1005AppHshlRltCargo>
{
	public T1005AppHshlRltGenDAO()
	{
		// The key is SRC_INDV_SEQ_NUM, while INDV_SEQ_NUM, the key in the sibling T100x DAOs, is
		// an ordinary column here. There are eight columns in all.
		super(T1005AppHshlRltCargo.class, "T1005_APP_HSHL_RLT", 0,
				new String[] { "SRC_INDV_SEQ_NUM" },
				new String[] { "SRC_INDV_SEQ_NUM", "APP_NUM", "INDV_SEQ_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
