/*
 * Binds FnOfficeFndgSourceTfrCargo to FN_OFFICE_FNDG_SOURCE_TFR through the inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceTfrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FN_OFFICE_FNDG_SOURCE_TFR (history type 0, key TFR_FNDG_SOURCE_ID).
 */
public class FnOfficeFndgSourceTfrGenDAO extends FwTableDAO<FnOfficeFndgSourceTfrCargo>
{
	public FnOfficeFndgSourceTfrGenDAO()
	{
		// TFR_FNDG_SOURCE_ID is the key and the first column. TFR_COUNTY_CD is the only data
		// column.
		super(FnOfficeFndgSourceTfrCargo.class, "FN_OFFICE_FNDG_SOURCE_TFR", 0,
				new String[] { "TFR_FNDG_SOURCE_ID" },
				new String[] { "TFR_FNDG_SOURCE_ID", "TFR_COUNTY_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
