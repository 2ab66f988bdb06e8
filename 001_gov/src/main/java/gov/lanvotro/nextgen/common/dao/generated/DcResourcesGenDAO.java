/*
 * Configures FwTableDAO for DC_RESOURCES with DcResourcesCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_RESOURCES (history type 0, key RESOURCE_SEQ_NUM).
 */
public class DcResourcesGenDAO extends FwTableDAO<DcResourcesCargo>
{
	public DcResourcesGenDAO()
	{
		// RESOURCE_SEQ_NUM is the single key and the first of seven columns.
		// DcRoomBoardIncomeAGenDAO also lists RESOURCE_SEQ_NUM first, but there as a plain column.
		super(DcResourcesCargo.class, "DC_RESOURCES", 0,
				new String[] { "RESOURCE_SEQ_NUM" },
				new String[] { "RESOURCE_SEQ_NUM", "INDV_ID", "RESOURCE_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
