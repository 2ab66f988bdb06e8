package gov.lanvotro.nextgen.al.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDueCargo;

/**
 * Pairs a cargo with a flag. The no-argument constructor leaves the cargo null and the flag false.
 */
public class AlDcPregnancyDueInput  {

	private VDcPregnancyDueCargo vDcPregnancyDueCargo;
	/**
	 * False unless the reader finds the worker among the HMK users.
	 */
	private Boolean isHMKUser = Boolean.FALSE;
	
	public AlDcPregnancyDueInput( )
	{
		super();
	}


	public AlDcPregnancyDueInput(VDcPregnancyDueCargo vDcPregnancyDueCargo, Boolean isHMKUser )
	{
		super();
		this.vDcPregnancyDueCargo = vDcPregnancyDueCargo;
		this.isHMKUser = isHMKUser;
		
	}

	
    /**
     * @return the vDcPregnancyDueCargo
     */
    public VDcPregnancyDueCargo getVDcPregnancyDueCargo() {
        return vDcPregnancyDueCargo;
    }
    /**
     * @param vDcPregnancyDueCargo the vDcPregnancyDueCargo to set
     */
    public void setVDcPregnancyDueCargo( final VDcPregnancyDueCargo vDcPregnancyDueCargo ) {
        this.vDcPregnancyDueCargo = vDcPregnancyDueCargo;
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
    public void setIsHMKUser( final Boolean isHMKUser ) {
        this.isHMKUser = isHMKUser;
    }
    
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Includes the cargo's own toString, or null when it is unset.
        return "AlDcPregnancyDueInput [vDcPregnancyDueCargo=" + vDcPregnancyDueCargo + ", isHMKUser=" + isHMKUser + "]";
    }
    
    
    	
	
}
