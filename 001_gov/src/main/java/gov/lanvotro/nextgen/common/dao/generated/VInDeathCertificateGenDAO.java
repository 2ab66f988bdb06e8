/*
 * Binds table V_IN_DEATH_CERTIFICATE to VInDeathCertificateCargo, with no logic of its own beyond
 * the FwTableDAO setup.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VInDeathCertificateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_IN_DEATH_CERTIFICATE (history type 0, key MEMBER_ID).
 */
public class VInDeathCertificateGenDAO extends FwTableDAO<VInDeathCertificateCargo>
{
	public VInDeathCertificateGenDAO()
	{
		// MEMBER_ID is both the single key and the only column listed besides the create and
		// update user and date fields.
		super(VInDeathCertificateCargo.class, "V_IN_DEATH_CERTIFICATE", 0,
				new String[] { "MEMBER_ID" },
				new String[] { "MEMBER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
