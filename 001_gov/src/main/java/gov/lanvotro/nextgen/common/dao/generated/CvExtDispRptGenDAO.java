/*
 * Maps CV_EXT_DISP_RPT rows to CvExtDispRptCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvExtDispRptCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_EXT_DISP_RPT (history type 0, key ROWID).
 */
public class CvExtDispRptGenDAO extends FwTableDAO<CvExtDispRptCargo>
{
	public CvExtDispRptGenDAO()
	{
		// The key array is empty and only the four create and update audit columns are mapped.
		super(CvExtDispRptCargo.class, "CV_EXT_DISP_RPT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
