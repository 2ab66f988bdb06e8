/*
 * Maps each INRcvQlyPARISVaRecord to one InParisRcvQlyVAResponseOutput. insertDataGenerateAlerts
 * then takes an untyped List<Object>, so getOutput's results reach it only as Object.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvQlyPARISVaRecord;
import gov.lanvotro.nextgen.in.batch.vo.InParisRcvQlyVAResponseOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface InParisRcvQlyVAResponseBO {

    public InParisRcvQlyVAResponseOutput getOutput(INRcvQlyPARISVaRecord readData, Timestamp sysDate, String inUserId, NGBatchJobSummaryVo ngBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception;

    /**
     * Takes no job or step context, unlike getOutput.
     */
    public void insertDataGenerateAlerts(List<Object> inventoryList, Timestamp sysDate, String string, NGBatchJobSummaryVo ngBatchJobSummaryVo) throws Exception;
}
