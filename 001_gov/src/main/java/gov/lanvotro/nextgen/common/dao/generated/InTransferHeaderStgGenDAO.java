/*
 * Wires InTransferHeaderStgCargo to IN_TRANSFER_HEADER_STG by passing table metadata up to
 * FwTableDAO. The class has no members besides the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTransferHeaderStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TRANSFER_HEADER_STG (history type 0, key ROWID).
 */
public class InTransferHeaderStgGenDAO extends FwTableDAO<InTransferHeaderStgCargo>
{
	public InTransferHeaderStgGenDAO()
	{
		// Third argument 0, an empty key array, and only the four audit columns listed.
		super(InTransferHeaderStgCargo.class, "IN_TRANSFER_HEADER_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
