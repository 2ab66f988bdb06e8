/*
 * Ties V_CI_REF_CASE_DTLS to VCiRefCaseDtlsCargo by passing fixed settings to the FwTableDAO
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCiRefCaseDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CI_REF_CASE_DTLS (history type 0, key ROWID).
 */
public class VCiRefCaseDtlsGenDAO extends FwTableDAO<VCiRefCaseDtlsCargo>
{
	public VCiRefCaseDtlsGenDAO()
	{
		// No key columns are passed, and only the four audit columns are listed.
		super(VCiRefCaseDtlsCargo.class, "V_CI_REF_CASE_DTLS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
