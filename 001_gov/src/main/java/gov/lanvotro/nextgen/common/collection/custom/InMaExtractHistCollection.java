/*
 * Keeps InMaExtractHistCargo objects in the inherited element list, the state behind its
 * single-cargo and results methods. setResults resets the list from an array and setGenericResults
 * extends it, while getResults and getResults(idx) read it back. The AbstractCargo bridges let
 * framework code set or fetch the front entry. getRemoteCargos converts an argument into an array
 * independently of the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMaExtractHistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMaExtractHistCargo rows of IN_MA_EXTRACT_HIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMaExtractHistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed key: the package name plus InMaExtractHist, without the Collection suffix of the class
	 * name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMaExtractHist";
	}

	public InMaExtractHistCollection()
	{
		super();
	}

	public InMaExtractHistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMaExtractHist:";
	}

	/**
	 * Adds a blank cargo when the collection is empty, so a read on a new collection leaves it
	 * with one entry.
	 */
	public InMaExtractHistCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMaExtractHistCargo());
		}
		return (InMaExtractHistCargo) this.get(0);
	}

	public void setCargo(InMaExtractHistCargo newCargo)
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Casts, then delegates: a different AbstractCargo subtype throws ClassCastException
		// before setCargo runs.
		this.setCargo((InMaExtractHistCargo) cargo);
	}

	public void setResults(InMaExtractHistCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMaExtractHistCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends and never clears, so calling it twice with the same array doubles the entries.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMaExtractHistCargo[])
		{
			InMaExtractHistCargo[] cbArray = (InMaExtractHistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMaExtractHistCargo[] getResults()
	{
		InMaExtractHistCargo[] cbArray = new InMaExtractHistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMaExtractHistCargo getResults(int idx)
	{
		return (InMaExtractHistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMaExtractHistCargo[])
		{
			return (InMaExtractHistCargo[]) obj;
		}
		else if (obj instanceof InMaExtractHistCargo)
		{
			InMaExtractHistCargo[] cargos = { (InMaExtractHistCargo) obj };
			return cargos;
		}
		return null;
	}
}
