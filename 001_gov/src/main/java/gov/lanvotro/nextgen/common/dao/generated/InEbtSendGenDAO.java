/*
 * Binds InEbtSendCargo to IN_EBT_SEND through FwTableDAO, using constants only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EBT_SEND (history type 0, key STATE_ID).
 */
public class InEbtSendGenDAO extends FwTableDAO<InEbtSendCargo>
{
	public InEbtSendGenDAO()
	{
		// STATE_ID is the single key and leads the 18 columns. It is followed by 13 data columns
		// and the four CREATE_ and UPDATE_ columns.
		super(InEbtSendCargo.class, "IN_EBT_SEND", 0,
				new String[] { "STATE_ID" },
				new String[] { "STATE_ID", "CONTROL_NUMBER", "CREDIT_AMOUNT", "CREDIT_COUNT", "DATE_VALUE",
						"DEBIT_AMOUNT", "DEBIT_COUNT", "LEGACY_CONTROL_NUM", "PROFILE_NUMBER", "RECORD_TYPE",
						"RESPONSE_CODE", "TIME_VALUE", "TOTAL_DETAIL_RECORDS", "TRANSACTION_TYPE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
