/*
 * Binds InIevsTwcClaimsPaidCargo to IN_IEVS_TWC_CLAIMS_PAID through FwTableDAO, using constants
 * only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsTwcClaimsPaidCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_IEVS_TWC_CLAIMS_PAID (history type 0, key ROWID).
 */
public class InIevsTwcClaimsPaidGenDAO extends FwTableDAO<InIevsTwcClaimsPaidCargo>
{
	public InIevsTwcClaimsPaidGenDAO()
	{
		// Passes an empty key array and only the four CREATE_ and UPDATE_ columns.
		super(InIevsTwcClaimsPaidCargo.class, "IN_IEVS_TWC_CLAIMS_PAID", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
