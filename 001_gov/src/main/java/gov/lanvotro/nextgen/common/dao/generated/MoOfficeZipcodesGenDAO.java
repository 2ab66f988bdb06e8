/*
 * Binds MoOfficeZipcodesCargo to MO_OFFICE_ZIPCODES with history type 0. All operations are
 * inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeZipcodesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_OFFICE_ZIPCODES (history type 0, key ROWID).
 */
public class MoOfficeZipcodesGenDAO extends FwTableDAO<MoOfficeZipcodesCargo>
{
	public MoOfficeZipcodesGenDAO()
	{
		// Passes an empty key array. OFFICE_ZIP4 and OFFICE_ZIP5 are separate columns next to
		// OFFICE_NUM and VOID_SW.
		super(MoOfficeZipcodesCargo.class, "MO_OFFICE_ZIPCODES", 0,
				new String[] {  },
				new String[] { "OFFICE_NUM", "OFFICE_ZIP4", "OFFICE_ZIP5", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
