/*
 * Sets up a FwTableDAO for VCoRequestDetailRecipientsCargo rows of V_CO_REQUEST_DETAIL_RECIPIENTS;
 * no methods are added.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestDetailRecipientsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CO_REQUEST_DETAIL_RECIPIENTS (history type 0, key ROWID).
 */
public class VCoRequestDetailRecipientsGenDAO extends FwTableDAO<VCoRequestDetailRecipientsCargo>
{
	public VCoRequestDetailRecipientsGenDAO()
	{
		// No key column is given, and only the four create and update columns are listed.
		super(VCoRequestDetailRecipientsCargo.class, "V_CO_REQUEST_DETAIL_RECIPIENTS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
