package com.peltelix.MT.authorization.vos;

import java.util.Map;

/**
 * The authorization model's reference constants (com.ixbevia.IE.authorization.vos), carrying the
 * reference table data loaded for the disposition rules.
 */
public class ReferenceConstant extends com.ixbevia.IE.authorization.vos.ReferenceConstant {

	private static final long serialVersionUID = 3125360377931602418L;

	/**
	 * Reference data by table, then key, then column.
	 */
	private Map<String, Map<String, Map<String, String>>> referenceData;

	public Map<String, Map<String, Map<String, String>>> getReferenceData() {
		return referenceData;
	}

	public void setReferenceData(Map<String, Map<String, Map<String, String>>> referenceData) {
		this.referenceData = referenceData;
	}
}
