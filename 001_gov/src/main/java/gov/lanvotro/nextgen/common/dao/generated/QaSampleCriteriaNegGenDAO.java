/*
 * Configures an FwTableDAO over QaSampleCriteriaNegCargo for QA_SAMPLE_CRITERIA_NEG, with the
 * constructor alone setting it up through the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaNegCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_CRITERIA_NEG (history type 0, key SAMPLE_ID).
 */
public class QaSampleCriteriaNegGenDAO extends FwTableDAO<QaSampleCriteriaNegCargo>
{
	public QaSampleCriteriaNegGenDAO()
	{
		// SAMPLE_ID is the only key, so SEQ_NUM and VERSION_NUM are passed as plain columns
		// alongside AREA_NUM, COUNTY_CD, OFFICE_NUM and the other sample columns.
		super(QaSampleCriteriaNegCargo.class, "QA_SAMPLE_CRITERIA_NEG", 0,
				new String[] { "SAMPLE_ID" },
				new String[] { "SAMPLE_ID", "AREA_NUM", "COUNTY_CD", "OFFICE_NUM", "PROBABILITY_NUM", "REPLACEMENT_IND",
						"SAMPLE_SIZE", "SEQ_NUM", "VERSION_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
