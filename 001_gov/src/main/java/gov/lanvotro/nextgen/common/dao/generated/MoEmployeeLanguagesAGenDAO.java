/*
 * Binds MoEmployeeLanguagesCargo to the MO_EMPLOYEE_LANGUAGES_A table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEE_LANGUAGES_A (history type 1, key ROWID).
 */
public class MoEmployeeLanguagesAGenDAO extends FwTableDAO<MoEmployeeLanguagesCargo>
{
	public MoEmployeeLanguagesAGenDAO()
	{
		// The column list, including ROWID and ARCHIVE_DT, matches MoEmployeeLanguagesGenDAO with
		// the same cargo class; only the table name and the empty key array differ.
		super(MoEmployeeLanguagesCargo.class, "MO_EMPLOYEE_LANGUAGES_A", 1,
				new String[] { },
				new String[] { "LANG_SEQ", "EMP_ID", "EMP_LANG_CD", "EMP_LANG_DESC", "LANG_BEGIN_DT", "LANG_END_DT",
						"ROWID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
