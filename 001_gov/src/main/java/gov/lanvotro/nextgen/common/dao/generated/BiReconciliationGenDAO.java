/*
 * Maps BI_RECONCILIATION rows onto BiReconciliationCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiReconciliationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_RECONCILIATION (history type 0, key ROWID).
 */
public class BiReconciliationGenDAO extends FwTableDAO<BiReconciliationCargo>
{
	public BiReconciliationGenDAO()
	{
		// The key array is empty and the column list holds only the four audit columns, so no
		// business data field is described here.
		super(BiReconciliationCargo.class, "BI_RECONCILIATION", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
