/*
 * Extends FwTableDAO for InMicsesApCrossRefCargo and table IN_MICSES_AP_CROSS_REF, keyed on
 * AP_IVD_MEMBER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesApCrossRefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MICSES_AP_CROSS_REF (history type 0, key AP_IVD_MEMBER_ID).
 */
public class InMicsesApCrossRefGenDAO extends FwTableDAO<InMicsesApCrossRefCargo>
{
	public InMicsesApCrossRefGenDAO()
	{
		// There are five columns: the AP_IVD_MEMBER_ID key plus the create and update columns.
		// This is the same shape as the child and CP cross-reference DAOs.
		super(InMicsesApCrossRefCargo.class, "IN_MICSES_AP_CROSS_REF", 0,
				new String[] { "AP_IVD_MEMBER_ID" },
				new String[] { "AP_IVD_MEMBER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
