/*
 * Configures an FwTableDAO for WcSuppRevwIndvChklstCargo with a fixed table name, history type 0,
 * key REVIEW_SEQ_NUM and nine columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcSuppRevwIndvChklstCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_SUPP_REVW_INDV_CHKLST (history type 0, key REVIEW_SEQ_NUM).
 */
public class WcSuppRevwIndvChklstGenDAO extends FwTableDAO<WcSuppRevwIndvChklstCargo>
{
	public WcSuppRevwIndvChklstGenDAO()
	{
		// The key is the same as in WcReviewGenDAO. WORC_REFERRAL_SEQ_NUM is carried only as a
		// plain column.
		super(WcSuppRevwIndvChklstCargo.class, "WC_SUPP_REVW_INDV_CHKLST", 0,
				new String[] { "REVIEW_SEQ_NUM" },
				new String[] { "REVIEW_SEQ_NUM", "DETAILS_COLLECTED_SW", "INDV_ID", "VOID_SW", "WORC_REFERRAL_SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
