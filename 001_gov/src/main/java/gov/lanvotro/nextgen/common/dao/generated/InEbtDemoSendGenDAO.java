/*
 * Binds InEbtDemoSendCargo to IN_EBT_DEMO_SEND by passing fixed table metadata to the FwTableDAO
 * constructor. The class holds no state of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtDemoSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EBT_DEMO_SEND (history type 0, key BI_SEQ_NUM).
 */
public class InEbtDemoSendGenDAO extends FwTableDAO<InEbtDemoSendCargo>
{
	public InEbtDemoSendGenDAO()
	{
		// BI_SEQ_NUM is the single key and the first of 34 columns; 29 data columns follow, and
		// the four CREATE_ and UPDATE_ columns close the list. CASE_NUM and CASE_NUMBER are two
		// distinct entries, each passed in its own position.
		super(InEbtDemoSendCargo.class, "IN_EBT_DEMO_SEND", 0,
				new String[] { "BI_SEQ_NUM" },
				new String[] { "BI_SEQ_NUM", "ACTION_CODE", "ADDRESS_LINE1", "ADDRESS_LINE2", "CARD_ISSUANCE_CODE",
						"CARDHOLDER_ACCESS", "CASE_NUM", "CASE_NUMBER", "CITY", "COUNTY_CODE", "DATE_OF_BIRTH",
						"DOCUMENT_ID", "ERROR", "FIRST_NAME", "LAST_NAME", "MIDDLE_INITIAL", "MOTHER_MAIDEN_NAME",
						"PRIMARY_ALTERNATE_INDICATOR", "PROGRAM_TYPE", "RECORD_TYPE", "RESEND_DT", "RESEND_SW",
						"RESERVED_FOR_STATE", "RESPONSE_CODE", "SEQUENCE_NUMBER", "SOCIAL_SECURITY_NUMBER",
						"SOFT_EDIT_ERROR", "STATE", "TELEPHONE_NUMBER", "ZIP_CODE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
