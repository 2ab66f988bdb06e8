/*
 * Ties CvStMaSsiCaseCargo to CV_ST_MA_SSI_CASE via FwTableDAO. The class declares nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStMaSsiCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_MA_SSI_CASE (history type 0, key ROWID).
 */
public class CvStMaSsiCaseGenDAO extends FwTableDAO<CvStMaSsiCaseCargo>
{
	public CvStMaSsiCaseGenDAO()
	{
		// No key columns are given. The column array holds only audit names.
		super(CvStMaSsiCaseCargo.class, "CV_ST_MA_SSI_CASE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
