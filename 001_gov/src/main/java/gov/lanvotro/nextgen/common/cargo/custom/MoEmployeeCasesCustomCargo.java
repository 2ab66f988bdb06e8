package gov.lanvotro.nextgen.common.cargo.custom;

/**
 * Adds priOfficeNum to the inherited fields. It is a primitive long, so it reads 0 until set.
 */
public class MoEmployeeCasesCustomCargo extends MoEmployeeCasesCargo {
    private long priOfficeNum;

    /**
     * @return Returns the priOfficeNum.
     */
    public long getPriOfficeNum() {
        return priOfficeNum;
    }

    /**
     * @param priOfficeNum The priOfficeNum to set.
     */
    public void setPriOfficeNum(long priOfficeNum) {
        this.priOfficeNum = priOfficeNum;
    }
    
    
}
