/*
 * Maps DcEmailDetailsCargo to DC_EMAIL_DETAILS, with the constructor alone configuring the
 * inherited FwTableDAO behavior.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_EMAIL_DETAILS (history type 0, key EMAIL_SEQ_NUM).
 */
public class DcEmailDetailsGenDAO extends FwTableDAO<DcEmailDetailsCargo>
{
	public DcEmailDetailsGenDAO()
	{
		// EMAIL_SEQ_NUM is the key here and also in DcEmailXrefGenDAO, so the two tables share
		// that key column name. There are 13 columns in all.
		super(DcEmailDetailsCargo.class, "DC_EMAIL_DETAILS", 0,
				new String[] { "EMAIL_SEQ_NUM" },
				new String[] { "EMAIL_SEQ_NUM", "EMAIL", "EMAIL_COMMENTS", "EMAIL_EFF_BEGIN_DT", "EMAIL_NOTIF_SW",
						"EMAIL_TYPE_CD", "EMAIL_VRF_CD", "PREF_EMAIL_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
