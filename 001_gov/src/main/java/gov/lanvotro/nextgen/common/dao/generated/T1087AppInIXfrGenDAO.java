/*
 * Ties T1087AppInIXfrCargo to table T1087_APP_IN_I_XFR by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1087AppInIXfrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1087_APP_IN_I_XFR (history type 0, key INDV_SEQ_NUM).
 */
public class T1087AppInIXfrGenDAO extends FwTableDAO<T1087AppInIXfrCargo>
{
	public T1087AppInIXfrGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and leads seven columns, with APP_NUM, SEQ_NUM and
		// the create and update columns after it.
		super(T1087AppInIXfrCargo.class, "T1087_APP_IN_I_XFR", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
