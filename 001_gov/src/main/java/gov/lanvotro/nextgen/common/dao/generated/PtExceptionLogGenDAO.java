/*
 * Maps PtExceptionLogCargo rows to PT_EXCEPTION_LOG by passing fixed table metadata to FwTableDAO;
 * the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtExceptionLogCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_EXCEPTION_LOG (history type 0, key ROWID).
 */
public class PtExceptionLogGenDAO extends FwTableDAO<PtExceptionLogCargo>
{
	public PtExceptionLogGenDAO()
	{
		// The key array is empty, and the four audit columns are the only columns passed.
		super(PtExceptionLogCargo.class, "PT_EXCEPTION_LOG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
