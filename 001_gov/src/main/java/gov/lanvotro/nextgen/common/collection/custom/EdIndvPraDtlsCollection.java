/*
 * Stores EdIndvPraDtlsCargo objects in order and exposes them two ways. getCargo and setCargo use
 * index 0 as the one record, and getCargo creates a blank cargo when the list is empty. setResults
 * replaces everything, setGenericResults appends, and getResults returns the rows as a typed
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvPraDtlsCargo rows of ED_INDV_PRA_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvPraDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package plus entity name, without the class name's Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtls";
	}

	public EdIndvPraDtlsCollection()
	{
		super();
	}

	public EdIndvPraDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvPraDtls:";
	}

	public EdIndvPraDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// On an empty collection this add runs, so a read leaves the size at 1.
			this.add(new EdIndvPraDtlsCargo());
		}
		return (EdIndvPraDtlsCargo) this.get(0);
	}

	public void setCargo(EdIndvPraDtlsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Overwrites index 0 only; two rows remain two.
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
		this.setCargo((EdIndvPraDtlsCargo) cargo);
	}

	public void setResults(EdIndvPraDtlsCargo[] cbArray)
	{
		// The clear comes first, making this a replacement. A null array throws
		// NullPointerException with the list already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvPraDtlsCargo cb)
	{
		// Replaces in place, so the size is unchanged.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Existing rows stay, and new cargos follow them: three plus two give five. Other types
		// and null are ignored.
		if (obj instanceof EdIndvPraDtlsCargo[])
		{
			EdIndvPraDtlsCargo[] cbArray = (EdIndvPraDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvPraDtlsCargo[] getResults()
	{
		// Sized to the current count; an empty collection returns length 0.
		EdIndvPraDtlsCargo[] cbArray = new EdIndvPraDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvPraDtlsCargo getResults(int idx)
	{
		return (EdIndvPraDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvPraDtlsCargo[])
		{
			return (EdIndvPraDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvPraDtlsCargo)
		{
			EdIndvPraDtlsCargo[] cargos = { (EdIndvPraDtlsCargo) obj };
			return cargos;
		}
		// Null or any other object returns null.
		return null;
	}
}
