/*
 * Binds table V_HIFA_WAIVERS to VHifaWaiversCargo, leaving reads and writes to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_HIFA_WAIVERS (history type 0, key PRSN_ID_SEQ).
 */
public class VHifaWaiversGenDAO extends FwTableDAO<VHifaWaiversCargo>
{
	public VHifaWaiversGenDAO()
	{
		// PRSN_ID_SEQ is the single key and first column, and it is followed by HFAW_BEGIN_DT,
		// HFAW_END_DT, HIFA_CD and the create and update user and date fields.
		super(VHifaWaiversCargo.class, "V_HIFA_WAIVERS", 0,
				new String[] { "PRSN_ID_SEQ" },
				new String[] { "PRSN_ID_SEQ", "HFAW_BEGIN_DT", "HFAW_END_DT", "HIFA_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
