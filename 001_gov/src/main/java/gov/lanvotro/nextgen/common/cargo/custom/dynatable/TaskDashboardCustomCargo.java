package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;

/**
 * This class represents the Custom Cargo variables  
 * used in the Task Dashboard module
 *
 */
public class TaskDashboardCustomCargo extends TmTaskStatusCargo {
	
    private String workerName;
    /**
     * All counts start at 0 and are set separately. Nothing here keeps totalCount equal to the sum
     * of the due-date buckets, so a caller filling them must keep them in step.
     */
    private long totalCount;       
    private long overdueCount;
    /**
     * Per the accessor comments, the buckets run overdue, today, 1-3, 4-7, 8-15 and over 15 days,
     * so each whole number of days falls in exactly one. A task due in 3 days counts in
     * dueOneToThreeCount, and one due in 8 days in dueEightToFifteenCount.
     */
    private long dueTodayCount;
    private long dueOneToThreeCount;
    private long dueFourToSevenCount;
    private long dueEightToFifteenCount;
    private long dueGreaterThanFifteenCount;	
    
	/**
	 * Retrieve the worker name
	 * 
	 * @return workerName
	 */
	public String getWorkerName() {
		return workerName;
	}
	
	/**
	 * Set worker name
	 * 
	 * @param workerName
	 */
	public void setWorkerName(String workerName) {
		this.workerName = workerName;
	}	
    
	/**
	 * Retrieve the total count of tasks
	 * 
	 * @return totalCount
	 */
	public long getTotalCount() {
		return totalCount;
	}
	
	/**
	 * Set the total count of tasks
	 * 
	 * @param totalCount
	 */
	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}	
	
	/**
	 * Retrieve the count of overdue tasks
	 * 
	 * @return overdueCount
	 */
	public long getOverdueCount() {
		return overdueCount;
	}
	
	/**
	 * Set the count of overdue tasks
	 * 
	 * @param overdueCount
	 */
	public void setOverdueCount(long overdueCount) {
		this.overdueCount = overdueCount;
	}	
	
	/**
	 * Retrieve the count of tasks due today
	 * 
	 * @return dueTodayCount
	 */
	public long getDueTodayCount() {
		return dueTodayCount;
	}
	
	/**
	 * Set the count of tasks due today
	 * 
	 * @param dueTodayCount
	 */
	public void setDueTodayCount(long dueTodayCount) {
		this.dueTodayCount = dueTodayCount;
	}	
	
	/**
	 * Retrieve the count of tasks due in 1-3 days
	 * 
	 * @return dueOneToThreeCount
	 */
	public long getDueOneToThreeCount() {
		return dueOneToThreeCount;
	}
	
	/**
	 * Set the count of tasks due in 1-3 days
	 * 
	 * @param dueOneToThreeCount
	 */
	public void setDueOneToThreeCount(long dueOneToThreeCount) {
		this.dueOneToThreeCount = dueOneToThreeCount;
	}	
	
	/**
	 * Retrieve the count of tasks due in 4-7 days
	 * 
	 * @return dueFourToSevenCount
	 */
	public long getDueFourToSevenCount() {
		return dueFourToSevenCount;
	}
	
	/**
	 * Set the count of tasks due in 4-7 days
	 * 
	 * @param dueFourToSevenCount
	 */
	public void setDueFourToSevenCount(long dueFourToSevenCount) {
		this.dueFourToSevenCount = dueFourToSevenCount;
	}	
	
	/**
	 * Retrieve the count of tasks due in 8-15 days
	 * 
	 * @return dueEightToFifteenCount
	 */
	public long getDueEightToFifteenCount() {
		return dueEightToFifteenCount;
	}
	
	/**
	 * Set the count of tasks due in 8-15 days
	 * 
	 * @param dueEightToFifteenCount
	 */
	public void setDueEightToFifteenCount(long dueEightToFifteenCount) {
		this.dueEightToFifteenCount = dueEightToFifteenCount;
	}

	/**
	 * Retrieve the count of tasks due in greater than 15 days
	 * 
	 * @return dueGreaterThanFifteenCount
	 */
	public long getDueGreaterThanFifteenCount() {
		return dueGreaterThanFifteenCount;
	}
	
	/**
	 * Set the count of tasks due in greater than 15 days
	 * 
	 * @param dueGreaterThanFifteenCount
	 */
	public void setDueGreaterThanFifteenCount(long dueGreaterThanFifteenCount) {
		this.dueGreaterThanFifteenCount = dueGreaterThanFifteenCount;
	}

	@Override
	public String getTYPE() {
		// The literal is this class's fully qualified name. It does not follow a rename or package
		// move, so both must change together.
		return "gov.lanvotro.nextgen.common.cargo.custom.dynatable.TaskDashboardCustomCargo";
	}
	
	/**
	 * Empty constructor
	 */
	public TaskDashboardCustomCargo() {}
	
	/**
	 * Constructor to populate the employee id and worker name
	 * 
	 * @param empId
	 * @param workerName
	 */
	public TaskDashboardCustomCargo(Long empId,  String workerName) {
		setEmpId(empId);		
		setWorkerName(workerName);
	}
 
}
