/*
 * Configures FwTableDAO for StgTanfGrantIncomeCargo through its constructor; every table operation
 * is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.StgTanfGrantIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table STG_TANF_GRANT_INCOME (history type 0, key ROWID).
 */
public class StgTanfGrantIncomeGenDAO extends FwTableDAO<StgTanfGrantIncomeCargo>
{
	public StgTanfGrantIncomeGenDAO()
	{
		// No key is passed. The seven columns are CASE_NUM, EFF_BEGIN_DT, EFF_END_DT and the four
		// audit columns.
		super(StgTanfGrantIncomeCargo.class, "STG_TANF_GRANT_INCOME", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
