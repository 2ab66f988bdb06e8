/*
 * Describes BV_COLLECTION_REFERRAL to FwTableDAO so that BvCollectionReferralCargo objects can be
 * read and written through the inherited methods; only a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_COLLECTION_REFERRAL (history type 0, key COLLECTION_SEQ_NUM).
 */
public class BvCollectionReferralGenDAO extends FwTableDAO<BvCollectionReferralCargo>
{
	public BvCollectionReferralGenDAO()
	{
		// The 24-column list starts with the single key column and ends with the four create and
		// update audit columns; a change to the table means editing this list, since it is the
		// only column description this class passes on.
		super(BvCollectionReferralCargo.class, "BV_COLLECTION_REFERRAL", 0,
				new String[] { "COLLECTION_SEQ_NUM" },
				new String[] { "COLLECTION_SEQ_NUM", "BALANCE_AMT", "CASE_NUM", "COLLECTION_AGENCY_CD",
						"COLLECTION_REFERRAL_ID", "COLLECTION_STATUS_DT", "COUNTY_CD", "DELINQUENCY_AMT",
						"DELINQUENCY_DT", "DISTRICT_CD", "INDV_ID", "ITO_PROGRAM_CD", "LIABLE_INDV_FIRST_NAME",
						"LIABLE_INDV_LAST_NAME", "LIABLE_INDV_MID_NAME", "NOTICE_SENT_DT", "PROGRAM_CD",
						"SSN_TAX_ID", "STATUS_CD", "TRANSACTION_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
