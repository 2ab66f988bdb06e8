/*
 * Maps PmStLicenseeCargo rows to PM_ST_LICENSEE by passing fixed table metadata to FwTableDAO; the
 * class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStLicenseeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_LICENSEE (history type 0, key LICENSEE_ID).
 */
public class PmStLicenseeGenDAO extends FwTableDAO<PmStLicenseeCargo>
{
	public PmStLicenseeGenDAO()
	{
		// Eight columns are passed: the key LICENSEE_ID, then FEIN, SSN and STAGING_LOAD_DT, then
		// the four audit columns.
		super(PmStLicenseeCargo.class, "PM_ST_LICENSEE", 0,
				new String[] { "LICENSEE_ID" },
				new String[] { "LICENSEE_ID", "FEIN", "SSN", "STAGING_LOAD_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
