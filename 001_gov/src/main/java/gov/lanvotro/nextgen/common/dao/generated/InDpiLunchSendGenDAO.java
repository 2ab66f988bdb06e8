/*
 * Binds InDpiLunchSendCargo to IN_DPI_LUNCH_SEND by handing fixed table metadata to the FwTableDAO
 * constructor. The class adds no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InDpiLunchSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_DPI_LUNCH_SEND (history type 0, key DHS_MEMBER_ID).
 */
public class InDpiLunchSendGenDAO extends FwTableDAO<InDpiLunchSendCargo>
{
	public InDpiLunchSendGenDAO()
	{
		// Passes 19 column names in a fixed order. DHS_MEMBER_ID, the single key, comes first,
		// then fourteen data columns, then CREATE_USER_ID, CREATE_DT, UPDATE_USER_ID and
		// UPDATE_DT.
		super(InDpiLunchSendCargo.class, "IN_DPI_LUNCH_SEND", 0,
				new String[] { "DHS_MEMBER_ID" },
				new String[] { "DHS_MEMBER_ID", "ADDRESS", "CASE_NUMBER", "CITY", "COUNTY", "DHSSOURCESYSTEM",
						"DPI_MEMBER_ID", "EVENT_TYPE", "FIRST_NAME", "LAST_NAME", "MIDDLE_NAME", "PROCESSSTATUS",
						"REQUEST_ID", "STATE", "ZIP", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
