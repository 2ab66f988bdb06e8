/*
 * Holds a serializable result for one case: a boxed case number, which may be null, and one
 * mass-change trigger cargo. Both are set only through setters.
 */
package gov.lanvotro.nextgen.ed.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;

import java.io.Serializable;

public class EDACAClosuresOutput implements Serializable {

	private Long caseNum;
	private EdMassChangeTriggerCargo edMassChangeCargo;
	private static final long serialVersionUID = 6859578152638871434L;

	public Long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(Long caseNum) {
		this.caseNum = caseNum;
	}

	public EdMassChangeTriggerCargo getEdMassChangeCargo() {
		return edMassChangeCargo;
	}

	public void setEdMassChangeCargo(EdMassChangeTriggerCargo cargo) {
		this.edMassChangeCargo = cargo;
	}

	/**
	 * The cargo is printed through string conversion, so a missing cargo appears as "null".
	 * Object's identity text follows at the end.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("EDACAClosuresOutput:");
	
		sb.append("caseNum=");
		sb.append(caseNum);
		sb.append(",");
		sb.append("cargo=");
		sb.append(edMassChangeCargo);
		sb.append(",");
		sb.append(super.toString());
		return sb.toString();
	}

}
