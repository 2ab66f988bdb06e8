/*
 * Binds InEbtAgingReceiveCargo to IN_EBT_AGING_RECEIVE through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtAgingReceiveCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EBT_AGING_RECEIVE (history type 0, key ROWID).
 */
public class InEbtAgingReceiveGenDAO extends FwTableDAO<InEbtAgingReceiveCargo>
{
	public InEbtAgingReceiveGenDAO()
	{
		// No key column is passed. The 20 column names are 16 data columns followed by the four
		// CREATE_ and UPDATE_ columns, and FwTableDAO receives them in this order.
		super(InEbtAgingReceiveCargo.class, "IN_EBT_AGING_RECEIVE", 0,
				new String[] {  },
				new String[] { "ACCOUNT_BALANCE", "ACTION_IND", "ACTION_IND_DATE", "BENEFIT_AUTH", "CASE_NUMBER",
						"CONTROL_NUMBER", "COUNTY_CD", "DATE_LAST_USED", "FIRST_NAME", "LAST_NAME", "LEGACY_SW",
						"MID_INITIAL", "PROCESS_SW", "PROGRAM_TYPE", "RECEIVED_DT", "TOTAL_RECORDS",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
