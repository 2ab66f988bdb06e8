/*
 * Pairs BiEbtDormantCargo with BI_EBT_DORMANT, using an empty key list and seven columns: EDG_NUM,
 * PROCESS_IND and PROGRAM_CD, followed by the four audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtDormantCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EBT_DORMANT (history type 0, key ROWID).
 */
public class BiEbtDormantGenDAO extends FwTableDAO<BiEbtDormantCargo>
{
	public BiEbtDormantGenDAO()
	{
		super(BiEbtDormantCargo.class, "BI_EBT_DORMANT", 0,
				new String[] {  },
				new String[] { "EDG_NUM", "PROCESS_IND", "PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
