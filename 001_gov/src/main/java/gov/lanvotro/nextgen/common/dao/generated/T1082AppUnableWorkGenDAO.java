/*
 * Ties T1082AppUnableWorkCargo to table T1082_APP_UNABLE_WORK by giving the FwTableDAO base class
 * fixed settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1082AppUnableWorkCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1082_APP_UNABLE_WORK (history type 0, key INDV_SEQ_NUM).
 */
public class T1082AppUnableWorkGenDAO extends FwTableDAO<T1082AppUnableWorkCargo>
{
	public T1082AppUnableWorkGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and heads six columns, followed by APP_NUM and the
		// create and update columns.
		super(T1082AppUnableWorkCargo.class, "T1082_APP_UNABLE_WORK", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
