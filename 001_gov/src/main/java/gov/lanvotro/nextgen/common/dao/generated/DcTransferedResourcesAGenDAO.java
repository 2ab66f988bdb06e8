/*
 * Configures the inherited FwTableDAO for the history table DC_TRANSFERED_RESOURCES_A, typed on
 * DcTransferedResourcesCargo, the cargo DcTransferedResourcesGenDAO also uses; the class adds no
 * methods, so reads and writes all come from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TRANSFERED_RESOURCES_A (history type 1, key ROWID).
 */
public class DcTransferedResourcesAGenDAO extends FwTableDAO<DcTransferedResourcesCargo>
{
	public DcTransferedResourcesAGenDAO()
	{
		// The key array is empty while RESOURCE_SEQ_NUM, the key in DcTransferedResourcesGenDAO,
		// still leads the columns; the list matches that class entry for entry and ends with
		// ARCHIVE_DT after HISTORY_SEQ.
		super(DcTransferedResourcesCargo.class, "DC_TRANSFERED_RESOURCES_A", 1,
				new String[] { },
				new String[] { "RESOURCE_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "ELIGIBLE_FOR_MA_SW",
						"EQUITY", "FAIR_MARKET_VALUE_AMT", "HARDSHIP_SW", "HIST_NAV_IND", "INDV_ID",
						"INDV_ORGANIZATION_NAME", "LEGACY_PEN_BEGIN_DT", "ORD_TRANSFER_SW", "OVERPAYMENT_SW",
						"RECEIVED_AMT", "RELATED_TO_TRUST_SW", "RELATIONSHIP_CD", "REPORT_DT",
						"RES_HAS_BEEN_RETURNED_SW", "RESOURCE_CATAGORY_CD", "RESOURCE_TYPE_CD",
						"RESOURCE_TYPE_DESC", "RESOURCE_WAS_EXEMPT_SW", "SEQUENCE_NUM", "TIMELY_SW", "TRANSFER_DT",
						"TRANSFER_EXCLUDE_RSN_CD", "TRANSFER_VRF_CD", "TRNS_BACK_DT", "VERF_RECEIVED_DT",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
