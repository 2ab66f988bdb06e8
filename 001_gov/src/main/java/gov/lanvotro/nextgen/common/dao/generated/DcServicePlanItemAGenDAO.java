/*
 * Maps DcServicePlanItemCargo onto DC_SERVICE_PLAN_ITEM_A through FwTableDAO, with the integer 2
 * and no key columns. The base and _B item DAOs pass the same arguments apart from the table name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SERVICE_PLAN_ITEM_A (history type 2, key ROWID).
 */
public class DcServicePlanItemAGenDAO extends FwTableDAO<DcServicePlanItemCargo>
{
	/**
	 * Takes no arguments, so the table and columns cannot vary per instance.
	 */
	public DcServicePlanItemAGenDAO()
	{
		// SRV_PLAN_DETAIL_ID is listed as a plain column. The service plan detail DAOs also list
		// it.
		super(DcServicePlanItemCargo.class, "DC_SERVICE_PLAN_ITEM_A", 2,
				new String[] { },
				new String[] { "ARCHIVE_DT", "DC_STATUS_CD", "INDV_ID", "ITEM_QTY", "ITEM_TYPE_CD", "ITEM_VALUE_AMT",
						"RECEIVED_DT", "SAS_STATUS_CD", "SERVICE_ITEM", "SERVICE_PLAN_ITEM_SEQ", "SRV_CATEGORY_CD",
						"SRV_PLAN_DETAIL_ID", "TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT",
						"EFF_END_DT", "HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}
