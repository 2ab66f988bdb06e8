/*
 * Carries three BeanIO record objects as one serializable value: an individual detail record, a
 * header record and a trailer record. Each has its own getter and setter, and nothing ties them
 * together or checks how many are filled. All three start null, so a caller may fill only the one
 * record it built and leave the rest unset.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.DcIndvBeanIORecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.DcIndvHeaderBeanIORecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.DcIndvTrailerBeanIORecord;

import java.io.Serializable;

/**
 * VO class to populate beanIO record for NDNHSndMonthly Transaction
 * 
 */
public class NDNHSndMonthlyOutput implements Serializable{

	/**
	 * Fixed serialization version; a stream written with a different value fails to deserialize
	 * into this class.
	 */
	private static final long serialVersionUID = 1L;
	private DcIndvBeanIORecord dcIndvBeanIOrecord;
	private DcIndvHeaderBeanIORecord dcIndvHeaderBeanIOrecord;
	private DcIndvTrailerBeanIORecord dcIndvTrailerBeanIOrecord;

	/**
	 * @return the dcIndvHeaderBeanIOrecord
	 */
	public DcIndvHeaderBeanIORecord getDcIndvHeaderBeanIOrecord() {
		return dcIndvHeaderBeanIOrecord;
	}

	/**
	 * @param dcIndvHeaderBeanIOrecord the dcIndvHeaderBeanIOrecord to set
	 */
	public void setDcIndvHeaderBeanIOrecord(DcIndvHeaderBeanIORecord dcIndvHeaderBeanIOrecord) {
		this.dcIndvHeaderBeanIOrecord = dcIndvHeaderBeanIOrecord;
	}

	/**
	 * @return the dcIndvTrailerBeanIOrecord
	 */
	public DcIndvTrailerBeanIORecord getDcIndvTrailerBeanIOrecord() {
		return dcIndvTrailerBeanIOrecord;
	}

	/**
	 * @param dcIndvTrailerBeanIOrecord the dcIndvTrailerBeanIOrecord to set
	 */
	public void setDcIndvTrailerBeanIOrecord(DcIndvTrailerBeanIORecord dcIndvTrailerBeanIOrecord) {
		this.dcIndvTrailerBeanIOrecord = dcIndvTrailerBeanIOrecord;
	}

	/**
	 * @return the dcIndvBeanIOrecord
	 */
	public DcIndvBeanIORecord getDcIndvBeanIOrecord() {
		return dcIndvBeanIOrecord;
	}

	/**
	 * @param dcIndvBeanIOrecord the dcIndvBeanIOrecord to set
	 */
	public void setDcIndvBeanIOrecord(DcIndvBeanIORecord dcIndvBeanIOrecord) {
		this.dcIndvBeanIOrecord = dcIndvBeanIOrecord;
	}
	
	@Override
	public String toString() {
		// Appends each record's own toString after its label; a record that was never set prints
		// as null.
		return " NDNHSndMonthlyOutput[dcIndvBeanIOrecord" + dcIndvBeanIOrecord +
		 "dcIndvHeaderBeanIOrecord" + dcIndvHeaderBeanIOrecord + 
		"dcIndvTrailerBeanIOrecord" + dcIndvTrailerBeanIOrecord + "]";
	}
}
