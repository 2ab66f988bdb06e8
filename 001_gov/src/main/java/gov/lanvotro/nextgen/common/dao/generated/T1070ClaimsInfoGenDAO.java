/*
 * Ties T1070ClaimsInfoCargo to table T1070_CLAIMS_INFO by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1070ClaimsInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1070_CLAIMS_INFO (history type 0, key INDV_SEQ_NUM).
 */
public class T1070ClaimsInfoGenDAO extends FwTableDAO<T1070ClaimsInfoCargo>
{
	public T1070ClaimsInfoGenDAO()
	{
		// INDV_SEQ_NUM is the single key column and leads six columns; no SEQ_NUM is listed, only
		// APP_NUM and the create and update columns.
		super(T1070ClaimsInfoCargo.class, "T1070_CLAIMS_INFO", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
