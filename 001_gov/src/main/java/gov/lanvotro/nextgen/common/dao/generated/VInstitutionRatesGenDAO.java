/*
 * Binds table V_INSTITUTION_RATES to VInstitutionRatesCargo, using FwTableDAO for its data access.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRatesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_INSTITUTION_RATES (history type 0, key ROWID).
 */
public class VInstitutionRatesGenDAO extends FwTableDAO<VInstitutionRatesCargo>
{
	public VInstitutionRatesGenDAO()
	{
		// No key column is passed, and PROV_NUMBER and INST_RATE_BEGIN_DT appear only as ordinary
		// columns next to INSTITUTION_RATE, before the create and update fields.
		super(VInstitutionRatesCargo.class, "V_INSTITUTION_RATES", 0,
				new String[] {  },
				new String[] { "INST_RATE_BEGIN_DT", "INSTITUTION_RATE", "PROV_NUMBER", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
