/*
 * Maps ACKNOWLEDGEMENT_DTLS to AcknowledgementDtlsCargo and adds no finder of its own. Its
 * constructor alone hands the framework base the cargo class, table name, history type, key
 * columns and column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AcknowledgementDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ACKNOWLEDGEMENT_DTLS (history type 0, key RECEIPT_ID).
 */
public class AcknowledgementDtlsGenDAO extends FwTableDAO<AcknowledgementDtlsCargo>
{
	public AcknowledgementDtlsGenDAO()
	{
		// RECEIPT_ID is both the only key column and the first entry of the column list.
		super(AcknowledgementDtlsCargo.class, "ACKNOWLEDGEMENT_DTLS", 0,
				new String[] { "RECEIPT_ID" },
				new String[] { "RECEIPT_ID", "PARENT_RECEIPT_ID", "TRANSMISSION_ID", "ACK_INDICATOR", "TRANS_INDICATOR",
						"TRANS_STATUS", "ERROR_FILE_PROCESSED_SW" });
	}
}
