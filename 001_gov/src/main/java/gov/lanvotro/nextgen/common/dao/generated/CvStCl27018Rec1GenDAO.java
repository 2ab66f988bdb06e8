/*
 * Configures FwTableDAO for CV_ST_CL27018_REC1 with CvStCl27018Rec1Cargo. Behaviour is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStCl27018Rec1Cargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_CL27018_REC1 (history type 0, key ROWID).
 */
public class CvStCl27018Rec1GenDAO extends FwTableDAO<CvStCl27018Rec1Cargo>
{
	public CvStCl27018Rec1GenDAO()
	{
		// No key is named. The five RK_ columns are listed only as ordinary columns, ahead of the
		// audit names.
		super(CvStCl27018Rec1Cargo.class, "CV_ST_CL27018_REC1", 0,
				new String[] {  },
				new String[] { "RK_ADDRESS_KEY", "RK_CASE", "RK_CL", "RK_GR", "RK_PG", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
