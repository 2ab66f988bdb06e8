/*
 * Binds InEmerMediDeterStgCargo to IN_EMER_MEDI_DETER_STG through FwTableDAO, using constants
 * only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEmerMediDeterStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EMER_MEDI_DETER_STG (history type 0, key ROWID).
 */
public class InEmerMediDeterStgGenDAO extends FwTableDAO<InEmerMediDeterStgCargo>
{
	public InEmerMediDeterStgGenDAO()
	{
		// Passes an empty key array and just the four CREATE_ and UPDATE_ columns.
		super(InEmerMediDeterStgCargo.class, "IN_EMER_MEDI_DETER_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
