/*
 * Adds methods typed to InSolqRequestCustomCargo to AbstractCollectionImpl's list. getCargo and
 * setCargo treat element 0 as the current cargo and create or replace it. setResults replaces the
 * list with an array, setGenericResults appends one, and getResults and getResultsSize read the
 * contents back.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqRequestCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSolqRequestCustomCargo rows of IN_SOLQ_REQUEST_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSolqRequestCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSolqRequestCustom";
	}

	public InSolqRequestCustomCollection()
	{
		super();
	}

	public InSolqRequestCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSolqRequestCustom:";
	}

	public InSolqRequestCustomCargo getCargo()
	{
		// On an empty list a blank cargo is appended first, so this getter never reads a missing
		// element and repeated calls return the same instance.
		if (this.size() == 0)
		{
			this.add(new InSolqRequestCustomCargo());
		}
		return (InSolqRequestCustomCargo) this.get(0);
	}

	public void setCargo(InSolqRequestCustomCargo newCargo)
	{
		// Adds when nothing is stored, otherwise replaces position 0 only; a list of four keeps
		// four elements.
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
		// The cast throws ClassCastException for any other cargo type before the list is changed.
		this.setCargo((InSolqRequestCustomCargo) cargo);
	}

	public void setResults(InSolqRequestCustomCargo[] cbArray)
	{
		// Removing old content first makes this a full replacement rather than an append.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSolqRequestCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends the array's elements after those already stored, e.g. one stored plus two passed
		// gives three; anything other than an InSolqRequestCustomCargo array is ignored.
		if (obj instanceof InSolqRequestCustomCargo[])
		{
			InSolqRequestCustomCargo[] cbArray = (InSolqRequestCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSolqRequestCustomCargo[] getResults()
	{
		InSolqRequestCustomCargo[] cbArray = new InSolqRequestCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSolqRequestCustomCargo getResults(int idx)
	{
		return (InSolqRequestCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not use the list: an array is returned unchanged, a single cargo comes back as a
		// one-element array, and anything else gives null.
		if (obj instanceof InSolqRequestCustomCargo[])
		{
			return (InSolqRequestCustomCargo[]) obj;
		}
		else if (obj instanceof InSolqRequestCustomCargo)
		{
			InSolqRequestCustomCargo[] cargos = { (InSolqRequestCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
