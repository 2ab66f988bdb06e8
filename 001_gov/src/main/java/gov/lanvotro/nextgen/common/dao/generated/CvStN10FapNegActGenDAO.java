/*
 * Configures FwTableDAO for CV_ST_N10_FAP_NEG_ACT rows held as CvStN10FapNegActCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStN10FapNegActCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_N10_FAP_NEG_ACT (history type 0, key ROWID).
 */
public class CvStN10FapNegActGenDAO extends FwTableDAO<CvStN10FapNegActCargo>
{
	public CvStN10FapNegActGenDAO()
	{
		// The key array is empty. N10_CASE_NO is listed as an ordinary column before the audit
		// names.
		super(CvStN10FapNegActCargo.class, "CV_ST_N10_FAP_NEG_ACT", 0,
				new String[] {  },
				new String[] { "N10_CASE_NO", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
