/*
 * Wraps one list of TPL type entries plus a fixed type label, returned by getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportTPLTO {
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportTPLTO";

    public String getTYPE() {
		return TYPE;
	}

	/**
	 * Starts empty, so callers may add entries at once; only setTplType(null) makes it null.
	 */
	private List<LDSReportTPLTypeTO> tplType = new ArrayList<LDSReportTPLTypeTO>();

    /**
     * @return Returns the tplType.
     */
    public List<LDSReportTPLTypeTO> getTplType() {
        return tplType;
    }

    /**
     * @param tplType The tplType to set.
     */
    public void setTplType(List<LDSReportTPLTypeTO> tplType) {
        this.tplType = tplType;
    }
}
