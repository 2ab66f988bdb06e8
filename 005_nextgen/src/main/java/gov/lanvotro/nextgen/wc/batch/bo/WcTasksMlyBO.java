/*
 * Declares the business operations of a monthly WC task batch. They cover sixth-month tasks, a
 * household child turning six, disenrollment by effective date, good cause referrals begun and
 * ended, and BEST referral exemption. Every method takes a String-keyed parameter map. Lookups
 * return lists of id strings, and input builders return WcTasksMlyInput lists. There are two
 * process-and-write pairs, processRecordsForIndividual with writeRecords and
 * processRecordsForDisenrollment with writeRecordsForDisenrollment. Each pair turns one input into
 * one WcTasksMlyOutput and writes lists of them.
 */
package gov.lanvotro.nextgen.wc.batch.bo;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.wc.batch.vo.WcTasksMlyInput;
import gov.lanvotro.nextgen.wc.batch.vo.WcTasksMlyOutput;

import java.util.List;
import java.util.Map;

public interface WcTasksMlyBO {
	//Sixth month task
	public List<String> getIndvIdListForSixthMonthTask(Map<String, Object> param) throws GenericBatchException, FrameworkException, ApplicationException; 
	public List<WcTasksMlyInput> createInputListOfSixthMonthTask(Map<String, Object> params) throws FrameworkException, ApplicationException;
	public WcTasksMlyOutput processRecordsForIndividual(WcTasksMlyInput input,Map<String, Object> params) throws FrameworkException, ApplicationException, IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException, Exception;
	public void writeRecords(List<WcTasksMlyOutput> outputs, Map<String, Object> params) throws GenericBatchException;
	
	
	//HH Member Age turn Child 6 yrs
	public List<String> getIndvIDYoungerChildTurn6(Map<String, Object> param) throws GenericBatchException, FrameworkException, ApplicationException; 
	public List<WcTasksMlyInput> createInputListOfChildTurn6(Map<String, Object> params) throws FrameworkException, ApplicationException;
	
	//WC Disenrollment - Based on Effective Date
	public List<String> getIndvRecordsForDisenrollment(Map<String, Object> param) throws FrameworkException, ApplicationException;
	public List<WcTasksMlyInput> createInputListForDisenrollment(Map<String, Object> params) throws FrameworkException, ApplicationException;
	/**
	 * Declares just Exception, which covers every checked exception that
	 * processRecordsForIndividual lists by name.
	 */
	public WcTasksMlyOutput processRecordsForDisenrollment(WcTasksMlyInput input, Map<String, Object> params) throws Exception;
	public void writeRecordsForDisenrollment(List<WcTasksMlyOutput> outputs, Map<String, Object> params) throws GenericBatchException;
	
	//Good cause - Referral (Begin)
	public List<String> getIndvIdListForGoodCause(Map<String, Object> param) throws GenericBatchException, FrameworkException, ApplicationException; 
	public List<WcTasksMlyInput> createInputListOfGoodCause(Map<String, Object> params) throws FrameworkException, ApplicationException;
	
	//Good cause - Referral (Ended)
	public List<String> getIndvIdListForGoodCauseEnded(Map<String, Object> param) throws GenericBatchException, FrameworkException, ApplicationException; 
	public List<WcTasksMlyInput> createInputListOfGoodCauseEnded(Map<String, Object> params) throws FrameworkException, ApplicationException;
	
	//BEST Referral Exemption
	public List<String> getIndvIdListForBESTReferralExp(Map<String, Object> param) throws GenericBatchException, FrameworkException, ApplicationException;
	/**
	 * Unlike the other input builders, this one may also throw GenericBatchException.
	 */
	public List<WcTasksMlyInput> createInputListOfBESTRefExp(Map<String, Object> param) throws GenericBatchException, FrameworkException, ApplicationException;
	
}
