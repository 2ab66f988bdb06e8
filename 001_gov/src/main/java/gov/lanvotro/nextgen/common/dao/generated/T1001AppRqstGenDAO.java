/*
 * Configures FwTableDAO for T1001AppRqstCargo with a fixed table description; no other members
 * exist.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1001_APP_RQST (history type 0, key ROWID).
 */
public class T1001AppRqstGenDAO extends FwTableDAO<T1001AppRqstCargo>
{
	public T1001AppRqstGenDAO()
	{
		// The key array is empty. Thirteen columns are passed: nine application columns from
		// APP_MODE to PROCESSING_TYPE, then the four audit columns.
		super(T1001AppRqstCargo.class, "T1001_APP_RQST", 0,
				new String[] {  },
				new String[] { "APP_MODE", "APP_NUM", "APP_RCV_DT", "APP_STATUS_IND", "APP_TYP", "CASE_NUM", "MC_APP_NUM",
						"OFC_NUM", "PROCESSING_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
