/*
 * Declares the business operations a correspondence batch calls. They cover fetching document IDs
 * and splitting them into Properties partitions, and reading pending triggers after a timestamp.
 * Trigger and correspondence lists become request sequence numbers, recipients and driver inputs,
 * which processRecord turns into outputs. Case numbers, eligibility cargo and employee cases feed
 * redetermination processing. The interface fixes no call order; the matching parameter and return
 * types only suggest how the results chain.
 */
package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNF15RedeterminationInput;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNN07BatchDriverInput;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNN07BatchDriverOutput;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public interface CoNDHCGenericBO  {

	 /**
	  * The partition size arrives as a String, so any parsing or validation is left to the
	  * implementation.
	  */
	 String[] getDocIDArrayTobeProcessed( String partitionSize) throws FrameworkException, ApplicationException, CoException;
	 
	 /**
	  * Returns one Properties object per partition, with the partition count given as a long.
	  */
	 Properties [] partitionDocIDs(long partitionCount, String[] docIDs) throws Exception;
	 
	 List <VCoRequestCargo> getPendingTriggers(String triggerName, Timestamp starttime) throws FrameworkException, ApplicationException, CoException;
	 
	 List<Long> getCoReqSeqList(List<VCoRequestCargo> trigger) throws FrameworkException, ApplicationException, CoException;
	 
	 List<CoRequestRecipientsCargo> getCoReqRcptCargoList(List<COCorrespondence> coReqSeqList) throws FrameworkException, ApplicationException, CoException;
	 
	 /**
	  * Takes the correspondence list together with the recipient list fetched for it.
	  */
	 public List<CoNDHCGNN07BatchDriverInput> createCoNDHCGNN07BatchDriverInputList(List<COCorrespondence> coReqSeqList, List<CoRequestRecipientsCargo> coReqRcptCargoList) throws FrameworkException, ApplicationException;
	 
	 CoNDHCGNN07BatchDriverOutput processRecord(CoNDHCGNN07BatchDriverInput input, String docID)  throws Exception;
	 
	  void writeItems(COCorrespondence correspondenceCargo) throws FrameworkException, ApplicationException, CoException ;

	  List<Long> fetchCaseNumList() throws Exception;
		
	  /**
	   * The begin, end and partitionSize bounds are longs, while the segment and refresh indicator
	   * are passed through as given.
	   */
	  List<EdEligibilityCargo> fetchPartitionedCaseNumList(long begin, long end, long partitionSize,int schSegment,
				String refreshInProgressInd) throws Exception ;

	  /**
	   * Employees are keyed by a Long mapped to their redetermination input.
	   */
	  public List<MoEmployeeCasesCustomCargo> fetchEmpCases(Map<Long, CoNDHCGNF15RedeterminationInput> employeeMap) throws Exception;
	  
		public void processRederminationRecord(CoNDHCGNF15RedeterminationInput coNDHCGNF15RedeterminationInput, String docID)  throws Exception;
		
		public List<Long> fetchCaseNumListforBatch17() throws Exception; // batch -17
		
		
		

}
