/*
 * Holds one child entry inside a child-support record as a list of LDSReportChildTypeTO that
 * starts empty and is replaced wholesale by setChildType.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportChildTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	private List<LDSReportChildTypeTO> childType = new ArrayList<>();

	public List<LDSReportChildTypeTO> getChildType() {
		return childType;
	}

	public void setChildType(List<LDSReportChildTypeTO> childType) {
		this.childType = childType;
	}
	
	

}
