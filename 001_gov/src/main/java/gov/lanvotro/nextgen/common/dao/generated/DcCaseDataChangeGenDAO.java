/*
 * Maps DcCaseDataChangeCargo onto DC_CASE_DATA_CHANGE, supplying only table configuration to the
 * generic DAO base.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_DATA_CHANGE (history type 0, key PAGE_ID).
 */
public class DcCaseDataChangeGenDAO extends FwTableDAO<DcCaseDataChangeCargo>
{
	public DcCaseDataChangeGenDAO()
	{
		// PAGE_ID is the single key and the first column. With history type 0, the list carries no
		// HISTORY_SEQ or UNIQUE_TRANS_ID, only the audit columns.
		super(DcCaseDataChangeCargo.class, "DC_CASE_DATA_CHANGE", 0,
				new String[] { "PAGE_ID" },
				new String[] { "PAGE_ID", "CASE_NUM", "CHANGE_FROM_DT", "CHANGE_TO_DT", "CS_DATA_CHG_FROM_DT",
						"CS_DATA_CHG_TO_DT", "CS_DATA_CHG_TRIGGER_CD", "REPORT_DT",
						"SERVICE_VALIDATION_COMPLETE_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
