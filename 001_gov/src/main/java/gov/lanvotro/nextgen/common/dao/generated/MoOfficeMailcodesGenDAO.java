/*
 * Binds MoOfficeMailcodesCargo to MO_OFFICE_MAILCODES with history type 0. All operations come
 * from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeMailcodesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_OFFICE_MAILCODES (history type 0, key ROWID).
 */
public class MoOfficeMailcodesGenDAO extends FwTableDAO<MoOfficeMailcodesCargo>
{
	public MoOfficeMailcodesGenDAO()
	{
		// Passes an empty key array. Unlike most office tables here, the column list has no
		// VOID_SW.
		super(MoOfficeMailcodesCargo.class, "MO_OFFICE_MAILCODES", 0,
				new String[] {  },
				new String[] { "MAIL_CD", "OFFICE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
