/*
 * Holds the details of one appointment and of a missed appointment, plus the applicant's name, a
 * review date and linked cargos for the application, the applicant individual, other individuals
 * and the appointment's programs. Each property is a plain field with a getter and setter; nothing
 * is computed, validated or checked for consistency between the two appointment groups. Dates and
 * times are kept as strings, so any formatting is done by whoever sets them. Objects and arrays
 * are kept by reference, so callers share them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AR: a property per column, named as the column in camel case.
 */
public class ARCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it stops previously serialized instances from being read back by Java
	 * serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Same value for every instance; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AR";

	private String applicantName;
	private PrintAddress appointmentAddress;
	/**
	 * The date and both times are free strings with no parsing here, so whatever pattern the
	 * setter used is what readers get back.
	 */
	private String appointmentDate;
	private String appointmentEndTime;
	/**
	 * A primitive long, so an office number that was never set reads as 0, which cannot be told
	 * apart from a real 0.
	 */
	private long appointmentOfficeNumber;
	private String appointmentTime;
	/**
	 * Single linked cargos; each is null until set, since no field is initialised.
	 */
	private ArAppIndvCargo arAppIndvCargo;
	private ArApplicationForAidCargo arApplicationForAidCargo;
	private DcIndvCargo[] dcIndvCargo;
	/**
	 * The missed fields mirror the appointment fields one for one; they are independent, so
	 * setting one group never changes the other.
	 */
	private PrintAddress missedAppointmentAddress;
	private String missedAppointmentDate;
	private String missedAppointmentEndTime;
	private long missedAppointmentOfficeNumber;
	private String missedAppointmentTime;
	/**
	 * Also a primitive long that reads as 0 until set.
	 */
	private long missedApptId;
	private String recrtReviewDate;
	private ShAppointmentProgramsCargo[] shAppointmentProgramsCargo;
	private ShAppointmentsCargo shAppointmentsCargo;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicantName()
	{
		return applicantName;
	}

	public void setApplicantName(String applicantName)
	{
		this.applicantName = applicantName;
	}

	public PrintAddress getAppointmentAddress()
	{
		return appointmentAddress;
	}

	public void setAppointmentAddress(PrintAddress appointmentAddress)
	{
		this.appointmentAddress = appointmentAddress;
	}

	public String getAppointmentDate()
	{
		return appointmentDate;
	}

	public void setAppointmentDate(String appointmentDate)
	{
		this.appointmentDate = appointmentDate;
	}

	public String getAppointmentEndTime()
	{
		return appointmentEndTime;
	}

	public void setAppointmentEndTime(String appointmentEndTime)
	{
		this.appointmentEndTime = appointmentEndTime;
	}

	public long getAppointmentOfficeNumber()
	{
		return appointmentOfficeNumber;
	}

	public void setAppointmentOfficeNumber(long appointmentOfficeNumber)
	{
		this.appointmentOfficeNumber = appointmentOfficeNumber;
	}

	public String getAppointmentTime()
	{
		return appointmentTime;
	}

	public void setAppointmentTime(String appointmentTime)
	{
		this.appointmentTime = appointmentTime;
	}

	public ArAppIndvCargo getArAppIndvCargo()
	{
		return arAppIndvCargo;
	}

	public void setArAppIndvCargo(ArAppIndvCargo arAppIndvCargo)
	{
		this.arAppIndvCargo = arAppIndvCargo;
	}

	public ArApplicationForAidCargo getArApplicationForAidCargo()
	{
		return arApplicationForAidCargo;
	}

	public void setArApplicationForAidCargo(ArApplicationForAidCargo arApplicationForAidCargo)
	{
		this.arApplicationForAidCargo = arApplicationForAidCargo;
	}

	public DcIndvCargo[] getDcIndvCargo()
	{
		return dcIndvCargo;
	}

	/**
	 * Stores the caller's array itself, not a copy, so later changes to its elements show through
	 * getDcIndvCargo; null is accepted and returned as is.
	 */
	public void setDcIndvCargo(DcIndvCargo[] dcIndvCargo)
	{
		this.dcIndvCargo = dcIndvCargo;
	}

	public PrintAddress getMissedAppointmentAddress()
	{
		return missedAppointmentAddress;
	}

	public void setMissedAppointmentAddress(PrintAddress missedAppointmentAddress)
	{
		this.missedAppointmentAddress = missedAppointmentAddress;
	}

	public String getMissedAppointmentDate()
	{
		return missedAppointmentDate;
	}

	public void setMissedAppointmentDate(String missedAppointmentDate)
	{
		this.missedAppointmentDate = missedAppointmentDate;
	}

	public String getMissedAppointmentEndTime()
	{
		return missedAppointmentEndTime;
	}

	public void setMissedAppointmentEndTime(String missedAppointmentEndTime)
	{
		this.missedAppointmentEndTime = missedAppointmentEndTime;
	}

	public long getMissedAppointmentOfficeNumber()
	{
		return missedAppointmentOfficeNumber;
	}

	public void setMissedAppointmentOfficeNumber(long missedAppointmentOfficeNumber)
	{
		this.missedAppointmentOfficeNumber = missedAppointmentOfficeNumber;
	}

	public String getMissedAppointmentTime()
	{
		return missedAppointmentTime;
	}

	public void setMissedAppointmentTime(String missedAppointmentTime)
	{
		this.missedAppointmentTime = missedAppointmentTime;
	}

	public long getMissedApptId()
	{
		return missedApptId;
	}

	public void setMissedApptId(long missedApptId)
	{
		this.missedApptId = missedApptId;
	}

	public String getRecrtReviewDate()
	{
		return recrtReviewDate;
	}

	public void setRecrtReviewDate(String recrtReviewDate)
	{
		this.recrtReviewDate = recrtReviewDate;
	}

	public ShAppointmentProgramsCargo[] getShAppointmentProgramsCargo()
	{
		return shAppointmentProgramsCargo;
	}

	/**
	 * Like setDcIndvCargo, keeps the given array by reference, so the caller and this object share
	 * its elements.
	 */
	public void setShAppointmentProgramsCargo(ShAppointmentProgramsCargo[] shAppointmentProgramsCargo)
	{
		this.shAppointmentProgramsCargo = shAppointmentProgramsCargo;
	}

	public ShAppointmentsCargo getShAppointmentsCargo()
	{
		return shAppointmentsCargo;
	}

	public void setShAppointmentsCargo(ShAppointmentsCargo shAppointmentsCargo)
	{
		this.shAppointmentsCargo = shAppointmentsCargo;
	}
}
