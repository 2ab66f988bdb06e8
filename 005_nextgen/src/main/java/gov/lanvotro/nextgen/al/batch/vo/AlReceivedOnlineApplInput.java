/*
 * Pairs an online-application cargo with a Boolean flag for one item of work, passed through plain
 * getters and setters.
 */
package gov.lanvotro.nextgen.al.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.AlReceivedOnlineApplCargo;

public class AlReceivedOnlineApplInput {

	private AlReceivedOnlineApplCargo alReceivedOnlineApplCargo;
	/**
	 * Has no default value, so after the no-argument constructor getIsHMKUser returns null, and
	 * unboxing that to boolean throws NullPointerException.
	 */
	private Boolean isHMKUser;
	
	public AlReceivedOnlineApplInput( )
	{
		super();
	}


	public AlReceivedOnlineApplInput(AlReceivedOnlineApplCargo alReceivedOnlineApplCargo, Boolean isHMKUser )
	{
		super();
		this.alReceivedOnlineApplCargo = alReceivedOnlineApplCargo;
		this.isHMKUser = isHMKUser;
		
	}

	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "AlReceivedOnlineApplInput [alReceivedOnlineApplCargo=" + alReceivedOnlineApplCargo + ", isHMKUser=" + isHMKUser + "]";
	}


	public AlReceivedOnlineApplCargo getAlReceivedOnlineApplCargo() {
		return alReceivedOnlineApplCargo;
	}


	public void setAlReceivedOnlineApplCargo(AlReceivedOnlineApplCargo alReceivedOnlineApplCargo) {
		this.alReceivedOnlineApplCargo = alReceivedOnlineApplCargo;
	}


	public Boolean getIsHMKUser() {
		return isHMKUser;
	}


	public void setIsHMKUser(Boolean isHMKUser) {
		this.isHMKUser = isHMKUser;
	}
	
}
