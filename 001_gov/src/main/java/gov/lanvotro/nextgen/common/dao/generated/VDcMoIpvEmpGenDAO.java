/*
 * Binds table V_DC_MO_IPV_EMP to VDcMoIpvEmpCargo, and the class adds only a no-argument
 * constructor that configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMoIpvEmpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_MO_IPV_EMP (history type 0, key INVESTIGATION_SEQ_NUM).
 */
public class VDcMoIpvEmpGenDAO extends FwTableDAO<VDcMoIpvEmpCargo>
{
	public VDcMoIpvEmpGenDAO()
	{
		// The key INVESTIGATION_SEQ_NUM opens the column list, the remaining data columns follow
		// in alphabetical order, and the four create and update user and date fields close it.
		super(VDcMoIpvEmpCargo.class, "V_DC_MO_IPV_EMP", 0,
				new String[] { "INVESTIGATION_SEQ_NUM" },
				new String[] { "INVESTIGATION_SEQ_NUM", "CASE_NUM", "COUNTY_CD", "DECISION_TYPE_CD", "EMP_ID", "INDV_ID",
						"INVESTIGATION_STATUS_CD", "PROGRAM_CD", "REFERRAL_DT", "REFERRED_ADH_DT",
						"SANCTION_END_DT", "SANCTION_START_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
