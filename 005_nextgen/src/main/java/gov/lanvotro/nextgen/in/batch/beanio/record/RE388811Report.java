/*
 * Holds the list of send-report rows.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RE388811Report
 */
public class RE388811Report {
	
	/**
	 * synchronizedList locks each single call, but iterating needs a synchronized block on the
	 * list itself, and 50 is only the starting capacity.
	 */
	private List<RE388811SendReport> re388811SendReports = Collections.synchronizedList(new ArrayList<RE388811SendReport>(50));
	
	/**
	 * @return the re388811SendReports
	 */
	public List<RE388811SendReport> getRe388811SendReports() {
		return re388811SendReports;
	}

	/**
	 * @param re388811SendReports the re388811SendReports to set
	 */
	public void setRe388811SendReports(List<RE388811SendReport> re388811SendReports) {
		this.re388811SendReports = re388811SendReports;
	}

}
