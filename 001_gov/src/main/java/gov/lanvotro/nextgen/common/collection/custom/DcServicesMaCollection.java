/*
 * Gives the inherited AbstractCollectionImpl list typed DcServicesMaCargo operations. Content is
 * replaced or read out as arrays, or handled by index, and the first element backs getCargo and
 * setCargo, through which getAbstractCargo and setAbstractCargo pass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcServicesMaCargo rows of DC_SERVICES_MA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcServicesMaCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type key omits the Collection suffix from the qualified entity name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcServicesMa";
	}

	public DcServicesMaCollection()
	{
		super();
	}

	public DcServicesMaCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcServicesMa:";
	}

	public DcServicesMaCargo getCargo()
	{
		// When empty, a new empty cargo is stored first, so a read raises the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcServicesMaCargo());
		}
		return (DcServicesMaCargo) this.get(0);
	}

	public void setCargo(DcServicesMaCargo newCargo)
	{
		// Appends to an empty collection, otherwise overwrites index 0 only.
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
		this.setCargo((DcServicesMaCargo) cargo);
	}

	public void setResults(DcServicesMaCargo[] cbArray)
	{
		// Earlier elements are removed first; an array of two leaves exactly two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcServicesMaCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing content; two held plus an array of one gives three, and other types
		// change nothing.
		if (obj instanceof DcServicesMaCargo[])
		{
			DcServicesMaCargo[] cbArray = (DcServicesMaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcServicesMaCargo[] getResults()
	{
		DcServicesMaCargo[] cbArray = new DcServicesMaCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcServicesMaCargo getResults(int idx)
	{
		return (DcServicesMaCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Array returned unchanged, single cargo wrapped in a one-element array, all other values
		// including null give null.
		if (obj instanceof DcServicesMaCargo[])
		{
			return (DcServicesMaCargo[]) obj;
		}
		else if (obj instanceof DcServicesMaCargo)
		{
			DcServicesMaCargo[] cargos = { (DcServicesMaCargo) obj };
			return cargos;
		}
		return null;
	}
}
