/*
 * Extends FwTableDAO for InMstcUnempRspPrsnInfCargo and table IN_MSTC_UNEMP_RSP_PRSN_INF, with no
 * key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMstcUnempRspPrsnInfCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MSTC_UNEMP_RSP_PRSN_INF (history type 0, key ROWID).
 */
public class InMstcUnempRspPrsnInfGenDAO extends FwTableDAO<InMstcUnempRspPrsnInfCargo>
{
	public InMstcUnempRspPrsnInfGenDAO()
	{
		// Only the create and update user and date columns are listed, four in all.
		super(InMstcUnempRspPrsnInfCargo.class, "IN_MSTC_UNEMP_RSP_PRSN_INF", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
