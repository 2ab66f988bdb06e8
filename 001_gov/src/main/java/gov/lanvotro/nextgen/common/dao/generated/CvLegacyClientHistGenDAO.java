/*
 * Binds CvLegacyClientHistCargo to the CV_LEGACY_CLIENT_HIST table through FwTableDAO. The class
 * declares no methods, so every operation it offers is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvLegacyClientHistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_LEGACY_CLIENT_HIST (history type 0, key ROWID).
 */
public class CvLegacyClientHistGenDAO extends FwTableDAO<CvLegacyClientHistCargo>
{
	public CvLegacyClientHistGenDAO()
	{
		// The key array is empty, and the column array holds only the four create and update audit
		// names.
		super(CvLegacyClientHistCargo.class, "CV_LEGACY_CLIENT_HIST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
