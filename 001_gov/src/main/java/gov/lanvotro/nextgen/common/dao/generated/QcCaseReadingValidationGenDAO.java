/*
 * Configures an FwTableDAO over QcCaseReadingValidationCargo for QC_CASE_READING_VALIDATION
 * through the superclass constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingValidationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QC_CASE_READING_VALIDATION (history type 0, key ROWID).
 */
public class QcCaseReadingValidationGenDAO extends FwTableDAO<QcCaseReadingValidationCargo>
{
	public QcCaseReadingValidationGenDAO()
	{
		// Unlike the QC_CASE_READING mapping, the key array is empty, so SEQ_NUM and UNIVERSE_NUM
		// are passed only as ordinary columns.
		super(QcCaseReadingValidationCargo.class, "QC_CASE_READING_VALIDATION", 0,
				new String[] {  },
				new String[] { "SEQ_NUM", "UNIVERSE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
