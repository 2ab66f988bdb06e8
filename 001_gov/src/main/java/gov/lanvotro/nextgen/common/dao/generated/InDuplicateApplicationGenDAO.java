/*
 * Binds InDuplicateApplicationCargo to IN_DUPLICATE_APPLICATION through FwTableDAO, using
 * constants only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InDuplicateApplicationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_DUPLICATE_APPLICATION (history type 0, key ROWID).
 */
public class InDuplicateApplicationGenDAO extends FwTableDAO<InDuplicateApplicationCargo>
{
	public InDuplicateApplicationGenDAO()
	{
		// Passes an empty key array and only the four columns CREATE_USER_ID, CREATE_DT,
		// UPDATE_USER_ID and UPDATE_DT.
		super(InDuplicateApplicationCargo.class, "IN_DUPLICATE_APPLICATION", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
