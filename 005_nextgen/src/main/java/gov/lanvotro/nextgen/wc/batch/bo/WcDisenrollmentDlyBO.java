/*
 * Declares the business operations of a daily disenrollment batch, grouped by the comments into WC
 * disenrollment, BEST referral and JOBS cases. Every method takes a String-keyed parameter map.
 * Lookups return lists of id strings, and input builders return WcDisenrollmentDlyInput lists.
 * processRecordsForIndividual turns one input into one WcDisenrollmentDlyOutput, and writeRecords
 * takes a list of those outputs.
 */
package gov.lanvotro.nextgen.wc.batch.bo;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.wc.batch.vo.WcDisenrollmentDlyInput;
import gov.lanvotro.nextgen.wc.batch.vo.WcDisenrollmentDlyOutput;

import java.util.List;
import java.util.Map;

public interface WcDisenrollmentDlyBO {
	 //WC Disenrollment
	public List<String> getIndvIdListForDisenrollment(Map<String, Object> param) throws GenericBatchException, FrameworkException, ApplicationException;
	
	public List<WcDisenrollmentDlyInput> createInputListForDisenrollment(Map<String, Object> params) throws FrameworkException, ApplicationException;
	
	/**
	 * The throws clause ends in Exception, so callers must handle or rethrow any checked
	 * exception; the reflective exception types listed before it are already covered by that
	 * clause.
	 */
	public WcDisenrollmentDlyOutput processRecordsForIndividual(WcDisenrollmentDlyInput input,Map<String, Object> params) throws FrameworkException, ApplicationException, IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException, Exception ;
	
	/**
	 * writeRecords declares GenericBatchException alone, without the FrameworkException and
	 * ApplicationException that every other method here lists.
	 */
	public void writeRecords(List<WcDisenrollmentDlyOutput> outputs, Map<String, Object> params) throws GenericBatchException;
	
	//Disenrollment Referral
	public List<String> getIndvIdListForBESTDisenrollment(Map<String, Object> param) throws GenericBatchException, FrameworkException, ApplicationException; 
	public List<WcDisenrollmentDlyInput> createInputListForBESTDsrByExmpRsn(Map<String, Object> param) throws FrameworkException, ApplicationException;
	
	//"Disenrollment - Principal Address" and "Disenrollment - Household Address"
	public List<WcDisenrollmentDlyInput> createInputListForBESTDsrByAddrChng(Map<String, Object> param, String caseType) throws FrameworkException, ApplicationException;
	
	//JOB Disenrollment - Non JSA
	public List<String> getIndvIdListForJOBSDisenrollment(Map<String, Object> params) throws FrameworkException, ApplicationException;
	public List<WcDisenrollmentDlyInput> createInputListforJOBSAndBEST(Map<String, Object> params) throws FrameworkException, ApplicationException;
}
