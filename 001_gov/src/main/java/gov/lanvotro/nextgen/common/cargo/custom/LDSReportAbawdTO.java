/*
 * Top of the ABAWD report tree: a list of LDSReportAbawdClientTO entries, one per client, each
 * carrying its own type entries.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportAbawdTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportAbawdTO";

	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Starts empty; setAbawd replaces the whole list rather than appending to it.
	 */
	private List<LDSReportAbawdClientTO> abawd = new ArrayList<LDSReportAbawdClientTO>();

	public List<LDSReportAbawdClientTO> getAbawd() {
		return abawd;
	}

	public void setAbawd(List<LDSReportAbawdClientTO> abawd) {
		this.abawd = abawd;
	}
}
