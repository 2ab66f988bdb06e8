/*
 * Manages DcIndvMiscInfoCargo objects in the inherited collection, treating position 0 as the
 * single current cargo. getCargo adds a blank cargo when none exists and setCargo appends or
 * overwrites it. Whole arrays flow in through setResults or setGenericResults and out through
 * getResults, and the AbstractCargo and Object overloads cast to the cargo type for generic
 * callers.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvMiscInfoCargo rows of DC_INDV_MISC_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvMiscInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfo";
	}

	public DcIndvMiscInfoCollection()
	{
		super();
	}

	public DcIndvMiscInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvMiscInfo:";
	}

	/**
	 * Creating the cargo on demand means callers can fill fields on the returned object and have
	 * them held at position 0.
	 */
	public DcIndvMiscInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvMiscInfoCargo());
		}
		return (DcIndvMiscInfoCargo) this.get(0);
	}

	public void setCargo(DcIndvMiscInfoCargo newCargo)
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

	/**
	 * Even this read can add a row, because getCargo inserts a blank cargo into an empty
	 * collection.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcIndvMiscInfoCargo) cargo);
	}

	/**
	 * Always replaces the contents: an empty array leaves the collection empty after the clear.
	 */
	public void setResults(DcIndvMiscInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvMiscInfoCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to current rows and ignores null or any argument that is not a DcIndvMiscInfoCargo
	 * array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvMiscInfoCargo[])
		{
			DcIndvMiscInfoCargo[] cbArray = (DcIndvMiscInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The returned array is new, so changing its slots does not alter the collection, though the
	 * cargo objects are shared.
	 */
	public DcIndvMiscInfoCargo[] getResults()
	{
		DcIndvMiscInfoCargo[] cbArray = new DcIndvMiscInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvMiscInfoCargo getResults(int idx)
	{
		return (DcIndvMiscInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvMiscInfoCargo[])
		{
			return (DcIndvMiscInfoCargo[]) obj;
		}
		else if (obj instanceof DcIndvMiscInfoCargo)
		{
			DcIndvMiscInfoCargo[] cargos = { (DcIndvMiscInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
