/*
 * Declares the steps of a missing-SSN alert batch, with the same shape as the pregnancy-due
 * contract: list keys as of a date, page through rows between ID bounds, resolve employee IDs,
 * build one output per input, then write a chunk. Its getCargoList returns VDcPregnancyDueCargo
 * rows, the same cargo type that the pregnancy-due contract returns.
 */
package gov.lanvotro.nextgen.al.batch.bo;

import gov.lanvotro.nextgen.al.batch.vo.AlMissingSSNInput;
import gov.lanvotro.nextgen.al.batch.vo.AlMissingSSNOutput;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDueCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.LinkedHashSet;
import java.util.List;

public interface AlMissingSSNBO {
        public List<String> getItems(Timestamp asOfDate) throws Exception;

	public List<VDcPregnancyDueCargo> getCargoList(String appender, Timestamp asOfDate,String queryFromID,String queryToId,int pageSize,
                                                      String startAfterValue) throws Exception ;
        
        public List<MoEmployeesCargo> getMoEmployeeCargoList(LinkedHashSet<Long> empIdSet) throws Exception ;
	
        public AlMissingSSNOutput createOutput(Timestamp asOfDate,AlMissingSSNInput alMissingSSNInput) throws FrameworkException, ApplicationException;
	
	public void writeItems(List<AlMissingSSNOutput> alMissingSSNOutputList) throws Exception;
}
