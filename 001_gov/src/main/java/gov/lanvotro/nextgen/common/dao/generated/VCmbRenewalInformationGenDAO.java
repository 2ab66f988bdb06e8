/*
 * Sets up a FwTableDAO for VCmbRenewalInformationCargo rows of V_CMB_RENEWAL_INFORMATION; the
 * constructor is its only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbRenewalInformationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CMB_RENEWAL_INFORMATION (history type 0, key ROWID).
 */
public class VCmbRenewalInformationGenDAO extends FwTableDAO<VCmbRenewalInformationCargo>
{
	public VCmbRenewalInformationGenDAO()
	{
		// The key array is empty; the columns are FALIURE_REASON_CODE followed by the four create
		// and update columns.
		super(VCmbRenewalInformationCargo.class, "V_CMB_RENEWAL_INFORMATION", 0,
				new String[] {  },
				new String[] { "FALIURE_REASON_CODE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
