/*
 * Declares the batch steps. Undelivered emails come back as a Set, so duplicates collapse, and
 * detail cargos are loaded by row range, processed one at a time and written as a List of Object.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;
import gov.lanvotro.nextgen.in.batch.vo.SspCmbEmailFailureHandlerOutput;

import java.util.List;
import java.util.Set;

public interface SspCmbEmailFailureHandlerBO {

	Set<String> getUndeliveredEmails(String jobName) throws Exception;

	long getUndeliveredEmailListSize();

	List<String> getPartitionBoundaryEmails(List<Long> caseIds);

	/**
	 * Both bounds are primitive longs, so neither can be null.
	 */
	List<CpEnoticeDetailCargo> createCpEnoticeDetailCargoList(long startRow, long endRow);

	SspCmbEmailFailureHandlerOutput processRecord(CpEnoticeDetailCargo newDetailCargo, String userId) throws Exception;

	void writeItems(List<Object> cargoList) throws Exception;

}
