/*
 * Binds InIevsTwcClaimsCargo to IN_IEVS_TWC_CLAIMS through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsTwcClaimsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_IEVS_TWC_CLAIMS (history type 0, key ROWID).
 */
public class InIevsTwcClaimsGenDAO extends FwTableDAO<InIevsTwcClaimsCargo>
{
	public InIevsTwcClaimsGenDAO()
	{
		// The key array is empty. RESPONSE_RECV_DT is the only column besides the four CREATE_ and
		// UPDATE_ columns.
		super(InIevsTwcClaimsCargo.class, "IN_IEVS_TWC_CLAIMS", 0,
				new String[] {  },
				new String[] { "RESPONSE_RECV_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
