/*
 * Binds the table ED_ELIGIBILITY_OVERRIDE to EdEligibilityOverrideCargo through FwTableDAO and
 * adds no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityOverrideCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIGIBILITY_OVERRIDE (history type 0, key CASE_NUM, EDG_TRACE_ID, OVRD_CD, INDV_ID, SERVICE_ID, SERVICE_SEQ).
 */
public class EdEligibilityOverrideGenDAO extends FwTableDAO<EdEligibilityOverrideCargo>
{
	public EdEligibilityOverrideGenDAO()
	{
		// The six key columns are all in the list, but ELIG_SEQ_NUM, EDG_NUM, PROGRAM_CD,
		// SERVICE_CD and SERVICE_REQ_SEQ_NUM are not part of the key. Two rows for the same case,
		// trace, override code, individual and service slot therefore share one key.
		super(EdEligibilityOverrideCargo.class, "ED_ELIGIBILITY_OVERRIDE", 0,
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "OVRD_CD", "INDV_ID", "SERVICE_ID", "SERVICE_SEQ" },
				new String[] { "ELIG_SEQ_NUM", "CASE_NUM", "EDG_NUM", "EDG_TRACE_ID", "INDV_ID", "OVRD_CD",
						"OVRD_FLD_NEW_VAL", "OVRD_FLD_OLD_VAL", "OVRD_FLD_TYP_IND", "PAY_PERIOD_BEG_DT",
						"PROGRAM_CD", "SERVICE_CD", "SERVICE_ID", "SERVICE_REQ_SEQ_NUM", "SERVICE_SEQ",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
