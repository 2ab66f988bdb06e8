/*
 * Holds one expense detail row with two date pairs, startDate/endDate and
 * worksheetStartDt/worksheetEndDt, plus two payment dates, all kept as independent Timestamps.
 * monthlyAmt is stored as given, not derived from frequencyCd or the payment dates, and no setter
 * checks ranges or order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ADDITIONAL_EXPENSE_DTLS: a property per column, named as the column in camel case.
 */
public class DcAdditionalExpenseDtlsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Kept at 1L; changing it stops older serialized instances from loading.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtls";

	/**
	 * Each Timestamp setter keeps the caller's object, so mutating it afterwards through the
	 * caller's reference changes what the getter returns.
	 */
	private Timestamp endDate;
	private String expenseTypeCd;
	private Timestamp firstPymntDt;
	private String frequencyCd;
	private long indvId;
	private char isDynaRecord;
	/**
	 * monthlyAmt is a double; 0.1 + 0.2 gives 0.30000000000000004, so exact comparisons of sums
	 * can fail.
	 */
	private double monthlyAmt;
	private Timestamp secondPymntDt;
	/**
	 * The name here is sequenceNumber, unlike sequenceNum in the other expense cargos, so code
	 * that maps by property name must use this spelling.
	 */
	private long sequenceNumber;
	private Timestamp startDate;
	private String verification;
	private char voidSw;
	private Timestamp worksheetEndDt;
	private Timestamp worksheetStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEndDate()
	{
		return endDate;
	}

	public void setEndDate(Timestamp endDate)
	{
		this.endDate = endDate;
	}

	public String getExpenseTypeCd()
	{
		return expenseTypeCd;
	}

	public void setExpenseTypeCd(String expenseTypeCd)
	{
		this.expenseTypeCd = expenseTypeCd;
	}

	public Timestamp getFirstPymntDt()
	{
		return firstPymntDt;
	}

	public void setFirstPymntDt(Timestamp firstPymntDt)
	{
		this.firstPymntDt = firstPymntDt;
	}

	public String getFrequencyCd()
	{
		return frequencyCd;
	}

	public void setFrequencyCd(String frequencyCd)
	{
		this.frequencyCd = frequencyCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIsDynaRecord()
	{
		return isDynaRecord;
	}

	public void setIsDynaRecord(char isDynaRecord)
	{
		this.isDynaRecord = isDynaRecord;
	}

	public double getMonthlyAmt()
	{
		return monthlyAmt;
	}

	public void setMonthlyAmt(double monthlyAmt)
	{
		this.monthlyAmt = monthlyAmt;
	}

	public Timestamp getSecondPymntDt()
	{
		return secondPymntDt;
	}

	public void setSecondPymntDt(Timestamp secondPymntDt)
	{
		this.secondPymntDt = secondPymntDt;
	}

	public long getSequenceNumber()
	{
		return sequenceNumber;
	}

	public void setSequenceNumber(long sequenceNumber)
	{
		this.sequenceNumber = sequenceNumber;
	}

	public Timestamp getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Timestamp startDate)
	{
		this.startDate = startDate;
	}

	public String getVerification()
	{
		return verification;
	}

	public void setVerification(String verification)
	{
		this.verification = verification;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public Timestamp getWorksheetEndDt()
	{
		return worksheetEndDt;
	}

	public void setWorksheetEndDt(Timestamp worksheetEndDt)
	{
		this.worksheetEndDt = worksheetEndDt;
	}

	public Timestamp getWorksheetStartDt()
	{
		return worksheetStartDt;
	}

	public void setWorksheetStartDt(Timestamp worksheetStartDt)
	{
		this.worksheetStartDt = worksheetStartDt;
	}
}
