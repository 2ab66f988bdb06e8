/*
 * Adds methods typed to InSigCargo to AbstractCollectionImpl's list. getCargo and setCargo use
 * element 0 as the single current cargo, setResults reloads the list from an array,
 * setGenericResults appends, and getResults returns a typed array copy.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSigCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSigCargo rows of IN_SIG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSigCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSig";
	}

	public InSigCollection()
	{
		super();
	}

	public InSigCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSig:";
	}

	public InSigCargo getCargo()
	{
		// An empty list receives a blank cargo first, so the cast below always has an element to
		// read.
		if (this.size() == 0)
		{
			this.add(new InSigCargo());
		}
		return (InSigCargo) this.get(0);
	}

	public void setCargo(InSigCargo newCargo)
	{
		// Appends to an empty list and otherwise replaces only element 0, leaving the rest in
		// place.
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
		this.setCargo((InSigCargo) cargo);
	}

	public void setResults(InSigCargo[] cbArray)
	{
		// Clears before adding, so the passed array becomes the entire content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSigCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces, and ignores any argument that is not an InSigCargo array,
		// including null.
		if (obj instanceof InSigCargo[])
		{
			InSigCargo[] cbArray = (InSigCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSigCargo[] getResults()
	{
		InSigCargo[] cbArray = new InSigCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSigCargo getResults(int idx)
	{
		return (InSigCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Works only on its argument: an array is returned unchanged, a single cargo is wrapped in
		// a one-element array, and anything else yields null.
		if (obj instanceof InSigCargo[])
		{
			return (InSigCargo[]) obj;
		}
		else if (obj instanceof InSigCargo)
		{
			InSigCargo[] cargos = { (InSigCargo) obj };
			return cargos;
		}
		return null;
	}
}
