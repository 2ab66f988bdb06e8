/*
 * Binds table V_IN_LOCKIN_PROVIDER to VInLockinProviderCargo through a single FwTableDAO
 * constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VInLockinProviderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_IN_LOCKIN_PROVIDER (history type 0, key INDV_ID).
 */
public class VInLockinProviderGenDAO extends FwTableDAO<VInLockinProviderCargo>
{
	public VInLockinProviderGenDAO()
	{
		// INDV_ID is the only key column, and BEGIN_DT and T1_PROVIDER_NUM are passed as ordinary
		// data ahead of the create and update user and date fields.
		super(VInLockinProviderCargo.class, "V_IN_LOCKIN_PROVIDER", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "BEGIN_DT", "T1_PROVIDER_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
