/*
 * Pairs BiExternalTriggerCargo with BI_EXTERNAL_TRIGGER, giving the superclass a single key column
 * and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExternalTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EXTERNAL_TRIGGER (history type 0, key INTERFACE_ID).
 */
public class BiExternalTriggerGenDAO extends FwTableDAO<BiExternalTriggerCargo>
{
	public BiExternalTriggerGenDAO()
	{
		// INTERFACE_ID heads the column list as well as forming the key. TRANSACTION_TYPE_CD is
		// the only other column that is not an audit column.
		super(BiExternalTriggerCargo.class, "BI_EXTERNAL_TRIGGER", 0,
				new String[] { "INTERFACE_ID" },
				new String[] { "INTERFACE_ID", "TRANSACTION_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
