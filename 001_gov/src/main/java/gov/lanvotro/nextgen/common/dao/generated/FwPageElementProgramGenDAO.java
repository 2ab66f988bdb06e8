/*
 * Binds FwPageElementProgramCargo to FW_PAGE_ELEMENT_PROGRAM and leaves all row handling to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FwPageElementProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FW_PAGE_ELEMENT_PROGRAM (history type 0, key DE_ELEMENT_ID).
 */
public class FwPageElementProgramGenDAO extends FwTableDAO<FwPageElementProgramCargo>
{
	public FwPageElementProgramGenDAO()
	{
		// DE_ELEMENT_ID is the key and the first column. The rest run alphabetically, so ROWID
		// appears between REF_TBL_NAME and SNAP_REQ_SW as an ordinary named column. The
		// per-program switches, such as MA_REQ_SW and the three MISSING_INFORMATION columns, sit
		// in the same sequence.
		super(FwPageElementProgramCargo.class, "FW_PAGE_ELEMENT_PROGRAM", 0,
				new String[] { "DE_ELEMENT_ID" },
				new String[] { "DE_ELEMENT_ID", "ATRB_NAM", "ATRB_TYP_IND", "CC_REQ_SW", "CNTL_TYP_IND", "COLUMN_NAME",
						"ELT_MDTY_SW", "LIHEAP_SW", "MA_REQ_SW", "MISSING_INFORMATION_CASH_SW",
						"MISSING_INFORMATION_CC_SW", "MISSING_INFORMATION_SNAP_SW", "PAGE_ID", "REF_TBL_NAME",
						"ROWID", "SNAP_REQ_SW", "SUMMARY_PAGE_ID", "TABLE_NAME", "TANF_REQ_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
