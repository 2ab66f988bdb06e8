/*
 * Holds log-message prefixes, SQL WHERE fragments and full SQL queries over an event queue, a
 * dataset queue and the RT_ reference tables. The fragments start with a space so they can be
 * appended to a statement. Every ? is a JDBC placeholder bound by position, so callers must pass
 * values in the order the placeholders appear.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * The constants for DA (Data Access) packages.
 */
public class DAConstants {

  /**
   * Each prefix ends in a space so a method name can be appended directly.
   */
  public static final String LOGGING_METHOD_ENTER = "ENTERING METHOD : ";
  public static final String LOGGING_METHOD_EXIT = "EXITING METHOD : ";
  public static final String LOGGING_METHOD_EXCEPTION = "THROWING EXCEPTION FROM METHOD : ";
  
  public static final String SQL = "SQL =  ";
  /**
   * Each of these clause fragments takes one bound value, except the event and status clause
   * below, which takes the event sequence number and then the status code.
   */
  public static final String EC_EVENT_SEQ_NUM_CLAUSE = " WHERE EVENT_SEQ_NUM = ? ";
  public static final String EC_DTL_SEQ_NUM_CLAUSE = " WHERE DATASET_DETAIL_SEQ_NUM = ? ";
  public static final String EC_EVENT_SEQ_DATATASET_STATUS_CLAUSE = " WHERE EVENT_SEQ_NUM = ? AND DATASET_STATUS_CD = ? ";
  /**
   * Only ATTRIBUTE_KEY1 is bound here; the dataset type and status are fixed literals in the text.
   */
  public static final String EC_PERSON_DATASET_CLAUSE = " WHERE DATASET_TYPE_CD = 'P' AND ATTRIBUTE_KEY1 = ? AND DATASET_STATUS_CD = 'COMP'";
  /**
   * Rows come back in ascending EVENT_SEQ_NUM order.
   */
  public static final String EC_EVENT_STATUS_CD_CLAUSE = " WHERE EVENT_STATUS_CD = ? ORDER BY EVENT_SEQ_NUM ";
  
  /**
   * Binds seven values in order: event type, event status, then attribute keys one to five. The
   * join gives one row per matching dataset row, so an event can appear more than once, with the
   * newest UPDATE_DT first. In SQL, column = ? is never true for NULL, so a null key never
   * matches.
   */
  public static final String EC_QUERY_EVENTTYPE_STATUS_DATASETATTR =
	      "SELECT e.EVENT_SEQ_NUM as EVENT_SEQ_NUM, e.ARCHIVE_DT as ARCHIVE_DT, e.CREATE_USER_ID as CREATE_USER_ID, e.UNIQUE_TRANS_ID as UNIQUE_TRANS_ID, e.rowid ,e.EVENT_TYPE_CD as EVENT_TYPE_CD,e.UPDATE_DT as  UPDATE_DT, e.HISTORY_SEQ as HISTORY_SEQ,e.CREATE_DT as CREATE_DT, e.EVENT_STATUS_CD as EVENT_STATUS_CD, e.UPDATE_USER_ID as UPDATE_USER_ID"
	      + " from IN_ECC_POS_EVENT_QUEUE e, IN_ECC_POS_DATASET_QUEUE d"
	      + " where e.event_type_cd = ? and  e.event_status_cd = ? and e.event_seq_num = d.event_seq_num"
	      + " and d.attribute_key1 = ?"
	      + " and d.attribute_key2 = ?"
	      + " and d.attribute_key3 = ?"
	      + " and d.attribute_key4 = ?"
	      + " and d.attribute_key5 = ?"
	      + " ORDER BY e.UPDATE_DT DESC";

  /**
   * Binds six values: one event type, four status codes and attribute key 1. The single ? inside
   * in (?) takes exactly one value, so a list of types cannot be passed through it.
   */
  public static final String EC_QUERY_AUTHORIZATION_EVENT_BY_ENROLLMENTID =
	      "SELECT e.EVENT_SEQ_NUM as  EVENT_SEQ_NUM, e.ARCHIVE_DT as ARCHIVE_DT, e.CREATE_USER_ID as CREATE_USER_ID, e.UNIQUE_TRANS_ID as UNIQUE_TRANS_ID, e.rowid ,e.EVENT_TYPE_CD as EVENT_TYPE_CD,e.UPDATE_DT as  UPDATE_DT, e.HISTORY_SEQ as HISTORY_SEQ,e.CREATE_DT as CREATE_DT, e.EVENT_STATUS_CD as EVENT_STATUS_CD, e.UPDATE_USER_ID as UPDATE_USER_ID"
	      + " from IN_ECC_POS_EVENT_QUEUE e, IN_ECC_POS_DATASET_QUEUE d"
	      + " where e.event_type_cd in (?) and  event_status_cd in (?,?,?,?)"
	      + "and e.event_seq_num = d.event_seq_num and d.attribute_key1 = ?"
	      + " ORDER BY e.UPDATE_DT DESC";
  
