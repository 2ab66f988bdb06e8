/*
 * Holds string, int and long constants used as keys, codes and query-string prefixes, and one
 * instance method that picks a benefit month for a case. getBenefitMonth puts the case number into
 * a benefit months cargo, runs a named select through the matching collection, and compares the
 * returned rows with the earliest of the given months. The only shared field that is not a
 * constant is the static logger, which that method uses to record select failures before it falls
 * back to a null result. The method needs an instance, made through the implicit public
 * no-argument constructor, while every constant is static.
 */
package gov.lanvotro.nextgen.common.integration.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class MaConstants
{

	/**
	 * Several of these pairs differ only in spelling, such as CASE_NUM and CASE_NUMBER or INDV_ID
	 * and INDIV_ID. They are distinct strings, so one cannot be swapped for the other.
	 */
	public static final String NUMBER = "NUMBER";
	public static final String CASE_NUM = "CASE_NUM";
	public static final String CASE_NUMBER = "CASE_NUMBER";
	public static final String ABSENT_PARENT_SEQ_NUM = "ABSENT_PARENT_SEQ_NUM";
	public static final String UNEARNED_INCOME_SEQ_NUM = "UNEARNED_INCOME_SEQ_NUM";
	public static final String INDV_ID = "INDV_ID";
	public static final String INDIV_ID = "INDIV_ID";
	public static final String PERSON_ID = "PERSON_ID";
	public static final String BNFT_MNTH = "BNFT_MNTH";
	public static final String INDIVIDUAL_LIST = "Individual_List";
	public static final String CARGO = "Cargo";
	public static final String COLLECTION = "Collection";
	public static final String GENDAO = "GenDAO";
	public static final String UNDER_SCORE = "_";

	public static final String INTEGRATION_WEB_SERVICES = "MAIntegration";
  public static final String MA_EJB_NAME = "MACHIMESWSSessionEJBBean";
  public static final String MEDICAID_SELECTED = "medicaidSelected";

	public static final String INTEGRATION_QUERIES = "MAIntegrationQueries";
	public static final String DC_FUNCTIONAL_MODULE = "DC";
	public static final String INTEGRATION_CLIENT_SERVICES = "MAClientServices";
	public static final String ARWSURL = "ARWSURL";

	/**
	 * These hold key names, not addresses: each string is the same as its constant name, so the
	 * address itself is not kept in this class.
	 */
	public static final String AR_WS_URL = "AR_WS_URL";
	public static final String ACTION_HISTORY_WS_URL = "ACTION_HISTORY_WS_URL";
	public static final String SE_WS_URL = "SE_WS_URL";
	public static final String DC_INDV_WS_URL = "DC_INDV_WS_URL";
	public static final String DC_NCP_WS_URL = "DC_NCP_WS_URL";
	public static final String DC_RESOURCES_WS_URL = "DC_RESOURCES_WS_URL";
	public static final String DC_INCOME_WS_URL = "DC_INCOME_WS_URL";
	public static final String DC_EXPENSES_WS_URL = "DC_EXPENSES_WS_URL";
	public static final String ALERTS_WS_URL = "ALERTS_WS_URL";

	public static final String MEDICAID_URL = "MEDICAIDURL";
	public static final String MEDICAID_KEEP_ALIVE_URL = "MEDICAIDKEEPALIVEURL";
	/**
	 * Each value ends in '=', so appending a value gives a name=value pair for a query string.
	 * CASE_ID_SEQ_URL has the same text as CASE_ID_SEQ, and PERSON_ID_URL the same as
	 * PERSON_ID_SEQ, but they are separate fields, so editing one leaves the other unchanged.
	 */
	public static final String CASE_ID_SEQ_URL = "caseIdSeq=";
	public static final String BENEFIT_MONTH_URL = "benefitMonth=";
	public static final String PERSON_ID_URL = "personIdSeq=";
	public static final String MA_PAGE_ID_URL = "screenIdCode=";
	public static final String MA_PAGE_BLOCK_SECURITY = "blockSecurity=";
  /**
   * Unlike MA_PAGE_BLOCK_SECURITY, this value already starts with the blockSecurity= prefix. It is
   * a complete name=value pair whose value is a comma-separated list of code:Y entries, so it is
   * appended as is and not after the prefix constant.
   */
  public static final String MA_PAGE_BLOCK_SECURITY_VALUE = "blockSecurity=EQADOPT:Y,EQDISAB:Y,EQFC:Y,EQINST:Y,EQMBCCTP:Y,EQMEDICARE:Y,EQOCRA:Y,EQOTHER:Y,EQPREADMIN:Y,EQPREG:Y,EQSSI:Y,EQWAIVER:Y";
	public static final String USER_ID = "userId=";
	public static final String UPDATE_IND = "updateInd=";


  public static final String CONTEXT_FACTORY = "CONTEXT_FACTORY";
  public static final String SESSION_FACADE_NAME = "ejb/DcDriverSessionEJB";
  public static final String CREATE = "create";
  public static final String EXECUTE = "execute";
  public static final String TIMEOUTINSECONDS= "TIMEOUTINSECONDS";
  public static final String NOTICE_URL = "NOTICE_URL";

	/**
	 * This is static and not final, so every instance shares it. Only getBenefitMonth uses it, to
	 * log select exceptions.
	 */
	private static ILog logger = FwLogger4J.getInstance();


	public static final String PROCESS_ID = "PROCESS_ID";
	public static final String FAILURE = "FAILURE";
	public static final String INTERFACES = "INTERFACES";
	public static final String BATCH_HANDLER_FAILED = "BATCH_HANDLER.FAILED";
	public static final String COMMON_INDV_INTEGRATION = "COMMON_INDV_INTEGRATION";
	/**
	 * These are dotted lookup keys, not SQL text. Renaming one breaks the match with whatever
	 * entry carries the same key.
	 */
	public static final String COMMON_DC_INDV_BATCH_HANDLER_SQL = "WebserviceDcInd.STG_DC_INDV.sql1";
	public static final String COMMON_DC_INDIVIDUAL_ALIEN_HANDLER_SQL = "WebserviceDcInd.STG_DC_INDIVIDUAL_ALIEN.sql1";
	public static final String COMMON_DC_INDV_BATCH_PROCESS_REC_QUERY = "COMMONINDVDATABATCH_JOBQUERY.sql";
	public static final String DC_INDV_WEBSERVICE_NAME = "WebserviceDcInd";
	public static final String DC_INCOME_WEBSERVICE_NAME = "WebserviceDcIncome";
	public static final String COMMON_DC_INDV_INTF_WEBSERVICE_NAME = "WebserviceDcIndvCommonIntf";
	public static final String SVES_40_QTS = "SVES_40_QTS";
	public static final String VSSI_MDRS = "VSSI_MDRS";
	public static final String BATCH = "batch";
	public static final String STATUS_COMPLETED = "C";
	public static final String MA_COMMON_RCV_DC_INDV_JOB_ID = "MA-CMIND-DLY";

	public static final String BENDEX_BATCH_HANDLER_SQL = "BENDEXBATCH_JOB_QUERY";
	public static final String SDX_BATCH_HANDLER_SQL = "SDXBATCH_JOB_QUERY";
	public static final String WEB_SERVICE_SEQUENCE_SQL = "WEB_SERVICE_SEQUENCE";
	public static final String JOB_ID = "JOB_ID";
	public static final String WS_NAME = "WS_NAME";

	public static final String SDX_WS_URL = "SDX_WS_URL";
	public static final String CAPS_WS_URL = "CAPS_WS_URL";
	public static final String IND_PUSH_ED_NOTICE = "WebserviceEdNotice";
	public static final String BENDEX_WS_URL = "BENDEX_WS_URL";
	public static final String NOTICE_WS_URL = "NOTICE_WS_URL";
	public static final String BATCH_USER = "CS1300";

	public static final String NCP_ID = "NCP_ID";
	public static final String NCP_WEBSERVICE_NAME = "WebserviceDcNcp";
	public static final String MA_SEARCHS_JOB_ID = "MA-SRCHS-DLY";
	public static final String MA_SEARCHS_CASE_NUM_SQL = "WebserviceDcInd.STG_SEARCHS.sql8";

	public static final String EXCEPTION_LOG_SELECT_SQL_BY_TRANSACTION_ID = "ExceptionLogger.FW_WS_ERROR_DETAILS.select.transaction";
	public static final String EXCEPTION_LOG_SELECT_SQL_BY_TIMESTAMP = "ExceptionLogger.FW_WS_ERROR_DETAILS.select.timestamp";
	public static final String EXCEPTION_LOG_SELECT_NEXT_UNIQUE_EXCEPTION_ID = "ExceptionLogger.FW_WS_ERROR_DETAILS_0SQ.nextval";
	public static final String EXCEPTION_LOG_INSERT_EXCEPTION_QUERY = "ExceptionLogger.FW_WS_ERROR_DETAILS.insert";
	/**
	 * In this pattern, hh is the 12-hour clock and a adds the AM/PM marker, so dropping a would
	 * make morning and evening times ambiguous. MMM is a month abbreviation, which depends on the
	 * locale when parsed or formatted with SimpleDateFormat.
	 */
	public static final String SQL_TIMESTAMP_FORMAT = "dd-MMM-yyyy hh:mm:ss a";
	public static final String SQL_DATE_FORMAT = "dd-MMM-yyyy";
	/**
	 * This value follows the SQL_DATE_FORMAT pattern, so it can be parsed with that pattern.
	 */
	public static final String ARCHIVE_DT = "31-DEC-2999";

	public static final String TRANSACTION_LOG_INSERT_TRANSACTION_QUERY = "TransactionStatusManager.FW_WS_TRANSACTION_STATUS.insert";
	public static final String TRANSACTION_LOG_SELECT_NEXT_UNIQUE_TRANSACTION_ID = "TransactionStatusManager.FW_WS_TRANSACTION_STATUS_0SQ.nextval";
	public static final String TRANSACTION_LOG_SELECT_SQL_BY_TIMESTAMP = "TransactionStatusManager.FW_WS_TRANSACTION_STATUS.select.timestamp";
	public static final String TRANSACTION_LOG_SELECT_SQL_BY_TRANSACTION_ID = "TransactionStatusManager.FW_WS_TRANSACTION_STATUS.select.transaction";
	public static final String TRANSACTION_LOG_UNIQUE_TRANSACTION_ID = "UNIQUE_TRANSACTION_ID";

	public static final String MA_WS_CONFIG_SELECT_KEY = "MAWsConfigManager.getMappingConfig";
	public static final String MA_WS_CONFIG_INT_POINT_KEY = "INT_POINT";
	/**
	 * This has the same text as WS_NAME above.
	 */
	public static final String MA_WS_CONFIG_WS_NAME_KEY = "WS_NAME";
	public static final String MA_WS_CONFIG_WS_CLIENT_NAME_KEY = "WS_CLIENT_NAME";
	public static final String MA_WS_CONFIG_WS_URL_KEY = "WS_URL";

	public static final String MA_AL_LAST_SUCCESSFULL_WS ="TransactionStatusManager.FW_WS_TRANSACTION_STATUS.select.lastSuccessfullWS";
	public static final String CHIMES_TABLE_FIELD = "CHIMES_TABLE_FIELD";
	public static final String CHIMES_TABLE = "CHIMES_TABLE";
	public static final String CHIMES_RT_TABLE = "CHIMES_RT_TABLE";
	public static final String MA_CHIMES_RT_TABLE = "MA_CHIMES_RT_TABLE";
	public static final String CHIMES_CD = "CHIMES_CD";
	public static final String MA_CHIMES_CD = "MA_CHIMES_CD";
	public static final String AL_MA_DLY_SUMMARY_TITLE = "Medicaid Alerts Batch Job";
	public static final String AL_MA_DLY_SUMMARY_BODY = "Total number of alerts processed: ";
	public static final String CASE_ID_SEQ = "caseIdSeq=";
	public static final String DETM_ID_SEQ = "DetmIdSeq=";
	public static final String PERSON_ID_SEQ = "personIdSeq=";
  public static final String INCOME_DOCUMENTATION_BR = "BR";
  public static final String INCOME_DOCUMENTATION_NBR = "NB";
  public static final String INCOME_DOCUMENTATION_SC = "SC";
  public static final String INCOME_DOCUMENTATION_SF = "SF";
  public static final String OFFICE_TYPE_PA = "PA";
  public static final String OFFICE_TYPE_MA = "MA";
  public static final String OFFICE_FORMAT = "US";
  /**
   * These are long literals (note the L suffix) with four distinct consecutive values. They are
   * compared as numbers, not strings.
   */
  public static final long PAYMENT_TYPE_IDENTIFIER_IPMI = 1000000001L;
  public static final long PAYMENT_TYPE_IDENTIFIER_IPES = 1000000002L;
  public static final long PAYMENT_TYPE_IDENTIFIER_IPOE = 1000000003L;
  public static final long PAYMENT_TYPE_IDENTIFIER_IPMP = 1000000004L;
	public static final String ALL_DATA_PUSH_WS_URL = "ALL_DATA_PUSH_WS_URL";
	public static final String REDETERMINATION_ID = "REDETERMINATION_ID";
	/**
	 * This has the same text as DETM_ID_SEQ.
	 */
	public static final String MA_DETM_ID_SEQ="DetmIdSeq=";

  public static final String MAINT_TIME_PERIOD_BATCH = "MAINT_TIME_PERIOD_BATCH";
	public static final String MDRS_AUDIT_USER_ID = "RCVMDRS";
  public static final String BENDEX_FILTER = "BENDEX";
  public static final String SDX_FILTER = "SDX";

	public static final String PULL_MEDICAID_DATA_SP = "ED_MA_ELIGIBILITY";
	public static final String PUSH_MEDICAID_DATA_SP = "magi_eligibility_push.call_magi_eligibility_push";
	public static final String PUSH_PRESUMPTIVE_DATA_SP = "PUSH_PRESUMPTIVE_DATA";
	public static final String CREATE_DETERMINATION_NOTICES_SP = "CREATE_DETERMINATION_NOTICES";
	public static final String AT_PULL_DATA_SP = "AT_PULL_DATA";
	public static final String HECT_CD_P = "P";
	public static final String ELQT_CD_MAFCDTLS = "FC";
	public static final String ELQT_CD_MAADPDTLS = "AD";
	public static final String HMK_PULL_DATA_SP = "HMK_PULL_DATA";
	public static final String MA_MISSING_INFO_SP = "ED_MA_MISSING_INFO_PULL";
	public static final String PUSH_BNFT_MNTH = "PUSH_BNFT_MONTH";
	public static final String MAGI_ROLLOVER_IND = "N";
	public static final String PUSH_RETRO_BNFT_MNTH = "PUSH_RETRO_BNFT_MONTH";

	public static final String YES_FLAG = "Y";

  public static final String COPY_FORWARD_FLAG_RETRO = "R";
  public static final String MEDICAID_PROGRAM_CODE = "MA";
  public static final String P0_PRIOR_MA_CODE = "P0";
  public static final String P1_PRIOR_MA_CODE = "P1";
  public static final String P2_PRIOR_MA_CODE = "P2";
  public static final String P3_PRIOR_MA_CODE = "P3";
  public static final String ONGOING_MA_FLAG = "O";
  public static final String RETRO_MEDICID_FLAG = "CR";
  public static final String INSERT_FLAG = "I";
  public static final String UPDATE_FLAG = "U";
  public static final String APP_REGISTRATION_WS_CODE = "AR";
	/**
	 * This shares the value "R" with COPY_FORWARD_FLAG_RETRO, so code comparing against either one
	 * matches the same input.
	 */
	public static final String RETRO_EA_FLAG = "R";
	public static final String INSERT_RETRO_BNFT_MNTH = "PUSH_MA_BNFT_MONTH";


	public static final int ONE = 1;
	public static final int ZERO = 0;
	public static final int SEVEN = 7;


	public static final String MEDICARE_VFLD_CD = "MDNUM";
	/**
	 * This has the same text as the MA009 constant below.
	 */
	public static final String SSI_TRIGGER_CODE = "MA009";
	/**
	 * MAGI_ROLLOVER_IND also holds "N", the same as this flag.
	 */
	public static final String NO_FLAG = "N";

  /**
   * Each code constant's value is the same as its own name.
   */
  public static final String SS001 = "SS001";
  public static final String MA001 = "MA001";
  public static final String MA002 = "MA002";
  public static final String MA003 = "MA003";
  public static final String MA004 = "MA004";
  public static final String MA005 = "MA005";
  public static final String MA006 = "MA006";
  public static final String MA007 = "MA007";
  public static final String MA008 = "MA008";
  public static final String MA009 = "MA009";
  public static final String SSI01 = "SSI01";
  public static final String SSI02 = "SSI02";
  public static final String SSR01 = "SSR01";
  public static final String SSR02 = "SSR02";
  public static final String SSR03 = "SSR03";
  public static final String SSR04 = "SSR04";
  public static final String SSR05 = "SSR05";
  public static final String SSR06 = "SSR06";
  public static final String SSR07 = "SSR07";
  public static final String SSR08 = "SSR08";
  public static final String SSR09 = "SSR09";
  public static final String SSR10 = "SSR10";
  public static final String SSR11 = "SSR11";
  public static final String SSR12 = "SSR12";
  public static final String SSR13 = "SSR13";
  public static final String SSR14 = "SSR14";
  public static final String SSR15 = "SSR15";
  public static final String MEDICARE_EL_NOT_ENROLLED ="EN";
  public static final String BLIND_DISAB_EXP_VFLD_CD = "BLDSX";
  public static final String MEDICAL_EXP_VFLD_CD = "MDCLX";
  public static final String DISAB_VFLD_CD = "DISAB";


	// Returns the latest stored benefit month of the case that is not after the earliest given month,
	// otherwise the last stored benefit month.
	public Timestamp getBenefitMonth(final Set<Timestamp> bnftMonthsList, final long caseNum)
	{

	  // The cargo acts as the search criteria: only the case number is set before it is attached
	  // to the collection, and the select reads it from there.
	  DcMaBenefitMonthsCollection dcBnftColl = new DcMaBenefitMonthsCollection() ;
	  DcMaBenefitMonthsCargo dcbnftCargo = new DcMaBenefitMonthsCargo();
	  dcbnftCargo.setCaseNum(caseNum);
	  dcBnftColl.setCargo(dcbnftCargo);
	  DcMaBenefitMonthsCargo[] dcBnftArray = null;
	  try {
      // The rows are used in the order this query returns them, and the fallbacks below return the
      // last row, so that order decides their result. Each row's benefit month must be
      // non-null, because the comparison below calls compareTo on it.
      dcBnftArray = (DcMaBenefitMonthsCargo[]) dcBnftColl.select("findByCaseNumOrderByBnftMonth");
    } catch (ApplicationException e) {
      // Both exception types are logged and then swallowed, so dcBnftArray stays null and the
      // method ends by returning null rather than throwing.
      logger.log("exception", 4, e);
    } catch (FrameworkException e) {
      logger.log("exception", 4, e);
    }
	  // A null or empty result skips all selection and returns null, whatever months were passed
	  // in.
	  if(dcBnftArray!=null && dcBnftArray.length >0 ) {
      // A null or empty set of months skips the comparison and goes to the else branch, which
      // returns the last stored row's month.
      if(bnftMonthsList != null && bnftMonthsList.size() > 0)
      {
        // The copy is needed because a Set has no index. Sorting it ascending by Timestamp's
        // natural order puts the earliest month at index 0. The set must not contain null, because
        // sorting by natural order throws NullPointerException on a null element.
        final ArrayList<Timestamp> bnftMonths = new ArrayList<Timestamp>(bnftMonthsList);
        Collections.sort(bnftMonths);
        // foundBnftMonth becomes true exactly when latestBnftMonth is first set, so the two change
        // together.
        boolean foundBnftMonth = false;
        Timestamp latestBnftMonth = null;
        // The loop keeps a running maximum, so the chosen month does not depend on the order of
        // the rows.
        for (DcMaBenefitMonthsCargo maCargo : dcBnftArray) {
          // This compares against the earliest given month only, and an equal month counts as a
          // match. For example, with stored rows Jan, Feb, Mar in any order and given months
          // {Mar, Feb}, the earliest is Feb and Feb is returned.
          if (maCargo.getBenefitMonth().compareTo(bnftMonths.get(0)) <= 0
              && (latestBnftMonth == null || maCargo.getBenefitMonth().compareTo(latestBnftMonth) > 0)) {
            foundBnftMonth = true;
            latestBnftMonth = maCargo.getBenefitMonth();
          }
        }
        if (foundBnftMonth) {
          return latestBnftMonth;
        }
        // This is reached only when every stored month is after the earliest given month.
        if(!foundBnftMonth){
          // len is at least 1 because of the length check above, so len - 1 is a valid index. For
          // example, given months {Jan, Feb} and stored rows Mar, Apr in that order, nothing is at
          // or before Jan, and Apr from the last row is returned.
          int len = dcBnftArray.length;
          // If the last row or its month is null, neither return runs, and control falls through
          // to the final return null.
          if (dcBnftArray[len - 1] != null && dcBnftArray[len - 1].getBenefitMonth() != null)
            return dcBnftArray[len - 1].getBenefitMonth();
        }
      }else
      {
        // With no months to compare, the result is only the month of the last row as the query
        // ordered them. The earlier check also guarantees that len - 1 is a valid index here.
        int len = dcBnftArray.length;
        if(dcBnftArray[len-1]!= null && dcBnftArray[len-1].getBenefitMonth() != null)
        return dcBnftArray[len-1].getBenefitMonth();
      }
    }
		// This is reached when the select failed, returned no rows, or left the last row or its
		// month null.
		return null;
	}
}
