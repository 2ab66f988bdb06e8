/*
 * Serializable holder for one map of alert parameters, which stays null until the setter is
 * called.
 */
package gov.lanvotro.nextgen.al.batch.vo;

import java.io.Serializable;
import java.util.Map;

public class AlCloseApplicationOutput implements Serializable {

	private static final long serialVersionUID = 1L;

	public Map<Object, Object> getAlertParams() {
		return alertParams;
	}

	public void setAlertParams(Map<Object, Object> alertParams) {
		this.alertParams = alertParams;
	}

	private Map<Object, Object> alertParams;
	
	

}
