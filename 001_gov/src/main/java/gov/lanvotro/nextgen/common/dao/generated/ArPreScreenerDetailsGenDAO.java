/*
 * Configures FwTableDAO for ArPreScreenerDetailsCargo rows under AR_PRE_SCREENER_DETAILS, keyed on
 * one column; nothing beyond the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_PRE_SCREENER_DETAILS (history type 1, key PRE_SCREENER_SEQ_NUM).
 */
public class ArPreScreenerDetailsGenDAO extends FwTableDAO<ArPreScreenerDetailsCargo>
{
	/**
	 * Takes no arguments.
	 */
	public ArPreScreenerDetailsGenDAO()
	{
		// PRE_SCREENER_SEQ_NUM is the key and leads the 10 columns; the list matches
		// ArPreScreenerDetailsAGenDAO entry for entry.
		super(ArPreScreenerDetailsCargo.class, "AR_PRE_SCREENER_DETAILS", 1,
				new String[] { "PRE_SCREENER_SEQ_NUM" },
				new String[] { "PRE_SCREENER_SEQ_NUM", "INDV_ID", "INITIAL_CONTACT_DT", "LIVING_WITH_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
