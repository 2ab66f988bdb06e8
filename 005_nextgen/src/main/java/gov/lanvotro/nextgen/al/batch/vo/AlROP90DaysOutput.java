package gov.lanvotro.nextgen.al.batch.vo;

import java.util.HashMap;

public class AlROP90DaysOutput {

    /**
     * Raw map shared with the caller by reference. It is null until set.
     */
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
	
}
