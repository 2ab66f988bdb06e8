/*
 * Holds one logged error as a string-keyed map, with typed getters and setters that each read or
 * write a single entry under one of the public key constants. Values are stored as given and cast
 * back on read. The logger reads result rows into it with these same constants, and getKeys
 * supplies the keys it binds on insert, in binding order.
 */
package gov.lanvotro.nextgen.common.ws.exception;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Extending HashMap leaves put and get public, so a caller can store a value of another type under
 * a key; the matching getter then fails with a ClassCastException at its cast.
 */
public class ErrorDetails extends HashMap<String, Object> {
	private static final long serialVersionUID = -900476411602293605L;
	/**
	 * Each key string is also the entry name the logger reads from a query row, so renaming a key
	 * changes which row entry fills that field.
	 */
	public static String ARCHIVE_DT_KEY = "ARCHIVE_DT";
	public static String CREATE_DT_KEY = "CREATE_DT";
	public static String CREATE_USER_KEY = "CREATE_USER_ID";
	public static String EXCEPTION_ID_KEY = "EXCEPTION_ID";
	public static String EXCEPTION_CLASS_KEY = "EXCEPTION_CLASS";
	public static String EXCEPTION_MESSAGE_KEY = "EXCEPTION_MSG";
	public static String EXCEPTION_METHOD_KEY = "EXCEPTION_METHOD";
	public static String EXCEPTION_STACK_TRACE_KEY = "EXCEPTION_STACK_TRACE";
	public static String ID_KEY = "ID";
	public static String PAGE_ID_KEY = "PAGE_ID";
	public static String REQ_MESSAGE_KEY = "REQUEST_MSG";
	public static String TIMESTAMP_KEY = "EXCEPTION_TIMESTAMP";
	public static String TRANSACTION_ID_KEY = "TRANSACTION_ID";
	public static String UNIQUE_TRANS_ID_KEY = "UNIQUE_TRANS_ID";
	public static String UPDATE_DT_KEY = "UPDATE_DT";
	public static String UPDATE_USER_KEY = "UPDATE_USER_ID";
	public static String USER_ID_KEY = "USER_ID";

	/**
	 * Builds a new list on each call, so callers may change it freely. The nine keys come in the
	 * order recordException binds them, with REQUEST_MSG skipped there and bound last, so
	 * reordering them shifts the insert's parameters. ID, the timestamp, user, create date,
	 * update, archive and unique-id keys are absent and are not bound from this list.
	 */
	public static List<String> getKeys() {
		List<String> keys = new ArrayList<String>();
		keys.add(EXCEPTION_ID_KEY);
		keys.add(EXCEPTION_CLASS_KEY);
		keys.add(EXCEPTION_MESSAGE_KEY);
		keys.add(EXCEPTION_METHOD_KEY);
		keys.add(EXCEPTION_STACK_TRACE_KEY);
		keys.add(PAGE_ID_KEY);
		keys.add(REQ_MESSAGE_KEY);
		keys.add(CREATE_USER_KEY);
		keys.add(TRANSACTION_ID_KEY);
		return keys;
	}

	public ErrorDetails() {
	}

	public String getArchiveDate() {
		Object archiveDate = this.get(ARCHIVE_DT_KEY);
		// The archive date is stored as a Date by setArchiveDate but returned as its toString()
		// text, and a missing entry stays null rather than becoming "null".
		return archiveDate == null ? null : archiveDate.toString();
	}

	public String getClassMethod() {
		return (String) this.get(EXCEPTION_METHOD_KEY);
	}

	/**
	 * Returns the exceptionClass.
	 * 
	 * @return String
	 */
	public String getClassName() {
		return (String) this.get(EXCEPTION_CLASS_KEY);
	}

    public Date getCreateDate() {
        return (Date)this.get(CREATE_DT_KEY);
    }

	public String getCreateUser() {
		return (String) this.get(CREATE_USER_KEY);
	}

	/**
	 * Returns the exceptionId.
	 * 
	 * @return String
	 */
    public String getExceptionId()
    {
        return (String)this.get(EXCEPTION_ID_KEY);
	}

	/**
	 * Returns the exceptionMessage.
	 * 
	 * @return String
	 */
	public String getExceptionMessage() {
		return (String) this.get(EXCEPTION_MESSAGE_KEY);
	}

	/**
	 * Returns the exceptionStacktrace.
	 * 
	 * @return String
	 */
	public String getExceptionStacktrace() {
		return (String) this.get(EXCEPTION_STACK_TRACE_KEY);
	}

