/*
 * Binds FwElementSsXrefCargo to FW_ELEMENT_SS_XREF through the inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FwElementSsXrefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FW_ELEMENT_SS_XREF (history type 0, key ROWID).
 */
public class FwElementSsXrefGenDAO extends FwTableDAO<FwElementSsXrefCargo>
{
	public FwElementSsXrefGenDAO()
	{
		// The key array is empty. PAGE_ID is the sole data column, ahead of the audit columns.
		super(FwElementSsXrefCargo.class, "FW_ELEMENT_SS_XREF", 0,
				new String[] {  },
				new String[] { "PAGE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
