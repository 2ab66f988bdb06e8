/*
 * Configures FwTableDAO for DC_PRE_ADM_SCREENINGS with DcPreAdmScreeningsCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PRE_ADM_SCREENINGS (history type 1, key PRE_ID).
 */
public class DcPreAdmScreeningsGenDAO extends FwTableDAO<DcPreAdmScreeningsCargo>
{
	public DcPreAdmScreeningsGenDAO()
	{
		// PRE_ID is given once as the single key column and again as the first column name.
		// Renaming it means changing both arrays here and the list in DcPreAdmScreeningsAGenDAO.
		super(DcPreAdmScreeningsCargo.class, "DC_PRE_ADM_SCREENINGS", 1,
				new String[] { "PRE_ID" },
				new String[] { "PRE_ID", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "SCREENING_EXPIRATION_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
