/*
 * Pairs one client ID with that client's list of team decision type entries, each of which holds
 * the decision, dates and program flags; LDSReportTeamDecisionsTO holds a list of these objects.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportTeamDecisionClientTO {
    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportTeamDecisionClientTO";
    public String getTYPE() {
		return TYPE;
	}
    private String clientID;
    /**
     * Created empty with the object, so the getter returns an empty list, not null, until a null
     * is set.
     */
    private List<LDSReportTeamDecisionsTypeTO> teamDecisionProgramType = new ArrayList<LDSReportTeamDecisionsTypeTO>(); 
    
    /**
     * @return the clientID
     */
    public String getClientID() {
        return clientID;
    }
    /**
     * @param clientID the clientID to set
     */
    public void setClientID(String clientID) {
        this.clientID = clientID;
    }
    /**
     * @return the teamDecisionProgramType
     */
    public List<LDSReportTeamDecisionsTypeTO> getTeamDecisionProgramType() {
        // Hands out the stored list, not a copy; entries the caller adds land in this object.
        return teamDecisionProgramType;
    }
    /**
     * @param teamDecisionProgramType the teamDecisionProgramType to set
     */
    public void setTeamDecisionProgramType(List<LDSReportTeamDecisionsTypeTO> teamDecisionProgramType) {
        this.teamDecisionProgramType = teamDecisionProgramType;
    }
     
}
