/*
 * Pairs one SSN string with a list of LDSReportProviderTypeTO entries; the SSN is stored unchecked
 * and the list starts empty.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportChildrenTypeTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildrenTypeTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	private String ssn;
	public String getSsn() {
		return ssn;
	}
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	
	/**
	 * The getter returns this live list, so callers add providers to it directly.
	 */
	private List<LDSReportProviderTypeTO> providerType = new ArrayList<>();

	public List<LDSReportProviderTypeTO> getProviderType() {
		return providerType;
	}

	public void setProviderType(List<LDSReportProviderTypeTO> providerType) {
		this.providerType = providerType;
	}
	
}
