/*
 * Top level of the report's team decision data: a list of per-client entries, each a client ID
 * with its decision types; LDSReportTO keeps a list of these.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportTeamDecisionsTO {

    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportTeamDecisionsTO";
    public String getTYPE() {
		return TYPE;
	}
	private List<LDSReportTeamDecisionClientTO> teamDecisionClient = new ArrayList<LDSReportTeamDecisionClientTO>();

    /**
     * @return the teamDecisionClient
     */
    public List<LDSReportTeamDecisionClientTO> getTeamDecisionClient() {
        return teamDecisionClient;
    }

    /**
     * @param teamDecisionClient the teamDecisionClient to set
     */
    public void setTeamDecisionClient(List<LDSReportTeamDecisionClientTO> teamDecisionClient) {
        // Keeps the caller's list reference, so later changes to that list show here too.
        this.teamDecisionClient = teamDecisionClient;
    }

}
