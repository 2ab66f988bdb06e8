/*
 * Maps DlProviderCargo onto DL_PROVIDER_A through FwTableDAO, passing 0 as the numeric flag and no
 * key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DlProviderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DL_PROVIDER_A (history type 0, key ROWID).
 */
public class DlProviderAGenDAO extends FwTableDAO<DlProviderCargo>
{
	/**
	 * Every instance gets the same fixed configuration.
	 */
	public DlProviderAGenDAO()
	{
		// The list matches DlProviderGenDAO's. Like every DAO here that passes 0, it lacks
		// UNIQUE_TRANS_ID and HISTORY_SEQ and ends at the four create and update audit columns.
		super(DlProviderCargo.class, "DL_PROVIDER_A", 0,
				new String[] { },
				new String[] { "DCL_PROVIDER_ID", "BUSINESS_NAME", "EFF_BEGIN_DT", "EFF_END_DT", "FIRST_NAME",
						"INSPECTION_END_DT", "LAST_NAME", "LICENSE_EFF_BEGIN_DT", "LICENSE_EFF_END_DT",
						"LICENSE_NUM", "LICENSE_STATUS", "MAILING_ADD_SW", "MID_NAME", "PROVIDER_NAME",
						"QRIS_RATING", "SECTION_CD", "START_STANDARDS", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
