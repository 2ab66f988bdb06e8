/*
 * Ties In1094bStaticDataCargo to IN1094B_STATIC_DATA with a description limited to stamp columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1094bStaticDataCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1094B_STATIC_DATA (history type 0, key ROWID).
 */
public class In1094bStaticDataGenDAO extends FwTableDAO<In1094bStaticDataCargo>
{
	public In1094bStaticDataGenDAO()
	{
		// Only the four create and update columns are listed, and the key array is empty.
		super(In1094bStaticDataCargo.class, "IN1094B_STATIC_DATA", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
