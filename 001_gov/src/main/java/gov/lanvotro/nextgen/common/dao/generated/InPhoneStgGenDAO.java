/*
 * Binds InPhoneStgCargo to IN_PHONE_STG by passing the table's layout to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InPhoneStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_PHONE_STG (history type 0, key ROWID).
 */
public class InPhoneStgGenDAO extends FwTableDAO<InPhoneStgCargo>
{
	public InPhoneStgGenDAO()
	{
		// The key array is empty, so no column is named as key. The twelve columns run from
		// CONTACT_NUM to WRITTEN_LANG_PREF, followed by the CREATE_ and UPDATE_ columns.
		super(InPhoneStgCargo.class, "IN_PHONE_STG", 0,
				new String[] {  },
				new String[] { "CONTACT_NUM", "CONTACT_PREF", "EMAIL_ADDRESS", "EXTENSION_NUM", "INDV_ID",
						"SPOKEN_LANG_PREF", "TEL_TYPE", "WRITTEN_LANG_PREF", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
