/*
 * Configures FwTableDAO for InWorknumResponseCargo over IN_WORKNUM_RESPONSE. The constructor is
 * all the class holds.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InWorknumResponseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_WORKNUM_RESPONSE (history type 0, key ROWID).
 */
public class InWorknumResponseGenDAO extends FwTableDAO<InWorknumResponseCargo>
{
	public InWorknumResponseGenDAO()
	{
		// No key columns are given. SSN is the sole data column, ahead of the four audit columns.
		super(InWorknumResponseCargo.class, "IN_WORKNUM_RESPONSE", 0,
				new String[] {  },
				new String[] { "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
