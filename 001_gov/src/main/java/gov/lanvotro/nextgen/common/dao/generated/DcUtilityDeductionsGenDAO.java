package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_UTILITY_DEDUCTIONS (history type 0, key ROWID).
 */
public class DcUtilityDeductionsGenDAO extends FwTableDAO<DcUtilityDeductionsCargo>
{
	public DcUtilityDeductionsGenDAO()
	{
		super(DcUtilityDeductionsCargo.class, "DC_UTILITY_DEDUCTIONS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
