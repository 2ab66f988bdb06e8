/*
 * Configures FwTableDAO for DcPasarrDetailsCargo against DC_PASARR_DETAILS_A; it shares the cargo
 * type with DcPasarrDetailsGenDAO and declares only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_DETAILS_A (history type 1, key ROWID).
 */
public class DcPasarrDetailsAGenDAO extends FwTableDAO<DcPasarrDetailsCargo>
{
	public DcPasarrDetailsAGenDAO()
	{
		// Ten columns, the same as DcPasarrDetailsGenDAO in name and order, ending with
		// UNIQUE_TRANS_ID and HISTORY_SEQ; the key array is empty.
		super(DcPasarrDetailsCargo.class, "DC_PASARR_DETAILS_A", 1,
				new String[] { },
				new String[] { "PASARR_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
