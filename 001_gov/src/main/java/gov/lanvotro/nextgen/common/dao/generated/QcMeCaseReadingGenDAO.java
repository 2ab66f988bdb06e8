/*
 * Configures an FwTableDAO over QcMeCaseReadingCargo for QC_ME_CASE_READING through one superclass
 * constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QcMeCaseReadingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QC_ME_CASE_READING (history type 0, key ROWID).
 */
public class QcMeCaseReadingGenDAO extends FwTableDAO<QcMeCaseReadingCargo>
{
	public QcMeCaseReadingGenDAO()
	{
		// History type 0 and an empty key array; UNIVERSE_NUM is the only column besides the audit
		// fields.
		super(QcMeCaseReadingCargo.class, "QC_ME_CASE_READING", 0,
				new String[] {  },
				new String[] { "UNIVERSE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
