/*
 * Keeps BiStMedicaidMonthlyCargo objects in storage from AbstractCollectionImpl and offers them as
 * typed arrays, single indexed elements or one current cargo at position 0. All views share the
 * same elements, so a setResults call also decides which cargo getCargo returns next.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthlyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiStMedicaidMonthlyCargo rows of BI_ST_MEDICAID_MONTHLY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiStMedicaidMonthlyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiStMedicaidMonthly";
	}

	public BiStMedicaidMonthlyCollection()
	{
		super();
	}

	public BiStMedicaidMonthlyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiStMedicaidMonthly:";
	}

	public BiStMedicaidMonthlyCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiStMedicaidMonthlyCargo());
		}
		return (BiStMedicaidMonthlyCargo) this.get(0);
	}

	/**
	 * Position 0 is overwritten when anything is held, so size() stays the same; only an empty
	 * collection grows, to 1.
	 */
	public void setCargo(BiStMedicaidMonthlyCargo newCargo)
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
	 * Casts before delegating, so passing any other AbstractCargo subtype throws
	 * ClassCastException and leaves the collection unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BiStMedicaidMonthlyCargo) cargo);
	}

	public void setResults(BiStMedicaidMonthlyCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiStMedicaidMonthlyCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds on top of existing elements, so calling it twice with a two-element array leaves four;
	 * non-matching input is dropped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiStMedicaidMonthlyCargo[])
		{
			BiStMedicaidMonthlyCargo[] cbArray = (BiStMedicaidMonthlyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiStMedicaidMonthlyCargo[] getResults()
	{
		BiStMedicaidMonthlyCargo[] cbArray = new BiStMedicaidMonthlyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiStMedicaidMonthlyCargo getResults(int idx)
	{
		return (BiStMedicaidMonthlyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises its argument to an array without touching this collection; other types and null
	 * give null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiStMedicaidMonthlyCargo[])
		{
			return (BiStMedicaidMonthlyCargo[]) obj;
		}
		else if (obj instanceof BiStMedicaidMonthlyCargo)
		{
			BiStMedicaidMonthlyCargo[] cargos = { (BiStMedicaidMonthlyCargo) obj };
			return cargos;
		}
		return null;
	}
}
