/*
 * Configures an FwTableDAO for VWorcWcInitiateCargo with a fixed table name, history type 0 and
 * five columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcWcInitiateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WORC_WC_INITIATE (history type 0, key ROWID).
 */
public class VWorcWcInitiateGenDAO extends FwTableDAO<VWorcWcInitiateCargo>
{
	public VWorcWcInitiateGenDAO()
	{
		// The key array is empty, so INDV_ID is listed only as a plain column.
		super(VWorcWcInitiateCargo.class, "V_WORC_WC_INITIATE", 0,
				new String[] {  },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
