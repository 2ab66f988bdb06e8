/*
 * Keeps TpTribalBenefitsInfoCargo objects in the inherited list and adds no state of its own.
 * setResults replaces the contents from a typed array, setGenericResults appends from an untyped
 * one, and getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.TpTribalBenefitsInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds TpTribalBenefitsInfoCargo rows of TP_TRIBAL_BENEFITS_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class TpTribalBenefitsInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.TpTribalBenefitsInfo";
	}

	public TpTribalBenefitsInfoCollection()
	{
		super();
	}

	public TpTribalBenefitsInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "TpTribalBenefitsInfo:";
	}

	public TpTribalBenefitsInfoCargo getCargo()
	{
		// A blank cargo is added when nothing is held, so get(0) always has an element to return.
		if (this.size() == 0)
		{
			this.add(new TpTribalBenefitsInfoCargo());
		}
		return (TpTribalBenefitsInfoCargo) this.get(0);
	}

	public void setCargo(TpTribalBenefitsInfoCargo newCargo)
	{
		// Appends when empty and otherwise replaces index 0 alone; with four elements the size
		// stays four.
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((TpTribalBenefitsInfoCargo) cargo);
	}

	public void setResults(TpTribalBenefitsInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, TpTribalBenefitsInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this does not clear, so two held plus three given leaves five; a null
		// or other argument changes nothing.
		if (obj instanceof TpTribalBenefitsInfoCargo[])
		{
			TpTribalBenefitsInfoCargo[] cbArray = (TpTribalBenefitsInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public TpTribalBenefitsInfoCargo[] getResults()
	{
		// Sized to the current count before toArray copies the elements in list order; an empty
		// collection gives a zero-length array.
		TpTribalBenefitsInfoCargo[] cbArray = new TpTribalBenefitsInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public TpTribalBenefitsInfoCargo getResults(int idx)
	{
		return (TpTribalBenefitsInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only converts its argument: an array is returned as the same instance, a single cargo
		// becomes a one-element array, and anything else gives null.
		if (obj instanceof TpTribalBenefitsInfoCargo[])
		{
			return (TpTribalBenefitsInfoCargo[]) obj;
		}
		else if (obj instanceof TpTribalBenefitsInfoCargo)
		{
			TpTribalBenefitsInfoCargo[] cargos = { (TpTribalBenefitsInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
