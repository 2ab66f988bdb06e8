/*
 * Holds one header, one type 1 record, one type 2 record and one trailer as single objects rather
 * than lists, so each instance carries at most one record of each type. The constructor creates
 * all four empty, so callers can set fields on them through the getters without a null check. A
 * setter swaps in the given object.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndRecordType1;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndRecordType2;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklySndTrailerRecord;

import java.io.Serializable;

public class TopWeeklySndBeanIoOutput implements Serializable {

	private static final long serialVersionUID = 1L;
	private TopWeeklySndHeaderRecord topHeader;
	private TopWeeklySndRecordType1 topRecordType1;
	private TopWeeklySndRecordType2 topRecordType2;
	private TopWeeklySndTrailerRecord topTrailer;
	
	public TopWeeklySndBeanIoOutput()
	{
		topRecordType1 = new TopWeeklySndRecordType1();
		topRecordType2 = new TopWeeklySndRecordType2();
		topHeader = new TopWeeklySndHeaderRecord();
		topTrailer = new TopWeeklySndTrailerRecord();
		
	}
	
	public TopWeeklySndHeaderRecord getTopHeader() {
		return topHeader;
	}
	public void setTopHeader(TopWeeklySndHeaderRecord topHeader) {
		this.topHeader = topHeader;
	}
	public TopWeeklySndRecordType1 getTopRecordType1() {
		return topRecordType1;
	}
	public void setTopRecordType1(TopWeeklySndRecordType1 topRecordType1) {
		this.topRecordType1 = topRecordType1;
	}
	public TopWeeklySndRecordType2 getTopRecordType2() {
		return topRecordType2;
	}
	public void setTopRecordType2(TopWeeklySndRecordType2 topRecordType2) {
		this.topRecordType2 = topRecordType2;
	}
	public TopWeeklySndTrailerRecord getTopTrailer() {
		return topTrailer;
	}
	public void setTopTrailer(TopWeeklySndTrailerRecord topTrailer) {
		this.topTrailer = topTrailer;
	}

	/**
	 * Returns the constant 1L used as the serial version. Because it is static, it reports the
	 * class value rather than anything per instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
