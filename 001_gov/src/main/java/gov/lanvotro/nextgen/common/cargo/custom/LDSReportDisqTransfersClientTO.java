/*
 * Pairs a client ID with that client's list of LDSReportDisqTransfersClientTypeTO entries, and
 * LDSReportDisqTransfersTO holds a list of these objects.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportDisqTransfersClientTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqTransfersClientTO";

	private String clientID;

	/**
	 * Has no access modifier, so classes in this package can read or reassign it without the
	 * accessors. It starts as an empty ArrayList.
	 */
	List<LDSReportDisqTransfersClientTypeTO> disqTransferClientType = new ArrayList<LDSReportDisqTransfersClientTypeTO>();

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	
	public List<LDSReportDisqTransfersClientTypeTO> getDisqTransferClientType() {
		return disqTransferClientType;
	}

	public void setDisqTransferClientType(
			List<LDSReportDisqTransfersClientTypeTO> disqTransferClientType) {
		this.disqTransferClientType = disqTransferClientType;
	}

	public String getTYPE() {
		return TYPE;
	}

}
