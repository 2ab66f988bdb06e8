/*
 * Sets up FwTableDAO for CV_ST_MA_FIP_CASE with CvStMaFipCaseCargo. The constructor is the only
 * member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStMaFipCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_MA_FIP_CASE (history type 0, key ROWID).
 */
public class CvStMaFipCaseGenDAO extends FwTableDAO<CvStMaFipCaseCargo>
{
	public CvStMaFipCaseGenDAO()
	{
		// The key array is empty, and only the audit column names are passed.
		super(CvStMaFipCaseCargo.class, "CV_ST_MA_FIP_CASE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
