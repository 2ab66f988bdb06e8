/*
 * Maps CV_EXT_HEADER_INFO rows to CvExtHeaderInfoCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvExtHeaderInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_EXT_HEADER_INFO (history type 0, key ROWID).
 */
public class CvExtHeaderInfoGenDAO extends FwTableDAO<CvExtHeaderInfoCargo>
{
	public CvExtHeaderInfoGenDAO()
	{
		// The key array is empty and only the four create and update audit columns are mapped.
		super(CvExtHeaderInfoCargo.class, "CV_EXT_HEADER_INFO", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
