/*
 * Maps CV_LCIS_CASE_DETAILS rows to CvLcisCaseDetailsCargo through FwTableDAO, keyed on
 * CASE_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_LCIS_CASE_DETAILS (history type 0, key CASE_SEQ_NUM).
 */
public class CvLcisCaseDetailsGenDAO extends FwTableDAO<CvLcisCaseDetailsCargo>
{
	public CvLcisCaseDetailsGenDAO()
	{
		// History type 0. CASE_SEQ_NUM is the only key, so CASE_NUM and LCIS_SEQ_NUM are plain
		// columns, as are the county, program and system columns before the audit columns.
		super(CvLcisCaseDetailsCargo.class, "CV_LCIS_CASE_DETAILS", 0,
				new String[] { "CASE_SEQ_NUM" },
				new String[] { "CASE_SEQ_NUM", "CASE_CNV_SW", "CASE_NUM", "COUNTY", "COUNTY_WORKER", "LCIS_SEQ_NUM",
						"PI_KNWN_LEGACY", "PROG_TO_CONV_SW", "PROGRAM", "PROGRAM_STATUS", "SYSTEM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
