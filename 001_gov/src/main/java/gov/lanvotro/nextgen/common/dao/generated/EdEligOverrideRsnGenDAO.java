/*
 * Binds the table ED_ELIG_OVERRIDE_RSN to EdEligOverrideRsnCargo through FwTableDAO and adds no
 * methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_OVERRIDE_RSN (history type 0, key CASE_NUM, EDG_TRACE_ID).
 */
public class EdEligOverrideRsnGenDAO extends FwTableDAO<EdEligOverrideRsnCargo>
{
	public EdEligOverrideRsnGenDAO()
	{
		// The key pair is the same CASE_NUM and EDG_TRACE_ID that EdEligOverrideGenDAO uses, so
		// the same two values identify a row in both tables.
		super(EdEligOverrideRsnCargo.class, "ED_ELIG_OVERRIDE_RSN", 0,
				new String[] { "CASE_NUM", "EDG_TRACE_ID" },
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "CENTRAL_OFFICE_COMMENTS", "OVERRIDE_RSN", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
