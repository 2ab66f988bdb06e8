/*
 * Ties IbIndvMailingDetailCargo to IB_INDV_MAILING_DETAIL, a per-individual mailing record,
 * through a constant description passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IbIndvMailingDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IB_INDV_MAILING_DETAIL (history type 0, key ROWID).
 */
public class IbIndvMailingDetailGenDAO extends FwTableDAO<IbIndvMailingDetailCargo>
{
	public IbIndvMailingDetailGenDAO()
	{
		// The key array is empty. Of the 29 columns, the first 16 are ADDR_ address parts,
		// followed by INDV_ID, the print, mailing and response date and status fields, and the
		// four stamp columns.
		super(IbIndvMailingDetailCargo.class, "IB_INDV_MAILING_DETAIL", 0,
				new String[] {  },
				new String[] { "ADDR_APT_NUM", "ADDR_CARE_OF_LINE", "ADDR_CITY", "ADDR_COUNTY_CD",
						"ADDR_DWELLING_TYPE_CD", "ADDR_LINE", "ADDR_POST_DIR_CD", "ADDR_REGION_CD",
						"ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD",
						"ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "INDV_ID", "LATEST_PRINT_DT",
						"MAIL_GENERATED_CD", "MAIL_UNDELIVERABLE_SW", "ORIGINAL_PRINT_DT", "RESPONSE_DUE_DT",
						"RESPONSE_POSTMARK_DT", "RESPONSE_RECEIVED_DT", "TARGET_MAILING_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
