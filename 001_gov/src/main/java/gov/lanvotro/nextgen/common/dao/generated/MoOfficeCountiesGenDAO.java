/*
 * Binds MoOfficeCountiesCargo to MO_OFFICE_COUNTIES with history type 0. All behavior is inherited
 * from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_OFFICE_COUNTIES (history type 0, key ROWID).
 */
public class MoOfficeCountiesGenDAO extends FwTableDAO<MoOfficeCountiesCargo>
{
	public MoOfficeCountiesGenDAO()
	{
		// Passes an empty key array and eight columns. The audit columns CREATE_USER_ID through
		// UPDATE_DT come last.
		super(MoOfficeCountiesCargo.class, "MO_OFFICE_COUNTIES", 0,
				new String[] {  },
				new String[] { "COUNTY_CD", "COUNTY_DESC", "OFFICE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
