/*
 * Gives access to DC_CONDITIONAL_ASSIST rows as DcConditionalAssistCargo objects through
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CONDITIONAL_ASSIST (history type 0, key RESOURCE_SEQ_NUM).
 */
public class DcConditionalAssistGenDAO extends FwTableDAO<DcConditionalAssistCargo>
{
	public DcConditionalAssistGenDAO()
	{
		// RESOURCE_SEQ_NUM is the single name in the first array. The six columns are that key,
		// INDV_ID and the four create and update audit fields.
		super(DcConditionalAssistCargo.class, "DC_CONDITIONAL_ASSIST", 0,
				new String[] { "RESOURCE_SEQ_NUM" },
				new String[] { "RESOURCE_SEQ_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
