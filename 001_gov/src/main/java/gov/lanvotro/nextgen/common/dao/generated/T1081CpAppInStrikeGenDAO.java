/*
 * Ties T1081CpAppInStrikeCargo to table T1081_CP_APP_IN_STRIKE by giving the FwTableDAO base class
 * fixed settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1081CpAppInStrikeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1081_CP_APP_IN_STRIKE (history type 0, key INDV_SEQ_NUM).
 */
public class T1081CpAppInStrikeGenDAO extends FwTableDAO<T1081CpAppInStrikeCargo>
{
	public T1081CpAppInStrikeGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and heads six columns: APP_NUM, then the create and
		// update columns.
		super(T1081CpAppInStrikeCargo.class, "T1081_CP_APP_IN_STRIKE", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
