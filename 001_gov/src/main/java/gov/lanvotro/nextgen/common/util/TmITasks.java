package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;

import java.util.List;
import java.util.Map;

/**
 * The Map parameters are untyped, so the expected keys are fixed by each implementation.
 * closeTasks takes a Map, not a TmTaskStatusCargo, despite its parameter name.
 */
public interface TmITasks {

    /**
     * The method is used to create the tasks.
     * 
     * @param taskDetails
     * @return List Of TaskIds.
     * @throws Exception
     */
	public List<Long> createTasks(Map taskDetails) throws Exception;
	
    /**
     * The method is used for updating task details.
     * 
     * @param taskDetails
     * @throws Exception
     */
	public void updateTasks(Map taskDetails) throws Exception;
	
    /**
     * The method to find out the assignment for the manually created tasks.
     * 
     * @param taskCargo
     * @return assignments found
     * @throws Exception
     */
	public TmTaskStatusCargo[] findAssignmentForManualTask(TmTaskStatusCargo taskCargo) throws Exception;
	
    /**
     * The method is used to close the tasks.
     * 
     * @param taskCargo
     * @throws Exception
     */
	public void closeTasks(Map taskCargo) throws Exception;
	
    /**
     * The method will check for the existence of the open tasks for the same Case/Application.
     * 
     * @param taskCargo
     * @return open tasks found
     * @throws Exception
     */
	public TmTaskStatusCargo[] checkOpenTasks(TmTaskStatusCargo taskCargo) throws Exception;
	
    /**
     * The method is used to delete the tasks.
     * 
     * @param taskCargo
     * @return whether the tasks were deleted
     * @throws Exception
     */
	public boolean deleteTasks(TmTaskStatusCargo taskCargo) throws Exception;
}
