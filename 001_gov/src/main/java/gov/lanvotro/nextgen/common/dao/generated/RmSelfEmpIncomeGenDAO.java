package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_SELF_EMP_INCOME (history type 0, key ROWID).
 */
public class RmSelfEmpIncomeGenDAO extends FwTableDAO<RmSelfEmpIncomeCargo>
{
	public RmSelfEmpIncomeGenDAO()
	{
		super(RmSelfEmpIncomeCargo.class, "RM_SELF_EMP_INCOME", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
