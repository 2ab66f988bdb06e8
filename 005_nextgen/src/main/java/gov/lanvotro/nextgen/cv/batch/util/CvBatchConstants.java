/*
 * Shared string constants for the CV batch: named query identifiers, an LDS failure error code and
 * two task keys; as interface fields they are implicitly public, static and final.
 */
package gov.lanvotro.nextgen.cv.batch.util;

public interface CvBatchConstants {
  
  public static final String BARE_MIN_FAILED_LIST = "BARE_MIN_FAILED_LIST";
  public static final String GET_PAGINATED_PRIMARY_INDV = "getPaginatedPrimaryIndividual";
  public static final String GET_ALL_PRIMARY_INDV = "getAllPrimaryIndividual";
  public static final String FIND_BY_ALL_INDVS = "findByCaseIndvsEffEnddate";
  public static final String GET_ALL_UNPROCESSED_PAYLOADS = "getAllUnprocessedPayloads";
  public static final String GET_PAGINATED_UNPROCESSED_PAYLOADS = "getPaginatedUnprocessedPayloads";
  
  /**
   * Kept as a string, so compare it with equals.
   */
  public static final String LDS_FAILURE_ERROR_CD = "9999";
  
  public static final String TASK_372 ="TASK_372";
  public static final String TASK_373 ="TASK_373";
 

}
