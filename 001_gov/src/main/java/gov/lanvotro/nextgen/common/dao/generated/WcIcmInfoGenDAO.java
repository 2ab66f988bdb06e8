/*
 * Configures an FwTableDAO for WcIcmInfoCargo with a fixed table name, history type 0, key
 * ICM_INFO_SEQ_NUM and ten columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_ICM_INFO (history type 0, key ICM_INFO_SEQ_NUM).
 */
public class WcIcmInfoGenDAO extends FwTableDAO<WcIcmInfoCargo>
{
	public WcIcmInfoGenDAO()
	{
		// WcIcmClientDetailsGenDAO uses the same key name with a shorter column list. Here INDV_ID
		// is a plain column.
		super(WcIcmInfoCargo.class, "WC_ICM_INFO", 0,
				new String[] { "ICM_INFO_SEQ_NUM" },
				new String[] { "ICM_INFO_SEQ_NUM", "ICM_DATE_TIME", "INDV_ID", "IS_ICM_COMPLETED", "LOCATION",
						"REASONS_MEETING_SCHEDULED", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
