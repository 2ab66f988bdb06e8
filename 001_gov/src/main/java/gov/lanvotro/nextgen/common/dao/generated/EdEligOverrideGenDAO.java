/*
 * Binds the table ED_ELIG_OVERRIDE to EdEligOverrideCargo through FwTableDAO and adds no methods,
 * so its whole behaviour is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_OVERRIDE (history type 0, key CASE_NUM, EDG_TRACE_ID).
 */
public class EdEligOverrideGenDAO extends FwTableDAO<EdEligOverrideCargo>
{
	public EdEligOverrideGenDAO()
	{
		// The key is the pair CASE_NUM and EDG_TRACE_ID; the list starts with the four audit
		// columns, then the key pair, then OVERRIDE_REASON and the eight SYS_ columns, with no
		// history columns.
		super(EdEligOverrideCargo.class, "ED_ELIG_OVERRIDE", 0,
				new String[] { "CASE_NUM", "EDG_TRACE_ID" },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"CASE_NUM", "EDG_TRACE_ID", "OVERRIDE_REASON", "SYS_BENEFIT_AMT", "SYS_BENEFIT_STATUS",
						"SYS_COPAY_AMT", "SYS_NET_BENEFIT_AMT", "SYS_NOTICE_REASONS", "SYS_PENALTY_AMT",
						"SYS_RECOUPMENT_AMT", "SYS_SUPPLEMENT_AMT" });
	}
}
