/*
 * Gives access to DC_DISABLE_DETERMINATION_A rows as DcDisableDeterminationCargo objects through
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_DISABLE_DETERMINATION_A (history type 1, key ROWID).
 */
public class DcDisableDeterminationAGenDAO extends FwTableDAO<DcDisableDeterminationCargo>
{
	public DcDisableDeterminationAGenDAO()
	{
		// The first array is empty where DcDisableDeterminationGenDAO names DISABILITY_DET_SEQ.
		// Both DAOs pass 1 and the same 20 columns, which hold END_DT alongside the EFF_BEGIN_DT
		// and EFF_END_DT pair.
		super(DcDisableDeterminationCargo.class, "DC_DISABLE_DETERMINATION_A", 1,
				new String[] { },
				new String[] { "DISABILITY_DET_SEQ", "DISABILITY_ONSET_DT", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"END_DT", "INDV_ID", "MEETS_DISABILITY_CRITERIA_SW", "REPORT_DT", "SDA_CRITERIA_SW",
						"SSA_DDU_APPROVE_SW", "SSI_DDU_APPROVE_SW", "TIMELY_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
