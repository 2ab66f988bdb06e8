/*
 * Holds one transaction status record as a map from column-name keys to values, with typed getters
 * and setters layered over the map's get and put. Setters that take a primitive long store it
 * autoboxed as Long, so the matching getters can cast it back to Long. Getters that return a
 * primitive long unbox the value, so they throw NullPointerException when their key is absent.
 * getKeys gives a fixed, ordered subset of keys; the manager sends their values, in that order, as
 * the first parameters of its insert.
 */
package gov.lanvotro.nextgen.common.ws.transaction;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TransactionStatusDetails extends HashMap<String, Object>{
	private static final long serialVersionUID = -5630519138163610806L;
	/**
	 * Each key string is also the result-set column name the manager reads when it fills a record
	 * from a query row.
	 */
	public static String ARCHIVE_DT_KEY = "ARCHIVE_DT";
	public static String CASE_NUMBER_KEY = "CASE_NUM";
	public static String INDV_ID_KEY = "INDV_ID";
	public static String NCP_ID_KEY = "NCP_ID";
	public static String SP_TTR_KEY = "SP_TTR";
	public static String TOTAL_TTR_KEY = "TOTAL_TTR";
	public static String CREATE_DT_KEY = "CREATE_DT";
	public static String CREATE_USER_KEY = "CREATE_USER_ID";
	public static String ID_KEY = "ID";
	public static String PROCESS_ID_KEY = "PROCESS_ID";
	public static String STATUS_KEY = "STATUS";
	public static String TIMESTAMP_KEY = "TRANSACTION_TIMESTAMP";
	public static String TRANSACTION_ID_KEY = "TRANSACTION_ID";
	public static String TYPE_KEY = "TRANSACTION_TYPE";
	public static String BNFT_MNTH_KEY = "BNFT_MNTH";
	public static String UNIQUE_TRANS_ID_KEY = "UNIQUE_TRANS_ID";
	public static String UPDATE_DT_KEY = "UPDATE_DT";
	public static String UPDATE_USER_KEY = "UPDATE_USER_ID";

	/**
	 * Builds a new list on each call, so callers may change it without affecting later calls. The
	 * order of these eleven keys fixes the order of the first eleven insert parameters in
	 * recordTransactionStatus. The archive date, create date, ID, timestamp, unique id and both
	 * update keys are left out.
	 */
	public static List<String> getKeys(){
		List<String> keys = new ArrayList<String>();
		keys.add(CASE_NUMBER_KEY);
		keys.add(INDV_ID_KEY);
		keys.add(NCP_ID_KEY);
		keys.add(SP_TTR_KEY);
		keys.add(TOTAL_TTR_KEY);
		keys.add(STATUS_KEY);
		keys.add(CREATE_USER_KEY);
		keys.add(PROCESS_ID_KEY);
		keys.add(TRANSACTION_ID_KEY);
		keys.add(TYPE_KEY);
		keys.add(BNFT_MNTH_KEY);
		
		return keys;
	}
    
    /**
     * Unlike the other getters, this one converts rather than casts, because setArchiveDate stores
     * a Date. A missing value yields null instead of an exception.
     */
    public String getArchiveDate(){
        Object archiveDate = this.get(ARCHIVE_DT_KEY);
        return archiveDate == null ? null : archiveDate.toString();
    }
    /**
     * Unboxes a Long, so an unset key throws NullPointerException, and a value of any other type
     * throws ClassCastException.
     */
    public long getIndvId(){
        return (Long)this.get(INDV_ID_KEY);
    }
    
    public long getNcpId(){
        return (Long)this.get(NCP_ID_KEY);
    }
    
    public long getCaseNumber(){
        return (Long)this.get(CASE_NUMBER_KEY);
    }
    
    public Date getCreateDate(){
        return (Date)this.get(CREATE_DT_KEY);
    }
    
    public String getCreateUser(){
        return (String)this.get(CREATE_USER_KEY);
    }
    
    public long getId(){
        return (Long)this.get(ID_KEY);
    }
    
    public String getProcessId(){
        return (String)this.get(PROCESS_ID_KEY);
    }
    
    public String getStatus(){
        return (String)this.get(STATUS_KEY);
    }
    
    public Timestamp getTimestamp(){
        return (Timestamp)this.get(TIMESTAMP_KEY);
    }
    
    public Timestamp getBnftMnth(){
        return (Timestamp)this.get(BNFT_MNTH_KEY);
    }
    
    public long getTransactionId(){
        return (Long)this.get(TRANSACTION_ID_KEY);
    }
    public String getType(){
        return (String)this.get(TYPE_KEY);
    }
    
    /**
     * Returns the boxed Long, so an absent value comes back as null instead of failing as
     * getTransactionId would.
     */
    public Long getUniqueTransactionId(){
        return (Long)this.get(UNIQUE_TRANS_ID_KEY);
    }
    
    public Date getUpdateDate(){
        return (Date)this.get(UPDATE_DT_KEY);
    }
    
    public String getUpdateUser(){
        return (String)this.get(UPDATE_USER_KEY);
    }
    
    public Long getTotalTTR(){
        return (Long)this.get(TOTAL_TTR_KEY);
    }
    
    public Long getSpTTR(){
        return (Long)this.get(SP_TTR_KEY);
    }
    
    public void setArchiveDate(final Date archiveDate){
        this.put(ARCHIVE_DT_KEY, archiveDate);
    }
    
    /**
     * The long is autoboxed to Long here, which is the type getIndvId casts back to.
     */
    public void setIndvId(final long indvId){
        this.put(INDV_ID_KEY, indvId);
    }
    
    public void setNcpId(final long ncpId){
        this.put(NCP_ID_KEY, ncpId);
    }
    
    public void setCaseNumber(final long caseNumber){
        this.put(CASE_NUMBER_KEY, caseNumber);
    }
    
    public void setCreateDate(final Date createDate){
        this.put(CREATE_DT_KEY, createDate);
    }
    
    public void setCreateUser(final String createUser){
        this.put(CREATE_USER_KEY, createUser);
    }
    
    public void setId(final long id){
        this.put(ID_KEY, id);
    }
    
    public void setProcessId(final String processId){
        this.put(PROCESS_ID_KEY, processId);
    }
    
    public void setStatus(final String status){
        this.put(STATUS_KEY, status);
    }
    
    public void setTimestamp(final Timestamp timestamp){
        this.put(TIMESTAMP_KEY, timestamp);
    }
    
    public void setTransactionId(final long transactionId){
        this.put(TRANSACTION_ID_KEY, transactionId);
    }
    
    public void setType(final String type){
        this.put(TYPE_KEY, type);
    }
    
    public void setBnftMnth(final Timestamp bnftMnth){
        this.put(BNFT_MNTH_KEY, bnftMnth);
    }
    
    /**
     * Stored as Long through autoboxing, matching the cast in getUniqueTransactionId.
     */
    public void setUniqueTransactionId(final long uniqueTransactionId){
        this.put(UNIQUE_TRANS_ID_KEY, uniqueTransactionId);
    }
    
    public void setUpdateDate(final Date updateDate){
        this.put(UPDATE_DT_KEY, updateDate);
    }
    
    public void setUpdateUser(final String updateUser){
        this.put(UPDATE_USER_KEY, updateUser);
    }
    
    /**
     * Takes a boxed Long, so null may be stored. Because getKeys includes this key, that null is
     * passed to the insert as it is.
     */
    public void setSP_TTR(final Long spTTR){
        this.put(SP_TTR_KEY, spTTR);
    }

    public void setTotalTTR(final Long totalTTR){
        this.put(TOTAL_TTR_KEY, totalTTR);
    }

}
