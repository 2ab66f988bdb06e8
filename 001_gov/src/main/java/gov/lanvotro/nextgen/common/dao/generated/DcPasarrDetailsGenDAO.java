/*
 * Configures FwTableDAO for DcPasarrDetailsCargo against DC_PASARR_DETAILS; every operation is
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PASARR_DETAILS (history type 1, key PASARR_SEQ_NUM).
 */
public class DcPasarrDetailsGenDAO extends FwTableDAO<DcPasarrDetailsCargo>
{
	public DcPasarrDetailsGenDAO()
	{
		// PASARR_SEQ_NUM is the single key and first column; the ten columns match
		// DcPasarrDetailsAGenDAO.
		super(DcPasarrDetailsCargo.class, "DC_PASARR_DETAILS", 1,
				new String[] { "PASARR_SEQ_NUM" },
				new String[] { "PASARR_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
