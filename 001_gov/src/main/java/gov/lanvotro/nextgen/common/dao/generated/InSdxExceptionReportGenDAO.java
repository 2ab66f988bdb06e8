/*
 * Maps rows of IN_SDX_EXCEPTION_REPORT to InSdxExceptionReportCargo through one constructor that
 * configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxExceptionReportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SDX_EXCEPTION_REPORT (history type 0, key REP_SEQ_NUM).
 */
public class InSdxExceptionReportGenDAO extends FwTableDAO<InSdxExceptionReportCargo>
{
	public InSdxExceptionReportGenDAO()
	{
		// REP_SEQ_NUM is the single key and the first of six columns. BATCH_RUN_DT is the only
		// other non-CREATE_/UPDATE_ column.
		super(InSdxExceptionReportCargo.class, "IN_SDX_EXCEPTION_REPORT", 0,
				new String[] { "REP_SEQ_NUM" },
				new String[] { "REP_SEQ_NUM", "BATCH_RUN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
