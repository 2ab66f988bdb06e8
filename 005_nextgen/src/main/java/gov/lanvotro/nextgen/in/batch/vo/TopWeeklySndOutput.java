/*
 * Bundles a TopWeeklySndBeanIoOutput, held as objectToFile, with a DcIndvCargo, a BvClaimCargo and
 * an InTriggerTableCargo. The constructor creates all four, and the TopWeeklySndBeanIoOutput
 * constructor in turn creates its header, trailer and two records. A new instance is therefore a
 * full tree of empty objects that callers fill through the getters. Setters replace a part
 * outright and do not copy the object given.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.io.Serializable;

public class TopWeeklySndOutput implements Serializable {
	private static final long serialVersionUID = 1L;
	private TopWeeklySndBeanIoOutput objectToFile;
	private DcIndvCargo dcIndvCargo; 
	private BvClaimCargo bvClaimCargo;
	/**
	 * Holds a single trigger table cargo, unlike the list that TopWeeklySndInput carries.
	 */
	private InTriggerTableCargo triggerTableCargo;
	
	public TopWeeklySndOutput(){
		bvClaimCargo = new BvClaimCargo();
		dcIndvCargo = new DcIndvCargo(); 
		triggerTableCargo = new InTriggerTableCargo();
		objectToFile =new TopWeeklySndBeanIoOutput(); 
	}
	
	public TopWeeklySndBeanIoOutput getObjectToFile() {
		return objectToFile;
	}
	public void setObjectToFile(TopWeeklySndBeanIoOutput objectToFile) {
		this.objectToFile = objectToFile;
	}
	public DcIndvCargo getDcIndvCargo() {
		return dcIndvCargo;
	}
	public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}
	public BvClaimCargo getBvClaimCargo() {
		return bvClaimCargo;
	}
	public void setBvClaimCargo(BvClaimCargo bvClaimCargo) {
		this.bvClaimCargo = bvClaimCargo;
	}

	public InTriggerTableCargo getTriggerTableCargo() {
		return triggerTableCargo;
	}

	public void setTriggerTableCargo(InTriggerTableCargo triggerTableCargo) {
		this.triggerTableCargo = triggerTableCargo;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
