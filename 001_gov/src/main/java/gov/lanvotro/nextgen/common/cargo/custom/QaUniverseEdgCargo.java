/*
 * Holds one universe EDG record as a bean with a getter and setter per field, and turns a record
 * into a row of text cells for an Excel download. toStringArrayRowData finds each requested field
 * by name through reflection on this class, so callers must pass names that match the field names
 * here exactly, apart from surrounding spaces. Renaming a field therefore changes which names that
 * method accepts, and callers that still pass the old name get NoSuchFieldException.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * One row of QA_UNIVERSE_EDG: a property per column, named as the column in camel case.
 */
public class QaUniverseEdgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdg";

	/**
	 * actionDate and deliveryDate are the only Timestamp fields, so in toStringArrayRowData they
	 * are the only values written as dates rather than through String.valueOf.
	 */
	private Timestamp actionDate;
	private String actionType;
	private long additionalId;
	private String additionalName;
	/**
	 * benefitAmt is a primitive double, while claimAmount and paymentAmount are Double. Only the
	 * latter two can be null and come out as empty cells; an unset benefitAmt prints as "0.0" and
	 * an unset long prints as "0".
	 */
	private double benefitAmt;
	private long caseNum;
	private Double claimAmount;
	private String claimReason;
	private String claimType;
	private String claimsStatus;
	private String countyCd;
	private Timestamp deliveryDate;
	private long edgNum;
	private long edgTraceId;
	private String id;
	private String multipleProviders;
	private long officeNum;
	private Double paymentAmount;
	private String primaryIndividualAddress;
	private long primaryIndividualId;
	private String primaryIndividualName;
	private String reason;
	private String sampleTypeCd;
	private String toa;
	private long universeId;
	private long workerId;
	private String zeroBenefit;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getActionDate()
	{
		return actionDate;
	}

	public void setActionDate(Timestamp actionDate)
	{
		this.actionDate = actionDate;
	}

	public String getActionType()
	{
		return actionType;
	}

	public void setActionType(String actionType)
	{
		this.actionType = actionType;
	}

	public long getAdditionalId()
	{
		return additionalId;
	}

	public void setAdditionalId(long additionalId)
	{
		this.additionalId = additionalId;
	}

	public String getAdditionalName()
	{
		return additionalName;
	}

	public void setAdditionalName(String additionalName)
	{
		this.additionalName = additionalName;
	}

	public double getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt)
	{
		this.benefitAmt = benefitAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Double getClaimAmount()
	{
		return claimAmount;
	}

	public void setClaimAmount(Double claimAmount)
	{
		this.claimAmount = claimAmount;
	}

	public String getClaimReason()
	{
		return claimReason;
	}

	public void setClaimReason(String claimReason)
	{
		this.claimReason = claimReason;
	}

	public String getClaimType()
	{
		return claimType;
	}

	public void setClaimType(String claimType)
	{
		this.claimType = claimType;
	}

	public String getClaimsStatus()
	{
		return claimsStatus;
	}

	public void setClaimsStatus(String claimsStatus)
	{
		this.claimsStatus = claimsStatus;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getDeliveryDate()
	{
		return deliveryDate;
	}

	public void setDeliveryDate(Timestamp deliveryDate)
	{
		this.deliveryDate = deliveryDate;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getMultipleProviders()
	{
		return multipleProviders;
	}

	public void setMultipleProviders(String multipleProviders)
	{
		this.multipleProviders = multipleProviders;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public Double getPaymentAmount()
	{
		return paymentAmount;
	}

	public void setPaymentAmount(Double paymentAmount)
	{
		this.paymentAmount = paymentAmount;
	}

	public String getPrimaryIndividualAddress()
	{
		return primaryIndividualAddress;
	}

	public void setPrimaryIndividualAddress(String primaryIndividualAddress)
	{
		this.primaryIndividualAddress = primaryIndividualAddress;
	}

	public long getPrimaryIndividualId()
	{
		return primaryIndividualId;
	}

	public void setPrimaryIndividualId(long primaryIndividualId)
	{
		this.primaryIndividualId = primaryIndividualId;
	}

	public String getPrimaryIndividualName()
	{
		return primaryIndividualName;
	}

	public void setPrimaryIndividualName(String primaryIndividualName)
	{
		this.primaryIndividualName = primaryIndividualName;
	}

	public String getReason()
	{
		return reason;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	public String getSampleTypeCd()
	{
		return sampleTypeCd;
	}

	public void setSampleTypeCd(String sampleTypeCd)
	{
		this.sampleTypeCd = sampleTypeCd;
	}

	public String getToa()
	{
		return toa;
	}

	public void setToa(String toa)
	{
		this.toa = toa;
	}

	public long getUniverseId()
	{
		return universeId;
	}

	public void setUniverseId(long universeId)
	{
		this.universeId = universeId;
	}

	public long getWorkerId()
	{
		return workerId;
	}

	public void setWorkerId(long workerId)
	{
		this.workerId = workerId;
	}

	public String getZeroBenefit()
	{
		return zeroBenefit;
	}

	public void setZeroBenefit(String zeroBenefit)
	{
		this.zeroBenefit = zeroBenefit;
	}

	/**
	 * One Excel row of the QC universe download: a cell per named field of cargo, in the order of
	 * the names; an empty cell for no value, dates as MM/dd/yyyy.
	 */
	public static String[] toStringArrayRowData(String[] fieldNames, QaUniverseEdgCargo cargo)
			throws IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException
	{
		// The formatter is built on each call because SimpleDateFormat keeps mutable state and is
		// not safe to share across threads. It uses the JVM's default time zone, so the day shown
		// follows the server's zone.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		// There is one cell per name, in the same order. An empty name array yields an empty
		// array.
		String[] cells = new String[fieldNames.length];
		for (int i = 0; i < fieldNames.length; i++)
		{
			// Only fields declared on QaUniverseEdgCargo itself are found, with no fallback to the
			// superclass, so an inherited field name throws NoSuchFieldException and the whole row
			// fails. The trim lets a name such as " caseNum " resolve to caseNum.
			Field field = QaUniverseEdgCargo.class.getDeclaredField(fieldNames[i].trim());
			// Without this, reading a private field through reflection throws
			// IllegalAccessException.
			field.setAccessible(true);
			// For primitive fields get returns a boxed value, so long and double fields are never
			// null here.
			Object value = field.get(cargo);
			// Null can arise only for the reference-typed fields: the Strings, the Timestamps and
			// the Double amounts.
			if (value == null)
			{
				cells[i] = "";
			}
			else if (value instanceof Timestamp)
			{
				// Timestamp extends java.util.Date, so DateFormat.format accepts it. The result is
				// month/day/four-digit year, and the time of day is dropped.
				cells[i] = dateFormat.format((Timestamp) value);
			}
			else
			{
				// Every other value goes through String.valueOf: a caseNum of 1234 becomes "1234",
				// a benefitAmt of 50 becomes "50.0", and a Double amount follows its own toString
				// in the same way.
				cells[i] = String.valueOf(value);
			}
		}
		return cells;
	}
}
