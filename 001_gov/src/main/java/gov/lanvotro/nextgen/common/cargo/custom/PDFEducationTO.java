/*
 * Holds five String properties about one education entry (name, level, enrollment status, student
 * status and updatedOn) behind serializable accessors that store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFEducationTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String educationLevel;
	private String enrollmentStatus;
	private String name;
	private String studentStatus;
	/**
	 * Not stamped automatically: the other setters leave it alone, so it changes only when
	 * setUpdatedOn is called.
	 */
	private String updatedOn;

	public String getEducationLevel()
	{
		return educationLevel;
	}

	public void setEducationLevel(String educationLevel)
	{
		this.educationLevel = educationLevel;
	}

	public String getEnrollmentStatus()
	{
		return enrollmentStatus;
	}

	public void setEnrollmentStatus(String enrollmentStatus)
	{
		this.enrollmentStatus = enrollmentStatus;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getStudentStatus()
	{
		return studentStatus;
	}

	public void setStudentStatus(String studentStatus)
	{
		this.studentStatus = studentStatus;
	}

	public String getUpdatedOn()
	{
		return updatedOn;
	}

	public void setUpdatedOn(String updatedOn)
	{
		this.updatedOn = updatedOn;
	}
}
