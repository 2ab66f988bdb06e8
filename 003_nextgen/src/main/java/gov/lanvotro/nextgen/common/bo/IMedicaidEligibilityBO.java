/*
 * Contract for Medicaid eligibility steps keyed by case number. It pulls case, account transfer,
 * family span and missing-information data, and pushes eligibility, presumptive and benefit-month
 * data. It also creates determination notices and retro months. Every method declares a bare
 * Exception.
 */
package gov.lanvotro.nextgen.common.bo;

import java.sql.Timestamp;

public interface IMedicaidEligibilityBO {
	
	public void pullMedicaidData(long caseNum, long indvNum, Timestamp batchDate,
		 						 Timestamp benefitMonth)throws Exception;

	public void callMAGIEligibilityPush(long caseNum, Timestamp batchDate, Timestamp benefitMonth, String username, String batchCode, String reTypeCode)
	 	throws Exception;

	public void createDeterminationNotices(String username, long caseNum, Timestamp batchDate, String batchCode)
	 	throws Exception;

	public void pushMedicaidEligibilityData(long caseNum, Timestamp determinationDate, Timestamp applicationDate, String eligibilityType)throws Exception;

	public void pullAccountTransferData(long caseNum, long indvNum, Timestamp authDate, String countyCode) throws Exception;

	public void pullHmkFamilySpanData(long caseNum,  String countyCode)throws Exception;

	public void pullMissingInfoData(long caseNum, long personNum, Timestamp renewalDate, Timestamp missingInfoDate, String username) throws Exception;

	public void pushPresumptiveData(long caseNum, String reTypeCode) throws Exception;

	public void pushBnftMonth(long caseNum, Timestamp rtrobtMnth, String UserId) throws Exception;

	/**
	 * Differs from createRetroMonthsEA only by also taking a reTypeCode. Both take the retro start
	 * date as a Timestamp.
	 */
	public void createRetroBenefitMonth(long caseNum, Timestamp retroStDt, String username, String batchCode, String reTypeCode) throws Exception;
	
	public void createRetroMonthsEA(long caseNum, Timestamp retroStDt, String username, String batchCode) throws Exception;

}
