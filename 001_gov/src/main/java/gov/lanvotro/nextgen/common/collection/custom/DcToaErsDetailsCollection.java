/*
 * Holds DcToaErsDetailsCargo objects in the inherited AbstractCollectionImpl list, used either as
 * one current record through getCargo and setCargo or as a whole set through the typed results
 * methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaErsDetailsCargo rows of DC_TOA_ERS_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaErsDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaErsDetails";
	}

	public DcToaErsDetailsCollection()
	{
		super();
	}

	public DcToaErsDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaErsDetails:";
	}

	/**
	 * Adds a blank cargo first when empty, so position 0 exists before it is read and the size
	 * becomes one.
	 */
	public DcToaErsDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaErsDetailsCargo());
		}
		return (DcToaErsDetailsCargo) this.get(0);
	}

	/**
	 * Adds on an empty collection and replaces position 0 otherwise, keeping any later elements.
	 */
	public void setCargo(DcToaErsDetailsCargo newCargo)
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
		this.setCargo((DcToaErsDetailsCargo) cargo);
	}

	public void setResults(DcToaErsDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Has no add fallback, unlike setCargo, so it only overwrites the index it is given.
	 */
	public void setResults(int idx, DcToaErsDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the current contents instead of clearing, and ignores any input that is not a
	 * DcToaErsDetailsCargo array, null included.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaErsDetailsCargo[])
		{
			DcToaErsDetailsCargo[] cbArray = (DcToaErsDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to the current count so toArray can fill it; an empty collection gives a zero-length
	 * array.
	 */
	public DcToaErsDetailsCargo[] getResults()
	{
		DcToaErsDetailsCargo[] cbArray = new DcToaErsDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaErsDetailsCargo getResults(int idx)
	{
		return (DcToaErsDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaErsDetailsCargo[])
		{
			return (DcToaErsDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaErsDetailsCargo)
		{
			DcToaErsDetailsCargo[] cargos = { (DcToaErsDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
