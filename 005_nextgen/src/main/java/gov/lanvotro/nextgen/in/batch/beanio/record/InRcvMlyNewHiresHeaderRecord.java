package gov.lanvotro.nextgen.in.batch.beanio.record;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * Exactly one header is allowed, so BeanIO rejects a stream where this record is absent or
 * repeated.
 */
@Record(minOccurs = 1, maxOccurs = 1)
public class InRcvMlyNewHiresHeaderRecord {
	
	/**
	 * This field and the next are both record ids. A line is a header only when positions 0-2 read
	 * "SNP" and positions 3-5 read "NDH".
	 */
	@Field(at = 0, length = 3, maxLength = 3,  rid = true, literal = "SNP")
	private String cdeHeaderIdentifier;
	
	@Field(at = 3, length = 3, maxLength = 3 , rid = true, literal = "NDH")
	private String cdeHeaderRecord;

	
	private String dteHdrProc;

	/**
	 * Kept as raw text with no date format applied, so an invalid date is not rejected here.
	 */
	@Field(at = 6, length = 8, maxLength = 8)
	private String dteHdrDate;

	@Field(at = 14, length = 2, maxLength = 2)
	private String dteHdrSubmitStatus;
	
	/**
	 * Positions 16 through 23 are not mapped: the submit status ends at 16 = 14 + 2, and the batch
	 * id starts at 24.
	 */
	@Field(at = 24, length = 8, maxLength = 8)
	private String nbrHdrBatchId;

	/**
	 * @return the cdeHeaderIdentifier
	 */
	public String getCdeHeaderIdentifier() {
		return cdeHeaderIdentifier;
	}

	/**
	 * @param cdeHeaderIdentifier the cdeHeaderIdentifier to set
	 */
	public void setCdeHeaderIdentifier(String cdeHeaderIdentifier) {
		this.cdeHeaderIdentifier = cdeHeaderIdentifier;
	}

	/**
	 * @return the cdeHeaderRecord
	 */
	public String getCdeHeaderRecord() {
		return cdeHeaderRecord;
	}

	/**
	 * @param cdeHeaderRecord the cdeHeaderRecord to set
	 */
	public void setCdeHeaderRecord(String cdeHeaderRecord) {
		this.cdeHeaderRecord = cdeHeaderRecord;
	}

	/**
	 * @return the dteHdrProc
	 */
	public String getDteHdrProc() {
		return dteHdrProc;
	}

	/**
	 * @param dteHdrProc the dteHdrProc to set
	 */
	public void setDteHdrProc(String dteHdrProc) {
		this.dteHdrProc = dteHdrProc;
	}

	/**
	 * @return the dteHdrDate
	 */
	public String getDteHdrDate() {
		return dteHdrDate;
	}

	/**
	 * @param dteHdrDate the dteHdrDate to set
	 */
	public void setDteHdrDate(String dteHdrDate) {
		this.dteHdrDate = dteHdrDate;
	}

	/**
	 * @return the dteHdrSubmitStatus
	 */
	public String getDteHdrSubmitStatus() {
		return dteHdrSubmitStatus;
	}

	/**
	 * @param dteHdrSubmitStatus the dteHdrSubmitStatus to set
	 */
	public void setDteHdrSubmitStatus(String dteHdrSubmitStatus) {
		this.dteHdrSubmitStatus = dteHdrSubmitStatus;
	}
	
	/**
	 * @return the nbrHdrBatchId
	 */
	public String getNbrHdrBatchId() {
		return nbrHdrBatchId;
	}

	/**
	 * @param nbrHdrBatchId the nbrHdrBatchId to set
	 */
	public void setNbrHdrBatchId(String nbrHdrBatchId) {
		this.nbrHdrBatchId = nbrHdrBatchId;
	}




}
