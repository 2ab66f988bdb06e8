/*
 * Declares three operations: row numbers for a run date, input lists built in chunks from
 * case-number bounds, and a sendEmail call for each list with mail session properties.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.in.batch.vo.SspCmbEmailSenderInput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Properties;

public interface SspCmbEmailSenderBO {

	List<Long> getRowNumList(Timestamp runDate) throws Exception;

	List<SspCmbEmailSenderInput> createSspCmbEmailSenderInputList(Timestamp runDate, int rowsToBeReturned,
			long previousBatchFromCaseNumNode, long toPrevBatchCaseNumNode, long currentCaseNum) throws Exception;

	void sendEmail(List<SspCmbEmailSenderInput> sendEmailInputList, Properties mailSessionProperties) throws Exception;


}
