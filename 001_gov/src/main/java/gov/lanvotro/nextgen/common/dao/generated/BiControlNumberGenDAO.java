package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiControlNumberCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_CONTROL_NUMBER (history type 0, key CONTROL_TYPE: one row per type of number).
 */
public class BiControlNumberGenDAO extends FwTableDAO<BiControlNumberCargo>
{
	public BiControlNumberGenDAO()
	{
		super(BiControlNumberCargo.class, "BI_CONTROL_NUMBER", 0,
				new String[] { "CONTROL_TYPE" },
				new String[] { "BATCH_AS_OF_DT", "CONTROL_NUM_A", "CONTROL_NUM_N", "CONTROL_TYPE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
