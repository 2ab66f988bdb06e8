/*
 * Holds a serializable input for one case number, plus cargo objects and an individual-id string
 * that can be attached to it later. The constructor sets only the case number, so both cargos and
 * the id string stay null until their setters are called.
 */
package gov.lanvotro.nextgen.ed.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;

import java.io.Serializable;

public class EDACAClosuresInput implements Serializable {

	private static final long serialVersionUID = 3019116198354666792L;
			    
	private long caseNum;
	private VEdEligibilityRecertDatesCargo edMciEgdIndvCargo;	
	private EdMassChangeTriggerCargo edMassChangeCargo;
	/**
	 * This field is capitalised, unlike the others; its accessors are getIndvIds and setIndvIds.
	 */
	private String IndvIds;
	

	public EDACAClosuresInput(long caseNum) {
		super();
		this.caseNum = caseNum;
		
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public EdMassChangeTriggerCargo getEdMassChangeCargo() {
		return edMassChangeCargo;
	}

	public void setEdMassChangeCargo(EdMassChangeTriggerCargo edMassChangeCargo) {
		this.edMassChangeCargo = edMassChangeCargo;
	}

	public VEdEligibilityRecertDatesCargo getEdMciEgdIndvCargo() {
		return edMciEgdIndvCargo;
	}

	/**
	 * This setter is named after the cargo type, not the field, so under bean naming it does not
	 * pair with getEdMciEgdIndvCargo.
	 */
	public void setVEdEligibilityRecertDatesCargo(VEdEligibilityRecertDatesCargo aCargo) {
		this.edMciEgdIndvCargo = aCargo;
	}

	/**
	 * The output shows the case number, then Object's default class-name@hash text from
	 * super.toString(); the cargos and ids are left out.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("EDACAClosuresInput:");
		sb.append("caseNum=");
		sb.append(caseNum);
		sb.append(",");
		sb.append(super.toString());
		return sb.toString();
	}

	public String getIndvIds() {
		return IndvIds;
	}

	public void setIndvIds(String indvIds) {
		IndvIds = indvIds;
	}

	
	
}
