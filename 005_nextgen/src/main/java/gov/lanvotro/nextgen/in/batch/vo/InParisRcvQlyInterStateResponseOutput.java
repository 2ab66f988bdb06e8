/*
 * Holds what one interstate response produces: a state match cargo, a match cargo and a list of
 * parameter maps. The object is Serializable, so serialization fails at run time if any held
 * object is not serializable.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisStateMatchCargo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class InParisRcvQlyInterStateResponseOutput implements Serializable {
	private static final long serialVersionUID = -8754851616886953136L;
	private InParisStateMatchCargo inParisStateMatchCargo;
	private InParisMatchCargo inParisMatchCargo;
	/**
	 * Each map in the list is one set of name-to-value parameters; the list is null until
	 * setParamsList is called.
	 */
	private List<Map<String, Object>> paramsList;

	public List<Map<String, Object>> getParamsList() {
		return paramsList;
	}

	public void setParamsList(List<Map<String, Object>> paramsList) {
		this.paramsList = paramsList;
	}

	public InParisStateMatchCargo getInParisStateMatchCargo() {
		return inParisStateMatchCargo;
	}

	/**
	 * @param inParisStateMatchCargo
	 *            the inParisStateMatchCargo to set
	 */
	public void setInParisStateMatchCargo(InParisStateMatchCargo inParisStateMatchCargo) {
		this.inParisStateMatchCargo = inParisStateMatchCargo;
	}

	/**
	 * @return the inParisMatchCargo
	 */
	public InParisMatchCargo getInParisMatchCargo() {
		return inParisMatchCargo;
	}

	/**
	 * @param inParisMatchCargo
	 *            the inParisMatchCargo to set
	 */
	public void setInParisMatchCargo(InParisMatchCargo inParisMatchCargo) {
		this.inParisMatchCargo = inParisMatchCargo;
	}

	@Override
	public String toString() {
		// Includes all three fields; unset ones print as null.
		return "InParisRcvQlyInterStateResponseOutput [inParisStateMatchCargo=" + inParisStateMatchCargo
				+ ", inParisMatchCargo=" + inParisMatchCargo + ", paramsList=" + paramsList + "]";
	}

	

}
