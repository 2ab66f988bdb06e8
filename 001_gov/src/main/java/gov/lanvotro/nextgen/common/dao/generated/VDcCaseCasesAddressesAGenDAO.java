/*
 * Sets up a FwTableDAO for V_DC_CASE_CASES_ADDRESSES_A using VDcCaseCasesAddressesCargo, which
 * VDcCaseCasesAddressesGenDAO also uses, with the same column list and the same int argument 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table V_DC_CASE_CASES_ADDRESSES_A (history type 1, key ROWID).
 */
public class VDcCaseCasesAddressesAGenDAO extends FwTableDAO<VDcCaseCasesAddressesCargo>
{
	public VDcCaseCasesAddressesAGenDAO()
	{
		// The key array is empty here, while VDcCaseCasesAddressesGenDAO keys on
		// CASE_ADDR_SEQ_NUM; the 27-name list ends with UNIQUE_TRANS_ID and HISTORY_SEQ, and
		// T2_HISTORY_SEQ is a separate entry from HISTORY_SEQ.
		super(VDcCaseCasesAddressesCargo.class, "V_DC_CASE_CASES_ADDRESSES_A", 1,
				new String[] { },
				new String[] { "CASE_ADDR_SEQ_NUM", "ADDR_APT_NUM", "ADDR_CARE_OF_LINE", "ADDR_CITY", "ADDR_COUNTY_CD",
						"ADDR_DWELLING_TYPE_CD", "ADDR_LINE", "ADDR_POST_DIR_CD", "ADDR_ST_DIR_CD", "ADDR_ST_NM",
						"ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_TYPE_CD",
						"ADDR_ZIP4", "ADDR_ZIP5", "APP_RECVD_DT", "OFFICE_NUM", "T1_CASE_NUM", "T2_HISTORY_SEQ",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
