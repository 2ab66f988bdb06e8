/*
 * Gathers one header, two lists of data records of different types and one trailer into a single
 * serializable object. The constructor fills every field with an empty object or empty list, so
 * the getters never return null unless a setter was given null. Setters store the reference passed
 * in, and getters hand back the live lists, so callers add records through
 * getTopRecordType1().add(...) and share those lists with this object.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndRecordType1;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndRecordType2;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndTrailerRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopWeeklySendBeanIoOutput implements Serializable {

	private static final long serialVersionUID = 1L;
	private TopWeeklySndHeaderRecord topHeader;
	private List<TopWeeklySndRecordType1> topRecordType1;
	private List<TopWeeklySndRecordType2> topRecordType2;
	private TopWeeklySndTrailerRecord topTrailer;
	
	public TopWeeklySendBeanIoOutput()
	{
		// Java serialization of this object works only if the header, the trailer and every record
		// placed in these lists are themselves serializable.
		topRecordType1 = new ArrayList<TopWeeklySndRecordType1>();
		topRecordType2 = new ArrayList<TopWeeklySndRecordType2>();
		
		topHeader = new TopWeeklySndHeaderRecord();
		topTrailer = new TopWeeklySndTrailerRecord();
		
	}
	
	public List<TopWeeklySndRecordType1> getTopRecordType1() {
		return topRecordType1;
	}
	public void setTopRecordType1(
			List<TopWeeklySndRecordType1> topRecordType1) {
		this.topRecordType1 = topRecordType1;
	}
	public List<TopWeeklySndRecordType2> getTopRecordType2() {
		return topRecordType2;
	}
	public void setTopRecordType2(
			List<TopWeeklySndRecordType2> topRecordType2) {
		this.topRecordType2 = topRecordType2;
	}
	public TopWeeklySndHeaderRecord getTopHeader() {
		return topHeader;
	}
	public void setTopHeader(TopWeeklySndHeaderRecord topHeader) {
		this.topHeader = topHeader;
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
