/*
 * Maps CV_LEGACY_CASE_PG rows to CvLegacyCasePgCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvLegacyCasePgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_LEGACY_CASE_PG (history type 0, key ROWID).
 */
public class CvLegacyCasePgGenDAO extends FwTableDAO<CvLegacyCasePgCargo>
{
	public CvLegacyCasePgGenDAO()
	{
		// The key array is empty and only the four create and update audit columns are mapped.
		super(CvLegacyCasePgCargo.class, "CV_LEGACY_CASE_PG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
