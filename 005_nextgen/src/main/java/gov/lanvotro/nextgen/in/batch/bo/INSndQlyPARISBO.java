/*
 * Declares a batch contract whose types chain into one pipeline. fetchDistinctIndvIds yields Long
 * ids, createSndInputList builds input records for a start-to-end id range, processRecord maps
 * each input to one output, and write takes lists of those outputs. generateFile receives only a
 * name, a path and a user id, so no record objects are passed to it.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.vo.INSndQlyPARISInput;
import gov.lanvotro.nextgen.in.batch.vo.INSndQlyPARISOutput;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-SND-QLY-PARIS BO Interface
 *
 */
public interface INSndQlyPARISBO {

    /**
     * Returns Long values, the same type as the start and end bounds that createSndInputList
     * takes.
     */
    public List<Long> fetchDistinctIndvIds(Timestamp runDate, NGBatchJobSummaryVo jobSummary, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    /**
     * featureId is a primitive int and so can never be null, while batchSize is a boxed Long.
     */
    public List<INSndQlyPARISInput> createSndInputList(Long startIndvId, Long endIndvId, Long batchSize, int featureId, NGBatchJobSummaryVo jobSummary, JobContext jobContext, StepContext stepContext, Timestamp runDate) throws FrameworkException, ApplicationException;

    public INSndQlyPARISOutput processRecord(INSndQlyPARISInput readInput, Timestamp runDate, String userId, NGBatchJobSummaryVo jobSummary, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    public void write(List<INSndQlyPARISOutput> outObject) throws FrameworkException, ApplicationException;

    public void generateFile(String fileName, String filePath, String userId) throws FrameworkException, ApplicationException, IOException;
}
