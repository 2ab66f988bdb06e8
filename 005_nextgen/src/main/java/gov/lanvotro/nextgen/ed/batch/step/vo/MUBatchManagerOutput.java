/*
 * Holds a serializable result for one case. It carries a boxed case number, a program string,
 * lists of trigger cargos and staging cargos, alert parameter maps, and two public status flags.
 * cargos and stCargos start null and are created by their add methods on first use; alertParams
 * starts as an empty list. The add methods append without checking for duplicates, unlike those in
 * MUBatchManagerInput.
 */
package gov.lanvotro.nextgen.ed.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MUBatchManagerOutput implements Serializable {

	private Long caseNum;
	private String prgsToRun;
	private List <EdMassChangeTriggerCargo> cargos; 
	private List <StgEdMassChangeCargo> stCargos;
	
	/**
	 * This starts empty, not null, so callers can add to getAlertParams() directly on a new
	 * instance.
	 */
	private List<Map<String, Object>> alertParams = new ArrayList <Map<String, Object>> ();

	private static final long serialVersionUID = 6859578152638871434L;

	/**
	 * Both flags are public fields with no accessors. They start true and false and keep those
	 * values until a caller assigns them.
	 */
	public boolean isSuccessful = true;
	
	public boolean exceptionReceived = false;
	
	
	public Long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(Long caseNum) {
		this.caseNum = caseNum;
	}

	public String getPrgsToRun() {
		return prgsToRun;
	}

	public void setPrgsToRun(String prgsToRun) {
		this.prgsToRun = prgsToRun;
	}

	public List<EdMassChangeTriggerCargo> getCargos() {
		return cargos;
	}

	public void setCargos(List<EdMassChangeTriggerCargo> cargos) {
		this.cargos = cargos;
	}
	/**
	 * The first call creates the list. Two calls with the same cargo give a list of size 2.
	 */
	public void addCargos(EdMassChangeTriggerCargo cargo) {
		if (this.cargos == null) {
			this.cargos = new ArrayList<EdMassChangeTriggerCargo> ();
		}
		this.cargos.add(cargo);
	}

	public List<Map<String, Object>> getAlertParams() {
		return alertParams;
	}

	public void setAlertParams(List<Map<String, Object>> alertParams) {
		this.alertParams = alertParams;
	}

	public List<StgEdMassChangeCargo> getStCargos() {
		return stCargos;
	}

	public void setStCargos(List<StgEdMassChangeCargo> stCargos) {
		this.stCargos = stCargos;
	}

	/**
	 * Like addCargos, this creates stCargos on first use and keeps duplicates.
	 */
	public void addStgCargos(StgEdMassChangeCargo cargo) {
		if (this.stCargos == null) {
			this.stCargos = new ArrayList<StgEdMassChangeCargo> ();
		}
		this.stCargos.add(cargo);		
	}

	/**
	 * Only caseNum and prgsToRun are printed, followed by Object's identity text; the lists and
	 * flags are left out.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("MUBatchManagerOutput:");
		sb.append("caseNum=");
		sb.append(caseNum);
		sb.append(",");
		sb.append("prgsToRun=");
		sb.append(prgsToRun);
		sb.append(",");
		sb.append(super.toString());
		return sb.toString();
	}

	
}
