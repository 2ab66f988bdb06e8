/*
 * Maps CR_SAMPLE_REQUEST rows to CrSampleRequestCargo through FwTableDAO, keyed on CRITERIA_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CrSampleRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CR_SAMPLE_REQUEST (history type 0, key CRITERIA_ID).
 */
public class CrSampleRequestGenDAO extends FwTableDAO<CrSampleRequestCargo>
{
	public CrSampleRequestGenDAO()
	{
		// History type 0. After the key come sampling columns such as BEGIN_DT, END_DT and
		// SAMPLE_SIZE, along with the office and region codes, then the four audit columns.
		super(CrSampleRequestCargo.class, "CR_SAMPLE_REQUEST", 0,
				new String[] { "CRITERIA_ID" },
				new String[] { "CRITERIA_ID", "BEGIN_DT", "COUNTY_CD", "EMP_ID", "END_DT", "FISCAL_QUARTER_IND",
						"FISCAL_YEAR", "OFFICE_NUM", "PROCESS_SW", "READER_EMP_ID", "REGION_CD", "SAMPLE_ID",
						"SAMPLE_SIZE", "UNIT_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
