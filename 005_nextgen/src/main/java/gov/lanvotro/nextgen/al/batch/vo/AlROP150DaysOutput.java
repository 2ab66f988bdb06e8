package gov.lanvotro.nextgen.al.batch.vo;

import java.util.Map;

public class AlROP150DaysOutput {

    /**
     * Declared as Map, so any Map implementation may be stored. It is shared by reference and null
     * until set.
     */
    private Map hshParams;
	
    /**
     * @return the hshParams
     */
    public Map getHshParams() {
        return hshParams;
    }

	
    /**
     * @param hshParams the hshParams to set
     */
    public void setHshParams( Map hshParams ) {
        this.hshParams = hshParams;
    }
	
}
