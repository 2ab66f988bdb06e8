/*
 * Serializable value holder for a client name, an individual id, sequence and history numbers, a
 * month count, a TANF state code, and begin and end timestamps. Its accessors only store and
 * return fields and do no validation.
 */
package gov.lanvotro.nextgen.common.util;

import java.io.Serializable;

public class AlOutofStateObject implements Serializable{

	private String clientName;
	private long historySeq;
	private long indvId;
	private long seqNum;
	private long noOfMonths;
	private String tanfStateCd;
	private java.sql.Timestamp tanfBeginDate;
	private java.sql.Timestamp tanfEndDate;
	
	
	public String getClientName(){
		return clientName;
	}
	public void setClientName(String clientName){
		this.clientName = clientName;
	}
	
	public long getHistorySeq(){
		return historySeq;
	}
	public void setHistorySeq(long historySeq){
		this.historySeq = historySeq;
	}
	
	public long getIndvId(){
		return indvId;
	}
	public void setIndvId(long indvId){
		this.indvId =indvId;
	}
	
	public long getSeqNum()
	{
		return seqNum;
	}
	public void setSeqNum(long seqNum){
		this.seqNum = seqNum;
	}
	
	public long getNoOfMonths(){
		return noOfMonths;
	}
	public void setNoOfMonths(long noOfMonths){
		this.noOfMonths = noOfMonths;
	}
	
	public String getTanfStateCd(){
		return tanfStateCd;
	}
	/**
	 * This void overload of getTanfStateCd takes a String and is the only method in the class that
	 * stores tanfStateCd.
	 */
	public void getTanfStateCd(String tanfStateCd){
		this.tanfStateCd = tanfStateCd;
	}
	
	public java.sql.Timestamp getTanfBeginDt(){
		return tanfBeginDate;
	}
	/**
	 * Stores the caller's Timestamp reference itself, and the getter returns that same object, so
	 * a later setTime or setNanos on it also changes the value held here.
	 */
	public void setTanfBeginDt(java.sql.Timestamp tanfBeginDate){
		this.tanfBeginDate = tanfBeginDate;
	}
	
	public java.sql.Timestamp getTanfEndDt(){
		return tanfEndDate;
	}
	public void setTanfEndDt(java.sql.Timestamp tanfEndDate){
		this.tanfEndDate= tanfEndDate;
	}
	
	
	
	
}
