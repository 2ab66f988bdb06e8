/*
 * Configures FwTableDAO for CV_SQL_RUN_MASTER rows held as CvSqlRunMasterCargo. It declares
 * nothing but this constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvSqlRunMasterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_SQL_RUN_MASTER (history type 0, key ROWID).
 */
public class CvSqlRunMasterGenDAO extends FwTableDAO<CvSqlRunMasterCargo>
{
	public CvSqlRunMasterGenDAO()
	{
		// The key array is empty, and only audit columns are named.
		super(CvSqlRunMasterCargo.class, "CV_SQL_RUN_MASTER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
