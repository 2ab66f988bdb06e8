/*
 * Binds IN_CS_WARRANT_ALLOCATE to InCsWarrantAllocateCargo with history type 0 and no key columns,
 * listing only CREATE_USER_ID, CREATE_DT, UPDATE_USER_ID and UPDATE_DT.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCsWarrantAllocateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CS_WARRANT_ALLOCATE (history type 0, key ROWID).
 */
public class InCsWarrantAllocateGenDAO extends FwTableDAO<InCsWarrantAllocateCargo>
{
	public InCsWarrantAllocateGenDAO()
	{
		super(InCsWarrantAllocateCargo.class, "IN_CS_WARRANT_ALLOCATE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
