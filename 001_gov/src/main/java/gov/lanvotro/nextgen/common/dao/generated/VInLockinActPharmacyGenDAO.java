/*
 * Binds table V_IN_LOCKIN_ACT_PHARMACY to VInLockinActPharmacyCargo through the inherited
 * FwTableDAO methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VInLockinActPharmacyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_IN_LOCKIN_ACT_PHARMACY (history type 0, key INDV_ID).
 */
public class VInLockinActPharmacyGenDAO extends FwTableDAO<VInLockinActPharmacyCargo>
{
	public VInLockinActPharmacyGenDAO()
	{
		// INDV_ID is the single key, and BEGIN_DT and PROVIDER_NUM follow it, whereas
		// VInLockinProviderGenDAO names its provider column T1_PROVIDER_NUM.
		super(VInLockinActPharmacyCargo.class, "V_IN_LOCKIN_ACT_PHARMACY", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "BEGIN_DT", "PROVIDER_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
