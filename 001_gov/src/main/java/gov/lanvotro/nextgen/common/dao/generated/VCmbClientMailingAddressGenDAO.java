/*
 * Ties V_CMB_CLIENT_MAILING_ADDRESS to VCmbClientMailingAddressCargo through one FwTableDAO
 * constructor call with literal settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbClientMailingAddressCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CMB_CLIENT_MAILING_ADDRESS (history type 0, key ROWID).
 */
public class VCmbClientMailingAddressGenDAO extends FwTableDAO<VCmbClientMailingAddressCargo>
{
	public VCmbClientMailingAddressGenDAO()
	{
		// Passes history type 0, an empty key array and just the four audit columns.
		super(VCmbClientMailingAddressCargo.class, "V_CMB_CLIENT_MAILING_ADDRESS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