  /**
   * Takes no parameters. Each of the four subqueries pulls the values of one field (CODE,
   * DESCRIPTION, PAYMENTRUNDATE or ACHPAYMENTDATE) from the PAYMENTCAL table version with no end
   * date. Joining them on FIELD_ROW_ID turns each row id into one result row with four columns,
   * and the inner joins drop any row id that lacks one of the fields.
   */
  public static final String ECC_QUERY_PAYMENT_CALENDAR = "SELECT CD.FIELD_VALUE CODE, DES.FIELD_VALUE DESCRIPTION, PRD.FIELD_VALUE PAYMENTRUNDATE, ACHP.FIELD_VALUE ACHPAYMENTDATE"
		+ " FROM (SELECT RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT, RT_FIELD_DOMAIN RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV"
		+ " WHERE RT.REF_TABLE_ID = RTF.REF_TABLE_ID AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID = RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'PAYMENTCAL' AND RT.EFF_END_DT IS NULL"
		+ " AND RFD.NAME = 'CODE') CD, (SELECT RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT, RT_FIELD_DOMAIN RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV"
		+ " WHERE RT.REF_TABLE_ID = RTF.REF_TABLE_ID AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID = RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'PAYMENTCAL' AND RT.EFF_END_DT IS NULL"
		+ " AND RFD.NAME = 'DESCRIPTION') DES, (SELECT RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT, RT_FIELD_DOMAIN RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV"
		+ " WHERE RT.REF_TABLE_ID = RTF.REF_TABLE_ID AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID = RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'PAYMENTCAL'"
		+ " AND RT.EFF_END_DT IS NULL AND RFD.NAME = 'PAYMENTRUNDATE') PRD, (SELECT RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT, RT_FIELD_DOMAIN RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV"
		+ " WHERE RT.REF_TABLE_ID = RTF.REF_TABLE_ID AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID = RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'PAYMENTCAL' "
		+ " AND RT.EFF_END_DT IS NULL AND RFD.NAME = 'ACHPAYMENTDATE') ACHP WHERE CD.FIELD_ROW_ID = DES.FIELD_ROW_ID "
		+ " AND CD.FIELD_ROW_ID = PRD.FIELD_ROW_ID AND CD.FIELD_ROW_ID = ACHP.FIELD_ROW_ID AND DES.FIELD_ROW_ID = PRD.FIELD_ROW_ID"
		+ " AND DES.FIELD_ROW_ID = ACHP.FIELD_ROW_ID AND PRD.FIELD_ROW_ID = ACHP.FIELD_ROW_ID";

	/**
	 * This is the same pivot as the payment calendar query, for the HOLIDAY table with only CODE
	 * and DESCRIPTION.
	 */
	public static final String ECC_QUERY_HOLIDAY_SCHEDULE = "SELECT CD.FIELD_VALUE CODE, DES.FIELD_VALUE DESCRIPTION"
		+ " FROM (SELECT RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT, RT_FIELD_DOMAIN RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV"
		+ " WHERE RT.REF_TABLE_ID = RTF.REF_TABLE_ID AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID = RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'HOLIDAY' AND RT.EFF_END_DT IS NULL "
		+ "AND RFD.NAME = 'CODE') CD, (SELECT RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT, RT_FIELD_DOMAIN RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV WHERE RT.REF_TABLE_ID = RTF.REF_TABLE_ID "
		+ "AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID = RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'HOLIDAY' AND RT.EFF_END_DT IS NULL  "
		+ "AND RFD.NAME = 'DESCRIPTION') DES WHERE CD.FIELD_ROW_ID = DES.FIELD_ROW_ID";

  /**
   * Works like the first event query, but the status is fixed to anything other than COMP, so six
   * values are bound: event type, then attribute keys one to five.
   */
  public static final String EC_QUERY_FIND_UNCOMPLETED_EVENTS_BY_TYPE_DATASETATTR =
	 "SELECT e.EVENT_SEQ_NUM as EVENT_SEQ_NUM, e.ARCHIVE_DT as ARCHIVE_DT, e.CREATE_USER_ID as CREATE_USER_ID, e.UNIQUE_TRANS_ID as UNIQUE_TRANS_ID, e.rowid ,e.EVENT_TYPE_CD as EVENT_TYPE_CD,e.UPDATE_DT as  UPDATE_DT, e.HISTORY_SEQ as HISTORY_SEQ,e.CREATE_DT as CREATE_DT, e.EVENT_STATUS_CD as EVENT_STATUS_CD, e.UPDATE_USER_ID as UPDATE_USER_ID"
	 + " from IN_ECC_POS_EVENT_QUEUE e, IN_ECC_POS_DATASET_QUEUE d"
	 + " where e.event_type_cd = ? and  e.event_status_cd not in ('COMP') and e.event_seq_num = d.event_seq_num"
	 + " and d.attribute_key1 = ?"
	 + " and d.attribute_key2 = ?"
	 + " and d.attribute_key3 = ?"
	 + " and d.attribute_key4 = ?"
	 + " and d.attribute_key5 = ?"
	 + " ORDER BY e.UPDATE_DT DESC";
  
  /**
   * Binds seven values in order: dataset type, dataset status, then attribute keys one to five.
   */
  public static final String EC_DATATASET_TYPE_STATUS_ATTRS_CLAUSE = " WHERE DATASET_TYPE_CD = ? AND DATASET_STATUS_CD = ? AND ATTRIBUTE_KEY1 = ? AND ATTRIBUTE_KEY2 = ? AND ATTRIBUTE_KEY3 = ? AND ATTRIBUTE_KEY4 = ? AND ATTRIBUTE_KEY5 = ?"; 

}
