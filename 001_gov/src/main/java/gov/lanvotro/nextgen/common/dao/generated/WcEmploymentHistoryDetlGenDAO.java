/*
 * Sets up an FwTableDAO for WcEmploymentHistoryDetlCargo with a fixed table name, history type 0
 * and key EMPLOYMENT_INFO_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcEmploymentHistoryDetlCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_EMPLOYMENT_HISTORY_DETL (history type 0, key EMPLOYMENT_INFO_SEQ_NUM).
 */
public class WcEmploymentHistoryDetlGenDAO extends FwTableDAO<WcEmploymentHistoryDetlCargo>
{
	public WcEmploymentHistoryDetlGenDAO()
	{
		// The column list holds nothing but the key and the four audit fields, five names in all.
		super(WcEmploymentHistoryDetlCargo.class, "WC_EMPLOYMENT_HISTORY_DETL", 0,
				new String[] { "EMPLOYMENT_INFO_SEQ_NUM" },
				new String[] { "EMPLOYMENT_INFO_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
