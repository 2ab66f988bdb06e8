/*
 * Maps IN_SAS_ERRORS rows to InSasErrorsCargo and shares that cargo with the IN_SAS_ERRORS_A DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSasErrorsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SAS_ERRORS (history type 1, key ERR_SEQ_NUM).
 */
public class InSasErrorsGenDAO extends FwTableDAO<InSasErrorsCargo>
{
	public InSasErrorsGenDAO()
	{
		// ERR_SEQ_NUM is the key here, while the IN_SAS_ERRORS_A DAO passes no key. Both pass the
		// same ten columns.
		super(InSasErrorsCargo.class, "IN_SAS_ERRORS", 1,
				new String[] { "ERR_SEQ_NUM" },
				new String[] { "ERR_SEQ_NUM", "CASE_NUM", "SAS_TRXN_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
