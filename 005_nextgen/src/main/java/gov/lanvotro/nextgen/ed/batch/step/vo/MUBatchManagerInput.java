/*
 * Gathers the working data for one case number as a batch step fills it in. That data covers the
 * case cargo, program cargos, staging mass-change rows, trigger cargos, trigger codes, a date, a
 * string and an optional skipped-record report. The list fields start as empty ArrayLists, but the
 * setters accept any list, null included, so every add method first recreates its list if it is
 * null. The staging and trigger cargo adders skip entries already present by equals, and
 * addAllTriggerCode skips codes already present. addDcCaseProgramCargo and addTriggerCode always
 * append.
 */
package gov.lanvotro.nextgen.ed.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class MUBatchManagerInput implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3019116198354666792L;
	private long caseNum;
	private DcCasesCargo dcCasesCargo = null;
	private String queuedPagelistStr = null;
	/**
	 * The list starts empty rather than null, so a new instance returns a usable list from its
	 * getter.
	 */
	private List<StgEdMassChangeCargo> stgEdMassChangeCargoList = new ArrayList<StgEdMassChangeCargo>();
	private List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList = new ArrayList<EdMassChangeTriggerCargo>();
	private List<DcCaseProgramCargo> dcCaseProgramCargoList = new ArrayList<DcCaseProgramCargo>();
	private List<String> triggerCodesList = new ArrayList<String>();
	private MUBatchExceptionOutput skippedRecord;
	private Timestamp edgDate = null;
	

	

	public MUBatchManagerInput(long caseNum) {
		super();
		this.caseNum = caseNum;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public List<StgEdMassChangeCargo> getStgEdMassChangeCargoList() {
		return stgEdMassChangeCargoList;
	}

	public void setStgEdMassChangeCargoList(List<StgEdMassChangeCargo> stgEdMassChangeCargoList) {
		this.stgEdMassChangeCargoList = stgEdMassChangeCargoList;
	}

	public Timestamp getEdgDate() {
		return edgDate;
	}

	public void setEdgDate(Timestamp edgDate) {
		this.edgDate = edgDate;
	}

	/**
	 * This replaces the list reference without copying it, so later adds change the caller's list
	 * too.
	 */
	public void setEdMassChangeTriggerCargoList(List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList) {
		this.edMassChangeTriggerCargoList = edMassChangeTriggerCargoList;
	}

	public List<String> getTriggerCodesList() {
		return triggerCodesList;
	}

	public void setTriggerCodesList(List<String> triggerCodesList) {
		this.triggerCodesList = triggerCodesList;
	}

	public DcCasesCargo getDcCasesCargo() {
		return dcCasesCargo;
	}

	public void setDcCasesCargo(DcCasesCargo dcCasesCargo) {
		this.dcCasesCargo = dcCasesCargo;
	}

	public String getQueuedPagelistStr() {
		return queuedPagelistStr;
	}

	public void setQueuedPagelistStr(String queuedPagelistStr) {
		this.queuedPagelistStr = queuedPagelistStr;
	}

	public List<DcCaseProgramCargo> getDcCaseProgramCargoList() {
		return dcCaseProgramCargoList;
	}

	public void setDcCaseProgramCargoList(List<DcCaseProgramCargo> dcCaseProgramCargoList) {
		this.dcCaseProgramCargoList = dcCaseProgramCargoList;
	}

	/**
	 * The duplicate test is List.contains, which uses the cargo's equals and scans the whole list,
	 * so adding n items costs about n²/2 comparisons.
	 */
	public void addStgEdMassChangeCargo(StgEdMassChangeCargo stgEdMassChangeCargo) {
		if (this.stgEdMassChangeCargoList == null) {
			this.stgEdMassChangeCargoList = new ArrayList<StgEdMassChangeCargo>();
		}
		if (!this.stgEdMassChangeCargoList.contains(stgEdMassChangeCargo)) {
			this.stgEdMassChangeCargoList.add(stgEdMassChangeCargo);
		}
	}

	/**
	 * This adder has no duplicate test: adding the same cargo twice gives two entries.
	 */
	public void addDcCaseProgramCargo(DcCaseProgramCargo dcCaseProgramCargo) {
		if (this.dcCaseProgramCargoList == null) {
			this.dcCaseProgramCargoList = new ArrayList<DcCaseProgramCargo>();
		}
			this.dcCaseProgramCargoList.add(dcCaseProgramCargo);
	}
	
	/**
	 * The argument must not be null, because iterating it would throw NullPointerException.
	 * Repeats are dropped: existing [a] plus argument [a, b, b] gives [a, b].
	 */
	public void addAllStgEdMassChangeCargo(List<StgEdMassChangeCargo> stgEdMassChangeCargoList2) {
		if (this.stgEdMassChangeCargoList == null) {
			this.stgEdMassChangeCargoList = new ArrayList<StgEdMassChangeCargo>();
		}
		for (StgEdMassChangeCargo stgEdMassChangeCargo : stgEdMassChangeCargoList2) {
			if (!this.stgEdMassChangeCargoList.contains(stgEdMassChangeCargo)) {
				this.stgEdMassChangeCargoList.add(stgEdMassChangeCargo);
			}
		}
	}

	/**
	 * This appends even when the code is already present, unlike addAllTriggerCode.
	 */
	public void addTriggerCode(String triggerCode) {
		if (this.triggerCodesList == null) {
			this.triggerCodesList = new ArrayList<String>();
		}
		this.triggerCodesList.add(triggerCode);
	}

	/**
	 * Collects each staging row's trigger code once. Rows with codes X, Y, X added to an empty
	 * list give [X, Y]. After the guard above the list is non-null, so the contains test alone
	 * decides. A null code is added once, since ArrayList.contains accepts null.
	 */
	public void addAllTriggerCode(List<StgEdMassChangeCargo> stgEdMassChangeCargoList2) {
		if (this.triggerCodesList == null) {
			this.triggerCodesList = new ArrayList<String>();
		}
		for (StgEdMassChangeCargo stgEdMassChangeCargo : stgEdMassChangeCargoList2) {
			if ((this.triggerCodesList == null && this.triggerCodesList.isEmpty()) || !this.triggerCodesList.contains(stgEdMassChangeCargo.getTriggerCd())) {				
				this.triggerCodesList.add(stgEdMassChangeCargo.getTriggerCd());
			}
		}
	}

	/**
	 * Equality here is the cargo's equals, so two distinct objects that compare equal are stored
	 * once.
	 */
	public void addEdMassChangeTriggerCargo(EdMassChangeTriggerCargo edMassChangeTriggerCargo) {
		if (this.edMassChangeTriggerCargoList == null) {
			this.edMassChangeTriggerCargoList = new ArrayList<EdMassChangeTriggerCargo>();
		}
		if (!this.edMassChangeTriggerCargoList.contains(edMassChangeTriggerCargo)) {
			this.edMassChangeTriggerCargoList.add(edMassChangeTriggerCargo);
		}
	}
	

	/**
	 * The argument must be non-null, and entries already held or repeated within it are kept once.
	 */
	public void addAllEdMassChangeTriggerCargo(List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList2) {
		if (this.edMassChangeTriggerCargoList == null) {
			this.edMassChangeTriggerCargoList = new ArrayList<EdMassChangeTriggerCargo>();
		}
		for (EdMassChangeTriggerCargo edMassChangeTriggerCargo : edMassChangeTriggerCargoList2) {
			if (!this.edMassChangeTriggerCargoList.contains(edMassChangeTriggerCargo)) {
				this.edMassChangeTriggerCargoList.add(edMassChangeTriggerCargo);
			}
		}
	}


	public List<EdMassChangeTriggerCargo> getEdMassChangeTriggerCargoList() {
		return edMassChangeTriggerCargoList;
	}


	public MUBatchExceptionOutput getSkippedRecord() {
		return skippedRecord;
	}

	public void setSkippedRecord(MUBatchExceptionOutput skippedRecord) {
		this.skippedRecord = skippedRecord;
	}

	/**
	 * The output covers caseNum, queuedPagelistStr and edgDate, then Object's identity text; the
	 * lists, cargos and skipped record are omitted.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("MUBatchManagerInput:");
		sb.append("caseNum=");
		sb.append(caseNum);
		sb.append(",");
		sb.append("queuedPagelistStr=");
		sb.append(queuedPagelistStr);
		sb.append(",");
		sb.append("edgDate =");
		sb.append(edgDate);
		sb.append(",");
		sb.append(super.toString());
		return sb.toString();
	}

	
}
