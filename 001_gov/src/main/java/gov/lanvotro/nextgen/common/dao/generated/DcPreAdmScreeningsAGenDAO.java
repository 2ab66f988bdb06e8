/*
 * Configures FwTableDAO for DC_PRE_ADM_SCREENINGS_A rows in DcPreAdmScreeningsCargo, the cargo
 * class the base table's DAO also takes.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PRE_ADM_SCREENINGS_A (history type 1, key ROWID).
 */
public class DcPreAdmScreeningsAGenDAO extends FwTableDAO<DcPreAdmScreeningsCargo>
{
	public DcPreAdmScreeningsAGenDAO()
	{
		// PRE_ID heads the 12 columns here as it does in DcPreAdmScreeningsGenDAO, but unlike
		// there it is not passed as a key, so the key array is empty.
		super(DcPreAdmScreeningsCargo.class, "DC_PRE_ADM_SCREENINGS_A", 1,
				new String[] { },
				new String[] { "PRE_ID", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "SCREENING_EXPIRATION_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
