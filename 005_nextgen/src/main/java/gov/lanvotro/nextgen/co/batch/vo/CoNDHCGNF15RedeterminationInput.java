package gov.lanvotro.nextgen.co.batch.vo;

import java.io.Serializable;

/**
 * A value object for one case, keyed by its case number.
 */
public class CoNDHCGNF15RedeterminationInput implements Comparable<CoNDHCGNF15RedeterminationInput>, Serializable {

	private static final long serialVersionUID = 6864439335500376091L;

	private long caseNum;
	
	private long moEmpIdAtRowNum1;
	
	private long priOfficeNum;
	
	public CoNDHCGNF15RedeterminationInput (long caseNum) {
		this.caseNum = caseNum;
	}

	/**
	 * @return the caseNum
	 */
	public long getCaseNum() {
		return caseNum;
	}
	/**
	 * @param caseNum the caseNum to set
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	/**
	 * @return the moEmpIdAtRowNum1
	 */
	public long getMoEmpIdAtRowNum1() {
		return moEmpIdAtRowNum1;
	}
	/**
	 * @param moEmpIdAtRowNum1 the moEmpIdAtRowNum1 to set
	 */
	public void setMoEmpIdAtRowNum1(long moEmpIdAtRowNum1) {
		this.moEmpIdAtRowNum1 = moEmpIdAtRowNum1;
	}
	/**
	 * @return the priOfficeNum
	 */
	public long getPriOfficeNum() {
		return priOfficeNum;
	}
	/**
	 * @param priOfficeNum the priOfficeNum to set
	 */
	public void setPriOfficeNum(long priOfficeNum) {
		this.priOfficeNum = priOfficeNum;
	}

	/**
	 * This compareTo method compares the CoNDHCGNF15RedeterminationInput object based on case number
	 */
	@Override
	public int compareTo(CoNDHCGNF15RedeterminationInput o) {
		// Returns 0 when case numbers match and otherwise orders by case number.
		// It returns a negative, zero or positive value.
		Long obj1 = getCaseNum();
		Long obj2 = o.getCaseNum();
		if (obj1.equals(obj2)) {
			return 0;
		} else {
			return obj1.compareTo(obj2);
		}
	}
	
	/**
	 * Compares the CoNDHCGNF15RedeterminationInput equality based on case number
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
            return true;
        // Equality looks only at caseNum. moEmpIdAtRowNum1 and priOfficeNum are ignored.
        if (!(obj instanceof CoNDHCGNF15RedeterminationInput)) {
            return false;
        }
        CoNDHCGNF15RedeterminationInput inputObj = (CoNDHCGNF15RedeterminationInput) obj;
        return (this.caseNum == inputObj.getCaseNum());
	}
	
	@Override
	public int hashCode() {
		// The hash comes from caseNum, matching equals.
		return (int) (caseNum ^ (caseNum >>> 32));
	}
}
