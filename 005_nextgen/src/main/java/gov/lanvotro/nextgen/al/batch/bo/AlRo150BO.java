/*
 * Declares the steps of a batch built on AlROP150DaysCargo rows. getItems takes the job name first
 * and the date second, the reverse of AlRO90BO. getMoEmployeeCargoList accepts any Set of employee
 * IDs rather than a LinkedHashSet. Every method narrows its checked exceptions to
 * ApplicationException and FrameworkException, and writeItems also declares Exception.
 */
package gov.lanvotro.nextgen.al.batch.bo;

import gov.lanvotro.nextgen.al.batch.vo.AlROP150DaysInput;
import gov.lanvotro.nextgen.al.batch.vo.AlROP150DaysOutput;
import gov.lanvotro.nextgen.common.cargo.custom.AlROP150DaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

public interface AlRo150BO {

        public List<String> getItems(String jobName,Timestamp asOfDate) throws ApplicationException, FrameworkException;
        
        public List<AlROP150DaysCargo> getCargoList(String appender, Timestamp asOfDate, String queryFromID,String queryToId,int pageSize,String startAfterValue) throws ApplicationException, FrameworkException;
        
        public List<MoEmployeesCargo> getMoEmployeeCargoList(Set<Long> empIdSet) throws ApplicationException, FrameworkException ;
        
        public AlROP150DaysOutput createOutput(Timestamp asOfDate,AlROP150DaysInput alROP150DaysInput) throws FrameworkException, ApplicationException;
    
        public void writeItems(List<AlROP150DaysOutput> alROP150DaysOutputList) throws ApplicationException, FrameworkException, Exception;

}
