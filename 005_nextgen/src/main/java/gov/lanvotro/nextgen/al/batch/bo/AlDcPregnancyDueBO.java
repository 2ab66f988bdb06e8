/*
 * Declares the steps of a pregnancy-due alert batch. getItems lists item keys as of a date, and
 * getCargoList reads one page of view rows between two IDs after a start-after key.
 * getMoEmployeeCargoList resolves a set of employee IDs to employee records, createOutput builds
 * one output per input, and writeItems sends a chunk of outputs. The IDs go into a LinkedHashSet,
 * so each appears once and keeps its insertion order.
 */
package gov.lanvotro.nextgen.al.batch.bo;

import gov.lanvotro.nextgen.al.batch.vo.AlDcPregnancyDueInput;
import gov.lanvotro.nextgen.al.batch.vo.AlDcPregnancyDueOutput;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcPregnancyDueCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.LinkedHashSet;
import java.util.List;

public interface AlDcPregnancyDueBO {
   
	public List<String> getItems(Timestamp asOfDate) throws Exception;

	public List<VDcPregnancyDueCargo> getCargoList(String appender, Timestamp asOfDate,String queryFromID,String queryToId,int pageSize,
                                                      String startAfterValue) throws Exception ;
        
        public List<MoEmployeesCargo> getMoEmployeeCargoList(LinkedHashSet<Long> empIdSet) throws Exception ;
	
        public AlDcPregnancyDueOutput createOutput(Timestamp asOfDate,AlDcPregnancyDueInput alDcPregnancyDueInput) throws FrameworkException, ApplicationException;
	
	public void writeItems(List<AlDcPregnancyDueOutput> alDcPregnancyDueOutputList) throws Exception;
}
