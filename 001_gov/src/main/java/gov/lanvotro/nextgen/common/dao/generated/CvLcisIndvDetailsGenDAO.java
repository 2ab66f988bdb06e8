/*
 * Maps CV_LCIS_INDV_DETAILS rows to CvLcisIndvDetailsCargo through FwTableDAO, keyed on
 * CASE_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_LCIS_INDV_DETAILS (history type 0, key CASE_SEQ_NUM).
 */
public class CvLcisIndvDetailsGenDAO extends FwTableDAO<CvLcisIndvDetailsCargo>
{
	public CvLcisIndvDetailsGenDAO()
	{
		// History type 0. CASE_SEQ_NUM is the only key, so CLIENT_ID and CASE_NUM are plain
		// columns, together with the person, participation and program columns listed before the
		// audit columns.
		super(CvLcisIndvDetailsCargo.class, "CV_LCIS_INDV_DETAILS", 0,
				new String[] { "CASE_SEQ_NUM" },
				new String[] { "CASE_SEQ_NUM", "CASE_NUM", "CLIENT_CNV_SRC", "CLIENT_ID", "CLIENT_TO_CONV_SW",
						"CONV_STATUS_CD", "DATE_OF_BIRTH", "FIRST_NAME", "LAST_NAME", "PARTICIPATION_CD",
						"PARTICIPATION_FROM_DT", "PARTICIPATION_TO_DT", "PI_INDICATOR", "PROGRAM", "SSN",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
