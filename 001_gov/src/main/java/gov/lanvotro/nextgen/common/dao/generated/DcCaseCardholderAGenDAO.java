/*
 * Maps DcCaseCardholderCargo onto DC_CASE_CARDHOLDER_A, using the same cargo class, history type
 * and column list as DcCaseCardholderGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseCardholderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CASE_CARDHOLDER_A (history type 1, key ROWID).
 */
public class DcCaseCardholderAGenDAO extends FwTableDAO<DcCaseCardholderCargo>
{
	public DcCaseCardholderAGenDAO()
	{
		// The key array is empty here, while DcCaseCardholderGenDAO names
		// PRIMARY_CARDHOLDER_INDV_ID. The column lists are identical, and both name ROWID as an
		// ordinary column.
		super(DcCaseCardholderCargo.class, "DC_CASE_CARDHOLDER_A", 1,
				new String[] { },
				new String[] { "PRIMARY_CARDHOLDER_INDV_ID", "CASE_NUM", "EFF_BEGIN_DT", "ROWID",
						"SECONDARY_CARDHOLDER_ACCESS_SW", "SECONDARY_CARDHOLDER_INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
