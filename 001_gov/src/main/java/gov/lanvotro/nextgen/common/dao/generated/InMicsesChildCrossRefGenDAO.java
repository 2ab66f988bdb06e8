/*
 * Extends FwTableDAO for InMicsesChildCrossRefCargo and table IN_MICSES_CHILD_CROSS_REF, keyed on
 * CHILD_IVD_MEMBER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesChildCrossRefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MICSES_CHILD_CROSS_REF (history type 0, key CHILD_IVD_MEMBER_ID).
 */
public class InMicsesChildCrossRefGenDAO extends FwTableDAO<InMicsesChildCrossRefCargo>
{
	public InMicsesChildCrossRefGenDAO()
	{
		// The key column is listed first and is followed only by the four create and update user
		// and date columns.
		super(InMicsesChildCrossRefCargo.class, "IN_MICSES_CHILD_CROSS_REF", 0,
				new String[] { "CHILD_IVD_MEMBER_ID" },
				new String[] { "CHILD_IVD_MEMBER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
