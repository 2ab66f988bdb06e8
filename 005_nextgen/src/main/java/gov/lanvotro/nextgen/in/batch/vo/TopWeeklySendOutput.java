/*
 * Carries a header, a list of type 1 records, a list of type 2 records and a trailer, all created
 * empty by the constructor so a new instance can be filled in place. Getters return the stored
 * objects themselves, so edits made through them change this object. Setters replace the reference
 * outright and accept null, after which the matching getter returns null.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndRecordType1;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndRecordType2;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndTrailerRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopWeeklySendOutput implements Serializable {
	private static final long serialVersionUID = 1L;
	private TopWeeklySndHeaderRecord topHeader;
	private List<TopWeeklySndRecordType1> topRecordType1;
	private List<TopWeeklySndRecordType2> topRecordType2;	
	private TopWeeklySndTrailerRecord topTrailer;
	
	/**
	 * Each instance gets its own new header, trailer and lists, so two instances never share
	 * records unless a setter passes the same object to both.
	 */
	public TopWeeklySendOutput(){
		topHeader = new TopWeeklySndHeaderRecord();
		topTrailer = new TopWeeklySndTrailerRecord();
		topRecordType1 = new ArrayList<TopWeeklySndRecordType1>();
		topRecordType2 = new ArrayList<TopWeeklySndRecordType2>();
	}

	public TopWeeklySndHeaderRecord getTopHeader() {
		return topHeader;
	}

	public void setTopHeader(TopWeeklySndHeaderRecord topHeader) {
		this.topHeader = topHeader;
	}

	public List<TopWeeklySndRecordType1> getTopRecordType1() {
		return topRecordType1;
	}

	public void setTopRecordType1(List<TopWeeklySndRecordType1> topRecordType1) {
		this.topRecordType1 = topRecordType1;
	}

	public List<TopWeeklySndRecordType2> getTopRecordType2() {
		return topRecordType2;
	}

	public void setTopRecordType2(List<TopWeeklySndRecordType2> topRecordType2) {
		this.topRecordType2 = topRecordType2;
	}

	public TopWeeklySndTrailerRecord getTopTrailer() {
		return topTrailer;
	}

	public void setTopTrailer(TopWeeklySndTrailerRecord topTrailer) {
		this.topTrailer = topTrailer;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
