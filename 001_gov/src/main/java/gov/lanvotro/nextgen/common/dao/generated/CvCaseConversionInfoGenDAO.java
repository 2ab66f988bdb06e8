/*
 * Maps CV_CASE_CONVERSION_INFO rows to CvCaseConversionInfoCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_CASE_CONVERSION_INFO (history type 0, key ROWID).
 */
public class CvCaseConversionInfoGenDAO extends FwTableDAO<CvCaseConversionInfoCargo>
{
	public CvCaseConversionInfoGenDAO()
	{
		// The key array is empty. CASE_NUM is followed by six columns ending in _CONVERT_DT, then
		// the create and update audit columns.
		super(CvCaseConversionInfoCargo.class, "CV_CASE_CONVERSION_INFO", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CC_CONVERT_DT", "FS_CONVERT_DT", "MA_CONVERT_DT", "MC_CONVERT_DT",
						"ME_CONVERT_DT", "TF_CONVERT_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
