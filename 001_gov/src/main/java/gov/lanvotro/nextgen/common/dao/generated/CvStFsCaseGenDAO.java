/*
 * Ties CvStFsCaseCargo to CV_ST_FS_CASE through FwTableDAO. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStFsCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_FS_CASE (history type 0, key ROWID).
 */
public class CvStFsCaseGenDAO extends FwTableDAO<CvStFsCaseCargo>
{
	public CvStFsCaseGenDAO()
	{
		// Passes 0, an empty key array and the four audit names.
		super(CvStFsCaseCargo.class, "CV_ST_FS_CASE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
