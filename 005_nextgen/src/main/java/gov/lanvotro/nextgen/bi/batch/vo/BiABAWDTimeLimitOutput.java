/*
 * Holds the results of one time-limit step: two eligibility cargos, the trigger cargo, a count of
 * months used and an ineligible marker. Each is set and read through plain accessors that do no
 * checks.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;

public class BiABAWDTimeLimitOutput {
	private EdIndvEligibilityCargo edIndvEligibilityCargo;
	private VEdEligibilityIndvCargo vEdEligibilityIndvCargo;
	private AlTimeLimitTriggerCargo alTimeLimitTrigger;
	/**
	 * Defaults to 0 if setTotalMonthsUsed is never called, and that looks the same as a real count
	 * of zero.
	 */
	private long totalMonthsUsed;
	/**
	 * Read through isInEligibleIndv and written through setInEligibleIndv; it defaults to false.
	 */
	private boolean isInEligibleIndv;
	
	public AlTimeLimitTriggerCargo getAlTimeLimitTrigger() {
		return alTimeLimitTrigger;
	}

	public EdIndvEligibilityCargo getEdIndvEligibilityCargo() {
		return edIndvEligibilityCargo;
	}

	public long getTotalMonthsUsed() {
		return totalMonthsUsed;
	}

	public VEdEligibilityIndvCargo getvEdEligibilityIndvCargo() {
		return vEdEligibilityIndvCargo;
	}

	public boolean isInEligibleIndv() {
		return isInEligibleIndv;
	}

	public void setAlTimeLimitTrigger(AlTimeLimitTriggerCargo alTimeLimitTrigger) {
		this.alTimeLimitTrigger = alTimeLimitTrigger;
	}

	public void setEdIndvEligibilityCargo(EdIndvEligibilityCargo edIndvEligibilityCargo) {
		this.edIndvEligibilityCargo = edIndvEligibilityCargo;
	}

	public void setInEligibleIndv(boolean isInEligibleIndv) {
		this.isInEligibleIndv = isInEligibleIndv;
	}

	public void setTotalMonthsUsed(long totalMonthsUsed) {
		this.totalMonthsUsed = totalMonthsUsed;
	}

	public void setvEdEligibilityIndvCargo(VEdEligibilityIndvCargo vEdEligibilityIndvCargo) {
		this.vEdEligibilityIndvCargo = vEdEligibilityIndvCargo;
	}
}
