/*
 * Builds the sorted adult ids for the monthly TANF federal report from the reporting month job
 * parameter. The month is checked as YYYYMM and kept as an integer. Its last two digits pick the
 * first month of its calendar quarter, and the second quarter month is added only when the
 * reporting month closes the quarter. The BO gets both of these plus the full month. Any failure,
 * including a bad month, bumps an exceptions counter in the BO's job summary and is rethrown as
 * NGBatchRuntimeException.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyTANFFederalReportingBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * This Class will Partition the List of items for tanf federal reporting
 * 
 * 
 */
public class INSndMlyTANFFederalReportingPartitioner extends AbstractItemRangePartitionMapper<Long> {

  @Inject
  INSndMlyTANFFederalReportingBO iNSndMlyTANFFederalReportingBO;

  /**
   * Reporting month taken from the job parameters
   */
  private Integer reportingMonth;

  @Override
  public List<Long> getListOfItems() {

    // retrieve property context
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
        getStepContext().getProperties());
    // Fetched before the try so the catch can count the failure in it, even when validation fails.
    NGBatchJobSummaryVo summaryVo = this.iNSndMlyTANFFederalReportingBO.getNGBatchJobSummaryVo(getJobContext());

    List<Long> listOfItems = null;

    try {
      // Throws IllegalArgumentException for a null or non-YYYYMM month, which lands in the catch
      // below like any other failure.
      this.validateAndSetReportingMonth(propertyContext);
      String repMonth = null;
      String firstMonth = null;
      String secondMonth = null;
      String givenMonth = null;
      if (this.reportingMonth != null) {

        repMonth = String.valueOf(this.reportingMonth);
      }
      if (null != repMonth) {

        // Takes the two-digit month from the text form, so 202406 gives "06".
        givenMonth = repMonth.substring(repMonth.length() - 2, repMonth.length());
      }
      firstMonth = INSndMlyTANFFederalReportingPartitioner.getFirstMonth(givenMonth);
      // Worked trace: 202406 gives first month "04" and second month "05", while 202405 gives
      // first month "04" and a null second month.
      secondMonth = INSndMlyTANFFederalReportingPartitioner.getSecondMonth(firstMonth, givenMonth);
      listOfItems = this.iNSndMlyTANFFederalReportingBO.getListFromTanfAdult(firstMonth, secondMonth,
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

  /**
   * This method gets reporting month from property context and validate it
   */
  private void validateAndSetReportingMonth(NGBatchPropertyContext propertyContext) {
    // The cast expects the parameter to arrive as a String; any other type fails with
    // ClassCastException instead of the format message.
    String reportingMonth = (String) propertyContext
        .getJobParameterByKeyType(NGBatchJobParameterType.REPORTING_MONTH);
    Validate.notNull(reportingMonth, "The 'reportingMonth' parameter is null");
    try {
      // The month must be a real YYYYMM month: 202413 or 2024031 is refused. The stored value is
      // the trimmed text as an integer.
      if (reportingMonth.trim().length() != 6) {
        throw new ParseException(reportingMonth, 0);
      }
      SimpleDateFormat monthFormat = new SimpleDateFormat("yyyyMM");
      // Strict parsing rejects month values such as 00 or 13, which a lenient parser would roll
      // into another year.
      monthFormat.setLenient(false);
      monthFormat.parse(reportingMonth.trim());
      this.reportingMonth = Integer.valueOf(reportingMonth.trim());
    } catch (ParseException e) {

      throw new IllegalArgumentException(
          "Expected format for parameter reportingMonth is YYYYMM", e);
    }
  }

  /**
   * Returns the first month of the quarter that contains the given month.
   */
  private static String getFirstMonth(String givenMonth) {
    String firstMonth = null;
    // Each valid month maps to 01, 04, 07 or 10, and any other input, including null, returns
    // null.
    if ("03".equals(givenMonth) || "02".equals(givenMonth) ||
        "01".equals(givenMonth)) {

      firstMonth = "01";
    } else if ("04".equals(givenMonth) || "05".equals(givenMonth) ||
        "06".equals(givenMonth)) {

      firstMonth = "04";
    } else if ("07".equals(givenMonth) || "08".equals(givenMonth) ||
        "09".equals(givenMonth)) {

      firstMonth = "07";
    } else if ("10".equals(givenMonth) || "11".equals(givenMonth) ||
        "12".equals(givenMonth)) {

      firstMonth = "10";
    }

    return firstMonth;
  }

  /**
   * Returns the second month of the quarter when the given month is the last month of that quarter, otherwise null.
   */
  private static String getSecondMonth(String firstMonth, String givenMonth) {
    String secondMonth = null;

    // Only the third month of a quarter gets a second month. For example, first month 07 with
    // given month 09 yields 08, while given month 08 yields null.
    if ("01".equals(firstMonth) && "03".equals(givenMonth)) {
      secondMonth = "02";

    } else if ("04".equals(firstMonth) &&
        "06".equals(givenMonth)) {
      secondMonth = "05";

    } else if ("07".equals(firstMonth) &&
        "09".equals(givenMonth)) {
      secondMonth = "08";

    } else if ("10".equals(firstMonth) &&
        "12".equals(givenMonth)) {
      secondMonth = "11";
    }
    return secondMonth;

  }
}
