/*
 * Reads TANF enrolment records page by page for a batch step, within an id range from the step
 * parameters. init reads the as-of date and range once. Each readPaginated call first fetches a
 * page of TANF detail rows grouped by key, then, only when that page is non-empty, loads case
 * addresses, phone details and primary individuals for the same keys and has the business object
 * merge all four maps into enrolment inputs. pullStartAfterValue makes the case number of an item
 * the cursor for the next page. When both range bounds are absent, every page is empty.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndEPCEnrolmentInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INSndEPCTANFReader extends AbstractPaginatedItemReader<InSndEPCEnrolmentInput, Long> {

  private static final Logger LOGGER = LoggerFactory.getLogger(INSndEPCTANFReader.class);
  private Timestamp asOfDate;
  private Long fromValue;
  private Long toValue;
  /**
   * Set in init when both range bounds are missing; readPaginated then returns an empty list
   * without touching the business object.
   */
  private boolean isGracefulShutdown;
  
  @Inject
  INSndEPCEnrolmentBO inSndBO;

  @Override
  public void init(Serializable checkpoint) {
    // Only a fresh start sets the cursor to 0; with a checkpoint the cursor is left as it is.
    if (checkpoint == null) {
      setStartAfterValue(0L);
    }

    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
        getJobContext().getProperties(), getStepContext().getProperties());
 
    asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
    toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

    // Tested before validation so a step with no range ends quietly; a step with only one bound
    // still fails validation below.
    if (fromValue == null && toValue == null) {
      isGracefulShutdown = true;
      return;
    }

    Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
    Validate.notNull(fromValue, "The 'fromValue' parameter is null");
    Validate.notNull(toValue, "The 'toValue' parameter is null");
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(
         "INSndEPCTANFReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
         getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue);
    }
  }

  @Override
  public List<InSndEPCEnrolmentInput> readPaginated(int pageSize, Long startAfterValue)
      throws GenericBatchException {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(
          "INSndEPCTANFReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
          getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
    }
    if (isGracefulShutdown) {
      return Collections.emptyList();
    }
    // These header values are passed through to prepareObjects and are null when the job
    // properties lack them.
    String dateValue = this.getJobContext().getProperties().getProperty("headerDate");
    String timeValue = this.getJobContext().getProperties().getProperty("headerTime");
    // Starts as an empty list, so an empty page returns an empty list.
    List<InSndEPCEnrolmentInput> enrolmentInputs = new ArrayList<InSndEPCEnrolmentInput>();
    try {
      // Each key maps to a list of TANF detail rows, so one key can carry several rows; the key
      // set is what the follow-up lookups use.
      Map<Long, List<BiTanfDetailCargo>> biTanfDetailsMap = inSndBO.fetchBiTANF(fromValue,
          toValue,pageSize,startAfterValue);
      
      // An empty first map skips the three lookups and prepareObjects, so the page returns the
      // initial empty list.
      if(!biTanfDetailsMap.isEmpty()) {
        // All three lookups take the same key set, so addresses, phones and individuals line up by
        // key with the TANF details when prepareObjects joins them.
        Map<Long, List<DcCaseAddressesCargo>> addressMap =  inSndBO.fetchDcCaseAddressesCargo(biTanfDetailsMap.keySet());
        Map<Long, List<DcPhnDetailsCargo>> phnMap = inSndBO.fetchDcPhnDetailsCargo(biTanfDetailsMap.keySet());
        Map<Long, DcIndvCargo> indvMap = inSndBO.fetchPrimaryDcIndvCargos(biTanfDetailsMap.keySet());
        enrolmentInputs = inSndBO.prepareObjects(biTanfDetailsMap, addressMap, phnMap, indvMap, asOfDate, dateValue, timeValue, getJobContext());
      }
    } catch (FrameworkException | ApplicationException e) {
      // The failure is recorded as an exception row and then rethrown, so the step does not treat
      // it as the end of data.
      NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp(new Date().getTime()), 
          getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),"INSndEPCTANFReader","","unable to write data to database","Record skipped",getJobContext().getJobName(),"BODY",0, true);
      throw new IllegalStateException("Unable to read TANF cases after " + startAfterValue, e);
    }
    return enrolmentInputs;
  }

  @Override
  public Long pullStartAfterValue(InSndEPCEnrolmentInput inSndRecordInput) {
    // The case number of the last item on a page becomes the next start-after value, e.g. a page
    // ending with case 90210 makes the next page read cases after 90210.
    return inSndRecordInput.getCaseNum();
  }
  
  /**
   * No resources are held, so closing does nothing.
   */
  public void close() throws Exception {
  }

}
