/*
 * Binds PePtrntyRescindDtlsCargo to PE_PTRNTY_RESCIND_DTLS with history type 0. CHILD_ID is the
 * key for the inherited operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PePtrntyRescindDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PE_PTRNTY_RESCIND_DTLS (history type 0, key CHILD_ID).
 */
public class PePtrntyRescindDtlsGenDAO extends FwTableDAO<PePtrntyRescindDtlsCargo>
{
	public PePtrntyRescindDtlsGenDAO()
	{
		// CHILD_ID leads both arrays. EFF_BEGIN_DT and SEQUENCE_NUM are the only other non-audit
		// columns.
		super(PePtrntyRescindDtlsCargo.class, "PE_PTRNTY_RESCIND_DTLS", 0,
				new String[] { "CHILD_ID" },
				new String[] { "CHILD_ID", "EFF_BEGIN_DT", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
