/*
 * Configures an FwTableDAO over QaUniverseCargo for the QA_UNIVERSE table by handing its settings
 * to the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_UNIVERSE (history type 0, key UNIVERSE_ID).
 */
public class QaUniverseGenDAO extends FwTableDAO<QaUniverseCargo>
{
	public QaUniverseGenDAO()
	{
		// UNIVERSE_ID is the single key and the first column, followed by SAMPLE_TYPE_CD,
		// SAMPLE_YEAR_MONTH_DT, SUCCESS_SW and the audit columns.
		super(QaUniverseCargo.class, "QA_UNIVERSE", 0,
				new String[] { "UNIVERSE_ID" },
				new String[] { "UNIVERSE_ID", "SAMPLE_TYPE_CD", "SAMPLE_YEAR_MONTH_DT", "SUCCESS_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
