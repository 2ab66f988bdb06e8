/*
 * Maps DcEdAssistanceIncomeCargo to the DC_ED_ASSISTANCE_INCOME_A table;
 * DcEdAssistanceIncomeGenDAO uses the same cargo type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ED_ASSISTANCE_INCOME_A (history type 1, key ROWID).
 */
public class DcEdAssistanceIncomeAGenDAO extends FwTableDAO<DcEdAssistanceIncomeCargo>
{
	public DcEdAssistanceIncomeAGenDAO()
	{
		// Passes the same 17 columns as DcEdAssistanceIncomeGenDAO but no key column, so
		// ED_ASSISTANCE_SEQ_NUM is only a plain column here.
		super(DcEdAssistanceIncomeCargo.class, "DC_ED_ASSISTANCE_INCOME_A", 1,
				new String[] { },
				new String[] { "ED_ASSISTANCE_SEQ_NUM", "ACCESSIBLE_SW", "DISCOVERY_DT", "ED_ASSISTANCE_TYPE_CD",
						"EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "PASS_ACCOUNT_AMT", "REPORT_DT", "TIMELY_SW",
						"UNAVAILABLE_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
