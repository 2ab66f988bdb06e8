/*
 * Maps DcSupportDedWorksheetCargo onto DC_SUPPORT_DED_WORKSHEET through FwTableDAO, with the
 * integer 0 and an empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedWorksheetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SUPPORT_DED_WORKSHEET (history type 0, key ROWID).
 */
public class DcSupportDedWorksheetGenDAO extends FwTableDAO<DcSupportDedWorksheetCargo>
{
	/**
	 * Passes only constants, so the configuration is fixed.
	 */
	public DcSupportDedWorksheetGenDAO()
	{
		// The column list holds only the four create and update audit columns.
		super(DcSupportDedWorksheetCargo.class, "DC_SUPPORT_DED_WORKSHEET", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
