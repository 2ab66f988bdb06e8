/*
 * Wraps one raw HashMap of parameters, either set through the constructor or filled in later with
 * the setter.
 */
package gov.lanvotro.nextgen.al.batch.vo;

import java.util.HashMap;

public class AlReceivedOnlineApplOutput {

    private HashMap hshParams;

	
    /**
     * @return the hshParams
     */
    public HashMap getHshParams() {
        return hshParams;
    }

	
    /**
     * @param hshParams the hshParams to set
     */
    public void setHshParams( HashMap hshParams ) {
        this.hshParams = hshParams;
    }

    /**
     * Keeps a reference to the caller's map, not a copy, so later changes to that map show through
     * getHshParams.
     */
    public AlReceivedOnlineApplOutput( final HashMap hshParams )
	{
		super();
		this.hshParams = hshParams;
		
		
	}
	
    public AlReceivedOnlineApplOutput( )
	{
		super();
	}

	
}
