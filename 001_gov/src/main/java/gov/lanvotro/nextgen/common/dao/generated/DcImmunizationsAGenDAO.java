/*
 * Maps DcImmunizationsCargo to its A table. The constructor is the only member, so behaviour comes
 * from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_IMMUNIZATIONS_A (history type 1, key ROWID).
 */
public class DcImmunizationsAGenDAO extends FwTableDAO<DcImmunizationsCargo>
{
	public DcImmunizationsAGenDAO()
	{
		// Empty key array, flag 1, and 19 columns from COOP_DT to HISTORY_SEQ, the same list that
		// DcImmunizationsGenDAO passes.
		super(DcImmunizationsCargo.class, "DC_IMMUNIZATIONS_A", 1,
				new String[] { },
				new String[] { "COOP_DT", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "IMMUNIZATION_EXMP_VRF_CD",
						"IMMUNIZATION_REC_CUR_VRF_CD", "IMMUNIZATION_REC_CURRENT_SW", "INDV_ID",
						"NON_COOP_BEGIN_DT", "REPORT_DT", "TIMELY_SW", "VERF_RECEIVED_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
