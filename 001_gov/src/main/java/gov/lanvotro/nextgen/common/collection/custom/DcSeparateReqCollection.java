/*
 * Wraps the inherited AbstractCollectionImpl list in typed operations for DcSeparateReqCargo.
 * Whole content is replaced or exported as arrays, or reached one index at a time.
 * getAbstractCargo and setAbstractCargo work through getCargo and setCargo on the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSeparateReqCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSeparateReqCargo rows of DC_SEPARATE_REQ. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSeparateReqCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type key: the qualified entity name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSeparateReq";
	}

	public DcSeparateReqCollection()
	{
		super();
	}

	public DcSeparateReqCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSeparateReq:";
	}

	public DcSeparateReqCargo getCargo()
	{
		// An empty collection gets a new empty cargo appended before element 0 is read, so this
		// getter can grow the size.
		if (this.size() == 0)
		{
			this.add(new DcSeparateReqCargo());
		}
		return (DcSeparateReqCargo) this.get(0);
	}

	public void setCargo(DcSeparateReqCargo newCargo)
	{
		// Overwrites position 0 when present; later elements are left alone.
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
		this.setCargo((DcSeparateReqCargo) cargo);
	}

	public void setResults(DcSeparateReqCargo[] cbArray)
	{
		// The old content is discarded first, so the array becomes the full content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSeparateReqCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after existing elements without clearing; anything but a DcSeparateReqCargo array
		// leaves the collection as it was.
		if (obj instanceof DcSeparateReqCargo[])
		{
			DcSeparateReqCargo[] cbArray = (DcSeparateReqCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSeparateReqCargo[] getResults()
	{
		DcSeparateReqCargo[] cbArray = new DcSeparateReqCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSeparateReqCargo getResults(int idx)
	{
		return (DcSeparateReqCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A single cargo comes back as a one-element array, an array unchanged, and anything else,
		// null included, as null.
		if (obj instanceof DcSeparateReqCargo[])
		{
			return (DcSeparateReqCargo[]) obj;
		}
		else if (obj instanceof DcSeparateReqCargo)
		{
			DcSeparateReqCargo[] cargos = { (DcSeparateReqCargo) obj };
			return cargos;
		}
		return null;
	}
}
