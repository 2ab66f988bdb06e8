/*
 * Sets up a FwTableDAO for VDcDlegCaseIndvCargo rows of V_DC_DLEG_CASE_INDV, without a key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcDlegCaseIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_DLEG_CASE_INDV (history type 0, key ROWID).
 */
public class VDcDlegCaseIndvGenDAO extends FwTableDAO<VDcDlegCaseIndvCargo>
{
	public VDcDlegCaseIndvGenDAO()
	{
		// BEGIN_DT is the only column named beyond the four create and update columns.
		super(VDcDlegCaseIndvCargo.class, "V_DC_DLEG_CASE_INDV", 0,
				new String[] {  },
				new String[] { "BEGIN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
