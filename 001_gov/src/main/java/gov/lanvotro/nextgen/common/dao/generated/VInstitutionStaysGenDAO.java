/*
 * Binds table V_INSTITUTION_STAYS to VInstitutionStaysCargo through the FwTableDAO constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_INSTITUTION_STAYS (history type 0, key INSS_APPL_SEQ).
 */
public class VInstitutionStaysGenDAO extends FwTableDAO<VInstitutionStaysCargo>
{
	public VInstitutionStaysGenDAO()
	{
		// INSS_APPL_SEQ is the key, while INSS_ID_SEQ, PRSN_ID_SEQ and PROV_NUMBER are plain data
		// columns here. They are listed with the stay begin and end dates and the court-ordered
		// flag, before the create and update fields.
		super(VInstitutionStaysCargo.class, "V_INSTITUTION_STAYS", 0,
				new String[] { "INSS_APPL_SEQ" },
				new String[] { "INSS_APPL_SEQ", "COURT_ORDERED", "CUCD_CD", "INSS_ID_SEQ", "INSTITUTION_STAY_BEGIN_DT",
						"INSTITUTION_STAY_END_DT", "PROV_NAME", "PROV_NUMBER", "PRSN_ID_SEQ", "PRTY_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
