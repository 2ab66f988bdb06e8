/*
 * Wraps a list of LDSReportChildSuportTypeTO entries, the level above each child-support record
 * with its addresses and children.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportChildSuportTO  {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildSuportTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	/**
	 * Empty by default so callers can add through getChildSupportType.
	 */
	private List<LDSReportChildSuportTypeTO> childSupportType = new ArrayList<>();

	public List<LDSReportChildSuportTypeTO> getChildSupportType() {
		return childSupportType;
	}

	public void setChildSupportType(List<LDSReportChildSuportTypeTO> childSupportType) {
		this.childSupportType = childSupportType;
	}

}
