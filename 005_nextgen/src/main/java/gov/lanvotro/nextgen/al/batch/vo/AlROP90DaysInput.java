package gov.lanvotro.nextgen.al.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.AlROP90DaysCargo;

/**
 * Pairs a cargo with a flag. The no-argument constructor leaves the cargo null and the flag false.
 */
public class AlROP90DaysInput {

	private AlROP90DaysCargo alROP90DaysCargo;
	/**
	 * False unless the reader finds the worker among the HMK users.
	 */
	private Boolean isHMKUser = Boolean.FALSE;
	
	public AlROP90DaysInput( )
	{
		super();
	}


	public AlROP90DaysInput(AlROP90DaysCargo alROP90DaysCargo, Boolean isHMKUser )
	{
		super();
		this.alROP90DaysCargo = alROP90DaysCargo;
		this.isHMKUser = isHMKUser;
		
	}

	
	/**
	 * @return the alROP90DaysCargo
	 */
	public AlROP90DaysCargo getAlROP90DaysCargo() {
		return alROP90DaysCargo;
	}

	/**
	 * @param alROP90DaysCargo the alROP90DaysCargo to set
	 */
	public void setAlROP90DaysCargo(AlROP90DaysCargo alROP90DaysCargo) {
		this.alROP90DaysCargo = alROP90DaysCargo;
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
		return "AlROP90DaysInput [alROP90DaysCargo=" + alROP90DaysCargo + ", isHMKUser=" + isHMKUser + "]";
	}
	
	
}
