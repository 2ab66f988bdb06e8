package gov.lanvotro.nextgen.al.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.AlROP150DaysCargo;

/**
 * Pairs a cargo with a flag. The no-argument constructor leaves the cargo null and the flag false.
 */
public class AlROP150DaysInput {

	private AlROP150DaysCargo alROP150DaysCargo;
	/**
	 * False unless the reader finds the worker among the HMK users.
	 */
	private Boolean isHMKUser = Boolean.FALSE;
	
	public AlROP150DaysInput( )
	{
		super();
	}


	public AlROP150DaysInput(AlROP150DaysCargo alROP150DaysCargo, Boolean isHMKUser )
	{
		super();
		this.alROP150DaysCargo = alROP150DaysCargo;
		this.isHMKUser = isHMKUser;
		
	}

	
	/**
	 * @return the alROP150DaysCargo
	 */
	public AlROP150DaysCargo getAlROP150DaysCargo() {
		return alROP150DaysCargo;
	}

	/**
	 * @param alROP150DaysCargo the alROP150DaysCargo to set
	 */
	public void setAlROP150DaysCargo(AlROP150DaysCargo alROP150DaysCargo) {
		this.alROP150DaysCargo = alROP150DaysCargo;
	}
	
	/**
	 * @return the isHMKUser
	 */
	public Boolean getIsHMKUser() {
		return isHMKUser;
	}

	/**
	 * @param isHMKUser the isHMKUser to set
	 */
	public void setIsHMKUser(Boolean isHMKUser) {
		this.isHMKUser = isHMKUser;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "AlROP150DaysInput [alROP150DaysCargo=" + alROP150DaysCargo + ", isHMKUser=" + isHMKUser + "]";
	}
	
	
}
