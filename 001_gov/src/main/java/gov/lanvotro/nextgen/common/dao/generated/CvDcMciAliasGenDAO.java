/*
 * Maps CV_DC_MCI_ALIAS rows to CvDcMciAliasCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciAliasCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_DC_MCI_ALIAS (history type 0, key ROWID).
 */
public class CvDcMciAliasGenDAO extends FwTableDAO<CvDcMciAliasCargo>
{
	public CvDcMciAliasGenDAO()
	{
		// The key array is empty. The column array holds INDV_ID, the name part columns and the
		// four audit columns.
		super(CvDcMciAliasCargo.class, "CV_DC_MCI_ALIAS", 0,
				new String[] {  },
				new String[] { "FIRST_NAME", "INDV_ID", "LAST_NAME", "MID_NAME", "PREFIX_NAME", "SUFX_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
