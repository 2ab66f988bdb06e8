/*
 * Holds EdLocAuthorizationsCargo objects in the inherited list and exposes them as typed arrays,
 * indexed rows or a single AbstractCargo. Writes through setResults replace the list, while
 * setGenericResults extends it. getCargo and setCargo both operate on the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdLocAuthorizationsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdLocAuthorizationsCargo rows of ED_LOC_AUTHORIZATIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdLocAuthorizationsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdLocAuthorizations";
	}

	public EdLocAuthorizationsCollection()
	{
		super();
	}

	public EdLocAuthorizationsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdLocAuthorizations:";
	}

	public EdLocAuthorizationsCargo getCargo()
	{
		// An empty list gets a blank cargo added here, so calling a getter can change size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new EdLocAuthorizationsCargo());
		}
		return (EdLocAuthorizationsCargo) this.get(0);
	}

	public void setCargo(EdLocAuthorizationsCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Appended when the list is empty; otherwise index 0 is overwritten and rows from
			// index 1 onward are kept.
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
		this.setCargo((EdLocAuthorizationsCargo) cargo);
	}

	public void setResults(EdLocAuthorizationsCargo[] cbArray)
	{
		// Replacement, not merge: three held rows and a one-element array leave size 1.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdLocAuthorizationsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Merges instead: three held rows plus a one-element array give size 4; other types are
		// ignored.
		if (obj instanceof EdLocAuthorizationsCargo[])
		{
			EdLocAuthorizationsCargo[] cbArray = (EdLocAuthorizationsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdLocAuthorizationsCargo[] getResults()
	{
		// The allocated array is returned rather than toArray's result, relying on toArray to fill
		// an array of exactly size length.
		EdLocAuthorizationsCargo[] cbArray = new EdLocAuthorizationsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdLocAuthorizationsCargo getResults(int idx)
	{
		return (EdLocAuthorizationsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Array input is returned as is, a single cargo is wrapped, and anything else gives null.
		if (obj instanceof EdLocAuthorizationsCargo[])
		{
			return (EdLocAuthorizationsCargo[]) obj;
		}
		else if (obj instanceof EdLocAuthorizationsCargo)
		{
			EdLocAuthorizationsCargo[] cargos = { (EdLocAuthorizationsCargo) obj };
			return cargos;
		}
		return null;
	}
}
