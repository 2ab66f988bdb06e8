/*
 * Ties DcIndvAlienSponsorCargo to DC_INDV_ALIEN_SPONSOR_A through FwTableDAO, set up only by its
 * constructor. It uses the same cargo and the same 19 columns as DcIndvAlienSponsorGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_ALIEN_SPONSOR_A (history type 0, key ROWID).
 */
public class DcIndvAlienSponsorAGenDAO extends FwTableDAO<DcIndvAlienSponsorCargo>
{
	public DcIndvAlienSponsorAGenDAO()
	{
		// Unlike every other A-suffixed table here, this one passes 0, and its list has no
		// UNIQUE_TRANS_ID or HISTORY_SEQ. The first array is empty.
		super(DcIndvAlienSponsorCargo.class, "DC_INDV_ALIEN_SPONSOR_A", 0,
				new String[] { },
				new String[] { "SPONSOR_INDV_ID", "CONTRIBUTED_AMT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"NUM_TAX_DEPENDANTS", "SPONSOR_ASSET_AMT", "SPONSOR_EARNED_AMT", "SPONSOR_HH_SIZE",
						"SPONSOR_QTY", "SPONSOR_SPOUSE_ASSET_AMT", "SPONSOR_SPOUSE_EARNED_AMT",
						"SPONSOR_SPOUSE_UNEARNED_AMT", "SPONSOR_UNEARNED_AMT", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
