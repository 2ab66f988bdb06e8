/*
 * Holds AR_DC_PROGRAM columns as bean properties on AbstractType1Cargo, plus
 * arDcProgramIndvCollection, a child collection typed only as the framework's AbstractCollection.
 * ArAppProgramCargo extends it and overrides the accessors for appNum, diversionSw, kinshipCareSw,
 * progStatusCd, programCd and specificCrisisSw. It does not override the collection's accessors,
 * so that property is still served by this class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;

import java.io.Serializable;

/**
 * One row of AR_DC_PROGRAM: a property per column, named as the column in camel case.
 */
public class ArDcProgramCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArDcProgram";

	private String appNum;
	/**
	 * Typed as AbstractCollection, so any subtype of it can be stored and the getter returns only
	 * that base type; null until set.
	 */
	private AbstractCollection arDcProgramIndvCollection;
	private char diversionSw;
	private char kinshipCareSw;
	private String progStatusCd;
	private String programCd;
	private char specificCrisisSw;

	/**
	 * Returns this class's constant; ArAppProgramCargo replaces it with its own.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public AbstractCollection getArDcProgramIndvCollection()
	{
		return arDcProgramIndvCollection;
	}

	public void setArDcProgramIndvCollection(AbstractCollection arDcProgramIndvCollection)
	{
		this.arDcProgramIndvCollection = arDcProgramIndvCollection;
	}

	public char getDiversionSw()
	{
		return diversionSw;
	}

	public void setDiversionSw(char diversionSw)
	{
		this.diversionSw = diversionSw;
	}

	public char getKinshipCareSw()
	{
		return kinshipCareSw;
	}

	public void setKinshipCareSw(char kinshipCareSw)
	{
		this.kinshipCareSw = kinshipCareSw;
	}

	public String getProgStatusCd()
	{
		return progStatusCd;
	}

	public void setProgStatusCd(String progStatusCd)
	{
		this.progStatusCd = progStatusCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getSpecificCrisisSw()
	{
		return specificCrisisSw;
	}

	public void setSpecificCrisisSw(char specificCrisisSw)
	{
		this.specificCrisisSw = specificCrisisSw;
	}
}
