/*
 * Configures the FwTableDAO base for V_AR_INTEREST_LIST, with VArInterestListCargo as the row
 * type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArInterestListCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_INTEREST_LIST (history type 0, key T3_INDV_ID).
 */
public class VArInterestListGenDAO extends FwTableDAO<VArInterestListCargo>
{
	public VArInterestListGenDAO()
	{
		// The column list is just the key T3_INDV_ID plus the four audit columns, five names in
		// all.
		super(VArInterestListCargo.class, "V_AR_INTEREST_LIST", 0,
				new String[] { "T3_INDV_ID" },
				new String[] { "T3_INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
