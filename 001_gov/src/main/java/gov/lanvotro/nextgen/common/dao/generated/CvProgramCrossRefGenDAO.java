/*
 * Binds CvProgramCrossRefCargo to CV_PROGRAM_CROSS_REF through FwTableDAO. All operations are
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvProgramCrossRefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_PROGRAM_CROSS_REF (history type 0, key ROWID).
 */
public class CvProgramCrossRefGenDAO extends FwTableDAO<CvProgramCrossRefCargo>
{
	public CvProgramCrossRefGenDAO()
	{
		// The key array is empty, and only the four audit column names are listed.
		super(CvProgramCrossRefCargo.class, "CV_PROGRAM_CROSS_REF", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
