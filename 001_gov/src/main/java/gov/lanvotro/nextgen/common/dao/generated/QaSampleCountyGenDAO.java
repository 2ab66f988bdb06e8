/*
 * Configures an FwTableDAO over QaSampleCountyCargo for QA_SAMPLE_COUNTY by passing its table
 * settings up to the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCountyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_COUNTY (history type 0, key COUNTY_ID).
 */
public class QaSampleCountyGenDAO extends FwTableDAO<QaSampleCountyCargo>
{
	public QaSampleCountyGenDAO()
	{
		// COUNTY_ID, not SAMPLE_ID, is the key here; SAMPLE_ID is passed as an ordinary second
		// column.
		super(QaSampleCountyCargo.class, "QA_SAMPLE_COUNTY", 0,
				new String[] { "COUNTY_ID" },
				new String[] { "COUNTY_ID", "SAMPLE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
