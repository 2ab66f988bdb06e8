/*
 * Collects the shared literal values of the reporting code in one place: program, priority,
 * category and status codes, indicator characters, finder and parameter key strings, report
 * identifiers, label-matching regular expressions and a few numbers. The class holds no state and
 * declares no methods; every member here is public static final. Primitive and String members are
 * compile-time constants, so callers copy their values into their own class files when compiled,
 * and a change here reaches those callers only after they are recompiled.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Extends RpReportConstant so that code reaching constants through RpConstants also sees the
 * inherited ones; a field declared here with the same name as an inherited one would hide it
 * rather than replace it.
 */
public class RpConstants
extends RpReportConstant {

  /**
   * Shares the value "08" with APPEAL_PROGRAM_CD_CC, so a bare "08" cannot show which of the two
   * was meant; compare only against the constant that belongs to the field being checked.
   */
  public static final java.lang.String     SERVICE_GROUP_CD_HOSPICE       = "08";

  /**
   * SERVICE_DETAIL_DATA_TYPE_CD ("SC") and TILE_DETAIL_DATA_TYPE_CD ("SL") differ only in their
   * second letter, so a test on the first character alone cannot tell them apart.
   */
  public static final java.lang.String     SERVICE_DETAIL_DATA_TYPE_CD        = "SC";

  public static final java.lang.String     TILE_DETAIL_DATA_TYPE_CD           = "SL";

  public static final java.lang.String     SERVICE_LEVEL_CD_TI                = "TI";

  /**
   * The three priority codes are two-letter Strings, so comparisons must use equals; a value
   * carrying trailing spaces will not match unless it is trimmed first.
   */
  public static final java.lang.String     PRIORITY_CD_EXPEDITED              = "EX";

  public static final java.lang.String     PRIORITY_CD_IMMEDIATE              = "IM";

  public static final java.lang.String     PRIORITY_CD_ROUTINE                = "RT";

  public static final java.lang.String     PROGRAM_CD_MEDICAID_ELIGIBLITY    = "ME";                       //medicaid eligibility program

  public static final java.lang.String     PROGRAM_CD_COMMUNITY_CARE         = "CC";                       //community care

  /**
   * Holds the same 'C' as CMPAS_IND, so a char switch that listed both as case labels would fail
   * to compile with a duplicate label.
   */
  public static final char     CASE_INDICATOR                     = 'C';

  public static final char     APPLICATION_INDICATOR              = 'A';

  public static final java.lang.String     FAIL_RSN_DECEASED                          = "EL0037";

  /**
   * FRAIL_ELDERLY_TOA starts with "TA" while the other TOA values below start with "TP"; a prefix
   * test on "TP" matches IHFC_TOA, DAHS_TOA and CMPAS_TOA but not this one.
   */
  public static final java.lang.String     FRAIL_ELDERLY_TOA                          = "TA11";

  public static final java.lang.String     IHFC_TOA                         = "TP86";

  public static final java.lang.String     DAHS_TOA                         = "TP76";

  /**
   * DAHS_IND is the same char as CHAR_D, so a test against either constant accepts exactly the
   * same input.
   */
  public static final char     DAHS_IND                         = 'D';

  public static final java.lang.String     CMPAS_TOA                        = "TP75";

  public static final char     CMPAS_IND                        = 'C';

  /**
   * The appeal program codes are digit strings while PROGRAM_CD_MEDICAID_ELIGIBLITY and
   * PROGRAM_CD_COMMUNITY_CARE are letters, so a value from one code set never equals one from the
   * other.
   */
  public static final java.lang.String     APPEAL_PROGRAM_CD_ME               = "07";

  public static final java.lang.String     APPEAL_PROGRAM_CD_CC               = "08";

  public static final int      SELECT_SIZE                        = 10000;

  /**
   * The FREQUENCY_ codes are all three-letter Strings; FREQUENCY_INTERFACE_SDX,
   * FREQUENCY_IN_SDX_RECON_QTR and FREQUENCY_IN_SDX_EXCEPTION_DLY share the prefix "IS" and differ
   * only in the third letter (X, Q, D).
   */
  public static final java.lang.String     FREQUENCY_ANNUAL_FEDERAL_YEAR      = "AFY";

  public static final java.lang.String     FREQUENCY_INTERFACE_SDX            = "ISX";

  public static final java.lang.String     FREQUENCY_IN_SDX_RECON_QTR         = "ISQ";

  public static final java.lang.String     FREQUENCY_IN_SDX_EXCEPTION_DLY     = "ISD";

  /**
   * CURRENT_ELIGIBILITY_IND_PENDING, PENDING_RECORD_TYPE and CHAR_P all hold 'P', so a char switch
   * may use only one of them as a case label.
   */
  public static final char CURRENT_ELIGIBILITY_IND_PENDING    = 'P';

  public static final char PENDING_RECORD_TYPE                = 'P';
  public static final java.lang.String     FREQUENCY_INTERFACE_LYNCH_RANK     = "ILR";
  public static final java.lang.String     SDX_TRANS_CODE_RECON_FILE          = "RF";

  /**
   * The status and reason codes here differ ("CO" versus "OL"), so filling both fields from one of
   * these constants would store the wrong value in the other.
   */
  public static final java.lang.String     PNA_STATUS_CODE_TOO_OLD_CANCELLED  = "CO";

  public static final java.lang.String     PNA_REASON_CODE_TOO_OLD_CANCELLED  = "OL";

  public static final java.lang.String     PNA_ERROR_CODE_WARRANT             = "WA";

  public static final java.lang.String     PNA_ERROR_CODE_TIN                 = "TN";

  /**
   * CATEGORY_CD_01 equals CATEGORY_CD_AGED and CATEGORY_CD_03 equals CATEGORY_CD_BLIND; changing
   * one of a pair without the other makes code that uses different names for the same category
   * disagree.
   */
  public static final java.lang.String     CATEGORY_CD_01                     = "01";

  public static final java.lang.String     CATEGORY_CD_03                     = "03";

  public static final java.lang.String     CATEGORY_CD_AGED                   = "01";

  public static final java.lang.String     CATEGORY_CD_BLIND                  = "03";

  public static final java.lang.String     CATEGORY_CD_DISABLED               = "04";

  /**
   * The two digit codes have three characters and APPLICATION_FILED_IN_ERROR has two letters, so
   * one String equality test cannot match all three.
   */
  public static final java.lang.String     APPLICATION_FILED_IN_ERROR_MC      = "019";

  public static final java.lang.String     APPLICATION_FILED_IN_ERROR_ME      = "015";

  public static final java.lang.String     APPLICATION_FILED_IN_ERROR         = "FE";

  /**
   * TA100_FILE and TF100_FILE hold bare names with no directory and no extension.
   */
  public static final java.lang.String     TA100_FILE                         = "SndAnlTANFSummaryDat";

  public static final java.lang.String     TF100_FILE                         = "SndAnlFSPartSummaryDat";

  public static final java.lang.String     FREQUENCY_MONTH_OF_15              = "M15";

  /**
   * The value uses hyphens where the constant name uses underscores, so it reads "TG-13E-1".
   */
  public static final java.lang.String     REPORT_ID_TG_13E_1                 = "TG-13E-1";

  public static final java.lang.String     NO_SPACE                           = "";

  public static final java.lang.String     HYPHEN                             = "-";

  /**
   * STRING_SPACE is a one-character String while CHAR_SPACE further down is the char ' '; use the
   * String with equals or concatenation and the char in char comparisons.
   */
  public static final java.lang.String     STRING_SPACE                       = " ";

  /**
   * The level names contain spaces and mixed case, so equals matches only the exact text; even
   * equalsIgnoreCase still needs the single space between the words.
   */
  public static final java.lang.String     PROGRAM_MANAGER_LEVEL              = "Program Manager Level";

  public static final java.lang.String     UNIT_LEVEL                         = "Unit Level";

  /**
   * The FINDBY values are String keys; a lookup on them matches only the exact, case-sensitive
   * spelling, so renaming a value here without changing the matching side makes the lookup fail.
   */
  public static final java.lang.String     FINDBYEFFOFFICE                    = "findByEffOffice";

  public static final java.lang.String     FINDBYUNITLIST                     = "findByUnitList";

  public static final java.lang.String     FINDBYBATCHGROUPDUPLICATES         = "findByBatchGroupDuplicates";

  public static final java.lang.String     FINDBYUNITNUM                      = "findByUnitNum";

  public static final java.lang.String     STATE_LEVEL                        = "State Level";

  public static final java.lang.String     REGION_LEVEL                       = "Region Level";

  public static final java.lang.String     EMPLOYEE_LEVEL                     = "Employee Level";

  /**
   * The parameter keys are camel case; map or request lookups on them are case-sensitive, so
   * "endDate" and "EndDate" are two different keys.
   */
  public static final java.lang.String     ENDDATE                            = "endDate";

  public static final java.lang.String     BEGINDATE                          = "beginDate";

  public static final java.lang.String     UNITNAME                           = "unitName";

  public static final java.lang.String     COUNTY                             = "county";

  public static final java.lang.String     PROGRAM                            = "program";

  public static final java.lang.String     FINDBYRPID                         = "findByRpId";

  public static final java.lang.String     REPID                              = "repId";

  public static final java.lang.String     CURRDATE2                          = "currDate2";

  public static final java.lang.String     CURRDATE                           = "currDate";

  public static final java.lang.String     PRINTSWITCH                        = "printSwitch";

  public static final java.lang.String     ACTIVEINDICATOR                    = "activeIndicator";

  public static final java.lang.String     CURRUSER                           = "currUser";

  public static final java.lang.String     RPEXPORTFORMAT                     = "rPExportFormat";

  public static final java.lang.String     RPPAGEORIENTATION                  = "rPPageOrientation";

  public static final java.lang.String     RPTEMPLATENAME                     = "rPTemplateName";

  public static final java.lang.String     RPLEVELCD                          = "rPLevelCD";

  public static final java.lang.String     REPORTTITLE                        = "reportTitle";

  /**
   * REPORT_ID ("reportId") and REPORTID ("reportID") differ only in the case of the final letter,
   * so they are two distinct keys, and a lookup with one finds no entry stored under the other.
   */
  public static final java.lang.String     REPORT_ID                          = "reportId";

  public static final java.lang.String     REPORTID                           = "reportID";

  public static final java.lang.String     REPORTTYPE                         = "reportType";

  public static final java.lang.String     RPBATCHGROUP                       = "rPBatchGroup";

  public static final java.lang.String     BDYFLAG                            = "BDYFLAG";

  public static final java.lang.String     REGION                             = "region";

  public static final java.lang.String     FINDBYRUNID                        = "findByRunId";

  public static final java.lang.String     REPORTNAME                         = "reportName";

  public static final java.lang.String     REPORTDESC                         = "reportDesc";

  public static final java.lang.String     CREATEUSERID                       = "createUserId";

  public static final java.lang.String     PARAMETERNAME                      = "parameterName";

  public static final java.lang.String     RPDATATYPE                         = "rPDataType";

  /**
   * USERID, REPNAME and REP_ID are upper case while CREATEUSERID and UPDATEUSERID are camel case;
   * each value is used exactly as written, so keep its case when adding a similar key.
   */
  public static final java.lang.String     USERID                             = "USERID";

  public static final java.lang.String     FREQUENCY                          = "frequency";

  public static final java.lang.String     RP                                 = "rp";

  public static final java.lang.String     REPNAME                            = "REPNAME";

  public static final java.lang.String     UNITNUMBER                         = "unitNumber";

  /**
   * B through U, and S further down, are one-letter Strings; comparing them with a char such as
   * CHAR_B needs charAt(0) or String.valueOf, because a String never equals a Character.
   */
  public static final java.lang.String     B                                  = "B";

  public static final java.lang.String     C                                  = "C";

  public static final java.lang.String     D                                  = "D";

  public static final java.lang.String     E                                  = "E";

  public static final java.lang.String     R                                  = "R";

  public static final java.lang.String     U                                  = "U";

  public static final java.lang.String     FINDBYMAXSEQNO                     = "findByMaxSeqNo";

  public static final java.lang.String     AVAILABLECOLL                      = "availableColl";

  public static final java.lang.String     SELECTEDCOLL                       = "selectedColl";

  public static final java.lang.String     RPSELECTEDPARAM                    = "rPSelectedParam";

  public static final java.lang.String     PARAMID                            = "paramId";

  /**
   * The digit values are kept as Strings and compared as exact text, so "046117" or " 46117" would
   * not equal STRING_46117 although both parse to the same int.
   */
  public static final java.lang.String     STRING_46117                       = "46117";

  public static final java.lang.String     STRING_O                           = "O";

  /**
   * RUNID holds "RunId" with a capital R, unlike the camel-case keys around it, so it does not
   * match "runId".
   */
  public static final java.lang.String     RUNID                              = "RunId";

  public static final java.lang.String     DELETEINDICATOR                    = "deleteIndicator";

  public static final java.lang.String     STRING_46115                       = "46115";

  public static final java.lang.String     STRING_46116                       = "46116";

  public static final java.lang.String     STRING_46006                       = "46006";

  public static final java.lang.String     CURRUSER2                          = "currUser2";

  public static final java.lang.String     STRING_46003                       = "46003";

  public static final java.lang.String     STRING_136                         = "136";

  public static final java.lang.String     S                                  = "S";

  public static final java.lang.String     REP_ID                             = "REP_ID";

  public static final java.lang.String     UPDATEUSERID                       = "updateUserId";

  public static final java.lang.String     UNIT_NOT_VALID                     = "Unit not Valid";

  public static final java.lang.String     RPFUNCTIONALAREA                   = "rPFunctionalArea";

  /**
   * Ends in an underscore, so concatenating a suffix yields for example "ParamID_" + 1 =
   * "ParamID_1"; its case also differs from PARAMID ("paramId").
   */
  public static final java.lang.String     PARAMID_                           = "ParamID_";

  public static final java.lang.String     PARAMETERNAME_                     = "parameterName_";

  public static final java.lang.String     DATATYPE_                          = "DataType_";

  public static final java.lang.String     NS                                 = "NS";

  public static final java.lang.String     FINDBYUSERID                       = "findByUserId";

  public static final java.lang.String     CNTR                               = "cntr";

  public static final java.lang.String     STRING_46100                       = "46100";

  public static final java.lang.String     EMPLOYEEID                         = "employeeId";

  public static final java.lang.String     LEVELCD                            = "LevelCD";

  public static final java.lang.String     ASOFDATE                           = "asOfDate";

  /**
   * CHAR_SPACE is a char, so in arithmetic it promotes to the int 32 instead of concatenating; use
   * STRING_SPACE when a String is needed.
   */
  public static final char     CHAR_SPACE                         = ' ';

  public static final java.lang.String     FINDBYNOKEY                        = "findByNoKey";

  public static final java.lang.String     FINDBYASOFDATE                     = "findByAsOfDate";

  public static final java.lang.String     FINDBYSEARCHCRITERIA               = "findBySearchCriteria";

  public static final java.lang.String     EXCEPTION_LOG                      = "exception";

  public static final java.lang.String     PE                                 = "PE";

  public static final java.lang.String     DN                                 = "DN";

  public static final java.lang.String     AP                                 = "AP";

  /**
   *
   * Constant represent the EMPTY value
   */
  public static final java.lang.String     EMPTY               = "EMPTY";

  /**
   *
   * Constant represent a RP-EXAPP-MON value
   */
  public static final java.lang.String     RP_EXAPP_MON        = "RP-EXAPP-MON";
  /**
   *
   * Constant represent a RP-EXAPP-BIP value
   */
  public static final java.lang.String     RP_EXAPP_BIP        = "RP-EXAPP-BIP";
  /**
   *
   * Constant represent the RP-EXAPP-DLY constant value
   */
  public static final java.lang.String     RP_EXAPP_DLY        = "RP-EXAPP-DLY";
  /**
   *
   * Constant represent the RP-EXAPP-FWF constant value
   */
  public static final java.lang.String     RP_EXAPP_FWF        = "RP-EXAPP-FWF";
  /**
   *
   * Constant represent the CP constant value
   */
  public static final java.lang.String     CP                  = "CP";
  /**
   *
   * Constant represent the NA constant value
   */
  public static final java.lang.String     NA                  = "NA";

  /**
   *
   * Constant represent the DELINQUENCY LENGTH  value
   */
  public static final java.lang.String     DELINQUENCY_LENGTH  = "DELINQUENCY_LENGTH";

  /**
   *
   * Constant represent the INCAPACITY SW constant value
   */
  public static final java.lang.String     INCAPACITY_SW       = "INCAPACITY_SW";

  /**
   *
   * Constant represent the V005 constant value
   */
  public static final java.lang.String     V005                = "V005";

  /**
   *
   * Constant represent the 0 constant
   */
  public static final int     ELEMENT_ZERO        = 0;

  /**
  *
  * Constant represent the 1 constant
  */
 public static final int      ELEMENT_ONE         = 1;

  /**
   *
   * Constant represent the 2 constant
   */
 public static final int      ELEMENT_TWO         = 2;



 /**
  * Constants related to Reports
  */

 public static final java.lang.String              RP_EXTPR_DLY = "RP-EXTPR-DLY";

 /**
  * Each RP_EXTPR_ id is "RP-EXTPR-" followed by a three-character suffix, so every one is 9 + 3 =
  * 12 characters long, for example "RP-EXTPR-MON".
  */
 public static final java.lang.String              RP_EXTPR_BIP = "RP-EXTPR-BIP";

 public static final char              CHAR_P                      = 'P';

 public static final java.lang.String              RP_EXTPR_MON = "RP-EXTPR-MON";

 public static final java.lang.String              RP_EXTPR_MDY = "RP-EXTPR-MDY";

 public static final java.lang.String              RP_EXTPR_QTR = "RP-EXTPR-QTR";

 public static final java.lang.String              RP_EXTPR_ANN = "RP-EXTPR-ANN";

 public static final java.lang.String              RP_EXTPR_FWF = "RP-EXTPR-FWF";

 public static final java.lang.String              RP_EXTPR_EOM = "RP-EXTPR-EOM";

 public static final java.lang.String              RP_EXTPR_B15 = "RP-EXTPR-B15";

 /**
  * NAMESUFFIX is upper case while SUFFIX below is "Suffix", so the two name different keys.
  */
 public static final java.lang.String              NAMESUFFIX   = "NAMESUFFIX";

 /**
  * CASE_NAME, FIRST_NAME, LAST_NAME, MID_NAME and INDV_ID use capitalised words joined by
  * underscores, unlike the camel-case keys elsewhere, and lookups need this exact form.
  */
 public static final java.lang.String              CASE_NAME   = "Case_Name";

 public static final java.lang.String              RACE         = "Race";

 public static final java.lang.String              ETHNICITY    = "Ethnicity";

 /**
  * AI, AS, AA, NH, WH, AW and BA are distinct two-letter Strings, so a value read with surrounding
  * spaces must be trimmed before equals will match.
  */
 public static final java.lang.String              AI           = "AI";

 public static final java.lang.String              AS           = "AS";

 public static final java.lang.String              AA           = "AA";

 public static final java.lang.String              NH           = "NH";

 public static final java.lang.String              WH           = "WH";

 public static final java.lang.String              AW           = "AW";

 public static final java.lang.String              BA           = "BA";

 /**
  * CHAR_A equals APPLICATION_INDICATOR and CHAR_D equals DAHS_IND; CHAR_O shares its letter with
  * the String STRING_O, which never equals the char directly.
  */
 public static final char              CHAR_A      = 'A';

 public static final char              CHAR_D      = 'D';

 /**
  * CHAR_Y and CHAR_N are primitive chars, so they compare with ==; a flag held as a String needs
  * FLAG_VALUE_N or a charAt(0) test instead.
  */
 public static final char              CHAR_Y      = 'Y';

 public static final char              CHAR_N      = 'N';

 public static final char              CHAR_B      = 'B';

 public static final char              CHAR_O      = 'O';

 public static final java.lang.String              MN          = "MN";

 public static final java.lang.String              IN          = "IN";

 public static final java.lang.String              AK          = "AK";

 public static final java.lang.String              FIRST_NAME  = "First_Name";

 public static final java.lang.String              LAST_NAME   = "Last_Name";

 public static final java.lang.String              SUFFIX      = "Suffix";

 public static final java.lang.String              PREFIX      = "Prefix";

 public static final java.lang.String              MID_NAME    = "Mid_Name";

 public static final java.lang.String              TXCODE      = "TXCODE";

 public static final java.lang.String              EA          = "EA";

 public static final java.lang.String              XA          = "XA";

 public static final java.lang.String              INDV_ID     = "Indv_ID";

 public static final java.lang.String              BL          = "BL";
 /**
  * Constants related to Report dynamic sql
  */
 public static final java.lang.String              DELINQUENCYLENGTH      = "delinquencyLength";
 public static final java.lang.String              TIMELYSW               = "timelySw";
 public static final java.lang.String              RRAMT                  = "rrAmt";
 public static final java.lang.String              VAAMT                  = "vaAmt";
 public static final java.lang.String              BANKNAME               = "bankName";
 public static final java.lang.String              BANKADD                = "bankAdd";
 public static final java.lang.String              BANKCITY               = "bankCity";
 public static final java.lang.String              BANKSTATE              = "bankState";
 public static final java.lang.String              BANKZIP                = "bankZip";
 public static final java.lang.String              BANKID                 = "bankId";

 /**
  * These keys are camel case except INC, which is upper case; keep each value's exact case
  * wherever the same key is read back.
  */
 public static final java.lang.String              ISPAMT                 = "ispAmt";
 public static final java.lang.String              TILEAMT                = "tileAmt";
 public static final java.lang.String              TILECD                 = "tileCd";
 public static final java.lang.String              INC                    = "INC";
 public static final java.lang.String              RSNCD                  = "rsnCd";
 public static final java.lang.String              RSNDT                  = "rsnDt";
 public static final java.lang.String              PRIORITYSTATSW         = "priorityStatSw";
 public static final java.lang.String              FASSCORE               = "fasScore";
 public static final java.lang.String              FASDT                  = "fasDt";
 public static final java.lang.String              DELAYREASONCD          = "delayReasonCd";
 public static final java.lang.String              DELAYREASONDT          = "delayReasonDt";

 public static final java.lang.String              SSI         = "SSI";
 public static final java.lang.String              MAO         = "MAO";
 public static final java.lang.String              CAT         = "CAT";

 /**
  * Passed to String.split, "a,b,,c".split(COMMA) gives four parts with an empty third, while
  * "a,b,".split(COMMA) gives only two because trailing empty parts are dropped.
  */
 public static final java.lang.String              COMMA       = ",";
 /**
  * An Integer rather than an int, so it is autoboxed through Integer.valueOf and is not a
  * compile-time constant: callers read it at run time and see a change without recompiling.
  * Because 300 lies outside the -128 to 127 range that Integer.valueOf must cache, compare it with
  * equals or after unboxing, not with == against another Integer.
  */
 public static final java.lang.Integer             RUNNUMBER   = 300;
 /**
  * Adhoc report request fields
  *
  */
 public static final java.lang.String              ADHOC_REQUEST_ID = "adHocRequestID";
 public static final java.lang.String              ADHOC_REPORT_NAME = "adHocReportName";
 /**
  * The value carries a trailing 1, "requestDate1", so it differs from the constant name; use the
  * value as written.
  */
 public static final java.lang.String              REQUEST_DATE =  "requestDate1";
 public static final java.lang.String              WORKER = "worker";
 /**
  * The value is spelt "requesterName" while the constant name and ROLE_REQUESTOR use -or; the key
  * that matters is the value, not the name.
  */
 public static final java.lang.String              ADHOC_REPORT_REQUESTOR_NAME = "requesterName";
 public static final java.lang.String              ADHOC_REPORT_DESC = "adHocReportDesc";
 public static final java.lang.String              ADHOC_REPPORT_DATA_FIELDS = "adHocReportDataFields";
 public static final java.lang.String              ADHOC_REPORT_CRITERIA   = "adHocReportCriteria";
 /**
  * RUN_FROM_DATE and RUN_TO_DATE are separate keys from BEGINDATE and ENDDATE, so a value stored
  * under one pair is not found under the other.
  */
 public static final java.lang.String              RUN_FROM_DATE = "runFromDate";
 public static final java.lang.String              RUN_TO_DATE = "runToDate";
 public static final java.lang.String              INSTRUCTIONS_QUERY_STEPS = "instructionsForQueryOrSteps";
 public static final java.lang.String              QUERY_USED = "queryUsed";
 public static final java.lang.String              STATUS = "status";
 public static final java.lang.String              COMPLETION_DATE = "completionDate";

 /**
  * Adhoc Report Constants
  */

 public static final java.lang.String              ROLE_REQUESTOR = "adhocReportRequestor";

 /**
  * The role names are case-sensitive Strings; a check against ROLE_REQUESTOR,
  * ROLE_REPORT_GENERATOR or ROLE_DELETOR matches only this exact spelling.
  */
 public static final java.lang.String              ROLE_REPORT_GENERATOR = "adhocReportGenerator";

 public static final java.lang.String              ROLE_DELETOR = "adhocReportDeletor";

 public static final java.lang.String              MEDICAID_CASE_REQUIRED_FLAG = "medicaidCaseRequiredFlag";

 /**
  * The value reads "medicaidBenefitMonthRequiredFlag", so a text search for this key must use that
  * spelling rather than the constant's name.
  */
 public static final java.lang.String              MEDICAID_BENIFIT_MONTH_REQUIRED_FLAG = "medicaidBenefitMonthRequiredFlag";

 /**
  * A flag held as a String compares with FLAG_VALUE_N through equals; only a char flag can use
  * CHAR_N with ==.
  */
 public static final java.lang.String              FLAG_VALUE_N = "N";

 // Patterns matching a labelled text such as "Locality:", capturing the text before and after the label
 public static final java.lang.String              REG_EXP_LOCALITY = "(.*)L[a-z]c[a-z]l[a-z]ty:(.*)";
 /**
  * The leading [A-Z] accepts any capital and each [a-z] any lowercase letter, so "Main Office:
  * North" gives group 1 "Main " and group 2 " North", but "OFFICE:" fails on the lowercase "ff".
  */
 public static final java.lang.String              REG_EXP_OFFICE = "(.*)[A-Z]ff[a-z]c[a-z]:(.*)";
 /**
  * Three groups: group 1 is the text before "Supervisory", group 2 the text between it and
  * "Unit:", a single space for "Supervisory Unit:" or " Team " for "Supervisory Team Unit:", and
  * group 3 the text after the colon.
  */
 public static final java.lang.String              REG_EXP_UNIT = "(.*)S[a-z]p[a-z]rv[a-z]s[a-z]ry(.*)[A-Z]n[a-z]t:(.*)";
 /**
  * The leading (.*) is greedy, so text with the label twice, such as "Region: A Region: B", gives
  * group 1 "Region: A " and group 2 " B".
  */
 public static final java.lang.String              REG_EXP_REGION = "(.*)R[a-z]g[a-z][a-z]n:(.*)";
 /**
  * Matches "Vendor Type:" with group 2 holding the text between "Vendor" and "Type:", so the value
  * after the colon is group 3, not group 2.
  */
 public static final java.lang.String              REG_EXP_VENDOR_TYPE = "(.*)V[a-z]nd[a-z]r(.*)Typ[a-z]:(.*)";
 /**
  * Four groups: for "Payee of Withholding: X" group 2 is the space before "of", group 3 the space
  * after it, and the value is group 4.
  */
 public static final java.lang.String              REG_EXP_PAYEE_OF_WITHHOLD = "(.*)P[a-z]y[a-z][a-z](.*)[a-z]f(.*)W[a-z]thh[a-z]ld[a-z]ng:(.*)";
 /**
  * A dot does not match line terminators unless Pattern.DOTALL is set, so a whole-string match
  * fails when the text holds a line break.
  */
 public static final java.lang.String              REG_EXP_WAITLIST = "(.*)W[a-z][a-z]tl[a-z]st:(.*)";
 /**
  * Matches "Worker Name:" with the text between the two words in group 2, so the value after the
  * colon is group 3.
  */
 public static final java.lang.String              REG_EXP_WORKER_NAME = "(.*)W[a-z]rk[a-z]r(.*)N[a-z]m[a-z]:(.*)";

}
