/*
 * Configures an FwTableDAO over QaSampleWorkersCargo for QA_SAMPLE_WORKERS through the superclass
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleWorkersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_WORKERS (history type 0, key SAMPLE_ID).
 */
public class QaSampleWorkersGenDAO extends FwTableDAO<QaSampleWorkersCargo>
{
	public QaSampleWorkersGenDAO()
	{
		// SAMPLE_ID is the only key entry, so WORKER_ID is passed as a plain column ahead of the
		// audit columns.
		super(QaSampleWorkersCargo.class, "QA_SAMPLE_WORKERS", 0,
				new String[] { "SAMPLE_ID" },
				new String[] { "SAMPLE_ID", "WORKER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
