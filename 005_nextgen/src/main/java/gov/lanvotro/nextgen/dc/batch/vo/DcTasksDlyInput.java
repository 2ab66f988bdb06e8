/*
 * Serializable holder of four text values, each with a getter and setter. providerId, providerName
 * and officeNum match DcTasksDlyOutput, where taskId takes the place of clientId.
 */
package gov.lanvotro.nextgen.dc.batch.vo;

import java.io.Serializable;

public class DcTasksDlyInput implements Serializable {

	/**
	 * Fixed at 1, so serialized copies stay readable after a field is added; the added field reads
	 * back as null.
	 */
	private static final long serialVersionUID = 1L;

	private String providerId;
	private String providerName;
	private String officeNum;
	private String clientId;

	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getOfficeNum() {
		return officeNum;
	}

	public void setOfficeNum(String officeNum) {
		this.officeNum = officeNum;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

}
