/*
 * Wraps one list of TANF info type entries plus a fixed type label, returned by getTYPE;
 * LDSReportTO keeps a list of these objects.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportTanfInfoTO {

    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportTanfInfoTO";
    public String getTYPE() {
		return TYPE;
	}
	private List<LDSReporttanfInfoTypeTO> tanfInfoType = new ArrayList<LDSReporttanfInfoTypeTO>();

    /**
     * @return the tanfInfoType
     */
    public List<LDSReporttanfInfoTypeTO> getTanfInfoType() {
        // Returns the stored list itself, not a copy, so adding to it changes this object.
        return tanfInfoType;
    }

    /**
     * @param tanfInfoType the tanfInfoType to set
     */
    public void setTanfInfoType(List<LDSReporttanfInfoTypeTO> tanfInfoType) {
        this.tanfInfoType = tanfInfoType;
    }
}
