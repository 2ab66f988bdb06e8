/*
 * Ties T1086AppArLgCntcCargo to table T1086_APP_AR_LG_CNTC by giving the FwTableDAO base class
 * fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1086AppArLgCntcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1086_APP_AR_LG_CNTC (history type 0, key AUTH_REP_SEQ_NUM).
 */
public class T1086AppArLgCntcGenDAO extends FwTableDAO<T1086AppArLgCntcCargo>
{
	public T1086AppArLgCntcGenDAO()
	{
		// AUTH_REP_SEQ_NUM alone is the key and heads eight columns; AGENCY_NAME, APP_NUM and
		// HELP_INDV_CD come before the create and update columns.
		super(T1086AppArLgCntcCargo.class, "T1086_APP_AR_LG_CNTC", 0,
				new String[] { "AUTH_REP_SEQ_NUM" },
				new String[] { "AUTH_REP_SEQ_NUM", "AGENCY_NAME", "APP_NUM", "HELP_INDV_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
