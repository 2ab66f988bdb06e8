/*
 * Collects what a daily batch step produced for one case: job id, as-of date, benefit month,
 * trigger cargo, transaction and clock detail rows, and two sets of individual ids. Every
 * collection starts null. The add methods create an ArrayList or a HashSet on first use, while the
 * setters replace the collection outright. A caller reading through a getter must handle null when
 * nothing was added or set.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BITANFLifetimeDailyOutput {

	private long caseNum;
	private String jobID;
	private Timestamp asOfDate;
	private AlTimeLimitTriggerCargo alTimeLimitTrigger;
	private List<TcTransactionsCargo> tcTransactions;
	private List<TcClockDetailsCargo> tcClockDetails;
	private Set<Long> indvsAt54thMth;
	private Set<Long> indvsAt58thMth;
	private Timestamp benefitMonth;
	/**
	 * Has no add method, so it stays null unless setIndvList is called.
	 */
	private List<Long> indvList;
	
	

	public List<Long> getIndvList() {
		return indvList;
	}

	public void setIndvList(List<Long> indvList) {
		this.indvList = indvList;
	}

	public Timestamp getBenefitMonth() {
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth) {
		this.benefitMonth = benefitMonth;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public String getJobID() {
		return jobID;
	}

	public void setJobID(String jobID) {
		this.jobID = jobID;
	}

	public Timestamp getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	public AlTimeLimitTriggerCargo getAlTimeLimitTrigger() {
		return alTimeLimitTrigger;
	}

	public void setAlTimeLimitTrigger(AlTimeLimitTriggerCargo alTimeLimitTrigger) {
		this.alTimeLimitTrigger = alTimeLimitTrigger;
	}

	public List<TcTransactionsCargo> getTcTransactions() {
		return tcTransactions;
	}

	public void setTcTransactions(List<TcTransactionsCargo> tcTransactions) {
		this.tcTransactions = tcTransactions;
	}

	/**
	 * Appends to an ArrayList in call order and keeps duplicates; adding the same cargo twice
	 * leaves two entries.
	 */
	public void addTcTransactions(TcTransactionsCargo tcTransaction) {
		if(tcTransactions==null) {
			tcTransactions = new ArrayList<>();
		}
		tcTransactions.add(tcTransaction);
	}

	public List<TcClockDetailsCargo> getTcClockDetails() {
		return tcClockDetails;
	}

	public void setTcClockDetails(List<TcClockDetailsCargo> tcClockDetails) {
		this.tcClockDetails = tcClockDetails;
	}

	/**
	 * Works like addTcTransactions: the list is created on first use, and order and duplicates are
	 * kept.
	 */
	public void addTcClockDetails(TcClockDetailsCargo tcClockDetail) {
		if(tcClockDetails==null) {
			tcClockDetails = new ArrayList<>();
		}
		tcClockDetails.add(tcClockDetail);
	}

	/**
	 * The primitive long is boxed into the HashSet, so adding id 7 twice leaves a set of size one.
	 */
	public void addIndvAt54thMth(long indvId) {
		if(indvsAt54thMth==null) {
			indvsAt54thMth = new HashSet<>();
		}
		indvsAt54thMth.add(indvId);
	}

	public void addIndvAt58thMth(long indvId) {
		if(indvsAt58thMth==null) {
			indvsAt58thMth = new HashSet<>();
		}
		indvsAt58thMth.add(indvId);
	}

	/**
	 * Returns null if neither addIndvAt54thMth nor setIndvsAt54thMth has run.
	 */
	public Set<Long> getIndvsAt54thMth() {
		return indvsAt54thMth;
	}

	public void setIndvsAt54thMth(Set<Long> indvsAt54thMth) {
		this.indvsAt54thMth = indvsAt54thMth;
	}

	public Set<Long> getIndvsAt58thMth() {
		return indvsAt58thMth;
	}

	public void setIndvsAt58thMth(Set<Long> indvsAt58thMth) {
		this.indvsAt58thMth = indvsAt58thMth;
	}
}
