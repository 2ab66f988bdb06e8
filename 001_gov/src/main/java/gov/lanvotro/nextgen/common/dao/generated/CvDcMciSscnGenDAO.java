/*
 * Maps CV_DC_MCI_SSCN rows to CvDcMciSscnCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciSscnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_DC_MCI_SSCN (history type 0, key ROWID).
 */
public class CvDcMciSscnGenDAO extends FwTableDAO<CvDcMciSscnCargo>
{
	public CvDcMciSscnGenDAO()
	{
		// The key array is empty. INDV_ID, SSCN, TYPE_CD and VOID_SW come before the audit
		// columns.
		super(CvDcMciSscnCargo.class, "CV_DC_MCI_SSCN", 0,
				new String[] {  },
				new String[] { "INDV_ID", "SSCN", "TYPE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
