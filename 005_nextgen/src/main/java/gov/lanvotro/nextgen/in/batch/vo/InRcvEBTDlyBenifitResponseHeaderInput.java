package gov.lanvotro.nextgen.in.batch.vo;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**This Class will take care of Header Input line for EBT Daily
 * Benefit Response File
 * 
 *
 */

@Record(minOccurs=1,maxOccurs=1)
public class InRcvEBTDlyBenifitResponseHeaderInput {
	
	/**
	 * rid=true with literal "HD" makes BeanIO pick this record only for lines whose first two
	 * characters are "HD". Together with minOccurs=1 and maxOccurs=1 on the class, exactly one
	 * header is expected in the stream.
	 */
	@Field(at = 0,length=2,rid=true,literal="HD")
	private String 	recordType;
	
	@Field(at = 2,length=8)
	private String	trasactionType;
	
	/**
	 * The date and the time are kept as raw 8-character strings. No parsing happens here, so their
	 * format is not checked when the line is read.
	 */
	@Field(at = 10,length=8)
	private String 	benifitDate;
	
	@Field(at = 18,length=8)
	private String 	benifitTime;
	
	@Field(at = 26,length=6)
	private String 	controlNumber;
	
	@Field(at = 32,length=2)
	private String 	stateId;
	
	/**
	 * This is the only numeric field in the header. The 9 characters are converted to a Long, so
	 * non-numeric text at positions 34 to 42 fails conversion rather than being kept as text.
	 */
	@Field(at = 34,length=9)
	private Long  	profileNumber;
	
	@Field(at = 43,length=21)
	private String 	reserverforState;
	
	/**
	 * reserverforState covers positions 43 to 63, and this field starts at 117. Positions 64 to
	 * 116 are not bound to any field and are ignored on read.
	 */
	@Field(at = 117,length=4)
	private String 	reserverforContractor;
	
	/**
	 * The response code occupies positions 121 to 124. The trailer uses the same offsets, so a
	 * layout change must be applied to both records.
	 */
	@Field(at = 121,length=4)
	private String 	responseCode;
	
	
	/**
	 * @return the benifitDate
	 */
	public String getBenifitDate() {
		return benifitDate;
	}

	/**
	 * @return the benifitTime
	 */
	public String getBenifitTime() {
		return benifitTime;
	}

	/**
	 * @return the controlNumber
	 */
	public String getControlNumber() {
		return controlNumber;
	}

	/**
	 * @return the profileNumber
	 */
	public Long getProfileNumber() {
		return profileNumber;
	}

	/**
	 * @return the recordType
	 */
	public String getRecordType() {
		return recordType;
	}
	
	/**
	 * @return the reserverforContractor
	 */
	public String getReserverforContractor() {
		return reserverforContractor;
	}

	/**
	 * @return the reserverforState
	 */
	public String getReserverforState() {
		return reserverforState;
	}

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * @return the stateId
	 */
	public String getStateId() {
		return stateId;
	}

	/**
	 * @return the trasactionType
	 */
	public String getTrasactionType() {
		return trasactionType;
	}

	/**
	 * @param benifitDate the benifitDate to set
	 */
	public void setBenifitDate(String benifitDate) {
		this.benifitDate = benifitDate;
	}
	
	
	/**
	 * @param benifitTime the benifitTime to set
	 */
	public void setBenifitTime(String benifitTime) {
		this.benifitTime = benifitTime;
	}

	/**
	 * @param controlNumber the controlNumber to set
	 */
	public void setControlNumber(String controlNumber) {
		this.controlNumber = controlNumber;
	}

	/**
	 * @param profileNumber the profileNumber to set
	 */
	public void setProfileNumber(Long profileNumber) {
		this.profileNumber = profileNumber;
	}

	/**
	 * @param recordType the recordType to set
	 */
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	
	
	/**
	 * @param reserverforContractor the reserverforContractor to set
	 */
	public void setReserverforContractor(String reserverforContractor) {
		this.reserverforContractor = reserverforContractor;
	}
	
	/**
	 * @param reserverforState the reserverforState to set
	 */
	public void setReserverforState(String reserverforState) {
		this.reserverforState = reserverforState;
	}

	/**
	 * @param responseCode the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * @param stateId the stateId to set
	 */
	public void setStateId(String stateId) {
		this.stateId = stateId;
	}

	/**
	 * @param trasactionType the trasactionType to set
	 */
	public void setTrasactionType(String trasactionType) {
		this.trasactionType = trasactionType;
	}
	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "InRcvEBTDlyBenifitResponseHeaderInput [recordType=" + recordType + ", trasactionType="
				+ trasactionType + ", benifitDate=" + benifitDate + ", benifitTime=" + benifitTime
				+ ", controlNumber=" + controlNumber + ", stateId=" + stateId + ", profileNumber=" + profileNumber
				+ ", reserverforState=" + reserverforState + ", reserverforContractor=" + reserverforContractor
				+ ", responseCode=" + responseCode + "]";
	}
	
	
	
	
}
