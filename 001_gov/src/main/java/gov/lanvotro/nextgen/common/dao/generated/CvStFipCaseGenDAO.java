/*
 * Binds CvStFipCaseCargo to CV_ST_FIP_CASE via the FwTableDAO constructor. The class has no
 * methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStFipCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_FIP_CASE (history type 0, key ROWID).
 */
public class CvStFipCaseGenDAO extends FwTableDAO<CvStFipCaseCargo>
{
	public CvStFipCaseGenDAO()
	{
		// No key columns are given. The column array is just the audit set.
		super(CvStFipCaseCargo.class, "CV_ST_FIP_CASE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
