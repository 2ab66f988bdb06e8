/*
 * Keeps InIndvDocStgCargo objects in an ordered list and moves them between that list and typed
 * arrays. Position 0 serves one-record callers through getCargo and setCargo, whole sets come in
 * through setResults or setGenericResults and go out through getResults, and getRemoteCargos
 * converts an argument to an array without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvDocStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InIndvDocStgCargo rows of IN_INDV_DOC_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InIndvDocStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InIndvDocStg";
	}

	public InIndvDocStgCollection()
	{
		super();
	}

	public InIndvDocStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// A fixed label only; it shows neither the rows nor their count.
		return "InIndvDocStg:";
	}

	public InIndvDocStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			// An empty list gets a default cargo first, so this read leaves 1 row behind.
			this.add(new InIndvDocStgCargo());
		}
		return (InIndvDocStgCargo) this.get(0);
	}

	public void setCargo(InIndvDocStgCargo newCargo)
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
		this.setCargo((InIndvDocStgCargo) cargo);
	}

	public void setResults(InIndvDocStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InIndvDocStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows are appended to whatever is already held: 2 rows plus an array of 3 give 5.
		if (obj instanceof InIndvDocStgCargo[])
		{
			InIndvDocStgCargo[] cbArray = (InIndvDocStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InIndvDocStgCargo[] getResults()
	{
		// An empty list yields a zero-length array.
		InIndvDocStgCargo[] cbArray = new InIndvDocStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InIndvDocStgCargo getResults(int idx)
	{
		return (InIndvDocStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InIndvDocStgCargo[])
		{
			return (InIndvDocStgCargo[]) obj;
		}
		else if (obj instanceof InIndvDocStgCargo)
		{
			InIndvDocStgCargo[] cargos = { (InIndvDocStgCargo) obj };
			return cargos;
		}
		// Null or any other type gives null.
		return null;
	}
}
