package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * The Class InMlyBuyInHeaderBean.
 */
@Record
public final class InMlyBuyInHeaderBean extends InMlyBuyInRecordBean {

	/** The environment ID code. */
	@Field(at = 0, length = 4, required = true)
	public String environmentIDCode;
	
	/** The file creation date. */
	@Field(at = 5, length = 8, format = "yyyyMMdd", required = true)
	public Date fileCreationDate;

	/** The cms agency CD. */
	@Field(at = 72, length = 3, required = true)
	public String cmsAgencyCD;

	/** The header ID. */
	@Field(at = 75, length = 1, rid = true , literal="H", required = true)
	public Character recordIdentificationCode;

	
	
	/**
	 * Gets the environment ID code.
	 *
	 * @return the environment ID code
	 */
	public String getEnvironmentIDCode() {
		// Read from columns 0 to 3, counted from zero.
		return environmentIDCode;
	}

	/**
	 * Gets the file creation date.
	 *
	 * @return the file creation date
	 */
	public Date getFileCreationDate() {
		// Parsed from columns 5 to 12 with the pattern yyyyMMdd; column 4 is not mapped.
		return fileCreationDate;
	}

	/**
	 * Gets the cms agency CD.
	 *
	 * @return the cms agency CD
	 */
	public String getCmsAgencyCD() {
		// Read from columns 72 to 74.
		return cmsAgencyCD;
	}

	/**
	 * Gets the header ID.
	 *
	 * @return the header ID
	 */
	public Character getRecordIdentificationCode() {
		// Column 75. BeanIO uses this as the record identifier and matches a line as a header only
		// when it holds 'H'.
		return recordIdentificationCode;
	}

	/**
	 * Sets the environment ID code.
	 *
	 * @param environmentIDCode the new environment ID code
	 */
	public void setEnvironmentIDCode(String environmentIDCode) {
		this.environmentIDCode = environmentIDCode;
	}

	/**
	 * Sets the file creation date.
	 *
	 * @param fileCreationDate the new file creation date
	 */
	public void setFileCreationDate(Date fileCreationDate) {
		this.fileCreationDate = fileCreationDate;
	}

	/**
	 * Sets the cms agency CD, which also becomes the medicare type.
	 *
	 * @param cmsAgencyCD the new cms agency CD
	 */
	public void setCmsAgencyCD(String cmsAgencyCD) {
		// The agency code is also copied into medicareType, so getSimpleMedicareType maps it:
		// "S35" gives 'A' and "350" gives 'B'. Assigning the public cmsAgencyCD field directly
		// skips this copy.
		this.cmsAgencyCD = cmsAgencyCD;
		this.medicareType = cmsAgencyCD;
	}

	/**
	 * Sets the header ID.
	 *
	 * @param recordIdentificationCode the new header ID
	 */
	public void setRecordIdentificationCode(Character recordIdentificationCode) {
		this.recordIdentificationCode = recordIdentificationCode;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("InMlyBuyInHeaderBean [environmentIDCode=");
		builder.append(environmentIDCode);
		builder.append(", fileCreationDate=");
		builder.append(fileCreationDate);
		builder.append(", cmsAgencyCD=");
		builder.append(cmsAgencyCD);
		builder.append(", headerID=");
		builder.append(recordIdentificationCode);
		builder.append("]");
		// Puts the base class text first, with no separator, e.g. "InMlyBuyInRecordBean
		// [medicareType=350]InMlyBuyInHeaderBean [environmentIDCode=..., ...]".
		return super.toString().concat(builder.toString());
	}

}
