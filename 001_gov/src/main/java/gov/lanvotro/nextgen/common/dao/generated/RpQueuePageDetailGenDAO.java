/*
 * Gives FwTableDAO the table, key and columns of RP_QUEUE_PAGE_DETAIL, with RpQueuePageDetailCargo
 * as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpQueuePageDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_QUEUE_PAGE_DETAIL (history type 0, key RP_ID).
 */
public class RpQueuePageDetailGenDAO extends FwTableDAO<RpQueuePageDetailCargo>
{
	public RpQueuePageDetailGenDAO()
	{
		// RP_ID alone is the key, and RUN_ID is an ordinary column, unlike RP_MAIL_CODE, where
		// RUN_ID is part of the key. The history type is 0, with only the create and update audit
		// columns.
		super(RpQueuePageDetailCargo.class, "RP_QUEUE_PAGE_DETAIL", 0,
				new String[] { "RP_ID" },
				new String[] { "RP_ID", "COUNTY_CD", "OFFICE_NUM", "REGION_CD", "RUN_ID", "UNIT_NUM", "USER_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
