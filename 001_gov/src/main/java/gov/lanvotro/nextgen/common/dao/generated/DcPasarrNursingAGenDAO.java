/*
 * Configures FwTableDAO for DcPasarrNursingCargo against DC_PASARR_NURSING_A; it shares the cargo
 * type with DcPasarrNursingGenDAO and declares only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNursingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_NURSING_A (history type 1, key ROWID).
 */
public class DcPasarrNursingAGenDAO extends FwTableDAO<DcPasarrNursingCargo>
{
	public DcPasarrNursingAGenDAO()
	{
		// Twelve columns, identical in name and order to DcPasarrNursingGenDAO, holding
		// CREATE_USERID as well as CREATE_USER_ID as separate entries; no key columns.
		super(DcPasarrNursingCargo.class, "DC_PASARR_NURSING_A", 1,
				new String[] { },
				new String[] { "NURSING_ASSESSMENT_SEQ_NUM", "CREATE_USERID", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"PASARR_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
