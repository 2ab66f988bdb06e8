/*
 * Reads individual records page by page for a monthly request batch step and keeps a running
 * record count in the job properties. init loads the as-of date, id range and page size, ends
 * early when both bounds are 0, and rejects page sizes above 1000. readPaginated asks the business
 * object for a page after the cursor, then, under a class-wide lock, adds the page size to a
 * static counter that is reset whenever a new job execution id appears and publishes the total as
 * RECORDS_COUNT. pullStartAfterValue makes each record's individual id the next cursor.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerUIBReqBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndMlyJobSerUIBReqReader extends AbstractPaginatedItemReader<DcIndvCargo, Long> {

  private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerUIBReqReader.class);
  /**
   * Static, so every instance in the JVM shares one count; the stored execution id tells which
   * execution the count belongs to, and starting at -1 makes the first page of the first execution
   * reset it.
   */
  private static long recordCountNum = 0;
  private static long recordCountExecutionId = -1L;
  private Timestamp asOfDate;
  private boolean gracefulShutdown;
  @Inject
  private INSndMlyJobSerUIBReqBO inSndMlyJobSerUIBReqBO;
  private String jobName;
  private long queryFromId;
  private long queryToId;

  @Override
  public void init(Serializable checkpoint) {
    try {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(this.getClass().getName() + "- init(): step name: {}, step execution id: {}",
            getStepContext().getStepName(), getStepContext().getStepExecutionId());
      }
      if (checkpoint == null) {
        setStartAfterValue(0L);
      }
      NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
          getStepContext().getProperties());
      jobName = getJobContext().getJobName();
      asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
      queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
      queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
      long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
      // The range check comes before validation, so a step with both bounds 0 skips the page-size
      // limit as well.
      if (queryFromId == 0 && queryToId == 0) {
        gracefulShutdown = true;
        return;
      }
      Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
      Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
      Validate.notNull(queryToId, "The 'queryToId' parameter is null");
      // Page size is a job parameter; 1000 passes, while 1001 fails and init throws
      // IllegalStateException via the catch below.
      Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
    } catch (Exception e) {
      // Exceptions from init, including failed Validate checks, are logged here and rethrown.
      FwLogger4J.getInstance().log("exception", 4, "errors", e);
      throw new IllegalStateException(e);
    }
  }

  @Override
  protected Long pullStartAfterValue(DcIndvCargo inSndUibInput) {
    // A null item yields 0 as the cursor instead of failing.
    if (inSndUibInput != null && Long.valueOf(inSndUibInput.getIndvId()) != null) {
      return inSndUibInput.getIndvId();
    }
    return 0l;
  }

  @Override
  protected List<DcIndvCargo> readPaginated(int pageSize, Long startAfterValue) throws GenericBatchException {
    List<DcIndvCargo> indvIdList = new ArrayList<>();
    try {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(this.getClass().getName() + "- readPaginated(): step name: {}, step execution id: {}",
            getStepContext().getStepName(), getStepContext().getStepExecutionId());
      }
      if (gracefulShutdown) {
        return Collections.emptyList();
      }
      // The business object gets the as-of date, page size, cursor and range, and builds the page
      // of individuals.
      indvIdList = inSndMlyJobSerUIBReqBO.createDCIndivCargoList(asOfDate, pageSize, startAfterValue, queryFromId,
          queryToId);
      // Locked on the class because the counters are static and instances may run at once; e.g.
      // pages of 1000 and 250 in execution 7 give RECORDS_COUNT 1250, and the first page seen for
      // execution 8 resets the count before adding its own size.
      synchronized (INSndMlyJobSerUIBReqReader.class) {
        if (recordCountExecutionId != getJobContext().getExecutionId()) {
          recordCountExecutionId = getJobContext().getExecutionId();
          recordCountNum = 0;
        }
        recordCountNum += indvIdList.size();
        getJobContext().getProperties().setProperty("RECORDS_COUNT", String.valueOf(recordCountNum));
      }

    } catch (FrameworkException | ApplicationException e) {
      // The exception record is stamped with asOfDate and uses code IN-SNDUI-MLY-1. The read
      // failure is then rethrown so the step fails.
      NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
          getStepContext().getStepExecutionId(), "INSndMlyJobSerUIBReqReader",
          INUtility.getExceptionCode("IN-SNDUI-MLY-1"), INUtility.getExceptionDescription("IN-SNDUI-MLY-1"),
          INUtility.getExceptionDescription("IN-SNDUI-MLY-1") + " " + e.getMessage(), jobName, "BODY",
          0, false);
      throw new IllegalStateException(e);
    }
    return indvIdList;
  }

}
