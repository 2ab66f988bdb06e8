/*
 * Maps DcCaseReadingCargo onto DC_CASE_READING through the generic table DAO base.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseReadingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_READING (history type 0, key ROWID).
 */
public class DcCaseReadingGenDAO extends FwTableDAO<DcCaseReadingCargo>
{
	public DcCaseReadingGenDAO()
	{
		// The key array is empty; CASE_NUM, EDG_NUM, SAMPLE_MONTH and SEQUENCE_NUM are passed as
		// plain columns before the audit columns.
		super(DcCaseReadingCargo.class, "DC_CASE_READING", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_NUM", "SAMPLE_MONTH", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
