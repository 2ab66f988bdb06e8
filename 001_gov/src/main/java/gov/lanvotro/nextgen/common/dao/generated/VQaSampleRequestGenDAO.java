/*
 * Configures the inherited FwTableDAO for VQaSampleRequestCargo under the table name
 * V_QA_SAMPLE_REQUEST.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VQaSampleRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_QA_SAMPLE_REQUEST (history type 0, key ROWID).
 */
public class VQaSampleRequestGenDAO extends FwTableDAO<VQaSampleRequestCargo>
{
	public VQaSampleRequestGenDAO()
	{
		// SAMPLE_ID appears in the column list but is not passed as a key, because the key array
		// stays empty. It comes before the four audit columns.
		super(VQaSampleRequestCargo.class, "V_QA_SAMPLE_REQUEST", 0,
				new String[] {  },
				new String[] { "SAMPLE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
