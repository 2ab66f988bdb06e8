/*
 * Configures an FwTableDAO over QcStateCargo for QC_STATE through a single superclass constructor
 * call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QcStateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QC_STATE (history type 0, key ROWID).
 */
public class QcStateGenDAO extends FwTableDAO<QcStateCargo>
{
	public QcStateGenDAO()
	{
		// Carries the QC_REGION case counts, PROGRAM_CD and SAMPLE_MONTH, without REGION_CD,
		// TYPE_OF_ASSISTANCE_CD, TYPE_OF_SAMPLE or VOID_SW.
		super(QcStateCargo.class, "QC_STATE", 0,
				new String[] {  },
				new String[] { "NUM_REGULAR_CASE", "NUM_REPLACE_CASE", "PROGRAM_CD", "SAMPLE_MONTH", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
