/*
 * Holds a worker, that worker's supervisor and office, each by id and name, plus an availability
 * string; each setter stores its argument unchanged and the matching getter returns it, with no
 * checks or derived values.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.MoSupervisorWorkersCargo;

public class ShWorkerAvailabilityCustomCargo extends MoSupervisorWorkersCargo {
    /**
     * The three ids are primitive longs, so an id that was never set reads back as 0, not null.
     */
    private long workerID;
    private long supervisorID;
    private long officeID;
    private String workerName;
    private String supervisorName;
    private String officeName;
    /**
     * Any string is accepted here, including null or empty.
     */
    private String available;

    public long getWorkerID() {
        return workerID;
    }

    public void setWorkerID(long workerID) {
        this.workerID = workerID;
    }

    public long getSupervisorID() {
        return supervisorID;
    }

    public void setSupervisorID(long supervisorID) {
        this.supervisorID = supervisorID;
    }

    public long getOfficeID() {
        return officeID;
    }

    public void setOfficeID(long officeID) {
        this.officeID = officeID;
    }

    public String getWorkerName() {
        return workerName;
    }

    /**
     * This method will set worker name
     * @param workerName the workerName to set
     */
    @Override
    public void setWorkerName(String workerName) {
    	// The override writes to this class's own workerName field, which getWorkerName here reads
    	// back.
    	this.workerName = workerName;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    /**
     * This method will set supervisor name
     * @param supervisorName the supervisorName to set
     */
    @Override
    public void setSupervisorName(String supervisorName) {
    	// Like setWorkerName, this stores into this class's own supervisorName field.
    	this.supervisorName = supervisorName;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }
    
}
