/*
 * Describes table IN_SVES_UIRECORD to FwTableDAO so that its rows map onto InSvesUirecordCargo.
 * Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesUirecordCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SVES_UIRECORD (history type 0, key ROWID).
 */
public class InSvesUirecordGenDAO extends FwTableDAO<InSvesUirecordCargo>
{
	public InSvesUirecordGenDAO()
	{
		// History type 0 and an empty key array. INDV_ID, SEQ_NUM and the UI_ columns precede the
		// CREATE_/UPDATE_ columns.
		super(InSvesUirecordCargo.class, "IN_SVES_UIRECORD", 0,
				new String[] {  },
				new String[] { "INDV_ID", "SEQ_NUM", "UI_AMT", "UI_CLAIM_NUM", "UI_FREQUENCY_CD", "UI_START_DT",
						"UI_STOP_DT", "UI_TYPE_CD", "UI_VERF_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
