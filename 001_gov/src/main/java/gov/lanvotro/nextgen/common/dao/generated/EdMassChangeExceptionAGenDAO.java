/*
 * Maps the history table ED_MASS_CHANGE_EXCEPTION_A onto EdMassChangeExceptionCargo, shared with
 * EdMassChangeExceptionGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeExceptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_MASS_CHANGE_EXCEPTION_A (history type 1, key ROWID).
 */
public class EdMassChangeExceptionAGenDAO extends FwTableDAO<EdMassChangeExceptionCargo>
{
	public EdMassChangeExceptionAGenDAO()
	{
		// Same 15 columns as the base DAO with an empty key array; UNIQUE_TRANS_ID, HISTORY_SEQ
		// and ARCHIVE_DT close the list.
		super(EdMassChangeExceptionCargo.class, "ED_MASS_CHANGE_EXCEPTION_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "EDG_NUM", "EXCEPTION_CD", "INDV_ID", "LEGACY_VALUE", "MISMATCH_FLD_TYP_IND",
						"PROGRAM_CD", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
