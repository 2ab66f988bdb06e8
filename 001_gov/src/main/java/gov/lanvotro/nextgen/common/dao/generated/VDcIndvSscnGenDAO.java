/*
 * Sets up a FwTableDAO for VDcIndvSscnCargo rows of V_DC_INDV_SSCN, keyed on T1_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvSscnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_INDV_SSCN (history type 0, key T1_INDV_ID).
 */
public class VDcIndvSscnGenDAO extends FwTableDAO<VDcIndvSscnCargo>
{
	public VDcIndvSscnGenDAO()
	{
		// Five names: the key repeated first, then the four create and update columns.
		super(VDcIndvSscnCargo.class, "V_DC_INDV_SSCN", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
