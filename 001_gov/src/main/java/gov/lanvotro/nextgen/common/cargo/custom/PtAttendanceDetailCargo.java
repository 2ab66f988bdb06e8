/*
 * Carries one attendance detail row: a care date, an enrlmntId and a payment id as text, plus two
 * nullable Long unit counts.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_ATTENDANCE_DETAIL: a property per column, named as the column in camel case.
 */
public class PtAttendanceDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtAttendanceDetail";

	/**
	 * The care date is kept as a String, so sorting rows by it orders them by characters, which
	 * matches calendar order only if the text format sorts the same way.
	 */
	private String careDt;
	private String enrlmntId;
	/**
	 * Unit counts are Long wrappers and may be null, so summing them needs a null check before
	 * unboxing.
	 */
	private Long fdUnits;
	private String paymentId;
	private Long pdUnits;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCareDt()
	{
		return careDt;
	}

	public void setCareDt(String careDt)
	{
		this.careDt = careDt;
	}

	public String getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(String enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public Long getFdUnits()
	{
		return fdUnits;
	}

	public void setFdUnits(Long fdUnits)
	{
		this.fdUnits = fdUnits;
	}

	public String getPaymentId()
	{
		return paymentId;
	}

	public void setPaymentId(String paymentId)
	{
		this.paymentId = paymentId;
	}

	public Long getPdUnits()
	{
		return pdUnits;
	}

	public void setPdUnits(Long pdUnits)
	{
		this.pdUnits = pdUnits;
	}
}
