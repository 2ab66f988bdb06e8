/*
 * Maps DcSpecialCircumstanceCargo onto DC_SPECIAL_CIRCUMSTANCE through FwTableDAO, with the
 * integer 0 and an empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialCircumstanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SPECIAL_CIRCUMSTANCE (history type 0, key ROWID).
 */
public class DcSpecialCircumstanceGenDAO extends FwTableDAO<DcSpecialCircumstanceCargo>
{
	/**
	 * Takes no arguments, so the configuration is constant.
	 */
	public DcSpecialCircumstanceGenDAO()
	{
		// KEY_ONE, KEY_TWO and KEY_TYPE are passed only as columns, not in the key array.
		super(DcSpecialCircumstanceCargo.class, "DC_SPECIAL_CIRCUMSTANCE", 0,
				new String[] {  },
				new String[] { "COMMENTS_TXT", "KEY_ONE", "KEY_TWO", "KEY_TYPE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
