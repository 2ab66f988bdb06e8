/*
 * Manages DcIndvHhStatusCargo objects in the inherited collection, with the element at position 0
 * doubling as the single current cargo. getCargo creates it on demand and setCargo replaces it.
 * Whole arrays go in through setResults or setGenericResults and come out through getResults,
 * while the AbstractCargo and Object overloads cast to the cargo type so generic framework code
 * can use them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvHhStatusCargo rows of DC_INDV_HH_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvHhStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatus";
	}

	public DcIndvHhStatusCollection()
	{
		super();
	}

	public DcIndvHhStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvHhStatus:";
	}

	/**
	 * Creating a blank cargo when empty means a caller can set fields on the result and find them
	 * stored at position 0.
	 */
	public DcIndvHhStatusCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvHhStatusCargo());
		}
		return (DcIndvHhStatusCargo) this.get(0);
	}

	public void setCargo(DcIndvHhStatusCargo newCargo)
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
	 * Goes through getCargo, so even this read adds a blank cargo to an empty collection.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcIndvHhStatusCargo) cargo);
	}

	/**
	 * Always replaces the full contents: the clear runs first, so passing an empty array leaves
	 * the collection empty.
	 */
	public void setResults(DcIndvHhStatusCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvHhStatusCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Silently does nothing for null or for any type other than a DcIndvHhStatusCargo array, and
	 * appends rather than replacing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvHhStatusCargo[])
		{
			DcIndvHhStatusCargo[] cbArray = (DcIndvHhStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvHhStatusCargo[] getResults()
	{
		DcIndvHhStatusCargo[] cbArray = new DcIndvHhStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvHhStatusCargo getResults(int idx)
	{
		return (DcIndvHhStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, one cargo becomes a one-element array, and other
	 * input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvHhStatusCargo[])
		{
			return (DcIndvHhStatusCargo[]) obj;
		}
		else if (obj instanceof DcIndvHhStatusCargo)
		{
			DcIndvHhStatusCargo[] cargos = { (DcIndvHhStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}
