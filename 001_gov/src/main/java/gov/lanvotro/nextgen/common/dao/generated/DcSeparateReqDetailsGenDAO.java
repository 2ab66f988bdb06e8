/*
 * Binds DcSeparateReqDetailsCargo to DC_SEPARATE_REQ_DETAILS by passing FwTableDAO the cargo
 * class, the table name, the integer 0, a one-entry key array and twelve column names; all row
 * handling is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SEPARATE_REQ_DETAILS (history type 0, key SEP_SEQ_NUM).
 */
public class DcSeparateReqDetailsGenDAO extends FwTableDAO<DcSeparateReqDetailsCargo>
{
	/**
	 * Passes only constants to FwTableDAO, so every instance is configured the same way.
	 */
	public DcSeparateReqDetailsGenDAO()
	{
		// SEP_SEQ_NUM is the only key entry and also heads the column list. The names are plain
		// strings, so the compiler does not catch a misspelling.
		super(DcSeparateReqDetailsCargo.class, "DC_SEPARATE_REQ_DETAILS", 0,
				new String[] { "SEP_SEQ_NUM" },
				new String[] { "SEP_SEQ_NUM", "APP_NUM", "CASE_NUM", "CREATE_APP_SW", "INDV_EFF_BEGIN_DT", "INDV_ID",
						"NEW_INDV_ID", "PRIMARY_INDV_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
