/*
 * Sets up FwTableDAO for InTopCollectionCargo over IN_TOP_COLLECTION, with COLLECTION_REFERRAL_ID
 * as the key. All reads and writes go through the inherited base-class methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TOP_COLLECTION (history type 0, key COLLECTION_REFERRAL_ID).
 */
public class InTopCollectionGenDAO extends FwTableDAO<InTopCollectionCargo>
{
	public InTopCollectionGenDAO()
	{
		// COLLECTION_REFERRAL_ID is both the one key column and the first of 28 columns.
		// SEQUENCE_NUM and TRAILER_SEQUENCE_NUMBER are ordinary columns here, not keys, and no
		// sequence call follows for them.
		super(InTopCollectionCargo.class, "IN_TOP_COLLECTION", 0,
				new String[] { "COLLECTION_REFERRAL_ID" },
				new String[] { "COLLECTION_REFERRAL_ID", "ADDR_LINE1", "ADDR_LINE2", "ADDR_ZIP_CD", "AGENCY_NM_CTRL",
						"CASE_NUM", "CHECK_NUM", "COLLECTION_CYCLE", "COLLECTION_DT", "COLLECTION_FEE_AMT",
						"COUNTRY_CD", "INDV_ID", "LEGACY_SW", "PAYER_FIRST_NAME", "PAYER_LAST_NAME", "PAYMENT_AMT",
						"PAYMENT_STAT", "PAYMENT_TYPE", "PROCESS_SW", "SEQUENCE_NUM", "SSN", "STATUS_CD",
						"TRAILER_SEQUENCE_NUMBER", "TYPE_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
