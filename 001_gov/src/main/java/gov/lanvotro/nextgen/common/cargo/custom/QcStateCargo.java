/*
 * Holds a program code, a sample month and two case counts, one regular and one replacement, as
 * mutable properties on top of the fields inherited from AuditType0Cargo; each getter returns
 * exactly what its setter last stored, with no checks or derived values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of QC_STATE: a property per column, named as the column in camel case.
 */
public class QcStateCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this same constant for every instance, and it has no setter; the string ends
	 * without the Cargo suffix that the class name carries.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QcState";

	/**
	 * Both counts are primitive ints, so they read 0 until set and an unset count cannot be told
	 * apart from a real zero.
	 */
	private int numRegularCase;
	private int numReplaceCase;
	private String programCd;
	private Timestamp sampleMonth;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getNumRegularCase()
	{
		return numRegularCase;
	}

	public void setNumRegularCase(int numRegularCase)
	{
		this.numRegularCase = numRegularCase;
	}

	public int getNumReplaceCase()
	{
		return numReplaceCase;
	}

	public void setNumReplaceCase(int numReplaceCase)
	{
		this.numReplaceCase = numReplaceCase;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Timestamp getSampleMonth()
	{
		return sampleMonth;
	}

	public void setSampleMonth(Timestamp sampleMonth)
	{
		this.sampleMonth = sampleMonth;
	}
}
