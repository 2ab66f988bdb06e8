/*
 * Configures FwTableDAO for RM_MEDICARE_CLAIM with RmMedicareClaimCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmMedicareClaimCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_MEDICARE_CLAIM (history type 0, key ROWID).
 */
public class RmMedicareClaimGenDAO extends FwTableDAO<RmMedicareClaimCargo>
{
	public RmMedicareClaimGenDAO()
	{
		// The key array is empty, and only the four audit columns are listed, the same list
		// RmAbsentParentGenDAO passes.
		super(RmMedicareClaimCargo.class, "RM_MEDICARE_CLAIM", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
