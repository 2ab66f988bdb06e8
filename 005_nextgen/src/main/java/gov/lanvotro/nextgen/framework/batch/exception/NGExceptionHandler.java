/*
 * Logs a batch exception and writes it as one row through a cargo and collection pair. The full
 * overload fills every column from its arguments. The short overload derives the program name,
 * code, summary, detail, user ID and column type, then delegates to the full one. Insert failures
 * are caught and printed through Debug instead of being thrown, so callers continue even when no
 * row is written.
 */
package gov.lanvotro.nextgen.framework.batch.exception;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchExceptionsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The NGExceptionHandler class  inserts an exception record in to database.
 *
 */

public class NGExceptionHandler {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(NGExceptionHandler.class);
	/**
	 * Column type that the short overload passes for every record.
	 */
	private static final String BODY="BODY";
	
	/**
	 * @param aJobId
	 * @param tAsOfDate
	 * @param aRunNo
	 * @param aParallelRunNo
	 * @param aProgramName
	 * @param aExceptionCode
	 * @param aExceptionSummary
	 * @param aExceptionDetail
	 * @param aCreateUpdateUserId
	 * @param aColumnType
	 * @param aRecordNum
	 * @param aBusinessException  
	 * @throws GenericBatchException 
	 */
	public static void  insertExceptionRecord (String aJobId, java.sql.Timestamp tAsOfDate,
			 long aRunNo, long aParallelRunNo, String aProgramName, 
			 String aExceptionCode, String aExceptionSummary,
			 String aExceptionDetail, String aCreateUpdateUserId, String aColumnType
			 ,int aRecordNum,  boolean  aBusinessException) throws GenericBatchException {

		// The exception is logged at error level before the insert is attempted, so it reaches the
		// log even if the insert fails.
		StringBuffer logMessage=new StringBuffer("Exception logged - Job Id : ").append(aJobId).append(" As-Of-Date : ").append(tAsOfDate)
								.append(" Program Name : ").append(aProgramName).append(" Exception Code : ").append(aExceptionCode)
								.append(" Exception Summary : ").append(aExceptionSummary).append(" ExceptionDetail : ").append(aExceptionDetail);
		LOGGER.error(logMessage.toString());

		// The collection inserts from an array of results, so a one-element array writes exactly
		// one row.
		FwBatchExceptionsCargo[] cargos = new FwBatchExceptionsCargo[1];
		cargos[0] = new FwBatchExceptionsCargo();
		FwBatchExceptionsCollection fwbecCollection = new FwBatchExceptionsCollection();
		try {
			cargos[0].setJobId(aJobId);
			cargos[0].setAsOfDt(tAsOfDate);
			cargos[0].setRunNum(aRunNo);
			cargos[0].setParallelRunNum(aParallelRunNo);
			cargos[0].setProgramName(aProgramName);
			cargos[0].setExceptionCd(aExceptionCode); 
			cargos[0].setExceptionSummary(aExceptionSummary);
			cargos[0].setExceptionDetail(aExceptionDetail);
			// The as-of date also fills the exception time and create date, so no current clock
			// time is read.
			cargos[0].setExceptionTimeDt(tAsOfDate);
			cargos[0].setCreateDt(tAsOfDate);
			cargos[0].setCreateUserId(aCreateUpdateUserId);
			cargos[0].setColumnType(aColumnType);
			cargos[0].setRecordNum(aRecordNum);
			// A true flag is stored as 'Y' and false as 'N'.
			if (aBusinessException)
			{
				cargos[0].setBusinessExceptionFlag('Y');
			}			
			else
			{
				cargos[0].setBusinessExceptionFlag('N');
			}
			fwbecCollection.setResults(cargos);
			fwbecCollection.insert();
		} catch (Exception e) {
			// An insert failure is printed here and swallowed, and the method then returns
			// normally.
			Debug.println(" EXCEPTION CODE: " + aExceptionCode + " SUMMARY: " + aExceptionSummary + aExceptionDetail);
		}
		
		}
	


  /**
   * Overloaded function that resolves the exception code and description through INUtility.
   * @param aJobId
   * @param tAsOfDate
   * @param aRunNo
   * @param aParallelRunNo
   * @param aClass
   * @param aExceptionCode
   * @param aExceptionMessage  
   * @param aRecordNum
   * @param aBusinessException
   * @throws GenericBatchException
   */
			  
  public static void insertExceptionRecord  (String aJobId, 
    java.sql.Timestamp tAsOfDate, long aRunNo, long aParallelRunNo, Class aClass,
    String  aExceptionCode, String aExceptionMessage,int aRecordNum,  boolean  aBusinessException) throws GenericBatchException {
	  try {
		  // The program name is the class's simple name, and the detail is the code's description,
		  // a space, then the message. The user ID is the job ID with hyphens removed; for
		  // example, job "AB-12" gives user "AB12".
		  insertExceptionRecord( aJobId,tAsOfDate,aRunNo,aParallelRunNo,
				  aClass.getSimpleName(), INUtility.getExceptionCode(aExceptionCode),INUtility.getExceptionDescription(aExceptionCode),
				  INUtility.getExceptionDescription(aExceptionCode) + " " + aExceptionMessage, 
				  aJobId.replace("-",""),BODY,aRecordNum, aBusinessException);
	  }
	  catch(Exception e) {
		// Reached when deriving the arguments throws, for example on a null aJobId or aClass,
		// because the inner call already swallows its own insert errors.
		Debug.println(" EXCEPTION CODE: " + INUtility.getExceptionCode(aExceptionCode) + " SUMMARY: " +
				INUtility.getExceptionDescription(aExceptionCode) + INUtility.getExceptionDescription(aExceptionCode) + ' ' + e.getMessage());
	  }

  }
}
