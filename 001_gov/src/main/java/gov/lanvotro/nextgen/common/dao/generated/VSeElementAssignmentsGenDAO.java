/*
 * Configures the inherited FwTableDAO for VSeElementAssignmentsCargo under
 * V_SE_ELEMENT_ASSIGNMENTS, keyed on the single column BUS_FN_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSeElementAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SE_ELEMENT_ASSIGNMENTS (history type 0, key BUS_FN_ID).
 */
public class VSeElementAssignmentsGenDAO extends FwTableDAO<VSeElementAssignmentsCargo>
{
	public VSeElementAssignmentsGenDAO()
	{
		// BUS_FN_ID leads the seven-column list as well as forming the key. DE_SCREEN_ELEMENT_NAME
		// and PAGE_ID are plain columns and do not take part in the key.
		super(VSeElementAssignmentsCargo.class, "V_SE_ELEMENT_ASSIGNMENTS", 0,
				new String[] { "BUS_FN_ID" },
				new String[] { "BUS_FN_ID", "DE_SCREEN_ELEMENT_NAME", "PAGE_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
