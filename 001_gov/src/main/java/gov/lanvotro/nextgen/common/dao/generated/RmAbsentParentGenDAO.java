/*
 * Configures FwTableDAO for RM_ABSENT_PARENT with RmAbsentParentCargo. The class declares nothing
 * beyond this constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmAbsentParentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_ABSENT_PARENT (history type 0, key ROWID).
 */
public class RmAbsentParentGenDAO extends FwTableDAO<RmAbsentParentCargo>
{
	public RmAbsentParentGenDAO()
	{
		// No key column is named, and the column list holds only the four CREATE_ and UPDATE_
		// audit columns.
		super(RmAbsentParentCargo.class, "RM_ABSENT_PARENT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
