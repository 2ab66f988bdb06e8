/*
 * Pairs BiExtTanfRegisterCargo with the history table BI_EXT_TANF_REGISTER_A, passing no key
 * columns and sharing its cargo type with BiExtTanfRegisterGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtTanfRegisterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_EXT_TANF_REGISTER_A (history type 1, key ROWID).
 */
public class BiExtTanfRegisterAGenDAO extends FwTableDAO<BiExtTanfRegisterCargo>
{
	public BiExtTanfRegisterAGenDAO()
	{
		// EDG_NUM leads the list as its only business column, followed by the four audit columns
		// and UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(BiExtTanfRegisterCargo.class, "BI_EXT_TANF_REGISTER_A", 1,
				new String[] { },
				new String[] { "EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
