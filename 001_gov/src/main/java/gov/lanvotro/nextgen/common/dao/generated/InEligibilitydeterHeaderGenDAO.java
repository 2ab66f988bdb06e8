/*
 * Binds InEligibilitydeterHeaderCargo to IN_ELIGIBILITYDETER_HEADER through FwTableDAO, using
 * constants only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEligibilitydeterHeaderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ELIGIBILITYDETER_HEADER (history type 0, key ROWID).
 */
public class InEligibilitydeterHeaderGenDAO extends FwTableDAO<InEligibilitydeterHeaderCargo>
{
	public InEligibilitydeterHeaderGenDAO()
	{
		// The key array is empty, and the only columns passed are the four CREATE_ and UPDATE_
		// columns.
		super(InEligibilitydeterHeaderCargo.class, "IN_ELIGIBILITYDETER_HEADER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
