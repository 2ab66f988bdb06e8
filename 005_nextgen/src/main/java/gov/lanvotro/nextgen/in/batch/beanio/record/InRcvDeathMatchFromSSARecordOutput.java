/*
 * Bundles a task map, an InSvesDeathMatchCargo and a task id into one object so they travel
 * together; all three come in through the constructor and each can be replaced later by its
 * setter.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesDeathMatchCargo;

import java.util.HashMap;

public class InRcvDeathMatchFromSSARecordOutput {
	
	private HashMap<String, Object> taskMap;
	private InSvesDeathMatchCargo inSvesDeathMatchCargo;
	private String taskId;

	/**
	 * Keeps the caller's HashMap reference, so later changes to that map show through getTaskMap;
	 * its values are typed Object and must be cast when read.
	 */
	public InRcvDeathMatchFromSSARecordOutput(HashMap<String, Object> taskMap, InSvesDeathMatchCargo inSvesDeathMatchCargo, String taskId) {
		this.taskMap = taskMap;
		setInSvesDeathMatchCargo(inSvesDeathMatchCargo);
		setTaskId(taskId);
	}

	public HashMap<String, Object> getTaskMap() {
		return taskMap;
	}

	public void setTaskMap(HashMap<String, Object> taskMap) {
		this.taskMap = taskMap;
	}

	public InSvesDeathMatchCargo getInSvesDeathMatchCargo() {
		return inSvesDeathMatchCargo;
	}

	public void setInSvesDeathMatchCargo(InSvesDeathMatchCargo inSvesDeathMatchCargo) {
		this.inSvesDeathMatchCargo = inSvesDeathMatchCargo;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}	
	
}
