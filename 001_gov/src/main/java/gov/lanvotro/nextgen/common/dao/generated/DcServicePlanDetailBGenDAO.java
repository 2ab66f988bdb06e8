/*
 * Maps DcServicePlanDetailCargo onto DC_SERVICE_PLAN_DETAIL_B through FwTableDAO, with the integer
 * 2 and an empty key array. Its constructor arguments match those of DcServicePlanDetailGenDAO and
 * DcServicePlanDetailAGenDAO except for the table name, so one cargo type serves all three tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SERVICE_PLAN_DETAIL_B, the base rows of DC_SERVICE_PLAN_DETAIL (history type 2, key ).
 */
public class DcServicePlanDetailBGenDAO extends FwTableDAO<DcServicePlanDetailCargo>
{
	/**
	 * Takes no arguments, so every instance targets the same table with the same columns.
	 */
	public DcServicePlanDetailBGenDAO()
	{
		// The key argument is a zero-length array, not null. SRV_PLAN_DETAIL_ID and
		// SERVICE_PLAN_SEQ_NUM appear only as ordinary entries in the column list.
		super(DcServicePlanDetailCargo.class, "DC_SERVICE_PLAN_DETAIL_B", 2,
				new String[] {  },
				new String[] { "ARCHIVE_DT", "CDS_SW", "COUNTY_CD", "DC_STATUS_CD", "EXCESS_SRV_CEIL_APP",
						"FUNDING_SOURCE_CD", "INDV_ID", "ITEM_SW", "OLD_INDV_ID", "PAS_SUPERVISOR_APPROVAL_SW",
						"PROV_SELECTION_METHOD_CD", "PROVIDER_PARTICIPATING_SW", "SAS_STATUS_CD",
						"SERVICE_BILLING_LEVEL_CD", "SERVICE_GROUP_CD", "SERVICE_PLAN_SEQ_NUM", "SERVICE_UNITS",
						"SRV_CATEGORY_CD", "SRV_ME_TOA_CD", "SRV_PLAN_DETAIL_ID", "TERMINATION_REASON_CD",
						"TYPE_OF_ASSISTANCE_CD", "UNIT_RATE_AMT", "UNIT_TYPE_CD", "UTILIZED_UNITS", "VENDOR_ID",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}
