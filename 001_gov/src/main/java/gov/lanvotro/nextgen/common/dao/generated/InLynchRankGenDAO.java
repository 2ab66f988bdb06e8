/*
 * Extends FwTableDAO for InLynchRankCargo and table IN_LYNCH_RANK, with no key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLynchRankCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_LYNCH_RANK (history type 0, key ROWID).
 */
public class InLynchRankGenDAO extends FwTableDAO<InLynchRankCargo>
{
	public InLynchRankGenDAO()
	{
		// There are eleven columns: seven data columns in alphabetical order from ADDR_CITY to
		// ZIP, then the four create and update columns. No INDV_ID is listed.
		super(InLynchRankCargo.class, "IN_LYNCH_RANK", 0,
				new String[] {  },
				new String[] { "ADDR_CITY", "ADDR_LINE1", "ADDR_LINE2", "ADDR_STATE_CD", "FIRST_NAME", "LAST_NAME",
						"ZIP", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
