/*
 * Wraps the per-client work registration entries, each a client ID and registration date string;
 * LDSReportTO keeps a list of these.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportWorkRegistrationTO {
    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportWorkRegistrationTO";
    public String getTYPE() {
		return TYPE;
	}
	
    /**
     * Has no access modifier, so classes in this package can read or replace it directly,
     * bypassing the setter.
     */
    List<LDSReportWorkRegistrationClientTO> workRegistrationClient = new ArrayList<LDSReportWorkRegistrationClientTO>();
    public List<LDSReportWorkRegistrationClientTO> getWorkRegistrationClient() {
        return workRegistrationClient;
    }

    public void setWorkRegistrationClient(List<LDSReportWorkRegistrationClientTO> workRegistrationClient) {
        this.workRegistrationClient = workRegistrationClient;
    }

    

   
}
