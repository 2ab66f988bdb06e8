/*
 * Gives FwTableDAO the name, history type, key and columns of BV_CORRESPONDENCE so
 * BvCorrespondenceCargo rows go through the inherited data access; nothing else is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvCorrespondenceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_CORRESPONDENCE (history type 0, key COLLECTION_SEQ_NUM).
 */
public class BvCorrespondenceGenDAO extends FwTableDAO<BvCorrespondenceCargo>
{
	public BvCorrespondenceGenDAO()
	{
		// Thirteen columns are listed, with the key COLLECTION_SEQ_NUM first and the audit columns
		// last.
		super(BvCorrespondenceCargo.class, "BV_CORRESPONDENCE", 0,
				new String[] { "COLLECTION_SEQ_NUM" },
				new String[] { "COLLECTION_SEQ_NUM", "CASE_NUM", "CLAIM_ID", "DOC_ID", "INDV_ID", "NOTICE_SENT_DT",
						"PROVIDER_ID", "STATUS_CD", "STATUS_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
