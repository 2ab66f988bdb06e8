/*
 * Configures the inherited FwTableDAO for VWaiversCargo under V_WAIVERS, keyed on the single
 * column PRSN_ID_SEQ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WAIVERS (history type 0, key PRSN_ID_SEQ).
 */
public class VWaiversGenDAO extends FwTableDAO<VWaiversCargo>
{
	public VWaiversGenDAO()
	{
		// PRSN_ID_SEQ opens an eight-column list. WAIVER_BEGIN_DT, WAIVER_END_DT and WVRT_CD are
		// ordinary columns, not part of the key.
		super(VWaiversCargo.class, "V_WAIVERS", 0,
				new String[] { "PRSN_ID_SEQ" },
				new String[] { "PRSN_ID_SEQ", "WAIVER_BEGIN_DT", "WAIVER_END_DT", "WVRT_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
