package gov.lanvotro.nextgen.rd.batch.bo;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.rd.batch.step.vo.RedeterminationMAInput;
import gov.lanvotro.nextgen.rd.batch.step.vo.RedeterminationMAOutput;

import java.sql.Timestamp;
import java.util.List;

/**
 * BO interface for RedeterminationMA logic 
 *
 */
public interface RedeterminationMABO {
   
	/**
	 * Method to get a list of case numbers
	 * @param asOfDate
	 * @param programCd
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<Long> getListOfCaseNumbers(Timestamp asOfDate, String programCd) 
			throws FrameworkException,ApplicationException;
	
	/**
	 * Method to get a list of redermination MA input vo objects 
	 * @param fromCASE_NUM
	 * @param toCASE_NUM
	 * @param CaseNumber
	 * @param processLimit
	 * @param asOfDate
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws Exception 
	 */
	public List<RedeterminationMAInput> getListOfRedeterminationMAInput(long fromCASE_NUM, long toCASE_NUM, Long CaseNumber, int processLimit, Timestamp asOfDate ) 
			throws FrameworkException,ApplicationException, Exception;
	
	/**
	 * Method to process a given Redetermination input VO and return a redetermination output VO
	 * @param redeterminationMAInput
	 * @param programCd
	 * @param asOfDate
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws Exception 
	 */
	public RedeterminationMAOutput processRecord(RedeterminationMAInput redeterminationMAInput, String programCd, Timestamp asOfDate) 
			throws FrameworkException, ApplicationException, Exception;
	
	
	/**
	 * Method to write the records / update records 
	 * @param redeterminationMAOutputList
	 * @throws Exception
	 */
	public void writeRecord(List<RedeterminationMAOutput> redeterminationMAOutputList) 
			throws Exception;
	



}
