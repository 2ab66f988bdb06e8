/*
 * Describes the history table IN_SSN_ENUM_VERIF_A to FwTableDAO. It uses InSsnEnumVerifCargo, the
 * same cargo class as InSsnEnumVerifGenDAO, with the same column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSsnEnumVerifCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_SSN_ENUM_VERIF_A (history type 1, key ROWID).
 */
public class InSsnEnumVerifAGenDAO extends FwTableDAO<InSsnEnumVerifCargo>
{
	public InSsnEnumVerifAGenDAO()
	{
		// History type 1 with an empty key array. UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT
		// follow the CREATE_/UPDATE_ columns.
		super(InSsnEnumVerifCargo.class, "IN_SSN_ENUM_VERIF_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "REQUEST_SENT_DT", "RESPONSE_RECEIVED_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
