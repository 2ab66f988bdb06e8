/*
 * Holds the outer list of the buy-in nesting, each LDSReportBuyinClientTO carrying a client ID and
 * its type entries.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportBuyinTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportBuyinTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	/**
	 * Empty at construction; the getter returns this live list for callers to fill.
	 */
	private List<LDSReportBuyinClientTO> buyinClient = new ArrayList<>();

	public List<LDSReportBuyinClientTO> getBuyinClient() {
		return buyinClient;
	}

	public void setBuyinClient(List<LDSReportBuyinClientTO> buyinClient) {
		this.buyinClient = buyinClient;
	}
	
	
	
}
