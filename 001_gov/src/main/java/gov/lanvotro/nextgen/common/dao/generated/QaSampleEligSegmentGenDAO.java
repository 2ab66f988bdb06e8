/*
 * Configures an FwTableDAO over QaSampleEligSegmentCargo for QA_SAMPLE_ELIG_SEGMENT using one
 * superclass constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEligSegmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_ELIG_SEGMENT (history type 0, key ROWID).
 */
public class QaSampleEligSegmentGenDAO extends FwTableDAO<QaSampleEligSegmentCargo>
{
	public QaSampleEligSegmentGenDAO()
	{
		// Neither array names a table-specific column: the key array is empty and the column list
		// holds only the four audit columns.
		super(QaSampleEligSegmentCargo.class, "QA_SAMPLE_ELIG_SEGMENT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
