/*
 * Carries one provider or case through an enrolment send: job id, provider, individual and case
 * numbers, an as-of timestamp, a provider cargo, and lists of addresses, case addresses, phones,
 * trigger rows and detail cargos. compareTo sorts by provider id when both sides have one above
 * zero, otherwise by case number when both are above zero, and otherwise treats the two as even.
 * hashCode and equals instead cover every field, list contents included, so ordering and equality
 * answer different questions.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class InSndEPCEnrolmentInput implements Comparable<InSndEPCEnrolmentInput>{

	private String jobId;	
	/**
	 * A value of zero or less in providerId or caseNum counts as absent for compareTo.
	 */
	private long providerId;
	private long indvId;
	private long caseNum;
	private Timestamp asOfDate;
	private PmCcapProvidersCargo ccapProvidersCargo;
	/**
	 * This detail list is the only list here with a setter.
	 */
	private List<BiTanfDetailCargo> biTanfDetailsCargoList = new ArrayList<BiTanfDetailCargo>();

	public List<BiTanfDetailCargo> getBiTanfDetailsCargoList() {
		return biTanfDetailsCargoList;
	}

	public void setBiTanfDetailsCargoList(
			List<BiTanfDetailCargo> biTanfDetailsCargoList) {
		this.biTanfDetailsCargoList = biTanfDetailsCargoList;
	}

	/**
	 * The address, case-address, phone and trigger lists start empty and have getters only, so
	 * they are filled in place and can't be replaced.
	 */
	private List<PmAddressCargo> addressesCargos = new ArrayList<PmAddressCargo>();
	/**
	 * The update date and time are kept as strings, and nothing here parses or checks them.
	 */
	private String updateDate;
	private String updateTime;
	private DcIndvCargo dcIndvCargo;
	private List<DcCaseAddressesCargo> caseAddressesCargos = new ArrayList<DcCaseAddressesCargo>();
	private List<DcPhnDetailsCargo> dcPhnDetailsCargos = new ArrayList<DcPhnDetailsCargo>();
	private List<InTriggerTableCargo> inTriggerTableCargos = new ArrayList<InTriggerTableCargo>();

	public String getJobId() {
		return jobId;
	}

	public long getProviderId() {
		return providerId;
	}

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public Timestamp getAsOfDate() {
		return asOfDate;
	}

	public PmCcapProvidersCargo getCcapProvidersCargo() {
		return ccapProvidersCargo;
	}

	public List<PmAddressCargo> getAddressesCargos() {
		return addressesCargos;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	public void setCcapProvidersCargo(PmCcapProvidersCargo ccapProvidersCargo) {
		this.ccapProvidersCargo = ccapProvidersCargo;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public DcIndvCargo getDcIndvCargo() {
		return dcIndvCargo;
	}

	public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}

	public List<DcCaseAddressesCargo> getCaseAddressesCargos() {
		return caseAddressesCargos;
	}

	public List<DcPhnDetailsCargo> getDcPhnDetailsCargos() {
		return dcPhnDetailsCargos;
	}

	public List<InTriggerTableCargo> getInTriggerTableCargos() {
		return inTriggerTableCargos;
	}

	@Override
	public int compareTo(InSndEPCEnrolmentInput o) {

		// Using < and == instead of subtraction keeps large long ids from overflowing an int
		// result; for example, provider ids 5 and 9 give -1, and 9 and 9 give 0.
		if (this.providerId > 0 && o.providerId > 0) {
			return this.providerId < o.providerId ? -1
					: (this.providerId == o.providerId ? 0 : 1);
		} else if (this.caseNum > 0 && o.caseNum > 0) {
			return this.caseNum < o.caseNum ? -1
					: (this.caseNum == o.caseNum ? 0 : 1);
		} else {
			// For example, a side with provider 0 and case 0 sorts as even with any other input.
			return 0;
		}

	}
	
	@Override
	public int hashCode() {
		// This is the usual 31-multiplier hash over the same fields that equals checks, in
		// alphabetical order, so equal objects get equal hashes.
		final int prime = 31;
		int result = 1;
		// Lists hash by their contents, so adding an element after the object is used as a HashSet
		// entry or HashMap key changes its hash.
		result = prime * result
				+ ((addressesCargos == null) ? 0 : addressesCargos.hashCode());
		result = prime * result + ((asOfDate == null) ? 0 : asOfDate.hashCode());
		result = prime
				* result
				+ ((biTanfDetailsCargoList == null) ? 0 : biTanfDetailsCargoList
						.hashCode());
		result = prime
				* result
				+ ((caseAddressesCargos == null) ? 0 : caseAddressesCargos
						.hashCode());
		// The XOR with the unsigned shift folds the high 32 bits into the low 32 bits; for
		// example, caseNum 2^32+1 becomes 2^32 and casts to int 0.
		result = prime * result + (int) (caseNum ^ (caseNum >>> 32));
		result = prime
				* result
				+ ((ccapProvidersCargo == null) ? 0 : ccapProvidersCargo
						.hashCode());
		result = prime * result
				+ ((dcIndvCargo == null) ? 0 : dcIndvCargo.hashCode());
		result = prime
				* result
				+ ((dcPhnDetailsCargos == null) ? 0 : dcPhnDetailsCargos
						.hashCode());
		result = prime
				* result
				+ ((inTriggerTableCargos == null) ? 0 : inTriggerTableCargos
						.hashCode());
		result = prime * result + (int) (indvId ^ (indvId >>> 32));
		result = prime * result + ((jobId == null) ? 0 : jobId.hashCode());
		result = prime * result + (int) (providerId ^ (providerId >>> 32));
		result = prime * result
				+ ((updateDate == null) ? 0 : updateDate.hashCode());
		result = prime * result
				+ ((updateTime == null) ? 0 : updateTime.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Using getClass rather than instanceof means an instance of a subclass never equals an
		// instance of this class.
		if (getClass() != obj.getClass())
			return false;
		InSndEPCEnrolmentInput other = (InSndEPCEnrolmentInput) obj;
		// Each reference field matches when both sides are null or when its equals holds; lists
		// compare element by element, in order.
		if (addressesCargos == null) {
			if (other.addressesCargos != null)
				return false;
		} else if (!addressesCargos.equals(other.addressesCargos))
			return false;
		if (asOfDate == null) {
			if (other.asOfDate != null)
				return false;
		} else if (!asOfDate.equals(other.asOfDate))
			return false;
		if (biTanfDetailsCargoList == null) {
			if (other.biTanfDetailsCargoList != null)
				return false;
		} else if (!biTanfDetailsCargoList.equals(other.biTanfDetailsCargoList))
			return false;
		if (caseAddressesCargos == null) {
			if (other.caseAddressesCargos != null)
				return false;
		} else if (!caseAddressesCargos.equals(other.caseAddressesCargos))
			return false;
		// The long ids are compared by value directly.
		if (caseNum != other.caseNum)
			return false;
		if (ccapProvidersCargo == null) {
			if (other.ccapProvidersCargo != null)
				return false;
		} else if (!ccapProvidersCargo.equals(other.ccapProvidersCargo))
			return false;
		if (dcIndvCargo == null) {
			if (other.dcIndvCargo != null)
				return false;
		} else if (!dcIndvCargo.equals(other.dcIndvCargo))
			return false;
		if (dcPhnDetailsCargos == null) {
			if (other.dcPhnDetailsCargos != null)
				return false;
		} else if (!dcPhnDetailsCargos.equals(other.dcPhnDetailsCargos))
			return false;
		if (inTriggerTableCargos == null) {
			if (other.inTriggerTableCargos != null)
				return false;
		} else if (!inTriggerTableCargos.equals(other.inTriggerTableCargos))
			return false;
		if (indvId != other.indvId)
			return false;
		if (jobId == null) {
			if (other.jobId != null)
				return false;
		} else if (!jobId.equals(other.jobId))
			return false;
		if (providerId != other.providerId)
			return false;
		if (updateDate == null) {
			if (other.updateDate != null)
				return false;
		} else if (!updateDate.equals(other.updateDate))
			return false;
		if (updateTime == null) {
			if (other.updateTime != null)
				return false;
		} else if (!updateTime.equals(other.updateTime))
			return false;
		return true;
	}
	
}
