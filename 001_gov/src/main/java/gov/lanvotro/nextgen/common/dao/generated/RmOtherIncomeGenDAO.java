package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmOtherIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_OTHER_INCOME (history type 0, key ROWID).
 */
public class RmOtherIncomeGenDAO extends FwTableDAO<RmOtherIncomeCargo>
{
	public RmOtherIncomeGenDAO()
	{
		super(RmOtherIncomeCargo.class, "RM_OTHER_INCOME", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
