/*
 * Declares the steps of a batch built on AlROP90DaysCargo rows. getItems takes the job name as
 * well as the as-of date. getCargoList reads one page between ID bounds after a start-after key.
 * The remaining methods resolve employee IDs, build one output per input and write a chunk of
 * outputs.
 */
package gov.lanvotro.nextgen.al.batch.bo;

import gov.lanvotro.nextgen.al.batch.vo.AlROP90DaysInput;
import gov.lanvotro.nextgen.al.batch.vo.AlROP90DaysOutput;
import gov.lanvotro.nextgen.common.cargo.custom.AlROP90DaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.LinkedHashSet;
import java.util.List;

public interface AlRO90BO {

	public List<String> getItems(Timestamp asOfDate, String jobName) throws Exception;

	public List<AlROP90DaysCargo> getCargoList(String appender, Timestamp asOfDate,String queryFromID,String queryToId,int pageSize,
			String startAfterValue) throws Exception ;
        
        public List<MoEmployeesCargo> getMoEmployeeCargoList(LinkedHashSet<Long> empIdSet) throws Exception ;
	
	public AlROP90DaysOutput createOutput(Timestamp asOfDate, AlROP90DaysInput alRO90DaysInput) throws FrameworkException, ApplicationException;
	
	public void writeItems(List<AlROP90DaysOutput> alRO90DaysOutputList) throws Exception;
}
