/*
 * Binds CvStAmpCaseCargo to CV_ST_AMP_CASE through FwTableDAO. The class adds no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStAmpCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_AMP_CASE (history type 0, key ROWID).
 */
public class CvStAmpCaseGenDAO extends FwTableDAO<CvStAmpCaseCargo>
{
	public CvStAmpCaseGenDAO()
	{
		// No key columns are given, and the column list is the audit set alone.
		super(CvStAmpCaseCargo.class, "CV_ST_AMP_CASE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
