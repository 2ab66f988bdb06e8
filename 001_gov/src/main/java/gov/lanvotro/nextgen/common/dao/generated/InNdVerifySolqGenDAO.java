/*
 * Gives IN_ND_VERIFY_SOLQ a table DAO typed on InNdVerifySolqCargo, keyed on SOURCE_ID. Its long
 * column list covers entitlement, disability, Medicare part A and B, and payment-status fields;
 * nothing beyond the constructor arguments is added to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_SOLQ (history type 0, key SOURCE_ID).
 */
public class InNdVerifySolqGenDAO extends FwTableDAO<InNdVerifySolqCargo>
{
	/**
	 * Takes no arguments, so each instance maps the same table with the same columns.
	 */
	public InNdVerifySolqGenDAO()
	{
		// SOURCE_ID is the only key and heads the column list. INDV_ID and SEQUENCE_NUM are
		// ordinary columns here. Column names are passed exactly as written, so a rename in the
		// table needs a matching edit in this list.
		super(InNdVerifySolqCargo.class, "IN_ND_VERIFY_SOLQ", 0,
				new String[] { "SOURCE_ID" },
				new String[] { "SOURCE_ID", "ADDRESS", "APPLICATION_DT", "BIC_NUMBER", "CITIZENSHIP_DESC", "CITY",
						"CLAIM_NUMBER", "CURRENT_AS_OF_DT", "CURRENT_ENTITLEMENT_DT", "DISABILITY_DECISION_DESC",
						"DISABILITY_DECISION_IND", "DISABLED_DT", "DOB_DT", "DOD_DT", "END_ENTITLEMENT_DT",
						"FIRST_NAME", "GENDER", "INDV_ID", "INITIAL_ENTITLEMENT_DT", "LAST_NAME",
						"MEDICAID_TEST_DESC", "MEDICAID_TEST_IND", "MIDDLE_NAME", "OTHER_ADDRESS", "OTHER_CITY",
						"OTHER_DATA", "OTHER_STATE", "OTHER_ZIPCODE", "PART_A_BUYIN_PAID_DECS",
						"PART_A_BUYIN_PAID_IND", "PART_A_BUYIN_ST_DT", "PART_A_BUYIN_STP_DT", "PART_A_PREMIUM",
						"PART_A_ST_DT", "PART_A_STP_DT", "PART_B_BUYIN_PAID_DESC", "PART_B_BUYIN_PAID_IND",
						"PART_B_BUYIN_ST_DT", "PART_B_BUYIN_STP_DT", "PART_B_PREMIUM", "PART_B_ST_DT",
						"PART_B_STP_DT", "PERSON_TYPE_DESCRIPTION", "PERSON_TYPE_IND", "RECORD_TYPE",
						"SEQUENCE_NUM", "SSA_PAYMENT_STATUS", "SSA_PAYMENT_STATUS_DESC", "SSI_PAYMENT_STATUS",
						"SSI_PAYMENT_STATUS_DESC", "SSN_APPLIED_FOR_DESC", "STATE", "VEHICLE_ID", "ZIP_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
