/*
 * Ties T1075AppInEthnicityCargo to table T1075_APP_IN_ETHNICITY by giving the FwTableDAO base
 * class fixed settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1075AppInEthnicityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1075_APP_IN_ETHNICITY (history type 0, key INDV_SEQ_NUM).
 */
public class T1075AppInEthnicityGenDAO extends FwTableDAO<T1075AppInEthnicityCargo>
{
	public T1075AppInEthnicityGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and leads seven columns, followed by APP_NUM,
		// SEQ_NUM and the create and update columns.
		super(T1075AppInEthnicityCargo.class, "T1075_APP_IN_ETHNICITY", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
