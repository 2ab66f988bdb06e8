package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor sets anything, so indvId is 0 and dcIndv and triggerTableCargo are null until
 * set.
 */
public class TopWeeklySndInput implements Serializable{
	private static final long serialVersionUID = 1L;
	private long indvId;
	private DcIndvCargo dcIndv;
	private List<InTriggerTableCargo> triggerTableCargo;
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
	/**
	 * @return the dcIndv
	 */
	public DcIndvCargo getDcIndv() {
		return dcIndv;
	}
	/**
	 * @param dcIndv the dcIndv to set
	 */
	public void setDcIndv(DcIndvCargo dcIndv) {
		this.dcIndv = dcIndv;
	}
	/**
	 * @return the triggerTableCargo
	 */
	public List<InTriggerTableCargo> getTriggerTableCargo() {
		return triggerTableCargo;
	}
	/**
	 * @param triggerTableCargo the triggerTableCargo to set
	 */
	public void setTriggerTableCargo(List<InTriggerTableCargo> triggerTableCargo) {
		// Keeps the caller's list reference, not a copy.
		this.triggerTableCargo = triggerTableCargo;
	}

}
