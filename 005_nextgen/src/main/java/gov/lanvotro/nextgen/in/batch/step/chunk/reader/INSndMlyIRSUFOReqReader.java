/*
 * Reads individual records page by page for a monthly request batch step, limited to an id range
 * from the step parameters. init validates and stores the range, switching to an empty read when
 * both bounds are 0. readPaginated passes the range, the cursor and the page size to the business
 * object, and pullStartAfterValue makes each record's individual id the cursor for the next page.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyIRSUFOReqBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndMlyIRSUFOReqReader extends AbstractPaginatedItemReader<DcIndvCargo, Long> {

  @Inject
  INSndMlyIRSUFOReqBO  iNSndMlyIRSUFOReqBo;
  
  /**
   * Primitive copies of the step's range, assigned only after the boxed values pass their null
   * checks.
   */
  private long queryFromId;
  private long queryToId;
  private boolean gracefulShutdown;

  private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyIRSUFOReqReader.class);

  @Override
  public void init(Serializable checkpoint) {
    try {
      if (checkpoint == null) {
        setStartAfterValue(0L);
      }
      NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
          getStepContext().getProperties());
      
      Long fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
      // A missing bound fails here, and the catch below turns it into an IllegalStateException.
      Validate.notNull(fromValue, "The 'fromValue' parameter is null");
      queryFromId = fromValue;
      Long toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
      Validate.notNull(toValue, "The 'toValue' parameter is null");
      queryToId = toValue;
      
      // Both bounds 0 is the no-work case; unlike a null bound it does not fail, and every page
      // comes back empty.
      if (queryFromId == 0l && queryToId == 0l) {
        gracefulShutdown = true;
        return;
      }
    } catch (Exception e) {
      // Exceptions from init are logged here and rethrown.
      LOGGER.error("Error in INSndMlyIRSUFOReqReader class" + e.getMessage());
      throw new IllegalStateException("Error in INSndMlyIRSUFOReqReader init", e);
    }
  }

  @Override
  protected Long pullStartAfterValue(DcIndvCargo dcIndvCargo) {
    // The individual id of the last record on a page becomes the next start-after value.
    return dcIndvCargo.getIndvId();
  }

  @Override
  protected List<DcIndvCargo> readPaginated(int pageSize, Long startAfterValue) throws Exception {
    List<DcIndvCargo> dcIndvRecords = new ArrayList<>();
    if (gracefulShutdown) {
      return dcIndvRecords;
    } else {
      // The business object takes the cursor before the page size, the reverse of this method's
      // own parameter order.
      dcIndvRecords = iNSndMlyIRSUFOReqBo.findListByIndvId(queryFromId, queryToId, startAfterValue, pageSize);
    }
    return dcIndvRecords;
  }

}
