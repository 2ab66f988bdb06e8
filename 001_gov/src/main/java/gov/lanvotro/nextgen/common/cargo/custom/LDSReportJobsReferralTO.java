/*
 * Wraps a list of LDSReportJobsReferralClientTO entries, empty on creation, with getTYPE returning
 * this class's qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportJobsReferralTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportJobsReferralTO";
	
	private List<LDSReportJobsReferralClientTO> jobsReferralClient = new ArrayList<LDSReportJobsReferralClientTO>();

	public List<LDSReportJobsReferralClientTO> getJobsReferralClient() {
		return jobsReferralClient;
	}

	/**
	 * Replaces the list reference without copying; passing null makes the getter return null.
	 */
	public void setJobsReferralClient(
			List<LDSReportJobsReferralClientTO> jobsReferralClient) {
		this.jobsReferralClient = jobsReferralClient;
	}
	
	public String getTYPE() {
		return TYPE;
	}
}
