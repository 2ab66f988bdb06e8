/*
 * Keeps TcExtendedBnftDetailsCargo objects in the inherited list and adds no state of its own.
 * setResults replaces the contents from a typed array, setGenericResults appends from an untyped
 * one, and getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds TcExtendedBnftDetailsCargo rows of TC_EXTENDED_BNFT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class TcExtendedBnftDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetails";
	}

	public TcExtendedBnftDetailsCollection()
	{
		super();
	}

	public TcExtendedBnftDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "TcExtendedBnftDetails:";
	}

	public TcExtendedBnftDetailsCargo getCargo()
	{
		// A blank cargo is appended when nothing is held, so get(0) always has an element to
		// return.
		if (this.size() == 0)
		{
			this.add(new TcExtendedBnftDetailsCargo());
		}
		return (TcExtendedBnftDetailsCargo) this.get(0);
	}

	public void setCargo(TcExtendedBnftDetailsCargo newCargo)
	{
		// Appends when empty, otherwise replaces index 0 alone; with three elements the size stays
		// three.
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
		this.setCargo((TcExtendedBnftDetailsCargo) cargo);
	}

	public void setResults(TcExtendedBnftDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, TcExtendedBnftDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here, so two held plus three given leaves five; a null or other
		// argument is ignored.
		if (obj instanceof TcExtendedBnftDetailsCargo[])
		{
			TcExtendedBnftDetailsCargo[] cbArray = (TcExtendedBnftDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public TcExtendedBnftDetailsCargo[] getResults()
	{
		// Sized to the current count before toArray copies the elements in list order; an empty
		// collection gives a zero-length array.
		TcExtendedBnftDetailsCargo[] cbArray = new TcExtendedBnftDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public TcExtendedBnftDetailsCargo getResults(int idx)
	{
		return (TcExtendedBnftDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not touch the collection: an array is returned as the same instance, a lone cargo
		// becomes a one-element array, and anything else returns null.
		if (obj instanceof TcExtendedBnftDetailsCargo[])
		{
			return (TcExtendedBnftDetailsCargo[]) obj;
		}
		else if (obj instanceof TcExtendedBnftDetailsCargo)
		{
			TcExtendedBnftDetailsCargo[] cargos = { (TcExtendedBnftDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
