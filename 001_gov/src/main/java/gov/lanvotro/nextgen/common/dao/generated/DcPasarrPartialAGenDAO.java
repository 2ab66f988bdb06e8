/*
 * Configures FwTableDAO for DcPasarrPartialCargo against DC_PASARR_PARTIAL_A; it shares the cargo
 * type with DcPasarrPartialGenDAO and has only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPartialCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_PARTIAL_A (history type 1, key ROWID).
 */
public class DcPasarrPartialAGenDAO extends FwTableDAO<DcPasarrPartialCargo>
{
	public DcPasarrPartialAGenDAO()
	{
		// Twelve columns in the same order as DcPasarrPartialGenDAO, closing with UNIQUE_TRANS_ID
		// and HISTORY_SEQ; the key array is empty.
		super(DcPasarrPartialCargo.class, "DC_PASARR_PARTIAL_A", 1,
				new String[] { },
				new String[] { "PARTIAL_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "MEDICAL_NECESSITY_SW",
						"PASARR_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
