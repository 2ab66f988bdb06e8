/*
 * Pairs one client ID with that client's LDSReportBuyinClientTypeTO entries; LDSReportBuyinTO
 * holds a list of these.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportBuyinClientTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportBuyinClientTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	private String clientID;

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}
	
	/**
	 * Package-private, so classes in this package can reach the list directly; it starts empty,
	 * and the setter swaps in the caller's list as is.
	 */
	List<LDSReportBuyinClientTypeTO> buyinClientType = new ArrayList<>();

	public List<LDSReportBuyinClientTypeTO> getBuyinClientType() {
		return buyinClientType;
	}

	public void setBuyinClientType(List<LDSReportBuyinClientTypeTO> buyinClientType) {
		this.buyinClientType = buyinClientType;
	}
	
	

}
