/*
 * Describes table IN_SOLQ_UIRECORD to FwTableDAO so that its rows map onto InSolqUirecordCargo.
 * Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqUirecordCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SOLQ_UIRECORD (history type 0, key ROWID).
 */
public class InSolqUirecordGenDAO extends FwTableDAO<InSolqUirecordCargo>
{
	public InSolqUirecordGenDAO()
	{
		// History type 0 and an empty key array. The four CREATE_/UPDATE_ columns come first, then
		// IN_SOLQ_SEQ_NUM, INDV_ID and the UI_ columns.
		super(InSolqUirecordCargo.class, "IN_SOLQ_UIRECORD", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"IN_SOLQ_SEQ_NUM", "INDV_ID", "UI_AMT", "UI_CLAIM_NUM", "UI_FREQUENCY", "UI_START_DT",
						"UI_STOP_DT", "UI_TYPE", "UI_VERF_CD" });
	}
}
