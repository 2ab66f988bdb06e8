/*
 * Holds the transfer report data as a list of LDSReportDisqTransfersClientTO entries, each with a
 * client ID and its own list of transfer records.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportDisqTransfersTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqTransfersTO";
	
	private List<LDSReportDisqTransfersClientTO> disqTransferClient = new ArrayList<LDSReportDisqTransfersClientTO>();

	/**
	 * Returns the live list rather than a copy.
	 */
	public List<LDSReportDisqTransfersClientTO> getDisqTransferClient() {
		return disqTransferClient;
	}

	public void setDisqTransferClient(
			List<LDSReportDisqTransfersClientTO> disqTransferClient) {
		this.disqTransferClient = disqTransferClient;
	}

	public String getTYPE() {
		return TYPE;
	}

}
