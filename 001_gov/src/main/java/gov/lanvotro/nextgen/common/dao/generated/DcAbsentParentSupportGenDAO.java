/*
 * Configures FwTableDAO for DC_ABSENT_PARENT_SUPPORT with DcAbsentParentSupportCargo and passes 1.
 * DcAbsentParentSupportAGenDAO shares the cargo class for the _A table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentSupportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ABSENT_PARENT_SUPPORT (history type 1, key ABSENT_PARENT_SEQ_NUM).
 */
public class DcAbsentParentSupportGenDAO extends FwTableDAO<DcAbsentParentSupportCargo>
{
	public DcAbsentParentSupportGenDAO()
	{
		// ABSENT_PARENT_SEQ_NUM is the key and the first column. CHILD_INDV_ID and
		// COURT_ORDERED_SW, placed just before the audit names, appear here but not in
		// DcAbsentParentSupportAGenDAO's column list.
		super(DcAbsentParentSupportCargo.class, "DC_ABSENT_PARENT_SUPPORT", 1,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "ABSENT_PARENT_SUPP_SEQ_NUM", "COURT_NAME", "COURT_ORDER_AMT",
						"COURT_ORDER_DT", "CREATE_CS_CASE_SW", "IVD_DOCKET_NUM", "LAST_PAID_AMT", "LAST_PAID_DT",
						"PAYMENT_FREQUENCY", "SUPP_PYMNT_CD", "CHILD_INDV_ID", "COURT_ORDERED_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
