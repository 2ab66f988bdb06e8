/*
 * Builds the FwTableDAO for InTopWeeklyUpdateCargo on IN_TOP_WEEKLY_UPDATE, with AGENCY_ID as its
 * only key column. No methods are added, so callers use the inherited ones.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTopWeeklyUpdateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TOP_WEEKLY_UPDATE (history type 0, key AGENCY_ID).
 */
public class InTopWeeklyUpdateGenDAO extends FwTableDAO<InTopWeeklyUpdateCargo>
{
	/**
	 * The public no-argument constructor lets the DAO be created with new and needs no outside
	 * configuration.
	 */
	public InTopWeeklyUpdateGenDAO()
	{
		// Lists thirty-two columns in this order: AGENCY_ID, the debt and debtor fields, the
		// NEW_AGENCY and NEW_DEBTOR columns, ORIGINAL_AMOUNT_OF_DEBT and RECORD_TYPE, then the
		// four audit columns.
		super(InTopWeeklyUpdateCargo.class, "IN_TOP_WEEKLY_UPDATE", 0,
				new String[] { "AGENCY_ID" },
				new String[] { "AGENCY_ID", "ACTION", "AGENCY_NAME_CONTROL", "AGENCY_SITE_ID", "DEBT_NUMBER", "DEBT_TYPE",
						"DEBTOR_ADDRESS_CITY", "DEBTOR_ADDRESS_COUNTRY_CODE", "DEBTOR_ADDRESS_LINE1",
						"DEBTOR_ADDRESS_LINE2", "DEBTOR_ADDRESS_STATE_CODE", "DEBTOR_ADDRESS_ZIP_CODE",
						"DEBTOR_STATUS_INDICATOR", "DEBTOR_TAXID_NUM", "FIRST_NAME", "INDIVIDUALORBUSINESS",
						"INITIAL_DELINQUENT_DEBT_AMOUNT", "JOINT_RECORD_INDICATOR", "JUDGEMENT_DEBT", "LAST_NAME",
						"LAST_NAME_UPDATE_REASON", "LOCAL_CONTACT_CODE", "MIDDLE_NAME", "NEW_AGENCY_DEBT_NUMBER",
						"NEW_AGENCY_SITE_ID", "NEW_DEBTOR_TIN", "ORIGINAL_AMOUNT_OF_DEBT", "RECORD_TYPE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
