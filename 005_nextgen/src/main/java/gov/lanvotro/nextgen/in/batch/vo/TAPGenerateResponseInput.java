package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InTapResponseCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TAPGenerateResponseInput implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Primitive long, so an unset sequence number reads as 0.
	 */
	private long seqNum;
	private String companyNum;

	/**
	 * Starts as an empty list. The setter replaces the reference with whatever is passed, null
	 * included, and does not copy it.
	 */
	private List<InTapResponseCargo> inTAPResponseList = new ArrayList<>();

	/**
	 *
	 * @return the companyNum
	 */
	public String getCompanyNum() {
		return companyNum;
	}

	/**
	 *
	 * @param companyNum
	 *            the companyNum to set
	 */
	public void setCompanyNum(String companyNum) {
		this.companyNum = companyNum;
	}

	/**
	 * @return the inTAPResponseList
	 */
	public List<InTapResponseCargo> getInTAPResponseList() {
		return inTAPResponseList;
	}

	/**
	 * @param tapInputList
	 *            the inTAPResponseList to set
	 */
	public void setInTAPResponseList(List<InTapResponseCargo> tapInputList) {
		this.inTAPResponseList = tapInputList;
	}



	/**
	 * @return the seqNum
	 */
	public long getSeqNum() {
		return seqNum;
	}

	/**
	 * @param seqNum
	 *            the seqNum to set
	 */
	public void setSeqNum(long seqNum) {
		this.seqNum = seqNum;
	}

}
