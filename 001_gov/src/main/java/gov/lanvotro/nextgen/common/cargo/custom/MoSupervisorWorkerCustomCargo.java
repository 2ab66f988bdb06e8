package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.List;

/**
 * Contains getters/setters for the custom fields used by the page.
 */
public class MoSupervisorWorkerCustomCargo extends MoSupervisorWorkersCargo   {
    /**
     * selectedOffice is a primitive, so 0 is what it holds when no office has been chosen. The
     * lists stay null until their setters run.
     */
    private long selectedOffice;
    private List officeList;
    private List supervisorNameList;
    private List supervisorNumList;
    private List selectedSupervisor;
    
	
	public long getSelectedOffice() {
		return selectedOffice;
	}
	public void setSelectedOffice(long selectedOffice) {
		this.selectedOffice = selectedOffice;
	}
	public List getOfficeList() {
		return officeList;
	}
	public void setOfficeList(List officeList) {
		this.officeList = officeList;
	}
	
	public List getSupervisorNameList() {
		return supervisorNameList;
	}
	/**
	 * supervisorNumList and supervisorNameList are set separately. Nothing here keeps them the
	 * same length or in matching order.
	 */
	public List getSupervisorNumList() {
		return supervisorNumList;
	}
	/**
	 * @param supervisorNumList the supervisorNumList to set
	 */
	public void setSupervisorNumList(List supervisorNumList) {
		// Each list setter keeps the caller's list reference, so later changes to that list show
		// through this cargo.
		this.supervisorNumList = supervisorNumList;
	}
	/**
	 * @param supervisorList the supervisorList to set
	 */
	public void setSupervisorNameList(List supervisorList) {
		this.supervisorNameList = supervisorList;
	}
	/**
	 * @return Returns the selectedSupervisor.
	 */
	public List getSelectedSupervisor() {
		return selectedSupervisor;
	}
	/**
	 * @param selectedSupervisor The selectedSupervisor to set.
	 */
	public void setSelectedSupervisor(List selectedSupervisor) {
		// selectedSupervisor is a list, so it can hold more than one supervisor.
		this.selectedSupervisor = selectedSupervisor;
	}

}
