/*
 * Ties DcIndvEmpServExemptionCargo to DC_INDV_EMP_SERV_EXEMPTION_A through FwTableDAO. It shares
 * both the cargo and the column list with DcIndvEmpServExemptionGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_EMP_SERV_EXEMPTION_A (history type 1, key ROWID).
 */
public class DcIndvEmpServExemptionAGenDAO extends FwTableDAO<DcIndvEmpServExemptionCargo>
{
	public DcIndvEmpServExemptionAGenDAO()
	{
		// None of the 16 columns is VOID_SW, unlike most lists here. No key name is passed, the
		// same as in the paired DAO.
		super(DcIndvEmpServExemptionCargo.class, "DC_INDV_EMP_SERV_EXEMPTION_A", 1,
				new String[] { },
				new String[] { "CHOICES_EXEMP_REASON_VRF_CD", "CHOICES_EXEMPT_REQ_SW", "DISCOVERY_DT",
						"DLEG_EMP_SERVICES_SW", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "REPORT_DT", "TIMELY_SW",
						"VERF_RECEIVED_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
