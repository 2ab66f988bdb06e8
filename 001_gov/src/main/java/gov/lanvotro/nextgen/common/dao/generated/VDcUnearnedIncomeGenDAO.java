/*
 * Binds table V_DC_UNEARNED_INCOME to VDcUnearnedIncomeCargo, and its data-access methods come
 * from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_UNEARNED_INCOME (history type 0, key RESOURCE_SEQ_NUM).
 */
public class VDcUnearnedIncomeGenDAO extends FwTableDAO<VDcUnearnedIncomeCargo>
{
	public VDcUnearnedIncomeGenDAO()
	{
		// RESOURCE_SEQ_NUM is the one key column, and T2_EFF_BEGIN_DT, T2_INDV_ID and
		// UNEARNED_INCOME_TYPE_CD follow it alphabetically before the create and update fields.
		super(VDcUnearnedIncomeCargo.class, "V_DC_UNEARNED_INCOME", 0,
				new String[] { "RESOURCE_SEQ_NUM" },
				new String[] { "RESOURCE_SEQ_NUM", "T2_EFF_BEGIN_DT", "T2_INDV_ID", "UNEARNED_INCOME_TYPE_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
