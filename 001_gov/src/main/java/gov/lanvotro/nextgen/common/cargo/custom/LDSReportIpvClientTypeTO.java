/*
 * Records one case for a client in a program, with a level, a type, a state, start and stop dates
 * and a permanent flag. Apart from the boolean, each property is a String that reads as null until
 * set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportIpvClientTypeTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Text, not a number: "10" sorts before "9" when compared as strings.
	 */
	private String level;
	/**
	 * Primitive, so it cannot be null; an unset flag reads as false, the same as an explicit
	 * false.
	 */
	private boolean permanentInd;
	private String program;
	private String startDate;
	private String state;
	private String stopDate;
	private String type;

	public String getLevel()
	{
		return level;
	}

	public void setLevel(String level)
	{
		this.level = level;
	}

	public boolean getPermanentInd()
	{
		return permanentInd;
	}

	public void setPermanentInd(boolean permanentInd)
	{
		this.permanentInd = permanentInd;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getStopDate()
	{
		return stopDate;
	}

	public void setStopDate(String stopDate)
	{
		this.stopDate = stopDate;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
