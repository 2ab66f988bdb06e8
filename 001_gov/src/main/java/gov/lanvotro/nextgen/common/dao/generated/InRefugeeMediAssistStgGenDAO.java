/*
 * Binds InRefugeeMediAssistStgCargo to IN_REFUGEE_MEDI_ASSIST_STG by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InRefugeeMediAssistStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_REFUGEE_MEDI_ASSIST_STG (history type 0, key ROWID).
 */
public class InRefugeeMediAssistStgGenDAO extends FwTableDAO<InRefugeeMediAssistStgCargo>
{
	public InRefugeeMediAssistStgGenDAO()
	{
		// The key array is empty, and only the four CREATE_ and UPDATE_ columns are listed for
		// this table.
		super(InRefugeeMediAssistStgCargo.class, "IN_REFUGEE_MEDI_ASSIST_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
