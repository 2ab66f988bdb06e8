/*
 * Keeps EdIndvPraRscDtlsCargo objects in an ordered list. getCargo and setCargo work on index 0 as
 * a single record, and getCargo adds a blank cargo to an empty list before returning it.
 * setResults replaces the contents, setGenericResults appends, and getResults gives a typed array.
 * getRemoteCargos turns one cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraRscDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvPraRscDtlsCargo rows of ED_INDV_PRA_RSC_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvPraRscDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvPraRscDtls";
	}

	public EdIndvPraRscDtlsCollection()
	{
		super();
	}

	public EdIndvPraRscDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvPraRscDtls:";
	}

	public EdIndvPraRscDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A read on an empty list adds this blank cargo, moving size from 0 to 1.
			this.add(new EdIndvPraRscDtlsCargo());
		}
		return (EdIndvPraRscDtlsCargo) this.get(0);
	}

	public void setCargo(EdIndvPraRscDtlsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first slot changes; with three rows the size stays 3.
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
		// A different concrete cargo class fails this cast with ClassCastException.
		this.setCargo((EdIndvPraRscDtlsCargo) cargo);
	}

	public void setResults(EdIndvPraRscDtlsCargo[] cbArray)
	{
		// Clearing first makes the array the new content. A null array throws NullPointerException
		// after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvPraRscDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here, so one row plus an array of three leaves four. Null or another type is
		// skipped.
		if (obj instanceof EdIndvPraRscDtlsCargo[])
		{
			EdIndvPraRscDtlsCargo[] cbArray = (EdIndvPraRscDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvPraRscDtlsCargo[] getResults()
	{
		// Exactly size() long; an empty collection gives a zero-length array.
		EdIndvPraRscDtlsCargo[] cbArray = new EdIndvPraRscDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvPraRscDtlsCargo getResults(int idx)
	{
		return (EdIndvPraRscDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvPraRscDtlsCargo[])
		{
			// The argument array is returned as is, not copied.
			return (EdIndvPraRscDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvPraRscDtlsCargo)
		{
			EdIndvPraRscDtlsCargo[] cargos = { (EdIndvPraRscDtlsCargo) obj };
			return cargos;
		}
		// Null and all other types end here.
		return null;
	}
}
