/*
 * Wraps a list of LDSReportIpvClientTO entries, empty on creation, with plain accessors and
 * getTYPE returning this class's qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportIpvTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportIpvTO";
	
	private List<LDSReportIpvClientTO> ipvClient = new ArrayList<LDSReportIpvClientTO>();

	public List<LDSReportIpvClientTO> getIpvClient() {
		return ipvClient;
	}

	public void setIpvClient(List<LDSReportIpvClientTO> ipvClient) {
		this.ipvClient = ipvClient;
	}

	public String getTYPE() {
		return TYPE;
	}
}
