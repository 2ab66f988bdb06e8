/*
 * Declares the steps of a received-online-application batch: list items for a date and job, read a
 * page of ready-made inputs, process each into an output, and write a chunk. Unlike the other
 * contracts here, processItem declares no checked exceptions.
 */
package gov.lanvotro.nextgen.al.batch.bo;

import gov.lanvotro.nextgen.al.batch.vo.AlReceivedOnlineApplInput;
import gov.lanvotro.nextgen.al.batch.vo.AlReceivedOnlineApplOutput;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;

public interface AlReceivedApplicationOnlineBO {
    
    public List<String> getListOfItems(Timestamp asOfDate,String jobName) throws FrameworkException, ApplicationException;
    
    public List<AlReceivedOnlineApplInput> getInputList(String appender, Timestamp asOfDate,String queryFromID,String queryToId,int pageSize,
            String startAfterValue)throws FrameworkException, ApplicationException, Exception;
    
    public AlReceivedOnlineApplOutput processItem(AlReceivedOnlineApplInput alReceivedOnlineApplInput,Timestamp asOfDate);
    
    public void writeItems(List<AlReceivedOnlineApplOutput> alReceivedOnlineApplOutputList) throws Exception;
}
