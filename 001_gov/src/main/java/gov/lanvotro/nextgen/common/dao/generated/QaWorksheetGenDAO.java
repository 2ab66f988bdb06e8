/*
 * Configures an FwTableDAO over QaWorksheetCargo for the QA_WORKSHEET table with one superclass
 * constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaWorksheetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_WORKSHEET (history type 0, key SAMPLE_ID).
 */
public class QaWorksheetGenDAO extends FwTableDAO<QaWorksheetCargo>
{
	public QaWorksheetGenDAO()
	{
		// SAMPLE_ID is the key; BYTE_ARR, FSIZE and WORKSHEET sit beside UNIVERSE_ID and
		// VERSION_ID as plain columns.
		super(QaWorksheetCargo.class, "QA_WORKSHEET", 0,
				new String[] { "SAMPLE_ID" },
				new String[] { "SAMPLE_ID", "BYTE_ARR", "FSIZE", "UNIVERSE_ID", "VERSION_ID", "WORKSHEET",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
