/*
 * Carries the choices for a bulk task update as pairs of fields. For worker assignment, task
 * status, due date and priority, a String flag ending in Check sits beside a value ending in Val,
 * and a separate unassignTask string stands alone. Nothing here ties a Val to its Check; the
 * accessors store and return each field exactly as given. The cargo always reports no case-data
 * change and returns null from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class TmTaskUpdateCustomCargo extends AuditType0Cargo implements Serializable, ICaseDataChangeCargo {

	/**
	 * Each Check field is a String, not a boolean, so the values it may hold are decided by
	 * whoever fills this cargo.
	 */
	private String updateAssignWorkerCheck;
    private String updateAssignWorkerVal;
    private String unassignTask;
    private String updateTaskStatusCheck;
    private String updateTaskStatusVal;
    private String updateDueDateCheck;
    /**
     * The due-date value is the only non-String field, and it may be null.
     */
    private Timestamp updateDueDateVal;
    private String updatePriorityCheck;
    private String updatePriorityVal;
    
    // --------------- GETTER & SETTER functions ----------------------
    
	public String getUpdateAssignWorkerCheck() {
		return updateAssignWorkerCheck;
	}
	public void setUpdateAssignWorkerCheck(String updateAssignWorkerCheck) {
		this.updateAssignWorkerCheck = updateAssignWorkerCheck;
	}
	public String getUpdateAssignWorkerVal() {
		return updateAssignWorkerVal;
	}
	public void setUpdateAssignWorkerVal(String updateAssignWorkerVal) {
		this.updateAssignWorkerVal = updateAssignWorkerVal;
	}
	public String getUnassignTask() {
		return unassignTask;
	}
	public void setUnassignTask(String unassignTask) {
		this.unassignTask = unassignTask;
	}
	public String getUpdateTaskStatusCheck() {
		return updateTaskStatusCheck;
	}
	public void setUpdateTaskStatusCheck(String updateTaskStatusCheck) {
		this.updateTaskStatusCheck = updateTaskStatusCheck;
	}
	public String getUpdateTaskStatusVal() {
		return updateTaskStatusVal;
	}
	public void setUpdateTaskStatusVal(String updateTaskStatusVal) {
		this.updateTaskStatusVal = updateTaskStatusVal;
	}
	public String getUpdateDueDateCheck() {
		return updateDueDateCheck;
	}
	public void setUpdateDueDateCheck(String updateDueDateCheck) {
		this.updateDueDateCheck = updateDueDateCheck;
	}
	public Timestamp getUpdateDueDateVal() {
		return updateDueDateVal;
	}
	public void setUpdateDueDateVal(Timestamp updateDueDateVal) {
		this.updateDueDateVal = updateDueDateVal;
	}
	public String getUpdatePriorityCheck() {
		return updatePriorityCheck;
	}
	public void setUpdatePriorityCheck(String updatePriorityCheck) {
		this.updatePriorityCheck = updatePriorityCheck;
	}
	public String getUpdatePriorityVal() {
		return updatePriorityVal;
	}
	public void setUpdatePriorityVal(String updatePriorityVal) {
		this.updatePriorityVal = updatePriorityVal;
	}
	/**
	 * Returns false whatever is passed, null included.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo arg0) {
		return false;
	}
	public String getTYPE() {
		return null;
	}
}