	/**
	 * Returns the id.
	 * 
	 * @return long
	 */
	public long getId() {
		// Unboxes the stored Long, so calling this with no ID entry throws NullPointerException;
		// getTransactionId behaves the same way.
		return (Long) this.get(ID_KEY);
	}

    public String getPageId()
    {
        return (String)this.get(PAGE_ID_KEY);
	}

	/**
	 * Returns the requestMsg.
	 * 
	 * @return String
	 */
	public String getRequestMsg() {
		return (String) this.get(REQ_MESSAGE_KEY);
	}

	public Timestamp getTimeStamp() {
		return (Timestamp) this.get(TIMESTAMP_KEY);
	}

	/**
	 * Returns the transactionId.
	 * 
	 * @return long
	 */
	public long getTransactionId() {
		return (Long) this.get(TRANSACTION_ID_KEY);
	}

	/**
	 * Unlike getId and getTransactionId, this returns the boxed Long, so an unset value comes back
	 * as null.
	 */
	public Long getUniqueTransactionId() {
		return (Long) this.get(UNIQUE_TRANS_ID_KEY);
	}

	public Date getUpdateDate() {
		return (Date) this.get(UPDATE_DT_KEY);
	}

	public String getUpdateUser() {
		return (String) this.get(UPDATE_USER_KEY);
	}

	public String getUserId() {
		return (String) this.get(USER_ID_KEY);
	}

	public void setArchiveDate(Date archiveDate) {
		this.put(ARCHIVE_DT_KEY, archiveDate);
	}

	public void setClassMethod(String classMethod) {
		this.put(EXCEPTION_METHOD_KEY, classMethod);
	}

	/**
	 * Sets the exceptionClass.
	 * 
	 * @param className
	 *            The exceptionClass to set
	 */
	public void setClassName(String className) {
		this.put(EXCEPTION_CLASS_KEY, className);
	}

    public void setCreateDate(Date createDate)
    {
        this.put(CREATE_DT_KEY, createDate);
    }

	public void setCreateUser(String createUser) {
		this.put(CREATE_USER_KEY, createUser);
	}

	/**
	 * Sets the exceptionId.
	 * 
	 * @param exceptionId
	 *            The exceptionId to set
	 */
    public void setExceptionId(String exceptionId)
    {
        this.put(EXCEPTION_ID_KEY, exceptionId);
	}

	/**
	 * Sets the exceptionMessage.
	 * 
	 * @param exceptionMessage
	 *            The exceptionMessage to set
	 */
	public void setExceptionMessage(String exceptionMessage) {
		this.put(EXCEPTION_MESSAGE_KEY, exceptionMessage);
	}

	/**
	 * Sets the exceptionStacktrace.
	 * 
	 * @param exceptionStacktrace
	 *            The exceptionStacktrace to set
	 */
	public void setExceptionStacktrace(String exceptionStacktrace) {
		this.put(EXCEPTION_STACK_TRACE_KEY, exceptionStacktrace);
	}

	/**
	 * Sets the id.
	 * 
	 * @param Id
	 *            The id to set
	 */
	public void setId(long Id) {
		// The long is autoboxed to Long, the type getId casts back to; an Integer or BigDecimal
		// stored under ID through put would break that cast.
		this.put(ID_KEY, Id);
	}

    public void setPageId(String pageId)
    {
        this.put(PAGE_ID_KEY, pageId);
	}

	/**
	 * Sets the requestMsg.
	 * 
	 * @param requestMsg
	 *            The requestMsg to set
	 */
	public void setRequestMsg(String requestMsg) {
		this.put(REQ_MESSAGE_KEY, requestMsg);
	}

	public void setTimeStamp(Timestamp timeStamp) {
		this.put(TIMESTAMP_KEY, timeStamp);
	}

	/**
	 * Sets the transactionId.
	 * 
	 * @param transactionId
	 *            The transactionId to set
	 */
	public void setTransactionId(long transactionId) {
		this.put(TRANSACTION_ID_KEY, transactionId);
	}

	public void setUniqueTransactionId(long uniqueTransactionId) {
		this.put(UNIQUE_TRANS_ID_KEY, uniqueTransactionId);
	}

	public void setUpdateDate(Date updateDate) {
		this.put(UPDATE_DT_KEY, updateDate);
	}

	public void setUpdateUser(String updateUser) {
		this.put(UPDATE_USER_KEY, updateUser);
	}

	public void setUserId(String userId) {
		this.put(USER_ID_KEY, userId);
	}
}
