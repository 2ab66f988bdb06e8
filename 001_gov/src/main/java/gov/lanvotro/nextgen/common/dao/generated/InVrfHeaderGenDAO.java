/*
 * Configures FwTableDAO for InVrfHeaderCargo over IN_VRF_HEADER, with APPLICATION_ID as the key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InVrfHeaderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_VRF_HEADER (history type 0, key APPLICATION_ID).
 */
public class InVrfHeaderGenDAO extends FwTableDAO<InVrfHeaderCargo>
{
	public InVrfHeaderGenDAO()
	{
		// Six columns: the APPLICATION_ID key, INDV_ID and the four audit columns.
		super(InVrfHeaderCargo.class, "IN_VRF_HEADER", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
