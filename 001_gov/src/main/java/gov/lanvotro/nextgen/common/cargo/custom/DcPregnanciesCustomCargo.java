/*
 * Pairs one pregnancy cargo with a collection of fetus rows, so a single object carries both.
 * Nothing here keeps the two consistent with each other. Both references start null, and each
 * getter returns the very instance last passed to its setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_PREGNANCIES_CUSTOM: a property per column, named as the column in camel case.
 */
public class DcPregnanciesCustomCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization checks this value when reading a stored object. Changing it makes copies
	 * written earlier fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCustom";

	/**
	 * Serializing this object also writes this collection and the cargo below, so when non-null
	 * they must be serializable too.
	 */
	private DcPregFetusesCollection pregFetusesCollection;
	private DcPregnanciesCargo pregnanciesCargo;

	public String getTYPE()
	{
		return TYPE;
	}

	public DcPregFetusesCollection getPregFetusesCollection()
	{
		return pregFetusesCollection;
	}

	public void setPregFetusesCollection(DcPregFetusesCollection pregFetusesCollection)
	{
		this.pregFetusesCollection = pregFetusesCollection;
	}

	public DcPregnanciesCargo getPregnanciesCargo()
	{
		return pregnanciesCargo;
	}

	public void setPregnanciesCargo(DcPregnanciesCargo pregnanciesCargo)
	{
		this.pregnanciesCargo = pregnanciesCargo;
	}
}
