package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TANF_ADULT (history type 0, key TANF_FAMILY_SEQ_NUM).
 */
public class InTanfAdultGenDAO extends FwTableDAO<InTanfAdultCargo>
{
	public InTanfAdultGenDAO()
	{
		super(InTanfAdultCargo.class, "IN_TANF_ADULT", 0,
				new String[] { "TANF_FAMILY_SEQ_NUM" },
				new String[] { "TANF_FAMILY_SEQ_NUM", "CASE_NUM", "FAMILY_AFFLIATION", "INDV_ID", "REPORT_MONTH_YEAR",
						"SCHOOL_ENRMNT_STATUS", "WORK_ELIGIBLE_INDICATOR", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
