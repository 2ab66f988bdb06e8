/*
 * Keeps EdIndvServiceDtlsCargo objects in an ordered list with a single-record view and a list
 * view. The single-record view uses index 0 through getCargo and setCargo, and getCargo adds a
 * blank cargo when the list is empty. The list view replaces contents with setResults, appends
 * with setGenericResults and reads them through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvServiceDtlsCargo rows of ED_INDV_SERVICE_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvServiceDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package plus entity name, without the Collection suffix of the class name.
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtls";
	}

	public EdIndvServiceDtlsCollection()
	{
		super();
	}

	public EdIndvServiceDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvServiceDtls:";
	}

	public EdIndvServiceDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// getCargo writes on an empty collection: this add raises the size from 0 to 1.
			this.add(new EdIndvServiceDtlsCargo());
		}
		return (EdIndvServiceDtlsCargo) this.get(0);
	}

	public void setCargo(EdIndvServiceDtlsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replaces index 0 only; with four rows the size stays 4.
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
		this.setCargo((EdIndvServiceDtlsCargo) cargo);
	}

	public void setResults(EdIndvServiceDtlsCargo[] cbArray)
	{
		// The clear runs first, so the array becomes the full content. A null array throws
		// NullPointerException after the list is already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvServiceDtlsCargo cb)
	{
		// Replaces rather than inserts, so the size is unchanged.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps existing rows and adds after them: one plus two give three. Null or other types
		// change nothing.
		if (obj instanceof EdIndvServiceDtlsCargo[])
		{
			EdIndvServiceDtlsCargo[] cbArray = (EdIndvServiceDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvServiceDtlsCargo[] getResults()
	{
		// Exactly size() slots; an empty collection returns length 0.
		EdIndvServiceDtlsCargo[] cbArray = new EdIndvServiceDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvServiceDtlsCargo getResults(int idx)
	{
		return (EdIndvServiceDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvServiceDtlsCargo[])
		{
			return (EdIndvServiceDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvServiceDtlsCargo)
		{
			EdIndvServiceDtlsCargo[] cargos = { (EdIndvServiceDtlsCargo) obj };
			return cargos;
		}
		// Null or any other object type returns null.
		return null;
	}
}
