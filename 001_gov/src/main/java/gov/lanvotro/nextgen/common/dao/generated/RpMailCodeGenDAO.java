/*
 * Describes RP_MAIL_CODE to FwTableDAO and maps its rows onto RpMailCodeCargo, with no added
 * behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpMailCodeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_MAIL_CODE (history type 0, key RUN_ID, MAIL_CODE).
 */
public class RpMailCodeGenDAO extends FwTableDAO<RpMailCodeCargo>
{
	public RpMailCodeGenDAO()
	{
		// The composite key is RUN_ID then MAIL_CODE, in the same order as the first two columns.
		// The history type is 0, and there are no UNIQUE_TRANS_ID or HISTORY_SEQ columns.
		super(RpMailCodeCargo.class, "RP_MAIL_CODE", 0,
				new String[] { "RUN_ID", "MAIL_CODE" },
				new String[] { "RUN_ID", "MAIL_CODE", "NUMBER_OF_COPIES", "PRINT_STATUS_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
