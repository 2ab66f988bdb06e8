/*
 * Holds EdIndvRscDtlsCargo objects in list order. getCargo and setCargo use index 0, and getCargo
 * adds a blank cargo to an empty list. setResults replaces the contents, setGenericResults appends
 * to them, and getResults returns them as a typed array. getRemoteCargos wraps or passes through
 * its argument without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvRscDtlsCargo rows of ED_INDV_RSC_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvRscDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtls";
	}

	public EdIndvRscDtlsCollection()
	{
		super();
	}

	public EdIndvRscDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvRscDtls:";
	}

	public EdIndvRscDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A read on an empty collection adds this cargo, so the size goes from 0 to 1.
			this.add(new EdIndvRscDtlsCargo());
		}
		return (EdIndvRscDtlsCargo) this.get(0);
	}

	public void setCargo(EdIndvRscDtlsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first row is replaced; three rows stay three.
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
		// Any other concrete cargo type fails this cast with ClassCastException.
		this.setCargo((EdIndvRscDtlsCargo) cargo);
	}

	public void setResults(EdIndvRscDtlsCargo[] cbArray)
	{
		// Clearing before adding makes this a full replacement. A null array throws
		// NullPointerException after the list is emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvRscDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends instead of replacing: two rows plus three give five. Null or another type is
		// ignored.
		if (obj instanceof EdIndvRscDtlsCargo[])
		{
			EdIndvRscDtlsCargo[] cbArray = (EdIndvRscDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvRscDtlsCargo[] getResults()
	{
		// Sized to the current count, so an empty collection gives a zero-length array.
		EdIndvRscDtlsCargo[] cbArray = new EdIndvRscDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvRscDtlsCargo getResults(int idx)
	{
		return (EdIndvRscDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvRscDtlsCargo[])
		{
			return (EdIndvRscDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvRscDtlsCargo)
		{
			EdIndvRscDtlsCargo[] cargos = { (EdIndvRscDtlsCargo) obj };
			return cargos;
		}
		// Null and every other type return null.
		return null;
	}
}
