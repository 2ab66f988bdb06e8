/*
 * Collects one batch job's run summary: header values (title, as-of date, job and program names,
 * run number), per-key counts, per-key amounts and free-text comments. Count and amount updates
 * are synchronized read-then-write steps on one instance, so partition threads sharing it do not
 * lose increments. The two lookup methods return a shared instance, taken from the JobContext's
 * transient user data or from FWJobPartitionsSummaryContext by job name, or else a new empty one
 * that they store nowhere.
 */
package gov.lanvotro.nextgen.framework.batch.vo;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.batch.runtime.context.JobContext;

public class NGBatchJobSummaryVo {

	private String title;
	private String asOfDate;
	private String jobName;
	private String programName;
	/**
	 * With this default ConcurrentHashMap a null key or value throws NullPointerException; a map
	 * given to setCountDetailMap replaces it and brings its own rules.
	 */
	private Map<String, Long> countDetailMap = new ConcurrentHashMap<String, Long>();
	private Map<String, Double> amountDetailMap = new ConcurrentHashMap<String, Double>();
	private long runNumber;
	/**
	 * A plain ArrayList; only updateAdditionalComments adds to it under this object's lock.
	 */
	private List<String> additionalComments = new ArrayList<String>();

	public long getRunNumber() {
		return runNumber;
	}

	public void setRunNumber(long runNumber) {
		this.runNumber = runNumber;
	}

	public String getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Map<String, Long> getCountDetailMap() {
		return countDetailMap;
	}

	public void setCountDetailMap(Map<String, Long> countDetailMap) {
		this.countDetailMap = countDetailMap;
	}

	public Map<String, Double> getAmountDetailMap() {
		return amountDetailMap;
	}

	public void setAmountDetailMap(Map<String, Double> amountDetailMap) {
		this.amountDetailMap = amountDetailMap;
	}
	
	/**
	 * Adds one to the key's count, or starts it at 1 when absent; two calls with "READ" leave 2. The
	 * partitions of a step count into one summary from their threads, one at a time.
	 */
	public synchronized void updateCountMap(String value) {
		long recordsRead = 1;
		Map<String, Long> countMap = getCountDetailMap();
		if (countMap.containsKey(value)) {
			countMap.put(value, countMap.get(value) + recordsRead);
		} else {
			countMap.put(value, recordsRead);
		}
		setCountDetailMap(countMap);
	}

	/**
	 * Adds recordsRead to the key's total or starts it there: a key at 5 with recordsRead 3
	 * becomes 8. Plain long addition wraps past Long.MAX_VALUE without error.
	 */
	public synchronized void updateCountMap(String value, long recordsRead) {
		Map<String, Long> countMap = getCountDetailMap();
		if (countMap.containsKey(value)) {
			countMap.put(value, countMap.get(value) + recordsRead);
		} else {
			countMap.put(value, recordsRead);
		}
		setCountDetailMap(countMap);
	}

	/**
	 * Adds 0.0, so this only makes sure the key exists: an absent key becomes 0.0, and one at 12.5
	 * stays 12.5.
	 */
	public synchronized void updateAmountMap(String value) {
		double amountValue = 0D;
		Map<String, Double> amountMap = getAmountDetailMap();
		if (amountMap.containsKey(value)) {
			amountMap.put(value, amountMap.get(value) + amountValue);
		} else {
			amountMap.put(value, amountValue);
		}
		setAmountDetailMap(amountMap);
	}

	/**
	 * Adds amountValue to the key's total or starts it there: 10.25 then 4.75 gives 15.0, rounded
	 * as double arithmetic rounds.
	 */
	public synchronized void updateAmountMap(String value, double amountValue) {
		Map<String, Double> amountMap = getAmountDetailMap();
		if (amountMap.containsKey(value)) {
			amountMap.put(value, amountMap.get(value) + amountValue);
		} else {
			amountMap.put(value, amountValue);
		}
		setAmountDetailMap(amountMap);
	}

	/**
	 * Throws ClassCastException if the user data is another type. A new instance is not put into
	 * the context, so each later call gets another new one unless the caller stores it.
	 */
	public NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;
		final Object contextUserData = context.getTransientUserData();

		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
	
	public NGBatchJobSummaryVo getNGBatchJobSummaryVoPartitionContext(JobContext context) { 
		NGBatchJobSummaryVo nGBatchJobSummaryVo = null; 
		// The shared instance is looked up by the context's job name rather than from the
		// context's user data.
		final Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName()); 
		if (null != contextUserData) { 
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData; 
		} else { 
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo(); 
		} 
		return nGBatchJobSummaryVo; 
	}

	public List<String> getAdditionalComments() {
		return additionalComments;
	}

	public void setAdditionalComments(List<String> additionalComments) {
		this.additionalComments = additionalComments;
	}
	
	/**
	 * Code that adds through getAdditionalComments, or swaps the list with the setter, does not
	 * take this lock.
	 */
	public synchronized void updateAdditionalComments(String value) {
		additionalComments.add(value);
		setAdditionalComments(additionalComments);
	}

}
