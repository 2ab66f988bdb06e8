/*
 * Maps ED_INDV_UNIMP_NON_COOP onto EdIndvUnimpNonCoopCargo through one FwTableDAO constructor
 * call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_UNIMP_NON_COOP (history type 0, key EDG_TRACE_ID).
 */
public class EdIndvUnimpNonCoopGenDAO extends FwTableDAO<EdIndvUnimpNonCoopCargo>
{
	public EdIndvUnimpNonCoopGenDAO()
	{
		// Eight columns led by the key EDG_TRACE_ID; NON_COOP_BEGIN_DT is the only column that is
		// neither an id nor an audit column.
		super(EdIndvUnimpNonCoopCargo.class, "ED_INDV_UNIMP_NON_COOP", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "INDV_ID", "NON_COOP_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
