/*
 * Binds IN_CHILD_SUPP_RCV to InChildSuppRcvCargo with history type 0 and no key columns. After the
 * four audit columns the list carries the AP_ party's names, addresses, phones and dates, the CP_
 * party's identity and mailing address, then cooperation, non-cooperation date, referral and
 * suppression fields.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CHILD_SUPP_RCV (history type 0, key ROWID).
 */
public class InChildSuppRcvGenDAO extends FwTableDAO<InChildSuppRcvCargo>
{
	public InChildSuppRcvGenDAO()
	{
		// REFERRAL_NUMBER and SEQUENCE_NUMBER are listed but neither is in the key array, and no
		// sequence is attached to SEQUENCE_NUMBER.
		super(InChildSuppRcvCargo.class, "IN_CHILD_SUPP_RCV", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"AP_CELL_PHONE_NUMBER", "AP_CITY", "AP_CLIENT_NUMBER", "AP_DATE_OF_BIRTH",
						"AP_DATE_OF_DEATH", "AP_GENDER", "AP_GIVEN_NAME", "AP_HOME_PHONE_NUMBER",
						"AP_LIVES_WITH_AR", "AP_MAILING_CITY", "AP_MAILING_STATE", "AP_MAILING_STREET1",
						"AP_MAILING_STREET2", "AP_MAILING_ZIP_CODE", "AP_MIDDLE_NAME", "AP_SSN", "AP_STATE",
						"AP_STREET1", "AP_STREET2", "AP_SUFFIX", "AP_SURNAME", "AP_WORK_PHONE_NUMBER",
						"AP_ZIP_CODE", "CASE_NUM", "COOPERATION_INDICATOR", "COOPERATION_REASON",
						"CP_CLIENT_NUMBER", "CP_DOB", "CP_FIRST_NAME", "CP_LAST_NAME", "CP_MAILING_CITY",
						"CP_MAILING_STATE", "CP_MAILING_STREET1", "CP_MAILING_ZIP_CODE", "CP_MIDDLE_NAME",
						"CP_SSN", "NON_COOPERATION_DATE_ENTERED", "NON_COOPERATION_START_DATE",
						"NON_COOPERATION_STOP_DATE", "REFERRAL_NUMBER", "REFERRAL_UPDATE_TYPE", "SEQUENCE_NUMBER",
						"SUPPRESSION_INDICATOR" });
	}
}
