/*
 * Pairs BiExtWarrantRegisterCargo with BI_EXT_WARRANT_REGISTER, passing the same cargo type, third
 * argument and column list as BiExtWarrantRegisterAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtWarrantRegisterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EXT_WARRANT_REGISTER (history type 1, key ROWID).
 */
public class BiExtWarrantRegisterGenDAO extends FwTableDAO<BiExtWarrantRegisterCargo>
{
	public BiExtWarrantRegisterGenDAO()
	{
		// Unlike the FS and TANF register tables, no EDG_NUM column is listed here, only the audit
		// and history columns.
		super(BiExtWarrantRegisterCargo.class, "BI_EXT_WARRANT_REGISTER", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
