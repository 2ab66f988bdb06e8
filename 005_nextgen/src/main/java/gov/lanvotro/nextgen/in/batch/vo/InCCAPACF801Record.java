package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801FamilyRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801HeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801ProviderRecord;

import java.util.List;

/**
 * Groups one header with its family and provider records. The fields are package-private and start
 * null, and no list is created here.
 */
public class InCCAPACF801Record {
	INCCAPACF801HeaderRecord headerRecord;
	List<INCCAPACF801FamilyRecord> familyRecord;
	/**
	 * @return the familyRecord
	 */
	public List<INCCAPACF801FamilyRecord> getFamilyRecord() {
		// Returns the stored list itself, not a copy, so it is null until setFamilyRecord runs and
		// changes to it show here.
		return familyRecord;
	}

	List<INCCAPACF801ProviderRecord> providerRecord;

	/**
	 * @return the headerRecord
	 */
	public INCCAPACF801HeaderRecord getHeaderRecord() {
		return headerRecord;
	}

	/**
	 * @return the providerRecord
	 */
	public List<INCCAPACF801ProviderRecord> getProviderRecord() {
		return providerRecord;
	}

	/**
	 * @param familyRecord the familyRecord to set
	 */
	public void setFamilyRecord(List<INCCAPACF801FamilyRecord> familyRecord) {
		this.familyRecord = familyRecord;
	}

	/**
	 * @param headerRecord the headerRecord to set
	 */
	public void setHeaderRecord(INCCAPACF801HeaderRecord headerRecord) {
		this.headerRecord = headerRecord;
	}

	/**
	 * @param providerRecord the providerRecord to set
	 */
	public void setProviderRecord(List<INCCAPACF801ProviderRecord> providerRecord) {
		this.providerRecord = providerRecord;
	}
}
