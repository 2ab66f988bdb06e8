/*
 * Configures FwTableDAO for InTriggerRefCargo over IN_TRIGGER_REF, keyed by KEY_CD. All access
 * methods are inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerRefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TRIGGER_REF (history type 0, key KEY_CD).
 */
public class InTriggerRefGenDAO extends FwTableDAO<InTriggerRefCargo>
{
	public InTriggerRefGenDAO()
	{
		// KEY_CD is the key and the first column, followed by INTERFACE_TABLES, PARAMETERS and the
		// audit columns.
		super(InTriggerRefCargo.class, "IN_TRIGGER_REF", 0,
				new String[] { "KEY_CD" },
				new String[] { "KEY_CD", "INTERFACE_TABLES", "PARAMETERS", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
