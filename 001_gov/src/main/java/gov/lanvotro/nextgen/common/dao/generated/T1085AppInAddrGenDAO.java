/*
 * Ties T1085AppInAddrCargo to table T1085_APP_IN_ADDR by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1085AppInAddrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1085_APP_IN_ADDR (history type 0, key ADDR_SEQ_NUM).
 */
public class T1085AppInAddrGenDAO extends FwTableDAO<T1085AppInAddrCargo>
{
	public T1085AppInAddrGenDAO()
	{
		// ADDR_SEQ_NUM alone is the key and heads ten columns; ADDR_TYPE, APP_NUM, INDV_SEQ_NUM,
		// PAGE_IND and SRC_APP_IND are ordinary columns before the create and update columns.
		super(T1085AppInAddrCargo.class, "T1085_APP_IN_ADDR", 0,
				new String[] { "ADDR_SEQ_NUM" },
				new String[] { "ADDR_SEQ_NUM", "ADDR_TYPE", "APP_NUM", "INDV_SEQ_NUM", "PAGE_IND", "SRC_APP_IND",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
