/*
 * Keeps InSvesPhistCargo rows in the inherited list and exposes them two ways: element 0 as the
 * one cargo for getCargo, setCargo and the AbstractCargo pair, and the whole list as arrays for
 * the results methods. The two views are not separate, so writing a batch discards the single
 * cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesPhistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSvesPhistCargo rows of IN_SVES_PHIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSvesPhistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSvesPhist";
	}

	public InSvesPhistCollection()
	{
		super();
	}

	public InSvesPhistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSvesPhist:";
	}

	public InSvesPhistCargo getCargo()
	{
		// An empty list gets a new blank cargo before the read, so the caller gets an object to
		// fill in place and the list size becomes 1.
		if (this.size() == 0)
		{
			this.add(new InSvesPhistCargo());
		}
		return (InSvesPhistCargo) this.get(0);
	}

	public void setCargo(InSvesPhistCargo newCargo)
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
		// A cargo of any other class fails this cast with ClassCastException before the list is
		// touched.
		this.setCargo((InSvesPhistCargo) cargo);
	}

	public void setResults(InSvesPhistCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSvesPhistCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSvesPhistCargo[])
		{
			InSvesPhistCargo[] cbArray = (InSvesPhistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSvesPhistCargo[] getResults()
	{
		// The array is sized to the current count and toArray's return is ignored, so the rows
		// must be written into cbArray itself.
		InSvesPhistCargo[] cbArray = new InSvesPhistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSvesPhistCargo getResults(int idx)
	{
		return (InSvesPhistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSvesPhistCargo[])
		{
			return (InSvesPhistCargo[]) obj;
		}
		else if (obj instanceof InSvesPhistCargo)
		{
			InSvesPhistCargo[] cargos = { (InSvesPhistCargo) obj };
			return cargos;
		}
		return null;
	}
}
