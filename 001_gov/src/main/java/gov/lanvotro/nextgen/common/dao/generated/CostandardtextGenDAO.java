/*
 * Maps COSTANDARDTEXT rows to CostandardtextCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CostandardtextCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table COSTANDARDTEXT (history type 0, key ROWID).
 */
public class CostandardtextGenDAO extends FwTableDAO<CostandardtextCargo>
{
	public CostandardtextGenDAO()
	{
		// The key array is empty, so no column is named as key. The column array holds CODE,
		// DESCRIPTION and the four audit columns.
		super(CostandardtextCargo.class, "COSTANDARDTEXT", 0,
				new String[] {  },
				new String[] { "CODE", "DESCRIPTION", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
