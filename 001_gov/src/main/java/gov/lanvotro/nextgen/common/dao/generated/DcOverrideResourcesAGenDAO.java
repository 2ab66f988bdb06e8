/*
 * Configures FwTableDAO for DcOverrideResourcesCargo against DC_OVERRIDE_RESOURCES_A; it shares
 * the cargo type with DcOverrideResourcesGenDAO and has no members beyond the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_OVERRIDE_RESOURCES_A (history type 1, key ROWID).
 */
public class DcOverrideResourcesAGenDAO extends FwTableDAO<DcOverrideResourcesCargo>
{
	public DcOverrideResourcesAGenDAO()
	{
		// Twenty-one columns in the same order as DcOverrideResourcesGenDAO; after HISTORY_SEQ the
		// list carries ARCHIVE_DT as its last entry, and the key array is empty.
		super(DcOverrideResourcesCargo.class, "DC_OVERRIDE_RESOURCES_A", 1,
				new String[] { },
				new String[] { "OVERRIDE_RESOURCES_SEQ_NUM", "INDV_ID", "ORD_COMPENSATION_VALUE", "ORD_FAIR_MARKET_VALUE",
						"ORD_REASON", "ORD_TRANSFER_DT", "ORD_USER_NAME", "PENALTY_END_DATE", "PENALTY_START_DATE",
						"RESOURCE_CATEGORY_CD", "RESOURCE_SEQ_NUM", "ROWID", "SEQUENCE_NUM", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
