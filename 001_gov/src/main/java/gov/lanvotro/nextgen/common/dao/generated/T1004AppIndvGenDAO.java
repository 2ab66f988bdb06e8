/*
 * Configures FwTableDAO for T1004AppIndvCargo with one constructor; all table operations are
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1004AppIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1004_APP_INDV (history type 0, key INDV_SEQ_NUM).
 */
public class T1004AppIndvGenDAO extends FwTableDAO<T1004AppIndvCargo>
{
	public T1004AppIndvGenDAO()
	{
		// Thirteen columns: the key INDV_SEQ_NUM, eight individual columns including SEQ_NUM, then
		// the four audit columns.
		super(T1004AppIndvCargo.class, "T1004_APP_INDV", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "BRIDGES_INDV_ID", "FS_RQST_SW", "INDV_EXISTS_IN_BRIDGES_SW",
						"SE_RQST_SW", "SSN_NUM", "PRIM_PRSN_SW", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
