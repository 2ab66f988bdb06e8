/*
 * Gives IN_NEW_HIRES_INFO a table DAO typed on InNewHiresInfoCargo, mapping only the four create
 * and update audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNewHiresInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_NEW_HIRES_INFO (history type 0, key ROWID).
 */
public class InNewHiresInfoGenDAO extends FwTableDAO<InNewHiresInfoCargo>
{
	public InNewHiresInfoGenDAO()
	{
		// Passes the integer 0 with an empty key array.
		super(InNewHiresInfoCargo.class, "IN_NEW_HIRES_INFO", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
