/*
 * Binds InEbtBenefitSendCargo to IN_EBT_BENEFIT_SEND by handing fixed table metadata to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EBT_BENEFIT_SEND (history type 0, key BI_SEQ_NUM).
 */
public class InEbtBenefitSendGenDAO extends FwTableDAO<InEbtBenefitSendCargo>
{
	public InEbtBenefitSendGenDAO()
	{
		// BI_SEQ_NUM is the single key and the first of 25 columns, followed by 20 data columns
		// and the four CREATE_ and UPDATE_ columns. InEbtDemoSendGenDAO uses the same key name for
		// a different table.
		super(InEbtBenefitSendCargo.class, "IN_EBT_BENEFIT_SEND", 0,
				new String[] { "BI_SEQ_NUM" },
				new String[] { "BI_SEQ_NUM", "ACTION_CODE", "ATP", "AVAILABLE_DATE", "BENEFIT_AMOUNT",
						"BENEFIT_PERIOD_DATE", "BENEFIT_TYPE", "CASE_NUM", "COUNTRY_CODE", "CRDR_INDICATOR",
						"PROCESS_SW", "RECORD_TYPE", "RESEND_DT", "RESEND_SW", "RESERVED_CONTRACTOR",
						"RESERVED_STATE", "RESPONSE_CODE", "SEQUENCE_NUMBER", "SNAP_TYPE_CODE", "SOFT_EDIT_ERROR",
						"STATE_CASE_NUMBER", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
