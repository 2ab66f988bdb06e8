/*
 * Ties CvStCl30028RecCargo to CV_ST_CL30028_REC through FwTableDAO. The class declares no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStCl30028RecCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_CL30028_REC (history type 0, key ROWID).
 */
public class CvStCl30028RecGenDAO extends FwTableDAO<CvStCl30028RecCargo>
{
	public CvStCl30028RecGenDAO()
	{
		// The key array is empty, yet RK_CASE, RK_CL and RK_PG are listed before the audit columns
		// as ordinary columns.
		super(CvStCl30028RecCargo.class, "CV_ST_CL30028_REC", 0,
				new String[] {  },
				new String[] { "RK_CASE", "RK_CL", "RK_PG", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
