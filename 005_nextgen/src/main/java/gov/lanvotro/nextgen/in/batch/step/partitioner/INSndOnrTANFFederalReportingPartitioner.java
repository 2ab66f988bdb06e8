/*
 * Produces the sorted adult ids for the TANF federal report step. It follows the same sequence as
 * the monthly partitioner but leaves month validation and the first-month and second-month
 * selection to the BO. The reporting month the BO returns is kept as an integer, and its last two
 * digits become the given month. Both derived months plus the full month go to the BO's adult
 * lookup. Any failure increments an exceptions counter in the BO's job summary and is rethrown as
 * NGBatchRuntimeException with a generated job key id in the message.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndOnrTANFFederalReportingBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * This Class will Partition the List of items for tanf federal reporting
 * 
 * 
 */
public class INSndOnrTANFFederalReportingPartitioner extends AbstractItemRangePartitionMapper<Long> {

  @Inject
  INSndOnrTANFFederalReportingBO iNSndOnrTANFFederalReportingBO;

  /**
   * Reporting month taken from the job parameters
   */
  private Integer reportingMonth;

  @Override
  public List<Long> getListOfItems() {

    // retrieve property context
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
        getStepContext().getProperties());
    // Obtained before the try so the catch can still record the failure count in it.
    NGBatchJobSummaryVo summaryVo = this.iNSndOnrTANFFederalReportingBO.getNGBatchJobSummaryVo(getJobContext());

    List<Long> listOfItems = null;

    try {

      this.reportingMonth = this.iNSndOnrTANFFederalReportingBO.validateAndSetReportingMonth(propertyContext);

      String repMonth = null;
      String firstMonth = null;
      String secondMonth = null;
      String givenMonth = null;
      if (this.reportingMonth != null) {

        repMonth = String.valueOf(this.reportingMonth);
      }
      if (null != repMonth) {

        // For a month such as 202412 the text form ends in "12", which is handed to the BO's
        // quarter helpers.
        givenMonth = repMonth.substring(repMonth.length() - 2, repMonth.length());
      }
      firstMonth = this.iNSndOnrTANFFederalReportingBO.getFirstMonth(givenMonth);
      secondMonth = this.iNSndOnrTANFFederalReportingBO.getSecondMonth(firstMonth, givenMonth);

      listOfItems = this.iNSndOnrTANFFederalReportingBO.getListFromTanfAdult(firstMonth, secondMonth,
          String.valueOf(this.reportingMonth));

      Collections.sort(listOfItems);

      return listOfItems;

    } catch (Exception ex) {
      summaryVo.updateCountMap("Number of Exceptions Written in RE998010 & RE991410");

      throw new NGBatchRuntimeException("Error retriving the list of Items for partitoning: jobKeyId: {} "
          + NGBatchJobUtil
              .generateJobKeyId(getJobContext()), ex);
    }
  }

}
