/*
 * Configures FwTableDAO for ArPreScreenerDetailsCargo rows under AR_PRE_SCREENER_DETAILS_A; only a
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AR_PRE_SCREENER_DETAILS_A (history type 1, key ROWID).
 */
public class ArPreScreenerDetailsAGenDAO extends FwTableDAO<ArPreScreenerDetailsCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArPreScreenerDetailsAGenDAO()
	{
		// Ten columns, the same as AR_PRE_SCREENER_DETAILS, with no ARCHIVE_DT in either; the key
		// array is empty.
		super(ArPreScreenerDetailsCargo.class, "AR_PRE_SCREENER_DETAILS_A", 1,
				new String[] { },
				new String[] { "PRE_SCREENER_SEQ_NUM", "INDV_ID", "INITIAL_CONTACT_DT", "LIVING_WITH_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
