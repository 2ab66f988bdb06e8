/*
 * Maps CV_DC_MERGE_SEPARATE_INDV rows to CvDcMergeSeparateIndvCargo through FwTableDAO, keyed on
 * INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_DC_MERGE_SEPARATE_INDV (history type 0, key INDV_ID).
 */
public class CvDcMergeSeparateIndvGenDAO extends FwTableDAO<CvDcMergeSeparateIndvCargo>
{
	public CvDcMergeSeparateIndvGenDAO()
	{
		// History type 0. INDV_ID is the only key column, so OLD_INDV_ID and the other columns are
		// plain entries before the audit columns.
		super(CvDcMergeSeparateIndvCargo.class, "CV_DC_MERGE_SEPARATE_INDV", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "MERGE_SEPARATE_DT", "OLD_INDV_ID", "PRIMARY_INDV_SW", "TYPE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
