/*
 * Keeps an ordered list of InSasErrorsCargo objects and gives typed access to it as a single cargo
 * or as arrays of results. The AbstractCargo accessors cast and forward to the typed single-cargo
 * methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSasErrorsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSasErrorsCargo rows of IN_SAS_ERRORS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSasErrorsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSasErrors";
	}

	public InSasErrorsCollection()
	{
		super();
	}

	public InSasErrorsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSasErrors:";
	}

	public InSasErrorsCargo getCargo()
	{
		// An empty collection gets a blank cargo added here, so calling getCargo raises size from
		// 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InSasErrorsCargo());
		}
		return (InSasErrorsCargo) this.get(0);
	}

	public void setCargo(InSasErrorsCargo newCargo)
	{
		// Grows only an empty collection; otherwise index 0 is replaced and the rest kept.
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
		this.setCargo((InSasErrorsCargo) cargo);
	}

	public void setResults(InSasErrorsCargo[] cbArray)
	{
		// Replaces all contents: {x, y, z} loaded with {a} ends as {a}.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSasErrorsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after the existing elements; a null or mismatched argument adds nothing.
		if (obj instanceof InSasErrorsCargo[])
		{
			InSasErrorsCargo[] cbArray = (InSasErrorsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSasErrorsCargo[] getResults()
	{
		InSasErrorsCargo[] cbArray = new InSasErrorsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSasErrorsCargo getResults(int idx)
	{
		return (InSasErrorsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts its argument only: a single cargo c becomes {c}, and an array is returned as is.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSasErrorsCargo[])
		{
			return (InSasErrorsCargo[]) obj;
		}
		else if (obj instanceof InSasErrorsCargo)
		{
			InSasErrorsCargo[] cargos = { (InSasErrorsCargo) obj };
			return cargos;
		}
		return null;
	}
}
