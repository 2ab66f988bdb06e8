/*
 * Pairs a pregnancy-due cargo with a Boolean flag for one item of work, passed through plain
 * getters and setters.
 */
package gov.lanvotro.nextgen.al.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDueCargo;

public class AlMissingSSNInput  {

	private VDcPregnancyDueCargo vDcPregnancyDueCargo;
	/**
	 * Starts as Boolean.FALSE, so the no-argument constructor gives a non-null false flag; the
	 * two-argument constructor and the setter may still store null.
	 */
	private Boolean isHMKUser = Boolean.FALSE;
	
	public AlMissingSSNInput( )
	{
		super();
	}


	public AlMissingSSNInput(VDcPregnancyDueCargo vDcPregnancyDueCargo, Boolean isHMKUser )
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
        // Builds its text from the cargo's own toString, and prints null for any field left unset.
        return "AlMissingSSNInput [vDcPregnancyDueCargo=" + vDcPregnancyDueCargo + ", isHMKUser=" + isHMKUser + "]";
    }
    
    
    	
	
}
