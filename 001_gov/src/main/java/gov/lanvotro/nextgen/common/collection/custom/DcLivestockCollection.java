/*
 * Keeps a list of DcLivestockCargo objects in which position 0 doubles as the one current cargo.
 * getCargo, setCargo and their AbstractCargo variants read and write that slot, while the
 * setResults and getResults overloads load or export the whole list as arrays. getRemoteCargos
 * only reshapes its argument and leaves the stored elements alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLivestockCargo rows of DC_LIVESTOCK. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLivestockCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLivestock";
	}

	public DcLivestockCollection()
	{
		super();
	}

	public DcLivestockCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLivestock:";
	}

	public DcLivestockCargo getCargo()
	{
		// Reading an empty collection appends a new DcLivestockCargo, so size goes from 0 to 1,
		// and later reads return that same object.
		if (this.size() == 0)
		{
			this.add(new DcLivestockCargo());
		}
		return (DcLivestockCargo) this.get(0);
	}

	public void setCargo(DcLivestockCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// With elements present only slot 0 is replaced, so a collection of 3 stays at 3.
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
		this.setCargo((DcLivestockCargo) cargo);
	}

	public void setResults(DcLivestockCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLivestockCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds on top of any existing elements without clearing; a null or non-array argument is
		// skipped silently.
		if (obj instanceof DcLivestockCargo[])
		{
			DcLivestockCargo[] cbArray = (DcLivestockCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLivestockCargo[] getResults()
	{
		DcLivestockCargo[] cbArray = new DcLivestockCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLivestockCargo getResults(int idx)
	{
		return (DcLivestockCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcLivestockCargo[])
		{
			return (DcLivestockCargo[]) obj;
		}
		else if (obj instanceof DcLivestockCargo)
		{
			DcLivestockCargo[] cargos = { (DcLivestockCargo) obj };
			return cargos;
		}
		return null;
	}
}
