/*
 * Declares the four batch steps for close-application alerts: list application numbers as of a
 * date, read one page of inputs between key bounds, turn each input into an output, and write a
 * chunk of outputs together.
 */
package gov.lanvotro.nextgen.al.batch.bo;

import gov.lanvotro.nextgen.al.batch.vo.AlCloseApplicationInput;
import gov.lanvotro.nextgen.al.batch.vo.AlCloseApplicationOutput;

import java.sql.Timestamp;
import java.util.List;

public interface AlCloseAppBO {
    
    public List<String> getListOfAppNum(Timestamp asOfDate) throws Exception;
    
    
    public List<AlCloseApplicationInput> createalCloseApplicationInputList(int pageSize, String startAfterValue, String fromValue, String toValue,
        Timestamp asOfDate) throws Exception;
    
    
    public AlCloseApplicationOutput processRecord(AlCloseApplicationInput alCloseApplicationInput, String jobName, Timestamp asOfDate) throws Exception;
    
    
    public void write(List<AlCloseApplicationOutput> alCloseApplicationOutputList) throws Exception;
}
