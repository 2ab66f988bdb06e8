package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MEDICARE_CLAIM: a property per column, named as the column in camel case.
 */
public class DcMedicareClaimCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed static name that getTYPE returns for every instance: the package plus the class name
	 * minus Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaim";

	/**
	 * buyInBeginDt and buyInEndDt are kept as given; no setter checks their order or that both are
	 * present.
	 */
	private Timestamp buyInBeginDt;
	private Timestamp buyInEndDt;
	/**
	 * A String, so any text or null is accepted; nothing limits it to a set of statuses.
	 */
	private String buyInStatus;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char enrollSw;
	private Timestamp enrolledDt;
	private long indvId;
	private String medStsType;
	/**
	 * medicareBeginDt and medicareEndDt are independent of each other and of the effective dates;
	 * nothing orders or aligns them.
	 */
	private Timestamp medicareBeginDt;
	/**
	 * Text with no format or length check, stored exactly as passed.
	 */
	private String medicareBeneficiaryIdf;
	/**
	 * Numeric id, defaulting to 0, kept separate from the text medicareClaimNum; no code here
	 * derives either one from the other.
	 */
	private long medicareClaimId;
	private String medicareClaimNum;
	private Timestamp medicareEndDt;
	private String medicareOtherInsuranceCd;
	/**
	 * A single char, so only one character is stored, unlike medStsType, which is a String.
	 */
	private char medicareType;
	private String railroadMedicareNum;
	private Timestamp reportDt;
	/**
	 * Free text held alongside medicareClaimId; no code here connects the two.
	 */
	private String rowid;
	private char timelySw;
	private Timestamp verfReceivedDt;
	private char voidSw;
	/**
	 * The verification code is a String stored unchecked, while verfReceivedDt is a separate
	 * Timestamp.
	 */
	private String vrfCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBuyInBeginDt()
	{
		return buyInBeginDt;
	}

	public void setBuyInBeginDt(Timestamp buyInBeginDt)
	{
		this.buyInBeginDt = buyInBeginDt;
	}

	public Timestamp getBuyInEndDt()
	{
		return buyInEndDt;
	}

	public void setBuyInEndDt(Timestamp buyInEndDt)
	{
		this.buyInEndDt = buyInEndDt;
	}

	public String getBuyInStatus()
	{
		return buyInStatus;
	}

	public void setBuyInStatus(String buyInStatus)
	{
		this.buyInStatus = buyInStatus;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public char getEnrollSw()
	{
		return enrollSw;
	}

	public void setEnrollSw(char enrollSw)
	{
		this.enrollSw = enrollSw;
	}

	public Timestamp getEnrolledDt()
	{
		return enrolledDt;
	}

	public void setEnrolledDt(Timestamp enrolledDt)
	{
		this.enrolledDt = enrolledDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMedStsType()
	{
		return medStsType;
	}

	public void setMedStsType(String medStsType)
	{
		this.medStsType = medStsType;
	}

	public Timestamp getMedicareBeginDt()
	{
		return medicareBeginDt;
	}

	public void setMedicareBeginDt(Timestamp medicareBeginDt)
	{
		this.medicareBeginDt = medicareBeginDt;
	}

	public String getMedicareBeneficiaryIdf()
	{
		return medicareBeneficiaryIdf;
	}

	public void setMedicareBeneficiaryIdf(String medicareBeneficiaryIdf)
	{
		this.medicareBeneficiaryIdf = medicareBeneficiaryIdf;
	}

	public long getMedicareClaimId()
	{
		return medicareClaimId;
	}

	public void setMedicareClaimId(long medicareClaimId)
	{
		this.medicareClaimId = medicareClaimId;
	}

	public String getMedicareClaimNum()
	{
		return medicareClaimNum;
	}

	public void setMedicareClaimNum(String medicareClaimNum)
	{
		this.medicareClaimNum = medicareClaimNum;
	}

	public Timestamp getMedicareEndDt()
	{
		return medicareEndDt;
	}

	public void setMedicareEndDt(Timestamp medicareEndDt)
	{
		this.medicareEndDt = medicareEndDt;
	}

	public String getMedicareOtherInsuranceCd()
	{
		return medicareOtherInsuranceCd;
	}

	public void setMedicareOtherInsuranceCd(String medicareOtherInsuranceCd)
	{
		this.medicareOtherInsuranceCd = medicareOtherInsuranceCd;
	}

	public char getMedicareType()
	{
		return medicareType;
	}

	public void setMedicareType(char medicareType)
	{
		this.medicareType = medicareType;
	}

	public String getRailroadMedicareNum()
	{
		return railroadMedicareNum;
	}

	public void setRailroadMedicareNum(String railroadMedicareNum)
	{
		this.railroadMedicareNum = railroadMedicareNum;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getVrfCd()
	{
		return vrfCd;
	}

	public void setVrfCd(String vrfCd)
	{
		this.vrfCd = vrfCd;
	}
}
