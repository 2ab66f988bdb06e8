/*
 * Binds CvStGrRelateRecCargo to CV_ST_GR_RELATE_REC through FwTableDAO. All behaviour is
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStGrRelateRecCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_GR_RELATE_REC (history type 0, key ROWID).
 */
public class CvStGrRelateRecGenDAO extends FwTableDAO<CvStGrRelateRecCargo>
{
	public CvStGrRelateRecGenDAO()
	{
		// No key is named, and only the audit columns appear in the list.
		super(CvStGrRelateRecCargo.class, "CV_ST_GR_RELATE_REC", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
