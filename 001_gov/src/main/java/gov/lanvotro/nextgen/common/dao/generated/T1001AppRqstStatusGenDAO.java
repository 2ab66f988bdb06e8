/*
 * Configures FwTableDAO for T1001AppRqstStatusCargo through its only constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1001_APP_RQST_STATUS (history type 0, key USER_ID).
 */
public class T1001AppRqstStatusGenDAO extends FwTableDAO<T1001AppRqstStatusCargo>
{
	public T1001AppRqstStatusGenDAO()
	{
		// Nine columns: the key USER_ID, APP_NUM, APP_STATUS_CD, the two effective-date columns
		// and the four audit columns.
		super(T1001AppRqstStatusCargo.class, "T1001_APP_RQST_STATUS", 0,
				new String[] { "USER_ID" },
				new String[] { "USER_ID", "APP_NUM", "APP_STATUS_CD", "EFF_BEGIN_DT", "EFF_END_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
