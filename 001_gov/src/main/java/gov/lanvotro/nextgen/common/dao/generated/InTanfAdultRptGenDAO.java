package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TANF_ADULT_RPT (history type 0, key ROWID).
 */
public class InTanfAdultRptGenDAO extends FwTableDAO<InTanfAdultRptCargo>
{
	public InTanfAdultRptGenDAO()
	{
		super(InTanfAdultRptCargo.class, "IN_TANF_ADULT_RPT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
