/*
 * Configures FwTableDAO for DcSeparateReqCargo rows of DC_SEPARATE_REQ, with SEP_SEQ_NUM as the
 * single key column and eight columns in all.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SEPARATE_REQ (history type 0, key SEP_SEQ_NUM).
 */
public class DcSeparateReqGenDAO extends FwTableDAO<DcSeparateReqCargo>
{
	/**
	 * Takes no arguments, so the table and columns cannot vary per instance.
	 */
	public DcSeparateReqGenDAO()
	{
		// SEP_SEQ_NUM is also the key of DcSeparateReqDetailsGenDAO, which lists it with APP_NUM
		// and CASE_NUM.
		super(DcSeparateReqCargo.class, "DC_SEPARATE_REQ", 0,
				new String[] { "SEP_SEQ_NUM" },
				new String[] { "SEP_SEQ_NUM", "INDV_ID", "NO_OF_SEPARATES", "SEPARATE_STATUS_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
