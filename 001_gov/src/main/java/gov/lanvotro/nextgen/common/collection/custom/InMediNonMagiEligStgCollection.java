/*
 * Keeps InMediNonMagiEligStgCargo objects in insertion order. Whole result sets come in through
 * setResults, which replaces, or setGenericResults, which appends. They go out as a typed array
 * from getResults. getAbstractCargo and setAbstractCargo pass through to getCargo and setCargo, so
 * each works on the same first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMediNonMagiEligStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMediNonMagiEligStgCargo rows of IN_MEDI_NON_MAGI_ELIG_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMediNonMagiEligStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMediNonMagiEligStg";
	}

	public InMediNonMagiEligStgCollection()
	{
		super();
	}

	public InMediNonMagiEligStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMediNonMagiEligStg:";
	}

	/**
	 * When nothing is stored yet, a fresh default cargo is added before reading index 0. A caller
	 * that edits the returned cargo therefore edits a stored row.
	 */
	public InMediNonMagiEligStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMediNonMagiEligStgCargo());
		}
		return (InMediNonMagiEligStgCargo) this.get(0);
	}

	/**
	 * The size changes only from 0 to 1. Once the collection holds rows, only the first is
	 * replaced and the rest are kept.
	 */
	public void setCargo(InMediNonMagiEligStgCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	/**
	 * A cargo of any other type fails the cast with ClassCastException before the collection is
	 * touched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InMediNonMagiEligStgCargo) cargo);
	}

	/**
	 * Because of the clear, rows from an earlier load never mix with the new array. Passing null
	 * throws after the clear and leaves an empty collection.
	 */
	public void setResults(InMediNonMagiEligStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMediNonMagiEligStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMediNonMagiEligStgCargo[])
		{
			InMediNonMagiEligStgCargo[] cbArray = (InMediNonMagiEligStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMediNonMagiEligStgCargo[] getResults()
	{
		InMediNonMagiEligStgCargo[] cbArray = new InMediNonMagiEligStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMediNonMagiEligStgCargo getResults(int idx)
	{
		return (InMediNonMagiEligStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises the input to array form: an array is returned unchanged, a lone cargo becomes a
	 * one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMediNonMagiEligStgCargo[])
		{
			return (InMediNonMagiEligStgCargo[]) obj;
		}
		else if (obj instanceof InMediNonMagiEligStgCargo)
		{
			InMediNonMagiEligStgCargo[] cargos = { (InMediNonMagiEligStgCargo) obj };
			return cargos;
		}
		return null;
	}
}
