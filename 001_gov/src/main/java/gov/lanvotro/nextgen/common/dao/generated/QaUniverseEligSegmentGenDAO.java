/*
 * Configures an FwTableDAO over QaUniverseEligSegmentCargo for QA_UNIVERSE_ELIG_SEGMENT through a
 * single superclass call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEligSegmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_UNIVERSE_ELIG_SEGMENT (history type 0, key ROWID).
 */
public class QaUniverseEligSegmentGenDAO extends FwTableDAO<QaUniverseEligSegmentCargo>
{
	public QaUniverseEligSegmentGenDAO()
	{
		// As in the QA_SAMPLE_ELIG_SEGMENT mapping, the key array is empty and the only columns
		// passed are the four create and update audit columns.
		super(QaUniverseEligSegmentCargo.class, "QA_UNIVERSE_ELIG_SEGMENT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
