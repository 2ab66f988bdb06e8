/*
 * Binds table V_DC_THIRD_PARTY to VDcThirdPartyCargo, with no behaviour beyond the FwTableDAO
 * constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcThirdPartyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_THIRD_PARTY (history type 0, key ROWID).
 */
public class VDcThirdPartyGenDAO extends FwTableDAO<VDcThirdPartyCargo>
{
	public VDcThirdPartyGenDAO()
	{
		// Passes no key and no data column beyond the four create and update user and date fields.
		super(VDcThirdPartyCargo.class, "V_DC_THIRD_PARTY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
