/*
 * Maps DcSnapEtServicesCargo onto DC_SNAP_ET_SERVICES_A through FwTableDAO, with the integer 0 and
 * an empty key array. DcSnapEtServicesGenDAO passes the same columns but uses SNAP_ET_SEQ_NUM as
 * key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SNAP_ET_SERVICES_A (history type 0, key ROWID).
 */
public class DcSnapEtServicesAGenDAO extends FwTableDAO<DcSnapEtServicesCargo>
{
	/**
	 * Takes no arguments, so the configuration is fixed.
	 */
	public DcSnapEtServicesAGenDAO()
	{
		// ROWID is named as an ordinary column in this list, between REPORT_DT and
		// SNAP_FORM_SIGNED_DT.
		super(DcSnapEtServicesCargo.class, "DC_SNAP_ET_SERVICES_A", 0,
				new String[] { },
				new String[] { "SNAP_ET_SEQ_NUM", "BEST_EXEMPTION_RSN_CD", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"EXEMPTION_RSN_CD", "EXEMPTION_VRF_CD", "FORM_STATUS", "INDV_ID", "REPORT_DT", "ROWID",
						"SNAP_FORM_SIGNED_DT", "TIMELY_SW", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
