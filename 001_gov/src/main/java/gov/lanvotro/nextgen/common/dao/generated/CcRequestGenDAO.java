/*
 * Describes CC_REQUEST to FwTableDAO so CcRequestCargo rows use the inherited data access.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CcRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CC_REQUEST (history type 0, key REQUEST_ID).
 */
public class CcRequestGenDAO extends FwTableDAO<CcRequestCargo>
{
	public CcRequestGenDAO()
	{
		// Keyed on REQUEST_ID; CASE_NUM and CHANGE_TYPE_CD are the other data columns.
		super(CcRequestCargo.class, "CC_REQUEST", 0,
				new String[] { "REQUEST_ID" },
				new String[] { "REQUEST_ID", "CASE_NUM", "CHANGE_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
