/*
 * Ties T1076AppInTribeCargo to table T1076_APP_IN_TRIBE by giving the FwTableDAO base class fixed
 * settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1076AppInTribeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1076_APP_IN_TRIBE (history type 0, key INDV_SEQ_NUM).
 */
public class T1076AppInTribeGenDAO extends FwTableDAO<T1076AppInTribeCargo>
{
	public T1076AppInTribeGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and heads seven columns, with APP_NUM, SEQ_NUM and
		// the create and update columns after it.
		super(T1076AppInTribeCargo.class, "T1076_APP_IN_TRIBE", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
