/*
 * Configures an FwTableDAO over QcRegionCargo for the QC_REGION_A table through one superclass
 * constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QcRegionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table QC_REGION_A (history type 0, key ROWID).
 */
public class QcRegionAGenDAO extends FwTableDAO<QcRegionCargo>
{
	public QcRegionAGenDAO()
	{
		// Unlike the other _A mappings here, this one passes history type 0 and lists no
		// UNIQUE_TRANS_ID or HISTORY_SEQ; its columns match the QC_REGION list.
		super(QcRegionCargo.class, "QC_REGION_A", 0,
				new String[] { },
				new String[] { "NUM_REGULAR_CASE", "NUM_REPLACE_CASE", "PROGRAM_CD", "REGION_CD", "SAMPLE_MONTH",
						"TYPE_OF_ASSISTANCE_CD", "TYPE_OF_SAMPLE", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
