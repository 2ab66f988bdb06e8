package gov.lanvotro.nextgen.in.batch.vo;

import java.util.HashMap;

public class InJobServiceWageMatchOutput {

	/**
	 * Despite the name, this is a single map of named values, not a list. It stays null until
	 * setParamsList is called.
	 */
	private HashMap<String , Object> paramsList;
	/**
	 * Zero until setCaseNum is called.
	 */
	private long caseNum;

	/**
	 * @return the paramsList
	 */
	public HashMap<String, Object> getParamsList() {
		return paramsList;
	}

	/**
	 * @param paramsList
	 *            the paramsList to set
	 */
	public void setParamsList(HashMap<String, Object> paramsList) {
		this.paramsList = paramsList;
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
	
}
