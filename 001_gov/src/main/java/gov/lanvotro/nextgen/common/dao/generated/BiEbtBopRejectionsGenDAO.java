/*
 * Pairs BiEbtBopRejectionsCargo with BI_EBT_BOP_REJECTIONS, using an empty key list and six
 * columns: EDG_NUM, SSN and the four create and update audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtBopRejectionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EBT_BOP_REJECTIONS (history type 0, key ROWID).
 */
public class BiEbtBopRejectionsGenDAO extends FwTableDAO<BiEbtBopRejectionsCargo>
{
	public BiEbtBopRejectionsGenDAO()
	{
		super(BiEbtBopRejectionsCargo.class, "BI_EBT_BOP_REJECTIONS", 0,
				new String[] {  },
				new String[] { "EDG_NUM", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
