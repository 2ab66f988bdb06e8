/*
 * Pairs an individual ID with a list of report cargo entries and orders and hashes by that ID
 * only. For equals, both inputs need the same ID and the very same list object, so two inputs
 * whose lists have equal contents but are separate objects are not equal.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;

import java.util.List;

public class INSndMlyTANFFederalReportingInput implements Comparable<INSndMlyTANFFederalReportingInput>{

	/**
	 * @return the inTanfAdultRptCargo
	 */
	public List<InTanfAdultRptCargo> getInTanfAdultRptCargo() {
		return inTanfAdultRptCargo;
	}

	/**
	 * @param inTanfAdultRptCargo the inTanfAdultRptCargo to set
	 */
	public void setInTanfAdultRptCargo(List<InTanfAdultRptCargo> inTanfAdultRptCargo) {
		this.inTanfAdultRptCargo = inTanfAdultRptCargo;
	}
	private List<InTanfAdultRptCargo> inTanfAdultRptCargo;
	private long indvId;
	
	/**
	 * Leaves the list null and indvId at 0.
	 */
	public INSndMlyTANFFederalReportingInput()
	{
		
	}

	/**
	 * Compares without subtraction, so long IDs cannot overflow; inputs with the same indvId sort
	 * as equal.
	 */
	@Override
	public int compareTo(INSndMlyTANFFederalReportingInput o) {
		return (indvId < o.indvId ? -1 : (indvId == o.indvId ? 0 : 1));
	}
	
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else if (!(obj instanceof INSndMlyTANFFederalReportingInput)) {
			return false;
		} else {
			INSndMlyTANFFederalReportingInput inputObj = (INSndMlyTANFFederalReportingInput) obj;

			return (this.indvId == inputObj.indvId &&
					this.inTanfAdultRptCargo == inputObj.inTanfAdultRptCargo) ? true : false;
		}

	}

	public INSndMlyTANFFederalReportingInput( List<InTanfAdultRptCargo>  inTanfAdultRptCargo, long indvId)
	{
		this.inTanfAdultRptCargo=inTanfAdultRptCargo;
		this.indvId=indvId;
				
	}

	/**
	 * @return the indvId
	 */
	public long getIndvId() {
		return indvId;
	}

	/**
	 * @param indvId the indvId to set
	 */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	@Override
	public int hashCode() {

	    // Uses the same fold as Long.hashCode: for indvId 7 the high word is 0, so the hash is 7.
	    return (int) (indvId ^ (indvId >>> 32));
	}
}
