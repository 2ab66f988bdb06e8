/*
 * Binds PmCopayDelinqcCargo to PM_COPAY_DELINQC with history type 0. ENRLMNT_COPAY_DELINQC_SEQ_NUM
 * is the key for inherited FwTableDAO operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmCopayDelinqcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_COPAY_DELINQC (history type 0, key ENRLMNT_COPAY_DELINQC_SEQ_NUM).
 */
public class PmCopayDelinqcGenDAO extends FwTableDAO<PmCopayDelinqcCargo>
{
	public PmCopayDelinqcGenDAO()
	{
		// ENRLMNT_COPAY_DELINQC_SEQ_NUM leads both arrays. ENRLMNT_COPAY_SEQ_NUM and ENRLMNT_ID
		// are plain columns before the audit columns.
		super(PmCopayDelinqcCargo.class, "PM_COPAY_DELINQC", 0,
				new String[] { "ENRLMNT_COPAY_DELINQC_SEQ_NUM" },
				new String[] { "ENRLMNT_COPAY_DELINQC_SEQ_NUM", "ENRLMNT_COPAY_SEQ_NUM", "ENRLMNT_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
