/*
 * Presents the inherited collection as DcFingerImagesCargo rows. Single-row callers share position
 * 0 through getCargo and setCargo, which create or insert it when the collection is empty. Bulk
 * callers replace rows with setResults or append with setGenericResults, then read them back with
 * getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcFingerImagesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcFingerImagesCargo rows of DC_FINGER_IMAGES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcFingerImagesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcFingerImages";
	}

	public DcFingerImagesCollection()
	{
		super();
	}

	public DcFingerImagesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcFingerImages:";
	}

	/**
	 * Reading an empty collection adds an empty cargo, so the size goes from 0 to 1 as a side
	 * effect.
	 */
	public DcFingerImagesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcFingerImagesCargo());
		}
		return (DcFingerImagesCargo) this.get(0);
	}

	/**
	 * Adds when empty and replaces position 0 otherwise; later rows stay where they are.
	 */
	public void setCargo(DcFingerImagesCargo newCargo)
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

	/**
	 * The cast throws ClassCastException for other cargo types, and a null argument is stored as
	 * is.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcFingerImagesCargo) cargo);
	}

	/**
	 * Clears before loading, so the result holds exactly the array's elements in array order.
	 */
	public void setResults(DcFingerImagesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcFingerImagesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to current rows; an argument of any other type, or null, changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcFingerImagesCargo[])
		{
			DcFingerImagesCargo[] cbArray = (DcFingerImagesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * One slot per row, filled by the inherited toArray; no rows gives an empty array.
	 */
	public DcFingerImagesCargo[] getResults()
	{
		DcFingerImagesCargo[] cbArray = new DcFingerImagesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcFingerImagesCargo getResults(int idx)
	{
		return (DcFingerImagesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the given array unchanged, wraps a single cargo, or gives null for other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcFingerImagesCargo[])
		{
			return (DcFingerImagesCargo[]) obj;
		}
		else if (obj instanceof DcFingerImagesCargo)
		{
			DcFingerImagesCargo[] cargos = { (DcFingerImagesCargo) obj };
			return cargos;
		}
		return null;
	}
}
