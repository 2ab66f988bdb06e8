/*
 * Sets up an FwTableDAO for VWorcCaseTransferCargo with a fixed table name, history type 0 and a
 * column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcCaseTransferCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WORC_CASE_TRANSFER (history type 0, key ROWID).
 */
public class VWorcCaseTransferGenDAO extends FwTableDAO<VWorcCaseTransferCargo>
{
	public VWorcCaseTransferGenDAO()
	{
		// No key column is passed, and only the four audit columns are listed.
		super(VWorcCaseTransferCargo.class, "V_WORC_CASE_TRANSFER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
