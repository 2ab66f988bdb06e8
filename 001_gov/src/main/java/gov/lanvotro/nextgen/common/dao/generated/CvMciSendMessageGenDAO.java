/*
 * Configures an FwTableDAO for CV_MCI_SEND_MESSAGE rows held as CvMciSendMessageCargo. It adds
 * nothing beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvMciSendMessageCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_MCI_SEND_MESSAGE (history type 0, key ROWID).
 */
public class CvMciSendMessageGenDAO extends FwTableDAO<CvMciSendMessageCargo>
{
	public CvMciSendMessageGenDAO()
	{
		// Passes 0, an empty key array and just the four audit column names.
		super(CvMciSendMessageCargo.class, "CV_MCI_SEND_MESSAGE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
