/*
 * Pairs BiEbtActivityCargo with BI_EBT_ACTIVITY, giving the superclass a composite key of three
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtActivityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EBT_ACTIVITY (history type 0, key EDG_NUM, BENEFIT_NUMBER, ACTIVITY_TYPE).
 */
public class BiEbtActivityGenDAO extends FwTableDAO<BiEbtActivityCargo>
{
	public BiEbtActivityGenDAO()
	{
		// The three key columns open the column list in the same order. PROCESS_IND and the four
		// audit columns follow them.
		super(BiEbtActivityCargo.class, "BI_EBT_ACTIVITY", 0,
				new String[] { "EDG_NUM", "BENEFIT_NUMBER", "ACTIVITY_TYPE" },
				new String[] { "EDG_NUM", "BENEFIT_NUMBER", "ACTIVITY_TYPE", "PROCESS_IND", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
