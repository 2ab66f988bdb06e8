package gov.lanvotro.nextgen.common.cargo.custom;

/**
 * One client's work registration row, holding an ID and a date. Both are Strings, null until set,
 * and neither is validated here.
 */
public class LDSReportWorkRegistrationClientTO {
    private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportWorkRegistrationClientTO";
    public String getTYPE() {
		return TYPE;
	}
	private String clientID;
    /**
     * The date is not parsed; any text is stored as given.
     */
    private String workRegistrationDt;
    
    /**
     * @return the workRegistrationDt
     */
    public String getWorkRegistrationDt() {
        return workRegistrationDt;
    }


    /**
     * @param workRegistrationDt the workRegistrationDt to set
     */
    public void setWorkRegistrationDt(String workRegistrationDt) {
        this.workRegistrationDt = workRegistrationDt;
    }


    /**
     * @return the clientID
     */
    public String getClientID() {
        return clientID;
    }


    /**
     * @param clientID the clientID to set
     */
    public void setClientID(String clientID) {
        this.clientID = clientID;
    }


    
}
