/*
 * Carries a case's unearned income data: a case number, an error code and message, a tracking id,
 * and one RMCUnEarnedIncomeExpenseIndvWrapper per individual, each holding that person's expense
 * entries.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RMBaseVO;
import gov.lanvotro.nextgen.framework.util.FWUtils;

public class RMCUnEarnedIncomeWrapper extends RMBaseVO {

    private String errorCode;

    private String errorMsg;

    private String caseNum;

    RMCUnEarnedIncomeExpenseIndvWrapper[] unEarnedIncomeIndv;

    /**
     * A primitive long, so it reads 0 until setRmcTrackId is called.
     */
    private long rmcTrackId;

    public String getErrorCode() {
        return errorCode;
    }

    public String getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}

	public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public RMCUnEarnedIncomeExpenseIndvWrapper[] getUnEarnedIncomeIndv() {
        return unEarnedIncomeIndv;
    }

    public void setUnEarnedIncomeIndv(RMCUnEarnedIncomeExpenseIndvWrapper[] unEarnedIncomeIndv) {
        // Stores the value FWUtils.arrayCopy returns, while the getter above returns the stored
        // array directly.
        this.unEarnedIncomeIndv =FWUtils.arrayCopy(unEarnedIncomeIndv);
    }

    public long getRmcTrackId(){
        return rmcTrackId;
    }

    public void setRmcTrackId(long rmcTrackId){
        this.rmcTrackId = rmcTrackId;
    }
}
