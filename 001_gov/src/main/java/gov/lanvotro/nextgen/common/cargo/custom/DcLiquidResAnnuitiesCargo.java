/*
 * Holds one annuity record for an individual's liquid resources as a mutable bean. It carries
 * yes/no switches about the annuity, a fair market value, a purchase date, a row identifier and a
 * sequence number. Every property is a plain getter/setter pair that stores and returns its value
 * unchanged. No switch is checked against another, and no value is computed here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_LIQUID_RES_ANNUITIES: a property per column, named as the column in camel case.
 */
public class DcLiquidResAnnuitiesCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Set explicitly so serialization does not compute a UID from the fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it is the package path plus DcLiquidResAnnuities, without the class
	 * name's Cargo suffix, so matching code needs this exact text.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuities";

	private String annualEqlPeriodicPymntsSw;
	private char annuitizedSw;
	private char annuityNonAssignableSw;
	private char annuityRevocableSw;
	private char annuitySoundSw;
	private String characteristicCd;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * A primitive double that reads 0.0 when never set, so an unknown value and a true zero look
	 * alike.
	 */
	private double fairMktVal;
	private long indvId;
	private char irsEmpRetirementAnnuitySw;
	private char medicaidResBenfSw;
	/**
	 * The setter stores the caller's Timestamp object, not a copy.
	 */
	private Timestamp purchasedDt;
	/**
	 * A String, null until set, and independent of sequenceNum.
	 */
	private String rowid;
	/**
	 * Primitive, so it reads 0 until set.
	 */
	private long sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAnnualEqlPeriodicPymntsSw()
	{
		return annualEqlPeriodicPymntsSw;
	}

	public void setAnnualEqlPeriodicPymntsSw(String annualEqlPeriodicPymntsSw)
	{
		this.annualEqlPeriodicPymntsSw = annualEqlPeriodicPymntsSw;
	}

	public char getAnnuitizedSw()
	{
		return annuitizedSw;
	}

	public void setAnnuitizedSw(char annuitizedSw)
	{
		this.annuitizedSw = annuitizedSw;
	}

	public char getAnnuityNonAssignableSw()
	{
		return annuityNonAssignableSw;
	}

	public void setAnnuityNonAssignableSw(char annuityNonAssignableSw)
	{
		this.annuityNonAssignableSw = annuityNonAssignableSw;
	}

	public char getAnnuityRevocableSw()
	{
		return annuityRevocableSw;
	}

	public void setAnnuityRevocableSw(char annuityRevocableSw)
	{
		this.annuityRevocableSw = annuityRevocableSw;
	}

	public char getAnnuitySoundSw()
	{
		return annuitySoundSw;
	}

	public void setAnnuitySoundSw(char annuitySoundSw)
	{
		this.annuitySoundSw = annuitySoundSw;
	}

	public String getCharacteristicCd()
	{
		return characteristicCd;
	}

	public void setCharacteristicCd(String characteristicCd)
	{
		this.characteristicCd = characteristicCd;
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

	public double getFairMktVal()
	{
		return fairMktVal;
	}

	public void setFairMktVal(double fairMktVal)
	{
		this.fairMktVal = fairMktVal;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIrsEmpRetirementAnnuitySw()
	{
		return irsEmpRetirementAnnuitySw;
	}

	public void setIrsEmpRetirementAnnuitySw(char irsEmpRetirementAnnuitySw)
	{
		this.irsEmpRetirementAnnuitySw = irsEmpRetirementAnnuitySw;
	}

	public char getMedicaidResBenfSw()
	{
		return medicaidResBenfSw;
	}

	public void setMedicaidResBenfSw(char medicaidResBenfSw)
	{
		this.medicaidResBenfSw = medicaidResBenfSw;
	}

	public Timestamp getPurchasedDt()
	{
		return purchasedDt;
	}

	public void setPurchasedDt(Timestamp purchasedDt)
	{
		this.purchasedDt = purchasedDt;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
