/*
 * Stores BiWppArrearageFileCargo objects and supports two usage patterns on the same contents. One
 * pattern is a single current record through getCargo and setCargo, also reached via the
 * AbstractCargo methods. The other is a result set loaded, appended to and read through the
 * setResults, setGenericResults and getResults methods. getRemoteCargos only converts its argument
 * into an array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiWppArrearageFileCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiWppArrearageFileCargo rows of BI_WPP_ARREARAGE_FILE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiWppArrearageFileCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiWppArrearageFile";
	}

	public BiWppArrearageFileCollection()
	{
		super();
	}

	public BiWppArrearageFileCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiWppArrearageFile:";
	}

	public BiWppArrearageFileCargo getCargo()
	{
		// Reading from an empty collection first inserts a default BiWppArrearageFileCargo. The
		// size then becomes 1 and the same instance is returned on every later call until it is
		// replaced.
		if (this.size() == 0)
		{
			this.add(new BiWppArrearageFileCargo());
		}
		return (BiWppArrearageFileCargo) this.get(0);
	}

	public void setCargo(BiWppArrearageFileCargo newCargo)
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
		this.setCargo((BiWppArrearageFileCargo) cargo);
	}

	public void setResults(BiWppArrearageFileCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiWppArrearageFileCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiWppArrearageFileCargo[])
		{
			BiWppArrearageFileCargo[] cbArray = (BiWppArrearageFileCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiWppArrearageFileCargo[] getResults()
	{
		BiWppArrearageFileCargo[] cbArray = new BiWppArrearageFileCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiWppArrearageFileCargo getResults(int idx)
	{
		return (BiWppArrearageFileCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Stores nothing. An array is handed back as the same reference, a single cargo is wrapped
		// into a one-element array, and any other argument, null included, yields null.
		if (obj instanceof BiWppArrearageFileCargo[])
		{
			return (BiWppArrearageFileCargo[]) obj;
		}
		else if (obj instanceof BiWppArrearageFileCargo)
		{
			BiWppArrearageFileCargo[] cargos = { (BiWppArrearageFileCargo) obj };
			return cargos;
		}
		return null;
	}
}
