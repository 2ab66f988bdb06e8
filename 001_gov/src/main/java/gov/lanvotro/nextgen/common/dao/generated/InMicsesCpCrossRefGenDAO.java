/*
 * Extends FwTableDAO for InMicsesCpCrossRefCargo and table IN_MICSES_CP_CROSS_REF, keyed on
 * CP_IVD_MEMBER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesCpCrossRefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MICSES_CP_CROSS_REF (history type 0, key CP_IVD_MEMBER_ID).
 */
public class InMicsesCpCrossRefGenDAO extends FwTableDAO<InMicsesCpCrossRefCargo>
{
	public InMicsesCpCrossRefGenDAO()
	{
		// Apart from the cargo class, the table name and the key column name, the arguments match
		// those of InMicsesApCrossRefGenDAO and InMicsesChildCrossRefGenDAO.
		super(InMicsesCpCrossRefCargo.class, "IN_MICSES_CP_CROSS_REF", 0,
				new String[] { "CP_IVD_MEMBER_ID" },
				new String[] { "CP_IVD_MEMBER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
