/*
 * Binds rows of IN_APPLICATION_HEADER to InApplicationHeaderCargo by handing FwTableDAO the table
 * name, history type 0, the key array and the full column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InApplicationHeaderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_APPLICATION_HEADER (history type 0, key APPLICATION_ID).
 */
public class InApplicationHeaderGenDAO extends FwTableDAO<InApplicationHeaderCargo>
{
	public InApplicationHeaderGenDAO()
	{
		// The class literal gives FwTableDAO the cargo type at run time, since the generic
		// parameter alone is erased; APPLICATION_ID is named as both key and first column.
		super(InApplicationHeaderCargo.class, "IN_APPLICATION_HEADER", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "TRANSFER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
