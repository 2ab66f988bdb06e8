/*
 * Maps CV_CASE_CROSS_REF rows to CvCaseCrossRefCargo through FwTableDAO, keyed on CHIMES_CASE_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossRefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_CASE_CROSS_REF (history type 0, key CHIMES_CASE_ID).
 */
public class CvCaseCrossRefGenDAO extends FwTableDAO<CvCaseCrossRefCargo>
{
	public CvCaseCrossRefGenDAO()
	{
		// History type 0. Only CHIMES_CASE_ID is a key column; CHIMES_EA_CASE_ID and TEAMS_CASE_ID
		// are plain columns placed before the audit columns.
		super(CvCaseCrossRefCargo.class, "CV_CASE_CROSS_REF", 0,
				new String[] { "CHIMES_CASE_ID" },
				new String[] { "CHIMES_CASE_ID", "CHIMES_EA_CASE_ID", "TEAMS_CASE_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
