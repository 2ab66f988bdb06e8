/*
 * Binds InEbtActivityReceiveCargo to IN_EBT_ACTIVITY_RECEIVE by passing fixed table metadata to
 * the FwTableDAO constructor. The class adds no state or methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtActivityReceiveCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EBT_ACTIVITY_RECEIVE (history type 0, key ATM_ID).
 */
public class InEbtActivityReceiveGenDAO extends FwTableDAO<InEbtActivityReceiveCargo>
{
	public InEbtActivityReceiveGenDAO()
	{
		// ATM_ID is both the sole key and the first of 26 columns. It is followed by 21 data
		// columns, and the four CREATE_ and UPDATE_ columns close the list.
		super(InEbtActivityReceiveCargo.class, "IN_EBT_ACTIVITY_RECEIVE", 0,
				new String[] { "ATM_ID" },
				new String[] { "ATM_ID", "AMT_CASHBACK", "AMT_COMPLETED", "AMT_REQUESTED", "BAL_AMT", "BUSINESS_DATE",
						"CARD_ENTRY", "CASE_NUM", "COUNTY_CD", "CREDIT_DEB_INDICATOR", "FNS_NUM",
						"MERCHANT_ADDRESS", "MERCHANT_CITY", "MERCHANT_NAME", "MERCHANT_STATE", "ORG_DATE",
						"PRIMARY_INDICATOR", "PROG_TYPE", "REV_REASON_CD", "TRANS_DATE_TIME", "TRANS_RESPONSE_CD",
						"TRANSACTION_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
