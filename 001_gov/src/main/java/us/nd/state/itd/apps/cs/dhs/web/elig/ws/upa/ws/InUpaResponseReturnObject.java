package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws;

import java.util.Map;

/**
 * Result of a UPA reduction amount request: the status code ("0" on success, else the
 * validation or service code) and, per requested month, the amounts UPA returned.
 */
public class InUpaResponseReturnObject {

	private String statusCode;
	private Map<String, InUpaResponseCustomObject> returnMap;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public Map<String, InUpaResponseCustomObject> getReturnMap() {
		return returnMap;
	}

	public void setReturnMap(Map<String, InUpaResponseCustomObject> returnMap) {
		this.returnMap = returnMap;
	}

	@Override
	public String toString() {
		return "InUpaResponseReturnObject[statusCode=" + statusCode + ", returnMap=" + returnMap + "]";
	}
}
