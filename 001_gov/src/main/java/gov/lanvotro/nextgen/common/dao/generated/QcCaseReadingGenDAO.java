/*
 * Configures an FwTableDAO over QcCaseReadingCargo for the QC_CASE_READING table, passing a
 * three-column key together with its full column list to the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QC_CASE_READING (history type 0, key EDG_NUM, SEQ_NUM, UNIVERSE_NUM).
 */
public class QcCaseReadingGenDAO extends FwTableDAO<QcCaseReadingCargo>
{
	public QcCaseReadingGenDAO()
	{
		// The key array holds EDG_NUM, SEQ_NUM and UNIVERSE_NUM, and those three open the column
		// list in the same order; a key is the three values together, so the same EDG_NUM under
		// two SEQ_NUM values gives two different keys.
		super(QcCaseReadingCargo.class, "QC_CASE_READING", 0,
				new String[] { "EDG_NUM", "SEQ_NUM", "UNIVERSE_NUM" },
				new String[] { "EDG_NUM", "SEQ_NUM", "UNIVERSE_NUM", "ADDR_CITY", "ADDR_LINE", "ADDR_ST_NUM", "CASE_NUM",
						"CLIENT_NAME", "DC_READ_DT", "EDBC_RUN_DT", "EMP_ID", "EMP_NAME", "INDV_ID", "PROGRAM_CD",
						"REGION_CD", "REPLACEMENT_DT", "REPLACEMENT_NUM", "REVIEW_NUM", "SAMPLE_TYPE_IND",
						"TRANSACTION_TYPE", "TYPE_OF_ASSISTANCE_CD", "UNIT_NAME", "UNIT_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
