/*
 * Ties CvSqlRunControlCargo to CV_SQL_RUN_CONTROL via the FwTableDAO constructor. All other
 * behaviour is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvSqlRunControlCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_SQL_RUN_CONTROL (history type 0, key ROWID).
 */
public class CvSqlRunControlGenDAO extends FwTableDAO<CvSqlRunControlCargo>
{
	public CvSqlRunControlGenDAO()
	{
		// Passes 0, no key names, and the four audit columns as the whole column list.
		super(CvSqlRunControlCargo.class, "CV_SQL_RUN_CONTROL", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
